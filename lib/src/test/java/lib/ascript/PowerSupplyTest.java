/*
 * Tests the 6624 and 66101 GPIB power supply models found at 705 and 706. The System is created
 * from the 'supplies' configuration on $CONFIG_PATH, with AACS and GPIB on one server. power_on
 * applies the configuration's per-output settings and power_off turns the outputs off. The other
 * tests set channels directly and check the readings, and an out-of-range channel raises
 * ArgumentError.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The GPIB power supplies PowerSupply6624 and PowerSupply66101 through the compiled scripts, as a
 * System's InstrumentManager finds them on the bus of the AAPL stand-in (systems/power_supply.txt:
 * an HP 6624A at 705 and an Agilent 66101A at 706, with loads on their outputs), and the power
 * section of the system configuration power_supply_config/system/supplies.yml.
 */
public class PowerSupplyTest extends RubyTest {
    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/power_supply.txt");
        SessionManagerTest.tempPreferences();
        // Preferences and $CONFIG_PATH are set before loadAscript, and system_config 'supplies' is
        // resolved through this path.
        eval("$CONFIG_PATH = ['" + new File("src/test/resources/power_supply_config").getAbsolutePath() + "']");
        loadAscript();
        eval("Log.enable_outputter('power_supply_test', :type => 'io', :output => StringIO.new)\n"
                + "$s = Ascript::Control::System.create(name: 'Bench', ip_address: '127.0.0.1', port: " + port
                + ", gpib_ip_address: '127.0.0.1', gpib_port: " + port + ", system_config: 'supplies')\n"
                + "$hp = $s.instruments.find_by_address(705); $ag = $s.instruments.find_by_address(706)");
    }

    /**
     * The default over-voltage accounts for 1.2 + 3 = 4.2 on the 6624's output 1 and 2 + 3 = 5 on
     * the 66101.
     */
    @Test
    public void powerOnSetsUpTheSuppliesFromTheSystemConfigAndPowerOffDisablesThem() {
        // per output: set voltage, current, over-voltage (by default the voltage + 3), state
        assertEquals("[Ascript::Control::Instruments::PowerSupply6624, [\"1.2\", \"0.5\", \"4.2\", \"1\"], [\"3.3\", \"1\", \"5\", \"1\"], "
                + "Ascript::Control::Instruments::PowerSupply66101, [\"2\", \"0.4\", \"5\", \"1\"]]",
                inspect("$s.power_on; [$hp.class] + [1, 2].map { |c| [$hp.read_voltage_setpoint(c), $hp.read_current_setpoint(c), "
                        + "$hp.read(\"OVSET? #{c}\"), $hp.read_output_status(c)] } + [$ag.class, "
                        + "[$ag.read_voltage_setpoint, $ag.read_current_setpoint, $ag.read('VOLT:PROT?'), $ag.read_output_status]]"));
        // Afterwards all four 6624 outputs and the 66101 read 0, and a disabled output measures 0
        // V.
        assertEquals("[[\"0\", \"0\", \"0\", \"0\"], \"0\", \"0\"]",
                inspect("$s.power_off; [(1..4).map { |c| $hp.read_output_status(c) }, $ag.read_output_status, $hp.read_voltage(1)]"));
    }

    @Test
    public void the6624SetsReadsAndSwitchesEachOutput() {
        // Voltage measures 0 until the output is enabled. Then 2.5 V across the load draws 0.5 A,
        // giving 2.5 × 0.5 = 1.25 W, and read_power_values gathers measured values, set-points and
        // status into one hash. Once disabled, the output draws 0 A.
        assertEquals("[\"2.5\", \"1\", \"0\", \"1\", \"2.5\", \"0.5\", "
                + "{:Voltage=>\"2.5\", :Current=>\"0.5\", :Vset=>\"2.5\", :Ilimit=>\"1\", :Status=>\"1\", :Power=>\"1.25\"}, \"0\", \"0\"]",
                inspect("$hp.set_voltage(3, 2.5); $hp.set_current_setpoint(3, 1)\n"
                        + "r = [$hp.read_voltage_setpoint(3), $hp.read_current_setpoint(3), $hp.read_voltage(3)]; $hp.enable_output(3)\n"
                        + "r += [$hp.read_output_status(3), $hp.read_voltage(3), $hp.read_current(3), $hp.read_power_values(3)]\n"
                        + "$hp.disable_output(3); r + [$hp.read_output_status(3), $hp.read_current(3)]"));
    }

    /**
     * Limited to 0.25 A, the output falls to 1 V across 4 ohms, 1 × 0.25 = 0.25 W. disable_outputs
     * then leaves status and voltage at 0.
     */
    @Test
    public void the66101SetsReadsAndSwitchesItsOutput() {
        // 1.5 V over 4 ohms draws 0.375 A; a current set-point of 0.25 A limits it
        assertEquals("[\"1.5\", \"1\", \"1\", \"1.5\", \"0.375\", "
                + "{:Voltage=>\"1\", :Current=>\"0.25\", :Vset=>\"1.5\", :Ilimit=>\"0.25\", :Status=>\"1\", :Power=>\"0.25\"}, \"0\", \"0\"]",
                inspect("$ag.set_voltage(1.5); $ag.set_current_setpoint(1); $ag.enable_output\n"
                        + "r = [$ag.read_voltage_setpoint, $ag.read_current_setpoint, $ag.read_output_status, $ag.read_voltage, $ag.read_current]\n"
                        + "$ag.set_current_setpoint(0.25); r << $ag.read_power_values(1)\n"
                        + "$ag.disable_outputs; r + [$ag.read_output_status, $ag.read_voltage]"));
    }

    @Test
    public void anIllegalChannelIsRefusedBeforeAnythingIsSent() {
        // The 6624 accepts channels 1 to 4 only. Both 0 and 5 give the same message from
        // set_voltage, enable_output and setup_supply_channel.
        assertEquals("ArgumentError: Illegal channel number, '5'. Channel must be 1-4", error("$hp.set_voltage(5, 1.0)"));
        assertEquals("ArgumentError: Illegal channel number, '0'. Channel must be 1-4", error("$hp.enable_output(0)"));
        assertEquals("ArgumentError: Illegal channel number, '5'. Channel must be 1-4",
                error("$hp.setup_supply_channel(channel: 5, voltage: 1)"));
        // a supply without a model of its own can't be set up
        assertEquals("true", inspect("begin; Ascript::Control::Instruments::PowerSupply.new(1, 'x', nil).yaml_setup([]); false; "
                + "rescue RuntimeError => e; e.message.end_with?('#yaml_setup not implemented'); end"));
    }
}
