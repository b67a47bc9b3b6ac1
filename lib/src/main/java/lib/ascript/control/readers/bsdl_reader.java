/*
 * Defines the Ruby class Ascript::Control::Readers::BSDLReader, which reads a BSDL text file line
 * by line and keeps instruction opcodes, register-access chains and the four IDCODE fields in
 * instance variables. Loading runs __file__, which sets up the conversion helpers and then walks
 * down the nested module bodies to the class body, which binds each Ruby method name to a static
 * Java method below. The read method opens the file and runs block_0 on every line. That block
 * remembers the most recent "attribute" header and uses it to decide which pattern a data line is
 * matched against. The getters only return what read stored, so read must run first; before that
 * the hashes are empty and the IDCODE fields are nil.
 */
package lib.ascript.control.readers;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRegexp;
import org.jruby.RubyString;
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

/**
 * Runs as a precompiled script: load sets up the root scope, and every Ruby-visible method is a
 * static method that receives this script object for its call sites, constants, cached strings and
 * variable accessors.
 */
public class bsdl_reader extends AbstractScript {
    /**
     * Records the Ruby source position so that backtraces and warnings point at the right line.
     */
    private static void setPosition(ThreadContext context, int i) {
        context.setFileAndLine("lib/ascript/control/readers/bsdl_reader.rb", i);
    }
    /**
     * Fills the per-script caches that the methods read later by index: getByteListN and
     * getString(N) return the texts set here, and the regex sources are kept in the binary
     * encoding.
     */
    public  bsdl_reader() {
        filename = "lib/ascript/control/readers/bsdl_reader.rb";
        super.runtimeCache = new RuntimeCache();
        // Sets up the call-site table from this descriptor; the numbered getCallSite lookups in
        // later methods index into it, so their order must stay in step with it.
        initFromDescriptor("require\uffffF\uffffinclude\uffffF\uffffexceptions\uffffF\uffff|\uffffN\uffff|\uffffN\uffff|\uffffN\uffff<<\uffffN\uffff<<\uffffN\uffff<<\uffffN\uffff<<\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffkeys\uffffN\uffffvalidate_file\uffffF\uffffinfo\uffffN\uffffeach\uffffN\uffffopen\uffffN\uffff==\uffffN\uffff[]=\uffffN\uffffbinary2decimal\uffffF\uffff==\uffffN\uffffbinary2decimal\uffffF\uffff==\uffffN\uffffbinary2decimal\uffffF\uffff==\uffffN\uffffbinary2decimal\uffffF\uffff==\uffffN\uffffbinary2decimal\uffffF\uffff==\uffffN\uffffto_i\uffffN\uffff[]=\uffffN\uffff[]=\uffffN\uffffprivate\uffffV\uffffreadable?\uffffN\uffffraise\uffffF\uffff\021\002\001\000\005\010\000\017\013\001\000\000\016\002");
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        // The indices on the setByteList calls are what later code uses, not the order of the
        // calls: 1, 12 and 13 build messages, 3, 5 and 10 are the attribute names compared
        // against, and the rest are regex sources.
        setByteList(13, " for reading", getEncoding0());
        setByteList(11, "^(\\S+)\\[(\\d+)\\]$", getEncoding1());
        setByteList(7, "^\\s*\"(\\S+)\"\\s+& -- Part number bits", getEncoding1());
        setByteList(9, "^\\s*\"(\\S+)\"\\s*;\\s+-- mandatory LSB value", getEncoding1());
        setByteList(5, "IDCODE_REGISTER", getEncoding0());
        setByteList(1, "Reading ", getEncoding0());
        setByteList(10, "REGISTER_ACCESS", getEncoding0());
        setByteList(3, "INSTRUCTION_OPCODE", getEncoding0());
        setByteList(2, "^\\s*attribute\\s+(\\S+)\\s+", getEncoding1());
        setByteList(4, "^\\s*\"(\\S+)\\s*\\((\\S+)\\)", getEncoding1());
        setByteList(6, "^\\s*\"(\\S+)\"\\s+& -- Part version bits", getEncoding1());
        setByteList(8, "^\\s*\"(\\S+)\"\\s+& -- Manufacturer identity bits", getEncoding1());
        setByteList(12, "Can not file ", getEncoding0());
        setByteList(0, "ascript/helpers/conversion_helpers", getEncoding0());
    }
    /**
     * Top-level body of the script, run once per load.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Passes the conversion_helpers path to a call on the top-level self, so the
        // ConversionHelpers constant used in the class body is available before the class is
        // defined.
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        // Pushes a class scope for Ascript; module__0 pops it in its finally block, so a push here
        // and a pop there always pair up.
        context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, module, Block.NULL_BLOCK);
    }
    /**
     * Instance entry point for the script machinery; it forwards to the static body with this
     * script.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }
    /**
     * Body of module Ascript: it defines or reopens Control under it and runs that body, then
     * returns nil.
     */
    public static IRubyObject module__0$RUBY$Ascript(bsdl_reader script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(module, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Pops the scope that the caller pushed for this module, even when the nested body
            // throws.
            context.postCompiledClass();
        }
    }
    /**
     * Body of module Control: it opens Readers the same way and runs its body.
     */
    public static IRubyObject module__1$RUBY$Control(bsdl_reader script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetModuleUnder("Readers");
            context.preCompiledClassDummyScope(module, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            module__2$RUBY$Readers(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    /**
     * Body of module Readers: it defines or reopens the class BSDLReader and runs the class body.
     */
    public static IRubyObject module__2$RUBY$Readers(bsdl_reader script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // Passing null as the superclass means an existing BSDLReader is reopened as it is,
            // and a new one is created with the default superclass.
            RubyClass rc = Helpers.prepareClassNamespace(context, script.getScope3(), context.nil).defineOrGetClassUnder("BSDLReader", null);
            context.preCompiledClass(rc, script.getScope4(context, script.getScope3(), "LOCAL,,0,0,-1"));
            class_3$RUBY$BSDLReader(script, context, rc, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    /**
     * Class body: it mixes in the helpers, declares the error symbols and binds every method; each
     * Helpers.def pairs a Ruby name with the Java method of the given name, its scope layout and
     * its required argument count.
     */
    public static IRubyObject class_3$RUBY$BSDLReader(bsdl_reader script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // The scope values are fetched but not used; the class body keeps no locals.
        currentScope.getValues();
        context.getCurrentScope();
        try {
            // Passes ConversionHelpers to a call on the class; the later calls on self that
            // convert captured digit strings rely on the methods it supplies.
            script.getCallSite1().call(context, self, self, script.getConstant0(context, script.getScope4(), "ConversionHelpers"));
            // Passes the symbols read_error and parse_error to a class-level call; validate_file
            // later raises the ReadError constant.
            script.getCallSite2().call(context, self, self, script.getSymbol0(context, "read_error"), script.getSymbol1(context, "parse_error"));
            Helpers.def(context, self, script, "initialize", "method__4$RUBY$initialize", script.getScope5(context, script.getScope4(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/readers/bsdl_reader.rb", 20, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_idcode", "method__5$RUBY$get_idcode", script.getScope6(context, script.getScope4(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/readers/bsdl_reader.rb", 31, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_idcode_part_version", "method__6$RUBY$get_idcode_part_version", script.getScope7(context, script.getScope4(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/readers/bsdl_reader.rb", 39, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_idcode_part_number", "method__7$RUBY$get_idcode_part_number", script.getScope8(context, script.getScope4(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/readers/bsdl_reader.rb", 44, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_idcode_manufacturer", "method__8$RUBY$get_idcode_manufacturer", script.getScope9(context, script.getScope(4), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/readers/bsdl_reader.rb", 49, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_idcode_lsb", "method__9$RUBY$get_idcode_lsb", script.getScope(context, script.getScope(4), "LOCAL,,0,0,-1", 10), 0, "lib/ascript/control/readers/bsdl_reader.rb", 54, CallConfiguration.FrameNoneScopeNone, "NONE");
            // The scope string lists the locals chain and opcode, but the Java body keeps its
            // intermediate value in a Java variable.
            Helpers.def(context, self, script, "get_chain_opcode", "method__10$RUBY$get_chain_opcode", script.getScope(context, script.getScope(4), "LOCAL,chain;opcode,1,0,-1", 11), 1, "lib/ascript/control/readers/bsdl_reader.rb", 59, CallConfiguration.FrameFullScopeNone, "qchain");
            Helpers.def(context, self, script, "get_chain_length", "method__11$RUBY$get_chain_length", script.getScope(context, script.getScope(4), "LOCAL,chain,1,0,-1", 12), 1, "lib/ascript/control/readers/bsdl_reader.rb", 65, CallConfiguration.FrameFullScopeNone, "qchain");
            Helpers.def(context, self, script, "get_chain_names", "method__12$RUBY$get_chain_names", script.getScope(context, script.getScope(4), "LOCAL,,0,0,-1", 13), 0, "lib/ascript/control/readers/bsdl_reader.rb", 69, CallConfiguration.FrameNoneScopeNone, "NONE");
            // read gets a full frame and scope, because the line block must read and write the
            // method's locals (bsdl_file, opcodes, current_attribute) through the captured scope.
            Helpers.def(context, self, script, "read", "method__13$RUBY$read", script.getScope(context, script.getScope(4), "LOCAL,bsdl_file;opcodes;current_attribute,1,0,-1", 14), 1, "lib/ascript/control/readers/bsdl_reader.rb", 74, CallConfiguration.FrameFullScopeFull, "qbsdl_file");
            // A no-argument call on the class placed just before validate_file is defined, so it
            // affects only the definitions that follow it.
            script.getCallSite(34).call(context, self, self);
            // The class body returns the result of defining validate_file.
            return Helpers.def(context, self, script, "validate_file", "method__14$RUBY$validate_file", script.getScope(context, script.getScope(4), "LOCAL,file,1,0,-1", 16), 1, "lib/ascript/control/readers/bsdl_reader.rb", 131, CallConfiguration.FrameNoneScopeNone, "qfile");
        } finally {
            context.postCompiledClass();
        }
    }
    /**
     * Resets every store that read fills: three empty hashes and four nil IDCODE fields, so a new
     * reader answers get_chain_names with no names.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$initialize(bsdl_reader script, ThreadContext context, IRubyObject self, Block block) {
        // @opcodes maps an instruction name to its converted opcode value.
        script.setVariable0("@opcodes", self, RubyHash.newHash(context.runtime));
        // @chain_opcodes maps a chain (register) name to the instruction name that selects it;
        // @chain_lengths maps the same chain name to its length.
        script.setVariable1("@chain_opcodes", self, RubyHash.newHash(context.runtime));
        script.setVariable2("@chain_lengths", self, RubyHash.newHash(context.runtime));
        script.setVariable3("@idcode_part_version", self, context.nil);
        script.setVariable4("@idcode_part_number", self, context.nil);
        script.setVariable5("@idcode_manufacturer", self, context.nil);
        return script.setVariable6("@idcode_lsb", self, context.nil);
    }
    /**
     * The array form checks for exactly zero arguments and then forwards; every other array
     * overload below follows the same pattern with its own count.
     */
    public static IRubyObject method__4$RUBY$initialize(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$initialize(script, context, self, block);
    }
    // Combines the IDCODE fields, each shifted to its bit position (28, 12, 1, 0).
    @JRubyMethod(name = "get_idcode", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$get_idcode(bsdl_reader script, ThreadContext context, IRubyObject self, Block block) {
        // All four fields must have been set by read, since they start as nil. For example,
        // version 1, part number 2, manufacturer 3 and LSB 1 give 268435456 + 8192 + 6 + 1 =
        // 268443655.
        return script.getCallSite3().call(context, self, script.getCallSite4().call(context, self, script.getCallSite5().call(context, self, script.getCallSite6().call(context, self, script.getVariable0(context, "@idcode_part_version", self), 28L), script.getCallSite7().call(context, self, script.getVariable1(context, "@idcode_part_number", self), 12L)), script.getCallSite8().call(context, self, script.getVariable2(context, "@idcode_manufacturer", self), 1L)), script.getCallSite9().call(context, self, script.getVariable3(context, "@idcode_lsb", self), 0L));
    }
    public static IRubyObject method__5$RUBY$get_idcode(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$get_idcode(script, context, self, block);
    }
    @JRubyMethod(name = "get_idcode_part_version", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$get_idcode_part_version(bsdl_reader script, ThreadContext context, IRubyObject self, Block block) {
        // Returns the value stored from the "Part version bits" line of the IDCODE_REGISTER
        // attribute, or nil if no such line was read.
        return script.getVariable4(context, "@idcode_part_version", self);
    }
    public static IRubyObject method__6$RUBY$get_idcode_part_version(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__6$RUBY$get_idcode_part_version(script, context, self, block);
    }
    @JRubyMethod(name = "get_idcode_part_number", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$get_idcode_part_number(bsdl_reader script, ThreadContext context, IRubyObject self, Block block) {
        // Returns the value stored from the "Part number bits" line, or nil.
        return script.getVariable5(context, "@idcode_part_number", self);
    }
    public static IRubyObject method__7$RUBY$get_idcode_part_number(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__7$RUBY$get_idcode_part_number(script, context, self, block);
    }
    @JRubyMethod(name = "get_idcode_manufacturer", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$get_idcode_manufacturer(bsdl_reader script, ThreadContext context, IRubyObject self, Block block) {
        // Returns the value stored from the "Manufacturer identity bits" line, or nil.
        return script.getVariable6(context, "@idcode_manufacturer", self);
    }
    public static IRubyObject method__8$RUBY$get_idcode_manufacturer(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__8$RUBY$get_idcode_manufacturer(script, context, self, block);
    }
    @JRubyMethod(name = "get_idcode_lsb", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$get_idcode_lsb(bsdl_reader script, ThreadContext context, IRubyObject self, Block block) {
        // Returns the value stored from the "mandatory LSB value" line, or nil.
        return script.getVariable7(context, "@idcode_lsb", self);
    }
    public static IRubyObject method__9$RUBY$get_idcode_lsb(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__9$RUBY$get_idcode_lsb(script, context, self, block);
    }
    @JRubyMethod(name = "get_chain_opcode", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$get_chain_opcode(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject chainName, Block block) {
        IRubyObject nil = context.nil;
        // tmp2 is the instruction name recorded for this chain, or nil for an unknown chain.
        IRubyObject tmp2 = script.getCallSite(10).call(context, self, script.getVariable8(context, "@chain_opcodes", self), chainName);
        // An unknown chain gives nil without touching @opcodes; a known chain whose instruction
        // never appeared under INSTRUCTION_OPCODE also yields whatever the @opcodes lookup returns
        // for a missing key.
        return script.getCallSite(11).call(context, self, tmp2).isTrue() ? context.nil : script.getCallSite(12).call(context, self, script.getVariable9(context, "@opcodes", self), tmp2);
    }
    public static IRubyObject method__10$RUBY$get_chain_opcode(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__10$RUBY$get_chain_opcode(script, context, self, args[0], block);
    }
    @JRubyMethod(name = "get_chain_length", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$get_chain_length(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject chainName, Block block) {
        // Plain lookup in @chain_lengths, so an unknown chain yields the hash default.
        return script.getCallSite(13).call(context, self, script.getVariable(context, 10, "@chain_lengths", self), chainName);
    }
    public static IRubyObject method__11$RUBY$get_chain_length(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__11$RUBY$get_chain_length(script, context, self, args[0], block);
    }
    @JRubyMethod(name = "get_chain_names", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$get_chain_names(bsdl_reader script, ThreadContext context, IRubyObject self, Block block) {
        // Result is taken from @chain_opcodes, so only chains seen in REGISTER_ACCESS lines are
        // listed, and each name appears once even if it was seen on several lines.
        return script.getCallSite(14).call(context, self, script.getVariable(context, 11, "@chain_opcodes", self));
    }
    public static IRubyObject method__12$RUBY$get_chain_names(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__12$RUBY$get_chain_names(script, context, self, block);
    }
    @JRubyMethod(name = "read", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$read(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject bsdlFile, Block block) {
        // Locals live in the dynamic scope rather than in Java variables, so the line block can
        // see them: slot 0 is bsdl_file, slot 1 is opcodes and slot 2 is current_attribute.
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(bsdlFile);
        // Validation comes first, so an unreadable path raises before anything is logged or
        // opened.
        script.getCallSite(15).call(context, self, self, currentScope.getValueZeroDepthZeroOrNil(context.nil));
        // Slot 1 gets a fresh local hash that the block does not use; parsed opcodes go to
        // @opcodes instead.
        currentScope.setValueOneDepthZero(RubyHash.newHash(context.runtime));
        // current_attribute starts as nil, so data lines before the first attribute header match
        // no branch and are skipped.
        currentScope.setValueTwoDepthZero(context.nil);
        // Logs "Reading " followed by the file name through the Log constant.
        script.getCallSite(16).call(context, self, script.getConstant1(context, script.getScope(14), "Log"), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList1(), 32), currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        // Opens the path through File and iterates the result with block_0; the block's scope
        // layout is line, chain_name, opcode_name, base_name and length.
        script.getCallSite(17).callIter(context, self, script.getCallSite(18).call(context, self, script.getConstant2(context, script.getScope(14), "File"), currentScope.getValueZeroDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, script.getBlockBody190(context,script.getScope(context, script.getScope(14), "BLOCK,line;chain_name;opcode_name;base_name;length,0,0,-1", 15),"\\=block_0\\%RUBY\\%read:1:false:2:\\=lib\\|ascript\\|control\\|readers\\|bsdl_reader\\,rb:82:true:qline")));
        // read always returns true once iteration finishes; failures show up as raised errors, not
        // as the return value.
        RubyBoolean rb = context.runtime.getTrue();
        // Gives the runtime a chance to handle pending thread events after the possibly long loop.
        context.pollThreadEvents();
        return rb;
    }
    // Handles one line of the BSDL file; the current attribute name decides which field the line fills.
    public static IRubyObject block_0$RUBY$read(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // The parent scope from getNextCapturedScope is read's scope, so current_attribute written
        // here persists from one line to the next.
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        IRubyObject line = nil;
        IRubyObject chain_name = nil;
        IRubyObject opcode_name = nil;
        IRubyObject base_name = nil;
        IRubyObject length = nil;
        Helpers.processBlockArgument(context.runtime, block);
        // Only the first block argument is used, and a missing one becomes nil.
        IRubyObject tmp1 = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject value;
        // The header test runs before every data test, so a line matching the attribute pattern
        // only changes current_attribute and is never parsed as data.
        if (Helpers.match3_19(script.getRegexp0(context, script.getByteList2(), 512), tmp1, context).isTrue()) {
            // Capture 1 is the attribute name; for a line "attribute INSTRUCTION_OPCODE of ..."
            // current_attribute becomes "INSTRUCTION_OPCODE".
            value = currentScope.getNextCapturedScope().setValueTwoDepthZero(RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context)));
        } else {
            // Each branch first compares current_attribute with its attribute name and only tries
            // its regex if that comparison is true.
            IRubyObject tmp2 = script.getCallSite(19).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), script.getString3(context, 32));
            if (tmp2.isTrue()) tmp2 = Helpers.match3_19(script.getRegexp1(context, script.getByteList4(), 512), tmp1, context);
            if (tmp2.isTrue()) {
                IRubyObject opcode;
                // For a line such as "BYPASS (1111)," under INSTRUCTION_OPCODE, capture 1 "BYPASS"
                // becomes the key and capture 2 "1111" is converted by a helper called on self
                // before being stored in @opcodes.
                script.getCallSite(20).call(context, self, script.getVariable(context, 12, "@opcodes", self), RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context)), opcode = script.getCallSite(21).call(context, self, self, RubyRegexp.nth_match(2, Helpers.getBackref(context.runtime, context))));
                value = opcode;
            } else {
                // The next four branches all require IDCODE_REGISTER and differ only in the
                // trailing comment text that each regex expects after the quoted bits.
                IRubyObject tmp3 = script.getCallSite(22).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), script.getString5(context, 32));
                if (tmp3.isTrue()) tmp3 = Helpers.match3_19(script.getRegexp2(context, script.getByteList6(), 512), tmp1, context);
                if (tmp3.isTrue()) {
                    // Matches a line like "\"0001\" & -- Part version bits"; the quoted bits are
                    // converted and stored as the part version.
                    value = script.setVariable7("@idcode_part_version", self, script.getCallSite(23).call(context, self, self, RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context))));
                } else {
                    IRubyObject tmp4 = script.getCallSite(24).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), script.getString5(context, 32));
                    if (tmp4.isTrue()) tmp4 = Helpers.match3_19(script.getRegexp3(context, script.getByteList7(), 512), tmp1, context);
                    if (tmp4.isTrue()) {
                        // Same form for the "Part number bits" line; the converted value replaces
                        // any earlier one.
                        value = script.setVariable8("@idcode_part_number", self, script.getCallSite(25).call(context, self, self, RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context))));
                    } else {
                        IRubyObject tmp5 = script.getCallSite(26).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), script.getString5(context, 32));
                        if (tmp5.isTrue()) tmp5 = Helpers.match3_19(script.getRegexp4(context, script.getByteList8(), 512), tmp1, context);
                        if (tmp5.isTrue()) {
                            // Same form for the "Manufacturer identity bits" line.
                            value = script.setVariable9("@idcode_manufacturer", self, script.getCallSite(27).call(context, self, self, RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context))));
                        } else {
                            IRubyObject tmp6 = script.getCallSite(28).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), script.getString5(context, 32));
                            if (tmp6.isTrue()) tmp6 = Helpers.match3_19(script.getRegexp5(context, script.getByteList9(), 512), tmp1, context);
                            if (tmp6.isTrue()) {
                                // The LSB line ends with a semicolon instead of an ampersand, as
                                // in "\"1\"; -- mandatory LSB value".
                                value = script.setVariable(10, "@idcode_lsb", self, script.getCallSite(29).call(context, self, self, RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context))));
                            } else {
                                IRubyObject tmp7 = script.getCallSite(30).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), script.getString(context, 10, 32));
                                // REGISTER_ACCESS lines reuse the instruction-opcode regex, so a
                                // line like "BYPASS[1] (BYPASS)," gives capture 1 "BYPASS[1]" and
                                // capture 2 "BYPASS".
                                if (tmp7.isTrue()) tmp7 = Helpers.match3_19(script.getRegexp6(context, script.getByteList4(), 512), tmp1, context);
                                if (!tmp7.isTrue()) {
                                    // A line that matches none of the branches is ignored, and the
                                    // block returns nil.
                                    value = context.nil;
                                } else {
                                    // Both captures are taken before the next match, because that
                                    // match replaces the backref they are read from.
                                    IRubyObject match5 = RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context));
                                    IRubyObject tmp8 = RubyRegexp.nth_match(2, Helpers.getBackref(context.runtime, context));
                                    IRubyObject name;
                                    IRubyObject group;
                                    // Splits a name with a bracketed length: "BYPASS[1]" gives the
                                    // name "BYPASS" and the captured digits "1", which are turned
                                    // into an integer.
                                    if (Helpers.match3_19(script.getRegexp7(context, script.getByteList(11), 512), match5, context).isTrue()) {
                                        name = RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context));
                                        group = script.getCallSite(31).call(context, self, RubyRegexp.nth_match(2, Helpers.getBackref(context.runtime, context)));
                                    } else {
                                        // Without brackets the whole capture is the chain name and
                                        // a fixed integer from the script's cache is used as its
                                        // length.
                                        name = match5;
                                        group = script.getFixnum0(context, 32);
                                    }
                                    IRubyObject self2 = self;
                                    // Stores chain to instruction name; a later line for the same
                                    // chain overwrites both this entry and its length.
                                    script.getCallSite(32).call(context, self2, script.getVariable(context, 13, "@chain_opcodes", self), name, tmp8);
                                    CallSite callSite = script.getCallSite(33);
                                    IRubyObject receiver = script.getVariable(context, 14, "@chain_lengths", self);
                                    IRubyObject peek = name;
                                    IRubyObject peek2 = group;
                                    // The length is stored under the same chain name, so
                                    // @chain_opcodes and @chain_lengths always have the same keys.
                                    callSite.call(context, self2, receiver, peek, peek2);
                                    value = peek2;
                                }
                            }
                        }
                    }
                }
            }
        }

        return value;
    }
    /**
     * Array form of read: it needs exactly one argument, the file path.
     */
    public static IRubyObject method__13$RUBY$read(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__13$RUBY$read(script, context, self, args[0], block);
    }
    @JRubyMethod(name = "validate_file", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__14$RUBY$validate_file(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject file, Block block) {
        IRubyObject file2 = file;
        // Passes when the check on the path through File is true and returns nil; otherwise it
        // raises ReadError with "Can not file <path> for reading", built from byte lists 12 and
        // 13.
        return script.getCallSite(35).call(context, self, script.getConstant3(context, script.getScope(16), "File"), file2).isTrue() ? context.nil : script.getCallSite(36).call(context, self, self, script.getConstant4(context, script.getScope(16), "ReadError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(12), 32), file2), script.getByteList(13), 32));
    }
    public static IRubyObject method__14$RUBY$validate_file(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__14$RUBY$validate_file(script, context, self, args[0], block);
    }
    /**
     * Array-argument form of the class body; it accepts no arguments.
     */
    public static IRubyObject class_3$RUBY$BSDLReader(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_3$RUBY$BSDLReader(script, context, self, block);
    }
    public static IRubyObject module__2$RUBY$Readers(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__2$RUBY$Readers(script, context, self, block);
    }
    public static IRubyObject module__1$RUBY$Control(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }
    public static IRubyObject module__0$RUBY$Ascript(bsdl_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }
    /**
     * Sets up the root scope, runs the top-level body, and calls postLoad on both the normal and
     * the throwing path before rethrowing, so load-time state never stays in place after a
     * failure.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable e) {
            Helpers.postLoad(context);
            throw e;
        }
    }
    /**
     * Standalone entry point: it locates its own class file as the script name, passes the
     * command-line arguments as ARGV to a new runtime and loads the script into it without
     * wrapping.
     */
    public static void main(String[] args) {
        bsdl_reader script = new bsdl_reader();
        String scriptPath = bsdl_reader.class.getClassLoader().getResource("lib/ascript/control/readers/bsdl_reader.class").toString();
        script.setFilename(scriptPath);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(scriptPath);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
