/*
 * Defines the Ruby class Ascript::Control::AAPLManager. It drives one device at an IP address and
 * port through the shared AAPL_LIB object and a per-instance handle @aapl that
 * AAPL_LIB.aapl_construct creates. Loading the script requires four libraries, opens the Ascript
 * and Control modules, and runs the class body. The class body sets AAPL_LIB, mixes in two helper
 * modules, declares readers and binds each Ruby method name to a static Java method below. Device
 * calls from send_command, update_ip_info, aapl_get_ip_rev_name and method_missing go through
 * socket_access. It serializes callers on @mutex, opens the connection while @manually_opened is
 * unset, clears the library log, runs the caller's block and then reports the log and return code
 * through process_aapl_result. A background thread from start_timeout_thread shares @socket_busy
 * and @stop_timeout_thr with socket_access and closes the connection after @autoclose_timeout
 * seconds once no command is running.
 */
package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyString;
import org.jruby.RubySymbol;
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

/**
 * Holds the runtime cache of call sites, scopes, constants and strings that every static method
 * reaches through its aapl_manager parameter. Each Ruby method has a fixed-arity body and an
 * IRubyObject[] entry that checks the argument count and then delegates to that body.
 */
public class aapl_manager extends AbstractScript {
    /**
     * Records the Ruby source file name and the given position on the thread context, so Ruby
     * backtraces and warnings name the .rb file rather than this class.
     */
    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/ascript/control/aapl_manager.rb", position);
    }

    public aapl_manager() {
        filename = "lib/ascript/control/aapl_manager.rb";
        // A fresh RuntimeCache per instance holds the call sites, constants and scopes set up by
        // initFromDescriptor. Numeric indices such as getCallSite(12) are positions in that
        // descriptor list, so reordering the list changes which Ruby method each index calls.
        super.runtimeCache = new RuntimeCache();
        // The call-site names appear in the order the methods below use them. For example, index
        // 12 is to_i, 30 is aapl_connection_status, 94 is private and 127 is status, so read each
        // getCallSite index against this list.
        initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffINSTANCE\uffffN\uffffinclude\uffffF\uffffinclude\uffffF\uffffexceptions\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffto_i\uffffN\uffffvalidate_ip_address\uffffF\uffffnew\uffffN\uffffaapl_construct\uffffN\uffffdebug=\uffffF\uffffadd_child_logger\uffffN\uffffaapl_log_clear\uffffN\uffffdebug=\uffffN\uffff==\uffffN\uffffenable_debug_logging=\uffffN\uffffenable_stream_logging=\uffffN\uffffenable_debug_logging=\uffffN\uffffenable_stream_logging=\uffffN\uffffdebug\uffffN\uffffnew\uffffN\uffffraise\uffffF\uffffipv4?\uffffN\uffffraise\uffffF\uffffaapl_connection_status\uffffN\uffff==\uffffN\uffff!\uffffN\uffffsocket_open?\uffffF\uffffsynchronize\uffffN\uffffaapl_close_connection\uffffN\ufffftimeout\uffffN\uffffdebug\uffffN\uffffport\uffffV\uffffaapl_connect\uffffN\uffffdebug\uffffN\uffffport\uffffV\uffffstart_timeout_thread\uffffV\ufffferror\uffffN\uffffaapl_get_return_code\uffffN\uffff==\uffffN\uffffasync_cancel_clear\uffffV\ufffferror\uffffN\uffffsocket_access\uffffF\uffffavago_aacs_send_command\uffffN\uffffdowncase\uffffN\uffff[]\uffffN\uffffsplit\uffffN\uffff==\uffffN\uffffhex2decimal\uffffF\uffffgetString\uffffN\uffffto_i\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffffgetString\uffffN\uffff==\uffffN\uffffclass\uffffN\uffffgetString\uffffN\uffff==\uffffN\uffffaapl_get_jtag_idcode\uffffN\uffff!\uffffN\uffffsocket_access\uffffF\uffffaapl_get_ip_info\uffffN\uffffsocket_access\uffffF\uffffavago_get_ip_info\uffffN\uffffgetString\uffffN\uffffrev_id_name\uffffN\uffffmax_cmds_buffered=\uffffN\uffffmax_cmds_buffered\uffffN\uffff==\uffffN\uffff==\uffffN\uffffstart_timeout_thread\uffffV\uffff==\uffffN\uffff==\uffffN\uffffstop_timeout_thread\uffffV\uffffrespond_to?\uffffN\ufffftakes_aapl?\uffffF\uffffsocket_access\uffffF\uffffsend\uffffN\uffffsocket_access\uffffF\uffffsend\uffffN\uffffis_a?\uffffN\uffffgetString\uffffN\uffffInteger\uffffF\uffffto_i\uffffN\uffffsuper\uffffS\uffffsend_command\uffffF\uffffaapl_set_async_cancel_flag\uffffN\uffffaapl_set_async_cancel_flag\uffffN\uffffprivate\uffffV\uffffnil?\uffffN\uffffnew\uffffN\uffffloop\uffffF\uffffexit\uffffN\uffffsleep\uffffF\uffffsleep\uffffF\uffff==\uffffN\uffff==\uffffN\uffff==\uffffN\uffff==\uffffN\uffffclose_socket\uffffV\uffff!\uffffN\uffffnil?\uffffN\uffffsynchronize\uffffN\uffffopen_socket\uffffV\uffffaapl_log_clear\uffffN\uffffprocess_aapl_result\uffffF\uffffmerge\uffffN\uffff==\uffffN\uffff[]\uffffN\uffffgetString\uffffN\uffffaapl_log_get\uffffN\uffffeach\uffffN\uffffsplit\uffffN\uffffinfo\uffffN\uffffaapl_get_return_code\uffffN\uffff<\uffffN\ufffferror\uffffN\uffffcount\uffffN\uffffselect\uffffN\ufffflist\uffffN\uffff==\uffffN\uffffstatus\uffffN\uffff'\010\000\002&\001\0002\025\014\000\000\021\002");
        // Encoding slot 0 (US-ASCII) backs the message and keyword strings; slot 1 (ASCII-8BIT)
        // backs only the newline pattern source that process_aapl_result splits on.
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        // Byte-list slots are set by index, not in order. Slots 0 to 3 are the four require paths,
        // 4 and 5 bracket the invalid-address message, 6 to 10 are socket log texts, 11 to 13 are
        // send_command keywords, 14 is the regexp source, and 15 and 16 are the library-error and
        // thread-status texts.
        setByteList(8, "Connected to ", getEncoding0());
        setByteList(1, "timeout", getEncoding0());
        setByteList(11, "sbus", getEncoding0());
        setByteList(9, "Timeout while attemping to open socket to ", getEncoding0());
        setByteList(15, "An error occurred with the AAPL layer:", getEncoding0());
        setByteList(4, "Invalid IP Address provided, '", getEncoding0());
        setByteList(10, "aacs_connect return code: ", getEncoding0());
        setByteList(16, "run", getEncoding0());
        setByteList(14, "\\n", getEncoding1());
        setByteList(3, "ascript/control/aapl_signatures", getEncoding0());
        setByteList(6, "Opening socket to ", getEncoding0());
        setByteList(0, "ipaddr", getEncoding0());
        setByteList(13, "version", getEncoding0());
        setByteList(7, ":", getEncoding0());
        setByteList(5, "'", getEncoding0());
        setByteList(12, "chips", getEncoding0());
        setByteList(2, "ascript/helpers/conversion_helpers", getEncoding0());
    }

    /**
     * Runs the file body. It requires ipaddr, timeout, the conversion-helper file and the
     * signature file in that order, then defines or reopens module Ascript and runs its body. The
     * requires come before the module and class bodies, whose constant lookups such as IPAddr,
     * Timeout, AaplSignatures and ConversionHelpers run later.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        aapl_manager.getCallSite0().call(context, self, self, aapl_manager.getString0(context, 32));
        aapl_manager.getCallSite1().call(context, self, self, aapl_manager.getString1(context, 32));
        aapl_manager.getCallSite2().call(context, self, self, aapl_manager.getString2(context, 32));
        aapl_manager.getCallSite3().call(context, self, self, aapl_manager.getString3(context, 32));
        // With a nil path, prepareClassNamespace resolves the enclosing lexical namespace.
        // defineOrGetModuleUnder returns the existing Ascript module when one is already defined,
        // so loading twice reopens it instead of failing.
        RubyModule namespace = Helpers.prepareClassNamespace(context, aapl_manager.getScope0(), context.nil);
        RubyModule module = namespace.defineOrGetModuleUnder("Ascript");
        // The frame pushed here is popped by the finally block in module__0$RUBY$Ascript, so the
        // module body gets its own constant-lookup scope.
        context.preCompiledClassDummyScope(module, aapl_manager.getScope1(context, aapl_manager.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(aapl_manager, context, module, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point used by load. It passes this script object so the static bodies can
     * reach its cache.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Body of module Ascript: defines or reopens module Control inside it and runs that body.
     * postCompiledClass in the finally block pops the frame pushed in __file__, even when a nested
     * body raises.
     */
    public static IRubyObject module__0$RUBY$Ascript(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule namespace = Helpers.prepareClassNamespace(context, aapl_manager.getScope1(), context.nil);
            RubyModule module = namespace.defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(module, aapl_manager.getScope2(context, aapl_manager.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(aapl_manager, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Body of module Control: defines or reopens class AAPLManager, passing no superclass, and
     * runs the class body. The finally block pops the frame pushed in module__0$RUBY$Ascript.
     */
    public static IRubyObject module__1$RUBY$Control(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule namespace = Helpers.prepareClassNamespace(context, aapl_manager.getScope2(), context.nil);
            RubyClass clazz = namespace.defineOrGetClassUnder("AAPLManager", null);
            context.preCompiledClass(clazz, aapl_manager.getScope3(context, aapl_manager.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$AAPLManager(aapl_manager, context, clazz, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body of AAPLManager, and the order matters. AAPL_LIB is set before any method exists,
     * the two modules are mixed in, readers are declared, and the public methods are defined. A
     * bare private call then makes every method defined after it private. Each Helpers.def binds a
     * Ruby name to a static Java method by its name string, so renaming a Java method without its
     * string breaks that binding.
     */
    public static IRubyObject class_2$RUBY$AAPLManager(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope scope = context.getCurrentScope();
        scope.getValues();
        context.getCurrentScope();
        try {
            // AAPL_LIB = AAPLLibrary.INSTANCE. Every AAPLManager shares this one library object
            // and passes its own @aapl handle into each library call.
            aapl_manager.getScope3().setConstant("AAPL_LIB", aapl_manager.getCallSite4().call(context, self, aapl_manager.getConstant0(context, aapl_manager.getScope3(), "AAPLLibrary")));
            aapl_manager.getCallSite5().call(context, self, self, aapl_manager.getConstant1(context, aapl_manager.getScope3(), "AaplSignatures"));
            aapl_manager.getCallSite6().call(context, self, self, aapl_manager.getConstant2(context, aapl_manager.getScope3(), "ConversionHelpers"));
            // Calls the class-level exceptions method with :invalid_ip_address and
            // :connection_error. validate_ip_address later raises the InvalidIpAddress constant.
            aapl_manager.getCallSite7().call(context, self, self, aapl_manager.getSymbol0(context, "invalid_ip_address"), aapl_manager.getSymbol1(context, "connection_error"));
            // attr_reader for ip_address and port. The timed block in open_socket reads the port
            // through this reader.
            aapl_manager.getCallSite8().call(context, self, self, aapl_manager.getSymbol2(context, "ip_address"), aapl_manager.getSymbol3(context, "port"));
            aapl_manager.getCallSite9().call(context, self, self, aapl_manager.getSymbol4(context, "autoclose"));
            aapl_manager.getCallSite(10).call(context, self, self, aapl_manager.getSymbol5(context, "autoclose_timeout"));
            // attr_reader :aapl exposes the handle created in initialize to callers.
            aapl_manager.getCallSite(11).call(context, self, self, aapl_manager.getSymbol6(context, "aapl"));
            // The integer after each scope is the arity. It is 2 for initialize, 1 or 0 for fixed
            // counts, -2 for one required argument plus optional or rest arguments (send_command,
            // method_missing), and -1 for only an optional one. FrameFullScopeFull is used for
            // methods that need a full frame and scope because they use blocks, rescue or super.
            Helpers.def(context, self, aapl_manager, "initialize", "method__3$RUBY$initialize", aapl_manager.getScope4(context, aapl_manager.getScope3(), "LOCAL,ip_address;port,2,0,-1"), 2, "lib/ascript/control/aapl_manager.rb", 79, CallConfiguration.FrameNoneScopeNone, "qip_address;qport");
            Helpers.def(context, self, aapl_manager, "debug=", "method__4$RUBY$debug_", aapl_manager.getScope5(context, aapl_manager.getScope3(), "LOCAL,level,1,0,-1"), 1, "lib/ascript/control/aapl_manager.rb", 126, CallConfiguration.FrameNoneScopeNone, "qlevel");
            Helpers.def(context, self, aapl_manager, "debug", "method__5$RUBY$debug", aapl_manager.getScope6(context, aapl_manager.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/aapl_manager.rb", 141, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, aapl_manager, "validate_ip_address", "method__6$RUBY$validate_ip_address", aapl_manager.getScope7(context, aapl_manager.getScope3(), "LOCAL,ip_address;addr,1,0,-1"), 1, "lib/ascript/control/aapl_manager.rb", 148, CallConfiguration.FrameFullScopeFull, "qip_address");
            Helpers.def(context, self, aapl_manager, "socket_open?", "method__9$RUBY$socket_open_", aapl_manager.getScope8(context, aapl_manager.getScope3(), "LOCAL,status,0,0,-1"), 0, "lib/ascript/control/aapl_manager.rb", 162, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, aapl_manager, "socket_closed?", "method__10$RUBY$socket_closed_", aapl_manager.getScope9(context, aapl_manager.getScope(3), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/aapl_manager.rb", 169, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, aapl_manager, "close_socket", "method__11$RUBY$close_socket", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,,0,0,-1", 10), 0, "lib/ascript/control/aapl_manager.rb", 179, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, aapl_manager, "open_socket", "method__12$RUBY$open_socket", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,rc,0,0,-1", 12), 0, "lib/ascript/control/aapl_manager.rb", 187, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, aapl_manager, "send_command", "method__15$RUBY$send_command", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,command;opts;result;cmd_type,1,1,-1", 14), -2, "lib/ascript/control/aapl_manager.rb", 216, CallConfiguration.FrameFullScopeFull, "qcommand;oopts");
            Helpers.def(context, self, aapl_manager, "update_ip_info", "method__16$RUBY$update_ip_info", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,force,0,1,-1", 16), -1, "lib/ascript/control/aapl_manager.rb", 239, CallConfiguration.FrameFullScopeFull, "oforce");
            Helpers.def(context, self, aapl_manager, "aapl_get_ip_rev_name", "method__17$RUBY$aapl_get_ip_rev_name", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,address;ip_info;name,1,0,-1", 18), 1, "lib/ascript/control/aapl_manager.rb", 250, CallConfiguration.FrameFullScopeFull, "qaddress");
            Helpers.def(context, self, aapl_manager, "max_cmds_buffered=", "method__18$RUBY$max_cmds_buffered_", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,length,1,0,-1", 20), 1, "lib/ascript/control/aapl_manager.rb", 259, CallConfiguration.FrameNoneScopeNone, "qlength");
            Helpers.def(context, self, aapl_manager, "max_cmds_buffered", "method__19$RUBY$max_cmds_buffered", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,,0,0,-1", 21), 0, "lib/ascript/control/aapl_manager.rb", 265, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, aapl_manager, "autoclose=", "method__20$RUBY$autoclose_", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,val,1,0,-1", 22), 1, "lib/ascript/control/aapl_manager.rb", 269, CallConfiguration.FrameNoneScopeNone, "qval");
            Helpers.def(context, self, aapl_manager, "method_missing", "method__21$RUBY$method_missing", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,mid;args;result,1,0,1", 23), -2, "lib/ascript/control/aapl_manager.rb", 283, CallConfiguration.FrameFullScopeFull, "qmid;rargs");
            Helpers.def(context, self, aapl_manager, "aacs_version", "method__23$RUBY$aacs_version", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,,0,0,-1", 26), 0, "lib/ascript/control/aapl_manager.rb", 312, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, aapl_manager, "async_cancel_request", "method__24$RUBY$async_cancel_request", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,,0,0,-1", 27), 0, "lib/ascript/control/aapl_manager.rb", 317, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, aapl_manager, "async_cancel_clear", "method__25$RUBY$async_cancel_clear", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,,0,0,-1", 28), 0, "lib/ascript/control/aapl_manager.rb", 321, CallConfiguration.FrameNoneScopeNone, "NONE");
            // Bare private: start_timeout_thread, stop_timeout_thread, socket_access,
            // process_aapl_result and running_thread_count, all defined after this call, are
            // private to instances of the class.
            aapl_manager.getCallSite(94).call(context, self, self);
            Helpers.def(context, self, aapl_manager, "start_timeout_thread", "method__26$RUBY$start_timeout_thread", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,,0,0,-1", 29), 0, "lib/ascript/control/aapl_manager.rb", 330, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, aapl_manager, "stop_timeout_thread", "method__27$RUBY$stop_timeout_thread", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,,0,0,-1", 32), 0, "lib/ascript/control/aapl_manager.rb", 353, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, aapl_manager, "socket_access", "method__28$RUBY$socket_access", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,opts,0,1,-1", 33), -1, "lib/ascript/control/aapl_manager.rb", 364, CallConfiguration.FrameFullScopeFull, "oopts");
            Helpers.def(context, self, aapl_manager, "process_aapl_result", "method__29$RUBY$process_aapl_result", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,opts;defaults;log;rc,0,1,-1", 35), -1, "lib/ascript/control/aapl_manager.rb", 391, CallConfiguration.FrameFullScopeFull, "oopts");
            return Helpers.def(context, self, aapl_manager, "running_thread_count", "method__30$RUBY$running_thread_count", aapl_manager.getScope(context, aapl_manager.getScope(3), "LOCAL,,0,0,-1", 37), 0, "lib/ascript/control/aapl_manager.rb", 410, CallConfiguration.FrameFullScopeFull, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Sets up per-device state in a fixed order. The address and integer port come first, then
     * validation, so a bad address raises before any library handle is built. Then come the
     * defaults (autoclose on, a 1.5 second idle timeout, a new Mutex, not busy), the handle from
     * AAPL_LIB.aapl_construct and the debug level. Last come a child logger keyed by the address,
     * an empty timeout-thread slot and a cleared library log.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$initialize(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject ipAddress, IRubyObject port, Block block) {
        IRubyObject ipAddress_1 = ipAddress;
        IRubyObject port_1 = port;
        aapl_manager.setVariable0("@ip_address", self, ipAddress_1);
        // @port = port.to_i, so the string "9000" becomes 9000, and a string with no leading
        // digits such as "abc" becomes 0.
        aapl_manager.setVariable1("@port", self, aapl_manager.getCallSite(12).call(context, self, port_1));
        // validate_ip_address raises InvalidIpAddress for anything IPAddr rejects and for any
        // non-IPv4 address, which ends construction here.
        aapl_manager.getCallSite(13).call(context, self, self, ipAddress_1);
        RubyBoolean tmp = context.runtime.getTrue();
        // pollThreadEvents lets pending cross-thread events, such as a Thread#raise aimed at this
        // thread, run between steps. The same call follows each true and false literal below.
        context.pollThreadEvents();
        aapl_manager.setVariable2("@autoclose", self, tmp);
        // Seconds the timeout thread sleeps in each cycle before it tries to close an idle socket.
        aapl_manager.setVariable3("@autoclose_timeout", self, aapl_manager.getFloat0(context, 1.5));
        // This mutex serializes socket_access and close_socket. Ruby's Mutex is not reentrant, so
        // code already holding it must not call either of them again.
        aapl_manager.setVariable4("@mutex", self, aapl_manager.getCallSite(14).call(context, self, aapl_manager.getConstant3(context, aapl_manager.getScope4(), "Mutex")));
        RubyBoolean tmp_1 = context.runtime.getFalse();
        context.pollThreadEvents();
        // @socket_busy is true only while a socket_access block holds the mutex; the timeout
        // thread polls it to decide when closing is allowed.
        aapl_manager.setVariable5("@socket_busy", self, tmp_1);
        // @aapl must exist before debug= runs below, because debug= writes logging fields into it.
        aapl_manager.setVariable6("@aapl", self, aapl_manager.getCallSite(15).call(context, self, aapl_manager.getConstant4(context, aapl_manager.getScope4(), "AAPL_LIB")));
        RubyBoolean tmp_2 = context.runtime.getFalse();
        context.pollThreadEvents();
        // Starting false means the first update_ip_info call fetches IP info even without force.
        aapl_manager.setVariable7("@ip_info_initialized", self, tmp_2);
        CallSite tmp_3 = aapl_manager.getCallSite(16);
        // Debug level defaults to 0 when $aapl_debug_level is unset
        IRubyObject tmp_4 = Helpers.getGlobalVariable(context.runtime, "$aapl_debug_level");
        if (!(tmp_4.isTrue())) {
            tmp_4 = RubyFixnum.zero(context.runtime);
        }
        // Assigns through debug=, so a level of 0 turns both library logging flags off and any
        // other value turns them on.
        tmp_3.call(context, self, self, tmp_4);
        // @logger = Log.add_child_logger(ip_address). The socket methods write their debug, error
        // and info lines through this object.
        aapl_manager.setVariable8("@logger", self, aapl_manager.getCallSite(17).call(context, self, aapl_manager.getConstant5(context, aapl_manager.getScope4(), "Log"), ipAddress_1));
        final IRubyObject nil = context.nil;
        // No timeout thread runs yet. start_timeout_thread creates one only while @timeout_thr is
        // nil, and @stop_timeout_thr false lets that thread keep looping.
        aapl_manager.setVariable9("@timeout_thr", self, nil);
        RubyBoolean tmp_5 = context.runtime.getFalse();
        context.pollThreadEvents();
        aapl_manager.setVariable(10, "@stop_timeout_thr", self, tmp_5);
        CallSite tmp_6 = aapl_manager.getCallSite(18);
        IRubyObject tmp_7 = aapl_manager.getConstant6(context, aapl_manager.getScope4(), "AAPL_LIB");
        IRubyObject tmp_8 = aapl_manager.getVariable0(context, "@aapl", self);
        // AAPL_LIB.aapl_log_clear(@aapl) empties the library log. Its result is what initialize
        // returns, which Class#new discards.
        return tmp_6.call(context, self, tmp_7, tmp_8);
    }

    /**
     * Array-argument entry for initialize: anything but exactly two arguments raises ArgumentError
     * before delegating.
     */
    public static IRubyObject method__3$RUBY$initialize(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        IRubyObject ipaddr = args[0];
        IRubyObject port = args[1];
        return method__3$RUBY$initialize(aapl_manager, context, self, ipaddr, port, block);
    }

    @JRubyMethod(name = "debug=", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$debug_(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject level, Block block) {
        IRubyObject level_1 = level;
        aapl_manager.getCallSite(19).call(context, self, aapl_manager.getVariable1(context, "@aapl", self), level_1);
        RubyFixnum result;
        if (aapl_manager.getCallSite(20).call(context, self, level_1, 0L).isTrue()) {
            aapl_manager.getCallSite(21).call(context, self, aapl_manager.getVariable2(context, "@aapl", self), RubyFixnum.zero(context.runtime));
            RubyFixnum zero;
            aapl_manager.getCallSite(22).call(context, self, aapl_manager.getVariable3(context, "@aapl", self), zero = RubyFixnum.zero(context.runtime));
            result = zero;
        } else {
            aapl_manager.getCallSite(23).call(context, self, aapl_manager.getVariable4(context, "@aapl", self), RubyFixnum.one(context.runtime));
            RubyFixnum one;
            aapl_manager.getCallSite(24).call(context, self, aapl_manager.getVariable5(context, "@aapl", self), one = RubyFixnum.one(context.runtime));
            result = one;
        }
        return result;
    }

    public static IRubyObject method__4$RUBY$debug__2(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        IRubyObject level = args[0];
        return method__4$RUBY$debug_(aapl_manager, context, self, level, block);
    }

    /**
     * Reads the level back from the handle's debug field; this object keeps no separate copy.
     */
    @JRubyMethod(name = "debug", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$debug(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block block) {
        return aapl_manager.getCallSite(25).call(context, self, aapl_manager.getVariable6(context, "@aapl", self));
    }

    public static IRubyObject method__5$RUBY$debug(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$debug(aapl_manager, context, self, block);
    }

    @JRubyMethod(name = "validate_ip_address", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$validate_ip_address(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject ipAddress, Block block) {
        DynamicScope x = context.getCurrentScope();
        // Scope slot 0 holds ip_address and slot 1 holds addr. The rescue helper and its body read
        // and write these slots rather than Java locals.
        x.setValueZeroDepthZero(ipAddress);
        chained_7_rescue_1$RUBY$SYNTHETICvalidate_ip_address(aapl_manager, context, self, ipAddress, block);
        // The message is built by appending the opening text, the original argument and a closing
        // quote to a new string; 30 is only its starting capacity.
        return aapl_manager.getCallSite(28).call(context, self, x.getValueOneDepthZeroOrNil(context.nil)).isTrue() ? context.nil : aapl_manager.getCallSite(29).call(context, self, self, aapl_manager.getConstant(context, aapl_manager.getScope7(), "InvalidIpAddress", 10), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, aapl_manager.getEncoding0()), aapl_manager.getByteList4(), 32), x.getValueZeroDepthZeroOrNil(context.nil)), aapl_manager.getByteList5(), 32));
    }

    // Parses the address with IPAddr; an ArgumentError is handed to the rescue body.
    public static IRubyObject chained_7_rescue_1$RUBY$SYNTHETICvalidate_ip_address(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject ipAddress, Block block) {
        DynamicScope x = context.getCurrentScope();
        // The caller's $! is saved here and put back on the normal and non-local-jump exits, so a
        // handled ArgumentError does not stay visible as the current error.
        IRubyObject errorInfo = context.getErrorInfo();
        IRubyObject val1;
        try {
            try {
                val1 = x.setValueOneDepthZero(aapl_manager.getCallSite(26).call(context, self, aapl_manager.getConstant7(context, aapl_manager.getScope7(), "IPAddr"), x.getValueZeroDepthZeroOrNil(context.nil)));
            } catch (JumpException.FlowControlException flow) {
                throw flow;
            } catch (Throwable throwable) {
                // Only ArgumentError and its subclasses are rescued; IPAddr's invalid-address
                // error is such a subclass. Any other exception propagates from
                // validate_ip_address unchanged.
                if (!(Helpers.isJavaExceptionHandled(throwable, aapl_manager.getConstant8(context, aapl_manager.getScope7(), "ArgumentError"), context).isTrue())) {
                    throw throwable;
                }
                Helpers.storeExceptionInErrorInfo(throwable, context);
                // The rescue body raises InvalidIpAddress, so this assignment never completes and
                // the method exits by that exception.
                val1 = chained_8_rescue_line_151(aapl_manager, context, self, ipAddress, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException flow) {
            context.setErrorInfo(errorInfo);
            throw flow;
        }
        context.setErrorInfo(errorInfo);
        return val1;
    }

    /**
     * Rescue body: raises InvalidIpAddress with the same message text that validate_ip_address
     * builds for a non-IPv4 address.
     */
    public static IRubyObject chained_8_rescue_line_151(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject ipAddress, Block block) {
        DynamicScope x = context.getCurrentScope();
        return aapl_manager.getCallSite(27).call(context, self, self, aapl_manager.getConstant9(context, aapl_manager.getScope7(), "InvalidIpAddress"), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, aapl_manager.getEncoding0()), aapl_manager.getByteList4(), 32), x.getValueZeroDepthZeroOrNil(context.nil)), aapl_manager.getByteList5(), 32));
    }

    public static IRubyObject method__6$RUBY$validate_ip_address(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        IRubyObject ipAddress = args[0];
        return method__6$RUBY$validate_ip_address(aapl_manager, context, self, ipAddress, block);
    }

    @JRubyMethod(name = "socket_open?", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$socket_open_(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block block) {
        final IRubyObject nil = context.nil;
        IRubyObject status = nil;
        status = aapl_manager.getCallSite(30).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope8(), "AAPL_LIB", 11), aapl_manager.getVariable7(context, "@aapl", self));
        return aapl_manager.getCallSite(31).call(context, self, status, 0L);
    }

    public static IRubyObject method__9$RUBY$socket_open__2(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__9$RUBY$socket_open_(aapl_manager, context, self, block);
    }

    @JRubyMethod(name = "socket_closed?", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$socket_closed_(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block block) {
        // Negation of socket_open?, so it also queries the library on every call.
        return aapl_manager.getCallSite(32).call(context, self, aapl_manager.getCallSite(33).call(context, self, self));
    }

    public static IRubyObject method__10$RUBY$socket_closed__2(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__10$RUBY$socket_closed_(aapl_manager, context, self, block);
    }

    @JRubyMethod(name = "close_socket", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$close_socket(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block aBlock) {
        return aapl_manager.getCallSite(34).callIter(context, self, aapl_manager.getVariable8(context, "@mutex", self), Helpers.createBlock19(context, self, aapl_manager.getBlockBody190(context, aapl_manager.getScope(context, aapl_manager.getScope(10), "BLOCK,,0,0,-1", 11), "\\=block_0\\%RUBY\\%close_socket:0:false:2:\\=lib\\|ascript\\|control\\|aapl_manager\\,rb:180:true:NONE")));
    }

    public static IRubyObject block_0$RUBY$close_socket(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope x = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        return aapl_manager.getCallSite(35).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(11), "AAPL_LIB", 12), aapl_manager.getVariable9(context, "@aapl", self));
    }

    public static IRubyObject method__11$RUBY$close_socket(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__11$RUBY$close_socket(aapl_manager, context, self, block);
    }

    @JRubyMethod(name = "open_socket", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$open_socket(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope x = context.getCurrentScope();
        // Any StandardError from the timed block is logged and swallowed inside this helper, so
        // execution always reaches the return-code check.
        chained_13_rescue_2$RUBY$SYNTHETICopen_socket(aapl_manager, context, self, block);
        // rc is kept in scope slot 0 so the error message below can read it.
        x.setValueZeroDepthZero(aapl_manager.getCallSite(44).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(12), "AAPL_LIB", 15), aapl_manager.getVariable(context, 20, "@aapl", self)));
        if (aapl_manager.getCallSite(45).call(context, self, x.getValueZeroDepthZeroOrNil(context.nil), 0L).isTrue()) {
            // Clears the flag set by async_cancel_request before reporting a successful connect.
            aapl_manager.getCallSite(46).call(context, self, self);
            RubyBoolean tmp = context.runtime.getTrue();
            context.pollThreadEvents();
            return tmp;
        } else {
            // Message example: a return code of -5 logs 'aacs_connect return code: -5'.
            aapl_manager.getCallSite(47).call(context, self, aapl_manager.getVariable(context, 21, "@logger", self), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, aapl_manager.getEncoding0()), aapl_manager.getByteList(10), 32), x.getValueZeroDepthZeroOrNil(context.nil)));
            RubyBoolean tmp_1 = context.runtime.getFalse();
            context.pollThreadEvents();
            return tmp_1;
        }
    }

    // Connects within a two second timeout; a StandardError is handed to the rescue body.
    public static IRubyObject chained_13_rescue_2$RUBY$SYNTHETICopen_socket(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope x = context.getCurrentScope();
        IRubyObject errorInfo = context.getErrorInfo();
        IRubyObject val1;
        try {
            try {
                // Timeout.timeout(2) raises Timeout::Error inside the block if it is still running
                // after two seconds. Timeout::Error is a StandardError, so the handler below
                // catches it.
                val1 = aapl_manager.getCallSite(36).callIter(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(12), "Timeout", 13), RubyFixnum.two(context.runtime), Helpers.createBlock19(context, self, aapl_manager.getBlockBody191(context, aapl_manager.getScope(context, aapl_manager.getScope(12), "BLOCK,,0,0,-1", 13), "\\=block_1\\%RUBY\\%open_socket:0:false:2:\\=lib\\|ascript\\|control\\|aapl_manager\\,rb:189:true:NONE")));
            } catch (JumpException.FlowControlException flow) {
                throw flow;
            } catch (Throwable throwable) {
                // Any StandardError, not only a timeout, is logged with the same timeout message;
                // other exceptions propagate out of open_socket.
                if (!(Helpers.isJavaExceptionHandled(throwable, context.runtime.getStandardError(), context).isTrue())) {
                    throw throwable;
                }
                Helpers.storeExceptionInErrorInfo(throwable, context);
                val1 = chained_14_rescue_line_195(aapl_manager, context, self, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException flow) {
            context.setErrorInfo(errorInfo);
            throw flow;
        }
        context.setErrorInfo(errorInfo);
        return val1;
    }

    /**
     * Timed body: logs the target, connects with the stored address and integer port, logs success
     * and starts the timeout thread. The thread starts whenever the connect call returns within
     * the limit, before open_socket reads the return code.
     */
    public static IRubyObject block_1$RUBY$open_socket(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope x = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        aapl_manager.getCallSite(37).call(context, self, aapl_manager.getVariable(context, 10, "@logger", self), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, aapl_manager.getEncoding0()), aapl_manager.getByteList6(), 32), aapl_manager.getVariable(context, 11, "@ip_address", self)), aapl_manager.getByteList7(), 32), aapl_manager.getCallSite(38).call(context, self, self)));
        aapl_manager.getCallSite(39).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(13), "AAPL_LIB", 14), aapl_manager.getVariable(context, 12, "@aapl", self), aapl_manager.getVariable(context, 13, "@ip_address", self), aapl_manager.getVariable(context, 14, "@port", self));
        aapl_manager.getCallSite(40).call(context, self, aapl_manager.getVariable(context, 15, "@logger", self), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, aapl_manager.getEncoding0()), aapl_manager.getByteList8(), 32), aapl_manager.getVariable(context, 16, "@ip_address", self)), aapl_manager.getByteList7(), 32), aapl_manager.getCallSite(41).call(context, self, self)));
        // start_timeout_thread does nothing when a timeout thread already exists, so reconnecting
        // does not add a second one.
        return aapl_manager.getCallSite(42).call(context, self, self);
    }

    public static IRubyObject chained_14_rescue_line_195(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope x = context.getCurrentScope();
        return aapl_manager.getCallSite(43).call(context, self, aapl_manager.getVariable(context, 17, "@logger", self), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, aapl_manager.getEncoding0()), aapl_manager.getByteList9(), 32), aapl_manager.getVariable(context, 18, "@ip_address", self)), aapl_manager.getByteList7(), 32), aapl_manager.getVariable(context, 19, "@port", self)));
    }

    public static IRubyObject method__12$RUBY$open_socket(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__12$RUBY$open_socket(aapl_manager, context, self, block);
    }

    /**
     * Sends a command string and converts the reply by the command's first word, lowercased.
     * 'sbus' replies are read as text, passed to hex2decimal and then converted with to_i, and
     * 'chips' replies are read as text and converted with to_i. Other replies whose class is the
     * JNA Pointer class are read as a string, and anything else is returned as is. opts goes to
     * socket_access and on to process_aapl_result. For example, 'CHIPS' matches 'chips', and a
     * reply text '2' yields the integer 2.
     */
    @JRubyMethod(name = "send_command", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__15$RUBY$send_command(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
        DynamicScope x = context.getCurrentScope();
        // Accepts one or two arguments. opts defaults to a new empty hash on each call, so calls
        // never share a default.
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        x.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        IRubyObject ary = Helpers.optElementOrNull(args, 1, 0);
        if (ary != null) {
            x.setValueOneDepthZero(ary);
        } else {
            x.setValueOneDepthZero(RubyHash.newHash(context.runtime));
        }
        // result starts as nil in scope slot 2. The block writes into this same slot through its
        // captured scope, which is how the reply comes back out.
        x.setValueTwoDepthZero(context.nil);
        aapl_manager.getCallSite(48).callIter(context, self, self, x.getValueOneDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, aapl_manager.getBlockBody192(context, aapl_manager.getScope(context, aapl_manager.getScope(14), "BLOCK,,0,0,-1", 15), "\\=block_2\\%RUBY\\%send_command:0:false:2:\\=lib\\|ascript\\|control\\|aapl_manager\\,rb:218:true:NONE")));
        // cmd_type = command.split[0].downcase. split with no argument splits on whitespace, so
        // 'sbus 0x01 0x02' gives 'sbus'.
        x.setValueThreeDepthZero(aapl_manager.getCallSite(50).call(context, self, aapl_manager.getCallSite(51).call(context, self, aapl_manager.getCallSite(52).call(context, self, x.getValueZeroDepthZeroOrNil(context.nil)), RubyFixnum.zero(context.runtime))));
        IRubyObject cond;
        if (aapl_manager.getCallSite(53).call(context, self, x.getValueThreeDepthZeroOrNil(context.nil), aapl_manager.getString(context, 11, 32)).isTrue()) {
            x.setValueTwoDepthZero(aapl_manager.getCallSite(54).call(context, self, self, aapl_manager.getCallSite(55).call(context, self, x.getValueTwoDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime))));
            cond = aapl_manager.getCallSite(56).call(context, self, x.getValueTwoDepthZeroOrNil(context.nil));
        } else {
            if (aapl_manager.getCallSite(57).call(context, self, x.getValueThreeDepthZeroOrNil(context.nil), aapl_manager.getString(context, 12, 32)).isTrue()) {
                cond = aapl_manager.getCallSite(58).call(context, self, aapl_manager.getCallSite(59).call(context, self, x.getValueTwoDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime)));
            } else {
                // An exact class comparison with Java::ComSunJna::Pointer (com.sun.jna.Pointer);
                // getString(0) reads the C string at offset 0 of that memory.
                if ((aapl_manager.getCallSite(60).call(context, self, aapl_manager.getCallSite(61).call(context, self, x.getValueTwoDepthZeroOrNil(context.nil)), aapl_manager.getConstantFrom(Helpers.checkIsModule(aapl_manager.getConstantFrom(Helpers.checkIsModule(aapl_manager.getConstant(context, aapl_manager.getScope(14), "Java", 17)), context, "ComSunJna", 18)), context, "Pointer", 19))).isTrue()) {
                    cond = aapl_manager.getCallSite(62).call(context, self, x.getValueTwoDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime));
                } else {
                    cond = x.getValueTwoDepthZeroOrNil(context.nil);
                }
            }
        }
        return cond;
    }

    public static IRubyObject block_2$RUBY$send_command(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope x = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        return x.getNextCapturedScope().setValueTwoDepthZero(aapl_manager.getCallSite(49).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(15), "AAPL_LIB", 16), aapl_manager.getVariable(context, 22, "@aapl", self), x.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)));
    }

    @JRubyMethod(name = "update_ip_info", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__16$RUBY$update_ip_info(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope x = context.getCurrentScope();
        // force is optional and defaults to false.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject ary = Helpers.optElementOrNull(args, 0, 0);
        if (ary != null) {
            x.setValueZeroDepthZero(ary);
        } else {
            RubyBoolean tmp = context.runtime.getFalse();
            context.pollThreadEvents();
            x.setValueZeroDepthZero(tmp);
        }
        // The idcode query runs on every call and outside socket_access; an idcode of 0 forces a
        // refresh.
        if (aapl_manager.getCallSite(63).call(context, self, aapl_manager.getCallSite(64).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(16), "AAPL_LIB", 20), aapl_manager.getVariable(context, 23, "@aapl", self), RubyFixnum.zero(context.runtime)), 0L).isTrue()) {
            RubyBoolean tmp_1 = context.runtime.getTrue();
            context.pollThreadEvents();
            x.setValueZeroDepthZero(tmp_1);
        }
        IRubyObject cond = x.getValueZeroDepthZeroOrNil(context.nil);
        if (!(cond.isTrue())) {
            cond = aapl_manager.getCallSite(65).call(context, self, aapl_manager.getVariable(context, 24, "@ip_info_initialized", self));
        }
        IRubyObject cond_1;
        if (cond.isTrue()) {
            // The fetch uses socket_access with default options, so the library log is written to
            // @logger.info afterwards.
            aapl_manager.getCallSite(66).callIter(context, self, self, Helpers.createBlock19(context, self, aapl_manager.getBlockBody193(context, aapl_manager.getScope(context, aapl_manager.getScope(16), "BLOCK,,0,0,-1", 17), "\\=block_3\\%RUBY\\%update_ip_info:0:false:2:\\=lib\\|ascript\\|control\\|aapl_manager\\,rb:244:true:NONE")));
            RubyBoolean tmp_2 = context.runtime.getTrue();
            context.pollThreadEvents();
            // The flag is set only after socket_access returns. If it raises, the flag stays false
            // and the next call fetches again.
            cond_1 = aapl_manager.setVariable(11, "@ip_info_initialized", self, tmp_2);
        } else {
            cond_1 = context.nil;
        }
        return cond_1;
    }

    public static IRubyObject block_3$RUBY$update_ip_info(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope x = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        return aapl_manager.getCallSite(67).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(17), "AAPL_LIB", 21), aapl_manager.getVariable(context, 25, "@aapl", self), RubyFixnum.zero(context.runtime));
    }

    /**
     * Fetches the IP info for address with AAPL_LIB.avago_get_ip_info inside socket_access, then
     * reads its rev_id_name field as a string at offset 0 and returns it. The field is read after
     * the mutex is released, from the object the block stored in slot 1.
     */
    @JRubyMethod(name = "aapl_get_ip_rev_name", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__17$RUBY$aapl_get_ip_rev_name(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject address, Block block) {
        DynamicScope x = context.getCurrentScope();
        x.setValueZeroDepthZero(address);
        final IRubyObject nil = context.nil;
        // ip_info starts as nil in slot 1 so the block can assign it through its captured scope.
        x.setValueOneDepthZero(nil);
        aapl_manager.getCallSite(68).callIter(context, self, self, Helpers.createBlock19(context, self, aapl_manager.getBlockBody194(context, aapl_manager.getScope(context, aapl_manager.getScope(18), "BLOCK,,0,0,-1", 19), "\\=block_4\\%RUBY\\%aapl_get_ip_rev_name:0:false:2:\\=lib\\|ascript\\|control\\|aapl_manager\\,rb:252:true:NONE")));
        x.setValueTwoDepthZero(aapl_manager.getCallSite(70).call(context, self, aapl_manager.getCallSite(71).call(context, self, x.getValueOneDepthZeroOrNil(context.nil)), RubyFixnum.zero(context.runtime)));
        return x.getValueTwoDepthZeroOrNil(context.nil);
    }

    public static IRubyObject block_4$RUBY$aapl_get_ip_rev_name(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope x = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        // Runs under socket_access: stores AAPL_LIB.avago_get_ip_info(@aapl, address) in the
        // method's ip_info slot.
        return x.getNextCapturedScope().setValueOneDepthZero(aapl_manager.getCallSite(69).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(19), "AAPL_LIB", 22), aapl_manager.getVariable(context, 26, "@aapl", self), x.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)));
    }

    public static IRubyObject method__17$RUBY$aapl_get_ip_rev_name(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        IRubyObject address = args[0];
        return method__17$RUBY$aapl_get_ip_rev_name(aapl_manager, context, self, address, block);
    }

    /**
     * Writes the buffering limit straight into the handle's max_cmds_buffered field and returns
     * the argument itself, not that call's result.
     */
    @JRubyMethod(name = "max_cmds_buffered=", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__18$RUBY$max_cmds_buffered_(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject length, Block block) {
        IRubyObject length_1 = length;
        CallSite tmp = aapl_manager.getCallSite(72);
        IRubyObject tmp_1 = aapl_manager.getVariable(context, 27, "@aapl", self);
        IRubyObject candidate = length_1;
        tmp.call(context, self, tmp_1, length_1);
        return candidate;
    }

    public static IRubyObject method__18$RUBY$max_cmds_buffered__2(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        IRubyObject length = args[0];
        return method__18$RUBY$max_cmds_buffered_(aapl_manager, context, self, length, block);
    }

    /**
     * Reads the limit back from the handle's field; nothing is cached here.
     */
    @JRubyMethod(name = "max_cmds_buffered", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__19$RUBY$max_cmds_buffered(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block block) {
        return aapl_manager.getCallSite(73).call(context, self, aapl_manager.getVariable(context, 28, "@aapl", self));
    }

    public static IRubyObject method__19$RUBY$max_cmds_buffered(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__19$RUBY$max_cmds_buffered(aapl_manager, context, self, block);
    }

    @JRubyMethod(name = "autoclose=", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__20$RUBY$autoclose_(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject value, Block block) {
        IRubyObject value_1 = value;
        CallSite tmp = aapl_manager.getCallSite(74);
        IRubyObject tmp_1 = aapl_manager.getVariable(context, 29, "@autoclose", self);
        RubyBoolean tmp_2 = context.runtime.getFalse();
        context.pollThreadEvents();
        // First test: the old value == false and the new value == true.
        IRubyObject cond = tmp.call(context, self, tmp_1, tmp_2);
        if (cond.isTrue()) {
            CallSite tmp_3 = aapl_manager.getCallSite(75);
            RubyBoolean tmp_4 = context.runtime.getTrue();
            context.pollThreadEvents();
            cond = tmp_3.call(context, self, value_1, tmp_4);
        }
        // Switching autoclose on or off starts or stops the timeout thread
        if (cond.isTrue()) {
            aapl_manager.getCallSite(76).call(context, self, self);
        } else {
            CallSite tmp_5 = aapl_manager.getCallSite(77);
            IRubyObject tmp_6 = aapl_manager.getVariable(context, 30, "@autoclose", self);
            RubyBoolean tmp_7 = context.runtime.getTrue();
            context.pollThreadEvents();
            // Second test, reached only when the first fails: the old value == true and the new
            // value == false.
            IRubyObject cond_1 = tmp_5.call(context, self, tmp_6, tmp_7);
            if (cond_1.isTrue()) {
                CallSite tmp_8 = aapl_manager.getCallSite(78);
                RubyBoolean tmp_9 = context.runtime.getFalse();
                context.pollThreadEvents();
                cond_1 = tmp_8.call(context, self, value_1, tmp_9);
            }
            if (cond_1.isTrue()) {
                aapl_manager.getCallSite(79).call(context, self, self);
            }
        }
        return aapl_manager.setVariable(12, "@autoclose", self, value_1);
    }

    public static IRubyObject method__20$RUBY$autoclose__2(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        IRubyObject value = args[0];
        return method__20$RUBY$autoclose_(aapl_manager, context, self, value, block);
    }

    @JRubyMethod(name = "method_missing", frame = true, required = 1, optional = 0, rest = true)
    public static IRubyObject method__21$RUBY$method_missing(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope x = context.getCurrentScope();
        // At least one argument, the method name, is required; the remaining arguments go into an
        // array in slot 1.
        Arity.raiseArgumentError(context.runtime, args, 1, -1);
        x.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        x.setValueOneDepthZero(Helpers.createSubarray(args, context.runtime, 1, 0));
        if (aapl_manager.getCallSite(80).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(23), "AAPL_LIB", 23), x.getValueZeroDepthZeroOrNil(context.nil)).isTrue()) {
            // result starts as nil in slot 2, which the chosen block fills through its captured
            // scope.
            x.setValueTwoDepthZero(context.nil);
            if (aapl_manager.getCallSite(81).call(context, self, self, x.getValueZeroDepthZeroOrNil(context.nil)).isTrue()) {
                aapl_manager.getCallSite(82).callIter(context, self, self, Helpers.createBlock19(context, self, aapl_manager.getBlockBody195(context, aapl_manager.getScope(context, aapl_manager.getScope(23), "BLOCK,,0,0,-1", 24), "\\=block_5\\%RUBY\\%method_missing:0:false:2:\\=lib\\|ascript\\|control\\|aapl_manager\\,rb:288:true:NONE")));
            } else {
                aapl_manager.getCallSite(84).callIter(context, self, self, Helpers.createBlock19(context, self, aapl_manager.getBlockBody196(context, aapl_manager.getScope(context, aapl_manager.getScope(23), "BLOCK,,0,0,-1", 25), "\\=block_6\\%RUBY\\%method_missing:0:false:2:\\=lib\\|ascript\\|control\\|aapl_manager\\,rb:290:true:NONE")));
            }
            // Here is_a? is used, so instances of Pointer subclasses are converted as well.
            if (aapl_manager.getCallSite(86).call(context, self, x.getValueTwoDepthZeroOrNil(context.nil), aapl_manager.getConstantFrom(Helpers.checkIsModule(aapl_manager.getConstantFrom(Helpers.checkIsModule(aapl_manager.getConstant(context, aapl_manager.getScope(23), "Java", 26)), context, "ComSunJna", 27)), context, "Pointer", 28)).isTrue()) {
                x.setValueTwoDepthZero(aapl_manager.getCallSite(87).call(context, self, x.getValueTwoDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime)));
            }
            // Integer(result) serves only as a test; its return value is discarded and to_i
            // supplies the stored value.
            chained_22_rescue_3$RUBY$SYNTHETICmethod_missing(aapl_manager, context, self, args, block);
            return x.getValueTwoDepthZeroOrNil(context.nil);
        } else {
            // Calls super with the original arguments and block; for a name nothing else handles,
            // this normally ends in NoMethodError.
            return aapl_manager.getCallSite(90).callVarargs(context, self, self, Helpers.getArgValues(context), block);
        }
    }

    public static IRubyObject block_5$RUBY$method_missing(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope x = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        return x.getNextCapturedScope().setValueTwoDepthZero(aapl_manager.getCallSite(83).callVarargs(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(24), "AAPL_LIB", 24), Helpers.argsCatToArguments19(Helpers.constructObjectArray(x.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), aapl_manager.getVariable(context, 31, "@aapl", self)), x.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil))));
    }

    /**
     * Variant for functions without the handle: calls AAPL_LIB.send(mid, *args) and stores the
     * result in the same slot.
     */
    public static IRubyObject block_6$RUBY$method_missing(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope x = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        return x.getNextCapturedScope().setValueTwoDepthZero(aapl_manager.getCallSite(85).callVarargs(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(25), "AAPL_LIB", 25), Helpers.argsCatToArguments19(Helpers.constructObjectArray(x.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)), x.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil))));
    }

    // A StandardError raised here is swallowed and leaves the result unchanged.
    public static IRubyObject chained_22_rescue_3$RUBY$SYNTHETICmethod_missing(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope x = context.getCurrentScope();
        IRubyObject errorInfo = context.getErrorInfo();
        IRubyObject val1;
        try {
            try {
                // Integer() raises ArgumentError for non-numeric text and TypeError for nil, both
                // StandardErrors, so such results pass through unchanged. An Integer result is
                // simply converted with to_i again.
                aapl_manager.getCallSite(88).call(context, self, self, x.getValueTwoDepthZeroOrNil(context.nil));
                val1 = x.setValueTwoDepthZero(aapl_manager.getCallSite(89).call(context, self, x.getValueTwoDepthZeroOrNil(context.nil)));
            } catch (JumpException.FlowControlException flow) {
                throw flow;
            } catch (Throwable throwable) {
                if (!(Helpers.isJavaExceptionHandled(throwable, context.runtime.getStandardError(), context).isTrue())) {
                    throw throwable;
                }
                val1 = context.nil;
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException flow) {
            context.setErrorInfo(errorInfo);
            throw flow;
        }
        context.setErrorInfo(errorInfo);
        return val1;
    }

    @JRubyMethod(name = "aacs_version", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__23$RUBY$aacs_version(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block block) {
        if (Helpers.nullToNil(aapl_manager.getVariableDefined(context, 32, "@aacs_version", self), context).isTrue()) {
            return aapl_manager.getVariable(context, 33, "@aacs_version", self);
        }
        return aapl_manager.setVariable(13, "@aacs_version", self, aapl_manager.getCallSite(91).call(context, self, self, aapl_manager.getString(context, 13, 32)));
    }

    public static IRubyObject method__23$RUBY$aacs_version(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__23$RUBY$aacs_version(aapl_manager, context, self, block);
    }

    @JRubyMethod(name = "async_cancel_request", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__24$RUBY$async_cancel_request(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block block) {
        return aapl_manager.getCallSite(92).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(27), "AAPL_LIB", 29), aapl_manager.getVariable(context, 34, "@aapl", self), RubyFixnum.one(context.runtime));
    }

    public static IRubyObject method__24$RUBY$async_cancel_request(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__24$RUBY$async_cancel_request(aapl_manager, context, self, block);
    }

    /**
     * Resets the async cancel flag to 0; open_socket calls this after a successful connect.
     */
    @JRubyMethod(name = "async_cancel_clear", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__25$RUBY$async_cancel_clear(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block block) {
        return aapl_manager.getCallSite(93).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(28), "AAPL_LIB", 30), aapl_manager.getVariable(context, 35, "@aapl", self), RubyFixnum.zero(context.runtime));
    }

    public static IRubyObject method__25$RUBY$async_cancel_clear(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__25$RUBY$async_cancel_clear(aapl_manager, context, self, block);
    }

    @JRubyMethod(name = "start_timeout_thread", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__26$RUBY$start_timeout_thread(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block aBlock) {
        IRubyObject cond;
        if (aapl_manager.getCallSite(95).call(context, self, aapl_manager.getVariable(context, 36, "@timeout_thr", self)).isTrue()) {
            RubyBoolean tmp = context.runtime.getFalse();
            context.pollThreadEvents();
            aapl_manager.setVariable(14, "@stop_timeout_thr", self, tmp);
            cond = aapl_manager.setVariable(15, "@timeout_thr", self, aapl_manager.getCallSite(96).callIter(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(29), "Thread", 31), Helpers.createBlock19(context, self, aapl_manager.getBlockBody197(context, aapl_manager.getScope(context, aapl_manager.getScope(29), "BLOCK,,0,0,-1", 30), "\\=block_7\\%RUBY\\%start_timeout_thread:0:false:2:\\=lib\\|ascript\\|control\\|aapl_manager\\,rb:333:false:NONE"))));
        } else {
            cond = context.nil;
        }
        return cond;
    }

    /**
     * Thread body: loop calls block_8 over and over until Thread.exit ends the thread.
     */
    public static IRubyObject block_7$RUBY$start_timeout_thread(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope x = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        return aapl_manager.getCallSite(97).callIter(context, self, self, Helpers.createBlock19(context, self, aapl_manager.getBlockBody198(context, aapl_manager.getScope(context, aapl_manager.getScope(30), "BLOCK,,0,0,-1", 31), "\\=block_8\\%RUBY\\%start_timeout_thread:0:false:2:\\=lib\\|ascript\\|control\\|aapl_manager\\,rb:334:true:NONE")));
    }

    public static IRubyObject block_8$RUBY$start_timeout_thread(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope x = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        // Thread.exit ends the current thread, which here is the timeout thread itself.
        if (aapl_manager.getVariable(context, 37, "@stop_timeout_thr", self).isTrue()) {
            aapl_manager.getCallSite(98).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(31), "Thread", 32));
        }
        aapl_manager.getCallSite(99).call(context, self, self, aapl_manager.getVariable(context, 38, "@autoclose_timeout", self));
        while (true) {
            CallSite tmp = aapl_manager.getCallSite(101);
            IRubyObject tmp_2 = aapl_manager.getVariable(context, 39, "@socket_busy", self);
            RubyBoolean tmp_4 = context.runtime.getTrue();
            context.pollThreadEvents();
            // Busy-wait condition: @socket_busy == true and @stop_timeout_thr == false.
            IRubyObject cond = tmp.call(context, self, tmp_2, tmp_4);
            if (cond.isTrue()) {
                CallSite tmp_9 = aapl_manager.getCallSite(102);
                IRubyObject tmp_10 = aapl_manager.getVariable(context, 40, "@stop_timeout_thr", self);
                RubyBoolean tmp_11 = context.runtime.getFalse();
                context.pollThreadEvents();
                cond = tmp_9.call(context, self, tmp_10, tmp_11);
            }
            if (!(cond.isTrue())) {
                cond = context.nil;
                context.pollThreadEvents();
                CallSite tmp_3 = aapl_manager.getCallSite(103);
                IRubyObject tmp_1 = aapl_manager.getVariable(context, 41, "@socket_busy", self);
                RubyBoolean tmp_5 = context.runtime.getFalse();
                context.pollThreadEvents();
                IRubyObject cond_1 = tmp_3.call(context, self, tmp_1, tmp_5);
                if (cond_1.isTrue()) {
                    CallSite tmp_6 = aapl_manager.getCallSite(104);
                    IRubyObject tmp_7 = aapl_manager.getVariable(context, 42, "@stop_timeout_thr", self);
                    RubyBoolean tmp_8 = context.runtime.getFalse();
                    context.pollThreadEvents();
                    cond_1 = tmp_6.call(context, self, tmp_7, tmp_8);
                }
                // close_socket takes @mutex, so if a socket_access starts between this check and
                // the call, the close waits until that access finishes. Returning here ends only
                // this cycle; loop runs the block again.
                return cond_1.isTrue() ? aapl_manager.getCallSite(105).call(context, self, self) : context.nil;
            }
            aapl_manager.getCallSite(100).call(context, self, self, aapl_manager.getFloat1(context, 0.01));
        }
    }

    public static IRubyObject method__26$RUBY$start_timeout_thread(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__26$RUBY$start_timeout_thread(aapl_manager, context, self, block);
    }

    @JRubyMethod(name = "stop_timeout_thread", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__27$RUBY$stop_timeout_thread(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block aBlock) {
        IRubyObject cond;
        if (aapl_manager.getCallSite(106).call(context, self, aapl_manager.getCallSite(107).call(context, self, aapl_manager.getVariable(context, 43, "@timeout_thr", self))).isTrue()) {
            RubyBoolean tmp = context.runtime.getTrue();
            context.pollThreadEvents();
            aapl_manager.setVariable(16, "@stop_timeout_thr", self, tmp);
            cond = aapl_manager.setVariable(17, "@timeout_thr", self, context.nil);
        } else {
            cond = context.nil;
        }
        return cond;
    }

    public static IRubyObject method__27$RUBY$stop_timeout_thread(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__27$RUBY$stop_timeout_thread(aapl_manager, context, self, block);
    }

    @JRubyMethod(name = "socket_access", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__28$RUBY$socket_access(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope x = context.getCurrentScope();
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject ary = Helpers.optElementOrNull(args, 0, 0);
        if (ary != null) {
            x.setValueZeroDepthZero(ary);
        } else {
            x.setValueZeroDepthZero(RubyHash.newHash(context.runtime));
        }
        return aapl_manager.getCallSite(108).callIter(context, self, aapl_manager.getVariable(context, 44, "@mutex", self), Helpers.createBlock19(context, self, aapl_manager.getBlockBody199(context, aapl_manager.getScope(context, aapl_manager.getScope(33), "BLOCK,,0,0,-1", 34), "\\=block_9\\%RUBY\\%socket_access:0:false:2:\\=lib\\|ascript\\|control\\|aapl_manager\\,rb:365:true:NONE")));
    }

    // Runs the caller's block while holding the mutex, with @socket_busy set.
    public static IRubyObject block_9$RUBY$socket_access(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope x = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        RubyBoolean tmp = context.runtime.getTrue();
        context.pollThreadEvents();
        // @socket_busy stays true for the whole section; while it is true the timeout thread does
        // not try to close the socket.
        aapl_manager.setVariable(18, "@socket_busy", self, tmp);
        // open_socket runs only while @manually_opened is unset, which is nil on a fresh object
        // because initialize never assigns it. The flag is set to true afterwards, whatever
        // open_socket returned.
        if (!aapl_manager.getVariable(context, 45, "@manually_opened", self).isTrue()) {
            aapl_manager.getCallSite(109).call(context, self, self);
            RubyBoolean tmp_1 = context.runtime.getTrue();
            context.pollThreadEvents();
            aapl_manager.setVariable(19, "@manually_opened", self, tmp_1);
        }
        // Clearing the library log before the block means process_aapl_result reports only output
        // produced by this access.
        aapl_manager.getCallSite(110).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(34), "AAPL_LIB", 33), aapl_manager.getVariable(context, 46, "@aapl", self));
        // Yields to the block given to socket_access, taken from the method's frame; a
        // socket_access call without a block fails here.
        context.getFrameBlock().yieldSpecific(context);
        // opts is read from the socket_access method scope, one level above this block.
        aapl_manager.getCallSite(111).call(context, self, self, x.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
        RubyBoolean tmp_2 = context.runtime.getFalse();
        context.pollThreadEvents();
        // If the block or process_aapl_result raises, this reset is skipped and @socket_busy stays
        // true, while synchronize still releases the mutex.
        return aapl_manager.setVariable(20, "@socket_busy", self, tmp_2);
    }

    @JRubyMethod(name = "process_aapl_result", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__29$RUBY$process_aapl_result(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope x = context.getCurrentScope();
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject ary = Helpers.optElementOrNull(args, 0, 0);
        if (ary != null) {
            x.setValueZeroDepthZero(ary);
        } else {
            x.setValueZeroDepthZero(RubyHash.newHash(context.runtime));
        }
        Ruby tmpRuby = context.runtime;
        RubySymbol tmp = aapl_manager.getSymbol7(context, "verbose");
        RubyBoolean tmp_1 = context.runtime.getTrue();
        context.pollThreadEvents();
        x.setValueOneDepthZero(Helpers.constructSmallHash(tmpRuby, tmp, tmp_1));
        // defaults.merge(opts) lets keys in opts win, so only a missing :verbose falls back to
        // true; {verbose: nil} turns the dump off because nil == true is false.
        x.setValueZeroDepthZero(aapl_manager.getCallSite(112).call(context, self, x.getValueOneDepthZeroOrNil(context.nil), x.getValueZeroDepthZeroOrNil(context.nil)));
        CallSite tmp2 = aapl_manager.getCallSite(113);
        IRubyObject tmp_2 = aapl_manager.getCallSite(114).call(context, self, x.getValueZeroDepthZeroOrNil(context.nil), aapl_manager.getSymbol7(context, "verbose"));
        RubyBoolean tmp_3 = context.runtime.getTrue();
        context.pollThreadEvents();
        if (tmp2.call(context, self, tmp_2, tmp_3).isTrue()) {
            // The log text is read as a string at offset 0 of what aapl_log_get returns.
            x.setValueTwoDepthZero(aapl_manager.getCallSite(115).call(context, self, aapl_manager.getCallSite(116).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(35), "AAPL_LIB", 34), aapl_manager.getVariable(context, 47, "@aapl", self)), RubyFixnum.zero(context.runtime)));
            aapl_manager.getCallSite(117).callIter(context, self, aapl_manager.getCallSite(118).call(context, self, x.getValueTwoDepthZeroOrNil(context.nil), aapl_manager.getRegexp0(context, aapl_manager.getByteList(14), 512)), Helpers.createBlock19(context, self, aapl_manager.getBlockBody19(context, aapl_manager.getScope(context, aapl_manager.getScope(35), "BLOCK,l,0,0,-1", 36), 10, "\\=block_10\\%RUBY\\%process_aapl_result:1:false:2:\\=lib\\|ascript\\|control\\|aapl_manager\\,rb:399:true:ql")));
        }
        x.setValueThreeDepthZero(aapl_manager.getCallSite(120).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(35), "AAPL_LIB", 35), aapl_manager.getVariable(context, 49, "@aapl", self)));
        // The error goes to the shared Log object rather than @logger, and the message does not
        // include the code itself.
        return aapl_manager.getCallSite(121).call(context, self, x.getValueThreeDepthZeroOrNil(context.nil), 0L).isTrue() ? aapl_manager.getCallSite(122).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(35), "Log", 36), aapl_manager.getString(context, 15, 32)) : context.nil;
    }

    public static IRubyObject block_10$RUBY$process_aapl_result(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
        DynamicScope x = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, aBlock);
        IRubyObject l = null;
        l = Helpers.elementOrNil(args, 0, context.nil);
        return aapl_manager.getCallSite(119).call(context, self, aapl_manager.getVariable(context, 48, "@logger", self), l);
    }

    /**
     * Counts the threads in Thread.list whose status is 'run', so sleeping or blocked threads are
     * left out. For example, with the calling thread running and the timeout thread asleep, the
     * answer is 1.
     */
    @JRubyMethod(name = "running_thread_count", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__30$RUBY$running_thread_count(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, Block aBlock) {
        return aapl_manager.getCallSite(123).call(context, self, aapl_manager.getCallSite(124).callIter(context, self, aapl_manager.getCallSite(125).call(context, self, aapl_manager.getConstant(context, aapl_manager.getScope(37), "Thread", 37)), Helpers.createBlock19(context, self, aapl_manager.getBlockBody19(context, aapl_manager.getScope(context, aapl_manager.getScope(37), "BLOCK,thread,0,0,-1", 38), 11, "\\=block_11\\%RUBY\\%running_thread_count:1:false:2:\\=lib\\|ascript\\|control\\|aapl_manager\\,rb:411:true:qthread"))));
    }

    /**
     * Tests one thread: true when thread.status == 'run'.
     */
    public static IRubyObject block_11$RUBY$running_thread_count(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
        DynamicScope x = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, aBlock);
        IRubyObject thread = null;
        thread = Helpers.elementOrNil(args, 0, context.nil);
        return aapl_manager.getCallSite(126).call(context, self, aapl_manager.getCallSite(127).call(context, self, thread), aapl_manager.getString(context, 16, 32));
    }

    public static IRubyObject method__30$RUBY$running_thread_count(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__30$RUBY$running_thread_count(aapl_manager, context, self, block);
    }

    /**
     * Array-argument entries for the class and module bodies accept no arguments and delegate.
     */
    public static IRubyObject class_2$RUBY$AAPLManager(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$AAPLManager(aapl_manager, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Control(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(aapl_manager, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(aapl_manager aapl_manager, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(aapl_manager, context, self, block);
    }

    /**
     * Loads the script into a runtime. preLoad sets up the top-level scope, with wrap passed
     * through. postLoad runs on both the normal and the exceptional path, and the exception is
     * then rethrown.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable throwable) {
            Helpers.postLoad(context);
            throw throwable;
        }
    }

    /**
     * Standalone entry: finds this class file on the classpath to use as the script name, builds a
     * JRuby runtime with the command-line arguments as ARGV, and loads the script against the
     * top-level object. If the class file resource is not found, getResource returns null and
     * toString throws NullPointerException.
     */
    public static void main(String[] args) {
        aapl_manager aapl_manager = new aapl_manager();
        String fileName = aapl_manager.class.getClassLoader().getResource("lib/ascript/control/aapl_manager.class").toString();
        aapl_manager.setFilename(fileName);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(fileName);
        Ruby runtime = Ruby.newInstance(config);
        aapl_manager.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
}
