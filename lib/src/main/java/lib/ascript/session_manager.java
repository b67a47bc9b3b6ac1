/*
 * Defines, inside a JRuby runtime, the Ruby module Ascript and its singleton class SessionManager,
 * which keeps an application's workspace path, a short history of recent workspaces and a
 * default-workspace flag in Java user preferences, plus a free-form hash of user settings in a
 * YAML file under the workspace. Loading runs the file body: it requires four libraries, opens
 * Ascript, opens SessionManager and defines the Ruby methods whose bodies are the static methods
 * below. Each Ruby method reaches other Ruby methods only through numbered call sites, so state
 * lives in instance variables such as @settings, @workspace and @user_settings rather than Java
 * fields. Construction reads preferences and then the settings file. Saving does the reverse: it
 * updates the history, writes preferences, then writes the YAML file.
 */
package lib.ascript;

import org.jruby.Ruby;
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
import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Holds the bodies of the Ruby script; each getCallSite(n), getString(n) and getByteList(n) index
 * below points into the tables filled by the constructor, so reordering those tables changes which
 * method or literal every body uses.
 */
public class session_manager extends AbstractScript {
    /**
     * Records this script's file name and the given line in the thread context, which is what Ruby
     * backtraces report as the current position.
     */
    private static void setPosition(ThreadContext context, int n) {
        context.setFileAndLine("lib/ascript/session_manager.rb", n);
    }
    /**
     * Builds the lookup tables that every method body reads: the call-site table from the
     * descriptor and the literal byte lists indexed by number.
     */
    public session_manager() {
        this.filename = "lib/ascript/session_manager.rb";
        this.runtimeCache = new RuntimeCache();
        // The descriptor lists one method name per call site, in slot order, each followed by a
        // kind letter; slot n here is getCallSite(n) below, so for example slot 16 is the read
        // call made at the end of initialize and slot 36 is save_user_settings.
        this.initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffjava_import\uffffF\uffffPreferences\uffffN\uffffprefs\uffffN\uffffutil\uffffN\uffffjava\uffffV\uffffinclude\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffnode\uffffN\uffffuserRoot\uffffN\uffff[]\uffffN\uffffread\uffffV\uffffget\uffffN\uffffget\uffffN\uffffjoin\uffffN\uffffsplit\uffffN\uffffgetBoolean\uffffN\uffffread_user_settings\uffffV\uffffjoin\uffffN\uffffsettings_path\uffffV\uffffexist?\uffffN\uffffload_file\uffffN\uffffunshift\uffffN\uffffuniq\uffffN\uffffcompact\uffffN\uffff[]\uffffN\uffffput\uffffN\uffffput\uffffN\uffffjoin\uffffN\uffffputBoolean\uffffN\uffffflush\uffffN\uffffsave_user_settings\uffffV\uffffjoin\uffffN\uffffsettings_path\uffffV\uffffmkdir_p\uffffN\uffffsettings_path\uffffV\uffffopen\uffffN\uffffwrite\uffffN\uffffdump\uffffN\uffffclose\uffffN\uffffwarn\uffffN\uffffjoin\uffffN\uffffdirname\uffffN\uffffjoin\uffffN\uffff<<\uffffN\uffffexist?\uffffN\uffffrequire\uffffF\uffffjoin\uffffN\uffffjoin\uffffN\uffffinfo\uffffN\uffffinfo\uffffN\uffff<<\uffffN\uffffexist?\uffffN\uffffrequire\uffffF\uffffjoin\uffffN\uffffsave\uffffV\uffff[]=\uffffN\uffffto_sym\uffffN\uffff[]\uffffN\uffffid2name\uffffN\ufffflength\uffffN\uffff!=\uffffN\uffffraise\uffffF\uffffcaller\uffffF\ufffffrozen?\uffffN\uffffraise\uffffF\uffffclass\uffffN\uffffcaller\uffffF\uffffchop!\uffffN\uffffset_property\uffffF\uffff[]\uffffN\uffff==\uffffN\uffffget_property\uffffF\uffffsuper\uffffS\uffffto_sym\uffffN\uffff\016\003\000\000\027\002\000\031\016\000\000\000\035\002");
        // Encoding slot 0 backs ordinary string literals; slot 1 backs the two byte lists that
        // serve as regexp sources.
        this.setEncoding(0, "US-ASCII");
        this.setEncoding(1, "ASCII-8BIT");
        // Byte list indexes are fixed by the bodies below, not by this order; for example list 9
        // is the preference key for the workspace and list 14 is the settings file name.
        this.setByteList(10, "workspace_history", this.getEncoding0());
        this.setByteList(7, "HOME", this.getEncoding0());
        this.setByteList(24, "settings", this.getEncoding0());
        this.setByteList(27, " for 1)", this.getEncoding0());
        this.setByteList(9, "workspace", this.getEncoding0());
        this.setByteList(4, "Example Devices Inc", this.getEncoding0());
        this.setByteList(3, "java", this.getEncoding0());
        this.setByteList(5, "ascript", this.getEncoding0());
        this.setByteList(2, "yaml", this.getEncoding0());
        this.setByteList(6, "com.avagotech", this.getEncoding0());
        this.setByteList(22, "Adding ", this.getEncoding0());
        this.setByteList(0, "singleton", this.getEncoding0());
        this.setByteList(21, "USING WORKSPACE ", this.getEncoding0());
        this.setByteList(28, "can't modify frozen ", this.getEncoding0());
        this.setByteList(26, "wrong number of arguments (", this.getEncoding0());
        // Source of the regexp in method_missing that matches names ending in "=", which selects
        // the setter branch.
        this.setByteList(25, "=$", this.getEncoding1());
        this.setByteList(18, "external", this.getEncoding0());
        this.setByteList(13, "use_default_workspace", this.getEncoding0());
        this.setByteList(19, "ruby", this.getEncoding0());
        this.setByteList(20, "user.rb", this.getEncoding0());
        this.setByteList(1, "fileutils", this.getEncoding0());
        this.setByteList(23, " to $LOAD_PATH", this.getEncoding0());
        this.setByteList(8, "/ascript", this.getEncoding0());
        this.setByteList(15, "w", this.getEncoding0());
        this.setByteList(14, "settings.yml", this.getEncoding0());
        this.setByteList(11, ":", this.getEncoding0());
        this.setByteList(16, "Could not save settings to ", this.getEncoding0());
        // Source of the regexp that read uses to split the stored history string into an array.
        this.setByteList(12, ":", this.getEncoding1());
        this.setByteList(17, ".  Session info will not saved!", this.getEncoding0());
    }

    /**
     * Runs the top level of the script: requires the singleton, fileutils, yaml and java libraries
     * in that order, then opens module Ascript and evaluates its body, returning whatever that
     * body returns.
     */
    @JRubyMethod(name = {"__file__"}, frame=true, required=0, optional=0, rest=false)
    public static IRubyObject __file__(session_manager script, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
        // The four requires must run first, because the class body uses Singleton, java_import and
        // Preferences, and the methods use FileUtils and YAML.
        script.getCallSite0()
                .call(context, self, self, script.getString0(context, 32));
        script.getCallSite1()
                .call(context, self, self, script.getString1(context, 32));
        script.getCallSite2()
                .call(context, self, self, script.getString2(context, 32));
        script.getCallSite3()
                .call(context, self, self, script.getString3(context, 32));
        // Creates module Ascript under the current namespace or reopens it if it exists, so
        // loading the script twice adds to the same module.
        RubyModule asUnder = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil)
                .defineOrGetModuleUnder("Ascript");
        // Pushes a scope for Ascript; the matching pop is the finally block in the module body, so
        // the two must stay paired.
        context.preCompiledClassDummyScope(asUnder,
                script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, asUnder, Block.NULL_BLOCK);
    }
    /**
     * Instance entry point that forwards to the static top-level body with this script object.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Runs the body of module Ascript: defines or reopens class SessionManager with no explicit
     * superclass, pushes its scope and runs the class body, then pops in finally so the scope
     * stack stays balanced even when the class body raises.
     */
    public static IRubyObject module__0$RUBY$Ascript(session_manager script, ThreadContext context, IRubyObject ascript, Block block) {
        try {
            RubyClass sessionManagerClass = Helpers.prepareClassNamespace(context, script.getScope1(),
                    context.nil).defineOrGetClassUnder("SessionManager", null);
            context.preCompiledClass(sessionManagerClass,
                    script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            // The class body pops the SessionManager scope itself, while this method's finally
            // pops the Ascript scope pushed by the top-level body.
            class_1$RUBY$SessionManager(script, context, sessionManagerClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Runs the body of class SessionManager: imports java.util.prefs.Preferences, mixes in
     * Singleton, sets the Company and Program constants, defines read-only attributes workspace,
     * workspace_history and use_default_workspace, and binds each Ruby method name to its static
     * body below. The value returned is that of the last definition.
     */
    public static IRubyObject class_1$RUBY$SessionManager(session_manager script, ThreadContext context, IRubyObject self, Block block) {
        context.getCurrentScope().getValues();
        context.getCurrentScope();
        try {
            // The nested calls build java.util.prefs.Preferences step by step, innermost java
            // first, and pass it to java_import so the constant Preferences resolves in
            // initialize.
            script.getCallSite4()
                    .call(context, self, self,
                            script.getCallSite5()
                                    .call(context, self,
                                            script.getCallSite6()
                                                    .call(context, self,
                                                            script.getCallSite7()
                                                                    .call(context, self, script.getCallSite8()
                                                                            .call(context, self, self)))));
            // Including Singleton means callers reach the shared object through
            // SessionManager.instance, so the once-only warning flag and the settings hash belong
            // to one object per runtime.
            script.getCallSite9()
                    .call(context, self, self,
                            script.getConstant0(context, script.getScope2(), "Singleton"));
            script.getScope2()
                    .setConstant("Company", script.getString4(context, 32));
            script.getScope2()
                    .setConstant("Program", script.getString5(context, 32));
            // Only readers are created; the workspace is changed through workspace= defined below
            // so that every change is saved, and history and the flag change only in read and
            // save.
            script.getCallSite(10)
                    .call(context, self, self, script.getSymbol0(context, "workspace"));
            script.getCallSite(11)
                    .call(context, self, self, script.getSymbol1(context, "workspace_history"));
            script.getCallSite(12)
                    .call(context, self, self, script.getSymbol2(context, "use_default_workspace"));
            // Each def binds a Ruby name to a static method by its Java name, with the
            // local-variable layout of that method and its required argument count; renaming a
            // static method without updating its string here breaks the binding at load time.
            Helpers.def(context, self, script, "initialize", "method__2$RUBY$initialize",
                    script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"), 0,
                    "lib/ascript/session_manager.rb", 64, CallConfiguration.FrameFullScopeNone, "NONE");
            Helpers.def(context, self, script, "read", "method__3$RUBY$read",
                    script.getScope4(context, script.getScope2(), "LOCAL,,0,0,-1"), 0,
                    "lib/ascript/session_manager.rb", 78, CallConfiguration.FrameFullScopeNone, "NONE");
            Helpers.def(context, self, script, "read_user_settings", "method__4$RUBY$read_user_settings",
                    script.getScope5(context, script.getScope2(), "LOCAL,user_settings_file,0,0,-1"),
                    0, "lib/ascript/session_manager.rb", 91, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "save", "method__5$RUBY$save",
                    script.getScope6(context, script.getScope2(), "LOCAL,,0,0,-1"), 0,
                    "lib/ascript/session_manager.rb", 100, CallConfiguration.FrameFullScopeNone, "NONE");
            Helpers.def(context, self, script, "save_user_settings", "method__6$RUBY$save_user_settings",
                    script.getScope7(context, script.getScope2(), "LOCAL,user_settings_file;fh,0,0,-1"),
                    0, "lib/ascript/session_manager.rb", 114, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "set_load_path", "method__9$RUBY$set_load_path",
                    script.getScope8(context, script.getScope2(), "LOCAL,user_path;user_rb,0,0,-1"),
                    0, "lib/ascript/session_manager.rb", 131, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "settings_path", "method__10$RUBY$settings_path",
                    script.getScope9(context, script.getScope(2), "LOCAL,path,0,0,-1"),
                    0, "lib/ascript/session_manager.rb", 154, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "workspace=", "method__11$RUBY$workspace_",
                    script.getScope(context, script.getScope(2), "LOCAL,path,1,0,-1", 10), 1,
                    "lib/ascript/session_manager.rb", 159, CallConfiguration.FrameNoneScopeNone, "qpath");
            Helpers.def(context, self, script, "set_property", "method__12$RUBY$set_property",
                    script.getScope(context, script.getScope(2), "LOCAL,property;value,2,0,-1", 11),
                    2, "lib/ascript/session_manager.rb", 165, CallConfiguration.FrameNoneScopeNone, "qproperty;qvalue");
            Helpers.def(context, self, script, "get_property", "method__13$RUBY$get_property",
                    script.getScope(context, script.getScope(2), "LOCAL,property,1,0,-1", 12),
                    1, "lib/ascript/session_manager.rb", 170, CallConfiguration.FrameFullScopeNone, "qproperty");
            // The argument count -2 marks a method with one required argument plus a rest list,
            // which matches the mid and args locals that method_missing stores.
            IRubyObject returnable = Helpers.def(context, self, script, "method_missing", "method__14$RUBY$method_missing",
                    script.getScope(context, script.getScope(2), "LOCAL,mid;args;mname;len,1,0,1",
                            13), -2, "lib/ascript/session_manager.rb", 176, CallConfiguration.FrameFullScopeFull, "qmid;rargs");
            return returnable;
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = {"initialize"}, frame=true, required=0, optional=0, rest=false)
    public static IRubyObject method__2$RUBY$initialize(session_manager script, ThreadContext context, IRubyObject self, final Block block) {
        IRubyObject settings = script.getCallSite(13)
                .call(context, self, script.getCallSite(14)
                        .call(context, self, script.getConstant1(context, script.getScope3(), "Preferences")), script.getString6(context, 32));
        script.setVariable0("@settings", self, settings);
        RubyBoolean useDefaultWorkspace = context.getRuntime()
                .getFalse();
        // Lets pending thread events such as a cross-thread raise or kill take effect between
        // statements.
        context.pollThreadEvents();
        script.setVariable1("@use_default_workspace", self, useDefaultWorkspace);
        // Builds the string as an empty string, appends ENV["HOME"], then appends "/ascript"; the
        // defaults must be set before read, because read passes each current value as the fallback
        // for a missing preference.
        script.setVariable2("@workspace", self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.getRuntime(), 20, script.getEncoding0()), script.getCallSite(15)
                .call(context, self, script.getConstant2(context, script.getScope3(), "ENV"), script.getString7(context, 32))), script.getByteList8(), 32));
        script.setVariable3("@workspace_history", self, context.getRuntime()
                .newArray());
        // Five is the most entries save keeps in the history.
        script.setVariable4("@workspace_history_length", self, RubyFixnum.five(context.getRuntime()));
        script.setVariable5("@user_settings", self, RubyHash.newHash(context.getRuntime()));
        IRubyObject result = script.getCallSite(16)
                .call(context, self, self);
        return result;
    }
    /**
     * Array form of the entry point; it raises ArgumentError unless no arguments were passed, then
     * runs the body above.
     */
    public static IRubyObject method__2$RUBY$initialize(session_manager script, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__2$RUBY$initialize(script, context, self, block);
    }

    /**
     * Loads stored preferences, using each current instance value as the default when a key is
     * absent, and then reads the YAML user settings. The history is stored as one string joined
     * with ":" and split back with a ":" regexp; for example a stored "a:b" becomes ["a", "b"],
     * and with nothing stored the empty default history joins to "" and splits to an empty array.
     */
    @JRubyMethod(name = {"read"}, frame=true, required=0, optional=0, rest=false)
    public static IRubyObject method__3$RUBY$read(session_manager script, ThreadContext context, IRubyObject self, final Block block) {
        IRubyObject workspace = script.getCallSite(17)
                .call(context, self, script.getVariable0(context, "@settings", self), script.getString9(context, 32), script.getVariable1(context, "@workspace", self));
        script.setVariable6("@workspace", self, workspace);
        // The default passed to get is the current history joined with ":", so a missing key
        // yields the same history after the split below.
        IRubyObject joinedHistory = script.getCallSite(18)
                .call(context, self, script.getVariable2(context, "@settings", self), script.getString(context, 10, 32), script.getCallSite(19)
                        .call(context, self, script.getVariable3(context, "@workspace_history", self), script.getString(context, 11, 32)));
        script.setVariable7("@workspace_history", self, joinedHistory);
        IRubyObject history = script.getCallSite(20)
                .call(context, self, script.getVariable4(context, "@workspace_history", self), script.getRegexp0(context, script.getByteList(12), 512));
        script.setVariable8("@workspace_history", self, history);
        // getBoolean keeps the current flag, false after initialize, when the key is missing.
        IRubyObject useDefaultWorkspace = script.getCallSite(21)
                .call(context, self, script.getVariable5(context, "@settings", self), script.getString(context, 13, 32), script.getVariable6(context, "@use_default_workspace", self));
        script.setVariable9("@use_default_workspace", self, useDefaultWorkspace);
        IRubyObject result = script.getCallSite(22)
                .call(context, self, self);
        return result;
    }
    /**
     * Array form; it rejects any arguments and then runs read.
     */
    public static IRubyObject method__3$RUBY$read(session_manager script, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$read(script, context, self, block);
    }

    @JRubyMethod(name = {"read_user_settings"}, frame=true, required=0, optional=0, rest=false)
    public static IRubyObject method__4$RUBY$read_user_settings(session_manager script, ThreadContext context, IRubyObject self, final Block block) {
        IRubyObject userSettingsFile = script.getCallSite(23)
                .call(context, self, script.getConstant3(context, script.getScope5(), "File"), script.getCallSite(24)
                        .call(context, self, self), script.getString(context, 14, 32));
        IRubyObject ternResult = script.getCallSite(25)
                .call(context, self, script.getConstant4(context, script.getScope5(), "File"), userSettingsFile)
                .isTrue() ? script.setVariable(10, "@user_settings", self, script.getCallSite(26)
                .call(context, self, script.getConstant5(context, script.getScope5(), "YAML"), userSettingsFile)) : context.nil;
        return ternResult;
    }
    /**
     * Array form; it rejects any arguments and then reads the user settings.
     */
    public static IRubyObject method__4$RUBY$read_user_settings(session_manager script, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$read_user_settings(script, context, self, block);
    }

    /**
     * Persists the session: it puts the current workspace at the front of the history, trims the
     * history, writes workspace, history and flag to preferences, flushes them, and finally writes
     * the user settings file.
     */
    @JRubyMethod(name = {"save"}, frame=true, required=0, optional=0, rest=false)
    public static IRubyObject method__5$RUBY$save(session_manager script, ThreadContext context, IRubyObject self, final Block block) {
        // unshift adds the current workspace even when it is already in the history; the uniq
        // below removes the repeat.
        script.getCallSite(27)
                .call(context, self, script.getVariable7(context, "@workspace_history", self), script.getVariable8(context, "@workspace", self));
        // The slice 0...5 runs first, then compact drops nil entries, then uniq drops repeats, so
        // the result can be shorter than five. For example, the history [a, b, a, c, d] with
        // workspace a becomes [a, a, b, a, c, d], slices to [a, a, b, a, c], and ends as [a, b,
        // c].
        script.setVariable(11, "@workspace_history", self, script.getCallSite(28)
                .call(context, self, script.getCallSite(29)
                        .call(context, self, script.getCallSite(30)
                                .call(context, self, script.getVariable9(context, "@workspace_history", self), RubyRange.newExclusiveRange(context.getRuntime(), context, RubyFixnum.zero(context.getRuntime()), script.getVariable(context, 10, "@workspace_history_length", self))))));
        script.getCallSite(31)
                .call(context, self, script.getVariable(context, 11, "@settings", self), script.getString9(context, 32), script.getVariable(context, 12, "@workspace", self));
        // The history is stored as one ":"-joined string, which is the form read splits apart.
        script.getCallSite(32)
                .call(context, self, script.getVariable(context, 13, "@settings", self), script.getString(context, 10, 32), script.getCallSite(33)
                        .call(context, self, script.getVariable(context, 14, "@workspace_history", self), script.getString(context, 11, 32)));
        script.getCallSite(34)
                .call(context, self, script.getVariable(context, 15, "@settings", self), script.getString(context, 13, 32), script.getVariable(context, 16, "@use_default_workspace", self));
        // flush pushes the preference changes to the backing store before the YAML file is
        // written.
        script.getCallSite(35)
                .call(context, self, script.getVariable(context, 17, "@settings", self));
        IRubyObject result = script.getCallSite(36)
                .call(context, self, self);
        return result;
    }
    /**
     * Array form; it rejects any arguments and then saves.
     */
    public static IRubyObject method__5$RUBY$save(session_manager script, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$save(script, context, self, block);
    }

    @JRubyMethod(name = {"save_user_settings"}, frame=true, required=0, optional=0, rest=false)
    public static IRubyObject method__6$RUBY$save_user_settings(session_manager script, ThreadContext context, IRubyObject self, final Block block) {
        context.getCurrentScope();
        return chained_7_rescue_1$RUBY$SYNTHETICsave_user_settings(script, context, self, block);
    }

    /**
     * Runs the body of save_user_settings under a rescue for StandardError. Local slot 0 holds the
     * settings file path and slot 1 the file handle; the path is stored first so the rescue
     * handler can name the file in its warning. The error info saved on entry is put back on every
     * exit, so a handled error does not stay visible to the caller.
     */
    public static IRubyObject chained_7_rescue_1$RUBY$SYNTHETICsave_user_settings(session_manager script, ThreadContext context, IRubyObject self, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        IRubyObject savedErrorInfo = context.getErrorInfo();
        IRubyObject result;
        try {
            try {
                locals.setValueZeroDepthZero(script.getCallSite(37)
                        .call(context, self, script.getConstant6(context, script.getScope7(), "File"), script.getCallSite(38)
                                .call(context, self, self), script.getString(context, 14, 32)));
                // mkdir_p creates the settings directory and any missing parents and does nothing
                // when it already exists, so the open below does not fail for want of a folder.
                script.getCallSite(39)
                        .call(context, self, script.getConstant7(context, script.getScope7(), "FileUtils"), script.getCallSite(40)
                                .call(context, self, self));
                // Mode "w" truncates any previous file, so the YAML dump below replaces the whole
                // content.
                locals.setValueOneDepthZero(script.getCallSite(41)
                        .call(context, self, script.getConstant8(context, script.getScope7(), "File"), locals.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 15, 32)));
                script.getCallSite(42)
                        .call(context, self, locals.getValueOneDepthZeroOrNil(context.nil), script.getCallSite(43)
                                .call(context, self, script.getConstant9(context, script.getScope7(), "YAML"), script.getVariable(context, 18, "@user_settings", self)));
                result = script.getCallSite(44)
                        .call(context, self, locals.getValueOneDepthZeroOrNil(context.nil));
            } catch (JumpException.FlowControlException fce) {
                throw fce;
            } catch (Throwable throwable) {
                // Only exceptions that are StandardError, including wrapped Java exceptions that
                // map to it, are handled; anything else is rethrown.
                if (!(Helpers.isJavaExceptionHandled(throwable, context.getRuntime().getStandardError(), context)
                        .isTrue())) {
                    throw throwable;
                }
                // The error is stored as the current exception while the handler runs and cleared
                // after it, matching how a Ruby rescue exposes the error.
                Helpers.storeExceptionInErrorInfo(throwable, context);
                result = chained_8_rescue_line_121(script, context, self, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException fce) {
            context.setErrorInfo(savedErrorInfo);
            throw fce;
        }
        context.setErrorInfo(savedErrorInfo);
        return result;
    }

    // Logs the save failure only once per session
    public static IRubyObject chained_8_rescue_line_121(session_manager script, ThreadContext context, IRubyObject self, Block block) {
        // The path comes from local slot 0 of the body, so when the error happens before the path
        // is stored the message shows nil in its place.
        DynamicScope locals = context.getCurrentScope();
        IRubyObject returnable;
        // The flag is an instance variable of the singleton, unset and therefore false until the
        // first failure sets it.
        if (script.getVariable(context, 19, "@save_user_settings_error_displayed", self)
                .isTrue()) {
            returnable = context.nil;
        } else {
            // The message is "Could not save settings to " plus the path plus the closing text,
            // logged as a warning through Log.
            script.getCallSite(45)
                    .call(context, self, script.getConstant(context, script.getScope7(), "Log", 10), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.getRuntime(), 30, script.getEncoding0()), script.getByteList(16), 32), locals.getValueZeroDepthZeroOrNil(context.nil)), script.getByteList(17), 32));
            RubyBoolean displayed = context.getRuntime()
                    .getTrue();
            context.pollThreadEvents();
            returnable = script.setVariable(12, "@save_user_settings_error_displayed", self, displayed);
        }
        return returnable;
    }

    /**
     * Array form; it rejects any arguments and then saves the user settings.
     */
    public static IRubyObject method__6$RUBY$save_user_settings(session_manager script, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__6$RUBY$save_user_settings(script, context, self, block);
    }

    /**
     * Adds Ruby source folders to $LOAD_PATH and requires a user.rb file from each when present.
     * When the global flag checked first is true, the folder is "external/ruby" beside this
     * script's file name; in every case the workspace's "ruby" folder is added and both log lines
     * are written. For example, with workspace "/home/x/ascript" it appends "/home/x/ascript/ruby"
     * and requires "/home/x/ascript/ruby/user.rb" if it exists, returning nil otherwise.
     */
    @JRubyMethod(name = {"set_load_path"}, frame=true, required=0, optional=0, rest=false)
    public static IRubyObject method__9$RUBY$set_load_path(session_manager script, ThreadContext context, IRubyObject self, final Block block) {
        IRubyObject userPath;
        IRubyObject userRb;
        if (Helpers.getGlobalVariable(context.getRuntime(), "$OBFUSCATE")
                .isTrue()) {
            // script.filename is the value set at construction, or the class resource location
            // when started from main, so the folder is resolved relative to whichever of these is
            // in effect.
            userPath = script.getCallSite(46)
                    .call(context, self, script.getConstant(context, script.getScope8(), "File", 11), script.getCallSite(47)
                            .call(context, self, script.getConstant(context, script.getScope8(), "File", 12), RubyString.newString(context.getRuntime(), script.filename)), script.getString(context, 18, 32), script.getString(context, 19, 32));
            userRb = script.getCallSite(48)
                    .call(context, self, script.getConstant(context, script.getScope8(), "File", 13), userPath, script.getString(context, 20, 32));
            // The folder is appended, not prepended, so earlier load path entries win when file
            // names clash.
            script.getCallSite(49)
                    .call(context, self, Helpers.getGlobalVariable(context.getRuntime(), "$LOAD_PATH"), userPath);
            if (script.getCallSite(50)
                    .call(context, self, script.getConstant(context, script.getScope8(), "File", 14), userRb)
                    .isTrue()) {
                script.getCallSite(51)
                        .call(context, self, self, userRb);
            }
        }
        // The workspace folder is added after the optional external folder, so a workspace user.rb
        // is required last and its definitions override the earlier file.
        userPath = script.getCallSite(52)
                .call(context, self, script.getConstant(context, script.getScope8(), "File", 15), script.getVariable(context, 20, "@workspace", self), script.getString(context, 19, 32));
        userRb = script.getCallSite(53)
                .call(context, self, script.getConstant(context, script.getScope8(), "File", 16), userPath, script.getString(context, 20, 32));
        script.getCallSite(54)
                .call(context, self, script.getConstant(context, script.getScope8(), "Log", 17), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.getRuntime(), 20, script.getEncoding0()), script.getByteList(21), 32), script.getVariable(context, 21, "@workspace", self)));
        script.getCallSite(55)
                .call(context, self, script.getConstant(context, script.getScope8(), "Log", 18), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.getRuntime(), 30, script.getEncoding0()), script.getByteList(22), 32), userPath), script.getByteList(23), 32));
        // Appending runs each time this method is called, so repeated calls add the same folder
        // again.
        script.getCallSite(56)
                .call(context, self, Helpers.getGlobalVariable(context.getRuntime(), "$LOAD_PATH"), userPath);
        return script.getCallSite(57)
                .call(context, self, script.getConstant(context, script.getScope8(), "File", 19), userRb)
                .isTrue() ? script.getCallSite(58)
                .call(context, self, self, userRb) : context.nil;
    }

    public static IRubyObject method__9$RUBY$set_load_path(session_manager script, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__9$RUBY$set_load_path(script, context, self, block);
    }

    @JRubyMethod(name = {"settings_path"}, frame=true, required=0, optional=0, rest=false)
    public static IRubyObject method__10$RUBY$settings_path(session_manager script, ThreadContext context, IRubyObject self, final Block block) {
        IRubyObject path = script.getCallSite(59)
                .call(context, self, script.getConstant(context, script.getScope(9), "File", 20), script.getVariable(context, 22, "@workspace", self), script.getString(context, 24, 32));
        return path;
    }

    /**
     * Array form; it rejects any arguments and then returns the settings path.
     */
    public static IRubyObject method__10$RUBY$settings_path(session_manager script, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__10$RUBY$settings_path(script, context, self, block);
    }

    @JRubyMethod(name = {"workspace="}, frame=true, required=1, optional=0, rest=false)
    public static IRubyObject method__11$RUBY$workspace_(session_manager script, ThreadContext context, IRubyObject self, IRubyObject path, final Block block) {
        script.setVariable(13, "@workspace", self, path);
        IRubyObject result = script.getCallSite(60)
                .call(context, self, self);
        return result;
    }
    /**
     * Array form for one argument; it raises ArgumentError unless exactly one is given.
     */
    public static IRubyObject method__11$RUBY$workspace__2(session_manager script, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__11$RUBY$workspace_(script, context, self, args[0], block);
    }

    @JRubyMethod(name = {"set_property"}, frame=true, required=2, optional=0, rest=false)
    public static IRubyObject method__12$RUBY$set_property(session_manager script, ThreadContext context, IRubyObject self, IRubyObject property, IRubyObject value, final Block block) {
        script.getCallSite(61)
                .call(context, self, script.getVariable(context, 23, "@user_settings", self), script.getCallSite(62)
                        .call(context, self, property), value);
        return value;
    }
    /**
     * Array form for two arguments; it raises ArgumentError unless exactly two are given.
     */
    public static IRubyObject method__12$RUBY$set_property(session_manager script, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__12$RUBY$set_property(script, context, self, args[0], args[1], block);
    }

    @JRubyMethod(name = {"get_property"}, frame=true, required=1, optional=0, rest=false)
    public static IRubyObject method__13$RUBY$get_property(session_manager script, ThreadContext context, IRubyObject self, IRubyObject property, final Block block) {
        IRubyObject result = script.getCallSite(63)
                .call(context, self, script.getVariable(context, 24, "@user_settings", self), script.getCallSite(79)
                        .call(context, self, property));
        return result;
    }
    /**
     * Array form for one argument; it raises ArgumentError unless exactly one is given.
     */
    public static IRubyObject method__13$RUBY$get_property(session_manager script, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__13$RUBY$get_property(script, context, self, args[0], block);
    }

    /**
     * Turns unknown calls into user-setting access: a name ending in "=" with one argument stores
     * the value under the name without "=", and a bare name with no arguments reads it. For
     * example, obj.color = "red" gives mname "color=", chops it to "color" and calls set_property,
     * while obj.color calls get_property(:color). Any other call goes to the inherited
     * method_missing with the original arguments and block.
     */
    @JRubyMethod(name = {"method_missing"}, frame=true, required=1, optional=0, rest=true)
    public static IRubyObject method__14$RUBY$method_missing(session_manager script, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
        DynamicScope locals = context.getCurrentScope();
        IRubyObject result;
        // Raises ArgumentError unless at least one argument, the method name, is present.
        Arity.raiseArgumentError(context.getRuntime(), args, 1, -1);
        locals.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        // Local slot 1 holds every argument after the name; slot 2 gets the name as a string and
        // slot 3 the count of those arguments.
        locals.setValueOneDepthZero(Helpers.createSubarray(args, context.getRuntime(), 1, 0));
        locals.setValueTwoDepthZero(script.getCallSite(64)
                .call(context, self, locals.getValueZeroDepthZeroOrNil(context.nil)));
        locals.setValueThreeDepthZero(script.getCallSite(65)
                .call(context, self, locals.getValueOneDepthZeroOrNil(context.nil)));
        // Method names ending in "=" are treated as attribute writers
        if (Helpers.match3_19(script.getRegexp1(context, script.getByteList(25), 512), locals.getValueTwoDepthZeroOrNil(context.nil), context)
                .isTrue()) {
            // A setter with any count but one raises ArgumentError with a message such as "wrong
            // number of arguments (2 for 1)" and a backtrace that starts at the caller.
            if (script.getCallSite(66)
                    .call(context, self, locals.getValueThreeDepthZeroOrNil(context.nil), RubyFixnum.one(context.getRuntime()))
                    .isTrue()) {
                script.getCallSite(67)
                        .call(context, self, self, script.getConstant(context, script.getScope(13), "ArgumentError", 21), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.getRuntime(), 30, script.getEncoding0()), script.getByteList(26), 32), locals.getValueThreeDepthZeroOrNil(context.nil)), script.getByteList(27), 32), script.getCallSite(68)
                        .call(context, self, self, RubyFixnum.one(context.getRuntime())));
            }
            // A frozen object refuses setter calls with a TypeError naming its class, so frozen
            // settings cannot be changed through this route.
            if (script.getCallSite(69)
                    .call(context, self, self)
                    .isTrue()) {
                script.getCallSite(70)
                        .call(context, self, self, script.getConstant(context, script.getScope(13), "TypeError", 22), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.getRuntime(), 20, script.getEncoding0()), script.getByteList(28), 32), script.getCallSite(71)
                        .call(context, self, self)), script.getCallSite(72)
                        .call(context, self, self, RubyFixnum.one(context.getRuntime())));
            }
            // chop! removes the trailing "=" in place, so the key stored is the plain name.
            script.getCallSite(73)
                    .call(context, self, locals.getValueTwoDepthZeroOrNil(context.nil));
            result = script.getCallSite(74)
                    .call(context, self, self, locals.getValueTwoDepthZeroOrNil(context.nil), script.getCallSite(75)
                            .call(context, self, locals.getValueOneDepthZeroOrNil(context.nil), RubyFixnum.zero(context.getRuntime())));
        } else {
            // With no arguments the original symbol is passed to get_property, which converts it
            // with to_sym as well.
            result = script.getCallSite(76)
                    .call(context, self, locals.getValueThreeDepthZeroOrNil(context.nil), 0L)
                    .isTrue() ? script.getCallSite(77)
                    .call(context, self, self, locals.getValueZeroDepthZeroOrNil(context.nil)) : script.getCallSite(78)
                    .callVarargs(context, self, self, Helpers.getArgValues(context), block);
        }
        return result;
    }
    /**
     * Array form of the class body; it rejects any arguments and then runs the body.
     */
    public static IRubyObject class_1$RUBY$SessionManager(session_manager script, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$SessionManager(script, context, self, block);
    }
    /**
     * Array form of the module body; it rejects any arguments and then runs the body.
     */
    public static IRubyObject module__0$RUBY$Ascript(session_manager script, ThreadContext context, IRubyObject self, IRubyObject[] args, final Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }
    /**
     * Loads the script into a runtime: it sets up the top-level scope, runs the file body, and
     * always undoes the load setup in finally, even when the body raises. The wrap flag is passed
     * to the runtime's load setup unchanged.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }
    /**
     * Runs the script standalone: the file name becomes this class's resource location, the
     * command-line arguments become the Ruby ARGV, and a fresh runtime loads the script against
     * its top-level object.
     */
    public static void main(String[] args) {
        session_manager compiledScript = new session_manager();
        // getResource returns null when the class file cannot be found on the class path, and the
        // toString call would then throw NullPointerException.
        String fileLocation = session_manager.class.getClassLoader().getResource("lib/ascript/session_manager.class").toString();
        ((AbstractScript)compiledScript).setFilename(fileLocation);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(fileLocation);
        Ruby runtime = Ruby.newInstance(config);
        compiledScript.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
}
