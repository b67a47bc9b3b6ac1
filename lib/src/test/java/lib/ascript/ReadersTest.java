package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The BSDL, TAP map and PICL readers through the compiled scripts, as the program joins them: the
 * chip testchip that a System discovers (systems/readers.txt) loads its files (readers/chips/testchip/
 * chip.*, found through $CONFIG_PATH) with the three readers into its ScanChainManager; the broken
 * files under readers/errors are read into the one of the chip nochip, which has no files.
 */
public class ReadersTest extends RubyTest {
    /**
     * The path is absolute because the error messages below carry it in full.
     */
    static final String DIR = new File("src/test/resources/readers").getAbsolutePath();

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/readers.txt");
        SessionManagerTest.tempPreferences();
        // $errors ends in '/', so a file name is simply appended to it.
        eval("$CONFIG_PATH = ['" + DIR + "']; $errors = '" + DIR + "/errors/'");
        loadAscript();
        // $loaded keeps the log of discovery and loading, since later tests add to $log.
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "require 'stringio'; $log = StringIO.new; Log.enable_outputter('readers_test', :type => 'io', :output => $log)\n"
                + "include Ascript::Control::Readers\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$system.discover; $sc = $system.server.chip0.scan_chains; $none = $system.server.chip1.scan_chains; $loaded = $log.string.dup");
    }

    /**
     * 0x34567297 splits as version 3 (top 4 bits), part number 0x4567 = 17767 (next 16),
     * manufacturer 0x14B = 331 (next 11) and lsb 1.
     */
    @Test
    public void bsdlReaderGivesTheIdcodeAndTheOpcodeAndLengthOfEachRegister() {
        // BOUNDARY's two instructions name no one chain; DEVICE_ID, without [length], is 32 bits
        assertEquals("[true, 3, 17767, 331, 1, \"0x34567297\", [[\"DEVICE_ID\", 1, 32], [\"CTRL_REGS\", 16, 12], [\"STAT_REGS\", 17, 5], "
                + "[\"MEM_REGS\", 18, 64], [\"IJTAG_NET\", 19, 6]], nil]", inspect(
                "r = BSDLReader.new; ok = r.read(File.join($CONFIG_PATH[0], 'chips/testchip/chip.bsdl'))\n"
                        + "[ok, r.get_idcode_part_version, r.get_idcode_part_number, r.get_idcode_manufacturer, r.get_idcode_lsb, '%#x' % r.get_idcode,"
                        + " r.get_chain_names.map { |n| [n, r.get_chain_opcode(n), r.get_chain_length(n)] }, r.get_chain_opcode('NONE')]"));
        // IJTAG_NET goes to the IJTAG chains, so it is not among these scan chains.
        assertEquals("[[\"DEVICE_ID\", 1, 32], [\"CTRL_REGS\", 16, 12], [\"STAT_REGS\", 17, 5], [\"MEM_REGS\", 18, 64]]",
                inspect("$sc.get_scan_chains.map { |n, c| [n, c.opcode.to_i, c.length] }"));
    }

    @Test
    public void mapfileReaderPutsEachRegisterBitAndDefaultOnItsChainBit() {
        // a bus is its bits, the first named first; name_N_ is name[N]; a default is a Verilog literal, else 0
        assertEquals("[[\"ctl_mode[0]\", \"ctl_mode[1]\", \"ctl_mode[2]\", \"ctl_mode[3]\", \"ctl_en\", \"ctl_spare[5]\", \"ctl_pad[0]\", "
                + "\"ctl_pad[1]\", \"ctl_pad[2]\", \"ctl_trim[0]\", \"ctl_trim[1]\", \"ctl_trim[2]\"], [0, 1, 0, 1, 1, 0, 0, 0, 0, 1, 1, 0], [1, 0, 0, 0, 1]]",
                inspect("c = $sc.get_scan_chain('CTRL_REGS'); [c.register_order, c.registers.map(&:default), $sc.get_scan_chain('STAT_REGS').registers.map(&:default)]"));
        // a chain that the BSDL lacks is warned of once, TESTREGS_ATPG never
        assertEquals("[\"Can't find mapfile scan chain, LOST_REGS.  Definition is missing in BSDL.\"]", inspect("$loaded.scan(/Can't find.*/)"));
    }

    /**
     * sib_main at 0 opens registers through 4, and sib_inner at 3 opens through 4. default_values
     * holds one character per register.
     */
    @Test
    public void piclReaderBuildsTheCellsWithTheirSibsAndTheChainsOfTheirInstances() {
        // a SIB is the register that opens the ones up to its endsib; comments after a line are dropped
        assertEquals("[[\"ctrl\", \"stat\"], [\"sib_main\", \"data[0]\", \"data[1]\", \"sib_inner\", \"deep\", \"en\"], "
                + "[nil, \"stat[0]\", \"stat[1]\", \"sib_inner_out\", nil, \"ready\"], \"010111\", [[0, 4], [3, 4]]]",
                inspect("c = $sc.get_cell('ctrl'); [$sc.get_cells.keys, c.input_index, c.output_index, c.default_values, c.sib_ranges]"));
        // Each instance holds the very cell object of the manager.
        assertEquals("[[\"IJTAG_NET\"], 19, [[\"ctrl_a\", \"ctrl\"], [\"ctrl_b\", \"ctrl\"], [\"stat_a\", \"stat\"]], true]",
                inspect("n = $sc.get_ijtag_chain('IJTAG_NET')\n"
                        + "[$sc.get_ijtag_chains.keys, n.opcode.to_i, n.instances.map { |i| [i.name, i.cell.name] }, n.instances[0].cell.equal?($sc.get_cell('ctrl'))]"));
    }

    @Test
    public void unreadableAndBrokenFilesRaiseTheirReadersErrors() {
        // The message carries the path exactly as it was given.
        assertEquals("Ascript::Control::Readers::BSDLReader::ReadError: Can not file " + DIR + "/errors/none.bsdl for reading",
                error("BSDLReader.new.read($errors + 'none.bsdl')"));
        // the PICL reader names the file and its line (counted from 1) and shows the line; $none has no chains nor cells
        assertEquals("Ascript::Control::Readers::PiclReader::ParseError: Unrecognized syntax in picl file " + DIR + "/errors/syntax.picl line 4\n    a 1 b c\n",
                error("PiclReader.new($none).read($errors + 'syntax.picl')"));
        // Lines count from 1, and the shown line keeps its own indentation.
        assertEquals("Ascript::Control::Readers::PiclReader::ParseError: Unrecognized syntax in picl file " + DIR + "/errors/stray.picl line 2\nstray line here\n",
                error("PiclReader.new($none).read($errors + 'stray.picl')"));
        // This reads into $sc, where the chain IJTAG_NET exists.
        assertEquals("Ascript::Control::Readers::PiclReader::ParseError: Not module definition for nomodule while creating chain IJTAG_NET",
                error("PiclReader.new($sc).read($errors + 'module.picl')"));
        // the mapfile reader counts its lines from 0
        assertEquals("Ascript::Control::Readers::TapMapfileReader::ParseError: Unexpected sytax in mapping line 2: \"ctl_en\"",
                error("TapMapfileReader.new($none).read($errors + 'syntax.mapfile')"));
        // ctl_mode[3:0] is 4 bits and CTRL_REGS[2:0] only 3.
        assertEquals("Ascript::Control::Readers::TapMapfileReader::ParseError: Not all values are equal length in mapping file line 1: \"ctl_mode[3:0] CTRL_REGS[2:0]\"",
                error("TapMapfileReader.new($none).read($errors + 'width.mapfile')"));
        // Both sides are 2 bits, but the literal 3'b101 is 3.
        assertEquals("Ascript::Control::Readers::TapMapfileReader::ParseError: Not all values are equal length in mapping file line 1: \"ctl_mode[1:0] CTRL_REGS[1:0] 3'b101\"",
                error("TapMapfileReader.new($none).read($errors + 'value.mapfile')"));
    }
}
