/*
 * Runs a Ruby script's top level on JRuby: it prepares the environment and load path, defines Log
 * if it is absent, then opens class Gui and defines load_workspace and connect_to_system on it.
 * The constructor must fill the call-site and string slots before load runs the top level.
 * connect_to_system validates its arguments, loads the workspace, and builds an
 * Ascript::Control::System from a hash of connection options. Its locals live in one DynamicScope
 * shared with its rescue helpers: slots 0–3 hold the addresses and ports, 4 the workspace path, 5
 * the result and 6 the caught exception. A SocketError or
 * Ascript::Control::Server::ConnectionError is printed to STDERR and its message string is
 * returned.
 */
package lib;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class gui extends AbstractScript {
    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/gui.rb", position);
    }
    
    /**
     * Uses "lib/gui.rb" as the filename unless main later replaces it with the class resource
     * location.
     */
    public gui() {
        filename = "lib/gui.rb";
        // The runtime cache must exist before initFromDescriptor, which sizes and fills it.
        super.runtimeCache = new RuntimeCache();
        // Sets up the call sites and the constant, string and scope slots from one packed
        // descriptor; every getCallSiteN, getStringN and cache index below refers to this layout,
        // so the order must stay in step with it.
        this.initFromDescriptor("require\uffffF\uffff[]=\uffffN\uffffexpand_path\uffffN\uffffrequire\uffffF\uffffdirname\uffffN\uffffrequire\uffffF\uffffnew\uffffN\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffinstance\uffffN\uffffnil?\uffffN\uffffworkspace=\uffffN\uffffset_load_path\uffffN\uffffjava_signature\uffffF\uffffnil?\uffffN\uffffnil?\uffffN\uffffraise\uffffF\uffffload_workspace\uffffF\uffffnew\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffgetaddrinfo\uffffN\uffffdiscover\uffffN\uffffputs\uffffN\uffffputs\uffffN\uffff\004\005\000\000\023\000\000\000\000\000\000\000\016\001");
        this.setEncoding(0, "US-ASCII");
        this.setByteList(9, "java.lang.Object connect_to_system(java.lang.String, java.lang.Integer, java.lang.String, java.lang.Integer, java.lang.String)", this.getEncoding0());
        this.setByteList(6, "ascript/session_manager", this.getEncoding0());
        this.setByteList(8, "ascript/control", this.getEncoding0());
        this.setByteList(0, "java", this.getEncoding0());
        this.setByteList(10, "No IPADDRESS or PORT specified which is required to connect to a system", this.getEncoding0());
        this.setByteList(5, "ascript/ruby_extensions", this.getEncoding0());
        this.setByteList(3, "rubygems", this.getEncoding0());
        this.setByteList(1, "GEM_HOME", this.getEncoding0());
        this.setByteList(2, "../../..", this.getEncoding0());
        this.setByteList(13, "102,Connection Error.", this.getEncoding0());
        this.setByteList(7, "ascript/plugins", this.getEncoding0());
        this.setByteList(4, "ascript/logger", this.getEncoding0());
        this.setByteList(11, "System", this.getEncoding0());
        this.setByteList(12, "101,Hostname or IP Address is not valid.", this.getEncoding0());
    }
    
    /**
     * Top-level body: each step is a call on self or on a constant, using the string slots filled
     * in the constructor.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(gui script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));
        // Calls ENV with the GEM_HOME key and a value that a call on File derives from "../../.."
        // and this script's filename, so the value depends on where main or load says the script
        // lives.
        script.getCallSite1().call(context, self, script.getConstant0(context, script.getScope0(), "ENV"), script.getString1(context, 32), script.getCallSite2().call(context, self, script.getConstant1(context, script.getScope0(), "File"), script.getString2(context, 32), RubyString.newString(context.runtime, script.filename)));
        script.getCallSite3().call(context, self, self, script.getString3(context, 32));
        // $ASCRIPT_LIB is set from a call on File with the script filename, which makes it track
        // the same location as the GEM_HOME value.
        Helpers.setGlobalVariable(script.getCallSite4().call(context, self, script.getConstant2(context, script.getScope0(), "File"), RubyString.newString(context.runtime, script.filename)), context.runtime, "$ASCRIPT_LIB");
        script.getCallSite5().call(context, self, self, script.getString4(context, 32));
        // Log is created only when it is not yet defined, so a Log set up earlier is kept rather
        // than replaced.
        if (!Helpers.nullToNil(script.getConstantDefined3(context, script.getScope0(), "Log"), context).isTrue()) {
            script.getScope0().setConstant("Log", script.getCallSite6().call(context, self, script.getConstantFrom5(Helpers.checkIsModule(script.getConstant4(context, script.getScope0(), "Ascript")), context, "Logger")));
        }
        script.getCallSite7().call(context, self, self, script.getString5(context, 32));
        script.getCallSite8().call(context, self, self, script.getString6(context, 32));
        script.getCallSite9().call(context, self, self, script.getString7(context, 32));
        script.getCallSite(10).call(context, self, self, script.getString8(context, 32));
        // Defines class Gui in the current namespace, or reopens it if it already exists; no
        // superclass is given.
        RubyClass rc = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetClassUnder("Gui", null);
        // Pushes the class body scope; the postCompiledClass call in class_0's finally block pops
        // it, even if a definition throws.
        context.preCompiledClass(rc, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return class_0$RUBY$Gui(script, context, rc, Block.NULL_BLOCK);
    }
    
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }
    
    public static IRubyObject class_0$RUBY$Gui(gui script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope;
        (currentScope = context.getCurrentScope()).getValues();
        context.getCurrentScope();
        try {
            // load_workspace gets arity -1 because its single path argument is optional, and it
            // needs no frame or scope of its own.
            Helpers.def(context, self, script, "load_workspace", "method__1$RUBY$load_workspace", script.getScope2(context, script.getScope1(), "LOCAL,path;session,0,1,-1"), -1, "lib/gui.rb", 24, CallConfiguration.FrameNoneScopeNone, "opath");
            // Passes the connect_to_system signature text from slot 9 to call site 15 on the
            // class, after load_workspace and before connect_to_system are defined.
            script.getCallSite(15).call(context, self, self, script.getString9(context, 32));
            // connect_to_system gets a full frame and scope because its rescue helpers read and
            // write its locals through context.getCurrentScope(); the value of this last def is
            // what the class body returns.
            return Helpers.def(context, self, script, "connect_to_system", "method__2$RUBY$connect_to_system", script.getScope3(context, script.getScope1(), "LOCAL,ip_address;port;gpib_ip_address;gpib_port;workspace_path;system;e,5,0,-1"), 5, "lib/gui.rb", 31, CallConfiguration.FrameFullScopeFull, "qip_address;qport;qgpib_ip_address;qgpib_port;qworkspace_path");
        } finally {
            context.postCompiledClass();
        }
    }
    
    @JRubyMethod(name = "load_workspace", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__1$RUBY$load_workspace(gui script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Accepts zero or one argument and raises ArgumentError otherwise.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject pathArg = Helpers.optElementOrNull(args, 0, 0);
        // A missing path becomes nil, so load_workspace() and load_workspace(nil) take the same
        // route.
        IRubyObject path = pathArg != null ? pathArg : context.nil;
        // A session is obtained from Ascript::SessionManager through call site 11 on every call.
        IRubyObject session = script.getCallSite(11).call(context, self, script.getConstantFrom7(Helpers.checkIsModule(script.getConstant6(context, script.getScope2(), "Ascript")), context, "SessionManager"));
        // Call site 13 gets the session and path only when call site 12 on the path returns a
        // falsy value.
        if (!script.getCallSite(12).call(context, self, path).isTrue()) {
            script.getCallSite(13).call(context, self, session, path);
        }
        // The method returns the result of call site 14 on the session, whichever branch ran.
        return script.getCallSite(14).call(context, self, session);
    }
    
    @JRubyMethod(name = "connect_to_system", frame = true, required = 5, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$connect_to_system(gui script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] values = currentScope.getValues();
        // Sets every local to nil first, so the exception slot 6 reads as nil until a rescue fills
        // it.
        Helpers.fillNil(values, context.runtime);
        // Exactly five arguments are required; any other count raises before a local is set.
        Arity.raiseArgumentError(context.runtime, args, 5, 5);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        currentScope.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        currentScope.setValueTwoDepthZero(Helpers.elementOrNil(args, 2, context.nil));
        currentScope.setValueThreeDepthZero(Helpers.elementOrNil(args, 3, context.nil));
        // The workspace path goes into slot 4 directly because the scope has setters only for
        // slots 0–3.
        values[4] = Helpers.elementOrNil(args, 4, context.nil);
        values[5] = context.nil;
        chained_3_rescue_1$RUBY$SYNTHETICconnect_to_system(script, context, self, args, block);
        // Returns slot 5, not the helper's result, so the caller gets the System object, or the
        // error message when a rescue ran; the result of call site 24 is dropped.
        return values[5];
    }
    
    public static IRubyObject chained_3_rescue_1$RUBY$SYNTHETICconnect_to_system(gui script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] values = currentScope.getValues();
        // Keeps the current $! so it can be restored on every exit path.
        IRubyObject errorInfo = context.getErrorInfo();
        IRubyObject result;
        try {
            try {
                // The message in slot 10 is sent to call site 18 when call site 16 on ip_address
                // is truthy or, failing that, call site 17 on port is; call site 17 runs only when
                // the first result is falsy.
                IRubyObject missing = script.getCallSite(16).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil));
                if (!missing.isTrue()) {
                    missing = script.getCallSite(17).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil));
                }
                if (missing.isTrue()) {
                    script.getCallSite(18).call(context, self, self, script.getString(context, 10, 32));
                }
                // The workspace path is passed to call site 19 on self before the System is built.
                script.getCallSite(19).call(context, self, self, values[4]);
                CallSite callSite = script.getCallSite(20);
                IRubyObject systemClass = script.getConstantFrom(Helpers.checkIsModule(script.getConstantFrom9(Helpers.checkIsModule(script.getConstant8(context, script.getScope3(), "Ascript")), context, "Control")), context, "System", 10);
                // ip_address comes from a chain of calls: call site 23 on Socket with the given
                // address and nil, then call site 22 with 0, then call site 21 with 2. The hash
                // also gets the fixed name "System" and the port.
                RubyHash hash = Helpers.constructSmallHash(context.runtime, script.getSymbol0(context, "name"), script.getString(context, 11, 32), script.getSymbol1(context, "ip_address"), script.getCallSite(21).call(context, self, script.getCallSite(22).call(context, self, script.getCallSite(23).call(context, self, script.getConstant(context, script.getScope3(), "Socket", 11), currentScope.getValueZeroDepthZeroOrNil(context.nil), context.nil), RubyFixnum.zero(context.runtime)), RubyFixnum.two(context.runtime)), script.getSymbol2(context, "port"), currentScope.getValueOneDepthZeroOrNil(context.nil));
                hash.fastASetSmallCheckString(context.runtime, script.getSymbol3(context, "gpib_ip_address"), currentScope.getValueTwoDepthZeroOrNil(context.nil));
                hash.fastASetSmallCheckString(context.runtime, script.getSymbol4(context, "gpib_port"), currentScope.getValueThreeDepthZeroOrNil(context.nil));
                // Slot 5 is set before the follow-up call, so the object stays the method's return
                // value even if call site 24 raises a rescued error; in that case the rescue
                // overwrites it with the message.
                values[5] = callSite.call(context, self, systemClass, hash);
                result = script.getCallSite(24).call(context, self, values[5]);
            } catch (JumpException.FlowControlException e) {
                throw e;
            } catch (Throwable e) {
                // SocketError is checked first, so if one exception matched both classes the
                // invalid-host handler would win.
                if (Helpers.isJavaExceptionHandled(e, script.getConstant(context, script.getScope3(), "SocketError", 12), context).isTrue()) {
                    // The exception is put into $! while the handler runs and cleared afterwards;
                    // any other exception is thrown again unchanged.
                    Helpers.storeExceptionInErrorInfo(e, context);
                    result = chained_4_rescue_line_49(script, context, self, args, block);
                    Helpers.clearErrorInfo(context);
                } else if (Helpers.isJavaExceptionHandled(e, script.getConstantFrom(Helpers.checkIsModule(script.getConstantFrom(Helpers.checkIsModule(script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope3(), "Ascript", 14)), context, "Control", 15)), context, "Server", 16)), context, "ConnectionError", 17), context).isTrue()) {
                    Helpers.storeExceptionInErrorInfo(e, context);
                    result = chained_5_rescue_line_53(script, context, self, args, block);
                    Helpers.clearErrorInfo(context);
                } else {
                    throw e;
                }
            }
        } catch (JumpException.FlowControlException e) {
            // Restores the saved $! before a jump leaves the method.
            context.setErrorInfo(errorInfo);
            throw e;
        }
        context.setErrorInfo(errorInfo);
        return result;
    }
    
    // Reports an invalid host and returns the error message as the result.
    public static IRubyObject chained_4_rescue_line_49(gui script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject[] values = context.getCurrentScope().getValues();
        // Slot 6 receives the exception from $!, which storeExceptionInErrorInfo set just before
        // this handler was called.
        values[6] = Helpers.getGlobalVariable(context.runtime, "$!");
        script.getCallSite(25).call(context, self, script.getConstant(context, script.getScope3(), "STDERR", 13), script.getString(context, 12, 32));
        return values[5] = script.getString(context, 12, 32);
    }
    
    // Reports a failed connection and returns the error message as the result.
    public static IRubyObject chained_5_rescue_line_53(gui script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject[] values = context.getCurrentScope().getValues();
        // As in the handler above, the current exception is copied from $! into slot 6.
        values[6] = Helpers.getGlobalVariable(context.runtime, "$!");
        script.getCallSite(26).call(context, self, script.getConstant(context, script.getScope3(), "STDERR", 18), script.getString(context, 13, 32));
        return values[5] = script.getString(context, 13, 32);
    }
    
    /**
     * A zero-argument entry point that checks the count and then runs the same class body.
     */
    public static IRubyObject class_0$RUBY$Gui(gui script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_0$RUBY$Gui(script, context, self, block);
    }
    
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // The root scope must be set before the top-level body runs, because the body's scopes
            // are built under it; wrap is passed through unchanged.
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            return result;
        } finally {
            // Runs postLoad even when the body throws, so the load is always closed out.
            Helpers.postLoad(context);
        }
    }
    
    public static void main(String[] args) {
        gui script = new gui();
        // The class file's resource location becomes the script filename, and the GEM_HOME value
        // and $ASCRIPT_LIB are derived from it.
        String name = gui.class.getClassLoader().getResource("lib/gui.class").toString();
        script.setFilename(name);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(name);
        Ruby ruby = Ruby.newInstance(config);
        // Runs the script against the new runtime's top-level self, without wrapping it in an
        // anonymous module.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
