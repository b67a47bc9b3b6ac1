/*
 * Checks the chip classes that discovery picks for one AACS system, and the Neo jobs that work
 * through JTAG scan chains. load discovers through the server itself rather than through the
 * system. It keeps the chips, Neo as chip 0, and Neo's TESTREGS and ALLSCAN chain objects in
 * globals. These chain objects and the server's scan registers are shared by all tests, so what
 * one Neo test leaves in a chain can affect the next.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The chip plugins Maxwell, McKinley, Neo, Pandora, PikesPeak, Simba, Tesla and Tigershark
 * through the compiled scripts, against the AAPL stand-in's system systems/chip_plugins_b.txt
 * (one chip of each, by the name and IDCODE that its plugin registers): a System and its Server
 * discover them as the program does. Neo's jobs shift its scan chains TESTREGS and ALLSCAN (its
 * BSDL and map: chip_plugins_b_config/chips/neo) through the stand-in's JTAG scan registers.
 */
public class ChipPluginsBTest extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/chip_plugins_b.txt");
        SessionManagerTest.tempPreferences();
        eval("$CONFIG_PATH = ['" + new File("src/test/resources/chip_plugins_b_config").getAbsolutePath() + "']");
        loadAscript();
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ", system_config: 'bench')\n"
                + "$server = $system.get_servers[0]; $server.discover\n"
                + "$chips = $server.get_chips; $neo = $server.chip0; $testregs = $neo.scan_chains.testregs; $allscan = $neo.scan_chains.allscan");
    }

    @Test
    public void discoveryMakesEachChipItsPluginsClass() {
        // Only Neo gets scan chains. Every chip's parent is the server, its system is the one
        // built in load, and it has a single ring.
        assertEquals("[[\"neo\", \"Neo\", 0, true, [\"SBus Ring 0\"], [\"TESTREGS\", \"ALLSCAN\"]], [\"maxwell\", \"Maxwell\", 1, true, [\"SBus Ring 0\"], []], "
                + "[\"mckinley\", \"McKinley\", 2, true, [\"SBus Ring 0\"], []], [\"pandora\", \"Pandora\", 3, true, [\"SBus Ring 0\"], []], "
                + "[\"pikes-peak\", \"PikesPeak\", 4, true, [\"SBus Ring 0\"], []], [\"simba\", \"Simba\", 5, true, [\"SBus Ring 0\"], []], "
                + "[\"tesla\", \"Tesla\", 6, true, [\"SBus Ring 0\"], []], [\"tigershark\", \"Tigershark\", 7, true, [\"SBus Ring 0\"], []]]", inspect(
                "$chips.map { |c| [c.chipname, c.class.name.split('::').last, c.chipnum, c.parent.equal?($server) && c.system.equal?($system), "
                        + "c.get_sbus_rings.map(&:name), c.scan_chains.get_scan_chains.keys] }"));
        // names match in any case; Neo's IDCODE names it
        assertEquals("[\"neo\", [\"Neo\", \"Maxwell\", \"McKinley\", \"PikesPeak\", \"Tesla\", \"Tigershark\", \"Chip\"]]", inspect(
                "c = Ascript::Control::Chip; [c.lookup_idcode('0x0911057f'), "
                        + "%w(NEO-A1 MAXWELL McKinley-2 Pikes tesla tigershark2 other).map { |n| c.get_controller_by_name(n).name.split('::').last }]"));
    }

    /**
     * Neo is moved from the front to the end, and a chip without a Modules component yields nil
     * through m &&.
     */
    @Test
    public void userModulesAreTheSerdesOverviewOfTheChipsSbusController() {
        // Tigershark (and Neo) add none: no Modules component
        assertEquals("[[\"maxwell\", [[\"Serdes Overview\", Ascript::Control::SbusController, true, true]]], "
                + "[\"mckinley\", [[\"Serdes Overview\", Ascript::Control::SbusController, true, true]]], "
                + "[\"pandora\", [[\"Serdes Overview\", Ascript::Control::SbusController, true, true]]], "
                + "[\"pikes-peak\", [[\"Serdes Overview\", Ascript::Control::SbusController, true, true]]], "
                + "[\"simba\", [[\"Serdes Overview\", Ascript::Control::SbusController, true, true]]], "
                + "[\"tesla\", [[\"Serdes Overview\", Ascript::Control::SbusController, true, true]]], [\"tigershark\", nil], [\"neo\", nil]]", inspect(
                "($chips[1..-1] + [$chips[0]]).map { |c| c.send(:initialize_modules); m = c.get_components.find { |x| x.name == 'Modules' }\n"
                        + "[c.chipname, m && m.get_components.map { |n, ctl| [n, ctl.class, ctl.chipnum == c.chipnum, ctl.system.equal?($system)] }] }"));
    }

    @Test
    public void neoHaltClocksSetsItsClockHaltsInTheChip() {
        // TESTREGS is reset first. The value halt_clocks returns and the later read of the 14-bit
        // register at instruction 0x10 differ only in bit 1.
        assertEquals("[\"01101010000001\", \"01101010000011\"]", inspect(
                "$testregs.reset; [$neo.halt_clocks, $neo.jtag_rd(0x10, 14).to_s.rjust(14, '0')]"));
    }

    @Test
    public void neoPrepAllScanHaltsTheClocksAndSetsTheTestControls() {
        // The input values list bit 0 first: reversing the register's text 10010101011111 gives 1,
        // 1, 1, 1, 1, 0, 1, 0, 1, 0, 1, 0, 0, 1.
        assertEquals("[\"10010101011111\", [1, 1, 1, 1, 1, 0, 1, 0, 1, 0, 1, 0, 0, 1]]", inspect(
                "$neo.prep_all_scan; [$neo.jtag_rd(0x10, 14).to_s.rjust(14, '0'), $testregs.input_values.map { |n, v| v }]"));
    }

    @Test
    public void neoWriteAllscanFileWritesWhatTheChainShiftsOut() {
        // The output file goes in the class's temporary folder.
        File file = new File(tmp.getRoot(), "allscan.txt");
        // Setting core_ff to 6 (binary 0110) sets core_ff[1] and core_ff[2], and setting sbus_ff
        // to 1 sets sbus_ff[0]. Each written line holds the bit, its position in the chain and the
        // name of that field bit.
        assertEquals("\"0 0 core_ff[0]\\n1 1 core_ff[1]\\n1 2 core_ff[2]\\n0 3 core_ff[3]\\n1 4 sbus_ff[0]\\n0 5 sbus_ff[1]\\n0 6 sbus_ff[2]\\n0 7 sbus_ff[3]\\n\"",
                inspect("$allscan.set_all_input_values_to(0); $allscan.core_ff.set(6); $allscan.sbus_ff.set(1); $allscan.sync\n"
                        + "$neo.write_allscan_file('" + file.getAbsolutePath() + "'); File.read('" + file.getAbsolutePath() + "')"));
    }

    @Test
    public void neoDebugAllscanWritesTheChainShiftedWithZerosThenOnes() {
        // debug_allscan writes three files under /tmp rather than the temporary folder. The first
        // column of those files is all 0, all 0 and all 1 in turn, and afterwards register 0x11
        // reads all eight bits as 1.
        assertEquals("[[\"0\", \"0\", \"1\"], [\"0 0 core_ff[0]\", \"0 7 sbus_ff[3]\"], [\"1 0 core_ff[0]\", \"1 7 sbus_ff[3]\"], \"11111111\"]", inspect(
                "$neo.debug_allscan; f = %w(all_zeros all_zeros2 all_ones).map { |n| File.read(\"/tmp/allscan.#{n}.txt\").lines.map(&:chomp) }\n"
                        + "[f.map { |l| l.map { |x| x[0] }.uniq.join }, f[1].values_at(0, 7), f[2].values_at(0, 7), $neo.jtag_rd(0x11, 8).to_s]"));
    }
}
