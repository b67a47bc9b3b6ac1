/*
 * Tests a thermal sensor's memory map: lookup by name and by location, reads cached from the
 * device, writes staged on a sync stack and flushed by sync, value conversion, access rules,
 * reset, and the text display. Setup runs once. It sets $CONFIG_PATH before the library loads,
 * makes the temporary folder the workspace, and leaves globals for the device, its memory, the raw
 * register lambdas $rd and $wr, and $stack, which lists the names on the memory's sync stack. All
 * tests share this memory and the device registers, so several of them write or sync what they
 * later check.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The transaction map extensions (lib/ascript/control/tran_map_extensions.rb: TM::Memory, Address
 * and Register as a device's memory) through the compiled scripts, loaded as the program loads
 * them. Discovery of systems/tran_map.txt makes its SBus device 1 a Thermal Sensor whose memory
 * (SbusDevice#initialize_receiver) is read from the test's config folder tran_map_config
 * (ip/thermal_sensor/28/sbus/default.mapfile); values go to and come from the device's registers
 * through the chip's AAPL calls, answered by the AAPL stand-in.
 */
public class TranMapExtensionsTest extends RubyTest {
    /**
     * The folder serves as the workspace, and the display test writes its files there.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/tran_map.txt");
        // Preferences are moved to a temporary place because setting the workspace below stores it
        // there.
        SessionManagerTest.tempPreferences();
        // The assignment replaces the path instead of prepending to it, and it runs before
        // loadAscript so that discovery reads the device's map from the test folder.
        eval("$CONFIG_PATH = ['" + new File("src/test/resources/tran_map_config").getAbsolutePath() + "']");
        loadAscript();
        eval("$tmp = '" + tmp.getRoot() + "'; Ascript::SessionManager.instance.workspace = $tmp\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$system.discover; $dev = $system.server.get_chips.first.sbus_ring.device1; $mem = $dev.receiver\n"
                + "$rd = lambda { |reg| $dev.sbus_rd($dev.address, reg) }; $wr = lambda { |reg, v| $dev.sbus_wr($dev.address, reg, v) }\n"
                + "$stack = lambda { $mem.instance_variable_get(:@sync_stack).map(&:name) }");
    }

    @Test
    public void addressesAndRegistersAreFoundByNameAndLocationListedAndSearched() {
        // STATUS sits at location 1. find_registers and find_addresses return names in map order,
        // and /T/ matches only CONTROL and STATUS. Method-style names resolve to addresses or
        // registers, and the MODE_REG and _LIMIT_REG forms also reach the registers.
        assertEquals("[TM::Memory, 1, \"STATUS\", \"CONTROL\", [\"MODE\", \"LIMIT\"], [\"CONTROL\", \"STATUS\"],"
                + " [\"CONTROL\", \"MODE\", \"MODE\", \"LIMIT\"], [TM::Address, TM::Register]]",
                inspect("[$mem.class, $mem.get_address_by_name('STATUS').addr, $mem.get_address_by_location(1).name,"
                        + " $mem.get_register_by_name('MODE').address.name, $mem.find_registers(/^(MODE|LIMIT)$/), $mem.find_addresses(/T/),"
                        + " [$mem.CONTROL, $mem.MODE, $mem.MODE_REG, $mem._LIMIT_REG].map(&:name), [$mem.get_address_by_name('GO').class, $mem.LIMIT.class]]"));
        // Both lists are alphabetical, and IDCODE appears in each because it names an address and
        // a register.
        assertEquals("CONTROL\nGO\nIDCODE\nSTATUS\nCOUNT\nENABLE\nIDCODE\nLIMIT\nMODE\nSTART\n", output("$mem.list_addresses; $mem.list_registers"));
    }

    @Test
    public void aNameThatIsNotInTheMap() {
        // get raises for an unknown name, while the lookup methods below return nil.
        assertEquals("RuntimeError: NOPE does not match a valid SBus address or register", error("$mem.get('NOPE')"));
        assertEquals("[nil, nil, :NOPE]", inspect("[$mem.get_address_by_name('NOPE'), $mem.get_register_by_name('NOPE'),"
                + " (begin; $mem.NOPE; rescue NoMethodError => e; e.name; end)]"));
    }

    /**
     * In the second assert, GO.set(0) stacks GO; MODE 3 and ENABLE 0 give CONTROL a sync value of
     * 3<<1 = 6 under mask 31, and sync writes 6. LIMIT.seti(0x5A) writes right away, putting
     * 0x5A<<8 = 23040 in register 2.
     */
    @Test
    public void setStacksTheAddressAndSyncWritesItThroughTheChip() {
        // CONTROL.set(0x1f) only stacks CONTROL, with both value and mask 31, and the device is
        // untouched. sync then writes 31 and empties the stack.
        assertEquals("[[\"CONTROL\"], 31, 31, [], 31]", inspect("$mem.sync; $mem.CONTROL.set(0x1f); r = [$stack.call, $mem.CONTROL.sync_value, $mem.CONTROL.sync_mask]\n"
                + "$mem.sync; r + [$stack.call, $rd[0]]"));
        // the registers' values of an address go in one read-modify-write of their bits; an address is stacked once
        assertEquals("[[\"GO\", \"CONTROL\"], 6, 31, 6, 23040]", inspect("$mem.GO.set(0); $mem.MODE.set(3); $mem.ENABLE.set(0); r = [$stack.call, $mem.CONTROL.sync_value, $mem.CONTROL.sync_mask]\n"
                + "$mem.sync; $mem.LIMIT.seti(0x5A); r + [$rd[0], $rd[2]]"));
        // MODE 0xA in bits 4:1 with ENABLE 0 writes 20. send_address writes CONTROL's staged 1
        // without a sync. GO.seti writes 0 at once, replacing the 23040 left by the assert before.
        assertEquals("[20, 1, 0]", inspect("$mem.set('MODE', 0xA); $mem.sync; r = [$rd[0]]; $mem.set('CONTROL', \"5'b00001\"); $mem.CONTROL.send_address\n"
                + "$mem.GO.seti(\"16'h0000\"); r + [$rd[0], $rd[2]]"));
    }

    @Test
    public void getReadsTheDeviceIntoTheCacheAndSgetReadsOnlyWhatIsNotCached() {
        // Reading STATUS also fills COUNT's cache with 0x1234 = 4660. After the raw write of 0x55,
        // every later read in the snippet reports 85.
        assertEquals("[4660, Ascript::Control::VerilogInteger, 4660, 4660, 85, 85, 85, 85, 85]",
                inspect("$wr[1, 0x1234]; r = [$mem.STATUS.get, $mem.STATUS.get.class, $mem.COUNT.cache_value]; $wr[1, 0x55]\n"
                        + "r + [$mem.COUNT.sget, $mem.COUNT.get, $mem.STATUS.sget, $mem.get('COUNT'), $mem.get('STATUS'), $mem.STATUS.cache_value]"));
    }

    @Test
    public void valuesAreConvertedToVerilogIntegers() {
        // "4'b1010" gives 10, "0x1F" gives 31 and "8'hFF" gives 255, and all five results are
        // VerilogInteger. MODE keeps only 15 of 0x1F. Clearing its values afterwards removes the
        // staged value.
        assertEquals("[[5, 10, 31, 7, 255], [Ascript::Control::VerilogInteger], 15]",
                inspect("v = [5, \"4'b1010\", '0x1F', 7.to_v, \"8'hFF\"].map { |x| $mem.CONTROL.convert_to_verilog_integer(x) }\n"
                        + "$mem.MODE.set(0x1F); r = [v, v.map(&:class).uniq, $mem.MODE.sync_value]; $mem.MODE.clear_values; r"));
        // A string that is not a number raises the ArgumentError that Integer() gives.
        assertEquals("ArgumentError: invalid value for Integer: \"zz\"", error("$mem.CONTROL.set('zz')"));
    }

    @Test
    public void onlyWritableAddressesAndRegistersAreSetButAnyIsCached() {
        // STATUS and COUNT are marked R in the map, so set refuses them.
        assertEquals("RuntimeError: The Sbus address STATUS is not writable.", error("$mem.STATUS.set(1)"));
        assertEquals("RuntimeError: The sbus register COUNT is not writable.", error("$mem.COUNT.set(1)"));
        // With cache: true the write check is skipped. COUNT's cache takes 7, and no sync value is
        // staged.
        assertEquals("[7, nil]", inspect("$mem.STATUS.set(7, cache: true); [$mem.COUNT.cache_value, $mem.COUNT.sync_value]"));
    }

    @Test
    public void resetResetsTheDeviceAndClearsTheValues() {
        // After seti(0x1f) and get, MODE's cache holds 15. reset zeroes register 0 and clears that
        // cache. MODE.reset then leaves 20 in register 0, that is MODE 10 shifted into bits 4:1.
        assertEquals("[15, 0, nil, 20]", inspect("$mem.CONTROL.seti(0x1f); $mem.CONTROL.get; r = [$mem.MODE.cache_value]; $mem.reset\n"
                + "r += [$rd[0], $mem.MODE.cache_value]; $mem.MODE.reset; r + [$rd[0]]"));
        // clear_values(:sync) clears only the sync value, and clear_values(:cache) clears only the
        // cache.
        assertEquals("[1, nil, nil]", inspect("m = $mem.ENABLE; m.cache_value = 1; m.sync_value = 1; m.clear_values(:sync); r = [m.cache_value, m.sync_value]\n"
                + "m.clear_values(:cache); r + [m.cache_value]"));
    }

    @Test
    public void displayAndDumpShowTheMapWithTheDevicesValuesAndInspectNames() {
        // An ADDR line gives the location in decimal and hex, the value and the name; a REG line
        // gives the bit range, value, access and name. CONTROL 0x15 splits into ENABLE 1 and MODE
        // (0x15>>1)&0xF = 0xa, and LIMIT 0x5a comes from 0x5a00>>8.
        String map = "ADDR 0   0x00 0x15       CONTROL\nREG  0      0x1        RW  ENABLE\nREG  4:1    0xa        RW  MODE\n\n"
                + "ADDR 1   0x01 0x1234     STATUS\nREG  15:0   0x1234     R   COUNT\n\n"
                + "ADDR 2   0x02 0x5a00     GO\nREG  0      0x0        RT  START\nREG  15:8   0x5a       RW  LIMIT\n\n"
                + "ADDR 255 0xff 0x11       IDCODE\nREG  7:0    0x11       R   IDCODE\n\n";
        // sync first empties anything earlier tests left stacked. The raw writes fix known values,
        // and clearing every address makes the display show what the registers hold.
        eval("$mem.sync; $wr[0, 0x15]; $wr[1, 0x1234]; $wr[2, 0x5a00]; $mem.addresses.each(&:clear_values)");
        assertEquals(map, output("$mem.display"));
        // The printed text is two copies of the map, then CONTROL's block and MODE's line. The
        // substring cuts the map at its first blank line, so it keeps only CONTROL's block.
        assertEquals(map + map + map.substring(0, map.indexOf("\n\n") + 1) + "REG  4:1    0xa        RW  MODE\n",
                output("$mem.dump; $mem.display(File.join($tmp, 'mem.txt')); $mem.CONTROL.display(File.join($tmp, 'addr.txt')); $mem.MODE.display"));
        // The files hold the whole map and CONTROL's block.
        assertEquals(map + map.substring(0, map.indexOf("\n\n") + 1), eval("%w(mem addr).map { |f| File.read(File.join($tmp, f + '.txt')) }.join"));
        // The object id digits become ID, since they change from run to run.
        assertEquals("[\"#<TMAddress:ID @name=\\\"CONTROL\\\"\", \"#<TMRegister:ID @name=\\\"MODE\\\"\"]",
                inspect("[$mem.CONTROL.inspect, $mem.MODE.inspect].map { |s| s.sub(/\\d+/, 'ID') }"));
    }
}
