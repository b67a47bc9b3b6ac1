/*
 * Tests the plain Ruby helpers with no server: range stepping, hex ranges, the properties reader,
 * the version string and shortcut depth. One object, $h, is extended with three helper modules,
 * and all the tests call through it.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class FoundationHelpersTest extends RubyTest {
    @BeforeClass
    public static void load() {
        // Requiring the files on their own is enough here, because these helpers need no session
        // or system.
        eval("require 'ascript/helpers/range_helpers'; require 'ascript/helpers/conversion_helpers';"
                + " require 'ascript/helpers/property_helpers'; require 'ascript/control/shortcuts'; require 'ascript/version';"
                + " $h = Object.new.extend(RangeHelpers, ConversionHelpers, Ascript::Control::Shortcuts)");
    }

    @Test
    public void rangeStepsFromStartTowardsStop() {
        // Both ends are included, and the direction comes from start against stop, never from the
        // step's sign: range(0, 10, -3) still climbs 0, 3, 6, 9.
        assertEquals("[[1, 2, 3], [3, 2, 1], [0, 3, 6, 9], [10, 7, 4, 1], [5]]",
                inspect("[$h.range(1, 3), $h.range(3, 1), $h.range(0, 10, -3), $h.range(10, 0, 3), $h.range(5, 5)]"));
        // range needs both start and stop; the step is optional.
        assertEquals("ArgumentError: wrong number of arguments (1 for 2)", error("$h.range(1)"));
    }

    @Test
    public void hexRangeGivesHexStrings() {
        // The range descends from 12 to 8 in steps of 2, each value written as two-digit hex.
        assertEquals("[\"0x0c\", \"0x0a\", \"0x08\"]", inspect("$h.hex_range(12, 8, 2)"));
    }

    @Test
    public void propertiesAreReadFromAFile() {
        eval("$p = PropertyHelpers::Properties.new('src/test/resources/properties/sample.properties')");
        // keys are stripped, a // comment is dropped, the first = separates key and value
        assertEquals("[\" serdes0 \", \"4\", \"a=b\", nil]",
                inspect("['chip.name', 'chip.count', 'script', 'missing'].map { |k| $p.get(k) }"));
        // A missing file raises the system error instead of returning an empty object.
        assertTrue(error("PropertyHelpers::Properties.new('no/such.properties')").startsWith("Errno::ENOENT"));
    }

    @Test
    public void versionStringIsBuiltFromVersionProperties() {
        assertEquals("\"1.0\"", inspect("Ascript::VERSION::VERSION"));
        // The assertion message is the inspected string, so a failure shows the actual value.
        assertTrue(inspect("Ascript::VERSION::STRING"), (Boolean) eval(
                "Ascript::VERSION::STRING =~ /\\Aascript-1\\.0-\\d{4}-\\d\\d-\\d\\d-\\d+\\z/ ? true : false"));
    }

    @Test
    public void shortcutsArePushedUpToTheDepth() {
        assertEquals("[\"# TODO - add short cut for chip.ip\"]", inspect("$h.shortcuts([], 'chip.ip')"));
        // At depth 1, 'a.b' is pushed but the deeper 'a.b.c' returns nil and is left out. The
        // depth is set back to 100 so that 1 does not carry over into later calls.
        assertEquals("[[\"a.b\"], nil, [\"a.b\"]]",
                inspect("$h.shortcut_depth(1); a = []; r = [$h.shortcuts_push(a, 'a.b'), $h.shortcuts_push(a, 'a.b.c'), a]; $h.shortcut_depth(100); r"));
    }
}
