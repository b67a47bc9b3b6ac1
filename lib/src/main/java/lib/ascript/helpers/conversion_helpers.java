/*
 * Provides number, radix and bus-name helpers as methods of a Ruby module named ConversionHelpers,
 * defined on a JRuby runtime when the script is loaded. load (or main) runs __file__, which opens
 * or creates the module and runs the module body; that body registers each Java method below under
 * its Ruby name with Helpers.def. The Ruby methods call one another through self
 * (convert_verilog_value calls itself, decimal2binary, binary2hex and binary2decimal, and
 * struct_convert picks struct_convert_r2c or struct_convert_c2r). Every method reaches shared
 * per-script caches (call sites, regexps, strings, symbols, scopes) through the single
 * conversion_helpers instance passed in as self.
 */
package lib.ascript.helpers;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyFixnum;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRange;
import org.jruby.RubyRegexp;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Every static method takes this instance as self and reads call sites, regexps, strings, symbols
 * and scopes by slot number, so the slot numbers in the constructor and in the method bodies must
 * stay in step.
 */
public class conversion_helpers extends AbstractScript {
    private static void setPosition(ThreadContext context, int line){context.setFileAndLine("lib/ascript/helpers/conversion_helpers.rb", line);}
    /**
     * Fills the caches before any method runs: the file name reported in positions, a fresh
     * RuntimeCache, the call-site table, two encodings and the literal byte lists.
     */
    public  conversion_helpers () {
        this.filename = "lib/ascript/helpers/conversion_helpers.rb";
        super.runtimeCache = new RuntimeCache();
        // Lists the call-site method names in slot order, so getCallSite(n) dispatches the n-th
        // name: site 0 is ==, site 4 is to_i and site 44 is Integer; F marks calls made on self
        // with no explicit receiver, such as convert_verilog_value and raise.
        initFromDescriptor("==\uffffN\uffffto_s\uffffN\uffffto_s\uffffN\uffffto_i\uffffN\uffffto_i\uffffN\uffffto_s\uffffN\uffffto_i\uffffN\uffff+\uffffN\uffff*\uffffN\uffff%\uffffN\ufffflength\uffffN\uffffto_i\uffffN\uffffto_s\uffffN\uffffto_i\uffffN\uffffto_s\uffffN\uffffto_i\uffffN\uffff+\uffffN\uffff*\uffffN\uffff%\uffffN\ufffflength\uffffN\uffffto_s\uffffN\uffffto_i\uffffN\uffffto_sym\uffffN\uffffto_s\uffffN\uffffgsub!\uffffN\uffffgsub!\uffffN\uffffsplit\uffffN\uffffgsub\uffffN\uffff>\uffffN\ufffflength\uffffN\uffffmap!\uffffN\uffffconvert_verilog_value\uffffF\ufffflength\uffffN\uffffjoin\uffffN\uffffjoin\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffffto_i\uffffN\uffffgsub!\uffffN\uffffgsub!\uffffN\uffffgsub!\uffffN\uffffgsub!\uffffN\uffffgsub!\uffffN\uffffgsub!\uffffN\uffffInteger\uffffF\uffffdecimal2binary\uffffF\ufffflength\uffffN\uffff-\uffffN\ufffflength\uffffN\uffff>\uffffN\uffff+\uffffN\uffff*\uffffN\uffff<\uffffN\uffff[]\uffffN\uffff-@\uffffN\uffff==\uffffN\uffff==\uffffN\uffffbinary2hex\uffffF\uffff==\uffffN\uffffbinary2decimal\uffffF\uffff==\uffffN\uffffmap\uffffN\uffffscan\uffffN\uffffto_i\uffffN\uffffraise\uffffF\uffffnew\uffffN\uffffsplit\uffffN\uffff==\uffffN\ufffflength\uffffN\uffff[]=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffff[]=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffeach\uffffN\uffffmin\uffffN\uffffmax\uffffN\uffff<<\uffffN\uffffto_i\uffffN\uffff<<\uffffN\uffff>\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffreverse\uffffN\uffff==\uffffN\ufffflength\uffffN\uffff<<\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffff<<\uffffN\uffff[]\uffffN\uffff<<\uffffN\uffff<<\uffffN\uffffis_a?\uffffN\uffffstruct_convert_r2c\uffffF\uffffstruct_convert_c2r\uffffF\uffffeach\uffffN\uffffmarshal_dump\uffffN\uffffsend\uffffN\uffffnew\uffffN\uffffpublic_methods\uffffN\uffffselect\uffffN\uffffrespond_to?\uffffN\uffffeach\uffffN\uffffsend\uffffN\uffffsend\uffffN\uffff\024\004\001\000\003\017\000\000\000\005\001\000\032\002");
        // Slot 0 is used for literal strings and slot 1 for every byte list that becomes a regexp
        // source, such as the brace, comma and radix patterns.
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        // Each call fills its own byte-list slot, so the order of these calls has no effect; the
        // slot numbers are what the getByteList, getString and getRegexp calls below refer to.
        setByteList(23, "]",getEncoding0());
        setByteList(3, "\\}",getEncoding1());
        setByteList(20, "^(.*)\\[(.*)\\]$",getEncoding1());
        setByteList(6, "'b",getEncoding0());
        setByteList(1, "\\{",getEncoding1());
        setByteList(11, "0b",getEncoding0());
        setByteList(10, "\\d*'b",getEncoding1());
        setByteList(9, "0x",getEncoding0());
        setByteList(18, "Illegal requested format: '",getEncoding0());
        setByteList(5, ",",getEncoding1());
        setByteList(25, "^\\w+$",getEncoding1());
        setByteList(15, "\\d*'B",getEncoding1());
        setByteList(12, "\\d*'d",getEncoding1());
        setByteList(13, "0d",getEncoding0());
        setByteList(14, "\\d*'H",getEncoding1());
        setByteList(24, "=",getEncoding0());
        setByteList(16, "\\d*'D",getEncoding1());
        setByteList(2, "",getEncoding0());
        setByteList(7, "^(\\d+)'",getEncoding1());
        setByteList(17, ".",getEncoding1());
        setByteList(8, "\\d*'h",getEncoding1());
        setByteList(21, ":",getEncoding0());
        setByteList(4, " ",getEncoding1());
        setByteList(22, "[",getEncoding0());
        setByteList(19, "'",getEncoding0());
        setByteList(0, "0",getEncoding0());
    }
    /**
     * Runs the script's top level: opens ConversionHelpers under the current namespace and
     * evaluates the module body with the module as self.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(conversion_helpers self, ThreadContext context, IRubyObject rubyclass, IRubyObject[] args, Block block) {
        // defineOrGetModuleUnder reuses an existing ConversionHelpers module, so loading twice
        // redefines the methods on the same module instead of making a second one.
        RubyModule conversionHelpersModule = Helpers.prepareClassNamespace(context, self.getScope0(), context.nil)
            .defineOrGetModuleUnder("ConversionHelpers");
        // Pushes the module's class-body frame; the matching postCompiledClass sits in the finally
        // of the module body, so the two calls must stay paired in this order.
        context.preCompiledClass(conversionHelpersModule, self.getScope1(context, self.getScope0(), "LOCAL,,0,0,-1"));
        // The empty block is passed because a module body receives none; its return value, nil,
        // becomes the script's result.
        return module__0$RUBY$ConversionHelpers(self, context, conversionHelpersModule, Block.NULL_BLOCK);
    }
    /**
     * Instance entry point that forwards to the static version with this instance as self.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        return __file__(this, context, selfRuby, args, blockRuby);
    }
    /**
     * Defines the module's methods in turn; each Helpers.def names the Ruby method, the Java
     * method that implements it, a scope descriptor of local names with required and optional
     * counts, the Ruby arity and the parameter list.
     */
    public static IRubyObject module__0$RUBY$ConversionHelpers(conversion_helpers self, ThreadContext context, IRubyObject conversionHelpersModule, Block block) {
        DynamicScope scope = context.getCurrentScope();
        scope.getValues();
        context.getCurrentScope();
        try {
            // Arity 1 means exactly one required argument; is_number? gets a full frame and scope
            // because its rescue body reads the argument back from the scope.
            Helpers.def(context, conversionHelpersModule, self, "is_number?",
                 "method__1$RUBY$is_number_",
                 self.getScope2(context, self.getScope1(), "LOCAL,obj,1,0,-1"),
                 1, "lib/ascript/helpers/conversion_helpers.rb", 11, CallConfiguration.FrameFullScopeFull, "qobj");
            Helpers.def(context, conversionHelpersModule, self, "binary2decimal",
                 "method__3$RUBY$binary2decimal",
                 self.getScope3(context, self.getScope1(), "LOCAL,binary,1,0,-1"),
                 1, "lib/ascript/helpers/conversion_helpers.rb", 20, CallConfiguration.FrameNoneScopeNone, "qbinary");
            Helpers.def(context, conversionHelpersModule, self, "binary2hex",
                 "method__4$RUBY$binary2hex",
                 self.getScope4(context, self.getScope1(), "LOCAL,binary;hex,1,0,-1"),
                 1, "lib/ascript/helpers/conversion_helpers.rb", 25, CallConfiguration.FrameNoneScopeNone, "qbinary");
            Helpers.def(context, conversionHelpersModule, self, "hex2decimal",
                 "method__5$RUBY$hex2decimal",
                 self.getScope5(context, self.getScope1(), "LOCAL,hex,1,0,-1"),
                 1, "lib/ascript/helpers/conversion_helpers.rb", 31, CallConfiguration.FrameNoneScopeNone, "qhex");
            Helpers.def(context, conversionHelpersModule, self, "hex2binary",
                 "method__6$RUBY$hex2binary",
                 self.getScope6(context, self.getScope1(), "LOCAL,hex,1,0,-1"),
                 1, "lib/ascript/helpers/conversion_helpers.rb", 36, CallConfiguration.FrameNoneScopeNone, "qhex");
            Helpers.def(context, conversionHelpersModule, self, "decimal2hex",
                 "method__7$RUBY$decimal2hex",
                 self.getScope7(context, self.getScope1(), "LOCAL,decimal;hex,1,0,-1"),
                 1, "lib/ascript/helpers/conversion_helpers.rb", 41, CallConfiguration.FrameNoneScopeNone, "qdecimal");
            Helpers.def(context, conversionHelpersModule, self, "decimal2binary",
                 "method__8$RUBY$decimal2binary",
                 self.getScope8(context, self.getScope1(), "LOCAL,decimal,1,0,-1"),
                 1, "lib/ascript/helpers/conversion_helpers.rb", 47, CallConfiguration.FrameNoneScopeNone, "qdecimal");
            // Arity -2 follows the Ruby rule of minus (required + 1): one required argument plus
            // optional ones, here length and format.
            Helpers.def(context, conversionHelpersModule, self, "convert_verilog_value",
                 "method__9$RUBY$convert_verilog_value",
                 self.getScope9(context, self.getScope(1), "LOCAL,value;length;format;mvalues;binary;diff,1,2,-1"),
                 -2, "lib/ascript/helpers/conversion_helpers.rb", 59, CallConfiguration.FrameFullScopeFull, "qvalue;olength;oformat");
            Helpers.def(context, conversionHelpersModule, self, "base_name",
                 "method__10$RUBY$base_name",
                 self.getScope(context, self.getScope(1), "LOCAL,name,1,0,-1", 12),
                 1, "lib/ascript/helpers/conversion_helpers.rb", 128, CallConfiguration.FrameFullScopeNone, "qname");
            // The descriptor lists seven locals; the shared-scope for-loop block in expand_bus
            // writes slot 6 (i) and reads slots 1 to 3 of this same scope.
            Helpers.def(context, conversionHelpersModule, self, "expand_bus",
                 "method__11$RUBY$expand_bus",
                 self.getScope(context, self.getScope(1), "LOCAL,bus;bits_only;new_bus;base_name;range;r;i,1,1,-1", 13),
                 -2, "lib/ascript/helpers/conversion_helpers.rb", 143, CallConfiguration.FrameFullScopeFull, "qbus;obits_only");
            Helpers.def(context, conversionHelpersModule, self, "struct_convert",
                 "method__12$RUBY$struct_convert",
                 self.getScope(context, self.getScope(1), "LOCAL,input;output,1,1,-1", 14),
                 -2, "lib/ascript/helpers/conversion_helpers.rb", 187, CallConfiguration.FrameNoneScopeNone, "qinput;ooutput");
            // Arity 2 means both ruby_struct and c_struct are required; the scope is kept because
            // the each block reads c_struct from it.
            Helpers.def(context, conversionHelpersModule, self, "struct_convert_r2c",
                 "method__13$RUBY$struct_convert_r2c",
                 self.getScope(context, self.getScope(1), "LOCAL,ruby_struct;c_struct,2,0,-1", 15),
                 2, "lib/ascript/helpers/conversion_helpers.rb", 200, CallConfiguration.FrameFullScopeFull, "qruby_struct;qc_struct");
            Helpers.def(context, conversionHelpersModule, self, "struct_convert_c2r",
                 "method__14$RUBY$struct_convert_c2r",
                 self.getScope(context, self.getScope(1), "LOCAL,c_struct;ruby_struct;methods;reader_methods,1,0,-1", 17),
                 1, "lib/ascript/helpers/conversion_helpers.rb", 209, CallConfiguration.FrameFullScopeFull, "qc_struct");
            // The module body returns nil, and the finally pops the class frame even when a
            // definition raises.
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    /**
     * Answers whether obj survives an integer round trip: true when obj.to_s equals obj.to_i.to_s.
     */
    @JRubyMethod(name = "is_number?", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__1$RUBY$is_number_(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject obj, Block blockRuby) {
        // Stores obj in local slot 0 so the rescue wrapper can read it from the scope.
        context.getCurrentScope().setValueZeroDepthZero(obj);
        return chained_2_rescue_1$RUBY$SYNTHETICis_number_(self, context, selfRuby, obj, blockRuby);
    }
    // Body of is_number? wrapped in a rescue of StandardError that answers false.
    public static IRubyObject chained_2_rescue_1$RUBY$SYNTHETICis_number_(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject obj, Block blockRuby) {
        DynamicScope scope = context.getCurrentScope();
        // Saves the current $! so it can be put back after the body, whether the body returns,
        // rescues or jumps.
        IRubyObject savedErrorInfo = context.getErrorInfo();
        IRubyObject result;
        try {
            try {
                // Computes obj.to_s == obj.to_i.to_s; for "42" both sides are "42" (true), while
                // "042" gives "042" against "42" and 3.7 gives "3.7" against "3", so both are
                // false.
                result = self.getCallSite0().call(context, selfRuby,
                        self.getCallSite1().call(context, selfRuby, scope.getValueZeroDepthZeroOrNil(context.nil)),
                        self.getCallSite2().call(context, selfRuby,
                                self.getCallSite3().call(context, selfRuby, scope.getValueZeroDepthZeroOrNil(context.nil))));
            } catch (JumpException.FlowControlException jumpException) {
                throw jumpException;
            } catch (Throwable exception) {
                // Only StandardError and its subclasses are rescued; any other Ruby or Java
                // exception propagates out of is_number?.
                if (!Helpers.isJavaExceptionHandled(exception, context.runtime.getStandardError(), context).isTrue()) {
                    throw exception;
                }
                // A rescued error, such as NoMethodError when obj lacks to_i, makes the answer
                // false.
                result = context.runtime.getFalse();
                context.pollThreadEvents();
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException jumpException) {
            // Restores $! before rethrowing a jump so the caller sees the same error info it had
            // before the call.
            context.setErrorInfo(savedErrorInfo);
            throw jumpException;
        }
        context.setErrorInfo(savedErrorInfo);
        return result;
    }
    /**
     * Array-argument entry point: raises ArgumentError unless exactly one argument is given, then
     * delegates.
     */
    public static IRubyObject method__1$RUBY$is_number__2(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        Helpers.checkArgumentCount(context, args, 1); return method__1$RUBY$is_number_(self, context, selfRuby, args[0], blockRuby);
    }
    /**
     * Parses a base-2 string: "#{binary}".to_i(2), so "101" gives 5; the interpolation lets
     * integers and strings both be passed.
     */
    @JRubyMethod(name = "binary2decimal", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$binary2decimal(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject binary, Block blockRuby) {
        return self.getCallSite4().call(context, selfRuby, Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, self.getEncoding0()), binary), RubyFixnum.two(context.runtime));
    }
    public static IRubyObject method__3$RUBY$binary2decimal(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        Helpers.checkArgumentCount(context, args, 1); return method__3$RUBY$binary2decimal(self, context, selfRuby, args[0], blockRuby);
    }
    /**
     * Converts a base-2 string to a hex string padded to an even number of digits.
     */
    @JRubyMethod(name = "binary2hex", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$binary2hex(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject binary, Block blockRuby) {
        IRubyObject nil = context.nil;
        // hex = "#{binary}".to_i(2).to_s(16); for "1111" this is "f".
        IRubyObject hex = self.getCallSite5().call(context, selfRuby, self.getCallSite6().call(context, selfRuby, Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, self.getEncoding0()), binary), RubyFixnum.two(context.runtime)), self.getFixnum0(context, 16));
        // Prepends "0" * (hex.length % 2), so "f" becomes "0f" while "15" (from "10101") stays as
        // it is.
        return self.getCallSite7().call(context, selfRuby, self.getCallSite8().call(context, selfRuby, self.getString0(context, 32), self.getCallSite9().call(context, selfRuby, self.getCallSite(10).call(context, selfRuby, hex), RubyFixnum.two(context.runtime))), hex);
    }
    public static IRubyObject method__4$RUBY$binary2hex(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        Helpers.checkArgumentCount(context, args, 1); return method__4$RUBY$binary2hex(self, context, selfRuby, args[0], blockRuby);
    }
    @JRubyMethod(name = "hex2decimal", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$hex2decimal(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject hex, Block blockRuby) {
        // "#{hex}".to_i(16); for "ff" this yields 255.
        return self.getCallSite(11).call(context, selfRuby, Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, self.getEncoding0()), hex), self.getFixnum0(context, 16));
    }
    public static IRubyObject method__5$RUBY$hex2decimal(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        Helpers.checkArgumentCount(context, args, 1); return method__5$RUBY$hex2decimal(self, context, selfRuby, args[0], blockRuby);
    }
    @JRubyMethod(name = "hex2binary", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$hex2binary(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject hex, Block blockRuby) {
        // Parses hex and prints it in base 2: "#{hex}".to_i(16).to_s(2), so "a" gives "1010" with
        // no padding.
        return self.getCallSite(12).call(context, selfRuby, self.getCallSite(13).call(context, selfRuby, Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, self.getEncoding0()), hex), self.getFixnum0(context, 16)), RubyFixnum.two(context.runtime));
    }
    public static IRubyObject method__6$RUBY$hex2binary(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        Helpers.checkArgumentCount(context, args, 1); return method__6$RUBY$hex2binary(self, context, selfRuby, args[0], blockRuby);
    }
    /**
     * Like binary2hex, but starts from decimal.to_i rather than an interpolated string, so decimal
     * must respond to to_i.
     */
    @JRubyMethod(name = "decimal2hex", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$decimal2hex(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject decimal, Block blockRuby) {
        IRubyObject nil = context.nil;
        // hex = decimal.to_i.to_s(16); 255 gives "ff".
        IRubyObject hex = self.getCallSite(14).call(context, selfRuby, self.getCallSite(15).call(context, selfRuby, decimal), self.getFixnum0(context, 16));
        // Pads to an even digit count: 15 gives "f" and then "0f".
        return self.getCallSite(16).call(context, selfRuby, self.getCallSite(17).call(context, selfRuby, self.getString0(context, 32), self.getCallSite(18).call(context, selfRuby, self.getCallSite(19).call(context, selfRuby, hex), RubyFixnum.two(context.runtime))), hex);
    }
    public static IRubyObject method__7$RUBY$decimal2hex(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        Helpers.checkArgumentCount(context, args, 1); return method__7$RUBY$decimal2hex(self, context, selfRuby, args[0], blockRuby);
    }
    @JRubyMethod(name = "decimal2binary", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$decimal2binary(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject decimal, Block blockRuby) {
        // "#{decimal}".to_i.to_s(2); 5 gives "101", and 0 gives "0".
        return self.getCallSite(20).call(context, selfRuby, self.getCallSite(21).call(context, selfRuby, Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, self.getEncoding0()), decimal)), RubyFixnum.two(context.runtime));
    }
    public static IRubyObject method__8$RUBY$decimal2binary(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        Helpers.checkArgumentCount(context, args, 1); return method__8$RUBY$decimal2binary(self, context, selfRuby, args[0], blockRuby);
    }
    // Local slots: 0 value, 1 length, 2 format, 3 mvalues, 4 binary, 5 diff.
    @JRubyMethod(name = "convert_verilog_value", frame = true, required = 1, optional = 2, rest = false)
    public static IRubyObject method__9$RUBY$convert_verilog_value(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        // Parses a value written with Verilog-style width and radix markers (or a brace list of
        // them) into a bit string fitted to length, then returns it as binary, hex, decimal or an
        // array of bits according to format.
        DynamicScope scope = context.getCurrentScope();
        IRubyObject[] _locals = scope.getValues();
        // Sets every local slot to nil so binary and diff read as nil rather than Java null before
        // they are assigned.
        Helpers.fillNil(_locals, context.runtime);
        // Raises ArgumentError unless between one and three arguments are given.
        Arity.raiseArgumentError(context.runtime, args, 1, 3);
        scope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        // format falls back to :array whether only length is omitted or both are; length falls
        // back to nil.
        IRubyObject optArg1 = Helpers.optElementOrNull(args, 1, 0);
        if (optArg1 != null) {
            scope.setValueOneDepthZero(optArg1);
            IRubyObject optArg2 = Helpers.optElementOrNull(args, 2, 0);
            if (optArg2 != null) {
                scope.setValueTwoDepthZero(optArg2);
            } else {
                scope.setValueTwoDepthZero(self.getSymbol0(context, "array"));
            }
        } else {
            scope.setValueOneDepthZero(context.nil);
            scope.setValueTwoDepthZero(self.getSymbol0(context, "array"));
        }
        // format.to_sym lets callers pass "hex" as a string and still match the symbol comparisons
        // at the end.
        scope.setValueTwoDepthZero(self.getCallSite(22).call(context, selfRuby, scope.getValueTwoDepthZeroOrNil(context.nil)));
        // to_s lets integers be passed as well; the gsub! calls that follow then work on the
        // string held in slot 0.
        scope.setValueZeroDepthZero(self.getCallSite(23).call(context, selfRuby, scope.getValueZeroDepthZeroOrNil(context.nil)));
        // Runs gsub! for the opening brace and then for the closing brace on the value string,
        // before the list is split.
        self.getCallSite(24).call(context, selfRuby, scope.getValueZeroDepthZeroOrNil(context.nil), self.getRegexp0(context, self.getByteList1(), 512), self.getString2(context, 32));
        self.getCallSite(25).call(context, selfRuby, scope.getValueZeroDepthZeroOrNil(context.nil), self.getRegexp1(context, self.getByteList3(), 512), self.getString2(context, 32));
        // mvalues = value.gsub(/ /, "").split(/,/); "{2'b10, 3'b001}" becomes ["2'b10", "3'b001"].
        scope.setValueThreeDepthZero(self.getCallSite(26).call(context, selfRuby, self.getCallSite(27).call(context, selfRuby, scope.getValueZeroDepthZeroOrNil(context.nil), self.getRegexp2(context, self.getByteList4(), 512), self.getString2(context, 32)), self.getRegexp3(context, self.getByteList5(), 512)));
        // More than one element means a concatenation whose parts are converted one by one and
        // joined.
        if (self.getCallSite(28).call(context, selfRuby, self.getCallSite(29).call(context, selfRuby, scope.getValueThreeDepthZeroOrNil(context.nil)), 1L).isTrue()) {
            // map! replaces each element with its binary string from a recursive call, so "2'b10"
            // and "3'b001" become "10" and "001".
            self.getCallSite(30).callIter(context, selfRuby, scope.getValueThreeDepthZeroOrNil(context.nil), Helpers.createBlock19(context, selfRuby, self.getBlockBody190(context, self.getScope(context, self.getScope(9), "BLOCK,v,0,0,-1", 10), "\\=block_0\\%RUBY\\%convert_verilog_value:1:false:2:\\=lib\\|ascript\\|helpers\\|conversion_helpers\\,rb:69:true:qv")));
            // Rebuilds value as "#{joined.length}'b#{joined}", so the parts above give "5'b10001",
            // and the width prefix sets length below when none was passed.
            scope.setValueZeroDepthZero(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 30, self.getEncoding0()), self.getCallSite(32).call(context, selfRuby, self.getCallSite(33).call(context, selfRuby, scope.getValueThreeDepthZeroOrNil(context.nil)))), self.getByteList6(), 32), self.getCallSite(34).call(context, selfRuby, scope.getValueThreeDepthZeroOrNil(context.nil))));
        } else {
            // A single element is used on its own; "8'hff" stays "8'hff".
            scope.setValueZeroDepthZero(self.getCallSite(35).call(context, selfRuby, scope.getValueThreeDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime)));
        }
        // value =~ /^(\d+)' && length.nil?: the regexp result is reused as the flag, so the second
        // test only runs after a match.
        IRubyObject matched = Helpers.match3_19(self.getRegexp4(context, self.getByteList7(), 512), scope.getValueZeroDepthZeroOrNil(context.nil), context);
        if (matched.isTrue()) {
            matched = self.getCallSite(36).call(context, selfRuby, scope.getValueOneDepthZeroOrNil(context.nil));
        }
        if (matched.isTrue()) {
            // length = $1.to_i from that match; "8'hff" gives 8, and an explicit length argument
            // is never overridden.
            scope.setValueOneDepthZero(self.getCallSite(37).call(context, selfRuby, RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context))));
        }
        // Rewrites any-width lowercase and uppercase h, b and d markers to the 0x, 0b and 0d
        // prefixes that Integer accepts, dropping the width digits: "8'hff" becomes "0xff".
        self.getCallSite(38).call(context, selfRuby, scope.getValueZeroDepthZeroOrNil(context.nil), self.getRegexp5(context, self.getByteList8(), 512), self.getString9(context, 32));
        self.getCallSite(39).call(context, selfRuby, scope.getValueZeroDepthZeroOrNil(context.nil), self.getRegexp6(context, self.getByteList(10), 512), self.getString(context, 11, 32));
        self.getCallSite(40).call(context, selfRuby, scope.getValueZeroDepthZeroOrNil(context.nil), self.getRegexp7(context, self.getByteList(12), 512), self.getString(context, 13, 32));
        self.getCallSite(41).call(context, selfRuby, scope.getValueZeroDepthZeroOrNil(context.nil), self.getRegexp8(context, self.getByteList(14), 512), self.getString9(context, 32));
        self.getCallSite(42).call(context, selfRuby, scope.getValueZeroDepthZeroOrNil(context.nil), self.getRegexp9(context, self.getByteList(15), 512), self.getString(context, 11, 32));
        self.getCallSite(43).call(context, selfRuby, scope.getValueZeroDepthZeroOrNil(context.nil), self.getRegexp(context, 10, self.getByteList(16), 512), self.getString(context, 13, 32));
        // Kernel#Integer parses the prefixed text ("0xff" gives 255) and raises ArgumentError on
        // text it cannot parse.
        scope.setValueZeroDepthZero(self.getCallSite(44).call(context, selfRuby, selfRuby, scope.getValueZeroDepthZeroOrNil(context.nil)));
        // Slot 4 (binary) holds decimal2binary(value), which has no leading zeros: 255 gives
        // "11111111".
        _locals[4] = self.getCallSite(45).call(context, selfRuby, selfRuby, scope.getValueZeroDepthZeroOrNil(context.nil));
        // With no length from the caller or the prefix, the width is that of the bit string
        // itself.
        if (!scope.getValueOneDepthZeroOrNil(context.nil).isTrue()) {
            scope.setValueOneDepthZero(self.getCallSite(46).call(context, selfRuby, _locals[4]));
        }
        context.pollThreadEvents();
        // diff = length - binary.length decides whether to pad or truncate.
        _locals[5] = self.getCallSite(47).call(context, selfRuby, scope.getValueOneDepthZeroOrNil(context.nil), self.getCallSite(48).call(context, selfRuby, _locals[4]));
        // A positive diff pads on the left with zeros: length 8 and "101" give "00000101".
        if (self.getCallSite(49).call(context, selfRuby, _locals[5], 0L).isTrue()) {
            _locals[4] = self.getCallSite(50).call(context, selfRuby, self.getCallSite(51).call(context, selfRuby, self.getString0(context, 32), _locals[5]), _locals[4]);
        } else if (self.getCallSite(52).call(context, selfRuby, _locals[5], 0L).isTrue()) {
            // A negative diff keeps the rightmost length bits, binary[-length, length]: length 4
            // and "11111" (0x1f) give "1111".
            _locals[4] = self.getCallSite(53).call(context, selfRuby, _locals[4], self.getCallSite(54).call(context, selfRuby, scope.getValueOneDepthZeroOrNil(context.nil)), scope.getValueOneDepthZeroOrNil(context.nil));
        }
        // :binary returns the fitted bit string itself.
        if (self.getCallSite(55).call(context, selfRuby, scope.getValueTwoDepthZeroOrNil(context.nil), self.getSymbol1(context, "binary")).isTrue()) {
            return _locals[4];
        }
        if (self.getCallSite(56).call(context, selfRuby, scope.getValueTwoDepthZeroOrNil(context.nil), self.getSymbol2(context, "hex")).isTrue()) {
            // :hex goes through binary2hex, so the result has an even digit count.
            return self.getCallSite(57).call(context, selfRuby, selfRuby, _locals[4]);
        }
        if (self.getCallSite(58).call(context, selfRuby, scope.getValueTwoDepthZeroOrNil(context.nil), self.getSymbol3(context, "decimal")).isTrue()) {
            return self.getCallSite(59).call(context, selfRuby, selfRuby, _locals[4]);
        }
        if (self.getCallSite(60).call(context, selfRuby, scope.getValueTwoDepthZeroOrNil(context.nil), self.getSymbol0(context, "array")).isTrue()) {
            // :array returns the bits as integers, most significant first: binary.scan(/./).map {
            // |b| b.to_i }, so "0101" gives [0, 1, 0, 1].
            return self.getCallSite(61).callIter(context, selfRuby, self.getCallSite(62).call(context, selfRuby, _locals[4], self.getRegexp(context, 11, self.getByteList(17), 512)), Helpers.createBlock19(context, selfRuby, self.getBlockBody191(context, self.getScope(context, self.getScope(9), "BLOCK,b,0,0,-1", 11), "\\=block_1\\%RUBY\\%convert_verilog_value:1:false:2:\\=lib\\|ascript\\|helpers\\|conversion_helpers\\,rb:120:true:qb")));
        }
        // Any other format raises a RuntimeError whose message quotes the format that was
        // requested.
        return self.getCallSite(64).call(context, selfRuby, selfRuby, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, self.getEncoding0()), self.getByteList(18), 32), scope.getValueTwoDepthZeroOrNil(context.nil)), self.getByteList(19), 32));
    }
    /**
     * Converts one list element in isolation with length nil, so its own width prefix keeps
     * leading zeros: "3'b001" gives "001".
     */
    public static IRubyObject block_0$RUBY$convert_verilog_value(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, blockRuby);
        IRubyObject v = Helpers.elementOrNil(args, 0, context.nil);
        // The recursive call asks for :binary so the parts can be joined as bit strings.
        return self.getCallSite(31).call(context, selfRuby, selfRuby, v, context.nil, self.getSymbol1(context, "binary"));
    }
    /**
     * Turns one single-character match into an integer bit.
     */
    public static IRubyObject block_1$RUBY$convert_verilog_value(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, blockRuby);
        IRubyObject b = Helpers.elementOrNil(args, 0, context.nil);
        return self.getCallSite(63).call(context, selfRuby, b);
    }
    /**
     * Returns the part before a trailing bracket suffix, so "data[7:0]" gives "data"; a name
     * without one is returned unchanged.
     */
    @JRubyMethod(name = "base_name", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$base_name(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject name, Block blockRuby) {
        // /^(.*)\[(.*)\]$/ is greedy, so "a[1][2]" gives $1 = "a[1]".
        if (Helpers.match3_19(self.getRegexp(context, 12, self.getByteList(20), 512), name, context).isTrue()) {
            return RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context));
        } else {
            return name;
        }
    }
    public static IRubyObject method__10$RUBY$base_name(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        Helpers.checkArgumentCount(context, args, 1); return method__10$RUBY$base_name(self, context, selfRuby, args[0], blockRuby);
    }
    // Local slots: 0 bus, 1 bits_only, 2 new_bus, 3 base_name, 4 range, 5 r, 6 i.
    @JRubyMethod(name = "expand_bus", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__11$RUBY$expand_bus(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        // Expands a bus name such as "d[3:0]" into per-bit names, or into bit numbers when
        // bits_only is true, keeping the order in which the range is written.
        DynamicScope scope = context.getCurrentScope();
        IRubyObject[] _locals = scope.getValues();
        Helpers.fillNil(_locals, context.runtime);
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        scope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        // bits_only defaults to false when only the bus is given.
        IRubyObject optArg1 = Helpers.optElementOrNull(args, 1, 0);
        if (optArg1 != null) {
            scope.setValueOneDepthZero(optArg1);
        } else {
            RubyBoolean falseValue = context.runtime.getFalse();
            context.pollThreadEvents();
            scope.setValueOneDepthZero(falseValue);
        }
        // new_bus = Array.new, the accumulator every branch appends to and the method returns.
        scope.setValueTwoDepthZero(self.getCallSite(65).call(context, selfRuby, self.getConstant0(context, self.getScope(13), "Array")));
        // Same pattern as base_name: $1 becomes slot 3 (base_name) and $2 slot 4 (range).
        if (Helpers.match3_19(self.getRegexp(context, 13, self.getByteList(20), 512), scope.getValueZeroDepthZeroOrNil(context.nil), context).isTrue()) {
            scope.setValueThreeDepthZero(RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context)));
            _locals[4] = RubyRegexp.nth_match(2, Helpers.getBackref(context.runtime, context));
            // r = range.split(":"), so "3:0" gives ["3", "0"].
            _locals[5] = self.getCallSite(66).call(context, selfRuby, _locals[4], self.getString(context, 21, 32));
            // Two bounds describe a range; one bound is a single bit, and any other count adds
            // nothing, leaving the array empty.
            if (self.getCallSite(67).call(context, selfRuby, self.getCallSite(68).call(context, selfRuby, _locals[5]), 2L).isTrue()) {
                // Both bounds are turned into integers in place so min, max and > compare numbers;
                // as strings "10" would sort before "9".
                self.getCallSite(69).call(context, selfRuby, _locals[5], RubyFixnum.zero(context.runtime), self.getCallSite(70).call(context, selfRuby, self.getCallSite(71).call(context, selfRuby, _locals[5], RubyFixnum.zero(context.runtime))));
                self.getCallSite(72).call(context, selfRuby, _locals[5], RubyFixnum.one(context.runtime), self.getCallSite(73).call(context, selfRuby, self.getCallSite(74).call(context, selfRuby, _locals[5], RubyFixnum.one(context.runtime))));
                // Iterates (r.min..r.max) inclusive; the block shares this method's scope, so it
                // writes i to slot 6 and reads bits_only, new_bus and base_name directly.
                self.getCallSite(75).callIter(context, selfRuby, RubyRange.newInclusiveRange(context.runtime, context, self.getCallSite(76).call(context, selfRuby, _locals[5]), self.getCallSite(77).call(context, selfRuby, _locals[5])), Helpers.createSharedScopeBlock(context, selfRuby, 1, self.getBlockCallback0("block_2$RUBY$__for__"), false, 2));
                // A descending declaration is reversed: "d[3:0]" first builds d[0]..d[3] and then
                // returns ["d[3]", "d[2]", "d[1]", "d[0]"], or [3, 2, 1, 0] with bits_only.
                if (self.getCallSite(81).call(context, selfRuby, self.getCallSite(82).call(context, selfRuby, _locals[5], RubyFixnum.zero(context.runtime)), self.getCallSite(83).call(context, selfRuby, _locals[5], RubyFixnum.one(context.runtime))).isTrue()) {
                    scope.setValueTwoDepthZero(self.getCallSite(84).call(context, selfRuby, scope.getValueTwoDepthZeroOrNil(context.nil)));
                }
            } else if (self.getCallSite(85).call(context, selfRuby, self.getCallSite(86).call(context, selfRuby, _locals[5]), 1L).isTrue()) {
                // A single index such as "d[5]" gives [5] with bits_only and ["d[5]"] otherwise,
                // rebuilt from the string bound.
                if (scope.getValueOneDepthZeroOrNil(context.nil).isTrue()) {
                    self.getCallSite(87).call(context, selfRuby, scope.getValueTwoDepthZeroOrNil(context.nil), self.getCallSite(88).call(context, selfRuby, self.getCallSite(89).call(context, selfRuby, _locals[5], RubyFixnum.zero(context.runtime))));
                } else {
                    self.getCallSite(90).call(context, selfRuby, scope.getValueTwoDepthZeroOrNil(context.nil), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 40, self.getEncoding0()), scope.getValueThreeDepthZeroOrNil(context.nil)), self.getByteList(22), 32), self.getCallSite(91).call(context, selfRuby, _locals[5], RubyFixnum.zero(context.runtime))), self.getByteList(23), 32));
                }
            }
        } else if (scope.getValueOneDepthZeroOrNil(context.nil).isTrue()) {
            // A name without brackets gives [nil] when bits_only is set.
            self.getCallSite(92).call(context, selfRuby, scope.getValueTwoDepthZeroOrNil(context.nil), context.nil);
        } else {
            // Otherwise the name itself is the only element: "clk" gives ["clk"].
            self.getCallSite(93).call(context, selfRuby, scope.getValueTwoDepthZeroOrNil(context.nil), scope.getValueZeroDepthZeroOrNil(context.nil));
        }
        // The array may have been replaced by its reversed copy, so it is re-read from slot 2.
        return scope.getValueTwoDepthZeroOrNil(context.nil);
    }
    /**
     * Body of the loop over the range, run once per index in the enclosing method's scope.
     */
    public static IRubyObject block_2$RUBY$__for__(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject index, Block blockRuby) {
        DynamicScope scope = context.getCurrentScope();
        IRubyObject[] _locals = scope.getValues();
        Helpers.processBlockArgument(context.runtime, blockRuby);
        // Stores the loop index in slot 6 (i) of the shared scope.
        _locals[6] = index;
        // Appends i.to_i when bits_only is truthy, or "#{base_name}[#{i}]" otherwise.
        return scope.getValueOneDepthZeroOrNil(context.nil).isTrue() ? self.getCallSite(78).call(context, selfRuby, scope.getValueTwoDepthZeroOrNil(context.nil), self.getCallSite(79).call(context, selfRuby, _locals[6])) : self.getCallSite(80).call(context, selfRuby, scope.getValueTwoDepthZeroOrNil(context.nil), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 40, self.getEncoding0()), scope.getValueThreeDepthZeroOrNil(context.nil)), self.getByteList(22), 32), _locals[6]), self.getByteList(23), 32));
    }
    /**
     * Dispatches on the input type: an OpenStruct is copied into output and output is returned,
     * and anything else becomes a new OpenStruct.
     */
    @JRubyMethod(name = "struct_convert", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__12$RUBY$struct_convert(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        IRubyObject nil = context.nil;
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        IRubyObject input = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject optArg1 = Helpers.optElementOrNull(args, 1, 0);
        IRubyObject output;
        if (optArg1 != null) {
            output = optArg1;
        } else {
            output = context.nil;
        }
        IRubyObject result;
        if (self.getCallSite(94).call(context, selfRuby, input, self.getConstant1(context, self.getScope(14), "OpenStruct")).isTrue()) {
            // The return value of struct_convert_r2c is dropped; the caller gets output, filled in
            // place.
            self.getCallSite(95).call(context, selfRuby, selfRuby, input, output);
            result = output;
        } else {
            result = self.getCallSite(96).call(context, selfRuby, selfRuby, input);
        }
        return result;
    }
    /**
     * Copies every OpenStruct attribute onto c_struct by calling its setter methods.
     */
    @JRubyMethod(name = "struct_convert_r2c", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$struct_convert_r2c(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject ruby_struct, IRubyObject c_struct, Block blockRuby) {
        DynamicScope scope = context.getCurrentScope();
        scope.setValueZeroDepthZero(ruby_struct);
        scope.setValueOneDepthZero(c_struct);
        // Iterates ruby_struct.marshal_dump, the OpenStruct's attribute hash, passing each key and
        // value to the block; the return value is that of each.
        return self.getCallSite(97).callIter(context, selfRuby, self.getCallSite(98).call(context, selfRuby, scope.getValueZeroDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, selfRuby, self.getBlockBody192(context, self.getScope(context, self.getScope(15), "BLOCK,key;value,0,0,-1", 16), "\\=block_3\\%RUBY\\%struct_convert_r2c:2:false:2:\\=lib\\|ascript\\|helpers\\|conversion_helpers\\,rb:201:true:qkey;qvalue")));
    }
    /**
     * Sets one attribute: c_struct.send("#{key}=", value).
     */
    public static IRubyObject block_3$RUBY$struct_convert_r2c(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        DynamicScope scope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, blockRuby);
        IRubyObject key = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject value = Helpers.elementOrNil(args, 1, context.nil);
        // c_struct is read from slot 1 of the enclosing method's scope, reached through
        // getNextCapturedScope.
        return self.getCallSite(99).call(context, selfRuby, scope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, self.getEncoding0()), key), self.getByteList(24), 32), value);
    }
    /**
     * Array-argument entry point: both arguments are required.
     */
    public static IRubyObject method__13$RUBY$struct_convert_r2c(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        Helpers.checkArgumentCount(context, args, 2); return method__13$RUBY$struct_convert_r2c(self, context, selfRuby, args[0], args[1], blockRuby);
    }
    /**
     * Builds a new OpenStruct from every readable attribute of c_struct that also has a matching
     * setter.
     */
    @JRubyMethod(name = "struct_convert_c2r", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__14$RUBY$struct_convert_c2r(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject c_struct, Block blockRuby) {
        DynamicScope scope = context.getCurrentScope();
        scope.setValueZeroDepthZero(c_struct);
        // ruby_struct = OpenStruct.new, kept in slot 1 so the copy block can reach it.
        scope.setValueOneDepthZero(self.getCallSite(100).call(context, selfRuby, self.getConstant2(context, self.getScope(17), "OpenStruct")));
        CallSite methodsCallSite = self.getCallSite(101);
        IRubyObject cStruct = scope.getValueZeroDepthZeroOrNil(context.nil);
        RubyBoolean falseValue = context.runtime.getFalse();
        context.pollThreadEvents();
        // methods = c_struct.public_methods(false).
        scope.setValueTwoDepthZero(methodsCallSite.call(context, selfRuby, cStruct, falseValue));
        // Keeps names made only of word characters, which rules out setters like width= and
        // operators, and only those whose "name=" setter c_struct responds to.
        scope.setValueThreeDepthZero(self.getCallSite(102).callIter(context, selfRuby, scope.getValueTwoDepthZeroOrNil(context.nil), Helpers.createBlock19(context, selfRuby, self.getBlockBody193(context, self.getScope(context, self.getScope(17), "BLOCK,m,0,0,-1", 18), "\\=block_4\\%RUBY\\%struct_convert_c2r:1:false:2:\\=lib\\|ascript\\|helpers\\|conversion_helpers\\,rb:212:true:qm"))));
        // Copies each kept attribute: ruby_struct.send("#{m}=", c_struct.send(m)).
        self.getCallSite(104).callIter(context, selfRuby, scope.getValueThreeDepthZeroOrNil(context.nil), Helpers.createBlock19(context, selfRuby, self.getBlockBody194(context, self.getScope(context, self.getScope(17), "BLOCK,m,0,0,-1", 19), "\\=block_5\\%RUBY\\%struct_convert_c2r:1:false:2:\\=lib\\|ascript\\|helpers\\|conversion_helpers\\,rb:213:true:qm")));
        // Returns the filled OpenStruct, not the result of each.
        return scope.getValueOneDepthZeroOrNil(context.nil);
    }
    /**
     * Filter for reader names: for :width alongside :width= it answers true, and for :width= it
     * answers nil.
     */
    public static IRubyObject block_4$RUBY$struct_convert_c2r(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        DynamicScope scope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, blockRuby);
        IRubyObject m = Helpers.elementOrNil(args, 0, context.nil);
        // The match position is truthy even when it is 0, so a hit falls through to the
        // respond_to? test.
        IRubyObject match = Helpers.match3_19(self.getRegexp(context, 14, self.getByteList(25), 512), m, context);
        if (match.isTrue()) {
            // The respond_to? result replaces the match position as the block's answer.
            match = self.getCallSite(103).call(context, selfRuby, scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, self.getEncoding0()), m), self.getByteList(24), 32));
        }
        return match;
    }
    /**
     * Copies one reader value from c_struct (slot 0 of the enclosing scope) into the OpenStruct
     * (slot 1).
     */
    public static IRubyObject block_5$RUBY$struct_convert_c2r(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        DynamicScope scope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, blockRuby);
        IRubyObject m = Helpers.elementOrNil(args, 0, context.nil);
        // The reader is called before the setter, so its value is what the setter receives.
        return self.getCallSite(105).call(context, selfRuby, scope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, self.getEncoding0()), m), self.getByteList(24), 32), self.getCallSite(106).call(context, selfRuby, scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), m));
    }
    /**
     * Array-argument entry point: exactly one argument is required.
     */
    public static IRubyObject method__14$RUBY$struct_convert_c2r(conversion_helpers self, ThreadContext context, IRubyObject selfRuby, IRubyObject[] args, Block blockRuby) {
        Helpers.checkArgumentCount(context, args, 1); return method__14$RUBY$struct_convert_c2r(self, context, selfRuby, args[0], blockRuby);
    }
    /**
     * Array-argument form of the module body; it accepts no arguments.
     */
    public static IRubyObject module__0$RUBY$ConversionHelpers(conversion_helpers self, ThreadContext context, IRubyObject rubyclass, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$ConversionHelpers(self, context, rubyclass, block);
    }
    @Override
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // Sets up the top-level scope before __file__ runs; wrap is passed through to
            // Helpers.preLoad.
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            // postLoad runs in the finally so the load state is unwound even when the body raises.
            Helpers.postLoad(context);
        }
    }
    /**
     * Command-line entry: starts a fresh Ruby runtime and loads this script at the top level.
     */
    public static void main(String[] args) {
        conversion_helpers self = new conversion_helpers();
        // Uses the URL of this class file's resource as the script's file name.
        String scriptPath = conversion_helpers.class.getClassLoader().getResource("lib/ascript/helpers/conversion_helpers.class").toString();
        self.setFilename(scriptPath);
        RubyInstanceConfig config = new RubyInstanceConfig();
            config.setArgv(args);
            config.setScriptFileName(scriptPath);
        // The runtime receives the command-line arguments as ARGV and the same script file name.
        Ruby ruby_here = Ruby.newInstance(config);
        ThreadContext context = ruby_here.getCurrentContext();
        // Loads with the runtime's top self and wrap false.
        self.load(context, ruby_here.getTopSelf(), false);
    }
}
