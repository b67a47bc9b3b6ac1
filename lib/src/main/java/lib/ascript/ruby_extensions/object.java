/*
 * Reopens Ruby's Object class and adds four methods to every object: `blank?`, `present?`, `show`
 * and `show_pretty`. Loading runs `__file__`, which opens Object and registers each Ruby method
 * against its static Java body. `present?` is defined through `blank?`, so changing one changes
 * the other. `show_pretty` is the only method that keeps a local and creates a block, backed by
 * `block_0$RUBY$show_pretty`. The constructor must set up the call sites and the comma byte list
 * before any method runs.
 */
package lib.ascript.ruby_extensions;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyInstanceConfig;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class object extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/ruby_extensions/object.rb", line);
    }
    public object() {
        this.filename = "lib/ascript/ruby_extensions/object.rb";
        this.runtimeCache = new RuntimeCache();
        // The byte list at index 0 holds ",", which `show_pretty` turns into the regexp passed to
        // `split`.
        this.initFromDescriptor("respond_to?\uffffF\uffffempty?\uffffV\uffff!\uffffN\uffff!\uffffN\uffffblank?\uffffV\uffffputs\uffffF\uffffinspect\uffffV\uffffsplit\uffffN\uffffinspect\uffffV\uffffeach\uffffN\uffffputs\uffffF\uffff\007\001\000\000\000\001\000\000\000\001\000\000\001\001");
        this.setEncoding(0, "ASCII-8BIT");
        this.setByteList(0, ",", this.getEncoding0());
    }
    @JRubyMethod(
        name = {"__file__"},
        frame = true,
        required = 0,
        optional = 0,
        rest = false
    )
    public static IRubyObject __file__(object script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // A null superclass reopens the existing `Object`, so every Ruby object gains these
        // methods.
        RubyClass rc = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetClassUnder("Object", null);
        context.preCompiledClass(rc, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return class_0$RUBY$Object(script, context, rc, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject class_0$RUBY$Object(object script, ThreadContext context, IRubyObject self, Block aBlock) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] i_args = currentScope.getValues();
        context.getCurrentScope();

        try {
            // `blank?`, `present?` and `show` take no arguments and keep no locals, so they run
            // without a frame or scope.
            Helpers.def(context, self, script, "blank?", "method__1$RUBY$blank_", script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"), 0, "lib/ascript/ruby_extensions/object.rb", 14, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "present?", "method__2$RUBY$present_", script.getScope3(context, script.getScope1(), "LOCAL,,0,0,-1"), 0, "lib/ascript/ruby_extensions/object.rb", 19, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "show", "method__3$RUBY$show", script.getScope4(context, script.getScope1(), "LOCAL,,0,0,-1"), 0, "lib/ascript/ruby_extensions/object.rb", 25, CallConfiguration.FrameNoneScopeNone, "NONE");
            // `show_pretty` holds the local `list` and creates a block in its scope, so it gets a
            // full frame and scope. The value of this last `def` is the class body's result.
            return Helpers.def(context, self, script, "show_pretty", "method__4$RUBY$show_pretty", script.getScope5(context, script.getScope1(), "LOCAL,list,0,0,-1"), 0, "lib/ascript/ruby_extensions/object.rb", 31, CallConfiguration.FrameFullScopeFull, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(
        name = {"blank?"},
        frame = true,
        required = 0,
        optional = 0,
        rest = false
    )
    public static IRubyObject method__1$RUBY$blank_(object script, ThreadContext context, IRubyObject self, Block block) {
        // If the receiver responds to `:empty?`, the answer is its `empty?`; otherwise it is
        // `!self`. For example, `""` and `[]` give true, `nil` falls to `!nil`, which is true, and
        // `0` gives `!0`, which is false.
        return ((script.getCallSite0().call(context, self, self, script.getSymbol0(context, "empty?"))).isTrue() ? script.getCallSite1().call(context, self, self) : script.getCallSite2().call(context, self, self));
    }

    /**
     * Array-argument entry: it raises `ArgumentError` unless zero arguments are given, then
     * delegates to the fixed-arity body.
     */
    public static IRubyObject method__1$RUBY$blank__2(object script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__1$RUBY$blank_(script, context, self, block);
    }

    @JRubyMethod(
        name = {"present?"},
        frame = true,
        required = 0,
        optional = 0,
        rest = false
    )
    public static IRubyObject method__2$RUBY$present_(object script, ThreadContext context, IRubyObject self, Block block) {
        // Negates the receiver's own `blank?`, so an object that overrides `blank?` changes
        // `present?` as well.
        return script.getCallSite3().call(context, self, script.getCallSite4().call(context, self, self));
    }

    public static IRubyObject method__2$RUBY$present__2(object script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__2$RUBY$present_(script, context, self, block);
    }

    @JRubyMethod(
        name = {"show"},
        frame = true,
        required = 0,
        optional = 0,
        rest = false
    )
    public static IRubyObject method__3$RUBY$show(object script, ThreadContext context, IRubyObject self, Block block) {
        // Prints the receiver's `inspect` string with `puts` and returns what `puts` returns,
        // which is nil.
        return script.getCallSite5().call(context, self, self, script.getCallSite6().call(context, self, self));
    }

    public static IRubyObject method__3$RUBY$show(object script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$show(script, context, self, block);
    }

    @JRubyMethod(
        name = {"show_pretty"},
        frame = true,
        required = 0,
        optional = 0,
        rest = false
    )
    public static IRubyObject method__4$RUBY$show_pretty(object script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope locals = context.getCurrentScope();
        // Splits the receiver's `inspect` text on commas and stores the pieces in `list`. For
        // example, `[1, 2]` inspects as `"[1, 2]"` and splits into `"[1"` and `" 2]"`.
        locals.setValueZeroDepthZero(script.getCallSite7().call(context, self, script.getCallSite8().call(context, self, self), script.getRegexp0(context, script.getByteList0(), 512)));
        // Iterates `list`, printing each piece on its own line through the block body below.
        return script.getCallSite9().callIter(context, self, locals.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope6(context, script.getScope5(), "BLOCK,item,0,0,-1"), "\\=block_0\\%RUBY\\%show_pretty:1:false:2:\\=lib\\|ascript\\|ruby_extensions\\|object\\,rb:33:true:qitem")));
    }

    public static IRubyObject block_0$RUBY$show_pretty(object script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject arg = Helpers.elementOrNil(args, 0, context.nil);
        // Prints the yielded piece, or nil if nothing was yielded, via `puts` on the same
        // receiver.
        return script.getCallSite(10).call(context, self, self, arg);
    }

    public static IRubyObject method__4$RUBY$show_pretty(object script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$show_pretty(script, context, self, block);
    }

    /**
     * Array-argument entry for the class body; it accepts no arguments.
     */
    public static IRubyObject class_0$RUBY$Object(object script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_0$RUBY$Object(script, context, self, block);
    }

    /**
     * `postLoad` is called on both the normal and the exceptional path, so the load context is
     * unwound before returning or rethrowing.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable e) {
            Helpers.postLoad(context);
            throw e;
        }
    }

    /**
     * Builds a runtime from the command-line arguments and loads this script on the top-level
     * self, unwrapped.
     */
    public static void main(String[] args) {
        object script = new object();
        String path = object.class.getClassLoader().getResource("lib/ascript/ruby_extensions/object.class").toString();
        script.setFilename(path);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(path);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
