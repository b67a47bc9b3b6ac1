/*
 * Every test shares one discovered system and its two chips, so modes, the refclk divisor and the
 * tuned DC that one test sets stay in place for the next. Plugin calls return AAPL status codes (0
 * when accepted, -1 when refused) or values read back through the chip's aapl handle. Mode, side
 * and lane-list symbols become AVSP_-prefixed AAPL enum constants, so an unknown symbol raises
 * NameError.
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
 * The AVSP-1104 chip plugin (Avsp1104, with the AvspCommon part of the AVSP plugins) through the
 * compiled scripts, against the AAPL stand-in's system systems/avsp1104.txt: two AVSP-1104s (chip 0
 * in the 10:4 gearbox mode, chip 1 a repeater), discovered as the program does. The jobs run on
 * $chip (chip 1); $chip0 shows what stays per chip. Firmware images: avsp_firmware/.
 */
public class Avsp1104Test extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/avsp1104.txt");
        SessionManagerTest.tempPreferences();
        // $fw ends in a slash, so the firmware file names are appended to it directly.
        eval("$CONFIG_PATH = ['" + new File("src/test/resources/chip_config").getAbsolutePath() + "']\n"
                + "$fw = '" + new File("src/test/resources/avsp_firmware").getAbsolutePath() + "/'");
        loadAscript();
        // device_full_address is private, hence send. tuned_dc takes the SerDes's SBus address on
        // the ring, for example 17 for M25G0.
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$system.discover; $chip0, $chip = $system.server.get_chips\n"
                // the DFE state (DC) that the last tune left in a SerDes of $chip (its LSB word 0x200)
                + "def tuned_dc(sbus) $chip.aapl.avago_serdes_mem_rd($chip.send(:device_full_address, sbus), AAPL::Avago_serdes_mem_type_t::AVAGO_LSB, 0x200) end");
    }

    @Test
    public void discoveryMakesTheAvsp1104WithItsBoardLocationsAndModules() {
        // display_name prints the SBus address in hex, so 17 shows as 1:0:11.
        assertEquals("[Ascript::Control::Avsp1104, true, 1, \"avsp-1104:1\", [\"1:0:1 - PMRO\", \"1:0:2 - SerDes(H10G9)\", \"1:0:11 - SerDes(M25G0)\"]]",
                inspect("d = $chip.sbus_ring.get_sbus_devices\n"
                        + "[$chip.class, $chip.is_a?(Ascript::Control::AvspCommon), $chip.chipnum, $chip.name, [1, 2, 17].map { |a| d[a].display_name }]"));
        // initialize_modules is private. The last component is the Modules group with its one
        // entry.
        assertEquals("[\"Modules\", [[\"Serdes Overview\", Ascript::Control::SbusController]]]",
                inspect("$chip.send(:initialize_modules); m = $chip.get_components.last; l = []; m.each { |n, k| l << [n, k.class] }; [m.name, l]"));
    }

    /**
     * Addresses are "chip:ring:sbus" strings with the SBus part in hex. Lane names belong to one
     * chip, so 0:0:b names H10G0 only on chip 0.
     */
    @Test
    public void laneMapsNameEachSerdesOfTheChipByItsAddress() {
        // an address that is no SerDes of the map has no board location
        assertEquals("[\"H10G0\", \"M25G0\", \"M10G9\", nil, nil, \"H10G0\"]", inspect(
                "%w(1:0:b 1:0:11 1:0:17 1:0:1 0:0:b).map { |a| $chip.get_board_loc_by_address(a) } + [$chip0.get_board_loc_by_address('0:0:b')]"));
        // The map holds 20 lanes, and inverting it yields exactly board_loc_address, so no two
        // lanes share an address.
        assertEquals("[20, \"1:0:b\", \"1:0:2\", \"1:0:11\", \"1:0:e\", \"1:0:17\", true]", inspect("m = $chip.get_1104_host_mod_to_address\n"
                + "[m.size, m['H10G0'], m['H10G9'], m['M25G0'], m['M10G4'], m['M10G9'], m.invert == $chip.board_loc_address]"));
        // Host lanes run H10G0 to H10G9 in order. The mod list starts with the M25G lanes and
        // holds M10G4 to M10G9 from index 4.
        assertEquals("[\"H10G0\", \"H10G9\", \"M25G0\", \"M25G3\", \"M10G4\", \"M10G9\"]",
                inspect("h, m = $chip.get_1104_host_serdes, $chip.get_1104_mod_serdes; [h[0], h[9], m[0], m[3], m[4], m[9]]"));
    }

    @Test
    public void modesAreSetDirectlyOrFromTheDefaultsAndReadBack() {
        // Without a mode, set_mode_direct puts $chip into REPEATER_DUPLEX, while $chip0 keeps its
        // 10:4 gearbox.
        assertEquals("[:REPEATER_DUPLEX, :GEARBOX_10_4]", inspect("$chip.set_mode_direct; [$chip.get_mode, $chip0.get_mode]"));
        // set_mode with no arguments takes REPEATER_DUPLEX, undoing the gearbox that was just set.
        assertEquals("[0, :GEARBOX_10_4, 0, :REPEATER_DUPLEX, :GEARBOX_10_4]", inspect(
                "[$chip.set_mode_direct(mode: :GEARBOX_10_4), $chip.get_mode, $chip.set_mode, $chip.get_mode, $chip0.get_mode]"));
        // a mode that the part does not have is refused by AAPL; one that AAPL does not know, by the name
        assertEquals("[-1, :REPEATER_DUPLEX]", inspect("[$chip.set_mode(mode: :GEARBOX_4_1), $chip.get_mode]"));
        // The symbol is looked up as AVSP_ plus its name in Avsp_mode_t, so an unknown name fails
        // at that lookup.
        assertEquals("NameError: uninitialized constant Java::Aapl::AAPLLibrary::Avsp_mode_t::AVSP_TURBO",
                error("$chip.set_mode_direct(mode: :TURBO)"));
    }

    @Test
    public void selectMasterWritesTheSerdesRegister3() {
        // select_master returns the value it writes to register 3 of SBus 5 on $chip. Chip 0's
        // register 3 stays 0.
        assertEquals("[786433, 786433, 0]", inspect("a = $chip.send(:device_full_address, 5)\n"
                + "[$chip.select_master(5), $chip.sbus_rd(a, 3), $chip0.sbus_rd($chip0.send(:device_full_address, 5), 3)]"));
    }

    @Test
    public void loopbackIsSetAndReadASideAtATime() {
        // Traced: MOD reads 2 until NEAR is set (which returns 0) and reads 0 after. HOST still
        // reads 2 until FAR makes it 1, and $chip0's HOST still reads 2.
        assertEquals("[2, 0, 0, 2, 1, 2]", inspect("lb = lambda { |c, m, s| c.avsp_loopback(1, :REPEATER_DUPLEX, m, s) }\n"
                + "[lb[$chip, :STATE, :MOD], lb[$chip, :NEAR, :MOD], lb[$chip, :STATE, :MOD], lb[$chip, :STATE, :HOST], "
                + "(lb[$chip, :FAR, :HOST]; lb[$chip, :STATE, :HOST]), lb[$chip0, :STATE, :HOST]]"));
        // A mode the part lacks returns -1. An unknown side symbol raises NameError from
        // Avsp_lb_side_t.
        assertEquals("[-1, \"NameError: uninitialized constant Java::Aapl::AAPLLibrary::Avsp_lb_side_t::AVSP_LB_LEFT\"]", inspect(
                "[$chip.avsp_loopback(1, :GEARBOX_4_1, :FAR, :HOST), (begin; $chip.avsp_loopback(1, :REPEATER_DUPLEX, :FAR, :LEFT); rescue NameError => e; \"#{e.class}: #{e.message}\"; end)]"));
    }

    @Test
    public void batchTuneTunesTheListsSerdesAndAGearboxsModAsMod4() {
        // batch_tune returns how many SerDes it tuned. In repeater mode that is all 20, or the 10
        // of one side.
        assertEquals("[20, 10, 10]", inspect("$chip.set_mode_direct(mode: :REPEATER_DUPLEX); [$chip.batch_tune, $chip.batch_tune(:HOST), $chip.batch_tune(:MOD)]"));
        // In the 10:4 gearbox, MOD covers 4 lanes and MOD6 covers 6. HOST_MOD4 covers the 10 host
        // lanes plus 4 mod lanes, so 14.
        assertEquals("[4, 6, 14]", inspect("$chip.set_mode_direct(mode: :GEARBOX_10_4); [$chip.batch_tune(:MOD), $chip.batch_tune(:MOD6), $chip.batch_tune(:HOST_MOD4)]"));
        // the tune options reach each SerDes tuned (M25G0 at 17), and no other (H10G0 at 11)
        assertEquals("[4, 66, 4, 53]", inspect("$chip.batch_tune(:HOST, fixed_dc: 1, seedDC: 53)\n"
                + "[$chip.batch_tune(:MOD4, fixed_dc: 1, seedDC: 66, tune_mode: :PCAL), tuned_dc(17), $chip.batch_tune(:MOD4, tune_mode: :ical), tuned_dc(11)]"));
        // HALF0 is a known list that this chip refuses with -1. SIDE and FAST are not constants,
        // so both raise NameError.
        assertEquals("[-1, \"NameError\", \"NameError\"]", inspect("[$chip.batch_tune(:HALF0)] + [lambda { $chip.batch_tune(:SIDE) }, lambda { $chip.batch_tune(:ALL, tune_mode: :FAST) }]"
                + ".map { |l| begin; l.call; rescue NameError => e; e.class.name; end }"));
    }

    @Test
    public void controlLogicResetsTheDirectionsAskedFor() {
        // Resetting both directions returns 0, resetting only the first returns nil, and a mode
        // the part lacks returns -1.
        assertEquals("[0, nil, -1]", inspect("[$chip.ctl_logic_reset(true, true, :GEARBOX_10_4, 0xf), $chip.ctl_logic_reset(true, false, :GEARBOX_10_4, 0xf), "
                + "$chip.ctl_logic_reset(false, true, :GEARBOX_4_1, 0xf)]"));
    }

    @Test
    public void refclkHalveSetsTheDivisorOfItsChipOnly() {
        // Halving sets $chip's divisor to 2, and undoing it sets it back to 1. $chip0's divisor
        // stays 1.
        assertEquals("[0, 2, 1, 0, 1]", inspect("[$chip.set_refclk_halve(1), $chip.get_refclk_divisor, $chip0.get_refclk_divisor,"
                + " $chip.set_refclk_halve(0), $chip.get_refclk_divisor]"));
    }

    @Test
    public void firmwareUploadLoadsTheSerdesAndSbusMasterAndHalvesTheRefclk() {
        // The revisions read back, 4198 (0x1066) and 4130 (0x1022), are the ones in the image
        // names, for SerDes 17 and the SBus master at 0xfd. $chip0's SerDes 17 reads its own 4166.
        // The first argument sets the halving, so the divisor goes 1, 2, then 1 again.
        assertEquals("[1, 0, 2, 4198, 4130, 4166, 0, 1]", inspect("fw = lambda { |c, a| c.aapl.avago_firmware_get_rev(c.send(:device_full_address, a)) }\n"
                + "[$chip.get_refclk_divisor, $chip.avsp_upload_firmware(1, $fw + 'serdes.0x1066_2000.rom', $fw + 'sbus_master.0x1022_1001.rom'),"
                + " $chip.get_refclk_divisor, fw[$chip, 17], fw[$chip, 0xfd], fw[$chip0, 17],"
                + " $chip.avsp_upload_firmware(0, $fw + 'serdes.0x1066_2000.rom', $fw + 'sbus_master.0x1022_1001.rom'), $chip.get_refclk_divisor]"));
        // a file that cannot be read fails; the SerDes broadcast that upload_serdes_firmware uses is M4's (none here)
        assertEquals("[-1, -1]", inspect("[$chip.avsp_upload_firmware(0, $fw + 'none.0x1067.rom', $fw + 'sbus_master.0x1022_1001.rom'), "
                + "$chip.upload_serdes_firmware(0, $fw + 'serdes.0x1066_2000.rom')]"));
    }
}
