/*
 * Loading this class defines the Ruby class Ascript::Control::Chip. load runs __file__, which
 * opens the Ascript and Control modules and then the class body; that body mixes in three modules,
 * defines four class-level methods on the singleton, and defines the instance methods, each backed
 * by one of the static methods below. The class-level methods keep their registries in hashes held
 * as instance variables of the receiving class object (@controllers, @idcodes, @idcodes_names),
 * and each hash is created on first use. An instance keeps its parent, system, chip number and
 * name, an @sbus_rings array indexed by ring position, a @modules hash cached per type, and a
 * scan-chain manager built in initialize. sram_reset and get_device_details step over nil ring
 * slots, and each body with fixed parameters has a twin that takes an argument array, checks the
 * count and forwards to it.
 */
package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyString;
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
 * The Java instance carries the file's call sites, constants, scopes and string table in the
 * inherited AbstractScript state. The static methods receive it as script so they can reach those
 * caches, while self is the Ruby object that the code runs against.
 */
public class chip extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/chip.rb", line);
    }
    /**
     * Builds the per-file caches; this must happen before load, since every static body reads call
     * sites, strings and scopes through this instance.
     */
    public chip() {
        this.filename = "lib/ascript/control/chip.rb";
        super.runtimeCache = new RuntimeCache();
        // Sets up the call sites and cache sizes from a packed descriptor. The slot each call site
        // gets is fixed here, so every getCallSite(n) in the bodies depends on the order of this
        // text.
        initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffinclude\uffffF\uffffinclude\uffffF\uffffinclude\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffassert_valid_keys\uffffN\uffffparse_options\uffffN\uffffnew\uffffN\uffffname\uffffN\uffff[]=\uffffN\uffffcontroller\uffffN\ufffffind\uffffN\uffff=~\uffffN\uffffnil?\uffffN\ufffffind\uffffN\uffff==\uffffN\uffffto_s\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffassert_valid_keys\uffffN\uffffparse_options\uffffN\uffff[]=\uffffN\uffffidcode\uffffN\uffffname\uffffN\uffff[]=\uffffN\uffffname\uffffN\uffffcontroller\uffffN\uffff[]\uffffN\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_accessor\uffffF\uffffassert_valid_keys\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffnew\uffffN\uffffputs\uffffF\uffffclear_components\uffffV\uffffinitialize_sbus_rings\uffffV\uffffeach\uffffN\uffffnil?\uffffN\uffffdiscover\uffffN\uffffdiscover\uffffN\uffff>\uffffN\uffffsize\uffffN\uffffget_components\uffffN\uffffadd_component\uffffF\uffff[]\uffffN\uffffinstrument_manager\uffffN\uffffsystem\uffffV\uffffeach\uffffN\uffffeach\uffffN\uffffget_sbus_devices\uffffN\uffffis_a?\uffffN\uffffis_a?\uffffN\uffffsram_reset\uffffN\uffffsend_command\uffffF\uffffpower_on\uffffN\uffffsystem\uffffV\uffffpower_off\uffffN\uffffsystem\uffffV\uffffprivate\uffffV\uffffget_chip_sbus_rings\uffffF\uffffchipnum\uffffV\uffffeach_with_index\uffffN\uffff==\uffffN\uffffnew\uffffN\uffffsystem\uffffV\uffffname=\uffffN\uffff[]=\uffffN\uffffadd_component\uffffF\uffffeach_with_index\uffffN\uffffsend\uffffN\uffffclass\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffffnew\uffffN\uffffsystem\uffffV\uffffname=\uffffN\uffff[]=\uffffN\uffffadd_component\uffffF\uffffadd_module\uffffN\uffffadd_user_modules\uffffV\uffffdo_reset\uffffN\uffffparent\uffffV\uffffsend_command\uffffF\uffff==\uffffN\uffffclass\uffffN\uffffallocate\uffffN\uffffIntBuffer\uffffN\uffffnio\uffffN\uffffjava\uffffV\uffffaapl_str_to_addr\uffffN\uffffaapl\uffffV\uffffget\uffffN\uffffeach\uffffN\uffffget_device_by_address\uffffN\uffff!\uffffN\uffffnil?\uffffN\uffffis_a?\uffffN\uffffis_a?\uffffN\uffffget_device_details\uffffN\uffffbuild_sbus_address\uffffF\uffffchipnum\uffffV\uffff)\014\000\000\015\000\000!\025\011\000\000\007\001");
        setEncoding(0, "US-ASCII");
        // Byte lists are US-ASCII under encoding slot 0 and are indexed by the number given. Slots
        // 0 and 1 are the two paths handed over at the top of __file__, slot 2 seeds both
        // file-name variables in initialize, slot 3 is the separator in display, slot 4 is what
        // jtag_reset and do_jtag_reset pass, slot 5 prefixes ring names and slot 6 prefixes the
        // per-ring reader names.
        setByteList(4, "reset", getEncoding0());
        setByteList(2, "", getEncoding0());
        setByteList(5, "SBus Ring ", getEncoding0());
        setByteList(0, "ascript/control/discoverable", getEncoding0());
        setByteList(3, " ", getEncoding0());
        setByteList(6, "sbus_ring", getEncoding0());
        setByteList(1, "ascript/helpers/conversion_helpers", getEncoding0());
    }


    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject __file__(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // The two library paths from byte-list slots 0 and 1 go to the first two call sites with
        // the top-level self as receiver. This happens before any module is opened, so those calls
        // have run by the time the class body looks up Discoverable and ConversionHelpers as
        // constants.
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));
        script.getCallSite1().call(context, self, self, script.getString1(context, 32));
        // Opens Ascript in the file's root scope, creating it if absent or reusing the existing
        // module, so loading the file again adds to the same module rather than replacing it.
        RubyModule moduleModule0 = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
        moduleModule0 = moduleModule0.defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(moduleModule0, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        // The dummy scope pushed on the line above is popped by the finally in the Ascript body,
        // so that body must always run after this push.
        return module__0$RUBY$Ascript(script, context, moduleModule0, Block.NULL_BLOCK);
    }

    @Override
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }
    
    /**
     * Body of module Ascript: opens Control beneath it, runs that body and returns nil. The
     * finally pops the class frame pushed by __file__ even when a nested body raises, which keeps
     * the context's frame stack balanced.
     */
    public static IRubyObject module__0$RUBY$Ascript(chip script, ThreadContext context, IRubyObject self, Block block) {
        RubyModule moduleModule1 = null;
        try {
            moduleModule1 = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil);
            moduleModule1 = moduleModule1.defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(moduleModule1, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, moduleModule1, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    
    public static IRubyObject module__1$RUBY$Control(chip script, ThreadContext context, IRubyObject self, Block block) {
        RubyClass classClass2 = null;
        try {
            // Defines or reopens Chip under Control. Passing null as the superclass lets a new
            // class take the default superclass and reopens an existing Chip without a superclass
            // check.
            classClass2 = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("Chip", null);
            context.preCompiledClass(classClass2, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$Chip(script, context, classClass2, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * Class body of Chip, run with self as the class. Order matters: the three modules are handed
     * over first, then the singleton methods are defined, then the attribute symbols and the
     * instance methods. The finally pops the class frame pushed in the Control body.
     */
    public static IRubyObject class_2$RUBY$Chip(chip script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // Discoverable, ConversionHelpers and ChipAccess are resolved as constants through the
            // class scope at this moment, and each is passed to a call on the class. A constant
            // that is not yet defined raises NameError here, before any method of Chip exists.
            script.getCallSite2().call(context, self, self, script.getConstant0(context, script.getScope3(), "Discoverable"));
            script.getCallSite3().call(context, self, self, script.getConstant1(context, script.getScope3(), "ConversionHelpers"));
            script.getCallSite4().call(context, self, self, script.getConstant2(context, script.getScope3(), "ChipAccess"));
            // Enters Chip's singleton class. The four methods defined in sclass_3 therefore become
            // methods of the class object itself, and the instance variables they use live on
            // whichever class object receives the call.
            RubyClass singletonClass5 = Helpers.getSingletonClass(context.runtime, self);
            context.preCompiledClass(singletonClass5, script.getScope4(context, script.getScope3(), "LOCAL,,0,0,-1"));
            sclass_3$RUBY$__singleton__(script, context, singletonClass5, Block.NULL_BLOCK);
            // an instance method: it reads the chip's own @sbus_rings (it was defined in class << self)
            Helpers.def(context, self, script, "get_sbus_ring_by_index", "method__6$RUBY$get_sbus_ring_by_index", script.getScope9(context, script.getScope3(), "LOCAL,index,1,0,-1"), 1, "lib/ascript/control/chip.rb", 78, CallConfiguration.FrameFullScopeNone, "qindex");
            // These symbol lists name the state that initialize sets (@parent, @system, @chipname,
            // @chipnum, @scan_chains), plus :name. Each list goes, as arguments, to a call on the
            // class.
            script.getCallSite(33).call(context, self, self, script.getSymbol6(context, "parent"), script.getSymbol7(context, "system"));
            script.getCallSite(34).call(context, self, self, script.getSymbol8(context, "chipname"), script.getSymbol9(context, "chipnum"));
            script.getCallSite(35).call(context, self, self, script.getSymbol(context, 10, "scan_chains"));
            script.getCallSite(36).call(context, self, self, script.getSymbol4(context, "name"));
            // initialize is registered with arity -3: two required parameters and an optional
            // options hash, which matches the two-to-three check in its body.
            Helpers.def(context, self, script, "initialize", "method__9$RUBY$initialize", script.getScope(context, script.getScope(3), "LOCAL,parent;system;opts,2,1,-1", 12), -3, "lib/ascript/control/chip.rb", 114, CallConfiguration.FrameFullScopeNone, "qparent;qsystem;oopts");
            // Helpers.def binds a Ruby method name to the static body named in the string.
            // Renaming a static method without changing that string breaks the binding when the
            // class body runs.
            Helpers.def(context, self, script, "display", "method__10$RUBY$display", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 13), 0, "lib/ascript/control/chip.rb", 131, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_board_loc_by_address", "method__11$RUBY$get_board_loc_by_address", script.getScope(context, script.getScope(3), "LOCAL,address,1,0,-1", 14), 1, "lib/ascript/control/chip.rb", 137, CallConfiguration.FrameNoneScopeNone, "qaddress");
            Helpers.def(context, self, script, "get_fec_status", "method__12$RUBY$get_fec_status", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 15), 0, "lib/ascript/control/chip.rb", 142, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "discover", "method__13$RUBY$discover", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 16), 0, "lib/ascript/control/chip.rb", 148, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "get_sbus_rings", "method__14$RUBY$get_sbus_rings", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 18), 0, "lib/ascript/control/chip.rb", 165, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "sbus_ring", "method__15$RUBY$sbus_ring", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 19), 0, "lib/ascript/control/chip.rb", 169, CallConfiguration.FrameFullScopeNone, "NONE");
            Helpers.def(context, self, script, "instruments", "method__16$RUBY$instruments", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 20), 0, "lib/ascript/control/chip.rb", 174, CallConfiguration.FrameNoneScopeNone, "NONE");
            // instrument_manager copies the instruments method as it stands at this point, so a
            // later redefinition of instruments does not change what instrument_manager runs.
            Helpers.defineAlias(context, self, "instrument_manager", "instruments");
            Helpers.def(context, self, script, "sram_reset", "method__17$RUBY$sram_reset", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 21), 0, "lib/ascript/control/chip.rb", 183, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "jtag_reset", "method__18$RUBY$jtag_reset", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 24), 0, "lib/ascript/control/chip.rb", 196, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "start", "method__19$RUBY$start", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 25), 0, "lib/ascript/control/chip.rb", 204, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "power_on", "method__20$RUBY$power_on", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 26), 0, "lib/ascript/control/chip.rb", 208, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "power_off", "method__21$RUBY$power_off", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 27), 0, "lib/ascript/control/chip.rb", 213, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "inspect", "method__22$RUBY$inspect", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 28), 0, "lib/ascript/control/chip.rb", 219, CallConfiguration.FrameNoneScopeNone, "NONE");
            // A call on the class itself with no arguments, made between the definitions of
            // inspect and initialize_sbus_rings. Definitions moved across it change which side of
            // this call they fall on.
            script.getCallSite(66).call(context, self, self);
            Helpers.def(context, self, script, "initialize_sbus_rings", "method__23$RUBY$initialize_sbus_rings", script.getScope(context, script.getScope(3), "LOCAL,max_addresses,0,0,-1", 29), 0, "lib/ascript/control/chip.rb", 226, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "add_user_modules", "method__24$RUBY$add_user_modules", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 33), 0, "lib/ascript/control/chip.rb", 248, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "add_module", "method__25$RUBY$add_module", script.getScope(context, script.getScope(3), "LOCAL,module_type;module_name;controller;module_object,3,0,-1", 34), 3, "lib/ascript/control/chip.rb", 255, CallConfiguration.FrameFullScopeNone, "qmodule_type;qmodule_name;qcontroller");
            Helpers.def(context, self, script, "initialize_modules", "method__26$RUBY$initialize_modules", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 35), 0, "lib/ascript/control/chip.rb", 269, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "do_chip_reset", "method__27$RUBY$do_chip_reset", script.getScope(context, script.getScope(3), "LOCAL,type,1,0,-1", 36), 1, "lib/ascript/control/chip.rb", 274, CallConfiguration.FrameNoneScopeNone, "qtype");
            Helpers.def(context, self, script, "do_jtag_reset", "method__28$RUBY$do_jtag_reset", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 37), 0, "lib/ascript/control/chip.rb", 279, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_device_details", "method__29$RUBY$get_device_details", script.getScope(context, script.getScope(3), "LOCAL,address;addr;data,1,0,-1", 38), 1, "lib/ascript/control/chip.rb", 285, CallConfiguration.FrameFullScopeFull, "qaddress");
            // The value of this last definition becomes the result of the class body; the Control
            // body discards it and returns nil.
            return Helpers.def(context, self, script, "device_full_address", "method__30$RUBY$device_full_address", script.getScope(context, script.getScope(3), "LOCAL,address,1,0,-1", 40), 1, "lib/ascript/control/chip.rb", 303, CallConfiguration.FrameNoneScopeNone, "qaddress");
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * Body of the singleton class. The symbols for the three registries go to calls on the
     * singleton first, then the four class methods are defined; the finally pops the frame pushed
     * in the Chip body.
     */
    public static IRubyObject sclass_3$RUBY$__singleton__(chip script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // The three symbols match the instance variables that the class methods below create
            // lazily, so the names here and in those methods must stay in step.
            script.getCallSite5().call(context, self, self, script.getSymbol0(context, "controllers"));
            script.getCallSite6().call(context, self, self, script.getSymbol1(context, "idcodes"));
            script.getCallSite7().call(context, self, self, script.getSymbol2(context, "idcodes_names"));
            // register_controller and register_idcode have arity -1 and accept at most one options
            // argument; get_controller_by_name and lookup_idcode take exactly one argument.
            Helpers.def(context, self, script, "register_controller", "method__4$RUBY$register_controller", script.getScope5(context, script.getScope4(), "LOCAL,options;opts;name,0,1,-1"), -1, "lib/ascript/control/chip.rb", 52, CallConfiguration.FrameNoneScopeNone, "ooptions");
            Helpers.def(context, self, script, "get_controller_by_name", "method__5$RUBY$get_controller_by_name", script.getScope6(context, script.getScope4(), "LOCAL,name;match,1,0,-1"), 1, "lib/ascript/control/chip.rb", 62, CallConfiguration.FrameFullScopeFull, "qname");
            Helpers.def(context, self, script, "register_idcode", "method__7$RUBY$register_idcode", script.getScope(context, script.getScope(4), "LOCAL,options;opts,0,1,-1", 10), -1, "lib/ascript/control/chip.rb", 85, CallConfiguration.FrameNoneScopeNone, "ooptions");
            return Helpers.def(context, self, script, "lookup_idcode", "method__8$RUBY$lookup_idcode", script.getScope(context, script.getScope(4), "LOCAL,idcode,1,0,-1", 11), 1, "lib/ascript/control/chip.rb", 96, CallConfiguration.FrameFullScopeNone, "qidcode");
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * register_controller(opts = {}): hands :controller and :name to a call on opts and derives a
     * name object from opts. It then stores, under a Regexp built from a value of that object, a
     * controller value taken from the same object, and returns that controller.
     */
    @JRubyMethod(name = "register_controller", frame = true, required = 0, optional = 1, rest = false)
    
    public static IRubyObject method__4$RUBY$register_controller(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        
        IRubyObject options = nil;
        IRubyObject name = nil;
        IRubyObject match = nil;
        
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject opt0;
        // With no argument, opts is a fresh empty hash built on each call, so no default is shared
        // between calls.
        IRubyObject opts = (opt0 = Helpers.optElementOrNull(args, 0, 0)) != null ? opt0 : RubyHash.newHash(context.runtime);

        script.getCallSite8().call(context, self, opts, script.getSymbol3(context, "controller"), script.getSymbol4(context, "name"));
        name = script.getCallSite9().call(context, self, opts);
        // Ruby Regexp equality compares source text and options. Registering the same pattern text
        // twice therefore lands on the same key, and the second controller replaces the first.
        match = script.getCallSite(10).call(context, self, (script.getConstant3(context, script.getScope5(), "Regexp")), script.getCallSite(11).call(context, self, name));
        // Creates @controllers when it is undefined or holds nil or false, the ||= pattern. An
        // existing hash and its entries are left in place.
        if (script.getVariableDefined0(context, "@controllers", self) == null) {
            script.setVariable0("@controllers", self, RubyHash.newHash(context.runtime));
        } else {
            if (!script.getVariable1(context, "@controllers", self).isTrue()) {
                script.setVariable1("@controllers", self, RubyHash.newHash(context.runtime));
            }
        }
        // pollThreadEvents lets pending thread events, such as a Thread#raise or kill aimed at
        // this thread, be handled here, before the hash is written.
        context.pollThreadEvents();
        // The controller is read from name before the hash is written; it is both the stored value
        // and the method's result.
        IRubyObject controller = script.getCallSite(13).call(context, self, name);
        script.getCallSite(12).call(context, self, script.getVariable2(context, "@controllers", self), match, controller);
        return controller;
    }

    @JRubyMethod(name = "get_controller_by_name", frame = true, required = 1, optional = 0, rest = false)
    
    public static IRubyObject method__5$RUBY$get_controller_by_name(chip script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        DynamicScope set0 = context.getCurrentScope();
        // name is kept in slot 0 of the method's heap scope rather than in a Java local, because
        // both search blocks read it through their captured parent scope.
        set0.setValueZeroDepthZero(arg0);
        
        if (script.getVariableDefined3(context, "@controllers", self) == null) {
            script.setVariable2("@controllers", self, RubyHash.newHash(context.runtime));
        } else {
            if (!script.getVariable4(context, "@controllers", self).isTrue()) {
                script.setVariable3("@controllers", self, RubyHash.newHash(context.runtime));
            }
        }
        context.pollThreadEvents();
        // The search result goes to scope slot 1. A hash search that stops on an entry yields its
        // [key, value] pair, and the call with 1 below then takes the value.
        set0.setValueOneDepthZero(script.getCallSite(14).callIter(context, self, script.getVariable5(context, "@controllers", self), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope7(context, script.getScope6(), "BLOCK,k;v,0,0,-1"), "\\=block_0\\%RUBY\\%get_controller_by_name:2:false:2:\\=lib\\|ascript\\|control\\|chip\\,rb:64:true:qk;qv"))));
        if (script.getCallSite(16).call(context, self, set0.getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
            // no idcode may have been registered yet
            if (!script.getVariable(context, 32, "@idcodes_names", self).isTrue()) {
                script.setVariable(20, "@idcodes_names", self, RubyHash.newHash(context.runtime));
            }
            set0.setValueOneDepthZero(script.getCallSite(17).callIter(context, self, script.getVariable6(context, "@idcodes_names", self), Helpers.createBlock19(context, self, script.getBlockBody191(context, script.getScope8(context, script.getScope6(), "BLOCK,k;v,0,0,-1"), "\\=block_1\\%RUBY\\%get_controller_by_name:2:false:2:\\=lib\\|ascript\\|control\\|chip\\,rb:68:true:qk;qv"))));
            // Example: with no controller match but an @idcodes_names entry whose key equals the
            // converted name, the found pair [key, value] yields value. With neither match, the
            // Chip constant resolved in this scope is returned.
            return (script.getCallSite(20).call(context, self, set0.getValueOneDepthZeroOrNil(context.nil)).isTrue()) ? (script.getConstant4(context, script.getScope6(), "Chip")) : (script.getCallSite(21).call(context, self, set0.getValueOneDepthZeroOrNil(context.nil), RubyFixnum.one(context.runtime)));
        } else {
            return script.getCallSite(22).call(context, self, set0.getValueOneDepthZeroOrNil(context.nil), RubyFixnum.one(context.runtime));
        }
    }

    /**
     * First search block: the key and value arguments are unpacked, the value is ignored, and the
     * truthiness of the call on the captured name decides whether this entry is the match.
     */
    static public IRubyObject block_0$RUBY$get_controller_by_name(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope set0 = context.getCurrentScope();
        IRubyObject nil = context.nil;
        
        Helpers.processBlockArgument(context.runtime, block);
        
        IRubyObject key = Helpers.elementOrNil(args, 0, context.nil);
        
        IRubyObject value = Helpers.elementOrNil(args, 1, context.nil);
        
        {
            // getNextCapturedScope reaches the enclosing method's scope, where slot 0 holds name.
            return script.getCallSite(15).call(context, self, set0.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), key);
        }
    }

    static public IRubyObject block_1$RUBY$get_controller_by_name(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope set1 = context.getCurrentScope();
        IRubyObject nil = context.nil;
        
        Helpers.processBlockArgument(context.runtime, block);
        
        IRubyObject key = Helpers.elementOrNil(args, 0, context.nil);
        
        IRubyObject value = Helpers.elementOrNil(args, 1, context.nil);
        
        {
            return script.getCallSite(18).call(context, self, (script.getCallSite(19).call(context, self, set1.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil))), key);
        }
    }

    /**
     * Array-taking entry point: any count other than one raises ArgumentError, and the single
     * argument is forwarded.
     */
    public static IRubyObject method__5$RUBY$get_controller_by_name(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__5$RUBY$get_controller_by_name(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "get_sbus_ring_by_index", frame = true, required = 1, optional = 0, rest = false)
    
    public static IRubyObject method__6$RUBY$get_sbus_ring_by_index(chip script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        // Reads @sbus_rings of the receiving instance with the given index, so the result follows
        // whichever array initialize_sbus_rings last assigned.
        return script.getCallSite(23).call(context, self, script.getVariable7(context, "@sbus_rings", self), arg0);
    }

    public static IRubyObject method__6$RUBY$get_sbus_ring_by_index(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__6$RUBY$get_sbus_ring_by_index(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "register_idcode", frame = true, required = 0, optional = 1, rest = false)
    
    public static IRubyObject method__7$RUBY$register_idcode(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        
        IRubyObject idcode = nil;
        
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject opt0;
        IRubyObject opts = (opt0 = Helpers.optElementOrNull(args, 0, 0)) != null ? opt0 : RubyHash.newHash(context.runtime);

        script.getCallSite(24).call(context, self, opts, script.getSymbol3(context, "controller"), script.getSymbol5(context, "idcode"), script.getSymbol4(context, "name"));
        idcode = script.getCallSite(25).call(context, self, opts);
        // Each registry is created lazily and separately. A class that has only ever called
        // lookup_idcode still has its @idcodes hash reused here rather than replaced.
        if (script.getVariableDefined8(context, "@idcodes", self) == null) {
            script.setVariable4("@idcodes", self, RubyHash.newHash(context.runtime));
        } else {
            if (!script.getVariable9(context, "@idcodes", self).isTrue()) {
                script.setVariable5("@idcodes", self, RubyHash.newHash(context.runtime));
            }
        }
        context.pollThreadEvents();
        // Both the @idcodes key and its value are read from the idcode object. A second object
        // with the same key replaces the first entry.
        script.getCallSite(26).call(context, self, script.getVariable(context, 10, "@idcodes", self), (script.getCallSite(27).call(context, self, idcode)), (script.getCallSite(28).call(context, self, idcode)));
        if (script.getVariableDefined(context, 11, "@idcodes_names", self) == null) {
            script.setVariable6("@idcodes_names", self, RubyHash.newHash(context.runtime));
        } else {
            if (!script.getVariable(context, 12, "@idcodes_names", self).isTrue()) {
                script.setVariable7("@idcodes_names", self, RubyHash.newHash(context.runtime));
            }
        }
        context.pollThreadEvents();
        // The value is read before its key is computed. It is stored in @idcodes_names, returned
        // to the caller, and is what the fallback search in get_controller_by_name later finds.
        IRubyObject name = script.getCallSite(31).call(context, self, idcode);
        script.getCallSite(29).call(context, self, script.getVariable(context, 13, "@idcodes_names", self), (script.getCallSite(30).call(context, self, idcode)), name);
        return name;
    }

    @JRubyMethod(name = "lookup_idcode", frame = true, required = 1, optional = 0, rest = false)
    
    public static IRubyObject method__8$RUBY$lookup_idcode(chip script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        
        IRubyObject idcode = null;
        
        idcode = arg0;
        
        if (script.getVariableDefined(context, 14, "@idcodes", self) == null) {
            script.setVariable8("@idcodes", self, RubyHash.newHash(context.runtime));
        } else {
            if (!script.getVariable(context, 15, "@idcodes", self).isTrue()) {
                script.setVariable9("@idcodes", self, RubyHash.newHash(context.runtime));
            }
        }
        context.pollThreadEvents();
        return script.getCallSite(32).call(context, self, script.getVariable(context, 16, "@idcodes", self), idcode);
    }

    public static IRubyObject method__8$RUBY$lookup_idcode(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__8$RUBY$lookup_idcode(script, context, self, args[0], block);
    }

    /**
     * Array-taking twin of the singleton body; it accepts no arguments.
     */
    public static IRubyObject sclass_3$RUBY$__singleton__(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return sclass_3$RUBY$__singleton__(script, context, self, block);
    }

    @JRubyMethod(name = "initialize", frame = true, required = 2, optional = 1, rest = false)
    
    public static IRubyObject method__9$RUBY$initialize(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        
        // Fewer than two or more than three arguments raise ArgumentError before any instance
        // variable is set.
        Arity.raiseArgumentError(context.runtime, args, 2, 3);
        IRubyObject parent = (Helpers.elementOrNil(args, 0, context.nil));
        IRubyObject system = (Helpers.elementOrNil(args, 1, context.nil));
        IRubyObject opt0;
        IRubyObject opts = (opt0 = Helpers.optElementOrNull(args, 2, 0)) != null ? opt0 : RubyHash.newHash(context.runtime);

        // :chipnum and :chipname are handed to a call on opts before anything is stored, so a
        // failure in that call leaves the new object with none of its state set.
        script.getCallSite(37).call(context, self, opts, script.getSymbol9(context, "chipnum"), script.getSymbol8(context, "chipname"));
        script.setVariable(10, "@parent", self, parent);
        script.setVariable(11, "@system", self, system);
        script.setVariable(12, "@chipnum", self, (script.getCallSite(38).call(context, self, opts, script.getSymbol9(context, "chipnum"))));
        script.setVariable(13, "@chipname", self, (script.getCallSite(39).call(context, self, opts, script.getSymbol8(context, "chipname"))));
        script.setVariable(14, "@sbus_rings", self, context.runtime.newArray());
        script.setVariable(15, "@modules", self, RubyHash.newHash(context.runtime));
        // The manager is built after @sbus_rings and @modules exist, so anything it reads from the
        // chip during construction already sees them.
        script.setVariable(16, "@scan_chains", self, (script.getCallSite(40).call(context, self, (script.getConstant5(context, script.getScope(12), "ScanChainManager")), self)));
        script.setVariable(17, "@esb_file_name", self, script.getString2(context, 32));
        // The value of this last assignment is what initialize returns, though Ruby's new ignores
        // it.
        return script.setVariable(18, "@lsb_file_name", self, script.getString2(context, 32));
    }

    @JRubyMethod(name = "display", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__10$RUBY$display(chip script, ThreadContext context, IRubyObject self, Block block) {
        script.getCallSite(41).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getVariable(context, 17, "@chipnum", self)), script.getByteList3(), 32), script.getVariable(context, 18, "@chipname", self)));
        return context.nil;
    }

    public static IRubyObject method__10$RUBY$display(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__10$RUBY$display(script, context, self, block);
    }

    @JRubyMethod(name = "get_board_loc_by_address", frame = true, required = 1, optional = 0, rest = false)
    
    public static IRubyObject method__11$RUBY$get_board_loc_by_address(chip script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        
        IRubyObject address = null;
        
        address = arg0;
        
        return context.nil;
    }

    public static IRubyObject method__11$RUBY$get_board_loc_by_address(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__11$RUBY$get_board_loc_by_address(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "get_fec_status", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__12$RUBY$get_fec_status(chip script, ThreadContext context, IRubyObject self, Block block) {
        return context.nil;
    }

    public static IRubyObject method__12$RUBY$get_fec_status(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__12$RUBY$get_fec_status(script, context, self, block);
    }

    @JRubyMethod(name = "discover", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__13$RUBY$discover(chip script, ThreadContext context, IRubyObject self, Block block) {
        // These two calls come before @sbus_rings is read, so the loop below walks whatever array
        // they leave in @sbus_rings.
        script.getCallSite(42).call(context, self, self);
        script.getCallSite(43).call(context, self, self);
        script.getCallSite(44).callIter(context, self, script.getVariable(context, 19, "@sbus_rings", self), Helpers.createBlock19(context, self, script.getBlockBody192(context, script.getScope(context, script.getScope(16), "BLOCK,ring,0,0,-1", 17), "\\=block_2\\%RUBY\\%discover:1:false:2:\\=lib\\|ascript\\|control\\|chip\\,rb:153:true:qring")));
        script.getCallSite(47).call(context, self, script.getVariable(context, 20, "@scan_chains", self));
        // The comparison runs after the manager's own call, so it sees the manager as that call
        // left it.
        return (script.getCallSite(48).call(context, self, script.getCallSite(49).call(context, self, script.getCallSite(50).call(context, self, script.getVariable(context, 21, "@scan_chains", self))), 0L).isTrue()) ? (script.getCallSite(51).call(context, self, self, script.getVariable(context, 22, "@scan_chains", self))) : (context.nil);
    }

    /**
     * Per-ring block: an entry for which the first test is truthy is passed over with nil; any
     * other entry receives a no-argument call.
     */
    static public IRubyObject block_2$RUBY$discover(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope set0 = context.getCurrentScope();
        
        IRubyObject nil;
        nil = context.nil;
        
        Helpers.processBlockArgument(context.runtime, block);
        
        IRubyObject ring = Helpers.elementOrNil(args, 0, context.nil);
        
        return ((script.getCallSite(45).call(context, self, ring).isTrue())) ? (context.nil) : (script.getCallSite(46).call(context, self, ring));
    }

    public static IRubyObject method__13$RUBY$discover(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__13$RUBY$discover(script, context, self, block);
    }

    @JRubyMethod(name = "get_sbus_rings", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__14$RUBY$get_sbus_rings(chip script, ThreadContext context, IRubyObject self, Block block) {
        // Returns the @sbus_rings array itself, not a copy, so a caller that changes it changes
        // the chip's rings.
        return script.getVariable(context, 23, "@sbus_rings", self);
    }

    public static IRubyObject method__14$RUBY$get_sbus_rings(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__14$RUBY$get_sbus_rings(script, context, self, block);
    }

    @JRubyMethod(name = "sbus_ring", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__15$RUBY$sbus_ring(chip script, ThreadContext context, IRubyObject self, Block block) {
        // Shortcut for the entry stored at index 0 of @sbus_rings. When ring 0 was skipped, the
        // result is nil even if later rings exist.
        return script.getCallSite(52).call(context, self, script.getVariable(context, 24, "@sbus_rings", self), (RubyFixnum.zero(context.runtime)));
    }

    public static IRubyObject method__15$RUBY$sbus_ring(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__15$RUBY$sbus_ring(script, context, self, block);
    }

    @JRubyMethod(name = "instruments", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__16$RUBY$instruments(chip script, ThreadContext context, IRubyObject self, Block block) {
        // Applies a no-argument call to the result of another no-argument call on the chip;
        // instrument_manager is an alias of this method.
        return script.getCallSite(53).call(context, self, (script.getCallSite(54).call(context, self, self)));
    }

    public static IRubyObject method__16$RUBY$instruments(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__16$RUBY$instruments(script, context, self, block);
    }

    @JRubyMethod(name = "sram_reset", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__17$RUBY$sram_reset(chip script, ThreadContext context, IRubyObject self, Block block) {
        return script.getCallSite(55).callIter(context, self, script.getVariable(context, 25, "@sbus_rings", self), Helpers.createBlock19(context, self, script.getBlockBody193(context, script.getScope(context, script.getScope(21), "BLOCK,ring,0,0,-1", 22), "\\=block_3\\%RUBY\\%sram_reset:1:false:2:\\=lib\\|ascript\\|control\\|chip\\,rb:184:false:qring")));
    }

    static public IRubyObject block_3$RUBY$sram_reset(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope set0 = context.getCurrentScope();
        set0.setValueZeroDepthZero(context.nil);
        
        Helpers.processBlockArgument(context.runtime, block);
        
        // The ring is stored in slot 0 of the block's heap scope, and the nil test reads it back
        // from there.
        set0.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        // the index of a ring that the chip skipped holds nil
        if (set0.getValueZeroDepthZeroOrNil(context.nil).isNil()) {
            return context.nil;
        }
        
        return script.getCallSite(56).callIter(context, self, (script.getCallSite(57).call(context, self, set0.getValueZeroDepthZeroOrNil(context.nil))), Helpers.createBlock19(context, self, script.getBlockBody194(context, script.getScope(context, script.getScope(22), "BLOCK,device,0,0,-1", 23), "\\=block_4\\%RUBY\\%sram_reset:1:false:2:\\=lib\\|ascript\\|control\\|chip\\,rb:185:true:qdevice")));
    }

    static public IRubyObject block_4$RUBY$sram_reset(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        
        IRubyObject nil = context.nil;
        nil = context.nil;
        
        Helpers.processBlockArgument(context.runtime, block);
        
        IRubyObject device = Helpers.elementOrNil(args, 0, context.nil);
        
        // The SerdesOM4 test runs only when the Serdes test fails, so a device that would pass
        // both still gets a single call.
        IRubyObject test1 = script.getCallSite(58).call(context, self, device, (script.getConstant6(context, script.getScope(23), "Serdes")));
        if (!test1.isTrue()) {
            test1 = script.getCallSite(59).call(context, self, device, (script.getConstant7(context, script.getScope(23), "SerdesOM4")));
        }
        return (test1.isTrue()) ? (script.getCallSite(60).call(context, self, device)) : (context.nil);
    }

    public static IRubyObject method__17$RUBY$sram_reset(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__17$RUBY$sram_reset(script, context, self, block);
    }

    @JRubyMethod(name = "jtag_reset", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__18$RUBY$jtag_reset(chip script, ThreadContext context, IRubyObject self, Block block) {
        // Passes the text at byte-list slot 4 to a call on the chip; do_jtag_reset makes the same
        // call through its own call site.
        return script.getCallSite(61).call(context, self, self, script.getString4(context, 32));
    }

    public static IRubyObject method__18$RUBY$jtag_reset(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__18$RUBY$jtag_reset(script, context, self, block);
    }

    @JRubyMethod(name = "start", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__19$RUBY$start(chip script, ThreadContext context, IRubyObject self, Block block) {
        return context.nil;
    }

    public static IRubyObject method__19$RUBY$start(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__19$RUBY$start(script, context, self, block);
    }

    @JRubyMethod(name = "power_on", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__20$RUBY$power_on(chip script, ThreadContext context, IRubyObject self, Block block) {
        // power_on and power_off each apply one call to an object obtained from the chip by a
        // no-argument call; they differ only in which call is applied.
        return script.getCallSite(62).call(context, self, (script.getCallSite(63).call(context, self, self)));
    }

    public static IRubyObject method__20$RUBY$power_on(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__20$RUBY$power_on(script, context, self, block);
    }

    @JRubyMethod(name = "power_off", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__21$RUBY$power_off(chip script, ThreadContext context, IRubyObject self, Block block) {
        return script.getCallSite(64).call(context, self, (script.getCallSite(65).call(context, self, self)));
    }

    public static IRubyObject method__21$RUBY$power_off(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__21$RUBY$power_off(script, context, self, block);
    }

    @JRubyMethod(name = "inspect", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__22$RUBY$inspect(chip script, ThreadContext context, IRubyObject self, Block block) {
        return context.nil;
    }

    public static IRubyObject method__22$RUBY$inspect(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__22$RUBY$inspect(script, context, self, block);
    }

    @JRubyMethod(name = "initialize_sbus_rings", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__23$RUBY$initialize_sbus_rings(chip script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope set0 = context.getCurrentScope();
        
        // Assigning a new array drops rings from an earlier call from @sbus_rings, while any
        // holder of the old array keeps it unchanged.
        script.setVariable(19, "@sbus_rings", self, context.runtime.newArray());
        // The list comes from a call on the chip whose argument is the result of another
        // no-argument call on the chip; it is kept in scope slot 0 for the iteration below.
        set0.setValueZeroDepthZero(script.getCallSite(67).call(context, self, self, (script.getCallSite(68).call(context, self, self))));
        script.getCallSite(69).callIter(context, self, set0.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody195(context, script.getScope(context, script.getScope(29), "BLOCK,max_address;index;ring,0,0,-1", 30), "\\=block_5\\%RUBY\\%initialize_sbus_rings:2:false:2:\\=lib\\|ascript\\|control\\|chip\\,rb:229:true:qmax_address;qindex")));
        return script.getCallSite(76).callIter(context, self, script.getVariable(context, 27, "@sbus_rings", self), Helpers.createBlock19(context, self, script.getBlockBody196(context, script.getScope(context, script.getScope(29), "BLOCK,s;index,0,0,-1", 31), "\\=block_6\\%RUBY\\%initialize_sbus_rings:2:false:2:\\=lib\\|ascript\\|control\\|chip\\,rb:239:false:qs;qindex")));
    }

    /**
     * Per-entry block receiving (max_address, index). When the comparison with 0 is true the block
     * takes next, so no ring is built and nothing is stored at that index. Example: if indices 0
     * and 2 pass and index 1 is skipped, storing at 2 leaves an array of length 3 whose slot 1 is
     * nil.
     */
    static public IRubyObject block_5$RUBY$initialize_sbus_rings(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        nil = context.nil;
        IRubyObject ring = null;
        
        Helpers.processBlockArgument(context.runtime, block);
        
        IRubyObject maxAddress = Helpers.elementOrNil(args, 0, context.nil);
        
        IRubyObject index = Helpers.elementOrNil(args, 1, context.nil);
        
        {
            if (script.getCallSite(70).call(context, self, maxAddress, 0L).isTrue()) {
                context.pollThreadEvents();
                return Helpers.nextJump(context.nil);
            }
            // The ring is built from the SbusRing constant with the chip, a value from another
            // no-argument call on the chip, and the index.
            ring = script.getCallSite(71).call(context, self, (script.getConstant8(context, script.getScope(30), "SbusRing")), self, (script.getCallSite(72).call(context, self, self)), index);
            // The ring's name is "SBus Ring " followed by the index; index 2 gives "SBus Ring 2".
            script.getCallSite(73).call(context, self, ring, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList5(), 32), index));
            // Storing by index rather than appending keeps each position in @sbus_rings equal to
            // the entry's index in the list.
            script.getCallSite(74).call(context, self, script.getVariable(context, 26, "@sbus_rings", self), index, ring);
            // Handing the ring to the chip comes after the store, so that call already finds the
            // ring in @sbus_rings.
            return script.getCallSite(75).call(context, self, self, ring);
        }
    }

    /**
     * Per-slot block receiving (s, index). nil slots are visited too, so a reader exists for every
     * index up to the last stored ring, and the name is "sbus_ring" plus the index, such as
     * "sbus_ring2".
     */
    static public IRubyObject block_6$RUBY$initialize_sbus_rings(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope set1 = context.getCurrentScope();
        // Both parameters live in this block's heap scope, slots 0 and 1, because the reader body
        // below reads the index back through its captured parent scope each time the reader is
        // called.
        set1.setValueOneDepthZero(set1.setValueZeroDepthZero(context.nil));
        
        Helpers.processBlockArgument(context.runtime, block);
        
        set1.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        
        set1.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        
        {
            // defines an accessor method per ring index that returns that ring
            return script.getCallSite(77).callIter(context, self, (script.getCallSite(78).call(context, self, self)), script.getSymbol(context, 11, "define_method"), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList6(), 32), set1.getValueOneDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, script.getBlockBody197(context, script.getScope(context, script.getScope(31), "BLOCK,,0,0,-1", 32), "\\=block_7\\%RUBY\\%initialize_sbus_rings:0:false:2:\\=lib\\|ascript\\|control\\|chip\\,rb:240:true:NONE")));
        }
    }

    static public IRubyObject block_7$RUBY$initialize_sbus_rings(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope set0 = context.getCurrentScope();
        
        Helpers.processBlockArgument(context.runtime, block);
        {
            return script.getCallSite(79).call(context, self, script.getVariable(context, 28, "@sbus_rings", self), (set0.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)));
        }
    }

    public static IRubyObject method__23$RUBY$initialize_sbus_rings(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__23$RUBY$initialize_sbus_rings(script, context, self, block);
    }

    @JRubyMethod(name = "add_user_modules", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__24$RUBY$add_user_modules(chip script, ThreadContext context, IRubyObject self, Block block) {
        return context.nil;
    }

    public static IRubyObject method__24$RUBY$add_user_modules(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__24$RUBY$add_user_modules(script, context, self, block);
    }

    @JRubyMethod(name = "add_module", frame = true, required = 3, optional = 0, rest = false)
    
    public static IRubyObject method__25$RUBY$add_module(chip script, ThreadContext context, IRubyObject self, IRubyObject arg0, IRubyObject arg1, IRubyObject arg2, Block block) {
        IRubyObject nil = context.nil;
        
        IRubyObject module_type = null;
        IRubyObject module_name = null;
        IRubyObject controller = null;
        IRubyObject module_object = null;
        
        module_type = arg0;
        
        module_name = arg1;
        
        controller = arg2;
        
        module_object = script.getCallSite(80).call(context, self, script.getVariable(context, 29, "@modules", self), module_type);
        // Example: two calls with the same type build one Modules object on the first call and
        // reuse it on the second, so both names end up on that one object.
        if (script.getCallSite(81).call(context, self, module_object).isTrue()) {
            module_object = script.getCallSite(82).call(context, self, (script.getConstant9(context, script.getScope(34), "Modules")), self, (script.getCallSite(83).call(context, self, self)));
            script.getCallSite(84).call(context, self, module_object, module_type);
            script.getCallSite(85).call(context, self, script.getVariable(context, 30, "@modules", self), module_type, module_object);
            script.getCallSite(86).call(context, self, self, module_object);
        }
        return script.getCallSite(87).call(context, self, module_object, module_name, controller);
    }

    public static IRubyObject method__25$RUBY$add_module(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__25$RUBY$add_module(script, context, self, args[0], args[1], args[2], block);
    }

    @JRubyMethod(name = "initialize_modules", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__26$RUBY$initialize_modules(chip script, ThreadContext context, IRubyObject self, Block block) {
        // Makes a single no-argument call on the chip and returns its result.
        return script.getCallSite(88).call(context, self, self);
    }

    public static IRubyObject method__26$RUBY$initialize_modules(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__26$RUBY$initialize_modules(script, context, self, block);
    }

    @JRubyMethod(name = "do_chip_reset", frame = true, required = 1, optional = 0, rest = false)
    
    public static IRubyObject method__27$RUBY$do_chip_reset(chip script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        
        IRubyObject type = null;
        
        type = arg0;
        
        // do_chip_reset(type): passes type to a call on an object obtained from the chip by a
        // no-argument call.
        return script.getCallSite(89).call(context, self, (script.getCallSite(90).call(context, self, self)), type);
    }

    public static IRubyObject method__27$RUBY$do_chip_reset(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__27$RUBY$do_chip_reset(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "do_jtag_reset", frame = true, required = 0, optional = 0, rest = false)
    
    public static IRubyObject method__28$RUBY$do_jtag_reset(chip script, ThreadContext context, IRubyObject self, Block block) {
        return script.getCallSite(91).call(context, self, self, script.getString4(context, 32));
    }

    public static IRubyObject method__28$RUBY$do_jtag_reset(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__28$RUBY$do_jtag_reset(script, context, self, block);
    }

    /**
     * get_device_details(address): a String address is first converted through a one-slot
     * container. The rings are then searched in index order, nil slots skipped, for a device at
     * that address that tests true against Serdes or SerdesOM4, and the first such device's
     * details are returned.
     */
    @JRubyMethod(name = "get_device_details", frame = true, required = 1, optional = 0, rest = false)
    
    public static IRubyObject method__29$RUBY$get_device_details(chip script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        DynamicScope set1 = context.getCurrentScope();
        set1.setValueZeroDepthZero(arg0);
        
        // The test compares a value taken from address with the String constant; an address in any
        // other form skips the conversion and is used as given.
        if (script.getCallSite(92).call(context, self, (script.getCallSite(93).call(context, self, set1.getValueZeroDepthZeroOrNil(context.nil))), (script.getConstant(context, script.getScope(38), "String", 10))).isTrue()) {
            // The container comes from a chain of no-argument calls starting on the chip, ending
            // in a call with 1. The conversion call then receives the address, nil and the
            // container, and the value read back replaces address in slot 0, where the search
            // block reads it.
            set1.setValueOneDepthZero(script.getCallSite(94).call(context, self, (script.getCallSite(95).call(context, self, (script.getCallSite(96).call(context, self, (script.getCallSite(97).call(context, self, self)))))), (RubyFixnum.one(context.runtime))));
            script.getCallSite(98).call(context, self, (script.getCallSite(99).call(context, self, self)), set1.getValueZeroDepthZeroOrNil(context.nil), context.nil, set1.getValueOneDepthZeroOrNil(context.nil));
            set1.setValueZeroDepthZero(script.getCallSite(100).call(context, self, set1.getValueOneDepthZeroOrNil(context.nil)));
        }
        // Slot 2 starts as an empty hash, so when no ring holds a matching device the caller gets
        // that empty hash.
        set1.setValueTwoDepthZero(RubyHash.newHash(context.runtime));
        script.getCallSite(101).callIter(context, self, script.getVariable(context, 31, "@sbus_rings", self), Helpers.createBlock19(context, self, script.getBlockBody198(context, script.getScope(context, script.getScope(38), "BLOCK,ring;device,0,0,-1", 39), "\\=block_8\\%RUBY\\%get_device_details:1:false:2:\\=lib\\|ascript\\|control\\|chip\\,rb:293:true:qring")));
        return set1.getValueTwoDepthZeroOrNil(context.nil);
    }

    /**
     * Per-ring block: a nil ring returns at once. Otherwise the device at the captured address is
     * looked up on the ring, and only a device that passes the first test is then tested against
     * Serdes and SerdesOM4.
     */
    static public IRubyObject block_8$RUBY$get_device_details(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope set1 = context.getCurrentScope();
        
        IRubyObject nil;
        nil = context.nil;
        
        Helpers.processBlockArgument(context.runtime, block);
        
        IRubyObject ring = Helpers.elementOrNil(args, 0, context.nil);
        // the index of a ring that the chip skipped holds nil
        if (ring.isNil()) {
            return context.nil;
        }
        
        IRubyObject device = script.getCallSite(102).call(context, self, ring, set1.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
        // The type tests run only when the first test on the looked-up device passes, so a lookup
        // that finds nothing never reaches them.
        IRubyObject test5 = script.getCallSite(103).call(context, self, (script.getCallSite(104).call(context, self, device)));
        if (test5.isTrue()) {
            test5 = script.getCallSite(105).call(context, self, device, (script.getConstant(context, script.getScope(39), "Serdes", 11)));
            if (!test5.isTrue()) {
                test5 = script.getCallSite(106).call(context, self, device, (script.getConstant(context, script.getScope(39), "SerdesOM4", 12)));
            }
        }
        if (test5.isTrue()) {
            // The details go into slot 2 of the method's scope, and breakJump ends the iteration,
            // so the first matching ring wins. For example, a match on ring 1 leaves ring 2
            // unsearched even if ring 2 also holds a matching device.
            set1.getNextCapturedScope().setValueTwoDepthZero(script.getCallSite(107).call(context, self, device));
            return Helpers.breakJump(context, context.nil);
        } else {
            return (context.nil);
        }
    }

    public static IRubyObject method__29$RUBY$get_device_details(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__29$RUBY$get_device_details(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "device_full_address", frame = true, required = 1, optional = 0, rest = false)
    
    public static IRubyObject method__30$RUBY$device_full_address(chip script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        
        IRubyObject address = null;
        
        address = arg0;
        
        // Returns a call on the chip whose arguments are, in order, a value from another
        // no-argument call on the chip, 0 and the given address.
        return script.getCallSite(108).call(context, self, self, (script.getCallSite(109).call(context, self, self)), (RubyFixnum.zero(context.runtime)), address);
    }

    public static IRubyObject method__30$RUBY$device_full_address(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__30$RUBY$device_full_address(script, context, self, args[0], block);
    }

    /**
     * Array-taking twin of the class body; like the two module twins below, it accepts no
     * arguments.
     */
    public static IRubyObject class_2$RUBY$Chip(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$Chip(script, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Control(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(chip script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }

    /**
     * load: sets a fresh root scope for the file and runs the top-level body with the given self
     * and no arguments. postLoad in the finally restores the context even when loading raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    /**
     * Standalone entry: builds the script and names it after its own class resource. It then
     * starts a runtime with the command-line arguments as ARGV and loads the file against the
     * top-level self, which defines the modules and the class.
     */
    public static void main(final String[] args) {
        chip script = new chip();
        String filename = chip.class.getClassLoader().getResource("lib/ascript/control/chip.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby runtime = Ruby.newInstance(config);
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
}
