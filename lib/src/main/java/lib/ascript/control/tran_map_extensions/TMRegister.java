/*
 * Defines, inside a Ruby runtime, a module TM holding a class Register whose instances read,
 * write, cache and print one register value. Loading runs the file body, which creates the module,
 * then the class body, which registers eight instance methods, each a static Java method named by
 * string in Helpers.def. Calls out to Ruby go through call sites that the constructor indexes from
 * its descriptor string. The instance variables @default, @address, @access, @name, @cache_value
 * and @sync_value carry state between calls. The script's scope, call-site and byte-list tables
 * are set up in the constructor and must be ready before load runs.
 */
package lib.ascript.control.tran_map_extensions;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyString;
import org.jruby.RubySymbol;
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
 * Extends AbstractScript, which owns the runtime cache that all getCallSite, getScope, getByteList
 * and getVariable lookups below read from.
 */
public class TMRegister extends AbstractScript {

    /**
     * Records this script's Ruby path and the given line in the thread context, so errors and
     * backtraces point at that source position.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/tran_map_extensions/TMRegister.rb", line);
    }

    /**
     * Runs the file body: calls call site 0 on self with string 0, opens or creates module TM
     * under the root scope's namespace, pushes a scope for it, then evaluates the module body and
     * returns its value.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(TMRegister script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("TM");
        context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$TM(script, context, module, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point that forwards to the static body with this script as the first
     * argument.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Module body of TM: opens or reuses class Register under the module's scope, pushes that
     * class as the current scope, and evaluates its body for side effects only, so the module
     * body's value is always nil.
     */
    public static IRubyObject module__0$RUBY$TM(TMRegister script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyClass rc = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetClassUnder("Register", null);
            context.preCompiledClass(rc, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            class_1$RUBY$Register(script, context, rc, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body of Register: first hands the ConversionHelpers constant and the symbols
     * cache_value and sync_value to call sites 1 to 3, then defines the eight instance methods.
     * The class body's value is what the last Helpers.def returns.
     */
    public static IRubyObject class_1$RUBY$Register(TMRegister script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope dynamicScope = context.getCurrentScope();
        dynamicScope.getValues(); // local variables
        context.getCurrentScope();
        try {
            script.getCallSite1().call(context, self, self, script.getConstant0(context, script.getScope2(), "ConversionHelpers"));
            script.getCallSite2().call(context, self, self, script.getSymbol0(context, "cache_value"));
            script.getCallSite3().call(context, self, self, script.getSymbol1(context, "sync_value"));
            // In each def the arity follows Ruby's convention: -1 allows only optional arguments,
            // -2 needs one argument and allows more, 0 takes none. The scope string lists the
            // locals the method body sees.
            Helpers.def(context, self, script, "reset", "method__2$RUBY$reset", script.getScope3(context, script.getScope2(), "LOCAL,verbose,0,1,-1"), -1, "lib/ascript/control/tran_map_extensions/TMRegister.rb", 24, CallConfiguration.FrameNoneScopeNone, "overbose");
            // set is the only method given a full frame; the others run without frame or scope of
            // their own.
            Helpers.def(context, self, script, "set", "method__3$RUBY$set", script.getScope4(context, script.getScope2(), "LOCAL,value;options,1,1,-1"), -2, "lib/ascript/control/tran_map_extensions/TMRegister.rb", 33, CallConfiguration.FrameFullScopeNone, "qvalue;ooptions");
            Helpers.def(context, self, script, "seti", "method__4$RUBY$seti", script.getScope5(context, script.getScope2(), "LOCAL,value;options,1,1,-1"), -2, "lib/ascript/control/tran_map_extensions/TMRegister.rb", 46, CallConfiguration.FrameNoneScopeNone, "qvalue;ooptions");
            Helpers.def(context, self, script, "get", "method__5$RUBY$get", script.getScope6(context, script.getScope2(), "LOCAL,options,0,1,-1"), -1, "lib/ascript/control/tran_map_extensions/TMRegister.rb", 55, CallConfiguration.FrameNoneScopeNone, "ooptions");
            Helpers.def(context, self, script, "sget", "method__6$RUBY$sget", script.getScope7(context, script.getScope2(), "LOCAL,options,0,1,-1"), -1, "lib/ascript/control/tran_map_extensions/TMRegister.rb", 64, CallConfiguration.FrameNoneScopeNone, "ooptions");
            Helpers.def(context, self, script, "inspect", "method__7$RUBY$inspect", script.getScope8(context, script.getScope2(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/tran_map_extensions/TMRegister.rb", 76, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "clear_values", "method__8$RUBY$clear_values", script.getScope9(context, script.getScope(2), "LOCAL,type,0,1,-1"), -1, "lib/ascript/control/tran_map_extensions/TMRegister.rb", 81, CallConfiguration.FrameNoneScopeNone, "otype");
            return Helpers.def(context, self, script, "display", "method__9$RUBY$display", script.getScope(context, script.getScope(2), "LOCAL,filename;range;str,0,1,-1", 10), -1, "lib/ascript/control/tran_map_extensions/TMRegister.rb", 87, CallConfiguration.FrameNoneScopeNone, "ofilename");
        } finally {
            // Pops the scope in every case, including when a def or a call site raises.
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "reset", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__2$RUBY$reset(TMRegister script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        // Accepts 0 or 1 argument and raises ArgumentError for 2 or more.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject argument = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject object;
        if (argument != null) {
            object = argument;
        } else {
            object = context.runtime.getTrue();
            context.pollThreadEvents();
        }
        // set takes its options as a Hash: set(@default, verbose: verbose)
        script.getCallSite4().call(context, self, self, script.getVariable0(context, "@default", self), Helpers.constructSmallHash(context.runtime, script.getSymbol2(context, "verbose"), object));
        return script.getCallSite5().call(context, self, script.getVariable1(context, "@address", self));
    }

    @JRubyMethod(name = "set", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__3$RUBY$set(TMRegister script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        IRubyObject argument = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject argument2 = Helpers.optElementOrNull(args, 1, 0);
        IRubyObject object;
        IRubyObject object2;
        object = argument;
        // A missing options argument becomes a new empty Hash, so call site 6 never receives nil
        // from this default.
        object2 = (argument2 != null) ? argument2 : RubyHash.newHash(context.runtime);
        CallSite callSite = script.getCallSite6();
        RubySymbol verbose = script.getSymbol2(context, "verbose");
        RubyBoolean trueValue = context.runtime.getTrue();
        context.pollThreadEvents();
        callSite.call(context, self, object2, Helpers.constructSmallHash(context.runtime, verbose, trueValue));
        // match3_19 yields nil when there is no match, so the branch runs for any @access without
        // the pattern. For example, "RW" matches and skips it, while "RO" enters it.
        if (!Helpers.match3_19(script.getRegexp0(context, script.getByteList1(), 513), script.getVariable2(context, "@access", self), context).isTrue()) {
            // Builds the message "The sbus register <call site 8 result> is not writable." and
            // passes it to call site 7. @sync_value is assigned only if that call returns.
            script.getCallSite7().call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList2(), 32), script.getCallSite8().call(context, self, self)), script.getByteList3(), 32));
        }
        script.setVariable0("@sync_value", self, script.getCallSite9().call(context, self, self, object, script.getCallSite(10).call(context, self, self), script.getSymbol3(context, "decimal")));
        return script.getCallSite(11).call(context, self, script.getVariable3(context, "@address", self));
    }

    @JRubyMethod(name = "seti", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__4$RUBY$seti(TMRegister script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        IRubyObject argument = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject argument2 = Helpers.optElementOrNull(args, 1, 0);
        IRubyObject object;
        IRubyObject object2;
        object = argument;
        object2 = (argument2 != null) ? argument2 : RubyHash.newHash(context.runtime);
        script.getCallSite(12).call(context, self, self, object, object2);
        script.getCallSite(13).call(context, self, script.getCallSite(14).call(context, self, script.getVariable4(context, "@address", self)));
        return context.nil;
    }

    /**
     * get(options = {}) sends the options with {verbose: true} through call site 15. It passes
     * that result, together with call site 17's value on self, to call site 16. It returns call
     * site 18 applied to call site 19's value on self.
     */
    @JRubyMethod(name = "get", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__5$RUBY$get(TMRegister script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject argument = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject object;
        object = (argument != null) ? argument : RubyHash.newHash(context.runtime);
        CallSite callSite = script.getCallSite(15);
        RubySymbol verbose = script.getSymbol2(context, "verbose");
        RubyBoolean trueValue = context.runtime.getTrue();
        context.pollThreadEvents();
        IRubyObject object2 = callSite.call(context, self, object,
                Helpers.constructSmallHash(context.runtime, verbose, trueValue));
        script.getCallSite(16).call(context, self, script.getCallSite(17).call(context, self, self), object2);
        return script.getCallSite(18).call(context, self, script.getCallSite(19).call(context, self, self));
    }

    /**
     * sget(options = {}) parses the options the same way as get. It then tests call site 21 on
     * call site 22's value of self. When that test is truthy it returns call site 23 with the
     * parsed options; otherwise it returns call site 24 applied to call site 25's value of self.
     */
    @JRubyMethod(name = "sget", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__6$RUBY$sget(TMRegister script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject argument = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject object;
        // The options are parsed before the branch, so bad options are reported even on the path
        // that never uses them.
        object = (argument != null) ? argument : RubyHash.newHash(context.runtime);
        CallSite callSite = script.getCallSite(20);
        RubySymbol verbose = script.getSymbol2(context, "verbose");
        RubyBoolean trueValue = context.runtime.getTrue();
        context.pollThreadEvents();
        IRubyObject object2 = callSite.call(context, self, object,
                Helpers.constructSmallHash(context.runtime, verbose, trueValue));
        return (
                (script.getCallSite(21).call(context, self, script.getCallSite(22).call(context, self, self)).isTrue()) ?
                        script.getCallSite(23).call(context, self, self, object2) :
                        script.getCallSite(24).call(context, self, script.getCallSite(25).call(context, self, self))
        );
    }

    @JRubyMethod(name = "inspect", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$inspect(TMRegister script, ThreadContext context, IRubyObject self, Block block) {
        return Helpers.appendByteList19(
                Helpers.shortcutAppend(
                        Helpers.appendByteList19(
                                Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, script.getEncoding0()), script.getByteList4(), 32), script.getCallSite(26).call(context, self, self)),
                                script.getByteList5(), 32),
                        script.getVariable5(context, "@name", self)), script.getByteList6(), 32);
    }

    /**
     * Array form used for generic dispatch: it raises unless exactly zero arguments are given,
     * then calls the fixed-arity form.
     */
    public static IRubyObject method__7$RUBY$inspect(TMRegister script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__7$RUBY$inspect(script, context, self, block);
    }

    @JRubyMethod(name = "clear_values", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__8$RUBY$clear_values(TMRegister script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject argument = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject type;
        type = (argument != null) ? argument : context.nil;
        IRubyObject matches = script.getCallSite(27).call(context, self, type);
        // The :cache comparison runs only when the first test on type is falsy, in the same way as
        // Ruby's ||.
        if (!matches.isTrue()) {
            matches = script.getCallSite(28).call(context, self, type, script.getSymbol4(context, "cache"));
        }
        if (matches.isTrue()) {
            script.setVariable1("@cache_value", self, context.nil);
        }
        matches = script.getCallSite(29).call(context, self, type);
        if (!matches.isTrue()) {
            matches = script.getCallSite(30).call(context, self, type, script.getSymbol5(context, "sync"));
        }
        return matches.isTrue() ? (script.setVariable2("@sync_value", self, context.nil)) : context.nil;
    }

    /**
     * display(filename = nil) prints one line only when call site 31 is truthy for a global
     * variable; otherwise it does nothing and returns nil.
     */
    @JRubyMethod(name = "display", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__9$RUBY$display(TMRegister script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject file_name = nil;
        IRubyObject trans_range_str = nil;
        IRubyObject value_str = nil;
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject argument = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject object;
        object = (argument != null) ? argument : context.nil;
        IRubyObject result;
        if (script.getCallSite(31).call(context, self, Helpers.getGlobalVariable(context.runtime, "$OBFUSCATE")).isTrue()) {
            // range starts as call site 32's value. It is replaced by "a:b" from call sites 36 and
            // 37 when call site 33 finds the values of call sites 34 and 35 different.
            IRubyObject range = script.getCallSite(32).call(context, self, self);
            if (script.getCallSite(33).call(context, self, script.getCallSite(34).call(context, self, self), script.getCallSite(35).call(context, self, self)).isTrue()) {
                range = Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getCallSite(36).call(context, self, self)), script.getByteList7(), 32), script.getCallSite(37).call(context, self, self));
            }
            // Fills the format string "REG  %-6s 0x%-8s %-3s %s\n" through call site 38. For the
            // arguments "7:0", "ff", "RW" and "ctrl" it gives "REG  7:0    0xff       RW  ctrl\n";
            // longer values are not cut off.
            IRubyObject str = script.getCallSite(38).call(context, self, self, Helpers.constructObjectArray(script.getString8(context, 32), range, script.getCallSite(39).call(context, self, script.getCallSite(40).call(context, self, self)), script.getCallSite(41).call(context, self, self), script.getCallSite(42).call(context, self, self)));
            // The line goes to call site 43 whatever filename is.
            script.getCallSite(43).call(context, self, self, str);
            // also write the line to the given file unless it is nil
            result = script.getCallSite(44).call(context, self, object, context.nil).isTrue() ? context.nil : script.getCallSite(45).call(context, self, script.getCallSite(46).call(context, self, self), str);
        } else {
            result = context.nil;
        }
        return result;
    }

    /**
     * Zero-argument array form of the class body; it raises ArgumentError if any argument is
     * passed.
     */
    public static IRubyObject class_1$RUBY$Register(TMRegister script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$Register(script, context, self, block);
    }

    /**
     * Zero-argument array form of the module body; it raises ArgumentError if any argument is
     * passed.
     */
    public static IRubyObject module__0$RUBY$TM(TMRegister script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$TM(script, context, self, block);
    }

    /**
     * Sets up the root scope, whose shape string is "LOCAL,,0,0,-2", then runs the file body with
     * no arguments and no block.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            // postLoad runs even when the body raises, so the context is left the way preLoad
            // found it.
            Helpers.postLoad(context);
        }
    }

    /**
     * Stand-alone launcher: it uses the URL of this class file as the script name and ARGV, builds
     * a new runtime and loads the script on the runtime's top-level self. getResource returns null
     * if the class file cannot be found, and toString then throws NullPointerException.
     */
    public static void main(String[] args) {
        final TMRegister script = new TMRegister();
        final String filePath = TMRegister.class.getClassLoader().getResource("lib/ascript/control/tran_map_extensions/TMRegister.class").toString();
        script.setFilename(filePath);

        final RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filePath);
        Ruby runtime = Ruby.newInstance(config);
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }

    /**
     * Fills the runtime cache tables that every method reads: call sites from the descriptor,
     * encoding 0 as US-ASCII and encoding 1 as ASCII-8BIT, and numbered byte lists. Byte list 1,
     * "W", is the only one in encoding 1, and set uses it as a regex pattern.
     */
    public TMRegister() {
        this.filename = "lib/ascript/control/tran_map_extensions/TMRegister.rb";
        // A fresh RuntimeCache is made for each script object, so call-site caches are not shared
        // between two TMRegister instances.
        super.runtimeCache = new RuntimeCache();
        ((AbstractScript) this).initFromDescriptor("require\uffffF\uffffinclude\uffffF\uffffattr_accessor\uffffF\uffffattr_accessor\uffffF\uffffset\uffffF\uffffsend_address\uffffN\uffffparse_options\uffffN\uffffraise\uffffF\uffffname\uffffV\uffffconvert_verilog_value\uffffF\uffffsize\uffffV\uffffadd_to_sync_stack\uffffN\uffffset\uffffF\uffffsync\uffffN\uffffmemory\uffffN\uffffparse_options\uffffN\uffffget\uffffN\uffffaddress\uffffV\uffffto_v\uffffN\uffffcache_value\uffffV\uffffparse_options\uffffN\uffffnil?\uffffN\uffffcache_value\uffffV\uffffget\uffffF\uffffto_v\uffffN\uffffcache_value\uffffV\uffffobject_id\uffffV\uffffnil?\uffffN\uffff==\uffffN\uffffnil?\uffffN\uffff==\uffffN\uffff!\uffffN\uffffmsb\uffffV\uffff!=\uffffN\uffffmsb\uffffV\ufffflsb\uffffV\uffffmsb\uffffV\ufffflsb\uffffV\uffffformat\uffffF\uffffto_h\uffffN\uffffsget\uffffV\uffffaccess\uffffV\uffffname\uffffV\uffffputs\uffffF\uffff==\uffffN\uffffputs\uffffN\ufffffile\uffffV\uffff\013\006\000\000\001\001\000\006\003\000\000\000\011\002");
        ((AbstractScript) this).setEncoding(0, "US-ASCII");
        ((AbstractScript) this).setEncoding(1, "ASCII-8BIT");
        ((AbstractScript) this).setByteList(1, "W", getEncoding1());
        ((AbstractScript) this).setByteList(5, " @name=\"", getEncoding0());
        ((AbstractScript) this).setByteList(8, "REG  %-6s 0x%-8s %-3s %s\n", getEncoding0());
        ((AbstractScript) this).setByteList(6, "\"", getEncoding0());
        ((AbstractScript) this).setByteList(3, " is not writable.", getEncoding0());
        ((AbstractScript) this).setByteList(7, ":", getEncoding0());
        ((AbstractScript) this).setByteList(4, "#<TMRegister:", getEncoding0());
        ((AbstractScript) this).setByteList(2, "The sbus register ", getEncoding0());
        ((AbstractScript) this).setByteList(0, "ascript/helpers/conversion_helpers", getEncoding0());
    }
}
