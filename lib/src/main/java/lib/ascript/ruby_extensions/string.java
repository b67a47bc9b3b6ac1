/*
 * Adds string helpers to Ruby's String class when loaded into a JRuby runtime: numeric checks
 * (is_numeric?, integer?, float?), case conversions (camelize with its alias camelcase,
 * str_camelize, underscore) and convert, which turns text into an array, integer, float, nil or
 * the string itself. load runs __file__, which reopens String and runs class_0$RUBY$String to bind
 * each Ruby method name to a static Java method here. The methods share call sites, regexps and
 * strings cached on the script instance by the constructor, so a script must be constructed before
 * it is loaded. Each begin/rescue body sits in its own helper that saves $!, rescues one error
 * class and restores $! on the way out.
 */
package lib.ascript.ruby_extensions;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyRange;
import org.jruby.RubyRegexp;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.ArrayNode;
import org.jruby.ast.BignumNode;
import org.jruby.ast.DotNode;
import org.jruby.ast.FalseNode;
import org.jruby.ast.FixnumNode;
import org.jruby.ast.FloatNode;
import org.jruby.ast.NewlineNode;
import org.jruby.ast.NilNode;
import org.jruby.ast.Node;
import org.jruby.ast.RootNode;
import org.jruby.ast.StrNode;
import org.jruby.ast.SymbolNode;
import org.jruby.ast.TrueNode;
import org.jruby.ast.ZArrayNode;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class string extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/ruby_extensions/string.rb", line);
    }

    /**
     * Sets up the per-instance runtime cache that every method reads through the script argument,
     * so static methods only work with a script built by this constructor.
     */
    public string() {
        filename = "lib/ascript/ruby_extensions/string.rb";
        // The descriptor fills call-site slots in order, and getCallSiteN/getCallSite(N) index
        // into them. The byte lists below are the regexp sources (encoding 0) and literal strings
        // (encoding 1) used by str_camelize and underscore; their index is what getByteListN,
        // getRegexpN and getStringN read.
        super.runtimeCache = new RuntimeCache();
        ((AbstractScript) this).initFromDescriptor("!\uffffN\uffff!\uffffN\uffffFloat\uffffF\uffffInteger\uffffF\uffffFloat\uffffF\uffff===\uffffN\uffffstr_camelize\uffffF\uffff===\uffffN\uffffstr_camelize\uffffF\uffffgsub\uffffN\uffffgsub\uffffN\uffffto_s\uffffN\uffffupcase\uffffN\uffffupcase\uffffN\uffff+\uffffN\uffffdowncase\uffffN\uffffchr\uffffN\uffff[]\uffffN\uffffto_s\uffffN\uffff[]\uffffN\uffffstr_camelize\uffffF\uffffdup\uffffN\uffffto_s\uffffV\uffffgsub!\uffffN\uffffgsub!\uffffN\uffffgsub!\uffffN\ufffftr!\uffffN\uffffdowncase!\uffffN\uffffeval\uffffF\uffffis_a?\uffffN\uffffis_a?\uffffN\uffffto_a\uffffN\uffffempty?\uffffF\uffffinteger?\uffffF\uffffInteger\uffffF\ufffffloat?\uffffF\uffffFloat\uffffF\uffff\013\002\000\000\006\005\000\000\000\002\000\000\012\002");
        ((AbstractScript) this).setEncoding(1, "US-ASCII");
        ((AbstractScript) this).setEncoding(0, "ASCII-8BIT");
        ((AbstractScript) this).setByteList(5, "([A-Z]+)([A-Z][a-z])", getEncoding0());
        ((AbstractScript) this).setByteList(9, "_", getEncoding1());
        ((AbstractScript) this).setByteList(6, "\\1_\\2", getEncoding1());
        ((AbstractScript) this).setByteList(3, "::", getEncoding0());
        ((AbstractScript) this).setByteList(1, "::", getEncoding1());
        ((AbstractScript) this).setByteList(7, "([a-z\\d])([A-Z])", getEncoding0());
        ((AbstractScript) this).setByteList(8, "-", getEncoding1());
        ((AbstractScript) this).setByteList(4, "/", getEncoding1());
        ((AbstractScript) this).setByteList(2, "(?:^|_)(.)", getEncoding0());
        ((AbstractScript) this).setByteList(0, "\\/(.?)", getEncoding0());
    }

    /**
     * Entry point of the loaded file. It reopens or creates String in the current namespace and
     * runs the class body.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(string script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // A null superclass here means an existing String is reopened instead of being replaced by
        // a new class.
        RubyClass rubyClass = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetClassUnder("String", null);
        // Pushes the class scope that class_0$RUBY$String pops in its finally block. The two calls
        // must stay paired, or the thread's scope stack is left unbalanced.
        context.preCompiledClass(rubyClass, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));

        // Only the class body runs here; the methods it defines run later, when Ruby code calls
        // them on a string.
        return class_0$RUBY$String(script, context, rubyClass, Block.NULL_BLOCK);
    }

    /**
     * Instance form used by load; it passes itself as the script so the static methods can reach
     * its cache.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Class body for String: it binds each Ruby method name to the Java method named next to it.
     * The arity argument follows Ruby's rule: 0 takes no arguments, -1 takes any number with none
     * required, and -2 requires one. The argument handlers then narrow that to 0..1 and 1..2.
     */
    public static IRubyObject class_0$RUBY$String(string script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();

        try {
            Helpers.def(context, self, script, "is_numeric?", "method__1$RUBY$is_numeric_", script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"), 0, "lib/ascript/ruby_extensions/string.rb", 8, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "integer?", "method__3$RUBY$integer_", script.getScope3(context, script.getScope1(), "LOCAL,,0,0,-1"), 0, "lib/ascript/ruby_extensions/string.rb", 13, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "float?", "method__6$RUBY$float_", script.getScope4(context, script.getScope1(), "LOCAL,,0,0,-1"), 0, "lib/ascript/ruby_extensions/string.rb", 23, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "camelize", "method__9$RUBY$camelize", script.getScope5(context, script.getScope1(), "LOCAL,first_letter,0,1,-1"), -1, "lib/ascript/ruby_extensions/string.rb", 46, CallConfiguration.FrameNoneScopeNone, "ofirst_letter");
            // camelcase becomes a second name for camelize. It is bound to the method defined just
            // above, so it must come after that def.
            Helpers.defineAlias(context, self, "camelcase", "camelize");
            Helpers.def(context, self, script, "str_camelize", "method__10$RUBY$str_camelize", script.getScope6(context, script.getScope1(), "LOCAL,lower_case_and_underscored_word;first_letter_in_uppercase,1,1,-1"), -2, "lib/ascript/ruby_extensions/string.rb", 54, CallConfiguration.FrameFullScopeFull, "qlower_case_and_underscored_word;ofirst_letter_in_uppercase");
            Helpers.def(context, self, script, "underscore", "method__11$RUBY$underscore", script.getScope9(context, script.getScope(1), "LOCAL,word,0,0,-1"), 0, "lib/ascript/ruby_extensions/string.rb", 68, CallConfiguration.FrameFullScopeNone, "NONE");
            // The value of the last def is the value of the class body and so of load.
            return Helpers.def(context, self, script, "convert", "method__12$RUBY$convert", script.getScope(context, script.getScope(1), "LOCAL,value,0,0,-1", 10), 0, "lib/ascript/ruby_extensions/string.rb", 85, CallConfiguration.FrameFullScopeFull, "NONE");
        } finally {
            // Pops the class scope pushed in __file__, even when a def throws.
            context.postCompiledClass();
        }
    }

    /**
     * is_numeric? returns true when Float(self) succeeds and false when it raises any
     * StandardError, so "1e3" and "42" count as numeric and "abc" does not.
     */
    @JRubyMethod(
            name = {"is_numeric?"},
            frame = true,
            required = 0,
            optional = 0,
            rest = false
    )
    public static IRubyObject method__1$RUBY$is_numeric_(string script, ThreadContext context, IRubyObject self, Block block) {
        return isNumericRescue(script, context, self, block);
    }

    public static IRubyObject isNumericRescue(string script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject oldExcName = context.getErrorInfo();

        IRubyObject result;
        try {
            try {
                // Computes !!Float(self): two negations turn the parsed float into a plain true.
                // Float("abc") raises ArgumentError, which the handler below turns into false.
                result = script.getCallSite0().call(context, self, script.getCallSite1().call(context, self, script.getCallSite2().call(context, self, self, self)));
            } catch (JumpException.FlowControlException e) {
                throw e;
            } catch (Throwable e) {
                // Errors outside StandardError, such as interrupts or ScriptError, are rethrown
                // and not reported as "not numeric".
                if (!Helpers.isJavaExceptionHandled(e, context.runtime.getStandardError(), context).isTrue()) {
                    throw e;
                }

                // any StandardError means the string is not numeric
                result = context.runtime.getFalse();
                // Gives the runtime a point to handle pending cross-thread events before the
                // rescue finishes.
                context.pollThreadEvents();
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException e) {
            context.setErrorInfo(oldExcName);
            throw e;
        }

        // Puts $! back to its value before the call, so a handled parse error does not leak into
        // the caller's $!.
        context.setErrorInfo(oldExcName);
        return result;
    }

    /**
     * Array-argument form used for generic dispatch: it rejects any argument, then delegates.
     */
    public static IRubyObject method__1$RUBY$is_numeric__2(string script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__1$RUBY$is_numeric_(script, context, self, block);
    }

    @JRubyMethod(
            name = {"integer?"},
            frame = true,
            required = 0,
            optional = 0,
            rest = false
    )
    public static IRubyObject method__3$RUBY$integer_(string script, ThreadContext context, IRubyObject self, Block block) {
        return integerRescue(script, context, self, block);
    }

    /**
     * integer? works as begin Integer(self); return true; rescue ArgumentError; return false. "12"
     * gives true, while "1.5" and "abc" make Integer raise ArgumentError and give false. Other
     * errors propagate.
     */
    public static IRubyObject integerRescue(string script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject oldExcName = context.getErrorInfo();

        IRubyObject result;
        try {
            try {
                // The result of Integer(self) is discarded; only whether it raises matters.
                script.getCallSite3().call(context, self, self, self);
                RubyBoolean rubyBoolean = context.runtime.getTrue();
                context.pollThreadEvents();
                // throwReturnJump unwinds to the method frame as a Ruby return does, so the
                // assignment never completes normally. The jump passes through the
                // FlowControlException clauses below untouched.
                result = Helpers.throwReturnJump(rubyBoolean, context);
            } catch (JumpException.FlowControlException e) {
                throw e;
            } catch (Throwable e) {
                // Only ArgumentError, looked up as a constant in this method's scope, selects the
                // false branch.
                if (!Helpers.isJavaExceptionHandled(e, script.getConstant0(context, script.getScope3(), "ArgumentError"), context).isTrue()) {
                    throw e;
                }

                // $! holds the rescued error while the rescue body runs, as Ruby's rescue clause
                // does.
                Helpers.storeExceptionInErrorInfo(e, context);
                result = integerRescueFalse(script, context, self, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException e) {
            context.setErrorInfo(oldExcName);
            throw e;
        }

        context.setErrorInfo(oldExcName);
        return result;
    }

    /**
     * Rescue body of integer?; it returns false from the method through a return jump.
     */
    public static IRubyObject integerRescueFalse(string script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        RubyBoolean rubyBoolean = context.runtime.getFalse();
        context.pollThreadEvents();
        return Helpers.throwReturnJump(rubyBoolean, context);
    }

    /**
     * Array-argument form of integer?: it checks for zero arguments and delegates.
     */
    public static IRubyObject method__3$RUBY$integer__2(string script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$integer_(script, context, self, block);
    }

    @JRubyMethod(
            name = {"float?"},
            frame = true,
            required = 0,
            optional = 0,
            rest = false
    )
    public static IRubyObject method__6$RUBY$float_(string script, ThreadContext context, IRubyObject self, Block block) {
        return floatRescue(script, context, self, block);
    }

    /**
     * float? has the same shape as integer? but calls Float(self). "1.5" and "1" both give true,
     * because Float accepts integer text; "abc" gives false.
     */
    public static IRubyObject floatRescue(string script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject oldExcName = context.getErrorInfo();

        IRubyObject result;
        try {
            try {
                // Only whether Float raises matters; the parsed value is dropped.
                script.getCallSite4().call(context, self, self, self);
                RubyBoolean rubyBoolean = context.runtime.getTrue();
                context.pollThreadEvents();
                result = Helpers.throwReturnJump(rubyBoolean, context);
            } catch (JumpException.FlowControlException e) {
                throw e;
            } catch (Throwable e) {
                // Only ArgumentError maps to false; any other error propagates to the caller.
                if (!Helpers.isJavaExceptionHandled(e, script.getConstant1(context, script.getScope4(), "ArgumentError"), context).isTrue()) {
                    throw e;
                }

                Helpers.storeExceptionInErrorInfo(e, context);
                result = floatRescueFalse(script, context, self, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException e) {
            context.setErrorInfo(oldExcName);
            throw e;
        }

        context.setErrorInfo(oldExcName);
        return result;
    }

    /**
     * Rescue body of float?; it returns false from the method through a return jump.
     */
    public static IRubyObject floatRescueFalse(string script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        RubyBoolean rubyBoolean = context.runtime.getFalse();
        context.pollThreadEvents();
        return Helpers.throwReturnJump(rubyBoolean, context);
    }

    /**
     * Array-argument form of float?: it checks for zero arguments and delegates.
     */
    public static IRubyObject method__6$RUBY$float__2(string script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__6$RUBY$float_(script, context, self, block);
    }

    /**
     * camelize(first_letter = :upper) dispatches on first_letter with ===: :upper calls
     * self.str_camelize(self, true) and :lower calls self.str_camelize(self, false). Any other
     * value matches no branch and returns nil.
     */
    @JRubyMethod(
            name = {"camelize"},
            frame = true,
            required = 0,
            optional = 1,
            rest = false
    )
    public static IRubyObject method__9$RUBY$camelize(string script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject value = context.nil;
        // Raises ArgumentError unless the call has zero or one argument.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        // Null means the optional argument was left out, in which case :upper is used.
        IRubyObject firstLetterArg = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject firstLetterOrDefault;
        if (firstLetterArg != null) {
            firstLetterOrDefault = firstLetterArg;
        } else {
            firstLetterOrDefault = script.getSymbol0(context, "upper");
        }

        context.pollThreadEvents();
        IRubyObject firstLetter = firstLetterOrDefault;
        // Case/when test :upper === first_letter. With Symbols this is plain equality, so a String
        // "upper" does not match.
        if (Helpers.invokeEqqForCaseWhen(script.getCallSite5(), context, self, firstLetter, script.getSymbol0(context, "upper"))) {
            RubyBoolean rubyBoolean = context.runtime.getTrue();
            context.pollThreadEvents();
            value = script.getCallSite6().call(context, self, self, self, rubyBoolean);
        } else if (Helpers.invokeEqqForCaseWhen(script.getCallSite7(), context, self, firstLetter, script.getSymbol1(context, "lower"))) {
            RubyBoolean rubyBoolean = context.runtime.getFalse();
            context.pollThreadEvents();
            value = script.getCallSite8().call(context, self, self, self, rubyBoolean);
        }

        // Stays nil when neither branch matched.
        return value;
    }

    /**
     * str_camelize(word, first_letter_in_uppercase = true) builds CamelCase from a snake_case or
     * path-like word. Slot 0 of the scope holds word and slot 1 holds the flag; any truthy flag
     * picks the upper-case branch, while false or nil picks the lower-case one.
     */
    @JRubyMethod(
            name = {"str_camelize"},
            frame = true,
            required = 1,
            optional = 1,
            rest = false
    )
    public static IRubyObject method__10$RUBY$str_camelize(string script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope scope = context.getCurrentScope();
        // Requires one or two arguments.
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        scope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        IRubyObject firstLetterInUppercase = Helpers.optElementOrNull(args, 1, 0);
        // A missing second argument is stored as true, so one-argument calls give upper camel
        // case.
        if (firstLetterInUppercase != null) {
            scope.setValueOneDepthZero(firstLetterInUppercase);
        } else {
            RubyBoolean rubyBoolean = context.runtime.getTrue();
            context.pollThreadEvents();
            scope.setValueOneDepthZero(rubyBoolean);
        }

        // Upper branch: word.to_s.gsub(/\/(.?)/) { "::" + $1.upcase }.gsub(/(?:^|_)(.)/) {
        // $1.upcase }, so "foo_bar/baz" becomes "foo_bar::Baz" and then "FooBar::Baz". Lower
        // branch: word.to_s[0].chr.downcase + str_camelize(word)[1..-1], so "foo_bar" gives "f" +
        // "ooBar" = "fooBar". The lower branch calls back into the upper one through the
        // one-argument default.
        return scope.getValueOneDepthZeroOrNil(context.nil).isTrue() ? script.getCallSite9().callIter(context, self, script.getCallSite(10).callIter(context, self, script.getCallSite(11).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil)), script.getRegexp0(context, script.getByteList0(), 512), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope7(context, script.getScope6(), "BLOCK,,0,0,-1"), "\\=block_0\\%RUBY\\%str_camelize:0:false:2:\\=lib\\|ascript\\|ruby_extensions\\|string\\,rb:56:true:NONE"))), script.getRegexp1(context, script.getByteList2(), 512), Helpers.createBlock19(context, self, script.getBlockBody191(context, script.getScope8(context, script.getScope6(), "BLOCK,,0,0,-1"), "\\=block_1\\%RUBY\\%str_camelize:0:false:2:\\=lib\\|ascript\\|ruby_extensions\\|string\\,rb:56:true:NONE"))) : script.getCallSite(14).call(context, self, script.getCallSite(15).call(context, self, script.getCallSite(16).call(context, self, script.getCallSite(17).call(context, self, script.getCallSite(18).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil)), RubyFixnum.zero(context.runtime)))), script.getCallSite(19).call(context, self, script.getCallSite(20).call(context, self, self, scope.getValueZeroDepthZeroOrNil(context.nil)), RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.one(context.runtime), RubyFixnum.minus_one(context.runtime))));
    }

    /**
     * Block for the first gsub. It reads $1 from the last match and returns "::" followed by $1
     * upcased, turning each "/x" into "::X".
     */
    public static IRubyObject block_0$RUBY$str_camelize(string script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope callerScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        // $1 may be empty when "/" ends the word, and the result is then just "::".
        return Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding1()), script.getByteList1(), 32), script.getCallSite(12).call(context, self, RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context))));
    }

    /**
     * Block for the second gsub. It drops the matched underscore (or start-of-string anchor) and
     * upcases the captured character.
     */
    public static IRubyObject block_1$RUBY$str_camelize(string script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope callerScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        return script.getCallSite(13).call(context, self, RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context)));
    }

    /**
     * underscore turns CamelCase and "::" paths into snake_case. "FooBar::HTMLParser" becomes
     * "FooBar/HTMLParser", then "FooBar/HTML_Parser", then "Foo_Bar/HTML_Parser", and finally
     * "foo_bar/html_parser".
     */
    @JRubyMethod(
            name = {"underscore"},
            frame = true,
            required = 0,
            optional = 0,
            rest = false
    )
    public static IRubyObject method__11$RUBY$underscore(string script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject value = context.nil;
        // to_s returns the receiver itself for a plain String. The dup on the next line is what
        // keeps the bang methods below from changing the string underscore was called on.
        IRubyObject source = script.getCallSite(22).call(context, self, self);
        IRubyObject word = script.getCallSite(21).call(context, self, source);
        // Replaces every "::" with "/".
        script.getCallSite(23).call(context, self, word, script.getRegexp2(context, script.getByteList3(), 512), script.getString4(context, 32));
        // Splits an upper-case run from a following capitalised word, so "HTMLParser" becomes
        // "HTML_Parser". This must run before the next rule, which only splits after a lower-case
        // letter or digit.
        script.getCallSite(24).call(context, self, word, script.getRegexp3(context, script.getByteList5(), 512), script.getString6(context, 32));
        // Puts "_" between a lower-case letter or digit and the capital after it, so "FooBar"
        // becomes "Foo_Bar" and "v2X" becomes "v2_X".
        script.getCallSite(25).call(context, self, word, script.getRegexp4(context, script.getByteList7(), 512), script.getString6(context, 32));
        // tr! turns every "-" into "_".
        script.getCallSite(26).call(context, self, word, script.getString8(context, 32), script.getString9(context, 32));
        // The bang methods return nil when nothing changed, so their results are ignored and word
        // is returned instead.
        script.getCallSite(27).call(context, self, word);
        return word;
    }

    public static IRubyObject method__11$RUBY$underscore(string script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__11$RUBY$underscore(script, context, self, block);
    }

    /**
     * convert first tries to read self as an array or range literal. Only if that returns without
     * a value does it try integer, then float, then falls back to the string itself.
     */
    @JRubyMethod(
            name = {"convert"},
            frame = true,
            required = 0,
            optional = 0,
            rest = false
    )
    public static IRubyObject method__12$RUBY$convert(string script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // This helper's value is ignored: an array result leaves through a return jump, and nil
        // means fall through to convertRest.
        convertArrayRangeRescue(script, context, self, block);
        return convertRest(script, context, self, block);
    }

    /**
     * Evaluates self only when its parse tree holds nothing but literals, and stores the result in
     * scope slot 0. An Array is returned as is; a Range is returned as to_a, so "1..3" gives [1,
     * 2, 3]. Any other value, such as 42 from "42", falls through with nil.
     */
    public static IRubyObject convertArrayRangeRescue(string script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject oldExcName = context.getErrorInfo();

        IRubyObject result;
        try {
            try {
                // only a literal is evaluated: other code in the string does not run
                currentScope.setValueZeroDepthZero(isLiteral(context.runtime.parseEval(self.convertToString().getByteList(), "(convert)", null, 0))
                        ? script.getCallSite(28).call(context, self, self, self) : context.nil);
                // is_a?(Array), with Array looked up as a constant in this method's scope.
                if (script.getCallSite(29).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), script.getConstant2(context, script.getScope(10), "Array")).isTrue()) {
                    result = Helpers.throwReturnJump(currentScope.getValueZeroDepthZeroOrNil(context.nil), context);
                } else if (script.getCallSite(30).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), script.getConstant3(context, script.getScope(10), "Range")).isTrue()) {
                    // Expands the range into an array. A non-numeric range such as "'a'..'c'"
                    // gives ["a", "b", "c"].
                    result = Helpers.throwReturnJump(script.getCallSite(31).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)), context);
                } else {
                    result = context.nil;
                }
            } catch (JumpException.FlowControlException e) {
                throw e;
            } catch (Throwable e) {
                // Rescues Exception and not just StandardError, so a syntax error from parsing
                // text like "[1," also falls through to convertRest.
                if (!Helpers.isJavaExceptionHandled(e, script.getConstant4(context, script.getScope(10), "Exception"), context).isTrue()) {
                    throw e;
                }

                // A failed parse or eval counts the same as "not an array or range".
                result = context.nil;
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException e) {
            context.setErrorInfo(oldExcName);
            throw e;
        }

        context.setErrorInfo(oldExcName);
        return result;
    }

    // a literal that convert evaluates: numbers, strings, symbols, nil, true, false, and arrays and ranges of them
    private static boolean isLiteral(Node node) {
        // Any node type outside this list makes the whole tree rejected. Variable and method
        // calls, interpolated strings and hashes are therefore never evaluated.
        if (!(node instanceof RootNode || node instanceof NewlineNode || node instanceof ArrayNode || node instanceof ZArrayNode
                || node instanceof DotNode || node instanceof FixnumNode || node instanceof BignumNode || node instanceof FloatNode
                || node instanceof StrNode || node instanceof SymbolNode || node instanceof NilNode || node instanceof TrueNode
                || node instanceof FalseNode)) {
            return false;
        }
        // Checks every descendant, so "[1, [2, :a]]" passes while "[1, foo]" fails at the call
        // node.
        for (Node child : node.childNodes()) {
            if (!isLiteral(child)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Second stage of convert: empty text gives nil, integer text gives Integer(self), float text
     * gives Float(self), and anything else gives self. "1.5" fails integer? and returns 1.5, while
     * "abc" returns "abc".
     */
    public static IRubyObject convertRest(string script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject oldExcName = context.getErrorInfo();

        IRubyObject result;
        try {
            try {
                // empty? is checked first, so "" gives nil and not "".
                if (script.getCallSite(32).call(context, self, self).isTrue()) {
                    result = Helpers.throwReturnJump(context.nil, context);
                } else if (script.getCallSite(33).call(context, self, self).isTrue()) {
                    // Integer(self) accepts the prefixes Integer understands, so "0x1A" gives 26.
                    result = Helpers.throwReturnJump(script.getCallSite(34).call(context, self, self, self), context);
                } else {
                    // The float? test runs only after integer? failed, so "10" stays an Integer.
                    result = script.getCallSite(35).call(context, self, self).isTrue() ? Helpers.throwReturnJump(script.getCallSite(36).call(context, self, self, self), context) : Helpers.throwReturnJump(self, context);
                }
            } catch (JumpException.FlowControlException e) {
                throw e;
            } catch (Throwable e) {
                // Any Exception raised while converting sends the method to its rescue body, which
                // returns self.
                if (!Helpers.isJavaExceptionHandled(e, script.getConstant5(context, script.getScope(10), "Exception"), context).isTrue()) {
                    throw e;
                }

                Helpers.storeExceptionInErrorInfo(e, context);
                // The rescue body returns self, so a conversion that raises still gives back the
                // original string.
                result = convertRescueSelf(script, context, self, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException e) {
            context.setErrorInfo(oldExcName);
            throw e;
        }

        context.setErrorInfo(oldExcName);
        return result;
    }

    /**
     * Rescue body of convert; it returns the receiver unchanged through a return jump.
     */
    public static IRubyObject convertRescueSelf(string script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        return Helpers.throwReturnJump(self, context);
    }

    /**
     * Array-argument form of convert: it checks for zero arguments and delegates.
     */
    public static IRubyObject method__12$RUBY$convert(string script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__12$RUBY$convert(script, context, self, block);
    }

    /**
     * Array-argument form of the class body: it checks for zero arguments and delegates.
     */
    public static IRubyObject class_0$RUBY$String(string script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_0$RUBY$String(script, context, self, block);
    }

    /**
     * Runs the file at top level. preLoad sets up the root scope (wrapped when wrap is true)
     * before __file__ runs, and postLoad undoes it even when __file__ throws.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        IRubyObject result;
        try {
            ((AbstractScript) this).setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            // Called with no arguments and no block; the value is that of the class body.
            result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }

        return result;
    }

    /**
     * Standalone launcher: builds a runtime whose ARGV is the Java arguments and loads this script
     * against its top-level self.
     */
    public static void main(String[] args) {
        lib.ascript.ruby_extensions.string script = new lib.ascript.ruby_extensions.string();
        // Uses the class file's own resource location as the file name reported by the runtime.
        String classname = lib.ascript.ruby_extensions.string.class.getClassLoader().getResource("lib/ascript/ruby_extensions/string.class").toString();
        ((AbstractScript) script).setFilename(classname);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(classname);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
