/*
 * Defines the Ruby class Ascript::Control::Instruments::PowerSupply as a subclass of the
 * Instrument constant and gives it two instance methods, disable_outputs and yaml_setup. Loading
 * runs load, then __file__, then one method per nesting level (Ascript, Control, Instruments,
 * PowerSupply), each opening or reusing its module or class and recursing into the next. Each
 * level pushes a scope before descending and pops it in a finally block, so the scope stack is
 * balanced even when a body raises. Both instance methods build a message from the receiver's
 * string form and a fixed suffix, then hand it to a cached call site.
 */
package lib.ascript.control.plugins.instruments;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyString;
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

public class power_supply extends AbstractScript {
  /**
   * Records this script's file name and the given line so errors and backtraces point into the
   * Ruby source.
   */
  private static void setPosition(ThreadContext context, int position) {
    context.setFileAndLine("lib/ascript/control/plugins/instruments/power_supply.rb", position);
  }

  /**
   * Sets up the shared per-script state (call sites, scopes, encodings, byte lists) that the
   * static methods read back by index, so these indices must match their uses below.
   */
  public power_supply() {
    this.filename = "lib/ascript/control/plugins/instruments/power_supply.rb";
    this.runtimeCache = new RuntimeCache();
    this.initFromDescriptor("raise\uffffF\uffffraise\uffffF\uffff\007\000\000\000\001\000\000\000\000\000\000\000\002\001");
    this.setEncoding(0, "US-ASCII");
    // Byte list 1 is the message suffix used by yaml_setup; byte list 0, set next, is the one used
    // by disable_outputs.
    this.setByteList(1, "#yaml_setup not implemented", getEncoding0());
    this.setByteList(0, "#disable_outputs not implemented", getEncoding0());
  }

  @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject __file__(power_supply script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    // Opens the top-level namespace and reuses Ascript if it already exists, so reloading or
    // another file defining the module extends it rather than replacing it.
    RubyModule clazz$ = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
    
    clazz$ = clazz$.defineOrGetModuleUnder("Ascript");
    context.preCompiledClassDummyScope(clazz$, script.getScope1(context,script.getScope0(),"LOCAL,,0,0,-1"));
    return module__0$RUBY$Ascript(script, context, clazz$, Block.NULL_BLOCK);
  }

  /**
   * Instance entry point that forwards to the static body with this script as the holder of the
   * cached state.
   */
  public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    return __file__(this, context, self, args, block);
  }

  public static IRubyObject module__0$RUBY$Ascript(power_supply script, ThreadContext context, IRubyObject self, Block block) {
    try {
      RubyModule clazz$ = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil);
      
      clazz$ = clazz$.defineOrGetModuleUnder("Control");
      context.preCompiledClassDummyScope(clazz$, script.getScope2(context,script.getScope1(),"LOCAL,,0,0,-1"));
      module__1$RUBY$Control(script, context, clazz$, Block.NULL_BLOCK);
      return context.nil;
    } finally {
      // Pops the scope pushed by the caller, pairing with the preCompiledClassDummyScope call one
      // level up.
      context.postCompiledClass();
    }
  }

  public static IRubyObject module__1$RUBY$Control(power_supply script, ThreadContext context, IRubyObject self, Block block) {
    try {
      RubyModule clazz$ = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil);
      
      clazz$ = clazz$.defineOrGetModuleUnder("Instruments");
      context.preCompiledClassDummyScope(clazz$, script.getScope3(context,script.getScope2(),"LOCAL,,0,0,-1"));
      module__2$RUBY$Instruments(script, context, clazz$, Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }

  public static IRubyObject module__2$RUBY$Instruments(power_supply script, ThreadContext context, IRubyObject self, Block block) {
    try {
      // The superclass is looked up as a constant from the Instruments scope, so it resolves to
      // whatever Instrument is visible there at load time; prepareSuperClass rejects a value that
      // is not a class.
      RubyClass clazz$3 = Helpers.prepareSuperClass(context.runtime, script.getConstant0(context,script.getScope3(),"Instrument"));
      RubyModule clazz$4 = Helpers.prepareClassNamespace(context, script.getScope3(), context.nil);
      
      // If PowerSupply already exists, defineOrGetClassUnder returns it, and Ruby raises a
      // superclass mismatch if its parent is not the Instrument resolved above.
      RubyClass clazz$ = clazz$4.defineOrGetClassUnder("PowerSupply", clazz$3);
      context.preCompiledClass(clazz$, script.getScope4(context,script.getScope3(),"LOCAL,,0,0,-1"));
      class_3$RUBY$PowerSupply(script, context, clazz$, Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }

  public static IRubyObject class_3$RUBY$PowerSupply(power_supply script, ThreadContext context, IRubyObject self, Block block) {
    DynamicScope $dynamicScope = context.getCurrentScope();
    $dynamicScope.getValues();
    context.getCurrentScope();
    try {
      Helpers.def(context, self, script, "disable_outputs", "method__4$RUBY$disable_outputs", script.getScope5(context,script.getScope4(),"LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/instruments/power_supply.rb", 8, CallConfiguration.FrameNoneScopeNone,"NONE");
      return Helpers.def(context, self, script, "yaml_setup", "method__5$RUBY$yaml_setup", script.getScope6(context,script.getScope4(),"LOCAL,options,0,1,-1"), -1, "lib/ascript/control/plugins/instruments/power_supply.rb", 22, CallConfiguration.FrameNoneScopeNone,"ooptions");
    } finally {
      context.postCompiledClass();
    }
  }

  @JRubyMethod(name = "disable_outputs", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__4$RUBY$disable_outputs(power_supply script, ThreadContext context, IRubyObject self, Block block) {
    // Builds a new US-ASCII string, appends self's string form and then byte list 0, and passes it
    // to call site 0 on self; for a receiver whose string form is "PS", the argument is
    // "PS#disable_outputs not implemented".
    return script.getCallSite0().call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), self), script.getByteList0(), 32));
  }

  /**
   * Array-argument entry point; it rejects any argument before delegating to the fixed-arity body.
   */
  public static IRubyObject method__4$RUBY$disable_outputs(power_supply script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context, args, 0);
    return method__4$RUBY$disable_outputs(script, context, self, block);
  }

  @JRubyMethod(name = "yaml_setup", frame = true, required = 0, optional = 1, rest = false)
  public static IRubyObject method__5$RUBY$yaml_setup(power_supply script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    IRubyObject nil = context.nil;
    // Accepts zero or one argument; a second argument raises ArgumentError before anything else
    // runs.
    Arity.raiseArgumentError(context.runtime, args, 0, 1);
    // Yields null when no argument was passed, which the next step turns into the default hash.
    IRubyObject ooptions = Helpers.optElementOrNull(args, 0, 0);
    // options defaults to an empty hash when not given
    IRubyObject options = ooptions != null ? ooptions : RubyHash.newHash(context.runtime);
    // Same message pattern as disable_outputs but with byte list 1 and call site 1, so the options
    // value does not affect the result.
    return script.getCallSite1().call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), self), script.getByteList1(), 32));
  }

  /**
   * Entry points of this shape check for exactly zero arguments, then run the matching body.
   */
  public static IRubyObject class_3$RUBY$PowerSupply(power_supply script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return class_3$RUBY$PowerSupply(script, context, self, block);
  }

  public static IRubyObject module__2$RUBY$Instruments(power_supply script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return module__2$RUBY$Instruments(script, context, self, block);
  }

  public static IRubyObject module__1$RUBY$Control(power_supply script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return module__1$RUBY$Control(script, context, self, block);
  }

  public static IRubyObject module__0$RUBY$Ascript(power_supply script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return module__0$RUBY$Ascript(script, context, self, block);
  }

  /**
   * Loads the script into a runtime; wrap is passed to preLoad, which sets up the root scope that
   * getScope0 reads in __file__.
   */
  public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
    try {
      this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
      return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    } finally {
      // Runs even when the body raises, undoing preLoad.
      Helpers.postLoad(context);
    }
  }

  /**
   * Lets the class run standalone: it creates a fresh Ruby runtime with the command-line arguments
   * as ARGV and loads this script at top level.
   */
  public static void main(String[] args) {
    final power_supply script = new power_supply();
    final ClassLoader loader = power_supply.class.getClassLoader();
    // The script's file name becomes the URL of this class file as found by its own class loader.
    final String filename = loader.getResource("lib/ascript/control/plugins/instruments/power_supply.class").toString();
    script.setFilename(filename);
    RubyInstanceConfig config = new RubyInstanceConfig();
    config.setArgv(args);
    config.setScriptFileName(filename);
    final Ruby ruby = Ruby.newInstance(config);
    script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
  }

}
