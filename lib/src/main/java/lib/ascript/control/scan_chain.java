/*
 * Defines the Ruby class Ascript::Control::ScanChain on a JRuby runtime. Loading runs __file__,
 * which requires the conversion helpers, opens the Ascript and Control modules, and runs the class
 * body that binds each Ruby method name to a static method here. A chain keeps an array of
 * ScanRegister bits, four hashes that map register names to bit indexes and back, and a bus lookup
 * that groups indexed names under a base name. Callers first fill bits with set_bit_value, then
 * read or write named registers through get, set or method_missing, and call sync to shift the
 * chip inputs out through @controller and store the returned bits as chip outputs. The first name
 * lookup sorts the bus lookup once and never again, so all set_bit_value calls should come before
 * it. Every static method receives the script object, whose numbered call sites, strings, scopes
 * and variable slots are set up in the constructor.
 */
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
 * Holds the runtime cache for the Ruby source named below: call sites, strings, constants, scopes
 * and instance-variable slots. Every static method reaches this cache through its script argument
 * and looks entries up by number.
 */
public class scan_chain extends AbstractScript {
    /**
     * Records the Ruby source file and the given line on the thread context, so that Ruby
     * backtraces and error positions point into the scan chain source.
     */
    private static void setPosition(ThreadContext context, int i) {
        context.setFileAndLine("lib/ascript/control/scan_chain.rb", i);
    }

    /**
     * The filename and a fresh RuntimeCache must be set before initFromDescriptor fills the cache.
     * Any getCallSite, getByteList or getString call made before the constructor finishes would
     * find empty slots.
     */
    public scan_chain() {
        this.filename = "lib/ascript/control/scan_chain.rb";
        this.runtimeCache = new RuntimeCache();
        // The names in this descriptor define the call sites in order, so getCallSite(n)
        // dispatches the n-th name: 0 is require, 1 include, 12 puts, 32 get_register_by_name, 141
        // private. Adding or removing a name shifts every later index used below, so any edit here
        // must renumber those calls.
        initFromDescriptor("require\uffffF\uffffinclude\uffffF\uffffexceptions\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffnew\uffffN\uffffeach\uffffN\ufffflength\uffffV\uffff[]\uffffN\uffff[]\uffffN\uffffputs\uffffF\uffffnil?\uffffN\uffff[]=\uffffN\uffffnew\uffffN\uffff[]=\uffffN\uffff[]=\uffffN\uffff[]=\uffffN\uffff[]=\uffffN\uffffsave_bus_lookup\uffffF\uffffsave_bus_lookup\uffffF\uffffcleanup_busses\uffffV\uffffnew\uffffN\uffffexpand_regnames\uffffF\uffffeach\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffff<<\uffffN\uffffget_register_by_name\uffffF\uffffto_s\uffffN\uffffraise\uffffF\uffffmap\uffffN\uffffchip_input\uffffN\uffffreverse\uffffN\uffffjoin\uffffN\uffff==\uffffN\uffff-\uffffN\ufffflength\uffffN\uffff+\uffffN\uffff<=\uffffN\uffffjtag\uffffN\uffffrespond_to?\uffffN\uffffget_string\uffffN\uffffsync_jtag_hs1\uffffF\uffffnil?\uffffN\uffffraise\uffffF\uffff!=\uffffN\ufffflength\uffffN\uffffraise\uffffF\ufffflength\uffffN\uffff==\uffffN\uffff-\uffffN\ufffflength\uffffN\uffff[]\uffffN\uffffset_output_values\uffffF\uffffmap\uffffN\uffffreverse\uffffN\uffffsplit\uffffN\uffffto_i\uffffN\uffff<=\uffffN\ufffflength\uffffN\uffffjtag\uffffN\uffffinput_string\uffffV\uffffdecimal2binary\uffffF\uffffputs\uffffF\uffffsend_command\uffffN\uffffceil\uffffN\uffff/\uffffN\uffffto_f\uffffN\ufffflength\uffffN\uffffto_f\uffffN\uffffeach\uffffN\uffffdebug\uffffN\uffff-\uffffN\uffff[]\uffffN\uffff*\uffffN\uffff-\uffffN\uffff-\uffffN\uffff==\uffffN\uffff==\uffffN\uffff-\uffffN\ufffflength\uffffN\uffffputs\uffffF\uffffsend_command\uffffN\uffffputs\uffffF\uffffputs\uffffF\uffffeach_with_index\uffffN\ufffflength\uffffN\uffff[]\uffffN\uffff>\uffffN\uffffprintf\uffffF\uffffeach_with_index\uffffN\uffff=~\uffffN\uffff[]\uffffN\uffffprintf\uffffF\uffff[]\uffffN\uffffchip_input\uffffN\uffffchip_output\uffffN\uffffeach\uffffN\uffffchip_input=\uffffN\uffffchip_output\uffffN\uffffeach_with_index\uffffN\uffffchip_output=\uffffN\uffff[]\uffffN\uffffeach\uffffN\uffffchip_input=\uffffN\uffffdefault\uffffN\uffffeach_with_index\uffffN\uffff[]\uffffN\uffffchip_input\uffffN\uffff<<\uffffN\uffffeach_with_index\uffffN\uffff[]\uffffN\uffffchip_output\uffffN\uffff<<\uffffN\uffffmap\uffffN\uffffchip_input\uffffN\uffffjoin\uffffN\uffffmap\uffffN\uffffchip_output\uffffN\uffffjoin\uffffN\uffffget_register_by_name\uffffF\uffffget\uffffN\uffffconvert_verilog_value\uffffF\uffffget_register_by_name\uffffF\uffffnil?\uffffN\uffffraise\uffffF\uffffset\uffffN\uffffmap\uffffN\uffffsort\uffffN\uffffmap\uffffN\uffffsort\uffffN\uffffeach\uffffN\uffffchip_input=\uffffN\uffffeach\uffffN\uffffchip_input=\uffffN\uffffrand\uffffF\uffffprivate\uffffV\uffffbase_name\uffffF\uffff[]\uffffF\uffff[]=\uffffF\uffff<<\uffffN\uffff[]\uffffN\uffffputs\uffffF\uffffeach\uffffN\uffff[]=\uffffN\uffffsort_alphanumerically\uffffF\uffffuniq\uffffN\uffff==\uffffN\uffff[]\uffffN\uffffsplit\uffffN\uffff[]=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffsort\uffffN\uffff<=>\uffffN\uffffconvert\uffffF\uffffconvert\uffffF\uffff[]\uffffN\uffffnil?\uffffN\uffffsub\uffffN\uffffexpand_bus\uffffF\uffffuniq\uffffN\uffffis_a?\uffffN\uffffrjust\uffffN\uffffto_s\uffffN\uffff0\010\002\000\014\004\000A\016\022\002\000%\002");
        // Encoding slot 0 is used for the plain text literals and slot 1 for the
        // regular-expression sources and the split pattern. Each setByteList below pairs a string
        // slot number with one of these two.
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        // String slots are filled by number rather than in order, and the getByteList and
        // getString accessors below read them by that number. For example, slot 5 is the pad digit
        // used by sync, and slot 32 is the message printed by cleanup_busses.
        setByteList(33, "]", getEncoding0());
        setByteList(32, "INFO: Building bus lookup for ", getEncoding0());
        setByteList(21, "jtag_scan ", getEncoding0());
        setByteList(26, "RegName", getEncoding0());
        // Slots 31, 34 and 35 hold the patterns used by save_bus_lookup, convert and
        // expand_regnames. Slot 11 is the pattern that sync uses to split the returned data.
        setByteList(35, "_(\\d+)_$", getEncoding1());
        setByteList(31, "\\[\\d+\\]$", getEncoding1());
        setByteList(18, "DR STOP", getEncoding0());
        setByteList(34, "(\\d+)", getEncoding1());
        setByteList(4, " for ", getEncoding0());
        setByteList(1, " ", getEncoding0());
        setByteList(22, "DEBUG: << ", getEncoding0());
        setByteList(6, "No data returned from AAPl for jtag command: jtag ", getEncoding0());
        setByteList(19, "0 IDLE", getEncoding0());
        setByteList(30, " on scan chain ", getEncoding0());
        setByteList(23, "%5s  %-", getEncoding0());
        setByteList(27, "In", getEncoding0());
        setByteList(24, "s  %3s  %3s\n", getEncoding0());
        setByteList(14, " IR", getEncoding0());
        setByteList(9, " instead of ", getEncoding0());
        setByteList(2, " : ", getEncoding0());
        setByteList(15, "DEBUG: jtag_scan ", getEncoding0());
        setByteList(28, "Out", getEncoding0());
        setByteList(25, "Index", getEncoding0());
        setByteList(17, " of ", getEncoding0());
        setByteList(10, ")", getEncoding0());
        setByteList(8, "Return data from jtag command does not match expected length (Got ", getEncoding0());
        setByteList(29, "Can't find register ", getEncoding0());
        setByteList(12, "", getEncoding0());
        setByteList(7, ", ", getEncoding0());
        setByteList(16, "Scanning cycle ", getEncoding0());
        setByteList(36, "[\\1]", getEncoding0());
        setByteList(11, "", getEncoding1());
        setByteList(13, "jtag_scan 10 ", getEncoding0());
        setByteList(20, "0 STOP", getEncoding0());
        setByteList(5, "0", getEncoding0());
        setByteList(3, "undefined local variable or method ", getEncoding0());
        setByteList(0, "ascript/helpers/conversion_helpers", getEncoding0());
    }

    /**
     * Top-level body of the file. It requires the conversion helpers from string slot 0 through
     * call site 0 (require), then defines or reopens module Ascript under the current namespace
     * and runs that module's body in a dummy class scope.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0)
    public static IRubyObject __file__(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));
        RubyModule module_defn = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(module_defn, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, module_defn, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point required by AbstractScript. It passes this script to the static body,
     * so both forms use the same cache.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Body of module Ascript, which defines or reopens Control inside it. The finally block pops
     * the class frame that the caller pushed, so the frame stack stays balanced even if a nested
     * definition raises.
     */
    public static IRubyObject module__0$RUBY$Ascript(scan_chain script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule module_defn = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(module_defn, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, module_defn, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Body of module Control, which defines ScanChain or reopens it if it already exists. It then
     * runs the class body in a class scope and pops that scope in the finally block.
     */
    public static IRubyObject module__1$RUBY$Control(scan_chain script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyClass class_defn = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("ScanChain", null);
            context.preCompiledClass(class_defn, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$ScanChain(script, context, class_defn, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body of ScanChain. It runs the include, exceptions and attr_reader calls in order,
     * then binds each method, so the readers and helpers exist before any instance is created.
     */
    public static IRubyObject class_2$RUBY$ScanChain(scan_chain script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // Mixes ConversionHelpers into ScanChain; the constant is resolved from the class
            // scope.
            script.getCallSite1().call(context, self, self, script.getConstant0(context, script.getScope3(), "ConversionHelpers"));
            // Calls exceptions with the symbols :sync_error and :invalid_register. SyncError and
            // InvalidRegister are the constants that sync raises and that method_missing rescues.
            script.getCallSite2().call(context, self, self, script.getSymbol0(context, "sync_error"), script.getSymbol1(context, "invalid_register"));
            // This call and the next three define readers for name, length, registers and
            // bus_lookup. list_registers iterates up to the length reader, which returns @length.
            script.getCallSite3().call(context, self, self, script.getSymbol2(context, "name"));
            script.getCallSite4().call(context, self, self, script.getSymbol3(context, "length"));
            script.getCallSite5().call(context, self, self, script.getSymbol4(context, "registers"));
            script.getCallSite6().call(context, self, self, script.getSymbol5(context, "bus_lookup"));
            // Each Helpers.def binds a Ruby method name to the static method with the matching
            // suffix, together with its local-variable layout, arity and source line. Arity
            // follows the Ruby rule: a negative value -n means n-1 required arguments plus
            // optional ones, so -4 for set_bit_value is three required arguments and one optional.
            Helpers.def(context, self, script, "initialize", "method__3$RUBY$initialize", script.getScope4(context, script.getScope3(), "LOCAL,controller;name;opcode;length,4,0,-1"), 4, "lib/ascript/control/scan_chain.rb", 40, CallConfiguration.FrameNoneScopeNone, "qcontroller;qname;qopcode;qlength");
            Helpers.def(context, self, script, "opcode", "method__4$RUBY$opcode", script.getScope5(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/scan_chain.rb", 59, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "list_registers", "method__5$RUBY$list_registers", script.getScope6(context, script.getScope3(), "LOCAL,index;input;output,0,0,-1"), 0, "lib/ascript/control/scan_chain.rb", 65, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "set_bit_value", "method__6$RUBY$set_bit_value", script.getScope7(context, script.getScope3(), "LOCAL,index;value;chip_input_reg;chip_output_reg,3,1,-1"), -4, "lib/ascript/control/scan_chain.rb", 80, CallConfiguration.FrameNoneScopeNone, "qindex;qvalue;qchip_input_reg;ochip_output_reg");
            Helpers.def(context, self, script, "get_register_by_name", "method__7$RUBY$get_register_by_name", script.getScope8(context, script.getScope3(), "LOCAL,name;scan_array;regnames,1,0,-1"), 1, "lib/ascript/control/scan_chain.rb", 102, CallConfiguration.FrameFullScopeFull, "qname");
            // get_register becomes a second name for get_register_by_name, bound to the method as
            // it is defined at this point.
            Helpers.defineAlias(context, self, "get_register", "get_register_by_name");
            // method_missing lets a register name be called like a method on the chain; the name
            // is routed through get_register_by_name.
            Helpers.def(context, self, script, "method_missing", "method__8$RUBY$method_missing", script.getScope(context, script.getScope(3), "LOCAL,name;args;reg,1,0,1", 10), -2, "lib/ascript/control/scan_chain.rb", 136, CallConfiguration.FrameFullScopeFull, "qname;rargs");
            Helpers.def(context, self, script, "sync", "method__11$RUBY$sync", script.getScope(context, script.getScope(3), "LOCAL,scan_values;data,0,0,-1", 11), 0, "lib/ascript/control/scan_chain.rb", 150, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "sync_jtag_hs1", "method__12$RUBY$sync_jtag_hs1", script.getScope(context, script.getScope(3), "LOCAL,opcode;length;values;data;bin_opcode;jtag_cmd;cycles;cycle;partial;state;tmp_data,3,0,-1", 14), 3, "lib/ascript/control/scan_chain.rb", 190, CallConfiguration.FrameFullScopeFull, "qopcode;qlength;qvalues");
            Helpers.def(context, self, script, "display", "method__13$RUBY$display", script.getScope(context, script.getScope(3), "LOCAL,regexp;max_length,0,1,-1", 15), -1, "lib/ascript/control/scan_chain.rb", 230, CallConfiguration.FrameFullScopeFull, "oregexp");
            Helpers.def(context, self, script, "recycle", "method__14$RUBY$recycle", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 18), 0, "lib/ascript/control/scan_chain.rb", 256, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "set_output_values", "method__15$RUBY$set_output_values", script.getScope(context, script.getScope(3), "LOCAL,data,1,0,-1", 20), 1, "lib/ascript/control/scan_chain.rb", 265, CallConfiguration.FrameFullScopeFull, "qdata");
            Helpers.def(context, self, script, "reset", "method__16$RUBY$reset", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 22), 0, "lib/ascript/control/scan_chain.rb", 274, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "input_values", "method__17$RUBY$input_values", script.getScope(context, script.getScope(3), "LOCAL,results,0,0,-1", 24), 0, "lib/ascript/control/scan_chain.rb", 284, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "output_values", "method__18$RUBY$output_values", script.getScope(context, script.getScope(3), "LOCAL,results,0,0,-1", 26), 0, "lib/ascript/control/scan_chain.rb", 297, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "input_string", "method__19$RUBY$input_string", script.getScope(context, script.getScope(3), "LOCAL,scan_values,0,0,-1", 28), 0, "lib/ascript/control/scan_chain.rb", 308, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "output_string", "method__20$RUBY$output_string", script.getScope(context, script.getScope(3), "LOCAL,scan_values,0,0,-1", 30), 0, "lib/ascript/control/scan_chain.rb", 313, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "get", "method__21$RUBY$get", script.getScope(context, script.getScope(3), "LOCAL,name;reg,1,0,-1", 32), 1, "lib/ascript/control/scan_chain.rb", 320, CallConfiguration.FrameNoneScopeNone, "qname");
            Helpers.def(context, self, script, "set", "method__22$RUBY$set", script.getScope(context, script.getScope(3), "LOCAL,name;value;reg,2,0,-1", 33), 2, "lib/ascript/control/scan_chain.rb", 334, CallConfiguration.FrameNoneScopeNone, "qname;qvalue");
            Helpers.def(context, self, script, "register_order", "method__23$RUBY$register_order", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 34), 0, "lib/ascript/control/scan_chain.rb", 342, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "set_all_input_values_to", "method__24$RUBY$set_all_input_values_to", script.getScope(context, script.getScope(3), "LOCAL,value,1,0,-1", 37), 1, "lib/ascript/control/scan_chain.rb", 349, CallConfiguration.FrameFullScopeFull, "qvalue");
            Helpers.def(context, self, script, "randomize", "method__25$RUBY$randomize", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 39), 0, "lib/ascript/control/scan_chain.rb", 357, CallConfiguration.FrameFullScopeFull, "NONE");
            // Call site 141 is private, called with no arguments. Every method defined after it
            // (save_bus_lookup, cleanup_busses, convert, sort_alphanumerically and
            // expand_regnames) is therefore private to ScanChain and callable only from its own
            // methods.
            script.getCallSite(141).call(context, self, self);
            Helpers.def(context, self, script, "save_bus_lookup", "method__26$RUBY$save_bus_lookup", script.getScope(context, script.getScope(3), "LOCAL,name;base,1,0,-1", 41), 1, "lib/ascript/control/scan_chain.rb", 376, CallConfiguration.FrameFullScopeNone, "qname");
            Helpers.def(context, self, script, "cleanup_busses", "method__27$RUBY$cleanup_busses", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 42), 0, "lib/ascript/control/scan_chain.rb", 389, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "convert", "method__28$RUBY$convert", script.getScope(context, script.getScope(3), "LOCAL,str,1,0,-1", 44), 1, "lib/ascript/control/scan_chain.rb", 403, CallConfiguration.FrameFullScopeNone, "qstr");
            Helpers.def(context, self, script, "sort_alphanumerically", "method__29$RUBY$sort_alphanumerically", script.getScope(context, script.getScope(3), "LOCAL,data,1,0,-1", 45), 1, "lib/ascript/control/scan_chain.rb", 414, CallConfiguration.FrameFullScopeFull, "qdata");
            // The value of the class body is the result of this last def.
            return Helpers.def(context, self, script, "expand_regnames", "method__30$RUBY$expand_regnames", script.getScope(context, script.getScope(3), "LOCAL,name;signals,1,0,-1", 47), 1, "lib/ascript/control/scan_chain.rb", 430, CallConfiguration.FrameFullScopeNone, "qname");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "initialize", frame = true, required = 4, optional = 0)
    public static IRubyObject method__3$RUBY$initialize(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 4, 4);
        IRubyObject controller = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject name = Helpers.elementOrNil(args, 1, context.nil);
        IRubyObject opcode = Helpers.elementOrNil(args, 2, context.nil);
        IRubyObject length = Helpers.elementOrNil(args, 3, context.nil);
        script.setVariable0("@controller", self, controller);
        script.setVariable1("@name", self, name);
        script.setVariable2("@opcode", self, opcode);
        script.setVariable3("@length", self, length);
        script.setVariable4("@registers", self, context.runtime.newArray());
        script.setVariable5("@input_register_index", self, RubyHash.newHash(context.runtime));
        script.setVariable6("@input_register_reverse_index", self, RubyHash.newHash(context.runtime));
        script.setVariable7("@output_register_index", self, RubyHash.newHash(context.runtime));
        script.setVariable8("@output_register_reverse_index", self, RubyHash.newHash(context.runtime));
        script.setVariable9("@bus_lookup", self, RubyHash.newHash(context.runtime));
        // sync splits a scan into chunks when the chain is longer than this many bits; it is the
        // only limit used by sync and sync_jtag_hs1.
        return script.setVariable(10, "@hs1_buffer_size", self, script.getFixnum0(context, 3000));
    }

    @JRubyMethod(name = "opcode", frame = true, required = 0, optional = 0)
    public static IRubyObject method__4$RUBY$opcode(scan_chain script, ThreadContext context, IRubyObject self, Block block) {
        return script.getCallSite7().call(context, self, script.getConstant1(context, script.getScope5(), "VerilogInteger"), script.getVariable0(context, "@opcode", self));
    }

    /**
     * Entry point that takes an argument array, checks that it is empty, and then calls the form
     * above.
     */
    public static IRubyObject method__4$RUBY$opcode(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$opcode(script, context, self, block);
    }

    /**
     * Prints one line per bit index from 0 up to, but not including, length. An index that never
     * went through set_bit_value prints empty names, because nil interpolates as nothing.
     */
    @JRubyMethod(name = "list_registers", frame = true, required = 0, optional = 0)
    public static IRubyObject method__5$RUBY$list_registers(scan_chain script, ThreadContext context, IRubyObject self, Block block) {
        // Iterates an exclusive range 0...length with a block that shares this method's scope, as
        // a Ruby for loop does. The loop variables therefore live in the method's local slots.
        script.getCallSite8().callIter(context, self, RubyRange.newExclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), script.getCallSite9().call(context, self, self)), Helpers.createSharedScopeBlock(context, self, 1, script.getBlockCallback0("block_0$RUBY$__for__"), false, 2));
        return context.nil;
    }

    /**
     * Loop body. Slots 0, 1 and 2 of the shared scope are index, input and output, and they keep
     * their last values after the loop ends.
     */
    public static IRubyObject block_0$RUBY$__for__(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject index, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        currentScope.setValueZeroDepthZero(index);
        // Reads the input name and the output name stored for this index by set_bit_value.
        currentScope.setValueOneDepthZero(script.getCallSite(10).call(context, self, script.getVariable1(context, "@input_register_reverse_index", self), currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        currentScope.setValueTwoDepthZero(script.getCallSite(11).call(context, self, script.getVariable2(context, "@output_register_reverse_index", self), currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        // Builds "#{index} #{input} : #{output}" and prints it with puts. For example, index 3
        // with both names data[1] prints "3 data[1] : data[1]".
        return script.getCallSite(12).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 50, script.getEncoding0()), currentScope.getValueZeroDepthZeroOrNil(context.nil)), script.getByteList1(), 32), currentScope.getValueOneDepthZeroOrNil(context.nil)), script.getByteList2(), 32), currentScope.getValueTwoDepthZeroOrNil(context.nil)));
    }

    /**
     * Entry point that takes an argument array, checks that it is empty, and then runs
     * list_registers.
     */
    public static IRubyObject method__5$RUBY$list_registers(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$list_registers(script, context, self, block);
    }

    /**
     * Creates the bit at index from value and records its input name and its output name. The
     * output name may be left out, in which case the input name is used for both.
     */
    @JRubyMethod(name = "set_bit_value", frame = true, required = 3, optional = 1)
    public static IRubyObject method__6$RUBY$set_bit_value(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 3, 4);
        IRubyObject index = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject value = Helpers.elementOrNil(args, 1, context.nil);
        IRubyObject chip_input_reg = Helpers.elementOrNil(args, 2, context.nil);
        // Optional fourth argument; when it is absent, it becomes nil here and is replaced by the
        // input name below.
        IRubyObject chip_output_reg = Helpers.optElementOrNull(args, 3, 0);
        if (chip_output_reg == null) {
            chip_output_reg = context.nil;
        }
        // Without an output register name the input register name is used for both
        if (script.getCallSite(13).call(context, self, chip_output_reg).isTrue()) {
            chip_output_reg = chip_input_reg;
        }
        // Assigns @registers[index] = ScanRegister.new(value). Ruby fills any gap with nil when
        // the index lies past the end, so bits may be set in any order, but the gaps stay nil
        // until they are set.
        script.getCallSite(14).call(context, self, script.getVariable3(context, "@registers", self), index, script.getCallSite(15).call(context, self, script.getConstant2(context, script.getScope7(), "ScanRegister"), value));
        // Name-to-index maps. Reusing a name for another bit overwrites the earlier entry, so a
        // later lookup finds only the last index given for that name.
        script.getCallSite(16).call(context, self, script.getVariable4(context, "@input_register_index", self), chip_input_reg, index);
        script.getCallSite(17).call(context, self, script.getVariable5(context, "@output_register_index", self), chip_output_reg, index);
        // Index-to-name maps, which list_registers, display, input_values, output_values and
        // register_order read.
        script.getCallSite(18).call(context, self, script.getVariable6(context, "@input_register_reverse_index", self), index, chip_input_reg);
        script.getCallSite(19).call(context, self, script.getVariable7(context, "@output_register_reverse_index", self), index, chip_output_reg);
        // Both names go into the bus lookup. With a single name, that name is saved twice, and
        // cleanup_busses drops the duplicate later with uniq.
        script.getCallSite(20).call(context, self, self, chip_input_reg);
        return script.getCallSite(21).call(context, self, self, chip_output_reg);
    }

    /**
     * Returns a ScanRegisterArray that holds every bit named by name, with bus names expanded to
     * their members. It returns nil as soon as any expanded name matches neither the input index
     * nor the output index.
     */
    @JRubyMethod(name = "get_register_by_name", frame = true, required = 1, optional = 0)
    public static IRubyObject method__7$RUBY$get_register_by_name(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject name, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(name);
        // cleanup_busses runs first, so bus entries are deduplicated and sorted before
        // expand_regnames reads them. After the first call it does nothing more.
        script.getCallSite(22).call(context, self, self);
        // Slot 1 holds the result, a new Ascript::Control::ScanRegisterArray. The block appends to
        // it through its captured scope.
        currentScope.setValueOneDepthZero(script.getCallSite(23).call(context, self, script.getConstantFrom5(Helpers.checkIsModule(script.getConstantFrom4(Helpers.checkIsModule(script.getConstant3(context, script.getScope8(), "Ascript")), context, "Control")), context, "ScanRegisterArray")));
        // Slot 2 holds regnames, the expanded and deduplicated list of names to look up.
        currentScope.setValueTwoDepthZero(script.getCallSite(24).call(context, self, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        script.getCallSite(25).callIter(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope9(context, script.getScope(8), "BLOCK,regname;index;register,0,0,-1"), "\\=block_1\\%RUBY\\%get_register_by_name:1:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:114:true:qregname")));
        // Returns the filled array, which is empty if regnames is empty.
        return currentScope.getValueOneDepthZeroOrNil(context.nil);
    }

    /**
     * Called once for each expanded name. It finds the bit index for that name and appends the
     * matching register to the array in the method's slot 1.
     */
    public static IRubyObject block_1$RUBY$get_register_by_name(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject regname = Helpers.elementOrNil(args, 0, context.nil);
        // Input names win. The output index is tried only when the name is not an input name,
        // which matters when set_bit_value gave one bit different input and output names.
        IRubyObject index = script.getCallSite(26).call(context, self, script.getVariable8(context, "@input_register_index", self), regname);
        if (script.getCallSite(27).call(context, self, index).isTrue()) {
            index = script.getCallSite(28).call(context, self, script.getVariable9(context, "@output_register_index", self), regname);
        }
        // An unknown register name makes the whole lookup return nil
        if (script.getCallSite(29).call(context, self, index).isTrue()) {
            // A Ruby return from inside the block. The jump unwinds through each, so
            // get_register_by_name returns nil and discards any registers it has already
            // collected.
            Helpers.throwReturnJump(context.nil, context);
        }
        // Reads @registers[index]. This is nil when the index was recorded but the array slot was
        // never filled.
        IRubyObject register = script.getCallSite(30).call(context, self, script.getVariable(context, 10, "@registers", self), index);
        // Appends to the captured ScanRegisterArray, which is slot 1 of the enclosing method's
        // scope.
        return script.getCallSite(31).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), register);
    }

    /**
     * Entry point that takes an argument array, checks that it holds exactly one element, and
     * passes that element on.
     */
    public static IRubyObject method__7$RUBY$get_register_by_name(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__7$RUBY$get_register_by_name(script, context, self, args[0], block);
    }

    /**
     * Treats any unknown method name as a register name and returns
     * get_register_by_name(name.to_s). An InvalidRegister raised during the lookup becomes a
     * NameError.
     */
    @JRubyMethod(name = "method_missing", frame = true, required = 1, optional = 0, rest = true)
    public static IRubyObject method__8$RUBY$method_missing(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // At least one argument, the missing method's name, is required. The remaining arguments
        // are collected in slot 1 but not used.
        Arity.raiseArgumentError(context.runtime, args, 1, -1);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        currentScope.setValueOneDepthZero(Helpers.createSubarray(args, context.runtime, 1, 0));
        // The body runs in a separate method that holds the rescue clause.
        return chained_9_rescue_1$RUBY$SYNTHETICmethod_missing(script, context, self, args, block);
    }

    /**
     * Runs reg = get_register_by_name(name.to_s) under a rescue of InvalidRegister. The error info
     * ($!) saved here is restored on every exit, so the rescue does not leak into the caller.
     */
    public static IRubyObject chained_9_rescue_1$RUBY$SYNTHETICmethod_missing(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject errorInfo = context.getErrorInfo();
        IRubyObject result;
        try {
            try {
                // The lookup result is stored in slot 2 (reg) and returned. A nil result is
                // returned as nil, and no error is raised.
                result = currentScope.setValueTwoDepthZero(script.getCallSite(32).call(context, self, self, script.getCallSite(33).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))));
            } catch (JumpException.FlowControlException e) {
                // Non-local jumps such as return, break and throw are not errors to rescue, so
                // they pass through unchanged.
                throw e;
            } catch (Throwable e) {
                // Only an InvalidRegister is handled; any other error propagates to the caller as
                // it is.
                if (!Helpers.isJavaExceptionHandled(e, script.getConstant6(context, script.getScope(10), "InvalidRegister"), context).isTrue()) {
                    throw e;
                }
                // Makes $! refer to the caught error while the handler runs; the error info is
                // cleared right after.
                Helpers.storeExceptionInErrorInfo(e, context);
                result = chained_10_rescue_line_139(script, context, self, args, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException e) {
            // On a jump out of the handler, the caller's $! is restored before the jump continues.
            context.setErrorInfo(errorInfo);
            throw e;
        }
        context.setErrorInfo(errorInfo);
        return result;
    }

    /**
     * Raises NameError with "undefined local variable or method #{name} for #{self}", the form
     * Ruby uses for an unknown name. Slot 0 of the shared scope still holds name.
     */
    public static IRubyObject chained_10_rescue_line_139(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        return script.getCallSite(34).call(context, self, self, script.getConstant7(context, script.getScope(10), "NameError"), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList3(), 32), currentScope.getValueZeroDepthZeroOrNil(context.nil)), script.getByteList4(), 32), self));
    }

    /**
     * Shifts every chip input through the controller and stores the returned bits as chip outputs.
     * It returns the returned bit string, trimmed of the pad bit when one was added.
     */
    @JRubyMethod(name = "sync", frame = true, required = 0, optional = 0)
    public static IRubyObject method__11$RUBY$sync(scan_chain script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // scan_values starts as each register's chip_input, taken in index order.
        currentScope.setValueZeroDepthZero(script.getCallSite(35).callIter(context, self, script.getVariable(context, 11, "@registers", self), Helpers.createBlock19(context, self, script.getBlockBody191(context, script.getScope(context, script.getScope(11), "BLOCK,r,0,0,-1", 12), "\\=block_2\\%RUBY\\%sync:1:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:151:true:qr"))));
        // The inputs are reversed and joined, so the bit at index 0 becomes the last character.
        // For example, inputs [1, 0, 0] give "001".
        currentScope.setValueZeroDepthZero(script.getCallSite(37).call(context, self, script.getCallSite(38).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))));
        // When @length is exactly one more than the register count, a "0" pad bit is appended so
        // that the scan string matches the chain length. For example, @length 5 with four
        // registers turns "0110" into "01100". Any other mismatch is left to the length check
        // below.
        if (script.getCallSite(39).call(context, self, script.getCallSite(40).call(context, self, script.getVariable(context, 12, "@length", self), script.getCallSite(41).call(context, self, script.getVariable(context, 13, "@registers", self))), 1L).isTrue()) {
            currentScope.setValueZeroDepthZero(script.getCallSite(42).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), script.getString5(context, 32)));
        }
        // A chain of up to @hs1_buffer_size bits goes through @controller.jtag in one call, and a
        // longer one goes through sync_jtag_hs1.
        if (script.getCallSite(43).call(context, self, script.getVariable(context, 14, "@length", self), script.getVariable(context, 15, "@hs1_buffer_size", self)).isTrue()) {
            currentScope.setValueOneDepthZero(script.getCallSite(44).call(context, self, script.getVariable(context, 16, "@controller", self), script.getVariable(context, 17, "@opcode", self), script.getVariable(context, 18, "@length", self), currentScope.getValueZeroDepthZeroOrNil(context.nil)));
            // A result that responds to get_string is replaced by get_string(0) before the Integer
            // check.
            if (script.getCallSite(45).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil), script.getSymbol6(context, "get_string")).isTrue()) {
                currentScope.setValueOneDepthZero(script.getCallSite(46).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime)));
            }
            // AAPLManager hands the bits back as the Integer of their digits ("0101" -> 101): data = data.to_s.rjust(@length, "0") if data.is_a?(Integer)
            if (script.getCallSite(167).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil), script.getConstant(context, script.getScope(11), "Integer", 11)).isTrue()) {
                // For example, with @length 6 the Integer 101 becomes "000101", which restores the
                // leading zeros that the number dropped.
                currentScope.setValueOneDepthZero(script.getCallSite(168).call(context, self, script.getCallSite(169).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil)), script.getVariable(context, 64, "@length", self), script.getString5(context, 32)));
            }
        } else {
            // A long chain passes the opcode, the length and the scan string to sync_jtag_hs1,
            // which returns the scan-out bits of all chunks in one string.
            currentScope.setValueOneDepthZero(script.getCallSite(47).call(context, self, self, script.getVariable(context, 19, "@opcode", self), script.getVariable(context, 20, "@length", self), currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        }
        // A nil result raises SyncError with the opcode, the length and the scan string that got
        // no answer.
        if (script.getCallSite(48).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
            script.getCallSite(49).call(context, self, self, script.getConstant8(context, script.getScope(11), "SyncError"), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 60, script.getEncoding0()), script.getByteList6(), 32), script.getVariable(context, 21, "@opcode", self)), script.getByteList7(), 32), script.getVariable(context, 22, "@length", self)), script.getByteList7(), 32), currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        }
        // A result of any length other than @length raises SyncError with the received and
        // expected lengths. The pad bit is still part of the data at this point, so the comparison
        // is against the full @length.
        if (script.getCallSite(50).call(context, self, script.getCallSite(51).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil)), script.getVariable(context, 23, "@length", self)).isTrue()) {
            script.getCallSite(52).call(context, self, self, script.getConstant9(context, script.getScope(11), "SyncError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, script.getEncoding0()), script.getByteList8(), 32), script.getCallSite(53).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil))), script.getByteList9(), 32), script.getVariable(context, 24, "@length", self)), script.getByteList(10), 32));
        }
        // The pad bit is removed again with data[0..-2], which drops the last character; for
        // example, "10110" becomes "1011". This uses the same test as the padding step, so the two
        // always go together.
        if (script.getCallSite(54).call(context, self, script.getCallSite(55).call(context, self, script.getVariable(context, 25, "@length", self), script.getCallSite(56).call(context, self, script.getVariable(context, 26, "@registers", self))), 1L).isTrue()) {
            currentScope.setValueOneDepthZero(script.getCallSite(57).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil), RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), script.getFixnum1(context, -2))));
        }
        // The data is split, reversed back to index order, and each piece converted with to_i.
        // set_output_values then writes element i to the chip_output of register i.
        script.getCallSite(58).call(context, self, self, script.getCallSite(59).callIter(context, self, script.getCallSite(60).call(context, self, script.getCallSite(61).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil), script.getRegexp0(context, script.getByteList(11), 512))), Helpers.createBlock19(context, self, script.getBlockBody192(context, script.getScope(context, script.getScope(11), "BLOCK,v,0,0,-1", 13), "\\=block_3\\%RUBY\\%sync:1:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:182:true:qv"))));
        // sync returns the string as it stands after trimming, not the parsed array.
        return currentScope.getValueOneDepthZeroOrNil(context.nil);
    }

    /**
     * Block for the map above; it yields the register's chip_input.
     */
    public static IRubyObject block_2$RUBY$sync(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject r = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(36).call(context, self, r);
    }

    /**
     * Block for the map above; it turns one piece of the split data into an Integer with to_i.
     */
    public static IRubyObject block_3$RUBY$sync(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject v = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(62).call(context, self, v);
    }

    /**
     * Entry point that takes an argument array, checks that it is empty, and then runs sync.
     */
    public static IRubyObject method__11$RUBY$sync(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__11$RUBY$sync(script, context, self, block);
    }

    @JRubyMethod(name = "sync_jtag_hs1", frame = true, required = 3, optional = 0)
    public static IRubyObject method__12$RUBY$sync_jtag_hs1(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject arg0, IRubyObject arg1, IRubyObject arg2, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] values = currentScope.getValues();
        // All slots start as nil, because the loop body reads and writes them in place.
        Helpers.fillNil(values, context.runtime);
        currentScope.setValueZeroDepthZero(arg0);
        currentScope.setValueOneDepthZero(arg1);
        currentScope.setValueTwoDepthZero(arg2);
        // data starts as a new string, and the answer for each chunk is put in front of it.
        currentScope.setValueThreeDepthZero(script.getString(context, 12, 32));
        // When values fits in the buffer, the whole scan goes through @controller.jtag. This path
        // passes @opcode, @length and input_string from the instance, not the arguments.
        if (script.getCallSite(63).call(context, self, script.getCallSite(64).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil)), script.getVariable(context, 27, "@hs1_buffer_size", self)).isTrue()) {
            currentScope.setValueThreeDepthZero(script.getCallSite(65).call(context, self, script.getVariable(context, 28, "@controller", self), script.getVariable(context, 29, "@opcode", self), script.getVariable(context, 30, "@length", self), script.getCallSite(66).call(context, self, self)));
        } else {
            // bin_opcode is decimal2binary(opcode), used in the instruction command below.
            values[4] = script.getCallSite(67).call(context, self, self, currentScope.getValueZeroDepthZeroOrNil(context.nil));
            // jtag_cmd is "jtag_scan 10 #{bin_opcode} IR", sent once before any data chunk.
            values[5] = Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(13), 32), values[4]), script.getByteList(14), 32);
            // Prints the command with a DEBUG prefix before sending it.
            script.getCallSite(68).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(15), 32), values[5]));
            script.getCallSite(69).call(context, self, script.getVariable(context, 31, "@controller", self), values[5]);
            // cycles is (values.length.to_f / @hs1_buffer_size.to_f).ceil. Float division lets a
            // partial chunk count as a full cycle; for example, 7000 bits with a 3000 buffer give
            // ceil(2.33) = 3.
            values[6] = script.getCallSite(70).call(context, self, script.getCallSite(71).call(context, self, script.getCallSite(72).call(context, self, script.getCallSite(73).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil))), script.getCallSite(74).call(context, self, script.getVariable(context, 32, "@hs1_buffer_size", self))));
            // Scan the data in chunks of at most @hs1_buffer_size bits
            script.getCallSite(75).callIter(context, self, RubyRange.newExclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), values[6]), Helpers.createSharedScopeBlock(context, self, 1, script.getBlockCallback1("block_4$RUBY$__for__"), false, 2));
        }
        // Returns data. On the chunked path, this is every chunk's answer in the same order as
        // values.
        return currentScope.getValueThreeDepthZeroOrNil(context.nil);
    }

    /**
     * Loop body for one chunk. It shares the method's scope through the values array, so partial,
     * state, jtag_cmd and data persist across cycles.
     */
    public static IRubyObject block_4$RUBY$__for__(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject cycle, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] values = currentScope.getValues();
        Helpers.processBlockArgument(context.runtime, block);
        values[7] = cycle;
        // Logs "Scanning cycle #{cycle} of #{cycles - 1}", counting cycles from 0.
        script.getCallSite(76).call(context, self, script.getConstant(context, script.getScope(14), "Log", 10), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList(16), 32), values[7]), script.getByteList(17), 32), script.getCallSite(77).call(context, self, values[6], 1L)));
        // partial is values[(cycles - cycle - 1) * @hs1_buffer_size, @hs1_buffer_size], so cycle 0
        // takes the tail of the string. With 7000 bits and 3000 per chunk, cycle 0 takes bits 6000
        // to 6999 (1000 bits), cycle 1 takes 3000 to 5999, and cycle 2 takes 0 to 2999.
        values[8] = script.getCallSite(78).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), script.getCallSite(79).call(context, self, script.getCallSite(80).call(context, self, script.getCallSite(81).call(context, self, values[6], values[7]), 1L), script.getVariable(context, 33, "@hs1_buffer_size", self)), script.getVariable(context, 34, "@hs1_buffer_size", self));
        values[9] = context.nil;
        // Sets the state that ends each chunk: "DR STOP" after the first, "0 IDLE" after the last,
        // and "0 STOP" after the others. This path always has at least two cycles, so cycle 0 is
        // never also the last.
        if (script.getCallSite(82).call(context, self, values[7], 0L).isTrue()) {
            values[9] = script.getString(context, 18, 32);
        } else if (script.getCallSite(83).call(context, self, values[7], script.getCallSite(84).call(context, self, values[6], 1L)).isTrue()) {
            values[9] = script.getString(context, 19, 32);
        } else {
            values[9] = script.getString(context, 20, 32);
        }
        // jtag_cmd is "jtag_scan #{partial.length} #{partial} #{state}". The cycle 0 chunk may be
        // shorter than the buffer.
        values[5] = Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 60, script.getEncoding0()), script.getByteList(21), 32), script.getCallSite(85).call(context, self, values[8])), script.getByteList1(), 32), values[8]), script.getByteList1(), 32), values[9]);
        script.getCallSite(86).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(15), 32), values[5]));
        // send_command returns the bits shifted out for this chunk; that answer is kept in
        // tmp_data.
        values[10] = script.getCallSite(87).call(context, self, script.getVariable(context, 35, "@controller", self), values[5]);
        // Prints the answer with a DEBUG prefix.
        script.getCallSite(88).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(22), 32), values[10]));
        // data becomes "#{tmp_data}#{data}". Each answer goes in front, so the answer for the tail
        // chunk (cycle 0) ends up at the end, in the same place as its bits in values.
        return currentScope.setValueThreeDepthZero(Helpers.shortcutAppend(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), values[10]), currentScope.getValueThreeDepthZeroOrNil(context.nil)));
    }

    /**
     * Entry point that takes an argument array, checks that it holds exactly three elements, and
     * passes them on.
     */
    public static IRubyObject method__12$RUBY$sync_jtag_hs1(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__12$RUBY$sync_jtag_hs1(script, context, self, args[0], args[1], args[2], block);
    }

    /**
     * Prints a table of index, input name, chip input and chip output for every register,
     * optionally only for names that match a pattern.
     */
    @JRubyMethod(name = "display", frame = true, required = 0, optional = 1)
    public static IRubyObject method__13$RUBY$display(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        // The optional filter; when it is absent, slot 0 is nil and every row prints.
        IRubyObject regexp = Helpers.optElementOrNull(args, 0, 0);
        if (regexp != null) {
            currentScope.setValueZeroDepthZero(regexp);
        } else {
            currentScope.setValueZeroDepthZero(context.nil);
        }
        // Prints a blank line before the table.
        script.getCallSite(89).call(context, self, self, script.getString(context, 12, 32));
        // max_length starts at 0 and grows to the longest input name length.
        currentScope.setValueOneDepthZero(RubyFixnum.zero(context.runtime));
        // The first pass over @registers with each_with_index finds the longest input register
        // name. Every index needs an input name here, because length is called on that name.
        script.getCallSite(90).callIter(context, self, script.getVariable(context, 36, "@registers", self), Helpers.createBlock19(context, self, script.getBlockBody193(context, script.getScope(context, script.getScope(15), "BLOCK,reg;index;reg_length,0,0,-1", 16), "\\=block_5\\%RUBY\\%display:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:233:true:qreg;qindex")));
        // Prints the header with printf and the format "%5s  %-#{max_length}s  %3s  %3s\n". For
        // example, max_length 7 gives "%5s  %-7s  %3s  %3s\n", which pads the name column to the
        // longest name.
        script.getCallSite(94).call(context, self, self, Helpers.constructObjectArray(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(23), 32), currentScope.getValueOneDepthZeroOrNil(context.nil)), script.getByteList(24), 32), script.getString(context, 25, 32), script.getString(context, 26, 32), script.getString(context, 27, 32), script.getString(context, 28, 32)));
        // The second pass prints one row per register, using the same format as the header.
        script.getCallSite(95).callIter(context, self, script.getVariable(context, 38, "@registers", self), Helpers.createBlock19(context, self, script.getBlockBody194(context, script.getScope(context, script.getScope(15), "BLOCK,reg;index;print,0,0,-1", 17), "\\=block_6\\%RUBY\\%display:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:239:true:qreg;qindex")));
        return context.nil;
    }

    /**
     * Reads the input name for this index and raises the captured max_length (slot 1 of the
     * method's scope) when the name is longer.
     */
    public static IRubyObject block_5$RUBY$display(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject index = Helpers.elementOrNil(args, 1, context.nil);
        // reg_length is the input name's length.
        IRubyObject reg_length = script.getCallSite(91).call(context, self, script.getCallSite(92).call(context, self, script.getVariable(context, 37, "@input_register_reverse_index", self), index));
        // Keep the widest register name seen so far in max_length
        return script.getCallSite(93).call(context, self, reg_length, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)).isTrue()
                ? currentScope.getNextCapturedScope().setValueOneDepthZero(reg_length) : context.nil;
    }

    /**
     * Prints one row unless a filter is set and the input name fails to match it with =~.
     */
    public static IRubyObject block_6$RUBY$display(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject index = Helpers.elementOrNil(args, 1, context.nil);
        // print defaults to true and is cleared only by a failed filter match.
        IRubyObject print = context.runtime.getTrue();
        context.pollThreadEvents();
        // With a filter given, only matching register names are printed
        if (currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil).isTrue() && !script.getCallSite(96).call(context, self, script.getCallSite(97).call(context, self, script.getVariable(context, 39, "@input_register_reverse_index", self), index), currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)).isTrue()) {
            // The row is skipped for this register.
            IRubyObject no = context.runtime.getFalse();
            context.pollThreadEvents();
            print = no;
        }
        // The row holds the index, the input name, chip_input and chip_output, printed with the
        // same format as the header so the columns line up.
        return print.isTrue()
                ? script.getCallSite(98).call(context, self, self, Helpers.constructObjectArray(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(23), 32), currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)), script.getByteList(24), 32), index, script.getCallSite(99).call(context, self, script.getVariable(context, 40, "@input_register_reverse_index", self), index), script.getCallSite(100).call(context, self, reg), script.getCallSite(101).call(context, self, reg)))
                : context.nil;
    }

    /**
     * Copies each register's chip_output into its chip_input, so the bits read back by the last
     * sync are shifted in again on the next one.
     */
    @JRubyMethod(name = "recycle", frame = true, required = 0, optional = 0)
    public static IRubyObject method__14$RUBY$recycle(scan_chain script, ThreadContext context, IRubyObject self, Block block) {
        script.getCallSite(102).callIter(context, self, script.getVariable(context, 41, "@registers", self), Helpers.createBlock19(context, self, script.getBlockBody195(context, script.getScope(context, script.getScope(18), "BLOCK,reg,0,0,-1", 19), "\\=block_7\\%RUBY\\%recycle:1:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:257:true:qreg")));
        return context.nil;
    }

    public static IRubyObject block_7$RUBY$recycle(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject value;
        // reg.chip_input = reg.chip_output; the block returns that value.
        script.getCallSite(103).call(context, self, reg, value = script.getCallSite(104).call(context, self, reg));
        return value;
    }

    /**
     * Entry point that takes an argument array, checks that it is empty, and then runs recycle.
     */
    public static IRubyObject method__14$RUBY$recycle(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__14$RUBY$recycle(script, context, self, block);
    }

    @JRubyMethod(name = "set_output_values", frame = true, required = 1, optional = 0)
    public static IRubyObject method__15$RUBY$set_output_values(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        // Slot 0 holds data so that the block can read it through its captured scope.
        context.getCurrentScope().setValueZeroDepthZero(arg0);
        script.getCallSite(105).callIter(context, self, script.getVariable(context, 42, "@registers", self), Helpers.createBlock19(context, self, script.getBlockBody196(context, script.getScope(context, script.getScope(20), "BLOCK,reg;index,0,0,-1", 21), "\\=block_8\\%RUBY\\%set_output_values:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:266:true:qreg;qindex")));
        return context.nil;
    }

    public static IRubyObject block_8$RUBY$set_output_values(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject index = Helpers.elementOrNil(args, 1, context.nil);
        IRubyObject value;
        // reg.chip_output = data[index], with data taken from the method's slot 0.
        script.getCallSite(106).call(context, self, reg, value = script.getCallSite(107).call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), index));
        return value;
    }

    public static IRubyObject method__15$RUBY$set_output_values(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__15$RUBY$set_output_values(script, context, self, args[0], block);
    }

    /**
     * Sets each register's chip_input to reg.default.
     */
    @JRubyMethod(name = "reset", frame = true, required = 0, optional = 0)
    public static IRubyObject method__16$RUBY$reset(scan_chain script, ThreadContext context, IRubyObject self, Block block) {
        script.getCallSite(108).callIter(context, self, script.getVariable(context, 43, "@registers", self), Helpers.createBlock19(context, self, script.getBlockBody197(context, script.getScope(context, script.getScope(22), "BLOCK,reg,0,0,-1", 23), "\\=block_9\\%RUBY\\%reset:1:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:275:true:qreg")));
        return context.nil;
    }

    public static IRubyObject block_9$RUBY$reset(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject value;
        // reg.chip_input = reg.default; the block returns that value.
        script.getCallSite(109).call(context, self, reg, value = script.getCallSite(110).call(context, self, reg));
        return value;
    }

    public static IRubyObject method__16$RUBY$reset(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__16$RUBY$reset(script, context, self, block);
    }

    /**
     * Returns an array of [input name, chip_input] pairs in index order, for example [["data[0]",
     * 1], ["data[1]", 0]].
     */
    @JRubyMethod(name = "input_values", frame = true, required = 0, optional = 0)
    public static IRubyObject method__17$RUBY$input_values(scan_chain script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // Slot 0 holds the result array, which the block appends to.
        currentScope.setValueZeroDepthZero(context.runtime.newArray());
        script.getCallSite(111).callIter(context, self, script.getVariable(context, 44, "@registers", self), Helpers.createBlock19(context, self, script.getBlockBody198(context, script.getScope(context, script.getScope(24), "BLOCK,reg;index;name;value,0,0,-1", 25), "\\=block_10\\%RUBY\\%input_values:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:286:true:qreg;qindex")));
        return currentScope.getValueZeroDepthZeroOrNil(context.nil);
    }

    public static IRubyObject block_10$RUBY$input_values(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject index = Helpers.elementOrNil(args, 1, context.nil);
        // The name comes from @input_register_reverse_index, and the value is the register's
        // chip_input.
        IRubyObject input_name = script.getCallSite(112).call(context, self, script.getVariable(context, 45, "@input_register_reverse_index", self), index);
        IRubyObject input_value = script.getCallSite(113).call(context, self, reg);
        // Appends the pair to the captured result array.
        return script.getCallSite(114).call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), Helpers.constructRubyArray(context.runtime, input_name, input_value));
    }

    public static IRubyObject method__17$RUBY$input_values(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__17$RUBY$input_values(script, context, self, block);
    }

    /**
     * Returns an array of [output name, chip_output] pairs in index order, built the same way as
     * input_values.
     */
    @JRubyMethod(name = "output_values", frame = true, required = 0, optional = 0)
    public static IRubyObject method__18$RUBY$output_values(scan_chain script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(context.runtime.newArray());
        script.getCallSite(115).callIter(context, self, script.getVariable(context, 46, "@registers", self), Helpers.createBlock19(context, self, script.getBlockBody199(context, script.getScope(context, script.getScope(26), "BLOCK,reg;index;name;value,0,0,-1", 27), "\\=block_11\\%RUBY\\%output_values:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:299:true:qreg;qindex")));
        return currentScope.getValueZeroDepthZeroOrNil(context.nil);
    }

    public static IRubyObject block_11$RUBY$output_values(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject index = Helpers.elementOrNil(args, 1, context.nil);
        // The name comes from @output_register_reverse_index, and the value is the register's
        // chip_output.
        IRubyObject reg_name = script.getCallSite(116).call(context, self, script.getVariable(context, 47, "@output_register_reverse_index", self), index);
        IRubyObject reg_value = script.getCallSite(117).call(context, self, reg);
        return script.getCallSite(118).call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), Helpers.constructRubyArray(context.runtime, reg_name, reg_value));
    }

    public static IRubyObject method__18$RUBY$output_values(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__18$RUBY$output_values(script, context, self, block);
    }

    /**
     * Joins the chip inputs in index order without reversing them, so index 0 comes first. This is
     * the opposite order of the scan string that sync builds.
     */
    @JRubyMethod(name = "input_string", frame = true, required = 0, optional = 0)
    public static IRubyObject method__19$RUBY$input_string(scan_chain script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(script.getCallSite(119).callIter(context, self, script.getVariable(context, 48, "@registers", self), Helpers.createBlock19(context, self, script.getBlockBody19(context, script.getScope(context, script.getScope(28), "BLOCK,r,0,0,-1", 29), 10, "\\=block_12\\%RUBY\\%input_string:1:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:309:true:qr"))));
        // Stores the joined string in slot 0 and returns it.
        return currentScope.setValueZeroDepthZero(script.getCallSite(121).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)));
    }

    public static IRubyObject block_12$RUBY$input_string(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject r = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(120).call(context, self, r);
    }

    public static IRubyObject method__19$RUBY$input_string(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__19$RUBY$input_string(script, context, self, block);
    }

    /**
     * Joins the chip outputs in index order without reversing them, so index 0 comes first.
     */
    @JRubyMethod(name = "output_string", frame = true, required = 0, optional = 0)
    public static IRubyObject method__20$RUBY$output_string(scan_chain script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(script.getCallSite(122).callIter(context, self, script.getVariable(context, 49, "@registers", self), Helpers.createBlock19(context, self, script.getBlockBody19(context, script.getScope(context, script.getScope(30), "BLOCK,r,0,0,-1", 31), 11, "\\=block_13\\%RUBY\\%output_string:1:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:314:true:qr"))));
        return currentScope.setValueZeroDepthZero(script.getCallSite(124).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)));
    }

    public static IRubyObject block_13$RUBY$output_string(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject r = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(123).call(context, self, r);
    }

    public static IRubyObject method__20$RUBY$output_string(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__20$RUBY$output_string(script, context, self, block);
    }

    /**
     * Looks up the register array for name, with bus expansion included, and returns the result of
     * calling get on it.
     */
    @JRubyMethod(name = "get", frame = true, required = 1, optional = 0)
    public static IRubyObject method__21$RUBY$get(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject name, Block block) {
        IRubyObject reg = script.getCallSite(125).call(context, self, self, name);
        return script.getCallSite(126).call(context, self, reg);
    }

    public static IRubyObject method__21$RUBY$get(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__21$RUBY$get(script, context, self, args[0], block);
    }

    /**
     * Converts value, finds the register array for name, and stores the converted value with set
     * on that array.
     */
    @JRubyMethod(name = "set", frame = true, required = 2, optional = 0)
    public static IRubyObject method__22$RUBY$set(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject name, IRubyObject value, Block block) {
        // The value is converted first, with convert_verilog_value(value, nil, :decimal), before
        // the name is looked up. A conversion error is therefore raised even for an unknown name.
        IRubyObject converted = script.getCallSite(127).call(context, self, self, value, context.nil, script.getSymbol7(context, "decimal"));
        IRubyObject reg = script.getCallSite(128).call(context, self, self, name);
        // A nil lookup raises RuntimeError with "Can't find register #{name} on scan chain
        // #{@name}".
        if (script.getCallSite(129).call(context, self, reg).isTrue()) {
            script.getCallSite(130).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList(29), 32), name), script.getByteList(30), 32), script.getVariable(context, 50, "@name", self)));
        }
        // Calls reg.set(converted), and its result is what set returns.
        return script.getCallSite(131).call(context, self, reg, converted);
    }

    public static IRubyObject method__22$RUBY$set(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__22$RUBY$set(script, context, self, args[0], args[1], block);
    }

    @JRubyMethod(name = "register_order", frame = true, required = 0, optional = 0)
    public static IRubyObject method__23$RUBY$register_order(scan_chain script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject order;
        // The order is computed once and cached in @register_order
        if (script.getVariableDefined(context, 51, "@register_order", self) == null) {
            // On the first call, @input_register_reverse_index.sort orders the [index, name] pairs
            // by index, and the block keeps only the names. For example, {2=>"b", 0=>"a"} gives
            // ["a", "b"].
            order = script.setVariable(11, "@register_order", self, script.getCallSite(132).callIter(context, self, script.getCallSite(133).call(context, self, script.getVariable(context, 52, "@input_register_reverse_index", self)), Helpers.createBlock19(context, self, script.getBlockBody19(context, script.getScope(context, script.getScope(34), "BLOCK,k;v,0,0,-1", 35), 12, "\\=block_14\\%RUBY\\%register_order:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:343:true:qk;qv"))));
        } else {
            // An ivar that exists but is false or nil is rebuilt in the same way. A cached array
            // is returned as it is, even after later set_bit_value calls.
            order = script.getVariable(context, 53, "@register_order", self);
            if (!order.isTrue()) {
                order = script.setVariable(12, "@register_order", self, script.getCallSite(134).callIter(context, self, script.getCallSite(135).call(context, self, script.getVariable(context, 54, "@input_register_reverse_index", self)), Helpers.createBlock19(context, self, script.getBlockBody19(context, script.getScope(context, script.getScope(34), "BLOCK,k;v,0,0,-1", 36), 13, "\\=block_15\\%RUBY\\%register_order:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:343:true:qk;qv"))));
            }
        }
        context.pollThreadEvents();
        return order;
    }

    /**
     * Keeps the name from each [index, name] pair.
     */
    public static IRubyObject block_14$RUBY$register_order(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        return Helpers.elementOrNil(args, 1, context.nil);
    }

    /**
     * Same body as the block above, used by the rebuild branch.
     */
    public static IRubyObject block_15$RUBY$register_order(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        return Helpers.elementOrNil(args, 1, context.nil);
    }

    public static IRubyObject method__23$RUBY$register_order(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__23$RUBY$register_order(script, context, self, block);
    }

    /**
     * Gives every register's chip_input the same value object.
     */
    @JRubyMethod(name = "set_all_input_values_to", frame = true, required = 1, optional = 0)
    public static IRubyObject method__24$RUBY$set_all_input_values_to(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject value, Block block) {
        context.getCurrentScope().setValueZeroDepthZero(value);
        script.getCallSite(136).callIter(context, self, script.getVariable(context, 55, "@registers", self), Helpers.createBlock19(context, self, script.getBlockBody19(context, script.getScope(context, script.getScope(37), "BLOCK,reg,0,0,-1", 38), 14, "\\=block_16\\%RUBY\\%set_all_input_values_to:1:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:350:true:qreg")));
        return context.nil;
    }

    public static IRubyObject block_16$RUBY$set_all_input_values_to(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject value;
        // reg.chip_input = value, read from the method's slot 0.
        script.getCallSite(137).call(context, self, reg, value = currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
        return value;
    }

    public static IRubyObject method__24$RUBY$set_all_input_values_to(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__24$RUBY$set_all_input_values_to(script, context, self, args[0], block);
    }

    /**
     * Sets each register's chip_input independently to rand(2), which is 0 or 1.
     */
    @JRubyMethod(name = "randomize", frame = true, required = 0, optional = 0)
    public static IRubyObject method__25$RUBY$randomize(scan_chain script, ThreadContext context, IRubyObject self, Block block) {
        script.getCallSite(138).callIter(context, self, script.getVariable(context, 56, "@registers", self), Helpers.createBlock19(context, self, script.getBlockBody19(context, script.getScope(context, script.getScope(39), "BLOCK,reg,0,0,-1", 40), 15, "\\=block_17\\%RUBY\\%randomize:1:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:358:true:qreg")));
        return context.nil;
    }

    public static IRubyObject block_17$RUBY$randomize(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject reg = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject bit;
        // rand(2) is called on self, once for each register.
        script.getCallSite(139).call(context, self, reg, bit = script.getCallSite(140).call(context, self, self, RubyFixnum.two(context.runtime)));
        return bit;
    }

    public static IRubyObject method__25$RUBY$randomize(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__25$RUBY$randomize(script, context, self, block);
    }

    @JRubyMethod(name = "save_bus_lookup", frame = true, required = 1, optional = 0)
    public static IRubyObject method__26$RUBY$save_bus_lookup(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject name, Block block) {
        IRubyObject result;
        // Only names that end in a bracketed number, such as "data[3]", are grouped. Names such as
        // "data" or "data_3_" return nil and save nothing.
        if (Helpers.match3_19(script.getRegexp1(context, script.getByteList(31), 512), name, context).isTrue()) {
            // base is base_name(name) and is used as the hash key.
            IRubyObject base = script.getCallSite(142).call(context, self, self, name);
            CallSite lookupSite = script.getCallSite(143);
            IRubyObject busLookup = script.getVariable(context, 57, "@bus_lookup", self);
            // @bus_lookup[base] ||= []
            if (!lookupSite.call(context, self, busLookup, base).isTrue()) {
                // Stores a new array under base when the key holds nothing or a false value.
                Helpers.opElementAsgnWithOrPartTwoOneArg(context, self, busLookup, base, context.runtime.newArray(), script.getCallSite(144));
            }
            // Appends name to its base's array. Duplicates are allowed here, and cleanup_busses
            // removes them later.
            result = script.getCallSite(145).call(context, self, script.getCallSite(146).call(context, self, script.getVariable(context, 58, "@bus_lookup", self), base), name);
        } else {
            // A name without an index is not a bus member.
            result = context.nil;
        }
        return result;
    }

    public static IRubyObject method__26$RUBY$save_bus_lookup(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__26$RUBY$save_bus_lookup(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "cleanup_busses", frame = true, required = 0, optional = 0)
    public static IRubyObject method__27$RUBY$cleanup_busses(scan_chain script, ThreadContext context, IRubyObject self, Block block) {
        // Runs only once per scan chain
        if (!Helpers.nullToNil(script.getVariableDefined(context, 59, "@cleanup_busses_complete", self), context).isTrue()) {
            // Prints "INFO: Building bus lookup for #{@name}" once.
            script.getCallSite(147).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(32), 32), script.getVariable(context, 60, "@name", self)));
            // Replaces each bus array with its deduplicated, sorted form. Assigning to existing
            // keys while iterating is allowed because no key is added.
            script.getCallSite(148).callIter(context, self, script.getVariable(context, 61, "@bus_lookup", self), Helpers.createBlock19(context, self, script.getBlockBody19(context, script.getScope(context, script.getScope(42), "BLOCK,k;v,0,0,-1", 43), 16, "\\=block_18\\%RUBY\\%cleanup_busses:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:392:true:qk;qv")));
        }
        // The completion flag is set on every call, the first one included. Names that
        // set_bit_value adds to @bus_lookup afterwards are therefore never sorted or deduplicated.
        RubyBoolean complete = context.runtime.getTrue();
        context.pollThreadEvents();
        return script.setVariable(13, "@cleanup_busses_complete", self, complete);
    }

    public static IRubyObject block_18$RUBY$cleanup_busses(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject k = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject v = Helpers.elementOrNil(args, 1, context.nil);
        IRubyObject sorted;
        // @bus_lookup[k] becomes sort_alphanumerically(v.uniq); for example, ["d[2]", "d[10]",
        // "d[2]"] becomes ["d[10]", "d[2]"].
        script.getCallSite(149).call(context, self, script.getVariable(context, 62, "@bus_lookup", self), k, sorted = script.getCallSite(150).call(context, self, self, script.getCallSite(151).call(context, self, v)));
        return sorted;
    }

    /**
     * Entry point that takes an argument array, checks that it is empty, and then runs
     * cleanup_busses.
     */
    public static IRubyObject method__27$RUBY$cleanup_busses(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__27$RUBY$cleanup_busses(script, context, self, block);
    }

    /**
     * Returns the sort key for a register name: the last number as an Integer when the name ends
     * in "]", and otherwise the string itself.
     */
    @JRubyMethod(name = "convert", frame = true, required = 1, optional = 0)
    public static IRubyObject method__28$RUBY$convert(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject str, Block block) {
        IRubyObject result;
        // Tests the last character with str[-1, 1] == "]".
        if (script.getCallSite(152).call(context, self, script.getCallSite(153).call(context, self, str, RubyFixnum.minus_one(context.runtime), RubyFixnum.one(context.runtime)), script.getString(context, 33, 32)).isTrue()) {
            // Splitting with a capturing group keeps the numbers as separate pieces: "d[10]" gives
            // ["d[", "10", "]"], and "a1b[3]" gives ["a", "1", "b[", "3", "]"].
            IRubyObject parse_matches = script.getCallSite(154).call(context, self, str, script.getRegexp2(context, script.getByteList(34), 512));
            IRubyObject converted;
            // The next-to-last piece, which holds the last number, becomes an Integer.
            script.getCallSite(155).call(context, self, parse_matches, script.getFixnum1(context, -2), converted = script.getCallSite(156).call(context, self, script.getCallSite(157).call(context, self, parse_matches, script.getFixnum1(context, -2))));
            // The result is that Integer rather than the modified array, so "d[10]" gives 10.
            result = converted;
        } else {
            // A name that does not end in "]" is its own sort key.
            result = str;
        }
        return result;
    }

    public static IRubyObject method__28$RUBY$convert(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__28$RUBY$convert(script, context, self, args[0], block);
    }

    /**
     * Sorts with convert(b) <=> convert(a), which puts higher bit numbers first: ["d[2]", "d[10]"]
     * gives ["d[10]", "d[2]"]. Names from save_bus_lookup all end in "]", so every key is an
     * Integer. A mix of Integers and Strings would make <=> return nil and sort raise
     * ArgumentError.
     */
    @JRubyMethod(name = "sort_alphanumerically", frame = true, required = 1, optional = 0)
    public static IRubyObject method__29$RUBY$sort_alphanumerically(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject data, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(data);
        return script.getCallSite(158).callIter(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody19(context, script.getScope(context, script.getScope(45), "BLOCK,a;b,0,0,-1", 46), 17, "\\=block_19\\%RUBY\\%sort_alphanumerically:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain\\,rb:415:true:qa;qb")));
    }

    public static IRubyObject block_19$RUBY$sort_alphanumerically(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject a = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject b = Helpers.elementOrNil(args, 1, context.nil);
        // The arguments are compared as b against a, which produces the descending order.
        return script.getCallSite(159).call(context, self, script.getCallSite(160).call(context, self, self, b), script.getCallSite(161).call(context, self, self, a));
    }

    public static IRubyObject method__29$RUBY$sort_alphanumerically(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__29$RUBY$sort_alphanumerically(script, context, self, args[0], block);
    }

    /**
     * Turns a register name into the list of bit names it covers, then removes duplicates.
     */
    @JRubyMethod(name = "expand_regnames", frame = true, required = 1, optional = 0)
    public static IRubyObject method__30$RUBY$expand_regnames(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject name, Block block) {
        // A bus base name that is a key in @bus_lookup yields its member names, already sorted by
        // cleanup_busses.
        IRubyObject regnames = script.getCallSite(162).call(context, self, script.getVariable(context, 63, "@bus_lookup", self), name);
        // Any name that is not a bus key is handed to expand_bus instead.
        if (script.getCallSite(163).call(context, self, regnames).isTrue()) {
            // A name ending in _digits_ is rewritten in bracket form by sub, so "data_3_" becomes
            // "data[3]". Names without that suffix pass through unchanged.
            IRubyObject bus_name = script.getCallSite(164).call(context, self, name, script.getRegexp3(context, script.getByteList(35), 512), script.getString(context, 36, 32));
            // regnames becomes expand_bus(bus_name).
            regnames = script.getCallSite(165).call(context, self, self, bus_name);
        }
        // Removes duplicate names, so a bit is not appended twice by get_register_by_name.
        return script.getCallSite(166).call(context, self, regnames);
    }

    public static IRubyObject method__30$RUBY$expand_regnames(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__30$RUBY$expand_regnames(script, context, self, args[0], block);
    }

    /**
     * Entry point for the class body that takes an argument array and accepts no arguments.
     */
    public static IRubyObject class_2$RUBY$ScanChain(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$ScanChain(script, context, self, block);
    }

    /**
     * Entry point for the Control module body that takes an argument array and accepts no
     * arguments.
     */
    public static IRubyObject module__1$RUBY$Control(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }

    /**
     * Entry point for the Ascript module body that takes an argument array and accepts no
     * arguments.
     */
    public static IRubyObject module__0$RUBY$Ascript(scan_chain script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }

    /**
     * Called when the runtime loads this file. preLoad sets up the top-level scope, and postLoad
     * runs on both the normal path and the error path, so the context is left balanced.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            // Runs the file body with no arguments and no block, and returns its value.
            IRubyObject __file__ = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return __file__;
        } catch (Throwable th) {
            // The error is rethrown after cleanup, so a failed load still reaches the caller.
            Helpers.postLoad(context);
            throw th;
        }
    }

    /**
     * Runs the file on its own: it builds a Ruby runtime that receives the command-line arguments
     * as ARGV and loads this script at top-level self.
     */
    public static void main(String[] args) {
        scan_chain script = new scan_chain();
        // The script filename is the URL of this class's resource. getResource returns null when
        // the resource cannot be found, and toString then throws.
        String filename = scan_chain.class.getClassLoader().getResource("lib/ascript/control/scan_chain.class").toString();
        script.setFilename(filename);
        // The config carries the command-line arguments and the script filename into the new
        // runtime.
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        // Loads the script without wrapping it in an anonymous module, so Ascript is defined at
        // the top level of that runtime.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
