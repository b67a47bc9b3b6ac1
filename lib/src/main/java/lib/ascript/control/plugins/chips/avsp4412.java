/*
 * Defines the Ruby class Ascript::Control::Avsp4412, a subclass of Chip, inside a JRuby runtime.
 * load sets up a root scope and runs __file__. __file__ requires a support file and then nests the
 * Ascript module, the Control module and the class body, in that order; each step opens a class
 * scope that the next body's finally block closes. The class body mixes in AvspCommon, registers
 * the class with Chip, and defines five instance methods. Those methods reach the runtime through
 * call sites and string, symbol and constant slots that the constructor prepares by index, so
 * every index a method uses must match that setup.
 */
package lib.ascript.control.plugins.chips;

import org.jruby.Ruby;
import org.jruby.RubyClass;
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
 * Holds the fixed setup for the script in its constructor; the static methods then do all of the
 * runtime work, receiving the instance as script.
 */
public class avsp4412 extends AbstractScript {
    /**
     * Records this script's file name and the given position in the thread context, so the runtime
     * can report that location.
     */
    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/ascript/control/plugins/chips/avsp4412.rb", position);
    }

    public avsp4412() {
        // The same path is passed to each Helpers.def below, so errors raised in the defined
        // methods point at this file.
        this.filename = "lib/ascript/control/plugins/chips/avsp4412.rb";
        runtimeCache = new RuntimeCache();
        // Creates the call sites from this descriptor, one for each name, in the order listed.
        // getCallSite0 through getCallSite(43) in the methods below are positions in this list;
        // for example 0 is require, 4 is super and 31 is parse_options. Inserting or reordering a
        // name shifts every later index.
        initFromDescriptor("require\uffffF\uffffinclude\uffffF\uffffregister_controller\uffffN\uffffattr_reader\uffffF\uffffsuper\uffffS\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffadd_module\uffffF\uffffnew\uffffN\uffffaapl_avsp_mode_from_str\uffffN\uffffaapl\uffffV\uffffto_sym\uffffN\uffffto_s\uffffN\uffffaapl_avsp_mode_to_str\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff[]\uffffN\uffffparse_options\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffmode\uffffN\uffffavsp_state_construct\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffto_java_string\uffffN\uffffavsp_state_set_divider\uffffN\uffffaapl\uffffV\uffffdivider\uffffN\uffffavsp_state_write_to_device\uffffN\uffffaapl\uffffV\uffff\011\006\001\000\026\001\000\001\001\000\000\000\020\002");
        // Slot 0 (US-ASCII) is used for every string here except slot 1, the chip name pattern,
        // which uses slot 1 (ASCII-8BIT).
        setEncoding(0,"US-ASCII");
        setEncoding(1,"ASCII-8BIT");
        // The string slots are filled out of order, but only the index matters. Slots 2 to 9 hold
        // SD7 down to SD0, the board location labels used by initialize.
        setByteList(2,"SD7",getEncoding0());
        setByteList(10,"Modules",getEncoding0());
        setByteList(5,"SD4",getEncoding0());
        setByteList(8,"SD1",getEncoding0());
        setByteList(0,"ascript/control/plugins/chips/avsp_common",getEncoding0());
        setByteList(1,"avsp-4412.*",getEncoding1());
        setByteList(15,"AVSP-4412/8801",getEncoding0());
        setByteList(6,"SD3",getEncoding0());
        setByteList(11,"Serdes Overview",getEncoding0());
        setByteList(3,"SD6",getEncoding0());
        setByteList(9,"SD0",getEncoding0());
        setByteList(14,"AVSP_",getEncoding0());
        setByteList(13,"REPEATER_DUPLEX",getEncoding0());
        setByteList(12,"AVSP_REPEATER_DUPLEX",getEncoding0());
        setByteList(4,"SD5",getEncoding0());
        setByteList(7,"SD2",getEncoding0());
    }

    /**
     * Runs at load time: it requires the string in slot 0 before defining anything, so the
     * constants Chip, AvspCommon and SbusController can resolve later. It then opens Ascript under
     * the root scope.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(avsp4412 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil)
                .defineOrGetModuleUnder("Ascript");
        // Pushes the scope for the Ascript body; module__0$RUBY$Ascript pops it in its finally
        // block.
        context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, module, Block.NULL_BLOCK);
    }

    /**
     * Instance form of __file__ that hands off to the static version, passing this object as
     * script.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Opens Control under Ascript and runs its body. The finally block pops the class scope that
     * __file__ pushed, even when the body raises.
     */
    public static IRubyObject module__0$RUBY$Ascript(avsp4412 script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil)
                    .defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(module, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Looks up Chip from the Control scope and checks that it can be a superclass. It then defines
     * Avsp4412 under Control, or reopens it if it already exists, and runs the class body.
     */
    public static IRubyObject module__1$RUBY$Control(avsp4412 script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime,
                    script.getConstant0(context, script.getScope2(), "Chip"));
            RubyClass chipClass = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil)
                    .defineOrGetClassUnder("Avsp4412", superClass);
            context.preCompiledClass(chipClass, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$Avsp4412(script, context, chipClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body, run once at load. The include must come before the methods are defined so that
     * AvspCommon's methods are available to them. The defs use Helpers.def with an arity and a
     * parameter descriptor for each method.
     */
    public static IRubyObject class_2$RUBY$Avsp4412(avsp4412 script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope heapScope0 = context.getCurrentScope();
        heapScope0.getValues();

        try {
            script.getCallSite1().call(context, self, self, script.getConstant1(context, script.getScope3(), "AvspCommon"));
            // Registers this class with the Chip registry by controller and chip name pattern
            script.getCallSite2().call(context, self, script.getConstant2(context, script.getScope3(), "Chip"),
                    Helpers.constructSmallHash(context.runtime, script.getSymbol0(context, "controller"), self,
                    script.getSymbol1(context, "name"), script.getRegexp0(context, script.getByteList1(), 513)));
            // Adds a reader for @board_loc_address, the hash that initialize fills.
            script.getCallSite3().call(context, self, self, script.getSymbol2(context, "board_loc_address"));
            // Arity -3 means two required parameters (parent, system) plus one optional one
            // (opts). The descriptor marks them the same way: q for required, o for optional.
            Helpers.def(context, self, script, "initialize", "method__3$RUBY$initialize",
                    script.getScope4(context, script.getScope3(), "LOCAL,parent;system;opts,2,1,-1"), -3,
                    "lib/ascript/control/plugins/chips/avsp4412.rb", 19, CallConfiguration.FrameFullScopeFull,
                    "qparent;qsystem;oopts");
            Helpers.def(context, self, script, "add_user_modules", "method__4$RUBY$add_user_modules",
                    script.getScope5(context, script.getScope3(), "LOCAL,,0,0,-1"), 0,
                    "lib/ascript/control/plugins/chips/avsp4412.rb", 32, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_mode", "method__5$RUBY$get_mode",
                    script.getScope6(context, script.getScope3(), "LOCAL,mode,0,0,-1"), 0,
                    "lib/ascript/control/plugins/chips/avsp4412.rb", 56, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_board_loc_by_address", "method__6$RUBY$get_board_loc_by_address",
                    script.getScope7(context, script.getScope3(), "LOCAL,address,1,0,-1"), 1,
                    "lib/ascript/control/plugins/chips/avsp4412.rb", 62, CallConfiguration.FrameFullScopeNone,
                    "qaddress");
            // The class body evaluates to the value of this last def.
            return Helpers.def(context, self, script, "set_mode_direct", "method__7$RUBY$set_mode_direct",
                    script.getScope8(context, script.getScope3(), "LOCAL,options;opts;mode;state,0,1,-1"), -1,
                    "lib/ascript/control/plugins/chips/avsp4412.rb", 69, CallConfiguration.FrameNoneScopeNone,
                    "ooptions");
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Raises an ArgumentError unless it gets 2 or 3 arguments. It stores parent, system and opts
     * in scope slots 0 to 2, calls super, then builds the address-to-location map.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 2, optional = 1, rest = false)
    public static IRubyObject method__3$RUBY$initialize(avsp4412 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope heapScope0 = context.getCurrentScope();
        Arity.raiseArgumentError(context.runtime, args, 2, 3);
        heapScope0.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        heapScope0.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));

        IRubyObject opts = Helpers.optElementOrNull(args, 2, 0);

        if (opts != null) {
            heapScope0.setValueTwoDepthZero(opts);
        } else {
            // A new empty hash is created on each call that leaves out opts, so separate instances
            // never share a defaulted opts.
            heapScope0.setValueTwoDepthZero(RubyHash.newHash(context.runtime));
        }

        // Calls super with the argument values read back from the scope, plus the block. A
        // defaulted opts therefore reaches super as the empty hash.
        script.getCallSite4().callVarargs(context, self, self, Helpers.getArgValues(context), block);

        // Maps the address of each SerDes (SD7..SD0) to its board location
        RubyHash dummyHash = Helpers.constructSmallHash(context.runtime,
                script.getCallSite5().call(context, self, script.getCallSite6().call(context, self, self),
                script.getConstantFrom4(Helpers.checkIsModule(script.getConstant3(context, script.getScope4(), "AAPL")),
                context, "AVSP_4412_SD7")), script.getString2(context, 32),
                script.getCallSite7().call(context, self, script.getCallSite8().call(context, self, self),
                script.getConstantFrom6(Helpers.checkIsModule(script.getConstant5(context, script.getScope4(), "AAPL")),
                context, "AVSP_4412_SD6")), script.getString3(context, 32),
                script.getCallSite9().call(context, self, script.getCallSite(10).call(context, self, self),
                script.getConstantFrom8(Helpers.checkIsModule(script.getConstant7(context, script.getScope4(), "AAPL")),
                context, "AVSP_4412_SD5")), script.getString4(context, 32));
        // Every key is aapl_addr_to_str(aapl, AAPL::AVSP_4412_SDn), with the label "SDn" as its
        // value. If two of these constants produce the same key, the later assignment replaces the
        // earlier one.
        dummyHash.fastASetSmallCheckString(context.runtime,
                script.getCallSite(11).call(context, self, script.getCallSite(12).call(context, self, self),
                script.getConstantFrom(Helpers.checkIsModule(script.getConstant9(context, script.getScope4(), "AAPL")),
                context, "AVSP_4412_SD4", 10)), script.getString5(context, 32));
        dummyHash.fastASetSmallCheckString(context.runtime,
                script.getCallSite(13).call(context, self, script.getCallSite(14).call(context, self, self),
                script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope4(), "AAPL", 11)),
                context, "AVSP_4412_SD3", 12)), script.getString6(context, 32));
        dummyHash.fastASetSmallCheckString(context.runtime,
                script.getCallSite(15).call(context, self, script.getCallSite(16).call(context, self, self),
                script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope4(), "AAPL", 13)),
                context, "AVSP_4412_SD2", 14)), script.getString7(context, 32));
        dummyHash.fastASetSmallCheckString(context.runtime,
                script.getCallSite(17).call(context, self, script.getCallSite(18).call(context, self, self),
                script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope4(), "AAPL", 15)),
                context, "AVSP_4412_SD1", 16)), script.getString8(context, 32));
        dummyHash.fastASetSmallCheckString(context.runtime,
                script.getCallSite(19).call(context, self, script.getCallSite(20).call(context, self, self),
                script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope4(), "AAPL", 17)),
                context, "AVSP_4412_SD0", 18)), script.getString9(context, 32));
        // Stores the map in @board_loc_address for get_board_loc_by_address and the reader, and
        // returns it as the value of initialize.
        return script.setVariable0("@board_loc_address", self, dummyHash);
    }

    /**
     * Calls add_module with the strings "Modules" and "Serdes Overview" and with
     * SbusController.new(self, self). SbusController is looked up from the class scope each time
     * the method runs.
     */
    @JRubyMethod(name = "add_user_modules", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$add_user_modules(avsp4412 script, ThreadContext context, IRubyObject self, Block block) {
        return script.getCallSite(21).call(context, self, self, script.getString(context, 10, 32), script.getString(context, 11, 32),
                script.getCallSite(22).call(context, self,
                script.getConstant(context, script.getScope5(), "SbusController", 19), self, self));
    }

    /**
     * Entry point that takes an argument array. It raises unless the array is empty, then runs the
     * fixed-arity body.
     */
    public static IRubyObject method__4$RUBY$add_user_modules(avsp4412 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);

        return method__4$RUBY$add_user_modules(script, context, self, block);
    }

    /**
     * Calls aapl_avsp_mode_from_str(aapl, "AVSP_REPEATER_DUPLEX", "REPEATER_DUPLEX") and converts
     * the result with to_i. It passes that number to aapl_avsp_mode_to_str(aapl, n) and returns
     * the string result as a symbol, by way of to_s and to_sym.
     */
    @JRubyMethod(name = "get_mode", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$get_mode(avsp4412 script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject mode = script.getCallSite(23).call(context, self, script.getCallSite(24).call(context, self, self),
                script.getString(context, 12, 32), script.getString(context, 13, 32));
        return script.getCallSite(25).call(context, self,
                script.getCallSite(26).call(context, self,
                script.getCallSite(27).call(context, self, script.getCallSite(28).call(context, self, self),
                script.getCallSite(29).call(context, self, mode))));
    }

    /**
     * Array-argument entry point that accepts no arguments before running get_mode.
     */
    public static IRubyObject method__5$RUBY$get_mode(avsp4412 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);

        return method__5$RUBY$get_mode(script, context, self, block);
    }

    @JRubyMethod(name = "get_board_loc_by_address", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$get_board_loc_by_address(avsp4412 script, ThreadContext context, IRubyObject self, IRubyObject address, Block block) {
        return script.getCallSite(30).call(context, self, script.getVariable0(context, "@board_loc_address", self), address);
    }

    /**
     * Array-argument entry point that requires exactly one element and passes args[0] on as
     * address.
     */
    public static IRubyObject method__6$RUBY$get_board_loc_by_address(avsp4412 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);

        return method__6$RUBY$get_board_loc_by_address(script, context, self, args[0], block);
    }

    /**
     * Accepts at most one argument, an options hash, and uses a new empty hash when none is given.
     * parse_options merges the defaults into it, and its result must answer mode and divider.
     */
    @JRubyMethod(name = "set_mode_direct", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__7$RUBY$set_mode_direct(avsp4412 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 0, 1);

        IRubyObject dummyVal1 = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject options;

        if (dummyVal1 != null) {
            options = dummyVal1;
        } else {
            options = RubyHash.newHash(context.runtime);
        }

        // Defaults: repeater duplex mode, divider 66
        IRubyObject opts = script.getCallSite(31).call(context, self, options,
                Helpers.constructSmallHash(context.runtime, script.getSymbol3(context, "mode"),
                script.getSymbol4(context, "REPEATER_DUPLEX"), script.getSymbol5(context, "divider"),
                script.getFixnum0(context, 66)));

        // Resolves "AVSP_<mode>" to its AAPL::Avsp_mode_t value
        IRubyObject mode = script.getCallSite(32).call(context, self,
                script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope8(), "AAPL", 20)),
                context, "Avsp_mode_t", 21),
                script.getCallSite(33).call(context, self,
                Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20,
                script.getEncoding0()), script.getByteList(14), 32), script.getCallSite(34).call(context, self, opts))));

        // mode is AAPL::Avsp_mode_t's constant named "AVSP_" plus opts.mode. With the default
        // :REPEATER_DUPLEX this is AVSP_REPEATER_DUPLEX, and an unknown mode name makes const_get
        // raise NameError. The state is built from aapl, chipnum, "AVSP-4412/8801" converted with
        // to_java_string, and that mode.
        IRubyObject state = script.getCallSite(35).call(context, self, script.getCallSite(36).call(context, self, self),
                script.getCallSite(37).call(context, self, self),
                script.getCallSite(38).call(context, self, script.getString(context, 15, 32)), mode);
        // Sets opts.divider (66 unless overridden) on the state before the write below, so the
        // written state carries it.
        script.getCallSite(39).call(context, self, script.getCallSite(40).call(context, self, self), state,
                script.getCallSite(41).call(context, self, opts));
        // Writes the prepared state to the device and returns whatever that call returns.
        return script.getCallSite(42).call(context, self, script.getCallSite(43).call(context, self, self), state);
    }

    /**
     * Array-argument entry point for the class body; it rejects any arguments and then runs the
     * body.
     */
    public static IRubyObject class_2$RUBY$Avsp4412(avsp4412 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);

        return class_2$RUBY$Avsp4412(script, context, self, block);
    }

    /**
     * Same zero-argument guard for the Control module body.
     */
    public static IRubyObject module__1$RUBY$Control(avsp4412 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);

        return module__1$RUBY$Control(script, context, self, block);
    }

    /**
     * Same zero-argument guard for the Ascript module body.
     */
    public static IRubyObject module__0$RUBY$Ascript(avsp4412 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);

        return module__0$RUBY$Ascript(script, context, self, block);
    }

    /**
     * Sets up a root scope (wrapped if wrap is true) and runs __file__. postLoad runs in the
     * finally block, so the load state is reset even if defining the classes raises.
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
     * Runs the script on its own: it creates a new runtime with the command-line arguments as
     * ARGV. The file name is the URL of this class's resource, and getResource returns null,
     * leading to a NullPointerException, if that resource cannot be found.
     */
    public static void main(String[] args) {
        avsp4412 script = new avsp4412();
        String fileName = avsp4412.class.getClassLoader().getResource("lib/ascript/control/plugins/chips/avsp4412.class")
                .toString();
        script.setFilename(fileName);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(fileName);
        Ruby runtime = Ruby.newInstance(config);
        // Loads with the runtime's top-level self and without wrapping, so the constants are
        // defined at the top level.
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
}
