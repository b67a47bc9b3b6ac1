/*
 * Defines Ascript::Control::ScanRegisterArray, an Array subclass whose elements act as one-bit
 * registers combined into a single number. Loading runs a chain of nested definitions: load
 * prepares the root scope, __file__ opens Ascript, that opens Control, and that creates the class
 * and runs its body. Each step pushes a scope that the next method's finally block pops. The class
 * body defines a direction reader and three methods: get and set_value pack each element's
 * chip_output or chip_input into one number, with element 0 as the most significant bit, and set
 * spreads the bits of a value onto each element's chip_input. All three return their number
 * wrapped by VerilogInteger.new, and get is also reachable as output and set_value as input.
 */
package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyClass;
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

public class scan_register_array extends AbstractScript {
    /**
     * Records the Ruby source file and the given line on the thread context so errors and
     * backtraces point into the script.
     */
    private static void setPosition(ThreadContext context, int pos) {
        context.setFileAndLine("lib/ascript/control/scan_register_array.rb", pos);
    }

    public scan_register_array() {
        this.filename = "lib/ascript/control/scan_register_array.rb";
        this.runtimeCache = new RuntimeCache();
        // The descriptor fixes the order of the call sites that getCallSite0 through
        // getCallSite(26) hand out, so the indexes used in the methods below must stay in step
        // with it.
        initFromDescriptor("attr_reader\uffffF\uffffeach_with_index\uffffF\uffff+\uffffN\uffff<<\uffffN\uffffchip_output\uffffN\uffff-\uffffN\uffff-\uffffN\ufffflength\uffffV\uffffnew\uffffN\uffffalias_method\uffffF\uffffeach_with_index\uffffF\uffff+\uffffN\uffff<<\uffffN\uffffchip_input\uffffN\uffff-\uffffN\uffff-\uffffN\ufffflength\uffffV\uffffnew\uffffN\uffffalias_method\uffffF\uffffeach_index\uffffF\uffffchip_input=\uffffN\uffff[]\uffffF\uffff[]\uffffN\uffff-\uffffN\uffff-\uffffN\ufffflength\uffffV\uffffnew\uffffN\uffff\012\005\000\000\004\000\000\000\000\003\000\000\000\000");
    }

    @JRubyMethod(name = "__file__", frame=true, required=0, optional=0, rest=false)
    public static IRubyObject __file__(scan_register_array script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RubyModule clazz;

        // Opens Ascript under the top-level scope; the scope pushed on the next lines is popped by
        // the finally block in module__0$RUBY$Ascript, not here.
        clazz = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
        clazz = clazz.defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(clazz, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return (module__0$RUBY$Ascript(script, context, clazz, Block.NULL_BLOCK));
    }
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return (__file__(this, context, self, args, block));
    }
    public static IRubyObject module__0$RUBY$Ascript(scan_register_array script, ThreadContext context, IRubyObject self, Block block) {
        RubyModule clazz;

        try {
            // Control is opened inside Ascript; the scope pushed here is popped by the finally
            // block of module__1$RUBY$Control, and this method's own finally pops the Ascript
            // scope pushed by __file__.
            clazz = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil);
            clazz = clazz.defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(clazz, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, clazz, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    public static IRubyObject module__1$RUBY$Control(scan_register_array script, ThreadContext context, IRubyObject self, Block block) {
        RubyModule clazz;

        try {
            // ScanRegisterArray is a subclass of Array
            RubyClass superClass = (Helpers.prepareSuperClass(context.getRuntime(), script.getConstant0(context, script.getScope2(), "Array")));
            clazz = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil) ;
            clazz = clazz.defineOrGetClassUnder("ScanRegisterArray", superClass);
            // The class-body scope pushed here is popped by the finally block of
            // class_2$RUBY$ScanRegisterArray, while this method's finally pops the Control scope.
            context.preCompiledClass(clazz, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$ScanRegisterArray(script, context, clazz, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    public static IRubyObject class_2$RUBY$ScanRegisterArray(scan_register_array script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope definitionScope = context.getCurrentScope();
        definitionScope.getValues();
        context.getCurrentScope();

        try {
            // Calls attr_reader with :direction on the class, giving instances a direction reader.
            script.getCallSite0().call(context, self, self, script.getSymbol0(context, "direction"));
            Helpers.def(context, self, script, "get", "method__3$RUBY$get", script.getScope4(context, script.getScope3(), "LOCAL,value,0,0,-1"), 0, "lib/ascript/control/scan_register_array.rb", 16, CallConfiguration.FrameFullScopeFull, "NONE");
            // "get" is registered as the output accessor
            script.getCallSite9().call(context, self, self, script.getSymbol1(context, "output"), script.getSymbol2(context, "get"));
            Helpers.def(context, self, script, "set_value", "method__4$RUBY$set_value", script.getScope6(context, script.getScope3(), "LOCAL,value,0,0,-1"), 0, "lib/ascript/control/scan_register_array.rb", 26, CallConfiguration.FrameFullScopeFull, "NONE");
            // "set_value" is registered as the input accessor
            script.getCallSite(18).call(context, self, self, script.getSymbol3(context, "input"), script.getSymbol4(context, "set_value"));
            // set takes one required argument; the result of this last definition becomes the
            // value of the class body.
            return Helpers.def(context, self, script, "set", "method__5$RUBY$set", script.getScope8(context, script.getScope3(), "LOCAL,value,1,0,-1"), 1, "lib/ascript/control/scan_register_array.rb", 36, CallConfiguration.FrameFullScopeFull, "qvalue");
        } finally {
            context.postCompiledClass();
        }
    }
    @JRubyMethod(name = "get", frame=true, required=0, optional=0, rest=false)
    public static IRubyObject method__3$RUBY$get(scan_register_array script, ThreadContext context, IRubyObject self, Block block) {
        // Slot 0 of this method scope holds the running total, and the block below reads and
        // writes that same slot through its captured scope.
        DynamicScope definitionScope = context.getCurrentScope();

        // value starts at zero and is accumulated by the block over every register
        definitionScope.setValueZeroDepthZero(RubyFixnum.zero(context.getRuntime()));
        // Iterates with each_with_index, passing each element and its position to
        // block_0$RUBY$get.
        script.getCallSite1().callIter(context, self, self, Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope5(context, script.getScope4(), "BLOCK,reg;index,0,0,-1"), "\\=block_0\\%RUBY\\%get:2:false:2:\\=lib\\|ascript\\|control\\|scan_register_array\\,rb:18:true:qreg;qindex")));
        // Wraps the packed total with VerilogInteger.new; for an empty array no block runs and the
        // total stays 0.
        return script.getCallSite8().call(context, self, script.getConstant1(context, script.getScope4(), "VerilogInteger"), definitionScope.getValueZeroDepthZeroOrNil(context.nil));
    }
    public static IRubyObject block_0$RUBY$get(scan_register_array script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block __block__) {
        DynamicScope blockScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.getRuntime(), __block__);
        // A missing block argument becomes nil instead of raising.
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject index = Helpers.elementOrNil(args, 1, context.nil);
        // Computes total = total + (reg.chip_output << (length - index - 1)); for three elements
        // whose chip_output values are 1, 0, 1 the shifts are 2, 1, 0, giving 4, 4, 5, so the
        // first element is the most significant bit.
        return (blockScope.getNextCapturedScope().setValueZeroDepthZero(script.getCallSite2().call(context, self, blockScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), script.getCallSite3().call(context, self, script.getCallSite4().call(context, self, reg), script.getCallSite5().call(context, self, script.getCallSite6().call(context, self, script.getCallSite7().call(context, self, self), index), 1L)))));
    }
    public static IRubyObject method__3$RUBY$get(scan_register_array script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // The array-argument entry point rejects any arguments before delegating to the
        // fixed-arity version.
        Helpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$get(script, context, self, block);
    }
    @JRubyMethod(name = "set_value", frame=true, required=0, optional=0, rest=false)
    public static IRubyObject method__4$RUBY$set_value(scan_register_array script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope definitionScope = context.getCurrentScope();

        // The total starts at 0 so the first addition in block_1$RUBY$set_value does not act on
        // nil.
        definitionScope.setValueZeroDepthZero(RubyFixnum.zero(context.getRuntime()));
        // Same walk as get, but the block reads each element's chip_input instead of chip_output.
        script.getCallSite(10).callIter(context, self, self, Helpers.createBlock19(context, self, script.getBlockBody191(context, script.getScope7(context, script.getScope6(), "BLOCK,reg;index,0,0,-1"), "\\=block_1\\%RUBY\\%set_value:2:false:2:\\=lib\\|ascript\\|control\\|scan_register_array\\,rb:28:true:qreg;qindex")));
        return script.getCallSite(17).call(context, self, script.getConstant2(context, script.getScope6(), "VerilogInteger"), definitionScope.getValueZeroDepthZeroOrNil(context.nil));
    }
    public static IRubyObject block_1$RUBY$set_value(scan_register_array script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block __block__) {
        DynamicScope blockScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.getRuntime(), __block__);
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject index = Helpers.elementOrNil(args, 1, context.nil);
        // Computes total = total + (reg.chip_input << (length - index - 1)), the same bit order as
        // get; for two elements with chip_input 1 and 1 the result is 2 + 1 = 3.
        return (blockScope.getNextCapturedScope().setValueZeroDepthZero(script.getCallSite(11).call(context, self, blockScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), script.getCallSite(12).call(context, self, script.getCallSite(13).call(context, self, reg), script.getCallSite(14).call(context, self, script.getCallSite(15).call(context, self, script.getCallSite(16).call(context, self, self), index), 1L)))));
    }
    public static IRubyObject method__4$RUBY$set_value(scan_register_array script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Rejects any arguments, as set_value takes none.
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$set_value(script, context, self, block);
    }
    @JRubyMethod(name = "set", frame=true, required=1, optional=0, rest=false)
    public static IRubyObject method__5$RUBY$set(scan_register_array script, ThreadContext context, IRubyObject self, IRubyObject value, Block block) {
        DynamicScope definitionScope = context.getCurrentScope();

        // The argument is kept in slot 0 so block_2$RUBY$set can read it through its captured
        // scope; the blocks never write back to it.
        definitionScope.setValueZeroDepthZero(value);
        // Iterates with each_index, so the block receives only the position, not the element.
        script.getCallSite(19).callIter(context, self, self, Helpers.createBlock19(context, self, script.getBlockBody192(context, script.getScope9(context, script.getScope(8), "BLOCK,index,0,0,-1"), "\\=block_2\\%RUBY\\%set:1:false:2:\\=lib\\|ascript\\|control\\|scan_register_array\\,rb:37:true:qindex")));
        // Returns VerilogInteger.new applied to the original argument, not to the bits that were
        // written.
        return script.getCallSite(26).call(context, self, script.getConstant3(context, script.getScope(8), "VerilogInteger"), definitionScope.getValueZeroDepthZeroOrNil(context.nil));
    }
    public static IRubyObject block_2$RUBY$set(scan_register_array script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block __block__) {
        DynamicScope blockScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.getRuntime(), __block__);
        IRubyObject index = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject newValue;
        // the assigned value, not the setter's result, is the block's result
        script.getCallSite(20).call(context, self, script.getCallSite(21).call(context, self, self, index), newValue = script.getCallSite(22).call(context, self, blockScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), script.getCallSite(23).call(context, self, script.getCallSite(24).call(context, self, script.getCallSite(25).call(context, self, self), index), 1L)));
        return newValue;
    }
    public static IRubyObject method__5$RUBY$set(scan_register_array script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Exactly one argument is required; args[0] is the value to spread.
        Helpers.checkArgumentCount(context, args, 1);
        return method__5$RUBY$set(script, context, self, args[0], block);
    }
    public static IRubyObject class_2$RUBY$ScanRegisterArray(scan_register_array script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // The class body takes no arguments; a non-empty args array raises an ArgumentError before
        // the body runs.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$ScanRegisterArray(script, context, self, block);
    }
    public static IRubyObject module__1$RUBY$Control(scan_register_array script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }
    public static IRubyObject module__0$RUBY$Ascript(scan_register_array script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }
    
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // The root scope must be set before __file__ runs, because every nested definition
            // builds its scope from it.
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            // postLoad runs even when a definition raises, so the load state is unwound on failure
            // too.
            Helpers.postLoad(context);
        }
    }

    public static void main(String[] args) {
        scan_register_array script = new scan_register_array();
        // Locates this class on the class path so the runtime reports that location as the
        // script's file name.
        String scriptFileName = scan_register_array.class.getClassLoader().getResource("lib/ascript/control/scan_register_array.class").toString();
        script.setFilename(scriptFileName);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(scriptFileName);
        Ruby ruby = Ruby.newInstance(config);
        // Loads the script into a fresh runtime with the command-line arguments as ARGV, which
        // defines the module and class and then returns.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
