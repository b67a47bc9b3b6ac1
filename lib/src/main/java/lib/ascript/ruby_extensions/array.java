/*
 * Loads a Ruby script into a JRuby runtime that adds two instance methods, avg and sum, to the
 * top-level Array class, each backed by static Java methods here. load sets up the root scope and
 * runs __file__, which fetches Array, pushes its class scope and runs the class body; the body
 * registers both methods with Helpers.def and pops the scope in a finally block. Scopes and call
 * sites come from the runtime cache that the constructor sets up. Each Ruby method has an
 * args-array entry that checks for zero arguments and then delegates to the fixed-arity version.
 */
package lib.ascript.ruby_extensions;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyInstanceConfig;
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

public class array extends AbstractScript {

    /**
     * Records array.rb and the given line on the thread context, which is the position the runtime
     * reports for code running at that point.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/ruby_extensions/array.rb", line);
    }

    /**
     * The descriptor given to initFromDescriptor sets up the cache entries that the getScopeN and
     * getCallSiteN accessors below read, so the indexes used in those calls depend on it.
     */
    public array() {
        filename = "lib/ascript/ruby_extensions/array.rb";
        runtimeCache = new RuntimeCache();
        initFromDescriptor("/\uffffN\uffffto_f\uffffN\uffffsum\uffffV\uffffsize\uffffV\uffffinject\uffffV\uffff+\uffffN\uffff\005\000\000\000\000\000\000\000\000\001\000\000\000\000");
    }

    @JRubyMethod(name="__file__", frame=true, required=0, optional=0, rest=false)
    public static IRubyObject __file__(array script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Fetches Array under the namespace prepared from scope 0, defining it only if it does not
        // exist yet.
        RubyClass Array = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetClassUnder("Array", null);
        // Pushes the class body's scope (scope 1); class_0$RUBY$Array pops it in its finally
        // block, so these two calls must stay paired.
        context.preCompiledClass(Array, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return class_0$RUBY$Array(script, context, Array, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * The class body defines avg, then sum, with scopes 2 and 3 nested in scope 1; the value of
     * the last def becomes the body's result, and 8 and 13 are the source lines recorded for each
     * method.
     */
    public static IRubyObject class_0$RUBY$Array(array script, ThreadContext context, IRubyObject $class_$, Block $block_$) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            // avg gets FrameNoneScopeNone, while sum, which creates a block, is given a full frame
            // and scope.
            Helpers.def(context, $class_$, script, "avg", "method__1$RUBY$avg", script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"), 0, "lib/ascript/ruby_extensions/array.rb", 8, CallConfiguration.FrameNoneScopeNone, "NONE");
            // The Java method name is resolved by reflection, so it must not change
            return Helpers.def(context, $class_$, script, "sum", "method__2$RUBY$sum", script.getScope3(context, script.getScope1(), "LOCAL,,0,0,-1"), 0, "lib/ascript/ruby_extensions/array.rb", 13, CallConfiguration.FrameFullScopeFull, "NONE");
        } finally {
            // Runs even if a def throws, so the scope pushed in __file__ is always popped.
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name="avg", frame=true, required=0, optional=0, rest=false)
    public static IRubyObject method__1$RUBY$avg(array script, ThreadContext context, IRubyObject $class_$, Block $block_$) {
        return script.getCallSite0().call(context, $class_$, script.getCallSite1().call(context, $class_$, script.getCallSite2().call(context, $class_$, $class_$)), script.getCallSite3().call(context, $class_$, $class_$));
    }

    /**
     * Rejects any argument count other than zero before delegating.
     */
    public static IRubyObject method__1$RUBY$avg(array script, ThreadContext context, IRubyObject $class_$, IRubyObject[] args, Block $block_$) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__1$RUBY$avg(script, context, $class_$, $block_$);
    }


    @JRubyMethod(name="sum", frame=true, required=0, optional=0, rest=false)
    public static IRubyObject method__2$RUBY$sum(array script, ThreadContext context, IRubyObject $class_$, Block $block_$) {
        return script.getCallSite4().callIter(context, $class_$, $class_$, Helpers.<IRubyObject>createBlock19(context, $class_$, script.getBlockBody190(context, script.getScope4(context, script.getScope3(), "BLOCK,sum;i,0,0,-1"), "\\=block_0\\%RUBY\\%sum:2:false:2:\\=lib\\|ascript\\|ruby_extensions\\|array\\,rb:14:true:qsum;qi")));
    }

    // Block body referenced by name from the descriptor in method__2$RUBY$sum
    public static IRubyObject block_0$RUBY$sum(array script, ThreadContext context, IRubyObject $class_$, IRubyObject[] args, Block $block_$) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, $block_$);
        // A missing block parameter becomes nil instead of raising, so a block given one value
        // gets nil as its second parameter.
        IRubyObject p1 = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject p2 = Helpers.elementOrNil(args, 1, context.nil);
        // Calls site 5 on the first parameter with the second as its argument; that result is the
        // block's value.
        return script.getCallSite5().call(context, $class_$, p1, p2);
    }

    public static IRubyObject method__2$RUBY$sum(array script, ThreadContext context, IRubyObject $class_$, IRubyObject[] args, Block $block_$) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__2$RUBY$sum(script, context, $class_$, $block_$);
    }

    /**
     * Args-array entry for the class body, which accepts exactly zero arguments.
     */
    public static IRubyObject class_0$RUBY$Array(array script, ThreadContext context, IRubyObject $class_$, IRubyObject[] args, Block $block_$) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_0$RUBY$Array(script, context, $class_$, $block_$);
    }

    /**
     * The scope from preLoad becomes the root scope that __file__ reads as scope 0; postLoad runs
     * on success and on any Throwable, so the context is restored before an error propagates.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable t) {
            Helpers.postLoad(context);
            throw t;
        }
    }

    public static void main(String[] args) {
        array script = new array();
        // Uses the URL of this class file as the file and script name; if the resource is absent,
        // getResource returns null and toString throws.
        String sdesc = array.class.getClassLoader().getResource("lib/ascript/ruby_extensions/array.class").toString();
        script.setFilename(sdesc);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(sdesc);
        // Each run gets its own runtime, with the top-level self as receiver and no wrapping
        // module.
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }

}
