/*
 * Defines the Ruby class Ascript::Control::Pandora, with the constant Chip as its superclass, when
 * the script is loaded. load sets up a root scope and calls __file__, which goes down through
 * module__0 (Ascript), module__1 (Control) and class_2 (Pandora). Each level pushes a scope for
 * the next module or class and calls it, and the callee pops that scope in its finally block, so
 * nesting stays balanced even when a step raises. The class body calls Chip with the class and a
 * name pattern built from "pandora", then defines add_user_modules and initialize. Every method
 * reads call sites, strings and the regexp from the runtime cache filled in the constructor.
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

public class pandora extends AbstractScript {
   /**
    * Sets the thread context's current position to the Ruby source path and the given line.
    */
   private static void setPosition(ThreadContext context, int line) {
      context.setFileAndLine("lib/ascript/control/plugins/chips/pandora.rb", line);
   }

   /**
    * Fills the shared cache by slot index, and the getters below read the same indices, so a
    * slot's index here must match its getter (getByteList0, for example, is the "pandora" slot
    * that feeds the name regexp).
    */
   public pandora() {
      this.filename = "lib/ascript/control/plugins/chips/pandora.rb";
      super.runtimeCache = new RuntimeCache();
      this.initFromDescriptor("register_controller\uffffN\uffffadd_module\uffffF\uffffnew\uffffN\uffffsuper\uffffS\uffff\006\002\000\000\003\001\000\000\000\000\000\000\003\002");
      this.setEncoding(1, "US-ASCII");
      this.setEncoding(0, "ASCII-8BIT");
      // Slots 1 and 2 use encoding 1 (US-ASCII) and back the two strings that add_user_modules
      // passes; slot 0 uses encoding 0 (ASCII-8BIT) and is the source of the name regexp.
      this.setByteList(1, "Modules", this.getEncoding1());
      this.setByteList(2, "Serdes Overview", this.getEncoding1());
      this.setByteList(0, "pandora", this.getEncoding0());
   }

   /**
    * Resolves the enclosing namespace from the root scope, gets or creates Ascript there and
    * pushes a placeholder scope for it. It has no try block, because module__0's finally pops that
    * scope; it returns module__0's nil.
    */
   @JRubyMethod(
      name = {"__file__"},
      frame = true,
      required = 0,
      optional = 0,
      rest = false
   )
   public static IRubyObject __file__(pandora scope, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
      RubyModule previousModule = Helpers.prepareClassNamespace(context, scope.getScope0(), context.nil);
      RubyModule currentModule = previousModule.defineOrGetModuleUnder("Ascript");
      context.preCompiledClassDummyScope(currentModule, scope.getScope1(context, scope.getScope0(), "LOCAL,,0,0,-1"));
      return module__0$RUBY$Ascript(scope, context, currentModule, Block.NULL_BLOCK);
   }

   /**
    * Instance entry point that passes this as the scope so that the static body can read the
    * cache.
    */
   public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
      return __file__(this, context, self, args, block);
   }

   /**
    * Gets or creates Control inside Ascript, pushes its scope and runs module__1. It returns nil
    * whatever module__1 returns, and its finally pops the Ascript scope that __file__ pushed.
    */
   public static IRubyObject module__0$RUBY$Ascript(pandora scope, ThreadContext context, IRubyObject self, Block block) {
      try {
         RubyModule previousModule = Helpers.prepareClassNamespace(context, scope.getScope1(), context.nil);
         RubyModule currentModule = previousModule.defineOrGetModuleUnder("Control");
         context.preCompiledClassDummyScope(currentModule, scope.getScope2(context, scope.getScope1(), "LOCAL,,0,0,-1"));
         module__1$RUBY$Control(scope, context, currentModule, Block.NULL_BLOCK);
         IRubyObject result = context.nil;
         return result;
      } finally {
         context.postCompiledClass();
      }
   }

   /**
    * Looks up Chip from the Control scope and uses it as the superclass. defineOrGetClassUnder
    * reuses an existing Pandora, so a second load reopens the class instead of making a new one.
    * The finally pops the Control scope pushed by module__0.
    */
   public static IRubyObject module__1$RUBY$Control(pandora scope, ThreadContext context, IRubyObject self, Block block) {
      try {
         RubyClass superClass = Helpers.prepareSuperClass(context.runtime, scope.getConstant0(context, scope.getScope2(), "Chip"));
         RubyModule previousModule = Helpers.prepareClassNamespace(context, scope.getScope2(), context.nil);
         RubyClass currentClass = previousModule.defineOrGetClassUnder("Pandora", superClass);
         context.preCompiledClass(currentClass, scope.getScope3(context, scope.getScope2(), "LOCAL,,0,0,-1"));
         class_2$RUBY$Pandora(scope, context, currentClass, Block.NULL_BLOCK);
         IRubyObject result = context.nil;
         return result;
      } finally {
         context.postCompiledClass();
      }
   }

   /**
    * Runs the class body. The scope values read first are discarded. The method returns the result
    * of the initialize definition, which module__1 ignores, and its finally pops the class scope
    * pushed by module__1.
    */
   public static IRubyObject class_2$RUBY$Pandora(pandora scope, ThreadContext context, IRubyObject self, Block aBlock) {
      DynamicScope dynamicScope = context.getCurrentScope();
      dynamicScope.getValues();
      context.getCurrentScope();

      try {
         // registers this class with Chip under a controller/name pattern
         scope.getCallSite0().call(context, self, scope.getConstant1(context, scope.getScope3(), "Chip"), Helpers.constructSmallHash(context.runtime, scope.getSymbol0(context, "controller"), self, scope.getSymbol1(context, "name"), scope.getRegexp0(context, scope.getByteList0(), 513)));
         // add_user_modules takes no arguments and needs no frame or scope. initialize has arity
         // -3 (two required plus an optional) and a full frame and scope, because its body stores
         // parameters as locals and reads them back to pass to super.
         Helpers.def(context, self, scope, "add_user_modules", "method__3$RUBY$add_user_modules", scope.getScope4(context, scope.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/chips/pandora.rb", 19, CallConfiguration.FrameNoneScopeNone, "NONE");
         return Helpers.def(context, self, scope, "initialize", "method__4$RUBY$initialize", scope.getScope5(context, scope.getScope3(), "LOCAL,parent;system;opts,2,1,-1"), -3, "lib/ascript/control/plugins/chips/pandora.rb", 23, CallConfiguration.FrameFullScopeFull, "qparent;qsystem;oopts");
      } finally {
         context.postCompiledClass();
      }
   }

   @JRubyMethod(
      name = {"add_user_modules"},
      frame = true,
      required = 0,
      optional = 0,
      rest = false
   )
   public static IRubyObject method__3$RUBY$add_user_modules(pandora scope, ThreadContext context, IRubyObject self, Block block) {
      // Evaluates the inner call first: call site 2 on the SbusController constant with self as
      // its argument. It then calls call site 1 on self with the two cached strings and that
      // result, and returns what that call returns.
      return scope.getCallSite1().call(context, self, self, scope.getString1(context, 32), scope.getString2(context, 32), scope.getCallSite2().call(context, self, scope.getConstant2(context, scope.getScope4(), "SbusController"), self, self));
   }

   /**
    * Array-argument entry point: raises if any argument is given, then delegates.
    */
   public static IRubyObject method__3$RUBY$add_user_modules(pandora scope, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
      Helpers.checkArgumentCount(context, args, 0);
      return method__3$RUBY$add_user_modules(scope, context, self, block);
   }

   /**
    * Raises ArgumentError unless 2 or 3 arguments are given, so new(p) fails. It stores parent and
    * system in local slots 0 and 1 and opts in slot 2, then calls super with the current local
    * values and the block, so new(p, s) reaches super as (p, s, {}).
    */
   @JRubyMethod(
      name = {"initialize"},
      frame = true,
      required = 2,
      optional = 1,
      rest = false
   )
   public static IRubyObject method__4$RUBY$initialize(pandora scope, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
      DynamicScope dynamicScope = context.getCurrentScope();
      Arity.raiseArgumentError(context.runtime, args, 2, 3);
      dynamicScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
      dynamicScope.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
      // A null result means no third argument was given, so a fresh empty hash is stored; an
      // explicit nil counts as given and is kept as nil.
      IRubyObject $opts = Helpers.optElementOrNull(args, 2, 0);
      if ($opts != null) {
         dynamicScope.setValueTwoDepthZero($opts);
      } else {
         dynamicScope.setValueTwoDepthZero(RubyHash.newHash(context.runtime));
      }

      return scope.getCallSite3().callVarargs(context, self, self, Helpers.getArgValues(context), block);
   }

   /**
    * Array-argument entry points for the class and module bodies: each accepts exactly zero
    * arguments and forwards to its block-only version.
    */
   public static IRubyObject class_2$RUBY$Pandora(pandora scope, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
      Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
      return class_2$RUBY$Pandora(scope, context, self, block);
   }

   public static IRubyObject module__1$RUBY$Control(pandora scope, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
      Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
      return module__1$RUBY$Control(scope, context, self, block);
   }

   public static IRubyObject module__0$RUBY$Ascript(pandora scope, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
      Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
      return module__0$RUBY$Ascript(scope, context, self, block);
   }

   /**
    * Runs the whole script under a new root scope; wrap is passed to preLoad. postLoad runs in
    * finally, so the context is restored even if defining the class raises.
    */
   public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
      try {
         this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
         IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
         return result;
      } finally {
         Helpers.postLoad(context);
      }
   }

   /**
    * Runs the script on its own: it builds a runtime whose argv is the command line, names the
    * script after this class file's resource URL and loads it into the top-level self without
    * wrapping. If the class file is not found as a resource, getResource returns null and toString
    * throws.
    */
   public static void main(String[] args) {
      pandora script = new pandora();
      String filename = pandora.class.getClassLoader().getResource("lib/ascript/control/plugins/chips/pandora.class").toString();
      script.setFilename(filename);
      RubyInstanceConfig config = new RubyInstanceConfig();
      config.setArgv(args);
      config.setScriptFileName(filename);
      Ruby ruby = Ruby.newInstance(config);
      script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
   }
}
