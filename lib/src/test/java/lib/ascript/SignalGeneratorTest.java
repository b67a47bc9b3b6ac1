package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The SRS CG635 signal generator through the compiled scripts: a System's InstrumentManager finds it
 * on the GPIB bus of the AACS server of systems/cg635.txt and makes it with the controller that
 * signal_generator_cg635.rb registers for its *IDN? reply. The stand-in CG635 (a GPIB model in
 * stubs/aapl/gpib_ps1_cg635.c) reads back what is set, with its defaults after *RST (10 MHz, running).
 */
public class SignalGeneratorTest extends RubyTest {
    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/cg635.txt");
        loadAscript();
        eval("$s = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + "); $s.discover\n"
                + "$cg = $s.instruments.find_by_id('CG635')");
    }

    @Test
    public void resetAndFrequency() {
        // After reset the frequency is 10.0. set_frequency(156.25) reads back as "156250000" from
        // FREQ?, and a second reset restores 10.0.
        assertEquals("[Ascript::Control::Instruments::SignalGeneratorCG635, 723, 10.0, 156.25, \"156250000\", \"0\", 10.0]",
                inspect("$cg.reset; r = [$cg.class, $cg.address, $cg.get_frequency]; $cg.set_frequency(156.25)\n"
                        + "r + [$cg.get_frequency, $cg.read('FREQ?'), $cg.read('PHAS?'), ($cg.reset; $cg.get_frequency)]"));
    }

    @Test
    public void displayUnit() {
        // UNIT? 0 answers the unit code: 2 with no argument, then 0, 1 and 3 for Hz, kHz and GHz.
        assertEquals("[\"2\", \"0\", \"1\", \"3\"]",
                inspect("[nil, :Hz, :kHz, :GHz].map { |u| u ? $cg.set_display_unit(u) : $cg.set_display_unit; $cg.read('UNIT? 0') }"));
        // A name outside the accepted units, such as :mhz, raises ArgumentError.
        assertEquals("ArgumentError: Illegal Unit value, 'mhz'", error("$cg.set_display_unit(:mhz)"));
    }

    @Test
    public void amplitudeAndOutput() {
        // get_output_amplitude answers both values as strings, so 2.0 comes back as "2".
        assertEquals("[\"1.2\", \"2\"]", inspect("$cg.set_output_amplitude(1.2, 2.0); $cg.get_output_amplitude"));
        assertEquals("[false, true]", inspect("$cg.disable_output; r = [$cg.get_output_enable]; $cg.enable_output; r << $cg.get_output_enable"));
    }
}
