package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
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
 * lib/ascript/control/ijtag_chain.rb: an IJTAG chain, a scan chain of the chip's BSDL whose bits
 * the chip's PICL file gives to instances of IJTAG cells, in chain order (the first instance holds
 * the chain's first bits; bit 0 is the last character of the jtag data). SIBs open and close segments
 * of an instance: a shift goes through the segments that the SIBs open in the chip, as the
 * instances' previous input values have them (the cells' default values until the chain is
 * initialized, and again after ScanChainManager#reset_initial_state).
 */
public class ijtag_chain extends AbstractScript {
    private static void setPosition(final ThreadContext context, final int line) {
        context.setFileAndLine("lib/ascript/control/ijtag_chain.rb", line);
    }

    public ijtag_chain() {
        this.filename = "lib/ascript/control/ijtag_chain.rb";
        this.runtimeCache = new RuntimeCache();
        this.initFromDescriptor("exceptions\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_accessor\uffffF\uffffnew\uffffN\uffff<<\uffffN\uffffeach\uffffN\uffffnil?\uffffN\uffff=~\uffffN\uffffname\uffffN\uffffnew\uffffN\uffff[]=\uffffN\uffffname\uffffN\ufffffind\uffffN\uffff==\uffffN\uffffname\uffffN\uffffeach\uffffN\uffffnil?\uffffN\uffff=~\uffffN\uffffname\uffffN\uffffcell\uffffN\uffffnew\uffffN\uffff[]=\uffffN\uffffname\uffffN\uffffeach\uffffN\uffffprevious_input_values=\uffffN\uffffdup\uffffN\uffffdefault_values\uffffN\uffffcell\uffffN\uffffeach\uffffN\uffffeach\uffffN\uffffsib_ranges\uffffN\uffffcell\uffffN\uffff<\uffffN\uffff<<\uffffN\uffff[]\uffffN\uffffinput_values\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffprevious_input_values\uffffN\uffff+\uffffN\uffff+\uffffN\uffff<\uffffN\ufffflength\uffffN\uffffinput_values\uffffN\uffff<<\uffffN\uffff[]\uffffN\uffffinput_values\uffffN\uffffdebug_input_values\uffffN\uffffjtag\uffffN\uffffto_i\uffffN\ufffflength\uffffN\uffffreverse\uffffN\uffffrjust\uffffN\uffffto_s\uffffN\ufffflength\uffffN\uffffnil?\uffffN\uffff!=\uffffN\ufffflength\uffffN\ufffflength\uffffN\uffffraise\uffffF\ufffflength\uffffN\uffffinspect\uffffN\uffffreverse\uffffN\uffffeach\uffffN\uffffset_output_values\uffffN\uffffsave_input_values\uffffN\uffff\u0011\u0006\u0000\u0000\u0004\u0000\u0000\u000b\u0007\u0007\u0000\u0000\u0006\u0001");
        this.setEncoding(0, "US-ASCII");
        this.setByteList(0, "", getEncoding0());
        this.setByteList(1, "0", getEncoding0());
        this.setByteList(2, "Return data from jtag command does not match expected length (sent ", getEncoding0());
        this.setByteList(3, " bits on ", getEncoding0());
        this.setByteList(4, ", got ", getEncoding0());
        this.setByteList(5, ")", getEncoding0());
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, module, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(module, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Control(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final Block block) {
        try {
            RubyClass rubyClass = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("IjtagChain", null);
            context.preCompiledClass(rubyClass, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$IjtagChain(script, context, rubyClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_2$RUBY$IjtagChain(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        try {
            script.getCallSite0().call(context, self, self, script.getSymbol0(context, "sync_error"));
            script.getCallSite1().call(context, self, self, script.getSymbol1(context, "name"));
            script.getCallSite2().call(context, self, self, script.getSymbol2(context, "opcode"));
            script.getCallSite3().call(context, self, self, script.getSymbol3(context, "length"));
            script.getCallSite4().call(context, self, self, script.getSymbol4(context, "instances"));
            script.getCallSite5().call(context, self, self, script.getSymbol5(context, "initialized"));
            Helpers.def(context, self, script, "initialize", "method__3$RUBY$initialize", script.getScope4(context, script.getScope3(), "LOCAL,controller;name;opcode;length,4,0,-1"), 4, "lib/ascript/control/ijtag_chain.rb", 14, CallConfiguration.FrameNoneScopeNone, "qcontroller;qname;qopcode;qlength");
            Helpers.def(context, self, script, "add_instance", "method__4$RUBY$add_instance", script.getScope5(context, script.getScope3(), "LOCAL,cell;name;instance,2,0,-1"), 2, "lib/ascript/control/ijtag_chain.rb", 23, CallConfiguration.FrameNoneScopeNone, "qcell;qname");
            Helpers.def(context, self, script, "get_instances_by_name", "method__5$RUBY$get_instances_by_name", script.getScope6(context, script.getScope3(), "LOCAL,regexp;instances,0,1,-1"), -1, "lib/ascript/control/ijtag_chain.rb", 29, CallConfiguration.FrameFullScopeFull, "oregexp");
            Helpers.def(context, self, script, "get_instance_by_name", "method__6$RUBY$get_instance_by_name", script.getScope8(context, script.getScope3(), "LOCAL,name,1,0,-1"), 1, "lib/ascript/control/ijtag_chain.rb", 37, CallConfiguration.FrameFullScopeFull, "qname");
            Helpers.def(context, self, script, "get_instances_by_cell", "method__7$RUBY$get_instances_by_cell", script.getScope(context, script.getScope(3), "LOCAL,regexp;instances,0,1,-1", 10), -1, "lib/ascript/control/ijtag_chain.rb", 41, CallConfiguration.FrameFullScopeFull, "oregexp");
            return Helpers.def(context, self, script, "sync", "method__8$RUBY$sync", script.getScope(context, script.getScope(3), "LOCAL,data;result;bits;values,0,0,-1", 12), 0, "lib/ascript/control/ijtag_chain.rb", 53, CallConfiguration.FrameFullScopeFull, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "initialize", frame = true, required = 4, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$initialize(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Arity.raiseArgumentError(context.runtime, args, 4, 4);
        IRubyObject controller = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject name = Helpers.elementOrNil(args, 1, context.nil);
        IRubyObject opcode = Helpers.elementOrNil(args, 2, context.nil);
        IRubyObject length = Helpers.elementOrNil(args, 3, context.nil);
        script.setVariable0("@controller", self, controller);
        script.setVariable1("@name", self, name);
        script.setVariable2("@opcode", self, opcode);
        script.setVariable3("@length", self, length);
        script.setVariable4("@instances", self, context.runtime.newArray());
        RubyBoolean value = context.runtime.getFalse();
        context.pollThreadEvents();
        return script.setVariable5("@initialized", self, value);
    }

    @JRubyMethod(name = "add_instance", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$add_instance(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject cell, final IRubyObject name, final Block block) {
        IRubyObject instance = script.getCallSite6().call(context, self, script.getConstant0(context, script.getScope5(), "IjtagInstance"), self, cell, name);
        script.getCallSite7().call(context, self, script.getVariable0(context, "@instances", self), instance);
        return instance;
    }

    public static IRubyObject method__4$RUBY$add_instance(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__4$RUBY$add_instance(script, context, self, args[0], args[1], block);
    }

    @JRubyMethod(name = "get_instances_by_name", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__5$RUBY$get_instances_by_name(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject regexp = Helpers.optElementOrNull(args, 0, 0);
        if (regexp != null) locals.setValueZeroDepthZero(regexp);
        else locals.setValueZeroDepthZero(context.nil);
        locals.setValueOneDepthZero(RubyHash.newHash(context.runtime));
        script.getCallSite8().callIter(context, self, script.getVariable1(context, "@instances", self), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope7(context, script.getScope6(), "BLOCK,inst,0,0,-1"), "\\=block_0\\%RUBY\\%get_instances_by_name:1:false:2:\\=lib\\|ascript\\|control\\|ijtag_chain\\,rb:31:true:qinst")));
        return locals.getValueOneDepthZeroOrNil(context.nil);
    }

    public static IRubyObject block_0$RUBY$get_instances_by_name(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject inst = Helpers.elementOrNil(args, 0, context.nil);
        // every instance when no regexp is given, else those whose name matches it
        IRubyObject matches = script.getCallSite9().call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
        if (!matches.isTrue()) {
            matches = script.getCallSite(10).call(context, self, script.getCallSite(11).call(context, self, inst), script.getCallSite(12).call(context, self, script.getConstant1(context, script.getScope7(), "Regexp"), currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)));
        }
        if (matches.isTrue()) {
            script.getCallSite(13).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), script.getCallSite(14).call(context, self, inst), inst);
            return inst;
        }
        return context.nil;
    }

    @JRubyMethod(name = "get_instance_by_name", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$get_instance_by_name(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject name, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(name);
        return script.getCallSite(15).callIter(context, self, script.getVariable2(context, "@instances", self), Helpers.createBlock19(context, self, script.getBlockBody191(context, script.getScope9(context, script.getScope(8), "BLOCK,inst,0,0,-1"), "\\=block_1\\%RUBY\\%get_instance_by_name:1:false:2:\\=lib\\|ascript\\|control\\|ijtag_chain\\,rb:38:true:qinst")));
    }

    public static IRubyObject block_1$RUBY$get_instance_by_name(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject inst = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(16).call(context, self, script.getCallSite(17).call(context, self, inst), currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
    }

    public static IRubyObject method__6$RUBY$get_instance_by_name(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__6$RUBY$get_instance_by_name(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "get_instances_by_cell", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__7$RUBY$get_instances_by_cell(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject regexp = Helpers.optElementOrNull(args, 0, 0);
        if (regexp != null) locals.setValueZeroDepthZero(regexp);
        else locals.setValueZeroDepthZero(context.nil);
        locals.setValueOneDepthZero(RubyHash.newHash(context.runtime));
        script.getCallSite(18).callIter(context, self, script.getVariable3(context, "@instances", self), Helpers.createBlock19(context, self, script.getBlockBody192(context, script.getScope(context, script.getScope(10), "BLOCK,inst,0,0,-1", 11), "\\=block_2\\%RUBY\\%get_instances_by_cell:1:false:2:\\=lib\\|ascript\\|control\\|ijtag_chain\\,rb:43:true:qinst")));
        return locals.getValueOneDepthZeroOrNil(context.nil);
    }

    public static IRubyObject block_2$RUBY$get_instances_by_cell(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject inst = Helpers.elementOrNil(args, 0, context.nil);
        // every instance when no regexp is given, else those whose cell's name matches it
        IRubyObject matches = script.getCallSite(19).call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
        if (!matches.isTrue()) {
            matches = script.getCallSite(20).call(context, self, script.getCallSite(21).call(context, self, script.getCallSite(22).call(context, self, inst)), script.getCallSite(23).call(context, self, script.getConstant2(context, script.getScope(11), "Regexp"), currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)));
        }
        if (matches.isTrue()) {
            script.getCallSite(24).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), script.getCallSite(25).call(context, self, inst), inst);
            return inst;
        }
        return context.nil;
    }

    @JRubyMethod(name = "sync", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$sync(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        // until the chain is initialized, the SIBs stand in the chip as the cells' default values
        if (!script.getVariable4(context, "@initialized", self).isTrue()) {
            script.getCallSite(26).callIter(context, self, script.getVariable5(context, "@instances", self), Helpers.createBlock19(context, self, script.getBlockBody193(context, script.getScope(context, script.getScope(12), "BLOCK,inst,0,0,-1", 13), "\\=block_3\\%RUBY\\%sync:1:false:2:\\=lib\\|ascript\\|control\\|ijtag_chain\\,rb:55:true:qinst")));
            RubyBoolean value = context.runtime.getTrue();
            context.pollThreadEvents();
            script.setVariable6("@initialized", self, value);
        }
        // data: the input bits of the open segments, instance after instance
        locals.setValueZeroDepthZero(script.getString0(context, 32));
        script.getCallSite(31).callIter(context, self, script.getVariable6(context, "@instances", self), Helpers.createBlock19(context, self, script.getBlockBody194(context, script.getScope(context, script.getScope(12), "BLOCK,inst;index,0,0,-1", 14), "\\=block_4\\%RUBY\\%sync:1:false:2:\\=lib\\|ascript\\|control\\|ijtag_chain\\,rb:59:false:qinst")));
        // the shift: the chain's first bit goes last; AAPLManager hands the bits on as a number
        // when they read as one, so their leading zeros come back here
        locals.setValueOneDepthZero(script.getCallSite(52).call(context, self, script.getVariable7(context, "@controller", self), script.getCallSite(53).call(context, self, script.getVariable8(context, "@opcode", self)), script.getCallSite(54).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)), script.getCallSite(55).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil))));
        locals.setValueTwoDepthZero(script.getCallSite(56).call(context, self, script.getCallSite(57).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil)), script.getCallSite(58).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)), script.getString1(context, 32)));
        IRubyObject mismatch = script.getCallSite(59).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil));
        if (!mismatch.isTrue()) {
            mismatch = script.getCallSite(60).call(context, self, script.getCallSite(61).call(context, self, locals.getValueTwoDepthZeroOrNil(context.nil)), script.getCallSite(62).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)));
        }
        if (mismatch.isTrue()) {
            script.getCallSite(63).call(context, self, self, script.getConstant3(context, script.getScope(12), "SyncError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 70, script.getEncoding0()), script.getByteList2(), 32), script.getCallSite(64).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil))), script.getByteList3(), 32), script.getVariable9(context, "@name", self)), script.getByteList4(), 32), script.getCallSite(65).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil))), script.getByteList5(), 32));
        }
        // each instance takes its bits from the front of values and hands the rest on
        locals.setValueThreeDepthZero(script.getCallSite(66).call(context, self, locals.getValueTwoDepthZeroOrNil(context.nil)));
        script.getCallSite(67).callIter(context, self, script.getVariable(context, 10, "@instances", self), Helpers.createBlock19(context, self, script.getBlockBody196(context, script.getScope(context, script.getScope(12), "BLOCK,inst,0,0,-1", 16), "\\=block_6\\%RUBY\\%sync:1:false:2:\\=lib\\|ascript\\|control\\|ijtag_chain\\,rb:75:true:qinst")));
        return locals.getValueTwoDepthZeroOrNil(context.nil);
    }

    public static IRubyObject block_3$RUBY$sync(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject inst = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject defaults = script.getCallSite(28).call(context, self, script.getCallSite(29).call(context, self, script.getCallSite(30).call(context, self, inst)));
        script.getCallSite(27).call(context, self, inst, defaults);
        return defaults;
    }

    public static IRubyObject block_4$RUBY$sync(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(context.nil));
        Helpers.processBlockArgument(context.runtime, block);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        currentScope.setValueOneDepthZero(RubyFixnum.zero(context.runtime));
        script.getCallSite(32).callIter(context, self, script.getCallSite(33).call(context, self, script.getCallSite(34).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))), Helpers.createBlock19(context, self, script.getBlockBody195(context, script.getScope(context, script.getScope(14), "BLOCK,sib;sib_end,0,0,-1", 15), "\\=block_5\\%RUBY\\%sync:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_chain\\,rb:61:true:qsib;qsib_end")));
        // the bits after the last segment that a SIB closes
        if (script.getCallSite(45).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil), script.getCallSite(46).call(context, self, script.getCallSite(47).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)))).isTrue()) {
            script.getCallSite(48).call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), script.getCallSite(49).call(context, self, script.getCallSite(50).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)), RubyRange.newInclusiveRange(context.runtime, context, currentScope.getValueOneDepthZeroOrNil(context.nil), RubyFixnum.minus_one(context.runtime))));
        }
        return script.getCallSite(51).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil));
    }

    public static IRubyObject block_5$RUBY$sync(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject sib = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject sib_end = Helpers.elementOrNil(args, 1, context.nil);
        // a SIB within a segment that an earlier SIB closes
        if (script.getCallSite(35).call(context, self, sib, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
            context.pollThreadEvents();
            Helpers.nextJump(context.nil);
        }
        script.getCallSite(36).call(context, self, currentScope.getNextCapturedScope().getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), script.getCallSite(37).call(context, self, script.getCallSite(38).call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)), RubyRange.newInclusiveRange(context.runtime, context, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), sib)));
        // a closed SIB skips its segment, an open one lets the shift through it
        IRubyObject closed = script.getCallSite(39).call(context, self, script.getCallSite(40).call(context, self, script.getCallSite(41).call(context, self, script.getCallSite(42).call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)), sib)), 0L);
        return currentScope.getNextCapturedScope().setValueOneDepthZero(closed.isTrue() ? script.getCallSite(43).call(context, self, sib_end, 1L) : script.getCallSite(44).call(context, self, sib, 1L));
    }

    public static IRubyObject block_6$RUBY$sync(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject inst = Helpers.elementOrNil(args, 0, context.nil);
        currentScope.getNextCapturedScope().setValueThreeDepthZero(script.getCallSite(68).call(context, self, inst, currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil)));
        return script.getCallSite(69).call(context, self, inst);
    }

    public static IRubyObject method__8$RUBY$sync(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__8$RUBY$sync(script, context, self, block);
    }

    public static IRubyObject class_2$RUBY$IjtagChain(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$IjtagChain(script, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Control(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(final ijtag_chain script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }

    public IRubyObject load(final ThreadContext context, final IRubyObject self, final boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    public static void main(String[] args) {
        final ijtag_chain script = new ijtag_chain();
        String path = ijtag_chain.class.getClassLoader().getResource("lib/ascript/control/ijtag_chain.class").toString();
        script.setFilename(path);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(path);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }

}
