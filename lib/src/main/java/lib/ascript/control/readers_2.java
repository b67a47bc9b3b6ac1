/*
 * Loads lib/ascript/control/readers.rb, a JRuby script whose body is three require calls that pull
 * in the BSDL, TAP map file and PICL reader files. The constructor puts the three paths into
 * string slots 0 to 2, and __file__ calls call site n with slot n, so the load order is
 * bsdl_reader, tap_mapfile_reader, then picl_reader. load wraps the body in Helpers.preLoad and
 * Helpers.postLoad, and main runs it in a fresh Ruby runtime.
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

public class readers_2 extends AbstractScript {
  private static void setPosition(ThreadContext context, int line) {
    context.setFileAndLine("lib/ascript/control/readers.rb", line);
  }

  
  /**
   * Each require is called on self; an error from one stops the later ones, and the result of the
   * third require is returned.
   */
  @JRubyMethod(name = "__file__", frame = true)
  public static IRubyObject __file__(readers_2 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    script.getCallSite0().call(context, self, self, script.getString0(context, 32));
    script.getCallSite1().call(context, self, self, script.getString1(context, 32));
    return script.getCallSite2().call(context, self, self, script.getString2(context, 32));
  }

  public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    return __file__(this, context, self, args, block);
  }

  /**
   * postLoad runs whether the body returns or throws, and the original Throwable is rethrown.
   */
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

  public readers_2() {
    this.filename = "lib/ascript/control/readers.rb";
    
    runtimeCache = new RuntimeCache();
    
    // String table
    this.initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffff\001\000\000\000\000\000\000\000\000\000\000\000\003\001");
    // The path strings below are all built with this US-ASCII encoding, so it must be set first.
    setEncoding(0, "US-ASCII");
    setByteList(0, "ascript/control/readers/bsdl_reader", getEncoding0());
    // Slot 2 is set before slot 1 here, but __file__ requires slot 1 (tap_mapfile_reader) before
    // slot 2.
    setByteList(2, "ascript/control/readers/picl_reader", getEncoding0());
    setByteList(1, "ascript/control/readers/tap_mapfile_reader", getEncoding0());
  }
  
  public static void main(String[] args) {
    readers_2 script = new readers_2();
    String name = readers_2.class.getClassLoader().getResource("lib/ascript/control/readers.class").toString();
    ((AbstractScript)script).setFilename(name);
    RubyInstanceConfig config = new RubyInstanceConfig();
    config.setArgv(args);
    config.setScriptFileName(name);
    Ruby ruby = Ruby.newInstance(config);
    script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
  }
}
