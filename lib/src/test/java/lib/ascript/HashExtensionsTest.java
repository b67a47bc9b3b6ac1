/*
 * Tests the Hash helpers that the program adds: building an options object, checking valid and
 * required keys, reverse merge, and changing keys to symbols or strings. Each test compares
 * inspect or error output, and most check the copying form and the in-place (!) form side by side.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class HashExtensionsTest extends RubyTest {
    @BeforeClass
    public static void load() {
        // Hash#parse_options builds an OpenStruct; the program loads ostruct through ruby_extensions/open_struct
        eval("require 'ostruct'; require 'ascript/ruby_extensions/hash'");
    }

    @Test
    public void parseOptionsGivesAnOpenStructOfTheHashOverTheDefaults() {
        // The hash's own values win over the defaults, and default keys it lacks are added. The
        // inspect order shows a, c, b: the defaults come first, then the hash's new keys.
        assertEquals("#<OpenStruct a=1, c=3, b=2>", inspect("{:a => 1, :b => 2}.parse_options(:a => 0, :c => 3)"));
        // With no defaults, a key that was never set reads as nil.
        assertEquals("[1, nil]", inspect("o = {:a => 1}.parse_options; [o.a, o.c]"));
    }

    @Test
    public void assertValidKeysRaisesOnAnUnknownKey() {
        // Allowed keys may be given singly or in arrays, and the hash itself is returned.
        assertEquals("{:a=>1, :b=>2}", inspect("{:a => 1, :b => 2}.assert_valid_keys(:a, [:b, :c])"));
        assertEquals("ArgumentError: unknown key: b", error("{:a => 1, :b => 2}.assert_valid_keys(:a)"));
    }

    @Test
    public void assertRequiredKeysRaisesOnAMissingKey() {
        // error returns "no error" when nothing is raised; a required key may be given on its own
        // or inside an array.
        assertEquals("no error", error("{:a => 1, :b => 2}.assert_required_keys([:a], :b)"));
        assertEquals("ArgumentError: missing key: z", error("{:a => 1}.assert_required_keys(:a, [:z])"));
    }

    @Test
    public void reverseMergeKeepsTheHashsValues() {
        // The receiver's value for a is kept over 9, and z is added. Only the bang form changes h.
        assertEquals("[{:a=>1, :z=>26}, {:a=>1}]", inspect("h = {:a => 1}; [h.reverse_merge(:a => 9, :z => 26), h]"));
        assertEquals("[{:a=>1, :z=>26}, {:a=>1, :z=>26}]", inspect("h = {:a => 1}; [h.reverse_merge!(:a => 9, :z => 26), h]"));
    }

    @Test
    public void symbolizeKeysLeavesKeysWithoutASymbol() {
        // Only string keys become symbols; the integer key 3 stays as it is.
        assertEquals("[{:a=>1, 3=>4}, {\"a\"=>1, 3=>4}]", inspect("h = {'a' => 1, 3 => 4}; [h.symbolize_keys, h]"));
        assertEquals("[{:a=>1, 3=>4}, {:a=>1, 3=>4}]", inspect("h = {'a' => 1, 3 => 4}; [h.symbolize_keys!, h]"));
    }

    @Test
    public void stringifyKeys() {
        // Unlike symbolize_keys, this turns every key into a string, 3 included.
        assertEquals("[{\"a\"=>1, \"3\"=>4}, {:a=>1, 3=>4}]", inspect("h = {:a => 1, 3 => 4}; [h.stringify_keys, h]"));
        assertEquals("[{\"a\"=>1, \"3\"=>4}, {\"a\"=>1, \"3\"=>4}]", inspect("h = {:a => 1, 3 => 4}; [h.stringify_keys!, h]"));
    }
}
