/*
 * Defines a Ruby class SignalGeneratorCG635 at load time, placed under the modules Ascript,
 * Control and Instruments and built as a subclass of the Instrument constant, so scripts can drive
 * the instrument through Ruby methods. Loading runs load, then __file__, then each nested module
 * body and finally the class body. Each level opens or reuses its namespace and pushes a scope
 * before descending, and the callee's finally block pops that scope again. The class body
 * registers the class and defines eight methods. Each method builds a command string from the
 * byte-list table filled by the constructor and passes it through a call on self; query methods
 * then run the reply through further calls.
 */
package lib.ascript.control.plugins.instruments;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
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

public class signal_generator_cg635 extends AbstractScript {
  /**
   * Records the Ruby source path and the given line on the context, so backtraces and error
   * positions refer to the .rb source rather than to this Java class.
   */
  private static void setPosition(ThreadContext context, int line) {
  context.setFileAndLine("lib/ascript/control/plugins/instruments/signal_generator_cg635.rb", line);
  }
  /**
   * Fills the constant table that every method reads: call sites, two encoding slots and eighteen
   * byte lists at indexes 0 to 17. A method's getStringN or getByteList(N) reads byte list N, so
   * each index here must match its use below. For example, index 1 ("*RST") is read by reset
   * through getString1.
   */
  public signal_generator_cg635() {
    filename = "lib/ascript/control/plugins/instruments/signal_generator_cg635.rb";
    // The cache holds the call sites, scopes, strings and constants that the getX accessors read,
    // so it must exist before initFromDescriptor and the setByteList calls populate it.
    super.runtimeCache = new RuntimeCache();
    initFromDescriptor("register_controller\uffffN\uffffwrite\uffffF\uffffwrite\uffffF\uffff*\uffffN\uffffto_f\uffffN\uffffwrite\uffffF\uffff*\uffffN\uffffread\uffffF\uffff===\uffffN\uffffwrite\uffffF\uffff===\uffffN\uffffwrite\uffffF\uffff===\uffffN\uffffwrite\uffffF\uffff===\uffffN\uffffwrite\uffffF\uffffraise\uffffF\uffffwrite\uffffF\uffffwrite\uffffF\uffffnew\uffffN\uffff[]=\uffffN\uffffread\uffffF\uffff[]=\uffffN\uffffread\uffffF\uffffwrite\uffffF\uffffwrite\uffffF\uffff==\uffffN\uffffread\uffffF\uffffto_f\uffffN\uffffto_i\uffffN\uffff\016\006\000\000\004\001\000\000\000\000\000\000\022\002");
    // Slot 1 (US-ASCII) is used for every command string and for the strings built at run time;
    // slot 0 is used only by byte list 0.
    setEncoding(1,"US-ASCII");
    setEncoding(0,"ASCII-8BIT");
    setByteList(16,"RUNS 0",getEncoding1());
    setByteList(15,"RUNS 1",getEncoding1());
    setByteList(13,"QOUT?0",getEncoding1());
    setByteList(12,"QOUT 1,",getEncoding1());
    setByteList(1,"*RST",getEncoding1());
    setByteList(11,"QOUT 0,",getEncoding1());
    setByteList(17,"RUNS?",getEncoding1());
    setByteList(6,"UNIT 0,1",getEncoding1());
    setByteList(14,"QOUT?1",getEncoding1());
    setByteList(2,"FREQ ",getEncoding1());
    setByteList(3,"PHAS 0",getEncoding1());
    setByteList(4,"FREQ?",getEncoding1());
    setByteList(7,"UNIT 0,2",getEncoding1());
    // Byte list 0 is the only entry in encoding slot 0 because it feeds the regexp used as the
    // class's registered name, not a command.
    setByteList(0,"CG635",getEncoding0());
    setByteList(10,"'",getEncoding1());
    setByteList(8,"UNIT 0,3",getEncoding1());
    setByteList(9,"Illegal Unit value, '",getEncoding1());
    setByteList(5,"UNIT 0,0",getEncoding1());
  }
  /**
   * Runs the top-level body of the source file: it opens or reuses module Ascript in the root
   * namespace and then runs that module's body. Because defineOrGetModuleUnder reuses an existing
   * module, a second load reopens Ascript instead of creating another one.
   */
  @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject __file__(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    RubyModule ascriptModule = Helpers.prepareClassNamespace(context,script.getScope0(),context.nil).defineOrGetModuleUnder("Ascript");
    // The scope pushed here is popped by the finally block in module__0$RUBY$Ascript, so that
    // method must always be the next one called.
    context.preCompiledClassDummyScope(ascriptModule,script.getScope1(context,script.getScope0(),"LOCAL,,0,0,-1"));
    return module__0$RUBY$Ascript(script,context,ascriptModule,Block.NULL_BLOCK);
  }
  /**
   * Instance entry point required by the script base class; it only forwards to the static version
   * with this script.
   */
  public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    return __file__(this,context, self, args, block);
  }
  /**
   * Runs the Ascript body: it opens or reuses Control, pushes its scope and runs its body. The
   * finally block pops the scope that __file__ pushed for Ascript, even when a nested definition
   * throws. The method always returns nil.
   */
  public static IRubyObject module__0$RUBY$Ascript(signal_generator_cg635 script,ThreadContext context, IRubyObject self, Block block) {
    try {
      RubyModule controlModule = Helpers.prepareClassNamespace(context,script.getScope1(),context.nil).defineOrGetModuleUnder("Control");
      context.preCompiledClassDummyScope(controlModule,script.getScope2(context,script.getScope1(),"LOCAL,,0,0,-1"));
      module__1$RUBY$Control(script,context,controlModule,Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }
  /**
   * Same pattern one level deeper: it opens or reuses Instruments, and its finally block pops the
   * scope pushed for Control.
   */
  public static IRubyObject module__1$RUBY$Control(signal_generator_cg635 script,ThreadContext context, IRubyObject self, Block block) {
    try {
      RubyModule instrumentsModule = Helpers.prepareClassNamespace(context,script.getScope2(),context.nil).defineOrGetModuleUnder("Instruments");
      context.preCompiledClassDummyScope(instrumentsModule,script.getScope3(context,script.getScope2(),"LOCAL,,0,0,-1"));
      module__2$RUBY$Instruments(script,context,instrumentsModule,Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }
  public static IRubyObject module__2$RUBY$Instruments(signal_generator_cg635 script,ThreadContext context, IRubyObject self, Block block) {
    try {
      // The superclass is looked up as the constant Instrument, starting from the Instruments
      // scope. As with Ruby's class statement, reopening an existing SignalGeneratorCG635 with a
      // different superclass fails here.
      RubyClass superClass = Helpers.prepareSuperClass(context.runtime,script.getConstant0(context,script.getScope3(),"Instrument"));
      RubyClass signalGeneratorClass = Helpers.prepareClassNamespace(context,script.getScope3(),context.nil).defineOrGetClassUnder("SignalGeneratorCG635",superClass);
      // Unlike the module levels, this pushes a full class scope; the finally block in
      // class_3$RUBY$SignalGeneratorCG635 pops it.
      context.preCompiledClass(signalGeneratorClass,script.getScope4(context,script.getScope3(),"LOCAL,,0,0,-1"));
      class_3$RUBY$SignalGeneratorCG635(script,context,signalGeneratorClass,Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }
  /**
   * Class body: registers the class, then binds each Ruby method name to the static Java method
   * named by the string in its def call. The value of the last def is the value of the whole body.
   */
  public static IRubyObject class_3$RUBY$SignalGeneratorCG635(signal_generator_cg635 script,ThreadContext context, IRubyObject self, Block block) {
    DynamicScope currentScope;
    {
      (currentScope = context.getCurrentScope()).getValues();
      DynamicScope scope = context.getCurrentScope();
      try {
        // The registration call receives the Instrument constant and a two-entry hash: controller
        // maps to the class itself, and name maps to a regexp built from byte list 0 ("CG635").
        script.getCallSite0().call(context, self, script.getConstant1(context,script.getScope4(),"Instrument"), Helpers.constructSmallHash(context.runtime,script.getSymbol0(context,"controller"),self,script.getSymbol1(context,"name"),script.getRegexp0(context,script.getByteList0(),513)));
        // Each def passes the method's scope layout, its arity and the source line used in
        // backtraces. The arities are 0, 1, -1 for the optional unit, and 2 for low and high.
        Helpers.def(context, self, script,"reset","method__4$RUBY$reset",script.getScope5(context,script.getScope4(),"LOCAL,,0,0,-1"),0,"lib/ascript/control/plugins/instruments/signal_generator_cg635.rb",10,CallConfiguration.FrameNoneScopeNone ,"NONE");
        Helpers.def(context, self, script,"set_frequency","method__5$RUBY$set_frequency",script.getScope6(context,script.getScope4(),"LOCAL,frequency,1,0,-1"),1,"lib/ascript/control/plugins/instruments/signal_generator_cg635.rb",14,CallConfiguration.FrameNoneScopeNone ,"qfrequency");
        Helpers.def(context, self, script,"get_frequency","method__6$RUBY$get_frequency",script.getScope7(context,script.getScope4(),"LOCAL,,0,0,-1"),0,"lib/ascript/control/plugins/instruments/signal_generator_cg635.rb",19,CallConfiguration.FrameNoneScopeNone ,"NONE");
        // Arity -1 and the layout "unit,0,1" mark unit as an optional argument, so callers may
        // pass zero or one value.
        Helpers.def(context, self, script,"set_display_unit","method__7$RUBY$set_display_unit",script.getScope8(context,script.getScope4(),"LOCAL,unit,0,1,-1"),-1,"lib/ascript/control/plugins/instruments/signal_generator_cg635.rb",23,CallConfiguration.FrameNoneScopeNone ,"ounit");
        Helpers.def(context, self, script,"set_output_amplitude","method__8$RUBY$set_output_amplitude",script.getScope9(context,script.getScope(4),"LOCAL,low;high,2,0,-1"),2,"lib/ascript/control/plugins/instruments/signal_generator_cg635.rb",38,CallConfiguration.FrameNoneScopeNone ,"qlow;qhigh");
        Helpers.def(context, self, script,"get_output_amplitude","method__9$RUBY$get_output_amplitude",script.getScope(context,script.getScope(4),"LOCAL,out,0,0,-1",10),0,"lib/ascript/control/plugins/instruments/signal_generator_cg635.rb",43,CallConfiguration.FrameNoneScopeNone ,"NONE");
        Helpers.def(context, self, script,"enable_output","method__10$RUBY$enable_output",script.getScope(context,script.getScope(4),"LOCAL,,0,0,-1",11),0,"lib/ascript/control/plugins/instruments/signal_generator_cg635.rb",50,CallConfiguration.FrameNoneScopeNone ,"NONE");
        Helpers.def(context, self, script,"disable_output","method__11$RUBY$disable_output",script.getScope(context,script.getScope(4),"LOCAL,,0,0,-1",12),0,"lib/ascript/control/plugins/instruments/signal_generator_cg635.rb",54,CallConfiguration.FrameNoneScopeNone ,"NONE");
        return Helpers.def(context, self, script,"get_output_enable","method__12$RUBY$get_output_enable",script.getScope(context,script.getScope(4),"LOCAL,,0,0,-1",13),0,"lib/ascript/control/plugins/instruments/signal_generator_cg635.rb",58,CallConfiguration.FrameNoneScopeNone ,"NONE");
      } finally {
        context.postCompiledClass();
      }
    }
  }
  /**
   * Sends the "*RST" command (byte list 1) and returns whatever that call returns.
   */
  @JRubyMethod(name = "reset", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__4$RUBY$reset(signal_generator_cg635 script,ThreadContext context, IRubyObject self, Block block) {
    return script.getCallSite1().call(context, self, self, script.getString1(context,(int) '\u0020'));
  }
  /**
   * Entry used when arguments arrive as an array: it rejects any count other than zero before
   * delegating. The other array-form overloads below follow the same pattern with their own
   * counts.
   */
  public static IRubyObject method__4$RUBY$reset(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context,args,0);
    return method__4$RUBY$reset(script,context, self, block);
  }
  /**
   * Builds "FREQ " followed by a value derived from frequency, sends it, then sends "PHAS 0". The
   * phase command runs only if the frequency call returns without raising. The method returns the
   * result of the second call.
   */
  @JRubyMethod(name = "set_frequency", frame = true, required = 1, optional = 0, rest = false)
  public static IRubyObject method__5$RUBY$set_frequency(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject frequency, Block block) {
    // The value appended is the result of a call on frequency, combined with 1E06 through a second
    // call site. Only that combined result is appended, never frequency itself.
    script.getCallSite2().call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,20,script.getEncoding1()),script.getByteList2(),32),script.getCallSite3().call(context, self, script.getCallSite4().call(context, self, frequency), 1E06)));
    return script.getCallSite5().call(context, self, self, script.getString3(context,(int) '\u0020'));
  }
  public static IRubyObject method__5$RUBY$set_frequency(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context,args,1);return method__5$RUBY$set_frequency(script,context, self, args[0], block);
  }
  /**
   * Sends "FREQ?" (byte list 4) and runs the reply through two calls. The last of these takes
   * 0.000001, the reciprocal of the 1E06 used by set_frequency, so a value written and then read
   * back keeps the caller's scale.
   */
  @JRubyMethod(name = "get_frequency", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__6$RUBY$get_frequency(signal_generator_cg635 script,ThreadContext context, IRubyObject self, Block block) {
    return script.getCallSite6().call(context, self, script.getCallSite(28).call(context, self, script.getCallSite7().call(context, self, self, script.getString4(context,(int) '\u0020'))), 0.000001);
  }
  /**
   * Array-form entry for get_frequency; any argument at all is an error.
   */
  public static IRubyObject method__6$RUBY$get_frequency(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context,args,0);
    return method__6$RUBY$get_frequency(script,context, self, block);
  }
  @JRubyMethod(name = "set_display_unit", frame = true, required = 0, optional = 1, rest = false)
  public static IRubyObject method__7$RUBY$set_display_unit(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    IRubyObject unit, result;
    // unit must start as nil so the scope slot is defined even before the optional argument is
    // resolved.
    unit = context.nil;
    // Raises ArgumentError when more than one argument is passed; zero or one is accepted.
    Arity.raiseArgumentError(context.runtime,args,0,1);
    IRubyObject unitArg = Helpers.optElementOrNull(args,0,0);
    // optElementOrNull gives null when no argument was passed, so calling set_display_unit with no
    // argument behaves like passing :MHz.
    unit = unitArg!=null?unitArg:script.getSymbol2(context,"MHz");
    // Gives pending thread events, such as a raise or kill sent from another thread, a chance to
    // run before the command is chosen.
    context.pollThreadEvents();
    // Pick the unit command matching the given symbol; anything else raises ArgumentError.
    switch (Helpers.invokeEqqForCaseWhen(script.getCallSite8(), context, self, unit, script.getSymbol3(context,"Hz"))?1:Helpers.invokeEqqForCaseWhen(script.getCallSite(10), context, self, unit, script.getSymbol4(context,"kHz"))?2:Helpers.invokeEqqForCaseWhen(script.getCallSite(12), context, self, unit, script.getSymbol2(context,"MHz"))?3:Helpers.invokeEqqForCaseWhen(script.getCallSite(14), context, self, unit, script.getSymbol5(context,"GHz"))?4:5) {
    // The tests run in order Hz, kHz, MHz, GHz with ===, and the first match wins. They compare
    // against symbols, so the string "MHz" matches none of them and falls to the default case.
    case 1 :
    // :Hz selects "UNIT 0,0"; the cases below select "UNIT 0,1" for :kHz, "UNIT 0,2" for :MHz and
    // "UNIT 0,3" for :GHz.
    result = script.getCallSite9().call(context, self, self, script.getString5(context,(int) '\u0020'));
    break;
    case 2 :
    result = script.getCallSite(11).call(context, self, self, script.getString6(context,(int) '\u0020'));
    break;
    case 3 :
    result = script.getCallSite(13).call(context, self, self, script.getString7(context,(int) '\u0020'));
    break;
    case 4 :
    result = script.getCallSite(15).call(context, self, self, script.getString8(context,(int) '\u0020'));
    break;
    default :
    // Passes ArgumentError with a message built from byte list 9, unit and byte list 10. For :THz
    // the message reads "Illegal Unit value, 'THz'".
    result = script.getCallSite(16).call(context, self, self, script.getConstant2(context,script.getScope8(),"ArgumentError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,30,script.getEncoding1()),script.getByteList9(),32),unit),script.getByteList(10),32));
    break;
     };
    return result;
  }
  /**
   * Sends "QOUT 0," followed by low, then "QOUT 1," followed by high. low and high are appended as
   * given, with no conversion; for example, 0.5 and 1.2 give "QOUT 0,0.5" and "QOUT 1,1.2". If the
   * first call raises, the high value is never sent. The method returns the second call's result.
   */
  @JRubyMethod(name = "set_output_amplitude", frame = true, required = 2, optional = 0, rest = false)
  public static IRubyObject method__8$RUBY$set_output_amplitude(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject low, IRubyObject high, Block block) {
    script.getCallSite(17).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,20,script.getEncoding1()),script.getByteList(11),32),low));
    return script.getCallSite(18).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,20,script.getEncoding1()),script.getByteList(12),32),high));
  }
  /**
   * Array-form entry: exactly two arguments are required, mapped in order to low and high.
   */
  public static IRubyObject method__8$RUBY$set_output_amplitude(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context,args,2);return method__8$RUBY$set_output_amplitude(script,context, self, args[0], args[1], block);
  }
  @JRubyMethod(name = "get_output_amplitude", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__9$RUBY$get_output_amplitude(signal_generator_cg635 script,ThreadContext context, IRubyObject self, Block block) {
    IRubyObject out;
    out = context.nil;
    // Creates a two-slot container through a call on the Array constant with the integer 2; the
    // two steps below fill it.
    out = script.getCallSite(19).call(context, self, script.getConstant3(context,script.getScope(10),"Array"), RubyFixnum.two(context.runtime));
    // Slot 0 gets the reply to "QOUT?0" and slot 1 gets the reply to "QOUT?1". The result is in
    // the same low-then-high order that set_output_amplitude takes, and the replies are stored
    // without conversion.
    script.getCallSite(20).call(context, self, out, RubyFixnum.zero(context.runtime), script.getCallSite(21).call(context, self, self, script.getString(context,13,(int) '\u0020')));
    script.getCallSite(22).call(context, self, out, RubyFixnum.one(context.runtime), script.getCallSite(23).call(context, self, self, script.getString(context,14,(int) '\u0020')));
    return out;
  }
  public static IRubyObject method__9$RUBY$get_output_amplitude(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context,args,0);
    return method__9$RUBY$get_output_amplitude(script,context, self, block);
  }
  /**
   * Sends "RUNS 1" (byte list 15) and returns that call's result.
   */
  @JRubyMethod(name = "enable_output", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__10$RUBY$enable_output(signal_generator_cg635 script,ThreadContext context, IRubyObject self, Block block) {
    return script.getCallSite(24).call(context, self, self, script.getString(context,15,(int) '\u0020'));
  }
  public static IRubyObject method__10$RUBY$enable_output(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context,args,0);
    return method__10$RUBY$enable_output(script,context, self, block);
  }
  /**
   * Sends "RUNS 0" (byte list 16), the counterpart of enable_output.
   */
  @JRubyMethod(name = "disable_output", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__11$RUBY$disable_output(signal_generator_cg635 script,ThreadContext context, IRubyObject self, Block block) {
    return script.getCallSite(25).call(context, self, self, script.getString(context,16,(int) '\u0020'));
  }
  public static IRubyObject method__11$RUBY$disable_output(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context,args,0);
    return method__11$RUBY$disable_output(script,context, self, block);
  }
  /**
   * Sends "RUNS?" (byte list 17), passes the reply through one call, and then passes that result
   * and the integer 1 to a further call. The method returns what that last call yields.
   */
  @JRubyMethod(name = "get_output_enable", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__12$RUBY$get_output_enable(signal_generator_cg635 script,ThreadContext context, IRubyObject self, Block block) {
    return script.getCallSite(26).call(context, self, script.getCallSite(29).call(context, self, script.getCallSite(27).call(context, self, self, script.getString(context,17,(int) '\u0020'))), 1L);
  }
  public static IRubyObject method__12$RUBY$get_output_enable(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context,args,0);
    return method__12$RUBY$get_output_enable(script,context, self, block);
  }
  /**
   * Array-form entry for the class body; it accepts exactly zero arguments.
   */
  public static IRubyObject class_3$RUBY$SignalGeneratorCG635(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.runtime,args,0,0);
    return class_3$RUBY$SignalGeneratorCG635(script,context, self, block);
  }
  /**
   * Array-form entry for the Instruments body; it accepts exactly zero arguments.
   */
  public static IRubyObject module__2$RUBY$Instruments(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.runtime,args,0,0);
    return module__2$RUBY$Instruments(script,context, self, block);
  }
  /**
   * Array-form entry for the Control body; it accepts exactly zero arguments.
   */
  public static IRubyObject module__1$RUBY$Control(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.runtime,args,0,0);
    return module__1$RUBY$Control(script,context, self, block);
  }
  /**
   * Array-form entry for the Ascript body; it accepts exactly zero arguments.
   */
  public static IRubyObject module__0$RUBY$Ascript(signal_generator_cg635 script,ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.runtime,args,0,0);
    return module__0$RUBY$Ascript(script,context, self, block);
  }
  /**
   * Sets up the root scope, honouring wrap, and runs the top-level body. postLoad runs on both the
   * normal path and the exception path, so load state is unwound even when class setup throws; the
   * original exception is then rethrown unchanged.
   */
  public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
    try {
    setRootScope(Helpers.preLoad(context,"LOCAL,,0,0,-2",wrap));
    IRubyObject result = __file__(this,context,self,IRubyObject.NULL_ARRAY,Block.NULL_BLOCK);
    Helpers.postLoad(context);
    return result;
    } catch (Throwable t) {
      Helpers.postLoad(context);
      throw t;
    }
  }
  /**
   * Runs the script on its own: it gives it the class file's resource URL as its file name, passes
   * the command-line arguments as ARGV to a new runtime, and loads it without wrapping.
   */
  public static void main(String[] args) {
    signal_generator_cg635 scriptObject = new signal_generator_cg635();
    // ClassLoader.getResource returns null when nothing exists at that path, so toString would
    // throw before any runtime is created.
    String pathname = signal_generator_cg635.class.getClassLoader().getResource("lib/ascript/control/plugins/instruments/signal_generator_cg635.class").toString();
    scriptObject.setFilename(pathname);
    RubyInstanceConfig config = new RubyInstanceConfig();
    config.setArgv(args);
    config.setScriptFileName(pathname);
    Ruby runtime = Ruby.newInstance(config);
    scriptObject.load(runtime.getCurrentContext(), runtime.getTopSelf(),false);
  }
}
