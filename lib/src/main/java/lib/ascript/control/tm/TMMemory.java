/*
 * Builds, inside a JRuby runtime, the Ruby module TM with a class Memory, a subclass of
 * TM::Writer, that loads a memory map file into a list of Address objects and answers queries over
 * that list. Loading runs __file__, which requires base64, opens TM and then runs the Memory class
 * body, where accessors are declared and each Ruby method is bound by name to a static Java method
 * below. ReadFile fills @addresses line by line and may add an IDCODE address; it then runs
 * CheckInit on each address with @bit_width and finishes with CheckTriggers. used then sets the
 * class variables @@max_address, @@index_size and @@num_parts, and Addresses takes its default
 * upper bound from @@max_address. Method bodies share their Ruby locals with their blocks through
 * numbered slots of the enclosing DynamicScope.
 */
package lib.ascript.control.tm;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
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
 * Each Ruby method of Memory is a static method taking the script, the thread context and self.
 * The variant taking IRubyObject[] checks the argument count and forwards to the fixed-arity
 * variant. Blocks are separate static methods that reach the enclosing method's locals through
 * getNextCapturedScope.
 */
public class TMMemory extends AbstractScript {
private static void setPosition(ThreadContext context, int line) {
context.setFileAndLine("lib/ascript/control/tm/TMMemory.rb", line);
}

/**
 * Prepares the per-script lookup tables before any Ruby code runs. The call-site, scope and
 * constant caches come from the descriptor passed to initFromDescriptor. The numbered strings
 * below are registered so that later getString, getByteList and getRegexp calls can fetch them by
 * index.
 */
public TMMemory() {
filename = "lib/ascript/control/tm/TMMemory.rb";
super.runtimeCache = new RuntimeCache();
super.initFromDescriptor("require\uffffF\uffffattr_accessor\uffffF\uffffattr_reader\uffffF\uffffattr_accessor\uffffF\uffffattr_reader\uffffF\uffffnew\uffffN\uffffeach\uffffN\uffff+\uffffN\uffffsize\uffffN\uffffeach\uffffN\uffffreadlines\uffffN\uffffdecode64\uffffN\uffffgsub!\uffffN\uffffmatch\uffffN\uffffmatch\uffffN\uffffnew\uffffN\uffff<<\uffffN\uffffmatch\uffffN\uffffnil?\uffffN\uffffraise\uffffF\uffffAddRegister\uffffN\uffffmatch\uffffN\uffffmatch\uffffN\uffffmatch\uffffN\uffffmatch\uffffN\uffff+\uffffN\uffffmatch\uffffN\uffffmatch\uffffN\uffffmatch\uffffN\uffffmatch\uffffN\uffffmatch\uffffN\uffffmatch\uffffN\uffffnil?\uffffN\uffff!\uffffN\uffffraise\uffffF\uffffnew\uffffN\uffffSetReadOnly\uffffN\uffffAddRegister\uffffN\uffff<<\uffffN\uffffeach\uffffN\uffffCheckInit\uffffN\uffffCheckTriggers\uffffF\uffffputs\uffffF\uffffsize\uffffN\uffffputs\uffffF\uffffsize\uffffV\uffffAddresses\uffffF\uffff>\uffffN\uffffaddr\uffffN\uffffaddr\uffffN\uffff+\uffffN\uffff>\uffffN\uffff/\uffffN\ufffflog\uffffN\ufffflog\uffffN\uffffto_i\uffffN\uffffceil\uffffN\uffff/\uffffN\ufffflog\uffffN\ufffflog\uffffN\uffff-\uffffN\uffff>\uffffN\uffffprivate\uffffV\uffffeach\uffffN\uffff<=\uffffN\uffffaddr\uffffN\uffff>=\uffffN\uffffaddr\uffffN\uffffread_only?\uffffN\uffff!\uffffN\uffff==\uffffN\uffffname\uffffN\uffffnew\uffffN\uffffeach\uffffN\ufffftriggered?\uffffN\uffff==\uffffN\uffffupcase\uffffN\uffffclock\uffffN\uffff<<\uffffN\uffffclock\uffffN\uffff==\uffffN\uffffupcase\uffffN\uffffclock\uffffN\uffff<<\uffffN\uffffclock\uffffN\uffffeach\uffffN\uffffuniq\uffffN\uffffnew\uffffN\uffffeach\uffffN\ufffftriggered?\uffffN\uffff<<\uffffN\ufffftriggers\uffffN\uffffflatten!\uffffN\uffffeach\uffffN\uffffinclude?\uffffN\uffffaddr\uffffN\ufffftriggered?\uffffN\uffffraise\uffffF\uffffname\uffffN\uffff\024\005\003\000\014\016\000\013\016\011\000\000\035\002");

// Slot 0 (US-ASCII) is used for message and literal strings, and slot 1 (ASCII-8BIT) for regular
// expression sources.
setEncoding(0, "US-ASCII");
setEncoding(1, "ASCII-8BIT");

// These indices must match the ones used later. For example, 21 and 22 wrap the IDCODE value into
// a register line, 19 and 7 are error messages, and most of 3 to 18 are the map-file patterns
// matched in block_1$RUBY$ReadFile.
setByteList(22, " R IDCODE", getEncoding0());
setByteList(7, "ERROR: Found Register definition prior to Address assignment, ", getEncoding0());
setByteList(26, "NONE", getEncoding0());
setByteList(2, "sbus_mem_cell", getEncoding0());
setByteList(11, "^0x", getEncoding1());
setByteList(8, "PHYSICAL_RESET", getEncoding1());
setByteList(18, "^\\s*CLIENT_TYPE\\s+", getEncoding1());
setByteList(9, "^\\s*IDCODE\\s+(\\w+)", getEncoding1());
setByteList(12, "0x", getEncoding0());
setByteList(15, "^\\s*STRIP_PREFIX\\s+", getEncoding1());
setByteList(19, "ERROR: IDCODE <num> is missing from mapfile.", getEncoding0());
setByteList(21, "REG 7:0 ", getEncoding0());
setByteList(20, "ADDR 255 none IDCODE", getEncoding0());
setByteList(28, " is used as triggering address but isn't of type RT", getEncoding0());
setByteList(6, "^\\s*REG", getEncoding1());
setByteList(16, "^\\s*PREFIX\\s+", getEncoding1());
setByteList(3, "#.*", getEncoding1());
setByteList(13, "^\\s*REVISION\\s+(\\w+)", getEncoding1());
setByteList(14, "^\\s*BROADCAST_ADDRESS\\s+(\\w+)", getEncoding1());
setByteList(5, "^\\s*ADDR", getEncoding1());
setByteList(27, "ERROR: Address ", getEncoding0());
setByteList(10, "NONE", getEncoding1());
setByteList(24, "Total number of bits used in Memory: ", getEncoding0());
setByteList(1, "", getEncoding0());
setByteList(23, "Total number of addresses used in Memory: ", getEncoding0());
setByteList(0, "base64", getEncoding0());
setByteList(4, "ADDR .*UNUSED", getEncoding1());
setByteList(25, "UNUSED", getEncoding0());
setByteList(17, "^\\s*ALLOW_REGISTER_APPEND\\s+", getEncoding1());
 }

/**
 * Script body: requires base64, which ReadFile needs for Base64.decode64, then defines or reopens
 * module TM at top level and runs its body with TM as self.
 */
@JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject __file__(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    script.getCallSite0().call(context, self, self, script.getString0(context, 32));
    RubyModule newModule = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).
    defineOrGetModuleUnder("TM");
    // TM gets its own static scope, so constants such as Writer, Address and Array are looked up
    // from inside TM.
    context.preCompiledClassDummyScope(newModule, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
    return module__0$RUBY$TM(script, context, newModule, Block.NULL_BLOCK);
}

/**
 * Instance form called by the runtime; it forwards to the static body with this script.
 */
public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    return __file__(this, context, self, args, block);
}

/**
 * Body of module TM: resolves Writer in TM's scope as the superclass, defines or reopens
 * TM::Memory, and executes the class body. postCompiledClass in finally pops the class frame even
 * when the body raises.
 */
public static IRubyObject module__0$RUBY$TM(TMMemory script, ThreadContext context, IRubyObject self, Block block) {
try {
RubyClass superClass = Helpers.prepareSuperClass(context.runtime, script.getConstant0(context, script.getScope1(), "Writer"));
RubyClass newClass = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).
defineOrGetClassUnder("Memory", superClass);
context.preCompiledClass(newClass, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
class_1$RUBY$Memory(script, context, newClass, Block.NULL_BLOCK);
return context.nil;
} finally {
context.postCompiledClass();
}
}

/**
 * Class body of Memory: declares the accessors, then defines each method under its Ruby name. Each
 * definition points to the static Java method named in the string and gives the scope layout of
 * its locals and its required-argument count, which is -1 for the methods with optional arguments.
 */
public static IRubyObject class_1$RUBY$Memory(TMMemory script, ThreadContext context, IRubyObject self, Block block) {
DynamicScope currentScope;
(currentScope = context.getCurrentScope()).getValues();
context.getCurrentScope();
try {
// attr_accessor :memory_cell_module. The next three calls add attr_reader :addresses, :revision,
// then attr_accessor :skip_id and attr_reader :path, so @addresses, @revision and @path get no
// generated writer.
script.getCallSite1().call(context, self, self, script.getSymbol0(context, "memory_cell_module"));
script.getCallSite2().call(context, self, self, script.getSymbol1(context, "addresses"), script.getSymbol2(context, "revision"));
script.getCallSite3().call(context, self, self, script.getSymbol3(context, "skip_id"));
script.getCallSite4().call(context, self, self, script.getSymbol4(context, "path"));
Helpers.def(context, self, script, "initialize", "method__2$RUBY$initialize", script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/tm/TMMemory.rb", 23, CallConfiguration.FrameNoneScopeNone, "NONE");
Helpers.def(context, self, script, "setBitWidth", "method__3$RUBY$setBitWidth", script.getScope4(context, script.getScope2(), "LOCAL,bit_size,1,0,-1"), 1, "lib/ascript/control/tm/TMMemory.rb", 35, CallConfiguration.FrameNoneScopeNone, "qbit_size");
Helpers.def(context, self, script, "size", "method__4$RUBY$size", script.getScope5(context, script.getScope2(), "LOCAL,size,0,0,-1"), 0, "lib/ascript/control/tm/TMMemory.rb", 39, CallConfiguration.FrameFullScopeFull, "NONE");
Helpers.def(context, self, script, "ReadFile", "method__5$RUBY$ReadFile", script.getScope7(context, script.getScope2(), "LOCAL,filename;idcode;cur_addr;tmp,1,0,-1"), 1, "lib/ascript/control/tm/TMMemory.rb", 47, CallConfiguration.FrameFullScopeFull, "qfilename");
Helpers.def(context, self, script, "used", "method__6$RUBY$used", script.getScope(context, script.getScope(2), "LOCAL,last,0,0,-1", 10), 0, "lib/ascript/control/tm/TMMemory.rb", 109, CallConfiguration.FrameFullScopeFull, "NONE");
// Calling private with no arguments affects every method defined after it in this body. Addresses,
// Clocks and CheckTriggers therefore become private, while setBitWidth, size, ReadFile and used,
// defined earlier, keep public visibility.
script.getCallSite(62).call(context, self, self);
Helpers.def(context, self, script, "Addresses", "method__7$RUBY$Addresses", script.getScope(context, script.getScope(2), "LOCAL,read_only;min;max,0,3,-1", 12), -1, "lib/ascript/control/tm/TMMemory.rb", 122, CallConfiguration.FrameFullScopeFull, "oread_only;omin;omax");
Helpers.def(context, self, script, "Clocks", "method__8$RUBY$Clocks", script.getScope(context, script.getScope(2), "LOCAL,triggered;clk,0,1,-1", 14), -1, "lib/ascript/control/tm/TMMemory.rb", 132, CallConfiguration.FrameFullScopeFull, "otriggered");
// The value of this last def becomes the value of the class body.
return Helpers.def(context, self, script, "CheckTriggers", "method__9$RUBY$CheckTriggers", script.getScope(context, script.getScope(2), "LOCAL,foo,0,0,-1", 17), 0, "lib/ascript/control/tm/TMMemory.rb", 148, CallConfiguration.FrameFullScopeFull, "NONE");
} finally {
context.postCompiledClass();
}
}

/**
 * Sets the defaults every Memory starts with: an empty address list, no revision and no broadcast
 * address, a width of 32, the physical-reset flag off, the cell module name sbus_mem_cell, IDCODE
 * checking skipped, and no path until ReadFile records one.
 */
@JRubyMethod(name = "initialize", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__2$RUBY$initialize(TMMemory script, ThreadContext context, IRubyObject self, Block block) {
script.setVariable0("@addresses", self, script.getCallSite5().call(context, self, script.getConstant1(context, script.getScope3(), "Array")));
script.setVariable1("@revision", self, context.nil);
script.setVariable2("@broadcast", self, context.nil);
// ReadFile passes @bit_width to CheckInit on each address, so a different width must be set with
// setBitWidth before ReadFile.
script.setVariable3("@bit_width", self, script.getFixnum0(context, 32));
script.setVariable4("@header", self, script.getString1(context, 32));
// pollThreadEvents lets the runtime act on pending thread events between these steps.
RubyBoolean rb = context.runtime.getFalse(); context.pollThreadEvents();
script.setVariable5("@PhysicalReset", self, rb);
script.setVariable6("@memory_cell_module", self, script.getString2(context, 32));
RubyBoolean rb1 = context.runtime.getTrue(); context.pollThreadEvents();
// With @skip_id true, a map file without an IDCODE line is accepted. Setting it to false makes
// ReadFile raise in that case.
script.setVariable7("@skip_id", self, rb1);
return script.setVariable8("@path", self, context.nil);
}

/**
 * Array form: rejects any arguments, then runs the fixed-arity body.
 */
public static IRubyObject method__2$RUBY$initialize(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
Helpers.checkArgumentCount(context, args, 0);
return method__2$RUBY$initialize(script, context, self, block);
}

@JRubyMethod(name = "setBitWidth", frame = true, required = 1, optional = 0, rest = false)
public static IRubyObject method__3$RUBY$setBitWidth(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject bit_size, Block block) {
return script.setVariable9("@bit_width", self, bit_size);
}

public static IRubyObject method__3$RUBY$setBitWidth(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
Helpers.checkArgumentCount(context, args, 1);
return method__3$RUBY$setBitWidth(script, context, self, args[0], block);
}

@JRubyMethod(name = "size", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__4$RUBY$size(TMMemory script, ThreadContext context, IRubyObject self, Block block) {
// Local slot 0 is size. It starts at 0 and the block adds each address's size to it, so an empty
// list returns 0. Example: addresses of sizes 8 and 16 return 24.
DynamicScope currentScope = context.getCurrentScope();
currentScope.setValueZeroDepthZero(RubyFixnum.zero(context.runtime));
script.getCallSite6().callIter(context, self, script.getVariable0(context, "@addresses", self), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope6(context, script.getScope5(), "BLOCK,addr,0,0,-1"), "\\=block_0\\%RUBY\\%size:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMMemory\\,rb:41:true:qaddr"))
);
return currentScope.getValueZeroDepthZeroOrNil(context.nil);
}

/**
 * Runs once per address: reads the captured size from the method's scope, adds addr.size with +,
 * and stores the sum back there.
 */
public static IRubyObject block_0$RUBY$size(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
DynamicScope currentScope = context.getCurrentScope();
Helpers.processBlockArgument(context.runtime, block);
IRubyObject addr = Helpers.elementOrNil(args, 0, context.nil);
return currentScope.getNextCapturedScope().setValueZeroDepthZero(script.getCallSite7().call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), 
script.getCallSite8().call(context, self, addr)));
}

public static IRubyObject method__4$RUBY$size(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
Helpers.checkArgumentCount(context, args, 0);
return method__4$RUBY$size(script, context, self, block);
}

/**
 * Parses a map file. The local slots are 0 filename, 1 idcode, 2 cur_addr and 3 tmp. idcode and
 * cur_addr start as nil and are filled by the per-line block, which shares this scope.
 */
@JRubyMethod(name = "ReadFile", frame = true, required = 1, optional = 0, rest = false)
public static IRubyObject method__5$RUBY$ReadFile(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject filename, Block block) {
DynamicScope currentScope = context.getCurrentScope();
currentScope.setValueZeroDepthZero(filename);
currentScope.setValueOneDepthZero(context.nil);
currentScope.setValueTwoDepthZero(context.nil);
// @path records the given name before reading, so it is set even if reading then fails.
script.setVariable(10, "@path", self, currentScope.getValueZeroDepthZeroOrNil(context.nil));
// File.readlines loads the whole file as lines, and each line goes to block_1 in file order. The
// order matters because a REG line attaches to the ADDR line most recently seen.
script.getCallSite9().callIter(context, self,
script.getCallSite(10).call(context, self, script.getConstant2(context, script.getScope7(), "File"), 
currentScope.getValueZeroDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, script.getBlockBody191(context, script.getScope8(context, script.getScope7(), "BLOCK,line,0,0,-1"), "\\=block_1\\%RUBY\\%ReadFile:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMMemory\\,rb:51:true:qline"))
);
IRubyObject tmp;
// After all lines: if no IDCODE line was found and @skip_id is false, this raises the
// missing-IDCODE error.
if ((tmp = 
script.getCallSite(32).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil))).isTrue()) {
tmp = script.getCallSite(33).call(context, self, script.getVariable2(context, "@skip_id", self));
}
if (tmp.isTrue()) {
script.getCallSite(34).call(context, self, self, script.getString(context, 19, 32));
}
else if (currentScope.getValueOneDepthZeroOrNil(context.nil).isTrue()) {
// Otherwise an IDCODE that is neither nil nor false becomes a read-only address, built from the
// fixed ADDR 255 line, holding a 7:0 register named IDCODE. Example: idcode 0x12 gives the
// register line REG 7:0 0x12 R IDCODE. An IDCODE of NONE was turned into false earlier and adds
// nothing.
currentScope.setValueThreeDepthZero(script.getCallSite(35).call(context, self, script.getConstant5(context, script.getScope7(), "Address"), script.getString(context, 20, 32), self));
script.getCallSite(36).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil));
script.getCallSite(37).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil), 
Helpers.appendByteList19(
Helpers.shortcutAppend(
Helpers.appendByteList19(
RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(21), 32), 
currentScope.getValueOneDepthZeroOrNil(context.nil)), script.getByteList(22), 32));
// The IDCODE address is placed after all addresses read from the file.
script.getCallSite(38).call(context, self, script.getVariable3(context, "@addresses", self), currentScope.getValueThreeDepthZeroOrNil(context.nil));
}
// Each address is checked with CheckInit(@bit_width). CheckTriggers then cross-checks the trigger
// addresses, and its result is the return value of ReadFile.
script.getCallSite(39).callIter(context, self, script.getVariable4(context, "@addresses", self), Helpers.createBlock19(context, self, script.getBlockBody192(context, script.getScope9(context, script.getScope(7), "BLOCK,a,0,0,-1"), "\\=block_2\\%RUBY\\%ReadFile:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMMemory\\,rb:105:true:qa")));
return script.getCallSite(41).call(context, self, self);
}

/**
 * Handles one map-file line. It writes to the method's scope through getNextCapturedScope, using
 * slot 1 for idcode and slot 2 for cur_addr, so both values survive from one line to the next.
 */
public static IRubyObject block_1$RUBY$ReadFile(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
DynamicScope currentScope = context.getCurrentScope();
Helpers.processBlockArgument(context.runtime, block);
IRubyObject line = Helpers.elementOrNil(args, 0, context.nil);
// Obfuscated map files pass each line through Base64 first.
if (
Helpers.getGlobalVariable(context.runtime, "$OBFUSCATE").isTrue()) {
line = script.getCallSite(11).call(context, self, script.getConstant3(context, script.getScope8(), "Base64"), line);
}
// gsub! changes the line in place from its first # to the end, so commented-out text cannot match
// the patterns below.
script.getCallSite(12).call(context, self, line, script.getRegexp0(context, script.getByteList3(), 512), script.getString1(context, 32));
// Lines marking unused addresses are skipped.
if (
script.getCallSite(13).call(context, self, script.getRegexp1(context, script.getByteList4(), 512), line).isTrue()) {
context.pollThreadEvents();
// nextJump acts as Ruby next: it ends this block call at once, so no later pattern sees the line.
// This check runs before the ADDR test, which such a line would otherwise also match.
Helpers.nextJump(context.nil);
}
// An ADDR line creates a new Address from the whole line and this memory. The address is appended
// to @addresses and becomes cur_addr for the REG lines that follow.
if (
script.getCallSite(14).call(context, self, script.getRegexp2(context, script.getByteList5(), 512), line).isTrue()) {
currentScope.getNextCapturedScope().setValueTwoDepthZero(
script.getCallSite(15).call(context, self, script.getConstant4(context, script.getScope8(), "Address"), line, self));
script.getCallSite(16).call(context, self, script.getVariable1(context, "@addresses", self), currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil));
}
// A REG line needs a current address. Before any ADDR line, cur_addr is nil, and the line is
// reported by raising the error about a register defined before its address, with the line
// appended to the message.
if (
script.getCallSite(17).call(context, self, script.getRegexp3(context, script.getByteList6(), 512), line).isTrue()) {
if (
script.getCallSite(18).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil)).isTrue()) {
script.getCallSite(19).call(context, self, self, 
Helpers.shortcutAppend(
Helpers.appendByteList19(
RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList7(), 32), line));
}
else{
// Otherwise the register is added to the current address. A REG line that also contains
// PHYSICAL_RESET sets @PhysicalReset to true, and nothing in this read sets it back to false.
script.getCallSite(20).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), line);
if (
script.getCallSite(21).call(context, self, script.getRegexp4(context, script.getByteList8(), 512), line).isTrue()) {
RubyBoolean rb = context.runtime.getTrue(); context.pollThreadEvents();
script.setVariable(11, "@PhysicalReset", self, rb);
}
}
}
// An IDCODE line stores its first capture in idcode, and a later IDCODE line replaces an earlier
// one. A value containing NONE becomes false, which tells ReadFile to add no IDCODE address and
// not to raise. A value without a leading 0x gets one prepended, so 1A becomes 0x1A, while 0x1A
// stays as it is.
if (
script.getCallSite(22).call(context, self, script.getRegexp5(context, script.getByteList9(), 512), line).isTrue()) {
currentScope.getNextCapturedScope().setValueOneDepthZero(
RubyRegexp.nth_match(1, 
Helpers.getBackref(context.runtime, context)));
if (
script.getCallSite(23).call(context, self, script.getRegexp6(context, script.getByteList(10), 512), 
currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
DynamicScope nextCapturedScope = currentScope.getNextCapturedScope();
RubyBoolean rb1 = context.runtime.getFalse(); context.pollThreadEvents();
nextCapturedScope.setValueOneDepthZero(rb1);
}
else if (
!script.getCallSite(24).call(context, self, script.getRegexp7(context, script.getByteList(11), 512), currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
currentScope.getNextCapturedScope().setValueOneDepthZero(
script.getCallSite(25).call(context, self, script.getString(context, 12, 32), currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)));
}
}
// A REVISION line stores the captured word in @revision, which the revision reader exposes.
if (
script.getCallSite(26).call(context, self, script.getRegexp8(context, script.getByteList(13), 512), line).isTrue()) {
script.setVariable(12, "@revision", self, 
RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context)
));
}
// A BROADCAST_ADDRESS line stores the captured word in @broadcast with 0x prepended, so 3F becomes
// 0x3F.
if (
script.getCallSite(27).call(context, self, script.getRegexp9(context, script.getByteList(14), 513), line).isTrue()) {
script.setVariable(13, "@broadcast", self, 
Helpers.shortcutAppend(
Helpers.appendByteList19(
RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(12), 32), 
RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context))));
}
// These directives are matched but otherwise ignored.
script.getCallSite(28).call(context, self, script.getRegexp(context, 10, script.getByteList(15), 513), line);
script.getCallSite(29).call(context, self, script.getRegexp(context, 11, script.getByteList(16), 513), line);
script.getCallSite(30).call(context, self, script.getRegexp(context, 12, script.getByteList(17), 513), line);
script.getCallSite(31).call(context, self, script.getRegexp(context, 13, script.getByteList(18), 513), line);
// each ignores the block's value.
return context.nil;
}

public static IRubyObject block_2$RUBY$ReadFile(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
Helpers.processBlockArgument(context.runtime, block);
IRubyObject addr = Helpers.elementOrNil(args, 0, context.nil);
return script.getCallSite(40).call(context, self, addr, script.getVariable5(context, "@bit_width", self));
}

/**
 * Array form: exactly one argument, the file name.
 */
public static IRubyObject method__5$RUBY$ReadFile(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
Helpers.checkArgumentCount(context, args, 1);
return method__5$RUBY$ReadFile(script, context, self, args[0], block);
}

@JRubyMethod(name = "used", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__6$RUBY$used(TMMemory script, ThreadContext context, IRubyObject self, Block block) {
DynamicScope currentScope = context.getCurrentScope();
RubyBoolean rb;
// The count is appended to the message text. For example, 12 addresses print Total number of
// addresses used in Memory: 12.
script.getCallSite(42).call(context, self, self, 
Helpers.shortcutAppend(
Helpers.appendByteList19(
RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(23), 32), 
script.getCallSite(43).call(context, self, script.getVariable6(context, "@addresses", self))));
script.getCallSite(44).call(context, self, self, 
Helpers.shortcutAppend(
Helpers.appendByteList19(
RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(24), 32), 
script.getCallSite(45).call(context, self, self)));
// Local slot 0 is last, the highest address number seen. It starts at 0.
currentScope.setValueZeroDepthZero(RubyFixnum.zero(context.runtime));
CallSite callSite = script.getCallSite(46);
rb = context.runtime.getFalse(); context.pollThreadEvents();
// Addresses(false, 0, 999999) visits every address numbered 0 to 999999 that is not named UNUSED,
// whatever its read-only state. The explicit bounds mean used does not depend on @@max_address,
// which it is about to set.
callSite.callIter(context, self, self, rb, RubyFixnum.zero(context.runtime),
script.getFixnum1(context, 999999), Helpers.createBlock19(context, self, script.getBlockBody193(context, script.getScope(context, script.getScope(10), "BLOCK,addr,0,0,-1", 11), "\\=block_3\\%RUBY\\%used:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMMemory\\,rb:113:true:qaddr")));
// last becomes one past the highest address, which is the number of address slots. Example: a
// highest address of 999 gives last = 1000.
currentScope.setValueZeroDepthZero(script.getCallSite(50).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), 1L));
// When log2(last) is above 8 (more than 256 slots), @@index_size becomes log2(last) rounded up;
// for example, 1000 gives about 9.97 and so 10. With 256 slots or fewer, @@index_size keeps any
// earlier value. With no addresses, last is 1 and log2 is 0.
if (
script.getCallSite(51).call(context, self, 
script.getCallSite(52).call(context, self, 
script.getCallSite(53).call(context, self, 
script.getConstant6(context, script.getScope(10), "Math"), currentScope.getValueZeroDepthZeroOrNil(context.nil)), 
script.getCallSite(54).call(context, self, 
script.getConstant7(context, script.getScope(10), "Math"), 
RubyFixnum.two(context.runtime))), 8L).isTrue()) {
Helpers.setClassVariable(context.runtime, script.getScope(10), self, "@@index_size",
script.getCallSite(55).call(context, self, 
script.getCallSite(56).call(context, self, 
script.getCallSite(57).call(context, self, 
script.getCallSite(58).call(context, self, 
script.getConstant8(context, script.getScope(10), "Math"), currentScope.getValueZeroDepthZeroOrNil(context.nil)), 
script.getCallSite(59).call(context, self, 
script.getConstant9(context, script.getScope(10), "Math"), 
RubyFixnum.two(context.runtime))))));
}
// @@max_address is the highest address again, for example 999. Addresses uses it as its default
// upper bound.
Helpers.setClassVariable(context.runtime, script.getScope(10), self, "@@max_address",
script.getCallSite(60).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), 1L));
// When @@max_address is above 256, @@num_parts is set to 7 and returned. Otherwise @@num_parts is
// left unchanged and used returns nil.
return 
script.getCallSite(61).call(context, self, 
Helpers.fetchClassVariable(context.runtime, script.getScope(10), self, "@@max_address"), 256L).isTrue() ? 
Helpers.setClassVariable(context.runtime, script.getScope(10), self, "@@num_parts", 
script.getFixnum2(context, 7)) : context.nil;
}

/**
 * Keeps the running maximum: when addr.addr is greater than the captured last, last takes that
 * value, and equal or smaller numbers leave it unchanged.
 */
public static IRubyObject block_3$RUBY$used(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
DynamicScope currentScope = context.getCurrentScope();
Helpers.processBlockArgument(context.runtime, block);
IRubyObject addr = Helpers.elementOrNil(args, 0, context.nil);
return 
script.getCallSite(47).call(context, self, 
script.getCallSite(48).call(context, self, addr), currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)).isTrue() ? 
currentScope.getNextCapturedScope().setValueZeroDepthZero(script.getCallSite(49).call(context, self, addr)) : context.nil;
}

/**
 * Array form: rejects any arguments.
 */
public static IRubyObject method__6$RUBY$used(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
Helpers.checkArgumentCount(context, args, 0);
return method__6$RUBY$used(script, context, self, block);
}

@JRubyMethod(name = "Addresses", frame = true, required = 0, optional = 3, rest = false)
public static IRubyObject method__7$RUBY$Addresses(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
IRubyObject oread_only;
DynamicScope currentScope = context.getCurrentScope();
// Accepts 0 to 3 arguments and raises ArgumentError for any other count.
Arity.raiseArgumentError(context.runtime, args, 0, 3);
// An optional argument is taken only if every argument before it was given; a missing one gets its
// default. max falls back to @@max_address in all three branches.
if ((oread_only = Helpers.optElementOrNull(args, 0, 0)) != null) {
currentScope.setValueZeroDepthZero(oread_only);
IRubyObject omin;
if ((omin = Helpers.optElementOrNull(args, 1, 0)) != null) {
currentScope.setValueOneDepthZero(omin);
IRubyObject omax;
if ((omax = Helpers.optElementOrNull(args, 2, 0)) != null) {
currentScope.setValueTwoDepthZero(omax);
} else {
currentScope.setValueTwoDepthZero(Helpers.fetchClassVariable(context.runtime, script.getScope(12), self, "@@max_address"));
}
}
else{
currentScope.setValueOneDepthZero(RubyFixnum.zero(context.runtime));
currentScope.setValueTwoDepthZero(Helpers.fetchClassVariable(context.runtime, script.getScope(12), self, "@@max_address"));
}
}
else{
RubyBoolean rb = context.runtime.getFalse(); context.pollThreadEvents();
currentScope.setValueZeroDepthZero(rb);
currentScope.setValueOneDepthZero(RubyFixnum.zero(context.runtime));
currentScope.setValueTwoDepthZero(Helpers.fetchClassVariable(context.runtime, script.getScope(12), self, "@@max_address"));
}
return script.getCallSite(63).callIter(context, self, script.getVariable7(context, "@addresses", self), Helpers.createBlock19(context, self, script.getBlockBody194(context, script.getScope(context, script.getScope(12), "BLOCK,addr,0,0,-1", 13), "\\=block_4\\%RUBY\\%Addresses:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMMemory\\,rb:123:true:qaddr")));
}

/**
 * Tests the bounds first (addr <= max and addr >= min), then the read-only filter (read_only &&
 * addr.read_only?) || !read_only, then the name. Only an address that passes all three is yielded
 * to the block given to Addresses, which is taken from the frame. Example: min 16, max 31 and
 * read_only true yield only the read-only addresses numbered 16 to 31.
 */
public static IRubyObject block_4$RUBY$Addresses(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
DynamicScope currentScope = context.getCurrentScope();
Helpers.processBlockArgument(context.runtime, block);
IRubyObject addr = Helpers.elementOrNil(args, 0, context.nil);
IRubyObject tmp;
if ((tmp =
script.getCallSite(64).call(context, self, 
script.getCallSite(65).call(context, self, addr), currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil))).isTrue()) {
tmp = script.getCallSite(66).call(context, self, 
script.getCallSite(67).call(context, self, addr), currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil));
}
if (tmp.isTrue()) {
if ((tmp =
currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)).isTrue()) {
tmp = script.getCallSite(68).call(context, self, addr);
}
if (!tmp.isTrue()) {
tmp = script.getCallSite(69).call(context, self, 
currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)
);
}
if (tmp.isTrue()) {
tmp = script.getCallSite(70).call(context, self, 
script.getCallSite(71).call(context, self, addr), 
script.getString(context, 25, 32)).isTrue() ? context.nil : 
context.getFrameBlock().yieldSpecific(context, addr);
}
else{
tmp = context.nil;
}
}
else{
tmp = context.nil;
}
return tmp;
}

/**
 * Collects clock names from the addresses into a local array, removes duplicates with uniq, and
 * yields each distinct clock to the caller's block in first-seen order. With triggered false, the
 * default, every address contributes; with triggered truthy, only addresses reporting triggered?
 * do. The name is upcased before being compared with NONE, so a clock named NONE in any letter
 * case is left out.
 */
@JRubyMethod(name = "Clocks", frame = true, required = 0, optional = 1, rest = false)
public static IRubyObject method__8$RUBY$Clocks(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
IRubyObject triggered;
RubyBoolean rb;
DynamicScope currentScope = context.getCurrentScope();
Arity.raiseArgumentError(context.runtime, args, 0, 1);
if ((triggered = Helpers.optElementOrNull(args, 0, 0)) != null) {
currentScope.setValueZeroDepthZero(triggered);
}
else{
rb = context.runtime.getFalse(); context.pollThreadEvents();
currentScope.setValueZeroDepthZero(rb);
}
// Local slot 1 is clk, the collected names, and slot 0 is triggered.
currentScope.setValueOneDepthZero(
script.getCallSite(72).call(context, self, 
script.getConstant(context, script.getScope(14), "Array", 10)));
script.getCallSite(73).callIter(context, self, script.getVariable8(context, "@addresses", self), Helpers.createBlock19(context, self, script.getBlockBody195(context, script.getScope(context, script.getScope(14), "BLOCK,addr,0,0,-1", 15), "\\=block_5\\%RUBY\\%Clocks:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMMemory\\,rb:134:true:qaddr")));
return script.getCallSite(85).callIter(context, self, 
script.getCallSite(86).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, script.getBlockBody196(context, script.getScope(context, script.getScope(14), "BLOCK,clock,0,0,-1", 16), "\\=block_6\\%RUBY\\%Clocks:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMMemory\\,rb:143:true:qclock")));
}

/**
 * Both branches append addr.clock to clk unless its upcased form equals NONE. The triggered branch
 * first requires addr.triggered?. Example: clocks clk_a, none, clk_a add clk_a twice here, and
 * uniq later keeps one.
 */
public static IRubyObject block_5$RUBY$Clocks(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
DynamicScope currentScope = context.getCurrentScope();
Helpers.processBlockArgument(context.runtime, block);
IRubyObject addr = Helpers.elementOrNil(args, 0, context.nil);
if (
currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil).isTrue()) {
return 
script.getCallSite(74).call(context, self, addr).isTrue() ? 
script.getCallSite(75).call(context, self, 
script.getCallSite(76).call(context, self, 
script.getCallSite(77).call(context, self, addr)), script.getString(context, 26, 32)).isTrue() ? context.nil : 
script.getCallSite(78).call(context, self, 
currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), 
script.getCallSite(79).call(context, self, addr)) : context.nil;
}
else{
return 
script.getCallSite(80).call(context, self, 
script.getCallSite(81).call(context, self, 
script.getCallSite(82).call(context, self, addr)), script.getString(context, 26, 32)).isTrue() ? context.nil : 
script.getCallSite(83).call(context, self, 
currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), 
script.getCallSite(84).call(context, self, addr));
}
}

/**
 * Passes one distinct clock to the block given to Clocks. Clocks returns the result of each on the
 * uniq copy.
 */
public static IRubyObject block_6$RUBY$Clocks(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
Helpers.processBlockArgument(context.runtime, block);
IRubyObject clock = Helpers.elementOrNil(args, 0, context.nil);
return 
context.getFrameBlock().yieldSpecific(context, clock);
}

/**
 * Checks that every address listed as a trigger is itself triggered. It first gathers the triggers
 * of every triggered address into one flat array. It then scans all addresses and raises for the
 * first one whose number is in that array but which does not report triggered?.
 */
@JRubyMethod(name = "CheckTriggers", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__9$RUBY$CheckTriggers(TMMemory script, ThreadContext context, IRubyObject self, Block block) {
DynamicScope currentScope = context.getCurrentScope();
// Local slot 0 is foo, the collected trigger values.
currentScope.setValueZeroDepthZero(
script.getCallSite(87).call(context, self, 
script.getConstant(context, script.getScope(17), "Array", 11)));
script.getCallSite(88).callIter(context, self, script.getVariable9(context, "@addresses", self), Helpers.createBlock19(context, self, script.getBlockBody197(context, script.getScope(context, script.getScope(17), "BLOCK,addr,0,0,-1", 18), "\\=block_7\\%RUBY\\%CheckTriggers:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMMemory\\,rb:150:true:qaddr")));
// flatten! merges nested trigger lists into one level, so include? compares single values. For
// example, [[4, 5], [9]] becomes [4, 5, 9].
script.getCallSite(92).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil));
return script.getCallSite(93).callIter(context, self, script.getVariable(context, 10, "@addresses", self), Helpers.createBlock19(context, self, script.getBlockBody198(context, script.getScope(context, script.getScope(17), "BLOCK,addr,0,0,-1", 19), "\\=block_8\\%RUBY\\%CheckTriggers:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMMemory\\,rb:154:true:qaddr")));
}

/**
 * Appends addr.triggers to foo only for addresses that report triggered?.
 */
public static IRubyObject block_7$RUBY$CheckTriggers(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
DynamicScope currentScope = context.getCurrentScope();
Helpers.processBlockArgument(context.runtime, block);
IRubyObject addr = Helpers.elementOrNil(args, 0, context.nil);
return script.getCallSite(89).call(context, self, addr).isTrue() ? 
script.getCallSite(90).call(context, self, 
currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), 
script.getCallSite(91).call(context, self, addr)) : context.nil;
}

/**
 * For an address whose number appears in foo, this does nothing if the address is triggered and
 * otherwise raises a message naming it. Addresses that are not listed in foo pass.
 */
public static IRubyObject block_8$RUBY$CheckTriggers(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
DynamicScope currentScope = context.getCurrentScope();
Helpers.processBlockArgument(context.runtime, block);
IRubyObject addr = Helpers.elementOrNil(args, 0, context.nil);
return 
script.getCallSite(94).call(context, self, 
currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), 
script.getCallSite(95).call(context, self, addr)).isTrue() ? 
script.getCallSite(96).call(context, self, addr).isTrue() ? context.nil : 
script.getCallSite(97).call(context, self, self, 
Helpers.appendByteList19(
Helpers.shortcutAppend(
Helpers.appendByteList19(
RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(27), 32), 
script.getCallSite(98).call(context, self, addr)), script.getByteList(28), 32)) : context.nil;
}

/**
 * Array form: rejects any arguments.
 */
public static IRubyObject method__9$RUBY$CheckTriggers(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
Helpers.checkArgumentCount(context, args, 0);
return method__9$RUBY$CheckTriggers(script, context, self, block);
}

/**
 * Array forms of the class and module bodies accept no arguments.
 */
public static IRubyObject class_1$RUBY$Memory(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
return class_1$RUBY$Memory(script, context, self, block);
}

public static IRubyObject module__0$RUBY$TM(TMMemory script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
return module__0$RUBY$TM(script, context, self, block);
}

/**
 * Sets up the root scope, runs the script body, and restores the load state in finally even if the
 * body raises.
 */
public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
try {
setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
} finally {
Helpers.postLoad(context);
}
}

/**
 * Standalone start: builds a JRuby runtime with the command-line arguments as ARGV, names the
 * script after this class file's resource location, and loads it with the top-level self.
 */
public static void main(String[] args) {
TMMemory script = new TMMemory();
String name = TMMemory.class.getClassLoader().getResource("lib/ascript/control/tm/TMMemory.class").toString();
script.setFilename(name);
RubyInstanceConfig config = new RubyInstanceConfig();
config.setArgv(args);
config.setScriptFileName(name);
Ruby runtime = Ruby.newInstance(config);
script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
}
}
