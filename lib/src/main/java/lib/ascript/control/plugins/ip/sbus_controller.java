/*
 * Loading defines Ascript::Control::SbusController as a subclass of ChipDelegator with an empty
 * class body. load prepares the root scope and runs __file__, which opens Ascript; module__0 then
 * opens Control, and module__1 resolves the superclass and opens the class. Each step pushes a
 * scope for the next body with preCompiledClassDummyScope, and the called body pops it with
 * postCompiledClass in a finally, so scopes unwind in reverse order even when a step throws. The
 * overloads that take an args array accept only zero arguments and forward to the fixed-arity
 * versions.
 */
package lib.ascript.control.plugins.ip;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * lib/ascript/control/plugins/ip/sbus_controller.rb: Ascript::Control::SbusController, the SBus
 * controller of a chip as the chip plugins use it: the controller of their "Serdes Overview"
 * module, made as SbusController.new(chip, chip): a ChipDelegator with the chip as its parent and
 * as the controller that it delegates to.
 * <pre>
 * module Ascript
 *   module Control
 *     class SbusController &lt; ChipDelegator
 *     end
 *   end
 * end
 * </pre>
 */
public class sbus_controller extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        // Sets the Ruby source file and the given line on the context, which is what Ruby
        // backtraces and __LINE__-style reporting read.
        context.setFileAndLine("lib/ascript/control/plugins/ip/sbus_controller.rb", line);
    }

    public sbus_controller() {
        this.filename = "lib/ascript/control/plugins/ip/sbus_controller.rb";
        // The cache must exist before initFromDescriptor sizes it, and every later getScopeN,
        // getConstantN and getCallSiteN reads from it, so this order in the constructor is
        // required.
        this.runtimeCache = new RuntimeCache();
        initFromDescriptor("\uffff\004\000\000\000\001\000\000\000\000\000\000\000\000\000");
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(sbus_controller script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // defineOrGetModuleUnder reopens Ascript if it already exists rather than failing, so
        // loading this script after another file that defined Ascript is allowed.
        RubyModule ascriptModule = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        // The scope pushed here is popped by the finally in module__0$RUBY$Ascript, not in this
        // method, so a throw inside preCompiledClassDummyScope itself would leave nothing to pop.
        context.preCompiledClassDummyScope(ascriptModule, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, ascriptModule, Block.NULL_BLOCK);
    }

    @Override
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(sbus_controller script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule controlModule = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(controlModule, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, controlModule, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Pops the Ascript scope that __file__ pushed, on both normal return and exception.
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Control(sbus_controller script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // ChipDelegator is looked up from the Control scope, so it must already be defined
            // when this loads, or Ruby raises NameError; prepareSuperClass raises TypeError when
            // the constant is not a Class.
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime, script.getConstant0(context, script.getScope2(), "ChipDelegator"));
            // Reopening an existing SbusController whose superclass is not ChipDelegator makes
            // Ruby raise a superclass mismatch TypeError.
            RubyClass controllerClass = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("SbusController", superClass);
            context.preCompiledClassDummyScope(controllerClass, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$SbusController(script, context, controllerClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_2$RUBY$SbusController(sbus_controller script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // The class body is empty, so the value of loading the class is nil; the finally pops
            // the class scope pushed by module__1.
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_2$RUBY$SbusController(sbus_controller script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // A call with any argument raises ArgumentError before the body runs.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$SbusController(script, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Control(sbus_controller script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(sbus_controller script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }

    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // wrap follows Kernel#load: when true, top-level definitions run inside an anonymous
            // module.
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable t) {
            // postLoad runs on the failure path too, so the load state is restored before the
            // original Throwable is rethrown unchanged.
            Helpers.postLoad(context);
            throw t;
        }
    }

    public static void main(String[] args) {
        sbus_controller script = new sbus_controller();
        // The URL of this class's own .class resource serves as the script file name; the class
        // must be on the classpath for getResource to return it.
        String filename = sbus_controller.class.getClassLoader().getResource("lib/ascript/control/plugins/ip/sbus_controller.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
