/*
 * Loads the log4r library, declares seven custom log levels and builds Ascript::Logger, a class
 * that wraps one log4r main logger and manages named outputters and child loggers through Ruby
 * calls made in a JRuby runtime. Every Logger method works on state made in initialize: hashes of
 * outputters, saved outputter levels and child loggers, one shared pattern formatter, and a main
 * logger left at ALL so that only outputter levels decide what is written. disable_outputter saves
 * an outputter's level and sets it to OFF, and enable_outputter restores that level or creates the
 * outputter when it is missing. Calls that Logger does not define are sent on to the main logger.
 * When the program being run is this file, a demo routes log lines into an IO-like QtLogger and
 * writes test messages at each level.
 */
package lib.ascript;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.jruby.Ruby;
import org.jruby.RubyArray;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyString;
import org.jruby.RubySymbol;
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
 * Holds the file body as a script object: the constructor fills call-site, string and scope
 * tables, and the static methods below read them by number. Each Ruby method, block or class body
 * is a static method that takes this script as its first argument.
 */
public class logger extends AbstractScript {
    /**
     * Records the Ruby file name and a line number on the thread context, which is the position
     * Ruby backtraces report.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/logger.rb", line);
    }
    public logger() {
        // Defaults to the Ruby source path; main replaces it, and the body later compares it with
        // $0 to decide whether the demo runs.
        filename = "lib/ascript/logger.rb";
        super.runtimeCache = new RuntimeCache();
        // Builds the call-site table from the listed method names: a name's position in the list
        // is the index later given to getCallSite, so the two require calls are 0 and 1 and the ==
        // against $0 is 65. Adding or removing a call shifts every later index.
        initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffcustom_levels\uffffN\uffffnew\uffffN\uffffnew\uffffN\ufffflevel=\uffffN\uffffenable_outputter\uffffF\uffffhas_key?\uffffN\uffff[]\uffffN\uffffraise\uffffF\uffffnil?\uffffN\uffffeach\uffffN\ufffflevel=\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffffcreate_outputter\uffffF\ufffflevel=\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffffeach\uffffN\uffff[]=\uffffN\ufffflevel\uffffN\ufffflevel=\uffffN\uffffget_outputter\uffffF\uffff[]=\uffffN\ufffflevel\uffffN\ufffflevel=\uffffN\uffffto_s\uffffN\uffffmerge\uffffN\uffff==\uffffN\uffffstdout\uffffN\uffff==\uffffN\uffffstderr\uffffN\uffff==\uffffN\uffff[]\uffffN\uffffnew\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff==\uffffN\uffff[]\uffffN\uffffnew\uffffN\uffff[]\uffffN\uffffraise\uffffF\uffff[]\uffffN\uffffformatter=\uffffN\ufffflevel=\uffffN\uffffadd\uffffN\uffff[]=\uffffN\uffffname\uffffN\uffffnew\uffffN\uffff+\uffffN\uffff+\uffffN\uffffto_s\uffffN\uffff[]=\uffffN\uffffhas_key?\uffffN\uffff[]\uffffN\uffffraise\uffffF\uffffeach\uffffN\ufffflevel=\uffffN\uffffmin\uffffN\uffffmap\uffffN\uffffvalues\uffffN\ufffflevel\uffffN\uffffsend\uffffN\uffff==\uffffN\uffffputs\uffffF\uffffnew\uffffN\uffffnew\uffffN\ufffflevel=\uffffN\uffffdisable_outputter\uffffN\uffffenable_outputter\uffffN\uffffadd_child_logger\uffffN\uffffadd_child_logger\uffffN\uffffinfo\uffffN\uffffinfo\uffffN\uffffwarn\uffffN\uffffdebug\uffffN\uffffdebug2\uffffN\uffffdebug3\uffffN\ufffffatal\uffffN\ufffftest_log\uffffF\ufffftest_log\uffffF\ufffftest_log\uffffF\ufffftest_log\uffffF\uffff\027\007\000\0006\000\000\023\006\004\000\000#\001");
        // Encoding slot 0; every string literal below is stored as US-ASCII bytes in it.
        setEncoding(0, "US-ASCII");
        // Each setByteList fills the string slot that getString and getByteList read later by
        // number; the slots are filled out of order, so a slot's number, not its place here, ties
        // it to its use, for example 11 is the main logger name and 22 a closing quote.
        setByteList(31, "This is the a server specific debug", getEncoding0());
        setByteList(25, "QTLOGGER: ", getEncoding0());
        setByteList(15, ".log", getEncoding0());
        setByteList(23, "::", getEncoding0());
        setByteList(20, "Unknown outputter type for ", getEncoding0());
        setByteList(33, "This is the a server specific debug3", getEncoding0());
        setByteList(34, "This is the a server specific fatal", getEncoding0());
        setByteList(7, "ERROR", getEncoding0());
        setByteList(12, "No outputters named '", getEncoding0());
        setByteList(0, "log4r", getEncoding0());
        setByteList(24, "No child loggers exist with the name '", getEncoding0());
        setByteList(29, "This is the a server specific info", getEncoding0());
        setByteList(28, "server2", getEncoding0());
        setByteList(19, "io", getEncoding0());
        setByteList(30, "This is the a server specific warn", getEncoding0());
        setByteList(21, ": '", getEncoding0());
        setByteList(5, "INFO", getEncoding0());
        setByteList(10, "%Y-%m-%d %H:%M:%S", getEncoding0());
        setByteList(17, "stderr", getEncoding0());
        setByteList(9, "[%l] %d :: %m", getEncoding0());
        setByteList(3, "DEBUG2", getEncoding0());
        setByteList(16, "stdout", getEncoding0());
        setByteList(18, "file", getEncoding0());
        setByteList(8, "FATAL", getEncoding0());
        setByteList(27, "server1", getEncoding0());
        setByteList(26, "gui_log", getEncoding0());
        setByteList(2, "DEBUG3", getEncoding0());
        setByteList(11, "main", getEncoding0());
        setByteList(6, "WARN", getEncoding0());
        setByteList(1, "log4r/configurator", getEncoding0());
        setByteList(22, "'", getEncoding0());
        setByteList(4, "DEBUG", getEncoding0());
        setByteList(13, "' exist", getEncoding0());
        setByteList(32, "This is the a server specific debug2", getEncoding0());
    }
    /**
     * Runs the file body top to bottom: requires log4r, declares the levels, builds
     * Ascript::Logger, and runs the demo only when this file is the program being run; otherwise
     * it returns nil.
     */
    @JRubyMethod(name = "__file__", frame = true, rest = false, required = 0, optional = 0)
    public static IRubyObject __file__(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Ruby runtime = context.runtime;
        DynamicScope rubyScope = context.getCurrentScope();
        // log4r must be loaded first; the configurator require and every Log4r constant read after
        // it depend on it.
        rubyScript.getCallSite0().call(context, self, self, rubyScript.getString0(context, 32));
        rubyScript.getCallSite1().call(context, self, self, rubyScript.getString1(context, 32));
        // Declares DEBUG3, DEBUG2, DEBUG, INFO, WARN, ERROR and FATAL through
        // Log4r::Configurator.custom_levels in that order; log4r ranks custom levels by their
        // order, first as lowest, so DEBUG3 is the most verbose and FATAL the least.
        rubyScript.getCallSite2().call(context, self, rubyScript.getConstantFrom1(Helpers.checkIsModule(rubyScript.getConstant0(context, rubyScript.getScope0(), "Log4r")), context, "Configurator"), Helpers.constructObjectArray(rubyScript.getString2(context, 32), rubyScript.getString3(context, 32), rubyScript.getString4(context, 32), rubyScript.getString5(context, 32), rubyScript.getString6(context, 32), rubyScript.getString7(context, 32), rubyScript.getString8(context, 32)));
        // Copies each level constant from Log4r into the top-level scope so INFO, DEBUG3 and the
        // rest can be used without the Log4r prefix; these lookups must come after custom_levels,
        // which is what defines them.
        rubyScript.getScope0().setConstant("INFO", rubyScript.getConstantFrom3(Helpers.checkIsModule(rubyScript.getConstant2(context, rubyScript.getScope0(), "Log4r")), context, "INFO"));
        rubyScript.getScope0().setConstant("WARN", rubyScript.getConstantFrom5(Helpers.checkIsModule(rubyScript.getConstant4(context, rubyScript.getScope0(), "Log4r")), context, "WARN"));
        rubyScript.getScope0().setConstant("FATAL", rubyScript.getConstantFrom7(Helpers.checkIsModule(rubyScript.getConstant6(context, rubyScript.getScope0(), "Log4r")), context, "FATAL"));
        rubyScript.getScope0().setConstant("ERROR", rubyScript.getConstantFrom9(Helpers.checkIsModule(rubyScript.getConstant8(context, rubyScript.getScope0(), "Log4r")), context, "ERROR"));
        rubyScript.getScope0().setConstant("DEBUG", rubyScript.getConstantFrom(Helpers.checkIsModule(rubyScript.getConstant(context, rubyScript.getScope0(), "Log4r", 10)), context, "DEBUG", 11));
        rubyScript.getScope0().setConstant("DEBUG2", rubyScript.getConstantFrom(Helpers.checkIsModule(rubyScript.getConstant(context, rubyScript.getScope0(), "Log4r", 12)), context, "DEBUG2", 13));
        rubyScript.getScope0().setConstant("DEBUG3", rubyScript.getConstantFrom(Helpers.checkIsModule(rubyScript.getConstant(context, rubyScript.getScope0(), "Log4r", 14)), context, "DEBUG3", 15));
        // Resolves the namespace the module is opened in, the top-level scope here, so an existing
        // Ascript is reopened rather than replaced.
        RubyModule parentModule = (Helpers.prepareClassNamespace(context, rubyScript.getScope0(), runtime.getNil()));
        RubyModule ascriptClassModule = (parentModule.defineOrGetModuleUnder("Ascript"));
        // Pushes a scope for the module body; module__0$RUBY$Ascript pops it in its finally block,
        // so the two calls must stay paired.
        context.preCompiledClassDummyScope(ascriptClassModule, rubyScript.getScope1(context, rubyScript.getScope0(), "LOCAL,,0,0,-1"));
        module__0$RUBY$Ascript(rubyScript, context, ascriptClassModule, Block.NULL_BLOCK);
        // Only runs when this file is executed directly
        if (rubyScript.getCallSite(65).call(context, self, RubyString.newString(runtime, rubyScript.filename), Helpers.getGlobalVariable(runtime, "$0")).isTrue()) {
            // Defines or reopens QtLogger at top level; its body runs in class_12$RUBY$QtLogger,
            // whose finally pops the class scope pushed just below.
            RubyModule parentModule_ = (Helpers.prepareClassNamespace(context, rubyScript.getScope(0), runtime.getNil()));
            RubyClass qtLoggerClass = (parentModule_.defineOrGetClassUnder("QtLogger", null));
            context.preCompiledClass(qtLoggerClass, rubyScript.getScope(context, rubyScript.getScope(0), "LOCAL,,0,0,-1", 17));
            class_12$RUBY$QtLogger(rubyScript, context, qtLoggerClass, Block.NULL_BLOCK);
            // Creates one QtLogger and keeps it in local slot 0, the first of the three locals
            // that load declares for the top scope.
            IRubyObject qtLogger = (rubyScript.getCallSite(67).call(context, self, (rubyScript.getConstant(context, rubyScript.getScope(0), "QtLogger", 43))));
            rubyScope.setValueZeroDepthZero(qtLogger);
            // Log holds one Ascript::Logger; its constructor has already attached a stderr
            // outputter at INFO.
            rubyScript.getScope(0).setConstant("Log", (rubyScript.getCallSite(68).call(context, self, rubyScript.getConstantFrom(Helpers.checkIsModule(rubyScript.getConstant(context, rubyScript.getScope(0), "Ascript", 44)), context, "Logger", 45))));
            // Sets every outputter that exists now to DEBUG3; only the stderr outputter exists
            // yet, so the gui_log outputter made below still starts at INFO.
            rubyScript.getCallSite(69).call(context, self, rubyScript.getConstant(context, rubyScript.getScope(0), "Log", 46), rubyScript.getConstant(context, rubyScript.getScope(0), "DEBUG3", 47));
            // Turns the stderr outputter off after saving its DEBUG3 level in @outputter_levels;
            // get_outputter raises if nothing is stored under that name.
            rubyScript.getCallSite(70).call(context, self, rubyScript.getConstant(context, rubyScript.getScope(0), "Log", 48), rubyScript.getString(context, 17, 32));
            // No gui_log outputter exists yet, so enable_outputter goes on to create_outputter,
            // which for type 'io' wraps the QtLogger in a Log4r::IOOutputter. The type is a String
            // on purpose: a Symbol :io would not match and would raise ArgumentError.
            rubyScript.getCallSite(71).call(context, self, rubyScript.getConstant(context, rubyScript.getScope(0), "Log", 49), rubyScript.getString(context, 26, 32), Helpers.constructSmallHash(runtime, rubyScript.getSymbol5(context, "type"), rubyScript.getString(context, 19, 32), rubyScript.getSymbol3(context, "output"), rubyScope.getValueZeroDepthZeroOrNil(runtime.getNil())));
            // Child loggers named main::server1 and main::server2, kept in local slots 1 and 2 for
            // the test_log calls below.
            IRubyObject server1Logger = (rubyScript.getCallSite(72).call(context, self, rubyScript.getConstant(context, rubyScript.getScope(0), "Log", 50), rubyScript.getString(context, 27, 32)));
            rubyScope.setValueOneDepthZero(server1Logger);
            IRubyObject server2Logger = (rubyScript.getCallSite(73).call(context, self, rubyScript.getConstant(context, rubyScript.getScope(0), "Log", 51), rubyScript.getString(context, 28, 32)));
            rubyScope.setValueTwoDepthZero(server2Logger);
            // Defines test_log on the top-level object with one required argument; its body is
            // method__17$RUBY$test_log.
            Helpers.def(context, self, rubyScript, "test_log", "method__17$RUBY$test_log", rubyScript.getScope(context, rubyScript.getScope(0), "LOCAL,logger,1,0,-1", 22), 1, "lib/ascript/logger.rb", 228, CallConfiguration.FrameNoneScopeNone, "qlogger");
            // Writes the test messages through each child logger and twice through Log; Log has no
            // info or warn methods of its own, so those calls reach the main logger through
            // method_missing.
            rubyScript.getCallSite(81).call(context, self, self, rubyScope.getValueOneDepthZeroOrNil(runtime.getNil()));
            rubyScript.getCallSite(82).call(context, self, self, rubyScope.getValueTwoDepthZeroOrNil(runtime.getNil()));
            rubyScript.getCallSite(83).call(context, self, self, rubyScript.getConstant(context, rubyScript.getScope(0), "Log", 52));
            // The last test_log call's result becomes the body's return value, which load hands
            // back.
            return (rubyScript.getCallSite(84).call(context, self, self, rubyScript.getConstant(context, rubyScript.getScope(0), "Log", 53)));
        }
        return runtime.getNil();
    }
    /**
     * Instance entry point that passes this script to the static body, so both routes share the
     * same tables.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        return logger.__file__(this, context, self, rubyArgs, block);
    }
    /**
     * Runs the Ascript module body, which defines or reopens Ascript::Logger and fills it through
     * class_1$RUBY$Logger; the finally pops the module scope pushed by __file__ even if the class
     * body raises.
     */
    public static IRubyObject module__0$RUBY$Ascript(logger rubyScript, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.runtime;
        try {
            // Opens the class in Ascript's scope, so it becomes Ascript::Logger rather than a
            // top-level Logger.
            RubyModule parentModule__ = (Helpers.prepareClassNamespace(context, rubyScript.getScope1(), runtime.getNil()));
            RubyClass loggerClass = (parentModule__.defineOrGetClassUnder("Logger", null));
            // Pushes the class scope that the finally in class_1$RUBY$Logger pops.
            context.preCompiledClass(loggerClass, rubyScript.getScope2(context, rubyScript.getScope1(), "LOCAL,,0,0,-1"));
            class_1$RUBY$Logger(rubyScript, context, loggerClass, Block.NULL_BLOCK);
            return runtime.getNil();
        } finally {
            context.postCompiledClass();
        }
    }
    /**
     * Class body of Ascript::Logger: sets three string constants and defines the ten instance
     * methods, each bound by name to a static method below; the finally pops the class scope even
     * if a definition raises.
     */
    public static IRubyObject class_1$RUBY$Logger(logger rubyScript, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope rubyScope = context.getCurrentScope();
        rubyScope.getValues();
        context.getCurrentScope();
        try {
            // LogFormat is a log4r pattern: %l is the level name, %d the date written in
            // DateFormat and %m the message, so a line reads like '[INFO] <date> :: started'.
            rubyScript.getScope2().setConstant("LogFormat", rubyScript.getString9(context, 32));
            rubyScript.getScope2().setConstant("DateFormat", rubyScript.getString(context, 10, 32));
            // MainLogname is the main logger's name and also the prefix of every child logger's
            // name.
            rubyScript.getScope2().setConstant("MainLogname", rubyScript.getString(context, 11, 32));
            // The number after the scope is the Ruby arity: 0 and 1 are fixed counts, -1 takes any
            // count with none required (enable_outputter, disable_outputter), and -2 needs one and
            // accepts more (create_outputter, method_missing).
            Helpers.def(context, self, rubyScript, "initialize", "method__2$RUBY$initialize", rubyScript.getScope3(context, rubyScript.getScope2(), "LOCAL,,0,0,-1"), 0, "lib/ascript/logger.rb", 42, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, rubyScript, "get_outputter", "method__3$RUBY$get_outputter", rubyScript.getScope4(context, rubyScript.getScope2(), "LOCAL,name,1,0,-1"), 1, "lib/ascript/logger.rb", 62, CallConfiguration.FrameFullScopeNone, "qname");
            Helpers.def(context, self, rubyScript, "enable_outputter", "method__4$RUBY$enable_outputter", rubyScript.getScope5(context, rubyScript.getScope2(), "LOCAL,name;opts;outputter,0,2,-1"), -1, "lib/ascript/logger.rb", 76, CallConfiguration.FrameFullScopeFull, "oname;oopts");
            Helpers.def(context, self, rubyScript, "disable_outputter", "method__5$RUBY$disable_outputter", rubyScript.getScope7(context, rubyScript.getScope2(), "LOCAL,name;outputter,0,1,-1"), -1, "lib/ascript/logger.rb", 97, CallConfiguration.FrameFullScopeFull, "oname");
            Helpers.def(context, self, rubyScript, "create_outputter", "method__6$RUBY$create_outputter", rubyScript.getScope9(context, rubyScript.getScope(2), "LOCAL,name;opts;defaults;outputter,1,1,-1"), -2, "lib/ascript/logger.rb", 117, CallConfiguration.FrameFullScopeNone, "qname;oopts");
            Helpers.def(context, self, rubyScript, "add_child_logger", "method__7$RUBY$add_child_logger", rubyScript.getScope(context, rubyScript.getScope(2), "LOCAL,name;log,1,0,-1", 10), 1, "lib/ascript/logger.rb", 149, CallConfiguration.FrameNoneScopeNone, "qname");
            Helpers.def(context, self, rubyScript, "get_child_logger", "method__8$RUBY$get_child_logger", rubyScript.getScope(context, rubyScript.getScope(2), "LOCAL,name,1,0,-1", 11), 1, "lib/ascript/logger.rb", 157, CallConfiguration.FrameFullScopeNone, "qname");
            Helpers.def(context, self, rubyScript, "level=", "method__9$RUBY$level_", rubyScript.getScope(context, rubyScript.getScope(2), "LOCAL,value,1,0,-1", 12), 1, "lib/ascript/logger.rb", 166, CallConfiguration.FrameFullScopeFull, "qvalue");
            Helpers.def(context, self, rubyScript, "level", "method__10$RUBY$level", rubyScript.getScope(context, rubyScript.getScope(2), "LOCAL,,0,0,-1", 14), 0, "lib/ascript/logger.rb", 172, CallConfiguration.FrameFullScopeFull, "NONE");
            // method_missing is defined last, and its definition is the value the class body
            // returns.
            return Helpers.def(context, self, rubyScript, "method_missing", "method__11$RUBY$method_missing", rubyScript.getScope(context, rubyScript.getScope(2), "LOCAL,mid;args,1,0,1", 16), -2, "lib/ascript/logger.rb", 177, CallConfiguration.FrameNoneScopeNone, "qmid;rargs");
        } finally {
            context.postCompiledClass();
        }
    }
    /**
     * Sets up the state every other method reads, then attaches stderr; the hashes start empty, so
     * a new Logger knows only the outputter made here.
     */
    @JRubyMethod(name = "initialize", frame = true, rest = false, required = 0, optional = 0)
    public static IRubyObject method__2$RUBY$initialize(logger rubyScript, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.runtime;
        // @outputters maps an outputter's name to the outputter, @outputter_levels holds levels
        // saved by disable_outputter, and @child_loggers maps names to child loggers.
        rubyScript.setVariable0("@outputters", self, RubyHash.newHash(runtime));
        rubyScript.setVariable1("@outputter_levels", self, RubyHash.newHash(runtime));
        rubyScript.setVariable2("@child_loggers", self, RubyHash.newHash(runtime));
        rubyScript.setVariable3("@logger_levels", self, RubyHash.newHash(runtime));
        // One PatternFormatter is built here and create_outputter assigns this same object to
        // every outputter, so a change to it reaches all of them.
        rubyScript.setVariable4("@pattern", self, (rubyScript.getCallSite3().call(context, self, rubyScript.getConstantFrom(Helpers.checkIsModule(rubyScript.getConstant(context, rubyScript.getScope3(), "Log4r", 16)), context, "PatternFormatter", 17), Helpers.constructSmallHash(runtime, rubyScript.getSymbol0(context, "pattern"), rubyScript.getConstant(context, rubyScript.getScope3(), "LogFormat", 18), rubyScript.getSymbol1(context, "date_pattern"), rubyScript.getConstant(context, rubyScript.getScope3(), "DateFormat", 19)))));
        // The main logger is a Log4r::Logger named by MainLogname; child loggers take their names
        // from it.
        rubyScript.setVariable5("@main_logger", self, (rubyScript.getCallSite4().call(context, self, rubyScript.getConstantFrom(Helpers.checkIsModule(rubyScript.getConstant(context, rubyScript.getScope3(), "Log4r", 20)), context, "Logger", 21), rubyScript.getConstant(context, rubyScript.getScope3(), "MainLogname", 22))));
        // ALL lets every level through the logger itself, so level=, enable_outputter and
        // disable_outputter decide output only at the outputters.
        rubyScript.getCallSite5().call(context, self, rubyScript.getVariable0(context, "@main_logger", self), rubyScript.getConstantFrom(Helpers.checkIsModule(rubyScript.getConstant(context, rubyScript.getScope3(), "Log4r", 23)), context, "ALL", 24));
        // enable_outputter(:stderr) finds no entry, so create_outputter turns :stderr into
        // 'stderr' with to_s, takes Log4r::Outputter.stderr, sets the shared formatter and INFO,
        // adds it to the main logger and stores it under the outputter's own name. Ruby's new
        // ignores this return value.
        return rubyScript.getCallSite6().call(context, self, self, rubyScript.getSymbol2(context, "stderr"));
    }
    /**
     * Array entry for callers that pass arguments as an array: checks for exactly zero, then runs
     * the body.
     */
    public static IRubyObject method__2$RUBY$initialize(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Helpers.checkArgumentCount(context, rubyArgs, 0);
        return logger.method__2$RUBY$initialize(rubyScript, context, self, block);
    }
    /**
     * Returns the outputter stored under name; the keys are the names the outputters report, so a
     * Symbol does not find an entry stored under the matching String.
     */
    @JRubyMethod(name = "get_outputter", frame = true, rest = false, required = 1, optional = 0)
    public static IRubyObject method__3$RUBY$get_outputter(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        Ruby runtime = context.runtime;
        IRubyObject name = arg0;
        if (rubyScript.getCallSite7().call(context, self, rubyScript.getVariable1(context, "@outputters", self), name).isTrue()) {
            return (rubyScript.getCallSite8().call(context, self, rubyScript.getVariable2(context, "@outputters", self), name));
        } else {
            // Raises a RuntimeError, for name x with the message "No outputters named 'x' exist";
            // the raise never returns, so nothing follows it.
            return (rubyScript.getCallSite9().call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(runtime, 30, rubyScript.getEncoding0()), rubyScript.getByteList(12), 32), name), rubyScript.getByteList(13), 32)));
        }
    }
    public static IRubyObject method__3$RUBY$get_outputter(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Helpers.checkArgumentCount(context, rubyArgs, 1);
        return logger.method__3$RUBY$get_outputter(rubyScript, context, self, rubyArgs[0], block);
    }
    /**
     * With no name, restores every outputter's saved level; with a name, restores that outputter's
     * saved level, or creates it from opts when it is missing. Returns the new outputter when one
     * is made, otherwise the saved level, nil if none.
     */
    @JRubyMethod(name = "enable_outputter", frame = true, rest = false, required = 0, optional = 2)
    public static IRubyObject method__4$RUBY$enable_outputter(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Ruby runtime = context.runtime;
        DynamicScope rubyScope = context.getCurrentScope();
        // Raises ArgumentError unless 0 to 2 arguments were given.
        Arity.raiseArgumentError(runtime, rubyArgs, 0, 2);
        // The name and opts go into scope slots 0 and 1, where the later steps read them; opts
        // defaults to a fresh empty Hash, also when no name is given.
        IRubyObject qname = (Helpers.optElementOrNull(rubyArgs, 0, 0));
        if (qname != null) {
            rubyScope.setValueZeroDepthZero(qname);
            IRubyObject qoptions = (Helpers.optElementOrNull(rubyArgs, 1, 0));
            if (qoptions != null) {
                rubyScope.setValueOneDepthZero(qoptions);
            } else {
                rubyScope.setValueOneDepthZero(RubyHash.newHash(runtime));
            }
        } else {
            rubyScope.setValueZeroDepthZero(runtime.getNil());
            rubyScope.setValueOneDepthZero(RubyHash.newHash(runtime));
        }
        // nil? on the name picks the mode, so passing nil acts the same as passing nothing.
        if (rubyScript.getCallSite(10).call(context, self, rubyScope.getValueZeroDepthZeroOrNil(runtime.getNil())).isTrue()) {
            return rubyScript.getCallSite(11).callIter(context, self, rubyScript.getVariable3(context, "@outputters", self), Helpers.createBlock19(context, self, rubyScript.getBlockBody190(context, rubyScript.getScope6(context, rubyScript.getScope5(), "BLOCK,outputter_name;outputter,0,0,-1"), "\\=block_0\\%RUBY\\%enable_outputter:2:false:2:\\=lib\\|ascript\\|logger\\,rb:79:true:qoutputter_name;qoutputter")));
        } else {
            // Slot 2 holds the outputter stored under the name, or nil when there is none.
            IRubyObject outputter = (rubyScript.getCallSite(14).call(context, self, rubyScript.getVariable5(context, "@outputters", self), rubyScope.getValueZeroDepthZeroOrNil(runtime.getNil())));
            rubyScope.setValueTwoDepthZero(outputter);
            if (rubyScript.getCallSite(15).call(context, self, rubyScope.getValueTwoDepthZeroOrNil(runtime.getNil())).isTrue()) {
                // The outputter does not exist yet, so it is created with opts and the new
                // outputter is returned; the saved-level step does not apply.
                return rubyScript.getCallSite(16).call(context, self, self, rubyScope.getValueZeroDepthZeroOrNil(runtime.getNil()), rubyScope.getValueOneDepthZeroOrNil(runtime.getNil()));
            } else {
                // The saved entry is read but not removed, so a later enable_outputter on the same
                // name applies the same level again.
                IRubyObject savedLevel = rubyScript.getCallSite(18).call(context, self, rubyScript.getVariable6(context, "@outputter_levels", self), rubyScope.getValueZeroDepthZeroOrNil(runtime.getNil()));
                // an outputter that was never disabled has no saved level: its level stands
                if (!savedLevel.isNil()) {
                    rubyScript.getCallSite(17).call(context, self, rubyScope.getValueTwoDepthZeroOrNil(runtime.getNil()), savedLevel);
                }
                return savedLevel;
            }
        }
    }
    /**
     * Hash#each block for enable_outputter with no name: each (name, outputter) pair gets its
     * saved level back if one was saved, and the others keep their level.
     */
    public static IRubyObject block_0$RUBY$enable_outputter(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Ruby runtime = context.runtime;
        Helpers.processBlockArgument(runtime, block);
        IRubyObject outputterName = (Helpers.elementOrNil(rubyArgs, 0, runtime.getNil()));
        IRubyObject outputter = (Helpers.elementOrNil(rubyArgs, 1, runtime.getNil()));
        IRubyObject savedLevel = rubyScript.getCallSite(13).call(context, self, rubyScript.getVariable4(context, "@outputter_levels", self), outputterName);
        if (!savedLevel.isNil()) {
            rubyScript.getCallSite(12).call(context, self, outputter, savedLevel);
        }
        return savedLevel;
    }
    @JRubyMethod(name = "disable_outputter", frame = true, rest = false, required = 0, optional = 1)
    public static IRubyObject method__5$RUBY$disable_outputter(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Ruby runtime = context.runtime;
        DynamicScope rubyScope = context.getCurrentScope();
        // Raises ArgumentError if more than one argument was given.
        Arity.raiseArgumentError(runtime, rubyArgs, 0, 1);
        IRubyObject qname = (Helpers.optElementOrNull(rubyArgs, 0, 0));
        if (qname != null) {
            rubyScope.setValueZeroDepthZero(qname);
        } else {
            rubyScope.setValueZeroDepthZero(runtime.getNil());
        }
        // As in enable_outputter, a nil name and no name both select the every-outputter branch.
        if (rubyScript.getCallSite(19).call(context, self, rubyScope.getValueZeroDepthZeroOrNil(runtime.getNil())).isTrue()) {
            return rubyScript.getCallSite(20).callIter(context, self, rubyScript.getVariable7(context, "@outputters", self), Helpers.createBlock19(context, self, rubyScript.getBlockBody191(context, rubyScript.getScope8(context, rubyScript.getScope7(), "BLOCK,outputter_name;outputter,0,0,-1"), "\\=block_1\\%RUBY\\%disable_outputter:2:false:2:\\=lib\\|ascript\\|logger\\,rb:99:true:qoutputter_name;qoutputter")));
        } else {
            // get_outputter raises for an unknown name, so in that case nothing is saved or
            // changed.
            IRubyObject outputter = (rubyScript.getCallSite(24).call(context, self, self, rubyScope.getValueZeroDepthZeroOrNil(runtime.getNil())));
            rubyScope.setValueOneDepthZero(outputter);
            // Saves the current level before switching, @outputter_levels[name] = outputter.level;
            // the order matters, since after the next call the level read would be OFF.
            rubyScript.getCallSite(25).call(context, self, rubyScript.getVariable9(context, "@outputter_levels", self), rubyScope.getValueZeroDepthZeroOrNil(runtime.getNil()), rubyScript.getCallSite(26).call(context, self, rubyScope.getValueOneDepthZeroOrNil(runtime.getNil())));
            IRubyObject offLevel = rubyScript.getConstantFrom(Helpers.checkIsModule(rubyScript.getConstant(context, rubyScript.getScope7(), "Log4r", 27)), context, "OFF", 28);
            rubyScript.getCallSite(27).call(context, self, rubyScope.getValueOneDepthZeroOrNil(runtime.getNil()), offLevel);
            return offLevel;
        }
    }
    /**
     * Hash#each block for disable_outputter with no name: the same save-then-OFF step for each
     * pair, keyed by the hash's own key.
     */
    public static IRubyObject block_1$RUBY$disable_outputter(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Ruby runtime = context.runtime;
        Helpers.processBlockArgument(runtime, block);
        IRubyObject outputterName = (Helpers.elementOrNil(rubyArgs, 0, runtime.getNil()));
        IRubyObject outputter = (Helpers.elementOrNil(rubyArgs, 1, runtime.getNil()));
        rubyScript.getCallSite(21).call(context, self, rubyScript.getVariable8(context, "@outputter_levels", self), outputterName, (rubyScript.getCallSite(22).call(context, self, outputter)));
        // The same OFF constant is applied to each outputter and returned by the block; each
        // ignores the block's value.
        IRubyObject offLevel = rubyScript.getConstantFrom(Helpers.checkIsModule(rubyScript.getConstant(context, rubyScript.getScope8(), "Log4r", 25)), context, "OFF", 26);
        rubyScript.getCallSite(23).call(context, self, outputter, offLevel);
        return offLevel;
    }
    @JRubyMethod(name = "create_outputter", frame = true, rest = false, required = 1, optional = 1)
    public static IRubyObject method__6$RUBY$create_outputter(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Ruby runtime = context.runtime;
        IRubyObject nil = (runtime.getNil());
        IRubyObject opts = nil, outputter = nil;
        // One or two arguments, else ArgumentError; opts defaults to an empty Hash, so
        // create_outputter('stdout') works with one argument.
        Arity.raiseArgumentError(runtime, rubyArgs, 1, 2);
        IRubyObject nameArg = (Helpers.elementOrNil(rubyArgs, 0, runtime.getNil()));
        IRubyObject optsArg = (Helpers.optElementOrNull(rubyArgs, 1, 0));
        if (optsArg != null) {
            opts = optsArg;
        } else {
            opts = RubyHash.newHash(runtime);
        }
        // The name is made a String here, so :stdout and 'stdout' select the same outputter.
        IRubyObject qname = (rubyScript.getCallSite(28).call(context, self, nameArg));
        // Default options: output to <pid>.log in a folder of this user's own (not a shared /tmp path), truncated
        RubySymbol outputSymbol = rubyScript.getSymbol3(context, "output");
        // Default :output is the log folder, then the process id, then '.log', for example
        // <folder>/4567.log for process 4567; the folder path ends with a separator, so the id is
        // appended directly.
        RubyString defaultOutput = Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newString(runtime, logFolder(runtime)), Helpers.getGlobalVariable(runtime, "$$")), rubyScript.getByteList(15), 32);
        RubySymbol truncSymbol = rubyScript.getSymbol4(context, "trunc");
        RubyBoolean defaultTrunc = runtime.getTrue();
        // Lets the runtime act on pending thread events, such as a Thread#raise or kill, at this
        // point.
        context.pollThreadEvents();
        RubyHash defaults = Helpers.constructSmallHash(runtime, outputSymbol, defaultOutput, truncSymbol, defaultTrunc);
        // defaults.merge(opts): keys in opts win, so passing {trunc: false} keeps the default
        // :output and only turns truncation off.
        IRubyObject options = (rubyScript.getCallSite(29).call(context, self, defaults, opts));
        // The names stdout and stderr are checked first and take the standard stream outputters;
        // the options, :type included, are then ignored.
        if (rubyScript.getCallSite(30).call(context, self, qname, rubyScript.getString(context, 16, 32)).isTrue()) {
            outputter = (rubyScript.getCallSite(31).call(context, self, rubyScript.getConstantFrom(Helpers.checkIsModule(rubyScript.getConstant(context, rubyScript.getScope(9), "Log4r", 29)), context, "Outputter", 30)));
        } else {
            if (rubyScript.getCallSite(32).call(context, self, qname, rubyScript.getString(context, 17, 32)).isTrue()) {
                outputter = (rubyScript.getCallSite(33).call(context, self, rubyScript.getConstantFrom(Helpers.checkIsModule(rubyScript.getConstant(context, rubyScript.getScope(9), "Log4r", 31)), context, "Outputter", 32)));
            } else {
                // The type is compared with == against a String, so :type must be a String; a
                // Symbol such as :file falls through to the error below.
                if (rubyScript.getCallSite(34).call(context, self, rubyScript.getCallSite(35).call(context, self, options, rubyScript.getSymbol5(context, "type")), rubyScript.getString(context, 18, 32)).isTrue()) {
                    // File outputter with the given name, writing to options[:output] and
                    // truncating it when options[:trunc] is true.
                    outputter = (rubyScript.getCallSite(36).call(context, self, rubyScript.getConstantFrom(Helpers.checkIsModule(rubyScript.getConstant(context, rubyScript.getScope(9), "Log4r", 33)), context, "FileOutputter", 34), qname, Helpers.constructSmallHash(runtime, rubyScript.getSymbol6(context, "filename"), rubyScript.getCallSite(37).call(context, self, options, rubyScript.getSymbol3(context, "output")), rubyScript.getSymbol4(context, "trunc"), rubyScript.getCallSite(38).call(context, self, options, rubyScript.getSymbol4(context, "trunc")))));
                } else {
                    if (rubyScript.getCallSite(39).call(context, self, rubyScript.getCallSite(40).call(context, self, options, rubyScript.getSymbol5(context, "type")), rubyScript.getString(context, 19, 32)).isTrue()) {
                        // For 'io', options[:output] is the object written to, such as the
                        // QtLogger in the demo.
                        outputter = (rubyScript.getCallSite(41).call(context, self, rubyScript.getConstantFrom(Helpers.checkIsModule(rubyScript.getConstant(context, rubyScript.getScope(9), "Log4r", 35)), context, "IOOutputter", 36), qname, rubyScript.getCallSite(42).call(context, self, options, rubyScript.getSymbol3(context, "output"))));
                    } else {
                        // Any other type raises ArgumentError with a message of the form "Unknown
                        // outputter type for x: 'y'".
                        rubyScript.getCallSite(43).call(context, self, self, rubyScript.getConstant(context, rubyScript.getScope(9), "ArgumentError", 37), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(runtime, 50, rubyScript.getEncoding0()), rubyScript.getByteList(20), 32), qname), rubyScript.getByteList(21), 32), rubyScript.getCallSite(44).call(context, self, options, rubyScript.getSymbol5(context, "type"))), rubyScript.getByteList(22), 32));
                    }
                }
            }
        }
        // Every created outputter shares @pattern and starts at INFO, whatever level= set on
        // earlier outputters.
        rubyScript.getCallSite(45).call(context, self, outputter, rubyScript.getVariable(context, 10, "@pattern", self));
        rubyScript.getCallSite(46).call(context, self, outputter, rubyScript.getConstantFrom(Helpers.checkIsModule(rubyScript.getConstant(context, rubyScript.getScope(9), "Log4r", 38)), context, "INFO", 39));
        // The outputter is added to the main logger, then stored under outputter.name rather than
        // the argument, so get_outputter must be given the name the outputter reports.
        rubyScript.getCallSite(47).call(context, self, rubyScript.getVariable(context, 11, "@main_logger", self), outputter);
        rubyScript.getCallSite(48).call(context, self, rubyScript.getVariable(context, 12, "@outputters", self), rubyScript.getCallSite(49).call(context, self, outputter), outputter);
        return outputter;
    }
    /**
     * Path of the default log folder with a trailing separator; static, so one folder serves every
     * script instance and Ruby runtime in the JVM, and null until first needed.
     */
    private static String logFolder;

    // the folder of the default log files: made once, readable by this user alone; removed at exit when it stays empty
    private static synchronized String logFolder(Ruby runtime) {
        // synchronized makes the null check and the creation one step, so concurrent first calls
        // still make a single folder.
        if (logFolder == null) {
            try {
                // The folder name begins with 'ascript' and the JDK adds a part of its own so
                // names do not clash.
                File folder = Files.createTempDirectory("ascript").toFile();
                folder.deleteOnExit();
                // The trailing separator lets callers append a file name directly.
                logFolder = folder.getPath() + File.separator;
            } catch (IOException e) {
                // A failure to make the folder becomes a Ruby IOError, and the field stays null,
                // so the next call tries again.
                throw runtime.newIOErrorFromException(e);
            }
        }
        return logFolder;
    }
    /**
     * Creates a log4r logger named MainLogname + '::' + name.to_s and stores it under name as
     * given, so add_child_logger(:server1) makes 'main::server1' stored under :server1; in log4r
     * naming the '::' places it under the main logger.
     */
    @JRubyMethod(name = "add_child_logger", frame = true, rest = false, required = 1, optional = 0)
    public static IRubyObject method__7$RUBY$add_child_logger(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject name = arg0;
        IRubyObject log = (rubyScript.getCallSite(50).call(context, self, rubyScript.getConstantFrom(Helpers.checkIsModule(rubyScript.getConstant(context, rubyScript.getScope(10), "Log4r", 40)), context, "Logger", 41), (rubyScript.getCallSite(51).call(context, self, (rubyScript.getCallSite(52).call(context, self, rubyScript.getConstant(context, rubyScript.getScope(10), "MainLogname", 42), rubyScript.getString(context, 23, 32))), (rubyScript.getCallSite(53).call(context, self, name))))));
        // A second call with the same name replaces the stored logger, and get_child_logger then
        // returns only the new one.
        rubyScript.getCallSite(54).call(context, self, rubyScript.getVariable(context, 13, "@child_loggers", self), name, log);
        return log;
    }
    public static IRubyObject method__7$RUBY$add_child_logger(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Helpers.checkArgumentCount(context, rubyArgs, 1);
        return logger.method__7$RUBY$add_child_logger(rubyScript, context, self, rubyArgs[0], block);
    }
    /**
     * Returns the child logger stored under name, or raises a RuntimeError "No child loggers exist
     * with the name 'x'"; keys are compared as given, so 'server1' does not find an entry added as
     * :server1.
     */
    @JRubyMethod(name = "get_child_logger", frame = true, rest = false, required = 1, optional = 0)
    public static IRubyObject method__8$RUBY$get_child_logger(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        Ruby runtime = context.runtime;
        IRubyObject name = arg0;
        if (rubyScript.getCallSite(55).call(context, self, rubyScript.getVariable(context, 14, "@child_loggers", self), name).isTrue()) {
            return (rubyScript.getCallSite(56).call(context, self, rubyScript.getVariable(context, 15, "@child_loggers", self), name));
        } else {
            return (rubyScript.getCallSite(57).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(runtime, 30, rubyScript.getEncoding0()), rubyScript.getByteList(24), 32), name), rubyScript.getByteList(22), 32)));
        }
    }
    public static IRubyObject method__8$RUBY$get_child_logger(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Helpers.checkArgumentCount(context, rubyArgs, 1);
        return logger.method__8$RUBY$get_child_logger(rubyScript, context, self, rubyArgs[0], block);
    }
    /**
     * Sets the level of every stored outputter, not of the main logger, which stays at ALL.
     */
    @JRubyMethod(name = "level=", frame = true, rest = false, required = 1, optional = 0)
    public static IRubyObject method__9$RUBY$level_(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        DynamicScope rubyScope = context.getCurrentScope();
        // The value goes into scope slot 0 because the block below reads it from the enclosing
        // scope, not from a Java local.
        rubyScope.setValueZeroDepthZero(arg0);
        return rubyScript.getCallSite(58).callIter(context, self, rubyScript.getVariable(context, 16, "@outputters", self), Helpers.createBlock19(context, self, rubyScript.getBlockBody192(context, rubyScript.getScope(context, rubyScript.getScope(12), "BLOCK,name;outputter,0,0,-1", 13), "\\=block_2\\%RUBY\\%level_:2:false:2:\\=lib\\|ascript\\|logger\\,rb:167:true:qname;qoutputter")));
    }
    /**
     * Block for level=: ignores the name and sets the outputter's level to the value captured from
     * the method's scope.
     */
    public static IRubyObject block_2$RUBY$level_(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Ruby runtime = context.runtime;
        DynamicScope rubyScope = context.getCurrentScope();
        Helpers.processBlockArgument(runtime, block);
        Helpers.elementOrNil(rubyArgs, 0, runtime.getNil());
        IRubyObject outputter = (Helpers.elementOrNil(rubyArgs, 1, runtime.getNil()));
        IRubyObject value = rubyScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(runtime.getNil());
        rubyScript.getCallSite(59).call(context, self, outputter, value);
        return value;
    }
    public static IRubyObject method__9$RUBY$level__2(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Helpers.checkArgumentCount(context, rubyArgs, 1);
        return logger.method__9$RUBY$level_(rubyScript, context, self, rubyArgs[0], block);
    }
    @JRubyMethod(name = "level", frame = true, rest = false, required = 0, optional = 0)
    public static IRubyObject method__10$RUBY$level(logger rubyScript, ThreadContext context, IRubyObject self, Block block) {
        return (rubyScript.getCallSite(60).call(context, self, (rubyScript.getCallSite(61).callIter(context, self, rubyScript.getCallSite(62).call(context, self, rubyScript.getVariable(context, 17, "@outputters", self)), Helpers.createBlock19(context, self, rubyScript.getBlockBody193(context, rubyScript.getScope(context, rubyScript.getScope(14), "BLOCK,outputter,0,0,-1", 15), "\\=block_3\\%RUBY\\%level:1:false:2:\\=lib\\|ascript\\|logger\\,rb:173:true:qoutputter"))))));
    }
    public static IRubyObject block_3$RUBY$level(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Ruby runtime = context.runtime;
        Helpers.processBlockArgument(runtime, block);
        IRubyObject outputter = (Helpers.elementOrNil(rubyArgs, 0, runtime.getNil()));
        // Each outputter's level, collected by map for min.
        return rubyScript.getCallSite(63).call(context, self, outputter);
    }
    public static IRubyObject method__10$RUBY$level(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Helpers.checkArgumentCount(context, rubyArgs, 0);
        return logger.method__10$RUBY$level(rubyScript, context, self, block);
    }
    @JRubyMethod(name = "method_missing", frame = true, rest = true, required = 1, optional = 0)
    public static IRubyObject method__11$RUBY$method_missing(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Ruby runtime = context.runtime;
        // At least the method name is required; any number of further arguments may follow.
        Arity.raiseArgumentError(runtime, rubyArgs, 1, -1);
        IRubyObject mid = (Helpers.elementOrNil(rubyArgs, 0, runtime.getNil()));
        // The arguments after the name, in order, as a Ruby Array.
        RubyArray args = Helpers.createSubarray(rubyArgs, runtime, 1, 0);
        // Forward unknown calls to the main logger
        return (rubyScript.getCallSite(64).callVarargs(context, self, rubyScript.getVariable(context, 18, "@main_logger", self), Helpers.argsCatToArguments19(Helpers.constructObjectArray(mid), args)));
    }
    /**
     * Array entry for the class body, which accepts no arguments.
     */
    public static IRubyObject class_1$RUBY$Logger(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), rubyArgs, 0, 0);
        return class_1$RUBY$Logger(rubyScript, context, self, block);
    }
    /**
     * Array entry for the module body, which accepts no arguments.
     */
    public static IRubyObject module__0$RUBY$Ascript(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), rubyArgs, 0, 0);
        return module__0$RUBY$Ascript(rubyScript, context, self, block);
    }
    /**
     * Class body of QtLogger: gives it close, closed?, print and flush so it can serve as the
     * object an IOOutputter writes to; close and flush do nothing and return nil.
     */
    public static IRubyObject class_12$RUBY$QtLogger(logger rubyScript, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope rubyScope = context.getCurrentScope();
        rubyScope.getValues();
        context.getCurrentScope();
        try {
            Helpers.def(context, self, rubyScript, "close", "method__13$RUBY$close", rubyScript.getScope(context, rubyScript.getScope(17), "LOCAL,,0,0,-1", 18), 0, "lib/ascript/logger.rb", 194, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, rubyScript, "closed?", "method__14$RUBY$closed_", rubyScript.getScope(context, rubyScript.getScope(17), "LOCAL,,0,0,-1", 19), 0, "lib/ascript/logger.rb", 197, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, rubyScript, "print", "method__15$RUBY$print", rubyScript.getScope(context, rubyScript.getScope(17), "LOCAL,data,1,0,-1", 20), 1, "lib/ascript/logger.rb", 201, CallConfiguration.FrameNoneScopeNone, "qdata");
            return Helpers.def(context, self, rubyScript, "flush", "method__16$RUBY$flush", rubyScript.getScope(context, rubyScript.getScope(17), "LOCAL,,0,0,-1", 21), 0, "lib/ascript/logger.rb", 205, CallConfiguration.FrameNoneScopeNone, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }
    @JRubyMethod(name = "close", frame = true, rest = false, required = 0, optional = 0)
    public static IRubyObject method__13$RUBY$close(logger rubyScript, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.runtime;
        return runtime.getNil();
    }
    public static IRubyObject method__13$RUBY$close(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Helpers.checkArgumentCount(context, rubyArgs, 0);
        return logger.method__13$RUBY$close(rubyScript, context, self, block);
    }
    @JRubyMethod(name = "closed?", frame = true, rest = false, required = 0, optional = 0)
    public static IRubyObject method__14$RUBY$closed_(logger rubyScript, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.runtime;
        RubyBoolean closed = runtime.getFalse();
        // closed? answers false every time, so anything that checks it before writing always goes
        // on to write.
        context.pollThreadEvents();
        return closed;
    }
    public static IRubyObject method__14$RUBY$closed__2(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Helpers.checkArgumentCount(context, rubyArgs, 0);
        return logger.method__14$RUBY$closed_(rubyScript, context, self, block);
    }
    @JRubyMethod(name = "print", frame = true, rest = false, required = 1, optional = 0)
    public static IRubyObject method__15$RUBY$print(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        Ruby runtime = context.runtime;
        IRubyObject data = arg0;
        // Writes 'QTLOGGER: ' followed by the data through puts, so print('x') shows 'QTLOGGER: x'
        // on standard output with a newline added.
        return (rubyScript.getCallSite(66).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(runtime, 20, rubyScript.getEncoding0()), rubyScript.getByteList(25), 32), data)));
    }
    public static IRubyObject method__15$RUBY$print(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Helpers.checkArgumentCount(context, rubyArgs, 1);
        return logger.method__15$RUBY$print(rubyScript, context, self, rubyArgs[0], block);
    }
    @JRubyMethod(name = "flush", frame = true, rest = false, required = 0, optional = 0)
    public static IRubyObject method__16$RUBY$flush(logger rubyScript, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.runtime;
        return runtime.getNil();
    }
    public static IRubyObject method__16$RUBY$flush(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Helpers.checkArgumentCount(context, rubyArgs, 0);
        return logger.method__16$RUBY$flush(rubyScript, context, self, block);
    }
    public static IRubyObject class_12$RUBY$QtLogger(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), rubyArgs, 0, 0);
        return class_12$RUBY$QtLogger(rubyScript, context, self, block);
    }
    /**
     * Sends one message at each level to the given logger, info twice, each message naming the
     * level it is sent at.
     */
    @JRubyMethod(name = "test_log", frame = true, rest = false, required = 1, optional = 0)
    public static IRubyObject method__17$RUBY$test_log(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject testLogger = arg0;
        rubyScript.getCallSite(74).call(context, self, testLogger, rubyScript.getString(context, 29, 32));
        rubyScript.getCallSite(75).call(context, self, testLogger, rubyScript.getString(context, 29, 32));
        rubyScript.getCallSite(76).call(context, self, testLogger, rubyScript.getString(context, 30, 32));
        rubyScript.getCallSite(77).call(context, self, testLogger, rubyScript.getString(context, 31, 32));
        rubyScript.getCallSite(78).call(context, self, testLogger, rubyScript.getString(context, 32, 32));
        rubyScript.getCallSite(79).call(context, self, testLogger, rubyScript.getString(context, 33, 32));
        return (rubyScript.getCallSite(80).call(context, self, testLogger, rubyScript.getString(context, 34, 32)));
    }
    public static IRubyObject method__17$RUBY$test_log(logger rubyScript, ThreadContext context, IRubyObject self, IRubyObject[] rubyArgs, Block block) {
        Helpers.checkArgumentCount(context, rubyArgs, 1);
        return logger.method__17$RUBY$test_log(rubyScript, context, self, rubyArgs[0], block);
    }
    /**
     * Sets up the top scope with the three demo locals, runs the body, and calls postLoad whether
     * the body returns or throws; a Throwable is passed on unchanged after postLoad.
     */
    @Override
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
        // The scope string names the three top-level locals qtlogger, server1_logger and
        // server2_logger, matching slots 0, 1 and 2 used by the demo.
        setRootScope(Helpers.preLoad(context, "LOCAL,qtlogger;server1_logger;server2_logger,0,0,-2", wrap));
        IRubyObject rubyObject = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        Helpers.postLoad(context);
        return rubyObject;
        } catch(Throwable t) {Helpers.postLoad(context); throw t;}
    }
    /**
     * Runs the script on a new JRuby runtime; command-line arguments become ARGV.
     */
    public static void main(String[] args) {
        logger script = new logger();
        // The class file's resource URL serves as the file name for both the script and $0, so the
        // comparison in __file__ matches and the demo runs.
        String filename = logger.class.getClassLoader().getResource("lib/ascript/logger.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        // wrap is false, so the body runs without a wrapping module and its constants and test_log
        // land at top level.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
