package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The SerDes IP plugins (plugins/ip/serdes, serdes_D6, serdes_M4, sbus_master_spico) through the
 * compiled scripts as the program loads them, against the AAPL stand-in's system systems/serdes.txt:
 * a System and its Server discover two chips and their devices. The test's config (serdes_config)
 * has the SBus register maps of the 28 nm SerDes and M4, which hold their ECC logs; the 16 nm
 * SerDes have none.
 */
public class SerdesTest extends RubyTest {
    /**
     * Temporary workspace for the session, removed when the class ends.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/serdes.txt");
        SessionManagerTest.tempPreferences();
        // The config holds the SBus maps of the 28 nm SerDes and M4, and must be set before
        // loadAscript.
        eval("$CONFIG_PATH = ['" + new File("src/test/resources/serdes_config").getAbsolutePath() + "']");
        loadAscript();
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$server = $system.get_servers[0]; $server.discover\n"
                + "$a, $b = $server.chip0.sbus_ring, $server.chip1.sbus_ring");
    }

    @Test
    public void discoveryMakesTheControllerOfEachSerdesKindAndOfTheSbusMaster() {
        assertEquals("[[1, Ascript::Control::SerdesD6], [2, Ascript::Control::SerdesD6], [3, Ascript::Control::SerdesM4], "
                + "[4, Ascript::Control::ThermalSensor], [253, Ascript::Control::SbusMasterSpico], [254, Ascript::Control::SbusDevice]]",
                inspect("$a.get_sbus_devices.compact.map { |d| [d.local_address, d.class] }"));
        // The SBus master is no Serdes, while SerdesOM4 is one. Only devices with a register map
        // have a TM::Memory receiver, so chip1's 16 nm SerDes has nil.
        assertEquals("[true, false, true, true, 1, \"m4-28\", \"0:0:3 - M4\", [TM::Memory, TM::Memory, nil]]", inspect("m4 = $a.device3\n"
                + "[m4.is_a?(Ascript::Control::Serdes), $a.device253.is_a?(Ascript::Control::Serdes), Ascript::Control::SerdesOM4 < Ascript::Control::Serdes, "
                + "m4.parent.equal?($a), $a.device1.instance_variable_get(:@addr_base), m4.get_serdes_type, m4.display_name, "
                + "[$a.device1, m4, $b.device1].map { |d| d.receiver && d.receiver.class }]"));
    }

    @Test
    public void theEccLogIsReadAndClearedThroughTheRegisterMap() {
        // the D6 with the firmware 0x1041 reads ecclog_valid (bit 0), the other one ecclog_valid_28 (bit 1), the M4 its own
        assertEquals("[1, 1, 1]", inspect("[$a.device1, $a.device2, $a.device3].map { |x| x.send(:get_ecclog_valid) }"));
        assertEquals("{:address=>3, :type=>\"m4-28\", :firmware_rev=>4177, :spico_running=>true, :ecclog_valid=>1}",
                inspect("$server.chip0.send(:get_device_details, '0:0:3')"));
        // clearing writes 1 to the log's bit, which the hardware then clears (write-one-to-clear)
        assertEquals("[0, 1]", inspect("$a.device2.send(:clear_ecclog_valid); [$a.device2, $a.device1].map { |x| x.send(:get_ecclog_valid) }"));
        // Chip#sram_reset clears the logs of the chip's SerDes
        assertEquals("[0, 0]", inspect("$server.chip0.sram_reset; [$a.device1, $a.device3].map { |x| x.send(:get_ecclog_valid) }"));
        // the SerDes calls them itself (sram_reset, get_device_details)
        assertEquals("NoMethodError", error("$a.device1.get_ecclog_valid").replaceAll(":.*", ""));
    }

    @Test
    public void chipSramResetRestartsTheSpicoOfEachOfItsSerdes() {
        // Writes 0x1234 (4660) to memory address 0x10 of each chip's first SerDes, so the reset
        // below can be seen to clear only chip0's.
        assertEquals("[4660, 4660]", inspect("[[$a.device1, 1], [$b.device1, 0x1001]].each { |d, a| d.aapl.avago_serdes_mem_wr(a, 4, 0x10, 0x1234) }\n"
                + "[$a.device1.aapl.avago_serdes_mem_rd(1, 4, 0x10), $b.device1.aapl.avago_serdes_mem_rd(0x1001, 4, 0x10)]"));
        // its data memory is cleared, its firmware runs again; the other chip's SerDes keep theirs
        assertEquals("[0, 1, 4660]", inspect("$server.chip0.sram_reset\n"
                + "[$a.device1.aapl.avago_serdes_mem_rd(1, 4, 0x10), $a.device1.aapl.avago_spico_running(1), $b.device1.aapl.avago_serdes_mem_rd(0x1001, 4, 0x10)]"));
    }

    @Test
    public void chipGivesTheDetailsOfASerdesOnly() {
        // Addresses of a thermal sensor, the SPICO and no device at all each give an empty hash.
        assertEquals("[{}, {}, {}]", inspect("[4, 0xfd, 9].map { |a| $server.chip0.send(:get_device_details, a) }"));
        // a SerDes without a register map has no ECC log to tell
        assertEquals("{:address=>4097, :type=>\"0x0046\", :firmware_rev=>4165, :spico_running=>true, :ecclog_valid=>nil}",
                inspect("$server.chip1.send(:get_device_details, 1)"));
    }
}
