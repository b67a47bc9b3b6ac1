package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ScanChainManager and IjtagChain through the compiled scripts, against the AAPL stand-in's
 * system systems/scan_chain.txt: the chip scanchip that a System and its Server discover loads its
 * scan chains from its BSDL, map and PICL files (scan_chain_config/chips/scanchip/chip.*) and shifts
 * them through the stand-in's JTAG scan registers; the chip nochip has no files.
 */
public class ScanChainManagerTest extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/scan_chain.txt");
        SessionManagerTest.tempPreferences();
        eval("$CONFIG_PATH = ['" + new File("src/test/resources/scan_chain_config").getAbsolutePath() + "']");
        loadAscript();
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ", system_config: 'bench')\n"
                + "$server = $system.get_servers[0]; $server.discover\n"
                + "$chip = $server.chip0; $sc = $chip.scan_chains; $net = $sc.IJTAG_NET; $a, $b = $net.instances");
    }

    @Test
    public void discoveryLoadsTheChainsOfTheChipsBsdlMapAndPiclFiles() {
        assertEquals("[[\"SBus Ring 0\", \"Scan Chains\"], [\"CORE_REGS\", \"DEBUG_REGS\", \"SPARE_REGS\", \"TRIM_REGS\"], "
                + "[\"CORE_REGS\", \"DEBUG_REGS\", \"SPARE_REGS\", \"TRIM_REGS\"], [\"IJTAG_NET\"], [\"ctrl\"]]", inspect(
                "[$chip.get_components.map(&:name), $sc.get_scan_chains.keys, $sc.get_components.map(&:name), $sc.get_ijtag_chains.keys, $sc.get_cells.keys]"));
        // the chain of the BSDL's opcode and length, with the map's registers and defaults (the last one bit 0)
        assertEquals("[Ascript::Control::ScanChain, 4, 8, [1, 0, 1, 0, 1, 0, 0, 0], Ascript::Control::IjtagChain, 5, 4, [\"inst_a\", \"inst_b\"]]",
                inspect("c = $sc.get_scan_chain('CORE_REGS'); n = $sc.get_ijtag_chain('IJTAG_NET')\n"
                        + "[c.class, c.opcode.to_i, c.length, c.registers.map(&:default), n.class, n.opcode.to_i, n.length, n.instances.map(&:name)]"));
        // the files are found under chips/<chip name>; a chip without a BSDL has no chains
        assertEquals("[\"chips/scanchip/chip.picl\", nil, {}, {}]", inspect("f = $sc.send(:find_file, 'chip.picl'); m = $server.chip1.scan_chains\n"
                + "[f[-('chips/scanchip/chip.picl'.size)..-1], $sc.send(:find_file, 'chip.none'), m.get_scan_chains, m.get_ijtag_chains]"));
    }

    @Test
    public void chainsCellsAndInstancesAreFoundByName() {
        assertEquals("[true, true, true, true]", inspect("[$sc.core_regs.equal?($sc.get_scan_chain('CORE_REGS')), $sc.Ijtag_Net.equal?($net), "
                + "$sc.get_cell('ctrl').equal?($a.cell), $sc.get_instance_by_name('inst_b').equal?($b)]"));
        assertEquals("[[\"ctrl\"], [], [\"inst_a\", \"inst_b\"], [\"inst_b\"], [\"inst_a\", \"inst_b\"], [], nil]", inspect(
                "[$sc.get_cells(/^c/).keys, $sc.get_cells('x').keys, $sc.get_instances_by_name.keys, $sc.get_instances_by_name(/_b$/).keys, "
                        + "$sc.get_instances_by_cell('ctrl').keys, $sc.get_instances_by_cell('none').keys, $sc.get_instance_by_name('inst_c')]"));
        assertEquals("NameError: undefined local variable or method nothing for " + eval("$sc.to_s"), error("$sc.nothing"));
        // an IJTAG chain takes the place of a chain of the BSDL
        assertEquals("RuntimeError: Missing BSDL definition for scan chain NONE", error("$sc.create_ijtag_chain('NONE')"));
    }

    @Test
    public void verifyingChecksEachChainsRegistersAgainstItsBsdlLength() {
        // private, as in the code; a chain may be one bit longer than its registers
        assertEquals("no error", error("$sc.send(:verify_chain_continutity, $sc.core_regs); $sc.send(:verify_chain_length, $sc.trim_regs)"));
        assertEquals("Ascript::Control::ScanChainManager::ChainContinuityError: SPARE_REGS[1] is undefined", error("$sc.send(:verify_chain_continutity, $sc.spare_regs)"));
        assertEquals("Ascript::Control::ScanChainManager::ChainLengthError: DEBUG_REGS length defined in BSDL (4) does not match register description length (2)",
                error("$sc.send(:verify_chain_length, $sc.debug_regs)"));
        assertEquals("Ascript::Control::ScanChainManager::ChainError: Ascript::Control::ScanChainManager::ChainError", error("$sc.send(:verify_chain_data)"));
    }

    @Test
    public void displayListsTheScanAndIjtagChains() {
        assertEquals("\nChainName   Opcode  Length\nCORE_REGS        4       8\nDEBUG_REGS       6       4\nSPARE_REGS       7       3\nTRIM_REGS        8       3\n"
                + "\nIjtagChainName  Opcode  Length  InstanceCount\nIJTAG_NET            5       4              2\n", output("$sc.display"));
        // a chip without chains: the headings alone
        assertEquals("\nChainName  Opcode  Length\n\nIjtagChainName  Opcode  Length  InstanceCount\n", output("$server.chip1.scan_chains.display"));
    }

    @Test
    public void sibCaptureModeAndResetInitialStateReachEveryIjtagChain() {
        // capture mode off: the SIBs stand as last shifted; inst_b's SIB comes out open (1) but its segment is left out
        assertEquals("[[false, false], \"0100\", \"0100\", \"1100\"]", inspect(
                "$sc.disable_sib_capture_mode; [$net.instances.map(&:sib_capture_mode), $net.sync, $a.output_values, $b.output_values]"));
        assertEquals("[[true, true], \"1010\", \"0101\", \"0101\"]", inspect(
                "$sc.enable_sib_capture_mode; [$net.instances.map(&:sib_capture_mode), $b.sync, $a.output_values, $b.output_values]"));
        // reset_initial_state: each IJTAG chain shifts from the cells' defaults again
        assertEquals("[false, \"1010\", true, \"0101\"]",
                inspect("$sc.reset_initial_state; [$net.initialized, $net.sync, $net.initialized, $b.output_values]"));
    }
}
