/*
 * Defines, when loaded into a JRuby runtime, the Ruby class Ascript::Control::Tesla with Chip as
 * its superclass, passes it to a call on Chip together with a name pattern, and gives it the
 * methods add_user_modules and initialize. Control enters at load, which installs the root scope
 * and calls __file__. That opens module Ascript, whose body opens Control, whose body opens the
 * class. Each step pushes a scope before calling the next body, and that body pops it in a finally
 * block, so pushes and pops stay paired even on exceptions.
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
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class tesla extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/plugins/chips/tesla.rb", line);
    }
    /**
     * Fills the runtimeCache that every static body reads through self: call-site slots from the
     * descriptor, then encodings, then byte lists, which need the encodings already set.
     */
    public tesla() {
        this.filename = "lib/ascript/control/plugins/chips/tesla.rb";
        this.runtimeCache = new RuntimeCache();
        this.initFromDescriptor("register_controller\uffffN\uffffadd_module\uffffF\uffffnew\uffffN\uffffsuper\uffffS\uffff\006\002\000\000\003\001\000\000\000\000\000\000\003\002");
        this.setEncoding(1, "US-ASCII");
        this.setEncoding(0, "ASCII-8BIT");
        this.setByteList(0, "tesla", this.getEncoding0());
        this.setByteList(1, "Modules", this.getEncoding1());
        this.setByteList(2, "Serdes Overview", this.getEncoding1());
        
        
    }
    
    /**
     * Resolves the namespace from scope 0, the root scope that load stores, and defines module
     * Ascript or reopens it if it already exists, so other scripts can add to the same module.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(tesla self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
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
    
    public static IRubyObject module__0$RUBY$Ascript(tesla self, ThreadContext context, IRubyObject self0, Block block) {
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
     * Looks up Chip through scope 2 as the superclass, then defines Tesla under Control or reopens
     * the existing class; reopening it with a different superclass raises an error, as a Ruby
     * class statement does.
     */
    public static IRubyObject module__1$RUBY$Control(tesla self, ThreadContext context, IRubyObject self0, Block block) {
        try {
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime, self.getConstant0(context, self.getScope2(), "Chip"));
            RubyClass rubyClass = Helpers.prepareClassNamespace(context, self.getScope2(), context.nil).defineOrGetClassUnder("Tesla", superClass);
            context.preCompiledClass(rubyClass, self.getScope3(context, self.getScope2(), "LOCAL,,0,0,-1"));
            Block block$0 = Block.NULL_BLOCK;
            class_2$RUBY$Tesla(self, context, rubyClass, block$0);
            return context.nil;
            
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * Runs with self0 set to the Tesla class: registers it with Chip, then binds two instance
     * methods to static methods named by string, so renaming one of those Java methods means
     * changing its string too.
     */
    public static IRubyObject class_2$RUBY$Tesla(tesla self, ThreadContext context, IRubyObject self0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        
        context.getCurrentScope();
        try {
            CallSite callSite = self.getCallSite0();
            // Call site 0 receives Chip and a two-pair hash: controller maps to the Tesla class,
            // and name maps to a regexp built from byte list 0, the text "tesla".
            callSite.call(context, self0, self.getConstant1(context, self.getScope3(), "Chip"), Helpers.constructSmallHash(context.runtime, self.getSymbol0(context, "controller"), self0, self.getSymbol1(context, "name"), self.getRegexp0(context, self.getByteList0(), 513)));
            Helpers.def(context, self0, self, "add_user_modules", "method__3$RUBY$add_user_modules", self.getScope4(context, self.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/chips/tesla.rb", 15, CallConfiguration.FrameNoneScopeNone, "NONE");
            // Arity -3 is Ruby's encoding of two required arguments plus optional ones, -(2+1);
            // the scope string lists the locals parent, system and opts with counts 2 and 1.
            return Helpers.def(context, self0, self, "initialize", "method__4$RUBY$initialize", self.getScope5(context, self.getScope3(), "LOCAL,parent;system;opts,2,1,-1"), -3, "lib/ascript/control/plugins/chips/tesla.rb", 19, CallConfiguration.FrameFullScopeFull, "qparent;qsystem;oopts");
            
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * Looks up SbusController and calls call site 2 on it with the receiver passed twice. It then
     * calls call site 1 on the receiver with two cached strings and that result, and returns the
     * outer result.
     */
    @JRubyMethod(name = "add_user_modules", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$add_user_modules(tesla self, ThreadContext context, IRubyObject self0, Block block) {
        return self.getCallSite1().call(context, self0, self0, self.getString1(context, 32), self.getString2(context, 32), self.getCallSite2().call(context, self0, self.getConstant2(context, self.getScope4(), "SbusController"), self0, self0));
    }
    
    public static IRubyObject method__3$RUBY$add_user_modules(tesla self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$add_user_modules(self, context, self0, block);
    }
    
    /**
     * Rejects calls with fewer than 2 or more than 3 arguments, stores parent, system and opts in
     * scope slots 0 to 2, then passes those values and the block to call site 3.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 2, optional = 1, rest = false)
    public static IRubyObject method__4$RUBY$initialize(tesla self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        
        Arity.raiseArgumentError(context.runtime, args, 2, 3);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        currentScope.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        {
            IRubyObject value = Helpers.optElementOrNull(args, 2, 0);
            if (value != null) {
                currentScope.setValueTwoDepthZero(value);
                
            } else {
                // A new empty hash is made on each call, so two instances built without opts do
                // not share one hash.
                currentScope.setValueTwoDepthZero(RubyHash.newHash(context.runtime));
            }
        }
        // Values are read back from the scope rather than from args, so the defaulted opts is
        // included: a call with (p, s) forwards (p, s, {}).
        return self.getCallSite3().callVarargs(context, self0, self0, Helpers.getArgValues(context), block);
    }
    
    /**
     * This method and the two array forms below raise ArgumentError unless args is empty, then
     * delegate to their fixed-arity body.
     */
    public static IRubyObject class_2$RUBY$Tesla(tesla self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$Tesla(self, context, self0, block);
    }
    
    public static IRubyObject module__1$RUBY$Control(tesla self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(self, context, self0, block);
    }
    
    public static IRubyObject module__0$RUBY$Ascript(tesla self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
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
        tesla script = new tesla();
        
        String location = tesla.class.getClassLoader().getResource("lib/ascript/control/plugins/chips/tesla.class").toString();
        script.setFilename(location);
        
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(location);
        
        Ruby ruby = Ruby.newInstance(config);
        
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
