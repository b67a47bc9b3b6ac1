/*
 * Defines the Ruby module Ascript::Control::ChipAccess inside a JRuby runtime and binds its
 * methods as Ruby instance methods, so they run against whatever object includes the module.
 * Loading goes from main to load to __file__, then through one nested body per namespace level,
 * ending in the ChipAccess body that registers each method through Helpers.def. At run time most
 * methods get a receiver from a call on self, often make a preparatory call on it, build a chip,
 * ring and address value, and forward the query, so their results come from that receiver. Call
 * sites, constants, regexps and literal strings are read from tables that the constructor fills.
 */
package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyArray;
import org.jruby.RubyFixnum;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRange;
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

/**
 * A single instance holds the runtime cache, and every bound method receives it as its script
 * argument, so cached call sites, regexps and strings are shared across all calls.
 */
public class chip_access
  extends AbstractScript
{
  /**
   * Top-level body: opens or creates Ascript under the root scope and runs that module's body with
   * the module as self.
   */
  @JRubyMethod(name="__file__", frame=true, required=0, optional=0, rest=false)
  public static IRubyObject __file__(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    // defineOrGetModuleUnder reuses an existing Ascript module, so loading the script again
    // reopens the module instead of replacing it.
    RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
    // The finally block in module__0$RUBY$Ascript pops the scope pushed here, so the push and that
    // pop must stay paired across the two methods.
    context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
    return module__0$RUBY$Ascript(script, context, module, Block.NULL_BLOCK);
  }
  
  /**
   * Instance entry that forwards to the static body with this as the script, so both paths share
   * one cache.
   */
  public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    return __file__(this, context, self, args, block);
  }
  
  /**
   * Body of Ascript: opens Control under it and runs Control's body, always returning nil.
   */
  public static IRubyObject module__0$RUBY$Ascript(chip_access script, ThreadContext context, IRubyObject self, Block block)
  {
    try
    {
      // Resolves Control against the Ascript scope that __file__ pushed just before this body ran.
      RubyModule module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
      context.preCompiledClassDummyScope(module, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
      module__1$RUBY$Control(script, context, module, Block.NULL_BLOCK);
      return context.nil;
    }
    finally
    {
      // Pops the scope that __file__ pushed, even when a nested body raises, so the context's
      // class stack stays balanced.
      context.postCompiledClass();
    }
  }
  
  public static IRubyObject module__1$RUBY$Control(chip_access script, ThreadContext context, IRubyObject self, Block block)
  {
    try
    {
      // Unlike the two outer levels, this uses preCompiledClass rather than the dummy-scope
      // variant; the matching pop is in module__2's finally block.
      RubyModule module = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetModuleUnder("ChipAccess");
      context.preCompiledClass(module, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
      module__2$RUBY$ChipAccess(script, context, module, Block.NULL_BLOCK);
      return context.nil;
    }
    finally
    {
      context.postCompiledClass();
    }
  }
  
  /**
   * Body of ChipAccess: defines every public method and one alias on the module, then returns nil.
   */
  public static IRubyObject module__2$RUBY$ChipAccess(chip_access script, ThreadContext context, IRubyObject self, Block block)
  {
    DynamicScope currentScope = context.getCurrentScope();
    currentScope.getValues();
    context.getCurrentScope();
    try
    {
      // Java method names are resolved by name when the Ruby methods are bound
      Helpers.def(context, self, script, "aapl", "method__3$RUBY$aapl", script.getScope4(context, script.getScope3(), "LOCAL,index;server,0,1,-1"), -1, "lib/ascript/control/chip_access.rb", 26, CallConfiguration.FrameFullScopeNone, "oindex");
      // In each definition the integer after the scope is the Ruby arity (-1 checked inside the
      // method, -2 one required plus rest, 0 to 3 fixed), followed by the source file and line for
      // backtraces, the frame and scope mode, and a parameter list whose q, o and r prefixes mark
      // required, optional and rest.
      Helpers.def(context, self, script, "send_command", "method__4$RUBY$send_command", script.getScope5(context, script.getScope3(), "LOCAL,cmd;args,1,0,1"), -2, "lib/ascript/control/chip_access.rb", 38, CallConfiguration.FrameFullScopeNone, "qcmd;rargs");
      // The alias is made after send_command exists, and because Ruby aliases copy the method,
      // redefining send_command later leaves aacs_send_command on this body.
      Helpers.defineAlias(context, self, "aacs_send_command", "send_command");
      // Full scope is requested for the two methods that create blocks, this one and
      // get_chip_sbus_rings, whose block reads the method's locals through the captured scope.
      Helpers.def(context, self, script, "close_socket", "method__5$RUBY$close_socket", script.getScope6(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/chip_access.rb", 50, CallConfiguration.FrameFullScopeFull, "NONE");
      Helpers.def(context, self, script, "sbus", "method__6$RUBY$sbus", script.getScope8(context, script.getScope3(), "LOCAL,args,0,0,0"), -1, "lib/ascript/control/chip_access.rb", 55, CallConfiguration.FrameNoneScopeNone, "rargs");
      Helpers.def(context, self, script, "sbus_wr", "method__7$RUBY$sbus_wr", script.getScope9(context, script.getScope(3), "LOCAL,args,0,0,0"), -1, "lib/ascript/control/chip_access.rb", 60, CallConfiguration.FrameNoneScopeNone, "rargs");
      Helpers.def(context, self, script, "sbus_rd", "method__8$RUBY$sbus_rd", script.getScope(context, script.getScope(3), "LOCAL,args,0,0,0", 10), -1, "lib/ascript/control/chip_access.rb", 65, CallConfiguration.FrameNoneScopeNone, "rargs");
      Helpers.def(context, self, script, "sbus_rmw", "method__9$RUBY$sbus_rmw", script.getScope(context, script.getScope(3), "LOCAL,args,0,0,0", 11), -1, "lib/ascript/control/chip_access.rb", 70, CallConfiguration.FrameNoneScopeNone, "rargs");
      Helpers.def(context, self, script, "jtag", "method__10$RUBY$jtag", script.getScope(context, script.getScope(3), "LOCAL,args,0,0,0", 12), -1, "lib/ascript/control/chip_access.rb", 75, CallConfiguration.FrameNoneScopeNone, "rargs");
      Helpers.def(context, self, script, "jtag_rd", "method__11$RUBY$jtag_rd", script.getScope(context, script.getScope(3), "LOCAL,args,0,0,0", 13), -1, "lib/ascript/control/chip_access.rb", 80, CallConfiguration.FrameNoneScopeNone, "rargs");
      Helpers.def(context, self, script, "get_chip_count", "method__12$RUBY$get_chip_count", script.getScope(context, script.getScope(3), "LOCAL,count,0,0,-1", 14), 0, "lib/ascript/control/chip_access.rb", 89, CallConfiguration.FrameFullScopeNone, "NONE");
      Helpers.def(context, self, script, "get_chip_id", "method__13$RUBY$get_chip_id", script.getScope(context, script.getScope(3), "LOCAL,chip;address,0,1,-1", 15), -1, "lib/ascript/control/chip_access.rb", 104, CallConfiguration.FrameNoneScopeNone, "ochip");
      Helpers.def(context, self, script, "get_chip_name", "method__14$RUBY$get_chip_name", script.getScope(context, script.getScope(3), "LOCAL,chip;address;name;idcode,0,1,-1", 16), -1, "lib/ascript/control/chip_access.rb", 113, CallConfiguration.FrameFullScopeNone, "ochip");
      Helpers.def(context, self, script, "get_chip_sbus_rings", "method__15$RUBY$get_chip_sbus_rings", script.getScope(context, script.getScope(3), "LOCAL,chip;rings,0,1,-1", 17), -1, "lib/ascript/control/chip_access.rb", 127, CallConfiguration.FrameFullScopeFull, "ochip");
      Helpers.def(context, self, script, "get_chip_process", "method__16$RUBY$get_chip_process", script.getScope(context, script.getScope(3), "LOCAL,chip;address,0,1,-1", 19), -1, "lib/ascript/control/chip_access.rb", 140, CallConfiguration.FrameNoneScopeNone, "ochip");
      Helpers.def(context, self, script, "get_act_process", "method__17$RUBY$get_act_process", script.getScope(context, script.getScope(3), "LOCAL,chip;process,0,1,-1", 20), -1, "lib/ascript/control/chip_access.rb", 147, CallConfiguration.FrameNoneScopeNone, "ochip");
      Helpers.def(context, self, script, "get_chip_rev", "method__18$RUBY$get_chip_rev", script.getScope(context, script.getScope(3), "LOCAL,chip;address,0,1,-1", 21), -1, "lib/ascript/control/chip_access.rb", 165, CallConfiguration.FrameNoneScopeNone, "ochip");
      Helpers.def(context, self, script, "get_max_sbus_address", "method__19$RUBY$get_max_sbus_address", script.getScope(context, script.getScope(3), "LOCAL,chip;ring;address,0,2,-1", 22), -1, "lib/ascript/control/chip_access.rb", 172, CallConfiguration.FrameNoneScopeNone, "ochip;oring");
      Helpers.def(context, self, script, "get_sbus_device_name", "method__20$RUBY$get_sbus_device_name", script.getScope(context, script.getScope(3), "LOCAL,address,1,0,-1", 23), 1, "lib/ascript/control/chip_access.rb", 179, CallConfiguration.FrameNoneScopeNone, "qaddress");
      Helpers.def(context, self, script, "get_sbus_device_rev", "method__21$RUBY$get_sbus_device_rev", script.getScope(context, script.getScope(3), "LOCAL,address,1,0,-1", 24), 1, "lib/ascript/control/chip_access.rb", 184, CallConfiguration.FrameNoneScopeNone, "qaddress");
      Helpers.def(context, self, script, "get_sbus_device_rev_name", "method__22$RUBY$get_sbus_device_rev_name", script.getScope(context, script.getScope(3), "LOCAL,address,1,0,-1", 25), 1, "lib/ascript/control/chip_access.rb", 189, CallConfiguration.FrameNoneScopeNone, "qaddress");
      Helpers.def(context, self, script, "build_sbus_address", "method__23$RUBY$build_sbus_address", script.getScope(context, script.getScope(3), "LOCAL,chip;ring;address,3,0,-1", 26), 3, "lib/ascript/control/chip_access.rb", 194, CallConfiguration.FrameNoneScopeNone, "qchip;qring;qaddress");
      Helpers.def(context, self, script, "add_lane", "method__24$RUBY$add_lane", script.getScope(context, script.getScope(3), "LOCAL,address;lane,2,0,-1", 27), 2, "lib/ascript/control/chip_access.rb", 198, CallConfiguration.FrameNoneScopeNone, "qaddress;qlane");
      return context.nil;
    }
    finally
    {
      context.postCompiledClass();
    }
  }
  
  @JRubyMethod(name="aapl", frame=true, required=0, optional=1, rest=false)
  public static IRubyObject method__3$RUBY$aapl(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    IRubyObject nil = context.nil;
    // Raises ArgumentError for two or more arguments; zero or one are accepted.
    Arity.raiseArgumentError(context.runtime, args, 0, 1);
    IRubyObject indexArg = Helpers.optElementOrNull(args, 0, 0);
    IRubyObject index;
    if (indexArg != null) {
      index = indexArg;
    } else {
      // An omitted index defaults to 0, so aapl and aapl(0) select the same server.
      index = RubyFixnum.zero(context.runtime);
    }
    IRubyObject result;
    // Only definedness is tested, so an @aapl_manager that is set to nil or false is still
    // returned as is.
    if (Helpers.nullToNil(script.getVariableDefined0(context, "@aapl_manager", self), context).isTrue()) {
      result = script.getVariable1(context, "@aapl_manager", self);
    } else {
      // Three chained calls: one on self, one on its result, then one that takes index as its
      // argument; aapl(2) passes 2 at that last step.
      IRubyObject server = script.getCallSite0().call(context, self, script.getCallSite1().call(context, self, script.getCallSite2().call(context, self, self)), index);
      // fall back to the first server
      if (script.getCallSite3().call(context, self, server).isTrue()) {
        server = script.getCallSite4().call(context, self, script.getCallSite5().call(context, self, script.getCallSite6().call(context, self, self)), RubyFixnum.zero(context.runtime));
      }
      // The chosen server is not stored anywhere, so without @aapl_manager every call repeats the
      // whole lookup.
      result = script.getCallSite7().call(context, self, server);
    }
    return result;
  }
  
  /**
   * Logs the command, then forwards cmd and any extra arguments to a receiver obtained from self;
   * the receiver and the log text depend on whether cmd matches the pattern in byte list 0.
   */
  @JRubyMethod(name="send_command", frame=true, required=1, optional=0, rest=true)
  public static IRubyObject method__4$RUBY$send_command(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    IRubyObject nil = context.nil;
    // At least one argument is required; there is no upper limit.
    Arity.raiseArgumentError(context.runtime, args, 1, -1);
    IRubyObject cmd = Helpers.elementOrNil(args, 0, context.nil);
    // rest holds every argument after cmd and is empty when only cmd is given.
    RubyArray rest = Helpers.createSubarray(args, context.runtime, 1, 0);
    IRubyObject result;
    // Byte list 0 is ^gpib, so a cmd of "gpib read" takes this branch and "status" takes the else
    // branch.
    if (Helpers.match3_19(script.getRegexp0(context, script.getByteList0(), 513), cmd, context).isTrue())
    {
      // The message is byte list 1, then cmd's string form, then the closing quote from byte list
      // 2; for cmd "gpib x" it reads _send_command 'gpib x'.
      script.getCallSite8().call(context, self, script.getConstant0(context, script.getScope5(), "Log"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding1()), script.getByteList1(), 32), cmd), script.getByteList2(), 32));
      // Here the receiver comes from a call on self with argument 1, while the other branch calls
      // without arguments; cmd goes first and rest is splatted after it.
      result = script.getCallSite9().callVarargs(context, self, script.getCallSite(10).call(context, self, self, RubyFixnum.one(context.runtime)), Helpers.argsCatToArguments19(Helpers.constructObjectArray(cmd), rest));
    }
    else
    {
      // Same logging as the first branch, but starting with byte list 3 (send_command ') instead.
      script.getCallSite(11).call(context, self, script.getConstant1(context, script.getScope5(), "Log"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding1()), script.getByteList3(), 32), cmd), script.getByteList2(), 32));
      result = script.getCallSite(12).callVarargs(context, self, script.getCallSite(13).call(context, self, self), Helpers.argsCatToArguments19(Helpers.constructObjectArray(cmd), rest));
    }
    return result;
  }
  
  @JRubyMethod(name="close_socket", frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__5$RUBY$close_socket(chip_access script, ThreadContext context, IRubyObject self, Block block)
  {
    // Iterates over a collection reached through two chained calls from self, running block_0 on
    // each element; the iteration's return value becomes the method's result.
    return script.getCallSite(14).callIter(context, self, script.getCallSite(15).call(context, self, script.getCallSite(16).call(context, self, self)), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope7(context, script.getScope6(), "BLOCK,s,0,0,-1"), "\\=block_0\\%RUBY\\%close_socket:1:false:2:\\=lib\\|ascript\\|control\\|chip_access\\,rb:51:true:qs")));
  }
  
  /**
   * Block body for close_socket: takes the yielded element as the socket, or nil when nothing is
   * yielded, and returns the result of two chained calls on it.
   */
  public static IRubyObject block_0$RUBY$close_socket(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    context.getCurrentScope();
    IRubyObject nil = context.nil;
    Helpers.processBlockArgument(context.runtime, block);
    IRubyObject socket = Helpers.elementOrNil(args, 0, context.nil);
    return script.getCallSite(17).call(context, self, script.getCallSite(18).call(context, self, socket));
  }
  
  /**
   * Generic array entry: rejects any arguments with ArgumentError before running the fixed-arity
   * body.
   */
  public static IRubyObject method__5$RUBY$close_socket(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    Helpers.checkArgumentCount(context, args, 0);
    return method__5$RUBY$close_socket(script, context, self, block);
  }
  
  /**
   * Forwards all arguments, splatted and unchanged, to a call on a receiver obtained by a call on
   * self; no arity check happens here.
   */
  @JRubyMethod(name="sbus", frame=true, required=0, optional=0, rest=true)
  public static IRubyObject method__6$RUBY$sbus(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    IRubyObject nil = context.nil;
    // Copying from index 0 keeps every argument, so a call with no arguments forwards an empty
    // list.
    RubyArray rest = Helpers.createSubarray(args, context.runtime, 0, 0);
    return script.getCallSite(19).callVarargs(context, self, script.getCallSite(20).call(context, self, self), Helpers.splatToArguments19(rest));
  }
  
  /**
   * Same forwarding shape as sbus, using its own pair of call sites.
   */
  @JRubyMethod(name="sbus_wr", frame=true, required=0, optional=0, rest=true)
  public static IRubyObject method__7$RUBY$sbus_wr(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    IRubyObject nil = context.nil;
    RubyArray rest = Helpers.createSubarray(args, context.runtime, 0, 0);
    return script.getCallSite(21).callVarargs(context, self, script.getCallSite(22).call(context, self, self), Helpers.splatToArguments19(rest));
  }
  
  /**
   * Same forwarding shape as sbus; any check of the argument count is left to the receiver.
   */
  @JRubyMethod(name="sbus_rd", frame=true, required=0, optional=0, rest=true)
  public static IRubyObject method__8$RUBY$sbus_rd(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    IRubyObject nil = context.nil;
    RubyArray rest = Helpers.createSubarray(args, context.runtime, 0, 0);
    return script.getCallSite(23).callVarargs(context, self, script.getCallSite(24).call(context, self, self), Helpers.splatToArguments19(rest));
  }
  
  /**
   * Same forwarding shape as sbus, using call sites 25 and 26.
   */
  @JRubyMethod(name="sbus_rmw", frame=true, required=0, optional=0, rest=true)
  public static IRubyObject method__9$RUBY$sbus_rmw(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    IRubyObject nil = context.nil;
    RubyArray rest = Helpers.createSubarray(args, context.runtime, 0, 0);
    return script.getCallSite(25).callVarargs(context, self, script.getCallSite(26).call(context, self, self), Helpers.splatToArguments19(rest));
  }
  
  /**
   * Same forwarding shape as sbus, using call sites 27 and 28.
   */
  @JRubyMethod(name="jtag", frame=true, required=0, optional=0, rest=true)
  public static IRubyObject method__10$RUBY$jtag(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    IRubyObject nil = context.nil;
    RubyArray rest = Helpers.createSubarray(args, context.runtime, 0, 0);
    return script.getCallSite(27).callVarargs(context, self, script.getCallSite(28).call(context, self, self), Helpers.splatToArguments19(rest));
  }
  
  /**
   * Same forwarding shape as sbus, using call sites 29 and 30.
   */
  @JRubyMethod(name="jtag_rd", frame=true, required=0, optional=0, rest=true)
  public static IRubyObject method__11$RUBY$jtag_rd(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    IRubyObject nil = context.nil;
    RubyArray rest = Helpers.createSubarray(args, context.runtime, 0, 0);
    return script.getCallSite(29).callVarargs(context, self, script.getCallSite(30).call(context, self, self), Helpers.splatToArguments19(rest));
  }
  
  /**
   * Returns 1 when the text read from self matches verilog; otherwise it returns the count the
   * receiver reports, with a missing count replaced by 0.
   */
  @JRubyMethod(name="get_chip_count", frame=true, required=0, optional=0, rest=false)
  public static IRubyObject method__12$RUBY$get_chip_count(chip_access script, ThreadContext context, IRubyObject self, Block block)
  {
    IRubyObject nil = context.nil;
    RubyFixnum.zero(context.runtime);
    IRubyObject result;
    // a verilog simulation always has exactly one chip
    if (Helpers.match3_19(script.getRegexp1(context, script.getByteList4(), 513), script.getCallSite(31).call(context, self, script.getCallSite(32).call(context, self, self)), context).isTrue()) {
      result = RubyFixnum.one(context.runtime);
    }
    else {
      // This result is discarded; the call is made on the receiver before the count is read, and
      // each chip query below makes the same kind of preparatory call first.
      script.getCallSite(33).call(context, self, script.getCallSite(34).call(context, self, self));
      IRubyObject count = script.getCallSite(35).call(context, self, script.getCallSite(36).call(context, self, self));
      // A nil or false count becomes 0, so neither of those values reaches the caller.
      if (!count.isTrue()) {
        count = RubyFixnum.zero(context.runtime);
      }
      result = count;
    }
    return result;
  }
  
  /**
   * Generic array entry: rejects any arguments before calling the body.
   */
  public static IRubyObject method__12$RUBY$get_chip_count(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    Helpers.checkArgumentCount(context, args, 0);
    return method__12$RUBY$get_chip_count(script, context, self, block);
  }
  
  /**
   * Builds the address of ring 0, address 0 on the given chip, which defaults to 0, then asks the
   * receiver for the value at that address.
   */
  @JRubyMethod(name="get_chip_id", frame=true, required=0, optional=1, rest=false)
  public static IRubyObject method__13$RUBY$get_chip_id(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    IRubyObject nil = context.nil;
    Arity.raiseArgumentError(context.runtime, args, 0, 1);
    IRubyObject chipArg = Helpers.optElementOrNull(args, 0, 0);
    IRubyObject chip;
    if (chipArg != null) {
      chip = chipArg;
    } else {
      chip = RubyFixnum.zero(context.runtime);
    }
    // The result is unused; the call runs on the receiver before the address lookup.
    script.getCallSite(37).call(context, self, script.getCallSite(38).call(context, self, self));
    // Three-argument call on self: the chip, then 0 and 0, so get_chip_id(1) builds from (1, 0,
    // 0).
    IRubyObject address = script.getCallSite(39).call(context, self, self, chip, RubyFixnum.zero(context.runtime), RubyFixnum.zero(context.runtime));
    return script.getCallSite(40).call(context, self, script.getCallSite(41).call(context, self, self), address);
  }
  
  /**
   * Gets the chip's name at ring 0, address 0; when the name reports an unknown chip, it falls
   * back to an IDCODE-based name or to the raw IDCODE.
   */
  @JRubyMethod(name="get_chip_name", frame=true, required=0, optional=1, rest=false)
  public static IRubyObject method__14$RUBY$get_chip_name(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    IRubyObject nil = context.nil;
    Arity.raiseArgumentError(context.runtime, args, 0, 1);
    IRubyObject chipArg = Helpers.optElementOrNull(args, 0, 0);
    IRubyObject chip;
    if (chipArg != null) {
      chip = chipArg;
    } else {
      chip = RubyFixnum.zero(context.runtime);
    }
    script.getCallSite(42).call(context, self, script.getCallSite(43).call(context, self, self));
    IRubyObject address = script.getCallSite(44).call(context, self, self, chip, RubyFixnum.zero(context.runtime), RubyFixnum.zero(context.runtime));
    IRubyObject name = script.getCallSite(45).call(context, self, script.getCallSite(46).call(context, self, self), address);
    
    // unknown chips are looked up again by their IDCODE
    IRubyObject unknown = Helpers.match3_19(script.getRegexp2(context, script.getByteList5(), 512), name, context);
    if (!unknown.isTrue()) {
      // A name that does not match the pattern gets a second test from a call on the name, so
      // either condition leads to the IDCODE path.
      unknown = script.getCallSite(47).call(context, self, name);
    }
    if (unknown.isTrue())
    {
      // The IDCODE comes from the receiver at the same address and passes through two further
      // calls, the outer one taking 32 as its argument.
      IRubyObject idcode = script.getCallSite(48).call(context, self, script.getCallSite(49).call(context, self, script.getCallSite(50).call(context, self, script.getCallSite(51).call(context, self, self), address)), script.getFixnum0(context, 32));
      // Resolves the Chip constant in this method's lexical scope and calls it with the IDCODE to
      // get a name.
      name = script.getCallSite(52).call(context, self, script.getConstant2(context, script.getScope(16), "Chip"), idcode);
      // When the test on the looked-up name is true, the IDCODE itself is returned as the name.
      if (script.getCallSite(53).call(context, self, name).isTrue()) {
        name = idcode;
      }
    }
    return name;
  }
  
  /**
   * Gathers a per-ring value for rings 0 to 15 of one chip into a fresh array; the chip and the
   * array live in scope slots so that block_1 can reach them.
   */
  @JRubyMethod(name="get_chip_sbus_rings", frame=true, required=0, optional=1, rest=false)
  public static IRubyObject method__15$RUBY$get_chip_sbus_rings(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    DynamicScope locals = context.getCurrentScope();
    Arity.raiseArgumentError(context.runtime, args, 0, 1);
    IRubyObject chipArg = Helpers.optElementOrNull(args, 0, 0);
    if (chipArg != null) {
      // The chip is stored in scope slot 0 instead of a Java local because block_1 reads it
      // through the captured scope.
      locals.setValueZeroDepthZero(chipArg);
    } else {
      locals.setValueZeroDepthZero(RubyFixnum.zero(context.runtime));
    }
    script.getCallSite(54).call(context, self, script.getCallSite(55).call(context, self, self));
    // Slot 1 gets a new array on every call, so results never carry over from an earlier call.
    locals.setValueOneDepthZero(context.runtime.newArray());
    // The exclusive range 0...16 yields rings 0 through 15 to block_1 through the iteration call.
    script.getCallSite(56).callIter(context, self, RubyRange.newExclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), script.getFixnum1(context, 16)), Helpers.createBlock19(context, self, script.getBlockBody191(context, script.getScope(context, script.getScope(17), "BLOCK,ring;address;max,0,0,-1", 18), "\\=block_1\\%RUBY\\%get_chip_sbus_rings:1:false:2:\\=lib\\|ascript\\|control\\|chip_access\\,rb:131:true:qring")));
    // Returns the array in slot 1, not the iteration's return value.
    return locals.getValueOneDepthZeroOrNil(context.nil);
  }
  
  /**
   * Block body for get_chip_sbus_rings: handles one ring, reading the chip and the result array
   * from the enclosing method's scope.
   */
  public static IRubyObject block_1$RUBY$get_chip_sbus_rings(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    DynamicScope currentScope = context.getCurrentScope();
    IRubyObject nil = context.nil;
    Helpers.processBlockArgument(context.runtime, block);
    IRubyObject ring = Helpers.elementOrNil(args, 0, context.nil);
    // Builds the address from the captured chip, the yielded ring and address 0, for example (0,
    // 3, 0) for ring 3 of chip 0.
    IRubyObject address = script.getCallSite(57).call(context, self, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), ring, RubyFixnum.zero(context.runtime));
    IRubyObject max = script.getCallSite(58).call(context, self, script.getCallSite(59).call(context, self, self), address);
    // Calls the captured array with max, so the array is shared with the method that returns it.
    return script.getCallSite(60).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), max);
  }
  
  /**
   * Same shape as get_chip_id: a preparatory call, the address for ring 0, address 0 of the chip,
   * then a receiver lookup at that address.
   */
  @JRubyMethod(name="get_chip_process", frame=true, required=0, optional=1, rest=false)
  public static IRubyObject method__16$RUBY$get_chip_process(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    IRubyObject nil = context.nil;
    Arity.raiseArgumentError(context.runtime, args, 0, 1);
    IRubyObject chipArg = Helpers.optElementOrNull(args, 0, 0);
    IRubyObject chip;
    if (chipArg != null) {
      chip = chipArg;
    } else {
      chip = RubyFixnum.zero(context.runtime);
    }
    script.getCallSite(61).call(context, self, script.getCallSite(62).call(context, self, self));
    IRubyObject address = script.getCallSite(63).call(context, self, self, chip, RubyFixnum.zero(context.runtime), RubyFixnum.zero(context.runtime));
    return script.getCallSite(64).call(context, self, script.getCallSite(65).call(context, self, self), address);
  }
  
  /**
   * Turns a chip's process label into a short number string; a label that matches none of the
   * cases is logged and returned unchanged.
   */
  @JRubyMethod(name="get_act_process", frame=true, required=0, optional=1, rest=false)
  public static IRubyObject method__17$RUBY$get_act_process(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    IRubyObject nil = context.nil;
    Arity.raiseArgumentError(context.runtime, args, 0, 1);
    IRubyObject chipArg = Helpers.optElementOrNull(args, 0, 0);
    IRubyObject chip;
    if (chipArg != null) {
      chip = chipArg;
    } else {
      chip = RubyFixnum.zero(context.runtime);
    }
    // One-argument call on self with the chip, defaulting to chip 0.
    IRubyObject process = script.getCallSite(66).call(context, self, self, chip);
    
    // Lets pending thread events such as Thread#raise take effect before the case comparisons run.
    context.pollThreadEvents();
    IRubyObject result;
    // Each branch compares with === against a label and returns the string paired with it: labels
    // 6, 8, 10 and 12 end in _40, _28, _20 and _16 and give 40, 28, 20 and 16 from byte lists 7,
    // 9, 11 and 13.
    if (Helpers.invokeEqqForCaseWhen(script.getCallSite(67), context, self, process, script.getString6(context, 32))) {
      result = script.getString7(context, 32);
    } else if (Helpers.invokeEqqForCaseWhen(script.getCallSite(68), context, self, process, script.getString8(context, 32))) {
      result = script.getString9(context, 32);
    } else if (Helpers.invokeEqqForCaseWhen(script.getCallSite(69), context, self, process, script.getString(context, 10, 32))) {
      result = script.getString(context, 11, 32);
    } else if (Helpers.invokeEqqForCaseWhen(script.getCallSite(70), context, self, process, script.getString(context, 12, 32))) {
      result = script.getString(context, 13, 32);
    } else {
      // Warns on Log with byte list 14, then the process, then a closing quote, and returns the
      // process as is.
      script.getCallSite(71).call(context, self, script.getConstant3(context, script.getScope(20), "Log"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding1()), script.getByteList(14), 32), process), script.getByteList2(), 32));
      result = process;
    }
    return result;
  }
  
  /**
   * Same shape as get_chip_id, using call sites 72 to 76, with ring 0 and address 0 fixed.
   */
  @JRubyMethod(name="get_chip_rev", frame=true, required=0, optional=1, rest=false)
  public static IRubyObject method__18$RUBY$get_chip_rev(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    IRubyObject nil = context.nil;
    Arity.raiseArgumentError(context.runtime, args, 0, 1);
    IRubyObject chipArg = Helpers.optElementOrNull(args, 0, 0);
    IRubyObject chip;
    if (chipArg != null) {
      chip = chipArg;
    } else {
      chip = RubyFixnum.zero(context.runtime);
    }
    script.getCallSite(72).call(context, self, script.getCallSite(73).call(context, self, self));
    IRubyObject address = script.getCallSite(74).call(context, self, self, chip, RubyFixnum.zero(context.runtime), RubyFixnum.zero(context.runtime));
    return script.getCallSite(75).call(context, self, script.getCallSite(76).call(context, self, self), address);
  }
  
  /**
   * Like get_chip_id, but the ring can be given as well; the address part is always 0.
   */
  @JRubyMethod(name="get_max_sbus_address", frame=true, required=0, optional=2, rest=false)
  public static IRubyObject method__19$RUBY$get_max_sbus_address(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    IRubyObject nil = context.nil;
    Arity.raiseArgumentError(context.runtime, args, 0, 2);
    IRubyObject chipArg = Helpers.optElementOrNull(args, 0, 0);
    IRubyObject chip;
    IRubyObject ring;
    if (chipArg != null)
    {
      chip = chipArg;
      // The ring is read only when a chip was passed, so get_max_sbus_address(3) uses ring 0 and
      // get_max_sbus_address(3, 2) uses ring 2.
      IRubyObject ringArg = Helpers.optElementOrNull(args, 1, 0);
      if (ringArg != null) {
        ring = ringArg;
      } else {
        ring = RubyFixnum.zero(context.runtime);
      }
    }
    else {
      chip = RubyFixnum.zero(context.runtime);
      ring = RubyFixnum.zero(context.runtime);
    }
    script.getCallSite(77).call(context, self, script.getCallSite(78).call(context, self, self));
    IRubyObject address = script.getCallSite(79).call(context, self, self, chip, ring, RubyFixnum.zero(context.runtime));
    return script.getCallSite(80).call(context, self, script.getCallSite(81).call(context, self, self), address);
  }
  
  /**
   * Takes an address that is already built, makes the preparatory call on the receiver, and
   * returns the receiver's lookup for that address.
   */
  @JRubyMethod(name="get_sbus_device_name", frame=true, required=1, optional=0, rest=false)
  public static IRubyObject method__20$RUBY$get_sbus_device_name(chip_access script, ThreadContext context, IRubyObject self, IRubyObject address, Block block)
  {
    script.getCallSite(82).call(context, self, script.getCallSite(83).call(context, self, self));
    return script.getCallSite(84).call(context, self, script.getCallSite(85).call(context, self, self), address);
  }
  
  /**
   * Generic array entry: requires exactly one argument and passes args[0] as the address.
   */
  public static IRubyObject method__20$RUBY$get_sbus_device_name(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    Helpers.checkArgumentCount(context, args, 1);
    return method__20$RUBY$get_sbus_device_name(script, context, self, args[0], block);
  }
  
  /**
   * Same shape as get_sbus_device_name, using call sites 86 to 89.
   */
  @JRubyMethod(name="get_sbus_device_rev", frame=true, required=1, optional=0, rest=false)
  public static IRubyObject method__21$RUBY$get_sbus_device_rev(chip_access script, ThreadContext context, IRubyObject self, IRubyObject address, Block block)
  {
    script.getCallSite(86).call(context, self, script.getCallSite(87).call(context, self, self));
    return script.getCallSite(88).call(context, self, script.getCallSite(89).call(context, self, self), address);
  }
  
  public static IRubyObject method__21$RUBY$get_sbus_device_rev(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    Helpers.checkArgumentCount(context, args, 1);
    return method__21$RUBY$get_sbus_device_rev(script, context, self, args[0], block);
  }
  
  /**
   * Same shape as get_sbus_device_name, using call sites 90 to 93.
   */
  @JRubyMethod(name="get_sbus_device_rev_name", frame=true, required=1, optional=0, rest=false)
  public static IRubyObject method__22$RUBY$get_sbus_device_rev_name(chip_access script, ThreadContext context, IRubyObject self, IRubyObject address, Block block)
  {
    script.getCallSite(90).call(context, self, script.getCallSite(91).call(context, self, self));
    return script.getCallSite(92).call(context, self, script.getCallSite(93).call(context, self, self), address);
  }
  
  public static IRubyObject method__22$RUBY$get_sbus_device_rev_name(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    Helpers.checkArgumentCount(context, args, 1);
    return method__22$RUBY$get_sbus_device_rev_name(script, context, self, args[0], block);
  }
  
  /**
   * Forwards chip, ring and address, in that order, to the receiver; all three are required and
   * none has a default.
   */
  @JRubyMethod(name="build_sbus_address", frame=true, required=3, optional=0, rest=false)
  public static IRubyObject method__23$RUBY$build_sbus_address(chip_access script, ThreadContext context, IRubyObject self, IRubyObject chip, IRubyObject ring, IRubyObject address, Block block)
  {
    return script.getCallSite(94).call(context, self, script.getCallSite(95).call(context, self, self), chip, ring, address);
  }
  
  /**
   * Generic array entry: requires exactly three arguments and spreads them in order.
   */
  public static IRubyObject method__23$RUBY$build_sbus_address(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    Helpers.checkArgumentCount(context, args, 3);
    return method__23$RUBY$build_sbus_address(script, context, self, args[0], args[1], args[2], block);
  }
  
  /**
   * Forwards the address and the lane, in that order, to a call on a receiver obtained from self.
   */
  @JRubyMethod(name="add_lane", frame=true, required=2, optional=0, rest=false)
  public static IRubyObject method__24$RUBY$add_lane(chip_access script, ThreadContext context, IRubyObject self, IRubyObject address, IRubyObject lane, Block block)
  {
    return script.getCallSite(96).call(context, self, script.getCallSite(97).call(context, self, self), address, lane);
  }
  
  public static IRubyObject method__24$RUBY$add_lane(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    Helpers.checkArgumentCount(context, args, 2);
    return method__24$RUBY$add_lane(script, context, self, args[0], args[1], block);
  }
  
  /**
   * Generic entry for the ChipAccess body: it accepts no arguments.
   */
  public static IRubyObject module__2$RUBY$ChipAccess(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return module__2$RUBY$ChipAccess(script, context, self, block);
  }
  
  public static IRubyObject module__1$RUBY$Control(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return module__1$RUBY$Control(script, context, self, block);
  }
  
  public static IRubyObject module__0$RUBY$Ascript(chip_access script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block)
  {
    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return module__0$RUBY$Ascript(script, context, self, block);
  }
  
  /**
   * Sets the root scope from preLoad, runs the top-level body, and calls postLoad on success and
   * on any Throwable, which is rethrown unchanged, so the context's load state is restored either
   * way.
   */
  public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap)
  {
    try
    {
      setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
      
      IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
      Helpers.postLoad(context);
      return result;
    }
    catch (Throwable e)
    {
      Helpers.postLoad(context);
      throw e;
    }
  }
  
  /**
   * Starts a new runtime with argv and this class file's resource URL as the script name, then
   * loads against the top-level self; if the resource is not found, getResource returns null and
   * toString throws NullPointerException.
   */
  public static void main(String[] argv)
  {
    chip_access script = new chip_access();
    String fileName = chip_access.class.getClassLoader().getResource("lib/ascript/control/chip_access.class").toString();
    script.setFilename(fileName);
    
    RubyInstanceConfig config = new RubyInstanceConfig();
    config.setArgv(argv);
    config.setScriptFileName(fileName);
    Ruby runtime = Ruby.newInstance(config);
    script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
  }
  
  /**
   * Records the Ruby source file and the given line on the context, which is what backtraces
   * report.
   */
  private static void setPosition(ThreadContext context, int line)
  {
    context.setFileAndLine("lib/ascript/control/chip_access.rb", line);
  }
  
  /**
   * Fills the tables the methods read: the descriptor first, then the encodings, then byte lists
   * that take those encodings, so the order of these steps matters.
   */
  public chip_access()
  {
    filename = "lib/ascript/control/chip_access.rb";
    
    runtimeCache = new RuntimeCache();
    
    // Cache entries are created from this descriptor, and the index arguments used throughout the
    // methods refer into them, so the descriptor and those indices must change together.
    initFromDescriptor("[]\uffffN\uffffget_servers\uffffN\uffffsystem\uffffV\uffffnil?\uffffN\uffff[]\uffffN\uffffget_servers\uffffN\uffffsystem\uffffV\uffffaapl_manager\uffffN\uffffdebug\uffffN\uffffsend_command\uffffN\uffffaapl\uffffF\uffffdebug\uffffN\uffffsend_command\uffffN\uffffaapl\uffffV\uffffeach\uffffN\uffffget_servers\uffffN\uffffsystem\uffffV\uffffclose_socket\uffffN\uffffaapl_manager\uffffN\uffffavago_sbus\uffffN\uffffaapl\uffffV\uffffavago_sbus_wr\uffffN\uffffaapl\uffffV\uffffavago_sbus_rd\uffffN\uffffaapl\uffffV\uffffavago_sbus_rmw\uffffN\uffffaapl\uffffV\uffffavago_jtag\uffffN\uffffaapl\uffffV\uffffavago_jtag_rd\uffffN\uffffaapl\uffffV\uffffaacs_version\uffffN\uffffaapl\uffffV\uffffupdate_ip_info\uffffN\uffffaapl\uffffV\uffffaapl_get_chips\uffffN\uffffaapl\uffffV\uffffupdate_ip_info\uffffN\uffffaapl\uffffV\uffffbuild_sbus_address\uffffF\uffffaapl_get_jtag_idcode\uffffN\uffffaapl\uffffV\uffffupdate_ip_info\uffffN\uffffaapl\uffffV\uffffbuild_sbus_address\uffffF\uffffaapl_get_chip_name\uffffN\uffffaapl\uffffV\uffffempty?\uffffN\uffffto_b\uffffN\ufffffrom_native_ui\uffffN\uffffaapl_get_jtag_idcode\uffffN\uffffaapl\uffffV\ufffflookup_idcode\uffffN\uffffnil?\uffffN\uffffupdate_ip_info\uffffN\uffffaapl\uffffV\uffffeach\uffffN\uffffbuild_sbus_address\uffffF\uffffaapl_get_max_sbus_addr\uffffN\uffffaapl\uffffV\uffff<<\uffffN\uffffupdate_ip_info\uffffN\uffffaapl\uffffV\uffffbuild_sbus_address\uffffF\uffffaapl_get_process_id_str\uffffN\uffffaapl\uffffV\uffffget_chip_process\uffffF\uffff===\uffffN\uffff===\uffffN\uffff===\uffffN\uffff===\uffffN\uffffwarn\uffffN\uffffupdate_ip_info\uffffN\uffffaapl\uffffV\uffffbuild_sbus_address\uffffF\uffffaapl_get_chip_rev_str\uffffN\uffffaapl\uffffV\uffffupdate_ip_info\uffffN\uffffaapl\uffffV\uffffbuild_sbus_address\uffffF\uffffaapl_get_max_sbus_addr\uffffN\uffffaapl\uffffV\uffffupdate_ip_info\uffffN\uffffaapl\uffffV\uffffaapl_get_ip_type_str\uffffN\uffffaapl\uffffV\uffffupdate_ip_info\uffffN\uffffaapl\uffffV\uffffaapl_get_ip_rev\uffffN\uffffaapl\uffffV\uffffupdate_ip_info\uffffN\uffffaapl\uffffV\uffffaapl_get_ip_rev_name\uffffN\uffffaapl\uffffV\uffffavago_make_addr3\uffffN\uffffaapl\uffffV\uffffavago_make_sbus_lane_addr\uffffN\uffffaapl\uffffV\uffff\034\000\002\000\004\003\000\002\000\002\000\000\017\002");
    
    // Encoding 1 is used for the plain literal and message strings; encoding 0 is used for the
    // regexp sources in byte lists 0, 4 and 5.
    setEncoding(1, "US-ASCII");
    
    setEncoding(0, "ASCII-8BIT");
    
    // Byte lists are set by index and read as getByteListN or getString with the same number, so
    // each index must match its reader even though the lines here are not in order.
    setByteList(8, "AVAGO_TSMC_28", getEncoding1());
    setByteList(12, "AVAGO_TSMC_16", getEncoding1());
    setByteList(5, "Unknown IDCODE:\\s*(\\S+)\\S*$", getEncoding0());
    setByteList(13, "16", getEncoding1());
    setByteList(1, "_send_command '", getEncoding1());
    // The pattern send_command tests cmd against to pick its branch.
    setByteList(0, "^gpib", getEncoding0());
    setByteList(11, "20", getEncoding1());
    setByteList(14, "Chip is of an unkown process '", getEncoding1());
    setByteList(3, "send_command '", getEncoding1());
    setByteList(6, "AVAGO_TSMC_40", getEncoding1());
    setByteList(9, "28", getEncoding1());
    setByteList(10, "AVAGO_TSMC_20", getEncoding1());
    setByteList(2, "'", getEncoding1());
    // The pattern get_chip_count tests the text read from self against.
    setByteList(4, "verilog", getEncoding0());
    setByteList(7, "40", getEncoding1());
  }
}
