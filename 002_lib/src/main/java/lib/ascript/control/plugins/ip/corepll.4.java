package lib.ascript.control.plugins.ip;

import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.runtime.Block;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class corepll extends AbstractScript {

    /**
     * Reads the PLL sbus registers and stores each decoded field in its instance variable.
     */
    @JRubyMethod(name = "sbus_pll_readback", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$sbus_pll_readback(corepll script, ThreadContext context,
            IRubyObject self, Block block) {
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
        script.setVariable(18, "@group_broadcast_address", self,
                script.getCallSite(165)
                .call(context, self, script.getCallSite(166).call(context, self, regs)));
        script.setVariable(19, "@rev_idcode", self,
                script.getCallSite(167)
                .call(context, self, script.getCallSite(168).call(context, self, regs)));
        script.setVariable(20, "@spare", self,
                script.getCallSite(169)
                .call(context, self, script.getCallSite(170).call(context, self, regs)));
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
        return script.getCallSite(279).call(context, self, self);
    }

    public static IRubyObject method__10$RUBY$sbus_pll_readback(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__10$RUBY$sbus_pll_readback(script, context, self, block);
    }
}
