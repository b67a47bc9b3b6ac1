/*
 * Defines or reopens module Ascript, module Ascript::Control inside it, and class SbusDevice under
 * Control with ChipDelegator as its superclass, then binds that class's Ruby methods to the static
 * Java methods below. load drives the chain __file__, module__0, module__1, class_2 and sclass_3:
 * each caller opens a class scope and the body it calls closes that scope in a finally block.
 * Class-level methods share a registry hash in the class's @controllers variable, and instance
 * methods keep per-device state in instance variables. Every call site, constant and cached string
 * is reached through the script instance's runtime cache.
 */
package lib.ascript.control;

import org.jruby.Ruby;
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
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * All static bodies take this instance as script, because the call sites, constants, symbols,
 * scopes and strings they use live in its runtime cache.
 */
public class sbus_device extends AbstractScript {
    private static void setPosition(ThreadContext context, int i) {
        context.setFileAndLine("lib/ascript/control/sbus_device.rb",i);
    }

    /**
     * Builds the runtime cache every static body depends on, so an instance must be constructed
     * before load or any method body runs.
     */
    public sbus_device() {
        filename = "lib/ascript/control/sbus_device.rb";
        super.runtimeCache = new RuntimeCache();
        // Sizes and fills the runtime cache slots that the indexed getCallSite, getSymbol,
        // getConstant and getScope lookups below read; setEncoding and setByteList need those
        // slots to exist already.
        initFromDescriptor("require\uffffF\uffffattr_reader\uffffF\uffffassert_valid_keys\uffffN\uffffparse_options\uffffN\uffffnew\uffffN\uffffname\uffffN\uffff[]=\uffffN\uffffcontroller\uffffN\uffffnil?\uffffN\ufffffind\uffffN\uffff=~\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_accessor\uffffF\uffffattr_accessor\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffsuper\uffffS\uffff&\uffffN\uffffget_sbus_device_name\uffffF\uffffget_sbus_device_rev\uffffF\uffffget_sbus_device_rev_name\uffffF\uffffinitialize_receiver\uffffV\uffffget_mapfile_path\uffffV\uffffnil?\uffffN\uffffinfo\uffffN\uffffnew\uffffN\uffffReadFile\uffffN\uffffdowncase\uffffN\uffffgsub\uffffN\uffffget_act_process\uffffF\uffff>>\uffffN\uffffget_mapfile_name\uffffF\uffffjoin\uffffN\uffffdebug\uffffN\uffffsearch\uffffN\uffffaapl_check_firmware_rev\uffffN\uffffaapl\uffffV\uffff==\uffffN\uffffavago_diag_config_construct\uffffN\uffffaapl\uffffV\uffffavago_diag\uffffN\uffffaapl\uffffV\uffffgetString\uffffN\uffffdata_char\uffffN\uffffaapl\uffffN\uffffaapl\uffffV\uffff\017\012\001\000\014\001\000\013\013\001\000\000\011\002");
        // Encoding slots are filled before the byte lists below, which read them through
        // getEncoding0 and getEncoding1.
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        setByteList(7,"ip",getEncoding0());
        setByteList(6,"_",getEncoding0());
        setByteList(0,"yaml",getEncoding0());
        setByteList(3,"sbus",getEncoding0());
        setByteList(4,"default.mapfile",getEncoding0());
        setByteList(1,"Reading sbus mapfile ",getEncoding0());
        setByteList(8,"Mapfile path: ",getEncoding0());
        setByteList(2,"device",getEncoding0());
        // Only the whitespace pattern uses the binary encoding in slot 1; every other cached
        // string is US-ASCII.
        setByteList(5,"\\s+",getEncoding1());
    }

    /**
     * Top-level body: runs call site 0 with the cached string "yaml" before building any
     * namespace, so whatever that call provides is in place when the class body runs.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));
        // defineOrGetModuleUnder reopens Ascript if it already exists, so loading twice adds
        // methods to the same module rather than failing.
        RubyModule ascriptModule = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        // The scope opened here is closed by the finally block in module__0$RUBY$Ascript, not in
        // this method.
        context.preCompiledClassDummyScope(ascriptModule, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, ascriptModule, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point required by the script base class; it forwards to the static body with
     * this instance as the cache holder.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Body of module Ascript: defines or reopens Control inside it, and its finally block pops the
     * scope __file__ pushed even when the nested body throws.
     */
    public static IRubyObject module__0$RUBY$Ascript(sbus_device script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule controlModule = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(controlModule, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, controlModule, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Body of module Control: resolves the superclass, defines or reopens SbusDevice, and runs its
     * class body.
     */
    public static IRubyObject module__1$RUBY$Control(sbus_device script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // prepareSuperClass requires the ChipDelegator constant to resolve to a class; the
            // lookup happens in Control's scope, so a ChipDelegator defined there or in an
            // enclosing scope is found.
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime, script.getConstant0(context, script.getScope2(), "ChipDelegator"));
            // An existing SbusDevice under Control is reopened instead of redefined.
            RubyClass sbusDeviceClass = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("SbusDevice", superClass);
            context.preCompiledClass(sbusDeviceClass, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$SbusDevice(script, context, sbusDeviceClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body of SbusDevice; it runs the singleton body first, so the class-level methods exist
     * before any instance method is defined.
     */
    public static IRubyObject class_2$RUBY$SbusDevice(sbus_device script, ThreadContext context, IRubyObject self, Block block) {
        context.getCurrentScope().getValues();
        context.getCurrentScope();
        try {
            RubyClass singletonClass = Helpers.getSingletonClass(context.runtime, self);
            // Opens a scope for the singleton class; sclass_3 closes it in its own finally block.
            context.preCompiledClass(singletonClass, script.getScope4(context, script.getScope3(), "LOCAL,,0,0,-1"));
            sclass_3$RUBY$__singleton__(script, context, singletonClass, Block.NULL_BLOCK);
            // Each of call sites 13 to 20 is invoked on the class with a single attribute symbol,
            // in the order type, address, local_address, receiver, name, display_name, rev,
            // rev_name.
            script.getCallSite(13).call(context, self, self, script.getSymbol3(context, "type"));
            script.getCallSite(14).call(context, self, self, script.getSymbol4(context, "address"));
            script.getCallSite(15).call(context, self, self, script.getSymbol5(context, "local_address"));
            script.getCallSite(16).call(context, self, self, script.getSymbol6(context, "receiver"));
            script.getCallSite(17).call(context, self, self, script.getSymbol2(context, "name"));
            script.getCallSite(18).call(context, self, self, script.getSymbol7(context, "display_name"));
            script.getCallSite(19).call(context, self, self, script.getSymbol8(context, "rev"));
            script.getCallSite(20).call(context, self, self, script.getSymbol9(context, "rev_name"));
            // Binds initialize to method__6 with a fixed arity of 3 (parent, redirect_controller,
            // address); the later definitions declare arity 0 or -1, where -1 marks one optional
            // argument.
            Helpers.def(context, self, script, "initialize", "method__6$RUBY$initialize",
                    script.getScope8(context, script.getScope3(), "LOCAL,parent;redirect_controller;address,3,0,-1"), 3,
                    "lib/ascript/control/sbus_device.rb", 92, CallConfiguration.FrameFullScopeNone,
                    "qparent;qredirect_controller;qaddress");
            Helpers.def(context, self, script, "initialize_receiver", "method__7$RUBY$initialize_receiver",
                    script.getScope9(context, script.getScope(3), "LOCAL,mapfile,0,0,-1"), 0,
                    "lib/ascript/control/sbus_device.rb", 104, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_mapfile_name", "method__8$RUBY$get_mapfile_name",
                    script.getScope(context, script.getScope(3), "LOCAL,type,0,1,-1", 10), -1,
                    "lib/ascript/control/sbus_device.rb", 114, CallConfiguration.FrameNoneScopeNone, "otype");
            Helpers.def(context, self, script, "get_mapfile_path", "method__9$RUBY$get_mapfile_path",
                    script.getScope(context, script.getScope(3),
                    "LOCAL,mapfile_type;ip_type;process;mapfile_name;path,0,1,-1", 11), -1,
                    "lib/ascript/control/sbus_device.rb", 121, CallConfiguration.FrameFullScopeNone, "omapfile_type");
            Helpers.def(context, self, script, "inspect", "method__10$RUBY$inspect",
                    script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 12), 0,
                    "lib/ascript/control/sbus_device.rb", 133, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "check_firmware_revision", "method__11$RUBY$check_firmware_revision",
                    script.getScope(context, script.getScope(3), "LOCAL,firmware_rev;result,0,1,-1", 13), -1,
                    "lib/ascript/control/sbus_device.rb", 139, CallConfiguration.FrameNoneScopeNone, "ofirmware_rev");
            // The value of the class body, and so of the whole load chain, is the result of this
            // last definition.
            return Helpers.def(context, self, script, "get_diag_sbus_dump", "method__12$RUBY$get_diag_sbus_dump",
                    script.getScope(context, script.getScope(3), "LOCAL,diag_config,0,0,-1", 14), 0,
                    "lib/ascript/control/sbus_device.rb", 145, CallConfiguration.FrameNoneScopeNone, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Singleton body: class-level setup for the controller registry.
     */
    public static IRubyObject sclass_3$RUBY$__singleton__(sbus_device script, ThreadContext context, IRubyObject self, Block block) {
        context.getCurrentScope().getValues();
        context.getCurrentScope();
        try {
            // Call site 1 runs once on the singleton class with the :controllers symbol, before
            // the two class methods are defined.
            script.getCallSite1().call(context, self, self, script.getSymbol0(context, "controllers"));
            Helpers.def(context, self, script, "register_controller", "method__4$RUBY$register_controller",
                    script.getScope5(context, script.getScope4(), "LOCAL,options;opts;name,0,1,-1"), -1,
                    "lib/ascript/control/sbus_device.rb", 46, CallConfiguration.FrameNoneScopeNone, "ooptions");
            // get_controller_by_name is bound with a full scope so that its block can read the
            // name argument from the method's captured scope.
            return Helpers.def(context, self, script, "get_controller_by_name", "method__5$RUBY$get_controller_by_name",
                    script.getScope6(context, script.getScope4(), "LOCAL,name;match,1,0,-1"), 1,
                    "lib/ascript/control/sbus_device.rb", 56, CallConfiguration.FrameFullScopeFull, "qname");
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Accepts zero or one argument; any other count raises ArgumentError. Without an argument,
     * options is a new empty hash.
     */
    @JRubyMethod(name = "register_controller", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__4$RUBY$register_controller(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        // optElementOrNull yields null when no argument was passed, which selects the empty-hash
        // default below.
        IRubyObject optionalArg = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject options;
        if (optionalArg != null) {
            options = optionalArg;
        } else {
            options = RubyHash.newHash(context.runtime);
        }
        // Call site 2 is invoked on options with the symbols :controller and :name before any
        // value is read from it.
        script.getCallSite2().call(context, self, options, script.getSymbol1(context, "controller"), script.getSymbol2(context, "name"));
        // opts is the result of call site 3 on options; both the key and the stored value are read
        // from opts, not from options.
        IRubyObject opts = script.getCallSite3().call(context, self, options);
        // The registry key is the result of call site 4 on the Regexp constant, applied to what
        // call site 5 returns for opts.
        IRubyObject name = script.getCallSite4().call(context, self, script.getConstant1(context, script.getScope5(), "Regexp"),
                script.getCallSite5().call(context, self, opts));
        // lazily create the @controllers registry
        if (script.getVariableDefined0(context, "@controllers", self) == null) {
            script.setVariable0("@controllers", self, RubyHash.newHash(context.runtime));
        } else if (!script.getVariable1(context, "@controllers", self).isTrue()) {
            script.setVariable1("@controllers", self, RubyHash.newHash(context.runtime));
        }
        // Lets pending thread events, such as a raise or kill from another thread, be handled
        // before the registry is written.
        context.pollThreadEvents();
        IRubyObject result;
        // Stores under name in @controllers the value call site 7 returns for opts; that same
        // value is the method's return value.
        script.getCallSite6().call(context, self, script.getVariable2(context, "@controllers", self), name,
                result = script.getCallSite7().call(context, self, opts));
        return result;
    }

    /**
     * Looks up a registry entry for a name; the name argument is required, so a missing argument
     * raises ArgumentError in the array overload.
     */
    @JRubyMethod(name = "get_controller_by_name", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$get_controller_by_name(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject name, Block block) {
        DynamicScope locals = context.getCurrentScope();
        // name goes into local slot 0 because the block reads it from there through the captured
        // scope.
        locals.setValueZeroDepthZero(name);
        // When call site 8 reports true for name, the method returns the SbusDevice class at once
        // and never touches @controllers.
        if (script.getCallSite8().call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)).isTrue()) {
            return script.getConstant2(context, script.getScope6(), "SbusDevice");
        }
        // Uses the same set-if-undefined-or-falsy rule as register_controller, so a lookup before
        // any registration works on an empty hash.
        if (script.getVariableDefined3(context, "@controllers", self) == null) {
            script.setVariable2("@controllers", self, RubyHash.newHash(context.runtime));
        } else if (!script.getVariable4(context, "@controllers", self).isTrue()) {
            script.setVariable3("@controllers", self, RubyHash.newHash(context.runtime));
        }
        context.pollThreadEvents();
        // match = first registered entry whose key matches the name
        locals.setValueOneDepthZero(script.getCallSite9().callIter(context, self, script.getVariable5(context, "@controllers", self),
                Helpers.createBlock19(context, self, script.getBlockBody190(context,
                        script.getScope7(context, script.getScope6(), "BLOCK,k;v,0,0,-1"),
                        "\\=block_0\\%RUBY\\%get_controller_by_name:2:false:2:\\=lib\\|ascript\\|control\\|sbus_device\\,rb:60:true:qk;qv"))));
        // When call site 11 reports true for match, the SbusDevice class is returned as a
        // fallback; otherwise the result is call site 12 on match with the integer 1.
        return script.getCallSite(11).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil)).isTrue()
                ? script.getConstant3(context, script.getScope6(), "SbusDevice")
                : script.getCallSite(12).call(context, self, locals.getValueOneDepthZeroOrNil(context.nil), RubyFixnum.one(context.runtime));
    }

    /**
     * Block run for each registry entry: its truth value decides which entry call site 9 takes as
     * the match.
     */
    public static IRubyObject block_0$RUBY$get_controller_by_name(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope blockScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject k = Helpers.elementOrNil(args, 0, context.nil);
        // The entry's value argument is read but not used; only the key takes part in the test.
        Helpers.elementOrNil(args, 1, context.nil);
        // Tests the key by calling call site 10 on the outer method's name argument with k, read
        // from slot 0 of the enclosing scope.
        return script.getCallSite(10).call(context, self, blockScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), k);
    }

    /**
     * Array overload: checkArgumentCount raises ArgumentError unless exactly one argument is
     * given, then forwards it.
     */
    public static IRubyObject method__5$RUBY$get_controller_by_name(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__5$RUBY$get_controller_by_name(script, context, self, args[0], block);
    }

    /**
     * Array overload for the singleton body; it accepts no arguments.
     */
    public static IRubyObject sclass_3$RUBY$__singleton__(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return sclass_3$RUBY$__singleton__(script, context, self, block);
    }

    /**
     * Constructor for a device: hands parent, redirect_controller and the caller's block to call
     * site 21 before any instance variable is set, then derives the rest of the state from
     * address.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$initialize(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject parent, IRubyObject redirect_controller, IRubyObject address, Block block) {
        script.getCallSite(21).call(context, self, self, parent, redirect_controller, block);
        script.setVariable4("@address", self, address);
        // @local_address is call site 22 applied to address with the constant 255.
        script.setVariable5("@local_address", self, script.getCallSite(22).call(context, self, address, 255L));
        // @type, @rev and @rev_name each come from a separate call on self with the same address,
        // in that order.
        script.setVariable6("@type", self, script.getCallSite(23).call(context, self, self, address));
        script.setVariable7("@rev", self, script.getCallSite(24).call(context, self, self, address));
        script.setVariable8("@rev_name", self, script.getCallSite(25).call(context, self, self, address));
        // @receiver is reset to nil before call site 26 runs, and the result of that call is what
        // initialize returns.
        script.setVariable9("@receiver", self, context.nil);
        return script.getCallSite(26).call(context, self, self);
    }

    /**
     * Array overload: requires exactly three arguments, taken in the order parent,
     * redirect_controller, address.
     */
    public static IRubyObject method__6$RUBY$initialize(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 3);
        return method__6$RUBY$initialize(script, context, self, args[0], args[1], args[2], block);
    }

    /**
     * Builds the device's receiver from the mapfile that call site 27 returns for self.
     */
    @JRubyMethod(name = "initialize_receiver", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$initialize_receiver(sbus_device script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject mapfile = script.getCallSite(27).call(context, self, self);
        IRubyObject result;
        // When call site 28 reports true for mapfile, the method returns nil and leaves @receiver
        // as it was; nothing is logged.
        if (script.getCallSite(28).call(context, self, mapfile).isTrue()) {
            result = context.nil;
        } else {
            // Logs "Reading sbus mapfile " followed by the mapfile value through the Log constant
            // before the receiver is created.
            script.getCallSite(29).call(context, self, script.getConstant4(context, script.getScope(9), "Log"),
                    Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()),
                            script.getByteList1(), 32), mapfile));
            // The receiver is made by call site 30 on TM::Memory with self and the cached string
            // "device"; checkIsModule raises TypeError if TM does not resolve to a module.
            script.setVariable(10, "@receiver", self, script.getCallSite(30).call(context, self,
                    script.getConstantFrom6(Helpers.checkIsModule(script.getConstant5(context, script.getScope(9), "TM")), context, "Memory"),
                    self, script.getString2(context, 32)));
            // Returns call site 31 applied to the newly stored @receiver with mapfile, so the
            // receiver exists before the mapfile is handed to it.
            result = script.getCallSite(31).call(context, self, script.getVariable6(context, "@receiver", self), mapfile);
        }
        return result;
    }

    /**
     * Array overload: accepts no arguments.
     */
    public static IRubyObject method__7$RUBY$initialize_receiver(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__7$RUBY$initialize_receiver(script, context, self, block);
    }

    /**
     * Accepts zero or one argument and returns the cached string "default.mapfile" whatever is
     * passed.
     */
    @JRubyMethod(name = "get_mapfile_name", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__8$RUBY$get_mapfile_name(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject optionalArg = Helpers.optElementOrNull(args, 0, 0);
        // the type argument is not used; its default is still evaluated
        if (optionalArg == null) {
            script.getString3(context, 32);
        }
        return script.getString4(context, 32);
    }

    @JRubyMethod(name = "get_mapfile_path", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__9$RUBY$get_mapfile_path(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject optionalArg = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject mapfile_type;
        if (optionalArg != null) {
            mapfile_type = optionalArg;
        } else {
            // Without an argument, mapfile_type defaults to the cached string "sbus".
            mapfile_type = script.getString3(context, 32);
        }
        // ip_type is @type with the whitespace pattern and "_" passed to call site 33, then call
        // site 32 applied to that result.
        IRubyObject ip_type = script.getCallSite(32).call(context, self,
                script.getCallSite(33).call(context, self, script.getVariable7(context, "@type", self),
                        script.getRegexp0(context, script.getByteList5(), 512), script.getString6(context, 32)));
        // process is taken from call site 34 on self, given call site 35 applied to @address with
        // the constant 12.
        IRubyObject process = script.getCallSite(34).call(context, self, self,
                script.getCallSite(35).call(context, self, script.getVariable8(context, "@address", self), 12L));
        // The file name comes from call site 36 on self with the same mapfile_type, so it is
        // chosen by the type and not by the address.
        IRubyObject mapfile_name = script.getCallSite(36).call(context, self, self, mapfile_type);
        // Passes File one array of five strings in this order: "ip", ip_type, process,
        // mapfile_type, mapfile_name; with no argument the fourth entry is "sbus". Each value is
        // turned into a new string before it goes in.
        IRubyObject path = script.getCallSite(37).call(context, self, script.getConstant7(context, script.getScope(11), "File"),
                Helpers.constructObjectArray(script.getString7(context, 32),
                        Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, script.getEncoding0()), ip_type),
                        Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, script.getEncoding0()), process),
                        Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, script.getEncoding0()), mapfile_type),
                        Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, script.getEncoding0()), mapfile_name)));
        // Logs "Mapfile path: " plus the joined path before the lookup, so the path shows up even
        // if the lookup raises.
        script.getCallSite(38).call(context, self, script.getConstant8(context, script.getScope(11), "Log"),
                Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()),
                        script.getByteList8(), 32), path));
        // Resolves Ascript::Control::Config step by step, with a module check at each level, and
        // returns call site 39 on it applied to path.
        return script.getCallSite(39).call(context, self,
                script.getConstantFrom(Helpers.checkIsModule(script.getConstantFrom(Helpers.checkIsModule(script.getConstant9(context,
                        script.getScope(11), "Ascript")), context, "Control", 10)), context, "Config", 11),
                path);
    }

    /**
     * Returns nil for every instance, whatever state it holds.
     */
    @JRubyMethod(name = "inspect", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$inspect(sbus_device script, ThreadContext context, IRubyObject self, Block block) {
        return context.nil;
    }

    /**
     * Array overload: accepts no arguments.
     */
    public static IRubyObject method__10$RUBY$inspect(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__10$RUBY$inspect(script, context, self, block);
    }

    /**
     * Accepts zero or one argument; without one, firmware_rev takes the cached integer 4161.
     */
    @JRubyMethod(name = "check_firmware_revision", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__11$RUBY$check_firmware_revision(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject optionalArg = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject firmware_rev;
        if (optionalArg != null) {
            firmware_rev = optionalArg;
        } else {
            firmware_rev = script.getFixnum0(context, 4161);
        }
        // Calls call site 40 on the object call site 41 returns for self, with six arguments in
        // this order: @address, nil, 0, 0, 1, firmware_rev.
        IRubyObject result = script.getCallSite(40).call(context, self, script.getCallSite(41).call(context, self, self),
                Helpers.constructObjectArray(script.getVariable9(context, "@address", self), context.nil,
                        RubyFixnum.zero(context.runtime), RubyFixnum.zero(context.runtime), RubyFixnum.one(context.runtime),
                        firmware_rev));
        // The method's result is call site 42 applied to that result with 1, not the raw result.
        return script.getCallSite(42).call(context, self, result, 1L);
    }

    /**
     * Takes no arguments and works in three steps on objects obtained from self.
     */
    @JRubyMethod(name = "get_diag_sbus_dump", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$get_diag_sbus_dump(sbus_device script, ThreadContext context, IRubyObject self, Block block) {
        // diag_config is built first, from call site 43 applied to what call site 44 returns for
        // self.
        IRubyObject diag_config = script.getCallSite(43).call(context, self, script.getCallSite(44).call(context, self, self));
        // Call site 45 runs with @address and diag_config before the result is read, so the read
        // below sees the effect of this call.
        script.getCallSite(45).call(context, self, script.getCallSite(46).call(context, self, self),
                script.getVariable(context, 10, "@address", self), diag_config);
        // The result is call site 47 with 0, applied to a chain of call sites 50, 49 and 48
        // starting from self.
        return script.getCallSite(47).call(context, self,
                script.getCallSite(48).call(context, self,
                        script.getCallSite(49).call(context, self, script.getCallSite(50).call(context, self, self))),
                RubyFixnum.zero(context.runtime));
    }

    /**
     * Array overload: accepts no arguments.
     */
    public static IRubyObject method__12$RUBY$get_diag_sbus_dump(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__12$RUBY$get_diag_sbus_dump(script, context, self, block);
    }

    /**
     * Array overload for the class body; it accepts no arguments.
     */
    public static IRubyObject class_2$RUBY$SbusDevice(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$SbusDevice(script, context, self, block);
    }

    /**
     * Array overload for the Control module body; it accepts no arguments.
     */
    public static IRubyObject module__1$RUBY$Control(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }

    /**
     * Array overload for the Ascript module body; it accepts no arguments.
     */
    public static IRubyObject module__0$RUBY$Ascript(sbus_device script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }

    /**
     * Runs the whole file once: sets a fresh root scope, runs __file__, and pairs preLoad with
     * postLoad on success and on any throwable, which is then rethrown unchanged.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable t) {
            Helpers.postLoad(context);
            throw t;
        }
    }

    /**
     * Standalone entry point: starts a new JRuby runtime whose argv holds the command-line
     * arguments and loads this script as the top-level object without wrapping.
     */
    public static void main(String[] args) {
        sbus_device script = new sbus_device();
        // The script's file name becomes the class-path resource URL of this class file.
        String fname = sbus_device.class.getClassLoader().getResource("lib/ascript/control/sbus_device.class").toString();
        script.setFilename(fname);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(fname);
        // The runtime is created from the configuration above, so ARGV and the script name match
        // what main was given.
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
