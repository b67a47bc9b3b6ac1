/*
 * Defines two Ruby pieces when loaded into a JRuby runtime: extra methods on the built-in Integer
 * class, and the class Ascript::Control::VerilogInteger, which wraps one integer held in @value
 * and adds bit-field access and fixed-width conversions. load runs __file__, which checks the Ruby
 * version, runs the Integer class body, and then runs the nested Ascript and Control module
 * bodies, which register every VerilogInteger method through Helpers.def. Each method body reads
 * its call sites, constants and scopes from the runtime cache set up by the constructor, so the
 * constructor must run before load. Integer#to_v and Integer#method_missing turn a plain integer
 * into a VerilogInteger. The arithmetic, bitwise and indexing methods return new wrappers, while
 * []= and the replace_bit_range and replace_bit_index helpers change @value in place.
 */
package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyArray;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRange;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.BlockBody;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Script object for lib/ascript/control/verilog_integer.rb. Each Ruby method body is a static
 * method that receives this instance as script, so it can reach the shared runtime cache. Each
 * array-argument overload checks the argument count and then delegates to the fixed-arity form of
 * the same body.
 */
public class verilog_integer extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/verilog_integer.rb", line);
    }
    /**
     * The filename set here is the one reported in position information and passed to every
     * Helpers.def registration below.
     */
    public verilog_integer() {
        this.filename = "lib/ascript/control/verilog_integer.rb";
        // The cache holds the call sites, constants, scopes and byte lists that the getCallSite,
        // getConstant, getScope and getByteList accessors return throughout this class.
        this.runtimeCache = new RuntimeCache();
        // Fills the call-site and scope tables from the packed descriptor. The numeric indices
        // used by getCallSite(n) and the getScope accessors point at entries of this table, so
        // inserting or reordering an entry shifts every later index and silently changes which
        // operation a method body performs.
        initFromDescriptor(">=\uffffN\uffffto_f\uffffN\uffffraise\uffffF\uffffnew\uffffN\uffffnew\uffffN\uffffrespond_to?\uffffN\uffffsend\uffffN\uffffsuper\uffffS\uffffinclude\uffffF\uffffattr_reader\uffffF\uffffto_i\uffffN\uffffnew\uffffN\uffff+\uffffN\uffffto_i\uffffN\uffffnew\uffffN\uffff-\uffffN\uffffto_i\uffffN\uffffnew\uffffN\uffff/\uffffN\uffffto_i\uffffN\uffffnew\uffffN\uffff*\uffffN\uffffto_i\uffffN\uffff<=>\uffffN\uffffto_i\uffffV\uffffto_i\uffffN\uffffnew\uffffN\uffff&\uffffN\uffffto_i\uffffN\uffffnew\uffffN\uffff|\uffffN\uffffto_i\uffffN\uffffnew\uffffN\uffff<<\uffffN\uffffto_i\uffffN\uffffnew\uffffN\uffff>>\uffffN\uffffto_i\uffffN\uffffis_a?\uffffN\ufffffirst\uffffN\ufffflast\uffffN\uffffmin\uffffN\uffffmax\uffffN\uffff+\uffffN\uffff-\uffffN\uffff&\uffffN\uffff>>\uffffN\uffff~\uffffN\uffff<<\uffffN\uffff>>\uffffN\uffffnew\uffffN\uffffis_a?\uffffN\uffffis_a?\uffffN\uffffraise\uffffF\uffffclass\uffffN\uffff===\uffffN\uffffreplace_bit_range\uffffF\uffff===\uffffN\uffffreplace_bit_index\uffffF\uffffraise\uffffF\uffffnil?\uffffN\uffffbit_count\uffffV\uffff==\uffffN\uffffreverse\uffffN\uffffnew\uffffN\uffff[]\uffffN\uffff%\uffffN\uffff%\uffffN\uffff>=\uffffN\uffff-\uffffN\uffff>=\uffffN\uffff-\uffffN\uffff<\uffffN\uffff+\uffffN\uffff<\uffffN\uffff+\uffffN\uffffto_f\uffffN\uffffto_i\uffffV\uffffto_s\uffffN\uffffto_s\uffffV\uffffceil\uffffN\ufffflog2\uffffN\uffff+\uffffN\uffffto_i\uffffN\uffffnew\uffffN\uffffprivate\uffffV\uffffmin\uffffN\ufffffirst\uffffN\ufffflast\uffffN\uffffmax\uffffN\ufffffirst\uffffN\ufffflast\uffffN\uffff>\uffffN\uffffbit_count\uffffF\uffff+\uffffN\uffff-\uffffN\uffffraise\uffffF\uffffeach\uffffN\uffffreplace_bit_index\uffffF\uffff[]\uffffN\uffff-\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffff~\uffffN\uffff|\uffffN\uffff~\uffffN\uffff<<\uffffN\uffff==\uffffN\uffffto_i\uffffN\uffff|\uffffN\uffff<<\uffffN\uffffraise\uffffF\uffffclass\uffffN\uffffto_i\uffffN\uffffjoin\uffffN\uffff&\001\000\000\035\000\000\036\003\002\000\000\014\001");
        // Encoding slot 0 is US-ASCII; every byte list below and every string built with
        // newStringLight in the method bodies uses it.
        setEncoding(0, "US-ASCII");
        // The byte-list slots hold the fixed text pieces of error messages and format patterns.
        // Slots 1, 2 and 3 build the []= type error, 9, 10 and 11 build the replace_bit_index bit
        // error, and 5 joined with 6 or 7 forms the to_h or to_b format.
        setByteList(3, ") is not an Integer type", getEncoding0());
        setByteList(9, "bit value must be 0 or 1.  Got ", getEncoding0());
        setByteList(7, "b", getEncoding0());
        setByteList(4, "Illegal bit range.  Must be an Integer or Range", getEncoding0());
        setByteList(2, "\' (", getEncoding0());
        setByteList(6, "x", getEncoding0());
        setByteList(10, " (", getEncoding0());
        setByteList(5, "%0", getEncoding0());
        setByteList(8, "Value exceeds specified bit range", getEncoding0());
        setByteList(1, "\'", getEncoding0());
        // Slot 0 is the message raised by __file__ when the version check fails.
        setByteList(0, "Ruby 1.9 or newer is required", getEncoding0());
        setByteList(11, ")", getEncoding0());
    }
    
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Raises a RuntimeError carrying string slot 0 unless RUBY_VERSION.to_f >= 1.9. For
        // example, "2.3.1".to_f is 2.3, so loading continues, while "1.8.7" gives 1.8 and aborts
        // before any class is touched.
        if (!(script.getCallSite0().call(context, self, script.getCallSite1().call(context, self, (script.getConstant0(context, script.getScope0(), "RUBY_VERSION"))), 1.9d).isTrue())) script.getCallSite2().call(context, self, self, script.getString0(context, 32));
        // The namespace for the top-level Integer class comes from the root scope that load
        // installed through setRootScope.
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
        // Reopens the existing Integer class, or creates it if absent; passing null means no
        // explicit superclass is requested.
        RubyClass rc = module.defineOrGetClassUnder("Integer", null);
        // Pushes rc as the current class with a fresh body scope. The matching pop is the
        // postCompiledClass in class_0's finally block, so the push here and that pop must stay
        // paired.
        context.preCompiledClass(rc, script.getScope1(context, (script.getScope0()), "LOCAL,,0,0,-1"));
        // The Integer body runs before VerilogInteger exists. This ordering is fine because to_v
        // and method_missing only look up the VerilogInteger constant when they are called, not
        // when they are defined.
        class_0$RUBY$Integer(script, context, rc, Block.NULL_BLOCK);
        RubyModule module3 = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
        RubyModule module2 = module3.defineOrGetModuleUnder("Ascript");
        // Pushes module2 with a dummy scope for the Ascript body; module__5 pops it in its finally
        // block.
        context.preCompiledClassDummyScope(module2, script.getScope4(context, (script.getScope0()), "LOCAL,,0,0,-1"));
        // The module body returns nil, and that nil becomes the result of load.
        return module__5$RUBY$Ascript(script, context, module2, Block.NULL_BLOCK);
    }
    /**
     * Instance entry point, which passes this object as the script that the static body needs.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }
    
    /**
     * Body of the reopened Integer class. It only registers to_v, with arity 0, and
     * method_missing, with arity -2, meaning one required name plus any number of further
     * arguments.
     */
    public static IRubyObject class_0$RUBY$Integer(verilog_integer script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            Helpers.def(context, self, script, "to_v", "method__1$RUBY$to_v", script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/verilog_integer.rb", 13, CallConfiguration.FrameNoneScopeNone, "NONE");
            // The full frame and scope configuration matters here. The rescue helpers read mid,
            // args and v back from the dynamic scope, and the super call needs the frame to find
            // the inherited method_missing.
            return Helpers.def(context, self, script, "method_missing", "method__2$RUBY$method_missing", script.getScope3(context, script.getScope1(), "LOCAL,mid;args;v,1,0,1"), -2, "lib/ascript/control/verilog_integer.rb", 18, CallConfiguration.FrameFullScopeFull, "qmid;rargs");
        } finally {
            // Pops the class pushed by __file__, and does so even if a definition raises.
            context.postCompiledClass();
        }
    }
    
    @JRubyMethod(name = "to_v", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__1$RUBY$to_v(verilog_integer script, ThreadContext context, IRubyObject self, Block block) {
        // Integer#to_v returns Ascript::Control::VerilogInteger.new(self), so 5.to_v is a wrapper
        // holding 5. Each constant in the path is checked to be a module before the next one is
        // looked up.
        return script.getCallSite3().call(context, self, (script.getConstantFrom3((Helpers.checkIsModule(script.getConstantFrom2((Helpers.checkIsModule((script.getConstant1(context, script.getScope2(), "Ascript")))), context, "Control"))), context, "VerilogInteger")), self);
    }
    public static IRubyObject method__1$RUBY$to_v(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Rejects any argument, because to_v takes none.
        Helpers.checkArgumentCount(context, args, 0);
        return method__1$RUBY$to_v(script, context, self, block);
    }
    
    @JRubyMethod(name = "method_missing", frame = true, required = 1, optional = 0, rest = true)
    public static IRubyObject method__2$RUBY$method_missing(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // Requires at least one argument, the missing method's name, and sets no upper limit.
        Arity.raiseArgumentError(context.runtime, args, 1, -1);
        // Scope slot 0 holds mid, the name of the missing method.
        currentScope.setValueZeroDepthZero((Helpers.elementOrNil(args, 0, context.nil)));
        // Scope slot 1 holds args, the arguments after the name. For example, 255.to_h(4) arrives
        // here with mid :to_h and args [4].
        currentScope.setValueOneDepthZero((Helpers.createSubarray(args, context.runtime, 1, 0)));
        // The body runs in a separate helper so the rescue handling can wrap it.
        return chained_3_rescue_1$RUBY$SYNTHETICmethod_missing(script, context, self, args, block);
    }
    public static IRubyObject chained_3_rescue_1$RUBY$SYNTHETICmethod_missing(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // Saves the current $! so it can be restored however the body exits.
        IRubyObject errorInfo = context.getErrorInfo();
        IRubyObject result;
        try {
            try {
                // Scope slot 2 holds v, a fresh VerilogInteger wrapping self.
                currentScope.setValueTwoDepthZero(script.getCallSite4().call(context, self, (script.getConstantFrom6((Helpers.checkIsModule(script.getConstantFrom5((Helpers.checkIsModule((script.getConstant4(context, script.getScope3(), "Ascript")))), context, "Control"))), context, "VerilogInteger")), self));
                // When v.respond_to?(mid) is true, the result is v.send(mid, *args); otherwise the
                // result is nil. For example, 255.to_h(4) becomes VerilogInteger.new(255).to_h(4),
                // which returns "00ff". A block given to the original call is not passed to send.
                result = script.getCallSite5().call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), currentScope.getValueZeroDepthZeroOrNil(context.nil)).isTrue()
                        ? script.getCallSite6().callVarargs(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), Helpers.argsCatToArguments19(Helpers.constructObjectArray(currentScope.getValueZeroDepthZeroOrNil(context.nil)), currentScope.getValueOneDepthZeroOrNil(context.nil)))
                        : context.nil;
            } catch (JumpException.FlowControlException ex) {
                // Ruby jumps such as break, next and return travel as these exceptions and must
                // pass through without being treated as errors.
                throw ex;
            } catch (Throwable _t) {
                // Only StandardError and its subclasses are rescued; any other throwable keeps
                // propagating.
                if (!Helpers.isJavaExceptionHandled(_t, (context.runtime.getStandardError()), context).isTrue()) {
                    throw _t;
                }
                // A StandardError from the delegated call falls back to the rescue handler
                Helpers.storeExceptionInErrorInfo(_t, context);
                // Errors from VerilogInteger.new, from respond_to?, or from the sent method itself
                // all reach the inherited method_missing here.
                result = chained_4_rescue_line_22(script, context, self, args, block);
                // Clears $! once the rescue body has produced a result.
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException ex) {
            // On a jump, restores the $! saved on entry before rethrowing.
            context.setErrorInfo(errorInfo);
            throw ex;
        }
        // On a normal exit, including after a rescue, restores the saved $!.
        context.setErrorInfo(errorInfo);
        return result;
    }
    public static IRubyObject chained_4_rescue_line_22(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        // Calls super with the method's original arguments and block. Ruby's default
        // method_missing raises NoMethodError for mid unless an ancestor of Integer defines its
        // own handler.
        return script.getCallSite7().callVarargs(context, self, self, Helpers.getArgValues(context), block);
    }
    public static IRubyObject class_0$RUBY$Integer(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // The class body accepts no arguments.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_0$RUBY$Integer(script, context, self, block);
    }
    
    /**
     * Body of the Ascript module. Its only work is to open or create the nested Control module and
     * run that module's body.
     */
    public static IRubyObject module__5$RUBY$Ascript(verilog_integer script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // The namespace comes from scope 4, the Ascript module scope that __file__ pushed.
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope4(), context.nil);
            RubyModule module2 = module.defineOrGetModuleUnder("Control");
            // Pushes Control with a dummy scope; module__6 pops it in its finally block.
            context.preCompiledClassDummyScope(module2, script.getScope5(context, (script.getScope4()), "LOCAL,,0,0,-1"));
            module__6$RUBY$Control(script, context, module2, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Pops the Ascript module pushed by __file__.
            context.postCompiledClass();
        }
    }
    
    /**
     * Body of the Control module, which opens or creates VerilogInteger inside it and runs the
     * class body.
     */
    public static IRubyObject module__6$RUBY$Control(verilog_integer script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope5(), context.nil);
            RubyClass rc = module.defineOrGetClassUnder("VerilogInteger", null);
            // Pushes the VerilogInteger class with its body scope; class_7 pops it in its finally
            // block.
            context.preCompiledClass(rc, script.getScope6(context, (script.getScope5()), "LOCAL,,0,0,-1"));
            class_7$RUBY$VerilogInteger(script, context, rc, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Pops the Control module pushed by module__5.
            context.postCompiledClass();
        }
    }
    
    /**
     * Body of VerilogInteger. The order is include, attr_reader, then the public definitions, then
     * the private call, then the last three definitions, so moving a def across the private call
     * changes that def's visibility.
     */
    public static IRubyObject class_7$RUBY$VerilogInteger(verilog_integer script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            // Comparable builds <, <=, ==, >, >= and between? on top of the <=> defined below, so
            // VerilogInteger.new(5) == 5 holds because both sides compare their to_i values.
            script.getCallSite8().call(context, self, self, (script.getConstant7(context, script.getScope6(), "Comparable")));
            // attr_reader :value makes @value readable as value.
            script.getCallSite9().call(context, self, self, script.getSymbol0(context, "value"));
            Helpers.def(context, self, script, "initialize", "method__8$RUBY$initialize", script.getScope7(context, script.getScope6(), "LOCAL,integer,1,0,-1"), 1, "lib/ascript/control/verilog_integer.rb", 46, CallConfiguration.FrameNoneScopeNone, "qinteger");
            Helpers.def(context, self, script, "+", "method__9$RUBY$_", script.getScope8(context, script.getScope6(), "LOCAL,other,1,0,-1"), 1, "lib/ascript/control/verilog_integer.rb", 52, CallConfiguration.FrameNoneScopeNone, "qother");
            Helpers.def(context, self, script, "-", "method__10$RUBY$_", script.getScope9(context, script.getScope(6), "LOCAL,other,1,0,-1"), 1, "lib/ascript/control/verilog_integer.rb", 58, CallConfiguration.FrameNoneScopeNone, "qother");
            Helpers.def(context, self, script, "/", "method__11$RUBY$____", script.getScope(context, script.getScope(6), "LOCAL,other,1,0,-1", 10), 1, "lib/ascript/control/verilog_integer.rb", 64, CallConfiguration.FrameNoneScopeNone, "qother");
            Helpers.def(context, self, script, "*", "method__12$RUBY$_", script.getScope(context, script.getScope(6), "LOCAL,other,1,0,-1", 11), 1, "lib/ascript/control/verilog_integer.rb", 70, CallConfiguration.FrameNoneScopeNone, "qother");
            Helpers.def(context, self, script, "<=>", "method__13$RUBY$_______", script.getScope(context, script.getScope(6), "LOCAL,other,1,0,-1", 12), 1, "lib/ascript/control/verilog_integer.rb", 76, CallConfiguration.FrameNoneScopeNone, "qother");
            Helpers.def(context, self, script, "&", "method__14$RUBY$_", script.getScope(context, script.getScope(6), "LOCAL,other,1,0,-1", 13), 1, "lib/ascript/control/verilog_integer.rb", 82, CallConfiguration.FrameNoneScopeNone, "qother");
            Helpers.def(context, self, script, "|", "method__15$RUBY$_", script.getScope(context, script.getScope(6), "LOCAL,other,1,0,-1", 14), 1, "lib/ascript/control/verilog_integer.rb", 88, CallConfiguration.FrameNoneScopeNone, "qother");
            Helpers.def(context, self, script, "<<", "method__16$RUBY$______", script.getScope(context, script.getScope(6), "LOCAL,other,1,0,-1", 15), 1, "lib/ascript/control/verilog_integer.rb", 94, CallConfiguration.FrameNoneScopeNone, "qother");
            Helpers.def(context, self, script, ">>", "method__17$RUBY$______", script.getScope(context, script.getScope(6), "LOCAL,other,1,0,-1", 16), 1, "lib/ascript/control/verilog_integer.rb", 100, CallConfiguration.FrameNoneScopeNone, "qother");
            // The scope lists the locals index, low, high, i, len and v for the [] body.
            Helpers.def(context, self, script, "[]", "method__18$RUBY$______", script.getScope(context, script.getScope(6), "LOCAL,index;low;high;i;len;v,1,0,-1", 17), 1, "lib/ascript/control/verilog_integer.rb", 111, CallConfiguration.FrameFullScopeNone, "qindex");
            Helpers.def(context, self, script, "[]=", "method__19$RUBY$_______", script.getScope(context, script.getScope(6), "LOCAL,index;value,2,0,-1", 18), 2, "lib/ascript/control/verilog_integer.rb", 135, CallConfiguration.FrameFullScopeNone, "qindex;qvalue");
            // to_ba gets arity -1 (zero or one argument) and a full scope, because it keeps size
            // in dynamic scope slot 0.
            Helpers.def(context, self, script, "to_ba", "method__20$RUBY$to_ba", script.getScope(context, script.getScope(6), "LOCAL,size,0,1,-1", 19), -1, "lib/ascript/control/verilog_integer.rb", 154, CallConfiguration.FrameFullScopeFull, "osize");
            Helpers.def(context, self, script, "to_h", "method__21$RUBY$to_h", script.getScope(context, script.getScope(6), "LOCAL,min_length,0,1,-1", 21), -1, "lib/ascript/control/verilog_integer.rb", 164, CallConfiguration.FrameNoneScopeNone, "omin_length");
            Helpers.def(context, self, script, "to_b", "method__22$RUBY$to_b", script.getScope(context, script.getScope(6), "LOCAL,min_length,0,1,-1", 22), -1, "lib/ascript/control/verilog_integer.rb", 173, CallConfiguration.FrameNoneScopeNone, "omin_length");
            Helpers.def(context, self, script, "to_i", "method__23$RUBY$to_i", script.getScope(context, script.getScope(6), "LOCAL,,0,0,-1", 23), 0, "lib/ascript/control/verilog_integer.rb", 180, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "to_native_ui", "method__24$RUBY$to_native_ui", script.getScope(context, script.getScope(6), "LOCAL,,0,0,-1", 24), 0, "lib/ascript/control/verilog_integer.rb", 185, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "to_native_uc", "method__25$RUBY$to_native_uc", script.getScope(context, script.getScope(6), "LOCAL,,0,0,-1", 25), 0, "lib/ascript/control/verilog_integer.rb", 194, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "from_native_ui", "method__26$RUBY$from_native_ui", script.getScope(context, script.getScope(6), "LOCAL,,0,0,-1", 26), 0, "lib/ascript/control/verilog_integer.rb", 203, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "from_native_uc", "method__27$RUBY$from_native_uc", script.getScope(context, script.getScope(6), "LOCAL,,0,0,-1", 27), 0, "lib/ascript/control/verilog_integer.rb", 212, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "to_f", "method__28$RUBY$to_f", script.getScope(context, script.getScope(6), "LOCAL,,0,0,-1", 28), 0, "lib/ascript/control/verilog_integer.rb", 221, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "to_v", "method__29$RUBY$to_v", script.getScope(context, script.getScope(6), "LOCAL,,0,0,-1", 29), 0, "lib/ascript/control/verilog_integer.rb", 226, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "to_s", "method__30$RUBY$to_s", script.getScope(context, script.getScope(6), "LOCAL,,0,0,-1", 30), 0, "lib/ascript/control/verilog_integer.rb", 232, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "inspect", "method__31$RUBY$inspect", script.getScope(context, script.getScope(6), "LOCAL,,0,0,-1", 31), 0, "lib/ascript/control/verilog_integer.rb", 236, CallConfiguration.FrameNoneScopeNone, "NONE");
            // bit_count takes an optional argument; without one it measures @value.
            Helpers.def(context, self, script, "bit_count", "method__32$RUBY$bit_count", script.getScope(context, script.getScope(6), "LOCAL,v,0,1,-1", 32), -1, "lib/ascript/control/verilog_integer.rb", 241, CallConfiguration.FrameNoneScopeNone, "ov");
            Helpers.def(context, self, script, "coerce", "method__33$RUBY$coerce", script.getScope(context, script.getScope(6), "LOCAL,other,1,0,-1", 33), 1, "lib/ascript/control/verilog_integer.rb", 248, CallConfiguration.FrameNoneScopeNone, "qother");
            // Calls private with no arguments. In Ruby this makes the methods defined after it in
            // the same class body private, which here covers replace_bit_range, replace_bit_index
            // and ba_to_i.
            script.getCallSite(85).call(context, self, self);
            // Uses a full scope because the block of replace_bit_range reads new_value and lsb
            // from this method's dynamic scope.
            Helpers.def(context, self, script, "replace_bit_range", "method__34$RUBY$replace_bit_range", script.getScope(context, script.getScope(6), "LOCAL,range;new_value;lsb;msb,2,0,-1", 34), 2, "lib/ascript/control/verilog_integer.rb", 256, CallConfiguration.FrameFullScopeFull, "qrange;qnew_value");
            Helpers.def(context, self, script, "replace_bit_index", "method__35$RUBY$replace_bit_index", script.getScope(context, script.getScope(6), "LOCAL,index;new_value,2,0,-1", 36), 2, "lib/ascript/control/verilog_integer.rb", 270, CallConfiguration.FrameFullScopeNone, "qindex;qnew_value");
            // The result of the last definition becomes the value of the class body.
            return Helpers.def(context, self, script, "ba_to_i", "method__36$RUBY$ba_to_i", script.getScope(context, script.getScope(6), "LOCAL,ba,1,0,-1", 37), 1, "lib/ascript/control/verilog_integer.rb", 283, CallConfiguration.FrameNoneScopeNone, "qba");
        } finally {
            // Pops the VerilogInteger class pushed by module__6.
            context.postCompiledClass();
        }
    }
    
    @JRubyMethod(name = "initialize", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$initialize(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject integer, Block block) {
        // Stores integer.to_i, so any object with to_i is accepted. For example,
        // VerilogInteger.new(3.9) holds 3, and passing a VerilogInteger copies its @value.
        return script.setVariable0("@value", self, script.getCallSite(10).call(context, self, integer));
    }
    public static IRubyObject method__8$RUBY$initialize(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Requires exactly one argument before delegating to the fixed-arity form.
        Helpers.checkArgumentCount(context, args, 1);
        return method__8$RUBY$initialize(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "+", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$_(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject other, Block block) {
        // Returns VerilogInteger.new(@value + other.to_i) and leaves self unchanged. For example,
        // wrapper 5 + 3 gives a new wrapper holding 8, and adding 2.5 adds only 2 because of to_i.
        return script.getCallSite(11).call(context, self, (script.getConstant8(context, script.getScope8(), "VerilogInteger")), script.getCallSite(12).call(context, self, (script.getVariable0(context, "@value", self)), script.getCallSite(13).call(context, self, other)));
    }
    public static IRubyObject method__9$RUBY$__2(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__9$RUBY$_(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "-", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$_(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject other, Block block) {
        // Subtracts in the same way; results may be negative, so wrapper 3 - 5 holds -2.
        return script.getCallSite(14).call(context, self, (script.getConstant9(context, script.getScope(9), "VerilogInteger")), script.getCallSite(15).call(context, self, (script.getVariable1(context, "@value", self)), script.getCallSite(16).call(context, self, other)));
    }
    public static IRubyObject method__10$RUBY$__2(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__10$RUBY$_(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "/", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$____(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject other, Block block) {
        // Uses Integer division, which rounds toward negative infinity: 7 / 2 gives 3 and -7 / 2
        // gives -4. A divisor whose to_i is 0 raises ZeroDivisionError.
        return script.getCallSite(17).call(context, self, (script.getConstant(context, script.getScope(10), "VerilogInteger", 10)), script.getCallSite(18).call(context, self, (script.getVariable2(context, "@value", self)), script.getCallSite(19).call(context, self, other)));
    }
    public static IRubyObject method__11$RUBY$_____2(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__11$RUBY$____(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "*", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$_(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject other, Block block) {
        // Multiplies @value by other.to_i and wraps the product.
        return script.getCallSite(20).call(context, self, (script.getConstant(context, script.getScope(11), "VerilogInteger", 11)), script.getCallSite(21).call(context, self, (script.getVariable3(context, "@value", self)), script.getCallSite(22).call(context, self, other)));
    }
    public static IRubyObject method__12$RUBY$__2(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__12$RUBY$_(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "<=>", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$_______(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject other, Block block) {
        // Compares self.to_i with other.to_i and returns the plain -1, 0 or 1 of Integer#<=>, not
        // a wrapper.
        return script.getCallSite(23).call(context, self, (script.getCallSite(24).call(context, self, self)), script.getCallSite(25).call(context, self, other));
    }
    public static IRubyObject method__13$RUBY$________2(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__13$RUBY$_______(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "&", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__14$RUBY$_(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject other, Block block) {
        // Bitwise AND of the integer values: wrapper 12 & 10 holds 8.
        return script.getCallSite(26).call(context, self, (script.getConstant(context, script.getScope(13), "VerilogInteger", 12)), script.getCallSite(27).call(context, self, (script.getVariable4(context, "@value", self)), script.getCallSite(28).call(context, self, other)));
    }
    public static IRubyObject method__14$RUBY$__2(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__14$RUBY$_(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "|", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__15$RUBY$_(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject other, Block block) {
        // Bitwise OR of the integer values: wrapper 12 | 3 holds 15.
        return script.getCallSite(29).call(context, self, (script.getConstant(context, script.getScope(14), "VerilogInteger", 13)), script.getCallSite(30).call(context, self, (script.getVariable5(context, "@value", self)), script.getCallSite(31).call(context, self, other)));
    }
    public static IRubyObject method__15$RUBY$__2(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__15$RUBY$_(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "<<", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__16$RUBY$______(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject other, Block block) {
        // Left shift by other.to_i bits: wrapper 5 << 2 holds 20.
        return script.getCallSite(32).call(context, self, (script.getConstant(context, script.getScope(15), "VerilogInteger", 14)), script.getCallSite(33).call(context, self, (script.getVariable6(context, "@value", self)), script.getCallSite(34).call(context, self, other)));
    }
    public static IRubyObject method__16$RUBY$_______2(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__16$RUBY$______(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = ">>", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__17$RUBY$______(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject other, Block block) {
        // Right shift by other.to_i bits, which drops the low bits: wrapper 21 >> 2 holds 5.
        return script.getCallSite(35).call(context, self, (script.getConstant(context, script.getScope(16), "VerilogInteger", 15)), script.getCallSite(36).call(context, self, (script.getVariable7(context, "@value", self)), script.getCallSite(37).call(context, self, other)));
    }
    public static IRubyObject method__17$RUBY$_______2(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__17$RUBY$______(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "[]", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__18$RUBY$______(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject index, Block block) {
        IRubyObject low;
        IRubyObject high;
        // A Range selects a bit field, a single index selects one bit
        if (script.getCallSite(38).call(context, self, index, (script.getConstant(context, script.getScope(17), "Range", 16))).isTrue()) {
            // Puts index.first and index.last in an array and takes its min and max, so 4..2 and
            // 2..4 both give low 2 and high 4.
            RubyArray bounds = Helpers.constructRubyArray(context.runtime, script.getCallSite(39).call(context, self, index), script.getCallSite(40).call(context, self, index));
            low = script.getCallSite(41).call(context, self, bounds);
            high = script.getCallSite(42).call(context, self, bounds);
        } else {
            // A single index uses the same bit as both bounds, giving a field one bit wide.
            high = index;
            low = index;
        }
        // Field width: len = (high - low) + 1.
        IRubyObject len = script.getCallSite(43).call(context, self, (script.getCallSite(44).call(context, self, high, low)), 1L);
        // Computes (@value >> low) & ~(-1 << len), where the mask has len low bits set; the -1 >>
        // len step still yields -1. Trace for @value 54 (110110) and 4..2: 54 >> 2 = 13, the mask
        // is ~(-8) = 7, and 13 & 7 = 5.
        IRubyObject v = script.getCallSite(45).call(context, self, (script.getCallSite(46).call(context, self, (script.getVariable8(context, "@value", self)), low)), (script.getCallSite(47).call(context, self, (script.getCallSite(48).call(context, self, (script.getCallSite(49).call(context, self, RubyFixnum.minus_one(context.runtime), len)), len)))));
        // Wraps the extracted field, so self[1] of 54 is a wrapper holding 1.
        return script.getCallSite(50).call(context, self, (script.getConstant(context, script.getScope(17), "VerilogInteger", 17)), v);
    }
    public static IRubyObject method__18$RUBY$_______2(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__18$RUBY$______(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "[]=", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__19$RUBY$_______(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject index, IRubyObject value, Block block) {
        // value must be an Integer or a VerilogInteger; any other type is rejected before the
        // index is examined.
        IRubyObject isInteger = script.getCallSite(51).call(context, self, value, (script.getConstant(context, script.getScope(18), "Integer", 18)));
        if (!isInteger.isTrue()) {
            isInteger = script.getCallSite(52).call(context, self, value, (script.getConstant(context, script.getScope(18), "VerilogInteger", 19)));
        }
        if (!isInteger.isTrue()) {
            // Raises ArgumentError with the text "'" + value + "' (" + value.class + ") is not an
            // Integer type". For example, 1.5 gives "'1.5' (Float) is not an Integer type".
            script.getCallSite(53).call(context, self, self, (script.getConstant(context, script.getScope(18), "ArgumentError", 20)), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, script.getEncoding0()), script.getByteList1(), 32), value), script.getByteList2(), 32), script.getCallSite(54).call(context, self, value)), script.getByteList3(), 32));
        }
        context.pollThreadEvents();
        IRubyObject caseValue = index;
        // A Range index writes a multi-bit field through replace_bit_range, which checks that
        // value fits.
        if (Helpers.invokeEqqForCaseWhen(script.getCallSite(55), context, self, caseValue, (script.getConstant(context, script.getScope(18), "Range", 21)))) {
            script.getCallSite(56).call(context, self, self, index, value);
        } else if (Helpers.invokeEqqForCaseWhen(script.getCallSite(57), context, self, caseValue, (script.getConstant(context, script.getScope(18), "Integer", 22)))) {
            // An Integer index writes one bit through replace_bit_index, which requires value.to_i
            // to be 0 or 1.
            script.getCallSite(58).call(context, self, self, index, value);
        } else {
            // Any other index type raises ArgumentError with string slot 4.
            script.getCallSite(59).call(context, self, self, (script.getConstant(context, script.getScope(18), "ArgumentError", 23)), script.getString4(context, 32));
        }
        // Returns self, but Ruby's v[i] = x syntax still evaluates to x for the caller.
        return self;
    }
    public static IRubyObject method__19$RUBY$________2(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__19$RUBY$_______(script, context, self, args[0], args[1], block);
    }
    
    @JRubyMethod(name = "to_ba", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__20$RUBY$to_ba(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // Accepts zero or one argument.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        // When size is absent the helper yields null, which becomes nil in slot 0.
        IRubyObject v = Helpers.optElementOrNull(args, 0, 0);
        if (v != null) currentScope.setValueZeroDepthZero((v));
        else currentScope.setValueZeroDepthZero(context.nil);
        // A nil size becomes bit_count of @value; for 6 that is 3.
        if (script.getCallSite(60).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)).isTrue()) {
            currentScope.setValueZeroDepthZero(script.getCallSite(61).call(context, self, self));
        }
        // A size of 0, which bit_count gives for the value 0, is raised to 1, so 0.to_ba yields
        // [0] rather than an empty array.
        if (script.getCallSite(62).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), 0L).isTrue()) {
            currentScope.setValueZeroDepthZero(RubyFixnum.one(context.runtime));
        }
        IRubyObject arrayClass = script.getConstant(context, script.getScope(19), "Array", 24);
        IRubyObject size = currentScope.getValueZeroDepthZeroOrNil(context.nil);
        BlockBody body = script.getBlockBody190(context, script.getScope(context, script.getScope(19), "BLOCK,i,0,0,-1", 20), "\\=block_0\\%RUBY\\%to_ba:1:false:2:\\=lib\\|ascript\\|control\\|verilog_integer\\,rb:157:true:qi");
        Block bitBlock = Helpers.createBlock19(context, self, body);
        // Builds Array.new(size) { |i| @value[i] }, lowest bit first, then reverses it so the most
        // significant bit comes first. For 6 this gives [0,1,1] reversed to [1,1,0]; to_ba(5)
        // gives [0,0,1,1,0], and to_ba(2) gives [1,0], dropping bit 2.
        return script.getCallSite(63).call(context, self, (script.getCallSite(64).callIter(context, self, arrayClass, size, bitBlock)));
    }
    public static IRubyObject block_0$RUBY$to_ba(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject i = Helpers.elementOrNil(args, 0, context.nil);
        // Integer#[] returns bit i of @value as 0 or 1.
        return script.getCallSite(65).call(context, self, (script.getVariable9(context, "@value", self)), i);
    }
    
    @JRubyMethod(name = "to_h", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__21$RUBY$to_h(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject width;
        // Accepts zero or one argument; the optional argument is the minimum width.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject v = Helpers.optElementOrNull(args, 0, 0);
        // An omitted width becomes 0, so the output is not padded.
        if (v != null) width = v;
        else width = RubyFixnum.zero(context.runtime);
        // Builds the pattern "%0" + width + "x"; a width of 4 gives "%04x".
        RubyString format = Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList5(), 32), width), script.getByteList6(), 32);
        // Applies the pattern with String#%: 255 with width 4 gives "00ff", and with the default
        // width gives "ff".
        return script.getCallSite(66).call(context, self, format, (script.getVariable(context, 10, "@value", self)));
    }
    
    @JRubyMethod(name = "to_b", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__22$RUBY$to_b(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject width;
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject v = Helpers.optElementOrNull(args, 0, 0);
        if (v != null) width = v;
        else width = RubyFixnum.zero(context.runtime);
        // Builds the same pattern ending in "b", so 5.to_b(8) formats as "00000101".
        RubyString format = Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList5(), 32), width), script.getByteList7(), 32);
        return script.getCallSite(67).call(context, self, format, (script.getVariable(context, 11, "@value", self)));
    }
    
    @JRubyMethod(name = "to_i", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__23$RUBY$to_i(verilog_integer script, ThreadContext context, IRubyObject self, Block block) {
        // Returns @value itself, a plain integer.
        return script.getVariable(context, 12, "@value", self);
    }
    public static IRubyObject method__23$RUBY$to_i(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__23$RUBY$to_i(script, context, self, block);
    }
    
    @JRubyMethod(name = "to_native_ui", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__24$RUBY$to_native_ui(verilog_integer script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject receiver;
        IRubyObject nil;
        IRubyObject value;
        value = script.getVariable(context, 13, "@value", self);
        // Checks @value >= 2**31, the first value whose 32-bit pattern has the top bit set.
        nil = script.getCallSite(68).call(context, self, value, (2147483648L));
        if (nil.isTrue()) {
            value = script.getVariable(context, 14, "@value", self);
            // Subtracts 2**32 to read the unsigned 32-bit pattern as signed: 4294967295 becomes -1
            // and 2147483648 becomes -2147483648.
            receiver = script.getCallSite(69).call(context, self, value, (4294967296L));
        } else {
            value = script.getVariable(context, 15, "@value", self);
            // Values below 2**31 are returned unchanged.
            receiver = value;
        }
        return receiver;
    }
    public static IRubyObject method__24$RUBY$to_native_ui(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__24$RUBY$to_native_ui(script, context, self, block);
    }
    
    @JRubyMethod(name = "to_native_uc", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__25$RUBY$to_native_uc(verilog_integer script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject receiver;
        IRubyObject nil;
        IRubyObject value;
        value = script.getVariable(context, 16, "@value", self);
        // The 8-bit counterpart: values of 128 or more have the top bit set.
        nil = script.getCallSite(70).call(context, self, value, (128L));
        if (nil.isTrue()) {
            value = script.getVariable(context, 17, "@value", self);
            // Subtracting 256 turns 200 into -56 and 255 into -1.
            receiver = script.getCallSite(71).call(context, self, value, (256L));
        } else {
            value = script.getVariable(context, 18, "@value", self);
            receiver = value;
        }
        return receiver;
    }
    public static IRubyObject method__25$RUBY$to_native_uc(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__25$RUBY$to_native_uc(script, context, self, block);
    }
    
    @JRubyMethod(name = "from_native_ui", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__26$RUBY$from_native_ui(verilog_integer script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject receiver;
        IRubyObject nil;
        IRubyObject value;
        value = script.getVariable(context, 19, "@value", self);
        // Negative values are taken as signed 32-bit patterns, the reverse of to_native_ui.
        nil = script.getCallSite(72).call(context, self, value, (0L));
        if (nil.isTrue()) {
            value = script.getVariable(context, 20, "@value", self);
            // Adding 2**32 turns -1 back into 4294967295.
            receiver = script.getCallSite(73).call(context, self, value, (4294967296L));
        } else {
            value = script.getVariable(context, 21, "@value", self);
            receiver = value;
        }
        return receiver;
    }
    public static IRubyObject method__26$RUBY$from_native_ui(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__26$RUBY$from_native_ui(script, context, self, block);
    }
    
    @JRubyMethod(name = "from_native_uc", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__27$RUBY$from_native_uc(verilog_integer script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject receiver;
        IRubyObject nil;
        IRubyObject value;
        value = script.getVariable(context, 22, "@value", self);
        // Negative values are taken as signed 8-bit patterns, the reverse of to_native_uc.
        nil = script.getCallSite(74).call(context, self, value, (0L));
        if (nil.isTrue()) {
            value = script.getVariable(context, 23, "@value", self);
            // Adding 256 turns -56 back into 200.
            receiver = script.getCallSite(75).call(context, self, value, (256L));
        } else {
            value = script.getVariable(context, 24, "@value", self);
            receiver = value;
        }
        return receiver;
    }
    public static IRubyObject method__27$RUBY$from_native_uc(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__27$RUBY$from_native_uc(script, context, self, block);
    }
    
    @JRubyMethod(name = "to_f", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__28$RUBY$to_f(verilog_integer script, ThreadContext context, IRubyObject self, Block block) {
        // Converts through to_i and then to_f, so a wrapper holding 5 gives 5.0.
        return script.getCallSite(76).call(context, self, (script.getCallSite(77).call(context, self, self)));
    }
    public static IRubyObject method__28$RUBY$to_f(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__28$RUBY$to_f(script, context, self, block);
    }
    
    @JRubyMethod(name = "to_v", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__29$RUBY$to_v(verilog_integer script, ThreadContext context, IRubyObject self, Block block) {
        // Returns self, so to_v on either an Integer or a wrapper yields a single wrapper, never a
        // wrapper inside a wrapper.
        return self;
    }
    public static IRubyObject method__29$RUBY$to_v(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__29$RUBY$to_v(script, context, self, block);
    }
    
    @JRubyMethod(name = "to_s", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__30$RUBY$to_s(verilog_integer script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject value = script.getVariable(context, 25, "@value", self);
        // Decimal text of @value, so a wrapper holding 12 prints as "12".
        return script.getCallSite(78).call(context, self, value);
    }
    public static IRubyObject method__30$RUBY$to_s(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__30$RUBY$to_s(script, context, self, block);
    }
    
    @JRubyMethod(name = "inspect", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__31$RUBY$inspect(verilog_integer script, ThreadContext context, IRubyObject self, Block block) {
        // inspect goes through to_s, so p and irb show the plain decimal number instead of the
        // object with its instance variables.
        return script.getCallSite(79).call(context, self, self);
    }
    public static IRubyObject method__31$RUBY$inspect(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__31$RUBY$inspect(script, context, self, block);
    }
    
    @JRubyMethod(name = "bit_count", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__32$RUBY$bit_count(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Accepts zero or one argument.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject v = Helpers.optElementOrNull(args, 0, 0);
        if (v == null) v = context.nil;
        // Only nil or false falls back to @value; 0 is truthy in Ruby, so bit_count(0) measures 0
        // and not @value.
        if (!v.isTrue()) {
            v = script.getVariable(context, 26, "@value", self);
        }
        context.pollThreadEvents();
        // Returns Math.log2(v.to_i + 1).ceil: 7 gives log2(8) = 3, 8 gives ceil(3.17) = 4, and 0
        // gives 0.
        return script.getCallSite(80).call(context, self, (script.getCallSite(81).call(context, self, (script.getConstant(context, script.getScope(32), "Math", 25)), (script.getCallSite(82).call(context, self, (script.getCallSite(83).call(context, self, v)), 1L)))));
    }
    
    @JRubyMethod(name = "coerce", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__33$RUBY$coerce(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject other, Block block) {
        // Returns [VerilogInteger.new(other), self]. Ruby's numeric coercion then evaluates 3 +
        // wrapper 5 as VerilogInteger.new(3) + wrapper 5, giving a wrapper holding 8 instead of a
        // plain Integer.
        RubyArray array = Helpers.constructRubyArray(context.runtime, script.getCallSite(84).call(context, self, (script.getConstant(context, script.getScope(33), "VerilogInteger", 26)), other), self);
        return array;
    }
    public static IRubyObject method__33$RUBY$coerce(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__33$RUBY$coerce(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "replace_bit_range", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__34$RUBY$replace_bit_range(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject range, IRubyObject newValue, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // Slot 0 holds range and slot 1 holds new_value, so the block below can read them through
        // the captured scope.
        currentScope.setValueZeroDepthZero(range);
        currentScope.setValueOneDepthZero(newValue);
        // lsb, in slot 2, is the smaller of range.first and range.last.
        IRubyObject v = script.getCallSite(86).call(context, self, (Helpers.constructRubyArray(context.runtime, script.getCallSite(87).call(context, self, (currentScope.getValueZeroDepthZeroOrNil(context.nil))), script.getCallSite(88).call(context, self, (currentScope.getValueZeroDepthZeroOrNil(context.nil))))));
        currentScope.setValueTwoDepthZero(v);
        // msb, in slot 3, is the larger of the two, so the range may be written high to low or low
        // to high.
        v = script.getCallSite(89).call(context, self, (Helpers.constructRubyArray(context.runtime, script.getCallSite(90).call(context, self, (currentScope.getValueZeroDepthZeroOrNil(context.nil))), script.getCallSite(91).call(context, self, (currentScope.getValueZeroDepthZeroOrNil(context.nil))))));
        currentScope.setValueThreeDepthZero(v);
        // Checks bit_count(new_value) > (msb - lsb) + 1. For the range 3..1, which is 3 bits wide,
        // the value 5 (3 bits) passes and 9 (4 bits) fails.
        v = script.getCallSite(92).call(context, self, (script.getCallSite(93).call(context, self, self, currentScope.getValueOneDepthZeroOrNil(context.nil))), (script.getCallSite(94).call(context, self, (script.getCallSite(95).call(context, self, (currentScope.getValueThreeDepthZeroOrNil(context.nil)), (currentScope.getValueTwoDepthZeroOrNil(context.nil)))), 1L)));
        if ((v).isTrue()) {
            // Raises ArgumentError with string slot 8, and no bit of @value has changed yet.
            script.getCallSite(96).call(context, self, self, (script.getConstant(context, script.getScope(34), "ArgumentError", 27)), script.getString8(context, 32));
        }
        // Iterates lsb..msb inclusive, whatever order the caller gave.
        RubyRange bitRange = RubyRange.newInclusiveRange(context.runtime, context, (currentScope.getValueTwoDepthZeroOrNil(context.nil)), (currentScope.getValueThreeDepthZeroOrNil(context.nil)));
        BlockBody body = script.getBlockBody191(context, script.getScope(context, script.getScope(34), "BLOCK,index,0,0,-1", 35), "\\=block_1\\%RUBY\\%replace_bit_range:1:false:2:\\=lib\\|ascript\\|control\\|verilog_integer\\,rb:265:true:qindex");
        Block bitBlock = Helpers.createBlock19(context, self, body);
        // Range#each with a block returns the range itself, which becomes this method's result.
        return script.getCallSite(97).callIter(context, self, bitRange, bitBlock);
    }
    public static IRubyObject block_1$RUBY$replace_bit_range(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject index = Helpers.elementOrNil(args, 0, context.nil);
        // Writes bit index - lsb of new_value into bit index of self. Trace for @value 0, range
        // 1..3 and value 5 (101): bit 1 gets 1, bit 2 gets 0, bit 3 gets 1, so @value becomes 10
        // (1010).
        return script.getCallSite(98).call(context, self, self, index, (script.getCallSite(99).call(context, self, (currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)), (script.getCallSite(100).call(context, self, index, (currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil)))))));
    }
    public static IRubyObject method__34$RUBY$replace_bit_range(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__34$RUBY$replace_bit_range(script, context, self, args[0], args[1], block);
    }
    
    @JRubyMethod(name = "replace_bit_index", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__35$RUBY$replace_bit_index(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject index, IRubyObject newValue, Block block) {
        // Compares new_value.to_i with 0, which accepts either an Integer or a one-bit wrapper
        // from [].
        if (script.getCallSite(101).call(context, self, (script.getCallSite(102).call(context, self, newValue)), 0L).isTrue()) {
            // Clears the bit with ~(~@value | (1 << index)). Trace for 15 and index 2: ~15 = -16,
            // -16 | 4 = -12, and ~(-12) = 11 (1011).
            script.setVariable1("@value", self, script.getCallSite(103).call(context, self, (script.getCallSite(104).call(context, self, (script.getCallSite(105).call(context, self, (script.getVariable(context, 27, "@value", self)))), (script.getCallSite(106).call(context, self, RubyFixnum.one(context.runtime), index))))));
        } else if (script.getCallSite(107).call(context, self, (script.getCallSite(108).call(context, self, newValue)), 1L).isTrue()) {
            // Sets the bit with @value | (1 << index); for 8 and index 0 this gives 9.
            script.setVariable2("@value", self, script.getCallSite(109).call(context, self, (script.getVariable(context, 28, "@value", self)), (script.getCallSite(110).call(context, self, RubyFixnum.one(context.runtime), index))));
        } else {
            // Any other value raises ArgumentError with "bit value must be 0 or 1.  Got " +
            // new_value + " (" + its class + ")", and @value is left as it was.
            script.getCallSite(111).call(context, self, self, (script.getConstant(context, script.getScope(36), "ArgumentError", 28)), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, script.getEncoding0()), script.getByteList9(), 32), newValue), script.getByteList(10), 32), script.getCallSite(112).call(context, self, newValue)), script.getByteList(11), 32));
        }
        // Returns the updated @value as a plain integer.
        return script.getVariable(context, 29, "@value", self);
    }
    public static IRubyObject method__35$RUBY$replace_bit_index(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__35$RUBY$replace_bit_index(script, context, self, args[0], args[1], block);
    }
    
    @JRubyMethod(name = "ba_to_i", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__36$RUBY$ba_to_i(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject ba, Block block) {
        // Joins the bit array into a digit string and reads it in base 2, the inverse of to_ba:
        // [1,1,0] gives "110", which gives 6.
        return script.getCallSite(113).call(context, self, (script.getCallSite(114).call(context, self, ba)), RubyFixnum.two(context.runtime));
    }
    public static IRubyObject method__36$RUBY$ba_to_i(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__36$RUBY$ba_to_i(script, context, self, args[0], block);
    }
    
    public static IRubyObject class_7$RUBY$VerilogInteger(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // The class body accepts no arguments.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_7$RUBY$VerilogInteger(script, context, self, block);
    }
    
    public static IRubyObject module__6$RUBY$Control(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // The Control module body accepts no arguments.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__6$RUBY$Control(script, context, self, block);
    }
    
    public static IRubyObject module__5$RUBY$Ascript(verilog_integer script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // The Ascript module body accepts no arguments.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__5$RUBY$Ascript(script, context, self, block);
    }
    
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // preLoad prepares the top-level scope for this file, using Kernel#load's wrap flag to
            // decide whether to wrap it in an anonymous module; the __file__ body and its class
            // pushes rely on this root scope.
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            // Always undoes the preLoad setup, even when the version check or a definition raises.
            Helpers.postLoad(context);
        }
    }
    
    /**
     * Runs the script on its own: it builds a new runtime whose argv is the command-line arguments
     * and loads the definitions against that runtime's top-level self.
     */
    public static void main(String[] args) {
        verilog_integer script = new verilog_integer();
        // The location of this class file, as a resource URL string, serves as the script's file
        // name for both the script and the runtime configuration.
        String file = (verilog_integer.class).getClassLoader().getResource("lib/ascript/control/verilog_integer.class").toString();
        script.setFilename(file);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(file);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
