package lib.ascript;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.jruby.embed.LocalContextScope;
import org.jruby.embed.LocalVariableBehavior;
import org.jruby.embed.ScriptingContainer;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Runs Ruby through the compiled scripts, as a user's script does: one JRuby runtime per test
 * class, with the build's script folder (target/ruby/lib) and Log4r's folder on its load path.
 */
public abstract class RubyTest {
    static final String SCRIPTS = System.getProperty("ascript.scripts", "target/ruby/lib");
    static final String LOG4R = System.getProperty("log4r.dir", "/usr/lib/ruby/vendor_ruby");
    static final String PRY = System.getProperty("pry.stand-in", "../stubs/pry");

    protected static ScriptingContainer ruby;
    private static Process server;

    @BeforeClass
    public static void startRuby() {
        // PERSISTENT keeps local variables from one runScriptlet call to the next. Tests rely on
        // this, as ScanChainTest's c, set in one call, is used in the next. SINGLETHREAD gives the
        // static helpers one shared runtime.
        ruby = new ScriptingContainer(LocalContextScope.SINGLETHREAD, LocalVariableBehavior.PERSISTENT);
        List<String> paths = new ArrayList<String>();
        // Each folder is made absolute, resolved against the JVM's working directory.
        for (String path : SCRIPTS.split(File.pathSeparator)) {
            paths.add(new File(path).getAbsolutePath());
        }
        ruby.setLoadPaths(paths);
        // appended, so that JRuby's own standard library comes first; the Pry stand-in hands on
        // to the Pry of Log4r's folder
        ruby.runScriptlet("$LOAD_PATH << '" + new File(PRY).getAbsolutePath() + "' << '" + LOG4R + "'");
    }

    @AfterClass
    public static void stopRuby() {
        // The runtime ends before the server does, so no script is still talking to it when it
        // goes away.
        ruby.terminate();
        if (server != null) {
            server.destroy();
            // The field is static and shared by every test class, so it is cleared after use. Only
            // one server per class is tracked.
            server = null;
        }
    }

    /**
     * Starts the AAPL stand-in's AACS server (stubs/) on a free loopback port, answering from
     * the system file given (a path under src/test/resources), until the test class ends.
     * Returns the port.
     */
    protected static int startAacsServer(String systemFile) throws IOException {
        File system = new File("src/test/resources", systemFile);
        // Port "0" asks for any free port. Stderr is merged, so a start-up error becomes the first
        // line and ends up in the exception's message.
        server = new ProcessBuilder(System.getProperty("aacs.server", "../stubs/target/aacs_server"),
                system.getAbsolutePath(), "0").redirectErrorStream(true).start();
        // Blocks until the server prints its first line. A null means it ended without printing
        // one.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        if (line == null || !line.contains("listening on")) {
            throw new IOException("AACS server did not start: " + line);
        }
        return Integer.parseInt(line.substring(line.lastIndexOf(':') + 1).trim());
    }

    /**
     * Loads ascript as the console (bin/ascript) and the GUI host (lib/gui.rb) do: $ASCRIPT_LIB, the
     * logger as Log, the Ruby extensions, the session, the plugins and every control part with its
     * plugins.
     */
    protected static void loadAscript() {
        String[] scripts = SCRIPTS.split(File.pathSeparator);
        // The last script folder is $ASCRIPT_LIB, and Log is made only if no earlier class defined
        // it.
        eval("$ASCRIPT_LIB = '" + new File(scripts[scripts.length - 1]).getAbsolutePath() + "'\n"
                + "require 'java'; require 'ascript/logger'; Log = Ascript::Logger.new unless defined?(Log)\n"
                + "%w(ruby_extensions session_manager plugins control).each { |part| require 'ascript/' + part }");
    }

    /** The value of the Ruby code. */
    protected static Object eval(String code) {
        return ruby.runScriptlet(code);
    }

    /** The Ruby code's value, inspected. */
    protected static String inspect(String code) {
        // The parentheses make the value of the last statement the one inspected, so code may hold
        // several statements split by ";" or newlines.
        return (String) ruby.runScriptlet("(" + code + ").inspect");
    }

    /** What the Ruby code prints on $stdout. */
    protected static String output(String code) {
        // The newline ends any trailing comment in the code. The ensure puts STDOUT back even when
        // the code raises.
        return (String) ruby.runScriptlet("require 'stringio'; $stdout = StringIO.new; begin; " + code
                + "\n; $stdout.string; ensure; $stdout = STDOUT; end");
    }

    /** The message of the error that the Ruby code raises, with its class: "Class: message". */
    protected static String error(String code) {
        // Rescuing Exception also catches errors outside StandardError. "no error" is the value to
        // assert when nothing must be raised.
        return (String) ruby.runScriptlet("begin; " + code + "\n; 'no error'; rescue Exception => e; \"#{e.class}: #{e.message}\"; end");
    }
}
