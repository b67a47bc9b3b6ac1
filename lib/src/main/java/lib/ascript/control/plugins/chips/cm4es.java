/*
 * Defines the Ruby class Ascript::Control::Cm4es as a subclass of the constant Chip when load runs
 * in a JRuby runtime. load sets up a root scope and calls __file__, which opens module Ascript,
 * then Control, then the class, passing each module or class down as self. Each nested body pops,
 * in its finally block, the scope that its caller pushed. The class body registers the class with
 * Chip under a name pattern and then defines add_user_modules and initialize, whose bodies are the
 * static method__3 and method__4 methods below.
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

public class cm4es extends AbstractScript {
    private static void setPosition(ThreadContext context,int line) {
        context.setFileAndLine("lib/ascript/control/plugins/chips/cm4es.rb",line);
    }

    /**
     * Fills the runtime cache from the descriptor and stores the byte lists read later by
     * getByteList0, getString1 and getString2; byte list 0 uses encoding slot 0 (ASCII-8BIT) and
     * byte lists 1 and 2 use slot 1 (US-ASCII).
     */
    public cm4es() {
        filename = "lib/ascript/control/plugins/chips/cm4es.rb";
        super.runtimeCache = new RuntimeCache();
        ((AbstractScript)this).initFromDescriptor("register_controller\uffffN\uffffadd_module\uffffF\uffffnew\uffffN\uffffsuper\uffffS\uffff\006\002\000\000\003\001\000\000\000\000\000\000\003\002");
        ((AbstractScript)this).setEncoding(1, "US-ASCII");
        ((AbstractScript)this).setEncoding(0, "ASCII-8BIT");
        ((AbstractScript)this).setByteList(1, "Modules", getEncoding1());
        ((AbstractScript)this).setByteList(0, "cm4es", getEncoding0());
        ((AbstractScript)this).setByteList(2, "Serdes Overview", getEncoding1());
    }

    /**
     * Resolves Ascript in the root scope, creating it if absent, and pushes a scope for its body.
     * The finally block in module__0$RUBY$Ascript pops that scope, so the two steps must stay
     * paired.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(cm4es tlp, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RubyModule rubymodule = Helpers.prepareClassNamespace(context, tlp.getScope0(), context.nil);
        rubymodule = rubymodule.defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(rubymodule, tlp.getScope1(context, tlp.getScope0(), "LOCAL,,0,0,-1"));
 return module__0$RUBY$Ascript(tlp,  context,  rubymodule,  Block.NULL_BLOCK);
    }

    /**
     * Instance entry that passes this script as tlp, the holder of every cached scope, constant,
     * call site and string the static bodies read.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Opens Control inside Ascript and pushes a scope that module__1$RUBY$Control pops. Its own
     * finally block pops the Ascript scope pushed by __file__, even when a nested step throws.
     */
    public static IRubyObject module__0$RUBY$Ascript(cm4es tlp, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule rubymodule = Helpers.prepareClassNamespace(context, tlp.getScope1(), context.nil);
            rubymodule = rubymodule.defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(rubymodule, tlp.getScope2(context, tlp.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(tlp,  context,  rubymodule,  Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Control(cm4es tlp, ThreadContext context, IRubyObject self, Block block) {
        try {
            // Chip is looked up from the Control scope, so a Chip defined there or in an enclosing
            // scope is found before Cm4es is defined or reopened under Control.
            RubyClass superclass = Helpers.prepareSuperClass(context.runtime, tlp.getConstant0(context, tlp.getScope2(), "Chip"));
            RubyClass rubyclass = Helpers.prepareClassNamespace(context, tlp.getScope2(), context.nil).defineOrGetClassUnder("Cm4es", superclass);
            context.preCompiledClass(rubyclass, tlp.getScope3(context, tlp.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$Cm4es(tlp,  context,  rubyclass,  Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_2$RUBY$Cm4es(cm4es tlp, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope scope = context.getCurrentScope();
        scope.getValues();
        context.getCurrentScope();
        try {
            // Calls call site 0 on Chip with a two-entry hash: :controller maps to the class
            // itself (self in a class body) and :name to a regexp built from byte list 0, "cm4es".
            // This runs on each load, before either method exists.
            tlp.getCallSite0().call(context, self, tlp.getConstant1(context, tlp.getScope3(), "Chip"), Helpers.constructSmallHash(context.runtime, tlp.getSymbol0(context,  "controller"), self,tlp.getSymbol1(context,  "name"), tlp.getRegexp0(context, tlp.getByteList0(), 513)));
            // add_user_modules gets arity 0 and neither a frame nor a scope, because its body
            // reads no locals.
            Helpers.def(context, self, tlp, "add_user_modules", "method__3$RUBY$add_user_modules", tlp.getScope4(context, tlp.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/chips/cm4es.rb", 19, CallConfiguration.FrameNoneScopeNone, "NONE");
            // initialize gets Ruby arity -3 (two required arguments plus one optional) and a full
            // frame and scope, because its body stores parent, system and opts in local slots and
            // forwards them. The value of this def becomes the class body's result.
            return Helpers.def(context, self, tlp, "initialize", "method__4$RUBY$initialize", tlp.getScope5(context, tlp.getScope3(), "LOCAL,parent;system;opts,2,1,-1"), -3, "lib/ascript/control/plugins/chips/cm4es.rb", 23, CallConfiguration.FrameFullScopeFull, "qparent;qsystem;oopts");
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Builds SbusController.new(self, self) through call site 2, then passes two cached strings
     * and that new object to call site 1 on self and returns that call's result.
     */
    @JRubyMethod(name = "add_user_modules", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$add_user_modules(cm4es tlp, ThreadContext context, IRubyObject self, Block block) {
        return tlp.getCallSite1().call(context, self, self, tlp.getString1(context, 32), tlp.getString2(context, 32), tlp.getCallSite2().call(context, self, tlp.getConstant2(context, tlp.getScope4(), "SbusController"), self, self));
    }

    /**
     * Array form used by the runtime: any argument is rejected, so add_user_modules(1) raises
     * ArgumentError before the body runs.
     */
    public static IRubyObject method__3$RUBY$add_user_modules(cm4es tlp, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
 return method__3$RUBY$add_user_modules(tlp,  context,  self,  block);
    }

    @JRubyMethod(name = "initialize", frame = true, required = 2, optional = 1, rest = false)
    public static IRubyObject method__4$RUBY$initialize(cm4es tlp, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope scope = context.getCurrentScope();
        // Accepts two or three arguments; with one or four it raises ArgumentError before any
        // local is set.
        Arity.raiseArgumentError(context.runtime, args, 2, 3);
        scope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        scope.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        // optElementOrNull yields null when index 2 is absent, so new(p, s) stores a fresh empty
        // hash as opts on every call, while new(p, s, h) stores h itself.
        IRubyObject opts = Helpers.optElementOrNull(args, 2, 0);
        if (opts != null) {
            scope.setValueTwoDepthZero(opts);
        } else {
            scope.setValueTwoDepthZero(RubyHash.newHash(context.runtime));
        }
        // getArgValues reads parent, system and opts back from the scope, so new(p, s) forwards
        // (p, s, {}) with the caller's block to call site 3.
        return tlp.getCallSite3().callVarargs(context, self, self, Helpers.getArgValues(context), block);
    }

    /**
     * Array forms of the class and module bodies accept no arguments and delegate to the
     * block-only bodies.
     */
    public static IRubyObject class_2$RUBY$Cm4es(cm4es tlp, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
 return class_2$RUBY$Cm4es(tlp,  context,  self,  block);
    }

    public static IRubyObject module__1$RUBY$Control(cm4es tlp, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
 return module__1$RUBY$Control(tlp,  context,  self,  block);
    }

    public static IRubyObject module__0$RUBY$Ascript(cm4es tlp, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
 return module__0$RUBY$Ascript(tlp,  context,  self,  block);
    }

/**
 * Runs the whole file: preLoad builds the root scope, and postLoad runs both on success and on any
 * throwable, which is then rethrown unchanged.
 */
public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {  try { setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));  IRubyObject result = __file__(this,  context,  self,  IRubyObject.NULL_ARRAY,  Block.NULL_BLOCK);  Helpers.postLoad(context);  return result;  } catch (Throwable t) { Helpers.postLoad(context);  throw t; }}
/**
 * Standalone entry that names the script after the URL of its own class file, passes the
 * command-line arguments as ARGV to a new runtime and loads the file at top level without
 * wrapping.
 */
public static void main(String[] args) {  cm4es script = new cm4es();  String jcp = cm4es.class.getClassLoader().getResource("lib/ascript/control/plugins/chips/cm4es.class").toString();  script.setFilename(jcp);  RubyInstanceConfig config = new RubyInstanceConfig();  config.setArgv(args);  config.setScriptFileName(jcp);  Ruby ruby = Ruby.newInstance(config);  script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);  }


}
