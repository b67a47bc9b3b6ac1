/*
 * Defines four Ruby classes inside a JRuby runtime and the entry points that load them.
 * ConfigReader mixes in Singleton, so one shared instance keeps a hash, @configs, that caches
 * parsed YAML files by name. get_config resolves a name to a path in a "config" folder beside the
 * script, reads it with YAML.load_file, turns nested hashes into OpenStruct objects through
 * hashes2ostruct, and stores the result. ProcessConfig, ChipConfig and SbusConfig each get one
 * class-level lookup that asks that shared instance for a fixed file ("process.yml",
 * "chip_config.yml" or "sbus_config.yml") and then sends the given id code to it. Both load and
 * main run __file__, which requires yaml, ostruct and singleton before any class body runs,
 * because those bodies and methods use the Singleton, YAML and OpenStruct constants.
 */
package lib.ascript.control.readers;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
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
 * Each Ruby method body is a static Java method taking the script object, the thread context and
 * the receiver. The overloads that take an IRubyObject[] check the argument count and then
 * delegate to the fixed-arity form.
 */
public class config_reader extends AbstractScript {
    /**
     * Updates the file name and line that the runtime reports for the current frame, for example
     * in backtraces.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/readers/config_reader.rb", line);
    }
    /**
     * Fills the per-script call-site and string caches that the static methods read by index.
     * Index 3 is "config", the folder name used in paths. Indexes 4 to 6 are the three file names,
     * read back by getString4, getString5 and getString6.
     */
    public config_reader() {
        this.filename = "lib/ascript/control/readers/config_reader.rb";
        this.runtimeCache = new RuntimeCache();
        // The readable part lists the method names of the call sites in slot order. For example,
        // slot 5 is has_key?, slots 21 to 23 are instance, get_config and send, and slot 30 is
        // dirname. Reordering these names would make the method bodies call the wrong methods.
        initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffinclude\uffffF\uffffjoin\uffffN\uffffhas_key?\uffffN\uffff[]\uffffN\uffffchoose_config_file\uffffF\uffffload_file\uffffN\uffff[]=\uffffN\uffffhashes2ostruct\uffffF\uffff===\uffffN\uffffclone\uffffN\uffffeach\uffffN\uffff[]=\uffffN\uffffhashes2ostruct\uffffF\uffffnew\uffffN\uffff===\uffffN\uffffclone\uffffN\uffffmap!\uffffN\uffffhashes2ostruct\uffffF\uffffinstance\uffffN\uffffget_config\uffffN\uffffsend\uffffN\uffffinstance\uffffN\uffffget_config\uffffN\uffffsend\uffffN\uffffinstance\uffffN\uffffget_config\uffffN\uffffsend\uffffN\uffffdirname\uffffN\uffff\021\000\000\000\012\000\000\003\001\002\000\000\007\001");
        setEncoding(0, "US-ASCII");
        setByteList(6, "sbus_config.yml", getEncoding0());
        setByteList(1, "ostruct", getEncoding0());
        setByteList(5, "chip_config.yml", getEncoding0());
        setByteList(0, "yaml", getEncoding0());
        setByteList(3, "config", getEncoding0());
        setByteList(4, "process.yml", getEncoding0());
        setByteList(2, "singleton", getEncoding0());
    }

    /**
     * Top-level body of the Ruby file. It requires the three libraries, then opens each class in
     * turn and returns what the SbusConfig body returns.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] __scriptArgs, Block block) {
        // These three calls are require calls on the strings "yaml", "ostruct" and "singleton" at
        // string slots 0 to 2. They must come first, since class_0 looks up the Singleton
        // constant.
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));
        script.getCallSite1().call(context, self, self, script.getString1(context, 32));
        script.getCallSite2().call(context, self, self, script.getString2(context, 32));
        // defineOrGetClassUnder reopens an existing ConfigReader or creates one with the default
        // superclass. Loading the script twice therefore adds methods to the same class instead of
        // raising an error.
        RubyClass rc = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetClassUnder("ConfigReader", null);
        context.preCompiledClass(rc, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        class_0$RUBY$ConfigReader(script, context, rc, Block.NULL_BLOCK);
        // ProcessConfig, ChipConfig and SbusConfig are set up the same way. Each body only opens
        // the class's singleton class, so their lookups become class methods such as
        // ProcessConfig.get_process_by_id(id).
        RubyClass rc6 = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetClassUnder("ProcessConfig", null);
        context.preCompiledClassDummyScope(rc6, script.getScope8(context, script.getScope0(), "LOCAL,,0,0,-1"));
        class_5$RUBY$ProcessConfig(script, context, rc6, Block.NULL_BLOCK);
        RubyClass rc5 = Helpers.prepareClassNamespace(context, script.getScope(0), context.nil).defineOrGetClassUnder("ChipConfig", null);
        context.preCompiledClassDummyScope(rc5, script.getScope(context, script.getScope(0), "LOCAL,,0,0,-1", 11));
        class_8$RUBY$ChipConfig(script, context, rc5, Block.NULL_BLOCK);
        RubyClass rc4 = Helpers.prepareClassNamespace(context, script.getScope(0), context.nil).defineOrGetClassUnder("SbusConfig", null);
        context.preCompiledClassDummyScope(rc4, script.getScope(context, script.getScope(0), "LOCAL,,0,0,-1", 14));
        return class_11$RUBY$SbusConfig(script, context, rc4, Block.NULL_BLOCK);
    }
    /**
     * Instance form of the top-level body, passing this script object as the static method's
     * script argument.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject class_0$RUBY$ConfigReader(config_reader script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope;
        (currentScope = context.getCurrentScope()).getValues();
        context.getCurrentScope();
        try {
            script.getCallSite3().call(context, self, self, script.getConstant0(context, script.getScope1(), "Singleton"));
            // The integers after each file name are the Ruby source lines of the definitions, and
            // they appear in backtraces. The quoted "q..." strings list each method's parameter
            // names.
            Helpers.def(context, self, script, "initialize", "method__1$RUBY$initialize", script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/readers/config_reader.rb", 13, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "choose_config_file", "method__2$RUBY$choose_config_file", script.getScope3(context, script.getScope1(), "LOCAL,config_name,1,0,-1"), 1, "lib/ascript/control/readers/config_reader.rb", 18, CallConfiguration.FrameNoneScopeNone, "qconfig_name");
            Helpers.def(context, self, script, "get_config", "method__3$RUBY$get_config", script.getScope4(context, script.getScope1(), "LOCAL,config_name;path;data,1,0,-1"), 1, "lib/ascript/control/readers/config_reader.rb", 22, CallConfiguration.FrameFullScopeNone, "qconfig_name");
            return Helpers.def(context, self, script, "hashes2ostruct", "method__4$RUBY$hashes2ostruct", script.getScope5(context, script.getScope1(), "LOCAL,object,1,0,-1"), 1, "lib/ascript/control/readers/config_reader.rb", 34, CallConfiguration.FrameFullScopeFull, "qobject");
        } finally {
            // Runs in finally, so the class frame pushed by preCompiledClass is popped even when a
            // definition raises.
            context.postCompiledClass();
        }
    }
    
    /**
     * Starts every instance with an empty cache. Because of Singleton, this runs at most once, on
     * the first call to ConfigReader.instance.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__1$RUBY$initialize(config_reader script, ThreadContext context, IRubyObject self, Block block) {
        return script.setVariable0("@configs", self, (RubyHash.newHash(context.runtime)));
    }
    
    /**
     * Rejects any argument with an ArgumentError before the zero-argument body runs.
     */
    public static IRubyObject method__1$RUBY$initialize(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__1$RUBY$initialize(script, context, self, block);
    }

    /**
     * Builds the path from script.filename, not from the working directory. With the filename set
     * in the constructor and a config_name of "process.yml", the path is
     * "lib/ascript/control/readers/config/process.yml". main replaces filename with the class
     * resource URL, so under main the folder is resolved relative to that value.
     */
    @JRubyMethod(name = "choose_config_file", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$choose_config_file(config_reader script, ThreadContext context, IRubyObject self, IRubyObject configName, Block block) {
        // File.join(File.dirname(__FILE__), "config", config_name): the folder beside this script
        // (it named a developer's file server: /net/fileserver.example/.../aview/config/)
        return script.getCallSite4().call(context, self, script.getConstant8(context, script.getScope3(), "File"), script.getCallSite(30).call(context, self, script.getConstant9(context, script.getScope3(), "File"), RubyString.newString(context.runtime, script.filename)), script.getString3(context, 32), configName);
    }

    /**
     * Requires exactly one argument, the file name inside the config folder.
     */
    public static IRubyObject method__2$RUBY$choose_config_file(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__2$RUBY$choose_config_file(script, context, self, args[0], block);
    }

    /**
     * Memoized loader keyed by config_name exactly as passed, so two different spellings of one
     * file are parsed and cached separately.
     */
    @JRubyMethod(name = "get_config", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$get_config(config_reader script, ThreadContext context, IRubyObject self, IRubyObject configName, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject nameArg = configName;
        // Return the cached config if present, otherwise load it from YAML and cache it
        if (script.getCallSite5().call(context, self, script.getVariable0(context, "@configs", self), nameArg).isTrue()) {
            // A cached name returns the very same converted object on every call, so changes a
            // caller makes to that OpenStruct are seen by all later callers.
            return script.getCallSite6().call(context, self, script.getVariable1(context, "@configs", self), nameArg);
        } else {
            // If choose_config_file, load_file or the conversion raises, the []= below never runs.
            // Nothing is cached, and the next call tries to load the file again.
            IRubyObject path = script.getCallSite7().call(context, self, self, nameArg);
            IRubyObject data = script.getCallSite8().call(context, self, script.getConstant1(context, script.getScope4(), "YAML"), path);
            IRubyObject result;
            // The converted value is stored first and then returned. The stored object and the
            // returned object are therefore identical.
            script.getCallSite9().call(context, self, script.getVariable2(context, "@configs", self), nameArg, result = script.getCallSite(10).call(context, self, self, data));
            return result;
        }
    }

    /**
     * Checks for exactly one argument before the lookup.
     */
    public static IRubyObject method__3$RUBY$get_config(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$get_config(script, context, self, args[0], block);
    }

    /**
     * Recursive converter. For example, {"a"=>{"b"=>1}, "l"=>[{"c"=>2}, 3]} becomes an OpenStruct
     * whose a is OpenStruct(b: 1) and whose l is [OpenStruct(c: 2), 3]. Scalars and nil are
     * returned unchanged.
     */
    @JRubyMethod(name = "hashes2ostruct", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$hashes2ostruct(config_reader script, ThreadContext context, IRubyObject self, IRubyObject value, Block block) {
        DynamicScope locals = context.getCurrentScope();
        // The argument is kept in local slot 0 so the blocks below can reach it through their
        // captured scope. Later lines read it back from the slot, not from the Java variable.
        locals.setValueZeroDepthZero(value);
        IRubyObject valueZeroDepthZeroOrNil = locals.getValueZeroDepthZeroOrNil(context.nil);
        context.pollThreadEvents();
        IRubyObject subject = valueZeroDepthZeroOrNil;
        IRubyObject result;
        // Hashes become OpenStructs, arrays are converted element-wise, anything else is returned as is
        if (Helpers.invokeEqqForCaseWhen(script.getCallSite(11), context, self, subject, script.getConstant2(context, script.getScope5(), "Hash"))) {
            // Slot 0 is replaced with a clone of the hash before iterating. The block's []= writes
            // converted values into that clone, which leaves the caller's hash unchanged; for
            // example, load_file's raw result still holds plain hashes.
            locals.setValueZeroDepthZero(script.getCallSite(12).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)));
            script.getCallSite(13).callIter(context, self, locals.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope6(context, script.getScope5(), "BLOCK,key;value,0,0,-1"), "\\=block_0\\%RUBY\\%hashes2ostruct:2:false:2:\\=lib\\|ascript\\|control\\|readers\\|config_reader\\,rb:38:true:qkey;qvalue")));
            // OpenStruct.new is built from the clone after every value has been converted. Nested
            // hashes at any depth therefore become OpenStructs first.
            result = script.getCallSite(16).call(context, self, script.getConstant3(context, script.getScope5(), "OpenStruct"), locals.getValueZeroDepthZeroOrNil(context.nil));
        } else if (Helpers.invokeEqqForCaseWhen(script.getCallSite(17), context, self, subject, script.getConstant4(context, script.getScope5(), "Array"))) {
            // Arrays are also cloned. map! then replaces each element of the clone with its
            // converted form, and map! returns that same cloned array as the result.
            locals.setValueZeroDepthZero(script.getCallSite(18).call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)));
            result = script.getCallSite(19).callIter(context, self, locals.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody191(context, script.getScope7(context, script.getScope5(), "BLOCK,i,0,0,-1"), "\\=block_1\\%RUBY\\%hashes2ostruct:1:false:2:\\=lib\\|ascript\\|control\\|readers\\|config_reader\\,rb:44:true:qi")));
        } else {
            // Anything other than a Hash or an Array falls through unchanged. The case test uses
            // ===, so subclasses of Hash and Array take the branches above.
            result = locals.getValueZeroDepthZeroOrNil(context.nil);
        }
        return result;
    }

    /**
     * Body of the each block for hashes. It receives key and value, with either one nil if
     * missing.
     */
    public static IRubyObject block_0$RUBY$hashes2ostruct(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] blockArgs, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject key = Helpers.elementOrNil(blockArgs, 0, context.nil);
        IRubyObject value = Helpers.elementOrNil(blockArgs, 1, context.nil);
        IRubyObject converted;
        // The captured scope's slot 0 holds the cloned hash. Assigning to a key that already
        // exists during each is allowed in Ruby, because it adds no new entry.
        script.getCallSite(14).call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), key, converted = script.getCallSite(15).call(context, self, self, value));
        return converted;
    }

    /**
     * Body of the map! block. It converts one element recursively, and its return value becomes
     * the new element.
     */
    public static IRubyObject block_1$RUBY$hashes2ostruct(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] blockArgs, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject item = Helpers.elementOrNil(blockArgs, 0, context.nil);
        return script.getCallSite(20).call(context, self, self, item);
    }

    public static IRubyObject method__4$RUBY$hashes2ostruct(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__4$RUBY$hashes2ostruct(script, context, self, args[0], block);
    }

    /**
     * Argument-array form of the ConfigReader class body, which accepts no arguments.
     */
    public static IRubyObject class_0$RUBY$ConfigReader(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] __scriptArgs, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), __scriptArgs, 0, 0);
        return class_0$RUBY$ConfigReader(script, context, self, block);
    }

    /**
     * Opens class << self for ProcessConfig, so the method defined inside belongs to ProcessConfig
     * itself and not to its instances.
     */
    public static IRubyObject class_5$RUBY$ProcessConfig(config_reader script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyClass singletonClass = Helpers.getSingletonClass(context.runtime, self);
            context.preCompiledClass(singletonClass, script.getScope9(context, script.getScope(8), "LOCAL,,0,0,-1"));
            return sclass_6$RUBY$__singleton__(script, context, singletonClass, Block.NULL_BLOCK);
        } finally {
            // Pops the singleton-class frame even if the body raises.
            context.postCompiledClass();
        }
    }

    /**
     * Defines get_process_by_id on the singleton class. Its scope has the locals idcode, reader
     * and config.
     */
    public static IRubyObject sclass_6$RUBY$__singleton__(config_reader script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope;
        (currentScope = context.getCurrentScope()).getValues();
        context.getCurrentScope();
        try {
            return Helpers.def(context, self, script, "get_process_by_id", "method__7$RUBY$get_process_by_id", script.getScope(context, script.getScope(9), "LOCAL,idcode;reader;config,1,0,-1", 10), 1, "lib/ascript/control/readers/config_reader.rb", 54, CallConfiguration.FrameNoneScopeNone, "qidcode");
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * ConfigReader.instance.get_config("process.yml").send(idcode). When the file's top level is a
     * mapping, the result is an OpenStruct, and sending the id code reads the field of that name.
     * An unknown id on an OpenStruct gives nil.
     */
    @JRubyMethod(name = "get_process_by_id", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$get_process_by_id(config_reader script, ThreadContext context, IRubyObject self, IRubyObject idCode, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject idCodeArg = idCode;
        IRubyObject reader = script.getCallSite(21).call(context, self, script.getConstant5(context, script.getScope(10), "ConfigReader"));
        // The first lookup parses and caches "process.yml", and later lookups reuse the cached
        // object.
        IRubyObject config = script.getCallSite(22).call(context, self, reader, script.getString4(context, 32));
        // send accepts a String or a Symbol as the method name. A name that is not a method of the
        // loaded object raises NoMethodError; for example, an Array top level has no method named
        // by a plain id.
        return script.getCallSite(23).call(context, self, config, idCodeArg);
    }

    /**
     * Requires exactly the one id code.
     */
    public static IRubyObject method__7$RUBY$get_process_by_id(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__7$RUBY$get_process_by_id(script, context, self, args[0], block);
    }

    /**
     * Argument-array form of the ProcessConfig singleton body, which accepts no arguments.
     */
    public static IRubyObject sclass_6$RUBY$__singleton__(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] __scriptArgs, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), __scriptArgs, 0, 0);
        return sclass_6$RUBY$__singleton__(script, context, self, block);
    }

    public static IRubyObject class_5$RUBY$ProcessConfig(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] __scriptArgs, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), __scriptArgs, 0, 0);
        return class_5$RUBY$ProcessConfig(script, context, self, block);
    }

    /**
     * The same class << self setup for ChipConfig, with its own scope slots 11 and 12.
     */
    public static IRubyObject class_8$RUBY$ChipConfig(config_reader script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyClass singletonClass = Helpers.getSingletonClass(context.runtime, self);
            context.preCompiledClass(singletonClass, script.getScope(context, script.getScope(11), "LOCAL,,0,0,-1", 12));
            return sclass_9$RUBY$__singleton__(script, context, singletonClass, Block.NULL_BLOCK);
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Defines get_chip_by_id as a class method of ChipConfig.
     */
    public static IRubyObject sclass_9$RUBY$__singleton__(config_reader script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope;
        (currentScope = context.getCurrentScope()).getValues();
        context.getCurrentScope();
        try {
            return Helpers.def(context, self, script, "get_chip_by_id", "method__10$RUBY$get_chip_by_id", script.getScope(context, script.getScope(12), "LOCAL,idcode;reader;config,1,0,-1", 13), 1, "lib/ascript/control/readers/config_reader.rb", 64, CallConfiguration.FrameNoneScopeNone, "qidcode");
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Same lookup as get_process_by_id, but against "chip_config.yml" using call sites 24 to 26.
     * It shares the singleton's cache with the other two lookups.
     */
    @JRubyMethod(name = "get_chip_by_id", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$get_chip_by_id(config_reader script, ThreadContext context, IRubyObject self, IRubyObject idCode, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject idCodeArg = idCode;
        IRubyObject reader = script.getCallSite(24).call(context, self, script.getConstant6(context, script.getScope(13), "ConfigReader"));
        IRubyObject config = script.getCallSite(25).call(context, self, reader, script.getString5(context, 32));
        return script.getCallSite(26).call(context, self, config, idCodeArg);
    }

    /**
     * Checks for exactly one argument.
     */
    public static IRubyObject method__10$RUBY$get_chip_by_id(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__10$RUBY$get_chip_by_id(script, context, self, args[0], block);
    }

    public static IRubyObject sclass_9$RUBY$__singleton__(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] __scriptArgs, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), __scriptArgs, 0, 0);
        return sclass_9$RUBY$__singleton__(script, context, self, block);
    }

    /**
     * Argument-array form of the ChipConfig body, with no arguments allowed.
     */
    public static IRubyObject class_8$RUBY$ChipConfig(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] __scriptArgs, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), __scriptArgs, 0, 0);
        return class_8$RUBY$ChipConfig(script, context, self, block);
    }

    /**
     * The same class << self setup for SbusConfig, with scope slots 14 and 15.
     */
    public static IRubyObject class_11$RUBY$SbusConfig(config_reader script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyClass singletonClass = Helpers.getSingletonClass(context.runtime, self);
            context.preCompiledClass(singletonClass, script.getScope(context, script.getScope(14), "LOCAL,,0,0,-1", 15));
            return sclass_12$RUBY$__singleton__(script, context, singletonClass, Block.NULL_BLOCK);
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Defines get_device_by_id as a class method of SbusConfig.
     */
    public static IRubyObject sclass_12$RUBY$__singleton__(config_reader script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope;
        (currentScope = context.getCurrentScope()).getValues();
        context.getCurrentScope();
        try {
            return Helpers.def(context, self, script, "get_device_by_id", "method__13$RUBY$get_device_by_id", script.getScope(context, script.getScope(15), "LOCAL,idcode;reader;config,1,0,-1", 16), 1, "lib/ascript/control/readers/config_reader.rb", 74, CallConfiguration.FrameNoneScopeNone, "qidcode");
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Same lookup against "sbus_config.yml" using call sites 27 to 29. Note that the method is
     * named for devices while the class is SbusConfig.
     */
    @JRubyMethod(name = "get_device_by_id", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$get_device_by_id(config_reader script, ThreadContext context, IRubyObject self, IRubyObject idCode, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject idCodeArg = idCode;
        IRubyObject reader = script.getCallSite(27).call(context, self, script.getConstant7(context, script.getScope(16), "ConfigReader"));
        IRubyObject config = script.getCallSite(28).call(context, self, reader, script.getString6(context, 32));
        return script.getCallSite(29).call(context, self, config, idCodeArg);
    }

    /**
     * Checks for exactly one argument.
     */
    public static IRubyObject method__13$RUBY$get_device_by_id(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__13$RUBY$get_device_by_id(script, context, self, args[0], block);
    }

    public static IRubyObject sclass_12$RUBY$__singleton__(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] __scriptArgs, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), __scriptArgs, 0, 0);
        return sclass_12$RUBY$__singleton__(script, context, self, block);
    }

    /**
     * Argument-array form of the SbusConfig body, with no arguments allowed.
     */
    public static IRubyObject class_11$RUBY$SbusConfig(config_reader script, ThreadContext context, IRubyObject self, IRubyObject[] __scriptArgs, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), __scriptArgs, 0, 0);
        return class_11$RUBY$SbusConfig(script, context, self, block);
    }

    /**
     * Runs the whole script once in the given context. wrap is passed to preLoad, and postLoad is
     * called on both the success path and the failure path, so the load scope is always popped.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable e) {
            Helpers.postLoad(context);
            // Rethrows the original throwable unchanged after cleanup, so callers see the real
            // failure.
            throw e;
        }
    }

    /**
     * Standalone entry point. It creates a fresh runtime with the command-line arguments as ARGV
     * and loads the script with the top-level self.
     */
    public static void main(String[] args) {
        config_reader script = new config_reader();
        // The class file's resource URL becomes the script filename. choose_config_file later
        // derives the config folder from this value.
        String fileName = config_reader.class.getClassLoader().getResource("lib/ascript/control/readers/config_reader.class").toString();
        script.setFilename(fileName);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(fileName);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
