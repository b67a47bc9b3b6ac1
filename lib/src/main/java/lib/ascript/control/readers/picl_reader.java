/*
 * Defines the Ruby class Ascript::Control::Readers::PiclReader, which parses a line-oriented picl
 * text file into cells, registers and chains held by a scan chain manager. Loading runs the nested
 * module bodies (Ascript, Control, Readers) down to the class body, which includes
 * ConversionHelpers and defines initialize, read and a private validate_file. read counts the
 * file's lines in one pass, then opens the file again and hands each line to a block that tries
 * keyword patterns in turn. The block shares read's locals (line number, total, parent stack,
 * current cell, register index) through its captured scope, so how a line is handled depends on
 * what earlier lines left there.
 */
package lib.ascript.control.readers;

import org.jruby.Ruby;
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
import org.jruby.parser.StaticScope;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.BlockBody;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class picl_reader extends AbstractScript {
  /**
   * Records the Ruby source path and the given line in the thread context, which is what
   * backtraces report.
   */
  private static void setPosition(ThreadContext context, int i) {
    context.setFileAndLine("lib/ascript/control/readers/picl_reader.rb", i);
  }

  public picl_reader() {
  filename = "lib/ascript/control/readers/picl_reader.rb";
  // The cache is created before the descriptor is registered because the call sites, constants,
  // regexps and strings fetched below by index are kept in it.
  super.runtimeCache = new RuntimeCache();
  // Registers the call sites in order, so getCallSite(n) is the n-th name listed here, for example
  // 0 is include, 4 is foreach and 59 is readable?.
  initFromDescriptor("include\uffffF\uffffexceptions\uffffF\uffffinfo\uffffN\uffffinject\uffffN\uffffforeach\uffffN\uffff+\uffffN\uffff+\uffffN\uffffeach\uffffN\uffffopen\uffffN\uffff+\uffffN\uffff>\uffffN\uffff==\uffffN\uffff%\uffffN\uffff*\uffffN\uffff/\uffffN\uffffto_f\uffffN\uffffformat\uffffF\uffffprint\uffffF\uffffflush\uffffN\uffffgsub!\uffffN\uffffget_cell\uffffN\uffffnil?\uffffN\uffffcreate_cell\uffffN\uffff<<\uffffN\uffffgsub!\uffffN\uffffnil?\uffffN\uffffgsub!\uffffN\uffffadd_register\uffffN\uffff<<\uffffN\uffff+\uffffN\uffffset_sib_range\uffffN\uffffpop\uffffN\uffff-\uffffN\uffffpop\uffffN\uffffget_ijtag_chain\uffffN\uffffnil?\uffffN\uffffcreate_ijtag_chain\uffffN\uffff<<\uffffN\uffffpop\uffffN\uffffis_a?\uffffN\ufffflast\uffffN\uffffgsub!\uffffN\uffffnil?\uffffN\uffffgsub!\uffffN\uffffadd_register\uffffN\uffff+\uffffN\uffffraise\uffffF\uffffis_a?\uffffN\ufffflast\uffffN\uffffget_cell\uffffN\uffffnil?\uffffN\uffffraise\uffffF\uffffname\uffffN\ufffflast\uffffN\uffffadd_instance\uffffN\ufffflast\uffffN\uffffraise\uffffF\uffffraise\uffffF\uffffprivate\uffffV\uffffreadable?\uffffN\uffffraise\uffffF\uffff\012\001\001\000\014\017\000\005\001\002\000\000\033\002");
  // Encoding slot 0 is used for message text and slot 1 for the regexp sources.
  setEncoding(0,"US-ASCII");
  setEncoding(1,"ASCII-8BIT");
  // Byte-list slots are addressed by index from the methods below; slots 6 to 8, 10 to 12 and 14
  // to 18 plus 22 become regexps, and the rest are literal pieces of messages.
  setByteList(0,"Reading ", this.getEncoding0());
  setByteList(1,"\r", this.getEncoding0());
  setByteList(2,"\033[K", this.getEncoding0());
  setByteList(3,"%d", this.getEncoding0());
  setByteList(4,"Reading picl file: ", this.getEncoding0());
  setByteList(5,"%", this.getEncoding0());
  setByteList(6,"^\\s*$", this.getEncoding1());
  setByteList(7,"^\\s*#", this.getEncoding1());
  setByteList(8,"#.*$", this.getEncoding1());
  setByteList(9,"", this.getEncoding0());
  setByteList(10,"^\\s*module\\s+(\\S+)\\s*$", this.getEncoding1());
  setByteList(11,"^\\s*sib\\s+(\\S+)\\s+(\\S+)(?:\\s+(\\S+))?\\s*$", this.getEncoding1());
  setByteList(12,"_(\\d+)_$", this.getEncoding1());
  // Replacement for the _N_ suffix pattern in slot 12: "bus_3_" becomes "bus[3]".
  setByteList(13,"[\\1]", this.getEncoding0());
  setByteList(14,"^\\s*endsib", this.getEncoding1());
  setByteList(15,"^\\s*endmodule", this.getEncoding1());
  setByteList(16,"^\\s*chain\\s+(\\S+)\\s*$", this.getEncoding1());
  setByteList(17,"^\\s*endchain", this.getEncoding1());
  setByteList(18,"^\\s*(\\S+)\\s+(\\S+)(?:\\s+(\\S+))?\\s*$", this.getEncoding1());
  setByteList(19,"Unrecognized syntax in picl file ", this.getEncoding0());
  setByteList(20," line ", this.getEncoding0());
  setByteList(21,"\n", this.getEncoding0());
  setByteList(22,"^\\s*(\\S+)\\s+(\\S+)\\s*$", this.getEncoding1());
  setByteList(23,"Not module definition for ", this.getEncoding0());
  setByteList(24," while creating chain ", this.getEncoding0());
  setByteList(25,"Can not file ", this.getEncoding0());
  setByteList(26," for reading", this.getEncoding0());
  }

  @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject __file__(picl_reader script, ThreadContext context,  IRubyObject self, IRubyObject[] args, Block block) {
    // Opens the Ascript module at top level and pushes its scope; the matching pop is the finally
    // block in the Ascript body method, not here.
    StaticScope scope0 = script.getScope0();
    RubyModule rubyClass1;
    // Reuses Ascript if it already exists, so loading this alongside other files defining the same
    // module does not replace it.
    rubyClass1 = Helpers.prepareClassNamespace(context, scope0, context.nil).defineOrGetModuleUnder("Ascript");
    context.preCompiledClassDummyScope(rubyClass1, script.getScope1(context,scope0, "LOCAL,,0,0,-1"));
    return module__0$RUBY$Ascript(script, context, rubyClass1, Block.NULL_BLOCK);
  }

  public IRubyObject __file__(ThreadContext context,  IRubyObject self, IRubyObject[] args, Block block) {
    return __file__(this, context,  self, args, block);
  }

  public static IRubyObject module__0$RUBY$Ascript(picl_reader script, ThreadContext context,  IRubyObject self, Block block) {
    // The try/finally pairs each pushed class scope with exactly one postCompiledClass, even when
    // the nested body raises, so the context's scope stack stays balanced.
    try {
      StaticScope scope1 = script.getScope1();
      RubyModule rubyClass2;
      rubyClass2 = Helpers.prepareClassNamespace(context, scope1, context.nil).defineOrGetModuleUnder("Control");
      context.preCompiledClassDummyScope(rubyClass2, script.getScope2(context,scope1, "LOCAL,,0,0,-1"));
      module__1$RUBY$Control(script, context, rubyClass2, Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }

  public static IRubyObject module__1$RUBY$Control(picl_reader script, ThreadContext context,  IRubyObject self, Block block) {
    try {
      StaticScope scope2 = script.getScope2();
      RubyModule rubyClass3;
      rubyClass3 = Helpers.prepareClassNamespace(context, scope2, context.nil).defineOrGetModuleUnder("Readers");
      context.preCompiledClassDummyScope(rubyClass3, script.getScope3(context,scope2, "LOCAL,,0,0,-1"));
      module__2$RUBY$Readers(script, context, rubyClass3, Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }

  public static IRubyObject module__2$RUBY$Readers(picl_reader script, ThreadContext context,  IRubyObject self, Block block) {
    try {
      StaticScope scope3 = script.getScope3();
      RubyClass rubyClass4;
      // A null superclass leaves PiclReader's superclass to the runtime default on first
      // definition and reopens the class if it already exists.
      rubyClass4 = Helpers.prepareClassNamespace(context, scope3, context.nil).defineOrGetClassUnder("PiclReader", null);
      context.preCompiledClass(rubyClass4, script.getScope4(context,scope3, "LOCAL,,0,0,-1"));
      class_3$RUBY$PiclReader(script, context, rubyClass4, Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }

  public static IRubyObject class_3$RUBY$PiclReader(picl_reader script, ThreadContext context,  IRubyObject self, Block block) {
    StaticScope scope4 = script.getScope4();
    DynamicScope dynamicScope0,dynamicScope1;
    // Both handles name the same current scope; the class body keeps no locals of its own.
    dynamicScope0 = context.getCurrentScope();
    dynamicScope0.getValues();
    dynamicScope1 = context.getCurrentScope();

    try {
      IRubyObject result;
      // Mixes ConversionHelpers into PiclReader, then calls exceptions with :parse_error; the
      // constant must resolve at load time or loading fails.
      result = script.getCallSite0().call(context,  self, self, script.getConstant0(context, scope4, "ConversionHelpers"));
      result = script.getCallSite1().call(context,  self, self, script.getSymbol0(context, "parse_error"));
      // Defines initialize taking one argument, scan_chain_manager.
      result = Helpers.def(context, self, script, "initialize", "method__4$RUBY$initialize", script.getScope5(context, scope4, "LOCAL,scan_chain_manager,1,0,-1"), 1, "lib/ascript/control/readers/picl_reader.rb", 15, CallConfiguration.FrameNoneScopeNone, "qscan_chain_manager");
      // read needs a full frame and scope because its block reads and writes read's local slots.
      result = Helpers.def(context, self, script, "read", "method__5$RUBY$read", script.getScope6(context, scope4, "LOCAL,piclfile;line_num;total_lines;cr;clear;reset;sib_ranges;parent;cell;index,1,0,-1"), 1, "lib/ascript/control/readers/picl_reader.rb", 20, CallConfiguration.FrameFullScopeFull, "qpiclfile");
      // Calling private with no arguments makes every method defined after it private, so
      // validate_file is callable only from inside instances.
      result = script.getCallSite(58).call(context,  self, self);
      result = Helpers.def(context, self, script, "validate_file", "method__6$RUBY$validate_file", script.getScope9(context, script.getScope(4), "LOCAL,file,1,0,-1"), 1, "lib/ascript/control/readers/picl_reader.rb", 128, CallConfiguration.FrameNoneScopeNone, "qfile");
      return result;
    } finally {
      context.postCompiledClass();
    }
  }

  @JRubyMethod(name = "initialize", frame = true, required = 1, optional = 0, rest = false)
  public static IRubyObject method__4$RUBY$initialize(picl_reader script, ThreadContext context,  IRubyObject self, IRubyObject scanChainManager, Block block) {
    IRubyObject result;
    // Every later lookup or creation of cells and chains goes through this instance variable.
    result = script.setVariable0("@scan_chain_manager", self, scanChainManager);

    return result;
  }

  public static IRubyObject method__4$RUBY$initialize(picl_reader script, ThreadContext context,  IRubyObject self, IRubyObject[] args, Block block) {
    // Raises ArgumentError unless exactly one argument was passed, then delegates to the
    // one-argument form.
    Helpers.checkArgumentCount(context, args, 1);
    return method__4$RUBY$initialize(script, context,  self, args[0], block);
  }

  @JRubyMethod(name = "read", frame = true, required = 1, optional = 0, rest = false)
  public static IRubyObject method__5$RUBY$read(picl_reader script, ThreadContext context,  IRubyObject self, IRubyObject piclfile, Block block) {
    Ruby runtime = context.runtime;
    DynamicScope dynamicScope2 = context.getCurrentScope();
    // Local slots of read: 0 piclfile, 1 line_num, 2 total_lines, 3 cr, 4 clear, 5 reset, 6
    // sib_ranges, 7 parent, 8 cell, 9 index.
    IRubyObject[] values = dynamicScope2.getValues();

    // Sets every slot to nil first so reads of not-yet-assigned locals see nil rather than Java
    // null.
    Helpers.fillNil(values, runtime);
    dynamicScope2.setValueZeroDepthZero(piclfile);

    // Logs "Reading " followed by the file name through Log.info.
    script.getCallSite2().call(context,  self, script.getConstant1(context, script.getScope6(), "Log"),
        Helpers.shortcutAppend(
            Helpers.appendByteList19(RubyString.newStringLight(runtime, 20, script.getEncoding0()), script.getByteList0(), 32),
            dynamicScope2.getValueZeroDepthZeroOrNil(context.nil)));

    // line_num
    dynamicScope2.setValueOneDepthZero(RubyFixnum.zero(runtime));

    // total_lines, computed by a first pass over the file
    IRubyObject lines = script.getCallSite4().call(context,  self, script.getConstant2(context, script.getScope6(), "File"), dynamicScope2.getValueZeroDepthZeroOrNil(context.nil));
    BlockBody blockbody0 = script.getBlockBody190(context, script.getScope7(context, script.getScope6(), "BLOCK,c;line,0,0,-1"), "\\=block_0\\%RUBY\\%read:2:false:2:\\=lib\\|ascript\\|control\\|readers\\|picl_reader\\,rb:24:true:qc;qline");
    Block countBlock = Helpers.createBlock19(context,  self, blockbody0);
    dynamicScope2.setValueTwoDepthZero(script.getCallSite3().callIter(context,  self, lines, RubyFixnum.zero(runtime), countBlock));

    // cr, clear, reset, sib_ranges, parent, cell, index
    dynamicScope2.setValueThreeDepthZero(script.getString1(context,  32));
    values[4] = script.getString2(context,  32);
    values[5] = script.getCallSite6().call(context,  self, dynamicScope2.getValueThreeDepthZeroOrNil(context.nil), values[4]);
    // sib_ranges is a stack of register indices where open sib blocks began; parent is a stack of
    // the modules and chains currently open.
    values[6] = runtime.newArray();
    values[7] = runtime.newArray();
    values[8] = context.nil;
    values[9] = RubyFixnum.zero(runtime);

    // Opens the file a second time and iterates it with each; read returns whatever each returns.
    IRubyObject file = script.getCallSite8().call(context,  self, script.getConstant3(context, script.getScope6(), "File"), dynamicScope2.getValueZeroDepthZeroOrNil(context.nil));
    Block lineBlock = Helpers.createBlock19(context,  self, script.getBlockBody191(context, script.getScope8(context, script.getScope6(), "BLOCK,line;percent_done;cell_name;input_name;default_value;output_name;chain_name;chain,0,0,-1"), "\\=block_1\\%RUBY\\%read:1:false:2:\\=lib\\|ascript\\|control\\|readers\\|picl_reader\\,rb:35:true:qline"));
    return script.getCallSite7().callIter(context,  self, file, lineBlock);
  }

  public static IRubyObject block_0$RUBY$read(picl_reader script, ThreadContext context,  IRubyObject self,  IRubyObject[] args, Block block) {
    Ruby runtime = context.runtime;
    context.getCurrentScope();
    Helpers.processBlockArgument(runtime, block);
    // Only the accumulator is used; the line argument is read but ignored, so a file of 3 lines
    // yields 3.
    IRubyObject count = Helpers.elementOrNil(args, 0, context.nil);
    Helpers.elementOrNil(args, 1, context.nil);

    // the running count is combined with 1 for every line
    return script.getCallSite5().call(context,  self, count, 1L);
  }

  public static IRubyObject block_1$RUBY$read(picl_reader script, ThreadContext context,  IRubyObject self,  IRubyObject[] args, Block block) {
    Ruby runtime = context.runtime;
    DynamicScope dynamicScope4 = context.getCurrentScope();
    IRubyObject result;

    Helpers.processBlockArgument(runtime, block);
    IRubyObject line = Helpers.elementOrNil(args, 0, context.nil);

    // advances line_num of the enclosing read
    dynamicScope4.getNextCapturedScope().setValueOneDepthZero(script.getCallSite9().call(context,  self, dynamicScope4.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), 1L));

    // progress output, depending on total_lines and line_num
    if (script.getCallSite(10).call(context,  self, dynamicScope4.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), 100000L).isTrue()) {
      IRubyObject thousand = script.getFixnum0(context, 1000);

      if (script.getCallSite(11).call(context,  self, script.getCallSite(12).call(context,  self, dynamicScope4.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), thousand), 0L).isTrue()) {
        // percent_done = line_num.to_f / total_lines * 100; with 5000 of 250000 lines that is 2.0,
        // which "%d" formats as "2".
        IRubyObject percentDone = script.getCallSite(13).call(context,  self,
            script.getCallSite(14).call(context,  self,
                script.getCallSite(15).call(context,  self, dynamicScope4.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)),
                dynamicScope4.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil)),
            100L);
        IRubyObject formatted = script.getCallSite(16).call(context,  self,  self, script.getString3(context, 32), percentDone);

        // Prints reset, "Reading picl file: ", the percentage and "%", so each update replaces the
        // last one on the terminal; flushing $stdout makes it appear at once.
        script.getCallSite(17).call(context,  self,  self,
            Helpers.appendByteList19(
                Helpers.shortcutAppend(
                    Helpers.appendByteList19(
                        Helpers.shortcutAppend(RubyString.newStringLight(runtime, 40, script.getEncoding0()), dynamicScope4.getValueOrNil(5, 1, context.nil)),
                        script.getByteList4(), 32),
                    formatted),
                script.getByteList5(), 32));
        script.getCallSite(18).call(context,  self, Helpers.getGlobalVariable(runtime, "$stdout"));
      }
    }

    // lines matching either pattern are skipped
    IRubyObject skip = Helpers.match3_19(script.getRegexp0(context, script.getByteList6(), 512), line, context);
    if (!skip.isTrue()) {
      skip = Helpers.match3_19(script.getRegexp1(context, script.getByteList7(), 512), line, context);
    }
    if (skip.isTrue()) {
      context.pollThreadEvents();
      // Ends this block call early as Ruby next would, moving on to the following line.
      Helpers.nextJump(context.nil);
    }

    // Text from a # to the end of the line is substituted in place before the keyword patterns are
    // tried, so a trailing comment cannot change which branch matches.
    script.getCallSite(19).call(context,  self, line, script.getRegexp2(context, script.getByteList8(), 512), script.getString9(context, 32));

    // module NAME: looks up the cell by name, creating it if none exists, and makes it the current
    // cell.
    if (Helpers.match3_19(script.getRegexp3(context, script.getByteList(10), 512), line, context).isTrue()) {
      // The capture is read from the match data that the preceding match3_19 set.
      IRubyObject name = RubyRegexp.nth_match(1, Helpers.getBackref(runtime, context));
      dynamicScope4.setValue(8, script.getCallSite(20).call(context,  self, script.getVariable0(context, "@scan_chain_manager", self), name), 1);

      if (script.getCallSite(21).call(context,  self, dynamicScope4.getValueOrNil(8, 1, context.nil)).isTrue()) {
        dynamicScope4.setValue(8, script.getCallSite(22).call(context,  self, script.getVariable1(context, "@scan_chain_manager", self), name), 1);
      }

      // Register indices restart at 0 and the sib stack is emptied for each module, then the cell
      // is pushed on the parent stack.
      dynamicScope4.setValue(9, RubyFixnum.zero(runtime), 1);
      dynamicScope4.setValue(6, runtime.newArray(), 1);
      result = script.getCallSite(23).call(context,  self, dynamicScope4.getValueOrNil(7, 1, context.nil), dynamicScope4.getValueOrNil(8, 1, context.nil));

    } else if (Helpers.match3_19(script.getRegexp4(context, script.getByteList(11), 512), line, context).isTrue()) {
      IRubyObject group1 = RubyRegexp.nth_match(1, Helpers.getBackref(runtime, context));
      IRubyObject group2 = RubyRegexp.nth_match(2, Helpers.getBackref(runtime, context));
      IRubyObject group3 = RubyRegexp.nth_match(3, Helpers.getBackref(runtime, context));

      // Rewrites a trailing _N_ in the name in place, for example "ctl_2_" becomes "ctl[2]"; the
      // optional third field is rewritten only when present.
      script.getCallSite(24).call(context,  self, group1, script.getRegexp5(context, script.getByteList(12), 512), script.getString(context, 13, 32));
      if (!script.getCallSite(25).call(context,  self, group3).isTrue()) {
        script.getCallSite(26).call(context,  self, group3, script.getRegexp6(context, script.getByteList(12), 512), script.getString(context, 13, 32));
      }

      // Calls cell.add_register(index, second field, first field, third field), so the argument
      // order differs from the field order on the line.
      script.getCallSite(27).call(context,  self, dynamicScope4.getValueOrNil(8, 1, context.nil),
          Helpers.constructObjectArray(dynamicScope4.getValueOrNil(9, 1, context.nil), group2, group1, group3));
      // Remembers where this sib block starts before index advances.
      script.getCallSite(28).call(context,  self, dynamicScope4.getValueOrNil(6, 1, context.nil), dynamicScope4.getValueOrNil(9, 1, context.nil));
      result = dynamicScope4.setValue(9, script.getCallSite(29).call(context,  self, dynamicScope4.getValueOrNil(9, 1, context.nil), 1L), 1);

    } else if (Helpers.match3_19(script.getRegexp7(context, script.getByteList(14), 512), line, context).isTrue()) {
      // endsib: calls cell.set_sib_range(start popped from sib_ranges, index - 1); a sib at index
      // 2 followed by registers 3 and 4 gives the range 2 to 4.
      result = script.getCallSite(30).call(context,  self, dynamicScope4.getValueOrNil(8, 1, context.nil),
          script.getCallSite(31).call(context,  self, dynamicScope4.getValueOrNil(6, 1, context.nil)),
          script.getCallSite(32).call(context,  self, dynamicScope4.getValueOrNil(9, 1, context.nil), 1L));

    } else if (Helpers.match3_19(script.getRegexp8(context, script.getByteList(15), 512), line, context).isTrue()) {
      // endmodule pops the innermost open module or chain from the parent stack.
      result = script.getCallSite(33).call(context,  self, dynamicScope4.getValueOrNil(7, 1, context.nil));

    } else if (Helpers.match3_19(script.getRegexp9(context, script.getByteList(16), 512), line, context).isTrue()) {
      IRubyObject name = RubyRegexp.nth_match(1, Helpers.getBackref(runtime, context));
      IRubyObject chain = script.getCallSite(34).call(context,  self, script.getVariable2(context, "@scan_chain_manager", self), name);

      if (script.getCallSite(35).call(context,  self, chain).isTrue()) {
        chain = script.getCallSite(36).call(context,  self, script.getVariable3(context, "@scan_chain_manager", self), name);
      }
      result = script.getCallSite(37).call(context,  self, dynamicScope4.getValueOrNil(7, 1, context.nil), chain);

    } else if (Helpers.match3_19(script.getRegexp(context, 10, script.getByteList(17), 512), line, context).isTrue()) {
      // endchain pops the innermost open module or chain from the parent stack.
      result = script.getCallSite(38).call(context,  self, dynamicScope4.getValueOrNil(7, 1, context.nil));

    } else if (script.getCallSite(39).call(context,  self,
        script.getCallSite(40).call(context,  self, dynamicScope4.getValueOrNil(7, 1, context.nil)),
        script.getConstant4(context, script.getScope8(), "IjtagCell")).isTrue()) {

      // Inside a module such a line is a plain register with one or two fields after the name;
      // unlike sib, it does not touch sib_ranges.
      if (Helpers.match3_19(script.getRegexp(context, 11, script.getByteList(18), 512), line, context).isTrue()) {
        IRubyObject group1 = RubyRegexp.nth_match(1, Helpers.getBackref(runtime, context));
        IRubyObject group3 = RubyRegexp.nth_match(3, Helpers.getBackref(runtime, context));
        IRubyObject group2 = RubyRegexp.nth_match(2, Helpers.getBackref(runtime, context));

        script.getCallSite(41).call(context,  self, group1, script.getRegexp(context, 12, script.getByteList(12), 512), script.getString(context, 13, 32));
        if (!script.getCallSite(42).call(context,  self, group3).isTrue()) {
          script.getCallSite(43).call(context,  self, group3, script.getRegexp(context, 13, script.getByteList(12), 512), script.getString(context, 13, 32));
        }

        script.getCallSite(44).call(context,  self, dynamicScope4.getValueOrNil(8, 1, context.nil),
            Helpers.constructObjectArray(dynamicScope4.getValueOrNil(9, 1, context.nil), group2, group1, group3));
        result = dynamicScope4.setValue(9, script.getCallSite(45).call(context,  self, dynamicScope4.getValueOrNil(9, 1, context.nil), 1L), 1);
      } else {
        // A line of any other shape raises ParseError naming the file, the line number and the
        // line text.
        result = script.getCallSite(46).call(context,  self,  self,
            script.getConstant5(context, script.getScope8(), "ParseError"),
            Helpers.shortcutAppend(
                Helpers.appendByteList19(
                    Helpers.shortcutAppend(
                        Helpers.appendByteList19(
                            Helpers.shortcutAppend(
                                Helpers.appendByteList19(RubyString.newStringLight(runtime, 60, script.getEncoding0()), script.getByteList(19), 32),
                                dynamicScope4.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)),
                            script.getByteList(20), 32),
                        dynamicScope4.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)),
                    script.getByteList(21), 32),
                line));
      }

    } else if (script.getCallSite(47).call(context,  self,
        script.getCallSite(48).call(context,  self, dynamicScope4.getValueOrNil(7, 1, context.nil)),
        script.getConstant6(context, script.getScope8(), "IjtagChain")).isTrue()) {

      // Inside a chain the line must have exactly two fields, an instance name then a module name.
      if (Helpers.match3_19(script.getRegexp(context, 14, script.getByteList(22), 512), line, context).isTrue()) {
        // Looks up the module by its name, the second field, storing it in the shared cell slot.
        dynamicScope4.setValue(8, script.getCallSite(49).call(context,  self, script.getVariable4(context, "@scan_chain_manager", self),
            RubyRegexp.nth_match(2, Helpers.getBackref(runtime, context))), 1);

        // The module must already be defined, as no cell is created here; otherwise ParseError
        // names the missing module and the chain's name.
        if (script.getCallSite(50).call(context,  self, dynamicScope4.getValueOrNil(8, 1, context.nil)).isTrue()) {
          script.getCallSite(51).call(context,  self,  self,
              script.getConstant7(context, script.getScope8(), "ParseError"),
              Helpers.shortcutAppend(
                  Helpers.appendByteList19(
                      Helpers.shortcutAppend(
                          Helpers.appendByteList19(RubyString.newStringLight(runtime, 40, script.getEncoding0()), script.getByteList(23), 32),
                          RubyRegexp.nth_match(2, Helpers.getBackref(runtime, context))),
                      script.getByteList(24), 32),
                  script.getCallSite(52).call(context,  self,
                      script.getCallSite(53).call(context,  self, dynamicScope4.getValueOrNil(7, 1, context.nil)))));
        }

        // Calls parent.last.add_instance(found cell, instance name).
        result = script.getCallSite(54).call(context,  self,
            script.getCallSite(55).call(context,  self, dynamicScope4.getValueOrNil(7, 1, context.nil)),
            dynamicScope4.getValueOrNil(8, 1, context.nil),
            RubyRegexp.nth_match(1, Helpers.getBackref(runtime, context)));
      } else {
        result = script.getCallSite(56).call(context,  self,  self,
            script.getConstant8(context, script.getScope8(), "ParseError"),
            Helpers.shortcutAppend(
                Helpers.appendByteList19(
                    Helpers.shortcutAppend(
                        Helpers.appendByteList19(
                            Helpers.shortcutAppend(
                                Helpers.appendByteList19(RubyString.newStringLight(runtime, 60, script.getEncoding0()), script.getByteList(19), 32),
                                dynamicScope4.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)),
                            script.getByteList(20), 32),
                        dynamicScope4.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)),
                    script.getByteList(21), 32),
                line));
      }

    } else {
      // Reached when the line matches no keyword and no container is open, or the innermost
      // container is neither an IjtagCell nor an IjtagChain.
      result = script.getCallSite(57).call(context,  self,  self,
          script.getConstant9(context, script.getScope8(), "ParseError"),
          Helpers.shortcutAppend(
              Helpers.appendByteList19(
                  Helpers.shortcutAppend(
                      Helpers.appendByteList19(
                          Helpers.shortcutAppend(
                              Helpers.appendByteList19(RubyString.newStringLight(runtime, 60, script.getEncoding0()), script.getByteList(19), 32),
                              dynamicScope4.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)),
                          script.getByteList(20), 32),
                      dynamicScope4.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)),
                  script.getByteList(21), 32),
              line));
    }

    return result;
  }

  public static IRubyObject method__5$RUBY$read(picl_reader script, ThreadContext context,  IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context, args, 1);
    return method__5$RUBY$read(script, context,  self, args[0], block);
  }

  @JRubyMethod(name = "validate_file", frame = true, required = 1, optional = 0, rest = false)
  public static IRubyObject method__6$RUBY$validate_file(picl_reader script, ThreadContext context,  IRubyObject self, IRubyObject file, Block block) {
    // Returns nil when File.readable? reports the path readable; otherwise raises ReadError whose
    // message includes the path.
    if (script.getCallSite(59).call(context,  self, script.getConstant(context, script.getScope(9), "File", 10), file).isTrue()) {
      return context.nil;
    }

    return script.getCallSite(60).call(context,  self,  self,
        script.getConstant(context, script.getScope(9), "ReadError", 11),
        Helpers.appendByteList19(
            Helpers.shortcutAppend(
                Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(25), 32),
                file),
            script.getByteList(26), 32));
  }

  public static IRubyObject method__6$RUBY$validate_file(picl_reader script, ThreadContext context,  IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context, args, 1);
    return method__6$RUBY$validate_file(script, context,  self, args[0], block);
  }

  public static IRubyObject class_3$RUBY$PiclReader(picl_reader script, ThreadContext context,  IRubyObject self,  IRubyObject[] args, Block block) {
      // Body entry points accept no arguments; any passed raises ArgumentError before delegating.
      Arity.checkArgumentCount(context.getRuntime(), args,0,0);
    return class_3$RUBY$PiclReader(script, context,  self, block);
  }

  public static IRubyObject module__2$RUBY$Readers(picl_reader script, ThreadContext context,  IRubyObject self, IRubyObject[] args, Block block) {
      Arity.checkArgumentCount(context.getRuntime(), args,0,0);
    return module__2$RUBY$Readers(script, context,  self, block);
  }

  public static IRubyObject module__1$RUBY$Control(picl_reader script, ThreadContext context,  IRubyObject self, IRubyObject[] args, Block block) {
      Arity.checkArgumentCount(context.getRuntime(), args,0,0);
    return module__1$RUBY$Control(script, context,  self, block);
  }

  public static IRubyObject module__0$RUBY$Ascript(picl_reader script, ThreadContext context,  IRubyObject self, IRubyObject[] args, Block block) {
      Arity.checkArgumentCount(context.getRuntime(), args,0,0);
    return module__0$RUBY$Ascript(script, context,  self, block);
  }

  /**
   * Runs the whole file body under a fresh root scope and calls postLoad on both the normal and
   * the exception path, so the load state is restored even if defining the classes raises.
   */
  public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
    try {
      setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
      IRubyObject retVal = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
      Helpers.postLoad(context);
      return retVal;
    } catch (Throwable e) {
      Helpers.postLoad(context);
      throw e;
    }
  }

  /**
   * Starts a new Ruby runtime whose ARGV holds the command-line arguments and loads this script
   * with the top-level object as self; the class-file resource must be on the class path.
   */
  public static void main(String[] args) {
    picl_reader script = new picl_reader();

    ClassLoader loader = picl_reader.class.getClassLoader();

    String filePath = loader.getResource("lib/ascript/control/readers/picl_reader.class").toString();

    script.setFilename(filePath);

    RubyInstanceConfig config = new RubyInstanceConfig();
    config.setArgv(args);
    config.setScriptFileName(filePath);

    Ruby runtime = Ruby.newInstance(config);
    script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
  }
}
