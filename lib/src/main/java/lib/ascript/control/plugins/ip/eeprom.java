/*
 * Defines the Ruby class Ascript::Control::EEPROM on the JRuby runtime and holds the Java bodies
 * of its methods, which the class body registers by their Java method names. Loading runs
 * __file__, which opens Ascript, then Control, then EEPROM, and each body method pops the class
 * frame its caller pushed. An EEPROM object keeps the chip given to initialize in @chip, and
 * get_state builds a state from it. capture_state fills that state from the source selected by
 * :input_type, and write_state sends it to the target selected by :output_type.
 * populate_abi_config and create_state_ref prepare the AAPL structures that
 * write_state_to_abi_file passes on. Dynamic calls go through the call sites of the runtime cache,
 * which the constructor sets up.
 */
package lib.ascript.control.plugins.ip;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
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

/**
 * Subclass of JRuby's AbstractScript, so each instance carries its own runtime cache of call
 * sites, constants, strings, symbols and scopes. The static method bodies take that instance as
 * their first argument so they can reach the cache.
 */
public class eeprom extends AbstractScript {
    private static void setPosition(ThreadContext context, int n) {
        context.setFileAndLine("lib/ascript/control/plugins/ip/eeprom.rb", n);
    }
    /**
     * Must run before load. It names the source file reported in backtraces and fills the cache
     * that the method bodies index by number.
     */
    public eeprom() {
        filename = "lib/ascript/control/plugins/ip/eeprom.rb";
        super.runtimeCache = new RuntimeCache();
        // Sets up the cache slots from a packed descriptor string. The indexes used below by
        // getCallSite and the related accessors refer to positions in it, so the string and those
        // indexes must change together.
        this.initFromDescriptor("require\uffffF\uffffinclude\uffffF\uffffsystem\uffffN\uffffnew\uffffN\ufffftoArray\uffffN\uffffsize\uffffN\uffffeach\uffffN\uffffsize\uffffN\uffffpopulate_abi_config\uffffF\uffff[]\uffffN\uffff[]\uffffN\uffffavsp_state_write_to_abi_files\uffffN\uffffaapl\uffffV\uffffsize\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffupcase\uffffN\uffffget_mode\uffffN\uffffallocate\uffffN\uffffIntBuffer\uffffN\uffffnio\uffffN\uffffjava\uffffV\uffffaapl_str_to_avsp_mode\uffffN\uffffaapl\uffffV\uffffto_java_string\uffffN\uffffget\uffffN\uffffavsp_state_construct\uffffN\uffffaapl\uffffV\uffffchipnum\uffffN\uffffupcase\uffffN\uffffchipname\uffffN\uffffcapture_state\uffffF\uffffwrite_state\uffffF\uffffavsp_state_destruct\uffffN\uffffaapl\uffffV\uffffprivate\uffffV\uffffget_state\uffffV\uffff[]\uffffN\uffff===\uffffN\uffffavsp_state_read_from_text_file\uffffN\uffffaapl\uffffV\uffff[]\uffffN\uffff===\uffffN\uffffavsp_state_read_from_sdi_file\uffffN\uffffaapl\uffffV\uffff[]\uffffN\uffff===\uffffN\uffffavsp_state_read_from_device\uffffN\uffffaapl\uffffV\uffffassp_user_var_0=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffassp_user_var_1=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffavsp_state_set_ical_host\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff[]\uffffN\uffffavsp_state_set_pcal_host\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff[]\uffffN\uffffavsp_state_set_ical_mod\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff[]\uffffN\uffffavsp_state_set_pcal_mod\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff[]\uffffN\uffff===\uffffN\uffffavsp_state_read_from_memory\uffffN\uffffaapl\uffffV\uffffassp_user_var_0=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffassp_user_var_1=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffavsp_state_set_ical_host\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff[]\uffffN\uffffavsp_state_set_pcal_host\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff[]\uffffN\uffffavsp_state_set_ical_mod\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff[]\uffffN\uffffavsp_state_set_pcal_mod\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff===\uffffN\uffffavsp_state_write_to_text_file\uffffN\uffffaapl\uffffV\uffff[]\uffffN\uffff===\uffffN\uffffavsp_state_write_to_sdi_file\uffffN\uffffaapl\uffffV\uffff[]\uffffN\uffff[]\uffffN\uffff===\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffavsp_state_write_to_device\uffffN\uffffaapl\uffffV\uffffavsp_abi_write_to_device\uffffN\uffffaapl\uffffV\uffffprtad\uffffN\uffff[]\uffffN\uffff===\uffffN\uffffcommunication_method\uffffN\uffffaapl\uffffN\uffffaapl\uffffV\uffffcommunication_method=\uffffN\uffffaapl\uffffN\uffffaapl\uffffV\uffffavsp_abi_write_to_eeprom\uffffN\uffffaapl\uffffV\uffff[]\uffffN\uffffcommunication_method=\uffffN\uffffaapl\uffffN\uffffaapl\uffffV\uffffcapture_state\uffffF\uffff[]\uffffN\uffffnew\uffffN\uffffMemory\uffffN\uffffjna\uffffN\uffffsun\uffffN\uffffcom\uffffV\uffff+\uffffN\ufffflength\uffffN\uffffsetString\uffffN\uffff[]\uffffN\uffffnew\uffffN\uffffMemory\uffffN\uffffjna\uffffN\uffffsun\uffffN\uffffcom\uffffV\uffff+\uffffN\ufffflength\uffffN\uffffsetString\uffffN\uffffd6_serdes_fw_path=\uffffN\uffffsbm_fw_path=\uffffN\uffffstate=\uffffN\uffffcreate_state_ref\uffffF\uffffi2c_freq_control=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffauto_state=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffaddress_mask=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffnew\uffffN\uffffpublic_methods\uffffN\uffffselect\uffffN\uffffrespond_to?\uffffN\uffffeach\uffffN\uffffsend\uffffN\uffffsend\uffffN\uffff\017\017\000\000\012\001\000\004\001\002\001\000\011\002");
        // The encodings are registered first because each setByteList below reads one of them.
        // Index 0 serves the plain literals and index 1 the regular expression pattern.
        this.setEncoding(0, "US-ASCII");
        this.setEncoding(1, "ASCII-8BIT");
        // Byte lists are stored by index, not in the order written. create_state_ref's first block
        // reads the pattern at 7 through getByteList7 and the equals sign at 8 through
        // getByteList8.
        this.setByteList(8, "=", getEncoding0());
        this.setByteList(4, "Current Chip Memory", getEncoding0());
        this.setByteList(7, "[^=]$", getEncoding1());
        this.setByteList(5, ".device", getEncoding0());
        this.setByteList(2, ".sdi", getEncoding0());
        this.setByteList(0, "java", getEncoding0());
        this.setByteList(1, ".txt", getEncoding0());
        this.setByteList(6, "EEPROM", getEncoding0());
        this.setByteList(3, "Current Chip State", getEncoding0());
    }

    /**
     * Top-level body of the script. It makes one cached call on self with a cached string literal,
     * then defines or reopens the Ascript module under the top-level namespace and pushes a class
     * frame for it. That frame is not popped here; module__0$RUBY$Ascript pops it in its finally
     * block, so the two must stay paired.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        eeprom.getCallSite0().call(context, self, self, eeprom.getString0(context, 32));
        RubyModule module = Helpers.prepareClassNamespace(context, eeprom.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(module, eeprom.getScope1(context, eeprom.getScope0(), "LOCAL,,0,0,-1"));
        return eeprom.module__0$RUBY$Ascript(eeprom, context, module, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point for the same body, passing this script object as the cache holder.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return eeprom.__file__(this, context, self, args, block);
    }

    /**
     * Runs the Ascript module body: it defines or reopens Control inside Ascript, pushes Control's
     * frame and hands over to module__1$RUBY$Control. defineOrGetModuleUnder reuses an existing
     * module, so loading twice reopens the module rather than creating a second one.
     */
    public static IRubyObject module__0$RUBY$Ascript(eeprom eeprom, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, eeprom.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(module, eeprom.getScope2(context, eeprom.getScope1(), "LOCAL,,0,0,-1"));
            eeprom.module__1$RUBY$Control(eeprom, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Pops the frame that __file__ pushed for Ascript, even when the nested body raises.
            // Control's own frame is popped in the same way by module__1$RUBY$Control.
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Control(eeprom eeprom, ThreadContext context, IRubyObject self, Block block) {
        try {
            // Defines or reopens the EEPROM class under Control with no explicit superclass and
            // pushes its class frame, which class_2$RUBY$EEPROM pops in its finally block.
            RubyClass rubyClass = Helpers.prepareClassNamespace(context, eeprom.getScope2(), context.nil).defineOrGetClassUnder("EEPROM", null);
            context.preCompiledClass(rubyClass, eeprom.getScope3(context, eeprom.getScope2(), "LOCAL,,0,0,-1"));
            eeprom.class_2$RUBY$EEPROM(eeprom, context, rubyClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body of EEPROM. It passes the ChipAccess constant to a call on the class, then
     * registers each method through Helpers.def with its Java method name, scope layout and arity.
     * Arity 1 and 0 are fixed counts, and -1 means no required argument plus an optional config.
     * -2 means one required argument plus one optional, as in write_state and populate_abi_config.
     * The value of the last definition becomes the result of the class body.
     */
    public static IRubyObject class_2$RUBY$EEPROM(eeprom eeprom, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope runtimeScope = context.getCurrentScope();
        runtimeScope.getValues();
        context.getCurrentScope();
        try {
            eeprom.getCallSite1().call(context, self, self, eeprom.getConstant0(context, eeprom.getScope3(), "ChipAccess"));
            Helpers.def(context, self, eeprom, "initialize", "method__3$RUBY$initialize", eeprom.getScope4(context, eeprom.getScope3(), "LOCAL,chip,1,0,-1"), 1, "lib/ascript/control/plugins/ip/eeprom.rb", 18, CallConfiguration.FrameNoneScopeNone, "qchip");
            Helpers.def(context, self, eeprom, "system", "method__4$RUBY$system", eeprom.getScope5(context, eeprom.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/ip/eeprom.rb", 23, CallConfiguration.FrameNoneScopeNone, "NONE");
            // Full frame and scope are requested here and for create_state_ref because their
            // blocks read and write the method's local slots through the dynamic scope. The other
            // methods keep their locals in Java variables.
            Helpers.def(context, self, eeprom, "write_state_to_abi_file", "method__5$RUBY$write_state_to_abi_file", eeprom.getScope6(context, eeprom.getScope3(), "LOCAL,configs;abi_config;abi_configs;i,1,0,-1"), 1, "lib/ascript/control/plugins/ip/eeprom.rb", 28, CallConfiguration.FrameFullScopeFull, "qconfigs");
            Helpers.def(context, self, eeprom, "get_state", "method__6$RUBY$get_state", eeprom.getScope7(context, eeprom.getScope3(), "LOCAL,mode;mode_int,0,0,-1"), 0, "lib/ascript/control/plugins/ip/eeprom.rb", 39, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, eeprom, "create_image", "method__7$RUBY$create_image", eeprom.getScope8(context, eeprom.getScope3(), "LOCAL,config;state,0,1,-1"), -1, "lib/ascript/control/plugins/ip/eeprom.rb", 49, CallConfiguration.FrameNoneScopeNone, "oconfig");
            eeprom.getCallSite(35).call(context, self, self);
            Helpers.def(context, self, eeprom, "capture_state", "method__8$RUBY$capture_state", eeprom.getScope9(context, eeprom.getScope(3), "LOCAL,config;state,0,1,-1"), -1, "lib/ascript/control/plugins/ip/eeprom.rb", 64, CallConfiguration.FrameFullScopeNone, "oconfig");
            Helpers.def(context, self, eeprom, "write_state", "method__9$RUBY$write_state", eeprom.getScope(context, eeprom.getScope(3), "LOCAL,config;state;comm_method,1,1,-1", 10), -2, "lib/ascript/control/plugins/ip/eeprom.rb", 94, CallConfiguration.FrameFullScopeNone, "oconfig;qstate");
            Helpers.def(context, self, eeprom, "populate_abi_config", "method__10$RUBY$populate_abi_config", eeprom.getScope(context, eeprom.getScope(3), "LOCAL,abi_config;config;state;serdes_firmware_path;serdes_fw_pointer;sbus_master_firmware_path;sbus_fw_pointer,1,1,-1", 11), -2, "lib/ascript/control/plugins/ip/eeprom.rb", 120, CallConfiguration.FrameFullScopeNone, "qabi_config;oconfig");
            return Helpers.def(context, self, eeprom, "create_state_ref", "method__11$RUBY$create_state_ref", eeprom.getScope(context, eeprom.getScope(3), "LOCAL,state;state_by_ref;methods;reader_methods,1,0,-1", 12), 1, "lib/ascript/control/plugins/ip/eeprom.rb", 143, CallConfiguration.FrameFullScopeFull, "qstate");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "initialize", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$initialize(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject chip, Block block) {
        return eeprom.setVariable0("@chip", self, chip);
    }

    /**
     * Array-argument form used when the arguments arrive as a list: it raises ArgumentError unless
     * exactly one argument is given, then delegates to the fixed-argument body. The other
     * IRubyObject[] overloads of the method bodies follow the same pattern with their own counts.
     */
    public static IRubyObject method__3$RUBY$initialize(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return eeprom.method__3$RUBY$initialize(eeprom, context, self, args[0], block);
    }

    @JRubyMethod(name = "system", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$system(eeprom eeprom, ThreadContext context, IRubyObject self, Block block) {
        return eeprom.getCallSite2().call(context, self, eeprom.getVariable0(context, "@chip", self));
    }

    public static IRubyObject method__4$RUBY$system(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return eeprom.method__4$RUBY$system(eeprom, context, self, block);
    }

    /**
     * Builds one ABI config for each entry of configs and hands them to a final call. Local slots
     * are 0 configs, 1 abi_config (a new AAPL::Avsp_state_abi_config_t::ByReference), 2
     * abi_configs and 3 i. abi_configs comes from a call on abi_config with a value derived from
     * configs. The loop runs i over the exclusive range from zero to a count taken from configs:
     * for a count of 3, i is 0, 1 and then 2, and for a count of 0 the block never runs.
     */
    @JRubyMethod(name = "write_state_to_abi_file", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$write_state_to_abi_file(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject configs, Block block) {
        DynamicScope dynamicScope = context.getCurrentScope();
        dynamicScope.setValueZeroDepthZero(configs);

        IRubyObject rubyObject = eeprom.getCallSite3().call(context, self, eeprom.getConstantFrom3(Helpers.checkIsModule(eeprom.getConstantFrom2(Helpers.checkIsModule(eeprom.getConstant1(context, eeprom.getScope6(), "AAPL")), context, "Avsp_state_abi_config_t")), context, "ByReference"));
        // Kept in the scope rather than in a Java local because the loop block and the final call
        // read slot 1; the Java reference is cleared right after.
        dynamicScope.setValueOneDepthZero(rubyObject);
        rubyObject = null;

        rubyObject = eeprom.getCallSite4().call(context, self, dynamicScope.getValueOneDepthZeroOrNil(context.nil), eeprom.getCallSite5().call(context, self, dynamicScope.getValueZeroDepthZeroOrNil(context.nil)));
        dynamicScope.setValueTwoDepthZero(rubyObject);
        rubyObject = null;

        // The block shares this method's scope, so the i it writes to slot 3 and the slots it
        // reads, 0 and 2, are this method's own locals.
        eeprom.getCallSite6().callIter(context, self, RubyRange.newExclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), eeprom.getCallSite7().call(context, self, dynamicScope.getValueZeroDepthZeroOrNil(context.nil))), Helpers.createSharedScopeBlock(context, self, 1, eeprom.getBlockCallback0("block_0$RUBY$__for__"), false, 2));

        // Final call on a value obtained from self. It passes a value derived from configs, the
        // abi_config reference from slot 1, and the :output_path entry of the element at index
        // zero of configs.
        return eeprom.getCallSite(11).call(context, self, eeprom.getCallSite(12).call(context, self, self), eeprom.getCallSite(13).call(context, self, dynamicScope.getValueZeroDepthZeroOrNil(context.nil)), dynamicScope.getValueOneDepthZeroOrNil(context.nil), eeprom.getCallSite(14).call(context, self, eeprom.getCallSite(15).call(context, self, dynamicScope.getValueZeroDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime)), eeprom.getSymbol0(context, "output_path")));
    }

    /**
     * Loop body for one index i. It stores i in slot 3, then calls a method on self with the value
     * at i taken from abi_configs (slot 2) and the one taken from configs (slot 0). This pairs
     * each config with the ABI structure at the same position.
     */
    public static IRubyObject block_0$RUBY$__for__(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject i, Block block) {
        DynamicScope dynamicScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        dynamicScope.setValueThreeDepthZero(i);

        return eeprom.getCallSite8().call(context, self, self, eeprom.getCallSite9().call(context, self, dynamicScope.getValueTwoDepthZeroOrNil(context.nil), dynamicScope.getValueThreeDepthZeroOrNil(context.nil)), eeprom.getCallSite(10).call(context, self, dynamicScope.getValueZeroDepthZeroOrNil(context.nil), dynamicScope.getValueThreeDepthZeroOrNil(context.nil)));
    }

    public static IRubyObject method__5$RUBY$write_state_to_abi_file(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return eeprom.method__5$RUBY$write_state_to_abi_file(eeprom, context, self, args[0], block);
    }

    @JRubyMethod(name = "get_state", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$get_state(eeprom eeprom, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject mode = eeprom.getCallSite(16).call(context, self, Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, eeprom.getEncoding0()), eeprom.getCallSite(17).call(context, self, eeprom.getVariable1(context, "@chip", self))));

        IRubyObject mode_int = eeprom.getCallSite(18).call(context, self, eeprom.getCallSite(19).call(context, self, eeprom.getCallSite(20).call(context, self, eeprom.getCallSite(21).call(context, self, self))), RubyFixnum.one(context.runtime));

        eeprom.getCallSite(22).call(context, self, eeprom.getCallSite(23).call(context, self, self), eeprom.getCallSite(24).call(context, self, mode), mode_int);

        mode = eeprom.getCallSite(25).call(context, self, mode_int, RubyFixnum.zero(context.runtime));

        // The state comes from a call on a value from self. It passes two values read from @chip,
        // one of them converted first, together with the numeric mode read back above.
        return eeprom.getCallSite(26).call(context, self, eeprom.getCallSite(27).call(context, self, self), eeprom.getCallSite(28).call(context, self, eeprom.getVariable2(context, "@chip", self)), eeprom.getCallSite(29).call(context, self, eeprom.getCallSite(30).call(context, self, eeprom.getVariable3(context, "@chip", self))), mode);
    }

    public static IRubyObject method__6$RUBY$get_state(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return eeprom.method__6$RUBY$get_state(eeprom, context, self, block);
    }

    /**
     * Obtains a state from a call on self with config, then passes config and that state to a
     * second call on self. It ends with a call that receives a value from self and the state. When
     * config is omitted it is a fresh empty Hash on each call, so changes made to it by callees do
     * not carry over between calls.
     */
    @JRubyMethod(name = "create_image", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__7$RUBY$create_image(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject config = null;

        config = context.nil;
        // Raises ArgumentError for more than one argument before the optional one is read. With no
        // argument, config becomes a new empty Hash.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject opt_0 = Helpers.optElementOrNull(args, 0, 0);
        if (opt_0 != null) {
            config = opt_0;
        } else {
            config = RubyHash.newHash(context.runtime);
        }

        IRubyObject state = eeprom.getCallSite(31).call(context, self, self, config);
        eeprom.getCallSite(32).call(context, self, self, config, state);
        return eeprom.getCallSite(33).call(context, self, eeprom.getCallSite(34).call(context, self, self), state);
    }

    /**
     * Starts from a state returned by a call on self and, depending on config[:input_type], fills
     * it from a source. The four branches compare input_type by case equality against cached
     * string literals, in order. The first two pass config[:input_path] and the state to a call on
     * a value from self. The last two pass the state to such a call, then apply user_defined_var_0
     * and user_defined_var_1, followed by the host and module ical and pcal modes from config,
     * each converted first. When nothing matches, including the default empty config whose
     * input_type is nil, the state is returned without any of these calls.
     */
    @JRubyMethod(name = "capture_state", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__8$RUBY$capture_state(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject config = null;
        IRubyObject state = null;

        config = context.nil;
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        IRubyObject opt_0 = Helpers.optElementOrNull(args, 0, 0);
        if (opt_0 != null) {
            config = opt_0;
        } else {
            config = RubyHash.newHash(context.runtime);
        }

        // The branches below pass this object along and never reassign it, so the object returned
        // at the end is the one obtained here.
        state = eeprom.getCallSite(36).call(context, self, self);

        IRubyObject backendPath = eeprom.getCallSite(37).call(context, self, config, eeprom.getSymbol1(context, "input_type"));

        // Checks for pending cross-thread events, such as a raise or kill from another thread,
        // before the case dispatch runs.
        context.pollThreadEvents();

        IRubyObject caller_method = backendPath;
        // Each when test calls === on the literal with input_type as its argument, so a string
        // literal matches only an equal string. The first match wins and the later tests are
        // skipped.
        if (Helpers.invokeEqqForCaseWhen(eeprom.getCallSite(38), context, self, caller_method, eeprom.getString1(context, 32))) {
            eeprom.getCallSite(39).call(context, self, eeprom.getCallSite(40).call(context, self, self), eeprom.getCallSite(41).call(context, self, config, eeprom.getSymbol2(context, "input_path")), state);
        } else if (Helpers.invokeEqqForCaseWhen(eeprom.getCallSite(42), context, self, caller_method, eeprom.getString2(context, 32))) {
            eeprom.getCallSite(43).call(context, self, eeprom.getCallSite(44).call(context, self, self), eeprom.getCallSite(45).call(context, self, config, eeprom.getSymbol2(context, "input_path")), state);
        } else if (Helpers.invokeEqqForCaseWhen(eeprom.getCallSite(46), context, self, caller_method, eeprom.getString3(context, 32))) {
            eeprom.getCallSite(47).call(context, self, eeprom.getCallSite(48).call(context, self, self), state);

            // The two user variables are set by calls on the state itself. The four mode settings
            // below go through a value from self and take the state as an argument.
            eeprom.getCallSite(49).call(context, self, state, eeprom.getCallSite(50).call(context, self, eeprom.getCallSite(51).call(context, self, config, eeprom.getSymbol3(context, "user_defined_var_0"))));
            eeprom.getCallSite(52).call(context, self, state, eeprom.getCallSite(53).call(context, self, eeprom.getCallSite(54).call(context, self, config, eeprom.getSymbol4(context, "user_defined_var_1"))));
            eeprom.getCallSite(55).call(context, self, eeprom.getCallSite(56).call(context, self, self), state, eeprom.getCallSite(57).call(context, self, eeprom.getCallSite(58).call(context, self, config, eeprom.getSymbol5(context, "host_ical_mode"))));
            eeprom.getCallSite(59).call(context, self, eeprom.getCallSite(60).call(context, self, self), state, eeprom.getCallSite(61).call(context, self, eeprom.getCallSite(62).call(context, self, config, eeprom.getSymbol6(context, "host_pcal_mode"))));

            eeprom.getCallSite(63).call(context, self, eeprom.getCallSite(64).call(context, self, self), state, eeprom.getCallSite(65).call(context, self, eeprom.getCallSite(66).call(context, self, config, eeprom.getSymbol7(context, "module_ical_mode"))));
            eeprom.getCallSite(67).call(context, self, eeprom.getCallSite(68).call(context, self, self), state, eeprom.getCallSite(69).call(context, self, eeprom.getCallSite(70).call(context, self, config, eeprom.getSymbol8(context, "module_pcal_mode"))));
        } else if (Helpers.invokeEqqForCaseWhen(eeprom.getCallSite(71), context, self, caller_method, eeprom.getString4(context, 32))) {
            eeprom.getCallSite(72).call(context, self, eeprom.getCallSite(73).call(context, self, self), state);

            eeprom.getCallSite(74).call(context, self, state, eeprom.getCallSite(75).call(context, self, eeprom.getCallSite(76).call(context, self, config, eeprom.getSymbol3(context, "user_defined_var_0"))));
            eeprom.getCallSite(77).call(context, self, state, eeprom.getCallSite(78).call(context, self, eeprom.getCallSite(79).call(context, self, config, eeprom.getSymbol4(context, "user_defined_var_1"))));
            eeprom.getCallSite(80).call(context, self, eeprom.getCallSite(81).call(context, self, self), state, eeprom.getCallSite(82).call(context, self, eeprom.getCallSite(83).call(context, self, config, eeprom.getSymbol5(context, "host_ical_mode"))));
            eeprom.getCallSite(84).call(context, self, eeprom.getCallSite(85).call(context, self, self), state, eeprom.getCallSite(86).call(context, self, eeprom.getCallSite(87).call(context, self, config, eeprom.getSymbol6(context, "host_pcal_mode"))));

            eeprom.getCallSite(88).call(context, self, eeprom.getCallSite(89).call(context, self, self), state, eeprom.getCallSite(90).call(context, self, eeprom.getCallSite(91).call(context, self, config, eeprom.getSymbol7(context, "module_ical_mode"))));
            eeprom.getCallSite(92).call(context, self, eeprom.getCallSite(93).call(context, self, self), state, eeprom.getCallSite(94).call(context, self, eeprom.getCallSite(95).call(context, self, config, eeprom.getSymbol8(context, "module_pcal_mode"))));
        }

        return state;
    }

    /**
     * With one argument, that argument is the state and options becomes a new Hash. With two, the
     * first is options and the second the state, so both write_state(cfg, st) and write_state(st)
     * are accepted. The method dispatches on options[:output_type] against cached literals and
     * returns the chosen branch's result, or nil when no branch matches.
     */
    @JRubyMethod(name = "write_state", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__9$RUBY$write_state(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject options = null;
        IRubyObject state = null;
        IRubyObject comm_method = null;

        options = context.nil;
        state = options;
        comm_method = state;
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        IRubyObject opt_0 = Helpers.optElementOrNull(args, 0, 1);
        if (opt_0 != null) {
            options = opt_0;
        } else {
            options = RubyHash.newHash(context.runtime);
        }
        // postElementOrNil takes the state from the end of args: for [st] it reads args[0], and
        // for [cfg, st] it reads args[1].
        state = Helpers.postElementOrNil(args, 1, 0, context.nil);

        // options[:output_type] is nil for the default empty Hash, and then no branch below
        // matches.
        IRubyObject output_options = eeprom.getCallSite(96).call(context, self, options, eeprom.getSymbol9(context, "output_type"));

        context.pollThreadEvents();

        IRubyObject caller_method = output_options;
        if (Helpers.invokeEqqForCaseWhen(eeprom.getCallSite(97), context, self, caller_method, eeprom.getString1(context, 32))) {
            // Passes output_path and the state to a call on a value from self.
            return eeprom.getCallSite(98).call(context, self, eeprom.getCallSite(99).call(context, self, self), eeprom.getCallSite(100).call(context, self, options, eeprom.getSymbol0(context, "output_path")), state);
        } else if (Helpers.invokeEqqForCaseWhen(eeprom.getCallSite(101), context, self, caller_method, eeprom.getString2(context, 32))) {
            // Like the previous branch, but serdes_firmware_path is passed as an extra argument
            // ahead of output_path.
            return eeprom.getCallSite(102).call(context, self, eeprom.getCallSite(103).call(context, self, self), eeprom.getCallSite(104).call(context, self, options, eeprom.getSymbol(context, 10, "serdes_firmware_path")), eeprom.getCallSite(105).call(context, self, options, eeprom.getSymbol0(context, "output_path")), state);
        } else if (Helpers.invokeEqqForCaseWhen(eeprom.getCallSite(106), context, self, caller_method, eeprom.getString5(context, 32))) {
            // Tests a value derived from input_path. When it is truthy only the state is passed
            // on; otherwise a value derived from the state is passed together with input_path
            // itself.
            return eeprom.getCallSite(107).call(context, self, eeprom.getCallSite(108).call(context, self, options, eeprom.getSymbol2(context, "input_path"))).isTrue() ? eeprom.getCallSite(109).call(context, self, eeprom.getCallSite(110).call(context, self, self), state) : eeprom.getCallSite(111).call(context, self, eeprom.getCallSite(112).call(context, self, self), eeprom.getCallSite(113).call(context, self, state), eeprom.getCallSite(114).call(context, self, options, eeprom.getSymbol2(context, "input_path")));
        } else if (Helpers.invokeEqqForCaseWhen(eeprom.getCallSite(115), context, self, caller_method, eeprom.getString6(context, 32))) {
            // Saves the current value reached from self through two calls and switches it to
            // AAPL::Aapl_comm_method_t::AVAGO_AACS_I2C for the call that takes input_path. It then
            // restores the saved value, which is also what this branch returns.
            comm_method = eeprom.getCallSite(116).call(context, self, eeprom.getCallSite(117).call(context, self, eeprom.getCallSite(118).call(context, self, self)));

            eeprom.getCallSite(119).call(context, self, eeprom.getCallSite(120).call(context, self, eeprom.getCallSite(121).call(context, self, self)), eeprom.getConstantFrom6(Helpers.checkIsModule(eeprom.getConstantFrom5(Helpers.checkIsModule(eeprom.getConstant4(context, eeprom.getScope(10), "AAPL")), context, "Aapl_comm_method_t")), context, "AVAGO_AACS_I2C"));

            eeprom.getCallSite(122).call(context, self, eeprom.getCallSite(123).call(context, self, self), eeprom.getCallSite(124).call(context, self, options, eeprom.getSymbol2(context, "input_path")));

            eeprom.getCallSite(125).call(context, self, eeprom.getCallSite(126).call(context, self, eeprom.getCallSite(127).call(context, self, self)), comm_method);
            return comm_method;
        }

        return context.nil;
    }

    /**
     * Fills abi_config, the required first argument, from options, which is a new Hash when
     * omitted. config comes from a call on self with options. The paths under serdes_firmware_path
     * and sbus_master_firmware_path are each written from offset zero into a buffer sized from the
     * path combined with the literal 1. abi_config then receives both buffers, a value derived
     * from config through another call on self, and the converted twi_refclk_divisor,
     * chk_state_chip and address_mask options.
     */
    @JRubyMethod(name = "populate_abi_config", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__10$RUBY$populate_abi_config(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject config = context.nil;
        IRubyObject options = config;
        IRubyObject serdes_path = config;
        IRubyObject serdes_fw_pointer = config;
        IRubyObject sbus_path = config;
        IRubyObject sbus_fw_pointer = config;
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        // abi_config is required, so once the arity check has passed this always reads args[0].
        // options is the optional second argument.
        IRubyObject abi_config = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject opt_0 = Helpers.optElementOrNull(args, 1, 0);
        if (opt_0 != null) {
            options = opt_0;
        } else {
            options = RubyHash.newHash(context.runtime);
        }

        config = eeprom.getCallSite(128).call(context, self, self, options);
        serdes_path = eeprom.getCallSite(129).call(context, self, options, eeprom.getSymbol(context, 10, "serdes_firmware_path"));
        // The buffer comes from a chain of calls reached from self, with a size computed from
        // serdes_path and 1. The path is written into it on the next line.
        serdes_fw_pointer = eeprom.getCallSite(130).call(context, self, eeprom.getCallSite(131).call(context, self, eeprom.getCallSite(132).call(context, self, eeprom.getCallSite(133).call(context, self, eeprom.getCallSite(134).call(context, self, self)))), eeprom.getCallSite(135).call(context, self, eeprom.getCallSite(136).call(context, self, serdes_path), 1L));
        // Writes the whole path into the new buffer, starting at offset zero. The sbus path below
        // goes through the same two steps.
        eeprom.getCallSite(137).call(context, self, serdes_fw_pointer, RubyFixnum.zero(context.runtime), serdes_path);
        sbus_path = eeprom.getCallSite(138).call(context, self, options, eeprom.getSymbol(context, 11, "sbus_master_firmware_path"));
        sbus_fw_pointer = eeprom.getCallSite(139).call(context, self, eeprom.getCallSite(140).call(context, self, eeprom.getCallSite(141).call(context, self, eeprom.getCallSite(142).call(context, self, eeprom.getCallSite(143).call(context, self, self)))), eeprom.getCallSite(144).call(context, self, eeprom.getCallSite(145).call(context, self, sbus_path), 1L));
        eeprom.getCallSite(146).call(context, self, sbus_fw_pointer, RubyFixnum.zero(context.runtime), sbus_path);

        eeprom.getCallSite(147).call(context, self, abi_config, serdes_fw_pointer);
        eeprom.getCallSite(148).call(context, self, abi_config, sbus_fw_pointer);
        // config is used only here, after both firmware buffers have been written and stored in
        // abi_config.
        eeprom.getCallSite(149).call(context, self, abi_config, eeprom.getCallSite(150).call(context, self, self, config));
        eeprom.getCallSite(151).call(context, self, abi_config, eeprom.getCallSite(152).call(context, self, eeprom.getCallSite(153).call(context, self, options, eeprom.getSymbol(context, 12, "twi_refclk_divisor"))));
        eeprom.getCallSite(154).call(context, self, abi_config, eeprom.getCallSite(155).call(context, self, eeprom.getCallSite(156).call(context, self, options, eeprom.getSymbol(context, 13, "chk_state_chip"))));

        // the assigned value is the result, as with a Ruby attribute assignment
        IRubyObject address_mask = eeprom.getCallSite(158).call(context, self, eeprom.getCallSite(159).call(context, self, options, eeprom.getSymbol(context, 14, "address_mask")));
        eeprom.getCallSite(157).call(context, self, abi_config, address_mask);
        return address_mask;
    }

    /**
     * Copies a state into a new AAPL::Avsp_state_t::ByReference. Local slots are 0 state, 1
     * state_by_ref, 2 methods and 3 reader_methods. methods is a list obtained from state with the
     * argument false, and reader_methods keeps the entries that pass the first block's filter. The
     * second block copies each of those entries across, and the reference in slot 1 is returned.
     */
    @JRubyMethod(name = "create_state_ref", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$create_state_ref(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject state, Block block) {
        DynamicScope dynamicScope = context.getCurrentScope();
        dynamicScope.setValueZeroDepthZero(state);

        // Created before the list is built so the copy block can write into it through slot 1.
        IRubyObject state_by_ref = eeprom.getCallSite(160).call(context, self, eeprom.getConstantFrom9(Helpers.checkIsModule(eeprom.getConstantFrom8(Helpers.checkIsModule(eeprom.getConstant7(context, eeprom.getScope(12), "AAPL")), context, "Avsp_state_t")), context, "ByReference"));
        dynamicScope.setValueOneDepthZero(state_by_ref);
        state_by_ref = null;

        IRubyObject stateValue = dynamicScope.getValueZeroDepthZeroOrNil(context.nil);
        RubyBoolean rubyFalse = context.runtime.getFalse();
        // Checks for pending cross-thread events before the list is requested from state.
        context.pollThreadEvents();
        IRubyObject methods = eeprom.getCallSite(161).call(context, self, stateValue, rubyFalse);
        dynamicScope.setValueTwoDepthZero(methods);
        methods = null;

        // Unlike the loop in write_state_to_abi_file, these blocks get their own BLOCK scope
        // holding m. They reach the method's state and state_by_ref through getNextCapturedScope.
        IRubyObject reader_methods = eeprom.getCallSite(162).callIter(context, self, dynamicScope.getValueTwoDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, eeprom.getBlockBody190(context, eeprom.getScope(context, eeprom.getScope(12), "BLOCK,m,0,0,-1", 13), "\\=block_1\\%RUBY\\%create_state_ref:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|ip\\|eeprom\\,rb:146:true:qm")));
        dynamicScope.setValueThreeDepthZero(reader_methods);
        reader_methods = null;

        eeprom.getCallSite(164).callIter(context, self, dynamicScope.getValueThreeDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, eeprom.getBlockBody191(context, eeprom.getScope(context, eeprom.getScope(12), "BLOCK,m,0,0,-1", 14), "\\=block_2\\%RUBY\\%create_state_ref:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|ip\\|eeprom\\,rb:147:true:qm")));

        // Returns the reference from slot 1, not the result of either block.
        return dynamicScope.getValueOneDepthZeroOrNil(context.nil);
    }

    /**
     * Filter for one name m. The name must match the pattern [^=]$, meaning it ends in a character
     * other than "=", so writer names are dropped. A matching name is then tested by a call on
     * state with m followed by "=". For m = "mode" the test receives "mode=", and for m = "mode="
     * the match fails and the block yields nil.
     */
    public static IRubyObject block_1$RUBY$create_state_ref(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope dynamicScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject m = Helpers.elementOrNil(args, 0, context.nil);

        IRubyObject result = Helpers.match3_19(eeprom.getRegexp0(context, eeprom.getByteList7(), 512), m, context);
        if (result.isTrue()) {
            // Builds the writer name from a new empty string, then appends m and the "=" byte
            // list. The string is rebuilt on every call.
            result = eeprom.getCallSite(163).call(context, self, dynamicScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, eeprom.getEncoding0()), m), eeprom.getByteList8(), 32));
        }
        return result;
    }

    /**
     * Copy step for one name m. It calls on state_by_ref (outer slot 1) with m followed by "=" and
     * a value obtained from state (outer slot 0) using m. Each selected attribute of state is
     * thereby written to the attribute of the same name on state_by_ref.
     */
    public static IRubyObject block_2$RUBY$create_state_ref(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope dynamicScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject m = Helpers.elementOrNil(args, 0, context.nil);

        return eeprom.getCallSite(165).call(context, self, dynamicScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, eeprom.getEncoding0()), m), eeprom.getByteList8(), 32), eeprom.getCallSite(166).call(context, self, dynamicScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), m));
    }

    public static IRubyObject method__11$RUBY$create_state_ref(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return eeprom.method__11$RUBY$create_state_ref(eeprom, context, self, args[0], block);
    }

    /**
     * This array-argument form and the two that follow accept exactly zero arguments and run the
     * matching body directly, without pushing a class frame. Whoever calls them must already have
     * pushed the frame that the body's finally block pops.
     */
    public static IRubyObject class_2$RUBY$EEPROM(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);

        return eeprom.class_2$RUBY$EEPROM(eeprom, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Control(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);

        return eeprom.module__1$RUBY$Control(eeprom, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(eeprom eeprom, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);

        return eeprom.module__0$RUBY$Ascript(eeprom, context, self, block);
    }

    /**
     * Entry used when the script is loaded. preLoad sets up the top-level scope, honouring wrap,
     * and stores it as the root scope before the top-level body runs. postLoad in the finally
     * block restores the loading state even if the body raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            // Runs the top-level body with no arguments and no block.
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    /**
     * Runs this script on its own. It locates its own class file through the class loader and uses
     * that location as the file name. It then builds a new Ruby runtime with the command-line
     * arguments as ARGV and loads the script against that runtime's top-level self without
     * wrapping.
     */
    public static void main(String[] args) {
        eeprom eeprom = new eeprom();
        String target = eeprom.class.getClassLoader().getResource("lib/ascript/control/plugins/ip/eeprom.class").toString();

        eeprom.setFilename(target);

        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(target);
        Ruby ruby = Ruby.newInstance(config);
        ThreadContext context = ruby.getCurrentContext();
        IRubyObject self = ruby.getTopSelf();

        eeprom.load(context, self, false);
    }
}
