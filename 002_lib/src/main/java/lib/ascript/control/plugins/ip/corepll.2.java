package lib.ascript.control.plugins.ip;
import org.jruby.RubyClass;
import org.jruby.RubyModule;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class corepll extends AbstractScript {

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(
            corepll scriptObject, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        scriptObject.getCallSite0().call(context, self, self, scriptObject.getString0(context, 32));
        scriptObject.getCallSite1().call(context, self, self, scriptObject.getString1(context, 32));
        scriptObject.getCallSite2().call(context, self, self, scriptObject.getString2(context, 32));
        RubyModule tmpModule1 =
                Helpers.prepareClassNamespace(context, scriptObject.getScope0(), context.nil);
        tmpModule1 = tmpModule1.defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(tmpModule1, scriptObject.getScope1(context, scriptObject.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(scriptObject, context, tmpModule1, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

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
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Control(
            corepll scriptObject, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyClass tmpClass1;
            RubyClass superClass1 = Helpers.prepareSuperClass(context.runtime,
                    (scriptObject.getConstant0(context, scriptObject.getScope2(), "SbusDevice")));
            RubyModule tmpModule1 =
                    Helpers.prepareClassNamespace(context, scriptObject.getScope2(), context.nil);
            tmpClass1 = tmpModule1.defineOrGetClassUnder("CorePll", superClass1);
            context.preCompiledClass(tmpClass1, scriptObject.getScope3(context, scriptObject.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$CorePll(scriptObject, context, tmpClass1, Block.NULL_BLOCK);
            return context.nil;
        }
        finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_2$RUBY$CorePll(
            corepll scriptObject, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope dynamicScope = context.getCurrentScope();
        dynamicScope.getValues();
        dynamicScope = context.getCurrentScope();
        try {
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
            scriptObject
                    .getCallSite4()
                    .call(
                            context,
                            self,
                            self,
                            scriptObject.getConstant2(context, scriptObject.getScope3(), "ConversionHelpers"));
            scriptObject.getCallSite5().call(context, self, self, scriptObject.getSymbol2(context, "mapfile_error"));
            scriptObject.getCallSite6().call(context, self, self, scriptObject.getSymbol3(context, "parent"));
            scriptObject.getCallSite7().call(context, self, self, scriptObject.getSymbol4(context, "start_time"));
            scriptObject.getCallSite8().call(context, self, self, scriptObject.getSymbol5(context, "sbus_ring"));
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
        dynamicScope.setValueZeroDepthZero(arg0);
        dynamicScope.setValueOneDepthZero(arg1);
        dynamicScope.setValueTwoDepthZero(arg2);
        scriptObject
                .getCallSite9()
                .callVarargs(
                        context,
                        self,
                        self, Helpers.getArgValues(context), block);
        result =
                scriptObject.setVariable0(
                        "@parent", self, dynamicScope.getValueZeroDepthZeroOrNil(context.nil));
        result =
                scriptObject.setVariable1(
                        "@addr_base", self, scriptObject.getVariable0(context, "@address", self));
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
        result = scriptObject.setVariable3("@id_map", self, context.nil);
        return result =
                scriptObject.setVariable4(
                        "@sbus_ring", self, dynamicScope.getValueZeroDepthZeroOrNil(context.nil));
    }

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
}
