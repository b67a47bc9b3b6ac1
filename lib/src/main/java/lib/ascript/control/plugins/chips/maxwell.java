/*
 * Defines, when loaded into a JRuby runtime, the class Ascript::Control::Maxwell as a subclass of
 * whatever Chip resolves to, creating or reopening the Ascript and Control modules first. Loading
 * goes from load into __file__ and then through one static method per nesting level. Each level
 * pushes a scope for the next level, and the next level pops it in its finally, so the push and
 * the pop must stay paired. The class body makes one call on Chip with a hash naming this class
 * and a regexp, then installs add_user_modules and initialize, backed by the static methods below.
 * All lookups of constants, strings and call sites go by index into the cache that the constructor
 * fills.
 */
package lib.ascript.control.plugins.chips;

public class maxwell extends org.jruby.ast.executable.AbstractScript {
    private static void setPosition(org.jruby.runtime.ThreadContext context, int line) {context.setFileAndLine("lib/ascript/control/plugins/chips/maxwell.rb", line);}

    public maxwell() {
        filename = "lib/ascript/control/plugins/chips/maxwell.rb";
        runtimeCache = new org.jruby.ast.executable.RuntimeCache();
        initFromDescriptor("register_controller\uffffN\uffffadd_module\uffffF\uffffnew\uffffN\uffffsuper\uffffS\uffff\006\002\000\000\003\001\000\000\000\000\000\000\003\002");
        // Encodings are set before the byte lists because getEncoding0 and getEncoding1 read them.
        // List 0 takes ASCII-8BIT and lists 1 and 2 take US-ASCII, and the order in which the
        // lists are set has no effect because each is stored by its index.
        setEncoding(1, "US-ASCII");
        setEncoding(0, "ASCII-8BIT");
        setByteList(1, "Modules", getEncoding1());
        // Byte list 0 becomes the regexp source in the class body, while lists 1 and 2 become the
        // strings that add_user_modules passes.
        setByteList(0, "maxwell", getEncoding0());
        setByteList(2, "Serdes Overview", getEncoding1());
    }

    /**
     * Opens or creates the top-level module Ascript, pushes a scope for its body and descends into
     * it. The scope pushed here is popped in the finally of module__0$RUBY$Ascript, whose nil is
     * returned.
     */
    @org.jruby.anno.JRubyMethod(name = "__file__", frame = true)
    public static org.jruby.runtime.builtin.IRubyObject __file__(maxwell script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.RubyModule __file___type = org.jruby.runtime.Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(__file___type, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, __file___type, org.jruby.runtime.Block.NULL_BLOCK);
    }
    /**
     * Instance form that forwards to the static version with this script as the holder of the
     * cache.
     */
    public org.jruby.runtime.builtin.IRubyObject __file__(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
    return __file__(this, context, self, args, block);
    }

    /**
     * Body of Ascript: opens or creates Control, runs its body and returns nil. The finally pops
     * the scope that __file__ pushed, including when a nested definition raises.
     */
    public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$Ascript(maxwell script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        try {
            org.jruby.RubyModule Ascript_type = org.jruby.runtime.Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(Ascript_type, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, Ascript_type, org.jruby.runtime.Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Body of Control: looks up Chip lexically, and prepareSuperClass raises unless the value is a
     * class. defineOrGetClassUnder then creates Maxwell under Control or reopens it; as in Ruby, a
     * superclass mismatch on reopening raises a TypeError. The finally pops the scope pushed for
     * Control.
     */
    public static org.jruby.runtime.builtin.IRubyObject module__1$RUBY$Control(maxwell script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        try {
            org.jruby.RubyClass Control_superclass = org.jruby.runtime.Helpers.prepareSuperClass( context.runtime, script.getConstant0(context,script.getScope2(),"Chip"));
            org.jruby.RubyClass Control_type = org.jruby.runtime.Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("Maxwell", Control_superclass);
            context.preCompiledClass(Control_type, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$Maxwell(script, context, Control_type, org.jruby.runtime.Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body of Maxwell, run on every load of the file. It makes the registration call before
     * defining either method and returns the result of the second def. The finally pops the class
     * scope pushed by module__1$RUBY$Control.
     */
    public static org.jruby.runtime.builtin.IRubyObject class_2$RUBY$Maxwell(maxwell script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        org.jruby.runtime.DynamicScope closureScope;
        (closureScope = context.getCurrentScope()).getValues(); context.getCurrentScope();
        try {
        // Calls the first cached call site on Chip with a hash of two entries: controller maps to
        // this class, and name maps to a regexp built from byte list 0 with its cached option
        // flags.
        script.getCallSite0().call(context, self, script.getConstant1(context,script.getScope3(),"Chip"), org.jruby.runtime.Helpers.constructSmallHash(context.runtime,script.getSymbol0(context,"controller"),self,script.getSymbol1(context,"name"),script.getRegexp0(context,script.getByteList0(),513)));
org.jruby.runtime.Helpers.def(context, self, script, "add_user_modules", "method__3$RUBY$add_user_modules", script.getScope4(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/chips/maxwell.rb", 15, org.jruby.internal.runtime.methods.CallConfiguration.FrameNoneScopeNone, "NONE");
        // Installs initialize with arity -3, two required arguments plus one optional, and with a
        // full frame and scope because the body stores its parameters in scope slots and forwards
        // them to super.
        return org.jruby.runtime.Helpers.def(context, self, script, "initialize", "method__4$RUBY$initialize", script.getScope5(context, script.getScope3(), "LOCAL,parent;system;opts,2,1,-1"), -3, "lib/ascript/control/plugins/chips/maxwell.rb", 19, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeFull, "qparent;qsystem;oopts");
 } finally { context.postCompiledClass(); }
    }

    /**
     * Creates an SbusController with this object given twice. It then calls the second call site
     * on self with the strings from byte lists 1 and 2 and that controller, returning the result
     * of that call. The strings are new objects on each call.
     */
    @org.jruby.anno.JRubyMethod(name = "add_user_modules", frame = true)
    public static org.jruby.runtime.builtin.IRubyObject method__3$RUBY$add_user_modules(maxwell script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        return script.getCallSite1().call(context, self, self, script.getString1(context,32), script.getString2(context,32), script.getCallSite2().call(context, self, script.getConstant2(context,script.getScope4(),"SbusController"), self, self));
    }
    /**
     * Array entry point that rejects any arguments before running the body.
     */
    public static org.jruby.runtime.builtin.IRubyObject method__3$RUBY$add_user_modules(maxwell script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
    org.jruby.runtime.Helpers.checkArgumentCount(context, args, 0);
    return method__3$RUBY$add_user_modules(script, context, self, block);
    }

    /**
     * Keeps parent, system and opts in scope slots 0, 1 and 2. An omitted opts becomes a new empty
     * hash on each call, never one shared between instances.
     */
    @org.jruby.anno.JRubyMethod(name = "initialize", frame = true, required = 2, optional = 1)
    public static org.jruby.runtime.builtin.IRubyObject method__4$RUBY$initialize(maxwell script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.DynamicScope closureScope = context.getCurrentScope();

    // Raises ArgumentError for fewer than two or more than three arguments, which keeps the slot
    // writes below in range.
    org.jruby.runtime.Arity.raiseArgumentError(context.runtime, args, 2, 3);
        closureScope.setValueZeroDepthZero(org.jruby.runtime.Helpers.elementOrNil(args, 0, context.nil));
        closureScope.setValueOneDepthZero(org.jruby.runtime.Helpers.elementOrNil(args, 1, context.nil));
    int postReq = 0;
    org.jruby.runtime.builtin.IRubyObject postValue;
    // A null result means the optional third argument is absent, so the else branch stores the
    // default hash.
    if ((postValue = org.jruby.runtime.Helpers.optElementOrNull(args, 2, postReq)) != null) {
        closureScope.setValueTwoDepthZero(postValue);
    } else {
        closureScope.setValueTwoDepthZero(org.jruby.RubyHash.newHash(context.runtime));
    }
        // Forwards to super the caller's block and the parameter values read back from the scope,
        // which is why the default is stored first. For example, new(p, s) reaches the superclass
        // as (p, s, {}).
        return script.getCallSite3().callVarargs(context, self, self, org.jruby.runtime.Helpers.getArgValues(context), block);
    }
    /**
     * Array entry point for the class body, which takes no arguments, so it rejects any.
     */
    public static org.jruby.runtime.builtin.IRubyObject class_2$RUBY$Maxwell(maxwell script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
    org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return class_2$RUBY$Maxwell(script, context, self, block);
    }

    /**
     * Array entry point for the Control body, which likewise rejects any arguments.
     */
    public static org.jruby.runtime.builtin.IRubyObject module__1$RUBY$Control(maxwell script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
    org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return module__1$RUBY$Control(script, context, self, block);
    }

    /**
     * Array entry point for the Ascript body, which likewise rejects any arguments.
     */
    public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$Ascript(maxwell script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
    org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return module__0$RUBY$Ascript(script, context, self, block);
    }

    /**
     * Runs the whole file. preLoad builds the top-level scope, wrapped in an anonymous module when
     * wrap is true, and that scope becomes the root for the getScope lookups. postLoad runs
     * whether the body succeeds or throws, and the Throwable is then rethrown unchanged.
     */
    @Override
    public org.jruby.runtime.builtin.IRubyObject load(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, boolean wrap) {
        try {
        org.jruby.parser.StaticScope staticScope = org.jruby.runtime.Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap);
        setRootScope(staticScope);
        org.jruby.runtime.builtin.IRubyObject result;
            result = __file__(this, context, self, org.jruby.runtime.builtin.IRubyObject.NULL_ARRAY, org.jruby.runtime.Block.NULL_BLOCK);
            org.jruby.runtime.Helpers.postLoad(context);
        return result;
        } catch (Throwable e) {
            org.jruby.runtime.Helpers.postLoad(context);
            throw e;
        } }
    /**
     * Standalone entry point: uses the URL of this class file as the filename, creates a runtime
     * whose ARGV is the command-line arguments, and loads the script at top level without
     * wrapping.
     */
    public static void main(String[] args) {
        maxwell script = new maxwell();
        String location = maxwell.class.getClassLoader().getResource("lib/ascript/control/plugins/chips/maxwell.class").toString();
        script.setFilename(location);
        org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(location);
        org.jruby.Ruby ruby = org.jruby.Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }

}
