/*
 * Checks the Ruby extension scripts through the JRuby container that RubyTest starts for the
 * class. The extensions are required once before the tests, and each test compares what a snippet
 * inspects, prints or raises with the expected text.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class RubyExtensionsTest extends RubyTest {
    /**
     * JUnit runs RubyTest's class setup first, so the container already exists when these requires
     * run.
     */
    @BeforeClass
    public static void load() {
        eval("%w(array boolean object module open_struct string hash).each { |f| require \"ascript/ruby_extensions/#{f}\" }");
    }

    @Test
    public void arraySumAndAverage() {
        // An empty array sums to nil, strings sum by joining, and [1, 2].avg gives the float 1.5.
        assertEquals("[10, 1.5, \"ab\", nil]", inspect("[[1, 2, 3, 4].sum, [1, 2].avg, %w(a b).sum, [].sum]"));
    }

    @Test
    public void trueAndFalseAsIntegers() {
        assertEquals("[1, 0]", inspect("[true.to_i, false.to_i]"));
    }

    @Test
    public void blankIsEmptyOrFalsePresentIsNot() {
        // [0] and 0 are not blank; only the empty string, the empty hash and nil are.
        assertEquals("[true, true, false, true, false, false]", inspect("['', {}, [0], nil, 0, 'a'].map(&:blank?)"));
        assertEquals("[false, true]", inspect("[[].present?, 0.present?]"));
    }

    @Test
    public void showPrintsInspectPrettyOneItemALine() {
        assertEquals("[1, \"b\"]\n", output("[1, 'b'].show"));
        assertEquals("{:a=>1\n :b=>2}\n", output("{:a => 1, :b => 2}.show_pretty"));
    }

    @Test
    public void openStructParsesOptionsOverDefaultsAndMerges() {
        eval("$o = OpenStruct.new(:a => 1, :b => 2)");
        // The struct's own a=1 wins over the given a=0, and only the new key c is added, after the
        // existing keys.
        assertEquals("#<OpenStruct a=1, c=3, b=2>", inspect("$o.parse_options(:a => 0, :c => 3)"));
        assertEquals("{:a=>1, :b=>2}", inspect("$o.parse_options.to_h"));
        // $o.to_h is unchanged afterward, so merge leaves the receiver as it was while the
        // argument's b=5 overrides b=2 in the result.
        assertEquals("[#<OpenStruct a=1, b=5, c=6>, {:a=>1, :b=>2}]", inspect("[$o.merge(OpenStruct.new(:b => 5, :c => 6)), $o.to_h]"));
        assertEquals("ArgumentError: wrong number of arguments calling `merge` (0 for 1)", error("$o.merge"));
        assertEquals("ArgumentError: wrong number of arguments (2 for 1)", error("$o.parse_options({}, {})"));
    }

    @Test
    public void exceptionsDeriveFromTheModulesError() {
        // Each symbol becomes a camel-cased class under the module's Error, and that Error is made
        // from StandardError.
        eval("module ExA; exceptions :config_error, :supply_error; end");
        assertEquals("[ExA::Error, StandardError, ExA::Error]", inspect("[ExA::ConfigError.superclass, ExA::Error.superclass, ExA::SupplyError.superclass]"));
        // An Error that the class already defines is kept, with IOError as its parent.
        eval("class ExB; class Error < IOError; end; exceptions :bad_link; end");
        assertEquals("[ExB::Error, IOError]", inspect("[ExB::BadLink.superclass, ExB::Error.superclass]"));
    }

    @Test
    public void rubyExtensionsRequiresEveryExtension() {
        eval("require 'ascript/ruby_extensions'");
        // The block yields the captured file name. ftptls and irb appear only because the whole
        // set was required, since the class setup did not list them.
        assertEquals("[\"array\", \"boolean\", \"ftptls\", \"hash\", \"irb\", \"module\", \"object\", \"open_struct\", \"string\"]",
                inspect("$LOADED_FEATURES.grep(%r{ascript/ruby_extensions/(\\w+)\\.class}) { $1 }.sort"));
    }
}
