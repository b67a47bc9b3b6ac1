/*
 * Defines the Ruby class Ascript::Control::Server on a JRuby runtime: loading the script runs four
 * requires, opens the Ascript and Control modules and the Server class, and registers each Ruby
 * method, with a static Java method here as the body of each. A Server holds a parent, a host
 * address and port, an AAPL manager built from those two, and an @chips array of chip controllers.
 * The usual order is construction (check options, store them, build the manager), then discover,
 * which opens the connection, probes the host with alive?, asks for the chip count, builds one
 * controller per chip and adds chipN accessors to the class. The other methods send text commands
 * such as status, reset, sbus mode and debug level, and status parses the reply into a
 * symbol-keyed hash. Blocks share locals with their method through the method's dynamic scope, so
 * methods with such blocks are registered with a full scope.
 */
package lib.ascript.control;

import org.jruby.Ruby;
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
 * One instance holds the runtime cache for a whole load. The static methods receive it as recv and
 * use it to reach call sites, constants, strings, symbols and scopes by index.
 */
public class server extends AbstractScript {
    private static void setPosition(ThreadContext context, int cur) {
        context.setFileAndLine("lib/ascript/control/server.rb", cur);
    }

    /**
     * Prepares the cache before load runs. Encoding 0 is US-ASCII and encoding 1 is ASCII-8BIT.
     * Each setByteList fills the text slot that getByteList(n) and getString(n) read later. The
     * slot numbers here must match the indices used in the methods below; renumbering only one
     * side puts the wrong text into a message or command.
     */
    public server() {
        filename = "lib/ascript/control/server.rb";
        super.runtimeCache = new RuntimeCache();
        // The descriptor sets up the call sites and other cached slots. Each entry pairs a method
        // name with a call kind, in the same order as the getCallSite indices below; for example,
        // entry 13 is the key check used by initialize and entry 95 is open_connection.
        initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffinclude\uffffF\uffffinclude\uffffF\uffffinclude\uffffF\uffffexceptions\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_accessor\uffffF\uffffassert_required_keys\uffffN\uffffinitialize_aapl\uffffF\uffff==\uffffN\uffffinfo\uffffN\uffffnew\uffffN\uffffclose\uffffN\ufffftimeout\uffffN\uffffinfo\uffffN\uffffnew\uffffN\uffffclose\uffffN\ufffferror\uffffN\ufffftimeout\uffffN\uffffdebug\uffffN\uffffnew\uffffN\uffffclose\uffffN\uffffwarn\uffffN\uffff!\uffffN\uffffnil?\uffffN\uffffinitialize_chips\uffffV\uffffeach\uffffN\uffffdiscover\uffffN\uffffputs\uffffF\uffffputs\uffffF\uffffeach_with_index\uffffN\uffffputs\uffffF\uffffname\uffffN\uffffopen_socket\uffffN\uffffaapl\uffffV\uffffraise\uffffF\uffffparent\uffffV\uffffsend_command\uffffF\uffffeach\uffffN\uffffsplit\uffffN\uffffindex\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff+\uffffN\ufffflength\uffffN\uffffto_sym\uffffN\uffffgsub\uffffN\uffffdowncase\uffffN\uffffstrip\uffffN\uffff[]=\uffffN\uffffstrip\uffffN\uffff[]\uffffN\uffff==\uffffN\uffffsend_command\uffffN\uffffaapl\uffffV\uffff==\uffffN\uffffsend_command\uffffN\uffffaapl\uffffV\uffffprivate\uffffV\uffffassert_required_keys\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffnew\uffffN\uffffalive?\uffffF\uffffwarn\uffffN\uffffget_chip_count\uffffV\uffffeach\uffffN\uffff>\uffffN\uffffget_chip_name\uffffF\uffffget_controller_by_name\uffffN\uffffnew\uffffN\uffffsystem\uffffV\uffff<<\uffffN\uffffname=\uffffN\uffffadd_component\uffffF\uffffeach_with_index\uffffN\uffffsend\uffffN\uffffclass\uffffN\uffff[]\uffffN\uffffaapl_build_info\uffffN\uffffaapl\uffffV\uffffaapl_get_ip_info\uffffN\uffffaapl\uffffV\uffffsend_command\uffffF\uffffsend_command\uffffF\uffffsend_command\uffffF\uffffnew\uffffN\uffffupdate_ps1_firmware\uffffN\uffffsystem\uffffV\uffffopen_connection\uffffV\uffff!\011\001\000\"\003\000\035\012\010\000\000\031\002");
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        // The slots are filled out of order; only the index matters. Slots 15, 16 and 17 use
        // encoding 1 and serve as regexp sources in status. Slots 0 to 3 are the require paths,
        // and the rest are log fragments and command words.
        setByteList(4, "Waiting forever for server at ", getEncoding0());
        setByteList(17, " +", getEncoding1());
        setByteList(24, "set_debug ", getEncoding0());
        setByteList(21, "Bypassing server chip discover since the server is not alive", getEncoding0());
        setByteList(7, "s) for server at ", getEncoding0());
        setByteList(14, "status", getEncoding0());
        setByteList(12, " ", getEncoding0());
        setByteList(20, "chip", getEncoding0());
        setByteList(23, "sbus_mode ", getEncoding0());
        setByteList(19, "reset", getEncoding0());
        setByteList(3, "socket", getEncoding0());
        setByteList(15, ";", getEncoding1());
        setByteList(2, "ascript/control/aacs_firmware", getEncoding0());
        setByteList(10, "Server is not alive at ", getEncoding0());
        setByteList(6, "Waiting (max ", getEncoding0());
        setByteList(11, "chips:", getEncoding0());
        setByteList(9, "Checking if server is alive at ", getEncoding0());
        setByteList(13, "Cannot connect to socket at ", getEncoding0());
        setByteList(18, "_", getEncoding0());
        setByteList(22, "", getEncoding0());
        setByteList(8, "Timeout while waiting for server at ", getEncoding0());
        setByteList(0, "ascript/control/discoverable", getEncoding0());
        setByteList(5, ":", getEncoding0());
        setByteList(1, "ascript/helpers/conversion_helpers", getEncoding0());
        setByteList(16, ":", getEncoding1());
    }

    /**
     * Body of the loaded file. It runs the four requires first, for the discoverable and
     * conversion-helper modules, the firmware class and the socket library, so that constants such
     * as Discoverable, ConversionHelpers, AACSFirmware and TCPSocket resolve later. It then opens
     * module Ascript under the root scope and descends into it.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        recv.getCallSite0().call(context, self, self, recv.getString0(context, 32));
        recv.getCallSite1().call(context, self, self, recv.getString1(context, 32));
        recv.getCallSite2().call(context, self, self, recv.getString2(context, 32));
        recv.getCallSite3().call(context, self, self, recv.getString3(context, 32));
        RubyModule module = Helpers.prepareClassNamespace(context, recv.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        // Pushes the scope for Ascript. module__0 pops it in its finally block, so the push and
        // the pop must stay paired across the two methods.
        context.preCompiledClassDummyScope(module, recv.getScope1(context, recv.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(recv, context, module, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point used by the runtime; it forwards to the static body with this script as
     * recv.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Opens Control inside Ascript. Each nesting level pushes the next level's scope before
     * calling into it, and pops the scope its caller pushed in a finally block. Because of this,
     * an exception raised in the class body still unwinds every level.
     */
    public static IRubyObject module__0$RUBY$Ascript(server recv, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, recv.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(module, recv.getScope2(context, recv.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(recv, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * A null superclass passed to defineOrGetClassUnder reopens an existing Server, or creates a
     * new one under Object.
     */
    public static IRubyObject module__1$RUBY$Control(server recv, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyClass rc = Helpers.prepareClassNamespace(context, recv.getScope2(), context.nil).defineOrGetClassUnder("Server", null);
            context.preCompiledClass(rc, recv.getScope3(context, recv.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$Server(recv, context, rc, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Runs the class body in order: three includes, the exceptions call, the attribute
     * declarations, then one Helpers.def per method. Each def names its Java body by string, so
     * renaming a Java method also means changing its string here. The scope string lists the Ruby
     * locals. The arity is -2 for one required argument plus optional ones, and -1 for optional
     * arguments only.
     */
    public static IRubyObject class_2$RUBY$Server(server recv, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            // The includes come before the defs. The three constants resolve only because __file__
            // ran the requires first.
            recv.getCallSite4().call(context, self, self, recv.getConstant0(context, recv.getScope3(), "Discoverable"));
            recv.getCallSite5().call(context, self, self, recv.getConstant1(context, recv.getScope3(), "ConversionHelpers"));
            recv.getCallSite6().call(context, self, self, recv.getConstant2(context, recv.getScope3(), "ChipAccess"));
            recv.getCallSite7().call(context, self, self, recv.getSymbol0(context, "connection_error"));
            // Together with the next lines, this declares readers for ip_address, port, parent and
            // aapl_manager and an accessor for name. These read the instance variables that
            // initialize and initialize_aapl set.
            recv.getCallSite8().call(context, self, self, recv.getSymbol1(context, "ip_address"));
            recv.getCallSite9().call(context, self, self, recv.getSymbol2(context, "port"));
            recv.getCallSite(10).call(context, self, self, recv.getSymbol3(context, "parent"));
            recv.getCallSite(11).call(context, self, self, recv.getSymbol4(context, "aapl_manager"));
            recv.getCallSite(12).call(context, self, self, recv.getSymbol5(context, "name"));
            // initialize keeps its locals in Java variables, so it needs no scope. wait_for_alive,
            // alive?, status and initialize_chips use FrameFullScopeFull because their blocks read
            // and write the method's locals through context.getCurrentScope().
            Helpers.def(context, self, recv, "initialize", "method__3$RUBY$initialize", recv.getScope4(context, recv.getScope3(), "LOCAL,parent;opts,1,1,-1"), -2, "lib/ascript/control/server.rb", 51, CallConfiguration.FrameNoneScopeNone, "qparent;oopts");
            Helpers.def(context, self, recv, "wait_for_alive", "method__4$RUBY$wait_for_alive", recv.getScope5(context, recv.getScope3(), "LOCAL,max_wait;s,0,1,-1"), -1, "lib/ascript/control/server.rb", 66, CallConfiguration.FrameFullScopeFull, "omax_wait");
            Helpers.def(context, self, recv, "alive?", "method__7$RUBY$alive_", recv.getScope7(context, recv.getScope3(), "LOCAL,s,0,0,-1"), 0, "lib/ascript/control/server.rb", 86, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, recv, "get_chips", "method__10$RUBY$get_chips", recv.getScope9(context, recv.getScope(3), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/server.rb", 104, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, recv, "discover", "method__11$RUBY$discover", recv.getScope(context, recv.getScope(3), "LOCAL,,0,0,-1", 10), 0, "lib/ascript/control/server.rb", 109, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, recv, "display", "method__12$RUBY$display", recv.getScope(context, recv.getScope(3), "LOCAL,,0,0,-1", 12), 0, "lib/ascript/control/server.rb", 116, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, recv, "open_connection", "method__13$RUBY$open_connection", recv.getScope(context, recv.getScope(3), "LOCAL,,0,0,-1", 14), 0, "lib/ascript/control/server.rb", 127, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, recv, "system", "method__14$RUBY$system", recv.getScope(context, recv.getScope(3), "LOCAL,,0,0,-1", 15), 0, "lib/ascript/control/server.rb", 135, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, recv, "status", "method__15$RUBY$status", recv.getScope(context, recv.getScope(3), "LOCAL,properties;result,0,0,-1", 16), 0, "lib/ascript/control/server.rb", 143, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, recv, "chip", "method__16$RUBY$chip", recv.getScope(context, recv.getScope(3), "LOCAL,,0,0,-1", 18), 0, "lib/ascript/control/server.rb", 160, CallConfiguration.FrameFullScopeNone, "NONE");
            Helpers.def(context, self, recv, "disconnect_chips", "method__17$RUBY$disconnect_chips", recv.getScope(context, recv.getScope(3), "LOCAL,,0,0,-1", 19), 0, "lib/ascript/control/server.rb", 165, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, recv, "do_reset", "method__18$RUBY$do_reset", recv.getScope(context, recv.getScope(3), "LOCAL,type,1,0,-1", 20), 1, "lib/ascript/control/server.rb", 171, CallConfiguration.FrameNoneScopeNone, "qtype");
            Helpers.def(context, self, recv, "inspect", "method__19$RUBY$inspect", recv.getScope(context, recv.getScope(3), "LOCAL,,0,0,-1", 21), 0, "lib/ascript/control/server.rb", 183, CallConfiguration.FrameNoneScopeNone, "NONE");
            // A bare private call: in Ruby, every method defined after this point in the class
            // body is private to Server, from initialize_aapl through upload_firmware.
            recv.getCallSite(64).call(context, self, self);
            Helpers.def(context, self, recv, "initialize_aapl", "method__20$RUBY$initialize_aapl", recv.getScope(context, recv.getScope(3), "LOCAL,opts,0,1,-1", 22), -1, "lib/ascript/control/server.rb", 191, CallConfiguration.FrameFullScopeNone, "oopts");
            Helpers.def(context, self, recv, "initialize_chips", "method__21$RUBY$initialize_chips", recv.getScope(context, recv.getScope(3), "LOCAL,chip_cnt,0,0,-1", 23), 0, "lib/ascript/control/server.rb", 200, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, recv, "get_aapl_build_info", "method__22$RUBY$get_aapl_build_info", recv.getScope(context, recv.getScope(3), "LOCAL,detail_info,0,1,-1", 27), -1, "lib/ascript/control/server.rb", 235, CallConfiguration.FrameNoneScopeNone, "odetail_info");
            Helpers.def(context, self, recv, "chip_reset", "method__23$RUBY$chip_reset", recv.getScope(context, recv.getScope(3), "LOCAL,type,1,0,-1", 28), 1, "lib/ascript/control/server.rb", 240, CallConfiguration.FrameNoneScopeNone, "qtype");
            Helpers.def(context, self, recv, "do_jtag_reset", "method__24$RUBY$do_jtag_reset", recv.getScope(context, recv.getScope(3), "LOCAL,,0,0,-1", 29), 0, "lib/ascript/control/server.rb", 245, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, recv, "update_sbus_mode", "method__25$RUBY$update_sbus_mode", recv.getScope(context, recv.getScope(3), "LOCAL,mode,1,0,-1", 30), 1, "lib/ascript/control/server.rb", 250, CallConfiguration.FrameNoneScopeNone, "qmode");
            Helpers.def(context, self, recv, "set_debug", "method__26$RUBY$set_debug", recv.getScope(context, recv.getScope(3), "LOCAL,debugLevel,1,0,-1", 31), 1, "lib/ascript/control/server.rb", 255, CallConfiguration.FrameNoneScopeNone, "qdebugLevel");
            return Helpers.def(context, self, recv, "upload_firmware", "method__27$RUBY$upload_firmware", recv.getScope(context, recv.getScope(3), "LOCAL,file;aacs_firmware,1,0,-1", 32), 1, "lib/ascript/control/server.rb", 260, CallConfiguration.FrameNoneScopeNone, "qfile");
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Takes a parent and an optional options hash. It checks the options, resets the instance
     * state, and then hands the options to initialize_aapl.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__3$RUBY$initialize(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject optArg = null;
        IRubyObject nil;
        IRubyObject parent;
        IRubyObject tmp0;
        IRubyObject opts;
        IRubyObject tmp2;
        IRubyObject tmp3;
        nil = context.nil;
        // Accepts one or two arguments. Any other count raises ArgumentError before anything is
        // stored.
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        parent = Helpers.elementOrNil(args, 0, context.nil);
        // optElementOrNull gives null only when the second argument was left out. An explicit nil
        // is kept as opts rather than replaced by {}.
        optArg = Helpers.optElementOrNull(args, 1, 0);
        if (optArg != null) {
            opts = optArg;
        } else {
            tmp0 = RubyHash.newHash(context.runtime);
            opts = tmp0;
        }
        // The :ip_address check on opts runs before any instance variable is assigned. If this
        // call raises, the object is left without @parent or @chips.
        recv.getCallSite(13).call(context, self, opts, recv.getSymbol1(context, "ip_address"));
        // Address, port and manager start as nil and @chips as an empty array. initialize_aapl
        // fills the first three, so they stay nil only if that call raises.
        recv.setVariable0("@ip_address", self , context.nil);
        recv.setVariable1("@port", self , context.nil);
        recv.setVariable2("@aapl_manager", self , context.nil);
        recv.setVariable3("@parent", self , parent);
        tmp2 = context.runtime.newArray();
        recv.setVariable4("@chips", self , tmp2);
        // Returns whatever initialize_aapl returns. Ruby's new ignores this value and returns the
        // object.
        tmp3 = recv.getCallSite(14).call(context, self, self, opts);
        return tmp3;
    }

    @JRubyMethod(name = "wait_for_alive", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__4$RUBY$wait_for_alive(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject optArg = null;
        DynamicScope dynScope = context.getCurrentScope();
        IRubyObject tmp0;
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        // max_wait is kept in scope slot 0 rather than a Java local, because the timeout block
        // reads it through its captured scope.
        optArg = Helpers.optElementOrNull(args, 0, 0);
        if (optArg != null) {
            dynScope.setValueZeroDepthZero(optArg);
        } else {
            tmp0 = RubyFixnum.zero(context.runtime);
            dynScope.setValueZeroDepthZero(tmp0);
        }
        IRubyObject tmp1;
        IRubyObject tmp2;
        IRubyObject tmp4;
        IRubyObject tmp5;
        // a max_wait of 0 connects without any timeout
        tmp1 = recv.getCallSite(15).call(context, self, dynScope.getValueZeroDepthZeroOrNil(context.nil), 0L);
        if (tmp1.isTrue()) {
            // Logs "Waiting forever for server at host:port" at info level, then opens and closes
            // a TCPSocket. This branch has no rescue, so a refused or unreachable connection
            // raises straight out of wait_for_alive.
            recv.getCallSite(16).call(context, self, recv.getConstant3(context, recv.getScope5(), "Log"), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, recv.getEncoding0()), recv.getByteList4(), 32), recv.getVariable0(context, "@ip_address", self)), recv.getByteList5(), 32), recv.getVariable1(context, "@port", self)));
            tmp4 = recv.getCallSite(17).call(context, self, recv.getConstant4(context, recv.getScope5(), "TCPSocket"), recv.getVariable2(context, "@ip_address", self), recv.getVariable3(context, "@port", self));
            // The socket goes into scope slot 1, the method's local s.
            dynScope.setValueOneDepthZero(tmp4);
            tmp5 = recv.getCallSite(18).call(context, self, dynScope.getValueOneDepthZeroOrNil(context.nil));
            return tmp5;
        } else {
            // For a nonzero max_wait, a timeout makes the method return the value of the error log
            // call instead of raising.
            tmp2 = chained_5_rescue_1$RUBY$SYNTHETICwait_for_alive(recv, context, self, args, block);
        }
        return tmp2;
    }

    /**
     * Wraps block_0 in Timeout.timeout(max_wait) and rescues Timeout::Error only. A refused or
     * unreachable connection inside the block still propagates. The previous $! is saved first and
     * restored on every exit path, so the rescue leaves no error info behind for the caller.
     */
    public static IRubyObject chained_5_rescue_1$RUBY$SYNTHETICwait_for_alive(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope dynScope = context.getCurrentScope();
        IRubyObject savedErrorInfo = context.getErrorInfo();
        IRubyObject result;
        try {
            try {
                // max_wait comes from slot 0 of the method scope and block_0 is the body. For
                // example, max_wait 5 allows the connect up to 5 seconds before Timeout::Error is
                // raised.
                result = recv.getCallSite(19).callIter(context, self, recv.getConstant5(context, recv.getScope5(), "Timeout"), dynScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, recv.getBlockBody190(context, recv.getScope6(context, recv.getScope5(), "BLOCK,,0,0,-1"), "\\=block_0\\%RUBY\\%wait_for_alive:0:false:2:\\=lib\\|ascript\\|control\\|server\\,rb:73:true:NONE")));
            } catch (JumpException.FlowControlException je) {
                // Ruby control-flow jumps such as break or return pass through unchanged, so the
                // rescue below only sees real exceptions.
                throw je;
            } catch (Throwable ex) {
                // Timeout::Error is looked up again on each failure. Only that class and its
                // subclasses are handled; anything else is rethrown as is.
                if (!Helpers.isJavaExceptionHandled(ex, recv.getConstantFrom9(Helpers.checkIsModule(recv.getConstant8(context, recv.getScope5(), "Timeout")), context, "Error"), context).isTrue()) {
                    throw ex;
                }
                // The exception is visible as $! while the rescue body runs and is cleared
                // afterwards, as a Ruby rescue clause behaves.
                Helpers.storeExceptionInErrorInfo(ex, context);
                result = chained_6_rescue_line_78(recv, context, self, args, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException je) {
            // A jump that escapes the whole construct still restores the $! that was current on
            // entry.
            context.setErrorInfo(savedErrorInfo);
            throw je;
        }
        context.setErrorInfo(savedErrorInfo);
        return result;
    }

    /**
     * Body of the timeout. With max_wait 5 it logs "Waiting (max 5s) for server at host:port" at
     * info level, then connects and closes. max_wait is read from the method's scope.
     */
    public static IRubyObject block_0$RUBY$wait_for_alive(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope blockScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject tmp1;
        IRubyObject tmp2;
        recv.getCallSite(20).call(context, self, recv.getConstant6(context, recv.getScope6(), "Log"), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 60, recv.getEncoding0()), recv.getByteList6(), 32), blockScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)), recv.getByteList7(), 32), recv.getVariable4(context, "@ip_address", self)), recv.getByteList5(), 32), recv.getVariable5(context, "@port", self)));
        tmp1 = recv.getCallSite(21).call(context, self, recv.getConstant7(context, recv.getScope6(), "TCPSocket"), recv.getVariable6(context, "@ip_address", self), recv.getVariable7(context, "@port", self));
        // s is written into the method's scope, not the block's own, so it is the same local the
        // method declared.
        blockScope.getNextCapturedScope().setValueOneDepthZero(tmp1);
        tmp2 = recv.getCallSite(22).call(context, self, blockScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil));
        return tmp2;
    }

    /**
     * Logs "Timeout while waiting for server at host:port" at error level. Its return value
     * becomes the result of wait_for_alive.
     */
    public static IRubyObject chained_6_rescue_line_78(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        IRubyObject tmp0;
        tmp0 = recv.getCallSite(23).call(context, self, recv.getConstant(context, recv.getScope5(), "Log", 10), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, recv.getEncoding0()), recv.getByteList8(), 32), recv.getVariable8(context, "@ip_address", self)), recv.getByteList5(), 32), recv.getVariable9(context, "@port", self)));
        return tmp0;
    }

    @JRubyMethod(name = "alive?", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$alive_(server recv, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope dynScope = context.getCurrentScope();
        // s must be nil before the probe so that every failure path ends as false.
        dynScope.setValueZeroDepthZero(context.nil);
        chained_8_rescue_2$RUBY$SYNTHETICalive_(recv, context, self, block);
        // Call site 30 is nil? on s and call site 29 negates it, giving a plain true or false.
        return recv.getCallSite(29).call(context, self, recv.getCallSite(30).call(context, self, dynScope.getValueZeroDepthZeroOrNil(context.nil)));
    }

    /**
     * Rescues in two groups. Timeout::Error, EADDRINUSE and ETIMEDOUT give nil with no log.
     * ECONNREFUSED, EHOSTUNREACH, ENETUNREACH and EADDRNOTAVAIL run the warning. Any other
     * exception propagates out of alive?.
     */
    public static IRubyObject chained_8_rescue_2$RUBY$SYNTHETICalive_(server recv, ThreadContext context, IRubyObject self, Block block) {
        context.getCurrentScope();
        IRubyObject savedErrorInfo = context.getErrorInfo();
        IRubyObject result;
        try {
            try {
                // The limit is fixed at one second here, unlike wait_for_alive, where the caller
                // sets it.
                result = recv.getCallSite(24).callIter(context, self, recv.getConstant(context, recv.getScope7(), "Timeout", 11), RubyFixnum.one(context.runtime), Helpers.createBlock19(context, self, recv.getBlockBody191(context, recv.getScope8(context, recv.getScope7(), "BLOCK,,0,0,-1"), "\\=block_1\\%RUBY\\%alive_:0:false:2:\\=lib\\|ascript\\|control\\|server\\,rb:89:true:NONE")));
            } catch (JumpException.FlowControlException je) {
                throw je;
            } catch (Throwable ex) {
                // timeouts are silently treated as "not alive"; unreachable hosts get logged
                if (Helpers.isJavaExceptionHandled(ex, recv.getConstantFrom(Helpers.checkIsModule(recv.getConstant(context, recv.getScope7(), "Timeout", 14)), context, "Error", 15), recv.getConstantFrom(Helpers.checkIsModule(recv.getConstant(context, recv.getScope7(), "Errno", 16)), context, "EADDRINUSE", 17), recv.getConstantFrom(Helpers.checkIsModule(recv.getConstant(context, recv.getScope7(), "Errno", 18)), context, "ETIMEDOUT", 19), context).isTrue()) {
                    result = context.nil;
                    Helpers.clearErrorInfo(context);
                } else {
                    // The second group is checked only when the first did not match. A class
                    // listed in both groups would therefore stay silent.
                    if (!Helpers.isJavaExceptionHandled(ex, Helpers.constructObjectArray(recv.getConstantFrom(Helpers.checkIsModule(recv.getConstant(context, recv.getScope7(), "Errno", 20)), context, "ECONNREFUSED", 21), recv.getConstantFrom(Helpers.checkIsModule(recv.getConstant(context, recv.getScope7(), "Errno", 22)), context, "EHOSTUNREACH", 23), recv.getConstantFrom(Helpers.checkIsModule(recv.getConstant(context, recv.getScope7(), "Errno", 24)), context, "ENETUNREACH", 25), recv.getConstantFrom(Helpers.checkIsModule(recv.getConstant(context, recv.getScope7(), "Errno", 26)), context, "EADDRNOTAVAIL", 27)), context).isTrue()) {
                        throw ex;
                    }
                    Helpers.storeExceptionInErrorInfo(ex, context);
                    result = chained_9_rescue_line_96(recv, context, self, block);
                    Helpers.clearErrorInfo(context);
                }
            }
        } catch (JumpException.FlowControlException je) {
            context.setErrorInfo(savedErrorInfo);
            throw je;
        }
        context.setErrorInfo(savedErrorInfo);
        return result;
    }

    /**
     * Logs "Checking if server is alive at host:port" at debug level, then connects and closes.
     * The socket lands in slot 0 of the method's scope, which is what alive? tests afterwards.
     */
    public static IRubyObject block_1$RUBY$alive_(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope blockScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject tmp1;
        IRubyObject tmp4;
        recv.getCallSite(25).call(context, self, recv.getConstant(context, recv.getScope8(), "Log", 12), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, recv.getEncoding0()), recv.getByteList9(), 32), recv.getVariable(context, 10, "@ip_address", self)), recv.getByteList5(), 32), recv.getVariable(context, 11, "@port", self)));
        tmp1 = recv.getCallSite(26).call(context, self, recv.getConstant(context, recv.getScope8(), "TCPSocket", 13), recv.getVariable(context, 12, "@ip_address", self), recv.getVariable(context, 13, "@port", self));
        blockScope.getNextCapturedScope().setValueZeroDepthZero(tmp1);
        tmp4 = recv.getCallSite(27).call(context, self, blockScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
        return tmp4;
    }

    /**
     * Logs "Server is not alive at host:port" as a warning. alive? discards this return value and
     * only looks at s.
     */
    public static IRubyObject chained_9_rescue_line_96(server recv, ThreadContext context, IRubyObject self, Block block) {
        context.getCurrentScope();
        IRubyObject tmp0;
        tmp0 = recv.getCallSite(28).call(context, self, recv.getConstant(context, recv.getScope7(), "Log", 28), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, recv.getEncoding0()), recv.getByteList(10), 32), recv.getVariable(context, 14, "@ip_address", self)), recv.getByteList5(), 32), recv.getVariable(context, 15, "@port", self)));
        return tmp0;
    }

    /**
     * Array-argument entry: it raises ArgumentError for any argument, then calls the fixed-arity
     * body.
     */
    public static IRubyObject method__7$RUBY$alive__2(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__7$RUBY$alive_(recv, context, self, block);
    }

    @JRubyMethod(name = "get_chips", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$get_chips(server recv, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject tmp0;
        tmp0 = recv.getVariable(context, 16, "@chips", self);
        return tmp0;
    }
    public static IRubyObject method__10$RUBY$get_chips(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        IRubyObject tmp0;
        tmp0 = method__10$RUBY$get_chips(recv, context, self, block);
        return tmp0;
    }

    @JRubyMethod(name = "discover", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$discover(server recv, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject tmp1;
        IRubyObject tmp2;
        // open_connection first: a server that refuses raises ConnectionError, which gui.rb and the console report
        recv.getCallSite(95).call(context, self, self);
        // initialize_chips replaces @chips only when alive? is true. Otherwise @chips keeps its
        // earlier contents, and those controllers are the ones discovered again.
        recv.getCallSite(31).call(context, self, self);
        tmp1 = recv.getVariable(context, 17, "@chips", self);
        // @chips is read after initialize_chips has run, so the freshly built array is the one
        // iterated.
        tmp2 = recv.getCallSite(32).callIter(context, self, tmp1 , Helpers.createBlock19(context, self, recv.getBlockBody192(context, recv.getScope(context, recv.getScope(10), "BLOCK,chip,0,0,-1", 11), "\\=block_2\\%RUBY\\%discover:1:false:2:\\=lib\\|ascript\\|control\\|server\\,rb:111:true:qchip")));

        return tmp2;
    }
    /**
     * Calls discover on a single chip controller and returns its result.
     */
    public static IRubyObject block_2$RUBY$discover(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        IRubyObject $nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject chip;
        chip = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject tmp0;
        tmp0 = recv.getCallSite(33).call(context, self, chip);
        return tmp0;
    }
    public static IRubyObject method__11$RUBY$discover(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        IRubyObject tmp0;
        tmp0 = method__11$RUBY$discover(recv, context, self, block);
        return tmp0;
    }

    /**
     * Prints "host:port", then "chips:", then one line per chip built from its index, a space and
     * chip.name; for example, the first chip prints "0 " followed by its name. Returns nil in
     * every case.
     */
    @JRubyMethod(name = "display", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$display(server recv, ThreadContext context, IRubyObject self, Block block) {
        recv.getCallSite(34).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 30, recv.getEncoding0()), recv.getVariable(context, 18, "@ip_address", self)), recv.getByteList5(), 32), recv.getVariable(context, 19, "@port", self)));
        recv.getCallSite(35).call(context, self, self, recv.getString(context, 11, 32));
        recv.getCallSite(36).callIter(context, self, recv.getVariable(context, 20, "@chips", self), Helpers.createBlock19(context, self, recv.getBlockBody193(context, recv.getScope(context, recv.getScope(12), "BLOCK,c;i,0,0,-1", 13), "\\=block_3\\%RUBY\\%display:2:false:2:\\=lib\\|ascript\\|control\\|server\\,rb:119:true:qc;qi")));

        return context.nil;
    }
    public static IRubyObject block_3$RUBY$display(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        IRubyObject $nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject chip;
        IRubyObject i;
        chip = Helpers.elementOrNil(args, 0, context.nil);
        i = Helpers.elementOrNil(args, 1, context.nil);
        IRubyObject tmp0;
        // i is interpolated with to_s and chip.name is called on each element. An element without
        // name raises here, partway through the listing.
        tmp0 = recv.getCallSite(37).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 30, recv.getEncoding0()), i), recv.getByteList(12), 32), recv.getCallSite(38).call(context, self, chip)));
        return tmp0;
    }
    public static IRubyObject method__12$RUBY$display(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        IRubyObject tmp0;
        tmp0 = method__12$RUBY$display(recv, context, self, block);
        return tmp0;
    }

    /**
     * Asks the aapl object to open its socket. Any truthy answer returns nil; nil or false raises
     * ConnectionError with "Cannot connect to socket at host:port".
     */
    @JRubyMethod(name = "open_connection", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$open_connection(server recv, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject tmp0;
        tmp0 = recv.getCallSite(39).call(context, self, recv.getCallSite(40).call(context, self, self));
        if (tmp0.isTrue()) {
            return context.nil;
        }
        // ConnectionError is resolved from the class's lexical scope when the raise runs, not when
        // the class is defined.
        return recv.getCallSite(41).call(context, self, self, recv.getConstant(context, recv.getScope(14), "ConnectionError", 29), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, recv.getEncoding0()), recv.getByteList(13), 32), recv.getVariable(context, 21, "@ip_address", self)), recv.getByteList5(), 32), recv.getVariable(context, 22, "@port", self)));
    }
    public static IRubyObject method__13$RUBY$open_connection(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        IRubyObject tmp0;
        tmp0 = method__13$RUBY$open_connection(recv, context, self, block);
        return tmp0;
    }

    /**
     * Returns the parent given to initialize. Chip controllers and the firmware updater receive
     * this object as the system.
     */
    @JRubyMethod(name = "system", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__14$RUBY$system(server recv, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject tmp0;
        tmp0 = recv.getCallSite(42).call(context, self, self);
        return tmp0;
    }
    public static IRubyObject method__14$RUBY$system(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        IRubyObject tmp0;
        tmp0 = method__14$RUBY$system(recv, context, self, block);
        return tmp0;
    }

    /**
     * Sends "status", splits the reply on ';' and collects property/value pairs into a new hash,
     * which is kept in scope slot 0. For example, a reply "Chip Count : 2;Mode: x" gives
     * {chip_count: "2", mode: "x"}. An empty reply gives {}.
     */
    @JRubyMethod(name = "status", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__15$RUBY$status(server recv, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope dynScope = context.getCurrentScope();
        IRubyObject tmp0;
        tmp0 = RubyHash.newHash(context.runtime);
        dynScope.setValueZeroDepthZero(tmp0);
        IRubyObject tmp1;
        IRubyObject tmp2;
        IRubyObject tmp3;
        // The reply is kept in scope slot 1 and split using the ';' regexp from slot 15. Each
        // piece is then passed to block_4.
        tmp1 = recv.getCallSite(43).call(context, self, self, recv.getString(context, 14, 32));
        dynScope.setValueOneDepthZero(tmp1);
        tmp2 = dynScope.getValueOneDepthZeroOrNil(context.nil);
        tmp3 = recv.getCallSite(45).call(context, self, tmp2, recv.getRegexp0(context, recv.getByteList(15), 512));
        recv.getCallSite(44).callIter(context, self, tmp3, Helpers.createBlock19(context, self, recv.getBlockBody194(context, recv.getScope(context, recv.getScope(16), "BLOCK,line;i;property;value,0,0,-1", 17), "\\=block_4\\%RUBY\\%status:1:false:2:\\=lib\\|ascript\\|control\\|server\\,rb:146:true:qline")));

        // The method returns the hash, not the result of each.
        return dynScope.getValueZeroDepthZeroOrNil(context.nil);
    }
    // Splits a "property:value" line and stores it in the captured properties hash.
    public static IRubyObject block_4$RUBY$status(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope blockScope = context.getCurrentScope();
        IRubyObject tmp1;
        IRubyObject tmp3;
        IRubyObject $nil = context.nil;
        IRubyObject i = $nil;
        IRubyObject property = $nil;
        IRubyObject value = $nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject line;
        line = Helpers.elementOrNil(args, 0, context.nil);
        // Pieces without a ':' are skipped, and the block returns nil for them.
        tmp3 = Helpers.match3_19(recv.getRegexp1(context, recv.getByteList(16), 512), line, context);
        if (tmp3.isTrue()) {
            // Only the first ':' splits the piece, so later colons stay in the value. For "Chip
            // Count : 2", i is 11, property is "Chip Count " and value is " 2".
            i = recv.getCallSite(46).call(context, self, line, recv.getString5(context, 32));
            property = recv.getCallSite(47).call(context, self, line, RubyRange.newExclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), i));
            value = recv.getCallSite(48).call(context, self, line, RubyRange.newExclusiveRange(context.runtime, context, recv.getCallSite(49).call(context, self, i, 1L), recv.getCallSite(50).call(context, self, line)));
            // The key is the property stripped, downcased, with each run of spaces turned into one
            // '_', then made a Symbol. Traced: "Chip Count " becomes "Chip Count", then "chip
            // count", then "chip_count", then :chip_count.
            IRubyObject key = recv.getCallSite(51).call(context, self, recv.getCallSite(52).call(context, self, recv.getCallSite(53).call(context, self, recv.getCallSite(54).call(context, self, property)), recv.getRegexp2(context, recv.getByteList(17), 512), recv.getString(context, 18, 32)));
            IRubyObject converted;
            // The value is stripped before it is stored. A repeated key overwrites the earlier
            // one, so the last occurrence wins.
            recv.getCallSite(55).call(context, self, blockScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), key, converted = recv.getCallSite(56).call(context, self, value));
            tmp1 = converted;
        } else {
            tmp1 = context.nil;
        }
        return tmp1;
    }
    public static IRubyObject method__15$RUBY$status(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        IRubyObject tmp0;
        tmp0 = method__15$RUBY$status(recv, context, self, block);
        return tmp0;
    }

    @JRubyMethod(name = "chip", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__16$RUBY$chip(server recv, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject tmp0;
        IRubyObject tmp2;
        tmp0 = recv.getVariable(context, 23, "@chips", self);
        tmp2 = recv.getCallSite(57).call(context, self, tmp0, RubyFixnum.zero(context.runtime));
        return tmp2;
    }
    public static IRubyObject method__16$RUBY$chip(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        IRubyObject tmp0;
        tmp0 = method__16$RUBY$chip(recv, context, self, block);
        return tmp0;
    }

    /**
     * Drops the references by assigning a fresh empty array. No call is made on the old
     * controllers. The chipN methods already added to the class remain, and they return nil after
     * this.
     */
    @JRubyMethod(name = "disconnect_chips", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__17$RUBY$disconnect_chips(server recv, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject tmp2;
        tmp2 = context.runtime.newArray();
        return recv.setVariable5("@chips", self , tmp2);
    }
    public static IRubyObject method__17$RUBY$disconnect_chips(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        IRubyObject tmp0;
        tmp0 = method__17$RUBY$disconnect_chips(recv, context, self, block);
        return tmp0;
    }

    /**
     * Both branches send through the aapl object's send_command and return that call's result.
     */
    @JRubyMethod(name = "do_reset", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__18$RUBY$do_reset(server recv, ThreadContext context, IRubyObject self, IRubyObject type, Block block) {
        IRubyObject tmp0;
        IRubyObject tmp1;
        IRubyObject tmp3;
        IRubyObject tmp4;
        // type 1 sends "reset", type 2 sends "chip"; anything else does nothing
        tmp0 = recv.getCallSite(58).call(context, self, type, 1L);
        if (tmp0.isTrue()) {
            tmp1 = recv.getCallSite(60).call(context, self, self);
            return recv.getCallSite(59).call(context, self, tmp1, recv.getString(context, 19, 32));
        } else {
            tmp3 = recv.getCallSite(61).call(context, self, type, 2L);
            if (tmp3.isTrue()) {
                tmp4 = recv.getCallSite(63).call(context, self, self);
                return recv.getCallSite(62).call(context, self, tmp4, recv.getString(context, 20, 32));
            } else {
                return context.nil;
            }
        }
    }
    /**
     * args[0] is read only after the count check passes, so an empty array raises ArgumentError
     * and not an index error.
     */
    public static IRubyObject method__18$RUBY$do_reset(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        IRubyObject tmp0;
        tmp0 = method__18$RUBY$do_reset(recv, context, self, args[0], block);
        return tmp0;
    }

    /**
     * Always returns nil and reads no state.
     */
    @JRubyMethod(name = "inspect", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__19$RUBY$inspect(server recv, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject tmp0;
        tmp0 = context.nil;
        return tmp0;
    }
    public static IRubyObject method__19$RUBY$inspect(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        IRubyObject tmp0;
        tmp0 = method__19$RUBY$inspect(recv, context, self, block);
        return tmp0;
    }

    /**
     * Builds the connection settings from opts. It can be called again to point the same server at
     * a new host, which replaces the manager.
     */
    @JRubyMethod(name = "initialize_aapl", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__20$RUBY$initialize_aapl(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject optArg = null;
        IRubyObject nil;
        IRubyObject opts;
        IRubyObject tmp0;
        IRubyObject rhs_tmp1;
        IRubyObject tmp2;
        IRubyObject tmp6;
        IRubyObject tmp7;
        IRubyObject tmp8;
        nil = context.nil;
        // Accepts zero or one argument; omitting it gives an empty hash.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        optArg = Helpers.optElementOrNull(args, 0, 0);
        if (optArg != null) {
            opts = optArg;
        } else {
            tmp0 = RubyHash.newHash(context.runtime);
            opts = tmp0;
        }
        // Runs the same :ip_address check as initialize, so a direct call with new options is
        // checked as well.
        recv.getCallSite(65).call(context, self, opts, recv.getSymbol1(context, "ip_address"));
        tmp2 = recv.getCallSite(66).call(context, self, opts, recv.getSymbol1(context, "ip_address"));
        rhs_tmp1 = tmp2;
        recv.setVariable6("@ip_address", self , rhs_tmp1);
        // @port comes from opts[:port]; nil or false falls back to 90. For example, {ip_address:
        // h} gives port 90, and adding port: 5000 gives 5000.
        tmp6 = recv.getCallSite(67).call(context, self, opts, recv.getSymbol2(context, "port"));
        rhs_tmp1 = tmp6;
        if (!rhs_tmp1.isTrue()) {
            rhs_tmp1 = recv.getFixnum0(context, 90);
        }
        recv.setVariable7("@port", self , rhs_tmp1);
        tmp7 = recv.getConstant(context, recv.getScope(22), "AAPLManager", 30);
        // AAPLManager.new reads the address and port back from the instance variables, so both
        // assignments above must happen first.
        tmp8 = recv.getCallSite(68).call(context, self, tmp7, recv.getVariable(context, 24, "@ip_address", self), recv.getVariable(context, 25, "@port", self));
        rhs_tmp1 = tmp8;
        // Returns the new manager, which is also what initialize returns.
        return recv.setVariable8("@aapl_manager", self , rhs_tmp1);
    }

    @JRubyMethod(name = "initialize_chips", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__21$RUBY$initialize_chips(server recv, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope dynScope = context.getCurrentScope();
        IRubyObject tmp0;
        IRubyObject tmp2;
        IRubyObject rhs_tmp3;
        IRubyObject tmp6;
        tmp0 = recv.getCallSite(69).call(context, self, self);
        if (tmp0.isTrue()) {
            // @chips is cleared before the loop so that a repeated discover does not keep
            // controllers from an earlier run.
            rhs_tmp3 = context.runtime.newArray();
            recv.setVariable9("@chips", self , rhs_tmp3);
            // chip_cnt goes into scope slot 0 because block_5 reads it to choose the name suffix.
            tmp6 = recv.getCallSite(71).call(context, self, self);
            dynScope.setValueZeroDepthZero(tmp6);
            // The range 0...chip_cnt is exclusive, so a count of 3 builds chips 0, 1 and 2, and a
            // count of 0 builds none.
            recv.getCallSite(72).callIter(context, self, RubyRange.newExclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), dynScope.getValueZeroDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, recv.getBlockBody195(context, recv.getScope(context, recv.getScope(23), "BLOCK,chipnum;chip_name_suffix;chip_name;klass;controller,0,0,-1", 24), "\\=block_5\\%RUBY\\%initialize_chips:1:false:2:\\=lib\\|ascript\\|control\\|server\\,rb:209:true:qchipnum")));

            // Runs only after every controller exists, so the index of each chipN accessor matches
            // its position in @chips.
            tmp2 = recv.getCallSite(81).callIter(context, self, recv.getVariable(context, 27, "@chips", self), Helpers.createBlock19(context, self, recv.getBlockBody196(context, recv.getScope(context, recv.getScope(23), "BLOCK,s;index,0,0,-1", 25), "\\=block_6\\%RUBY\\%initialize_chips:2:false:2:\\=lib\\|ascript\\|control\\|server\\,rb:226:false:qs;qindex")));

            return tmp2;
        } else {
            // Logs "Bypassing server chip discover since the server is not alive" as a warning.
            recv.getCallSite(70).call(context, self, recv.getConstant(context, recv.getScope(23), "Log", 31), recv.getString(context, 21, 32));
            return context.nil;
        }
    }
    // Creates the controller for one chip; the ":<chipnum>" suffix is only added when there is more than one chip.
    public static IRubyObject block_5$RUBY$initialize_chips(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope blockScope = context.getCurrentScope();
        IRubyObject tmp2;
        IRubyObject tmp3;
        IRubyObject tmp9;
        IRubyObject tmp11;
        IRubyObject tmp12;
        IRubyObject $nil = context.nil;
        IRubyObject chip_name_suffix = $nil;
        IRubyObject chip_name = $nil;
        IRubyObject klass = $nil;
        IRubyObject controller = $nil;
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject chipnum;
        chipnum = Helpers.elementOrNil(args, 0, context.nil);
        tmp2 = blockScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil);
        // Compares chip_cnt, read from the method's scope, with 1. For chip_cnt 2 and chipnum 1,
        // the suffix is ":1".
        tmp3 = recv.getCallSite(73).call(context, self, tmp2, 1L);
        if (tmp3.isTrue()) {
            chip_name_suffix = Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, recv.getEncoding0()), recv.getByteList5(), 32), chipnum);
        } else {
            chip_name_suffix = recv.getString(context, 22, 32);
        }
        // get_chip_name gives the name for this index, and Chip.get_controller_by_name maps that
        // name to the controller class to build.
        chip_name = recv.getCallSite(74).call(context, self, self, chipnum);
        tmp9 = recv.getConstant(context, recv.getScope(24), "Chip", 32);
        klass = recv.getCallSite(75).call(context, self, tmp9, chip_name);
        // klass.new receives the server, then its system (the parent), then a hash holding
        // :chipnum and :chipname. system is evaluated before the hash.
        tmp12 = recv.getCallSite(77).call(context, self, self);
        tmp11 = Helpers.constructSmallHash(context.runtime, recv.getSymbol6(context, "chipnum"), chipnum, recv.getSymbol7(context, "chipname"), chip_name);
        controller = recv.getCallSite(76).call(context, self, klass, self, tmp12, tmp11);
        // Controllers are appended in index order, so @chips[n] holds chip n.
        recv.getCallSite(78).call(context, self, recv.getVariable(context, 26, "@chips", self), controller);
        // name= receives chip_name plus the suffix, while the hash passed to new keeps the bare
        // chip_name.
        recv.getCallSite(79).call(context, self, controller, Helpers.shortcutAppend(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, recv.getEncoding0()), chip_name), chip_name_suffix));
        // add_component registers the controller with this server, and its result is the block's
        // value.
        return recv.getCallSite(80).call(context, self, self, controller);
    }
    // Defines a "chip<index>" accessor for every chip.
    public static IRubyObject block_6$RUBY$initialize_chips(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope blockScope = context.getCurrentScope();
        IRubyObject tmp1;
        IRubyObject tmp4;
        IRubyObject tmp5;
        Block tmp8;
        // Both slots start nil. Slot 0 takes the controller and slot 1 the index, which block_7
        // reads through its captured scope.
        blockScope.setValueOneDepthZero(blockScope.setValueZeroDepthZero(context.nil));
        Helpers.processBlockArgument(context.runtime, block);
        blockScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        blockScope.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        // define_method is sent to self.class, so the accessor is shared by every Server instance.
        // A later server with fewer chips still answers to the higher chipN names defined earlier,
        // and returns nil for them.
        tmp5 = recv.getCallSite(83).call(context, self, self);
        // The method name is "chip" plus the index, giving chip0, chip1 and so on.
        tmp4 = Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, recv.getEncoding0()), recv.getByteList(20), 32), blockScope.getValueOneDepthZeroOrNil(context.nil));
        tmp8 = Helpers.createBlock19(context, self, recv.getBlockBody197(context, recv.getScope(context, recv.getScope(25), "BLOCK,,0,0,-1", 26), "\\=block_7\\%RUBY\\%initialize_chips:0:false:2:\\=lib\\|ascript\\|control\\|server\\,rb:227:true:NONE"));

        tmp1 = recv.getCallSite(82).callIter(context, self, tmp5 , recv.getSymbol8(context, "define_method"), tmp4, tmp8);

        return tmp1;
    }
    public static IRubyObject block_7$RUBY$initialize_chips(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope blockScope = context.getCurrentScope();
        IRubyObject tmp10;
        IRubyObject tmp11;
        Helpers.processBlockArgument(context.runtime, block);
        tmp10 = recv.getVariable(context, 28, "@chips", self);
        tmp11 = recv.getCallSite(84).call(context, self, tmp10, blockScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil));
        return tmp11;
    }
    public static IRubyObject method__21$RUBY$initialize_chips(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        IRubyObject tmp0;
        tmp0 = method__21$RUBY$initialize_chips(recv, context, self, block);
        return tmp0;
    }

    /**
     * detail_info defaults to 1 when omitted and is passed unchanged to aapl_build_info on the
     * aapl object, whose result is returned.
     */
    @JRubyMethod(name = "get_aapl_build_info", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__22$RUBY$get_aapl_build_info(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject optArg = null;
        IRubyObject nil;
        IRubyObject detail_info;
        IRubyObject tmp0;
        IRubyObject tmp2;
        IRubyObject tmp3;
        nil = context.nil;
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        optArg = Helpers.optElementOrNull(args, 0, 0);
        if (optArg != null) {
            detail_info = optArg;
        } else {
            tmp0 = RubyFixnum.one(context.runtime);
            detail_info = tmp0;
        }
        tmp2 = recv.getCallSite(86).call(context, self, self);
        tmp3 = recv.getCallSite(85).call(context, self, tmp2, detail_info);
        return tmp3;
    }

    /**
     * Passes type unchanged to the aapl object and returns its answer; no check on type is made
     * here.
     */
    @JRubyMethod(name = "chip_reset", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__23$RUBY$chip_reset(server recv, ThreadContext context, IRubyObject self, IRubyObject type, Block block) {
        IRubyObject tmp0;
        IRubyObject tmp1;
        tmp0 = recv.getCallSite(88).call(context, self, self);
        tmp1 = recv.getCallSite(87).call(context, self, tmp0, type);
        return tmp1;
    }
    public static IRubyObject method__23$RUBY$chip_reset(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        IRubyObject tmp0;
        tmp0 = method__23$RUBY$chip_reset(recv, context, self, args[0], block);
        return tmp0;
    }

    /**
     * Sends "reset" through this object's own send_command, whereas do_reset with type 1 sends the
     * same word through the aapl object.
     */
    @JRubyMethod(name = "do_jtag_reset", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__24$RUBY$do_jtag_reset(server recv, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject tmp0;
        tmp0 = recv.getCallSite(89).call(context, self, self, recv.getString(context, 19, 32));
        return tmp0;
    }
    public static IRubyObject method__24$RUBY$do_jtag_reset(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        IRubyObject tmp0;
        tmp0 = method__24$RUBY$do_jtag_reset(recv, context, self, block);
        return tmp0;
    }

    /**
     * mode is interpolated with to_s, so update_sbus_mode(2) sends "sbus_mode 2". mode is not
     * checked here.
     */
    @JRubyMethod(name = "update_sbus_mode", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__25$RUBY$update_sbus_mode(server recv, ThreadContext context, IRubyObject self, IRubyObject mode, Block block) {
        IRubyObject tmp0;
        tmp0 = recv.getCallSite(90).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, recv.getEncoding0()), recv.getByteList(23), 32), mode));
        return tmp0;
    }
    public static IRubyObject method__25$RUBY$update_sbus_mode(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        IRubyObject tmp0;
        tmp0 = method__25$RUBY$update_sbus_mode(recv, context, self, args[0], block);
        return tmp0;
    }

    /**
     * debugLevel is interpolated the same way, so set_debug(3) sends "set_debug 3".
     */
    @JRubyMethod(name = "set_debug", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__26$RUBY$set_debug(server recv, ThreadContext context, IRubyObject self, IRubyObject debugLevel, Block block) {
        IRubyObject tmp0;
        tmp0 = recv.getCallSite(91).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, recv.getEncoding0()), recv.getByteList(24), 32), debugLevel));
        return tmp0;
    }
    public static IRubyObject method__26$RUBY$set_debug(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        IRubyObject tmp0;
        tmp0 = method__26$RUBY$set_debug(recv, context, self, args[0], block);
        return tmp0;
    }

    /**
     * Creates a new AACSFirmware on each call and passes it system (the parent) and file. The
     * result of update_ps1_firmware is returned.
     */
    @JRubyMethod(name = "upload_firmware", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__27$RUBY$upload_firmware(server recv, ThreadContext context, IRubyObject self, IRubyObject file, Block block) {
        IRubyObject nil;
        IRubyObject tmp0;
        IRubyObject aacs_firmware;
        IRubyObject tmp3;
        nil = context.nil;
        tmp0 = recv.getConstant(context, recv.getScope(32), "AACSFirmware", 33);
        aacs_firmware = recv.getCallSite(92).call(context, self, tmp0);
        tmp3 = recv.getCallSite(94).call(context, self, self);
        return recv.getCallSite(93).call(context, self, aacs_firmware, tmp3, file);
    }
    public static IRubyObject method__27$RUBY$upload_firmware(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        IRubyObject tmp0;
        tmp0 = method__27$RUBY$upload_firmware(recv, context, self, args[0], block);
        return tmp0;
    }
    /**
     * The array-argument forms of the class and module bodies accept no arguments and then run the
     * fixed-arity bodies.
     */
    public static IRubyObject class_2$RUBY$Server(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$Server(recv, context, self, block);
    }
    public static IRubyObject module__1$RUBY$Control(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(recv, context, self, block);
    }
    public static IRubyObject module__0$RUBY$Ascript(server recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(recv, context, self, block);
    }

    /**
     * setRootScope must run before __file__ so that the getScope lookups have a root to start
     * from. postLoad sits in finally, so a failing require or class body still restores the
     * runtime's load state.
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
     * Standalone entry point. It builds a new JRuby runtime with the command-line arguments as
     * ARGV and loads the script against the top-level self. Loading only defines the class;
     * nothing here creates a Server.
     */
    public static void main(String[] args) {
        server script = new server();
        // The script's file name becomes the resource URL of this class file, as found by this
        // class's loader.
        String className = server.class.getClassLoader().getResource("lib/ascript/control/server.class").toString();
        script.setFilename(className);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(className);
        Ruby ruby = Ruby.newInstance(config);
        ThreadContext ctx = ruby.getCurrentContext();
        script.load(ctx, ruby.getTopSelf(), false);
    }
}
