/*
 * Loaded into a JRuby runtime, defines the Ruby class Net::FTPTLS as a subclass of Net::FTP, with
 * two helper classes nested in it: JavaSocket, which gives a java.net.Socket the IO methods that
 * Net::FTP calls, and TrustAll, a Java trust manager written in Ruby. load runs __file__, which
 * requires net/ftp and java and then walks down module Net, class FTPTLS and the nested classes,
 * each body registering its methods. At run time connect records @host. login builds @ssl_context
 * and @ignore_cert, sends AUTH TLS and swaps @sock for a TLS-wrapped JavaSocket through start_tls,
 * and transfercmd passes each data connection through start_tls as well. Calls must come in the
 * order connect, login, then transfers, because start_tls reads the @host and @ssl_context that
 * the earlier steps set.
 */
package lib.ascript.ruby_extensions;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

// Net::FTPTLS: FTP over explicit TLS (AUTH TLS, then PBSZ 0 and PROT P; data connections in TLS too),
// on Ruby 1.9's net/ftp with the JVM's javax.net.ssl (JRuby 1.7.17's openssl stops at TLS 1.1).
public class ftptls extends AbstractScript {
    /**
     * Sets the Ruby source file and line that the thread context reports, for example in
     * backtraces.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/ruby_extensions/ftptls.rb", line);
    }

    public ftptls() {
        this.filename = "lib/ascript/ruby_extensions/ftptls.rb";
        this.runtimeCache = new RuntimeCache();
        // Sets up the call sites, scopes and constants that the methods below fetch by index; the
        // method names in this descriptor appear in index order, so editing it shifts the indices
        // that the getCallSite calls below depend on.
        this.initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffattr_reader\uffffF\uffffto_io\uffffN\uffffgetInputStream\uffffN\uffffto_io\uffffN\uffffgetOutputStream\uffffN\uffffsync=\uffffN\uffffreadline\uffffN\uffffgets\uffffN\uffffread\uffffN\uffffwrite\uffffN\uffffgetHostAddress\uffffN\uffffgetInetAddress\uffffN\uffffinclude?\uffffN\uffffgetPort\uffffN\uffffclose\uffffN\uffffisClosed\uffffN\uffffinclude\uffffF\uffffX509TrustManager\uffffN\uffffssl\uffffN\uffffnet\uffffN\uffffjavax\uffffV\uffffto_java\uffffN\uffffsuper\uffffS\uffff[]\uffffN\uffffgetInstance\uffffN\uffffSSLContext\uffffN\uffffssl\uffffN\uffffnet\uffffN\uffffjavax\uffffV\uffffinit\uffffN\uffffto_java\uffffN\uffffnew\uffffN\uffffTrustManager\uffffN\uffffssl\uffffN\uffffnet\uffffN\uffffjavax\uffffV\uffffinit\uffffN\uffffvoidcmd\uffffF\uffffstart_tls\uffffF\uffffsuper\uffffS\uffff[]\uffffN\uffffvoidcmd\uffffF\uffffvoidcmd\uffffF\uffffprivate\uffffV\uffffnew\uffffN\uffffnew\uffffN\uffffSocket\uffffN\uffffnet\uffffN\uffffjava\uffffV\uffffstart_tls\uffffF\uffffsuper\uffffS\uffffcreateSocket\uffffN\uffffgetSocketFactory\uffffN\uffffsocket\uffffN\uffffgetPort\uffffN\uffffsocket\uffffN\uffffgetSSLParameters\uffffN\uffffsetEndpointIdentificationAlgorithm\uffffN\uffffsetSSLParameters\uffffN\uffffstartHandshake\uffffN\uffffnew\uffffN\uffffnew\uffffN\uffffServerSocket\uffffN\uffffnet\uffffN\uffffjava\uffffV\uffffgetLocalAddress\uffffN\uffffsocket\uffffN\uffffsendport\uffffF\uffffgetHostAddress\uffffN\uffffgetInetAddress\uffffN\uffffgetLocalPort\uffffN\uffffis_a?\uffffN\uffffnew\uffffN\uffff\026\003\000\000\007\000\000\021\007\000\000\000\014\001");
        // Each byte list below is created in this encoding.
        this.setEncoding(0, "US-ASCII");
        // Methods below fetch these string slots by index: 0 and 1 are the two required libraries,
        // 2 to 4 serve peeraddr, 5 getAcceptedIssuers, 6 login's default user, 7 the SSLContext
        // protocol, 8 to 10 login's FTP commands, and 11 start_tls's endpoint identification
        // algorithm.
        this.setByteList(0, "net/ftp", this.getEncoding0());
        this.setByteList(1, "java", this.getEncoding0());
        this.setByteList(2, ":", this.getEncoding0());
        this.setByteList(3, "AF_INET6", this.getEncoding0());
        this.setByteList(4, "AF_INET", this.getEncoding0());
        this.setByteList(5, "java.security.cert.X509Certificate", this.getEncoding0());
        this.setByteList(6, "anonymous", this.getEncoding0());
        this.setByteList(7, "TLS", this.getEncoding0());
        this.setByteList(8, "AUTH TLS", this.getEncoding0());
        this.setByteList(9, "PBSZ 0", this.getEncoding0());
        this.setByteList(10, "PROT P", this.getEncoding0());
        this.setByteList(11, "HTTPS", this.getEncoding0());
    }

    /**
     * Top-level body of the Ruby file: both requires must run first, because module__0 looks up
     * the FTP constant that net/ftp defines, and the later class bodies reach Java packages
     * through the java library.
     */
    @JRubyMethod(name = {"__file__"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));
        script.getCallSite1().call(context, self, self, script.getString1(context, 32));
        // Reopens Net when net/ftp has already defined it, so FTPTLS ends up next to Net::FTP and
        // not in a new module.
        RubyModule net = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Net");
        context.preCompiledClassDummyScope(net, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Net(script, context, net, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point used by load; it delegates to the static body, passing this script as
     * the holder of call sites, scopes and constants.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$Net(ftptls script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // The superclass is the FTP constant resolved in Net's scope; if FTPTLS already exists
            // with a different superclass, Ruby's reopen rules raise instead of redefining it.
            RubyClass rc = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetClassUnder("FTPTLS",
                    Helpers.prepareSuperClass(context.runtime, script.getConstant0(context, script.getScope1(), "FTP")));
            context.preCompiledClass(rc, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            class_1$RUBY$FTPTLS(script, context, rc, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Pops the class scope pushed by preCompiledClass even when the body raises, so code
            // after it does not keep running inside FTPTLS's scope.
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_1$RUBY$FTPTLS(ftptls script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // A null superclass gives JavaSocket Object as its parent; the nested classes are
            // defined before FTPTLS's methods, although those methods look them up by constant
            // only when called.
            RubyClass socketClass = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("JavaSocket", null);
            context.preCompiledClass(socketClass, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$JavaSocket(script, context, socketClass, Block.NULL_BLOCK);
            RubyClass trustClass = Helpers.prepareClassNamespace(context, script.getScope(2), context.nil).defineOrGetClassUnder("TrustAll", null);
            context.preCompiledClass(trustClass, script.getScope(context, script.getScope(2), "LOCAL,,0,0,-1", 12));
            class_11$RUBY$TrustAll(script, context, trustClass, Block.NULL_BLOCK);
            // Each Ruby method is bound to the static Java method named in the string, with its
            // arity and source line for errors; an arity of -2 means one required argument plus
            // optional ones. The string has to change together with the Java method's name.
            Helpers.def(context, self, script, "connect", "method__15$RUBY$connect", script.getScope(context, script.getScope(2), "LOCAL,host;port,1,1,-1", 16), -2, "lib/ascript/ruby_extensions/ftptls.rb", 64, CallConfiguration.FrameFullScopeNone, "qhost;oport");
            Helpers.def(context, self, script, "login", "method__16$RUBY$login", script.getScope(context, script.getScope(2), "LOCAL,user;options,0,2,-1", 17), -1, "lib/ascript/ruby_extensions/ftptls.rb", 70, CallConfiguration.FrameFullScopeNone, "ouser;ooptions");
            // A bare private makes every method defined after it in this class body private, so
            // open_socket, transfercmd, start_tls and makeport can only be called on self; connect
            // and login, defined above, stay public.
            script.getCallSite(45).call(context, self, self);
            Helpers.def(context, self, script, "open_socket", "method__17$RUBY$open_socket", script.getScope(context, script.getScope(2), "LOCAL,host;port,2,0,-1", 18), 2, "lib/ascript/ruby_extensions/ftptls.rb", 87, CallConfiguration.FrameNoneScopeNone, "qhost;qport");
            Helpers.def(context, self, script, "transfercmd", "method__18$RUBY$transfercmd", script.getScope(context, script.getScope(2), "LOCAL,cmd;rest_offset;conn,1,1,-1", 19), -2, "lib/ascript/ruby_extensions/ftptls.rb", 91, CallConfiguration.FrameFullScopeNone, "qcmd;orest_offset");
            Helpers.def(context, self, script, "start_tls", "method__19$RUBY$start_tls", script.getScope(context, script.getScope(2), "LOCAL,sock;ssl;params,1,0,-1", 20), 1, "lib/ascript/ruby_extensions/ftptls.rb", 95, CallConfiguration.FrameNoneScopeNone, "qsock");
            return Helpers.def(context, self, script, "makeport", "method__20$RUBY$makeport", script.getScope(context, script.getScope(2), "LOCAL,server,0,0,-1", 21), 0, "lib/ascript/ruby_extensions/ftptls.rb", 108, CallConfiguration.FrameNoneScopeNone, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }

    // class JavaSocket: a java.net.Socket with the IO methods that Net::FTP uses
    public static IRubyObject class_2$RUBY$JavaSocket(ftptls script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // attr_reader :socket exposes the wrapped java.net.Socket; start_tls and makeport read
            // it to reach the raw socket under a JavaSocket.
            script.getCallSite2().call(context, self, self, script.getSymbol0(context, "socket"));
            Helpers.def(context, self, script, "initialize", "method__3$RUBY$initialize", script.getScope4(context, script.getScope3(), "LOCAL,socket,1,0,-1"), 1, "lib/ascript/ruby_extensions/ftptls.rb", 12, CallConfiguration.FrameNoneScopeNone, "qsocket");
            Helpers.def(context, self, script, "readline", "method__4$RUBY$readline", script.getScope5(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/ruby_extensions/ftptls.rb", 19, CallConfiguration.FrameFullScopeNone, "NONE");
            Helpers.def(context, self, script, "gets", "method__5$RUBY$gets", script.getScope6(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/ruby_extensions/ftptls.rb", 23, CallConfiguration.FrameFullScopeNone, "NONE");
            Helpers.def(context, self, script, "read", "method__6$RUBY$read", script.getScope7(context, script.getScope3(), "LOCAL,length,1,0,-1"), 1, "lib/ascript/ruby_extensions/ftptls.rb", 27, CallConfiguration.FrameNoneScopeNone, "qlength");
            Helpers.def(context, self, script, "write", "method__7$RUBY$write", script.getScope8(context, script.getScope3(), "LOCAL,data,1,0,-1"), 1, "lib/ascript/ruby_extensions/ftptls.rb", 31, CallConfiguration.FrameNoneScopeNone, "qdata");
            Helpers.def(context, self, script, "peeraddr", "method__8$RUBY$peeraddr", script.getScope9(context, script.getScope(3), "LOCAL,ip,0,0,-1"), 0, "lib/ascript/ruby_extensions/ftptls.rb", 35, CallConfiguration.FrameFullScopeNone, "NONE");
            Helpers.def(context, self, script, "close", "method__9$RUBY$close", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 10), 0, "lib/ascript/ruby_extensions/ftptls.rb", 40, CallConfiguration.FrameNoneScopeNone, "NONE");
            return Helpers.def(context, self, script, "closed?", "method__10$RUBY$closed_", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 11), 0, "lib/ascript/ruby_extensions/ftptls.rb", 44, CallConfiguration.FrameNoneScopeNone, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = {"initialize"}, frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$initialize(ftptls script, ThreadContext context, IRubyObject self, IRubyObject socket, Block block) {
        // @socket is kept for peeraddr, close, closed? and the reader defined above.
        script.setVariable0("@socket", self, socket);
        // @input and @output are Ruby IO objects over the socket's Java streams
        // (getInputStream.to_io); Net::FTP's reads and writes go through them, so a JavaSocket
        // built over an SSLSocket reads and writes encrypted traffic without further changes.
        script.setVariable1("@input", self, script.getCallSite3().call(context, self, script.getCallSite4().call(context, self, socket)));
        script.setVariable2("@output", self, script.getCallSite5().call(context, self, script.getCallSite6().call(context, self, socket)));
        CallSite syncSite = script.getCallSite7();
        IRubyObject output = script.getVariable0(context, "@output", self);
        RubyBoolean sync = context.runtime.getTrue();
        context.pollThreadEvents();
        // output.sync = true turns off write buffering so each command line reaches the server as
        // soon as it is written; without it a command could sit in the buffer while the client
        // waits for the reply. The method returns true, the assigned value.
        syncSite.call(context, self, output, sync);
        return sync;
    }

    /**
     * Array-argument entry point: checks for exactly one argument, then calls the fixed-arity
     * form; each such pair below follows the same pattern with its own count.
     */
    public static IRubyObject method__3$RUBY$initialize(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$initialize(script, context, self, args[0], block);
    }

    @JRubyMethod(name = {"readline"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$readline(ftptls script, ThreadContext context, IRubyObject self, Block block) {
        // Reads one line from @input; at end of stream IO#readline raises EOFError, whereas gets
        // below returns nil.
        return script.getCallSite8().call(context, self, script.getVariable1(context, "@input", self));
    }

    public static IRubyObject method__4$RUBY$readline(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$readline(script, context, self, block);
    }

    @JRubyMethod(name = {"gets"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$gets(ftptls script, ThreadContext context, IRubyObject self, Block block) {
        return script.getCallSite9().call(context, self, script.getVariable2(context, "@input", self));
    }

    public static IRubyObject method__5$RUBY$gets(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$gets(script, context, self, block);
    }

    @JRubyMethod(name = {"read"}, frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$read(ftptls script, ThreadContext context, IRubyObject self, IRubyObject length, Block block) {
        // Reads up to length bytes from @input as IO#read does: fewer near end of stream, nil once
        // nothing remains.
        return script.getCallSite(10).call(context, self, script.getVariable3(context, "@input", self), length);
    }

    public static IRubyObject method__6$RUBY$read(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__6$RUBY$read(script, context, self, args[0], block);
    }

    @JRubyMethod(name = {"write"}, frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$write(ftptls script, ThreadContext context, IRubyObject self, IRubyObject data, Block block) {
        // Returns the byte count that IO#write reports; with sync on, the data is sent at once.
        return script.getCallSite(11).call(context, self, script.getVariable4(context, "@output", self), data);
    }

    public static IRubyObject method__7$RUBY$write(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__7$RUBY$write(script, context, self, args[0], block);
    }

    // [address family, port, ip, ip], as TCPSocket#peeraddr without reverse lookup
    @JRubyMethod(name = {"peeraddr"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$peeraddr(ftptls script, ThreadContext context, IRubyObject self, Block block) {
        // ip is the remote address in text form, taken from the Java InetAddress without a name
        // lookup.
        IRubyObject ip = script.getCallSite(12).call(context, self, script.getCallSite(13).call(context, self, script.getVariable5(context, "@socket", self)));
        // Only IPv6 text contains ':', so such an address gives "AF_INET6" and any other gives
        // "AF_INET"; Net::FTP reads this first element to pick between its IPv4 and IPv6 command
        // forms.
        IRubyObject family = script.getCallSite(14).call(context, self, ip, script.getString2(context, 32)).isTrue()
                ? script.getString3(context, 32) : script.getString4(context, 32);
        // The remote port comes from getPort, and ip fills both the host-name slot and the address
        // slot.
        return Helpers.constructRubyArray(context.runtime, family,
                script.getCallSite(15).call(context, self, script.getVariable6(context, "@socket", self)), ip, ip);
    }

    public static IRubyObject method__8$RUBY$peeraddr(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__8$RUBY$peeraddr(script, context, self, block);
    }

    @JRubyMethod(name = {"close"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$close(ftptls script, ThreadContext context, IRubyObject self, Block block) {
        // Closing the java.net.Socket also closes its input and output streams, so @input and
        // @output need no separate close.
        return script.getCallSite(16).call(context, self, script.getVariable7(context, "@socket", self));
    }

    public static IRubyObject method__9$RUBY$close(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__9$RUBY$close(script, context, self, block);
    }

    @JRubyMethod(name = {"closed?"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$closed_(ftptls script, ThreadContext context, IRubyObject self, Block block) {
        // isClosed turns true only after close has been called, so a connection the peer dropped
        // still reads as not closed.
        return script.getCallSite(17).call(context, self, script.getVariable8(context, "@socket", self));
    }

    public static IRubyObject method__10$RUBY$closed_(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__10$RUBY$closed_(script, context, self, block);
    }

    /**
     * Zero-argument entry point for the JavaSocket class body.
     */
    public static IRubyObject class_2$RUBY$JavaSocket(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$JavaSocket(script, context, self, block);
    }

    // class TrustAll: an X509TrustManager that trusts any certificate (login with :ignore_cert => true)
    public static IRubyObject class_11$RUBY$TrustAll(ftptls script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // include javax.net.ssl.X509TrustManager lets JRuby pass TrustAll instances where Java
            // expects that interface, as login does when it builds the TrustManager array.
            script.getCallSite(18).call(context, self, self,
                    script.getCallSite(19).call(context, self, script.getCallSite(20).call(context, self,
                            script.getCallSite(21).call(context, self, script.getCallSite(22).call(context, self, self)))));
            Helpers.def(context, self, script, "checkClientTrusted", "method__12$RUBY$checkClientTrusted", script.getScope(context, script.getScope(12), "LOCAL,chain;auth_type,2,0,-1", 13), 2, "lib/ascript/ruby_extensions/ftptls.rb", 53, CallConfiguration.FrameNoneScopeNone, "qchain;qauth_type");
            Helpers.def(context, self, script, "checkServerTrusted", "method__13$RUBY$checkServerTrusted", script.getScope(context, script.getScope(12), "LOCAL,chain;auth_type,2,0,-1", 14), 2, "lib/ascript/ruby_extensions/ftptls.rb", 56, CallConfiguration.FrameNoneScopeNone, "qchain;qauth_type");
            return Helpers.def(context, self, script, "getAcceptedIssuers", "method__14$RUBY$getAcceptedIssuers", script.getScope(context, script.getScope(12), "LOCAL,,0,0,-1", 15), 0, "lib/ascript/ruby_extensions/ftptls.rb", 59, CallConfiguration.FrameNoneScopeNone, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = {"checkClientTrusted"}, frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$checkClientTrusted(ftptls script, ThreadContext context, IRubyObject self, IRubyObject chain, IRubyObject authType, Block block) {
        // Java trust managers reject a chain by throwing, so returning normally accepts every
        // client chain.
        return context.nil;
    }

    public static IRubyObject method__12$RUBY$checkClientTrusted(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__12$RUBY$checkClientTrusted(script, context, self, args[0], args[1], block);
    }

    @JRubyMethod(name = {"checkServerTrusted"}, frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$checkServerTrusted(ftptls script, ThreadContext context, IRubyObject self, IRubyObject chain, IRubyObject authType, Block block) {
        // For the same reason every server chain is accepted, so with :ignore_cert the handshake
        // succeeds for any certificate; in that case start_tls also skips the host-name check.
        return context.nil;
    }

    public static IRubyObject method__13$RUBY$checkServerTrusted(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__13$RUBY$checkServerTrusted(script, context, self, args[0], args[1], block);
    }

    @JRubyMethod(name = {"getAcceptedIssuers"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__14$RUBY$getAcceptedIssuers(ftptls script, ThreadContext context, IRubyObject self, Block block) {
        // The interface must return an array, so this is an empty Java X509Certificate array, made
        // from [] through to_java with the element class name.
        return script.getCallSite(23).call(context, self, context.runtime.newArray(), script.getString5(context, 32));
    }

    public static IRubyObject method__14$RUBY$getAcceptedIssuers(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__14$RUBY$getAcceptedIssuers(script, context, self, block);
    }

    public static IRubyObject class_11$RUBY$TrustAll(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_11$RUBY$TrustAll(script, context, self, block);
    }

    // connect(host, port = FTP_PORT): remembers the host for the certificate check
    @JRubyMethod(name = {"connect"}, frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__15$RUBY$connect(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Raises ArgumentError unless one or two arguments are given.
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        IRubyObject host = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject portArg = Helpers.optElementOrNull(args, 1, 0);
        // When the port is omitted it falls back to FTP_PORT, looked up from FTPTLS's scope and so
        // found on FTP.
        IRubyObject port = portArg != null ? portArg : script.getConstant1(context, script.getScope(16), "FTP_PORT");
        // start_tls hands @host to createSocket and checks the certificate against it, for the
        // control connection and for each data connection; it must therefore be set here, before
        // login.
        script.setVariable3("@host", self, host);
        // super(host, port) lets Net::FTP open the control connection through the open_socket
        // below, so it is a plain JavaSocket until login wraps it.
        return script.getCallSite(24).call(context, self, self, host, port, block);
    }

    // login(user = "anonymous", options = {}): AUTH TLS, then USER/PASS in TLS, then PBSZ 0 and PROT P;
    // options: :password, :ignore_cert (do not verify the server's certificate)
    @JRubyMethod(name = {"login"}, frame = true, required = 0, optional = 2, rest = false)
    public static IRubyObject method__16$RUBY$login(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 0, 2);
        IRubyObject user;
        IRubyObject options;
        // With no arguments, user becomes "anonymous" and options a new empty hash; a user given
        // without options also gets an empty hash.
        IRubyObject arg = Helpers.optElementOrNull(args, 0, 0);
        if (arg != null) {
            user = arg;
            arg = Helpers.optElementOrNull(args, 1, 0);
            options = arg != null ? arg : RubyHash.newHash(context.runtime);
        } else {
            user = script.getString6(context, 32);
            options = RubyHash.newHash(context.runtime);
        }
        // @ignore_cert holds options[:ignore_cert] as given; any truthy value, not only true,
        // turns verification off both here and in start_tls.
        script.setVariable4("@ignore_cert", self, script.getCallSite(25).call(context, self, options, script.getSymbol1(context, "ignore_cert")));
        // @ssl_context = javax.net.ssl.SSLContext.getInstance("TLS")
        script.setVariable5("@ssl_context", self, script.getCallSite(26).call(context, self,
                script.getCallSite(27).call(context, self, script.getCallSite(28).call(context, self,
                        script.getCallSite(29).call(context, self, script.getCallSite(30).call(context, self, self)))),
                script.getString7(context, 32)));
        // With @ignore_cert set, TrustAll is the only trust manager, so any certificate chain is
        // accepted.
        if (script.getVariable9(context, "@ignore_cert", self).isTrue()) {
            // @ssl_context.init(nil, [TrustAll.new].to_java(javax.net.ssl.TrustManager), nil)
            script.getCallSite(31).call(context, self, script.getVariable(context, 10, "@ssl_context", self), context.nil,
                    script.getCallSite(32).call(context, self,
                            Helpers.constructRubyArray(context.runtime, script.getCallSite(33).call(context, self, script.getConstant2(context, script.getScope(17), "TrustAll"))),
                            script.getCallSite(34).call(context, self, script.getCallSite(35).call(context, self,
                                    script.getCallSite(36).call(context, self, script.getCallSite(37).call(context, self, self))))),
                    context.nil);
        } else {
            // default key and trust managers: the JVM's trust store
            script.getCallSite(38).call(context, self, script.getVariable(context, 11, "@ssl_context", self), context.nil, context.nil, context.nil);
        }
        // AUTH TLS goes over the plain control connection; voidcmd expects a 2xx reply and raises
        // otherwise, so a server that refuses stops login here, before any credentials are sent.
        script.getCallSite(39).call(context, self, self, script.getString8(context, 32));
        // Once the server agrees, the control socket is replaced by its TLS-wrapped JavaSocket;
        // everything after this line, the password included, travels encrypted.
        script.setVariable6("@sock", self, script.getCallSite(40).call(context, self, self, script.getVariable(context, 12, "@sock", self)));
        // super(user, options[:password]) runs Net::FTP's login over the TLS control connection; a
        // missing :password passes nil.
        script.getCallSite(41).call(context, self, self, user, script.getCallSite(42).call(context, self, options, script.getSymbol2(context, "password")), block);
        // PBSZ 0 is sent before PROT P; after PROT P the server expects TLS on data connections,
        // which transfercmd supplies. The reply handling of PROT P gives login its result.
        script.getCallSite(43).call(context, self, self, script.getString9(context, 32));
        return script.getCallSite(44).call(context, self, self, script.getString(context, 10, 32));
    }

    // open_socket(host, port): JavaSocket.new(java.net.Socket.new(host, port)), for the control and the data connections
    @JRubyMethod(name = {"open_socket"}, frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__17$RUBY$open_socket(ftptls script, ThreadContext context, IRubyObject self, IRubyObject host, IRubyObject port, Block block) {
        // java.net.Socket.new(host, port) connects during construction, so connection failures
        // surface here as Java exceptions; the socket stays plain until start_tls wraps it.
        return script.getCallSite(46).call(context, self, script.getConstant3(context, script.getScope(18), "JavaSocket"),
                script.getCallSite(47).call(context, self, script.getCallSite(48).call(context, self,
                        script.getCallSite(49).call(context, self, script.getCallSite(50).call(context, self, self))), host, port));
    }

    public static IRubyObject method__17$RUBY$open_socket(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__17$RUBY$open_socket(script, context, self, args[0], args[1], block);
    }

    // transfercmd(cmd, rest_offset = nil): the data connection, in TLS: passive mode's JavaSocket, or
    // the java.net.Socket that active mode's makeport accepted, in a JavaSocket
    @JRubyMethod(name = {"transfercmd"}, frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__18$RUBY$transfercmd(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Takes one or two arguments; rest_offset defaults to nil, which Net::FTP takes as no
        // restart offset.
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        IRubyObject cmd = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject restArg = Helpers.optElementOrNull(args, 1, 0);
        IRubyObject restOffset = restArg != null ? restArg : context.nil;
        // super returns the data connection Net::FTP opened: a JavaSocket from open_socket in
        // passive mode, or the socket accepted on makeport's server in active mode.
        IRubyObject conn = script.getCallSite(52).call(context, self, self, cmd, restOffset, block);
        // Only a connection that is not a JavaSocket gets wrapped, so none is wrapped twice;
        // start_tls needs a JavaSocket because it reads .socket from its argument.
        if (!script.getCallSite(73).call(context, self, conn, script.getConstant(context, script.getScope(19), "JavaSocket", 5)).isTrue()) {
            conn = script.getCallSite(74).call(context, self, script.getConstant(context, script.getScope(19), "JavaSocket", 6), conn);
        }
        // Each data connection comes back TLS-wrapped, matching the PROT P that login set.
        return script.getCallSite(51).call(context, self, self, conn);
    }

    // start_tls(sock): TLS client handshake over sock's java.net.Socket; unless :ignore_cert, the
    // certificate chain is checked against the JVM's trust store and the certificate against the host name
    @JRubyMethod(name = {"start_tls"}, frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__19$RUBY$start_tls(ftptls script, ThreadContext context, IRubyObject self, IRubyObject sock, Block block) {
        CallSite createSocketSite = script.getCallSite(53);
        // @ssl_context comes from login; before login it is nil, and this call raises
        // NoMethodError.
        IRubyObject factory = script.getCallSite(54).call(context, self, script.getVariable(context, 13, "@ssl_context", self));
        // sock.socket is the raw java.net.Socket, so the TLS layer sits directly on the TCP socket
        // and not on an earlier wrapper.
        IRubyObject socket = script.getCallSite(55).call(context, self, sock);
        IRubyObject host = script.getVariable(context, 14, "@host", self);
        // The remote port of the existing connection; together with @host it identifies the peer
        // to the TLS layer.
        IRubyObject port = script.getCallSite(56).call(context, self, script.getCallSite(57).call(context, self, sock));
        RubyBoolean autoClose = context.runtime.getTrue();
        context.pollThreadEvents();
        // createSocket layers an SSLSocket over the connected socket; autoClose true means that
        // closing the TLS socket also closes the one beneath it, so JavaSocket#close releases
        // both.
        IRubyObject ssl = createSocketSite.call(context, self, factory, Helpers.constructObjectArray(socket, host, port, autoClose));
        // Without :ignore_cert, the "HTTPS" endpoint identification algorithm makes the handshake
        // also compare @host with the certificate's names; it has to be set before startHandshake
        // to take effect.
        if (!script.getVariable(context, 15, "@ignore_cert", self).isTrue()) {
            IRubyObject params = script.getCallSite(58).call(context, self, ssl);
            script.getCallSite(59).call(context, self, params, script.getString(context, 11, 32));
            script.getCallSite(60).call(context, self, ssl, params);
        }
        // startHandshake blocks until the handshake ends and throws if the chain or host check
        // fails, so no JavaSocket is returned over a rejected connection.
        script.getCallSite(61).call(context, self, ssl);
        // A new JavaSocket over the SSLSocket, so @input and @output now come from the encrypted
        // streams; the old wrapper is dropped.
        return script.getCallSite(62).call(context, self, script.getConstant4(context, script.getScope(20), "JavaSocket"), ssl);
    }

    public static IRubyObject method__19$RUBY$start_tls(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__19$RUBY$start_tls(script, context, self, args[0], block);
    }

    // makeport: for active mode, a java.net.ServerSocket on the control connection's local address, which
    // PORT announces (Net::FTP's own makes a Ruby TCPServer from the addr that a JavaSocket lacks)
    @JRubyMethod(name = {"makeport"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__20$RUBY$makeport(ftptls script, ThreadContext context, IRubyObject self, Block block) {
        // server = java.net.ServerSocket.new(0, 1, @sock.socket.getLocalAddress)
        IRubyObject server = script.getCallSite(63).call(context, self, script.getCallSite(64).call(context, self, script.getCallSite(65).call(context, self,
                script.getCallSite(66).call(context, self, self))), RubyFixnum.zero(context.runtime), RubyFixnum.one(context.runtime),
                script.getCallSite(67).call(context, self, script.getCallSite(68).call(context, self, script.getVariable(context, 16, "@sock", self))));
        // sendport(server.getInetAddress.getHostAddress, server.getLocalPort)
        script.getCallSite(69).call(context, self, self, script.getCallSite(70).call(context, self, script.getCallSite(71).call(context, self, server)),
                script.getCallSite(72).call(context, self, server));
        // ServerSocket.new(0, 1, addr): port 0 lets the system choose a free port, backlog 1
        // queues a single incoming connection, and binding to the control connection's local
        // address announces an address the server already reaches. sendport sends that address
        // text and port, and Net::FTP's transfercmd then accepts the data connection on the server
        // returned here.
        return server;
    }

    public static IRubyObject method__20$RUBY$makeport(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__20$RUBY$makeport(script, context, self, block);
    }

    public static IRubyObject class_1$RUBY$FTPTLS(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$FTPTLS(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Net(ftptls script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Net(script, context, self, block);
    }

    /**
     * preLoad sets up the file's top-level scope according to wrap, and postLoad in the finally
     * block tears it down even when a require or a class body raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    public static void main(String[] args) {
        ftptls script = new ftptls();
        // getResource returns null when the class file is not on the class path, in which case
        // toString throws NullPointerException before any Ruby code runs.
        String path = ftptls.class.getClassLoader().getResource("lib/ascript/ruby_extensions/ftptls.class").toString();
        script.setFilename(path);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(path);
        // Standalone entry: a fresh runtime with the command-line arguments as ARGV; loading only
        // defines Net::FTPTLS, and nothing connects until some code calls it.
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
