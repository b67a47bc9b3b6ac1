/*
 * Defines the nested Ruby modules Ascript, Control and Discoverable in a JRuby runtime, and gives
 * Discoverable five instance methods that keep a per-object @components array, plus an alias each
 * for each_component. Loading follows one path: load calls __file__, which opens Ascript and calls
 * module__0, which opens Control and calls module__1, which opens Discoverable and calls
 * module__2, where the methods are registered. Each registered method has a static Java body
 * taking the script instance as runningScript, so it can reach the shared cache of scopes,
 * variable accessors and call sites. get_components, each_component and add_component first make a
 * no-argument call on self through a cached call site and then work on @components.
 */
package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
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

/**
 * All generated methods are static and receive this instance explicitly, so every Ruby-level call
 * shares the one RuntimeCache and the descriptor-built call sites created in the constructor.
 */
public class discoverable extends AbstractScript {
    /**
     * Records the given line against the Ruby file name in the thread context, so backtraces and
     * __LINE__ report that file.
     */
    private static void setPosition(ThreadContext context, int ln) {
        context.setFileAndLine("lib/ascript/control/discoverable.rb", ln);
    }

    /**
     * The cache must be filled by initFromDescriptor before any getCallSiteN or variable accessor
     * is used, so a script instance is only usable after this constructor completes.
     */
    public  discoverable() {
        this.filename = "lib/ascript/control/discoverable.rb";
        this.runtimeCache = new RuntimeCache();
        initFromDescriptor("initialize_components\uffffV\uffffinitialize_components\uffffV\uffffeach\uffffN\uffffinitialize_components\uffffV\uffff<<\uffffN\uffff\011\000\000\000\000\000\000\005\003\000\000\000\000\000");
    }

    /**
     * Opens or creates Ascript under the namespace from getScope0 and pushes a dummy class scope
     * for its body; module__0's finally block pops that scope.
     */
    @JRubyMethod(name = "__file__", frame = true)
    public static IRubyObject __file__(discoverable runningScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RubyModule implementationClass = Helpers.prepareClassNamespace(context, runningScript.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(implementationClass, runningScript.getScope1(context, runningScript.getScope0(), "LOCAL,,0,0,-1"));

        return module__0$RUBY$Ascript(runningScript, context, implementationClass, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point used by the runtime; it forwards to the static form so both share one
     * body.
     */
    @Override
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(discoverable runningScript, ThreadContext context, IRubyObject self, Block block) {
        try {
            
            // Each module body pushes a scope for the next inner module, and the callee's finally
            // block pops it, so every push here is balanced even if an inner step throws.
            RubyModule implementationClass = Helpers.prepareClassNamespace(context, runningScript.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(implementationClass, runningScript.getScope2(context, runningScript.getScope1(), "LOCAL,,0,0,-1"));

            module__1$RUBY$Control(runningScript, context, implementationClass, Block.NULL_BLOCK);

            return context.nil;
        }
        finally {context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Control(discoverable runningScript, ThreadContext context, IRubyObject self, Block block) {
        try {
            
            RubyModule implementationClass = Helpers.prepareClassNamespace(context, runningScript.getScope2(), context.nil).defineOrGetModuleUnder("Discoverable");
            // Unlike the two outer modules, Discoverable gets a full class frame and scope rather
            // than a dummy one; module__2 reads that scope back through getCurrentScope.
            context.preCompiledClass(implementationClass, runningScript.getScope3(context, runningScript.getScope2(), "LOCAL,,0,0,-1"));

            module__2$RUBY$Discoverable(runningScript, context, implementationClass, Block.NULL_BLOCK);

            return context.nil;
        }
        finally {context.postCompiledClass();
        }
    }

    public static IRubyObject module__2$RUBY$Discoverable(discoverable runningScript, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope dynamicScope = context.getCurrentScope();
        Object[] scopeArgs = dynamicScope.getValues();
        context.getCurrentScope();
        try {
            // Registers a Ruby method under the given name, backed by the named static Java
            // method, with arity 0 and a source line for backtraces; FrameNoneScopeNone means no
            // frame or scope is pushed per call.
            Helpers.def(context, self, runningScript, "initialize_components", "method__3$RUBY$initialize_components", runningScript.getScope4(context, runningScript.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/discoverable.rb", 13, CallConfiguration.FrameNoneScopeNone, "NONE");

            Helpers.def(context, self, runningScript, "clear_components", "method__4$RUBY$clear_components", runningScript.getScope5(context, runningScript.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/discoverable.rb", 18, CallConfiguration.FrameNoneScopeNone, "NONE");

            Helpers.def(context, self, runningScript, "get_components", "method__5$RUBY$get_components", runningScript.getScope6(context, runningScript.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/discoverable.rb", 23, CallConfiguration.FrameNoneScopeNone, "NONE");

            // The scope for each_component declares a block local, and the "bblock" descriptor
            // marks a block parameter, which the body turns into an object and passes on.
            Helpers.def(context, self, runningScript, "each_component", "method__6$RUBY$each_component", runningScript.getScope7(context, runningScript.getScope3(), "LOCAL,block,0,0,-1"), 0, "lib/ascript/control/discoverable.rb", 29, CallConfiguration.FrameNoneScopeNone, "bblock");

            // The alias is created after each_component is defined, because aliasing a method that
            // does not yet exist raises NameError in Ruby.
            Helpers.defineAlias(context, self, "each", "each_component");
            // Arity 1 with the "qcomponent" descriptor registers one required positional
            // parameter, matching the required = 1 annotation on the Java body.
            Helpers.def(context, self, runningScript, "add_component", "method__7$RUBY$add_component", runningScript.getScope8(context, runningScript.getScope3(), "LOCAL,component,1,0,-1"), 1, "lib/ascript/control/discoverable.rb", 37, CallConfiguration.FrameNoneScopeNone, "qcomponent");

            return context.nil;
        }
        finally {context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "initialize_components", frame = true)
    public static IRubyObject method__3$RUBY$initialize_components(discoverable runningScript, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject value_0 = null;
        if ((runningScript.getVariableDefined0(context, "@components", self)) == null) {
            value_0 = runningScript.setVariable0("@components", self, context.runtime.newArray());
            }
        else {
            value_0 = runningScript.getVariable1(context, "@components", self);
            if (!(value_0 .isTrue())) {
                value_0 = runningScript.setVariable1("@components", self, context.runtime.newArray());
                }
        }
        // Lets pending thread events such as Thread#raise or kill be delivered before the method
        // returns.
        context.pollThreadEvents();

        return(value_0);
    }

    /**
     * Array-based entry point; checkArgumentCount raises ArgumentError unless exactly zero
     * arguments were passed, then the fixed-arity body runs.
     */
    public static IRubyObject method__3$RUBY$initialize_components(discoverable runningScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$initialize_components(runningScript, context, self, block);
    }

    @JRubyMethod(name = "clear_components", frame = true)
    public static IRubyObject method__4$RUBY$clear_components(discoverable runningScript, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject value_0 = null;
        // Always assigns a brand-new array rather than emptying the old one, so any caller still
        // holding the previous array keeps its contents; the new array is returned.
        value_0 = runningScript.setVariable2("@components", self, context.runtime.newArray());

        return(value_0);
    }

    public static IRubyObject method__4$RUBY$clear_components(discoverable runningScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$clear_components(runningScript, context, self, block);
    }

    @JRubyMethod(name = "get_components", frame = true)
    public static IRubyObject method__5$RUBY$get_components(discoverable runningScript, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject value_0 = null;
        // The result of this self call is discarded, since the next line overwrites value_0 with
        // @components.
        value_0 = runningScript.getCallSite0().call(context, self, self);

        value_0 = runningScript.getVariable2(context, "@components", self);

        return(value_0);
    }

    public static IRubyObject method__5$RUBY$get_components(discoverable runningScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$get_components(runningScript, context, self, block);
    }

    @JRubyMethod(name = "each_component", frame = true)
    public static IRubyObject method__6$RUBY$each_component(discoverable runningScript, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject value_0 = null;
        value_0 = context.nil;
        // Converts the incoming block into an object (a Proc, or nil when no block was given) so
        // it can be forwarded below.
        IRubyObject blockArg_0 = Helpers.processBlockArgument(context.runtime, block);

        value_0 = runningScript.getCallSite1().call(context, self, self);

        // Calls call site 2 on @components, passing the caller's block back as a block, and
        // returns whatever that call returns.
        value_0 = runningScript.getCallSite2().call(context, self, runningScript.getVariable3(context, "@components", self), Helpers.getBlockFromBlockPassBody(blockArg_0, block));

        return(value_0);
    }

    public static IRubyObject method__6$RUBY$each_component(discoverable runningScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__6$RUBY$each_component(runningScript, context, self, block);
    }

    @JRubyMethod(name = "add_component", frame = true, required = 1)
    public static IRubyObject method__7$RUBY$add_component(discoverable runningScript, ThreadContext context, IRubyObject self, IRubyObject component, Block block) {
        IRubyObject value_0 = null;
        IRubyObject value_1 = null;
        value_1 = component;

        value_0 = runningScript.getCallSite3().call(context, self, self);

        // Passes the component to call site 4 with @components as receiver; the method returns
        // that call's result, not the component.
        value_0 = runningScript.getCallSite4().call(context, self, runningScript.getVariable4(context, "@components", self), value_1);

        return(value_0);
    }

    public static IRubyObject method__7$RUBY$add_component(discoverable runningScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__7$RUBY$add_component(runningScript, context, self, args[0], block);
    }

    /**
     * Array-based wrappers for the module bodies reject any arguments through
     * Arity.checkArgumentCount before running the body.
     */
    public static IRubyObject module__2$RUBY$Discoverable(discoverable runningScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(),args, 0, 0);
        return module__2$RUBY$Discoverable(runningScript, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Control(discoverable runningScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(),args, 0, 0);
        return module__1$RUBY$Control(runningScript, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(discoverable runningScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(),args, 0, 0);
        return module__0$RUBY$Ascript(runningScript, context, self, block);
    }

    /**
     * Sets up the top-level scope for this load, runs the file body, and returns its result;
     * postLoad in finally always undoes preLoad, even when loading raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));

            IRubyObject value_0 = null;
            value_0 = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);

            return(value_0);
        }
        finally {Helpers.postLoad(context);
        }
    }

    /**
     * Standalone launcher: builds a fresh Ruby runtime with the command-line arguments as ARGV and
     * loads this script with the top-level self.
     */
    public static void main(String[] args) {
        discoverable runningScript = new discoverable();
        // The script name is the URL of this class's own resource; if the class loader cannot find
        // that resource, getResource returns null and toString throws NullPointerException.
        String scriptFile = discoverable.class.getClassLoader().getResource("lib/ascript/control/discoverable.class").toString();
        runningScript.setFilename(scriptFile);
        RubyInstanceConfig config = new RubyInstanceConfig ();
        config.setArgv(args);
        config.setScriptFileName(scriptFile);
        Ruby ruby = Ruby.newInstance(config);
        runningScript.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
