package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * IjtagCell and IjtagRegisterArray through the compiled scripts: the chip dbgchip that a System
 * discovers (systems/ijtag_cell.txt) reads its PICL file (ijtag_cell/chips/dbgchip/chip.picl), which
 * makes the cell dbg through ScanChainManager#create_cell and the chain DBG_NET of three instances
 * of it; each instance sets and reads its registers, each one an IjtagRegisterArray of the cell's
 * chain bits (d0 for the access rules, d1 and d2 each for a test that changes its bits).
 */
public class IjtagCellTest extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/ijtag_cell.txt");
        SessionManagerTest.tempPreferences();
        // $CONFIG_PATH must be set before loadAscript so that the chip's PICL file is found under
        // the test resources.
        eval("$CONFIG_PATH = ['" + new File("src/test/resources/ijtag_cell").getAbsolutePath() + "']");
        loadAscript();
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$system.discover; $scm = $system.server.chip0.scan_chains\n"
                + "$cell = $scm.get_cell('dbg'); $i = $scm.get_instance_by_name('d0')");
    }

    @Test
    public void aPiclModuleBecomesACellOfInputsOutputsAndSibRanges() {
        // index 0 sib_cfg, 1 cfg[0], 2 sib_lane, 3 lane[9], 4 lane[10], 5 cfg[1], 6 go[0], 7 go[1], 8 mode
        assertEquals("[Ascript::Control::IjtagCell, \"010100101\", 9, [[0, 5], [2, 4]], "
                + "[\"sib_cfg\", \"cfg[0]\", \"sib_lane\", \"lane[9]\", \"lane[10]\", \"cfg[1]\", \"go[0]\", \"go[1]\", \"mode\"], "
                + "[\"sib_cfg\", \"cfg[0]\", nil, \"lane[9]\", \"lane[10]\", \"cfg[1]\", \"busy[0]\", \"busy[1]\", nil], "
                + "{\"busy[0]\"=>6, \"busy[1]\"=>7}, [\"sib_cfg\", \"cfg[0]\", \"lane[9]\", \"lane[10]\", \"cfg[1]\", \"busy[0]\", \"busy[1]\"]]",
                inspect("c = $cell; [c.class, c.default_values, c.chain_length, c.sib_ranges, c.input_index, c.output_index, "
                        + "c.get_output_lookup.select { |k, v| k =~ /busy/ }, c.get_register_output_names]"));
        // a register is an input (an output) when every bit of it is one; name_N_ is name[N]
        assertEquals("[true, false, true, true, false, true, false, true]", inspect("c = $cell; [c.is_input?('go'), c.is_input?('busy'), "
                + "c.is_input?('cfg'), c.is_input?('go_1_'), c.is_input?('mode_x'), c.is_output?('busy_1_'), c.is_output?('go'), c.is_output?('lane')]"));
    }

    @Test
    public void registerLookupsExpandBusesMostSignificantBitFirst() {
        // lane[10] (index 4) is the bus's first bit, 10 > 9 as numbers (setting it opens both SIBs, indexes 0 and 2);
        // a bit of a bus, a single register, unknown names
        assertEquals("[2, 2, \"111010101\", 1, 1, 1, nil, nil]", inspect(
                "i = $scm.get_instance_by_name('d1'); lane = $cell.get_scan_register_array_by_name(i, 'lane')\n"
                + "[lane.length, lane.set(2), i.input_values.dup, $cell.get_scan_register_array_by_name(i, 'lane_10_').input, "
                + "i.get_register_by_name('mode').length, i.mode.input, $cell.get_scan_register_array_by_name(i, 'nothing'), "
                + "$cell.get_scan_register_array_by_name(i, 'cfg[7]')]"));
    }

    @Test
    public void readWriteStatusFollowsTheInputAndOutputNames() {
        // cfg is both an input and an output, so it is read-write. go is only an input, so it is
        // write-only, and busy is only an output, so it is read-only.
        assertEquals("[:read_write, :write_only, :read_only, :write_only, :read_only, :read_write, :write_only, :read_only]", inspect(
                "%w(cfg go busy go_0_ busy_1_).map { |n| $cell.get_rw_status(n) } + %w(cfg go busy).map { |n| $i.get_register_by_name(n).rw_status }"));
        assertEquals("Ascript::Control::IjtagRegisterArray::AccessDenied: Register is write-only", error("$i.go.get"));
        assertEquals("Ascript::Control::IjtagRegisterArray::AccessDenied: Register is read-only", error("$i.busy.set(1)"));
        // Reading the input side of a read-only register is denied as well as setting it.
        assertEquals("Ascript::Control::IjtagRegisterArray::AccessDenied: Register is read-only", error("$i.busy.input"));
    }

    @Test
    public void registerArrayValuesAreSetAndReadByBitAndAsAWhole() {
        // cfg is cfg[1] (index 5) then cfg[0] (index 1); the output bits are the captured ones
        assertEquals("[Ascript::Control::VerilogInteger, 2, \"0\", \"1\", 1, 2, 3, 1, 0, 3]", inspect(
                "i = $scm.get_instance_by_name('d2'); cfg = i.cfg\n"
                + "[cfg.set(2).class, cfg.input, i.get_input_bit(1), i.get_input_bit(5), i.cfg_0_.set(Ascript::Control::VerilogInteger.new(1)).to_i, "
                + "(i.set_output_bit(5, 1); i.set_output_bit(1, 0); cfg.get), cfg.input, i.cfg_1_.output, i.cfg_0_.get, "
                + "(i.set_output_bit(7, 1); i.set_output_bit(6, 1); i.busy.output)]"));
        // A string is refused, even one made of digits.
        assertEquals("RuntimeError: Expected Integer but got String", error("$i.cfg.set('3')"));
    }

    @Test
    public void aSibRangeLiesWithinTheCellsRegisters() {
        // A range must hold at least one register, so a start equal to the stop is refused.
        assertEquals("Ascript::Control::IjtagCell::InvalidSibRange: start_index (5) must be less than the stop_index (5)",
                error("$cell.set_sib_range(5, 5)"));
        // The stop index may be at most 9, the cell's number of registers.
        assertEquals("Ascript::Control::IjtagCell::InvalidSibRange: stop_index (10) is greater than the number of registers (9)",
                error("$cell.set_sib_range(6, 10)"));
        // Rejected calls leave the ranges read from the PICL file unchanged.
        assertEquals("[[0, 5], [2, 4]]", inspect("$cell.sib_ranges"));
    }
}
