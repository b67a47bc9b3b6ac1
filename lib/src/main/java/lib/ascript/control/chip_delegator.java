/*
 * Runs a Ruby script that opens module Ascript, then module Control inside it, then class
 * ChipDelegator, and defines three instance methods on that class. load sets up a root scope and
 * calls __file__, which walks down the nesting through module__0, module__1 and class_2. Each of
 * these levels enters a class scope, and the callee leaves it in a finally block. The instance
 * methods keep their state in the Ruby object's instance variables @parent and @controller, and
 * method_missing hands calls it does not know to @controller.
 */
package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.anno.JRubyMethod;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class chip_delegator extends org.jruby.ast.executable.AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/chip_delegator.rb", line);
    }

    /**
     * Sets the file name used for scope positions and gives the script a fresh runtime cache, then
     * calls initFromDescriptor. The call sites later read through getCallSite0 to getCallSite5 are
     * set up from that descriptor.
     */
    public chip_delegator() {
        filename = "lib/ascript/control/chip_delegator.rb";
        super.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
        initFromDescriptor("system\uffffN\uffff!\uffffN\uffffnil?\uffffN\uffffrespond_to?\uffffN\uffffsend\uffffN\uffffsuper\uffffS\uffff\007\000\000\000\000\000\000\004\002\000\000\000\000\000");
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(chip_delegator self, ThreadContext context, IRubyObject self$, IRubyObject[] args$, Block block) {
        // defineOrGetModuleUnder reuses Ascript if it already exists, so loading the script again
        // reopens the module instead of failing.
        RubyModule cref = Helpers.prepareClassNamespace(context, self.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        // The scope pushed here is popped by postCompiledClass in the finally block of module__0,
        // not in this method.
        context.preCompiledClassDummyScope(cref, self.getScope1(context, self.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(self, context, cref, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point that passes this script object to the static __file__ as its first
     * argument.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return chip_delegator.__file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(chip_delegator self, ThreadContext context, IRubyObject self2, Block block) {
        try {
            // Control is defined under Ascript, or an existing one is reused. The scope for its
            // body is pushed here and popped in module__1's finally block.
            RubyModule cref = Helpers.prepareClassNamespace(context, self.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(cref, self.getScope2(context, self.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(self, context, cref, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Pops the scope its caller pushed for this module body, even when the body throws, so
            // the context's scope stack stays balanced.
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Control(chip_delegator self, ThreadContext context, IRubyObject self2, Block block) {
        try {
            // ChipDelegator is created under Control, or reopened if it already exists, before its
            // body defines the methods.
            RubyClass cref = Helpers.prepareClassNamespace(context, self.getScope2(), context.nil).defineOrGetClassUnder("ChipDelegator", null);
            context.preCompiledClass(cref, self.getScope3(context, self.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$ChipDelegator(self, context, cref, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body. It registers the three methods and returns the value of the last def, which is
     * the result for the whole class body.
     */
    public static IRubyObject class_2$RUBY$ChipDelegator(chip_delegator self, ThreadContext context, IRubyObject self2, Block block) {
        DynamicScope dynamicScope = context.getCurrentScope();
        dynamicScope.getValues();
        context.getCurrentScope();
        try {
            // initialize is registered with arity 2 and no frame or scope, because its body only
            // assigns instance variables.
            Helpers.def(context, self2, self, "initialize", "method__3$RUBY$initialize", self.getScope4(context, self.getScope3(), "LOCAL,parent;target,2,0,-1"), 2, "lib/ascript/control/chip_delegator.rb", 67, CallConfiguration.FrameNoneScopeNone, "qparent;qtarget");
            Helpers.def(context, self2, self, "system", "method__4$RUBY$system", self.getScope5(context, self.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/chip_delegator.rb", 72, CallConfiguration.FrameNoneScopeNone, "NONE");
            // Arity -2 means one required argument plus a rest list. The full frame and scope give
            // method_missing room to store mid and args, and the frame is where its fallback
            // branch reads the call's arguments.
            return Helpers.def(context, self2, self, "method_missing", "method__5$RUBY$method_missing", self.getScope6(context, self.getScope3(), "LOCAL,mid;args,1,0,1"), -2, "lib/ascript/control/chip_delegator.rb", 78, CallConfiguration.FrameFullScopeFull, "qmid;rargs");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "initialize", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$initialize(chip_delegator self, ThreadContext context, IRubyObject self2, IRubyObject arg0, IRubyObject arg1, Block block) {
        IRubyObject ivar = arg0;
        IRubyObject ivar2 = arg1;
        self.setVariable0("@parent", self2, ivar);
        return self.setVariable1("@controller", self2, ivar2);
    }

    public static IRubyObject method__3$RUBY$initialize(chip_delegator self, ThreadContext context, IRubyObject self2, IRubyObject[] args, Block block) {
        // Requires exactly two arguments. A call with three raises an ArgumentError before any
        // variable is set.
        Helpers.checkArgumentCount(context, args, 2);
        return method__3$RUBY$initialize(self, context, self2, args[0], args[1], block);
    }

    @JRubyMethod(name = "system", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$system(chip_delegator self, ThreadContext context, IRubyObject self2, Block block) {
        return self.getCallSite0().call(context, self2, self.getVariable0(context, "@controller", self2));
    }

    public static IRubyObject method__4$RUBY$system(chip_delegator self, ThreadContext context, IRubyObject self2, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$system(self, context, self2, block);
    }

    @JRubyMethod(name = "method_missing", frame = true, required = 1, optional = 0, rest = true)
    public static IRubyObject method__5$RUBY$method_missing(chip_delegator self, ThreadContext context, IRubyObject self2, IRubyObject[] args, Block block) {
        DynamicScope dynamicScope = context.getCurrentScope();
        // Raises an ArgumentError when no arguments are passed at all, since the method name is
        // required.
        Arity.raiseArgumentError(context.runtime, args, 1, -1);
        IRubyObject arg0 = Helpers.elementOrNil(args, 0, context.nil);
        dynamicScope.setValueZeroDepthZero(arg0);
        // Takes everything after the first element as the rest list. For args [:foo, 1, 2], mid is
        // :foo and args is [1, 2].
        IRubyObject arg1 = Helpers.createSubarray(args, context.runtime, 1, 0);
        dynamicScope.setValueOneDepthZero(arg1);
        IRubyObject ivar2 = self.getVariable1(context, "@controller", self2);
        // First check: a call through call site 2 on @controller, whose result is then passed to
        // call site 1. Only a truthy answer leads on to the second check.
        IRubyObject value = self.getCallSite2().call(context, self2, ivar2);
        IRubyObject condition = self.getCallSite1().call(context, self2, value);
        if (condition.isTrue()) {
            IRubyObject ivar = self.getVariable2(context, "@controller", self2);
            // Second check: calls call site 3 on @controller with mid. Its result replaces
            // condition, so both checks must be truthy to forward.
            condition = self.getCallSite3().call(context, self2, ivar, dynamicScope.getValueZeroDepthZeroOrNil(context.nil));
        }
        // Forward to @controller when both checks pass; otherwise re-dispatch with the original arguments
        if (condition.isTrue()) {
            IRubyObject receiver = self.getVariable3(context, "@controller", self2);
            IRubyObject[] headArgs = Helpers.constructObjectArray(dynamicScope.getValueZeroDepthZeroOrNil(context.nil));
            // Rebuilds the argument list as mid followed by the rest list. For mid :foo and args
            // [1, 2] this is [:foo, 1, 2].
            IRubyObject[] callArgs = Helpers.argsCatToArguments19(headArgs, dynamicScope.getValueOneDepthZeroOrNil(context.nil));
            return self.getCallSite4().callVarargs(context, self2, receiver, callArgs);
        } else {
            CallSite fallback = self.getCallSite5();
            // The fallback reuses the arguments of the current frame unchanged and passes the
            // original block along.
            IRubyObject[] builtinArgs = Helpers.getArgValues(context);
            return fallback.callVarargs(context, self2, self2, builtinArgs, block);
        }
    }

    public static IRubyObject class_2$RUBY$ChipDelegator(chip_delegator self, ThreadContext context, IRubyObject self2, IRubyObject[] args, Block block) {
        // Array entry point for the class body. It accepts only an empty argument array.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$ChipDelegator(self, context, self2, block);
    }

    public static IRubyObject module__1$RUBY$Control(chip_delegator self, ThreadContext context, IRubyObject self2, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(self, context, self2, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(chip_delegator self, ThreadContext context, IRubyObject self2, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(self, context, self2, block);
    }

    /**
     * Calls postLoad on both the success path and the failure path, so the state set up by preLoad
     * is always torn down. Any error is rethrown unchanged after that.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject status = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return status;
        } catch (Throwable e) {
            Helpers.postLoad(context);
            throw e;
        }
    }

    public static void main(String[] argv) {
        chip_delegator script = new chip_delegator();
        // The location of this class's own resource is used as both the script file name and the
        // runtime's script name.
        String file = chip_delegator.class.getClassLoader().getResource("lib/ascript/control/chip_delegator.class").toString();
        script.setFilename(file);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(argv);
        config.setScriptFileName(file);
        // Creates a new runtime with the command-line arguments and loads the script against its
        // top-level self without wrapping.
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
