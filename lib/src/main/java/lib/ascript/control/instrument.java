/*
 * Defines the Ruby module path Ascript::Control and the class Instrument inside it on a JRuby
 * runtime, with class-level registration of controllers by name pattern and instance methods that
 * pass commands to a controller object. Loading runs __file__, which opens Ascript, then Control,
 * then Instrument, then Instrument's singleton class, each body defining the next level and its
 * methods through Helpers.def. Each level pushes a class frame on the ThreadContext that the next
 * body pops in its finally block, so the push and pop always stay paired. Instances hold @address,
 * @name, @controller, @properties and @display_name, and read, write and method_missing all route
 * through @controller or @properties.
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
 * Extends AbstractScript, so the per-script runtime cache, call sites, scopes, symbols and byte
 * lists come from the base class and are reached through the numbered getters used below; the
 * static bodies are bound as Ruby methods by name through Helpers.def.
 */
public class instrument extends AbstractScript {

    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/instrument.rb", line);
    }
    /**
     * Must run before load: initFromDescriptor fills the RuntimeCache created just above with the
     * call sites and scopes every method body indexes into, and the setByteList calls store the
     * literal strings later read back through getByteList0..6 and getString1, so using the script
     * without this setup would leave those lookups empty.
     */
    public instrument() {
        filename = "lib/ascript/control/instrument.rb";
        super.runtimeCache = new RuntimeCache();
        ((AbstractScript) this).initFromDescriptor("attr_reader\uffffF\uffffassert_required_keys\uffffN\uffffassert_valid_keys\uffffN\uffffparse_options\uffffN\uffffnew\uffffN\uffffname\uffffN\uffff[]=\uffffN\uffffcontroller\uffffN\uffffnil?\uffffN\uffffaddress\uffffN\uffff[]=\uffffN\uffffaddress\uffffN\ufffffind\uffffN\uffff=~\uffffN\uffffto_s\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffto_s\uffffN\uffffsend_command\uffffN\uffff==\uffffN\uffffsend_command\uffffF\uffffsend_command\uffffF\uffff==\uffffN\uffffsend_command\uffffF\uffffsend_command\uffffF\uffff==\uffffN\uffffsend_command\uffffF\uffffsend_command\uffffF\uffff==\uffffN\uffffsend_command\uffffF\uffffsend_command\uffffF\uffff[]=\uffffN\uffffto_sym\uffffN\uffff[]\uffffN\uffffto_sym\uffffN\uffffhas_key?\uffffN\uffff[]\uffffN\uffffrespond_to?\uffffN\uffffsend\uffffN\uffffsuper\uffffS\uffff\022\006\000\000\002\000\000\032\015\001\000\000\007\001");
        ((AbstractScript) this).setEncoding(0, "US-ASCII");
        ((AbstractScript) this).setByteList(6, "gpib_write_binary ", getEncoding0());
        ((AbstractScript) this).setByteList(2, "gpib_read ", getEncoding0());
        ((AbstractScript) this).setByteList(5, "gpib_write ", getEncoding0());
        ((AbstractScript) this).setByteList(3, " ", getEncoding0());
        ((AbstractScript) this).setByteList(1, "PS1", getEncoding0());
        ((AbstractScript) this).setByteList(0, " - ", getEncoding0());
        ((AbstractScript) this).setByteList(4, "gpib_read_binary ", getEncoding0());
    }
    /**
     * Top-level body: opens or creates module Ascript under the root namespace and pushes a class
     * frame for it, which module__0$RUBY$Ascript pops in its finally block; the argument array is
     * accepted but never read.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        RubyModule module;
        {
            module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
            context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
            return module__0$RUBY$Ascript(script, context, module, Block.NULL_BLOCK);
        }
    }
    /**
     * Instance entry point that forwards to the static body with this script as the cache holder.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        return __file__(this, context, self, arg, block);
    }
    /**
     * Body of module Ascript: creates or reopens Control beneath it and pushes its frame; the
     * finally block pops the frame pushed by __file__ for Ascript, even when the nested body
     * raises.
     */
    public static IRubyObject module__0$RUBY$Ascript(instrument script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule module;
            module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(module, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    /**
     * Body of module Control: opens class Instrument with a null superclass argument, so a new
     * class gets the default superclass and an existing one is reopened unchanged, then runs its
     * body; the finally pops the Control frame.
     */
    public static IRubyObject module__1$RUBY$Control(instrument script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyClass rc;
            rc = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("Instrument", null);
            context.preCompiledClass(rc, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$Instrument(script, context, rc, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    /**
     * Body of class Instrument: first fills the singleton class with the class-level registry
     * methods, then declares readers, then defines the instance methods; the finally pops the
     * Instrument frame pushed by the caller.
     */
    public static IRubyObject class_2$RUBY$Instrument(instrument script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope;
        currentScope = context.getCurrentScope();
        currentScope.getValues();
        currentScope = context.getCurrentScope();
        try {
            RubyClass singletonClass;
            singletonClass = Helpers.getSingletonClass(context.runtime, self);
            context.preCompiledClass(singletonClass, script.getScope4(context, script.getScope3(), "LOCAL,,0,0,-1"));
            sclass_3$RUBY$__singleton__(script, context, singletonClass, Block.NULL_BLOCK);
            // Declares readers for address, name, display_name, properties and controller,
            // matching the instance variables set in initialize.
            script.getCallSite(17).call(context, self, self, script.getSymbol3(context, "address"));
            script.getCallSite(18).call(context, self, self, script.getSymbol2(context, "name"));
            script.getCallSite(19).call(context, self, self, script.getSymbol4(context, "display_name"));
            script.getCallSite(20).call(context, self, self, script.getSymbol5(context, "properties"));
            script.getCallSite(21).call(context, self, self, script.getSymbol1(context, "controller"));
            // Each def binds a static method by its Java name with its arity and local-variable
            // layout; method_missing is registered with arity -2, meaning one required argument
            // plus a rest list, and only get_property and method_missing ask for a full frame.
            Helpers.def(context, self, script, "initialize", "method__7$RUBY$initialize", script.getScope9(context, script.getScope(3), "LOCAL,address;name;controller,3,0,-1"), 3, "lib/ascript/control/instrument.rb", 104, CallConfiguration.FrameNoneScopeNone, "qaddress;qname;qcontroller");
            Helpers.def(context, self, script, "send_command", "method__8$RUBY$send_command", script.getScope(context, script.getScope(3), "LOCAL,cmd,1,0,-1", 10), 1, "lib/ascript/control/instrument.rb", 116, CallConfiguration.FrameNoneScopeNone, "qcmd");
            Helpers.def(context, self, script, "read", "method__9$RUBY$read", script.getScope(context, script.getScope(3), "LOCAL,cmd,1,0,-1", 11), 1, "lib/ascript/control/instrument.rb", 122, CallConfiguration.FrameNoneScopeNone, "qcmd");
            Helpers.def(context, self, script, "read_binary", "method__10$RUBY$read_binary", script.getScope(context, script.getScope(3), "LOCAL,cmd,1,0,-1", 12), 1, "lib/ascript/control/instrument.rb", 130, CallConfiguration.FrameNoneScopeNone, "qcmd");
            Helpers.def(context, self, script, "write", "method__11$RUBY$write", script.getScope(context, script.getScope(3), "LOCAL,cmd,1,0,-1", 13), 1, "lib/ascript/control/instrument.rb", 140, CallConfiguration.FrameNoneScopeNone, "qcmd");
            Helpers.def(context, self, script, "write_binary", "method__12$RUBY$write_binary", script.getScope(context, script.getScope(3), "LOCAL,cmd,1,0,-1", 14), 1, "lib/ascript/control/instrument.rb", 148, CallConfiguration.FrameNoneScopeNone, "qcmd");
            Helpers.def(context, self, script, "add_property", "method__13$RUBY$add_property", script.getScope(context, script.getScope(3), "LOCAL,name;value,2,0,-1", 15), 2, "lib/ascript/control/instrument.rb", 158, CallConfiguration.FrameNoneScopeNone, "qname;qvalue");
            Helpers.def(context, self, script, "get_property", "method__14$RUBY$get_property", script.getScope(context, script.getScope(3), "LOCAL,name,1,0,-1", 16), 1, "lib/ascript/control/instrument.rb", 166, CallConfiguration.FrameFullScopeNone, "qname");
            return Helpers.def(context, self, script, "method_missing", "method__15$RUBY$method_missing", script.getScope(context, script.getScope(3), "LOCAL,mid;args,1,0,1", 17), -2, "lib/ascript/control/instrument.rb", 173, CallConfiguration.FrameFullScopeFull, "qmid;rargs");
        } finally {
            context.postCompiledClass();
        }
    }
    /**
     * Body of Instrument's singleton class, so the methods defined here are called on the class
     * itself; the finally pops the frame pushed by class_2$RUBY$Instrument.
     */
    public static IRubyObject sclass_3$RUBY$__singleton__(instrument script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope;
        currentScope = context.getCurrentScope();
        currentScope.getValues();
        currentScope = context.getCurrentScope();
        try {
            // Class-level reader for @controllers, the same hash that register_controller fills
            // and get_controller_by_name searches.
            script.getCallSite0().call(context, self, self, script.getSymbol0(context, "controllers"));
            Helpers.def(context, self, script, "register_controller", "method__4$RUBY$register_controller", script.getScope5(context, script.getScope4(), "LOCAL,options;opts;name,0,1,-1"), -1, "lib/ascript/control/instrument.rb", 52, CallConfiguration.FrameNoneScopeNone, "ooptions");
            Helpers.def(context, self, script, "get_forced_addresses", "method__5$RUBY$get_forced_addresses", script.getScope6(context, script.getScope4(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/instrument.rb", 67, CallConfiguration.FrameNoneScopeNone, "NONE");
            return Helpers.def(context, self, script, "get_controller_by_name", "method__6$RUBY$get_controller_by_name", script.getScope7(context, script.getScope4(), "LOCAL,name;match,1,0,-1"), 1, "lib/ascript/control/instrument.rb", 73, CallConfiguration.FrameFullScopeFull, "qname");
        } finally {
            context.postCompiledClass();
        }
    }
    @JRubyMethod(name = "register_controller", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__4$RUBY$register_controller(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        // Rejects more than one argument before anything is read.
        Arity.raiseArgumentError(context.runtime, arg, 0, 1);
        // The options argument is optional; when it is absent an empty hash is used, so the key
        // checks below still run against a hash.
        IRubyObject options = Helpers.optElementOrNull(arg, 0, 0);
        IRubyObject ooptions;
        if (options != null) {
            ooptions = options;
        } else {
            ooptions = RubyHash.newHash(context.runtime);
        }
        // The options must contain :controller and :name, and may contain only :controller, :name
        // and :address; these checks run before any registry is touched, so a bad call changes no
        // state.
        script.getCallSite1().call(context, self, ooptions, script.getSymbol1(context, "controller"), script.getSymbol2(context, "name"));
        script.getCallSite2().call(context, self, ooptions, script.getSymbol1(context, "controller"), script.getSymbol2(context, "name"), script.getSymbol3(context, "address"));
        IRubyObject opts;
        // All later reads go through the parsed options object, whose name, controller and address
        // readers are called below.
        opts = script.getCallSite3().call(context, self, ooptions);
        IRubyObject regexpClass;
        regexpClass = script.getConstant0(context, script.getScope5(), "Regexp");
        IRubyObject namePattern;
        namePattern = script.getCallSite5().call(context, self, opts);
        IRubyObject name;
        // The name option becomes a Regexp, so the key stores a pattern rather than a literal name
        // and get_controller_by_name later matches names against it.
        name = script.getCallSite4().call(context, self, regexpClass, namePattern);
        // Lazily creates the registry hash, both when @controllers was never set and when it holds
        // nil or false, mirroring Ruby's ||= on an instance variable.
        if (script.getVariableDefined0(context, "@controllers", self) == null) {
            script.setVariable0("@controllers", self, RubyHash.newHash(context.runtime));
        } else if (!script.getVariable1(context, "@controllers", self).isTrue()) {
            script.setVariable1("@controllers", self, RubyHash.newHash(context.runtime));
        }
        // Gives the runtime a chance to deliver pending thread events before the hash is used.
        context.pollThreadEvents();
        IRubyObject controllers;
        controllers = script.getVariable2(context, "@controllers", self);
        IRubyObject controller;
        controller = script.getCallSite7().call(context, self, opts);
        // A second registration whose name option builds an equal Regexp replaces the earlier
        // controller for that key.
        script.getCallSite6().call(context, self, controllers, name, controller);
        IRubyObject address;
        address = script.getCallSite9().call(context, self, opts);
        // A nil address ends the call here with nil and leaves @forced_addresses untouched.
        if (script.getCallSite8().call(context, self, address).isTrue()) {
            return context.nil;
        }
        // a controller registered with an address also gets a forced address entry
        if (script.getVariableDefined3(context, "@forced_addresses", self) == null) {
            script.setVariable2("@forced_addresses", self, RubyHash.newHash(context.runtime));
        } else if (!script.getVariable4(context, "@forced_addresses", self).isTrue()) {
            script.setVariable3("@forced_addresses", self, RubyHash.newHash(context.runtime));
        }
        context.pollThreadEvents();
        IRubyObject forcedAddresses;
        forcedAddresses = script.getVariable5(context, "@forced_addresses", self);
        IRubyObject forcedAddress;
        forcedAddress = script.getCallSite(11).call(context, self, opts);
        // The value just stored is also what the method returns.
        script.getCallSite(10).call(context, self, forcedAddresses, name, forcedAddress);
        return forcedAddress;
    }
    /**
     * Returns the class-level hash of address values keyed by name regexp, creating an empty one
     * when it is unset or falsy, so callers always get a hash even before any registration.
     */
    @JRubyMethod(name = "get_forced_addresses", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$get_forced_addresses(instrument script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject forcedAddresses;
        if (script.getVariableDefined6(context, "@forced_addresses", self) == null) {
            forcedAddresses = script.setVariable4("@forced_addresses", self, RubyHash.newHash(context.runtime));
        } else {
            forcedAddresses = script.getVariable7(context, "@forced_addresses", self);
            if (!forcedAddresses.isTrue()) {
                forcedAddresses = script.setVariable5("@forced_addresses", self, RubyHash.newHash(context.runtime));
            }
        }
        context.pollThreadEvents();
        return forcedAddresses;
    }
    /**
     * Argument-array entry point: requires exactly zero arguments, then delegates.
     */
    public static IRubyObject method__5$RUBY$get_forced_addresses(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        Helpers.checkArgumentCount(context, arg, 0);
        return method__5$RUBY$get_forced_addresses(script, context, self, block);
    }
    /**
     * Finds the first registered pattern that matches the given name and returns its controller,
     * or the Instrument class itself when none matches. Example: after registering /dmm/ with
     * controller c, "dmm1" yields c while "scope" yields Instrument; Ruby hashes iterate in
     * insertion order, so when several patterns match, the earliest registered wins.
     */
    @JRubyMethod(name = "get_controller_by_name", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$get_controller_by_name(instrument script, ThreadContext context, IRubyObject self, IRubyObject name, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // The name is kept in scope slot 0 so the find block can read it from its captured parent
        // scope.
        currentScope.setValueZeroDepthZero(name);
        if (script.getVariableDefined8(context, "@controllers", self) == null) {
            script.setVariable6("@controllers", self, RubyHash.newHash(context.runtime));
        } else if (!script.getVariable9(context, "@controllers", self).isTrue()) {
            script.setVariable7("@controllers", self, RubyHash.newHash(context.runtime));
        }
        context.pollThreadEvents();
        // find yields each [pattern, controller] pair and returns the first pair whose block
        // result is truthy, or nil; that result is kept in scope slot 1 for the return expression.
        currentScope.setValueOneDepthZero(script.getCallSite(12).callIter(context, self, script.getVariable(context, 10, "@controllers", self), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope8(context, script.getScope7(), "BLOCK,k;v,0,0,-1"), "\\=block_0\\%RUBY\\%get_controller_by_name:2:false:2:\\=lib\\|ascript\\|control\\|instrument\\,rb:75:true:qk;qv"))));
        // no match falls back to the Instrument class, otherwise the matched controller
        return script.getCallSite(15).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil)).isTrue() ? script.getConstant1(context, script.getScope7(), "Instrument") : script.getCallSite(16).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil), RubyFixnum.one(context.runtime));
    }
    /**
     * The find block: converts the captured name to a string and evaluates name =~ pattern, which
     * is an index on a match and nil otherwise.
     */
    public static IRubyObject block_0$RUBY$get_controller_by_name(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] largs, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject k = Helpers.elementOrNil(largs, 0, context.nil);
        // The controller element is read from the arguments but not used in the match.
        Helpers.elementOrNil(largs, 1, context.nil);
        IRubyObject capturedName;
        // getNextCapturedScope reaches the enclosing method scope, where slot 0 holds the name
        // stored before the search.
        capturedName = script.getCallSite(14).call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
        return script.getCallSite(13).call(context, self, capturedName, k);
    }
    /**
     * Argument-array entry point: requires exactly one argument.
     */
    public static IRubyObject method__6$RUBY$get_controller_by_name(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        Helpers.checkArgumentCount(context, arg, 1);
        return method__6$RUBY$get_controller_by_name(script, context, self, arg[0], block);
    }
    /**
     * Argument-array entry point for the singleton body; any argument raises an ArgumentError.
     */
    public static IRubyObject sclass_3$RUBY$__singleton__(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), arg, 0, 0);
        return sclass_3$RUBY$__singleton__(script, context, self, block);
    }
    /**
     * Stores the three constructor values, converts the name with to_s, and starts an empty
     * property hash that add_property, get_property and method_missing share; the display name
     * joins the address and the name around " - ", so address 5 and name "dmm" give "5 - dmm",
     * which is also the value returned.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 3, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$initialize(instrument script, ThreadContext context, IRubyObject self, IRubyObject address, IRubyObject name, IRubyObject controller, Block block) {
        script.setVariable8("@address", self, address);
        script.setVariable9("@name", self, script.getCallSite(22).call(context, self, name));
        script.setVariable(10, "@controller", self, controller);
        script.setVariable(11, "@properties", self, RubyHash.newHash(context.runtime));
        IRubyObject displayName;
        // Each shortcutAppend converts its operand to a string, so a numeric address or a
        // non-string name is formatted rather than rejected.
        displayName = Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), address), script.getByteList0(), 32), name);
        return script.setVariable(12, "@display_name", self, displayName);
    }
    /**
     * Argument-array entry point: requires exactly three arguments.
     */
    public static IRubyObject method__7$RUBY$initialize(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        Helpers.checkArgumentCount(context, arg, 3);
        return method__7$RUBY$initialize(script, context, self, arg[0], arg[1], arg[2], block);
    }
    /**
     * Forwards the command unchanged to the stored controller's send_command and returns its
     * result.
     */
    @JRubyMethod(name = "send_command", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$send_command(instrument script, ThreadContext context, IRubyObject self, IRubyObject cmd, Block block) {
        return script.getCallSite(23).call(context, self, script.getVariable(context, 11, "@controller", self), cmd);
    }
    /**
     * Argument-array entry point: requires exactly one argument.
     */
    public static IRubyObject method__8$RUBY$send_command(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        Helpers.checkArgumentCount(context, arg, 1);
        return method__8$RUBY$send_command(script, context, self, arg[0], block);
    }
    @JRubyMethod(name = "read", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$read(instrument script, ThreadContext context, IRubyObject self, IRubyObject cmd, Block block) {
        IRubyObject instrumentName;
        instrumentName = script.getVariable(context, 12, "@name", self);
        return (script.getCallSite(24).call(context, self, instrumentName, script.getString1(context, 32)).isTrue() ? script.getCallSite(25).call(context, self, self, cmd) : script.getCallSite(26).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList2(), 32), script.getVariable(context, 13, "@address", self)), script.getByteList3(), 32), cmd)));
    }
    /**
     * Argument-array entry point: requires exactly one argument.
     */
    public static IRubyObject method__9$RUBY$read(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        Helpers.checkArgumentCount(context, arg, 1);
        return method__9$RUBY$read(script, context, self, arg[0], block);
    }
    /**
     * Same routing as read, with the prefix "gpib_read_binary " for names other than "PS1".
     */
    @JRubyMethod(name = "read_binary", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$read_binary(instrument script, ThreadContext context, IRubyObject self, IRubyObject cmd, Block block) {
        IRubyObject instrumentName;
        instrumentName = script.getVariable(context, 14, "@name", self);
        return (script.getCallSite(27).call(context, self, instrumentName, script.getString1(context, 32)).isTrue() ? script.getCallSite(28).call(context, self, self, cmd) : script.getCallSite(29).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList4(), 32), script.getVariable(context, 15, "@address", self)), script.getByteList3(), 32), cmd)));
    }
    /**
     * Argument-array entry point: requires exactly one argument.
     */
    public static IRubyObject method__10$RUBY$read_binary(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        Helpers.checkArgumentCount(context, arg, 1);
        return method__10$RUBY$read_binary(script, context, self, arg[0], block);
    }
    /**
     * Same routing as read, with the prefix "gpib_write " for names other than "PS1".
     */
    @JRubyMethod(name = "write", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$write(instrument script, ThreadContext context, IRubyObject self, IRubyObject cmd, Block block) {
        IRubyObject instrumentName;
        instrumentName = script.getVariable(context, 16, "@name", self);
        return (script.getCallSite(30).call(context, self, instrumentName, script.getString1(context, 32)).isTrue() ? script.getCallSite(31).call(context, self, self, cmd) : script.getCallSite(32).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList5(), 32), script.getVariable(context, 17, "@address", self)), script.getByteList3(), 32), cmd)));
    }
    /**
     * Argument-array entry point: requires exactly one argument.
     */
    public static IRubyObject method__11$RUBY$write(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        Helpers.checkArgumentCount(context, arg, 1);
        return method__11$RUBY$write(script, context, self, arg[0], block);
    }
    /**
     * Same routing as read, with the prefix "gpib_write_binary " for names other than "PS1".
     */
    @JRubyMethod(name = "write_binary", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$write_binary(instrument script, ThreadContext context, IRubyObject self, IRubyObject cmd, Block block) {
        IRubyObject instrumentName;
        instrumentName = script.getVariable(context, 18, "@name", self);
        return (script.getCallSite(33).call(context, self, instrumentName, script.getString1(context, 32)).isTrue() ? script.getCallSite(34).call(context, self, self, cmd) : script.getCallSite(35).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList6(), 32), script.getVariable(context, 19, "@address", self)), script.getByteList3(), 32), cmd)));
    }
    /**
     * Argument-array entry point: requires exactly one argument.
     */
    public static IRubyObject method__12$RUBY$write_binary(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        Helpers.checkArgumentCount(context, arg, 1);
        return method__12$RUBY$write_binary(script, context, self, arg[0], block);
    }
    @JRubyMethod(name = "add_property", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$add_property(instrument script, ThreadContext context, IRubyObject self, IRubyObject name, IRubyObject value, Block block) {
        IRubyObject properties;
        properties = script.getVariable(context, 20, "@properties", self);
        IRubyObject key;
        // Keys are symbols so that method_missing, which receives method names as symbols, can
        // find them with has_key?.
        key = script.getCallSite(37).call(context, self, name);
        script.getCallSite(36).call(context, self, properties, key, value);
        return value;
    }
    /**
     * Argument-array entry point: requires exactly two arguments.
     */
    public static IRubyObject method__13$RUBY$add_property(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        Helpers.checkArgumentCount(context, arg, 2);
        return method__13$RUBY$add_property(script, context, self, arg[0], arg[1], block);
    }
    @JRubyMethod(name = "get_property", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__14$RUBY$get_property(instrument script, ThreadContext context, IRubyObject self, IRubyObject name, Block block) {
        IRubyObject properties;
        properties = script.getVariable(context, 21, "@properties", self);
        IRubyObject key;
        key = script.getCallSite(39).call(context, self, name);
        return script.getCallSite(38).call(context, self, properties, key);
    }
    /**
     * Argument-array entry point: requires exactly one argument.
     */
    public static IRubyObject method__14$RUBY$get_property(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        Helpers.checkArgumentCount(context, arg, 1);
        return method__14$RUBY$get_property(script, context, self, arg[0], block);
    }
    /**
     * Resolves calls to methods Instrument does not define. Example: after add_property("gain",
     * 2), calling gain returns 2 without touching the controller; a name the controller answers to
     * is sent to it with the remaining arguments.
     */
    @JRubyMethod(name = "method_missing", frame = true, required = 1, optional = 0, rest = true)
    public static IRubyObject method__15$RUBY$method_missing(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // At least one argument, the method name, is required.
        Arity.raiseArgumentError(context.runtime, arg, 1, -1);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(arg, 0, context.nil));
        // Everything after the method name becomes the argument list passed on to the controller.
        currentScope.setValueOneDepthZero(Helpers.createSubarray(arg, context.runtime, 1, 0));
        // properties are looked up first, then the controller, else the default handling
        if (script.getCallSite(40).call(context, self, script.getVariable(context, 22, "@properties", self), currentScope.getValueZeroDepthZeroOrNil(context.nil)).isTrue()) {
            return script.getCallSite(41).call(context, self, script.getVariable(context, 23, "@properties", self), currentScope.getValueZeroDepthZeroOrNil(context.nil));
        } else {
            // The last branch calls super with the original arguments and block, so unknown names
            // still get Ruby's standard NoMethodError handling.
            return script.getCallSite(42).call(context, self, script.getVariable(context, 24, "@controller", self), currentScope.getValueZeroDepthZeroOrNil(context.nil)).isTrue() ? script.getCallSite(43).callVarargs(context, self, script.getVariable(context, 25, "@controller", self), Helpers.argsCatToArguments19(Helpers.constructObjectArray(currentScope.getValueZeroDepthZeroOrNil(context.nil)), currentScope.getValueOneDepthZeroOrNil(context.nil))) : script.getCallSite(44).callVarargs(context, self, self, Helpers.getArgValues(context), block);
        }
    }
    /**
     * Argument-array entry point for the class body; any argument raises an ArgumentError.
     */
    public static IRubyObject class_2$RUBY$Instrument(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), arg, 0, 0);
        return class_2$RUBY$Instrument(script, context, self, block);
    }
    /**
     * Argument-array entry point for the Control body; any argument raises an ArgumentError.
     */
    public static IRubyObject module__1$RUBY$Control(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), arg, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }
    /**
     * Argument-array entry point for the Ascript body; any argument raises an ArgumentError.
     */
    public static IRubyObject module__0$RUBY$Ascript(instrument script, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), arg, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }
    /**
     * Sets the root scope from preLoad before running the top-level body; postLoad runs in
     * finally, so the load state is restored even when defining the classes raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            ((AbstractScript) this).setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }
    /**
     * Runs the script standalone: builds a new Ruby runtime whose argv is the command line and
     * loads the definitions with the runtime's top self.
     */
    public static void main(String[] args) {
        instrument script = new instrument();
        // The script file name is taken from the class-path location of this class file.
        String filename = instrument.class.getClassLoader().getResource("lib/ascript/control/instrument.class").toString();
        ((AbstractScript) script).setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
