/*
 * Defines the Ruby module Ascript::Control::AvspCommon on a JRuby runtime and implements its
 * methods as static Java bodies. Loading runs load, then __file__, then the Ascript, Control and
 * AvspCommon bodies in turn, each opening its module and scope before calling the next. The
 * AvspCommon body registers eight methods and then calls private with no arguments. Every method
 * works through call sites on self, so it needs the object that uses the module to answer aapl and
 * chipnum, plus parse_options and struct_convert where used. Text names such as a mode are turned
 * into constants by adding the AVSP_ or AVAGO_DFE_ prefix and looking them up under AAPL.
 */
package lib.ascript.control.plugins.chips;

import org.jruby.Ruby;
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
 * Works as the script object: it owns the runtime cache, call sites, symbols, fixnums and prefix
 * byte lists that every static method below reads through the $script parameter.
 */
public class avsp_common extends AbstractScript {

    /**
     * Records this script's Ruby file name and the given line on the thread context, which is
     * where the runtime gets file and line for backtraces.
     */
    private static void setPosition(final ThreadContext ctx, final int line) {
        ctx.setFileAndLine("lib/ascript/control/plugins/chips/avsp_common.rb", line);
    }
    
    /**
     * Sets up the cache before any method runs, because the static bodies fetch call sites,
     * symbols and constants from it by index.
     */
    public avsp_common() {
        this.filename = "lib/ascript/control/plugins/chips/avsp_common.rb";
        super.runtimeCache = new RuntimeCache();
        // Builds the call-site table from the descriptor; the call-site numbers used below are
        // positions in this table, so changing its order would change which method each call
        // reaches.
        super.initFromDescriptor("parse_options\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffmode\uffffN\uffffavsp_state_device_from_defaults\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffdivider\uffffN\uffff==\uffffN\uffffset_mode_direct\uffffF\uffffmode\uffffN\uffffdivider\uffffN\uffffavago_serdes_dfe_state_construct\uffffN\uffffaapl\uffffV\uffffstruct_convert\uffffF\ufffftune_mode=\uffffN\uffffto_sym\uffffN\uffffto_s\uffffN\uffffgetString\uffffN\uffffaapl_dfe_tune_mode_to_str\uffffN\uffffINSTANCE\uffffN\uffffto_i\uffffN\ufffftune_mode\uffffN\uffffparse_options\uffffN\uffffmerge\uffffN\ufffftune_mode=\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffupcase\uffffN\ufffftune_mode\uffffN\uffffstruct_convert\uffffF\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffavsp_batch_tune\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffavsp_control_logic_reset_host_to_mod_direct\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffavsp_control_logic_reset_mod_to_host_direct\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffavsp_upload_firmware_file\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffavago_spico_upload_file\uffffN\uffffaapl\uffffV\uffffavsp_get_refclk_divisor\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffavsp_set_refclk_halve\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffprivate\uffffV\uffff\014\004\005\000\011\000\000\000\000\000\000\000\002\001");
        super.setEncoding(0, "US-ASCII");
        // Byte list 0 is the AVSP_ prefix that set_mode, batch_tune and ctl_logic_reset put in
        // front of a mode or address-list name before the constant lookup.
        super.setByteList(0, "AVSP_", this.getEncoding0());
        // Byte list 1 is the AVAGO_DFE_ prefix, used only when batch_tune resolves the DFE
        // tune-mode constant.
        super.setByteList(1, "AVAGO_DFE_", this.getEncoding0());
    }

    /**
     * Top-level entry run by load: it opens or creates the Ascript module under the current
     * namespace and runs its body with a fresh dummy scope.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final IRubyObject[] $args, final Block $block) {
        // Gets the lexical parent for the new module from scope 0, the root scope that load sets.
        final RubyModule $class_0 = Helpers.prepareClassNamespace($ctx, $script.getScope0(), $ctx.nil);
        final RubyModule $module = $class_0.defineOrGetModuleUnder("Ascript");
        $ctx.preCompiledClassDummyScope($module, $script.getScope1($ctx, $script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript($script, $ctx, $module, Block.NULL_BLOCK);
    }

    /**
     * Instance form of the entry point, which passes this object as the script.
     */
    public IRubyObject __file__(final ThreadContext $ctx, final IRubyObject $self, final IRubyObject[] $args, final Block $block) {
        return __file__(this, $ctx, $self, $args, $block);
    }
    
    /**
     * Body of Ascript, which only opens the nested Control module; the finally block pops the
     * class frame even when the nested body raises, so the context is never left inside Ascript.
     */
    public static IRubyObject module__0$RUBY$Ascript(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final Block $block) {
        try {
            final RubyModule $class_0 = Helpers.prepareClassNamespace($ctx, $script.getScope1(), $ctx.nil);
            final RubyModule $module = $class_0.defineOrGetModuleUnder("Control");
            $ctx.preCompiledClassDummyScope($module, $script.getScope2($ctx, $script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control($script, $ctx, $module, Block.NULL_BLOCK);
            return $ctx.nil;
        } finally {
            $ctx.postCompiledClass();
        }
    }
    
    /**
     * Body of Control, which opens AvspCommon; unlike the two outer levels it uses
     * preCompiledClass instead of the dummy-scope form, because AvspCommon's body defines methods
     * and needs a real scope.
     */
    public static IRubyObject module__1$RUBY$Control(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final Block $block) {
        try {
            final RubyModule $class_0 = Helpers.prepareClassNamespace($ctx, $script.getScope2(), $ctx.nil);
            final RubyModule $module = $class_0.defineOrGetModuleUnder("AvspCommon");
            $ctx.preCompiledClass($module, $script.getScope3($ctx, $script.getScope2(), "LOCAL,,0,0,-1"));
            module__2$RUBY$AvspCommon($script, $ctx, $module, Block.NULL_BLOCK);
            return $ctx.nil;
        } finally {
            $ctx.postCompiledClass();
        }
    }
    
    /**
     * Body of AvspCommon: it binds each Ruby method name to its Java body with the Ruby arity,
     * source line and parameter list, then marks later definitions private.
     */
    public static IRubyObject module__2$RUBY$AvspCommon(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final Block $block) {
        DynamicScope $scope;
        ($scope = $ctx.getCurrentScope()).getValues();
        $ctx.getCurrentScope();
        try {
            // Arity 0 means no arguments; the trailing text lists parameter names, with NONE for
            // an empty list.
            Helpers.def($ctx, $self, $script, "reset", "method__3$RUBY$reset", $script.getScope4($ctx, $script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/chips/avsp_common.rb", 14, CallConfiguration.FrameNoneScopeNone, "NONE");
            // Arity -1 marks optional parameters, which is why set_mode and batch_tune are bound
            // to the array-taking form that checks counts itself.
            Helpers.def($ctx, $self, $script, "set_mode", "method__4$RUBY$set_mode", $script.getScope5($ctx, $script.getScope3(), "LOCAL,options;opts;mode;ret,0,1,-1"), -1, "lib/ascript/control/plugins/chips/avsp_common.rb", 22, CallConfiguration.FrameNoneScopeNone, "ooptions");
            Helpers.def($ctx, $self, $script, "batch_tune", "method__5$RUBY$batch_tune", $script.getScope6($ctx, $script.getScope3(), "LOCAL,serdes_list;tune_options;dfe_state;dfe_state_r;opts,0,2,-1"), -1, "lib/ascript/control/plugins/chips/avsp_common.rb", 37, CallConfiguration.FrameNoneScopeNone, "oserdes_list;otune_options");
            // Positive arities bind fixed-count methods; for example ctl_logic_reset needs exactly
            // 4 arguments.
            Helpers.def($ctx, $self, $script, "ctl_logic_reset", "method__6$RUBY$ctl_logic_reset", $script.getScope7($ctx, $script.getScope3(), "LOCAL,host_mod;mod_host;mode;slice_mask,4,0,-1"), 4, "lib/ascript/control/plugins/chips/avsp_common.rb", 66, CallConfiguration.FrameNoneScopeNone, "qhost_mod;qmod_host;qmode;qslice_mask");
            Helpers.def($ctx, $self, $script, "avsp_upload_firmware", "method__7$RUBY$avsp_upload_firmware", $script.getScope8($ctx, $script.getScope3(), "LOCAL,refclk_halve;serdes_filepath;sbm_filepath,3,0,-1"), 3, "lib/ascript/control/plugins/chips/avsp_common.rb", 80, CallConfiguration.FrameNoneScopeNone, "qrefclk_halve;qserdes_filepath;qsbm_filepath");
            Helpers.def($ctx, $self, $script, "upload_serdes_firmware", "method__8$RUBY$upload_serdes_firmware", $script.getScope9($ctx, $script.getScope(3), "LOCAL,refclk_halve;serdes_filepath,2,0,-1"), 2, "lib/ascript/control/plugins/chips/avsp_common.rb", 85, CallConfiguration.FrameNoneScopeNone, "qrefclk_halve;qserdes_filepath");
            Helpers.def($ctx, $self, $script, "get_refclk_divisor", "method__9$RUBY$get_refclk_divisor", $script.getScope($ctx, $script.getScope(3), "LOCAL,,0,0,-1", 10), 0, "lib/ascript/control/plugins/chips/avsp_common.rb", 92, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def($ctx, $self, $script, "set_refclk_halve", "method__10$RUBY$set_refclk_halve", $script.getScope($ctx, $script.getScope(3), "LOCAL,refclk_halve,1,0,-1", 11), 1, "lib/ascript/control/plugins/chips/avsp_common.rb", 97, CallConfiguration.FrameNoneScopeNone, "qrefclk_halve");
            // Call site 55 runs private on self with no arguments; the eight methods above are
            // defined before this call.
            $script.getCallSite(55).call($ctx, $self, $self);
            return $ctx.nil;
        } finally {
            $ctx.postCompiledClass();
        }
    }
    
    /**
     * Ruby reset does nothing and returns nil.
     */
    @JRubyMethod(name = "reset", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$reset(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final Block $block) {
        return $ctx.nil;
    }
    
    /**
     * Array-argument entry for reset: it raises ArgumentError unless the array is empty, then runs
     * the plain body.
     */
    public static IRubyObject method__3$RUBY$reset(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final IRubyObject[] $args, final Block $block) {
        Helpers.checkArgumentCount($ctx, $args, 0);
        return method__3$RUBY$reset($script, $ctx, $self, $block);
    }
    
    /**
     * Returns the status from the device call, or the result of set_mode_direct when that status
     * equals 0.
     */
    @JRubyMethod(name = "set_mode", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__4$RUBY$set_mode(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final IRubyObject[] $args, final Block $block) {
        final IRubyObject nil = $ctx.nil;
        IRubyObject options = nil;
        IRubyObject opts = nil;
        IRubyObject mode = nil;
        IRubyObject ret = nil;
        // Raises ArgumentError unless 0 or 1 arguments were passed.
        Arity.raiseArgumentError($ctx.runtime, $args, 0, 1);
        // options defaults to an empty hash when not given
        final IRubyObject options_arg = Helpers.optElementOrNull($args, 0, 0);
        if (options_arg != null) {
            options = options_arg;
        }
        else {
            options = (RubyHash.newHash($ctx.runtime));
        }
        // Passes the caller's options to parse_options with defaults mode :REPEATER_DUPLEX and
        // divider 66; opts must answer mode and divider, since both are read from it below.
        opts = $script.getCallSite0().call($ctx, $self, options, Helpers.constructSmallHash($ctx.runtime, $script.getSymbol0($ctx, "mode"), $script.getSymbol1($ctx, "REPEATER_DUPLEX"), $script.getSymbol2($ctx, "divider"), $script.getFixnum0($ctx, 66)));
        // Builds the string "AVSP_" plus opts.mode, turns it into a symbol and fetches that
        // constant from AAPL::Avsp_mode_t; with the default mode the name looked up is
        // AVSP_REPEATER_DUPLEX, and an unknown mode fails here before the device is touched.
        mode = $script.getCallSite1().call($ctx, $self, $script.getConstantFrom1(Helpers.checkIsModule($script.getConstant0($ctx, $script.getScope5(), "AAPL")), $ctx, "Avsp_mode_t"), $script.getCallSite2().call($ctx, $self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight($ctx.runtime, 20, $script.getEncoding0()), $script.getByteList0(), 32), $script.getCallSite3().call($ctx, $self, opts))));
        // Calls avsp_state_device_from_defaults with aapl, chipnum, the mode constant and
        // opts.divider.
        ret = $script.getCallSite4().call($ctx, $self, $script.getCallSite5().call($ctx, $self, $self), $script.getCallSite6().call($ctx, $self, $self), mode, $script.getCallSite7().call($ctx, $self, opts));
        // on success the selected mode and divider are recorded
        if ($script.getCallSite8().call($ctx, $self, ret, RubyFixnum.zero($ctx.runtime)).isTrue()) {
            // Calls set_mode_direct on self with a hash of the symbol mode from opts, not the
            // constant, and the divider; its result replaces the status that is returned.
            ret = $script.getCallSite9().call($ctx, $self, $self, Helpers.constructSmallHash($ctx.runtime, $script.getSymbol0($ctx, "mode"), $script.getCallSite(10).call($ctx, $self, opts), $script.getSymbol2($ctx, "divider"), $script.getCallSite(11).call($ctx, $self, opts)));
        }
        return ret;
    }
    
    /**
     * Runs avsp_batch_tune for one SerDes address list with DFE settings built from the library
     * defaults and the caller's tune options.
     */
    @JRubyMethod(name = "batch_tune", frame = true, required = 0, optional = 2, rest = false)
    public static IRubyObject method__5$RUBY$batch_tune(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final IRubyObject[] $args, final Block $block) {
        final IRubyObject ret = $ctx.nil;
        IRubyObject serdes_list = ret;
        IRubyObject tune_options = ret;
        IRubyObject dfe_state = ret;
        IRubyObject dfe_state_r = ret;
        IRubyObject opts = ret;
        // Raises ArgumentError unless 0 to 2 arguments were passed.
        Arity.raiseArgumentError($ctx.runtime, $args, 0, 2);
        final IRubyObject serdes_list_arg = Helpers.optElementOrNull($args, 0, 0);
        if (serdes_list_arg != null) {
            serdes_list = serdes_list_arg;
            final IRubyObject tune_options_arg = Helpers.optElementOrNull($args, 1, 0);
            if (tune_options_arg != null) {
                tune_options = tune_options_arg;
            }
            else {
                tune_options = (RubyHash.newHash($ctx.runtime));
            }
        }
        else {
            // With no arguments the list is :ALL and the options are empty, so the address
            // constant looked up later is AVSP_ALL.
            serdes_list = $script.getSymbol3($ctx, "ALL");
            tune_options = RubyHash.newHash($ctx.runtime);
        }
        // Builds a DFE state with avago_serdes_dfe_state_construct(aapl); this same object is
        // passed to the final batch call.
        dfe_state = $script.getCallSite(12).call($ctx, $self, $script.getCallSite(13).call($ctx, $self, $self));
        // dfe_state_r is what struct_convert returns for the state; its fields are read and
        // changed in the next steps.
        dfe_state_r = $script.getCallSite(14).call($ctx, $self, $self, dfe_state);
        // Replaces dfe_state_r.tune_mode with a symbol: the mode is turned into an integer with
        // to_i, passed with 0 to aapl_dfe_tune_mode_to_str on AAPLLibrary::INSTANCE, and the
        // returned object is read with getString, to_s and to_sym.
        $script.getCallSite(15).call($ctx, $self, dfe_state_r, $script.getCallSite(16).call($ctx, $self, $script.getCallSite(17).call($ctx, $self, $script.getCallSite(18).call($ctx, $self, $script.getCallSite(19).call($ctx, $self, $script.getCallSite(20).call($ctx, $self, $script.getConstant2($ctx, $script.getScope6(), "AAPLLibrary")), $script.getCallSite(21).call($ctx, $self, $script.getCallSite(22).call($ctx, $self, dfe_state_r))), RubyFixnum.zero($ctx.runtime)))));
        // Normalises the caller's tune options with parse_options before merging.
        final IRubyObject opts2 = $script.getCallSite(23).call($ctx, $self, tune_options);
        // opts is the result of merging the parsed caller options into the state's fields.
        opts = $script.getCallSite(24).call($ctx, $self, dfe_state_r, opts2);
        // Sets opts.tune_mode to the constant in AAPL::Avago_serdes_dfe_tune_mode_t named
        // "AVAGO_DFE_" plus the upcased tune mode; for example :abc would be looked up as
        // AVAGO_DFE_ABC.
        $script.getCallSite(25).call($ctx, $self, opts, $script.getCallSite(26).call($ctx, $self, $script.getConstantFrom4(Helpers.checkIsModule($script.getConstant3($ctx, $script.getScope6(), "AAPL")), $ctx, "Avago_serdes_dfe_tune_mode_t"), $script.getCallSite(27).call($ctx, $self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight($ctx.runtime, 20, $script.getEncoding0()), $script.getByteList1(), 32), $script.getCallSite(28).call($ctx, $self, $script.getCallSite(29).call($ctx, $self, opts))))));
        // Calls struct_convert with the merged options and the original dfe_state; this happens
        // before the batch call, which takes dfe_state and not opts.
        $script.getCallSite(30).call($ctx, $self, $self, opts, dfe_state);
        // Resolves the SerDes list the same way as the mode, under AAPL::Avsp_addr_list_t with the
        // AVSP_ prefix.
        final IRubyObject serdes_addr_list = $script.getCallSite(31).call($ctx, $self, $script.getConstantFrom6(Helpers.checkIsModule($script.getConstant5($ctx, $script.getScope6(), "AAPL")), $ctx, "Avsp_addr_list_t"), $script.getCallSite(32).call($ctx, $self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight($ctx.runtime, 20, $script.getEncoding0()), $script.getByteList0(), 32), serdes_list)));
        // Calls avsp_batch_tune with aapl, chipnum, the address-list constant, dfe_state and the
        // literals 500, 400 and 10000, and returns its result.
        return $script.getCallSite(33).call($ctx, $self, $script.getCallSite(34).call($ctx, $self, $self), Helpers.constructObjectArray($script.getCallSite(35).call($ctx, $self, $self), serdes_addr_list, dfe_state, $script.getFixnum1($ctx, 500), $script.getFixnum2($ctx, 400), $script.getFixnum3($ctx, 10000)));
    }
    
    /**
     * Resets control logic in one or both directions for the slices in slice_mask, with the mode
     * resolved to an AAPL::Avsp_mode_t constant.
     */
    @JRubyMethod(name = "ctl_logic_reset", frame = true, required = 4, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$ctl_logic_reset(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final IRubyObject[] $args, final Block $block) {
        IRubyObject host_mod = null;
        IRubyObject mod_host = null;
        IRubyObject mode = null;
        IRubyObject slice_mask = null;
        IRubyObject avsp_mode_t = null;
        // Exactly four arguments are needed; a missing trailing argument raises here instead of
        // defaulting to nil.
        Arity.raiseArgumentError($ctx.runtime, $args, 4, 4);
        host_mod = Helpers.elementOrNil($args, 0, $ctx.nil);
        mod_host = Helpers.elementOrNil($args, 1, $ctx.nil);
        mode = Helpers.elementOrNil($args, 2, $ctx.nil);
        slice_mask = Helpers.elementOrNil($args, 3, $ctx.nil);
        // The mode constant is resolved before either flag is checked, so an unknown mode raises
        // even when both flags are false.
        avsp_mode_t = $script.getCallSite(36).call($ctx, $self, $script.getConstantFrom8(Helpers.checkIsModule($script.getConstant7($ctx, $script.getScope7(), "AAPL")), $ctx, "Avsp_mode_t"), $script.getCallSite(37).call($ctx, $self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight($ctx.runtime, 20, $script.getEncoding0()), $script.getByteList0(), 32), mode)));
        // The host-to-module reset runs first when host_mod is truthy, and its result is dropped.
        if (host_mod.isTrue()) {
            $script.getCallSite(38).call($ctx, $self, $script.getCallSite(39).call($ctx, $self, $self), $script.getCallSite(40).call($ctx, $self, $self), avsp_mode_t, slice_mask);
        }
        IRubyObject ret;
        // The module-to-host reset runs second, and its result is the return value; with mod_host
        // false or nil the method returns nil even if the first reset ran.
        if (mod_host.isTrue()) {
            ret = $script.getCallSite(41).call($ctx, $self, $script.getCallSite(42).call($ctx, $self, $self), $script.getCallSite(43).call($ctx, $self, $self), avsp_mode_t, slice_mask);
        }
        else {
            ret = $ctx.nil;
        }
        return ret;
    }
    
    /**
     * Passes aapl, chipnum, the refclk_halve value and both file paths to
     * avsp_upload_firmware_file and returns its result.
     */
    @JRubyMethod(name = "avsp_upload_firmware", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$avsp_upload_firmware(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final IRubyObject refclk_halve, final IRubyObject serdes_filepath, final IRubyObject sbm_filepath, final Block $block) {
        // Five arguments are passed to the call as one object array.
        return $script.getCallSite(44).call($ctx, $self, $script.getCallSite(45).call($ctx, $self, $self), Helpers.constructObjectArray($script.getCallSite(46).call($ctx, $self, $self), refclk_halve, serdes_filepath, sbm_filepath));
    }
    
    /**
     * Array-argument entry: it raises ArgumentError unless exactly three arguments are given, then
     * passes them in order.
     */
    public static IRubyObject method__7$RUBY$avsp_upload_firmware(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final IRubyObject[] $args, final Block $block) {
        Helpers.checkArgumentCount($ctx, $args, 3);
        return method__7$RUBY$avsp_upload_firmware($script, $ctx, $self, $args[0], $args[1], $args[2], $block);
    }
    
    /**
     * Uploads one file with avago_spico_upload_file; in place of chipnum it passes the fixed
     * number 238 as the second argument, so it does not depend on chipnum.
     */
    @JRubyMethod(name = "upload_serdes_firmware", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$upload_serdes_firmware(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final IRubyObject refclk_halve, final IRubyObject serdes_filepath, final Block $block) {
        return $script.getCallSite(47).call($ctx, $self, $script.getCallSite(48).call($ctx, $self, $self), $script.getFixnum4($ctx, 238), refclk_halve, serdes_filepath);
    }
    
    /**
     * Array-argument entry that needs exactly two arguments.
     */
    public static IRubyObject method__8$RUBY$upload_serdes_firmware(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final IRubyObject[] $args, final Block $block) {
        Helpers.checkArgumentCount($ctx, $args, 2);
        return method__8$RUBY$upload_serdes_firmware($script, $ctx, $self, $args[0], $args[1], $block);
    }
    
    /**
     * Returns avsp_get_refclk_divisor(aapl, chipnum) without changing it.
     */
    @JRubyMethod(name = "get_refclk_divisor", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$get_refclk_divisor(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final Block $block) {
        return $script.getCallSite(49).call($ctx, $self, $script.getCallSite(50).call($ctx, $self, $self), $script.getCallSite(51).call($ctx, $self, $self));
    }
    
    /**
     * Array-argument entry that accepts no arguments.
     */
    public static IRubyObject method__9$RUBY$get_refclk_divisor(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final IRubyObject[] $args, final Block $block) {
        Helpers.checkArgumentCount($ctx, $args, 0);
        return method__9$RUBY$get_refclk_divisor($script, $ctx, $self, $block);
    }
    
    /**
     * Forwards refclk_halve unchanged to avsp_set_refclk_halve together with aapl and chipnum.
     */
    @JRubyMethod(name = "set_refclk_halve", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$set_refclk_halve(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final IRubyObject refclk_halve, final Block $block) {
        return $script.getCallSite(52).call($ctx, $self, $script.getCallSite(53).call($ctx, $self, $self), $script.getCallSite(54).call($ctx, $self, $self), refclk_halve);
    }
    
    /**
     * Array-argument entry that needs exactly one argument.
     */
    public static IRubyObject method__10$RUBY$set_refclk_halve(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final IRubyObject[] $args, final Block $block) {
        Helpers.checkArgumentCount($ctx, $args, 1);
        return method__10$RUBY$set_refclk_halve($script, $ctx, $self, $args[0], $block);
    }
    
    /**
     * Array forms of the three module bodies accept no arguments and then run the plain body.
     */
    public static IRubyObject module__2$RUBY$AvspCommon(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final IRubyObject[] $args, final Block $block) {
        Arity.checkArgumentCount($ctx.getRuntime(), $args, 0, 0);
        return module__2$RUBY$AvspCommon($script, $ctx, $self, $block);
    }
    
    public static IRubyObject module__1$RUBY$Control(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final IRubyObject[] $args, final Block $block) {
        Arity.checkArgumentCount($ctx.getRuntime(), $args, 0, 0);
        return module__1$RUBY$Control($script, $ctx, $self, $block);
    }
    
    public static IRubyObject module__0$RUBY$Ascript(final avsp_common $script, final ThreadContext $ctx, final IRubyObject $self, final IRubyObject[] $args, final Block $block) {
        Arity.checkArgumentCount($ctx.getRuntime(), $args, 0, 0);
        return module__0$RUBY$Ascript($script, $ctx, $self, $block);
    }
    
    /**
     * Sets the root scope, which __file__ reads as scope 0, before running the top-level body, and
     * always calls postLoad afterwards so the load state is cleared on failure as well.
     */
    public IRubyObject load(final ThreadContext $ctx, final IRubyObject $script, final boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad($ctx, "LOCAL,,0,0,-2", wrap));
            return __file__(this, $ctx, $script, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad($ctx);
        }
    }
    
    /**
     * Lets the script run by itself: it takes the file name from the location of its own class
     * resource, starts a new Ruby runtime with the command-line arguments as ARGV, and loads the
     * script into it with wrap false.
     */
    public static void main(final String[] args) {
        final avsp_common $script = new avsp_common();
        final String filename = $script.getClass().getClassLoader().getResource("lib/ascript/control/plugins/chips/avsp_common.class").toString();
        $script.setFilename(filename);
        final RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        final Ruby runtime = Ruby.newInstance(config);
        $script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
}
