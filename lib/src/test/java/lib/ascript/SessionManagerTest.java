/*
 * Checks the SessionManager singleton. It covers the workspace and its history kept in Java
 * preferences, properties saved to settings.yml, the workspace's ruby folder on the load path, and
 * how methods that are not property methods fail. All tests share the one instance $s and point
 * HOME and every workspace into a temporary folder. tempPreferences and delete are package-level
 * helpers that the other script tests also call before loading.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SessionManagerTest extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Java's preferences (where SessionManager keeps the workspace) go to a temporary folder, not the user's home:
     * one for the whole JVM, since Java reads the setting once; removed when the JVM ends.
     */
    static void tempPreferences() throws IOException {
        // Only the first call in a JVM sets the property; later calls find it set and do nothing,
        // so every test class shares one preferences folder.
        if (System.getProperty("java.util.prefs.userRoot") == null) {
            final File prefs = Files.createTempDirectory("ascript-prefs").toFile();
            System.setProperty("java.util.prefs.userRoot", prefs.getAbsolutePath());
            // The hook deletes the folder when the JVM exits, not when the test class ends.
            Runtime.getRuntime().addShutdownHook(new Thread() {
                public void run() {
                    delete(prefs);
                }
            });
        }
    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty folder. listFiles returns null
     * for a plain file, which ends the recursion there.
     */
    static void delete(File file) {
        File[] files = file.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            delete(files[i]);
        }
        // The boolean result is ignored, so a file that cannot be removed is left in place without
        // an error.
        file.delete();
    }

    @BeforeClass
    public static void load() throws IOException {
        tempPreferences();
        // Log is made only if no earlier class defined it; the session manager reports through
        // Log.warn, as aSettingsFolderThatCannotBeMadeIsReportedOnce shows.
        eval("$tmp = '" + tmp.getRoot().getAbsolutePath() + "'; ENV['HOME'] = File.join($tmp, 'home')\n"
                + "require 'yaml'; require 'ascript/logger'; Log = Ascript::Logger.new unless defined?(Log)\n"
                + "require 'ascript/session_manager'; $s = Ascript::SessionManager.instance");
    }

    /** The Ruby code's value inspected, with the temporary folder's path left out. */
    static String shown(String code) {
        // Removing the temporary path lets expected strings use short paths such as /ws1.
        return (String) eval("(" + code + ").inspect.gsub($tmp, '')");
    }

    @Test
    public void theWorkspaceIsRememberedWithItsHistory() {
        // Setting a workspace also creates its settings subfolder.
        assertEquals("[\"/ws1\", true]", shown("$s.workspace = File.join($tmp, 'ws1'); "
                + "[$s.workspace, File.directory?(File.join($tmp, 'ws1', 'settings'))]"));
        // the newest first, without duplicates; read takes the saved workspace back from the preferences
        assertEquals("[\"/ws1\", [\"/ws1\", \"/ws2\"], \"/ws1\"]", shown("$s.workspace = File.join($tmp, 'ws2'); "
                + "$s.workspace = File.join($tmp, 'ws1'); $s.instance_variable_set(:@workspace, 'elsewhere'); $s.read; "
                + "[$s.workspace, $s.workspace_history.first(2), java.util.prefs.Preferences.userRoot.node('com.avagotech').get('workspace', nil)]"));
    }

    @Test
    public void propertiesAreSavedToSettingsYmlAndReadBack() {
        // Properties read back by symbol, by string or as methods; an unknown name reads nil.
        assertEquals("[\"blue\", \"blue\", 42, \"blue\", nil]", inspect("$s.workspace = File.join($tmp, 'props'); "
                + "$s.set_property('color', 'blue'); $s.answer = 42; [$s.get_property(:color), $s.get_property('color'), $s.answer, $s.color, $s.unknown]"));
        // settings.yml holds symbol keys. read_user_settings brings answer back to 42 after it was
        // set to 0.
        assertEquals("[{:color=>\"blue\", :answer=>42}, 42]", inspect("$s.save; $s.answer = 0; $s.read_user_settings; "
                + "[YAML.load_file(File.join($tmp, 'props', 'settings', 'settings.yml')), $s.answer]"));
    }

    @Test
    public void theWorkspaceRubyFolderJoinsTheLoadPath() {
        // set_load_path adds <workspace>/ruby to $LOAD_PATH and requires user.rb from it, which
        // sets $user_rb.
        assertEquals("[true, \"user.rb\"]", inspect("ruby = File.join($tmp, 'user', 'ruby'); FileUtils.mkdir_p(ruby); "
                + "File.write(File.join(ruby, 'user.rb'), '$user_rb = File.basename(__FILE__)'); "
                + "$s.workspace = File.join($tmp, 'user'); $s.set_load_path; [$LOAD_PATH.include?(ruby), $user_rb]"));
        // without a user.rb nothing is required
        assertEquals("[true, nil]", inspect("$s.workspace = File.join($tmp, 'bare'); r = $s.set_load_path; "
                + "[$LOAD_PATH.include?(File.join($tmp, 'bare', 'ruby')), r]"));
    }

    @Test
    public void aSettingsFolderThatCannotBeMadeIsReportedOnce() {
        // A plain file named settings stops the folder from being made. Log.warn is redefined to
        // collect its messages, and a single entry shows the failure is reported once.
        assertEquals("[\"Could not save settings to /broken/settings/settings.yml.  Session info will not saved!\"]",
                shown("def Log.warn(m); ($warnings ||= []) << m; end; FileUtils.mkdir_p(File.join($tmp, 'broken')); "
                        + "File.write(File.join($tmp, 'broken', 'settings'), 'a file'); "
                        + "$s.workspace = File.join($tmp, 'broken'); $s.save; $warnings"));
    }

    @Test
    public void onlyPlainReadersAndOneArgumentWritersBecomeProperties() {
        // A reader called with an argument is not a property read. The object id is stripped from
        // the message.
        assertEquals("NoMethodError: undefined method `foo' for " + "#<Ascript::SessionManager>",
                error("$s.foo(1)").replaceAll(":0x[0-9a-f]+", ""));
        // A writer given two arguments is refused, since property writers take exactly one.
        assertEquals("ArgumentError: wrong number of arguments (2 for 1)", error("$s.send(:foo=, 1, 2)"));
        // A frozen instance made with allocate cannot take a property write, so TypeError is
        // raised instead of the value being stored.
        assertEquals("TypeError: can't modify frozen Ascript::SessionManager",
                error("Ascript::SessionManager.send(:allocate).freeze.foo = 1"));
    }
}
