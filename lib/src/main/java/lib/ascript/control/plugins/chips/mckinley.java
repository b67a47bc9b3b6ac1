/*
 * Defines, on load, class McKinley inside the nested modules Ascript and Control, as a subclass of
 * Chip. It registers the class with Chip and gives it an add_user_modules method. load sets the
 * root scope first. __file__ then opens Ascript, Ascript's body opens Control, and Control's body
 * opens McKinley. Each step pushes a scope for the next body, and that body pops it in its finally
 * block. The args-array overloads only check that no arguments were passed and then delegate.
 */
package lib.ascript.control.plugins.chips;

import org.jruby.Ruby;
import org.jruby.RubyClass;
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

public class mckinley extends AbstractScript {

  private static void setPosition(ThreadContext context, int line) {
    context.setFileAndLine("lib/ascript/control/plugins/chips/mckinley.rb", line);
  }

  @JRubyMethod(name="__file__", frame=true)
  public static IRubyObject __file__(mckinley script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    // Builds the namespace from the root scope that load installs beforehand, then reuses an
    // existing Ascript module or creates one, so reloading reopens the same module.
    RubyModule $Ascript = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
    context.preCompiledClassDummyScope($Ascript, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
    return module__0$RUBY$Ascript(script, context, $Ascript, Block.NULL_BLOCK);
  }

  public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    return __file__(this, context, self, args, block);
  }

  /**
   * Runs the Ascript body: opens Control under it and runs Control's body. The finally pops the
   * scope that the caller pushed, so the scope stack stays balanced even if a nested body raises.
   */
  public static IRubyObject module__0$RUBY$Ascript(mckinley script, ThreadContext context, IRubyObject self, Block block) {
    try {
      RubyModule $Control = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
      context.preCompiledClassDummyScope($Control, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
      module__1$RUBY$Control(script, context, $Control, Block.NULL_BLOCK);
      return context.nil;
    } finally { context.postCompiledClass(); }
  }

  public static IRubyObject module__1$RUBY$Control(mckinley script, ThreadContext context, IRubyObject self, Block block) {
    try {
      // Chip is resolved as a constant from the Control scope, so it must already be defined and
      // reachable there. defineOrGetClassUnder reuses an existing McKinley, but only if its
      // superclass agrees.
      RubyClass superClass = Helpers.prepareSuperClass(context.runtime, script.getConstant0(context, script.getScope2(), "Chip"));
      RubyClass McKinley = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("McKinley", superClass);
      // Unlike the two module levels, this pushes a real class scope for McKinley. class_2's
      // finally pops it.
      context.preCompiledClass(McKinley, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
      class_2$RUBY$McKinley(script, context, McKinley, Block.NULL_BLOCK);
      return context.nil;
    } finally { context.postCompiledClass(); }
  }

  public static IRubyObject class_2$RUBY$McKinley(mckinley script, ThreadContext context, IRubyObject self, Block block) {
    DynamicScope currentScope;
    (currentScope = context.getCurrentScope()).getValues();
    context.getCurrentScope();
    try {
      // Calls Chip with a two-entry hash. The controller key holds the McKinley class itself (self
      // here). The name key holds a regular expression built from the byte list stored at index 0.
      script.getCallSite0().call(context, self, script.getConstant1(context, script.getScope3(), "Chip"), Helpers.constructSmallHash(context.runtime, script.getSymbol0(context, "controller"), self, script.getSymbol1(context, "name"), script.getRegexp0(context, script.getByteList0(), 513)));
      // Defines add_user_modules on McKinley with no parameters and no frame or scope of its own.
      // The value returned by the definition becomes the result of the class body.
      return Helpers.def(context, self, script, "add_user_modules", "method__3$RUBY$add_user_modules", script.getScope4(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/chips/mckinley.rb", 14, CallConfiguration.FrameNoneScopeNone, "NONE");
    } finally { context.postCompiledClass(); }
  }

  @JRubyMethod(name="add_user_modules", frame=true)
  public static IRubyObject method__3$RUBY$add_user_modules(mckinley script, ThreadContext context, IRubyObject self, Block block) {
    // The innermost call goes to the SbusController constant with self passed twice. Its result,
    // together with two string literals, is passed to a further call on self.
    return script.getCallSite1().call(context, self, self, script.getString1(context, 32), script.getString2(context, 32), script.getCallSite2().call(context, self, script.getConstant2(context, script.getScope4(), "SbusController"), self, self));
  }

  public static IRubyObject method__3$RUBY$add_user_modules(mckinley script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    // Any argument raises an ArgumentError before the body runs.
    Helpers.checkArgumentCount(context, args, 0);
    return method__3$RUBY$add_user_modules(script, context, self, block);
  }

  public static IRubyObject class_2$RUBY$McKinley(mckinley script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.runtime, args, 0, 0);
    return class_2$RUBY$McKinley(script, context, self, block);
  }

  public static IRubyObject module__1$RUBY$Control(mckinley script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.runtime, args, 0, 0);
    return module__1$RUBY$Control(script, context, self, block);
  }

  public static IRubyObject module__0$RUBY$Ascript(mckinley script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.runtime, args, 0, 0);
    return module__0$RUBY$Ascript(script, context, self, block);
  }

  public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
    try {
      // Sets up the root scope that every nested body builds on. postLoad in the finally undoes
      // this even when loading raises.
      setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
      return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    } finally {Helpers.postLoad(context);}
  }

  public mckinley() {
    filename = "lib/ascript/control/plugins/chips/mckinley.rb";
    runtimeCache = new RuntimeCache();
    // Sets up the call sites and runtime tables that the getCallSite, getConstant and getSymbol
    // lookups above index into.
    initFromDescriptor("register_controller\uffffN\uffffadd_module\uffffF\uffffnew\uffffN\uffff\005\002\000\000\003\001\000\000\000\000\000\000\003\002");
    setEncoding(1, "US-ASCII");
    setEncoding(0, "ASCII-8BIT");
    // Stores the byte lists by index, each with its own encoding. The regular expression and
    // string literals above read from these slots.
    setByteList(1, "Modules", getEncoding1());
    setByteList(0, "mckinley", getEncoding0());
    setByteList(2, "Serdes Overview", getEncoding1());
  }

  public static void main(String[] args) {
    mckinley script = new mckinley();
    String file = mckinley.class.getClassLoader().getResource("lib/ascript/control/plugins/chips/mckinley.class").toString();
    script.setFilename(file);
    RubyInstanceConfig config = new RubyInstanceConfig();
    config.setArgv(args);
    config.setScriptFileName(file);
    // Starts a fresh runtime with the given command-line arguments and loads the script against
    // its top-level object without wrapping.
    Ruby ruby = Ruby.newInstance(config);
    script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
  }

}
