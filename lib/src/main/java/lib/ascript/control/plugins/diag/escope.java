/*
 * Defines the Ruby class Ascript::Control::Escope inside a JRuby runtime. Loading runs a top-level
 * body that imports java.util.HashMap and java.util.ArrayList, opens the Ascript and Control
 * modules, and then runs the class body that installs the methods. Each instance keeps a serdes
 * object plus @config and @data handles, made through aapl when it is constructed. get_escope
 * copies option values into @config, calls avago_serdes_escope_get, and on a zero return code
 * builds a HashMap with "data" and "config" entries read back from the two handles. The read-file
 * path fills @data from a file instead, and finalize releases both handles.
 */
package lib.ascript.control.plugins.diag;

import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyModule;
import org.jruby.RubyRange;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Holds the call-site table, literal strings and scope templates used by every static method
 * below. Each static method receives this instance as script so it can reach those shared tables.
 */
public class escope extends org.jruby.ast.executable.AbstractScript {
    /**
     * Sets the thread context's current position to the given line within this script's .rb file
     * name.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/plugins/diag/escope.rb", line);
    }
    /**
     * Fills the literal and call-site tables before load runs. Every getCallSite, getString and
     * getRegexp below reads a slot filled here, so any index used in a method must match the index
     * assigned here.
     */
    public escope() {
        filename = "lib/ascript/control/plugins/diag/escope.rb";
        
        // A new cache is made for each instance, so cached lookups belong to this loaded copy of
        // the script alone.
        super.runtimeCache = new RuntimeCache();

        // Builds the call-site table from the descriptor. Call sites are addressed by position, so
        // getCallSiteN and getCallSite(n) depend on the order of entries in this string.
        initFromDescriptor("java_import\uffffF\uffffjava_import\uffffF\uffffrequire\uffffF\uffffinclude\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffavago_serdes_escope_config_construct\uffffN\uffffaapl\uffffV\uffffavago_serdes_escope_data_construct\uffffN\uffffaapl\uffffV\uffffsystem\uffffN\uffffnew\uffffN\uffffpopulate_escope_config\uffffF\uffffavago_serdes_escope_get\uffffN\uffffaapl\uffffV\uffffaddress\uffffN\uffff==\uffffN\uffffpopulate_escope_result\uffffV\uffffnew\uffffN\uffffget_escope\uffffF\uffffto_hash\uffffN\uffffavago_serdes_escope_write_file\uffffN\uffffaapl\uffffV\uffffavago_serdes_escope_read_file\uffffN\uffffaapl\uffffV\uffffnew\uffffN\uffffput\uffffN\uffffpopulate_escope_data_result\uffffV\uffffavago_serdes_escope_data_destruct\uffffN\uffffaapl\uffffV\uffffavago_serdes_escope_config_destruct\uffffN\uffffaapl\uffffV\uffffprivate\uffffV\uffffnil?\uffffN\uffff[]\uffffN\uffffsc_x_UI=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffsc_x_pattern_length=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffsc_x_resolution=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffsc_y_step_size=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffnil?\uffffN\uffff[]\uffffN\uffffsc_read_count=\uffffN\uffffto_i\uffffN\uffff[]\uffffN\uffffnew\uffffN\uffffput\uffffN\uffffpopulate_escope_data_result\uffffV\uffffput\uffffN\uffffpopulate_escope_config_result\uffffV\uffffnew\uffffN\uffffput\uffffN\uffffsd_x_UI\uffffN\uffffput\uffffN\uffffsd_x_pattern_length\uffffN\uffffput\uffffN\uffffsd_x_points\uffffN\uffffput\uffffN\uffffsd_x_step\uffffN\uffffput\uffffN\uffffsd_x_resolution\uffffN\uffffput\uffffN\uffffsd_x_min\uffffN\uffffput\uffffN\uffffsd_y_points\uffffN\uffffput\uffffN\uffffsd_y_step\uffffN\uffffput\uffffN\uffffsd_y_center\uffffN\uffffput\uffffN\uffffsd_read_count\uffffN\uffffstruct_convert\uffffF\uffffsd_dfe_state\uffffN\uffffstruct_convert\uffffF\uffffcreate_waveform_from_ref\uffffF\uffffsd_waveform\uffffN\uffffx_points\uffffN\uffffgetPointer\uffffN\uffff[]\uffffN\uffffpoints\uffffN\uffffnew\uffffN\uffff[]\uffffN\ufffffloat\uffffN\uffffnew\uffffN\uffff[]\uffffN\ufffffloat\uffffN\uffffeach\uffffN\uffff[]=\uffffN\uffffgetFloat\uffffN\uffff+\uffffN\uffff*\uffffN\uffff[]=\uffffN\uffffgetFloat\uffffN\uffff+\uffffN\uffff*\uffffN\uffffdac_mean=\uffffN\uffffdac_stddev=\uffffN\uffffput\uffffN\uffffput\uffffN\uffffput\uffffN\uffffsd_onesp\uffffN\uffffput\uffffN\uffffsd_hardware_log\uffffN\uffffput\uffffN\uffffsd_phase_center_log\uffffN\uffffput\uffffN\uffffsd_comment\uffffN\uffffnew\uffffN\uffffput\uffffN\uffffsc_x_UI\uffffN\uffffput\uffffN\uffffsc_x_pattern_length\uffffN\uffffput\uffffN\uffffsc_x_resolution\uffffN\uffffput\uffffN\uffffsc_y_step_size\uffffN\uffffput\uffffN\uffffsc_set_phase_center\uffffN\uffffput\uffffN\uffffsc_read_count\uffffN\uffffnew\uffffN\uffffpublic_methods\uffffN\uffffselect\uffffN\uffffrespond_to?\uffffN\uffffeach\uffffN\uffffsend\uffffN\uffffsend\uffffN\uffff==\uffffN\uffff\022\004\001\000\014\001\000#\004\002\001\000\035\002");

        // Encoding slot 0 is used for every literal below except the regex source in slot 27,
        // which uses slot 1.
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        // Registers string literals by slot number; the order of these calls does not matter, only
        // the numbers do. Slots 4 to 8 hold the option keys that populate_escope_config reads, 10
        // to 25 the data result keys, 3 and 9 the top-level result keys, and 26 one extra config
        // key.
        setByteList(4, "sc_x_UI", getEncoding0());
        setByteList(0, "java.util.HashMap", getEncoding0());
        setByteList(10, "sd_x_UI", getEncoding0());
        setByteList(15, "sd_x_min", getEncoding0());
        setByteList(17, "sd_y_step", getEncoding0());
        setByteList(21, "sd_waveform", getEncoding0());
        setByteList(6, "sc_x_resolution", getEncoding0());
        setByteList(2, "java", getEncoding0());
        setByteList(18, "sd_y_center", getEncoding0());
        setByteList(5, "sc_x_pattern_length", getEncoding0());
        setByteList(9, "config", getEncoding0());
        setByteList(22, "sd_onesp", getEncoding0());
        setByteList(20, "sd_dfe_state", getEncoding0());
        // Used by create_waveform_from_ref to keep only method names made entirely of word
        // characters: points passes, but points= and nil? do not.
        setByteList(27, "^\\w+$", getEncoding1());
        setByteList(8, "sc_read_count", getEncoding0());
        setByteList(13, "sd_x_step", getEncoding0());
        setByteList(19, "sd_read_count", getEncoding0());
        // Appended to a method name to form its setter name, so points becomes points=.
        setByteList(28, "=", getEncoding0());
        setByteList(3, "data", getEncoding0());
        setByteList(25, "sd_comment", getEncoding0());
        setByteList(14, "sd_x_resolution", getEncoding0());
        setByteList(11, "sd_x_pattern_length", getEncoding0());
        setByteList(1, "java.util.ArrayList", getEncoding0());
        setByteList(26, "sc_set_phase_center", getEncoding0());
        setByteList(12, "sd_x_points", getEncoding0());
        setByteList(23, "sd_hardware_log", getEncoding0());
        setByteList(7, "sc_y_step_size", getEncoding0());
        setByteList(24, "sd_phase_center_log", getEncoding0());
        setByteList(16, "sd_y_points", getEncoding0());
    }
    
    /**
     * Top-level body. It runs java_import with the literals in slots 0 and 1 and require with slot
     * 2, then opens the Ascript module and evaluates its body with that module as self. The body's
     * value, nil, is returned.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject x;
        // The HashMap imported here is later resolved as a constant in several methods, so these
        // imports have to run before any of those methods is called.
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));
        script.getCallSite1().call(context, self, self, script.getString1(context, 32));
        script.getCallSite2().call(context, self, self, script.getString2(context, 32));
        // Looks up Ascript under the current namespace and creates it only if it is absent, so
        // loading twice reopens the same module.
        RubyModule ascript = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
        // Pushes a frame so the nested body has Ascript as its lexical parent. The matching pop
        // happens in the finally of module__0.
        context.preCompiledClassDummyScope(ascript, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        x = module__0$RUBY$Ascript(script, context, ascript, Block.NULL_BLOCK);

        return x;
    }
    /**
     * Instance entry point required by the base script class; it forwards to the static form,
     * passing this as the script.
     */
    @Override
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }
    
    /**
     * Body of Ascript. It opens Ascript::Control and evaluates that module's body. The finally
     * pops the frame that __file__ pushed, even if the nested body raises, and the method returns
     * nil in every non-raising case.
     */
    public static IRubyObject module__0$RUBY$Ascript(escope script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject x;
        try {
            RubyModule control = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(control, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            x = module__1$RUBY$Control(script, context, control, Block.NULL_BLOCK);

            x = context.nil;
        } finally {
            context.postCompiledClass();
        }
        
        return x;
    }
    
    /**
     * Body of Control. It defines or reopens the class Escope under Control and runs the class
     * body. As in the Ascript body, it pops its own frame in finally and returns nil.
     */
    public static IRubyObject module__1$RUBY$Control(escope script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject x;
        try {
            RubyClass escope = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("Escope", null);
            // Pushes the class frame for Escope. class_2 pops that frame in its own finally, and
            // the finally here pops the frame for Control.
            context.preCompiledClass(escope, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            x = class_2$RUBY$Escope(script, context, escope, Block.NULL_BLOCK);

            x = context.nil;
        } finally {
            context.postCompiledClass();
        }
        
        return x;
    }
    
    /**
     * Class body. It mixes in ChipAccess and ConversionHelpers, declares readers for debug,
     * config, data and serdes, and defines the public methods. It then calls private, so the five
     * helper methods defined after that call are private. Private methods can only be called with
     * an implicit receiver, which is how get_escope and the other public methods reach them.
     */
    public static IRubyObject class_2$RUBY$Escope(escope script, ThreadContext context, IRubyObject self, Block block) {

        DynamicScope scope = context.getCurrentScope();
        scope.getValues();
        IRubyObject x;
        context.getCurrentScope();

        try {
            // aapl, struct_convert and the avago_serdes_* methods are not defined in this class.
            // Calls to them resolve through self's ancestry, which these includes extend.
            script.getCallSite3().call(context, self, self, script.getConstant0(context, script.getScope3(), "ChipAccess"), script.getConstant1(context, script.getScope3(), "ConversionHelpers"));

            script.getCallSite4().call(context, self, self, script.getSymbol0(context, "debug"));
            script.getCallSite5().call(context, self, self, script.getSymbol1(context, "config"));
            script.getCallSite6().call(context, self, self, script.getSymbol2(context, "data"));
            script.getCallSite7().call(context, self, self, script.getSymbol3(context, "serdes"));
            // Each def registers a Ruby method name and binds it to the static Java method named
            // in the next argument. The arity argument is 1 for a required parameter, 0 for none,
            // and -1 where the single parameter is optional.
            x = Helpers.def(context, self, script, "initialize", "method__3$RUBY$initialize", script.getScope4(context, script.getScope3(), "LOCAL,serdes,1,0,-1"), 1, "lib/ascript/control/plugins/diag/escope.rb", 29, CallConfiguration.FrameNoneScopeNone, "qserdes");

            Helpers.def(context, self, script, "system", "method__4$RUBY$system", script.getScope5(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/diag/escope.rb", 39, CallConfiguration.FrameNoneScopeNone, "NONE");

            Helpers.def(context, self, script, "get_escope", "method__5$RUBY$get_escope", script.getScope6(context, script.getScope3(), "LOCAL,options;rc;result,0,1,-1"), -1, "lib/ascript/control/plugins/diag/escope.rb", 45, CallConfiguration.FrameNoneScopeNone, "ooptions");

            Helpers.def(context, self, script, "get_escope_ruby", "method__6$RUBY$get_escope_ruby", script.getScope7(context, script.getScope3(), "LOCAL,options;java_opts;java_result,0,1,-1"), -1, "lib/ascript/control/plugins/diag/escope.rb", 54, CallConfiguration.FrameNoneScopeNone, "ooptions");

            Helpers.def(context, self, script, "avago_serdes_escope_data_write_file", "method__7$RUBY$avago_serdes_escope_data_write_file", script.getScope8(context, script.getScope3(), "LOCAL,f_name,1,0,-1"), 1, "lib/ascript/control/plugins/diag/escope.rb", 61, CallConfiguration.FrameNoneScopeNone, "qf_name");

            Helpers.def(context, self, script, "avago_serdes_escope_data_read_file", "method__8$RUBY$avago_serdes_escope_data_read_file", script.getScope9(context, script.getScope(3), "LOCAL,f_name;result,1,0,-1"), 1, "lib/ascript/control/plugins/diag/escope.rb", 66, CallConfiguration.FrameNoneScopeNone, "qf_name");

            x = Helpers.def(context, self, script, "finalize", "method__9$RUBY$finalize", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 10), 0, "lib/ascript/control/plugins/diag/escope.rb", 74, CallConfiguration.FrameNoneScopeNone, "NONE");

            // Calls private with no arguments, so every def that follows in this body is private.
            script.getCallSite(34).call(context, self, self);

            x = Helpers.def(context, self, script, "populate_escope_config", "method__10$RUBY$populate_escope_config", script.getScope(context, script.getScope(3), "LOCAL,options,1,0,-1", 11), 1, "lib/ascript/control/plugins/diag/escope.rb", 82, CallConfiguration.FrameFullScopeNone, "qoptions");

            x = Helpers.def(context, self, script, "populate_escope_result", "method__11$RUBY$populate_escope_result", script.getScope(context, script.getScope(3), "LOCAL,result,0,0,-1", 12), 0, "lib/ascript/control/plugins/diag/escope.rb", 91, CallConfiguration.FrameNoneScopeNone, "NONE");

            // Defined with a full scope because the loop block in this method writes its locals,
            // such as dac_mean and dac_stddev, directly into the method's scope slots.
            x = Helpers.def(context, self, script, "populate_escope_data_result", "method__12$RUBY$populate_escope_data_result", script.getScope(context, script.getScope(3), "LOCAL,result_data;sd_dfe_state;sd_waveform;x_points;sd_wavepoint_ptr;dac_mean;dac_stddev;i,0,0,-1", 13), 0, "lib/ascript/control/plugins/diag/escope.rb", 99, CallConfiguration.FrameFullScopeFull, "NONE");

            x = Helpers.def(context, self, script, "populate_escope_config_result", "method__13$RUBY$populate_escope_config_result", script.getScope(context, script.getScope(3), "LOCAL,result_config,0,0,-1", 14), 0, "lib/ascript/control/plugins/diag/escope.rb", 137, CallConfiguration.FrameNoneScopeNone, "NONE");

            // Uses a full scope as well, since its select and each blocks read waveform_ref and
            // waveform from the enclosing method's scope.
            x = Helpers.def(context, self, script, "create_waveform_from_ref", "method__14$RUBY$create_waveform_from_ref", script.getScope(context, script.getScope(3), "LOCAL,waveform_ref;waveform;methods;reader_methods,1,0,-1", 15), 1, "lib/ascript/control/plugins/diag/escope.rb", 150, CallConfiguration.FrameFullScopeFull, "qwaveform_ref");

            return x;
        } finally {
            // Pops the class frame pushed in module__1, even when an include or def above raises.
            context.postCompiledClass();
        }
    }
    
    @JRubyMethod(name = "initialize", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$initialize(escope script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject x;
        IRubyObject serdes = arg0;

        x = context.runtime.getFalse();
        context.pollThreadEvents();
        script.setVariable0("@debug", self, x);

        x = script.setVariable1("@serdes", self, serdes);

        // The config handle is created before the data handle, and aapl is looked up again for
        // each of the two calls.
        script.setVariable2("@config", self, script.getCallSite8().call(context, self, script.getCallSite9().call(context, self, self)));

        x = script.setVariable3("@data", self, script.getCallSite(10).call(context, self, script.getCallSite(11).call(context, self, self)));

        return x;
    }
    
    /**
     * Array form used for generic dispatch. It raises ArgumentError unless exactly one argument is
     * given, then forwards to the single-argument form.
     */
    public static IRubyObject method__3$RUBY$initialize(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$initialize(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "system", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$system(escope script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject x;

        x = script.getCallSite(12).call(context, self, script.getVariable0(context, "@serdes", self));

        return x;
    }
    
    /**
     * Accepts no arguments and forwards to the form above.
     */
    public static IRubyObject method__4$RUBY$system(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$system(script, context, self, block);
    }
    
    @JRubyMethod(name = "get_escope", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__5$RUBY$get_escope(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject x;
        IRubyObject nil = context.nil;
        IRubyObject options;
        IRubyObject x_opt;
        
        defined: {
            // Raises ArgumentError when more than one argument is given.
            Arity.raiseArgumentError(context.runtime, args, 0, 1);
            // An explicit argument, even nil, replaces the default; only an omitted argument gets
            // the empty HashMap.
            if ((x_opt = Helpers.optElementOrNull(args, 0, 0)) != null) {
                options = x_opt;
            } else {
                // A new HashMap is built on each call, so calls made without options never share a
                // map.
                options = script.getCallSite(13).call(context, self, script.getConstant2(context, script.getScope6(), "HashMap"));
            }
        }

        script.getCallSite(14).call(context, self, self, options);

        // @config and @data are handles filled in place. The return value is only a status code,
        // so results are read back from the handles afterwards.
        IRubyObject java = script.getCallSite(15).call(context, self, script.getCallSite(16).call(context, self, self), script.getCallSite(17).call(context, self, script.getVariable1(context, "@serdes", self)), script.getVariable2(context, "@config", self), script.getVariable3(context, "@data", self));

        // The code is compared with the integer 0; any other code, positive or negative, skips the
        // result builders and the method returns nil.
        x = script.getCallSite(18).call(context, self, java, 0L);
        if (x.isTrue()) {
            x = script.getCallSite(19).call(context, self, self);
        } else {
            x = context.nil;
        }

        return x;
    }
    
    /**
     * Ruby-facing wrapper around get_escope. It copies the given Ruby hash, or an empty one, into
     * a new java.util.HashMap, runs get_escope with that map, and converts a non-nil result with
     * to_hash.
     */
    @JRubyMethod(name = "get_escope_ruby", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__6$RUBY$get_escope_ruby(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject x;
        IRubyObject nil = context.nil;
        IRubyObject options;
        IRubyObject x_opt;
        
        defined: {
            Arity.raiseArgumentError(context.runtime, args, 0, 1);
            if ((x_opt = Helpers.optElementOrNull(args, 0, 0)) != null) {
                options = x_opt;
            } else {
                // The default here is an empty Ruby hash, which the next line wraps in a HashMap.
                options = RubyHash.newHash(context.runtime);
            }
        }

        // Passing options to HashMap.new copies the entries into a Java map, and
        // populate_escope_config indexes that map.
        IRubyObject java_opts = script.getCallSite(20).call(context, self, script.getConstant3(context, script.getScope7(), "HashMap"), options);

        // get_escope receives an explicit map here, so its own HashMap default is never used from
        // this path.
        x = script.getCallSite(21).call(context, self, self, java_opts);

        // a failed capture (get_escope's nil) gives nil
        x = x.isNil() ? x : script.getCallSite(22).call(context, self, x);

        return x;
    }
    
    @JRubyMethod(name = "avago_serdes_escope_data_write_file", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$avago_serdes_escope_data_write_file(escope script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject x;
        IRubyObject f_name = arg0;

        x = script.getCallSite(23).call(context, self, script.getCallSite(24).call(context, self, self), f_name, script.getVariable4(context, "@data", self));

        return x;
    }
    
    public static IRubyObject method__7$RUBY$avago_serdes_escope_data_write_file(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__7$RUBY$avago_serdes_escope_data_write_file(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "avago_serdes_escope_data_read_file", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$avago_serdes_escope_data_read_file(escope script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject x;
        IRubyObject nil = context.nil;
        IRubyObject f_name = arg0;

        // Fills the existing @data handle from f_name; the returned status rc decides what happens
        // next.
        IRubyObject rc = script.getCallSite(25).call(context, self, script.getCallSite(26).call(context, self, self), f_name, script.getVariable5(context, "@data", self));
        // a file that cannot be read gives nil
        if (!script.getCallSite(142).call(context, self, rc, 0).isTrue()) {
            return nil;
        }

        IRubyObject result = script.getCallSite(27).call(context, self, script.getConstant4(context, script.getScope(9), "HashMap"));

        // The "data" key comes from the same literal slot that populate_escope_result uses, so
        // both kinds of result use the same key.
        script.getCallSite(28).call(context, self, result, script.getString3(context, 32), script.getCallSite(29).call(context, self, self));

        x = result;

        return x;
    }
    
    public static IRubyObject method__8$RUBY$avago_serdes_escope_data_read_file(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__8$RUBY$avago_serdes_escope_data_read_file(script, context, self, args[0], block);
    }
    
    @JRubyMethod(name = "finalize", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$finalize(escope script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject x;

        script.getCallSite(30).call(context, self, script.getCallSite(31).call(context, self, self), script.getVariable6(context, "@data", self));

        // Config is destroyed after data, so the method's value is the result of the config
        // destructor.
        x = script.getCallSite(32).call(context, self, script.getCallSite(33).call(context, self, self), script.getVariable7(context, "@config", self));

        return x;
    }
    
    public static IRubyObject method__9$RUBY$finalize(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__9$RUBY$finalize(script, context, self, block);
    }
    
    @JRubyMethod(name = "populate_escope_config", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$populate_escope_config(escope script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject x;
        IRubyObject options = arg0;

        // options is indexed twice for each key, once for the nil test and once to fetch the value
        // that is converted.
        x = script.getCallSite(36).call(context, self, options, script.getString4(context, 32));
        // Only nil is skipped. Any other value, including 0 or an empty string, is converted and
        // assigned; "" gives 0.
        if (script.getCallSite(35).call(context, self, x).isTrue()) {
            x = context.nil;
        } else {
            script.getCallSite(37).call(context, self, script.getVariable8(context, "@config", self), x = script.getCallSite(38).call(context, self, script.getCallSite(39).call(context, self, options, script.getString4(context, 32))));
        }

        x = script.getCallSite(41).call(context, self, options, script.getString5(context, 32));
        if (script.getCallSite(40).call(context, self, x).isTrue()) {
            x = context.nil;
        } else {
            script.getCallSite(42).call(context, self, script.getVariable9(context, "@config", self), x = script.getCallSite(43).call(context, self, script.getCallSite(44).call(context, self, options, script.getString5(context, 32))));
        }

        x = script.getCallSite(46).call(context, self, options, script.getString6(context, 32));
        if (script.getCallSite(45).call(context, self, x).isTrue()) {
            x = context.nil;
        } else {
            script.getCallSite(47).call(context, self, script.getVariable(context, 10, "@config", self), x = script.getCallSite(48).call(context, self, script.getCallSite(49).call(context, self, options, script.getString6(context, 32))));
        }

        x = script.getCallSite(51).call(context, self, options, script.getString7(context, 32));
        if (script.getCallSite(50).call(context, self, x).isTrue()) {
            x = context.nil;
        } else {
            script.getCallSite(52).call(context, self, script.getVariable(context, 11, "@config", self), x = script.getCallSite(53).call(context, self, script.getCallSite(54).call(context, self, options, script.getString7(context, 32))));
        }

        // The method's return value is set by this last key: the converted sc_read_count, or nil
        // when that key is absent.
        x = script.getCallSite(56).call(context, self, options, script.getString8(context, 32));
        if (script.getCallSite(55).call(context, self, x).isTrue()) {
            x = context.nil;
        } else {
            script.getCallSite(57).call(context, self, script.getVariable(context, 12, "@config", self), x = script.getCallSite(58).call(context, self, script.getCallSite(59).call(context, self, options, script.getString8(context, 32))));
        }

        return x;
    }
    
    public static IRubyObject method__10$RUBY$populate_escope_config(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__10$RUBY$populate_escope_config(script, context, self, args[0], block);
    }
    
    /**
     * Builds the top-level result: a new HashMap mapping "data" to populate_escope_data_result and
     * "config" to populate_escope_config_result. The data map is built first, and both maps read
     * the handles as they stand after the capture.
     */
    @JRubyMethod(name = "populate_escope_result", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$populate_escope_result(escope script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject x;
        IRubyObject nil = context.nil;

        // A new map is created on each call; nothing is cached between captures.
        IRubyObject result = script.getCallSite(60).call(context, self, script.getConstant5(context, script.getScope(12), "HashMap"));

        script.getCallSite(61).call(context, self, result, script.getString3(context, 32), script.getCallSite(62).call(context, self, self));

        script.getCallSite(63).call(context, self, result, script.getString9(context, 32), script.getCallSite(64).call(context, self, self));

        x = result;

        return x;
    }
    
    public static IRubyObject method__11$RUBY$populate_escope_result(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__11$RUBY$populate_escope_result(script, context, self, block);
    }
    
    @JRubyMethod(name = "populate_escope_data_result", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__12$RUBY$populate_escope_data_result(escope script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject x;

        DynamicScope scope = context.getCurrentScope();
        IRubyObject[] values = scope.getValues();
        // Sets every slot to nil first, so a slot read before it is assigned yields nil rather
        // than a Java null.
        Helpers.fillNil(values, context.runtime);
      
        // Slot 0 holds result_data, the map this method returns at the end.
        scope.setValueZeroDepthZero(script.getCallSite(65).call(context, self, script.getConstant6(context, script.getScope(13), "HashMap")));

        // Ten scalar fields are copied in a fixed order. Each one reads @data again, so the values
        // reflect the handle's state at the time of the call.
        script.getCallSite(66).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 10, 32), script.getCallSite(67).call(context, self, script.getVariable(context, 13, "@data", self)));

        script.getCallSite(68).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 11, 32), script.getCallSite(69).call(context, self, script.getVariable(context, 14, "@data", self)));

        script.getCallSite(70).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 12, 32), script.getCallSite(71).call(context, self, script.getVariable(context, 15, "@data", self)));

        script.getCallSite(72).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 13, 32), script.getCallSite(73).call(context, self, script.getVariable(context, 16, "@data", self)));

        script.getCallSite(74).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 14, 32), script.getCallSite(75).call(context, self, script.getVariable(context, 17, "@data", self)));

        script.getCallSite(76).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 15, 32), script.getCallSite(77).call(context, self, script.getVariable(context, 18, "@data", self)));

        script.getCallSite(78).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 16, 32), script.getCallSite(79).call(context, self, script.getVariable(context, 19, "@data", self)));

        script.getCallSite(80).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 17, 32), script.getCallSite(81).call(context, self, script.getVariable(context, 20, "@data", self)));

        script.getCallSite(82).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 18, 32), script.getCallSite(83).call(context, self, script.getVariable(context, 21, "@data", self)));

        script.getCallSite(84).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 19, 32), script.getCallSite(85).call(context, self, script.getVariable(context, 22, "@data", self)));

        scope.setValueOneDepthZero(script.getCallSite(86).call(context, self, self, script.getCallSite(87).call(context, self, script.getVariable(context, 23, "@data", self))));

        // The raw sd_waveform value is copied field by field into a new waveform object before
        // struct_convert, rather than being converted directly.
        scope.setValueTwoDepthZero(script.getCallSite(88).call(context, self, self, script.getCallSite(89).call(context, self, self, script.getCallSite(90).call(context, self, script.getVariable(context, 24, "@data", self)))));

        // x_points sets how many entries are read below; a value of 0 gives empty arrays and skips
        // the loop body entirely.
        scope.setValueThreeDepthZero(script.getCallSite(91).call(context, self, scope.getValueTwoDepthZeroOrNil(context.nil)));

        // Takes the pointer of points[0]. The loop reads every sample as a byte offset from this
        // one pointer.
        x = script.getCallSite(92).call(context, self, script.getCallSite(93).call(context, self, script.getCallSite(94).call(context, self, scope.getValueTwoDepthZeroOrNil(context.nil)), RubyFixnum.zero(context.runtime)));
        values[4] = x;

        // Builds Java float arrays of length x_points. Java fills them with zeros, so any entry
        // the loop does not write stays 0.0.
        x = script.getCallSite(95).call(context, self, script.getCallSite(96).call(context, self, script.getCallSite(97).call(context, self, script.getConstant7(context, script.getScope(13), "Java")), scope.getValueThreeDepthZeroOrNil(context.nil)));
        values[5] = x;

        x = script.getCallSite(98).call(context, self, script.getCallSite(99).call(context, self, script.getCallSite(100).call(context, self, script.getConstant8(context, script.getScope(13), "Java")), scope.getValueThreeDepthZeroOrNil(context.nil)));
        values[6] = x;

        // Iterates i over 0...x_points, end excluded, with a block that shares this method's
        // scope. The block's writes to slot 7 and to the arrays in slots 5 and 6 are therefore
        // visible here.
        x = script.getCallSite(101).callIter(context, self, RubyRange.newExclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), scope.getValueThreeDepthZeroOrNil(context.nil)), Helpers.createSharedScopeBlock(context, self, 1, script.getBlockCallback0("block_0$RUBY$__for__"), false, 2));

        // The arrays are attached to the converted waveform only after the loop has filled them.
        script.getCallSite(110).call(context, self, scope.getValueTwoDepthZeroOrNil(context.nil), values[5]);

        script.getCallSite(111).call(context, self, scope.getValueTwoDepthZeroOrNil(context.nil), values[6]);

        // sd_dfe_state and sd_waveform are stored as the converted objects from slots 1 and 2, so
        // the waveform entry carries the arrays set just above.
        script.getCallSite(112).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 20, 32), scope.getValueOneDepthZeroOrNil(context.nil));

        script.getCallSite(113).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 21, 32), scope.getValueTwoDepthZeroOrNil(context.nil));

        // The last four fields, sd_onesp, sd_hardware_log, sd_phase_center_log and sd_comment, are
        // copied unchanged from @data.
        script.getCallSite(114).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 22, 32), script.getCallSite(115).call(context, self, script.getVariable(context, 25, "@data", self)));

        script.getCallSite(116).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 23, 32), script.getCallSite(117).call(context, self, script.getVariable(context, 26, "@data", self)));

        script.getCallSite(118).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 24, 32), script.getCallSite(119).call(context, self, script.getVariable(context, 27, "@data", self)));

        script.getCallSite(120).call(context, self, scope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 25, 32), script.getCallSite(121).call(context, self, script.getVariable(context, 28, "@data", self)));

        x = scope.getValueZeroDepthZeroOrNil(context.nil);

        return x;
    }
    
    /**
     * Loop body for index i. It reads two floats per point through the waveform pointer: the
     * dac_mean value at byte offset 8*i and the dac_stddev value at 8*i + 4. For i = 3 those
     * offsets are 24 and 28, so each point takes 8 bytes with the mean first.
     */
    public static IRubyObject block_0$RUBY$__for__(escope script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject x;
        IRubyObject nil = context.nil;

        DynamicScope scope = context.getCurrentScope();
        IRubyObject[] values = scope.getValues();

        Helpers.processBlockArgument(context.runtime, block);
        // Slot 7 is the method's local i, shared with the enclosing scope.
        values[7] = arg0;

        // Offset 0 + 8*i; the stored float goes to dac_mean[i].
        x = script.getCallSite(103).call(context, self, values[4], script.getCallSite(104).call(context, self, RubyFixnum.zero(context.runtime), script.getCallSite(105).call(context, self, script.getFixnum0(context, 8), values[7])));
        script.getCallSite(102).call(context, self, values[5], values[7], x);

        // Offset 4 + 8*i; the stored float goes to dac_stddev[i], and this value also becomes the
        // block's result.
        x = script.getCallSite(107).call(context, self, values[4], script.getCallSite(108).call(context, self, RubyFixnum.four(context.runtime), script.getCallSite(109).call(context, self, script.getFixnum0(context, 8), values[7])));
        script.getCallSite(106).call(context, self, values[6], values[7], x);
        return x;
    }
    
    public static IRubyObject method__12$RUBY$populate_escope_data_result(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__12$RUBY$populate_escope_data_result(script, context, self, block);
    }
    
    @JRubyMethod(name = "populate_escope_config_result", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$populate_escope_config_result(escope script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject x;
        IRubyObject nil = context.nil;

        IRubyObject result_config = script.getCallSite(122).call(context, self, script.getConstant9(context, script.getScope(14), "HashMap"));

        script.getCallSite(123).call(context, self, result_config, script.getString4(context, 32), script.getCallSite(124).call(context, self, script.getVariable(context, 29, "@config", self)));

        script.getCallSite(125).call(context, self, result_config, script.getString5(context, 32), script.getCallSite(126).call(context, self, script.getVariable(context, 30, "@config", self)));

        script.getCallSite(127).call(context, self, result_config, script.getString6(context, 32), script.getCallSite(128).call(context, self, script.getVariable(context, 31, "@config", self)));

        script.getCallSite(129).call(context, self, result_config, script.getString7(context, 32), script.getCallSite(130).call(context, self, script.getVariable(context, 32, "@config", self)));

        script.getCallSite(131).call(context, self, result_config, script.getString(context, 26, 32), script.getCallSite(132).call(context, self, script.getVariable(context, 33, "@config", self)));

        script.getCallSite(133).call(context, self, result_config, script.getString8(context, 32), script.getCallSite(134).call(context, self, script.getVariable(context, 34, "@config", self)));

        x = result_config;

        return x;
    }
    
    public static IRubyObject method__13$RUBY$populate_escope_config_result(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__13$RUBY$populate_escope_config_result(script, context, self, block);
    }
    
    /**
     * Creates a new AAPL::Avago_waveform_t and copies into it each attribute of waveform_ref that
     * passes the block_1 filter, then returns the new object. Candidate names are the new
     * waveform's public_methods(false). A name is kept only if it is a plain word and waveform_ref
     * responds to the matching setter.
     */
    @JRubyMethod(name = "create_waveform_from_ref", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__14$RUBY$create_waveform_from_ref(escope script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
        IRubyObject x;
        DynamicScope scope = context.getCurrentScope();
        scope.setValueZeroDepthZero(arg0);

        // AAPL is checked to be a module before Avago_waveform_t is looked up in it, and new is
        // called with no arguments.
        scope.setValueOneDepthZero(script.getCallSite(135).call(context, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(15), "AAPL", 10)), context, "Avago_waveform_t", 11)));

        IRubyObject waveform = scope.getValueOneDepthZeroOrNil(context.nil);
        x = context.runtime.getFalse();
        context.pollThreadEvents();
        scope.setValueTwoDepthZero(script.getCallSite(136).call(context, self, waveform, x));

        // Slot 2 holds the candidate names and slot 3 the names the select block kept. Both blocks
        // reach waveform_ref (slot 0) and waveform (slot 1) through the captured method scope.
        scope.setValueThreeDepthZero(script.getCallSite(137).callIter(context, self, scope.getValueTwoDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope(context, script.getScope(15), "BLOCK,m,0,0,-1", 16), "\\=block_1\\%RUBY\\%create_waveform_from_ref:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|diag\\|escope\\,rb:153:true:qm"))));

        // The return value of each is discarded, and the filled waveform in slot 1 is returned
        // instead.
        x = script.getCallSite(139).callIter(context, self, scope.getValueThreeDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, script.getBlockBody191(context, script.getScope(context, script.getScope(15), "BLOCK,m,0,0,-1", 17), "\\=block_2\\%RUBY\\%create_waveform_from_ref:1:false:2:\\=lib\\|ascript\\|control\\|plugins\\|diag\\|escope\\,rb:154:true:qm")));

        x = scope.getValueOneDepthZeroOrNil(context.nil);

        return x;
    }
    
    /**
     * Filter for select. It returns true only when the name matches ^\w+$ and waveform_ref
     * responds to the name plus "=". For points it asks waveform_ref.respond_to?("points="), while
     * names like points= fail the pattern and are never tested.
     */
    public static IRubyObject block_1$RUBY$create_waveform_from_ref(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject x;
        IRubyObject nil = context.nil;

        DynamicScope scope = context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject method = Helpers.elementOrNil(args, 0, context.nil);

        x = Helpers.match3_19(script.getRegexp0(context, script.getByteList(27), 512), method, context);
        // When the match fails, x is the falsy match result and is returned as is, so select drops
        // the name.
        if (x.isTrue()) {
            x = script.getCallSite(138).call(context, self, scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), method), script.getByteList(28), 32));
        }
        return x;
    }
    
    /**
     * Copy step. It reads the attribute from waveform_ref by sending its name and writes it to
     * waveform by sending the name plus "=", as in waveform.send("points=",
     * waveform_ref.send("points")). The value is assigned exactly as returned.
     */
    public static IRubyObject block_2$RUBY$create_waveform_from_ref(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject x;
        IRubyObject nil = context.nil;

        DynamicScope scope = context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, block);
        IRubyObject method = Helpers.elementOrNil(args, 0, context.nil);

        x = script.getCallSite(140).call(context, self, scope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), method), script.getByteList(28), 32), script.getCallSite(141).call(context, self, scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), method));
        return x;
    }
    
    public static IRubyObject method__14$RUBY$create_waveform_from_ref(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__14$RUBY$create_waveform_from_ref(script, context, self, args[0], block);
    }
    
    /**
     * Array forms of the class and module bodies accept no arguments and forward to the
     * block-taking forms.
     */
    public static IRubyObject class_2$RUBY$Escope(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$Escope(script, context, self, block);
    }
    
    public static IRubyObject module__1$RUBY$Control(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Control(script, context, self, block);
    }
    
    public static IRubyObject module__0$RUBY$Ascript(escope script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Ascript(script, context, self, block);
    }
    
    /**
     * Runs the whole script once against self. It sets up a root scope, honouring wrap, and
     * executes the top-level body. The finally undoes preLoad so the context is restored even if
     * loading raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));

            IRubyObject x;

            x = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);

            return x;
        } finally {
            Helpers.postLoad(context);
        }
    }
    
    /**
     * Standalone entry point. It builds a new Ruby runtime whose ARGV is args, names the script
     * after this class's own resource URL, and loads the body with the runtime's top-level self.
     * Loading only defines the modules and the class; it creates no instance and calls no method
     * on one.
     */
    public static void main(String[] args) {
        escope sp = new escope();
        // The URL of the class file serves as the script name for both this script and the runtime
        // configuration.
        String path = escope.class.getClassLoader().getResource("lib/ascript/control/plugins/diag/escope.class").toString();
        sp.setFilename(path);
        org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(path);
        org.jruby.Ruby ruby = org.jruby.Ruby.newInstance(config);
        sp.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
