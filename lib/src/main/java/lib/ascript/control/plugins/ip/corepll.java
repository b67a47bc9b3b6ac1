/*
 * Defines the Ruby class Ascript::Control::CorePll, a subclass of SbusDevice, together with the
 * Java bodies of all its methods, for a JRuby runtime. Register-backed instance variables are the
 * shared state. sbus_pll_config or sbus_pll_quick_config fill them, sbus_pll_update copies them
 * into the register object returned by receiver, sbus_pll_write sets SBUS_OVERRIDE and syncs, and
 * sbus_pll_output_load pulses the divider load fields. sbus_pll_readback reads fields back into
 * instance variables, and the status, loop-control and phase-sweep methods read or write single
 * fields such as PCTL_CONFIG and DCTL_CONFIG and print tables. Method bodies fetch callees,
 * strings and numbers by index from the runtime cache that the constructor fills.
 */
package lib.ascript.control.plugins.ip;

import org.jruby.Ruby;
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
 * Compiled form of the corepll.rb script. The constructor sets the script's file name,
 * runtime cache, encodings and string constants.
 */
public class corepll extends AbstractScript {
    
    /**
     * Records the Ruby script path and the given line as the thread context's current position, so
     * a backtrace or warning produced afterwards names that file and line instead of the caller's.
     */
    private static void setPosition(ThreadContext context, int line_number) {
        context.setFileAndLine("lib/ascript/control/plugins/ip/corepll.rb", line_number);
    }
    /**
     * Builds the script object that every static method below receives as its first parameter
     * (named script in most methods, self in a few). All call sites, strings, symbols, fixnums and
     * scopes the methods use come from the cache set up here, so load must only run on a fully
     * constructed instance.
     */
    public corepll() {
        // This relative Ruby path is what error positions report unless main replaces it through
        // setFilename with the URL of the class resource.
        filename = "lib/ascript/control/plugins/ip/corepll.rb";
        // Each script object gets its own RuntimeCache, so cached method lookups and constants are
        // not shared between two corepll instances.
        super.runtimeCache = new RuntimeCache();
        
        // Fills the call-site table in the order of the names in this descriptor, so
        // getCallSite(n) in the methods refers to the n-th name: for example entry 12 is sbus_rd,
        // used by get_corepll_type, and entry 21 is each, used by sbus_pll_jitter_check. Adding or
        // removing a name shifts every later index, so the descriptor and the numbers used in the
        // method bodies have to change together.
        initFromDescriptor("java_import\uffffF\uffffjava_import\uffffF\uffffrequire\uffffF\uffffregister_controller\uffffN\uffffinclude\uffffF\uffffexceptions\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffsuper\uffffS\uffffaapl_get_lsb_rev\uffffN\uffffaapl\uffffV\uffffsbus_rd\uffffF\uffffaddress\uffffV\uffff[]\uffffN\uffffnil?\uffffN\uffffraise\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffaddress\uffffV\uffffprintf\uffffF\uffffeach\uffffN\uffffpower_cycle\uffffV\uffffsleep\uffffF\uffffclear_display\uffffN\uffffsbus_pll_config\uffffV\uffffsleep\uffffF\uffffsbus_pll_update\uffffF\uffffsbus_pll_write\uffffF\uffffsbus_pll_reset\uffffF\uffffsbus_pll_output_load\uffffF\uffffsbus_pll_status\uffffF\uffffsleep\uffffF\uffffrun\uffffN\uffffsleep\uffffF\uffffstop\uffffN\uffffsleep\uffffF\uffffsbus_pll_readback\uffffV\uffffsleep\uffffF\uffffnew\uffffN\uffffto_s\uffffN\uffff-\uffffN\uffff/\uffffN\ufffflength\uffffN\uffffto_s\uffffN\uffff%\uffffN\ufffflength\uffffN\uffffto_s\uffffN\uffffeach\uffffN\uffff+\uffffN\uffff-\uffffN\ufffflength\uffffN\uffff*\uffffN\uffff[]\uffffN\uffff<<\uffffN\uffff>\uffffN\uffff[]\uffffN\uffff<<\uffffN\uffffjoin\uffffN\uffffreverse\uffffN\uffffTESTREGS\uffffN\uffffscan_chains\uffffV\uffffset\uffffN\uffffunknown_tap_register_00\uffffN\uffffset\uffffN\uffffclkobs0\uffffN\uffffset\uffffN\uffffclkobs1\uffffN\uffffsync\uffffN\uffffTESTREGS\uffffN\uffffscan_chains\uffffV\uffffset\uffffN\uffffunknown_tap_register_01\uffffN\uffffset\uffffN\uffffunknown_tap_register_02\uffffN\uffffset\uffffN\uffffunknown_tap_register_03\uffffN\uffffset\uffffN\uffffunknown_tap_register_04\uffffN\uffffset\uffffN\uffffclkobs0\uffffN\uffffset\uffffN\uffffclkobs1\uffffN\uffffset\uffffN\uffffpll_ref_clk_0\uffffN\uffffset\uffffN\uffffdll_ref_clk_0\uffffN\uffffset\uffffN\uffffpll_ref_clk_1\uffffN\uffffset\uffffN\uffffdll_ref_clk_1\uffffN\uffffset\uffffN\ufffftest__sctest\uffffN\uffffset\uffffN\ufffftr_sctest_as\uffffN\uffffset\uffffN\uffffccb_ext_clk_sel\uffffN\uffffset\uffffN\uffffcoreclk_test_shift_clk_sel\uffffN\uffffset\uffffN\uffffunknown_tap_register_15\uffffN\uffffset\uffffN\uffffunknown_tap_register_16\uffffN\uffffset\uffffN\uffffunknown_tap_register_17\uffffN\uffffset\uffffN\uffffhalt_low\uffffN\uffffset\uffffN\uffffcoreclk_exec_en\uffffN\uffffset\uffffN\uffffexec_as\uffffN\uffffset\uffffN\uffffunknown_tap_register_21\uffffN\uffffset\uffffN\uffffunknown_tap_register_22\uffffN\uffffset\uffffN\uffffunknown_tap_register_23\uffffN\uffffset\uffffN\uffffunknown_tap_register_24\uffffN\uffffset\uffffN\uffffunknown_tap_register_25\uffffN\uffffset\uffffN\uffffunknown_tap_register_26\uffffN\uffffset\uffffN\uffffunknown_tap_register_27\uffffN\uffffset\uffffN\uffffunknown_tap_register_28\uffffN\uffffset\uffffN\uffffunknown_tap_register_29\uffffN\uffffset\uffffN\uffffunknown_tap_register_30\uffffN\uffffset\uffffN\uffffunknown_tap_register_31\uffffN\uffffset\uffffN\uffffunknown_tap_register_32\uffffN\uffffset\uffffN\uffffunknown_tap_register_33\uffffN\uffffsync\uffffN\uffffreceiver\uffffV\uffffget\uffffN\uffffSBUS_OVERRIDE\uffffN\uffffget\uffffN\uffffNRESET\uffffN\uffffget\uffffN\uffffPLL_ENABLE\uffffN\uffffget\uffffN\uffffDLL_ENABLE\uffffN\uffffget\uffffN\uffffREFCLK_BYPASS\uffffN\uffffget\uffffN\uffffTEST__DLL_MODE\uffffN\uffffget\uffffN\uffffTESTMUX_SEL\uffffN\uffffget\uffffN\uffffDIVN_EN\uffffN\uffffget\uffffN\uffffDIVN_PROG\uffffN\uffffget\uffffN\uffffSNAIL_CAL_EN\uffffN\uffffget\uffffN\uffffDIVN_REF_BYPASS\uffffN\uffffget\uffffN\uffffLBIST_ACTIVE\uffffN\uffffget\uffffN\uffffIGNORE_BROADCAST\uffffN\uffffget\uffffN\uffffGROUP_BROADCAST_ADDRESS\uffffN\uffffget\uffffN\uffffREV_IDCODE\uffffN\uffffget\uffffN\uffffSPARE\uffffN\uffffget\uffffN\uffffFREQ_COUNTER_DIV\uffffN\uffffget\uffffN\uffffNRESET_GATE\uffffN\uffffget\uffffN\uffffDLL_ENABLE_GATE\uffffN\uffffget\uffffN\uffffDISABLE_ABS\uffffN\uffffget\uffffN\uffffENABLE_DLL_SLIP\uffffN\uffffget\uffffN\uffffUNUSED_SBUS01_31_18\uffffN\uffffget\uffffN\uffffPLL_CLK_MUX_SEL\uffffN\uffffget\uffffN\uffffDLL_CLK_MUX_SEL\uffffN\uffffget\uffffN\uffffPLL_OBS_SEL\uffffN\uffffget\uffffN\uffffDLL_OBS_SEL\uffffN\uffffget\uffffN\uffffINT_DLL_FB_IN\uffffN\uffffget\uffffN\uffffGPOUT\uffffN\uffffget\uffffN\uffffGPOUT15\uffffN\uffffget\uffffN\uffffBB_GAIN\uffffN\uffffget\uffffN\uffffDISABLE_BACKDOOR\uffffN\uffffget\uffffN\uffffINT_CTL\uffffN\uffffget\uffffN\uffffBB_CONFIG\uffffN\uffffget\uffffN\uffffUNUSED_SBUS02_31\uffffN\uffffget\uffffN\uffffPLL_REFCNT\uffffN\uffffget\uffffN\uffffDLL_REFCNT\uffffN\uffffget\uffffN\uffffDLL_FBCNT\uffffN\uffffget\uffffN\uffffFBDIV_2OR3\uffffN\uffffget\uffffN\uffffFBDIV_255\uffffN\uffffget\uffffN\uffffUNUSED_SBUS03_31_27\uffffN\uffffget\uffffN\uffffPLLOUT_DIVCNT_LOAD\uffffN\uffffget\uffffN\uffffDLLOUT_DIVCNT_LOAD\uffffN\uffffget\uffffN\uffffPLLOUT_DIVCNT\uffffN\uffffget\uffffN\uffffDLLOUT_DIVCNT\uffffN\uffffget\uffffN\uffffUNUSED_SBUS04_17_14\uffffN\uffffget\uffffN\uffffPLL_DISABLE_OUTPUT_CLK\uffffN\uffffget\uffffN\uffffDLL_DISABLE_OUTPUT_CLK\uffffN\uffffget\uffffN\uffffUNUSED_SBUS04_31_26\uffffN\uffffget\uffffN\uffffCDAC_OVERRIDE\uffffN\uffffget\uffffN\uffffPCTL_CONFIG\uffffN\uffffget\uffffN\uffffPI_OVERRIDE\uffffN\uffffget\uffffN\uffffDCTL_CONFIG\uffffN\uffffget\uffffN\uffffAVG_EN\uffffN\uffffget\uffffN\uffffUNUSED_SBUS05_31_26\uffffN\uffffget\uffffN\uffffPLL_LOCK\uffffN\uffffget\uffffN\uffffDLL_LOCK\uffffN\uffffget\uffffN\uffffPLL_LOCK_LATCHED\uffffN\uffffget\uffffN\uffffDLL_LOCK_LATCHED\uffffN\uffffget\uffffN\uffffCDAC_FINE\uffffN\uffffget\uffffN\uffffCDAC_COARSE\uffffN\uffffget\uffffN\uffffFREQCT_RES\uffffN\uffffget\uffffN\uffffPLL_OBS0\uffffN\uffffget\uffffN\uffffPLL_OBS1\uffffN\uffffget\uffffN\uffffDLL_PHASE_WORD\uffffN\uffffget\uffffN\uffffDLL_LOCK_COUNT\uffffN\uffffget\uffffN\uffffDLL_PHASE_COUNT\uffffN\uffffget\uffffN\uffffPHASE_WORD_READY\uffffN\uffffget\uffffN\uffffGPIN\uffffN\uffffget\uffffN\uffffUNUSED_SBUS08_31_30\uffffN\uffffget\uffffN\uffffIDCODE\uffffN\uffffvariables_to_hash\uffffV\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffputs\uffffF\uffffparse_options\uffffN\uffffreceiver\uffffV\uffffnreset\uffffN\uffffpll_enable\uffffN\uffffdll_enable\uffffN\uffffrefbypass\uffffN\uffffdivN_en\uffffN\uffffpll_refcnt\uffffN\uffffdll_refcnt\uffffN\uffffdll_fbcnt\uffffN\ufffffbdiv_2or3\uffffN\ufffffbdiv_255\uffffN\uffffdivN\uffffN\uffffpdivcnt\uffffN\uffffddivcnt\uffffN\ufffffdout\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffffputs\uffffF\uffffsbus_pll_update\uffffV\uffffsbus_pll_write\uffffV\uffffsbus_pll_output_load\uffffV\uffffreceiver\uffffV\uffffsbus_pll_update\uffffF\uffffsbus_pll_write\uffffF\uffffreceiver\uffffV\uffffset\uffffN\uffffNRESET\uffffN\uffffset\uffffN\uffffPLL_ENABLE\uffffN\uffffset\uffffN\uffffDLL_ENABLE\uffffN\uffffset\uffffN\uffffREFCLK_BYPASS\uffffN\uffffset\uffffN\uffffTEST__DLL_MODE\uffffN\uffffset\uffffN\uffffTESTMUX_SEL\uffffN\uffffset\uffffN\uffffDIVN_EN\uffffN\uffffset\uffffN\uffffDIVN_PROG\uffffN\uffffset\uffffN\uffffSNAIL_CAL_EN\uffffN\uffffset\uffffN\uffffDIVN_REF_BYPASS\uffffN\uffffset\uffffN\uffffLBIST_ACTIVE\uffffN\uffffset\uffffN\uffffIGNORE_BROADCAST\uffffN\uffffset\uffffN\uffffGROUP_BROADCAST_ADDRESS\uffffN\uffffset\uffffN\uffffSPARE\uffffN\uffffset\uffffN\uffffFREQ_COUNTER_DIV\uffffN\uffffset\uffffN\uffffNRESET_GATE\uffffN\uffffset\uffffN\uffffDLL_ENABLE_GATE\uffffN\uffffset\uffffN\uffffDISABLE_ABS\uffffN\uffffset\uffffN\uffffENABLE_DLL_SLIP\uffffN\uffffset\uffffN\uffffUNUSED_SBUS01_31_18\uffffN\uffffset\uffffN\uffffPLL_CLK_MUX_SEL\uffffN\uffffset\uffffN\uffffDLL_CLK_MUX_SEL\uffffN\uffffset\uffffN\uffffPLL_OBS_SEL\uffffN\uffffset\uffffN\uffffDLL_OBS_SEL\uffffN\uffffset\uffffN\uffffINT_DLL_FB_IN\uffffN\uffffset\uffffN\uffffGPOUT\uffffN\uffffset\uffffN\uffffGPOUT15\uffffN\uffffset\uffffN\uffffBB_GAIN\uffffN\uffffset\uffffN\uffffDISABLE_BACKDOOR\uffffN\uffffset\uffffN\uffffINT_CTL\uffffN\uffffset\uffffN\uffffBB_CONFIG\uffffN\uffffset\uffffN\uffffUNUSED_SBUS02_31\uffffN\uffffset\uffffN\uffffPLL_REFCNT\uffffN\uffffset\uffffN\uffffDLL_REFCNT\uffffN\uffffset\uffffN\uffffDLL_FBCNT\uffffN\uffffset\uffffN\uffffFBDIV_2OR3\uffffN\uffffset\uffffN\uffffFBDIV_255\uffffN\uffffset\uffffN\uffffUNUSED_SBUS03_31_27\uffffN\uffffset\uffffN\uffffPLLOUT_DIVCNT_LOAD\uffffN\uffffset\uffffN\uffffDLLOUT_DIVCNT_LOAD\uffffN\uffffset\uffffN\uffffPLLOUT_DIVCNT\uffffN\uffffset\uffffN\uffffDLLOUT_DIVCNT\uffffN\uffffset\uffffN\uffffUNUSED_SBUS04_17_14\uffffN\uffffset\uffffN\uffffPLL_DISABLE_OUTPUT_CLK\uffffN\uffffset\uffffN\uffffDLL_DISABLE_OUTPUT_CLK\uffffN\uffffset\uffffN\uffffUNUSED_SBUS04_31_26\uffffN\uffffset\uffffN\uffffCDAC_OVERRIDE\uffffN\uffffset\uffffN\uffffPCTL_CONFIG\uffffN\uffffset\uffffN\uffffPI_OVERRIDE\uffffN\uffffset\uffffN\uffffDCTL_CONFIG\uffffN\uffffset\uffffN\uffffAVG_EN\uffffN\uffffset\uffffN\uffffUNUSED_SBUS05_31_26\uffffN\uffffreceiver\uffffV\uffffset\uffffN\uffffPLLOUT_DIVCNT_LOAD\uffffN\uffffset\uffffN\uffffDLLOUT_DIVCNT_LOAD\uffffN\uffffsync\uffffN\uffffsleep\uffffF\uffffset\uffffN\uffffPLLOUT_DIVCNT_LOAD\uffffN\uffffset\uffffN\uffffDLLOUT_DIVCNT_LOAD\uffffN\uffffsync\uffffN\uffffsbus_pll_config\uffffV\uffffsleep\uffffF\uffffsbus_pll_update\uffffV\uffffsleep\uffffF\uffffsbus_pll_write\uffffV\uffffsleep\uffffF\uffffsbus_pll_reset\uffffV\uffffsleep\uffffF\uffffsbus_pll_output_load\uffffV\uffffsleep\uffffF\uffffsbus_pll_readback\uffffV\uffffsleep\uffffF\uffffsbus_pll_readback_print\uffffV\uffffsleep\uffffF\uffffsbus_pll_status\uffffV\uffffreceiver\uffffV\uffffset\uffffN\uffffSBUS_OVERRIDE\uffffN\uffffsync\uffffN\uffffsbus_pll_update\uffffV\uffffsbus_pll_write\uffffV\uffffsbus_pll_output_load\uffffV\uffff==\uffffN\uffffto_i\uffffN\uffffsbus_pll_reset\uffffV\uffffsleep\uffffF\uffffsbus_pll_readback\uffffV\uffffsbus_pll_status\uffffV\uffffsbus_pll_update\uffffF\uffffsbus_pll_write\uffffF\uffffreceiver\uffffV\uffffset\uffffN\uffffNRESET\uffffN\uffffsync\uffffN\uffffsleep\uffffF\uffffset\uffffN\uffffNRESET\uffffN\uffffsync\uffffN\uffffreceiver\uffffV\uffffget\uffffN\uffffGPOUT\uffffN\uffffputs\uffffF\uffff==\uffffN\uffffto_i\uffffN\uffffprint\uffffF\uffffset\uffffN\uffffGPOUT\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffffprint\uffffF\uffffset\uffffN\uffffGPOUT\uffffN\uffffprint\uffffF\uffffsync\uffffN\uffffpower_off\uffffV\uffffsleep\uffffF\uffffpower_on\uffffV\uffffsleep\uffffF\uffffsbus_pll_config\uffffV\uffffsbus_pll_update\uffffF\uffffsbus_pll_write\uffffF\uffffreceiver\uffffV\uffffsync\uffffN\uffff[]=\uffffN\uffffget\uffffN\uffffPLL_REFCNT\uffffN\uffff[]=\uffffN\uffffget\uffffN\uffffDLL_REFCNT\uffffN\uffff[]=\uffffN\uffffget\uffffN\uffffDLL_FBCNT\uffffN\uffff[]=\uffffN\uffffget\uffffN\uffffFBDIV_2OR3\uffffN\uffff[]=\uffffN\uffffget\uffffN\uffffFBDIV_255\uffffN\uffff[]=\uffffN\uffffget\uffffN\uffffDIVN_PROG\uffffN\uffff[]=\uffffN\uffffget\uffffN\uffffNRESET\uffffN\uffff[]=\uffffN\uffffget\uffffN\uffffDIVN_EN\uffffN\uffff[]=\uffffN\uffffget\uffffN\uffffREFCLK_BYPASS\uffffN\uffff[]=\uffffN\uffffget\uffffN\uffffPLL_ENABLE\uffffN\uffff[]=\uffffN\uffffget\uffffN\uffffDLL_ENABLE\uffffN\uffff[]=\uffffN\uffffget\uffffN\uffffPLLOUT_DIVCNT\uffffN\uffff[]=\uffffN\uffffget\uffffN\uffffDLLOUT_DIVCNT\uffffN\uffff[]=\uffffN\uffffget\uffffN\uffffPLL_DISABLE_OUTPUT_CLK\uffffN\uffff[]=\uffffN\uffffget\uffffN\uffffDLL_DISABLE_OUTPUT_CLK\uffffN\uffffreceiver\uffffV\uffffsync\uffffN\uffffbin2code\uffffF\uffffformat\uffffF\uffffget\uffffN\uffffCDAC_COARSE\uffffN\uffffbin2code\uffffF\uffffformat\uffffF\uffffget\uffffN\uffffCDAC_FINE\uffffN\uffffformat\uffffF\uffffget\uffffN\uffffPCTL_CONFIG\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffget\uffffN\uffffPLL_LOCK\uffffN\uffffget\uffffN\uffffDLL_LOCK\uffffN\uffffget\uffffN\uffffPLL_LOCK_LATCHED\uffffN\uffffget\uffffN\uffffDLL_LOCK_LATCHED\uffffN\uffffformat\uffffF\uffffget\uffffN\uffffDCTL_CONFIG\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffget\uffffN\uffffPHASE_WORD_READY\uffffN\uffffbin2code\uffffF\uffffformat\uffffF\uffffget\uffffN\uffffDLL_LOCK_COUNT\uffffN\uffffbin2code\uffffF\uffffformat\uffffF\uffffget\uffffN\uffffDLL_PHASE_COUNT\uffffN\uffffbin2code\uffffF\uffffformat\uffffF\uffffget\uffffN\uffffDLL_PHASE_WORD\uffffN\uffffget\uffffN\uffffPLL_OBS0\uffffN\uffffget\uffffN\uffffPLL_OBS1\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffffputs\uffffF\uffffprintf\uffffF\uffffputs\uffffF\uffffprintf\uffffF\uffff==\uffffN\uffffto_i\uffffN\uffffputs\uffffF\uffffreceiver\uffffV\uffffputs\uffffF\uffffprintf\uffffF\uffffputs\uffffF\uffffsync\uffffN\uffffbin2code\uffffF\uffffformat\uffffF\uffffget\uffffN\uffffCDAC_COARSE\uffffN\uffffbin2code\uffffF\uffffformat\uffffF\uffffget\uffffN\uffffCDAC_FINE\uffffN\uffffformat\uffffF\uffffget\uffffN\uffffPCTL_CONFIG\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffget\uffffN\uffffPLL_LOCK\uffffN\uffffget\uffffN\uffffDLL_LOCK\uffffN\uffffget\uffffN\uffffPLL_LOCK_LATCHED\uffffN\uffffget\uffffN\uffffDLL_LOCK_LATCHED\uffffN\uffffformat\uffffF\uffffget\uffffN\uffffDCTL_CONFIG\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffget\uffffN\uffffPHASE_WORD_READY\uffffN\uffffbin2code\uffffF\uffffformat\uffffF\uffffget\uffffN\uffffDLL_LOCK_COUNT\uffffN\uffffbin2code\uffffF\uffffformat\uffffF\uffffget\uffffN\uffffDLL_PHASE_COUNT\uffffN\uffffbin2code\uffffF\uffffformat\uffffF\uffffget\uffffN\uffffDLL_PHASE_WORD\uffffN\uffffget\uffffN\uffffPLL_OBS0\uffffN\uffffget\uffffN\uffffPLL_OBS1\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffffget_temperature\uffffV\uffffprintf\uffffF\uffffsleep\uffffF\uffff+\uffffN\uffff<\uffffN\uffffputs\uffffF\uffffreceiver\uffffV\uffff==\uffffN\uffffdowncase\uffffN\uffff<\uffffN\uffff>\uffffN\uffffraise\uffffF\uffff<\uffffN\uffff>\uffffN\uffffraise\uffffF\uffffputs\uffffF\uffffset\uffffN\uffffCDAC_OVERRIDE\uffffN\uffffsync\uffffN\uffffformat\uffffF\uffffformat\uffffF\uffff+\uffffN\uffffto_s\uffffN\uffffbinary2decimal\uffffF\uffffset\uffffN\uffffPCTL_CONFIG\uffffN\uffffsync\uffffN\uffffsync\uffffN\uffff+\uffffN\uffffto_s\uffffN\uffffbinary2decimal\uffffF\uffffset\uffffN\uffffPCTL_CONFIG\uffffN\uffffsync\uffffN\uffff+\uffffN\uffffto_s\uffffN\uffffbinary2decimal\uffffF\uffffset\uffffN\uffffPCTL_CONFIG\uffffN\uffffsync\uffffN\uffff==\uffffN\uffffdowncase\uffffN\uffff<\uffffN\uffff>\uffffN\uffffraise\uffffF\uffff<\uffffN\uffff>\uffffN\uffffraise\uffffF\uffffputs\uffffF\uffffset\uffffN\uffffCDAC_OVERRIDE\uffffN\uffffsync\uffffN\uffffformat\uffffF\uffffformat\uffffF\uffff+\uffffN\uffffto_s\uffffN\uffffto_s\uffffN\uffffbinary2decimal\uffffF\uffffputs\uffffF\uffffset\uffffN\uffffPCTL_CONFIG\uffffN\uffffsync\uffffN\uffffsbus_pll_status\uffffV\uffffreceiver\uffffV\uffff==\uffffN\uffffdowncase\uffffN\uffff<\uffffN\uffff>\uffffN\uffffraise\uffffF\uffffset\uffffN\uffffPI_OVERRIDE\uffffN\uffffsync\uffffN\uffffformat\uffffF\uffff+\uffffN\uffff+\uffffN\uffff+\uffffN\uffffto_s\uffffN\uffffto_s\uffffN\uffffto_s\uffffN\uffffbinary2decimal\uffffF\uffffset\uffffN\uffffDCTL_CONFIG\uffffN\uffffsync\uffffN\uffff==\uffffN\uffffdowncase\uffffN\uffff<\uffffN\uffff>\uffffN\uffffraise\uffffF\uffff<\uffffN\uffff>\uffffN\uffffraise\uffffF\uffffputs\uffffF\uffffset\uffffN\uffffPI_OVERRIDE\uffffN\uffffsync\uffffN\uffffformat\uffffF\uffffformat\uffffF\uffff+\uffffN\uffffto_s\uffffN\uffffto_s\uffffN\uffffbinary2decimal\uffffF\uffffset\uffffN\uffffDCTL_CONFIG\uffffN\uffffsync\uffffN\uffffreceiver\uffffV\uffff==\uffffN\uffffdowncase\uffffN\uffff<\uffffN\uffff>\uffffN\uffffraise\uffffF\uffffset\uffffN\uffffPI_OVERRIDE\uffffN\uffffsync\uffffN\uffffformat\uffffF\uffff+\uffffN\uffff+\uffffN\uffff+\uffffN\uffffto_s\uffffN\uffffto_s\uffffN\uffffto_s\uffffN\uffffbinary2decimal\uffffF\uffffset\uffffN\uffffDCTL_CONFIG\uffffN\uffffsync\uffffN\uffffreceiver\uffffV\uffffclear_display\uffffN\uffffmeasure_phase\uffffN\uffffputs\uffffF\uffffdll_loop_control\uffffF\uffffsleep\uffffF\uffffprintf\uffffF\uffffeach\uffffN\uffffdll_loop_control\uffffF\uffffsync\uffffN\uffffget\uffffN\uffffDLL_PHASE_WORD\uffffN\uffffbin2code\uffffF\uffffformat\uffffF\uffffclear_measurements\uffffN\uffffsleep\uffffF\uffffsplit\uffffN\uffffget_measurements\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff-\uffffN\uffffto_f\uffffN\uffff[]\uffffN\uffffto_f\uffffN\uffff[]\uffffN\uffffprintf\uffffF\uffffreceiver\uffffV\uffffputs\uffffF\uffffdll_loop_control_test\uffffF\uffffsleep\uffffF\uffffeach\uffffN\uffffdll_loop_control_test\uffffF\uffffsync\uffffN\uffffget\uffffN\uffffDLL_PHASE_WORD\uffffN\uffffbin2code\uffffF\uffffformat\uffffF\uffffprintf\uffffF\uffffsleep\uffffF\uffffto_i\uffffN\uffff/\uffffN\uffff/\uffffN\uffff%\uffffN\uffff%\uffffN\uffffeach\uffffN\uffffinstance_variables\uffffV\uffffto_s\uffffN\uffff[]\uffffN\ufffflength\uffffN\uffffinstance_variable_get\uffffF\uffff[]=\uffffN\uffffprint\uffffF\uffffset_temperature\uffffF\uffffprint\uffffF\uffffpower_off\uffffV\uffff%\025\021\000\015\001\000\203\302\001\004\000\251\002");
        // Encodings and string constants, looked up by index.
        setEncoding(0, "US-ASCII");
        // Encoding slot 1 is used by only one constant, byte list 3 ("Core PLL"), which becomes
        // the name pattern given to register_controller; every other byte list and every string
        // built at run time uses slot 0.
        setEncoding(1, "ASCII-8BIT");
        // Byte lists are registered out of numeric order; only the index matters, because methods
        // fetch them with getString(context, n, 32) or getByteList(n). Indices 7 to 21 are the
        // column labels of the sbus_pll_jitter_check header, starting with this one's neighbours,
        // and 18 to 21 (avdd, dvdd, vdd, ivdd) are reused as the trailing labels of both status
        // tables.
        setByteList(12, "dll_phase_ready", getEncoding0());
        setByteList(50, "PLL_OBS_SEL = ", getEncoding0());
        // Index 146 is the separator in the closed-loop message of sbus_pll_loop_control, which
        // prints "Phase/Lock max write = <bit string> = <value>".
        setByteList(146, " = ", getEncoding0());
        setByteList(58, "BB_CONFIG = ", getEncoding0());
        setByteList(35, "LBIST_ACTIVE = ", getEncoding0());
        setByteList(13, "dll_lock_count", getEncoding0());
        setByteList(26, "PLL_ENABLE = ", getEncoding0());
        // Index 110 formats PCTL_CONFIG as 11 binary digits in the status methods; a value of 1029
        // would print as "10000000101", a value below 1024 gets leading zeros.
        setByteList(110, "%011b", getEncoding0());
        // Index 106 and the "!\n" of index 107 enclose the GPOUT value that dll_refclk_slip prints
        // when the read-back is neither 0 nor 4.
        setByteList(106, "Error in GPOUT read back = ", getEncoding0());
        setByteList(43, "DLL_ENABLE_GATE = ", getEncoding0());
        setByteList(68, "PLLOUT_DIVCNT_LOAD = ", getEncoding0());
        // Section headers such as this one are printed verbatim by sbus_pll_readback_print between
        // the field groups; their text is fixed and does not change with what the fields hold.
        setByteList(83, "\nADDR 7/0x07 0x802a4fe5 READBACK\n", getEncoding0());
        setByteList(94, "DLL_PHASE_WORD = ", getEncoding0());
        setByteList(156, "phase_dec_rb", getEncoding0());
        setByteList(70, "PLLOUT_DIVCNT = ", getEncoding0());
        setByteList(101, "IDCODE = ", getEncoding0());
        setByteList(142, ". Must be an integer between 0 and 63.", getEncoding0());
        setByteList(149, "Illegal DLL lock_max value ", getEncoding0());
        setByteList(120, "dlock_cnt", getEncoding0());
        setByteList(64, "FBDIV_2OR3 = ", getEncoding0());
        setByteList(97, "PHASE_WORD_READY = ", getEncoding0());
        setByteList(15, "dll_phase_word", getEncoding0());
        // Index 137 is the two-character prefix put in front of the 9-digit fine CDAC string on
        // the third open-loop PCTL_CONFIG write, giving 11 characters in all.
        setByteList(137, "00", getEncoding0());
        // Index 108 is the 7-digit binary format used for coarse CDAC, DLL_PHASE_WORD and the
        // open-loop phase values: 5 becomes "0000101", 127 becomes "1111111".
        setByteList(108, "%07b", getEncoding0());
        setByteList(105, "Setting GPOUT to 0\n", getEncoding0());
        setByteList(104, "Setting gpout to 4\n", getEncoding0());
        setByteList(78, "PCTL_CONFIG = ", getEncoding0());
        setByteList(116, "dlock", getEncoding0());
        setByteList(124, "obs1", getEncoding0());
        setByteList(40, "SPARE = ", getEncoding0());
        setByteList(34, "DIVN_REF_BYPASS = ", getEncoding0());
        setByteList(72, "UNUSED_SBUS04_17_14 = ", getEncoding0());
        // Index 132 starts the ArgumentError message for a fine CDAC value outside 0 to 511; the
        // value and the closing sentence of index 133 are appended after it.
        setByteList(132, "Illegal PLL fine cdac value ", getEncoding0());
        setByteList(127, "temp", getEncoding0());
        setByteList(30, "TESTMUX_SEL = ", getEncoding0());
        setByteList(155, "phase_bin_rb", getEncoding0());
        // Index 126 lays out the sbus_pll_status_update header: 15 left-aligned columns of 12, for
        // the 14 status labels plus "temp" (index 127).
        setByteList(126, "%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s\n", getEncoding0());
        setByteList(134, "Open Loop CDAC Control", getEncoding0());
        setByteList(86, "PLL_LOCK_LATCHED = ", getEncoding0());
        setByteList(121, "dphase_cnt", getEncoding0());
        setByteList(16, "cpll_obs0", getEncoding0());
        setByteList(89, "CDAC_COARSE = ", getEncoding0());
        setByteList(150, "Illegal DLL phase_max value ", getEncoding0());
        // Index 128 is the data-row layout of sbus_pll_status_update: 11 columns, the ten register
        // values followed by the temperature or -999.
        setByteList(128, "%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s\n", getEncoding0());
        setByteList(36, "IGNORE_BROADCAST = ", getEncoding0());
        setByteList(75, "UNUSED_SBUS04_31_26 = ", getEncoding0());
        setByteList(63, "DLL_FBCNT = ", getEncoding0());
        // Index 6 is the sbus_pll_jitter_check header: 15 left-aligned columns of 16 characters,
        // matched one to one by the labels at indices 7 to 21.
        setByteList(6, "%-16s%-16s%-16s%-16s%-16s%-16s%-16s%-16s%-16s%-16s%-16s%-16s%-16s%-16s%-16s\n", getEncoding0());
        // Index 3 is the text of the Regexp passed as name: to register_controller in the class
        // body; it is the only constant registered with encoding slot 1.
        setByteList(3, "Core PLL", getEncoding1());
        // Index 102 is printed with puts, not raised, when sbus_pll_quick_config gets an fdout
        // other than 1, 2, 4 or 8; execution continues after it.
        setByteList(102, "Illegal fdout value. Must be 1, 2, 4 or 8.", getEncoding0());
        setByteList(56, "DISABLE_BACKDOOR = ", getEncoding0());
        setByteList(45, "ENABLE_DLL_SLIP = ", getEncoding0());
        setByteList(44, "DISABLE_ABS = ", getEncoding0());
        setByteList(57, "INT_CTL = ", getEncoding0());
        setByteList(14, "dll_phase_count", getEncoding0());
        setByteList(73, "PLL_DISABLE_OUTPUT_CLK = ", getEncoding0());
        setByteList(54, "GPOUT15 = ", getEncoding0());
        setByteList(24, "SBUS_OVERRIDE = ", getEncoding0());
        setByteList(71, "DLLOUT_DIVCNT = ", getEncoding0());
        // Index 166 ("SS") together with 165 ("MM:") and 164 ("HH:") are the unit suffixes
        // time_conversion appends after the seconds, minutes and hours values.
        setByteList(166, "SS", getEncoding0());
        setByteList(10, "cdac_coarse", getEncoding0());
        setByteList(49, "DLL_CLK_MUX_SEL = ", getEncoding0());
        // Index 135 ("1000") is prefixed to the 7-digit coarse code for the first open-loop
        // PCTL_CONFIG write; index 136 ("0000") is the prefix for the second write of the same
        // code.
        setByteList(135, "1000", getEncoding0());
        setByteList(119, "dphase_rdy", getEncoding0());
        setByteList(53, "GPOUT = ", getEncoding0());
        setByteList(69, "DLLOUT_DIVCNT_LOAD = ", getEncoding0());
        setByteList(88, "CDAC_FINE = ", getEncoding0());
        setByteList(21, "ivdd", getEncoding0());
        setByteList(92, "PLL_OBS0 = ", getEncoding0());
        setByteList(66, "UNUSED_SBUS03_31_27 = ", getEncoding0());
        // Index 125 is the data-row layout of sbus_pll_status: ten 12-wide columns, one per value
        // passed after it.
        setByteList(125, "%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s\n", getEncoding0());
        // Index 22 is the separator bin2code places between 4-digit groups, as in "0_0000_0101".
        setByteList(22, "_", getEncoding0());
        setByteList(138, "closed", getEncoding0());
        setByteList(84, "PLL_LOCK = ", getEncoding0());
        setByteList(165, "MM:", getEncoding0());
        setByteList(61, "PLL_REFCNT = ", getEncoding0());
        // Index 4 and the closing quote at index 5 wrap the id in the MapfileError message of
        // get_corepll_type, giving for example "Unknown corepll id '7'".
        setByteList(4, "Unknown corepll id '", getEncoding0());
        setByteList(5, "'", getEncoding0());
        setByteList(41, "FREQ_COUNTER_DIV = ", getEncoding0());
        setByteList(115, "plock", getEncoding0());
        setByteList(103, "GPOUT read back = ", getEncoding0());
        // Indices 0, 1 and 2 are the arguments of the two java_import calls and the require issued
        // by __file__ before any module is opened.
        setByteList(0, "java.util.HashMap", getEncoding0());
        setByteList(79, "PI_OVERRIDE = ", getEncoding0());
        setByteList(96, "DLL_PHASE_COUNT = ", getEncoding0());
        setByteList(20, "vdd", getEncoding0());
        setByteList(52, "INT_DLL_FB_IN = ", getEncoding0());
        setByteList(154, "phase", getEncoding0());
        setByteList(51, "DLL_OBS_SEL = ", getEncoding0());
        setByteList(107, "!\n", getEncoding0());
        setByteList(90, "FREQCT_RES = ", getEncoding0());
        // Index 113, a row of dashes, is the separator printed before and after the status table
        // headers and after the last status row.
        setByteList(113, "----------------------------------------------------------------------------------------------------------------------------------------------", getEncoding0());
        setByteList(60, "\nADDR 3/0x03 0xc81041 DIVIDER_SETTING\n", getEncoding0());
        setByteList(65, "FBDIV_255 = ", getEncoding0());
        setByteList(100, "\nADDR 255/0xff 0x0a IDCODE\n", getEncoding0());
        setByteList(23, "\nADDR 0/0x00 0x0 CONTROL_0\n", getEncoding0());
        setByteList(136, "0000", getEncoding0());
        setByteList(164, "HH:", getEncoding0());
        setByteList(157, "time", getEncoding0());
        // Index 145 begins the message printed by closed-loop sbus_pll_loop_control just before it
        // writes PCTL_CONFIG.
        setByteList(145, "Phase/Lock max write = ", getEncoding0());
        setByteList(159, "fdll", getEncoding0());
        setByteList(139, "Illegal PLL lock_max value ", getEncoding0());
        setByteList(25, "NRESET = ", getEncoding0());
        // Index 144 pads the PLL lock_max value to 5 binary digits for the closed-loop PCTL_CONFIG
        // word: 3 becomes "00011".
        setByteList(144, "%05b", getEncoding0());
        // Index 153 is the phase_control_loop header: 8 columns of 14 characters for the labels at
        // indices 154 to 160, with "phase" used twice.
        setByteList(153, "%-14s%-14s%-14s%-14s%-14s%-14s%-14s%-14s\n", getEncoding0());
        // Index 112 pads to 6 binary digits; it is used for DLL_LOCK_COUNT and DLL_PHASE_COUNT in
        // the status tables and for the closed-loop phase_max and DLL lock_max values: 37 becomes
        // "100101".
        setByteList(112, "%06b", getEncoding0());
        // Index 109 pads the fine CDAC value to 9 binary digits: 300 becomes "100101100".
        setByteList(109, "%09b", getEncoding0());
        setByteList(152, "...", getEncoding0());
        setByteList(160, "jdll", getEncoding0());
        setByteList(95, "DLL_LOCK_COUNT = ", getEncoding0());
        setByteList(38, "REV_IDCODE = ", getEncoding0());
        setByteList(98, "GPIN = ", getEncoding0());
        setByteList(48, "PLL_CLK_MUX_SEL = ", getEncoding0());
        setByteList(1, "java.util.ArrayList", getEncoding0());
        setByteList(76, "\nADDR 5/0x05 0x0 LOOP_CONTROL\n", getEncoding0());
        setByteList(8, "pll_lock", getEncoding0());
        setByteList(141, "Illegal PLL phase_max value ", getEncoding0());
        setByteList(32, "DIVN_PROG = ", getEncoding0());
        setByteList(80, "DCTL_CONFIG = ", getEncoding0());
        setByteList(9, "dll_lock", getEncoding0());
        // Index 130 starts the ArgumentError message for a coarse CDAC value outside 0 to 127; the
        // value and index 131 follow it.
        setByteList(130, "Illegal PLL coarse cdac value ", getEncoding0());
        setByteList(129, "open", getEncoding0());
        setByteList(77, "CDAC_OVERRIDE = ", getEncoding0());
        setByteList(62, "DLL_REFCNT = ", getEncoding0());
        setByteList(143, "Closed Loop Control", getEncoding0());
        // Index 167 is the first message clean_exit prints, before calling set_temperature with
        // 25.
        setByteList(167, "Set temperature back to 25C...\n", getEncoding0());
        setByteList(87, "DLL_LOCK_LATCHED = ", getEncoding0());
        setByteList(47, "\nADDR 2/0x02 0x40000 CONTROL_2\n", getEncoding0());
        setByteList(17, "cpll_obs1", getEncoding0());
        // Index 163 is the two-column row layout of phase_control_loop_test: the phase and its
        // grouped read-back.
        setByteList(163, "%-14s%-14s\n", getEncoding0());
        setByteList(33, "SNAIL_CAL_EN = ", getEncoding0());
        setByteList(18, "avdd", getEncoding0());
        setByteList(158, "fpll", getEncoding0());
        setByteList(39, "\nADDR 1/0x01 0x3f00 CONTROL_1\n", getEncoding0());
        setByteList(131, ". Must be an integer between 0 and 127.", getEncoding0());
        // Index 114 is the 14-column header layout of sbus_pll_status, filled with labels 115 to
        // 124 and 18 to 21.
        setByteList(114, "%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s%-12s\n", getEncoding0());
        setByteList(46, "UNUSED_SBUS01_31_18 = ", getEncoding0());
        setByteList(2, "java", getEncoding0());
        setByteList(85, "DLL_LOCK = ", getEncoding0());
        setByteList(27, "DLL_ENABLE = ", getEncoding0());
        // Index 111 pads DCTL_CONFIG to 12 binary digits, the width of the DLL control words
        // written by dll_loop_control.
        setByteList(111, "%012b", getEncoding0());
        setByteList(74, "DLL_DISABLE_OUTPUT_CLK = ", getEncoding0());
        setByteList(59, "UNUSED_SBUS02_31 = ", getEncoding0());
        setByteList(28, "REFCLK_BYPASS = ", getEncoding0());
        setByteList(67, "\nADDR 4/0x04 0x32c8 OP_DIVIDER_SETTING\n", getEncoding0());
        setByteList(91, "\nADDR 8/0x08 0x02 READBACK_CMPI\n", getEncoding0());
        // Index 147 starts the ArgumentError message for an open-loop DLL phase outside 0 to 127,
        // used by both dll_loop_control and its test variant.
        setByteList(147, "Illegal DLL phase ", getEncoding0());
        setByteList(122, "pi_phase", getEncoding0());
        setByteList(117, "p_coarse", getEncoding0());
        setByteList(140, ". Must be an integer between 0 and 31.", getEncoding0());
        setByteList(55, "BB_GAIN = ", getEncoding0());
        setByteList(99, "UNUSED_SBUS08_31_30 = ", getEncoding0());
        // Index 148 ("000") is the leading part of the 12-character open-loop DLL word, followed
        // by "1", the direction argument and the 7-digit phase.
        setByteList(148, "000", getEncoding0());
        setByteList(19, "dvdd", getEncoding0());
        setByteList(123, "obs0", getEncoding0());
        setByteList(81, "AVG_EN = ", getEncoding0());
        // Index 162 is the data-row layout of phase_control_loop: eight 14-wide columns matching
        // the header of index 153.
        setByteList(162, "%-14s%-14s%-14s%-14s%-14s%-14s%-14s%-14s\n", getEncoding0());
        setByteList(11, "cdac_fine", getEncoding0());
        // Index 151 and the "..." of index 152 surround the starting phase in the message both
        // phase sweeps print first.
        setByteList(151, "Setting initial phase ", getEncoding0());
        setByteList(37, "GROUP_BROADCOAST_ADDRESS = ", getEncoding0());
        setByteList(161, ",", getEncoding0());
        // Index 168 is printed by clean_exit immediately before power_off.
        setByteList(168, "Powering down board ...\n", getEncoding0());
        setByteList(118, "p_fine", getEncoding0());
        setByteList(7, "index", getEncoding0());
        setByteList(31, "DIVN_EN = ", getEncoding0());
        setByteList(42, "NRESET_GATE = ", getEncoding0());
        setByteList(29, "TEST__DLL_MODE = ", getEncoding0());
        setByteList(133, ". Must be an integer between 0 and 511.", getEncoding0());
        setByteList(82, "UNUSED_SBUS05_31_26 = ", getEncoding0());
        setByteList(93, "PLL_OBS1 = ", getEncoding0());
        
    }


    /**
     * Script body run by load. It imports the two Java collection classes and requires java, then
     * defines or reopens Ascript, Control and CorePll in nested calls. The value it returns is
     * nil, because module__0 returns nil regardless of what the inner bodies produce.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(
            corepll scriptObject, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Calls java_import with "java.util.HashMap", then java_import with "java.util.ArrayList",
        // then require with "java", all on the top-level self.
        scriptObject.getCallSite0().call(context, self, self, scriptObject.getString0(context, 32));
        scriptObject.getCallSite1().call(context, self, self, scriptObject.getString1(context, 32));
        scriptObject.getCallSite2().call(context, self, self, scriptObject.getString2(context, 32));
        // Resolves the namespace from the script's root scope with no explicit outer module, so
        // Ascript is created or reopened at top level.
        RubyModule tmpModule1 =
                Helpers.prepareClassNamespace(context, scriptObject.getScope0(), context.nil);
        tmpModule1 = tmpModule1.defineOrGetModuleUnder("Ascript");
        // Pushes a scope for the Ascript body; module__0 pops it in its finally block through
        // postCompiledClass, so the push here and that pop must stay paired.
        context.preCompiledClassDummyScope(tmpModule1, scriptObject.getScope1(context, scriptObject.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(scriptObject, context, tmpModule1, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point with the AbstractScript signature; it forwards to the static body with
     * this object as the script argument.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Body of module Ascript: opens Control under it and returns nil whatever the Control body
     * returns.
     */
    public static IRubyObject module__0$RUBY$Ascript(
            corepll scriptObject, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule tmpModule1 =
                    Helpers.prepareClassNamespace(context, scriptObject.getScope1(), context.nil);
            tmpModule1 = tmpModule1.defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(tmpModule1, scriptObject.getScope2(context, scriptObject.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(scriptObject, context, tmpModule1, Block.NULL_BLOCK);
            return context.nil;
        }
        finally {
            // Pops the scope pushed by __file__ even when a nested body raises, so the frame stack
            // stays balanced for the caller.
            context.postCompiledClass();
        }
    }

    /**
     * Body of module Control: resolves SbusDevice, then defines or reopens CorePll under Control
     * with it as the superclass and runs the class body.
     */
    public static IRubyObject module__1$RUBY$Control(
            corepll scriptObject, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyClass tmpClass1;
            // SbusDevice is looked up from the Control body's scope before CorePll is opened, so a
            // missing constant fails before the class exists.
            RubyClass superClass1 = Helpers.prepareSuperClass(context.runtime,
                    (scriptObject.getConstant0(context, scriptObject.getScope2(), "SbusDevice")));
            RubyModule tmpModule1 =
                    Helpers.prepareClassNamespace(context, scriptObject.getScope2(), context.nil);
            // An existing Control::CorePll is reused rather than replaced; Ruby rejects reopening
            // it with a different superclass.
            tmpClass1 = tmpModule1.defineOrGetClassUnder("CorePll", superClass1);
            context.preCompiledClass(tmpClass1, scriptObject.getScope3(context, scriptObject.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$CorePll(scriptObject, context, tmpClass1, Block.NULL_BLOCK);
            return context.nil;
        }
        finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body of CorePll: registers the class with SbusDevice, mixes in ConversionHelpers,
     * calls exceptions with :mapfile_error, declares three readers and then binds each Ruby method
     * name to its Java body with Helpers.def. It returns the result of the final definition,
     * clean_exit.
     */
    public static IRubyObject class_2$RUBY$CorePll(
            corepll scriptObject, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope dynamicScope = context.getCurrentScope();
        dynamicScope.getValues();
        dynamicScope = context.getCurrentScope();
        try {
            // SbusDevice.register_controller is called with a two-entry hash, controller: the
            // CorePll class and name: a Regexp built from the "Core PLL" byte list; the class is
            // the receiver only for the hash, not for the call.
            scriptObject
                    .getCallSite3()
                    .call(
                            context,
                            self,
                            scriptObject.getConstant1(context, scriptObject.getScope3(), "SbusDevice"),
                            Helpers.constructSmallHash(
                                    context.runtime,
                                    scriptObject.getSymbol0(context, "controller"),
                                    self,
                                    scriptObject.getSymbol1(context, "name"),
                                    scriptObject.getRegexp0(context, scriptObject.getByteList3(), 512)));
            // Mixes ConversionHelpers into CorePll; binary2decimal, which the loop-control methods
            // call on self, is not defined in this class body.
            scriptObject
                    .getCallSite4()
                    .call(
                            context,
                            self,
                            self,
                            scriptObject.getConstant2(context, scriptObject.getScope3(), "ConversionHelpers"));
            // Calls exceptions with :mapfile_error on the class; MapfileError, raised by
            // get_corepll_type, is resolved only when that raise runs.
            scriptObject.getCallSite5().call(context, self, self, scriptObject.getSymbol2(context, "mapfile_error"));
            // Declares readers for parent, start_time and sbus_ring with one attr_reader call
            // each; initialize assigns @parent and @sbus_ring the same first argument.
            scriptObject.getCallSite6().call(context, self, self, scriptObject.getSymbol3(context, "parent"));
            scriptObject.getCallSite7().call(context, self, self, scriptObject.getSymbol4(context, "start_time"));
            scriptObject.getCallSite8().call(context, self, self, scriptObject.getSymbol5(context, "sbus_ring"));
            // Helpers.def binds the Ruby name to the static Java method named next, with a scope
            // whose text lists the locals in slot order (parent, redirect_controller, address) and
            // a required arity of 3; in the final descriptor a q prefix marks a required parameter
            // and an o prefix an optional one.
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "initialize",
                    "method__3$RUBY$initialize",
                    scriptObject.getScope4(context, scriptObject.getScope3(), "LOCAL,parent;redirect_controller;address,3,0,-1"),
                    3,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    69,
                    CallConfiguration.FrameFullScopeFull,
                    "qparent;qredirect_controller;qaddress");
            // get_corepll_type takes no arguments; its scope still reserves slots for id and type,
            // although its Java body keeps them in Java locals.
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "get_corepll_type",
                    "method__4$RUBY$get_corepll_type",
                    scriptObject.getScope5(context, scriptObject.getScope3(), "LOCAL,id;type,0,0,-1"),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    87,
                    CallConfiguration.FrameFullScopeNone,
                    "NONE");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "get_address",
                    "method__5$RUBY$get_address",
                    scriptObject.getScope6(context, scriptObject.getScope3(), "LOCAL,,0,0,-1"),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    96,
                    CallConfiguration.FrameNoneScopeNone,
                    "NONE");
            // sbus_pll_jitter_check, bin2code, phase_control_loop and its test variant are defined
            // with a full frame and scope because their loop blocks read and write the method's
            // local slots through a shared scope.
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_pll_jitter_check",
                    "method__6$RUBY$sbus_pll_jitter_check",
                    scriptObject.getScope7(context, scriptObject.getScope3(), "LOCAL,num;start;index;pll1,1,0,-1"),
                    1,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    100,
                    CallConfiguration.FrameFullScopeFull,
                    "qnum");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "bin2code",
                    "method__7$RUBY$bin2code",
                    scriptObject.getScope8(context, scriptObject.getScope3(), "LOCAL,data;code;str;section;remainder;grp;offset;codeN,1,0,-1"),
                    1,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    139,
                    CallConfiguration.FrameFullScopeFull,
                    "qdata");
            // From here on scopes are fetched through getScope with an explicit index; each method
            // needs its own index, because the cached scope at that index is reused on every call.
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "set_clkobs",
                    "method__8$RUBY$set_clkobs",
                    scriptObject.getScope9(context, scriptObject.getScope(3), "LOCAL,clkobs0;clkobs1;testregs,2,0,-1"),
                    2,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    158,
                    CallConfiguration.FrameNoneScopeNone,
                    "qclkobs0;qclkobs1");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "set_tap",
                    "method__9$RUBY$set_tap",
                    scriptObject.getScope(
                            context,
                            scriptObject.getScope(3),
                            "LOCAL,testregs;clkobs0;clkobs1;pll_ref_clk_0;pll_ref_clk_1;dll_ref_clk_0;dll_ref_clk_1;test__sctest;tr_sctest_as;ccb_ext_clk_sel;coreclk_test_shift_clk_sel;halt_low;coreclk_exec_en;exec_as;bnc_button_sel;nreset_ext_control;nreset_tap,0,0,-1",
                            10),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    166,
                    CallConfiguration.FrameNoneScopeNone,
                    "NONE");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_pll_readback",
                    "method__10$RUBY$sbus_pll_readback",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,pll;data,0,0,-1", 11),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    313,
                    CallConfiguration.FrameNoneScopeNone,
                    "NONE");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_pll_readback_print",
                    "method__11$RUBY$sbus_pll_readback_print",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,,0,0,-1", 12),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    408,
                    CallConfiguration.FrameFullScopeNone,
                    "NONE");
            // An arity of -1 marks a method with optional parameters; sbus_pll_quick_config,
            // sbus_pll_set, sbus_pll_status and sbus_pll_status_update are registered this way and
            // check their own argument counts.
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_pll_quick_config",
                    "method__12$RUBY$sbus_pll_quick_config",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,options;opts;fdout,0,1,-1", 13),
                    -1,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    501,
                    CallConfiguration.FrameFullScopeNone,
                    "ooptions");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_pll_config",
                    "method__13$RUBY$sbus_pll_config",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,,0,0,-1", 14),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    603,
                    CallConfiguration.FrameNoneScopeNone,
                    "NONE");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_clk_test_mux",
                    "method__14$RUBY$sbus_clk_test_mux",
                    scriptObject.getScope(
                            context,
                            scriptObject.getScope(3),
                            "LOCAL,chan;pllmux;dllmux;testmux,4,0,-1",
                            15),
                    4,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    714,
                    CallConfiguration.FrameNoneScopeNone,
                    "qchan;qpllmux;qdllmux;qtestmux");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_pll_update",
                    "method__15$RUBY$sbus_pll_update",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,pll,0,0,-1", 16),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    722,
                    CallConfiguration.FrameNoneScopeNone,
                    "NONE");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_pll_output_load",
                    "method__16$RUBY$sbus_pll_output_load",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,pll,0,0,-1", 17),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    790,
                    CallConfiguration.FrameNoneScopeNone,
                    "NONE");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "do_all",
                    "method__17$RUBY$do_all",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,,0,0,-1", 18),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    803,
                    CallConfiguration.FrameNoneScopeNone,
                    "NONE");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_pll_write",
                    "method__18$RUBY$sbus_pll_write",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,pll,0,0,-1", 19),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    821,
                    CallConfiguration.FrameNoneScopeNone,
                    "NONE");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_pll_set",
                    "method__19$RUBY$sbus_pll_set",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,reset,0,1,-1", 20),
                    -1,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    827,
                    CallConfiguration.FrameNoneScopeNone,
                    "oreset");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_output_set",
                    "method__20$RUBY$sbus_output_set",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,chan;pll;dll,3,0,-1", 21),
                    3,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    839,
                    CallConfiguration.FrameNoneScopeNone,
                    "qchan;qpll;qdll");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_pll_reset",
                    "method__21$RUBY$sbus_pll_reset",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,pll,0,0,-1", 22),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    846,
                    CallConfiguration.FrameNoneScopeNone,
                    "NONE");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "dll_refclk_slip",
                    "method__22$RUBY$dll_refclk_slip",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,pll;gpout,0,0,-1", 23),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    859,
                    CallConfiguration.FrameFullScopeNone,
                    "NONE");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "power_cycle",
                    "method__23$RUBY$power_cycle",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,,0,0,-1", 24),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    875,
                    CallConfiguration.FrameNoneScopeNone,
                    "NONE");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_pll_param",
                    "method__24$RUBY$sbus_pll_param",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,pll;data,0,0,-1", 25),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    885,
                    CallConfiguration.FrameNoneScopeNone,
                    "NONE");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_pll_status",
                    "method__25$RUBY$sbus_pll_status",
                    scriptObject.getScope(
                            context,
                            scriptObject.getScope(3),
                            "LOCAL,print;pll;cdac_coarse;cdac_fine;pll_cntl_param;pll_phase_max;pll_lock_max;pll_lock;dll_lock;pll_lock_latched;dll_lock_latched;dll_cntl_param;dll_phase_max;dll_lock_max;dll_phase_word_ready;dll_phase_count;dll_lock_count;dll_phase_word;cpll_obs0;cpll_obs1,0,1,-1",
                            26),
                    -1,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    910,
                    CallConfiguration.FrameFullScopeNone,
                    "oprint");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_pll_status_update",
                    "method__26$RUBY$sbus_pll_status_update",
                    scriptObject.getScope(
                            context,
                            scriptObject.getScope(3),
                            "LOCAL,num;tc;pll;cur_num;cdac_coarse;cdac_fine;pll_cntl_param;pll_phase_max;pll_lock_max;pll_lock;dll_lock;pll_lock_latched;dll_lock_latched;dll_cntl_param;dll_phase_max;dll_lock_max;dll_phase_word_ready;dll_phase_count;dll_lock_count;dll_phase_word;cpll_obs0;cpll_obs1;temp_rb,0,2,-1",
                            27),
                    -1,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    963,
                    CallConfiguration.FrameFullScopeNone,
                    "onum;otc");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "sbus_pll_loop_control",
                    "method__27$RUBY$sbus_pll_loop_control",
                    scriptObject.getScope(
                            context,
                            scriptObject.getScope(3),
                            "LOCAL,mode;param1;param2;pll;coarse;fine;coarse_bin;fine_bin;cdac_bin;cdac_dec;lock_max;phase_max;lock_max_bin;phase_max_bin;max_bin;max_dec,3,0,-1",
                            28),
                    3,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    1028,
                    CallConfiguration.FrameNoneScopeNone,
                    "qmode;qparam1;qparam2");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "dll_loop_control",
                    "method__28$RUBY$dll_loop_control",
                    scriptObject.getScope(
                            context,
                            scriptObject.getScope(3),
                            "LOCAL,mode;param1;param2;pll;phase;direction;manual_phase_ctrl;phase_bin;manual_phase_bin;manual_phase_dec;lock_max;phase_max;lock_max_bin;phase_max_bin;max_bin;max_dec,3,0,-1",
                            29),
                    3,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    1110,
                    CallConfiguration.FrameNoneScopeNone,
                    "qmode;qparam1;qparam2");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "dll_loop_control_test",
                    "method__29$RUBY$dll_loop_control_test",
                    scriptObject.getScope(
                            context,
                            scriptObject.getScope(3),
                            "LOCAL,mode;param1;param2;pll;phase;direction;manual_phase_ctrl;phase_bin;manual_phase_bin;manual_phase_dec,3,0,-1",
                            30),
                    3,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    1164,
                    CallConfiguration.FrameNoneScopeNone,
                    "qmode;qparam1;qparam2");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "phase_control_loop",
                    "method__30$RUBY$phase_control_loop",
                    scriptObject.getScope(
                            context,
                            scriptObject.getScope(3),
                            "LOCAL,dirn;start;stop;pll;index;phase_word_dec;phase_word_bin;results;tdelta;phase;fpll;fdll;jdll,3,0,-1",
                            31),
                    3,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    1202,
                    CallConfiguration.FrameFullScopeFull,
                    "qdirn;qstart;qstop");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "phase_control_loop_test",
                    "method__31$RUBY$phase_control_loop_test",
                    scriptObject.getScope(
                            context,
                            scriptObject.getScope(3),
                            "LOCAL,dirn;start;stop;pll;index;phase_word_dec;phase_word_bin,3,0,-1",
                            32),
                    3,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    1235,
                    CallConfiguration.FrameFullScopeFull,
                    "qdirn;qstart;qstop");
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "time_conversion",
                    "method__32$RUBY$time_conversion",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,sec;min;hr,1,0,-1", 33),
                    1,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    1255,
                    CallConfiguration.FrameNoneScopeNone,
                    "qsec");
            // variables_to_hash also gets scope index 35 for its block, which is built with its
            // own scope whose parent is this method's scope.
            Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "variables_to_hash",
                    "method__33$RUBY$variables_to_hash",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,h,0,0,-1", 34),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    1262,
                    CallConfiguration.FrameFullScopeFull,
                    "NONE");
            // The result of this last definition is the value of the class body, which module__1
            // then discards in favour of nil.
            return Helpers.def(
                    context,
                    self,
                    scriptObject,
                    "clean_exit",
                    "method__34$RUBY$clean_exit",
                    scriptObject.getScope(context, scriptObject.getScope(3), "LOCAL,,0,0,-1", 36),
                    0,
                    "lib/ascript/control/plugins/ip/corepll.rb",
                    1272,
                    CallConfiguration.FrameFullScopeNone,
                    "NONE");
        }
        finally {
            // Pops the class scope pushed by module__1, on both the normal and the exception path.
            context.postCompiledClass();
        }
    }

    @JRubyMethod(
            name = "initialize",
            frame = true,
            required = 3,
            optional = 0,
            rest = false)
    public static IRubyObject method__3$RUBY$initialize(
            corepll scriptObject,
            ThreadContext context,
            IRubyObject self,
            IRubyObject arg0,
            IRubyObject arg1,
            IRubyObject arg2,
            Block block) {
        IRubyObject result;

        DynamicScope dynamicScope = context.getCurrentScope();
        // Slots 0 to 2 receive parent, redirect_controller and address in the order of the scope
        // text; the super call below reads the arguments back from this scope.
        dynamicScope.setValueZeroDepthZero(arg0);
        dynamicScope.setValueOneDepthZero(arg1);
        dynamicScope.setValueTwoDepthZero(arg2);
        // Bare super: the three arguments and the block go to the SbusDevice initializer before
        // any instance variable is set here.
        scriptObject
                .getCallSite9()
                .callVarargs(
                        context,
                        self,
                        self, Helpers.getArgValues(context), block);
        // @parent receives the first argument; @sbus_ring, set at the end, receives the same
        // object.
        result =
                scriptObject.setVariable0(
                        "@parent", self, dynamicScope.getValueZeroDepthZeroOrNil(context.nil));
        // @addr_base is a copy of @address taken right after super; reassigning @address later
        // does not change it.
        result =
                scriptObject.setVariable1(
                        "@addr_base", self, scriptObject.getVariable0(context, "@address", self));
        // @lsb_rev = aapl.aapl_get_lsb_rev(address), where aapl is obtained by calling aapl on the
        // receiver and address is the third argument, not @address.
        result =
                scriptObject.setVariable2(
                        "@lsb_rev",
                        self,
                        scriptObject
                                .getCallSite(10)
                                .call(
                                        context,
                                        self,
                                        scriptObject.getCallSite(11).call(context, self, self),
                                        (dynamicScope.getValueTwoDepthZeroOrNil(context.nil))));
        // @id_map starts as an empty Hash, so get_corepll_type raises MapfileError for every id
        // until entries are added.
        result = scriptObject.setVariable3("@id_map", self, RubyHash.newHash(context.runtime));
        // The value of this final assignment, the parent object, is what initialize returns;
        // Ruby's new still returns the new instance.
        return result =
                scriptObject.setVariable4(
                        "@sbus_ring", self, dynamicScope.getValueZeroDepthZeroOrNil(context.nil));
    }

    /**
     * Array form used when arguments arrive as an array; checkArgumentCount raises ArgumentError
     * for any count other than 3 before the elements are unpacked.
     */
    public static IRubyObject method__3$RUBY$initialize(
            corepll scriptObject,
            ThreadContext context,
            IRubyObject self,
            IRubyObject[] args,
            Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__3$RUBY$initialize(
                scriptObject, context, self, args[0], args[1], args[2], block);
    }


    @JRubyMethod(name = "get_corepll_type", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$get_corepll_type(corepll self, ThreadContext context, IRubyObject receiver, Block block) {
        // address is fetched by calling the address method on the receiver, so the current value
        // is used rather than @addr_base.
        IRubyObject id = self.getCallSite(12).call(context, receiver, receiver, self.getCallSite(13).call(context, receiver, receiver), self.getFixnum0(context, 254));

        // @id_map[id] yields nil for an id with no entry; the nil? test below turns that into an
        // exception instead of returning nil.
        IRubyObject type = self.getCallSite(14).call(context, receiver, self.getVariable1(context, "@id_map", receiver), id);
        // Only nil counts as missing: a stored false would pass this test and be returned as the
        // type.
        if (self.getCallSite(15).call(context, receiver, type).isTrue()) {
            // Raise MapfileError with a message naming the unmapped id
            self.getCallSite(16).call(context, receiver, receiver,
                self.getConstant3(context, self.getScope5(), "MapfileError"),
                Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
                    RubyString.newStringLight(context.runtime, 30, self.getEncoding0()), self.getByteList4(), 32), id),
                    self.getByteList5(), 32));
        }

        // Reached only when the lookup gave a non-nil value, which is returned unchanged.
        return type;
    }

    /**
     * Array form; any argument count other than 0 raises ArgumentError.
     */
    public static IRubyObject method__4$RUBY$get_corepll_type(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$get_corepll_type(self, context, receiver, block);
    }

    /**
     * Returns aapl.aapl_addr_to_str(address); both aapl and address are fetched by method calls on
     * the receiver at call time.
     */
    @JRubyMethod(name = "get_address", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$get_address(corepll self, ThreadContext context, IRubyObject receiver, Block block) {
        return self.getCallSite(17).call(context, receiver,
            self.getCallSite(18).call(context, receiver, receiver),
            self.getCallSite(19).call(context, receiver, receiver));
    }

    /**
     * Array form; any argument count other than 0 raises ArgumentError.
     */
    public static IRubyObject method__5$RUBY$get_address(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$get_address(self, context, receiver, block);
    }

    @JRubyMethod(name = "sbus_pll_jitter_check", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$sbus_pll_jitter_check(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject timeout, Block block) {
        final DynamicScope currentScope = context.getCurrentScope();
        // Slot 0 holds num, the upper bound of the loop.
        currentScope.setValueZeroDepthZero(timeout);
        // Slot 1 holds the fixed start value 1, so num 3 runs indices 1, 2 and 3; num 0 or a
        // negative num gives an empty range and only the header is printed.
        currentScope.setValueOneDepthZero(RubyFixnum.one(context.runtime));

        // printf with the index 6 layout and the 15 labels 7 to 21 prints the header once, before
        // the first pass.
        self.getCallSite(20).call(
                context, receiver, receiver,
                new IRubyObject[]{
                self.getString6(context, 32), self.getString7(context, 32), self.getString8(context, 32), self.getString9(context, 32),
                self.getString(context, 10, 32), self.getString(context, 11, 32), self.getString(context, 12, 32),
                self.getString(context, 13, 32), self.getString(context, 14, 32), self.getString(context, 15, 32),
                self.getString(context, 16, 32), self.getString(context, 17, 32), self.getString(context, 18, 32),
                self.getString(context, 19, 32), self.getString(context, 20, 32), self.getString(context, 21, 32)});

        // Runs (1..num).each with block_0; the block shares this method's scope, so it writes
        // index into slot 2 and pll1 into slot 3 of the same scope. The value returned is that of
        // each, the range itself.
        return self.getCallSite(21).callIter(
                context, receiver,
                RubyRange.newInclusiveRange(context.runtime, context, currentScope.getValueOneDepthZeroOrNil(context.nil), currentScope.getValueZeroDepthZeroOrNil(context.nil)),
                Helpers.createSharedScopeBlock(context, receiver, 1, self.getBlockCallback0("block_0$RUBY$__for__"), false, 2));
    }

    /**
     * One pass of sbus_pll_jitter_check. The calls run in this fixed order: power_cycle, sleep(1),
     * clear_display, sbus_pll_config, sleep(1), update, write, reset, output_load, status(0),
     * sleep(1), run, sleep(2), stop, sleep(2), readback, sleep(2).
     */
    public static IRubyObject block_0$RUBY$__for__(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject value, Block block) {
        final DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        // Slot 2 receives the current index from the range.
        currentScope.setValueTwoDepthZero(value);

        // power_cycle switches power off and on and then applies and writes the sbus_pll_config
        // defaults, so every pass starts from the same instance-variable state.
        self.getCallSite(22).call(context, receiver, receiver);
        self.getCallSite(23).call(context, receiver, receiver, RubyFixnum.one(context.runtime));
        // Calls clear_display on @a_91304a as it currently stands; if that variable is nil the
        // call raises NoMethodError.
        self.getCallSite(24).call(context, receiver, self.getVariable2(context, "@a_91304a", receiver));
        currentScope.setValueThreeDepthZero(self.getFixnum1(context, 11));
        // sbus_pll_config sets the defaults again after the power cycle; the four calls that
        // follow then push them in the order update, write, reset, output_load.
        self.getCallSite(25).call(context, receiver, receiver);
        self.getCallSite(26).call(context, receiver, receiver, RubyFixnum.one(context.runtime));
        self.getCallSite(27).call(context, receiver, receiver);
        self.getCallSite(28).call(context, receiver, receiver);
        self.getCallSite(29).call(context, receiver, receiver);
        self.getCallSite(30).call(context, receiver, receiver);
        // sbus_pll_status(0): a print value other than 1 suppresses the separators and header, so
        // each pass adds a single row under the header printed before the loop.
        self.getCallSite(31).call(context, receiver, receiver, RubyFixnum.zero(context.runtime));
        self.getCallSite(32).call(context, receiver, receiver, RubyFixnum.one(context.runtime));
        // run on @a_91304a, a 2-second sleep, then stop on the same object, followed by another
        // 2-second sleep.
        self.getCallSite(33).call(context, receiver, self.getVariable3(context, "@a_91304a", receiver));
        self.getCallSite(34).call(context, receiver, receiver, RubyFixnum.two(context.runtime));
        self.getCallSite(35).call(context, receiver, self.getVariable4(context, "@a_91304a", receiver));
        self.getCallSite(36).call(context, receiver, receiver, RubyFixnum.two(context.runtime));
        // sbus_pll_readback refreshes the field instance variables; its hash result is not kept,
        // and the final sleep(2) result becomes the block's value.
        self.getCallSite(37).call(context, receiver, receiver);
        return self.getCallSite(38).call(context, receiver, receiver, RubyFixnum.two(context.runtime));
    }

    /**
     * Array form; exactly one argument is accepted.
     */
    public static IRubyObject method__6$RUBY$sbus_pll_jitter_check(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__6$RUBY$sbus_pll_jitter_check(self, context, receiver, args[0], block);
    }

    /**
     * Splits the string form of data into 4-character groups counted from the right and joins them
     * with underscores, so the leftmost group may be shorter. Example: "000000101" (length 9)
     * gives section 1 and remainder 1; the loop collects "0101" and then "0000", the remainder
     * adds "0", and reversing and joining gives "0_0000_0101".
     */
    @JRubyMethod(name = "bin2code", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$bin2code(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject bin, Block block) {
        final DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] preArr = currentScope.getValues();
        // All locals (data, code, str, section, remainder, grp, offset, codeN) start as nil,
        // because this method and block_1 read and write them by slot index through preArr.
        Helpers.fillNil(preArr, context.runtime);
        currentScope.setValueZeroDepthZero(bin);
        // code = Array.new, the list that collects groups from the right end towards the left.
        currentScope.setValueOneDepthZero(self.getCallSite(39).call(context, receiver, self.getConstant4(context, self.getScope8(), "Array")));
        // str = data.to_s, so a number works as well as a string: bin2code(101) groups the
        // characters "101".
        currentScope.setValueTwoDepthZero(self.getCallSite(40).call(context, receiver, currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        // section = data.to_s.length / 4 - 1 with integer division: length 7 gives 0, length 12
        // gives 2.
        currentScope.setValueThreeDepthZero(self.getCallSite(41).call(context, receiver,
            self.getCallSite(42).call(context, receiver,
                self.getCallSite(43).call(context, receiver,
                    self.getCallSite(44).call(context, receiver, currentScope.getValueZeroDepthZeroOrNil(context.nil))),
                RubyFixnum.four(context.runtime)),
            1L));
        // remainder = data.to_s.length % 4, kept in slot 4: length 7 gives 3, length 12 gives 0.
        preArr[4] = self.getCallSite(45).call(context, receiver,
            self.getCallSite(46).call(context, receiver,
                self.getCallSite(47).call(context, receiver, currentScope.getValueZeroDepthZeroOrNil(context.nil))),
            RubyFixnum.four(context.runtime));
        // Iterates grp over 1..section + 1, once per full 4-character group: length 12 gives 1..3,
        // length 3 gives 1..0, which is empty; block_1 appends each group to code.
        self.getCallSite(48).callIter(
                context, receiver,
                RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.one(context.runtime),
                    self.getCallSite(49).call(context, receiver,
                        currentScope.getValueThreeDepthZeroOrNil(context.nil), 1L)),
                Helpers.createSharedScopeBlock(context, receiver, 1,
                    self.getBlockCallback1("block_1$RUBY$__for__"), false, 2));
        // Adds the leftover leading characters only when remainder > 0; with remainder 0 the loop
        // already covered every character.
        if (self.getCallSite(55).call(context, receiver, preArr[4], RubyFixnum.zero(context.runtime)).isTrue()) {
            // codeN = str[0, remainder], for example "000" from "0000101", appended as the last,
            // i.e. leftmost, group.
            preArr[7] = self.getCallSite(56).call(context, receiver, currentScope.getValueTwoDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime), preArr[4]);
            self.getCallSite(57).call(context, receiver, currentScope.getValueOneDepthZeroOrNil(context.nil), preArr[7]);
        }
        // code holds the groups right to left, so reversing it first and joining with "_" gives
        // left-to-right order: ["0101", "000"] becomes "000_0101".
        return self.getCallSite(58).call(context, receiver, self.getCallSite(59).call(context, receiver, currentScope.getValueOneDepthZeroOrNil(context.nil)), self.getString(context, 22, 32));
    }

    /**
     * Loop body of bin2code for one group number; it runs in the method's own scope, so preArr is
     * the same slot array and the assignments to slots 5 to 7 are visible to bin2code afterwards.
     */
    public static IRubyObject block_1$RUBY$__for__(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject value, Block block) {
        final DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] preArr = currentScope.getValues();
        Helpers.processBlockArgument(context.runtime, block);
        preArr[5] = value;

        // offset = str.length - 4 * grp: for a 9-character string, grp 1 gives 5 and grp 2 gives
        // 1, moving one group left each time.
        preArr[6] = self.getCallSite(50).call(context, receiver,
            self.getCallSite(51).call(context, receiver, currentScope.getValueTwoDepthZeroOrNil(context.nil)),
            self.getCallSite(52).call(context, receiver, RubyFixnum.four(context.runtime), preArr[5]));
        // codeN = str[offset, 4], always four characters, because offset never falls below
        // remainder.
        preArr[7] = self.getCallSite(53).call(context, receiver, currentScope.getValueTwoDepthZeroOrNil(context.nil), preArr[6], RubyFixnum.four(context.runtime));
        // code << codeN; the resulting array is the block value, which each ignores.
        return self.getCallSite(54).call(context, receiver, currentScope.getValueOneDepthZeroOrNil(context.nil), preArr[7]);
    }

    /**
     * Array form; exactly one argument is accepted.
     */
    public static IRubyObject method__7$RUBY$bin2code(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__7$RUBY$bin2code(self, context, receiver, args[0], block);
    }

    /**
     * set_clkobs(clkobs0, clkobs1): on scan_chains.TESTREGS it sets unknown_tap_register_00 to 0
     * and clkobs0 and clkobs1 to the two arguments as given, then syncs once.
     */
    @JRubyMethod(name = "set_clkobs", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$set_clkobs(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject clk, IRubyObject div, Block block) {
        IRubyObject buf = null;

        // buf = scan_chains.TESTREGS, fetched once so all three sets and the sync act on the same
        // object.
        buf = self.getCallSite(60).call(context, receiver,
            self.getCallSite(61).call(context, receiver, receiver));
        // unknown_tap_register_00 is set to 0 on every call, independent of the arguments.
        self.getCallSite(62).call(context, receiver,
            self.getCallSite(63).call(context, receiver, buf),
            RubyFixnum.zero(context.runtime));
        self.getCallSite(64).call(context, receiver,
            self.getCallSite(65).call(context, receiver, buf),
            clk);
        self.getCallSite(66).call(context, receiver,
            self.getCallSite(67).call(context, receiver, buf),
            div);

        // Returns what sync returns.
        return self.getCallSite(68).call(context, receiver, buf);
    }

    /**
     * Array form; exactly two arguments are accepted.
     */
    public static IRubyObject method__8$RUBY$set_clkobs(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__8$RUBY$set_clkobs(self, context, receiver, args[0], args[1], block);
    }

    /**
     * Writes fixed values into the TESTREGS fields from unknown_tap_register_01 to
     * unknown_tap_register_33 and syncs once at the end. The Java locals (idb, rb, sda0 and so on)
     * only carry values; the field each one reaches is given in the comments below.
     */
    @JRubyMethod(name = "set_tap", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$set_tap(corepll self, ThreadContext context, IRubyObject receiver, Block block) {
        IRubyObject m = null;

        // m = scan_chains.TESTREGS, reused for every set and for the closing sync.
        m = self.getCallSite(69).call(context, receiver,
            self.getCallSite(70).call(context, receiver, receiver));
        // unknown_tap_register_01 to unknown_tap_register_04 are each set to 1 here and in the
        // next three calls.
        self.getCallSite(71).call(context, receiver,
            self.getCallSite(72).call(context, receiver, m),
            RubyFixnum.one(context.runtime));

        self.getCallSite(73).call(context, receiver,
            self.getCallSite(74).call(context, receiver, m),
            RubyFixnum.one(context.runtime));

        self.getCallSite(75).call(context, receiver,
            self.getCallSite(76).call(context, receiver, m),
            RubyFixnum.one(context.runtime));

        // idb is 8 and is written to clkobs0; rb is 2 and is written to clkobs1, so set_tap
        // replaces whatever set_clkobs last put there.
        IRubyObject idb = self.getFixnum2(context, 8);
        IRubyObject rb = RubyFixnum.two(context.runtime);
        self.getCallSite(77).call(context, receiver,
            self.getCallSite(78).call(context, receiver, m),
            RubyFixnum.one(context.runtime));
        self.getCallSite(79).call(context, receiver,
            self.getCallSite(80).call(context, receiver, m),
            idb);
        self.getCallSite(81).call(context, receiver,
            self.getCallSite(82).call(context, receiver, m),
            rb);

        // sda0, scl0, sda1 and scl1 are all 0: sda0 goes to pll_ref_clk_0, sda1 to dll_ref_clk_0,
        // scl0 to pll_ref_clk_1 and scl1 to dll_ref_clk_1.
        IRubyObject sda0 = RubyFixnum.zero(context.runtime);
        IRubyObject scl0 = RubyFixnum.zero(context.runtime);
        IRubyObject sda1 = RubyFixnum.zero(context.runtime);
        IRubyObject scl1 = RubyFixnum.zero(context.runtime);
        self.getCallSite(83).call(context, receiver,
            self.getCallSite(84).call(context, receiver, m),
            sda0);
        self.getCallSite(85).call(context, receiver,
            self.getCallSite(86).call(context, receiver, m),
            sda1);
        self.getCallSite(87).call(context, receiver,
            self.getCallSite(88).call(context, receiver, m),
            scl0);
        self.getCallSite(89).call(context, receiver,
            self.getCallSite(90).call(context, receiver, m),
            scl1);

        // sda2 and scl2, both 0, go to test__sctest and tr_sctest_as.
        IRubyObject sda2 = RubyFixnum.zero(context.runtime);
        IRubyObject scl2 = RubyFixnum.zero(context.runtime);
        self.getCallSite(91).call(context, receiver,
            self.getCallSite(92).call(context, receiver, m),
            sda2);
        self.getCallSite(93).call(context, receiver,
            self.getCallSite(94).call(context, receiver, m),
            scl2);

        // sda3 and scl3, both 0, go to ccb_ext_clk_sel and coreclk_test_shift_clk_sel.
        IRubyObject sda3 = RubyFixnum.zero(context.runtime);
        IRubyObject scl3 = RubyFixnum.zero(context.runtime);
        self.getCallSite(95).call(context, receiver,
            self.getCallSite(96).call(context, receiver, m),
            sda3);
        self.getCallSite(97).call(context, receiver,
            self.getCallSite(98).call(context, receiver, m),
            scl3);

        // unknown_tap_register_15, 16 and 17 receive 1, 0 and 1 in that order.
        self.getCallSite(99).call(context, receiver,
            self.getCallSite(100).call(context, receiver, m),
            RubyFixnum.one(context.runtime));
        self.getCallSite(101).call(context, receiver,
            self.getCallSite(102).call(context, receiver, m),
            RubyFixnum.zero(context.runtime));
        self.getCallSite(103).call(context, receiver,
            self.getCallSite(104).call(context, receiver, m),
            RubyFixnum.one(context.runtime));

        // addr 0, force 1 and rst 0 go to halt_low, coreclk_exec_en and exec_as respectively.
        IRubyObject addr = RubyFixnum.zero(context.runtime);
        IRubyObject force = RubyFixnum.one(context.runtime);
        IRubyObject rst = RubyFixnum.zero(context.runtime);
        self.getCallSite(105).call(context, receiver,
            self.getCallSite(106).call(context, receiver, m),
            addr);
        self.getCallSite(107).call(context, receiver,
            self.getCallSite(108).call(context, receiver, m),
            force);
        self.getCallSite(109).call(context, receiver,
            self.getCallSite(110).call(context, receiver, m),
            rst);

        // unknown_tap_register_21 to unknown_tap_register_25 are set to 0 in this and the next
        // four calls.
        self.getCallSite(111).call(context, receiver,
            self.getCallSite(112).call(context, receiver, m),
            RubyFixnum.zero(context.runtime));
        self.getCallSite(113).call(context, receiver,
            self.getCallSite(114).call(context, receiver, m),
            RubyFixnum.zero(context.runtime));
        self.getCallSite(115).call(context, receiver,
            self.getCallSite(116).call(context, receiver, m),
            RubyFixnum.zero(context.runtime));
        self.getCallSite(117).call(context, receiver,
            self.getCallSite(118).call(context, receiver, m),
            RubyFixnum.zero(context.runtime));
        self.getCallSite(119).call(context, receiver,
            self.getCallSite(120).call(context, receiver, m),
            RubyFixnum.zero(context.runtime));
        // unknown_tap_register_26 to unknown_tap_register_31 are set to 1 in this and the next
        // five calls.
        self.getCallSite(121).call(context, receiver,
            self.getCallSite(122).call(context, receiver, m),
            RubyFixnum.one(context.runtime));
        self.getCallSite(123).call(context, receiver,
            self.getCallSite(124).call(context, receiver, m),
            RubyFixnum.one(context.runtime));
        self.getCallSite(125).call(context, receiver,
            self.getCallSite(126).call(context, receiver, m),
            RubyFixnum.one(context.runtime));
        self.getCallSite(127).call(context, receiver,
            self.getCallSite(128).call(context, receiver, m),
            RubyFixnum.one(context.runtime));
        self.getCallSite(129).call(context, receiver,
            self.getCallSite(130).call(context, receiver, m),
            RubyFixnum.one(context.runtime));
        self.getCallSite(131).call(context, receiver,
            self.getCallSite(132).call(context, receiver, m),
            RubyFixnum.one(context.runtime));
        // unknown_tap_register_32 and unknown_tap_register_33 are set to 0.
        self.getCallSite(133).call(context, receiver,
            self.getCallSite(134).call(context, receiver, m),
            RubyFixnum.zero(context.runtime));
        self.getCallSite(135).call(context, receiver,
            self.getCallSite(136).call(context, receiver, m),
            RubyFixnum.zero(context.runtime));

        // A single sync after all fields are set; its result is returned.
        return self.getCallSite(137).call(context, receiver, m);
    }

    /**
     * Array form; any argument count other than 0 raises ArgumentError.
     */
    public static IRubyObject method__9$RUBY$set_tap(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__9$RUBY$set_tap(self, context, receiver, block);
    }


    /**
     * Reads the PLL sbus registers and stores each decoded field in its instance variable.
     */
    @JRubyMethod(name = "sbus_pll_readback", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$sbus_pll_readback(corepll script, ThreadContext context,
            IRubyObject self, Block block) {
        // regs = receiver; every step below is regs.FIELD.get stored in an instance variable, so
        // this method calls only get on the fields and never set.
        IRubyObject regs = script.getCallSite(138).call(context, self, self);

        // each field is converted from the value extracted out of the register readback
        script.setVariable5("@sbus_override", self,
                script.getCallSite(139)
                .call(context, self, script.getCallSite(140).call(context, self, regs)));
        script.setVariable6("@nreset", self,
                script.getCallSite(141)
                .call(context, self, script.getCallSite(142).call(context, self, regs)));
        script.setVariable7("@pll_enable", self,
                script.getCallSite(143)
                .call(context, self, script.getCallSite(144).call(context, self, regs)));
        script.setVariable8("@dll_enable", self,
                script.getCallSite(145)
                .call(context, self, script.getCallSite(146).call(context, self, regs)));
        script.setVariable9("@refclk_bypass", self,
                script.getCallSite(147)
                .call(context, self, script.getCallSite(148).call(context, self, regs)));
        script.setVariable(10, "@test__dll_mode", self,
                script.getCallSite(149)
                .call(context, self, script.getCallSite(150).call(context, self, regs)));
        script.setVariable(11, "@testmux_sel", self,
                script.getCallSite(151)
                .call(context, self, script.getCallSite(152).call(context, self, regs)));
        script.setVariable(12, "@divN_en", self,
                script.getCallSite(153)
                .call(context, self, script.getCallSite(154).call(context, self, regs)));
        // @divN receives DIVN_PROG, the field sbus_pll_update fills from @divN.
        script.setVariable(13, "@divN", self,
                script.getCallSite(155)
                .call(context, self, script.getCallSite(156).call(context, self, regs)));
        script.setVariable(14, "@snail_cal_en", self,
                script.getCallSite(157)
                .call(context, self, script.getCallSite(158).call(context, self, regs)));
        script.setVariable(15, "@divN_ref_bypass", self,
                script.getCallSite(159)
                .call(context, self, script.getCallSite(160).call(context, self, regs)));
        script.setVariable(16, "@lbist_active", self,
                script.getCallSite(161)
                .call(context, self, script.getCallSite(162).call(context, self, regs)));
        script.setVariable(17, "@ignore_broadcast", self,
                script.getCallSite(163)
                .call(context, self, script.getCallSite(164).call(context, self, regs)));
        // @group_broadcast_address receives GROUP_BROADCAST_ADDRESS.
        script.setVariable(18, "@group_broadcast_address", self,
                script.getCallSite(165)
                .call(context, self, script.getCallSite(166).call(context, self, regs)));
        script.setVariable(19, "@rev_idcode", self,
                script.getCallSite(167)
                .call(context, self, script.getCallSite(168).call(context, self, regs)));
        script.setVariable(20, "@spare", self,
                script.getCallSite(169)
                .call(context, self, script.getCallSite(170).call(context, self, regs)));
        // @freq_counter_div receives FREQ_COUNTER_DIV.
        script.setVariable(21, "@freq_counter_div", self,
                script.getCallSite(171)
                .call(context, self, script.getCallSite(172).call(context, self, regs)));
        script.setVariable(22, "@nreset_gate", self,
                script.getCallSite(173)
                .call(context, self, script.getCallSite(174).call(context, self, regs)));
        script.setVariable(23, "@dll_enable_gate", self,
                script.getCallSite(175)
                .call(context, self, script.getCallSite(176).call(context, self, regs)));
        script.setVariable(24, "@disable_abs", self,
                script.getCallSite(177)
                .call(context, self, script.getCallSite(178).call(context, self, regs)));
        script.setVariable(25, "@enable_dll_slip", self,
                script.getCallSite(179)
                .call(context, self, script.getCallSite(180).call(context, self, regs)));
        script.setVariable(26, "@unused_sbus01_31_18", self,
                script.getCallSite(181)
                .call(context, self, script.getCallSite(182).call(context, self, regs)));
        script.setVariable(27, "@pll_clk_mux_sel", self,
                script.getCallSite(183)
                .call(context, self, script.getCallSite(184).call(context, self, regs)));
        script.setVariable(28, "@dll_clk_mux_sel", self,
                script.getCallSite(185)
                .call(context, self, script.getCallSite(186).call(context, self, regs)));
        script.setVariable(29, "@pll_obs_sel", self,
                script.getCallSite(187)
                .call(context, self, script.getCallSite(188).call(context, self, regs)));
        script.setVariable(30, "@dll_obs_sel", self,
                script.getCallSite(189)
                .call(context, self, script.getCallSite(190).call(context, self, regs)));
        script.setVariable(31, "@int_dll_fb_in", self,
                script.getCallSite(191)
                .call(context, self, script.getCallSite(192).call(context, self, regs)));
        // @gpout receives GPOUT, the field dll_refclk_slip switches between 0 and 4.
        script.setVariable(32, "@gpout", self,
                script.getCallSite(193)
                .call(context, self, script.getCallSite(194).call(context, self, regs)));
        script.setVariable(33, "@gpout15", self,
                script.getCallSite(195)
                .call(context, self, script.getCallSite(196).call(context, self, regs)));
        script.setVariable(34, "@bb_gain", self,
                script.getCallSite(197)
                .call(context, self, script.getCallSite(198).call(context, self, regs)));
        script.setVariable(35, "@disable_backdoor", self,
                script.getCallSite(199)
                .call(context, self, script.getCallSite(200).call(context, self, regs)));
        script.setVariable(36, "@int_ctl", self,
                script.getCallSite(201)
                .call(context, self, script.getCallSite(202).call(context, self, regs)));
        script.setVariable(37, "@bb_config", self,
                script.getCallSite(203)
                .call(context, self, script.getCallSite(204).call(context, self, regs)));
        script.setVariable(38, "@unused_sbus02_31", self,
                script.getCallSite(205)
                .call(context, self, script.getCallSite(206).call(context, self, regs)));
        script.setVariable(39, "@pll_refcnt", self,
                script.getCallSite(207)
                .call(context, self, script.getCallSite(208).call(context, self, regs)));
        script.setVariable(40, "@dll_refcnt", self,
                script.getCallSite(209)
                .call(context, self, script.getCallSite(210).call(context, self, regs)));
        script.setVariable(41, "@dll_fbcnt", self,
                script.getCallSite(211)
                .call(context, self, script.getCallSite(212).call(context, self, regs)));
        script.setVariable(42, "@fbdiv_2or3", self,
                script.getCallSite(213)
                .call(context, self, script.getCallSite(214).call(context, self, regs)));
        script.setVariable(43, "@fbdiv_255", self,
                script.getCallSite(215)
                .call(context, self, script.getCallSite(216).call(context, self, regs)));
        script.setVariable(44, "@unused_sbus03_31_27", self,
                script.getCallSite(217)
                .call(context, self, script.getCallSite(218).call(context, self, regs)));
        // The two divider load fields are read into @pllout_divcnt_load and @dllout_divcnt_load;
        // sbus_pll_output_load leaves both at 1.
        script.setVariable(45, "@pllout_divcnt_load", self,
                script.getCallSite(219)
                .call(context, self, script.getCallSite(220).call(context, self, regs)));
        script.setVariable(46, "@dllout_divcnt_load", self,
                script.getCallSite(221)
                .call(context, self, script.getCallSite(222).call(context, self, regs)));
        script.setVariable(47, "@pllout_divcnt", self,
                script.getCallSite(223)
                .call(context, self, script.getCallSite(224).call(context, self, regs)));
        script.setVariable(48, "@dllout_divcnt", self,
                script.getCallSite(225)
                .call(context, self, script.getCallSite(226).call(context, self, regs)));
        script.setVariable(49, "@unused_sbus04_17_14", self,
                script.getCallSite(227)
                .call(context, self, script.getCallSite(228).call(context, self, regs)));
        script.setVariable(50, "@pll_disable_output_clk", self,
                script.getCallSite(229)
                .call(context, self, script.getCallSite(230).call(context, self, regs)));
        script.setVariable(51, "@dll_disable_output_clk", self,
                script.getCallSite(231)
                .call(context, self, script.getCallSite(232).call(context, self, regs)));
        script.setVariable(52, "@unused_sbus04_31_26", self,
                script.getCallSite(233)
                .call(context, self, script.getCallSite(234).call(context, self, regs)));
        // CDAC_OVERRIDE, PCTL_CONFIG, PI_OVERRIDE and DCTL_CONFIG, read here, are the fields the
        // loop-control methods write directly.
        script.setVariable(53, "@cdac_override", self,
                script.getCallSite(235)
                .call(context, self, script.getCallSite(236).call(context, self, regs)));
        script.setVariable(54, "@pctl_config", self,
                script.getCallSite(237)
                .call(context, self, script.getCallSite(238).call(context, self, regs)));
        script.setVariable(55, "@pi_override", self,
                script.getCallSite(239)
                .call(context, self, script.getCallSite(240).call(context, self, regs)));
        script.setVariable(56, "@dctl_config", self,
                script.getCallSite(241)
                .call(context, self, script.getCallSite(242).call(context, self, regs)));
        script.setVariable(57, "@avg_en", self,
                script.getCallSite(243)
                .call(context, self, script.getCallSite(244).call(context, self, regs)));
        script.setVariable(58, "@unused_sbus05_31_26", self,
                script.getCallSite(245)
                .call(context, self, script.getCallSite(246).call(context, self, regs)));
        // sbus_pll_update writes none of the fields from PLL_LOCK onward; they are only read, here
        // and in the status methods.
        script.setVariable(59, "@pll_lock", self,
                script.getCallSite(247)
                .call(context, self, script.getCallSite(248).call(context, self, regs)));
        script.setVariable(60, "@dll_lock", self,
                script.getCallSite(249)
                .call(context, self, script.getCallSite(250).call(context, self, regs)));
        script.setVariable(61, "@pll_lock_latched", self,
                script.getCallSite(251)
                .call(context, self, script.getCallSite(252).call(context, self, regs)));
        script.setVariable(62, "@dll_lock_latched", self,
                script.getCallSite(253)
                .call(context, self, script.getCallSite(254).call(context, self, regs)));
        script.setVariable(63, "@cdac_fine", self,
                script.getCallSite(255)
                .call(context, self, script.getCallSite(256).call(context, self, regs)));
        script.setVariable(64, "@cdac_coarse", self,
                script.getCallSite(257)
                .call(context, self, script.getCallSite(258).call(context, self, regs)));
        script.setVariable(65, "@freqct_res", self,
                script.getCallSite(259)
                .call(context, self, script.getCallSite(260).call(context, self, regs)));
        script.setVariable(66, "@pll_obs0", self,
                script.getCallSite(261)
                .call(context, self, script.getCallSite(262).call(context, self, regs)));
        script.setVariable(67, "@pll_obs1", self,
                script.getCallSite(263)
                .call(context, self, script.getCallSite(264).call(context, self, regs)));
        script.setVariable(68, "@dll_phase_word", self,
                script.getCallSite(265)
                .call(context, self, script.getCallSite(266).call(context, self, regs)));
        script.setVariable(69, "@dll_lock_count", self,
                script.getCallSite(267)
                .call(context, self, script.getCallSite(268).call(context, self, regs)));
        script.setVariable(70, "@dll_phase_count", self,
                script.getCallSite(269)
                .call(context, self, script.getCallSite(270).call(context, self, regs)));
        script.setVariable(71, "@phase_word_ready", self,
                script.getCallSite(271)
                .call(context, self, script.getCallSite(272).call(context, self, regs)));
        script.setVariable(72, "@gpin", self,
                script.getCallSite(273)
                .call(context, self, script.getCallSite(274).call(context, self, regs)));
        script.setVariable(73, "@unused_sbus08_31_30", self,
                script.getCallSite(275)
                .call(context, self, script.getCallSite(276).call(context, self, regs)));
        script.setVariable(74, "@idcode", self,
                script.getCallSite(277)
                .call(context, self, script.getCallSite(278).call(context, self, regs)));
        // Returns variables_to_hash: a Hash of every instance variable, including those just read,
        // keyed by name without the @.
        return script.getCallSite(279).call(context, self, self);
    }

    public static IRubyObject method__10$RUBY$sbus_pll_readback(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        // Array form; any argument count other than 0 raises ArgumentError.
        Helpers.checkArgumentCount(context, args, 0);
        return method__10$RUBY$sbus_pll_readback(script, context, self, block);
    }


    // Prints each SBUS register field with its current instance variable value.
    @JRubyMethod(name = "sbus_pll_readback_print", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$sbus_pll_readback_print(corepll script, ThreadContext context, IRubyObject self, Block block) {
        
// Prints the CONTROL_0 header; each following line is "LABEL = value", built from a label byte
// list and the instance variable's string form, so a variable that was never set prints an empty
// value after the label.
script.getCallSite(280).call(context, self, self, script.getString(context, 23, 32));
        
// Values come from the instance variables as they stand: fields such as @pll_lock are set only by
// sbus_pll_readback, so calling this first, as do_all does, shows current reads instead of empty
// values.
script.getCallSite(281).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(24), 32), script.getVariable5(context, "@sbus_override", self)));
        
script.getCallSite(282).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(25), 32), script.getVariable6(context, "@nreset", self)));
        
script.getCallSite(283).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(26), 32), script.getVariable7(context, "@pll_enable", self)));
        
script.getCallSite(284).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(27), 32), script.getVariable8(context, "@dll_enable", self)));
        
script.getCallSite(285).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(28), 32), script.getVariable9(context, "@refclk_bypass", self)));
        
script.getCallSite(286).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(29), 32), script.getVariable(context, 10, "@test__dll_mode", self)));
        
script.getCallSite(287).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(30), 32), script.getVariable(context, 11, "@testmux_sel", self)));
        
script.getCallSite(288).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(31), 32), script.getVariable(context, 12, "@divN_en", self)));
        
script.getCallSite(289).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(32), 32), script.getVariable(context, 13, "@divN", self)));
        
script.getCallSite(290).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(33), 32), script.getVariable(context, 14, "@snail_cal_en", self)));
        
script.getCallSite(291).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(34), 32), script.getVariable(context, 15, "@divN_ref_bypass", self)));
        
script.getCallSite(292).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(35), 32), script.getVariable(context, 16, "@lbist_active", self)));
        
script.getCallSite(293).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(36), 32), script.getVariable(context, 17, "@ignore_broadcast", self)));
        
script.getCallSite(294).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(37), 32), script.getVariable(context, 18, "@group_broadcast_address", self)));
        
script.getCallSite(295).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(38), 32), script.getVariable(context, 19, "@rev_idcode", self)));
        
// The headers for registers 1, 2, 3, 4, 5, 7, 8 and 255 are printed the same way, each before its
// group of fields.
script.getCallSite(296).call(context, self, self, script.getString(context, 39, 32));
        
script.getCallSite(297).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(40), 32), script.getVariable(context, 20, "@spare", self)));
        
script.getCallSite(298).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(41), 32), script.getVariable(context, 21, "@freq_counter_div", self)));
        
script.getCallSite(299).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(42), 32), script.getVariable(context, 22, "@nreset_gate", self)));
        
script.getCallSite(300).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(43), 32), script.getVariable(context, 23, "@dll_enable_gate", self)));
        
script.getCallSite(301).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(44), 32), script.getVariable(context, 24, "@disable_abs", self)));
        
script.getCallSite(302).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(45), 32), script.getVariable(context, 25, "@enable_dll_slip", self)));
        
script.getCallSite(303).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(46), 32), script.getVariable(context, 26, "@unused_sbus01_31_18", self)));
        
script.getCallSite(304).call(context, self, self, script.getString(context, 47, 32));
        
script.getCallSite(305).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(48), 32), script.getVariable(context, 27, "@pll_clk_mux_sel", self)));
        
script.getCallSite(306).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(49), 32), script.getVariable(context, 28, "@dll_clk_mux_sel", self)));
        
script.getCallSite(307).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(50), 32), script.getVariable(context, 29, "@pll_obs_sel", self)));
        
script.getCallSite(308).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(51), 32), script.getVariable(context, 30, "@dll_obs_sel", self)));
        
script.getCallSite(309).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(52), 32), script.getVariable(context, 31, "@int_dll_fb_in", self)));
        
script.getCallSite(310).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(53), 32), script.getVariable(context, 32, "@gpout", self)));
        
script.getCallSite(311).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(54), 32), script.getVariable(context, 33, "@gpout15", self)));
        
script.getCallSite(312).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(55), 32), script.getVariable(context, 34, "@bb_gain", self)));
        
script.getCallSite(313).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(56), 32), script.getVariable(context, 35, "@disable_backdoor", self)));
        
script.getCallSite(314).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(57), 32), script.getVariable(context, 36, "@int_ctl", self)));
        
script.getCallSite(315).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(58), 32), script.getVariable(context, 37, "@bb_config", self)));
        
script.getCallSite(316).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(59), 32), script.getVariable(context, 38, "@unused_sbus02_31", self)));
        
script.getCallSite(317).call(context, self, self, script.getString(context, 60, 32));
        
script.getCallSite(318).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(61), 32), script.getVariable(context, 39, "@pll_refcnt", self)));
        
script.getCallSite(319).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(62), 32), script.getVariable(context, 40, "@dll_refcnt", self)));
        
script.getCallSite(320).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(63), 32), script.getVariable(context, 41, "@dll_fbcnt", self)));
        
script.getCallSite(321).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(64), 32), script.getVariable(context, 42, "@fbdiv_2or3", self)));
        
script.getCallSite(322).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(65), 32), script.getVariable(context, 43, "@fbdiv_255", self)));
        
script.getCallSite(323).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(66), 32), script.getVariable(context, 44, "@unused_sbus03_31_27", self)));
        
script.getCallSite(324).call(context, self, self, script.getString(context, 67, 32));
        
script.getCallSite(325).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(68), 32), script.getVariable(context, 45, "@pllout_divcnt_load", self)));
        
script.getCallSite(326).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(69), 32), script.getVariable(context, 46, "@dllout_divcnt_load", self)));
        
script.getCallSite(327).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(70), 32), script.getVariable(context, 47, "@pllout_divcnt", self)));
        
script.getCallSite(328).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(71), 32), script.getVariable(context, 48, "@dllout_divcnt", self)));
        
script.getCallSite(329).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(72), 32), script.getVariable(context, 49, "@unused_sbus04_17_14", self)));
        
script.getCallSite(330).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(73), 32), script.getVariable(context, 50, "@pll_disable_output_clk", self)));
        
script.getCallSite(331).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(74), 32), script.getVariable(context, 51, "@dll_disable_output_clk", self)));
        
script.getCallSite(332).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(75), 32), script.getVariable(context, 52, "@unused_sbus04_31_26", self)));
        
script.getCallSite(333).call(context, self, self, script.getString(context, 76, 32));
        
script.getCallSite(334).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(77), 32), script.getVariable(context, 53, "@cdac_override", self)));
        
script.getCallSite(335).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(78), 32), script.getVariable(context, 54, "@pctl_config", self)));
        
script.getCallSite(336).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(79), 32), script.getVariable(context, 55, "@pi_override", self)));
        
script.getCallSite(337).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(80), 32), script.getVariable(context, 56, "@dctl_config", self)));
        
script.getCallSite(338).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(81), 32), script.getVariable(context, 57, "@avg_en", self)));
        
script.getCallSite(339).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(82), 32), script.getVariable(context, 58, "@unused_sbus05_31_26", self)));
        
script.getCallSite(340).call(context, self, self, script.getString(context, 83, 32));
        
script.getCallSite(341).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(84), 32), script.getVariable(context, 59, "@pll_lock", self)));
        
script.getCallSite(342).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(85), 32), script.getVariable(context, 60, "@dll_lock", self)));
        
script.getCallSite(343).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(86), 32), script.getVariable(context, 61, "@pll_lock_latched", self)));
        
script.getCallSite(344).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(87), 32), script.getVariable(context, 62, "@dll_lock_latched", self)));
        
script.getCallSite(345).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(88), 32), script.getVariable(context, 63, "@cdac_fine", self)));
        
script.getCallSite(346).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(89), 32), script.getVariable(context, 64, "@cdac_coarse", self)));
        
script.getCallSite(347).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(90), 32), script.getVariable(context, 65, "@freqct_res", self)));
        
script.getCallSite(348).call(context, self, self, script.getString(context, 91, 32));
        
script.getCallSite(349).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(92), 32), script.getVariable(context, 66, "@pll_obs0", self)));
        
script.getCallSite(350).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(93), 32), script.getVariable(context, 67, "@pll_obs1", self)));
        
script.getCallSite(351).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(94), 32), script.getVariable(context, 68, "@dll_phase_word", self)));
        
script.getCallSite(352).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(95), 32), script.getVariable(context, 69, "@dll_lock_count", self)));
        
script.getCallSite(353).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(96), 32), script.getVariable(context, 70, "@dll_phase_count", self)));
        
script.getCallSite(354).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(97), 32), script.getVariable(context, 71, "@phase_word_ready", self)));
        
script.getCallSite(355).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(98), 32), script.getVariable(context, 72, "@gpin", self)));
        
script.getCallSite(356).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(99), 32), script.getVariable(context, 73, "@unused_sbus08_31_30", self)));
        
script.getCallSite(357).call(context, self, self, script.getString(context, 100, 32));
        
// IDCODE is printed last; the method returns that final puts result, nil.
return script.getCallSite(358).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(101), 32), script.getVariable(context, 74, "@idcode", self)));
    }


    /**
     * Array form; any argument count other than 0 raises ArgumentError.
     */
    public static IRubyObject method__11$RUBY$sbus_pll_readback_print(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__11$RUBY$sbus_pll_readback_print(script, context, self, block);
    }

    @JRubyMethod(name={"sbus_pll_quick_config"}, required=0, optional=1, frame=true)
    public static IRubyObject method__12$RUBY$sbus_pll_quick_config(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject hash$12 = context.nil;
        IRubyObject clk_div_ratio$12 = context.nil;
        IRubyObject bb_sel$12 = context.nil;
        IRubyObject value$12 = context.nil;
        // Accepts zero or one argument; more raise ArgumentError.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        // Without an argument the options default to a new empty Hash, so parse_options is called
        // on {}.
        IRubyObject opt$0 = Helpers.optElementOrNull(args, 0, 0);
        if (opt$0 != null) {
            hash$12 = opt$0;
        } else {
            hash$12 = RubyHash.newHash(context.runtime);
        }
        // quick_config = options.parse_options; each quick_config.<name> call below supplies one
        // field, so the result must answer nreset, pll_enable, dll_enable, refbypass, divN_en,
        // pll_refcnt, dll_refcnt, dll_fbcnt, fbdiv_2or3, fbdiv_255, divN, pdivcnt, ddivcnt and
        // fdout.
        IRubyObject quick_config = script.getCallSite(359).call(context, self, hash$12);
        // @pll holds receiver; update, write and output_load call receiver again themselves.
        script.setVariable(75, "@pll", self, script.getCallSite(360).call(context, self, self));
        // @sbus_override and both gate variables are set to 1 whatever the options say.
        script.setVariable(76, "@sbus_override", self, RubyFixnum.one(context.runtime));
        script.setVariable(77, "@nreset_gate", self, RubyFixnum.one(context.runtime));
        script.setVariable(78, "@dll_enable_gate", self, RubyFixnum.one(context.runtime));
        script.setVariable(79, "@nreset", self, script.getCallSite(361).call(context, self, quick_config));
        script.setVariable(80, "@pll_enable", self, script.getCallSite(362).call(context, self, quick_config));
        script.setVariable(81, "@dll_enable", self, script.getCallSite(363).call(context, self, quick_config));
        script.setVariable(82, "@refclk_bypass", self, script.getCallSite(364).call(context, self, quick_config));
        script.setVariable(83, "@pout_disable", self, RubyFixnum.zero(context.runtime));
        script.setVariable(84, "@dout_disable", self, RubyFixnum.zero(context.runtime));
        script.setVariable(85, "@test__dll_mode", self, RubyFixnum.zero(context.runtime));
        script.setVariable(86, "@divN_en", self, script.getCallSite(365).call(context, self, quick_config));
        script.setVariable(87, "@divN_ref_bypass", self, RubyFixnum.one(context.runtime));
        script.setVariable(88, "@pll_refcnt", self, script.getCallSite(366).call(context, self, quick_config));
        script.setVariable(89, "@dll_refcnt", self, script.getCallSite(367).call(context, self, quick_config));
        script.setVariable(90, "@dll_fbcnt", self, script.getCallSite(368).call(context, self, quick_config));
        script.setVariable(91, "@fbdiv_2or3", self, script.getCallSite(369).call(context, self, quick_config));
        script.setVariable(92, "@fbdiv_255", self, script.getCallSite(370).call(context, self, quick_config));
        script.setVariable(93, "@divN", self, script.getCallSite(371).call(context, self, quick_config));
        // @freqct_div is fixed at 63; update writes it to FREQ_COUNTER_DIV.
        script.setVariable(94, "@freqct_div", self, script.getFixnum3(context, 63));
        // pdivcnt and ddivcnt become @pllout_divcnt and @dllout_divcnt, written to PLLOUT_DIVCNT
        // and DLLOUT_DIVCNT.
        script.setVariable(95, "@pllout_divcnt", self, script.getCallSite(372).call(context, self, quick_config));
        script.setVariable(96, "@dllout_divcnt", self, script.getCallSite(373).call(context, self, quick_config));
        script.setVariable(97, "@testmux", self, RubyFixnum.five(context.runtime));
        script.setVariable(98, "@pll_obs_sel", self, RubyFixnum.zero(context.runtime));
        script.setVariable(99, "@dll_obs_sel", self, RubyFixnum.zero(context.runtime));
        script.setVariable(100, "@int_dll_fb_in", self, RubyFixnum.one(context.runtime));
        // fdout selects the clock mux code after to_i: 1 gives 0, 2 gives 2, 4 gives 4 and 8 gives
        // 6, so "4" and 4.0 also select 4.
        clk_div_ratio$12 = script.getCallSite(374).call(context, self, quick_config);
        // clock mux selects follow the divide ratio (1, 2, 4 or 8)
        if (script.getCallSite(375).call(context, self, script.getCallSite(376).call(context, self, clk_div_ratio$12), 1L).isTrue()) {
            script.setVariable(101, "@pll_clk_mux_sel", self, RubyFixnum.zero(context.runtime));
            script.setVariable(102, "@dll_clk_mux_sel", self, RubyFixnum.zero(context.runtime));
        } else if (script.getCallSite(377).call(context, self, script.getCallSite(378).call(context, self, clk_div_ratio$12), 2L).isTrue()) {
            script.setVariable(103, "@pll_clk_mux_sel", self, RubyFixnum.two(context.runtime));
            script.setVariable(104, "@dll_clk_mux_sel", self, RubyFixnum.two(context.runtime));
        } else if (script.getCallSite(379).call(context, self, script.getCallSite(380).call(context, self, clk_div_ratio$12), 4L).isTrue()) {
            script.setVariable(105, "@pll_clk_mux_sel", self, RubyFixnum.four(context.runtime));
            script.setVariable(106, "@dll_clk_mux_sel", self, RubyFixnum.four(context.runtime));
        } else if (script.getCallSite(381).call(context, self, script.getCallSite(382).call(context, self, clk_div_ratio$12), 8L).isTrue()) {
            // fdout 8 sets both mux selects to 6.
            script.setVariable(107, "@pll_clk_mux_sel", self, script.getFixnum4(context, 6));
            script.setVariable(108, "@dll_clk_mux_sel", self, script.getFixnum4(context, 6));
        } else {
            // Any other fdout only prints the message; both mux selects keep their previous
            // values, nil on a new object, and update still writes them.
            script.getCallSite(383).call(context, self, self, script.getString(context, 102, 32));
        }
        script.setVariable(109, "@snail_cal_en", self, RubyFixnum.zero(context.runtime));
        script.setVariable(110, "@bb_gain", self, RubyFixnum.four(context.runtime));
        script.setVariable(111, "@bb_config", self, RubyFixnum.zero(context.runtime));
        script.setVariable(112, "@int_ctl", self, RubyFixnum.zero(context.runtime));
        script.setVariable(113, "@disable_backdoor", self, RubyFixnum.one(context.runtime));
        script.setVariable(114, "@cdac_override", self, RubyFixnum.zero(context.runtime));
        script.setVariable(115, "@pi_override", self, RubyFixnum.zero(context.runtime));
        // @pll_ctrl 1000 and @dll_ctrl 964 are what update writes to PCTL_CONFIG and DCTL_CONFIG,
        // replacing any word the loop-control methods wrote.
        script.setVariable(116, "@pll_ctrl", self, script.getFixnum5(context, 1000));
        script.setVariable(117, "@dll_ctrl", self, script.getFixnum6(context, 964));
        script.setVariable(118, "@avg_en", self, RubyFixnum.zero(context.runtime));
        script.setVariable(119, "@pout_load", self, RubyFixnum.zero(context.runtime));
        script.setVariable(120, "@dout_load", self, RubyFixnum.zero(context.runtime));
        script.setVariable(121, "@lbist_active", self, RubyFixnum.zero(context.runtime));
        script.setVariable(122, "@ignore_broadcast", self, RubyFixnum.zero(context.runtime));
        // @group_broadcast_addr is 246, written to GROUP_BROADCAST_ADDRESS by update.
        script.setVariable(123, "@group_broadcast_addr", self, script.getFixnum7(context, 246));
        script.setVariable(124, "@spare", self, RubyFixnum.zero(context.runtime));
        script.setVariable(125, "@disable_abs", self, RubyFixnum.one(context.runtime));
        script.setVariable(126, "@enable_dll_slip", self, RubyFixnum.zero(context.runtime));
        script.setVariable(127, "@gpout", self, RubyFixnum.zero(context.runtime));
        script.setVariable(128, "@gpout15", self, RubyFixnum.zero(context.runtime));
        script.setVariable(129, "@unused_sbus01_31_18", self, RubyFixnum.zero(context.runtime));
        script.setVariable(130, "@unused_sbus02_31", self, RubyFixnum.zero(context.runtime));
        script.setVariable(131, "@unused_sbus03_31_27", self, RubyFixnum.zero(context.runtime));
        script.setVariable(132, "@unused_sbus04_17_14", self, RubyFixnum.zero(context.runtime));
        script.setVariable(133, "@unused_sbus04_31_26", self, RubyFixnum.zero(context.runtime));
        script.setVariable(134, "@unused_sbus05_31_26", self, RubyFixnum.zero(context.runtime));
        // update copies the variables into the fields, write sets SBUS_OVERRIDE and syncs,
        // output_load pulses the load fields; the method returns output_load's result.
        script.getCallSite(384).call(context, self, self);
        script.getCallSite(385).call(context, self, self);
        return script.getCallSite(386).call(context, self, self);
    }

    /**
     * Sets every register-backed instance variable to fixed defaults without calling any field
     * method; the values take effect only when sbus_pll_update and sbus_pll_write follow, as in
     * power_cycle and do_all.
     */
    @JRubyMethod(name={"sbus_pll_config"}, frame=true)
    public static IRubyObject method__13$RUBY$sbus_pll_config(corepll script, ThreadContext context, IRubyObject self, Block block) {
        script.setVariable(135, "@pll", self, script.getCallSite(387).call(context, self, self));
        script.setVariable(136, "@sbus_override", self, RubyFixnum.one(context.runtime));
        script.setVariable(137, "@nreset_gate", self, RubyFixnum.one(context.runtime));
        script.setVariable(138, "@dll_enable_gate", self, RubyFixnum.one(context.runtime));
        // nreset, pll_enable and dll_enable default to 1, refclk_bypass to 0.
        script.setVariable(139, "@nreset", self, RubyFixnum.one(context.runtime));
        script.setVariable(140, "@pll_enable", self, RubyFixnum.one(context.runtime));
        script.setVariable(141, "@dll_enable", self, RubyFixnum.one(context.runtime));
        script.setVariable(142, "@refclk_bypass", self, RubyFixnum.zero(context.runtime));
        script.setVariable(143, "@pout_disable", self, RubyFixnum.zero(context.runtime));
        script.setVariable(144, "@dout_disable", self, RubyFixnum.zero(context.runtime));
        script.setVariable(145, "@test__dll_mode", self, RubyFixnum.zero(context.runtime));
        script.setVariable(146, "@divN_en", self, RubyFixnum.zero(context.runtime));
        script.setVariable(147, "@divN_ref_bypass", self, RubyFixnum.zero(context.runtime));
        // pll_refcnt 1, dll_refcnt 1, dll_fbcnt 10, fbdiv_2or3 0, fbdiv_255 25 and divN 63 are the
        // defaults that sbus_pll_param reports under the same key names once they are written.
        script.setVariable(148, "@pll_refcnt", self, RubyFixnum.one(context.runtime));
        script.setVariable(149, "@dll_refcnt", self, RubyFixnum.one(context.runtime));
        script.setVariable(150, "@dll_fbcnt", self, script.getFixnum8(context, 10));
        script.setVariable(151, "@fbdiv_2or3", self, RubyFixnum.zero(context.runtime));
        script.setVariable(152, "@fbdiv_255", self, script.getFixnum9(context, 25));
        script.setVariable(153, "@divN", self, script.getFixnum3(context, 63));
        script.setVariable(154, "@freqct_div", self, script.getFixnum3(context, 63));
        // Both output divide counts default to 5.
        script.setVariable(155, "@pllout_divcnt", self, RubyFixnum.five(context.runtime));
        script.setVariable(156, "@dllout_divcnt", self, RubyFixnum.five(context.runtime));
        script.setVariable(157, "@testmux", self, RubyFixnum.zero(context.runtime));
        script.setVariable(158, "@pll_clk_mux_sel", self, RubyFixnum.zero(context.runtime));
        script.setVariable(159, "@dll_clk_mux_sel", self, RubyFixnum.zero(context.runtime));
        script.setVariable(160, "@pll_obs_sel", self, RubyFixnum.zero(context.runtime));
        script.setVariable(161, "@dll_obs_sel", self, RubyFixnum.zero(context.runtime));
        script.setVariable(162, "@int_dll_fb_in", self, RubyFixnum.one(context.runtime));
        script.setVariable(163, "@snail_cal_en", self, RubyFixnum.zero(context.runtime));
        script.setVariable(164, "@bb_gain", self, RubyFixnum.four(context.runtime));
        script.setVariable(165, "@bb_config", self, RubyFixnum.zero(context.runtime));
        script.setVariable(166, "@int_ctl", self, RubyFixnum.zero(context.runtime));
        script.setVariable(167, "@disable_backdoor", self, RubyFixnum.one(context.runtime));
        script.setVariable(168, "@cdac_override", self, RubyFixnum.zero(context.runtime));
        script.setVariable(169, "@pi_override", self, RubyFixnum.zero(context.runtime));
        script.setVariable(170, "@pll_ctrl", self, script.getFixnum5(context, 1000));
        script.setVariable(171, "@dll_ctrl", self, script.getFixnum6(context, 964));
        script.setVariable(172, "@avg_en", self, RubyFixnum.zero(context.runtime));
        // Both load variables start at 1 here, so the next update writes 1 to PLLOUT_DIVCNT_LOAD
        // and DLLOUT_DIVCNT_LOAD; quick_config uses 0.
        script.setVariable(173, "@pout_load", self, RubyFixnum.one(context.runtime));
        script.setVariable(174, "@dout_load", self, RubyFixnum.one(context.runtime));
        script.setVariable(175, "@lbist_active", self, RubyFixnum.zero(context.runtime));
        script.setVariable(176, "@ignore_broadcast", self, RubyFixnum.zero(context.runtime));
        script.setVariable(177, "@group_broadcast_addr", self, script.getFixnum7(context, 246));
        script.setVariable(178, "@spare", self, RubyFixnum.zero(context.runtime));
        script.setVariable(179, "@disable_abs", self, RubyFixnum.one(context.runtime));
        script.setVariable(180, "@enable_dll_slip", self, RubyFixnum.zero(context.runtime));
        script.setVariable(181, "@gpout", self, RubyFixnum.zero(context.runtime));
        script.setVariable(182, "@gpout15", self, RubyFixnum.zero(context.runtime));
        script.setVariable(183, "@unused_sbus01_31_18", self, RubyFixnum.zero(context.runtime));
        script.setVariable(184, "@unused_sbus02_31", self, RubyFixnum.zero(context.runtime));
        script.setVariable(185, "@unused_sbus03_31_27", self, RubyFixnum.zero(context.runtime));
        script.setVariable(186, "@unused_sbus04_17_14", self, RubyFixnum.zero(context.runtime));
        script.setVariable(187, "@unused_sbus04_31_26", self, RubyFixnum.zero(context.runtime));
        // Returns the value of the last assignment, 0.
        return script.setVariable(188, "@unused_sbus05_31_26", self, RubyFixnum.zero(context.runtime));
    }

    /**
     * Array form; any argument count other than 0 raises ArgumentError.
     */
    public static IRubyObject method__13$RUBY$sbus_pll_config(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__13$RUBY$sbus_pll_config(script, context, self, block);
    }

    @JRubyMethod(name={"sbus_clk_test_mux"}, required=4, frame=true)
    public static IRubyObject method__14$RUBY$sbus_clk_test_mux(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Exactly four arguments; any other count raises ArgumentError.
        Arity.raiseArgumentError(context.runtime, args, 4, 4);
        Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject ppm = Helpers.elementOrNil(args, 1, context.nil);
        IRubyObject dpm = Helpers.elementOrNil(args, 2, context.nil);
        // The fourth argument reaches TESTMUX_SEL on the following update; the second and third
        // reach the PLL and DLL clock mux selects.
        script.setVariable(189, "@testmux", self, Helpers.elementOrNil(args, 3, context.nil));
        script.setVariable(190, "@pll_clk_mux_sel", self, ppm);
        script.setVariable(191, "@dll_clk_mux_sel", self, dpm);
        // sbus_pll_update rewrites all 52 fields from the current instance variables, not only the
        // three just changed, and sbus_pll_write then syncs.
        script.getCallSite(388).call(context, self, self);
        return script.getCallSite(389).call(context, self, self);
    }

    /*
     * Ruby-facing methods that read, update, write, reset and set the SBUS
     * register values of the PLL block.
     */

    @JRubyMethod(name = "sbus_pll_update", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__15$RUBY$sbus_pll_update(corepll script, ThreadContext context, IRubyObject self, Block block){ IRubyObject nil = context.nil;
        // sbus = receiver; each following line is sbus.FIELD.set(@variable) for 52 fields from
        // NRESET to UNUSED_SBUS05_31_26. SBUS_OVERRIDE is not among them and no sync is called
        // here; sbus_pll_write does both.
        IRubyObject sbus = script.getCallSite(390).call(context, self, self);
        script.getCallSite(391).call(context, self, script.getCallSite(392).call(context, self, sbus), script.getVariable(context, 75, "@nreset", self));
        script.getCallSite(393).call(context, self, script.getCallSite(394).call(context, self, sbus), script.getVariable(context, 76, "@pll_enable", self));
        script.getCallSite(395).call(context, self, script.getCallSite(396).call(context, self, sbus), script.getVariable(context, 77, "@dll_enable", self));
        script.getCallSite(397).call(context, self, script.getCallSite(398).call(context, self, sbus), script.getVariable(context, 78, "@refclk_bypass", self));
        script.getCallSite(399).call(context, self, script.getCallSite(400).call(context, self, sbus), script.getVariable(context, 79, "@test__dll_mode", self));
        // @testmux feeds TESTMUX_SEL.
        script.getCallSite(401).call(context, self, script.getCallSite(402).call(context, self, sbus), script.getVariable(context, 80, "@testmux", self));
        script.getCallSite(403).call(context, self, script.getCallSite(404).call(context, self, sbus), script.getVariable(context, 81, "@divN_en", self));
        // @divN feeds DIVN_PROG.
        script.getCallSite(405).call(context, self, script.getCallSite(406).call(context, self, sbus), script.getVariable(context, 82, "@divN", self));
        script.getCallSite(407).call(context, self, script.getCallSite(408).call(context, self, sbus), script.getVariable(context, 83, "@snail_cal_en", self));
        script.getCallSite(409).call(context, self, script.getCallSite(410).call(context, self, sbus), script.getVariable(context, 84, "@divN_ref_bypass", self));
        script.getCallSite(411).call(context, self, script.getCallSite(412).call(context, self, sbus), script.getVariable(context, 85, "@lbist_active", self));
        script.getCallSite(413).call(context, self, script.getCallSite(414).call(context, self, sbus), script.getVariable(context, 86, "@ignore_broadcast", self));
        // @group_broadcast_addr feeds GROUP_BROADCAST_ADDRESS.
        script.getCallSite(415).call(context, self, script.getCallSite(416).call(context, self, sbus), script.getVariable(context, 87, "@group_broadcast_addr", self));
        script.getCallSite(417).call(context, self, script.getCallSite(418).call(context, self, sbus), script.getVariable(context, 88, "@spare", self));
        // @freqct_div feeds FREQ_COUNTER_DIV.
        script.getCallSite(419).call(context, self, script.getCallSite(420).call(context, self, sbus), script.getVariable(context, 89, "@freqct_div", self));
        script.getCallSite(421).call(context, self, script.getCallSite(422).call(context, self, sbus), script.getVariable(context, 90, "@nreset_gate", self));
        script.getCallSite(423).call(context, self, script.getCallSite(424).call(context, self, sbus), script.getVariable(context, 91, "@dll_enable_gate", self));
        script.getCallSite(425).call(context, self, script.getCallSite(426).call(context, self, sbus), script.getVariable(context, 92, "@disable_abs", self));
        script.getCallSite(427).call(context, self, script.getCallSite(428).call(context, self, sbus), script.getVariable(context, 93, "@enable_dll_slip", self));
        script.getCallSite(429).call(context, self, script.getCallSite(430).call(context, self, sbus), script.getVariable(context, 94, "@unused_sbus01_31_18", self));
        script.getCallSite(431).call(context, self, script.getCallSite(432).call(context, self, sbus), script.getVariable(context, 95, "@pll_clk_mux_sel", self));
        script.getCallSite(433).call(context, self, script.getCallSite(434).call(context, self, sbus), script.getVariable(context, 96, "@dll_clk_mux_sel", self));
        script.getCallSite(435).call(context, self, script.getCallSite(436).call(context, self, sbus), script.getVariable(context, 97, "@pll_obs_sel", self));
        script.getCallSite(437).call(context, self, script.getCallSite(438).call(context, self, sbus), script.getVariable(context, 98, "@dll_obs_sel", self));
        script.getCallSite(439).call(context, self, script.getCallSite(440).call(context, self, sbus), script.getVariable(context, 99, "@int_dll_fb_in", self));
        script.getCallSite(441).call(context, self, script.getCallSite(442).call(context, self, sbus), script.getVariable(context, 100, "@gpout", self));
        script.getCallSite(443).call(context, self, script.getCallSite(444).call(context, self, sbus), script.getVariable(context, 101, "@gpout15", self));
        script.getCallSite(445).call(context, self, script.getCallSite(446).call(context, self, sbus), script.getVariable(context, 102, "@bb_gain", self));
        script.getCallSite(447).call(context, self, script.getCallSite(448).call(context, self, sbus), script.getVariable(context, 103, "@disable_backdoor", self));
        script.getCallSite(449).call(context, self, script.getCallSite(450).call(context, self, sbus), script.getVariable(context, 104, "@int_ctl", self));
        script.getCallSite(451).call(context, self, script.getCallSite(452).call(context, self, sbus), script.getVariable(context, 105, "@bb_config", self));
        script.getCallSite(453).call(context, self, script.getCallSite(454).call(context, self, sbus), script.getVariable(context, 106, "@unused_sbus02_31", self));
        script.getCallSite(455).call(context, self, script.getCallSite(456).call(context, self, sbus), script.getVariable(context, 107, "@pll_refcnt", self));
        script.getCallSite(457).call(context, self, script.getCallSite(458).call(context, self, sbus), script.getVariable(context, 108, "@dll_refcnt", self));
        script.getCallSite(459).call(context, self, script.getCallSite(460).call(context, self, sbus), script.getVariable(context, 109, "@dll_fbcnt", self));
        script.getCallSite(461).call(context, self, script.getCallSite(462).call(context, self, sbus), script.getVariable(context, 110, "@fbdiv_2or3", self));
        script.getCallSite(463).call(context, self, script.getCallSite(464).call(context, self, sbus), script.getVariable(context, 111, "@fbdiv_255", self));
        script.getCallSite(465).call(context, self, script.getCallSite(466).call(context, self, sbus), script.getVariable(context, 112, "@unused_sbus03_31_27", self));
        // @pout_load and @dout_load feed PLLOUT_DIVCNT_LOAD and DLLOUT_DIVCNT_LOAD, the fields
        // sbus_pll_output_load later pulses.
        script.getCallSite(467).call(context, self, script.getCallSite(468).call(context, self, sbus), script.getVariable(context, 113, "@pout_load", self));
        script.getCallSite(469).call(context, self, script.getCallSite(470).call(context, self, sbus), script.getVariable(context, 114, "@dout_load", self));
        script.getCallSite(471).call(context, self, script.getCallSite(472).call(context, self, sbus), script.getVariable(context, 115, "@pllout_divcnt", self));
        script.getCallSite(473).call(context, self, script.getCallSite(474).call(context, self, sbus), script.getVariable(context, 116, "@dllout_divcnt", self));
        script.getCallSite(475).call(context, self, script.getCallSite(476).call(context, self, sbus), script.getVariable(context, 117, "@unused_sbus04_17_14", self));
        // @pout_disable and @dout_disable feed PLL_DISABLE_OUTPUT_CLK and DLL_DISABLE_OUTPUT_CLK,
        // as set by sbus_output_set.
        script.getCallSite(477).call(context, self, script.getCallSite(478).call(context, self, sbus), script.getVariable(context, 118, "@pout_disable", self));
        script.getCallSite(479).call(context, self, script.getCallSite(480).call(context, self, sbus), script.getVariable(context, 119, "@dout_disable", self));
        script.getCallSite(481).call(context, self, script.getCallSite(482).call(context, self, sbus), script.getVariable(context, 120, "@unused_sbus04_31_26", self));
        script.getCallSite(483).call(context, self, script.getCallSite(484).call(context, self, sbus), script.getVariable(context, 121, "@cdac_override", self));
        // @pll_ctrl feeds PCTL_CONFIG and @dll_ctrl feeds DCTL_CONFIG, so an update after
        // sbus_pll_loop_control or dll_loop_control puts back the config value.
        script.getCallSite(485).call(context, self, script.getCallSite(486).call(context, self, sbus), script.getVariable(context, 122, "@pll_ctrl", self));
        script.getCallSite(487).call(context, self, script.getCallSite(488).call(context, self, sbus), script.getVariable(context, 123, "@pi_override", self));
        script.getCallSite(489).call(context, self, script.getCallSite(490).call(context, self, sbus), script.getVariable(context, 124, "@dll_ctrl", self));
        script.getCallSite(491).call(context, self, script.getCallSite(492).call(context, self, sbus), script.getVariable(context, 125, "@avg_en", self));
        // Returns the result of the last set.
        return script.getCallSite(493).call(context, self, script.getCallSite(494).call(context, self, sbus), script.getVariable(context, 126, "@unused_sbus05_31_26", self));
    }

    /**
     * Array form; any argument count other than 0 raises ArgumentError.
     */
    public static IRubyObject method__15$RUBY$sbus_pll_update(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block){
        Helpers.checkArgumentCount(context, args, 0);
        return method__15$RUBY$sbus_pll_update(script, context, self, block);
    }

    @JRubyMethod(name = "sbus_pll_output_load", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__16$RUBY$sbus_pll_output_load(corepll script, ThreadContext context, IRubyObject self, Block block){ IRubyObject nil = context.nil;
        // Sets both divider load fields to 0 and syncs, waits with sleep(1), then sets both to 1
        // and syncs again, giving each field a 0-then-1 sequence across two syncs.
        IRubyObject sbus = script.getCallSite(495).call(context, self, self);
        script.getCallSite(496).call(context, self, script.getCallSite(497).call(context, self, sbus), RubyFixnum.zero(context.runtime));
        script.getCallSite(498).call(context, self, script.getCallSite(499).call(context, self, sbus), RubyFixnum.zero(context.runtime));
        // The sync between the two levels is what separates them; without it both sets would
        // precede a single sync and only the 1 would be synced.
        script.getCallSite(500).call(context, self, sbus);
        script.getCallSite(501).call(context, self, self, RubyFixnum.one(context.runtime));
        script.getCallSite(502).call(context, self, script.getCallSite(503).call(context, self, sbus), RubyFixnum.one(context.runtime));
        script.getCallSite(504).call(context, self, script.getCallSite(505).call(context, self, sbus), RubyFixnum.one(context.runtime));
        // Returns the second sync's result; both load fields stay at 1 afterwards.
        return script.getCallSite(506).call(context, self, sbus);
    }

    /**
     * Array form; any argument count other than 0 raises ArgumentError.
     */
    public static IRubyObject method__16$RUBY$sbus_pll_output_load(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block){
        Helpers.checkArgumentCount(context, args, 0);
        return method__16$RUBY$sbus_pll_output_load(script, context, self, block);
    }

    @JRubyMethod(name = "do_all", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__17$RUBY$do_all(corepll script, ThreadContext context, IRubyObject self, Block block){
        // do_all runs config, update, write, reset, output_load, readback, readback_print and
        // status in that order, with sleep(1) after each step except the last.
        script.getCallSite(507).call(context, self, self);
        script.getCallSite(508).call(context, self, self, RubyFixnum.one(context.runtime));
        script.getCallSite(509).call(context, self, self);
        script.getCallSite(510).call(context, self, self, RubyFixnum.one(context.runtime));
        script.getCallSite(511).call(context, self, self);
        script.getCallSite(512).call(context, self, self, RubyFixnum.one(context.runtime));
        script.getCallSite(513).call(context, self, self);
        script.getCallSite(514).call(context, self, self, RubyFixnum.one(context.runtime));
        script.getCallSite(515).call(context, self, self);
        script.getCallSite(516).call(context, self, self, RubyFixnum.one(context.runtime));
        script.getCallSite(517).call(context, self, self);
        script.getCallSite(518).call(context, self, self, RubyFixnum.one(context.runtime));
        script.getCallSite(519).call(context, self, self);
        script.getCallSite(520).call(context, self, self, RubyFixnum.one(context.runtime));
        // sbus_pll_status with its default print value 1, so the table has separators and header.
        return script.getCallSite(521).call(context, self, self);
    }

    /**
     * Array form; any argument count other than 0 raises ArgumentError.
     */
    public static IRubyObject method__17$RUBY$do_all(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block){
        Helpers.checkArgumentCount(context, args, 0);
        return method__17$RUBY$do_all(script, context, self, block);
    }

    @JRubyMethod(name = "sbus_pll_write", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__18$RUBY$sbus_pll_write(corepll script, ThreadContext context, IRubyObject self, Block block){ IRubyObject nil = context.nil;
        // Sets SBUS_OVERRIDE to 1 on receiver and syncs; this is the sync that follows
        // sbus_pll_update's sets whenever write is called after update.
        IRubyObject sbus = script.getCallSite(522).call(context, self, self);
        script.getCallSite(523).call(context, self, script.getCallSite(524).call(context, self, sbus), RubyFixnum.one(context.runtime));
        return script.getCallSite(525).call(context, self, sbus);
    }

    /**
     * Array form; any argument count other than 0 raises ArgumentError.
     */
    public static IRubyObject method__18$RUBY$sbus_pll_write(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block){
        Helpers.checkArgumentCount(context, args, 0);
        return method__18$RUBY$sbus_pll_write(script, context, self, block);
    }

    @JRubyMethod(name = "sbus_pll_set", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__19$RUBY$sbus_pll_set(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block){ IRubyObject nil = context.nil;
        // Zero or one argument; more raise ArgumentError.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject optArg = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject value;
        // reset defaults to 0 when omitted.
        if (optArg != null) {value = optArg; } else {value = RubyFixnum.zero(context.runtime);}
        // Pushes the current variables with update, write and output_load before the optional
        // reset, so the reset runs after the new settings are synced.
        script.getCallSite(526).call(context, self, self);
        script.getCallSite(527).call(context, self, self);
        script.getCallSite(528).call(context, self, self);
        // reset.to_i == 1 calls sbus_pll_reset; 0, "0" or any other value skips it.
        if(script.getCallSite(529).call(context, self, script.getCallSite(530).call(context, self, value), 1L).isTrue()) {
        script.getCallSite(531).call(context, self, self);
        }
        // After sleep(1), readback refreshes the instance variables and status prints a table with
        // header, since it is called with its default print value 1.
        script.getCallSite(532).call(context, self, self, RubyFixnum.one(context.runtime));
        script.getCallSite(533).call(context, self, self);
        return script.getCallSite(534).call(context, self, self);
    }

    @JRubyMethod(name = "sbus_output_set", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__20$RUBY$sbus_output_set(corepll script, ThreadContext context, IRubyObject self, IRubyObject arg0, IRubyObject arg1, IRubyObject arg2, Block block){
        IRubyObject index = arg0;
        IRubyObject poutDisable = arg1;
        IRubyObject doutDisable = arg2;
        // Only the two disable variables change; update then writes all fields from the current
        // variables and write syncs.
        script.setVariable(192, "@pout_disable", self, poutDisable);
        script.setVariable(193, "@dout_disable", self, doutDisable);
        script.getCallSite(535).call(context, self, self);
        return script.getCallSite(536).call(context, self, self);
    }

    /**
     * Array form; exactly three arguments are accepted.
     */
    public static IRubyObject method__20$RUBY$sbus_output_set(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block){
        Helpers.checkArgumentCount(context, args, 3);
        return method__20$RUBY$sbus_output_set(script, context, self, args[0], args[1], args[2], block);
    }

    @JRubyMethod(name = "sbus_pll_reset", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__21$RUBY$sbus_pll_reset(corepll script, ThreadContext context, IRubyObject self, Block block){ IRubyObject nil = context.nil;
        // Sets NRESET to 0 and syncs, holds it for sleep(1), then sets it to 1 and syncs; the
        // first sync is what makes the 0 seen separately from the 1.
        IRubyObject sbus = script.getCallSite(537).call(context, self, self);
        script.getCallSite(538).call(context, self, script.getCallSite(539).call(context, self, sbus), RubyFixnum.zero(context.runtime));
        script.getCallSite(540).call(context, self, sbus);
        script.getCallSite(541).call(context, self, self, RubyFixnum.one(context.runtime));
        script.getCallSite(542).call(context, self, script.getCallSite(543).call(context, self, sbus), RubyFixnum.one(context.runtime));
        return script.getCallSite(544).call(context, self, sbus);
    }

    /**
     * Array form; any argument count other than 0 raises ArgumentError.
     */
    public static IRubyObject method__21$RUBY$sbus_pll_reset(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block){
        Helpers.checkArgumentCount(context, args, 0);
        return method__21$RUBY$sbus_pll_reset(script, context, self, block);
    }

    @JRubyMethod(name = "dll_refclk_slip", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__22$RUBY$dll_refclk_slip(corepll script, ThreadContext context, IRubyObject self, Block block){ IRubyObject nil = context.nil;
        // Reads GPOUT, prints it, switches it between 0 and 4 and syncs.
        IRubyObject sbus = script.getCallSite(545).call(context, self, self);
        // count = sbus.GPOUT.get; the comparisons below apply to_i to it.
        IRubyObject count = script.getCallSite(546).call(context, self, script.getCallSite(547).call(context, self, sbus));
        // Prints "GPOUT read back = <value>" before any change.
        script.getCallSite(548).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(103), 32), count));
        // A read-back value of 0 is switched to 4 and 4 back to 0; any other value only gets a message
        if(script.getCallSite(549).call(context, self, script.getCallSite(550).call(context, self, count), 0L).isTrue()) {
        // Prints "Setting gpout to 4" before setting GPOUT to 4.
        script.getCallSite(551).call(context, self, self, script.getString(context, 104, 32));
        script.getCallSite(552).call(context, self, script.getCallSite(553).call(context, self, sbus), RubyFixnum.four(context.runtime));
        } else {
        if(script.getCallSite(554).call(context, self, script.getCallSite(555).call(context, self, count), 4L).isTrue()) {
        // Prints "Setting GPOUT to 0" before setting GPOUT to 0.
        script.getCallSite(556).call(context, self, self, script.getString(context, 105, 32));
        script.getCallSite(557).call(context, self, script.getCallSite(558).call(context, self, sbus), RubyFixnum.zero(context.runtime));
        } else {
        // For a read-back of, say, 2, it prints "Error in GPOUT read back = 2!" and leaves GPOUT
        // unchanged.
        script.getCallSite(559).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(106), 32), count), script.getByteList(107), 32));
        }}
        // The sync runs in all three cases; its result is returned.
        return script.getCallSite(560).call(context, self, sbus);
    }


    /**
     * Array form; any argument count other than 0 raises ArgumentError.
     */
    public static IRubyObject method__22$RUBY$dll_refclk_slip(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__22$RUBY$dll_refclk_slip(script, context, self, block);
    }
    @JRubyMethod(name = "power_cycle", frame = true, required = 0, optional = 0,
    rest = false)
    public static IRubyObject method__23$RUBY$power_cycle(corepll script,
            ThreadContext context, IRubyObject self, Block block) {
        // power_off and sleep(1), then power_on and sleep(1), then sbus_pll_config, update and
        // write, so the instance variables end at their defaults and are written out.
        script.getCallSite(561).call(context, self, self);
        script.getCallSite(562).call(context, self, self,
                RubyFixnum.one(context.runtime));
        script.getCallSite(563).call(context, self, self);
        script.getCallSite(564).call(context, self, self,
                RubyFixnum.one(context.runtime));
        script.getCallSite(565).call(context, self, self);
        script.getCallSite(566).call(context, self, self);
        return script.getCallSite(567).call(context, self, self);
    }
    /**
     * Array form; any argument count other than 0 raises ArgumentError.
     */
    public static IRubyObject method__23$RUBY$power_cycle(corepll script,
            ThreadContext context, IRubyObject self, IRubyObject[] args,
            Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__23$RUBY$power_cycle(script, context, self, block);
    }
    @JRubyMethod(name = "sbus_pll_param", frame = true, required = 0, optional = 0,
    rest = false)
    public static IRubyObject method__24$RUBY$sbus_pll_param(corepll script,
            ThreadContext context, IRubyObject self, Block block) {
        IRubyObject nil, param, result;
        nil = context.nil;
        // param = receiver, synced once before all the reads below.
        param = script.getCallSite(568).call(context, self, self);
        script.getCallSite(569).call(context, self, param);
        // result is a new Hash filled by []= in a fixed order with 15 entries; the keys are this
        // method's names, not the register names.
        result = RubyHash.newHash(context.runtime);
        script.getCallSite(570).call(context, self, result,
                script.getSymbol6(context, "pll_refcnt"),
                script.getCallSite(571).call(context, self,
                script.getCallSite(572).call(context, self, param)));
        script.getCallSite(573).call(context, self, result,
                script.getSymbol7(context, "dll_refcnt"),
                script.getCallSite(574).call(context, self,
                script.getCallSite(575).call(context, self, param)));
        script.getCallSite(576).call(context, self, result,
                script.getSymbol8(context, "dll_fbcnt"),
                script.getCallSite(577).call(context, self,
                script.getCallSite(578).call(context, self, param)));
        script.getCallSite(579).call(context, self, result,
                script.getSymbol9(context, "fbdiv_2or3"),
                script.getCallSite(580).call(context, self,
                script.getCallSite(581).call(context, self, param)));
        script.getCallSite(582).call(context, self, result,
                script.getSymbol(context, 10, "fbdiv_255"),
                script.getCallSite(583).call(context, self,
                script.getCallSite(584).call(context, self, param)));
        // :divN holds DIVN_PROG.
        script.getCallSite(585).call(context, self, result,
                script.getSymbol(context, 11, "divN"),
                script.getCallSite(586).call(context, self,
                script.getCallSite(587).call(context, self, param)));
        script.getCallSite(588).call(context, self, result,
                script.getSymbol(context, 12, "nreset"),
                script.getCallSite(589).call(context, self,
                script.getCallSite(590).call(context, self, param)));
        script.getCallSite(591).call(context, self, result,
                script.getSymbol(context, 13, "divN_en"),
                script.getCallSite(592).call(context, self,
                script.getCallSite(593).call(context, self, param)));
        // :refbypass holds REFCLK_BYPASS.
        script.getCallSite(594).call(context, self, result,
                script.getSymbol(context, 14, "refbypass"),
                script.getCallSite(595).call(context, self,
                script.getCallSite(596).call(context, self, param)));
        script.getCallSite(597).call(context, self, result,
                script.getSymbol(context, 15, "pll_enable"),
                script.getCallSite(598).call(context, self,
                script.getCallSite(599).call(context, self, param)));
        script.getCallSite(600).call(context, self, result,
                script.getSymbol(context, 16, "dll_enable"),
                script.getCallSite(601).call(context, self,
                script.getCallSite(602).call(context, self, param)));
        // :pdivcnt and :ddivcnt hold PLLOUT_DIVCNT and DLLOUT_DIVCNT.
        script.getCallSite(603).call(context, self, result,
                script.getSymbol(context, 17, "pdivcnt"),
                script.getCallSite(604).call(context, self,
                script.getCallSite(605).call(context, self, param)));
        script.getCallSite(606).call(context, self, result,
                script.getSymbol(context, 18, "ddivcnt"),
                script.getCallSite(607).call(context, self,
                script.getCallSite(608).call(context, self, param)));
        // :pout_disable and :dout_disable hold PLL_DISABLE_OUTPUT_CLK and DLL_DISABLE_OUTPUT_CLK.
        script.getCallSite(609).call(context, self, result,
                script.getSymbol(context, 19, "pout_disable"),
                script.getCallSite(610).call(context, self,
                script.getCallSite(611).call(context, self, param)));
        script.getCallSite(612).call(context, self, result,
                script.getSymbol(context, 20, "dout_disable"),
                script.getCallSite(613).call(context, self,
                script.getCallSite(614).call(context, self, param)));
        // Returns the hash itself; the values returned by the []= calls are not used.
        return result;
    }
    /**
     * Array form; any argument count other than 0 raises ArgumentError.
     */
    public static IRubyObject method__24$RUBY$sbus_pll_param(corepll script,
            ThreadContext context, IRubyObject self, IRubyObject[] args,
            Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__24$RUBY$sbus_pll_param(script, context, self, block);
    }
    /**
     * sbus_pll_status(print = 1) syncs receiver, reads the CDAC, control, lock, count, phase and
     * observe fields and prints one row. Separators and a header are printed only when print.to_i
     * is 1. The Java local names do not describe their values: pll_refcnt holds the coarse CDAC
     * code, dll_div holds PLL_LOCK, and so on as noted below.
     */
    @JRubyMethod(name = "sbus_pll_status", frame = true, required = 0, optional = 1,
    rest = false)
    public static IRubyObject method__25$RUBY$sbus_pll_status(corepll script,
            ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil, exception, pll_refcnt, dll_refcnt, dll_fbcnt;
        IRubyObject dll_gp, dll_div, dll_mul, ps, pa;
        IRubyObject pd, pdiv, ddiv, pout_disable, dout_disable, n, loop_bandwith;
        IRubyObject charge_pump, div, pdelay, i;
        nil = context.nil;
        pll_refcnt = nil;
        dll_refcnt = nil;
        dll_fbcnt = nil;
        dll_gp = nil;
        dll_div = nil;
        dll_mul = nil;
        ps = nil;
        pa = nil;
        pd = nil;
        pdiv = nil;
        ddiv = nil;
        pdiv = nil;
        pout_disable = nil;
        dout_disable = nil;
        n = nil;
        loop_bandwith = nil;
        charge_pump = nil;
        div = nil;
        pdelay = nil;
        i = nil;
        exception = nil;
        // Zero or one argument; more raise ArgumentError.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject arg6 = Helpers.optElementOrNull(args, 0, 0);
        if (arg6 != null) {
            i = arg6;
        } else {
            // print defaults to 1, so a bare call prints the header; sbus_pll_jitter_check passes
            // 0 to get only the row.
            i = RubyFixnum.one(context.runtime);
        }


        // param = receiver; the single sync here precedes every get, so the whole row comes from
        // one sync.
        IRubyObject param = script.getCallSite(615).call(context, self, self);
        script.getCallSite(616).call(context, self, param);

        // pll_refcnt = bin2code(format("%07b", CDAC_COARSE.get)): coarse 5 becomes "000_0101".
        pll_refcnt =
                script.getCallSite(617).call(context, self, self,
                script.getCallSite(618).call(context, self, self,
                script.getString(context, 108, 32),
                script.getCallSite(619).call(context, self,
                script.getCallSite(620).call(context, self, param))));
        // dll_refcnt = bin2code(format("%09b", CDAC_FINE.get)): fine 5 becomes "0_0000_0101".
        dll_refcnt =
                script.getCallSite(621).call(context, self, self,
                script.getCallSite(622).call(context, self, self,
                script.getString(context, 109, 32),
                script.getCallSite(623).call(context, self,
                script.getCallSite(624).call(context, self, param))));
        // dll_fbcnt = PCTL_CONFIG as 11 binary digits; in the closed-loop layout written by
        // sbus_pll_loop_control the first six digits are phase_max and the last five lock_max.
        dll_fbcnt =
                script.getCallSite(625).call(context, self, self,
                script.getString(context, 110, 32),
                script.getCallSite(626).call(context, self,
                script.getCallSite(627).call(context, self, param)));
        // Takes dll_fbcnt[6, 5] and dll_fbcnt[0, 6], the lock_max and phase_max parts of that
        // layout.
        script.getCallSite(628).call(context, self, dll_fbcnt,
                script.getFixnum4(context, 6), RubyFixnum.five(context.runtime));
        script.getCallSite(629).call(context, self, dll_fbcnt,
                RubyFixnum.zero(context.runtime), script.getFixnum4(context, 6));


        // dll_div, dll_mul, ps and pa receive PLL_LOCK, DLL_LOCK, PLL_LOCK_LATCHED and
        // DLL_LOCK_LATCHED; dll_div and dll_mul fill the plock and dlock columns.
        dll_div =
                script.getCallSite(630).call(context, self,
                script.getCallSite(631).call(context, self, param));
        dll_mul =
                script.getCallSite(632).call(context, self,
                script.getCallSite(633).call(context, self, param));
        ps =
                script.getCallSite(634).call(context, self,
                script.getCallSite(635).call(context, self, param));
        pa =
                script.getCallSite(636).call(context, self,
                script.getCallSite(637).call(context, self, param));
        // dll_gp = DCTL_CONFIG as 12 binary digits; its halves [0, 6] and [6, 6] are phase_max and
        // lock_max in the closed-loop layout written by dll_loop_control.
        dll_gp =
                script.getCallSite(638).call(context, self, self,
                script.getString(context, 111, 32),
                script.getCallSite(639).call(context, self,
                script.getCallSite(640).call(context, self, param)));
        script.getCallSite(641).call(context, self, dll_gp,
                script.getFixnum4(context, 6), script.getFixnum4(context, 6));
        script.getCallSite(642).call(context, self, dll_gp,
                RubyFixnum.zero(context.runtime),
                script.getFixnum4(context, 6));


        // pd = PHASE_WORD_READY, printed under dphase_rdy.
        pd =
                script.getCallSite(643).call(context, self,
                script.getCallSite(644).call(context, self, param));
        // charge_pump and loop_bandwith are DLL_LOCK_COUNT and DLL_PHASE_COUNT as 6-digit grouped
        // codes: 37 becomes "10_0101".
        charge_pump =
                script.getCallSite(645).call(context, self, self,
                script.getCallSite(646).call(context, self, self,
                script.getString(context, 112, 32),
                script.getCallSite(647).call(context, self,
                script.getCallSite(648).call(context, self, param))));
        loop_bandwith =
                script.getCallSite(649).call(context, self, self,
                script.getCallSite(650).call(context, self, self,
                script.getString(context, 112, 32),
                script.getCallSite(651).call(context, self,
                script.getCallSite(652).call(context, self, param))));
        // div = DLL_PHASE_WORD as a 7-digit grouped code, printed under pi_phase.
        div =
                script.getCallSite(653).call(context, self, self,
                script.getCallSite(654).call(context, self, self,
                script.getString(context, 108, 32),
                script.getCallSite(655).call(context, self,
                script.getCallSite(656).call(context, self, param))));
        // n and pdiv are PLL_OBS0 and PLL_OBS1, printed without conversion under obs0 and obs1.
        n =
                script.getCallSite(657).call(context, self,
                script.getCallSite(658).call(context, self, param));
        pdiv =
                script.getCallSite(659).call(context, self,
                script.getCallSite(660).call(context, self, param));

        // print.to_i == 1 prints a separator, the 14-label header and another separator; any other
        // value prints only the row.
        if (script.getCallSite(661).call(context, self,
                script.getCallSite(662).call(context, self, i),
                1).isTrue()) {
            script.getCallSite(663).call(context, self, self,
                    script.getString(context, 113, 32));

            // Labels in column order: plock, dlock, p_coarse, p_fine, dphase_rdy, dlock_cnt,
            // dphase_cnt, pi_phase, obs0, obs1, avdd, dvdd, vdd, ivdd.
            script.getCallSite(664).call(context, self, self,
                    script.getString(context, 114, 32),
                    script.getString(context, 115, 32),
                    script.getString(context, 116, 32),
                    script.getString(context, 117, 32),
                    script.getString(context, 118, 32),
                    script.getString(context, 119, 32),
                    script.getString(context, 120, 32),
                    script.getString(context, 121, 32),
                    script.getString(context, 122, 32),
                    script.getString(context, 123, 32),
                    script.getString(context, 124, 32),
                    script.getString(context, 18, 32),
                    script.getString(context, 19, 32),
                    script.getString(context, 20, 32),
                    script.getString(context, 21, 32));
            script.getCallSite(665).call(context, self, self,
                    script.getString(context, 113, 32));
        }
        // The row has ten values in header order from plock to obs1; the avdd to ivdd columns of
        // the header receive no value.
        script.getCallSite(666).call(context, self, self,
                script.getString(context, 125, 32),
                dll_div, dll_mul, pll_refcnt, dll_refcnt, pd, charge_pump,
                loop_bandwith, div, n,
                pdiv);
        // A closing separator follows only when print is 1; otherwise the method returns nil.
        return script.getCallSite(667).call(context, self,
                script.getCallSite(668).call(context, self, i),
                1).isTrue() ?
                script.getCallSite(669).call(context, self, self,
                script.getString(context, 113, 32)) :
                nil;
    }
    /**
     * sbus_pll_status_update(num = 4, tc = 0) prints a 15-label header once, then num rows one
     * second apart, each after a fresh sync. Row values are gathered as in sbus_pll_status; the
     * eleventh column is get_temperature when tc.to_i is 1, otherwise -999.
     */
    @JRubyMethod(name = "sbus_pll_status_update", frame = true, required = 0, optional = 2,
    rest = false)
    public static IRubyObject method__26$RUBY$sbus_pll_status_update(
            corepll script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        IRubyObject nil, pll_refcnt, dll_refcnt, dll_fbcnt, dll_gp, dll_div, dll_mul;
        IRubyObject ps, pa, pd, pdiv, ddiv, pout_disable, dout_disable;
        IRubyObject n, loop_bandwith, charge_pump, div, pdelay, start;
        IRubyObject finish, param, i;
        nil = context.nil;
        pll_refcnt = nil;
        dll_refcnt = nil;
        dll_fbcnt = nil;
        dll_gp = nil;
        dll_div = nil;
        dll_mul = nil;
        ps = nil;
        pa = nil;
        pd = nil;
        pdiv = nil;
        ddiv = nil;
        pdiv = nil;
        pout_disable = nil;
        dout_disable = nil;
        n = nil;
        loop_bandwith = nil;
        charge_pump = nil;
        div = nil;
        pdelay = nil;
        // Zero to two arguments; start holds num and finish holds tc, the names in the scope text.
        Arity.raiseArgumentError(context.runtime, args, 0, 2);
        IRubyObject arg7 = Helpers.optElementOrNull(args, 0, 0);
        // tc is read only when num is given: no arguments give num 4 and tc 0, one argument gives
        // tc 0.
        if (arg7 != null) {
            start = arg7;
            IRubyObject arg8 = Helpers.optElementOrNull(args, 1, 0);
            if (arg8 != null) {
                finish = arg8;
            } else {
                finish = RubyFixnum.zero(context.runtime);
            }
        } else {
            start = RubyFixnum.four(context.runtime);
            finish = RubyFixnum.zero(context.runtime);
        }


        // param = receiver, fetched once; the loop syncs it on every pass, so each row reflects a
        // new read.
        param = script.getCallSite(670).call(context, self, self);
        // i counts completed rows from 0.
        i = RubyFixnum.zero(context.runtime);

        script.getCallSite(671).call(context, self, self,
                script.getString(context, 113, 32));
        // Header labels: the 14 of sbus_pll_status followed by "temp".
        script.getCallSite(672).call(context, self, self,
                script.getString(context, 126, 32),
                script.getString(context, 115, 32),
                script.getString(context, 116, 32),
                script.getString(context, 117, 32),
                script.getString(context, 118, 32),
                script.getString(context, 119, 32),
                script.getString(context, 120, 32),
                script.getString(context, 121, 32),
                script.getString(context, 122, 32),
                script.getString(context, 123, 32),
                script.getString(context, 124, 32),
                script.getString(context, 18, 32),
                script.getString(context, 19, 32),
                script.getString(context, 20, 32),
                script.getString(context, 21, 32),
                script.getString(context, 127, 32));
        script.getCallSite(673).call(context, self, self,
                script.getString(context, 113, 32));
        // while i < num: num 4 prints rows for i = 0, 1, 2 and 3; num 0 or less prints only the
        // header and separators.
        while (script.getCallSite(725).call(context, self, i, start).isTrue()) {
            // sync at the top of each pass so the gets below see the values of this pass.
            script.getCallSite(674).call(context, self, param);

            pll_refcnt =
                    script.getCallSite(675).call(context, self, self,
                    script.getCallSite(676).call(context, self, self,
                    script.getString(context, 108, 32),
                    script.getCallSite(677).call(context, self,
                    script.getCallSite(678).call(context, self, param))));
            dll_refcnt =
                    script.getCallSite(679).call(context, self, self,
                    script.getCallSite(680).call(context, self, self,
                    script.getString(context, 109, 32),
                    script.getCallSite(681).call(context, self,
                    script.getCallSite(682).call(context, self, param))));
            dll_fbcnt =
                    script.getCallSite(683).call(context, self, self,
                    script.getString(context, 110, 32),
                    script.getCallSite(684).call(context, self,
                    script.getCallSite(685).call(context, self, param)));
            script.getCallSite(686).call(context, self, dll_fbcnt,
                    script.getFixnum4(context, 6), RubyFixnum.five(context.runtime));
            script.getCallSite(687).call(context, self, dll_fbcnt,
                    RubyFixnum.zero(context.runtime), script.getFixnum4(context, 6));


            dll_div =
                    script.getCallSite(688).call(context, self,
                    script.getCallSite(689).call(context, self, param));
            dll_mul =
                    script.getCallSite(690).call(context, self,
                    script.getCallSite(691).call(context, self, param));
            ps =
                    script.getCallSite(692).call(context, self,
                    script.getCallSite(693).call(context, self, param));
            pa =
                    script.getCallSite(694).call(context, self,
                    script.getCallSite(695).call(context, self, param));
            dll_gp =
                    script.getCallSite(696).call(context, self, self,
                    script.getString(context, 111, 32),
                    script.getCallSite(697).call(context, self,
                    script.getCallSite(698).call(context, self, param)));
            script.getCallSite(699).call(context, self, dll_gp,
                    script.getFixnum4(context, 6), script.getFixnum4(context, 6));
            script.getCallSite(700).call(context, self, dll_gp,
                    RubyFixnum.zero(context.runtime),
                    script.getFixnum4(context, 6));


            pd =
                    script.getCallSite(701).call(context, self,
                    script.getCallSite(702).call(context, self, param));
            charge_pump =
                    script.getCallSite(703).call(context, self, self,
                    script.getCallSite(704).call(context, self, self,
                    script.getString(context, 112, 32),
                    script.getCallSite(705).call(context, self,
                    script.getCallSite(706).call(context, self, param))));
            loop_bandwith =
                    script.getCallSite(707).call(context, self, self,
                    script.getCallSite(708).call(context, self, self,
                    script.getString(context, 112, 32),
                    script.getCallSite(709).call(context, self,
                    script.getCallSite(710).call(context, self, param))));
            div =
                    script.getCallSite(711).call(context, self, self,
                    script.getCallSite(712).call(context, self, self,
                    script.getString(context, 108, 32),
                    script.getCallSite(713).call(context, self,
                    script.getCallSite(714).call(context, self, param))));
            n =
                    script.getCallSite(715).call(context, self,
                    script.getCallSite(716).call(context, self, param));
            pdiv =
                    script.getCallSite(717).call(context, self,
                    script.getCallSite(718).call(context, self, param));
            // tc.to_i == 1 calls get_temperature for the last column.
            if (script.getCallSite(719).call(context, self,
                    script.getCallSite(720).call(context, self, finish),
                    1).isTrue()) {
                pdelay =
                        script.getCallSite(721).call(context, self, self);
            } else {
                // -999 fills the temperature column when tc is not 1.
                pdelay = script.getFixnum(context, 12, -999);
            }
            // Prints the row: the ten status values followed by the temperature value.
            script.getCallSite(722).call(context, self, self,
                    script.getString(context, 128, 32),
                    dll_div,
                    dll_mul,
                    pll_refcnt,
                    dll_refcnt,
                    pd,
                    charge_pump,
                    loop_bandwith,
                    div,
                    n,
                    pdiv,
                    pdelay);
            // sleep(1) after each row, so num rows take at least num seconds.
            script.getCallSite(723).call(context, self, self,
                    RubyFixnum.one(context.runtime));
            // i = i + 1; the loop test then calls < on the new value.
            i = script.getCallSite(724).call(context, self, i, 1);
        }
        nil = context.nil;
        // Lets pending thread events, such as a Thread#raise aimed at this thread, be handled once
        // the loop is done.
        context.pollThreadEvents();
        // Closing separator; returns that puts result, nil.
        return script.getCallSite(726).call(context, self, self,
                script.getString(context, 113, 32));
    }


   /**
    * sbus_pll_loop_control(mode, param1, param2). mode.downcase "open" checks coarse 0–127 and
    * fine 0–511, sets CDAC_OVERRIDE 1 and makes three PCTL_CONFIG writes. "closed" checks lock_max
    * 0–31 and phase_max 0–63, sets CDAC_OVERRIDE 0 and writes one word. An out-of-range value
    * raises ArgumentError before any field is written; any other mode writes nothing.
    * sbus_pll_status runs at the end in every case that does not raise.
    */
   @JRubyMethod(name = "sbus_pll_loop_control", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__27$RUBY$sbus_pll_loop_control(corepll script, ThreadContext context, IRubyObject self, IRubyObject mode, IRubyObject first, IRubyObject second, Block block) {
        IRubyObject var$loop = context.nil;
        IRubyObject var$reg1 = context.nil;
        IRubyObject var$reg2 = context.nil;
        IRubyObject var$args = context.nil;
        IRubyObject var$data = context.nil;
        IRubyObject var$d1 = context.nil;
        IRubyObject var$d2 = context.nil;
        IRubyObject var$id = context.nil;
        IRubyObject var$cosim_mode = context.nil;
        IRubyObject var$if_id = context.nil;
        IRubyObject var$cmd = context.nil;
        IRubyObject var$wr_id = context.nil;
        IRubyObject var$mask = context.nil;
        IRubyObject var$mode = mode;
        IRubyObject var$start = first;
        IRubyObject var$end = second;
        // loop = receiver, the register object all writes go through.
        var$loop = script.getCallSite(727).call(context, self, self);
        // mode.downcase == "open", so "OPEN" and "Open" also select open-loop control.
        if ((script.getCallSite(728).call(context, self, script.getCallSite(729).call(context, self, var$mode), script.getString(context, 129, 32))).isTrue()) {
            // Range check in two steps: coarse < 0, and only if that is false, coarse > 127;
            // either being true raises, so 127 passes and 128 raises.
            IRubyObject rescue_check = script.getCallSite(730).call(context, self, var$start, 0L);
            if ((rescue_check).isTrue()) {
            } else {
                IRubyObject result_check = script.getCallSite(731).call(context, self, var$start, 127L);
              rescue_check = (result_check).isTrue() ? RubyFixnum.one(context.runtime) : context.nil;
            }
            if ((rescue_check).isTrue()) {
                // For coarse 128 this raises ArgumentError "Illegal PLL coarse cdac value 128.
                // Must be an integer between 0 and 127."
                script.getCallSite(732).call(context, self, self, script.getConstant5(context, script.getScope(28), "ArgumentError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(130), 32), var$start), script.getByteList(131), 32));
            } else {
            }
            // fine must lie in 0..511; 512 raises with the fine cdac message.
            rescue_check = script.getCallSite(733).call(context, self, var$end, 0L);
            if ((rescue_check).isTrue()) {
            } else {
                IRubyObject result_check = script.getCallSite(734).call(context, self, var$end, 511L);
              rescue_check = (result_check).isTrue() ? RubyFixnum.one(context.runtime) : context.nil;
            }
            if ((rescue_check).isTrue()) {
                script.getCallSite(735).call(context, self, self, script.getConstant6(context, script.getScope(28), "ArgumentError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(132), 32), var$end), script.getByteList(133), 32));
            } else {
            }
            // Prints "Open Loop CDAC Control" only after both checks passed.
            script.getCallSite(736).call(context, self, self, script.getString(context, 134, 32));
            // CDAC_OVERRIDE is set to 1 and synced before any PCTL_CONFIG write.
            script.getCallSite(737).call(context, self, script.getCallSite(738).call(context, self, var$loop), RubyFixnum.one(context.runtime));
            script.getCallSite(739).call(context, self, var$loop);
            // reg1 = format("%07b", coarse) and reg2 = format("%09b", fine): coarse 5 gives
            // "0000101", fine 300 gives "100101100".
            var$reg1 = script.getCallSite(740).call(context, self, self, script.getString(context, 108, 32), var$start);
            var$reg2 = script.getCallSite(741).call(context, self, self, script.getString(context, 109, 32), var$end);
            // First write: "1000" + reg1, 11 characters, e.g. "10000000101" for coarse 5,
            // converted by binary2decimal and set into PCTL_CONFIG, followed by two syncs.
            var$mask = script.getCallSite(742).call(context, self, script.getString(context, 135, 32), script.getCallSite(743).call(context, self, var$reg1));
            var$data = script.getCallSite(744).call(context, self, self, var$mask);
            script.getCallSite(745).call(context, self, script.getCallSite(746).call(context, self, var$loop), var$data);
            script.getCallSite(747).call(context, self, var$loop);
            script.getCallSite(748).call(context, self, var$loop);
            // Second write: "0000" + reg1, the same coarse bits with the leading 1 cleared,
            // followed by one sync.
            var$mask = script.getCallSite(749).call(context, self, script.getString(context, 136, 32), script.getCallSite(750).call(context, self, var$reg1));
            var$data = script.getCallSite(751).call(context, self, self, var$mask);
            script.getCallSite(752).call(context, self, script.getCallSite(753).call(context, self, var$loop), var$data);
            script.getCallSite(754).call(context, self, var$loop);
            // Third write: "00" + reg2, the nine fine bits, e.g. "00100101100" for fine 300;
            // PCTL_CONFIG holds this last word until the next write or sbus_pll_update.
            var$mask = script.getCallSite(755).call(context, self, script.getString(context, 137, 32), script.getCallSite(756).call(context, self, var$reg2));
            var$data = script.getCallSite(757).call(context, self, self, var$mask);
            script.getCallSite(758).call(context, self, script.getCallSite(759).call(context, self, var$loop), var$data);
            script.getCallSite(760).call(context, self, var$loop);
        } else {
            // mode.downcase == "closed" selects closed-loop control; any other mode skips straight
            // to the status call.
            if ((script.getCallSite(761).call(context, self, script.getCallSite(762).call(context, self, var$mode), script.getString(context, 138, 32))).isTrue()) {
                IRubyObject rescue_check = script.getCallSite(763).call(context, self, var$start, 0L);
                if ((rescue_check).isTrue()) {
                } else {
                    // lock_max (param1) must lie in 0..31; 32 raises with the PLL lock_max
                    // message.
                    IRubyObject result_check = script.getCallSite(764).call(context, self, var$start, 31L);
                  rescue_check = (result_check).isTrue() ? RubyFixnum.one(context.runtime) : context.nil;
                }
                if ((rescue_check).isTrue()) {
                    script.getCallSite(765).call(context, self, self, script.getConstant7(context, script.getScope(28), "ArgumentError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(139), 32), var$start), script.getByteList(140), 32));
                } else {
                }
                rescue_check = script.getCallSite(766).call(context, self, var$end, 0L);
                if ((rescue_check).isTrue()) {
                } else {
                    // phase_max (param2) must lie in 0..63; 64 raises with the PLL phase_max
                    // message.
                    IRubyObject result_check = script.getCallSite(767).call(context, self, var$end, 63L);
                  rescue_check = (result_check).isTrue() ? RubyFixnum.one(context.runtime) : context.nil;
                }
                if ((rescue_check).isTrue()) {
                    script.getCallSite(768).call(context, self, self, script.getConstant8(context, script.getScope(28), "ArgumentError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(141), 32), var$end), script.getByteList(142), 32));
                } else {
                }
                // Prints "Closed Loop Control" after both checks passed.
                script.getCallSite(769).call(context, self, self, script.getString(context, 143, 32));
                // CDAC_OVERRIDE is set to 0 and synced before the closed-loop word is written.
                script.getCallSite(770).call(context, self, script.getCallSite(771).call(context, self, var$loop), RubyFixnum.zero(context.runtime));
                script.getCallSite(772).call(context, self, var$loop);
                // reg1 = format("%05b", lock_max) and reg2 = format("%06b", phase_max).
                var$reg1 = script.getCallSite(773).call(context, self, self, script.getString(context, 144, 32), var$start);
                var$reg2 = script.getCallSite(774).call(context, self, self, script.getString(context, 112, 32), var$end);
                // mask = reg2 + reg1 with phase_max first: lock_max 3 and phase_max 10 give
                // "001010" + "00011" = "00101000011", the layout sbus_pll_status splits at offset
                // 6.
                var$mask = script.getCallSite(775).call(context, self, script.getCallSite(776).call(context, self, var$reg2), script.getCallSite(777).call(context, self, var$reg1));
                var$data = script.getCallSite(778).call(context, self, self, var$mask);
                // Prints the bit string and its binary2decimal value before the write.
                script.getCallSite(779).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList(145), 32), var$mask), script.getByteList(146), 32), var$data));
                script.getCallSite(780).call(context, self, script.getCallSite(781).call(context, self, var$loop), var$data);
                script.getCallSite(782).call(context, self, var$loop);
            } else {
            }
        }
        // sbus_pll_status with its default print value 1; this also runs for an unknown mode.
        return script.getCallSite(783).call(context, self, self);
    }

    /**
     * Array form; exactly three arguments are accepted.
     */
    public static IRubyObject method__27$RUBY$sbus_pll_loop_control(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__27$RUBY$sbus_pll_loop_control(script, context, self, args[0], args[1], args[2], block);
    }

   /**
    * dll_loop_control(mode, param1, param2). "open" checks phase 0–127, sets PI_OVERRIDE 1 and
    * writes a 12-character DCTL_CONFIG word made of "000", "1", param2 and the 7-digit phase.
    * "closed" checks lock_max and phase_max, both 0–63, sets PI_OVERRIDE 0 and writes phase_max
    * then lock_max, six digits each. Returns the last sync's result, or nil for any other mode; no
    * status table is printed.
    */
   @JRubyMethod(name = "dll_loop_control", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__28$RUBY$dll_loop_control(corepll script, ThreadContext context, IRubyObject self, IRubyObject mode, IRubyObject first, IRubyObject second, Block block) {
        IRubyObject var$loop = context.nil;
        IRubyObject var$reg1 = context.nil;
        IRubyObject var$reg2 = context.nil;
        IRubyObject var$args = context.nil;
        IRubyObject var$swg_loop = context.nil;
        IRubyObject var$data = context.nil;
        IRubyObject var$for = context.nil;
        IRubyObject var$rest = context.nil;
        IRubyObject var$datapath = context.nil;
        IRubyObject var$delay_id = context.nil;
        IRubyObject var$if_id = context.nil;
        IRubyObject var$wr_id = context.nil;
        IRubyObject var$mask = context.nil;
        IRubyObject var$mode = mode;
        IRubyObject var$start = first;
        IRubyObject var$end = second;
        // loop = receiver, the register object used for every set and sync.
        var$loop = script.getCallSite(784).call(context, self, self);
        if ((script.getCallSite(785).call(context, self, script.getCallSite(786).call(context, self, var$mode), script.getString(context, 129, 32))).isTrue()) {
            // one is the literal 1 placed as the fourth character of the open-loop word.
            IRubyObject one = RubyFixnum.one(context.runtime);
            // Only param1, the phase, is range-checked; param2 enters the word through its to_s.
            IRubyObject rescue_check = script.getCallSite(787).call(context, self, var$start, 0L);
            if ((rescue_check).isTrue()) {
            } else {
                IRubyObject result_check = script.getCallSite(788).call(context, self, var$start, 127L);
              rescue_check = (result_check).isTrue() ? one : context.nil;
            }
            if ((rescue_check).isTrue()) {
                // For phase 200 this raises ArgumentError "Illegal DLL phase 200. Must be an
                // integer between 0 and 127."
                script.getCallSite(789).call(context, self, self, script.getConstant9(context, script.getScope(29), "ArgumentError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(147), 32), var$start), script.getByteList(131), 32));
            } else {
            }
            // PI_OVERRIDE is set to 1 and synced before the DCTL_CONFIG write.
            script.getCallSite(790).call(context, self, script.getCallSite(791).call(context, self, var$loop), RubyFixnum.one(context.runtime));
            script.getCallSite(792).call(context, self, var$loop);
            // reg1 = format("%07b", phase): 5 gives "0000101".
            var$reg1 = script.getCallSite(793).call(context, self, self, script.getString(context, 108, 32), var$start);
            // reg2 = "000" + "1" + param2.to_s + reg1: phase 5 with param2 0 gives "000" + "1" +
            // "0" + "0000101" = "000100000101", 12 characters.
            var$reg2 = script.getCallSite(794).call(context, self, script.getCallSite(795).call(context, self, script.getCallSite(796).call(context, self, script.getString(context, 148, 32), script.getCallSite(797).call(context, self, one)), script.getCallSite(798).call(context, self, var$end)), script.getCallSite(799).call(context, self, var$reg1));
            var$data = script.getCallSite(800).call(context, self, self, var$reg2);
            script.getCallSite(801).call(context, self, script.getCallSite(802).call(context, self, var$loop), var$data);
            // The sync result after the DCTL_CONFIG write becomes the return value.
            var$reg2 = script.getCallSite(803).call(context, self, var$loop);
        } else {
            // mode.downcase == "closed" selects closed-loop DLL control.
            if ((script.getCallSite(804).call(context, self, script.getCallSite(805).call(context, self, var$mode), script.getString(context, 138, 32))).isTrue()) {
                IRubyObject rescue_check = script.getCallSite(806).call(context, self, var$start, 0L);
                if ((rescue_check).isTrue()) {
                } else {
                    // lock_max (param1) must lie in 0..63; 64 raises with the DLL lock_max
                    // message.
                    IRubyObject result_check = script.getCallSite(807).call(context, self, var$start, 63L);
                  rescue_check = (result_check).isTrue() ? RubyFixnum.one(context.runtime) : context.nil;
                }
                if ((rescue_check).isTrue()) {
                    script.getCallSite(808).call(context, self, self, script.getConstant(context, script.getScope(29), "ArgumentError", 10), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(149), 32), var$start), script.getByteList(142), 32));
                } else {
                }
                rescue_check = script.getCallSite(809).call(context, self, var$end, 0L);
                if ((rescue_check).isTrue()) {
                } else {
                    // phase_max (param2) must lie in 0..63; 64 raises with the DLL phase_max
                    // message.
                    IRubyObject result_check = script.getCallSite(810).call(context, self, var$end, 63L);
                  rescue_check = (result_check).isTrue() ? RubyFixnum.one(context.runtime) : context.nil;
                }
                if ((rescue_check).isTrue()) {
                    script.getCallSite(811).call(context, self, self, script.getConstant(context, script.getScope(29), "ArgumentError", 11), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(150), 32), var$end), script.getByteList(142), 32));
                } else {
                }
                // Prints "Closed Loop Control" after both checks passed.
                script.getCallSite(812).call(context, self, self, script.getString(context, 143, 32));
                // PI_OVERRIDE is set to 0 and synced before the closed-loop word is written.
                script.getCallSite(813).call(context, self, script.getCallSite(814).call(context, self, var$loop), RubyFixnum.zero(context.runtime));
                script.getCallSite(815).call(context, self, var$loop);
                // Both values are padded to 6 binary digits.
                var$reg1 = script.getCallSite(816).call(context, self, self, script.getString(context, 112, 32), var$start);
                var$reg2 = script.getCallSite(817).call(context, self, self, script.getString(context, 112, 32), var$end);
                // phase_max comes first: lock_max 10 and phase_max 20 give "010100" + "001010" =
                // "010100001010", the layout sbus_pll_status splits into two halves.
                var$reg2 = script.getCallSite(818).call(context, self, script.getCallSite(819).call(context, self, var$reg2), script.getCallSite(820).call(context, self, var$reg1));
                var$data = script.getCallSite(821).call(context, self, self, var$reg2);
                script.getCallSite(822).call(context, self, script.getCallSite(823).call(context, self, var$loop), var$data);
                // The sync result becomes the return value.
                var$reg2 = script.getCallSite(824).call(context, self, var$loop);
            } else {
                // Unknown modes write nothing and return nil.
                var$reg2 = context.nil;
            }
        }
        return var$reg2;
    }

    /**
     * Array form; exactly three arguments are accepted.
     */
    public static IRubyObject method__28$RUBY$dll_loop_control(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__28$RUBY$dll_loop_control(script, context, self, args[0], args[1], args[2], block);
    }

   /**
    * Open-loop half of dll_loop_control only: the same phase check and the same 12-character
    * DCTL_CONFIG word; every other mode, "closed" included, writes nothing and returns nil.
    */
   @JRubyMethod(name = "dll_loop_control_test", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__29$RUBY$dll_loop_control_test(corepll script, ThreadContext context, IRubyObject self, IRubyObject mode, IRubyObject first, IRubyObject second, Block block) {
        IRubyObject var$loop = context.nil;
        IRubyObject var$reg1 = context.nil;
        IRubyObject var$reg2 = context.nil;
        IRubyObject var$args = context.nil;
        IRubyObject var$data = context.nil;
        IRubyObject var$datapath = context.nil;
        IRubyObject var$wr_id = context.nil;
        IRubyObject var$mode = mode;
        IRubyObject var$start = first;
        IRubyObject var$end = second;
        var$loop = script.getCallSite(825).call(context, self, self);
        // mode.downcase == "open", as in dll_loop_control.
        if ((script.getCallSite(826).call(context, self, script.getCallSite(827).call(context, self, var$mode), script.getString(context, 129, 32))).isTrue()) {
            IRubyObject one = RubyFixnum.one(context.runtime);
            // Only the phase, 0 to 127, is checked; param2 enters the word through its to_s.
            IRubyObject rescue_check = script.getCallSite(828).call(context, self, var$start, 0L);
            if ((rescue_check).isTrue()) {
            } else {
                IRubyObject result_check = script.getCallSite(829).call(context, self, var$start, 127L);
              rescue_check = (result_check).isTrue() ? one : context.nil;
            }
            if ((rescue_check).isTrue()) {
                script.getCallSite(830).call(context, self, self, script.getConstant(context, script.getScope(30), "ArgumentError", 12), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(147), 32), var$start), script.getByteList(131), 32));
            } else {
            }
            // PI_OVERRIDE is set to 1 and synced before the DCTL_CONFIG write.
            script.getCallSite(831).call(context, self, script.getCallSite(832).call(context, self, var$loop), RubyFixnum.one(context.runtime));
            script.getCallSite(833).call(context, self, var$loop);
            var$reg1 = script.getCallSite(834).call(context, self, self, script.getString(context, 108, 32), var$start);
            // Same word as dll_loop_control: phase 5 with param2 1 gives "000" + "1" + "1" +
            // "0000101" = "000110000101".
            var$reg2 = script.getCallSite(835).call(context, self, script.getCallSite(836).call(context, self, script.getCallSite(837).call(context, self, script.getString(context, 148, 32), script.getCallSite(838).call(context, self, one)), script.getCallSite(839).call(context, self, var$end)), script.getCallSite(840).call(context, self, var$reg1));
            var$data = script.getCallSite(841).call(context, self, self, var$reg2);
            script.getCallSite(842).call(context, self, script.getCallSite(843).call(context, self, var$loop), var$data);
            // The sync result becomes the return value.
            var$reg2 = script.getCallSite(844).call(context, self, var$loop);
        } else {
            // Any other mode returns nil without touching a field.
            var$reg2 = context.nil;
        }
        return var$reg2;
    }

    /**
     * Array form; exactly three arguments are accepted.
     */
    public static IRubyObject method__29$RUBY$dll_loop_control_test(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__29$RUBY$dll_loop_control_test(script, context, self, args[0], args[1], args[2], block);
    }


    @JRubyMethod(name = "phase_control_loop", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__30$RUBY$phase_control_loop(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject arg, IRubyObject rangeStart, IRubyObject rangeEnd, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // All 13 locals start as nil because block_2 writes slots 4 to 12 by index in this same
        // scope.
        Helpers.fillNil(currentScope.getValues(), context.runtime);
        currentScope.setValueZeroDepthZero(arg);
        currentScope.setValueOneDepthZero(rangeStart);
        currentScope.setValueTwoDepthZero(rangeEnd);
        // Slot 3 holds pll = receiver, used by every pass for sync and the DLL_PHASE_WORD read.
        currentScope.setValueThreeDepthZero(script.getCallSite(845).call(context, self, self));
        // clear_display and then measure_phase(1, 2) are called on @a_91304a once, before the
        // sweep.
        script.getCallSite(846).call(context, self, script.getVariable(context, 127, "@a_91304a", self));
        script.getCallSite(847)
                .call(context, self, script.getVariable(context, 128, "@a_91304a", self),
                RubyFixnum.one(context.runtime), RubyFixnum.two(context.runtime));
        // Prints "Setting initial phase <start>...".
        script.getCallSite(848)
                .call(context, self, self,
                Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                30, script.getEncoding0()), script.getByteList(151), 32),
                currentScope.getValueOneDepthZeroOrNil(context.nil)), script.getByteList(152), 32));
        // dll_loop_control("open", start, dirn); a start outside 0..127 raises ArgumentError
        // before the header or any row.
        script.getCallSite(849)
                .call(context, self, self, script.getString(context, 129, 32),
                currentScope.getValueOneDepthZeroOrNil(context.nil), currentScope.getValueZeroDepthZeroOrNil(context.nil));
        // sleep(2) after the initial write, before the header.
        script.getCallSite(850).call(context, self, self, RubyFixnum.two(context.runtime));
        // Header labels: phase, phase_bin_rb, phase_dec_rb, time, phase, fpll, fdll, jdll.
        script.getCallSite(851)
                .call(context, self, self,
                Helpers.constructObjectArray(script.getString(context, 153, 32), script.getString(context, 154, 32),
                script.getString(context, 155, 32), script.getString(context, 156, 32),
                script.getString(context, 157, 32), script.getString(context, 154, 32),
                script.getString(context, 158, 32), script.getString(context, 159, 32),
                script.getString(context, 160, 32)));
        // iterate over rangeStart..rangeEnd, sharing this method's scope with the block
        return script.getCallSite(852)
                .callIter(context, self,
                RubyRange.newInclusiveRange(context.runtime, context, currentScope.getValueOneDepthZeroOrNil(context.nil),
                currentScope.getValueTwoDepthZeroOrNil(context.nil)),
                Helpers.createSharedScopeBlock(context, self, 1, script.getBlockCallback2("block_2$RUBY$__for__"),
                false, 2));
    }

    /**
     * One step of phase_control_loop for one phase value; it shares the method's scope, so values
     * is the same slot array the method filled.
     */
    public static IRubyObject block_2$RUBY$__for__(corepll script, ThreadContext context, IRubyObject self,
            IRubyObject step, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] values = currentScope.getValues();
        Helpers.processBlockArgument(context.runtime, block);
        // Slot 4 (index) receives the current phase.
        values[4] = step;
        // dll_loop_control("open", phase, dirn) for this step; a phase outside 0..127 raises and
        // ends the sweep there.
        script.getCallSite(853)
                .call(context, self, self, script.getString(context, 129, 32),
                values[4], currentScope.getValueZeroDepthZeroOrNil(context.nil));
        // sync on pll before the read-back, so it follows this step's write.
        script.getCallSite(854).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil));
        // phase_word_dec = DLL_PHASE_WORD.get.
        values[5] = script.getCallSite(855)
                .call(context, self,
                script.getCallSite(856).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil)));
        // phase_word_bin is its 7-digit grouped form: 5 becomes "000_0101".
        values[6] = script.getCallSite(857)
                .call(context, self, self,
                script.getCallSite(858).call(context, self, self, script.getString(context, 108, 32), values[5]));
        // clear_measurements on @a_91304a, then sleep(5): each step waits five seconds before the
        // measurement string is read.
        script.getCallSite(859).call(context, self, script.getVariable(context, 129, "@a_91304a", self));
        script.getCallSite(860).call(context, self, self, RubyFixnum.five(context.runtime));
        // results = get_measurements.split(","), an array of strings indexed below.
        values[7] = script.getCallSite(861)
                .call(context, self,
                script.getCallSite(862).call(context, self, script.getVariable(context, 130, "@a_91304a", self)),
                script.getString(context, 161, 32));
        // tdelta, phase, fpll and fdll are results[4], [11], [18] and [25] as strings; an index
        // past the end yields nil, which prints as an empty column.
        values[8] = script.getCallSite(863).call(context, self, values[7], RubyFixnum.four(context.runtime));
        values[9] = script.getCallSite(864).call(context, self, values[7], script.getFixnum1(context, 11));
        values[10] = script.getCallSite(865).call(context, self, values[7], script.getFixnum(context, 13, 18));
        values[11] = script.getCallSite(866).call(context, self, values[7], script.getFixnum9(context, 25));
        // jdll = results[31].to_f - results[30].to_f: "1.5" and "0.25" give 1.25; a missing entry
        // counts as 0.0 because nil.to_f is 0.0.
        values[12] = script.getCallSite(867)
                .call(context, self,
                script.getCallSite(868)
                .call(context, self,
                script.getCallSite(869).call(context, self, values[7], script.getFixnum(context, 14, 31))),
                script.getCallSite(870)
                .call(context, self,
                script.getCallSite(871).call(context, self, values[7], script.getFixnum(context, 15, 30))));
        // Prints phase, grouped read-back, decimal read-back, tdelta, phase, fpll, fdll and jdll
        // in header order.
        return script.getCallSite(872)
                .call(context, self, self,
                Helpers.constructObjectArray(script.getString(context, 162, 32), values[4], values[6], values[5],
                values[8], values[9], values[10], values[11], values[12]));
    }

    /**
     * Array form; exactly three arguments are accepted.
     */
    public static IRubyObject method__30$RUBY$phase_control_loop(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__30$RUBY$phase_control_loop(script, context, self, args[0], args[1], args[2], block);
    }

    /**
     * Same sweep without measurements: sets the initial phase through dll_loop_control_test, waits
     * 2 seconds, then for each phase writes, syncs and prints the phase with its grouped
     * read-back, one second apart.
     */
    @JRubyMethod(name = "phase_control_loop_test", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__31$RUBY$phase_control_loop_test(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject arg, IRubyObject rangeStart, IRubyObject rangeEnd, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // All locals start as nil because block_3 writes slots 4 to 6 by index in this scope.
        Helpers.fillNil(currentScope.getValues(), context.runtime);
        currentScope.setValueZeroDepthZero(arg);
        currentScope.setValueOneDepthZero(rangeStart);
        currentScope.setValueTwoDepthZero(rangeEnd);
        // Slot 3 holds pll = receiver for the syncs and reads in block_3.
        currentScope.setValueThreeDepthZero(script.getCallSite(873).call(context, self, self));
        script.getCallSite(874)
                .call(context, self, self,
                Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                30, script.getEncoding0()), script.getByteList(151), 32),
                currentScope.getValueOneDepthZeroOrNil(context.nil)), script.getByteList(152), 32));
        // dll_loop_control_test("open", start, dirn); a start outside 0..127 raises before the
        // sweep.
        script.getCallSite(875)
                .call(context, self, self, script.getString(context, 129, 32),
                currentScope.getValueOneDepthZeroOrNil(context.nil), currentScope.getValueZeroDepthZeroOrNil(context.nil));
        script.getCallSite(876).call(context, self, self, RubyFixnum.two(context.runtime));
        // Iterates start..stop with block_3 in the shared scope; an empty range (start > stop)
        // still leaves the initial write in place.
        return script.getCallSite(877)
                .callIter(context, self,
                RubyRange.newInclusiveRange(context.runtime, context, currentScope.getValueOneDepthZeroOrNil(context.nil),
                currentScope.getValueTwoDepthZeroOrNil(context.nil)),
                Helpers.createSharedScopeBlock(context, self, 1, script.getBlockCallback3("block_3$RUBY$__for__"),
                false, 2));
    }

    /**
     * One step of phase_control_loop_test; it shares the method's scope.
     */
    public static IRubyObject block_3$RUBY$__for__(corepll script, ThreadContext context, IRubyObject self,
            IRubyObject step, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] values = currentScope.getValues();
        Helpers.processBlockArgument(context.runtime, block);
        values[4] = step;
        // Open-loop write for this phase; a phase outside 0..127 raises and ends the sweep.
        script.getCallSite(878)
                .call(context, self, self, script.getString(context, 129, 32),
                values[4], currentScope.getValueZeroDepthZeroOrNil(context.nil));
        // sync on pll before the read-back.
        script.getCallSite(879).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil));
        // DLL_PHASE_WORD is read, then padded to seven digits and grouped: 9 becomes "000_1001".
        values[5] = script.getCallSite(880)
                .call(context, self,
                script.getCallSite(881).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil)));
        values[6] = script.getCallSite(882)
                .call(context, self, self,
                script.getCallSite(883).call(context, self, self, script.getString(context, 108, 32), values[5]));
        // Prints the phase and the grouped read-back in two 14-wide columns.
        script.getCallSite(884)
                .call(context, self, self, script.getString(context, 163, 32), values[4], values[6]);
        // sleep(1) between steps; its result is the block value.
        return script.getCallSite(885).call(context, self, self, RubyFixnum.one(context.runtime));
    }

    /**
     * Array form; exactly three arguments are accepted.
     */
    public static IRubyObject method__31$RUBY$phase_control_loop_test(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__31$RUBY$phase_control_loop_test(script, context, self, args[0], args[1], args[2],
                block);
    }

    // splits a number of seconds into hours, minutes and seconds and formats them into one string
    @JRubyMethod(name = "time_conversion", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__32$RUBY$time_conversion(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject input, Block block) {
        // sec = input.to_i, so "90" and 90.7 both become 90; min = sec / 60 and hr = min / 60,
        // both integer divisions.
        IRubyObject totalSeconds = script.getCallSite(886).call(context, self, input);
        IRubyObject totalMinutes = script.getCallSite(887)
                .call(context, self, totalSeconds, script.getFixnum(context, 16, 60));
        IRubyObject hours = script.getCallSite(888)
                .call(context, self, totalMinutes, script.getFixnum(context, 16, 60));
        // Builds "<hr>HH:<min % 60>MM:<sec % 60>SS": 3725 gives min 62 and hr 1, hence
        // "1HH:2MM:5SS"; the parts are not zero-padded.
        return Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime,
                60, script.getEncoding0()), hours), script.getByteList(164), 32),
                script.getCallSite(889).call(context, self, totalMinutes, script.getFixnum(context, 16, 60))),
                script.getByteList(165), 32),
                script.getCallSite(890).call(context, self, totalSeconds, script.getFixnum(context, 16, 60))),
                script.getByteList(166), 32);
    }

    /**
     * Array form; exactly one argument is accepted.
     */
    public static IRubyObject method__32$RUBY$time_conversion(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__32$RUBY$time_conversion(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "variables_to_hash", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__33$RUBY$variables_to_hash(corepll script, ThreadContext context,
            IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // h lives in the method's scope so the block can reach it through its parent scope.
        currentScope.setValueZeroDepthZero(RubyHash.newHash(context.runtime));
        // instance_variables.each with block_4, whose scope is created with this method's scope as
        // its parent.
        script.getCallSite(891)
                .callIter(context, self, script.getCallSite(892).call(context, self, self),
                Helpers.createBlock19(context, self,
                script.getBlockBody190(context,
                script.getScope(context, script.getScope(34), "BLOCK,a;s;n;v,0,0,-1", 35),
                "\\=block_4\\%RUBY\\%variables_to_hash:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|ip\\|corepll\\,rb:1264:true:qa")));
        // Returns h after the iteration; an object with no instance variables gives an empty Hash.
        return currentScope.getValueZeroDepthZeroOrNil(context.nil);
    }

    // stores one variable in the hash of the enclosing method, keyed by its name without the leading character
    public static IRubyObject block_4$RUBY$variables_to_hash(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        // a, the instance variable name yielded by each.
        IRubyObject variableName = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject nameString = script.getCallSite(893).call(context, self, variableName);
        // n = s[1..s.length]: for "@nreset", length 7, the range 1..7 reaches past the last
        // character and yields characters 1 to 6, "nreset".
        IRubyObject key = script.getCallSite(894)
                .call(context, self, nameString,
                RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.one(context.runtime),
                script.getCallSite(895).call(context, self, nameString)));
        // v = instance_variable_get(a), the value at this moment.
        IRubyObject value = script.getCallSite(896).call(context, self, self, variableName);
        CallSite storeCall = script.getCallSite(897);
        // h is read from slot 0 of the enclosing method's scope, one level up from the block's own
        // scope.
        IRubyObject hash = currentScope.getNextCapturedScope()
                .getValueZeroDepthZeroOrNil(context.nil);
        // h[n] = v; the block returns v, which each ignores.
        storeCall.call(context, self, hash, key, value);
        return value;
    }

    /**
     * Array form; any argument count other than 0 raises ArgumentError.
     */
    public static IRubyObject method__33$RUBY$variables_to_hash(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__33$RUBY$variables_to_hash(script, context, self, block);
    }

    @JRubyMethod(name = "clean_exit", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__34$RUBY$clean_exit(corepll script, ThreadContext context, IRubyObject self,
            Block block) {
        // Prints "Set temperature back to 25C...", then calls set_temperature(25).
        script.getCallSite(898).call(context, self, self, script.getString(context, 167, 32));
        script.getCallSite(899).call(context, self, self, script.getFixnum9(context, 25));
        // Prints "Powering down board ..." and then calls power_off, whose result is returned.
        script.getCallSite(900).call(context, self, self, script.getString(context, 168, 32));
        return script.getCallSite(901).call(context, self, self);
    }

    /**
     * Array form; any argument count other than 0 raises ArgumentError.
     */
    public static IRubyObject method__34$RUBY$clean_exit(corepll script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__34$RUBY$clean_exit(script, context, self, block);
    }

    /**
     * Array-argument entry for the class body; any argument raises ArgumentError.
     */
    public static IRubyObject class_2$RUBY$CorePll(corepll script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$CorePll(script, context, self, block);
    }

    /**
     * Array-argument entry for the Control body; any argument raises ArgumentError.
     */
    public static IRubyObject module__1$RUBY$Control(corepll script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }

    /**
     * Array-argument entry for the Ascript body; any argument raises ArgumentError.
     */
    public static IRubyObject module__0$RUBY$Ascript(corepll script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }

    /**
     * Runs the whole script in a new root scope. postLoad is called on both the normal and the
     * exception path, so the frame set up by preLoad is removed either way, and the caught
     * Throwable is rethrown unchanged.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // preLoad creates the root scope with no locals; wrap is passed through as given.
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            // __file__ gets no arguments and no block; its result, nil, is what load returns.
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable e) {
            Helpers.postLoad(context);
            throw e;
        }
    }

    /**
     * Runs the script on its own: builds a JRuby runtime whose ARGV is the command-line arguments
     * and loads the script with the top-level self. SbusDevice and ConversionHelpers must resolve
     * in that runtime for the class body to complete.
     */
    public static void main(String[] args) {
        corepll script = new corepll();
        // getResource returns null when the class file is not found under that path, and toString
        // then throws NullPointerException before any Ruby code runs.
        String filename = corepll.class.getClassLoader().getResource("lib/ascript/control/plugins/ip/corepll.class").toString();
        script.setFilename(filename);
        // The config carries the arguments as ARGV and the resource URL as the script file name.
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        // A new runtime per call of main; nothing is shared with any other runtime.
        Ruby ruby = Ruby.newInstance(config);
        // Loads with wrap false, so the modules and class are defined in the runtime's top level.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
