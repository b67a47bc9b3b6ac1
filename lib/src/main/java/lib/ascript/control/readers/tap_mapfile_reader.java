/*
 * Defines the Ruby class Ascript::Control::Readers::TapMapfileReader on a JRuby runtime and
 * implements its behaviour: reading a scan-chain map file and pushing each mapped register bit
 * into the matching scan chain object. Loading runs __file__, which requires two libraries and
 * then nests the Ascript, Control and Readers modules until the class body defines initialize,
 * read and the private helpers. The read method walks the file line by line in a block that shares
 * locals with read itself (line counter, warning table, chain list, progress strings). An inner
 * block then sets one bit per expanded register name. Call sites and string constants are looked
 * up by index in tables filled by the constructor, so those indices must stay aligned with the
 * descriptor.
 */
package lib.ascript.control.readers;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRange;
import org.jruby.RubyRegexp;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Holds the script's call-site cache, string table and scopes; every static method receives the
 * instance as demoInstance to reach them.
 */
public class tap_mapfile_reader extends AbstractScript {
    private static void setPosition(ThreadContext context, int n) {
        // Records the Ruby source path and the given line on the thread context, which JRuby
        // reports in backtraces and warnings.
        context.setFileAndLine("lib/ascript/control/readers/tap_mapfile_reader.rb", n);
    }

    public tap_mapfile_reader() {
        filename = "lib/ascript/control/readers/tap_mapfile_reader.rb";
        // The runtime cache must exist before initFromDescriptor, which fills it with one
        // call-site entry per name in the descriptor; getCallSite(n) below indexes that order.
        super.runtimeCache = new RuntimeCache();
        ((AbstractScript) this).initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffinclude\uffffF\uffffexceptions\uffffF\uffffattr_reader\uffffF\uffffinfo\uffffN\uffffinject\uffffN\uffffforeach\uffffN\uffff+\uffffN\uffff+\uffffN\uffffeach\uffffN\uffffopen\uffffN\uffffdecode64\uffffN\uffff+\uffffN\uffff>\uffffN\uffff==\uffffN\uffff%\uffffN\uffff*\uffffN\uffff/\uffffN\uffffto_f\uffffN\uffffformat\uffffF\uffffprint\uffffF\uffffflush\uffffN\uffffsplit\uffffN\uffff<\uffffN\ufffflength\uffffN\uffff>\uffffN\ufffflength\uffffN\uffffraise\uffffF\uffffchomp\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffexpand_bus\uffffF\uffffbase_name\uffffF\uffffexpand_bus\uffffF\uffff!=\uffffN\ufffflength\uffffN\ufffflength\uffffN\uffffraise\uffffF\uffffchomp\uffffN\uffffnil?\uffffN\uffffconvert_verilog_value\uffffF\uffff!=\uffffN\ufffflength\uffffN\ufffflength\uffffN\uffffraise\uffffF\uffffchomp\uffffN\uffffget_scan_chain\uffffN\uffffnil?\uffffN\uffffhas_key?\uffffN\uffff==\uffffN\uffffwarn\uffffN\uffff[]=\uffffN\uffff<<\uffffN\uffffeach\uffffN\ufffflength\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffgsub!\uffffN\uffffset_bit_value\uffffN\uffff[]\uffffN\uffff>\uffffN\uffffprint\uffffF\uffffflush\uffffN\uffffprivate\uffffV\uffffsplit\uffffN\uffffmap!\uffffN\uffffto_i\uffffN\uffffempty?\uffffN\ufffffirst\uffffN\ufffflast\uffffN\uffffreadable?\uffffN\uffffraise\uffffF\uffff\014\003\001\000\013\005\000\001\002\003\001\000\031\002");
        ((AbstractScript) this).setEncoding(0, "US-ASCII");
        ((AbstractScript) this).setEncoding(1, "ASCII-8BIT");
        ((AbstractScript) this).setByteList(24, " for reading", getEncoding0());
        ((AbstractScript) this).setByteList(6, "Reading scan chain mapfile: ", getEncoding0());
        ((AbstractScript) this).setByteList(17, ".  Definition is missing in BSDL.", getEncoding0());
        ((AbstractScript) this).setByteList(21, "^(.*)\\[(.*)\\]$", getEncoding1());
        ((AbstractScript) this).setByteList(20, "Reading scan chain mapfile: 100%\n", getEncoding0());
        ((AbstractScript) this).setByteList(2, "Reading ", getEncoding0());
        ((AbstractScript) this).setByteList(18, "_(\\d+)_$", getEncoding1());
        ((AbstractScript) this).setByteList(4, "\033[K", getEncoding0());
        ((AbstractScript) this).setByteList(14, "missing_scan_chain_", getEncoding0());
        ((AbstractScript) this).setByteList(10, "Unexpected sytax in mapping line ", getEncoding0());
        ((AbstractScript) this).setByteList(3, "\r", getEncoding0());
        ((AbstractScript) this).setByteList(15, "TESTREGS_ATPG", getEncoding0());
        ((AbstractScript) this).setByteList(12, "\"", getEncoding0());
        ((AbstractScript) this).setByteList(5, "%d", getEncoding0());
        ((AbstractScript) this).setByteList(8, "^\\s*$", getEncoding1());
        ((AbstractScript) this).setByteList(13, "Not all values are equal length in mapping file line ", getEncoding0());
        ((AbstractScript) this).setByteList(16, "Can't find mapfile scan chain, ", getEncoding0());
        ((AbstractScript) this).setByteList(11, ": \"", getEncoding0());
        ((AbstractScript) this).setByteList(9, "^\\s*#", getEncoding1());
        ((AbstractScript) this).setByteList(7, "%", getEncoding0());
        ((AbstractScript) this).setByteList(19, "[\\1]", getEncoding0());
        ((AbstractScript) this).setByteList(23, "Can not file ", getEncoding0());
        ((AbstractScript) this).setByteList(1, "base64", getEncoding0());
        ((AbstractScript) this).setByteList(0, "ascript/helpers/conversion_helpers", getEncoding0());
        ((AbstractScript) this).setByteList(22, ":", getEncoding1());
    }

    /**
     * Script entry point: requires the libraries held in string slots 0 and 1 (the conversion
     * helpers, then base64), then opens or reuses module Ascript at top level and descends into
     * it.
     */
    @JRubyMethod(name = {"__file__"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject[] args, Block nilBlock) {
        demoInstance.getCallSite0().call(context, self, self, demoInstance.getString0(context, 32));
        demoInstance.getCallSite1().call(context, self, self, demoInstance.getString1(context, 32));
        // defineOrGetModuleUnder reopens an existing Ascript module rather than failing, so
        // loading this file after others that define Ascript is allowed.
        RubyModule aScriptModule = Helpers.prepareClassNamespace(context, demoInstance.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(aScriptModule, demoInstance.getScope1(context, demoInstance.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(demoInstance, context, aScriptModule, Block.NULL_BLOCK);
    }

    /**
     * Instance form required by the script interface; it only forwards to the static version with
     * this as demoInstance.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block nilBlock) {
        return tap_mapfile_reader.__file__(this, context, self, args, nilBlock);
    }

    /**
     * Opens Control under Ascript; preCompiledClassDummyScope pushes a frame that the finally
     * block pops with postCompiledClass, even when a nested body raises.
     */
    public static IRubyObject module__0$RUBY$Ascript(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, Block nilBlock) {
        try {
            RubyModule aScriptModule = Helpers.prepareClassNamespace(context, demoInstance.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(aScriptModule, demoInstance.getScope2(context, demoInstance.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(demoInstance, context, aScriptModule, Block.NULL_BLOCK);
            return context.nil;
        }
        finally {
            context.postCompiledClass();
        }
    }

    /**
     * Same pattern one level down: opens Readers under Control and always pops the pushed class
     * frame on exit.
     */
    public static IRubyObject module__1$RUBY$Control(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, Block nilBlock) {
        try {
            RubyModule aScriptModule = Helpers.prepareClassNamespace(context, demoInstance.getScope2(), context.nil).defineOrGetModuleUnder("Readers");
            context.preCompiledClassDummyScope(aScriptModule, demoInstance.getScope3(context, demoInstance.getScope2(), "LOCAL,,0,0,-1"));
            module__2$RUBY$Readers(demoInstance, context, aScriptModule, Block.NULL_BLOCK);
            return context.nil;
        }
        finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__2$RUBY$Readers(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, Block nilBlock) {
        try {
            // A null superclass means the class is created under Object if new, or reopened if it
            // already exists.
            RubyClass rubyClass = Helpers.prepareClassNamespace(context, demoInstance.getScope3(), context.nil).defineOrGetClassUnder("TapMapfileReader", null);
            context.preCompiledClass(rubyClass, demoInstance.getScope4(context, demoInstance.getScope3(), "LOCAL,,0,0,-1"));
            class_3$RUBY$TapMapfileReader(demoInstance, context, rubyClass, Block.NULL_BLOCK);
            return context.nil;
        }
        finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body: mixes in ConversionHelpers, declares the error names, exposes scan_chain_values
     * and defines the four methods in source order.
     */
    public static IRubyObject class_3$RUBY$TapMapfileReader(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, Block nilBlock) {
        DynamicScope rubyClassScope = context.getCurrentScope();
        rubyClassScope.getValues();
        try {
            demoInstance.getCallSite2().call(context, self, self, demoInstance.getConstant0(context, demoInstance.getScope4(), "ConversionHelpers"));
            // The ReadError and ParseError constants raised later in read and validate_file are
            // resolved by name only when a raise actually runs.
            demoInstance.getCallSite3().call(context, self, self, demoInstance.getSymbol0(context, "read_error"), demoInstance.getSymbol1(context, "parse_error"));
            demoInstance.getCallSite4().call(context, self, self, demoInstance.getSymbol2(context, "scan_chain_values"));
            // initialize needs no frame or heap scope because it only assigns two instance
            // variables; read gets a full frame and scope because its blocks capture and update
            // its eight locals.
            Helpers.def(context, self, demoInstance, "initialize", "method__4$RUBY$initialize", demoInstance.getScope5(context, demoInstance.getScope4(), "LOCAL,scan_chain_manager,1,0,-1"), 1, "lib/ascript/control/readers/tap_mapfile_reader.rb", 19, CallConfiguration.FrameNoneScopeNone, "qscan_chain_manager");
            Helpers.def(context, self, demoInstance, "read", "method__5$RUBY$read", demoInstance.getScope6(context, demoInstance.getScope4(), "LOCAL,mapfile;scan_chains;warnings;line_num;total_lines;cr;clear;reset,1,0,-1"), 1, "lib/ascript/control/readers/tap_mapfile_reader.rb", 24, CallConfiguration.FrameFullScopeFull, "qmapfile");
            // everything defined below is private
            demoInstance.getCallSite(66).call(context, self, self);
            // Defined after the private call, so get_bit_range is only callable from inside the
            // class; its scope names the locals name and bits.
            Helpers.def(context, self, demoInstance, "get_bit_range", "method__6$RUBY$get_bit_range", demoInstance.getScope9(context, demoInstance.getScope(4), "LOCAL,name;bits,1,0,-1"), 1, "lib/ascript/control/readers/tap_mapfile_reader.rb", 123, CallConfiguration.FrameFullScopeFull, "qname");
            // The class body's value is that of this last definition; validate_file likewise needs
            // no frame.
            return Helpers.def(context, self, demoInstance, "validate_file", "method__7$RUBY$validate_file", demoInstance.getScope(context, demoInstance.getScope(4), "LOCAL,file,1,0,-1", 11), 1, "lib/ascript/control/readers/tap_mapfile_reader.rb", 138, CallConfiguration.FrameNoneScopeNone, "qfile");
        }
        finally {
            context.postCompiledClass();
        }
    }

    /**
     * Keeps the scan chain manager that read later asks for chains by base name, and starts
     * scan_chain_values as an empty hash.
     */
    @JRubyMethod(name = {"initialize"}, frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$initialize(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject scan_chain_manager, Block nilBlock) {
        demoInstance.setVariable0("@scan_chain_manager", self, scan_chain_manager);
        return demoInstance.setVariable1("@scan_chain_values", self, RubyHash.newHash(context.runtime));
    }

    /**
     * Array-argument form used by generic dispatch: anything other than exactly one argument
     * raises ArgumentError before the fixed-arity version runs.
     */
    public static IRubyObject method__4$RUBY$initialize(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject[] args, Block nilBlock) {
        Helpers.checkArgumentCount(context, args, 1);
        return tap_mapfile_reader.method__4$RUBY$initialize(demoInstance, context, self, args[0], nilBlock);
    }

    @JRubyMethod(name = {"read"}, frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$read(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject mapfile, Block nilBlock) {
        DynamicScope rubyClassScope = context.getCurrentScope();
        IRubyObject[] dynamicVariables = rubyClassScope.getValues();
        // Locals start as nil so the blocks can safely read slots that have not been assigned yet.
        Helpers.fillNil(dynamicVariables, context.runtime);
        rubyClassScope.setValueZeroDepthZero(mapfile);
        // Logs "Reading " followed by the map file path through Log.info before any file access,
        // so a missing file is reported after this message.
        demoInstance.getCallSite5().call(context, self, demoInstance.getConstant1(context, demoInstance.getScope6(), "Log"), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, demoInstance.getEncoding0()), demoInstance.getByteList2(), 32), rubyClassScope.getValueZeroDepthZeroOrNil(context.nil)));
        rubyClassScope.setValueOneDepthZero(context.runtime.newArray());
        rubyClassScope.setValueTwoDepthZero(RubyHash.newHash(context.runtime));
        rubyClassScope.setValueThreeDepthZero(RubyFixnum.minus_one(context.runtime));
        // total_lines: count the lines of the mapfile up front
        dynamicVariables[4] = demoInstance.getCallSite6().callIter(context, self, demoInstance.getCallSite7().call(context, self, demoInstance.getConstant2(context, demoInstance.getScope6(), "File"), rubyClassScope.getValueZeroDepthZeroOrNil(context.nil)), RubyFixnum.zero(context.runtime), Helpers.createBlock19(context, self, demoInstance.getBlockBody190(context, demoInstance.getScope7(context, demoInstance.getScope6(), "BLOCK,c;line,0,0,-1"), "\\=block_0\\%RUBY\\%read:2:false:2:\\=lib\\|ascript\\|control\\|readers\\|tap_mapfile_reader\\,rb:30:true:qc;qline")));
        // cr is a carriage return and clear is the ANSI erase-to-end-of-line sequence.
        dynamicVariables[5] = demoInstance.getString3(context, 32);
        dynamicVariables[6] = demoInstance.getString4(context, 32);
        // reset = cr + clear returns the cursor to column 0 and wipes the old text, so each
        // progress print overwrites the previous one on the same terminal line.
        dynamicVariables[7] = demoInstance.getCallSite9().call(context, self, dynamicVariables[5], dynamicVariables[6]);
        // Opens the file a second time and runs the line block once per line; a ParseError raised
        // inside the block ends read immediately and propagates to the caller.
        demoInstance.getCallSite(10).callIter(context, self, demoInstance.getCallSite(11).call(context, self, demoInstance.getConstant3(context, demoInstance.getScope6(), "File"), rubyClassScope.getValueZeroDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, demoInstance.getBlockBody191(context, demoInstance.getScope8(context, demoInstance.getScope6(), "BLOCK,line;percent_done;data;parsed_register;parsed_chain;parsed_value;expanded_reg;base_chain;expanded_chain;expanded_defaults;scan_chain;warning;i;default;reg_name,0,0,-1"), "\\=block_1\\%RUBY\\%read:1:false:2:\\=lib\\|ascript\\|control\\|readers\\|tap_mapfile_reader\\,rb:36:false:qline")));
        IRubyObject iRubyObject;
        // progress was only shown for large files, so finish it at 100%
        if (demoInstance.getCallSite(63).call(context, self, dynamicVariables[4], 100000L).isTrue()) {
            // Prints reset plus the final 100% text with a newline, ending the self-overwriting
            // progress line; the result of flush becomes read's return value.
            demoInstance.getCallSite(64).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, demoInstance.getEncoding0()), dynamicVariables[7]), demoInstance.getByteList(20), 32));
            iRubyObject = demoInstance.getCallSite(65).call(context, self, Helpers.getGlobalVariable(context.runtime, "$stdout"));
        } else {
            // For files of 100000 lines or fewer no progress was printed, so read returns nil.
            iRubyObject = context.nil;
        }
        return iRubyObject;
    }

    /**
     * Array-argument form of read that enforces exactly one argument before delegating.
     */
    public static IRubyObject method__5$RUBY$read(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject[] args, Block nilBlock) {
        Helpers.checkArgumentCount(context, args, 1);
        return tap_mapfile_reader.method__5$RUBY$read(demoInstance, context, self, args[0], nilBlock);
    }

    /**
     * Line-counting body for inject: returns the running count plus 1 and ignores the line
     * argument.
     */
    public static IRubyObject block_0$RUBY$read(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject[] args, Block nilBlock) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, nilBlock);
        IRubyObject count = Helpers.elementOrNil(args, 0, context.nil);
        Helpers.elementOrNil(args, 1, context.nil);
        return demoInstance.getCallSite8().call(context, self, count, 1L);
    }

    /**
     * Per-line body. Own slots: 0 line, 1 percent_done, 2 data, 3 parsed_register, 4 parsed_chain,
     * 5 parsed_value, 6 expanded_reg, 7 base_chain, 8 expanded_chain, 9 expanded_defaults, 10
     * scan_chain, 11 warning, then 12 i, 13 default, 14 reg_name shared with the for-loop body.
     */
    public static IRubyObject block_1$RUBY$read(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject[] args, Block nilBlock) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] dynamicVariables = currentScope.getValues();
        // Every slot is reset to nil for each line, so values such as expanded_defaults never leak
        // from the previous line.
        currentScope.setValueThreeDepthZero(currentScope.setValueTwoDepthZero(currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(context.nil))));
        Helpers.fillNil(dynamicVariables, context.runtime);
        Helpers.processBlockArgument(context.runtime, nilBlock);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        // The loop only repeats when a redo jump is caught, which restarts this line's body with
        // the same line; normal completion and next both leave through return or the thrown jump.
        while (true) {
            try {
                // When the global flag tested here is truthy, each raw line is Base64-decoded
                // first, so the skip patterns and the field split below all work on the decoded
                // text.
                if (Helpers.getGlobalVariable(context.runtime, "$OBFUSCATE").isTrue()) {
                    currentScope.setValueZeroDepthZero(demoInstance.getCallSite(12).call(context, self, demoInstance.getConstant4(context, demoInstance.getScope8(), "Base64"), currentScope.getValueZeroDepthZeroOrNil(context.nil)));
                }
                // Increments line_num in read's scope, not the block's, so the count persists
                // across lines and includes blank and comment lines.
                currentScope.getNextCapturedScope().setValueThreeDepthZero(demoInstance.getCallSite(13).call(context, self, currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil), 1L));
                // progress output for large files, every 1000 lines
                if (demoInstance.getCallSite(14).call(context, self, currentScope.getValueOrNil(4, 1, context.nil), 100000L).isTrue()
                        && demoInstance.getCallSite(15).call(context, self, demoInstance.getCallSite(16).call(context, self, currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil), demoInstance.getFixnum0(context, 1000)), 0L).isTrue()) {
                    currentScope.setValueOneDepthZero(demoInstance.getCallSite(17).call(context, self, demoInstance.getCallSite(18).call(context, self, demoInstance.getCallSite(19).call(context, self, currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil)), currentScope.getValueOrNil(4, 1, context.nil)), 100L));
                    // Formats with %d, turning 20.0 into "20" so the progress text shows a whole
                    // number.
                    currentScope.setValueOneDepthZero(demoInstance.getCallSite(20).call(context, self, self, demoInstance.getString5(context, 32), currentScope.getValueOneDepthZeroOrNil(context.nil)));
                    // Prints reset, the progress label, the percent and a trailing % without a
                    // newline; the flush below forces it out since stdout may buffer partial
                    // lines.
                    demoInstance.getCallSite(21).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 40, demoInstance.getEncoding0()), currentScope.getValueOrNil(7, 1, context.nil)), demoInstance.getByteList6(), 32), currentScope.getValueOneDepthZeroOrNil(context.nil)), demoInstance.getByteList7(), 32));
                    demoInstance.getCallSite(22).call(context, self, Helpers.getGlobalVariable(context.runtime, "$stdout"));
                }
                // skip lines matching either pattern
                IRubyObject skipLine = Helpers.match3_19(demoInstance.getRegexp0(context, demoInstance.getByteList8(), 512), currentScope.getValueZeroDepthZeroOrNil(context.nil), context);
                if (!skipLine.isTrue()) {
                    skipLine = Helpers.match3_19(demoInstance.getRegexp1(context, demoInstance.getByteList9(), 512), currentScope.getValueZeroDepthZeroOrNil(context.nil), context);
                }
                if (skipLine.isTrue()) {
                    context.pollThreadEvents();
                    // Throws a next jump that ends this block call with nil, so the each loop
                    // moves on to the following line.
                    Helpers.nextJump(context.nil);
                }
                // Splits the line on whitespace, so surrounding spaces and the trailing newline do
                // not produce fields.
                currentScope.setValueTwoDepthZero(demoInstance.getCallSite(23).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)));
                // A valid line has two or three fields: register, chain and an optional default
                // value; fewer than 2 is checked first, more than 3 only if that fails.
                IRubyObject badSyntax = demoInstance.getCallSite(24).call(context, self, demoInstance.getCallSite(25).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil)), 2L);
                if (!badSyntax.isTrue()) {
                    badSyntax = demoInstance.getCallSite(26).call(context, self, demoInstance.getCallSite(27).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil)), 3L);
                }
                if (badSyntax.isTrue()) {
                    // The message carries the 0-based line_num and the line with its newline
                    // removed, wrapped in double quotes.
                    demoInstance.getCallSite(28).call(context, self, self, demoInstance.getConstant5(context, demoInstance.getScope8(), "ParseError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, demoInstance.getEncoding0()), demoInstance.getByteList(10), 32), currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil)), demoInstance.getByteList(11), 32), demoInstance.getCallSite(29).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))), demoInstance.getByteList(12), 32));
                }
                // Pulls the three fields by index; with only two fields data[2] is nil, which is
                // what later selects the default-free path.
                currentScope.setValueThreeDepthZero(demoInstance.getCallSite(30).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime)));
                dynamicVariables[4] = demoInstance.getCallSite(31).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), RubyFixnum.one(context.runtime));
                dynamicVariables[5] = demoInstance.getCallSite(32).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), RubyFixnum.two(context.runtime));
                // The register name is expanded with one argument while the chain name is expanded
                // with true as a second argument; base_chain is the chain's base name used to look
                // up the scan chain.
                dynamicVariables[6] = demoInstance.getCallSite(33).call(context, self, self, currentScope.getValueThreeDepthZeroOrNil(context.nil));
                dynamicVariables[7] = demoInstance.getCallSite(34).call(context, self, self, dynamicVariables[4]);
                CallSite expandSite = demoInstance.getCallSite(35);
                IRubyObject parsedChain = dynamicVariables[4];
                RubyBoolean trueValue = context.runtime.getTrue();
                // Thread events are polled here, before expanding the chain, so a pending thread
                // kill or raise can be handled during long files.
                context.pollThreadEvents();
                dynamicVariables[8] = expandSite.call(context, self, self, parsedChain, trueValue);
                // Each expanded register name must pair with exactly one expanded chain position;
                // e.g. 8 register names against 4 chain entries raises ParseError.
                if (demoInstance.getCallSite(36).call(context, self, demoInstance.getCallSite(37).call(context, self, dynamicVariables[6]), demoInstance.getCallSite(38).call(context, self, dynamicVariables[8])).isTrue()) {
                    demoInstance.getCallSite(39).call(context, self, self, demoInstance.getConstant6(context, demoInstance.getScope8(), "ParseError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, demoInstance.getEncoding0()), demoInstance.getByteList(13), 32), currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil)), demoInstance.getByteList(11), 32), demoInstance.getCallSite(40).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))), demoInstance.getByteList(12), 32));
                }
                // Defaults are only converted and checked when a third field exists; the converted
                // list must have one value per register name, or ParseError is raised with the
                // same message as the chain mismatch.
                if (!demoInstance.getCallSite(41).call(context, self, dynamicVariables[5]).isTrue()) {
                    dynamicVariables[9] = demoInstance.getCallSite(42).call(context, self, self, dynamicVariables[5]);
                    if (demoInstance.getCallSite(43).call(context, self, demoInstance.getCallSite(44).call(context, self, dynamicVariables[6]), demoInstance.getCallSite(45).call(context, self, dynamicVariables[9])).isTrue()) {
                        demoInstance.getCallSite(46).call(context, self, self, demoInstance.getConstant7(context, demoInstance.getScope8(), "ParseError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, demoInstance.getEncoding0()), demoInstance.getByteList(13), 32), currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil)), demoInstance.getByteList(11), 32), demoInstance.getCallSite(47).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))), demoInstance.getByteList(12), 32));
                    }
                }
                // Looks up the chain object by base name through the manager stored by initialize.
                dynamicVariables[10] = demoInstance.getCallSite(48).call(context, self, demoInstance.getVariable0(context, "@scan_chain_manager", self), dynamicVariables[7]);
                // unknown scan chain: warn once per chain, then skip the line
                if (demoInstance.getCallSite(49).call(context, self, dynamicVariables[10]).isTrue()) {
                    // The warning key is "missing_scan_chain_" plus the base name, so each missing
                    // chain is tracked once per call to read.
                    dynamicVariables[11] = Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, demoInstance.getEncoding0()), demoInstance.getByteList(14), 32), dynamicVariables[7]);
                    if (!demoInstance.getCallSite(50).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), dynamicVariables[11]).isTrue()) {
                        // Lines for the chain named TESTREGS_ATPG are still skipped but never log
                        // a warning.
                        if (!demoInstance.getCallSite(51).call(context, self, dynamicVariables[7], demoInstance.getString(context, 15, 32)).isTrue()) {
                            demoInstance.getCallSite(52).call(context, self, demoInstance.getConstant8(context, demoInstance.getScope8(), "Log"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, demoInstance.getEncoding0()), demoInstance.getByteList(16), 32), dynamicVariables[7]), demoInstance.getByteList(17), 32));
                        }
                        // Storing 1 under the key marks it seen, so later lines for the same
                        // missing chain skip without logging again.
                        demoInstance.getCallSite(53).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), dynamicVariables[11], RubyFixnum.one(context.runtime));
                    }
                    context.pollThreadEvents();
                    Helpers.nextJump(context.nil);
                }
                // The chain is appended once per mapped line, so the same chain object can appear
                // many times in scan_chains.
                demoInstance.getCallSite(54).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), dynamicVariables[10]);
                // Runs the for-loop body for i from 0 up to but not including expanded_reg.length;
                // the shared-scope block writes i, default and reg_name straight into this block's
                // slots 12 to 14.
                return demoInstance.getCallSite(55).callIter(context, self, RubyRange.newExclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), demoInstance.getCallSite(56).call(context, self, dynamicVariables[6])), Helpers.createSharedScopeBlock(context, self, 1, demoInstance.getBlockCallback0("block_2$RUBY$__for__"), false, 2));
            }
            catch (JumpException.RedoJump redoJump) {
            }
        }
    }

    /**
     * Body of the for loop over bit index i; it runs in the line block's scope, so slots 6, 8, 9
     * and 10 are that line's expanded lists and chain.
     */
    public static IRubyObject block_2$RUBY$__for__(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject i, Block nilBlock) {
        IRubyObject[] dynamicVariables = context.getCurrentScope().getValues();
        Helpers.processBlockArgument(context.runtime, nilBlock);
        dynamicVariables[12] = i;
        // Every bit defaults to 0 when the line had no value field.
        dynamicVariables[13] = RubyFixnum.zero(context.runtime);
        if (!demoInstance.getCallSite(57).call(context, self, dynamicVariables[9]).isTrue()) {
            dynamicVariables[13] = demoInstance.getCallSite(58).call(context, self, dynamicVariables[9], dynamicVariables[12]);
        }
        dynamicVariables[14] = demoInstance.getCallSite(59).call(context, self, dynamicVariables[6], dynamicVariables[12]);
        // Rewrites a trailing _N_ into [N] in place, e.g. "ctrl_3_" becomes "ctrl[3]"; because
        // gsub! mutates the string, the element inside expanded_reg changes too.
        demoInstance.getCallSite(60).call(context, self, dynamicVariables[14], demoInstance.getRegexp2(context, demoInstance.getByteList(18), 512), demoInstance.getString(context, 19, 32));
        // Sets the chain position expanded_chain[i] to the default under the register name; the
        // result of the last call becomes the for loop's and hence the line block's value.
        return demoInstance.getCallSite(61).call(context, self, dynamicVariables[10], demoInstance.getCallSite(62).call(context, self, dynamicVariables[8], dynamicVariables[12]), dynamicVariables[13], dynamicVariables[14]);
    }

    /**
     * Takes a name such as "data[7:0]": the first pattern captures the text inside the final
     * brackets, which is split on colons and turned into integers.
     */
    @JRubyMethod(name = {"get_bit_range"}, frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$get_bit_range(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject name, Block nilBlock) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(name);
        currentScope.setValueOneDepthZero(context.runtime.newArray());
        if (Helpers.match3_19(demoInstance.getRegexp3(context, demoInstance.getByteList(21), 512), currentScope.getValueZeroDepthZeroOrNil(context.nil), context).isTrue()) {
            // $2 is the bracket contents; "7:0" splits to ["7", "0"] and "5" to ["5"].
            currentScope.setValueOneDepthZero(demoInstance.getCallSite(67).call(context, self, RubyRegexp.nth_match(2, Helpers.getBackref(context.runtime, context)), demoInstance.getRegexp4(context, demoInstance.getByteList(22), 512)));
            // map! converts each piece with to_i in place, so ["7", "0"] becomes [7, 0].
            demoInstance.getCallSite(68).callIter(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, demoInstance.getBlockBody192(context, demoInstance.getScope(context, demoInstance.getScope(9), "BLOCK,b,0,0,-1", 10), "\\=block_3\\%RUBY\\%get_bit_range:1:false:2:\\=lib\\|ascript\\|control\\|readers\\|tap_mapfile_reader\\,rb:127:true:qb")));
        }
        // A name without brackets, or with empty brackets such as "x[]", leaves bits empty and
        // returns nil.
        if (demoInstance.getCallSite(70).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
            return context.nil;
        }
        // Returns [first, last]: "data[7:0]" gives [7, 0], "data[5]" gives [5, 5], and "a[1:2:3]"
        // gives [1, 3] because middle parts are ignored.
        return Helpers.constructRubyArray(context.runtime, demoInstance.getCallSite(71).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil)), demoInstance.getCallSite(72).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil)));
    }

    /**
     * map! body: converts one bracket part to an integer with to_i, so a non-numeric part becomes
     * 0.
     */
    public static IRubyObject block_3$RUBY$get_bit_range(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject[] args, Block nilBlock) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, nilBlock);
        IRubyObject b = Helpers.elementOrNil(args, 0, context.nil);
        return demoInstance.getCallSite(69).call(context, self, b);
    }

    /**
     * Array-argument form of get_bit_range that enforces exactly one argument.
     */
    public static IRubyObject method__6$RUBY$get_bit_range(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject[] args, Block nilBlock) {
        Helpers.checkArgumentCount(context, args, 1);
        return tap_mapfile_reader.method__6$RUBY$get_bit_range(demoInstance, context, self, args[0], nilBlock);
    }

    /**
     * Returns nil when File.readable? is true for the path; otherwise raises ReadError with a
     * message of "Can not file ", the path, and " for reading".
     */
    @JRubyMethod(name = {"validate_file"}, frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$validate_file(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject file, Block nilBlock) {
        return demoInstance.getCallSite(73).call(context, self, demoInstance.getConstant9(context, demoInstance.getScope(11), "File"), file).isTrue() ? context.nil : demoInstance.getCallSite(74).call(context, self, self, demoInstance.getConstant(context, demoInstance.getScope(11), "ReadError", 10), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, demoInstance.getEncoding0()), demoInstance.getByteList(23), 32), file), demoInstance.getByteList(24), 32));
    }

    /**
     * Array-argument form of validate_file that enforces exactly one argument.
     */
    public static IRubyObject method__7$RUBY$validate_file(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject[] args, Block nilBlock) {
        Helpers.checkArgumentCount(context, args, 1);
        return tap_mapfile_reader.method__7$RUBY$validate_file(demoInstance, context, self, args[0], nilBlock);
    }

    /**
     * Zero-argument dispatch form of the class body; any argument raises ArgumentError before the
     * body runs.
     */
    public static IRubyObject class_3$RUBY$TapMapfileReader(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return tap_mapfile_reader.class_3$RUBY$TapMapfileReader(demoInstance, context, self, block);
    }

    /**
     * Zero-argument dispatch form for the Readers module body.
     */
    public static IRubyObject module__2$RUBY$Readers(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return tap_mapfile_reader.module__2$RUBY$Readers(demoInstance, context, self, block);
    }

    /**
     * Zero-argument dispatch form for the Control module body.
     */
    public static IRubyObject module__1$RUBY$Control(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return tap_mapfile_reader.module__1$RUBY$Control(demoInstance, context, self, block);
    }

    /**
     * Zero-argument dispatch form for the Ascript module body.
     */
    public static IRubyObject module__0$RUBY$Ascript(tap_mapfile_reader demoInstance, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return tap_mapfile_reader.module__0$RUBY$Ascript(demoInstance, context, self, block);
    }

    /**
     * Runs the whole script: preLoad creates the top-level scope (wrapped in an anonymous module
     * when wrap is true), then __file__ defines everything; postLoad always runs, even when a
     * require or a definition raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject iRubyObject = tap_mapfile_reader.__file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            return iRubyObject;
        }
        finally {
            Helpers.postLoad(context);
        }
    }

    /**
     * Lets the class run on its own: creates a fresh Ruby runtime with the command-line arguments
     * as ARGV and loads the script into it.
     */
    public static void main(String[] args) {
        tap_mapfile_reader script = new tap_mapfile_reader();
        // The file name is the class loader's resource URL for this class file; getResource would
        // yield null if the resource is absent, making toString throw.
        String file = tap_mapfile_reader.class.getClassLoader().getResource("lib/ascript/control/readers/tap_mapfile_reader.class").toString();
        script.setFilename(file);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(file);
        Ruby runtime = Ruby.newInstance(config);
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
}
