/*
 * Tests the PS1 board that a discovered bench finds, using channels 1-4 in its methods against the
 * board's 0-3. Readings are derived from set-points and the per-output loads, and the board's
 * clock outputs are covered too. log() returns and clears $log with dates removed, so each
 * assertion sees only the lines its own calls produced. The tests change shared board state, so
 * outputs are switched off again after they are checked.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The PS1 power supply board through the compiled scripts: a System's InstrumentManager finds it on the AACS
 * server of systems/ps1.txt (whose version names it) and makes it with the controller that ps1.rb
 * registers; it is the supply that ps1.rb declares. The stand-in board (stubs/aapl/gpib_ps1_cg635.c)
 * numbers its channels 0-3, measures from the set-points, output enables and the loads of the system
 * file (10, none, 5 and 100 ohms), and warns when an output is in current limit.
 */
public class Ps1Test extends RubyTest {
    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/ps1.txt");
        loadAscript();
        eval("Log.enable_outputter('ps1_test', :type => 'io', :output => ($log = StringIO.new))\n"
                + "$s = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + "); $s.discover\n"
                + "$ps1 = $s.instruments.find_by_type(:supply)\n"
                + "def log() s = $log.string.gsub(/ \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d/, ''); $log.truncate(0); $log.rewind; s end");
    }

    @Test
    public void setPointsOutputsAndMeasurements() {
        // The board is found as a Ps1 at 799 with the name PS1.
        assertEquals("[Ascript::Control::Instruments::Ps1, 799, \"PS1\"]", inspect("[$ps1.class, $ps1.address, $ps1.name]"));
        // Channel 1 is board output 0, loaded by 10 ohms, so 1.2 V draws 0.12 A and gives 1.2 ×
        // 0.12 = 0.144 W. The setters return the value set, and enable_output returns 1.
        assertEquals("[\"1.2\", \"0.5\", \"1.2\", \"0.5\", \"0.5\", \"1\", \"1\", \"1.2\", \"0.12\", \"0.144\"]",
                inspect("[$ps1.set_voltage(1, 1.2), $ps1.set_current(1, 0.5), $ps1.read_set_voltage(1), $ps1.read_set_current(1),"
                        + " $ps1.read_current_setpoint(1), $ps1.enable_output(1), $ps1.read_voltage_status(1),"
                        + " $ps1.read_voltage(1), $ps1.read_current(1), $ps1.read_power(1)]"));
        // disable_output returns 0, and the output then measures 0 V and 0 A.
        assertEquals("[\"0\", \"0\", \"0\", \"0\"]",
                inspect("[$ps1.disable_output(1), $ps1.read_voltage_status(1), $ps1.read_voltage(1), $ps1.read_current(1)]"));
        // all four outputs
        assertEquals("[[\"1\", \"1\", \"1\", \"1\"], [\"0\", \"0\", \"0\", \"0\"]]",
                inspect("$ps1.enable_outputs; on = (1..4).map { |c| $ps1.read_voltage_status(c) }\n"
                        + "$ps1.disable_outputs; [on, (1..4).map { |c| $ps1.read_voltage_status(c) }]"));
    }

    @Test
    public void yamlSetupSetsUpAndEnablesEachOutput() {
        // Channels 3 and 4 are board outputs 2 and 3, loaded by 5 and 100 ohms. So 0.9 / 5 = 0.18
        // A and 0.162 W, and 3.3 / 100 = 0.033 A and 0.1089 W. A voltage given as a string works
        // like a number, each output is enabled, and one info line is logged.
        assertEquals("[{:Current=>\"0.18\", :Voltage=>\"0.9\", :Power=>\"0.162\", :Vset=>\"0.9\", :Ilimit=>\"0.2\", :Status=>\"1\"}, "
                + "{:Current=>\"0.033\", :Voltage=>\"3.3\", :Power=>\"0.1089\", :Vset=>\"3.3\", :Ilimit=>\"0.5\", :Status=>\"1\"}, "
                + "\"[INFO] :: Reading Config yaml\\n\"]",
                inspect("log; $ps1.yaml_setup([{'channel' => 3, 'voltage' => 0.9, 'current' => 0.2}, {'channel' => 4, 'voltage' => '3.3', 'current' => 0.5}])\n"
                        + "[$ps1.read_power_values(3), $ps1.read_power_values(4), log]"));
    }

    @Test
    public void clocks() {
        // set_all_clock_frequency echoes its source and five frequencies. Clock channels 1-4 read
        // the last four of them, so setting channel 2 replaces 125 with 133.33.
        assertEquals("[\"EXT 25 100 125 156.25 312.5\", [\"100\", \"125\", \"156.25\", \"312.5\"], \"EXT 25 100 133.33 156.25 312.5\"]",
                inspect("$ps1.set_all_clock_frequency('EXT', 25, 100, 125, 156.25, 312.5)\n"
                        + "[$ps1.read_all_clock_frequency, (1..4).map { |c| $ps1.read_clock_frequency(c) }, $ps1.set_clock_frequency(2, 133.33)]"));
        // Clock 2 starts with the LVDS driver. The setter returns the new driver, enable returns
        // 1, and read_clock_values gathers frequency, driver and status.
        assertEquals("[\"LVDS\", \"LVPECL\", \"1\", {:Frequency=>\"133.33\", :Driver=>\"LVPECL\", :Status=>\"1\"}, \"0\"]",
                inspect("[$ps1.read_clock_driver(2), $ps1.set_clock_driver(2, 'LVPECL'), $ps1.enable_clock_output(2),"
                        + " $ps1.read_clock_values(2), $ps1.disable_clock_output(2)]"));
        // disable_clock_outputs switches off every clock enabled just before.
        assertEquals("[\"0\", \"0\", \"0\"]",
                inspect("(1..3).each { |c| $ps1.enable_clock_output(c) }; $ps1.disable_clock_outputs; (1..3).map { |c| $ps1.read_clock_status(c) }"));
    }

    @Test
    public void sendPs1AndValidResult() {
        // send_ps1 sends semicolon-separated commands and joins the replies with ';'. A plain
        // result is valid and logs nothing.
        assertEquals("[\"2;2\", true, \"\"]", inspect("log; r = $ps1.send_ps1('VSET 1 2.0;VSET 1'); [r, $ps1.valid_result?(r), log]"));
        // an error is not valid and is logged; a warning is logged and taken off the value
        assertEquals("[false, \"[ERROR] :: ERROR: VREAD: no channel 9 (0-3)\\n\"]",
                inspect("r = $ps1.send_ps1('VREAD 9'); log; [$ps1.valid_result?(r), log]"));
        // 3 V across 10 ohms would need 0.3 A, above the 0.1 A limit, so the board warns about
        // output 0 (channel 1). The value returned is 0.1 alone and is still valid.
        assertEquals("[true, \"0.1\", \"[WARN] :: WARNING: output 0 is in current limit (0.1 A)\\n0.1\\n\"]",
                inspect("$ps1.set_voltage(1, 3); $ps1.set_current(1, 0.1); $ps1.enable_output(1); r = $ps1.read_current(1)\n"
                        + "$ps1.disable_output(1); [$ps1.valid_result?(r), r, log]"));
    }

    @Test
    public void illegalChannelsAreRefused() {
        // Both verify methods accept 1 to 4 and raise outside that range.
        assertEquals("ArgumentError: Illegal channel number, '0'. Channel must be 1-4", error("$ps1.verify_channel(0)"));
        assertEquals("ArgumentError: Illegal channel number, '5'. Channel must be 1-4", error("$ps1.verify_clock_channel(5)"));
        // Valid channels return nil. read_voltage and enable_clock_output subtract one without
        // checking, so 5 and 0 reach the board as 4 and -1. They come back as error strings that
        // valid_result? rejects.
        assertEquals("[nil, nil]", inspect("[$ps1.verify_channel(4), $ps1.verify_clock_channel(1)]"));
        // the board refuses them too
        assertEquals("[\"ERROR: VREAD: no channel 4 (0-3)\", \"ERROR: CLKEN: no channel -1 (0-3)\", false]",
                inspect("r = [$ps1.read_voltage(5), $ps1.enable_clock_output(0)]; r << $ps1.valid_result?(r[0])"));
    }
}
