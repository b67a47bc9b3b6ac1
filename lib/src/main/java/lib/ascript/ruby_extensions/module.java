/*
 * Reopens Ruby's Module class and adds an `exceptions` method that turns each given name into a
 * new exception class under the receiver. When `load` runs, `__file__` opens Module and runs the
 * class body, which registers `method__1$RUBY$exceptions` as that method. On each call, the method
 * walks its rest arguments with a block backed by `block_0$RUBY$exceptions`. That block builds a
 * Ruby source string from the two byte lists set up in the constructor and evaluates it on the
 * receiver. The call sites and byte lists are per-instance state, so the constructor must run
 * before anything else.
 */
package lib.ascript.ruby_extensions;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class module extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/ruby_extensions/module.rb", line);
    }
    /**
     * Sets up the call sites, the encoding and the two byte lists that the block later joins. The
     * byte lists are read by index, so their order must match the string assembly in
     * `block_0$RUBY$exceptions`.
     */
    public module() {
        this.filename = "lib/ascript/ruby_extensions/module.rb";
        this.runtimeCache = new RuntimeCache();
        this.initFromDescriptor("each\uffffN\uffffcamelize\uffffN\uffffto_s\uffffN\uffffclass_eval\uffffF\uffff\004\000\000\000\000\000\000\000\000\001\000\000\002\001");
        this.setEncoding(0, "US-ASCII");
        // Fragment 0 defines `Error` as a `StandardError` subclass under the receiver only when it
        // is not yet defined, then opens a class definition. Fragment 1 closes it as a subclass of
        // that `Error`, so every declared exception shares one base per receiver.
        this.setByteList(0, "\n        # Define a common Error class if it's\n        # not yet defined\n        unless const_defined?(\"Error\")\n          const_set(\"Error\", Class.new(StandardError) )\n        end\n\n        # Define the exception class\n        class ", this.getEncoding0());
        this.setByteList(1, " < Error; end\n      ", this.getEncoding0());
    }
    @JRubyMethod(
        name = {"__file__"},
        frame = true,
        required = 0,
        optional = 0,
        rest = false
    )
    public static IRubyObject __file__(module script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // A null superclass means an existing `Module` is reopened rather than replaced, so the
        // new method lands on the real Module class.
        RubyClass rc = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetClassUnder("Module", null);
        // Pushes the class scope for the body; `postCompiledClass` in the `finally` below must pop
        // it even if defining the method throws, or the context's scope stack stays unbalanced.
        context.preCompiledClass(rc, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return class_0$RUBY$Module(script, context, rc, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject class_0$RUBY$Module(module script, ThreadContext context, IRubyObject self, Block aBlock) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] i_args = currentScope.getValues();
        context.getCurrentScope();

        try {
            // Arity -1 with the rest parameter `names` lets `exceptions` take any number of
            // arguments. The value of this `def` becomes the class body's value and so the result
            // of `load`.
            return Helpers.def(context, self, script, "exceptions", "method__1$RUBY$exceptions", script.getScope2(context, script.getScope1(), "LOCAL,names,0,0,0"), -1, "lib/ascript/ruby_extensions/module.rb", 40, CallConfiguration.FrameFullScopeFull, "rnames");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(
        name = {"exceptions"},
        frame = true,
        required = 0,
        optional = 0,
        rest = true
    )
    public static IRubyObject method__1$RUBY$exceptions(module script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        // Packs every argument, from index 0 on, into one array kept as the local `names`. For
        // example, `exceptions(:a, :b)` gives `[:a, :b]`; with no arguments the array is empty,
        // the block never runs and nothing is defined.
        locals.setValueZeroDepthZero(Helpers.createSubarray(args, context.runtime, 0, 0));
        // Iterates `names` with a block whose body is `block_0$RUBY$exceptions`, created in this
        // method's scope; the iteration's return value is the method's result.
        return script.getCallSite0()
            .callIter(context, self, locals.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self,
                script.getBlockBody190(context, script.getScope3(context, script.getScope2(), "BLOCK,n,0,0,-1"), "\\=block_0\\%RUBY\\%exceptions:1:false:2:\\=lib\\|ascript\\|ruby_extensions\\|module\\,rb:41:false:qn")
            ));
    }

    public static IRubyObject block_0$RUBY$exceptions(module script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope locals = context.getCurrentScope();
        // The block's single local slot is cleared to nil first, then filled with the first
        // yielded value, or nil if nothing was yielded.
        locals.setValueZeroDepthZero(context.nil);
        Helpers.processBlockArgument(context.runtime, block);
        locals.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));

        // The loop only repeats when the body raises a Ruby `redo`; a normal pass returns on its
        // first run.
        while(true) {
            try {
                // The inner call converts the name with `to_s` and the outer call with `camelize`;
                // the result overwrites the block local, so the string below uses the converted
                // form.
                locals.setValueZeroDepthZero(script.getCallSite1().call(context, self, script.getCallSite2().call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil))));
                // Builds fragment 0 + converted name + fragment 1 and `class_eval`s it on the
                // receiver. For example, a name converting to `NotFound` yields source ending in
                // `class NotFound < Error; end`.
                return script.getCallSite3().call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList0(), 32), locals.getValueZeroDepthZeroOrNil(context.nil)), script.getByteList1(), 32));
            } catch (JumpException.RedoJump jump) {
                ;
            }
        }
    }

    /**
     * Array-argument entry for the class body: it rejects any arguments, then runs the body.
     */
    public static IRubyObject class_0$RUBY$Module(module script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_0$RUBY$Module(script, context, self, block);
    }

    /**
     * `postLoad` runs on both the success and the failure path, so the context is restored before
     * a result is returned or an error is rethrown.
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
     * Standalone entry: it creates a runtime with the command-line arguments and loads this script
     * with the top-level self, without wrapping.
     */
    public static void main(String[] args) {
        module script = new module();
        String path = module.class.getClassLoader().getResource("lib/ascript/ruby_extensions/module.class").toString();
        script.setFilename(path);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(path);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
