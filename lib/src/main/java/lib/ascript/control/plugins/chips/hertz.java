/*
 * Defines Ascript::Control::Hertz as a subclass of the Chip constant seen from Control, registers
 * it with Chip under a name regexp built from the bytes "hertz", and gives it add_user_modules and
 * initialize. load installs a root scope and enters __file__, which opens Ascript, then Control,
 * then the class body. Each step pushes a class frame that the next method pops in its finally
 * block, so the push/pop pairs span two methods. initialize accepts two or three arguments,
 * defaults opts to a new hash and forwards all three to the superclass. add_user_modules adds an
 * SbusController built from self as a module.
 */
package lib.ascript.control.plugins.chips;

import org.jruby.internal.runtime.methods.CallConfiguration;

/**
 * Call sites, scopes, constants and byte lists live in the inherited runtime cache; every static
 * method takes this instance as script to reach them.
 */
public class hertz extends org.jruby.ast.executable.AbstractScript {
    /**
     * Records this script's Ruby file and the given line on the context, so errors and backtraces
     * report that position.
     */
    private static void setPosition(org.jruby.runtime.ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/plugins/chips/hertz.rb", line);
    }
    
    /**
     * Call sites are created in the order the descriptor names them (register_controller,
     * add_module, new, super), so getCallSite0 through getCallSite3 follow that order.
     */
    public hertz() {
        this.filename = "lib/ascript/control/plugins/chips/hertz.rb";
        this.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
        this.initFromDescriptor("register_controller\uffffN\uffffadd_module\uffffF\uffffnew\uffffN\uffffsuper\uffffS\uffff\006\002\000\000\003\001\000\000\000\000\000\000\003\002");
        
        // Encodings must be set before the byte lists that read them through getEncoding0 and
        // getEncoding1; slot 0 (ASCII-8BIT) carries the regexp bytes, slot 1 (US-ASCII) the two
        // string literals.
        setEncoding(1, "US-ASCII");
        setEncoding(0, "ASCII-8BIT");
        // Byte list 0 is read by getByteList0 in the class body, where it becomes the regexp
        // passed as the chip's name.
        setByteList(0, "hertz", this.getEncoding0());
        setByteList(1, "Modules", this.getEncoding1());
        setByteList(2, "Serdes Overview", this.getEncoding1());
    }
    
    @org.jruby.anno.JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject __file__(hertz script, final org.jruby.runtime.ThreadContext context, final org.jruby.runtime.builtin.IRubyObject blockArg /* self */, final org.jruby.runtime.builtin.IRubyObject[] args, final org.jruby.runtime.Block block) {
        // Resolves the namespace of the top-level scope and defines Ascript there, or reuses the
        // module if an earlier load already created it.
        org.jruby.RubyModule runtimeCache0 = org.jruby.runtime.Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
        org.jruby.RubyModule module0 = runtimeCache0.defineOrGetModuleUnder("Ascript");
        
        // The class frame pushed here is popped again inside module__0$RUBY$Ascript
        context.preCompiledClassDummyScope(module0, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, module0, org.jruby.runtime.Block.NULL_BLOCK);
    }

    /**
     * Instance entry point that forwards to the static body with this script, so a caller holding
     * the object need not pass it.
     */
    public org.jruby.runtime.builtin.IRubyObject __file__(final org.jruby.runtime.ThreadContext context, final org.jruby.runtime.builtin.IRubyObject blockArg /* self */, final org.jruby.runtime.builtin.IRubyObject[] args, final org.jruby.runtime.Block block) {
        return __file__(this, context, blockArg /* self */, args, block);
    }
    
    /**
     * Opens Control inside Ascript; its finally pops the frame __file__ pushed for Ascript, so
     * that pop runs even when a nested body raises.
     */
    public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$Ascript(hertz script, final org.jruby.runtime.ThreadContext context, final org.jruby.runtime.builtin.IRubyObject blockArg /* self */, final org.jruby.runtime.Block block) {
        try {
            org.jruby.RubyModule runtimeCache3 = org.jruby.runtime.Helpers.prepareClassNamespace(context, script.getScope1(), context.nil);
            org.jruby.RubyModule module4 = runtimeCache3.defineOrGetModuleUnder("Control");
    
            // Pushed here for Control and popped in the finally block of module__1$RUBY$Control.
            context.preCompiledClassDummyScope(module4, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, module4, org.jruby.runtime.Block.NULL_BLOCK);
            // The module body evaluates to nil, whatever the nested class body returned.
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static org.jruby.runtime.builtin.IRubyObject module__1$RUBY$Control(hertz script, final org.jruby.runtime.ThreadContext context, final org.jruby.runtime.builtin.IRubyObject blockArg /* self */, final org.jruby.runtime.Block block) {
        try {
            // The superclass is whatever Chip resolves to from Control's scope; prepareSuperClass
            // rejects a value that is not a class.
            org.jruby.RubyClass runtimeCache4 = org.jruby.runtime.Helpers.prepareSuperClass(context.runtime, script.getConstant0(context, script.getScope2(), "Chip"));
            org.jruby.RubyModule runtimeCache5 = org.jruby.runtime.Helpers.prepareClassNamespace(context, script.getScope2(), context.nil);
            // On a reload the existing Hertz is reused; Ruby raises a superclass mismatch if that
            // class has a different parent.
            org.jruby.RubyClass class6 = runtimeCache5.defineOrGetClassUnder("Hertz", runtimeCache4);
            
            // Class frame for the body; class_2$RUBY$Hertz pops it in its finally.
            context.preCompiledClass(class6, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$Hertz(script, context, class6, org.jruby.runtime.Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Runs with self bound to the Hertz class, so the calls and defs below act on that class.
     */
    public static org.jruby.runtime.builtin.IRubyObject class_2$RUBY$Hertz(hertz script, final org.jruby.runtime.ThreadContext context, final org.jruby.runtime.builtin.IRubyObject blockArg /* self */, final org.jruby.runtime.Block block) {
        org.jruby.runtime.DynamicScope scope9 = context.getCurrentScope();
        scope9.getValues();
        try {
            // Calls Chip.register_controller with a hash mapping :controller to the class being
            // defined and :name to a regexp built from byte list 0; it runs before either method
            // below exists.
            script.getCallSite0().call(context, blockArg /* self */, script.getConstant1(context, script.getScope3(), "Chip"), org.jruby.runtime.Helpers.constructSmallHash(context.runtime, script.getSymbol0(context, "controller"), blockArg /* self */, script.getSymbol1(context, "name"), script.getRegexp0(context, script.getByteList0(), 513)));
            // add_user_modules gets arity 0 and neither frame nor scope, since it reads no locals.
            org.jruby.runtime.Helpers.def(context, blockArg /* self */, script, "add_user_modules", "method__3$RUBY$add_user_modules", script.getScope4(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/chips/hertz.rb", 19, CallConfiguration.FrameNoneScopeNone, "NONE");
            // Arity -3 is Ruby's encoding of two required arguments plus optional ones: -(2 + 1) =
            // -3. A full frame and scope are needed because initialize's bare super reads parent,
            // system and opts back from that scope. The result of this def is the class body's
            // value.
            return org.jruby.runtime.Helpers.def(context, blockArg /* self */, script, "initialize", "method__4$RUBY$initialize", script.getScope5(context, script.getScope3(), "LOCAL,parent;system;opts,2,1,-1"), -3, "lib/ascript/control/plugins/chips/hertz.rb", 23, CallConfiguration.FrameFullScopeFull, "qparent;qsystem;oopts");
        } finally {
            context.postCompiledClass();
        }
    }

    @org.jruby.anno.JRubyMethod(name = "add_user_modules", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__3$RUBY$add_user_modules(hertz script, final org.jruby.runtime.ThreadContext context, final org.jruby.runtime.builtin.IRubyObject blockArg /* self */, final org.jruby.runtime.Block block) {
        // Java evaluates arguments first, so SbusController.new(self, self) runs before
        // self.add_module receives the two strings from byte lists 1 and 2 and that controller;
        // add_module's result is returned.
        return script.getCallSite1().call(context, blockArg /* self */, blockArg /* self */, script.getString1(context, 32), script.getString2(context, 32), script.getCallSite2().call(context, blockArg /* self */, script.getConstant2(context, script.getScope4(), "SbusController"), blockArg /* self */, blockArg /* self */));
    }

    public static org.jruby.runtime.builtin.IRubyObject method__3$RUBY$add_user_modules(hertz script, final org.jruby.runtime.ThreadContext context, final org.jruby.runtime.builtin.IRubyObject blockArg /* self */, final org.jruby.runtime.builtin.IRubyObject[] args, final org.jruby.runtime.Block block) {
        // Raises ArgumentError unless args is empty, then runs the body above.
        org.jruby.runtime.Helpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$add_user_modules(script, context, blockArg /* self */, block);
    }

    @org.jruby.anno.JRubyMethod(name = "initialize", frame = true, required = 2, optional = 1, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__4$RUBY$initialize(hertz script, final org.jruby.runtime.ThreadContext context, final org.jruby.runtime.builtin.IRubyObject blockArg /* self */, final org.jruby.runtime.builtin.IRubyObject[] args, final org.jruby.runtime.Block block) {
        // Scope slots 0, 1 and 2 hold parent, system and opts.
        org.jruby.runtime.DynamicScope scope11 = context.getCurrentScope();
        
        // Raises ArgumentError when fewer than two or more than three arguments arrive, so indexes
        // 0 and 1 below are always present.
        org.jruby.runtime.Arity.raiseArgumentError(context.runtime, args, 2, 3);
        
        scope11.setValueZeroDepthZero(org.jruby.runtime.Helpers.elementOrNil(args, 0, context.nil));
        scope11.setValueOneDepthZero(org.jruby.runtime.Helpers.elementOrNil(args, 1, context.nil));
        // opts defaults to an empty hash
        org.jruby.runtime.builtin.IRubyObject optArg = org.jruby.runtime.Helpers.optElementOrNull(args, 2, 0);
        // optElementOrNull gives null only when no third argument was passed; a passed nil is kept
        // as opts.
        if (optArg != null) {
            scope11.setValueTwoDepthZero(optArg);
        } else {
            // A new hash on each call, so instances do not share one default opts object.
            scope11.setValueTwoDepthZero(org.jruby.RubyHash.newHash(context.runtime));
        }
        
        // Bare super forwards the scope's current parent, system and opts plus the block; new(p,
        // s) therefore reaches the superclass as (p, s, {}).
        return script.getCallSite3().callVarargs(context, blockArg /* self */, blockArg /* self */, org.jruby.runtime.Helpers.getArgValues(context), block);
    }

    public static org.jruby.runtime.builtin.IRubyObject class_2$RUBY$Hertz(hertz script, final org.jruby.runtime.ThreadContext context, final org.jruby.runtime.builtin.IRubyObject blockArg /* self */, final org.jruby.runtime.builtin.IRubyObject[] args, final org.jruby.runtime.Block block) {
        // Accepts only an empty args array, then delegates to the class body with the same self
        // and block.
        org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$Hertz(script, context, blockArg /* self */, block);
    }

    public static org.jruby.runtime.builtin.IRubyObject module__1$RUBY$Control(hertz script, final org.jruby.runtime.ThreadContext context, final org.jruby.runtime.builtin.IRubyObject blockArg /* self */, final org.jruby.runtime.builtin.IRubyObject[] args, final org.jruby.runtime.Block block) {
        // Accepts only an empty args array, then delegates to the Control body.
        org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, blockArg /* self */, block);
    }

    public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$Ascript(hertz script, final org.jruby.runtime.ThreadContext context, final org.jruby.runtime.builtin.IRubyObject blockArg /* self */, final org.jruby.runtime.builtin.IRubyObject[] args, final org.jruby.runtime.Block block) {
        // Accepts only an empty args array, then delegates to the Ascript body.
        org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, blockArg /* self */, block);
    }

    public org.jruby.runtime.builtin.IRubyObject load(final org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, final boolean wrap) {
        try {
            // Bind entry scope to dynamic scope
            this.setRootScope(org.jruby.runtime.Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, org.jruby.runtime.builtin.IRubyObject.NULL_ARRAY, org.jruby.runtime.Block.NULL_BLOCK);
        }
        finally {
            // Runs even when a body raises, undoing the setup preLoad did; with wrap true that
            // setup runs the script inside an anonymous module.
            org.jruby.runtime.Helpers.postLoad(context);
        }
    }

    /**
     * Standalone launcher: starts a fresh runtime with args as ARGV and loads the script against
     * its top-level self without wrapping.
     */
    public static void main(String[] args) {
        hertz script = new hertz();
        // The file name is this class file's URL on the classpath; if the class loader can't find
        // it, getResource returns null and toString throws NullPointerException.
        String filename = hertz.class.getClassLoader().getResource(
                "lib/ascript/control/plugins/chips/hertz.class").toString();
        script.setFilename(filename);
        org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        org.jruby.Ruby ruby = org.jruby.Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
