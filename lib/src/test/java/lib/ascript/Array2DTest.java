/*
 * Builds a 3-wide, 2-high array whose cell at column c, row r holds c*10+r, so (2, 1) reads 21.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class Array2DTest extends RubyTest {
    @BeforeClass
    public static void load() {
        eval("require 'ascript/array2d'; $a = Ascript::Array2D.new(3, 2) { |col, row| col * 10 + row }");
    }

    @Test
    public void elementsAreReadAndWrittenByColumnAndRow() {
        assertEquals("[21, 5, 3, 2]", inspect("$a[1, 1] = 5; [$a[2, 1], $a[1, 1], $a.width, $a.height]"));
    }

    @Test
    public void eachWalksColumnsThenRows() {
        // The values run down each column before the next. each_with_index yields value, column,
        // row. The 5 is the value written at (1, 1) by the other test.
        assertEquals("[0, 1, 10, 5, 20, 21]", inspect("$a.to_a"));
        assertEquals("[[0, 0, 0], [1, 0, 1], [10, 1, 0]]", inspect("r = []; $a.each_with_index { |v, c, w| r << [v, c, w] }; r.first(3)"));
    }

    @Test
    public void emptyOnlyWithoutValues() {
        assertEquals("[true, false]", inspect("[Ascript::Array2D.new(2, 2).empty?, $a.empty?]"));
    }

    @Test
    public void anIndexOutOfBoundsIsRefused() {
        // Valid rows are 0 to height-1 and valid columns are 0 to width-1, for reads and writes
        // alike.
        assertEquals("RuntimeError: Row (2) is out-of-bounds.  Must be between 0 and 1", error("$a[0, 2]"));
        assertEquals("RuntimeError: Col (-1) is out-of-bounds.  Must be between 0 and 2", error("$a[-1, 0] = 1"));
    }
}
