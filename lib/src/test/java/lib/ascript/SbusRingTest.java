package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SbusRing and SbusDevice through the compiled scripts as the program loads them, against the AAPL
 * stand-in's system systems/sbus_ring.txt (one chip, two rings): a System and its Server discover
 * the chip, its rings and their devices, each of the class that its IP plugin registers.
 */
public class SbusRingTest extends RubyTest {
    /**
     * JUnit deletes this folder after the class, and the setup uses it as the session workspace.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        // The server is given port 0 and reports the port it chose on its first output line.
        int port = startAacsServer("systems/sbus_ring.txt");
        SessionManagerTest.tempPreferences();
        // Set before loadAscript, so the config folder is in place when the scripts load.
        eval("$CONFIG_PATH = ['" + new File("src/test/resources/sbus_ring_config").getAbsolutePath() + "']");
        loadAscript();
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$server = $system.get_servers[0]; $server.discover\n"
                + "$rings = $server.chip0.get_sbus_rings; $ring = $rings[0]; $device = $ring.device1");
    }

    @Test
    public void discoverFindsEachDeviceOfTheRingAndItsControllers() {
        // compact drops the empty slots of the device list. display_name ends with the local
        // address in hex (253 shows as fd) followed by the name.
        assertEquals("[[1, Ascript::Control::SerdesD6, \"SerDes\", \"0:0:1 - SerDes\", 69], "
                + "[2, Ascript::Control::ThermalSensor, \"Thermal Sensor\", \"0:0:2 - Thermal Sensor\", 11], "
                + "[3, Ascript::Control::CorePll, \"Core PLL\", \"0:0:3 - Core PLL\", 2], "
                + "[253, Ascript::Control::SbusMasterSpico, \"SPICO\", \"0:0:fd - SPICO\", 1], "
                + "[254, Ascript::Control::SbusDevice, \"SBus Controller\", \"0:0:fe - SBus Controller\", 0]]",
                inspect("$ring.get_sbus_devices.compact.map { |d| [d.local_address, d.class, d.name, d.display_name, d.rev] }"));
        // devices is indexed by local address. Rev 69 shows as 0x0045, and device1 of the second
        // ring shows as 0:1:1.
        assertEquals("[5, true, \"0x0045\", \"0:1:1 - SerDes\", true]", inspect("[$ring.get_components.size, $ring.device3.equal?($ring.devices[3]), "
                + "$device.rev_name, $rings[1].device1.display_name, $device.system.equal?($system)]"));
    }

    @Test
    public void getSbusClassGivesTheRegisteredControllerElseTheGenericClass() {
        // 0x9 has no registered controller, so the generic SbusDevice comes back.
        assertEquals("[Ascript::Control::SerdesD6, Ascript::Control::SbusMasterSpico, Ascript::Control::SbusDevice]",
                inspect("[0x1, 0xfd, 0x9].map { |a| $ring.send(:get_sbus_class, a) }"));
        // The name lookup falls back to SbusDevice both for nil and for a name that only begins
        // with a registered one.
        assertEquals("[Ascript::Control::SerdesM4, Ascript::Control::SbusDevice, Ascript::Control::SbusDevice]",
                inspect("c = Ascript::Control::SbusDevice; [c.get_controller_by_name('M4'), c.get_controller_by_name(nil), c.get_controller_by_name('M4 Lane')]"));
        assertEquals("ArgumentError: unknown key: type", error("Ascript::Control::SbusDevice.register_controller(type: 'SerDes')"));
    }

    @Test
    public void devicesAreFoundByAddressAndByType() {
        // get_devices_by_type accepts a string or a regular expression, and address 0x4 has no
        // device, so it gives nil.
        assertEquals("[\"Core PLL\", nil, [1], [2]]", inspect("[$ring.get_device_by_address(0x1103).type, $ring.get_device_by_address(0x4), "
                + "$ring.get_devices_by_type('SerDes').map(&:local_address), $ring.get_devices_by_type(/sensor/i).map(&:local_address)]"));
    }

    @Test
    public void displayListsTheDevicesAndInspectShowsNothing() {
        assertEquals("\nDevice       Address  Type\n"
                + "device1      0x01     SerDes\n"
                + "device2      0x02     Thermal Sensor\n"
                + "device3      0x03     Core PLL\n"
                + "device253    0xfd     SPICO\n"
                + "device254    0xfe     SBus Controller\n", output("$ring.display"));
        // inspect gives nil on both rings and devices.
        assertEquals("[nil, nil]", inspect("[$ring.inspect, $device.inspect]"));
    }

    @Test
    public void registersAreReadAndWrittenThroughTheChipAndDumped() {
        assertEquals("[4660, 4660]", inspect("[$device.sbus_wr($device.address, 5, 0x1234), $device.sbus_rd($device.address, 5)]"));
        // The dump has a header line and one line for each register from 0x00 to 0xff, 257 lines
        // in all, so register 5 is d[6].
        assertEquals("[\"SBus dump of 0:0:1\", \"0x05 0x00001234\", \"0xff 0x00000001\", 257]",
                inspect("d = $device.get_diag_sbus_dump.split(\"\\n\"); [d[0], d[6], d[-1], d.size]"));
    }

    @Test
    public void firmwareRevisionIsCheckedAgainstTheExpectedOne() {
        // With no argument, each device is checked against its own expected revision. Ring 0's
        // device1 passes only that default, and ring 1's device1 passes only 0x2045.
        assertEquals("[true, false, false, true]", inspect("[$device.check_firmware_revision, $device.check_firmware_revision(0x2045), "
                + "$rings[1].device1.check_firmware_revision, $rings[1].device1.check_firmware_revision(0x2045)]"));
    }

    /**
     * With no SBus mapfile, the path, the receiver and initialize_receiver are all nil. Given the
     * process 'test', the path is built under the IP type folder.
     */
    @Test
    public void mapfileIsLookedForUnderTheIpTypeAndProcess() {
        // no SBus mapfile in the config: the SerDes has no register map
        assertEquals("[\"default.mapfile\", nil, nil, nil, \"ip/serdes/28/test/default.mapfile\"]",
                inspect("[$device.get_mapfile_name, $device.get_mapfile_path, $device.initialize_receiver, $device.receiver, "
                        + "$device.get_mapfile_path('test').sub($CONFIG_PATH[0] + '/', '')]"));
    }
}
