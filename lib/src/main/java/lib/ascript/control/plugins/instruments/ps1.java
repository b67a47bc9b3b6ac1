/*
 * Defines the Ruby class Ascript::Control::Instruments::Ps1, a subclass of Instrument, inside a
 * JRuby runtime, and registers it as the "PS1" supply device. Loading runs load, then __file__,
 * which tags the :supply device type on InstrumentManager and opens the modules Ascript, Control
 * and Instruments in turn; the class body then declares its exception, registers the controller
 * and installs each Ruby method. Nearly every method turns a 1-4 channel into 0-3, builds a short
 * text command from literals stored by the constructor, and passes it to send_ps1, which forwards
 * it to send_command. Readers return the raw reply, pick one field out of a split reply, or zip a
 * multi-command reply into a hash. The constructor must run before load, since every literal,
 * regexp, constant and call site the bodies use is read from tables it fills.
 */
package lib.ascript.control.plugins.instruments;

import org.jruby.Ruby;
import org.jruby.RubyArray;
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
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Every Ruby method body is a static method that takes this script instance as its first argument,
 * so it can reach the shared call-site, literal and scope tables. The instance overloads and the
 * IRubyObject[] overloads only check arguments and delegate to the fixed-arity static versions.
 */
public class ps1 extends AbstractScript {
    
    /**
     * Records the Ruby source name and the given line on the thread context; backtraces and error
     * reports read this position.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/plugins/instruments/ps1.rb", line);
    }
    
    /**
     * Fills the per-instance tables that every method body reads by index: the source file name,
     * the runtime cache, the call-site list, two encodings and the string literals.
     */
    public ps1() {
        filename = "lib/ascript/control/plugins/instruments/ps1.rb";
        // Call sites, constants, symbols and regexps looked up by the bodies are cached in this
        // object, so each lookup is done once per script instance rather than on every call.
        super.runtimeCache = new RuntimeCache();
        ((AbstractScript) this).initFromDescriptor("set_device_type\uffffN\uffffexceptions\uffffF\uffffregister_controller\uffffN\ufffferror\uffffN\uffffdup\uffffN\uffffsub!\uffffN\uffffwarn\uffffN\uffffsend_command\uffffF\uffffparse_options\uffffN\uffffvoltage=\uffffN\uffffto_f\uffffN\uffffvoltage\uffffN\uffffcurrent=\uffffN\uffffto_f\uffffN\uffffcurrent\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffff*\uffffN\uffffvoltage\uffffN\uffffdisable_output\uffffF\uffffchannel\uffffN\uffffenable_output\uffffF\uffffchannel\uffffN\uffff-\uffffN\uffffchannel\uffffN\uffff<=\uffffN\uffffsend_ps1\uffffF\uffffvoltage\uffffN\uffffsend_ps1\uffffF\uffffcurrent\uffffN\uffff-\uffffN\uffffsend_ps1\uffffF\uffff-\uffffN\uffffsend_ps1\uffffF\uffffeach\uffffN\uffff-\uffffN\uffffenable_output\uffffF\uffffeach\uffffN\uffffdisable_output\uffffF\uffff-\uffffN\uffffsend_ps1\uffffF\uffff-\uffffN\uffffsend_ps1\uffffF\uffff-\uffffN\uffffsend_ps1\uffffF\uffff-\uffffN\uffffsend_ps1\uffffF\uffff-\uffffN\uffffsend_ps1\uffffF\uffff-\uffffN\uffffsend_ps1\uffffF\uffff-\uffffN\uffffsend_ps1\uffffF\uffff-\uffffN\uffffsend_ps1\uffffF\uffff-\uffffN\uffff[]\uffffN\uffffsplit\uffffN\uffffsend_ps1\uffffF\uffffsplit\uffffN\uffffsend_ps1\uffffF\uffff[]=\uffffN\uffff+\uffffN\uffffsend_ps1\uffffF\uffff+\uffffN\uffffjoin\uffffN\uffffsend_ps1\uffffF\uffff-\uffffN\uffffsend_ps1\uffffF\uffffsend_ps1\uffffF\uffff-\uffffN\uffffsend_ps1\uffffF\uffff-\uffffN\uffffsend_ps1\uffffF\uffff-\uffffN\uffffsend_ps1\uffffF\uffff-\uffffN\uffffsend_ps1\uffffF\uffff-\uffffN\uffffsend_ps1\uffffF\uffffdisable_clock_output\uffffF\uffffdisable_clock_output\uffffF\uffffdisable_clock_output\uffffF\uffff<\uffffN\uffff>\uffffN\uffffraise\uffffF\uffff<\uffffN\uffff>\uffffN\uffffraise\uffffF\uffffinfo\uffffN\uffffeach\uffffN\uffffsetup_supply_channel\uffffF\uffffenable_output\uffffF\uffff[]\uffffN\uffff-\uffffN\uffffsend_ps1\uffffF\uffffsplit\uffffN\uffff[]\uffffN\uffffzip\uffffN\uffff-\uffffN\uffffsend_ps1\uffffF\uffffsplit\uffffN\uffff[]\uffffN\uffffzip\uffffN\uffff%\017\000\000\014\004\000\000\000\001\002\000!\002");
        ((AbstractScript) this).setEncoding(0, "US-ASCII");
        ((AbstractScript) this).setEncoding(1, "ASCII-8BIT");
        ((AbstractScript) this).setByteList(8, "ISET ", getEncoding0());
        ((AbstractScript) this).setByteList(4, "WARNING.*\\n?", getEncoding1());
        ((AbstractScript) this).setByteList(16, "clkset", getEncoding0());
        ((AbstractScript) this).setByteList(26, ";WREAD ", getEncoding0());
        ((AbstractScript) this).setByteList(9, "VEN ", getEncoding0());
        ((AbstractScript) this).setByteList(12, "VREAD ", getEncoding0());
        ((AbstractScript) this).setByteList(24, "channel", getEncoding0());
        ((AbstractScript) this).setByteList(28, "; ISET ", getEncoding0());
        ((AbstractScript) this).setByteList(10, " 1", getEncoding0());
        ((AbstractScript) this).setByteList(13, "IREAD ", getEncoding0());
        ((AbstractScript) this).setByteList(27, ";VSET ", getEncoding0());
        ((AbstractScript) this).setByteList(25, ";VREAD ", getEncoding0());
        ((AbstractScript) this).setByteList(23, "Reading Config yaml", getEncoding0());
        ((AbstractScript) this).setByteList(7, " ", getEncoding0());
        ((AbstractScript) this).setByteList(29, ";VEN ", getEncoding0());
        ((AbstractScript) this).setByteList(17, "CLKSET ", getEncoding0());
        ((AbstractScript) this).setByteList(15, "ISET", getEncoding0());
        ((AbstractScript) this).setByteList(11, " 0", getEncoding0());
        ((AbstractScript) this).setByteList(19, "CLKDRV ", getEncoding0());
        ((AbstractScript) this).setByteList(31, ";CLKDRV ", getEncoding0());
        ((AbstractScript) this).setByteList(22, "'. Channel must be 1-4", getEncoding0());
        ((AbstractScript) this).setByteList(32, ";CLKEN ", getEncoding0());
        ((AbstractScript) this).setByteList(3, "WARNING", getEncoding1());
        ((AbstractScript) this).setByteList(21, "Illegal channel number, '", getEncoding0());
        ((AbstractScript) this).setByteList(20, "CLKEN ", getEncoding0());
        ((AbstractScript) this).setByteList(18, "CLKSET", getEncoding0());
        ((AbstractScript) this).setByteList(2, "ERROR", getEncoding1());
        ((AbstractScript) this).setByteList(14, "WREAD ", getEncoding0());
        ((AbstractScript) this).setByteList(5, "", getEncoding0());
        ((AbstractScript) this).setByteList(1, "PS1", getEncoding1());
        ((AbstractScript) this).setByteList(0, "PS1", getEncoding0());
        ((AbstractScript) this).setByteList(6, "VSET ", getEncoding0());
        ((AbstractScript) this).setByteList(30, ";", getEncoding0());
    }
    
    /**
     * Top-level body of the script, run once per load. It sets the device type first and then
     * opens the module nesting that ends in the Ps1 class definition.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Calls InstrumentManager.set_device_type(:supply, "PS1"), resolving Ascript, then
        // Control, then InstrumentManager. Each intermediate constant is checked to be a module,
        // so a missing or wrong namespace raises here, before Ps1 exists. InstrumentManager must
        // therefore already be loaded.
        script.getCallSite0().call(context, self, script.getConstantFrom2(Helpers.checkIsModule(script.getConstantFrom1(Helpers.checkIsModule(script.getConstant0(context, script.getScope0(), "Ascript")), context, "Control")), context, "InstrumentManager"), script.getSymbol0(context, "supply"), script.getString0(context, 32));
        // defineOrGetModuleUnder reopens Ascript if it already exists, so loading this file does
        // not wipe other definitions in that module.
        RubyModule $ascript = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        // Pushes a scope for the module body; module__0 pops it in its finally block.
        context.preCompiledClassDummyScope($ascript, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, $ascript, Block.NULL_BLOCK);
    }
    
    /**
     * Instance entry point the runtime calls through AbstractScript; it only passes itself to the
     * static body.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }
    
    /**
     * Body of module Ascript: it opens Control and returns nil. The finally block pops the module
     * scope even if a nested definition raises, which keeps the thread context's scope stack
     * balanced.
     */
    public static IRubyObject module__0$RUBY$Ascript(ps1 script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // Control is defined or reopened under Ascript using the scope pushed by __file__.
            RubyModule $control = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope($control, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, $control, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * Body of module Control: it opens Instruments, following the same push-then-pop-in-finally
     * pattern as the outer module.
     */
    public static IRubyObject module__1$RUBY$Control(ps1 script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule $instruments = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetModuleUnder("Instruments");
            context.preCompiledClassDummyScope($instruments, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            module__2$RUBY$Instruments(script, context, $instruments, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * Body of module Instruments: it resolves the superclass and opens the Ps1 class.
     */
    public static IRubyObject module__2$RUBY$Instruments(ps1 script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // Instrument is looked up from the Instruments scope and must resolve to a class;
            // prepareSuperClass raises otherwise.
            RubyClass $superClass = Helpers.prepareSuperClass(context.runtime, script.getConstant3(context, script.getScope3(), "Instrument"));
            // defineOrGetClassUnder reopens an existing Ps1 instead of creating a second one, so a
            // reload redefines its methods in place.
            RubyClass $ps1 = Helpers.prepareClassNamespace(context, script.getScope3(), context.nil).defineOrGetClassUnder("Ps1", $superClass);
            context.preCompiledClass($ps1, script.getScope4(context, script.getScope3(), "LOCAL,,0,0,-1"));
            class_3$RUBY$Ps1(script, context, $ps1, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * Body of class Ps1. It runs the two class-level calls and then installs each method in the
     * order listed.
     */
    public static IRubyObject class_3$RUBY$Ps1(ps1 script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope $dynamicScope;
        ($dynamicScope = context.getCurrentScope()).getValues();
        context.getCurrentScope();
        try {
            // Calls exceptions(:ps1_error) on the class itself, with no explicit receiver.
            script.getCallSite1().call(context, self, self, script.getSymbol1(context, "ps1_error"));
            // Calls Instrument.register_controller(controller: Ps1, name: /PS1/). The regexp is
            // built from literal slot 1, and the registration happens before any method is
            // defined.
            script.getCallSite2().call(context, self, script.getConstant4(context, script.getScope4(), "Instrument"), Helpers.constructSmallHash(context.runtime, script.getSymbol2(context, "controller"), self, script.getSymbol3(context, "name"), script.getRegexp0(context, script.getByteList1(), 513)));
            // Each def binds a Ruby method name to the static Java method named next. The scope
            // string lists the method's locals in slot order, and the integer gives its arity. The
            // call configuration decides whether a frame and a heap scope are created: the
            // FrameFull entries get a frame, and the ScopeFull entries have blocks that read or
            // write the method's own locals.
            Helpers.def(context, self, script, "valid_result?", "method__4$RUBY$valid_result_", script.getScope5(context, script.getScope4(), "LOCAL,result;msg,1,0,-1"), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 22, CallConfiguration.FrameFullScopeNone, "qresult");
            Helpers.def(context, self, script, "send_ps1", "method__5$RUBY$send_ps1", script.getScope6(context, script.getScope4(), "LOCAL,cmd;result,1,0,-1"), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 36, CallConfiguration.FrameNoneScopeNone, "qcmd");
            // Arity -1 marks a method with optional arguments; setup_supply_channel takes zero or
            // one options argument.
            Helpers.def(context, self, script, "setup_supply_channel", "method__6$RUBY$setup_supply_channel", script.getScope7(context, script.getScope4(), "LOCAL,options;opts;ps1_channel,0,1,-1"), -1, "lib/ascript/control/plugins/instruments/ps1.rb", 46, CallConfiguration.FrameNoneScopeNone, "ooptions");
            Helpers.def(context, self, script, "enable_output", "method__7$RUBY$enable_output", script.getScope8(context, script.getScope4(), "LOCAL,channel;ps1_channel,1,0,-1"), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 70, CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "disable_output", "method__8$RUBY$disable_output", script.getScope9(context, script.getScope(4), "LOCAL,channel;ps1_channel,1,0,-1"), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 76, CallConfiguration.FrameNoneScopeNone, "qchannel");
            // enable_outputs and disable_outputs need a full scope because their loop block writes
            // channel, and for enable_outputs also ps1_channel, into the method's own scope rather
            // than a block scope.
            Helpers.def(context, self, script, "enable_outputs", "method__9$RUBY$enable_outputs", script.getScope(context, script.getScope(4), "LOCAL,channel;ps1_channel,0,0,-1", 10), 0, "lib/ascript/control/plugins/instruments/ps1.rb", 82, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "disable_outputs", "method__10$RUBY$disable_outputs", script.getScope(context, script.getScope(4), "LOCAL,channel,0,0,-1", 11), 0, "lib/ascript/control/plugins/instruments/ps1.rb", 89, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "read_set_voltage", "method__11$RUBY$read_set_voltage", script.getScope(context, script.getScope(4), "LOCAL,channel;ps1_channel,1,0,-1", 12), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 96, CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "set_voltage", "method__12$RUBY$set_voltage", script.getScope(context, script.getScope(4), "LOCAL,channel;voltage;ps1_channel,2,0,-1", 13), 2, "lib/ascript/control/plugins/instruments/ps1.rb", 102, CallConfiguration.FrameNoneScopeNone, "qchannel;qvoltage");
            Helpers.def(context, self, script, "read_voltage", "method__13$RUBY$read_voltage", script.getScope(context, script.getScope(4), "LOCAL,channel;ps1_channel,1,0,-1", 14), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 108, CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "read_voltage_status", "method__14$RUBY$read_voltage_status", script.getScope(context, script.getScope(4), "LOCAL,channel;ps1_channel,1,0,-1", 15), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 114, CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "set_current", "method__15$RUBY$set_current", script.getScope(context, script.getScope(4), "LOCAL,channel;current;ps1_channel,2,0,-1", 16), 2, "lib/ascript/control/plugins/instruments/ps1.rb", 120, CallConfiguration.FrameNoneScopeNone, "qchannel;qcurrent");
            Helpers.def(context, self, script, "read_set_current", "method__16$RUBY$read_set_current", script.getScope(context, script.getScope(4), "LOCAL,channel;ps1_channel,1,0,-1", 17), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 126, CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "read_current", "method__17$RUBY$read_current", script.getScope(context, script.getScope(4), "LOCAL,channel;ps1_channel,1,0,-1", 18), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 131, CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "read_power", "method__18$RUBY$read_power", script.getScope(context, script.getScope(4), "LOCAL,channel;ps1_channel,1,0,-1", 19), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 137, CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "read_current_setpoint", "method__19$RUBY$read_current_setpoint", script.getScope(context, script.getScope(4), "LOCAL,channel;ps1_channel,1,0,-1", 20), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 143, CallConfiguration.FrameFullScopeNone, "qchannel");
            Helpers.def(context, self, script, "set_clock_frequency", "method__20$RUBY$set_clock_frequency", script.getScope(context, script.getScope(4), "LOCAL,channel;frequency;clkset,2,0,-1", 21), 2, "lib/ascript/control/plugins/instruments/ps1.rb", 150, CallConfiguration.FrameFullScopeNone, "qchannel;qfrequency");
            Helpers.def(context, self, script, "set_all_clock_frequency", "method__21$RUBY$set_all_clock_frequency", script.getScope(context, script.getScope(4), "LOCAL,input_clk_src;input_clk_freq;frequency1;frequency2;frequency3;frequency4,6,0,-1", 22), 6, "lib/ascript/control/plugins/instruments/ps1.rb", 158, CallConfiguration.FrameNoneScopeNone, "qinput_clk_src;qinput_clk_freq;qfrequency1;qfrequency2;qfrequency3;qfrequency4");
            Helpers.def(context, self, script, "read_clock_frequency", "method__22$RUBY$read_clock_frequency", script.getScope(context, script.getScope(4), "LOCAL,channel;ps1_channel,1,0,-1", 23), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 163, CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "read_all_clock_frequency", "method__23$RUBY$read_all_clock_frequency", script.getScope(context, script.getScope(4), "LOCAL,,0,0,-1", 24), 0, "lib/ascript/control/plugins/instruments/ps1.rb", 170, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "set_clock_driver", "method__24$RUBY$set_clock_driver", script.getScope(context, script.getScope(4), "LOCAL,channel;driver;ps1_channel,2,0,-1", 25), 2, "lib/ascript/control/plugins/instruments/ps1.rb", 176, CallConfiguration.FrameNoneScopeNone, "qchannel;qdriver");
            Helpers.def(context, self, script, "read_clock_driver", "method__25$RUBY$read_clock_driver", script.getScope(context, script.getScope(4), "LOCAL,channel;ps1_channel,1,0,-1", 26), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 183, CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "read_clock_status", "method__26$RUBY$read_clock_status", script.getScope(context, script.getScope(4), "LOCAL,channel;ps1_channel,1,0,-1", 27), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 189, CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "enable_clock_output", "method__27$RUBY$enable_clock_output", script.getScope(context, script.getScope(4), "LOCAL,channel;ps1_channel,1,0,-1", 28), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 195, CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "disable_clock_output", "method__28$RUBY$disable_clock_output", script.getScope(context, script.getScope(4), "LOCAL,channel;ps1_channel,1,0,-1", 29), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 201, CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "disable_clock_outputs", "method__29$RUBY$disable_clock_outputs", script.getScope(context, script.getScope(4), "LOCAL,,0,0,-1", 30), 0, "lib/ascript/control/plugins/instruments/ps1.rb", 207, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "verify_channel", "method__30$RUBY$verify_channel", script.getScope(context, script.getScope(4), "LOCAL,channel,1,0,-1", 31), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 213, CallConfiguration.FrameNoneScopeNone, "qchannel");
            Helpers.def(context, self, script, "verify_clock_channel", "method__31$RUBY$verify_clock_channel", script.getScope(context, script.getScope(4), "LOCAL,channel,1,0,-1", 32), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 219, CallConfiguration.FrameNoneScopeNone, "qchannel");
            // yaml_setup also gets a full scope, because its parameter is stored in the method
            // scope and read back from there as the receiver of each.
            Helpers.def(context, self, script, "yaml_setup", "method__32$RUBY$yaml_setup", script.getScope(context, script.getScope(4), "LOCAL,supply_config,1,0,-1", 33), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 233, CallConfiguration.FrameFullScopeFull, "qsupply_config");
            Helpers.def(context, self, script, "read_power_values", "method__33$RUBY$read_power_values", script.getScope(context, script.getScope(4), "LOCAL,channel;ps1_channel;power_values;power_keys,1,0,-1", 35), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 242, CallConfiguration.FrameFullScopeNone, "qchannel");
            // The value of the last def is returned as the value of the class body.
            return Helpers.def(context, self, script, "read_clock_values", "method__34$RUBY$read_clock_values", script.getScope(context, script.getScope(4), "LOCAL,channel;ps1_channel;clock_values;clock_keys,1,0,-1", 36), 1, "lib/ascript/control/plugins/instruments/ps1.rb", 252, CallConfiguration.FrameFullScopeNone, "qchannel");
        } finally {
            // Pops the class scope pushed in module__2, even when a def raises.
            context.postCompiledClass();
        }
    }
    
    /**
     * Checks a device reply: returns false when it contains ERROR, and true in every other case. A
     * WARNING is logged and stripped from the caller's string in place.
     */
    @JRubyMethod(name = "valid_result?", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$valid_result_(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject result;
        result = arg0;
        // The ERROR check comes first, so a reply such as "ERROR x WARNING y" is logged with
        // Log.error and returns false; the WARNING branch is never reached.
        if (Helpers.match3_19(script.getRegexp1(context, script.getByteList2(), 512), result, context).isTrue()) {
            script.getCallSite3().call(context, self, script.getConstant5(context, script.getScope5(), "Log"), result);
            RubyBoolean false$ = context.runtime.getFalse();
            context.pollThreadEvents();
            return false$;
        }
        if (Helpers.match3_19(script.getRegexp2(context, script.getByteList3(), 512), result, context).isTrue()) {
            // msg takes a dup of the reply before sub! runs, so the log keeps the full warning
            // text while the caller's string loses it.
            final IRubyObject msg;
            msg = script.getCallSite4().call(context, self, result);
            // sub! edits the caller's reply object in place, replacing the first WARNING match
            // with the string in slot 5; no copy is returned.
            script.getCallSite5().call(context, self, result, script.getRegexp3(context, script.getByteList4(), 512), script.getString5(context, 32));
            script.getCallSite6().call(context, self, script.getConstant6(context, script.getScope5(), "Log"), msg);
            RubyBoolean true$ = context.runtime.getTrue();
            context.pollThreadEvents();
            return true$;
        }
        // Replies with neither marker count as valid, including an empty reply.
        RubyBoolean true$ = context.runtime.getTrue();
        context.pollThreadEvents();
        return true$;
    }
    
    /**
     * Array-argument entry point: it raises ArgumentError unless exactly one argument is passed,
     * then delegates.
     */
    public static IRubyObject method__4$RUBY$valid_result__2(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__4$RUBY$valid_result_(script, context, self, args[0], block);
    }
    
    /**
     * Forwards one command string to send_command on self and returns its value unchanged. Every
     * reader in this class returns or parses that value.
     */
    @JRubyMethod(name = "send_ps1", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$send_ps1(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject cmd;
        cmd = arg0;
        return script.getCallSite7().call(context, self, self, cmd);
    }
    
    public static IRubyObject method__5$RUBY$send_ps1(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__5$RUBY$send_ps1(script, context, self, args[0], block);
    }
    
    /**
     * Applies one channel's settings from an options object. It fills in defaults, coerces voltage
     * and current to floats, enables or disables the output depending on the voltage, and then
     * writes the voltage and current set points.
     */
    @JRubyMethod(name = "setup_supply_channel", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__6$RUBY$setup_supply_channel(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject opts;
        IRubyObject ps1_channel;
        // Accepts zero or one argument; anything else raises ArgumentError before the defaults are
        // built.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        // the options argument defaults to an empty hash
        IRubyObject options = Helpers.optElementOrNull(args, 0, 0);
        // Helpers.optElementOrNull returns null when the optional argument is absent, so a fresh
        // empty hash is used instead.
        if (options == null) {
            options = RubyHash.newHash(context.runtime);
        }
        // parse_options receives the options with defaults channel 1, voltage 0 and current 0. The
        // returned object is then used through its channel, voltage and current accessors.
        opts = script.getCallSite8().call(context, self, options, Helpers.constructSmallHash(context.runtime, script.getSymbol4(context, "channel"), RubyFixnum.one(context.runtime), script.getSymbol5(context, "voltage"), RubyFixnum.zero(context.runtime), script.getSymbol6(context, "current"), RubyFixnum.zero(context.runtime)));
        // Rewrites opts.voltage as opts.voltage.to_f so the later multiplication and command text
        // use a float; for example, an integer 5 becomes 5.0.
        script.getCallSite9().call(context, self, opts, script.getCallSite(10).call(context, self, script.getCallSite(11).call(context, self, opts)));
        // Current is coerced the same way, so 1 becomes 1.0 in the ISET command.
        script.getCallSite(12).call(context, self, opts, script.getCallSite(13).call(context, self, script.getCallSite(14).call(context, self, opts)));
        // The output is disabled when (voltage * 1000).to_i == 0, which means any voltage below
        // 0.001 in magnitude. For example, 0.0004 gives 0.4, which truncates to 0 and disables the
        // output, while 0.002 gives 2 and enables it. The channel is passed in its 1-4 form.
        if (script.getCallSite(15).call(context, self, script.getCallSite(16).call(context, self, script.getCallSite(17).call(context, self, script.getCallSite(18).call(context, self, opts), 1000L)), 0L).isTrue()) {
            script.getCallSite(19).call(context, self, self, script.getCallSite(20).call(context, self, opts));
        } else {
            script.getCallSite(21).call(context, self, self, script.getCallSite(22).call(context, self, opts));
        }
        // Converts to the device's zero-based channel; channel 1 becomes 0.
        ps1_channel = script.getCallSite(23).call(context, self, script.getCallSite(24).call(context, self, opts), 1L);
        // The set points are written only when ps1_channel <= 3. For channel 5, ps1_channel is 4,
        // so nil is returned after the enable or disable command has already been sent.
        if (script.getCallSite(25).call(context, self, ps1_channel, 3L).isTrue()) {
            // Sends "VSET <ps1_channel> <voltage>"; for channel 1 at 3.3 V this is "VSET 0 3.3".
            script.getCallSite(26).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList6(), 32), ps1_channel), script.getByteList7(), 32), script.getCallSite(27).call(context, self, opts)));
            // Sends "ISET <ps1_channel> <current>", for example "ISET 0 0.5". The reply to this
            // second command is the return value.
            return script.getCallSite(28).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList8(), 32), ps1_channel), script.getByteList7(), 32), script.getCallSite(29).call(context, self, opts)));
        } else {
            return context.nil;
        }
    }
    
    /**
     * Sends "VEN <channel-1> 1"; for example, channel 2 sends "VEN 1 1". The channel is not
     * range-checked here.
     */
    @JRubyMethod(name = "enable_output", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$enable_output(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        channel = arg0;
        ps1_channel = script.getCallSite(30).call(context, self, channel, 1L);
        return script.getCallSite(31).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList9(), 32), ps1_channel), script.getByteList(10), 32));
    }
    
    public static IRubyObject method__7$RUBY$enable_output(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__7$RUBY$enable_output(script, context, self, args[0], block);
    }
    
    /**
     * Same layout as enable_output with the off suffix: channel 2 sends "VEN 1 0".
     */
    @JRubyMethod(name = "disable_output", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$disable_output(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        channel = arg0;
        ps1_channel = script.getCallSite(32).call(context, self, channel, 1L);
        return script.getCallSite(33).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList9(), 32), ps1_channel), script.getByteList(11), 32));
    }
    
    public static IRubyObject method__8$RUBY$disable_output(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__8$RUBY$disable_output(script, context, self, args[0], block);
    }
    
    /**
     * Runs a Ruby for-loop over 1..4. The block shares this method's scope, so channel and
     * ps1_channel remain set after the loop.
     */
    @JRubyMethod(name = "enable_outputs", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$enable_outputs(ps1 script, ThreadContext context, IRubyObject self, Block block) {
        context.getCurrentScope();
        return script.getCallSite(34).callIter(context, self, RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.one(context.runtime), RubyFixnum.four(context.runtime)), Helpers.createSharedScopeBlock(context, self, 1, script.getBlockCallback0("block_0$RUBY$__for__"), false, 2));
    }
    
    /**
     * Loop body for enable_outputs. It stores the loop value in scope slot 0 and that value minus
     * one in slot 1. It then calls enable_output with the 1-4 value, because enable_output does
     * the minus-one conversion itself.
     */
    public static IRubyObject block_0$RUBY$__for__(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        DynamicScope $dynamicScope;
        $dynamicScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        $dynamicScope.setValueZeroDepthZero(arg0);
        $dynamicScope.setValueOneDepthZero(script.getCallSite(35).call(context, self, $dynamicScope.getValueZeroDepthZeroOrNil(context.nil), 1L));
        return script.getCallSite(36).call(context, self, self, $dynamicScope.getValueZeroDepthZeroOrNil(context.nil));
    }
    
    public static IRubyObject method__9$RUBY$enable_outputs(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__9$RUBY$enable_outputs(script, context, self, block);
    }
    
    /**
     * Runs the same for-loop over 1..4, calling disable_output for each channel.
     */
    @JRubyMethod(name = "disable_outputs", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$disable_outputs(ps1 script, ThreadContext context, IRubyObject self, Block block) {
        context.getCurrentScope();
        return script.getCallSite(37).callIter(context, self, RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.one(context.runtime), RubyFixnum.four(context.runtime)), Helpers.createSharedScopeBlock(context, self, 1, script.getBlockCallback1("block_1$RUBY$__for__"), false, 2));
    }
    
    /**
     * Loop body for disable_outputs: it stores the loop value as channel and passes it unchanged
     * to disable_output.
     */
    public static IRubyObject block_1$RUBY$__for__(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        DynamicScope $dynamicScope;
        $dynamicScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        $dynamicScope.setValueZeroDepthZero(arg0);
        return script.getCallSite(38).call(context, self, self, $dynamicScope.getValueZeroDepthZeroOrNil(context.nil));
    }
    
    public static IRubyObject method__10$RUBY$disable_outputs(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__10$RUBY$disable_outputs(script, context, self, block);
    }
    
    /**
     * Sends "VSET <channel-1>" with no value and returns the raw reply; for example, channel 4
     * sends "VSET 3".
     */
    @JRubyMethod(name = "read_set_voltage", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$read_set_voltage(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        channel = arg0;
        ps1_channel = script.getCallSite(39).call(context, self, channel, 1L);
        return script.getCallSite(40).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList6(), 32), ps1_channel));
    }
    
    public static IRubyObject method__11$RUBY$read_set_voltage(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__11$RUBY$read_set_voltage(script, context, self, args[0], block);
    }
    
    /**
     * Sends "VSET <channel-1> <voltage>". Unlike setup_supply_channel, the voltage is sent in
     * whatever form the caller passed, with no to_f.
     */
    @JRubyMethod(name = "set_voltage", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$set_voltage(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, IRubyObject arg1, Block block) {
        IRubyObject channel;
        IRubyObject voltage;
        IRubyObject ps1_channel;
        channel = arg0;
        voltage = arg1;
        ps1_channel = script.getCallSite(41).call(context, self, channel, 1L);
        return script.getCallSite(42).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList6(), 32), ps1_channel), script.getByteList7(), 32), voltage));
    }
    
    public static IRubyObject method__12$RUBY$set_voltage(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__12$RUBY$set_voltage(script, context, self, args[0], args[1], block);
    }
    
    /**
     * Sends "VREAD <channel-1>" and returns the reply as received.
     */
    @JRubyMethod(name = "read_voltage", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$read_voltage(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        channel = arg0;
        ps1_channel = script.getCallSite(43).call(context, self, channel, 1L);
        return script.getCallSite(44).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(12), 32), ps1_channel));
    }
    
    public static IRubyObject method__13$RUBY$read_voltage(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__13$RUBY$read_voltage(script, context, self, args[0], block);
    }
    
    /**
     * Sends "VEN <channel-1>" with no on/off suffix and returns the reply as received.
     */
    @JRubyMethod(name = "read_voltage_status", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__14$RUBY$read_voltage_status(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        channel = arg0;
        ps1_channel = script.getCallSite(45).call(context, self, channel, 1L);
        return script.getCallSite(46).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList9(), 32), ps1_channel));
    }
    
    public static IRubyObject method__14$RUBY$read_voltage_status(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__14$RUBY$read_voltage_status(script, context, self, args[0], block);
    }
    
    /**
     * Sends "ISET <channel-1> <current>", with the current used as the caller passed it.
     */
    @JRubyMethod(name = "set_current", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__15$RUBY$set_current(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, IRubyObject arg1, Block block) {
        IRubyObject channel;
        IRubyObject current;
        IRubyObject ps1_channel;
        channel = arg0;
        current = arg1;
        ps1_channel = script.getCallSite(47).call(context, self, channel, 1L);
        return script.getCallSite(48).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList8(), 32), ps1_channel), script.getByteList7(), 32), current));
    }
    
    public static IRubyObject method__15$RUBY$set_current(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__15$RUBY$set_current(script, context, self, args[0], args[1], block);
    }
    
    /**
     * Sends "ISET <channel-1>" with no value and returns the raw reply.
     */
    @JRubyMethod(name = "read_set_current", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__16$RUBY$read_set_current(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        channel = arg0;
        ps1_channel = script.getCallSite(49).call(context, self, channel, 1L);
        return script.getCallSite(50).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList8(), 32), ps1_channel));
    }
    
    public static IRubyObject method__16$RUBY$read_set_current(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__16$RUBY$read_set_current(script, context, self, args[0], block);
    }
    
    /**
     * Sends "IREAD <channel-1>" and returns the reply as received.
     */
    @JRubyMethod(name = "read_current", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__17$RUBY$read_current(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        channel = arg0;
        ps1_channel = script.getCallSite(51).call(context, self, channel, 1L);
        return script.getCallSite(52).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(13), 32), ps1_channel));
    }
    
    public static IRubyObject method__17$RUBY$read_current(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__17$RUBY$read_current(script, context, self, args[0], block);
    }
    
    /**
     * Sends "WREAD <channel-1>" and returns the reply as received.
     */
    @JRubyMethod(name = "read_power", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__18$RUBY$read_power(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        channel = arg0;
        ps1_channel = script.getCallSite(53).call(context, self, channel, 1L);
        return script.getCallSite(54).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(14), 32), ps1_channel));
    }
    
    public static IRubyObject method__18$RUBY$read_power(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__18$RUBY$read_power(script, context, self, args[0], block);
    }
    
    /**
     * Sends a bare "ISET", splits the reply on whitespace and returns element channel-1. For
     * example, a reply of "0.1 0.2 0.3 0.4" with channel 3 returns "0.3". An index past the end
     * yields nil, and channel 0 gives index -1, which is the last field.
     */
    @JRubyMethod(name = "read_current_setpoint", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__19$RUBY$read_current_setpoint(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        channel = arg0;
        ps1_channel = script.getCallSite(55).call(context, self, channel, 1L);
        return script.getCallSite(56).call(context, self, script.getCallSite(57).call(context, self, script.getCallSite(58).call(context, self, self, script.getString(context, 15, 32))), ps1_channel);
    }
    
    public static IRubyObject method__19$RUBY$read_current_setpoint(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__19$RUBY$read_current_setpoint(script, context, self, args[0], block);
    }
    
    /**
     * Changes one clock frequency without disturbing the others. It reads the current settings,
     * replaces one field and writes the whole list back.
     */
    @JRubyMethod(name = "set_clock_frequency", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__20$RUBY$set_clock_frequency(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, IRubyObject arg1, Block block) {
        IRubyObject channel;
        IRubyObject frequency;
        IRubyObject clkset;
        channel = arg0;
        frequency = arg1;
        // Sends "clkset" and splits the reply on whitespace into an array of fields.
        clkset = script.getCallSite(59).call(context, self, script.getCallSite(60).call(context, self, self, script.getString(context, 16, 32)));
        // Stores the frequency at index channel + 1. If the reply has the same field order that
        // set_all_clock_frequency sends (source, input frequency, then four frequencies), channel
        // 1 maps to index 2, which is the first frequency field.
        script.getCallSite(61).call(context, self, clkset, script.getCallSite(62).call(context, self, channel, 1L), frequency);
        // Joins the fields with single spaces and sends "CLKSET " plus that list. The channel is
        // not verified here.
        return script.getCallSite(63).call(context, self, self, script.getCallSite(64).call(context, self, script.getString(context, 17, 32), script.getCallSite(65).call(context, self, clkset, script.getString7(context, 32))));
    }
    
    public static IRubyObject method__20$RUBY$set_clock_frequency(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__20$RUBY$set_clock_frequency(script, context, self, args[0], args[1], block);
    }
    
    /**
     * Sends "CLKSET src in_freq f1 f2 f3 f4", with the six arguments in declaration order
     * separated by single spaces.
     */
    @JRubyMethod(name = "set_all_clock_frequency", frame = true, required = 6, optional = 0, rest = false)
    public static IRubyObject method__21$RUBY$set_all_clock_frequency(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject input_clk_src;
        IRubyObject input_clk_freq;
        IRubyObject frequency1;
        IRubyObject frequency2;
        IRubyObject frequency3;
        IRubyObject frequency4;
        // Exactly six arguments are required, so the elementOrNil calls below always find a value.
        Arity.raiseArgumentError(context.runtime, args, 6, 6);
        input_clk_src = Helpers.elementOrNil(args, 0, context.nil);
        input_clk_freq = Helpers.elementOrNil(args, 1, context.nil);
        frequency1 = Helpers.elementOrNil(args, 2, context.nil);
        frequency2 = Helpers.elementOrNil(args, 3, context.nil);
        frequency3 = Helpers.elementOrNil(args, 4, context.nil);
        frequency4 = Helpers.elementOrNil(args, 5, context.nil);
        return script.getCallSite(66).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 120, script.getEncoding0()), script.getByteList(17), 32), input_clk_src), script.getByteList7(), 32), input_clk_freq), script.getByteList7(), 32), frequency1), script.getByteList7(), 32), frequency2), script.getByteList7(), 32), frequency3), script.getByteList7(), 32), frequency4));
    }
    
    /**
     * Sends "CLKSET <channel-1>"; for example, channel 1 sends "CLKSET 0". Returns the raw reply.
     */
    @JRubyMethod(name = "read_clock_frequency", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__22$RUBY$read_clock_frequency(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        channel = arg0;
        ps1_channel = script.getCallSite(67).call(context, self, channel, 1L);
        return script.getCallSite(68).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(17), 32), ps1_channel));
    }
    
    public static IRubyObject method__22$RUBY$read_clock_frequency(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__22$RUBY$read_clock_frequency(script, context, self, args[0], block);
    }
    
    /**
     * Sends a bare "CLKSET" and returns the raw reply.
     */
    @JRubyMethod(name = "read_all_clock_frequency", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__23$RUBY$read_all_clock_frequency(ps1 script, ThreadContext context, IRubyObject self, Block block) {
        return script.getCallSite(69).call(context, self, self, script.getString(context, 18, 32));
    }
    
    public static IRubyObject method__23$RUBY$read_all_clock_frequency(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__23$RUBY$read_all_clock_frequency(script, context, self, block);
    }
    
    /**
     * Sends "CLKDRV <channel-1> <driver>", with the driver value used as passed.
     */
    @JRubyMethod(name = "set_clock_driver", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__24$RUBY$set_clock_driver(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, IRubyObject arg1, Block block) {
        IRubyObject channel;
        IRubyObject driver;
        IRubyObject ps1_channel;
        channel = arg0;
        driver = arg1;
        ps1_channel = script.getCallSite(70).call(context, self, channel, 1L);
        return script.getCallSite(71).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList(19), 32), ps1_channel), script.getByteList7(), 32), driver));
    }
    
    public static IRubyObject method__24$RUBY$set_clock_driver(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__24$RUBY$set_clock_driver(script, context, self, args[0], args[1], block);
    }
    
    /**
     * Sends "CLKDRV <channel-1>" with no value and returns the reply.
     */
    @JRubyMethod(name = "read_clock_driver", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__25$RUBY$read_clock_driver(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        channel = arg0;
        ps1_channel = script.getCallSite(72).call(context, self, channel, 1L);
        return script.getCallSite(73).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(19), 32), ps1_channel));
    }
    
    public static IRubyObject method__25$RUBY$read_clock_driver(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__25$RUBY$read_clock_driver(script, context, self, args[0], block);
    }
    
    /**
     * Sends "CLKEN <channel-1>" with no suffix and returns the reply.
     */
    @JRubyMethod(name = "read_clock_status", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__26$RUBY$read_clock_status(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        channel = arg0;
        ps1_channel = script.getCallSite(74).call(context, self, channel, 1L);
        return script.getCallSite(75).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(20), 32), ps1_channel));
    }
    
    public static IRubyObject method__26$RUBY$read_clock_status(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__26$RUBY$read_clock_status(script, context, self, args[0], block);
    }
    
    /**
     * Sends "CLKEN <channel-1> 1"; for example, channel 3 sends "CLKEN 2 1".
     */
    @JRubyMethod(name = "enable_clock_output", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__27$RUBY$enable_clock_output(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        channel = arg0;
        ps1_channel = script.getCallSite(76).call(context, self, channel, 1L);
        return script.getCallSite(77).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(20), 32), ps1_channel), script.getByteList(10), 32));
    }
    
    public static IRubyObject method__27$RUBY$enable_clock_output(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__27$RUBY$enable_clock_output(script, context, self, args[0], block);
    }
    
    /**
     * Sends "CLKEN <channel-1> 0".
     */
    @JRubyMethod(name = "disable_clock_output", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__28$RUBY$disable_clock_output(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        channel = arg0;
        ps1_channel = script.getCallSite(78).call(context, self, channel, 1L);
        return script.getCallSite(79).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(20), 32), ps1_channel), script.getByteList(11), 32));
    }
    
    public static IRubyObject method__28$RUBY$disable_clock_output(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__28$RUBY$disable_clock_output(script, context, self, args[0], block);
    }
    
    /**
     * Calls disable_clock_output for channels 1, 2 and 3 in that order and returns the result of
     * the third call.
     */
    @JRubyMethod(name = "disable_clock_outputs", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__29$RUBY$disable_clock_outputs(ps1 script, ThreadContext context, IRubyObject self, Block block) {
        script.getCallSite(80).call(context, self, self, RubyFixnum.one(context.runtime));
        script.getCallSite(81).call(context, self, self, RubyFixnum.two(context.runtime));
        return script.getCallSite(82).call(context, self, self, RubyFixnum.three(context.runtime));
    }
    
    public static IRubyObject method__29$RUBY$disable_clock_outputs(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__29$RUBY$disable_clock_outputs(script, context, self, block);
    }
    
    /**
     * Raises ArgumentError unless 1 <= channel <= 4 and returns nil otherwise. For example, 0 and
     * 5 raise, while 1 and 4 pass.
     */
    @JRubyMethod(name = "verify_channel", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__30$RUBY$verify_channel(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject invalid;
        channel = arg0;
        invalid = script.getCallSite(83).call(context, self, channel, 1L);
        // The upper-bound check runs only when the lower-bound check fails, because of the ternary
        // short-circuit; a channel of 0 never reaches the > comparison.
        if (invalid.isTrue() ? true : script.getCallSite(84).call(context, self, channel, 4L).isTrue()) {
            // The message embeds the rejected value, for example "Illegal channel number, '7'.
            // Channel must be 1-4". raise is called on self.
            return script.getCallSite(85).call(context, self, self, script.getConstant7(context, script.getScope(31), "ArgumentError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(21), 32), channel), script.getByteList(22), 32));
        } else {
            return context.nil;
        }
    }
    
    public static IRubyObject method__30$RUBY$verify_channel(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__30$RUBY$verify_channel(script, context, self, args[0], block);
    }
    
    /**
     * Applies the same 1-4 bounds and message as verify_channel.
     */
    @JRubyMethod(name = "verify_clock_channel", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__31$RUBY$verify_clock_channel(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject invalid;
        channel = arg0;
        invalid = script.getCallSite(86).call(context, self, channel, 1L);
        if (invalid.isTrue() ? true : script.getCallSite(87).call(context, self, channel, 4L).isTrue()) {
            return script.getCallSite(88).call(context, self, self, script.getConstant8(context, script.getScope(32), "ArgumentError"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(21), 32), channel), script.getByteList(22), 32));
        } else {
            return context.nil;
        }
    }
    
    public static IRubyObject method__31$RUBY$verify_clock_channel(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__31$RUBY$verify_clock_channel(script, context, self, args[0], block);
    }
    
    /**
     * Applies a list of channel configurations. It logs "Reading Config yaml" with Log.info, then
     * runs setup_supply_channel and enable_output for each entry.
     */
    @JRubyMethod(name = "yaml_setup", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__32$RUBY$yaml_setup(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        DynamicScope $dynamicScope;
        $dynamicScope = context.getCurrentScope();
        IRubyObject supply_config;
        supply_config = arg0;
        // The parameter is kept in slot 0 of the method scope and read back from there as the
        // receiver of each.
        $dynamicScope.setValueZeroDepthZero(supply_config);
        script.getCallSite(89).call(context, self, script.getConstant9(context, script.getScope(33), "Log"), script.getString(context, 23, 32));
        // Iterates with each over supply_config. An empty collection logs the message and applies
        // nothing.
        return script.getCallSite(90).callIter(context, self, $dynamicScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope(context, script.getScope(33), "BLOCK,config,0,0,-1", 34), "\\=block_2\\%RUBY\\%yaml_setup:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|instruments\\|ps1\\,rb:235:true:qconfig")));
    }
    
    /**
     * Handles one config entry. setup_supply_channel runs first, and then enable_output runs with
     * config["channel"]. Because enable_output comes last, the output ends up enabled even when
     * setup had disabled it for a zero voltage.
     */
    public static IRubyObject block_2$RUBY$yaml_setup(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        IRubyObject config;
        Helpers.processBlockArgument(context.runtime, block);
        config = Helpers.elementOrNil(args, 0, context.nil);
        script.getCallSite(91).call(context, self, self, config);
        return script.getCallSite(92).call(context, self, self, script.getCallSite(93).call(context, self, config, script.getString(context, 24, 32)));
    }
    
    public static IRubyObject method__32$RUBY$yaml_setup(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__32$RUBY$yaml_setup(script, context, self, args[0], block);
    }
    
    /**
     * Reads six power values for one channel in a single exchange and returns them as a hash.
     */
    @JRubyMethod(name = "read_power_values", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__33$RUBY$read_power_values(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        IRubyObject power_values;
        RubyArray power_keys;
        IRubyObject split;
        channel = arg0;
        ps1_channel = script.getCallSite(94).call(context, self, channel, 1L);
        // Sends the six queries joined by semicolons; for channel 1 this is "IREAD 0;VREAD 0;WREAD
        // 0;VSET 0; ISET 0;VEN 0".
        power_values = script.getCallSite(95).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 120, script.getEncoding0()), script.getByteList(13), 32), ps1_channel), script.getByteList(25), 32), ps1_channel), script.getByteList(26), 32), ps1_channel), script.getByteList(27), 32), ps1_channel), script.getByteList(28), 32), ps1_channel), script.getByteList(29), 32), ps1_channel));
        // The key order matches the order of the queries, so the nth reply segment is paired with
        // the nth key.
        power_keys = Helpers.constructRubyArray(context.runtime, script.getSymbol7(context, "Current"), script.getSymbol8(context, "Voltage"), script.getSymbol9(context, "Power"), script.getSymbol(context, 10, "Vset"), script.getSymbol(context, 11, "Ilimit"), script.getSymbol(context, 12, "Status"));
        // Splits the reply on ";" into string segments; no numeric conversion is done.
        split = script.getCallSite(96).call(context, self, power_values, script.getString(context, 30, 32));
        // Returns Hash[keys.zip(segments)]. For example, a reply of "0.5;3.3;1.6;3.3;1.0;1" gives
        // {Current: "0.5", Voltage: "3.3", ...}. If there are fewer segments, the remaining keys
        // map to nil; extra segments are dropped.
        return script.getCallSite(97).call(context, self, script.getConstant(context, script.getScope(35), "Hash", 10), script.getCallSite(98).call(context, self, power_keys, split));
    }
    
    public static IRubyObject method__33$RUBY$read_power_values(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__33$RUBY$read_power_values(script, context, self, args[0], block);
    }
    
    /**
     * Reads a clock channel's frequency, driver and enable state in one exchange and returns them
     * as a hash.
     */
    @JRubyMethod(name = "read_clock_values", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__34$RUBY$read_clock_values(ps1 script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject channel;
        IRubyObject ps1_channel;
        IRubyObject clock_values;
        RubyArray clock_keys;
        IRubyObject split;
        channel = arg0;
        ps1_channel = script.getCallSite(99).call(context, self, channel, 1L);
        // Sends "CLKSET n;CLKDRV n;CLKEN n" with n = channel-1; for example, channel 2 gives
        // "CLKSET 1;CLKDRV 1;CLKEN 1".
        clock_values = script.getCallSite(100).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 60, script.getEncoding0()), script.getByteList(17), 32), ps1_channel), script.getByteList(31), 32), ps1_channel), script.getByteList(32), 32), ps1_channel));
        clock_keys = Helpers.constructRubyArray(context.runtime, script.getSymbol(context, 13, "Frequency"), script.getSymbol(context, 14, "Driver"), script.getSymbol(context, 12, "Status"));
        split = script.getCallSite(101).call(context, self, clock_values, script.getString(context, 30, 32));
        // Zips [:Frequency, :Driver, :Status] with the ";"-split reply and converts the pairs to a
        // hash, using the same nil and truncation rules as read_power_values.
        return script.getCallSite(102).call(context, self, script.getConstant(context, script.getScope(36), "Hash", 11), script.getCallSite(103).call(context, self, clock_keys, split));
    }
    
    public static IRubyObject method__34$RUBY$read_clock_values(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__34$RUBY$read_clock_values(script, context, self, args[0], block);
    }
    
    /**
     * These body entry points take no arguments; a non-empty array raises before the body runs.
     */
    public static IRubyObject class_3$RUBY$Ps1(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_3$RUBY$Ps1(script, context, self, block);
    }
    
    public static IRubyObject module__2$RUBY$Instruments(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__2$RUBY$Instruments(script, context, self, block);
    }
    
    public static IRubyObject module__1$RUBY$Control(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }
    
    public static IRubyObject module__0$RUBY$Ascript(ps1 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }
    
    /**
     * Loads the script into a runtime. It sets up the root scope, runs the top-level body, and
     * always calls postLoad.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            ((AbstractScript) this).setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result;
            result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable e) {
            // postLoad also runs on failure, so the load state is unwound before the original
            // throwable is rethrown.
            Helpers.postLoad(context);
            throw e;
        }
    }
    
    /**
     * Standalone entry point. It starts a new Ruby runtime with the command-line arguments as ARGV
     * and loads this script into it.
     */
    public static void main(String[] args) {
        ps1 script = new ps1();
        // The script's file name is set to the class file's resource URL as found by the class
        // loader.
        final String path = ps1.class.getClassLoader().getResource("lib/ascript/control/plugins/instruments/ps1.class").toString();
        ((AbstractScript) script).setFilename(path);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(path);
        Ruby ruby = Ruby.newInstance(config);
        // Loads with the runtime's top-level object as self and wrap set to false, so the
        // definitions go into the runtime's global namespace.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
    
}
