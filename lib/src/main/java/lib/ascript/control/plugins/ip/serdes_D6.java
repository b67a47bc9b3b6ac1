/*
 * Defines, at load time, class Ascript::Control::SerdesD6 as a subclass of whatever the constant
 * Serdes resolves to, registers it with SbusDevice under a name regexp, and installs an
 * initializer plus a reader and a clearer for an ECC log flag. load prepares a root scope and runs
 * __file__, which opens module Ascript, then Control, then the class body; each step pushes a
 * class scope that the next method's finally pops. Both flag methods choose between two call
 * chains by comparing a per-address lookup against two stored strings. All call sites and literals
 * live in the runtime cache that the constructor fills, so construction must come before load.
 */
package lib.ascript.control.plugins.ip;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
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

public class serdes_D6 extends AbstractScript {
    private static void setPosition(ThreadContext context, int i) {
        context.setFileAndLine("lib/ascript/control/plugins/ip/serdes_D6.rb", i);
    }
    /**
     * The runtime cache is created before initFromDescriptor because the descriptor fills that
     * cache with the call sites that every later getCallSite lookup reads.
     */
    public serdes_D6() {
        this.filename = "lib/ascript/control/plugins/ip/serdes_D6.rb";
        this.runtimeCache = new RuntimeCache();
        initFromDescriptor("register_controller\uffffN\uffffsuper\uffffS\uffffget_serdes_type\uffffV\uffffprivate\uffffV\uffffaapl_get_process_id_str\uffffN\uffffaapl\uffffV\uffffinclude?\uffffN\uffffcheck_firmware_revision\uffffV\uffffget\uffffN\uffffecclog_valid\uffffN\uffffreceiver\uffffV\uffffinclude?\uffffN\uffffget\uffffN\uffffecclog_valid_28\uffffN\uffffreceiver\uffffV\uffffaapl_get_process_id_str\uffffN\uffffaapl\uffffV\uffffinclude?\uffffN\uffffcheck_firmware_revision\uffffV\uffffset\uffffN\uffffecclog_valid\uffffN\uffffreceiver\uffffV\uffffinclude?\uffffN\uffffset\uffffN\uffffecclog_valid_28\uffffN\uffffreceiver\uffffV\uffffsync\uffffN\uffffreceiver\uffffV\uffff\007\002\000\000\002\001\000\002\000\000\000\000\003\002");
        // Encodings are registered by index before the byte lists that use them. Index 0
        // (ASCII-8BIT) backs byte list 0, the regexp source. Index 1 (US-ASCII) backs byte lists 1
        // and 2, the two strings that the flag methods compare against.
        setEncoding(1, "US-ASCII");
        setEncoding(0, "ASCII-8BIT");
        setByteList(0, "^SerDes$", getEncoding0());
        setByteList(2, "28", getEncoding1());
        setByteList(1, "16", getEncoding1());
    }
    /**
     * Runs the top level of the script: it resolves the namespace from scope 0, defines or reopens
     * module Ascript, and pushes a class scope for it without popping that scope here. The
     * matching pop is the finally in module__0$RUBY$Ascript, so this push and that call must stay
     * paired.
     */
    @JRubyMethod(name = "__file__", frame = true)
    public static IRubyObject __file__(serdes_D6 script, ThreadContext context, IRubyObject caller, IRubyObject[] args, Block _block) {
        RubyModule currentModule = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
        RubyModule rubyModule = currentModule.defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(rubyModule, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, rubyModule, Block.NULL_BLOCK);
    }
    /**
     * Instance entry point required by the script base class; it forwards to the static form with
     * this script as the holder of the cache.
     */
    @Override
    public IRubyObject __file__(ThreadContext context, IRubyObject caller, IRubyObject[] args, Block _block) {
        return __file__(this, context, caller, args,_block);
    }
    /**
     * Body of module Ascript: opens or reopens Control inside it and pushes Control's scope, which
     * module__1$RUBY$Control's finally pops. Its own finally pops the Ascript scope pushed by its
     * caller, so the scope stack is balanced even if a nested step throws.
     */
    public static IRubyObject module__0$RUBY$Ascript(serdes_D6 script, ThreadContext context, IRubyObject caller, Block _block) {
        try {
            RubyModule currentModule = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil);
            RubyModule rubyModule = currentModule.defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(rubyModule, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, rubyModule, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    public static IRubyObject module__1$RUBY$Control(serdes_D6 script, ThreadContext context, IRubyObject caller, Block _block) {
        try {
            // The superclass is looked up as the constant Serdes in Control's scope, so that
            // constant must already be defined when this file loads. defineOrGetClassUnder then
            // creates SerdesD6 or reopens it.
            RubyClass superClass0 = Helpers.prepareSuperClass(context.runtime, script.getConstant0(context, script.getScope2(), "Serdes"));
            RubyModule currentModule = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil);
            RubyClass rubyClass = currentModule.defineOrGetClassUnder("SerdesD6", superClass0);
            context.preCompiledClass(rubyClass, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$SerdesD6(script, context, rubyClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    /**
     * Class body, run with the class as caller, so each definition below lands on SerdesD6. The
     * body's value is the result of its last definition.
     */
    public static IRubyObject class_2$RUBY$SerdesD6(serdes_D6 script, ThreadContext context, IRubyObject caller, Block _block) {
        DynamicScope dynamicScope;
        (dynamicScope = context.getCurrentScope()).getValues();
        context.getCurrentScope();
        try {
            // Registration call on SbusDevice with a two-entry hash. controller maps to this
            // class, and name maps to the regexp built from byte list 0 (^SerDes$), which is
            // anchored at both ends.
            script.getCallSite0().call(context, caller, script.getConstant1(context, script.getScope3(), "SbusDevice"),
                    Helpers.constructSmallHash(context.runtime, script.getSymbol0(context, "controller"), caller, script.getSymbol1(context, "name"), script.getRegexp0(context, script.getByteList0(), 512)));
            // initialize is declared with exactly three required parameters, held in the scope
            // slots parent, redirect_controller and address. Full frame and full scope are needed
            // because its body forwards the arguments by reading them back from that scope.
            Helpers.def(context, caller, script, "initialize", "method__3$RUBY$initialize",
                    script.getScope4(context, script.getScope3(), "LOCAL,parent;redirect_controller;address,3,0,-1"), 3, "lib/ascript/control/plugins/ip/serdes_D6.rb", 20,
                    CallConfiguration.FrameFullScopeFull, "qparent;qredirect_controller;qaddress");
            // Argument-less call on the class itself. Its position matters: it runs after
            // initialize is defined and before the two flag methods are.
            script.getCallSite3().call(context, caller, caller);
            // Both flag methods take no arguments and declare one local, process, which each of
            // them fills from the address lookup.
            Helpers.def(context, caller, script, "get_ecclog_valid", "method__4$RUBY$get_ecclog_valid", script.getScope5(context, script.getScope3(), "LOCAL,process,0,0,-1"), 0,
                    "lib/ascript/control/plugins/ip/serdes_D6.rb", 28, CallConfiguration.FrameFullScopeNone, "NONE");
            return Helpers.def(context, caller, script, "clear_ecclog_valid", "method__5$RUBY$clear_ecclog_valid",
                    script.getScope6(context, script.getScope3(), "LOCAL,process,0,0,-1"), 0, "lib/ascript/control/plugins/ip/serdes_D6.rb", 38,
                    CallConfiguration.FrameFullScopeNone, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }
    /**
     * Stores the three arguments in scope slots 0 to 2 first, because Helpers.getArgValues
     * rebuilds the argument list from those slots. The next call forwards all three arguments and
     * the caller's block to the superclass method. The return value is whatever the final
     * no-argument call on self returns.
     */
    @JRubyMethod(name = "initialize", frame = true)
    public static IRubyObject method__3$RUBY$initialize(serdes_D6 script, ThreadContext context, IRubyObject caller, IRubyObject parent, IRubyObject redirect_controller, IRubyObject address, Block _block) {
        DynamicScope currentDynamicScope = context.getCurrentScope();
        currentDynamicScope.setValueZeroDepthZero(parent);
        currentDynamicScope.setValueOneDepthZero(redirect_controller);
        currentDynamicScope.setValueTwoDepthZero(address);
        script.getCallSite1().callVarargs(context, caller, caller, Helpers.getArgValues(context), _block);
        return script.getCallSite2().call(context, caller, caller);
    }
    /**
     * Entry used when arguments arrive as an array: raises ArgumentError unless exactly three were
     * passed, then unpacks them in order.
     */
    public static IRubyObject method__3$RUBY$initialize(serdes_D6 script, ThreadContext context, IRubyObject caller, IRubyObject[] args, Block _block) {
        Helpers.checkArgumentCount(context, args,3);
        return method__3$RUBY$initialize(script, context, caller, args[0], args[1], args[2],
                _block);
    }
    @JRubyMethod(name = "get_ecclog_valid", frame = true)
    public static IRubyObject method__4$RUBY$get_ecclog_valid(serdes_D6 script, ThreadContext context, IRubyObject caller, Block _block) {
        IRubyObject process = context.nil;
        // process is looked up by @address ("AVAGO_TSMC_16"...); the branch taken depends on whether it holds the first or the second string
        process = script.getCallSite4().call(context, caller, script.getCallSite5().call(context, caller, caller),
                script.getVariable0(context, "@address", caller));
        // Compares process against string 1 ("16"). When that test is falsy, a second call on self
        // with no receiver is tried. Either truthy result selects the first chain, as a Ruby "or"
        // would.
        IRubyObject value = script.getCallSite6().call(context, caller, process, script.getString1(context, 32));
        if (!value.isTrue()) {
            value = script.getCallSite7().call(context, caller, caller);
        }
        // First chain: three nested calls starting from self, returning the outer result. For
        // example, if the comparison with "16" fails but the fallback call returns true, this
        // branch still runs and "28" is never checked.
        if (value.isTrue()) {
            return script.getCallSite8().call(context, caller,
                    script.getCallSite9().call(context, caller, script.getCallSite(10).call(context, caller, caller)));
        }
        // Reached only when neither the first comparison nor the fallback is truthy. process is
        // then compared against string 2 ("28"), and a match returns the second chain's result.
        if (script.getCallSite(11).call(context, caller, process, script.getString2(context, 32)).isTrue()) {
            return script.getCallSite(12).call(context, caller,
                    script.getCallSite(13).call(context, caller, script.getCallSite(14).call(context, caller, caller)));
        }
        // When neither test matches, the flag is reported as nil rather than raising.
        return context.nil;
    }
    /**
     * Array entry: raises unless the array is empty, then delegates.
     */
    public static IRubyObject method__4$RUBY$get_ecclog_valid(serdes_D6 script, ThreadContext context, IRubyObject caller, IRubyObject[] args, Block _block) {
        Helpers.checkArgumentCount(context, args,0);
        return method__4$RUBY$get_ecclog_valid(script, context, caller,
                _block);
    }
    /**
     * Uses the same address lookup and the same two-step selection as get_ecclog_valid, but passes
     * a value through the chosen chain instead of only reading it.
     */
    @JRubyMethod(name = "clear_ecclog_valid", frame = true)
    public static IRubyObject method__5$RUBY$clear_ecclog_valid(serdes_D6 script, ThreadContext context, IRubyObject caller, Block _block) {
        IRubyObject process = context.nil;
        process = script.getCallSite(15).call(context, caller, script.getCallSite(16).call(context, caller, caller),
                script.getVariable1(context, "@address", caller));
        IRubyObject value = script.getCallSite(17).call(context, caller, process, script.getString1(context, 32));
        if (!value.isTrue()) {
            value = script.getCallSite(18).call(context, caller, caller);
        }
        if (value.isTrue()) {
            // The chain's target comes from two nested calls on self, and the value passed is
            // always the Fixnum 1.
            script.getCallSite(19).call(context, caller,
                    script.getCallSite(20).call(context, caller, script.getCallSite(21).call(context, caller, caller)),
                    RubyFixnum.one(context.runtime));
        } else if (script.getCallSite(22).call(context, caller, process, script.getString2(context, 32)).isTrue()) {
            script.getCallSite(23).call(context, caller,
                    script.getCallSite(24).call(context, caller, script.getCallSite(25).call(context, caller, caller)),
                    RubyFixnum.one(context.runtime));
        }
        // Runs after either branch, and also when neither string matched. This trailing call, on
        // the result of a call on self, therefore happens on every invocation, and its result is
        // the method's return value.
        return script.getCallSite(26).call(context, caller, script.getCallSite(27).call(context, caller, caller));
    }
    public static IRubyObject method__5$RUBY$clear_ecclog_valid(serdes_D6 script, ThreadContext context, IRubyObject caller, IRubyObject[] args, Block _block) {
        Helpers.checkArgumentCount(context, args,0);
        return method__5$RUBY$clear_ecclog_valid(script, context, caller,
                _block);
    }
    /**
     * The array entries for the class and module bodies accept no arguments and delegate to the
     * block-only forms.
     */
    public static IRubyObject class_2$RUBY$SerdesD6(serdes_D6 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block _block) {
        org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$SerdesD6(script, context, self, _block);
    }
    public static IRubyObject module__1$RUBY$Control(serdes_D6 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block _block) {
        org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, _block);
    }
    public static IRubyObject module__0$RUBY$Ascript(serdes_D6 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block _block) {
        org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, _block);
    }

    /**
     * Sets the root scope before running the top level. Helpers.postLoad is called on both the
     * normal path and the exception path, so load state is unwound before the throwable propagates
     * unchanged.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject retVal = __file__(this, context, self, IRubyObject.NULL_ARRAY,Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return retVal;
        } catch(Throwable t) {
            Helpers.postLoad(context);
            throw t;
        }
    }

    /**
     * Standalone start: builds a fresh Ruby runtime with the command-line arguments as ARGV and
     * the class file's resource URL as the script name, then loads into the top-level self. If the
     * class file is not found as a resource, getResource returns null and toString throws
     * NullPointerException.
     */
    public static void main(String[] args) {
        serdes_D6 script = new serdes_D6();
        String filename = serdes_D6.class.getClassLoader().getResource("lib/ascript/control/plugins/ip/serdes_D6.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
