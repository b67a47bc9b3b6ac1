package lib.ascript.control.plugins.ip;
import org.jruby.RubyFixnum;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/*
 * Ruby-facing methods that read, update, write, reset and set the SBUS
 * register values of the PLL block.
 */
public class corepll extends AbstractScript {

    @JRubyMethod(name = "sbus_pll_update", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__15$RUBY$sbus_pll_update(corepll script, ThreadContext context, IRubyObject self, Block block){ IRubyObject nil = context.nil;
        IRubyObject sbus = script.getCallSite(390).call(context, self, self);
        script.getCallSite(391).call(context, self, script.getCallSite(392).call(context, self, sbus), script.getVariable(context, 75, "@nreset", self));
        script.getCallSite(393).call(context, self, script.getCallSite(394).call(context, self, sbus), script.getVariable(context, 76, "@pll_enable", self));
        script.getCallSite(395).call(context, self, script.getCallSite(396).call(context, self, sbus), script.getVariable(context, 77, "@dll_enable", self));
        script.getCallSite(397).call(context, self, script.getCallSite(398).call(context, self, sbus), script.getVariable(context, 78, "@refclk_bypass", self));
        script.getCallSite(399).call(context, self, script.getCallSite(400).call(context, self, sbus), script.getVariable(context, 79, "@test__dll_mode", self));
        script.getCallSite(401).call(context, self, script.getCallSite(402).call(context, self, sbus), script.getVariable(context, 80, "@testmux", self));
        script.getCallSite(403).call(context, self, script.getCallSite(404).call(context, self, sbus), script.getVariable(context, 81, "@divN_en", self));
        script.getCallSite(405).call(context, self, script.getCallSite(406).call(context, self, sbus), script.getVariable(context, 82, "@divN", self));
        script.getCallSite(407).call(context, self, script.getCallSite(408).call(context, self, sbus), script.getVariable(context, 83, "@snail_cal_en", self));
        script.getCallSite(409).call(context, self, script.getCallSite(410).call(context, self, sbus), script.getVariable(context, 84, "@divN_ref_bypass", self));
        script.getCallSite(411).call(context, self, script.getCallSite(412).call(context, self, sbus), script.getVariable(context, 85, "@lbist_active", self));
        script.getCallSite(413).call(context, self, script.getCallSite(414).call(context, self, sbus), script.getVariable(context, 86, "@ignore_broadcast", self));
        script.getCallSite(415).call(context, self, script.getCallSite(416).call(context, self, sbus), script.getVariable(context, 87, "@group_broadcast_addr", self));
        script.getCallSite(417).call(context, self, script.getCallSite(418).call(context, self, sbus), script.getVariable(context, 88, "@spare", self));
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
        script.getCallSite(467).call(context, self, script.getCallSite(468).call(context, self, sbus), script.getVariable(context, 113, "@pout_load", self));
        script.getCallSite(469).call(context, self, script.getCallSite(470).call(context, self, sbus), script.getVariable(context, 114, "@dout_load", self));
        script.getCallSite(471).call(context, self, script.getCallSite(472).call(context, self, sbus), script.getVariable(context, 115, "@pllout_divcnt", self));
        script.getCallSite(473).call(context, self, script.getCallSite(474).call(context, self, sbus), script.getVariable(context, 116, "@dllout_divcnt", self));
        script.getCallSite(475).call(context, self, script.getCallSite(476).call(context, self, sbus), script.getVariable(context, 117, "@unused_sbus04_17_14", self));
        script.getCallSite(477).call(context, self, script.getCallSite(478).call(context, self, sbus), script.getVariable(context, 118, "@pout_disable", self));
        script.getCallSite(479).call(context, self, script.getCallSite(480).call(context, self, sbus), script.getVariable(context, 119, "@dout_disable", self));
        script.getCallSite(481).call(context, self, script.getCallSite(482).call(context, self, sbus), script.getVariable(context, 120, "@unused_sbus04_31_26", self));
        script.getCallSite(483).call(context, self, script.getCallSite(484).call(context, self, sbus), script.getVariable(context, 121, "@cdac_override", self));
        script.getCallSite(485).call(context, self, script.getCallSite(486).call(context, self, sbus), script.getVariable(context, 122, "@pll_ctrl", self));
        script.getCallSite(487).call(context, self, script.getCallSite(488).call(context, self, sbus), script.getVariable(context, 123, "@pi_override", self));
        script.getCallSite(489).call(context, self, script.getCallSite(490).call(context, self, sbus), script.getVariable(context, 124, "@dll_ctrl", self));
        script.getCallSite(491).call(context, self, script.getCallSite(492).call(context, self, sbus), script.getVariable(context, 125, "@avg_en", self));
        return script.getCallSite(493).call(context, self, script.getCallSite(494).call(context, self, sbus), script.getVariable(context, 126, "@unused_sbus05_31_26", self));
    }

    public static IRubyObject method__15$RUBY$sbus_pll_update(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block){
        Helpers.checkArgumentCount(context, args, 0);
        return method__15$RUBY$sbus_pll_update(script, context, self, block);
    }

    @JRubyMethod(name = "sbus_pll_output_load", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__16$RUBY$sbus_pll_output_load(corepll script, ThreadContext context, IRubyObject self, Block block){ IRubyObject nil = context.nil;
        IRubyObject sbus = script.getCallSite(495).call(context, self, self);
        script.getCallSite(496).call(context, self, script.getCallSite(497).call(context, self, sbus), RubyFixnum.zero(context.runtime));
        script.getCallSite(498).call(context, self, script.getCallSite(499).call(context, self, sbus), RubyFixnum.zero(context.runtime));
        script.getCallSite(500).call(context, self, sbus);
        script.getCallSite(501).call(context, self, self, RubyFixnum.one(context.runtime));
        script.getCallSite(502).call(context, self, script.getCallSite(503).call(context, self, sbus), RubyFixnum.one(context.runtime));
        script.getCallSite(504).call(context, self, script.getCallSite(505).call(context, self, sbus), RubyFixnum.one(context.runtime));
        return script.getCallSite(506).call(context, self, sbus);
    }

    public static IRubyObject method__16$RUBY$sbus_pll_output_load(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block){
        Helpers.checkArgumentCount(context, args, 0);
        return method__16$RUBY$sbus_pll_output_load(script, context, self, block);
    }

    @JRubyMethod(name = "do_all", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__17$RUBY$do_all(corepll script, ThreadContext context, IRubyObject self, Block block){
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
        return script.getCallSite(521).call(context, self, self);
    }

    public static IRubyObject method__17$RUBY$do_all(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block){
        Helpers.checkArgumentCount(context, args, 0);
        return method__17$RUBY$do_all(script, context, self, block);
    }

    @JRubyMethod(name = "sbus_pll_write", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__18$RUBY$sbus_pll_write(corepll script, ThreadContext context, IRubyObject self, Block block){ IRubyObject nil = context.nil;
        IRubyObject sbus = script.getCallSite(522).call(context, self, self);
        script.getCallSite(523).call(context, self, script.getCallSite(524).call(context, self, sbus), RubyFixnum.one(context.runtime));
        return script.getCallSite(525).call(context, self, sbus);
    }

    public static IRubyObject method__18$RUBY$sbus_pll_write(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block){
        Helpers.checkArgumentCount(context, args, 0);
        return method__18$RUBY$sbus_pll_write(script, context, self, block);
    }

    @JRubyMethod(name = "sbus_pll_set", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__19$RUBY$sbus_pll_set(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block){ IRubyObject nil = context.nil;
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject optArg = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject value;
        if (optArg != null) {value = optArg; } else {value = RubyFixnum.zero(context.runtime);}
        script.getCallSite(526).call(context, self, self);
        script.getCallSite(527).call(context, self, self);
        script.getCallSite(528).call(context, self, self);
        if(script.getCallSite(529).call(context, self, script.getCallSite(530).call(context, self, value), 1L).isTrue()) {
        script.getCallSite(531).call(context, self, self);
        }
        script.getCallSite(532).call(context, self, self, RubyFixnum.one(context.runtime));
        script.getCallSite(533).call(context, self, self);
        return script.getCallSite(534).call(context, self, self);
    }

    @JRubyMethod(name = "sbus_output_set", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__20$RUBY$sbus_output_set(corepll script, ThreadContext context, IRubyObject self, IRubyObject arg0, IRubyObject arg1, IRubyObject arg2, Block block){
        IRubyObject index = arg0;
        IRubyObject poutDisable = arg1;
        IRubyObject doutDisable = arg2;
        script.setVariable(192, "@pout_disable", self, poutDisable);
        script.setVariable(193, "@dout_disable", self, doutDisable);
        script.getCallSite(535).call(context, self, self, index);
        return script.getCallSite(536).call(context, self, self, index);
    }

    public static IRubyObject method__20$RUBY$sbus_output_set(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block){
        Helpers.checkArgumentCount(context, args, 3);
        return method__20$RUBY$sbus_output_set(script, context, self, args[0], args[1], args[2], block);
    }

    @JRubyMethod(name = "sbus_pll_reset", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__21$RUBY$sbus_pll_reset(corepll script, ThreadContext context, IRubyObject self, Block block){ IRubyObject nil = context.nil;
        IRubyObject sbus = script.getCallSite(537).call(context, self, self);
        script.getCallSite(538).call(context, self, script.getCallSite(539).call(context, self, sbus), RubyFixnum.zero(context.runtime));
        script.getCallSite(540).call(context, self, sbus);
        script.getCallSite(541).call(context, self, self, RubyFixnum.one(context.runtime));
        script.getCallSite(542).call(context, self, script.getCallSite(543).call(context, self, sbus), RubyFixnum.one(context.runtime));
        return script.getCallSite(544).call(context, self, sbus);
    }

    public static IRubyObject method__21$RUBY$sbus_pll_reset(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block){
        Helpers.checkArgumentCount(context, args, 0);
        return method__21$RUBY$sbus_pll_reset(script, context, self, block);
    }

    @JRubyMethod(name = "dll_refclk_slip", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__22$RUBY$dll_refclk_slip(corepll script, ThreadContext context, IRubyObject self, Block block){ IRubyObject nil = context.nil;
        IRubyObject sbus = script.getCallSite(545).call(context, self, self);
        IRubyObject count = script.getCallSite(546).call(context, self, script.getCallSite(547).call(context, self, sbus));
        script.getCallSite(548).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(103), 32), count));
        // A read-back value of 0 is switched to 4 and 4 back to 0; any other value only gets a message
        if(script.getCallSite(549).call(context, self, script.getCallSite(550).call(context, self, count), 0L).isTrue()) {
        script.getCallSite(551).call(context, self, self, script.getString(context, 104, 32));
        script.getCallSite(552).call(context, self, script.getCallSite(553).call(context, self, sbus), RubyFixnum.four(context.runtime));
        } else {
        if(script.getCallSite(554).call(context, self, script.getCallSite(555).call(context, self, count), 4L).isTrue()) {
        script.getCallSite(556).call(context, self, self, script.getString(context, 105, 32));
        script.getCallSite(557).call(context, self, script.getCallSite(558).call(context, self, sbus), RubyFixnum.zero(context.runtime));
        } else {
        script.getCallSite(559).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(106), 32), count), script.getByteList(107), 32));
        }}
        return script.getCallSite(560).call(context, self, sbus);
    }

}
