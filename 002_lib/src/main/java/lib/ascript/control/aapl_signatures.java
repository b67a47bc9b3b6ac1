package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyArray;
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
 * AAPLManager#method_missing knows which functions take the AAPL context as their first argument.
 *
 *   SIGNATURES = Hash.new { |hash, name| hash[name] = [] }
 *   AAPLLibrary.java_class.java_instance_methods.each do |m|
 *     SIGNATURES[m.name.to_sym] << m.parameter_types
 *   end
 *   def takes_aapl?(mid)
 *     SIGNATURES[mid.to_sym].any? { |types| types.first == AAPLLibrary::Aapl_t.java_class }
 *   end
 */
public class aapl_signatures extends AbstractScript {
    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/ascript/control/aapl_signatures.rb", position);
    }

    public aapl_signatures() {
        filename = "lib/ascript/control/aapl_signatures.rb";
        super.runtimeCache = new RuntimeCache();
        initFromDescriptor("new\uffffN\uffff[]=\uffffN\uffffeach\uffffN\uffffjava_instance_methods\uffffN\uffffjava_class\uffffN\uffff<<\uffffN\uffff[]\uffffN\uffffto_sym\uffffN\uffffname\uffffN\uffffparameter_types\uffffN\uffffany?\uffffN\uffff[]\uffffN\uffffto_sym\uffffN\uffff==\uffffN\ufffffirst\uffffN\uffffjava_class\uffffN\uffff\b\u0000\u0000\u0000\u0006\u0000\u0000\u0000\u0000\u0003\u0000\u0000\u0000\u0000");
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
