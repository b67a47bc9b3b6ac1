/*
 * Defines the Ruby class Ascript::Control::ThermalSensor, a subclass of SbusDevice with
 * get_temperature and get_voltage, and registers it with SbusDevice. Loading runs load, then
 * __file__, then the Ascript module body, the Control module body and finally the class body. Each
 * body opens its own scope and closes it in a finally block through postCompiledClass, so nesting
 * stays balanced even when a step raises. Every static method reads call sites, symbols, constants
 * and scopes from the one thermal instance passed as cs, so the constructor must fill that cache
 * before load runs.
 */
package lib.ascript.control.plugins.ip;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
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

public class thermal extends AbstractScript {
  private static void setPosition(ThreadContext context, int position) {
    context.setFileAndLine("lib/ascript/control/plugins/ip/thermal.rb", position);
    return;
  }

  /**
   * Fills the runtime cache that every static method reads through cs, so it must run before load
   * or main call into the script.
   */
  public thermal() {
    filename = "lib/ascript/control/plugins/ip/thermal.rb";
    super.runtimeCache = new RuntimeCache();
    super.initFromDescriptor("register_controller\uffffN\uffffparse_options\uffffN\uffffavago_sensor_get_temperature\uffffN\uffffaapl\uffffV\uffffaddress\uffffV\uffffsensor_no\uffffN\ufffffrequency\uffffN\uffffparse_options\uffffN\uffffavago_sensor_get_voltage\uffffN\uffffaapl\uffffV\uffffaddress\uffffV\uffffsensor_no\uffffN\ufffffrequency\uffffN\uffff\006\004\001\000\002\001\000\000\000\000\000\000\001\001");
    super.setEncoding(0, "ASCII-8BIT");
    // Slot 0 holds the text "Thermal Sensor" in ASCII-8BIT; the class body turns this byte list
    // into the regexp registered as the device name.
    super.setByteList(0, "Thermal Sensor", this.getEncoding0());
  }

  @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject __file__(thermal cs, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
    // Looks up the Ascript module in the top-level namespace, or creates it, so loading twice
    // reuses the same module.
    final RubyModule __nesting0__ = Helpers.prepareClassNamespace(context, cs.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
    context.preCompiledClassDummyScope(__nesting0__, cs.getScope1(context, cs.getScope0(), "LOCAL,,0,0,-1"));
    return thermal.module__0$RUBY$Ascript(cs, context, __nesting0__, Block.NULL_BLOCK);
  }
  public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    return __file__(this, context, self, args, block);
  }
  public static IRubyObject module__0$RUBY$Ascript(thermal cs, ThreadContext context, IRubyObject self, final Block block) {
    try {
      final RubyModule __nesting1__ = Helpers.prepareClassNamespace(context, cs.getScope1(), context.nil).defineOrGetModuleUnder("Control");
      context.preCompiledClassDummyScope(__nesting1__, cs.getScope2(context, cs.getScope1(), "LOCAL,,0,0,-1"));
      thermal.module__1$RUBY$Control(cs, context, __nesting1__, Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }
  public static IRubyObject module__1$RUBY$Control(thermal cs, ThreadContext context, IRubyObject self, final Block block) {
    try {
      // SbusDevice is resolved from the Control scope, and prepareSuperClass checks that it can
      // serve as a superclass before ThermalSensor is defined or reopened.
      RubyClass tmpClass = Helpers.prepareSuperClass(context.runtime, cs.getConstant0(context, cs.getScope2(), "SbusDevice"));
      final RubyClass __nesting2__ = Helpers.prepareClassNamespace(context, cs.getScope2(), context.nil).defineOrGetClassUnder("ThermalSensor", tmpClass);
      context.preCompiledClass(__nesting2__, cs.getScope3(context, cs.getScope2(), "LOCAL,,0,0,-1"));
      thermal.class_2$RUBY$ThermalSensor(cs, context, __nesting2__, Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }
  public static IRubyObject class_2$RUBY$ThermalSensor(thermal cs, ThreadContext context, IRubyObject self, final Block block) {
    DynamicScope dynScope = context.getCurrentScope();
    dynScope.getValues();
    context.getCurrentScope();
    try {
      // register with SbusDevice, passing this class as controller and the name pattern
      cs.getCallSite0().call(context, self, cs.getConstant1(context, cs.getScope3(), "SbusDevice"), Helpers.constructSmallHash(context.runtime, cs.getSymbol0(context, "controller"), self, cs.getSymbol1(context, "name"), cs.getRegexp0(context, cs.getByteList0(), 513)));
      // Binds Ruby get_temperature to the static method below; arity -1 reflects the single
      // optional options argument.
      Helpers.def(context, self, cs, "get_temperature", "method__3$RUBY$get_temperature", cs.getScope4(context, cs.getScope3(), "LOCAL,options;opts,0,1,-1"), -1, "lib/ascript/control/plugins/ip/thermal.rb", 32, CallConfiguration.FrameNoneScopeNone, "ooptions");
      // The value of the last def becomes the value of the whole class body.
      return Helpers.def(context, self, cs, "get_voltage", "method__4$RUBY$get_voltage", cs.getScope5(context, cs.getScope3(), "LOCAL,options;opts,0,1,-1"), -1, "lib/ascript/control/plugins/ip/thermal.rb", 52, CallConfiguration.FrameNoneScopeNone, "ooptions");
    } finally {
      context.postCompiledClass();
    }
  }
  @JRubyMethod(name = "get_temperature", frame = true, required = 0, optional = 1, rest = false)
  public static IRubyObject method__3$RUBY$get_temperature(thermal cs, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
    IRubyObject opts;
    IRubyObject reading;
    // Accepts zero or one argument and raises ArgumentError for two or more.
    Arity.raiseArgumentError(context.runtime, args, 0, 1);
    opts = Helpers.optElementOrNull(args, 0, 0);
    // options default to an empty hash
    if (opts == null) {
      opts = RubyHash.newHash(context.runtime);
    }
    // Passes the options together with a default hash of sensor_no 0 and frequency 156000000; the
    // result is kept in reading.
    reading = cs.getCallSite1().call(context, self, opts, Helpers.constructSmallHash(context.runtime, cs.getSymbol2(context, "sensor_no"), RubyFixnum.zero(context.runtime), cs.getSymbol3(context, "frequency"), cs.getFixnum0(context, 156000000)));
    // The result is one call fed four values, two taken from self and two taken from reading.
    return cs.getCallSite2().call(context, self, cs.getCallSite3().call(context, self, self), cs.getCallSite4().call(context, self, self), cs.getCallSite5().call(context, self, reading), cs.getCallSite6().call(context, self, reading));
  }
  @JRubyMethod(name = "get_voltage", frame = true, required = 0, optional = 1, rest = false)
  public static IRubyObject method__4$RUBY$get_voltage(thermal cs, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
    IRubyObject opts;
    IRubyObject reading;
    // Same argument rule as get_temperature: at most one options argument.
    Arity.raiseArgumentError(context.runtime, args, 0, 1);
    opts = Helpers.optElementOrNull(args, 0, 0);
    // options default to an empty hash
    if (opts == null) {
      opts = RubyHash.newHash(context.runtime);
    }
    // Uses the same defaults as get_temperature, sensor_no 0 and frequency 156000000, but goes
    // through its own call site.
    reading = cs.getCallSite7().call(context, self, opts, Helpers.constructSmallHash(context.runtime, cs.getSymbol2(context, "sensor_no"), RubyFixnum.zero(context.runtime), cs.getSymbol3(context, "frequency"), cs.getFixnum0(context, 156000000)));
    // Built like get_temperature's result, with separate call sites: two values from self and two
    // from reading.
    return cs.getCallSite8().call(context, self, cs.getCallSite9().call(context, self, self), cs.getCallSite(10).call(context, self, self), cs.getCallSite(11).call(context, self, reading), cs.getCallSite(12).call(context, self, reading));
  }
  /**
   * Array-argument entry point for the class body; it rejects any argument before calling the
   * block-only version.
   */
  public static IRubyObject class_2$RUBY$ThermalSensor(thermal cs, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return thermal.class_2$RUBY$ThermalSensor(cs, context, self, block);
  }
  /**
   * Array-argument entry point for the Control body, also limited to zero arguments.
   */
  public static IRubyObject module__1$RUBY$Control(thermal cs, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return thermal.module__1$RUBY$Control(cs, context, self, block);
  }
  /**
   * Array-argument entry point for the Ascript body, also limited to zero arguments.
   */
  public static IRubyObject module__0$RUBY$Ascript(thermal cs, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return thermal.module__0$RUBY$Ascript(cs, context, self, block);
  }
  public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
    try {
      // Sets up the root scope that the nested module and class bodies are built on; wrap is
      // forwarded unchanged to preLoad.
      super.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
      return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    } finally {
      // Runs even when the body raises, so the context is always restored after a load.
      Helpers.postLoad(context);
    }
  }
  public static void main(String[] args) {
    thermal script = new thermal();
    // Uses the resource URL of this class file as the script file name, which runtime errors and
    // backtraces then report.
    String file = thermal.class.getClassLoader().getResource("lib/ascript/control/plugins/ip/thermal.class").toString();
    script.setFilename(file);
    RubyInstanceConfig config = new RubyInstanceConfig();
    config.setArgv(args);
    config.setScriptFileName(file);
    // Starts a fresh Ruby runtime with the command-line arguments as ARGV and loads the script
    // into its top-level self without wrapping.
    Ruby runtime = Ruby.newInstance(config);
    script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
  }
}
