/*
 * Checks plugin discovery and the help hints, with HOME and the session workspace redirected into
 * a temporary folder so that only plugins written there are found. Plugins.setup adds each
 * plugin's lib folder to $LOAD_PATH, so it must run before a plugin can be required. The hints
 * test drives a Pry console on StringIO input and inspects the help text it prints.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PluginsHintsTest extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        // Runs before the session manager is required below.
        SessionManagerTest.tempPreferences();
        eval("$tmp = '" + tmp.getRoot().getAbsolutePath() + "'; ENV['HOME'] = File.join($tmp, 'home')\n"
                + "require 'ascript/logger'; Log = Ascript::Logger.new unless defined?(Log)\n"
                + "require 'ascript/session_manager'; Ascript::SessionManager.instance.workspace = File.join($tmp, 'ws')\n"
                + "require 'ascript/plugins'; require 'ascript/hints'");
    }

    @Test
    public void pluginsInTheWorkspaceAreFoundAndLoadable() {
        // Paths are compared with the temporary root removed. setup returns true, and only hello,
        // whose lib holds hello.rb, is added to the load path.
        assertEquals("[\"/ws/plugins\", true, \"hi from hello\", [\"/ws/plugins/hello/lib\"]]", (String) eval(
                "lib = File.join(Ascript::Plugins.path, 'hello', 'lib'); FileUtils.mkdir_p(lib); "
                + "File.write(File.join(lib, 'hello.rb'), \"module Hello; def self.hi; 'hi from hello'; end; end\"); "
                // a folder without lib/<name>.rb is no plugin
                + "FileUtils.mkdir_p(File.join(Ascript::Plugins.path, 'other', 'lib')); "
                + "r = Ascript::Plugins.setup; require 'hello'; "
                + "[Ascript::Plugins.path, r, Hello.hi, $LOAD_PATH.grep(/plugins/)].inspect.gsub($tmp, '')"));
    }

    @Test
    public void helpGetsTheHintsOnlyWithoutArguments() {
        // append_help is called once on an object extended with Hints. Paging and colour are off
        // so the output is plain text, and console feeds a line and then exit to a new Pry session
        // and returns what it printed.
        eval("require 'pry'; Pry.config.pager = false; Pry.config.color = false; Object.new.extend(Hints).append_help\n"
                + "def console(line); out = StringIO.new; Pry.new(:input => StringIO.new(line + \"\\nexit\\n\"), :output => out).repl; out.string; end");
        String help = (String) eval("console('help')");
        assertTrue(help, help.contains("\naScript Hints\n  command line\n    -w "));
        assertTrue(help, help.contains("  Full aScript details at http://docs.example/projects/ascript/wiki\n\n"));
        // help with an argument prints only that command's help, without the hints section.
        assertFalse((String) eval("console('help ls')"), ((String) eval("console('help ls')")).contains("aScript Hints"));
    }
}
