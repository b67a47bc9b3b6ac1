package lib.ascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * IjtagInstance through the compiled scripts: the chip ijchip loads its IJTAG chain IJ_CHAIN (two
 * instances, inst_x and inst_y, of a cell of two SIBs) from its BSDL and PICL files
 * (ijtag_instance_config/chips/ijchip/chip.*) and shifts it through the AAPL stand-in's JTAG scan
 * register of 8 bits (systems/ijtag_instance.txt): the bits of both instances with the SIBs closed.
 * Each test starts from the cells' defaults (fresh), shifted once with SIB capture mode off, then
 * turned on again.
 */
public class IjtagInstanceTest extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/ijtag_instance.txt");
        SessionManagerTest.tempPreferences();
        // As in the cell test, the config path has to be set before loadAscript.
        eval("$CONFIG_PATH = ['" + new File("src/test/resources/ijtag_instance_config").getAbsolutePath() + "']");
        loadAscript();
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$system.discover; $chip = $system.server.chip0\n"
                // the cell builds its bus lookup (and says so) at the first register found by name
                + "$sc = $chip.scan_chains; $net = $sc.IJ_CHAIN; $x, $y = $net.instances; $x.en\n"
                // the register's bits, bit 0 (inst_x's sib_a) first
                + "def rd() $chip.jtag_rd(9, 8).to_s.rjust(8, '0').reverse end\n"
                + "def fresh() [$x, $y].each(&:reset_initial_state); $sc.reset_initial_state; $sc.disable_sib_capture_mode; $net.sync;"
                + " $sc.enable_sib_capture_mode end");
    }

    @Test
    public void syncShiftsTheInputsAndRegistersByNameSetAndReadTheBits() {
        // the chain's bits as the register gives them (the last one bit 0); the segments' bits keep their defaults
        assertEquals("[\"01000100\", \"010010\", \"010010\"]", inspect("fresh; [$x.sync, $x.output_values, $y.output_values]"));
        // Each register sets only its own instance's inputs. The outputs read back come from this
        // shift.
        assertEquals("[\"010011\", \"010000\", \"01000100\", \"00110000\", 0, 1]", inspect(
                "$x.mode.set(1); $y.en.set(0); [$x.input_values, $y.input_values, $net.sync, rd, $x.mode_out.get, $y.en.get]"));
        // inst_x's sib_b is read where it comes, after the segment that sib_a closes (mode = 1 comes two bits later)
        assertEquals("[\"00001100\", \"010011\", \"010000\", 1, 0, 1, \"1\"]", inspect(
                "[$net.sync, $x.output_values, $y.output_values, $x.mode_out.get, $y.en.get, $x.get_output_bit(5), $x.get_input_bit(5)]"));
        // An unknown name falls through to Ruby's NoMethodError.
        assertTrue(error("$x.zzz").startsWith("NoMethodError: undefined method `zzz' for #<Ascript::Control::IjtagInstance"));
    }

    @Test
    public void openSibsLengthenTheNextShiftAndResetInitialStateClosesThem() {
        // a bit set in a segment opens its SIB
        assertEquals("[\"111010\", \"010010\", \"011110\"]", inspect("fresh; [($x.open_sibs; $x.input_values.dup), "
                + "($x.close_sibs; $x.input_values.dup), ($y.set_input_bit(3, 1); $y.input_values.dup)]"));
        // the shift after open_sibs opens them; the next one goes through inst_x's segments
        assertEquals("[\"01000100\", \"11100010\"]", inspect("$y.reset_initial_state; $x.open_sibs; [$net.sync, rd]"));
        assertEquals("Ascript::Control::IjtagChain::SyncError: Return data from jtag command does not match expected length "
                + "(sent 10 bits on IJ_CHAIN, got \"ERROR: the scan register of opcode 0x9 has 8 bits\")", error("$net.sync"));
        // Resetting the model puts the inputs back to their defaults. With capture mode off, the
        // shift still reads sib_a's segment as open.
        assertEquals("[\"010010\", \"01000111\", \"00100010\", \"111010\"]", inspect("$x.reset_initial_state; $sc.reset_initial_state;"
                + " $sc.disable_sib_capture_mode; [$x.input_values, $net.sync, rd, $x.output_values]"));
    }

    @Test
    public void sibCaptureModeTakesTheSibsFromTheShiftedBitsElseFromThePreviousInputs() {
        // The chip's sib_b is opened and then only the model is reset, so the model and the chip
        // disagree.
        String openSibB = "fresh; $x.set_input_bit(2, 1); $net.sync; $x.reset_initial_state; $sc.reset_initial_state\n";
        // With capture mode off, the SIBs come from the previous inputs, so the open sib_b segment
        // is expected and read.
        assertEquals("[false, \"01000110\", \"011010\", \"010010\"]", inspect(openSibB
                + "$sc.disable_sib_capture_mode; [$x.sib_capture_mode, $net.sync, $x.output_values, $y.output_values]"));
        // With capture mode left on by fresh, the SIBs are taken from the shifted bits, and inst_y
        // is left short of bits.
        assertEquals("Ascript::Control::IjtagInstance::AssignError: Not enough scan data received to poplulate ijtag instance inst_y."
                + "  This may be due to sib bits being unexpectedly open. Try setting Log.level=DEBUG2 to help diagnose."
                + "  If this is the first scan after a power up, resetting the scan state may help.  Run 'scan_chains.reset_initial_state'.",
                error(openSibB + "$net.sync"));
    }

    @Test
    public void displayListsTheBitsOfTheScanPath() {
        // Rows list the input register, its value, then the output register and its value. An
        // input without an output shows "-->".
        String head = "\nInstance: inst_x\n\n  Bit  Input_Reg  Val  Output_Reg  Val\n-----  ------  ---  --------  ---\n";
        assertEquals(head + "    0  sib_a     0              0\n    2  sib_b     0              0\n"
                + "    4  en        1  -->         1\n    5  mode      0  mode_out    0\n", output("fresh; $x.display"));
        // The pattern keeps only the rows whose input name matches.
        assertEquals(head + "    5  mode      1  mode_out    0\n", output("$x.mode.set(1); $x.display(/^mode/)"));
        // an open SIB shows its segment
        assertEquals(head + "    0  sib_a     1              0\n    1  a_data    0  a_stat      1\n    2  sib_b     0              0\n"
                + "    4  en        1  -->         1\n    5  mode      1  mode_out    0\n", output("$x.a_data.set(0); $x.display"));
    }
}
