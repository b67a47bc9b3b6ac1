/*
 * Defines the constants of the Ruby module Ascript::VERSION from a version.properties file beside
 * this script. load calls __file__, which first requires ascript/helpers/property_helpers and then
 * opens Ascript. module__0 then opens VERSION, and module__1 runs its body. That body reads the
 * keys VERSION, BUILD_TIMESTAMP and BUILD_NUMBER through PropertyHelpers::Properties#get and sets
 * the constants VERSION, BUILD_TIME, BUILD_NUMBER and STRING on the module. The constants are
 * assigned once per load. The properties path comes from the script's filename field, which main
 * replaces with the class resource URL.
 */
package lib.ascript;

import org.jruby.Ruby;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class version extends AbstractScript {
    private static void setPosition(ThreadContext context, int i) {
        context.setFileAndLine("lib/ascript/version.rb", i);
    }
    public version() {
        this.filename = "lib/ascript/version.rb";
        this.runtimeCache = new RuntimeCache();

        // The constructor fills the cache slots read by index below: string 0 is the require path,
        // 1 the file name and 2 to 4 the property keys, and byte lists 5 and 6 are the STRING
        // pieces.
        super.initFromDescriptor("require\uffffF\uffffjoin\uffffN\uffffdirname\uffffN\uffffnew\uffffN\uffffget\uffffN\uffffget\uffffN\uffffget\uffffN\uffff\003\000\000\000\007\000\000\000\000\000\000\000\007\001");

        super.setEncoding(0, "US-ASCII");
        super.setByteList(0, "ascript/helpers/property_helpers", getEncoding0());
        super.setByteList(5, "ascript-", getEncoding0());
        super.setByteList(1, "version.properties", getEncoding0());
        super.setByteList(3, "BUILD_TIMESTAMP", getEncoding0());
        super.setByteList(2, "VERSION", getEncoding0());
        super.setByteList(6, "-", getEncoding0());
        super.setByteList(4, "BUILD_NUMBER", getEncoding0());
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(version script, ThreadContext context, IRubyObject self, IRubyObject[] arg0, Block block) {
        // The require must come first, because module__1 looks up PropertyHelpers and raises
        // NameError if it is undefined.
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));

        Object $r = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
        $r = ((RubyModule)$r).defineOrGetModuleUnder("Ascript");
        // This pushes the Ascript frame, which module__0's finally pops. module__0 pushes the
        // VERSION frame, which module__1's finally pops.
        context.preCompiledClassDummyScope((RubyModule)$r, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, (RubyModule)$r, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] arg0, Block block) { return __file__(this, context, self, arg0, block); }

    public static IRubyObject module__0$RUBY$Ascript(version script, ThreadContext context, IRubyObject self, Block block) {
        try {
            Object $r = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil);
            $r = ((RubyModule)$r).defineOrGetModuleUnder("VERSION");
            // The VERSION scope declares the two locals used by the body, version_properties and
            // p.
            context.preCompiledClassDummyScope((RubyModule)$r, script.getScope2(context, script.getScope1(), "LOCAL,version_properties;p,0,0,-1"));
            $r = module__1$RUBY$VERSION(script, context, (RubyModule)$r, Block.NULL_BLOCK);
        } finally {
            context.postCompiledClass();
        }
        return context.nil;
    }

    public static IRubyObject module__1$RUBY$VERSION(version script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // properties file resolved against this script's filename
            IRubyObject $v;
            // version_properties = File.join(File.dirname(filename), "version.properties"). With
            // the constructor's "lib/ascript/version.rb" this gives
            // "lib/ascript/version.properties", which is resolved relative to the process's
            // working directory.
            $v = script.getCallSite1().call(context, self, script.getConstant0(context, script.getScope2(), "File"), script.getCallSite2().call(context, self, script.getConstant1(context, script.getScope2(), "File"), RubyString.newString(context.getRuntime(), script.filename)), script.getString1(context, 32));
            IRubyObject version_properties = $v;

            // checkIsModule raises TypeError when PropertyHelpers is not a module. Properties is
            // then looked up inside it and built from the path.
            $v = script.getCallSite3().call(context, self, script.getConstantFrom3(Helpers.checkIsModule(script.getConstant2(context, script.getScope2(), "PropertyHelpers")), context, "Properties"), version_properties);
            IRubyObject p = $v;

            $v = script.getCallSite4().call(context, self, p, script.getString2(context, 32));
            // The key VERSION becomes the constant VERSION inside the module VERSION, so its full
            // name is Ascript::VERSION::VERSION.
            script.getScope2().setConstant("VERSION", $v);

            $v = script.getCallSite5().call(context, self, p, script.getString3(context, 32));
            // The key BUILD_TIMESTAMP is stored under the shorter constant name BUILD_TIME.
            script.getScope2().setConstant("BUILD_TIME", $v);

            $v = script.getCallSite6().call(context, self, p, script.getString4(context, 32));
            script.getScope2().setConstant("BUILD_NUMBER", $v);

            // STRING is "ascript-" + VERSION + "-" + BUILD_TIME + "-" + BUILD_NUMBER
            $v = Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.getRuntime(), 60, script.getEncoding0()), script.getByteList5(), 32), script.getConstant4(context, script.getScope2(), "VERSION")), script.getByteList6(), 32), script.getConstant5(context, script.getScope2(), "BUILD_TIME")), script.getByteList6(), 32), script.getConstant6(context, script.getScope2(), "BUILD_NUMBER"));
            // The three constants are read back by name from this scope, so they must already be
            // set. VERSION "1.2", BUILD_TIME "t" and BUILD_NUMBER "7" give "ascript-1.2-t-7".
            script.getScope2().setConstant("STRING", $v);

        } finally {
            context.postCompiledClass();
        }
        return context.nil;
    }
    public static IRubyObject module__1$RUBY$VERSION(version script, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block aBlock) {
        // The VERSION body takes no arguments, and the arity check enforces that before
        // delegating.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);

        return module__1$RUBY$VERSION(script, context, $self, aBlock);
    }

    public static IRubyObject module__0$RUBY$Ascript(version script, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block aBlock) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);

        return module__0$RUBY$Ascript(script, context, $self, aBlock);
    }


    public IRubyObject load(ThreadContext $context, IRubyObject $self, boolean wrap) {
        try {
            // preLoad creates the root scope that the Ascript and VERSION scopes descend from.
            // postLoad runs in finally so a failed read of the properties file still unwinds the
            // load state.
            super.setRootScope(Helpers.preLoad($context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, $context, $self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad($context);
        }
    }

    public static void main(String[] args) {
        version script = new version();
        // Here the filename becomes the class resource URL string, so the properties path is taken
        // from that URL's directory.
        String f = version.class.getClassLoader().getResource("lib/ascript/version.class").toString();

        script.setFilename(f);

        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(f);
        Ruby ruby = Ruby.newInstance(config);
        ThreadContext context = ruby.getCurrentContext();
        IRubyObject self = ruby.getTopSelf();

        script.load(context, self, false);
    }
}
