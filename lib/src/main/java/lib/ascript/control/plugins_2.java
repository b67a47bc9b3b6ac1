/*
 * Loads the Ruby file lib/ascript/control/plugins.rb as a JRuby AbstractScript whose body is a
 * fixed run of 40 require calls, one for each plugin path under ascript/control/plugins (chips,
 * instruments, ip and diag). The constructor fills string slots 0 to 39 with those paths, and
 * __file__ pairs call site n with string slot n, so the slot number sets the load order, not the
 * order of the setByteList lines. load wraps __file__ between Helpers.preLoad and
 * Helpers.postLoad, and main builds a fresh Ruby runtime so the script can run from the command
 * line.
 */
package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyInstanceConfig;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.runtime.Block;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * The state each method reads (call sites, string slots, encoding, filename) is set up by the
 * constructor, so an instance must be constructed before load or __file__ runs.
 */
public class plugins_2 extends AbstractScript {
  private static void setPosition(ThreadContext context, int line) {
    context.setFileAndLine("lib/ascript/control/plugins.rb", line);
  }

  
  /**
   * Runs the script body against self: call site n is invoked with string slot n for n from 0 to
   * 39, in that order. Nothing here catches errors, so a require that raises stops the sequence
   * and later plugins are not loaded. The value returned is the result of the last call only (slot
   * 39); earlier results are discarded.
   */
  @JRubyMethod(name = "__file__", frame = true)
  public static IRubyObject __file__(plugins_2 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    // Slot 0 holds "ascript/control/plugins/chips/denali", so this first call requires the denali
    // chip plugin before any other.
    script.getCallSite0().call(context, self, self, script.getString0(context, 32));
    script.getCallSite1().call(context, self, self, script.getString1(context, 32));
    script.getCallSite2().call(context, self, self, script.getString2(context, 32));
    script.getCallSite3().call(context, self, self, script.getString3(context, 32));
    script.getCallSite4().call(context, self, self, script.getString4(context, 32));
    script.getCallSite5().call(context, self, self, script.getString5(context, 32));
    script.getCallSite6().call(context, self, self, script.getString6(context, 32));
    script.getCallSite7().call(context, self, self, script.getString7(context, 32));
    script.getCallSite8().call(context, self, self, script.getString8(context, 32));
    script.getCallSite9().call(context, self, self, script.getString9(context, 32));
    // From slot 10 on, the indexed accessors getCallSite(n) and getString(context, n, ...) stand
    // in for the numbered ones; the pairing of call site n with string n stays the same, for
    // example slot 10 is chips/cm4es.
    script.getCallSite(10).call(context, self, self, script.getString(context, 10, 32));
    script.getCallSite(11).call(context, self, self, script.getString(context, 11, 32));
    script.getCallSite(12).call(context, self, self, script.getString(context, 12, 32));
    script.getCallSite(13).call(context, self, self, script.getString(context, 13, 32));
    script.getCallSite(14).call(context, self, self, script.getString(context, 14, 32));
    script.getCallSite(15).call(context, self, self, script.getString(context, 15, 32));
    script.getCallSite(16).call(context, self, self, script.getString(context, 16, 32));
    script.getCallSite(17).call(context, self, self, script.getString(context, 17, 32));
    script.getCallSite(18).call(context, self, self, script.getString(context, 18, 32));
    // Slot 19 is chips/avsp5410; the chips run from slot 0 to 22, and instruments start at slot 23
    // with instruments/ps1.
    script.getCallSite(19).call(context, self, self, script.getString(context, 19, 32));
    script.getCallSite(20).call(context, self, self, script.getString(context, 20, 32));
    script.getCallSite(21).call(context, self, self, script.getString(context, 21, 32));
    script.getCallSite(22).call(context, self, self, script.getString(context, 22, 32));
    script.getCallSite(23).call(context, self, self, script.getString(context, 23, 32));
    script.getCallSite(24).call(context, self, self, script.getString(context, 24, 32));
    script.getCallSite(25).call(context, self, self, script.getString(context, 25, 32));
    script.getCallSite(26).call(context, self, self, script.getString(context, 26, 32));
    script.getCallSite(27).call(context, self, self, script.getString(context, 27, 32));
    script.getCallSite(28).call(context, self, self, script.getString(context, 28, 32));
    // Slots 28 to 31 are the serdes plugin followed by its serdes_D6, serdes_M4 and serdes_P1
    // variants, so the base serdes file loads first.
    script.getCallSite(29).call(context, self, self, script.getString(context, 29, 32));
    script.getCallSite(30).call(context, self, self, script.getString(context, 30, 32));
    script.getCallSite(31).call(context, self, self, script.getString(context, 31, 32));
    script.getCallSite(32).call(context, self, self, script.getString(context, 32, 32));
    script.getCallSite(33).call(context, self, self, script.getString(context, 33, 32));
    script.getCallSite(34).call(context, self, self, script.getString(context, 34, 32));
    script.getCallSite(35).call(context, self, self, script.getString(context, 35, 32));
    script.getCallSite(36).call(context, self, self, script.getString(context, 36, 32));
    script.getCallSite(37).call(context, self, self, script.getString(context, 37, 32));
    // Slot 38 is diag/repeat; the return statement after it requires slot 39 (ip/sbus_controller)
    // and hands that result back to load.
    script.getCallSite(38).call(context, self, self, script.getString(context, 38, 32));
    // SbusController: the chips' "Serdes Overview" module
    return script.getCallSite(39).call(context, self, self, script.getString(context, 39, 32));
  }

  /**
   * Instance entry point used by the runtime; it forwards to the static body with this as the
   * script so both paths share one implementation.
   */
  public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    return __file__(this, context, self, args, block);
  }

  public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
    try {
      // The root scope from Helpers.preLoad must be installed before the body runs; the wrap flag
      // is passed through unchanged.
      setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
      IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
      // On success postLoad runs after the body, so the result is taken first and returned once
      // the load context is closed.
      Helpers.postLoad(context);
      return result;
    } catch (Throwable t) {
      // The failure path also calls postLoad before rethrowing the same Throwable, so a require
      // that raises does not leave the load context open.
      Helpers.postLoad(context);
      throw t;
    }
  }

  /**
   * The constructor is the only place the string slots are filled; __file__ reads slots 0 to 39
   * and relies on each being set here.
   */
  public plugins_2() {
    this.filename = "lib/ascript/control/plugins.rb";
    
    // A fresh RuntimeCache gives this script instance its own cache, not one shared with other
    // scripts.
    runtimeCache = new RuntimeCache();
    
    // String table
    this.initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffff\001\000\000\000\000\000\000\000\000\000\000\000(\001");
    // Encoding slot 0 must be set before the setByteList calls below, since each reads it back
    // through getEncoding0().
    setEncoding(0, "US-ASCII");
    // The slots are filled out of numeric order; only the index matters. Each index from 0 to 39
    // is set exactly once here, and it must match the call site that __file__ pairs it with, so
    // changing an index moves that plugin in the load order.
    setByteList(9, "ascript/control/plugins/chips/hertz", getEncoding0());
    setByteList(22, "ascript/control/plugins/chips/maunaloa", getEncoding0());
    setByteList(36, "ascript/control/plugins/diag/ebert", getEncoding0());
    setByteList(33, "ascript/control/plugins/ip/thermal", getEncoding0());
    setByteList(28, "ascript/control/plugins/ip/serdes", getEncoding0());
    setByteList(29, "ascript/control/plugins/ip/serdes_D6", getEncoding0());
    setByteList(3, "ascript/control/plugins/chips/avsp9104", getEncoding0());
    setByteList(30, "ascript/control/plugins/ip/serdes_M4", getEncoding0());
    setByteList(7, "ascript/control/plugins/chips/neo", getEncoding0());
    setByteList(31, "ascript/control/plugins/ip/serdes_P1", getEncoding0());
    setByteList(24, "ascript/control/plugins/instruments/power_supply", getEncoding0());
    setByteList(6, "ascript/control/plugins/chips/mckinley", getEncoding0());
    setByteList(15, "ascript/control/plugins/chips/avsp7401", getEncoding0());
    setByteList(12, "ascript/control/plugins/chips/maxwell", getEncoding0());
    setByteList(32, "ascript/control/plugins/ip/eeprom", getEncoding0());
    setByteList(35, "ascript/control/plugins/ip/corepll", getEncoding0());
    setByteList(26, "ascript/control/plugins/instruments/power_supply_66101", getEncoding0());
    setByteList(21, "ascript/control/plugins/chips/buckhill", getEncoding0());
    setByteList(18, "ascript/control/plugins/chips/academy", getEncoding0());
    setByteList(20, "ascript/control/plugins/chips/tesla", getEncoding0());
    setByteList(23, "ascript/control/plugins/instruments/ps1", getEncoding0());
    setByteList(17, "ascript/control/plugins/chips/simba", getEncoding0());
    setByteList(37, "ascript/control/plugins/diag/escope", getEncoding0());
    setByteList(27, "ascript/control/plugins/instruments/signal_generator_cg635", getEncoding0());
    setByteList(34, "ascript/control/plugins/ip/sbus_master_spico", getEncoding0());
    // Slot 39 is the last one required, and its require result is what __file__ and load return.
    setByteList(39, "ascript/control/plugins/ip/sbus_controller", getEncoding0());
    setByteList(4, "ascript/control/plugins/chips/avsp8812", getEncoding0());
    setByteList(1, "ascript/control/plugins/chips/avsp1104", getEncoding0());
    setByteList(13, "ascript/control/plugins/chips/avsp7412", getEncoding0());
    setByteList(10, "ascript/control/plugins/chips/cm4es", getEncoding0());
    setByteList(16, "ascript/control/plugins/chips/pikespeak", getEncoding0());
    // Slot 0 is read first by __file__, so denali loads before every other plugin even though it
    // is set late in this list.
    setByteList(0, "ascript/control/plugins/chips/denali", getEncoding0());
    setByteList(25, "ascript/control/plugins/instruments/power_supply_6624", getEncoding0());
    setByteList(38, "ascript/control/plugins/diag/repeat", getEncoding0());
    setByteList(11, "ascript/control/plugins/chips/lorentz", getEncoding0());
    setByteList(2, "ascript/control/plugins/chips/avsp4412", getEncoding0());
    setByteList(8, "ascript/control/plugins/chips/pandora", getEncoding0());
    setByteList(5, "ascript/control/plugins/chips/tigershark", getEncoding0());
    setByteList(19, "ascript/control/plugins/chips/avsp5410", getEncoding0());
    setByteList(14, "ascript/control/plugins/chips/borahpeak", getEncoding0());
  }
  
  /**
   * Command-line entry point that runs the script in a new Ruby runtime, passing the program
   * arguments through as the Ruby argv.
   */
  public static void main(String[] args) {
    plugins_2 script = new plugins_2();
    // The file name is the URL string of the class-loader resource; it is set both on the script
    // and in the runtime config so both report the same file.
    String name = plugins_2.class.getClassLoader().getResource("lib/ascript/control/plugins.class").toString();
    ((AbstractScript)script).setFilename(name);
    RubyInstanceConfig config = new RubyInstanceConfig();
    config.setArgv(args);
    config.setScriptFileName(name);
    Ruby ruby = Ruby.newInstance(config);
    // Runs load against the new runtime's current thread context and top-level self, with wrap
    // false.
    script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
  }
}
