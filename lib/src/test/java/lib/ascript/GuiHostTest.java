/*
 * Starts the AACS server from systems/gui.txt and creates one GuiHost, with its script, Pry and
 * Log4r paths, shared by all tests. Each test calls a host method and checks the result either
 * directly or through the host's own Ruby container, which is what ruby() runs in.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import host.GuiHost;

/** The GUI host's calls of lib/gui.rb, through the host example, against the AAPL stand-in's server. */
public class GuiHostTest extends RubyTest {
    @ClassRule
    public static TemporaryFolder workspace = new TemporaryFolder();
    private static int port;
    private static GuiHost host;

    @BeforeClass
    public static void start() throws IOException {
        port = startAacsServer("systems/gui.txt");
        // The host runs in its own Ruby container, separate from the one RubyTest evaluates in.
        host = new GuiHost(SCRIPTS, PRY, LOG4R);
    }

    /**
     * Puts the given object into $system before running the code, so the code can inspect whatever
     * connectToSystem returned.
     */
    private static Object ruby(String code, Object system) {
        host.ruby().put("$system", system);
        return host.ruby().runScriptlet(code);
    }

    @Test
    public void connectToSystemGivesTheDiscoveredSystem() {
        // The arguments are the server's host and port, the instrument address and port, and the
        // workspace path.
        Object system = host.connectToSystem("localhost", port, "127.0.0.1", port, workspace.getRoot().getPath());
        assertEquals("[[\"AACS Server\", \"GPIB Server\"], [\"guichip\"], [705]]", ruby("[$system.get_servers.map(&:name), "
                + "$system.server.get_chips.map(&:chipname), $system.instrument_manager.get_instruments.map(&:address)].inspect", system));
    }

    @Test
    public void aBadHostOrARefusedConnectionGivesItsErrorString() throws IOException {
        // Binding port 0 picks a free port; closing it again leaves a port that very likely
        // refuses the connection.
        ServerSocket free = new ServerSocket(0);
        int nobody = free.getLocalPort();
        free.close();
        String ws = workspace.getRoot().getPath();
        // Errors come back as a "code,message" string instead of being thrown.
        assertEquals("101,Hostname or IP Address is not valid.", host.connectToSystem("no.such.host.invalid", port, "", null, ws));
        assertEquals("102,Connection Error.", host.connectToSystem("127.0.0.1", nobody, "", null, ws));
    }

    @Test
    public void loadWorkspaceUsesTheGivenFolder() throws IOException {
        String ws = workspace.newFolder("gui").getPath();
        host.loadWorkspace(ws);
        // The host's session manager now reports the folder it was given.
        assertEquals(ws, ruby("Ascript::SessionManager.instance.workspace", null));
    }
}
