/*
 * Loads a Ruby script into a JRuby runtime that gives TrueClass and FalseClass a to_i method,
 * returning 1 for true and 0 for false. load sets up the root scope and runs __file__, which
 * handles TrueClass first and FalseClass second. For each class it fetches the class, pushes a
 * class scope and runs a class body that registers to_i with Helpers.def and pops the scope in a
 * finally block. Each to_i has an args-array entry that checks for zero arguments and then
 * delegates to the fixed-arity version.
 */
package lib.ascript.ruby_extensions;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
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

public class boolean_ extends AbstractScript {

    /**
     * Records boolean.rb and the given line on the thread context, which is the position the
     * runtime reports for code running at that point.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/ruby_extensions/boolean.rb", line);
    }

    /**
     * The descriptor given to initFromDescriptor sets up the cache entries that the getScopeN
     * accessors below read.
     */
    public boolean_() {
        filename = "lib/ascript/ruby_extensions/boolean.rb";
        runtimeCache = new RuntimeCache();
        initFromDescriptor("\005\000\000\000\000\000\000\000\000\000\000\000\000\000");
    }

    @JRubyMethod(name="__file__", frame=true, required=0, optional=0, rest=false)
    public static IRubyObject __file__(boolean_ script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Fetches TrueClass under the namespace prepared from scope 0, defining it only if it does
        // not exist yet.
        RubyClass TrueClass = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetClassUnder("TrueClass", null);
        // Pushes TrueClass's body scope (scope 1), which class_0$RUBY$TrueClass pops before the
        // FalseClass scope is pushed.
        context.preCompiledClass(TrueClass, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        // The result of the TrueClass body is discarded; only the FalseClass body's result is
        // returned from __file__.
        class_0$RUBY$TrueClass(script, context, TrueClass, Block.NULL_BLOCK);
        RubyClass FalseClass = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetClassUnder("FalseClass", null);
        // FalseClass uses scope 3, a sibling of scope 1 under the root scope, so the two class
        // bodies share no locals.
        context.preCompiledClass(FalseClass, script.getScope3(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return class_2$RUBY$FalseClass(script, context, FalseClass, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject class_0$RUBY$TrueClass(boolean_ script, ThreadContext context, IRubyObject $class_$, Block $block_$) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            // The Java method name is resolved by reflection, so it must not change
            return Helpers.def(context, $class_$, script, "to_i", "method__1$RUBY$to_i", script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"), 0, "lib/ascript/ruby_extensions/boolean.rb", 8, CallConfiguration.FrameNoneScopeNone, "NONE");
        } finally {
            // Runs even if the def throws, so the scope pushed in __file__ is always popped.
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name="to_i", frame=true, required=0, optional=0, rest=false)
    public static IRubyObject method__1$RUBY$to_i(boolean_ script, ThreadContext context, IRubyObject $class_$, Block $block_$) {
        // Returns the runtime's shared Fixnum 1 regardless of the receiver.
        return RubyFixnum.one(context.runtime);
    }

    /**
     * Rejects any argument count other than zero before delegating.
     */
    public static IRubyObject method__1$RUBY$to_i(boolean_ script, ThreadContext context, IRubyObject $class_$, IRubyObject[] args, Block $block_$) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__1$RUBY$to_i(script, context, $class_$, $block_$);
    }

    /**
     * Args-array entry for the TrueClass body, which accepts exactly zero arguments.
     */
    public static IRubyObject class_0$RUBY$TrueClass(boolean_ script, ThreadContext context, IRubyObject $class_$, IRubyObject[] args, Block $block_$) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_0$RUBY$TrueClass(script, context, $class_$, $block_$);
    }

    public static IRubyObject class_2$RUBY$FalseClass(boolean_ script, ThreadContext context, IRubyObject $class_$, Block $block_$) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            // The Java name method__3$RUBY$to_i differs from TrueClass's method__1$RUBY$to_i, so
            // each class binds to its own implementation even though both Ruby methods are named
            // to_i.
            return Helpers.def(context, $class_$, script, "to_i", "method__3$RUBY$to_i", script.getScope4(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/ruby_extensions/boolean.rb", 15, CallConfiguration.FrameNoneScopeNone, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name="to_i", frame=true, required=0, optional=0, rest=false)
    public static IRubyObject method__3$RUBY$to_i(boolean_ script, ThreadContext context, IRubyObject $class_$, Block $block_$) {
        // Returns the runtime's shared Fixnum 0 regardless of the receiver.
        return RubyFixnum.zero(context.runtime);
    }

    /**
     * Rejects any argument count other than zero before delegating.
     */
    public static IRubyObject method__3$RUBY$to_i(boolean_ script, ThreadContext context, IRubyObject $class_$, IRubyObject[] args, Block $block_$) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$to_i(script, context, $class_$, $block_$);
    }

    /**
     * Args-array entry for the FalseClass body, which accepts exactly zero arguments.
     */
    public static IRubyObject class_2$RUBY$FalseClass(boolean_ script, ThreadContext context, IRubyObject $class_$, IRubyObject[] args, Block $block_$) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$FalseClass(script, context, $class_$, $block_$);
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
        boolean_ script = new boolean_();
        // Uses the URL of this class file as the file and script name; if the resource is absent,
        // getResource returns null and toString throws.
        String sdesc = boolean_.class.getClassLoader().getResource("lib/ascript/ruby_extensions/boolean.class").toString();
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
