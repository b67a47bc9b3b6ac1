/*
 * Drives the instruments a discovered bench finds at 705, 722 and 799, shared through globals.
 * Reads and writes reach each instrument at its own address, while send_command reaches the server
 * itself. Unknown methods resolve first against an instrument's properties and then against its
 * controller, and register_controller checks its keys.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Instrument through the compiled scripts: the instruments that a System's InstrumentManager finds
 * on the AAPL stand-in's GPIB AACS server (systems/instrument.txt: two instruments that no plugin
 * claims, and the PS1 board that its version names).
 */
public class InstrumentTest extends RubyTest {
    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/instrument.txt");
        loadAscript();
        eval("$s = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + "); $s.discover\n"
                + "I = Ascript::Control::Instrument\n"
                + "$smu, $dmm, $ps1 = [705, 722, 799].map { |a| $s.instruments.find_by_address(a) }");
    }

    @Test
    public void readAndWriteReachTheInstrumentAtItsAddress() {
        // A write returns an empty string. After 722 is set to 0.25, 705 still reads its own 1.5,
        // so each setting stays at its address. send_command('version') returns the server's
        // version reply rather than an instrument's.
        assertEquals("[Ascript::Control::Instrument, \"705 - KEITHLEY INSTRUMENTS INC.,MODEL 2400,1234567,C30\", "
                + "\"KEITHLEY INSTRUMENTS INC.,MODEL 2400,1234567,C30\", \"\", \"1.5\", \"\", \"0.25\", \"1.5\", \"aacs_server.pl GPIB stand-in PS1\"]",
                inspect("[$smu.class, $smu.display_name, $smu.read('*IDN?'), $smu.write('SOUR:VOLT 1.5'), $smu.read('SOUR:VOLT?'), "
                        + "$dmm.write('SOUR:VOLT 0.25'), $dmm.read('SOUR:VOLT?'), $smu.read('SOUR:VOLT?'), $smu.send_command('version')]"));
        // The binary calls keep the definite-length block header '#15', meaning one length digit
        // and five data bytes.
        assertEquals("[\"\", \"#15hello\"]", inspect("[$dmm.write_binary('TRAC:DATA #15hello'), $dmm.read_binary('TRAC:DATA?')]"));
        // an address where no instrument is
        assertEquals("\"ERROR: no GPIB device\"", inspect("I.new(709, 'none', $s.server).read('*IDN?')"));
    }

    @Test
    public void aPs1TakesItsCommandsAsTheyAre() {
        // For the PS1, read and read_binary both return the server's reply, and both write forms
        // return 0.
        assertEquals("[Ascript::Control::Instruments::Ps1, \"aacs_server.pl GPIB stand-in PS1\", 0, \"aacs_server.pl GPIB stand-in PS1\", 0]",
                inspect("[$ps1.class, $ps1.read('version'), $ps1.write('chips'), $ps1.read_binary('version'), $ps1.write_binary('chips')]"));
    }

    @Test
    public void propertiesThenTheControllerAnswerUnknownMethods() {
        // add_property, get_property with a symbol and the generated reader all give 10. port is
        // not a property, so it comes from the controller, here matching the server's port.
        assertEquals("[10, 10, 10, " + eval("$s.server.port") + "]",
                inspect("[$dmm.add_property('range', 10), $dmm.get_property(:range), $dmm.range, $dmm.port]"));
        // A property added to one instrument is not visible on another.
        assertEquals("NoMethodError", eval("begin; $smu.range; rescue NoMethodError => e; e.class.name; end"));
    }

    @Test
    public void registerControllerChecksItsKeys() {
        // Unknown and missing keys both raise ArgumentError naming the key.
        assertEquals("ArgumentError: unknown key: addr", error("I.register_controller(:controller => I, :name => 'x', :addr => 1)"));
        assertEquals("ArgumentError: missing key: controller", error("I.register_controller(:name => 'x')"));
    }
}
