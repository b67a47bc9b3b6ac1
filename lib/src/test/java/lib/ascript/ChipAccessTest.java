package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ChipAccess, ChipDelegator and Config through the compiled scripts as the program joins them,
 * against the AAPL stand-in: a chip server (systems/chip_access.txt, a Lorentz and a Hertz) and a
 * GPIB server (systems/chip_access_gpib.txt). System, Server and Chip include ChipAccess: $chip is
 * the Lorentz that discovery makes; $bench is a system with both servers.
 */
public class ChipAccessTest extends RubyTest {
    /**
     * The folder exists before load() runs. Its root is handed to the scripts as $tmp.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    private static Process gpibServer;

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/chip_access.txt");
        // Port 0 lets the GPIB server take a free port. The aacs.server property can point at
        // another binary.
        gpibServer = new ProcessBuilder(System.getProperty("aacs.server", "../stubs/target/aacs_server"),
                new File("src/test/resources/systems/chip_access_gpib.txt").getAbsolutePath(), "0").redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(gpibServer.getInputStream())).readLine();
        // The server's first line of output ends in ":<port>", and the number after the last colon
        // is the port it listens on.
        int gpibPort = Integer.parseInt(line.substring(line.lastIndexOf(':') + 1).trim());
        SessionManagerTest.tempPreferences();
        // $tmp is the root that the Config test builds its workspace under.
        eval("$CONFIG_PATH = ['" + new File("src/test/resources/chip_access_config").getAbsolutePath() + "']; $tmp = '" + tmp.getRoot() + "'");
        loadAscript();
        // $bench talks to both servers, while $system talks only to the chip server.
        eval("$system = Ascript::Control::System.new(name: 'System', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$system.discover; $chip = $system.server.chip\n"
                + "$bench = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port
                + ", gpib_ip_address: '127.0.0.1', gpib_port: " + gpibPort + ")");
    }

    @AfterClass
    public static void stopGpibServer() {
        // The GPIB server is a child process of this class, so it is stopped here.
        gpibServer.destroy();
    }

    @Test
    public void sbusWriteReadsBackAndReadModifyWriteKeepsTheUnmaskedBits() {
        // 0x1234 is 4660. sbus_rmw returns the old value and changes only the bits of mask 0xff00,
        // so 0x1234 becomes 0xab34, which is 43828.
        assertEquals("[4660, 4660, 4660, 4660, 43828]", inspect("a = $chip.build_sbus_address(0, 0, 1)\n"
                + "[$chip.sbus_wr(a, 5, 0x1234), $chip.sbus_rd(a, 5), $chip.sbus(a, 5, 2, 0, 1), $chip.sbus_rmw(a, 5, 0xab00, 0xff00), $chip.sbus_rd(a, 5)]"));
    }

    /**
     * 0x80000001 is 2147483649. Putting 0xab000000 under mask 0xff000000 into it gives 0xab000001,
     * which is 2868903937.
     */
    @Test
    public void sbusRegistersAbove0x7fAndDataAbove2To31GoAndComeBackUnsigned() {
        // AAPL's binding declares them as Java byte and int; register 0xff holds the IP type
        assertEquals("[4294967295, 4294967295, 2147483649, 2147483649, 2868903937, 1]", inspect("a = $chip.build_sbus_address(0, 0, 1)\n"
                + "[$chip.sbus_wr(a, 0x80, 0xffffffff), $chip.sbus_rd(a, 0x80), $chip.sbus(a, 0xfd, 1, 0x80000001, 0),"
                + " $chip.sbus_rmw(a, 0xfd, 0xab000000, 0xff000000), $chip.sbus(a, 0xfd, 2, 0, 1), $chip.sbus_rd(a, 0xff)]"));
    }

    /**
     * jtag returns what the scan register held before the shift, here "00000101". The next read
     * gives back the bits shifted in. Register 2 read as 32 bits is the IDCODE.
     */
    @Test
    public void jtagShiftsThroughAScanRegisterAndReadsTheIdcode() {
        // the bits ("0"/"1", the last one bit 0) as AAPLManager hands them on, read as text
        assertEquals("[true, \"00000101\", \"11110000\"]", inspect("bits = lambda { |v, n| v.to_s.rjust(n, '0') }\n"
                + "[bits[$chip.jtag_rd(2, 32), 32] == bits[$chip.get_chip_id.to_s(2), 32], bits[$chip.jtag(0x1a, 8, '11110000'), 8], bits[$chip.jtag_rd(0x1a, 8), 8]]"));
    }

    @Test
    public void chipInfoComesFromTheServersChips() {
        // Without a chip number the calls mean chip 0, the Lorentz. get_chip_sbus_rings gives 16
        // entries, one per ring, and get_max_sbus_address(1, 1) is ring 1's entry.
        assertEquals("[2, 152196479, \"lorentz\", \"hertz\", \"2.0\", \"AVAGO_TSMC_28\", \"28\", \"16\", [1, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0], 2]",
                inspect("[$chip.get_chip_count, $chip.get_chip_id, $chip.get_chip_name, $chip.get_chip_name(1), $chip.get_chip_rev(1), "
                        + "$chip.get_chip_process, $chip.get_act_process, $chip.get_act_process(1), $chip.get_chip_sbus_rings(1), $chip.get_max_sbus_address(1, 1)]"));
        // a chip without a name (none at 3) goes by its IDCODE's bits; a process without a short name stays as it is
        assertEquals("[\"00000000000000000000000000000000\", \"AVAGO_UNKNOWN_PROCESS\"]", inspect("[$chip.get_chip_name(3), $chip.get_act_process(3)]"));
    }

    @Test
    public void sbusDevicesAreNamedByTheirIpType() {
        // The chip number starts at bit 12, the ring at bit 8 and the SBus number in the low byte,
        // so (1, 1, 2) is 0x1102. add_lane puts the lane from bit 16, giving 0x31102. SBus 9 has
        // no known IP type.
        assertEquals("[\"1102\", \"31102\", \"M4\", 1, \"0x0001\", \"AVAGO_UNKNOWN_IP\"]", inspect("a = $chip.build_sbus_address(1, 1, 2)\n"
                + "[a.to_s(16), $chip.add_lane(a, 3).to_s(16), $chip.get_sbus_device_name(a), $chip.get_sbus_device_rev(a), "
                + "$chip.get_sbus_device_rev_name(a), $chip.get_sbus_device_name($chip.build_sbus_address(1, 1, 9))]"));
    }

    @Test
    public void commandsGoToTheChipServerAndGpibCommandsToTheSecondServer() {
        // without a second server, a GPIB command goes to the first one (which has no instrument);
        // the second server is a Verilog simulation, which counts as one chip
        assertEquals("[\"AACS stand-in 1.0\", 2, \"ERROR: no GPIB device\", \"KEITHLEY INSTRUMENTS INC.,MODEL 2400\", 2, true, true, 1]",
                inspect("[$chip.send_command('version'), $chip.aacs_send_command('chips'), $chip.send_command('gpib 5 *IDN?'),"
                        + " $bench.send_command('gpib 5 *IDN?'), $bench.send_command('chips'), $bench.aapl(1).equal?($bench.server1.aapl_manager),"
                        + " $bench.server1.aapl.equal?($bench.server1.aapl_manager), $bench.server1.get_chip_count]"));
    }

    @Test
    public void closeSocketClosesEveryServersSocket() {
        // get_chip_id runs first so that the socket is open before close_socket.
        assertEquals("[false, true]", inspect("m = $system.server.aapl_manager; $chip.get_chip_id; r = [m.socket_closed?]\n"
                + "$chip.close_socket; r << m.socket_closed?"));
    }

    @Test
    public void chipDelegatorHandsCallsOnToItsChip() {
        assertEquals("[\"hertz\", true]", inspect("d = Ascript::Control::ChipDelegator.new(:parent, $chip); [d.get_chip_name(1), d.system.equal?($system)]"));
        // Object ids are removed from the message so that it compares the same on every run.
        assertEquals("NoMethodError: undefined method `no_such_call' for #<Ascript::Control::ChipDelegator>",
                error("Ascript::Control::ChipDelegator.new(:parent, $chip).no_such_call").replaceAll(":0x\\w+", ""));
        // without a chip, nothing is handed on
        assertEquals("NoMethodError: undefined method `get_chip_name' for #<Ascript::Control::ChipDelegator>",
                error("Ascript::Control::ChipDelegator.new(:parent, nil).get_chip_name").replaceAll(":0x\\w+", ""));
    }

    /**
     * bench.yml exists in both places, and the workspace copy wins. lab.yml exists only on
     * $CONFIG_PATH. glob lists both places, and a pattern that matches nothing adds nothing.
     */
    @Test
    public void configFindsAFileOnItsSearchPathsTheWorkspaceFirst() {
        // what is found (or not) is kept: a file that comes later is not seen
        assertEquals("[\"/chip_access_config/boards/lab.yml\", \"$tmp/ws/config/boards/bench.yml\", nil, nil, "
                + "\"$tmp/ws/config/boards/bench.yml\", \"$tmp/ws/config/boards/new.yml\", \"/chip_access_config/boards/bench.yml\", \"/chip_access_config/boards/lab.yml\"]",
                inspect("Ascript::SessionManager.instance.workspace = File.join($tmp, 'ws')\n"
                + "d = File.join($tmp, 'ws', 'config', 'boards'); FileUtils.mkdir_p(d); File.write(File.join(d, 'bench.yml'), '')\n"
                + "c = Ascript::Control::Config\n"
                + "r = [c.search('boards/lab.yml'), c.search('boards/bench.yml'), c.search('boards/new.yml')]\n"
                + "File.write(File.join(d, 'new.yml'), ''); r << c.search('boards/new.yml')\n"
                + "(r + c.glob('boards/*.yml').sort_by { |f| f.sub($tmp, '$tmp') } + c.glob('nothing/*')).map { |f| f && f.sub($tmp, '$tmp').sub(File.dirname($CONFIG_PATH[0]), '') }"));
    }
}
