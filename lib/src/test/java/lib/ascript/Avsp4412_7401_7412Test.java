/*
 * One discovered system of three chips is shared by every test, with $c44, $c01 and $c12 in the
 * order get_chips gives them. Modes set by one test stay set for the others. dc reads the DFE word
 * 0x200 that a tune leaves in a SerDes. Each check compares a Ruby inspect string.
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
 * The chip plugins Avsp4412, Avsp7401 and Avsp7412 (with AvspCommon) through the compiled scripts,
 * against the AAPL stand-in's system systems/avsp4412_7401_7412.txt: one chip of each, discovered as
 * the program does. The 7401 is a 7412 with its own name and mode; where it takes the 7412's path the
 * 7412 stands for both.
 */
public class Avsp4412_7401_7412Test extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/avsp4412_7401_7412.txt");
        SessionManagerTest.tempPreferences();
        eval("$CONFIG_PATH = ['" + new File("src/test/resources/chip_config").getAbsolutePath() + "']");
        loadAscript();
        // $first_modes is taken right after discovery, before any test changes a mode.
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$system.discover; $c44, $c01, $c12 = $system.server.get_chips; $first_modes = [$c44, $c01, $c12].map(&:get_mode)\n"
                + "def dc(chip, sbus) chip.aapl.avago_serdes_mem_rd(chip.send(:device_full_address, sbus), AAPL::Avago_serdes_mem_type_t::AVAGO_LSB, 0x200) end");
    }

    @Test
    public void discoveryMakesEachPartsClassWithItsSerdesOverview() {
        // ancestors.take(2) gives the class and its nearest ancestor: AvspCommon for the 4412 and
        // the 7412, Avsp7412 for the 7401.
        assertEquals("[[\"Avsp4412\", \"AvspCommon\"], [\"Avsp7401\", \"Avsp7412\"], [\"Avsp7412\", \"AvspCommon\"]]",
                inspect("[$c44, $c01, $c12].map { |c| c.class.ancestors.take(2).map { |k| k.name.sub('Ascript::Control::', '') } }"));
        // uniq folds the three results into one, so all three parts build the same Modules group.
        assertEquals("[[\"Modules\", [[\"Serdes Overview\", Ascript::Control::SbusController]]]]",
                inspect("[$c44, $c01, $c12].map { |c| c.send(:initialize_modules); m = c.get_components.last; l = []\n"
                        + "  m.each { |n, k| l << [n, k.class] }; [m.name, l] }.uniq"));
    }

    @Test
    public void laneMapsNameTheSerdesOfEachPartByTheirAddresses() {
        // compact drops empty ring slots. The 4412 numbers its lanes downward (SD7 at 0x4, SD0 at
        // 0xb), and the 7412 numbers them upward (SD0 at 0x4, SD7 at 0xc).
        assertEquals("[\"0:0:4 - SerDes(SD7)\", \"0:0:b - SerDes(SD0)\", \"2:0:4 - SerDes(SD0)\", \"2:0:c - SerDes(SD7)\"]",
                inspect("[$c44, $c12].map { |c| c.sbus_ring.get_sbus_devices.compact.map(&:display_name).grep(/SD/).values_at(0, -1) }.flatten"));
        // Address 0xa is no 7412 lane, since SD5 sits at 0x9 and SD6 at 0xb. The 7401 on chip 1
        // has the same layout.
        assertEquals("[\"SD1\", nil, \"SD6\", \"SD6\", nil]",
                inspect("[$c44.get_board_loc_by_address('0:0:a'), $c44.get_board_loc_by_address('2:0:a'),"
                        + " $c12.get_board_loc_by_address('2:0:b'), $c01.get_board_loc_by_address('1:0:b'), $c12.get_board_loc_by_address('2:0:a')]"));
        // The 7412's host lanes are SD0 to SD3 and its mod lanes are SD4 to SD7.
        assertEquals("[[\"SD0\", \"SD1\", \"SD2\", \"SD3\"], [\"SD4\", \"SD5\", \"SD6\", \"SD7\"], "
                + "{\"SD0\"=>\"2:0:4\", \"SD1\"=>\"2:0:5\", \"SD2\"=>\"2:0:6\", \"SD3\"=>\"2:0:7\", \"SD4\"=>\"2:0:8\", \"SD5\"=>\"2:0:9\", "
                + "\"SD6\"=>\"2:0:b\", \"SD7\"=>\"2:0:c\"}, \"1:0:c\"]",
                inspect("[$c12.get_7412_host_serdes, $c12.get_7412_mod_serdes, $c12.get_7412_host_mod_to_address,"
                        + " $c01.get_7412_host_mod_to_address['SD7']]"));
    }

    @Test
    public void modesAreReadAndSetDirectly() {
        assertEquals("[:REPEATER_DUPLEX, :REPEATER_DUPLEX, :RS_FEC_544]", inspect("$first_modes"));
        // set_mode_direct without a mode puts each part into REPEATER_DUPLEX and returns 0 for
        // each.
        assertEquals("[0, :GEARBOX_2_1, [0, 0, 0], :REPEATER_DUPLEX]",
                inspect("[$c12.set_mode_direct(mode: :GEARBOX_2_1), $c12.get_mode, [$c44, $c01, $c12].map(&:set_mode_direct), $c12.get_mode]"));
    }

    @Test
    public void selectMasterPointsTheSerdesAtTheSbusMaster() {
        // In hex the select value 786433 is c0001.
        assertEquals("[786433, \"c0001\"]", inspect("[$c12.select_master(5), $c12.sbus_rd($c12.send(:device_full_address, 5), 3).to_s(16)]"));
    }

    @Test
    public void batchTuneTunesTheSerdesOfTheList() {
        // The 7412's seed 55 lands in its host lanes at 4 to 7 and in none of its mod lanes. On
        // the 4412, SD4 to SD7 sit at 7 down to 4, so 33 lands there, while its host lanes at 11
        // down to 8 stay 0.
        assertEquals("[4, [55, 55, 55, 55], [0, 0, 0, 0], 4, [33, 33, 33, 33], [0, 0, 0, 0]]",
                inspect("[$c12.batch_tune(:HOST, fixed_dc: 1, seedDC: 55), [4, 5, 6, 7].map { |a| dc($c12, a) }, [8, 9, 11, 12].map { |a| dc($c12, a) },"
                        + " $c44.batch_tune(:MOD, fixed_dc: 1, seedDC: 33), [7, 6, 5, 4].map { |a| dc($c44, a) }, [11, 10, 9, 8].map { |a| dc($c44, a) }]"));
    }

    @Test
    public void aModeOrLaneThePartLacksIsRefused() {
        // A refused mode leaves the current mode unchanged. Lane lists that the part lacks (MOD4,
        // MOD6) return -1.
        assertEquals("[-1, true, -1, -1, -1]",
                inspect("m = $c12.get_mode; [$c12.set_mode_direct(mode: :GEARBOX_10_4), $c12.get_mode == m, $c44.set_mode(mode: :GEARBOX_2_1),"
                        + " $c12.batch_tune(:MOD4), $c44.batch_tune(:MOD6)]"));
        assertEquals("NameError: uninitialized constant Java::Aapl::AAPLLibrary::Avsp_mode_t::AVSP_FOO", error("$c12.set_mode_direct(mode: :FOO)"));
        assertEquals("NameError: uninitialized constant Java::Aapl::AAPLLibrary::Avsp_addr_list_t::AVSP_NONE", error("$c44.batch_tune(:NONE)"));
        // respond_to? is false for the 4412's select_master and for avsp_loopback on all three
        // parts.
        assertEquals("[false, false, false, false]",
                inspect("[$c44.respond_to?(:select_master), $c44.respond_to?(:avsp_loopback), $c01.respond_to?(:avsp_loopback), $c12.respond_to?(:avsp_loopback)]"));
    }
}
