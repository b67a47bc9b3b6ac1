/*
 * Runs the ascript launcher as a child process with chosen options and, where needed, typed input,
 * and checks what it prints and its exit code. Connections go to the AAPL server that
 * startAacsServer starts once for the class. The home folder is shared by every test, so a
 * workspace remembered by one start is seen by later starts. Option parsing is also checked
 * directly through OptionParser.parse in the loaded program.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The console, started as a user starts it (bin/ascript) against the AAPL stand-in's server:
 * one generic chip and a GPIB supply (systems/gui.txt). HOME and the Java preferences' folder
 * (through JAVA_OPTS) are a temporary folder, so the remembered workspace stays out of the user's.
 */
public class ConsoleTest extends RubyTest {
    @ClassRule
    public static TemporaryFolder home = new TemporaryFolder();
    /**
     * The port the AAPL server listens on; set once in start() and used by socket() for every -s
     * option.
     */
    private static int port;

    @BeforeClass
    public static void start() throws IOException {
        // The server is started before the program loads, so its port is known to the tests that
        // connect.
        port = startAacsServer("systems/gui.txt");
        loadAscript();
        eval("require 'ascript/helpers'");
    }

    /** What the console prints (stdout and stderr) and its exit code; typed is sent at its first prompt. */
    private static String console(String typed, String... args) throws Exception {
        // The launcher is found relative to the working directory, so the tests must run from a
        // folder beside bin.
        List<String> command = new ArrayList<String>(Arrays.asList(new File("../bin/ascript").getAbsolutePath()));
        command.addAll(Arrays.asList(args));
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
        builder.environment().put("HOME", home.getRoot().getAbsolutePath());
        builder.environment().put("JAVA_OPTS", "-Djava.util.prefs.userRoot=" + home.getRoot().getAbsolutePath());
        // redirectErrorStream(true) merges stderr into stdout, so errors appear in the returned
        // text in the order they were written.
        Process process = builder.start();
        StringBuilder out = new StringBuilder();
        InputStream in = process.getInputStream();
        OutputStream keys = process.getOutputStream();
        // With nothing to type, stdin is closed at once, so the console sees end of input instead
        // of waiting for keys.
        boolean sent = typed == null;
        if (sent) {
            keys.close();
        }
        // Reading byte by byte up to end of stream keeps the output in order; each byte becomes
        // one char, which is right for ASCII output only.
        for (int c; (c = in.read()) >= 0;) {
            out.append((char) c);
            // Typing waits for the first pry( prompt, so the command-line run has finished first;
            // stdin is then closed, which ends the console after the typed lines.
            if (!sent && out.indexOf("pry(") >= 0) {
                keys.write(typed.getBytes("UTF-8"));
                keys.close();
                sent = true;
            }
        }
        // The exit code is appended as "exit N" after all output is read, so tests can check it
        // with endsWith.
        return out + "exit " + process.waitFor();
    }

    private static String socket() {
        return "127.0.0.1:" + port;
    }

    @Test
    public void helpPrintsTheUsage() throws Exception {
        String help = console(null, "--help");
        assertTrue(help, help.startsWith("Usage: ascript [options]\n    -s, --socket IP_ADDRESS:PORT"));
        assertTrue(help, help.contains("-S, --System-only") && help.contains("-v, --verbosity-level LEVEL") && help.endsWith("exit 0"));
    }

    @Test
    public void eachOptionIsRead() {
        // An address alone after -g keeps the default GPIB port 90; --batch makes interactive
        // false; -a DEBUG2 sets $aapl_debug_level to 2 and -v DEBUG3 sets Log.level to 1.
        assertEquals("[\"10.0.0.1\", \"2000\", \"10.0.0.2\", 90, false, \"p 1\", true, \"bench\", 2, 1]",
                inspect("o = OptionParser.parse(%w(-s 10.0.0.1:2000 -g 10.0.0.2 --batch -r) + ['p 1'] + %w(-S -c bench -a DEBUG2 -v DEBUG3))\n"
                        + "[o.ip_address, o.port, o.gpib_ip_address, o.gpib_port, o.interactive, o.run, o.system_only, o.system_config, $aapl_debug_level, Log.level]"));
    }

    @Test
    public void anIllegalLevelIsRefused() throws Exception {
        // An unknown level ends the console with exit 1 before any connection is tried.
        assertTrue(console(null, "-v", "LOUD").endsWith("Illegal aScript verbosity-level: 'LOUD'\nexit 1"));
        assertTrue(console(null, "-a", "LOUD").contains("Illegal AAPL verbosity-level"));
    }

    @Test
    public void connectingFailsWithoutAnAddressAHostOrAServer() throws Exception {
        // "-s :" gives an empty address and port, which is refused before connecting.
        assertTrue(console(null, "-b", "-s", ":").contains("No IPADDRESS or PORT specified which is required to connect to a system"));
        // The reserved .invalid domain never resolves, so the host lookup fails with AAPL error
        // 101.
        assertTrue(console(null, "-b", "-s", "no.such.host.invalid:90").endsWith("101,Hostname or IP Address is not valid.\nexit 1"));
        // Binding port 0 and closing the socket yields a port with nothing listening, so the
        // connection is refused.
        ServerSocket free = new ServerSocket(0);
        int nobody = free.getLocalPort();
        free.close();
        assertTrue(console(null, "-b", "-s", "127.0.0.1:" + nobody).endsWith("Cannot connect to socket at 127.0.0.1:" + nobody + "\nexit 1"));
    }

    @Test
    public void runRunsItsCommandOnTheFirstChipAndExits() throws Exception {
        // The write of 0x1234 reads back as 4660, its decimal value; -r runs with a Chip as self,
        // so get_chip_name and sbus_rd need no receiver.
        String out = console(null, "-b", "-s", socket(), "-r", "sbus_wr(1, 0x10, 0x1234); p [get_chip_name, sbus_rd(1, 0x10), system.class]");
        assertTrue(out, out.endsWith("RUN FROM COMMAND LINE: 'sbus_wr(1, 0x10, 0x1234); p [get_chip_name, sbus_rd(1, 0x10), system.class]'\n"
                + "[\"guichip\", 4660, Ascript::Control::System]\nexit 0"));
        // With -S the command runs on the System itself and the server lists no chips.
        out = console(null, "-b", "-S", "-s", socket(), "-r", "p [self.class, server.get_chips]");
        assertTrue(out, out.endsWith("[Ascript::Control::System, []]\nexit 0"));
    }

    @Test
    public void theConsoleRunsWhatIsTyped() throws Exception {
        // With -i the -r command runs first and its output appears before the prompt at which the
        // typed lines are sent.
        String out = console("p get_chip_name\nexit\n", "-i", "-s", socket(), "-r", "p :first");
        assertTrue(out, out.contains(":first\n"));
        assertTrue(out, out.contains("pry(#<Ascript::Control::Chip>)> p get_chip_name\n\"guichip\"\n"));
        assertTrue(out, out.endsWith("exit 0"));
    }

    @Test
    public void theWorkspaceIsUsedWithItsUserScriptAndRememberedForTheNextStart() throws Exception {
        File workspace = home.newFolder("workspace");
        new File(workspace, "ruby").mkdirs();
        FileWriter user = new FileWriter(new File(workspace, "ruby/user.rb"));
        user.write("def hello; 'hello from user.rb'; end\n");
        user.close();
        String out = console(null, "-b", "-w", workspace.getPath(), "-s", socket(), "-r",
                "p [hello, Ascript::SessionManager.instance.workspace]");
        assertTrue(out, out.endsWith("[\"hello from user.rb\", \"" + workspace.getPath() + "\"]\nexit 0"));
        // The two indexes are equal only when USING WORKSPACE is printed at most once.
        assertEquals(out, out.indexOf("USING WORKSPACE"), out.lastIndexOf("USING WORKSPACE"));
        // No -w this time: user.rb is still loaded because the workspace of the previous start was
        // remembered in the shared home folder.
        out = console(null, "-b", "-s", socket(), "-r", "p hello");
        assertTrue(out, out.endsWith("\"hello from user.rb\"\nexit 0"));
    }

    @Test
    public void aPluginOfTheWorkspaceCanBeRequired() throws Exception {
        // newFolder creates plugins_workspace/plugins, so plugins.getParent() is the workspace
        // given to -w.
        File plugins = home.newFolder("plugins_workspace", "plugins");
        new File(plugins, "tick/lib").mkdirs();
        new File(plugins, "nolib/src").mkdirs();
        FileWriter tick = new FileWriter(new File(plugins, "tick/lib/tick.rb"));
        tick.write("module Tick; RATE = 42; end\n");
        tick.close();
        String out = console(null, "-b", "-w", plugins.getParent(), "-s", socket(), "-r", "require 'tick'; p Tick::RATE");
        // Only tick has a lib folder, so nolib, having just src, is neither loaded nor named in
        // the output.
        assertTrue(out, out.contains("Loading plugin tick.rb") && !out.contains("nolib") && out.endsWith("\n42\nexit 0"));
    }
}
