package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyArray;
import org.jruby.RubyFixnum;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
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

/*
 * lib/ascript/control/aapl_signatures.rb: Ascript::Control::AaplSignatures, the signatures
 * (parameter types) of the AAPL library's functions as its JNA binding declares them, so that
 * AAPLManager#method_missing knows which functions take the AAPL context as their first argument,
 * and the SBus calls whose C types (unsigned char register and command, unsigned int data) don't
 * fit the binding's signed Java byte and int: AAPLManager finds them before method_missing.
 *
 *   SIGNATURES = Hash.new { |hash, name| hash[name] = [] }
 *   AAPLLibrary.java_class.java_instance_methods.each do |m|
 *     SIGNATURES[m.name.to_sym] << m.parameter_types
 *   end
 *   def takes_aapl?(mid)
 *     SIGNATURES[mid.to_sym].any? { |types| types.first == AAPLLibrary::Aapl_t.java_class }
 *   end
 *   def avago_sbus(addr, reg, command, data, recv_data_back)
 *     method_missing(:avago_sbus, addr, signed(reg, 8), signed(command, 8), signed(data, 32), recv_data_back) & 0xffffffff
 *   end
 *   def avago_sbus_rd(addr, reg)
 *     method_missing(:avago_sbus_rd, addr, signed(reg, 8)) & 0xffffffff
 *   end
 *   def avago_sbus_wr(addr, reg, data)
 *     method_missing(:avago_sbus_wr, addr, signed(reg, 8), signed(data, 32)) & 0xffffffff
 *   end
 *   def avago_sbus_rmw(addr, reg, data, mask)
 *     method_missing(:avago_sbus_rmw, addr, signed(reg, 8), signed(data, 32), signed(mask, 32)) & 0xffffffff
 *   end
 *   def signed(value, bits)
 *     value = value.to_i
 *     value >= 2**(bits - 1) ? value - 2**bits : value
 *   end
 */
public class aapl_signatures extends AbstractScript {
    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/ascript/control/aapl_signatures.rb", position);
    }

    public aapl_signatures() {
        filename = "lib/ascript/control/aapl_signatures.rb";
        super.runtimeCache = new RuntimeCache();
        initFromDescriptor("new\uffffN\uffff[]=\uffffN\uffffeach\uffffN\uffffjava_instance_methods\uffffN\uffffjava_class\uffffN\uffff<<\uffffN\uffff[]\uffffN\uffffto_sym\uffffN\uffffname\uffffN\uffffparameter_types\uffffN\uffffany?\uffffN\uffff[]\uffffN\uffffto_sym\uffffN\uffff==\uffffN\ufffffirst\uffffN\uffffjava_class\uffffN\uffff&\uffffN\uffffmethod_missing\uffffF\uffffsigned\uffffF\uffffsigned\uffffF\uffffsigned\uffffF\uffff&\uffffN\uffffmethod_missing\uffffF\uffffsigned\uffffF\uffff&\uffffN\uffffmethod_missing\uffffF\uffffsigned\uffffF\uffffsigned\uffffF\uffff&\uffffN\uffffmethod_missing\uffffF\uffffsigned\uffffF\uffffsigned\uffffF\uffffsigned\uffffF\uffffto_i\uffffN\uffff>=\uffffN\uffff**\uffffN\uffff-\uffffN\uffff-\uffffN\uffff**\uffffN\uffff\r\u0004\u0002\u0000\u0006\u0000\u0000\u0000\u0000\u0003\u0000\u0000\u0000\u0000");
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, module, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(aapl_signatures script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(module, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Control(aapl_signatures script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetModuleUnder("AaplSignatures");
            context.preCompiledClass(module, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            module__2$RUBY$AaplSignatures(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__2$RUBY$AaplSignatures(aapl_signatures script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope scope = context.getCurrentScope();
        scope.getValues();
        context.getCurrentScope();
        try {
            // function name => the parameter types of each of its overloads
            script.getScope3().setConstant("SIGNATURES", script.getCallSite0().callIter(context, self, script.getConstant0(context, script.getScope3(), "Hash"), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope4(context, script.getScope3(), "BLOCK,hash;name,0,0,-1"), "\\=block_0\\%RUBY\\%AaplSignatures:2:false:2:\\=lib\\|ascript\\|control\\|aapl_signatures\\,rb:7:true:qhash;qname"))));
            script.getCallSite2().callIter(context, self, script.getCallSite3().call(context, self, script.getCallSite4().call(context, self, script.getConstant1(context, script.getScope3(), "AAPLLibrary"))), Helpers.createBlock19(context, self, script.getBlockBody191(context, script.getScope5(context, script.getScope3(), "BLOCK,m,0,0,-1"), "\\=block_1\\%RUBY\\%AaplSignatures:1:false:2:\\=lib\\|ascript\\|control\\|aapl_signatures\\,rb:8:true:qm")));
            Helpers.def(context, self, script, "takes_aapl?", "method__3$RUBY$takes_aapl_", script.getScope6(context, script.getScope3(), "LOCAL,mid,1,0,-1"), 1, "lib/ascript/control/aapl_signatures.rb", 13, CallConfiguration.FrameFullScopeFull, "qmid");
            Helpers.def(context, self, script, "avago_sbus", "method__4$RUBY$avago_sbus", script.getScope8(context, script.getScope3(), "LOCAL,addr;reg;command;data;recv_data_back,5,0,-1"), 5, "lib/ascript/control/aapl_signatures.rb", 21, CallConfiguration.FrameFullScopeNone, "qaddr;qreg;qcommand;qdata;qrecv_data_back");
            Helpers.def(context, self, script, "avago_sbus_rd", "method__5$RUBY$avago_sbus_rd", script.getScope9(context, script.getScope3(), "LOCAL,addr;reg,2,0,-1"), 2, "lib/ascript/control/aapl_signatures.rb", 25, CallConfiguration.FrameFullScopeNone, "qaddr;qreg");
            Helpers.def(context, self, script, "avago_sbus_wr", "method__6$RUBY$avago_sbus_wr", script.getScope(context, script.getScope3(), "LOCAL,addr;reg;data,3,0,-1", 10), 3, "lib/ascript/control/aapl_signatures.rb", 29, CallConfiguration.FrameFullScopeNone, "qaddr;qreg;qdata");
            Helpers.def(context, self, script, "avago_sbus_rmw", "method__7$RUBY$avago_sbus_rmw", script.getScope(context, script.getScope3(), "LOCAL,addr;reg;data;mask,4,0,-1", 11), 4, "lib/ascript/control/aapl_signatures.rb", 33, CallConfiguration.FrameFullScopeNone, "qaddr;qreg;qdata;qmask");
            Helpers.def(context, self, script, "signed", "method__8$RUBY$signed", script.getScope(context, script.getScope3(), "LOCAL,value;bits,2,0,-1", 12), 2, "lib/ascript/control/aapl_signatures.rb", 37, CallConfiguration.FrameNoneScopeNone, "qvalue;qbits");
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    // A new entry of SIGNATURES starts as an empty list of overloads.
    public static IRubyObject block_0$RUBY$AaplSignatures(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject hash = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject name = Helpers.elementOrNil(args, 1, context.nil);
        RubyArray list = context.runtime.newArray();
        script.getCallSite1().call(context, self, hash, name, list);
        return list;
    }

    public static IRubyObject block_1$RUBY$AaplSignatures(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject m = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite5().call(context, self, script.getCallSite6().call(context, self, script.getConstant2(context, script.getScope5(), "SIGNATURES"), script.getCallSite7().call(context, self, script.getCallSite8().call(context, self, m))), script.getCallSite9().call(context, self, m));
    }

    // true when the AAPL function mid takes the AAPL context (Aapl_t) as its first argument
    @JRubyMethod(name = "takes_aapl?", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$takes_aapl_(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject mid, Block block) {
        DynamicScope x = context.getCurrentScope();
        x.setValueZeroDepthZero(mid);
        return script.getCallSite(10).callIter(context, self, script.getCallSite(11).call(context, self, script.getConstant3(context, script.getScope6(), "SIGNATURES"), script.getCallSite(12).call(context, self, x.getValueZeroDepthZeroOrNil(context.nil))), Helpers.createBlock19(context, self, script.getBlockBody192(context, script.getScope7(context, script.getScope6(), "BLOCK,types,0,0,-1"), "\\=block_2\\%RUBY\\%takes_aapl_:1:false:2:\\=lib\\|ascript\\|control\\|aapl_signatures\\,rb:14:true:qtypes")));
    }

    public static IRubyObject block_2$RUBY$takes_aapl_(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject types = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(13).call(context, self, script.getCallSite(14).call(context, self, types), script.getCallSite(15).call(context, self, script.getConstantFrom5(Helpers.checkIsModule(script.getConstant4(context, script.getScope7(), "AAPLLibrary")), context, "Aapl_t")));
    }

    public static IRubyObject method__3$RUBY$takes_aapl__2(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        IRubyObject mid = args[0];
        return method__3$RUBY$takes_aapl_(script, context, self, mid, block);
    }

    // The SBus calls go on through method_missing with the register and command as signed bytes and
    // the data and mask as signed ints (signed); what comes back is taken as unsigned (& 0xffffffff).
    @JRubyMethod(name = "avago_sbus", frame = true, required = 5, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$avago_sbus(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 5, 5);
        IRubyObject addr = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject reg = Helpers.elementOrNil(args, 1, context.nil);
        IRubyObject command = Helpers.elementOrNil(args, 2, context.nil);
        IRubyObject data = Helpers.elementOrNil(args, 3, context.nil);
        IRubyObject recvDataBack = Helpers.elementOrNil(args, 4, context.nil);
        return script.getCallSite(16).call(context, self, script.getCallSite(17).call(context, self, self, Helpers.constructObjectArray(script.getSymbol0(context, "avago_sbus"), addr,
                script.getCallSite(18).call(context, self, self, reg, script.getFixnum0(context, 8)), script.getCallSite(19).call(context, self, self, command, script.getFixnum0(context, 8)),
                script.getCallSite(20).call(context, self, self, data, script.getFixnum1(context, 32)), recvDataBack)), 0xFFFFFFFFL);
    }

    @JRubyMethod(name = "avago_sbus_rd", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$avago_sbus_rd(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject addr, IRubyObject reg, Block block) {
        return script.getCallSite(21).call(context, self, script.getCallSite(22).call(context, self, self, script.getSymbol1(context, "avago_sbus_rd"), addr,
                script.getCallSite(23).call(context, self, self, reg, script.getFixnum0(context, 8))), 0xFFFFFFFFL);
    }

    public static IRubyObject method__5$RUBY$avago_sbus_rd(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__5$RUBY$avago_sbus_rd(script, context, self, args[0], args[1], block);
    }

    @JRubyMethod(name = "avago_sbus_wr", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$avago_sbus_wr(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject addr, IRubyObject reg, IRubyObject data, Block block) {
        return script.getCallSite(24).call(context, self, script.getCallSite(25).call(context, self, self, Helpers.constructObjectArray(script.getSymbol2(context, "avago_sbus_wr"), addr,
                script.getCallSite(26).call(context, self, self, reg, script.getFixnum0(context, 8)), script.getCallSite(27).call(context, self, self, data, script.getFixnum1(context, 32)))), 0xFFFFFFFFL);
    }

    public static IRubyObject method__6$RUBY$avago_sbus_wr(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__6$RUBY$avago_sbus_wr(script, context, self, args[0], args[1], args[2], block);
    }

    @JRubyMethod(name = "avago_sbus_rmw", frame = true, required = 4, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$avago_sbus_rmw(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 4, 4);
        IRubyObject addr = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject reg = Helpers.elementOrNil(args, 1, context.nil);
        IRubyObject data = Helpers.elementOrNil(args, 2, context.nil);
        IRubyObject mask = Helpers.elementOrNil(args, 3, context.nil);
        return script.getCallSite(28).call(context, self, script.getCallSite(29).call(context, self, self, Helpers.constructObjectArray(script.getSymbol3(context, "avago_sbus_rmw"), addr,
                script.getCallSite(30).call(context, self, self, reg, script.getFixnum0(context, 8)), script.getCallSite(31).call(context, self, self, data, script.getFixnum1(context, 32)),
                script.getCallSite(32).call(context, self, self, mask, script.getFixnum1(context, 32)))), 0xFFFFFFFFL);
    }

    // value as the signed number of the same bits (bits wide)
    @JRubyMethod(name = "signed", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$signed(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject value, IRubyObject bits, Block block) {
        value = script.getCallSite(33).call(context, self, value);
        IRubyObject two = RubyFixnum.two(context.runtime);
        return script.getCallSite(34).call(context, self, value, script.getCallSite(35).call(context, self, two, script.getCallSite(36).call(context, self, bits, 1L))).isTrue()
                ? script.getCallSite(37).call(context, self, value, script.getCallSite(38).call(context, self, two, bits)) : value;
    }

    public static IRubyObject method__8$RUBY$signed(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__8$RUBY$signed(script, context, self, args[0], args[1], block);
    }

    public static IRubyObject module__2$RUBY$AaplSignatures(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__2$RUBY$AaplSignatures(script, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Control(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(aapl_signatures script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }

    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable throwable) {
            Helpers.postLoad(context);
            throw throwable;
        }
    }

    public static void main(String[] args) {
        aapl_signatures script = new aapl_signatures();
        String fileName = aapl_signatures.class.getClassLoader().getResource("lib/ascript/control/aapl_signatures.class").toString();
        script.setFilename(fileName);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(fileName);
        Ruby runtime = Ruby.newInstance(config);
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
}
