/*
 * Defines the Ruby class Ascript::Control::Ebert when loaded and supplies the Java bodies of its
 * methods. Those methods drive a native eye capture through the aapl helper and reshape the
 * results into java.util.HashMap objects. Loading runs the file body: it imports HashMap and
 * ArrayList, nests the modules Ascript and Control, then opens the class and binds each Ruby
 * method name to a static method here. A caller constructs the class with a serdes object, then
 * calls get_eye or get_eye_ruby, which configure and run a capture into the native @config and
 * @data structures. After that the caller can read rows, mission points or files from @data, and
 * finalize releases both structures.
 */
package lib.ascript.control.plugins.diag;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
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
import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * One instance holds the call-site cache and the string table. Every static method takes that
 * instance as self to reach them, while self_ is the Ruby receiver object the method runs on.
 */
public class ebert extends AbstractScript {

    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/plugins/diag/ebert.rb", line);
    }
    /**
     * Fills the shared tables before any method runs. initFromDescriptor creates the call sites
     * that the methods fetch by position, and each setByteList stores the text that getString
     * returns for the same slot. Renumbering a slot here therefore changes which key or literal a
     * method uses.
     */
    public ebert() {
        filename = "lib/ascript/control/plugins/diag/ebert.rb";
        super.runtimeCache = new RuntimeCache();
        super.initFromDescriptor("java_import\uffffF\uffffjava_import\uffffF\uffffrequire\uffffF\uffffinclude\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffavago_serdes_eye_config_construct\uffffN\uffffaapl\uffffV\uffffavago_serdes_eye_data_construct\uffffN\uffffaapl\uffffV\uffffsystem\uffffN\uffffnew\uffffN\uffffpopulate_eye_config\uffffF\uffffavago_serdes_eye_get\uffffN\uffffaapl\uffffV\uffffaddress\uffffN\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffeach\uffffN\uffffed_x_points\uffffN\uffff<<\uffffN\uffffputs\uffffF\uffffeach\uffffN\uffff-\uffffN\uffffed_y_points\uffffN\uffffeach\uffffN\uffff-\uffffN\uffffed_x_points\uffffN\uffffto_i\uffffN\uffffaapl_bigint_to_str\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffffavago_serdes_eye_bits_get\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffffaapl_bigint_to_str\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffffavago_serdes_eye_errors_get\uffffN\uffffaapl\uffffV\uffff==\uffffN\uffff/\uffffN\uffffed_x_points\uffffN\uffff<<\uffffN\uffff==\uffffN\uffff<<\uffffN\uffff>\uffffN\uffff<<\uffffN\uffffputs\uffffF\uffff==\uffffN\uffffpopulate_eye_result\uffffV\uffffnew\uffffN\uffffget_eye\uffffF\uffffto_hash\uffffN\uffffnew\uffffN\uffffnew\uffffN\uffff[]\uffffN\uffffdouble\uffffN\uffffed_y_points\uffffN\uffffnew\uffffN\uffff[]\uffffN\uffffdouble\uffffN\uffffed_y_points\uffffN\uffffnew\uffffN\uffff[]\uffffN\uffffdouble\uffffN\uffffed_y_points\uffffN\uffffnew\uffffN\uffff[]\uffffN\uffffdouble\uffffN\uffffed_y_points\uffffN\uffffeach\uffffN\uffffed_y_points\uffffN\uffffavago_serdes_eye_qval_get\uffffF\uffffavago_serdes_eye_grad_get\uffffF\uffffavago_serdes_eye_bits_get\uffffF\uffffavago_serdes_eye_errors_get\uffffF\uffff/\uffffN\uffff+\uffffN\uffffto_f\uffffN\uffff[]=\uffffN\uffff[]=\uffffN\uffff[]=\uffffN\uffff[]=\uffffN\uffffcalcBER\uffffF\uffffto_f\uffffN\uffffto_f\uffffN\uffffput\uffffN\uffffput\uffffN\uffffput\uffffN\uffffput\uffffN\uffffnew\uffffN\uffffstruct_convert\uffffF\uffffsend\uffffN\uffff>\uffffN\ufffftop_index\uffffN\uffff>=\uffffN\uffffbottom_index\uffffN\uffff==\uffffN\uffffed_mission2_bits\uffffN\uffff==\uffffN\uffffed_mission3_bits\uffffN\uffffed_mission_bits\uffffN\ufffftop_index\uffffN\uffff==\uffffN\uffff[]\uffffN\uffff+\uffffN\uffff+\uffffN\uffff<\uffffN\ufffflength\uffffN\uffffnew\uffffN\uffff[]\uffffN\uffffdouble\uffffN\uffffbottom_index\uffffN\uffff==\uffffN\uffff[]\uffffN\uffff+\uffffN\uffff-\uffffN\uffff>=\uffffN\uffffnew\uffffN\uffff[]\uffffN\uffffdouble\uffffN\ufffftop_index\uffffN\uffffbottom_index\uffffN\uffff[]=\uffffN\uffffavago_serdes_eye_qval_get\uffffN\uffffaapl\uffffV\uffffdata_column\uffffN\uffff+\uffffN\uffff+\uffffN\uffff<\uffffN\uffff[]=\uffffN\uffffavago_serdes_eye_qval_get\uffffN\uffffaapl\uffffV\uffffdata_column\uffffN\uffff-\uffffN\uffff+\uffffN\uffff<\uffffN\uffffput\uffffN\uffffput\uffffN\uffffavago_serdes_eye_data_write_file\uffffN\uffffaapl\uffffV\uffffavago_serdes_eye_data_read_file\uffffN\uffffaapl\uffffV\uffffnew\uffffN\uffffput\uffffN\uffffpopulate_eye_data_result\uffffV\uffffavago_serdes_eye_data_destruct\uffffN\uffffaapl\uffffV\uffffavago_serdes_eye_config_destruct\uffffN\uffffaapl\uffffV\uffffprivate\uffffV\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffffec_eye_type=\uffffN\uffffconst_get\uffffN\uffffnil?\uffffN\uffffd6_data_qual=\uffffN\uffffec_data_qual\uffffN\uffffconst_get\uffffN\uffffnil?\uffffN\uffffec_cmp_mode=\uffffN\uffffconst_get\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffec_real_time_plot=\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffec_set_phase_center=\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffec_min_dwell_bits=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffec_max_dwell_bits=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffec_error_threshold=\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffec_x_UI=\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffec_x_resolution=\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffec_y_center_point=\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffec_y_points=\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffec_y_step_size=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffec_x_auto_scale=\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffec_y_auto_scale=\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffpam=\uffffN\uffffec_data_qual\uffffN\uffff[]\uffffN\uffffnew\uffffN\uffffput\uffffN\uffffpopulate_eye_data_result\uffffV\uffffput\uffffN\uffffpopulate_eye_config_result\uffffV\uffffnew\uffffN\uffffput\uffffN\uffffed_width\uffffN\uffffput\uffffN\uffffed_height\uffffN\uffffput\uffffN\uffffed_width_mUI\uffffN\uffffput\uffffN\uffffed_height_mV\uffffN\uffffput\uffffN\uffffed_x_UI\uffffN\uffffput\uffffN\uffffed_x_points\uffffN\uffffput\uffffN\uffffed_x_step\uffffN\uffffput\uffffN\uffffed_x_resolution\uffffN\uffffput\uffffN\uffffed_x_min\uffffN\uffffput\uffffN\uffffed_x_max\uffffN\uffffput\uffffN\uffffed_y_points\uffffN\uffffput\uffffN\uffffed_y_step\uffffN\uffffput\uffffN\uffffed_y_min\uffffN\uffffput\uffffN\uffffed_y_mission_step\uffffN\uffffput\uffffN\uffffed_y_mission_points\uffffN\uffffput\uffffN\uffffed_y_mission_min\uffffN\uffffput\uffffN\uffffaapl_eye_type_to_str\uffffN\uffffaapl\uffffV\uffffed_eye_type\uffffN\uffffstruct_convert\uffffF\uffffed_dfe_state\uffffN\ufffftune_mode=\uffffN\uffffstrip\uffffN\uffffto_s\uffffN\uffffgetString\uffffN\uffffaapl_dfe_tune_mode_to_str\uffffN\uffffINSTANCE\uffffN\uffffto_i\uffffN\ufffftune_mode\uffffN\uffffput\uffffN\uffffstruct_convert\uffffF\uffffed_hbtc\uffffN\uffffstruct_convert\uffffF\uffffed_vbtc\uffffN\uffffput\uffffN\uffffput\uffffN\uffffstruct_convert\uffffF\uffffed_hbtc2\uffffN\uffffstruct_convert\uffffF\uffffed_vbtc2\uffffN\uffffput\uffffN\uffffput\uffffN\uffffstruct_convert\uffffF\uffffed_hbtc3\uffffN\uffffstruct_convert\uffffF\uffffed_vbtc3\uffffN\uffffput\uffffN\uffffput\uffffN\uffffput\uffffN\uffffed_mission_errors\uffffN\uffffput\uffffN\uffffed_mission_bits\uffffN\uffffnew\uffffN\uffffput\uffffN\uffffec_eye_type\uffffN\uffffput\uffffN\uffffec_data_qual\uffffN\uffffput\uffffN\uffffec_cmp_mode\uffffN\uffffput\uffffN\uffffec_real_time_plot\uffffN\uffffput\uffffN\uffffec_set_phase_center\uffffN\uffffput\uffffN\uffffec_min_dwell_bits\uffffN\uffffput\uffffN\uffffec_max_dwell_bits\uffffN\uffffput\uffffN\uffffec_fast_dynamic\uffffN\uffffput\uffffN\uffffec_error_threshold\uffffN\uffffput\uffffN\uffffec_dc_balance\uffffN\uffffput\uffffN\uffffec_trans_density\uffffN\uffffput\uffffN\uffffec_x_UI\uffffN\uffffput\uffffN\uffffec_x_resolution\uffffN\uffffput\uffffN\uffffec_y_center_point\uffffN\uffffput\uffffN\uffffec_y_points\uffffN\uffffput\uffffN\uffffec_y_step_size\uffffN\uffffput\uffffN\uffffec_x_auto_scale\uffffN\uffffput\uffffN\uffffec_y_auto_scale\uffffN\uffffput\uffffN\uffffaapl_eye_type_to_str\uffffN\uffffaapl\uffffV\uffffec_eye_type\uffffN\uffff==\uffffN\uffffpam\uffffN\uffffec_data_qual\uffffN\uffff==\uffffN\uffffec_eye_type\uffffN\uffff==\uffffN\uffffec_eye_type\uffffN\uffff==\uffffN\uffffec_eye_type\uffffN\uffffput\uffffN\uffffnew\uffffN\uffffaapl_str_to_data_qual\uffffN\uffffaapl\uffffV\uffffec_data_qual=\uffffN\uffffput\uffffN\uffffaapl_rx_data_qual_to_str\uffffN\uffffaapl\uffffV\uffffd6_data_qual\uffffN\uffffec_data_qual\uffffN\uffffput\uffffN\uffffaapl_cmp_mode_to_str\uffffN\uffffaapl\uffffV\uffffec_cmp_mode\uffffN\uffff>\uffffN\uffff/\uffffN\uffff<\uffffN\uffff>\uffffN\uffff-\uffffN\uffff/\uffffN\uffffed_qvalp\uffffN\uffffed_y_points\uffffN\uffffgetFloat\uffffN\uffffgetPointer\uffffN\uffff*\uffffN\uffff+\uffffN\uffff*\uffffN\uffffed_gradp\uffffN\uffffed_y_points\uffffN\uffffgetFloat\uffffN\uffffgetPointer\uffffN\uffff*\uffffN\uffff+\uffffN\uffff*\uffffN\uffffed_bitsp\uffffN\uffffed_y_points\uffffN\uffffgetLong\uffffN\uffffgetPointer\uffffN\uffff*\uffffN\uffff+\uffffN\uffff*\uffffN\uffffed_errorsp\uffffN\uffffed_y_points\uffffN\uffffgetLong\uffffN\uffffgetPointer\uffffN\uffff*\uffffN\uffff+\uffffN\uffff*\uffffN\uffff==\uffffN\uffff\026\004\001\002\031\000\000g\004\000\004\000I\001");
        // Slot 0 of the encoding table is US-ASCII. Every byte list below is tagged with it, and
        // so are the strings that populate_eye_config builds.
        super.setEncoding(0, "US-ASCII");
        // Slots 0 to 2 hold the arguments of the two imports and the require in __file__.
        // getString0 through getString9 read slots 0 to 9.
        super.setByteList(0, "java.util.HashMap", super.getEncoding0());
        // Slots 6 to 9 hold the characters of the ASCII eye: a dash for each header column, a bar
        // at the middle column, a dot for a cell with zero errors and a hash for positive errors.
        super.setByteList(9, "#", super.getEncoding0());
        // Slots 39 to 62 are the ed_* keys written by populate_eye_data_result. That method also
        // reuses slots 14 and 15 for the second and third vertical bathtub keys.
        super.setByteList(39, "ed_width", super.getEncoding0());
        // Slot 5 is the heading printed before the ASCII eye. Slot 3 is the heading printed before
        // the config dump in get_eye's debug output.
        super.setByteList(5, "ASCII eye...", super.getEncoding0());
        // Slots 19 to 37 are the ec_* option keys. populate_eye_config reads them from the options
        // map, and populate_eye_config_result writes them back out as result keys.
        super.setByteList(29, "ec_error_threshold", super.getEncoding0());
        super.setByteList(58, "ed_vbtc", super.getEncoding0());
        super.setByteList(15, "ed_vbtc3", super.getEncoding0());
        super.setByteList(7, "|", super.getEncoding0());
        super.setByteList(42, "ed_height_mV", super.getEncoding0());
        super.setByteList(13, "grad_data", super.getEncoding0());
        super.setByteList(28, "ec_max_dwell_bits", super.getEncoding0());
        // Slots 66 to 71 pair each eye type name with the short string passed to
        // aapl_str_to_data_qual. Slot 72 is the text that replaces ec_eye_type in the config
        // result when pam is 1.
        super.setByteList(66, "UPPER_EYE", super.getEncoding0());
        super.setByteList(27, "ec_min_dwell_bits", super.getEncoding0());
        super.setByteList(3, "eye config:", super.getEncoding0());
        super.setByteList(43, "ed_x_UI", super.getEncoding0());
        super.setByteList(38, "config", super.getEncoding0());
        super.setByteList(54, "ed_y_mission_min", super.getEncoding0());
        super.setByteList(25, "ec_real_time_plot", super.getEncoding0());
        super.setByteList(56, "ed_dfe_state", super.getEncoding0());
        super.setByteList(10, "eye_data", super.getEncoding0());
        super.setByteList(70, "LOWER_EYE", super.getEncoding0());
        super.setByteList(57, "ed_hbtc", super.getEncoding0());
        super.setByteList(51, "ed_y_min", super.getEncoding0());
        super.setByteList(68, "MIDDLE_EYE", super.getEncoding0());
        super.setByteList(20, "ec_data_qual", super.getEncoding0());
        // Slot 18 is the key under which both populate_eye_result and
        // avago_serdes_eye_data_read_file store the data map. Slot 38 is the key for the config
        // map.
        super.setByteList(18, "data", super.getEncoding0());
        super.setByteList(11, "ber_data", super.getEncoding0());
        super.setByteList(37, "ec_pam", super.getEncoding0());
        super.setByteList(35, "ec_x_auto_scale", super.getEncoding0());
        super.setByteList(41, "ed_width_mUI", super.getEncoding0());
        super.setByteList(36, "ec_y_auto_scale", super.getEncoding0());
        super.setByteList(1, "java.util.ArrayList", super.getEncoding0());
        super.setByteList(33, "ec_y_points", super.getEncoding0());
        super.setByteList(67, "UPPER", super.getEncoding0());
        super.setByteList(69, "MIDDLE", super.getEncoding0());
        super.setByteList(19, "ec_eye_type", super.getEncoding0());
        super.setByteList(46, "ed_x_resolution", super.getEncoding0());
        super.setByteList(47, "ed_x_min", super.getEncoding0());
        super.setByteList(55, "ed_eye_type", super.getEncoding0());
        super.setByteList(45, "ed_x_step", super.getEncoding0());
        super.setByteList(72, "SIZE", super.getEncoding0());
        super.setByteList(30, "ec_x_UI", super.getEncoding0());
        super.setByteList(14, "ed_vbtc2", super.getEncoding0());
        super.setByteList(71, "LOWER", super.getEncoding0());
        super.setByteList(59, "ed_hbtc2", super.getEncoding0());
        super.setByteList(44, "ed_x_points", super.getEncoding0());
        super.setByteList(2, "java", super.getEncoding0());
        // Slots 22 to 24 are the prefixes that populate_eye_config joins to the caller's option
        // text to form enum constant names.
        super.setByteList(24, "AVAGO_SERDES_RX_CMP_MODE_", super.getEncoding0());
        super.setByteList(8, ".", super.getEncoding0());
        super.setByteList(32, "ec_y_center_point", super.getEncoding0());
        super.setByteList(53, "ed_y_mission_points", super.getEncoding0());
        super.setByteList(34, "ec_y_step_size", super.getEncoding0());
        super.setByteList(49, "ed_y_points", super.getEncoding0());
        super.setByteList(65, "ec_trans_density", super.getEncoding0());
        super.setByteList(12, "qval_data", super.getEncoding0());
        super.setByteList(60, "ed_hbtc3", super.getEncoding0());
        super.setByteList(64, "ec_dc_balance", super.getEncoding0());
        // Slots 16 and 17 name the two arrays that get_mission_data returns. Slots 10 to 13 name
        // the four arrays that get_eye_data_row returns.
        super.setByteList(16, "mission_points_top", super.getEncoding0());
        super.setByteList(40, "ed_height", super.getEncoding0());
        super.setByteList(23, "AVAGO_SERDES_RX_DATA_QUAL_", super.getEncoding0());
        super.setByteList(63, "ec_fast_dynamic", super.getEncoding0());
        super.setByteList(6, "-", super.getEncoding0());
        super.setByteList(26, "ec_set_phase_center", super.getEncoding0());
        // Slot 4 seeds each line of the ASCII eye. get_eye also prints it between the config dump
        // and the eye heading.
        super.setByteList(4, "", super.getEncoding0());
        super.setByteList(62, "ed_mission_bits", super.getEncoding0());
        super.setByteList(48, "ed_x_max", super.getEncoding0());
        super.setByteList(21, "ec_cmp_mode", super.getEncoding0());
        super.setByteList(50, "ed_y_step", super.getEncoding0());
        super.setByteList(22, "AVAGO_", super.getEncoding0());
        super.setByteList(17, "mission_points_bottom", super.getEncoding0());
        super.setByteList(31, "ec_x_resolution", super.getEncoding0());
        super.setByteList(52, "ed_y_mission_step", super.getEncoding0());
        super.setByteList(61, "ed_mission_errors", super.getEncoding0());
    }

    /**
     * Runs the file body. It imports java.util.HashMap and java.util.ArrayList and requires java,
     * which makes the Java constant that later builds double arrays reachable. It then finds or
     * creates the module Ascript and runs that module's body. Each nesting level pushes a scope,
     * and the method it calls pops that scope in a finally block, so an exception thrown while the
     * class is being defined still leaves the context's scope stack balanced.
     */
    @JRubyMethod(name = "__file__", frame = true)
    public static IRubyObject __file__(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        self.getCallSite(0).call(context, self_, self_, self.getString0(context, 32));
        self.getCallSite(1).call(context, self_, self_, self.getString1(context, 32));
        self.getCallSite(2).call(context, self_, self_, self.getString2(context, 32));
        // prepareClassNamespace with nil resolves the enclosing namespace from the current scope,
        // which is the top level here. Ascript is created there if it is absent and reused if it
        // already exists.
        RubyModule module0 = Helpers.prepareClassNamespace(context, self.getScope0(), context.nil);
        module0 = module0.defineOrGetModuleUnder("Ascript");
        // The scope pushed here for Ascript is the one that the finally in module__0$RUBY$Ascript
        // pops.
        context.preCompiledClassDummyScope(module0, self.getScope1(context, self.getScope0(),"LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(self, context, module0, Block.NULL_BLOCK);
    }
    /**
     * Instance entry point; it forwards to the static form with this script as self.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {return __file__(this, context, self_, args, block);}
    /**
     * Body of the module Ascript. It opens or reuses Control inside Ascript and runs that module's
     * body. Its finally pops the scope that __file__ pushed, so the push and the pop must stay
     * paired.
     */
    public static IRubyObject module__0$RUBY$Ascript(ebert self, ThreadContext context, IRubyObject module, Block block) {
        try {
            RubyModule module0 = Helpers.prepareClassNamespace(context, self.getScope1(), context.nil);
            module0 = module0.defineOrGetModuleUnder("Control");
            // Pushes the scope for Control. The finally in module__1$RUBY$Control pops it.
            context.preCompiledClassDummyScope(module0, self.getScope2(context, self.getScope1(),"LOCAL,,0,0,-1"));
            module__1$RUBY$Control(self, context, module0, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Body of the module Control. It creates the class Ebert under Control, or reopens an existing
     * Ebert, then runs the class body inside a pushed scope.
     */
    public static IRubyObject module__1$RUBY$Control(ebert self, ThreadContext context, IRubyObject module, Block block) {
        try {
            // Passing null as the superclass leaves the choice to defineOrGetClassUnder. An
            // existing Ebert is reused as it is.
            RubyClass rubyclass0 = Helpers.prepareClassNamespace(context, self.getScope2(), context.nil).defineOrGetClassUnder("Ebert", null);
            context.preCompiledClass(rubyclass0, self.getScope3(context, self.getScope2(),"LOCAL,,0,0,-1"));
            class_2$RUBY$Ebert(self, context, rubyclass0, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body. It mixes in ChipAccess and ConversionHelpers, declares readers for debug,
     * config, data and serdes, and binds each Ruby method name to its static Java body along with
     * its arity and frame needs. The bare private call partway through makes every method defined
     * after finalize private. Those methods can then be called only without an explicit receiver,
     * and that is how the methods here call them.
     */
    public static IRubyObject class_2$RUBY$Ebert(ebert self, ThreadContext context, IRubyObject rubyclass, Block block) {
        DynamicScope dynamicscope = context.getCurrentScope();
        dynamicscope.getValues();
        context.getCurrentScope();
        try {
            // include receives both modules in one call, so under Ruby's rules ChipAccess is
            // searched before ConversionHelpers. Calls on self such as aapl and struct_convert are
            // not defined in this class and are resolved through these ancestors.
            self.getCallSite(3).call(context, rubyclass, rubyclass, self.getConstant0(context, self.getScope3(), "ChipAccess"), self.getConstant1(context, self.getScope3(), "ConversionHelpers"));
            // Only readers are declared, so nothing outside can assign @debug, @config, @data or
            // @serdes through an accessor.
            self.getCallSite(4).call(context, rubyclass, rubyclass, self.getSymbol0(context, "debug"));
            self.getCallSite(5).call(context, rubyclass, rubyclass, self.getSymbol1(context, "config"));
            self.getCallSite(6).call(context, rubyclass, rubyclass, self.getSymbol2(context, "data"));
            self.getCallSite(7).call(context, rubyclass, rubyclass, self.getSymbol3(context, "serdes"));
            // initialize takes exactly one argument. The ScopeNone configurations mark bodies that
            // keep their locals in Java variables, while get_eye and get_eye_data_row request a
            // full heap scope because their blocks read and write it.
            Helpers.def(context, rubyclass, self, "initialize", "method__3$RUBY$initialize", self.getScope4(context, self.getScope3(),"LOCAL,serdes,1,0,-1"), 1, "lib/ascript/control/plugins/diag/ebert.rb", 29, CallConfiguration.FrameNoneScopeNone, "qserdes");
            Helpers.def(context, rubyclass, self, "system", "method__4$RUBY$system", self.getScope5(context, self.getScope3(),"LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/diag/ebert.rb", 39, CallConfiguration.FrameNoneScopeNone, "NONE");
            // An arity of -1 lets get_eye and get_eye_ruby take zero or one argument. The body
            // itself rejects more than one.
            Helpers.def(context, rubyclass, self, "get_eye", "method__5$RUBY$get_eye", self.getScope6(context, self.getScope3(),"LOCAL,options;rc;line;x;y;bits;errors;result,0,1,-1"), -1, "lib/ascript/control/plugins/diag/ebert.rb", 45, CallConfiguration.FrameFullScopeFull, "ooptions");
            Helpers.def(context, rubyclass, self, "get_eye_ruby", "method__6$RUBY$get_eye_ruby", self.getScope7(context, self.getScope3(),"LOCAL,options;java_opts;java_results,0,1,-1"), -1, "lib/ascript/control/plugins/diag/ebert.rb", 85, CallConfiguration.FrameNoneScopeNone, "ooptions");
            Helpers.def(context, rubyclass, self, "get_eye_data_row", "method__7$RUBY$get_eye_data_row", self.getScope8(context, self.getScope3(),"LOCAL,row;eye_points;eye_data;ber_data;qval_data;grad_data;y;qval;grad;bits;errors;value,1,0,-1"), 1, "lib/ascript/control/plugins/diag/ebert.rb", 92, CallConfiguration.FrameFullScopeFull, "qrow");
            // get_mission_data needs a frame but no heap scope, because its loops are plain Java
            // loops and not blocks.
            Helpers.def(context, rubyclass, self, "get_mission_data", "method__8$RUBY$get_mission_data", self.getScope9(context, self.getScope(3),"LOCAL,vbtc_key;mission_data;vbtc;mission_bits;top_index;top_point_cnt;mission_points_top;bottom_index;bottom_point_cnt;mission_points_bottom;i,1,0,-1"), 1, "lib/ascript/control/plugins/diag/ebert.rb", 118, CallConfiguration.FrameFullScopeNone, "qvbtc_key");
            Helpers.def(context, rubyclass, self, "avago_serdes_eye_data_write_file", "method__9$RUBY$avago_serdes_eye_data_write_file", self.getScope(context, self.getScope(3),"LOCAL,f_name,1,0,-1", 10), 1, "lib/ascript/control/plugins/diag/ebert.rb", 175, CallConfiguration.FrameNoneScopeNone, "qf_name");
            Helpers.def(context, rubyclass, self, "avago_serdes_eye_data_read_file", "method__10$RUBY$avago_serdes_eye_data_read_file", self.getScope(context, self.getScope(3),"LOCAL,f_name;result,1,0,-1", 11), 1, "lib/ascript/control/plugins/diag/ebert.rb", 180, CallConfiguration.FrameNoneScopeNone, "qf_name");
            Helpers.def(context, rubyclass, self, "finalize", "method__11$RUBY$finalize", self.getScope(context, self.getScope(3),"LOCAL,,0,0,-1", 12), 0, "lib/ascript/control/plugins/diag/ebert.rb", 188, CallConfiguration.FrameNoneScopeNone, "NONE");
            // Ruby's private with no arguments switches the default visibility for the rest of
            // this class body. Every def below is therefore private.
            self.getCallSite(155).call(context, rubyclass, rubyclass);
            Helpers.def(context, rubyclass, self, "populate_eye_config", "method__12$RUBY$populate_eye_config", self.getScope(context, self.getScope(3),"LOCAL,options;eye_type;data_qual;cmp_mode,1,0,-1", 13), 1, "lib/ascript/control/plugins/diag/ebert.rb", 196, CallConfiguration.FrameFullScopeNone, "qoptions");
            Helpers.def(context, rubyclass, self, "populate_eye_result", "method__13$RUBY$populate_eye_result", self.getScope(context, self.getScope(3),"LOCAL,result,0,0,-1", 14), 0, "lib/ascript/control/plugins/diag/ebert.rb", 219, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, rubyclass, self, "populate_eye_data_result", "method__14$RUBY$populate_eye_data_result", self.getScope(context, self.getScope(3),"LOCAL,result_data;ed_dfe_state;hbtc;vbtc,0,0,-1", 15), 0, "lib/ascript/control/plugins/diag/ebert.rb", 227, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, rubyclass, self, "populate_eye_config_result", "method__15$RUBY$populate_eye_config_result", self.getScope(context, self.getScope(3),"LOCAL,result_config;qual_str;data_qual,0,0,-1", 16), 0, "lib/ascript/control/plugins/diag/ebert.rb", 274, CallConfiguration.FrameNoneScopeNone, "NONE");
            // calcBER takes exactly three arguments: errors, the maximum error count and the
            // density.
            Helpers.def(context, rubyclass, self, "calcBER", "method__16$RUBY$calcBER", self.getScope(context, self.getScope(3),"LOCAL,errors;max_errors;density;ber;adjusted,3,0,-1", 17), 3, "lib/ascript/control/plugins/diag/ebert.rb", 320, CallConfiguration.FrameNoneScopeNone, "qerrors;qmax_errors;qdensity");
            Helpers.def(context, rubyclass, self, "avago_serdes_eye_qval_get", "method__17$RUBY$avago_serdes_eye_qval_get", self.getScope(context, self.getScope(3),"LOCAL,x;y;ed_qvalp;ed_y_points,2,0,-1", 18), 2, "lib/ascript/control/plugins/diag/ebert.rb", 336, CallConfiguration.FrameNoneScopeNone, "qx;qy");
            Helpers.def(context, rubyclass, self, "avago_serdes_eye_grad_get", "method__18$RUBY$avago_serdes_eye_grad_get", self.getScope(context, self.getScope(3),"LOCAL,x;y;ed_gradp;ed_y_points,2,0,-1", 19), 2, "lib/ascript/control/plugins/diag/ebert.rb", 343, CallConfiguration.FrameNoneScopeNone, "qx;qy");
            Helpers.def(context, rubyclass, self, "avago_serdes_eye_bits_get", "method__19$RUBY$avago_serdes_eye_bits_get", self.getScope(context, self.getScope(3),"LOCAL,x;y;ed_bitsp;ed_y_points,2,0,-1", 20), 2, "lib/ascript/control/plugins/diag/ebert.rb", 350, CallConfiguration.FrameNoneScopeNone, "qx;qy");
            return Helpers.def(context, rubyclass, self, "avago_serdes_eye_errors_get", "method__20$RUBY$avago_serdes_eye_errors_get", self.getScope(context, self.getScope(3),"LOCAL,x;y;ed_errorsp;ed_y_points,2,0,-1", 21), 2, "lib/ascript/control/plugins/diag/ebert.rb", 357, CallConfiguration.FrameNoneScopeNone, "qx;qy");
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Stores the serdes and starts with debug output off. It then builds one native eye config and
     * one eye data structure through aapl. Every later capture, row read, mission read and file
     * read reuses this same pair until finalize destroys them.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 1)
    public static IRubyObject method__3$RUBY$initialize(ebert self, ThreadContext context, IRubyObject self_, IRubyObject qserdes, Block block) {
        IRubyObject serdes = qserdes;
        RubyBoolean debugFlag = context.runtime.getFalse();
        context.pollThreadEvents();
        // @debug starts false and nothing in this class sets it, so the ASCII eye in get_eye is
        // drawn only if other code changes the variable.
        self.setVariable0("@debug", self_, debugFlag);
        self.setVariable1("@serdes", self_, serdes);
        // The inner call fetches aapl from self. The outer call invokes
        // avago_serdes_eye_config_construct on aapl with no arguments, and the result is kept as
        // @config.
        IRubyObject config = self.getCallSite(8).call(context, self_, self.getCallSite(9).call(context, self_, self_));
        self.setVariable2("@config", self_, config);
        // The eye data structure is built the same way and kept as @data. initialize returns it,
        // and Ruby's new discards that value.
        IRubyObject data = self.getCallSite(10).call(context, self_, self.getCallSite(11).call(context, self_, self_));
        return self.setVariable3("@data", self_, data);
    }
    /**
     * Array form, used when the method is dispatched with an argument array. It raises
     * ArgumentError unless exactly one argument is given, then delegates.
     */
    public static IRubyObject method__3$RUBY$initialize(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$initialize(self, context, self_, args[0], block);
    }

    /**
     * Returns whatever the serdes object's system method gives. No other method here calls it;
     * get_eye asks the serdes for its address directly.
     */
    @JRubyMethod(name = "system", frame = true)
    public static IRubyObject method__4$RUBY$system(ebert self, ThreadContext context, IRubyObject self_, Block block) {
        IRubyObject serdes = self.getVariable0(context, "@serdes", self_);
        return self.getCallSite(12).call(context, self_, serdes);
    }
    /**
     * Zero-argument array form; it raises ArgumentError if any argument is passed.
     */
    public static IRubyObject method__4$RUBY$system(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$system(self, context, self_, block);
    }

    @JRubyMethod(name = "get_eye", frame = true, optional = 1)
    public static IRubyObject method__5$RUBY$get_eye(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        DynamicScope dynamicscope = context.getCurrentScope();
		IRubyObject[] locals = dynamicscope.getValues();
        // The heap scope holds options, rc, line, x, y, bits, errors and result, in that order.
        // The blocks below read and write the same slots, and fillNil starts them all at nil.
        Helpers.fillNil(locals, context.runtime);
        // Raises ArgumentError for more than one argument; zero or one argument passes.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject options = Helpers.optElementOrNull(args, 0, 0);
        if (options != null) {
            // A supplied options object is used as given. populate_eye_config reads it with [] and
            // string keys, so it must answer lookups such as ec_eye_type.
            dynamicscope.setValueZeroDepthZero(options);
        } else {
            // With no argument, HashMap.new gives an empty map. Every lookup in
            // populate_eye_config then finds nil and no field of @config changes.
            IRubyObject defaultOptions = self.getCallSite(13).call(context, self_, self.getConstant2(context, self.getScope6(), "HashMap"));
            dynamicscope.setValueZeroDepthZero(defaultOptions);
        }
        self.getCallSite(14).call(context, self_, self_, dynamicscope.getValueZeroDepthZeroOrNil(context.nil));
        // The arguments are the serdes address, @config and @data, in that order. rc is kept in
        // slot 1 and read back from there after the debug branch.
        IRubyObject rc = self.getCallSite(15).call(context, self_, self.getCallSite(16).call(context, self_, self_), self.getCallSite(17).call(context, self_, self.getVariable1(context, "@serdes", self_)), self.getVariable2(context, "@config", self_), self.getVariable3(context, "@data", self_));
        dynamicscope.setValueOneDepthZero(rc);
        if (self.getVariable4(context, "@debug", self_).isTrue()) {
            // Prints the config heading, the @config object, a blank line from slot 4 and the
            // ASCII eye heading, in that order.
            self.getCallSite(18).call(context, self_, self_, self.getString3(context, 32));
            self.getCallSite(19).call(context, self_, self_, self.getVariable5(context, "@config", self_));
            self.getCallSite(20).call(context, self_, self_, self.getString4(context, 32));
            self.getCallSite(21).call(context, self_, self_, self.getString5(context, 32));
            // line starts from slot 4's text. block_0 appends one dash for each x from 0 through
            // ed_x_points inclusive, so 64 x points give a rule of 65 dashes.
            dynamicscope.setValueTwoDepthZero(self.getString4(context, 32));
            IRubyObject xRange = RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), self.getCallSite(23).call(context, self_, self.getVariable6(context, "@data", self_)));
            // The block is created with a shared scope, so its x parameter and the line it appends
            // to live in this method's scope slots and not in a new scope.
            self.getCallSite(22).callIter(context, self_, xRange, Helpers.createSharedScopeBlock(context, self_, 1, self.getBlockCallback0("block_0$RUBY$__for__"), false, 2));
            self.getCallSite(25).call(context, self_, self_, dynamicscope.getValueTwoDepthZeroOrNil(context.nil));
            // Rows run from 1 to ed_y_points - 1 inclusive, so row 0 is never drawn. With 32 y
            // points the eye prints rows 1 through 31, and block_1 builds each of them.
            IRubyObject yRange = RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.one(context.runtime), self.getCallSite(27).call(context, self_, self.getCallSite(28).call(context, self_, self.getVariable7(context, "@data", self_)), 1));
            self.getCallSite(26).callIter(context, self_, yRange, Helpers.createSharedScopeBlock(context, self_, 1, self.getBlockCallback2("block_1$RUBY$__for__"), false, 2));
        }
        IRubyObject rcValue = dynamicscope.getValueOneDepthZeroOrNil(context.nil);
        // Compares rc with 0. Only a successful capture builds the result maps, so a failed one
        // never copies @data into Java objects.
        IRubyObject rcCheck = self.getCallSite(53).call(context, self_, rcValue, 0);
        if (rcCheck.isTrue()) {
            IRubyObject result = self.getCallSite(54).call(context, self_, self_);
            // The result is also kept in scope slot 7, the local named result, before it is
            // returned.
            locals[7] = result;
            return locals[7];
        } else {
            locals[7] = context.nil;
            return locals[7];
        }
    }

    /**
     * Header block. It stores x in scope slot 3 and appends the dash from slot 6 to the shared
     * line; x plays no other part.
     */
    public static IRubyObject block_0$RUBY$__for__(ebert self, ThreadContext context, IRubyObject self_, IRubyObject x, Block block) {
        DynamicScope dynamicscope = context.getCurrentScope();
        dynamicscope.getValues();
        Helpers.processBlockArgument(context.runtime, block);
        dynamicscope.setValueThreeDepthZero(x);
        IRubyObject line = dynamicscope.getValueTwoDepthZeroOrNil(context.nil);
        return self.getCallSite(24).call(context, self_, line, self.getString6(context, 32));
    }

    /**
     * Row block. It records y, resets line, draws every column from 0 to ed_x_points - 1 through
     * block_2, and prints the finished line.
     */
    public static IRubyObject block_1$RUBY$__for__(ebert self, ThreadContext context, IRubyObject self_, IRubyObject y, Block block) {
        DynamicScope dynamicscope = context.getCurrentScope();
		IRubyObject[] locals = dynamicscope.getValues();
        Helpers.processBlockArgument(context.runtime, block);
        // y goes into slot 4 of the shared scope, the local named y, because block_2 runs in this
        // same scope and reads y from there.
        locals[4] = y;
        // a redo inside the block restarts its body
        while (true) {
            try {
                // line is reset for every row because the scope is shared. Without the reset, each
                // row would keep the previous row's characters.
                dynamicscope.setValueTwoDepthZero(self.getString4(context, 32));
                IRubyObject xRange = RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), self.getCallSite(30).call(context, self_, self.getCallSite(31).call(context, self_, self.getVariable8(context, "@data", self_)), 1));
                // Columns stop at ed_x_points - 1, while the header rule goes one further. A
                // 64-point eye therefore has 65 header dashes but 64 cells per row, plus one bar.
                self.getCallSite(29).callIter(context, self_, xRange, Helpers.createSharedScopeBlock(context, self_, 1, self.getBlockCallback1("block_2$RUBY$__for__"), false, 2));
                IRubyObject line = dynamicscope.getValueTwoDepthZeroOrNil(context.nil);
                // puts returns nil, which becomes the block's value; each ignores it.
                return self.getCallSite(52).call(context, self_, self_, line);
            } catch (JumpException.RedoJump jump) {
            }
        }
    }

    public static IRubyObject block_2$RUBY$__for__(ebert self, ThreadContext context, IRubyObject self_, IRubyObject x, Block block) {
        DynamicScope dynamicscope = context.getCurrentScope();
		IRubyObject[] locals = dynamicscope.getValues();
        Helpers.processBlockArgument(context.runtime, block);
        dynamicscope.setValueThreeDepthZero(x);
        // bitsOuter and bitsInner are both results of aapl. The inner one reads the raw count with
        // avago_serdes_eye_bits_get(@data, x, y). The outer one turns that count's to_i into a
        // string with aapl_bigint_to_str, and the final to_i parses the string back into an
        // integer.
        IRubyObject bitsOuter = self.getCallSite(34).call(context, self_, self_);
        IRubyObject bitsInner = self.getCallSite(37).call(context, self_, self_);
        IRubyObject data = self.getVariable9(context, "@data", self_);
        IRubyObject xValue = dynamicscope.getValueThreeDepthZeroOrNil(context.nil);
        IRubyObject yValue = locals[4];
        IRubyObject bits = self.getCallSite(36).call(context, self_, bitsInner, data, xValue, yValue);
        bits = self.getCallSite(35).call(context, self_, bits);
        bits = self.getCallSite(33).call(context, self_, bitsOuter, bits);
        locals[5] = self.getCallSite(32).call(context, self_, bits);
        // The same round trip for errors. The result lands in slot 6, and the two checks below
        // read it from there.
        IRubyObject errorsOuter = self.getCallSite(40).call(context, self_, self_);
        IRubyObject errorsInner = self.getCallSite(43).call(context, self_, self_);
        data = self.getVariable(context, 10, "@data", self_);
        xValue = dynamicscope.getValueThreeDepthZeroOrNil(context.nil);
        yValue = locals[4];
        IRubyObject errors = self.getCallSite(42).call(context, self_, errorsInner, data, xValue, yValue);
        errors = self.getCallSite(41).call(context, self_, errors);
        errors = self.getCallSite(39).call(context, self_, errorsOuter, errors);
        locals[6] = self.getCallSite(38).call(context, self_, errors);
        xValue = dynamicscope.getValueThreeDepthZeroOrNil(context.nil);
        IRubyObject width = self.getCallSite(46).call(context, self_, self.getVariable(context, 11, "@data", self_));
        // middle is ed_x_points / 2, which is integer division for integer operands. With 65 x
        // points the bar appears at column 32, before that cell's own mark.
        IRubyObject middle = self.getCallSite(45).call(context, self_, width, RubyFixnum.two(context.runtime));
        IRubyObject atMiddle = self.getCallSite(44).call(context, self_, xValue, middle);
        if (atMiddle.isTrue()) {
            self.getCallSite(47).call(context, self_, dynamicscope.getValueTwoDepthZeroOrNil(context.nil), self.getString7(context, 32));
        }
        IRubyObject errorsValue = locals[6];
        // A zero count appends a dot and a positive count appends a hash. A negative count appends
        // nothing, so that row comes out one character short.
        IRubyObject firstCheck = self.getCallSite(48).call(context, self_, errorsValue, 0);
        if (firstCheck.isTrue()) {
            self.getCallSite(49).call(context, self_, dynamicscope.getValueTwoDepthZeroOrNil(context.nil), self.getString8(context, 32));
        }
        errorsValue = locals[6];
        IRubyObject secondCheck = self.getCallSite(50).call(context, self_, errorsValue, 0);
        if (secondCheck.isTrue()) {
            // The value is the appended string or nil, and each discards it.
            return self.getCallSite(51).call(context, self_, dynamicscope.getValueTwoDepthZeroOrNil(context.nil), self.getString9(context, 32));
        } else {
            return context.nil;
        }
    }

    /**
     * Ruby-facing wrapper around get_eye. It copies a Ruby hash, empty by default, into a
     * java.util.HashMap, runs get_eye with that map, and converts the returned Java map back with
     * to_hash.
     */
    @JRubyMethod(name = "get_eye_ruby", frame = true, optional = 1)
    public static IRubyObject method__6$RUBY$get_eye_ruby(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        // Raises ArgumentError when more than one argument is passed.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject optionArg = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject options;
        if (optionArg != null) {
            options = optionArg;
        } else {
            options = RubyHash.newHash(context.runtime);
        }
        // HashMap.new(options) copies the entries, so changes the caller makes to its hash after
        // this point do not reach the map that get_eye reads.
        IRubyObject javaOpts = self.getCallSite(55).call(context, self_, self.getConstant3(context, self.getScope7(), "HashMap"), options);
        // get_eye is called as a method on self with the Java map, so it takes its options branch
        // and skips its own default.
        IRubyObject javaResults = self.getCallSite(56).call(context, self_, self_, javaOpts);
        // a failed capture (get_eye's nil) gives nil
        return javaResults.isNil() ? javaResults : self.getCallSite(57).call(context, self_, javaResults);
    }

    /**
     * Builds four Java double arrays of ed_y_points entries for the x column given as row, fills
     * them point by point in block_3, and returns a java.util.HashMap under the keys eye_data,
     * ber_data, qval_data and grad_data. eye_data holds the scaled Q value, ber_data the error
     * ratio from calcBER, and the other two the raw Q and gradient values.
     */
    @JRubyMethod(name = "get_eye_data_row", frame = true, required = 1)
    public static IRubyObject method__7$RUBY$get_eye_data_row(ebert self, ThreadContext context, IRubyObject self_, IRubyObject qrow, Block block) {
        DynamicScope dynamicscope = context.getCurrentScope();
		IRubyObject[] locals = dynamicscope.getValues();
        Helpers.fillNil(locals, context.runtime);
        // row sits in scope slot 0 so that block_3, which shares this scope, can pass it as the x
        // index of every accessor call.
        dynamicscope.setValueZeroDepthZero(qrow);
        IRubyObject eyePoints = self.getCallSite(58).call(context, self_, self.getConstant4(context, self.getScope8(), "HashMap"));
        dynamicscope.setValueOneDepthZero(eyePoints);
        // Java::double[size].new gives a zero-filled Java double array. All four arrays are built
        // the same way from the current ed_y_points.
        IRubyObject elementType = self.getCallSite(61).call(context, self_, self.getConstant5(context, self.getScope8(), "Java"));
        IRubyObject size = self.getCallSite(62).call(context, self_, self.getVariable(context, 12, "@data", self_));
        IRubyObject javaArray = self.getCallSite(60).call(context, self_, elementType, size);
        IRubyObject eyeData = self.getCallSite(59).call(context, self_, javaArray);
        dynamicscope.setValueTwoDepthZero(eyeData);
        elementType = self.getCallSite(65).call(context, self_, self.getConstant6(context, self.getScope8(), "Java"));
        size = self.getCallSite(66).call(context, self_, self.getVariable(context, 13, "@data", self_));
        javaArray = self.getCallSite(64).call(context, self_, elementType, size);
        IRubyObject berData = self.getCallSite(63).call(context, self_, javaArray);
        dynamicscope.setValueThreeDepthZero(berData);
        elementType = self.getCallSite(69).call(context, self_, self.getConstant7(context, self.getScope8(), "Java"));
        size = self.getCallSite(70).call(context, self_, self.getVariable(context, 14, "@data", self_));
        IRubyObject qvalData = self.getCallSite(67).call(context, self_, self.getCallSite(68).call(context, self_, elementType, size));
        locals[4] = qvalData;
        elementType = self.getCallSite(73).call(context, self_, self.getConstant8(context, self.getScope8(), "Java"));
        size = self.getCallSite(74).call(context, self_, self.getVariable(context, 15, "@data", self_));
        IRubyObject gradData = self.getCallSite(71).call(context, self_, self.getCallSite(72).call(context, self_, elementType, size));
        locals[5] = gradData;
        // The loop runs y over 0...ed_y_points, end excluded, so each index of each array is
        // written exactly once.
        IRubyObject rowCount = self.getCallSite(76).call(context, self_, self.getVariable(context, 16, "@data", self_));
        IRubyObject yRange = RubyRange.newExclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), rowCount);
        self.getCallSite(75).callIter(context, self_, yRange, Helpers.createSharedScopeBlock(context, self_, 1, self.getBlockCallback3("block_3$RUBY$__for__"), false, 2));
        // The keys are put only after the loop, so the map holds the filled arrays. Java arrays
        // are references, so the map holds the same arrays that the block wrote.
        self.getCallSite(91).call(context, self_, dynamicscope.getValueOneDepthZeroOrNil(context.nil), self.getString(context, 10, 32), dynamicscope.getValueTwoDepthZeroOrNil(context.nil));
        self.getCallSite(92).call(context, self_, dynamicscope.getValueOneDepthZeroOrNil(context.nil), self.getString(context, 11, 32), dynamicscope.getValueThreeDepthZeroOrNil(context.nil));
        self.getCallSite(93).call(context, self_, dynamicscope.getValueOneDepthZeroOrNil(context.nil), self.getString(context, 12, 32), locals[4]);
        self.getCallSite(94).call(context, self_, dynamicscope.getValueOneDepthZeroOrNil(context.nil), self.getString(context, 13, 32), locals[5]);
        return dynamicscope.getValueOneDepthZeroOrNil(context.nil);
    }

    public static IRubyObject block_3$RUBY$__for__(ebert self, ThreadContext context, IRubyObject self_, IRubyObject y, Block block) {
        DynamicScope dynamicscope = context.getCurrentScope();
		IRubyObject[] locals = dynamicscope.getValues();
        Helpers.processBlockArgument(context.runtime, block);
        locals[6] = y;
        // Scope slots 7 to 10 hold qval, grad, bits and errors. They are overwritten on every pass
        // of the block, so they only ever hold the current point.
        locals[7] = self.getCallSite(77).call(context, self_, self_, dynamicscope.getValueZeroDepthZeroOrNil(context.nil), locals[6]);
        locals[8] = self.getCallSite(78).call(context, self_, self_, dynamicscope.getValueZeroDepthZeroOrNil(context.nil), locals[6]);
        locals[9] = self.getCallSite(79).call(context, self_, self_, dynamicscope.getValueZeroDepthZeroOrNil(context.nil), locals[6]);
        locals[10] = self.getCallSite(80).call(context, self_, self_, dynamicscope.getValueZeroDepthZeroOrNil(context.nil), locals[6]);
        IRubyObject qvalValue = self.getCallSite(83).call(context, self_, locals[7]);
        // value is (qval.to_f + 12) / 24, which maps Q from -12..12 onto 0..1. Q 0 gives 0.5, Q 6
        // gives 0.75 and Q -12 gives 0.0. Values outside that range go past the ends without being
        // clamped.
        IRubyObject shifted = self.getCallSite(82).call(context, self_, qvalValue, 12L);
        locals[11] = self.getCallSite(81).call(context, self_, shifted, self.getFixnum0(context, 24));
        // eye_data gets the scaled value, grad_data the raw gradient and qval_data the raw Q, each
        // at index y.
        self.getCallSite(84).call(context, self_, dynamicscope.getValueTwoDepthZeroOrNil(context.nil), locals[6], locals[11]);
        self.getCallSite(85).call(context, self_, locals[5], locals[6], locals[8]);
        self.getCallSite(86).call(context, self_, locals[4], locals[6], locals[7]);
        IRubyObject berData = dynamicscope.getValueThreeDepthZeroOrNil(context.nil);
        IRubyObject yValue = locals[6];
        IRubyObject errorsValue = self.getCallSite(89).call(context, self_, locals[10]);
        IRubyObject bitsValue = self.getCallSite(90).call(context, self_, locals[9]);
        // calcBER receives errors and bits as floats, with a density of 0.5. For example, 3 errors
        // in 1000 bits gives 3.0 / 0.5 / 1000.0 = 0.006. Zero bits make calcBER return integer 0,
        // which the double array stores as 0.0.
        IRubyObject ber = self.getCallSite(88).call(context, self_, self_, errorsValue, bitsValue, self.getFloat0(context, 0.5));
        self.getCallSite(87).call(context, self_, berData, yValue, ber);
        // The block returns ber, which each ignores.
        return ber;
    }
    /**
     * Array form; exactly one argument, the row, is required.
     */
    public static IRubyObject method__7$RUBY$get_eye_data_row(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__7$RUBY$get_eye_data_row(self, context, self_, args[0], block);
    }

    @JRubyMethod(name = "get_mission_data", frame = true, required = 1)
    public static IRubyObject method__8$RUBY$get_mission_data(ebert self, ThreadContext context, IRubyObject self_, IRubyObject vbtc_key, Block block) {
        IRubyObject missionData = self.getCallSite(95).call(context, self_, self.getConstant9(context, self.getScope(9), "HashMap"));
        // send calls the @data method named by vbtc_key, so the key must be a field name such as
        // ed_vbtc. Any other name raises NoMethodError, or reads whatever field that name selects.
        IRubyObject vbtc = self.getCallSite(96).call(context, self_, self_, self.getCallSite(97).call(context, self_, self.getVariable(context, 17, "@data", self_), vbtc_key));
        // The method requires top_index > -1 and bottom_index >= 0. The second test runs only when
        // the first passes, so a negative top_index skips all the work.
        IRubyObject valid = self.getCallSite(98).call(context, self_, self.getCallSite(99).call(context, self_, vbtc), -1L);
        if (valid.isTrue()) {
            valid = self.getCallSite(100).call(context, self_, self.getCallSite(101).call(context, self_, vbtc), 0L);
        }
        if (valid.isTrue()) {
            IRubyObject missionBits;
            // The key ed_vbtc2 picks ed_mission2_bits and ed_vbtc3 picks ed_mission3_bits. Any
            // other key, ed_vbtc included, falls back to ed_mission_bits.
            if (self.getCallSite(102).call(context, self_, vbtc_key, self.getString(context, 14, 32)).isTrue()) {
                missionBits = self.getCallSite(103).call(context, self_, self.getVariable(context, 18, "@data", self_));
            } else if (self.getCallSite(104).call(context, self_, vbtc_key, self.getString(context, 15, 32)).isTrue()) {
                missionBits = self.getCallSite(105).call(context, self_, self.getVariable(context, 19, "@data", self_));
            } else {
                missionBits = self.getCallSite(106).call(context, self_, self.getVariable(context, 20, "@data", self_));
            }
            // count the mission points reachable from the top index
            IRubyObject topIndex = self.getCallSite(107).call(context, self_, vbtc);
            IRubyObject topPointCount = RubyFixnum.zero(context.runtime);
            while (true) {
                // The upward walk stops at the end of mission_bits or at the first zero entry. For
                // top_index 10, with entries 10 to 12 nonzero and entry 13 zero, topPointCount
                // ends at 3.
                if (!self.getCallSite(112).call(context, self_, topIndex, self.getCallSite(113).call(context, self_, missionBits)).isTrue()) {
                    break;
                }
                if (self.getCallSite(108).call(context, self_, self.getCallSite(109).call(context, self_, missionBits, topIndex), 0L).isTrue()) {
                    break;
                }
                topPointCount = self.getCallSite(110).call(context, self_, topPointCount, 1L);
                // topIndex is the walking copy. vbtc.top_index is read again later as the start
                // row for the Q reads.
                topIndex = self.getCallSite(111).call(context, self_, topIndex, 1L);
            }
            context.pollThreadEvents();
            // A Java double array of topPointCount entries. A count of 0 gives an empty array, and
            // the fill loop below does not run.
            IRubyObject missionPointsTop = self.getCallSite(114).call(context, self_, self.getCallSite(115).call(context, self_, self.getCallSite(116).call(context, self_, self.getConstant(context, self.getScope(9), "Java", 10)), topPointCount));
            // count the mission points reachable from the bottom index
            IRubyObject bottomIndex = self.getCallSite(117).call(context, self_, vbtc);
            IRubyObject bottomPointCount = RubyFixnum.zero(context.runtime);
            while (true) {
                // The downward walk stops below index 0 or at the first zero entry. For
                // bottom_index 5, with entries 5 and 4 nonzero and entry 3 zero, bottomPointCount
                // ends at 2.
                if (!self.getCallSite(122).call(context, self_, bottomIndex, 0L).isTrue()) {
                    break;
                }
                if (self.getCallSite(118).call(context, self_, self.getCallSite(119).call(context, self_, missionBits, bottomIndex), 0L).isTrue()) {
                    break;
                }
                bottomPointCount = self.getCallSite(120).call(context, self_, bottomPointCount, 1L);
                // bottomIndex moves down by one each step; the bounds test above keeps every array
                // index at 0 or more.
                bottomIndex = self.getCallSite(121).call(context, self_, bottomIndex, 1L);
            }
            context.pollThreadEvents();
            IRubyObject missionPointsBottom = self.getCallSite(123).call(context, self_, self.getCallSite(124).call(context, self_, self.getCallSite(125).call(context, self_, self.getConstant(context, self.getScope(9), "Java", 11)), bottomPointCount));
            // The start indices are read again from vbtc because the walks above changed only the
            // local copies.
            IRubyObject topPoints = self.getCallSite(126).call(context, self_, vbtc);
            IRubyObject bottomPoints = self.getCallSite(127).call(context, self_, vbtc);
            // mission_points_top[i] is the Q value at column vbtc.data_column and row top_index +
            // i. It is read through aapl.avago_serdes_eye_qval_get on @data and not through this
            // class's private accessor of the same name.
            for (IRubyObject i = RubyFixnum.zero(context.runtime); self.getCallSite(134).call(context, self_, i, topPointCount).isTrue(); i = self.getCallSite(133).call(context, self_, i, 1L)) {
                self.getCallSite(128).call(context, self_, missionPointsTop, i, self.getCallSite(129).call(context, self_, self.getCallSite(130).call(context, self_, self_), self.getVariable(context, 21, "@data", self_), self.getCallSite(131).call(context, self_, vbtc), self.getCallSite(132).call(context, self_, topPoints, i)));
            }
            context.pollThreadEvents();
            // The bottom array runs downward: element i holds row bottom_index - i, so element 0
            // of both arrays is a start row.
            for (IRubyObject i = RubyFixnum.zero(context.runtime); self.getCallSite(141).call(context, self_, i, bottomPointCount).isTrue(); i = self.getCallSite(140).call(context, self_, i, 1L)) {
                self.getCallSite(135).call(context, self_, missionPointsBottom, i, self.getCallSite(136).call(context, self_, self.getCallSite(137).call(context, self_, self_), self.getVariable(context, 22, "@data", self_), self.getCallSite(138).call(context, self_, vbtc), self.getCallSite(139).call(context, self_, bottomPoints, i)));
            }
            context.pollThreadEvents();
            // Both arrays are stored even when they are empty, so a bathtub that passes the index
            // tests always yields both keys.
            self.getCallSite(142).call(context, self_, missionData, self.getString(context, 16, 32), missionPointsTop);
            self.getCallSite(143).call(context, self_, missionData, self.getString(context, 17, 32), missionPointsBottom);
            return missionData;
        }
        // Reached when either index test fails; the map is empty in that case.
        return missionData;
    }
    public static IRubyObject method__8$RUBY$get_mission_data(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__8$RUBY$get_mission_data(self, context, self_, args[0], block);
    }

    @JRubyMethod(name = "avago_serdes_eye_data_write_file", frame = true, required = 1)
    public static IRubyObject method__9$RUBY$avago_serdes_eye_data_write_file(ebert self, ThreadContext context, IRubyObject self_, IRubyObject f_name, Block block) {
        return self.getCallSite(144).call(context, self_, self.getCallSite(145).call(context, self_, self_), f_name, self.getVariable(context, 23, "@data", self_));
    }
    public static IRubyObject method__9$RUBY$avago_serdes_eye_data_write_file(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__9$RUBY$avago_serdes_eye_data_write_file(self, context, self_, args[0], block);
    }

    @JRubyMethod(name = "avago_serdes_eye_data_read_file", frame = true, required = 1)
    public static IRubyObject method__10$RUBY$avago_serdes_eye_data_read_file(ebert self, ThreadContext context, IRubyObject self_, IRubyObject f_name, Block block) {
        // The read writes into the same @data that captures use, so it replaces the previous
        // capture's contents.
        IRubyObject rc = self.getCallSite(146).call(context, self_, self.getCallSite(147).call(context, self_, self_), f_name, self.getVariable(context, 24, "@data", self_));
        // a file that cannot be read gives nil
        if (!self.getCallSite(398).call(context, self_, rc, 0).isTrue()) {
            return context.nil;
        }
        // HashMap.new is called only on success, so nothing is built for a file whose read fails.
        IRubyObject result = self.getCallSite(148).call(context, self_, self.getConstant(context, self.getScope(11), "HashMap", 12));
        self.getCallSite(149).call(context, self_, result, self.getString(context, 18, 32), self.getCallSite(150).call(context, self_, self_));
        return result;
    }
    public static IRubyObject method__10$RUBY$avago_serdes_eye_data_read_file(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__10$RUBY$avago_serdes_eye_data_read_file(self, context, self_, args[0], block);
    }

    /**
     * Releases the native data structure first and then the config, both through aapl, and returns
     * the result of the config destructor.
     */
    @JRubyMethod(name = "finalize", frame = true)
    public static IRubyObject method__11$RUBY$finalize(ebert self, ThreadContext context, IRubyObject self_, Block block) {
        // The destructors receive @data and @config themselves, the same objects that every
        // accessor in this class reads.
        self.getCallSite(151).call(context, self_, self.getCallSite(152).call(context, self_, self_), self.getVariable(context, 25, "@data", self_));
        return self.getCallSite(153).call(context, self_, self.getCallSite(154).call(context, self_, self_), self.getVariable(context, 26, "@config", self_));
    }
    public static IRubyObject method__11$RUBY$finalize(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__11$RUBY$finalize(self, context, self_, block);
    }

    @JRubyMethod(name = "populate_eye_config", frame = true, required = 1)
    public static IRubyObject method__12$RUBY$populate_eye_config(ebert self, ThreadContext context, IRubyObject self_, IRubyObject options, Block block) {
        // The three enum options are read once up front and tested with nil?, so a key set to nil
        // counts as absent.
        IRubyObject eyeType = self.getCallSite(156).call(context, self_, options, self.getString(context, 19, 32));
        IRubyObject dataQual = self.getCallSite(157).call(context, self_, options, self.getString(context, 20, 32));
        IRubyObject cmpMode = self.getCallSite(158).call(context, self_, options, self.getString(context, 21, 32));
        // enum values are looked up by their prefixed constant name
        if (!self.getCallSite(159).call(context, self_, eyeType).isTrue()) {
            IRubyObject enumType = self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(13), "AAPL", 13)), context, "Avago_serdes_eye_type_t", 14);
            // The name is the prefix from slot 22 followed by the option text. The eye type enum
            // under AAPL resolves it with const_get, which raises NameError when no constant has
            // that name.
            RubyString enumName = Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, self.getEncoding0()), self.getByteList(22), 32), eyeType);
            self.getCallSite(160).call(context, self_, self.getVariable(context, 27, "@config", self_), self.getCallSite(161).call(context, self_, enumType, enumName));
        }
        if (!self.getCallSite(162).call(context, self_, dataQual).isTrue()) {
            // Data quality is written into the d6_data_qual field of the struct already held in
            // @config.ec_data_qual; that struct is not replaced.
            IRubyObject target = self.getCallSite(164).call(context, self_, self.getVariable(context, 28, "@config", self_));
            IRubyObject enumType = self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(13), "AAPL", 15)), context, "Avago_serdes_rx_data_qual_t", 16);
            RubyString enumName = Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, self.getEncoding0()), self.getByteList(23), 32), dataQual);
            self.getCallSite(163).call(context, self_, target, self.getCallSite(165).call(context, self_, enumType, enumName));
        }
        // Compare mode uses the prefix from slot 24 and the compare mode enum under AAPL, and is
        // assigned straight to @config.ec_cmp_mode.
        if (!self.getCallSite(166).call(context, self_, cmpMode).isTrue()) {
            IRubyObject config = self.getVariable(context, 29, "@config", self_);
            IRubyObject enumType = self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(13), "AAPL", 17)), context, "Avago_serdes_rx_cmp_mode_t", 18);
            RubyString enumName = Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, self.getEncoding0()), self.getByteList(24), 32), cmpMode);
            self.getCallSite(167).call(context, self_, config, self.getCallSite(168).call(context, self_, enumType, enumName));
        }
        // From here on, each key is looked up twice: once for the nil test and once to read the
        // value that is stored.
        if (!self.getCallSite(169).call(context, self_, self.getCallSite(170).call(context, self_, options, self.getString(context, 25, 32))).isTrue()) {
            self.getCallSite(171).call(context, self_, self.getVariable(context, 30, "@config", self_), self.getCallSite(172).call(context, self_, options, self.getString(context, 25, 32)));
        }
        if (!self.getCallSite(173).call(context, self_, self.getCallSite(174).call(context, self_, options, self.getString(context, 26, 32))).isTrue()) {
            self.getCallSite(175).call(context, self_, self.getVariable(context, 31, "@config", self_), self.getCallSite(176).call(context, self_, options, self.getString(context, 26, 32)));
        }
        if (!self.getCallSite(177).call(context, self_, self.getCallSite(178).call(context, self_, options, self.getString(context, 27, 32))).isTrue()) {
            // The min and max dwell bit counts go through to_i, so the string "1000" becomes the
            // integer 1000 before it is stored.
            self.getCallSite(179).call(context, self_, self.getVariable(context, 32, "@config", self_), self.getCallSite(180).call(context, self_, self.getCallSite(181).call(context, self_, options, self.getString(context, 27, 32))));
        }
        if (!self.getCallSite(182).call(context, self_, self.getCallSite(183).call(context, self_, options, self.getString(context, 28, 32))).isTrue()) {
            self.getCallSite(184).call(context, self_, self.getVariable(context, 33, "@config", self_), self.getCallSite(185).call(context, self_, self.getCallSite(186).call(context, self_, options, self.getString(context, 28, 32))));
        }
        if (!self.getCallSite(187).call(context, self_, self.getCallSite(188).call(context, self_, options, self.getString(context, 29, 32))).isTrue()) {
            self.getCallSite(189).call(context, self_, self.getVariable(context, 34, "@config", self_), self.getCallSite(190).call(context, self_, options, self.getString(context, 29, 32)));
        }
        if (!self.getCallSite(191).call(context, self_, self.getCallSite(192).call(context, self_, options, self.getString(context, 30, 32))).isTrue()) {
            self.getCallSite(193).call(context, self_, self.getVariable(context, 35, "@config", self_), self.getCallSite(194).call(context, self_, options, self.getString(context, 30, 32)));
        }
        if (!self.getCallSite(195).call(context, self_, self.getCallSite(196).call(context, self_, options, self.getString(context, 31, 32))).isTrue()) {
            self.getCallSite(197).call(context, self_, self.getVariable(context, 36, "@config", self_), self.getCallSite(198).call(context, self_, options, self.getString(context, 31, 32)));
        }
        if (!self.getCallSite(199).call(context, self_, self.getCallSite(200).call(context, self_, options, self.getString(context, 32, 32))).isTrue()) {
            self.getCallSite(201).call(context, self_, self.getVariable(context, 37, "@config", self_), self.getCallSite(202).call(context, self_, options, self.getString(context, 32, 32)));
        }
        if (!self.getCallSite(203).call(context, self_, self.getCallSite(204).call(context, self_, options, self.getString(context, 33, 32))).isTrue()) {
            self.getCallSite(205).call(context, self_, self.getVariable(context, 38, "@config", self_), self.getCallSite(206).call(context, self_, options, self.getString(context, 33, 32)));
        }
        if (!self.getCallSite(207).call(context, self_, self.getCallSite(208).call(context, self_, options, self.getString(context, 34, 32))).isTrue()) {
            // ec_y_step_size also goes through to_i; the other scalar keys are stored as given.
            self.getCallSite(209).call(context, self_, self.getVariable(context, 39, "@config", self_), self.getCallSite(210).call(context, self_, self.getCallSite(211).call(context, self_, options, self.getString(context, 34, 32))));
        }
        if (!self.getCallSite(212).call(context, self_, self.getCallSite(213).call(context, self_, options, self.getString(context, 35, 32))).isTrue()) {
            self.getCallSite(214).call(context, self_, self.getVariable(context, 40, "@config", self_), self.getCallSite(215).call(context, self_, options, self.getString(context, 35, 32)));
        }
        if (!self.getCallSite(216).call(context, self_, self.getCallSite(217).call(context, self_, options, self.getString(context, 36, 32))).isTrue()) {
            self.getCallSite(218).call(context, self_, self.getVariable(context, 41, "@config", self_), self.getCallSite(219).call(context, self_, options, self.getString(context, 36, 32)));
        }
        // ec_pam is checked last. When it is absent the method returns nil. Otherwise it sets the
        // pam field inside @config.ec_data_qual and returns that value, which get_eye ignores.
        if (self.getCallSite(220).call(context, self_, self.getCallSite(221).call(context, self_, options, self.getString(context, 37, 32))).isTrue()) {
            return context.nil;
        } else {
            IRubyObject target = self.getCallSite(223).call(context, self_, self.getVariable(context, 42, "@config", self_));
            IRubyObject value = self.getCallSite(224).call(context, self_, options, self.getString(context, 37, 32));
            self.getCallSite(222).call(context, self_, target, value);
            return value;
        }
    }
    public static IRubyObject method__12$RUBY$populate_eye_config(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__12$RUBY$populate_eye_config(self, context, self_, args[0], block);
    }

    /**
     * Builds the success result: a HashMap with the data map from populate_eye_data_result and the
     * config map from populate_eye_config_result, filled in that order.
     */
    @JRubyMethod(name = "populate_eye_result", frame = true)
    public static IRubyObject method__13$RUBY$populate_eye_result(ebert self, ThreadContext context, IRubyObject self_, Block block) {
        IRubyObject result = self.getCallSite(225).call(context, self_, self.getConstant(context, self.getScope(14), "HashMap", 19));
        self.getCallSite(226).call(context, self_, result, self.getString(context, 18, 32), self.getCallSite(227).call(context, self_, self_));
        // The config map is built after the data map, and building it can replace
        // @config.ec_data_qual. The data map never reads @config, so the order does not affect it.
        self.getCallSite(228).call(context, self_, result, self.getString(context, 38, 32), self.getCallSite(229).call(context, self_, self_));
        return result;
    }
    public static IRubyObject method__13$RUBY$populate_eye_result(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__13$RUBY$populate_eye_result(self, context, self_, block);
    }

    @JRubyMethod(name = "populate_eye_data_result", frame = true)
    public static IRubyObject method__14$RUBY$populate_eye_data_result(ebert self, ThreadContext context, IRubyObject self_, Block block) {
        IRubyObject result = self.getCallSite(230).call(context, self_, self.getConstant(context, self.getScope(15), "HashMap", 20));
        self.getCallSite(231).call(context, self_, result, self.getString(context, 39, 32), self.getCallSite(232).call(context, self_, self.getVariable(context, 43, "@data", self_)));
        self.getCallSite(233).call(context, self_, result, self.getString(context, 40, 32), self.getCallSite(234).call(context, self_, self.getVariable(context, 44, "@data", self_)));
        self.getCallSite(235).call(context, self_, result, self.getString(context, 41, 32), self.getCallSite(236).call(context, self_, self.getVariable(context, 45, "@data", self_)));
        self.getCallSite(237).call(context, self_, result, self.getString(context, 42, 32), self.getCallSite(238).call(context, self_, self.getVariable(context, 46, "@data", self_)));
        self.getCallSite(239).call(context, self_, result, self.getString(context, 43, 32), self.getCallSite(240).call(context, self_, self.getVariable(context, 47, "@data", self_)));
        self.getCallSite(241).call(context, self_, result, self.getString(context, 44, 32), self.getCallSite(242).call(context, self_, self.getVariable(context, 48, "@data", self_)));
        self.getCallSite(243).call(context, self_, result, self.getString(context, 45, 32), self.getCallSite(244).call(context, self_, self.getVariable(context, 49, "@data", self_)));
        self.getCallSite(245).call(context, self_, result, self.getString(context, 46, 32), self.getCallSite(246).call(context, self_, self.getVariable(context, 50, "@data", self_)));
        self.getCallSite(247).call(context, self_, result, self.getString(context, 47, 32), self.getCallSite(248).call(context, self_, self.getVariable(context, 51, "@data", self_)));
        self.getCallSite(249).call(context, self_, result, self.getString(context, 48, 32), self.getCallSite(250).call(context, self_, self.getVariable(context, 52, "@data", self_)));
        self.getCallSite(251).call(context, self_, result, self.getString(context, 49, 32), self.getCallSite(252).call(context, self_, self.getVariable(context, 53, "@data", self_)));
        self.getCallSite(253).call(context, self_, result, self.getString(context, 50, 32), self.getCallSite(254).call(context, self_, self.getVariable(context, 54, "@data", self_)));
        self.getCallSite(255).call(context, self_, result, self.getString(context, 51, 32), self.getCallSite(256).call(context, self_, self.getVariable(context, 55, "@data", self_)));
        self.getCallSite(257).call(context, self_, result, self.getString(context, 52, 32), self.getCallSite(258).call(context, self_, self.getVariable(context, 56, "@data", self_)));
        self.getCallSite(259).call(context, self_, result, self.getString(context, 53, 32), self.getCallSite(260).call(context, self_, self.getVariable(context, 57, "@data", self_)));
        self.getCallSite(261).call(context, self_, result, self.getString(context, 54, 32), self.getCallSite(262).call(context, self_, self.getVariable(context, 58, "@data", self_)));
        // ed_eye_type is stored as the string from aapl_eye_type_to_str, not as the raw field.
        self.getCallSite(263).call(context, self_, result, self.getString(context, 55, 32), self.getCallSite(264).call(context, self_, self.getCallSite(265).call(context, self_, self_), self.getCallSite(266).call(context, self_, self.getVariable(context, 59, "@data", self_))));
        // struct_convert's result for the DFE state is the object whose tune_mode is rewritten and
        // stored. Its integer value goes to AAPLLibrary::INSTANCE.aapl_dfe_tune_mode_to_str, whose
        // returned pointer is read as a string from offset 0, then passed through to_s and strip.
        IRubyObject converted = self.getCallSite(267).call(context, self_, self_, self.getCallSite(268).call(context, self_, self.getVariable(context, 60, "@data", self_)));
        self.getCallSite(269).call(context, self_, converted, self.getCallSite(270).call(context, self_, self.getCallSite(271).call(context, self_, self.getCallSite(272).call(context, self_, self.getCallSite(273).call(context, self_, self.getCallSite(274).call(context, self_, self.getConstant(context, self.getScope(15), "AAPLLibrary", 21)), self.getCallSite(275).call(context, self_, self.getCallSite(276).call(context, self_, converted))), RubyFixnum.zero(context.runtime)))));
        self.getCallSite(277).call(context, self_, result, self.getString(context, 56, 32), converted);
        // The bathtub pairs are keyed ed_hbtc/ed_vbtc, ed_hbtc2/ed_vbtc2 and ed_hbtc3/ed_vbtc3.
        // The second and third vertical keys reuse the slots that get_mission_data compares
        // vbtc_key against.
        IRubyObject convertedFirst = self.getCallSite(278).call(context, self_, self_, self.getCallSite(279).call(context, self_, self.getVariable(context, 61, "@data", self_)));
        IRubyObject convertedSecond = self.getCallSite(280).call(context, self_, self_, self.getCallSite(281).call(context, self_, self.getVariable(context, 62, "@data", self_)));
        self.getCallSite(282).call(context, self_, result, self.getString(context, 57, 32), convertedFirst);
        self.getCallSite(283).call(context, self_, result, self.getString(context, 58, 32), convertedSecond);
        convertedFirst = self.getCallSite(284).call(context, self_, self_, self.getCallSite(285).call(context, self_, self.getVariable(context, 63, "@data", self_)));
        convertedSecond = self.getCallSite(286).call(context, self_, self_, self.getCallSite(287).call(context, self_, self.getVariable(context, 64, "@data", self_)));
        self.getCallSite(288).call(context, self_, result, self.getString(context, 59, 32), convertedFirst);
        self.getCallSite(289).call(context, self_, result, self.getString(context, 14, 32), convertedSecond);
        convertedFirst = self.getCallSite(290).call(context, self_, self_, self.getCallSite(291).call(context, self_, self.getVariable(context, 65, "@data", self_)));
        convertedSecond = self.getCallSite(292).call(context, self_, self_, self.getCallSite(293).call(context, self_, self.getVariable(context, 66, "@data", self_)));
        self.getCallSite(294).call(context, self_, result, self.getString(context, 60, 32), convertedFirst);
        self.getCallSite(295).call(context, self_, result, self.getString(context, 15, 32), convertedSecond);
        // Mission errors and bits are stored as read from @data, without conversion.
        self.getCallSite(296).call(context, self_, result, self.getString(context, 61, 32), self.getCallSite(297).call(context, self_, self.getVariable(context, 67, "@data", self_)));
        self.getCallSite(298).call(context, self_, result, self.getString(context, 62, 32), self.getCallSite(299).call(context, self_, self.getVariable(context, 68, "@data", self_)));
        return result;
    }
    public static IRubyObject method__14$RUBY$populate_eye_data_result(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__14$RUBY$populate_eye_data_result(self, context, self_, block);
    }

    @JRubyMethod(name = "populate_eye_config_result", frame = true)
    public static IRubyObject method__15$RUBY$populate_eye_config_result(ebert self, ThreadContext context, IRubyObject self_, Block block) {
        // qualStr stays nil unless one of the three eye type comparisons below matches.
        IRubyObject qualStr = context.nil;
        IRubyObject resultConfig = self.getCallSite(300).call(context, self_, self.getConstant(context, self.getScope(16), "HashMap", 22));
        self.getCallSite(301).call(context, self_, resultConfig, self.getString(context, 19, 32), self.getCallSite(302).call(context, self_, self.getVariable(context, 69, "@config", self_)));
        self.getCallSite(303).call(context, self_, resultConfig, self.getString(context, 20, 32), self.getCallSite(304).call(context, self_, self.getVariable(context, 70, "@config", self_)));
        self.getCallSite(305).call(context, self_, resultConfig, self.getString(context, 21, 32), self.getCallSite(306).call(context, self_, self.getVariable(context, 71, "@config", self_)));
        self.getCallSite(307).call(context, self_, resultConfig, self.getString(context, 25, 32), self.getCallSite(308).call(context, self_, self.getVariable(context, 72, "@config", self_)));
        self.getCallSite(309).call(context, self_, resultConfig, self.getString(context, 26, 32), self.getCallSite(310).call(context, self_, self.getVariable(context, 73, "@config", self_)));
        self.getCallSite(311).call(context, self_, resultConfig, self.getString(context, 27, 32), self.getCallSite(312).call(context, self_, self.getVariable(context, 74, "@config", self_)));
        self.getCallSite(313).call(context, self_, resultConfig, self.getString(context, 28, 32), self.getCallSite(314).call(context, self_, self.getVariable(context, 75, "@config", self_)));
        self.getCallSite(315).call(context, self_, resultConfig, self.getString(context, 63, 32), self.getCallSite(316).call(context, self_, self.getVariable(context, 76, "@config", self_)));
        self.getCallSite(317).call(context, self_, resultConfig, self.getString(context, 29, 32), self.getCallSite(318).call(context, self_, self.getVariable(context, 77, "@config", self_)));
        self.getCallSite(319).call(context, self_, resultConfig, self.getString(context, 64, 32), self.getCallSite(320).call(context, self_, self.getVariable(context, 78, "@config", self_)));
        self.getCallSite(321).call(context, self_, resultConfig, self.getString(context, 65, 32), self.getCallSite(322).call(context, self_, self.getVariable(context, 79, "@config", self_)));
        self.getCallSite(323).call(context, self_, resultConfig, self.getString(context, 30, 32), self.getCallSite(324).call(context, self_, self.getVariable(context, 80, "@config", self_)));
        self.getCallSite(325).call(context, self_, resultConfig, self.getString(context, 31, 32), self.getCallSite(326).call(context, self_, self.getVariable(context, 81, "@config", self_)));
        self.getCallSite(327).call(context, self_, resultConfig, self.getString(context, 32, 32), self.getCallSite(328).call(context, self_, self.getVariable(context, 82, "@config", self_)));
        self.getCallSite(329).call(context, self_, resultConfig, self.getString(context, 33, 32), self.getCallSite(330).call(context, self_, self.getVariable(context, 83, "@config", self_)));
        self.getCallSite(331).call(context, self_, resultConfig, self.getString(context, 34, 32), self.getCallSite(332).call(context, self_, self.getVariable(context, 84, "@config", self_)));
        self.getCallSite(333).call(context, self_, resultConfig, self.getString(context, 35, 32), self.getCallSite(334).call(context, self_, self.getVariable(context, 85, "@config", self_)));
        self.getCallSite(335).call(context, self_, resultConfig, self.getString(context, 36, 32), self.getCallSite(336).call(context, self_, self.getVariable(context, 86, "@config", self_)));
        // Putting ec_eye_type again overwrites the raw value with the string from
        // aapl_eye_type_to_str, because HashMap.put replaces the value of an existing key.
        self.getCallSite(337).call(context, self_, resultConfig, self.getString(context, 19, 32), self.getCallSite(338).call(context, self_, self.getCallSite(339).call(context, self_, self_), self.getCallSite(340).call(context, self_, self.getVariable(context, 87, "@config", self_))));
        // Tests whether pam in @config.ec_data_qual equals 1. The eye type remapping below runs
        // only in that case.
        IRubyObject multiEye = self.getCallSite(341).call(context, self_, self.getCallSite(342).call(context, self_, self.getCallSite(343).call(context, self_, self.getVariable(context, 88, "@config", self_))), 1L);
        if (multiEye.isTrue()) {
            // ec_eye_type is compared with UPPER_EYE, MIDDLE_EYE and LOWER_EYE in turn, and
            // qualStr becomes UPPER, MIDDLE or LOWER. When none matches, qualStr stays nil and
            // aapl_str_to_data_qual receives nil.
            if (self.getCallSite(344).call(context, self_, self.getCallSite(345).call(context, self_, self.getVariable(context, 89, "@config", self_)), self.getString(context, 66, 32)).isTrue()) {
                qualStr = self.getString(context, 67, 32);
            }
            if (self.getCallSite(346).call(context, self_, self.getCallSite(347).call(context, self_, self.getVariable(context, 90, "@config", self_)), self.getString(context, 68, 32)).isTrue()) {
                qualStr = self.getString(context, 69, 32);
            }
            if (self.getCallSite(348).call(context, self_, self.getCallSite(349).call(context, self_, self.getVariable(context, 91, "@config", self_)), self.getString(context, 70, 32)).isTrue()) {
                qualStr = self.getString(context, 71, 32);
            }
            // In this branch the eye type entry ends up as SIZE, replacing the string stored just
            // above.
            self.getCallSite(350).call(context, self_, resultConfig, self.getString(context, 19, 32), self.getString(context, 72, 32));
            // A new data quality struct under AAPL is filled by aapl_str_to_data_qual and then
            // assigned as @config.ec_data_qual. That replaces the previous struct along with its
            // pam field.
            IRubyObject dataQual = self.getCallSite(351).call(context, self_, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(16), "AAPL", 23)), context, "Avago_serdes_data_qual_t", 24));
            self.getCallSite(352).call(context, self_, self.getCallSite(353).call(context, self_, self_), qualStr, dataQual);
            self.getCallSite(354).call(context, self_, self.getVariable(context, 92, "@config", self_), dataQual);
        }
        // The data quality text is read from @config.ec_data_qual.d6_data_qual after the branch
        // above, so when the branch ran, the text comes from the rebuilt struct.
        self.getCallSite(355).call(context, self_, resultConfig, self.getString(context, 20, 32), self.getCallSite(356).call(context, self_, self.getCallSite(357).call(context, self_, self_), self.getCallSite(358).call(context, self_, self.getCallSite(359).call(context, self_, self.getVariable(context, 93, "@config", self_)))));
        // Compare mode is converted last. Both of these puts overwrite the raw entries stored
        // earlier under the same keys.
        self.getCallSite(360).call(context, self_, resultConfig, self.getString(context, 21, 32), self.getCallSite(361).call(context, self_, self.getCallSite(362).call(context, self_, self_), self.getCallSite(363).call(context, self_, self.getVariable(context, 94, "@config", self_))));
        return resultConfig;
    }
    public static IRubyObject method__15$RUBY$populate_eye_config_result(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__15$RUBY$populate_eye_config_result(self, context, self_, block);
    }

    /**
     * Returns errors / density as a fraction of max_errors, with the adjusted count clamped into 0
     * .. max_errors - 1 before the division unless it equals max_errors. When max_errors is not
     * positive it returns integer 0. get_eye_data_row passes errors, bits and 0.5.
     */
    @JRubyMethod(name = "calcBER", frame = true, required = 3)
    public static IRubyObject method__16$RUBY$calcBER(ebert self, ThreadContext context, IRubyObject self_, IRubyObject qerrors, IRubyObject qmax_errors, IRubyObject qdensity, Block block) {
        IRubyObject ber = RubyFixnum.zero(context.runtime);
        if (self.getCallSite(364).call(context, self_, qmax_errors, 0L).isTrue()) {
            IRubyObject adjusted = self.getCallSite(365).call(context, self_, qerrors, qdensity);
            // A negative adjusted count clamps to 0.0, so the ratio never drops below zero.
            if (self.getCallSite(366).call(context, self_, adjusted, 0.0).isTrue()) {
                adjusted = self.getFloat1(context, 0.0);
            }
            // An adjusted count above max_errors becomes max_errors - 1. With 600 errors, density
            // 0.5 and 1000 bits, 1200 becomes 999 and the ratio is 0.999. A count exactly equal to
            // max_errors is kept and gives 1.0.
            if (self.getCallSite(367).call(context, self_, adjusted, qmax_errors).isTrue()) {
                adjusted = self.getCallSite(368).call(context, self_, qmax_errors, 1L);
            }
            // get_eye_data_row passes float operands, so this division keeps its fractional part.
            ber = self.getCallSite(369).call(context, self_, adjusted, qmax_errors);
        }
        return ber;
    }
    public static IRubyObject method__16$RUBY$calcBER(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__16$RUBY$calcBER(self, context, self_, args[0], args[1], args[2], block);
    }

    @JRubyMethod(name = "avago_serdes_eye_qval_get", frame = true, required = 2)
    public static IRubyObject method__17$RUBY$avago_serdes_eye_qval_get(ebert self, ThreadContext context, IRubyObject self_, IRubyObject x, IRubyObject y, Block block) {
        IRubyObject dataPointer = self.getCallSite(370).call(context, self_, self.getVariable(context, 95, "@data", self_));
        IRubyObject yPoints = self.getCallSite(371).call(context, self_, self.getVariable(context, 96, "@data", self_));
        return self.getCallSite(372).call(context, self_, self.getCallSite(373).call(context, self_, dataPointer), self.getCallSite(374).call(context, self_, self.getCallSite(375).call(context, self_, self.getCallSite(376).call(context, self_, x, yPoints), y), 4L));
    }
    public static IRubyObject method__17$RUBY$avago_serdes_eye_qval_get(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__17$RUBY$avago_serdes_eye_qval_get(self, context, self_, args[0], args[1], block);
    }

    @JRubyMethod(name = "avago_serdes_eye_grad_get", frame = true, required = 2)
    public static IRubyObject method__18$RUBY$avago_serdes_eye_grad_get(ebert self, ThreadContext context, IRubyObject self_, IRubyObject x, IRubyObject y, Block block) {
        IRubyObject dataPointer = self.getCallSite(377).call(context, self_, self.getVariable(context, 97, "@data", self_));
        IRubyObject yPoints = self.getCallSite(378).call(context, self_, self.getVariable(context, 98, "@data", self_));
        return self.getCallSite(379).call(context, self_, self.getCallSite(380).call(context, self_, dataPointer), self.getCallSite(381).call(context, self_, self.getCallSite(382).call(context, self_, self.getCallSite(383).call(context, self_, x, yPoints), y), 4L));
    }
    public static IRubyObject method__18$RUBY$avago_serdes_eye_grad_get(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__18$RUBY$avago_serdes_eye_grad_get(self, context, self_, args[0], args[1], block);
    }

    @JRubyMethod(name = "avago_serdes_eye_bits_get", frame = true, required = 2)
    public static IRubyObject method__19$RUBY$avago_serdes_eye_bits_get(ebert self, ThreadContext context, IRubyObject self_, IRubyObject x, IRubyObject y, Block block) {
        IRubyObject bitsPointer = self.getCallSite(384).call(context, self_, self.getVariable(context, 99, "@data", self_));
        IRubyObject yPoints = self.getCallSite(385).call(context, self_, self.getVariable(context, 100, "@data", self_));
        return self.getCallSite(386).call(context, self_, self.getCallSite(387).call(context, self_, bitsPointer), self.getCallSite(388).call(context, self_, self.getCallSite(389).call(context, self_, self.getCallSite(390).call(context, self_, x, yPoints), y), 8L));
    }
    public static IRubyObject method__19$RUBY$avago_serdes_eye_bits_get(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__19$RUBY$avago_serdes_eye_bits_get(self, context, self_, args[0], args[1], block);
    }

    @JRubyMethod(name = "avago_serdes_eye_errors_get", frame = true, required = 2)
    public static IRubyObject method__20$RUBY$avago_serdes_eye_errors_get(ebert self, ThreadContext context, IRubyObject self_, IRubyObject x, IRubyObject y, Block block) {
        IRubyObject errorsPointer = self.getCallSite(391).call(context, self_, self.getVariable(context, 101, "@data", self_));
        IRubyObject yPoints = self.getCallSite(392).call(context, self_, self.getVariable(context, 102, "@data", self_));
        return self.getCallSite(393).call(context, self_, self.getCallSite(394).call(context, self_, errorsPointer), self.getCallSite(395).call(context, self_, self.getCallSite(396).call(context, self_, self.getCallSite(397).call(context, self_, x, yPoints), y), 8L));
    }
    public static IRubyObject method__20$RUBY$avago_serdes_eye_errors_get(ebert self, ThreadContext context, IRubyObject self_, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__20$RUBY$avago_serdes_eye_errors_get(self, context, self_, args[0], args[1], block);
    }
    /**
     * Array form of the class body; it accepts no arguments.
     */
    public static IRubyObject class_2$RUBY$Ebert(ebert self, ThreadContext context, IRubyObject rubyclass, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$Ebert(self, context, rubyclass, block);
    }

    /**
     * Array form of the Control body; it accepts no arguments.
     */
    public static IRubyObject module__1$RUBY$Control(ebert self, ThreadContext context, IRubyObject module, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(self, context, module, block);
    }

    /**
     * Array form of the Ascript body; it accepts no arguments.
     */
    public static IRubyObject module__0$RUBY$Ascript(ebert self, ThreadContext context, IRubyObject module, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(self, context, module, block);
    }

    /**
     * Entry point used when the runtime loads this script. preLoad sets up the root scope,
     * __file__ runs the body, and postLoad runs on both the normal path and the exception path, so
     * the runtime's load state is restored before the Throwable is rethrown.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch(Throwable t) {
            Helpers.postLoad(context);
            throw t;
        }
    }
    /**
     * Standalone launcher. It points the script's filename at its own class file resource, builds
     * a Ruby runtime whose ARGV is the command-line arguments, and loads the script at top level
     * without wrapping. Loading only defines Ascript::Control::Ebert; nothing here creates an
     * instance or runs a capture.
     */
    public static void main(String[] args) {
        ebert script = new ebert();
        String filePath = script.getClass().getClassLoader().getResource("lib/ascript/control/plugins/diag/ebert.class").toString();
        // The filename is set before load, so the scopes and methods that load creates report this
        // resource path.
        script.setFilename(filePath);

        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filePath);
        Ruby runtime = Ruby.newInstance(config);
        // The script runs with the runtime's top self as self, so the modules are defined at the
        // top level of the new runtime.
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
}
