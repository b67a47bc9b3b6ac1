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

    public static IRubyObject method__22$RUBY$dll_refclk_slip(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__22$RUBY$dll_refclk_slip(script, context, self, block);
    }
    @JRubyMethod(name = "power_cycle", frame = true, required = 0, optional = 0,
    rest = false)
    public static IRubyObject method__23$RUBY$power_cycle(corepll script,
            ThreadContext context, IRubyObject self, Block block) {
        script.getCallSite(561).call(context, self, self);
        script.getCallSite(562).call(context, self, self,
                RubyFixnum.one(context.runtime));
        script.getCallSite(563).call(context, self, self);
        script.getCallSite(564).call(context, self, self,
                RubyFixnum.one(context.runtime));
        script.getCallSite(565).call(context, self, self);
        script.getCallSite(566).call(context, self, self,
                script.getFixnum(context, 11, 12));
        return script.getCallSite(567).call(context, self, self,
                script.getFixnum(context, 11, 12));
    }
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
        param = script.getCallSite(568).call(context, self, self);
        script.getCallSite(569).call(context, self, param);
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
        script.getCallSite(603).call(context, self, result,
                script.getSymbol(context, 17, "pdivcnt"),
                script.getCallSite(604).call(context, self,
                script.getCallSite(605).call(context, self, param)));
        script.getCallSite(606).call(context, self, result,
                script.getSymbol(context, 18, "ddivcnt"),
                script.getCallSite(607).call(context, self,
                script.getCallSite(608).call(context, self, param)));
        script.getCallSite(609).call(context, self, result,
                script.getSymbol(context, 19, "pout_disable"),
                script.getCallSite(610).call(context, self,
                script.getCallSite(611).call(context, self, param)));
        script.getCallSite(612).call(context, self, result,
                script.getSymbol(context, 20, "dout_disable"),
                script.getCallSite(613).call(context, self,
                script.getCallSite(614).call(context, self, param)));
        return result;
    }
    public static IRubyObject method__24$RUBY$sbus_pll_param(corepll script,
            ThreadContext context, IRubyObject self, IRubyObject[] args,
            Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__24$RUBY$sbus_pll_param(script, context, self, block);
    }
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
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject arg6 = Helpers.optElementOrNull(args, 0, 0);
        if (arg6 != null) {
            i = arg6;
        } else {
            i = RubyFixnum.one(context.runtime);
        }


        IRubyObject param = script.getCallSite(615).call(context, self, self);
        script.getCallSite(616).call(context, self, param);

        pll_refcnt =
                script.getCallSite(617).call(context, self, self,
                script.getCallSite(618).call(context, self, self,
                script.getString(context, 108, 32),
                script.getCallSite(619).call(context, self,
                script.getCallSite(620).call(context, self, param))));
        dll_refcnt =
                script.getCallSite(621).call(context, self, self,
                script.getCallSite(622).call(context, self, self,
                script.getString(context, 109, 32),
                script.getCallSite(623).call(context, self,
                script.getCallSite(624).call(context, self, param))));
        dll_fbcnt =
                script.getCallSite(625).call(context, self, self,
                script.getString(context, 110, 32),
                script.getCallSite(626).call(context, self,
                script.getCallSite(627).call(context, self, param)));
        script.getCallSite(628).call(context, self, dll_fbcnt,
                script.getFixnum4(context, 6), RubyFixnum.five(context.runtime));
        script.getCallSite(629).call(context, self, dll_fbcnt,
                RubyFixnum.zero(context.runtime), script.getFixnum4(context, 6));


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


        pd =
                script.getCallSite(643).call(context, self,
                script.getCallSite(644).call(context, self, param));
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
        div =
                script.getCallSite(653).call(context, self, self,
                script.getCallSite(654).call(context, self, self,
                script.getString(context, 108, 32),
                script.getCallSite(655).call(context, self,
                script.getCallSite(656).call(context, self, param))));
        n =
                script.getCallSite(657).call(context, self,
                script.getCallSite(658).call(context, self, param));
        pdiv =
                script.getCallSite(659).call(context, self,
                script.getCallSite(660).call(context, self, param));

        if (script.getCallSite(661).call(context, self,
                script.getCallSite(662).call(context, self, i),
                1).isTrue()) {
            script.getCallSite(663).call(context, self, self,
                    script.getString(context, 113, 32));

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
        script.getCallSite(666).call(context, self, self,
                script.getString(context, 125, 32),
                dll_div, dll_mul, pll_refcnt, dll_refcnt, pd, charge_pump,
                loop_bandwith, div, n,
                pdiv);
        return script.getCallSite(667).call(context, self,
                script.getCallSite(668).call(context, self, i),
                1).isTrue() ?
                script.getCallSite(669).call(context, self, self,
                script.getString(context, 113, 32)) :
                nil;
    }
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
        Arity.raiseArgumentError(context.runtime, args, 0, 2);
        IRubyObject arg7 = Helpers.optElementOrNull(args, 0, 0);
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


        param = script.getCallSite(670).call(context, self, self);
        i = RubyFixnum.zero(context.runtime);

        script.getCallSite(671).call(context, self, self,
                script.getString(context, 113, 32));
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
        while (script.getCallSite(725).call(context, self, i, start).isTrue()) {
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
            if (script.getCallSite(719).call(context, self,
                    script.getCallSite(720).call(context, self, finish),
                    1).isTrue()) {
                pdelay =
                        script.getCallSite(721).call(context, self, self);
            } else {
                pdelay = script.getFixnum(context, 12, -999);
            }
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
            script.getCallSite(723).call(context, self, self,
                    RubyFixnum.one(context.runtime));
            i = script.getCallSite(724).call(context, self, i, 1);
        }
        nil = context.nil;
        context.pollThreadEvents();
        return script.getCallSite(726).call(context, self, self,
                script.getString(context, 113, 32));
    }
}
