/*
 * Runs the Ruby script lib/ascript/control/config.rb on a JRuby runtime, opening the nested
 * modules Ascript, Control and Config and defining two singleton methods on Config. Loading goes
 * from load or main into __file__, then through the three module bodies. The Config body seeds the
 * global $CONFIG_PATH, resets a per-module @cache hash, and defines search and glob. Both methods
 * copy $CONFIG_PATH and put the workspace's config directory in front of the copy. search returns
 * the first existing file for a relative path and caches it; glob gathers every match of a pattern
 * across the existing directories.
 */
package lib.ascript.control;

import org.jruby.Ruby;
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

public class config extends AbstractScript {
    private static void setPosition(final ThreadContext context, final int line) {
        context.setFileAndLine("lib/ascript/control/config.rb", line);
    }
    
    /**
     * Call site indices follow the order of the names in the descriptor, so call site 0 is "<<", 2
     * is "has_key?" and 15 is "[]="; reordering that list would rebind every call in this class.
     * Byte lists 0 and 1 are the literals that getString0 and getString1 return, and 2 to 4 are
     * the pieces of the log messages.
     */
    public config() {
        this.filename = "lib/ascript/control/config.rb";
        ((AbstractScript)this).runtimeCache = new RuntimeCache();
        ((AbstractScript)this).initFromDescriptor("<<\uffffN\uffffjoin\uffffN\uffffhas_key?\uffffN\uffff[]\uffffN\uffffdebug\uffffN\uffffdup\uffffN\uffffunshift\uffffN\uffffjoin\uffffN\uffffworkspace\uffffN\uffffinstance\uffffN\uffffmap\uffffN\uffffuniq\uffffN\uffffjoin\uffffN\ufffffind\uffffN\uffffexist?\uffffN\uffff[]=\uffffN\uffffnil?\uffffN\uffffdebug\uffffN\uffffdup\uffffN\uffffunshift\uffffN\uffffjoin\uffffN\uffffworkspace\uffffN\uffffinstance\uffffN\uffffeach\uffffN\uffffexist?\uffffN\uffffjoin\uffffN\uffff+\uffffN\uffffglob\uffffN\uffff\011\000\000\000\014\000\000\003\001\003\000\000\005\001");
        ((AbstractScript)this).setEncoding(0, "US-ASCII");
        ((AbstractScript)this).setByteList(2, "Searching for config file '", this.getEncoding0());
        ((AbstractScript)this).setByteList(4, "' at ", this.getEncoding0());
        ((AbstractScript)this).setByteList(3, "Found config file '", this.getEncoding0());
        ((AbstractScript)this).setByteList(1, "config", this.getEncoding0());
        ((AbstractScript)this).setByteList(0, "ascript", this.getEncoding0());
    }
    
    /**
     * Top-level body of the script: it defines or reopens Ascript under the current scope, gives
     * it a placeholder class scope, and runs its body.
     */
    @JRubyMethod(name = {"__file__"}, required = 0, optional = 0, rest = false, frame = true)
    public static IRubyObject __file__(final config config, final ThreadContext threadContext, final IRubyObject rubyObject, final IRubyObject[] array, final Block block) {
        final RubyModule rubyModule = Helpers.prepareClassNamespace(threadContext, config.getScope0(), threadContext.nil).defineOrGetModuleUnder("Ascript");
        threadContext.preCompiledClassDummyScope(rubyModule, config.getScope1(threadContext, config.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(config, threadContext, rubyModule, Block.NULL_BLOCK);
    }
    
    /**
     * Instance form used by the script machinery; it only forwards to the static body with this
     * script as the holder of call sites and scopes.
     */
    public IRubyObject __file__(final ThreadContext threadContext, final IRubyObject rubyObject, final IRubyObject[] array, final Block block) {
        return __file__(this, threadContext, rubyObject, array, block);
    }
    
    /**
     * Body of Ascript, which only opens Control inside it; the finally pops the class frame pushed
     * by the caller even if the inner body raises.
     */
    public static IRubyObject module__0$RUBY$Ascript(final config config, final ThreadContext threadContext, final IRubyObject rubyObject, final Block block) {
        try {
            final RubyModule rubyModule = Helpers.prepareClassNamespace(threadContext, config.getScope1(), threadContext.nil).defineOrGetModuleUnder("Control");
            threadContext.preCompiledClassDummyScope(rubyModule, config.getScope2(threadContext, config.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(config, threadContext, rubyModule, Block.NULL_BLOCK);
            return threadContext.nil;
        }
        finally {
            threadContext.postCompiledClass();
        }
    }
    
    public static IRubyObject module__1$RUBY$Control(final config config, final ThreadContext threadContext, final IRubyObject rubyObject, final Block block) {
        try {
            final RubyModule rubyModule = Helpers.prepareClassNamespace(threadContext, config.getScope2(), threadContext.nil).defineOrGetModuleUnder("Config");
            // Unlike the two outer modules, Config gets a full class scope, because its body sets
            // an instance variable and defines methods on itself.
            threadContext.preCompiledClass(rubyModule, config.getScope3(threadContext, config.getScope2(), "LOCAL,,0,0,-1"));
            module__2$RUBY$Config(config, threadContext, rubyModule, Block.NULL_BLOCK);
            return threadContext.nil;
        }
        finally {
            threadContext.postCompiledClass();
        }
    }
    
    public static IRubyObject module__2$RUBY$Config(final config oneShotClassBody, final ThreadContext context, final IRubyObject self, final Block aBlock) {
        final DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            // $CONFIG_PATH is seeded only when it is nil or false, so a path list set before
            // loading is kept and reloading does not add the default again.
            if (!Helpers.getGlobalVariable(context.runtime, "$CONFIG_PATH").isTrue()) {
                Helpers.setGlobalVariable(context.runtime.newArray(), context.runtime, "$CONFIG_PATH");
                // Appends File.join($ASCRIPT_LIB, "ascript", "config") to the new empty array;
                // with $ASCRIPT_LIB "/opt/lib" the list becomes ["/opt/lib/ascript/config"].
                oneShotClassBody.getCallSite0().call(context, self, Helpers.getGlobalVariable(context.runtime, "$CONFIG_PATH"), oneShotClassBody.getCallSite1().call(context, self, oneShotClassBody.getConstant0(context, oneShotClassBody.getScope3(), "File"), Helpers.getGlobalVariable(context.runtime, "$ASCRIPT_LIB"), oneShotClassBody.getString0(context, 32), oneShotClassBody.getString1(context, 32)));
            }
            // Runs on every load of the body, so reloading the script drops every cached lookup.
            oneShotClassBody.setVariable0("@cache", self, RubyHash.newHash(context.runtime));
            // Defines Config.search as a singleton method that takes one argument; its scope holds
            // relative_path, search_paths and full_path in slots 0, 1 and 2.
            Helpers.defs(context, self, self, oneShotClassBody, "search", "method__3$RUBY$search", oneShotClassBody.getScope4(context, oneShotClassBody.getScope3(), "LOCAL,relative_path;search_paths;full_path,1,0,-1"), 1, "lib/ascript/control/config.rb", 22, CallConfiguration.FrameFullScopeFull, "qrelative_path");
            Helpers.defs(context, self, self, oneShotClassBody, "glob", "method__4$RUBY$glob", oneShotClassBody.getScope7(context, oneShotClassBody.getScope3(), "LOCAL,glob;search_paths;matches,1,0,-1"), 1, "lib/ascript/control/config.rb", 39, CallConfiguration.FrameFullScopeFull, "qglob");
            return context.nil;
        }
        finally {
            context.postCompiledClass();
        }
    }
    
    @JRubyMethod(name = {"search"}, required = 1, optional = 0, rest = false, frame = true)
    public static IRubyObject method__3$RUBY$search(final config config, final ThreadContext context, final IRubyObject self, final IRubyObject value, final Block aBlock) {
        final DynamicScope dynamicScope = context.getCurrentScope();
        dynamicScope.setValueZeroDepthZero(value);
        // A cache hit returns the stored value at once, with no logging and no file checks. A
        // stored nil counts as a hit, so a path that was not found stays unfound until @cache is
        // reset.
        if (config.getCallSite2().call(context, self, config.getVariable0(context, "@cache", self), dynamicScope.getValueZeroDepthZeroOrNil(context.nil)).isTrue()) {
            return config.getCallSite3().call(context, self, config.getVariable1(context, "@cache", self), dynamicScope.getValueZeroDepthZeroOrNil(context.nil));
        }
        config.getCallSite4().call(context, self, config.getConstant1(context, config.getScope4(), "Log"), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, config.getEncoding0()), config.getByteList2(), 32), dynamicScope.getValueZeroDepthZeroOrNil(context.nil)));
        // The copy keeps the unshift below from growing the global $CONFIG_PATH on every call.
        dynamicScope.setValueOneDepthZero(config.getCallSite5().call(context, self, Helpers.getGlobalVariable(context.runtime, "$CONFIG_PATH")));
        // Puts File.join(SessionManager.instance.workspace, "config") first, so the workspace copy
        // of a file takes precedence over the library defaults.
        config.getCallSite6().call(context, self, dynamicScope.getValueOneDepthZeroOrNil(context.nil), config.getCallSite7().call(context, self, config.getConstant2(context, config.getScope4(), "File"), config.getCallSite8().call(context, self, config.getCallSite9().call(context, self, config.getConstant3(context, config.getScope4(), "SessionManager"))), config.getString1(context, 32)));
        // Duplicates are removed before joining. With workspace "/ws", $CONFIG_PATH
        // ["/opt/lib/ascript/config"] and argument "a.yml", the list becomes ["/ws/config/a.yml",
        // "/opt/lib/ascript/config/a.yml"].
        dynamicScope.setValueOneDepthZero(config.getCallSite(10).callIter(context, self, config.getCallSite(11).call(context, self, dynamicScope.getValueOneDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, config.getBlockBody190(context, config.getScope5(context, config.getScope4(), "BLOCK,m,0,0,-1"), "\\=block_0\\%RUBY\\%search:1:false:2:\\=lib\\|ascript\\|control\\|config\\,rb:28:true:qm"))));
        // find stops at the first candidate for which File.exist? is true, giving nil when none
        // exists.
        dynamicScope.setValueTwoDepthZero(config.getCallSite(13).callIter(context, self, dynamicScope.getValueOneDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, config.getBlockBody191(context, config.getScope6(context, config.getScope4(), "BLOCK,s,0,0,-1"), "\\=block_1\\%RUBY\\%search:1:false:2:\\=lib\\|ascript\\|control\\|config\\,rb:30:true:qs"))));
        // The result is cached before the found check, so misses are cached as nil too.
        config.getCallSite(15).call(context, self, config.getVariable2(context, "@cache", self), dynamicScope.getValueZeroDepthZeroOrNil(context.nil), dynamicScope.getValueTwoDepthZeroOrNil(context.nil));
        // The second message is logged only when a file was found, as "Found config file 'a.yml'
        // at /ws/config/a.yml".
        if (!config.getCallSite(16).call(context, self, dynamicScope.getValueTwoDepthZeroOrNil(context.nil)).isTrue()) {
            config.getCallSite(17).call(context, self, config.getConstant6(context, config.getScope4(), "Log"), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, config.getEncoding0()), config.getByteList3(), 32), dynamicScope.getValueZeroDepthZeroOrNil(context.nil)), config.getByteList4(), 32), dynamicScope.getValueTwoDepthZeroOrNil(context.nil)));
        }
        return dynamicScope.getValueTwoDepthZeroOrNil(context.nil);
    }
    
    /**
     * Block for map: it reads relative_path from the enclosing method's slot 0 through the
     * captured scope and joins it onto the directory given to the block.
     */
    public static IRubyObject block_0$RUBY$search(final config config, final ThreadContext context, final IRubyObject self, final IRubyObject[] array, final Block aBlock) {
        final DynamicScope currentScope = context.getCurrentScope();
        final IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, aBlock);
        final IRubyObject elementOrNil = Helpers.elementOrNil(array, 0, context.nil);
        return config.getCallSite(12).call(context, self, config.getConstant4(context, config.getScope5(), "File"), elementOrNil, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
    }
    
    /**
     * Block for find: its result decides whether find keeps the candidate, so it must return
     * File.exist? for that candidate.
     */
    public static IRubyObject block_1$RUBY$search(final config config, final ThreadContext context, final IRubyObject self, final IRubyObject[] array, final Block aBlock) {
        context.getCurrentScope();
        final IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, aBlock);
        final IRubyObject elementOrNil = Helpers.elementOrNil(array, 0, context.nil);
        return config.getCallSite(14).call(context, self, config.getConstant5(context, config.getScope6(), "File"), elementOrNil);
    }
    
    /**
     * Entry for calls with an argument array; it raises an ArgumentError unless there is exactly
     * one argument.
     */
    public static IRubyObject method__3$RUBY$search(final config config, final ThreadContext context, final IRubyObject self, final IRubyObject[] array, final Block block) {
        Helpers.checkArgumentCount(context, array, 1);
        return method__3$RUBY$search(config, context, self, array[0], block);
    }
    
    /**
     * Lists the files matching a glob pattern in every existing search directory, in search order,
     * and caches nothing. The directory list is built the same way as in search but without
     * removing duplicates, so a directory listed twice adds its matches twice.
     */
    @JRubyMethod(name = {"glob"}, required = 1, optional = 0, rest = false, frame = true)
    public static IRubyObject method__4$RUBY$glob(final config config, final ThreadContext context, final IRubyObject self, final IRubyObject value, final Block aBlock) {
        final DynamicScope dynamicScope = context.getCurrentScope();
        dynamicScope.setValueZeroDepthZero(value);
        dynamicScope.setValueOneDepthZero(config.getCallSite(18).call(context, self, Helpers.getGlobalVariable(context.runtime, "$CONFIG_PATH")));
        config.getCallSite(19).call(context, self, dynamicScope.getValueOneDepthZeroOrNil(context.nil), config.getCallSite(20).call(context, self, config.getConstant7(context, config.getScope7(), "File"), config.getCallSite(21).call(context, self, config.getCallSite(22).call(context, self, config.getConstant8(context, config.getScope7(), "SessionManager"))), config.getString1(context, 32)));
        // matches starts empty, so the result is [] when no directory exists or nothing matches.
        dynamicScope.setValueTwoDepthZero(context.runtime.newArray());
        // The return value of each is ignored; the result is built up in the method's slot 2 by
        // the block.
        config.getCallSite(23).callIter(context, self, dynamicScope.getValueOneDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, config.getBlockBody192(context, config.getScope8(context, config.getScope7(), "BLOCK,dir;path,0,0,-1"), "\\=block_2\\%RUBY\\%glob:1:false:2:\\=lib\\|ascript\\|control\\|config\\,rb:44:true:qdir")));
        return dynamicScope.getValueTwoDepthZeroOrNil(context.nil);
    }
    
    /**
     * Runs once per search directory and reads the pattern and matches from the enclosing glob
     * call's scope.
     */
    public static IRubyObject block_2$RUBY$glob(final config config, final ThreadContext context, final IRubyObject self, final IRubyObject[] array, final Block aBlock) {
        final DynamicScope currentScope = context.getCurrentScope();
        final IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, aBlock);
        final IRubyObject elementOrNil = Helpers.elementOrNil(array, 0, context.nil);
        // skip search paths that are not existing directories
        if (!config.getCallSite(24).call(context, self, config.getConstant9(context, config.getScope8(), "Dir"), elementOrNil).isTrue()) {
            // Thread events are polled first, then nextJump throws to end this iteration so that
            // each moves on to the next directory.
            context.pollThreadEvents();
            Helpers.nextJump(context.nil);
        }
        final IRubyObject call = config.getCallSite(25).call(context, self, config.getConstant(context, config.getScope8(), "File", 10), elementOrNil, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
        // "+" builds a new array that is written back to matches, which keeps earlier directories'
        // matches ahead of later ones. For example, [] + ["/ws/config/a.yml"] gives
        // ["/ws/config/a.yml"].
        return currentScope.getNextCapturedScope().setValueTwoDepthZero(config.getCallSite(26).call(context, self, currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil), config.getCallSite(27).call(context, self, config.getConstant(context, config.getScope8(), "Dir", 11), call)));
    }
    
    /**
     * Array form of glob; it accepts exactly one argument and raises otherwise.
     */
    public static IRubyObject method__4$RUBY$glob(final config config, final ThreadContext context, final IRubyObject self, final IRubyObject[] array, final Block block) {
        Helpers.checkArgumentCount(context, array, 1);
        return method__4$RUBY$glob(config, context, self, array[0], block);
    }
    
    /**
     * Array forms of the module bodies accept no arguments and then run the same body as the block
     * form.
     */
    public static IRubyObject module__2$RUBY$Config(final config config, final ThreadContext threadContext, final IRubyObject rubyObject, final IRubyObject[] array, final Block block) {
        Arity.checkArgumentCount(threadContext.getRuntime(), array, 0, 0);
        return module__2$RUBY$Config(config, threadContext, rubyObject, block);
    }
    
    public static IRubyObject module__1$RUBY$Control(final config config, final ThreadContext threadContext, final IRubyObject rubyObject, final IRubyObject[] array, final Block block) {
        Arity.checkArgumentCount(threadContext.getRuntime(), array, 0, 0);
        return module__1$RUBY$Control(config, threadContext, rubyObject, block);
    }
    
    public static IRubyObject module__0$RUBY$Ascript(final config config, final ThreadContext threadContext, final IRubyObject rubyObject, final IRubyObject[] array, final Block block) {
        Arity.checkArgumentCount(threadContext.getRuntime(), array, 0, 0);
        return module__0$RUBY$Ascript(config, threadContext, rubyObject, block);
    }
    
    /**
     * Sets up the root scope before __file__ runs. The finally lets postLoad undo that setup even
     * when the script raises, so the context is left as it was.
     */
    public IRubyObject load(final ThreadContext threadContext, final IRubyObject rubyObject, final boolean b) {
        try {
            ((AbstractScript)this).setRootScope(Helpers.preLoad(threadContext, "LOCAL,,0,0,-2", b));
            return __file__(this, threadContext, rubyObject, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        }
        finally {
            Helpers.postLoad(threadContext);
        }
    }
    
    /**
     * Starts a fresh Ruby runtime whose argv and script name come from this process, then loads
     * the script against that runtime's top-level self.
     */
    public static void main(final String[] argv) {
        final config oneShotScript = new config();
        final String path = config.class.getClassLoader().getResource("lib/ascript/control/config.class").toString();
        ((AbstractScript)oneShotScript).setFilename(path);
        final RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(argv);
        config.setScriptFileName(path);
        final Ruby instance = Ruby.newInstance(config);
        oneShotScript.load(instance.getCurrentContext(), instance.getTopSelf(), false);
    }
}
