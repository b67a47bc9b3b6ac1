/*
 * Loads a Ruby definition of class Register inside module TM into a JRuby runtime, where each
 * instance describes one hardware register from a bit-range string, a default value and access
 * attributes. Loading runs the file body, which opens TM, then Register, sets two class variables
 * and binds the static Java methods below as Ruby methods. Construction parses the bit range into
 * msb and lsb, turns the default into an integer, derives a location and then validates through
 * CheckInit, which can raise or fill in a missing trigger. The class variables @@prefix and
 * @@TriggerWarn are shared by all instances; the class body sets them first, and the class-level
 * setters change them later.
 */
package lib.ascript.control.tm;

import org.jruby.Ruby;
import org.jruby.RubyArray;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRange;
import org.jruby.RubyRegexp;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Script object whose runtime cache holds the call sites, literal strings, regexps and scopes that
 * every static method reaches through self_. An instance must be constructed before load is
 * called.
 */
public class TMRegister extends AbstractScript {
    /**
     * Records the Ruby source path and a line on the current thread context, which is where
     * backtraces read file and line from.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/tm/TMRegister.rb", line);
    }

    public TMRegister() {
        this.filename = "lib/ascript/control/tm/TMRegister.rb";
        // Each script instance gets its own cache. The descriptor and byte-list calls that follow
        // fill this cache, so they must run after this assignment.
        super.runtimeCache = new RuntimeCache();
        
        // Declares the call sites in slot order. Each getCallSite(n) below refers to the nth
        // entry, so inserting or removing an entry shifts every later index.
        initFromDescriptor("attr_accessor\uffffF\uffffmap\uffffN\uffffsplit\uffffN\uffffto_i\uffffN\uffffnil?\uffffN\uffffmatch\uffffN\uffffto_s\uffffN\uffffmatch\uffffN\uffff+\uffffN\uffffhex\uffffN\uffffto_i\uffffN\uffffmatch\uffffN\uffff+\uffffN\uffff-\uffffN\uffffto_i\uffffN\uffffto_i\uffffN\uffffCheckInit\uffffF\uffffmatch\uffffN\uffff+\uffffN\uffff-\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffsplit\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffsplit\uffffN\uffffmatch\uffffN\uffffraise\uffffF\uffffmatch\uffffN\uffff[]\uffffN\uffffsplit\uffffN\uffff<\uffffN\uffffto_i\uffffN\uffffto_i\uffffN\uffffraise\uffffF\uffff==\uffffN\uffffnil?\uffffN\uffffputs\uffffF\uffff!=\uffffN\uffff!\uffffN\uffffnil?\uffffN\uffffraise\uffffF\uffffto_s\uffffN\uffff!\uffffN\uffffnil?\uffffN\uffffpush\uffffN\uffff!\uffffN\uffffnil?\uffffN\uffffpush\uffffN\uffff[]\uffffN\uffff+\uffffN\uffff+\uffffN\uffff<\uffffN\uffffsize\uffffN\uffff\014\013\000\000\000\012\000\035\020\001\000\000\031\002");
        // Encoding slot 0 is used for message text and attribute-name literals, and slot 1 for
        // regexp sources.
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        // Byte-list slots are filled out of order. Only the slot number matters, because methods
        // fetch literals by index: for example, slot 10 holds the RT access type and slot 1 the
        // colon that bit ranges are split on.
        setByteList(7, "^\\d+(:\\d+)?$", getEncoding1());
        setByteList(3, "^0x", getEncoding1());
        setByteList(16, "access", getEncoding0());
        setByteList(17, "name", getEncoding0());
        setByteList(9, "ERROR: Invalid register definition, X < Y (REG [X:Y]) for:\n", getEncoding0());
        setByteList(8, "ERROR: Invalid bit location definition.\n ", getEncoding0());
        setByteList(4, "0x", getEncoding0());
        setByteList(20, "trigger", getEncoding0());
        setByteList(11, "WARNING: Register definition missing TRIGGER=### for ", getEncoding0());
        setByteList(18, "notes", getEncoding0());
        setByteList(22, "`", getEncoding0());
        setByteList(0, "SBUS", getEncoding0());
        setByteList(5, "(\\d+):(\\d+)", getEncoding1());
        setByteList(14, "bits", getEncoding0());
        setByteList(15, "default", getEncoding0());
        setByteList(13, "ERROR: Register has trigger address but isn't of type RT ", getEncoding0());
        setByteList(21, "gate", getEncoding0());
        setByteList(12, " assigning to self", getEncoding0());
        setByteList(10, "RT", getEncoding0());
        setByteList(24, "_", getEncoding0());
        setByteList(6, ":", getEncoding0());
        setByteList(19, "reserved", getEncoding0());
        setByteList(23, "_OBS_", getEncoding0());
        setByteList(2, "[a-fA-FxX]", getEncoding1());
        setByteList(1, ":", getEncoding1());
        
    }

    /**
     * Entry point of the file body. It defines or reopens module TM under the current namespace,
     * pushes a dummy class scope for it, and runs the module body with TM as self.
     */
    @JRubyMethod(name = "__file__", frame = true)
    public static IRubyObject __file__(TMRegister self_, ThreadContext context, IRubyObject self, IRubyObject[] arg_field, Block blk) {
        RubyModule module = Helpers.prepareClassNamespace(context, self_.getScope0(), context.nil).defineOrGetModuleUnder("TM");
        context.preCompiledClassDummyScope(module, self_.getScope1(context, self_.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$TM(self_, context, module, Block.NULL_BLOCK);
    }
    /**
     * Instance form that simply forwards to the static entry point with this script as self_.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] arg_field, Block blk) {
        return __file__(this, context, self, arg_field, blk);
    }

    /**
     * Body of module TM. Its only work is to open class Register and run that class body.
     */
    public static IRubyObject module__0$RUBY$TM(TMRegister self_, ThreadContext context, IRubyObject self, Block blk) {
        try {
            RubyClass registerClass;
            // Defines class Register under TM, or reopens it if it already exists, so a second
            // load adds methods to the same class.
            registerClass = Helpers.prepareClassNamespace(context, self_.getScope1(), context.nil).defineOrGetClassUnder("Register", null);
            // The class frame pushed here is popped by the finally in class_1$RUBY$Register. This
            // method's own finally pops the dummy scope pushed in __file__.
            context.preCompiledClass(registerClass, self_.getScope2(context, self_.getScope1(), "LOCAL,,0,0,-1"));
            class_1$RUBY$Register(self_, context, registerClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Body of class Register: sets the shared class variables, declares the accessors, and binds
     * each Ruby method name to its static Java implementation.
     */
    public static IRubyObject class_1$RUBY$Register(TMRegister self_, ThreadContext context, IRubyObject self, Block blk) {
        DynamicScope dynamicScope = context.getCurrentScope();
        dynamicScope.getValues();

        try {
            // @@prefix starts as the SBUS literal. SetPrefix replaces it for every instance, and
            // define_name reads it.
            Helpers.setClassVariable(context.runtime, self_.getScope2(), self, "@@prefix", self_.getString0(context, 32));
            context.pollThreadEvents();
            // Trigger warnings start off, so CheckInit prints nothing until EnableTriggerWarn has
            // been called.
            Helpers.setClassVariable(context.runtime, self_.getScope2(), self, "@@TriggerWarn", context.runtime.getFalse());
            // attr_accessor for eleven attributes, including msb, lsb and address. @location is
            // not in this list.
            self_.getCallSite0().call(context, self, self, new IRubyObject[]{self_.getSymbol0(context, "trigger"), self_.getSymbol1(context, "bits"), self_.getSymbol2(context, "name"), self_.getSymbol3(context, "notes"), self_.getSymbol4(context, "reserved"), self_.getSymbol5(context, "access"), self_.getSymbol6(context, "gate"), self_.getSymbol7(context, "default"), self_.getSymbol8(context, "address"), self_.getSymbol9(context, "msb"), self_.getSymbol(context, 10, "lsb")});
            // Binds initialize with eleven required parameters, whose local slots follow the order
            // bits, default, access, name, trigger, gate, reserved, notes, offset, addr, address.
            Helpers.def(context, self, self_, "initialize", "method__2$RUBY$initialize", self_.getScope3(context, self_.getScope2(), "LOCAL,bits;default;access;name;trigger;gate;reserved;notes;offset;addr;address,11,0,-1"), 11, "lib/ascript/control/tm/TMRegister.rb", 18, CallConfiguration.FrameFullScopeFull, "qbits;qdefault;qaccess;qname;qtrigger;qgate;qreserved;qnotes;qoffset;qaddr;qaddress");
            // defs binds on the class object itself, so SetPrefix, EnableTriggerWarn and
            // DisableTriggerWarn are class methods, while def creates instance methods.
            Helpers.defs(context, self, self, self_, "SetPrefix", "method__3$RUBY$SetPrefix", self_.getScope5(context, self_.getScope2(), "LOCAL,name,1,0,-1"), 1, "lib/ascript/control/tm/TMRegister.rb", 43, CallConfiguration.FrameNoneScopeNone, "qname");
            Helpers.defs(context, self, self, self_, "EnableTriggerWarn", "method__4$RUBY$EnableTriggerWarn", self_.getScope6(context, self_.getScope2(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/tm/TMRegister.rb", 47, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.defs(context, self, self, self_, "DisableTriggerWarn", "method__5$RUBY$DisableTriggerWarn", self_.getScope7(context, self_.getScope2(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/tm/TMRegister.rb", 51, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, self_, "size", "method__6$RUBY$size", self_.getScope8(context, self_.getScope2(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/tm/TMRegister.rb", 55, CallConfiguration.FrameFullScopeNone, "NONE");
            Helpers.def(context, self, self_, "CheckInit", "method__7$RUBY$CheckInit", self_.getScope9(context, self_.getScope(2), "LOCAL,addr;t;b,1,0,-1"), 1, "lib/ascript/control/tm/TMRegister.rb", 64, CallConfiguration.FrameFullScopeNone, "qaddr");
            Helpers.def(context, self, self_, "Attributes", "method__8$RUBY$Attributes", self_.getScope(context, self_.getScope(2), "LOCAL,foo;i,0,0,-1", 10), 0, "lib/ascript/control/tm/TMRegister.rb", 84, CallConfiguration.FrameFullScopeNone, "NONE");
            // define_name is registered with arity -1, so it accepts zero or one argument. The
            // value of this last def becomes the result of the class body.
            IRubyObject var_result = Helpers.def(context, self, self_, "define_name", "method__9$RUBY$define_name", self_.getScope(context, self_.getScope(2), "LOCAL,obs,0,1,-1", 11), -1, "lib/ascript/control/tm/TMRegister.rb", 95, CallConfiguration.FrameNoneScopeNone, "oobs");
            return var_result;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Copies the eleven arguments into local slots 0 to 10, derives msb, lsb, default and location
     * from them, and ends by calling CheckInit with addr; CheckInit's result is the return value.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 11)
    public static IRubyObject method__2$RUBY$initialize(TMRegister self_, ThreadContext context, IRubyObject self, IRubyObject[] arg_field, Block blk) {
        DynamicScope dynamicScope = context.getCurrentScope();
        IRubyObject[] values = dynamicScope.getValues();
        // Every local starts as nil before the arguments are copied in.
        Helpers.fillNil(values, context.runtime);
        RubyArray tmpAssignmentMasgn;
    
        // Raises ArgumentError unless exactly eleven arguments were passed.
        Arity.raiseArgumentError(context.runtime, arg_field, 11, 11);
        dynamicScope.setValueZeroDepthZero(Helpers.elementOrNil(arg_field, 0, context.nil));
        dynamicScope.setValueOneDepthZero(Helpers.elementOrNil(arg_field, 1, context.nil));
        dynamicScope.setValueTwoDepthZero(Helpers.elementOrNil(arg_field, 2, context.nil));
        dynamicScope.setValueThreeDepthZero(Helpers.elementOrNil(arg_field, 3, context.nil));
        values[4] = Helpers.elementOrNil(arg_field, 4, context.nil);
        values[5] = Helpers.elementOrNil(arg_field, 5, context.nil);
        values[6] = Helpers.elementOrNil(arg_field, 6, context.nil);
        values[7] = Helpers.elementOrNil(arg_field, 7, context.nil);
        values[8] = Helpers.elementOrNil(arg_field, 8, context.nil);
        values[9] = Helpers.elementOrNil(arg_field, 9, context.nil);
        values[10] = Helpers.elementOrNil(arg_field, 10, context.nil);
        self_.setVariable0("@bits", self, dynamicScope.getValueZeroDepthZeroOrNil(context.nil));
        // Splits bits on the colon, converts each part with to_i through the block below, then
        // spreads the array into msb and lsb. For "15:8" that gives msb 15 and lsb 8; for "7" the
        // array is just [7].
        tmpAssignmentMasgn = Helpers.ensureMultipleAssignableRubyArray(
            self_.getCallSite1().callIter(context, self,
            self_.getCallSite2().call(context, self,
            dynamicScope.getValueZeroDepthZeroOrNil(context.nil),
            self_.getRegexp0(context, self_.getByteList1(), 512)),
            Helpers.createBlock19(context, self,
            self_.getBlockBody190(context, self_.getScope4(context, self_.getScope3(),
            "BLOCK,b,0,0,-1"), "\\=block_0\\%RUBY\\%initialize:1:false:2:\\=lib\\|ascript\\|control\\|tm\\|TMRegister\\,rb:20:true:qb"))), context.runtime, true);
        self_.setVariable1("@msb", self, Helpers.arrayEntryOrNilZero(tmpAssignmentMasgn));
        self_.setVariable2("@lsb", self, Helpers.arrayEntryOrNilOne(tmpAssignmentMasgn));
        // A single-bit definition leaves lsb nil, so it copies msb: "7" gives msb 7 and lsb 7.
        if (self_.getCallSite4().call(context, self, self_.getVariable0(context, "@lsb", self)).isTrue()) {
            self_.setVariable3("@lsb", self, self_.getVariable1(context, "@msb", self));
        }
        self_.setVariable4("@access", self, dynamicScope.getValueTwoDepthZeroOrNil(context.nil));
        self_.setVariable5("@trigger", self, values[4]);
        self_.setVariable6("@gate", self, values[5]);
        self_.setVariable7("@name", self, dynamicScope.getValueThreeDepthZeroOrNil(context.nil));
        self_.setVariable8("@reserved", self, values[6]);
        self_.setVariable9("@notes", self, values[7]);
        // A default whose string form holds a hex letter or an x is read as hex, with a 0x prefix
        // added first when it is missing, so "ff" becomes "0xff" and then 255. Any other default
        // goes through to_i, so "10" gives 10 and nil gives 0.
        if (self_.getCallSite5().call(context, self, self_.getRegexp1(context, self_.getByteList2(), 512), self_.getCallSite6().call(context, self, dynamicScope.getValueOneDepthZeroOrNil(context.nil))).isTrue()) {
            if (!self_.getCallSite7().call(context, self, self_.getRegexp2(context, self_.getByteList3(), 512), dynamicScope.getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
                // Reassigns only the local default, not the caller's object.
                dynamicScope.setValueOneDepthZero(self_.getCallSite8().call(context, self, self_.getString4(context, 32), dynamicScope.getValueOneDepthZeroOrNil(context.nil)));
            }
            self_.setVariable(10, "@default", self, self_.getCallSite9().call(context, self, dynamicScope.getValueOneDepthZeroOrNil(context.nil)));
        } else {
            self_.setVariable(11, "@default", self, self_.getCallSite(10).call(context, self, dynamicScope.getValueOneDepthZeroOrNil(context.nil)));
        }
        // When bits holds a range, location becomes "(msb - lsb + offset):offset", built from the
        // two match groups. For example, "15:8" with offset 4 gives "11:4". Without a range,
        // location is the offset itself.
        if (self_.getCallSite(11).call(context, self, self_.getRegexp3(context, self_.getByteList5(), 512), self_.getVariable2(context, "@bits", self)).isTrue()) {
            self_.setVariable(12, "@location", self, Helpers.shortcutAppend(Helpers.appendByteList19(
            Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 30, self_.getEncoding0()),
            self_.getCallSite(12).call(context, self,
            self_.getCallSite(13).call(context, self,
            self_.getCallSite(14).call(context, self,
            RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context))),
            self_.getCallSite(15).call(context, self,
            RubyRegexp.nth_match(2, Helpers.getBackref(context.runtime, context)))), values[8])),
            self_.getByteList6(), 32), values[8]));
        } else {
            self_.setVariable(13, "@location", self, values[8]);
        }
        // @address takes the last argument, while addr is used only as CheckInit's fallback
        // trigger.
        self_.setVariable(14, "@address", self, values[10]);
        {
            // Validation runs last, so a CheckInit raise happens after every instance variable
            // above has already been set.
            return self_.getCallSite(16).call(context, self, self, values[9]);
        }
    }
    /**
     * Block body for the split in initialize. It converts one part of the bit range with to_i, so
     * a non-numeric part becomes 0.
     */
    public static IRubyObject block_0$RUBY$initialize(TMRegister self_, ThreadContext context, IRubyObject self, IRubyObject[] arg_field, Block blk) {
        Helpers.processBlockArgument(context.runtime, blk);
        IRubyObject b = Helpers.elementOrNil(arg_field, 0, context.nil);
        { return self_.getCallSite3().call(context, self, b); }
    }

    @JRubyMethod(name = "SetPrefix", frame = true, required = 1)
    public static IRubyObject method__3$RUBY$SetPrefix(TMRegister self_, ThreadContext context, IRubyObject self, IRubyObject arg, Block blk) {
        {
            {
                return Helpers.setClassVariable(context.runtime, self_.getScope5(), self, "@@prefix", arg); 
            }
        }
    }
    /**
     * Array-argument form: checks that exactly one argument was passed, then delegates to the
     * single-argument version.
     */
    public static IRubyObject method__3$RUBY$SetPrefix(TMRegister self_, ThreadContext context, IRubyObject self, IRubyObject[] arg_field, Block blk) {
        Helpers.checkArgumentCount(context, arg_field, 1);
        return method__3$RUBY$SetPrefix(self_, context, self, arg_field[0], blk);
    }

    /**
     * Turns on the missing-trigger warning printed by CheckInit and returns true. It affects every
     * instance, because the flag is a class variable.
     */
    @JRubyMethod(name = "EnableTriggerWarn", frame = true)
    public static IRubyObject method__4$RUBY$EnableTriggerWarn(TMRegister self_, ThreadContext context, IRubyObject self, Block blk) {
        {
            {
                context.pollThreadEvents();
                return Helpers.setClassVariable(context.runtime, self_.getScope6(), self, "@@TriggerWarn", context.runtime.getTrue());
            }
        }
    }
    /**
     * Array-argument form: rejects any argument, then delegates.
     */
    public static IRubyObject method__4$RUBY$EnableTriggerWarn(TMRegister self_, ThreadContext context, IRubyObject self, IRubyObject[] arg_field, Block blk) {
        Helpers.checkArgumentCount(context, arg_field, 0);
        return method__4$RUBY$EnableTriggerWarn(self_, context, self, blk);
    }

    /**
     * Turns the missing-trigger warning off again and returns false. The trigger fallback in
     * CheckInit still runs while the warning is off.
     */
    @JRubyMethod(name = "DisableTriggerWarn", frame = true)
    public static IRubyObject method__5$RUBY$DisableTriggerWarn(TMRegister self_, ThreadContext context, IRubyObject self, Block blk) {
        {
            {
                context.pollThreadEvents();
                return Helpers.setClassVariable(context.runtime, self_.getScope7(), self, "@@TriggerWarn", context.runtime.getFalse()); 
            }
        }
    }
    /**
     * Array-argument form: rejects any argument, then delegates.
     */
    public static IRubyObject method__5$RUBY$DisableTriggerWarn(TMRegister self_, ThreadContext context, IRubyObject self, IRubyObject[] arg_field, Block blk) {
        Helpers.checkArgumentCount(context, arg_field, 0);
        return method__5$RUBY$DisableTriggerWarn(self_, context, self, blk);
    }

    /**
     * Number of bits covered. For the range "15:8" it is 15 - 8 + 1 = 8, and bits without a colon
     * count as one bit. A reversed range is rejected by CheckInit during construction, so it only
     * reaches here if bits is reassigned through its accessor.
     */
    @JRubyMethod(name = "size", frame = true)
    public static IRubyObject method__6$RUBY$size(TMRegister self_, ThreadContext context, IRubyObject self, Block blk) {
        {
            {
                if (self_.getCallSite(17).call(context, self, self_.getRegexp4(context, self_.getByteList1(), 512), self_.getVariable3(context, "@bits", self)).isTrue()) {
                    return self_.getCallSite(18).call(context, self, self_.getCallSite(19).call(context, self, self_.getCallSite(20).call(context, self, self_.getCallSite(21).call(context, self, self_.getCallSite(22).call(context, self, self_.getVariable4(context, "@bits", self), self_.getRegexp5(context, self_.getByteList1(), 512)), RubyFixnum.zero(context.runtime))), self_.getCallSite(23).call(context, self, self_.getCallSite(24).call(context, self, self_.getCallSite(25).call(context, self, self_.getVariable5(context, "@bits", self), self_.getRegexp6(context, self_.getByteList1(), 512)), RubyFixnum.one(context.runtime)))), 1L); 
                }
                return RubyFixnum.one(context.runtime);
            }
        }
    }
    /**
     * Array-argument form: rejects any argument, then delegates.
     */
    public static IRubyObject method__6$RUBY$size(TMRegister self_, ThreadContext context, IRubyObject self, IRubyObject[] arg_field, Block blk) {
        Helpers.checkArgumentCount(context, arg_field, 0);
        return method__6$RUBY$size(self_, context, self, blk);
    }

    @JRubyMethod(name = "CheckInit", frame = true, required = 1)
    public static IRubyObject method__7$RUBY$CheckInit(TMRegister self_, ThreadContext context, IRubyObject self, IRubyObject arg, Block blk) {
        IRubyObject addr = arg;
        // bits must be digits, optionally followed by a colon and more digits. "7" and "15:8"
        // pass; "15-8" or "15:8:0" raise the bit-location error.
        if (!self_.getCallSite(26).call(context, self, self_.getRegexp7(context, self_.getByteList7(), 512), self_.getVariable6(context, "@bits", self)).isTrue()) {
            self_.getCallSite(27).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, self_.getEncoding0()), self_.getByteList8(), 32), self_.getVariable7(context, "@name", self)));
        }
        // Only the first two colon parts are compared, and a top below the bottom raises. For
        // example, "8:15" fails because 8 < 15, while "8:8" passes.
        if (self_.getCallSite(28).call(context, self, self_.getRegexp8(context, self_.getByteList1(), 512), self_.getVariable8(context, "@bits", self)).isTrue()) {
            RubyArray tmpAssignmentMasgn = Helpers.ensureMultipleAssignableRubyArray(
                self_.getCallSite(29).call(context, self,
                self_.getCallSite(30).call(context, self,
                self_.getVariable9(context, "@bits", self),
                self_.getRegexp9(context, self_.getByteList1(), 512)), RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), RubyFixnum.one(context.runtime))), context.runtime, true);
            IRubyObject top = Helpers.arrayEntryOrNilZero(tmpAssignmentMasgn);
            IRubyObject bottom = Helpers.arrayEntryOrNilOne(tmpAssignmentMasgn);
            if (self_.getCallSite(31).call(context, self, self_.getCallSite(32).call(context, self, top), self_.getCallSite(33).call(context, self, bottom)).isTrue()) {
                self_.getCallSite(34).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, self_.getEncoding0()), self_.getByteList9(), 32), self_.getVariable(context, 10, "@name", self)));
            }
        }
        // A register of the trigger access type without a trigger falls back to its own address
        IRubyObject missingTrigger = self_.getCallSite(35).call(context, self, self_.getVariable(context, 11, "@access", self), self_.getString(context, 10, 32));
        if (missingTrigger.isTrue()) {
            missingTrigger = self_.getCallSite(36).call(context, self, self_.getVariable(context, 12, "@trigger", self));
        }
        // The warning prints only while @@TriggerWarn is true, but the fallback assignment to addr
        // happens either way. This means a later Attributes call always reports a trigger for RT
        // registers.
        if (missingTrigger.isTrue()) {
            if (Helpers.fetchClassVariable(context.runtime, self_.getScope(9), self, "@@TriggerWarn").isTrue()) {
                self_.getCallSite(37).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, self_.getEncoding0()), self_.getByteList(11), 32), self_.getVariable(context, 13, "@name", self)), self_.getByteList(12), 32));
            }
            self_.setVariable(15, "@trigger", self, addr);
        }
        // A trigger on any register whose access is not RT raises. Because the fallback above only
        // fills the trigger when access is RT, that fallback never causes this error.
        IRubyObject misplacedTrigger = self_.getCallSite(38).call(context, self, self_.getVariable(context, 14, "@access", self), self_.getString(context, 10, 32));
        if (misplacedTrigger.isTrue()) {
            misplacedTrigger = self_.getCallSite(39).call(context, self, self_.getCallSite(40).call(context, self, self_.getVariable(context, 15, "@trigger", self)));
        }
        // Returns nil when neither check raised.
        return misplacedTrigger.isTrue() ? self_.getCallSite(41).call(context, self, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, self_.getEncoding0()), self_.getByteList(13), 32), self_.getVariable(context, 16, "@name", self))) : context.nil;
    }
    public static IRubyObject method__7$RUBY$CheckInit(TMRegister self_, ThreadContext context, IRubyObject self, IRubyObject[] arg_field, Block blk) {
        Helpers.checkArgumentCount(context, arg_field, 1);
        return method__7$RUBY$CheckInit(self_, context, self, arg_field[0], blk);
    }

    /**
     * Yields each attribute as a two-element [name, value] array, in the order bits, default,
     * access, name, notes, reserved, then trigger and gate only when they are not nil. Returns
     * nil.
     */
    @JRubyMethod(name = "Attributes", frame = true)
    public static IRubyObject method__8$RUBY$Attributes(TMRegister self_, ThreadContext context, IRubyObject self, Block blk) {
        // Flat list of attribute name/value pairs, yielded two at a time
        RubyArray foo = RubyArray.newArrayNoCopy(context.runtime, Helpers.aastoreIRubyObjects(Helpers.aastoreIRubyObjects(Helpers.anewarrayIRubyObjects(12), self_.getString(context, 14, 32), self_.getVariable(context, 17, "@bits", self), self_.getString(context, 15, 32), self_.getVariable(context, 18, "@default", self), self_.getString(context, 16, 32), self_.getVariable(context, 19, "@access", self), self_.getString(context, 17, 32), self_.getVariable(context, 20, "@name", self), self_.getString(context, 18, 32), self_.getVariable(context, 21, "@notes", self), 0), self_.getString(context, 19, 32), self_.getCallSite(42).call(context, self, self_.getVariable(context, 22, "@reserved", self)), 10));
        IRubyObject i;
        { if (self_.getCallSite(43).call(context, self, self_.getCallSite(44).call(context, self, self_.getVariable(context, 23, "@trigger", self))).isTrue()) self_.getCallSite(45).call(context, self, foo, self_.getString(context, 20, 32), self_.getVariable(context, 24, "@trigger", self)); }
        { if (self_.getCallSite(46).call(context, self, self_.getCallSite(47).call(context, self, self_.getVariable(context, 25, "@gate", self))).isTrue()) self_.getCallSite(48).call(context, self, foo, self_.getString(context, 21, 32), self_.getVariable(context, 26, "@gate", self)); }
        {
            
            // Steps i by two up to the array size and slices foo[i..i+1]. With both trigger and
            // gate present the array has 16 entries, giving eight yields; with neither, it has 12
            // entries and six yields.
            for (i = RubyFixnum.zero(context.runtime);
                self_.getCallSite(52).call(context, self, i, self_.getCallSite(53).call(context, self, foo)).isTrue();
                i = self_.getCallSite(51).call(context, self, i, 2L)) {
                {
                    blk.yieldSpecific(context, self_.getCallSite(49).call(context, self, foo, RubyRange.newInclusiveRange(context.runtime, context, i, self_.getCallSite(50).call(context, self, i, 1L))));
                }
            }
            i = context.nil;
            context.pollThreadEvents();
            return i;
        }
    }
    public static IRubyObject method__8$RUBY$Attributes(TMRegister self_, ThreadContext context, IRubyObject self, IRubyObject[] arg_field, Block blk) {
        Helpers.checkArgumentCount(context, arg_field, 0);
        return method__8$RUBY$Attributes(self_, context, self, blk);
    }

    @JRubyMethod(name = "define_name", frame = true, required = 0, optional = 1)
    public static IRubyObject method__9$RUBY$define_name(TMRegister self_, ThreadContext context, IRubyObject self, IRubyObject[] arg_field, Block blk) {
        // Raises ArgumentError unless zero or one argument was passed.
        Arity.raiseArgumentError(context.runtime, arg_field, 0, 1);
        // A missing argument comes back as null and is replaced by false, so define_name() uses
        // the plain underscore separator.
        IRubyObject usePrefix = Helpers.optElementOrNull(arg_field, 0, 0);
        if (usePrefix == null) {
            usePrefix = context.runtime.getFalse();
            context.pollThreadEvents();
        }
        {
            { return usePrefix.isTrue() ? Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, self_.getEncoding0()), self_.getByteList(22), 32), Helpers.fetchClassVariable(context.runtime, self_.getScope(11), self, "@@prefix")), self_.getByteList(23), 32), self_.getVariable(context, 27, "@name", self)) : Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, self_.getEncoding0()), self_.getByteList(22), 32), Helpers.fetchClassVariable(context.runtime, self_.getScope(11), self, "@@prefix")), self_.getByteList(24), 32), self_.getVariable(context, 28, "@name", self)); }
        }
    }
    /**
     * Array-argument form of the class body: accepts no arguments and delegates.
     */
    public static IRubyObject class_1$RUBY$Register(TMRegister self_, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$Register(self_, context, self, block);
    }
    /**
     * Array-argument form of the module body: accepts no arguments and delegates.
     */
    public static IRubyObject module__0$RUBY$TM(TMRegister self_, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$TM(self_, context, self, block);
    }
    
    /**
     * Prepares the root scope and runs the file body with the given self. The finally always
     * restores the load state, even when the body throws.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } catch (Throwable t) {
            throw t;
        } finally {
            Helpers.postLoad(context);
        }
    }
    /**
     * Stand-alone launcher. It sets the script filename to this class's resource location, creates
     * a runtime with the command-line arguments as ARGV, and loads the file into its top-level
     * object.
     */
    public static void main(String[] args) {
        TMRegister script = new TMRegister();
        String name = TMRegister.class.getClassLoader().getResource("lib/ascript/control/tm/TMRegister.class").toString();
        script.setFilename(name);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(name);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }

}
