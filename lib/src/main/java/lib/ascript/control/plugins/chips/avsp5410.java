/*
 * Registers a Ruby class Ascript::Control::Avsp5410 inside a JRuby runtime, as a subclass of
 * whatever the constant Chip resolves to. load runs __file__, which opens module Ascript, then
 * Control, then the class body. Each scope pushed before calling a body is popped by the finally
 * inside that body. The class body makes one call on Chip with a hash naming this class and an
 * avsp-5410 regexp, then defines add_user_modules and initialize, whose bodies are the static
 * methods here. main builds a fresh runtime and loads this script on its own.
 */
package lib.ascript.control.plugins.chips;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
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

public class avsp5410 extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/plugins/chips/avsp5410.rb", line);
    }
    public avsp5410() {
        super();
        this.filename = "lib/ascript/control/plugins/chips/avsp5410.rb";
        this.runtimeCache = new RuntimeCache();
        // Sets up the runtime cache entries that the numbered getCallSite, getScope, getConstant
        // and getSymbol accessors below index into, so those indices must stay consistent with
        // this setup.
        this.initFromDescriptor("register_controller\uffffN\uffffadd_module\uffffF\uffffnew\uffffN\uffffsuper\uffffS\uffff\006\002\000\000\003\001\000\000\000\000\000\000\003\002");
        // Byte list 0 uses slot 0 (ASCII-8BIT) and becomes the regexp source in the class body;
        // byte lists 1 and 2 use slot 1 (US-ASCII).
        setEncoding(1, "US-ASCII");
        setEncoding(0, "ASCII-8BIT");
        this.setByteList(0, "avsp-5410", this.getEncoding0());
        this.setByteList(1, "Modules", this.getEncoding1());
        this.setByteList(2, "Serdes Overview", this.getEncoding1());
    }
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)

    public static IRubyObject __file__(avsp5410 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RubyModule ascriptModule;
        ascriptModule = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");


        context.preCompiledClassDummyScope(ascriptModule, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, ascriptModule, Block.NULL_BLOCK);
    }
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }
    /**
     * Control is created or reused under Ascript. The finally pops the scope the caller pushed
     * even if the nested body raises, and nil is returned whatever that body returned.
     */
    public static IRubyObject module__0$RUBY$Ascript(avsp5410 script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule controlModule;
            controlModule = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");


            context.preCompiledClassDummyScope(controlModule, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, controlModule, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    public static IRubyObject module__1$RUBY$Control(avsp5410 script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyClass chipClass;
                        {
                RubyClass superClass;
                // Chip is resolved before Avsp5410 is created or reopened, so a missing constant
                // fails before the class exists; reopening Avsp5410 with a different superclass
                // raises, as in Ruby.
                superClass = Helpers.prepareSuperClass(context.runtime, script.getConstant0(context, script.getScope2(), "Chip"));

                chipClass = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("Avsp5410", superClass);
            }


            context.preCompiledClass(chipClass, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$Avsp5410(script, context, chipClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    public static IRubyObject class_2$RUBY$Avsp5410(avsp5410 script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            IRubyObject controller;
            controller = self;
            // One call on the Chip constant with {controller: this class object, name: regexp from
            // byte list 0}. It runs each time the class body is evaluated, so loading the file
            // twice repeats it.
            script.getCallSite0().call(context, self, script.getConstant1(context, script.getScope3(), "Chip"), Helpers.constructSmallHash(context.runtime, script.getSymbol0(context, "controller"), controller, script.getSymbol1(context, "name"), script.getRegexp0(context, script.getByteList0(), 513)));
            Helpers.def(context, self, script, "add_user_modules", "method__3$RUBY$add_user_modules", script.getScope4(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/chips/avsp5410.rb", 15, CallConfiguration.FrameNoneScopeNone, "NONE");
            // Arity -3 means two required parameters, parent and system, plus an optional opts.
            // The result of this def is the class body's return value.
            return Helpers.def(context, self, script, "initialize", "method__4$RUBY$initialize", script.getScope5(context, script.getScope3(), "LOCAL,parent;system;opts,2,1,-1"), -3, "lib/ascript/control/plugins/chips/avsp5410.rb", 19, CallConfiguration.FrameFullScopeFull, "qparent;qsystem;oopts");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "add_user_modules", frame = true, required = 0, optional = 0, rest = false)

    public static IRubyObject method__3$RUBY$add_user_modules(avsp5410 script, ThreadContext context, IRubyObject self, Block block) {
        // The inner call sends self twice to SbusController. Its result becomes the third argument
        // of the outer call on self, after strings 1 and 2.
        return script.getCallSite1().call(context, self, self, script.getString1(context, 32), script.getString2(context, 32), script.getCallSite2().call(context, self, script.getConstant2(context, script.getScope4(), "SbusController"), self, self));
    }
    public static IRubyObject method__3$RUBY$add_user_modules(avsp5410 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$add_user_modules(script, context, self, block);
    }
    @JRubyMethod(name = "initialize", frame = true, required = 2, optional = 1, rest = false)

    public static IRubyObject method__4$RUBY$initialize(avsp5410 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Raises ArgumentError unless 2 or 3 arguments arrive. For initialize(p, s) the three
        // local slots end up as p, s and a new empty hash, so an omitted opts is never nil and no
        // two instances share a default. All three values and the block are then forwarded by one
        // call on self.
        DynamicScope currentScope = context.getCurrentScope();
        Arity.raiseArgumentError(context.runtime, args, 2, 3);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        currentScope.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        IRubyObject opts;
        if((opts = Helpers.optElementOrNull(args, 2, 0)) != null) {
            currentScope.setValueTwoDepthZero(opts);
        } else {
            currentScope.setValueTwoDepthZero(RubyHash.newHash(context.runtime));
        }


        return script.getCallSite3().callVarargs(context, self, self, Helpers.getArgValues(context), block);
    }
    public static IRubyObject class_2$RUBY$Avsp5410(avsp5410 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$Avsp5410(script, context, self, block);
    }
    public static IRubyObject module__1$RUBY$Control(avsp5410 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }
    public static IRubyObject module__0$RUBY$Ascript(avsp5410 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // postLoad runs on both the normal and the throwing path, so the scope from preLoad is
            // always torn down before any Throwable is rethrown.
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result;
            result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable t) {
            Helpers.postLoad(context);
            throw t;
        }
    }
    public static void main(String[] args) {


        avsp5410 script = new avsp5410();
        // The class file's resource URL serves as both the script filename and the runtime script
        // name. Command-line args become Ruby ARGV, and loading runs unwrapped at the top self.
        String file = avsp5410.class.getClassLoader().getResource("lib/ascript/control/plugins/chips/avsp5410.class").toString();
        script.setFilename(file);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(file);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
