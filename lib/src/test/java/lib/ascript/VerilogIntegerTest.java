/*
 * Checks Ascript::Control::VerilogInteger by evaluating Ruby arrays of expressions and comparing
 * their inspect strings. Setup defines the alias VI and a shared $v of 0xA6 (166, binary
 * 10100110), which most worked values come from.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/** Ascript::Control::VerilogInteger (lib/ascript/control/verilog_integer.rb) and its Integer extension. */
public class VerilogIntegerTest extends RubyTest {

    @BeforeClass
    public static void load() {
        eval("require 'ascript/control/verilog_integer'; VI = Ascript::Control::VerilogInteger; $v = VI.new(0xA6)");
    }

    @Test
    public void verilogLiteralsThroughConversionHelpers() {
        // ConversionHelpers is included at top level so convert_verilog_value can be called bare.
        // "8'hFF" gives 255, "4'b1010" gives 10 and the sizeless "'d12" gives 12.
        eval("require 'ascript/helpers/conversion_helpers'; include ConversionHelpers");
        assertEquals("[[255, 10, 12], [Ascript::Control::VerilogInteger]]",
                inspect("v = [\"8'hFF\", \"4'b1010\", \"'d12\"].map { |s| convert_verilog_value(s, nil, :decimal).to_v }; "
                        + "[v.map(&:to_i), v.map(&:class).uniq]"));
        // The constructor also accepts another VerilogInteger.
        assertEquals("[12, 7]", inspect("[VI.new(12).to_i, VI.new(VI.new(7)).to_i]"));
    }

    @Test
    public void arithmeticKeepsTheClass() {
        // 166 + 1 = 167, 166 - 6 = 160, 166 * 2 = 332, and 166 / 2 = 83 using integer division.
        assertEquals("[167, 160, 332, 83, Ascript::Control::VerilogInteger]",
                inspect("[$v + 1, $v - 6, $v * 2, $v / 2, ($v + VI.new(1)).class]"));
        // an Integer on the left goes through coerce
        assertEquals("[171, 134, Ascript::Control::VerilogInteger]", inspect("[5 + $v, 300 - $v, (5 + $v).class]"));
    }

    @Test
    public void comparison() {
        assertEquals("[0, 1, -1, true, true, [1, 3]]",
                inspect("[$v <=> 0xA6, $v <=> 5, $v <=> VI.new(200), $v < 200, $v == VI.new(0xA6), [VI.new(3), VI.new(1)].sort]"));
    }

    @Test
    public void bitwiseOperators() {
        // 166 & 0x0F = 6, 166 | 0x100 = 422, 166 << 4 = 2656, and 166 >> 4 = 10.
        assertEquals("[6, 422, 2656, 10]", inspect("[$v & 0x0F, $v | 0x100, $v << 4, $v >> 4]"));
    }

    @Test
    public void bitAndRangeRead() {
        // a range reads the same in either order (Verilog [msb:lsb])
        assertEquals("[1, 0, 10, 6, 6, 0]", inspect("[$v[1], $v[0], $v[7..4], $v[3..0], $v[0..3], $v[8..10]]"));
    }

    @Test
    public void bitAndRangeReplace() {
        // Setting bit 3 gives 8, and clearing it gives 0. Filling 7..4 with 0xF gives 240, and
        // then writing 5 into 3..0 gives 245.
        assertEquals("[8, 0, 240, 245]",
                inspect("w = VI.new(0); r = []; w[3] = 1; r << w.to_i; w[3] = 0; r << w.to_i; "
                        + "w[7..4] = 0xF; r << w.to_i; w[0..3] = VI.new(5); r << w.to_i"));
        assertEquals("ArgumentError: 'x' (String) is not an Integer type", error("VI.new(3)[1] = 'x'"));
        assertEquals("ArgumentError: Illegal bit range.  Must be an Integer or Range", error("VI.new(3)[:a] = 1"));
        assertEquals("ArgumentError: bit value must be 0 or 1.  Got 2 (Fixnum)", error("VI.new(3)[1] = 2"));
        // 8 needs four bits, but the range 1..0 holds only two.
        assertEquals("ArgumentError: Value exceeds specified bit range", error("VI.new(3)[1..0] = 8"));
    }

    @Test
    public void bitCount() {
        // bit_count is the bit length: 166 has 8 bits, 0 has 0 and 256 has 9. With 1000 as the
        // argument the result is 10.
        assertEquals("[8, 0, 8, 9, 10]",
                inspect("[$v.bit_count, VI.new(0).bit_count, VI.new(255).bit_count, VI.new(256).bit_count, $v.bit_count(1000)]"));
    }

    @Test
    public void conversions() {
        // to_h(4) and to_b(12) pad with zeros to the given number of digits. to_v returns the same
        // object.
        assertEquals("[166, \"166\", \"a6\", \"00a6\", \"10100110\", \"000010100110\", 166.0, true]",
                inspect("[$v.to_i, $v.to_s, $v.to_h, $v.to_h(4), $v.to_b, $v.to_b(12), $v.to_f, $v.to_v.equal?($v)]"));
        // bit arrays are MSB first; zero still has one bit
        assertEquals("[[1, 0, 1, 0, 0, 1, 1, 0], [0, 0, 1, 0, 1, 0, 0, 1, 1, 0], [0]]",
                inspect("[$v.to_ba, $v.to_ba(10), VI.new(0).to_ba]"));
        // The native helpers wrap values to 32-bit or 8-bit widths. For example, -1 unsigned is
        // 4294967295, 0xFFFFFFFF signed is -1, and 200 as a signed char is -56.
        assertEquals("[4294967295, -1, 2147483647, -56, 200, 100]",
                inspect("[VI.new(-1).from_native_ui, VI.new(0xFFFFFFFF).to_native_ui, VI.new(0x7FFFFFFF).to_native_ui, "
                        + "VI.new(200).to_native_uc, VI.new(-56).from_native_uc, VI.new(100).to_native_uc]"));
    }

    @Test
    public void integersUseVerilogIntegerMethods() {
        // Plain Integers reach these methods by delegation and get VerilogInteger results.
        assertEquals("[Ascript::Control::VerilogInteger, \"ff\", \"0110\", [1, 0, 1], 8]",
                inspect("[0xA6.to_v.class, 255.to_h, 6.to_b(4), 5.to_ba, 0xF0.bit_count]"));
        // an error inside the VerilogInteger method falls back to Integer's own method_missing
        assertEquals("NoMethodError: undefined method `to_h' for 5:Fixnum", error("5.to_h(1, 2)"));
    }
}
