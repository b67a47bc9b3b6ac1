/*
 * Defines the class Ascript::Control::Neo as a subclass of Chip and gives it methods that drive
 * scan-chain test registers through cached call sites. load sets up a root scope and calls
 * __file__, which opens Ascript, then Control, then Neo through a chain of body methods. Each body
 * method pops, in its finally, the class scope its caller pushed, so the three pushes and three
 * pops stay paired even if a body raises. The Neo body registers the chip by idcode and a
 * controller by name pattern, then defines halt_clocks, prep_all_scan, write_allscan_file and
 * debug_allscan.
 */
package lib.ascript.control.plugins.chips;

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

// Compiled form of the Ascript::Control Neo chip plugin script.
public class neo extends AbstractScript {
  private static void setPosition(ThreadContext context, int position) {
    context.setFileAndLine("lib/ascript/control/plugins/chips/neo.rb", position);
  }
  
  /**
   * Builds the per-script tables that every method reads by index: call sites from the descriptor,
   * then the two encodings, then the string slots.
   */
  public neo() {
    filename = "lib/ascript/control/plugins/chips/neo.rb";
    // The cache is created before initFromDescriptor so the call sites it builds have somewhere to
    // live.
    super.runtimeCache = new RuntimeCache();
    // Names alternate with a call-type flag, and the call-site indices used below follow their
    // order. For example, site 0 is register_idcode, sites 2 and 3 are testregs and scan_chains,
    // and site 10 is the variable-style call halt_clocks.
    initFromDescriptor("register_idcode\uffffN\uffffregister_controller\uffffN\ufffftestregs\uffffN\uffffscan_chains\uffffV\uffffset\uffffN\uffffcore_clk_halt\uffffN\uffffsync\uffffN\uffffset\uffffN\uffffsbus_clk_halt\uffffN\uffffsync\uffffN\uffffhalt_clocks\uffffV\ufffftestregs\uffffN\uffffscan_chains\uffffV\uffffset\uffffN\uffffscan_mode\uffffN\uffffset\uffffN\uffffscan_en\uffffN\uffffset\uffffN\ufffftest_mode\uffffN\uffffset\uffffN\uffffbist_en\uffffN\uffffset\uffffN\ufffftap_clk_sel\uffffN\uffffset\uffffN\ufffffunc_clk_sel\uffffN\uffffset\uffffN\uffffscan_clk_en\uffffN\uffffset\uffffN\uffffpll_en\uffffN\uffffset\uffffN\uffffpll_bypass\uffffN\uffffset\uffffN\uffffsbus_en\uffffN\uffffset\uffffN\uffffreset_n\uffffN\uffffset\uffffN\uffffallscan_en\uffffN\uffffsync\uffffN\uffffallscan\uffffN\uffffscan_chains\uffffV\uffffsync\uffffN\uffffopen\uffffN\uffffeach\uffffN\uffffoutput_values\uffffN\uffffputs\uffffN\uffff+\uffffN\uffffallscan\uffffN\uffffscan_chains\uffffV\uffffset_all_input_values_to\uffffN\uffffsync\uffffN\uffffwrite_allscan_file\uffffF\uffffsync\uffffN\uffffsync\uffffN\uffffsync\uffffN\uffffwrite_allscan_file\uffffF\uffffset_all_input_values_to\uffffN\uffffsync\uffffN\uffffwrite_allscan_file\uffffF\uffff\012\003\000\000\004\001\000\000\000\002\000\000\010\002");
    setEncoding(0,"US-ASCII");
    setEncoding(1,"ASCII-8BIT");
    // Slot numbers do not follow line order. Slot 0 is the idcode and 1 the name "neo". Slot 3 is
    // the open mode and 4 the space separator. Slots 5 to 7 are the dump paths used by
    // debug_allscan.
    setByteList(7,"/tmp/allscan.all_ones.txt",getEncoding0());
    setByteList(6,"/tmp/allscan.all_zeros2.txt",getEncoding0());
    setByteList(5,"/tmp/allscan.all_zeros.txt",getEncoding0());
    setByteList(1,"neo",getEncoding0());
    setByteList(3,"w",getEncoding0());
    setByteList(4," ",getEncoding0());
    setByteList(0,"0x0911057f",getEncoding0());
    // The same text kept in the binary encoding serves as the regexp source for
    // register_controller.
    setByteList(2,"neo",getEncoding1());
  }
  
  /**
   * Script body entry: opens or creates the top-level Ascript module and runs its body with a
   * dummy class scope pushed.
   */
  @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject __file__(neo jrubyScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block $block) {
    // defineOrGetModuleUnder reuses an existing Ascript module, so loading twice reopens it
    // instead of failing.
    RubyModule ascript = Helpers.prepareClassNamespace(context, jrubyScript.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
    // This push is popped by the finally in module__0$RUBY$Ascript, not here.
    context.preCompiledClassDummyScope(ascript, jrubyScript.getScope1(context, jrubyScript.getScope0(), "LOCAL,,0,0,-1"));
    return module__0$RUBY$Ascript(jrubyScript, context, ascript, Block.NULL_BLOCK);
  }
  
  /**
   * Instance entry required by AbstractScript; it only forwards to the static form with this
   * script as the table holder.
   */
  public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block $block) {
    return __file__(this, context, self, args, $block);
  }
  
  /**
   * Body of Ascript: opens or creates Control and runs its body, returning nil.
   */
  public static IRubyObject module__0$RUBY$Ascript(neo jrubyScript, ThreadContext context, IRubyObject self, Block block) {
    try {
      RubyModule control = Helpers.prepareClassNamespace(context, jrubyScript.getScope1(), context.nil).defineOrGetModuleUnder("Control");
      context.preCompiledClassDummyScope(control, jrubyScript.getScope2(context, jrubyScript.getScope1(), "LOCAL,,0,0,-1"));
      module__1$RUBY$Control(jrubyScript, context, control, Block.NULL_BLOCK);
      return context.nil;
    } finally {
      // Pops the scope pushed by __file__ for Ascript.
      context.postCompiledClass();
    }
  }
  
  public static IRubyObject module__1$RUBY$Control(neo jrubyScript, ThreadContext context, IRubyObject self, Block block) {
    try {
      // Chip is looked up from inside Control's scope, and prepareSuperClass makes sure the value
      // can serve as a superclass before Neo is defined.
      RubyClass chip = Helpers.prepareSuperClass(context.runtime, jrubyScript.getConstant0(context, jrubyScript.getScope2(), "Chip"));
      // Creates Neo with Chip as its superclass, or reopens it if it already exists.
      RubyClass neo = Helpers.prepareClassNamespace(context, jrubyScript.getScope2(), context.nil).defineOrGetClassUnder("Neo", chip);
      context.preCompiledClass(neo, jrubyScript.getScope3(context, jrubyScript.getScope2(), "LOCAL,,0,0,-1"));
      class_2$RUBY$Neo(jrubyScript, context, neo, Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }
  
  public static IRubyObject class_2$RUBY$Neo(neo jrubyScript, ThreadContext context, IRubyObject self, Block block) {
    DynamicScope currentScope;
    (currentScope = context.getCurrentScope()).getValues();
    context.getCurrentScope();
    try {
      // Calls Chip.register_idcode(controller: Neo, idcode: slot 0, name: "neo"), so the class is
      // tied to that idcode.
      jrubyScript.getCallSite0().call(context, self, jrubyScript.getConstant1(context, jrubyScript.getScope3(), "Chip"), Helpers.constructSmallHash(context.runtime, jrubyScript.getSymbol0(context, "controller"), self, jrubyScript.getSymbol1(context, "idcode"), jrubyScript.getString0(context, 32), jrubyScript.getSymbol2(context, "name"), jrubyScript.getString1(context, 32)));
      
      // Calls Chip.register_controller(controller: Neo, name: /neo/), matching by a regexp instead
      // of a fixed string.
      jrubyScript.getCallSite1().call(context, self, jrubyScript.getConstant2(context, jrubyScript.getScope3(), "Chip"), Helpers.constructSmallHash(context.runtime, jrubyScript.getSymbol0(context, "controller"), self, jrubyScript.getSymbol2(context, "name"), jrubyScript.getRegexp0(context, jrubyScript.getByteList2(), 513)));
      
      // halt_clocks, prep_all_scan and debug_allscan keep their locals in Java variables, so they
      // are defined with no frame or heap scope.
      Helpers.def(context, self, jrubyScript, "halt_clocks", "method__3$RUBY$halt_clocks", jrubyScript.getScope4(context, jrubyScript.getScope3(), "LOCAL,testregs,0,0,-1"), 0, "lib/ascript/control/plugins/chips/neo.rb", 21, CallConfiguration.FrameNoneScopeNone, "NONE");
      
      Helpers.def(context, self, jrubyScript, "prep_all_scan", "method__4$RUBY$prep_all_scan", jrubyScript.getScope5(context, jrubyScript.getScope3(), "LOCAL,testregs,0,0,-1"), 0, "lib/ascript/control/plugins/chips/neo.rb", 34, CallConfiguration.FrameNoneScopeNone, "NONE");
      
      // write_allscan_file needs a full frame and scope because its blocks read its locals. Slot 0
      // holds output_file and slot 1 holds allscan, and the method takes exactly one required
      // argument.
      Helpers.def(context, self, jrubyScript, "write_allscan_file", "method__5$RUBY$write_allscan_file", jrubyScript.getScope6(context, jrubyScript.getScope3(), "LOCAL,output_file;allscan,1,0,-1"), 1, "lib/ascript/control/plugins/chips/neo.rb", 56, CallConfiguration.FrameFullScopeFull, "qoutput_file");
      
      // The class body returns the result of the last def.
      return Helpers.def(context, self, jrubyScript, "debug_allscan", "method__6$RUBY$debug_allscan", jrubyScript.getScope9(context, jrubyScript.getScope(3), "LOCAL,allscan,0,0,-1"), 0, "lib/ascript/control/plugins/chips/neo.rb", 71, CallConfiguration.FrameNoneScopeNone, "NONE");
    } finally {
      context.postCompiledClass();
    }
  }
  
  /**
   * Reads scan_chains.testregs once, sets core_clk_halt to 1 and syncs, then sets sbus_clk_halt to
   * 1 and syncs again. The core halt is therefore synced on its own before the bus halt is
   * written. It returns the result of the second sync.
   */
  @JRubyMethod(name = "halt_clocks", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__3$RUBY$halt_clocks(neo jrubyScript, ThreadContext context, IRubyObject self, Block $block) {
    IRubyObject nil$0 = context.nil;
    
    // clock holds scan_chains.testregs. Both set calls and both sync calls act on this one object.
    IRubyObject clock = jrubyScript.getCallSite2().call(context, self, jrubyScript.getCallSite3().call(context, self, self));
    
    jrubyScript.getCallSite4().call(context, self, jrubyScript.getCallSite5().call(context, self, clock), RubyFixnum.one(context.runtime));
    
    jrubyScript.getCallSite6().call(context, self, clock);
    
    jrubyScript.getCallSite7().call(context, self, jrubyScript.getCallSite8().call(context, self, clock), RubyFixnum.one(context.runtime));
    
    return jrubyScript.getCallSite9().call(context, self, clock);
  }
  
  /**
   * Array-argument form: raises unless exactly zero arguments are given, then runs the fixed-arity
   * body.
   */
  public static IRubyObject method__3$RUBY$halt_clocks(neo jrubyScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context, args, 0);
    return method__3$RUBY$halt_clocks(jrubyScript, context, self, block);
  }
  
  /**
   * Halts the clocks, then writes twelve fields of scan_chains.testregs and syncs once, leaving
   * the chip in all-scan mode.
   */
  @JRubyMethod(name = "prep_all_scan", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__4$RUBY$prep_all_scan(neo jrubyScript, ThreadContext context, IRubyObject self, Block $block) {
    IRubyObject nil$0 = context.nil;
    
    // halt_clocks runs first, and its result is discarded.
    jrubyScript.getCallSite(10).call(context, self, self);
    
    IRubyObject allscan = jrubyScript.getCallSite(11).call(context, self, jrubyScript.getCallSite(12).call(context, self, self));
    
    // In order, the fields set are scan_mode 1, scan_en 1, test_mode 1, bist_en 0, tap_clk_sel 1,
    // func_clk_sel 0, scan_clk_en 1, pll_en 0, pll_bypass 1, sbus_en 0, reset_n 0 and allscan_en
    // 1.
    jrubyScript.getCallSite(13).call(context, self, jrubyScript.getCallSite(14).call(context, self, allscan), RubyFixnum.one(context.runtime));
    
    jrubyScript.getCallSite(15).call(context, self, jrubyScript.getCallSite(16).call(context, self, allscan), RubyFixnum.one(context.runtime));
    
    jrubyScript.getCallSite(17).call(context, self, jrubyScript.getCallSite(18).call(context, self, allscan), RubyFixnum.one(context.runtime));
    
    jrubyScript.getCallSite(19).call(context, self, jrubyScript.getCallSite(20).call(context, self, allscan), RubyFixnum.zero(context.runtime));
    
    jrubyScript.getCallSite(21).call(context, self, jrubyScript.getCallSite(22).call(context, self, allscan), RubyFixnum.one(context.runtime));
    
    jrubyScript.getCallSite(23).call(context, self, jrubyScript.getCallSite(24).call(context, self, allscan), RubyFixnum.zero(context.runtime));
    
    jrubyScript.getCallSite(25).call(context, self, jrubyScript.getCallSite(26).call(context, self, allscan), RubyFixnum.one(context.runtime));
    
    jrubyScript.getCallSite(27).call(context, self, jrubyScript.getCallSite(28).call(context, self, allscan), RubyFixnum.zero(context.runtime));
    
    jrubyScript.getCallSite(29).call(context, self, jrubyScript.getCallSite(30).call(context, self, allscan), RubyFixnum.one(context.runtime));
    
    jrubyScript.getCallSite(31).call(context, self, jrubyScript.getCallSite(32).call(context, self, allscan), RubyFixnum.zero(context.runtime));
    
    // reset_n is written as 0 before allscan_en is set to 1, and all of these are only staged
    // until the sync below.
    jrubyScript.getCallSite(33).call(context, self, jrubyScript.getCallSite(34).call(context, self, allscan), RubyFixnum.zero(context.runtime));
    
    jrubyScript.getCallSite(35).call(context, self, jrubyScript.getCallSite(36).call(context, self, allscan), RubyFixnum.one(context.runtime));
    
    // A single sync pushes every staged field at once, and its result is returned.
    return jrubyScript.getCallSite(37).call(context, self, allscan);
  }
  
  /**
   * Array-argument form: raises unless exactly zero arguments are given.
   */
  public static IRubyObject method__4$RUBY$prep_all_scan(neo jrubyScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context, args, 0);
    return method__4$RUBY$prep_all_scan(jrubyScript, context, self, block);
  }
  
  /**
   * Syncs scan_chains.allscan, then writes one line per output value to output_file, truncating
   * the file first.
   */
  @JRubyMethod(name = "write_allscan_file", frame = true, required = 1, optional = 0, rest = false)
  public static IRubyObject method__5$RUBY$write_allscan_file(neo jrubyScript, ThreadContext context, IRubyObject self, IRubyObject output_file, Block $block) {
    DynamicScope locals = context.getCurrentScope();
    // output_file goes into heap slot 0 so the scope shared with the blocks holds it.
    locals.setValueZeroDepthZero(output_file);
    
    // allscan = scan_chains.allscan, kept in slot 1, where block_0 reads it through its captured
    // scope.
    locals.setValueOneDepthZero(jrubyScript.getCallSite(38).call(context, self, jrubyScript.getCallSite(39).call(context, self, self)));
    
    // The sync comes before output_values is read, so the file reflects the state after this sync.
    jrubyScript.getCallSite(40).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil));
    
    // File.open(output_file, "w") runs block_0 with the handle and closes the file when the block
    // ends. The method returns nil whatever the block returns.
    jrubyScript.getCallSite(41).callIter(context, self, jrubyScript.getConstant3(context, jrubyScript.getScope6(), "File"), locals.getValueZeroDepthZeroOrNil(context.nil), jrubyScript.getString3(context, 32), Helpers.createBlock19(context, self, jrubyScript.getBlockBody190(context, jrubyScript.getScope7(context, jrubyScript.getScope6(), "BLOCK,fh;bit,0,0,-1"), "\\=block_0\\%RUBY\\%write_allscan_file:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|chips\\|neo\\,rb:60:false:qfh")));
    return context.nil;
  }
  
  /**
   * Body of the File.open block. Its scope holds fh in slot 0 and the counter bit in slot 1.
   */
  public static IRubyObject block_0$RUBY$write_allscan_file(neo jrubyScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    DynamicScope locals = context.getCurrentScope();
    // Both block locals start as nil before the arguments are bound.
    locals.setValueOneDepthZero(locals.setValueZeroDepthZero(context.nil));
    
    Helpers.processBlockArgument(context.runtime, block);
    // fh is the first block argument, or nil if none was passed.
    locals.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
    // bit counts output lines from 0 for each file written.
    locals.setValueOneDepthZero(RubyFixnum.zero(context.runtime));
    
    // Calls allscan.output_values.each with block_1, taking allscan from the method's scope one
    // level up.
    return jrubyScript.getCallSite(42).callIter(context, self, jrubyScript.getCallSite(43).call(context, self, locals.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, jrubyScript.getBlockBody191(context, jrubyScript.getScope8(context, jrubyScript.getScope7(), "BLOCK,reg;value,0,0,-1"), "\\=block_1\\%RUBY\\%write_allscan_file:2:false:2:\\=lib\\|ascript\\|control\\|plugins\\|chips\\|neo\\,rb:62:true:qreg;qvalue")));
  }
  
  /**
   * Per-pair body: binds reg and value, writes one line to fh, then increments bit in block_0's
   * scope.
   */
  public static IRubyObject block_1$RUBY$write_allscan_file(neo jrubyScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    DynamicScope currentScope = context.getCurrentScope();IRubyObject nil$0 = context.nil;
    
    Helpers.processBlockArgument(context.runtime, block);
    IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
    
    IRubyObject value = Helpers.elementOrNil(args, 1, context.nil);
    
    // Builds an empty string, then appends value, a space, bit, a space and reg before fh.puts.
    // For example, the third pair with value 1 and reg r gives "1 2 r".
    jrubyScript.getCallSite(44).call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 50,jrubyScript.getEncoding0()),value),jrubyScript.getByteList4(), 32), currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)),jrubyScript.getByteList4(), 32),reg));
    
    // bit = bit + 1 is stored back in the enclosing block's scope, so the count persists across
    // iterations. The new count is the block's result.
    return currentScope.getNextCapturedScope().setValueOneDepthZero(jrubyScript.getCallSite(45).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), 1L)); }
  
  /**
   * Array-argument form: raises unless exactly one argument is given, then passes it as
   * output_file.
   */
  public static IRubyObject method__5$RUBY$write_allscan_file(neo jrubyScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context, args, 1);
    return method__5$RUBY$write_allscan_file(jrubyScript, context, self, args[0], block);
  }
  
  /**
   * Dumps scan_chains.allscan three times: inputs at 0, again at 0 after three more syncs, then
   * inputs at 1. Each dump goes to its own file.
   */
  @JRubyMethod(name = "debug_allscan", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__6$RUBY$debug_allscan(neo jrubyScript, ThreadContext context, IRubyObject self, Block $block) {
    IRubyObject nil$0 = context.nil;
    
    IRubyObject allscan = jrubyScript.getCallSite(46).call(context, self, jrubyScript.getCallSite(47).call(context, self, self));
    
    // Drives every input of allscan to 0 and syncs before the first dump.
    jrubyScript.getCallSite(48).call(context, self, allscan, RubyFixnum.zero(context.runtime));
    
    jrubyScript.getCallSite(49).call(context, self, allscan);
    
    // write_allscan_file syncs again before it reads, so this dump follows two syncs.
    jrubyScript.getCallSite(50).call(context, self, self, jrubyScript.getString5(context, 32));
    
    // Three extra syncs mean the second zeros file differs from the first only by these syncs.
    jrubyScript.getCallSite(51).call(context, self, allscan);
    
    jrubyScript.getCallSite(52).call(context, self, allscan);
    
    jrubyScript.getCallSite(53).call(context, self, allscan);
    
    jrubyScript.getCallSite(54).call(context, self, self, jrubyScript.getString6(context, 32));
    
    // All inputs are switched to 1 and synced before the final dump.
    jrubyScript.getCallSite(55).call(context, self, allscan, RubyFixnum.one(context.runtime));
    
    jrubyScript.getCallSite(56).call(context, self, allscan);
    
    // Returns the result of the last write_allscan_file call, which is nil.
    return jrubyScript.getCallSite(57).call(context, self, self, jrubyScript.getString7(context, 32));
  }
  
  public static IRubyObject method__6$RUBY$debug_allscan(neo jrubyScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context, args, 0);
    return method__6$RUBY$debug_allscan(jrubyScript, context, self, block);
  }
  
  /**
   * Array-argument form of the Neo body: raises unless zero arguments are given.
   */
  public static IRubyObject class_2$RUBY$Neo(neo jrubyScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    
    return class_2$RUBY$Neo(jrubyScript, context, self, block);
  }
  
  /**
   * Array-argument form of the Control body, with the same zero-argument check.
   */
  public static IRubyObject module__1$RUBY$Control(neo jrubyScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    
    return module__1$RUBY$Control(jrubyScript, context, self, block);
  }
  
  /**
   * Array-argument form of the Ascript body, with the same zero-argument check.
   */
  public static IRubyObject module__0$RUBY$Ascript(neo jrubyScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    
    return module__0$RUBY$Ascript(jrubyScript, context, self, block);
  }
  
  /**
   * Runs the whole script against self, wrapping it in an anonymous module when wrap is true.
   */
  public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
    try {
      // The root scope must be set before __file__ runs, because each body method derives its
      // scope from it.
      org.jruby.parser.StaticScope scope = Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap);
      setRootScope(scope);
      IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
      return result;
    } finally {
      // postLoad runs even if the script body raises, undoing the preLoad state.
      Helpers.postLoad(context);
    }
  }
  
  /**
   * Standalone entry: runs the script in a fresh runtime with the command-line arguments as ARGV.
   */
  public static void main(String[] args) {
    neo jrubyScript = new neo();
    // The script filename is the URL of this class's own resource, so positions reported at
    // runtime refer to it.
    String scriptClassFileName = neo.class.getClassLoader().getResource("lib/ascript/control/plugins/chips/neo.class").toString();
    jrubyScript.setFilename(scriptClassFileName);
    RubyInstanceConfig config = new RubyInstanceConfig();
    config.setArgv(args);
    config.setScriptFileName(scriptClassFileName);
    Ruby ruby = Ruby.newInstance(config);
    ThreadContext context = ruby.getCurrentContext();
    // Loads at top level without wrapping, so Ascript is defined as a real top-level module.
    jrubyScript.load(context, ruby.getTopSelf(), false);
  }
}
