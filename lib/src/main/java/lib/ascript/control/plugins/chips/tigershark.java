/*
 * Defines, when loaded into a JRuby runtime, the Ruby class Ascript::Control::Tigershark with Chip
 * as its superclass and passes it to a single call on Chip together with a name pattern; no
 * methods are defined on it. Control enters at load, which installs the root scope and calls
 * __file__. That opens module Ascript, whose body opens Control, whose body opens the class. Each
 * step pushes a scope before calling the next body, and that body pops it in a finally block, so
 * pushes and pops stay paired even on exceptions.
 */
package lib.ascript.control.plugins.chips;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class tigershark extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/plugins/chips/tigershark.rb", line);
    }
    /**
     * Fills the runtimeCache with one call-site slot from the descriptor, one encoding and one
     * byte list; the encoding must be set before the byte list that reads it.
     */
    public tigershark() {
        this.filename = "lib/ascript/control/plugins/chips/tigershark.rb";
        this.runtimeCache = new RuntimeCache();
        this.initFromDescriptor("register_controller\uffffN\uffff\004\002\000\000\002\001\000\000\000\000\000\000\001\001");
        this.setEncoding(0, "ASCII-8BIT");
        this.setByteList(0, "tigershark", this.getEncoding0());
        
        
    }
    
    /**
     * Resolves the namespace from scope 0, the root scope that load stores, and defines module
     * Ascript or reopens it if it already exists.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(tigershark self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        RubyModule module = Helpers.prepareClassNamespace(context, self.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        // This push is undone by the finally block in module__0$RUBY$Ascript, not here, so the two
        // must stay paired.
        context.preCompiledClassDummyScope(module, self.getScope1(context, self.getScope0(), "LOCAL,,0,0,-1"));
        Block block$0 = Block.NULL_BLOCK;
        return module__0$RUBY$Ascript(self, context, module, block$0);
    }
    
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }
    
    public static IRubyObject module__0$RUBY$Ascript(tigershark self, ThreadContext context, IRubyObject self0, Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, self.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(module, self.getScope2(context, self.getScope1(), "LOCAL,,0,0,-1"));
            Block block$0 = Block.NULL_BLOCK;
            module__1$RUBY$Control(self, context, module, block$0);
            return context.nil;
            
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * Looks up Chip through scope 2 as the superclass, then defines Tigershark under Control or
     * reopens the existing class; reopening it with a different superclass raises an error, as a
     * Ruby class statement does.
     */
    public static IRubyObject module__1$RUBY$Control(tigershark self, ThreadContext context, IRubyObject self0, Block block) {
        try {
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime, self.getConstant0(context, self.getScope2(), "Chip"));
            RubyClass rubyClass = Helpers.prepareClassNamespace(context, self.getScope2(), context.nil).defineOrGetClassUnder("Tigershark", superClass);
            // The class body needs no local variables, so it gets a dummy scope, which
            // class_2$RUBY$Tigershark pops.
            context.preCompiledClassDummyScope(rubyClass, self.getScope3(context, self.getScope2(), "LOCAL,,0,0,-1"));
            Block block$0 = Block.NULL_BLOCK;
            class_2$RUBY$Tigershark(self, context, rubyClass, block$0);
            return context.nil;
            
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * Makes the only call in the class body and returns its result as the body's value.
     */
    public static IRubyObject class_2$RUBY$Tigershark(tigershark self, ThreadContext context, IRubyObject self0, Block block) {
        try {
            CallSite callSite = self.getCallSite0();
            // Call site 0 receives Chip and a two-pair hash: controller maps to the Tigershark
            // class, and name maps to a regexp built from byte list 0, the text "tigershark".
            IRubyObject value = callSite.call(context, self0, self.getConstant1(context, self.getScope3(), "Chip"), Helpers.constructSmallHash(context.runtime, self.getSymbol0(context, "controller"), self0, self.getSymbol1(context, "name"), self.getRegexp0(context, self.getByteList0(), 513)));
            return value;
            
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * This method and the two array forms below raise ArgumentError unless args is empty, then
     * delegate to their fixed-arity body.
     */
    public static IRubyObject class_2$RUBY$Tigershark(tigershark self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$Tigershark(self, context, self0, block);
    }
    
    public static IRubyObject module__1$RUBY$Control(tigershark self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(self, context, self0, block);
    }
    
    public static IRubyObject module__0$RUBY$Ascript(tigershark self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(self, context, self0, block);
    }
    
    /**
     * preLoad builds the root scope that __file__ reads as scope 0, and postLoad restores the
     * context in a finally block even if the body throws.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }
    
    /**
     * Runs the script on its own: uses the class file's class-path URL as the file name, starts a
     * new Ruby runtime with args as its ARGV, and loads with the top-level object as receiver.
     */
    public static void main(String[] args) {
        tigershark script = new tigershark();
        
        String location = tigershark.class.getClassLoader().getResource("lib/ascript/control/plugins/chips/tigershark.class").toString();
        script.setFilename(location);
        
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(location);
        
        Ruby ruby = Ruby.newInstance(config);
        
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
