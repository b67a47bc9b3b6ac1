/*
 * Drives the Ruby transaction-map code through the embedded interpreter, using the RubyTest
 * helpers eval, inspect, output and error and comparing the strings they return with expected
 * text. Setup runs once: it loads the script library, reads the device.map resource into a shared
 * memory $mem, and defines $read, a lambda that writes map text to a temp file and reads it into a
 * fresh memory with a chosen skip_id flag and bit width. The interpreter is shared across tests,
 * so any test that changes class-level settings or globals sets them back in the same script.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The transaction map (lib/ascript/control/tm.rb: TM::Memory, Address, Register, Writer) through
 * the compiled scripts, loaded as the program loads them (with the extensions of
 * tran_map_extensions, whose Memory.new takes the device and a name, as SbusDevice makes it): a
 * memory reads tm/device.map, and maps written on the fly test the rules that ReadFile, the
 * addresses and the registers check. No device is needed for these, so the memories have none.
 */
public class TransactionMapTest extends RubyTest {
    @BeforeClass
    public static void load() throws IOException {
        SessionManagerTest.tempPreferences();
        loadAscript();
        // The resource path is made absolute in Java so ReadFile gets a full path. $read defaults
        // skip_id to true, which lets short maps leave out the IDCODE line. Its width of 32 only
        // matters for the data-width check.
        eval("require 'tempfile'; require 'base64'\n"
                + "$mem = TM::Memory.new(nil, 'device'); $mem.ReadFile('" + new File("src/test/resources/tm/device.map").getAbsolutePath() + "')\n"
                + "$read = lambda { |text, skip_id = true, width = 32|\n"
                + "  f = Tempfile.new('map'); f.write(text); f.close\n"
                + "  m = TM::Memory.new(nil, 'device'); m.skip_id = skip_id; m.setBitWidth(width); m.ReadFile(f.path); m }");
    }

    @Test
    public void readFileBuildsTheAddressesAndRegistersOfTheMap() {
        // The sizes add up to the memory size: 5 + 16 + 8 + 9 + 4 + 8 = 50 bits. IDCODE sits last
        // at address 255 and is read-only.
        assertEquals("[50, \"3\", [[0, \"CONTROL\", \"clk_core\", 5], [1, \"STATUS\", \"clk_core\", 16], [2, \"LATCH\", \"clk_io\", 8],"
                + " [3, \"GO\", \"clk_io\", 9], [4, \"VALUE_TOP\", \"clk_io\", 4], [255, \"IDCODE\", \"none\", 8]], true, true]",
                inspect("[$mem.size, $mem.revision, $mem.addresses.map { |a| [a.addr, a.name, a.clock, a.size] },"
                        + " $mem.instance_variable_get(:@PhysicalReset), $mem.addresses.last.read_only?]"));
        // bits in the address, default, access, trigger; the bits of a register that goes on in a
        // later address (VALUE) continue after those placed before
        assertEquals("[[\"MODE\", 4, 1, 10, \"RW\", nil, \"3:0\"], [\"COUNT\", 15, 0, 0, \"R\", nil, \"15:0\"], [\"VALUE\", 7, 0, 0, \"RT\", 3, \"7:0\"],"
                + " [\"START\", 0, 0, 0, \"RT\", 3, 0], [\"VALUE_HI\", 15, 8, 0, \"RT\", 3, \"7:0\"], [\"VALUE\", 3, 0, 0, \"RW\", nil, \"11:8\"], [\"IDCODE\", 7, 0, 42, \"R\", nil, \"7:0\"]]",
                inspect("$mem.addresses.map { |a| a.registers }.flatten.select { |r| r.size > 1 || r.access == 'RT' }"
                        + ".map { |r| [r.name, r.msb, r.lsb, r.default, r.access, r.trigger, r.instance_variable_get(:@location)] }"));
    }

    @Test
    public void usedAddressesAndClocksOfTheMemory() {
        assertEquals("Total number of addresses used in Memory: 6\nTotal number of bits used in Memory: 50\n", output("$mem.used"));
        // The lambda c collects what each call yields, using the name where there is one.
        // Addresses with true keeps only IDCODE, and with false, 2, 3 it keeps addresses 2 and 3.
        // Clocks leaves out the "none" clock of IDCODE.
        assertEquals("[[\"CONTROL\", \"STATUS\", \"LATCH\", \"GO\", \"VALUE_TOP\", \"IDCODE\"], [\"IDCODE\"], [\"LATCH\", \"GO\"],"
                + " [\"clk_core\", \"clk_io\"], [\"clk_io\"]]", inspect("c = lambda { |*args| a = []; $mem.send(*args) { |x| a << (x.respond_to?(:name) ? x.name : x) }; a }\n"
                + "[c[:Addresses], c[:Addresses, true], c[:Addresses, false, 2, 3], c[:Clocks], c[:Clocks, true]]"));
    }

    @Test
    public void aRegistersSizeAttributesAndDefineName() {
        // regs[1] is MODE, whose bits 4:1 give a size of 4. define_name(true) inserts OBS after
        // the prefix. regs[3] is the RT register VALUE, which also reports its trigger and gate.
        assertEquals("[4, [[\"bits\", \"4:1\"], [\"default\", 10], [\"access\", \"RW\"], [\"name\", \"MODE\"], [\"notes\", \"PHYSICAL_RESET\"],"
                + " [\"reserved\", \"false\"]], [[\"bits\", \"7:0\"], [\"default\", 0], [\"access\", \"RT\"], [\"name\", \"VALUE\"], [\"notes\", \"\"],"
                + " [\"reserved\", \"false\"], [\"trigger\", 3], [\"gate\", \"hold\"]], [\"`SBUS_MODE\", \"`SBUS_OBS_MODE\"], [\"reserved\", \"true\"]]",
                inspect("regs = $mem.addresses.map { |a| a.registers }.flatten; mode = regs[1]; attrs = lambda { |r| a = []; r.Attributes { |p| a << p }; a }\n"
                        + "[mode.size, attrs[mode], attrs[regs[3]], [mode.define_name, mode.define_name(true)], attrs[regs[2]][5]]"));
        // SetPrefix is class-wide, so the script sets it back to SBUS before returning. IDCODE 1f
        // is read as hex 31 and ends up as the last address, after the ADDR lines.
        // BROADCAST_ADDRESS is kept as the string "0x1F".
        assertEquals("[[\"`DEV_X\", 31], [\"0x1F\", 5]]", inspect("TM::Register.SetPrefix('DEV'); m = $read[\"IDCODE 1f\\nBROADCAST_ADDRESS 1F\\nADDR 1 c A\\nREG 2:0 5 RW X\\n\"]\n"
                + "r = [[m.addresses[0].registers[0].define_name, m.addresses[1].registers[0].default],"
                + " [m.instance_variable_get(:@broadcast), m.addresses[0].registers[0].default]]; TM::Register.SetPrefix('SBUS'); r"));
    }

    @Test
    public void theRulesThatReadingAMapChecks() {
        // Each bad map makes ReadFile raise a RuntimeError, and error returns its class and
        // message.
        assertEquals("RuntimeError: ERROR: Found Register definition prior to Address assignment, REG 0 0 RW X\n", error("$read[\"REG 0 0 RW X\\n\"]"));
        assertEquals("RuntimeError: ERROR: IDCODE <num> is missing from mapfile.", error("$read[\"ADDR 1 c A\\n\", false]"));
        // With skip_id false, IDCODE NONE satisfies the IDCODE check, and an address marked UNUSED
        // is dropped from the memory.
        assertEquals("[\"A\"]", inspect("$read[\"IDCODE NONE\\nADDR 1 c A\\nADDR 2 c B UNUSED\\n\", false].addresses.map { |a| a.name }"));
        // Address B's register names address 1, which is A, as its trigger, but A's only register
        // is R rather than RT.
        assertEquals("RuntimeError: ERROR: Address A is used as triggering address but isn't of type RT",
                error("$read[\"ADDR 1 c A\\nREG 0 0 R X\\nADDR 2 c B\\nREG 0 0 RT Y TRIGGER=1\\n\"]"));
        assertEquals("RuntimeError: ERROR: Register has trigger address but isn't of type RT X", error("$read[\"ADDR 1 c A\\nREG 0 0 RW X TRIGGER=1\\n\"]"));
        // The msb must not be below the lsb, so 0:3 is refused.
        assertEquals("RuntimeError: ERROR: Invalid register definition, X < Y (REG [X:Y]) for:\nX", error("$read[\"ADDR 1 c A\\nREG 0:3 0 RW X\\n\"]"));
        assertEquals("RuntimeError: ERROR: Invalid bit location definition.\n X", error("$read[\"ADDR 1 c A\\nREG 1-0 0 RW X\\n\"]"));
        // With an 8-bit width the valid bits are 7 to 0, so an msb of 8 is out of range.
        assertEquals("RuntimeError: ERROR: Register X of address A lies outside the 8 bit data width", error("$read[\"ADDR 1 c A\\nREG 8:0 0 RW X\\n\", true, 8]"));
        // an RT register without TRIGGER= is triggered by its own address, with a warning if asked
        assertEquals("WARNING: Register definition missing TRIGGER=### for X assigning to self\n[7]\n",
                output("TM::Register.EnableTriggerWarn; t = $read[\"ADDR 7 c A\\nREG 0 0 RT X\\n\"].addresses[0].triggers\n"
                        + "TM::Register.DisableTriggerWarn; puts t.inspect"));
        // an obfuscated map has each line in Base64
        assertEquals("[[7, 4, 5]]", inspect("$OBFUSCATE = true; m = $read[Base64.encode64(\"ADDR 7 c A\") + Base64.encode64(\"REG 3:0 0x5 RW X\")]\n"
                + "$OBFUSCATE = nil; m.addresses.map { |a| [a.addr, a.size, a.registers[0].default] }"));
    }
}
