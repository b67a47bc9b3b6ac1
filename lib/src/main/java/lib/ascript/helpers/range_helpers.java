/*
 * Defines, in the JRuby runtime, a module RangeHelpers with two methods. range builds an array of
 * values walking from start toward stop by a step. hex_range calls range on the same receiver and
 * turns each value into a string beginning with 0x. Loading runs __file__, which opens the module,
 * and the module body registers both methods under it. hex_range keeps its locals in its dynamic
 * scope rather than Java variables, because its per-element block shares that scope and appends to
 * the array stored there.
 */
package lib.ascript.helpers;

import org.jruby.Ruby;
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

/**
 * Every method below takes the script instance, because cached call sites, scopes and constants
 * live in its RuntimeCache.
 */
public class range_helpers extends AbstractScript {
    
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/helpers/range_helpers.rb", line);
    }
    
    public range_helpers() {
        filename = "lib/ascript/helpers/range_helpers.rb";
        runtimeCache = new RuntimeCache();
        initFromDescriptor("nil?\uffffN\uffff>=\uffffN\uffff>=\uffffN\uffffabs\uffffN\uffff-@\uffffN\uffffabs\uffffN\uffffnew\uffffN\uffff>=\uffffN\uffff<<\uffffN\uffff+\uffffN\uffff<=\uffffN\uffff<<\uffffN\uffff+\uffffN\uffff>=\uffffN\uffffrange\uffffF\uffffeach\uffffN\uffff<<\uffffN\uffff+\uffffN\uffffdecimal2hex\uffffF\uffff\004\000\000\000\001\000\000\000\000\000\001\000\001\001");
        setEncoding(0, "US-ASCII");
        // The 0x prefix, in US-ASCII, that the hex_range block places before each converted value.
        setByteList(0, "0x", getEncoding0());
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(range_helpers script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {

        // Define-or-get, so reloading reuses an existing RangeHelpers module.
        RubyModule __dummy__ = Helpers.prepareClassNamespace(context,script.getScope0(),context.nil).defineOrGetModuleUnder("RangeHelpers");
        context.preCompiledClass(__dummy__,script.getScope1(context,script.getScope0(),"LOCAL,,0,0,-1"));

        return module__0$RUBY$RangeHelpers(script,context,__dummy__,Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this,context,self,args,block);
    }

    public static IRubyObject module__0$RUBY$RangeHelpers(range_helpers script, ThreadContext context, IRubyObject RangeHelpers, Block block) {
        
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        try {
            // range takes two required arguments and one optional (arity -3). It runs with no
            // frame and no scope, since all of its locals are Java variables.
            Helpers.def(context,RangeHelpers,script,"range","method__1$RUBY$range",
            script.getScope2(context,script.getScope1(),"LOCAL,start;stop;incr;a;i,2,1,-1"),-3,"lib/ascript/helpers/range_helpers.rb",13,CallConfiguration.FrameNoneScopeNone,"qstart;qstop;oincr");
            
            // hex_range needs a full scope because its block reads and writes the method's locals,
            // listed as start, stop, incr, ints, hexs and i.
            Helpers.def(context,RangeHelpers,script,"hex_range","method__2$RUBY$hex_range",script.getScope3(context,script.getScope1(),"LOCAL,start;stop;incr;ints;hexs;i,2,1,-1"),-3,"lib/ascript/helpers/range_helpers.rb",41,CallConfiguration.FrameFullScopeFull,"qstart;qstop;oincr");
            return context.nil;
        } finally {
            // Pops the module frame even if a definition fails.
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = {"range"}, frame = true, required = 2, optional = 1, rest = false)
    public static IRubyObject method__1$RUBY$range(range_helpers script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Raises ArgumentError unless two or three arguments were given.
        Arity.raiseArgumentError(context.runtime,args,2,3);
        IRubyObject start = Helpers.elementOrNil(args,0,context.nil);
        IRubyObject stop = Helpers.elementOrNil(args,1,context.nil);
        // An absent third argument comes back as null and is replaced by nil, which the next test
        // treats as no increment.
        IRubyObject incr = Helpers.optElementOrNull(args,2,0);
        if (incr == null) {
        incr = context.nil;
        }
        // Without an increment the step is +1 or -1 depending on direction.
        IRubyObject step;
        // With no increment, start 5 and stop 2 take the minus_one branch, and start 2 and stop 5
        // take the one branch.
        if (script.getCallSite0().call(context,self,incr).isTrue()) {
        step = script.getCallSite1().call(context,self,stop,start).isTrue()
            ? RubyFixnum.one(context.runtime) : RubyFixnum.minus_one(context.runtime);
        } else {
        // With an increment, the same comparison chooses between two ways of deriving the step
        // from incr, one per direction.
        step = script.getCallSite2().call(context,self,stop,start).isTrue()
            ? script.getCallSite3().call(context,self,incr)
            : script.getCallSite4().call(context,self,script.getCallSite5().call(context,self,incr));
        }
        // Creates the result array through a call on the Array constant.
        IRubyObject list = script.getCallSite6().call(context,self,script.getConstant0(context,script.getScope2(),"Array"));
        IRubyObject current = start;
        // The same direction test picks one of two loops. Each loop appends current and then
        // advances it by step until its bound test against stop fails.
        if (script.getCallSite7().call(context,self,stop,start).isTrue()) {
        while (script.getCallSite(10).call(context,self,current,stop).isTrue()) {
        script.getCallSite8().call(context,self,list,current);
        current = script.getCallSite9().call(context,self,current,step);
        }
        // Lets the runtime handle pending thread events before returning.
        context.pollThreadEvents();
        return list;
        }
        // The loop for the other direction, using its own call sites so each comparison keeps a
        // separate cache.
        while (script.getCallSite(13).call(context,self,current,stop).isTrue()) {
        script.getCallSite(11).call(context,self,list,current);
        current = script.getCallSite(12).call(context,self,current,step);
        }
        context.pollThreadEvents();
        return list;
    }

    @JRubyMethod(name = {"hex_range"}, frame = true, required = 2, optional = 1, rest = false)
    public static IRubyObject method__2$RUBY$hex_range(range_helpers script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] args_values = currentScope.getValues();

        // Sets every scope slot to nil first, so slots not yet written, such as i before the first
        // iteration, read as nil rather than null.
        Helpers.fillNil(args_values, context.runtime);
        Arity.raiseArgumentError(context.runtime,args,2,3);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args,0,context.nil));
        currentScope.setValueOneDepthZero(Helpers.elementOrNil(args,1,context.nil));
        // Unlike range, this method defaults incr to 1, so range always receives a third argument
        // from here.
        IRubyObject incr = Helpers.optElementOrNull(args,2,0);
        if (incr != null) {
        currentScope.setValueTwoDepthZero(incr);
        } else {
        currentScope.setValueTwoDepthZero(RubyFixnum.one(context.runtime));
        }
        // Calls range on self with start, stop and incr, and keeps the resulting array in slot 3
        // (ints).
        IRubyObject callRangeCall0 = script.getCallSite(14).call(context,self,self,currentScope.getValueZeroDepthZeroOrNil(context.nil),currentScope.getValueOneDepthZeroOrNil(context.nil),currentScope.getValueTwoDepthZeroOrNil(context.nil));
        currentScope.setValueThreeDepthZero(callRangeCall0);
        // Slot 4 (hexs) holds the output array. It lives in the scope rather than a Java local
        // because the block appends to it through the shared scope.
        args_values[4] = context.runtime.newArray();
        IRubyObject callEach0 = currentScope.getValueThreeDepthZeroOrNil(context.nil);
        // Iterates ints with a block that shares this method's scope. The result of each is
        // discarded, and the method returns slot 4.
        script.getCallSite(15).callIter(context,self,callEach0,Helpers.createSharedScopeBlock(context,self,1,script.getBlockCallback0("block_0$RUBY$__for__"),false,2));
        return args_values[4];
    }

    public static IRubyObject block_0$RUBY$__for__(range_helpers script, ThreadContext context, IRubyObject self, IRubyObject i, Block block) {
        IRubyObject[] args_values = context.getCurrentScope().getValues();
        
        Helpers.processBlockArgument(context.runtime,block);
        // Stores the element in slot 5 (i) of the shared scope.
        args_values[5] = i;
        // Joins the 0x string with the result of a per-element call on self, then appends that
        // string to slot 4. For ints holding two values, hexs ends with two strings, each starting
        // with 0x.
        IRubyObject bl_callConcatCall = script.getCallSite(17).call(context,self,script.getString0(context,32),script.getCallSite(18).call(context,self,self,args_values[5]));
        return script.getCallSite(16).call(context,self,args_values[4],bl_callConcatCall);
    }
    
    public static IRubyObject module__0$RUBY$RangeHelpers(range_helpers script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // The module body takes no arguments.
        Arity.checkArgumentCount(context.getRuntime(),args,0,0);
        return module__0$RUBY$RangeHelpers(script, context, self, block);
    }
    
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // The root scope is set before __file__ runs, and postLoad runs on success and on any
            // thrown error before the error is rethrown.
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch(Throwable t) {
            Helpers.postLoad(context);
            throw t;
        }
    }
    
    /**
     * Standalone entry point: it creates a Ruby runtime whose argv is the command-line arguments,
     * then loads this script at the top-level self.
     */
    public static void main(String[] args) {
        range_helpers script = new range_helpers();
        String classPath = range_helpers.class.getClassLoader().getResource("lib/ascript/helpers/range_helpers.class").toString();
        script.setFilename(classPath);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(classPath);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
