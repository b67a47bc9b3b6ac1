/*
 * Defines, inside the JRuby runtime, a Ruby class Ascript::Control::Instruments::PowerSupply66101
 * under PowerSupply, whose methods drive a bench supply by passing command strings to the
 * inherited write and read methods. Loading runs load, then __file__, then one body method per
 * nesting level (Ascript, Control, Instruments, the class). The caller of each body method pushes
 * that body's scope, and the body method pops it in its finally block. The class body registers
 * the supply type and controller, then binds each Ruby method name to a static Java method here.
 * yaml_setup runs setup_supply and then enable_output once for each entry of a config collection.
 */
package lib.ascript.control.plugins.instruments;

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
 * Holds the shared call-site cache, the literal byte lists and the scopes that every static method
 * reaches through its script argument, so one instance must be built and loaded before any bound
 * method runs.
 */
public class power_supply_66101 extends AbstractScript {
    /**
     * Records the Ruby file name and a line number on the thread context, which is what Ruby
     * backtraces report for this code.
     */
    private static void setPosition(org.jruby.runtime.ThreadContext context, int i) {
        context.setFileAndLine("lib/ascript/control/plugins/instruments/power_supply_66101.rb", i);
    }
        /**
         * Fills in every cache slot that the static methods index by number, so it must finish
         * before load is called.
         */
        public power_supply_66101() {
            filename = "lib/ascript/control/plugins/instruments/power_supply_66101.rb";
            this.runtimeCache = new RuntimeCache();
            // Each name and flag pair, in order, becomes one call site; getCallSiteN reaches the
            // Nth. For example slot 7 is write and slot 16 is disable_output, and the methods
            // below rely on that order.
            initFromDescriptor("set_device_type\uffffN\uffffregister_controller\uffffN\uffffparse_options\uffffN\uffffover_voltage\uffffN\uffffover_voltage=\uffffN\uffff+\uffffN\uffffvoltage\uffffN\uffffwrite\uffffF\uffffover_voltage\uffffN\uffffwrite\uffffF\uffffvoltage\uffffN\uffffwrite\uffffF\uffffcurrent\uffffN\uffffwrite\uffffF\uffffwrite\uffffF\uffffread\uffffF\uffffdisable_output\uffffV\uffffwrite\uffffF\uffffread\uffffF\uffffread\uffffF\uffffread\uffffF\uffffwrite\uffffF\uffffread\uffffF\uffffnew\uffffN\uffff[]=\uffffN\uffffread_voltage\uffffV\uffff[]=\uffffN\uffffread_current\uffffV\uffff[]=\uffffN\uffffread_voltage_setpoint\uffffV\uffff[]=\uffffN\uffffread_current_setpoint\uffffV\uffff[]=\uffffN\uffffread_output_status\uffffV\uffff[]=\uffffN\uffffto_s\uffffN\uffff*\uffffN\uffffto_f\uffffN\uffff[]\uffffN\uffffto_f\uffffN\uffff[]\uffffN\uffffeach\uffffN\uffffsetup_supply\uffffF\uffffenable_output\uffffV\uffff\023\014\000\000\006\001\000\000\000\001\000\000\014\002");
            // Slot 0 is used for the text literals and for the strings built by the setters; slot
            // 1 is used only for the regexp source.
            setEncoding(0,"US-ASCII");
            setEncoding(1,"ASCII-8BIT");
                    // Literal slots are filled by index, so the order of these calls does not
                    // matter; getByteListN and getStringN later read slot N.
                    setByteList(
                10,
                "MEAS:CURR?",
                getEncoding0());
                    setByteList(
                0,
                "66101",
                getEncoding0());
                    setByteList(
                2,
                "VOLT:PROT ",
                getEncoding0());
                    // Slot 1 repeats the text of slot 0 but in binary encoding, because it is the
                    // source of the name regexp in the class body, while slot 0 is passed as a
                    // plain string.
                    setByteList(
                1,
                "66101",
                getEncoding1());
                    setByteList(
                11,
                "CURR?",
                getEncoding0());
                    setByteList(
                8,
                "MEAS:VOLT?",
                getEncoding0());
                    setByteList(
                5,
                "OUTP 1",
                getEncoding0());
                    setByteList(
                9,
                "VOLT?",
                getEncoding0());
                    setByteList(
                7,
                "OUTP?",
                getEncoding0());
                    setByteList(
                3,
                "VOLT ",
                getEncoding0());
                    setByteList(
                6,
                "OUTP 0",
                getEncoding0());
                    setByteList(
                4,
                "CURR ",
                getEncoding0());
            }

            /**
             * Top-level body of the script: it registers the supply type, then opens the module
             * chain that holds the class.
             */
            @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject __file__(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
    // Calls set_device_type on self with three arguments: the constant InstrumentManager looked up
    // as Ascript::Control::InstrumentManager, the symbol :supply and a new string from literal
    // slot 0. checkIsModule makes each step raise unless the previous constant is a module.
    script.getCallSite0().call(context, self, script.getConstantFrom2(Helpers.checkIsModule(script.getConstantFrom1(Helpers.checkIsModule(script.getConstant0(context, script.getScope0(), "Ascript")), context, "Control")), context, "InstrumentManager"), script.getSymbol0(context, "supply"), script.getString0(context, 32));
    // Defines Ascript at top level, or reopens it if it already exists.
    RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
    // Pushes a scope for the Ascript body; module__0$RUBY$Ascript pops it in its finally block, so
    // these two steps must stay paired.
    context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
    // The value of the module body becomes the result of loading the file.
    return module__0$RUBY$Ascript(script, context, module, Block.NULL_BLOCK);

        }
            /**
             * Instance entry point that load uses; it hands this instance to the static body so
             * the cached slots are found.
             */
            public org.jruby.runtime.builtin.IRubyObject __file__(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
                return __file__(this, context, self, args, block);
            }

                    /**
                     * Body of module Ascript: it opens Control beneath it and always returns nil.
                     */
                    public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$Ascript(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        try {
    // Reuses Control if it is already defined under Ascript, so loading the file again adds to the
    // existing module.
    RubyModule module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
    context.preCompiledClassDummyScope(module, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
    module__1$RUBY$Control(script, context, module, Block.NULL_BLOCK);
    return context.nil;

        } finally {
        // Pops the scope that __file__ pushed for Ascript, even when the nested body raises.
        context.postCompiledClass();
        }
        }
                    public static org.jruby.runtime.builtin.IRubyObject module__1$RUBY$Control(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        try {
    RubyModule module = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetModuleUnder("Instruments");
    context.preCompiledClassDummyScope(module, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
    module__2$RUBY$Instruments(script, context, module, Block.NULL_BLOCK);
    return context.nil;

        } finally {
        context.postCompiledClass();
        }
        }
                    /**
                     * Body of module Instruments: it defines the supply class under PowerSupply.
                     */
                    public static org.jruby.runtime.builtin.IRubyObject module__2$RUBY$Instruments(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        try {
    // PowerSupply is resolved from the Instruments scope outward; prepareSuperClass raises unless
    // the value is a class.
    RubyClass superClass = Helpers.prepareSuperClass(context.runtime, script.getConstant3(context, script.getScope3(), "PowerSupply"));
    // If PowerSupply66101 already exists, defineOrGetClassUnder reopens it, and the superclass
    // must then match.
    RubyClass powerSupplyClass = Helpers.prepareClassNamespace(context, script.getScope3(), context.nil).defineOrGetClassUnder("PowerSupply66101", superClass);
    context.preCompiledClass(powerSupplyClass, script.getScope4(context, script.getScope3(), "LOCAL,,0,0,-1"));
    // Running the class body defines all methods on the class; the body pops the scope pushed just
    // above.
    class_3$RUBY$PowerSupply66101(script, context, powerSupplyClass, Block.NULL_BLOCK);
    return context.nil;

        } finally {
        context.postCompiledClass();
        }
        }
                    /**
                     * Class body: it registers the controller once, then defines each instance
                     * method, binding a Ruby name to a static method of this class.
                     */
                    public static org.jruby.runtime.builtin.IRubyObject class_3$RUBY$PowerSupply66101(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        DynamicScope currentScope = context.getCurrentScope();

        try {
    // Calls register_controller on the class with the Instrument constant and the hash
    // {controller: self, name: regexp}, where self is the class itself and the regexp is built
    // from literal slot 1.
    script.getCallSite1().call(context, self, script.getConstant4(context, script.getScope4(), "Instrument"), Helpers.constructSmallHash(context.runtime, script.getSymbol1(context, "controller"), self, script.getSymbol2(context, "name"), script.getRegexp0(context, script.getByteList1(), 513)));
    // Arity -1 lets setup_supply take zero or one argument. The scope string lists its locals
    // options and opts, and the number after the file name is the Ruby source line shown in
    // backtraces.
    Helpers.def(context, self, script, "setup_supply", "method__4$RUBY$setup_supply", script.getScope5(context, script.getScope4(), "LOCAL,options;opts,0,1,-1"), -1, "lib/ascript/control/plugins/instruments/power_supply_66101.rb", 15, CallConfiguration.FrameNoneScopeNone, "ooptions");
    Helpers.def(context, self, script, "enable_output", "method__5$RUBY$enable_output", script.getScope6(context, script.getScope4(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/instruments/power_supply_66101.rb", 28, CallConfiguration.FrameNoneScopeNone, "NONE");
    Helpers.def(context, self, script, "disable_output", "method__6$RUBY$disable_output", script.getScope7(context, script.getScope4(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/instruments/power_supply_66101.rb", 32, CallConfiguration.FrameNoneScopeNone, "NONE");
    Helpers.def(context, self, script, "read_output_status", "method__7$RUBY$read_output_status", script.getScope8(context, script.getScope4(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/instruments/power_supply_66101.rb", 36, CallConfiguration.FrameNoneScopeNone, "NONE");
    Helpers.def(context, self, script, "disable_outputs", "method__8$RUBY$disable_outputs", script.getScope9(context, script.getScope(4), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/instruments/power_supply_66101.rb", 40, CallConfiguration.FrameNoneScopeNone, "NONE");
    // Setters take arity 1, and their scope string declares the single required parameter.
    Helpers.def(context, self, script, "set_voltage", "method__9$RUBY$set_voltage", script.getScope(context, script.getScope(4), "LOCAL,voltage,1,0,-1", 10), 1, "lib/ascript/control/plugins/instruments/power_supply_66101.rb", 44, CallConfiguration.FrameNoneScopeNone, "qvoltage");
    Helpers.def(context, self, script, "read_voltage", "method__10$RUBY$read_voltage", script.getScope(context, script.getScope(4), "LOCAL,,0,0,-1", 11), 0, "lib/ascript/control/plugins/instruments/power_supply_66101.rb", 48, CallConfiguration.FrameNoneScopeNone, "NONE");
    Helpers.def(context, self, script, "read_voltage_setpoint", "method__11$RUBY$read_voltage_setpoint", script.getScope(context, script.getScope(4), "LOCAL,,0,0,-1", 12), 0, "lib/ascript/control/plugins/instruments/power_supply_66101.rb", 52, CallConfiguration.FrameNoneScopeNone, "NONE");
    Helpers.def(context, self, script, "read_current", "method__12$RUBY$read_current", script.getScope(context, script.getScope(4), "LOCAL,,0,0,-1", 13), 0, "lib/ascript/control/plugins/instruments/power_supply_66101.rb", 56, CallConfiguration.FrameNoneScopeNone, "NONE");
    Helpers.def(context, self, script, "set_current_setpoint", "method__13$RUBY$set_current_setpoint", script.getScope(context, script.getScope(4), "LOCAL,current,1,0,-1", 14), 1, "lib/ascript/control/plugins/instruments/power_supply_66101.rb", 60, CallConfiguration.FrameNoneScopeNone, "qcurrent");
    Helpers.def(context, self, script, "read_current_setpoint", "method__14$RUBY$read_current_setpoint", script.getScope(context, script.getScope(4), "LOCAL,,0,0,-1", 15), 0, "lib/ascript/control/plugins/instruments/power_supply_66101.rb", 64, CallConfiguration.FrameNoneScopeNone, "NONE");
    // read_power_values needs a full frame because it calls several self methods in a row, and its
    // scope declares channel and values.
    Helpers.def(context, self, script, "read_power_values", "method__15$RUBY$read_power_values", script.getScope(context, script.getScope(4), "LOCAL,channel;values,1,0,-1", 16), 1, "lib/ascript/control/plugins/instruments/power_supply_66101.rb", 69, CallConfiguration.FrameFullScopeNone, "qchannel");
    // The class body returns the result of defining yaml_setup, the last definition. yaml_setup
    // needs a full frame and a full scope, because its block reads supply_config from that scope.
    return Helpers.def(context, self, script, "yaml_setup", "method__16$RUBY$yaml_setup", script.getScope(context, script.getScope(4), "LOCAL,supply_config,1,0,-1", 17), 1, "lib/ascript/control/plugins/instruments/power_supply_66101.rb", 88, CallConfiguration.FrameFullScopeFull, "qsupply_config");

        } finally {
        context.postCompiledClass();
        }
        }
            /**
             * Applies options to the supply: it writes the over-voltage limit first, then the
             * voltage setpoint, then the current setpoint, and returns the result of the last
             * write.
             */
            @JRubyMethod(name = "setup_supply", frame = true, required = 0, optional = 1, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__4$RUBY$setup_supply(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject i_options;

    i_options = context.nil;
            // Raises ArgumentError when more than one argument is passed.
            Arity.raiseArgumentError(context.runtime, args, 0, 1);
    // Returns null rather than nil when the optional argument is absent, so that a nil passed
    // explicitly is kept.
    org.jruby.runtime.builtin.IRubyObject given = Helpers.optElementOrNull(args, 0, 0);
    if(given != null) {
    i_options = given;
    } else {
    // With no argument the options start as an empty hash, so every setting takes its default.
    i_options = RubyHash.newHash(context.runtime);
    }

    // Calls parse_options on the options object itself, passing the defaults voltage 0, current 0
    // and over_voltage nil. The result must answer voltage, current, over_voltage and
    // over_voltage=.
    org.jruby.runtime.builtin.IRubyObject i_opts = script.getCallSite2().call(context, self, i_options, Helpers.constructSmallHash(context.runtime, script.getSymbol3(context, "voltage"), RubyFixnum.zero(context.runtime), script.getSymbol4(context, "current"), RubyFixnum.zero(context.runtime), script.getSymbol5(context, "over_voltage"), context.nil)) ;
    // A nil or false over_voltage means none was given, so a limit is derived from the voltage.
    if (!script.getCallSite3().call(context, self, i_opts).isTrue()) {
    // Sets over_voltage to voltage + 3. For example, voltage 12 gives 15, and the first write
    // sends "VOLT:PROT 15". With every default the limit becomes 3.
    script.getCallSite4().call(context, self, i_opts, script.getCallSite5().call(context, self, script.getCallSite6().call(context, self, i_opts), 3L));
    }
    // Builds "VOLT:PROT " followed by the over_voltage value converted to text, and passes it to
    // write on self. The other setters build their commands in the same way.
    script.getCallSite7().call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList2(), 32), script.getCallSite8().call(context, self, i_opts)));
    // Sends "VOLT " plus the voltage, using the same prefix as set_voltage.
    script.getCallSite9().call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList3(), 32), script.getCallSite(10).call(context, self, i_opts)));
    // Sends "CURR " plus the current, using the same prefix as set_current_setpoint. With defaults
    // this is "CURR 0".
    return script.getCallSite(11).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList4(), 32), script.getCallSite(12).call(context, self, i_opts)));

        }
            /**
             * Turns the output on by writing the "OUTP 1" literal and returns the result of write.
             */
            @JRubyMethod(name = "enable_output", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__5$RUBY$enable_output(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
    // getString5 makes a new string from literal slot 5 on every call, so write never shares one
    // string object across calls.
    return script.getCallSite(13).call(context, self, self, script.getString5(context, 32));

        }
            /**
             * Array-argument form used by the generic method handle: it raises unless no argument
             * is given, then calls the direct form. Every pair below has the same shape.
             */
            public static org.jruby.runtime.builtin.IRubyObject method__5$RUBY$enable_output(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        Helpers.checkArgumentCount(context, args, 0);
            return method__5$RUBY$enable_output(script, context, self, block);
        }
            @JRubyMethod(name = "disable_output", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__6$RUBY$disable_output(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
    // Writes the "OUTP 0" literal from slot 6.
    return script.getCallSite(14).call(context, self, self, script.getString6(context, 32));

        }
            public static org.jruby.runtime.builtin.IRubyObject method__6$RUBY$disable_output(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        Helpers.checkArgumentCount(context, args, 0);
            return method__6$RUBY$disable_output(script, context, self, block);
        }
            @JRubyMethod(name = "read_output_status", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__7$RUBY$read_output_status(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
    // Returns whatever read gives back for the "OUTP?" query in slot 7.
    return script.getCallSite(15).call(context, self, self, script.getString7(context, 32));

        }
            public static org.jruby.runtime.builtin.IRubyObject method__7$RUBY$read_output_status(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        Helpers.checkArgumentCount(context, args, 0);
            return method__7$RUBY$read_output_status(script, context, self, block);
        }
            @JRubyMethod(name = "disable_outputs", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__8$RUBY$disable_outputs(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
    // Calls disable_output on self with no arguments; this class has only that one output to
    // switch.
    return script.getCallSite(16).call(context, self, self);

        }
            public static org.jruby.runtime.builtin.IRubyObject method__8$RUBY$disable_outputs(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        Helpers.checkArgumentCount(context, args, 0);
            return method__8$RUBY$disable_outputs(script, context, self, block);
        }
            @JRubyMethod(name = "set_voltage", frame = true, required = 1, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__9$RUBY$set_voltage(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject voltage, org.jruby.runtime.Block block) {
    // Sends "VOLT " followed by voltage as text. For example, 5.5 gives "VOLT 5.5".
    return script.getCallSite(17).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList3(), 32), voltage));

        }
            public static org.jruby.runtime.builtin.IRubyObject method__9$RUBY$set_voltage(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        Helpers.checkArgumentCount(context, args, 1);
            return method__9$RUBY$set_voltage(script, context, self, args[0], block);
        }
            @JRubyMethod(name = "read_voltage", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__10$RUBY$read_voltage(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
    // Measured voltage: read with the "MEAS:VOLT?" query from slot 8.
    return script.getCallSite(18).call(context, self, self, script.getString8(context, 32));

        }
            public static org.jruby.runtime.builtin.IRubyObject method__10$RUBY$read_voltage(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        Helpers.checkArgumentCount(context, args, 0);
            return method__10$RUBY$read_voltage(script, context, self, block);
        }
            @JRubyMethod(name = "read_voltage_setpoint", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__11$RUBY$read_voltage_setpoint(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
    // Voltage setpoint: read with "VOLT?" from slot 9, as distinct from the measured value above.
    return script.getCallSite(19).call(context, self, self, script.getString9(context, 32));

        }
            public static org.jruby.runtime.builtin.IRubyObject method__11$RUBY$read_voltage_setpoint(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        Helpers.checkArgumentCount(context, args, 0);
            return method__11$RUBY$read_voltage_setpoint(script, context, self, block);
        }
            @JRubyMethod(name = "read_current", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__12$RUBY$read_current(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
    // Measured current: read with "MEAS:CURR?" from slot 10. Indexes from 10 up are reached
    // through getString(context, index, ...) instead of a numbered getter.
    return script.getCallSite(20).call(context, self, self, script.getString(context, 10, 32));

        }
            public static org.jruby.runtime.builtin.IRubyObject method__12$RUBY$read_current(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        Helpers.checkArgumentCount(context, args, 0);
            return method__12$RUBY$read_current(script, context, self, block);
        }
            @JRubyMethod(name = "set_current_setpoint", frame = true, required = 1, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__13$RUBY$set_current_setpoint(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject current, org.jruby.runtime.Block block) {
    // Sends "CURR " followed by current as text, so 0.5 gives "CURR 0.5".
    return script.getCallSite(21).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList4(), 32), current));

        }
            public static org.jruby.runtime.builtin.IRubyObject method__13$RUBY$set_current_setpoint(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        Helpers.checkArgumentCount(context, args, 1);
            return method__13$RUBY$set_current_setpoint(script, context, self, args[0], block);
        }
            @JRubyMethod(name = "read_current_setpoint", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__14$RUBY$read_current_setpoint(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
    // Current limit: read with "CURR?" from slot 11.
    return script.getCallSite(22).call(context, self, self, script.getString(context, 11, 32));

        }
            public static org.jruby.runtime.builtin.IRubyObject method__14$RUBY$read_current_setpoint(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        Helpers.checkArgumentCount(context, args, 0);
            return method__14$RUBY$read_current_setpoint(script, context, self, block);
        }
            /**
             * Collects the readings into a new Hash keyed by symbols and returns it. The channel
             * argument is accepted but not read.
             */
            @JRubyMethod(name = "read_power_values", frame = true, required = 1, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__15$RUBY$read_power_values(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject channel, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject i_channel;

    i_channel = context.nil;
    i_channel = channel;
    // Calls new on the Hash constant, so the result is a Hash unless Hash is rebound in a scope
    // this code sees.
    org.jruby.runtime.builtin.IRubyObject i_values = script.getCallSite(23).call(context, self, script.getConstant5(context, script.getScope(16), "Hash")) ;
    // Each entry issues one instrument read, in the order Voltage, Current, Vset, Ilimit, Status,
    // so five queries happen before Power is worked out.
    script.getCallSite(24).call(context, self, i_values, script.getSymbol6(context, "Voltage"), script.getCallSite(25).call(context, self, self)) ;
    script.getCallSite(26).call(context, self, i_values, script.getSymbol7(context, "Current"), script.getCallSite(27).call(context, self, self)) ;
    script.getCallSite(28).call(context, self, i_values, script.getSymbol8(context, "Vset"), script.getCallSite(29).call(context, self, self)) ;
    script.getCallSite(30).call(context, self, i_values, script.getSymbol9(context, "Ilimit"), script.getCallSite(31).call(context, self, self)) ;
    // Status holds the raw read_output_status result, with no conversion.
    script.getCallSite(32).call(context, self, i_values, script.getSymbol(context, 10, "Status"), script.getCallSite(33).call(context, self, self)) ;
    // the last entry is derived from the first two stored values
    script.getCallSite(34).call(context, self, i_values, script.getSymbol(context, 11, "Power"), script.getCallSite(35).call(context, self, script.getCallSite(36).call(context, self, script.getCallSite(37).call(context, self, script.getCallSite(38).call(context, self, i_values, script.getSymbol6(context, "Voltage"))), script.getCallSite(39).call(context, self, script.getCallSite(40).call(context, self, i_values, script.getSymbol7(context, "Current"))))));

    // Power is stored as a string: the product of the stored Voltage and Current after to_f,
    // turned back with to_s. For example, "12" and "0.5" give 12.0 * 0.5 = 6.0 and so "6.0".
    return i_values;

        }
            public static org.jruby.runtime.builtin.IRubyObject method__15$RUBY$read_power_values(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        Helpers.checkArgumentCount(context, args, 1);
            return method__15$RUBY$read_power_values(script, context, self, args[0], block);
        }
            /**
             * Runs setup then enable for each entry of supply_config, returning what each returns.
             */
            @JRubyMethod(name = "yaml_setup", frame = true, required = 1, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__16$RUBY$yaml_setup(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject supply_config, org.jruby.runtime.Block block) {
        DynamicScope scope = context.getCurrentScope();
        // Stores supply_config in slot 0 of the method's scope, where the block shares it.
        scope.setValueZeroDepthZero(supply_config);
        // Calls each on supply_config and passes a block whose body is block_0$RUBY$yaml_setup.
        // The descriptor names that body and gives its Ruby line and its parameter config.
        return script.getCallSite(41).callIter(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope(context, script.getScope(17), "BLOCK,config,0,0,-1", 18), "\\=block_0\\%RUBY\\%yaml_setup:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|instruments\\|power_supply_66101\\,rb:89:true:qconfig")));

        }
            /**
             * Block body, run once per element that each yields: it configures the supply from
             * that element and switches the output on.
             */
            public static org.jruby.runtime.builtin.IRubyObject block_0$RUBY$yaml_setup(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        DynamicScope currentScope = context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, block);
            // Takes the first yielded value, or nil when none is given; setup_supply then gets nil
            // as its options.
            org.jruby.runtime.builtin.IRubyObject i_x = Helpers.elementOrNil(args, 0, context.nil);
    // Setup must come first, so the over-voltage, voltage and current limits are written before
    // the output is switched on.
    script.getCallSite(42).call(context, self, self, i_x);

    // The block returns the result of enable_output; each still returns its receiver.
    return script.getCallSite(43).call(context, self, self);

        }
            public static org.jruby.runtime.builtin.IRubyObject method__16$RUBY$yaml_setup(power_supply_66101 script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        Helpers.checkArgumentCount(context, args, 1);
            return method__16$RUBY$yaml_setup(script, context, self, args[0], block);
        }
                    /**
                     * Array-argument entry to the class body: it raises unless no argument is
                     * given, and the module wrappers below do the same.
                     */
                    public static org.jruby.runtime.builtin.IRubyObject class_3$RUBY$PowerSupply66101(power_supply_66101 script, ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
                    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
                                    return class_3$RUBY$PowerSupply66101(script, context, self, block);
                }
                            public static org.jruby.runtime.builtin.IRubyObject module__2$RUBY$Instruments(power_supply_66101 script, ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
                    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
                                    return module__2$RUBY$Instruments(script, context, self, block);
                }
                            public static org.jruby.runtime.builtin.IRubyObject module__1$RUBY$Control(power_supply_66101 script, ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
                    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
                                    return module__1$RUBY$Control(script, context, self, block);
                }
                            public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$Ascript(power_supply_66101 script, ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
                    Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
                                    return module__0$RUBY$Ascript(script, context, self, block);
                }
                            /**
                             * Runs the whole file against the given self, with wrap passed to the
                             * runtime's load handling.
                             */
                            public org.jruby.runtime.builtin.IRubyObject load(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, boolean wrap) {
                    org.jruby.runtime.builtin.IRubyObject result;

                    try {
                        // Sets up the top-level scope that getScope0 reads; it must precede
                        // __file__.
                        org.jruby.parser.StaticScope currentScope = Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap);
                        ((AbstractScript)this).setRootScope(currentScope);
                        // Runs the top-level body with no arguments and no block.
                        result = __file__(this, context, self, org.jruby.runtime.builtin.IRubyObject.NULL_ARRAY, org.jruby.runtime.Block.NULL_BLOCK);
                    } finally {
                        // Unwinds what preLoad set up, even when the body raises.
                        Helpers.postLoad(context);
                    }
                return result;
                }
                        /**
                         * Standalone start: it makes a fresh Ruby runtime with the command-line
                         * arguments as ARGV and loads this script against its top-level self.
                         */
                        public static void main(String[] args) {
                  power_supply_66101 script = new power_supply_66101();
                  // Uses the location of this class file as the script name for the runtime and
                  // for backtraces.
                  String path = power_supply_66101.class.getClassLoader().getResource(
                      "lib/ascript/control/plugins/instruments/power_supply_66101.class").toString();
                  script.setFilename(path);
                  RubyInstanceConfig config = new RubyInstanceConfig();
                  config.setArgv(args);
                  config.setScriptFileName(path);
                  // Each run of main makes its own runtime, so classes defined here stay in that
                  // runtime only.
                  Ruby ruby = Ruby.newInstance(config);
              script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
            }
        }
