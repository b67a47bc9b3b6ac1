/*
 * Defines the Ruby class Ascript::Control::IjtagRegisterArray on a JRuby runtime: it maps an
 * ordered list of chain bit indexes on a wrapped @instance to one integer value. Loading runs the
 * module bodies (Ascript, then Control) and the class body in nested order, and each step pushes a
 * scope that the next step's finally block pops. The class body defines initialize, length,
 * add_bit, get, set_value and set, plus two aliases. get and set_value fold per-bit reads into an
 * integer, most significant bit first, and set spreads an integer's bits back out through
 * @instance. All three check @rw_status first and raise AccessDenied if that direction is blocked.
 */
package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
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
 * Holds the runtime cache, scopes, call sites, symbols, constants and strings that every static
 * method below reaches through its self argument, so they all share one cache per loaded script.
 */
public class ijtag_register_array extends AbstractScript {
    private static void setPosition(ThreadContext context, int ln) {
        context.setFileAndLine("lib/ascript/control/ijtag_register_array.rb", ln);
    }
    public ijtag_register_array() {
        filename = "lib/ascript/control/ijtag_register_array.rb";
    	// The cache must exist before initFromDescriptor fills it, because the numbered call
    	// sites, symbols and scopes used below are all allocated from it.
    	super.runtimeCache = new RuntimeCache();
    	super.initFromDescriptor("exceptions\uffffF\uffffattr_accessor\uffffF\ufffflength\uffffN\uffff<<\uffffN\uffff==\uffffN\uffffraise\uffffF\uffffeach_with_index\uffffN\uffffget_output_bit\uffffN\uffff+\uffffN\uffff<<\uffffN\uffff-\uffffN\uffff-\uffffN\ufffflength\uffffV\uffffnew\uffffN\uffffalias_method\uffffF\uffff==\uffffN\uffffraise\uffffF\uffffeach_with_index\uffffN\uffffto_i\uffffN\uffffget_input_bit\uffffN\uffff+\uffffN\uffff<<\uffffN\uffff-\uffffN\uffff-\uffffN\ufffflength\uffffV\uffffnew\uffffN\uffffalias_method\uffffF\uffffis_a?\uffffN\uffffis_a?\uffffN\uffffraise\uffffF\uffffclass\uffffN\uffffto_i\uffffN\uffff==\uffffN\uffffraise\uffffF\uffffeach_with_index\uffffN\uffffset_input_bit\uffffN\uffff[]\uffffN\uffff-\uffffN\uffff-\uffffN\ufffflength\uffffV\uffffnew\uffffN\uffff\015\011\000\000\012\000\000\013\003\003\000\000\003\001");
    	setEncoding(0, "US-ASCII");
        // Message strings by slot: 0 is raised by get, 1 by set_value and set, and 2 is the prefix
        // of set's type error, with the offending class appended.
        setByteList(2, "Expected Integer but got ", getEncoding0());
        setByteList(1, "Register is read-only", getEncoding0());
        setByteList(0, "Register is write-only", getEncoding0());
    }
    
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject[] args, Block $block) {
        // Opens or reopens the top-level Ascript module, and pushes a scope for it that
        // module__0's finally block pops.
        final RubyModule $mod_under$1 = Helpers.prepareClassNamespace(context, self.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope($mod_under$1, self.getScope1(context, self.getScope0(), "LOCAL,,0,0,-1"));
        
        return module__0$RUBY$Ascript(self, context, $mod_under$1, Block.NULL_BLOCK);
    } 
    
    /**
     * Instance entry point that forwards to the static form with this as self.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject $_, IRubyObject[] args, Block $block) {
        return __file__(this, context, $_, args, $block);
    }

    public static IRubyObject module__0$RUBY$Ascript(ijtag_register_array self, ThreadContext context, IRubyObject $_, Block $block) {
        try {
            final RubyModule $mod_under$2 = Helpers.prepareClassNamespace(context, self.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            // Pushes the Control scope here; module__1's finally block pops it, so each push is
            // paired with a pop even if a body raises.
            context.preCompiledClassDummyScope($mod_under$2, self.getScope2(context, self.getScope1(), "LOCAL,,0,0,-1"));
            
            module__1$RUBY$Control(self, context, $mod_under$2, Block.NULL_BLOCK);
            
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    
    public static IRubyObject module__1$RUBY$Control(ijtag_register_array self, ThreadContext context, IRubyObject $_, Block $block) {
        try {
            // A null superclass makes this define a new class under Object, or reopen an existing
            // IjtagRegisterArray without changing its parent.
            final RubyClass $class_under$3 = Helpers.prepareClassNamespace(context, self.getScope2(), context.nil).defineOrGetClassUnder("IjtagRegisterArray", null);
            context.preCompiledClass($class_under$3, self.getScope3(context, self.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$IjtagRegisterArray(self, context, $class_under$3, Block.NULL_BLOCK);
            
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * Runs the class body in source order, so the two alias calls come after the definitions of
     * get and set_value, which must already exist when they are aliased.
     */
    public static IRubyObject class_2$RUBY$IjtagRegisterArray(ijtag_register_array self, ThreadContext context, IRubyObject $_, Block $block) {
        DynamicScope $dynScope = context.getCurrentScope();
        $dynScope.getValues();
        
        try {
        // Class-level call with the symbol :access_denied, made before any instance method is
        // defined.
        self.getCallSite0().call(context, $_, $_, self.getSymbol0(context, "access_denied"));
        // Class-level call with :rw_status; the methods below read and compare @rw_status.
        self.getCallSite1().call(context, $_, $_, self.getSymbol1(context, "rw_status"));
        // initialize takes exactly one parameter, the object whose bits are read and written.
        Helpers.def(context, $_, self, "initialize", "method__3$RUBY$initialize", self.getScope4(context, self.getScope3(), "LOCAL,instance,1,0,-1"), 1, "lib/ascript/control/ijtag_register_array.rb", 19, CallConfiguration.FrameNoneScopeNone, "qinstance");
        Helpers.def(context, $_, self, "length", "method__4$RUBY$length", self.getScope5(context, self.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/ijtag_register_array.rb", 31, CallConfiguration.FrameNoneScopeNone, "NONE");
        Helpers.def(context, $_, self, "add_bit", "method__5$RUBY$add_bit", self.getScope6(context, self.getScope3(), "LOCAL,index,1,0,-1"), 1, "lib/ascript/control/ijtag_register_array.rb", 37, CallConfiguration.FrameNoneScopeNone, "qindex");
        Helpers.def(context, $_, self, "get", "method__6$RUBY$get", self.getScope7(context, self.getScope3(), "LOCAL,value,0,0,-1"), 0, "lib/ascript/control/ijtag_register_array.rb", 42, CallConfiguration.FrameFullScopeFull, "NONE");
        // Makes output another name for get.
        self.getCallSite(14).call(context, $_, $_, self.getSymbol4(context, "output"), self.getSymbol5(context, "get"));
        Helpers.def(context, $_, self, "set_value", "method__7$RUBY$set_value", self.getScope9(context, self.getScope(3), "LOCAL,value,0,0,-1"), 0, "lib/ascript/control/ijtag_register_array.rb", 55, CallConfiguration.FrameFullScopeFull, "NONE");
        // Makes input another name for set_value.
        self.getCallSite(26).call(context, $_, $_, self.getSymbol7(context, "input"), self.getSymbol8(context, "set_value"));
        // set is defined last, so its definition result is the value of the whole class body.
        return Helpers.def(context, $_, self, "set", "method__8$RUBY$set", self.getScope(context, self.getScope(3), "LOCAL,value,1,0,-1", 11), 1, "lib/ascript/control/ijtag_register_array.rb", 68, CallConfiguration.FrameFullScopeFull, "qvalue");
        } finally {
            context.postCompiledClass();
        }
    }
    
    @JRubyMethod(name = "initialize", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$initialize(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject instance, Block $block) {
        // @instance is never replaced later; every bit access in get, set_value and set goes
        // through it.
        self.setVariable0("@instance", $_, instance);
        // Starts with an empty index list, so length is 0 and get returns zero until add_bit is
        // called.
        self.setVariable1("@chain_indexes", $_, context.runtime.newArray());
        
        // Every new register starts as :read_write, which passes all three access checks; only a
        // later change to @rw_status blocks get or the setters.
        return self.setVariable2("@rw_status", $_, self.getSymbol2(context, "read_write"));
    }
    
    /**
     * Array form used by dynamic dispatch; it raises ArgumentError unless exactly one argument is
     * given.
     */
    public static IRubyObject method__3$RUBY$initialize(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 1);
        
        return method__3$RUBY$initialize(self, context, $_, args[0], $block);
    }
    
    @JRubyMethod(name = "length", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$length(ijtag_register_array self, ThreadContext context, IRubyObject $_, Block $block) {
        // Returns the number of entries in @chain_indexes, duplicates included; the bit loops use
        // it to compute shift positions.
        return self.getCallSite2().call(context, $_, self.getVariable0(context, "@chain_indexes", $_));
    }
    
    public static IRubyObject method__4$RUBY$length(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 0);
        
        return method__4$RUBY$length(self, context, $_, $block);
    }
    
    @JRubyMethod(name = "add_bit", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$add_bit(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject index, Block $block) {
        // Appends index to the end of @chain_indexes, so the first index added becomes the most
        // significant bit. The same index can be added twice and is then visited twice.
        return self.getCallSite3().call(context, $_, self.getVariable1(context, "@chain_indexes", $_), index);
    }
    
    public static IRubyObject method__5$RUBY$add_bit(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 1);
        
        return method__5$RUBY$add_bit(self, context, $_, args[0], $block);
    }
    
    @JRubyMethod(name = "get", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$get(ijtag_register_array self, ThreadContext context, IRubyObject $_, Block $block) {
        DynamicScope $dynScope = context.getCurrentScope();
        
        // Only the symbol :write_only blocks reading; :read_only and :read_write both fall
        // through.
        if (self.getCallSite4().call(context, $_, self.getVariable2(context, "@rw_status", $_), self.getSymbol3(context, "write_only")).isTrue()) {
            // Raises AccessDenied with "Register is write-only" before any bit of @instance is
            // touched.
            self.getCallSite5().call(context, $_, $_, self.getConstant0(context, self.getScope7(), "AccessDenied"), self.getString0(context, 32));
        }
        
        // the local "value" accumulates the bits read from @chain_indexes
        $dynScope.setValueZeroDepthZero(RubyFixnum.zero(context.runtime));
        // Walks @chain_indexes with each_with_index; block_0 updates the value slot in this
        // method's scope on every step.
        self.getCallSite6().callIter(context, $_, self.getVariable3(context, "@chain_indexes", $_), Helpers.createBlock19(context, $_, self.getBlockBody190(context, self.getScope8(context, self.getScope7(), "BLOCK,ci;i;regval,0,0,-1"), "\\=block_0\\%RUBY\\%get:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_register_array\\,rb:45:true:qci;qi")));
        
        // Wraps the assembled integer in VerilogInteger; with no indexes it wraps 0.
        return self.getCallSite(13).call(context, $_, self.getConstant1(context, self.getScope7(), "VerilogInteger"), $dynScope.getValueZeroDepthZeroOrNil(context.nil));
    }
    
    public static IRubyObject block_0$RUBY$get(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject[] args, Block $block) {
        DynamicScope $dynScope = context.getCurrentScope();
        IRubyObject ci = context.nil;
        IRubyObject i = context.nil;
        IRubyObject regval = context.nil;
        
        Helpers.processBlockArgument(context.runtime, $block);
        ci = Helpers.elementOrNil(args, 0, context.nil);
        i = Helpers.elementOrNil(args, 1, context.nil);
        // Reads the output bit at chain index ci from @instance.
        regval = self.getCallSite7().call(context, $_, self.getVariable4(context, "@instance", $_), ci);
        
        // Computes value = value + (regval << (length - i - 1)). With three indexes returning 1,
        // 0, 1, the shifts are 2, 1 and 0, which gives 4 + 0 + 1 = 5.
        return $dynScope.getNextCapturedScope().setValueZeroDepthZero(self.getCallSite8().call(context, $_, $dynScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), self.getCallSite9().call(context, $_, regval, self.getCallSite(10).call(context, $_, self.getCallSite(11).call(context, $_, self.getCallSite(12).call(context, $_, $_), i), 1L))));
    }
    
    /**
     * Array form that rejects any argument.
     */
    public static IRubyObject method__6$RUBY$get(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 0);
        
        return method__6$RUBY$get(self, context, $_, $block);
    }
    
    @JRubyMethod(name = "set_value", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$set_value(ijtag_register_array self, ThreadContext context, IRubyObject $_, Block $block) {
        DynamicScope $dynScope = context.getCurrentScope();
        
        // Only :read_only blocks this method, and it raises "Register is read-only" even though
        // the method only reads input bits.
        if (self.getCallSite(15).call(context, $_, self.getVariable5(context, "@rw_status", $_), self.getSymbol6(context, "read_only")).isTrue()) {
            self.getCallSite(16).call(context, $_, $_, self.getConstant2(context, self.getScope(9), "AccessDenied"), self.getString1(context, 32));
        }
        
        // Resets the accumulator to zero for each call, so earlier results never carry over.
        $dynScope.setValueZeroDepthZero(RubyFixnum.zero(context.runtime));
        // Same walk as get, but block_1 reads input bits instead of output bits.
        self.getCallSite(17).callIter(context, $_, self.getVariable6(context, "@chain_indexes", $_), Helpers.createBlock19(context, $_, self.getBlockBody191(context, self.getScope(context, self.getScope(9), "BLOCK,ci;i;regval,0,0,-1", 10), "\\=block_1\\%RUBY\\%set_value:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_register_array\\,rb:58:true:qci;qi")));
        
        return self.getCallSite(25).call(context, $_, self.getConstant3(context, self.getScope(9), "VerilogInteger"), $dynScope.getValueZeroDepthZeroOrNil(context.nil));
    }
    
    public static IRubyObject block_1$RUBY$set_value(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject[] args, Block $block) {
        DynamicScope $dynScope = context.getCurrentScope();
        IRubyObject ci = context.nil;
        IRubyObject i = context.nil;
        IRubyObject regval = context.nil;
        
        Helpers.processBlockArgument(context.runtime, $block);
        ci = Helpers.elementOrNil(args, 0, context.nil);
        i = Helpers.elementOrNil(args, 1, context.nil);
        // Calls get_input_bit(ci) on @instance, then to_i, so any value that answers to_i can be
        // summed.
        regval = self.getCallSite(18).call(context, $_, self.getCallSite(19).call(context, $_, self.getVariable7(context, "@instance", $_), ci));
        
        // Same most-significant-first packing as block_0: position i is shifted by length - i - 1
        // and added into the captured value.
        return $dynScope.getNextCapturedScope().setValueZeroDepthZero(self.getCallSite(20).call(context, $_, $dynScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), self.getCallSite(21).call(context, $_, regval, self.getCallSite(22).call(context, $_, self.getCallSite(23).call(context, $_, self.getCallSite(24).call(context, $_, $_), i), 1L))));
    }
    
    /**
     * Array form that rejects any argument.
     */
    public static IRubyObject method__7$RUBY$set_value(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 0);
        
        return method__7$RUBY$set_value(self, context, $_, $block);
    }
    
    @JRubyMethod(name = "set", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$set(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject value, Block $block) {
        IRubyObject isInteger;
        DynamicScope $dynScope = context.getCurrentScope();
        
        // Keeps the argument in the method's local slot, which the checks, the to_i conversion and
        // the bit loop all read.
        $dynScope.setValueZeroDepthZero(value);
        // the value must be an Ascript::Control::VerilogInteger or an Integer
        isInteger = self.getCallSite(27).call(context, $_, $dynScope.getValueZeroDepthZeroOrNil(context.nil), self.getConstantFrom6(Helpers.checkIsModule(self.getConstantFrom5(Helpers.checkIsModule(self.getConstant4(context, self.getScope(11), "Ascript")), context, "Control")), context, "VerilogInteger"));
        // The Integer check runs only when the VerilogInteger check has failed.
        if (!isInteger.isTrue()) {
            isInteger = self.getCallSite(28).call(context, $_, $dynScope.getValueZeroDepthZeroOrNil(context.nil), self.getConstant7(context, self.getScope(11), "Integer"));
        } 
        
        if (!isInteger.isTrue()) {
            // Raises a plain RuntimeError, not AccessDenied, with the class name appended, for
            // example "Expected Integer but got String".
            self.getCallSite(29).call(context, $_, $_, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, self.getEncoding0()), self.getByteList2(), 32), self.getCallSite(30).call(context, $_, $dynScope.getValueZeroDepthZeroOrNil(context.nil))));
        } 
        // Converts value with to_i, so a VerilogInteger becomes a plain Integer before block_2
        // indexes its bits with [].
        $dynScope.setValueZeroDepthZero(self.getCallSite(31).call(context, $_, $dynScope.getValueZeroDepthZeroOrNil(context.nil)));
        
        // The type check runs before this access check, so a read-only register given a String
        // reports the type error first.
        if (self.getCallSite(32).call(context, $_, self.getVariable8(context, "@rw_status", $_), self.getSymbol6(context, "read_only")).isTrue()) {
            self.getCallSite(33).call(context, $_, $_, self.getConstant8(context, self.getScope(11), "AccessDenied"), self.getString1(context, 32));
        }
        
        // Writes one bit for each chain entry, in @chain_indexes order, through block_2.
        self.getCallSite(34).callIter(context, $_, self.getVariable9(context, "@chain_indexes", $_), Helpers.createBlock19(context, $_, self.getBlockBody192(context, self.getScope(context, self.getScope(11), "BLOCK,ci;i,0,0,-1", 12), "\\=block_2\\%RUBY\\%set:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_register_array\\,rb:75:true:qci;qi")));
        
        // Returns the converted value wrapped in VerilogInteger, not the bits read back from
        // @instance.
        return self.getCallSite(40).call(context, $_, self.getConstant9(context, self.getScope(11), "VerilogInteger"), $dynScope.getValueZeroDepthZeroOrNil(context.nil));
    }
    
    public static IRubyObject block_2$RUBY$set(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject[] args, Block $block) {
        DynamicScope $dynScope = context.getCurrentScope();
        IRubyObject ci, i;
        
        Helpers.processBlockArgument(context.runtime, $block);
        ci = Helpers.elementOrNil(args, 0, context.nil);
        i = Helpers.elementOrNil(args, 1, context.nil);
        // Calls set_input_bit(ci, value[length - i - 1]). With three indexes and value 5 (binary
        // 101), the bits sent are 1, 0, 1. Integer bits above length - 1 are never sent.
        return self.getCallSite(35).call(context, $_, self.getVariable(context, 10, "@instance", $_), ci, self.getCallSite(36).call(context, $_, $dynScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), self.getCallSite(37).call(context, $_, self.getCallSite(38).call(context, $_, self.getCallSite(39).call(context, $_, $_), i), 1L)));
    }
    
    public static IRubyObject method__8$RUBY$set(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 1);
        
        return method__8$RUBY$set(self, context, $_, args[0], $block);
    }
    
    /**
     * Array forms of the body methods accept no arguments and raise ArgumentError for any.
     */
    public static IRubyObject class_2$RUBY$IjtagRegisterArray(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject[] args, Block $block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        
        return class_2$RUBY$IjtagRegisterArray(self, context, $_, $block);
    }
    
    
    public static IRubyObject module__1$RUBY$Control(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject[] args, Block $block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        
        return module__1$RUBY$Control(self, context, $_, $block);
    }
    
    
    public static IRubyObject module__0$RUBY$Ascript(ijtag_register_array self, ThreadContext context, IRubyObject $_, IRubyObject[] args, Block $block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        
        return module__0$RUBY$Ascript(self, context, $_, $block);
    }
    
    /**
     * preLoad sets the root scope for the top-level body, and postLoad runs in finally so the
     * context is restored even when loading raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
        setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
        
        return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        
        } finally {
            Helpers.postLoad(context);
        } 
    }
    
    public static void main(String[] args) {
        ijtag_register_array instance = new ijtag_register_array();
        // Uses the class file's own resource location as the script file name, so backtraces and
        // the runtime name this loaded unit.
        String filename = ijtag_register_array.class.getClassLoader().getResource("lib/ascript/control/ijtag_register_array.class").toString();
        instance.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        // Builds a fresh Ruby runtime with the command-line arguments as ARGV, then loads the
        // definitions against its top-level self without wrapping.
        Ruby ruby = Ruby.newInstance(config);
        instance.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
