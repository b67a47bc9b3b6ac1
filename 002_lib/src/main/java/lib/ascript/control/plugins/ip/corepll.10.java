package lib.ascript.control.plugins.ip;

import org.jruby.Ruby;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyRange;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class corepll extends AbstractScript {

    @JRubyMethod(name = "phase_control_loop", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__30$RUBY$phase_control_loop(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject arg, IRubyObject rangeStart, IRubyObject rangeEnd, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.fillNil(currentScope.getValues(), context.runtime);
        currentScope.setValueZeroDepthZero(arg);
        currentScope.setValueOneDepthZero(rangeStart);
        currentScope.setValueTwoDepthZero(rangeEnd);
        currentScope.setValueThreeDepthZero(script.getCallSite(845).call(context, self, self));
        script.getCallSite(846).call(context, self, script.getVariable(context, 127, "@a_91304a", self));
        script.getCallSite(847)
                .call(context, self, script.getVariable(context, 128, "@a_91304a", self),
                RubyFixnum.one(context.runtime), RubyFixnum.two(context.runtime));
        script.getCallSite(848)
                .call(context, self, self,
                Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                30, script.getEncoding0()), script.getByteList(151), 32),
                currentScope.getValueOneDepthZeroOrNil(context.nil)), script.getByteList(152), 32));
        script.getCallSite(849)
                .call(context, self, self, script.getString(context, 129, 32),
                currentScope.getValueOneDepthZeroOrNil(context.nil), currentScope.getValueZeroDepthZeroOrNil(context.nil));
        script.getCallSite(850).call(context, self, self, RubyFixnum.two(context.runtime));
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

    public static IRubyObject block_2$RUBY$__for__(corepll script, ThreadContext context, IRubyObject self,
            IRubyObject step, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] values = currentScope.getValues();
        Helpers.processBlockArgument(context.runtime, block);
        values[4] = step;
        script.getCallSite(853)
                .call(context, self, self,
                Helpers.constructObjectArray(script.getFixnum(context, 11, 12), script.getString(context, 129, 32),
                values[4], currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        script.getCallSite(854).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil));
        values[5] = script.getCallSite(855)
                .call(context, self,
                script.getCallSite(856).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil)));
        values[6] = script.getCallSite(857)
                .call(context, self, self,
                script.getCallSite(858).call(context, self, self, script.getString(context, 108, 32), values[5]));
        script.getCallSite(859).call(context, self, script.getVariable(context, 129, "@a_91304a", self));
        script.getCallSite(860).call(context, self, self, RubyFixnum.five(context.runtime));
        values[7] = script.getCallSite(861)
                .call(context, self,
                script.getCallSite(862).call(context, self, script.getVariable(context, 130, "@a_91304a", self)),
                script.getString(context, 161, 32));
        values[8] = script.getCallSite(863).call(context, self, values[7], RubyFixnum.four(context.runtime));
        values[9] = script.getCallSite(864).call(context, self, values[7], script.getFixnum1(context, 11));
        values[10] = script.getCallSite(865).call(context, self, values[7], script.getFixnum(context, 13, 18));
        values[11] = script.getCallSite(866).call(context, self, values[7], script.getFixnum9(context, 25));
        values[12] = script.getCallSite(867)
                .call(context, self,
                script.getCallSite(868)
                .call(context, self,
                script.getCallSite(869).call(context, self, values[7], script.getFixnum(context, 14, 31))),
                script.getCallSite(870)
                .call(context, self,
                script.getCallSite(871).call(context, self, values[7], script.getFixnum(context, 15, 30))));
        return script.getCallSite(872)
                .call(context, self, self,
                Helpers.constructObjectArray(script.getString(context, 162, 32), values[4], values[6], values[5],
                values[8], values[9], values[10], values[11], values[12]));
    }

    public static IRubyObject method__30$RUBY$phase_control_loop(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__30$RUBY$phase_control_loop(script, context, self, args[0], args[1], args[2], block);
    }

    @JRubyMethod(name = "phase_control_loop_test", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__31$RUBY$phase_control_loop_test(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject arg, IRubyObject rangeStart, IRubyObject rangeEnd, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.fillNil(currentScope.getValues(), context.runtime);
        currentScope.setValueZeroDepthZero(arg);
        currentScope.setValueOneDepthZero(rangeStart);
        currentScope.setValueTwoDepthZero(rangeEnd);
        currentScope.setValueThreeDepthZero(script.getCallSite(873).call(context, self, self));
        script.getCallSite(874)
                .call(context, self, self,
                Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                30, script.getEncoding0()), script.getByteList(151), 32),
                currentScope.getValueOneDepthZeroOrNil(context.nil)), script.getByteList(152), 32));
        script.getCallSite(875)
                .call(context, self, self, script.getString(context, 129, 32),
                currentScope.getValueOneDepthZeroOrNil(context.nil), currentScope.getValueZeroDepthZeroOrNil(context.nil));
        script.getCallSite(876).call(context, self, self, RubyFixnum.two(context.runtime));
        return script.getCallSite(877)
                .callIter(context, self,
                RubyRange.newInclusiveRange(context.runtime, context, currentScope.getValueOneDepthZeroOrNil(context.nil),
                currentScope.getValueTwoDepthZeroOrNil(context.nil)),
                Helpers.createSharedScopeBlock(context, self, 1, script.getBlockCallback3("block_3$RUBY$__for__"),
                false, 2));
    }

    public static IRubyObject block_3$RUBY$__for__(corepll script, ThreadContext context, IRubyObject self,
            IRubyObject step, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] values = currentScope.getValues();
        Helpers.processBlockArgument(context.runtime, block);
        values[4] = step;
        script.getCallSite(878)
                .call(context, self, self,
                Helpers.constructObjectArray(script.getFixnum(context, 11, 12), script.getString(context, 129, 32),
                values[4], currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        script.getCallSite(879).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil));
        values[5] = script.getCallSite(880)
                .call(context, self,
                script.getCallSite(881).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil)));
        values[6] = script.getCallSite(882)
                .call(context, self, self,
                script.getCallSite(883).call(context, self, self, script.getString(context, 108, 32), values[5]));
        script.getCallSite(884)
                .call(context, self, self, script.getString(context, 163, 32), values[4], values[6]);
        return script.getCallSite(885).call(context, self, self, RubyFixnum.one(context.runtime));
    }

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
        IRubyObject totalSeconds = script.getCallSite(886).call(context, self, input);
        IRubyObject totalMinutes = script.getCallSite(887)
                .call(context, self, totalSeconds, script.getFixnum(context, 16, 60));
        IRubyObject hours = script.getCallSite(888)
                .call(context, self, totalMinutes, script.getFixnum(context, 16, 60));
        return Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime,
                60, script.getEncoding0()), hours), script.getByteList(164), 32),
                script.getCallSite(889).call(context, self, totalMinutes, script.getFixnum(context, 16, 60))),
                script.getByteList(165), 32),
                script.getCallSite(890).call(context, self, totalSeconds, script.getFixnum(context, 16, 60))),
                script.getByteList(166), 32);
    }

    public static IRubyObject method__32$RUBY$time_conversion(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__32$RUBY$time_conversion(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "variables_to_hash", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__33$RUBY$variables_to_hash(corepll script, ThreadContext context,
            IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(RubyHash.newHash(context.runtime));
        script.getCallSite(891)
                .callIter(context, self, script.getCallSite(892).call(context, self, self),
                Helpers.createBlock19(context, self,
                script.getBlockBody190(context,
                script.getScope(context, script.getScope(34), "BLOCK,a;s;n;v,0,0,-1", 35),
                "\\=block_4\\%RUBY\\%variables_to_hash:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|ip\\|corepll\\,rb:1264:true:qa")));
        return currentScope.getValueZeroDepthZeroOrNil(context.nil);
    }

    // stores one variable in the hash of the enclosing method, keyed by its name without the leading character
    public static IRubyObject block_4$RUBY$variables_to_hash(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject variableName = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject nameString = script.getCallSite(893).call(context, self, variableName);
        IRubyObject key = script.getCallSite(894)
                .call(context, self, nameString,
                RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.one(context.runtime),
                script.getCallSite(895).call(context, self, nameString)));
        IRubyObject value = script.getCallSite(896).call(context, self, self, variableName);
        CallSite storeCall = script.getCallSite(897);
        IRubyObject hash = currentScope.getNextCapturedScope()
                .getValueZeroDepthZeroOrNil(context.nil);
        storeCall.call(context, self, hash, key, value);
        return value;
    }

    public static IRubyObject method__33$RUBY$variables_to_hash(corepll script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__33$RUBY$variables_to_hash(script, context, self, block);
    }

    @JRubyMethod(name = "clean_exit", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__34$RUBY$clean_exit(corepll script, ThreadContext context, IRubyObject self,
            Block block) {
        script.getCallSite(898).call(context, self, self, script.getString(context, 167, 32));
        script.getCallSite(899).call(context, self, self, script.getFixnum9(context, 25));
        script.getCallSite(900).call(context, self, self, script.getString(context, 168, 32));
        return script.getCallSite(901).call(context, self, self);
    }

    public static IRubyObject method__34$RUBY$clean_exit(corepll script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__34$RUBY$clean_exit(script, context, self, block);
    }

    public static IRubyObject class_2$RUBY$CorePll(corepll script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$CorePll(script, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Control(corepll script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(corepll script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }

    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable e) {
            Helpers.postLoad(context);
            throw e;
        }
    }

    public static void main(String[] args) {
        corepll script = new corepll();
        String filename = corepll.class.getClassLoader().getResource("lib/ascript/control/plugins/ip/corepll.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
