package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The P1 SerDes plugin (plugins/ip/serdes_P1: MacroP1, its QuadP1 quads and SerdesP1 lanes) through
 * the compiled scripts as the program loads them, against the AAPL stand-in's system
 * systems/p1_eeprom_thermal.txt: a System and its Server discover the AVSP-9104 and its devices.
 */
public class SerdesP1Test extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/p1_eeprom_thermal.txt");
        SessionManagerTest.tempPreferences();
        loadAscript();
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$server = $system.get_servers[0]; $server.discover\n"
                + "$ring = $server.chip0.sbus_ring; $macro = $ring.device1");
    }

    @Test
    public void discoveryMakesTheMacroWithItsQuadsAndLanes() {
        assertEquals("[[1, Ascript::Control::MacroP1], [2, Ascript::Control::MacroP1]]",
                inspect("$ring.get_sbus_devices.compact.select { |d| d.name == 'P1' }.map { |d| [d.local_address, d.class] }"));
        // an 8-lane macro: two quads (low, high), the broadcast quad, a lane of each lane address
        assertEquals("[8, 8, true, [\"f10001\", \"f20001\"], \"f30001\", [\"1\", \"10001\", \"70001\"], [\"Lane\", \"65537 - Lane\"], "
                + "[Ascript::Control::QuadP1, \"Quad\", \"15859713 - Quad\"], true]",
                inspect("m = $macro; l = m.lanes\n"
                        + "[l.size, m.get_components.size, l.all? { |x| x.is_a?(Ascript::Control::SerdesP1) }, m.quads.map { |q| q.address.to_s(16) }, "
                        + "m.quads_all.address.to_s(16), [l[0], l[1], l[7]].map { |x| x.address.to_s(16) }, [l[1].name, l[1].display_name], "
                        + "[m.quad1.class, m.quad1.name, m.quad1.display_name], m.lane7.equal?(l[7])]"));
        // the number of lanes comes from the macro's revision: a 4-lane macro has one quad
        assertEquals("[4, 1, false]", inspect("m = $ring.device2; [m.lanes.size, m.quads.size, m.respond_to?(:quad1)]"));
    }

    @Test
    public void theTypeIsTheMacrosRevisionAndTheLanesHaveFrequencyLock() {
        assertEquals("[\"p1-28\", \"p1-28\", \"p1-28\", \"p1-28-x4\", true]", inspect("m = $macro\n"
                + "[m.get_serdes_type, m.lane3.get_serdes_type, m.quads_all.get_serdes_type, $ring.device2.lane0.get_serdes_type, m.lane3.get_frequency_lock]"));
    }

    @Test
    public void setAddrModeSelectsTheLanesThatTheMacroReaches() {
        // by default the lane is ignored: a write reaches every lane
        assertEquals("[\"f00001\", [85, 85, 85, 85, 85, 85, 85, 85]]", inspect("m = $macro; m.set_addr_mode; m.sbus_wr(m.address, 0x20, 0x55)\n"
                + "[m.address.to_s(16), m.lanes.map { |l| l.sbus_rd(l.address, 0x20) }]"));
        assertEquals("[7, 7, 7, 7, 9, 9, 9, 9]", inspect("m = $macro; m.set_addr_mode(:quad_lo); m.sbus_wr(m.address, 0x21, 7)\n"
                + "m.set_addr_mode(:quad_hi); m.sbus_wr(m.address, 0x21, 9); m.lanes.map { |l| l.sbus_rd(l.address, 0x21) }"));
        assertEquals("[\"30001\", [0, 0, 0, 3, 0, 0, 0, 0], \"f30001\"]", inspect("m = $macro; m.set_addr_mode(3); m.sbus_wr(m.address, 0x22, 3)\n"
                + "a = m.address.to_s(16); m.set_addr_mode(:quad_all); [a, m.lanes.map { |l| l.sbus_rd(l.address, 0x22) }, m.address.to_s(16)]"));
        // lanes are numbered from 0; a lane number out of range, an unknown mode and a mode of another kind leave the address as it is
        assertEquals("[\"1\", nil, nil, nil, \"1\"]", inspect("m = $macro; m.set_addr_mode(0); a = m.address.to_s(16)\n"
                + "[a, m.set_addr_mode(8), m.set_addr_mode(:bogus), m.set_addr_mode('1'), m.address.to_s(16)]"));
    }
}
