/*
 * Defines the Ruby class Ascript::Control::Avsp7412 as a subclass of the Chip constant found in
 * Ascript::Control, and loads it into a JRuby runtime. Loading runs a chain: load sets up the root
 * scope, __file__ requires the avsp_common path and opens module Ascript, which opens Control,
 * which opens the class, whose body includes AvspCommon, registers the class with Chip and defines
 * its instance methods. Those methods call aapl, chipnum and AAPL constants on the instance to map
 * device addresses to SD0 to SD7 labels, set a device mode, run batch tuning and write an SBus
 * register. initialize must run first, because both address lookups read the @board_loc_address
 * hash it stores.
 */
package lib.ascript.control.plugins.chips;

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
 * Every static body takes this object as cls and reads call sites, strings, symbols, scopes and
 * constants from its runtime cache by index, so each index used below has to match the tables the
 * constructor fills.
 */
public class avsp7412 extends AbstractScript {
    /**
     * Records the .rb path and a line number on the thread context, so errors and backtraces
     * raised afterwards report that source location.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/plugins/chips/avsp7412.rb", line);
    }

    //
    // Compiled module body method
    //

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Requires the path held in byte list 0 (ascript/control/plugins/chips/avsp_common) before
        // any module is opened, so the Chip and AvspCommon constants can resolve when the class
        // body runs further down.
        cls.getCallSite0().call(context, self, self, cls.getString0(context, 32));
        // The namespace starts from the script's top scope; defineOrGetModuleUnder reopens Ascript
        // when it already exists instead of replacing it, so several chip files can add to one
        // module.
        RubyModule scope = Helpers.prepareClassNamespace(context, cls.getScope0(), context.nil);
        RubyModule initialClass = scope.defineOrGetModuleUnder("Ascript");
        // Pushes a scope for the module body; module__0$RUBY$Ascript pops it in its finally block,
        // so the two calls must stay paired or later bodies run in the wrong scope.
        context.preCompiledClassDummyScope(initialClass, cls.getScope1(context, cls.getScope0( ), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(cls, context, initialClass, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point that forwards to the static body with this object as the cache holder.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    //
    // Compiled module body
    //

    public static IRubyObject module__0$RUBY$Ascript(avsp7412 cls, ThreadContext context, IRubyObject self, Block block) {
        try {
            // Resolves Control under Ascript the same way Ascript was resolved, reusing it when it
            // is already defined.
            RubyModule scope = Helpers.prepareClassNamespace(context, cls.getScope1(), context.nil);
            RubyModule initialClass = scope.defineOrGetModuleUnder("Control");
            // Scope push for Control, matched by the postCompiledClass call in the finally below,
            // which runs even when the nested body raises.
            context.preCompiledClassDummyScope(initialClass, cls.getScope2(context, cls.getScope1( ), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(cls, context, initialClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    //
    // Compiled module body
    //

    public static IRubyObject module__1$RUBY$Control(avsp7412 cls, ThreadContext context, IRubyObject self, Block block) {
        try {
            // The superclass is whatever the constant Chip resolves to from Control's scope; it
            // must be a class, and if Avsp7412 already exists with a different superclass Ruby
            // raises a superclass mismatch when the class is reopened.
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime, cls.getConstant0(context , cls.getScope2(), "Chip"));
            RubyModule scope = Helpers.prepareClassNamespace(context, cls.getScope2(), context.nil);
            RubyClass initialClass = scope.defineOrGetClassUnder("Avsp7412", superClass);
            context.preCompiledClass(initialClass, cls.getScope3(context, cls.getScope2( ), "LOCAL,,0,0,-1"));
            class_2$RUBY$Avsp7412(cls, context, initialClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    //
    // Compiled class body
    //

    public static IRubyObject class_2$RUBY$Avsp7412(avsp7412 cls, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope dynamicScope_ = context.getCurrentScope();
        dynamicScope_.getValues();
        context.getCurrentScope();
        try {
            // Calls include on the class with the AvspCommon constant, so that module's methods
            // become available to instances.
            cls.getCallSite1().call(context, self, self, cls.getConstant1(context , cls.getScope3(), "AvspCommon"));
            // Calls register_controller on Chip with a two-entry hash: controller is the class
            // itself, and name is a regexp built from byte list 1 (avsp-7412) with option flags
            // 513.
            cls.getCallSite2().call(context, self, cls.getConstant2(context , cls.getScope3(), "Chip"), Helpers.constructSmallHash(context.runtime, cls.getSymbol0(context, "controller"), self, cls.getSymbol1(context, "name"), cls.getRegexp0(context, cls.getByteList1(), 513)));
            // Each def binds a Ruby method name to the static Java method of the same label below,
            // with its scope layout and arity; arity follows Ruby's rule of negative
            // required-plus-one when optionals exist, so -3 for initialize means two required and
            // some optional, and -1 means no required arguments.
            Helpers.def(context, self, cls, "add_user_modules", "method__3$RUBY$add_user_modules", cls.getScope4(context , cls.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/chips/avsp7412.rb", 19, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, cls, "initialize", "method__4$RUBY$initialize", cls.getScope5(context , cls.getScope3(), "LOCAL,parent;system;opts,2,1,-1"), -3, "lib/ascript/control/plugins/chips/avsp7412.rb", 23, CallConfiguration.FrameFullScopeFull, "qparent;qsystem;oopts");
            Helpers.def(context, self, cls, "get_board_loc_by_address", "method__5$RUBY$get_board_loc_by_address", cls.getScope6(context , cls.getScope3(), "LOCAL,address,1,0,-1"), 1, "lib/ascript/control/plugins/chips/avsp7412.rb", 48, CallConfiguration.FrameFullScopeNone, "qaddress");
            Helpers.def(context, self, cls, "set_mode_direct", "method__6$RUBY$set_mode_direct", cls.getScope7(context , cls.getScope3(), "LOCAL,options;opts;mode;state,0,1,-1"), -1, "lib/ascript/control/plugins/chips/avsp7412.rb", 55, CallConfiguration.FrameNoneScopeNone, "ooptions");
            Helpers.def(context, self, cls, "get_7412_mod_serdes", "method__7$RUBY$get_7412_mod_serdes", cls.getScope8(context , cls.getScope3(), "LOCAL,mod_serdes,0,0,-1"), 0, "lib/ascript/control/plugins/chips/avsp7412.rb", 67, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, cls, "get_7412_host_serdes", "method__8$RUBY$get_7412_host_serdes", cls.getScope9(context , cls.getScope( 3), "LOCAL,host_serdes,0,0,-1"), 0, "lib/ascript/control/plugins/chips/avsp7412.rb", 73, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, cls, "batch_tune", "method__9$RUBY$batch_tune", cls.getScope(context , cls.getScope( 3), "LOCAL,serdes_list;tune_options;dfe_state;dfe_state_r;opts;mode,0,2,-1", 10), -1, "lib/ascript/control/plugins/chips/avsp7412.rb", 79, CallConfiguration.FrameNoneScopeNone, "oserdes_list;otune_options");
            Helpers.def(context, self, cls, "select_master", "method__10$RUBY$select_master", cls.getScope(context , cls.getScope( 3), "LOCAL,serdes_addr;sbus_addr,1,0,-1", 11), 1, "lib/ascript/control/plugins/chips/avsp7412.rb", 113, CallConfiguration.FrameNoneScopeNone, "qserdes_addr");
            Helpers.def(context, self, cls, "get_mode", "method__11$RUBY$get_mode", cls.getScope(context , cls.getScope( 3), "LOCAL,mode,0,0,-1", 12), 0, "lib/ascript/control/plugins/chips/avsp7412.rb", 119, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, cls, "get_board_loc_by_address", "method__12$RUBY$get_board_loc_by_address", cls.getScope(context , cls.getScope( 3), "LOCAL,address,1,0,-1", 13), 1, "lib/ascript/control/plugins/chips/avsp7412.rb", 125, CallConfiguration.FrameFullScopeNone, "qaddress");
            // The value of the last def becomes the value of the class body.
            return Helpers.def(context, self, cls, "get_7412_host_mod_to_address", "method__13$RUBY$get_7412_host_mod_to_address", cls.getScope(context , cls.getScope( 3), "LOCAL,host_mod_to_address,0,0,-1", 14), 0, "lib/ascript/control/plugins/chips/avsp7412.rb", 130, CallConfiguration.FrameNoneScopeNone, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }

    //
    // Compiled method
    //

    @JRubyMethod(name = "add_user_modules", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$add_user_modules(avsp7412 cls, ThreadContext context, IRubyObject self, Block block) {
        // Calls add_module on self with the strings Modules and Serdes Overview and a new
        // SbusController built with self passed twice; Java evaluates these arguments left to
        // right, so the controller is created just before the call, and add_module's result is
        // returned.
        return cls.getCallSite3().call(context, self, self, cls.getString2(context, 32), cls.getString3(context, 32), cls.getCallSite4().call(context, self, cls.getConstant3(context , cls.getScope4(), "SbusController"), self, self));
    }

    //
    // Compiled method
    //

    public static IRubyObject method__3$RUBY$add_user_modules(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // The array form of the call raises ArgumentError unless no arguments were given, then
        // uses the fixed-arity body.
        Helpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$add_user_modules(cls, context, self, block);
    }

    //
    // Compiled method
    //

    @JRubyMethod(name = "initialize", frame = true, required = 2, optional = 1, rest = false)
    public static IRubyObject method__4$RUBY$initialize(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {

        DynamicScope dynamicScope_ = context.getCurrentScope();

        // Scope processes incoming arguments
        {
            // Raises ArgumentError unless two or three arguments were passed.
            Arity.raiseArgumentError(context.runtime, args, 2, 3);
            dynamicScope_.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
            dynamicScope_.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
            // A missing third argument becomes a new empty Hash on every call, so two instances
            // never share one default options hash.
            IRubyObject value_ = Helpers.optElementOrNull(args, 2, 0);
            if (value_ != null) {
                dynamicScope_.setValueTwoDepthZero(value_);
            } else {
                dynamicScope_.setValueTwoDepthZero(RubyHash.newHash(context.runtime));
            }
        }

        {
            IRubyObject self0_ = self;
            // The super call takes its arguments from the current scope slots, not from args, so
            // the slots must be filled first; super therefore sees parent, system and the
            // defaulted opts, and it also receives the caller's block.
            cls.getCallSite5().callVarargs(context, self, self0_, Helpers.getArgValues(context), block);
        }
        // Builds the address-to-label hash: each key is aapl.aapl_addr_to_str applied to
        // device_full_address of an AAPL::AVSP_7412_SDn constant, and each value is the label
        // string SDn; this line adds SD0 to SD2 and the following lines add SD3 to SD7.
        RubyHash value_ = Helpers.constructSmallHash(context.runtime, cls.getCallSite6().call(context, self, cls.getCallSite7().call(context, self, self), cls.getCallSite8().call(context, self, self, cls.getConstantFrom5(Helpers.checkIsModule(cls.getConstant4(context , cls.getScope5(), "AAPL")), context, "AVSP_7412_SD0"))), cls.getString4(context, 32), cls.getCallSite9().call(context, self, cls.getCallSite(10).call(context, self, self), cls.getCallSite(11).call(context, self, self, cls.getConstantFrom7(Helpers.checkIsModule(cls.getConstant6(context , cls.getScope5(), "AAPL")), context, "AVSP_7412_SD1"))), cls.getString5(context, 32), cls.getCallSite(12).call(context, self, cls.getCallSite(13).call(context, self, self), cls.getCallSite(14).call(context, self, self, cls.getConstantFrom9(Helpers.checkIsModule(cls.getConstant8(context , cls.getScope5(), "AAPL")), context, "AVSP_7412_SD2"))), cls.getString6(context, 32));
        // Adds the SD3 entry; if two devices ever produced the same address string, the later
        // label would overwrite the earlier one and only one label would remain for that key.
        value_.fastASetSmallCheckString(context.runtime, cls.getCallSite(15).call(context, self, cls.getCallSite(16).call(context, self, self), cls.getCallSite(17).call(context, self, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope5(), "AAPL", 10)), context, "AVSP_7412_SD3", 11))), cls.getString7(context, 32));
        value_.fastASetSmallCheckString(context.runtime, cls.getCallSite(18).call(context, self, cls.getCallSite(19).call(context, self, self), cls.getCallSite(20).call(context, self, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope5(), "AAPL", 12)), context, "AVSP_7412_SD4", 13))), cls.getString8(context, 32));
        value_.fastASetSmallCheckString(context.runtime, cls.getCallSite(21).call(context, self, cls.getCallSite(22).call(context, self, self), cls.getCallSite(23).call(context, self, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope5(), "AAPL", 14)), context, "AVSP_7412_SD5", 15))), cls.getString9(context, 32));
        value_.fastASetSmallCheckString(context.runtime, cls.getCallSite(24).call(context, self, cls.getCallSite(25).call(context, self, self), cls.getCallSite(26).call(context, self, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope5(), "AAPL", 16)), context, "AVSP_7412_SD6", 17))), cls.getString(context, 10, 32));
        value_.fastASetSmallCheckString(context.runtime, cls.getCallSite(27).call(context, self, cls.getCallSite(28).call(context, self, self), cls.getCallSite(29).call(context, self, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope5(), "AAPL", 18)), context, "AVSP_7412_SD7", 19))), cls.getString(context, 11, 32));
        // Stores the hash that both get_board_loc_by_address definitions read; new ignores
        // initialize's return value, so the assignment only matters for that stored hash.
        return cls.setVariable0("@board_loc_address", self, value_);
    }

    //
    // Compiled method
    //

    @JRubyMethod(name = "get_board_loc_by_address", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$get_board_loc_by_address(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        // Indexes @board_loc_address with the address, so it yields the SDn label only for a
        // string equal to one produced by aapl_addr_to_str and nil for anything else; if
        // initialize never ran, the ivar is nil and indexing it raises NoMethodError.
        return cls.getCallSite(30).call(context, self, cls.getVariable0(context, "@board_loc_address", self), arg0);
    }

    //
    // Compiled method
    //

    public static IRubyObject method__5$RUBY$get_board_loc_by_address(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Raises ArgumentError unless exactly one argument was given, then passes it on as arg0.
        Helpers.checkArgumentCount(context, args, 1);
        return method__5$RUBY$get_board_loc_by_address(cls, context, self, args[0], block);
    }

    //
    // Compiled method
    //

    @JRubyMethod(name = "set_mode_direct", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__6$RUBY$set_mode_direct(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject invalidate_b = nil;
        IRubyObject cdr_mode = nil;
        IRubyObject ber = nil;
        IRubyObject error = nil;
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject ooptions = Helpers.optElementOrNull(args, 0, 0);
        if (ooptions == null) ooptions = RubyHash.newHash(context.runtime);

        // Calls parse_options on the caller's options with a defaults hash of mode REPEATER_DUPLEX
        // and divider 66, so opts supplies both values even when the caller passed none.
        IRubyObject opts = cls.getCallSite(31).call(context, self, ooptions, Helpers.constructSmallHash(context.runtime, cls.getSymbol2(context, "mode"), cls.getSymbol3(context, "REPEATER_DUPLEX"), cls.getSymbol4(context, "divider"), cls.getFixnum0(context, 66)));
        // Looks up the mode constant in AAPL::Avsp_mode_t by name: AVSP_ followed by opts.mode,
        // turned into a symbol. With no options the default gives AVSP_REPEATER_DUPLEX; an unknown
        // mode makes const_get raise NameError before anything reaches the device.
        IRubyObject mode = cls.getCallSite(32).call(context, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope7(), "AAPL", 20)), context, "Avsp_mode_t", 21), cls.getCallSite(33).call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, cls.getEncoding0()), cls.getByteList(12), 32), cls.getCallSite(34).call(context, self, opts))));
        // Builds a state from aapl.avsp_state_construct with the instance's chipnum, the string
        // AVSP-7412 as a Java string and the mode constant.
        IRubyObject state = cls.getCallSite(35).call(context, self, cls.getCallSite(36).call(context, self, self), cls.getCallSite(37).call(context, self, self), cls.getCallSite(38).call(context, self, cls.getString(context, 13, 32)), mode);
        // Sets opts.divider, which is 66 by default, on the state; this must precede the write
        // below, or the device would receive a state without that divider.
        cls.getCallSite(39).call(context, self, cls.getCallSite(40).call(context, self, self), state, cls.getCallSite(41).call(context, self, opts));
        // Writes the prepared state through aapl.avsp_state_write_to_device and returns that
        // call's result as the result of set_mode_direct.
        return cls.getCallSite(42).call(context, self, cls.getCallSite(43).call(context, self, self), state);
    }

    //
    // Compiled method
    //

    @JRubyMethod(name = "get_7412_mod_serdes", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$get_7412_mod_serdes(avsp7412 cls, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject nil = context.nil;
        // Returns a new array of the labels SD4, SD5, SD6 and SD7 from byte lists 8 to 11 on each
        // call, so callers may modify it without affecting later calls.
        return Helpers.constructRubyArray(context.runtime, cls.getString8(context, 32), cls.getString9(context, 32), cls.getString(context, 10, 32), cls.getString(context, 11, 32));
    }

    //
    // Compiled method
    //

    public static IRubyObject method__7$RUBY$get_7412_mod_serdes(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__7$RUBY$get_7412_mod_serdes(cls, context, self, block);
    }

    //
    // Compiled method
    //

    @JRubyMethod(name = "get_7412_host_serdes", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$get_7412_host_serdes(avsp7412 cls, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject nil = context.nil;
        // Returns a new array of the labels SD0 to SD3 from byte lists 4 to 7, which are the
        // labels not returned by get_7412_mod_serdes.
        return Helpers.constructRubyArray(context.runtime, cls.getString4(context, 32), cls.getString5(context, 32), cls.getString6(context, 32), cls.getString7(context, 32));
    }

    //
    // Compiled method
    //

    public static IRubyObject method__8$RUBY$get_7412_host_serdes(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__8$RUBY$get_7412_host_serdes(cls, context, self, block);
    }

    //
    // Compiled method
    //

    @JRubyMethod(name = "batch_tune", frame = true, required = 0, optional = 2, rest = false)
    public static IRubyObject method__9$RUBY$batch_tune(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject dfe_library = nil;
        IRubyObject mod = nil;
        IRubyObject sbus_id = nil;
        IRubyObject addr_list = nil;
        IRubyObject res = nil;
        // Takes up to two positional arguments; without the first, the second cannot be given
        // either, so both defaults apply together: serdes list ALL and an empty options hash.
        Arity.raiseArgumentError(context.runtime, args, 0, 2);
        IRubyObject oserdes_list = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject otune_options;
        if (oserdes_list == null) {
            oserdes_list = cls.getSymbol5(context, "ALL");
            otune_options = RubyHash.newHash(context.runtime);
        } else {
            otune_options = Helpers.optElementOrNull(args, 1, 0);
            if (otune_options == null) otune_options = RubyHash.newHash(context.runtime);
        }

        IRubyObject mode = cls.getCallSite(44).call(context, self, cls.getCallSite(45).call(context, self, self));
        // struct_convert with one argument turns that struct into dfe_state, whose fields can then
        // be read, set and merged as below.
        IRubyObject dfe_state = cls.getCallSite(46).call(context, self, self, mode);
        // Replaces dfe_state.tune_mode, which arrives as an integer, with a symbol: the integer
        // goes to AAPLLibrary.INSTANCE.aapl_dfe_tune_mode_to_str, getString(0) reads the text,
        // then to_s and to_sym, so the caller's options are merged against a symbol, not a number.
        cls.getCallSite(47).call(context, self, dfe_state, cls.getCallSite(48).call(context, self, cls.getCallSite(49).call(context, self, cls.getCallSite(50).call(context, self, cls.getCallSite(51).call(context, self, cls.getCallSite(52).call(context, self, cls.getConstant(context , cls.getScope(10), "AAPLLibrary", 22)), cls.getCallSite(53).call(context, self, cls.getCallSite(54).call(context, self, dfe_state))), RubyFixnum.zero(context.runtime)))));
        IRubyObject dfe_state_r = cls.getCallSite(55).call(context, self, otune_options);
        IRubyObject result = cls.getCallSite(56).call(context, self, dfe_state, dfe_state_r);
        // Turns the merged tune_mode back into a constant: AVAGO_DFE_ followed by the upcased
        // tune_mode, looked up in AAPL::Avago_serdes_dfe_tune_mode_t; a tune_mode of :x becomes
        // the name AVAGO_DFE_X, and a name with no constant raises NameError.
        cls.getCallSite(57).call(context, self, result, cls.getCallSite(58).call(context, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope(10), "AAPL", 23)), context, "Avago_serdes_dfe_tune_mode_t", 24), cls.getCallSite(59).call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, cls.getEncoding0()), cls.getByteList(14), 32), cls.getCallSite(60).call(context, self, cls.getCallSite(61).call(context, self, result))))));
        // struct_convert with two arguments copies the merged result into the struct held in mode,
        // so the tuning call receives the option values.
        cls.getCallSite(62).call(context, self, self, result, mode);
        // Reads the chip's current operating mode through aapl.avsp_7412_get_mode for this
        // chipnum.
        IRubyObject mode_t = cls.getCallSite(63).call(context, self, cls.getCallSite(115).call(context, self, self), cls.getCallSite(116).call(context, self, self));
        // Converts the mode number to a symbol the same way get_mode does: to_i,
        // aapl.aapl_avsp_mode_to_str, to_s, to_sym.
        IRubyObject direction = cls.getCallSite(64).call(context, self, cls.getCallSite(65).call(context, self, cls.getCallSite(66).call(context, self, cls.getCallSite(67).call(context, self, self), cls.getCallSite(68).call(context, self, mode_t))));
        // The MOD list is rewritten only when the mode symbol is PMA, GEARBOX_10:4 or GEARBOX_10_4
        // and the requested list is exactly :MOD. For example, batch_tune(:MOD) in PMA mode tunes
        // the MOD4 list, while :ALL or any other list passes through unchanged in every mode.
        IRubyObject unaryOperator_tmp_ = cls.getCallSite(69).call(context, self, direction, cls.getSymbol6(context, "PMA"));
        if (!unaryOperator_tmp_.isTrue()) {
            unaryOperator_tmp_ = cls.getCallSite(70).call(context, self, direction, cls.getSymbol7(context, "GEARBOX_10:4"));
        }
        if (!unaryOperator_tmp_.isTrue()) {
            unaryOperator_tmp_ = cls.getCallSite(71).call(context, self, direction, cls.getSymbol8(context, "GEARBOX_10_4"));
        }
        if (unaryOperator_tmp_.isTrue()) {
            unaryOperator_tmp_ = cls.getCallSite(72).call(context, self, oserdes_list, cls.getSymbol9(context, "MOD"));
        }

        if (unaryOperator_tmp_.isTrue()) {
            oserdes_list = cls.getSymbol(context, 10, "MOD4");
        }

        // Resolves the address list constant AVSP_ plus the list name in AAPL::Avsp_addr_list_t:
        // the default gives AVSP_ALL and the rewritten case gives AVSP_MOD4; a list with no
        // matching constant raises NameError.
        addr_list = cls.getCallSite(73).call(context, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope(10), "AAPL", 27)), context, "Avsp_addr_list_t", 28), cls.getCallSite(74).call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, cls.getEncoding0()), cls.getByteList(12), 32), oserdes_list)));
        // Runs aapl.avsp_batch_tune with chipnum, the address list, the converted tuning struct
        // and the fixed values 500, 400 and 10000, and returns that call's result.
        return cls.getCallSite(75).call(context, self, cls.getCallSite(76).call(context, self, self), Helpers.constructObjectArray(cls.getCallSite(77).call(context, self, self), addr_list, mode, cls.getFixnum1(context, 500), cls.getFixnum2(context, 400), cls.getFixnum3(context, 10000)));
    }

    //
    // Compiled method
    //

    @JRubyMethod(name = "select_master", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$select_master(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject serdes_addr, Block block) {
        IRubyObject nil = context.nil;
        // Builds an SBus address with aapl.avago_make_addr3 from chipnum, 0 and the given serdes
        // address.
        IRubyObject res = cls.getCallSite(78).call(context, self, cls.getCallSite(79).call(context, self, self), cls.getCallSite(80).call(context, self, self), RubyFixnum.zero(context.runtime), serdes_addr);
        // Writes the value 786433 to register 3 at that address through sbus_wr on self, and
        // returns what sbus_wr returns.
        res = cls.getCallSite(81).call(context, self, self, res, RubyFixnum.three(context.runtime), cls.getFixnum4(context, 786433));
        return res;
    }

    //
    // Compiled method
    //

    public static IRubyObject method__10$RUBY$select_master(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__10$RUBY$select_master(cls, context, self, args[0], block);
    }

    //
    // Compiled method
    //

    @JRubyMethod(name = "get_mode", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$get_mode(avsp7412 cls, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject nil = context.nil;
        // Reads the chip's current mode number through aapl.avsp_7412_get_mode for this instance's
        // chipnum.
        IRubyObject mode = cls.getCallSite(82).call(context, self, cls.getCallSite(83).call(context, self, self), cls.getCallSite(84).call(context, self, self));
        // Returns the mode as a symbol by passing its integer to aapl.aapl_avsp_mode_to_str and
        // converting the result with to_s and to_sym; batch_tune uses the same chain to decide
        // whether to rewrite :MOD.
        return cls.getCallSite(85).call(context, self, cls.getCallSite(86).call(context, self, cls.getCallSite(87).call(context, self, cls.getCallSite(88).call(context, self, self), cls.getCallSite(89).call(context, self, mode))));
    }

    //
    // Compiled method
    //

    public static IRubyObject method__11$RUBY$get_mode(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__11$RUBY$get_mode(cls, context, self, block);
    }

    //
    // Compiled method
    //

    @JRubyMethod(name = "get_board_loc_by_address", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$get_board_loc_by_address(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        // Same lookup as the earlier definition; because it was registered later, this is the body
        // the class uses.
        return cls.getCallSite(90).call(context, self, cls.getVariable1(context, "@board_loc_address", self), arg0);
    }

    //
    // Compiled method
    //

    public static IRubyObject method__12$RUBY$get_board_loc_by_address(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__12$RUBY$get_board_loc_by_address(cls, context, self, args[0], block);
    }

    //
    // Compiled method
    //

    @JRubyMethod(name = "get_7412_host_mod_to_address", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$get_7412_host_mod_to_address(avsp7412 cls, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject nil = context.nil;
        // Builds the reverse of the hash stored by initialize, with label SDn as key and address
        // string as value; it recomputes every address on each call, so it reflects the current
        // device_full_address results rather than the values cached at construction.
        RubyHash value_ = Helpers.constructSmallHash(context.runtime, cls.getString4(context, 32), cls.getCallSite(91).call(context, self, cls.getCallSite(92).call(context, self, self), cls.getCallSite(93).call(context, self, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope(14), "AAPL", 29)), context, "AVSP_7412_SD0", 30))), cls.getString5(context, 32), cls.getCallSite(94).call(context, self, cls.getCallSite(95).call(context, self, self), cls.getCallSite(96).call(context, self, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope(14), "AAPL", 31)), context, "AVSP_7412_SD1", 32))), cls.getString6(context, 32), cls.getCallSite(97).call(context, self, cls.getCallSite(98).call(context, self, self), cls.getCallSite(99).call(context, self, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope(14), "AAPL", 33)), context, "AVSP_7412_SD2", 34))));
        value_.fastASetSmallCheckString(context.runtime, cls.getString7(context, 32), cls.getCallSite(100).call(context, self, cls.getCallSite(101).call(context, self, self), cls.getCallSite(102).call(context, self, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope(14), "AAPL", 35)), context, "AVSP_7412_SD3", 36))));
        value_.fastASetSmallCheckString(context.runtime, cls.getString8(context, 32), cls.getCallSite(103).call(context, self, cls.getCallSite(104).call(context, self, self), cls.getCallSite(105).call(context, self, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope(14), "AAPL", 37)), context, "AVSP_7412_SD4", 38))));
        value_.fastASetSmallCheckString(context.runtime, cls.getString9(context, 32), cls.getCallSite(106).call(context, self, cls.getCallSite(107).call(context, self, self), cls.getCallSite(108).call(context, self, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope(14), "AAPL", 39)), context, "AVSP_7412_SD5", 40))));
        value_.fastASetSmallCheckString(context.runtime, cls.getString(context, 10, 32), cls.getCallSite(109).call(context, self, cls.getCallSite(110).call(context, self, self), cls.getCallSite(111).call(context, self, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope(14), "AAPL", 41)), context, "AVSP_7412_SD6", 42))));
        value_.fastASetSmallCheckString(context.runtime, cls.getString(context, 11, 32), cls.getCallSite(112).call(context, self, cls.getCallSite(113).call(context, self, self), cls.getCallSite(114).call(context, self, self, cls.getConstantFrom(Helpers.checkIsModule(cls.getConstant(context , cls.getScope(14), "AAPL", 43)), context, "AVSP_7412_SD7", 44))));
        // A new hash is returned on each call, so changing it does not touch @board_loc_address.
        return value_;
    }

    //
    // Compiled method
    //

    public static IRubyObject method__13$RUBY$get_7412_host_mod_to_address(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__13$RUBY$get_7412_host_mod_to_address(cls, context, self, block);
    }

    //
    // Compiled class
    //

    public static IRubyObject class_2$RUBY$Avsp7412(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // The array form of the class body raises ArgumentError if any argument is passed, then
        // runs the body.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$Avsp7412(cls, context, self, block);
    }

    //
    // Compiled module
    //

    public static IRubyObject module__1$RUBY$Control(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Same zero-argument check for the Control module body.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(cls, context, self, block);
    }

    //
    // Compiled module
    //

    public static IRubyObject module__0$RUBY$Ascript(avsp7412 cls, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Same zero-argument check for the Ascript module body.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(cls, context, self, block);
    }

    //
    // Load method
    //

    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // Sets up the root scope before __file__ runs; the finally undoes it through postLoad
            // even when loading raises.
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));    // load scope

            // Starts the chain that defines the modules and the class, with no arguments and no
            // block.
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    //
    // Main method
    //

    public static void main(String[] args) {
        avsp7412 cls = new avsp7412();
        // Finds this class file through the class loader; if the loader cannot see it, getResource
        // returns null and toString throws NullPointerException before any runtime is created.
        String filename = avsp7412.class.getClassLoader().getResource("lib/ascript/control/plugins/chips/avsp7412.class").toString();
        cls.setFilename(filename);    // set filename
        // Passes the command-line arguments to the new runtime as ARGV and names the script after
        // the resource location.
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby runtime = Ruby.newInstance(config);
        ThreadContext context = runtime.getCurrentContext();
        // Loads the script with the runtime's top-level self and wrap set to false, which defines
        // the class in that runtime.
        cls.load(context, runtime.getTopSelf(), false);
    }

    public avsp7412() {
        filename = "lib/ascript/control/plugins/chips/avsp7412.rb";
        // The cache must exist before initFromDescriptor, which fills it.
        super.runtimeCache = new RuntimeCache();
        // initFromDescriptor registers the call-site method names in order, so getCallSite(n)
        // dispatches to the nth name listed; adding or removing an entry shifts every later
        // call-site index used above.
        initFromDescriptor("require\uffffF\uffffinclude\uffffF\uffffregister_controller\uffffN\uffffadd_module\uffffF\uffffnew\uffffN\uffffsuper\uffffS\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffff[]\uffffN\uffffparse_options\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffmode\uffffN\uffffavsp_state_construct\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffto_java_string\uffffN\uffffavsp_state_set_divider\uffffN\uffffaapl\uffffV\uffffdivider\uffffN\uffffavsp_state_write_to_device\uffffN\uffffaapl\uffffV\uffffavago_serdes_dfe_state_construct\uffffN\uffffaapl\uffffV\uffffstruct_convert\uffffF\ufffftune_mode=\uffffN\uffffto_sym\uffffN\uffffto_s\uffffN\uffffgetString\uffffN\uffffaapl_dfe_tune_mode_to_str\uffffN\uffffINSTANCE\uffffN\uffffto_i\uffffN\ufffftune_mode\uffffN\uffffparse_options\uffffN\uffffmerge\uffffN\ufffftune_mode=\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffupcase\uffffN\ufffftune_mode\uffffN\uffffstruct_convert\uffffF\uffffavsp_7412_get_mode\uffffN\uffffto_sym\uffffN\uffffto_s\uffffN\uffffaapl_avsp_mode_to_str\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff==\uffffN\uffff==\uffffN\uffff==\uffffN\uffff==\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffavsp_batch_tune\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffavago_make_addr3\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffsbus_wr\uffffF\uffffavsp_7412_get_mode\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffto_sym\uffffN\uffffto_s\uffffN\uffffaapl_avsp_mode_to_str\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff[]\uffffN\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl\uffffV\uffffchipnum\uffffV\uffff\017\013\005\000-\001\000\002\001\000\000\000\017\002");
        // Encoding 0 is US-ASCII and encoding 1 is ASCII-8BIT; only byte list 1, the regexp
        // source, uses encoding 1.
        setEncoding( 0, "US-ASCII");
        setEncoding( 1, "ASCII-8BIT");
        // Byte-list indices, not their order here, decide which string each getter returns: slots
        // 4 to 11 give SD0 to SD7, slot 12 the AVSP_ prefix, slot 13 AVSP-7412 and slot 14 the
        // AVAGO_DFE_ prefix.
        setByteList(  11, "SD7", getEncoding0());
        setByteList(  2, "Modules", getEncoding0());
        setByteList(  13, "AVSP-7412", getEncoding0());
        setByteList(  5, "SD1", getEncoding0());
        setByteList(  8, "SD4", getEncoding0());
        setByteList(  0, "ascript/control/plugins/chips/avsp_common", getEncoding0());
        setByteList(  3, "Serdes Overview", getEncoding0());
        setByteList(  7, "SD3", getEncoding0());
        setByteList(  1, "avsp-7412", getEncoding1());
        setByteList(  4, "SD0", getEncoding0());
        setByteList(  10, "SD6", getEncoding0());
        setByteList(  12, "AVSP_", getEncoding0());
        setByteList(  9, "SD5", getEncoding0());
        setByteList(  6, "SD2", getEncoding0());
        setByteList(  14, "AVAGO_DFE_", getEncoding0());
    }
}
