/*
 * Checks Ruby string extensions by evaluating Ruby snippets through the shared RubyTest helpers
 * and comparing each result's inspect text with an expected string; the extensions are required
 * once before any test runs.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class StringExtensionsTest extends RubyTest {
    @BeforeClass
    public static void load() {
        // Runs once for the class, so every test depends on this require having succeeded.
        eval("require 'ascript/ruby_extensions/string'");
    }

    @Test
    public void numericIntegerAndFloatLiterals() {
        // Per the expected row, '0x1F' counts as integer and float, while '12ab' fails all three
        // checks.
        assertEquals("[[true, true, true], [true, false, true], [true, true, true], [false, false, false]]",
                inspect("%w(12 -3.5e1 0x1F 12ab).map { |s| [s.is_numeric?, s.integer?, s.float?] }"));
    }

    @Test
    public void camelizeUpperOrLowerFirstLetter() {
        // An unsupported option such as :title yields nil rather than an error.
        assertEquals("[\"FooBar::BazQux\", \"fooBar\", nil]",
                inspect("['foo_bar/baz_qux'.camelize, 'foo_bar'.camelize(:lower), 'foo_bar'.camelize(:title)]"));
    }

    @Test
    public void underscore() {
        assertEquals("[\"foo_bar/baz_qux\", \"html_parser\", \"ab_cd\"]",
                inspect("['FooBar::BazQux', 'HTMLParser', 'Ab-Cd'].map(&:underscore)"));
    }

    @Test
    public void convertGivesArraysRangesNumbersOrTheString() {
        // An empty string converts to nil, and '1.2.3', matching no literal form, comes back
        // unchanged.
        assertEquals("[[1, 2], [1, 2, 3], 31, 3.5, nil, \"abc\", \"1.2.3\"]",
                inspect("['[1, 2]', '1..3', '0x1F', '3.5', '', 'abc', '1.2.3'].map(&:convert)"));
        // a string that holds code other than a literal is not run
        assertEquals("[[\"a\", 2, :b, nil, 3..4], \"[$ran = true]\", nil]", inspect("[\"['a', 2, :b, nil, (3..4)]\".convert, '[$ran = true]'.convert, $ran]"));
    }
}
