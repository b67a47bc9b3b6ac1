package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Chip (with Discoverable and Modules) through the compiled scripts as the program loads them,
 * against the AAPL stand-in's system systems/chip.txt: a System and its Server discover the two
 * chips, a generic Chip and the Academy chip plugin's. (The SerDes's part of a chip's jobs,
 * get_device_details and sram_reset, is SerdesTest's.)
 */
public class ChipTest extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/chip.txt");
        SessionManagerTest.tempPreferences();
        eval("$CONFIG_PATH = ['" + new File("src/test/resources/chip_config").getAbsolutePath() + "']");
        loadAscript();
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ", system_config: 'bench')\n"
                + "$server = $system.get_servers[0]; $server.discover\n"
                + "$chip, $chip_d = $server.chip0, $server.chip1");
    }

    @Test
    public void discoverFindsEachChipsSbusRingsAsItsComponents() {
        assertEquals("[Ascript::Control::Chip, \"testchip-c:0\", 0, \"testchip-c\", true, true]", inspect(
                "[$chip.class, $chip.name, $chip.chipnum, $chip.chipname, $chip.parent.equal?($server), $chip.system.equal?($system)]"));
        assertEquals("[[\"SBus Ring 0\", \"SBus Ring 1\"], [\"SBus Ring 0\", \"SBus Ring 1\"], true, true, true, true]", inspect("r = $chip.get_sbus_rings\n"
                + "[r.map(&:name), $chip.get_components.map(&:name), $chip.each.to_a == r, $chip.sbus_ring.equal?(r[0]), $chip.get_sbus_ring_by_index(1).equal?(r[1]), $chip.sbus_ring1.parent.equal?($chip)]"));
        // a ring that the chip lacks (max address 0) stays nil; discovering again starts afresh
        assertEquals("[[\"SBus Ring 0\", nil, \"SBus Ring 2\"], [\"SBus Ring 0\", \"SBus Ring 2\"], nil, \"SBus Ring 2\", 2]", inspect(
                "[$chip_d.get_sbus_rings.map { |r| r && r.name }, $chip_d.get_components.map(&:name), $chip_d.get_sbus_ring_by_index(1), $chip_d.sbus_ring2.name, "
                        + "($chip.discover; $chip.get_components.size)]"));
        // the jobs that go over every ring pass the nil one by
        assertEquals("[{}, true]", inspect("[$chip_d.send(:get_device_details, 0x99), $chip_d.sram_reset.equal?($chip_d.get_sbus_rings)]"));
    }

    @Test
    public void registeredNamesAndIdcodesChooseTheChipClass() {
        // the plugins' registrations: Academy by its name, Neo by its name and its IDCODE
        assertEquals("[Ascript::Control::Academy, \"neo\", Ascript::Control::Neo, nil, Ascript::Control::Chip]", inspect("c = Ascript::Control::Chip\n"
                + "[$chip_d.class, c.lookup_idcode('0x0911057f'), c.get_controller_by_name('neo'), c.lookup_idcode('0x1'), c.get_controller_by_name('testchip-c')]"));
        // a name that no pattern matches finds the controller registered with its IDCODE (every plugin's
        // IDCODE name also matches its pattern, so a class of the test's own shows it)
        assertEquals("[true, true, Ascript::Control::Chip, true, \"bench-x\"]", inspect("c = Ascript::Control::Chip; k = Class.new(c)\n"
                + "[c.register_controller(controller: k, name: /^bench-\\d+$/).equal?(k), c.get_controller_by_name('bench-7').equal?(k), c.get_controller_by_name('bench-x'), "
                + "(c.register_idcode(controller: k, idcode: '0x2', name: 'bench-x'); c.get_controller_by_name('bench-x').equal?(k)), c.lookup_idcode('0x2')]"));
        // a class where no IDCODE was registered yet
        assertEquals("Ascript::Control::Chip", inspect("Class.new(Ascript::Control::Chip).get_controller_by_name('bench-y')"));
        assertEquals("ArgumentError: unknown key: idcode", error("Ascript::Control::Chip.register_controller(controller: 1, name: /x/, idcode: 1)"));
        assertEquals("ArgumentError: unknown key: rev", error("Ascript::Control::Chip.register_idcode(controller: 1, idcode: '0x2', name: 'x', rev: 1)"));
    }

    @Test
    public void userModulesAreGroupedByTypeInOneComponent() {
        // a generic Chip has none; Academy's Serdes Overview and a second module of its type share one component
        assertEquals("[nil, 2]", inspect("[$chip.send(:initialize_modules), $chip.get_components.size]"));
        assertEquals("[Ascript::Control::Modules, \"Modules\", true, true, 3, [[\"Serdes Overview\", Ascript::Control::SbusController], [\"Lanes\", Symbol]]]",
                inspect("$chip_d.send(:initialize_modules); $chip_d.send(:add_module, 'Modules', 'Lanes', :lanes); m = $chip_d.get_components.last\n"
                        + "names = []; m.each { |n, c| names << [n, c.class] }\n"
                        + "[m.class, m.name, m.parent.equal?($chip_d), m.system.equal?($system), $chip_d.get_components.size, names]"));
    }

    @Test
    public void resetsSetTheChipsRegistersBackToZero() {
        assertEquals("[3, \"10fe\", nil]", inspect(
                "[$chip.send(:device_full_address, 3), $chip_d.send(:device_full_address, 0xfe).to_s(16), $chip.get_board_loc_by_address('0:0:1')]"));
        assertEquals("[4660, \"\", 0]", inspect("a = $chip.send(:device_full_address, 2); $chip.sbus_wr(a, 5, 0x1234)\n"
                + "[$chip.sbus_rd(a, 5), $chip.jtag_reset, $chip.sbus_rd(a, 5)]"));
        // do_chip_reset(1) asks the server for a reset; a type that the server doesn't know does nothing
        assertEquals("[0, 0, 8, nil]", inspect("a = $chip_d.send(:device_full_address, 1)\n"
                + "[($chip_d.sbus_wr(a, 5, 7); $chip_d.send(:do_jtag_reset); $chip_d.sbus_rd(a, 5)), ($chip_d.sbus_wr(a, 5, 8); $chip_d.send(:do_chip_reset, 1); $chip_d.sbus_rd(a, 5)), "
                + "($chip_d.sbus_wr(a, 5, 8); $chip_d.send(:do_chip_reset, 3); $chip_d.sbus_rd(a, 5)), $chip_d.send(:do_chip_reset, 3)]"));
    }

    @Test
    public void powerAndInstrumentsAreTheSystems() {
        assertEquals("[true, true]", inspect("[$chip.instruments, $chip.instrument_manager].map { |i| i.equal?($system.instrument_manager) }"));
        // power_on discovers the chips again
        assertEquals("[nil, [\"testchip-c:0\", \"academy:1\"], false]", inspect("old = $server.get_chips\n"
                + "[$chip.power_on, $server.get_chips.map(&:name), $server.get_chips.first.equal?(old.first)]"));
        assertEquals("no error", error("$chip.power_off"));
    }

    @Test
    public void displayPrintsTheChipAndTheRestGivesNothing() {
        assertEquals("0 testchip-c\n", output("$chip.display"));
        assertEquals("[nil, nil, nil]", inspect("[$chip.inspect, $chip.start, $chip.get_fec_status]"));
    }

    @Test
    public void ipDelegatesToTheControllerItWraps() {
        // nothing in the program requires ip.rb: a user's script does
        assertEquals("[Ascript::Control::ChipDelegator, \"pong 1\", nil]", inspect("require 'ascript/control/ip'; o = Object.new; def o.ping(x) \"pong #{x}\" end\n"
                + "ip = Ascript::Control::Ip.new($chip, o); [Ascript::Control::Ip.superclass, ip.ping(1), ip.type]"));
    }
}
