package lib.ascript.control;

import org.jruby.MetaClass;
import org.jruby.Ruby;
import org.jruby.RubyArray;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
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
import org.jruby.util.DefinedMessage;

/**
 * Holds the per-file runtime cache of call sites, strings, regexps, scopes and encodings that
 * every static method below reads through $self. __file__ and load are the entry points. The
 * static methods are the Ruby method bodies and block bodies registered on the class, each paired
 * with an array-argument form that checks the count and forwards.
 */
public class instrument_manager extends org.jruby.ast.executable.AbstractScript {

    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/ascript/control/instrument_manager.rb", position);
    }

    /**
     * Fills the runtime cache before any Ruby code runs. getCallSite(n), getString(n),
     * getByteList(n) and the getRegexp calls all read by index, so every index set here must stay
     * in step with its uses below. For example, index 3 is the message display returns when there
     * are no devices, and index 27 is the first identity query sent to each GPIB address.
     */
    public instrument_manager() {
        filename = "lib/ascript/control/instrument_manager.rb";
        super.runtimeCache = new RuntimeCache();
        // The descriptor lists the call sites in index order together with their call kind, and
        // getCallSite(n) returns entry n. Adding, removing or reordering a call in a method body
        // therefore means editing this list in the same position.
        initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffinclude\uffffF\uffffexceptions\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffscan\uffffV\uffffeach\uffffN\uffffadd_component\uffffF\uffff!\uffffN\uffffempty?\uffffN\uffffdup\uffffN\uffffdowncase\uffffN\uffffto_s\uffffN\uffffdowncase\uffffN\uffffto_s\uffffN\uffff[]\uffffF\uffff[]=\uffffF\uffff<<\uffffN\uffff[]\uffffN\uffffscan\uffffV\uffff[]\uffffN\uffffdowncase\uffffN\uffffto_s\uffffN\uffffeach\uffffN\uffff<<\uffffN\uffffselect_by_id\uffffF\uffffuniq\uffffN\uffffflatten\uffffN\uffff[]\uffffN\uffffselect_by_type\uffffF\uffffscan\uffffV\uffffnew\uffffN\uffffto_s\uffffN\uffffselect\uffffN\uffffrespond_to?\uffffN\uffff=~\uffffN\uffffname\uffffN\uffff[]\uffffN\uffffselect_by_id\uffffF\uffffscan\uffffV\ufffffind\uffffN\uffff==\uffffN\uffffaddress\uffffN\uffffcreate_gpib_devices\uffffF\uffffget_gpib_addresses\uffffV\uffffcreate_ps1_device\uffffV\uffffcreate_thermal_control_device\uffffV\uffffcreate_forced_devices\uffffV\uffffeach\uffffN\uffffget_forced_addresses\uffffN\uffff[]\uffffN\uffffcontrollers\uffffN\ufffflast\uffffN\uffffget_servers\uffffN\uffffsource\uffffN\uffff<<\uffffN\uffffnew\uffffN\uffffempty?\uffffN\uffffeach\uffffN\uffffto_s\uffffN\uffffaddress\uffffN\uffffname\uffffN\uffffeach\uffffN\uffffempty?\uffffN\uffffeach\uffffN\uffff<<\uffffN\uffffmax\uffffN\uffffmap\uffffN\ufffflength\uffffN\uffff[]\uffffN\uffffmax\uffffN\uffffmax\uffffN\uffffmap\uffffN\ufffflength\uffffN\uffff[]\uffffN\uffffmax\uffffN\uffffmax\uffffN\uffffmap\uffffN\ufffflength\uffffN\uffff[]\uffffN\uffffmax\uffffN\uffffprintf\uffffF\uffffprintf\uffffF\uffff*\uffffN\uffff*\uffffN\uffff*\uffffN\uffffeach\uffffN\uffffprintf\uffffF\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffprivate\uffffV\ufffflast\uffffN\uffffget_servers\uffffN\uffffsend_command\uffffN\uffffsend_command\uffffN\uffffclose_socket\uffffN\uffffaapl_manager\uffffN\uffff!\uffffN\uffffempty?\uffffN\uffffeach\uffffN\uffffsplit\uffffN\uffffsplit\uffffN\uffff==\uffffN\uffffsize\uffffN\uffff+\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffsplit\uffffN\uffff<<\uffffN\uffff==\uffffN\uffffsize\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff<<\uffffN\uffffsplit\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff<<\uffffN\uffffsplit\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff<<\uffffN\uffffsort\uffffN\uffffuniq\uffffN\uffff<=>\uffffN\ufffflast\uffffN\uffffget_servers\uffffN\uffffeach\uffffN\uffff==\uffffN\uffff==\uffffN\uffffreverse!\uffffN\uffffsend_command\uffffN\uffff[]\uffffN\uffffblank?\uffffN\uffffsend_command\uffffN\uffff[]\uffffN\uffffblank?\uffffN\uffffwarn\uffffN\uffffblank?\uffffN\uffffget_controller_by_name\uffffN\uffff<<\uffffN\uffffnew\uffffN\uffffinfo\uffffN\ufffffirst\uffffN\uffffget_servers\uffffN\uffffalive?\uffffN\uffffsend_command\uffffN\uffffinfo\uffffN\uffffget_controller_by_name\uffffN\uffff<<\uffffN\uffffnew\uffffN\uffffinfo\uffffN\ufffflast\uffffN\uffffget_servers\uffffN\uffffsend_command\uffffN\uffffsend_command\uffffN\uffffis_numeric?\uffffN\uffffget_controller_by_name\uffffN\uffff<<\uffffN\uffffnew\uffffN\uffffis_a?\uffffN\uffffselect_by_address\uffffF\uffffselect_by_id\uffffF\uffffnew\uffffN\uffffeach\uffffN\uffffadd_property\uffffN\uffffpublic\uffffV\uffff&\003\004\000\017\013\000\025\005\020\000\000'\002");
        // Encoding slot 0 (US-ASCII) backs the messages, labels and command strings, and slot 1
        // (ASCII-8BIT) backs the regexp sources and separators such as '::' and ','.
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        // The setByteList calls can appear in any order, because each index is fixed by the getter
        // that reads it: getString4 reads '-', getByteList(17) reads '::', and getByteList(13)
        // reads the version pattern that the GPIB scan and the thermal check both test.
        setByteList(17, "::", getEncoding1());
        setByteList(23, "]", getEncoding0());
        setByteList(10, "ID", getEncoding0());
        setByteList(24, "^TCPIP.*::SOCKET$", getEncoding1());
        setByteList(28, "ID?", getEncoding0());
        setByteList(16, "^GPIB", getEncoding1());
        setByteList(11, "Type", getEncoding0());
        setByteList(7, "s %-", getEncoding0());
        setByteList(14, "gpib_scan", getEncoding0());
        setByteList(35, "Adding PS1 device", getEncoding0());
        setByteList(0, "yaml", getEncoding0());
        setByteList(15, ",", getEncoding1());
        setByteList(13, "aacs_server.pl", getEncoding1());
        setByteList(37, "temp", getEncoding0());
        setByteList(38, "thermal_control", getEncoding0());
        setByteList(30, " ", getEncoding0());
        setByteList(9, "Address", getEncoding0());
        setByteList(33, "Searching for PS1 device", getEncoding0());
        setByteList(18, "GPIB::", getEncoding0());
        setByteList(32, ", skipping it", getEncoding0());
        setByteList(27, "*IDN?", getEncoding0());
        setByteList(31, "WARNING: id is blank for address ", getEncoding0());
        setByteList(4, "-", getEncoding0());
        setByteList(25, "TCPIP::[", getEncoding0());
        setByteList(26, "]:", getEncoding0());
        setByteList(19, ",", getEncoding0());
        setByteList(34, "PS1", getEncoding1());
        setByteList(1, "ascript/control/discoverable", getEncoding0());
        setByteList(29, "gpib_read ", getEncoding0());
        setByteList(3, "No instruments found!", getEncoding0());
        setByteList(5, "", getEncoding1());
        setByteList(8, "s\n", getEncoding0());
        setByteList(36, "PS1", getEncoding0());
        setByteList(12, "version", getEncoding0());
        setByteList(22, "[", getEncoding0());
        setByteList(2, "Instruments", getEncoding0());
        setByteList(20, "^TCPIP.*::INSTR$", getEncoding1());
        setByteList(21, "TCPIP::", getEncoding0());
        setByteList(6, "%-", getEncoding0());
    }

    @JRubyMethod(name = "__file__", required = 0, optional = 0, rest = false, frame = true)
    public static IRubyObject __file__(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        // Runs the file's two top-level calls on the top self with 'yaml' and
        // 'ascript/control/discoverable', before any module body. This lets the Discoverable
        // constant that the class body includes resolve when that body runs.
        $self.getCallSite0().call(context, self, self, $self.getString0(context, 32));
        $self.getCallSite1().call(context, self, self, $self.getString1(context, 32));
        // Creates Ascript under the file's top scope only when it is absent, and otherwise reopens
        // it. The dummy scope pushed on the next line is popped by the finally block in
        // module__0$RUBY$Ascript.
        RubyModule _ascript_0 = Helpers.prepareClassNamespace(context, $self.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(_ascript_0, $self.getScope1(context, $self.getScope0(), "LOCAL,,0,0,-1"));
        // The module body's return value becomes the value of the file body, and load passes it
        // back to its caller.
        return module__0$RUBY$Ascript($self, context, _ascript_0, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Body of module Ascript, which nests Control inside it. postCompiledClass runs in finally, so
     * the scope pushed by the caller is popped even when a nested body raises, and the thread's
     * scope stack stays balanced.
     */
    public static IRubyObject module__0$RUBY$Ascript(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, Block block) {
        try {
            RubyModule _control_1 = Helpers.prepareClassNamespace(context, $self.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(_control_1, $self.getScope2(context, $self.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control($self, context, _control_1, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Body of module Control. defineOrGetClassUnder with a null superclass creates
     * InstrumentManager as a plain class, or reopens an existing one and keeps its methods and
     * class variables.
     */
    public static IRubyObject module__1$RUBY$Control(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, Block block) {
        try {
            RubyClass _instrument_manager_2 = Helpers.prepareClassNamespace(context, $self.getScope2(), context.nil).defineOrGetClassUnder("InstrumentManager", null);
            context.preCompiledClass(_instrument_manager_2, $self.getScope3(context, $self.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$InstrumentManager($self, context, _instrument_manager_2, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_2$RUBY$InstrumentManager(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, Block block) {
        try {
            $self.getCallSite2().call(context, staticScopeHost, staticScopeHost, $self.getConstant0(context, $self.getScope3(), "Discoverable"));
            $self.getCallSite3().call(context, staticScopeHost, staticScopeHost, $self.getSymbol0(context, "unknown_device_type"));
            // The reader declared here returns the live @devices array itself, unlike
            // get_instruments, which hands out a copy.
            $self.getCallSite4().call(context, staticScopeHost, staticScopeHost, $self.getSymbol1(context, "devices"));
            $self.getCallSite5().call(context, staticScopeHost, staticScopeHost, $self.getSymbol2(context, "name"));
            // defined?(@@device_types), also looking through a singleton's attached module
            RubyModule _calref = $self.getScope3().getModule();
            RubyString definedMessage;
            if (_calref == null && (_calref = staticScopeHost.getMetaClass()).isClassVarDefined("@@device_types")) {
                definedMessage = context.runtime.getDefinedMessage(DefinedMessage.CLASS_VARIABLE);
            } else if (!_calref.isClassVarDefined("@@device_types")) {
                if (_calref.isSingleton()) {
                    IRubyObject attached = ((MetaClass) _calref).getAttached();
                    if (attached instanceof RubyModule && ((RubyModule) attached).fastIsClassVarDefined("@@device_types")) {
                        definedMessage = context.runtime.getDefinedMessage(DefinedMessage.CLASS_VARIABLE);
                    } else {
                        definedMessage = null;
                    }
                } else {
                    definedMessage = null;
                }
            } else {
                definedMessage = context.runtime.getDefinedMessage(DefinedMessage.CLASS_VARIABLE);
            }

            // Creates the empty hash only when @@device_types is not yet defined. Evaluating this
            // class body again therefore keeps type registrations already made through
            // set_device_type.
            if (!Helpers.nullToNil(definedMessage, context).isTrue()) {
                Helpers.setClassVariable(context.runtime, $self.getScope3(), staticScopeHost, "@@device_types", RubyHash.newHash(context.runtime));
            }

            // Each Helpers.def binds a Ruby method name to the static Java method of the given
            // name, together with its scope description of local names, its required argument
            // count and its call configuration. FrameNone methods such as initialize keep no
            // frame. ScopeFull methods keep a heap scope whose slots their blocks read through the
            // captured scope.
            Helpers.def(context, staticScopeHost, $self, "initialize", "method__3$RUBY$initialize", $self.getScope4(context, $self.getScope3(), "LOCAL,system,1,0,-1"), 1, "lib/ascript/control/instrument_manager.rb", 73, CallConfiguration.FrameNoneScopeNone, "qsystem");
            Helpers.def(context, staticScopeHost, $self, "discover", "method__4$RUBY$discover", $self.getScope5(context, $self.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/instrument_manager.rb", 81, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, staticScopeHost, $self, "get_instruments", "method__5$RUBY$get_instruments", $self.getScope7(context, $self.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/instrument_manager.rb", 87, CallConfiguration.FrameNoneScopeNone, "NONE");
            // defs, unlike def, puts set_device_type on the class object itself. It is therefore
            // called as InstrumentManager.set_device_type(type, device_id), and its effect reaches
            // every instance through the shared class variable.
            Helpers.defs(context, staticScopeHost, staticScopeHost, $self, "set_device_type", "method__6$RUBY$set_device_type", $self.getScope8(context, $self.getScope3(), "LOCAL,type;device_id,2,0,-1"), 2, "lib/ascript/control/instrument_manager.rb", 97, CallConfiguration.FrameFullScopeNone, "qtype;qdevice_id");
            Helpers.def(context, staticScopeHost, $self, "select_by_type", "method__7$RUBY$select_by_type", $self.getScope9(context, $self.getScope(3), "LOCAL,type;devices;types,1,0,-1"), 1, "lib/ascript/control/instrument_manager.rb", 110, CallConfiguration.FrameFullScopeFull, "qtype");
            Helpers.def(context, staticScopeHost, $self, "find_by_type", "method__8$RUBY$find_by_type", $self.getScope(context, $self.getScope(3), "LOCAL,type,1,0,-1", 11), 1, "lib/ascript/control/instrument_manager.rb", 122, CallConfiguration.FrameFullScopeNone, "qtype");
            Helpers.def(context, staticScopeHost, $self, "select_by_id", "method__9$RUBY$select_by_id", $self.getScope(context, $self.getScope(3), "LOCAL,id;regexp,1,0,-1", 12), 1, "lib/ascript/control/instrument_manager.rb", 133, CallConfiguration.FrameFullScopeFull, "qid");
            Helpers.def(context, staticScopeHost, $self, "find_by_id", "method__10$RUBY$find_by_id", $self.getScope(context, $self.getScope(3), "LOCAL,id,1,0,-1", 14), 1, "lib/ascript/control/instrument_manager.rb", 142, CallConfiguration.FrameFullScopeNone, "qid");
            Helpers.def(context, staticScopeHost, $self, "select_by_address", "method__11$RUBY$select_by_address", $self.getScope(context, $self.getScope(3), "LOCAL,address,1,0,-1", 15), 1, "lib/ascript/control/instrument_manager.rb", 149, CallConfiguration.FrameFullScopeFull, "qaddress");
            // The alias copies the method that select_by_address names at this point, so a later
            // redefinition of select_by_address would leave find_by_address unchanged.
            Helpers.defineAlias(context, staticScopeHost, "find_by_address", "select_by_address");
            Helpers.def(context, staticScopeHost, $self, "scan", "method__12$RUBY$scan", $self.getScope(context, $self.getScope(3), "LOCAL,,0,0,-1", 17), 0, "lib/ascript/control/instrument_manager.rb", 160, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, staticScopeHost, $self, "create_forced_devices", "method__13$RUBY$create_forced_devices", $self.getScope(context, $self.getScope(3), "LOCAL,,0,0,-1", 18), 0, "lib/ascript/control/instrument_manager.rb", 174, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, staticScopeHost, $self, "display", "method__14$RUBY$display", $self.getScope(context, $self.getScope(3), "LOCAL,output;l1;l2;l3,0,0,-1", 20), 0, "lib/ascript/control/instrument_manager.rb", 185, CallConfiguration.FrameFullScopeFull, "NONE");
            // Makes the methods defined after this call private until the next visibility call:
            // get_gpib_addresses, create_gpib_devices, create_ps1_device and
            // create_thermal_control_device. scan reaches them with implicit-receiver calls, which
            // privacy allows.
            $self.getCallSite(92).call(context, staticScopeHost, staticScopeHost);
            Helpers.def(context, staticScopeHost, $self, "get_gpib_addresses", "method__15$RUBY$get_gpib_addresses", $self.getScope(context, $self.getScope(3), "LOCAL,server;addresses;version;gpib_scan_results,0,0,-1", 28), 0, "lib/ascript/control/instrument_manager.rb", 228, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, staticScopeHost, $self, "create_gpib_devices", "method__16$RUBY$create_gpib_devices", $self.getScope(context, $self.getScope(3), "LOCAL,addresses;server,1,0,-1", 31), 1, "lib/ascript/control/instrument_manager.rb", 272, CallConfiguration.FrameFullScopeFull, "qaddresses");
            Helpers.def(context, staticScopeHost, $self, "create_ps1_device", "method__17$RUBY$create_ps1_device", $self.getScope(context, $self.getScope(3), "LOCAL,server;version;klass,0,0,-1", 33), 0, "lib/ascript/control/instrument_manager.rb", 299, CallConfiguration.FrameFullScopeNone, "NONE");
            Helpers.def(context, staticScopeHost, $self, "create_thermal_control_device", "method__18$RUBY$create_thermal_control_device", $self.getScope(context, $self.getScope(3), "LOCAL,server;version;temp;klass,0,0,-1", 34), 0, "lib/ascript/control/instrument_manager.rb", 316, CallConfiguration.FrameFullScopeNone, "NONE");
            // mended: get_device and add_properties, the lookups a user calls, had fallen under the private above
            $self.getCallSite(168).call(context, staticScopeHost, staticScopeHost);
            Helpers.def(context, staticScopeHost, $self, "get_device", "method__19$RUBY$get_device", $self.getScope(context, $self.getScope(3), "LOCAL,name,1,0,-1", 35), 1, "lib/ascript/control/instrument_manager.rb", 333, CallConfiguration.FrameNoneScopeNone, "qname");
            // add_properties is registered with arity -2, meaning one required and one optional
            // argument. The value of this last definition is what the class body returns.
            return Helpers.def(context, staticScopeHost, $self, "add_properties", "method__20$RUBY$add_properties", $self.getScope(context, $self.getScope(3), "LOCAL,device;properties,1,1,-1", 36), -2, "lib/ascript/control/instrument_manager.rb", 343, CallConfiguration.FrameFullScopeFull, "qdevice;oproperties");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "initialize", required = 1, optional = 0, rest = false, frame = true)
    public static IRubyObject method__3$RUBY$initialize(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject system, Block block) {
        $self.setVariable0("@system", self, system);
        RubyBoolean scanPerformed = context.runtime.getFalse();
        // pollThreadEvents lets pending cross-thread events, such as a Thread#raise aimed at this
        // thread, be handled before the flag is stored.
        context.pollThreadEvents();
        $self.setVariable1("@scan_performed", self, scanPerformed);
        $self.setVariable2("@devices", self, context.runtime.newArray());
        return $self.setVariable3("@name", self, $self.getString2(context, 32));
    }

    /**
     * Array-argument entry: checkArgumentCount raises ArgumentError unless exactly one argument is
     * given, then forwards to the fixed-arity form. The other array forms below follow the same
     * pattern with their own counts.
     */
    public static IRubyObject method__3$RUBY$initialize(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$initialize($self, context, self, args[0], block);
    }

    @JRubyMethod(name = "discover", optional = 0, rest = false, frame = true)
    public static IRubyObject method__4$RUBY$discover(instrument_manager $self, ThreadContext context, IRubyObject self, Block block) {
        // A false or nil @scan_performed triggers scan. After a scan that completes, the flag
        // stays true, so later calls reuse the existing @devices without asking the servers again.
        if (!$self.getVariable0(context, "@scan_performed", self).isTrue()) {
            $self.getCallSite6().call(context, self, self);
        }
        return $self.getCallSite7().callIter(context, self, $self.getVariable1(context, "@devices", self), Helpers.createBlock19(context, self, $self.getBlockBody190(context, $self.getScope6(context, $self.getScope5(), "BLOCK,d,0,0,-1"), "\\=block_0\\%RUBY\\%discover:1:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:83:true:qd")));
    }

    /**
     * Block for discover. The device arrives as the first block argument, or nil if none is
     * passed, and add_component is called on the manager, which is the block's self.
     */
    public static IRubyObject block_0$RUBY$discover(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject d = Helpers.elementOrNil(args, 0, context.nil);
        return $self.getCallSite8().call(context, staticScopeHost, staticScopeHost, d);
    }

    public static IRubyObject method__4$RUBY$discover(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$discover($self, context, self, block);
    }

    @JRubyMethod(name = "get_instruments", optional = 0, rest = false, frame = true)
    public static IRubyObject method__5$RUBY$get_instruments(instrument_manager $self, ThreadContext context, IRubyObject self, Block block) {
        return $self.getCallSite9().call(context, self, $self.getCallSite(10).call(context, self, $self.getVariable2(context, "@devices", self))).isTrue() ? $self.getCallSite(11).call(context, self, $self.getVariable3(context, "@devices", self)) : context.nil;
    }

    public static IRubyObject method__5$RUBY$get_instruments(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$get_instruments($self, context, self, block);
    }

    @JRubyMethod(name = "set_device_type", required = 2, optional = 0, rest = false, frame = true)
    public static IRubyObject method__6$RUBY$set_device_type(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject _type, org.jruby.runtime.builtin.IRubyObject _device_id, Block block) {
        IRubyObject type = _type;
        IRubyObject device_id = _device_id;
        IRubyObject typeKey = $self.getCallSite(12).call(context, self, $self.getCallSite(13).call(context, self, type));
        IRubyObject deviceKey = $self.getCallSite(14).call(context, self, $self.getCallSite(15).call(context, self, device_id));
        CallSite hasKeySite = $self.getCallSite(16);
        IRubyObject deviceTypes = Helpers.fetchClassVariable(context.runtime, $self.getScope8(), self, "@@device_types");
        // A missing key, or a key holding nil or false, starts the list as an empty array before
        // the append below.
        if (!hasKeySite.call(context, self, deviceTypes, typeKey).isTrue()) {
            // @@device_types[type] ||= []
            Helpers.opElementAsgnWithOrPartTwoOneArg(context, self, deviceTypes, typeKey, context.runtime.newArray(), $self.getCallSite(17));
        }
        // Fetches the class variable again and appends deviceKey to the list for typeKey. The
        // method returns that updated id list.
        return $self.getCallSite(18).call(context, self, $self.getCallSite(19).call(context, self, Helpers.fetchClassVariable(context.runtime, $self.getScope8(), self, "@@device_types"), typeKey), deviceKey);
    }

    public static IRubyObject method__6$RUBY$set_device_type(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__6$RUBY$set_device_type($self, context, self, args[0], args[1], block);
    }

    @JRubyMethod(name = "select_by_type", required = 1, optional = 0, rest = false, frame = true)
    public static IRubyObject method__7$RUBY$select_by_type(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject _type, Block block) {
        // scope slots: 0 = type, 1 = devices (filled by block_1), 2 = types
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(_type);
        if (!$self.getVariable4(context, "@scan_performed", self).isTrue()) {
            $self.getCallSite(20).call(context, self, self);
        }
        // devices lives in scope slot 1 rather than in a Java local, so that block_1 can append to
        // it through its captured scope.
        currentScope.setValueOneDepthZero(context.runtime.newArray());
        IRubyObject types = $self.getCallSite(21).call(context, self, Helpers.fetchClassVariable(context.runtime, $self.getScope(9), self, "@@device_types"), $self.getCallSite(22).call(context, self, $self.getCallSite(23).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))));
        // An unregistered type yields nil, which is replaced by an empty array. The each below
        // then runs zero times and the method returns [].
        if (!types.isTrue()) {
            types = context.runtime.newArray();
        }
        currentScope.setValueTwoDepthZero(types);
        $self.getCallSite(24).callIter(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, $self.getBlockBody191(context, $self.getScope(context, $self.getScope(9), "BLOCK,id,0,0,-1", 10), "\\=block_1\\%RUBY\\%select_by_type:1:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:114:true:qid")));
        // The flattened, deduplicated list is stored back into devices, and that assignment is the
        // method's return value.
        return currentScope.setValueOneDepthZero($self.getCallSite(27).call(context, self, $self.getCallSite(28).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil))));
    }

    public static IRubyObject block_1$RUBY$select_by_type(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject id = Helpers.elementOrNil(args, 0, context.nil);
        // Appends the whole array that select_by_id returns for this id onto the enclosing devices
        // list. This produces nested arrays, which the method flattens afterwards.
        return $self.getCallSite(25).call(context, staticScopeHost, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), $self.getCallSite(26).call(context, staticScopeHost, staticScopeHost, id));
    }

    public static IRubyObject method__7$RUBY$select_by_type(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__7$RUBY$select_by_type($self, context, self, args[0], block);
    }

    /**
     * Returns the first element of select_by_type's result, or nil when no device matches. Any
     * needed scan happens inside select_by_type.
     */
    @JRubyMethod(name = "find_by_type", required = 1, optional = 0, rest = false, frame = true)
    public static IRubyObject method__8$RUBY$find_by_type(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject _type, Block block) {
        IRubyObject type = _type;
        return $self.getCallSite(29).call(context, self, $self.getCallSite(30).call(context, self, self, type), RubyFixnum.zero(context.runtime));
    }

    public static IRubyObject method__8$RUBY$find_by_type(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__8$RUBY$find_by_type($self, context, self, args[0], block);
    }

    @JRubyMethod(name = "select_by_id", required = 1, optional = 0, rest = false, frame = true)
    public static IRubyObject method__9$RUBY$select_by_id(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject _id, Block block) {
        // scope slots: 0 = id, 1 = regexp (read by block_2)
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(_id);
        if (!$self.getVariable5(context, "@scan_performed", self).isTrue()) {
            $self.getCallSite(31).call(context, self, self);
        }
        // id.to_s lets symbols and numbers serve as patterns, for example :abc matches 'ABC-1'.
        // The regexp sits in scope slot 1 so that block_2 can read it for every device.
        currentScope.setValueOneDepthZero($self.getCallSite(32).call(context, self, $self.getConstant1(context, $self.getScope(12), "Regexp"), $self.getCallSite(33).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)), $self.getConstantFrom3(Helpers.checkIsModule($self.getConstant2(context, $self.getScope(12), "Regexp")), context, "IGNORECASE")));
        return $self.getCallSite(34).callIter(context, self, $self.getVariable6(context, "@devices", self), Helpers.createBlock19(context, self, $self.getBlockBody192(context, $self.getScope(context, $self.getScope(12), "BLOCK,d,0,0,-1", 13), "\\=block_2\\%RUBY\\%select_by_id:1:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:136:true:qd")));
    }

    public static IRubyObject block_2$RUBY$select_by_id(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject d = Helpers.elementOrNil(args, 0, context.nil);
        // The respond_to?(:name) guard makes the block yield nil for devices without a name
        // method, so select leaves them out. For the others, the =~ result decides: a match index
        // keeps the device and nil drops it.
        return $self.getCallSite(35).call(context, staticScopeHost, d, $self.getSymbol2(context, "name")).isTrue() ? $self.getCallSite(36).call(context, staticScopeHost, $self.getCallSite(37).call(context, staticScopeHost, d), currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)) : context.nil;
    }

    public static IRubyObject method__9$RUBY$select_by_id(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__9$RUBY$select_by_id($self, context, self, args[0], block);
    }

    @JRubyMethod(name = "find_by_id", required = 1, optional = 0, rest = false, frame = true)
    public static IRubyObject method__10$RUBY$find_by_id(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject _id, Block block) {
        IRubyObject id = _id;
        return $self.getCallSite(38).call(context, self, $self.getCallSite(39).call(context, self, self, id), RubyFixnum.zero(context.runtime));
    }

    public static IRubyObject method__10$RUBY$find_by_id(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__10$RUBY$find_by_id($self, context, self, args[0], block);
    }

    @JRubyMethod(name = "select_by_address", required = 1, optional = 0, rest = false, frame = true)
    public static IRubyObject method__11$RUBY$select_by_address(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject _address, Block block) {
        // scope slot 0 = address, read by block_3
        context.getCurrentScope().setValueZeroDepthZero(_address);
        if (!$self.getVariable7(context, "@scan_performed", self).isTrue()) {
            $self.getCallSite(40).call(context, self, self);
        }
        return $self.getCallSite(41).callIter(context, self, $self.getVariable8(context, "@devices", self), Helpers.createBlock19(context, self, $self.getBlockBody193(context, $self.getScope(context, $self.getScope(15), "BLOCK,d,0,0,-1", 16), "\\=block_3\\%RUBY\\%select_by_address:1:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:151:true:qd")));
    }

    public static IRubyObject block_3$RUBY$select_by_address(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject d = Helpers.elementOrNil(args, 0, context.nil);
        // Compares each device's address with the argument held in select_by_address's scope slot
        // 0, which the block reaches through its captured scope.
        return $self.getCallSite(42).call(context, staticScopeHost, $self.getCallSite(43).call(context, staticScopeHost, d), currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
    }

    public static IRubyObject method__11$RUBY$select_by_address(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__11$RUBY$select_by_address($self, context, self, args[0], block);
    }

    @JRubyMethod(name = "scan", optional = 0, rest = false, frame = true)
    public static IRubyObject method__12$RUBY$scan(instrument_manager $self, ThreadContext context, IRubyObject self, Block block) {
        // The address list from get_gpib_addresses goes straight to create_gpib_devices. An empty
        // list creates no GPIB devices, and the later steps still run.
        $self.getCallSite(44).call(context, self, self, $self.getCallSite(45).call(context, self, self));
        $self.getCallSite(46).call(context, self, self);
        $self.getCallSite(47).call(context, self, self);
        $self.getCallSite(48).call(context, self, self);
        RubyBoolean scanPerformed = context.runtime.getTrue();
        context.pollThreadEvents();
        $self.setVariable4("@scan_performed", self, scanPerformed);
        // Returns the live @devices array, not a copy.
        return $self.getVariable9(context, "@devices", self);
    }

    public static IRubyObject method__12$RUBY$scan(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__12$RUBY$scan($self, context, self, block);
    }

    @JRubyMethod(name = "create_forced_devices", optional = 0, rest = false, frame = true)
    public static IRubyObject method__13$RUBY$create_forced_devices(instrument_manager $self, ThreadContext context, IRubyObject self, Block block) {
        return $self.getCallSite(49).callIter(context, self, $self.getCallSite(50).call(context, self, $self.getConstant4(context, $self.getScope(18), "Instrument")), Helpers.createBlock19(context, self, $self.getBlockBody194(context, $self.getScope(context, $self.getScope(18), "BLOCK,id;address;klass;server;name,0,0,-1", 19), "\\=block_4\\%RUBY\\%create_forced_devices:2:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:175:true:qid;qaddress")));
    }

    public static IRubyObject block_4$RUBY$create_forced_devices(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject id = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject address = Helpers.elementOrNil(args, 1, context.nil);
        // Instrument.controllers is indexed by the id object itself, so a forced id must be the
        // same key its controller class is stored under.
        IRubyObject klass = $self.getCallSite(51).call(context, staticScopeHost, $self.getCallSite(52).call(context, staticScopeHost, $self.getConstant5(context, $self.getScope(19), "Instrument")), id);
        // The server list is fetched again for every pair. As in the GPIB path, the last server is
        // used.
        IRubyObject server = $self.getCallSite(53).call(context, staticScopeHost, $self.getCallSite(54).call(context, staticScopeHost, $self.getVariable(context, 10, "@system", staticScopeHost)));
        IRubyObject name = $self.getCallSite(55).call(context, staticScopeHost, id);
        // Arguments go to the constructor in the order (address, name, server), the same order the
        // other discovery steps use.
        return $self.getCallSite(56).call(context, staticScopeHost, $self.getVariable(context, 11, "@devices", staticScopeHost), $self.getCallSite(57).call(context, staticScopeHost, klass, address, name, server));
    }

    public static IRubyObject method__13$RUBY$create_forced_devices(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__13$RUBY$create_forced_devices($self, context, self, block);
    }

    @JRubyMethod(name = "display", optional = 0, rest = false, frame = true)
    public static IRubyObject method__14$RUBY$display(instrument_manager $self, ThreadContext context, IRubyObject self, Block block) {
        // scope slots: 0 = output rows, 1..3 = column widths l1..l3; the blocks below read them
        DynamicScope currentScope = context.getCurrentScope();
        // An empty @devices returns here, before any width is computed. The max calls below depend
        // on output having at least one row, because max over an empty list gives nil.
        if ($self.getCallSite(58).call(context, self, $self.getVariable(context, 12, "@devices", self)).isTrue()) {
            return $self.getString3(context, 32);
        }
        currentScope.setValueZeroDepthZero(context.runtime.newArray());
        $self.getCallSite(59).callIter(context, self, $self.getVariable(context, 13, "@devices", self), Helpers.createBlock19(context, self, $self.getBlockBody195(context, $self.getScope(context, $self.getScope(20), "BLOCK,device;address;id;type,0,0,-1", 21), "\\=block_5\\%RUBY\\%display:1:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:190:false:qdevice")));
        // l1 is the length of the longest address string, then raised to at least 7, the length of
        // 'Address'. Example: with addresses '705' and 'GPIB::5,2', the lengths are 3 and 9, so l1
        // = max(9, 7) = 9.
        currentScope.setValueOneDepthZero($self.getCallSite(67).call(context, self, $self.getCallSite(68).callIter(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, $self.getBlockBody198(context, $self.getScope(context, $self.getScope(20), "BLOCK,i,0,0,-1", 24), "\\=block_8\\%RUBY\\%display:1:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:205:true:qi")))));
        currentScope.setValueOneDepthZero($self.getCallSite(71).call(context, self, Helpers.constructRubyArray(context.runtime, $self.getFixnum0(context, 7), currentScope.getValueOneDepthZeroOrNil(context.nil))));
        // l2 is the longest id and l3 the longest type, raised to at least 2 ('ID') and 4
        // ('Type'). A type column holding only '-' still prints four characters wide.
        currentScope.setValueTwoDepthZero($self.getCallSite(72).call(context, self, $self.getCallSite(73).callIter(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, $self.getBlockBody199(context, $self.getScope(context, $self.getScope(20), "BLOCK,i,0,0,-1", 25), "\\=block_9\\%RUBY\\%display:1:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:207:true:qi")))));
        currentScope.setValueTwoDepthZero($self.getCallSite(76).call(context, self, Helpers.constructRubyArray(context.runtime, RubyFixnum.two(context.runtime), currentScope.getValueTwoDepthZeroOrNil(context.nil))));
        currentScope.setValueThreeDepthZero($self.getCallSite(77).call(context, self, $self.getCallSite(78).callIter(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(20), "BLOCK,i,0,0,-1", 26), 10, "\\=block_10\\%RUBY\\%display:1:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:209:true:qi")))));
        currentScope.setValueThreeDepthZero($self.getCallSite(81).call(context, self, Helpers.constructRubyArray(context.runtime, RubyFixnum.four(context.runtime), currentScope.getValueThreeDepthZeroOrNil(context.nil))));
        // The format string is assembled as '%-' l1 's %-' l2 's %-' l3 's\n'. With widths 9, 5
        // and 4 it becomes '%-9s %-5s %-4s\n'. This first printf prints the header row Address,
        // ID, Type.
        $self.getCallSite(82).call(context, self, self, Helpers.constructObjectArray(
                Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
                        RubyString.newStringLight(context.runtime, 70, $self.getEncoding0()), $self.getByteList6(), 32),
                        currentScope.getValueOneDepthZeroOrNil(context.nil)), $self.getByteList7(), 32),
                        currentScope.getValueTwoDepthZeroOrNil(context.nil)), $self.getByteList7(), 32),
                        currentScope.getValueThreeDepthZeroOrNil(context.nil)), $self.getByteList8(), 32),
                $self.getString9(context, 32), $self.getString(context, 10, 32), $self.getString(context, 11, 32)));
        // Uses the same format for the underline row, where each column is the '-' string repeated
        // to its column's width, for example '---------' for width 9.
        $self.getCallSite(83).call(context, self, self, Helpers.constructObjectArray(
                Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
                        RubyString.newStringLight(context.runtime, 70, $self.getEncoding0()), $self.getByteList6(), 32),
                        currentScope.getValueOneDepthZeroOrNil(context.nil)), $self.getByteList7(), 32),
                        currentScope.getValueTwoDepthZeroOrNil(context.nil)), $self.getByteList7(), 32),
                        currentScope.getValueThreeDepthZeroOrNil(context.nil)), $self.getByteList8(), 32),
                $self.getCallSite(84).call(context, self, $self.getString4(context, 32), currentScope.getValueOneDepthZeroOrNil(context.nil)),
                $self.getCallSite(85).call(context, self, $self.getString4(context, 32), currentScope.getValueTwoDepthZeroOrNil(context.nil)),
                $self.getCallSite(86).call(context, self, $self.getString4(context, 32), currentScope.getValueThreeDepthZeroOrNil(context.nil))));
        // Prints each collected row with the same widths, in @devices order.
        $self.getCallSite(87).callIter(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(20), "BLOCK,o,0,0,-1", 27), 11, "\\=block_11\\%RUBY\\%display:1:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:214:true:qo")));
        return context.nil;
    }

    /**
     * Builds one row per device. address is device.address.to_s, with '-' when that value is false
     * or nil. id is device.name. type starts as '-' and is overwritten by the inner blocks
     * whenever id matches a registered device id. The finished [address, id, type] array is
     * appended to display's output list.
     */
    public static IRubyObject block_5$RUBY$display(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        // block scope slots: 0 = device, 1 = address, 2 = id, 3 = type (set by block_7)
        DynamicScope currentScope = context.getCurrentScope();
        // Resets all four block slots to nil on entry, so values from the previous device never
        // carry over into this row.
        currentScope.setValueThreeDepthZero(currentScope.setValueTwoDepthZero(currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(context.nil))));
        Helpers.processBlockArgument(context.runtime, $block);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        IRubyObject address = $self.getCallSite(60).call(context, staticScopeHost, $self.getCallSite(61).call(context, staticScopeHost, currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        if (!address.isTrue()) {
            address = $self.getString4(context, 32);
        }
        currentScope.setValueOneDepthZero(address);
        currentScope.setValueTwoDepthZero($self.getCallSite(62).call(context, staticScopeHost, currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        currentScope.setValueThreeDepthZero($self.getString4(context, 32));
        // Walks @@device_types in hash insertion order. A later match overwrites type, so a name
        // that matches ids under two types gets the type inserted later. Example: with
        // {'scope'=>['abc'], 'meter'=>['ab']} and name 'ABC-1', the row's type is 'meter'.
        $self.getCallSite(63).callIter(context, staticScopeHost, Helpers.fetchClassVariable(context.runtime, $self.getScope(21), staticScopeHost, "@@device_types"), Helpers.createBlock19(context, staticScopeHost, $self.getBlockBody196(context, $self.getScope(context, $self.getScope(21), "BLOCK,device_type;device_ids,0,0,-1", 22), "\\=block_6\\%RUBY\\%display:2:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:194:false:qdevice_type;qdevice_ids")));
        // Appends the finished row to display's output list, which sits one captured scope up in
        // slot 0.
        return $self.getCallSite(66).call(context, staticScopeHost, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), Helpers.constructRubyArray(context.runtime, currentScope.getValueOneDepthZeroOrNil(context.nil), currentScope.getValueTwoDepthZeroOrNil(context.nil), currentScope.getValueThreeDepthZeroOrNil(context.nil)));
    }

    /**
     * Gets one type name and its id list. An empty list is skipped with next; otherwise block_7
     * tries every id in the list.
     */
    public static IRubyObject block_6$RUBY$display(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(context.nil));
        Helpers.processBlockArgument(context.runtime, $block);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        currentScope.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        if ($self.getCallSite(64).call(context, staticScopeHost, currentScope.getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
            context.pollThreadEvents();
            Helpers.nextJump(context.nil);
        }
        return $self.getCallSite(65).callIter(context, staticScopeHost, currentScope.getValueOneDepthZeroOrNil(context.nil), Helpers.createBlock19(context, staticScopeHost, $self.getBlockBody197(context, $self.getScope(context, $self.getScope(22), "BLOCK,device_id,0,0,-1", 23), "\\=block_7\\%RUBY\\%display:1:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:196:true:qdevice_id")));
    }

    /**
     * Builds a case-insensitive regexp from the id's string form and tests it against the device
     * name held in block_5's slot 2, two captured scopes up. On a match, block_5's slot 3 takes
     * the type name from block_6's slot 0. As in select_by_id, the id works as a pattern, so 'ab'
     * matches 'ABC-1'.
     */
    public static IRubyObject block_7$RUBY$display(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject device_id = Helpers.elementOrNil(args, 0, context.nil);
        return Helpers.match3_19(RubyRegexp.newDRegexpEmbedded19(context.runtime, Helpers.constructObjectArray($self.getString5(context, 32), device_id.asString()), 513), currentScope.getNextCapturedScope().getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), context).isTrue() ? currentScope.getNextCapturedScope().getNextCapturedScope().setValueThreeDepthZero(currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)) : context.nil;
    }

    /**
     * Yields the length of a row's first element, the address. The enclosing map and max turn
     * these lengths into the widest address.
     */
    public static IRubyObject block_8$RUBY$display(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject l = Helpers.elementOrNil(args, 0, context.nil);
        return $self.getCallSite(69).call(context, staticScopeHost, $self.getCallSite(70).call(context, staticScopeHost, l, RubyFixnum.zero(context.runtime)));
    }

    /**
     * Yields the length of a row's second element, the id, for the ID column width. Each id must
     * respond to length.
     */
    public static IRubyObject block_9$RUBY$display(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject l = Helpers.elementOrNil(args, 0, context.nil);
        return $self.getCallSite(74).call(context, staticScopeHost, $self.getCallSite(75).call(context, staticScopeHost, l, RubyFixnum.one(context.runtime)));
    }

    /**
     * Yields the length of a row's third element, the type, for the Type column width.
     */
    public static IRubyObject block_10$RUBY$display(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject l = Helpers.elementOrNil(args, 0, context.nil);
        return $self.getCallSite(79).call(context, staticScopeHost, $self.getCallSite(80).call(context, staticScopeHost, l, RubyFixnum.two(context.runtime)));
    }

    /**
     * Rebuilds the same format string from display's width slots for each row, then prints o[0],
     * o[1] and o[2].
     */
    public static IRubyObject block_11$RUBY$display(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject o = Helpers.elementOrNil(args, 0, context.nil);
        return $self.getCallSite(88).call(context, staticScopeHost, staticScopeHost, Helpers.constructObjectArray(
                Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
                        RubyString.newStringLight(context.runtime, 70, $self.getEncoding0()), $self.getByteList6(), 32),
                        currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)), $self.getByteList7(), 32),
                        currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil)), $self.getByteList7(), 32),
                        currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil)), $self.getByteList8(), 32),
                $self.getCallSite(89).call(context, staticScopeHost, o, RubyFixnum.zero(context.runtime)),
                $self.getCallSite(90).call(context, staticScopeHost, o, RubyFixnum.one(context.runtime)),
                $self.getCallSite(91).call(context, staticScopeHost, o, RubyFixnum.two(context.runtime))));
    }

    public static IRubyObject method__14$RUBY$display(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__14$RUBY$display($self, context, self, block);
    }

    @JRubyMethod(name = "get_gpib_addresses", optional = 0, rest = false, frame = true)
    public static IRubyObject method__15$RUBY$get_gpib_addresses(instrument_manager $self, ThreadContext context, IRubyObject self, Block block) {
        // scope slots: 0 = server, 1 = addresses (filled by block_12), 2 = version, 3 = gpib_scan_results
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero($self.getCallSite(93).call(context, self, $self.getCallSite(94).call(context, self, $self.getVariable(context, 14, "@system", self))));
        currentScope.setValueOneDepthZero(context.runtime.newArray());
        // The reply is tested with a regexp search, so any reply containing the pattern counts,
        // not just an exact match.
        currentScope.setValueTwoDepthZero($self.getCallSite(95).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), $self.getString(context, 12, 32)));
        if (Helpers.match3_19($self.getRegexp0(context, $self.getByteList(13), 512), currentScope.getValueTwoDepthZeroOrNil(context.nil), context).isTrue()) {
            currentScope.setValueThreeDepthZero($self.getCallSite(96).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), $self.getString(context, 14, 32)));
            // The socket is closed right after the scan command and before parsing.
            // create_gpib_devices later sends its own commands to the last server.
            $self.getCallSite(97).call(context, self, $self.getCallSite(98).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)));
            // An empty scan reply skips parsing, and addresses stays empty.
            if ($self.getCallSite(99).call(context, self, $self.getCallSite(100).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil))).isTrue()) {
                $self.getCallSite(101).callIter(context, self, $self.getCallSite(102).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil), $self.getRegexp1(context, $self.getByteList(15), 512)), Helpers.createBlock19(context, self, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(28), "BLOCK,id;fields;address,0,0,-1", 29), 12, "\\=block_12\\%RUBY\\%get_gpib_addresses:1:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:241:true:qid")));
            }
        }
        // uniq runs on the raw values before the sort, so 705 and '705' both survive; the
        // comparator then treats them as equal. Sorting compares string forms: 705 comes before
        // 710, and 705 comes before 'GPIB::5,2' because '7' precedes 'G'.
        return $self.getCallSite(124).callIter(context, self, $self.getCallSite(125).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(28), "BLOCK,a;b,0,0,-1", 30), 13, "\\=block_13\\%RUBY\\%get_gpib_addresses:2:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:264:true:qa;qb")));
    }

    /**
     * Classifies one scan entry. Entries starting with GPIB are tried first, then TCPIP entries
     * ending in ::INSTR, then TCPIP entries ending in ::SOCKET. An entry matching none of these
     * yields nil and adds nothing.
     */
    public static IRubyObject block_12$RUBY$get_gpib_addresses(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject line = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject result;
        if (Helpers.match3_19($self.getRegexp2(context, $self.getByteList(16), 512), line, context).isTrue()) {
            IRubyObject fields = $self.getCallSite(103).call(context, staticScopeHost, line, $self.getRegexp3(context, $self.getByteList(17), 512));
            // Three '::' fields give an integer address: 700 plus the second field as an integer.
            // Example: 'GPIB0::5::INSTR' gives 705. A non-numeric second field converts to 0
            // through to_i, giving 700.
            if ($self.getCallSite(104).call(context, staticScopeHost, $self.getCallSite(105).call(context, staticScopeHost, fields), 3L).isTrue()) {
                IRubyObject address = $self.getCallSite(106).call(context, staticScopeHost, $self.getFixnum1(context, 700), $self.getCallSite(107).call(context, staticScopeHost, $self.getCallSite(108).call(context, staticScopeHost, $self.getCallSite(109).call(context, staticScopeHost, line, $self.getRegexp4(context, $self.getByteList(17), 512)), RubyFixnum.one(context.runtime))));
                result = $self.getCallSite(110).call(context, staticScopeHost, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), address);
            } else if ($self.getCallSite(111).call(context, staticScopeHost, $self.getCallSite(112).call(context, staticScopeHost, fields), 4L).isTrue()) {
                RubyString address = Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
                        RubyString.newStringLight(context.runtime, 40, $self.getEncoding0()), $self.getByteList(18), 32),
                        $self.getCallSite(113).call(context, staticScopeHost, fields, RubyFixnum.one(context.runtime))), $self.getByteList(19), 32),
                        $self.getCallSite(114).call(context, staticScopeHost, fields, RubyFixnum.two(context.runtime)));
                result = $self.getCallSite(115).call(context, staticScopeHost, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), address);
            } else {
                result = context.nil;
            }
        } else if (Helpers.match3_19($self.getRegexp5(context, $self.getByteList(20), 512), line, context).isTrue()) {
            // TCPIP entries ending in ::INSTR become 'TCPIP::<field2>[<field1>]'. Example:
            // 'TCPIP0::host::inst0::INSTR' gives 'TCPIP::inst0[host]'.
            IRubyObject fields = $self.getCallSite(116).call(context, staticScopeHost, line, $self.getRegexp6(context, $self.getByteList(17), 512));
            RubyString address = Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
                    RubyString.newStringLight(context.runtime, 50, $self.getEncoding0()), $self.getByteList(21), 32),
                    $self.getCallSite(117).call(context, staticScopeHost, fields, RubyFixnum.two(context.runtime))), $self.getByteList(22), 32),
                    $self.getCallSite(118).call(context, staticScopeHost, fields, RubyFixnum.one(context.runtime))), $self.getByteList(23), 32);
            result = $self.getCallSite(119).call(context, staticScopeHost, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), address);
        } else if (Helpers.match3_19($self.getRegexp7(context, $self.getByteList(24), 512), line, context).isTrue()) {
            // TCPIP entries ending in ::SOCKET become 'TCPIP::[<field1>]:<field2>'. Example:
            // 'TCPIP0::host::1234::SOCKET' gives 'TCPIP::[host]:1234'.
            IRubyObject fields = $self.getCallSite(120).call(context, staticScopeHost, line, $self.getRegexp8(context, $self.getByteList(17), 512));
            RubyString address = Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
                    RubyString.newStringLight(context.runtime, 40, $self.getEncoding0()), $self.getByteList(25), 32),
                    $self.getCallSite(121).call(context, staticScopeHost, fields, RubyFixnum.one(context.runtime))), $self.getByteList(26), 32),
                    $self.getCallSite(122).call(context, staticScopeHost, fields, RubyFixnum.two(context.runtime)));
            result = $self.getCallSite(123).call(context, staticScopeHost, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), address);
        } else {
            result = context.nil;
        }
        return result;
    }

    /**
     * Sort comparator that compares both addresses by their interpolated string forms, so mixed
     * integer and string addresses never raise during comparison.
     */
    public static IRubyObject block_13$RUBY$get_gpib_addresses(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject a = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject b = Helpers.elementOrNil(args, 1, context.nil);
        return $self.getCallSite(126).call(context, staticScopeHost, Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, $self.getEncoding0()), a), Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, $self.getEncoding0()), b));
    }

    public static IRubyObject method__15$RUBY$get_gpib_addresses(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__15$RUBY$get_gpib_addresses($self, context, self, block);
    }

    @JRubyMethod(name = "create_gpib_devices", required = 1, optional = 0, rest = false, frame = true)
    public static IRubyObject method__16$RUBY$create_gpib_devices(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject _addresses, Block block) {
        // scope slots: 0 = addresses, 1 = server (read by block_14)
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(_addresses);
        // The server is fetched once here and read by every block_14 call through scope slot 1.
        currentScope.setValueOneDepthZero($self.getCallSite(127).call(context, self, $self.getCallSite(128).call(context, self, $self.getVariable(context, 15, "@system", self))));
        return $self.getCallSite(129).callIter(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(31), "BLOCK,address;cmds;id;klass,0,0,-1", 32), 14, "\\=block_14\\%RUBY\\%create_gpib_devices:1:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:275:true:qaddress")));
    }

    public static IRubyObject block_14$RUBY$create_gpib_devices(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject address = Helpers.elementOrNil(args, 0, context.nil);
        // cmds is built fresh for each address, so the in-place reordering below affects only the
        // current address.
        RubyArray cmds = Helpers.constructRubyArray(context.runtime, $self.getString(context, 27, 32), $self.getString(context, 28, 32));
        // For the integer addresses 705 and 706, reverse! swaps the two queries in place, so 'ID?'
        // is sent before '*IDN?'. A string address never equals either integer and keeps the
        // original order.
        IRubyObject matchesAddress = $self.getCallSite(130).call(context, staticScopeHost, address, 705L);
        if (!matchesAddress.isTrue()) {
            matchesAddress = $self.getCallSite(131).call(context, staticScopeHost, address, 706L);
        }
        if (matchesAddress.isTrue()) {
            $self.getCallSite(132).call(context, staticScopeHost, cmds);
        }
        // The query text is 'gpib_read <address> <cmd>', for example 'gpib_read 705 ID?'. Only
        // when this reply is blank is the other command sent, and only once.
        IRubyObject id = $self.getCallSite(133).call(context, staticScopeHost, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil),
                Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
                        RubyString.newStringLight(context.runtime, 40, $self.getEncoding0()), $self.getByteList(29), 32), address), $self.getByteList(30), 32),
                        $self.getCallSite(134).call(context, staticScopeHost, cmds, RubyFixnum.zero(context.runtime))));
        if ($self.getCallSite(135).call(context, staticScopeHost, id).isTrue()) {
            id = $self.getCallSite(136).call(context, staticScopeHost, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil),
                    Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
                            RubyString.newStringLight(context.runtime, 40, $self.getEncoding0()), $self.getByteList(29), 32), address), $self.getByteList(30), 32),
                            $self.getCallSite(137).call(context, staticScopeHost, cmds, RubyFixnum.one(context.runtime))));
        }
        // When both replies are blank, a warning naming the address is logged, and the following
        // check skips the address, so nothing is appended for it.
        if ($self.getCallSite(138).call(context, staticScopeHost, id).isTrue()) {
            $self.getCallSite(139).call(context, staticScopeHost, $self.getConstant6(context, $self.getScope(32), "Log"),
                    Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
                            RubyString.newStringLight(context.runtime, 30, $self.getEncoding0()), $self.getByteList(31), 32), address), $self.getByteList(32), 32));
        }
        if ($self.getCallSite(140).call(context, staticScopeHost, id).isTrue()) {
            // skip this address ("next" out of the block)
            context.pollThreadEvents();
            Helpers.nextJump(context.nil);
        }
        // The raw identity reply both selects the controller class and becomes the device's name.
        // The constructor receives (address, id, server).
        IRubyObject klass = $self.getCallSite(141).call(context, staticScopeHost, $self.getConstant7(context, $self.getScope(32), "Instrument"), id);
        return $self.getCallSite(142).call(context, staticScopeHost, $self.getVariable(context, 16, "@devices", staticScopeHost), $self.getCallSite(143).call(context, staticScopeHost, klass, address, id, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)));
    }

    public static IRubyObject method__16$RUBY$create_gpib_devices(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__16$RUBY$create_gpib_devices($self, context, self, args[0], block);
    }

    @JRubyMethod(name = "create_ps1_device", optional = 0, rest = false, frame = true)
    public static IRubyObject method__17$RUBY$create_ps1_device(instrument_manager $self, ThreadContext context, IRubyObject self, Block block) {
        $self.getCallSite(144).call(context, self, $self.getConstant8(context, $self.getScope(33), "Log"), $self.getString(context, 33, 32));
        IRubyObject server = $self.getCallSite(145).call(context, self, $self.getCallSite(146).call(context, self, $self.getVariable(context, 17, "@system", self)));
        if ($self.getCallSite(147).call(context, self, server).isTrue()) {
            IRubyObject version = $self.getCallSite(148).call(context, self, server, $self.getString(context, 12, 32));
            IRubyObject result;
            // A regexp search, so any version reply containing 'PS1' selects this branch.
            if (Helpers.match3_19($self.getRegexp9(context, $self.getByteList(34), 512), version, context).isTrue()) {
                $self.getCallSite(149).call(context, self, $self.getConstant9(context, $self.getScope(33), "Log"), $self.getString(context, 35, 32));
                IRubyObject klass = $self.getCallSite(150).call(context, self, $self.getConstant(context, $self.getScope(33), "Instrument", 10), $self.getString(context, 36, 32));
                result = $self.getCallSite(151).call(context, self, $self.getVariable(context, 18, "@devices", self), $self.getCallSite(152).call(context, self, klass, $self.getFixnum2(context, 799), $self.getString(context, 36, 32), server));
            } else {
                result = context.nil;
            }
            return result;
        }
        return context.nil;
    }

    public static IRubyObject method__17$RUBY$create_ps1_device(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__17$RUBY$create_ps1_device($self, context, self, block);
    }

    /**
     * Uses the last server and sends the version command without an alive? check. Only when the
     * version matches the pattern get_gpib_addresses uses, and the 'temp' reply passes
     * is_numeric?, does it append a 'thermal_control' device with the address 798 and that server.
     * Otherwise it returns nil.
     */
    @JRubyMethod(name = "create_thermal_control_device", optional = 0, rest = false, frame = true)
    public static IRubyObject method__18$RUBY$create_thermal_control_device(instrument_manager $self, ThreadContext context, IRubyObject self, Block block) {
        $self.getCallSite(153).call(context, self, $self.getConstant(context, $self.getScope(34), "Log", 11), $self.getString(context, 33, 32));
        IRubyObject server = $self.getCallSite(154).call(context, self, $self.getCallSite(155).call(context, self, $self.getVariable(context, 19, "@system", self)));
        IRubyObject version = $self.getCallSite(156).call(context, self, server, $self.getString(context, 12, 32));
        IRubyObject result;
        if (Helpers.match3_19($self.getRegexp(context, 10, $self.getByteList(13), 512), version, context).isTrue()) {
            IRubyObject temp = $self.getCallSite(157).call(context, self, server, $self.getString(context, 37, 32));
            // The temperature reply only decides whether the device is added; its value is not
            // kept.
            if ($self.getCallSite(158).call(context, self, temp).isTrue()) {
                IRubyObject klass = $self.getCallSite(159).call(context, self, $self.getConstant(context, $self.getScope(34), "Instrument", 12), $self.getString(context, 38, 32));
                result = $self.getCallSite(160).call(context, self, $self.getVariable(context, 20, "@devices", self), $self.getCallSite(161).call(context, self, klass, $self.getFixnum3(context, 798), $self.getString(context, 38, 32), server));
            } else {
                result = context.nil;
            }
        } else {
            result = context.nil;
        }
        return result;
    }

    public static IRubyObject method__18$RUBY$create_thermal_control_device(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__18$RUBY$create_thermal_control_device($self, context, self, block);
    }

    /**
     * An integer argument (is_a? Fixnum) is treated as an address, and the single result of
     * select_by_address is wrapped in an array, so a missing address gives [nil]. Any other value
     * goes through Regexp.new and select_by_id and returns a possibly empty array. Both paths scan
     * first if needed.
     */
    @JRubyMethod(name = "get_device", required = 1, optional = 0, rest = false, frame = true)
    public static IRubyObject method__19$RUBY$get_device(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject _name, Block block) {
        IRubyObject name = _name;
        return $self.getCallSite(162).call(context, self, name, $self.getConstant(context, $self.getScope(35), "Fixnum", 13)).isTrue() ? Helpers.constructRubyArray(context.runtime, $self.getCallSite(163).call(context, self, self, name)) : $self.getCallSite(164).call(context, self, self, $self.getCallSite(165).call(context, self, $self.getConstant(context, $self.getScope(35), "Regexp", 14), name));
    }

    public static IRubyObject method__19$RUBY$get_device(instrument_manager $self, ThreadContext context, IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__19$RUBY$get_device($self, context, self, args[0], block);
    }

    /**
     * Takes a device and an optional hash, which defaults to empty. raiseArgumentError rejects
     * calls with fewer than one or more than two arguments. Each name and value pair is passed to
     * device.add_property in the hash's iteration order, and the hash itself is returned as the
     * result of each.
     */
    @JRubyMethod(name = "add_properties", required = 1, optional = 1, rest = false, frame = true)
    public static IRubyObject method__20$RUBY$add_properties(instrument_manager $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // scope slots: 0 = device (read by block_15), 1 = properties
        DynamicScope currentScope = context.getCurrentScope();
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        // optElementOrNull returns null when the optional argument was not passed, which selects
        // the fresh empty hash.
        IRubyObject properties = Helpers.optElementOrNull(args, 1, 0);
        if (properties != null) {
            currentScope.setValueOneDepthZero(properties);
        } else {
            currentScope.setValueOneDepthZero(RubyHash.newHash(context.runtime));
        }
        return $self.getCallSite(166).callIter(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(36), "BLOCK,name;value,0,0,-1", 37), 15, "\\=block_15\\%RUBY\\%add_properties:2:false:2:\\=lib\\|ascript\\|control\\|instrument_manager\\,rb:344:true:qname;qvalue")));
    }

    /**
     * Reads device from add_properties' slot 0 through the captured scope and hands name and value
     * to add_property unchanged.
     */
    public static IRubyObject block_15$RUBY$add_properties(instrument_manager $self, ThreadContext context, org.jruby.runtime.builtin.IRubyObject staticScopeHost, IRubyObject[] args, Block $block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject name = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject value = Helpers.elementOrNil(args, 1, context.nil);
        return $self.getCallSite(167).call(context, staticScopeHost, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), name, value);
    }

    /**
     * Array-argument entries for the class and module bodies. Each accepts exactly zero arguments
     * and forwards to the body of the same name.
     */
    public static IRubyObject class_2$RUBY$InstrumentManager(instrument_manager $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$InstrumentManager($self, context, self, block);
    }
    public static IRubyObject module__1$RUBY$Control(instrument_manager $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control($self, context, self, block);
    }
    public static IRubyObject module__0$RUBY$Ascript(instrument_manager $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript($self, context, self, block);
    }

    /**
     * Runs the whole file. preLoad sets up the top-level scope according to the caller's wrap
     * flag, and postLoad in finally tears it down even when the file body raises.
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
     * Standalone entry point. It starts a fresh Ruby runtime with the command-line arguments as
     * ARGV and loads this file in it. The filename comes from this class's own resource URL, so
     * the class file must be reachable through its class loader; otherwise getResource returns
     * null and toString throws NullPointerException.
     */
    public static void main(String[] args) {
        instrument_manager script = new instrument_manager();
        String resourceURL = instrument_manager.class.getClassLoader().getResource("lib/ascript/control/instrument_manager.class").toString();
        ((AbstractScript)script).setFilename(resourceURL);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(resourceURL);
        Ruby runtime = Ruby.newInstance(config);
        ThreadContext context = runtime.getCurrentContext();
        IRubyObject self = runtime.getTopSelf();
        script.load(context, self, false);
    }

}
