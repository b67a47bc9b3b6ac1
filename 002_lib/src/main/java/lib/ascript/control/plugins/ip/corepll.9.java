package lib.ascript.control.plugins.ip;
import org.jruby.RubyFixnum;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.runtime.Block;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class corepll extends AbstractScript {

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
        var$loop = script.getCallSite(727).call(context, self, self);
        if ((script.getCallSite(728).call(context, self, script.getCallSite(729).call(context, self, var$mode), script.getString(context, 129, 32))).isTrue()) {
            IRubyObject rescue_check = script.getCallSite(730).call(context, self, var$start, 0L);
            if ((rescue_check).isTrue()) {
            } else {
                IRubyObject result_check = script.getCallSite(731).call(context, self, var$start, 127L);
              rescue_check = (result_check).isTrue() ? RubyFixnum.one(context.runtime) : context.nil;
            }
            if ((rescue_check).isTrue()) {
                script.getCallSite(732).call(context, self, self, script.getConstant5(context, script.getScope(28), "ArgumentError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(130), 32), var$start), script.getByteList(131), 32));
            } else {
            }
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
            script.getCallSite(736).call(context, self, self, script.getString(context, 134, 32));
            script.getCallSite(737).call(context, self, script.getCallSite(738).call(context, self, var$loop), RubyFixnum.one(context.runtime));
            script.getCallSite(739).call(context, self, var$loop);
            var$reg1 = script.getCallSite(740).call(context, self, self, script.getString(context, 108, 32), var$start);
            var$reg2 = script.getCallSite(741).call(context, self, self, script.getString(context, 109, 32), var$end);
            var$mask = script.getCallSite(742).call(context, self, script.getString(context, 135, 32), script.getCallSite(743).call(context, self, var$reg1));
            var$data = script.getCallSite(744).call(context, self, self, var$mask);
            script.getCallSite(745).call(context, self, script.getCallSite(746).call(context, self, var$loop), var$data);
            script.getCallSite(747).call(context, self, var$loop);
            script.getCallSite(748).call(context, self, var$loop);
            var$mask = script.getCallSite(749).call(context, self, script.getString(context, 136, 32), script.getCallSite(750).call(context, self, var$reg1));
            var$data = script.getCallSite(751).call(context, self, self, var$mask);
            script.getCallSite(752).call(context, self, script.getCallSite(753).call(context, self, var$loop), var$data);
            script.getCallSite(754).call(context, self, var$loop);
            var$mask = script.getCallSite(755).call(context, self, script.getString(context, 137, 32), script.getCallSite(756).call(context, self, var$reg2));
            var$data = script.getCallSite(757).call(context, self, self, var$mask);
            script.getCallSite(758).call(context, self, script.getCallSite(759).call(context, self, var$loop), var$data);
            script.getCallSite(760).call(context, self, var$loop);
        } else {
            if ((script.getCallSite(761).call(context, self, script.getCallSite(762).call(context, self, var$mode), script.getString(context, 138, 32))).isTrue()) {
                IRubyObject rescue_check = script.getCallSite(763).call(context, self, var$start, 0L);
                if ((rescue_check).isTrue()) {
                } else {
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
                    IRubyObject result_check = script.getCallSite(767).call(context, self, var$end, 63L);
                  rescue_check = (result_check).isTrue() ? RubyFixnum.one(context.runtime) : context.nil;
                }
                if ((rescue_check).isTrue()) {
                    script.getCallSite(768).call(context, self, self, script.getConstant8(context, script.getScope(28), "ArgumentError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(141), 32), var$end), script.getByteList(142), 32));
                } else {
                }
                script.getCallSite(769).call(context, self, self, script.getString(context, 143, 32));
                script.getCallSite(770).call(context, self, script.getCallSite(771).call(context, self, var$loop), RubyFixnum.zero(context.runtime));
                script.getCallSite(772).call(context, self, var$loop);
                var$reg1 = script.getCallSite(773).call(context, self, self, script.getString(context, 144, 32), var$start);
                var$reg2 = script.getCallSite(774).call(context, self, self, script.getString(context, 112, 32), var$end);
                var$mask = script.getCallSite(775).call(context, self, script.getCallSite(776).call(context, self, var$reg2), script.getCallSite(777).call(context, self, var$reg1));
                var$data = script.getCallSite(778).call(context, self, self, var$mask);
                script.getCallSite(779).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList(145), 32), var$mask), script.getByteList(146), 32), var$data));
                script.getCallSite(780).call(context, self, script.getCallSite(781).call(context, self, var$loop), var$data);
                script.getCallSite(782).call(context, self, var$loop);
            } else {
            }
        }
        return script.getCallSite(783).call(context, self, self);
    }

    public static IRubyObject method__27$RUBY$sbus_pll_loop_control(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__27$RUBY$sbus_pll_loop_control(script, context, self, args[0], args[1], args[2], block);
    }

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
        var$loop = script.getCallSite(784).call(context, self, self);
        if ((script.getCallSite(785).call(context, self, script.getCallSite(786).call(context, self, var$mode), script.getString(context, 129, 32))).isTrue()) {
            IRubyObject one = RubyFixnum.one(context.runtime);
            IRubyObject rescue_check = script.getCallSite(787).call(context, self, var$start, 0L);
            if ((rescue_check).isTrue()) {
            } else {
                IRubyObject result_check = script.getCallSite(788).call(context, self, var$start, 127L);
              rescue_check = (result_check).isTrue() ? one : context.nil;
            }
            if ((rescue_check).isTrue()) {
                script.getCallSite(789).call(context, self, self, script.getConstant9(context, script.getScope(29), "ArgumentError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(147), 32), var$start), script.getByteList(131), 32));
            } else {
            }
            script.getCallSite(790).call(context, self, script.getCallSite(791).call(context, self, var$loop), RubyFixnum.one(context.runtime));
            script.getCallSite(792).call(context, self, var$loop);
            var$reg1 = script.getCallSite(793).call(context, self, self, script.getString(context, 108, 32), var$start);
            var$reg2 = script.getCallSite(794).call(context, self, script.getCallSite(795).call(context, self, script.getCallSite(796).call(context, self, script.getString(context, 148, 32), script.getCallSite(797).call(context, self, one)), script.getCallSite(798).call(context, self, var$end)), script.getCallSite(799).call(context, self, var$reg1));
            var$data = script.getCallSite(800).call(context, self, self, var$reg2);
            script.getCallSite(801).call(context, self, script.getCallSite(802).call(context, self, var$loop), var$data);
            var$reg2 = script.getCallSite(803).call(context, self, var$loop);
        } else {
            if ((script.getCallSite(804).call(context, self, script.getCallSite(805).call(context, self, var$mode), script.getString(context, 138, 32))).isTrue()) {
                IRubyObject rescue_check = script.getCallSite(806).call(context, self, var$start, 0L);
                if ((rescue_check).isTrue()) {
                } else {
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
                    IRubyObject result_check = script.getCallSite(810).call(context, self, var$end, 63L);
                  rescue_check = (result_check).isTrue() ? RubyFixnum.one(context.runtime) : context.nil;
                }
                if ((rescue_check).isTrue()) {
                    script.getCallSite(811).call(context, self, self, script.getConstant(context, script.getScope(29), "ArgumentError", 11), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(150), 32), var$end), script.getByteList(142), 32));
                } else {
                }
                script.getCallSite(812).call(context, self, self, script.getString(context, 143, 32));
                script.getCallSite(813).call(context, self, script.getCallSite(814).call(context, self, var$loop), RubyFixnum.zero(context.runtime));
                script.getCallSite(815).call(context, self, var$loop);
                var$reg1 = script.getCallSite(816).call(context, self, self, script.getString(context, 112, 32), var$start);
                var$reg2 = script.getCallSite(817).call(context, self, self, script.getString(context, 112, 32), var$end);
                var$reg2 = script.getCallSite(818).call(context, self, script.getCallSite(819).call(context, self, var$reg2), script.getCallSite(820).call(context, self, var$reg1));
                var$data = script.getCallSite(821).call(context, self, self, var$reg2);
                script.getCallSite(822).call(context, self, script.getCallSite(823).call(context, self, var$loop), var$data);
                var$reg2 = script.getCallSite(824).call(context, self, var$loop);
            } else {
                var$reg2 = context.nil;
            }
        }
        return var$reg2;
    }

    public static IRubyObject method__28$RUBY$dll_loop_control(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__28$RUBY$dll_loop_control(script, context, self, args[0], args[1], args[2], block);
    }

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
        if ((script.getCallSite(826).call(context, self, script.getCallSite(827).call(context, self, var$mode), script.getString(context, 129, 32))).isTrue()) {
            IRubyObject one = RubyFixnum.one(context.runtime);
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
            script.getCallSite(831).call(context, self, script.getCallSite(832).call(context, self, var$loop), RubyFixnum.one(context.runtime));
            script.getCallSite(833).call(context, self, var$loop);
            var$reg1 = script.getCallSite(834).call(context, self, self, script.getString(context, 108, 32), var$start);
            var$reg2 = script.getCallSite(835).call(context, self, script.getCallSite(836).call(context, self, script.getCallSite(837).call(context, self, script.getString(context, 148, 32), script.getCallSite(838).call(context, self, one)), script.getCallSite(839).call(context, self, var$end)), script.getCallSite(840).call(context, self, var$reg1));
            var$data = script.getCallSite(841).call(context, self, self, var$reg2);
            script.getCallSite(842).call(context, self, script.getCallSite(843).call(context, self, var$loop), var$data);
            var$reg2 = script.getCallSite(844).call(context, self, var$loop);
        } else {
            var$reg2 = context.nil;
        }
        return var$reg2;
    }

    public static IRubyObject method__29$RUBY$dll_loop_control_test(corepll script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__29$RUBY$dll_loop_control_test(script, context, self, args[0], args[1], args[2], block);
    }
}
