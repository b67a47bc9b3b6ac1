/*
 * Defines, when loaded into a JRuby runtime, the Ruby class Ascript::Control::SbusRing, which
 * holds the devices found on one ring of a chip's bus, indexed by each device's local address.
 * Loading runs load, then __file__, then the Ascript, Control and SbusRing bodies, which mix in
 * Discoverable and ChipAccess, declare attributes and register each static method body as a Ruby
 * method. At run time initialize must come first, setting @parent, @system, @ring_address and an
 * empty @devices array. discover then fills @devices through initialize_sbus_devices, and the
 * lookup, filter and display methods all read that same array. Each Ruby method has a fixed-arity
 * Java body plus an array overload that checks the argument count and delegates to it.
 */
package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRange;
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

public class sbus_ring extends AbstractScript {
    /**
     * Stamps the thread context with the Ruby source path and the given line, so errors and
     * backtraces raised afterwards point at that line.
     */
    private static void setPosition(ThreadContext context, int n) {
        context.setFileAndLine("lib/ascript/control/sbus_ring.rb", n);
    }
    /**
     * Fills the cache that every static body reads through the script instance passed as its first
     * argument. The descriptor sets up the call sites that the bodies fetch by index, and the byte
     * lists supply literal text at fixed slots.
     */
    public sbus_ring() {
        this.filename = "lib/ascript/control/sbus_ring.rb";
        this.runtimeCache = new RuntimeCache();
        // Call-site numbers used below, getCallSite1 through getCallSite(58), are positions in
        // this descriptor, so inserting or reordering entries would silently send calls to the
        // wrong method.
        this.initFromDescriptor("require\uffffF\uffffinclude\uffffF\uffffinclude\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_accessor\uffffF\uffffinitialize_sbus_devices\uffffV\uffff[]\uffffN\uffff&\uffffN\uffffnew\uffffN\uffffselect\uffffN\uffff[]\uffffN\uffffrespond_to?\uffffN\uffff=~\uffffN\ufffftype\uffffN\uffffprintf\uffffF\uffffeach\uffffN\uffffnil?\uffffN\uffffprintf\uffffF\ufffflocal_address\uffffN\uffffto_h\uffffN\uffffto_v\uffffN\ufffflocal_address\uffffN\ufffftype\uffffN\uffffprivate\uffffV\uffffget_max_sbus_address\uffffF\uffffchipnum\uffffN\uffffparent\uffffV\uffffto_a\uffffN\uffffupto\uffffN\uffff<<\uffffN\uffff<<\uffffN\uffffeach\uffffN\uffffbuild_sbus_address\uffffF\uffffchipnum\uffffN\uffffparent\uffffV\uffffget_sbus_class\uffffF\uffffnil?\uffffN\uffffnew\uffffN\uffffparent\uffffV\uffffname=\uffffN\ufffftype\uffffN\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffname\uffffN\uffffis_a?\uffffN\uffffget_board_loc_by_address\uffffN\uffffparent\uffffV\uffff!=\uffffN\uffffdisplay_name=\uffffN\uffff[]=\uffffN\uffffadd_component\uffffF\uffffsend\uffffN\uffffclass\uffffN\uffff[]\uffffN\uffffget_sbus_device_name\uffffF\uffffget_controller_by_name\uffffN\uffff\021\007\000\000\006\001\000\010\004\004\000\000\014\002");
        // Encoding slot 0 backs the labels, paths and format strings; slot 1 is used only for the
        // pattern text in byte-list slot 11 that get_sbus_class matches against.
        this.setEncoding(0, "US-ASCII");
        this.setEncoding(1, "ASCII-8BIT");
        // Byte-list slot numbers must match the getByteListN and getStringN reads in the bodies:
        // slot 0 is required at load, slots 1 to 5 feed display, slots 6 to 10 build names and
        // labels, and slot 11 is the device-type pattern.
        this.setByteList(7, "0x", this.getEncoding0());
        this.setByteList(0, "ascript/control/discoverable", this.getEncoding0());
        this.setByteList(11, "AVAGO_UNKNOWN_IP", this.getEncoding1());
        this.setByteList(2, "Device", this.getEncoding0());
        this.setByteList(9, "(", this.getEncoding0());
        this.setByteList(8, " - ", this.getEncoding0());
        this.setByteList(6, "device", this.getEncoding0());
        this.setByteList(3, "Address", this.getEncoding0());
        // Slot 5 formats each device row in display; slot 1 is the same three-column layout with a
        // leading newline, printed once as the header.
        this.setByteList(5, "%-12s %-8s %s\n", this.getEncoding0());
        this.setByteList(4, "Type", this.getEncoding0());
        this.setByteList(10, ")", this.getEncoding0());
        this.setByteList(1, "\n%-12s %-8s %s\n", this.getEncoding0());
    }
    
    /**
     * Runs the file body by requiring the path in string slot 0 first, before any module or class
     * is opened, and then opening Ascript at the top of the namespace.
     */
    @JRubyMethod(name = {"__file__"}, frame = true, required = 0)
    public static IRubyObject __file__(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        sbus_ring.getCallSite0().call(threadContext, irubyObject, irubyObject, sbus_ring.getString0(threadContext, 32));
        // defineOrGetModuleUnder returns the existing module when one is already defined, so
        // loading the file again reopens Ascript instead of replacing it.
        final RubyModule defineOrGetModuleUnder = Helpers.prepareClassNamespace(threadContext, sbus_ring.getScope0(), threadContext.nil).defineOrGetModuleUnder("Ascript");
        // Pushes the module's scope; the matching pop is the finally block inside
        // module__0$RUBY$Ascript, so the two calls must stay paired.
        threadContext.preCompiledClassDummyScope(defineOrGetModuleUnder, sbus_ring.getScope1(threadContext, sbus_ring.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(sbus_ring, threadContext, defineOrGetModuleUnder, Block.NULL_BLOCK);
    }
    
    /**
     * Instance entry point that AbstractScript requires; it passes this as the script object to
     * the static body, which is where the work happens.
     */
    @Override
    public IRubyObject __file__(final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        return __file__(this, threadContext, irubyObject, array, block);
    }
    
    /**
     * Opens Ascript::Control and runs its body.
     */
    public static IRubyObject module__0$RUBY$Ascript(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final Block block) {
        try {
            final RubyModule defineOrGetModuleUnder = Helpers.prepareClassNamespace(threadContext, sbus_ring.getScope1(), threadContext.nil).defineOrGetModuleUnder("Control");
            threadContext.preCompiledClassDummyScope(defineOrGetModuleUnder, sbus_ring.getScope2(threadContext, sbus_ring.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(sbus_ring, threadContext, defineOrGetModuleUnder, Block.NULL_BLOCK);
            return threadContext.nil;
        }
        finally {
            // Pops the scope the caller pushed for Ascript, even when the body raises, so the
            // thread context's scope stack stays balanced.
            threadContext.postCompiledClass();
        }
    }
    
    /**
     * Opens the class SbusRing inside Control and runs the class body.
     */
    public static IRubyObject module__1$RUBY$Control(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final Block block) {
        try {
            final RubyClass defineOrGetClassUnder = Helpers.prepareClassNamespace(threadContext, sbus_ring.getScope2(), threadContext.nil).defineOrGetClassUnder("SbusRing", null);
            threadContext.preCompiledClass(defineOrGetClassUnder, sbus_ring.getScope3(threadContext, sbus_ring.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$SbusRing(sbus_ring, threadContext, defineOrGetClassUnder, Block.NULL_BLOCK);
            return threadContext.nil;
        }
        finally {
            // Pops the Control scope pushed just before the call into this method, on both normal
            // and exceptional exit.
            threadContext.postCompiledClass();
        }
    }
    
    /**
     * Builds the SbusRing class body in a fixed order: mixins, attributes, then public methods,
     * then a private switch, then the two helper methods that become private.
     */
    public static IRubyObject class_2$RUBY$SbusRing(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final Block block) {
        threadContext.getCurrentScope().getValues();
        final DynamicScope currentScope = threadContext.getCurrentScope();
        try {
            // Discoverable is included before ChipAccess; in Ruby the later include sits nearer
            // the class in method lookup, so ChipAccess wins when both modules define the same
            // name.
            sbus_ring.getCallSite1().call(threadContext, irubyObject, irubyObject, sbus_ring.getConstant0(threadContext, sbus_ring.getScope3(), "Discoverable"));
            sbus_ring.getCallSite2().call(threadContext, irubyObject, irubyObject, sbus_ring.getConstant1(threadContext, sbus_ring.getScope3(), "ChipAccess"));
            // Declares attribute methods for parent, system, ring_address, devices and name,
            // backed by the instance variables of the same names that initialize and
            // initialize_sbus_devices set.
            sbus_ring.getCallSite3().call(threadContext, irubyObject, irubyObject, sbus_ring.getSymbol0(threadContext, "parent"));
            sbus_ring.getCallSite4().call(threadContext, irubyObject, irubyObject, sbus_ring.getSymbol1(threadContext, "system"));
            sbus_ring.getCallSite5().call(threadContext, irubyObject, irubyObject, sbus_ring.getSymbol2(threadContext, "ring_address"));
            sbus_ring.getCallSite6().call(threadContext, irubyObject, irubyObject, sbus_ring.getSymbol3(threadContext, "devices"));
            sbus_ring.getCallSite7().call(threadContext, irubyObject, irubyObject, sbus_ring.getSymbol4(threadContext, "name"));
            // Each def binds a Ruby method name to the static Java body named in its fourth
            // argument; the scope string lists that method's local variables and the integer after
            // it is the required argument count, three for initialize.
            Helpers.def(threadContext, irubyObject, sbus_ring, "initialize", "method__3$RUBY$initialize", sbus_ring.getScope4(threadContext, sbus_ring.getScope3(), "LOCAL,parent;system;ring_address,3,0,-1"), 3, "lib/ascript/control/sbus_ring.rb", 34, CallConfiguration.FrameNoneScopeNone, "qparent;qsystem;qring_address");
            Helpers.def(threadContext, irubyObject, sbus_ring, "discover", "method__4$RUBY$discover", sbus_ring.getScope5(threadContext, sbus_ring.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/sbus_ring.rb", 43, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(threadContext, irubyObject, sbus_ring, "get_sbus_devices", "method__5$RUBY$get_sbus_devices", sbus_ring.getScope6(threadContext, sbus_ring.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/sbus_ring.rb", 48, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(threadContext, irubyObject, sbus_ring, "get_device_by_address", "method__6$RUBY$get_device_by_address", sbus_ring.getScope7(threadContext, sbus_ring.getScope3(), "LOCAL,address,1,0,-1"), 1, "lib/ascript/control/sbus_ring.rb", 53, CallConfiguration.FrameFullScopeNone, "qaddress");
            Helpers.def(threadContext, irubyObject, sbus_ring, "get_devices_by_type", "method__7$RUBY$get_devices_by_type", sbus_ring.getScope8(threadContext, sbus_ring.getScope3(), "LOCAL,regexp;re,1,0,-1"), 1, "lib/ascript/control/sbus_ring.rb", 58, CallConfiguration.FrameFullScopeFull, "qregexp");
            Helpers.def(threadContext, irubyObject, sbus_ring, "display", "method__8$RUBY$display", sbus_ring.getScope(threadContext, sbus_ring.getScope(3), "LOCAL,,0,0,-1", 10), 0, "lib/ascript/control/sbus_ring.rb", 64, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(threadContext, irubyObject, sbus_ring, "inspect", "method__9$RUBY$inspect", sbus_ring.getScope(threadContext, sbus_ring.getScope(3), "LOCAL,,0,0,-1", 12), 0, "lib/ascript/control/sbus_ring.rb", 75, CallConfiguration.FrameNoneScopeNone, "NONE");
            // private with no arguments changes the default visibility for the rest of the class
            // body, so initialize_sbus_devices and get_sbus_class can't be called with an explicit
            // receiver; discover is the public route to the first.
            sbus_ring.getCallSite(26).call(threadContext, irubyObject, irubyObject);
            Helpers.def(threadContext, irubyObject, sbus_ring, "initialize_sbus_devices", "method__10$RUBY$initialize_sbus_devices", sbus_ring.getScope(threadContext, sbus_ring.getScope(3), "LOCAL,max_sbus;valid_addresses,0,0,-1", 13), 0, "lib/ascript/control/sbus_ring.rb", 87, CallConfiguration.FrameFullScopeFull, "NONE");
            return Helpers.def(threadContext, irubyObject, sbus_ring, "get_sbus_class", "method__11$RUBY$get_sbus_class", sbus_ring.getScope(threadContext, sbus_ring.getScope(3), "LOCAL,address;device_type,1,0,-1", 16), 1, "lib/ascript/control/sbus_ring.rb", 125, CallConfiguration.FrameFullScopeNone, "qaddress");
        }
        finally {
            threadContext.postCompiledClass();
        }
    }
    
    @JRubyMethod(name = {"initialize"}, frame = true, required = 3)
    public static IRubyObject method__3$RUBY$initialize(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject self, final IRubyObject parent, final IRubyObject system, final IRubyObject ringAddress, final Block block) {
        final IRubyObject parent2 = parent;
        final IRubyObject system2 = system;
        final IRubyObject ringAddress2 = ringAddress;
        sbus_ring.setVariable0("@system", self, system2);
        sbus_ring.setVariable1("@parent", self, parent2);
        sbus_ring.setVariable2("@devices", self, threadContext.runtime.newArray());
        return sbus_ring.setVariable3("@ring_address", self, ringAddress2);
    }
    
    /**
     * Raises ArgumentError unless exactly three arguments are given, then unpacks them in order:
     * parent, system, ring address.
     */
    public static IRubyObject method__3$RUBY$initialize(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        Helpers.checkArgumentCount(threadContext, array, 3);
        return method__3$RUBY$initialize(sbus_ring, threadContext, irubyObject, array[0], array[1], array[2], block);
    }
    
    /**
     * Calls the private initialize_sbus_devices on self and returns its result, which is the list
     * of candidate local addresses that were walked.
     */
    @JRubyMethod(name = {"discover"}, frame = true, required = 0)
    public static IRubyObject method__4$RUBY$discover(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final Block block) {
        return sbus_ring.getCallSite8().call(threadContext, irubyObject, irubyObject);
    }
    
    public static IRubyObject method__4$RUBY$discover(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        Helpers.checkArgumentCount(threadContext, array, 0);
        return method__4$RUBY$discover(sbus_ring, threadContext, irubyObject, block);
    }
    
    @JRubyMethod(name = {"get_sbus_devices"}, frame = true, required = 0)
    public static IRubyObject method__5$RUBY$get_sbus_devices(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final Block block) {
        return sbus_ring.getVariable0(threadContext, "@devices", irubyObject);
    }
    
    public static IRubyObject method__5$RUBY$get_sbus_devices(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        Helpers.checkArgumentCount(threadContext, array, 0);
        return method__5$RUBY$get_sbus_devices(sbus_ring, threadContext, irubyObject, block);
    }
    
    @JRubyMethod(name = {"get_device_by_address"}, frame = true, required = 1)
    public static IRubyObject method__6$RUBY$get_device_by_address(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject irubyObject2, final Block block) {
        return sbus_ring.getCallSite9().call(threadContext, irubyObject, sbus_ring.getVariable1(threadContext, "@devices", irubyObject), sbus_ring.getCallSite(10).call(threadContext, irubyObject, irubyObject2, 255L));
    }
    
    public static IRubyObject method__6$RUBY$get_device_by_address(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        Helpers.checkArgumentCount(threadContext, array, 1);
        return method__6$RUBY$get_device_by_address(sbus_ring, threadContext, irubyObject, array[0], block);
    }
    
    @JRubyMethod(name = {"get_devices_by_type"}, frame = true, required = 1)
    public static IRubyObject method__7$RUBY$get_devices_by_type(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject irubyObject2, final Block block) {
        final DynamicScope currentScope = threadContext.getCurrentScope();
        currentScope.setValueZeroDepthZero(irubyObject2);
        // Regexp.new compiles a string argument as a pattern, so passing "ser|pcs" matches either
        // word, and passing an existing Regexp reuses its pattern.
        currentScope.setValueOneDepthZero(sbus_ring.getCallSite(11).call(threadContext, irubyObject, sbus_ring.getConstant2(threadContext, sbus_ring.getScope8(), "Regexp"), currentScope.getValueZeroDepthZeroOrNil(threadContext.nil)));
        // The slice starts at 1 because local addresses start at 1, so slot 0 never holds a
        // device. For example, [nil, d1, d2][1..-1] is [d1, d2].
        return sbus_ring.getCallSite(12).callIter(threadContext, irubyObject, sbus_ring.getCallSite(13).call(threadContext, irubyObject, sbus_ring.getVariable2(threadContext, "@devices", irubyObject), RubyRange.newInclusiveRange(threadContext.runtime, threadContext, RubyFixnum.one(threadContext.runtime), RubyFixnum.minus_one(threadContext.runtime))), Helpers.createBlock19(threadContext, irubyObject, sbus_ring.getBlockBody190(threadContext, sbus_ring.getScope9(threadContext, sbus_ring.getScope(8), "BLOCK,device,0,0,-1"), "\\=block_0\\%RUBY\\%get_devices_by_type:1:false:2:\\=lib\\|ascript\\|control\\|sbus_ring\\,rb:60:true:qdevice")));
    }
    
    /**
     * Select test for one entry: when the entry responds to type, the result is type =~ re,
     * otherwise nil.
     */
    public static IRubyObject block_0$RUBY$get_devices_by_type(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        final DynamicScope dynamicScope = threadContext.getCurrentScope();
        final IRubyObject nil = threadContext.nil;
        Helpers.processBlockArgument(threadContext.runtime, block);
        final IRubyObject device = Helpers.elementOrNil(array, 0, threadContext.nil);
        // =~ returns the match position or nil, and select keeps any non-nil, non-false value, so
        // a match at position 0 still counts. For example, type "Serdes" against /Ser/ gives 0 and
        // the device is kept. The pattern comes from the enclosing method's scope via
        // getNextCapturedScope.
        return (sbus_ring.getCallSite(14).call(threadContext, irubyObject, device, sbus_ring.getSymbol5(threadContext, "type")).isTrue() ? sbus_ring.getCallSite(15).call(threadContext, irubyObject, sbus_ring.getCallSite(16).call(threadContext, irubyObject, device), dynamicScope.getNextCapturedScope().getValueOneDepthZeroOrNil(threadContext.nil)) : threadContext.nil);
    }
    
    public static IRubyObject method__7$RUBY$get_devices_by_type(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        Helpers.checkArgumentCount(threadContext, array, 1);
        return method__7$RUBY$get_devices_by_type(sbus_ring, threadContext, irubyObject, array[0], block);
    }
    
    /**
     * Prints a header row of Device, Address and Type, then one row per stored device, and returns
     * nil.
     */
    @JRubyMethod(name = {"display"}, frame = true, required = 0)
    public static IRubyObject method__8$RUBY$display(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final Block block) {
        sbus_ring.getCallSite(17).call(threadContext, irubyObject, irubyObject, Helpers.constructObjectArray(sbus_ring.getString1(threadContext, 32), sbus_ring.getString2(threadContext, 32), sbus_ring.getString3(threadContext, 32), sbus_ring.getString4(threadContext, 32)));
        // @devices is filled by index, so gaps between local addresses are nil; the block skips
        // those instead of printing empty rows.
        sbus_ring.getCallSite(18).callIter(threadContext, irubyObject, sbus_ring.getVariable3(threadContext, "@devices", irubyObject), Helpers.createBlock19(threadContext, irubyObject, sbus_ring.getBlockBody191(threadContext, sbus_ring.getScope(threadContext, sbus_ring.getScope(10), "BLOCK,device,0,0,-1", 11), "\\=block_1\\%RUBY\\%display:1:false:2:\\=lib\\|ascript\\|control\\|sbus_ring\\,rb:66:true:qdevice")));
        return threadContext.nil;
    }
    
    /**
     * Prints one row: "device" followed by the local address, "0x" followed by the local address
     * passed through to_v and then to_h with argument 2, and the device type, in left-justified
     * columns 12 and 8 wide.
     */
    public static IRubyObject block_1$RUBY$display(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        final DynamicScope currentScope = threadContext.getCurrentScope();
        final IRubyObject nil = threadContext.nil;
        Helpers.processBlockArgument(threadContext.runtime, block);
        final IRubyObject device = Helpers.elementOrNil(array, 0, threadContext.nil);
        // When the entry is nil, nextJump ends this iteration the way Ruby's next does.
        // pollThreadEvents runs first so pending thread events, such as a kill, are handled before
        // the jump.
        if (sbus_ring.getCallSite(19).call(threadContext, irubyObject, device).isTrue()) {
            threadContext.pollThreadEvents();
            Helpers.nextJump(threadContext.nil);
        }
        return sbus_ring.getCallSite(20).call(threadContext, irubyObject, irubyObject, Helpers.constructObjectArray(sbus_ring.getString5(threadContext, 32), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(threadContext.runtime, 20, sbus_ring.getEncoding0()), sbus_ring.getByteList6(), 32), sbus_ring.getCallSite(21).call(threadContext, irubyObject, device)), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(threadContext.runtime, 20, sbus_ring.getEncoding0()), sbus_ring.getByteList7(), 32), sbus_ring.getCallSite(22).call(threadContext, irubyObject, sbus_ring.getCallSite(23).call(threadContext, irubyObject, sbus_ring.getCallSite(24).call(threadContext, irubyObject, device)), RubyFixnum.two(threadContext.runtime))), sbus_ring.getCallSite(25).call(threadContext, irubyObject, device)));
    }
    
    public static IRubyObject method__8$RUBY$display(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        Helpers.checkArgumentCount(threadContext, array, 0);
        return method__8$RUBY$display(sbus_ring, threadContext, irubyObject, block);
    }
    
    /**
     * Returns nil no matter what the receiver holds, replacing the default inspect output.
     */
    @JRubyMethod(name = {"inspect"}, frame = true, required = 0)
    public static IRubyObject method__9$RUBY$inspect(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final Block block) {
        return threadContext.nil;
    }
    
    public static IRubyObject method__9$RUBY$inspect(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        Helpers.checkArgumentCount(threadContext, array, 0);
        return method__9$RUBY$inspect(sbus_ring, threadContext, irubyObject, block);
    }
    
    @JRubyMethod(name = {"initialize_sbus_devices"}, frame = true, required = 0)
    public static IRubyObject method__10$RUBY$initialize_sbus_devices(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final Block block) {
        final DynamicScope currentScope = threadContext.getCurrentScope();
        currentScope.setValueZeroDepthZero(sbus_ring.getCallSite(27).call(threadContext, irubyObject, irubyObject, sbus_ring.getCallSite(28).call(threadContext, irubyObject, sbus_ring.getCallSite(29).call(threadContext, irubyObject, irubyObject)), sbus_ring.getVariable4(threadContext, "@ring_address", irubyObject)));
        // upto without a block returns an enumerator, so to_a is what turns the range into an
        // array that the two appends can extend.
        currentScope.setValueOneDepthZero(sbus_ring.getCallSite(30).call(threadContext, irubyObject, sbus_ring.getCallSite(31).call(threadContext, irubyObject, RubyFixnum.one(threadContext.runtime), currentScope.getValueZeroDepthZeroOrNil(threadContext.nil))));
        // 253 and then 254 are appended after the numbered range, so they are visited last and in
        // that order.
        sbus_ring.getCallSite(32).call(threadContext, irubyObject, currentScope.getValueOneDepthZeroOrNil(threadContext.nil), 253L);
        sbus_ring.getCallSite(33).call(threadContext, irubyObject, currentScope.getValueOneDepthZeroOrNil(threadContext.nil), 254L);
        // Array#each returns its receiver, so the method, and discover with it, returns
        // valid_addresses.
        return sbus_ring.getCallSite(34).callIter(threadContext, irubyObject, currentScope.getValueOneDepthZeroOrNil(threadContext.nil), Helpers.createBlock19(threadContext, irubyObject, sbus_ring.getBlockBody192(threadContext, sbus_ring.getScope(threadContext, sbus_ring.getScope(13), "BLOCK,local_address;address;klass;device;device_address;display_name;board_lock,0,0,-1", 14), "\\=block_2\\%RUBY\\%initialize_sbus_devices:1:false:2:\\=lib\\|ascript\\|control\\|sbus_ring\\,rb:94:false:qlocal_address")));
    }
    
    /**
     * Handles one local address. Its scope slots are, in order, local_address, address, klass,
     * device, device_address, display_name and board_lock; slots 4 to 6 are reached directly
     * through values.
     */
    public static IRubyObject block_2$RUBY$initialize_sbus_devices(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        final DynamicScope currentScope = threadContext.getCurrentScope();
        final IRubyObject[] values = currentScope.getValues();
        // Every local starts at nil, so for example board_lock reads nil on any path that never
        // assigns it.
        currentScope.setValueThreeDepthZero(currentScope.setValueTwoDepthZero(currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(threadContext.nil))));
        Helpers.fillNil(values, threadContext.runtime);
        Helpers.processBlockArgument(threadContext.runtime, block);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(array, 0, threadContext.nil));
        // address comes from build_sbus_address(parent.chipnum, @ring_address, local_address),
        // combining chip, ring and local position into the full bus address.
        currentScope.setValueOneDepthZero(sbus_ring.getCallSite(35).call(threadContext, irubyObject, irubyObject, sbus_ring.getCallSite(36).call(threadContext, irubyObject, sbus_ring.getCallSite(37).call(threadContext, irubyObject, irubyObject)), sbus_ring.getVariable5(threadContext, "@ring_address", irubyObject), currentScope.getValueZeroDepthZeroOrNil(threadContext.nil)));
        // klass comes from get_sbus_class(address); a nil result means no class is known for that
        // address.
        currentScope.setValueTwoDepthZero(sbus_ring.getCallSite(38).call(threadContext, irubyObject, irubyObject, currentScope.getValueOneDepthZeroOrNil(threadContext.nil)));
        // For a nil klass the iteration ends here, so that address gets no device object, no
        // @devices slot and no accessor method.
        if (sbus_ring.getCallSite(39).call(threadContext, irubyObject, currentScope.getValueTwoDepthZeroOrNil(threadContext.nil)).isTrue()) {
            threadContext.pollThreadEvents();
            Helpers.nextJump(threadContext.nil);
        }
        // Creates the device as klass.new(self, parent, address), so each device receives this
        // ring, the ring's parent and its own full address.
        currentScope.setValueThreeDepthZero(sbus_ring.getCallSite(40).call(threadContext, irubyObject, currentScope.getValueTwoDepthZeroOrNil(threadContext.nil), irubyObject, sbus_ring.getCallSite(41).call(threadContext, irubyObject, irubyObject), currentScope.getValueOneDepthZeroOrNil(threadContext.nil)));
        // Sets device.name to a new string holding device.type; the 10 is only the initial buffer
        // size, not a limit.
        sbus_ring.getCallSite(42).call(threadContext, irubyObject, currentScope.getValueThreeDepthZeroOrNil(threadContext.nil), Helpers.shortcutAppend(RubyString.newStringLight(threadContext.runtime, 10, sbus_ring.getEncoding0()), sbus_ring.getCallSite(43).call(threadContext, irubyObject, currentScope.getValueThreeDepthZeroOrNil(threadContext.nil))));
        // device_address is the full address turned into text by the aapl object's
        // aapl_addr_to_str.
        values[4] = sbus_ring.getCallSite(44).call(threadContext, irubyObject, sbus_ring.getCallSite(45).call(threadContext, irubyObject, irubyObject), currentScope.getValueOneDepthZeroOrNil(threadContext.nil));
        // display_name starts as device_address, then " - ", then the device name; for address
        // text A and name N it reads "A - N".
        values[5] = Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(threadContext.runtime, 30, sbus_ring.getEncoding0()), values[4]), sbus_ring.getByteList8(), 32), sbus_ring.getCallSite(46).call(threadContext, irubyObject, currentScope.getValueThreeDepthZeroOrNil(threadContext.nil)));
        // Only devices that are a Serdes get a board location, looked up through
        // parent.get_board_loc_by_address with the address text.
        if (sbus_ring.getCallSite(47).call(threadContext, irubyObject, currentScope.getValueThreeDepthZeroOrNil(threadContext.nil), sbus_ring.getConstant3(threadContext, sbus_ring.getScope(14), "Serdes")).isTrue()) {
            values[6] = sbus_ring.getCallSite(48).call(threadContext, irubyObject, sbus_ring.getCallSite(49).call(threadContext, irubyObject, irubyObject), values[4]);
            // The location is appended in parentheses with no space before it, turning "A - N"
            // into "A - N(L)"; when the lookup gives nil, the label is left unchanged.
            if (sbus_ring.getCallSite(50).call(threadContext, irubyObject, values[6], threadContext.nil).isTrue()) {
                values[5] = Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(threadContext.runtime, 40, sbus_ring.getEncoding0()), values[5]), sbus_ring.getByteList9(), 32), values[6]), sbus_ring.getByteList(10), 32);
            }
        }
        // Assigns the finished label as device.display_name.
        sbus_ring.getCallSite(51).call(threadContext, irubyObject, currentScope.getValueThreeDepthZeroOrNil(threadContext.nil), values[5]);
        // Stores the device at @devices[local_address]. Array#[]= pads with nil past the end, so
        // storing 253 after addresses 1 to 4 leaves slots 5 to 252 nil, which display and
        // get_devices_by_type have to skip.
        sbus_ring.getCallSite(52).call(threadContext, irubyObject, sbus_ring.getVariable6(threadContext, "@devices", irubyObject), currentScope.getValueZeroDepthZeroOrNil(threadContext.nil), currentScope.getValueThreeDepthZeroOrNil(threadContext.nil));
        // Registers the device through add_component on the ring.
        sbus_ring.getCallSite(53).call(threadContext, irubyObject, irubyObject, currentScope.getValueThreeDepthZeroOrNil(threadContext.nil));
        // Uses send because define_method is private on the class, and defines a method named
        // "device" plus the local address, for example device3. It is defined on the class, so
        // every SbusRing instance gets it, and its block reads the caller's own @devices.
        return sbus_ring.getCallSite(54).callIter(threadContext, irubyObject, sbus_ring.getCallSite(55).call(threadContext, irubyObject, irubyObject), sbus_ring.getSymbol6(threadContext, "define_method"), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(threadContext.runtime, 20, sbus_ring.getEncoding0()), sbus_ring.getByteList6(), 32), currentScope.getValueZeroDepthZeroOrNil(threadContext.nil)), Helpers.createBlock19(threadContext, irubyObject, sbus_ring.getBlockBody193(threadContext, sbus_ring.getScope(threadContext, sbus_ring.getScope(14), "BLOCK,,0,0,-1", 15), "\\=block_3\\%RUBY\\%initialize_sbus_devices:0:false:2:\\=lib\\|ascript\\|control\\|sbus_ring\\,rb:117:true:NONE")));
    }
    
    public static IRubyObject block_3$RUBY$initialize_sbus_devices(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        final DynamicScope currentScope = threadContext.getCurrentScope();
        Helpers.processBlockArgument(threadContext.runtime, block);
        return sbus_ring.getCallSite(56).call(threadContext, irubyObject, sbus_ring.getVariable7(threadContext, "@devices", irubyObject), currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(threadContext.nil));
    }
    
    public static IRubyObject method__10$RUBY$initialize_sbus_devices(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        Helpers.checkArgumentCount(threadContext, array, 0);
        return method__10$RUBY$initialize_sbus_devices(sbus_ring, threadContext, irubyObject, block);
    }
    
    /**
     * Picks the Ruby class used to build the device at an address by taking device_type from
     * get_sbus_device_name(address). When that name matches the pattern in byte-list slot 11, the
     * generic SbusDevice is used; otherwise the choice goes to
     * SbusDevice.get_controller_by_name(device_type), and a nil result makes the caller skip the
     * address.
     */
    @JRubyMethod(name = {"get_sbus_class"}, frame = true, required = 1)
    public static IRubyObject method__11$RUBY$get_sbus_class(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject irubyObject2, final Block block) {
        final IRubyObject nil = threadContext.nil;
        final IRubyObject value = sbus_ring.getCallSite(57).call(threadContext, irubyObject, irubyObject, irubyObject2);
        // match3_19 applies the cached pattern with =~ semantics, so the test passes when the
        // pattern occurs anywhere in the name, not only when the whole name equals it.
        return (Helpers.match3_19(sbus_ring.getRegexp0(threadContext, sbus_ring.getByteList(11), 512), value, threadContext).isTrue() ? sbus_ring.getConstant4(threadContext, sbus_ring.getScope(16), "SbusDevice") : sbus_ring.getCallSite(58).call(threadContext, irubyObject, sbus_ring.getConstant5(threadContext, sbus_ring.getScope(16), "SbusDevice"), value));
    }
    
    public static IRubyObject method__11$RUBY$get_sbus_class(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        Helpers.checkArgumentCount(threadContext, array, 1);
        return method__11$RUBY$get_sbus_class(sbus_ring, threadContext, irubyObject, array[0], block);
    }
    
    /**
     * Class and module bodies take no arguments; Arity.checkArgumentCount raises ArgumentError for
     * any other count before delegating.
     */
    public static IRubyObject class_2$RUBY$SbusRing(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        Arity.checkArgumentCount(threadContext.getRuntime(), array, 0, 0);
        return class_2$RUBY$SbusRing(sbus_ring, threadContext, irubyObject, block);
    }
    
    public static IRubyObject module__1$RUBY$Control(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        Arity.checkArgumentCount(threadContext.getRuntime(), array, 0, 0);
        return module__1$RUBY$Control(sbus_ring, threadContext, irubyObject, block);
    }
    
    public static IRubyObject module__0$RUBY$Ascript(final sbus_ring sbus_ring, final ThreadContext threadContext, final IRubyObject irubyObject, final IRubyObject[] array, final Block block) {
        Arity.checkArgumentCount(threadContext.getRuntime(), array, 0, 0);
        return module__0$RUBY$Ascript(sbus_ring, threadContext, irubyObject, block);
    }
    
    /**
     * Prepares the root scope with preLoad, runs the file body, and calls postLoad on both success
     * and failure, so the runtime's load state is restored before any error is rethrown unchanged.
     */
    public IRubyObject load(final ThreadContext threadContext, final IRubyObject irubyObject, final boolean b) {
        try {
            this.setRootScope(Helpers.preLoad(threadContext, "LOCAL,,0,0,-2", b));
            final IRubyObject file = __file__(this, threadContext, irubyObject, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(threadContext);
            return file;
        }
        catch (Throwable t) {
            Helpers.postLoad(threadContext);
            throw t;
        }
    }
    
    /**
     * Standalone launcher: it points the script's filename at its own class resource, builds a
     * runtime whose ARGV is the command-line arguments, and loads the script with the runtime's
     * top-level self.
     */
    public static void main(final String[] argv) {
        final sbus_ring sbus_ring = new sbus_ring();
        final String path = sbus_ring.class.getClassLoader().getResource("lib/ascript/control/sbus_ring.class").toString();
        sbus_ring.setFilename(path);
        final RubyInstanceConfig rubyInstanceConfig = new RubyInstanceConfig();
        rubyInstanceConfig.setArgv(argv);
        rubyInstanceConfig.setScriptFileName(path);
        final Ruby instance = Ruby.newInstance(rubyInstanceConfig);
        sbus_ring.load(instance.getCurrentContext(), instance.getTopSelf(), false);
    }
}
