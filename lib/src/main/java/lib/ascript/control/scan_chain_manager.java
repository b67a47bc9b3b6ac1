/*
 * Defines the Ruby class Ascript::Control::ScanChainManager on a JRuby runtime and holds the Java
 * bodies of its methods as static methods that take this script object for their call sites,
 * cached strings and constants. A new manager stores its controller, starts three empty registries
 * (@scan_chains, @cells, @ijtag_chains) and at once runs load_chain_data. That method finds
 * chip.bsdl, chip.mapfile and chip.picl under a per-chip folder and creates one scan chain for
 * each chain the BSDL reader lists. create_ijtag_chain later moves a name out of @scan_chains into
 * @ijtag_chains. Lookup, display, verification and SIB capture methods walk these hashes, and
 * method_missing turns an unknown method name into a chain lookup.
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
import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Script object whose instance owns the runtime cache that every static body below reads through
 * its script argument. The Ruby methods exist only after load has run the class body, which binds
 * each Ruby name to one of these bodies.
 */
public class scan_chain_manager extends AbstractScript {
    private static void setPosition(final ThreadContext context, final int line) {
        context.setFileAndLine("lib/ascript/control/scan_chain_manager.rb", line);
    }

    /**
     * Fills the runtime cache. initFromDescriptor sets up the call sites in the order the bodies
     * use them. Each setByteList stores a US-ASCII string in a numbered slot that getString or
     * getByteList with the same number reads back later. The slot number, not the order of these
     * statements, ties a string to its use: reordering the calls changes nothing, but renumbering
     * a slot changes every message that reads it.
     */
    public scan_chain_manager() {
        this.filename = "lib/ascript/control/scan_chain_manager.rb";
        this.runtimeCache = new RuntimeCache();
        this.initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffinclude\uffffF\uffffexceptions\uffffF\uffffattr_reader\uffffF\uffffload_chain_data\uffffV\uffffeach\uffffN\uffffadd_component\uffffF\uffff[]\uffffN\uffffputs\uffffF\uffffmax\uffffN\uffffmap\uffffN\uffffkeys\uffffN\ufffflength\uffffN\uffffmax\uffffN\uffffprintf\uffffF\uffffeach\uffffN\uffffprintf\uffffF\uffffname\uffffN\uffffrjust\uffffN\uffffto_h\uffffN\uffffopcode\uffffN\ufffflength\uffffN\uffffputs\uffffF\uffffmax\uffffN\uffffmap\uffffN\uffffkeys\uffffN\ufffflength\uffffN\uffffmax\uffffN\uffffprintf\uffffF\uffffeach\uffffN\uffffprintf\uffffF\uffffname\uffffN\uffffrjust\uffffN\uffffto_h\uffffN\uffffopcode\uffffN\ufffflength\uffffN\ufffflength\uffffN\uffffinstances\uffffN\uffff[]\uffffN\uffffnew\uffffN\uffff[]=\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffraise\uffffF\uffffopcode\uffffN\uffff[]\uffffN\ufffflength\uffffN\uffff[]\uffffN\uffffnew\uffffN\uffff[]=\uffffN\uffffdelete\uffffN\uffffnil?\uffffN\uffffeach\uffffN\uffff=~\uffffN\uffffnew\uffffN\uffff[]=\uffffN\uffffeach\uffffN\uffffget_ijtag_chains\uffffV\uffffmerge\uffffN\uffffget_instances_by_name\uffffN\uffffeach\uffffN\uffffget_ijtag_chains\uffffV\uffff<<\uffffN\uffffget_instance_by_name\uffffN\uffff[]\uffffN\uffffcompact\uffffN\uffffeach\uffffN\uffffget_ijtag_chains\uffffV\uffffmerge\uffffN\uffffget_instances_by_cell\uffffN\uffffget_scan_chain\uffffF\uffffto_s\uffffN\uffffnil?\uffffN\uffffget_scan_chain\uffffF\uffffupcase\uffffN\uffffto_s\uffffN\uffffnil?\uffffN\uffffget_ijtag_chain\uffffF\uffffto_s\uffffN\uffffnil?\uffffN\uffffget_ijtag_chain\uffffF\uffffupcase\uffffN\uffffto_s\uffffN\uffffnil?\uffffN\uffffraise\uffffF\uffffeach\uffffN\uffffget_ijtag_chains\uffffV\uffffinitialized=\uffffN\uffffeach\uffffN\uffffget_ijtag_chains\uffffV\uffffeach\uffffN\uffffinstances\uffffN\uffffsib_capture_mode=\uffffN\uffffeach\uffffN\uffffget_ijtag_chains\uffffV\uffffeach\uffffN\uffffinstances\uffffN\uffffsib_capture_mode=\uffffN\uffffprivate\uffffV\uffffjoin\uffffN\uffffdowncase\uffffN\uffffchipname\uffffN\uffffsearch\uffffN\ufffffind_file\uffffF\uffffnil?\uffffN\uffffdebug\uffffN\uffffwarn\uffffN\uffffchipname\uffffN\uffffnew\uffffN\uffffread\uffffN\uffffeach\uffffN\uffffget_chain_names\uffffN\uffffget_chain_opcode\uffffN\uffffget_chain_length\uffffN\uffffcreate_scan_chain\uffffF\ufffffind_file\uffffF\uffffnil?\uffffN\uffffnew\uffffN\uffffread\uffffN\ufffffind_file\uffffF\uffffnil?\uffffN\uffffnew\uffffN\uffffread\uffffN\uffffnew\uffffN\uffff[]=\uffffN\uffffinfo\uffffN\uffffeach_value\uffffN\uffffverify_chain_continutity\uffffF\uffffverify_chain_length\uffffF\ufffferror\uffffN\uffffraise\uffffF\uffffeach_with_index\uffffN\uffffregisters\uffffN\uffffis_a?\uffffN\uffffraise\uffffF\uffffname\uffffN\uffff>\uffffN\uffffabs\uffffN\uffff-\uffffN\ufffflength\uffffN\ufffflength\uffffN\uffffregisters\uffffN\uffffraise\uffffF\uffffname\uffffN\ufffflength\uffffN\ufffflength\uffffN\uffffregisters\uffffN\uffff-\004\002\000\"\000\000\030\005\021\000\000\034\001");
        // Encoding slot 0 is the one every getEncoding0 call passes, so all cached strings and
        // every message built from them are US-ASCII.
        this.setEncoding(0, "US-ASCII");
        this.setByteList(26, ") does not match register description length (", getEncoding0());
        this.setByteList(16, "chip.bsdl", getEncoding0());
        this.setByteList(10, "IjtagChainName", getEncoding0());
        this.setByteList(8, "Length", getEncoding0());
        this.setByteList(20, "chip.mapfile", getEncoding0());
        this.setByteList(24, "] is undefined", getEncoding0());
        this.setByteList(18, "No BSDL found for ", getEncoding0());
        this.setByteList(14, " for ", getEncoding0());
        this.setByteList(19, ".  Scan chain access will not be supported.", getEncoding0());
        this.setByteList(25, " length defined in BSDL (", getEncoding0());
        this.setByteList(11, "InstanceCount", getEncoding0());
        this.setByteList(17, "BSDL file: ", getEncoding0());
        this.setByteList(7, "Opcode", getEncoding0());
        this.setByteList(27, ")", getEncoding0());
        this.setByteList(21, "chip.picl", getEncoding0());
        // Slot 3 is the empty string that display passes to puts before each table, which prints
        // an empty line.
        this.setByteList(3, "", getEncoding0());
        this.setByteList(22, "Verifying scan chain definitions", getEncoding0());
        // Slots 4, 5 and 9 form display's printf formats. Slot 4, then the column width, then slot
        // 5 or 9: a width of 12 gives %-12s  %6s  %6s and a newline, a left-aligned 12-character
        // first column.
        this.setByteList(9, "s  %6s  %6s  %13s\n", getEncoding0());
        this.setByteList(1, "ascript/control/discoverable", getEncoding0());
        this.setByteList(2, "Scan Chains", getEncoding0());
        this.setByteList(15, "chips", getEncoding0());
        this.setByteList(6, "ChainName", getEncoding0());
        this.setByteList(5, "s  %6s  %6s\n", getEncoding0());
        this.setByteList(23, "[", getEncoding0());
        this.setByteList(12, "Missing BSDL definition for scan chain ", getEncoding0());
        this.setByteList(0, "ascript/control/readers", getEncoding0());
        this.setByteList(4, "%-", getEncoding0());
        this.setByteList(13, "undefined local variable or method ", getEncoding0());
    }


    /**
     * Top-level body run by load. It requires the libraries named in slots 0 and 1 before any
     * module body runs, then opens or creates module Ascript and runs its body in a fresh class
     * scope.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));
        script.getCallSite1().call(context, self, self, script.getString1(context, 32));
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        // The class frame pushed for Ascript here is popped by the finally in module__0, so the
        // frame stack stays balanced even when a nested body raises.
        return module__0$RUBY$Ascript(script, context, module, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point that forwards to the static top-level body, with this script as the
     * holder of the cache.
     */
    public IRubyObject __file__(final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Opens or creates Ascript::Control and runs its body. Its finally pops the Ascript frame
     * pushed by the caller; each nested level pops its parent's frame in the same way.
     */
    public static IRubyObject module__0$RUBY$Ascript(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(module, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Opens or creates class ScanChainManager inside Control, passing no superclass, and runs the
     * class body. The finally pops the Control frame.
     */
    public static IRubyObject module__1$RUBY$Control(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final Block block) {
        try {
            RubyClass rubyClass = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("ScanChainManager", null);
            context.preCompiledClass(rubyClass, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$ScanChainManager(script, context, rubyClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body. It includes Discoverable, calls exceptions with three symbols and declares a
     * reader for name. It then uses Helpers.def to bind each Ruby method name to its static body,
     * giving the arity and the layout of locals that body expects in its scope.
     */
    public static IRubyObject class_2$RUBY$ScanChainManager(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            script.getCallSite2().call(context, self, self, script.getConstant0(context, script.getScope3(), "Discoverable"));
            // Passes :chain_continuity_error, :chain_length_error and :chain_error to the
            // class-level exceptions method. verify_chain_data later rescues ChainContinuityError
            // and ChainLengthError and raises ChainError, so those constants must resolve by the
            // time it runs.
            script.getCallSite3().call(context, self, self, script.getSymbol0(context, "chain_continuity_error"), script.getSymbol1(context, "chain_length_error"), script.getSymbol2(context, "chain_error"));
            script.getCallSite4().call(context, self, self, script.getSymbol3(context, "name"));
            // Each scope layout names a body's locals in slot order, such as
            // name;opcode;length;chain for create_ijtag_chain. Bodies that use DynamicScope read
            // slot 0 as the first listed name and slot 1 as the second, so a layout string and its
            // Java body must change together.
            Helpers.def(context, self, script, "initialize", "method__3$RUBY$initialize", script.getScope4(context, script.getScope3(), "LOCAL,controller,1,0,-1"), 1, "lib/ascript/control/scan_chain_manager.rb", 25, CallConfiguration.FrameNoneScopeNone, "qcontroller");
            Helpers.def(context, self, script, "discover", "method__4$RUBY$discover", script.getScope5(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/scan_chain_manager.rb", 39, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "get_scan_chain", "method__5$RUBY$get_scan_chain", script.getScope7(context, script.getScope3(), "LOCAL,name,1,0,-1"), 1, "lib/ascript/control/scan_chain_manager.rb", 45, CallConfiguration.FrameFullScopeNone, "qname");
            Helpers.def(context, self, script, "get_scan_chains", "method__6$RUBY$get_scan_chains", script.getScope8(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/scan_chain_manager.rb", 51, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "display", "method__7$RUBY$display", script.getScope9(context, script.getScope(3), "LOCAL,max_length,0,0,-1"), 0, "lib/ascript/control/scan_chain_manager.rb", 57, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "get_cell", "method__8$RUBY$get_cell", script.getScope(context, script.getScope(3), "LOCAL,name,1,0,-1", 14), 1, "lib/ascript/control/scan_chain_manager.rb", 82, CallConfiguration.FrameFullScopeNone, "qname");
            Helpers.def(context, self, script, "create_cell", "method__9$RUBY$create_cell", script.getScope(context, script.getScope(3), "LOCAL,name;cell,1,0,-1", 15), 1, "lib/ascript/control/scan_chain_manager.rb", 89, CallConfiguration.FrameNoneScopeNone, "qname");
            Helpers.def(context, self, script, "get_ijtag_chain", "method__10$RUBY$get_ijtag_chain", script.getScope(context, script.getScope(3), "LOCAL,name,1,0,-1", 16), 1, "lib/ascript/control/scan_chain_manager.rb", 97, CallConfiguration.FrameFullScopeNone, "qname");
            Helpers.def(context, self, script, "get_ijtag_chains", "method__11$RUBY$get_ijtag_chains", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 17), 0, "lib/ascript/control/scan_chain_manager.rb", 103, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "create_ijtag_chain", "method__12$RUBY$create_ijtag_chain", script.getScope(context, script.getScope(3), "LOCAL,name;opcode;length;chain,1,0,-1", 18), 1, "lib/ascript/control/scan_chain_manager.rb", 110, CallConfiguration.FrameFullScopeNone, "qname");
            // Arity -1 with one optional regexp: get_cells, get_instances_by_name and
            // get_instances_by_cell accept a pattern or none.
            Helpers.def(context, self, script, "get_cells", "method__13$RUBY$get_cells", script.getScope(context, script.getScope(3), "LOCAL,regexp;cells,0,1,-1", 19), -1, "lib/ascript/control/scan_chain_manager.rb", 135, CallConfiguration.FrameFullScopeFull, "oregexp");
            Helpers.def(context, self, script, "get_instances_by_name", "method__14$RUBY$get_instances_by_name", script.getScope(context, script.getScope(3), "LOCAL,regexp;instances,0,1,-1", 21), -1, "lib/ascript/control/scan_chain_manager.rb", 150, CallConfiguration.FrameFullScopeFull, "oregexp");
            Helpers.def(context, self, script, "get_instance_by_name", "method__15$RUBY$get_instance_by_name", script.getScope(context, script.getScope(3), "LOCAL,name;instances,1,0,-1", 23), 1, "lib/ascript/control/scan_chain_manager.rb", 158, CallConfiguration.FrameFullScopeFull, "qname");
            Helpers.def(context, self, script, "get_instances_by_cell", "method__16$RUBY$get_instances_by_cell", script.getScope(context, script.getScope(3), "LOCAL,regexp;instances,0,1,-1", 25), -1, "lib/ascript/control/scan_chain_manager.rb", 171, CallConfiguration.FrameFullScopeFull, "oregexp");
            // Arity -2 means one required name plus a rest array, which matches the way Ruby calls
            // method_missing.
            Helpers.def(context, self, script, "method_missing", "method__17$RUBY$method_missing", script.getScope(context, script.getScope(3), "LOCAL,name;args;scan_chain,1,0,1", 27), -2, "lib/ascript/control/scan_chain_manager.rb", 182, CallConfiguration.FrameNoneScopeNone, "qname;rargs");
            Helpers.def(context, self, script, "reset_initial_state", "method__18$RUBY$reset_initial_state", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 28), 0, "lib/ascript/control/scan_chain_manager.rb", 200, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "enable_sib_capture_mode", "method__19$RUBY$enable_sib_capture_mode", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 30), 0, "lib/ascript/control/scan_chain_manager.rb", 209, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "disable_sib_capture_mode", "method__20$RUBY$disable_sib_capture_mode", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 33), 0, "lib/ascript/control/scan_chain_manager.rb", 220, CallConfiguration.FrameFullScopeFull, "NONE");
            // private with no arguments makes every method defined after it private: find_file,
            // load_chain_data, create_scan_chain and the two verify helpers. Inside this class
            // they are called without an explicit receiver, as load_chain_data and
            // verify_chain_data do.
            script.getCallSite(100).call(context, self, self);
            Helpers.def(context, self, script, "find_file", "method__21$RUBY$find_file", script.getScope(context, script.getScope(3), "LOCAL,filename;path,1,0,-1", 36), 1, "lib/ascript/control/scan_chain_manager.rb", 230, CallConfiguration.FrameNoneScopeNone, "qfilename");
            Helpers.def(context, self, script, "load_chain_data", "method__22$RUBY$load_chain_data", script.getScope(context, script.getScope(3), "LOCAL,bsdl;bsdl_reader;mapfile;mapfile_reader;picl;picl_reader,0,0,-1", 37), 0, "lib/ascript/control/scan_chain_manager.rb", 239, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "create_scan_chain", "method__23$RUBY$create_scan_chain", script.getScope(context, script.getScope(3), "LOCAL,name;opcode;length;scan_chain,3,0,-1", 39), 3, "lib/ascript/control/scan_chain_manager.rb", 284, CallConfiguration.FrameNoneScopeNone, "qname;qopcode;qlength");
            Helpers.def(context, self, script, "verify_chain_data", "method__24$RUBY$verify_chain_data", script.getScope(context, script.getScope(3), "LOCAL,error,0,0,-1", 40), 0, "lib/ascript/control/scan_chain_manager.rb", 291, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "verify_chain_continutity", "method__27$RUBY$verify_chain_continutity", script.getScope(context, script.getScope(3), "LOCAL,chain,1,0,-1", 42), 1, "lib/ascript/control/scan_chain_manager.rb", 308, CallConfiguration.FrameFullScopeFull, "qchain");
            // The value of the last def becomes the class body's result. module__1 discards it and
            // returns nil.
            return Helpers.def(context, self, script, "verify_chain_length", "method__28$RUBY$verify_chain_length", script.getScope(context, script.getScope(3), "LOCAL,chain,1,0,-1", 44), 1, "lib/ascript/control/scan_chain_manager.rb", 319, CallConfiguration.FrameNoneScopeNone, "qchain");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "initialize", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$initialize(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject controller, final Block block) {
        script.setVariable0("@controller", self, controller);
        script.setVariable1("@scan_chains", self, RubyHash.newHash(context.runtime));
        script.setVariable2("@name", self, script.getString2(context, 32));
        script.setVariable3("@cells", self, RubyHash.newHash(context.runtime));
        script.setVariable4("@ijtag_chains", self, RubyHash.newHash(context.runtime));
        // new ignores the value returned by initialize, so load_chain_data matters here only for
        // what it stores.
        return script.getCallSite5().call(context, self, self);
    }

    /**
     * Array-form entry: raises ArgumentError unless exactly one argument is given, then unpacks it
     * into the controller parameter.
     */
    public static IRubyObject method__3$RUBY$initialize(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$initialize(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "discover", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$discover(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final Block block) {
        return script.getCallSite6().callIter(context, self, script.getVariable0(context, "@scan_chains", self), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope6(context, script.getScope5(), "BLOCK,name;chain,0,0,-1"), "\\=block_0\\%RUBY\\%discover:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:40:true:qname;qchain")));
    }

    /**
     * The each block receives (name, chain). The name is read and dropped, and only the chain
     * reaches add_component.
     */
    public static IRubyObject block_0$RUBY$discover(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject chain = Helpers.elementOrNil(args, 1, context.nil);
        return script.getCallSite7().call(context, self, self, chain);
    }

    /**
     * Zero-argument check for callers that pass an argument array.
     */
    public static IRubyObject method__4$RUBY$discover(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$discover(script, context, self, block);
    }

    @JRubyMethod(name = "get_scan_chain", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$get_scan_chain(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject name, final Block block) {
        return script.getCallSite8().call(context, self, script.getVariable1(context, "@scan_chains", self), name);
    }

    public static IRubyObject method__5$RUBY$get_scan_chain(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__5$RUBY$get_scan_chain(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "get_scan_chains", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$get_scan_chains(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final Block block) {
        return script.getVariable2(context, "@scan_chains", self);
    }

    public static IRubyObject method__6$RUBY$get_scan_chains(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__6$RUBY$get_scan_chains(script, context, self, block);
    }

    /**
     * Prints two tables, scan chains then IJTAG chains, each after an empty line and a header row.
     * The first column is as wide as the longest key but never narrower than its header word. With
     * keys IR and BYPASS the width is max(6, 9) = 9, and an empty hash falls back to the header
     * width alone.
     */
    @JRubyMethod(name = "display", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$display(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        script.getCallSite9().call(context, self, self, script.getString3(context, 32));
        // max_length is the largest key length in @scan_chains. Array#max on an empty array gives
        // nil.
        locals.setValueZeroDepthZero(script.getCallSite(10).call(context, self, script.getCallSite(11).callIter(context, self, script.getCallSite(12).call(context, self, script.getVariable3(context, "@scan_chains", self)), Helpers.createBlock19(context, self, script.getBlockBody191(context, script.getScope(context, script.getScope(9), "BLOCK,s,0,0,-1", 10), "\\=block_1\\%RUBY\\%display:1:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:59:true:qs")))));
        // An empty hash leaves nil here. Setting 0 keeps the next [max_length, 9].max from
        // comparing nil with an Integer, which would raise.
        if (!locals.getValueZeroDepthZeroOrNil(context.nil).isTrue()) {
            locals.setValueZeroDepthZero(RubyFixnum.zero(context.runtime));
        }
        context.pollThreadEvents();
        // Floors the width at 9, the length of the ChainName header, so the header always fits its
        // column.
        locals.setValueZeroDepthZero(script.getCallSite(14).call(context, self, Helpers.constructRubyArray(context.runtime, locals.getValueZeroDepthZeroOrNil(context.nil), script.getFixnum0(context, 9))));
        // Builds the format by string concatenation: width 9 gives %-9s  %6s  %6s and a newline.
        // It prints the ChainName, Opcode and Length headers with that format.
        script.getCallSite(15).call(context, self, self, Helpers.constructObjectArray(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList4(), 32), locals.getValueZeroDepthZeroOrNil(context.nil)), script.getByteList5(), 32), script.getString6(context, 32), script.getString7(context, 32), script.getString8(context, 32)));
        // Each row block reads max_length from this method's scope, so every row lines up with the
        // header.
        script.getCallSite(16).callIter(context, self, script.getVariable4(context, "@scan_chains", self), Helpers.createBlock19(context, self, script.getBlockBody192(context, script.getScope(context, script.getScope(9), "BLOCK,name;chain,0,0,-1", 11), "\\=block_2\\%RUBY\\%display:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:64:true:qname;qchain")));
        script.getCallSite(23).call(context, self, self, script.getString3(context, 32));
        // Same width calculation for @ijtag_chains, with the same nil-to-0 fallback. The width is
        // then floored at 14, the length of IjtagChainName.
        locals.setValueZeroDepthZero(script.getCallSite(24).call(context, self, script.getCallSite(25).callIter(context, self, script.getCallSite(26).call(context, self, script.getVariable5(context, "@ijtag_chains", self)), Helpers.createBlock19(context, self, script.getBlockBody193(context, script.getScope(context, script.getScope(9), "BLOCK,s,0,0,-1", 12), "\\=block_3\\%RUBY\\%display:1:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:69:true:qs")))));
        if (!locals.getValueZeroDepthZeroOrNil(context.nil).isTrue()) {
            locals.setValueZeroDepthZero(RubyFixnum.zero(context.runtime));
        }
        context.pollThreadEvents();
        locals.setValueZeroDepthZero(script.getCallSite(28).call(context, self, Helpers.constructRubyArray(context.runtime, locals.getValueZeroDepthZeroOrNil(context.nil), script.getFixnum1(context, 14))));
        // The IJTAG format adds a fourth column, a 13-wide InstanceCount, to the name, opcode and
        // length columns.
        script.getCallSite(29).call(context, self, self, Helpers.constructObjectArray(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList4(), 32), locals.getValueZeroDepthZeroOrNil(context.nil)), script.getByteList9(), 32), script.getString(context, 10, 32), script.getString7(context, 32), script.getString8(context, 32), script.getString(context, 11, 32)));
        script.getCallSite(30).callIter(context, self, script.getVariable6(context, "@ijtag_chains", self), Helpers.createBlock19(context, self, script.getBlockBody194(context, script.getScope(context, script.getScope(9), "BLOCK,name;chain,0,0,-1", 13), "\\=block_4\\%RUBY\\%display:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:73:true:qname;qchain")));
        return context.nil;
    }

    /**
     * Maps one key to its length for the width calculation. Keys must respond to length, which
     * strings do.
     */
    public static IRubyObject block_1$RUBY$display(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject s = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(13).call(context, self, s);
    }

    /**
     * Prints one scan chain row. The first column is the chain's own name, not the hash key. The
     * opcode column is the opcode's to_h result right-justified to 4 characters, and the last
     * column is the chain's length. The %6s columns then pad both to 6.
     */
    public static IRubyObject block_2$RUBY$display(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject chain = Helpers.elementOrNil(args, 1, context.nil);
        return script.getCallSite(17).call(context, self, self, Helpers.constructObjectArray(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList4(), 32), currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)), script.getByteList5(), 32), script.getCallSite(18).call(context, self, chain), script.getCallSite(19).call(context, self, script.getCallSite(20).call(context, self, script.getCallSite(21).call(context, self, chain)), RubyFixnum.four(context.runtime)), script.getCallSite(22).call(context, self, chain)));
    }

    public static IRubyObject block_3$RUBY$display(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject s = Helpers.elementOrNil(args, 0, context.nil);
        return script.getCallSite(27).call(context, self, s);
    }

    /**
     * IJTAG row: the same name, opcode and length columns as a scan chain row, plus the length of
     * the chain's instances collection as InstanceCount.
     */
    public static IRubyObject block_4$RUBY$display(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject chain = Helpers.elementOrNil(args, 1, context.nil);
        return script.getCallSite(31).call(context, self, self, Helpers.constructObjectArray(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList4(), 32), currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)), script.getByteList9(), 32), script.getCallSite(32).call(context, self, chain), script.getCallSite(33).call(context, self, script.getCallSite(34).call(context, self, script.getCallSite(35).call(context, self, chain)), RubyFixnum.four(context.runtime)), script.getCallSite(36).call(context, self, chain), script.getCallSite(37).call(context, self, script.getCallSite(38).call(context, self, chain))));
    }

    public static IRubyObject method__7$RUBY$display(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__7$RUBY$display(script, context, self, block);
    }

    @JRubyMethod(name = "get_cell", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$get_cell(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject name, final Block block) {
        return script.getCallSite(39).call(context, self, script.getVariable7(context, "@cells", self), name);
    }

    /**
     * Array-form entry: exactly one argument, the cell name.
     */
    public static IRubyObject method__8$RUBY$get_cell(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__8$RUBY$get_cell(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "create_cell", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$create_cell(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject name, final Block block) {
        IRubyObject nil = context.nil, name2, cell;
        name2 = name;
        cell = script.getCallSite(40).call(context, self, script.getConstant1(context, script.getScope(15), "IjtagCell"), name2);
        script.getCallSite(41).call(context, self, script.getVariable8(context, "@cells", self), name2, cell);
        return cell;
    }

    public static IRubyObject method__9$RUBY$create_cell(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__9$RUBY$create_cell(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "get_ijtag_chain", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$get_ijtag_chain(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject name, final Block block) {
        return script.getCallSite(42).call(context, self, script.getVariable9(context, "@ijtag_chains", self), name);
    }

    public static IRubyObject method__10$RUBY$get_ijtag_chain(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__10$RUBY$get_ijtag_chain(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "get_ijtag_chains", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$get_ijtag_chains(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final Block block) {
        return script.getVariable(context, 10, "@ijtag_chains", self);
    }

    public static IRubyObject method__11$RUBY$get_ijtag_chains(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__11$RUBY$get_ijtag_chains(script, context, self, block);
    }

    @JRubyMethod(name = "create_ijtag_chain", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$create_ijtag_chain(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject name, final Block block) {
        IRubyObject nil = context.nil, name2, opcode, length, chain;
        opcode = nil;
        length = nil;
        chain = nil;
        name2 = name;
        // When no scan chain is registered under name, this raises a RuntimeError whose message is
        // the slot 12 text followed by the name. Because raise does not return, the reads below
        // never see nil.
        if (script.getCallSite(43).call(context, self, script.getCallSite(44).call(context, self, script.getVariable(context, 11, "@scan_chains", self), name2)).isTrue()) {
            script.getCallSite(45).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(12), 32), name2));
        }
        opcode = script.getCallSite(46).call(context, self, script.getCallSite(47).call(context, self, script.getVariable(context, 12, "@scan_chains", self), name2));
        length = script.getCallSite(48).call(context, self, script.getCallSite(49).call(context, self, script.getVariable(context, 13, "@scan_chains", self), name2));
        // The IjtagChain gets the same four constructor arguments that create_scan_chain gives a
        // ScanChain: controller, name, opcode and length.
        chain = script.getCallSite(50).call(context, self, script.getConstant2(context, script.getScope(18), "IjtagChain"), Helpers.constructObjectArray(script.getVariable(context, 14, "@controller", self), name2, opcode, length));
        script.getCallSite(51).call(context, self, script.getVariable(context, 15, "@ijtag_chains", self), name2, chain);
        // The delete comes last so the scan chain is still there for the opcode and length reads
        // above. After it, the name can only be found through @ijtag_chains.
        script.getCallSite(52).call(context, self, script.getVariable(context, 16, "@scan_chains", self), name2);
        return chain;
    }

    /**
     * Array-form entry: exactly one argument, the chain name.
     */
    public static IRubyObject method__12$RUBY$create_ijtag_chain(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__12$RUBY$create_ijtag_chain(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "get_cells", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__13$RUBY$get_cells(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        // Raises ArgumentError when more than one argument is given.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject regexp = Helpers.optElementOrNull(args, 0, 0);
        // Local slot 0 holds regexp and slot 1 holds cells, in the order the scope layout lists
        // them. The block reads both through its captured parent scope.
        if (regexp != null) locals.setValueZeroDepthZero(regexp);
        else locals.setValueZeroDepthZero(context.nil);
        locals.setValueOneDepthZero(RubyHash.newHash(context.runtime));
        // The nil? test picks the branch. Only nil selects every cell; any other value goes to
        // Regexp.new.
        if (script.getCallSite(53).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)).isTrue()) {
            locals.setValueOneDepthZero(script.getVariable(context, 17, "@cells", self));
        } else {
            script.getCallSite(54).callIter(context, self, script.getVariable(context, 18, "@cells", self), Helpers.createBlock19(context, self, script.getBlockBody195(context, script.getScope(context, script.getScope(19), "BLOCK,n;c,0,0,-1", 20), "\\=block_5\\%RUBY\\%get_cells:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:140:true:qn;qc")));
        }
        return locals.getValueOneDepthZeroOrNil(context.nil);
    }

    /**
     * Copies a cell into the result when its name matches. =~ returns a match index or nil, and
     * index 0 is truthy, so sib_a =~ /sib/ counts as a match. Regexp.new runs again for every
     * cell.
     */
    public static IRubyObject block_5$RUBY$get_cells(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil, n, c, result;
        Helpers.processBlockArgument(context.runtime, block);
        n = Helpers.elementOrNil(args, 0, context.nil);
        c = Helpers.elementOrNil(args, 1, context.nil);
        if (script.getCallSite(55).call(context, self, n, script.getCallSite(56).call(context, self, script.getConstant3(context, script.getScope(20), "Regexp"), currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil))).isTrue()) {
            script.getCallSite(57).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), n, c);
            result = c;
        }
        else result = context.nil;
        return result;
    }

    /**
     * Merges each IJTAG chain's get_instances_by_name(regexp) result into one hash, passing the
     * pattern, or nil, through unchanged. merge builds a new hash each time, and on a repeated key
     * the later chain's entry wins. With no IJTAG chains the result is an empty hash.
     */
    @JRubyMethod(name = "get_instances_by_name", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__14$RUBY$get_instances_by_name(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject regexp = Helpers.optElementOrNull(args, 0, 0);
        if (regexp != null) locals.setValueZeroDepthZero(regexp);
        else locals.setValueZeroDepthZero(context.nil);
        locals.setValueOneDepthZero(RubyHash.newHash(context.runtime));
        script.getCallSite(58).callIter(context, self, script.getCallSite(59).call(context, self, self), Helpers.createBlock19(context, self, script.getBlockBody196(context, script.getScope(context, script.getScope(21), "BLOCK,chainname;chain,0,0,-1", 22), "\\=block_6\\%RUBY\\%get_instances_by_name:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:152:true:qchainname;qchain")));
        return locals.getValueOneDepthZeroOrNil(context.nil);
    }

    public static IRubyObject block_6$RUBY$get_instances_by_name(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject chain = Helpers.elementOrNil(args, 1, context.nil);
        // Stores the merged hash back into the captured instances local, so after each finishes
        // the method returns everything gathered.
        return currentScope.getNextCapturedScope().setValueOneDepthZero(script.getCallSite(60).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), script.getCallSite(61).call(context, self, chain, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil))));
    }

    @JRubyMethod(name = "get_instance_by_name", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__15$RUBY$get_instance_by_name(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject name, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(name);
        locals.setValueOneDepthZero(context.runtime.newArray());
        script.getCallSite(62).callIter(context, self, script.getCallSite(63).call(context, self, self), Helpers.createBlock19(context, self, script.getBlockBody197(context, script.getScope(context, script.getScope(23), "BLOCK,chainname;chain,0,0,-1", 24), "\\=block_7\\%RUBY\\%get_instance_by_name:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:160:true:qchainname;qchain")));
        return script.getCallSite(66).call(context, self, script.getCallSite(67).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil)), RubyFixnum.zero(context.runtime));
    }

    public static IRubyObject block_7$RUBY$get_instance_by_name(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject chain = Helpers.elementOrNil(args, 1, context.nil);
        // Appends every chain's answer, nil included. The compact in the caller then drops the
        // nils.
        return script.getCallSite(64).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), script.getCallSite(65).call(context, self, chain, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)));
    }

    /**
     * Array-form entry: exactly one argument, the instance name.
     */
    public static IRubyObject method__15$RUBY$get_instance_by_name(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__15$RUBY$get_instance_by_name(script, context, self, args[0], block);
    }

    /**
     * Works like get_instances_by_name, except that each chain's get_instances_by_cell(regexp)
     * supplies the entries. Later chains win on repeated keys, and no chains gives an empty hash.
     */
    @JRubyMethod(name = "get_instances_by_cell", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__16$RUBY$get_instances_by_cell(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject regexp = Helpers.optElementOrNull(args, 0, 0);
        if (regexp != null) locals.setValueZeroDepthZero(regexp);
        else locals.setValueZeroDepthZero(context.nil);
        locals.setValueOneDepthZero(RubyHash.newHash(context.runtime));
        script.getCallSite(68).callIter(context, self, script.getCallSite(69).call(context, self, self), Helpers.createBlock19(context, self, script.getBlockBody198(context, script.getScope(context, script.getScope(25), "BLOCK,chainname;chain,0,0,-1", 26), "\\=block_8\\%RUBY\\%get_instances_by_cell:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:173:true:qchainname;qchain")));
        return locals.getValueOneDepthZeroOrNil(context.nil);
    }

    public static IRubyObject block_8$RUBY$get_instances_by_cell(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject chain = Helpers.elementOrNil(args, 1, context.nil);
        // Stores the merged hash back into the captured instances local, as the name variant does.
        return currentScope.getNextCapturedScope().setValueOneDepthZero(script.getCallSite(70).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), script.getCallSite(71).call(context, self, chain, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil))));
    }

    /**
     * Lets a chain be reached as if it were a method: for manager.ir, the symbol becomes ir and
     * then IR, tried first among scan chains and then among IJTAG chains. The first non-nil hit is
     * returned, and the extra arguments play no part in the lookup. When all four lookups return
     * nil it raises NameError.
     */
    @JRubyMethod(name = "method_missing", frame = true, required = 1, optional = 0, rest = true)
    public static IRubyObject method__17$RUBY$method_missing(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        IRubyObject nil = context.nil, name, scan_chain;
        // At least one argument, the name, is required, and there is no upper limit.
        Arity.raiseArgumentError(context.runtime, args, 1, -1);
        name = Helpers.elementOrNil(args, 0, context.nil);
        Helpers.createSubarray(args, context.runtime, 1, 0);
        // Tries several lookups of the missing name in turn before giving up
        scan_chain = script.getCallSite(72).call(context, self, self, script.getCallSite(73).call(context, self, name));
        // Only a nil result leads to the next lookup, so a scan chain under the exact name hides
        // an IJTAG chain under the same name.
        if (script.getCallSite(74).call(context, self, scan_chain).isTrue()) {
            scan_chain = script.getCallSite(75).call(context, self, self, script.getCallSite(76).call(context, self, script.getCallSite(77).call(context, self, name)));
        }
        if (script.getCallSite(78).call(context, self, scan_chain).isTrue()) {
            scan_chain = script.getCallSite(79).call(context, self, self, script.getCallSite(80).call(context, self, name));
        }
        if (script.getCallSite(81).call(context, self, scan_chain).isTrue()) {
            scan_chain = script.getCallSite(82).call(context, self, self, script.getCallSite(83).call(context, self, script.getCallSite(84).call(context, self, name)));
        }
        if (script.getCallSite(85).call(context, self, scan_chain).isTrue()) {
            // The NameError message joins slot 13, the name, slot 14 and self converted with to_s,
            // for example undefined local variable or method foo for followed by the manager's
            // to_s text.
            return script.getCallSite(86).call(context, self, self, script.getConstant4(context, script.getScope(27), "NameError"), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList(13), 32), name), script.getByteList(14), 32), self));
        }
        return scan_chain;
    }

    @JRubyMethod(name = "reset_initial_state", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__18$RUBY$reset_initial_state(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final Block block) {
        return script.getCallSite(87).callIter(context, self, script.getCallSite(88).call(context, self, self), Helpers.createBlock19(context, self, script.getBlockBody199(context, script.getScope(context, script.getScope(28), "BLOCK,chainname;chain,0,0,-1", 29), "\\=block_9\\%RUBY\\%reset_initial_state:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:201:true:qchainname;qchain")));
    }

    public static IRubyObject block_9$RUBY$reset_initial_state(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject chain = Helpers.elementOrNil(args, 1, context.nil);
        // The block's value is the assigned false, as in a Ruby assignment; each ignores it.
        RubyBoolean value = context.runtime.getFalse();
        context.pollThreadEvents();
        script.getCallSite(89).call(context, self, chain, value);
        return value;
    }

    public static IRubyObject method__18$RUBY$reset_initial_state(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__18$RUBY$reset_initial_state(script, context, self, block);
    }

    @JRubyMethod(name = "enable_sib_capture_mode", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__19$RUBY$enable_sib_capture_mode(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final Block block) {
        return script.getCallSite(90).callIter(context, self, script.getCallSite(91).call(context, self, self), Helpers.createBlock19(context, self, script.getBlockBody19(context, script.getScope(context, script.getScope(30), "BLOCK,chainname;chain,0,0,-1", 31), 10, "\\=block_10\\%RUBY\\%enable_sib_capture_mode:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:210:false:qchainname;qchain")));
    }

    public static IRubyObject block_10$RUBY$enable_sib_capture_mode(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        // Clears the block's two locals before binding (chainname, chain). This block keeps its
        // locals in a heap scope because the inner instance block runs inside it.
        locals.setValueOneDepthZero(locals.setValueZeroDepthZero(context.nil));
        Helpers.processBlockArgument(context.runtime, block);
        locals.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        locals.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        return script.getCallSite(92).callIter(context, self, script.getCallSite(93).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, script.getBlockBody19(context, script.getScope(context, script.getScope(31), "BLOCK,inst,0,0,-1", 32), 11, "\\=block_11\\%RUBY\\%enable_sib_capture_mode:1:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:211:true:qinst")));
    }

    /**
     * Innermost block: assigns true to one instance's sib_capture_mode and returns true.
     */
    public static IRubyObject block_11$RUBY$enable_sib_capture_mode(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject inst = Helpers.elementOrNil(args, 0, context.nil);
        RubyBoolean value = context.runtime.getTrue();
        context.pollThreadEvents();
        script.getCallSite(94).call(context, self, inst, value);
        return value;
    }

    public static IRubyObject method__19$RUBY$enable_sib_capture_mode(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__19$RUBY$enable_sib_capture_mode(script, context, self, block);
    }

    /**
     * Counterpart of enable_sib_capture_mode: writes false to sib_capture_mode on every instance
     * of every IJTAG chain.
     */
    @JRubyMethod(name = "disable_sib_capture_mode", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__20$RUBY$disable_sib_capture_mode(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final Block block) {
        return script.getCallSite(95).callIter(context, self, script.getCallSite(96).call(context, self, self), Helpers.createBlock19(context, self, script.getBlockBody19(context, script.getScope(context, script.getScope(33), "BLOCK,chainname;chain,0,0,-1", 34), 12, "\\=block_12\\%RUBY\\%disable_sib_capture_mode:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:221:false:qchainname;qchain")));
    }

    /**
     * Same two-local setup as the enable block: binds (chainname, chain), then walks the chain's
     * instances.
     */
    public static IRubyObject block_12$RUBY$disable_sib_capture_mode(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        locals.setValueOneDepthZero(locals.setValueZeroDepthZero(context.nil));
        Helpers.processBlockArgument(context.runtime, block);
        locals.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        locals.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        return script.getCallSite(97).callIter(context, self, script.getCallSite(98).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, script.getBlockBody19(context, script.getScope(context, script.getScope(34), "BLOCK,inst,0,0,-1", 35), 13, "\\=block_13\\%RUBY\\%disable_sib_capture_mode:1:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:222:true:qinst")));
    }

    public static IRubyObject block_13$RUBY$disable_sib_capture_mode(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject inst = Helpers.elementOrNil(args, 0, context.nil);
        RubyBoolean value = context.runtime.getFalse();
        context.pollThreadEvents();
        script.getCallSite(99).call(context, self, inst, value);
        return value;
    }

    public static IRubyObject method__20$RUBY$disable_sib_capture_mode(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__20$RUBY$disable_sib_capture_mode(script, context, self, block);
    }

    /**
     * Builds chips/<chipname in lower case>/<filename> with File.join and asks
     * Ascript::Control::Config.search for it. For chipname XY1 and chip.bsdl the path is
     * chips/xy1/chip.bsdl. load_chain_data treats a nil result as file not found.
     */
    @JRubyMethod(name = "find_file", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__21$RUBY$find_file(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject filename, final Block block) {
        IRubyObject nil = context.nil, path;
        path = script.getCallSite(101).call(context, self, script.getConstant5(context, script.getScope(36), "File"), script.getString(context, 15, 32), script.getCallSite(102).call(context, self, script.getCallSite(103).call(context, self, script.getVariable(context, 19, "@controller", self))), filename);
        return script.getCallSite(104).call(context, self, script.getConstantFrom8(Helpers.checkIsModule(script.getConstantFrom7(Helpers.checkIsModule(script.getConstant6(context, script.getScope(36), "Ascript")), context, "Control")), context, "Config"), path);
    }

    public static IRubyObject method__21$RUBY$find_file(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__21$RUBY$find_file(script, context, self, args[0], block);
    }

    /**
     * Reads the chip description files in a fixed order: the BSDL file, which is required, then
     * the optional mapfile and PICL files, each with its own reader. The BSDL step creates one
     * scan chain per listed chain. The mapfile and PICL readers receive self and run only after
     * those scan chains exist, which create_ijtag_chain needs. Returns nil, or the PICL reader's
     * read result.
     */
    @JRubyMethod(name = "load_chain_data", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__22$RUBY$load_chain_data(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        IRubyObject[] values = locals.getValues();
        // Sets all six locals (bsdl, bsdl_reader, mapfile, mapfile_reader, picl, picl_reader) to
        // nil, so a skipped branch leaves nil rather than a Java null in its slot.
        Helpers.fillNil(values, context.runtime);
        locals.setValueZeroDepthZero(script.getCallSite(105).call(context, self, self, script.getString(context, 16, 32)));
        // Without a BSDL file, the method logs a debug line and a warning that names the
        // controller's chipname, then returns nil without looking for the mapfile or PICL file.
        // Called from initialize, this leaves all three registries empty.
        if (script.getCallSite(106).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)).isTrue()) {
            script.getCallSite(107).call(context, self, script.getConstant9(context, script.getScope(37), "Log"), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(17), 32), locals.getValueZeroDepthZeroOrNil(context.nil)));
            script.getCallSite(108).call(context, self, script.getConstant(context, script.getScope(37), "Log", 10), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(18), 32), script.getCallSite(109).call(context, self, script.getVariable(context, 20, "@controller", self))), script.getByteList(19), 32));
            return context.nil;
        }
        // BSDLReader.new takes no arguments, unlike the two other readers. read then parses the
        // file that was found.
        locals.setValueOneDepthZero(script.getCallSite(110).call(context, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstantFrom(Helpers.checkIsModule(script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(37), "Ascript", 11)), context, "Control", 12)), context, "Readers", 13)), context, "BSDLReader", 14)));
        script.getCallSite(111).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil), locals.getValueZeroDepthZeroOrNil(context.nil));
        // For each chain name from the reader, the block looks up that chain's opcode and length
        // by name and passes all three to create_scan_chain. A name listed twice replaces the
        // earlier scan chain.
        script.getCallSite(112).callIter(context, self, script.getCallSite(113).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, script.getBlockBody19(context, script.getScope(context, script.getScope(37), "BLOCK,name;opcode;length,0,0,-1", 38), 14, "\\=block_14\\%RUBY\\%load_chain_data:1:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:255:true:qname")));
        locals.setValueTwoDepthZero(script.getCallSite(117).call(context, self, self, script.getString(context, 20, 32)));
        // A missing mapfile is skipped without any log message. Only a file that was found gets
        // read.
        if (!script.getCallSite(118).call(context, self, locals.getValueTwoDepthZeroOrNil(context.nil)).isTrue()) {
            locals.setValueThreeDepthZero(script.getCallSite(119).call(context, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstantFrom(Helpers.checkIsModule(script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(37), "Ascript", 15)), context, "Control", 16)), context, "Readers", 17)), context, "TapMapfileReader", 18), self));
            script.getCallSite(120).call(context, self, locals.getValueThreeDepthZeroOrNil(context.nil), locals.getValueTwoDepthZeroOrNil(context.nil));
        }
        // The picl locals live in values[4] and values[5], the fifth and sixth names in the scope
        // layout. Here they are written straight into the scope's array.
        values[4] = script.getCallSite(121).call(context, self, self, script.getString(context, 21, 32));
        IRubyObject result;
        if (script.getCallSite(122).call(context, self, values[4]).isTrue()) {
            result = context.nil;
        } else {
            values[5] = script.getCallSite(123).call(context, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstantFrom(Helpers.checkIsModule(script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(37), "Ascript", 19)), context, "Control", 20)), context, "Readers", 21)), context, "PiclReader", 22), self);
            result = script.getCallSite(124).call(context, self, values[5], values[4]);
        }
        return result;
    }

    /**
     * The BSDL reader comes from slot 1 of the enclosing method's scope, so it is the reader that
     * just parsed the file.
     */
    public static IRubyObject block_14$RUBY$load_chain_data(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil, name, opcode, length;
        name = nil;
        opcode = nil;
        length = nil;
        Helpers.processBlockArgument(context.runtime, block);
        name = Helpers.elementOrNil(args, 0, context.nil);
        opcode = script.getCallSite(114).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), name);
        length = script.getCallSite(115).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), name);
        return script.getCallSite(116).call(context, self, self, name, opcode, length);
    }

    public static IRubyObject method__22$RUBY$load_chain_data(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__22$RUBY$load_chain_data(script, context, self, block);
    }

    @JRubyMethod(name = "create_scan_chain", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__23$RUBY$create_scan_chain(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject name, final IRubyObject opcode, final IRubyObject length, final Block block) {
        IRubyObject nil = context.nil, name2, scan_chain;
        name2 = name;
        scan_chain = script.getCallSite(125).call(context, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(39), "Ascript", 23)), context, "Control", 24)), context, "ScanChain", 25), Helpers.constructObjectArray(script.getVariable(context, 21, "@controller", self), name2, opcode, length));
        script.getCallSite(126).call(context, self, script.getVariable(context, 22, "@scan_chains", self), name2, scan_chain);
        return scan_chain;
    }

    /**
     * Array-form entry: exactly three arguments, in name, opcode, length order.
     */
    public static IRubyObject method__23$RUBY$create_scan_chain(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__23$RUBY$create_scan_chain(script, context, self, args[0], args[1], args[2], block);
    }

    /**
     * Logs a start message, checks the register continuity and length of every scan chain, logs
     * each failure and keeps going. If any check failed it raises ChainError once at the end. The
     * error flag starts false, and the rescue handler sets it to true through the captured scope.
     * Errors of other kinds escape at once.
     */
    @JRubyMethod(name = "verify_chain_data", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__24$RUBY$verify_chain_data(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        script.getCallSite(127).call(context, self, script.getConstant(context, script.getScope(40), "Log", 26), script.getString(context, 22, 32));
        RubyBoolean value = context.runtime.getFalse();
        context.pollThreadEvents();
        locals.setValueZeroDepthZero(value);
        script.getCallSite(128).callIter(context, self, script.getVariable(context, 23, "@scan_chains", self), Helpers.createBlock19(context, self, script.getBlockBody19(context, script.getScope(context, script.getScope(40), "BLOCK,chain;e,0,0,-1", 41), 15, "\\=block_15\\%RUBY\\%verify_chain_data:1:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:294:false:qchain")));
        // raise with only the ChainError class raises a new instance with its default message.
        // When every chain passed, the method returns nil.
        return locals.getValueZeroDepthZeroOrNil(context.nil).isTrue() ? script.getCallSite(132).call(context, self, self, script.getConstant(context, script.getScope(40), "ChainError", 30)) : context.nil;
    }

    /**
     * Runs once per chain from each_value. It binds chain to slot 0 and clears e in slot 1, then
     * runs the guarded checks for that chain.
     */
    public static IRubyObject block_15$RUBY$verify_chain_data(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(context.nil));
        Helpers.processBlockArgument(context.runtime, block);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        // A redo restarts the guarded body
        while (true) {
            try {
                return chained_25_rescue_1$RUBY$SYNTHETICverify_chain_data(script, context, self, args, block);
            } catch (JumpException.RedoJump redo) {
            }
        }
    }

    /**
     * Guarded body of the begin/rescue. The continuity check runs before the length check, so a
     * continuity failure skips the length check for that chain. The $! value seen on entry is
     * restored on every exit, normal or by a control-flow jump, so a handled chain error does not
     * leave $! set for the caller.
     */
    public static IRubyObject chained_25_rescue_1$RUBY$SYNTHETICverify_chain_data(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject errorInfo = context.getErrorInfo();
        IRubyObject result;
        try {
            try {
                script.getCallSite(129).call(context, self, self, currentScope.getValueZeroDepthZeroOrNil(context.nil));
                result = script.getCallSite(130).call(context, self, self, currentScope.getValueZeroDepthZeroOrNil(context.nil));
            } catch (JumpException.FlowControlException e) {
                throw e;
            } catch (Throwable e) {
                // Only ChainContinuityError and ChainLengthError are handled. Any other error
                // propagates, ending verification without the final ChainError.
                if (!Helpers.isJavaExceptionHandled(e, script.getConstant(context, script.getScope(41), "ChainContinuityError", 27), script.getConstant(context, script.getScope(41), "ChainLengthError", 28), context).isTrue()) {
                    throw e;
                }
                Helpers.storeExceptionInErrorInfo(e, context);
                result = chained_26_rescue_line_298(script, context, self, args, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException e) {
            context.setErrorInfo(errorInfo);
            throw e;
        }
        context.setErrorInfo(errorInfo);
        return result;
    }

    /**
     * Rescue handler: binds e from $!, logs it at error level and sets the outer method's error
     * flag to true. Its return value becomes the block's value.
     */
    public static IRubyObject chained_26_rescue_line_298(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueOneDepthZero(Helpers.getGlobalVariable(context.runtime, "$!"));
        script.getCallSite(131).call(context, self, script.getConstant(context, script.getScope(41), "Log", 29), currentScope.getValueOneDepthZeroOrNil(context.nil));
        DynamicScope nextCapturedScope = currentScope.getNextCapturedScope();
        RubyBoolean value = context.runtime.getTrue();
        context.pollThreadEvents();
        return nextCapturedScope.setValueZeroDepthZero(value);
    }

    public static IRubyObject method__24$RUBY$verify_chain_data(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__24$RUBY$verify_chain_data(script, context, self, block);
    }

    /**
     * Walks the chain's registers with their indices and raises ChainContinuityError at the first
     * entry that is not a ScanRegister. A chain named IR with something else at index 3 gives
     * IR[3] is undefined. When every entry passes, it returns each_with_index's result.
     */
    @JRubyMethod(name = "verify_chain_continutity", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__27$RUBY$verify_chain_continutity(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject chain, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        locals.setValueZeroDepthZero(chain);
        return script.getCallSite(133).callIter(context, self, script.getCallSite(134).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, script.getBlockBody19(context, script.getScope(context, script.getScope(42), "BLOCK,reg;index,0,0,-1", 43), 16, "\\=block_16\\%RUBY\\%verify_chain_continutity:2:false:2:\\=lib\\|ascript\\|control\\|scan_chain_manager\\,rb:309:true:qreg;qindex")));
    }

    /**
     * Reads the chain from the enclosing method's slot 0 to put its name at the front of the
     * message.
     */
    public static IRubyObject block_16$RUBY$verify_chain_continutity(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil, reg, index;
        Helpers.processBlockArgument(context.runtime, block);
        reg = Helpers.elementOrNil(args, 0, context.nil);
        index = Helpers.elementOrNil(args, 1, context.nil);
        return script.getCallSite(135).call(context, self, reg, script.getConstant(context, script.getScope(43), "ScanRegister", 31)).isTrue() ? context.nil : script.getCallSite(136).call(context, self, self, script.getConstant(context, script.getScope(43), "ChainContinuityError", 32), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getCallSite(137).call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil))), script.getByteList(23), 32), index), script.getByteList(24), 32));
    }

    public static IRubyObject method__27$RUBY$verify_chain_continutity(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__27$RUBY$verify_chain_continutity(script, context, self, args[0], block);
    }

    /**
     * Allows the BSDL length and the register count to differ by at most 1. Length 32 passes with
     * 31 or 33 registers; with 30 registers the difference is 2 and it raises ChainLengthError.
     * The message names the chain, the BSDL length and the register count. Returns nil when within
     * the tolerance.
     */
    @JRubyMethod(name = "verify_chain_length", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__28$RUBY$verify_chain_length(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject chain, final Block block) {
        IRubyObject chain2;
        chain2 = chain;
        return script.getCallSite(138).call(context, self, script.getCallSite(139).call(context, self, script.getCallSite(140).call(context, self, script.getCallSite(141).call(context, self, chain2), script.getCallSite(142).call(context, self, script.getCallSite(143).call(context, self, chain2)))), 1L).isTrue() ? script.getCallSite(144).call(context, self, self, script.getConstant(context, script.getScope(44), "ChainLengthError", 33), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 60, script.getEncoding0()), script.getCallSite(145).call(context, self, chain2)), script.getByteList(25), 32), script.getCallSite(146).call(context, self, chain2)), script.getByteList(26), 32), script.getCallSite(147).call(context, self, script.getCallSite(148).call(context, self, chain2))), script.getByteList(27), 32)) : context.nil;
    }

    public static IRubyObject method__28$RUBY$verify_chain_length(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__28$RUBY$verify_chain_length(script, context, self, args[0], block);
    }

    /**
     * Array-form entry for the class body, which accepts no arguments.
     */
    public static IRubyObject class_2$RUBY$ScanChainManager(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$ScanChainManager(script, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Control(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(final scan_chain_manager script, final ThreadContext context, final IRubyObject self, final IRubyObject[] args, final Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }

    /**
     * Installs a root scope for the top level, runs the top-level body that defines the modules
     * and class, and always undoes the preLoad setup in finally, even when loading raises.
     */
    public IRubyObject load(final ThreadContext context, final IRubyObject self, final boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    /**
     * Standalone entry. It sets the script's file name to this class's own resource URL, starts a
     * new Ruby runtime whose ARGV is the command-line arguments, and loads the script at top
     * level. That defines the class but creates no manager.
     */
    public static void main(String[] args) {
        final scan_chain_manager script = new scan_chain_manager();
        String path = scan_chain_manager.class.getClassLoader().getResource("lib/ascript/control/scan_chain_manager.class").toString();
        script.setFilename(path);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(path);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }

}
