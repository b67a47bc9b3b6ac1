/*
 * Defines the Ruby module Ascript::Plugins in a JRuby runtime and gives it a plugin directory and
 * a setup routine. load calls __file__, which opens Ascript, then module__0 opens Plugins, then
 * module__1 runs the Plugins body. That body sets the module's @user_path to
 * File.join(SessionManager.instance.workspace, "plugins") and defines the singleton methods path,
 * path= and setup. Those three methods share only @user_path on the module. setup globs the
 * entries under that directory and, for each one that holds lib/<name>.rb, logs it and appends
 * that lib directory to $LOAD_PATH, so path= must run before setup for another directory to be
 * scanned.
 */
package lib.ascript;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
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

public class plugins extends AbstractScript {
    private static void setPosition(ThreadContext context, int i) {
        context.setFileAndLine("lib/ascript/plugins.rb", i);
    }
    /**
     * The constructor fills the runtime cache that every getCallSiteN, getStringN and getByteListN
     * lookup below reads by slot number, so a slot set here must match the index used in the
     * methods.
     */
    public plugins() {
        this.filename = "lib/ascript/plugins.rb";
        this.runtimeCache = new RuntimeCache();

        super.initFromDescriptor("join\uffffN\uffffworkspace\uffffN\uffffinstance\uffffN\uffffjoin\uffffN\uffffeach\uffffN\uffffglob\uffffN\uffffjoin\uffffN\uffffbasename\uffffN\uffffexist?\uffffN\uffffinfo\uffffN\uffffbasename\uffffN\uffff<<\uffffN\uffffdirname\uffffN\uffff\007\000\000\000\012\000\000\002\002\001\000\000\005\001");

        // Slots are read by index, not in the order set here: 0 "plugins" builds @user_path, 1 "*"
        // the glob pattern, 2 "lib" and 3 ".rb" the lib file path, and 4 the log prefix; all use
        // encoding slot 0.
        super.setEncoding(0, "US-ASCII");
        super.setByteList(3, ".rb", getEncoding0());
        super.setByteList(4, "Loading plugin ", getEncoding0());
        super.setByteList(2, "lib", getEncoding0());
        super.setByteList(0, "plugins", getEncoding0());
        super.setByteList(1, "*", getEncoding0());
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(plugins script, ThreadContext context, IRubyObject self, IRubyObject[] arg0, Block block) {
        // Opens Ascript under the namespace of the root scope, creating it only if absent, so
        // loading the script again reopens the same module.
        Object $r = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
        $r = ((RubyModule)$r).defineOrGetModuleUnder("Ascript");
        // This pushes the Ascript frame; module__0's finally pops it, so the caller pushes and the
        // callee pops.
        context.preCompiledClassDummyScope((RubyModule)$r, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, (RubyModule)$r, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] arg0, Block block) { return __file__(this, context, self, arg0, block); }

    public static IRubyObject module__0$RUBY$Ascript(plugins script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // Same pattern one level down: the Plugins frame pushed here is popped by module__1's
            // finally, and this method's own finally pops the Ascript frame.
            Object $r = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil);
            $r = ((RubyModule)$r).defineOrGetModuleUnder("Plugins");
            context.preCompiledClass((RubyModule)$r, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            $r = module__1$RUBY$Plugins(script, context, (RubyModule)$r, Block.NULL_BLOCK);
        } finally {
            context.postCompiledClass();
        }
        return context.nil;
    }

    public static IRubyObject module__1$RUBY$Plugins(plugins script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope $scope = context.getCurrentScope();
        $scope.getValues();
        context.getCurrentScope();
        try {
            // Evaluated once per load, on self, which is the Plugins module, so @user_path is
            // module-level state. With a workspace of "/w" it becomes "/w/plugins". If
            // SessionManager or its calls raise, path, path= and setup are never defined.
            script.setVariable0("@user_path", self, script.getCallSite0().call(context, self, script.getConstant0(context, script.getScope2(), "File"), script.getCallSite1().call(context, self, script.getCallSite2().call(context, self, script.getConstant1(context, script.getScope2(), "SessionManager"))), script.getString0(context, 32)));

            // module-level accessors and setup, defined on the module itself
            Helpers.defs(context, self, self, script, "path", "method__2$RUBY$path", script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"), 0, "lib/ascript/plugins.rb", 19, CallConfiguration.FrameNoneScopeNone, "NONE");

            // path= takes exactly one argument and has no frame or scope, since it only writes
            // @user_path.
            Helpers.defs(context, self, self, script, "path=", "method__3$RUBY$path_", script.getScope4(context, script.getScope2(), "LOCAL,p,1,0,-1"), 1, "lib/ascript/plugins.rb", 23, CallConfiguration.FrameNoneScopeNone, "qp");

            // setup needs a full frame and scope because it keeps the local plugin_paths and
            // builds a block that reads that scope.
            Helpers.defs(context, self, self, script, "setup", "method__4$RUBY$setup", script.getScope5(context, script.getScope2(), "LOCAL,plugin_paths,0,0,-1"), 0, "lib/ascript/plugins.rb", 27, CallConfiguration.FrameFullScopeFull, "NONE");

        } finally {
            context.postCompiledClass();
        }
        return context.nil;
    }

    @JRubyMethod(name = "path", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$path(plugins script, ThreadContext context, IRubyObject self, Block block) {
        // Reads the same module variable that load and path= write.
        return script.getVariable0(context, "@user_path", self);
    }
    /**
     * The array-form overloads check the argument count, raising ArgumentError on a mismatch, and
     * then delegate to the fixed-arity form.
     */
    public static IRubyObject method__2$RUBY$path(plugins script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__2$RUBY$path(script, context, self, block);
    }
    @JRubyMethod(name = "path=", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$path_(plugins script, ThreadContext context, IRubyObject self, IRubyObject value0, Block block) {return script.setVariable1("@user_path", self, value0);
    }
    public static IRubyObject method__3$RUBY$path__2(plugins script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$path_(script, context, self, args[0], block);
    }
    @JRubyMethod(name = "setup", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$setup(plugins script, ThreadContext context, IRubyObject self, Block $block) {
        DynamicScope $scope = context.getCurrentScope();
        $scope.setValueZeroDepthZero(script.getCallSite3().call(context, self, script.getConstant2(context, script.getScope5(), "File"), script.getVariable1(context, "@user_path", self), script.getString1(context, 32)));

        // iterate the matched plugin directories with block_0$RUBY$setup
        script.getCallSite4().callIter(context, self, script.getCallSite5().call(context, self, script.getConstant3(context, script.getScope5(), "Dir"), $scope.getValueZeroDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope6(context, script.getScope5(), "BLOCK,plugin_path;libfile,0,0,-1"), "\\=block_0\\%RUBY\\%setup:1:false:2:\\=lib\\|ascript\\|plugins\\,rb:29:true:qplugin_path")));

        RubyBoolean $r;
        // Returns true however many plugins matched, including none.
        $r = context.getRuntime().getTrue();
        context.pollThreadEvents();
        return $r;
    }

    public static IRubyObject block_0$RUBY$setup(plugins script, ThreadContext context, IRubyObject $self, IRubyObject[] arg0, Block $block) {
        context.getCurrentScope();
        Object blockResult;
        blockResult = context.nil;

        Helpers.processBlockArgument(context.getRuntime(), $block);

        // A block call with no arguments leaves plugin_path nil instead of failing here.
        IRubyObject plugin_path = Helpers.elementOrNil(arg0, 0, context.nil);

        IRubyObject $v;
        // libfile = File.join(plugin_path, "lib", File.basename(plugin_path) + ".rb"), so
        // "/w/plugins/foo" gives "/w/plugins/foo/lib/foo.rb".
        $v = script.getCallSite6().call(context, $self, script.getConstant4(context, script.getScope6(), "File"), plugin_path, script.getString2(context, 32), Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.getRuntime(), 20, script.getEncoding0()), script.getCallSite7().call(context, $self, script.getConstant5(context, script.getScope6(), "File"), plugin_path)), script.getByteList3(), 32));
        IRubyObject libfile = $v;

        // only a plugin whose lib file exists is logged and loaded
        $v = script.getCallSite8().call(context, $self, script.getConstant6(context, script.getScope6(), "File"), libfile);
        if ($v.isTrue()) {
            // Logs through Log.info with the basename of libfile, for example "Loading plugin
            // foo.rb".
            $v = script.getCallSite9().call(context, $self, script.getConstant7(context, script.getScope6(), "Log"), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.getRuntime(), 20, script.getEncoding0()), script.getByteList4(), 32), script.getCallSite(10).call(context, $self, script.getConstant8(context, script.getScope6(), "File"), libfile)));
            // Appends the lib directory, "/w/plugins/foo/lib" in the example, to $LOAD_PATH
            // without requiring the file. Running setup twice appends the same directory again.
            $v = script.getCallSite(11).call(context, $self, Helpers.getGlobalVariable(context.getRuntime(), "$LOAD_PATH"), script.getCallSite(12).call(context, $self, script.getConstant9(context, script.getScope6(), "File"), libfile));
        } else {
            $v = context.nil;
        }

        // The block result is the append result or nil, and each discards it.
        return $v;
    }
    public static IRubyObject method__4$RUBY$setup(plugins script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$setup(script, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Plugins(plugins script, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block aBlock) {
        // The Plugins body takes no arguments; the arity check rejects any before delegating.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);

        return module__1$RUBY$Plugins(script, context, $self, aBlock);
    }

    public static IRubyObject module__0$RUBY$Ascript(plugins script, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block aBlock) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);

        return module__0$RUBY$Ascript(script, context, $self, aBlock);
    }


    public IRubyObject load(ThreadContext $context, IRubyObject $self, boolean wrap) {
        try {
            // preLoad creates the root scope that getScope0 and the nested scopes descend from.
            // postLoad runs in finally so the runtime state is restored even when loading raises.
            super.setRootScope(Helpers.preLoad($context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, $context, $self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad($context);
        }
    }

    public static void main(String[] args) {
        plugins script = new plugins();
        // The filename becomes the URL of this class's resource, replacing the .rb name set in the
        // constructor, so reported positions use that location.
        String f = plugins.class.getClassLoader().getResource("lib/ascript/plugins.class").toString();

        script.setFilename(f);

        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(f);
        // Runs the script standalone in a fresh runtime, with args as ARGV and the top-level
        // object as self.
        Ruby ruby = Ruby.newInstance(config);
        ThreadContext context = ruby.getCurrentContext();
        IRubyObject self = ruby.getTopSelf();

        script.load(context, self, false);
    }
}
