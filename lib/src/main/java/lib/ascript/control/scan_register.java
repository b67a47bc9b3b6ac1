/*
 * Defines the Ruby class Ascript::Control::ScanRegister from lib/ascript/control/scan_register.rb.
 * __file__ opens or reuses module Ascript, module__0 opens Control inside it, module__1 opens the
 * ScanRegister class, and class_2 runs the class body, which declares accessors for chip_input and
 * chip_output, a reader for default, and defines initialize. Each level pushes a scope with
 * preCompiledClass before calling the next body, and that next body pops it in its finally block
 * with postCompiledClass, so the bodies are only correct when called in this nested order.
 * initialize converts its argument with to_i, rejects negatives, and stores the same value in all
 * three instance variables.
 */
package lib.ascript.control;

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

public class scan_register extends AbstractScript {
  private static void setPosition(ThreadContext context, int line) {
    context.setFileAndLine("lib/ascript/control/scan_register.rb", line);
  }

  
  @JRubyMethod(name = "__file__", frame = true)
  public static IRubyObject __file__(scan_register script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    // defineOrGetModuleUnder reuses an existing Ascript module if one is already defined, so
    // loading the file again reopens the module instead of replacing it.
    RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil)
        .defineOrGetModuleUnder("Ascript");
    // The scope pushed here is popped by the finally block of module__0, not by this method.
    context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
    return module__0$RUBY$Ascript(script, context, module, Block.NULL_BLOCK);
  }

  public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    return __file__(this, context, self, args, block);
  }
  
  /**
   * Ruby initialize taking one value: the value is first converted with to_i, then compared with 0
   * via call site 3 (the < operator). For example, "5" becomes 5 and is stored, while -1 leads to
   * raise.
   */
  @JRubyMethod(name = "initialize", frame = true, required = 1)
  public static IRubyObject method__3$RUBY$initialize(scan_register script, ThreadContext context, IRubyObject self, IRubyObject value, Block block) {
    value = script.getCallSite2().call(context, self, value);
    // Raise ArgumentError when the value fails the check against 0
    if (script.getCallSite3().call(context, self, value, 0L).isTrue()) {
      // raise is called on self with the ArgumentError constant and string slot 0, "Value is not
      // positive"; it does not return, so no instance variable is set for a rejected value. A
      // value of 0 does not satisfy < 0 and is accepted.
      script.getCallSite4().call(context, self, self, script.getConstant0(context, script.getScope4(), "ArgumentError"), script.getString0(context, 32));
    }
    // The assignments nest from right to left: @default is set first, its result feeds
    // @chip_output, then @chip_input, so all three hold the same converted integer, which is also
    // the return value.
    return script.setVariable0("@chip_input", self, script.setVariable1("@chip_output", self, script.setVariable2("@default", self, value)));
  }
  

  /**
   * Array-argument form: it checks for exactly one argument before delegating to the single-value
   * initialize.
   */
  public static IRubyObject method__3$RUBY$initialize(scan_register script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context, args, 1);
    return method__3$RUBY$initialize(script, context, self, args[0], block);
  }

  /**
   * The array-argument forms of the three bodies accept no arguments and delegate to the matching
   * body method.
   */
  public static IRubyObject class_2$RUBY$ScanRegister(scan_register script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), arg, 0, 0);
    return class_2$RUBY$ScanRegister(script, context, self, block);
  }

  public static IRubyObject module__1$RUBY$Control(scan_register script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), arg, 0, 0);
    return module__1$RUBY$Control(script, context, self, block);
  }

  public static IRubyObject module__0$RUBY$Ascript(scan_register script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), arg, 0, 0);
    return module__0$RUBY$Ascript(script, context, self, block);
  }

  public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
    try {
      setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
      IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
      Helpers.postLoad(context);
      return result;
    } catch (Throwable t) {
      Helpers.postLoad(context);
      throw t;
    }
  }

  public scan_register() {
    this.filename = "lib/ascript/control/scan_register.rb";
    
    runtimeCache = new RuntimeCache();
    
    // String table
    this.initFromDescriptor("attr_accessor\uffffF\uffffattr_reader\uffffF\uffffto_i\uffffN\uffff<\uffffN\uffffraise\uffffF\uffff\005\003\000\000\001\000\000\000\003\000\000\000\001\001");
    setEncoding(0, "US-ASCII");
    // String slot 0 is the only string in the table and is used only as the ArgumentError message
    // in initialize.
    setByteList(0, "Value is not positive", getEncoding0());
  }

  /**
   * Pops, in its finally block, the Control scope pushed by module__0, and pushes the ScanRegister
   * class scope for class_2 to pop.
   */
  public static IRubyObject module__1$RUBY$Control(scan_register script, ThreadContext context, IRubyObject self, Block block) {
    try {
      // defineOrGetClassUnder is given no explicit superclass, and an existing ScanRegister under
      // Control is reused rather than redefined.
      RubyClass scanRegisterClass = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil)
          .defineOrGetClassUnder("ScanRegister", null);
      context.preCompiledClass(scanRegisterClass, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
      class_2$RUBY$ScanRegister(script, context, scanRegisterClass, Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }

  /**
   * Pops, in its finally block, the Ascript scope pushed by __file__, after pushing the Control
   * scope that module__1 pops.
   */
  public static IRubyObject module__0$RUBY$Ascript(scan_register script, ThreadContext context, IRubyObject self, Block block) {
    try {
      RubyModule module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil)
          .defineOrGetModuleUnder("Control");
      context.preCompiledClassDummyScope(module, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
      module__1$RUBY$Control(script, context, module, Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }

  /**
   * Class body of ScanRegister, run with self as the class; its finally block pops the class scope
   * pushed by module__1.
   */
  public static IRubyObject class_2$RUBY$ScanRegister(scan_register script, ThreadContext context, IRubyObject self, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    currentScope.getValues();
    context.getCurrentScope();
    try {
      // attr_accessor gives chip_input and chip_output both reader and writer methods, while
      // default below gets a reader only, so after construction only the two chip values can be
      // reassigned from outside.
      script.getCallSite0().call(context, self, self, script.getSymbol0(context, "chip_input"), script.getSymbol1(context, "chip_output"));
      script.getCallSite1().call(context, self, self, script.getSymbol2(context, "default"));
      // initialize is defined last, with a one-argument signature and its own scope (slot 4), and
      // the result of Helpers.def is what the class body returns.
      return Helpers.def(context, self, script, "initialize", "method__3$RUBY$initialize", script.getScope4(context, script.getScope3(), "LOCAL,value,1,0,-1"), 1, "lib/ascript/control/scan_register.rb", 17, CallConfiguration.FrameNoneScopeNone, "qvalue");
    } finally {
      context.postCompiledClass();
    }
  }
  
  /**
   * Runs the script in a new Ruby runtime with the command-line arguments as argv, so loading it
   * defines the ScanRegister class in that runtime.
   */
  public static void main(String[] args) {
    scan_register script = new scan_register();
    String name = scan_register.class.getClassLoader().getResource("lib/ascript/control/scan_register.class").toString();
    ((AbstractScript)script).setFilename(name);
    RubyInstanceConfig config = new RubyInstanceConfig();
    config.setArgv(args);
    config.setScriptFileName(name);
    Ruby ruby = Ruby.newInstance(config);
    script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
  }
}
