/*
 * Starts the AACS server from systems/p1_eeprom_thermal.txt, loads the scripts and, in one Ruby
 * eval, builds the globals that every test shares: the discovered $chip, its thermal $sensor, an
 * EEPROM object over that chip, two firmware files and the settings hash $cfg. Each test evaluates
 * Ruby with inspect or error and compares the resulting string. The server and the chip behind it
 * are started once per class, so a register or memory write made in one test is still there in the
 * others.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The EEPROM (plugins/ip/eeprom: the AVSP state of a chip, its files and images) and the thermal
 * sensor (plugins/ip/thermal) through the compiled scripts as the program loads them, against the AAPL
 * stand-in's system systems/p1_eeprom_thermal.txt: a System and its Server discover the AVSP-9104
 * (the Avsp9104 chip plugin's, which gives the EEPROM its mode) and its devices.
 */
public class EepromThermalTest extends RubyTest {
    /**
     * JUnit creates this folder before load runs and deletes it after the class; its path becomes
     * $tmp, the session workspace, and the home of every file the tests write.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        // The returned port is spliced into System.new in the eval below, so the server must be
        // running before the scripts connect.
        int port = startAacsServer("systems/p1_eeprom_thermal.txt");
        SessionManagerTest.tempPreferences();
        loadAscript();
        // Each firmware file holds its own name written three times, and tap returns the path, so
        // $fw[0] is the path of serdes.rom. The numeric strings in $cfg become numbers later:
        // user_defined_var_0 '3' turns into assp_user_var_0 3.
        eval("$tmp = '" + tmp.getRoot().getAbsolutePath() + "'; Ascript::SessionManager.instance.workspace = $tmp\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$server = $system.get_servers[0]; $server.discover\n"
                + "$chip = $server.chip0\n"
                + "$sensor = $chip.sbus_ring.device3; $eeprom = Ascript::Control::EEPROM.new($chip)\n"
                + "$fw = %w(serdes.rom sbm.rom).map { |f| File.join($tmp, f).tap { |p| File.write(p, f * 3) } }\n"
                + "$cfg = {input_type: 'Current Chip State', user_defined_var_0: '3', serdes_firmware_path: $fw[0], sbus_master_firmware_path: $fw[1],"
                + " twi_refclk_divisor: '2', chk_state_chip: 1, address_mask: 0x50, output_path: File.join($tmp, 'image.abi')}");
    }

    @Test
    public void theThermalSensorReadsTheTemperatureAndVoltageOfASensor() {
        // Sensor 0 (the default) and sensor_no 1 return different readings, so the keyword really
        // selects the sensor.
        assertEquals("[Ascript::Control::ThermalSensor, 41250, 905, 38500, 1012]", inspect("[$sensor.class, $sensor.get_temperature, $sensor.get_voltage, "
                + "$sensor.get_temperature(sensor_no: 1), $sensor.get_voltage(sensor_no: 1, frequency: 100_000_000)]"));
        // Writing 55000 to register 0x10 at the sensor's address makes later reads of sensor 0
        // return 55000. Both sensor_no 9 and frequency 0 give -1000000, and the write stays for
        // the rest of the class.
        assertEquals("[55000, -1000000, -1000000]", inspect("$sensor.sbus_wr($sensor.address, 0x10, 55000)\n"
                + "[$sensor.get_temperature, $sensor.get_temperature(sensor_no: 9), $sensor.get_voltage(frequency: 0)]"));
    }

    @Test
    public void theStateOfTheChipIsCapturedWithTheSettingsOfTheConfig() {
        // get_state reports the chip's device and mode but holds no SerDes (serdes_count 0).
        assertEquals("[9104, 0, 1, 0]", inspect("s = $eeprom.get_state; [s.device, s.prtad, s.mode, s.serdes_count]"));
        // the SerDes of the chip, its SBus master's firmware; the host half and the module half calibrate as set
        assertEquals("[1, 3, 5, 6, 4129, [[1, 4181, 1, 0], [2, 4181, 0, 1], [4, 4165, 0, 1]]]", inspect("s = $eeprom.send(:capture_state, "
                + "input_type: 'Current Chip State', user_defined_var_0: '5', user_defined_var_1: 6, host_ical_mode: 1, module_pcal_mode: 1)\n"
                + "[s.mode, s.serdes_count, s.assp_user_var_0, s.assp_user_var_1, s.sbm_fw_revision, "
                + "s.serdes.first(3).map { |x| [x.rx.sbus_addr, x.tx.fw_revision, x.rx.run_ical, x.rx.run_pcal] }]"));
        // An input_type the code does not recognise yields a state with no SerDes, but mode is
        // still 1.
        assertEquals("[0, 1]", inspect("s = $eeprom.send(:capture_state, input_type: 'other'); [s.serdes_count, s.mode]"));
    }

    @Test
    public void aStateIsWrittenToATextFileAndReadBack() {
        // rc 0 means the write succeeded. Reading the text file back restores user_var_0 7, three
        // SerDes and run_ical 1, so these fields survive the round trip.
        assertEquals("[0, \"user_var_0 7\", [7, 3, 1]]", inspect("f = File.join($tmp, 'state.txt')\n"
                + "rc = $eeprom.send(:write_state, {output_type: '.txt', output_path: f}, $eeprom.send(:capture_state, $cfg.merge(user_defined_var_0: 7, host_ical_mode: 1)))\n"
                + "s = $eeprom.send(:capture_state, input_type: '.txt', input_path: f)\n"
                + "[rc, File.read(f)[/user_var_0.*/], [s.assp_user_var_0, s.serdes_count, s.serdes[0].rx.run_ical]]"));
        assertEquals("[\"device 9104\", \"mode 1\"]", inspect("f = File.join($tmp, 'image.txt'); $eeprom.create_image($cfg.merge(output_type: '.txt', output_path: f))\n"
                + "File.read(f).lines.map(&:chomp).values_at(0, 2)"));
    }

    @Test
    public void theAbiConfigHoldsTheFirmwareTheStateAndTheSettings() {
        // Traced through $cfg: address_mask 0x50 becomes 80 (as does rc), twi_refclk_divisor '2'
        // becomes i2c_freq_control 2, and chk_state_chip 1 becomes auto_state 1. Both firmware
        // paths are copied in as strings.
        assertEquals("[80, true, 3, 9104, 2, 1, 80, 3]", inspect("a = AAPL::Avsp_state_abi_config_t.new; rc = $eeprom.send(:populate_abi_config, a, $cfg)\n"
                + "[rc, a.d6_serdes_fw_path.getString(0) == $fw[0] && a.sbm_fw_path.getString(0) == $fw[1], a.state.assp_user_var_0, a.state.device, "
                + "a.i2c_freq_control, a.auto_state, a.address_mask, a.state.serdes_count]"));
        // The ByReference structure carries the values set on s just before the call.
        assertEquals("[Java::Aapl::AAPLLibrary::Avsp_state_t::ByReference, 1, 5, 4]", inspect("s = $eeprom.get_state; s.mode = 1; s.assp_user_var_0 = 5\n"
                + "s.serdes_count = 4; r = $eeprom.send(:create_state_ref, s); [r.class, r.mode, r.assp_user_var_0, r.serdes_count]"));
    }

    @Test
    public void theAbiFileHoldsEachConfigAndGoesToTheChipsMemory() {
        // The header counts the configs (two give "ABI 2"). Each firmware line ends with the
        // file's size: serdes.rom is 10 characters times 3, giving 30, and sbm.rom is 7 times 3,
        // giving 21. The per-config lines appear in input order, 0x50 before 0x60.
        assertEquals("[0, \"ABI 2\", true, [\"address_mask 0x50\", \"address_mask 0x60\"], [\"user_var_0 3\", \"user_var_0 4\"]]",
                inspect("rc = $eeprom.write_state_to_abi_file([$cfg, $cfg.merge(user_defined_var_0: 4, address_mask: 0x60)]); t = File.read($cfg[:output_path])\n"
                        + "[rc, t.lines.first.chomp, t.include?(\"d6_serdes_fw #{$fw[0]} 30\\nsbm_fw #{$fw[1]} 21\\n\"), t.scan(/address_mask.*/), t.scan(/user_var_0.*/)]"));
        // the chip's memory is empty (its state is not read) until the file's first config goes there;
        // the chip's state is written as it is
        assertEquals("[0, 0, [4, 1], 0, [2, 7]]", inspect("st = $eeprom.get_state; before = $eeprom.send(:capture_state, input_type: 'Current Chip Memory').serdes_count\n"
                + "rc = $eeprom.send(:write_state, {output_type: '.device', input_path: $cfg[:output_path]}, st)\n"
                + "m = $eeprom.send(:capture_state, input_type: 'Current Chip Memory', user_defined_var_1: 4)\n"
                + "st.mode = 2; st.assp_user_var_1 = 7; rc2 = $eeprom.send(:write_state, {output_type: '.device'}, st)\n"
                + "d = $eeprom.send(:capture_state, input_type: 'Current Chip State', user_defined_var_1: 7)\n"
                + "[before, rc, [m.assp_user_var_1, m.mode], rc2, [d.mode, d.assp_user_var_1]]"));
        // A firmware path that does not exist makes the whole write return -1.
        assertEquals("-1", inspect("$eeprom.write_state_to_abi_file([$cfg.merge(serdes_firmware_path: File.join($tmp, 'none.rom'))])"));
        // to the EEPROM, which AAPL reaches over AACS I2C only: the method is switched for the write and restored
        assertEquals("[1, 1, -1]", inspect("rc = $eeprom.send(:write_state, {output_type: 'EEPROM', input_path: $cfg[:output_path]}, $eeprom.get_state)\n"
                + "[rc, $eeprom.aapl.aapl.communication_method, $eeprom.aapl.avsp_abi_write_to_eeprom($cfg[:output_path])]"));
    }
}
