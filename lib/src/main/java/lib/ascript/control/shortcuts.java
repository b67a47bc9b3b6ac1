/*
 * Defines the Ruby module Ascript::Control::Shortcuts in a JRuby runtime, sets its class variable
 * @@config to a hash with :depth 100, and adds four methods to that module. load runs __file__,
 * which walks down the Ascript, Control and Shortcuts module bodies in turn; each level pushes a
 * class frame that the finally block of the next level pops. shortcuts builds a message from a
 * fixed prefix and a base and hands it, with an array, to a call site on self. shortcuts_push adds
 * a name to an array only when a check on self comes back truthy, and check_depth and
 * shortcut_depth read and write @@config[:depth].
 */
package lib.ascript.control;

public class shortcuts extends org.jruby.ast.executable.AbstractScript {
    /**
     * Records the Ruby source file name and the given line on the thread context, so that runtime
     * positions point into the Ruby source.
     */
    private static void setPosition(org.jruby.runtime.ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/shortcuts.rb", line);
    }
    
    /**
     * init0 must run before init1. init0 creates the runtime cache and sets it up from the
     * descriptor, and init1 then stores the encoding and byte lists into that cache.
     */
    public shortcuts() {
        init0();
        init1();
    }
    
    private void init0() {
        this.filename = "lib/ascript/control/shortcuts.rb";
        this.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
        // The whole string goes to initFromDescriptor, which prepares the call-site and constant
        // slots that the getCallSiteN and getSymbol0 lookups below read by index.
        String scriptClasses = "[]=\uffffN\uffffcount\uffffN\uffff<=\uffffN\uffff[]\uffffN\uffffshortcuts_push\uffffF\uffffcheck_depth\uffffF\uffff<<\uffffN\uffff\010\001\001\000\000\000\000\000\000\000\000\000\003\001";
        initFromDescriptor(scriptClasses);
    }
    
    private void init1() {
        // Encoding slot 0 is what getEncoding0 returns. Every byte list below uses it, and so does
        // the message buffer built in shortcuts.
        super.setEncoding(0, "US-ASCII");
        
        // Slot indexes, not the order of these lines, decide which getter yields which text.
        // getString0 gives ".", getString1 gives "", and getByteList2 gives the message prefix
        // used by shortcuts.
        super.setByteList(2, "# TODO - add short cut for ", getEncoding0());
        super.setByteList(1, "", getEncoding0());
        super.setByteList(0, ".", getEncoding0());
    }
    
    @org.jruby.anno.JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject __file__(shortcuts runtimeScript, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        // Creates Ascript under the root scope, or reopens it if it already exists, then pushes a
        // dummy class frame for it. That frame is popped by the finally block in
        // module__0$RUBY$Ascript, not here.
        org.jruby.RubyModule module_0 = org.jruby.runtime.Helpers.prepareClassNamespace(context, runtimeScript.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(module_0, runtimeScript.getScope1(context, runtimeScript.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(runtimeScript, context, module_0, org.jruby.runtime.Block.NULL_BLOCK);
        
    }
    
    /**
     * Instance form used by load. It passes this along as the runtime script to the static
     * version.
     */
    public org.jruby.runtime.builtin.IRubyObject __file__(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        return this.__file__(this, context, self, args, block);
    }
    
    public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$Ascript(shortcuts runtimeScript, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        try {
            // Same pattern one level down: Control is created or reopened inside Ascript, and its
            // pushed frame is popped by the finally block of module__1$RUBY$Control.
            org.jruby.RubyModule module_0 = org.jruby.runtime.Helpers.prepareClassNamespace(context, runtimeScript.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(module_0, runtimeScript.getScope2(context, runtimeScript.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(runtimeScript, context, module_0, org.jruby.runtime.Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Pops the frame that __file__ pushed for Ascript, on a normal return and on an
            // exception alike.
            context.postCompiledClass();
            
        }
        
    }
    
    public static org.jruby.runtime.builtin.IRubyObject module__1$RUBY$Control(shortcuts runtimeScript, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        try {
            org.jruby.RubyModule module_0 = org.jruby.runtime.Helpers.prepareClassNamespace(context, runtimeScript.getScope2(), context.nil).defineOrGetModuleUnder("Shortcuts");
            // Unlike the two outer levels, Shortcuts gets a full class frame through
            // preCompiledClass rather than a dummy scope. This is what makes the class variable
            // and method definitions in its body attach to this module.
            context.preCompiledClass(module_0, runtimeScript.getScope3(context, runtimeScript.getScope2(), "LOCAL,,0,0,-1"));
            module__2$RUBY$Shortcuts(runtimeScript, context, module_0, org.jruby.runtime.Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Pops the Control frame that module__0 pushed.
            context.postCompiledClass();
        }
    }
    
    public static org.jruby.runtime.builtin.IRubyObject module__2$RUBY$Shortcuts(shortcuts runtimeScript, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        org.jruby.runtime.DynamicScope scope = context.getCurrentScope();
        scope.getValues();
        context.getCurrentScope();
        
        // Every run of this body replaces @@config with a new hash. Reloading the file therefore
        // resets :depth to 100 and drops any value set earlier through shortcut_depth.
        try {
            // @@config = { :depth => 100 }
            org.jruby.runtime.Helpers.setClassVariable(context.getRuntime(), runtimeScript.getScope3(), self, "@@config", org.jruby.runtime.Helpers.constructSmallHash(context.getRuntime(), runtimeScript.getSymbol0(context, "depth"), runtimeScript.getFixnum0(context, 100)));
            // Each def binds a Ruby method name to the static Java method named in the next
            // argument. The arity argument is 1 for shortcut_depth and check_depth, 2 for
            // shortcuts_push, and -1 for shortcuts, which takes zero to two optional arguments.
            org.jruby.runtime.Helpers.def(context, self, runtimeScript, "shortcut_depth", "method__3$RUBY$shortcut_depth", runtimeScript.getScope4(context, runtimeScript.getScope3(), "LOCAL,depth,1,0,-1"), 1, "lib/ascript/control/shortcuts.rb", 13, org.jruby.internal.runtime.methods.CallConfiguration.FrameNoneScopeNone, "qdepth");
            // check_depth is the only method defined with a full frame (FrameFullScopeNone); the
            // other three use FrameNoneScopeNone.
            org.jruby.runtime.Helpers.def(context, self, runtimeScript, "check_depth", "method__4$RUBY$check_depth", runtimeScript.getScope5(context, runtimeScript.getScope3(), "LOCAL,name;count,1,0,-1"), 1, "lib/ascript/control/shortcuts.rb", 17, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeNone, "qname");
            org.jruby.runtime.Helpers.def(context, self, runtimeScript, "shortcuts", "method__5$RUBY$shortcuts", runtimeScript.getScope6(context, runtimeScript.getScope3(), "LOCAL,array;base,0,2,-1"), -1, "lib/ascript/control/shortcuts.rb", 23, org.jruby.internal.runtime.methods.CallConfiguration.FrameNoneScopeNone, "oarray;obase");
            org.jruby.runtime.Helpers.def(context, self, runtimeScript, "shortcuts_push", "method__6$RUBY$shortcuts_push", runtimeScript.getScope7(context, runtimeScript.getScope3(), "LOCAL,array;name,2,0,-1"), 2, "lib/ascript/control/shortcuts.rb", 28, org.jruby.internal.runtime.methods.CallConfiguration.FrameNoneScopeNone, "qarray;qname");
            
            return context.getRuntime().getNil();
        } finally {
            // Pops the Shortcuts frame that module__1 pushed, even if a definition above raises.
            context.postCompiledClass();
            
        }
        
    }
    
    
    @org.jruby.anno.JRubyMethod(name = "shortcut_depth", frame = true, required = 1, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__3$RUBY$shortcut_depth(shortcuts runtimeScript, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject depth, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject value = depth;
        final org.jruby.runtime.CallSite callSite_0 = runtimeScript.getCallSite0();
        org.jruby.runtime.builtin.IRubyObject config = org.jruby.runtime.Helpers.fetchClassVariable(context.getRuntime(), runtimeScript.getScope4(), self, "@@config");
        org.jruby.runtime.builtin.IRubyObject depthKey;
        depthKey = runtimeScript.getSymbol0(context, "depth");
        // The return value is the argument itself, not the result of the store call. So
        // shortcut_depth(5) returns 5 whatever the hash call returns.
        org.jruby.runtime.builtin.IRubyObject result = value;
        // stores the given depth under :depth in @@config and returns it
        callSite_0.call(context, self, config, depthKey, value);
        return result;
        
    }
    
    public static org.jruby.runtime.builtin.IRubyObject method__3$RUBY$shortcut_depth(shortcuts runtimeScript, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        // Array-argument entry point. It raises ArgumentError unless exactly one argument is
        // given, then unpacks that argument into the fixed-arity form.
        org.jruby.runtime.Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$shortcut_depth(runtimeScript, context, self, args[0], block);
    }
    
    @org.jruby.anno.JRubyMethod(name = "check_depth", frame = true, required = 1, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__4$RUBY$check_depth(shortcuts runtimeScript, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject name, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject nil;
        final org.jruby.runtime.CallSite callSite_0;
        final org.jruby.runtime.CallSite callSite_1;
        final org.jruby.runtime.CallSite callSite_2;
        
        nil = context.nil;
        // compares a value derived from the name and "." against @@config[:depth]
        callSite_0 = runtimeScript.getCallSite1();
        org.jruby.runtime.builtin.IRubyObject separator = runtimeScript.getString0(context, 32);
        // Call site 1 is applied to name with "." (byte list 0) as its argument. This happens
        // before @@config is fetched, so an error raised here means the config is never read.
        org.jruby.runtime.builtin.IRubyObject nameValue = callSite_0.call(context, self, name, separator);
        callSite_1 = runtimeScript.getCallSite2();
        callSite_2 = runtimeScript.getCallSite3();
        // @@config is fetched on every call, so a depth changed through shortcut_depth takes
        // effect at the very next check.
        org.jruby.runtime.builtin.IRubyObject config = org.jruby.runtime.Helpers.fetchClassVariable(context.getRuntime(), runtimeScript.getScope5(), self, "@@config");
        org.jruby.runtime.builtin.IRubyObject depthKey;
        depthKey = runtimeScript.getSymbol0(context, "depth");
        org.jruby.runtime.builtin.IRubyObject depthValue = callSite_2.call(context, self, config, depthKey);
        org.jruby.runtime.builtin.IRubyObject result;
        // The comparison result is returned unchanged. shortcuts_push only tests it for
        // truthiness, so any value other than nil or false counts as passing.
        result = callSite_1.call(context, self, nameValue, depthValue);
        return result;
        
    }
    
    public static org.jruby.runtime.builtin.IRubyObject method__4$RUBY$check_depth(shortcuts runtimeScript, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        // Raises ArgumentError unless exactly one argument, the name, is supplied.
        org.jruby.runtime.Helpers.checkArgumentCount(context, args, 1);
        return method__4$RUBY$check_depth(runtimeScript, context, self, args[0], block);
    }
    
    @org.jruby.anno.JRubyMethod(name = "shortcuts", frame = true, required = 0, optional = 2, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__5$RUBY$shortcuts(shortcuts runtimeScript, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject nil;
        final org.jruby.runtime.CallSite callSite_0;
        
        nil = context.nil;
        // Raises ArgumentError when more than two arguments are passed; zero, one or two are
        // accepted.
        org.jruby.runtime.Arity.raiseArgumentError(context.getRuntime(), args, 0, 2);
        org.jruby.runtime.builtin.IRubyObject array;
        org.jruby.runtime.builtin.IRubyObject base;
        org.jruby.runtime.builtin.IRubyObject arrayArg = org.jruby.runtime.Helpers.optElementOrNull(args, 0, 0);
        // array defaults to a new empty array, base to an empty string
        if (arrayArg != null) {
            array = arrayArg;
            org.jruby.runtime.builtin.IRubyObject baseArg = org.jruby.runtime.Helpers.optElementOrNull(args, 1, 0);
            if (baseArg != null) {
                base = baseArg;
            } else {
                base = runtimeScript.getString1(context, 32);
            }
        } else {
            array = context.getRuntime().newArray();
            base = runtimeScript.getString1(context, 32);
        }
        
        callSite_0 = runtimeScript.getCallSite4();
        org.jruby.RubyString prefix = org.jruby.runtime.Helpers.appendByteList19(org.jruby.RubyString.newStringLight(context.getRuntime(), 20, runtimeScript.getEncoding0()), runtimeScript.getByteList2(), 32);
        org.jruby.runtime.builtin.IRubyObject message = org.jruby.runtime.Helpers.shortcutAppend(prefix, base);
        // Call site 4 is invoked as a functional call on self, with the array and the message as
        // arguments. Its return value is discarded.
        callSite_0.call(context, self, self, array, message);
        // Returns the same array object it was given, so any change that call made to a
        // caller-supplied array is visible to the caller.
        return array;
        
    }
    
    @org.jruby.anno.JRubyMethod(name = "shortcuts_push", frame = true, required = 2, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__6$RUBY$shortcuts_push(shortcuts runtimeScript, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject array, org.jruby.runtime.builtin.IRubyObject name, org.jruby.runtime.Block block) {
        final org.jruby.runtime.CallSite callSite_0;
        final org.jruby.runtime.CallSite callSite_1;
        
        callSite_0 = runtimeScript.getCallSite5();
        // Call site 5 is a functional call on self with name. Ruby truthiness picks the branch, so
        // only a nil or false answer skips the push.
        org.jruby.runtime.builtin.IRubyObject allowed = callSite_0.call(context, self, self, name);
        if (allowed.isTrue()) {
            callSite_1 = runtimeScript.getCallSite6();
            // Call site 6 is sent to array with name, and its result becomes the return value.
            // When the check fails, the method returns nil and array is left untouched.
            org.jruby.runtime.builtin.IRubyObject value = callSite_1.call(context, self, array, name);
            return value;
        } else {
            return context.nil;
        }
    }
    
    public static org.jruby.runtime.builtin.IRubyObject method__6$RUBY$shortcuts_push(shortcuts runtimeScript, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        // Requires exactly two arguments, array first and name second.
        org.jruby.runtime.Helpers.checkArgumentCount(context, args, 2);
        return method__6$RUBY$shortcuts_push(runtimeScript, context, self, args[0], args[1], block);
    }
    
    /**
     * The array-argument entry points for the three module bodies accept only an empty argument
     * list, then delegate to the block-only forms.
     */
    public static org.jruby.runtime.builtin.IRubyObject module__2$RUBY$Shortcuts(shortcuts runtimeScript, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__2$RUBY$Shortcuts(runtimeScript, context, self, block);
    }
    
    public static org.jruby.runtime.builtin.IRubyObject module__1$RUBY$Control(shortcuts runtimeScript, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(runtimeScript, context, self, block);
    }
    
    public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$Ascript(shortcuts runtimeScript, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(runtimeScript, context, self, block);
    }
    
    public org.jruby.runtime.builtin.IRubyObject load(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, boolean wrap) {
        
        
        try {
            // preLoad sets up the top-level scope, taking wrap as given, and that scope becomes
            // this script's root scope. __file__ then resolves the Ascript namespace against it.
            this.setRootScope(org.jruby.runtime.Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            org.jruby.runtime.builtin.IRubyObject $retval = this.__file__(this, context, self, org.jruby.runtime.builtin.IRubyObject.NULL_ARRAY, org.jruby.runtime.Block.NULL_BLOCK);
            org.jruby.runtime.Helpers.postLoad(context);
            return $retval;
        } catch (Throwable e) {
            // postLoad runs on both the normal path and the exception path, so the setup done by
            // preLoad is always undone. The caught Throwable is then rethrown unchanged.
            org.jruby.runtime.Helpers.postLoad(context);
            throw e;
        }
        
    }
    
    /**
     * Runs the compiled script as a command-line application.
     */
    public static void main(String[] args) {
        // Names the script after the URL of its own class-file resource and starts a fresh Ruby
        // runtime whose ARGV is the command-line arguments. It then loads the script with the
        // top-level self and wrap false.
        org.jruby.ast.executable.AbstractScript script = new shortcuts();
        java.lang.ClassLoader loader = shortcuts.class.getClassLoader();
        java.net.URL scriptResource = loader.getResource("lib/ascript/control/shortcuts.class");
        String filename = scriptResource.toString();
        script.setFilename(filename);
        org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        org.jruby.Ruby ruby = org.jruby.Ruby.newInstance(config);
        org.jruby.runtime.ThreadContext context = ruby.getCurrentContext();
        script.load(context, ruby.getTopSelf(), false);
    }
}
