/*
 * Defines the Ruby class Ascript::Control::IjtagInstance and its methods. The class keeps three
 * bit arrays per instance: input values to shift in, a snapshot of the previous inputs, and output
 * values taken from captured scan data. It also tracks SIB positions, where a closed SIB removes
 * the bits it gates from the scan path. Running load enters __file__, which opens the modules
 * Ascript and Control, then runs the class body, which binds each Ruby method name to a static
 * Java method through Helpers.def. Every method reads and writes the receiver's instance
 * variables, so initialize must run first. set_output_values takes captured bits from the front of
 * a list and returns the unused rest.
 */
package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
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
 * Holds the call sites, symbols, scopes, constants and strings that every static method below
 * reaches through the self parameter. One object of this type serves every Ruby instance of the
 * class, and the Ruby receiver is passed separately as self0.
 */
public class ijtag_instance extends AbstractScript {
    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/ascript/control/ijtag_instance.rb", position);
    }


    /**
     * Top-level body run by load: it prepares the namespace from the root scope, then defines or
     * reopens the module Ascript. It pushes a class frame with a dummy scope for that module, and
     * the finally block in module__0$RUBY$Ascript pops that frame again, so this method does not
     * pop it itself.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        RubyModule rubyModule = Helpers.prepareClassNamespace(context, self.getScope0(), context.nil);
        rubyModule = rubyModule.defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(rubyModule, self.getScope1(context, self.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(self, context, rubyModule, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point that forwards to the static body, so a call from load and a call
     * through this method run the same code.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        return __file__(this, context, self0, args, block);
    }

    /**
     * Body of module Ascript: it defines or reopens Control under it, pushes a frame for Control
     * and runs that body. The finally block pops the frame that __file__ pushed for Ascript,
     * whether the body returns or throws, which keeps the thread context's frame stack balanced.
     */
    public static IRubyObject module__0$RUBY$Ascript(ijtag_instance self, ThreadContext context, IRubyObject runtimeAndRubyClass0, Block block) {
        try {
            RubyModule rubyModule = Helpers.prepareClassNamespace(context, self.getScope1(), context.nil);
            rubyModule = rubyModule.defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(rubyModule, self.getScope2(context, self.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(self, context, rubyModule, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Body of module Control: it defines or reopens the class IjtagInstance with a null superclass
     * argument, pushes the class frame and runs the class body. The finally block pops the Control
     * frame pushed by the caller.
     */
    public static IRubyObject module__1$RUBY$Control(ijtag_instance self, ThreadContext context, IRubyObject runtimeAndRubyClass0, Block block) {
        try {
            RubyClass rubyClass = Helpers.prepareClassNamespace(context, self.getScope2(), context.nil)
                    .defineOrGetClassUnder("IjtagInstance", null);
            context.preCompiledClass(rubyClass, self.getScope3(context, self.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$IjtagInstance(self, context, rubyClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body. Each Helpers.def binds a Ruby method name to the static Java method named in the
     * string. The scope string lists the local variable names, then the required count, the
     * optional count and the rest slot. The integer arity uses the usual encoding: -2 for
     * method_missing means at least one argument, -4 for debug_scan_bits means three required plus
     * optional arguments, and -1 for display means any count. Methods whose blocks or for loops
     * read outer locals get a full scope.
     */
    public static IRubyObject class_2$RUBY$IjtagInstance(ijtag_instance self, ThreadContext context, IRubyObject runtimeAndRubyClass0, Block block) {
        DynamicScope scope;
        (scope = context.getCurrentScope()).getValues();
        context.getCurrentScope();
        try {
            // Passes :scan_error and :assign_error to the class-level exceptions call.
            // set_output_values later looks up the constant AssignError and raises it when scan
            // data runs short.
            self.getCallSite0().call(context, runtimeAndRubyClass0, runtimeAndRubyClass0, self.getSymbol0(context, "scan_error"), self.getSymbol1(context, "assign_error"));
            // Declares the readers cell, name, chain, input_values and output_values.
            // previous_input_values and sib_capture_mode get full accessors, so callers can
            // replace the snapshot or switch the capture mode from outside.
            self.getCallSite1().call(context, runtimeAndRubyClass0, runtimeAndRubyClass0, self.getSymbol2(context, "cell"));
            self.getCallSite2().call(context, runtimeAndRubyClass0, runtimeAndRubyClass0, self.getSymbol3(context, "name"));
            self.getCallSite3().call(context, runtimeAndRubyClass0, runtimeAndRubyClass0, self.getSymbol4(context, "chain"));
            self.getCallSite4().call(context, runtimeAndRubyClass0, runtimeAndRubyClass0, self.getSymbol5(context, "input_values"));
            // previous_input_values is writable from outside, so set_output_values and
            // debug_input_values may see a snapshot set by a caller instead of one taken by
            // save_input_values.
            self.getCallSite5().call(context, runtimeAndRubyClass0, runtimeAndRubyClass0, self.getSymbol6(context, "previous_input_values"));
            self.getCallSite6().call(context, runtimeAndRubyClass0, runtimeAndRubyClass0, self.getSymbol7(context, "output_values"));
            // sib_capture_mode is writable. set_output_values compares it with true, so any other
            // value makes SIB states come from previous_input_values.
            self.getCallSite7().call(context, runtimeAndRubyClass0, runtimeAndRubyClass0, self.getSymbol8(context, "sib_capture_mode"));
            // initialize takes exactly three arguments in the order chain, cell, name, which the
            // scope string records as local slots 0, 1 and 2.
            Helpers.def(context, runtimeAndRubyClass0, self, "initialize", "method__3$RUBY$initialize",
                    self.getScope4(context, self.getScope3(), "LOCAL,chain;cell;name,3,0,-1"), 3,
                    "lib/ascript/control/ijtag_instance.rb", 30, CallConfiguration.FrameNoneScopeNone,
                    "qchain;qcell;qname");
            Helpers.def(context, runtimeAndRubyClass0, self, "save_input_values", "method__4$RUBY$save_input_values",
                    self.getScope5(context, self.getScope3(), "LOCAL,,0,0,-1"), 0,
                    "lib/ascript/control/ijtag_instance.rb", 47, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, runtimeAndRubyClass0, self, "max_length", "method__5$RUBY$max_length",
                    self.getScope6(context, self.getScope3(), "LOCAL,,0,0,-1"), 0,
                    "lib/ascript/control/ijtag_instance.rb", 52, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, runtimeAndRubyClass0, self, "open_sibs", "method__6$RUBY$open_sibs",
                    self.getScope7(context, self.getScope3(), "LOCAL,,0,0,-1"), 0,
                    "lib/ascript/control/ijtag_instance.rb", 57, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, runtimeAndRubyClass0, self, "close_sibs", "method__7$RUBY$close_sibs",
                    self.getScope9(context, self.getScope(3), "LOCAL,,0,0,-1"), 0,
                    "lib/ascript/control/ijtag_instance.rb", 64, CallConfiguration.FrameFullScopeFull, "NONE");
            // set_input_bit needs a full scope because its each block reads index from the
            // method's DynamicScope through getNextCapturedScope.
            Helpers.def(context, runtimeAndRubyClass0, self, "set_input_bit", "method__8$RUBY$set_input_bit",
                    self.getScope(context, self.getScope(3), "LOCAL,index;value,2,0,-1", 11), 2,
                    "lib/ascript/control/ijtag_instance.rb", 72, CallConfiguration.FrameFullScopeFull, "qindex;qvalue");
            Helpers.def(context, runtimeAndRubyClass0, self, "get_input_bit", "method__9$RUBY$get_input_bit",
                    self.getScope(context, self.getScope(3), "LOCAL,index,1,0,-1", 13), 1,
                    "lib/ascript/control/ijtag_instance.rb", 84, CallConfiguration.FrameFullScopeNone, "qindex");
            Helpers.def(context, runtimeAndRubyClass0, self, "set_output_bit", "method__10$RUBY$set_output_bit",
                    self.getScope(context, self.getScope(3), "LOCAL,index;value,2,0,-1", 14), 2,
                    "lib/ascript/control/ijtag_instance.rb", 91, CallConfiguration.FrameNoneScopeNone, "qindex;qvalue");
            Helpers.def(context, runtimeAndRubyClass0, self, "get_output_bit", "method__11$RUBY$get_output_bit",
                    self.getScope(context, self.getScope(3), "LOCAL,index,1,0,-1", 15), 1,
                    "lib/ascript/control/ijtag_instance.rb", 98, CallConfiguration.FrameFullScopeNone, "qindex");
            Helpers.def(context, runtimeAndRubyClass0, self, "get_register_by_name",
                    "method__12$RUBY$get_register_by_name",
                    self.getScope(context, self.getScope(3), "LOCAL,regname,1,0,-1", 16), 1,
                    "lib/ascript/control/ijtag_instance.rb", 103, CallConfiguration.FrameNoneScopeNone, "qregname");
            // The scope string gives method_missing one required argument (name, slot 0), a rest
            // array (args, slot 1) and a local reg in slot 2.
            Helpers.def(context, runtimeAndRubyClass0, self, "method_missing", "method__13$RUBY$method_missing",
                    self.getScope(context, self.getScope(3), "LOCAL,name;args;reg,1,0,1", 17), -2,
                    "lib/ascript/control/ijtag_instance.rb", 108, CallConfiguration.FrameFullScopeFull, "qname;rargs");
            Helpers.def(context, runtimeAndRubyClass0, self, "sync", "method__14$RUBY$sync",
                    self.getScope(context, self.getScope(3), "LOCAL,,0,0,-1", 18), 0,
                    "lib/ascript/control/ijtag_instance.rb", 118, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, runtimeAndRubyClass0, self, "reset_initial_state", "method__15$RUBY$reset_initial_state",
                    self.getScope(context, self.getScope(3), "LOCAL,,0,0,-1", 19), 0,
                    "lib/ascript/control/ijtag_instance.rb", 123, CallConfiguration.FrameNoneScopeNone, "NONE");
            // set_output_values keeps values in slot 0, index in slot 1 and bits in slot 2. Its
            // block writes slots 0 and 1 back, so the remaining data and the fill position survive
            // across iterations.
            Helpers.def(context, runtimeAndRubyClass0, self, "set_output_values", "method__16$RUBY$set_output_values",
                    self.getScope(context, self.getScope(3), "LOCAL,values;index;bits,1,0,-1", 20),
                    1, "lib/ascript/control/ijtag_instance.rb", 130, CallConfiguration.FrameFullScopeFull, "qvalues");
            Helpers.def(context, runtimeAndRubyClass0, self, "debug_input_values", "method__17$RUBY$debug_input_values",
                    self.getScope(context, self.getScope(3), "LOCAL,index,0,0,-1", 22), 0,
                    "lib/ascript/control/ijtag_instance.rb", 170, CallConfiguration.FrameFullScopeFull, "NONE");
            // debug_scan_bits has three required parameters and an optional prev_values. Slot 4
            // holds sibs and slot 5 holds the for-loop variable i, which is read straight from the
            // scope array.
            Helpers.def(context, runtimeAndRubyClass0, self, "debug_scan_bits", "method__18$RUBY$debug_scan_bits",
                    self.getScope(context, self.getScope(3),
                    "LOCAL,inout;index;values;prev_values;sibs;i,3,1,-1", 24), -4,
                    "lib/ascript/control/ijtag_instance.rb", 192, CallConfiguration.FrameFullScopeFull,
                    "qinout;qindex;qvalues;oprev_values");
            // display keeps regexp, the two name arrays, the loop variable i, max_string, the two
            // column widths and index in slots 0 through 7. Its blocks and for loops address these
            // slots by number.
            Helpers.def(context, runtimeAndRubyClass0, self, "display", "method__19$RUBY$display",
                    self.getScope(context, self.getScope(3),
                    "LOCAL,regexp;input_names;output_names;i;max_string;input_width;output_width;index,0,1,-1", 26), -1,
                    "lib/ascript/control/ijtag_instance.rb", 210, CallConfiguration.FrameFullScopeFull, "oregexp");
            Helpers.def(context, runtimeAndRubyClass0, self, "str_length", "method__20$RUBY$str_length",
                    self.getScope(context, self.getScope(3), "LOCAL,str,1,0,-1", 32), 1,
                    "lib/ascript/control/ijtag_instance.rb", 261, CallConfiguration.FrameNoneScopeNone, "qstr");
            return Helpers.def(context, runtimeAndRubyClass0, self, "l", "method__21$RUBY$l",
                    self.getScope(context, self.getScope(3), "LOCAL,,0,0,-1", 33), 0,
                    "lib/ascript/control/ijtag_instance.rb", 265, CallConfiguration.FrameNoneScopeNone, "NONE");
        } finally {
            // Pops the IjtagInstance class frame pushed in module__1$RUBY$Control, even if a def
            // call throws.
            context.postCompiledClass();
        }
    }

    /**
     * Stores chain, cell and name. It then gives input, previous-input and output values each
     * their own dup of cell.default_values, made by three separate calls, so the three arrays are
     * distinct objects that all start at the cell's defaults.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$initialize(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject chain, IRubyObject cell, IRubyObject name, Block block) {
        self.setVariable0("@chain", self0, chain);
        self.setVariable1("@cell", self0, cell);
        self.setVariable2("@name", self0, name);
        self.setVariable3("@input_values", self0, self.getCallSite8().call(context, self0,
                self.getCallSite9().call(context, self0, cell)));
        self.setVariable4("@previous_input_values", self0, self.getCallSite(10).call(context, self0,
                self.getCallSite(11).call(context, self0, cell)));
        self.setVariable5("@output_values", self0, self.getCallSite(12).call(context, self0,
                self.getCallSite(13).call(context, self0, cell)));
        // sib_capture_mode starts as true, so set_output_values first reads SIB states from the
        // captured data itself, not from the previous-input snapshot.
        RubyBoolean rubyTrue = context.runtime.getTrue();
        context.pollThreadEvents();
        return self.setVariable6("@sib_capture_mode", self0, rubyTrue);
    }

    /**
     * Array-argument entry used when the method is called with an argument array.
     * Helpers.checkArgumentCount raises a Ruby ArgumentError unless exactly three arguments
     * arrive, then the call is passed to the fixed-arity body.
     */
    public static IRubyObject method__3$RUBY$initialize(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__3$RUBY$initialize(self, context, self0, args[0], args[1], args[2], block);
    }

    /**
     * Replaces previous_input_values with a dup of the current input_values. When sib_capture_mode
     * is not true, set_output_values decides which segments were in the scan path from this
     * snapshot, and debug_input_values always does, so the snapshot should match what was last
     * shifted in.
     */
    @JRubyMethod(name = "save_input_values", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$save_input_values(ijtag_instance self, ThreadContext context, IRubyObject self0, Block block) {
        return self.setVariable7("@previous_input_values", self0, self.getCallSite(14).call(context, self0,
                self.getVariable0(context, "@input_values", self0)));
    }

    /**
     * Zero-argument check before delegating. Each array-taking wrapper below follows the same
     * pattern with its own count.
     */
    public static IRubyObject method__4$RUBY$save_input_values(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$save_input_values(self, context, self0, block);
    }

    @JRubyMethod(name = "max_length", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$max_length(ijtag_instance self, ThreadContext context, IRubyObject self0, Block block) {
        return self.getCallSite(15).call(context, self0, self.getCallSite(16).call(context, self0,
                self.getVariable1(context, "@cell", self0)));
    }

    public static IRubyObject method__5$RUBY$max_length(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$max_length(self, context, self0, block);
    }

    @JRubyMethod(name = "open_sibs", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$open_sibs(ijtag_instance self, ThreadContext context, IRubyObject self0, Block block) {
        return self.getCallSite(17).callIter(context, self0,
                self.getCallSite(18).call(context, self0, self.getCallSite(19).call(context, self0, self0)),
                Helpers.createBlock19(context, self0, self.getBlockBody190(context,
                self.getScope8(context, self.getScope7(), "BLOCK,sib;i,0,0,-1"),
                "\\=block_0\\%RUBY\\%open_sibs:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_instance\\,rb:58:true:qsib;qi")));
    }

    public static IRubyObject block_0$RUBY$open_sibs(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject sib = Helpers.elementOrNil(args, 0, context.nil);
        Helpers.elementOrNil(args, 1, context.nil);
        RubyString bitValue;
        self.getCallSite(20).call(context, self0, self.getVariable2(context, "@input_values", self0), sib,
                bitValue = self.getString0(context, 32));
        return bitValue;
    }

    public static IRubyObject method__6$RUBY$open_sibs(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__6$RUBY$open_sibs(self, context, self0, block);
    }

    @JRubyMethod(name = "close_sibs", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$close_sibs(ijtag_instance self, ThreadContext context, IRubyObject self0, Block block) {
        return self.getCallSite(21).callIter(context, self0,
                self.getCallSite(22).call(context, self0, self.getCallSite(23).call(context, self0, self0)),
                Helpers.createBlock19(context, self0, self.getBlockBody191(context,
                self.getScope(context, self.getScope(9), "BLOCK,sib;i,0,0,-1", 10),
                "\\=block_1\\%RUBY\\%close_sibs:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_instance\\,rb:65:true:qsib;qi")));
    }

    /**
     * Block for close_sibs: stores "0" at the SIB position and returns that string, which each
     * discards.
     */
    public static IRubyObject block_1$RUBY$close_sibs(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject sib = Helpers.elementOrNil(args, 0, context.nil);
        Helpers.elementOrNil(args, 1, context.nil);
        RubyString bitValue;
        self.getCallSite(24).call(context, self0, self.getVariable3(context, "@input_values", self0), sib,
                bitValue = self.getString1(context, 32));
        return bitValue;
    }

    public static IRubyObject method__7$RUBY$close_sibs(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__7$RUBY$close_sibs(self, context, self0, block);
    }

    /**
     * Stores value.to_s at index, so input bits are kept as strings. It then opens every SIB whose
     * gated range holds index. index and value go into scope slots 0 and 1 so the block can read
     * index. For example, with a pair (3, 7), set_input_bit(5, 1) writes "1" at 5 and also "1" at
     * 3. Nested SIBs enclosing the same bit are each opened, because each pair is checked on its
     * own.
     */
    @JRubyMethod(name = "set_input_bit", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$set_input_bit(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject index, IRubyObject value, Block block) {
        DynamicScope scope = context.getCurrentScope();
        scope.setValueZeroDepthZero(index);
        scope.setValueOneDepthZero(value);
        self.getCallSite(25).call(context, self0, self.getVariable4(context, "@input_values", self0),
                scope.getValueZeroDepthZeroOrNil(context.nil),
                self.getCallSite(26).call(context, self0, scope.getValueOneDepthZeroOrNil(context.nil)));
        return self.getCallSite(27).callIter(context, self0,
                self.getCallSite(28).call(context, self0, self.getCallSite(29).call(context, self0, self0)),
                Helpers.createBlock19(context, self0, self.getBlockBody192(context,
                self.getScope(context, self.getScope(11), "BLOCK,sib;sib_end,0,0,-1", 12),
                "\\=block_2\\%RUBY\\%set_input_bit:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_instance\\,rb:75:true:qsib;qsib_end")));
    }

    /**
     * Opens the SIB when sib < index <= sib_end, with the second test run only if the first holds.
     * With sib 3 and sib_end 7: index 5 writes "1" at 3; index 3 (the SIB bit itself) and index 8
     * leave it alone and return nil.
     */
    public static IRubyObject block_2$RUBY$set_input_bit(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        DynamicScope scope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject sib = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject sib_end = Helpers.elementOrNil(args, 1, context.nil);
        IRubyObject inRange = self.getCallSite(30).call(context, self0,
                scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), sib);
        if (inRange.isTrue()) {
            inRange = self.getCallSite(31).call(context, self0,
                    scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), sib_end);
        }
        IRubyObject result;
        if (inRange.isTrue()) {
            RubyString bitValue;
            self.getCallSite(32).call(context, self0, self.getVariable5(context, "@input_values", self0), sib,
                    bitValue = self.getString0(context, 32));
            result = bitValue;
        } else {
            result = context.nil;
        }
        return result;
    }

    public static IRubyObject method__8$RUBY$set_input_bit(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__8$RUBY$set_input_bit(self, context, self0, args[0], args[1], block);
    }

    /**
     * Returns the raw stored element, a string after set_input_bit or whatever cell.default_values
     * held. Unlike get_output_bit, it does no to_i conversion.
     */
    @JRubyMethod(name = "get_input_bit", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$get_input_bit(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject index, Block block) {
        return self.getCallSite(33).call(context, self0, self.getVariable6(context, "@input_values", self0), index);
    }

    public static IRubyObject method__9$RUBY$get_input_bit(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__9$RUBY$get_input_bit(self, context, self0, args[0], block);
    }

    @JRubyMethod(name = "set_output_bit", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$set_output_bit(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject index, IRubyObject value, Block block) {
        IRubyObject result;
        self.getCallSite(34).call(context, self0, self.getVariable7(context, "@output_values", self0), index,
                result = self.getCallSite(35).call(context, self0, value));
        return result;
    }

    public static IRubyObject method__10$RUBY$set_output_bit(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__10$RUBY$set_output_bit(self, context, self0, args[0], args[1], block);
    }

    @JRubyMethod(name = "get_output_bit", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$get_output_bit(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject index, Block block) {
        return self.getCallSite(36).call(context, self0,
                self.getCallSite(37).call(context, self0, self.getVariable8(context, "@output_values", self0), index));
    }

    public static IRubyObject method__11$RUBY$get_output_bit(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__11$RUBY$get_output_bit(self, context, self0, args[0], block);
    }

    /**
     * Asks the cell to find the register by name, passing this instance as the first argument and
     * the name second. The result comes straight from the cell.
     */
    @JRubyMethod(name = "get_register_by_name", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$get_register_by_name(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject regname, Block block) {
        return self.getCallSite(38).call(context, self0, self.getCallSite(39).call(context, self0, self0), self0, regname);
    }

    public static IRubyObject method__12$RUBY$get_register_by_name(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__12$RUBY$get_register_by_name(self, context, self0, args[0], block);
    }

    /**
     * Treats any unknown method name as a register name. For example, inst.ctrl_reg becomes
     * get_register_by_name("ctrl_reg") via name.to_s. The extra arguments are gathered into the
     * rest slot, but only the name takes part in the lookup.
     */
    @JRubyMethod(name = "method_missing", frame = true, required = 1, optional = 0, rest = true)
    public static IRubyObject method__13$RUBY$method_missing(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        DynamicScope scope = context.getCurrentScope();
        // Raises ArgumentError when no name argument is present. The upper bound of -1 allows any
        // number of extra arguments.
        Arity.raiseArgumentError(context.runtime, args, 1, -1);
        scope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        scope.setValueOneDepthZero(Helpers.createSubarray(args, context.runtime, 1, 0));
        // The lookup result goes into slot reg so the nil test and the return value use the same
        // object.
        scope.setValueTwoDepthZero(self.getCallSite(40).call(context, self0, self0,
                self.getCallSite(41).call(context, self0, scope.getValueZeroDepthZeroOrNil(context.nil))));
        // fall back to the default handling when no register matches the name
        if (self.getCallSite(42).call(context, self0, scope.getValueTwoDepthZeroOrNil(context.nil)).isTrue()) {
            // Helpers.getArgValues takes the frame's original argument list, so the inherited
            // method_missing sees the name and every argument unchanged, together with the block.
            return self.getCallSite(43).callVarargs(context, self0, self0, Helpers.getArgValues(context), block);
        }
        return scope.getValueTwoDepthZeroOrNil(context.nil);
    }

    /**
     * Forwards to sync on the object returned by the chain reader. This instance has no sync logic
     * of its own.
     */
    @JRubyMethod(name = "sync", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__14$RUBY$sync(ijtag_instance self, ThreadContext context, IRubyObject self0, Block block) {
        return self.getCallSite(44).call(context, self0, self.getCallSite(45).call(context, self0, self0));
    }

    public static IRubyObject method__14$RUBY$sync(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__14$RUBY$sync(self, context, self0, block);
    }

    @JRubyMethod(name = "reset_initial_state", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__15$RUBY$reset_initial_state(ijtag_instance self, ThreadContext context, IRubyObject self0, Block block) {
        return self.setVariable8("@input_values", self0, self.getCallSite(46).call(context, self0,
                self.getCallSite(47).call(context, self0, self.getCallSite(48).call(context, self0, self0))));
    }

    public static IRubyObject method__15$RUBY$reset_initial_state(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__15$RUBY$reset_initial_state(self, context, self0, block);
    }

    @JRubyMethod(name = "set_output_values", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__16$RUBY$set_output_values(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject values, Block block) {
        DynamicScope scope = context.getCurrentScope();
        scope.setValueZeroDepthZero(values);
        // Logs "Instance: " followed by the name at debug2 level through the Log constant before
        // any bits are assigned.
        self.getCallSite(49).call(context, self0, self.getConstant0(context, self.getScope(20), "Log"),
                Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20,
                self.getEncoding0()), self.getByteList2(), 32),
                self.getVariable9(context, "@name", self0)));
        // Output values restart from the cell defaults on every call, so positions skipped behind
        // closed SIBs show defaults, not values left from an earlier call.
        self.setVariable9("@output_values", self0, self.getCallSite(50).call(context, self0,
                self.getCallSite(51).call(context, self0, self.getCallSite(52).call(context, self0, self0))));
        // Works on a dup of the argument. The method only reassigns the local to slices
        // afterwards, and Array#[] with a range returns new arrays.
        scope.setValueZeroDepthZero(self.getCallSite(53).call(context, self0, scope.getValueZeroDepthZeroOrNil(context.nil)));
        // index is the next output position to fill. The block advances it past each segment it
        // handles.
        scope.setValueOneDepthZero(RubyFixnum.zero(context.runtime));
        // Walks the SIB pairs in the order sib_ranges gives them. The block reads and writes
        // values and index through the captured method scope.
        self.getCallSite(54).callIter(context, self0,
                self.getCallSite(55).call(context, self0, self.getCallSite(56).call(context, self0, self0)),
                Helpers.createBlock19(context, self0, self.getBlockBody193(context,
                self.getScope(context, self.getScope(20), "BLOCK,sib;sib_end;sib_state,0,0,-1", 21),
                "\\=block_3\\%RUBY\\%set_output_values:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_instance\\,rb:136:true:qsib;qsib_end")));
        // fill the remaining output bits after the last sib segment
        if (self.getCallSite(73).call(context, self0,
                self.getCallSite(74).call(context, self0, self.getVariable(context, 14, "@output_values", self0)),
                self.getCallSite(75).call(context, self0, scope.getValueOneDepthZeroOrNil(context.nil), 1L)).isTrue()) {
            // bits are the first (length - index) values. With 12 output bits and index 8, this is
            // values[0..3], four bits. If values is shorter, the slice is shorter too, which the
            // length check below detects.
            scope.setValueTwoDepthZero(self.getCallSite(76).call(context, self0, scope.getValueZeroDepthZeroOrNil(context.nil),
                    RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime),
                    self.getCallSite(77).call(context, self0,
                    self.getCallSite(78).call(context, self0,
                    self.getCallSite(79).call(context, self0, self.getVariable(context, 15, "@output_values", self0)),
                    scope.getValueOneDepthZeroOrNil(context.nil)), 1L))));
            // Logs the bits before the length check, so the debug output also shows short data on
            // the path that raises.
            self.getCallSite(80).call(context, self0, self0, self.getSymbol9(context, "output"),
                    scope.getValueOneDepthZeroOrNil(context.nil), scope.getValueTwoDepthZeroOrNil(context.nil));
            // Raises AssignError, with a message naming this instance, when the number of bits
            // received differs from the number of positions left. For example, two bits for four
            // positions gives 2 != 4.
            if (self.getCallSite(81).call(context, self0,
                    self.getCallSite(82).call(context, self0, scope.getValueTwoDepthZeroOrNil(context.nil)),
                    self.getCallSite(83).call(context, self0,
                    self.getCallSite(84).call(context, self0, self.getVariable(context, 16, "@output_values", self0),
                    RubyRange.newInclusiveRange(context.runtime, context, scope.getValueOneDepthZeroOrNil(context.nil),
                    RubyFixnum.minus_one(context.runtime))))).isTrue()) {
                self.getCallSite(85).call(context, self0, self0,
                        self.getConstant1(context, self.getScope(20), "AssignError"),
                        Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                        30, self.getEncoding0()), self.getByteList3(), 32),
                        self.getVariable(context, 17, "@name", self0)), self.getByteList4(), 32));
            }
            // Writes the tail bits into @output_values from index to the last position. The
            // lengths match here, so the array size does not change.
            self.getCallSite(86).call(context, self0, self.getVariable(context, 18, "@output_values", self0),
                    RubyRange.newInclusiveRange(context.runtime, context, scope.getValueOneDepthZeroOrNil(context.nil),
                    RubyFixnum.minus_one(context.runtime)), scope.getValueTwoDepthZeroOrNil(context.nil));
            // Drops the consumed bits. With length 12 and index 8, values becomes values[4..-1].
            // Ruby returns an empty array when the start equals the length, so exactly four values
            // leave [].
            scope.setValueZeroDepthZero(self.getCallSite(87).call(context, self0, scope.getValueZeroDepthZeroOrNil(context.nil),
                    RubyRange.newInclusiveRange(context.runtime, context,
                    self.getCallSite(88).call(context, self0,
                    self.getCallSite(89).call(context, self0, self.getVariable(context, 19, "@output_values", self0)),
                    scope.getValueOneDepthZeroOrNil(context.nil)), RubyFixnum.minus_one(context.runtime))));
        }
        // Returns the captured bits left after this instance has taken its share. The caller can
        // pass these on elsewhere.
        return scope.getValueZeroDepthZeroOrNil(context.nil);
    }

    /**
     * Handles one SIB pair for set_output_values. It reads the values list (slot 0) and index
     * (slot 1) from the enclosing method scope and writes back to them.
     */
    public static IRubyObject block_3$RUBY$set_output_values(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        DynamicScope scope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject sib = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject sib_end = Helpers.elementOrNil(args, 1, context.nil);
        // Skips a pair whose SIB lies before index, such as a SIB nested inside a segment already
        // jumped over. next ends only this iteration.
        if (self.getCallSite(57).call(context, self0, sib,
                scope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
            context.pollThreadEvents();
            Helpers.nextJump(context.nil);
        }
        CallSite callSite = self.getCallSite(58);
        IRubyObject captureMode = self.getVariable(context, 10, "@sib_capture_mode", self0);
        RubyBoolean rubyTrue = context.runtime.getTrue();
        context.pollThreadEvents();
        IRubyObject sibState;
        // When sib_capture_mode equals true, the SIB's state is its bit in the incoming data, at
        // offset sib - index. For example, with index 0 and sib 3, this reads values[3].to_i.
        if (callSite.call(context, self0, captureMode, rubyTrue).isTrue()) {
            sibState = self.getCallSite(59).call(context, self0,
                    self.getCallSite(60).call(context, self0,
                    scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil),
                    self.getCallSite(66).call(context, self0, sib, scope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil))));
        } else {
            // Otherwise the state is the value last shifted into the SIB, taken from
            // previous_input_values at the absolute position sib.
            sibState = self.getCallSite(61).call(context, self0,
                    self.getCallSite(62).call(context, self0,
                    self.getVariable(context, 11, "@previous_input_values", self0), sib));
        }
        IRubyObject result;
        // A state of 0 means the segment after the SIB is not in the scan path. In that case,
        // positions index..sib take values[0..(sib - index)], both spans being sib - index + 1
        // long. For a state other than 0, nothing happens here. The gated bits stay at the front
        // of values, and a later closed SIB or the tail fill takes them.
        if (self.getCallSite(63).call(context, self0, sibState, 0L).isTrue()) {
            self.getCallSite(64).call(context, self0, self.getVariable(context, 12, "@output_values", self0),
                    RubyRange.newInclusiveRange(context.runtime, context,
                    scope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), sib),
                    self.getCallSite(65).call(context, self0,
                    scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil),
                    RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime),
                    self.getCallSite(66).call(context, self0, sib,
                    scope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)))));
            // Logs the segment just written, with its start position, through debug_scan_bits as
            // :output.
            self.getCallSite(67).call(context, self0, self0, self.getSymbol9(context, "output"),
                    scope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil),
                    self.getCallSite(68).call(context, self0, self.getVariable(context, 13, "@output_values", self0),
                    RubyRange.newInclusiveRange(context.runtime, context,
                    scope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), sib)));
            // Drops the sib - index + 1 bits just used. With index 0 and sib 3, values becomes
            // values[4..-1].
            scope.getNextCapturedScope().setValueZeroDepthZero(self.getCallSite(69).call(context, self0,
                    scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil),
                    RubyRange.newInclusiveRange(context.runtime, context,
                    self.getCallSite(70).call(context, self0,
                    self.getCallSite(71).call(context, self0, sib,
                    scope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)), 1L),
                    RubyFixnum.minus_one(context.runtime))));
            // Moves index past the gated segment. With sib_end 7, the next fill starts at 8. The
            // new index is also the block's result.
            result = scope.getNextCapturedScope()
                    .setValueOneDepthZero(self.getCallSite(72).call(context, self0, sib_end, 1L));
        } else {
            result = context.nil;
        }
        return result;
    }

    public static IRubyObject method__16$RUBY$set_output_values(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__16$RUBY$set_output_values(self, context, self0, args[0], block);
    }

    /**
     * Logs the input bits per segment next to the previous inputs, judging SIB state only from
     * previous_input_values. For an open SIB, index moves to sib + 1, so the gated bits are logged
     * as part of the next segment. For a closed SIB, index jumps to sib_end + 1.
     */
    @JRubyMethod(name = "debug_input_values", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__17$RUBY$debug_input_values(ijtag_instance self, ThreadContext context, IRubyObject self0, Block block) {
        DynamicScope scope = context.getCurrentScope();
        self.getCallSite(90).call(context, self0, self.getConstant2(context, self.getScope(22), "Log"),
                Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20,
                self.getEncoding0()), self.getByteList2(), 32),
                self.getVariable(context, 20, "@name", self0)));
        // index starts at 0 in slot 0. The block advances it through the captured scope.
        scope.setValueZeroDepthZero(RubyFixnum.zero(context.runtime));
        self.getCallSite(91).callIter(context, self0,
                self.getCallSite(92).call(context, self0, self.getCallSite(93).call(context, self0, self0)),
                Helpers.createBlock19(context, self0, self.getBlockBody194(context,
                self.getScope(context, self.getScope(22), "BLOCK,sib;sib_end,0,0,-1", 23),
                "\\=block_4\\%RUBY\\%debug_input_values:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_instance\\,rb:174:true:qsib;qsib_end")));
        // Logs the remaining input bits from index to the end when at least one is left. Otherwise
        // it returns nil without logging.
        return self.getCallSite(103).call(context, self0,
                self.getCallSite(104).call(context, self0, self.getVariable(context, 24, "@input_values", self0)),
                self.getCallSite(105).call(context, self0, scope.getValueZeroDepthZeroOrNil(context.nil), 1L)).isTrue()
                ? self.getCallSite(106).call(context, self0, self0,
                Helpers.constructObjectArray(self.getSymbol(context, 10, "input"),
                scope.getValueZeroDepthZeroOrNil(context.nil),
                self.getCallSite(107).call(context, self0, self.getVariable(context, 25, "@input_values", self0),
                RubyRange.newInclusiveRange(context.runtime, context, scope.getValueZeroDepthZeroOrNil(context.nil),
                RubyFixnum.minus_one(context.runtime))),
                self.getCallSite(108).call(context, self0, self.getVariable(context, 26, "@previous_input_values", self0),
                RubyRange.newInclusiveRange(context.runtime, context, scope.getValueZeroDepthZeroOrNil(context.nil),
                RubyFixnum.minus_one(context.runtime))))) : context.nil;
    }

    /**
     * Handles one SIB pair for debug_input_values, reading and updating index in the method scope.
     */
    public static IRubyObject block_4$RUBY$debug_input_values(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        DynamicScope scope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject sib = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject sib_end = Helpers.elementOrNil(args, 1, context.nil);
        // Pairs before index lie inside a segment already skipped, so they are passed over with
        // next.
        if (self.getCallSite(94).call(context, self0, sib,
                scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)).isTrue()) {
            context.pollThreadEvents();
            Helpers.nextJump(context.nil);
        }
        // Logs the input and previous values from index through the SIB bit, inclusive, tagged
        // :input.
        self.getCallSite(95).call(context, self0, self0,
                Helpers.constructObjectArray(self.getSymbol(context, 10, "input"),
                scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil),
                self.getCallSite(96).call(context, self0, self.getVariable(context, 21, "@input_values", self0),
                RubyRange.newInclusiveRange(context.runtime, context,
                scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), sib)),
                self.getCallSite(97).call(context, self0, self.getVariable(context, 22, "@previous_input_values", self0),
                RubyRange.newInclusiveRange(context.runtime, context,
                scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), sib))));
        // With sib 3 and sib_end 7: a previous SIB value of 0 moves index to 8, skipping the gated
        // bits. Any other value moves it to 4, so the gated bits come next.
        return self.getCallSite(98).call(context, self0,
                self.getCallSite(99).call(context, self0,
                self.getCallSite(100).call(context, self0, self.getVariable(context, 23, "@previous_input_values", self0),
                sib)), 0L).isTrue()
                ? scope.getNextCapturedScope()
                .setValueZeroDepthZero(self.getCallSite(101).call(context, self0, sib_end, 1L))
                : scope.getNextCapturedScope()
                .setValueZeroDepthZero(self.getCallSite(102).call(context, self0, sib, 1L));
    }

    public static IRubyObject method__17$RUBY$debug_input_values(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__17$RUBY$debug_input_values(self, context, self0, block);
    }

    /**
     * Logs one debug2 line per bit for the given slice, numbering the bits by absolute position
     * starting at index. :input lines show the sent value, the previous value and
     * cell.input_index's name. Other lines show the received value and a name. When prev_values is
     * omitted it defaults to an empty array, so the previous column prints nil.
     */
    @JRubyMethod(name = "debug_scan_bits", frame = true, required = 3, optional = 1, rest = false)
    public static IRubyObject method__18$RUBY$debug_scan_bits(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        DynamicScope scope = context.getCurrentScope();
        IRubyObject[] values = scope.getValues();
        // Sets every local slot to nil first, because sibs and i are later read directly from the
        // values array instead of through the OrNil getters.
        Helpers.fillNil(values, context.runtime);
        // Accepts three or four arguments and raises ArgumentError otherwise.
        Arity.raiseArgumentError(context.runtime, args, 3, 4);
        scope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        scope.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        scope.setValueTwoDepthZero(Helpers.elementOrNil(args, 2, context.nil));
        // The fourth argument is optional. When it is absent, prev_values becomes a new empty
        // array.
        IRubyObject prevValues = Helpers.optElementOrNull(args, 3, 0);
        if (prevValues != null) {
            scope.setValueThreeDepthZero(prevValues);
        } else {
            scope.setValueThreeDepthZero(context.runtime.newArray());
        }
        // A nil slice returns nil at once, before sibs is built or anything is logged.
        if (self.getCallSite(109).call(context, self0, scope.getValueTwoDepthZeroOrNil(context.nil)).isTrue()) {
            return context.nil;
        }
        // sibs holds the first element of every SIB pair, that is, each SIB's position. The
        // receive branch uses it to choose a label.
        values[4] = self.getCallSite(110).callIter(context, self0,
                self.getCallSite(111).call(context, self0, self.getCallSite(112).call(context, self0, self0)),
                Helpers.createBlock19(context, self0, self.getBlockBody195(context,
                self.getScope(context, self.getScope(24), "BLOCK,i,0,0,-1", 25),
                "\\=block_5\\%RUBY\\%debug_scan_bits:1:false:2:\\=lib\\|ascript\\|control\\|ijtag_instance\\,rb:194:true:qi")));
        // for runs over the exclusive range index...(index + values.length). For example, index 8
        // with four values gives positions 8, 9, 10 and 11, reading values[i - index]. The loop
        // body shares this method's scope.
        return self.getCallSite(114).callIter(context, self0,
                RubyRange.newExclusiveRange(context.runtime, context, scope.getValueOneDepthZeroOrNil(context.nil),
                self.getCallSite(115).call(context, self0, scope.getValueOneDepthZeroOrNil(context.nil),
                self.getCallSite(116).call(context, self0, scope.getValueTwoDepthZeroOrNil(context.nil)))),
                Helpers.createSharedScopeBlock(context, self0, 1,
                self.getBlockCallback0("block_6$RUBY$__for__"), false, 2));
    }

    /**
     * Picks the first element, the SIB position, from each pair.
     */
    public static IRubyObject block_5$RUBY$debug_scan_bits(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject i = Helpers.elementOrNil(args, 0, context.nil);
        return self.getCallSite(113).call(context, self0, i, RubyFixnum.zero(context.runtime));
    }

    /**
     * Body of the for loop. It stores i in the method's own slot 5, as Ruby for loops do, so the
     * value stays visible to the method after the loop.
     */
    public static IRubyObject block_6$RUBY$__for__(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject i, Block block) {
        DynamicScope scope = context.getCurrentScope();
        IRubyObject[] values = scope.getValues();
        Helpers.processBlockArgument(context.runtime, block);
        values[5] = i;
        IRubyObject result;
        // Only the exact symbol :input selects the send format. Any other inout value, such as
        // :output, takes the receive branches.
        if (self.getCallSite(117).call(context, self0, scope.getValueZeroDepthZeroOrNil(context.nil),
                self.getSymbol(context, 10, "input")).isTrue()) {
            // Formats "%-14s %s %s %s" with the label "Sending [i]", the bit, the previous bit and
            // the input name, then passes the result to Log.debug2.
            result = self.getCallSite(118).call(context, self0, self.getConstant3(context, self.getScope(24), "Log"),
                    self.getCallSite(119).call(context, self0, self0,
                    Helpers.constructObjectArray(self.getString5(context, 32),
                    Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                    30, self.getEncoding0()), self.getByteList6(), 32), values[5]),
                    self.getByteList7(), 32),
                    self.getCallSite(120).call(context, self0, scope.getValueTwoDepthZeroOrNil(context.nil), self.getCallSite(213).call(context, self0, values[5], scope.getValueOneDepthZeroOrNil(context.nil))),
                    self.getCallSite(121).call(context, self0, scope.getValueThreeDepthZeroOrNil(context.nil), self.getCallSite(214).call(context, self0, values[5], scope.getValueOneDepthZeroOrNil(context.nil))),
                    self.getCallSite(122).call(context, self0,
                    self.getCallSite(123).call(context, self0, self.getCallSite(124).call(context, self0, self0)), values[5]))));
        } else {
            // A position whose output name is nil and which is a SIB is labelled with its input
            // name. All other positions use the output name. This way a SIB bit with no output
            // name still gets a label.
            IRubyObject condition = self.getCallSite(125).call(context, self0,
                    self.getCallSite(126).call(context, self0,
                    self.getCallSite(127).call(context, self0, self.getCallSite(128).call(context, self0, self0)), values[5]));
            if (condition.isTrue()) {
                condition = self.getCallSite(129).call(context, self0, values[4], values[5]);
            }
            result = condition.isTrue()
                    ? self.getCallSite(130).call(context, self0, self.getConstant4(context, self.getScope(24), "Log"),
                    self.getCallSite(131).call(context, self0, self0,
                    Helpers.constructObjectArray(self.getString8(context, 32),
                    Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                    30, self.getEncoding0()), self.getByteList9(), 32), values[5]),
                    self.getByteList7(), 32),
                    self.getCallSite(132).call(context, self0, scope.getValueTwoDepthZeroOrNil(context.nil), self.getCallSite(215).call(context, self0, values[5], scope.getValueOneDepthZeroOrNil(context.nil))),
                    self.getCallSite(133).call(context, self0,
                    self.getCallSite(134).call(context, self0, self.getCallSite(135).call(context, self0, self0)), values[5]))))
                    : self.getCallSite(136).call(context, self0, self.getConstant5(context, self.getScope(24), "Log"),
                    self.getCallSite(137).call(context, self0, self0,
                    Helpers.constructObjectArray(self.getString8(context, 32),
                    Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                    30, self.getEncoding0()), self.getByteList9(), 32), values[5]),
                    self.getByteList7(), 32),
                    self.getCallSite(138).call(context, self0, scope.getValueTwoDepthZeroOrNil(context.nil), self.getCallSite(216).call(context, self0, values[5], scope.getValueOneDepthZeroOrNil(context.nil))),
                    self.getCallSite(139).call(context, self0,
                    self.getCallSite(140).call(context, self0, self.getCallSite(141).call(context, self0, self0)), values[5]))));
        }
        return result;
    }

    /**
     * Prints this instance's bits as a table with the columns Bit, Input_Reg, Val, Output_Reg and
     * Val. It follows the same segment walk as set_output_values, but uses the stored input and
     * output SIB bits. An optional regexp limits the rows to bits whose input or output name
     * matches. It returns nil.
     */
    @JRubyMethod(name = "display", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__19$RUBY$display(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        DynamicScope scope = context.getCurrentScope();
        IRubyObject[] values = scope.getValues();
        Helpers.fillNil(values, context.runtime);
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        // regexp is optional. When it is absent, slot 0 holds nil, and the row filter then shows
        // every bit.
        IRubyObject regexp = Helpers.optElementOrNull(args, 0, 0);
        if (regexp != null) {
            scope.setValueZeroDepthZero(regexp);
        } else {
            scope.setValueZeroDepthZero(context.nil);
        }
        // input_names and output_names start empty and are filled by position, so a gap in an
        // index leaves nil at that position.
        scope.setValueOneDepthZero(context.runtime.newArray());
        scope.setValueTwoDepthZero(context.runtime.newArray());
        // Copies each name from cell.input_index into input_names at the same position.
        self.getCallSite(142).callIter(context, self0,
                self.getCallSite(143).call(context, self0, self.getCallSite(144).call(context, self0, self0)),
                Helpers.createBlock19(context, self0, self.getBlockBody196(context,
                self.getScope(context, self.getScope(26), "BLOCK,input;index,0,0,-1", 27),
                "\\=block_7\\%RUBY\\%display:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_instance\\,rb:214:true:qinput;qindex")));
        // Copies cell.output_index into output_names the same way.
        self.getCallSite(146).callIter(context, self0,
                self.getCallSite(147).call(context, self0, self.getCallSite(148).call(context, self0, self0)),
                Helpers.createBlock19(context, self0, self.getBlockBody197(context,
                self.getScope(context, self.getScope(26), "BLOCK,output;index,0,0,-1", 28),
                "\\=block_8\\%RUBY\\%display:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_instance\\,rb:215:true:qoutput;qindex")));
        // For each position up to input_names.length, an output name equal to the input name is
        // replaced by "-->", so a shared name is printed once.
        self.getCallSite(150).callIter(context, self0,
                RubyRange.newExclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime),
                self.getCallSite(151).call(context, self0, scope.getValueOneDepthZeroOrNil(context.nil))),
                Helpers.createSharedScopeBlock(context, self0, 1,
                self.getBlockCallback1("block_9$RUBY$__for__"), false, 2));
        // column widths from the longest input and output names
        values[4] = self.getCallSite(156).callIter(context, self0, scope.getValueOneDepthZeroOrNil(context.nil),
                Helpers.createBlock19(context, self0, self.getBlockBody198(context,
                self.getScope(context, self.getScope(26), "BLOCK,a;b,0,0,-1", 29),
                "\\=block_10\\%RUBY\\%display:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_instance\\,rb:224:true:qa;qb")));
        // max over the names compares them by str_length. It returns nil for an empty array, and
        // the nil? test turns that into a width of 0. For example, ["a", "ctrl"] gives "ctrl" and
        // an input width of 4.
        values[5] = self.getCallSite(160).call(context, self0, values[4]).isTrue()
                ? RubyFixnum.zero(context.runtime) : self.getCallSite(161).call(context, self0, values[4]);
        values[4] = self.getCallSite(162).callIter(context, self0, scope.getValueTwoDepthZeroOrNil(context.nil),
                Helpers.createBlock19(context, self0, self.getBlockBody199(context,
                self.getScope(context, self.getScope(26), "BLOCK,a;b,0,0,-1", 30),
                "\\=block_11\\%RUBY\\%display:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_instance\\,rb:227:true:qa;qb")));
        // Same width rule for the output names. A longest name that is nil also gives a width of
        // 0.
        values[6] = self.getCallSite(166).call(context, self0, values[4]).isTrue()
                ? RubyFixnum.zero(context.runtime) : self.getCallSite(167).call(context, self0, values[4]);
        // Prints a blank line, "Instance: " and the name, then two newlines, as the table title.
        self.getCallSite(168).call(context, self0, self0,
                Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                30, self.getEncoding0()), self.getByteList(11), 32),
                self.getVariable(context, 27, "@name", self0)), self.getByteList(12), 32));
        // The widths are spliced into the format string. Widths 9 and 10 give "%5s  %-9s  %-3s
        // %-10s  %-3s\n", and the header labels fill that format.
        self.getCallSite(169).call(context, self0, self0,
                Helpers.constructObjectArray(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                50, self.getEncoding0()), self.getByteList(13), 32), values[5]),
                self.getByteList(14), 32), values[6]), self.getByteList(15), 32),
                self.getString(context, 16, 32), self.getString(context, 17, 32),
                self.getString(context, 18, 32), self.getString(context, 19, 32),
                self.getString(context, 18, 32)));
        // Prints the underline row, using "-" repeated to each name column's width and fixed
        // dashes for the other columns.
        self.getCallSite(170).call(context, self0, self0,
                Helpers.constructObjectArray(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                50, self.getEncoding0()), self.getByteList(13), 32), values[5]),
                self.getByteList(14), 32), values[6]), self.getByteList(15), 32),
                self.getString(context, 20, 32),
                self.getCallSite(171).call(context, self0, self.getString(context, 21, 32), values[5]),
                self.getString(context, 22, 32),
                self.getCallSite(172).call(context, self0, self.getString(context, 21, 32), values[6]),
                self.getString(context, 22, 32)));
        // index in slot 7 is the first bit not yet printed. The segment block reads it one scope
        // level up and advances it.
        values[7] = RubyFixnum.zero(context.runtime);
        self.getCallSite(173).callIter(context, self0,
                self.getCallSite(174).call(context, self0, self.getCallSite(175).call(context, self0, self0)),
                Helpers.createBlock19(context, self0, self.getBlockBody19(context,
                self.getScope(context, self.getScope(26), "BLOCK,sib;sib_end,0,0,-1", 31), 10,
                "\\=block_12\\%RUBY\\%display:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_instance\\,rb:237:false:qsib;qsib_end")));
        // After the segments, prints the rows from index to the end of @input_values, if any are
        // left.
        if (self.getCallSite(195).call(context, self0,
                self.getCallSite(196).call(context, self0, self.getVariable(context, 32, "@input_values", self0)),
                self.getCallSite(197).call(context, self0, values[7], 1L)).isTrue()) {
            self.getCallSite(198).callIter(context, self0,
                    RubyRange.newExclusiveRange(context.runtime, context, values[7],
                    self.getCallSite(199).call(context, self0, self.getVariable(context, 33, "@input_values", self0))),
                    Helpers.createSharedScopeBlock(context, self0, 1,
                    self.getBlockCallback3("block_14$RUBY$__for__"), false, 2));
        }
        return context.nil;
    }

    /**
     * Stores each input name at its position in input_names, which lives in display's slot 1, and
     * returns the name.
     */
    public static IRubyObject block_7$RUBY$display(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        DynamicScope scope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject input = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject index = Helpers.elementOrNil(args, 1, context.nil);
        CallSite callSite = self.getCallSite(145);
        IRubyObject inputNames = scope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil);
        IRubyObject result = input;
        callSite.call(context, self0, inputNames, index, input);
        return result;
    }

    /**
     * Same for output names, into display's slot 2.
     */
    public static IRubyObject block_8$RUBY$display(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        DynamicScope scope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject output = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject index = Helpers.elementOrNil(args, 1, context.nil);
        CallSite callSite = self.getCallSite(149);
        IRubyObject outputNames = scope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil);
        IRubyObject result = output;
        callSite.call(context, self0, outputNames, index, output);
        return result;
    }

    /**
     * Loop body that compares the input and output names at position i and writes the string "-->"
     * over the output name when they are equal.
     */
    public static IRubyObject block_9$RUBY$__for__(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject i, Block block) {
        DynamicScope scope = context.getCurrentScope();
        scope.getValues();
        Helpers.processBlockArgument(context.runtime, block);
        scope.setValueThreeDepthZero(i);
        IRubyObject result;
        if (self.getCallSite(152).call(context, self0,
                self.getCallSite(153).call(context, self0, scope.getValueOneDepthZeroOrNil(context.nil),
                scope.getValueThreeDepthZeroOrNil(context.nil)),
                self.getCallSite(154).call(context, self0, scope.getValueTwoDepthZeroOrNil(context.nil),
                scope.getValueThreeDepthZeroOrNil(context.nil))).isTrue()) {
            RubyString arrow;
            self.getCallSite(155).call(context, self0, scope.getValueTwoDepthZeroOrNil(context.nil),
                    scope.getValueThreeDepthZeroOrNil(context.nil),
                    arrow = self.getString(context, 10, 32));
            result = arrow;
        } else {
            result = context.nil;
        }
        return result;
    }

    /**
     * Comparator for the input-name max. str_length maps nil to 0, so <=> never compares a nil
     * with a string.
     */
    public static IRubyObject block_10$RUBY$display(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject a = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject b = Helpers.elementOrNil(args, 1, context.nil);
        return self.getCallSite(157).call(context, self0, self.getCallSite(158).call(context, self0, self0, a),
                self.getCallSite(159).call(context, self0, self0, b));
    }

    /**
     * Same comparator for the output names.
     */
    public static IRubyObject block_11$RUBY$display(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject a = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject b = Helpers.elementOrNil(args, 1, context.nil);
        return self.getCallSite(163).call(context, self0, self.getCallSite(164).call(context, self0, self0, a),
                self.getCallSite(165).call(context, self0, self0, b));
    }

    public static IRubyObject block_12$RUBY$display(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        DynamicScope scope = context.getCurrentScope();
        // Clears the block's sib and sib_end slots before binding the new pair, so no value from a
        // previous iteration can remain.
        scope.setValueOneDepthZero(scope.setValueZeroDepthZero(context.nil));
        Helpers.processBlockArgument(context.runtime, block);
        scope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        scope.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        while (true) {
            try {
                // index is read one scope level up, from display's slot 7. SIBs before it belong
                // to a segment already skipped.
                if (self.getCallSite(176).call(context, self0, scope.getValueZeroDepthZeroOrNil(context.nil),
                        scope.getValueOrNil(7, 1, context.nil)).isTrue()) {
                    context.pollThreadEvents();
                    Helpers.nextJump(context.nil);
                }
                IRubyObject condition = self.getCallSite(177).call(context, self0,
                        self.getCallSite(178).call(context, self0,
                        self.getCallSite(179).call(context, self0, self.getVariable(context, 28, "@input_values", self0),
                        scope.getValueZeroDepthZeroOrNil(context.nil))), 0L);
                if (condition.isTrue()) {
                    condition = self.getCallSite(180).call(context, self0,
                            self.getCallSite(181).call(context, self0,
                            self.getCallSite(182).call(context, self0, self.getVariable(context, 29, "@output_values", self0),
                            scope.getValueZeroDepthZeroOrNil(context.nil))), 0L);
                }
                IRubyObject result;
                if (condition.isTrue()) {
                    // for i in index..sib, inclusive, printing the SIB bit's own row as the last
                    // one.
                    self.getCallSite(183).callIter(context, self0,
                            RubyRange.newInclusiveRange(context.runtime, context,
                            scope.getValueOrNil(7, 1, context.nil), scope.getValueZeroDepthZeroOrNil(context.nil)),
                            Helpers.createSharedScopeBlock(context, self0, 1,
                            self.getBlockCallback2("block_13$RUBY$__for__"), false, 2));
                    // With sib_end 7, index becomes 8 in display's scope. The next pair or the
                    // tail loop starts there.
                    result = scope.setValue(7,
                            self.getCallSite(194).call(context, self0, scope.getValueOneDepthZeroOrNil(context.nil), 1L), 1);
                } else {
                    result = context.nil;
                }
                return result;
            } catch (JumpException.RedoJump jump) {}
        }
    }

    /**
     * Prints one row for position i. The position is stored in display's slot 3, and the widths
     * are read from slots 5 and 6 one level up.
     */
    public static IRubyObject block_13$RUBY$__for__(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject index, Block block) {
        DynamicScope scope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        scope.getNextCapturedScope().setValueThreeDepthZero(index);
        // a row is shown when no regexp is given or the regexp matches the input or output name
        IRubyObject matches = self.getCallSite(184).call(context, self0,
                scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
        if (!matches.isTrue()) {
            // Each name is interpolated into a new string, so a nil name becomes "" before =~. For
            // example, with the regexp /ctrl/, a row named ctrl_en matches and a nameless row does
            // not.
            matches = self.getCallSite(185).call(context, self0,
                    Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, self.getEncoding0()),
                    self.getCallSite(186).call(context, self0,
                    scope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil),
                    scope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil))),
                    scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
        }
        if (!matches.isTrue()) {
            matches = self.getCallSite(187).call(context, self0,
                    Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, self.getEncoding0()),
                    self.getCallSite(188).call(context, self0,
                    scope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil),
                    scope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil))),
                    scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
        }
        // Row format with widths 9 and 10: "%5s  %-9s  %3s  %-10s  %3s\n", filled with the
        // position, input name, input value, output name and output value. The value columns are
        // right-aligned, unlike the header's left-aligned "Val".
        return matches.isTrue()
                ? self.getCallSite(189).call(context, self0, self0,
                Helpers.constructObjectArray(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                50, self.getEncoding0()), self.getByteList(13), 32),
                scope.getValueOrNil(5, 1, context.nil)), self.getByteList(23), 32),
                scope.getValueOrNil(6, 1, context.nil)), self.getByteList(24), 32),
                scope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil),
                self.getCallSite(190).call(context, self0, scope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil),
                scope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil)),
                self.getCallSite(191).call(context, self0, self.getVariable(context, 30, "@input_values", self0),
                scope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil)),
                self.getCallSite(192).call(context, self0, scope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil),
                scope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil)),
                self.getCallSite(193).call(context, self0, self.getVariable(context, 31, "@output_values", self0),
                scope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil)))) : context.nil;
    }

    /**
     * Tail-row body. It shares display's scope directly, so the widths come from values[5] and
     * values[6] of the same array, and the regexp and names from slots 0 to 3.
     */
    public static IRubyObject block_14$RUBY$__for__(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject index, Block block) {
        DynamicScope scope = context.getCurrentScope();
        IRubyObject[] values = scope.getValues();
        Helpers.processBlockArgument(context.runtime, block);
        scope.setValueThreeDepthZero(index);
        IRubyObject matches = self.getCallSite(200).call(context, self0, scope.getValueZeroDepthZeroOrNil(context.nil));
        if (!matches.isTrue()) {
            matches = self.getCallSite(201).call(context, self0,
                    Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, self.getEncoding0()),
                    self.getCallSite(202).call(context, self0, scope.getValueOneDepthZeroOrNil(context.nil),
                    scope.getValueThreeDepthZeroOrNil(context.nil))), scope.getValueZeroDepthZeroOrNil(context.nil));
        }
        if (!matches.isTrue()) {
            matches = self.getCallSite(203).call(context, self0,
                    Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, self.getEncoding0()),
                    self.getCallSite(204).call(context, self0, scope.getValueTwoDepthZeroOrNil(context.nil),
                    scope.getValueThreeDepthZeroOrNil(context.nil))), scope.getValueZeroDepthZeroOrNil(context.nil));
        }
        return matches.isTrue()
                ? self.getCallSite(205).call(context, self0, self0,
                Helpers.constructObjectArray(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                50, self.getEncoding0()), self.getByteList(13), 32), values[5]),
                self.getByteList(23), 32), values[6]), self.getByteList(24), 32),
                scope.getValueThreeDepthZeroOrNil(context.nil),
                self.getCallSite(206).call(context, self0, scope.getValueOneDepthZeroOrNil(context.nil),
                scope.getValueThreeDepthZeroOrNil(context.nil)),
                self.getCallSite(207).call(context, self0, self.getVariable(context, 34, "@input_values", self0),
                scope.getValueThreeDepthZeroOrNil(context.nil)),
                self.getCallSite(208).call(context, self0, scope.getValueTwoDepthZeroOrNil(context.nil),
                scope.getValueThreeDepthZeroOrNil(context.nil)),
                self.getCallSite(209).call(context, self0, self.getVariable(context, 35, "@output_values", self0),
                scope.getValueThreeDepthZeroOrNil(context.nil)))) : context.nil;
    }

    /**
     * Returns 0 for nil and str.length otherwise, so nil names count as empty when widths are
     * compared.
     */
    @JRubyMethod(name = "str_length", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__20$RUBY$str_length(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject str, Block block) {
        return self.getCallSite(210).call(context, self0, str).isTrue()
                ? RubyFixnum.zero(context.runtime) : self.getCallSite(211).call(context, self0, str);
    }

    public static IRubyObject method__20$RUBY$str_length(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__20$RUBY$str_length(self, context, self0, args[0], block);
    }

    /**
     * Calls load with the filename held by this script object: the path set in the constructor, or
     * the resource URL set in main. Doing so runs this file's definitions again.
     */
    @JRubyMethod(name = "l", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__21$RUBY$l(ijtag_instance self, ThreadContext context, IRubyObject self0, Block block) {
        return self.getCallSite(212).call(context, self0, self0, RubyString.newString(context.runtime, self.filename));
    }

    public static IRubyObject method__21$RUBY$l(ijtag_instance self, ThreadContext context, IRubyObject self0, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__21$RUBY$l(self, context, self0, block);
    }

    /**
     * Class-body entry for array arguments. It accepts exactly zero, as do the two module wrappers
     * below.
     */
    public static IRubyObject class_2$RUBY$IjtagInstance(ijtag_instance self, ThreadContext context, IRubyObject runtimeAndRubyClass0, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$IjtagInstance(self, context, runtimeAndRubyClass0, block);
    }

    public static IRubyObject module__1$RUBY$Control(ijtag_instance self, ThreadContext context, IRubyObject runtimeAndRubyClass0, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(self, context, runtimeAndRubyClass0, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(ijtag_instance self, ThreadContext context, IRubyObject runtimeAndRubyClass0, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(self, context, runtimeAndRubyClass0, block);
    }

    /**
     * Creates the root scope with preLoad and runs the top-level body. postLoad runs on both
     * success and failure, and the Throwable is rethrown, so the context is restored before any
     * error leaves the method.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable t) {
            Helpers.postLoad(context);
            throw t;
        }
    }


    /**
     * Sets the filename reported for this script, a fresh runtime cache, and the call site,
     * symbol, scope and constant tables.
     */
    public ijtag_instance() {
        this.filename = "lib/ascript/control/ijtag_instance.rb";
        this.runtimeCache = new RuntimeCache();
        // The tables built from this descriptor are what the getCallSite, getSymbol, getScope and
        // getConstant indexes above refer to. Their order fixes which entry each index reaches, so
        // the entries and the numbered calls have to change together.
        this.initFromDescriptor("exceptions\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_accessor\uffffF\uffffattr_reader\uffffF\uffffattr_accessor\uffffF\uffffdup\uffffN\uffffdefault_values\uffffN\uffffdup\uffffN\uffffdefault_values\uffffN\uffffdup\uffffN\uffffdefault_values\uffffN\uffffdup\uffffN\ufffflength\uffffN\uffffdefault_values\uffffN\uffffeach\uffffN\uffffsib_ranges\uffffN\uffffcell\uffffV\uffff[]=\uffffN\uffffeach\uffffN\uffffsib_ranges\uffffN\uffffcell\uffffV\uffff[]=\uffffN\uffff[]=\uffffN\uffffto_s\uffffN\uffffeach\uffffN\uffffsib_ranges\uffffN\uffffcell\uffffV\uffff>\uffffN\uffff<=\uffffN\uffff[]=\uffffN\uffff[]\uffffN\uffff[]=\uffffN\uffffto_s\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffget_scan_register_array_by_name\uffffN\uffffcell\uffffV\uffffget_register_by_name\uffffF\uffffto_s\uffffN\uffffnil?\uffffN\uffffsuper\uffffS\uffffsync\uffffN\uffffchain\uffffV\uffffdup\uffffN\uffffdefault_values\uffffN\uffffcell\uffffV\uffffdebug2\uffffN\uffffdup\uffffN\uffffdefault_values\uffffN\uffffcell\uffffV\uffffdup\uffffN\uffffeach\uffffN\uffffsib_ranges\uffffN\uffffcell\uffffV\uffff<\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffff==\uffffN\uffff[]=\uffffN\uffff[]\uffffN\uffff-\uffffN\uffffdebug_scan_bits\uffffF\uffff[]\uffffN\uffff[]\uffffN\uffff+\uffffN\uffff-\uffffN\uffff+\uffffN\uffff>=\uffffN\ufffflength\uffffN\uffff+\uffffN\uffff[]\uffffN\uffff-\uffffN\uffff-\uffffN\ufffflength\uffffN\uffffdebug_scan_bits\uffffF\uffff!=\uffffN\ufffflength\uffffN\ufffflength\uffffN\uffff[]\uffffN\uffffraise\uffffF\uffff[]=\uffffN\uffff[]\uffffN\uffff-\uffffN\ufffflength\uffffN\uffffdebug2\uffffN\uffffeach\uffffN\uffffsib_ranges\uffffN\uffffcell\uffffV\uffff<\uffffN\uffffdebug_scan_bits\uffffF\uffff[]\uffffN\uffff[]\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffff+\uffffN\uffff+\uffffN\uffff>=\uffffN\ufffflength\uffffN\uffff+\uffffN\uffffdebug_scan_bits\uffffF\uffff[]\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffffmap\uffffN\uffffsib_ranges\uffffN\uffffcell\uffffV\uffff[]\uffffN\uffffeach\uffffN\uffff+\uffffN\ufffflength\uffffN\uffff==\uffffN\uffffdebug2\uffffN\uffffformat\uffffF\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffinput_index\uffffN\uffffcell\uffffV\uffffnil?\uffffN\uffff[]\uffffN\uffffoutput_index\uffffN\uffffcell\uffffV\uffffinclude?\uffffN\uffffdebug2\uffffN\uffffformat\uffffF\uffff[]\uffffN\uffff[]\uffffN\uffffinput_index\uffffN\uffffcell\uffffV\uffffdebug2\uffffN\uffffformat\uffffF\uffff[]\uffffN\uffff[]\uffffN\uffffoutput_index\uffffN\uffffcell\uffffV\uffffeach_with_index\uffffN\uffffinput_index\uffffN\uffffcell\uffffV\uffff[]=\uffffN\uffffeach_with_index\uffffN\uffffoutput_index\uffffN\uffffcell\uffffV\uffff[]=\uffffN\uffffeach\uffffN\ufffflength\uffffN\uffff==\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]=\uffffN\uffffmax\uffffN\uffff<=>\uffffN\uffffstr_length\uffffF\uffffstr_length\uffffF\uffffnil?\uffffN\ufffflength\uffffN\uffffmax\uffffN\uffff<=>\uffffN\uffffstr_length\uffffF\uffffstr_length\uffffF\uffffnil?\uffffN\ufffflength\uffffN\uffffputs\uffffF\uffffprintf\uffffF\uffffprintf\uffffF\uffff*\uffffN\uffff*\uffffN\uffffeach\uffffN\uffffsib_ranges\uffffN\uffffcell\uffffV\uffff<\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffeach\uffffN\uffffnil?\uffffN\uffff=~\uffffN\uffff[]\uffffN\uffff=~\uffffN\uffff[]\uffffN\uffffprintf\uffffF\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff+\uffffN\uffff>=\uffffN\ufffflength\uffffN\uffff+\uffffN\uffffeach\uffffN\ufffflength\uffffN\uffffnil?\uffffN\uffff=~\uffffN\uffff[]\uffffN\uffff=~\uffffN\uffff[]\uffffN\uffffprintf\uffffF\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffnil?\uffffN\ufffflength\uffffN\uffffload\uffffF\uffff-\uffffN\uffff-\uffffN\uffff-\uffffN\uffff-\uffffN\uffff\"\013\000\000\006\000\000$\012\013\004\000\031\001");
        // Encoding 0 is US-ASCII. Every byte list below, and every string assembled with
        // getEncoding0, uses it.
        this.setEncoding(0, "US-ASCII");
        // Byte lists are the fixed fragments of messages and printf formats, read back as
        // getByteList(n) or getString(n). For example, 13, a width, 14, a width and 15 make the
        // header format, while 13, 23 and 24 make the row format.
        this.setByteList(12, "\n\n", getEncoding0());
        this.setByteList(16, "Bit", getEncoding0());
        this.setByteList(8, "%-14s %s %s", getEncoding0());
        this.setByteList(5, "%-14s %s %s %s", getEncoding0());
        this.setByteList(7, "]", getEncoding0());
        this.setByteList(23, "s  %3s  %-", getEncoding0());
        this.setByteList(11, "\nInstance: ", getEncoding0());
        // Start of the AssignError message. The instance name and byte list 4 follow it.
        this.setByteList(3, "Not enough scan data received to poplulate ijtag instance ", getEncoding0());
        this.setByteList(9, "Receive [", getEncoding0());
        // Byte list 0 is the "1" that open_sibs and set_input_bit write. Byte list 1 is the "0"
        // that close_sibs writes.
        this.setByteList(0, "1", getEncoding0());
        this.setByteList(15, "s  %-3s\n", getEncoding0());
        this.setByteList(17, "Input_Reg", getEncoding0());
        this.setByteList(2, "Instance: ", getEncoding0());
        this.setByteList(18, "Val", getEncoding0());
        this.setByteList(4, ".  This may be due to sib bits being unexpectedly open. Try setting Log.level=DEBUG2 to help diagnose.  If this is the first scan after a power up, resetting the scan state may help.  Run \'scan_chains.reset_initial_state\'.", getEncoding0());
        this.setByteList(13, "%5s  %-", getEncoding0());
        this.setByteList(10, "-->", getEncoding0());
        this.setByteList(14, "s  %-3s  %-", getEncoding0());
        this.setByteList(21, "-", getEncoding0());
        this.setByteList(20, "-----", getEncoding0());
        this.setByteList(24, "s  %3s\n", getEncoding0());
        this.setByteList(19, "Output_Reg", getEncoding0());
        this.setByteList(22, "---", getEncoding0());
        this.setByteList(6, "Sending [", getEncoding0());
        this.setByteList(1, "0", getEncoding0());
    }

    /**
     * Runs the script on its own. It sets the filename to this class file's resource URL, creates
     * a Ruby runtime whose ARGV are the command-line arguments, and loads the definitions at top
     * self without wrapping.
     */
    public static void main(String[] args) {
        ijtag_instance instance = new ijtag_instance();
        String filename = ijtag_instance.class.getClassLoader().getResource("lib/ascript/control/ijtag_instance.class").toString();
        instance.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        instance.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
