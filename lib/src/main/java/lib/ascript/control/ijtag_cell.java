/*
 * Loading this class defines the Ruby class Ascript::Control::IjtagCell, which records the scan
 * registers of one named cell. add_register appends each register's default value to a string,
 * counts the chain length, maps input and output names to register indices in both directions, and
 * groups names ending in "[n]" under a base key in @bus_lookup. Queries (is_input?, is_output?,
 * get_rw_status, get_scan_register_array_by_name) first turn a name into register names through
 * expand_regnames and then consult those lookups. cleanup_busses deduplicates and sorts the bus
 * groups once, on its first call. set_sib_range checks index ranges against the accumulated
 * default values. load and main drive the module, class and method definitions in nesting order.
 */
package lib.ascript.control;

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
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Every method body is a static method that takes the script instance, so it can reach the
 * instance's shared caches of call sites, symbols, constants, scopes and instance-variable
 * accessors by index.
 */
public class ijtag_cell extends AbstractScript {
    /**
     * Records this script's file name and the given line on the thread context, which is where
     * error backtraces read the position from.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/ijtag_cell.rb", line);
    }
    
    
    /**
     * Builds the per-instance caches that every static method below reads through the script
     * argument, so these steps must finish before load runs.
     */
    public ijtag_cell() {
        filename = "lib/ascript/control/ijtag_cell.rb";
        // Each script instance gets its own RuntimeCache, which backs the indexed getCallSite,
        // getSymbol, getConstant and getVariable accessors used throughout.
        super.runtimeCache = new RuntimeCache();
        // Initialises the indexed call sites. Each getCallSite(n) in the methods relies on
        // position n here, so adding or reordering a call means keeping the indices aligned.
        initFromDescriptor("include\uffffF\uffffexceptions\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffkeys\uffffN\uffffkeys\uffffN\uffffcleanup_busses\uffffV\uffffnew\uffffN\uffffrw_status=\uffffN\uffffget_rw_status\uffffF\uffffexpand_regnames\uffffF\uffffeach\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffffadd_bit\uffffN\uffff<\uffffN\uffffraise\uffffF\uffff>\uffffN\ufffflength\uffffN\uffffraise\uffffF\ufffflength\uffffN\uffff<<\uffffN\uffffsort\uffffN\uffff<=>\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff+\uffffN\uffffto_s\uffffN\uffff+\uffffN\uffff[]=\uffffN\uffffsave_bus_lookup\uffffF\uffffnil?\uffffN\uffffsave_bus_lookup\uffffF\uffff[]=\uffffN\uffff[]=\uffffN\uffff[]=\uffffN\uffffexpand_regnames\uffffF\uffffeach\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffexpand_regnames\uffffF\uffffeach\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffexpand_regnames\uffffF\uffffeach\uffffN\uffffto_s\uffffN\uffff[]\uffffN\uffffto_s\uffffN\uffff[]\uffffN\uffffempty?\uffffN\uffffempty?\uffffN\uffffprivate\uffffV\uffffbase_name\uffffF\uffff[]\uffffF\uffff[]=\uffffF\uffff<<\uffffN\uffff[]\uffffN\uffffputs\uffffF\uffffeach\uffffN\uffff[]=\uffffN\uffffsort_alphanumerically\uffffF\uffffuniq\uffffN\uffff==\uffffN\uffff[]\uffffN\uffffsplit\uffffN\uffff[]=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffsort\uffffN\uffff<=>\uffffN\uffffconvert\uffffF\uffffconvert\uffffF\uffff[]\uffffN\uffffnil?\uffffN\uffffsub\uffffN\uffffexpand_bus\uffffF\uffffuniq\uffffN\uffff\034\011\001\000\006\003\000\034\015\007\000\000\014\002");
        // Encoding 0 is used for message text and string literals; encoding 1 is used for the
        // regular-expression sources.
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        // Pattern source for convert, which splits a name around its digit runs. The capture group
        // keeps each digit run as its own element.
        setByteList(9, "(\\d+)", getEncoding1());
        // First fragment of the stop-index error in set_sib_range. The stop value is appended
        // after it.
        setByteList(4, "stop_index (", getEncoding0());
        // Middle fragment of the start/stop ordering error in set_sib_range. It sits between the
        // two interpolated indices.
        setByteList(2, ") must be less than the stop_index (", getEncoding0());
        // Seed value that initialize stores in @default_values before add_register starts
        // appending to it.
        setByteList(0, "", getEncoding0());
        // Literal that convert compares with the last character of a name to decide whether the
        // name carries a bracketed index.
        setByteList(8, "]", getEncoding0());
        // Opening fragment of the start/stop ordering error raised by set_sib_range.
        setByteList(1, "start_index (", getEncoding0());
        // Replacement used by expand_regnames: the first captured digits are placed in brackets,
        // so "data_7_" becomes "data[7]".
        setByteList(11, "[\\1]", getEncoding0());
        // Middle fragment of the stop-index error. @default_values.length is appended after it.
        setByteList(5, ") is greater than the number of registers (", getEncoding0());
        // Log prefix printed by cleanup_busses, followed by @name.
        setByteList(7, "INFO: Building bus lookup for ", getEncoding0());
        // Matches a trailing underscore-digits-underscore suffix. expand_regnames uses it to
        // rewrite names such as "data_7_".
        setByteList(10, "_(\\d+)_$", getEncoding1());
        // Matches a trailing bracketed index such as "[3]". save_bus_lookup records only names
        // that end this way.
        setByteList(6, "\\[\\d+\\]$", getEncoding1());
        // Closing parenthesis shared by both set_sib_range error messages.
        setByteList(3, ")", getEncoding0());
    }
    /**
     * Top-level body: opens or creates the Ascript module under the root scope, pushes a scope for
     * it and runs its body, which in turn opens Control and then IjtagCell.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, module, Block.NULL_BLOCK);
    }
    /**
     * Instance entry point that forwards to the static body with this object as the script, so
     * callers holding a script can run the file body directly.
     */
    public IRubyObject __file__(ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
                    }
    /**
     * Body of module Ascript: opens or creates the nested Control module and runs its body.
     */
    public static IRubyObject module__0$RUBY$Ascript(ijtag_cell script, ThreadContext context,   IRubyObject self, Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(module, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, module, Block.NULL_BLOCK);
        } finally {
            context.postCompiledClass();
        }
        return context.nil;
    }
    /**
     * Body of module Control: opens IjtagCell, or creates it without naming a superclass, and then
     * runs the class body.
     */
    public static IRubyObject module__1$RUBY$Control(ijtag_cell script, ThreadContext context,   IRubyObject self, Block block) {
        try {
            RubyClass cellClass = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("IjtagCell", null);
            // Makes IjtagCell the current class and scope, so the Helpers.def calls in its body
            // attach methods to it.
            context.preCompiledClass(cellClass, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$IjtagCell(script, context, cellClass, Block.NULL_BLOCK);
        } finally {
            context.postCompiledClass();
        }
        return context.nil;
    }
    /**
     * Class body. It runs top to bottom: mixin, exception declaration, readers, public methods,
     * then a bare private call, then private helpers. Each Helpers.def binds a Ruby method name to
     * the static Java method of the given name, together with its scope layout, arity and
     * parameter list.
     */
    public static IRubyObject class_2$RUBY$IjtagCell(ijtag_cell script, ThreadContext context,   IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            // Mixes the ConversionHelpers module into the class. The private helpers call
            // base_name and expand_bus, which this class body does not define itself.
            script.getCallSite0().call(context, self, self, script.getConstant0(context, script.getScope3(), "ConversionHelpers"));
            // Passes :invalid_sib_range to the class-level exceptions call. set_sib_range later
            // raises the constant InvalidSibRange, which is resolved at raise time.
            script.getCallSite1().call(context, self, self, script.getSymbol0(context, "invalid_sib_range"));
            script.getCallSite2().call(context, self, self, script.getSymbol1(context, "default_values"));
            script.getCallSite3().call(context, self, self, script.getSymbol2(context, "sib_ranges"));
            script.getCallSite4().call(context, self, self, script.getSymbol3(context, "chain_length"));
            script.getCallSite5().call(context, self, self, script.getSymbol4(context, "input_index"));
            script.getCallSite6().call(context, self, self, script.getSymbol5(context, "output_index"));
            // initialize takes exactly one required argument, the cell name.
            Helpers.def(context, self, script, "initialize", "method__3$RUBY$initialize", script.getScope4(context, script.getScope3(), "LOCAL,name,1,0,-1"), 1, "lib/ascript/control/ijtag_cell.rb", 31, CallConfiguration.FrameNoneScopeNone, "qname");
            Helpers.def(context, self, script, "get_name", "method__4$RUBY$get_name", script.getScope5(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/ijtag_cell.rb", 49, CallConfiguration.FrameNoneScopeNone, "NONE");
            // name and get_name share one definition. The alias must come after the def because
            // alias copies whatever method exists at that moment.
            Helpers.defineAlias(context, self, "name", "get_name");
            Helpers.def(context, self, script, "get_input_lookup", "method__5$RUBY$get_input_lookup", script.getScope6(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/ijtag_cell.rb", 58, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_output_lookup", "method__6$RUBY$get_output_lookup", script.getScope7(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/ijtag_cell.rb", 65, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_register_input_names", "method__7$RUBY$get_register_input_names", script.getScope8(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/ijtag_cell.rb", 71, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_register_output_names", "method__8$RUBY$get_register_output_names", script.getScope9(context, script.getScope(3), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/ijtag_cell.rb", 77, CallConfiguration.FrameNoneScopeNone, "NONE");
            // Registered with a full frame and scope because its block reads scan_array from the
            // method's scope and can return from the method itself.
            Helpers.def(context, self, script, "get_scan_register_array_by_name", "method__9$RUBY$get_scan_register_array_by_name", script.getScope(context, script.getScope(3), "LOCAL,instance;regname;scan_array;regnames,2,0,-1", 10), 2, "lib/ascript/control/ijtag_cell.rb", 85, CallConfiguration.FrameFullScopeFull, "qinstance;qregname");
            Helpers.def(context, self, script, "set_sib_range", "method__10$RUBY$set_sib_range", script.getScope(context, script.getScope(3), "LOCAL,start_index;stop_index,2,0,-1", 12), 2, "lib/ascript/control/ijtag_cell.rb", 115, CallConfiguration.FrameFullScopeFull, "qstart_index;qstop_index");
            // Arity -4 follows the negative-arity convention of minus (required + 1): three
            // required arguments plus an optional output_name gives -(3+1).
            Helpers.def(context, self, script, "add_register", "method__11$RUBY$add_register", script.getScope(context, script.getScope(3), "LOCAL,index;default_value;input_name;output_name,3,1,-1", 14), -4, "lib/ascript/control/ijtag_cell.rb", 136, CallConfiguration.FrameNoneScopeNone, "qindex;qdefault_value;qinput_name;ooutput_name");
            Helpers.def(context, self, script, "is_input?", "method__12$RUBY$is_input_", script.getScope(context, script.getScope(3), "LOCAL,name;is_input;regnames,1,0,-1", 15), 1, "lib/ascript/control/ijtag_cell.rb", 154, CallConfiguration.FrameFullScopeFull, "qname");
            Helpers.def(context, self, script, "is_output?", "method__13$RUBY$is_output_", script.getScope(context, script.getScope(3), "LOCAL,name;is_output;regnames,1,0,-1", 17), 1, "lib/ascript/control/ijtag_cell.rb", 165, CallConfiguration.FrameFullScopeFull, "qname");
            Helpers.def(context, self, script, "get_rw_status", "method__14$RUBY$get_rw_status", script.getScope(context, script.getScope(3), "LOCAL,name;status;regnames,1,0,-1", 19), 1, "lib/ascript/control/ijtag_cell.rb", 177, CallConfiguration.FrameFullScopeFull, "qname");
            // A bare private call makes every method defined after it in this class body private:
            // save_bus_lookup, cleanup_busses, convert, sort_alphanumerically and expand_regnames.
            // They can be called only with an implicit receiver.
            script.getCallSite(57).call(context, self, self);
            Helpers.def(context, self, script, "save_bus_lookup", "method__15$RUBY$save_bus_lookup", script.getScope(context, script.getScope(3), "LOCAL,name;base,1,0,-1", 21), 1, "lib/ascript/control/ijtag_cell.rb", 204, CallConfiguration.FrameFullScopeNone, "qname");
            Helpers.def(context, self, script, "cleanup_busses", "method__16$RUBY$cleanup_busses", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 22), 0, "lib/ascript/control/ijtag_cell.rb", 217, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "convert", "method__17$RUBY$convert", script.getScope(context, script.getScope(3), "LOCAL,str,1,0,-1", 24), 1, "lib/ascript/control/ijtag_cell.rb", 231, CallConfiguration.FrameFullScopeNone, "qstr");
            Helpers.def(context, self, script, "sort_alphanumerically", "method__18$RUBY$sort_alphanumerically", script.getScope(context, script.getScope(3), "LOCAL,data,1,0,-1", 25), 1, "lib/ascript/control/ijtag_cell.rb", 242, CallConfiguration.FrameFullScopeFull, "qdata");
            // The result of the last def becomes the value of the class body.
            return Helpers.def(context, self, script, "expand_regnames", "method__19$RUBY$expand_regnames", script.getScope(context, script.getScope(3), "LOCAL,name;signals,1,0,-1", 27), 1, "lib/ascript/control/ijtag_cell.rb", 258, CallConfiguration.FrameFullScopeNone, "qname");
        } finally {
            context.postCompiledClass();
        }
    }
    @JRubyMethod(name = "initialize", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$initialize(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject name, Block block) {
        script.setVariable0( "@name", self, name);
        // @default_values is a string, and add_register extends it by concatenation.
        script.setVariable1( "@default_values", self, script.getString0(context, 32));
        script.setVariable2( "@sib_ranges", self, context.runtime.newArray());
        script.setVariable3( "@chain_length", self, RubyFixnum.zero(context.runtime));
        script.setVariable4( "@input_lookup", self, RubyHash.newHash(context.runtime));
        script.setVariable5( "@output_lookup", self, RubyHash.newHash(context.runtime));
        script.setVariable6( "@bus_lookup", self, RubyHash.newHash(context.runtime));
        script.setVariable7( "@input_index", self, context.runtime.newArray());
        // Returns the last assignment's value, but Ruby's new returns the object itself, so this
        // result is not seen by callers.
        return script.setVariable8( "@output_index", self, context.runtime.newArray());
    }
    public static IRubyObject method__3$RUBY$initialize(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$initialize(script, context, self, args[0], block);
                    }
    @JRubyMethod(name = "get_name", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$get_name(ijtag_cell script, ThreadContext context,   IRubyObject self, Block block) {
        return script.getVariable0( context, "@name", self);
    }
    public static IRubyObject method__4$RUBY$get_name(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$get_name(script, context, self, block);
                    }
    @JRubyMethod(name = "get_input_lookup", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$get_input_lookup(ijtag_cell script, ThreadContext context,   IRubyObject self, Block block) {
        return script.getVariable1( context, "@input_lookup", self);
    }
    public static IRubyObject method__5$RUBY$get_input_lookup(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$get_input_lookup(script, context, self, block);
                    }
    @JRubyMethod(name = "get_output_lookup", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$get_output_lookup(ijtag_cell script, ThreadContext context,   IRubyObject self, Block block) {
        return script.getVariable2( context, "@output_lookup", self);
    }
    public static IRubyObject method__6$RUBY$get_output_lookup(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__6$RUBY$get_output_lookup(script, context, self, block);
                    }
    @JRubyMethod(name = "get_register_input_names", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$get_register_input_names(ijtag_cell script, ThreadContext context,   IRubyObject self, Block block) {
        // Returns the keys of @input_lookup in insertion order. Re-adding an existing input name
        // keeps its first position. Example: inputs "a" then "b[0]" give ["a", "b[0]"].
        return script.getCallSite7().call(context, self, script.getVariable3( context, "@input_lookup", self));
    }
    public static IRubyObject method__7$RUBY$get_register_input_names(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__7$RUBY$get_register_input_names(script, context, self, block);
                    }
    @JRubyMethod(name = "get_register_output_names", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$get_register_output_names(ijtag_cell script, ThreadContext context,   IRubyObject self, Block block) {
        // Only registers added with a non-nil output_name appear here, because add_register skips
        // @output_lookup for nil outputs.
        return script.getCallSite8().call(context, self, script.getVariable4( context, "@output_lookup", self));
    }
    public static IRubyObject method__8$RUBY$get_register_output_names(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__8$RUBY$get_register_output_names(script, context, self, block);
                    }
    @JRubyMethod(name = "get_scan_register_array_by_name", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$get_scan_register_array_by_name(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject instance, IRubyObject regname, Block block) {
        DynamicScope locals = context.getCurrentScope();
        // Slots 0–3 of the method scope hold instance, regname, scan_array and regnames. The block
        // reads scan_array from slot 2 through its captured scope, so these values live in the
        // scope rather than in Java locals.
        locals.setValueZeroDepthZero(instance);
        locals.setValueOneDepthZero(regname);
        // Runs cleanup_busses first so that the @bus_lookup arrays expand_regnames reads are
        // deduplicated and sorted. Only the first call does that work.
        script.getCallSite9().call(context, self, self);
        // scan_array = Ascript::Control::IjtagRegisterArray.new(instance). The constant is
        // resolved through the full path, and each step is checked to be a module before the next
        // name is looked up in it.
        locals.setValueTwoDepthZero(script.getCallSite(10).call(context, self, script.getConstantFrom3(Helpers.checkIsModule(script.getConstantFrom2(Helpers.checkIsModule(script.getConstant1(context, script.getScope(10), "Ascript")), context, "Control")), context, "IjtagRegisterArray"), locals.getValueZeroDepthZeroOrNil(context.nil)));
        // Sets scan_array.rw_status from get_rw_status(regname). get_rw_status expands the name
        // itself, so it sees the same register names as the loop below.
        script.getCallSite(11).call(context, self, locals.getValueTwoDepthZeroOrNil(context.nil), script.getCallSite(12).call(context, self, self, locals.getValueOneDepthZeroOrNil(context.nil)));
        locals.setValueThreeDepthZero(script.getCallSite(13).call(context, self, self, locals.getValueOneDepthZeroOrNil(context.nil)));
        script.getCallSite(14).callIter(context, self, locals.getValueThreeDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope(context, script.getScope(10), "BLOCK,r;index,0,0,-1", 11), "\\=block_0\\%RUBY\\%get_scan_register_array_by_name:1:false:2:\\=lib\\|ascript\\|control\\|ijtag_cell\\,rb:97:true:qr")));
        // Reached only when every name was found. Otherwise the block's return jump has already
        // left the method with nil.
        return locals.getValueTwoDepthZeroOrNil(context.nil);
    }
    /**
     * Called once per expanded name. The block argument, held in index, is a register name; found
     * becomes that name's register index.
     */
    public static IRubyObject block_0$RUBY$get_scan_register_array_by_name(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil;
        nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject index = Helpers.elementOrNil(args, 0, context.nil);
        // Looks in @input_lookup first and falls back to @output_lookup only when the input entry
        // is nil, so a name present in both uses its input index.
        IRubyObject found = script.getCallSite(15).call(context, self, script.getVariable5( context, "@input_lookup", self), index);
        if (script.getCallSite(16).call(context, self, found).isTrue()) {
            found = script.getCallSite(17).call(context, self, script.getVariable6( context, "@output_lookup", self), index);
        }
        // A name found in neither lookup makes the whole method return nil. The remaining names
        // are not visited, and bits already added are discarded with scan_array. Example: ["d[0]",
        // "d[1]"] with d[1] unknown returns nil after adding d[0].
        if (script.getCallSite(18).call(context, self, found).isTrue()) {
            Helpers.throwReturnJump(context.nil, context);
        }
        // Calls add_bit(found) on scan_array, read from slot 2 of the enclosing method's captured
        // scope.
        return script.getCallSite(19).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), found);
                    }
    public static IRubyObject method__9$RUBY$get_scan_register_array_by_name(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__9$RUBY$get_scan_register_array_by_name(script, context, self, args[0], args[1], block);
                    }
    @JRubyMethod(name = "set_sib_range", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$set_sib_range(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject start_index, IRubyObject stop_index, Block block) {
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(start_index);
        locals.setValueOneDepthZero(stop_index);
        // Requires start_index < stop_index. Example: (4, 4) raises InvalidSibRange with
        // "start_index (4) must be less than the stop_index (4)".
        if (! script.getCallSite(20).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil), locals.getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
            script.getCallSite(21).call(context, self, self, script.getConstant4(context, script.getScope(12), "InvalidSibRange"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, script.getEncoding0()), script.getByteList1(), 32), locals.getValueZeroDepthZeroOrNil(context.nil)), script.getByteList2(), 32), locals.getValueOneDepthZeroOrNil(context.nil)), script.getByteList3(), 32));
        }
        // Rejects stop_index > @default_values.length, while equality passes. Example: with 8
        // characters of defaults, stop 8 is accepted, and stop 9 raises "stop_index (9) is greater
        // than the number of registers (8)".
        if (script.getCallSite(22).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil), script.getCallSite(23).call(context, self, script.getVariable7( context, "@default_values", self))).isTrue()) {
            script.getCallSite(24).call(context, self, self, script.getConstant5(context, script.getScope(12), "InvalidSibRange"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, script.getEncoding0()), script.getByteList4(), 32), locals.getValueOneDepthZeroOrNil(context.nil)), script.getByteList5(), 32), script.getCallSite(25).call(context, self, script.getVariable8( context, "@default_values", self))), script.getByteList3(), 32));
        }
        // Appends [start_index, stop_index] only after both checks pass, so a raise leaves
        // @sib_ranges unchanged.
        script.getCallSite(26).call(context, self, script.getVariable9( context, "@sib_ranges", self), Helpers.constructRubyArray(context.runtime, locals.getValueZeroDepthZeroOrNil(context.nil), locals.getValueOneDepthZeroOrNil(context.nil)));
        // Sorts by start and replaces @sib_ranges with the sorted array. Example: [[4, 6]] plus
        // [0, 2] becomes [[0, 2], [4, 6]].
        return script.setVariable9( "@sib_ranges", self, script.getCallSite(27).callIter(context, self, script.getVariable( context, 10, "@sib_ranges", self), Helpers.createBlock19(context, self, script.getBlockBody191(context, script.getScope(context, script.getScope(12), "BLOCK,a;b,0,0,-1", 13), "\\=block_1\\%RUBY\\%set_sib_range:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_cell\\,rb:125:true:qa;qb"))));
    }
    public static IRubyObject block_1$RUBY$set_sib_range(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        IRubyObject nil;
        nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject a = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject b = Helpers.elementOrNil(args, 1, context.nil);
        // Compares the two ranges by their first elements only (a[0] <=> b[0]).
        return script.getCallSite(28).call(context, self, script.getCallSite(29).call(context, self, a, RubyFixnum.zero(context.runtime)), script.getCallSite(30).call(context, self, b, RubyFixnum.zero(context.runtime)));
                    }
    public static IRubyObject method__10$RUBY$set_sib_range(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__10$RUBY$set_sib_range(script, context, self, args[0], args[1], block);
                    }
    @JRubyMethod(name = "add_register", frame = true, required = 3, optional = 1, rest = false)
    public static IRubyObject method__11$RUBY$add_register(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil, index, default_value, input_name, output_name;
        // Raises ArgumentError unless three or four arguments are passed.
        Arity.raiseArgumentError(context.runtime, args, 3, 4);
        index = Helpers.elementOrNil(args, 0, context.nil);
        default_value = Helpers.elementOrNil(args, 1, context.nil);
        input_name = Helpers.elementOrNil(args, 2, context.nil);
        // The optional fourth argument is absent when optElementOrNull returns null, and it then
        // becomes nil.
        output_name = Helpers.optElementOrNull(args, 3, 0);
        if (output_name == null) {
            output_name = context.nil;
        }
        // Appends default_value.to_s, so the length counts characters, not registers. Example:
        // defaults 1, 0, 1 give "101" (length 3), but a default of 10 adds two characters.
        script.setVariable( 10, "@default_values", self, script.getCallSite(31).call(context, self, script.getVariable( context, 11, "@default_values", self), script.getCallSite(32).call(context, self, default_value)));
        // Adds one per call regardless of how many characters the default value contributed.
        script.setVariable( 11, "@chain_length", self, script.getCallSite(33).call(context, self, script.getVariable( context, 12, "@chain_length", self), 1L));
        // A repeated input_name overwrites its earlier index in @input_lookup.
        script.getCallSite(34).call(context, self, script.getVariable( context, 13, "@input_lookup", self), input_name, index);
        // Only names ending in a bracketed index are grouped. Other names make save_bus_lookup
        // return nil.
        script.getCallSite(35).call(context, self, self, input_name);
        // When output_name is nil, it is neither grouped nor put into @output_lookup, though it is
        // still written into @output_index below.
        if (! script.getCallSite(36).call(context, self, output_name).isTrue()) {
            script.getCallSite(37).call(context, self, self, output_name);
            script.getCallSite(38).call(context, self, script.getVariable( context, 14, "@output_lookup", self), output_name, index);
        }
        // index is used here as an array position. Assigning past the end pads with nil, so a
        // first register at index 5 leaves positions 0–4 nil in both index arrays.
        script.getCallSite(39).call(context, self, script.getVariable( context, 15, "@input_index", self), index, input_name);
        script.getCallSite(40).call(context, self, script.getVariable( context, 16, "@output_index", self), index, output_name);
        return context.nil;
    }
    @JRubyMethod(name = "is_input?", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$is_input_(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject name, Block block) {
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(name);
        // Seeds the result slot with true before iterating. The poll gives the runtime a point to
        // handle pending thread events.
        RubyBoolean rb = context.runtime.getTrue();
        context.pollThreadEvents();
        locals.setValueOneDepthZero(rb);
        // regnames = expand_regnames(name). The block then checks each expanded name separately.
        locals.setValueTwoDepthZero(script.getCallSite(41).call(context, self, self, locals.getValueZeroDepthZeroOrNil(context.nil)));
        script.getCallSite(42).callIter(context, self, locals.getValueTwoDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody192(context, script.getScope(context, script.getScope(15), "BLOCK,regname,0,0,-1", 16), "\\=block_2\\%RUBY\\%is_input_:1:false:2:\\=lib\\|ascript\\|control\\|ijtag_cell\\,rb:157:true:qregname")));
        return locals.getValueOneDepthZeroOrNil(context.nil);
    }
    public static IRubyObject block_2$RUBY$is_input_(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil;
        nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject regname = Helpers.elementOrNil(args, 0, context.nil), result;
        // @input_lookup[regname].nil? clears the result. Nothing sets it back to true and there is
        // no early exit, so every name is still visited.
        if (script.getCallSite(43).call(context, self, script.getCallSite(44).call(context, self, script.getVariable( context, 17, "@input_lookup", self), regname)).isTrue()) {
            // is_input lives in the enclosing method's scope
            DynamicScope nextCapturedScope = currentScope.getNextCapturedScope();
            RubyBoolean rb = context.runtime.getFalse();
            context.pollThreadEvents();
            result = nextCapturedScope.setValueOneDepthZero(rb);
        } else {
            result = context.nil;
        }
        return result;
    }
    /**
     * Array-based entry for is_input?: checks for exactly one argument, then forwards.
     */
    public static IRubyObject method__12$RUBY$is_input__2(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__12$RUBY$is_input_(script, context, self, args[0], block);
    }
    @JRubyMethod(name = "is_output?", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$is_output_(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject name, Block block) {
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(name);
        RubyBoolean rb = context.runtime.getTrue();
        context.pollThreadEvents();
        locals.setValueOneDepthZero(rb);
        locals.setValueTwoDepthZero(script.getCallSite(45).call(context, self, self, locals.getValueZeroDepthZeroOrNil(context.nil)));
        script.getCallSite(46).callIter(context, self, locals.getValueTwoDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody193(context, script.getScope(context, script.getScope(17), "BLOCK,regname,0,0,-1", 18), "\\=block_3\\%RUBY\\%is_output_:1:false:2:\\=lib\\|ascript\\|control\\|ijtag_cell\\,rb:168:true:qregname")));
        return locals.getValueOneDepthZeroOrNil(context.nil);
    }
    public static IRubyObject block_3$RUBY$is_output_(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil;
        nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject regname = Helpers.elementOrNil(args, 0, context.nil), result;
        // A missing @output_lookup entry clears the captured result to false for the rest of the
        // loop.
        if (script.getCallSite(47).call(context, self, script.getCallSite(48).call(context, self, script.getVariable( context, 18, "@output_lookup", self), regname)).isTrue()) {
            // is_output lives in the enclosing method's scope
            DynamicScope nextCapturedScope = currentScope.getNextCapturedScope();
            RubyBoolean rb = context.runtime.getFalse();
            context.pollThreadEvents();
            result = nextCapturedScope.setValueOneDepthZero(rb);
        } else {
            result = context.nil;
        }
        return result;
    }
    public static IRubyObject method__13$RUBY$is_output__2(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__13$RUBY$is_output_(script, context, self, args[0], block);
    }
    @JRubyMethod(name = "get_rw_status", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__14$RUBY$get_rw_status(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject name, Block block) {
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(name);
        // Slot 1 holds the status that the block overwrites through the captured scope.
        locals.setValueOneDepthZero(script.getSymbol6(context, "read_write"));
        locals.setValueTwoDepthZero(script.getCallSite(49).call(context, self, self, locals.getValueZeroDepthZeroOrNil(context.nil)));
        script.getCallSite(50).callIter(context, self, locals.getValueTwoDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody194(context, script.getScope(context, script.getScope(19), "BLOCK,regname;input;output,0,0,-1", 20), "\\=block_4\\%RUBY\\%get_rw_status:1:false:2:\\=lib\\|ascript\\|control\\|ijtag_cell\\,rb:180:true:qregname")));
        return locals.getValueOneDepthZeroOrNil(context.nil);
    }
    public static IRubyObject block_4$RUBY$get_rw_status(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil, input, output, result;
        nil = context.nil;
        input = nil;
        output = nil;
        result = nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject regname = Helpers.elementOrNil(args, 0, context.nil);
        // Uses to_s of each lookup, so a missing (nil) entry gives an empty string, while any
        // integer index, including 0 as "0", is non-empty.
        output = script.getCallSite(51).call(context, self, script.getCallSite(52).call(context, self, script.getVariable( context, 19, "@output_lookup", self), regname));
        input = script.getCallSite(53).call(context, self, script.getCallSite(54).call(context, self, script.getVariable( context, 20, "@input_lookup", self), regname));
        // A missing output sets :write_only; otherwise a missing input sets :read_only; otherwise
        // the status is left alone. Example: ["a", "b"] where a lacks an output and b lacks only
        // an input ends as :read_only.
        return script.getCallSite(55).call(context, self, output).isTrue()?currentScope.getNextCapturedScope().setValueOneDepthZero(script.getSymbol7(context, "write_only")):script.getCallSite(56).call(context, self, input).isTrue()?currentScope.getNextCapturedScope().setValueOneDepthZero(script.getSymbol8(context, "read_only")):context.nil;
    }
    public static IRubyObject method__14$RUBY$get_rw_status(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__14$RUBY$get_rw_status(script, context, self, args[0], block);
    }
    @JRubyMethod(name = "save_bus_lookup", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__15$RUBY$save_bus_lookup(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject name, Block block) {
        IRubyObject nil, base, result;
        nil = context.nil;
        // Example: "data[3]" matches, while "data" and "data[3]x" do not, and nothing is recorded
        // for them.
        if (Helpers.match3_19(script.getRegexp0(context, script.getByteList6(), 512), name, context).isTrue()) {
            base = script.getCallSite(58).call(context, self, self, name);
            CallSite callSite = script.getCallSite(59);
            IRubyObject busLookup = script.getVariable( context, 21, "@bus_lookup", self);
            // Equivalent to @bus_lookup[base] ||= []: a new array is stored only when the current
            // value is nil or false.
            if (! callSite.call(context, self, busLookup, base).isTrue()) {
                Helpers.opElementAsgnWithOrPartTwoOneArg(context, self, busLookup, base, context.runtime.newArray(), script.getCallSite(60));
            }
            // Pushes name without a duplicate check. Repeats are removed later by the uniq in
            // cleanup_busses.
            result = script.getCallSite(61).call(context, self, script.getCallSite(62).call(context, self, script.getVariable( context, 22, "@bus_lookup", self), base), name);
        } else {
            result = context.nil;
        }
        return result;
    }
    public static IRubyObject method__15$RUBY$save_bus_lookup(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__15$RUBY$save_bus_lookup(script, context, self, args[0], block);
    }
    @JRubyMethod(name = "cleanup_busses", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__16$RUBY$cleanup_busses(ijtag_cell script, ThreadContext context,   IRubyObject self, Block block) {
        // getVariableDefined yields null for an instance variable that was never set, and
        // nullToNil turns that into nil. This is how the first call is detected.
        if (! Helpers.nullToNil(script.getVariableDefined(context, 23, "@cleanup_busses_complete", self), context).isTrue()) {
            // Prints one line, e.g. "INFO: Building bus lookup for core0" when @name is "core0".
            script.getCallSite(63).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList7(), 32), script.getVariable( context, 24, "@name", self)));
            script.getCallSite(64).callIter(context, self, script.getVariable( context, 25, "@bus_lookup", self), Helpers.createBlock19(context, self, script.getBlockBody195(context, script.getScope(context, script.getScope(22), "BLOCK,k;v,0,0,-1", 23), "\\=block_5\\%RUBY\\%cleanup_busses:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_cell\\,rb:220:true:qk;qv")));
        }
        // The flag is set on every call. After the first call only this assignment runs.
        RubyBoolean rb = context.runtime.getTrue();
        context.pollThreadEvents();
        return script.setVariable( 12, "@cleanup_busses_complete", self, rb);
    }
    public static IRubyObject block_5$RUBY$cleanup_busses(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        IRubyObject nil, result;
        nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject key = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject value = Helpers.elementOrNil(args, 1, context.nil);
        // @bus_lookup[k] = sort_alphanumerically(v.uniq). This assigns to existing keys only, so
        // the hash's key set does not change during iteration.
        script.getCallSite(65).call(context, self, script.getVariable( context, 26, "@bus_lookup", self), key, result = script.getCallSite(66).call(context, self, self, script.getCallSite(67).call(context, self, value)));
        return result;
    }
    public static IRubyObject method__16$RUBY$cleanup_busses(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__16$RUBY$cleanup_busses(script, context, self, block);
    }
    @JRubyMethod(name = "convert", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__17$RUBY$convert(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject str, Block block) {
        IRubyObject result, input = str, trimmed, match;
        // Tests str[-1, 1] == "]", i.e. only the final character.
        if (script.getCallSite(68).call(context, self, script.getCallSite(69).call(context, self, input, RubyFixnum.minus_one(context.runtime), RubyFixnum.one(context.runtime)), script.getString8(context, 32)).isTrue()) {
            // The capture group keeps digit runs in the split result. Example: "bus[12]" becomes
            // ["bus[", "12", "]"].
            match = script.getCallSite(70).call(context, self, input, script.getRegexp1(context, script.getByteList9(), 512));
            // Replaces element -2 (the last digit run, just before "]") with its to_i, and that
            // integer is the result. Examples: "bus[12]" gives 12, and "a1b[3]" gives 3.
            script.getCallSite(71).call(context, self, match, script.getFixnum0(context, -2), trimmed = script.getCallSite(72).call(context, self, script.getCallSite(73).call(context, self, match, script.getFixnum0(context, -2))));
            result = trimmed;
        } else {
            result = input;
        }
        return result;
    }
    public static IRubyObject method__17$RUBY$convert(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__17$RUBY$convert(script, context, self, args[0], block);
    }
    @JRubyMethod(name = "sort_alphanumerically", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__18$RUBY$sort_alphanumerically(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject data, Block block) {
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(data);
        return script.getCallSite(74).callIter(context, self, locals.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody196(context, script.getScope(context, script.getScope(25), "BLOCK,a;b,0,0,-1", 26), "\\=block_6\\%RUBY\\%sort_alphanumerically:2:false:2:\\=lib\\|ascript\\|control\\|ijtag_cell\\,rb:243:true:qa;qb")));
    }
    public static IRubyObject block_6$RUBY$sort_alphanumerically(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        IRubyObject nil;
        nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject a = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject b = Helpers.elementOrNil(args, 1, context.nil);
        // convert(b) <=> convert(a). Example: ["bus[3]", "bus[12]"] has keys 3 and 12, so the
        // result is ["bus[12]", "bus[3]"].
        return script.getCallSite(75).call(context, self, script.getCallSite(76).call(context, self, self, b), script.getCallSite(77).call(context, self, self, a));
                            }
    public static IRubyObject method__18$RUBY$sort_alphanumerically(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__18$RUBY$sort_alphanumerically(script, context, self, args[0], block);
    }
    @JRubyMethod(name = "expand_regnames", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__19$RUBY$expand_regnames(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject name, Block block) {
        IRubyObject signals, nil;
        IRubyObject expanded;
        nil = context.nil;
        IRubyObject signal = name;
        // A name that is already a key of @bus_lookup expands directly to its stored array.
        signals = script.getCallSite(78).call(context, self, script.getVariable( context, 27, "@bus_lookup", self), signal);
        // Otherwise a trailing "_digits_" suffix is rewritten, e.g. "data_7_" becomes "data[7]",
        // and the result is passed to expand_bus. Names without that suffix are passed to
        // expand_bus unchanged.
        if (script.getCallSite(79).call(context, self, signals).isTrue()) {
            expanded = script.getCallSite(80).call(context, self, signal, script.getRegexp2(context, script.getByteList(10), 512), script.getString(context, 11, 32));
            signals = script.getCallSite(81).call(context, self, self, expanded);
        }
        // uniq is applied to the result of either branch.
        return script.getCallSite(82).call(context, self, signals);
    }
    public static IRubyObject method__19$RUBY$expand_regnames(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__19$RUBY$expand_regnames(script, context, self, args[0], block);
    }
    /**
     * Array-based entries for the class and module bodies accept no arguments and raise
     * ArgumentError otherwise.
     */
    public static IRubyObject class_2$RUBY$IjtagCell(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$IjtagCell(script, context, self, block);
    }
    public static IRubyObject module__1$RUBY$Control(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }
    public static IRubyObject module__0$RUBY$Ascript(ijtag_cell script, ThreadContext context,   IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }
    /**
     * Runs the whole file body under a fresh root scope. postLoad in the finally block restores
     * the context even if a definition raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            return result;
        } finally {
            Helpers.postLoad(context);
        }
    }
    /**
     * Standalone entry: builds a runtime whose argv and script name are this class's resource URL,
     * then loads the script. Loading only defines the modules, the class and its methods.
     */
    public static void main(final String[] args) {
        ijtag_cell script = new ijtag_cell();
        String path = ijtag_cell.class.getClassLoader().getResource("lib/ascript/control/ijtag_cell.class").toString();
        script.setFilename(path);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(path);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
