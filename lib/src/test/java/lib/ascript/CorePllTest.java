/*
 * Drives the CorePll plugin on the Core PLL of a chip that a System discovers on the AAPL server,
 * and checks its register words, decoded parameters and printed reports. The setup builds global
 * state shared by every test: the System, the chip, the PLL device, its register model $mem, a
 * lambda reading registers as hex, and a lambda that resets and configures the device. Because the
 * tests share one device and JUnit fixes no order, most tests begin with $fresh or $mem.reset.
 * Printed reports are captured by redirecting $stdout for the length of a block.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * CorePll (lib/ascript/control/plugins/ip/corepll.rb) through the compiled scripts, loaded as the
 * program loads them: discovery of systems/corepll.txt makes its Core PLL a CorePll whose registers
 * are those of the shipped map (lib/ascript/config/ip/core_pll/28/sbus/default.mapfile, under the
 * default $CONFIG_PATH); the system configuration is the shipped 'default' (no supplies). The AAPL
 * stand-in's Core PLL (stubs/aapl/corepll.c) sets its status bits from what is written. $fresh
 * resets the device and writes the standard configuration; printed gives the lines that a block
 * prints, spaces squeezed.
 */
public class CorePllTest extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        // The server is started before the program loads so its port can be given to System.new.
        int port = startAacsServer("systems/corepll.txt");
        SessionManagerTest.tempPreferences();
        loadAscript();
        // The workspace is set to a temporary folder before the System is built; printed restores
        // $stdout in ensure, so a raising block still leaves output going to STDOUT.
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ", system_config: 'default')\n"
                + "$system.discover; $chip = $system.server.get_chips.first; $pll = $chip.sbus_ring.device1; $mem = $pll.receiver\n"
                + "$regs = lambda { |*r| r.map { |a| '%x' % $pll.sbus_rd($pll.address, a) } }\n"
                + "$fresh = lambda { $mem.reset; $pll.sbus_pll_config; $pll.sbus_pll_update; $pll.sbus_pll_write }\n"
                + "require 'stringio'\n"
                + "def printed() $stdout = StringIO.new; yield; $stdout.string.lines.map { |l| l.split.join(' ') }; ensure; $stdout = STDOUT; end");
    }

    @Test
    public void configurationIsWrittenTheStatusFollowsAndParametersReadBack() {
        // The eight words are registers 0 to 5, 7 and 8 after the standard configuration; register
        // 6 is not read.
        assertEquals("[Ascript::Control::CorePll, [\"f60fc0f\", \"1ff00\", \"c0400\", \"c8a041\", \"517\", \"7887d0\", \"c4e0000f\", \"278803\"]]",
                inspect("$fresh.call; [$pll.class, $regs[0, 1, 2, 3, 4, 5, 7, 8]]"));
        // The same configuration decoded into named fields, for example divN 63 and pdivcnt 5.
        assertEquals("{:pll_refcnt=>1, :dll_refcnt=>1, :dll_fbcnt=>10, :fbdiv_2or3=>0, :fbdiv_255=>25, :divN=>63, :nreset=>1, :divN_en=>0,"
                + " :refbypass=>0, :pll_enable=>1, :dll_enable=>1, :pdivcnt=>5, :ddivcnt=>5, :pout_disable=>0, :dout_disable=>0}",
                inspect("$pll.sbus_pll_param"));
    }

    @Test
    public void quickConfigTakesTheParametersAndAnOutputDivideRatio() {
        // Changing divN to 7 with divN_en 1 moves register 0 from f60fc0f to f621f4f and register
        // 2 from c0400 to c0436; fdout 8 sets the DLL clock mux to 6.
        assertEquals("[[\"f621f4f\", \"c0436\"], 7, 6]", inspect("$fresh.call; $pll.sbus_pll_quick_config($pll.sbus_pll_param.merge(divN: 7, divN_en: 1, fdout: 8))\n"
                + "[$regs[0, 2], $mem.DIVN_PROG.get, $mem.DLL_CLK_MUX_SEL.get]"));
        // An fdout outside 1, 2, 4 or 8 is reported by printing a message, not by raising.
        assertEquals("[\"Illegal fdout value. Must be 1, 2, 4 or 8.\"]", inspect("printed { $pll.sbus_pll_quick_config($pll.sbus_pll_param.merge(fdout: 3)) }"));
    }

    @Test
    public void readbackReadsEachFieldThatThePrintoutShows() {
        // The readback hash is keyed by strings; freqct_res reads 3150 on the freshly configured
        // device.
        assertEquals("[63, 0, 1, 3150, 10]", inspect("$fresh.call; h = $pll.sbus_pll_readback; %w(divN divN_en pll_lock freqct_res idcode).map { |k| h[k] }"));
        // Each register is printed as ADDR decimal/hex, its value and name, followed by one NAME =
        // value line per field.
        assertEquals("[\"ADDR 0/0x00 0x0 CONTROL_0\", \"DIVN_EN = 0\", \"DIVN_PROG = 63\", \"DIVN_REF_BYPASS = 0\", \"ADDR 5/0x05 0x0 LOOP_CONTROL\","
                + " \"FREQCT_RES = 3150\", \"IDCODE = 10\"]", inspect("printed { $pll.sbus_pll_readback_print }.grep(/^(ADDR [05]|DIVN|FREQCT|IDCODE)/)"));
    }

    @Test
    public void statusShowsLocksCdacsAndDllWordsOnceOrRepeatedly() {
        // Status values are printed in binary grouped by four with underscores, for example
        // p_coarse as 000_0000.
        assertEquals("[\"1 1 000_0000 0_0000_0000 1 00_0100 00_1111 000_0000 1 1\"]", inspect("$fresh.call; printed { $pll.sbus_pll_status(0) }"));
        // values_at(1, 3) picks the header line and the first line of values out of the repeated
        // report.
        assertEquals("[\"plock dlock p_coarse p_fine dphase_rdy dlock_cnt dphase_cnt pi_phase obs0 obs1 avdd dvdd vdd ivdd temp\","
                + " \"1 1 000_0000 0_0000_0000 1 00_0100 00_1111 000_0000 1 1 -999\"]", inspect("printed { $pll.sbus_pll_status_update(1) }.values_at(1, 3)"));
    }

    @Test
    public void resetAndPowerCycle() {
        // the power cycle goes through the chip to the system, whose power_on discovers the chips anew
        assertEquals("[1, 1, false, [\"f60fc0f\"]]", inspect("$fresh.call; $pll.sbus_pll_reset; r = [$mem.NRESET.get, $mem.PLL_LOCK_LATCHED.get]\n"
                + "$mem.reset; $pll.power_cycle; r + [$system.server.get_chips.first.equal?($chip), $regs[0]]"));
    }

    @Test
    public void outputLoadOutputSetAndPllSet() {
        // Clearing PLLOUT_DIVCNT_LOAD turns register 4 from 517 into 516, and sbus_pll_output_load
        // sets it back to 517; sbus_output_set(0, 1, 2) writes 1 and 2 to the two output disables.
        assertEquals("[\"516\", \"517\", 1, 2]", inspect("$fresh.call; $mem.PLLOUT_DIVCNT_LOAD.seti(0); r = $regs[4]; $pll.sbus_pll_output_load\n"
                + "r += $regs[4]; $pll.sbus_output_set(0, 1, 2); r + [$mem.PLL_DISABLE_OUTPUT_CLK.get, $mem.DLL_DISABLE_OUTPUT_CLK.get]"));
        // [3, 1] takes the single line at index 3, the status line of the printout.
        assertEquals("[\"1 1 000_0000 0_0000_0000 1 00_0100 00_1111 000_0000 1 1\", 1]",
                inspect("printed { $pll.sbus_pll_set(1) }[3, 1] + [$mem.NRESET.get]"));
    }

    @Test
    public void clockTestMuxSelectsTheMuxes() {
        // Arguments 2, 4 and 3 land in the PLL mux, the DLL mux and the test mux respectively.
        assertEquals("[3, 2, 4]", inspect("$fresh.call; $pll.sbus_clk_test_mux(0, 2, 4, 3); [$mem.TESTMUX_SEL.get, $mem.PLL_CLK_MUX_SEL.get, $mem.DLL_CLK_MUX_SEL.get]"));
    }

    @Test
    public void pllLoopControlOpenAndClosedWithinItsLimits() {
        // Open loop writes the CDACs directly: coarse 82 shows as 101_0010 and fine 254 as
        // 0_1111_1110 in the status line.
        assertEquals("[\"Open Loop CDAC Control\", \"1 1 101_0010 0_1111_1110 1 00_0100 00_1111 000_0000 1 1\", 82, 254]",
                inspect("$fresh.call; printed { $pll.sbus_pll_loop_control('open', 82, 254) }.values_at(0, -2) + [$mem.CDAC_COARSE.get, $mem.CDAC_FINE.get]"));
        // Closed loop packs phase_max above five bits of lock_max: 31 * 32 + 8 = 1000, binary
        // 01111101000, and clears the CDAC override.
        assertEquals("[\"Closed Loop Control\", \"Phase/Lock max write = 01111101000 = 1000\", 0, 1000]",
                inspect("printed { $pll.sbus_pll_loop_control('closed', 8, 31) }.first(2) + [$mem.CDAC_OVERRIDE.get, $mem.PCTL_CONFIG.get]"));
        // Coarse takes 7 bits (0 to 127), fine 9 bits (0 to 511), lock_max 0 to 31 and phase_max 0
        // to 63; each value out of range raises ArgumentError.
        assertEquals("ArgumentError: Illegal PLL coarse cdac value 128. Must be an integer between 0 and 127.", error("$pll.sbus_pll_loop_control('open', 128, 0)"));
        assertEquals("ArgumentError: Illegal PLL fine cdac value -1. Must be an integer between 0 and 511.", error("$pll.sbus_pll_loop_control('open', 0, -1)"));
        assertEquals("ArgumentError: Illegal PLL lock_max value 32. Must be an integer between 0 and 31.", error("$pll.sbus_pll_loop_control('closed', 32, 0)"));
        assertEquals("ArgumentError: Illegal PLL phase_max value 64. Must be an integer between 0 and 63.", error("$pll.sbus_pll_loop_control('closed', 0, 64)"));
    }

    @Test
    public void dllLoopControlItsTestAndTheRefclkSlip() {
        // Open loop sets the phase word to 100 with PI_OVERRIDE 1; closed loop clears the override
        // and packs phase_max above six bits of lock_max: 15 * 64 + 4 = 964.
        assertEquals("[1, 484, 100, \"Closed Loop Control\", 0, 964, 4, 15, 5]", inspect("$fresh.call; $pll.dll_loop_control('open', 100, 1)\n"
                + "r = [$mem.PI_OVERRIDE.get, $mem.DCTL_CONFIG.get, $mem.DLL_PHASE_WORD.get] + printed { $pll.dll_loop_control('closed', 4, 15) }\n"
                + "r += [$mem.PI_OVERRIDE.get, $mem.DCTL_CONFIG.get, $mem.DLL_LOCK_COUNT.get, $mem.DLL_PHASE_COUNT.get]\n"
                + "$pll.dll_loop_control_test('open', 5, 0); r + [$mem.DLL_PHASE_WORD.get]"));
        assertEquals("ArgumentError: Illegal DLL phase 128. Must be an integer between 0 and 127.", error("$pll.dll_loop_control_test('open', 128, 0)"));
        assertEquals("ArgumentError: Illegal DLL lock_max value 64. Must be an integer between 0 and 63.", error("$pll.dll_loop_control('closed', 64, 0)"));
        assertEquals("ArgumentError: Illegal DLL phase_max value -1. Must be an integer between 0 and 63.", error("$pll.dll_loop_control('closed', 0, -1)"));
        // GPOUT is preset to 1 before the last slip, whose read back of 1 is then reported as an
        // error.
        assertEquals("[\"GPOUT read back = 0\", \"Setting gpout to 4\", \"GPOUT read back = 4\", \"Setting GPOUT to 0\", 0,"
                + " \"GPOUT read back = 1\", \"Error in GPOUT read back = 1!\"]",
                inspect("printed { 2.times { $pll.dll_refclk_slip } } + [$mem.GPOUT.get] + ($mem.GPOUT.seti(1); printed { $pll.dll_refclk_slip })"));
    }

    @Test
    public void phaseControlLoopTestStepsTheDllPhase() {
        // The phase is set to its start, 6, then stepped to 7, each step printed in decimal and in
        // 7-bit binary.
        assertEquals("[\"Setting initial phase 6...\", \"6 000_0110\", \"7 000_0111\"]", inspect("$fresh.call; printed { $pll.phase_control_loop_test(1, 6, 7) }"));
    }

    @Test
    public void doAllConfiguresAndReportsThePll() {
        // Only $mem.reset is needed because do_all configures the device itself; its second to
        // last line is the status line.
        assertEquals("[93, [\"DIVN_PROG = 63\", \"PLL_LOCK = 1\"], \"1 1 000_0000 0_0000_0000 1 00_0100 00_1111 000_0000 1 1\"]",
                inspect("$mem.reset; l = printed { $pll.do_all }; [l.size, l.grep(/^(DIVN_PROG|PLL_LOCK) =/), l[-2]]"));
    }

    @Test
    public void anUnknownPllTypeIsAMapfileError() {
        // The id this device reports is 2, which has no CorePll type, so the lookup raises
        // MapfileError.
        assertEquals("Ascript::Control::CorePll::MapfileError: Unknown corepll id '2'", error("$pll.get_corepll_type"));
    }
}
