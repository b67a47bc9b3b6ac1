package lib.ascript;

import java.io.File;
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

    protected static ScriptingContainer ruby;

    @BeforeClass
    public static void startRuby() {
        ruby = new ScriptingContainer(LocalContextScope.SINGLETHREAD, LocalVariableBehavior.PERSISTENT);
        List<String> paths = new ArrayList<String>();
        for (String path : SCRIPTS.split(File.pathSeparator)) {
            paths.add(new File(path).getAbsolutePath());
        }
        ruby.setLoadPaths(paths);
        // appended, so that JRuby's own standard library comes first
        ruby.runScriptlet("$LOAD_PATH << '" + LOG4R + "'");
    }

    @AfterClass
    public static void stopRuby() {
        ruby.terminate();
    }

    /** The value of the Ruby code. */
    protected static Object eval(String code) {
        return ruby.runScriptlet(code);
    }

    /** The Ruby code's value, inspected. */
    protected static String inspect(String code) {
        return (String) ruby.runScriptlet("(" + code + ").inspect");
    }

    /** What the Ruby code prints on $stdout. */
    protected static String output(String code) {
        return (String) ruby.runScriptlet("require 'stringio'; $stdout = StringIO.new; begin; " + code
                + "\n; $stdout.string; ensure; $stdout = STDOUT; end");
    }

    /** The message of the error that the Ruby code raises, with its class: "Class: message". */
    protected static String error(String code) {
        return (String) ruby.runScriptlet("begin; " + code + "\n; 'no error'; rescue Exception => e; \"#{e.class}: #{e.message}\"; end");
    }
}
