/*
 * Loads the logger script as if it were the main program and captures what its demo prints. The
 * tests then check Ascript::Logger's levels, outputters and child loggers by writing messages and
 * reading back what each outputter received. While the script loads, $stdout and $stderr point at
 * two StringIO objects, $out and $err, so the outputters made then write to them. A lines helper
 * strips timestamps and empties a stream, and clearStreams runs it before each test so that each
 * test reads only its own output.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class LoggerTest extends RubyTest {
    /** Loads the script as the main program (so its QtLogger demo runs), with Log4r's stdout and stderr outputters on $out and $err. */
    @BeforeClass
    public static void load() {
        // Setting $0 to the script's own path makes the script see itself as the running program,
        // which runs its demo. The ensure block restores the real streams even if the require
        // fails. $demo is copied before the first clearStreams empties $out.
        eval("require 'stringio'; require 'tmpdir'; $out, $err = StringIO.new, StringIO.new; $stdout, $stderr = $out, $err\n"
                + "$0 = $LOAD_PATH.map { |d| File.join(d, 'ascript/logger.class') }.find { |f| File.file?(f) }\n"
                + "begin; require 'ascript/logger'; Log4r::Outputter.stdout; ensure; $stdout, $stderr = STDOUT, STDERR; end\n"
                + "$demo = $out.string.dup\n"
                + "def lines(io) s = io.string.gsub(/ \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d/, ''); io.truncate(0); io.rewind; s end");
    }

    @Before
    public void clearStreams() {
        // Truncates and rewinds both streams; the text they held is thrown away.
        eval("lines($out); lines($err)");
    }

    @Test
    public void qtLoggerDemoGetsInfoAndAboveFromEachLogger() {
        // The demo logs an info, another info, a warn and a fatal; these four lines recur once for
        // each of four loggers.
        String four = "QTLOGGER: [INFO] :: This is the a server specific info\n"
                + "QTLOGGER: [INFO] :: This is the a server specific info\n"
                + "QTLOGGER: [WARN] :: This is the a server specific warn\n"
                + "QTLOGGER: [FATAL] :: This is the a server specific fatal\n";
        assertEquals(four + four + four + four, eval("lines(StringIO.new($demo))"));
        // A child logger's fullname is its parent's name, main, joined with '::'.
        assertEquals("[\"main::server1\", false]", inspect("[Log.get_child_logger('server1').fullname, QtLogger.new.closed?]"));
    }

    @Test
    public void logSetsTheLevelByNameAsTheCommandLineDoes() {
        // DEBUG2 is looked up by its constant name as a string. At DEBUG2 the DEBUG3 message 'a'
        // is dropped, and at ERROR the warn 'c' is dropped.
        assertEquals("QTLOGGER: [DEBUG2] :: b\nQTLOGGER: [ERROR] :: d\n",
                output("Log.level = Object.const_get('DEBUG2'); Log.debug3 'a'; Log.debug2 'b'; Log.level = ERROR; Log.warn 'c'; Log.error 'd'")
                        .replaceAll(" \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d", ""));
        // ERROR reads back as 6, which matches the constant table checked in the next test.
        assertEquals("6", inspect("Log.level"));
    }

    @Test
    public void levelIsSetOnEveryOutputterAndReadAsTheLowest() {
        // At FATAL only 'c' passes, and debug2 'b' is already below DEBUG. The level reads 3 after
        // DEBUG, then 4 once stderr is disabled and a new io outputter is added, so the level is
        // worked out from the enabled outputters.
        assertEquals("[\"[DEBUG] :: a\\n[FATAL] :: c\\n\", 3, 4]",
                inspect("l = Ascript::Logger.new; l.level = DEBUG; l.debug 'a'; l.debug2 'b'; l.level = FATAL; l.error 'x'; l.fatal 'c'\n"
                        + "r = [lines($err)]; l.level = DEBUG; r << l.level; l.disable_outputter('stderr'); l.enable_outputter('lvl', :type => 'io', :output => StringIO.new); r << l.level"));
        // The custom levels DEBUG3 and DEBUG2 sit below DEBUG, so the order runs from 1 to OFF at
        // 8.
        assertEquals("[1, 2, 3, 4, 5, 6, 7, 8]", inspect("[DEBUG3, DEBUG2, DEBUG, INFO, WARN, ERROR, FATAL, Log4r::OFF]"));
    }

    @Test
    public void outputtersWriteToStdoutStderrAFileAndAnIo() {
        // Stderr gets the line through the default outputter, and :stdout, the file and the io are
        // enabled on top of it. All four get 'w', while debug 'x' is filtered out.
        assertEquals("[\"[WARN] :: w\\n\", \"[WARN] :: w\\n\", \"[WARN] :: w\\n\", \"[WARN] :: w\\n\", Log4r::FileOutputter]",
                inspect("l = Ascript::Logger.new; io = StringIO.new; f = File.join(Dir.mktmpdir, 'a.log')\n"
                        + "l.enable_outputter(:stdout); o = l.enable_outputter('file_out', :type => 'file', :output => f)\n"
                        + "l.enable_outputter('io_out', :type => 'io', :output => io); l.debug 'x'; l.warn 'w'\n"
                        + "[lines($out), lines($err), lines(StringIO.new(File.read(f))), lines(io), o.class]"));
        // without a path: <pid>.log in a folder of the user's own, not in the shared temp folder itself
        assertEquals("[true, true, \"rwx------\"]", inspect("o = Ascript::Logger.new.enable_outputter('default_file', :type => 'file'); d = File.dirname(o.filename)\n"
                + "[File.basename(o.filename) == \"#{$$}.log\", d != Dir.tmpdir,"
                + " java.nio.file.attribute.PosixFilePermissions.toString(java.nio.file.Files.getPosixFilePermissions(java.io.File.new(d).toPath))]"));
    }

    @Test
    public void outputtersAreDisabledAndEnabledAgain() {
        // A name-less disable turns off every outputter and a name-less enable turns them all back
        // on, including 'late', which was added while they were off. So io sees only '2' and '4'.
        assertEquals("\"[INFO] :: 2\\n[INFO] :: 4\\n\"",
                inspect("l = Ascript::Logger.new; io = StringIO.new; l.enable_outputter('toggled', :type => 'io', :output => io)\n"
                        + "l.disable_outputter('toggled'); l.info '1'; l.enable_outputter('toggled'); l.info '2'\n"
                        + "l.disable_outputter; l.info '3'; l.enable_outputter('late', :type => 'io', :output => StringIO.new); l.enable_outputter\n"
                        + "l.info '4'; lines(io)"));
    }

    @Test
    public void childLoggersWriteThroughTheirParent() {
        // The child writes to $err through its parent, and the parent's WARN level also filters
        // out the child's info 'a'.
        assertEquals("[\"main::10.0.0.1\", true, \"[WARN] :: b\\n\"]",
                inspect("l = Ascript::Logger.new; c = l.add_child_logger('10.0.0.1'); l.level = WARN; c.info 'a'; c.warn 'b'\n"
                        + "[c.fullname, l.get_child_logger('10.0.0.1').equal?(c), lines($err)]"));
    }

    @Test
    public void unknownNamesTypesAndLevelsAreRefused() {
        // $l is shared by the four error checks that follow; error returns the exception's class
        // and message.
        eval("$l = Ascript::Logger.new");
        assertEquals("ArgumentError: Unknown outputter type for x: 'bogus'", error("$l.enable_outputter('x', :type => 'bogus')"));
        assertEquals("RuntimeError: No outputters named 'nope' exist", error("$l.disable_outputter('nope')"));
        assertEquals("RuntimeError: No child loggers exist with the name 'nope'", error("$l.get_child_logger('nope')"));
        // 99 is outside the allowed 0..9.
        assertEquals("ArgumentError: Log level must be in 0..9", error("$l.level = 99"));
    }
}
