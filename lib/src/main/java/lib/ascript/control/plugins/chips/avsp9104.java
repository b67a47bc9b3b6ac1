/*
 * Defines, when loaded into a JRuby runtime, the module path Ascript::Control and a class Avsp9104
 * under it whose superclass is the Chip constant, then attaches fourteen Ruby methods to that
 * class, each backed by a static Java method here. Loading runs load, then __file__, then the
 * nested module and class bodies, each of which opens one namespace and closes it in a finally
 * block. The methods map ten host and ten MOD location names to addresses, turn symbol or string
 * arguments into AAPL enum values by prefixing a name and looking it up, and pass the results to
 * calls reached through self. Every call goes through a numbered call site in the runtime cache,
 * so each index ties a call to the descriptor set up in the constructor.
 */
package lib.ascript.control.plugins.chips;

import org.jruby.Ruby;
import org.jruby.RubyArray;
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
 * Extends AbstractScript so every static method reaches the shared runtime cache (call sites,
 * strings, symbols, constants, regexps) through the script argument it receives; the class
 * declares no Java fields of its own, so all per-object state lives in Ruby objects.
 */
public class avsp9104 extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/plugins/chips/avsp9104.rb", line);
    }
    
    /**
     * Must run before load, because it fills the caches that every static method reads. Byte lists
     * are registered by index, so the order in which they are set does not matter, but each index
     * must match the getString, getByteList or getRegexp index that reads it.
     */
    public avsp9104() {
        filename = "lib/ascript/control/plugins/chips/avsp9104.rb";
        super.runtimeCache = new RuntimeCache();
        // Fills the call-site table from this descriptor; each getCallSite index used below counts
        // entries in it, so inserting or removing an entry shifts which call every later index
        // makes.
        initFromDescriptor("require\uffffF\uffffinclude\uffffF\uffffregister_controller\uffffN\uffffadd_module\uffffF\uffffnew\uffffN\uffffattr_reader\uffffF\uffffsuper\uffffS\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffavsp_9104_loopback\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffavago_serdes_dfe_state_construct\uffffN\uffffaapl\uffffV\uffffstruct_convert\uffffF\ufffftune_mode=\uffffN\uffffto_sym\uffffN\uffffto_s\uffffN\uffffgetString\uffffN\uffffaapl_dfe_tune_mode_to_str\uffffN\uffffINSTANCE\uffffN\uffffto_i\uffffN\ufffftune_mode\uffffN\uffffparse_options\uffffN\uffffmerge\uffffN\ufffftune_mode=\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffupcase\uffffN\ufffftune_mode\uffffN\uffffstruct_convert\uffffF\uffffavsp_9104_get_mode\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffto_sym\uffffN\uffffto_s\uffffN\uffffaapl_avsp_mode_to_str\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff==\uffffN\uffff==\uffffN\uffff==\uffffN\uffff==\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffavsp_batch_tune\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffavago_make_addr3\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffsbus_wr\uffffF\uffffavsp_9104_get_mode\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffto_sym\uffffN\uffffto_s\uffffN\uffffaapl_avsp_mode_to_str\uffffN\uffffaapl\uffffV\uffffto_i\uffffN\uffff[]\uffffN\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffaapl_addr_to_str\uffffN\uffffaapl\uffffV\uffffdevice_full_address\uffffF\uffffparse_options\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffmode\uffffN\uffffavsp_state_construct\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffto_java_string\uffffN\uffffavsp_state_set_divider\uffffN\uffffaapl\uffffV\uffffdivider\uffffN\uffffavsp_state_write_to_device\uffffN\uffffaapl\uffffV\uffffeach\uffffN\uffffconst_get\uffffN\uffffto_sym\uffffN\uffffavsp_9104_get_status\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffff[]=\uffffN\uffffto_sym\uffffN\uffffto_i\uffffN\uffffavsp_an_config_construct\uffffN\uffffaapl\uffffV\uffffpopulate_an_config\uffffF\uffffavsp_an_start\uffffN\uffffaapl\uffffV\uffffchipnum\uffffV\uffffavsp_an_config_destruct\uffffN\uffffaapl\uffffV\uffffprivate\uffffV\uffffhost_mask=\uffffN\uffff[]\uffffN\uffffmod_mask=\uffffN\uffff[]\uffffN\uffffan_speed=\uffffN\uffff[]\uffffN\uffffan_side=\uffffN\uffff[]\uffffN\uffffn_ports=\uffffN\uffff[]\uffffN\uffffcap_in=\uffffN\uffff[]\uffffN\uffffuser_cap=\uffffN\uffff[]\uffffN\uffffkr_training_disable=\uffffN\uffff[]\uffffN\uffffenable_symmetric=\uffffN\uffff[]\uffffN\uffffrx_clk=\uffffN\uffff[]\uffffN\uffff\023\026\005\000c\001\000\001\001\001\000\000(\002");
        // Encoding slot 0 serves every byte list except index 1, which uses slot 1 because it
        // becomes the source of the regexp handed to the Chip call in the class body.
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        // Index map for the strings: 0 is the path passed by the first call in __file__, 2 and 3
        // are the two strings add_user_modules passes, 4 to 13 the host names H10G0 to H10G9, 14
        // to 23 the MOD names M25G0 to M25G3 then M10G4 to M10G9, 24 to 26 name prefixes for enum
        // lookups, 27 the chip name used by set_mode_direct, and 28 to 39 the twelve FEC register
        // type names.
        setByteList(14, "M25G0", getEncoding0());
        setByteList(28, "FEC_ERROR_INDICATION_DISABLE", getEncoding0());
        setByteList(35, "FEC_CORRECTED", getEncoding0());
        setByteList(39, "ALL_ERRORS", getEncoding0());
        setByteList(17, "M25G3", getEncoding0());
        setByteList(4, "H10G0", getEncoding0());
        setByteList(11, "H10G7", getEncoding0());
        setByteList(29, "FEC_ERROR_CORRECTION_BYPASS_ENABLE", getEncoding0());
        setByteList(31, "FEC_LANE_MAPPING", getEncoding0());
        setByteList(30, "FEC_LANE_ALIGNMENT", getEncoding0());
        setByteList(21, "M10G7", getEncoding0());
        setByteList(33, "PCS_LANE_ALIGNMENT", getEncoding0());
        setByteList(27, "AVSP-9104", getEncoding0());
        setByteList(24, "AVSP_", getEncoding0());
        setByteList(34, "PCS_LANE_MAPPING", getEncoding0());
        setByteList(25, "AVSP_LB_", getEncoding0());
        setByteList(37, "FEC_SYMBOL_ERRORS", getEncoding0());
        setByteList(19, "M10G5", getEncoding0());
        setByteList(13, "H10G9", getEncoding0());
        setByteList(22, "M10G8", getEncoding0());
        setByteList(8, "H10G4", getEncoding0());
        setByteList(2, "Modules", getEncoding0());
        setByteList(23, "M10G9", getEncoding0());
        setByteList(6, "H10G2", getEncoding0());
        setByteList(10, "H10G6", getEncoding0());
        setByteList(0, "ascript/control/plugins/chips/avsp_common", getEncoding0());
        setByteList(38, "BIP_ERRORS", getEncoding0());
        setByteList(20, "M10G6", getEncoding0());
        setByteList(3, "Serdes Overview", getEncoding0());
        setByteList(36, "FEC_UNCORRECTED", getEncoding0());
        setByteList(18, "M10G4", getEncoding0());
        setByteList(12, "H10G8", getEncoding0());
        setByteList(9, "H10G5", getEncoding0());
        setByteList(16, "M25G2", getEncoding0());
        setByteList(1, "avsp-9104", getEncoding1());
        setByteList(15, "M25G1", getEncoding0());
        setByteList(7, "H10G3", getEncoding0());
        setByteList(5, "H10G1", getEncoding0());
        setByteList(26, "AVAGO_DFE_", getEncoding0());
        setByteList(32, "PCS_BLOCK_LOCK", getEncoding0());
    }
    
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Before any namespace is opened, the path from byte list 0 is passed to a call on the
        // top-level self, so its effects are in place before the class body resolves AvspCommon
        // and Chip.
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
        // defineOrGetModuleUnder reopens Ascript if it already exists instead of replacing it, so
        // loading twice adds to one module.
        module = module.defineOrGetModuleUnder("Ascript");
        // Pushes the Ascript body scope; the matching postCompiledClass sits in the finally block
        // of module__0$RUBY$Ascript, so every exit from that body, normal or by exception, pops
        // exactly this scope.
        context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, module, Block.NULL_BLOCK);
    }
    
    /**
     * Instance entry that passes this object as the script, so the static code reads this object's
     * caches.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }
    
    /**
     * Body of module Ascript: opens Control the same way and returns nil, discarding the value of
     * the nested body.
     */
    public static IRubyObject module__0$RUBY$Ascript(avsp9104 script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil);
            module = module.defineOrGetModuleUnder("Control");
            // Pushes Control's scope, which module__1$RUBY$Control pops in its own finally; the
            // pop in this method's finally belongs to the Ascript scope pushed by __file__.
            context.preCompiledClassDummyScope(module, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * Body of module Control: defines or reopens the Avsp9104 class, runs its body and returns nil
     * whatever that body returns.
     */
    public static IRubyObject module__1$RUBY$Control(avsp9104 script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // Chip is resolved from Control's scope, so normal Ruby constant lookup finds it there
            // or in an enclosing scope.
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime, script.getConstant0(context, script.getScope2(), "Chip"));
            RubyModule namespace = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil);
            // Reopens Avsp9104 if it already exists; as in Ruby, an existing class with a
            // different superclass makes this raise instead of being redefined.
            RubyClass clazz = namespace.defineOrGetClassUnder("Avsp9104", superClass);
            // Pushes the class body scope, which the finally block of class_2$RUBY$Avsp9104 pops.
            context.preCompiledClass(clazz, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$Avsp9104(script, context, clazz, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * Class body: makes the mixin call and the Chip call first, then defines each method in order.
     * Each Helpers.def names its static method by a string, so renaming a Java method here without
     * changing that string breaks the binding, and nothing checks this at build time.
     */
    public static IRubyObject class_2$RUBY$Avsp9104(avsp9104 script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope dynScope = context.getCurrentScope();
        dynScope.getValues();
        dynScope = context.getCurrentScope();
        
        try {
            // AvspCommon is resolved in the class scope and passed to a call on the class itself
            // before any method is defined, so its effects come before every definition below.
            script.getCallSite1().call(context, self, self, script.getConstant1(context, script.getScope3(), "AvspCommon"));
            // Gives the Chip constant one small hash: :controller mapped to this class, and :name
            // mapped to a regexp built from byte list 1 and held in regexp slot 0, so the regexp
            // object is built once and then reused.
            script.getCallSite2().call(context, self, script.getConstant2(context, script.getScope3(), "Chip"), Helpers.constructSmallHash(context.runtime, script.getSymbol0(context, "controller"), self, script.getSymbol1(context, "name"), script.getRegexp0(context, script.getByteList1(), 513)));
            // The integer after the scope is the Ruby arity: 0 for none, a plain count for fixed
            // arguments, and minus (required plus one) when some are optional, as with -3 for
            // initialize (two required, one optional) and -1 for batch_tune (none required). It
            // must agree with the count check inside the Java method.
            Helpers.def(context, self, script, "add_user_modules", "method__3$RUBY$add_user_modules", script.getScope4(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/chips/avsp9104.rb", 18, CallConfiguration.FrameNoneScopeNone, "NONE");
            // Passes :board_loc_address, the same name initialize writes as @board_loc_address, to
            // a call on the class.
            script.getCallSite5().call(context, self, self, script.getSymbol2(context, "board_loc_address"));
            // The scope string lists the locals parent, system and opts, which become slots 0, 1
            // and 2 of the dynamic scope written in method__4. Full frame and scope are set
            // because that method reads its arguments back from the scope to forward them.
            Helpers.def(context, self, script, "initialize", "method__4$RUBY$initialize", script.getScope5(context, script.getScope3(), "LOCAL,parent;system;opts,2,1,-1"), -3, "lib/ascript/control/plugins/chips/avsp9104.rb", 23, CallConfiguration.FrameFullScopeFull, "qparent;qsystem;oopts");
            Helpers.def(context, self, script, "avsp_loopback", "method__5$RUBY$avsp_loopback", script.getScope6(context, script.getScope3(), "LOCAL,div_ratio;avsp_mode;lb_mode;lb_side,4,0,-1"), 4, "lib/ascript/control/plugins/chips/avsp9104.rb", 55, CallConfiguration.FrameNoneScopeNone, "qdiv_ratio;qavsp_mode;qlb_mode;qlb_side");
            Helpers.def(context, self, script, "batch_tune", "method__6$RUBY$batch_tune", script.getScope7(context, script.getScope3(), "LOCAL,serdes_list;tune_options;dfe_state;dfe_state_r;opts;mode,0,2,-1"), -1, "lib/ascript/control/plugins/chips/avsp9104.rb", 63, CallConfiguration.FrameNoneScopeNone, "oserdes_list;otune_options");
            Helpers.def(context, self, script, "select_master", "method__7$RUBY$select_master", script.getScope8(context, script.getScope3(), "LOCAL,serdes_addr;sbus_addr,1,0,-1"), 1, "lib/ascript/control/plugins/chips/avsp9104.rb", 96, CallConfiguration.FrameNoneScopeNone, "qserdes_addr");
            Helpers.def(context, self, script, "get_mode", "method__8$RUBY$get_mode", script.getScope9(context, script.getScope(3), "LOCAL,mode,0,0,-1"), 0, "lib/ascript/control/plugins/chips/avsp9104.rb", 102, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_board_loc_by_address", "method__9$RUBY$get_board_loc_by_address", script.getScope(context, script.getScope(3), "LOCAL,address,1,0,-1", 10), 1, "lib/ascript/control/plugins/chips/avsp9104.rb", 108, CallConfiguration.FrameFullScopeNone, "qaddress");
            Helpers.def(context, self, script, "get_9104_host_mod_to_address", "method__10$RUBY$get_9104_host_mod_to_address", script.getScope(context, script.getScope(3), "LOCAL,host_mod_to_address,0,0,-1", 11), 0, "lib/ascript/control/plugins/chips/avsp9104.rb", 113, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_9104_mod_serdes", "method__11$RUBY$get_9104_mod_serdes", script.getScope(context, script.getScope(3), "LOCAL,mod_serdes,0,0,-1", 12), 0, "lib/ascript/control/plugins/chips/avsp9104.rb", 139, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "get_9104_host_serdes", "method__12$RUBY$get_9104_host_serdes", script.getScope(context, script.getScope(3), "LOCAL,host_serdes,0,0,-1", 13), 0, "lib/ascript/control/plugins/chips/avsp9104.rb", 146, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "set_mode_direct", "method__13$RUBY$set_mode_direct", script.getScope(context, script.getScope(3), "LOCAL,options;opts;mode;state,0,1,-1", 14), -1, "lib/ascript/control/plugins/chips/avsp9104.rb", 155, CallConfiguration.FrameNoneScopeNone, "ooptions");
            // get_fec_status also gets full frame and scope, because its block reaches the
            // method's result hash through the captured scope rather than through a Java local.
            Helpers.def(context, self, script, "get_fec_status", "method__14$RUBY$get_fec_status", script.getScope(context, script.getScope(3), "LOCAL,register_type;data,0,0,-1", 15), 0, "lib/ascript/control/plugins/chips/avsp9104.rb", 166, CallConfiguration.FrameFullScopeFull, "NONE");
            Helpers.def(context, self, script, "enable_an", "method__15$RUBY$enable_an", script.getScope(context, script.getScope(3), "LOCAL,options;an_config;ret_val,0,1,-1", 17), -1, "lib/ascript/control/plugins/chips/avsp9104.rb", 189, CallConfiguration.FrameNoneScopeNone, "ooptions");
            script.getCallSite(215).call(context, self, self);
            // The value of this last definition is the class body's value, which module__1
            // discards when it returns nil.
            return Helpers.def(context, self, script, "populate_an_config", "method__16$RUBY$populate_an_config", script.getScope(context, script.getScope(3), "LOCAL,an_config;options,2,0,-1", 18), 2, "lib/ascript/control/plugins/chips/avsp9104.rb", 199, CallConfiguration.FrameFullScopeNone, "qan_config;qoptions");
        } finally {
            context.postCompiledClass();
        }
    }
    
    /**
     * Takes no arguments and makes one call on self with the strings from byte lists 2 and 3 and
     * an object obtained from the SbusController constant with self given twice; it returns that
     * call's result. SbusController is resolved in this method's scope through the constant cache
     * on every call.
     */
    @JRubyMethod(name = "add_user_modules", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$add_user_modules(avsp9104 script, ThreadContext context, IRubyObject self, Block block) {
        return script.getCallSite3().call(context, self, self, script.getString2(context, 32), script.getString3(context, 32), script.getCallSite4().call(context, self, script.getConstant3(context, script.getScope4(), "SbusController"), self, self));
    }
    
    /**
     * Array-form entry: checks that exactly zero arguments came in, raising ArgumentError
     * otherwise, then delegates, so both entry points share one body.
     */
    public static IRubyObject method__3$RUBY$add_user_modules(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$add_user_modules(script, context, self, block);
    }
    
    /**
     * Accepts parent, system and an optional opts; a missing opts becomes a new empty hash on each
     * call, never a shared one. All three go into dynamic scope slots before the forwarding call,
     * because Helpers.getArgValues reads them back from that scope; writing them later would
     * forward the unset slots instead.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 2, optional = 1, rest = false)
    public static IRubyObject method__4$RUBY$initialize(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope dynScope = context.getCurrentScope();
        // Raises ArgumentError for fewer than two or more than three arguments, before any slot is
        // written.
        Arity.raiseArgumentError(context.runtime, args, 2, 3);
        dynScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        dynScope.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
        IRubyObject temp_optarg = null;
        // Only a missing third argument takes the default; an explicit nil is stored as nil.
        if ((temp_optarg = Helpers.optElementOrNull(args, 2, 0)) != null) {
            dynScope.setValueTwoDepthZero(temp_optarg);
        } else {
            dynScope.setValueTwoDepthZero(RubyHash.newHash(context.runtime));
        }
        // Forwards parent, system and opts, including a defaulted hash, with the caller's block
        // through call site 6 on self; this returns before any of the map-building calls on self
        // below run.
        script.getCallSite6().callVarargs(context, self, self, Helpers.getArgValues(context), block);
        // Builds the location map. Each key comes from a call on a value taken from self, given a
        // second value computed from self and the AAPL constant named for one location, and each
        // value is that location's name string, so the H10G0 constant's key maps to "H10G0". The
        // first three entries go in through constructHash and the other seventeen one at a time,
        // twenty in all.
        RubyHash board_loc_address = Helpers.constructHash(context.runtime, script.getCallSite7().call(context, self, script.getCallSite8().call(context, self, self), script.getCallSite9().call(context, self, self, script.getConstantFrom5(Helpers.checkIsModule(script.getConstant4(context, script.getScope5(), "AAPL")), context, "AVSP_9104_H10G0"))), script.getString4(context, 32), script.getCallSite(10).call(context, self, script.getCallSite(11).call(context, self, self), script.getCallSite(12).call(context, self, self, script.getConstantFrom7(Helpers.checkIsModule(script.getConstant6(context, script.getScope5(), "AAPL")), context, "AVSP_9104_H10G1"))), script.getString5(context, 32), script.getCallSite(13).call(context, self, script.getCallSite(14).call(context, self, self), script.getCallSite(15).call(context, self, self, script.getConstantFrom9(Helpers.checkIsModule(script.getConstant8(context, script.getScope5(), "AAPL")), context, "AVSP_9104_H10G2"))), script.getString6(context, 32));
        
        // A later insertion overwrites an earlier one with an equal key, so if two constants yield
        // the same key only the later name survives and the map holds fewer than twenty entries.
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(16).call(context, self, script.getCallSite(17).call(context, self, self), script.getCallSite(18).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 10)), context, "AVSP_9104_H10G3", 11))), script.getString7(context, 32));
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(19).call(context, self, script.getCallSite(20).call(context, self, self), script.getCallSite(21).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 12)), context, "AVSP_9104_H10G4", 13))), script.getString8(context, 32));
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(22).call(context, self, script.getCallSite(23).call(context, self, self), script.getCallSite(24).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 14)), context, "AVSP_9104_H10G5", 15))), script.getString9(context, 32));
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(25).call(context, self, script.getCallSite(26).call(context, self, self), script.getCallSite(27).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 16)), context, "AVSP_9104_H10G6", 17))), script.getString(context, 10, 32));
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(28).call(context, self, script.getCallSite(29).call(context, self, self), script.getCallSite(30).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 18)), context, "AVSP_9104_H10G7", 19))), script.getString(context, 11, 32));
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(31).call(context, self, script.getCallSite(32).call(context, self, self), script.getCallSite(33).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 20)), context, "AVSP_9104_H10G8", 21))), script.getString(context, 12, 32));
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(34).call(context, self, script.getCallSite(35).call(context, self, self), script.getCallSite(36).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 22)), context, "AVSP_9104_H10G9", 23))), script.getString(context, 13, 32));
        // From here the ten MOD names follow the host names: M25G0 to M25G3, then M10G4 to M10G9,
        // each paired with the constant that bears its name.
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(37).call(context, self, script.getCallSite(38).call(context, self, self), script.getCallSite(39).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 24)), context, "AVSP_9104_M25G0", 25))), script.getString(context, 14, 32));
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(40).call(context, self, script.getCallSite(41).call(context, self, self), script.getCallSite(42).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 26)), context, "AVSP_9104_M25G1", 27))), script.getString(context, 15, 32));
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(43).call(context, self, script.getCallSite(44).call(context, self, self), script.getCallSite(45).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 28)), context, "AVSP_9104_M25G2", 29))), script.getString(context, 16, 32));
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(46).call(context, self, script.getCallSite(47).call(context, self, self), script.getCallSite(48).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 30)), context, "AVSP_9104_M25G3", 31))), script.getString(context, 17, 32));
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(49).call(context, self, script.getCallSite(50).call(context, self, self), script.getCallSite(51).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 32)), context, "AVSP_9104_M10G4", 33))), script.getString(context, 18, 32));
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(52).call(context, self, script.getCallSite(53).call(context, self, self), script.getCallSite(54).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 34)), context, "AVSP_9104_M10G5", 35))), script.getString(context, 19, 32));
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(55).call(context, self, script.getCallSite(56).call(context, self, self), script.getCallSite(57).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 36)), context, "AVSP_9104_M10G6", 37))), script.getString(context, 20, 32));
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(58).call(context, self, script.getCallSite(59).call(context, self, self), script.getCallSite(60).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 38)), context, "AVSP_9104_M10G7", 39))), script.getString(context, 21, 32));
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(61).call(context, self, script.getCallSite(62).call(context, self, self), script.getCallSite(63).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 40)), context, "AVSP_9104_M10G8", 41))), script.getString(context, 22, 32));
        board_loc_address.fastASetCheckString(context.runtime, script.getCallSite(64).call(context, self, script.getCallSite(65).call(context, self, self), script.getCallSite(66).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope5(), "AAPL", 42)), context, "AVSP_9104_M10G9", 43))), script.getString(context, 23, 32));
        // Stores the map in @board_loc_address and returns it, since setVariable yields the stored
        // value; get_board_loc_by_address reads it back.
        return script.setVariable0("@board_loc_address", self, board_loc_address);
    }
    
    /**
     * Takes exactly four arguments, turns the last three into AAPL enum values by name, and passes
     * all four to a call on an object from self; div_ratio goes through unchanged.
     */
    @JRubyMethod(name = "avsp_loopback", frame = true, required = 4, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$avsp_loopback(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 4, 4);
        IRubyObject div_ratio = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject avsp_mode = Helpers.elementOrNil(args, 1, context.nil);
        IRubyObject lb_mode = Helpers.elementOrNil(args, 2, context.nil);
        IRubyObject lb_side = Helpers.elementOrNil(args, 3, context.nil);
        // Builds a new string from the byte list 24 prefix followed by the text of avsp_mode,
        // converts it into a lookup key and looks that up in AAPL::Avsp_mode_t. A symbol adds its
        // name, so :REPEATER_DUPLEX gives the prefix followed by REPEATER_DUPLEX; a name that
        // already carries the prefix ends up with it twice.
        IRubyObject temp_result = script.getCallSite(67).call(context, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope6(), "AAPL", 44)), context, "Avsp_mode_t", 45), script.getCallSite(68).call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(24), 32), avsp_mode)));
        
        // lb_mode uses the byte list 25 prefix, so its constant in Avsp_lb_mode_t is looked up as
        // that prefix followed by the mode name.
        IRubyObject lb_mode_value = script.getCallSite(69).call(context, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope6(), "AAPL", 46)), context, "Avsp_lb_mode_t", 47), script.getCallSite(70).call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(25), 32), lb_mode)));
        
        // lb_side reuses the same byte list 25 prefix as lb_mode, so side constants are looked up
        // in Avsp_lb_side_t under that shared prefix.
        IRubyObject lb_side_value = script.getCallSite(71).call(context, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope6(), "AAPL", 48)), context, "Avsp_lb_side_t", 49), script.getCallSite(72).call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(25), 32), lb_side)));
        
        // Calls a receiver obtained from self with five arguments in a fixed order: a value
        // obtained from self, div_ratio, the mode, the loopback mode and the loopback side; that
        // call's result is returned.
        temp_result = script.getCallSite(73).call(context, self, script.getCallSite(74).call(context, self, self), Helpers.constructObjectArray(script.getCallSite(75).call(context, self, self), div_ratio, temp_result, lb_mode_value, lb_side_value));
        
        return temp_result;
    }
    
    /**
     * Resolves a DFE state, applies tune_options through calls on a state derived from it, sets
     * its tune mode by name, then works out the serdes address list from serdes_list and the chip
     * mode, and passes it all to one call with three fixed integers.
     */
    @JRubyMethod(name = "batch_tune", frame = true, required = 0, optional = 2, rest = false)
    public static IRubyObject method__6$RUBY$batch_tune(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject serdes_list = nil;
        IRubyObject tune_options = nil;
        IRubyObject dfe_state = nil;
        IRubyObject dfe_state_r = nil;
        IRubyObject opts = nil;
        IRubyObject mode = nil;
        Arity.raiseArgumentError(context.runtime, args, 0, 2);
        
        IRubyObject temp_optarg = null;
        // Arguments fill from left to right: with none, serdes_list is :ALL and tune_options a new
        // empty hash; with one, only tune_options takes its default. An explicit nil is kept as
        // nil, because only a missing argument triggers a default.
        if ((temp_optarg = Helpers.optElementOrNull(args, 0, 0)) != null) {
            serdes_list = temp_optarg;
            if ((temp_optarg = Helpers.optElementOrNull(args, 1, 0)) != null) {
                tune_options = temp_optarg;
            } else {
                tune_options = RubyHash.newHash(context.runtime);
            }
        } else {
            serdes_list = script.getSymbol3(context, "ALL");
            tune_options = RubyHash.newHash(context.runtime);
        }
        
        // dfe_state comes from a call on a value from self; dfe_state_r then comes from a call on
        // self given dfe_state. The next steps work on dfe_state_r, while the final call still
        // receives dfe_state.
        temp_optarg = script.getCallSite(76).call(context, self, script.getCallSite(77).call(context, self, self));
        dfe_state = temp_optarg;
        temp_optarg = script.getCallSite(78).call(context, self, self, temp_optarg);
        dfe_state_r = temp_optarg;
        // Reads a value from dfe_state_r, passes it with 0 to an object obtained from the
        // AAPLLibrary constant, runs the result through three further calls and assigns it back on
        // dfe_state_r; this runs before the options step, which is called on dfe_state_r.
        script.getCallSite(79).call(context, self, temp_optarg, script.getCallSite(80).call(context, self, script.getCallSite(81).call(context, self, script.getCallSite(82).call(context, self, script.getCallSite(83).call(context, self, script.getCallSite(84).call(context, self, script.getConstant(context, script.getScope7(), "AAPLLibrary", 50)), script.getCallSite(85).call(context, self, script.getCallSite(86).call(context, self, dfe_state_r))), RubyFixnum.zero(context.runtime)))));
        // tune_options is converted once into opts, and tuned_state is the result of a call on
        // dfe_state_r given opts.
        temp_optarg = script.getCallSite(87).call(context, self, tune_options);
        opts = temp_optarg;
        IRubyObject tuned_state = script.getCallSite(88).call(context, self, dfe_state_r, temp_optarg);
        // Sets the tune mode on tuned_state by looking up, in the DFE tune-mode enum of AAPL, the
        // byte list 26 prefix followed by a name derived in two steps from tuned_state's current
        // tune mode.
        script.getCallSite(89).call(context, self, tuned_state, script.getCallSite(90).call(context, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope7(), "AAPL", 51)), context, "Avago_serdes_dfe_tune_mode_t", 52), script.getCallSite(91).call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(26), 32), script.getCallSite(92).call(context, self, script.getCallSite(93).call(context, self, tuned_state))))));
        // Passes tuned_state and the first dfe_state to a call on self; it runs after the tune
        // mode is set, so tuned_state already carries the looked-up mode.
        script.getCallSite(94).call(context, self, self, tuned_state, dfe_state);
        // Computes the chip mode with a chain of the same shape as get_mode, but through this
        // method's own call sites, so a change to get_mode is not picked up here.
        temp_optarg = script.getCallSite(95).call(context, self, script.getCallSite(96).call(context, self, self), script.getCallSite(97).call(context, self, self));
        
        IRubyObject temp_case = script.getCallSite(98).call(context, self, script.getCallSite(99).call(context, self, script.getCallSite(100).call(context, self, script.getCallSite(101).call(context, self, self), script.getCallSite(102).call(context, self, temp_optarg))));
        mode = temp_case;
        IRubyObject temp_result;
        // In one of these gearbox modes a MOD serdes selection becomes MOD4
        if (!(temp_result = script.getCallSite(103).call(context, self, temp_case, script.getSymbol4(context, "PMA"))).isTrue()) {
            // The mode tests short-circuit: each later test runs only if the earlier ones were
            // false, and the :MOD test runs only if one of them matched. Both :"GEARBOX_10:4" and
            // :GEARBOX_10_4 are checked, so either spelling qualifies.
            temp_result = script.getCallSite(104).call(context, self, mode, script.getSymbol5(context, "GEARBOX_10:4"));
        }
        if (!temp_result.isTrue()) {
            temp_result = script.getCallSite(105).call(context, self, mode, script.getSymbol6(context, "GEARBOX_10_4"));
        }
        if (temp_result.isTrue()) {
            temp_result = script.getCallSite(106).call(context, self, serdes_list, script.getSymbol7(context, "MOD"));
        }
        if (temp_result.isTrue()) {
            serdes_list = script.getSymbol8(context, "MOD4");
        }
        
        // Looks up the address list in AAPL::Avsp_addr_list_t under the byte list 24 prefix
        // followed by serdes_list, so the default :ALL gives the prefix plus ALL and a rewritten
        // :MOD4 gives the prefix plus MOD4.
        IRubyObject addr_list = script.getCallSite(107).call(context, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope7(), "AAPL", 53)), context, "Avsp_addr_list_t", 54), script.getCallSite(108).call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(24), 32), serdes_list)));
        // The receiver is fetched before the argument array is filled; the call itself goes
        // through call site 109 once all six arguments are ready.
        IRubyObject receiver = script.getCallSite(110).call(context, self, self);
        IRubyObject[] temp_array = new IRubyObject[6];
        temp_array[0] = script.getCallSite(111).call(context, self, self);
        temp_array[1] = addr_list;
        temp_array[2] = dfe_state;
        // The last three arguments are the fixed integers 500, 400 and 10000 in that order, after
        // dfe_state; tuned_state is not passed.
        temp_array[3] = script.getFixnum0(context, 500);
        temp_array[4] = script.getFixnum1(context, 400);
        temp_array[5] = script.getFixnum2(context, 10000);
        
        temp_result = script.getCallSite(109).call(context, self, receiver, temp_array);
        return temp_result;
    }
    
    /**
     * Takes one serdes address and combines it with a value from self and 0 through a call on
     * another value from self. It then calls self with that combined result, the integer 3 and the
     * fixed integer 786433, and returns the result.
     */
    @JRubyMethod(name = "select_master", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$select_master(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject serdes_addr, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject temp_result = script.getCallSite(112).call(context, self, script.getCallSite(113).call(context, self, self), script.getCallSite(114).call(context, self, self), RubyFixnum.zero(context.runtime), serdes_addr);
        
        temp_result = script.getCallSite(115).call(context, self, self, temp_result, RubyFixnum.three(context.runtime), script.getFixnum3(context, 786433));
        return temp_result;
    }
    
    /**
     * Array form: checks for exactly one argument, then passes args[0] as serdes_address.
     */
    public static IRubyObject method__7$RUBY$select_master(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__7$RUBY$select_master(script, context, self, args[0], block);
    }
    
    /**
     * Reads a value through a call on an object from self, then turns it into the mode value
     * through three more calls that start from an object from self; batch_tune compares a value
     * built the same way against :PMA and the two gearbox symbols.
     */
    @JRubyMethod(name = "get_mode", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$get_mode(avsp9104 script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject temp_result = script.getCallSite(116).call(context, self, script.getCallSite(117).call(context, self, self), script.getCallSite(118).call(context, self, self));
        
        temp_result = script.getCallSite(119).call(context, self, script.getCallSite(120).call(context, self, script.getCallSite(121).call(context, self, script.getCallSite(122).call(context, self, self), script.getCallSite(123).call(context, self, temp_result))));
        return temp_result;
    }
    
    public static IRubyObject method__8$RUBY$get_mode(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__8$RUBY$get_mode(script, context, self, block);
    }
    
    @JRubyMethod(name = "get_board_loc_by_address", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$get_board_loc_by_address(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject address, Block block) {
        return script.getCallSite(124).call(context, self, script.getVariable0(context, "@board_loc_address", self), address);
    }
    
    public static IRubyObject method__9$RUBY$get_board_loc_by_address(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__9$RUBY$get_board_loc_by_address(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "get_9104_host_mod_to_address", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$get_9104_host_mod_to_address(avsp9104 script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject nil = context.nil;
        RubyHash host_mod_to_address = Helpers.constructHash(context.runtime, script.getString4(context, 32), script.getCallSite(125).call(context, self, script.getCallSite(126).call(context, self, self), script.getCallSite(127).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 55)), context, "AVSP_9104_H10G0", 56))), script.getString5(context, 32), script.getCallSite(128).call(context, self, script.getCallSite(129).call(context, self, self), script.getCallSite(130).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 57)), context, "AVSP_9104_H10G1", 58))), script.getString6(context, 32), script.getCallSite(131).call(context, self, script.getCallSite(132).call(context, self, self), script.getCallSite(133).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 59)), context, "AVSP_9104_H10G2", 60))));
        
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString7(context, 32), script.getCallSite(134).call(context, self, script.getCallSite(135).call(context, self, self), script.getCallSite(136).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 61)), context, "AVSP_9104_H10G3", 62))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString8(context, 32), script.getCallSite(137).call(context, self, script.getCallSite(138).call(context, self, self), script.getCallSite(139).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 63)), context, "AVSP_9104_H10G4", 64))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString9(context, 32), script.getCallSite(140).call(context, self, script.getCallSite(141).call(context, self, self), script.getCallSite(142).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 65)), context, "AVSP_9104_H10G5", 66))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString(context, 10, 32), script.getCallSite(143).call(context, self, script.getCallSite(144).call(context, self, self), script.getCallSite(145).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 67)), context, "AVSP_9104_H10G6", 68))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString(context, 11, 32), script.getCallSite(146).call(context, self, script.getCallSite(147).call(context, self, self), script.getCallSite(148).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 69)), context, "AVSP_9104_H10G7", 70))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString(context, 12, 32), script.getCallSite(149).call(context, self, script.getCallSite(150).call(context, self, self), script.getCallSite(151).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 71)), context, "AVSP_9104_H10G8", 72))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString(context, 13, 32), script.getCallSite(152).call(context, self, script.getCallSite(153).call(context, self, self), script.getCallSite(154).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 73)), context, "AVSP_9104_H10G9", 74))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString(context, 14, 32), script.getCallSite(155).call(context, self, script.getCallSite(156).call(context, self, self), script.getCallSite(157).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 75)), context, "AVSP_9104_M25G0", 76))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString(context, 15, 32), script.getCallSite(158).call(context, self, script.getCallSite(159).call(context, self, self), script.getCallSite(160).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 77)), context, "AVSP_9104_M25G1", 78))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString(context, 16, 32), script.getCallSite(161).call(context, self, script.getCallSite(162).call(context, self, self), script.getCallSite(163).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 79)), context, "AVSP_9104_M25G2", 80))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString(context, 17, 32), script.getCallSite(164).call(context, self, script.getCallSite(165).call(context, self, self), script.getCallSite(166).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 81)), context, "AVSP_9104_M25G3", 82))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString(context, 18, 32), script.getCallSite(167).call(context, self, script.getCallSite(168).call(context, self, self), script.getCallSite(169).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 83)), context, "AVSP_9104_M10G4", 84))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString(context, 19, 32), script.getCallSite(170).call(context, self, script.getCallSite(171).call(context, self, self), script.getCallSite(172).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 85)), context, "AVSP_9104_M10G5", 86))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString(context, 20, 32), script.getCallSite(173).call(context, self, script.getCallSite(174).call(context, self, self), script.getCallSite(175).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 87)), context, "AVSP_9104_M10G6", 88))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString(context, 21, 32), script.getCallSite(176).call(context, self, script.getCallSite(177).call(context, self, self), script.getCallSite(178).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 89)), context, "AVSP_9104_M10G7", 90))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString(context, 22, 32), script.getCallSite(179).call(context, self, script.getCallSite(180).call(context, self, self), script.getCallSite(181).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 91)), context, "AVSP_9104_M10G8", 92))));
        host_mod_to_address.fastASetCheckString(context.runtime, script.getString(context, 23, 32), script.getCallSite(182).call(context, self, script.getCallSite(183).call(context, self, self), script.getCallSite(184).call(context, self, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(11), "AAPL", 93)), context, "AVSP_9104_M10G9", 94))));
        
        return host_mod_to_address;
    }
    
    /**
     * Array form: rejects any argument before building the map.
     */
    public static IRubyObject method__10$RUBY$get_9104_host_mod_to_address(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__10$RUBY$get_9104_host_mod_to_address(script, context, self, block);
    }
    
    /**
     * Returns a new array of the ten MOD names in fixed order, M25G0 to M25G3 then M10G4 to M10G9,
     * taken from byte lists 14 to 23, the same strings that are the MOD keys of
     * get_9104_host_mod_to_address.
     */
    @JRubyMethod(name = "get_9104_mod_serdes", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$get_9104_mod_serdes(avsp9104 script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject nil = context.nil;
        return Helpers.constructRubyArray(context.runtime, script.getString(context, 14, 32), script.getString(context, 15, 32), script.getString(context, 16, 32), script.getString(context, 17, 32), script.getString(context, 18, 32), script.getString(context, 19, 32), script.getString(context, 20, 32), script.getString(context, 21, 32), script.getString(context, 22, 32), script.getString(context, 23, 32));
    }
    
    public static IRubyObject method__11$RUBY$get_9104_mod_serdes(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__11$RUBY$get_9104_mod_serdes(script, context, self, block);
    }
    
    /**
     * Returns a new array of the ten host names H10G0 to H10G9 from byte lists 4 to 13, in index
     * order.
     */
    @JRubyMethod(name = "get_9104_host_serdes", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$get_9104_host_serdes(avsp9104 script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject nil = context.nil;
        return Helpers.constructRubyArray(context.runtime, script.getString4(context, 32), script.getString5(context, 32), script.getString6(context, 32), script.getString7(context, 32), script.getString8(context, 32), script.getString9(context, 32), script.getString(context, 10, 32), script.getString(context, 11, 32), script.getString(context, 12, 32), script.getString(context, 13, 32));
    }
    
    public static IRubyObject method__12$RUBY$get_9104_host_serdes(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__12$RUBY$get_9104_host_serdes(script, context, self, block);
    }
    
    /**
     * Sets the chip mode in one pass: combines options with defaults, builds a state for the chip
     * named by byte list 27 in the looked-up mode, passes that state with a value from opts to a
     * configuring call, and returns the result of a final call given the state.
     */
    @JRubyMethod(name = "set_mode_direct", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__13$RUBY$set_mode_direct(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject options = nil;
        IRubyObject opts = nil;
        IRubyObject mode = nil;
        IRubyObject state = nil;
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        
        IRubyObject temp_optarg = null;
        // Only a missing argument takes the empty-hash default; an explicit nil is kept.
        if ((temp_optarg = Helpers.optElementOrNull(args, 0, 0)) != null) {
            options = temp_optarg;
        } else {
            options = RubyHash.newHash(context.runtime);
        }
        
        // Combines options with a defaults hash of mode :REPEATER_DUPLEX and divider 66 through a
        // call on options; every later step reads this combined opts.
        temp_optarg = script.getCallSite(185).call(context, self, options, Helpers.constructSmallHash(context.runtime, script.getSymbol9(context, "mode"), script.getSymbol(context, 10, "REPEATER_DUPLEX"), script.getSymbol(context, 11, "divider"), script.getFixnum4(context, 66)));
        opts = temp_optarg;
        // Looks up the mode in AAPL::Avsp_mode_t under the byte list 24 prefix followed by a value
        // read from opts; a value of :REPEATER_DUPLEX, for example, gives the prefix followed by
        // REPEATER_DUPLEX.
        IRubyObject temp_result = script.getCallSite(186).call(context, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(14), "AAPL", 95)), context, "Avsp_mode_t", 96), script.getCallSite(187).call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(24), 32), script.getCallSite(188).call(context, self, temp_optarg))));
        
        mode = temp_result;
        // The state comes from a call on an object from self with a value from self, the byte list
        // 27 chip name after one conversion call, and the looked-up mode, in that order.
        temp_optarg = script.getCallSite(189).call(context, self, script.getCallSite(190).call(context, self, self), script.getCallSite(191).call(context, self, self), script.getCallSite(192).call(context, self, script.getString(context, 27, 32)), temp_result);
        state = temp_optarg;
        // A call on another object from self receives the state and a second value read from opts;
        // it runs before the last call, so that call sees the state as this step left it.
        script.getCallSite(193).call(context, self, script.getCallSite(194).call(context, self, self), temp_optarg, script.getCallSite(195).call(context, self, opts));
        temp_result = script.getCallSite(196).call(context, self, script.getCallSite(197).call(context, self, self), temp_optarg);
        return temp_result;
    }
    
    /**
     * Builds a new hash with one entry per FEC register type: walks a fixed array of twelve names
     * from byte lists 28 to 39 and lets the block read each register and store the result. The
     * array and the hash live in dynamic scope slots 0 and 1 so that the block can reach them.
     */
    @JRubyMethod(name = "get_fec_status", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__14$RUBY$get_fec_status(avsp9104 script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope dynScope = context.getCurrentScope();
        IRubyObject[] temp_array = new IRubyObject[12];
        temp_array[0] = script.getString(context, 28, 32);
        temp_array[1] = script.getString(context, 29, 32);
        temp_array[2] = script.getString(context, 30, 32);
        temp_array[3] = script.getString(context, 31, 32);
        temp_array[4] = script.getString(context, 32, 32);
        temp_array[5] = script.getString(context, 33, 32);
        temp_array[6] = script.getString(context, 34, 32);
        temp_array[7] = script.getString(context, 35, 32);
        temp_array[8] = script.getString(context, 36, 32);
        temp_array[9] = script.getString(context, 37, 32);
        temp_array[10] = script.getString(context, 38, 32);
        temp_array[11] = script.getString(context, 39, 32);
        
        // newArrayNoCopy wraps temp_array without copying it, so the Java array becomes the Ruby
        // array's storage and is not touched again here.
        IRubyObject temp_result = RubyArray.newArrayNoCopy(context.runtime, temp_array);
        dynScope.setValueZeroDepthZero(temp_result);
        temp_result = RubyHash.newHash(context.runtime);
        dynScope.setValueOneDepthZero(temp_result);
        
        // The block reads each register type into the hash held in the second local
        Block temp_block = Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope(context, script.getScope(15), "BLOCK,rt;type;value,0,0,-1", 16), "\\=block_0\\%RUBY\\%get_fec_status:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|chips\\|avsp9104\\,rb:181:true:qrt"));
        // Iterates the name array with the block through call site 198; the method then reads slot
        // 1, so it returns the filled hash and not the result of the iteration.
        script.getCallSite(198).callIter(context, self, dynScope.getValueZeroDepthZeroOrNil(context.nil), temp_block);
        return dynScope.getValueOneDepthZeroOrNil(context.nil);
    }
    
    /**
     * Runs once per register type name rt: looks up AAPL::Avsp_fec_register_t under the byte list
     * 24 prefix plus rt (for example the prefix followed by FEC_CORRECTED), reads that register
     * through a call on an object from self with a value from self, the register, 0 and 1, and
     * stores a converted form of the result under a key derived from rt.
     */
    public static IRubyObject block_0$RUBY$get_fec_status(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope dynScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        IRubyObject rt = nil;
        IRubyObject type = nil;
        IRubyObject value = nil;
        Helpers.processBlockArgument(context.runtime, block);
        rt = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject fec_register = script.getCallSite(199).call(context, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(16), "AAPL", 97)), context, "Avsp_fec_register_t", 98), script.getCallSite(200).call(context, self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(24), 32), rt)));
        IRubyObject read_result = script.getCallSite(201).call(context, self, script.getCallSite(202).call(context, self, self), Helpers.constructObjectArray(script.getCallSite(203).call(context, self, self), fec_register, RubyFixnum.zero(context.runtime), RubyFixnum.one(context.runtime)));
        
        // getNextCapturedScope is the enclosing get_fec_status scope, whose slot 1 holds the
        // result hash; the stored value is also the block's return value. If two names convert to
        // the same key, only the later read remains.
        script.getCallSite(204).call(context, self, dynScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), script.getCallSite(205).call(context, self, rt), value = script.getCallSite(206).call(context, self, read_result));
        return value;
    }
    
    /**
     * Array form: rejects any argument, then runs the loop.
     */
    public static IRubyObject method__14$RUBY$get_fec_status(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__14$RUBY$get_fec_status(script, context, self, block);
    }
    
    /**
     * Works in four steps: builds an_config through a call on an object from self, fills it from
     * options with a call on self, starts with a call on another object from self, then passes
     * an_config to a final call. It returns the start call's result.
     */
    @JRubyMethod(name = "enable_an", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__15$RUBY$enable_an(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject options = nil;
        IRubyObject an_config = nil;
        IRubyObject ret_val = nil;
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        
        IRubyObject temp_optarg = null;
        // Only a missing argument takes the empty-hash default; an explicit nil reaches the fill
        // step as nil.
        if ((temp_optarg = Helpers.optElementOrNull(args, 0, 0)) != null) {
            options = temp_optarg;
        } else {
            options = RubyHash.newHash(context.runtime);
        }
        
        temp_optarg = script.getCallSite(207).call(context, self, script.getCallSite(208).call(context, self, self));
        an_config = temp_optarg;
        script.getCallSite(209).call(context, self, self, temp_optarg, options);
        temp_optarg = script.getCallSite(210).call(context, self, script.getCallSite(211).call(context, self, self), script.getCallSite(212).call(context, self, self), temp_optarg);
        ret_val = temp_optarg;
        // This final call on an_config is reached only if the start call returns normally; if the
        // start call raises, nothing here runs this step.
        script.getCallSite(213).call(context, self, script.getCallSite(214).call(context, self, self), an_config);
        // ret_val is the start call's result, not the result of the final call.
        return ret_val;
    }
    
    /**
     * Copies ten settings from options onto an_config, each read with a symbol key and written
     * through its own call on an_config, in the order host_mask, mod_mask, an_speed, an_side,
     * n_ports, cap_in, user_cap, kr_training_disable, enable_symmetric, rx_clk. Every key is read,
     * so a setting absent from options is still written with whatever that read returns. The
     * rx_clk value is returned.
     */
    @JRubyMethod(name = "populate_an_config", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__16$RUBY$populate_an_config(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject an_config, IRubyObject options, Block block) {
        script.getCallSite(216).call(context, self, an_config, script.getCallSite(217).call(context, self, options, script.getSymbol(context, 12, "host_mask")));
        script.getCallSite(218).call(context, self, an_config, script.getCallSite(219).call(context, self, options, script.getSymbol(context, 13, "mod_mask")));
        script.getCallSite(220).call(context, self, an_config, script.getCallSite(221).call(context, self, options, script.getSymbol(context, 14, "an_speed")));
        script.getCallSite(222).call(context, self, an_config, script.getCallSite(223).call(context, self, options, script.getSymbol(context, 15, "an_side")));
        script.getCallSite(224).call(context, self, an_config, script.getCallSite(225).call(context, self, options, script.getSymbol(context, 16, "n_ports")));
        script.getCallSite(226).call(context, self, an_config, script.getCallSite(227).call(context, self, options, script.getSymbol(context, 17, "cap_in")));
        script.getCallSite(228).call(context, self, an_config, script.getCallSite(229).call(context, self, options, script.getSymbol(context, 18, "user_cap")));
        script.getCallSite(230).call(context, self, an_config, script.getCallSite(231).call(context, self, options, script.getSymbol(context, 19, "kr_training_disable")));
        script.getCallSite(232).call(context, self, an_config, script.getCallSite(233).call(context, self, options, script.getSymbol(context, 20, "enable_symmetric")));
        IRubyObject last_value;
        script.getCallSite(234).call(context, self, an_config, last_value = script.getCallSite(235).call(context, self, options, script.getSymbol(context, 21, "rx_clk")));
        return last_value;
    }
    
    /**
     * Array form: requires exactly two arguments and passes args[0] as an_config and args[1] as
     * options.
     */
    public static IRubyObject method__16$RUBY$populate_an_config(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__16$RUBY$populate_an_config(script, context, self, args[0], args[1], block);
    }
    
    /**
     * Array form of the class body: rejects any argument, then runs the body; the two module forms
     * below do the same for their bodies.
     */
    public static IRubyObject class_2$RUBY$Avsp9104(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$Avsp9104(script, context, self, block);
    }
    
    public static IRubyObject module__1$RUBY$Control(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }
    
    public static IRubyObject module__0$RUBY$Ascript(avsp9104 script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }
    
    /**
     * Entry point the runtime calls: preLoad sets up the root scope that __file__ reads as scope
     * 0, then __file__ runs with no arguments and no block. postLoad in finally undoes preLoad
     * even if a body raises, and wrap is passed straight to preLoad.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }
    
    /**
     * Standalone start: creates a JRuby runtime with the command-line arguments as its argv and
     * loads this script at the top-level self without wrapping.
     */
    public static void main(String[] args) {
        avsp9104 script = new avsp9104();
        // getResource returns null when this class loader cannot find the class file, and toString
        // then throws before any runtime is made; otherwise the resource URL string becomes the
        // script's file name.
        String filename = avsp9104.class.getClassLoader().getResource("lib/ascript/control/plugins/chips/avsp9104.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
