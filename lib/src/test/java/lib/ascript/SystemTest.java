package lib.ascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * System through the compiled scripts as the program joins them, against the AAPL stand-in's system
 * systems/system.txt (one chip of no chip plugin, a generic Chip, and a power supply on the GPIB
 * bus); the same AACS server also serves as the GPIB server. The system configurations are the
 * test's (config/system/*.yml: bench names TestBench, the System subclass that a user's script
 * defines here) and the shipped default.yml.
 */
public class SystemTest extends RubyTest {
    /**
     * TestBench is the class that the bench configuration names. Its pre_power_on keeps the base
     * hook by calling super.
     */
    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/system.txt");
        // This must run before loadAscript, because the scripts use Java's preferences and the
        // preferences root is read only once.
        SessionManagerTest.tempPreferences();
        loadAscript();
        // the test's configurations come first, then the shipped ones that ascript puts on $CONFIG_PATH
        eval("$CONFIG_PATH.unshift('" + new File("src/test/resources/config").getAbsolutePath() + "')\n"
                + "require 'stringio'; Log.enable_outputter('system_test', :type => 'io', :output => ($log = StringIO.new))\n"
                + "class Ascript::Control::TestBench < Ascript::Control::System\n"
                + "  def pre_power_on() super; Log.info 'bench pre_power_on' end\n"
                + "  def pre_discover() Log.info 'bench pre_discover' end\n"
                + "end\n"
                + "$port = " + port + "\n"
                + "def log(re = //) s = $log.string.lines.grep(re).join.gsub(/ \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d/, ''); $log.truncate(0); $log.rewind; s end\n"
                + "def create(config = nil) Ascript::Control::System.create(name: 'System', ip_address: '127.0.0.1', port: $port, system_config: config) end");
    }

    @Test
    public void aSystemHoldsItsServersAndDiscoversTheirChips() {
        // as the command line makes it, with a GPIB server
        assertEquals("[[\"AACS Server\", " + eval("$port") + "], [\"GPIB Server\", " + eval("$port") + "], true, true, true, true]",
                inspect("$s = Ascript::Control::System.new(name: 'System', ip_address: '127.0.0.1', port: $port, gpib_ip_address: '127.0.0.1', gpib_port: $port)\n"
                        + "$s.get_servers.map { |x| [x.name, x.port] } + [$s.server.equal?($s.server0), $s.server1.equal?($s.get_servers[1]), "
                        + "$s.get_components == $s.get_servers, $s.system.equal?($s)]"));
        // Both servers find the same single chip, because one AACS server answers for both.
        assertEquals("[[\"testchip-s\"], [\"testchip-s\"]]", inspect("$s.discover; $s.get_servers.map { |x| x.get_chips.map(&:name) }"));
        assertEquals("0 AACS Server\n1 GPIB Server\n", output("$s.display"));
        assertNull(eval("$s.inspect"));
        // as the GUI makes it, without a GPIB server
        assertEquals("[\"AACS Server\"]", inspect("Ascript::Control::System.new(name: 'System', ip_address: '127.0.0.1', port: $port, "
                + "gpib_ip_address: '', gpib_port: nil).get_servers.map(&:name)"));
    }

    @Test
    public void disconnectClosesTheSocketsAndForgetsTheSystem() {
        // disconnect closes each server's socket and removes the system from System.instances.
        assertEquals("[[true], true, [true], false]", inspect("s = create; s.discover; r = [s.get_servers.map { |x| x.aapl_manager.socket_open? }, "
                + "Ascript::Control::System.instances.include?(s)]\n"
                + "s.disconnect; r + [s.get_servers.map { |x| x.aapl_manager.socket_closed? }, Ascript::Control::System.instances.include?(s)]"));
    }

    @Test
    public void powerOnRunsTheHooksOfTheConfiguredClassAndPowerOffDisconnectsTheChips() {
        // create('bench') makes the class that the bench configuration names. power_off leaves the
        // server with no chips.
        assertEquals("[Ascript::Control::TestBench, [\"testchip-s\"], []]",
                inspect("log; s = create('bench'); s.power_on; r = [s.class, s.server.get_chips.map(&:name)]; s.power_off; r << s.server.get_chips"));
        // The base hook's line comes before the bench's own, because pre_power_on calls super
        // first. Only lines that match the pattern are kept.
        assertEquals("[INFO] :: Running power_on\n[INFO] :: Running pre_power_on\n[INFO] :: bench pre_power_on\n"
                + "[INFO] :: bench pre_discover\n[INFO] :: Found the following chips: testchip-s\n[INFO] :: Power has been disabled.\n",
                eval("log(/power|bench|chips/i)"));
        // the shipped configuration: the base class, no supplies
        assertEquals("[{\"class\"=>\"Ascript::Control::System\", \"power\"=>{}}, Ascript::Control::System, [\"testchip-s\"]]",
                inspect("s = create('default'); s.power_on; [Ascript::Control::System.read_system_config('default'), s.class, s.server.get_chips.map(&:name)]"));
    }

    @Test
    public void anUnknownClassOrSupplyIsReportedAndSkipped() {
        // An unknown class falls back to System. power_on and power_off still run, skipping every
        // supply they cannot find.
        assertEquals("Ascript::Control::System", inspect("log; $u = create('unknown'); $u.power_on; $u.power_off; $u.class"));
        // Each missing supply, at a numeric and at a named address, is warned once on power_on and
        // once on power_off.
        assertEquals("[WARN] :: Can't find class 'Ascript::Control::NoSuchSystem' defined in system config 'unknown'.  Defaulting the base System class.\n"
                + "[WARN] :: Can't find supply at address 9.  Skipping enabling of supply\n"
                + "[WARN] :: Can't find supply at address PS99.  Skipping enabling of supply\n"
                + "[WARN] :: Can't find supply at address 9.  Skipping disabling of supplies\n"
                + "[WARN] :: Can't find supply at address PS99.  Skipping disabling of supplies\n", eval("log(/Can't find/)"));
    }

    @Test
    public void aMissingConfigurationIsAnError() {
        // The message lists $CONFIG_PATH, so the expected text is built from it.
        assertEquals("Ascript::Control::System::ConfigError: No valid system configuration file found named 'nothere'.  $CONFIG_PATH="
                + eval("$CONFIG_PATH.inspect"), error("create('nothere')"));
        // power_on and power_off need a configuration
        assertEquals("Ascript::Control::System::ConfigError: No system configuration has been specified", error("create.power_on"));
        assertEquals("Ascript::Control::System::ConfigError: No system configuration has been specified", error("create.power_off"));
        // These are the configuration names found on $CONFIG_PATH, without the .yml extension.
        assertEquals("[\"bench\", \"default\", \"unknown\"]", inspect("Ascript::Control::System.get_system_configs"));
    }
}
