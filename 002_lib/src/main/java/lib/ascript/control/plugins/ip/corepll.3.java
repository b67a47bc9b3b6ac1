package lib.ascript.control.plugins.ip;
import org.jruby.RubyFixnum;
import org.jruby.RubyRange;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class corepll extends AbstractScript {

    @JRubyMethod(name = "get_corepll_type", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$get_corepll_type(corepll self, ThreadContext context, IRubyObject receiver, Block block) {
        IRubyObject id = self.getCallSite(12).call(context, receiver, receiver, self.getCallSite(13).call(context, receiver, receiver), self.getFixnum0(context, 254));

        IRubyObject type = self.getCallSite(14).call(context, receiver, self.getVariable1(context, "@id_map", receiver), id);
        if (self.getCallSite(15).call(context, receiver, type).isTrue()) {
            // Raise MapfileError with a message naming the unmapped id
            self.getCallSite(16).call(context, receiver, receiver,
                self.getConstant3(context, self.getScope5(), "MapfileError"),
                Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
                    RubyString.newStringLight(context.runtime, 30, self.getEncoding0()), self.getByteList4(), 32), id),
                    self.getByteList5(), 32));
        }

        return type;
    }

    public static IRubyObject method__4$RUBY$get_corepll_type(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$get_corepll_type(self, context, receiver, block);
    }

    @JRubyMethod(name = "get_address", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$get_address(corepll self, ThreadContext context, IRubyObject receiver, Block block) {
        return self.getCallSite(17).call(context, receiver,
            self.getCallSite(18).call(context, receiver, receiver),
            self.getCallSite(19).call(context, receiver, receiver));
    }

    public static IRubyObject method__5$RUBY$get_address(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$get_address(self, context, receiver, block);
    }

    @JRubyMethod(name = "sbus_pll_jitter_check", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$sbus_pll_jitter_check(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject timeout, Block block) {
        final DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(timeout);
        currentScope.setValueOneDepthZero(RubyFixnum.one(context.runtime));

        self.getCallSite(20).call(
                context, receiver, receiver,
                new IRubyObject[]{
                self.getString6(context, 32), self.getString7(context, 32), self.getString8(context, 32), self.getString9(context, 32),
                self.getString(context, 10, 32), self.getString(context, 11, 32), self.getString(context, 12, 32),
                self.getString(context, 13, 32), self.getString(context, 14, 32), self.getString(context, 15, 32),
                self.getString(context, 16, 32), self.getString(context, 17, 32), self.getString(context, 18, 32),
                self.getString(context, 19, 32), self.getString(context, 20, 32), self.getString(context, 21, 32)});

        return self.getCallSite(21).callIter(
                context, receiver,
                RubyRange.newInclusiveRange(context.runtime, context, currentScope.getValueOneDepthZeroOrNil(context.nil), currentScope.getValueZeroDepthZeroOrNil(context.nil)),
                Helpers.createSharedScopeBlock(context, receiver, 1, self.getBlockCallback0("block_0$RUBY$__for__"), false, 2));
    }

    public static IRubyObject block_0$RUBY$__for__(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject value, Block block) {
        final DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        currentScope.setValueTwoDepthZero(value);

        self.getCallSite(22).call(context, receiver, receiver);
        self.getCallSite(23).call(context, receiver, receiver, RubyFixnum.one(context.runtime));
        self.getCallSite(24).call(context, receiver, self.getVariable2(context, "@a_91304a", receiver));
        currentScope.setValueThreeDepthZero(self.getFixnum1(context, 11));
        self.getCallSite(25).call(context, receiver, receiver);
        self.getCallSite(26).call(context, receiver, receiver, RubyFixnum.one(context.runtime));
        self.getCallSite(27).call(context, receiver, receiver, currentScope.getValueThreeDepthZeroOrNil(context.nil));
        self.getCallSite(28).call(context, receiver, receiver, currentScope.getValueThreeDepthZeroOrNil(context.nil));
        self.getCallSite(29).call(context, receiver, receiver, currentScope.getValueThreeDepthZeroOrNil(context.nil));
        self.getCallSite(30).call(context, receiver, receiver, currentScope.getValueThreeDepthZeroOrNil(context.nil));
        self.getCallSite(31).call(context, receiver, receiver, currentScope.getValueThreeDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime));
        self.getCallSite(32).call(context, receiver, receiver, RubyFixnum.one(context.runtime));
        self.getCallSite(33).call(context, receiver, self.getVariable3(context, "@a_91304a", receiver));
        self.getCallSite(34).call(context, receiver, receiver, RubyFixnum.two(context.runtime));
        self.getCallSite(35).call(context, receiver, self.getVariable4(context, "@a_91304a", receiver));
        self.getCallSite(36).call(context, receiver, receiver, RubyFixnum.two(context.runtime));
        self.getCallSite(37).call(context, receiver, receiver);
        return self.getCallSite(38).call(context, receiver, receiver, RubyFixnum.two(context.runtime));
    }

    public static IRubyObject method__6$RUBY$sbus_pll_jitter_check(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__6$RUBY$sbus_pll_jitter_check(self, context, receiver, args[0], block);
    }

    @JRubyMethod(name = "bin2code", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$bin2code(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject bin, Block block) {
        final DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] preArr = currentScope.getValues();
        Helpers.fillNil(preArr, context.runtime);
        currentScope.setValueZeroDepthZero(bin);
        currentScope.setValueOneDepthZero(self.getCallSite(39).call(context, receiver, self.getConstant4(context, self.getScope8(), "Array")));
        currentScope.setValueTwoDepthZero(self.getCallSite(40).call(context, receiver, currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        currentScope.setValueThreeDepthZero(self.getCallSite(41).call(context, receiver,
            self.getCallSite(42).call(context, receiver,
                self.getCallSite(43).call(context, receiver,
                    self.getCallSite(44).call(context, receiver, currentScope.getValueZeroDepthZeroOrNil(context.nil))),
                RubyFixnum.four(context.runtime)),
            1L));
        preArr[4] = self.getCallSite(45).call(context, receiver,
            self.getCallSite(46).call(context, receiver,
                self.getCallSite(47).call(context, receiver, currentScope.getValueZeroDepthZeroOrNil(context.nil))),
            RubyFixnum.four(context.runtime));
        self.getCallSite(48).callIter(
                context, receiver,
                RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.one(context.runtime),
                    self.getCallSite(49).call(context, receiver,
                        currentScope.getValueThreeDepthZeroOrNil(context.nil), 1L)),
                Helpers.createSharedScopeBlock(context, receiver, 1,
                    self.getBlockCallback1("block_1$RUBY$__for__"), false, 2));
        if (self.getCallSite(55).call(context, receiver, preArr[4], RubyFixnum.zero(context.runtime)).isTrue()) {
            preArr[7] = self.getCallSite(56).call(context, receiver, currentScope.getValueTwoDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime), preArr[4]);
            self.getCallSite(57).call(context, receiver, currentScope.getValueOneDepthZeroOrNil(context.nil), preArr[7]);
        }
        return self.getCallSite(58).call(context, receiver, self.getCallSite(59).call(context, receiver, currentScope.getValueOneDepthZeroOrNil(context.nil)), self.getString(context, 22, 32));
    }

    public static IRubyObject block_1$RUBY$__for__(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject value, Block block) {
        final DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] preArr = currentScope.getValues();
        Helpers.processBlockArgument(context.runtime, block);
        preArr[5] = value;

        preArr[6] = self.getCallSite(50).call(context, receiver,
            self.getCallSite(51).call(context, receiver, currentScope.getValueTwoDepthZeroOrNil(context.nil)),
            self.getCallSite(52).call(context, receiver, RubyFixnum.four(context.runtime), preArr[5]));
        preArr[7] = self.getCallSite(53).call(context, receiver, currentScope.getValueTwoDepthZeroOrNil(context.nil), preArr[6], RubyFixnum.four(context.runtime));
        return self.getCallSite(54).call(context, receiver, currentScope.getValueOneDepthZeroOrNil(context.nil), preArr[7]);
    }

    public static IRubyObject method__7$RUBY$bin2code(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__7$RUBY$bin2code(self, context, receiver, args[0], block);
    }

    @JRubyMethod(name = "set_clkobs", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$set_clkobs(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject clk, IRubyObject div, Block block) {
        IRubyObject buf = null;

        buf = self.getCallSite(60).call(context, receiver,
            self.getCallSite(61).call(context, receiver, receiver));
        self.getCallSite(62).call(context, receiver,
            self.getCallSite(63).call(context, receiver, buf),
            RubyFixnum.zero(context.runtime));
        self.getCallSite(64).call(context, receiver,
            self.getCallSite(65).call(context, receiver, buf),
            clk);
        self.getCallSite(66).call(context, receiver,
            self.getCallSite(67).call(context, receiver, buf),
            div);

        return self.getCallSite(68).call(context, receiver, buf);
    }

    public static IRubyObject method__8$RUBY$set_clkobs(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__8$RUBY$set_clkobs(self, context, receiver, args[0], args[1], block);
    }

    @JRubyMethod(name = "set_tap", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$set_tap(corepll self, ThreadContext context, IRubyObject receiver, Block block) {
        IRubyObject m = null;

        m = self.getCallSite(69).call(context, receiver,
            self.getCallSite(70).call(context, receiver, receiver));
        self.getCallSite(71).call(context, receiver,
            self.getCallSite(72).call(context, receiver, m),
            RubyFixnum.one(context.runtime));

        self.getCallSite(73).call(context, receiver,
            self.getCallSite(74).call(context, receiver, m),
            RubyFixnum.one(context.runtime));

        self.getCallSite(75).call(context, receiver,
            self.getCallSite(76).call(context, receiver, m),
            RubyFixnum.one(context.runtime));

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

        IRubyObject sda2 = RubyFixnum.zero(context.runtime);
        IRubyObject scl2 = RubyFixnum.zero(context.runtime);
        self.getCallSite(91).call(context, receiver,
            self.getCallSite(92).call(context, receiver, m),
            sda2);
        self.getCallSite(93).call(context, receiver,
            self.getCallSite(94).call(context, receiver, m),
            scl2);

        IRubyObject sda3 = RubyFixnum.zero(context.runtime);
        IRubyObject scl3 = RubyFixnum.zero(context.runtime);
        self.getCallSite(95).call(context, receiver,
            self.getCallSite(96).call(context, receiver, m),
            sda3);
        self.getCallSite(97).call(context, receiver,
            self.getCallSite(98).call(context, receiver, m),
            scl3);

        self.getCallSite(99).call(context, receiver,
            self.getCallSite(100).call(context, receiver, m),
            RubyFixnum.one(context.runtime));
        self.getCallSite(101).call(context, receiver,
            self.getCallSite(102).call(context, receiver, m),
            RubyFixnum.zero(context.runtime));
        self.getCallSite(103).call(context, receiver,
            self.getCallSite(104).call(context, receiver, m),
            RubyFixnum.one(context.runtime));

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
        self.getCallSite(133).call(context, receiver,
            self.getCallSite(134).call(context, receiver, m),
            RubyFixnum.zero(context.runtime));
        self.getCallSite(135).call(context, receiver,
            self.getCallSite(136).call(context, receiver, m),
            RubyFixnum.zero(context.runtime));

        return self.getCallSite(137).call(context, receiver, m);
    }

    public static IRubyObject method__9$RUBY$set_tap(corepll self, ThreadContext context, IRubyObject receiver, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__9$RUBY$set_tap(self, context, receiver, block);
    }
}
