/*
 * Runs the top-level body of the Ruby script lib/ascript/ruby_extensions/irb.rb on a JRuby
 * runtime. It loads the irb and pry libraries, adds a value formatter to Pry, and defines two
 * singleton methods on the top-level IRB module that start an interactive session on a given
 * binding. load sets up the root scope and calls __file__, which defines Pry.view_clip2 and then
 * runs the IRB module body. Each Ruby method and block here reads its locals from the numbered
 * slots of the current DynamicScope, and calls other Ruby methods through numbered call sites
 * whose names the constructor's descriptor lists in index order.
 */
package lib.ascript.ruby_extensions;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyFixnum;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRange;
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
 * Holds the call sites, strings and constants for every method below, so all of them take this
 * object as their first argument and share its runtime cache.
 */
public class irb extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        // Records the script's Ruby path and the given line as the current position on the thread
        // context.
        context.setFileAndLine("lib/ascript/ruby_extensions/irb.rb", line);
    }

    public irb() {
        // The filename and runtime cache are set before the descriptor, so the call sites and
        // string slots it creates have a cache to fill.
        this.filename = "lib/ascript/ruby_extensions/irb.rb";
        this.runtimeCache = new RuntimeCache();
        // Each method name is one call site, in index order: index 21 is "===", 32 is "proc", 70
        // is "catch", and 72 and 73 are both "irb_at_exit", which the methods below rely on.
        this.initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffkind_of?\uffffN\uffff!=\uffffN\uffffto_s\uffffN\uffffname\uffffN\uffff<=\uffffN\ufffflength\uffffN\uffffto_s\uffffN\uffffname\uffffN\uffffto_s\uffffN\uffffname\uffffN\uffff==\uffffN\uffffeval\uffffN\uffffto_s\uffffN\uffffkind_of?\uffffN\uffff[]\uffffN\uffff>\uffffN\ufffflength\uffffN\uffff+\uffffN\uffffany?\uffffN\uffff===\uffffN\uffff<=\uffffN\ufffflength\uffffN\uffffinspect\uffffN\uffffinspect\uffffN\uffffclass\uffffN\uffffgui\uffffN\uffffcolor=\uffffN\uffffconfig\uffffN\uffffpager=\uffffN\uffffconfig\uffffN\uffffproc\uffffV\uffffputs\uffffN\uffffview_clip2\uffffN\uffffprint=\uffffN\uffffconfig\uffffN\uffffeditor=\uffffN\uffffconfig\uffffN\uffffauto_indent=\uffffN\uffffconfig\uffffN\uffffcorrect_indent=\uffffN\uffffconfig\uffffN\uffffnew\uffffN\uffff!\uffffN\uffffnil?\uffffN\uffffrun\uffffN\uffff<<\uffffN\uffffrun\uffffN\uffff<<\uffffN\uffffrun\uffffN\uffff!\uffffN\uffffinteractive\uffffN\uffff<<\uffffN\uffffnew\uffffN\uffffgui\uffffN\uffffpry\uffffN\uffffpry\uffffN\uffffreplace\uffffN\uffffdup\uffffN\uffffsetup\uffffN\uffffreplace\uffffN\uffffnew\uffffN\uffffnew\uffffN\uffff[]\uffffN\uffffcall\uffffN\uffff[]\uffffN\uffffcontext\uffffN\uffff[]=\uffffN\uffffcontext\uffffN\uffffcatch\uffffF\uffffeval_input\uffffN\uffffirb_at_exit\uffffV\uffffirb_at_exit\uffffV\uffff\010\005\002\000\034\000\000\004\001\003\000\000\014\001");
        this.setEncoding(0, "US-ASCII");
        // Each numbered byte list becomes the text behind getString and getByteList with the same
        // index, so slot 0 supplies "irb", 1 "pry", 2 the empty string, and 11 the quit command
        // appended in start_session.
        this.setByteList(11, "_pry_.run_command(\"quit\") ;", this.getEncoding0());
        this.setByteList(0, "irb", this.getEncoding0());
        this.setByteList(2, "", this.getEncoding0());
        this.setByteList(7, "unknown", this.getEncoding0());
        this.setByteList(9, "'\" ;", this.getEncoding0());
        this.setByteList(8, "puts \"RUN FROM COMMAND LINE: '", this.getEncoding0());
        this.setByteList(6, ">", this.getEncoding0());
        this.setByteList(5, "#<", this.getEncoding0());
        this.setByteList(3, "self", this.getEncoding0());
        this.setByteList(10, " ;", this.getEncoding0());
        this.setByteList(1, "pry", this.getEncoding0());
        this.setByteList(4, " ...", this.getEncoding0());
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(irb script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Runs require "irb" and then require "pry" on self; both must finish before the Pry
        // constant is looked up in the next statement.
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));
        script.getCallSite1().call(context, self, self, script.getString1(context, 32));
        // Defines view_clip2 as a singleton method of Pry, with local slots obj, max_length and
        // out; arity -2 means one required argument plus optional ones.
        Helpers.defs(context, self, script.getConstant0(context, script.getScope0(), "Pry"), script, "view_clip2", "method__0$RUBY$view_clip2", script.getScope1(context, script.getScope0(), "LOCAL,obj;max_length;out,1,1,-1"), -2, "lib/ascript/ruby_extensions/irb.rb", 10, CallConfiguration.FrameFullScopeFull, "qobj;omax_length");
        // Opens a top-level IRB module, or creates it if none exists; preCompiledClass pushes its
        // body scope, which module__1 pops in its finally block.
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("IRB");
        context.preCompiledClass(module, script.getScope3(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return irb.module__1$RUBY$IRB(script, context, module, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return irb.__file__(this, context, self, args, block);
    }

    /**
     * Body of the any? block in view_clip2: takes one class-like value v and tests v === obj,
     * reading obj from slot 0 of the enclosing method scope.
     */
    public static IRubyObject block_0$RUBY$view_clip2(irb script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject v = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(21).call(context, self, v, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
    }

    @JRubyMethod(name = "view_clip2", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__0$RUBY$view_clip2(irb script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // Raises ArgumentError unless there are one or two arguments; slot 0 gets obj and slot 1
        // gets max_length.
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        IRubyObject obj = Helpers.optElementOrNull(args, 1, 0);
        if (obj != null) {
            currentScope.setValueOneDepthZero(obj);
        } else {
            // With no second argument, max_length defaults to 60.
            currentScope.setValueOneDepthZero(script.getFixnum0(context, 60));
        }
        // $! is saved here and restored on every exit, so an error rescued inside the formatter
        // does not leak into the caller's $!.
        IRubyObject savedException = context.getErrorInfo();
        IRubyObject result;
        try {
            try {
                // First branch: obj is a Module whose name.to_s is not "" and is at most
                // max_length long; the three checks chain, so a later check runs only if the
                // earlier ones were true.
                IRubyObject matches = script.getCallSite2().call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), script.getConstant1(context, script.getScope1(), "Module"));
                if (matches.isTrue()) {
                    matches = script.getCallSite3().call(context, self, script.getCallSite4().call(context, self, script.getCallSite5().call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))), script.getString2(context, 32));
                }
                if (matches.isTrue()) {
                    matches = script.getCallSite6().call(context, self, script.getCallSite7().call(context, self, script.getCallSite8().call(context, self, script.getCallSite9().call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)))), currentScope.getValueOneDepthZeroOrNil(context.nil));
                }
                if (matches.isTrue()) {
                    // A named Module is shown by its name, such as "String", instead of its
                    // inspect text.
                    result = script.getCallSite(10).call(context, self, script.getCallSite(11).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)));
                } else if (script.getCallSite(12).call(context, self, script.getCallSite(13).call(context, self, script.getConstant2(context, script.getScope1(), "TOPLEVEL_BINDING"), script.getString3(context, 32)), currentScope.getValueZeroDepthZeroOrNil(context.nil)).isTrue()) {
                    result = script.getCallSite(14).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil));
                } else if (script.getCallSite(15).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), script.getConstant3(context, script.getScope1(), "String")).isTrue()) {
                    // For a String, out = obj[0..max_length], an inclusive range; with max_length
                    // 60 and a 100-character string, out holds 61 characters.
                    currentScope.setValueTwoDepthZero(script.getCallSite(16).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), currentScope.getValueOneDepthZeroOrNil(context.nil))));
                    // When out is longer than max_length, " ..." is appended; in the 100-character
                    // example, 61 > 60, so the result is 61 characters plus " ...".
                    if (script.getCallSite(17).call(context, self, script.getCallSite(18).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil)), currentScope.getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
                        currentScope.setValueTwoDepthZero(script.getCallSite(19).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), script.getString4(context, 32)));
                    }
                    result = currentScope.getValueTwoDepthZeroOrNil(context.nil);
                } else {
                    CallSite callSite = script.getCallSite(20);
                    Ruby runtime = context.runtime;
                    IRubyObject stringClass = script.getConstant4(context, script.getScope1(), "String");
                    IRubyObject numericClass = script.getConstant5(context, script.getScope1(), "Numeric");
                    IRubyObject symbolClass = script.getConstant6(context, script.getScope1(), "Symbol");
                    IRubyObject verilogInteger = script.getConstantFrom9(Helpers.checkIsModule(script.getConstantFrom8(Helpers.checkIsModule(script.getConstant7(context, script.getScope1(), "Ascript")), context, "Control")), context, "VerilogInteger");
                    IRubyObject nil = context.nil;
                    RubyBoolean trueValue = context.runtime.getTrue();
                    context.pollThreadEvents();
                    RubyBoolean falseValue = context.runtime.getFalse();
                    context.pollThreadEvents();
                    // simple values whose inspect output fits are shown as is
                    IRubyObject simple = callSite.callIter(context, self, Helpers.constructRubyArray(runtime, stringClass, numericClass, symbolClass, verilogInteger, nil, trueValue, falseValue), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope2(context, script.getScope1(), "BLOCK,v,0,0,-1"), "\\=block_0\\%RUBY\\%view_clip2:1:false:2:\\=lib\\|ascript\\|ruby_extensions\\|irb\\,rb:20:true:qv")));
                    if (simple.isTrue()) {
                        // A matching value also needs an inspect length of at most max_length; for
                        // example, an Integer whose inspect text is 80 characters long fails with
                        // the default of 60.
                        simple = script.getCallSite(22).call(context, self, script.getCallSite(23).call(context, self, script.getCallSite(24).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))), currentScope.getValueOneDepthZeroOrNil(context.nil));
                    }
                    // Values that pass are shown by inspect; all others become "#<" + obj.class +
                    // ">", for example "#<Hash>" for a Hash.
                    result = simple.isTrue() ? script.getCallSite(25).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)) : Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList5(), 32), script.getCallSite(26).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))), script.getByteList6(), 32);
                }
            } catch (JumpException.FlowControlException jumpException) {
                // Non-local control flow such as break, next or throw is passed on untouched and
                // never treated as a rescued error.
                throw jumpException;
            } catch (Throwable throwable) {
                // Only exceptions matching Pry::RescuableException are rescued; any other
                // throwable propagates with $! restored by the outer handler.
                if (!Helpers.isJavaExceptionHandled(throwable, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope1(), "Pry", 27)), context, "RescuableException", 10), context).isTrue()) {
                    throw throwable;
                }
                // A rescued formatting failure yields the text "unknown", and $! is then cleared.
                result = script.getString7(context, 32);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException jumpException) {
            context.setErrorInfo(savedException);
            throw jumpException;
        }
        context.setErrorInfo(savedException);
        return result;
    }

    public static IRubyObject module__1$RUBY$IRB(irb script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] values = currentScope.getValues();
        IRubyObject nil = context.nil;
        try {
            // Defines IRB.start_session(binding, options) with locals binding, options,
            // custom_print, command_input and cmd; then defines IRB.start_session_old(binding)
            // with locals binding, args, workspace and irb.
            Helpers.defs(context, self, self, script, "start_session", "method__2$RUBY$start_session", script.getScope4(context, script.getScope3(), "LOCAL,binding;options;custom_print;command_input;cmd,2,0,-1"), 2, "lib/ascript/ruby_extensions/irb.rb", 32, CallConfiguration.FrameFullScopeFull, "qbinding;qoptions");
            Helpers.defs(context, self, self, script, "start_session_old", "method__3$RUBY$start_session_old", script.getScope6(context, script.getScope3(), "LOCAL,binding;args;workspace;irb,1,0,-1"), 1, "lib/ascript/ruby_extensions/irb.rb", 72, CallConfiguration.FrameFullScopeFull, "qbinding");
            return nil;
        } finally {
            // Pops the scope pushed by preCompiledClass in __file__, even if a definition raises.
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "start_session", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$start_session(irb script, ThreadContext context, IRubyObject self, IRubyObject binding, IRubyObject options, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] values = currentScope.getValues();
        // Sets every local slot to nil first, so cmd in slot 4 reads as nil when options.run is
        // nil.
        Helpers.fillNil(values, context.runtime);
        currentScope.setValueZeroDepthZero(binding);
        currentScope.setValueOneDepthZero(options);
        // When options.gui is true, Pry.config.color and Pry.config.pager are both set to false.
        if (script.getCallSite(27).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
            CallSite callSite = script.getCallSite(28);
            IRubyObject target = script.getCallSite(29).call(context, self, script.getConstant(context, script.getScope4(), "Pry", 11));
            RubyBoolean falseValue = context.runtime.getFalse();
            context.pollThreadEvents();
            callSite.call(context, self, target, falseValue);
            CallSite callSite1 = script.getCallSite(30);
            IRubyObject target1 = script.getCallSite(31).call(context, self, script.getConstant(context, script.getScope4(), "Pry", 12));
            RubyBoolean falseValue1 = context.runtime.getFalse();
            context.pollThreadEvents();
            callSite1.call(context, self, target1, falseValue1);
        }
        // custom_print = proc { |output, value| ... }, stored in slot 2; Pry calls it with an
        // output stream and a result value.
        currentScope.setValueTwoDepthZero(script.getCallSite(32).callIter(context, self, self, Helpers.createBlock19(context, self, script.getBlockBody191(context, script.getScope5(context, script.getScope4(), "BLOCK,output;value,0,0,-1"), "\\=block_1\\%RUBY\\%start_session:2:false:2:\\=lib\\|ascript\\|ruby_extensions\\|irb\\,rb:40:true:qoutput;qvalue"))));
        // Installs custom_print as Pry.config.print; Pry.config.editor is then set to nil, and
        // auto_indent and correct_indent are turned off.
        script.getCallSite(35).call(context, self, script.getCallSite(36).call(context, self, script.getConstant(context, script.getScope4(), "Pry", 14)), currentScope.getValueTwoDepthZeroOrNil(context.nil));
        script.getCallSite(37).call(context, self, script.getCallSite(38).call(context, self, script.getConstant(context, script.getScope4(), "Pry", 15)), context.nil);
        CallSite callSite = script.getCallSite(39);
        IRubyObject target = script.getCallSite(40).call(context, self, script.getConstant(context, script.getScope4(), "Pry", 16));
        RubyBoolean falseValue = context.runtime.getFalse();
        context.pollThreadEvents();
        callSite.call(context, self, target, falseValue);
        CallSite callSite1 = script.getCallSite(41);
        IRubyObject target1 = script.getCallSite(42).call(context, self, script.getConstant(context, script.getScope4(), "Pry", 17));
        RubyBoolean falseValue1 = context.runtime.getFalse();
        context.pollThreadEvents();
        callSite1.call(context, self, target1, falseValue1);
        // The default input is an empty StringIO, so when there is no run command the session
        // starts with nothing queued.
        currentScope.setValueThreeDepthZero(script.getCallSite(43).call(context, self, script.getConstant(context, script.getScope4(), "StringIO", 18), script.getString2(context, 32)));
        // Taken when options.run is not nil; the command text is built up in cmd.
        if (script.getCallSite(44).call(context, self, script.getCallSite(45).call(context, self, script.getCallSite(46).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil)))).isTrue()) {
            values[4] = script.getString2(context, 32);
            // Appends puts "RUN FROM COMMAND LINE: '<run>'" ; so the session first echoes the
            // command it was given.
            script.getCallSite(47).call(context, self, values[4], Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList8(), 32), script.getCallSite(48).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil))), script.getByteList9(), 32));
            // Appends the run text followed by " ;"; for run "x" and interactive false, cmd
            // becomes the echo line, then "x ;", then the quit command.
            script.getCallSite(49).call(context, self, values[4], Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getCallSite(50).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil))), script.getByteList(10), 32));
            if (script.getCallSite(51).call(context, self, script.getCallSite(52).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil))).isTrue()) {
                // Unless options.interactive is true, a quit command is queued after the run text,
                // so the session ends after running it.
                script.getCallSite(53).call(context, self, values[4], script.getString(context, 11, 32));
            }
            currentScope.setValueThreeDepthZero(script.getCallSite(54).call(context, self, script.getConstant(context, script.getScope4(), "StringIO", 19), values[4]));
        }
        // In gui mode, binding.pry gets output: $stdout and keeps its default input; in every
        // other case it reads from command_input.
        if (script.getCallSite(55).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
            return script.getCallSite(56).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.constructSmallHash(context.runtime, script.getSymbol0(context, "output"), Helpers.getGlobalVariable(context.runtime, "$stdout")));
        }
        return script.getCallSite(57).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.constructSmallHash(context.runtime, script.getSymbol1(context, "input"), currentScope.getValueThreeDepthZeroOrNil(context.nil)));
    }

    public static IRubyObject block_1$RUBY$start_session(irb script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject output = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject value = Helpers.elementOrNil(args, 1, context.nil);
        // Formats each result with Pry.view_clip2 using a max_length of 256 instead of the default
        // 60, then prints it with output.puts.
        return script.getCallSite(33).call(context, self, output, script.getCallSite(34).call(context, self, script.getConstant(context, script.getScope5(), "Pry", 13), value, script.getFixnum1(context, 256)));
    }

    public static IRubyObject method__2$RUBY$start_session(irb script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Raises ArgumentError unless exactly two arguments are given, then forwards them as
        // binding and options.
        Helpers.checkArgumentCount(context, args, 2);
        return irb.method__2$RUBY$start_session(script, context, self, args[0], args[1], block);
    }

    public static IRubyObject block_2$RUBY$start_session_old(irb script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        // Body of the catch block: calls eval_input on the Irb object held in slot 3 of
        // start_session_old's scope.
        return script.getCallSite(71).call(context, self, currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil));
    }

    @JRubyMethod(name = "start_session_old", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$start_session_old(irb script, ThreadContext context, IRubyObject self, IRubyObject binding, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(binding);
        // The IRB setup runs only the first time for each receiver; @__initialized is then set to
        // true.
        if (!script.getVariable0(context, "@__initialized", self).isTrue()) {
            currentScope.setValueOneDepthZero(script.getConstant(context, script.getScope6(), "ARGV", 20));
            // Slot 1 keeps the ARGV object, ARGV.replace(ARGV.dup) runs, IRB.setup(nil) is called,
            // and then ARGV.replace is called with the saved object.
            script.getCallSite(58).call(context, self, script.getConstant(context, script.getScope6(), "ARGV", 21), script.getCallSite(59).call(context, self, script.getConstant(context, script.getScope6(), "ARGV", 22)));
            script.getCallSite(60).call(context, self, script.getConstant(context, script.getScope6(), "IRB", 23), context.nil);
            script.getCallSite(61).call(context, self, script.getConstant(context, script.getScope6(), "ARGV", 24), currentScope.getValueOneDepthZeroOrNil(context.nil));
            RubyBoolean trueValue = context.runtime.getTrue();
            context.pollThreadEvents();
            script.setVariable0("@__initialized", self, trueValue);
        }
        // Builds WorkSpace.new(binding) in slot 2 and Irb.new(workspace) in slot 3; both constants
        // are looked up lexically from inside the IRB module.
        currentScope.setValueTwoDepthZero(script.getCallSite(62).call(context, self, script.getConstant(context, script.getScope6(), "WorkSpace", 25), currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        currentScope.setValueThreeDepthZero(script.getCallSite(63).call(context, self, script.getConstant(context, script.getScope6(), "Irb", 26), currentScope.getValueTwoDepthZeroOrNil(context.nil)));
        // When @CONF[:IRB_RC] is truthy, it is called with irb.context before the session starts.
        if (script.getCallSite(64).call(context, self, script.getVariable1(context, "@CONF", self), script.getSymbol2(context, "IRB_RC")).isTrue()) {
            script.getCallSite(65).call(context, self, script.getCallSite(66).call(context, self, script.getVariable2(context, "@CONF", self), script.getSymbol2(context, "IRB_RC")), script.getCallSite(67).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil)));
        }
        // Registers the new context as @CONF[:MAIN_CONTEXT] before the input loop runs.
        script.getCallSite(68).call(context, self, script.getVariable3(context, "@CONF", self), script.getSymbol3(context, "MAIN_CONTEXT"), script.getCallSite(69).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil)));
        return irb.chained_4_ensure_1$RUBY$__ensure__(script, context, self, binding, block);
    }

    public static IRubyObject chained_4_ensure_1$RUBY$__ensure__(irb script, ThreadContext context, IRubyObject self, IRubyObject binding, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject result;
        try {
            // Runs catch(:IRB_EXIT) { irb.eval_input }, so a throw of :IRB_EXIT ends the loop and
            // becomes the result.
            result = script.getCallSite(70).callIter(context, self, self, script.getSymbol4(context, "IRB_EXIT"), Helpers.createBlock19(context, self, script.getBlockBody192(context, script.getScope7(context, script.getScope6(), "BLOCK,,0,0,-1"), "\\=block_2\\%RUBY\\%start_session_old:0:false:2:\\=lib\\|ascript\\|ruby_extensions\\|irb\\,rb:107:true:NONE")));
        } catch (Throwable throwable) {
            // ensure clause when an exception escapes
            script.getCallSite(73).call(context, self, self);
            throw throwable;
        }
        // The normal path also calls irb_at_exit, so it runs exactly once whether the loop returns
        // or raises.
        script.getCallSite(72).call(context, self, self);
        return result;
    }

    public static IRubyObject method__3$RUBY$start_session_old(irb script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Raises ArgumentError unless exactly one argument is given.
        Helpers.checkArgumentCount(context, args, 1);
        return irb.method__3$RUBY$start_session_old(script, context, self, args[0], block);
    }

    public static IRubyObject module__1$RUBY$IRB(irb script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // The module body takes no arguments; any argument raises ArgumentError.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return irb.module__1$RUBY$IRB(script, context, self, block);
    }

    public static void main(String[] args) {
        irb script = new irb();
        // Builds the script name from the URL of this class file on the class path; getResource
        // returns null when the file is absent, and toString then throws.
        String scriptName = irb.class.getClassLoader().getResource("lib/ascript/ruby_extensions/irb.class").toString();
        script.setFilename(scriptName);
        RubyInstanceConfig config = new RubyInstanceConfig();
        // The command-line arguments become the new runtime's ARGV.
        config.setArgv(args);
        config.setScriptFileName(scriptName);
        Ruby ruby = Ruby.newInstance(config);
        // Runs the script on the top-level self without wrapping it in an anonymous module.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }

    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // Prepares the root scope before __file__ runs, because every Ruby method and module
            // body resolves constants through it.
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject iRubyObject = irb.__file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            return iRubyObject;
        } finally {
            // Undoes preLoad even when the script body raises.
            Helpers.postLoad(context);
        }
    }
}
