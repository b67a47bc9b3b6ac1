/*
 * Drives the AVSP-8812 chip object by evaluating Ruby snippets and comparing their inspected
 * results as strings. load starts an AACS server from a system description, loads the scripts,
 * discovers the system once and keeps its first chip in $chip, along with helpers for its lanes
 * and halves. All tests share that chip and its server, so modes, crosspoints and memory written
 * by one test stay visible to the next.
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
 * The AVSP-8812 chip plugin (plugins/chips/avsp8812, with AvspCommon) through the compiled scripts,
 * against the AAPL stand-in's system systems/avsp8812.txt: the chip that discovery makes, its modes,
 * lane maps, crosspoint, halves, bring-up, FEC status and auto-negotiation.
 */
public class Avsp8812Test extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/avsp8812.txt");
        SessionManagerTest.tempPreferences();
        eval("$CONFIG_PATH = ['" + new File("src/test/resources/chip_config").getAbsolutePath() + "']");
        loadAscript();
        // $modes_at_start is taken before any test can change the modes. sd(n) maps lane n to SBus
        // address 19 - n, so lane 0 is 0x13 and lane 15 is 0x4. dfe_dc reads word 0x200 of that
        // lane's LSB memory. half(h) keeps the first two fields of the server's reply, such as "11
        // 40" after a divider of 40.
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$system.discover; $chip = $system.server.get_chips.first; $modes_at_start = $chip.get_mode\n"
                + "def sd(n) $chip.aapl.avago_make_addr3(0, 0, 19 - n) end\n"
                + "def dfe_dc(n) $chip.aapl.avago_serdes_mem_rd(sd(n), AAPL::Avago_serdes_mem_type_t::AVAGO_LSB, 0x200) end\n"
                + "def half(h) $chip.aapl.send_command(\"avsp8812_half 0 #{h}\").split[0, 2].join(' ') end");
    }

    @Test
    public void discoveryMakesAnAvsp8812WithItsSerdesOverview() {
        assertEquals("[Ascript::Control::Avsp8812, [[\"Serdes Overview\", Ascript::Control::SbusController]]]",
                inspect("$chip.send(:initialize_modules); l = []; $chip.get_components.last.each { |n, k| l << [n, k.class] }\n"
                        + "[$chip.class, l]"));
    }

    @Test
    public void laneMapsNameTheSerdesByTheirAddresses() {
        // SD5's address maps back to "SD5". Entries 0 and 7 of the host list are SD0 and SD7, and
        // those of the mod list are SD8 and SD15.
        assertEquals("[\"SD5\", \"0:0:13\", \"0:0:4\", \"SD0\", \"SD7\", \"SD8\", \"SD15\"]",
                inspect("a = $chip.get_8812_host_mod_to_address\n"
                        + "[$chip.get_board_loc_by_address(a['SD5']), a['SD0'], a['SD15']] + $chip.get_8812_host_serdes.values_at(0, 7)"
                        + " + $chip.get_8812_mod_serdes.values_at(0, 7)"));
    }

    @Test
    public void modesAreSetInBothHalvesAndAModeThePartLacksIsRefused() {
        assertEquals("[:REPEATER_DUPLEX, :GEARBOX_2_1]", inspect("$modes_at_start"));
        // With no arguments, set_mode_direct puts both halves in REPEATER_DUPLEX; half(1) then
        // shows the divider 40 as its second field.
        assertEquals("[0, [:REPEATER_DUPLEX, :REPEATER_DUPLEX], 0, [:RS_FEC_544, :RS_FEC_544], \"11 40\"]",
                inspect("[$chip.set_mode_direct, $chip.get_mode, $chip.set_mode_direct(mode: :RS_FEC_544, divider: 40), $chip.get_mode,"
                        + " half(1)]"));
        assertEquals("[-1, [:RS_FEC_544, :RS_FEC_544]]", inspect("[$chip.set_mode_direct(mode: :GEARBOX_10_4), $chip.get_mode]"));
        // The symbol becomes a constant under Avsp_mode_t, so an unknown one raises NameError
        // instead of returning -1.
        assertEquals("NameError: uninitialized constant Java::Aapl::AAPLLibrary::Avsp_mode_t::AVSP_BOGUS",
                error("$chip.set_mode_direct(mode: :BOGUS)"));
    }

    @Test
    public void selectMasterWritesTheSerdesRegister() {
        // Lane 0 is address 19, so both calls reach the same SerDes; 786433 is 0xC0001.
        assertEquals("786433", inspect("$chip.select_master(19); $chip.sbus_rd(sd(0), 3)"));
    }

    @Test
    public void loopbacksAreSetPerSideInAModeOfThePart() {
        // PMA on the mod side is refused with -1.
        assertEquals("[0, 0, -1]", inspect("[$chip.avsp_loopback(1, :REPEATER_DUPLEX, :NEAR, :HOST),"
                + " $chip.avsp_loopback(1, :REPEATER_DUPLEX, :STATE, :HOST), $chip.avsp_loopback(1, :PMA, :FAR, :MOD)]"));
    }

    @Test
    public void batchTuneTunesAListWithTheTuneOptionsAndRefusesAListThePartLacks() {
        // With fixed_dc, the seedDC of 44 lands in word 0x200 of lanes 0 and 7. MOD4, a list the
        // part lacks, returns -1.
        assertEquals("[8, [44, 44], 8, -1]", inspect("[$chip.batch_tune(:HOST, tune_mode: 'pcal', fixed_dc: 1, seedDC: 44),"
                + " [dfe_dc(0), dfe_dc(7)], $chip.batch_tune(:HALF1), $chip.batch_tune(:MOD4)]"));
    }

    @Test
    public void crosspointsConnectFromAnInputToAnOutput() {
        // Output i defaults to input (i + 8) mod 16, so output 5 takes 13 and output 8 takes 0.
        assertEquals("[8, 9, 10, 11, 12, 13, 14, 15, 0, 1, 2, 3, 4, 5, 6, 7]", inspect("$chip.get_default_crosspoints"));
        // Restoring the defaults first keeps crosspoints left by earlier tests out of the result.
        assertEquals("[0, 3, 3, 8]", inspect("$chip.crosspoint_connect_all($chip.get_default_crosspoints)\n"
                + "[$chip.crosspoint_connect(3, 5), $chip.crosspoint_get(5), $chip.crosspoint_get_all[5], $chip.crosspoint_get(0)]"));
        assertEquals("[0, [15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0], -1, -1]",
                inspect("[$chip.crosspoint_connect_all((0..15).to_a.reverse), $chip.crosspoint_get_all,"
                        + " $chip.crosspoint_connect_all([16] * 16), $chip.crosspoint_get(16)]"));
    }

    @Test
    public void configureHalfKeepsTheCrosspointsAndSetModeDirectRestoresTheDefaults() {
        // Output 5 still reads 3 after configure_half, but set_mode_direct puts back its default
        // of 13. half(0) and half(1) echo the dividers 20 and 33.
        assertEquals("[0, [:GEARBOX_2_1, :RS_FEC_528], \"7 20\", \"10 33\", 3, 0, 13]",
                inspect("$chip.crosspoint_connect(3, 5)\n"
                        + "r = $chip.configure_half('half0_mode' => 'GEARBOX_2_1', 'half0_divider_ratio' => 20,"
                        + " 'half1_mode' => 'RS_FEC_528', 'half1_divider_ratio' => 33)\n"
                        + "[r, $chip.get_mode, half(0), half(1),"
                        + " $chip.crosspoint_get(5), $chip.set_mode_direct(mode: :GEARBOX_2_1), $chip.crosspoint_get(5)]"));
        assertEquals("-1", inspect("$chip.configure_half('half0_mode' => 'PMA', 'half0_divider_ratio' => 20,"
                + " 'half1_mode' => 'RS_FEC_528', 'half1_divider_ratio' => 33)"));
    }

    /**
     * Lanes 12 to 15 are zeroed first so that tuning them shows up in changed. With direction1
     * mod_to_host only those four change, and tune1 FAST returns -1.
     */
    @Test
    public void bringUpTunesTheReceiversOfAHalfInADirection() {
        // bring_up follows the class's private (before populate_an_config): callers use send
        assertEquals("[0, [1, 1], [12, 13, 14, 15], -1]",
                inspect("(12..15).each { |n| $chip.aapl.avago_serdes_mem_wr(sd(n), AAPL::Avago_serdes_mem_type_t::AVAGO_LSB, 0x200, 0) }\n"
                        + "before = (0..15).map { |n| dfe_dc(n) }\n"
                        + "r = $chip.send(:bring_up, tune1: 'ICAL', direction1: 'mod_to_host')\n"
                        + "after = (0..15).map { |n| dfe_dc(n) }; changed = (0..15).reject { |n| before[n] == after[n] }\n"
                        + "[r, [0, 1].map { |h| $chip.aapl.avsp_8812_get_enabled(0, h) }, changed, $chip.send(:bring_up, tune1: 'FAST')]"));
    }

    @Test
    public void fecStatusReadsTheRegistersOfEachHalf() {
        // Register 10 of address 0x1a appears as half 1's FEC_CORRECTED, and register 7 of 0x19 as
        // half 0's PCS_BLOCK_LOCK.
        assertEquals("[12, 1, 0, 0, 12]", inspect("$chip.sbus_wr($chip.aapl.avago_make_addr3(0, 0, 26), 10, 12)\n"
                + "$chip.sbus_wr($chip.aapl.avago_make_addr3(0, 0, 25), 7, 1)\n"
                + "h0, h1 = $chip.get_fec_status\n"
                + "[h1[:FEC_CORRECTED], h0[:PCS_BLOCK_LOCK], h0[:FEC_CORRECTED], h1[:PCS_BLOCK_LOCK], h1.size]"));
    }

    @Test
    public void enableAnStartsTheAutoNegotiationThatTheOptionsConfigure() {
        // avsp_an echoes host_mask, mod_mask, an_speed, an_side, rx_clk, n_ports, cap_in,
        // user_cap, kr_training_disable and enable_symmetric in that order, so 0x0f, 0xf0, 0x10
        // and 0x20 read 15, 240, 16 and 32. A host mask with bit 8 set returns -1.
        assertEquals("[0, \"15 240 3 0 2 4 16 32 0 1\", -1]",
                inspect("r = $chip.enable_an(host_mask: 0x0f, mod_mask: 0xf0, an_speed: 3, an_side: 0, n_ports: 4, cap_in: 0x10,"
                        + " user_cap: 0x20, kr_training_disable: 0, enable_symmetric: 1, rx_clk: 2)\n"
                        + "[r, $chip.aapl.send_command('avsp_an 0'), $chip.enable_an(host_mask: 0x100, mod_mask: 0)]"));
    }
}
