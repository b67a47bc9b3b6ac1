package lib.ascript.control.plugins.ip;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.runtime.Block;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class corepll extends AbstractScript {

    // Prints each SBUS register field with its current instance variable value.
    @JRubyMethod(name = "sbus_pll_readback_print", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$sbus_pll_readback_print(corepll script, ThreadContext context, IRubyObject self, Block block) {
        
script.getCallSite(280).call(context, self, self, script.getString(context, 23, 32));
        
script.getCallSite(281).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(24), 32), script.getVariable5(context, "@sbus_override", self)));
        
script.getCallSite(282).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(25), 32), script.getVariable6(context, "@nreset", self)));
        
script.getCallSite(283).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(26), 32), script.getVariable7(context, "@pll_enable", self)));
        
script.getCallSite(284).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(27), 32), script.getVariable8(context, "@dll_enable", self)));
        
script.getCallSite(285).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(28), 32), script.getVariable9(context, "@refclk_bypass", self)));
        
script.getCallSite(286).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(29), 32), script.getVariable(context, 10, "@test__dll_mode", self)));
        
script.getCallSite(287).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(30), 32), script.getVariable(context, 11, "@testmux_sel", self)));
        
script.getCallSite(288).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(31), 32), script.getVariable(context, 12, "@div_en", self)));
        
script.getCallSite(289).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(32), 32), script.getVariable(context, 13, "@divn_prog", self)));
        
script.getCallSite(290).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(33), 32), script.getVariable(context, 14, "@snail_cal_en", self)));
        
script.getCallSite(291).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(34), 32), script.getVariable(context, 15, "@divn_ref_bypass", self)));
        
script.getCallSite(292).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(35), 32), script.getVariable(context, 16, "@lbist_active", self)));
        
script.getCallSite(293).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(36), 32), script.getVariable(context, 17, "@ignore_broadcast", self)));
        
script.getCallSite(294).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(37), 32), script.getVariable(context, 18, "@group_broadcast_address", self)));
        
script.getCallSite(295).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(38), 32), script.getVariable(context, 19, "@rev_idcode", self)));
        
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
        
return script.getCallSite(358).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(101), 32), script.getVariable(context, 74, "@idcode", self)));
    }
}
