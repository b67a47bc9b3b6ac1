/*
 * Drives the AVSP-9104 and AVSP-5410 chip objects by evaluating Ruby snippets and comparing their
 * inspected results as strings. load starts an AACS server, loads the scripts and discovers the
 * system once. $c and $d take the two chips in discovery order, and lsb_dc reads word 0x200 of a
 * chip-0 SerDes's LSB memory by SBus address. The tests share the chips' state, so a test that
 * depends on a mode sets it first.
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
 * The chip plugins Avsp9104 (with AvspCommon) and Avsp5410 through the compiled scripts, against the
 * AAPL stand-in's system systems/avsp9104.txt (an AVSP-9104 as chip 0, an AVSP-5410 as chip 1),
 * discovered as the program does.
 */
public class Avsp9104Test extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/avsp9104.txt");
        SessionManagerTest.tempPreferences();
        eval("$CONFIG_PATH = ['" + new File("src/test/resources/chip_config").getAbsolutePath() + "']");
        loadAscript();
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$system.discover; $c, $d = $system.server.get_chips\n"
                + "def lsb_dc(sbus) $c.aapl.avago_serdes_mem_rd($c.aapl.avago_make_addr3(0, 0, sbus), AAPL::Avago_serdes_mem_type_t::AVAGO_LSB, 0x200) end");
    }

    @Test
    public void discoveryMakesEachChipItsPluginsClassWithASerdesOverview() {
        assertEquals("[[\"Avsp9104\", 0, \"avsp-9104\"], [\"Avsp5410\", 1, \"avsp-5410\"]]",
                inspect("[$c, $d].map { |c| [c.class.name.sub('Ascript::Control::', ''), c.chipnum, c.chipname] }"));
        // equal? checks that each Serdes Overview controller holds its chip's own ring array. uniq
        // folds both chips into one entry, which shows they agree.
        assertEquals("[[\"Modules\", [[\"Serdes Overview\", Ascript::Control::SbusController, true]]]]",
                inspect("[$c, $d].map { |c| c.send(:initialize_modules); m = c.get_components.last; l = []\n"
                        + "  m.each { |n, k| l << [n, k.class, k.get_sbus_rings.equal?(c.get_sbus_rings)] }; [m.name, l] }.uniq"));
    }

    @Test
    public void theLaneMapsJoinTheBoardLocationsAndTheSbusAddresses() {
        assertEquals("[\"H10G0\", \"H10G1\", \"H10G2\", \"H10G3\", \"H10G4\", \"H10G5\", \"H10G6\", \"H10G7\", \"H10G8\", \"H10G9\"]",
                inspect("$c.get_9104_host_serdes"));
        // The four 25G mod lanes come first, and the 10G mod lanes continue the numbering at 4.
        assertEquals("[\"M25G0\", \"M25G1\", \"M25G2\", \"M25G3\", \"M10G4\", \"M10G5\", \"M10G6\", \"M10G7\", \"M10G8\", \"M10G9\"]",
                inspect("$c.get_9104_mod_serdes"));
        // Addresses are hex: H10G0 is at 0x1e, H10G4 at 0x20, H10G9 at 0x1f, and M25G0 down to
        // M25G3 at 8 down to 5.
        assertEquals("[\"0:0:1e\", \"0:0:20\", \"0:0:1f\", \"0:0:8\", \"0:0:5\", \"0:0:2\", \"0:0:9\"]",
                inspect("$c.get_9104_host_mod_to_address.values_at('H10G0', 'H10G4', 'H10G9', 'M25G0', 'M25G3', 'M10G6', 'M10G9')"));
        // Keys run through the host list, then the mod list, and each address maps back to its
        // name. 0x22, the FEC block read below, has no name, and 1:0:4 on chip 1 has none either.
        assertEquals("[true, true, \"M10G5\", nil, nil]",
                inspect("m = $c.get_9104_host_mod_to_address\n"
                        + "[m.keys == $c.get_9104_host_serdes + $c.get_9104_mod_serdes, m.all? { |n, a| $c.get_board_loc_by_address(a) == n },"
                        + " $c.get_board_loc_by_address('0:0:4'), $c.get_board_loc_by_address('0:0:22'), $d.get_board_loc_by_address('1:0:4')]"));
    }

    @Test
    public void modesAreSetAndReadBackAndAModeThePartLacksIsRefused() {
        // set_mode_direct takes a divider; with no arguments it returns to REPEATER_DUPLEX, and
        // set_mode sets a mode as well.
        assertEquals("[0, :GEARBOX_10_4_RS_FEC, 0, :REPEATER_DUPLEX, 0, :GEARBOX_10_4]",
                inspect("[$c.set_mode_direct(mode: :GEARBOX_10_4_RS_FEC, divider: 165), $c.get_mode, $c.set_mode_direct, $c.get_mode,"
                        + " $c.set_mode(mode: :GEARBOX_10_4), $c.get_mode]"));
        // Both setters refuse GEARBOX_2_1 with -1 and leave the mode unchanged.
        assertEquals("[-1, -1, :GEARBOX_10_4]",
                inspect("[$c.set_mode_direct(mode: :GEARBOX_2_1), $c.set_mode(mode: :GEARBOX_2_1), $c.get_mode]"));
        assertEquals("NameError: uninitialized constant Java::Aapl::AAPLLibrary::Avsp_mode_t::AVSP_FOO",
                error("$c.set_mode_direct(mode: :FOO)"));
    }

    @Test
    public void selectMasterWritesTheSerdesRegister3() {
        // select_master returns the same value that register 3 of that SerDes then reads.
        assertEquals("[786433, 786433]", inspect("[$c.select_master(0x1e), $c.sbus_rd($c.aapl.avago_make_addr3(0, 0, 0x1e), 3)]"));
    }

    @Test
    public void loopbacksAreSetAndReadBackPerSide() {
        // A FAR loopback reads back as state 1. After OFF, the host side reads 2, the same as the
        // untouched mod side. NEAR in GEARBOX_2_1 returns -1.
        assertEquals("[0, 1, 2, 0, 2, -1]",
                inspect("[$c.avsp_loopback(1, :GEARBOX_10_4, :FAR, :HOST), $c.avsp_loopback(1, :GEARBOX_10_4, :STATE, :HOST),"
                        + " $c.avsp_loopback(1, :GEARBOX_10_4, :STATE, :MOD), $c.avsp_loopback(1, :GEARBOX_10_4, :OFF, :HOST),"
                        + " $c.avsp_loopback(1, :GEARBOX_10_4, :STATE, :HOST), $c.avsp_loopback(1, :GEARBOX_2_1, :NEAR, :MOD)]"));
        assertEquals("NameError: uninitialized constant Java::Aapl::AAPLLibrary::Avsp_lb_side_t::AVSP_LB_LEFT",
                error("$c.avsp_loopback(1, :GEARBOX_10_4, :NEAR, :LEFT)"));
    }

    @Test
    public void batchTuneTunesTheListsSerdesWithTheOptionsAndInTheGearboxModeMod4ForMod() {
        // 10:4 gearbox: MOD is tuned as MOD4 (M25G0..3 at 8..5); the seed fixes their DC
        assertEquals("[0, 4, [85, 85, 85, 85], false]",
                inspect("[$c.set_mode_direct(mode: :GEARBOX_10_4), $c.batch_tune(:MOD, fixed_dc: 1, seedDC: 0x55),"
                        + " [8, 7, 6, 5].map { |a| lsb_dc(a) }, [10, 4, 2, 11, 3, 9].any? { |a| lsb_dc(a) == 0x55 }]"));
        // In REPEATER_DUPLEX the same call tunes all ten mod SerDes, and each reads 0x66, which is
        // 102.
        assertEquals("[0, 10, [102]]",
                inspect("[$c.set_mode_direct(mode: :REPEATER_DUPLEX), $c.batch_tune(:MOD, fixed_dc: 1, seedDC: 0x66),"
                        + " [8, 7, 6, 5, 10, 4, 2, 11, 3, 9].map { |a| lsb_dc(a) }.uniq]"));
        // With no list, batch_tune tunes 20 SerDes, the ten host and ten mod lanes.
        assertEquals("[20, -1]", inspect("[$c.batch_tune, $c.batch_tune(:MOD_HOST4)]"));
        assertEquals("NameError: uninitialized constant Java::Aapl::AAPLLibrary::Avsp_addr_list_t::AVSP_BAD",
                error("$c.batch_tune(:BAD)"));
    }

    @Test
    public void fecStatusReadsTheRsFecRegistersOfLane0() {
        // Register 2 of the FEC block at 0x22 feeds FEC_ERROR_INDICATION_DISABLE, 9 feeds
        // PCS_LANE_MAPPING, 10 feeds FEC_CORRECTED and 14 feeds ALL_ERRORS. The result is one
        // hash, not one per half.
        assertEquals("{:FEC_ERROR_INDICATION_DISABLE=>1, :FEC_ERROR_CORRECTION_BYPASS_ENABLE=>0, :FEC_LANE_ALIGNMENT=>0,"
                + " :FEC_LANE_MAPPING=>0, :PCS_BLOCK_LOCK=>0, :PCS_LANE_ALIGNMENT=>0, :PCS_LANE_MAPPING=>3, :FEC_CORRECTED=>7,"
                + " :FEC_UNCORRECTED=>0, :FEC_SYMBOL_ERRORS=>0, :BIP_ERRORS=>0, :ALL_ERRORS=>9}",
                inspect("fec = $c.aapl.avago_make_addr3(0, 0, 0x22)\n"
                        + "{ 2 => 1, 9 => 3, 10 => 7, 14 => 9, 0x1a => 5 }.each { |r, v| $c.sbus_wr(fec, r, v) }; $c.get_fec_status"));
        // The AVSP-5410 gives no FEC status.
        assertEquals("nil", inspect("$d.get_fec_status"));
    }

    @Test
    public void enableAnStartsTheAutoNegotiationWithTheOptionsOnTheLanesOfThePart() {
        // avsp_an echoes host_mask, mod_mask, an_speed, an_side, rx_clk, n_ports, cap_in,
        // user_cap, kr_training_disable and enable_symmetric in that order, so 0x3ff and 0xf read
        // 1023 and 15.
        assertEquals("[0, \"1023 15 2 1 4 1 3 7 0 1\"]",
                inspect("[$c.enable_an(host_mask: 0x3ff, mod_mask: 0xf, an_speed: 2, an_side: 1, rx_clk: 4, n_ports: 1, cap_in: 3,"
                        + " user_cap: 7, kr_training_disable: 0, enable_symmetric: 1), $c.aapl.send_command('avsp_an 0')]"));
        // Host bit 10 is refused, and the settings from the previous call stay on the server.
        assertEquals("[-1, \"1023 15 2 1 4 1 3 7 0 1\"]",
                inspect("[$c.enable_an(host_mask: 0x400), $c.aapl.send_command('avsp_an 0')]"));
        // populate_an_config cannot be called from outside; the text after the first colon is
        // dropped.
        assertEquals("NoMethodError", error("$c.populate_an_config(nil, {})").replaceAll(":.*", ""));
    }
}
