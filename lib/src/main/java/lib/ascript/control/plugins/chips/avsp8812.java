/*
 * Defines, when loaded into a JRuby runtime, the Ruby class Ascript::Control::Avsp8812, a subclass
 * of Chip that includes AvspCommon, and passes it to Chip.register_controller together with a name
 * regexp. load runs __file__, which requires the common plugin file and then opens module Ascript,
 * module Control and the class body. In the class body, Helpers.def calls bind each Ruby method
 * name to one of the static method bodies below. Most bodies work the chip through self.aapl and
 * self.chipnum. They turn option values into AAPL enum constants by appending them to a prefix
 * such as AVSP_ and calling const_get, then build a state or config struct and pass it to the chip
 * calls. All bodies read literals, scopes and call sites by fixed index from the cache that the
 * constructor fills, so those indexes must stay in step with the constructor.
 */
package lib.ascript.control.plugins.chips;

import org.jruby.Ruby;
import org.jruby.RubyArray;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRange;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * One instance carries the runtime cache: string literals, symbols, constants, scopes and call
 * sites. Every static body receives it as aplScript and reads those entries by fixed index, so a
 * body is only valid with the instance whose constructor filled that cache.
 */
public class avsp8812 extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/plugins/chips/avsp8812.rb", line);
    }
    /**
     * Fills the cache before any body can run. initFromDescriptor sets up the call sites from the
     * descriptor string. Each setByteList then stores one literal at the index that the bodies
     * later pass to getString, getByteList or getRegexp.
     */
    public avsp8812() {
        filename = "lib/ascript/control/plugins/chips/avsp8812.rb";
        // BEGIN STRING AND REGEXP LITERALS
        super.runtimeCache = new RuntimeCache();
        // The descriptor is taken as it stands. The numbers used in getCallSite(n) throughout the
        // class refer to its entries in order, so adding or removing an entry would move every
        // call site after it.
        initFromDescriptor("require\uffffF\uffffinclude\uffffF\uffffregister_controller\uffffN\uffffattr_reader\uffffF\uffffsuper\uffffS\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffadd_module\uffffF\uffffnew\uffffN\uffff[]\uffffN\uffffparse_options\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffmode\uffffN\uffffavsp_state_construct\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffto_java_string\uffffN\uffffavsp_8812_configure_half\uffffN\uffffaapl\uffffV\uffffdivider\uffffN\uffffavsp_8812_configure_half\uffffN\uffffaapl\uffffV\uffffdivider\uffffN\uffffavsp_8812_set_mode\uffffN\uffffaapl\uffffV\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffavsp_1104_loopback\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffavago_serdes_dfe_state_construct\uffffN\uffffaapl\uffffV\uffffstruct_convert\uffffF\ufffftune_mode=\uffffN\uffffto_sym\uffffN\uffffto_s\uffffN\uffffgetString\uffffN\uffffaapl_dfe_tune_mode_to_str\uffffN\uffffINSTANCE\uffffN\uffffto_i\uffffN\ufffftune_mode\uffffN\uffffparse_options\uffffN\uffffmerge\uffffN\ufffftune_mode=\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffupcase\uffffN\ufffftune_mode\uffffN\uffffstruct_convert\uffffF\uffffto_sym\uffffN\uffffto_s\uffffN\uffffaapl_avsp_mode_to_str\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff==\uffffN\uffff==\uffffN\uffff==\uffffN\uffff==\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffavsp_batch_tune\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffavago_make_addr3\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffsbus_wr\uffffF\uffffavsp_8812_get_mode\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffavsp_8812_get_mode\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffto_sym\uffffN\uffffto_s\uffffN\uffffaapl_avsp_mode_to_str\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffffto_sym\uffffN\uffffto_s\uffffN\uffffaapl_avsp_mode_to_str\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff[]\uffffN\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffallocate\uffffN\uffffByteBuffer\uffffN\uffffnio\uffffN\uffffjava\uffffV\uffffavsp_8812_crosspoint_get_all\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffeach\uffffN\uffff<<\uffffN\uffffget\uffffN\uffffavsp_8812_crosspoint_get\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffallocate\uffffN\uffffByteBuffer\uffffN\uffffnio\uffffN\uffffjava\uffffV\uffffeach\uffffN\uffffput\uffffN\uffff[]\uffffN\uffffavsp_8812_crosspoint_connect_all\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffavsp_8812_crosspoint_connect\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffavsp_state_construct\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffto_java_string\uffffN\uffffeach\uffffN\uffff<<\uffffN\uffffsource_rx\uffffN\ufffftx\uffffN\uffff[]\uffffN\uffffserdes\uffffN\uffffeach\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffavsp_8812_get_status\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffff[]=\uffffN\uffffto_sym\uffffN\uffffto_i\uffffN\uffffeach\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffavsp_8812_get_status\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffff[]=\uffffN\uffffto_sym\uffffN\uffffto_i\uffffN\uffffconst_get\uffffN\uffff[]\uffffN\uffffconst_get\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffavsp_state_construct\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffto_java_string\uffffN\uffffallocate\uffffN\uffffByteBuffer\uffffN\uffffnio\uffffN\uffffjava\uffffV\uffffavsp_8812_crosspoint_get_all\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffff<\uffffN\uffff[]\uffffN\uffffarray\uffffN\uffffeach\uffffN\uffffsource_rx=\uffffN\ufffftx\uffffN\uffff[]\uffffN\uffffserdes\uffffN\uffffget\uffffN\uffffavsp_8812_configure_half\uffffN\uffffaapl\uffffV\uffffavsp_8812_configure_half\uffffN\uffffaapl\uffffV\uffffavsp_8812_set_mode\uffffN\uffffaapl\uffffV\uffffavsp_an_config_construct\uffffN\uffffaapl\uffffV\uffffpopulate_an_config\uffffF\uffffavsp_an_start\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffavsp_an_config_destruct\uffffN\uffffaapl\uffffV\uffffprivate\uffffV\uffffhost_mask=\uffffN\uffff[]\uffffN\uffffmod_mask=\uffffN\uffff[]\uffffN\uffffan_speed=\uffffN\uffff[]\uffffN\uffffan_side=\uffffN\uffff[]\uffffN\uffffn_ports=\uffffN\uffff[]\uffffN\uffffcap_in=\uffffN\uffff[]\uffffN\uffffuser_cap=\uffffN\uffff[]\uffffN\uffffkr_training_disable=\uffffN\uffff[]\uffffN\uffffenable_symmetric=\uffffN\uffff[]\uffffN\uffffrx_clk=\uffffN\uffff[]\uffffN\uffffparse_options\uffffN\uffffavsp_8812_bring_up\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\ufffftune0\uffffN\uffffdirection0\uffffN\uffffavsp_8812_bring_up\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\ufffftune1\uffffN\uffffdirection1\uffffN\uffff\036\032\010\000[\001\000\002\001\004\002\000+\002");
        // Encoding 0 (US-ASCII) backs every plain literal. Encoding 1 (ASCII-8BIT) is used only by
        // byte list 1, which is the source of the controller-name regexp.
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        // The byte lists are registered out of order but are keyed by index. Indexes 2 to 17 are
        // the labels SD0 to SD15, 18 and 19 are the user-module titles, 20 and 22 are the
        // enum-name prefixes, 24 is the repeater-duplex mode name, and 25 to 36 are the twelve
        // FEC/PCS register names. Indexes 37 to 40 are the configure_half keys, and 41 and 42 are
        // the bring_up default values.
        setByteList(25, "FEC_ERROR_INDICATION_DISABLE", getEncoding0());
        setByteList(32, "FEC_CORRECTED", getEncoding0());
        setByteList(9, "SD7", getEncoding0());
        setByteList(41, "NO_TUNE", getEncoding0());
        setByteList(36, "ALL_ERRORS", getEncoding0());
        setByteList(15, "SD13", getEncoding0());
        setByteList(26, "FEC_ERROR_CORRECTION_BYPASS_ENABLE", getEncoding0());
        setByteList(28, "FEC_LANE_MAPPING", getEncoding0());
        setByteList(27, "FEC_LANE_ALIGNMENT", getEncoding0());
        setByteList(10, "SD8", getEncoding0());
        setByteList(39, "half0_divider_ratio", getEncoding0());
        setByteList(30, "PCS_LANE_ALIGNMENT", getEncoding0());
        setByteList(5, "SD3", getEncoding0());
        setByteList(8, "SD6", getEncoding0());
        setByteList(13, "SD11", getEncoding0());
        setByteList(40, "half1_divider_ratio", getEncoding0());
        setByteList(20, "AVSP_", getEncoding0());
        setByteList(31, "PCS_LANE_MAPPING", getEncoding0());
        setByteList(22, "AVSP_LB_", getEncoding0());
        setByteList(7, "SD5", getEncoding0());
        setByteList(34, "FEC_SYMBOL_ERRORS", getEncoding0());
        setByteList(14, "SD12", getEncoding0());
        setByteList(16, "SD14", getEncoding0());
        setByteList(17, "SD15", getEncoding0());
        setByteList(18, "Modules", getEncoding0());
        setByteList(6, "SD4", getEncoding0());
        setByteList(3, "SD1", getEncoding0());
        setByteList(1, "avsp-8812.*", getEncoding1());
        setByteList(24, "AVSP_REPEATER_DUPLEX", getEncoding0());
        setByteList(37, "half0_mode", getEncoding0());
        setByteList(0, "ascript/control/plugins/chips/avsp_common", getEncoding0());
        setByteList(35, "BIP_ERRORS", getEncoding0());
        setByteList(19, "Serdes Overview", getEncoding0());
        setByteList(38, "half1_mode", getEncoding0());
        setByteList(33, "FEC_UNCORRECTED", getEncoding0());
        setByteList(2, "SD0", getEncoding0());
        setByteList(21, "AVSP-8812", getEncoding0());
        setByteList(4, "SD2", getEncoding0());
        setByteList(42, "both", getEncoding0());
        setByteList(12, "SD10", getEncoding0());
        setByteList(11, "SD9", getEncoding0());
        setByteList(23, "AVAGO_DFE_", getEncoding0());
        setByteList(29, "PCS_BLOCK_LOCK", getEncoding0());
        // END STRING AND REGEXP LITERALS
    }

    /**
     * Top-level body of the script. It requires the common plugin file first, then opens module
     * Ascript and runs the nested module bodies. It returns what module__0 returns, which is nil.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        CallSite callSite0 = aplScript.getCallSite0();
        // callSite0 receives string 0, the path of the common chip plugin. This has to happen
        // before the class body runs, because that body resolves AvspCommon as a constant and
        // includes it.
        callSite0.call(context, self, self, aplScript.getString0(context, 32));
        // With nil as the explicit parent, the namespace is taken from the current lexical scope.
        // defineOrGetModuleUnder therefore creates Ascript there, or reopens it if it already
        // exists.
        RubyModule namespace = Helpers.prepareClassNamespace(context, aplScript.getScope0(), context.nil);
        RubyModule ascript = namespace.defineOrGetModuleUnder("Ascript");
        // Pushes the class frame for Ascript. module__0's finally block pops it again, so the push
        // and pop stay paired even when the module body raises.
        context.preCompiledClassDummyScope(ascript, aplScript.getScope1(context, aplScript.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(aplScript, context, ascript, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point required by AbstractScript; it passes this instance as aplScript to the
     * static body.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Body of module Ascript. It opens or reopens Control under Ascript and runs Control's body.
     * The finally block pops the frame pushed by the caller, so an exception from inside still
     * leaves the thread context balanced.
     */
    public static IRubyObject module__0$RUBY$Ascript(avsp8812 aplScript, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule namespace = Helpers.prepareClassNamespace(context, aplScript.getScope1(), context.nil);
            RubyModule control = namespace.defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(control, aplScript.getScope2(context, aplScript.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(aplScript, context, control, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Control(avsp8812 aplScript, ThreadContext context, IRubyObject self, Block block) {
        try {
            // Chip is resolved lexically from the Control scope and becomes the superclass. If no
            // Chip constant is visible at this point, the lookup fails before the class is
            // created.
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime, aplScript.getConstant0(context, aplScript.getScope2(), "Chip"));
            RubyModule namespace = Helpers.prepareClassNamespace(context, aplScript.getScope2(), context.nil);
            // Creates Avsp8812 under Control, or reopens it if it already exists. Reopening with a
            // different superclass than Chip makes JRuby raise a superclass mismatch error.
            RubyClass avspClass = namespace.defineOrGetClassUnder("Avsp8812", superClass);
            context.preCompiledClass(avspClass, aplScript.getScope3(context, aplScript.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$Avsp8812(aplScript, context, avspClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Runs the class body in order: include AvspCommon, register the controller with Chip, declare
     * the board_loc_address reader, then bind each method name to its static body. The order also
     * decides visibility. A bare private call sits between enable_an and populate_an_config, so
     * the two methods defined after it are private.
     */
    public static IRubyObject class_2$RUBY$Avsp8812(avsp8812 aplScript, ThreadContext context, IRubyObject self, Block block) {
        CallSite callSite1 = aplScript.getCallSite1();
        CallSite callSite2 = aplScript.getCallSite2();
        CallSite callSite3 = aplScript.getCallSite3();
        try {
            // Mixes AvspCommon into the class. The method bodies below call helpers such as aapl,
            // chipnum and parse_options that this file does not define.
            callSite1.call(context, self, self, aplScript.getConstant1(context, aplScript.getScope3(), "AvspCommon"));
            // Calls register_controller on Chip with a two-entry hash. The :controller entry is
            // this class itself, and :name is a regexp built from byte list 1 with the option
            // flags given as the last argument.
            callSite2.call(context, self, aplScript.getConstant2(context, aplScript.getScope3(), "Chip"), Helpers.constructSmallHash(context.runtime, aplScript.getSymbol0(context, "controller"), self, aplScript.getSymbol1(context, "name"), aplScript.getRegexp0(context, aplScript.getByteList1(), 513)));
            // Generates a public reader for @board_loc_address, the hash that initialize fills.
            callSite3.call(context, self, self, aplScript.getSymbol2(context, "board_loc_address"));
            // Each Helpers.def binds a Ruby name to the static method named in its string. The
            // integer is the Ruby arity: -3 here means two required parameters plus optional ones.
            // The last string lists the parameters, with q marking required ones and o optional
            // ones.
            Helpers.def(context, self, aplScript, "initialize", "method__3$RUBY$initialize", aplScript.getScope4(context, aplScript.getScope3(), "LOCAL,parent;system;opts,2,1,-1"), -3, "lib/ascript/control/plugins/chips/avsp8812.rb", 20, CallConfiguration.FrameFullScopeFull, "qparent;qsystem;oopts");
            Helpers.def(context, self, aplScript, "add_user_modules", "method__4$RUBY$add_user_modules", aplScript.getScope5(context, aplScript.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/chips/avsp8812.rb", 42, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, aplScript, "get_board_loc_by_address", "method__5$RUBY$get_board_loc_by_address", aplScript.getScope6(context, aplScript.getScope3(), "LOCAL,address,1,0,-1"), 1, "lib/ascript/control/plugins/chips/avsp8812.rb", 67, CallConfiguration.FrameFullScopeNone, "qaddress");
            // Arity -1 means any number of arguments is accepted at binding time. The body itself
            // then limits set_mode_direct to zero or one argument.
            Helpers.def(context, self, aplScript, "set_mode_direct", "method__6$RUBY$set_mode_direct", aplScript.getScope7(context, aplScript.getScope3(), "LOCAL,options;opts;mode;state,0,1,-1"), -1, "lib/ascript/control/plugins/chips/avsp8812.rb", 74, CallConfiguration.FrameNoneScopeNone, "ooptions");
            Helpers.def(context, self, aplScript, "get_8812_mod_serdes", "method__7$RUBY$get_8812_mod_serdes", aplScript.getScope8(context, aplScript.getScope3(), "LOCAL,mod_serdes,0,0,-1"), 0, "lib/ascript/control/plugins/chips/avsp8812.rb", 89, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, aplScript, "get_8812_host_serdes", "method__8$RUBY$get_8812_host_serdes", aplScript.getScope9(context, aplScript.getScope(3), "LOCAL,host_serdes,0,0,-1"), 0, "lib/ascript/control/plugins/chips/avsp8812.rb", 95, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, aplScript, "avsp_loopback", "method__9$RUBY$avsp_loopback", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,div_ratio;avsp_mode;lb_mode;lb_side,4,0,-1", 10), 4, "lib/ascript/control/plugins/chips/avsp8812.rb", 107, CallConfiguration.FrameNoneScopeNone, "qdiv_ratio;qavsp_mode;qlb_mode;qlb_side");
            // batch_tune also has arity -1; its body accepts zero to two arguments and fills in
            // defaults for the missing ones.
            Helpers.def(context, self, aplScript, "batch_tune", "method__10$RUBY$batch_tune", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,serdes_list;tune_options;dfe_state;dfe_state_r;opts;mode,0,2,-1", 11), -1, "lib/ascript/control/plugins/chips/avsp8812.rb", 115, CallConfiguration.FrameNoneScopeNone, "oserdes_list;otune_options");
            Helpers.def(context, self, aplScript, "select_master", "method__11$RUBY$select_master", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,serdes_addr;sbus_addr,1,0,-1", 12), 1, "lib/ascript/control/plugins/chips/avsp8812.rb", 149, CallConfiguration.FrameNoneScopeNone, "qserdes_addr");
            Helpers.def(context, self, aplScript, "get_mode", "method__12$RUBY$get_mode", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,mode0;mode1,0,0,-1", 13), 0, "lib/ascript/control/plugins/chips/avsp8812.rb", 155, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, aplScript, "get_board_loc_by_address", "method__13$RUBY$get_board_loc_by_address", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,address,1,0,-1", 14), 1, "lib/ascript/control/plugins/chips/avsp8812.rb", 162, CallConfiguration.FrameFullScopeNone, "qaddress");
            Helpers.def(context, self, aplScript, "get_8812_host_mod_to_address", "method__14$RUBY$get_8812_host_mod_to_address", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,host_mod_to_address,0,0,-1", 15), 0, "lib/ascript/control/plugins/chips/avsp8812.rb", 167, CallConfiguration.FrameNoneScopeNone, "NONE");
            // The crosspoint and status methods are bound with full frame and scope, because their
            // loops and blocks keep values in the method's scope slots instead of Java locals.
            Helpers.def(context, self, aplScript, "crosspoint_get_all", "method__15$RUBY$crosspoint_get_all", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,bb;crosspoints;sd_i,0,0,-1", 16), 0, "lib/ascript/control/plugins/chips/avsp8812.rb", 193, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, aplScript, "crosspoint_get", "method__16$RUBY$crosspoint_get", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,to_sd,1,0,-1", 17), 1, "lib/ascript/control/plugins/chips/avsp8812.rb", 204, CallConfiguration.FrameNoneScopeNone, "qto_sd");
            Helpers.def(context, self, aplScript, "crosspoint_connect_all", "method__17$RUBY$crosspoint_connect_all", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,crosspoints;bb;sd_i,1,0,-1", 18), 1, "lib/ascript/control/plugins/chips/avsp8812.rb", 212, CallConfiguration.FrameFullScopeFull, "qcrosspoints");
            Helpers.def(context, self, aplScript, "crosspoint_connect", "method__18$RUBY$crosspoint_connect", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,from_sd;to_sd,2,0,-1", 19), 2, "lib/ascript/control/plugins/chips/avsp8812.rb", 223, CallConfiguration.FrameNoneScopeNone, "qfrom_sd;qto_sd");
            Helpers.def(context, self, aplScript, "get_default_crosspoints", "method__19$RUBY$get_default_crosspoints", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,mode;state;cross_points,0,0,-1", 20), 0, "lib/ascript/control/plugins/chips/avsp8812.rb", 227, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, aplScript, "get_fec_status", "method__20$RUBY$get_fec_status", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,register_type;fec_data0;fec_data1,0,0,-1", 22), 0, "lib/ascript/control/plugins/chips/avsp8812.rb", 240, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, aplScript, "configure_half", "method__21$RUBY$configure_half", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,config;half0_mode;half1_mode;half0_divider_ratio;half1_divider_ratio;state;bb,1,0,-1", 25), 1, "lib/ascript/control/plugins/chips/avsp8812.rb", 270, CallConfiguration.FrameFullScopeFull, "qconfig");
            Helpers.def(context, self, aplScript, "enable_an", "method__22$RUBY$enable_an", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,options;an_config;ret_val,0,1,-1", 27), -1, "lib/ascript/control/plugins/chips/avsp8812.rb", 295, CallConfiguration.FrameNoneScopeNone, "ooptions");
            // A bare private call with no arguments. Every def after it in this class body, namely
            // populate_an_config and bring_up, is created private and cannot be called with an
            // explicit receiver.
            aplScript.getCallSite(279).call(context, self, self);
            Helpers.def(context, self, aplScript, "populate_an_config", "method__23$RUBY$populate_an_config", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,an_config;options,2,0,-1", 28), 2, "lib/ascript/control/plugins/chips/avsp8812.rb", 305, CallConfiguration.FrameFullScopeNone, "qan_config;qoptions");
            // The class body's value is the result of this last def, which module__1 discards.
            return Helpers.def(context, self, aplScript, "bring_up", "method__24$RUBY$bring_up", aplScript.getScope(context, aplScript.getScope(3), "LOCAL,options;opts,0,1,-1", 29), -1, "lib/ascript/control/plugins/chips/avsp8812.rb", 318, CallConfiguration.FrameNoneScopeNone, "ooptions");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "initialize", frame = true, required = 2, optional = 1, rest = false)
    public static IRubyObject method__3$RUBY$initialize(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        CallSite callSite4 = aplScript.getCallSite4();
        CallSite callSite5 = aplScript.getCallSite5();
        CallSite callSite6 = aplScript.getCallSite6();
        CallSite callSite7 = aplScript.getCallSite7();
        CallSite callSite8 = aplScript.getCallSite8();
        CallSite callSite9 = aplScript.getCallSite9();
        CallSite callSite10 = aplScript.getCallSite(10);
        CallSite callSite11 = aplScript.getCallSite(11);
        CallSite callSite12 = aplScript.getCallSite(12);
        CallSite callSite13 = aplScript.getCallSite(13);
        CallSite callSite14 = aplScript.getCallSite(14);
        CallSite callSite15 = aplScript.getCallSite(15);
        CallSite callSite16 = aplScript.getCallSite(16);
        CallSite callSite17 = aplScript.getCallSite(17);
        CallSite callSite18 = aplScript.getCallSite(18);
        CallSite callSite19 = aplScript.getCallSite(19);
        CallSite callSite20 = aplScript.getCallSite(20);
        CallSite callSite21 = aplScript.getCallSite(21);
        CallSite callSite22 = aplScript.getCallSite(22);
        CallSite callSite23 = aplScript.getCallSite(23);
        CallSite callSite24 = aplScript.getCallSite(24);
        CallSite callSite25 = aplScript.getCallSite(25);
        CallSite callSite26 = aplScript.getCallSite(26);
        CallSite callSite27 = aplScript.getCallSite(27);
        CallSite callSite28 = aplScript.getCallSite(28);
        CallSite callSite29 = aplScript.getCallSite(29);
        CallSite callSite30 = aplScript.getCallSite(30);
        CallSite callSite31 = aplScript.getCallSite(31);
        CallSite callSite32 = aplScript.getCallSite(32);
        CallSite callSite33 = aplScript.getCallSite(33);
        CallSite callSite34 = aplScript.getCallSite(34);
        CallSite callSite35 = aplScript.getCallSite(35);
        CallSite callSite36 = aplScript.getCallSite(36);
        CallSite callSite37 = aplScript.getCallSite(37);
        CallSite callSite38 = aplScript.getCallSite(38);
        CallSite callSite39 = aplScript.getCallSite(39);
        CallSite callSite40 = aplScript.getCallSite(40);
        CallSite callSite41 = aplScript.getCallSite(41);
        CallSite callSite42 = aplScript.getCallSite(42);
        CallSite callSite43 = aplScript.getCallSite(43);
        CallSite callSite44 = aplScript.getCallSite(44);
        CallSite callSite45 = aplScript.getCallSite(45);
        CallSite callSite46 = aplScript.getCallSite(46);
        CallSite callSite47 = aplScript.getCallSite(47);
        CallSite callSite48 = aplScript.getCallSite(48);
        CallSite callSite49 = aplScript.getCallSite(49);
        CallSite callSite50 = aplScript.getCallSite(50);
        CallSite callSite51 = aplScript.getCallSite(51);
        CallSite callSite52 = aplScript.getCallSite(52);
        // Raises ArgumentError unless two or three arguments were passed. For example, new(parent)
        // fails here, before super or any address lookup runs.
        Arity.raiseArgumentError(context.runtime, args, 2, 3);
        // Slots 0, 1 and 2 of the method scope hold parent, system and opts. The bare super below
        // reads its arguments back from these slots.
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        currentScope.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        // A missing third argument is replaced by a new empty hash stored in slot 2. The parent
        // therefore always receives three arguments, even when the caller passed two.
        IRubyObject opts = Helpers.optElementOrNull(args, 2, 0);
        if (opts != null) {
            currentScope.setValueTwoDepthZero(opts);
        } else {
            currentScope.setValueTwoDepthZero(RubyHash.newHash(context.runtime));
        }
        // Bare super: getArgValues collects the current scope values, so the defaulted opts hash
        // is what reaches Chip#initialize. Super runs before the hash is built, so the lookups
        // below see whatever the parent initializer set on self.
        callSite4.callVarargs(context, self, self, Helpers.getArgValues(context), block);
        // For each device, the key is aapl.aapl_addr_to_str(device_full_address(AAPL::..._SDn))
        // and the value is the literal SDn. The first three pairs go straight into constructHash.
        // If two devices produce the same address string, the later label replaces the earlier
        // one.
        RubyHash boardLocAddress = Helpers.constructHash(context.runtime, callSite5.call(context, self, callSite6.call(context, self, self), callSite7.call(context, self, self, aplScript.getConstantFrom4(Helpers.checkIsModule(aplScript.getConstant3(context, aplScript.getScope4(), "AAPL")), context, "AVSP_8812_SD0"))), aplScript.getString2(context, 32), callSite8.call(context, self, callSite9.call(context, self, self), callSite10.call(context, self, self, aplScript.getConstantFrom6(Helpers.checkIsModule(aplScript.getConstant5(context, aplScript.getScope4(), "AAPL")), context, "AVSP_8812_SD1"))), aplScript.getString3(context, 32), callSite11.call(context, self, callSite12.call(context, self, self), callSite13.call(context, self, self, aplScript.getConstantFrom8(Helpers.checkIsModule(aplScript.getConstant7(context, aplScript.getScope4(), "AAPL")), context, "AVSP_8812_SD2"))), aplScript.getString4(context, 32));
        // The remaining thirteen devices, SD3 to SD15, are added one at a time in index order,
        // using the same key chain and the matching label string from byte lists 5 to 17.
        boardLocAddress.fastASetCheckString(context.runtime, callSite14.call(context, self, callSite15.call(context, self, self), callSite16.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant9(context, aplScript.getScope4(), "AAPL")), context, "AVSP_8812_SD3", 10))), aplScript.getString5(context, 32));
        boardLocAddress.fastASetCheckString(context.runtime, callSite17.call(context, self, callSite18.call(context, self, self), callSite19.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope4(), "AAPL", 11)), context, "AVSP_8812_SD4", 12))), aplScript.getString6(context, 32));
        boardLocAddress.fastASetCheckString(context.runtime, callSite20.call(context, self, callSite21.call(context, self, self), callSite22.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope4(), "AAPL", 13)), context, "AVSP_8812_SD5", 14))), aplScript.getString7(context, 32));
        boardLocAddress.fastASetCheckString(context.runtime, callSite23.call(context, self, callSite24.call(context, self, self), callSite25.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope4(), "AAPL", 15)), context, "AVSP_8812_SD6", 16))), aplScript.getString8(context, 32));
        boardLocAddress.fastASetCheckString(context.runtime, callSite26.call(context, self, callSite27.call(context, self, self), callSite28.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope4(), "AAPL", 17)), context, "AVSP_8812_SD7", 18))), aplScript.getString9(context, 32));
        boardLocAddress.fastASetCheckString(context.runtime, callSite29.call(context, self, callSite30.call(context, self, self), callSite31.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope4(), "AAPL", 19)), context, "AVSP_8812_SD8", 20))), aplScript.getString(context, 10, 32));
        boardLocAddress.fastASetCheckString(context.runtime, callSite32.call(context, self, callSite33.call(context, self, self), callSite34.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope4(), "AAPL", 21)), context, "AVSP_8812_SD9", 22))), aplScript.getString(context, 11, 32));
        boardLocAddress.fastASetCheckString(context.runtime, callSite35.call(context, self, callSite36.call(context, self, self), callSite37.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope4(), "AAPL", 23)), context, "AVSP_8812_SD10", 24))), aplScript.getString(context, 12, 32));
        boardLocAddress.fastASetCheckString(context.runtime, callSite38.call(context, self, callSite39.call(context, self, self), callSite40.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope4(), "AAPL", 25)), context, "AVSP_8812_SD11", 26))), aplScript.getString(context, 13, 32));
        boardLocAddress.fastASetCheckString(context.runtime, callSite41.call(context, self, callSite42.call(context, self, self), callSite43.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope4(), "AAPL", 27)), context, "AVSP_8812_SD12", 28))), aplScript.getString(context, 14, 32));
        boardLocAddress.fastASetCheckString(context.runtime, callSite44.call(context, self, callSite45.call(context, self, self), callSite46.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope4(), "AAPL", 29)), context, "AVSP_8812_SD13", 30))), aplScript.getString(context, 15, 32));
        boardLocAddress.fastASetCheckString(context.runtime, callSite47.call(context, self, callSite48.call(context, self, self), callSite49.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope4(), "AAPL", 31)), context, "AVSP_8812_SD14", 32))), aplScript.getString(context, 16, 32));
        boardLocAddress.fastASetCheckString(context.runtime, callSite50.call(context, self, callSite51.call(context, self, self), callSite52.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope4(), "AAPL", 33)), context, "AVSP_8812_SD15", 34))), aplScript.getString(context, 17, 32));
        // The hash is stored in @board_loc_address and is also the return value. Callers of new
        // get the object no matter what initialize returns.
        return aplScript.setVariable0("@board_loc_address", self, boardLocAddress);
    }

    /**
     * Adds one user module. It is titled with the literals from byte lists 18 and 19, and its
     * object is a new SbusController constructed with self passed as both arguments. Returns
     * whatever add_module returns.
     */
    @JRubyMethod(name = "add_user_modules", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$add_user_modules(avsp8812 aplScript, ThreadContext context, IRubyObject self, Block block) {
        CallSite callSite53 = aplScript.getCallSite(53);
        CallSite callSite54 = aplScript.getCallSite(54);
        return callSite53.call(context, self, self, aplScript.getString(context, 18, 32), aplScript.getString(context, 19, 32), callSite54.call(context, self, aplScript.getConstant(context, aplScript.getScope5(), "SbusController", 35), self, self));
    }

    /**
     * Array entry point: checkArgumentCount rejects any argument before the body runs.
     */
    public static IRubyObject method__4$RUBY$add_user_modules(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$add_user_modules(aplScript, context, self, block);
    }

    @JRubyMethod(name = "get_board_loc_by_address", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$get_board_loc_by_address(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject address, Block block) {
        CallSite callSite55 = aplScript.getCallSite(55);
        return callSite55.call(context, self, aplScript.getVariable0(context, "@board_loc_address", self), address);
    }

    /**
     * Array entry point used when the method is called with an argument array. It requires exactly
     * one argument, the address, and passes it on.
     */
    public static IRubyObject method__5$RUBY$get_board_loc_by_address(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__5$RUBY$get_board_loc_by_address(aplScript, context, self, args[0], block);
    }

    /**
     * Puts both halves of the chip into one mode with one divider. The options go through
     * parse_options with defaults of mode :REPEATER_DUPLEX and divider 66. The mode name is turned
     * into an AAPL::Avsp_mode_t constant, and a state is built for chipnum and the chip-name
     * string. Half 0 and then half 1 are configured with the same mode and divider, and the
     * set-mode call on aapl takes the state; its result is returned.
     */
    @JRubyMethod(name = "set_mode_direct", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__6$RUBY$set_mode_direct(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        CallSite callSite56 = aplScript.getCallSite(56);
        CallSite callSite57 = aplScript.getCallSite(57);
        CallSite callSite58 = aplScript.getCallSite(58);
        CallSite callSite59 = aplScript.getCallSite(59);
        CallSite callSite60 = aplScript.getCallSite(60);
        CallSite callSite61 = aplScript.getCallSite(61);
        CallSite callSite62 = aplScript.getCallSite(62);
        CallSite callSite63 = aplScript.getCallSite(63);
        CallSite callSite64 = aplScript.getCallSite(64);
        CallSite callSite65 = aplScript.getCallSite(65);
        CallSite callSite66 = aplScript.getCallSite(66);
        CallSite callSite67 = aplScript.getCallSite(67);
        CallSite callSite68 = aplScript.getCallSite(68);
        CallSite callSite69 = aplScript.getCallSite(69);
        CallSite callSite70 = aplScript.getCallSite(70);
        CallSite callSite71 = aplScript.getCallSite(71);
        // Accepts zero or one argument; two or more raise ArgumentError before any chip call.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject optionsArg = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject options;
        if (optionsArg != null) {
            options = optionsArg;
        } else {
            options = RubyHash.newHash(context.runtime);
        }
        // parse_options is sent to the options object, with a hash of defaults: mode
        // :REPEATER_DUPLEX and divider 66. The object it returns is asked for mode and divider
        // below.
        IRubyObject opts = callSite56.call(context, self, options, Helpers.constructSmallHash(context.runtime, aplScript.getSymbol3(context, "mode"), aplScript.getSymbol4(context, "REPEATER_DUPLEX"), aplScript.getSymbol5(context, "divider"), aplScript.getFixnum0(context, 66)));
        // Builds the constant name by appending opts.mode to AVSP_ and converting the result to a
        // symbol. For example, the default mode gives :AVSP_REPEATER_DUPLEX. An unknown mode
        // raises NameError from const_get, before any chip call is made.
        IRubyObject mode = callSite57.call(context, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope7(), "AAPL", 36)), context, "Avsp_mode_t", 37), callSite58.call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, aplScript.getEncoding0()), aplScript.getByteList(20), 32), callSite59.call(context, self, opts))));
        // The state is built by avsp_state_construct on aapl with chipnum, the chip-name literal
        // (index 21) converted to a Java string, and the mode constant. Both configure calls and
        // the set-mode call share this one state.
        IRubyObject state = callSite60.call(context, self, callSite61.call(context, self, self), callSite62.call(context, self, self), callSite63.call(context, self, aplScript.getString(context, 21, 32)), mode);
        // Half 0 is configured first and half 1 second; the last argument selects the half. Both
        // calls use the same state and the same opts.divider, so the halves always end up alike
        // with this method.
        callSite64.call(context, self, callSite65.call(context, self, self), Helpers.constructObjectArray(state, mode, callSite66.call(context, self, opts), RubyFixnum.zero(context.runtime)));
        callSite67.call(context, self, callSite68.call(context, self, self), Helpers.constructObjectArray(state, mode, callSite69.call(context, self, opts), RubyFixnum.one(context.runtime)));
        // The set-mode call receives the state once both halves have been written into it, and its
        // result becomes the method's return value.
        return callSite70.call(context, self, callSite71.call(context, self, self), state);
    }

    @JRubyMethod(name = "get_8812_mod_serdes", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$get_8812_mod_serdes(avsp8812 aplScript, ThreadContext context, IRubyObject self, Block block) {
        return Helpers.constructRubyArray(context.runtime, aplScript.getString(context, 10, 32), aplScript.getString(context, 11, 32), aplScript.getString(context, 12, 32), aplScript.getString(context, 13, 32), aplScript.getString(context, 14, 32), aplScript.getString(context, 15, 32), aplScript.getString(context, 16, 32), aplScript.getString(context, 17, 32));
    }

    public static IRubyObject method__7$RUBY$get_8812_mod_serdes(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__7$RUBY$get_8812_mod_serdes(aplScript, context, self, block);
    }

    @JRubyMethod(name = "get_8812_host_serdes", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$get_8812_host_serdes(avsp8812 aplScript, ThreadContext context, IRubyObject self, Block block) {
        return Helpers.constructRubyArray(context.runtime, aplScript.getString2(context, 32), aplScript.getString3(context, 32), aplScript.getString4(context, 32), aplScript.getString5(context, 32), aplScript.getString6(context, 32), aplScript.getString7(context, 32), aplScript.getString8(context, 32), aplScript.getString9(context, 32));
    }

    public static IRubyObject method__8$RUBY$get_8812_host_serdes(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__8$RUBY$get_8812_host_serdes(aplScript, context, self, block);
    }

    /**
     * Takes exactly four arguments. Three of them become AAPL enum constants by name: avsp_mode is
     * appended to AVSP_ and looked up in Avsp_mode_t, while lb_mode and lb_side are appended to
     * AVSP_LB_ and looked up in Avsp_lb_mode_t and Avsp_lb_side_t. For example, lb_mode :X
     * resolves AVSP_LB_X. The loopback function on aapl then receives chipnum, div_ratio and the
     * three constants.
     */
    @JRubyMethod(name = "avsp_loopback", frame = true, required = 4, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$avsp_loopback(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        CallSite callSite72 = aplScript.getCallSite(72);
        CallSite callSite73 = aplScript.getCallSite(73);
        CallSite callSite74 = aplScript.getCallSite(74);
        CallSite callSite75 = aplScript.getCallSite(75);
        CallSite callSite76 = aplScript.getCallSite(76);
        CallSite callSite77 = aplScript.getCallSite(77);
        CallSite callSite78 = aplScript.getCallSite(78);
        CallSite callSite79 = aplScript.getCallSite(79);
        CallSite callSite80 = aplScript.getCallSite(80);
        // Exactly four arguments are required, so there are no defaults. A call with three raises
        // ArgumentError before any constant lookup.
        Arity.raiseArgumentError(context.runtime, args, 4, 4);
        IRubyObject divRatio = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject avspMode = Helpers.elementOrNil(args, 1, context.nil);
        IRubyObject lbMode = Helpers.elementOrNil(args, 2, context.nil);
        IRubyObject lbSide = Helpers.elementOrNil(args, 3, context.nil);
        IRubyObject modeValue = callSite72.call(context, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(10), "AAPL", 38)), context, "Avsp_mode_t", 39), callSite73.call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, aplScript.getEncoding0()), aplScript.getByteList(20), 32), avspMode)));
        IRubyObject lbModeValue = callSite74.call(context, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(10), "AAPL", 40)), context, "Avsp_lb_mode_t", 41), callSite75.call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, aplScript.getEncoding0()), aplScript.getByteList(22), 32), lbMode)));
        // lb_side uses the same AVSP_LB_ prefix (byte list 22) as lb_mode, but is looked up in
        // Avsp_lb_side_t.
        IRubyObject lbSideValue = callSite76.call(context, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(10), "AAPL", 42)), context, "Avsp_lb_side_t", 43), callSite77.call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, aplScript.getEncoding0()), aplScript.getByteList(22), 32), lbSide)));
        // div_ratio is passed through unchanged. Only the three names are converted, so the
        // divider must already have the form the loopback call expects.
        return callSite78.call(context, self, callSite79.call(context, self, self), Helpers.constructObjectArray(callSite80.call(context, self, self), divRatio, modeValue, lbModeValue, lbSideValue));
    }

    /**
     * Tunes a set of SerDes in one batch call. A DFE state is built on aapl and converted into a
     * Ruby-side struct. That struct's numeric tune_mode is replaced by its name, the parsed tune
     * options are merged in, and the merged tune_mode is mapped back to an enum constant. The
     * merged result and the original state then go through struct_convert together. Finally the
     * batch-tune function receives that state with an address-list constant derived from
     * serdes_list.
     */
    @JRubyMethod(name = "batch_tune", frame = true, required = 0, optional = 2, rest = false)
    public static IRubyObject method__10$RUBY$batch_tune(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        CallSite callSite81 = aplScript.getCallSite(81);
        CallSite callSite82 = aplScript.getCallSite(82);
        CallSite callSite83 = aplScript.getCallSite(83);
        CallSite callSite84 = aplScript.getCallSite(84);
        CallSite callSite85 = aplScript.getCallSite(85);
        CallSite callSite86 = aplScript.getCallSite(86);
        CallSite callSite87 = aplScript.getCallSite(87);
        CallSite callSite88 = aplScript.getCallSite(88);
        CallSite callSite89 = aplScript.getCallSite(89);
        CallSite callSite90 = aplScript.getCallSite(90);
        CallSite callSite91 = aplScript.getCallSite(91);
        CallSite callSite92 = aplScript.getCallSite(92);
        CallSite callSite93 = aplScript.getCallSite(93);
        CallSite callSite94 = aplScript.getCallSite(94);
        CallSite callSite95 = aplScript.getCallSite(95);
        CallSite callSite96 = aplScript.getCallSite(96);
        CallSite callSite97 = aplScript.getCallSite(97);
        CallSite callSite98 = aplScript.getCallSite(98);
        CallSite callSite99 = aplScript.getCallSite(99);
        CallSite callSite100 = aplScript.getCallSite(100);
        CallSite callSite101 = aplScript.getCallSite(101);
        CallSite callSite102 = aplScript.getCallSite(102);
        CallSite callSite103 = aplScript.getCallSite(103);
        CallSite callSite104 = aplScript.getCallSite(104);
        CallSite callSite105 = aplScript.getCallSite(105);
        CallSite callSite106 = aplScript.getCallSite(106);
        CallSite callSite107 = aplScript.getCallSite(107);
        CallSite callSite108 = aplScript.getCallSite(108);
        CallSite callSite109 = aplScript.getCallSite(109);
        CallSite callSite110 = aplScript.getCallSite(110);
        CallSite callSite111 = aplScript.getCallSite(111);
        CallSite callSite112 = aplScript.getCallSite(112);
        CallSite callSite113 = aplScript.getCallSite(113);
        Arity.raiseArgumentError(context.runtime, args, 0, 2);
        IRubyObject serdesListArg = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject serdesList;
        IRubyObject tuneOptions;
        // Positional defaults. batch_tune() uses :ALL and an empty hash, and batch_tune(:MOD) uses
        // an empty hash. tune_options is read only when serdes_list was given.
        if (serdesListArg != null) {
            serdesList = serdesListArg;
            IRubyObject tuneOptionsArg = Helpers.optElementOrNull(args, 1, 0);
            if (tuneOptionsArg != null) {
                tuneOptions = tuneOptionsArg;
            } else {
                tuneOptions = RubyHash.newHash(context.runtime);
            }
        } else {
            serdesList = aplScript.getSymbol6(context, "ALL");
            tuneOptions = RubyHash.newHash(context.runtime);
        }
        // The native DFE state is built by avago_serdes_dfe_state_construct on aapl. This same
        // object is later passed to the batch-tune call.
        IRubyObject dfeState = callSite81.call(context, self, callSite82.call(context, self, self));
        // struct_convert with one argument gives the object whose tune_mode is read, rewritten and
        // merged below. dfeState itself is not touched until the two-argument struct_convert call.
        IRubyObject dfeStateR = callSite83.call(context, self, self, dfeState);
        // Replaces the numeric tune_mode with its name as a symbol. The number goes through to_i
        // into AAPLLibrary::INSTANCE.aapl_dfe_tune_mode_to_str, whose result is read with
        // getString(0) and then converted with to_s and to_sym.
        callSite84.call(context, self, dfeStateR, callSite85.call(context, self, callSite86.call(context, self, callSite87.call(context, self, callSite88.call(context, self, callSite89.call(context, self, aplScript.getConstant(context, aplScript.getScope(11), "AAPLLibrary", 44)), callSite90.call(context, self, callSite91.call(context, self, dfeStateR))), RubyFixnum.zero(context.runtime)))));
        // parse_options is sent to tune_options without a defaults hash. The result is merged onto
        // the converted state on the next line.
        IRubyObject opts = callSite92.call(context, self, tuneOptions);
        IRubyObject tuneState = callSite93.call(context, self, dfeStateR, opts);
        // Maps the merged tune_mode back to a constant. It is upcased, given the DFE prefix from
        // byte list 23 and looked up in the AAPL tune-mode enum. Because of the upcase, a
        // lower-case name in the options resolves to the same constant as an upper-case one.
        callSite94.call(context, self, tuneState, callSite95.call(context, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(11), "AAPL", 45)), context, "Avago_serdes_dfe_tune_mode_t", 46), callSite96.call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, aplScript.getEncoding0()), aplScript.getByteList(23), 32), callSite97.call(context, self, callSite98.call(context, self, tuneState))))));
        // struct_convert receives the merged result first and dfeState second. dfeState is the
        // object handed to the batch-tune call afterwards.
        callSite99.call(context, self, self, tuneState, dfeState);
        RubyFixnum modeIndex = aplScript.getFixnum1(context, 7);
        // The mode symbol comes from the fixed Fixnum 7, passed through to_i, the AVSP
        // mode-to-string call on aapl, to_s and to_sym. It is then compared with three mode names.
        IRubyObject mode = callSite100.call(context, self, callSite101.call(context, self, callSite102.call(context, self, callSite103.call(context, self, self), callSite104.call(context, self, modeIndex))));
        // The chain of ifs works as: if mode is :PMA, :"GEARBOX_10:4" or :GEARBOX_10_4, and
        // serdes_list == :MOD, then serdes_list becomes :MOD4. Each later test runs only while the
        // previous result is false or nil.
        IRubyObject useMod4 = callSite105.call(context, self, mode, aplScript.getSymbol7(context, "PMA"));
        if (!useMod4.isTrue()) {
            useMod4 = callSite106.call(context, self, mode, aplScript.getSymbol8(context, "GEARBOX_10:4"));
        }
        if (!useMod4.isTrue()) {
            useMod4 = callSite107.call(context, self, mode, aplScript.getSymbol9(context, "GEARBOX_10_4"));
        }
        if (useMod4.isTrue()) {
            // Reached only when one of the three mode comparisons matched. Any other serdes_list,
            // such as the default :ALL, makes useMod4 false, and the list is kept as given.
            useMod4 = callSite108.call(context, self, serdesList, aplScript.getSymbol(context, 10, "MOD"));
        }
        if (useMod4.isTrue()) {
            // Example: mode :PMA with :MOD gives :MOD4, which resolves to AVSP_MOD4 below. With
            // :ALL the name stays AVSP_ALL.
            serdesList = aplScript.getSymbol(context, 11, "MOD4");
        }
        // The address list is the AAPL::Avsp_addr_list_t constant named by AVSP_ plus serdes_list.
        // A list name with no matching constant raises NameError before the tuning call.
        IRubyObject addrList = callSite109.call(context, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(11), "AAPL", 47)), context, "Avsp_addr_list_t", 48), callSite110.call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, aplScript.getEncoding0()), aplScript.getByteList(20), 32), serdesList)));
        // Calls the batch-tune function with chipnum, the address list, the updated dfeState and
        // the fixed numbers 500, 400 and 10000, and returns its result.
        return callSite111.call(context, self, callSite112.call(context, self, self), Helpers.constructObjectArray(callSite113.call(context, self, self), addrList, dfeState, aplScript.getFixnum2(context, 500), aplScript.getFixnum3(context, 400), aplScript.getFixnum4(context, 10000)));
    }

    /**
     * Builds an SBus address with avago_make_addr3 on aapl from chipnum, 0 and the given SerDes
     * address. It then calls sbus_wr with that address, 3 and the fixed value 786433, and returns
     * the write's result.
     */
    @JRubyMethod(name = "select_master", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$select_master(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject serdesAddr, Block block) {
        CallSite callSite114 = aplScript.getCallSite(114);
        CallSite callSite115 = aplScript.getCallSite(115);
        CallSite callSite116 = aplScript.getCallSite(116);
        CallSite callSite117 = aplScript.getCallSite(117);
        IRubyObject sbusAddr = callSite114.call(context, self, callSite115.call(context, self, self), callSite116.call(context, self, self), RubyFixnum.zero(context.runtime), serdesAddr);
        return callSite117.call(context, self, self, sbusAddr, RubyFixnum.three(context.runtime), aplScript.getFixnum5(context, 786433));
    }

    public static IRubyObject method__11$RUBY$select_master(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__11$RUBY$select_master(aplScript, context, self, args[0], block);
    }

    /**
     * Reads the mode of half 0 and half 1 with the get-mode call on aapl for chipnum, in that
     * order. Each number is turned into a symbol through to_i, the mode-to-string call, to_s and
     * to_sym, and the result is a two-element array [half0, half1].
     */
    @JRubyMethod(name = "get_mode", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$get_mode(avsp8812 aplScript, ThreadContext context, IRubyObject self, Block block) {
        CallSite callSite118 = aplScript.getCallSite(118);
        CallSite callSite119 = aplScript.getCallSite(119);
        CallSite callSite120 = aplScript.getCallSite(120);
        CallSite callSite121 = aplScript.getCallSite(121);
        CallSite callSite122 = aplScript.getCallSite(122);
        CallSite callSite123 = aplScript.getCallSite(123);
        CallSite callSite124 = aplScript.getCallSite(124);
        CallSite callSite125 = aplScript.getCallSite(125);
        CallSite callSite126 = aplScript.getCallSite(126);
        CallSite callSite127 = aplScript.getCallSite(127);
        CallSite callSite128 = aplScript.getCallSite(128);
        CallSite callSite129 = aplScript.getCallSite(129);
        CallSite callSite130 = aplScript.getCallSite(130);
        CallSite callSite131 = aplScript.getCallSite(131);
        CallSite callSite132 = aplScript.getCallSite(132);
        CallSite callSite133 = aplScript.getCallSite(133);
        IRubyObject mode0 = callSite118.call(context, self, callSite119.call(context, self, self), callSite120.call(context, self, self), RubyFixnum.zero(context.runtime));
        IRubyObject mode1 = callSite121.call(context, self, callSite122.call(context, self, self), callSite123.call(context, self, self), RubyFixnum.one(context.runtime));
        return Helpers.constructRubyArray(context.runtime, callSite124.call(context, self, callSite125.call(context, self, callSite126.call(context, self, callSite127.call(context, self, self), callSite128.call(context, self, mode0)))), callSite129.call(context, self, callSite130.call(context, self, callSite131.call(context, self, callSite132.call(context, self, self), callSite133.call(context, self, mode1)))));
    }

    public static IRubyObject method__12$RUBY$get_mode(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__12$RUBY$get_mode(aplScript, context, self, block);
    }

    @JRubyMethod(name = "get_board_loc_by_address", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$get_board_loc_by_address(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject address, Block block) {
        CallSite callSite134 = aplScript.getCallSite(134);
        return callSite134.call(context, self, aplScript.getVariable1(context, "@board_loc_address", self), address);
    }

    /**
     * Array entry point: exactly one argument is required, and it is passed on as the address.
     */
    public static IRubyObject method__13$RUBY$get_board_loc_by_address(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__13$RUBY$get_board_loc_by_address(aplScript, context, self, args[0], block);
    }

    @JRubyMethod(name = "get_8812_host_mod_to_address", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__14$RUBY$get_8812_host_mod_to_address(avsp8812 aplScript, ThreadContext context, IRubyObject self, Block block) {
        CallSite callSite135 = aplScript.getCallSite(135);
        CallSite callSite136 = aplScript.getCallSite(136);
        CallSite callSite137 = aplScript.getCallSite(137);
        CallSite callSite138 = aplScript.getCallSite(138);
        CallSite callSite139 = aplScript.getCallSite(139);
        CallSite callSite140 = aplScript.getCallSite(140);
        CallSite callSite141 = aplScript.getCallSite(141);
        CallSite callSite142 = aplScript.getCallSite(142);
        CallSite callSite143 = aplScript.getCallSite(143);
        CallSite callSite144 = aplScript.getCallSite(144);
        CallSite callSite145 = aplScript.getCallSite(145);
        CallSite callSite146 = aplScript.getCallSite(146);
        CallSite callSite147 = aplScript.getCallSite(147);
        CallSite callSite148 = aplScript.getCallSite(148);
        CallSite callSite149 = aplScript.getCallSite(149);
        CallSite callSite150 = aplScript.getCallSite(150);
        CallSite callSite151 = aplScript.getCallSite(151);
        CallSite callSite152 = aplScript.getCallSite(152);
        CallSite callSite153 = aplScript.getCallSite(153);
        CallSite callSite154 = aplScript.getCallSite(154);
        CallSite callSite155 = aplScript.getCallSite(155);
        CallSite callSite156 = aplScript.getCallSite(156);
        CallSite callSite157 = aplScript.getCallSite(157);
        CallSite callSite158 = aplScript.getCallSite(158);
        CallSite callSite159 = aplScript.getCallSite(159);
        CallSite callSite160 = aplScript.getCallSite(160);
        CallSite callSite161 = aplScript.getCallSite(161);
        CallSite callSite162 = aplScript.getCallSite(162);
        CallSite callSite163 = aplScript.getCallSite(163);
        CallSite callSite164 = aplScript.getCallSite(164);
        CallSite callSite165 = aplScript.getCallSite(165);
        CallSite callSite166 = aplScript.getCallSite(166);
        CallSite callSite167 = aplScript.getCallSite(167);
        CallSite callSite168 = aplScript.getCallSite(168);
        CallSite callSite169 = aplScript.getCallSite(169);
        CallSite callSite170 = aplScript.getCallSite(170);
        CallSite callSite171 = aplScript.getCallSite(171);
        CallSite callSite172 = aplScript.getCallSite(172);
        CallSite callSite173 = aplScript.getCallSite(173);
        CallSite callSite174 = aplScript.getCallSite(174);
        CallSite callSite175 = aplScript.getCallSite(175);
        CallSite callSite176 = aplScript.getCallSite(176);
        CallSite callSite177 = aplScript.getCallSite(177);
        CallSite callSite178 = aplScript.getCallSite(178);
        CallSite callSite179 = aplScript.getCallSite(179);
        CallSite callSite180 = aplScript.getCallSite(180);
        CallSite callSite181 = aplScript.getCallSite(181);
        CallSite callSite182 = aplScript.getCallSite(182);
        // The first three pairs (SD0 to SD2) go into constructHash. The other thirteen are added
        // below in index order, each label paired with its own device constant.
        RubyHash hostModToAddress = Helpers.constructHash(context.runtime, aplScript.getString2(context, 32), callSite135.call(context, self, callSite136.call(context, self, self), callSite137.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 49)), context, "AVSP_8812_SD0", 50))), aplScript.getString3(context, 32), callSite138.call(context, self, callSite139.call(context, self, self), callSite140.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 51)), context, "AVSP_8812_SD1", 52))), aplScript.getString4(context, 32), callSite141.call(context, self, callSite142.call(context, self, self), callSite143.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 53)), context, "AVSP_8812_SD2", 54))));
        hostModToAddress.fastASetCheckString(context.runtime, aplScript.getString5(context, 32), callSite144.call(context, self, callSite145.call(context, self, self), callSite146.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 55)), context, "AVSP_8812_SD3", 56))));
        hostModToAddress.fastASetCheckString(context.runtime, aplScript.getString6(context, 32), callSite147.call(context, self, callSite148.call(context, self, self), callSite149.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 57)), context, "AVSP_8812_SD4", 58))));
        hostModToAddress.fastASetCheckString(context.runtime, aplScript.getString7(context, 32), callSite150.call(context, self, callSite151.call(context, self, self), callSite152.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 59)), context, "AVSP_8812_SD5", 60))));
        hostModToAddress.fastASetCheckString(context.runtime, aplScript.getString8(context, 32), callSite153.call(context, self, callSite154.call(context, self, self), callSite155.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 61)), context, "AVSP_8812_SD6", 62))));
        hostModToAddress.fastASetCheckString(context.runtime, aplScript.getString9(context, 32), callSite156.call(context, self, callSite157.call(context, self, self), callSite158.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 63)), context, "AVSP_8812_SD7", 64))));
        hostModToAddress.fastASetCheckString(context.runtime, aplScript.getString(context, 10, 32), callSite159.call(context, self, callSite160.call(context, self, self), callSite161.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 65)), context, "AVSP_8812_SD8", 66))));
        hostModToAddress.fastASetCheckString(context.runtime, aplScript.getString(context, 11, 32), callSite162.call(context, self, callSite163.call(context, self, self), callSite164.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 67)), context, "AVSP_8812_SD9", 68))));
        hostModToAddress.fastASetCheckString(context.runtime, aplScript.getString(context, 12, 32), callSite165.call(context, self, callSite166.call(context, self, self), callSite167.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 69)), context, "AVSP_8812_SD10", 70))));
        hostModToAddress.fastASetCheckString(context.runtime, aplScript.getString(context, 13, 32), callSite168.call(context, self, callSite169.call(context, self, self), callSite170.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 71)), context, "AVSP_8812_SD11", 72))));
        hostModToAddress.fastASetCheckString(context.runtime, aplScript.getString(context, 14, 32), callSite171.call(context, self, callSite172.call(context, self, self), callSite173.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 73)), context, "AVSP_8812_SD12", 74))));
        hostModToAddress.fastASetCheckString(context.runtime, aplScript.getString(context, 15, 32), callSite174.call(context, self, callSite175.call(context, self, self), callSite176.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 75)), context, "AVSP_8812_SD13", 76))));
        hostModToAddress.fastASetCheckString(context.runtime, aplScript.getString(context, 16, 32), callSite177.call(context, self, callSite178.call(context, self, self), callSite179.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 77)), context, "AVSP_8812_SD14", 78))));
        hostModToAddress.fastASetCheckString(context.runtime, aplScript.getString(context, 17, 32), callSite180.call(context, self, callSite181.call(context, self, self), callSite182.call(context, self, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(15), "AAPL", 79)), context, "AVSP_8812_SD15", 80))));
        // Returns the new hash. Unlike the initializer's hash, it is not stored on the object.
        return hostModToAddress;
    }

    public static IRubyObject method__14$RUBY$get_8812_host_mod_to_address(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__14$RUBY$get_8812_host_mod_to_address(aplScript, context, self, block);
    }

    /**
     * Reads all sixteen crosspoint settings at once. It allocates a 16-byte java.nio.ByteBuffer
     * and lets the chip's crosspoint-get-all call fill it for chipnum. It then copies byte i, for
     * i in 0..15, into a Ruby array using the absolute get(i), so the buffer's position plays no
     * part. The loop is a Ruby for loop that shares this method's scope: sd_i is kept in slot 2
     * and holds 15 after the loop.
     */
    @JRubyMethod(name = "crosspoint_get_all", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__15$RUBY$crosspoint_get_all(avsp8812 aplScript, ThreadContext context, IRubyObject self, Block block) {
        CallSite callSite183 = aplScript.getCallSite(183);
        CallSite callSite184 = aplScript.getCallSite(184);
        CallSite callSite185 = aplScript.getCallSite(185);
        CallSite callSite186 = aplScript.getCallSite(186);
        CallSite callSite187 = aplScript.getCallSite(187);
        CallSite callSite188 = aplScript.getCallSite(188);
        CallSite callSite189 = aplScript.getCallSite(189);
        CallSite callSite190 = aplScript.getCallSite(190);
        DynamicScope locals = context.getCurrentScope();
        // Slot 0 holds the buffer. Its size of 16 matches the range 0..15 used below, so every
        // get(i) stays inside the buffer.
        locals.setValueZeroDepthZero(callSite183.call(context, self, callSite184.call(context, self, callSite185.call(context, self, callSite186.call(context, self, self))), aplScript.getFixnum6(context, 16)));
        callSite187.call(context, self, callSite188.call(context, self, self), callSite189.call(context, self, self), locals.getValueZeroDepthZeroOrNil(context.nil));
        // Slot 1 starts as an empty array and receives one element per index. The result therefore
        // always has sixteen elements, in index order.
        locals.setValueOneDepthZero(context.runtime.newArray());
        // Iterates the inclusive range 0..15 with each. The shared-scope block writes into this
        // method's scope rather than its own, which is how the for loop's sd_i and the array are
        // reached from the block.
        callSite190.callIter(context, self, RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), aplScript.getFixnum7(context, 15)), Helpers.createSharedScopeBlock(context, self, 1, aplScript.getBlockCallback0("block_0$RUBY$__for__"), false, 2));
        return locals.getValueOneDepthZeroOrNil(context.nil);
    }

    /**
     * Body of the for loop. It stores the index in slot 2 (sd_i) and appends bb.get(sd_i) from
     * slot 0 to the array in slot 1.
     */
    public static IRubyObject block_0$RUBY$__for__(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject sdIndex, Block block) {
        CallSite callSite191 = aplScript.getCallSite(191);
        CallSite callSite192 = aplScript.getCallSite(192);
        DynamicScope locals = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        locals.setValueTwoDepthZero(sdIndex);
        return callSite191.call(context, self, locals.getValueOneDepthZeroOrNil(context.nil), callSite192.call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil), locals.getValueTwoDepthZeroOrNil(context.nil)));
    }

    public static IRubyObject method__15$RUBY$crosspoint_get_all(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__15$RUBY$crosspoint_get_all(aplScript, context, self, block);
    }

    /**
     * Reads one crosspoint: the chip call receives chipnum and the destination SerDes, and its
     * result is returned unchanged.
     */
    @JRubyMethod(name = "crosspoint_get", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__16$RUBY$crosspoint_get(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject toSd, Block block) {
        CallSite callSite193 = aplScript.getCallSite(193);
        CallSite callSite194 = aplScript.getCallSite(194);
        CallSite callSite195 = aplScript.getCallSite(195);
        return callSite193.call(context, self, callSite194.call(context, self, self), callSite195.call(context, self, self), toSd);
    }

    public static IRubyObject method__16$RUBY$crosspoint_get(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__16$RUBY$crosspoint_get(aplScript, context, self, args[0], block);
    }

    /**
     * Writes all sixteen crosspoints in one call. crosspoints must be indexable by 0..15. Each
     * entry is put at the same position in a new 16-byte buffer with the absolute put, and the
     * filled buffer goes to the chip's connect-all call with chipnum. A shorter Array gives nil
     * for the missing positions, and that nil is passed to put.
     */
    @JRubyMethod(name = "crosspoint_connect_all", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__17$RUBY$crosspoint_connect_all(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject crosspoints, Block block) {
        CallSite callSite196 = aplScript.getCallSite(196);
        CallSite callSite197 = aplScript.getCallSite(197);
        CallSite callSite198 = aplScript.getCallSite(198);
        CallSite callSite199 = aplScript.getCallSite(199);
        CallSite callSite200 = aplScript.getCallSite(200);
        CallSite callSite203 = aplScript.getCallSite(203);
        CallSite callSite204 = aplScript.getCallSite(204);
        CallSite callSite205 = aplScript.getCallSite(205);
        DynamicScope locals = context.getCurrentScope();
        // Slot 0 holds the caller's crosspoints, so that the shared-scope loop body can read them.
        locals.setValueZeroDepthZero(crosspoints);
        // Slot 1 holds the new 16-byte buffer. It starts zero-filled, and each of its sixteen
        // positions is overwritten by the loop.
        locals.setValueOneDepthZero(callSite196.call(context, self, callSite197.call(context, self, callSite198.call(context, self, callSite199.call(context, self, self))), aplScript.getFixnum6(context, 16)));
        // Loops over 0..15 with a shared-scope block; after the loop the buffer in slot 1 goes to
        // the connect-all call.
        callSite200.callIter(context, self, RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), aplScript.getFixnum7(context, 15)), Helpers.createSharedScopeBlock(context, self, 1, aplScript.getBlockCallback1("block_1$RUBY$__for__"), false, 2));
        return callSite203.call(context, self, callSite204.call(context, self, self), callSite205.call(context, self, self), locals.getValueOneDepthZeroOrNil(context.nil));
    }

    /**
     * Loop body: stores the index in slot 2, then puts crosspoints[sd_i] (slot 0) into the buffer
     * (slot 1) at position sd_i.
     */
    public static IRubyObject block_1$RUBY$__for__(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject sdIndex, Block block) {
        CallSite callSite201 = aplScript.getCallSite(201);
        CallSite callSite202 = aplScript.getCallSite(202);
        DynamicScope locals = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        locals.setValueTwoDepthZero(sdIndex);
        return callSite201.call(context, self, locals.getValueOneDepthZeroOrNil(context.nil), locals.getValueTwoDepthZeroOrNil(context.nil), callSite202.call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil), locals.getValueTwoDepthZeroOrNil(context.nil)));
    }

    public static IRubyObject method__17$RUBY$crosspoint_connect_all(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__17$RUBY$crosspoint_connect_all(aplScript, context, self, args[0], block);
    }

    /**
     * The chip call receives to_sd before from_sd, the reverse of this method's parameter order.
     * For example, crosspoint_connect(2, 5) passes 5 and then 2 after chipnum.
     */
    @JRubyMethod(name = "crosspoint_connect", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__18$RUBY$crosspoint_connect(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject fromSd, IRubyObject toSd, Block block) {
        CallSite callSite206 = aplScript.getCallSite(206);
        CallSite callSite207 = aplScript.getCallSite(207);
        CallSite callSite208 = aplScript.getCallSite(208);
        return callSite206.call(context, self, callSite207.call(context, self, self), callSite208.call(context, self, self), toSd, fromSd);
    }

    public static IRubyObject method__18$RUBY$crosspoint_connect(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__18$RUBY$crosspoint_connect(aplScript, context, self, args[0], args[1], block);
    }

    /**
     * Returns the crosspoint map held by a newly built repeater-duplex state. mode is the
     * Avsp_mode_t constant named by the literal at index 24, and state is built for chipnum and
     * the chip-name string. For each sd_i in 0..15, state.serdes[sd_i].tx.source_rx is appended to
     * cross_points, which is returned.
     */
    @JRubyMethod(name = "get_default_crosspoints", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__19$RUBY$get_default_crosspoints(avsp8812 aplScript, ThreadContext context, IRubyObject self, Block block) {
        CallSite callSite209 = aplScript.getCallSite(209);
        CallSite callSite210 = aplScript.getCallSite(210);
        CallSite callSite211 = aplScript.getCallSite(211);
        CallSite callSite212 = aplScript.getCallSite(212);
        CallSite callSite213 = aplScript.getCallSite(213);
        CallSite callSite214 = aplScript.getCallSite(214);
        CallSite callSite215 = aplScript.getCallSite(215);
        DynamicScope locals = context.getCurrentScope();
        // const_get receives the literal AVSP_REPEATER_DUPLEX converted to a symbol. Unlike
        // set_mode_direct, no option can change this mode.
        locals.setValueZeroDepthZero(callSite209.call(context, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(20), "AAPL", 81)), context, "Avsp_mode_t", 82), callSite210.call(context, self, aplScript.getString(context, 24, 32))));
        locals.setValueOneDepthZero(callSite211.call(context, self, callSite212.call(context, self, self), callSite213.call(context, self, self), callSite214.call(context, self, aplScript.getString(context, 21, 32)), locals.getValueZeroDepthZeroOrNil(context.nil)));
        // Slot 2 holds the result array. The block appends to it through the captured scope, so it
        // ends with sixteen values in index order.
        locals.setValueTwoDepthZero(context.runtime.newArray());
        // Unlike the crosspoint loops, this is an ordinary block with its own scope. It reaches
        // state and cross_points one level up, in the captured scope.
        callSite215.callIter(context, self, RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), aplScript.getFixnum7(context, 15)), Helpers.createBlock19(context, self, aplScript.getBlockBody190(context, aplScript.getScope(context, aplScript.getScope(20), "BLOCK,sd_i,0,0,-1", 21), "\\=block_2\\%RUBY\\%get_default_crosspoints:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|chips\\|avsp8812\\,rb:233:true:qsd_i")));
        return locals.getValueTwoDepthZeroOrNil(context.nil);
    }

    /**
     * For one sd_i, appends state.serdes[sd_i].tx.source_rx to cross_points. Both state and
     * cross_points are read from the method's captured scope (slots 1 and 2).
     */
    public static IRubyObject block_2$RUBY$get_default_crosspoints(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        CallSite callSite216 = aplScript.getCallSite(216);
        CallSite callSite217 = aplScript.getCallSite(217);
        CallSite callSite218 = aplScript.getCallSite(218);
        CallSite callSite219 = aplScript.getCallSite(219);
        CallSite callSite220 = aplScript.getCallSite(220);
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject sdIndex = Helpers.elementOrNil(args, 0, context.nil);
        return callSite216.call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), callSite217.call(context, self, callSite218.call(context, self, callSite219.call(context, self, callSite220.call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)), sdIndex))));
    }

    public static IRubyObject method__19$RUBY$get_default_crosspoints(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__19$RUBY$get_default_crosspoints(aplScript, context, self, block);
    }

    /**
     * Reads twelve FEC/PCS status registers for both halves and returns [half0, half1]. Each half
     * is a hash from the register name as a symbol to an integer. register_type holds the twelve
     * names. The first loop queries half 0 into fec_data0 and the second loop half 1 into
     * fec_data1, making one status call per name in each.
     */
    @JRubyMethod(name = "get_fec_status", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__20$RUBY$get_fec_status(avsp8812 aplScript, ThreadContext context, IRubyObject self, Block block) {
        CallSite callSite221 = aplScript.getCallSite(221);
        CallSite callSite230 = aplScript.getCallSite(230);
        DynamicScope locals = context.getCurrentScope();
        // The twelve-slot Java array is filled in two runs, ten strings from index 0 and two from
        // index 10, then wrapped as a Ruby array without copying. The names come from byte lists
        // 25 to 36.
        locals.setValueZeroDepthZero(RubyArray.newArrayNoCopy(context.runtime, Helpers.aastoreIRubyObjects(Helpers.aastoreIRubyObjects(Helpers.anewarrayIRubyObjects(12), aplScript.getString(context, 25, 32), aplScript.getString(context, 26, 32), aplScript.getString(context, 27, 32), aplScript.getString(context, 28, 32), aplScript.getString(context, 29, 32), aplScript.getString(context, 30, 32), aplScript.getString(context, 31, 32), aplScript.getString(context, 32, 32), aplScript.getString(context, 33, 32), aplScript.getString(context, 34, 32), 0), aplScript.getString(context, 35, 32), aplScript.getString(context, 36, 32), 10)));
        // fec_data0 starts empty. After the first loop it holds one key per register name, twelve
        // in all, unless two names produce the same symbol.
        locals.setValueOneDepthZero(RubyHash.newHash(context.runtime));
        callSite221.callIter(context, self, locals.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, aplScript.getBlockBody191(context, aplScript.getScope(context, aplScript.getScope(22), "BLOCK,rt;type;value,0,0,-1", 23), "\\=block_3\\%RUBY\\%get_fec_status:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|chips\\|avsp8812\\,rb:255:true:qrt")));
        locals.setValueTwoDepthZero(RubyHash.newHash(context.runtime));
        // The second loop walks the same name array but runs a different block, which reads half 1
        // and writes fec_data1.
        callSite230.callIter(context, self, locals.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, aplScript.getBlockBody192(context, aplScript.getScope(context, aplScript.getScope(22), "BLOCK,rt;type;value,0,0,-1", 24), "\\=block_4\\%RUBY\\%get_fec_status:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|chips\\|avsp8812\\,rb:261:true:qrt")));
        return Helpers.constructRubyArray(context.runtime, locals.getValueOneDepthZeroOrNil(context.nil), locals.getValueTwoDepthZeroOrNil(context.nil));
    }

    /**
     * For one register name rt, looks up AAPL::Avsp_fec_register_t by AVSP_ plus rt. It then calls
     * the status read on aapl with chipnum, half 0, that type and the fixed 0 and 1, and stores
     * value.to_i in fec_data0 under rt.to_sym. Example: PCS_BLOCK_LOCK resolves
     * AVSP_PCS_BLOCK_LOCK and is stored under :PCS_BLOCK_LOCK.
     */
    public static IRubyObject block_3$RUBY$get_fec_status(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        CallSite callSite222 = aplScript.getCallSite(222);
        CallSite callSite223 = aplScript.getCallSite(223);
        CallSite callSite224 = aplScript.getCallSite(224);
        CallSite callSite225 = aplScript.getCallSite(225);
        CallSite callSite226 = aplScript.getCallSite(226);
        CallSite callSite227 = aplScript.getCallSite(227);
        CallSite callSite228 = aplScript.getCallSite(228);
        CallSite callSite229 = aplScript.getCallSite(229);
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject registerType = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject type = callSite222.call(context, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(23), "AAPL", 83)), context, "Avsp_fec_register_t", 84), callSite223.call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, aplScript.getEncoding0()), aplScript.getByteList(20), 32), registerType)));
        IRubyObject value = callSite224.call(context, self, callSite225.call(context, self, self), Helpers.constructObjectArray(callSite226.call(context, self, self), RubyFixnum.zero(context.runtime), type, RubyFixnum.zero(context.runtime), RubyFixnum.one(context.runtime)));
        IRubyObject result;
        // The integer being assigned is also the block's return value. each ignores it, so only
        // the hash entry matters.
        callSite227.call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), callSite228.call(context, self, registerType), result = callSite229.call(context, self, value));
        return result;
    }

    /**
     * Same as the half-0 block, except that it passes 1 as the half and stores into fec_data1
     * (captured slot 2).
     */
    public static IRubyObject block_4$RUBY$get_fec_status(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        CallSite callSite231 = aplScript.getCallSite(231);
        CallSite callSite232 = aplScript.getCallSite(232);
        CallSite callSite233 = aplScript.getCallSite(233);
        CallSite callSite234 = aplScript.getCallSite(234);
        CallSite callSite235 = aplScript.getCallSite(235);
        CallSite callSite236 = aplScript.getCallSite(236);
        CallSite callSite237 = aplScript.getCallSite(237);
        CallSite callSite238 = aplScript.getCallSite(238);
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject registerType = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject type = callSite231.call(context, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(24), "AAPL", 85)), context, "Avsp_fec_register_t", 86), callSite232.call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, aplScript.getEncoding0()), aplScript.getByteList(20), 32), registerType)));
        // The only difference from the half-0 call is the second argument, 1. The remaining fixed
        // 0 and 1 are the same for both halves.
        IRubyObject value = callSite233.call(context, self, callSite234.call(context, self, self), Helpers.constructObjectArray(callSite235.call(context, self, self), RubyFixnum.one(context.runtime), type, RubyFixnum.zero(context.runtime), RubyFixnum.one(context.runtime)));
        IRubyObject result;
        callSite236.call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), callSite237.call(context, self, registerType), result = callSite238.call(context, self, value));
        return result;
    }

    public static IRubyObject method__20$RUBY$get_fec_status(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__20$RUBY$get_fec_status(aplScript, context, self, block);
    }

    /**
     * Configures the two halves with separate modes and dividers read from config under String
     * keys. Both modes are resolved from AVSP_ plus the value, and a state is built with half 0's
     * mode. The chip's current crosspoints are read into a 16-byte buffer and copied into the
     * state's tx.source_rx fields when the first byte is below 16. Then half 0 and half 1 are
     * configured, and the set-mode call takes the state.
     */
    @JRubyMethod(name = "configure_half", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__21$RUBY$configure_half(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject config, Block block) {
        CallSite callSite239 = aplScript.getCallSite(239);
        CallSite callSite240 = aplScript.getCallSite(240);
        CallSite callSite241 = aplScript.getCallSite(241);
        CallSite callSite242 = aplScript.getCallSite(242);
        CallSite callSite243 = aplScript.getCallSite(243);
        CallSite callSite244 = aplScript.getCallSite(244);
        CallSite callSite245 = aplScript.getCallSite(245);
        CallSite callSite246 = aplScript.getCallSite(246);
        CallSite callSite247 = aplScript.getCallSite(247);
        CallSite callSite248 = aplScript.getCallSite(248);
        CallSite callSite249 = aplScript.getCallSite(249);
        CallSite callSite250 = aplScript.getCallSite(250);
        CallSite callSite251 = aplScript.getCallSite(251);
        CallSite callSite252 = aplScript.getCallSite(252);
        CallSite callSite253 = aplScript.getCallSite(253);
        CallSite callSite254 = aplScript.getCallSite(254);
        CallSite callSite255 = aplScript.getCallSite(255);
        CallSite callSite256 = aplScript.getCallSite(256);
        CallSite callSite257 = aplScript.getCallSite(257);
        CallSite callSite258 = aplScript.getCallSite(258);
        CallSite callSite259 = aplScript.getCallSite(259);
        CallSite callSite265 = aplScript.getCallSite(265);
        CallSite callSite266 = aplScript.getCallSite(266);
        CallSite callSite267 = aplScript.getCallSite(267);
        CallSite callSite268 = aplScript.getCallSite(268);
        CallSite callSite269 = aplScript.getCallSite(269);
        CallSite callSite270 = aplScript.getCallSite(270);
        DynamicScope locals = context.getCurrentScope();
        // slots 4, 5 and 6 hold half1_divider_ratio, state and bb
        IRubyObject[] values = locals.getValues();
        // Slots 4 to 6 are written through the raw values array rather than setters. Filling the
        // array with nil first means any slot read before it is assigned gives nil instead of a
        // Java null.
        Helpers.fillNil(values, context.runtime);
        locals.setValueZeroDepthZero(config);
        // config is indexed with the String keys half0_mode and half1_mode (byte lists 37 and 38).
        // A config hash with Symbol keys therefore does not match them. const_get receives the
        // appended String directly, without to_sym.
        locals.setValueOneDepthZero(callSite239.call(context, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(25), "AAPL", 87)), context, "Avsp_mode_t", 88), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, aplScript.getEncoding0()), aplScript.getByteList(20), 32), callSite240.call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil), aplScript.getString(context, 37, 32)))));
        locals.setValueTwoDepthZero(callSite241.call(context, self, aplScript.getConstantFrom(Helpers.checkIsModule(aplScript.getConstant(context, aplScript.getScope(25), "AAPL", 89)), context, "Avsp_mode_t", 90), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, aplScript.getEncoding0()), aplScript.getByteList(20), 32), callSite242.call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil), aplScript.getString(context, 38, 32)))));
        // The dividers are passed through as stored in config under half0_divider_ratio and
        // half1_divider_ratio, with no conversion or default.
        locals.setValueThreeDepthZero(callSite243.call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil), aplScript.getString(context, 39, 32)));
        values[4] = callSite244.call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil), aplScript.getString(context, 40, 32));
        // state is built from half 0's mode only. Half 1's mode reaches the chip only through the
        // second configure call.
        values[5] = callSite245.call(context, self, callSite246.call(context, self, self), callSite247.call(context, self, self), callSite248.call(context, self, aplScript.getString(context, 21, 32)), locals.getValueOneDepthZeroOrNil(context.nil));
        // The buffer in slot 6 is 16 bytes and is filled by the crosspoint-get-all call for
        // chipnum on the next line.
        values[6] = callSite249.call(context, self, callSite250.call(context, self, callSite251.call(context, self, callSite252.call(context, self, self))), aplScript.getFixnum6(context, 16));
        callSite253.call(context, self, callSite254.call(context, self, self), callSite255.call(context, self, self), values[6]);
        // The condition is bb.array[0] < 16. Only then are all sixteen readings copied into the
        // state. For example, a first byte of 3 copies every position, while 16 or more leaves the
        // crosspoints that avsp_state_construct set.
        if (callSite256.call(context, self, callSite257.call(context, self, callSite258.call(context, self, values[6]), RubyFixnum.zero(context.runtime)), aplScript.getFixnum6(context, 16)).isTrue()) {
            callSite259.callIter(context, self, RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), aplScript.getFixnum7(context, 15)), Helpers.createBlock19(context, self, aplScript.getBlockBody193(context, aplScript.getScope(context, aplScript.getScope(25), "BLOCK,sd_i,0,0,-1", 26), "\\=block_5\\%RUBY\\%configure_half:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|chips\\|avsp8812\\,rb:284:true:qsd_i")));
        }
        // Half 0 uses half0_mode and half0_divider_ratio, and half 1 uses half1_mode and
        // half1_divider_ratio. Both write to the same state, which the set-mode call then receives
        // and whose result is returned.
        callSite265.call(context, self, callSite266.call(context, self, self), Helpers.constructObjectArray(values[5], locals.getValueOneDepthZeroOrNil(context.nil), locals.getValueThreeDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime)));
        callSite267.call(context, self, callSite268.call(context, self, self), Helpers.constructObjectArray(values[5], locals.getValueTwoDepthZeroOrNil(context.nil), values[4], RubyFixnum.one(context.runtime)));
        return callSite269.call(context, self, callSite270.call(context, self, self), values[5]);
    }

    /**
     * For one sd_i, sets state.serdes[sd_i].tx.source_rx to bb.get(sd_i). state and bb are read
     * from the method's scope one level up, in slots 5 and 6.
     */
    public static IRubyObject block_5$RUBY$configure_half(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        CallSite callSite260 = aplScript.getCallSite(260);
        CallSite callSite261 = aplScript.getCallSite(261);
        CallSite callSite262 = aplScript.getCallSite(262);
        CallSite callSite263 = aplScript.getCallSite(263);
        CallSite callSite264 = aplScript.getCallSite(264);
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject sdIndex = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject result;
        callSite260.call(context, self, callSite261.call(context, self, callSite262.call(context, self, callSite263.call(context, self, currentScope.getValueOrNil(5, 1, context.nil)), sdIndex)), result = callSite264.call(context, self, currentScope.getValueOrNil(6, 1, context.nil), sdIndex));
        return result;
    }

    public static IRubyObject method__21$RUBY$configure_half(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__21$RUBY$configure_half(aplScript, context, self, args[0], block);
    }

    /**
     * Starts auto-negotiation. A config struct is built on aapl and filled from options by
     * populate_an_config. It is then started for chipnum and destructed, and the start call's
     * result is returned. options defaults to an empty hash, in which case every config field is
     * given nil.
     */
    @JRubyMethod(name = "enable_an", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__22$RUBY$enable_an(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        CallSite callSite271 = aplScript.getCallSite(271);
        CallSite callSite272 = aplScript.getCallSite(272);
        CallSite callSite273 = aplScript.getCallSite(273);
        CallSite callSite274 = aplScript.getCallSite(274);
        CallSite callSite275 = aplScript.getCallSite(275);
        CallSite callSite276 = aplScript.getCallSite(276);
        CallSite callSite277 = aplScript.getCallSite(277);
        CallSite callSite278 = aplScript.getCallSite(278);
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject optionsArg = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject options;
        if (optionsArg != null) {
            options = optionsArg;
        } else {
            options = RubyHash.newHash(context.runtime);
        }
        IRubyObject anConfig = callSite271.call(context, self, callSite272.call(context, self, self));
        // populate_an_config is private, so it is called here without a receiver. It must run
        // before the start call, which reads the filled config.
        callSite273.call(context, self, self, anConfig, options);
        IRubyObject retVal = callSite274.call(context, self, callSite275.call(context, self, self), callSite276.call(context, self, self), anConfig);
        // The config is destructed only after the start call returns. This step runs on the normal
        // path only, because an exception from the start call leaves the method before reaching
        // it.
        callSite277.call(context, self, callSite278.call(context, self, self), anConfig);
        return retVal;
    }

    /**
     * Copies ten Symbol-keyed options onto the config's setters of the same name, in a fixed order
     * ending with rx_clk. A key missing from a Hash gives nil, and that nil is assigned. The
     * return value is the rx_clk value. The method is private because it is defined after the bare
     * private call.
     */
    @JRubyMethod(name = "populate_an_config", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__23$RUBY$populate_an_config(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject anConfig, IRubyObject options, Block block) {
        CallSite callSite280 = aplScript.getCallSite(280);
        CallSite callSite281 = aplScript.getCallSite(281);
        CallSite callSite282 = aplScript.getCallSite(282);
        CallSite callSite283 = aplScript.getCallSite(283);
        CallSite callSite284 = aplScript.getCallSite(284);
        CallSite callSite285 = aplScript.getCallSite(285);
        CallSite callSite286 = aplScript.getCallSite(286);
        CallSite callSite287 = aplScript.getCallSite(287);
        CallSite callSite288 = aplScript.getCallSite(288);
        CallSite callSite289 = aplScript.getCallSite(289);
        CallSite callSite290 = aplScript.getCallSite(290);
        CallSite callSite291 = aplScript.getCallSite(291);
        CallSite callSite292 = aplScript.getCallSite(292);
        CallSite callSite293 = aplScript.getCallSite(293);
        CallSite callSite294 = aplScript.getCallSite(294);
        CallSite callSite295 = aplScript.getCallSite(295);
        CallSite callSite296 = aplScript.getCallSite(296);
        CallSite callSite297 = aplScript.getCallSite(297);
        CallSite callSite298 = aplScript.getCallSite(298);
        CallSite callSite299 = aplScript.getCallSite(299);
        IRubyObject result;
        callSite280.call(context, self, anConfig, callSite281.call(context, self, options, aplScript.getSymbol(context, 12, "host_mask")));
        callSite282.call(context, self, anConfig, callSite283.call(context, self, options, aplScript.getSymbol(context, 13, "mod_mask")));
        callSite284.call(context, self, anConfig, callSite285.call(context, self, options, aplScript.getSymbol(context, 14, "an_speed")));
        callSite286.call(context, self, anConfig, callSite287.call(context, self, options, aplScript.getSymbol(context, 15, "an_side")));
        callSite288.call(context, self, anConfig, callSite289.call(context, self, options, aplScript.getSymbol(context, 16, "n_ports")));
        callSite290.call(context, self, anConfig, callSite291.call(context, self, options, aplScript.getSymbol(context, 17, "cap_in")));
        callSite292.call(context, self, anConfig, callSite293.call(context, self, options, aplScript.getSymbol(context, 18, "user_cap")));
        callSite294.call(context, self, anConfig, callSite295.call(context, self, options, aplScript.getSymbol(context, 19, "kr_training_disable")));
        callSite296.call(context, self, anConfig, callSite297.call(context, self, options, aplScript.getSymbol(context, 20, "enable_symmetric")));
        callSite298.call(context, self, anConfig, result = callSite299.call(context, self, options, aplScript.getSymbol(context, 21, "rx_clk")));
        return result;
    }

    public static IRubyObject method__23$RUBY$populate_an_config(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__23$RUBY$populate_an_config(aplScript, context, self, args[0], args[1], block);
    }

    /**
     * Brings up both halves. The options are parsed against defaults of tune0 and tune1 set to the
     * string NO_TUNE and direction0 and direction1 set to both. The bring-up call on aapl then
     * runs for half 0 with tune0 and direction0, and for half 1 with tune1 and direction1. The
     * half-1 result is returned, and the method is private.
     */
    @JRubyMethod(name = "bring_up", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__24$RUBY$bring_up(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        CallSite callSite300 = aplScript.getCallSite(300);
        CallSite callSite301 = aplScript.getCallSite(301);
        CallSite callSite302 = aplScript.getCallSite(302);
        CallSite callSite303 = aplScript.getCallSite(303);
        CallSite callSite304 = aplScript.getCallSite(304);
        CallSite callSite305 = aplScript.getCallSite(305);
        CallSite callSite306 = aplScript.getCallSite(306);
        CallSite callSite307 = aplScript.getCallSite(307);
        CallSite callSite308 = aplScript.getCallSite(308);
        CallSite callSite309 = aplScript.getCallSite(309);
        CallSite callSite310 = aplScript.getCallSite(310);
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject optionsArg = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject options;
        if (optionsArg != null) {
            options = optionsArg;
        } else {
            options = RubyHash.newHash(context.runtime);
        }
        // Defaults are built as a three-entry small hash plus one extra entry. The values are
        // Strings (byte lists 41 and 42), not Symbols, and the keys are Symbols.
        RubyHash defaults = Helpers.constructSmallHash(context.runtime, aplScript.getSymbol(context, 22, "tune0"), aplScript.getString(context, 41, 32), aplScript.getSymbol(context, 23, "direction0"), aplScript.getString(context, 42, 32), aplScript.getSymbol(context, 24, "tune1"), aplScript.getString(context, 41, 32));
        defaults.fastASetSmallCheckString(context.runtime, aplScript.getSymbol(context, 25, "direction1"), aplScript.getString(context, 42, 32));
        IRubyObject opts = callSite300.call(context, self, options, defaults);
        // Half 0 is brought up first. Its result is discarded, so only an exception from this call
        // stops the bring-up of half 1.
        callSite301.call(context, self, callSite302.call(context, self, self), Helpers.constructObjectArray(callSite303.call(context, self, self), RubyFixnum.zero(context.runtime), callSite304.call(context, self, opts), callSite305.call(context, self, opts)));
        return callSite306.call(context, self, callSite307.call(context, self, self), Helpers.constructObjectArray(callSite308.call(context, self, self), RubyFixnum.one(context.runtime), callSite309.call(context, self, opts), callSite310.call(context, self, opts)));
    }

    /**
     * Array entry point for the class body; it rejects any argument before running the body.
     */
    public static IRubyObject class_2$RUBY$Avsp8812(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$Avsp8812(aplScript, context, self, block);
    }

    /**
     * Array entry point for module Control's body; it rejects any argument before running the
     * body.
     */
    public static IRubyObject module__1$RUBY$Control(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(aplScript, context, self, block);
    }

    /**
     * Array entry point for module Ascript's body; it rejects any argument before running the
     * body.
     */
    public static IRubyObject module__0$RUBY$Ascript(avsp8812 aplScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(aplScript, context, self, block);
    }

    /**
     * Load entry point. preLoad sets up the root scope, and __file__ runs the body. postLoad runs
     * on both the normal and the exception path, so the thread context is restored before an
     * exception propagates.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable e) {
            Helpers.postLoad(context);
            throw e;
        }
    }

    /**
     * Runs the script outside a host program. It finds its own class file to use as the script
     * name, builds a Ruby runtime with the command-line arguments as ARGV, and loads the script on
     * the top-level self. If the class file is not found on the class path, getResource returns
     * null and toString throws NullPointerException.
     */
    public static void main(String[] args) {
        avsp8812 script = new avsp8812();
        String name = avsp8812.class.getClassLoader().getResource("lib/ascript/control/plugins/chips/avsp8812.class").toString();
        script.setFilename(name);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(name);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
