/*
 * Defines, inside a JRuby runtime, the Ruby class Ascript::Control::Avsp1104 as a subclass of
 * Chip, with each of its instance methods backed by a static Java method here. Loading runs load,
 * then __file__, module__0, module__1 and class_2. Each step defines or reopens one module or
 * class level and pushes its scope, and the next step's finally pops it. class_2 hands AvspCommon
 * to the class, registers the class with Chip and binds the method names. The methods read call
 * sites, constants, scopes and strings by index from the runtime cache that the constructor fills,
 * and share the instance variable @board_loc_address, which initialize fills and
 * get_board_loc_by_address reads. Twenty location names tie together the address map, its inverse
 * and the two name lists: ten H10G names and ten in the M25G and M10G groups.
 */
package lib.ascript.control.plugins.chips;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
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
 * The instance is both the loader and the holder of every cache slot the Ruby methods use. Each
 * static method below receives it as self and reads its lookups by index, so the indices set up in
 * the constructor and the indices used in the method bodies must stay in step.
 */
public class avsp1104 extends AbstractScript {
    /**
     * Sets the thread context's current file to this script's .rb name, with the given position as
     * the line.
     */
    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/ascript/control/plugins/chips/avsp1104.rb", position);
    }
    /**
     * Fills the runtime cache before anything runs: load and every static method assume the
     * descriptor, the encodings and the byte lists below are already in place.
     */
    public avsp1104() {
        super.filename = "lib/ascript/control/plugins/chips/avsp1104.rb";
        super.runtimeCache = new RuntimeCache();
        // The descriptor lays out the call sites that the getCallSite lookups return, in index
        // order. Adding or removing an entry would shift every later index used in the method
        // bodies.
        this.initFromDescriptor("require\uffffF\uffffinclude\uffffF\uffffregister_controller\uffffN\uffffadd_module\uffffF\uffffnew\uffffN\uffffattr_reader\uffffF\uffffsuper\uffffS\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffavsp_1104_loopback\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffavago_serdes_dfe_state_construct\uffffN\uffffaapl\uffffV\uffffstruct_convert\uffffF\ufffftune_mode=\uffffN\uffffto_sym\uffffN\uffffto_s\uffffN\uffffgetString\uffffN\uffffaapl_dfe_tune_mode_to_str\uffffN\uffffINSTANCE\uffffN\uffffto_i\uffffN\ufffftune_mode\uffffN\uffffparse_options\uffffN\uffffmerge\uffffN\ufffftune_mode=\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffupcase\uffffN\ufffftune_mode\uffffN\uffffstruct_convert\uffffF\uffffavsp_1104_get_mode\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffto_sym\uffffN\uffffto_s\uffffN\uffffaapl_avsp_mode_to_str\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff==\uffffN\uffff==\uffffN\uffff==\uffffN\uffff==\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffavsp_batch_tune\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffavago_make_addr3\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffsbus_wr\uffffF\uffffavsp_1104_get_mode\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffto_sym\uffffN\uffffto_s\uffffN\uffffaapl_avsp_mode_to_str\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff[]\uffffN\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffparse_options\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffmode\uffffN\uffffavsp_state_construct\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffto_java_string\uffffN\uffffavsp_state_set_divider\uffffN\uffffaapl\uffffV\uffffdivider\uffffN\uffffavsp_state_write_to_device\uffffN\uffffaapl\uffffV\uffff\017\014\005\000a\001\000\001\001\000\000\000\034\002");
        // Encodings must be registered before the byte lists, because each setByteList reads one
        // back through getEncoding0 or getEncoding1. Slot 0 serves the plain text values; slot 1
        // is used only for the name that becomes the Chip registration pattern.
        this.setEncoding(0, "US-ASCII");
        this.setEncoding(1, "ASCII-8BIT");
        // Byte-list slots are keyed by index, not by the order of these calls. Slots 4 to 13 hold
        // H10G0 to H10G9, 14 to 17 hold M25G0 to M25G3, and 18 to 23 hold M10G4 to M10G9. The
        // string lookups in initialize, the inverse map and the two lists read these names back by
        // the same index.
        this.setByteList(14, "M25G0", this.getEncoding0());
        this.setByteList(17, "M25G3", this.getEncoding0());
        this.setByteList(4, "H10G0", this.getEncoding0());
        this.setByteList(11, "H10G7", this.getEncoding0());
        this.setByteList(21, "M10G7", this.getEncoding0());
        // The only value stored with encoding 1; class_2 turns it into the regexp it passes to
        // Chip as :name.
        this.setByteList(1, "avsp-1104", this.getEncoding1());
        // Slots 24 to 26 are prefixes joined to a caller-supplied value to form an AAPL enum name.
        // Slot 24 serves avsp_loopback, batch_tune and set_mode_direct, slot 25 both loopback
        // enums, and slot 26 the DFE tune mode.
        this.setByteList(24, "AVSP_", this.getEncoding0());
        this.setByteList(25, "AVSP_LB_", this.getEncoding0());
        // Slot 27 is the chip name that set_mode_direct converts and passes when it builds its
        // state.
        this.setByteList(27, "AVSP-1104", this.getEncoding0());
        this.setByteList(19, "M10G5", this.getEncoding0());
        this.setByteList(13, "H10G9", this.getEncoding0());
        this.setByteList(22, "M10G8", this.getEncoding0());
        this.setByteList(8, "H10G4", this.getEncoding0());
        // Slots 2 and 3 are the two strings that add_user_modules passes on.
        this.setByteList(2, "Modules", this.getEncoding0());
        this.setByteList(23, "M10G9", this.getEncoding0());
        this.setByteList(6, "H10G2", this.getEncoding0());
        this.setByteList(10, "H10G6", this.getEncoding0());
        // Slot 0 holds the path that __file__ passes to its very first call.
        this.setByteList(0, "ascript/control/plugins/chips/avsp_common", this.getEncoding0());
        this.setByteList(20, "M10G6", this.getEncoding0());
        this.setByteList(3, "Serdes Overview", this.getEncoding0());
        this.setByteList(18, "M10G4", this.getEncoding0());
        this.setByteList(12, "H10G8", this.getEncoding0());
        this.setByteList(9, "H10G5", this.getEncoding0());
        this.setByteList(16, "M25G2", this.getEncoding0());
        this.setByteList(15, "M25G1", this.getEncoding0());
        this.setByteList(7, "H10G3", this.getEncoding0());
        this.setByteList(5, "H10G1", this.getEncoding0());
        this.setByteList(26, "AVAGO_DFE_", this.getEncoding0());
    }
    /**
     * The call with the slot 0 path is made before any module is opened, so whatever it defines is
     * already in place when Chip and AvspCommon are resolved later.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        self.getCallSite0().call(context, $self, $self, self.getString0(context, 32));
        // defineOrGetModuleUnder reopens Ascript if it already exists rather than replacing it, so
        // definitions from other files sharing the namespace are kept.
        RubyModule ascript = Helpers.prepareClassNamespace(context, self.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        // This pushes the Ascript scope. Nothing here pops it: module__0 pops it in its own
        // finally, so module__0 must be entered only right after this push.
        context.preCompiledClassDummyScope(ascript, self.getScope1(context, self.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(self, context, ascript, Block.NULL_BLOCK);
    }
    /**
     * Instance entry point that routes to the static body, with this script as the cache holder.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        return avsp1104.__file__(this, context, $self, $args, $block);
    }
    /**
     * Opens Control under Ascript. The finally pops the Ascript scope that __file__ pushed, even
     * if defining Control or its contents raises.
     */
    public static IRubyObject module__0$RUBY$Ascript(avsp1104 self, ThreadContext context, IRubyObject $self, Block $block) {
        try {
            RubyModule control = Helpers.prepareClassNamespace(context, self.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(control, self.getScope2(context, self.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(self, context, control, Block.NULL_BLOCK);
            // Returns nil rather than the value of the nested body.
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    /**
     * The finally here pops the Control scope pushed by module__0.
     */
    public static IRubyObject module__1$RUBY$Control(avsp1104 self, ThreadContext context, IRubyObject $self, Block $block) {
        try {
            // Chip is resolved from the Control scope and must be a class; prepareSuperClass
            // rejects anything else before Avsp1104 is defined.
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime, self.getConstant0(context, self.getScope2(), "Chip"));
            // An existing Avsp1104 is reopened rather than recreated; in Ruby, reopening it with a
            // different superclass raises a TypeError.
            RubyClass avsp1104 = Helpers.prepareClassNamespace(context, self.getScope2(), context.nil).defineOrGetClassUnder("Avsp1104", superClass);
            // Pushes the class body scope, which class_2's finally pops.
            context.preCompiledClass(avsp1104, self.getScope3(context, self.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$Avsp1104(self, context, avsp1104, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    /**
     * Class body. It first hands AvspCommon to a call on the class and registers with Chip, then
     * binds each method name. Each def also records the method's local names, its arity and its
     * parameter layout for the runtime.
     */
    public static IRubyObject class_2$RUBY$Avsp1104(avsp1104 self, ThreadContext context, IRubyObject $self, Block $block) {
        DynamicScope dynScope = context.getCurrentScope();
        dynScope.getValues();
        context.getCurrentScope();
        try {
            // AvspCommon must already be defined when this runs; the earlier call in __file__
            // comes before it.
            self.getCallSite1().call(context, $self, $self, self.getConstant1(context, self.getScope3(), "AvspCommon"));
            // Chip receives the hash {:controller => this class, :name => regexp built from slot
            // 1}; the regexp is cached at regexp index 0.
            self.getCallSite2().call(context, $self, self.getConstant2(context, self.getScope3(), "Chip"), Helpers.constructSmallHash(context.runtime, self.getSymbol0(context, "controller"), $self, self.getSymbol1(context, "name"), self.getRegexp0(context, self.getByteList1(), 513)));
            // The Java name string in each def must match a static method in this class, because
            // that name is what the Ruby method name is bound to.
            Helpers.def(context, $self, self, "add_user_modules", "method__3$RUBY$add_user_modules", self.getScope4(context, self.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/chips/avsp1104.rb", 18, CallConfiguration.FrameNoneScopeNone, "NONE");
            // The class receives :board_loc_address, the same name as the instance variable that
            // initialize fills.
            self.getCallSite5().call(context, $self, $self, self.getSymbol2(context, "board_loc_address"));
            // Arity -3 means two required arguments followed by optional ones. The full frame and
            // scope are needed because initialize reads its parameters back from the scope through
            // getArgValues.
            Helpers.def(context, $self, self, "initialize", "method__4$RUBY$initialize", self.getScope5(context, self.getScope3(), "LOCAL,parent;system;opts,2,1,-1"), -3, "lib/ascript/control/plugins/chips/avsp1104.rb", 23, CallConfiguration.FrameFullScopeFull, "qparent;qsystem;oopts");
            Helpers.def(context, $self, self, "avsp_loopback", "method__5$RUBY$avsp_loopback", self.getScope6(context, self.getScope3(), "LOCAL,div_ratio;avsp_mode;lb_mode;lb_side,4,0,-1"), 4, "lib/ascript/control/plugins/chips/avsp1104.rb", 55, CallConfiguration.FrameNoneScopeNone, "qdiv_ratio;qavsp_mode;qlb_mode;qlb_side");
            // Arity -1 makes both parameters of batch_tune optional; the scope string lists its
            // six locals.
            Helpers.def(context, $self, self, "batch_tune", "method__6$RUBY$batch_tune", self.getScope7(context, self.getScope3(), "LOCAL,serdes_list;tune_options;dfe_state;dfe_state_r;opts;mode,0,2,-1"), -1, "lib/ascript/control/plugins/chips/avsp1104.rb", 63, CallConfiguration.FrameNoneScopeNone, "oserdes_list;otune_options");
            Helpers.def(context, $self, self, "select_master", "method__7$RUBY$select_master", self.getScope8(context, self.getScope3(), "LOCAL,serdes_addr;sbus_addr,1,0,-1"), 1, "lib/ascript/control/plugins/chips/avsp1104.rb", 96, CallConfiguration.FrameNoneScopeNone, "qserdes_addr");
            Helpers.def(context, $self, self, "get_mode", "method__8$RUBY$get_mode", self.getScope9(context, self.getScope(3), "LOCAL,mode,0,0,-1"), 0, "lib/ascript/control/plugins/chips/avsp1104.rb", 102, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, $self, self, "get_board_loc_by_address", "method__9$RUBY$get_board_loc_by_address", self.getScope(context, self.getScope(3), "LOCAL,address,1,0,-1", 10), 1, "lib/ascript/control/plugins/chips/avsp1104.rb", 108, CallConfiguration.FrameFullScopeNone, "qaddress");
            Helpers.def(context, $self, self, "get_1104_host_mod_to_address", "method__10$RUBY$get_1104_host_mod_to_address", self.getScope(context, self.getScope(3), "LOCAL,host_mod_to_address,0,0,-1", 11), 0, "lib/ascript/control/plugins/chips/avsp1104.rb", 113, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, $self, self, "get_1104_mod_serdes", "method__11$RUBY$get_1104_mod_serdes", self.getScope(context, self.getScope(3), "LOCAL,mod_serdes,0,0,-1", 12), 0, "lib/ascript/control/plugins/chips/avsp1104.rb", 139, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, $self, self, "get_1104_host_serdes", "method__12$RUBY$get_1104_host_serdes", self.getScope(context, self.getScope(3), "LOCAL,host_serdes,0,0,-1", 13), 0, "lib/ascript/control/plugins/chips/avsp1104.rb", 146, CallConfiguration.FrameNoneScopeNone, "NONE");
            // The class body returns the value of this last def, but module__1 discards it and
            // returns nil.
            return Helpers.def(context, $self, self, "set_mode_direct", "method__13$RUBY$set_mode_direct", self.getScope(context, self.getScope(3), "LOCAL,options;opts;mode;state,0,1,-1", 14), -1, "lib/ascript/control/plugins/chips/avsp1104.rb", 155, CallConfiguration.FrameNoneScopeNone, "ooptions");
        } finally {
            // Pops the class scope that module__1 pushed, whether or not one of the defs raised.
            context.postCompiledClass();
        }
    }
    /**
     * Calls a method on self with the strings from slots 2 and 3, plus a third argument: the
     * result of a call on the SbusController constant that receives self twice. The outer call's
     * result is what add_user_modules returns.
     */
    @JRubyMethod(name = "add_user_modules", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$add_user_modules(avsp1104 self, ThreadContext context, IRubyObject $self, Block $block) {
        return self.getCallSite3().call(context, $self, $self, self.getString2(context, 32), self.getString3(context, 32), self.getCallSite4().call(context, $self, self.getConstant3(context, self.getScope4(), "SbusController"), $self, $self));
    }
    /**
     * Array form: raises ArgumentError if any argument is given, otherwise runs the fixed-arity
     * body.
     */
    public static IRubyObject method__3$RUBY$add_user_modules(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Helpers.checkArgumentCount(context, $args, 0);
        return method__3$RUBY$add_user_modules(self, context, $self, $block);
    }
    /**
     * Needs parent and system and takes an optional opts hash. Forwarding the arguments comes
     * first, so whatever that call sets up exists before the address map is built.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 2, optional = 1, rest = false)
    public static IRubyObject method__4$RUBY$initialize(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        DynamicScope dynScope = context.getCurrentScope();
        // Raises ArgumentError unless two or three arguments are given.
        Arity.raiseArgumentError(context.runtime, $args, 2, 3);
        // parent and system go into scope slots 0 and 1 rather than Java locals, because
        // getArgValues reads them back from the scope.
        dynScope.setValueZeroDepthZero(Helpers.elementOrNil($args, 0, context.nil));
        dynScope.setValueOneDepthZero(Helpers.elementOrNil($args, 1, context.nil));
        // A missing opts gets a fresh empty hash on each call, so instances never share a default
        // hash.
        IRubyObject value = Helpers.optElementOrNull($args, 2, 0);
        if (value != null) {
            dynScope.setValueTwoDepthZero(value);
        } else {
            dynScope.setValueTwoDepthZero(RubyHash.newHash(context.runtime));
        }
        // Forwards parent, system and opts (the defaulted hash when opts was omitted), together
        // with the caller's block.
        self.getCallSite6().callVarargs(context, $self, $self, Helpers.getArgValues(context), $block);
        // Builds the address-to-location map. Each key is an address computed from one
        // AAPL::AVSP_1104_* constant through three calls on self; each value is the matching
        // location name. For example, the AVSP_1104_H10G0 constant yields the key whose value is
        // H10G0. AAPL must be a module or class, because checkIsModule raises a TypeError before
        // any constant inside it is read.
        RubyHash local = Helpers.constructHash(context.runtime, self.getCallSite7().call(context, $self, self.getCallSite8().call(context, $self, $self), self.getCallSite9().call(context, $self, $self, self.getConstantFrom5(Helpers.checkIsModule(self.getConstant4(context, self.getScope5(), "AAPL")), context, "AVSP_1104_H10G0"))), self.getString4(context, 32), self.getCallSite(10).call(context, $self, self.getCallSite(11).call(context, $self, $self), self.getCallSite(12).call(context, $self, $self, self.getConstantFrom7(Helpers.checkIsModule(self.getConstant6(context, self.getScope5(), "AAPL")), context, "AVSP_1104_H10G1"))), self.getString5(context, 32), self.getCallSite(13).call(context, $self, self.getCallSite(14).call(context, $self, $self), self.getCallSite(15).call(context, $self, $self, self.getConstantFrom9(Helpers.checkIsModule(self.getConstant8(context, self.getScope5(), "AAPL")), context, "AVSP_1104_H10G2"))), self.getString6(context, 32));
        // Insertion order is H10G0 to H10G9, then M25G0 to M25G3, then M10G4 to M10G9, twenty
        // pairs in all. If two constants produce the same address, the later name replaces the
        // earlier one and the map holds fewer than twenty entries.
        local.fastASetCheckString(context.runtime, self.getCallSite(16).call(context, $self, self.getCallSite(17).call(context, $self, $self), self.getCallSite(18).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 10)), context, "AVSP_1104_H10G3", 11))), self.getString7(context, 32));
        local.fastASetCheckString(context.runtime, self.getCallSite(19).call(context, $self, self.getCallSite(20).call(context, $self, $self), self.getCallSite(21).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 12)), context, "AVSP_1104_H10G4", 13))), self.getString8(context, 32));
        local.fastASetCheckString(context.runtime, self.getCallSite(22).call(context, $self, self.getCallSite(23).call(context, $self, $self), self.getCallSite(24).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 14)), context, "AVSP_1104_H10G5", 15))), self.getString9(context, 32));
        local.fastASetCheckString(context.runtime, self.getCallSite(25).call(context, $self, self.getCallSite(26).call(context, $self, $self), self.getCallSite(27).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 16)), context, "AVSP_1104_H10G6", 17))), self.getString(context, 10, 32));
        local.fastASetCheckString(context.runtime, self.getCallSite(28).call(context, $self, self.getCallSite(29).call(context, $self, $self), self.getCallSite(30).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 18)), context, "AVSP_1104_H10G7", 19))), self.getString(context, 11, 32));
        local.fastASetCheckString(context.runtime, self.getCallSite(31).call(context, $self, self.getCallSite(32).call(context, $self, $self), self.getCallSite(33).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 20)), context, "AVSP_1104_H10G8", 21))), self.getString(context, 12, 32));
        local.fastASetCheckString(context.runtime, self.getCallSite(34).call(context, $self, self.getCallSite(35).call(context, $self, $self), self.getCallSite(36).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 22)), context, "AVSP_1104_H10G9", 23))), self.getString(context, 13, 32));
        // From here the names switch to the M25G and M10G groups in slots 14 to 23, the same names
        // get_1104_mod_serdes returns.
        local.fastASetCheckString(context.runtime, self.getCallSite(37).call(context, $self, self.getCallSite(38).call(context, $self, $self), self.getCallSite(39).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 24)), context, "AVSP_1104_M25G0", 25))), self.getString(context, 14, 32));
        local.fastASetCheckString(context.runtime, self.getCallSite(40).call(context, $self, self.getCallSite(41).call(context, $self, $self), self.getCallSite(42).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 26)), context, "AVSP_1104_M25G1", 27))), self.getString(context, 15, 32));
        local.fastASetCheckString(context.runtime, self.getCallSite(43).call(context, $self, self.getCallSite(44).call(context, $self, $self), self.getCallSite(45).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 28)), context, "AVSP_1104_M25G2", 29))), self.getString(context, 16, 32));
        local.fastASetCheckString(context.runtime, self.getCallSite(46).call(context, $self, self.getCallSite(47).call(context, $self, $self), self.getCallSite(48).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 30)), context, "AVSP_1104_M25G3", 31))), self.getString(context, 17, 32));
        local.fastASetCheckString(context.runtime, self.getCallSite(49).call(context, $self, self.getCallSite(50).call(context, $self, $self), self.getCallSite(51).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 32)), context, "AVSP_1104_M10G4", 33))), self.getString(context, 18, 32));
        local.fastASetCheckString(context.runtime, self.getCallSite(52).call(context, $self, self.getCallSite(53).call(context, $self, $self), self.getCallSite(54).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 34)), context, "AVSP_1104_M10G5", 35))), self.getString(context, 19, 32));
        local.fastASetCheckString(context.runtime, self.getCallSite(55).call(context, $self, self.getCallSite(56).call(context, $self, $self), self.getCallSite(57).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 36)), context, "AVSP_1104_M10G6", 37))), self.getString(context, 20, 32));
        local.fastASetCheckString(context.runtime, self.getCallSite(58).call(context, $self, self.getCallSite(59).call(context, $self, $self), self.getCallSite(60).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 38)), context, "AVSP_1104_M10G7", 39))), self.getString(context, 21, 32));
        local.fastASetCheckString(context.runtime, self.getCallSite(61).call(context, $self, self.getCallSite(62).call(context, $self, $self), self.getCallSite(63).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 40)), context, "AVSP_1104_M10G8", 41))), self.getString(context, 22, 32));
        local.fastASetCheckString(context.runtime, self.getCallSite(64).call(context, $self, self.getCallSite(65).call(context, $self, $self), self.getCallSite(66).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope5(), "AAPL", 42)), context, "AVSP_1104_M10G9", 43))), self.getString(context, 23, 32));
        // Stores the map in @board_loc_address for get_board_loc_by_address. The hash is also the
        // method's return value, which Ruby's new ignores in favour of the new object.
        return self.setVariable0("@board_loc_address", $self, local);
    }
    /**
     * Turns three names into AAPL enum values by prefixing and converting them. It then passes
     * those values, with div_ratio, to one call whose receiver and first argument both come from
     * calls on self.
     */
    @JRubyMethod(name = "avsp_loopback", frame = true, required = 4, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$avsp_loopback(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        // Exactly four arguments; any other count raises ArgumentError.
        Arity.raiseArgumentError(context.runtime, $args, 4, 4);
        IRubyObject div_ratio = Helpers.elementOrNil($args, 0, context.nil);
        IRubyObject avsp_mode = Helpers.elementOrNil($args, 1, context.nil);
        IRubyObject lb_mode = Helpers.elementOrNil($args, 2, context.nil);
        IRubyObject lb_side = Helpers.elementOrNil($args, 3, context.nil);
        // The string form of avsp_mode is appended to AVSP_ in a new string with an initial
        // capacity of 20 bytes, then converted and handed to AAPL::Avsp_mode_t. For example,
        // avsp_mode X gives AVSP_X. The capacity is only a starting size, so longer names still
        // fit.
        IRubyObject avsp_mode_t = self.getCallSite(67).call(context, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope6(), "AAPL", 44)), context, "Avsp_mode_t", 45), self.getCallSite(68).call(context, $self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, self.getEncoding0()), self.getByteList(24), 32), avsp_mode)));
        // Both lb_mode and lb_side take the AVSP_LB_ prefix from slot 25. For example, lb_side Y
        // becomes AVSP_LB_Y and is looked up in Avsp_lb_side_t.
        IRubyObject lb_mode_t = self.getCallSite(69).call(context, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope6(), "AAPL", 46)), context, "Avsp_lb_mode_t", 47), self.getCallSite(70).call(context, $self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, self.getEncoding0()), self.getByteList(25), 32), lb_mode)));
        IRubyObject lb_side_t = self.getCallSite(71).call(context, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope6(), "AAPL", 48)), context, "Avsp_lb_side_t", 49), self.getCallSite(72).call(context, $self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, self.getEncoding0()), self.getByteList(25), 32), lb_side)));
        // constructObjectArray makes five values the argument list: a value from a call on self,
        // div_ratio unchanged, then the three enum values in mode, loopback mode, side order. The
        // call's result is returned.
        return self.getCallSite(73).call(context, $self, self.getCallSite(74).call(context, $self, $self), Helpers.constructObjectArray(self.getCallSite(75).call(context, $self, $self), div_ratio, avsp_mode_t, lb_mode_t, lb_side_t));
    }
    /**
     * Tunes a list of serdes in one batch. It adjusts a DFE state built from the tune options and
     * passes it on with serdes, reads the mode back, and in some modes swaps a MOD request for
     * MOD4 before making the batch call.
     */
    @JRubyMethod(name = "batch_tune", frame = true, required = 0, optional = 2, rest = false)
    public static IRubyObject method__6$RUBY$batch_tune(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        // Accepts zero, one or two arguments.
        Arity.raiseArgumentError(context.runtime, $args, 0, 2);
        IRubyObject serdes_list;
        IRubyObject tune_options;
        // With no arguments, serdes_list is :ALL and tune_options is an empty hash. With one
        // argument, that argument is kept and tune_options is an empty hash. The empty hash is
        // created fresh on each call.
        IRubyObject value = Helpers.optElementOrNull($args, 0, 0);
        if (value != null) {
            serdes_list = value;
            value = Helpers.optElementOrNull($args, 1, 0);
            if (value != null) {
                tune_options = value;
            } else {
                tune_options = RubyHash.newHash(context.runtime);
            }
        } else {
            serdes_list = self.getSymbol3(context, "ALL");
            tune_options = RubyHash.newHash(context.runtime);
        }
        // serdes and options both come from calls on self, and options is computed from serdes, so
        // serdes must come first.
        IRubyObject serdes = self.getCallSite(76).call(context, $self, self.getCallSite(77).call(context, $self, $self));
        IRubyObject options = self.getCallSite(78).call(context, $self, $self, serdes);
        // Re-assigns a field of options from its own current value. That value goes, together with
        // 0, into a call on a value obtained from the AAPLLibrary constant, and the result passes
        // through three more calls before the setter call on options.
        self.getCallSite(79).call(context, $self, options, self.getCallSite(80).call(context, $self, self.getCallSite(81).call(context, $self, self.getCallSite(82).call(context, $self, self.getCallSite(83).call(context, $self, self.getCallSite(84).call(context, $self, self.getConstant(context, self.getScope7(), "AAPLLibrary", 50)), self.getCallSite(85).call(context, $self, self.getCallSite(86).call(context, $self, options))), RubyFixnum.zero(context.runtime)))));
        // opts depends only on tune_options; dfe_state is then built from options and opts
        // together.
        IRubyObject opts = self.getCallSite(87).call(context, $self, tune_options);
        IRubyObject dfe_state = self.getCallSite(88).call(context, $self, options, opts);
        // Rewrites a field of dfe_state as an AAPL::Avago_serdes_dfe_tune_mode_t value named
        // AVAGO_DFE_ plus the string form of its current value. For example, a current value Z
        // becomes AVAGO_DFE_Z.
        self.getCallSite(89).call(context, $self, dfe_state, self.getCallSite(90).call(context, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope7(), "AAPL", 51)), context, "Avago_serdes_dfe_tune_mode_t", 52), self.getCallSite(91).call(context, $self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, self.getEncoding0()), self.getByteList(26), 32), self.getCallSite(92).call(context, $self, self.getCallSite(93).call(context, $self, dfe_state))))));
        // dfe_state and serdes go to a call on self; the read-back below happens only after this
        // call.
        self.getCallSite(94).call(context, $self, $self, dfe_state, serdes);
        // mode is built in two steps. A call using two values from self gives dfe_state_r, then a
        // chain of four calls turns it into the value compared below. get_mode uses the same shape
        // of chain.
        IRubyObject dfe_state_r = self.getCallSite(95).call(context, $self, self.getCallSite(96).call(context, $self, $self), self.getCallSite(97).call(context, $self, $self));
        IRubyObject mode = self.getCallSite(98).call(context, $self, self.getCallSite(99).call(context, $self, self.getCallSite(100).call(context, $self, self.getCallSite(101).call(context, $self, $self), self.getCallSite(102).call(context, $self, dfe_state_r))));
        // In a 10:4 gearbox mode a MOD request is tuned as MOD4
        IRubyObject useMod4 = self.getCallSite(103).call(context, $self, mode, self.getSymbol4(context, "PMA"));
        // Besides both spellings of the 10:4 gearbox symbol, the test also accepts :PMA. Each
        // later comparison runs only if the earlier ones were false.
        if (!useMod4.isTrue()) {
            useMod4 = self.getCallSite(104).call(context, $self, mode, self.getSymbol5(context, "GEARBOX_10:4"));
        }
        if (!useMod4.isTrue()) {
            useMod4 = self.getCallSite(105).call(context, $self, mode, self.getSymbol6(context, "GEARBOX_10_4"));
        }
        // serdes_list is compared with :MOD only when one of the mode comparisons matched; any
        // other list, including :ALL, passes through unchanged.
        if (useMod4.isTrue()) {
            useMod4 = self.getCallSite(106).call(context, $self, serdes_list, self.getSymbol7(context, "MOD"));
        }
        if (useMod4.isTrue()) {
            serdes_list = self.getSymbol8(context, "MOD4");
        }
        // serdes_list becomes an AAPL::Avsp_addr_list_t value named AVSP_ plus its string form.
        // The default :ALL gives AVSP_ALL, and :MOD in a PMA or 10:4 gearbox mode gives AVSP_MOD4.
        IRubyObject _addr_list_ = self.getCallSite(107).call(context, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope7(), "AAPL", 53)), context, "Avsp_addr_list_t", 54), self.getCallSite(108).call(context, $self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, self.getEncoding0()), self.getByteList(24), 32), serdes_list)));
        // The batch call receives six arguments: a value from self, the address list, serdes, then
        // the integers 500, 400 and 10000 in that order. Its result is what batch_tune returns.
        return self.getCallSite(109).call(context, $self, self.getCallSite(110).call(context, $self, $self), Helpers.constructObjectArray(self.getCallSite(111).call(context, $self, $self), _addr_list_, serdes, self.getFixnum0(context, 500), self.getFixnum1(context, 400), self.getFixnum2(context, 10000)));
    }
    /**
     * Builds an address from a call on a value from self, passing another value from self, 0 and
     * serdes_addr. It then passes that address with 3 and 786433 to one call on self and returns
     * that call's result.
     */
    @JRubyMethod(name = "select_master", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$select_master(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject serdes_addr, Block $block) {
        IRubyObject sbus_addr = self.getCallSite(112).call(context, $self, self.getCallSite(113).call(context, $self, $self), self.getCallSite(114).call(context, $self, $self), RubyFixnum.zero(context.runtime), serdes_addr);
        return self.getCallSite(115).call(context, $self, $self, sbus_addr, RubyFixnum.three(context.runtime), self.getFixnum3(context, 786433));
    }
    /**
     * Array form: requires exactly one argument and passes it on.
     */
    public static IRubyObject method__7$RUBY$select_master(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Helpers.checkArgumentCount(context, $args, 1);
        return method__7$RUBY$select_master(self, context, $self, $args[0], $block);
    }
    /**
     * Reads the mode through the same chain batch_tune uses: a value from calls on self, then four
     * nested conversion calls. The last call's result is returned.
     */
    @JRubyMethod(name = "get_mode", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$get_mode(avsp1104 self, ThreadContext context, IRubyObject $self, Block $block) {
        IRubyObject mode = self.getCallSite(116).call(context, $self, self.getCallSite(117).call(context, $self, $self), self.getCallSite(118).call(context, $self, $self));
        return self.getCallSite(119).call(context, $self, self.getCallSite(120).call(context, $self, self.getCallSite(121).call(context, $self, self.getCallSite(122).call(context, $self, $self), self.getCallSite(123).call(context, $self, mode))));
    }
    /**
     * Array form: any argument raises ArgumentError before get_mode runs.
     */
    public static IRubyObject method__8$RUBY$get_mode(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Helpers.checkArgumentCount(context, $args, 0);
        return method__8$RUBY$get_mode(self, context, $self, $block);
    }
    @JRubyMethod(name = "get_board_loc_by_address", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$get_board_loc_by_address(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject address, Block $block) {
        // address is passed as given. Its keys are the address values that initialize computed, so
        // a match needs an address in that same form.
        return self.getCallSite(124).call(context, $self, self.getVariable0(context, "@board_loc_address", $self), address);
    }
    public static IRubyObject method__9$RUBY$get_board_loc_by_address(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Helpers.checkArgumentCount(context, $args, 1);
        return method__9$RUBY$get_board_loc_by_address(self, context, $self, $args[0], $block);
    }
    @JRubyMethod(name = "get_1104_host_mod_to_address", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$get_1104_host_mod_to_address(avsp1104 self, ThreadContext context, IRubyObject $self, Block $block) {
        // The name keys are all distinct, so this hash always has twenty entries, even when two
        // constants produce the same address.
        RubyHash hash = Helpers.constructHash(context.runtime, self.getString4(context, 32), self.getCallSite(125).call(context, $self, self.getCallSite(126).call(context, $self, $self), self.getCallSite(127).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 55)), context, "AVSP_1104_H10G0", 56))), self.getString5(context, 32), self.getCallSite(128).call(context, $self, self.getCallSite(129).call(context, $self, $self), self.getCallSite(130).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 57)), context, "AVSP_1104_H10G1", 58))), self.getString6(context, 32), self.getCallSite(131).call(context, $self, self.getCallSite(132).call(context, $self, $self), self.getCallSite(133).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 59)), context, "AVSP_1104_H10G2", 60))));
        hash.fastASetCheckString(context.runtime, self.getString7(context, 32), self.getCallSite(134).call(context, $self, self.getCallSite(135).call(context, $self, $self), self.getCallSite(136).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 61)), context, "AVSP_1104_H10G3", 62))));
        hash.fastASetCheckString(context.runtime, self.getString8(context, 32), self.getCallSite(137).call(context, $self, self.getCallSite(138).call(context, $self, $self), self.getCallSite(139).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 63)), context, "AVSP_1104_H10G4", 64))));
        hash.fastASetCheckString(context.runtime, self.getString9(context, 32), self.getCallSite(140).call(context, $self, self.getCallSite(141).call(context, $self, $self), self.getCallSite(142).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 65)), context, "AVSP_1104_H10G5", 66))));
        hash.fastASetCheckString(context.runtime, self.getString(context, 10, 32), self.getCallSite(143).call(context, $self, self.getCallSite(144).call(context, $self, $self), self.getCallSite(145).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 67)), context, "AVSP_1104_H10G6", 68))));
        hash.fastASetCheckString(context.runtime, self.getString(context, 11, 32), self.getCallSite(146).call(context, $self, self.getCallSite(147).call(context, $self, $self), self.getCallSite(148).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 69)), context, "AVSP_1104_H10G7", 70))));
        hash.fastASetCheckString(context.runtime, self.getString(context, 12, 32), self.getCallSite(149).call(context, $self, self.getCallSite(150).call(context, $self, $self), self.getCallSite(151).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 71)), context, "AVSP_1104_H10G8", 72))));
        hash.fastASetCheckString(context.runtime, self.getString(context, 13, 32), self.getCallSite(152).call(context, $self, self.getCallSite(153).call(context, $self, $self), self.getCallSite(154).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 73)), context, "AVSP_1104_H10G9", 74))));
        hash.fastASetCheckString(context.runtime, self.getString(context, 14, 32), self.getCallSite(155).call(context, $self, self.getCallSite(156).call(context, $self, $self), self.getCallSite(157).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 75)), context, "AVSP_1104_M25G0", 76))));
        hash.fastASetCheckString(context.runtime, self.getString(context, 15, 32), self.getCallSite(158).call(context, $self, self.getCallSite(159).call(context, $self, $self), self.getCallSite(160).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 77)), context, "AVSP_1104_M25G1", 78))));
        hash.fastASetCheckString(context.runtime, self.getString(context, 16, 32), self.getCallSite(161).call(context, $self, self.getCallSite(162).call(context, $self, $self), self.getCallSite(163).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 79)), context, "AVSP_1104_M25G2", 80))));
        hash.fastASetCheckString(context.runtime, self.getString(context, 17, 32), self.getCallSite(164).call(context, $self, self.getCallSite(165).call(context, $self, $self), self.getCallSite(166).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 81)), context, "AVSP_1104_M25G3", 82))));
        hash.fastASetCheckString(context.runtime, self.getString(context, 18, 32), self.getCallSite(167).call(context, $self, self.getCallSite(168).call(context, $self, $self), self.getCallSite(169).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 83)), context, "AVSP_1104_M10G4", 84))));
        hash.fastASetCheckString(context.runtime, self.getString(context, 19, 32), self.getCallSite(170).call(context, $self, self.getCallSite(171).call(context, $self, $self), self.getCallSite(172).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 85)), context, "AVSP_1104_M10G5", 86))));
        hash.fastASetCheckString(context.runtime, self.getString(context, 20, 32), self.getCallSite(173).call(context, $self, self.getCallSite(174).call(context, $self, $self), self.getCallSite(175).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 87)), context, "AVSP_1104_M10G6", 88))));
        hash.fastASetCheckString(context.runtime, self.getString(context, 21, 32), self.getCallSite(176).call(context, $self, self.getCallSite(177).call(context, $self, $self), self.getCallSite(178).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 89)), context, "AVSP_1104_M10G7", 90))));
        hash.fastASetCheckString(context.runtime, self.getString(context, 22, 32), self.getCallSite(179).call(context, $self, self.getCallSite(180).call(context, $self, $self), self.getCallSite(181).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 91)), context, "AVSP_1104_M10G8", 92))));
        hash.fastASetCheckString(context.runtime, self.getString(context, 23, 32), self.getCallSite(182).call(context, $self, self.getCallSite(183).call(context, $self, $self), self.getCallSite(184).call(context, $self, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(11), "AAPL", 93)), context, "AVSP_1104_M10G9", 94))));
        return hash;
    }
    public static IRubyObject method__10$RUBY$get_1104_host_mod_to_address(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Helpers.checkArgumentCount(context, $args, 0);
        return method__10$RUBY$get_1104_host_mod_to_address(self, context, $self, $block);
    }
    /**
     * Returns a new array of the ten M-group names, M25G0 to M25G3 and then M10G4 to M10G9, read
     * from slots 14 to 23.
     */
    @JRubyMethod(name = "get_1104_mod_serdes", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$get_1104_mod_serdes(avsp1104 self, ThreadContext context, IRubyObject $self, Block $block) {
        return Helpers.constructRubyArray(context.runtime, self.getString(context, 14, 32), self.getString(context, 15, 32), self.getString(context, 16, 32), self.getString(context, 17, 32), self.getString(context, 18, 32), self.getString(context, 19, 32), self.getString(context, 20, 32), self.getString(context, 21, 32), self.getString(context, 22, 32), self.getString(context, 23, 32));
    }
    public static IRubyObject method__11$RUBY$get_1104_mod_serdes(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Helpers.checkArgumentCount(context, $args, 0);
        return method__11$RUBY$get_1104_mod_serdes(self, context, $self, $block);
    }
    /**
     * Returns a new array of the ten host names, H10G0 to H10G9, read from slots 4 to 13.
     */
    @JRubyMethod(name = "get_1104_host_serdes", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$get_1104_host_serdes(avsp1104 self, ThreadContext context, IRubyObject $self, Block $block) {
        return Helpers.constructRubyArray(context.runtime, self.getString4(context, 32), self.getString5(context, 32), self.getString6(context, 32), self.getString7(context, 32), self.getString8(context, 32), self.getString9(context, 32), self.getString(context, 10, 32), self.getString(context, 11, 32), self.getString(context, 12, 32), self.getString(context, 13, 32));
    }
    public static IRubyObject method__12$RUBY$get_1104_host_serdes(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Helpers.checkArgumentCount(context, $args, 0);
        return method__12$RUBY$get_1104_host_serdes(self, context, $self, $block);
    }
    /**
     * Sets the device mode directly. It combines the caller's options with a defaults hash, turns
     * the mode into an AAPL::Avsp_mode_t value, builds a state for this chip, applies a value from
     * opts to that state, then hands the state to a final call.
     */
    @JRubyMethod(name = "set_mode_direct", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__13$RUBY$set_mode_direct(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        // Zero or one argument; a missing options becomes a fresh empty hash.
        Arity.raiseArgumentError(context.runtime, $args, 0, 1);
        IRubyObject options;
        IRubyObject value = Helpers.optElementOrNull($args, 0, 0);
        if (value != null) {
            options = value;
        } else {
            options = RubyHash.newHash(context.runtime);
        }
        // opts comes from a call on options that also receives {:mode => :REPEATER_DUPLEX,
        // :divider => 66}. That call decides which value wins for a key present in both hashes.
        IRubyObject opts = self.getCallSite(185).call(context, $self, options, Helpers.constructSmallHash(context.runtime, self.getSymbol9(context, "mode"), self.getSymbol(context, 10, "REPEATER_DUPLEX"), self.getSymbol(context, 11, "divider"), self.getFixnum4(context, 66)));
        // The mode value read from opts is appended to AVSP_ and looked up in AAPL::Avsp_mode_t.
        // For example, REPEATER_DUPLEX becomes AVSP_REPEATER_DUPLEX.
        IRubyObject mode = self.getCallSite(186).call(context, $self, self.getConstantFrom(Helpers.checkIsModule(self.getConstant(context, self.getScope(14), "AAPL", 95)), context, "Avsp_mode_t", 96), self.getCallSite(187).call(context, $self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, self.getEncoding0()), self.getByteList(24), 32), self.getCallSite(188).call(context, $self, opts))));
        // The state is built from two values from self, the AVSP-1104 name from slot 27 after one
        // conversion call, and the mode enum.
        IRubyObject state = self.getCallSite(189).call(context, $self, self.getCallSite(190).call(context, $self, $self), self.getCallSite(191).call(context, $self, $self), self.getCallSite(192).call(context, $self, self.getString(context, 27, 32)), mode);
        // A value read from opts is applied to the state through a call whose receiver comes from
        // self. This happens before the final call on the state.
        self.getCallSite(193).call(context, $self, self.getCallSite(194).call(context, $self, $self), state, self.getCallSite(195).call(context, $self, opts));
        // The state goes to one last call whose receiver comes from self, and that call's result
        // is returned.
        return self.getCallSite(196).call(context, $self, self.getCallSite(197).call(context, $self, $self), state);
    }
    /**
     * Array entries for the class and module bodies take no arguments; any argument raises
     * ArgumentError.
     */
    public static IRubyObject class_2$RUBY$Avsp1104(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Arity.checkArgumentCount(context.getRuntime(), $args, 0, 0);
        return class_2$RUBY$Avsp1104(self, context, $self, $block);
    }
    public static IRubyObject module__1$RUBY$Control(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Arity.checkArgumentCount(context.getRuntime(), $args, 0, 0);
        return module__1$RUBY$Control(self, context, $self, $block);
    }
    public static IRubyObject module__0$RUBY$Ascript(avsp1104 self, ThreadContext context, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Arity.checkArgumentCount(context.getRuntime(), $args, 0, 0);
        return module__0$RUBY$Ascript(self, context, $self, $block);
    }
    /**
     * Entry point when the runtime loads this script. preLoad builds the top-level scope,
     * honouring wrap, and stores it as the root scope before __file__ runs with no arguments and
     * no block.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            // postLoad runs even if loading raises, undoing what preLoad set up.
            Helpers.postLoad(context);
        }
    }
    /**
     * Stand-alone launch: creates a new Ruby runtime whose ARGV holds the command-line arguments,
     * then loads this script into it with the top-level object as self and without wrapping.
     */
    public static void main(String[] args) {
        avsp1104 script = new avsp1104();
        // The file name is the URL of this class's own .class resource, so positions are reported
        // against that location.
        String file = avsp1104.class.getClassLoader().getResource("lib/ascript/control/plugins/chips/avsp1104.class").toString();
        script.setFilename(file);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(file);
        Ruby ruby = Ruby.newInstance(config);
        // load runs on the calling thread's context, so main returns once the script body has
        // finished.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
