/*
 * Defines Ascript::Control::Repeat as a JRuby script class: loading it opens Ascript, then
 * Control, then defines the Repeat class, whose body includes ChipAccess and ConversionHelpers,
 * adds a serdes reader and defines initialize and repeat. repeat builds a config object from
 * serdes.aapl, copies option values onto it through matching setter methods, stores the file name
 * in native memory and passes the config to the native repeat call before destructing it. The two
 * blocks read the method's local slots through captured scopes, so slot positions in each scope
 * must stay aligned with the scope descriptors.
 */
package lib.ascript.control.plugins.diag;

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
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Compiled form of repeat.rb, defining Ascript::Control::Repeat.
 */
public class repeat extends AbstractScript {
    /**
     * Records the Ruby source path and the given line on the thread context, so backtraces point
     * at repeat.rb.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/plugins/diag/repeat.rb", line);
    }

    /**
     * Prepares the shared per-script state that every static method reaches through $scope: the
     * runtime cache that holds call sites, constants, scopes and strings.
     */
    public repeat() {
        this.filename = "lib/ascript/control/plugins/diag/repeat.rb";
        this.runtimeCache = new RuntimeCache();
        // Registers the method names, in order, that back the numbered call sites used below, so a
        // call-site index selects a method name by its position here.
        initFromDescriptor("include\uffffF\uffffattr_reader\uffffF\uffffavago_serdes_dfe_repeat_construct\uffffN\uffffaapl\uffffN\uffffserdes\uffffV\uffffeach\uffffN\uffff==\uffffN\uffffclass\uffffN\uffffsend\uffffN\uffffeach\uffffN\uffffrespond_to?\uffffN\uffffsend\uffffN\uffffrespond_to?\uffffN\uffffsend\uffffN\uffffuse_file=\uffffN\uffffto_i\uffffN\uffffnew\uffffN\uffffMemory\uffffN\uffffjna\uffffN\uffffsun\uffffN\uffffcom\uffffV\uffff+\uffffN\ufffflength\uffffN\uffffsetString\uffffN\ufffffile_name=\uffffN\uffffavago_serdes_dfe_repeat\uffffN\uffffaapl\uffffN\uffffserdes\uffffV\uffffaddress\uffffN\uffffserdes\uffffV\uffffavago_serdes_dfe_repeat_destruct\uffffN\uffffaapl\uffffN\uffffserdes\uffffV\uffff\010\001\000\000\003\000\000\000\001\002\000\000\002\001");
        setEncoding(0, "US-ASCII");
        // Byte list 1 is the "=" suffix appended to option keys to form setter names such as
        // "gain=".
        setByteList(1, "=", getEncoding0());
        // Byte list 0 is the default file name used when repeat gets fewer than two arguments.
        setByteList(0, "temp.txt", getEncoding0());
    }

    // Block over the options hash: |key, val|; nested hashes get their own sub-structure.
    public static IRubyObject block_0$RUBY$repeat(repeat $scope, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        // Slot 0 is key, slot 1 is val and slot 2 is sub_struct, matching the "key;val;sub_struct"
        // scope created in repeat.
        DynamicScope currentScope = context.getCurrentScope();
        // Resets all three slots to nil, so sub_struct is nil on the non-hash path.
        currentScope.setValueTwoDepthZero(currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(context.nil)));
        Helpers.processBlockArgument(context.runtime, blk);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        currentScope.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        IRubyObject result;
        // Tests whether val.class == Hash to choose between filling a nested structure and setting
        // a top-level field.
        if ($scope.getCallSite6().call(context, self,
                $scope.getCallSite7().call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil)),
                $scope.getConstant2(context, $scope.getScope6(), "Hash")).isTrue()) {
            // sub_struct is the result of sending the key, as a string, to config (the parent
            // scope's slot 2); for key :pattern this calls config.pattern.
            currentScope.setValueTwoDepthZero($scope.getCallSite8().call(context, self,
                    currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil),
                    Helpers.shortcutAppend(
                    RubyString.newStringLight(context.runtime, 10, $scope.getEncoding0()),
                    currentScope.getValueZeroDepthZeroOrNil(context.nil))));
            // Iterates the nested hash with block_1, whose captured scope is this block's, so
            // block_1 reads sub_struct from slot 2.
            result = $scope.getCallSite9().callIter(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil),
                    Helpers.createBlock19(context, self,
                    $scope.getBlockBody191(context,
                    $scope.getScope7(context, $scope.getScope6(), "BLOCK,sub_key;sub_val,0,0,-1"),
                    "\\=block_1\\%RUBY\\%repeat:2:false:2:\\=lib\\|ascript\\|control\\|plugins\\|diag\\|repeat\\,rb:30:true:qsub_key;qsub_val")));
        } else {
            // For a plain value, builds "#{key}=" and sends it with val to config only when config
            // responds to it; unknown keys are skipped and yield nil. Example: {count: 5} calls
            // config.count=(5).
            result = $scope.getCallSite(12).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil),
                    Helpers.appendByteList19(
                    Helpers.shortcutAppend(
                    RubyString.newStringLight(context.runtime, 20, $scope.getEncoding0()),
                    currentScope.getValueZeroDepthZeroOrNil(context.nil)), $scope.getByteList1(), 32)).isTrue() ?
                    $scope.getCallSite(13).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil),
                    Helpers.appendByteList19(
                    Helpers.shortcutAppend(
                    RubyString.newStringLight(context.runtime, 20, $scope.getEncoding0()),
                    currentScope.getValueZeroDepthZeroOrNil(context.nil)), $scope.getByteList1(), 32),
                    currentScope.getValueOneDepthZeroOrNil(context.nil)) : context.nil;
        }
        return result;
    }


    // Block over a nested hash: |sub_key, sub_val|.
    public static IRubyObject block_1$RUBY$repeat(repeat $scope, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        // Its captured scope is block_0's, so slot 2 there is the sub_struct chosen for the
        // enclosing key.
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, blk);
        IRubyObject sub_key = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject sub_val = Helpers.elementOrNil(args, 1, context.nil);
        // Same respond_to?/send guard as the flat case, applied to sub_struct: {pattern: {len: 3}}
        // calls sub_struct.len=(3) if defined, otherwise returns nil.
        return $scope.getCallSite(10).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil),
                Helpers.appendByteList19(
                Helpers.shortcutAppend(
                RubyString.newStringLight(context.runtime, 20, $scope.getEncoding0()),
                sub_key), $scope.getByteList1(), 32)).isTrue() ?
                    $scope.getCallSite(11).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil),
                    Helpers.appendByteList19(
                    Helpers.shortcutAppend(
                    RubyString.newStringLight(context.runtime, 20, $scope.getEncoding0()),
                    sub_key), $scope.getByteList1(), 32), sub_val) : context.nil;
    }


    /**
     * Runs the Repeat class body with self as the class; the finally pops the class scope pushed
     * in module__1, even when the body raises.
     */
    public static IRubyObject class_2$RUBY$Repeat(repeat $scope, ThreadContext context, IRubyObject self, Block blk) {
        try {
        // include ChipAccess, ConversionHelpers, with both constants resolved from the class
        // scope.
        $scope.getCallSite0().call(context, self, self, $scope.getConstant0(context, $scope.getScope3(), "ChipAccess"), $scope.getConstant1(context, $scope.getScope3(), "ConversionHelpers"));
        // attr_reader :serdes, exposing the value stored by initialize.
        $scope.getCallSite1().call(context, self, self, $scope.getSymbol0(context, "serdes"));
        // Defines initialize with exactly one required argument, serdes.
        Helpers.def(context, self, $scope, "initialize", "method__3$RUBY$initialize", $scope.getScope4(context, $scope.getScope3(), "LOCAL,serdes,1,0,-1"), 1, "lib/ascript/control/plugins/diag/repeat.rb", 17, CallConfiguration.FrameNoneScopeNone, "qserdes");
            // Defines repeat with variable arity and a full frame and scope, because its blocks
            // capture and write its local slots options, file_name, config and ptr.
            return Helpers.def(context, self, $scope, "repeat", "method__4$RUBY$repeat", $scope.getScope5(context, $scope.getScope3(), "LOCAL,options;file_name;config;ptr,0,2,-1"), -1, "lib/ascript/control/plugins/diag/repeat.rb", 22, CallConfiguration.FrameFullScopeFull, "ooptions;ofile_name");
        } finally {
        context.postCompiledClass();
        }
    }


    @JRubyMethod(name = "initialize", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$initialize(repeat $scope, ThreadContext context, IRubyObject self, IRubyObject serdes, Block blk) {
        // Stores the single argument in @serdes, which the serdes reader and repeat depend on.
        return $scope.setVariable0("@serdes", self, serdes);
    }


    /**
     * Array-argument entry: raises ArgumentError unless exactly one argument is given, then
     * delegates to the fixed-arity form.
     */
    public static IRubyObject method__3$RUBY$initialize(repeat $scope, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$initialize($scope, context, self, args[0], blk);
    }


    @JRubyMethod(name = "repeat", frame = true, required = 0, optional = 2, rest = false)
    public static IRubyObject method__4$RUBY$repeat(repeat $scope, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        // Local slots: 0 options, 1 file_name, 2 config, 3 ptr.
        DynamicScope currentScope = context.getCurrentScope();
        // Accepts zero to two arguments; three or more raise ArgumentError.
        Arity.raiseArgumentError(context.runtime, args, 0, 2);
        IRubyObject options;
        // With options given, file_name is the second argument or the default; with no arguments
        // options becomes an empty hash, which makes the each below a no-op.
        if ((options = Helpers.optElementOrNull(args, 0, 0)) != null) {
            currentScope.setValueZeroDepthZero(
            options);
                IRubyObject file_name;
                if ((file_name = Helpers.optElementOrNull(args, 1, 0)) != null) currentScope.setValueOneDepthZero(
                file_name);
                    else currentScope.setValueOneDepthZero(
                    $scope.getString0(context, 32));
            } else {
            currentScope.setValueZeroDepthZero(
            RubyHash.newHash(context.runtime));
            currentScope.setValueOneDepthZero(
            $scope.getString0(context, 32));
            }
            // config
            currentScope.setValueTwoDepthZero(
            $scope.getCallSite2().call(context, self, $scope.getCallSite3().call(context, self, $scope.getCallSite4().call(context, self, self))));
            // options.each with block_0, copying every recognised option onto config.
            $scope.getCallSite5().callIter(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil),
            Helpers.createBlock19(context, self,
            $scope.getBlockBody190(context,
            $scope.getScope6(context, $scope.getScope5(), "BLOCK,key;val;sub_struct,0,0,-1"),
            "\\=block_0\\%RUBY\\%repeat:2:false:2:\\=lib\\|ascript\\|control\\|plugins\\|diag\\|repeat\\,rb:27:false:qkey;qval")));
            // Sets use_file on config from the result of to_i called on true.
            CallSite outerSite = $scope.getCallSite(14);
            IRubyObject config = currentScope.getValueTwoDepthZeroOrNil(context.nil);
            CallSite innerSite = $scope.getCallSite(15);
            RubyBoolean trueValue = context.runtime.getTrue();
            // Checks pending thread events such as a kill or raise before the setter call.
            context.pollThreadEvents();
            outerSite.call(context, self, config, innerSite.call(context, self, trueValue));
            // ptr
            currentScope.setValueThreeDepthZero(
            $scope.getCallSite(16).call(context, self, $scope.getCallSite(17).call(context, self, $scope.getCallSite(18).call(context, self, $scope.getCallSite(19).call(context, self, $scope.getCallSite(20).call(context, self, self)))), $scope.getCallSite(21).call(context, self, RubyFixnum.one(context.runtime), $scope.getCallSite(22).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil)))));
            // Writes file_name into ptr at offset 0.
            $scope.getCallSite(23).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime), currentScope.getValueOneDepthZeroOrNil(context.nil));
            // Sets config.file_name to ptr, so the native call reads the name from that memory.
            $scope.getCallSite(24).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), currentScope.getValueThreeDepthZeroOrNil(context.nil));
            // Runs aapl.avago_serdes_dfe_repeat(serdes.address, config), which needs config fully
            // populated first.
            $scope.getCallSite(25).call(context, self, $scope.getCallSite(26).call(context, self, $scope.getCallSite(27).call(context, self, self)), $scope.getCallSite(28).call(context, self, $scope.getCallSite(29).call(context, self, self)), currentScope.getValueTwoDepthZeroOrNil(context.nil));
            // Returns the result of aapl.avago_serdes_dfe_repeat_destruct(config), which comes
            // after the repeat call that uses config.
            return $scope.getCallSite(30).call(context, self, $scope.getCallSite(31).call(context, self, $scope.getCallSite(32).call(context, self, self)), currentScope.getValueTwoDepthZeroOrNil(context.nil));
    }


    /**
     * Array-argument entry for the class body: takes no arguments, then delegates.
     */
    public static IRubyObject class_2$RUBY$Repeat(repeat $scope, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$Repeat($scope, context, self, blk);
    }

    /**
     * Defines or reopens Repeat under Control, with no superclass given, then runs its body with a
     * class scope pushed.
     */
    public static IRubyObject module__1$RUBY$Control(repeat $scope, ThreadContext context, IRubyObject self, Block blk) {
        try {
        RubyClass repeatClass = Helpers.prepareClassNamespace(context, $scope.getScope2(), context.nil)
                .defineOrGetClassUnder("Repeat", null);
        context.preCompiledClass(repeatClass, $scope.getScope3(context, $scope.getScope2(), "LOCAL,,0,0,-1"));
        class_2$RUBY$Repeat($scope, context, repeatClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
        // Pops the scope pushed by preCompiledClass, even if the class body raises.
        context.postCompiledClass();
        }
    }


    /**
     * Array-argument entry for the Control body: takes no arguments, then delegates.
     */
    public static IRubyObject module__1$RUBY$Control(repeat $scope, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control($scope, context, self, blk);
    }

    /**
     * Opens Ascript::Control, creating it if absent, and runs its body, which defines Repeat.
     */
    public static IRubyObject module__0$RUBY$Ascript(repeat $scope, ThreadContext context, IRubyObject self, Block blk) {
        try {
        RubyModule controlModule = Helpers.prepareClassNamespace(context, $scope.getScope1(), context.nil)
                .defineOrGetModuleUnder("Control");
        context.preCompiledClassDummyScope(controlModule, $scope.getScope2(context, $scope.getScope1(), "LOCAL,,0,0,-1"));
        module__1$RUBY$Control($scope, context, controlModule, Block.NULL_BLOCK);
            return context.nil;
        } finally {
        context.postCompiledClass();
        }
    }


    /**
     * Array-argument entry for the Ascript body: takes no arguments, then delegates.
     */
    public static IRubyObject module__0$RUBY$Ascript(repeat $scope, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript($scope, context, self, blk);
    }

    /**
     * Top-level script body: opens or creates Ascript under the root scope and returns the nil
     * produced by the nested bodies.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(repeat $scope, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        RubyModule ascriptModule = Helpers.prepareClassNamespace(context, $scope.getScope0(), context.nil)
                .defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(ascriptModule, $scope.getScope1(context, $scope.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript($scope, context, ascriptModule, Block.NULL_BLOCK);
    }


    /**
     * Instance entry that passes this object as $scope to the static body.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        return __file__(this, context, self, args, blk);
    }

    /**
     * Loads the script on a root scope built by preLoad, optionally wrapped; postLoad in finally
     * restores the context even if loading raises.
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
     * Runs the script standalone: starts a new Ruby runtime with argv and the class resource path
     * as the script name, then loads into its top self.
     */
    public static void main(String[] argv) {
        repeat script = new repeat();
        String filename = script.getClass().getClassLoader().getResource("lib/ascript/control/plugins/diag/repeat.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(argv);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
