/*
 * Each test runs Ruby snippets through the RubyTest helpers and compares the result with an
 * expected string: the inspected value, the printed output or the error text. The one-time setup
 * starts the AACS server, loads the library and leaves globals that every test shares: $system,
 * $server, $dead, the $log buffer and a log helper. Because all tests use one server, a test that
 * changes the server's sbus mode or debug level sets it back at its end.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Server through the compiled scripts as the program joins them, against the AAPL stand-in's system
 * systems/server.txt (two chips that match no chip plugin: discovery makes generic Chips). The
 * server is the one that a System makes; $dead is a server where none listens.
 * update_sbus_mode, set_debug, do_jtag_reset, chip_reset and get_aapl_build_info follow `private`
 * in server.rb: they are called with send.
 */
public class ServerTest extends RubyTest {
    @BeforeClass
    public static void load() throws IOException {
        // startAacsServer returns the port it chose, and that port is spliced into the Ruby source
        // below.
        int port = startAacsServer("systems/server.txt");
        loadAscript();
        // log returns the lines written since its previous call, with the " YYYY-MM-DD HH:MM:SS"
        // timestamps removed so the expected strings stay fixed. truncate(0) empties the buffer,
        // and rewind is needed because without it the next write would land at the old offset.
        eval("require 'stringio'; Log.enable_outputter('server_test', :type => 'io', :output => ($log = StringIO.new))\n"
                + "$system = Ascript::Control::System.new(name: 'System', ip_address: '127.0.0.1', port: " + port + "); $server = $system.server\n"
                + "$dead = Ascript::Control::Server.new($system, :ip_address => '127.0.0.1', :port => 1)\n"
                + "def log() s = $log.string.gsub(/ \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d/, ''); $log.truncate(0); $log.rewind; s end");
    }

    @Test
    public void discoverMakesAChipForEachChipOfTheServer() {
        // Subtracting get_components from get_chips gives an empty array, size 0, so the chips are
        // the server's components. chip is the first chip and chip1 is the one at index 1.
        assertEquals("[[Ascript::Control::Chip, \"testchip-a:0\", true, true], [Ascript::Control::Chip, \"testchip-b:1\", true, true], "
                + "true, \"testchip-b:1\", 0]",
                inspect("$server.discover\n"
                        + "$server.get_chips.map { |c| [c.class, c.name, c.parent.equal?($server), c.system.equal?($system)] } + "
                        + "[$server.chip.equal?($server.get_chips[0]), $server.chip1.name, ($server.get_chips - $server.get_components).size]"));
        // disconnect_chips leaves no chips and a nil chip. The snippet discovers again afterwards
        // so that later tests still find both chips.
        assertEquals("[[], nil]", inspect("$server.disconnect_chips; r = [$server.get_chips, $server.chip]; $server.discover; r"));
        // a server that refuses the connection: discovery raises ConnectionError (which gui.rb and the console report), no chips
        assertEquals("[\"Ascript::Control::Server::ConnectionError: Cannot connect to socket at 127.0.0.1:1\", []]",
                inspect("[(begin; $dead.discover; rescue => e; \"#{e.class}: #{e.message}\"; end), $dead.get_chips]"));
    }

    @Test
    public void displayListsTheChipsAndInspectShowsNothing() {
        // The port is read back from Ruby because the server picked it at startup.
        String port = eval("$server.port").toString();
        // display prints the address line, then "chips:", then one "index name" line per chip in
        // discovery order.
        assertEquals("127.0.0.1:" + port + "\nchips:\n0 testchip-a:0\n1 testchip-b:1\n", output("$server.discover; $server.display"));
        assertNull(eval("$server.inspect"));
    }

    @Test
    public void aliveAndOpenConnectionAnswerForTheServer() {
        // alive? is false for port 1, where nothing listens, and open_connection answers nil for
        // the live server.
        assertEquals("[true, false, nil]", inspect("[$server.alive?, $dead.alive?, $server.open_connection]"));
        // The server requires the ip_address key, so leaving it out raises ArgumentError.
        assertEquals("ArgumentError: missing key: ip_address", error("Ascript::Control::Server.new($system, :port => 90)"));
    }

    @Test
    public void waitForAliveReportsATimeout() {
        String port = eval("$server.port").toString();
        // Both waits return at once because the server is alive; the only difference is the "max
        // 2s" or "forever" wording. In the backlog check, the chosen port is replaced by $full to
        // keep the expected line fixed, and a wait that wrongly succeeds yields 'alive', which
        // makes the failure readable.
        assertEquals("[INFO] :: Waiting (max 2s) for server at 127.0.0.1:" + port + "\n"
                + "[INFO] :: Waiting forever for server at 127.0.0.1:" + port + "\n",
                eval("log; $server.wait_for_alive(2); $server.wait_for_alive; log"));
        // a server whose backlog is full takes no connection: the wait times out
        assertEquals("[ERROR] :: Timeout while waiting for server at 127.0.0.1:$full\n",
                eval("full = java.net.ServerSocket.new(0, 1, java.net.InetAddress.getByName('127.0.0.1'))\n"
                        + "3.times { Thread.new { TCPSocket.new('127.0.0.1', full.local_port) rescue nil } }; sleep 0.5\n"
                        + "s = Ascript::Control::Server.new($system, :ip_address => '127.0.0.1', :port => full.local_port)\n"
                        + "log; s.wait_for_alive(1); r = [s.alive?, log.lines.to_a.last]; full.close\n"
                        + "r[0] ? 'alive' : r[1].sub(full.local_port.to_s, '$full')"));
        // Against a refused port, wait_for_alive raises Errno::ECONNREFUSED instead of logging a
        // timeout.
        assertEquals("Errno::ECONNREFUSED: Connection refused - Connection refused", error("$dead.wait_for_alive(1)"));
    }

    @Test
    public void statusReadsTheServerAndWhatSbusModeAndDebugSet() {
        // Every status value is a string, including counts such as chips "2".
        assertEquals("{:server_version=>\"AACS stand-in 1.0\", :chips=>\"2\", :current_chip=>\"0\", :sbus_mode=>\"jtag\", :debug_level=>\"0\"}",
                inspect("$server.status"));
        // update_sbus_mode returns the new mode and set_debug returns the level as a string. A
        // following status call shows both changes.
        assertEquals("[\"mdio\", \"2\", \"mdio\", \"2\"]",
                inspect("[$server.send(:update_sbus_mode, 'mdio'), $server.send(:set_debug, 2)] + $server.status.values_at(:sbus_mode, :debug_level)"));
        // An unknown mode comes back as an error string and is not raised, so the mode stays
        // "mdio".
        assertEquals("[\"ERROR: unknown sbus_mode 'bogus'\", \"mdio\"]",
                inspect("[$server.send(:update_sbus_mode, 'bogus'), $server.status[:sbus_mode]]"));
        // These values are put back so that later status reads see the server's initial jtag and 0
        // again.
        eval("$server.send(:update_sbus_mode, 'jtag'); $server.send(:set_debug, 0)");
    }

    /**
     * Register 5 of chip 0 (a) and chip 1 (b) is written, then read after each reset. Writing 0x11
     * and 0x22 and calling do_reset(2) gives [0, 34], clearing only chip 0. do_reset(1) and
     * do_jtag_reset each give [0, 0]. do_reset(3) returns nil and leaves the written 7 and 8.
     */
    @Test
    public void resetsClearTheChipsRegisters() {
        // do_reset 2 resets the selected chip (0), 1 and do_jtag_reset every chip; other types send nothing
        assertEquals("[[0, 34], [0, 0], [0, 0], nil, [7, 8]]",
                inspect("a = $server.build_sbus_address(0, 0, 1); b = $server.build_sbus_address(1, 0, 1)\n"
                        + "w = lambda { |x, y| $server.sbus_wr(a, 5, x); $server.sbus_wr(b, 5, y) }; r = lambda { [$server.sbus_rd(a, 5), $server.sbus_rd(b, 5)] }\n"
                        + "w[0x11, 0x22]; $server.do_reset(2); x = [r[]]; w[3, 4]; $server.do_reset(1); x << r[]\n"
                        + "w[5, 6]; $server.send(:do_jtag_reset); x << r[]; w[7, 8]; x << $server.do_reset(3) << r[]"));
        // chip_reset reads the chips' IP information again
        assertEquals("2", inspect("aapl = $server.aapl_manager.aapl; aapl.chips = 0; $server.send(:chip_reset, 0); aapl.chips"));
    }

    @Test
    public void aaplBuildInfoComesFromTheLibrary() {
        // Without an argument, the build info adds "; built " and a build time to the version, so
        // only its start is compared.
        assertEquals("[\"AAPL stand-in 1.0\", true]",
                inspect("[$server.send(:get_aapl_build_info, 0), $server.send(:get_aapl_build_info).start_with?('AAPL stand-in 1.0; built ')]"));
    }
}
