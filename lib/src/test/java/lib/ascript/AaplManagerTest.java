/*
 * Each test builds its own manager with new_manager, so socket, debug and autoclose settings stay
 * inside one test. The shared $log is drained by logged before or after the calls whose lines are
 * checked. Checks go through send_command, the manager's aapl handle and AAPL_LIB, and compare the
 * Ruby inspect string of the result.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * AAPLManager (and AaplSignatures) through the compiled scripts, against the AAPL stand-in: one
 * AVSP-type chip with three SBus devices (systems/aapl_manager.txt). $log holds what the
 * managers log; new_manager makes a manager of the stand-in's server.
 */
public class AaplManagerTest extends RubyTest {
    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/aapl_manager.txt");
        loadAscript();
        // logged returns the lines written since its last call, each "[LEVEL] ...:: text" cut to
        // "LEVEL text". The rewind after truncate(0) is needed because StringIO keeps its
        // position, and the next write would otherwise be padded with NUL bytes up to that
        // position.
        eval("require 'stringio'; $log = StringIO.new; Log.enable_outputter('test', :type => 'io', :output => $log)\n"
                + "M = Ascript::Control::AAPLManager; $port = " + port + "\n"
                + "def new_manager(port = $port) M.new('127.0.0.1', port) end\n"
                + "def logged() s = $log.string.dup; $log.truncate(0); $log.rewind; s.lines.map { |l| l.sub(/^\\[(\\w+)\\].*:: /, '\\1 ').chomp } end");
    }

    @Test
    public void onlyIpv4AddressesAreValid() {
        // Of the four addresses only the dotted IPv4 one builds a manager (nil). A three-part
        // address, an IPv6 literal and a host name each raise InvalidIpAddress, which the rescue
        // of M::Error catches.
        assertEquals("[\"Ascript::Control::AAPLManager::InvalidIpAddress: Invalid IP Address provided, '1.2.3'\", "
                + "\"Ascript::Control::AAPLManager::InvalidIpAddress: Invalid IP Address provided, '::1'\", "
                + "\"Ascript::Control::AAPLManager::InvalidIpAddress: Invalid IP Address provided, 'localhost'\", nil]",
                inspect("%w(1.2.3 ::1 localhost 10.0.0.1).map { |a| begin; M.new(a, 90); nil; rescue M::Error => e; \"#{e.class}: #{e.message}\"; end }"));
    }

    @Test
    public void openSocketConnectsAndCloseSocketCloses() {
        // Traced: before open_socket the manager reads not open and closed (false, true).
        // open_socket returns true and flips both, and close_socket flips them back.
        assertEquals("[false, true, true, true, false, false, true]",
                inspect("m = new_manager; r = [m.socket_open?, m.socket_closed?, m.open_socket, m.socket_open?, m.socket_closed?]\n"
                        + "m.close_socket; r + [m.socket_open?, m.socket_closed?]"));
    }

    @Test
    public void connectingWhereNothingListensFails() throws IOException {
        // The port is taken and released at once, so nothing listens on it when new_manager
        // connects.
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        // The first logged drains earlier lines, so the list holds only the connect failure with
        // its -1 code.
        assertEquals("[false, true, [\"ERROR aacs_connect return code: -1\"]]",
                inspect("logged; m = new_manager(" + port + "); [m.open_socket, m.socket_closed?, logged]"));
    }

    @Test
    public void sendCommandAnswersSbusAndChipsAsNumbersAndOthersAsText() {
        // The written 0x1234 comes back as 4660 from both the write and the read of register 10 on
        // device 1. Device 2's register fe reads 69 and chips counts 1. Any other command answers
        // with its text, here the same string that aacs_version gives.
        assertEquals("[4660, 4660, 69, 1, \"AACS stand-in 1.0\", \"AACS stand-in 1.0\"]",
                inspect("m = new_manager; [m.send_command('sbus 1 10 1 1234'), m.send_command('sbus 1 10 2 0'),"
                        + " m.send_command('sbus 2 fe 2 0'), m.send_command('chips'), m.send_command('version'), m.aacs_version]"));
    }

    @Test
    public void anAaplErrorIsLoggedWithTheAaplLog() {
        // With verbose on by default, a failing command logs the AAPL error text at INFO and a
        // generic ERROR line. With :verbose => false only the ERROR line is logged, and a
        // successful command logs nothing.
        assertEquals("[[\"INFO ERROR (-1): ERROR: no SBus device at 0x9\", \"ERROR An error occurred with the AAPL layer:\"], "
                + "[\"ERROR An error occurred with the AAPL layer:\"], []]",
                inspect("m = new_manager; m.open_socket; logged; [(m.send_command('sbus 9 10 2 0'); logged),"
                        + " (m.send_command('sbus 9 10 2 0', :verbose => false); logged), (m.send_command('chips'); logged)]"));
    }

    @Test
    public void updateIpInfoReadsTheChipAndTheRevNameComesFromTheSystem() {
        // chips reads 0 until update_ip_info fills the handle from the chip. Device 2's rev name
        // "0x0045" is its revision 69 in hex.
        assertEquals("[0, 1, 152196479, \"SerDes-28nm-rev45\", \"0x0045\"]",
                inspect("m = new_manager; r = [m.aapl.chips]; m.update_ip_info\n"
                        + "r + [m.aapl.chips, m.aapl.jtag_idcode[0], m.aapl_get_ip_rev_name(0x1), m.aapl_get_ip_rev_name(0x2)]"));
    }

    @Test
    public void methodMissingHandsAaplFunctionsToTheLibrary() {
        // Both aapl_ and avago_ names reach the library, whatever takes_aapl? answers for them. A
        // name outside the library still raises NoMethodError.
        assertEquals("[\"avsp8812\", \"1.0\", 152196479, 69, 258, true, false, NoMethodError]",
                inspect("m = new_manager; m.update_ip_info\n"
                        + "[m.aapl_get_chip_name(0), m.aapl_get_chip_rev_str(0), m.aapl_get_jtag_idcode(0), m.aapl_get_ip_rev(2), m.avago_make_addr3(0, 1, 2),"
                        + " m.takes_aapl?(:aapl_get_ip_rev), m.takes_aapl?(:avago_make_addr3), (m.no_such_function rescue $!.class)]"));
    }

    @Test
    public void aDebugLevelAbove0LogsTheAacsCommandsInAapl() {
        // At debug 2 the AAPL log holds the command and its answer. At debug 0 the log read after
        // the same command is empty.
        assertEquals("[\"DEBUG: AACS command 'chips' answered '1'\\n\", \"\"]",
                inspect("m = new_manager; r = []\n"
                        + "m.debug = 2; m.send_command('chips'); r << M::AAPL_LIB.aapl_log_get(m.aapl).getString(0)\n"
                        + "m.debug = 0; m.send_command('chips'); r << M::AAPL_LIB.aapl_log_get(m.aapl).getString(0)"));
    }

    @Test
    public void asyncCancelRequestSetsTheFlagAndClearClearsIt() {
        // async_cancel reads 1 after the request and 0 after the clear.
        assertEquals("[1, 0]", inspect("m = new_manager; m.async_cancel_request; r = [m.aapl.async_cancel]; m.async_cancel_clear; r << m.aapl.async_cancel"));
    }

    @Test
    public void theTimeoutThreadClosesAnIdleSocketUnlessAutocloseIsOff() {
        // With the timeout cut to 0.2 s, 0.6 s idle closes the socket. send_command still answers
        // 1 and leaves the socket open, and with autoclose off it stays open past another 0.6 s.
        assertEquals("[true, true, false, 1, false, true]",
                inspect("m = new_manager; m.instance_variable_set(:@autoclose_timeout, 0.2); m.open_socket; r = [m.autoclose, m.socket_open?]\n"
                        + "sleep 0.6; r << m.socket_open? << m.send_command('chips')\n"
                        + "m.autoclose = false; sleep 0.6; r << m.autoclose << m.socket_open?"));
    }
}
