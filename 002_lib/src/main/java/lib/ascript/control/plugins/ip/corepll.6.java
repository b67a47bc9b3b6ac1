package lib.ascript.control.plugins.ip;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class corepll extends AbstractScript {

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
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject opt$0 = Helpers.optElementOrNull(args, 0, 0);
        if (opt$0 != null) {
            hash$12 = opt$0;
        } else {
            hash$12 = RubyHash.newHash(context.runtime);
        }
        IRubyObject quick_config = script.getCallSite(359).call(context, self, hash$12);
        script.setVariable(75, "@pll", self, script.getCallSite(360).call(context, self, self));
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
        script.setVariable(94, "@freqct_div", self, script.getFixnum3(context, 63));
        script.setVariable(95, "@pllout_divcnt", self, script.getCallSite(372).call(context, self, quick_config));
        script.setVariable(96, "@dllout_divcnt", self, script.getCallSite(373).call(context, self, quick_config));
        script.setVariable(97, "@testmux", self, RubyFixnum.five(context.runtime));
        script.setVariable(98, "@pll_obs_sel", self, RubyFixnum.zero(context.runtime));
        script.setVariable(99, "@dll_obs_sel", self, RubyFixnum.zero(context.runtime));
        script.setVariable(100, "@int_dll_fb_in", self, RubyFixnum.one(context.runtime));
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
            script.setVariable(107, "@pll_clk_mux_sel", self, script.getFixnum4(context, 6));
            script.setVariable(108, "@dll_clk_mux_sel", self, script.getFixnum4(context, 6));
        } else {
            script.getCallSite(383).call(context, self, self, script.getString(context, 102, 32));
        }
        script.setVariable(109, "@snail_cal_en", self, RubyFixnum.zero(context.runtime));
        script.setVariable(110, "@bb_gain", self, RubyFixnum.four(context.runtime));
        script.setVariable(111, "@bb_config", self, RubyFixnum.zero(context.runtime));
        script.setVariable(112, "@int_ctl", self, RubyFixnum.zero(context.runtime));
        script.setVariable(113, "@disable_backdoor", self, RubyFixnum.one(context.runtime));
        script.setVariable(114, "@cdac_override", self, RubyFixnum.zero(context.runtime));
        script.setVariable(115, "@pi_override", self, RubyFixnum.zero(context.runtime));
        script.setVariable(116, "@pll_ctrl", self, script.getFixnum5(context, 1000));
        script.setVariable(117, "@dll_ctrl", self, script.getFixnum6(context, 964));
        script.setVariable(118, "@avg_en", self, RubyFixnum.zero(context.runtime));
        script.setVariable(119, "@pout_load", self, RubyFixnum.zero(context.runtime));
        script.setVariable(120, "@dout_load", self, RubyFixnum.zero(context.runtime));
        script.setVariable(121, "@lbist_active", self, RubyFixnum.zero(context.runtime));
        script.setVariable(122, "@ignore_broadcast", self, RubyFixnum.zero(context.runtime));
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
        script.getCallSite(384).call(context, self, self);
        script.getCallSite(385).call(context, self, self);
        return script.getCallSite(386).call(context, self, self);
    }

    @JRubyMethod(name={"sbus_pll_config"}, frame=true)
    public static IRubyObject method__13$RUBY$sbus_pll_config(corepll script, ThreadContext context, IRubyObject self, Block block) {
        script.setVariable(135, "@pll", self, script.getCallSite(387).call(context, self, self));
        script.setVariable(136, "@sbus_override", self, RubyFixnum.one(context.runtime));
        script.setVariable(137, "@nreset_gate", self, RubyFixnum.one(context.runtime));
        script.setVariable(138, "@dll_enable_gate", self, RubyFixnum.one(context.runtime));
        script.setVariable(139, "@nreset", self, RubyFixnum.one(context.runtime));
        script.setVariable(140, "@pll_enable", self, RubyFixnum.one(context.runtime));
        script.setVariable(141, "@dll_enable", self, RubyFixnum.one(context.runtime));
        script.setVariable(142, "@refclk_bypass", self, RubyFixnum.zero(context.runtime));
        script.setVariable(143, "@pout_disable", self, RubyFixnum.zero(context.runtime));
        script.setVariable(144, "@dout_disable", self, RubyFixnum.zero(context.runtime));
        script.setVariable(145, "@test__dll_mode", self, RubyFixnum.zero(context.runtime));
        script.setVariable(146, "@divN_en", self, RubyFixnum.zero(context.runtime));
        script.setVariable(147, "@divN_ref_bypass", self, RubyFixnum.zero(context.runtime));
        script.setVariable(148, "@pll_refcnt", self, RubyFixnum.one(context.runtime));
        script.setVariable(149, "@dll_refcnt", self, RubyFixnum.one(context.runtime));
        script.setVariable(150, "@dll_fbcnt", self, script.getFixnum8(context, 10));
        script.setVariable(151, "@fbdiv_2or3", self, RubyFixnum.zero(context.runtime));
        script.setVariable(152, "@fbdiv_255", self, script.getFixnum9(context, 25));
        script.setVariable(153, "@divN", self, script.getFixnum3(context, 63));
        script.setVariable(154, "@freqct_div", self, script.getFixnum3(context, 63));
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
        return script.setVariable(188, "@unused_sbus05_31_26", self, RubyFixnum.zero(context.runtime));
    }

    public static IRubyObject method__13$RUBY$sbus_pll_config(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__13$RUBY$sbus_pll_config(script, context, self, block);
    }

    @JRubyMethod(name={"sbus_clk_test_mux"}, required=4, frame=true)
    public static IRubyObject method__14$RUBY$sbus_clk_test_mux(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 4, 4);
        Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject ppm = Helpers.elementOrNil(args, 1, context.nil);
        IRubyObject dpm = Helpers.elementOrNil(args, 2, context.nil);
        script.setVariable(189, "@testmux", self, Helpers.elementOrNil(args, 3, context.nil));
        script.setVariable(190, "@pll_clk_mux_sel", self, ppm);
        script.setVariable(191, "@dll_clk_mux_sel", self, dpm);
        script.getCallSite(388).call(context, self, self, script.getFixnum(context, 10, 21));
        return script.getCallSite(389).call(context, self, self, script.getFixnum(context, 10, 21));
    }
}
