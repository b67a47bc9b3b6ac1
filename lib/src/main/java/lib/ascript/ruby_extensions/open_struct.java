/*
 * Requires the Ruby `ostruct` library, then reopens `OpenStruct` and adds `parse_options`, `to_h`
 * and `merge`. `load` runs `__file__`, which performs the require before opening the class, then
 * defines the three methods. `to_h` reads the struct's `@table` directly. `parse_options` and
 * `merge` both go through `to_h`, so they share that view of the struct's data. `merge` builds a
 * fresh `OpenStruct` and leaves both inputs unchanged by itself.
 */
package lib.ascript.ruby_extensions;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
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

public class open_struct extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/ruby_extensions/open_struct.rb", line);
    }
    public open_struct() {
        this.filename = "lib/ascript/ruby_extensions/open_struct.rb";
        this.runtimeCache = new RuntimeCache();
        // The single byte list holds "ostruct", the library name passed to `require` when the file
        // loads.
        this.initFromDescriptor("require\uffffF\uffffparse_options\uffffN\uffffto_h\uffffV\uffffinstance_variable_get\uffffF\uffffnew\uffffN\uffffmerge\uffffN\uffffto_h\uffffV\uffffto_h\uffffN\uffff\005\001\000\000\001\000\000\000\000\000\000\000\001\001");
        this.setEncoding(0, "US-ASCII");
        this.setByteList(0, "ostruct", this.getEncoding0());
    }
    @JRubyMethod(
        name = {"__file__"},
        frame = true,
        required = 0,
        optional = 0,
        rest = false
    )
    public static IRubyObject __file__(open_struct script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // The require must come before the class lookup below, so that the library's `OpenStruct`
        // is found and reopened instead of a new class being defined.
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));
        RubyClass rc = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetClassUnder("OpenStruct", null);
        context.preCompiledClass(rc, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return class_0$RUBY$OpenStruct(script, context, rc, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject class_0$RUBY$OpenStruct(open_struct script, ThreadContext context, IRubyObject self, Block aBlock) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] i_args = currentScope.getValues();
        context.getCurrentScope();

        try {
            // `parse_options` has one optional parameter (arity -1), `to_h` none, and `merge`
            // exactly one.
            Helpers.def(context, self, script, "parse_options", "method__1$RUBY$parse_options", script.getScope2(context, script.getScope1(), "LOCAL,options,0,1,-1"), -1, "lib/ascript/ruby_extensions/open_struct.rb", 11, CallConfiguration.FrameNoneScopeNone, "ooptions");
            Helpers.def(context, self, script, "to_h", "method__2$RUBY$to_h", script.getScope3(context, script.getScope1(), "LOCAL,,0,0,-1"), 0, "lib/ascript/ruby_extensions/open_struct.rb", 17, CallConfiguration.FrameNoneScopeNone, "NONE");
            return Helpers.def(context, self, script, "merge", "method__3$RUBY$merge", script.getScope4(context, script.getScope1(), "LOCAL,other,1,0,-1"), 1, "lib/ascript/ruby_extensions/open_struct.rb", 26, CallConfiguration.FrameNoneScopeNone, "qother");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(
        name = {"parse_options"},
        frame = true,
        required = 0,
        optional = 1,
        rest = false
    )
    public static IRubyObject method__1$RUBY$parse_options(open_struct script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        // Raises `ArgumentError` unless 0 or 1 arguments are given.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        // A missing argument comes back as Java null and is replaced by a new empty hash. An
        // explicit `nil` is not null and is passed on unchanged.
        IRubyObject options = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject opts;
        if (options != null) {
            opts = options;
        } else {
            opts = RubyHash.newHash(context.runtime);
        }

        // Calls `parse_options` on the hash returned by `to_h`, not on the struct, so it
        // dispatches to whatever `parse_options` that hash responds to; the method defined here is
        // not the one reached.
        return script.getCallSite1().call(context, self, script.getCallSite2().call(context, self, self), opts);
    }

    @JRubyMethod(
        name = {"to_h"},
        frame = true,
        required = 0,
        optional = 0,
        rest = false
    )
    public static IRubyObject method__2$RUBY$to_h(open_struct script, ThreadContext context, IRubyObject self, Block block) {
        // Returns the object held in the instance variable `@table`; no copy is made here, so
        // changes to the result act on that same object.
        return script.getCallSite3().call(context, self, self, script.getSymbol0(context, "@table"));
    }

    /**
     * Array-argument entry: it checks for zero arguments, then delegates.
     */
    public static IRubyObject method__2$RUBY$to_h(open_struct script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__2$RUBY$to_h(script, context, self, block);
    }

    @JRubyMethod(
        name = {"merge"},
        frame = true,
        required = 1,
        optional = 0,
        rest = false
    )
    public static IRubyObject method__3$RUBY$merge(open_struct script, ThreadContext context, IRubyObject self, IRubyObject other, Block block) {
        // Evaluates `OpenStruct.new(self.to_h.merge(other.to_h))`, so keys from `other` win on
        // conflict. For example, `{a: 1}` merged with `{a: 2, b: 3}` gives a struct with `a=2` and
        // `b=3`. `OpenStruct` is looked up in this method's scope at call time.
        return script.getCallSite4().call(context, self, script.getConstant0(context, script.getScope4(), "OpenStruct"), script.getCallSite5().call(context, self, script.getCallSite6().call(context, self, self), script.getCallSite7().call(context, self, other)));
    }

    public static IRubyObject method__3$RUBY$merge(open_struct script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Requires exactly one argument and passes it as `other`.
        Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$merge(script, context, self, args[0], block);
    }

    /**
     * Array-argument entry for the class body; it must receive no arguments.
     */
    public static IRubyObject class_0$RUBY$OpenStruct(open_struct script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_0$RUBY$OpenStruct(script, context, self, block);
    }

    /**
     * `postLoad` runs whether `__file__` returns or throws, and any throwable is rethrown after
     * cleanup.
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
     * Loads this script in a fresh runtime built from the command-line arguments, using the
     * top-level self and no wrapping.
     */
    public static void main(String[] args) {
        open_struct script = new open_struct();
        String path = open_struct.class.getClassLoader().getResource("lib/ascript/ruby_extensions/open_struct.class").toString();
        script.setFilename(path);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(path);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
