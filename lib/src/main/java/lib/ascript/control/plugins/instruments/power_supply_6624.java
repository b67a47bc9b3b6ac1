/*
 * Defines the Ruby class Ascript::Control::Instruments::PowerSupply6624, a subclass of
 * PowerSupply, inside a JRuby runtime; the class drives a four-channel supply by sending text
 * commands through its own write and read methods. Loading, through load or main, runs __file__.
 * __file__ registers the "6624" supply type with InstrumentManager, then opens the nested modules
 * and the class, whose body registers the controller and binds each Ruby method to a static Java
 * method here through Helpers.def. Each method that sends a per-channel command first calls
 * verify_channel, which rejects channels outside 1 to 4, and then builds a command such as "VSET
 * 2, 5" from byte lists set in the constructor. setup_supply_channel programs protection, voltage
 * and current; yaml_setup applies it to each entry of a config and enables that entry's output;
 * read_power_values gathers readings into a Hash. Each Ruby method has a fixed-arity Java entry
 * and an args-array entry that checks the count and delegates.
 */
package lib.ascript.control.plugins.instruments;

import org.jruby.Ruby;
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
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Holds the call-site, constant, symbol, scope and byte-list tables that the static methods below
 * reach through the script argument, so one instance must exist before any method runs.
 */
public class power_supply_6624 extends AbstractScript {
    private static void setPosition(ThreadContext context, int lineNumber) {
        context.setFileAndLine("lib/ascript/control/plugins/instruments/power_supply_6624.rb", lineNumber);
    }

    /**
     * Only initialises the lookup tables; no Ruby code runs until load or __file__ is called.
     */
    public power_supply_6624() {
        filename = "lib/ascript/control/plugins/instruments/power_supply_6624.rb";
        // The runtime cache must exist before initFromDescriptor fills it, because every
        // getCallSite, getConstant and getByteList call below reads from it.
        super.runtimeCache = new RuntimeCache();
        ((AbstractScript) this)
                .initFromDescriptor("set_device_type\uffffN\uffffregister_controller\uffffN\uffffparse_options\uffffN\uffffover_voltage\uffffN\uffffover_voltage=\uffffN\uffff+\uffffN\uffffvoltage\uffffN\uffffverify_channel\uffffF\uffffchannel\uffffN\uffffwrite\uffffF\uffffchannel\uffffN\uffffwrite\uffffF\uffffchannel\uffffN\uffffover_voltage\uffffN\uffffwrite\uffffF\uffffchannel\uffffN\uffffvoltage\uffffN\uffffwrite\uffffF\uffffchannel\uffffN\uffffcurrent\uffffN\uffffverify_channel\uffffF\uffffwrite\uffffF\uffffverify_channel\uffffF\uffffwrite\uffffF\uffffverify_channel\uffffF\uffffread\uffffF\uffffeach\uffffN\uffffdisable_output\uffffF\uffffverify_channel\uffffF\uffffwrite\uffffF\uffffverify_channel\uffffF\uffffread\uffffF\uffffverify_channel\uffffF\uffffread\uffffF\uffffverify_channel\uffffF\uffffread\uffffF\uffffverify_channel\uffffF\uffffwrite\uffffF\uffffverify_channel\uffffF\uffffread\uffffF\uffffnew\uffffN\uffff[]=\uffffN\uffffread_voltage\uffffF\uffff[]=\uffffN\uffffread_current\uffffF\uffff[]=\uffffN\uffffread_voltage_setpoint\uffffF\uffff[]=\uffffN\uffffread_current_setpoint\uffffF\uffff[]=\uffffN\uffffread_output_status\uffffF\uffff[]=\uffffN\uffffto_s\uffffN\uffff*\uffffN\uffffto_f\uffffN\uffff[]\uffffN\uffffto_f\uffffN\uffff[]\uffffN\uffff<\uffffN\uffff>\uffffN\uffffraise\uffffF\uffffeach\uffffN\uffffsetup_supply_channel\uffffF\uffffenable_output\uffffF\uffff[]\uffffN\uffff\024\015\000\000\007\001\000\000\000\001\001\000\022\002");
        ((AbstractScript) this).setEncoding(0, "US-ASCII");
        ((AbstractScript) this).setEncoding(1, "ASCII-8BIT");
        ((AbstractScript) this).setByteList(14, "ISET? ", getEncoding0());
        ((AbstractScript) this).setByteList(6, "ISET ", getEncoding0());
        ((AbstractScript) this).setByteList(15, "Illegal channel number, '", getEncoding0());
        ((AbstractScript) this).setByteList(1, "6624", getEncoding1());
        ((AbstractScript) this).setByteList(13, "IOUT? ", getEncoding0());
        ((AbstractScript) this).setByteList(3, "OVSET ", getEncoding0());
        ((AbstractScript) this).setByteList(17, "channel", getEncoding0());
        ((AbstractScript) this).setByteList(2, "OVRST ", getEncoding0());
        ((AbstractScript) this).setByteList(12, "VSET? ", getEncoding0());
        ((AbstractScript) this).setByteList(10, "OUT? ", getEncoding0());
        ((AbstractScript) this).setByteList(0, "6624", getEncoding0());
        ((AbstractScript) this).setByteList(7, "OUT ", getEncoding0());
        ((AbstractScript) this).setByteList(4, ", ", getEncoding0());
        ((AbstractScript) this).setByteList(9, ",0", getEncoding0());
        ((AbstractScript) this).setByteList(5, "VSET ", getEncoding0());
        ((AbstractScript) this).setByteList(8, ",1", getEncoding0());
        ((AbstractScript) this).setByteList(16, "'. Channel must be 1-4", getEncoding0());
        ((AbstractScript) this).setByteList(11, "VOUT? ", getEncoding0());
    }

    /**
     * Top-level body of the script, run once per load. It returns whatever the Ascript module body
     * returns, which is nil.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(power_supply_6624 script, ThreadContext context, IRubyObject self,
            IRubyObject[] args, Block block) {
        // registers this plugin with the instrument manager as a supply
        script.getCallSite0()
                .call(context, self,
                script.getConstantFrom2(Helpers.checkIsModule(script.getConstantFrom1(Helpers.checkIsModule(script.getConstant0(context,
                script.getScope0(), "Ascript")), context, "Control")), context, "InstrumentManager"),
                script.getSymbol0(context, "supply"), script.getString0(context, 32));
        // Reopens Ascript at top level or creates it, so loading this file after other plugins
        // adds to the existing module instead of replacing it.
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil)
                .defineOrGetModuleUnder("Ascript");
        // Pushes Ascript's scope. The matching pop is the finally block inside
        // module__0$RUBY$Ascript, so each body method pops the scope its caller pushed for it.
        context.preCompiledClassDummyScope(module,
                script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        // Block.NULL_BLOCK is passed because a module body never receives a block.
        return module__0$RUBY$Ascript(script, context, module, Block.NULL_BLOCK);
    }

    /**
     * Instance entry for the runtime; it forwards to the static version with this script as the
     * table holder.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Body of module Ascript: opens Control inside it and always pops the scope pushed by
     * __file__, even when a nested definition raises.
     */
    public static IRubyObject module__0$RUBY$Ascript(power_supply_6624 script, ThreadContext context,
            IRubyObject self, Block block) {
        try {
            // Uses scope 1, Ascript's own, so that Control is created under Ascript and not at top
            // level.
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil)
                    .defineOrGetModuleUnder("Control");
            // The scope pushed here is for Control and is popped by module__1$RUBY$Control's
            // finally block.
            context.preCompiledClassDummyScope(module,
                    script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Pops the Ascript scope pushed in __file__; without it an exception would leave the
            // runtime inside Ascript's scope.
            context.postCompiledClass();
        }
    }

    /**
     * Body of module Control: opens Instruments and pops the Control scope when it finishes.
     */
    public static IRubyObject module__1$RUBY$Control(power_supply_6624 script, ThreadContext context,
            IRubyObject self, Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil)
                    .defineOrGetModuleUnder("Instruments");
            context.preCompiledClassDummyScope(module,
                    script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            module__2$RUBY$Instruments(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Body of module Instruments: looks up PowerSupply, opens or creates PowerSupply6624 beneath
     * it, and runs the class body.
     */
    public static IRubyObject module__2$RUBY$Instruments(power_supply_6624 script, ThreadContext context,
            IRubyObject self, Block block) {
        try {
            // PowerSupply is resolved from inside Instruments at load time; prepareSuperClass
            // raises a TypeError if the constant is not a class, so the superclass must be defined
            // before this file loads.
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime,
                    script.getConstant3(context, script.getScope3(), "PowerSupply"));
            // defineOrGetClassUnder reuses an existing PowerSupply6624 when the superclass matches
            // and raises on a mismatch, so reloading the file redefines the methods on the same
            // class.
            RubyClass supplyClass = Helpers.prepareClassNamespace(context, script.getScope3(), context.nil)
                    .defineOrGetClassUnder("PowerSupply6624", superClass);
            // Unlike the modules, the class gets a real class scope; class_3$RUBY$PowerSupply6624
            // pops it in its finally block.
            context.preCompiledClass(supplyClass, script.getScope4(context, script.getScope3(), "LOCAL,,0,0,-1"));
            class_3$RUBY$PowerSupply6624(script, context, supplyClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body: registers the controller, then defines the Ruby methods in source order; the
     * value of the last def is returned.
     */
    public static IRubyObject class_3$RUBY$PowerSupply6624(power_supply_6624 script, ThreadContext context,
            IRubyObject self, Block block) {
        DynamicScope currentScope;
        (currentScope = context.getCurrentScope()).getValues();
        context.getCurrentScope();
        try {
            // declares the instrument with a name pattern matching "6624"
            script.getCallSite1()
                    .call(context, self, script.getConstant4(context, script.getScope4(), "Instrument"),
                    Helpers.constructSmallHash(context.runtime, script.getSymbol1(context, "controller"), self,
                    script.getSymbol2(context, "name"),
                    script.getRegexp0(context, script.getByteList1(), 513)));
            // Arity -1 with an optional options parameter lets callers pass zero or one argument;
            // the method body enforces the upper bound.
            Helpers.def(context, self, script, "setup_supply_channel", "method__4$RUBY$setup_supply_channel",
                    script.getScope5(context, script.getScope4(), "LOCAL,options;opts,0,1,-1"), -1,
                    "lib/ascript/control/plugins/instruments/power_supply_6624.rb", 15,
                    CallConfiguration.FrameNoneScopeNone, "ooptions");
            // Each def names the static Java method the runtime will call, a scope layout naming
            // the locals, the arity, the source line for backtraces and a parameter descriptor.
            Helpers.def(context, self, script, "enable_output", "method__5$RUBY$enable_output",
                    script.getScope6(context, script.getScope4(), "LOCAL,channel,1,0,-1"), 1,
                    "lib/ascript/control/plugins/instruments/power_supply_6624.rb", 32,
                    CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "disable_output", "method__6$RUBY$disable_output",
                    script.getScope7(context, script.getScope4(), "LOCAL,channel,1,0,-1"), 1,
                    "lib/ascript/control/plugins/instruments/power_supply_6624.rb", 37,
                    CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "read_output_status", "method__7$RUBY$read_output_status",
                    script.getScope8(context, script.getScope4(), "LOCAL,channel,1,0,-1"), 1,
                    "lib/ascript/control/plugins/instruments/power_supply_6624.rb", 42,
                    CallConfiguration.FrameNoneScopeNone, "qchannel");
            // disable_outputs gets a full frame and scope because its loop block shares the
            // method's scope and stores the loop variable channel in it.
            Helpers.def(context, self, script, "disable_outputs", "method__8$RUBY$disable_outputs",
                    script.getScope9(context, script.getScope(4), "LOCAL,channel,0,0,-1"), 0,
                    "lib/ascript/control/plugins/instruments/power_supply_6624.rb", 47,
                    CallConfiguration.FrameFullScopeFull, "NONE");
            // Two required parameters, channel and voltage, map to the two-argument overload of
            // method__9$RUBY$set_voltage.
            Helpers.def(context, self, script, "set_voltage", "method__9$RUBY$set_voltage",
                    script.getScope(context, script.getScope(4), "LOCAL,channel;voltage,2,0,-1", 10), 2,
                    "lib/ascript/control/plugins/instruments/power_supply_6624.rb", 53,
                    CallConfiguration.FrameNoneScopeNone, "qchannel;qvoltage");
            Helpers.def(context, self, script, "read_voltage", "method__10$RUBY$read_voltage",
                    script.getScope(context, script.getScope(4), "LOCAL,channel,1,0,-1", 11), 1,
                    "lib/ascript/control/plugins/instruments/power_supply_6624.rb", 58,
                    CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "read_voltage_setpoint",
                    "method__11$RUBY$read_voltage_setpoint",
                    script.getScope(context, script.getScope(4), "LOCAL,channel,1,0,-1", 12), 1,
                    "lib/ascript/control/plugins/instruments/power_supply_6624.rb", 63,
                    CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "read_current", "method__12$RUBY$read_current",
                    script.getScope(context, script.getScope(4), "LOCAL,channel,1,0,-1", 13), 1,
                    "lib/ascript/control/plugins/instruments/power_supply_6624.rb", 68,
                    CallConfiguration.FrameNoneScopeNone, "qchannel");
            // Sends the same ISET command that setup_supply_channel uses for its current value.
            Helpers.def(context, self, script, "set_current_setpoint", "method__13$RUBY$set_current_setpoint",
                    script.getScope(context, script.getScope(4), "LOCAL,channel;current,2,0,-1", 14), 2,
                    "lib/ascript/control/plugins/instruments/power_supply_6624.rb", 73,
                    CallConfiguration.FrameNoneScopeNone, "qchannel;qcurrent");
            Helpers.def(context, self, script, "read_current_setpoint",
                    "method__14$RUBY$read_current_setpoint",
                    script.getScope(context, script.getScope(4), "LOCAL,channel,1,0,-1", 15), 1,
                    "lib/ascript/control/plugins/instruments/power_supply_6624.rb", 78,
                    CallConfiguration.FrameNoneScopeNone, "qchannel");
            // The scope lists values as a local next to the single parameter channel; the method
            // body keeps values in a Java local.
            Helpers.def(context, self, script, "read_power_values", "method__15$RUBY$read_power_values",
                    script.getScope(context, script.getScope(4), "LOCAL,channel;values,1,0,-1", 16), 1,
                    "lib/ascript/control/plugins/instruments/power_supply_6624.rb", 84,
                    CallConfiguration.FrameFullScopeNone, "qchannel");
            // Every command method calls this method before talking to the device, so changing its
            // range changes what all of them accept.
            Helpers.def(context, self, script, "verify_channel", "method__16$RUBY$verify_channel",
                    script.getScope(context, script.getScope(4), "LOCAL,channel,1,0,-1", 17), 1,
                    "lib/ascript/control/plugins/instruments/power_supply_6624.rb", 96,
                    CallConfiguration.FrameNoneScopeNone, "qchannel");
            // yaml_setup gets a full frame and scope because its body stores supply_config in the
            // current scope before iterating over it with a block.
            return Helpers.def(context, self, script, "yaml_setup", "method__17$RUBY$yaml_setup",
                    script.getScope(context, script.getScope(4), "LOCAL,supply_config,1,0,-1", 18), 1,
                    "lib/ascript/control/plugins/instruments/power_supply_6624.rb", 109,
                    CallConfiguration.FrameFullScopeFull, "qsupply_config");
        } finally {
            // Pops the class scope pushed in module__2$RUBY$Instruments, even if a def or the
            // controller registration raises.
            context.postCompiledClass();
        }
    }

    /**
     * Programs one channel from an options object: resets and sets over-voltage protection, then
     * sets voltage and current, in that order. It returns the result of the last write.
     */
    @JRubyMethod(name = "setup_supply_channel", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__4$RUBY$setup_supply_channel(power_supply_6624 script,
            ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil;
        nil = context.nil;
        // Rejects more than one argument with an ArgumentError before anything is sent to the
        // device.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        // Returns null, not nil, when the optional argument is absent, which is why the null test
        // below selects the default.
        IRubyObject optionArg = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject options;
        // An explicit nil argument is not null, so it is passed on to parse_options as it is; only
        // a missing argument becomes an empty Hash.
        if (optionArg != null) {
            options = optionArg;
        } else {
            options = RubyHash.newHash(context.runtime);
        }
        // Call site 2 is parse_options, called on self with the given options and the defaults
        // Hash.
        CallSite mergeSite = script.getCallSite2();
        // defaults: channel 1, voltage 0, current 0, no over-voltage limit
        RubyHash defaults = Helpers.constructSmallHash(context.runtime, script.getSymbol3(context, "channel"),
                RubyFixnum.one(context.runtime), script.getSymbol4(context, "voltage"),
                RubyFixnum.zero(context.runtime), script.getSymbol5(context, "current"),
                RubyFixnum.zero(context.runtime));
        // over_voltage is added with a nil value, so the key is present but counts as unset in the
        // test below.
        defaults.fastASetSmallCheckString(context.runtime, script.getSymbol6(context, "over_voltage"), context.nil);
        // From here on, opts is read only through method calls (channel, voltage, current,
        // over_voltage), so parse_options must return an object that answers them.
        IRubyObject opts = mergeSite.call(context, self, options, defaults);
        // Only nil or false counts as unset: an over_voltage of 0 is truthy in Ruby and is kept.
        // When unset, it becomes voltage + 3; for example, voltage 5 gives over_voltage 8.
        if (!script.getCallSite3().call(context, self, opts).isTrue()) {
            script.getCallSite4()
                    .call(context, self, opts,
                    script.getCallSite5()
                    .call(context, self, script.getCallSite6().call(context, self, opts), 3L));
        }
        // The channel is checked only after the over-voltage default is computed, but before any
        // write, so an illegal channel sends nothing to the device.
        script.getCallSite7()
                .call(context, self, self, script.getCallSite8().call(context, self, opts));
        // Sends "OVRST " followed by the channel, such as "OVRST 2", before OVSET, so the
        // protection is reset before the new limit is written.
        script.getCallSite9()
                .call(context, self, self,
                Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20,
                script.getEncoding0()), script.getByteList2(), 32),
                script.getCallSite(10).call(context, self, opts)));
        // Sends "OVSET <channel>, <over_voltage>"; for channel 2 with voltage 5 and no limit
        // given, this is "OVSET 2, 8".
        script.getCallSite(11)
                .call(context, self, self,
                Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                40, script.getEncoding0()), script.getByteList3(), 32),
                script.getCallSite(12).call(context, self, opts)), script.getByteList4(), 32),
                script.getCallSite(13).call(context, self, opts)));
        // Sends "VSET <channel>, <voltage>", which is the same format that set_voltage sends.
        script.getCallSite(14)
                .call(context, self, self,
                Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                40, script.getEncoding0()), script.getByteList5(), 32),
                script.getCallSite(15).call(context, self, opts)), script.getByteList4(), 32),
                script.getCallSite(16).call(context, self, opts)));
        // Sends "ISET <channel>, <current>" last, and its result is the method's result.
        return script.getCallSite(17)
                .call(context, self, self,
                Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                40, script.getEncoding0()), script.getByteList6(), 32),
                script.getCallSite(18).call(context, self, opts)), script.getByteList4(), 32),
                script.getCallSite(19).call(context, self, opts)));
    }

    /**
     * Turns a channel's output on by sending "OUT <channel>,1", for example "OUT 3,1".
     */
    @JRubyMethod(name = "enable_output", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$enable_output(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject channelArg, Block block) {
        IRubyObject channel = channelArg;
        // Call site 20 is verify_channel; it raises before the write for a channel outside 1 to 4.
        script.getCallSite(20).call(context, self, self, channel);
        // The channel is interpolated through its string form, so channel 3 yields "OUT 3,1"; the
        // initial capacity of 30 only sizes the buffer.
        return script.getCallSite(21)
                .call(context, self, self,
                Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                30, script.getEncoding0()), script.getByteList7(), 32), channel),
                script.getByteList8(), 32));
    }

    /**
     * Args-array entry: checks for exactly one argument, then calls the fixed-arity version.
     */
    public static IRubyObject method__5$RUBY$enable_output(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__5$RUBY$enable_output(script, context, self, args[0], block);
    }

    /**
     * Turns a channel's output off by sending "OUT <channel>,0"; disable_outputs calls it once for
     * each channel.
     */
    @JRubyMethod(name = "disable_output", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$disable_output(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject channelArg, Block block) {
        IRubyObject channel = channelArg;
        script.getCallSite(22).call(context, self, self, channel);
        // Shares the "OUT " prefix (index 7) with enable_output and differs only in the ",0"
        // suffix (index 9).
        return script.getCallSite(23)
                .call(context, self, self,
                Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                30, script.getEncoding0()), script.getByteList7(), 32), channel),
                script.getByteList9(), 32));
    }

    public static IRubyObject method__6$RUBY$disable_output(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__6$RUBY$disable_output(script, context, self, args[0], block);
    }

    /**
     * Queries the output state with "OUT? <channel>" and returns whatever read gives back,
     * unchanged.
     */
    @JRubyMethod(name = "read_output_status", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$read_output_status(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject channelArg, Block block) {
        IRubyObject channel = channelArg;
        script.getCallSite(24).call(context, self, self, channel);
        // Uses read, not write, so the device's reply becomes the return value; read_power_values
        // stores it under :Status.
        return script.getCallSite(25)
                .call(context, self, self,
                Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20,
                script.getEncoding0()), script.getByteList(10), 32), channel));
    }

    public static IRubyObject method__7$RUBY$read_output_status(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__7$RUBY$read_output_status(script, context, self, args[0], block);
    }

    /**
     * Calls disable_output for channels 1, 2, 3 and 4 in that order; the result is that of
     * Range#each, which is the range itself.
     */
    @JRubyMethod(name = "disable_outputs", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$disable_outputs(power_supply_6624 script, ThreadContext context,
            IRubyObject self, Block block) {
        context.getCurrentScope();
        // iterates over channels 1..4
        return script.getCallSite(26)
                .callIter(context, self,
                RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.one(context.runtime),
                RubyFixnum.four(context.runtime)),
                Helpers.createSharedScopeBlock(context, self, 1,
                script.getBlockCallback0("block_0$RUBY$__for__"), false, 2));
    }

    /**
     * Loop body for disable_outputs. Because the block shares the method's scope, assigning the
     * loop variable writes slot 0 of that scope, so channel keeps its last value after the loop.
     */
    public static IRubyObject block_0$RUBY$__for__(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject channelArg, Block block) {
        DynamicScope locals = context.getCurrentScope();
        // Converts any block passed in to a proc value; the body does not use it.
        Helpers.processBlockArgument(context.runtime, block);
        // Stores the yielded element, one of 1 to 4, as the shared local channel before reading it
        // back for the call.
        locals.setValueZeroDepthZero(channelArg);
        // Call site 27 is disable_output; if any call raises, the loop stops and the later
        // channels stay unchanged.
        return script.getCallSite(27)
                .call(context, self, self, locals.getValueZeroDepthZeroOrNil(context.nil));
    }

    public static IRubyObject method__8$RUBY$disable_outputs(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__8$RUBY$disable_outputs(script, context, self, block);
    }

    /**
     * Sets a channel's voltage by sending "VSET <channel>, <voltage>"; the voltage is interpolated
     * as it is, so 5 and 5.0 produce different text.
     */
    @JRubyMethod(name = "set_voltage", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$set_voltage(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject channelArg, IRubyObject voltageArg, Block block) {
        IRubyObject channel = channelArg;
        IRubyObject voltage = voltageArg;
        script.getCallSite(28).call(context, self, self, channel);
        // Builds the text from "VSET " (index 5) and ", " (index 4), the same pieces
        // setup_supply_channel uses.
        return script.getCallSite(29)
                .call(context, self, self,
                Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                40, script.getEncoding0()), script.getByteList5(), 32), channel),
                script.getByteList4(), 32), voltage));
    }

    public static IRubyObject method__9$RUBY$set_voltage(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__9$RUBY$set_voltage(script, context, self, args[0], args[1], block);
    }

    /**
     * Returns the device's reply to "VOUT? <channel>"; read_power_values stores this under
     * :Voltage and later converts it with to_f.
     */
    @JRubyMethod(name = "read_voltage", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$read_voltage(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject channelArg, Block block) {
        IRubyObject channel = channelArg;
        script.getCallSite(30).call(context, self, self, channel);
        // The query has no value part, so only the prefix and the channel are joined; channel 1
        // gives "VOUT? 1".
        return script.getCallSite(31)
                .call(context, self, self,
                Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20,
                script.getEncoding0()), script.getByteList(11), 32), channel));
    }

    public static IRubyObject method__10$RUBY$read_voltage(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__10$RUBY$read_voltage(script, context, self, args[0], block);
    }

    /**
     * Returns the reply to "VSET? <channel>", which read_power_values stores under :Vset.
     */
    @JRubyMethod(name = "read_voltage_setpoint", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$read_voltage_setpoint(power_supply_6624 script,
            ThreadContext context, IRubyObject self, IRubyObject channelArg, Block block) {
        IRubyObject channel = channelArg;
        script.getCallSite(32).call(context, self, self, channel);
        // The "VSET? " prefix (index 12) is separate from the "VSET " used for setting, which
        // keeps the query form distinct.
        return script.getCallSite(33)
                .call(context, self, self,
                Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20,
                script.getEncoding0()), script.getByteList(12), 32), channel));
    }

    public static IRubyObject method__11$RUBY$read_voltage_setpoint(power_supply_6624 script,
            ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__11$RUBY$read_voltage_setpoint(script, context, self, args[0], block);
    }

    /**
     * Returns the reply to "IOUT? <channel>"; read_power_values stores it under :Current and uses
     * it in the power product.
     */
    @JRubyMethod(name = "read_current", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$read_current(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject channelArg, Block block) {
        IRubyObject channel = channelArg;
        script.getCallSite(34).call(context, self, self, channel);
        return script.getCallSite(35)
                .call(context, self, self,
                Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20,
                script.getEncoding0()), script.getByteList(13), 32), channel));
    }

    public static IRubyObject method__12$RUBY$read_current(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__12$RUBY$read_current(script, context, self, args[0], block);
    }

    /**
     * Sets a channel's current by sending "ISET <channel>, <current>", the same command used by
     * setup_supply_channel.
     */
    @JRubyMethod(name = "set_current_setpoint", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$set_current_setpoint(power_supply_6624 script,
            ThreadContext context, IRubyObject self, IRubyObject channelArg, IRubyObject currentArg, Block block) {
        IRubyObject channel = channelArg;
        IRubyObject current = currentArg;
        script.getCallSite(36).call(context, self, self, channel);
        // Reuses index 6 ("ISET ") and index 4 (", "), so channel 2 with current 0.5 gives "ISET
        // 2, 0.5".
        return script.getCallSite(37)
                .call(context, self, self,
                Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                40, script.getEncoding0()), script.getByteList6(), 32), channel),
                script.getByteList4(), 32), current));
    }

    public static IRubyObject method__13$RUBY$set_current_setpoint(power_supply_6624 script,
            ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__13$RUBY$set_current_setpoint(script, context, self, args[0], args[1], block);
    }

    /**
     * Returns the reply to "ISET? <channel>", which read_power_values stores under :Ilimit.
     */
    @JRubyMethod(name = "read_current_setpoint", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__14$RUBY$read_current_setpoint(power_supply_6624 script,
            ThreadContext context, IRubyObject self, IRubyObject channelArg, Block block) {
        IRubyObject channel = channelArg;
        script.getCallSite(38).call(context, self, self, channel);
        return script.getCallSite(39)
                .call(context, self, self,
                Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20,
                script.getEncoding0()), script.getByteList(14), 32), channel));
    }

    public static IRubyObject method__14$RUBY$read_current_setpoint(power_supply_6624 script,
            ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__14$RUBY$read_current_setpoint(script, context, self, args[0], block);
    }

    /**
     * Collects six entries for one channel in a new Hash: Voltage, Current, Vset, Ilimit, Status
     * and a computed Power. It sends five queries, and each query checks the channel again.
     */
    @JRubyMethod(name = "read_power_values", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__15$RUBY$read_power_values(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject channelArg, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject channel = channelArg;
        // Call site 40 is new on the Hash constant, so values starts as an empty Hash with no
        // default value.
        IRubyObject values = script.getCallSite(40)
                .call(context, self, script.getConstant5(context, script.getScope(16), "Hash"));
        // The readers run in this order (voltage, current, voltage setpoint, current setpoint,
        // status); an illegal channel raises in the first one before anything is stored.
        script.getCallSite(41)
                .call(context, self, values, script.getSymbol7(context, "Voltage"),
                script.getCallSite(42).call(context, self, self, channel));
        script.getCallSite(43)
                .call(context, self, values, script.getSymbol8(context, "Current"),
                script.getCallSite(44).call(context, self, self, channel));
        script.getCallSite(45)
                .call(context, self, values, script.getSymbol9(context, "Vset"),
                script.getCallSite(46).call(context, self, self, channel));
        // The Ilimit entry comes from read_current_setpoint, the ISET? query.
        script.getCallSite(47)
                .call(context, self, values, script.getSymbol(context, 10, "Ilimit"),
                script.getCallSite(48).call(context, self, self, channel));
        // Status is stored as read_output_status returns it, without conversion.
        script.getCallSite(49)
                .call(context, self, values, script.getSymbol(context, 11, "Status"),
                script.getCallSite(50).call(context, self, self, channel));
        // last entry is derived from the first two stored values
        script.getCallSite(51)
                .call(context, self, values, script.getSymbol(context, 12, "Power"),
                script.getCallSite(52)
                .call(context, self,
                script.getCallSite(53)
                .call(context, self,
                script.getCallSite(54)
                .call(context, self,
                script.getCallSite(55).call(context, self, values, script.getSymbol7(context, "Voltage"))),
                script.getCallSite(56)
                .call(context, self,
                script.getCallSite(57).call(context, self, values, script.getSymbol8(context, "Current"))))));
        // Power is the stored voltage times the stored current, each converted with to_f and the
        // product converted back with to_s; readings "12.0" and "0.5" give "6.0", and a reply that
        // to_f cannot parse counts as 0.0.
        return values;
    }

    public static IRubyObject method__15$RUBY$read_power_values(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__15$RUBY$read_power_values(script, context, self, args[0], block);
    }

    /**
     * Returns nil for channels 1 through 4; otherwise it raises ArgumentError with a message
     * quoting the given channel.
     */
    @JRubyMethod(name = "verify_channel", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__16$RUBY$verify_channel(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject channelArg, Block block) {
        IRubyObject channel = channelArg;
        // a channel outside 1-4 raises ArgumentError
        IRubyObject outOfRange = script.getCallSite(58).call(context, self, channel, 1L);
        // The upper test runs only when the lower one fails, so a channel of 0 raises without
        // being compared against 4.
        if (!outOfRange.isTrue()) {
            outOfRange = script.getCallSite(59).call(context, self, channel, 4L);
        }
        // For channel 5, the message reads "Illegal channel number, '5'. Channel must be 1-4"; the
        // boundary values 1 and 4 pass.
        return outOfRange.isTrue()
                ? script.getCallSite(60)
                .call(context, self, self,
                script.getConstant6(context, script.getScope(17), "ArgumentError"),
                Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,
                30, script.getEncoding0()), script.getByteList(15), 32), channel),
                script.getByteList(16), 32)) : context.nil;
    }

    public static IRubyObject method__16$RUBY$verify_channel(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__16$RUBY$verify_channel(script, context, self, args[0], block);
    }

    /**
     * Applies each entry of supply_config in turn: it programs the channel with
     * setup_supply_channel, then enables that channel's output.
     */
    @JRubyMethod(name = "yaml_setup", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__17$RUBY$yaml_setup(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject supplyConfig, Block block) {
        DynamicScope locals = context.getCurrentScope();
        // supply_config is kept in slot 0 of the method scope and read back from there, which is
        // why this method was given a full scope.
        locals.setValueZeroDepthZero(supplyConfig);
        // Call site 61 is each on supply_config, so the argument may be any object with each; the
        // block body is block_1$RUBY$yaml_setup.
        return script.getCallSite(61)
                .callIter(context, self, locals.getValueZeroDepthZeroOrNil(context.nil),
                Helpers.createBlock19(context, self,
                script.getBlockBody190(context,
                script.getScope(context, script.getScope(18), "BLOCK,config,0,0,-1", 19),
                "\\=block_1\\%RUBY\\%yaml_setup:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|instruments\\|power_supply_6624\\,rb:110:true:qconfig")));
    }

    /**
     * Block for yaml_setup: called once for each config entry, and an entry that fails setup
     * raises before its output is enabled.
     */
    public static IRubyObject block_1$RUBY$yaml_setup(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        // A missing block argument becomes nil, which setup_supply_channel passes on to
        // parse_options as it is.
        IRubyObject config = Helpers.elementOrNil(args, 0, context.nil);
        // Programs the channel first, so the output is enabled only after the voltage, current and
        // protection limits are written.
        script.getCallSite(62).call(context, self, self, config);
        // Looks up the string key "channel", not the symbol :channel, on the entry and passes that
        // value to enable_output, which checks it again.
        return script.getCallSite(63)
                .call(context, self, self,
                script.getCallSite(64).call(context, self, config, script.getString(context, 17, 32)));
    }

    public static IRubyObject method__17$RUBY$yaml_setup(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__17$RUBY$yaml_setup(script, context, self, args[0], block);
    }

    /**
     * Args-array entry for the class body: accepts no arguments and delegates to the block
     * version.
     */
    public static IRubyObject class_3$RUBY$PowerSupply6624(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_3$RUBY$PowerSupply6624(script, context, self, block);
    }

    public static IRubyObject module__2$RUBY$Instruments(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__2$RUBY$Instruments(script, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Control(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(power_supply_6624 script, ThreadContext context,
            IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }

    /**
     * Runs the whole script once: sets a fresh root scope, runs __file__ and returns its result.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            ((AbstractScript) this).setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            // postLoad runs on both the normal and the exceptional path, so a failed load still
            // unwinds the runtime state that preLoad set up.
            Helpers.postLoad(context);
            return result;
        } catch (Throwable e) {
            // The exception is rethrown after cleanup, so callers see the original error.
            Helpers.postLoad(context);
            throw e;
        }
    }

    /**
     * Standalone entry: builds a fresh Ruby runtime and loads this script on its top-level object.
     */
    public static void main(String[] args) {
        power_supply_6624 script = new power_supply_6624();
        // Uses the class file's resource location as the script filename; if the resource cannot
        // be found, getResource returns null and toString throws.
        String filename = power_supply_6624.class.getClassLoader()
                .getResource("lib/ascript/control/plugins/instruments/power_supply_6624.class").toString();
        ((AbstractScript) script).setFilename(filename);
        // The command-line arguments become Ruby's ARGV.
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby runtime = Ruby.newInstance(config);
        // wrap is false, so the definitions go into the runtime's ordinary top-level namespace.
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
}
