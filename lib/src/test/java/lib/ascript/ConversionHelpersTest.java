/*
 * Tests the ConversionHelpers module through a plain class that includes it: conversions between
 * binary, hex and decimal, Verilog literals turned into bits, hex, binary or decimal, buses
 * expanded into bit names or indexes, and values copied between OpenStructs and C-style
 * structures.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConversionHelpersTest extends RubyTest {
    @BeforeClass
    public static void load() {
        // mixed in as its callers (Chip, Server, ScanChain, ...) do; they load ostruct themselves
        eval("require 'ostruct'; require 'ascript/helpers/conversion_helpers'\n"
                + "class ConvUser; include ConversionHelpers; end; $c = ConvUser.new\n"
                // a C structure's shape: fields with reader and writer, plus == (as a JNA Structure has)
                + "class CStruct; attr_accessor :width, :lanes; attr_reader :id\n"
                + "  def initialize; @width = 40; @lanes = 4; @id = 7; end\n"
                + "  def ==(other); equal?(other); end; end");
    }

    @Test
    public void numbersAreConvertedBetweenBases() {
        // Hex text is padded to an even number of digits: 1010 is 0a, and 111111111 (511) is 01ff;
        // binary text is not padded, so 10 is 1010.
        assertEquals("[10, \"0a\", \"01ff\", 255, \"10100101\", \"0fff\", \"1010\"]",
                inspect("[$c.binary2decimal('1010'), $c.binary2hex('1010'), $c.binary2hex('111111111'),"
                        + " $c.hex2decimal('ff'), $c.hex2binary('a5'), $c.decimal2hex(4095), $c.decimal2binary(10)]"));
        // Only integers and strings of digits count as numbers; a decimal point, a letter or an
        // array gives false.
        assertEquals("[true, true, false, false, false]",
                inspect("[$c.is_number?('12'), $c.is_number?(12), $c.is_number?('1x'), $c.is_number?('1.5'), $c.is_number?([1])]"));
    }

    @Test
    public void verilogValuesAreConvertedToTheRequestedFormat() {
        // With no format the value comes back as an array of bits, eight ones for 8'hFF.
        assertEquals("[1, 1, 1, 1, 1, 1, 1, 1]", inspect("$c.convert_verilog_value(\"8'hFF\")"));
        // The case of the base letter is ignored (16'HBEEF is 48879); a given width pads 'd12 to
        // 00001100 and cuts 8'hF0 to its low four bits, 0000.
        assertEquals("[\"0a\", 48879, \"00001100\", \"0000\"]",
                inspect("[$c.convert_verilog_value(\"4'b1010\", nil, :hex), $c.convert_verilog_value(\"16'HBEEF\", nil, 'decimal'),"
                        + " $c.convert_verilog_value(\"'d12\", 8, :binary), $c.convert_verilog_value(\"8'hF0\", 4, :binary)]"));
        // a concatenation keeps each part's width
        assertEquals("\"101000001111\"", inspect("$c.convert_verilog_value(\"{4'b1010, 8'hF}\", nil, :binary)"));
        // An unknown format raises a RuntimeError naming it.
        assertEquals("RuntimeError: Illegal requested format: 'octal'", error("$c.convert_verilog_value(\"8'hFF\", nil, :octal)"));
        // Non-hex digits reach Integer as 0xZZ, so the error is Ruby's own ArgumentError.
        assertEquals("ArgumentError: invalid value for Integer: \"0xZZ\"", error("$c.convert_verilog_value(\"8'hZZ\")"));
    }

    @Test
    public void busesAreExpandedToTheirBits() {
        assertEquals("[\"data\", \"clk\"]", inspect("[$c.base_name('data[3:0]'), $c.base_name('clk')]"));
        // Bits follow the order written: d[3:0] gives 3 down to 0 and d[0:1] gives 0 up to 1.
        assertEquals("[\"data[3]\", \"data[2]\", \"data[1]\", \"data[0]\"]", inspect("$c.expand_bus('data[3:0]')"));
        // With true the indexes are returned instead of names; a name without brackets gives
        // itself, or a nil index.
        assertEquals("[[\"d[0]\", \"d[1]\"], [3, 2, 1, 0], [\"d[5]\"], [5], [\"clk\"], [nil]]",
                inspect("[$c.expand_bus('d[0:1]'), $c.expand_bus('d[3:0]', true), $c.expand_bus('d[5]'),"
                        + " $c.expand_bus('d[5]', true), $c.expand_bus('clk'), $c.expand_bus('clk', true)]"));
    }

    @Test
    public void structuresAreCopiedBothWays() {
        // The OpenStruct's fields are written into the given structure, and that same object is
        // returned.
        assertEquals("[true, 32, 2]",
                inspect("s = CStruct.new; r = $c.struct_convert(OpenStruct.new(width: 32, lanes: 2), s); [r.equal?(s), s.width, s.lanes]"));
        // only fields that have a reader and a writer are read back; == and id are left out
        assertEquals("#<OpenStruct width=40, lanes=4>", inspect("$c.struct_convert(CStruct.new)"));
        // A field the structure has no writer for raises NoMethodError.
        assertEquals("NoMethodError", eval("begin; $c.struct_convert_r2c(OpenStruct.new(speed: 1), CStruct.new); rescue => e; e.class.name; end"));
    }
}
