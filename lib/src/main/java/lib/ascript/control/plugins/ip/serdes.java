/*
 * Loading defines Ascript::Control::Serdes under SbusDevice, then SerdesOM4 under Serdes with an
 * empty body. Serdes must be complete before SerdesOM4 is opened, because its superclass is found
 * by looking up the constant Serdes. The Serdes class body passes :parent to a class-level call
 * and defines four instance methods, each backed by one of the static methods below. initialize
 * stores its three arguments in the method scope so that super can forward them, then copies
 * @address to @addr_base. sram_reset and get_device_details both pass @address to a call on an
 * object that another call returns, and run the ECC log step only when a guard call on self is
 * truthy.
 */
package lib.ascript.control.plugins.ip;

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

/**
 * lib/ascript/control/plugins/ip/serdes.rb: Ascript::Control::Serdes, a SerDes of an SBus ring,
 * the base class of the SerDes kinds' controllers (SerdesD6, SerdesM4, the P1 macro, its quads and
 * lanes). Each kind reads and clears its ECC log (get_ecclog_valid, clear_ecclog_valid) through
 * its register map, the receiver. Chip#sram_reset and Chip#get_device_details call sram_reset and
 * get_device_details on each Serdes (and SerdesOM4).
 */
public class serdes extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/plugins/ip/serdes.rb", line);
    }

    public serdes() {
        this.filename = "lib/ascript/control/plugins/ip/serdes.rb";
        this.runtimeCache = new RuntimeCache();
        // The descriptor sizes the call-site and variable caches; each getCallSiteN below reads a
        // different cached site, so their order must stay matched to it.
        initFromDescriptor("attr_reader\uffffF\uffffsuper\uffffS\uffffrev_name\uffffV\uffffavago_spico_reset\uffffN\uffffaapl\uffffV\uffffreceiver\uffffV\uffffclear_ecclog_valid\uffffV\uffffget_serdes_type\uffffV\uffffavago_firmware_get_rev\uffffN\uffffaapl\uffffV\uffff==\uffffN\uffffavago_spico_running\uffffN\uffffaapl\uffffV\uffffreceiver\uffffV\uffffget_ecclog_valid\uffffV\uffff\011\006\000\000\002\000\000\005\001\000\000\000\000\000");
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(serdes script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RubyModule ascriptModule = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(ascriptModule, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, ascriptModule, Block.NULL_BLOCK);
    }

    @Override
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(serdes script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule controlModule = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(controlModule, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, controlModule, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Control(serdes script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // SbusDevice must already be defined when this loads, or the constant lookup raises
            // NameError.
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime, script.getConstant0(context, script.getScope2(), "SbusDevice"));
            RubyClass serdesClass = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("Serdes", superClass);
            // Unlike the dummy scope used elsewhere, preCompiledClass pushes a full scope for the
            // Serdes body, which that body reads through getCurrentScope.
            context.preCompiledClass(serdesClass, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$Serdes(script, context, serdesClass, Block.NULL_BLOCK);
            // Looked up after class_2 returns, so Serdes exists with its methods already defined
            // when SerdesOM4 inherits from it.
            superClass = Helpers.prepareSuperClass(context.runtime, script.getConstant1(context, script.getScope2(), "Serdes"));
            RubyClass serdesOM4Class = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("SerdesOM4", superClass);
            context.preCompiledClassDummyScope(serdesOM4Class, script.getScope8(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_7$RUBY$SerdesOM4(script, context, serdesOM4Class, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_2$RUBY$Serdes(serdes script, ThreadContext context, IRubyObject self, Block block) {
        context.getCurrentScope().getValues();
        context.getCurrentScope();
        try {
            // The class itself is the receiver here, with the symbol :parent as the only argument,
            // and this runs before any method is defined.
            script.getCallSite0().call(context, self, self, script.getSymbol0(context, "parent"));
            // The scope descriptor lists the three locals parent, redirect_controller and address,
            // and the arity is 3; FrameFullScopeFull gives initialize a real frame and scope,
            // which the argument-forwarding super call needs.
            Helpers.def(context, self, script, "initialize", "method__3$RUBY$initialize",
                    script.getScope4(context, script.getScope3(), "LOCAL,parent;redirect_controller;address,3,0,-1"), 3,
                    "lib/ascript/control/plugins/ip/serdes.rb", 8, CallConfiguration.FrameFullScopeFull, "qparent;qredirect_controller;qaddress");
            // The other three methods keep no locals, so they run with FrameNoneScopeNone and an
            // empty scope.
            Helpers.def(context, self, script, "get_serdes_type", "method__4$RUBY$get_serdes_type",
                    script.getScope5(context, script.getScope3(), "LOCAL,,0,0,-1"), 0,
                    "lib/ascript/control/plugins/ip/serdes.rb", 14, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "sram_reset", "method__5$RUBY$sram_reset",
                    script.getScope6(context, script.getScope3(), "LOCAL,,0,0,-1"), 0,
                    "lib/ascript/control/plugins/ip/serdes.rb", 19, CallConfiguration.FrameNoneScopeNone, "NONE");
            // The value of the class body, and so of opening Serdes, is the value of this last
            // definition.
            return Helpers.def(context, self, script, "get_device_details", "method__6$RUBY$get_device_details",
                    script.getScope7(context, script.getScope3(), "LOCAL,,0,0,-1"), 0,
                    "lib/ascript/control/plugins/ip/serdes.rb", 25, CallConfiguration.FrameNoneScopeNone, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }

    // super (with the same arguments), then the base address that the lanes of a SerDes build on
    @JRubyMethod(name = "initialize", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$initialize(serdes script, ThreadContext context, IRubyObject self, IRubyObject parent, IRubyObject redirect_controller, IRubyObject address, Block block) {
        DynamicScope locals = context.getCurrentScope();
        // The arguments go into scope slots 0 to 2 first, because Helpers.getArgValues reads them
        // back from those slots to build the super call's arguments.
        locals.setValueZeroDepthZero(parent);
        locals.setValueOneDepthZero(redirect_controller);
        locals.setValueTwoDepthZero(address);
        // Forwards parent, redirect_controller and address, plus the block, to the superclass
        // initialize, which must run before @address is read below.
        script.getCallSite1().callVarargs(context, self, self, Helpers.getArgValues(context), block);
        // If super never sets @address, reading it gives nil and @addr_base becomes nil; if it
        // sets @address to 5, @addr_base becomes 5; new ignores this return value.
        return script.setVariable0("@addr_base", self, script.getVariable0(context, "@address", self));
    }

    public static IRubyObject method__3$RUBY$initialize(serdes script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Anything other than exactly three arguments raises ArgumentError, e.g.
        // Serdes.new(parent, ctl).
        Helpers.checkArgumentCount(context, args, 3);
        return method__3$RUBY$initialize(script, context, self, args[0], args[1], args[2], block);
    }

    // the type of the SerDes: the name of its IP revision
    @JRubyMethod(name = "get_serdes_type", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$get_serdes_type(serdes script, ThreadContext context, IRubyObject self, Block block) {
        // A single call on self with no arguments; its result is returned as the type unchanged.
        return script.getCallSite2().call(context, self, self);
    }

    public static IRubyObject method__4$RUBY$get_serdes_type(serdes script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$get_serdes_type(script, context, self, block);
    }

    // the SerDes's SPICO starts afresh, and its ECC log is cleared (when it has a register map)
    @JRubyMethod(name = "sram_reset", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$sram_reset(serdes script, ThreadContext context, IRubyObject self, Block block) {
        // The inner call on self supplies the receiver, and @address is passed as the only
        // argument, so the reset targets this SerDes's own address.
        script.getCallSite3().call(context, self, script.getCallSite4().call(context, self, self), script.getVariable1(context, "@address", self));
        // The guard follows Ruby truthiness: only nil and false skip the clear, and then
        // sram_reset returns nil; otherwise it returns the clear call's result.
        return script.getCallSite5().call(context, self, self).isTrue() ? script.getCallSite6().call(context, self, self) : context.nil;
    }

    public static IRubyObject method__5$RUBY$sram_reset(serdes script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$sram_reset(script, context, self, block);
    }

    // {address:, type:, firmware_rev:, spico_running:, ecclog_valid:}
    @JRubyMethod(name = "get_device_details", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$get_device_details(serdes script, ThreadContext context, IRubyObject self, Block block) {
        // The first three values are computed in key order, so the type and firmware reads run
        // before the SPICO status is read; firmware_rev passes @address to a call made on an
        // object that a call on self returns.
        RubyHash details = Helpers.constructSmallHash(context.runtime,
                script.getSymbol1(context, "address"), script.getVariable2(context, "@address", self),
                script.getSymbol2(context, "type"), script.getCallSite7().call(context, self, self),
                script.getSymbol3(context, "firmware_rev"), script.getCallSite8().call(context, self, script.getCallSite9().call(context, self, self),
                        script.getVariable3(context, "@address", self)));
        // The status read for @address becomes the receiver of an outer call that gets the integer
        // 1 as its argument; spico_running holds whatever that outer call returns.
        details.fastASetSmallCheckString(context.runtime, script.getSymbol4(context, "spico_running"),
                script.getCallSite(10).call(context, self, script.getCallSite(11).call(context, self, script.getCallSite(12).call(context, self, self),
                        script.getVariable4(context, "@address", self)), 1L));
        // With a falsy guard, ecclog_valid is still added, with the value nil, so the hash always
        // has the same five keys.
        details.fastASetSmallCheckString(context.runtime, script.getSymbol5(context, "ecclog_valid"),
                script.getCallSite(13).call(context, self, self).isTrue() ? script.getCallSite(14).call(context, self, self) : context.nil);
        // Keys keep insertion order: address, type, firmware_rev, spico_running, ecclog_valid.
        return details;
    }

    public static IRubyObject method__6$RUBY$get_device_details(serdes script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__6$RUBY$get_device_details(script, context, self, block);
    }

    public static IRubyObject class_2$RUBY$Serdes(serdes script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$Serdes(script, context, self, block);
    }

    public static IRubyObject class_7$RUBY$SerdesOM4(serdes script, ThreadContext context, IRubyObject self, Block block) {
        // The SerdesOM4 body adds nothing, so it behaves exactly like Serdes; the finally pops the
        // scope pushed for it in module__1.
        try {
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_7$RUBY$SerdesOM4(serdes script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Any argument raises ArgumentError before the empty body runs.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_7$RUBY$SerdesOM4(script, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Control(serdes script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(serdes script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }

    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // wrap follows Kernel#load: when true, top-level definitions run inside an anonymous
            // module instead of the real top level.
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable t) {
            // postLoad also runs when loading fails, e.g. when SbusDevice is missing, and then the
            // original error is rethrown.
            Helpers.postLoad(context);
            throw t;
        }
    }

    public static void main(String[] args) {
        serdes script = new serdes();
        // The URL of this class's own .class resource stands as the script file name, so the class
        // must be loadable as a resource.
        String filename = serdes.class.getClassLoader().getResource("lib/ascript/control/plugins/ip/serdes.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
