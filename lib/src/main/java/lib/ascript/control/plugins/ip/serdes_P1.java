/*
 * Defines three Ruby classes under Ascript::Control, each a subclass of Serdes: MacroP1 for a
 * whole P1 SerDes macro, QuadP1 for one quad and SerdesP1 for one lane. Loading runs __file__,
 * which opens Ascript and Control and then runs the class bodies in the order MacroP1, SerdesP1,
 * QuadP1; each body binds Ruby method names to the static methods below. MacroP1#initialize looks
 * up how many lanes its SerDes type has, builds QuadP1 children at broadcast addresses and
 * SerdesP1 children at per-lane addresses, and gives itself quad<i> and lane<i> accessors.
 * set_addr_mode later rewrites @address from @addr_base, and the ecclog methods work through the
 * object returned by receiver.
 */
package lib.ascript.control.plugins.ip;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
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

/**
 * Holds the script's shared tables: call sites, constants, symbols, strings and scopes, each
 * reached by index. The static methods read these through the RubyScript parameter, so one
 * instance serves every Ruby object these classes create.
 */
public class serdes_P1 extends AbstractScript {
    private static void setPosition(ThreadContext context, int pos) {
        context.setFileAndLine("lib/ascript/control/plugins/ip/serdes_P1.rb", pos);
    }
    /**
     * Sets up the tables that the methods read by index, so it must finish before load runs any
     * Ruby code.
     */
    public serdes_P1() {
        // Error positions and backtraces for this code report this Ruby path.
        filename = "lib/ascript/control/plugins/ip/serdes_P1.rb";
        super.runtimeCache = new RuntimeCache();
        // Builds the call-site and scope tables from the descriptor; every later getCallSite(n)
        // and getScope(n) depends on this order.
        initFromDescriptor("include\uffffF\uffffregister_controller\uffffN\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffsuper\uffffS\uffffinitialize_components\uffffV\uffffnew\uffffN\uffffadd_lane\uffffF\uffffconst_get\uffffN\uffffnew\uffffN\uffff/\uffffN\uffff[]\uffffN\uffffget_serdes_type\uffffV\uffff>\uffffN\uffffsize\uffffN\uffff[]=\uffffN\uffffnew\uffffN\uffffadd_lane\uffffF\uffffconst_get\uffffN\uffff>\uffffN\uffffsize\uffffN\uffff[]=\uffffN\uffffnew\uffffN\uffffadd_lane\uffffF\uffffconst_get\uffffN\ufffftimes\uffffN\uffffsize\uffffN\uffffname=\uffffN\uffff[]\uffffN\uffffdisplay_name=\uffffN\uffff[]\uffffN\uffffaddress\uffffN\uffff[]\uffffN\uffffsend\uffffN\uffffsingleton_class\uffffV\uffff[]\uffffN\uffffnew\uffffN\uffff[]\uffffN\uffffget_serdes_type\uffffV\ufffftimes\uffffN\uffffsize\uffffN\uffff[]=\uffffN\uffffnew\uffffN\uffffadd_lane\uffffF\uffffname=\uffffN\uffff[]\uffffN\uffffdisplay_name=\uffffN\uffff[]\uffffN\uffffaddress\uffffN\uffff[]\uffffN\uffffadd_component\uffffF\uffff[]\uffffN\uffffsend\uffffN\uffffsingleton_class\uffffV\uffff[]\uffffN\uffffis_a?\uffffN\uffff==\uffffN\uffffadd_lane\uffffF\uffffconst_get\uffffN\uffff==\uffffN\uffffadd_lane\uffffF\uffffconst_get\uffffN\uffff==\uffffN\uffffadd_lane\uffffF\uffffconst_get\uffffN\uffff==\uffffN\uffffadd_lane\uffffF\uffffconst_get\uffffN\uffffis_a?\uffffN\uffff>=\uffffN\uffff<\uffffN\uffffsize\uffffN\uffffadd_lane\uffffF\uffffprivate\uffffV\uffffget\uffffN\uffffecclog_valid\uffffN\uffffreceiver\uffffV\uffffset\uffffN\uffffecclog_valid\uffffN\uffffreceiver\uffffV\uffffsync\uffffN\uffffreceiver\uffffV\uffffsuper\uffffS\uffffget_serdes_type\uffffN\uffffparent\uffffV\uffffinclude\uffffF\uffffsuper\uffffS\uffffget_serdes_type\uffffN\uffffparent\uffffV\uffff\023\012\001\000\034\001\000\030\013\004\000\000\024\002");
    
      // Slot 1 (US-ASCII) is used for every plain string below, and slot 0 (ASCII-8BIT) only for
      // the regexp source.
      this.setEncoding(1, "US-ASCII");
      this.setEncoding(0, "ASCII-8BIT");
    
        // The keys and values below are indexed by slot. Lookups such as getString1 or
        // getByteList(14) go by these numbers, not by the order of these lines, so renumbering a
        // slot changes what every reader of it gets.
        this.setByteList(13, "Quad", getEncoding1());
        this.setByteList(12, "AVAGO_ADDR_QUAD_HIGH", getEncoding1());
        this.setByteList(5, "p1-20-v2", getEncoding1());
        this.setByteList(10, "AVAGO_ADDR_QUAD_ALL", getEncoding1());
        this.setByteList(11, "AVAGO_ADDR_QUAD_LOW", getEncoding1());
        this.setByteList(16, "Lane", getEncoding1());
        // Slots 1 to 9 are the SerDes type names used as @num_lanes keys: plain types in 1 to 3,
        // -v2 types in 4 to 6, -x4 types in 7 to 9.
        this.setByteList(2, "p1-20", getEncoding1());
        this.setByteList(6, "p1-16-v2", getEncoding1());
        this.setByteList(9, "p1-16-x4", getEncoding1());
        this.setByteList(3, "p1-16", getEncoding1());
        this.setByteList(14, " - Quad", getEncoding1());
        this.setByteList(7, "p1-28-x4", getEncoding1());
        this.setByteList(18, "lane", getEncoding1());
        this.setByteList(1, "p1-28", getEncoding1());
        // Regexp source handed to register_controller as the name matcher for MacroP1.
        this.setByteList(0, "^P1$", getEncoding0());
        this.setByteList(8, "p1-20-x4", getEncoding1());
        this.setByteList(15, "quad", getEncoding1());
        this.setByteList(17, " - Lane", getEncoding1());
        this.setByteList(4, "p1-28-v2", getEncoding1());
        this.setByteList(19, "AVAGO_ADDR_IGNORE_LANE", getEncoding1());
        
    }
/**
 * Top-level body: makes sure module Ascript exists, pushes a scope for it and runs its body. The
 * same call also serves a module defined elsewhere.
 */
@JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject __file__(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    // defineOrGetModuleUnder reopens an existing Ascript instead of failing, so other files may
    // also add to this module.
    RubyModule CPath = Helpers.prepareClassNamespace(context, RubyScript.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
    context.preCompiledClassDummyScope(CPath, RubyScript.getScope1(context, RubyScript.getScope0(), "LOCAL,,0,0,-1"));
    return module__0$RUBY$Ascript(RubyScript, context, CPath, Block.NULL_BLOCK);
}
public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    return __file__(this, context, self, arg, block);
}
/**
 * Body of module Ascript: reopens or creates Control beneath it and runs that body.
 */
public static IRubyObject module__0$RUBY$Ascript(serdes_P1 RubyScript, ThreadContext context, IRubyObject ascript, Block block) {
    try {
        RubyModule CPath = Helpers.prepareClassNamespace(context, RubyScript.getScope1(), context.nil).defineOrGetModuleUnder("Control");
        context.preCompiledClassDummyScope(CPath, RubyScript.getScope2(context, RubyScript.getScope1(), "LOCAL,,0,0,-1"));
        module__1$RUBY$Control(RubyScript, context, CPath, Block.NULL_BLOCK);
        return context.nil;
    } finally {
        context.postCompiledClass();
    }
}
/**
 * Body of module Control: defines or reopens the three classes in turn, each under the constant
 * Serdes as superclass. The QuadP1 and SerdesP1 constants that MacroP1#initialize uses are looked
 * up only when an instance is built, so here the order is free.
 */
public static IRubyObject module__1$RUBY$Control(serdes_P1 RubyScript, ThreadContext context, IRubyObject control, Block block) {
    try {
        // prepareSuperClass checks that Serdes names a class; a missing or non-class Serdes raises
        // here, before any class is made.
        RubyClass superObject = Helpers.prepareSuperClass(context.runtime, RubyScript.getConstant0(context, RubyScript.getScope2(), "Serdes"));
        // If MacroP1 already exists with another superclass, the reopen fails instead of quietly
        // changing its parent.
        RubyClass CPath = Helpers.prepareClassNamespace(context, RubyScript.getScope2(), context.nil).defineOrGetClassUnder("MacroP1", superObject);
        context.preCompiledClass(CPath, RubyScript.getScope3(context, RubyScript.getScope2(), "LOCAL,,0,0,-1"));
        class_2$RUBY$MacroP1(RubyScript, context, CPath, Block.NULL_BLOCK);
        superObject = Helpers.prepareSuperClass(context.runtime, RubyScript.getConstant(context, RubyScript.getScope(2), "Serdes", 25));
        CPath = Helpers.prepareClassNamespace(context, RubyScript.getScope(2), context.nil).defineOrGetClassUnder("SerdesP1", superObject);
        context.preCompiledClass(CPath, RubyScript.getScope(context, RubyScript.getScope(2), "LOCAL,,0,0,-1", 12));
        class_7$RUBY$SerdesP1(RubyScript, context, CPath, Block.NULL_BLOCK);
        superObject = Helpers.prepareSuperClass(context.runtime, RubyScript.getConstant(context, RubyScript.getScope(2), "Serdes", 26));
        CPath = Helpers.prepareClassNamespace(context, RubyScript.getScope(2), context.nil).defineOrGetClassUnder("QuadP1", superObject);
        context.preCompiledClass(CPath, RubyScript.getScope(context, RubyScript.getScope(2), "LOCAL,,0,0,-1", 16));
        class_11$RUBY$QuadP1(RubyScript, context, CPath, Block.NULL_BLOCK);
        return context.nil;
    } finally {
        context.postCompiledClass();
    }
}
/**
 * Class body of MacroP1: mixes in Discoverable, registers the class as an SbusDevice controller,
 * declares readers for lanes, quads and quads_all, and defines its methods.
 */
public static IRubyObject class_2$RUBY$MacroP1(serdes_P1 RubyScript, ThreadContext context, IRubyObject macroP1, Block block) {
    DynamicScope currentScope;
    (currentScope = context.getCurrentScope()).getValues();
    context.getCurrentScope();
    try {
        RubyScript.getCallSite0().call(context, macroP1, macroP1, RubyScript.getConstant1(context, RubyScript.getScope3(), "Discoverable"));
        // Registers MacroP1 with SbusDevice through a hash: controller points at this class and
        // name at the /^P1$/ regexp.
        RubyScript.getCallSite1().call(context, macroP1, RubyScript.getConstant2(context, RubyScript.getScope3(), "SbusDevice"), Helpers.constructSmallHash(context.runtime, RubyScript.getSymbol0(context, "controller"), macroP1, RubyScript.getSymbol1(context, "name"), RubyScript.getRegexp0(context, RubyScript.getByteList0(), 512)));
        RubyScript.getCallSite2().call(context, macroP1, macroP1, RubyScript.getSymbol2(context, "lanes"));
        RubyScript.getCallSite3().call(context, macroP1, macroP1, RubyScript.getSymbol3(context, "quads"));
        RubyScript.getCallSite4().call(context, macroP1, macroP1, RubyScript.getSymbol4(context, "quads_all"));
        // initialize takes exactly three arguments (parent, redirect_controller, address) and runs
        // with a full frame and scope. The blocks it creates read these locals from that scope.
        Helpers.def(context, macroP1, RubyScript, "initialize", "method__3$RUBY$initialize", RubyScript.getScope4(context, RubyScript.getScope3(), "LOCAL,parent;redirect_controller;address,3,0,-1"), 3, "lib/ascript/control/plugins/ip/serdes_P1.rb", 31, CallConfiguration.FrameFullScopeFull, "qparent;qredirect_controller;qaddress");
        // set_addr_mode takes zero or one argument; arity -1 lets its own code apply the default.
        Helpers.def(context, macroP1, RubyScript, "set_addr_mode", "method__4$RUBY$set_addr_mode", RubyScript.getScope9(context, RubyScript.getScope(3), "LOCAL,mode,0,1,-1"), -1, "lib/ascript/control/plugins/ip/serdes_P1.rb", 78, CallConfiguration.FrameNoneScopeNone, "omode");
        // Calls private with no arguments, so the two ecclog methods defined after it are private,
        // while initialize and set_addr_mode above stay public.
        RubyScript.getCallSite(74).call(context, macroP1, macroP1);
        Helpers.def(context, macroP1, RubyScript, "get_ecclog_valid", "method__5$RUBY$get_ecclog_valid", RubyScript.getScope(context, RubyScript.getScope(3), "LOCAL,,0,0,-1", 10), 0, "lib/ascript/control/plugins/ip/serdes_P1.rb", 99, CallConfiguration.FrameNoneScopeNone, "NONE");
        // The class body returns the result of the last def.
        return Helpers.def(context, macroP1, RubyScript, "clear_ecclog_valid", "method__6$RUBY$clear_ecclog_valid", RubyScript.getScope(context, RubyScript.getScope(3), "LOCAL,,0,0,-1", 11), 0, "lib/ascript/control/plugins/ip/serdes_P1.rb", 104, CallConfiguration.FrameNoneScopeNone, "NONE");
    } finally {
        context.postCompiledClass();
    }
}
@JRubyMethod(name = "initialize", frame = true, required = 3, optional = 0, rest = false)
public static IRubyObject method__3$RUBY$initialize(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject parent, IRubyObject redirectController, IRubyObject address, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    // redirect_controller (slot 1) and address (slot 2) are read again for every child, inside the
    // blocks as well, so these stores must happen before them.
    currentScope.setValueZeroDepthZero(parent);
    currentScope.setValueOneDepthZero(redirectController);
    currentScope.setValueTwoDepthZero(address);
    // Superclass initialization runs first, so the state it sets up is in place before the steps
    // below use self.
    RubyScript.getCallSite5().callVarargs(context, self, self, Helpers.getArgValues(context), block);
    RubyBoolean dfeEnable = context.runtime.getFalse();
    context.pollThreadEvents();
    RubyScript.setVariable0("@dfe_enable", self, dfeEnable);
    // Maps each SerDes type string to its lane count: the plain and -v2 types give 8 and the -x4
    // types give 4. A type missing from this table yields nil below.
    RubyHash h = Helpers.constructSmallHash(context.runtime, RubyScript.getString1(context, 32), RubyScript.getFixnum0(context, 8), RubyScript.getString2(context, 32), RubyScript.getFixnum0(context, 8), RubyScript.getString3(context, 32), RubyScript.getFixnum0(context, 8));
    h.fastASetSmallCheckString(context.runtime, RubyScript.getString4(context, 32), RubyScript.getFixnum0(context, 8));
    h.fastASetSmallCheckString(context.runtime, RubyScript.getString5(context, 32), RubyScript.getFixnum0(context, 8));
    h.fastASetSmallCheckString(context.runtime, RubyScript.getString6(context, 32), RubyScript.getFixnum0(context, 8));
    h.fastASetSmallCheckString(context.runtime, RubyScript.getString7(context, 32), RubyFixnum.four(context.runtime));
    h.fastASetSmallCheckString(context.runtime, RubyScript.getString8(context, 32), RubyFixnum.four(context.runtime));
    h.fastASetSmallCheckString(context.runtime, RubyScript.getString9(context, 32), RubyFixnum.four(context.runtime));
    // Must be set before @quads and @lanes are sized, since both look up this table with
    // get_serdes_type.
    RubyScript.setVariable1("@num_lanes", self, h);
    // Calls initialize_components before any child quad or lane is built.
    RubyScript.getCallSite6().call(context, self, self);
    // broadcast quad covering all lanes
    RubyScript.setVariable2("@quads_all", self, RubyScript.getCallSite7().call(context, self, RubyScript.getConstant3(context, RubyScript.getScope4(), "QuadP1"), self, currentScope.getValueOneDepthZeroOrNil(context.nil), 
RubyScript.getCallSite8().call(context, self, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), 
RubyScript.getCallSite9().call(context, self, RubyScript.getConstantFrom5(Helpers.checkIsModule(RubyScript.getConstant4(context, RubyScript.getScope4(), "AAPL")), context, "Aapl_broadcast_control_t"), RubyScript.getString(context, 10, 32)))));
    // Makes @quads an Array of lane count / 4 nil slots. For example, type "p1-28" gives 8 / 4 = 2
    // slots and "p1-16-x4" gives 4 / 4 = 1. If the type is missing from @num_lanes, nil / 4 raises
    // NoMethodError.
    RubyScript.setVariable3("@quads", self, RubyScript.getCallSite(10).call(context, self, RubyScript.getConstant6(context, RubyScript.getScope4(), "Array"), RubyScript.getCallSite(11).call(context, self, RubyScript.getCallSite(12).call(context, self, RubyScript.getVariable0(context, "@num_lanes", self), RubyScript.getCallSite(13).call(context, self, self)), RubyFixnum.four(context.runtime))));
    // If there is at least one slot, slot 0 gets a QuadP1 whose parent is self, with the given
    // redirect_controller and the address combined by add_lane with the AVAGO_ADDR_QUAD_LOW
    // broadcast value.
    if (RubyScript.getCallSite(14).call(context, self, RubyScript.getCallSite(15).call(context, self, RubyScript.getVariable1(context, "@quads", self)), 0L).isTrue()) {
        RubyScript.getCallSite(16).call(context, self, RubyScript.getVariable2(context, "@quads", self), RubyFixnum.zero(context.runtime), 
RubyScript.getCallSite(17).call(context, self, RubyScript.getConstant7(context, RubyScript.getScope4(), "QuadP1"), self, currentScope.getValueOneDepthZeroOrNil(context.nil), 
RubyScript.getCallSite(18).call(context, self, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), 
RubyScript.getCallSite(19).call(context, self, RubyScript.getConstantFrom9(Helpers.checkIsModule(RubyScript.getConstant8(context, RubyScript.getScope4(), "AAPL")), context, "Aapl_broadcast_control_t"), RubyScript.getString(context, 11, 32)))));
    }
    // Only types with two or more quads, such as the 8-lane types, get slot 1 filled with the
    // AVAGO_ADDR_QUAD_HIGH address; a 4-lane -x4 type keeps a single low quad.
    if (RubyScript.getCallSite(20).call(context, self, RubyScript.getCallSite(21).call(context, self, RubyScript.getVariable3(context, "@quads", self)), 1L).isTrue()) {
        RubyScript.getCallSite(22).call(context, self, RubyScript.getVariable4(context, "@quads", self), RubyFixnum.one(context.runtime), 
RubyScript.getCallSite(23).call(context, self, RubyScript.getConstant(context, RubyScript.getScope4(), "QuadP1", 10), self, currentScope.getValueOneDepthZeroOrNil(context.nil), 
RubyScript.getCallSite(24).call(context, self, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), 
RubyScript.getCallSite(25).call(context, self, RubyScript.getConstantFrom(Helpers.checkIsModule(RubyScript.getConstant(context, RubyScript.getScope4(), "AAPL", 11)), context, "Aapl_broadcast_control_t", 12), RubyScript.getString(context, 12, 32)))));
    }
    // Runs block_0 once for each index 0 up to @quads.size - 1. With more than two slots, the ones
    // past 1 stay nil and block_0 fails on them.
    RubyScript.getCallSite(26).callIter(context, self, RubyScript.getCallSite(27).call(context, self, RubyScript.getVariable5(context, "@quads", self)), 
Helpers.createBlock19(context, self, RubyScript.getBlockBody190(context, RubyScript.getScope5(context, RubyScript.getScope4(), "BLOCK,i,0,0,-1"), "\\=block_0\\%RUBY\\%initialize:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|ip\\|serdes_P1\\,rb:54:false:qi")));
    // Makes @lanes an Array whose size is the lane count for the type, for example 8 for
    // "p1-20-v2". The lanes get filled by the loop that follows.
    RubyScript.setVariable4("@lanes", self, RubyScript.getCallSite(37).call(context, self, RubyScript.getConstant(context, RubyScript.getScope4(), "Array", 13), RubyScript.getCallSite(38).call(context, self, RubyScript.getVariable(context, 10, "@num_lanes", self), RubyScript.getCallSite(39).call(context, self, self))));
    // Runs block_2 once for each lane index. The value of times is what initialize returns.
    return RubyScript.getCallSite(40).callIter(context, self, RubyScript.getCallSite(41).call(context, self, RubyScript.getVariable(context, 11, "@lanes", self)), 
Helpers.createBlock19(context, self, RubyScript.getBlockBody192(context, RubyScript.getScope7(context, RubyScript.getScope4(), "BLOCK,i,0,0,-1"), "\\=block_2\\%RUBY\\%initialize:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|ip\\|serdes_P1\\,rb:61:false:qi")));
}
/**
 * Called once per quad index i: names the quad "Quad", sets its display name to its address
 * followed by " - Quad", and defines quad<i> on this object's singleton class.
 */
public static IRubyObject block_0$RUBY$initialize(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg$, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    // The slot is cleared to nil before block arguments are handled, so a missing argument leaves
    // nil in i rather than a value left from an earlier run.
    currentScope.setValueZeroDepthZero(context.nil);
    Helpers.processBlockArgument(context.runtime, block);
    currentScope.setValueZeroDepthZero(Helpers.elementOrNil(arg$, 0, context.nil));
    RubyScript.getCallSite(28).call(context, self, RubyScript.getCallSite(29).call(context, self, RubyScript.getVariable6(context, "@quads", self), currentScope.getValueZeroDepthZeroOrNil(context.nil)), RubyScript.getString(context, 13, 32));
    // Builds the display name by turning quads[i].address into a string and appending " - Quad";
    // for an address that prints as 5 this gives "5 - Quad".
    RubyScript.getCallSite(30).call(context, self, RubyScript.getCallSite(31).call(context, self, RubyScript.getVariable7(context, "@quads", self), currentScope.getValueZeroDepthZeroOrNil(context.nil)), 
Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, RubyScript.getEncoding1()), 
RubyScript.getCallSite(32).call(context, self, RubyScript.getCallSite(33).call(context, self, RubyScript.getVariable8(context, "@quads", self), currentScope.getValueZeroDepthZeroOrNil(context.nil)))), RubyScript.getByteList(14), 32));
    // defines an accessor "quad<i>" returning the i-th quad
    return RubyScript.getCallSite(34).callIter(context, self, RubyScript.getCallSite(35).call(context, self, self), RubyScript.getSymbol5(context, "define_method"), 
Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, RubyScript.getEncoding1()), RubyScript.getByteList(15), 32), currentScope.getValueZeroDepthZeroOrNil(context.nil)), 
Helpers.createBlock19(context, self, RubyScript.getBlockBody191(context, RubyScript.getScope6(context, RubyScript.getScope5(), "BLOCK,,0,0,-1"), "\\=block_1\\%RUBY\\%initialize:0:false:2:\\=lib\\|ascript\\|control\\|plugins\\|ip\\|serdes_P1\\,rb:57:true:NONE")));
}
public static IRubyObject block_1$RUBY$initialize(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg$, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    Helpers.processBlockArgument(context.runtime, block);
    return RubyScript.getCallSite(36).call(context, self, RubyScript.getVariable9(context, "@quads", self), currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
}
/**
 * Called once per lane index i: builds a SerdesP1 child, names it, registers it as a component and
 * defines lane<i>.
 */
public static IRubyObject block_2$RUBY$initialize(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg$, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    currentScope.setValueZeroDepthZero(context.nil);
    Helpers.processBlockArgument(context.runtime, block);
    currentScope.setValueZeroDepthZero(Helpers.elementOrNil(arg$, 0, context.nil));
    // lanes[i] becomes a SerdesP1 whose parent is self, with redirect_controller taken from
    // initialize's scope and an address made by add_lane(address, i). So lane i is addressed by
    // its index, while the quads use the broadcast values.
    RubyScript.getCallSite(42).call(context, self, RubyScript.getVariable(context, 12, "@lanes", self), currentScope.getValueZeroDepthZeroOrNil(context.nil), 
RubyScript.getCallSite(43).call(context, self, RubyScript.getConstant(context, RubyScript.getScope7(), "SerdesP1", 14), self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), 
RubyScript.getCallSite(44).call(context, self, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), currentScope.getValueZeroDepthZeroOrNil(context.nil))));
    RubyScript.getCallSite(45).call(context, self, RubyScript.getCallSite(46).call(context, self, RubyScript.getVariable(context, 13, "@lanes", self), currentScope.getValueZeroDepthZeroOrNil(context.nil)), RubyScript.getString(context, 16, 32));
    // The display name is the lane's address as a string plus " - Lane".
    RubyScript.getCallSite(47).call(context, self, RubyScript.getCallSite(48).call(context, self, RubyScript.getVariable(context, 14, "@lanes", self), currentScope.getValueZeroDepthZeroOrNil(context.nil)), 
Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, RubyScript.getEncoding1()), 
RubyScript.getCallSite(49).call(context, self, RubyScript.getCallSite(50).call(context, self, RubyScript.getVariable(context, 15, "@lanes", self), currentScope.getValueZeroDepthZeroOrNil(context.nil)))), RubyScript.getByteList(17), 32));
    // In this loop only the lanes are passed to add_component; the quads built above are not.
    RubyScript.getCallSite(51).call(context, self, self, RubyScript.getCallSite(52).call(context, self, RubyScript.getVariable(context, 16, "@lanes", self), currentScope.getValueZeroDepthZeroOrNil(context.nil)));
    // defines an accessor "lane<i>" returning the i-th lane
    return RubyScript.getCallSite(53).callIter(context, self, RubyScript.getCallSite(54).call(context, self, self), RubyScript.getSymbol5(context, "define_method"), 
Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, RubyScript.getEncoding1()), RubyScript.getByteList(18), 32), currentScope.getValueZeroDepthZeroOrNil(context.nil)), 
Helpers.createBlock19(context, self, RubyScript.getBlockBody193(context, RubyScript.getScope8(context, RubyScript.getScope7(), "BLOCK,,0,0,-1"), "\\=block_3\\%RUBY\\%initialize:0:false:2:\\=lib\\|ascript\\|control\\|plugins\\|ip\\|serdes_P1\\,rb:66:true:NONE")));
}
public static IRubyObject block_3$RUBY$initialize(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg$, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    Helpers.processBlockArgument(context.runtime, block);
    return RubyScript.getCallSite(55).call(context, self, RubyScript.getVariable(context, 17, "@lanes", self), currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
}
/**
 * Entry taking an argument array: raises ArgumentError unless exactly three values are given, then
 * spreads them into the fixed-argument form.
 */
public static IRubyObject method__3$RUBY$initialize(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Helpers.checkArgumentCount(context, arg, 3);
    return method__3$RUBY$initialize(RubyScript, context, self, arg[0], arg[1], arg[2], block);
}
@JRubyMethod(name = "set_addr_mode", frame = true, required = 0, optional = 1, rest = false)
public static IRubyObject method__4$RUBY$set_addr_mode(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    IRubyObject nil = context.nil;
    // Raises ArgumentError when given more than one argument.
    Arity.raiseArgumentError(context.runtime, arg, 0, 1);
    IRubyObject arg0AsObject = Helpers.optElementOrNull(arg, 0, 0);
    IRubyObject omode;
    if (arg0AsObject != null) {
        omode = arg0AsObject;
    } else {
        // With no argument the mode is :ignore_lane.
        omode = RubyScript.getSymbol6(context, "ignore_lane");
    }
    IRubyObject tmp1;
    // Symbols are checked first, so an integer mode never reaches the symbol comparisons.
    if (RubyScript.getCallSite(56).call(context, self, omode, RubyScript.getConstant(context, RubyScript.getScope(9), "Symbol", 15)).isTrue()) {
        // Each case compares with == in order and stops at the first match; a symbol matching none
        // of them leaves @address unchanged.
        tmp1 = RubyScript.getCallSite(57).call(context, self, omode, RubyScript.getSymbol6(context, "ignore_lane")).isTrue()
                ? RubyScript.setVariable5("@address", self, RubyScript.getCallSite(58).call(context, self, self, RubyScript.getVariable(context, 18, "@addr_base", self), 
RubyScript.getCallSite(59).call(context, self, RubyScript.getConstantFrom(Helpers.checkIsModule(RubyScript.getConstant(context, RubyScript.getScope(9), "AAPL", 16)), context, "Aapl_broadcast_control_t", 17), RubyScript.getString(context, 19, 32))))
                : RubyScript.getCallSite(60).call(context, self, omode, RubyScript.getSymbol7(context, "quad_all")).isTrue()
                ? RubyScript.setVariable6("@address", self, RubyScript.getCallSite(61).call(context, self, self, RubyScript.getVariable(context, 19, "@addr_base", self), 
RubyScript.getCallSite(62).call(context, self, RubyScript.getConstantFrom(Helpers.checkIsModule(RubyScript.getConstant(context, RubyScript.getScope(9), "AAPL", 18)), context, "Aapl_broadcast_control_t", 19), RubyScript.getString(context, 10, 32))))
                : RubyScript.getCallSite(63).call(context, self, omode, RubyScript.getSymbol8(context, "quad_lo")).isTrue()
                ? RubyScript.setVariable7("@address", self, RubyScript.getCallSite(64).call(context, self, self, RubyScript.getVariable(context, 20, "@addr_base", self), 
RubyScript.getCallSite(65).call(context, self, RubyScript.getConstantFrom(Helpers.checkIsModule(RubyScript.getConstant(context, RubyScript.getScope(9), "AAPL", 20)), context, "Aapl_broadcast_control_t", 21), RubyScript.getString(context, 11, 32))))
                : RubyScript.getCallSite(66).call(context, self, omode, RubyScript.getSymbol9(context, "quad_hi")).isTrue()
                ? RubyScript.setVariable8("@address", self, RubyScript.getCallSite(67).call(context, self, self, RubyScript.getVariable(context, 21, "@addr_base", self), 
RubyScript.getCallSite(68).call(context, self, RubyScript.getConstantFrom(Helpers.checkIsModule(RubyScript.getConstant(context, RubyScript.getScope(9), "AAPL", 22)), context, "Aapl_broadcast_control_t", 23), RubyScript.getString(context, 12, 32))))
                : context.nil;
    } else if (RubyScript.getCallSite(69).call(context, self, omode, RubyScript.getConstant(context, RubyScript.getScope(9), "Fixnum", 24)).isTrue()) {
        // a numeric mode selects a single lane when it lies within the lane range
        IRubyObject check = RubyScript.getCallSite(70).call(context, self, omode, 0L);
        // The upper bound is checked only when mode >= 0 holds. For 8 lanes, 7 sets the address,
        // while 8 or -1 gives nil and leaves @address unchanged.
        if (check.isTrue()) {
            check = RubyScript.getCallSite(71).call(context, self, omode, RubyScript.getCallSite(72).call(context, self, RubyScript.getVariable(context, 22, "@lanes", self)));
        }
        // The lane index itself is passed to add_lane, the same way initialize builds lane
        // addresses.
        tmp1 = check.isTrue()
                ? RubyScript.setVariable9("@address", self, RubyScript.getCallSite(73).call(context, self, self, RubyScript.getVariable(context, 23, "@addr_base", self), omode))
                : context.nil;
    } else {
        // A mode that is neither a Symbol nor a Fixnum is ignored without error.
        tmp1 = context.nil;
    }
    return tmp1;
}
/**
 * Private: reads the ecclog_valid field of the receiver object with get and returns that value.
 */
@JRubyMethod(name = "get_ecclog_valid", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__5$RUBY$get_ecclog_valid(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, Block block) {
    return RubyScript.getCallSite(75).call(context, self, RubyScript.getCallSite(76).call(context, self, RubyScript.getCallSite(77).call(context, self, self)));
}
/**
 * Argument-array entry: raises ArgumentError unless no arguments are given.
 */
public static IRubyObject method__5$RUBY$get_ecclog_valid(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Helpers.checkArgumentCount(context, arg, 0);
    return method__5$RUBY$get_ecclog_valid(RubyScript, context, self, block);
}
/**
 * Private: writes 1 to the receiver's ecclog_valid field with set, then calls sync on the receiver
 * and returns its result. The write comes before sync in this method.
 */
@JRubyMethod(name = "clear_ecclog_valid", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__6$RUBY$clear_ecclog_valid(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, Block block) {
    RubyScript.getCallSite(78).call(context, self, RubyScript.getCallSite(79).call(context, self, RubyScript.getCallSite(80).call(context, self, self)), RubyFixnum.one(context.runtime));
    return RubyScript.getCallSite(81).call(context, self, RubyScript.getCallSite(82).call(context, self, self));
}
public static IRubyObject method__6$RUBY$clear_ecclog_valid(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Helpers.checkArgumentCount(context, arg, 0);
    return method__6$RUBY$clear_ecclog_valid(RubyScript, context, self, block);
}
/**
 * Argument-array entry for the MacroP1 class body; it accepts no arguments.
 */
public static IRubyObject class_2$RUBY$MacroP1(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), arg, 0, 0);
    return class_2$RUBY$MacroP1(RubyScript, context, self, block);
}
/**
 * Class body of SerdesP1, the lane class: defines initialize, get_serdes_type and
 * get_frequency_lock. Unlike MacroP1 and QuadP1 it does not include Discoverable here.
 */
public static IRubyObject class_7$RUBY$SerdesP1(serdes_P1 RubyScript, ThreadContext context, IRubyObject serdesP1, Block block) {
    DynamicScope currentScope;
    (currentScope = context.getCurrentScope()).getValues();
    context.getCurrentScope();
    try {
        // Takes the same three arguments (parent, redirect_controller, address) that block_2
        // passes when it builds each lane.
        Helpers.def(context, serdesP1, RubyScript, "initialize", "method__8$RUBY$initialize", RubyScript.getScope(context, RubyScript.getScope(12), "LOCAL,parent;redirect_controller;address,3,0,-1", 13), 3, "lib/ascript/control/plugins/ip/serdes_P1.rb", 116, CallConfiguration.FrameFullScopeFull, "qparent;qredirect_controller;qaddress");
        Helpers.def(context, serdesP1, RubyScript, "get_serdes_type", "method__9$RUBY$get_serdes_type", RubyScript.getScope(context, RubyScript.getScope(12), "LOCAL,,0,0,-1", 14), 0, "lib/ascript/control/plugins/ip/serdes_P1.rb", 122, CallConfiguration.FrameNoneScopeNone, "NONE");
        return Helpers.def(context, serdesP1, RubyScript, "get_frequency_lock", "method__10$RUBY$get_frequency_lock", RubyScript.getScope(context, RubyScript.getScope(12), "LOCAL,,0,0,-1", 15), 0, "lib/ascript/control/plugins/ip/serdes_P1.rb", 127, CallConfiguration.FrameNoneScopeNone, "NONE");
    } finally {
        context.postCompiledClass();
    }
}
@JRubyMethod(name = "initialize", frame = true, required = 3, optional = 0, rest = false)
public static IRubyObject method__8$RUBY$initialize(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject parent, IRubyObject redirectController, IRubyObject address, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    currentScope.setValueZeroDepthZero(parent);
    currentScope.setValueOneDepthZero(redirectController);
    currentScope.setValueTwoDepthZero(address);
    // Superclass setup runs before @dfe_enable is set.
    RubyScript.getCallSite(83).callVarargs(context, self, self, Helpers.getArgValues(context), block);
    RubyBoolean dfeEnable = context.runtime.getFalse();
    context.pollThreadEvents();
    return RubyScript.setVariable(10, "@dfe_enable", self, dfeEnable);
}
public static IRubyObject method__8$RUBY$initialize(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Helpers.checkArgumentCount(context, arg, 3);
    return method__8$RUBY$initialize(RubyScript, context, self, arg[0], arg[1], arg[2], block);
}
/**
 * Returns whatever the parent reports from get_serdes_type. For lanes built by MacroP1 the parent
 * is the macro, so every lane reports the macro's type.
 */
@JRubyMethod(name = "get_serdes_type", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__9$RUBY$get_serdes_type(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, Block block) {
    return RubyScript.getCallSite(84).call(context, self, RubyScript.getCallSite(85).call(context, self, self));
}
public static IRubyObject method__9$RUBY$get_serdes_type(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Helpers.checkArgumentCount(context, arg, 0);
    return method__9$RUBY$get_serdes_type(RubyScript, context, self, block);
}
/**
 * Returns true on every call without reading anything.
 */
@JRubyMethod(name = "get_frequency_lock", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__10$RUBY$get_frequency_lock(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, Block block) {
    RubyBoolean locked = context.runtime.getTrue();
    context.pollThreadEvents();
    return locked;
}
public static IRubyObject method__10$RUBY$get_frequency_lock(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Helpers.checkArgumentCount(context, arg, 0);
    return method__10$RUBY$get_frequency_lock(RubyScript, context, self, block);
}
public static IRubyObject class_7$RUBY$SerdesP1(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), arg, 0, 0);
    return class_7$RUBY$SerdesP1(RubyScript, context, self, block);
}
/**
 * Class body of QuadP1: mixes in Discoverable and defines initialize and get_serdes_type.
 */
public static IRubyObject class_11$RUBY$QuadP1(serdes_P1 RubyScript, ThreadContext context, IRubyObject quadP1, Block block) {
    DynamicScope currentScope;
    (currentScope = context.getCurrentScope()).getValues();
    context.getCurrentScope();
    try {
        RubyScript.getCallSite(86).call(context, quadP1, quadP1, RubyScript.getConstant(context, RubyScript.getScope(16), "Discoverable", 27));
        // initialize keeps parent, redirect_controller and address in local slots and passes all
        // three on to the superclass initializer.
        Helpers.def(context, quadP1, RubyScript, "initialize", "method__12$RUBY$initialize", RubyScript.getScope(context, RubyScript.getScope(16), "LOCAL,parent;redirect_controller;address,3,0,-1", 17), 3, "lib/ascript/control/plugins/ip/serdes_P1.rb", 137, CallConfiguration.FrameFullScopeFull, "qparent;qredirect_controller;qaddress");
        return Helpers.def(context, quadP1, RubyScript, "get_serdes_type", "method__13$RUBY$get_serdes_type", RubyScript.getScope(context, RubyScript.getScope(16), "LOCAL,,0,0,-1", 18), 0, "lib/ascript/control/plugins/ip/serdes_P1.rb", 142, CallConfiguration.FrameNoneScopeNone, "NONE");
    } finally {
        context.postCompiledClass();
    }
}
@JRubyMethod(name = "initialize", frame = true, required = 3, optional = 0, rest = false)
public static IRubyObject method__12$RUBY$initialize(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject parent, IRubyObject redirectController, IRubyObject address, Block block) {
    DynamicScope currentScope = context.getCurrentScope();
    currentScope.setValueZeroDepthZero(parent);
    currentScope.setValueOneDepthZero(redirectController);
    currentScope.setValueTwoDepthZero(address);
    return RubyScript.getCallSite(87).callVarargs(context, self, self, Helpers.getArgValues(context), block);
}
public static IRubyObject method__12$RUBY$initialize(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Helpers.checkArgumentCount(context, arg, 3);
    return method__12$RUBY$initialize(RubyScript, context, self, arg[0], arg[1], arg[2], block);
}
/**
 * Returns the parent's get_serdes_type, so a quad built by MacroP1 reports the macro's type.
 */
@JRubyMethod(name = "get_serdes_type", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__13$RUBY$get_serdes_type(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, Block block) {
    return RubyScript.getCallSite(88).call(context, self, RubyScript.getCallSite(89).call(context, self, self));
}
public static IRubyObject method__13$RUBY$get_serdes_type(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Helpers.checkArgumentCount(context, arg, 0);
    return method__13$RUBY$get_serdes_type(RubyScript, context, self, block);
}
public static IRubyObject class_11$RUBY$QuadP1(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), arg, 0, 0);
    return class_11$RUBY$QuadP1(RubyScript, context, self, block);
}
/**
 * Argument-array entry for the Control module body; it accepts no arguments.
 */
public static IRubyObject module__1$RUBY$Control(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), arg, 0, 0);
    return module__1$RUBY$Control(RubyScript, context, self, block);
}
/**
 * Argument-array entry for the Ascript module body; it accepts no arguments.
 */
public static IRubyObject module__0$RUBY$Ascript(serdes_P1 RubyScript, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
    Arity.checkArgumentCount(context.getRuntime(), arg, 0, 0);
    return module__0$RUBY$Ascript(RubyScript, context, self, block);
}

/**
 * Runs the whole script under a fresh root scope. postLoad is called both on success and when any
 * Throwable escapes, and in the second case the Throwable is rethrown unchanged.
 */
public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
    try {
        // wrap is passed to preLoad, which decides how the top-level scope is set up for this
        // load.
        setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
        IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        Helpers.postLoad(context);
        return result;
    } catch (Throwable t) {
        Helpers.postLoad(context);
        throw t;
    }
}
/**
 * Stand-alone entry: starts a new Ruby runtime with the command-line arguments as ARGV and loads
 * this script with the runtime's top self as receiver.
 */
public static void main(String[] args) {
    serdes_P1 script = new serdes_P1();
    // The script's file name is taken from where this class file was found on the class path.
    String file = serdes_P1.class.getClassLoader().getResource("lib/ascript/control/plugins/ip/serdes_P1.class").toString();
    script.setFilename(file);
    RubyInstanceConfig config = new RubyInstanceConfig();
    config.setArgv(args);
    config.setScriptFileName(file);
    Ruby runtime = Ruby.newInstance(config);
    ThreadContext context = runtime.getCurrentContext();
    // Loading only defines the modules and classes. No instance is created here.
    script.load(context, runtime.getTopSelf(), false);
}
}
