package lib.ascript.control.tm;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRegexp;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * lib/ascript/control/tm/TMAddress.rb: TM::Address, one ADDR line of a transaction map
 * ("ADDR &lt;address&gt; &lt;clock&gt; &lt;name&gt;") and the registers of its REG lines
 * ("REG &lt;bits&gt; &lt;default&gt; &lt;access&gt; &lt;name&gt; [TRIGGER=&lt;address&gt;]
 * [GATE=&lt;gate&gt;] [RESERVED] [notes...]"). A register whose name an earlier address already
 * holds continues it: its offset is the bits of that name placed before.
 */
public class TMAddress extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/tm/TMAddress.rb", line);
    }

    public TMAddress() {
        filename = "lib/ascript/control/tm/TMAddress.rb";
        super.runtimeCache = new RuntimeCache();
        super.initFromDescriptor("attr_reader\uffffF\uffffsplit\uffffN\uffffInteger\uffffF\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffnew\uffffN\uffffsplit\uffffN\uffffnew\uffffN\uffffeach\uffffN\uffffdrop\uffffN\uffffmatch\uffffN\uffffInteger\uffffF\uffffmatch\uffffN\uffff==\uffffN\uffff<<\uffffN\uffffeach\uffffN\uffff|\uffffN\uffffaddresses\uffffN\uffffeach\uffffN\uffffregisters\uffffN\uffff==\uffffN\uffffname\uffffN\uffff[]\uffffN\uffff+\uffffN\uffffsize\uffffN\uffff<<\uffffN\uffffnew\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffjoin\uffffN\uffffeach\uffffN\uffff>=\uffffN\uffffmsb\uffffN\uffffraise\uffffF\uffffname\uffffN\uffffany?\uffffN\uffffmatch\uffffN\uffffaccess\uffffN\uffffany?\uffffN\uffff==\uffffN\uffffaccess\uffffN\uffffcompact\uffffN\uffffmap\uffffN\ufffftrigger\uffffN\uffffeach\uffffN\uffff+\uffffN\uffffsize\uffffN\uffff\u0014\u0005\u0000\u0000\u0003\u0003\u0000\n\u0007\b\u0000\u0000\n\u0002");

        setEncoding(0, "ASCII-8BIT");
        setEncoding(1, "US-ASCII");

        setByteList(0, "^TRIGGER=(\\w+)$", getEncoding0());
        setByteList(1, "^GATE=(\\w+)$", getEncoding0());
        setByteList(2, "RESERVED", getEncoding1());
        setByteList(3, " ", getEncoding1());
        setByteList(4, "ERROR: Register ", getEncoding1());
        setByteList(5, " of address ", getEncoding1());
        setByteList(6, " lies outside the ", getEncoding1());
        setByteList(7, " bit data width", getEncoding1());
        setByteList(8, "W", getEncoding0());
        setByteList(9, "RT", getEncoding1());
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RubyModule newModule = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("TM");
        context.preCompiledClassDummyScope(newModule, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$TM(script, context, newModule, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$TM(TMAddress script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyClass newClass = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetClassUnder("Address", null);
            context.preCompiledClass(newClass, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            class_1$RUBY$Address(script, context, newClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_1$RUBY$Address(TMAddress script, ThreadContext context, IRubyObject self, Block block) {
        context.getCurrentScope().getValues();
        try {
            script.getCallSite0().call(context, self, self, new IRubyObject[]{script.getSymbol0(context, "addr"), script.getSymbol1(context, "clock"), script.getSymbol2(context, "name"), script.getSymbol3(context, "registers"), script.getSymbol4(context, "memory")});
            Helpers.def(context, self, script, "initialize", "method__2$RUBY$initialize", script.getScope3(context, script.getScope2(), "LOCAL,line;memory;fields,2,0,-1"), 2, "lib/ascript/control/tm/TMAddress.rb", 4, CallConfiguration.FrameFullScopeNone, "qline;qmemory");
            Helpers.def(context, self, script, "AddRegister", "method__3$RUBY$AddRegister", script.getScope4(context, script.getScope2(), "LOCAL,line;fields;trigger;gate;reserved;notes;offset,1,0,-1"), 1, "lib/ascript/control/tm/TMAddress.rb", 14, CallConfiguration.FrameFullScopeFull, "qline");
            Helpers.def(context, self, script, "CheckInit", "method__4$RUBY$CheckInit", script.getScope8(context, script.getScope2(), "LOCAL,bit_width,1,0,-1"), 1, "lib/ascript/control/tm/TMAddress.rb", 38, CallConfiguration.FrameFullScopeFull, "qbit_width");
            Helpers.def(context, self, script, "SetReadOnly", "method__5$RUBY$SetReadOnly", script.getScope(context, script.getScope(2), "LOCAL,,0,0,-1", 10), 0, "lib/ascript/control/tm/TMAddress.rb", 44, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "read_only?", "method__6$RUBY$read_only_", script.getScope(context, script.getScope(2), "LOCAL,,0,0,-1", 11), 0, "lib/ascript/control/tm/TMAddress.rb", 48, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "writable?", "method__7$RUBY$writable_", script.getScope(context, script.getScope(2), "LOCAL,,0,0,-1", 12), 0, "lib/ascript/control/tm/TMAddress.rb", 52, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "triggered?", "method__8$RUBY$triggered_", script.getScope(context, script.getScope(2), "LOCAL,,0,0,-1", 14), 0, "lib/ascript/control/tm/TMAddress.rb", 56, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "triggers", "method__9$RUBY$triggers", script.getScope(context, script.getScope(2), "LOCAL,,0,0,-1", 16), 0, "lib/ascript/control/tm/TMAddress.rb", 60, CallConfiguration.FrameFullScopeFull, "NONE");
            return Helpers.def(context, self, script, "size", "method__10$RUBY$size", script.getScope(context, script.getScope(2), "LOCAL,size,0,0,-1", 18), 0, "lib/ascript/control/tm/TMAddress.rb", 64, CallConfiguration.FrameFullScopeFull, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "initialize", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$initialize(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject line, IRubyObject memory, Block block) {
        IRubyObject fields = script.getCallSite1().call(context, self, line);
        script.setVariable0("@addr", self, script.getCallSite2().call(context, self, self, script.getCallSite3().call(context, self, fields, RubyFixnum.one(context.runtime))));
        script.setVariable1("@clock", self, script.getCallSite4().call(context, self, fields, RubyFixnum.two(context.runtime)));
        script.setVariable2("@name", self, script.getCallSite5().call(context, self, fields, RubyFixnum.three(context.runtime)));
        script.setVariable3("@memory", self, memory);
        script.setVariable4("@registers", self, script.getCallSite6().call(context, self, script.getConstant0(context, script.getScope3(), "Array")));
        RubyBoolean rb = context.runtime.getFalse(); context.pollThreadEvents();
        return script.setVariable5("@read_only", self, rb);
    }

    public static IRubyObject method__2$RUBY$initialize(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__2$RUBY$initialize(script, context, self, args[0], args[1], block);
    }

    @JRubyMethod(name = "AddRegister", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$AddRegister(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject line, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] values = currentScope.getValues();
        Helpers.fillNil(values, context.runtime);
        currentScope.setValueZeroDepthZero(line);
        currentScope.setValueOneDepthZero(script.getCallSite7().call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        currentScope.setValueTwoDepthZero(context.nil);
        currentScope.setValueThreeDepthZero(context.nil);
        RubyBoolean rb = context.runtime.getFalse(); context.pollThreadEvents();
        values[4] = rb;
        values[5] = script.getCallSite8().call(context, self, script.getConstant1(context, script.getScope4(), "Array"));
        script.getCallSite9().callIter(context, self,
                script.getCallSite(10).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil), RubyFixnum.five(context.runtime)),
                Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope5(context, script.getScope4(), "BLOCK,field,0,0,-1"), "\\=block_0\\%RUBY\\%AddRegister:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMAddress\\,rb:20:true:qfield")));
        values[6] = RubyFixnum.zero(context.runtime);
        script.getCallSite(16).callIter(context, self,
                script.getCallSite(17).call(context, self, script.getCallSite(18).call(context, self, script.getVariable0(context, "@memory", self)), Helpers.constructRubyArray(context.runtime, self)),
                Helpers.createBlock19(context, self, script.getBlockBody191(context, script.getScope6(context, script.getScope4(), "BLOCK,address,0,0,-1"), "\\=block_1\\%RUBY\\%AddRegister:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMAddress\\,rb:32:false:qaddress")));
        IRubyObject fields = currentScope.getValueOneDepthZeroOrNil(context.nil);
        return script.getCallSite(26).call(context, self, script.getVariable1(context, "@registers", self),
                script.getCallSite(27).call(context, self, script.getConstant2(context, script.getScope4(), "Register"), new IRubyObject[]{
                        script.getCallSite(28).call(context, self, fields, RubyFixnum.one(context.runtime)),
                        script.getCallSite(29).call(context, self, fields, RubyFixnum.two(context.runtime)),
                        script.getCallSite(30).call(context, self, fields, RubyFixnum.three(context.runtime)),
                        script.getCallSite(31).call(context, self, fields, RubyFixnum.four(context.runtime)),
                        currentScope.getValueTwoDepthZeroOrNil(context.nil),
                        currentScope.getValueThreeDepthZeroOrNil(context.nil),
                        values[4],
                        script.getCallSite(32).call(context, self, values[5], script.getString3(context, 32)),
                        values[6],
                        script.getVariable2(context, "@addr", self),
                        self}));
    }

    public static IRubyObject block_0$RUBY$AddRegister(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject field = Helpers.elementOrNil(args, 0, context.nil);
        if (script.getCallSite(11).call(context, self, script.getRegexp0(context, script.getByteList0(), 512), field).isTrue()) {
            return currentScope.getNextCapturedScope().setValueTwoDepthZero(script.getCallSite(12).call(context, self, self, RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context))));
        } else if (script.getCallSite(13).call(context, self, script.getRegexp1(context, script.getByteList1(), 512), field).isTrue()) {
            return currentScope.getNextCapturedScope().setValueThreeDepthZero(RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context)));
        } else if (script.getCallSite(14).call(context, self, field, script.getString2(context, 32)).isTrue()) {
            RubyBoolean rb = context.runtime.getTrue(); context.pollThreadEvents();
            return currentScope.setValue(4, rb, 1);
        } else {
            return script.getCallSite(15).call(context, self, currentScope.getValueOrNil(5, 1, context.nil), field);
        }
    }

    public static IRubyObject block_1$RUBY$AddRegister(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(context.nil);
        Helpers.processBlockArgument(context.runtime, block);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        return script.getCallSite(19).callIter(context, self, script.getCallSite(20).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)),
                Helpers.createBlock19(context, self, script.getBlockBody192(context, script.getScope7(context, script.getScope6(), "BLOCK,reg,0,0,-1"), "\\=block_2\\%RUBY\\%AddRegister:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMAddress\\,rb:33:true:qreg")));
    }

    public static IRubyObject block_2$RUBY$AddRegister(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(21).call(context, self, script.getCallSite(22).call(context, self, reg),
                script.getCallSite(23).call(context, self, currentScope.getNextCapturedScope().getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), RubyFixnum.four(context.runtime))).isTrue() ?
                currentScope.setValue(6, script.getCallSite(24).call(context, self, currentScope.getValueOrNil(6, 2, context.nil), script.getCallSite(25).call(context, self, reg)), 2) : context.nil;
    }

    public static IRubyObject method__3$RUBY$AddRegister(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$AddRegister(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "CheckInit", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$CheckInit(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject bit_width, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(bit_width);
        return script.getCallSite(33).callIter(context, self, script.getVariable3(context, "@registers", self),
                Helpers.createBlock19(context, self, script.getBlockBody193(context, script.getScope9(context, script.getScope(8), "BLOCK,reg,0,0,-1"), "\\=block_3\\%RUBY\\%CheckInit:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMAddress\\,rb:39:true:qreg")));
    }

    public static IRubyObject block_3$RUBY$CheckInit(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(34).call(context, self, script.getCallSite(35).call(context, self, reg), currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)).isTrue() ?
                script.getCallSite(36).call(context, self, self,
                        Helpers.appendByteList19(
                        Helpers.shortcutAppend(
                        Helpers.appendByteList19(
                        Helpers.shortcutAppend(
                        Helpers.appendByteList19(
                        Helpers.shortcutAppend(
                        Helpers.appendByteList19(
                        RubyString.newStringLight(context.runtime, 70, script.getEncoding1()), script.getByteList4(), 32),
                        script.getCallSite(37).call(context, self, reg)), script.getByteList5(), 32),
                        script.getVariable4(context, "@name", self)), script.getByteList6(), 32),
                        currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)), script.getByteList7(), 32)) : context.nil;
    }

    public static IRubyObject method__4$RUBY$CheckInit(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__4$RUBY$CheckInit(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "SetReadOnly", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$SetReadOnly(TMAddress script, ThreadContext context, IRubyObject self, Block block) {
        RubyBoolean rb = context.runtime.getTrue(); context.pollThreadEvents();
        return script.setVariable6("@read_only", self, rb);
    }

    public static IRubyObject method__5$RUBY$SetReadOnly(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$SetReadOnly(script, context, self, block);
    }

    @JRubyMethod(name = "read_only?", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$read_only_(TMAddress script, ThreadContext context, IRubyObject self, Block block) {
        return script.getVariable5(context, "@read_only", self);
    }

    public static IRubyObject method__6$RUBY$read_only_(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__6$RUBY$read_only_(script, context, self, block);
    }

    @JRubyMethod(name = "writable?", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$writable_(TMAddress script, ThreadContext context, IRubyObject self, Block block) {
        return script.getCallSite(38).callIter(context, self, script.getVariable6(context, "@registers", self),
                Helpers.createBlock19(context, self, script.getBlockBody194(context, script.getScope(context, script.getScope(12), "BLOCK,reg,0,0,-1", 13), "\\=block_4\\%RUBY\\%writable_:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMAddress\\,rb:53:true:qreg")));
    }

    public static IRubyObject block_4$RUBY$writable_(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(39).call(context, self, script.getRegexp2(context, script.getByteList8(), 513), script.getCallSite(40).call(context, self, reg));
    }

    public static IRubyObject method__7$RUBY$writable_(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__7$RUBY$writable_(script, context, self, block);
    }

    @JRubyMethod(name = "triggered?", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$triggered_(TMAddress script, ThreadContext context, IRubyObject self, Block block) {
        return script.getCallSite(41).callIter(context, self, script.getVariable7(context, "@registers", self),
                Helpers.createBlock19(context, self, script.getBlockBody195(context, script.getScope(context, script.getScope(14), "BLOCK,reg,0,0,-1", 15), "\\=block_5\\%RUBY\\%triggered_:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMAddress\\,rb:57:true:qreg")));
    }

    public static IRubyObject block_5$RUBY$triggered_(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(42).call(context, self, script.getCallSite(43).call(context, self, reg), script.getString9(context, 32));
    }

    public static IRubyObject method__8$RUBY$triggered_(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__8$RUBY$triggered_(script, context, self, block);
    }

    @JRubyMethod(name = "triggers", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$triggers(TMAddress script, ThreadContext context, IRubyObject self, Block block) {
        return script.getCallSite(44).call(context, self, script.getCallSite(45).callIter(context, self, script.getVariable8(context, "@registers", self),
                Helpers.createBlock19(context, self, script.getBlockBody196(context, script.getScope(context, script.getScope(16), "BLOCK,reg,0,0,-1", 17), "\\=block_6\\%RUBY\\%triggers:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMAddress\\,rb:61:true:qreg"))));
    }

    public static IRubyObject block_6$RUBY$triggers(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(46).call(context, self, reg);
    }

    public static IRubyObject method__9$RUBY$triggers(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__9$RUBY$triggers(script, context, self, block);
    }

    @JRubyMethod(name = "size", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$size(TMAddress script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(RubyFixnum.zero(context.runtime));
        script.getCallSite(47).callIter(context, self, script.getVariable9(context, "@registers", self),
                Helpers.createBlock19(context, self, script.getBlockBody197(context, script.getScope(context, script.getScope(18), "BLOCK,reg,0,0,-1", 19), "\\=block_7\\%RUBY\\%size:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMAddress\\,rb:66:true:qreg")));
        return currentScope.getValueZeroDepthZeroOrNil(context.nil);
    }

    public static IRubyObject block_7$RUBY$size(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        return currentScope.getNextCapturedScope().setValueZeroDepthZero(script.getCallSite(48).call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), script.getCallSite(49).call(context, self, reg)));
    }

    public static IRubyObject method__10$RUBY$size(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__10$RUBY$size(script, context, self, block);
    }

    public static IRubyObject class_1$RUBY$Address(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$Address(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$TM(TMAddress script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$TM(script, context, self, block);
    }

    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    public static void main(String[] args) {
        TMAddress script = new TMAddress();
        String name = TMAddress.class.getClassLoader().getResource("lib/ascript/control/tm/TMAddress.class").toString();
        script.setFilename(name);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(name);
        Ruby runtime = Ruby.newInstance(config);
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
}
