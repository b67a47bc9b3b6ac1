/*
 * Tests the instrument manager of a bench System through Ruby evaluated from Java. The setup
 * starts one AACS server for a populated bench and a separate server process for an empty one,
 * builds and discovers a System on each, and keeps the populated bench's manager in $im. The tests
 * share these globals, so they mostly read the instrument list; one adds properties to a device
 * and another registers a controller that it removes again. For server replies that the processes
 * don't give, fake builds a manager against an in-process Ruby TCP server that answers from a hash
 * and records each request line.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * InstrumentManager through the compiled scripts, as System creates it, against the AAPL
 * stand-in: a bench whose AACS server is also its GPIB server (systems/instruments.txt) and an
 * empty one (systems/instruments_empty.txt); the instrument plugins register their classes.
 */
public class InstrumentManagerTest extends RubyTest {
    /**
     * Server process for the empty bench, started in load and destroyed in stopEmptyServer after
     * the class's tests.
     */
    private static Process emptyServer;

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/instruments.txt");
        // The server binary can be overridden with the aacs.server system property, and stderr is
        // merged into stdout so the first line read below is whatever the process prints first.
        emptyServer = new ProcessBuilder(System.getProperty("aacs.server", "../stubs/target/aacs_server"),
                new File("src/test/resources/systems/instruments_empty.txt").getAbsolutePath(), "0").redirectErrorStream(true).start();
        // Blocks until the process prints its first line, so the empty server is up before any
        // System connects to it.
        String line = new BufferedReader(new InputStreamReader(emptyServer.getInputStream())).readLine();
        // The port is the text after the last colon, so a line ending in ':40123' gives 40123.
        int emptyPort = Integer.parseInt(line.substring(line.lastIndexOf(':') + 1).trim());
        loadAscript();
        // Log output goes to the $log StringIO so tests can read warnings back, and bench points
        // both its AACS and its GPIB connection at one port. TableAacs answers each received line
        // with its table entry, or an empty string if the line is absent, followed by a NUL byte,
        // and appends the line to sent. fake clears sent after the manager is built, so only the
        // requests the test makes remain.
        eval("Log.enable_outputter('instrument_manager_test', :type => 'io', :output => ($log = StringIO.new))\n"
                + "def bench(port) Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: port, gpib_ip_address: '127.0.0.1', gpib_port: port) end\n"
                + "$s = bench(" + port + "); $s.discover; $e = bench(" + emptyPort + "); $e.discover\n"
                + "$im = $s.instruments\n"
                // the stand-in's AACS server lists only GPIB0::N::INSTR resources and answers every id query: the scan's other
                // resource forms, the second id query and a blank id are reached through a server that answers from a table
                // and keeps what it was sent
                + "require 'socket'\n"
                + "class TableAacs; attr_reader :sent, :port\n"
                + "  def initialize(replies) @replies = replies; @sent = []; server = TCPServer.new('127.0.0.1', 0); @port = server.addr[1]\n"
                + "    Thread.new { loop { Thread.new(server.accept) { |c| while (l = c.gets) do @sent << l.chomp; c.write(@replies.fetch(l.chomp, '') + 0.chr) end } } } end; end\n"
                + "def fake(replies) $fake = TableAacs.new(replies); m = bench($fake.port).instruments; $fake.sent.clear; m end");
    }

    @AfterClass
    public static void stopEmptyServer() {
        emptyServer.destroy();
    }

    @Test
    public void discoverScansTheBusesAndJoinsTheInstrumentsToTheSystem() {
        // Expects two plugin-class instruments, the PS1 board and a plain Instrument for an id no
        // plugin claims, with each controller's parent being the bench. Running discover again
        // still gives 4 devices, so rediscovery does not duplicate them.
        assertEquals("[true, [[\"PowerSupply6624\", 705, \"HEWLETT-PACKARD,6624A,0,1.0\"], "
                + "[\"SignalGeneratorCG635\", 722, \"Stanford Research Systems,CG635,s/n001,ver1.0\"], [\"Ps1\", 799, \"PS1\"], "
                + "[\"Instrument\", 798, \"thermal_control\"]], \"Bench\", 4]",
                inspect("[$s.get_components.include?($im), $im.get_instruments.map { |d| [d.class.name.split('::').last, d.address, d.name] }, "
                        + "$im.get_instruments[0].controller.parent.name, ($im.discover; $im.devices.size)]"));
        // an empty bus: nothing found, and the system leaves the manager out
        assertEquals("[nil, false, \"No instruments found!\"]",
                inspect("[$e.instruments.get_instruments, $e.get_components.include?($e.instruments), $e.instruments.display]"));
    }

    @Test
    public void displayTabulatesAddressIdAndType() {
        // The Address and ID columns are padded to their widest entry plus one space, which gives
        // the 45-character ID column here. Type shows 'supply' for supply instruments and '-' for
        // the others.
        assertEquals("Address ID                                            Type  \n"
                + "------- --------------------------------------------- ------\n"
                + "705     HEWLETT-PACKARD,6624A,0,1.0                   supply\n"
                + "722     Stanford Research Systems,CG635,s/n001,ver1.0 -     \n"
                + "799     PS1                                           supply\n"
                + "798     thermal_control                               -     \n", output("$im.display"));
    }

    @Test
    public void instrumentsAreFoundByTypeIdAndAddress() {
        // Type is accepted as a symbol or a capitalised string, and 'cg635' finds the instrument
        // at 722. select_* return arrays, while find_* return one match or nil. get_device takes
        // either an address or a pattern string matched against the ids.
        assertEquals("[[799, 705], 799, [], [722], nil, nil, [705], [799, 798]]",
                inspect("[$im.select_by_type(:supply).map(&:address), $im.find_by_type('Supply').address, $im.select_by_type(:clock), "
                        + "$im.select_by_id('cg635').map(&:address), $im.find_by_id('nothing'), "
                        + "$im.find_by_address(1), $im.get_device(705).map(&:address), $im.get_device('^PS1|thermal').map(&:address)]"));
    }

    @Test
    public void addPropertiesGivesEachToTheDevice() {
        // String and symbol keys both end up as symbol keys, and each property also becomes a
        // reader method on the device.
        assertEquals("[{:rail=>\"vdd\", :volts=>0.9}, \"vdd\", 0.9]",
                inspect("d = $im.find_by_address(722); $im.add_properties(d, 'rail' => 'vdd', :volts => 0.9); [d.properties, d.rail, d.volts]"));
    }

    /**
     * The class is registered with the fixed address 731, so discovery on the empty server still
     * creates it, named by the registration's pattern and attached to the GPIB server. The forced
     * address and the controller are removed afterwards so that later discoveries don't pick it
     * up.
     */
    @Test
    public void aControllerRegisteredWithAnAddressIsForcedOnTheGpibServer() {
        // no plugin registers an address: a controller of the test's own, taken back after the discovery
        assertEquals("[[\"Forced\", 731, \"forced box\", \"GPIB Server\"]]",
                inspect("class Forced < Ascript::Control::Instrument; end\n"
                        + "Ascript::Control::Instrument.register_controller(controller: Forced, name: /forced box/, address: 731)\n"
                        + "b = bench($e.server.port); b.discover\n"
                        + "Ascript::Control::Instrument.get_forced_addresses.clear; Ascript::Control::Instrument.controllers.delete(/forced box/)\n"
                        + "b.instruments.get_instruments.map { |d| [d.class.name, d.address, d.name, d.controller.name] }"));
    }

    @Test
    public void gpibAddressesComeFromTheScanOfAnAacsServerPl() {
        // A version naming aacs_server.pl triggers a gpib_scan. Its GPIB0::N::INSTR entries become
        // 700 + N with duplicates dropped, so 6, 3, 6 give 703 and 706. Secondary-address and
        // TCPIP resources are kept as rewritten strings and ASRL1 is dropped. A server with
        // another version gets only the version query and yields an empty list.
        assertEquals("[[703, 706, \"GPIB::9,2\", \"TCPIP::[10.0.0.6]:5025\", \"TCPIP::inst0[10.0.0.5]\"], "
                + "[\"version\", \"gpib_scan\"], [], [\"version\"]]",
                inspect("m = fake('version' => 'aacs_server.pl 2.0', 'gpib_scan' => 'GPIB0::6::INSTR,GPIB0::3::INSTR,GPIB0::6::INSTR,"
                        + "GPIB0::9::2::INSTR,TCPIP0::10.0.0.5::inst0::INSTR,TCPIP0::10.0.0.6::5025::SOCKET,ASRL1::INSTR')\n"
                        + "r = [m.send(:get_gpib_addresses), $fake.sent]\n"
                        // another server: no scan
                        + "m = fake('version' => 'AACS 1.0'); r << m.send(:get_gpib_addresses) << $fake.sent"));
    }

    @Test
    public void anInstrumentIsAskedItsIdTwoWaysAndSkippedWhenItGivesNone() {
        // Each address is asked both ID? and *IDN?, in the order seen in sent. Address 706 answers
        // *IDN? and is kept, while 703 gets blanks for both and is skipped with a warning. The
        // date stamp is stripped from the log before comparing.
        assertEquals("[[[706, \"HEWLETT-PACKARD,6624A\"]], [\"gpib_read 706 ID?\", \"gpib_read 706 *IDN?\", \"gpib_read 703 *IDN?\", "
                + "\"gpib_read 703 ID?\"], \"[WARN] :: WARNING: id is blank for address 703, skipping it\\n\"]",
                inspect("m = fake('gpib_read 706 *IDN?' => 'HEWLETT-PACKARD,6624A'); $log.truncate(0); $log.rewind\n"
                        + "m.send(:create_gpib_devices, [706, 703])\n"
                        + "[m.devices.map { |d| [d.address, d.name] }, $fake.sent, $log.string.gsub(/ \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d/, '')]"));
        // the PS1 is looked for only while the AACS server is alive
        assertEquals("[]", inspect("m = bench(1).instruments; m.send(:create_ps1_device); m.devices"));
    }
}
