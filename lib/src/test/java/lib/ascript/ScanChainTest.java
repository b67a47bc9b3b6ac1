package lib.ascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ScanChain, ScanRegister and ScanRegisterArray through the compiled scripts: a chain of the chip
 * that a System discovers (systems/scan_chain_sync.txt), made as ScanChainManager#create_scan_chain
 * makes it and filled bit by bit as the TAP mapfile reader fills it, syncs through the chip's JTAG
 * (ChipAccess, AAPLManager) with the AAPL stand-in's scan registers (each test shifts through its own).
 */
public class ScanChainTest extends RubyTest {
    /**
     * Temporary workspace for the session, removed when the class ends.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/scan_chain_sync.txt");
        SessionManagerTest.tempPreferences();
        loadAscript();
        // The chain helper applies set_bit_value(index, default, input name[, output name]) for
        // each bit, as the mapfile reader does.
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$system.discover; $chip = $system.server.chip0\n"
                // bits 0-3 data[3:0] = 4'b1101, 4 en (out: en_out), 5-6 cfg[1:0] = 2'b10, 7 mode
                + "BITS = [[0, 1, 'data[0]'], [1, 0, 'data[1]'], [2, 1, 'data[2]'], [3, 1, 'data[3]'], [4, 0, 'en', 'en_out'],"
                + " [5, 0, 'cfg[0]'], [6, 1, 'cfg[1]'], [7, 0, 'mode']]\n"
                + "def chain(name, opcode, length, bits = BITS)\n"
                + "  c = Ascript::Control::ScanChain.new($chip, name, opcode, length); bits.each { |b| c.set_bit_value(*b) }; c\n"
                + "end");
    }

    /**
     * input_string lists index 0 first, while sync returns the read-back bits last index first.
     * data reads outputs 3..0 = 0,1,0,1, which is 5.
     */
    @Test
    public void syncShiftsTheInputsInAndReadsTheOldBitsBack() {
        // the register's bits ("0"/"1", the last one bit 0) go to the outputs, index 0 = bit 0
        assertEquals("[\"10110010\", \"00110101\", \"10101100\", 5, 5, 1]", inspect("c = chain('SYNC', 0x1a, 8)\n"
                + "[c.input_string, c.sync, c.output_string, c.data.get, c.get('data'), c.en_out.output]"));
        // sync returns the previous inputs, whose data bits 3..0 = 1,1,0,1 give 13. jtag_rd shows
        // that the new inputs "01100011" are now held, listed last index first.
        assertEquals("[\"01001101\", \"10110010\", 13, \"11000110\"]", inspect("c.set('data', \"4'h6\"); c.mode.set(1)\n"
                + "[c.sync, c.output_string, c.data.output, $chip.jtag_rd(0x1a, 8).to_s]"));
    }

    @Test
    public void aChainOneBitLongerThanItsRegistersShiftsAnExtraZeroAtBitZero() {
        // The read-back is five bits: the four ones and the extra zero.
        assertEquals("[\"1011\", \"1101\", 11, \"11110\"]", inspect("c = chain('SHORT', 0x1b, 5, (0..3).map { |i| [i, 1, \"s[#{i}]\"] })\n"
                + "[c.sync, c.output_string, c.s.get, $chip.jtag_rd(0x1b, 5).to_s]"));
        // the stand-in refuses a wrong length; what comes back is no bit string of the chain's length
        assertTrue(error("chain('WRONG', 0x1b, 6, (0..5).map { |i| [i, 0, \"w#{i}\"] }).sync").startsWith(
                "Ascript::Control::ScanChain::SyncError: Return data from jtag command does not match expected length (Got "));
    }

    /**
     * get_register('data[2:1]') reads bits 2 and 1 = 1,0, which is 2. set returns 1, so adding 3
     * gives 4.
     */
    @Test
    public void registersByNameBusesAndMethodMissing() {
        // a bus is its bits, most significant first; en and en_out are one bit; name_N_ is name[N]
        assertEquals("[[1, 1, 0, 1], 2, 1, 2, true, 4, nil, nil, {\"data\"=>[\"data[3]\", \"data[2]\", \"data[1]\", \"data[0]\"], \"cfg\"=>[\"cfg[1]\", \"cfg[0]\"]}]",
                inspect("c = chain('NAMES', 0x1a, 8)\n"
                        + "[c.get_register_by_name('data').map(&:default), c.get_register('data[2:1]').input, c.cfg_1_.input, c.cfg.input,"
                        + " c.en.first.equal?(c.en_out.first), c.set('cfg', \"2'b01\") + 3, c.nothing, c.get_register('data[9]'), c.bus_lookup]"));
        // After cfg = 2'b01, bits 5 and 6 are 1 and 0: "10110100".
        assertEquals("\"10110100\"", inspect("c.input_string"));
        // An unknown name raises in set, whereas the method-style c.nothing gives nil.
        assertEquals("RuntimeError: Can't find register zzz on scan chain NAMES", error("c.set('zzz', 1)"));
    }

    @Test
    public void registerArrayBitsAreSetAndReadByBitAndAsAWhole() {
        // Index 0 is the most significant bit. After a[2] goes to 0 the inputs [1, 0, 0] read 4.
        // Outputs [0, 1, 0] read 2.
        assertEquals("[5, [1, 0, 1], 5, 5, 0, 4, 2, Ascript::Control::VerilogInteger]",
                inspect("a = Ascript::Control::ScanRegisterArray.new(3.times.map { Ascript::Control::ScanRegister.new('0') })\n"
                        + "[a.set(5), a.map(&:chip_input), a.input, a.set_value, a.get, (a[2].chip_input = 0; a.input), (a[1].chip_output = 1; a.output), a.get.class]"));
        // A negative value is rejected when the register is built.
        assertEquals("ArgumentError: Value is not positive", error("Ascript::Control::ScanRegister.new(-1)"));
    }

    @Test
    public void recycleResetRandomizeAndSetAllChangeTheInputs() {
        // recycle makes the inputs the outputs just read back, and reset restores the defaults
        // "0110".
        assertEquals("[\"1001\", \"1001\", \"0110\", \"1111\", true]", inspect("c = chain('INPUTS', 0x1c, 4, [[0, 0, 'a'], [1, 1, 'b'], [2, 1, 'c'], [3, 0, 'd']])\n"
                + "r = [c.sync, (c.recycle; c.input_string), (c.reset; c.input_string), (c.set_all_input_values_to(1); c.input_string)]\n"
                + "r << 20.times.map { c.randomize; c.input_string }.uniq.all? { |s| s =~ /\\A[01]{4}\\z/ }"));
        // Uses c from the call before, kept by the persistent locals. All 20 random draws being
        // equal has a chance of 16 in 16^20.
        assertTrue((Boolean) eval("20.times.map { c.randomize; c.input_string }.uniq.size > 1"));
    }

    @Test
    public void listDisplayAndRegisterOrder() {
        eval("c = chain('LIST', 0x1a, 8)");
        // Each line is index, input name, ":" and output name, so bit 4 shows en : en_out.
        assertEquals("0 data[0] : data[0]\n1 data[1] : data[1]\n2 data[2] : data[2]\n3 data[3] : data[3]\n4 en : en_out\n"
                + "5 cfg[0] : cfg[0]\n6 cfg[1] : cfg[1]\n7 mode : mode\n", output("c.list_registers"));
        // Only the registers matching the regexp are shown.
        assertEquals("\nIndex  RegName   In  Out\n    5  cfg[0]     0    0\n    6  cfg[1]     1    1\n", output("c.display(/cfg/)"));
        // register_order uses the input names. input_values and output_values pair each name with
        // its value.
        assertEquals("[[\"data[0]\", \"data[1]\", \"data[2]\", \"data[3]\", \"en\", \"cfg[0]\", \"cfg[1]\", \"mode\"], [\"en\", 0], [\"en_out\", 0]]",
                inspect("[c.register_order, c.input_values[4], c.output_values[4]]"));
    }
}
