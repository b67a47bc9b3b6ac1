/*
 * Sets up, in a JRuby runtime, the module chain Ascript then Control and a class BuckHill under
 * Control whose superclass is the Chip constant found in that scope. Control passes from load to
 * __file__, then to module__0 (Ascript), module__1 (Control) and class_2 (the class body). Each
 * step defines or reopens its namespace, pushes a scope and calls the next. The body makes one
 * call on Chip with a two-entry hash, then defines add_user_modules and initialize. Every level
 * also has an args-array overload that requires zero arguments before delegating.
 */
package lib.ascript.control.plugins.chips;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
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
 * Keeps the Ruby source path, a runtime cache and indexed tables of call sites, constants,
 * symbols, encodings and byte lists, which the static methods reach through their script
 * parameter.
 */
public class buckhill extends AbstractScript {
    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/ascript/control/plugins/chips/buckhill.rb", position);
    }

    /**
     * The static methods all read these tables, so the instance must be constructed before load or
     * __file__ is invoked.
     */
    public buckhill() {
        this.filename = "lib/ascript/control/plugins/chips/buckhill.rb";
        this.runtimeCache = new RuntimeCache();
        initFromDescriptor("register_controller\uffffN\uffffadd_module\uffffF\uffffnew\uffffN\uffffsuper\uffffS\uffff\006\002\000\000\003\001\000\000\000\000\000\000\003\002");
        // Both encodings are set before any byte list, since each setByteList reads one. Byte list
        // 0 uses ASCII-8BIT and byte lists 1 and 2 use US-ASCII.
        setEncoding(1, "US-ASCII");
        setEncoding(0, "ASCII-8BIT");
        setByteList(1, "Modules", getEncoding1());
        setByteList(0, "buck-hill", getEncoding0());
        setByteList(2, "Serdes Overview", getEncoding1());
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(buckhill script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Defines Ascript in the namespace of the root scope, or returns the existing module, so a
        // second load reopens it rather than replacing it.
        RubyModule $ascript = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder(
                "Ascript");
        // Popped by the finally in module__0, which keeps the push and the pop paired across the
        // call.
        context.preCompiledClassDummyScope($ascript, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, $ascript, Block.NULL_BLOCK);
    }

    /**
     * Forwards to the static form, supplying this instance as the script.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(buckhill script, ThreadContext context, IRubyObject self,
            Block block) {
        try {
            RubyModule $control = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil)
                    .defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope($control, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, $control, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Runs whether or not defining Control throws, so the Ascript scope is always
            // released.
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Control(buckhill script, ThreadContext context, IRubyObject self,
            Block block) {
        try {
            // Resolves Chip from the Control scope and validates it as a superclass. A failure
            // raises before BuckHill exists.
            RubyClass superclass = Helpers.prepareSuperClass(context.runtime, script.getConstant0(context, script.getScope2(),
                    "Chip"));
            // Returns the existing BuckHill if present. In Ruby, reopening a class with a
            // different superclass raises an error.
            RubyClass $buck_hill = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder(
                    "BuckHill", superclass);
            context.preCompiledClass($buck_hill, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$BuckHill(script, context, $buck_hill, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_2$RUBY$BuckHill(buckhill script, ThreadContext context, IRubyObject self,
            Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            // Registers this chip with Chip, keyed by controller and a name pattern
            script.getCallSite0().call(
                    context,
                    self,
                    script.getConstant1(context, script.getScope3(), "Chip"),
                    Helpers.constructSmallHash(context.runtime, script.getSymbol0(context, "controller"),
                            self, script.getSymbol1(context, "name"),
                            script.getRegexp0(context, script.getByteList0(), 513)));

            // add_user_modules takes zero arguments and runs without its own frame or scope. The
            // 15 and 19 are the source lines recorded for the two methods.
            Helpers.def(context, self, script, "add_user_modules", "method__3$RUBY$add_user_modules",
                    script.getScope4(context, script.getScope3(), "LOCAL,,0,0,-1"), 0,
                    "lib/ascript/control/plugins/chips/buckhill.rb", 15, CallConfiguration.FrameNoneScopeNone, "NONE");

            // Arity -3 encodes two required arguments plus one optional, as -(2+1). This def's
            // result is the class body's return value.
            return Helpers.def(context, self, script, "initialize", "method__4$RUBY$initialize",
                    script.getScope5(context, script.getScope3(), "LOCAL,parent;system;opts,2,1,-1"), -3,
                    "lib/ascript/control/plugins/chips/buckhill.rb", 19, CallConfiguration.FrameFullScopeFull,
                    "qparent;qsystem;oopts");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "add_user_modules", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$add_user_modules(buckhill script, ThreadContext context, IRubyObject self,
            Block block) {
        // Calls a method on self with two strings and a third value, which comes from a call on
        // SbusController with self passed twice. The outer result is returned as is.
        return script.getCallSite1().call(
                context,
                self,
                self,
                script.getString1(context, 32),
                script.getString2(context, 32),
                script.getCallSite2().call(
                        context, self,
                        script.getConstant2(context, script.getScope4(), "SbusController"),
                        self, self));
    }

    public static IRubyObject method__3$RUBY$add_user_modules(buckhill script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        // Any argument at all raises here before the body runs.
        Helpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$add_user_modules(script, context, self, block);
    }

    @JRubyMethod(name = "initialize", frame = true, required = 2, optional = 1, rest = false)
    public static IRubyObject method__4$RUBY$initialize(buckhill script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // Raises ArgumentError for fewer than two or more than three arguments; for example, one
        // argument fails before any slot is set.
        Arity.raiseArgumentError(context.runtime, args, 2, 3);
        // Slots 0 and 1 get parent and system. The arity check guarantees both exist, so the nil
        // fallback of elementOrNil is never reached.
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        currentScope.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        // opts defaults to an empty hash
        IRubyObject opts;
        // Null comes back only when args has two entries, as with new(p, s). A nil passed
        // explicitly is kept as opts.
        if ((opts = Helpers.optElementOrNull(args, 2, 0)) != null) {
            currentScope.setValueTwoDepthZero(opts);
        } else {
            // A new hash is created on each call, so no two instances share the default.
            currentScope.setValueTwoDepthZero(RubyHash.newHash(context.runtime));
        }

        // Collects parent, system and opts from the scope slots, so the following call gets all
        // three and the block even when opts was left out.
        IRubyObject[] argsValues = Helpers.getArgValues(context);
        return script.getCallSite3().callVarargs(
                context, self, self, argsValues, block);
    }

    public static IRubyObject class_2$RUBY$BuckHill(buckhill script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        // The class body accepts no arguments.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$BuckHill(script, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Control(buckhill script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(buckhill script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }

    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // preLoad creates the top-level scope that __file__ reads through getScope0, and
            // postLoad in the finally removes it even on failure.
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    /**
     * Runs the script standalone in a fresh runtime, with the command-line arguments as ARGV and
     * the class resource URL as the script file name.
     */
    public static void main(String[] args) {
        buckhill script = new buckhill();
        // A missing class resource makes getResource return null, and toString then throws
        // NullPointerException.
        String filename = buckhill.class.getClassLoader().getResource("lib/ascript/control/plugins/chips/buckhill.class")
                .toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
