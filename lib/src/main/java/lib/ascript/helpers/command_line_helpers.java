/*
 * Defines the Ruby module CommandLineHelpers inside a JRuby runtime. It holds a nested
 * OptionParser class whose singleton parse turns an argument array into an OpenStruct of options,
 * plus the module methods load_workspace, parse_command_line and connect_to_system. Loading goes
 * load → __file__ → module body → class body, and each step defines the methods of the next level.
 * Ruby blocks and rescue clauses each become a static Java method that reads shared locals by slot
 * number from the DynamicScope of the Ruby scope around it. parse_command_line stores parse's
 * result in $COMMAND_LINE_OPTIONS; connect_to_system reads that global to build a System object
 * and, on connection errors, tries fallback bus modes before giving up.
 */
package lib.ascript.helpers;

import org.jruby.Ruby;
import org.jruby.RubyArray;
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
 * Holds per-script state inherited from AbstractScript: call sites, constants, strings, regexps
 * and scopes fetched by index through getCallSite(n), getString(n), getConstant(...) and
 * getScope(n). Every static method receives the instance as self so it can reach that shared
 * table; the indexes used in one method must match those set up in the constructor.
 */
public class command_line_helpers extends AbstractScript {
    /**
     * Records this script's Ruby file name and the given line on the thread context, so that
     * backtraces raised afterwards point at that Ruby source line.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/helpers/command_line_helpers.rb", line);
    }
    public command_line_helpers() {
        // The Ruby file name reported for this script; main replaces it with the resource location
        // of this class before loading.
        super.filename = "lib/ascript/helpers/command_line_helpers.rb";
        // A fresh cache per instance, so the cached call sites and constant lookups belong to this
        // script object.
        super.runtimeCache = new RuntimeCache();
        // The descriptor builds the call-site table that getCallSite(n) returns, with entries read
        // in order; each getCallSite index below depends on an entry's position, so the table and
        // the indexes must change together.
        initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffnew\uffffN\uffffip_address=\uffffN\uffffip_address\uffffN\uffffdetect\uffffN\uffffip_address_list\uffffN\uffffipv4?\uffffN\uffffport=\uffffN\uffffgpib_ip_address=\uffffN\uffffgpib_port=\uffffN\uffffinteractive=\uffffN\uffffrun=\uffffN\uffffsystem_config=\uffffN\uffffnew\uffffN\uffffbanner=\uffffN\uffffbasename\uffffN\uffffon\uffffN\uffffsplit\uffffN\uffffip_address=\uffffN\uffffport=\uffffN\uffffon\uffffN\uffffsplit\uffffN\uffffgpib_ip_address=\uffffN\uffffgpib_port=\uffffN\uffffon\uffffN\uffffinteractive=\uffffN\uffffon\uffffN\uffffinteractive=\uffffN\uffffon\uffffN\uffffinstance\uffffN\uffffworkspace=\uffffN\uffffset_load_path\uffffN\uffffon\uffffN\uffffrun=\uffffN\uffffon\uffffN\uffffsystem_only=\uffffN\uffffon\uffffN\uffffsystem_config=\uffffN\uffffon\uffffN\uffff==\uffffN\uffffinclude?\uffffN\uffffputs\uffffN\uffffexit\uffffF\uffffindex\uffffN\uffffon\uffffN\uffff==\uffffN\uffffconst_get\uffffN\ufffflevel=\uffffN\uffffputs\uffffN\uffffexit\uffffF\uffffon\uffffN\uffffputs\uffffF\uffffexit\uffffV\uffffparse!\uffffN\uffffinstance\uffffN\uffffnil?\uffffN\uffffworkspace=\uffffN\uffffset_load_path\uffffN\uffffparse\uffffN\uffffparse_command_line\uffffV\uffffnil?\uffffN\uffffip_address\uffffN\uffffnil?\uffffN\uffffport\uffffN\uffffraise\uffffF\uffffnew\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffgetaddrinfo\uffffN\uffffip_address\uffffN\uffffport\uffffN\uffffgpib_ip_address\uffffN\uffffgpib_port\uffffN\uffffsystem_config\uffffN\uffff!\uffffN\uffffsystem_only\uffffN\uffffdiscover\uffffN\uffffputs\uffffN\uffffexit\uffffF\uffffsend_command\uffffN\uffffsend_command\uffffN\uffff!\uffffN\uffffsystem_only\uffffN\uffffdiscover\uffffN\uffffsend_command\uffffN\uffff!\uffffN\uffffsystem_only\uffffN\uffffdiscover\uffffN\uffffsend_command\uffffN\uffffsub\uffffN\uffffmatch\uffffN\uffffcurrent_mode\uffffV\uffffputs\uffffN\uffffmessage\uffffN\uffffexit\uffffF\uffff\024\006\001\000)\003\000\000\000\015\000\000=\002");
        // Encoding slot 0 is used for all text literals; slot 1 is used only for the two regexp
        // sources, ':' and ' .*'.
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        // Each setByteList index is the key later passed to getString(n) or getByteList(n). The
        // order of these calls does not matter, but the indexes do: for example, index 12 is the
        // -i switch that block_1 registers.
        setByteList(12, "-i", getEncoding0());
        setByteList(17, "Run without interactive Ruby console", getEncoding0());
        setByteList(1, "ostruct", getEncoding0());
        setByteList(9, "-g", getEncoding0());
        setByteList(25, "--System-only", getEncoding0());
        setByteList(13, "--interactive", getEncoding0());
        setByteList(43, "DEBUG9", getEncoding0());
        setByteList(23, "Run the given command string at startup", getEncoding0());
        setByteList(47, "--verbosity-level LEVEL", getEncoding0());
        setByteList(26, "Start up with system, not first chip", getEncoding0());
        setByteList(40, "DEBUG6", getEncoding0());
        setByteList(7, "IP Address/Hostname of AACS socket", getEncoding0());
        setByteList(39, "DEBUG5", getEncoding0());
        setByteList(6, "--socket IP_ADDRESS:PORT", getEncoding0());
        // Index 55 is the message chained_9 writes to STDERR when the address lookup in
        // connect_to_system raises SocketError.
        setByteList(55, "101,Hostname or IP Address is not valid.", getEncoding0());
        setByteList(10, "--gpib IP_ADDRESS:PORT", getEncoding0());
        setByteList(15, "-b", getEncoding0());
        setByteList(4, " [options]", getEncoding0());
        setByteList(11, "IP Address of GPIB AACS socket", getEncoding0());
        setByteList(51, "--help", getEncoding0());
        setByteList(37, "DEBUG3", getEncoding0());
        setByteList(21, "-r", getEncoding0());
        setByteList(20, "Sets the user workspace", getEncoding0());
        setByteList(46, "-v", getEncoding0());
        setByteList(48, "Log output level", getEncoding0());
        setByteList(5, "-s", getEncoding0());
        // Indexes 33 to 43 are DEBUG, DEBUG1, INFO and DEBUG2 to DEBUG9. block_10 arranges them as
        // INFO, DEBUG1, ..., DEBUG9, and that order fixes the numeric levels.
        setByteList(34, "DEBUG1", getEncoding0());
        // Indexes 56 to 59 are the bus-mode strings connect_to_system sends to the System object.
        // They are the bare form whose answer is saved as current_mode, the mdio and slow
        // fallbacks, and the prefix used to restore the earlier mode.
        setByteList(57, "sbus_mode mdio", getEncoding0());
        // Regexp source used by chained_14 to cut everything from the first space onward.
        setByteList(60, " .*", getEncoding1());
        setByteList(0, "optparse", getEncoding0());
        setByteList(3, "Usage: ", getEncoding0());
        setByteList(53, "No IPADDRESS or PORT specified which is required to connect to a system", getEncoding0());
        setByteList(31, "--aapl-verbosity-level LEVEL", getEncoding0());
        setByteList(38, "DEBUG4", getEncoding0());
        setByteList(56, "sbus_mode", getEncoding0());
        setByteList(22, "--run  COMMAND STRING", getEncoding0());
        setByteList(41, "DEBUG7", getEncoding0());
        setByteList(52, "Show this message", getEncoding0());
        setByteList(44, "Illegal AAPL verbosity-level: '", getEncoding0());
        setByteList(59, "sbus_mode ", getEncoding0());
        setByteList(35, "INFO", getEncoding0());
        setByteList(2, "socket", getEncoding0());
        setByteList(36, "DEBUG2", getEncoding0());
        setByteList(27, "-c", getEncoding0());
        setByteList(29, "Specifies the system configuration to use for power on", getEncoding0());
        setByteList(42, "DEBUG8", getEncoding0());
        setByteList(30, "-a", getEncoding0());
        setByteList(50, "-h", getEncoding0());
        setByteList(49, "Illegal aScript verbosity-level: '", getEncoding0());
        setByteList(19, "--workspace PATH_TO_WORKSPACE", getEncoding0());
        setByteList(58, "sbus_mode slow", getEncoding0());
        setByteList(14, "Run an interactive Ruby console instead of the GUI", getEncoding0());
        setByteList(32, "AAPL Log output level", getEncoding0());
        setByteList(24, "-S", getEncoding0());
        setByteList(16, "--batch", getEncoding0());
        setByteList(45, "'", getEncoding0());
        setByteList(18, "-w", getEncoding0());
        setByteList(28, "--system-config CONFIG", getEncoding0());
        setByteList(33, "DEBUG", getEncoding0());
        setByteList(54, "System", getEncoding0());
        // Regexp source used by block_2 and block_3 to split an IP_ADDRESS:PORT argument.
        setByteList(8, ":", getEncoding1());
    }
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        // Passes the library names optparse, ostruct and socket (byte lists 0 to 2) to self, in
        // three calls, before the module body runs. parse later resolves the OptionParser,
        // OpenStruct and Socket constants.
        self.getCallSite0().call(context, self0, self0, self.getString0(context, 32));
        self.getCallSite1().call(context, self0, self0, self.getString1(context, 32));
        self.getCallSite2().call(context, self0, self0, self.getString2(context, 32));
        
        // Opens CommandLineHelpers at top level; the module is created only when it does not yet
        // exist, so loading again reuses it.
        RubyModule module = Helpers.prepareClassNamespace(context, self.getScope0(), context.nil).defineOrGetModuleUnder("CommandLineHelpers");
        // Pushes the module's scope. The matching pop is in the finally of module__0, so these two
        // must stay paired or later definitions land in the wrong scope.
        context.preCompiledClass(module, self.getScope1(context, self.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$CommandLineHelpers(self, context, module, Block.NULL_BLOCK);
    }
    /**
     * Instance entry point that forwards to the static __file__ with this script as self.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        return __file__(this, context, self0, arg0, block);
    }
    public static IRubyObject module__0$RUBY$CommandLineHelpers(command_line_helpers self, ThreadContext context, IRubyObject self0, Block block) {
        DynamicScope currentScope = context.getCurrentScope(); Object[] temp = currentScope.getValues();
        
        try {
            // Opens OptionParser under CommandLineHelpers with no explicit superclass. An existing
            // class of that name there is reopened rather than replaced.
            RubyClass rc = Helpers.prepareClassNamespace(context, self.getScope1(), context.runtime.getObject()).defineOrGetClassUnder("OptionParser", null);
            // Pushes the class scope; class_1's finally pops it.
            context.preCompiledClass(rc, self.getScope2(context, self.getScope1(), "LOCAL,,0,0,-1"));
            class_1$RUBY$OptionParser(self, context, rc, Block.NULL_BLOCK);
        
            // load_workspace accepts at most one argument, opath, and is defined as an instance
            // method of the module body's self; the file name and line are recorded for error
            // reports.
            Helpers.def(context, self0, self, "load_workspace", "method__5$RUBY$load_workspace", self.getScope(context, self.getScope(1), "LOCAL,path;session,0,1,-1", 17), -1, "lib/ascript/helpers/command_line_helpers.rb", 104, CallConfiguration.FrameNoneScopeNone, "opath");
        
            // parse_command_line takes no arguments and pushes neither frame nor scope, which its
            // body allows because it keeps no locals.
            Helpers.def(context, self0, self, "parse_command_line", "method__6$RUBY$parse_command_line", self.getScope(context, self.getScope(1), "LOCAL,,0,0,-1", 18), 0, "lib/ascript/helpers/command_line_helpers.rb", 110, CallConfiguration.FrameNoneScopeNone, "NONE");
        
            // connect_to_system gets a full frame and scope because its rescue helpers share the
            // locals system, options, e and current_mode through scope slots 0 to 3.
            Helpers.def(context, self0, self, "connect_to_system", "method__7$RUBY$connect_to_system", self.getScope(context, self.getScope(1), "LOCAL,system;options;e;current_mode,0,0,-1", 19), 0, "lib/ascript/helpers/command_line_helpers.rb", 116, CallConfiguration.FrameFullScopeFull, "NONE");
        
            return context.nil;
        } finally {
            // Pops the module scope pushed in __file__, on the normal path and when a definition
            // throws.
            context.postCompiledClass();
        }
    }
    public static IRubyObject class_1$RUBY$OptionParser(command_line_helpers self, ThreadContext context, IRubyObject self0, Block block) {
        DynamicScope currentScope = context.getCurrentScope(); Object[] temp = currentScope.getValues();
        
        try {
            // Defines parse on the class object itself, so it is called as
            // OptionParser.parse(args) with exactly one argument. Its scope slots are args,
            // options and opt_parser, in that order, and the nested blocks reach them by slot
            // number.
            return Helpers.defs(context, self0, self0, self, "parse", "method__2$RUBY$parse", self.getScope3(context, self.getScope2(), "LOCAL,args;options;opt_parser,1,0,-1"), 1, "lib/ascript/helpers/command_line_helpers.rb", 16, CallConfiguration.FrameFullScopeFull, "qargs");
        } finally {
            context.postCompiledClass();
        }
    }
    @JRubyMethod(name = "parse", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$parse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject arg0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // Slot 0 holds args until opt_parser consumes it at the end of the method.
        currentScope.setValueZeroDepthZero(arg0);
        
        // Slot 1 becomes a new OpenStruct. Every option block writes into this object by walking
        // two captured scopes up to this slot.
        currentScope.setValueOneDepthZero(self.getCallSite3().call(context, self0, self.getConstant0(context, self.getScope3(), "OpenStruct")));
        
        // Default address: a list obtained from Socket is iterated with block_0 (one intf per
        // element), a further call is made on the outcome, and the result is assigned on options.
        // Only switches present in args later overwrite these defaults.
        self.getCallSite4().call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil), self.getCallSite5().call(context, self0, self.getCallSite6().callIter(context, self0, self.getCallSite7().call(context, self0, self.getConstant1(context, self.getScope3(), "Socket")), Helpers.createBlock19(context, self0, self.getBlockBody190(context, self.getScope4(context, self.getScope3(), "BLOCK,intf,0,0,-1"), "\\=block_0\\%RUBY\\%parse:1:false:2:\\=lib\\|ascript\\|helpers\\|command_line_helpers\\,rb:18:true:qintf")))));
        
        // Stores the Integer 90, the same fallback block_2 and block_3 use when an address has no
        // port part.
        self.getCallSite9().call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil), self.getFixnum0(context, 90));
        
        // The next five assignments give two fields nil, one true and two more nil, before any
        // option block runs.
        self.getCallSite(10).call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil), context.nil);
        
        self.getCallSite(11).call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil), context.nil);
        
        CallSite callSite = self.getCallSite(12);
        IRubyObject options = currentScope.getValueOneDepthZeroOrNil(context.nil);
        RubyBoolean value = context.runtime.getTrue();
        // Lets a pending thread kill or raise take effect before the assignment call.
        context.pollThreadEvents();
        callSite.call(context, self0, options, value);
        
        self.getCallSite(13).call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil), context.nil);
        
        self.getCallSite(14).call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil), context.nil);
        
        // $aapl_debug_level starts at 0, which is the position of INFO in block_10's list, so
        // leaving out -a means INFO.
        Helpers.setGlobalVariable(RubyFixnum.zero(context.runtime), context.runtime, "$aapl_debug_level");
        // Slot 2 (opt_parser) is what the OptionParser constant returns when given block_1. That
        // block receives the parser as opts and registers the switches.
        currentScope.setValueTwoDepthZero(self.getCallSite(15).callIter(context, self0, self.getConstant2(context, self.getScope3(), "OptionParser"), Helpers.createBlock19(context, self0, self.getBlockBody191(context, self.getScope5(context, self.getScope3(), "BLOCK,opts,0,0,-1"), "\\=block_1\\%RUBY\\%parse:1:false:2:\\=lib\\|ascript\\|helpers\\|command_line_helpers\\,rb:27:false:qopts"))));
        
        // Runs the registered switches over args (slot 0). Each matching switch's block fires
        // during this call and mutates options, so the value returned below holds defaults
        // overlaid with the command line.
        self.getCallSite(55).call(context, self0, currentScope.getValueTwoDepthZeroOrNil(context.nil), currentScope.getValueZeroDepthZeroOrNil(context.nil));
        
        return currentScope.getValueOneDepthZeroOrNil(context.nil);
    }
    /**
     * Receives each element of the Socket list as intf and returns the result of one call on it to
     * the iterating call in parse.
     */
    public static IRubyObject block_0$RUBY$parse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject intf = Helpers.elementOrNil(arg0, 0, context.nil);
        
        return self.getCallSite8().call(context, self0, intf);
    }
    public static IRubyObject block_1$RUBY$parse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // Slot 0 of this block's scope holds opts. Nested blocks reach it with one
        // getNextCapturedScope, and reach parse's options with two.
        currentScope.setValueZeroDepthZero(context.nil);
        Helpers.processBlockArgument(context.runtime, block);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(arg0, 0, context.nil));
        
        // Builds "Usage: " + File's answer for $0 (the running script path) + " [options]" and
        // hands it to opts; the capacity 30 only sizes the buffer.
        self.getCallSite(16).call(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, self.getEncoding0()), self.getByteList3(), 32), self.getCallSite(17).call(context, self0, self.getConstant3(context, self.getScope5(), "File"), Helpers.getGlobalVariable(context.runtime, "$0"))), self.getByteList4(), 32));
        
        // -s/--socket takes a String value handled by block_2, which splits it into address and
        // port.
        self.getCallSite(18).callIter(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.constructObjectArray(self.getString5(context, 32), self.getString6(context, 32), self.getConstant4(context, self.getScope5(), "String"), self.getString7(context, 32)), Helpers.createBlock19(context, self0, self.getBlockBody192(context, self.getScope6(context, self.getScope5(), "BLOCK,s;ip_address;port,0,0,-1"), "\\=block_2\\%RUBY\\%parse:1:false:2:\\=lib\\|ascript\\|helpers\\|command_line_helpers\\,rb:30:true:qs")));
        
        // -g/--gpib takes a String value in the same IP_ADDRESS:PORT form, handled by block_3.
        self.getCallSite(22).callIter(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.constructObjectArray(self.getString9(context, 32), self.getString(context, 10, 32), self.getConstant5(context, self.getScope5(), "String"), self.getString(context, 11, 32)), Helpers.createBlock19(context, self0, self.getBlockBody193(context, self.getScope7(context, self.getScope5(), "BLOCK,i;ip_address;port,0,0,-1"), "\\=block_3\\%RUBY\\%parse:1:false:2:\\=lib\\|ascript\\|helpers\\|command_line_helpers\\,rb:36:true:qi")));
        
        // -i/--interactive has no value type; block_4 ignores the argument it receives.
        self.getCallSite(26).callIter(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), self.getString(context, 12, 32), self.getString(context, 13, 32), self.getString(context, 14, 32), Helpers.createBlock19(context, self0, self.getBlockBody194(context, self.getScope8(context, self.getScope5(), "BLOCK,i,0,0,-1"), "\\=block_4\\%RUBY\\%parse:1:false:2:\\=lib\\|ascript\\|helpers\\|command_line_helpers\\,rb:42:true:qi")));
        
        // -b/--batch, also valueless; block_5 stores false where -i would store true.
        self.getCallSite(28).callIter(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), self.getString(context, 15, 32), self.getString(context, 16, 32), self.getString(context, 17, 32), Helpers.createBlock19(context, self0, self.getBlockBody195(context, self.getScope9(context, self.getScope(5), "BLOCK,i,0,0,-1"), "\\=block_5\\%RUBY\\%parse:1:false:2:\\=lib\\|ascript\\|helpers\\|command_line_helpers\\,rb:48:true:qi")));
        
        // -w/--workspace takes a path that block_6 hands to the session manager directly instead
        // of storing it.
        self.getCallSite(30).callIter(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.constructObjectArray(self.getString(context, 18, 32), self.getString(context, 19, 32), self.getConstant6(context, self.getScope(5), "String"), self.getString(context, 20, 32)), Helpers.createBlock19(context, self0, self.getBlockBody196(context, self.getScope(context, self.getScope(5), "BLOCK,w;session,0,0,-1", 10), "\\=block_6\\%RUBY\\%parse:1:false:2:\\=lib\\|ascript\\|helpers\\|command_line_helpers\\,rb:52:true:qw")));
        
        // -r/--run takes a command string that block_7 stores on options unchanged.
        self.getCallSite(34).callIter(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.constructObjectArray(self.getString(context, 21, 32), self.getString(context, 22, 32), self.getConstant9(context, self.getScope(5), "String"), self.getString(context, 23, 32)), Helpers.createBlock19(context, self0, self.getBlockBody197(context, self.getScope(context, self.getScope(5), "BLOCK,r,0,0,-1", 11), "\\=block_7\\%RUBY\\%parse:1:false:2:\\=lib\\|ascript\\|helpers\\|command_line_helpers\\,rb:58:true:qr")));
        
        // -S/--System-only is valueless; block_8 stores true.
        self.getCallSite(36).callIter(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), self.getString(context, 24, 32), self.getString(context, 25, 32), self.getString(context, 26, 32), Helpers.createBlock19(context, self0, self.getBlockBody198(context, self.getScope(context, self.getScope(5), "BLOCK,i,0,0,-1", 12), "\\=block_8\\%RUBY\\%parse:1:false:2:\\=lib\\|ascript\\|helpers\\|command_line_helpers\\,rb:62:true:qi")));
        
        // -c/--system-config takes a String stored on options by block_9.
        self.getCallSite(38).callIter(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.constructObjectArray(self.getString(context, 27, 32), self.getString(context, 28, 32), self.getConstant(context, self.getScope(5), "String", 10), self.getString(context, 29, 32)), Helpers.createBlock19(context, self0, self.getBlockBody199(context, self.getScope(context, self.getScope(5), "BLOCK,i,0,0,-1", 13), "\\=block_9\\%RUBY\\%parse:1:false:2:\\=lib\\|ascript\\|helpers\\|command_line_helpers\\,rb:66:true:qi")));
        
        // -a takes a level name that block_10 checks and turns into the numeric $aapl_debug_level.
        self.getCallSite(40).callIter(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.constructObjectArray(self.getString(context, 30, 32), self.getString(context, 31, 32), self.getConstant(context, self.getScope(5), "String", 11), self.getString(context, 32, 32)), Helpers.createBlock19(context, self0, self.getBlockBody19(context, self.getScope(context, self.getScope(5), "BLOCK,v;valid_options,0,0,-1", 14), 10, "\\=block_10\\%RUBY\\%parse:1:false:2:\\=lib\\|ascript\\|helpers\\|command_line_helpers\\,rb:70:true:qv")));
        
        // -v takes a level name that block_11 resolves through Log4r.
        self.getCallSite(46).callIter(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.constructObjectArray(self.getString(context, 46, 32), self.getString(context, 47, 32), self.getConstant(context, self.getScope(5), "String", 13), self.getString(context, 48, 32)), Helpers.createBlock19(context, self0, self.getBlockBody19(context, self.getScope(context, self.getScope(5), "BLOCK,v;level,0,0,-1", 15), 11, "\\=block_11\\%RUBY\\%parse:1:false:2:\\=lib\\|ascript\\|helpers\\|command_line_helpers\\,rb:80:false:qv")));
        
        // -h/--help is registered last; its registration result is what this block returns.
        return self.getCallSite(52).callIter(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), self.getString(context, 50, 32), self.getString(context, 51, 32), self.getString(context, 52, 32), Helpers.createBlock19(context, self0, self.getBlockBody19(context, self.getScope(context, self.getScope(5), "BLOCK,,0,0,-1", 16), 12, "\\=block_12\\%RUBY\\%parse:0:false:2:\\=lib\\|ascript\\|helpers\\|command_line_helpers\\,rb:91:true:NONE")));
    }
    public static IRubyObject block_2$RUBY$parse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject it = Helpers.elementOrNil(arg0, 0, context.nil);
        RubyArray check = Helpers.ensureMultipleAssignableRubyArray(self.getCallSite(19).call(context, self0, it, self.getRegexp0(context, self.getByteList8(), 512)), context.runtime, true);
        IRubyObject ip_address = Helpers.arrayEntryOrNilZero(check);
        IRubyObject port = Helpers.arrayEntryOrNilOne(check);
        
        // Two captured scopes up (block_1, then parse) is where slot 1 holds options.
        self.getCallSite(20).call(context, self0, currentScope.getNextCapturedScope().getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), ip_address);
        CallSite callSite = self.getCallSite(21);
        IRubyObject options = currentScope.getNextCapturedScope().getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil);
        // Port 90 is used when none is given
        IRubyObject return_value = port;
        // A given port stays the String from the split, for example "5000"; only a missing one
        // becomes the Integer 90.
        if (!return_value.isTrue()) {
            return_value = self.getFixnum0(context, 90);
        }
        callSite.call(context, self0, options, return_value);
        
        // Returns the port value that was stored, so the block's result matches options.
        return return_value;
    }
    /**
     * Same parsing as block_2 for -g, but it writes through call sites 24 and 25 and keeps its own
     * cached regexp slot.
     */
    public static IRubyObject block_3$RUBY$parse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject it = Helpers.elementOrNil(arg0, 0, context.nil);
        RubyArray check = Helpers.ensureMultipleAssignableRubyArray(self.getCallSite(23).call(context, self0, it, self.getRegexp1(context, self.getByteList8(), 512)), context.runtime, true);
        IRubyObject ip_address = Helpers.arrayEntryOrNilZero(check);
        IRubyObject port = Helpers.arrayEntryOrNilOne(check);
        
        self.getCallSite(24).call(context, self0, currentScope.getNextCapturedScope().getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), ip_address);
        CallSite callSite = self.getCallSite(25);
        IRubyObject options = currentScope.getNextCapturedScope().getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil);
        IRubyObject return_value = port;
        if (!return_value.isTrue()) {
            return_value = self.getFixnum0(context, 90);
        }
        callSite.call(context, self0, options, return_value);
        
        return return_value;
    }
    /**
     * For -i: stores true on options; the switch carries no value, so the argument read below is
     * discarded.
     */
    public static IRubyObject block_4$RUBY$parse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        Helpers.elementOrNil(arg0, 0, context.nil);
        CallSite callSite = self.getCallSite(27);
        IRubyObject options = currentScope.getNextCapturedScope().getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil);
        RubyBoolean return_value = context.runtime.getTrue();
        context.pollThreadEvents();
        callSite.call(context, self0, options, return_value);
        
        return return_value;
    }
    /**
     * For -b: stores false on options through its own call site; the argument is discarded as in
     * block_4.
     */
    public static IRubyObject block_5$RUBY$parse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        Helpers.elementOrNil(arg0, 0, context.nil);
        CallSite callSite = self.getCallSite(29);
        IRubyObject options = currentScope.getNextCapturedScope().getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil);
        RubyBoolean return_value = context.runtime.getFalse();
        context.pollThreadEvents();
        callSite.call(context, self0, options, return_value);
        
        return return_value;
    }
    public static IRubyObject block_6$RUBY$parse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject it = Helpers.elementOrNil(arg0, 0, context.nil);
        // For -w: obtains a session from Ascript::SessionManager, passes it the path, then returns
        // the result of a further call on the session. options is left untouched, so this takes
        // effect while parsing.
        IRubyObject session = self.getCallSite(31).call(context, self0, self.getConstantFrom8(Helpers.checkIsModule(self.getConstant7(context, self.getScope(10), "Ascript")), context, "SessionManager"));
        self.getCallSite(32).call(context, self0, session, it);
        
        return self.getCallSite(33).call(context, self0, session);
    }
    /**
     * For -r: stores the command string on options and returns it as given.
     */
    public static IRubyObject block_7$RUBY$parse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject it = Helpers.elementOrNil(arg0, 0, context.nil);
        CallSite callSite = self.getCallSite(35);
        IRubyObject options = currentScope.getNextCapturedScope().getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil);
        callSite.call(context, self0, options, it);
        
        return it;
    }
    /**
     * For -S: stores true on options; the switch has no value.
     */
    public static IRubyObject block_8$RUBY$parse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        Helpers.elementOrNil(arg0, 0, context.nil);
        CallSite callSite = self.getCallSite(37);
        IRubyObject options = currentScope.getNextCapturedScope().getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil);
        RubyBoolean return_value = context.runtime.getTrue();
        context.pollThreadEvents();
        callSite.call(context, self0, options, return_value);
        
        return return_value;
    }
    /**
     * For -c: stores the configuration name on options and returns it.
     */
    public static IRubyObject block_9$RUBY$parse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject it = Helpers.elementOrNil(arg0, 0, context.nil);
        CallSite callSite = self.getCallSite(39);
        IRubyObject options = currentScope.getNextCapturedScope().getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil);
        callSite.call(context, self0, options, it);
        
        return it;
    }
    public static IRubyObject block_10$RUBY$parse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject v = Helpers.elementOrNil(arg0, 0, context.nil);
        // "DEBUG" is taken as "DEBUG1"
        if (self.getCallSite(41).call(context, self0, v, self.getString(context, 33, 32)).isTrue()) {
            v = self.getString(context, 34, 32);
        }
        // A name's position in this array is its level: INFO is 0, DEBUG1 is 1, and so on up to
        // DEBUG9 at 9.
        RubyArray valid_options = Helpers.constructRubyArray(context.runtime, self.getString(context, 35, 32), self.getString(context, 34, 32), self.getString(context, 36, 32), self.getString(context, 37, 32), self.getString(context, 38, 32), self.getString(context, 39, 32), self.getString(context, 40, 32), self.getString(context, 41, 32), self.getString(context, 42, 32), self.getString(context, 43, 32));
        // An unknown value such as "TRACE" writes "Illegal AAPL verbosity-level: 'TRACE'" to
        // STDERR and then calls self with 1.
        if (!self.getCallSite(42).call(context, self0, valid_options, v).isTrue()) {
            self.getCallSite(43).call(context, self0, self.getConstant(context, self.getScope(14), "STDERR", 12), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, self.getEncoding0()), self.getByteList(44), 32), v), self.getByteList(45), 32));
            self.getCallSite(44).call(context, self0, self0, RubyFixnum.one(context.runtime));
        }
        
        // Stores the position of v as the global. For example, -a DEBUG becomes DEBUG1 and sets 1,
        // while -a DEBUG4 sets 4.
        return Helpers.setGlobalVariable(self.getCallSite(45).call(context, self0, valid_options, v), context.runtime, "$aapl_debug_level");
    }
    public static IRubyObject block_11$RUBY$parse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // Slots 0 (v) and 1 (level) both start nil. The rescue helpers run in this same scope and
        // read them by slot, so the slot order must not change.
        currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(context.nil));
        Helpers.processBlockArgument(context.runtime, block);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(arg0, 0, context.nil));
        // A redo restarts the block body
        while (true) {
            try {
                // "DEBUG1" is taken as "DEBUG"
                if (self.getCallSite(47).call(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), self.getString(context, 34, 32)).isTrue()) {
                    currentScope.setValueZeroDepthZero(self.getString(context, 33, 32));
                }
                // The level lookup and its NameError rescue live in a separate method that shares
                // this scope, rather than nesting try blocks here.
                return chained_3_rescue_1$RUBY$SYNTHETICparse(self, context, self0, arg0, block);
            } catch (JumpException.RedoJump redo) {
            }
        }
    }
    public static IRubyObject chained_3_rescue_1$RUBY$SYNTHETICparse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // $! is saved here and restored on each exit path, so a handled NameError does not leak
        // into the caller's $!.
        IRubyObject savedErrorInfo = context.getErrorInfo();
        IRubyObject return_value;
        try {
            try {
                // Slot 1 gets the result of a call on Log4r with the level name, for example
                // "DEBUG" or "INFO". A NameError raised here or by the Log call is rescued below.
                currentScope.setValueOneDepthZero(self.getCallSite(48).call(context, self0, self.getConstant(context, self.getScope(15), "Log4r", 14), currentScope.getValueZeroDepthZeroOrNil(context.nil)));
                IRubyObject level;
                // The same level object is passed to Log and also becomes the block's result.
                self.getCallSite(49).call(context, self0, self.getConstant(context, self.getScope(15), "Log", 15), level = currentScope.getValueOneDepthZeroOrNil(context.nil));
                return_value = level;
            } catch (JumpException.FlowControlException e) {
                throw e;
            } catch (Throwable e) {
                // The test matches NameError and its subclasses, which in Ruby include
                // NoMethodError; any other error propagates.
                if (!Helpers.isJavaExceptionHandled(e, self.getConstant(context, self.getScope(15), "NameError", 16), context).isTrue()) {
                    throw e;
                }
                Helpers.storeExceptionInErrorInfo(e, context);
                return_value = chained_4_rescue_line_85(self, context, self0, arg0, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException e) {
            context.setErrorInfo(savedErrorInfo);
            throw e;
        }
        context.setErrorInfo(savedErrorInfo);
        return return_value;
    }
    /**
     * Writes "Illegal aScript verbosity-level: '<v>'" to STDERR, with v read from slot 0 of the
     * shared scope (for example -v LOUD), then calls self with 1.
     */
    public static IRubyObject chained_4_rescue_line_85(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        
        self.getCallSite(50).call(context, self0, self.getConstant(context, self.getScope(15), "STDERR", 17), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, self.getEncoding0()), self.getByteList(49), 32), currentScope.getValueZeroDepthZeroOrNil(context.nil)), self.getByteList(45), 32));
        
        return self.getCallSite(51).call(context, self0, self0, RubyFixnum.one(context.runtime));
    }
    public static IRubyObject block_12$RUBY$parse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        // One captured scope up is block_1's scope, whose slot 0 is opts, so the parser itself is
        // what gets passed to self before the second call.
        self.getCallSite(53).call(context, self0, self0, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
        
        return self.getCallSite(54).call(context, self0, self0);
    }
    /**
     * Array-style entry that rejects any argument count other than one before forwarding to the
     * single-argument parse.
     */
    public static IRubyObject method__2$RUBY$parse(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block blk) {
        Helpers.checkArgumentCount(context, arg0, 1);
        
        return method__2$RUBY$parse(self, context, self0, arg0[0], blk);
    }
    /**
     * Array-style entry for the class body, which accepts no arguments.
     */
    public static IRubyObject class_1$RUBY$OptionParser(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block blk) {
        Arity.checkArgumentCount(context.getRuntime(), arg0, 0, 0);return class_1$RUBY$OptionParser(self, context, self0, blk);
    }
    @JRubyMethod(name = "load_workspace", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__5$RUBY$load_workspace(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block block) {
        // Raises ArgumentError when more than one argument is given.
        Arity.raiseArgumentError(context.runtime, arg0, 0, 1);
        // A missing opath becomes nil, so it can be tested like a passed value.
        IRubyObject opath = Helpers.optElementOrNull(arg0, 0, 0);opath = opath != null ? opath : context.nil;
        
        // The session is obtained from Ascript::SessionManager the same way block_6 obtains it.
        IRubyObject session = self.getCallSite(56).call(context, self0, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(17), "Ascript", 18)), context, "SessionManager", 19));
        // opath is handed to the session only when the check on it is falsy. With no argument,
        // opath is nil at this point.
        if (!self.getCallSite(57).call(context, self0, opath).isTrue()) {
            
            self.getCallSite(58).call(context, self0, session, opath);
        }
        
        // The final call on the session runs in both cases, and its result is returned.
        return self.getCallSite(59).call(context, self0, session);
    }
    @JRubyMethod(name = "parse_command_line", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$parse_command_line(command_line_helpers self, ThreadContext context, IRubyObject self0, Block block) {
        // Passes ARGV to OptionParser as resolved from CommandLineHelpers, which by Ruby's lexical
        // lookup finds the nested class first. The result is stored in $COMMAND_LINE_OPTIONS, the
        // global that connect_to_system reads.
        return Helpers.setGlobalVariable(self.getCallSite(60).call(context, self0, self.getConstant(context, self.getScope(18), "OptionParser", 20), self.getConstant(context, self.getScope(18), "ARGV", 21)), context.runtime, "$COMMAND_LINE_OPTIONS");
    }
    public static IRubyObject method__6$RUBY$parse_command_line(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block blk) {
        Helpers.checkArgumentCount(context, arg0, 0);
        
        return method__6$RUBY$parse_command_line(self, context, self0, blk);
    }
    @JRubyMethod(name = "connect_to_system", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$connect_to_system(command_line_helpers self, ThreadContext context, IRubyObject self0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        
        // system (slot 0) starts nil. Whatever the rescue chain leaves in that slot is the
        // method's result; the chain's own return value is ignored.
        currentScope.setValueZeroDepthZero(context.nil);
        chained_8_rescue_2$RUBY$SYNTHETICconnect_to_system(self, context, self0, block);
        
        return currentScope.getValueZeroDepthZeroOrNil(context.nil);
    }
    public static IRubyObject chained_8_rescue_2$RUBY$SYNTHETICconnect_to_system(command_line_helpers self, ThreadContext context, IRubyObject self0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject savedErrorInfo = context.getErrorInfo();
        IRubyObject return_value;
        // A retry from a rescue clause runs the body again
        while (true) {
            try {
                try {
                    // Reuses options already parsed; only when the global is nil or false does a
                    // call on self compute them afresh.
                    IRubyObject command_line_options = Helpers.getGlobalVariable(context.runtime, "$COMMAND_LINE_OPTIONS");
                    if (!command_line_options.isTrue()) {
                        command_line_options = self.getCallSite(61).call(context, self0, self0);
                    }
                    currentScope.setValueOneDepthZero(command_line_options);
                    
                    // Two fields read from options are each checked, the second only when the
                    // first passes. Either failing makes missing true and leads to the call
                    // carrying the "No IPADDRESS or PORT" message.
                    IRubyObject missing = self.getCallSite(62).call(context, self0, self.getCallSite(63).call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil)));
                    if (!missing.isTrue()) {
                        missing = self.getCallSite(64).call(context, self0, self.getCallSite(65).call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil)));
                    }
                    if (missing.isTrue()) {
                        self.getCallSite(66).call(context, self0, self0, self.getString(context, 53, 32));
                    }
                    
                    CallSite callSite = self.getCallSite(67);
                    IRubyObject system_class = self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(19), "Ascript", 22)), context, "Control", 23)), context, "System", 24);
                    // The :ip_address entry is the address from options looked up through Socket
                    // with a nil second argument, then element 2 of the first entry of the answer.
                    // A name that cannot be resolved raises SocketError, which the first rescue
                    // below handles.
                    RubyHash hash = Helpers.constructSmallHash(context.runtime, self.getSymbol0(context, "name"), self.getString(context, 54, 32), self.getSymbol1(context, "ip_address"), self.getCallSite(68).call(context, self0, self.getCallSite(69).call(context, self0, self.getCallSite(70).call(context, self0, self.getConstant(context, self.getScope(19), "Socket", 25), self.getCallSite(71).call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil)), context.nil), RubyFixnum.zero(context.runtime)), RubyFixnum.two(context.runtime)), self.getSymbol2(context, "port"), self.getCallSite(72).call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil)));
                    // The GPIB address, GPIB port and system configuration are copied from options
                    // as they are, with no checks.
                    hash.fastASetSmallCheckString(context.runtime, self.getSymbol3(context, "gpib_ip_address"), self.getCallSite(73).call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil)));
                    hash.fastASetSmallCheckString(context.runtime, self.getSymbol4(context, "gpib_port"), self.getCallSite(74).call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil)));
                    hash.fastASetSmallCheckString(context.runtime, self.getSymbol5(context, "system_config"), self.getCallSite(75).call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil)));
                    // system is stored only after the constructor call returns, so a failure while
                    // building leaves slot 0 nil.
                    currentScope.setValueZeroDepthZero(callSite.call(context, self0, system_class, hash));
                    
                    // A flag read from options is negated, and only when it was falsy is a further
                    // call made on system; otherwise the result is nil.
                    return_value = self.getCallSite(76).call(context, self0, self.getCallSite(77).call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil))).isTrue() ? self.getCallSite(78).call(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil)) : context.nil;
                    break;
                } catch (JumpException.FlowControlException e) {
                    throw e;
                } catch (Throwable e) {
                    try {
                        // Rescues are tried in order, SocketError first and then
                        // Ascript::Control::Server::ConnectionError; any other error is rethrown
                        // unchanged.
                        if (Helpers.isJavaExceptionHandled(e, self.getConstant(context, self.getScope(19), "SocketError", 26), context).isTrue()) {
                            Helpers.storeExceptionInErrorInfo(e, context);
                            // chained_9 reports the bad address and ends with a call on self with
                            // 1.
                            return_value = chained_9_rescue_line_136(self, context, self0, block);
                            Helpers.clearErrorInfo(context);
                            break;
                        }
                        if (Helpers.isJavaExceptionHandled(e, self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(19), "Ascript", 28)), context, "Control", 29)), context, "Server", 30)), context, "ConnectionError", 31), context).isTrue()) {
                            Helpers.storeExceptionInErrorInfo(e, context);
                            // A connection error starts the fallback chain: mdio mode first, then
                            // slow mode, then restoring the earlier mode and reporting.
                            return_value = chained_10_rescue_line_141(self, context, self0, block);
                            Helpers.clearErrorInfo(context);
                            break;
                        }
                        throw e;
                    } catch (JumpException.RetryJump retry) {
                    }
                }
            } catch (JumpException.FlowControlException e) {
                // Restores the caller's $! before control flow such as a break leaves this method.
                context.setErrorInfo(savedErrorInfo);
                throw e;
            }
        }
        // Restores $! on the normal exit as well, after a rescue has cleared the handled
        // exception.
        context.setErrorInfo(savedErrorInfo);
        return return_value;
    }
    public static IRubyObject chained_9_rescue_line_136(command_line_helpers self, ThreadContext context, IRubyObject self0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        
        // e (slot 2) keeps the exception taken from $!.
        currentScope.setValueTwoDepthZero(Helpers.getGlobalVariable(context.runtime, "$!"));
        self.getCallSite(79).call(context, self0, self.getConstant(context, self.getScope(19), "STDERR", 27), self.getString(context, 55, 32));
        
        // system is reset to nil, so connect_to_system returns nil should control come back here.
        currentScope.setValueZeroDepthZero(context.nil);
        
        return self.getCallSite(80).call(context, self0, self0, RubyFixnum.one(context.runtime));
    }
    /**
     * Saves the ConnectionError into e and moves on to the first fallback attempt.
     */
    public static IRubyObject chained_10_rescue_line_141(command_line_helpers self, ThreadContext context, IRubyObject self0, Block block) {
        context.getCurrentScope().setValueTwoDepthZero(Helpers.getGlobalVariable(context.runtime, "$!"));
        
        return chained_11_rescue_3$RUBY$SYNTHETICconnect_to_system(self, context, self0, block);
    }
    public static IRubyObject chained_11_rescue_3$RUBY$SYNTHETICconnect_to_system(command_line_helpers self, ThreadContext context, IRubyObject self0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject savedErrorInfo = context.getErrorInfo();
        IRubyObject return_value;
        // As in the outer handler, a retry from this rescue re-enters the loop and repeats the
        // attempt.
        while (true) {
            try {
                try {
                    // current_mode (slot 3) is the answer to sending "sbus_mode" to system. It is
                    // saved before the mode is changed, so chained_14 can put it back.
                    currentScope.setValueThreeDepthZero(self.getCallSite(81).call(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), self.getString(context, 56, 32)));
                    
                    // Switches to "sbus_mode mdio", then repeats the same conditional call on
                    // system as the first attempt.
                    self.getCallSite(82).call(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), self.getString(context, 57, 32));
                    
                    return_value = self.getCallSite(83).call(context, self0, self.getCallSite(84).call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil))).isTrue() ? self.getCallSite(85).call(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil)) : context.nil;
                    break;
                } catch (JumpException.FlowControlException e) {
                    throw e;
                } catch (Throwable e) {
                    try {
                        // Only another ConnectionError moves on to the slow-mode attempt; other
                        // errors propagate.
                        if (Helpers.isJavaExceptionHandled(e, self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(19), "Ascript", 32)), context, "Control", 33)), context, "Server", 34)), context, "ConnectionError", 35), context).isTrue()) {
                            Helpers.storeExceptionInErrorInfo(e, context);
                            return_value = chained_12_rescue_line_148(self, context, self0, block);
                            Helpers.clearErrorInfo(context);
                            break;
                        }
                        throw e;
                    } catch (JumpException.RetryJump retry) {
                    }
                }
            } catch (JumpException.FlowControlException e) {
                context.setErrorInfo(savedErrorInfo);
                throw e;
            }
        }
        context.setErrorInfo(savedErrorInfo);
        return return_value;
    }
    /**
     * Saves the second ConnectionError into e and moves on to the slow-mode attempt.
     */
    public static IRubyObject chained_12_rescue_line_148(command_line_helpers self, ThreadContext context, IRubyObject self0, Block block) {
        context.getCurrentScope().setValueTwoDepthZero(Helpers.getGlobalVariable(context.runtime, "$!"));
        
        return chained_13_rescue_4$RUBY$SYNTHETICconnect_to_system(self, context, self0, block);
    }
    public static IRubyObject chained_13_rescue_4$RUBY$SYNTHETICconnect_to_system(command_line_helpers self, ThreadContext context, IRubyObject self0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject savedErrorInfo = context.getErrorInfo();
        IRubyObject return_value;
        try {
            try {
                // Last attempt: sends "sbus_mode slow", then the same conditional call on system.
                self.getCallSite(86).call(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), self.getString(context, 58, 32));
                
                return_value = self.getCallSite(87).call(context, self0, self.getCallSite(88).call(context, self0, currentScope.getValueOneDepthZeroOrNil(context.nil))).isTrue() ? self.getCallSite(89).call(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil)) : context.nil;
            } catch (JumpException.FlowControlException e) {
                throw e;
            } catch (Throwable e) {
                // No retry loop here: a ConnectionError goes to chained_14, and any other error
                // propagates.
                if (!Helpers.isJavaExceptionHandled(e, self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(19), "Ascript", 36)), context, "Control", 37)), context, "Server", 38)), context, "ConnectionError", 39), context).isTrue()) {
                    throw e;
                }
                Helpers.storeExceptionInErrorInfo(e, context);
                return_value = chained_14_rescue_line_154(self, context, self0, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException e) {
            context.setErrorInfo(savedErrorInfo);
            throw e;
        }
        context.setErrorInfo(savedErrorInfo);
        return return_value;
    }
    public static IRubyObject chained_14_rescue_line_154(command_line_helpers self, ThreadContext context, IRubyObject self0, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        
        // e now holds the latest ConnectionError, which is the one reported below.
        currentScope.setValueTwoDepthZero(Helpers.getGlobalVariable(context.runtime, "$!"));
        // back to the mode that was in force: current_mode.sub(/ .*/, "")
        self.getCallSite(90).call(context, self0, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, self.getEncoding0()), self.getByteList(59), 32), self.getCallSite(91).call(context, self0, currentScope.getValueThreeDepthZeroOrNil(context.nil), self.getRegexp2(context, self.getByteList(60), 512), RubyString.newEmptyString(context.runtime))));
        // Writes a string obtained from the saved exception to STDERR.
        self.getCallSite(94).call(context, self0, self.getConstant(context, self.getScope(19), "STDERR", 40), self.getCallSite(95).call(context, self0, currentScope.getValueTwoDepthZeroOrNil(context.nil)));
        
        // Ends with a call on self with 1, like the other failure paths.
        return self.getCallSite(96).call(context, self0, self0, RubyFixnum.one(context.runtime));
    }
    /**
     * Array-style entry that rejects any arguments before forwarding.
     */
    public static IRubyObject method__7$RUBY$connect_to_system(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block blk) {
        Helpers.checkArgumentCount(context, arg0, 0);
        
        return method__7$RUBY$connect_to_system(self, context, self0, blk);
    }
    /**
     * Array-style entry for the module body, which accepts no arguments.
     */
    public static IRubyObject module__0$RUBY$CommandLineHelpers(command_line_helpers self, ThreadContext context, IRubyObject self0, IRubyObject[] arg0, Block blk) {
        Arity.checkArgumentCount(context.getRuntime(), arg0, 0, 0);return module__0$RUBY$CommandLineHelpers(self, context, self0, blk);
    }
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // Builds the top-level scope for this script and passes the wrap flag through
            // unchanged.
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject value = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return value;
        } catch (Throwable t) {
            // The load state is unwound on the exceptional path too, and the original Throwable is
            // rethrown.
            Helpers.postLoad(context);
            throw t;
        }
    }
    public static void main(String[] args) {
        command_line_helpers script = new command_line_helpers();
        // The script's file name becomes the URL at which the class loader finds this class file.
        String location = command_line_helpers.class.getClassLoader().getResource("lib/ascript/helpers/command_line_helpers.class").toString();
        script.setFilename(location);
        
        RubyInstanceConfig config = new RubyInstanceConfig();
        // The process arguments become Ruby's ARGV, which parse_command_line hands to parse.
        config.setArgv(args);
        config.setScriptFileName(location);
        
        Ruby ruby = Ruby.newInstance(config);
        // A new runtime is created for each run, and the script is loaded at its top self with no
        // wrapping.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
