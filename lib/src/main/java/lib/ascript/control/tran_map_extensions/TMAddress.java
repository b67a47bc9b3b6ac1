/*
 * Defines the Ruby class TM::Address on a JRuby runtime: loading reopens module TM, then class
 * Address, which includes ConversionHelpers and gains thirteen instance methods. An address is
 * built from the registers in @registers, and each register gives an inclusive bit range. set
 * spreads a value over those ranges; sync_value, cache_value and sync_mask build whole-address
 * values back from the registers; get and send_address read and write through a reader or writer
 * picked by the memory type (:sbus, :esb or :lsb); display prints an address line and then one
 * line per register. Blocks reach their method's locals, such as set's value and options or
 * display's filename and file, through the captured scope.
 */
package lib.ascript.control.tran_map_extensions;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRange;
import org.jruby.RubyString;
import org.jruby.RubySymbol;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class TMAddress extends AbstractScript {

  /**
   * Records this script's file name and the given line on the thread context, so that errors and
   * backtraces point at a Ruby source position.
   */
  private static void setPosition(ThreadContext context, int line) {
    context.setFileAndLine("lib/ascript/control/tran_map_extensions/TMAddress.rb", line);
  }

  /**
   * Prepares the per-script tables that every method below depends on, so an instance must be
   * built before load is called. The descriptor string fills the call-site, symbol and scope
   * tables that getCallSite(n), getSymbolN and getScopeN read by position, and the setByteList
   * calls register the string literals by index.
   */
  public TMAddress() {
    this.filename = "lib/ascript/control/tran_map_extensions/TMAddress.rb";
    this.runtimeCache = new RuntimeCache();
    // The order of entries in this descriptor matters: each numbered accessor used later finds its
    // entry by position, so inserting or removing an entry shifts the meaning of every later
    // index.
    initFromDescriptor("include\uffffF\uffffparse_options\uffffN\uffff!\uffffN\uffffwritable?\uffffF\uffff==\uffffN\uffffcache\uffffN\uffffraise\uffffF\uffffname\uffffV\uffffconvert_to_verilog_integer\uffffF\uffffeach\uffffN\uffff[]\uffffN\ufffflsb\uffffN\uffffmsb\uffffN\uffffcache\uffffN\uffffcache_value=\uffffN\uffff[]\uffffN\ufffflsb\uffffN\uffffmsb\uffffN\uffffsync_value=\uffffN\uffff[]\uffffN\ufffflsb\uffffN\uffffmsb\uffffN\uffffcache\uffffN\uffffadd_to_sync_stack\uffffV\uffffset\uffffF\uffffsync\uffffN\uffff===\uffffN\uffff===\uffffN\uffffto_v\uffffN\uffffconvert_verilog_value\uffffF\uffffto_v\uffffN\uffffnew\uffffN\uffffeach\uffffN\uffffsync_value\uffffN\uffffnil?\uffffN\uffff[]=\uffffN\ufffflsb\uffffN\uffffmsb\uffffN\uffffnew\uffffN\uffffeach\uffffN\uffffcache_value\uffffN\uffffnil?\uffffN\uffff[]=\uffffN\ufffflsb\uffffN\uffffmsb\uffffN\uffffto_v\uffffN\uffffnew\uffffN\uffffeach\uffffN\uffffsync_value\uffffN\uffffnil?\uffffN\uffff[]=\uffffN\ufffflsb\uffffN\uffffmsb\uffffN\uffff[]=\uffffN\ufffflsb\uffffN\uffffmsb\uffffN\uffff-\uffffN\uffff**\uffffN\uffffsize\uffffN\uffffparse_options\uffffN\ufffflocation\uffffN\uffffmemory\uffffV\uffffaddr\uffffN\uffffinterface_type\uffffN\uffffmemory\uffffV\uffff===\uffffN\uffffavago_sbus_rd\uffffN\uffffaapl\uffffN\uffffcontroller\uffffN\uffffmemory\uffffV\uffff===\uffffN\uffffavago_serdes_mem_rd\uffffN\uffffaapl\uffffN\uffffcontroller\uffffN\uffffmemory\uffffV\uffff===\uffffN\uffffavago_serdes_mem_rd\uffffN\uffffaapl\uffffN\uffffcontroller\uffffN\uffffmemory\uffffV\uffffnil?\uffffN\uffffraise\uffffF\uffffname\uffffV\uffffaddr\uffffN\uffffset\uffffF\uffffverbose\uffffN\uffffto_v\uffffN\uffffparse_options\uffffN\uffffany?\uffffN\uffffregisters\uffffV\uffffnil?\uffffN\uffffcache_value\uffffN\uffffget\uffffF\uffffcache_value\uffffV\uffffparse_options\uffffN\ufffflocation\uffffN\uffffmemory\uffffV\uffffaddr\uffffN\uffffsync_value\uffffV\uffffsync_mask\uffffV\uffffinterface_type\uffffN\uffffmemory\uffffV\uffff===\uffffN\uffffavago_sbus_rmw\uffffN\uffffaapl\uffffN\uffffcontroller\uffffN\uffffmemory\uffffV\uffff===\uffffN\uffffavago_serdes_mem_rmw\uffffN\uffffaapl\uffffN\uffffcontroller\uffffN\uffffmemory\uffffV\uffff===\uffffN\uffffavago_serdes_mem_rmw\uffffN\uffffaapl\uffffN\uffffcontroller\uffffN\uffffmemory\uffffV\uffffclear_values\uffffV\uffffadd_to_sync_stack\uffffN\uffffmemory\uffffV\uffffeach\uffffN\uffffclear_values\uffffN\uffffobject_id\uffffV\uffff!\uffffN\uffff==\uffffN\uffffopen\uffffN\uffffto_i\uffffN\uffffaddr\uffffV\uffffsget\uffffV\uffffformat\uffffF\uffffname\uffffV\uffffputs\uffffF\uffff==\uffffN\uffffputs\uffffN\uffffeach\uffffN\uffffregisters\uffffV\uffffmsb\uffffN\uffff!=\uffffN\uffffmsb\uffffN\ufffflsb\uffffN\uffffmsb\uffffN\ufffflsb\uffffN\uffffformat\uffffF\uffffto_h\uffffN\uffffsget\uffffN\uffffaccess\uffffN\uffffname\uffffN\uffffputs\uffffF\uffff==\uffffN\uffffputs\uffffN\uffffto_native_ui\uffffN\uffffto_native_ui\uffffN\uffff==\uffffN\uffffclose\uffffN\uffff\027\006\000\000\033\000\000\007\000\007\000\000\014\001");
    setEncoding(0, "US-ASCII");
    // Literal slots used later: 0 and 1 build set's not-writable error, 2, 3 and 4 build get's
    // read-failure error, 5, 6 and 7 build inspect's text, 8 is the file mode for display, 9 and
    // 11 are display's format strings, and 10 is the separator for multi-bit ranges.
    setByteList(6, " @name=\"", getEncoding0());
    setByteList(4, ").", getEncoding0());
    setByteList(3, ", ", getEncoding0());
    setByteList(11, "REG  %-6s 0x%-8s %-3s %s\n", getEncoding0());
    setByteList(7, "\"", getEncoding0());
    setByteList(8, "w", getEncoding0());
    setByteList(1, " is not writable.", getEncoding0());
    setByteList(10, ":", getEncoding0());
    setByteList(0, "The Sbus address ", getEncoding0());
    setByteList(9, "ADDR %-3d 0x%02x 0x%-8x %s\n", getEncoding0());
    setByteList(5, "#<TMAddress:", getEncoding0());
    setByteList(2, "ERROR: Failed to get a valid results from sbus_rd(", getEncoding0());
  }

  /**
   * Top-level body of the script, called from load: it defines or reopens module TM under the
   * current namespace, gives it a class-body scope, and then runs the module body.
   */
  @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject __file__(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    // defineOrGetModuleUnder reuses an existing TM module, so loading this script twice adds to TM
    // rather than replacing it.
    RubyModule clazz = Helpers.prepareClassNamespace(context, self.getScope0(), context.nil).defineOrGetModuleUnder("TM");
    context.preCompiledClassDummyScope(clazz, self.getScope1(context, self.getScope0(), "LOCAL,,0,0,-1"));
    return module__0$RUBY$TM(self, context, clazz, Block.NULL_BLOCK);
  }

  /**
   * Instance entry point that forwards to the static body, passing this object as the holder of
   * the script's tables.
   */
  public IRubyObject __file__(ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    return __file__(this, context, scope, arguments, block);
  }

  /**
   * Module body of TM: it defines or reopens class Address inside TM and runs the class body. The
   * finally block pops the class frame even when the class body raises, so the thread context
   * stays balanced.
   */
  public static IRubyObject module__0$RUBY$TM(TMAddress self, ThreadContext context, IRubyObject scope, Block block) {
    try {
      // A null superclass means no superclass is named here, so an Address class that already
      // exists is reopened as it is.
      RubyClass clazz = Helpers.prepareClassNamespace(context, self.getScope1(), context.nil).defineOrGetClassUnder("Address", null);
      context.preCompiledClass(clazz, self.getScope2(context, self.getScope1(), "LOCAL,,0,0,-1"));
      class_1$RUBY$Address(self, context, clazz, Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }

  // Includes ConversionHelpers and defines the Address instance methods.
  public static IRubyObject class_1$RUBY$Address(TMAddress self, ThreadContext context, IRubyObject scope, Block block) {
    // The class body runs in order: the include comes first, so ConversionHelpers is mixed in
    // before any method here is defined. Each Helpers.def call binds a Ruby method name to one of
    // the static Java methods below, and gives its arity (-2 means one required and one optional
    // argument, -1 means only optional ones) and the source line used in backtraces.
    DynamicScope currentScope;
    (currentScope = context.getCurrentScope()).getValues();
    context.getCurrentScope();
    try {
      // One call on the class itself with the ConversionHelpers constant, which is the include
      // step.
      self.getCallSite0().call(context, scope, scope, self.getConstant0(context, self.getScope2(), "ConversionHelpers"));
      Helpers.def(context, scope, self, "set", "method__2$RUBY$set", self.getScope3(context, self.getScope2(), "LOCAL,value;options,1,1,-1"), -2, "lib/ascript/control/tran_map_extensions/TMAddress.rb", 14, CallConfiguration.FrameFullScopeFull, "qvalue;ooptions");
      Helpers.def(context, scope, self, "seti", "method__3$RUBY$seti", self.getScope5(context, self.getScope2(), "LOCAL,value;options,1,1,-1"), -2, "lib/ascript/control/tran_map_extensions/TMAddress.rb", 39, CallConfiguration.FrameNoneScopeNone, "qvalue;ooptions");
      Helpers.def(context, scope, self, "convert_to_verilog_integer", "method__4$RUBY$convert_to_verilog_integer", self.getScope6(context, self.getScope2(), "LOCAL,value,1,0,-1"), 1, "lib/ascript/control/tran_map_extensions/TMAddress.rb", 48, CallConfiguration.FrameFullScopeNone, "qvalue");
      Helpers.def(context, scope, self, "sync_value", "method__5$RUBY$sync_value", self.getScope7(context, self.getScope2(), "LOCAL,address_value,0,0,-1"), 0, "lib/ascript/control/tran_map_extensions/TMAddress.rb", 65, CallConfiguration.FrameFullScopeFull, "NONE");
      Helpers.def(context, scope, self, "cache_value", "method__6$RUBY$cache_value", self.getScope9(context, self.getScope(2), "LOCAL,address_value,0,0,-1"), 0, "lib/ascript/control/tran_map_extensions/TMAddress.rb", 77, CallConfiguration.FrameFullScopeFull, "NONE");
      Helpers.def(context, scope, self, "sync_mask", "method__7$RUBY$sync_mask", self.getScope(context, self.getScope(2), "LOCAL,mask_value,0,0,-1", 11), 0, "lib/ascript/control/tran_map_extensions/TMAddress.rb", 88, CallConfiguration.FrameFullScopeFull, "NONE");
      Helpers.def(context, scope, self, "get", "method__8$RUBY$get", self.getScope(context, self.getScope(2), "LOCAL,options;data;sbus_addr;addr,0,1,-1", 13), -1, "lib/ascript/control/tran_map_extensions/TMAddress.rb", 105, CallConfiguration.FrameNoneScopeNone, "ooptions");
      Helpers.def(context, scope, self, "sget", "method__9$RUBY$sget", self.getScope(context, self.getScope(2), "LOCAL,options;cache_value_missing,0,1,-1", 14), -1, "lib/ascript/control/tran_map_extensions/TMAddress.rb", 137, CallConfiguration.FrameFullScopeFull, "ooptions");
      Helpers.def(context, scope, self, "send_address", "method__10$RUBY$send_address", self.getScope(context, self.getScope(2), "LOCAL,options;sbus_addr;reg_addr;value;mask,0,1,-1", 16), -1, "lib/ascript/control/tran_map_extensions/TMAddress.rb", 150, CallConfiguration.FrameNoneScopeNone, "ooptions");
      Helpers.def(context, scope, self, "add_to_sync_stack", "method__11$RUBY$add_to_sync_stack", self.getScope(context, self.getScope(2), "LOCAL,,0,0,-1", 17), 0, "lib/ascript/control/tran_map_extensions/TMAddress.rb", 174, CallConfiguration.FrameNoneScopeNone, "NONE");
      Helpers.def(context, scope, self, "clear_values", "method__12$RUBY$clear_values", self.getScope(context, self.getScope(2), "LOCAL,,0,0,-1", 18), 0, "lib/ascript/control/tran_map_extensions/TMAddress.rb", 178, CallConfiguration.FrameFullScopeFull, "NONE");
      Helpers.def(context, scope, self, "inspect", "method__13$RUBY$inspect", self.getScope(context, self.getScope(2), "LOCAL,,0,0,-1", 20), 0, "lib/ascript/control/tran_map_extensions/TMAddress.rb", 184, CallConfiguration.FrameNoneScopeNone, "NONE");
      return Helpers.def(context, scope, self, "display", "method__14$RUBY$display", self.getScope(context, self.getScope(2), "LOCAL,filename;file;loc;val;str,0,1,-1", 21), -1, "lib/ascript/control/tran_map_extensions/TMAddress.rb", 190, CallConfiguration.FrameFullScopeFull, "ofilename");
    } finally {
      context.postCompiledClass();
    }
  }

  /**
   * set(value, options = {}) stores value in slot 0 and options in slot 1 of its dynamic scope
   * instead of in Java locals, because block_0 reads both through the captured scope. It merges
   * default options (verbose true, cache false), raises if a not-writable check holds together
   * with an option test, converts value, writes one slice of it per register, and finally makes
   * one more call on self unless an options test is truthy. It returns nil.
   */
  @JRubyMethod(name = "set", frame = true, required = 1, optional = 1, rest = false)
  public static IRubyObject method__2$RUBY$set(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    // Rejects calls with no arguments or more than two before any state is touched.
    Arity.raiseArgumentError(context.runtime, arguments, 1, 2);
    currentScope.setValueZeroDepthZero(Helpers.elementOrNil(arguments, 0, context.nil));
    IRubyObject tmp = Helpers.optElementOrNull(arguments, 1, 0);
    if(tmp != null) {
      currentScope.setValueOneDepthZero(tmp);
    } else {
      // A fresh hash is built on every call that omits options, so no hash is shared between
      // calls.
      currentScope.setValueOneDepthZero(RubyHash.newHash(context.runtime));
    }
    CallSite mergeSite = self.getCallSite1();
    IRubyObject value = currentScope.getValueOneDepthZeroOrNil(context.nil);
    Ruby ruby = context.runtime;
    RubySymbol symbol = self.getSymbol0(context, "verbose");
    RubyBoolean true_class = context.runtime.getTrue();
    context.pollThreadEvents();
    RubySymbol symbol1 = self.getSymbol1(context, "cache");
    RubyBoolean false_class = context.runtime.getFalse();
    context.pollThreadEvents();
    // The merged options replace slot 1, so both block_0 and the later tests see the defaults
    // combined with what the caller passed.
    currentScope.setValueOneDepthZero(mergeSite.call(context, scope, value, Helpers.constructSmallHash(ruby, symbol, true_class, symbol1, false_class)));
    // A two-step AND: the first result is a negation of a call on self. Only when that is truthy
    // is it replaced by a comparison of one options entry with false, so the raise below needs
    // both conditions.
    IRubyObject notWritable = self.getCallSite2().call(context, scope, self.getCallSite3().call(context, scope, scope));
    if(notWritable.isTrue()) {
      CallSite compareSite = self.getCallSite4();
      IRubyObject optionValue = self.getCallSite5().call(context, scope, currentScope.getValueOneDepthZeroOrNil(context.nil));
      RubyBoolean false_class2 = context.runtime.getFalse();
      context.pollThreadEvents();
      notWritable = compareSite.call(context, scope, optionValue, false_class2);
    }
    if(notWritable.isTrue()) {
      // The error text is "The Sbus address " plus the result of a call on self plus " is not
      // writable.", and it is handed to a call on self with that message.
      RubyString message = Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, self.getEncoding0()), self.getByteList0(), 32);
      message = Helpers.shortcutAppend(message, self.getCallSite7().call(context, scope, scope));
      message = Helpers.appendByteList19(message, self.getByteList1(), 32);
      self.getCallSite6().call(context, scope, scope, message);
    }
    // value is overwritten with the converted form before the register loop, so every block call
    // slices the converted value and not the raw argument.
    currentScope.setValueZeroDepthZero(self.getCallSite8().call(context, scope, scope, currentScope.getValueZeroDepthZeroOrNil(context.nil)));
    // Iterates @registers with block_0. The block's scope layout ("reg;reg_value") nests inside
    // set's scope, which is how the block finds value and options one level up.
    self.getCallSite9().callIter(context, scope, self.getVariable0(context, "@registers", scope), Helpers.createBlock19(context, scope, self.getBlockBody190(context, self.getScope4(context, self.getScope3(), "BLOCK,reg;reg_value,0,0,-1"), "\\=block_0\\%RUBY\\%set:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMAddress\\,rb:23:true:qreg")));
    // Runs the final call on self only when the options test is falsy.
    if(!self.getCallSite(22).call(context, scope, currentScope.getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
      self.getCallSite(23).call(context, scope, scope);
    }
    return context.nil;
  }

  /**
   * Block for set, run once per register. It builds the inclusive range from two values read from
   * the register and slices the captured value with it. The captured options then choose which of
   * two register writers gets the slice. For a register with range ends 4 and 7, the slice is bits
   * 4..7 of value.
   */
  public static IRubyObject block_0$RUBY$set(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    Helpers.processBlockArgument(context.runtime, block);
    IRubyObject reg = Helpers.elementOrNil(arguments, 0, context.nil);
    // This first slice call's result is discarded; the two branches below slice the value again
    // themselves.
    self.getCallSite(10).call(context, scope, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), RubyRange.newInclusiveRange(context.runtime, context, self.getCallSite(11).call(context, scope, reg), self.getCallSite(12).call(context, scope, reg)));
    IRubyObject result;
    // The options test is repeated for every register, but options do not change inside the loop,
    // so all registers take the same branch in one set call.
    if(self.getCallSite(13).call(context, scope, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
      IRubyObject regValue;
      self.getCallSite(14).call(context, scope, reg, regValue = self.getCallSite(15).call(context, scope, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), RubyRange.newInclusiveRange(context.runtime, context, self.getCallSite(16).call(context, scope, reg), self.getCallSite(17).call(context, scope, reg))));
      result = regValue;
    } else {
      IRubyObject regValue;
      self.getCallSite(18).call(context, scope, reg, regValue = self.getCallSite(19).call(context, scope, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), RubyRange.newInclusiveRange(context.runtime, context, self.getCallSite(20).call(context, scope, reg), self.getCallSite(21).call(context, scope, reg))));
      result = regValue;
    }
    return result;
  }

  @JRubyMethod(name = "seti", frame = true, required = 1, optional = 1, rest = false)
  public static IRubyObject method__3$RUBY$seti(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    Arity.raiseArgumentError(context.runtime, arguments, 1, 2);
    IRubyObject value = Helpers.elementOrNil(arguments, 0, context.nil);
    IRubyObject tmp2 = Helpers.optElementOrNull(arguments, 1, 0);
    IRubyObject options;
    if(tmp2 != null) {
      options = tmp2;
    } else {
      options = RubyHash.newHash(context.runtime);
    }
    self.getCallSite(24).call(context, scope, scope, value, options);
    self.getCallSite(25).call(context, scope, self.getVariable1(context, "@memory", scope));
    return context.nil;
  }

  /**
   * Turns value into a VerilogInteger-style value using Ruby case semantics (===), so subclasses
   * also match. A value that is already Ascript::Control::VerilogInteger is returned unchanged; an
   * Integer goes through one conversion call; anything else is first passed to a parser call on
   * self with nil and :decimal, and that result then goes through one more call.
   */
  @JRubyMethod(name = "convert_to_verilog_integer", frame = true, required = 1, optional = 0, rest = false)
  public static IRubyObject method__4$RUBY$convert_to_verilog_integer(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject value, Block block) {
    IRubyObject converted_value = value;
    context.pollThreadEvents();
    IRubyObject caseValue = converted_value;
    // VerilogInteger values are returned as they are
    if(!Helpers.invokeEqqForCaseWhen(self.getCallSite(26), context, scope, caseValue, self.getConstantFrom3(Helpers.checkIsModule(self.getConstantFrom2(Helpers.checkIsModule(self.getConstant1(context, self.getScope6(), "Ascript")), context, "Control")), context, "VerilogInteger"))) {
      if(Helpers.invokeEqqForCaseWhen(self.getCallSite(27), context, scope, caseValue, self.getConstant4(context, self.getScope6(), "Integer"))) {
        converted_value = self.getCallSite(28).call(context, scope, converted_value);
      } else {
        // The nil and :decimal arguments make the parse step read a value with no base marker as
        // decimal; for example a string "12" is handed over together with :decimal.
        IRubyObject parsed = self.getCallSite(29).call(context, scope, scope, converted_value, context.nil, self.getSymbol2(context, "decimal"));
        converted_value = self.getCallSite(30).call(context, scope, parsed);
      }
    }
    return converted_value;
  }

  /**
   * Array form used by generic dispatch: it checks for exactly one argument and then calls the
   * fixed-arity version.
   */
  public static IRubyObject method__4$RUBY$convert_to_verilog_integer(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    Helpers.checkArgumentCount(context, arguments, 1);
    return method__4$RUBY$convert_to_verilog_integer(self, context, scope, arguments[0], block);
  }

  /**
   * Builds a whole-address value: it starts from a value made from VerilogInteger with zero, kept
   * in scope slot 0 so the block can update it. It then writes each register's value into that
   * register's bit range, and returns the accumulated value. Bits of registers whose value is
   * skipped stay zero.
   */
  @JRubyMethod(name = "sync_value", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__5$RUBY$sync_value(TMAddress self, ThreadContext context, IRubyObject scope, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    // The accumulator lives in the dynamic scope ("address_value"), not in a Java local, because
    // block_1 writes into it through the captured scope.
    currentScope.setValueZeroDepthZero(self.getCallSite(31).call(context, scope, self.getConstantFrom7(Helpers.checkIsModule(self.getConstantFrom6(Helpers.checkIsModule(self.getConstant5(context, self.getScope7(), "Ascript")), context, "Control")), context, "VerilogInteger"), RubyFixnum.zero(context.runtime)));
    self.getCallSite(32).callIter(context, scope, self.getVariable2(context, "@registers", scope), Helpers.createBlock19(context, scope, self.getBlockBody191(context, self.getScope8(context, self.getScope7(), "BLOCK,reg;v,0,0,-1"), "\\=block_1\\%RUBY\\%sync_value:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMAddress\\,rb:67:true:qreg")));
    return currentScope.getValueZeroDepthZeroOrNil(context.nil);
  }

  /**
   * Block for sync_value, run once per register: it reads a value from the register. When a check
   * on that value is truthy the register is skipped and nil is returned. Otherwise the value is
   * stored into the accumulator over the range built from the register's two range ends, through a
   * three-argument index-assignment-style call. For example, a value of 3 for a register with
   * range 2..3 sets those two bits of the accumulator.
   */
  public static IRubyObject block_1$RUBY$sync_value(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    Helpers.processBlockArgument(context.runtime, block);
    IRubyObject reg = Helpers.elementOrNil(arguments, 0, context.nil);
    IRubyObject value = self.getCallSite(33).call(context, scope, reg);
    IRubyObject result;
    if(self.getCallSite(34).call(context, scope, value).isTrue()) {
      result = context.nil;
    } else {
      CallSite callSite = self.getCallSite(35);
      IRubyObject addressValue = currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil);
      RubyRange range = RubyRange.newInclusiveRange(context.runtime, context, self.getCallSite(36).call(context, scope, reg), self.getCallSite(37).call(context, scope, reg));
      callSite.call(context, scope, addressValue, range, value);
      result = value;
    }
    return result;
  }

  /**
   * Array form: it checks for zero arguments and forwards.
   */
  public static IRubyObject method__5$RUBY$sync_value(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    Helpers.checkArgumentCount(context, arguments, 0);
    return method__5$RUBY$sync_value(self, context, scope, block);
  }

  /**
   * Same accumulation as sync_value, but it reads a different value from each register in block_2
   * and passes the finished accumulator through one more call before returning it.
   */
  @JRubyMethod(name = "cache_value", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__6$RUBY$cache_value(TMAddress self, ThreadContext context, IRubyObject scope, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    // A new zero-based accumulator is built on every call, so values from an earlier call never
    // leak into this one.
    currentScope.setValueZeroDepthZero(self.getCallSite(38).call(context, scope, self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom9(Helpers.checkIsModule(self.getConstant8(context, self.getScope(9), "Ascript")), context, "Control")), context, "VerilogInteger", 10), RubyFixnum.zero(context.runtime)));
    self.getCallSite(39).callIter(context, scope, self.getVariable3(context, "@registers", scope), Helpers.createBlock19(context, scope, self.getBlockBody192(context, self.getScope(context, self.getScope(9), "BLOCK,reg;v,0,0,-1", 10), "\\=block_2\\%RUBY\\%cache_value:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMAddress\\,rb:79:true:qreg")));
    // Unlike sync_value, the result is not the accumulator itself but the result of one call made
    // on it.
    return self.getCallSite(45).call(context, scope, currentScope.getValueZeroDepthZeroOrNil(context.nil));
  }

  /**
   * Block for cache_value: a register whose value passes the check is skipped. Otherwise its value
   * is written into the captured accumulator over the register's inclusive bit range, and the
   * value is returned.
   */
  public static IRubyObject block_2$RUBY$cache_value(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    Helpers.processBlockArgument(context.runtime, block);
    IRubyObject reg = Helpers.elementOrNil(arguments, 0, context.nil);
    IRubyObject value = self.getCallSite(40).call(context, scope, reg);
    IRubyObject result;
    if(self.getCallSite(41).call(context, scope, value).isTrue()) {
      result = context.nil;
    } else {
      CallSite callSite = self.getCallSite(42);
      IRubyObject addressValue = currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil);
      RubyRange range = RubyRange.newInclusiveRange(context.runtime, context, self.getCallSite(43).call(context, scope, reg), self.getCallSite(44).call(context, scope, reg));
      callSite.call(context, scope, addressValue, range, value);
      result = value;
    }
    return result;
  }

  /**
   * Array form: it checks for zero arguments and forwards.
   */
  public static IRubyObject method__6$RUBY$cache_value(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    Helpers.checkArgumentCount(context, arguments, 0);
    return method__6$RUBY$cache_value(self, context, scope, block);
  }

  /**
   * Builds a bit mask over the whole address from the same kind of zero-based accumulator. Each
   * register's range is filled either with all zeros or with all ones, and the filled mask is
   * returned.
   */
  @JRubyMethod(name = "sync_mask", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__7$RUBY$sync_mask(TMAddress self, ThreadContext context, IRubyObject scope, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    // The accumulator starts at zero, so bits not covered by any register's range stay zero in the
    // result.
    currentScope.setValueZeroDepthZero(self.getCallSite(46).call(context, scope, self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "Ascript", 11)), context, "Control", 12)), context, "VerilogInteger", 13), RubyFixnum.zero(context.runtime)));
    self.getCallSite(47).callIter(context, scope, self.getVariable4(context, "@registers", scope), Helpers.createBlock19(context, scope, self.getBlockBody193(context, self.getScope(context, self.getScope(11), "BLOCK,reg;v,0,0,-1", 12), "\\=block_3\\%RUBY\\%sync_mask:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMAddress\\,rb:90:true:qreg")));
    return currentScope.getValueZeroDepthZeroOrNil(context.nil);
  }

  /**
   * Block for sync_mask: it reads a value from the register, and when the check on it is truthy
   * the register's range is cleared to 0. Otherwise the range is filled with 2 ** w - 1, where w
   * comes from a call on the register. For w = 4 that gives 2 ** 4 - 1 = 15, which is binary 1111,
   * so all four bits of the range are set.
   */
  public static IRubyObject block_3$RUBY$sync_mask(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    Helpers.processBlockArgument(context.runtime, block);
    IRubyObject reg = Helpers.elementOrNil(arguments, 0, context.nil);
    IRubyObject value = self.getCallSite(48).call(context, scope, reg);
    IRubyObject result;
    if(self.getCallSite(49).call(context, scope, value).isTrue()) {
      RubyFixnum zero;
      self.getCallSite(50).call(context, scope, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), RubyRange.newInclusiveRange(context.runtime, context, self.getCallSite(51).call(context, scope, reg), self.getCallSite(52).call(context, scope, reg)), zero = RubyFixnum.zero(context.runtime));
      result = zero;
    } else {
      // all bits of the register width set: 2 ** width - 1
      IRubyObject fullMask;
      // Order of evaluation: the power is computed first, then 1 is subtracted, then the result is
      // assigned into the range. The assigned mask is also the block's return value.
      self.getCallSite(53).call(context, scope, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), RubyRange.newInclusiveRange(context.runtime, context, self.getCallSite(54).call(context, scope, reg), self.getCallSite(55).call(context, scope, reg)), fullMask = self.getCallSite(56).call(context, scope, self.getCallSite(57).call(context, scope, RubyFixnum.two(context.runtime), self.getCallSite(58).call(context, scope, reg)), 1L));
      result = fullMask;
    }
    return result;
  }

  /**
   * Array form: it checks for zero arguments and forwards.
   */
  public static IRubyObject method__7$RUBY$sync_mask(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    Helpers.checkArgumentCount(context, arguments, 0);
    return method__7$RUBY$sync_mask(self, context, scope, block);
  }

  /**
   * get(options = {}) reads the address once. It merges verbose true into the options, gets a bus
   * address, a register address and a memory type from self, and calls the reader for that memory
   * type. It raises when a check on the data is truthy, hands the data back to a method of self
   * with cache true, and returns the result of one call on the data.
   */
  @JRubyMethod(name = "get", frame = true, required = 0, optional = 1, rest = false)
  public static IRubyObject method__8$RUBY$get(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    Arity.raiseArgumentError(context.runtime, arguments, 0, 1);
    IRubyObject value = Helpers.optElementOrNull(arguments, 0, 0);
    IRubyObject options_arg;
    if(value != null) {
      options_arg = value;
    } else {
      options_arg = RubyHash.newHash(context.runtime);
    }
    CallSite mergeSite = self.getCallSite(59);
    Ruby ruby = context.runtime;
    RubySymbol symbol = self.getSymbol0(context, "verbose");
    RubyBoolean true_class = context.runtime.getTrue();
    context.pollThreadEvents();
    // The merged hash is kept only in a local, so the caller's hash is not stored in any scope
    // slot.
    IRubyObject options = mergeSite.call(context, scope, options_arg, Helpers.constructSmallHash(ruby, symbol, true_class));
    // data starts as nil, so a memory type matching none of the three branches leaves data nil
    // when it reaches the check below.
    IRubyObject data = context.nil;
    // Two chained calls produce the bus address and two more produce the memory type; all of them
    // are made before the branch, so each read uses values taken at the same moment.
    IRubyObject sbus_addr = self.getCallSite(60).call(context, scope, self.getCallSite(61).call(context, scope, scope));
    IRubyObject addr = self.getCallSite(62).call(context, scope, scope);
    IRubyObject mem_type = self.getCallSite(63).call(context, scope, self.getCallSite(64).call(context, scope, scope));
    context.pollThreadEvents();
    // read through the reader matching the memory type
    if(Helpers.invokeEqqForCaseWhen(self.getCallSite(65), context, scope, mem_type, self.getSymbol3(context, "sbus"))) {
      // The reader is found through three chained calls starting from self, and is then called
      // with the addresses.
      data = self.getCallSite(66).call(context, scope, self.getCallSite(67).call(context, scope, self.getCallSite(68).call(context, scope, self.getCallSite(69).call(context, scope, scope))), sbus_addr, addr);
    } else if(Helpers.invokeEqqForCaseWhen(self.getCallSite(70), context, scope, mem_type, self.getSymbol4(context, "esb"))) {
      data = self.getCallSite(71).call(context, scope, self.getCallSite(72).call(context, scope, self.getCallSite(73).call(context, scope, self.getCallSite(74).call(context, scope, scope))), sbus_addr, self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(13), "AAPL", 14)), context, "Avago_serdes_mem_type_t", 15)), context, "AVAGO_ESB", 16), addr);
    } else if(Helpers.invokeEqqForCaseWhen(self.getCallSite(75), context, scope, mem_type, self.getSymbol5(context, "lsb"))) {
      data = self.getCallSite(76).call(context, scope, self.getCallSite(77).call(context, scope, self.getCallSite(78).call(context, scope, self.getCallSite(79).call(context, scope, scope))), sbus_addr, self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(13), "AAPL", 17)), context, "Avago_serdes_mem_type_t", 18)), context, "AVAGO_LSB", 19), addr);
    }
    if(self.getCallSite(80).call(context, scope, data).isTrue()) {
      // The error text is "ERROR: Failed to get a valid results from sbus_rd(" plus two values
      // from self separated by ", " and then ")."; for values 5 and 16 it reads "...sbus_rd(5,
      // 16).".
      RubyString message = Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, self.getEncoding0()), self.getByteList2(), 32);
      message = Helpers.shortcutAppend(message, self.getCallSite(82).call(context, scope, scope));
      message = Helpers.appendByteList19(message, self.getByteList3(), 32);
      message = Helpers.shortcutAppend(message, self.getCallSite(83).call(context, scope, scope));
      message = Helpers.appendByteList19(message, self.getByteList4(), 32);
      self.getCallSite(81).call(context, scope, scope, message);
    }
    CallSite cacheSite = self.getCallSite(84);
    Ruby ruby1 = context.runtime;
    RubySymbol symbol01 = self.getSymbol0(context, "verbose");
    IRubyObject verbose = self.getCallSite(85).call(context, scope, options);
    RubySymbol symbol1 = self.getSymbol1(context, "cache");
    RubyBoolean true_class1 = context.runtime.getTrue();
    context.pollThreadEvents();
    // The verbose flag is taken from the merged options, so it is true unless the caller set it
    // otherwise, while cache is always passed as true. This hands the read data back to a method
    // of self, with the two options as a hash.
    cacheSite.call(context, scope, scope, data, Helpers.constructSmallHash(ruby1, symbol01, verbose, symbol1, true_class1));
    return self.getCallSite(86).call(context, scope, data);
  }

  /**
   * sget(options = {}) merges verbose true into the options and keeps them in scope slot 0. It
   * then asks whether any register's check in block_4 is truthy and stores the answer in slot 1
   * ("cache_value_missing"). When the answer is truthy it calls a method of self with the options,
   * and otherwise a method of self with no arguments.
   */
  @JRubyMethod(name = "sget", frame = true, required = 0, optional = 1, rest = false)
  public static IRubyObject method__9$RUBY$sget(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    Arity.raiseArgumentError(context.runtime, arguments, 0, 1);
    IRubyObject tmp = Helpers.optElementOrNull(arguments, 0, 0);
    if(tmp != null) {
      currentScope.setValueZeroDepthZero(tmp);
    } else {
      currentScope.setValueZeroDepthZero(RubyHash.newHash(context.runtime));
    }
    CallSite mergeSite = self.getCallSite(87);
    IRubyObject value = currentScope.getValueZeroDepthZeroOrNil(context.nil);
    Ruby ruby = context.runtime;
    RubySymbol symbol = self.getSymbol0(context, "verbose");
    RubyBoolean verbose = context.runtime.getTrue();
    context.pollThreadEvents();
    currentScope.setValueZeroDepthZero(mergeSite.call(context, scope, value, Helpers.constructSmallHash(ruby, symbol, verbose)));
    // The any?-style iteration stops at the first register whose block result is truthy, so later
    // registers are not visited.
    currentScope.setValueOneDepthZero(self.getCallSite(88).callIter(context, scope, self.getCallSite(89).call(context, scope, scope), Helpers.createBlock19(context, scope, self.getBlockBody194(context, self.getScope(context, self.getScope(14), "BLOCK,r,0,0,-1", 15), "\\=block_4\\%RUBY\\%sget:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMAddress\\,rb:140:true:qr"))));
    IRubyObject result;
    if(currentScope.getValueOneDepthZeroOrNil(context.nil).isTrue()) {
      result = self.getCallSite(92).call(context, scope, scope, currentScope.getValueZeroDepthZeroOrNil(context.nil));
    } else {
      result = self.getCallSite(93).call(context, scope, scope);
    }
    return result;
  }

  /**
   * Block for sget: it returns the result of a check applied to one value read from the register.
   * This is what drives the choice made in sget.
   */
  public static IRubyObject block_4$RUBY$sget(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    context.getCurrentScope();
    Helpers.processBlockArgument(context.runtime, block);
    IRubyObject reg = Helpers.elementOrNil(arguments, 0, context.nil);
    return self.getCallSite(90).call(context, scope, self.getCallSite(91).call(context, scope, reg));
  }

  /**
   * send_address(options = {}) writes the address once: it collects the bus address, the register
   * address, a value and a mask from self, and passes them to the writer chosen by the memory
   * type. It returns the result of one more call on self. A memory type matching none of the three
   * branches writes nothing but still makes that final call.
   */
  @JRubyMethod(name = "send_address", frame = true, required = 0, optional = 1, rest = false)
  public static IRubyObject method__10$RUBY$send_address(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    Arity.raiseArgumentError(context.runtime, arguments, 0, 1);
    IRubyObject obj_class = Helpers.optElementOrNull(arguments, 0, 0);
    IRubyObject options;
    if(obj_class != null) {
      options = obj_class;
    } else {
      options = RubyHash.newHash(context.runtime);
    }
    CallSite mergeSite = self.getCallSite(94);
    Ruby ruby = context.runtime;
    RubySymbol symbol = self.getSymbol0(context, "verbose");
    RubyBoolean true_class = context.runtime.getTrue();
    context.pollThreadEvents();
    // The result of this merge is not assigned to anything, so options keeps the caller's hash.
    mergeSite.call(context, scope, options, Helpers.constructSmallHash(ruby, symbol, true_class));
    IRubyObject sbus_addr = self.getCallSite(95).call(context, scope, self.getCallSite(96).call(context, scope, scope));
    IRubyObject reg_addr = self.getCallSite(97).call(context, scope, scope);
    // AAPL's int parameters take the values as native ints (VerilogInteger#to_native_ui)
    IRubyObject value = self.getCallSite(150).call(context, scope, self.getCallSite(98).call(context, scope, scope));
    // The mask is fetched and converted in the same way as the value, so both reach the writer in
    // the same native form.
    IRubyObject mask = self.getCallSite(151).call(context, scope, self.getCallSite(99).call(context, scope, scope));
    IRubyObject mem_type = self.getCallSite(100).call(context, scope, self.getCallSite(101).call(context, scope, scope));
    context.pollThreadEvents();
    // write through the writer matching the memory type
    if(Helpers.invokeEqqForCaseWhen(self.getCallSite(102), context, scope, mem_type, self.getSymbol3(context, "sbus"))) {
      // :sbus passes (bus address, register address, value, mask). :esb and :lsb insert the AAPL
      // memory-type constant after the bus address, matching the argument order used by get.
      self.getCallSite(103).call(context, scope, self.getCallSite(104).call(context, scope, self.getCallSite(105).call(context, scope, self.getCallSite(106).call(context, scope, scope))), Helpers.constructObjectArray(sbus_addr, reg_addr, value, mask));
    } else if(Helpers.invokeEqqForCaseWhen(self.getCallSite(107), context, scope, mem_type, self.getSymbol4(context, "esb"))) {
      self.getCallSite(108).call(context, scope, self.getCallSite(109).call(context, scope, self.getCallSite(110).call(context, scope, self.getCallSite(111).call(context, scope, scope))), Helpers.constructObjectArray(sbus_addr, self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(16), "AAPL", 20)), context, "Avago_serdes_mem_type_t", 21)), context, "AVAGO_ESB", 22), reg_addr, value, mask));
    } else if(Helpers.invokeEqqForCaseWhen(self.getCallSite(112), context, scope, mem_type, self.getSymbol5(context, "lsb"))) {
      self.getCallSite(113).call(context, scope, self.getCallSite(114).call(context, scope, self.getCallSite(115).call(context, scope, self.getCallSite(116).call(context, scope, scope))), Helpers.constructObjectArray(sbus_addr, self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(16), "AAPL", 23)), context, "Avago_serdes_mem_type_t", 24)), context, "AVAGO_LSB", 25), reg_addr, value, mask));
    }
    return self.getCallSite(117).call(context, scope, scope);
  }

  /**
   * Makes one call on an object obtained from self and passes self as the argument, so the address
   * itself is what gets handed over.
   */
  @JRubyMethod(name = "add_to_sync_stack", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__11$RUBY$add_to_sync_stack(TMAddress self, ThreadContext context, IRubyObject scope, Block block) {
    return self.getCallSite(118).call(context, scope, self.getCallSite(119).call(context, scope, scope), scope);
  }

  /**
   * Array form: it checks for zero arguments and forwards.
   */
  public static IRubyObject method__11$RUBY$add_to_sync_stack(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    Helpers.checkArgumentCount(context, arguments, 0);
    return method__11$RUBY$add_to_sync_stack(self, context, scope, block);
  }

  @JRubyMethod(name = "clear_values", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__12$RUBY$clear_values(TMAddress self, ThreadContext context, IRubyObject scope, Block block) {
    return self.getCallSite(120).callIter(context, scope, self.getVariable5(context, "@registers", scope), Helpers.createBlock19(context, scope, self.getBlockBody195(context, self.getScope(context, self.getScope(18), "BLOCK,reg,0,0,-1", 19), "\\=block_5\\%RUBY\\%clear_values:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMAddress\\,rb:179:true:qreg")));
  }

  /**
   * Block for clear_values: one call on the register, with no arguments.
   */
  public static IRubyObject block_5$RUBY$clear_values(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    context.getCurrentScope();
    Helpers.processBlockArgument(context.runtime, block);
    IRubyObject reg = Helpers.elementOrNil(arguments, 0, context.nil);
    return self.getCallSite(121).call(context, scope, reg);
  }

  /**
   * Array form: it checks for zero arguments and forwards.
   */
  public static IRubyObject method__12$RUBY$clear_values(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    Helpers.checkArgumentCount(context, arguments, 0);
    return method__12$RUBY$clear_values(self, context, scope, block);
  }

  @JRubyMethod(name = "inspect", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__13$RUBY$inspect(TMAddress self, ThreadContext context, IRubyObject scope, Block block) {
    RubyString r = Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, self.getEncoding0()), self.getByteList5(), 32);
    r = Helpers.shortcutAppend(r, self.getCallSite(122).call(context, scope, scope));
    r = Helpers.appendByteList19(r, self.getByteList6(), 32);
    r = Helpers.shortcutAppend(r, self.getVariable6(context, "@name", scope));
    return Helpers.appendByteList19(r, self.getByteList7(), 32);
  }

  /**
   * Array form: it checks for zero arguments and forwards.
   */
  public static IRubyObject method__13$RUBY$inspect(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    Helpers.checkArgumentCount(context, arguments, 0);
    return method__13$RUBY$inspect(self, context, scope, block);
  }

  /**
   * display(filename = nil) prints the address and its registers only when a test on a global
   * variable's value is truthy, and otherwise returns nil. It keeps filename, file, loc, val and
   * str in scope slots 0 to 4, because block_6 reads the file and writes str through the captured
   * scope. With a filename, each printed line is also written to that file, and the file is closed
   * at the end.
   */
  @JRubyMethod(name = "display", frame = true, required = 0, optional = 1, rest = false)
  public static IRubyObject method__14$RUBY$display(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    IRubyObject[] dvars = currentScope.getValues();
    // All five slots start as nil, so file stays nil when no filename is given, and the nil tests
    // below depend on that.
    Helpers.fillNil(dvars, context.runtime);
    Arity.raiseArgumentError(context.runtime, arguments, 0, 1);
    IRubyObject tmp_arg = Helpers.optElementOrNull(arguments, 0, 0);
    if(tmp_arg != null) {
      currentScope.setValueZeroDepthZero(tmp_arg);
    } else {
      currentScope.setValueZeroDepthZero(context.nil);
    }
    IRubyObject result;
    if(self.getCallSite(123).call(context, scope, Helpers.getGlobalVariable(context.runtime, "$OBFUSCATE")).isTrue()) {
      // open the output file when a filename was given
      if(!self.getCallSite(124).call(context, scope, currentScope.getValueZeroDepthZeroOrNil(context.nil), context.nil).isTrue()) {
        // The file is opened with mode "w" (literal slot 8), so an existing file is truncated.
        currentScope.setValueOneDepthZero(self.getCallSite(125).call(context, scope, self.getConstant(context, self.getScope(21), "File", 26), currentScope.getValueZeroDepthZeroOrNil(context.nil), self.getString8(context, 32)));
      }
      currentScope.setValueTwoDepthZero(self.getCallSite(126).call(context, scope, self.getCallSite(127).call(context, scope, scope)));
      currentScope.setValueThreeDepthZero(self.getCallSite(128).call(context, scope, scope));
      // The address line uses "ADDR %-3d 0x%02x 0x%-8x %s\n" and formats loc twice, first as
      // left-aligned decimal and then as at least two hex digits. For loc 10 and val 255 it starts
      // "ADDR 10  0x0a 0xff       ".
      dvars[4] = self.getCallSite(129).call(context, scope, scope, Helpers.constructObjectArray(self.getString9(context, 32), currentScope.getValueTwoDepthZeroOrNil(context.nil), currentScope.getValueTwoDepthZeroOrNil(context.nil), currentScope.getValueThreeDepthZeroOrNil(context.nil), self.getCallSite(130).call(context, scope, scope)));
      // The line goes to standard output first, then to the file if one is open, so both receive
      // the same text.
      self.getCallSite(131).call(context, scope, scope, dvars[4]);
      if(!self.getCallSite(132).call(context, scope, currentScope.getValueZeroDepthZeroOrNil(context.nil), context.nil).isTrue()) {
        self.getCallSite(133).call(context, scope, currentScope.getValueOneDepthZeroOrNil(context.nil), dvars[4]);
      }
      // The value of display is the result of the register iteration, not of the close call that
      // follows.
      result = self.getCallSite(134).callIter(context, scope, self.getCallSite(135).call(context, scope, scope), Helpers.createBlock19(context, scope, self.getBlockBody196(context, self.getScope(context, self.getScope(21), "BLOCK,reg;range,0,0,-1", 22), "\\=block_6\\%RUBY\\%display:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMAddress\\,rb:200:true:qreg")));
      // the file given is closed when written, as TM::Memory#display does
      if(!self.getCallSite(152).call(context, scope, currentScope.getValueOneDepthZeroOrNil(context.nil), context.nil).isTrue()) {
        // Close runs only on the normal path; an exception raised in the loop above skips it.
        self.getCallSite(153).call(context, scope, currentScope.getValueOneDepthZeroOrNil(context.nil));
      }
    } else {
      result = context.nil;
    }
    return result;
  }

  /**
   * Block for display, run once per register: it formats one "REG  %-6s 0x%-8s %-3s %s\n" line
   * from the range text and three values taken from the register. It prints the line and writes it
   * to the captured file when one is open.
   */
  public static IRubyObject block_6$RUBY$display(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    Helpers.processBlockArgument(context.runtime, block);
    IRubyObject reg = Helpers.elementOrNil(arguments, 0, context.nil);
    // By default the range text is a single value from the register; it is replaced by "high:low"
    // text only when the comparison below is truthy.
    IRubyObject range = self.getCallSite(136).call(context, scope, reg);
    // ranges spanning more than one bit are shown as "high:low"
    if(self.getCallSite(137).call(context, scope, self.getCallSite(138).call(context, scope, reg), self.getCallSite(139).call(context, scope, reg)).isTrue()) {
      // Joins two values read from the register with ":" (literal slot 10). For ends 7 and 4 this
      // gives "7:4", which the format pads to six characters.
      range = Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 30, self.getEncoding0()), self.getCallSite(140).call(context, scope, reg)), self.getByteList(10), 32), self.getCallSite(141).call(context, scope, reg));
    }
    // The line is stored in the enclosing method's slot 4 (depth 1), so after display returns, str
    // holds the last register's line.
    currentScope.setValue(4, self.getCallSite(142).call(context, scope, scope, Helpers.constructObjectArray(self.getString(context, 11, 32), range, self.getCallSite(143).call(context, scope, self.getCallSite(144).call(context, scope, reg)), self.getCallSite(145).call(context, scope, reg), self.getCallSite(146).call(context, scope, reg))), 1);
    self.getCallSite(147).call(context, scope, scope, currentScope.getValueOrNil(4, 1, context.nil));
    IRubyObject result;
    // The captured filename slot decides whether a file is open. The write uses the captured file,
    // so it goes to the same handle that display closes later.
    if(self.getCallSite(148).call(context, scope, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), context.nil).isTrue()) {
      result = context.nil;
    } else {
      result = self.getCallSite(149).call(context, scope, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), currentScope.getValueOrNil(4, 1, context.nil));
    }
    return result;
  }

  /**
   * Array form of the class body; it accepts no arguments.
   */
  public static IRubyObject class_1$RUBY$Address(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), arguments, 0, 0);
    return class_1$RUBY$Address(self, context, scope, block);
  }

  /**
   * Array form of the module body; it accepts no arguments.
   */
  public static IRubyObject module__0$RUBY$TM(TMAddress self, ThreadContext context, IRubyObject scope, IRubyObject[] arguments, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), arguments, 0, 0);
    return module__0$RUBY$TM(self, context, scope, block);
  }

  /**
   * Runs the whole script under a fresh root scope. postLoad runs on both the success and the
   * failure path, so the scope pushed by preLoad is always popped before the result is returned or
   * the error rethrown.
   */
  public IRubyObject load(ThreadContext context, IRubyObject scope, boolean wrap) {
    try {
      setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
      IRubyObject result = __file__(this, context, scope, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
      Helpers.postLoad(context);
      return result;
    } catch (Throwable t) {
      Helpers.postLoad(context);
      throw t;
    }
  }

  /**
   * Standalone start: it builds a Ruby runtime whose argv is the command line, names this class's
   * own resource as the script file, and loads the script on the runtime's current thread with the
   * top-level self.
   */
  public static void main(String[] args) {
    TMAddress instance = new TMAddress();
    // getResource returns null when the class file is not visible to the class loader, and
    // toString would then throw a NullPointerException before any runtime is created.
    String filename = TMAddress.class.getClassLoader().getResource("lib/ascript/control/tran_map_extensions/TMAddress.class").toString();
    instance.setFilename(filename);
    RubyInstanceConfig config = new RubyInstanceConfig();
    config.setArgv(args);
    config.setScriptFileName(filename);
    Ruby ruby = Ruby.newInstance(config);
    instance.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
  }
}
