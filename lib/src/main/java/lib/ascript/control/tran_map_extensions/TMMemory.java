/*
 * Defines the Ruby module TM and its class Memory inside a JRuby runtime, with each Ruby method
 * backed by a static Java body that works through cached call sites, dynamic scopes and instance
 * variables. Loading runs __file__, which loads the conversion helpers, opens TM and runs the
 * Memory class body. That body includes ConversionHelpers, declares readers, keeps the earlier
 * initialize and ReadFile under new names, and registers every other method. ReadFile must run
 * before any lookup, because it rebuilds the three lookup hashes that the name, location and
 * pattern queries read. set, get, sync, reset and display resolve names through
 * get_register_or_address and share an options hash extended with verbose true, while @sync_stack
 * is filled by add_to_sync_stack and emptied by sync.
 */
package lib.ascript.control.tran_map_extensions;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRegexp;
import org.jruby.RubyString;
import org.jruby.RubySymbol;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Script holder for the Memory definitions. The runtime cache, strings, symbols and regexps it
 * sets up in the constructor are shared by every static method below, which is why each static
 * method takes the instance as its first argument.
 */
public class TMMemory extends AbstractScript {
    private static void setPosition(ThreadContext context, int currentLine) {
        context.setFileAndLine("lib/ascript/control/tran_map_extensions/TMMemory.rb", currentLine);
    }
    /**
     * Prepares the per-script caches before load runs. The descriptor string sizes and orders the
     * call-site table that every getCallSite(n) below indexes by position, so changing that order
     * would make each call use the wrong method. The byte lists are registered by index and read
     * back through getString0, getByteList1, getRegexp0 and the like, so each index here must
     * match its reader.
     */
    public TMMemory() {
        filename = "lib/ascript/control/tran_map_extensions/TMMemory.rb";
        this.runtimeCache = new RuntimeCache();
        this.initFromDescriptor("require\uffffF\uffffinclude\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffalias_method\uffffF\uffffold_initialize\uffffV\uffffalias_method\uffffF\ufffforig_ReadFile\uffffF\uffffbuild_lookups\uffffV\uffffaddress\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffkeys\uffffN\uffffselect\uffffN\uffff=~\uffffN\uffffkeys\uffffN\uffffselect\uffffN\uffff=~\uffffN\uffffeach\uffffN\uffffsort\uffffN\uffffkeys\uffffN\uffffputs\uffffF\uffffeach\uffffN\uffffsort\uffffN\uffffkeys\uffffN\uffffputs\uffffF\uffffparse_options\uffffN\uffffget_register_or_address\uffffF\uffffset\uffffN\uffffparse_options\uffffN\uffffget_register_or_address\uffffF\uffffget\uffffN\uffff===\uffffN\uffffformat\uffffV\uffffget\uffffN\uffff===\uffffN\uffffformat\uffffV\uffffraise\uffffF\uffffparse_options\uffffN\uffffeach\uffffN\uffffsend_address\uffffN\uffffparse_options\uffffN\uffffeach\uffffN\uffffaddresses\uffffV\uffffclear_values\uffffN\uffffsbus\uffffN\ufffflocation\uffffV\uffffget_register_or_address\uffffF\uffffsuper\uffffS\uffffdelete_if\uffffN\uffff==\uffffN\uffff<<\uffffN\uffff!\uffffN\uffff==\uffffN\uffffopen\uffffN\uffffeach\uffffN\uffffaddresses\uffffV\uffffto_i\uffffN\uffffaddr\uffffN\uffffsget\uffffN\uffffformat\uffffF\uffffname\uffffN\uffffputs\uffffF\uffff==\uffffN\uffffputs\uffffN\uffffeach\uffffN\uffffregisters\uffffN\uffffmsb\uffffN\uffff!=\uffffN\uffffmsb\uffffN\ufffflsb\uffffN\uffffmsb\uffffN\ufffflsb\uffffN\uffffformat\uffffF\uffffto_h\uffffN\uffffsget\uffffN\uffffaccess\uffffN\uffffname\uffffN\uffffputs\uffffF\uffff==\uffffN\uffffputs\uffffN\uffffputs\uffffV\uffff==\uffffN\uffffputs\uffffN\uffff==\uffffN\uffffclose\uffffN\uffffdisplay\uffffV\uffffprivate\uffffV\uffffto_s\uffffN\uffffget_register_by_name\uffffF\uffffto_s\uffffN\uffffto_s\uffffN\uffffget_register_by_name\uffffF\uffffto_s\uffffN\uffffnil?\uffffN\uffffget_address_by_name\uffffF\uffffto_s\uffffN\uffffnil?\uffffN\uffffget_register_by_name\uffffF\uffffto_s\uffffN\uffffeach\uffffN\uffff[]=\uffffN\uffffname\uffffN\uffff[]=\uffffN\uffffaddr\uffffN\uffffeach\uffffN\uffffregisters\uffffN\uffff[]=\uffffN\uffffname\uffffN\uffffclear_values\uffffN\uffff\"\014\000\000\004\002\000\020\010\013\000\000\010\002");
        this.setEncoding(0, "US-ASCII");
        this.setEncoding(1, "ASCII-8BIT");
        // Used as the second pattern in get_register_or_address, tried only after the
        // underscore-prefixed pattern at index 6 has failed.
        this.setByteList(7, "^(.*)_REG$",getEncoding1());
        // Tried first in get_register_or_address. The order matters: "_CTRL_REG" also matches the
        // pattern at index 7, but there it would capture "_CTRL", while this pattern captures
        // "CTRL".
        this.setByteList(6, "^_(.*)_REG$",getEncoding1());
        // Row format for one register in display, filled by block_8 with the range text and three
        // more values read from the register. Range "7:4" is padded to six characters, so it
        // prints as "7:4" followed by three spaces.
        this.setByteList(5, "REG  %-6s 0x%-8s %-3s %s\n",getEncoding0());
        // File mode for the optional output file in display. "w" creates the file or truncates an
        // existing one, so each display call replaces the earlier contents.
        this.setByteList(2, "w",getEncoding0());
        // Suffix for the error text in get. With name FOO the full message is "FOO does not match
        // a valid SBus address or register".
        this.setByteList(1, " does not match a valid SBus address or register",getEncoding0());
        // Separator joining the two register values in block_8, so values 7 and 4 give "7:4".
        this.setByteList(4, ":",getEncoding0());
        // Row format for one address in display. With location 5, value 255 and last field CTRL it
        // yields "ADDR 5   0x05 0xff       CTRL", because location is printed both as padded
        // decimal and as two-digit hex.
        this.setByteList(3, "ADDR %-3d 0x%02x 0x%-8x %s\n",getEncoding0());
        this.setByteList(0, "ascript/helpers/conversion_helpers",getEncoding0());
    }

    /**
     * Top-level body run by load. It loads ascript/helpers/conversion_helpers first, because the
     * class body later includes ConversionHelpers and that constant must already exist. It then
     * defines or reopens TM in the root scope and runs the module body with a dummy class scope.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        TMMemory.getCallSite0().call(context, self, self, TMMemory.getString0(context, 32));
        RubyModule tmString;
        tmString = Helpers.prepareClassNamespace(context, TMMemory.getScope0(), context.nil).defineOrGetModuleUnder("TM");
        context.preCompiledClassDummyScope(tmString, TMMemory.getScope1(context, TMMemory.getScope0(), "LOCAL,,0,0,-1"));

        return module__0$RUBY$TM(TMMemory, context, tmString, Block.NULL_BLOCK);
    }
    /**
     * Instance entry point required by the script base class; it passes itself as the holder that
     * the static version expects.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }
    /**
     * Module body for TM. It defines Memory under TM, or reuses Memory when it already exists, and
     * runs the class body in a new class scope. The finally block pops that scope even if the body
     * raises, which keeps the thread context's scope stack balanced.
     */
    public static IRubyObject module__0$RUBY$TM(TMMemory TMMemory, ThreadContext context, IRubyObject TM, Block block) {
        try {

            RubyClass memory;
            memory = Helpers.prepareClassNamespace(context, TMMemory.getScope1(), context.nil).defineOrGetClassUnder("Memory", null);
            context.preCompiledClass(memory, TMMemory.getScope2(context, TMMemory.getScope1(), "LOCAL,,0,0,-1"));

            class_1$RUBY$Memory(TMMemory, context, memory, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    /**
     * Class body for Memory. The steps run in source order, and several of them depend on earlier
     * ones: ConversionHelpers is included before any method uses it, and the two aliases capture
     * the existing initialize and ReadFile before new versions replace them.
     */
    public static IRubyObject class_1$RUBY$Memory(TMMemory TMMemory, ThreadContext context, IRubyObject Memory, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();


        context.getCurrentScope();
        try {
            TMMemory.getCallSite1().call(context, Memory, Memory, TMMemory.getConstant0(context, TMMemory.getScope2(), "ConversionHelpers"));
            TMMemory.getCallSite2().call(context, Memory, Memory, TMMemory.getSymbol0(context, "controller"));
            TMMemory.getCallSite3().call(context, Memory, Memory, TMMemory.getSymbol1(context, "name"));
            TMMemory.getCallSite4().call(context, Memory, Memory, TMMemory.getSymbol2(context, "interface_type"));
            TMMemory.getCallSite5().call(context, Memory, Memory, TMMemory.getSymbol3(context, "addresses"));

            // Saves the existing initialize under the name old_initialize before the replacement
            // below is defined. The new initialize calls that saved version, so the alias has to
            // come first.
            TMMemory.getCallSite6().call(context, Memory, Memory, TMMemory.getSymbol4(context, "old_initialize"), TMMemory.getSymbol5(context, "initialize"));

            // The arity -3 means two required arguments plus more, which matches the controller
            // and name parameters and the optional interface_type. The last argument lists the
            // parameters as q for required and o for optional.
            Helpers.def(context, Memory, TMMemory, "initialize", "method__2$RUBY$initialize", TMMemory.getScope3(context, TMMemory.getScope2(), "LOCAL,controller;name;interface_type,2,1,-1"), -3, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 30, CallConfiguration.FrameNoneScopeNone, "qcontroller;qname;ointerface_type");

            // Keeps the existing ReadFile as orig_ReadFile, so the replacement defined next can
            // call it and then rebuild the lookups.
            TMMemory.getCallSite8().call(context, Memory, Memory, TMMemory.getSymbol7(context, "orig_ReadFile"), TMMemory.getSymbol8(context, "ReadFile"));

            Helpers.def(context, Memory, TMMemory, "ReadFile", "method__3$RUBY$ReadFile", TMMemory.getScope4(context, TMMemory.getScope2(), "LOCAL,mapfile,1,0,-1"), 1, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 41, CallConfiguration.FrameNoneScopeNone, "qmapfile");

            Helpers.def(context, Memory, TMMemory, "location", "method__4$RUBY$location", TMMemory.getScope5(context, TMMemory.getScope2(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 51, CallConfiguration.FrameNoneScopeNone, "NONE");

            Helpers.def(context, Memory, TMMemory, "get_address_by_name", "method__5$RUBY$get_address_by_name", TMMemory.getScope6(context, TMMemory.getScope2(), "LOCAL,name;addr,1,0,-1"), 1, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 57, CallConfiguration.FrameFullScopeNone, "qname");

            Helpers.def(context, Memory, TMMemory, "get_address_by_location", "method__6$RUBY$get_address_by_location", TMMemory.getScope7(context, TMMemory.getScope2(), "LOCAL,location;addr,1,0,-1"), 1, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 62, CallConfiguration.FrameFullScopeNone, "qlocation");

            Helpers.def(context, Memory, TMMemory, "get_register_by_name", "method__7$RUBY$get_register_by_name", TMMemory.getScope8(context, TMMemory.getScope2(), "LOCAL,name;reg,1,0,-1"), 1, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 67, CallConfiguration.FrameFullScopeNone, "qname");

            Helpers.def(context, Memory, TMMemory, "find_registers", "method__8$RUBY$find_registers", TMMemory.getScope9(context, TMMemory.getScope(2), "LOCAL,regexp,1,0,-1"), 1, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 74, CallConfiguration.FrameFullScopeFull, "qregexp");

            Helpers.def(context, Memory, TMMemory, "find_addresses", "method__9$RUBY$find_addresses", TMMemory.getScope(context, TMMemory.getScope(2), "LOCAL,regexp,1,0,-1", 11), 1, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 81, CallConfiguration.FrameFullScopeFull, "qregexp");

            Helpers.def(context, Memory, TMMemory, "list_addresses", "method__10$RUBY$list_addresses", TMMemory.getScope(context, TMMemory.getScope(2), "LOCAL,,0,0,-1", 13), 0, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 87, CallConfiguration.FrameFullScopeFull, "NONE");

            Helpers.def(context, Memory, TMMemory, "list_registers", "method__11$RUBY$list_registers", TMMemory.getScope(context, TMMemory.getScope(2), "LOCAL,,0,0,-1", 15), 0, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 93, CallConfiguration.FrameFullScopeFull, "NONE");

            // set takes name and value, plus an optional options hash, which gives the same -3
            // arity as initialize.
            Helpers.def(context, Memory, TMMemory, "set", "method__12$RUBY$set", TMMemory.getScope(context, TMMemory.getScope(2), "LOCAL,name;value;options;obj,2,1,-1", 17), -3, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 98, CallConfiguration.FrameNoneScopeNone, "qname;qvalue;ooptions");

            // get takes one required name plus optional options, giving -2. sync, reset and
            // display below have only an optional parameter, giving -1.
            Helpers.def(context, Memory, TMMemory, "get", "method__13$RUBY$get", TMMemory.getScope(context, TMMemory.getScope(2), "LOCAL,name;options;obj,1,1,-1", 18), -2, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 108, CallConfiguration.FrameFullScopeNone, "qname;ooptions");

            Helpers.def(context, Memory, TMMemory, "sync", "method__14$RUBY$sync", TMMemory.getScope(context, TMMemory.getScope(2), "LOCAL,options,0,1,-1", 19), -1, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 122, CallConfiguration.FrameFullScopeFull, "ooptions");

            Helpers.def(context, Memory, TMMemory, "reset", "method__15$RUBY$reset", TMMemory.getScope(context, TMMemory.getScope(2), "LOCAL,options,0,1,-1", 21), -1, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 133, CallConfiguration.FrameFullScopeFull, "ooptions");

            // method_missing takes the missing method id plus a rest parameter (r in the list), so
            // any call with one or more arguments reaches it.
            Helpers.def(context, Memory, TMMemory, "method_missing", "method__16$RUBY$method_missing", TMMemory.getScope(context, TMMemory.getScope(2), "LOCAL,mid;args;obj,1,0,1", 23), -2, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 142, CallConfiguration.FrameFullScopeFull, "qmid;rargs");

            Helpers.def(context, Memory, TMMemory, "add_to_sync_stack", "method__17$RUBY$add_to_sync_stack", TMMemory.getScope(context, TMMemory.getScope(2), "LOCAL,address,1,0,-1", 24), 1, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 147, CallConfiguration.FrameFullScopeFull, "qaddress");

            Helpers.def(context, Memory, TMMemory, "display", "method__18$RUBY$display", TMMemory.getScope(context, TMMemory.getScope(2), "LOCAL,filename;file,0,1,-1", 26), -1, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 155, CallConfiguration.FrameFullScopeFull, "ofilename");

            Helpers.def(context, Memory, TMMemory, "dump", "method__19$RUBY$dump", TMMemory.getScope(context, TMMemory.getScope(2), "LOCAL,,0,0,-1", 29), 0, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 183, CallConfiguration.FrameNoneScopeNone, "NONE");

            // Argument-free call on the class placed after dump and before the last two
            // definitions. Anything it changes for later definitions applies only to
            // get_register_or_address and build_lookups, so moving a definition across this line
            // changes how that definition is set up.
            TMMemory.getCallSite(90).call(context, Memory, Memory);

            Helpers.def(context, Memory, TMMemory, "get_register_or_address", "method__20$RUBY$get_register_or_address", TMMemory.getScope(context, TMMemory.getScope(2), "LOCAL,name;obj,1,0,-1", 30), 1, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 195, CallConfiguration.FrameFullScopeNone, "qname");

            // The value of the class body, and so of the module body, is whatever defining
            // build_lookups returns. That value reaches __file__ only through module__0, which
            // replaces it with nil.
            return Helpers.def(context, Memory, TMMemory, "build_lookups", "method__21$RUBY$build_lookups", TMMemory.getScope(context, TMMemory.getScope(2), "LOCAL,,0,0,-1", 31), 0, "lib/ascript/control/tran_map_extensions/TMMemory.rb", 209, CallConfiguration.FrameFullScopeFull, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }
    /**
     * Constructor body for Memory. It rejects fewer than two or more than three arguments with an
     * ArgumentError. When interface_type is left out it becomes :sbus.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 2, optional = 1, rest = false)
    public static IRubyObject method__2$RUBY$initialize(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject controller, name, optional_0, interface_type;


        Arity.raiseArgumentError(context.runtime, args, 2, 3);
        controller = Helpers.elementOrNil(args, 0, context.nil);
        name = Helpers.elementOrNil(args, 1, context.nil);
        optional_0 = Helpers.optElementOrNull(args, 2, 0);
        if (optional_0 != null) {
            interface_type = optional_0;
        } else {
            interface_type = TMMemory.getSymbol6(context, "sbus");
        }

        // Runs the earlier initializer with no arguments before the fields are set, so values set
        // here win over anything that initializer assigned to the same instance variables.
        TMMemory.getCallSite7().call(context, self, self);

        TMMemory.setVariable0("@controller", self, controller);

        // Each instance gets its own empty array here, so queued addresses are never shared
        // between Memory objects.
        TMMemory.setVariable1("@sync_stack", self, context.runtime.newArray());

        TMMemory.setVariable2("@name", self, name);

        // The assigned interface_type is the return value, but Ruby's new ignores what initialize
        // returns and yields the instance.
        return TMMemory.setVariable3("@interface_type", self, interface_type);
    }
    /**
     * Reads a map file through the saved earlier ReadFile, then rebuilds the name, location and
     * register indexes from scratch. The hashes are replaced before build_lookups runs, so reading
     * a second file drops every entry from the first instead of mixing the two.
     */
    @JRubyMethod(name = "ReadFile", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$ReadFile(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject mapfile, Block block) {

        TMMemory.getCallSite9().call(context, self, self, mapfile);

        TMMemory.setVariable4("@address_lookup_name", self, RubyHash.newHash(context.runtime));

        TMMemory.setVariable5("@address_lookup_location", self, RubyHash.newHash(context.runtime));

        TMMemory.setVariable6("@register_lookup", self, RubyHash.newHash(context.runtime));

        // build_lookups walks @addresses and writes into the three new hashes. It has to run after
        // the file read and after the hashes are created, or it would fill stale or missing
        // tables.
        return TMMemory.getCallSite(10).call(context, self, self);
    }

    /**
     * Array-argument form used by generic dispatch. It checks for exactly one argument before
     * using the fixed-argument body.
     */
    public static IRubyObject method__3$RUBY$ReadFile(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$ReadFile(TMMemory, context, self, args[0], block);
    }



    @JRubyMethod(name = "location", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$location(TMMemory TMMemory, ThreadContext context, IRubyObject self, Block block) {

        return TMMemory.getCallSite(11).call(context, self, TMMemory.getVariable0(context, "@controller", self));
    }

    public static IRubyObject method__4$RUBY$location(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$location(TMMemory, context, self, block);
    }



    @JRubyMethod(name = "get_address_by_name", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$get_address_by_name(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject name, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject addr;

        addr = nil;

        return TMMemory.getCallSite(12).call(context, self, TMMemory.getVariable1(context, "@address_lookup_name", self), name);

    }

    /**
     * Array-argument adapter that checks for exactly one argument.
     */
    public static IRubyObject method__5$RUBY$get_address_by_name(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__5$RUBY$get_address_by_name(TMMemory, context, self, args[0], block);
    }



    /**
     * Same lookup pattern as get_address_by_name, but keyed by location through the hash that
     * build_lookups fills from each address's location value.
     */
    @JRubyMethod(name = "get_address_by_location", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$get_address_by_location(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject location, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject addr;

        addr = nil;

        return TMMemory.getCallSite(13).call(context, self, TMMemory.getVariable2(context, "@address_lookup_location", self), location);

    }

    /**
     * Array-argument adapter that checks for exactly one argument.
     */
    public static IRubyObject method__6$RUBY$get_address_by_location(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__6$RUBY$get_address_by_location(TMMemory, context, self, args[0], block);
    }



    @JRubyMethod(name = "get_register_by_name", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$get_register_by_name(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject name, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject reg;

        reg = nil;

        return TMMemory.getCallSite(14).call(context, self, TMMemory.getVariable3(context, "@register_lookup", self), name);

    }

    /**
     * Array-argument adapter that checks for exactly one argument.
     */
    public static IRubyObject method__7$RUBY$get_register_by_name(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__7$RUBY$get_register_by_name(TMMemory, context, self, args[0], block);
    }



    @JRubyMethod(name = "find_registers", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$find_registers(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject regexp, Block block) {
        IRubyObject temp = regexp;
        context.getCurrentScope().setValueZeroDepthZero(temp);

        return TMMemory.getCallSite(15).call(context, self, TMMemory.getCallSite(16).callIter(context, self, TMMemory.getVariable4(context, "@register_lookup", self), Helpers.createBlock19(context, self, TMMemory.getBlockBody190(context, TMMemory.getScope(context, TMMemory.getScope(9), "BLOCK,k;v,0,0,-1", 10), "\\=block_0\\%RUBY\\%find_registers:2:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMMemory\\,rb:75:true:qk;qv"))));
    }
    /**
     * Filter block for find_registers. The value argument is read but not used; only the key is
     * tested against the regexp captured one scope up. A key is kept when that test is truthy, so
     * with /CTRL/ the key CTRL_A passes and STAT does not.
     */
    public static IRubyObject block_0$RUBY$find_registers(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil;
        nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);

        IRubyObject key;
        key = Helpers.elementOrNil(args, 0, context.nil);
        Helpers.elementOrNil(args, 1, context.nil);

        return TMMemory.getCallSite(17).call(context, self, key, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
    }

    /**
     * Array-argument adapter that checks for exactly one argument.
     */
    public static IRubyObject method__8$RUBY$find_registers(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__8$RUBY$find_registers(TMMemory, context, self, args[0], block);
    }



    @JRubyMethod(name = "find_addresses", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$find_addresses(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject regexp, Block block) {
        IRubyObject temp = regexp;
        context.getCurrentScope().setValueZeroDepthZero(temp);

        return TMMemory.getCallSite(18).call(context, self, TMMemory.getCallSite(19).callIter(context, self, TMMemory.getVariable5(context, "@address_lookup_name", self), Helpers.createBlock19(context, self, TMMemory.getBlockBody191(context, TMMemory.getScope(context, TMMemory.getScope(11), "BLOCK,k;v,0,0,-1", 12), "\\=block_1\\%RUBY\\%find_addresses:2:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMMemory\\,rb:82:true:qk;qv"))));
    }
    /**
     * Filter block for find_addresses. It tests each key against the regexp stored in
     * find_addresses' slot 0, and ignores the value just as block_0 does.
     */
    public static IRubyObject block_1$RUBY$find_addresses(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil;
        nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);

        IRubyObject key;
        key = Helpers.elementOrNil(args, 0, context.nil);
        Helpers.elementOrNil(args, 1, context.nil);

        return TMMemory.getCallSite(20).call(context, self, key, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
    }

    /**
     * Array-argument adapter that checks for exactly one argument.
     */
    public static IRubyObject method__9$RUBY$find_addresses(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__9$RUBY$find_addresses(TMMemory, context, self, args[0], block);
    }



    @JRubyMethod(name = "list_addresses", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$list_addresses(TMMemory TMMemory, ThreadContext context, IRubyObject self, Block block) {

        TMMemory.getCallSite(21).callIter(context, self, TMMemory.getCallSite(22).call(context, self, TMMemory.getCallSite(23).call(context, self, TMMemory.getVariable6(context, "@address_lookup_name", self))), Helpers.createBlock19(context, self, TMMemory.getBlockBody192(context, TMMemory.getScope(context, TMMemory.getScope(13), "BLOCK,k,0,0,-1", 14), "\\=block_2\\%RUBY\\%list_addresses:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMMemory\\,rb:88:true:qk")));

        return context.nil;
    }

    /**
     * Per-key body for list_addresses. It hands the key to a method on self, so the output goes
     * wherever that method sends it.
     */
    public static IRubyObject block_2$RUBY$list_addresses(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);

        IRubyObject key;
        key = Helpers.elementOrNil(args, 0, context.nil);

        return TMMemory.getCallSite(24).call(context, self, self, key);
    }

    /**
     * Array-argument adapter that checks for no arguments.
     */
    public static IRubyObject method__10$RUBY$list_addresses(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__10$RUBY$list_addresses(TMMemory, context, self, block);
    }



    @JRubyMethod(name = "list_registers", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$list_registers(TMMemory TMMemory, ThreadContext context, IRubyObject self, Block block) {

        TMMemory.getCallSite(25).callIter(context, self, TMMemory.getCallSite(26).call(context, self, TMMemory.getCallSite(27).call(context, self, TMMemory.getVariable7(context, "@register_lookup", self))), Helpers.createBlock19(context, self, TMMemory.getBlockBody193(context, TMMemory.getScope(context, TMMemory.getScope(15), "BLOCK,k,0,0,-1", 16), "\\=block_3\\%RUBY\\%list_registers:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMMemory\\,rb:94:true:qk")));

        return context.nil;
    }
    /**
     * Per-key body for list_registers, identical in form to block_2.
     */
    public static IRubyObject block_3$RUBY$list_registers(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);

        IRubyObject key;
        key = Helpers.elementOrNil(args, 0, context.nil);

        return TMMemory.getCallSite(28).call(context, self, self, key);
    }

    /**
     * Array-argument adapter that checks for no arguments.
     */
    public static IRubyObject method__11$RUBY$list_registers(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__11$RUBY$list_registers(TMMemory, context, self, block);
    }



    /**
     * Writes value to the object found under name. The options hash defaults to a new empty hash,
     * is combined with {verbose: true} through a call on options, and the combined hash is passed
     * along. A name that resolves to nil means the final call is sent to nil.
     */
    @JRubyMethod(name = "set", frame = true, required = 2, optional = 1, rest = false)
    public static IRubyObject method__12$RUBY$set(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil;
        nil = context.nil;
        IRubyObject name, value, optional_0, options, address;


        Arity.raiseArgumentError(context.runtime, args, 2, 3);
        name = Helpers.elementOrNil(args, 0, context.nil);
        value = Helpers.elementOrNil(args, 1, context.nil);
        optional_0 = Helpers.optElementOrNull(args, 2, 0);
        if (optional_0 != null) {
            options = optional_0;
        } else {
            options = RubyHash.newHash(context.runtime);
        }

        CallSite callSite = TMMemory.getCallSite(29);
        Ruby runtime = context.runtime;
        RubySymbol verbose = TMMemory.getSymbol9(context, "verbose");
        RubyBoolean true_ = context.runtime.getTrue();

        // Lets the runtime handle pending thread events, such as a kill or a raise from another
        // thread, before the options hash is built.
        context.pollThreadEvents();
        options = callSite.call(context, self, options, Helpers.constructSmallHash(runtime, verbose, true_));

        // Resolves name through get_register_or_address, so register suffixes such as _REG and
        // plain address names both work here.
        address = TMMemory.getCallSite(30).call(context, self, self, name);

        return TMMemory.getCallSite(31).call(context, self, address, value, options);
    }



    /**
     * Reads the object found under name. The options default to an empty hash and are combined
     * with {verbose: true, format: :decimal} before dispatch.
     */
    @JRubyMethod(name = "get", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__13$RUBY$get(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil;
        nil = context.nil;
        IRubyObject name, optional_0, options, obj;


        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        name = Helpers.elementOrNil(args, 0, context.nil);
        optional_0 = Helpers.optElementOrNull(args, 1, 0);
        if (optional_0 != null) {
            options = optional_0;
        } else {
            options = RubyHash.newHash(context.runtime);
        }

        CallSite callSite = TMMemory.getCallSite(32);
        Ruby runtime = context.runtime;
        RubySymbol verbose = TMMemory.getSymbol9(context, "verbose");
        RubyBoolean true_ = context.runtime.getTrue();
        RubySymbol format = TMMemory.getSymbol(context, 10, "format");
        RubySymbol decimal = TMMemory.getSymbol(context, 11, "decimal");

        context.pollThreadEvents();
        options = callSite.call(context, self, options, Helpers.constructSmallHash(runtime, verbose, true_, format, decimal));

        obj = TMMemory.getCallSite(33).call(context, self, self, name);
        // case obj when Address (TM::Address) ... when Register ...: each reads with the options
        if (Helpers.invokeEqqForCaseWhen(TMMemory.getCallSite(35), context, self, obj, TMMemory.getConstant1(context, TMMemory.getScope(18), "Address"))) {

            return TMMemory.getCallSite(34).call(context, self, obj, options);
        } else if (Helpers.invokeEqqForCaseWhen(TMMemory.getCallSite(38), context, self, obj, TMMemory.getConstant2(context, TMMemory.getScope(18), "Register"))) {

            return TMMemory.getCallSite(37).call(context, self, obj, options);
        } else {

            // Neither case matched, for example when the lookup gave nil. The message is built as
            // name followed by the suffix from byte list 1 and passed to a call on self.
            return TMMemory.getCallSite(40).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, TMMemory.getEncoding0()), name), TMMemory.getByteList1(), 32));

        }
    }



    /**
     * Processes every queued address with the options and then empties the queue. Options live in
     * scope slot 0 rather than in a Java local because block_4 reads them through the captured
     * scope.
     */
    @JRubyMethod(name = "sync", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__14$RUBY$sync(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        int opt_0 = 0;
        IRubyObject optional_0;

        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        optional_0 = Helpers.optElementOrNull(args, 0, opt_0);
        if (optional_0 != null) {
            currentScope.setValueZeroDepthZero(optional_0);
        } else {
            currentScope.setValueZeroDepthZero(RubyHash.newHash(context.runtime));
        }

        CallSite callSite = TMMemory.getCallSite(41);
        IRubyObject temp = currentScope.getValueZeroDepthZeroOrNil(context.nil);
        Ruby runtime = context.runtime;
        RubySymbol verbose = TMMemory.getSymbol9(context, "verbose");
        RubyBoolean true_ = context.runtime.getTrue();

        context.pollThreadEvents();
        currentScope.setValueZeroDepthZero(callSite.call(context, self, temp, Helpers.constructSmallHash(runtime, verbose, true_)));

        // Each queued address receives the combined options in queue order. If one of these calls
        // raises, the reset below is skipped and the whole queue stays in place for the next sync.
        TMMemory.getCallSite(42).callIter(context, self, TMMemory.getVariable8(context, "@sync_stack", self), Helpers.createBlock19(context, self, TMMemory.getBlockBody194(context, TMMemory.getScope(context, TMMemory.getScope(19), "BLOCK,addr,0,0,-1", 20), "\\=block_4\\%RUBY\\%sync:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMMemory\\,rb:125:true:qaddr")));

        // A new array replaces the old one instead of the old one being emptied, so anyone holding
        // the old array still sees the processed entries.
        TMMemory.setVariable7("@sync_stack", self, context.runtime.newArray());

        return context.nil;
    }
    /**
     * Per-address body for sync. It passes the options from sync's slot 0 to a call on addr.
     */
    public static IRubyObject block_4$RUBY$sync(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);

        IRubyObject addr;
        addr = Helpers.elementOrNil(args, 0, context.nil);

        return TMMemory.getCallSite(43).call(context, self, addr, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
    }



    /**
     * Options are handled the same way as in sync, but the block below never reads them, so they
     * do not reach the per-address calls.
     */
    @JRubyMethod(name = "reset", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__15$RUBY$reset(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        int opt_0 = 0;
        IRubyObject optional_0 = null;

        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        optional_0 = Helpers.optElementOrNull(args, 0, opt_0);
        if (optional_0 != null) {
            currentScope.setValueZeroDepthZero(optional_0);
        } else {
            currentScope.setValueZeroDepthZero(RubyHash.newHash(context.runtime));
        }

        CallSite callSite = TMMemory.getCallSite(44);
        IRubyObject temp = currentScope.getValueZeroDepthZeroOrNil(context.nil);
        Ruby runtime = context.runtime;
        RubySymbol verbose = TMMemory.getSymbol9(context, "verbose");
        RubyBoolean true_ = context.runtime.getTrue();

        context.pollThreadEvents();
        currentScope.setValueZeroDepthZero(callSite.call(context, self, temp, Helpers.constructSmallHash(runtime, verbose, true_)));

        // Makes one no-argument call on each object returned by a no-argument method on self.
        TMMemory.getCallSite(45).callIter(context, self, TMMemory.getCallSite(46).call(context, self, self), Helpers.createBlock19(context, self, TMMemory.getBlockBody195(context, TMMemory.getScope(context, TMMemory.getScope(21), "BLOCK,addr,0,0,-1", 22), "\\=block_5\\%RUBY\\%reset:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMMemory\\,rb:136:true:qaddr")));

        // Ends with one call on @controller that takes a value from self followed by the literal
        // arguments 0, 0, 0 and 1. The return value of reset is the result of that call.
        return TMMemory.getCallSite(48).call(context, self, TMMemory.getVariable9(context, "@controller", self), Helpers.constructObjectArray(TMMemory.getCallSite(49).call(context, self, self), RubyFixnum.zero(context.runtime), RubyFixnum.zero(context.runtime), RubyFixnum.zero(context.runtime), RubyFixnum.one(context.runtime)));
    }
    /**
     * Per-address body for reset. It makes a single call on addr with no arguments.
     */
    public static IRubyObject block_5$RUBY$reset(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);

        IRubyObject addr;
        addr = Helpers.elementOrNil(args, 0, context.nil);

        return TMMemory.getCallSite(47).call(context, self, addr);
    }



    /**
     * Turns unknown method names into lookups, so memory.CTRL_REG behaves like
     * get_register_or_address(:CTRL_REG). Arguments after the method id go into slot 1 but are not
     * used in the lookup.
     */
    @JRubyMethod(name = "method_missing", frame = true, required = 1, optional = 0, rest = true)
    public static IRubyObject method__16$RUBY$method_missing(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject temp;
        IRubyObject mid, rest;


        Arity.raiseArgumentError(context.runtime, args, 1, -1);
        mid = Helpers.elementOrNil(args, 0, context.nil);
        currentScope.setValueZeroDepthZero(mid);
        rest = Helpers.createSubarray(args, context.runtime, 1, 0);
        currentScope.setValueOneDepthZero(rest);

        temp = TMMemory.getCallSite(50).call(context, self, self, currentScope.getValueZeroDepthZeroOrNil(context.nil));
        // A nil or false lookup result means the name is not in the map. The original arguments
        // and block are then forwarded through callVarargs, so a typo still takes the normal
        // missing-method path and does not quietly return nil.
        if (!temp.isTrue()) {

            temp = TMMemory.getCallSite(51).callVarargs(context, self, self, Helpers.getArgValues(context), block);
        }
        // Whichever result was chosen is stored in slot 2 and returned.
        return currentScope.setValueTwoDepthZero(temp);
    }



    /**
     * Queues address for the next sync without duplicates. Entries that the block finds equal to
     * address are removed first, and then address is appended. A stack of [A, B] plus A becomes
     * [B, A], so a re-added address moves to the end.
     */
    @JRubyMethod(name = "add_to_sync_stack", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__17$RUBY$add_to_sync_stack(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject address, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(address);

        TMMemory.getCallSite(52).callIter(context, self, TMMemory.getVariable(context, 10, "@sync_stack", self), Helpers.createBlock19(context, self, TMMemory.getBlockBody196(context, TMMemory.getScope(context, TMMemory.getScope(24), "BLOCK,a,0,0,-1", 25), "\\=block_6\\%RUBY\\%add_to_sync_stack:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMMemory\\,rb:148:true:qa")));

        return TMMemory.getCallSite(54).call(context, self, TMMemory.getVariable(context, 11, "@sync_stack", self), currentScope.getValueZeroDepthZeroOrNil(context.nil));

    }
    /**
     * Per-entry test for add_to_sync_stack. It compares each queued item with the address held in
     * the enclosing slot 0.
     */
    public static IRubyObject block_6$RUBY$add_to_sync_stack(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);

        IRubyObject item;
        item = Helpers.elementOrNil(args, 0, context.nil);

        return TMMemory.getCallSite(53).call(context, self, item, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil));
    }

    /**
     * Array-argument adapter that checks for exactly one argument.
     */
    public static IRubyObject method__17$RUBY$add_to_sync_stack(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__17$RUBY$add_to_sync_stack(TMMemory, context, self, args[0], block);
    }



    /**
     * Prints the whole map, and optionally writes it to filename as well. The filename goes in
     * slot 0 and the opened file in slot 1, because block_7 and block_8 reach both through
     * captured scopes.
     */
    @JRubyMethod(name = "display", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__18$RUBY$display(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject temp;
        int opt_0 = 0;
        IRubyObject optional_0 = null;

        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        optional_0 = Helpers.optElementOrNull(args, 0, opt_0);
        if (optional_0 != null) {
            currentScope.setValueZeroDepthZero(optional_0);
        } else {
            currentScope.setValueZeroDepthZero(context.nil);
        }

        // Output happens only when the test applied to this global flag is truthy. Otherwise
        // display returns nil without printing or opening anything.
        temp = TMMemory.getCallSite(55).call(context, self, Helpers.getGlobalVariable(context.runtime, "$OBFUSCATE"));
        if (temp.isTrue()) {

            temp = TMMemory.getCallSite(56).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), context.nil);
            if (!temp.isTrue()) {

                // A file is opened only when filename is not nil. With no filename, slot 1 stays
                // nil and the later writes are skipped.
                currentScope.setValueOneDepthZero(TMMemory.getCallSite(57).call(context, self, TMMemory.getConstant3(context, TMMemory.getScope(26), "File"), currentScope.getValueZeroDepthZeroOrNil(context.nil), TMMemory.getString2(context, 32)));
            }

            TMMemory.getCallSite(58).callIter(context, self, TMMemory.getCallSite(59).call(context, self, self), Helpers.createBlock19(context, self, TMMemory.getBlockBody197(context, TMMemory.getScope(context, TMMemory.getScope(26), "BLOCK,addr;location;value;strng,0,0,-1", 27), "\\=block_7\\%RUBY\\%display:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMMemory\\,rb:159:false:qaddr")));

            // Makes one last call on the file after every address has been written, but only when
            // a file was opened.
            temp = TMMemory.getCallSite(87).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil), context.nil);
            if (temp.isTrue()) {
                temp = context.nil;
            } else {

                temp = TMMemory.getCallSite(88).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil));
            }

        } else {

            temp = context.nil;
        }

        return temp;
    }
    /**
     * Prints one address row followed by its registers. All four locals are reset to nil first so
     * that nothing carries over from the previous address.
     */
    public static IRubyObject block_7$RUBY$display(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueThreeDepthZero(currentScope.setValueTwoDepthZero(currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(context.nil))));
        Helpers.processBlockArgument(context.runtime, block);

        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));

        // location is derived from addr through two nested calls. It fills both the decimal and
        // the hex column of the address row.
        currentScope.setValueOneDepthZero(TMMemory.getCallSite(60).call(context, self, TMMemory.getCallSite(61).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))));

        currentScope.setValueTwoDepthZero(TMMemory.getCallSite(62).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)));

        currentScope.setValueThreeDepthZero(TMMemory.getCallSite(63).call(context, self, self, Helpers.constructObjectArray(TMMemory.getString3(context, 32), currentScope.getValueOneDepthZeroOrNil(context.nil), currentScope.getValueOneDepthZeroOrNil(context.nil), currentScope.getValueTwoDepthZeroOrNil(context.nil), TMMemory.getCallSite(64).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)))));

        TMMemory.getCallSite(65).call(context, self, self, currentScope.getValueThreeDepthZeroOrNil(context.nil));
        // The file write is tied to display's filename slot, not to the file slot. That check
        // works because a non-nil filename always causes a file to be opened.
        if (!TMMemory.getCallSite(66).call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), context.nil).isTrue()) {

            TMMemory.getCallSite(67).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), currentScope.getValueThreeDepthZeroOrNil(context.nil));
        }

        // Iterates a collection taken from addr and runs block_8 for each register. block_8 reuses
        // this block's strng slot for its own rows.
        TMMemory.getCallSite(68).callIter(context, self, TMMemory.getCallSite(69).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, TMMemory.getBlockBody198(context, TMMemory.getScope(context, TMMemory.getScope(27), "BLOCK,reg;range,0,0,-1", 28), "\\=block_8\\%RUBY\\%display:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMMemory\\,rb:166:true:qreg")));

        // An argument-free call on self, plus the same call on the file when one is open, closes
        // each address block in both outputs.
        TMMemory.getCallSite(84).call(context, self, self);

        return TMMemory.getCallSite(85).call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), context.nil).isTrue() ? context.nil : TMMemory.getCallSite(86).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil));
    }
    /**
     * Formats one register row. range starts as one value read from reg. When the two-argument
     * test on two other values of reg is truthy, range becomes "first:second", for example "7:4".
     */
    public static IRubyObject block_8$RUBY$display(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject temp;
        temp = context.nil;
        Helpers.processBlockArgument(context.runtime, block);

        IRubyObject reg;
        reg = Helpers.elementOrNil(args, 0, context.nil);

        temp = TMMemory.getCallSite(70).call(context, self, reg);

        if (TMMemory.getCallSite(71).call(context, self, TMMemory.getCallSite(72).call(context, self, reg), TMMemory.getCallSite(73).call(context, self, reg)).isTrue()) {

            temp = Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 30, TMMemory.getEncoding0()), TMMemory.getCallSite(74).call(context, self, reg)), TMMemory.getByteList4(), 32), TMMemory.getCallSite(75).call(context, self, reg));
        }

        // The row is stored in the enclosing block's strng slot, which overwrites the address row
        // kept there. block_7 has already used that row before it starts this loop.
        currentScope.getNextCapturedScope().setValueThreeDepthZero(TMMemory.getCallSite(76).call(context, self, self, Helpers.constructObjectArray(TMMemory.getString5(context, 32), temp, TMMemory.getCallSite(77).call(context, self, TMMemory.getCallSite(78).call(context, self, reg)), TMMemory.getCallSite(79).call(context, self, reg), TMMemory.getCallSite(80).call(context, self, reg))));

        TMMemory.getCallSite(81).call(context, self, self, currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil));

        // The file lives two scopes up, in display. The same filename-not-nil check as block_7
        // decides whether the register row is also written there.
        return TMMemory.getCallSite(82).call(context, self, currentScope.getNextCapturedScope().getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), context.nil).isTrue() ? context.nil : TMMemory.getCallSite(83).call(context, self, currentScope.getNextCapturedScope().getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil));

    }



    /**
     * Delegates to a single no-argument call on self and returns its result.
     */
    @JRubyMethod(name = "dump", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__19$RUBY$dump(TMMemory TMMemory, ThreadContext context, IRubyObject self, Block block) {

        return TMMemory.getCallSite(89).call(context, self, self);
    }

    /**
     * Array-argument adapter that checks for no arguments.
     */
    public static IRubyObject method__19$RUBY$dump(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__19$RUBY$dump(TMMemory, context, self, block);
    }



    /**
     * Resolves a name in four steps. First, a string form ending in _REG, with or without a
     * leading underscore, is tried as a register name without the suffix. Next comes an address
     * lookup under the full string, and last a register lookup under the full string. :_CTRL_REG
     * looks up register CTRL, while :STATUS skips both patterns and tries address STATUS and then
     * register STATUS.
     */
    @JRubyMethod(name = "get_register_or_address", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__20$RUBY$get_register_or_address(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject name, Block block) {
        IRubyObject nil = context.nil;
        IRubyObject obj, match, temp;


        obj = name;

        temp = context.nil;

        match = Helpers.match3_19(TMMemory.getRegexp0(context, TMMemory.getByteList6(), 512), TMMemory.getCallSite(91).call(context, self, obj), context);
        if (match.isTrue()) {

            // Group 1 of the last match is read from the backref, so the looked-up name is CTRL
            // for _CTRL_REG.
            temp = TMMemory.getCallSite(92).call(context, self, self, TMMemory.getCallSite(93).call(context, self, RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context))));
        } else {

            match = Helpers.match3_19(TMMemory.getRegexp1(context, TMMemory.getByteList7(), 512), TMMemory.getCallSite(94).call(context, self, obj), context);
            if (match.isTrue()) {

                temp = TMMemory.getCallSite(95).call(context, self, self, TMMemory.getCallSite(96).call(context, self, RubyRegexp.nth_match(1, Helpers.getBackref(context.runtime, context))));
            }

        }

        // This fallback also runs when a _REG pattern matched but no register of that name exists.
        // CTRL_REG with no register CTRL goes on to try address CTRL_REG.
        if (TMMemory.getCallSite(97).call(context, self, temp).isTrue()) {

            temp = TMMemory.getCallSite(98).call(context, self, self, TMMemory.getCallSite(99).call(context, self, obj));
        }

        // The last fallback tries the full string as a register name. When that also fails, its
        // result is what is returned, and method_missing relies on that to decide whether to
        // forward the call.
        if (TMMemory.getCallSite(100).call(context, self, temp).isTrue()) {

            temp = TMMemory.getCallSite(101).call(context, self, self, TMMemory.getCallSite(102).call(context, self, obj));
        }

        return temp;
    }

    /**
     * Array-argument adapter that checks for exactly one argument.
     */
    public static IRubyObject method__20$RUBY$get_register_or_address(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__20$RUBY$get_register_or_address(TMMemory, context, self, args[0], block);
    }



    @JRubyMethod(name = "build_lookups", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__21$RUBY$build_lookups(TMMemory TMMemory, ThreadContext context, IRubyObject self, Block block) {

        return TMMemory.getCallSite(103).callIter(context, self, TMMemory.getVariable(context, 12, "@addresses", self), Helpers.createBlock19(context, self, TMMemory.getBlockBody199(context, TMMemory.getScope(context, TMMemory.getScope(31), "BLOCK,addr,0,0,-1", 32), "\\=block_9\\%RUBY\\%build_lookups:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMMemory\\,rb:210:false:qaddr")));
    }
    /**
     * Slot 0 holds the current address so that the nested register block and both hash writes can
     * use it.
     */
    public static IRubyObject block_9$RUBY$build_lookups(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(context.nil);
        Helpers.processBlockArgument(context.runtime, block);

        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));

        // Writes the address into both hashes, keyed by two values taken from the address. When
        // two addresses share a key, the later one overwrites the earlier one.
        TMMemory.getCallSite(104).call(context, self, TMMemory.getVariable(context, 13, "@address_lookup_name", self), TMMemory.getCallSite(105).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)), currentScope.getValueZeroDepthZeroOrNil(context.nil));

        TMMemory.getCallSite(106).call(context, self, TMMemory.getVariable(context, 14, "@address_lookup_location", self), TMMemory.getCallSite(107).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)), currentScope.getValueZeroDepthZeroOrNil(context.nil));

        return TMMemory.getCallSite(108).callIter(context, self, TMMemory.getCallSite(109).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)), Helpers.createBlock19(context, self, TMMemory.getBlockBody19(context, TMMemory.getScope(context, TMMemory.getScope(32), "BLOCK,reg,0,0,-1", 33), 10, "\\=block_10\\%RUBY\\%build_lookups:1:false:2:\\=lib\\|ascript\\|control\\|tran_map_extensions\\|TMMemory\\,rb:213:true:qreg")));
    }
    /**
     * Indexes one register under a value taken from the register itself. A later register with the
     * same key replaces an earlier one, even if the two belong to different addresses.
     */
    public static IRubyObject block_10$RUBY$build_lookups(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, block);

        IRubyObject reg;
        reg = Helpers.elementOrNil(args, 0, context.nil);

        TMMemory.getCallSite(110).call(context, self, TMMemory.getVariable(context, 15, "@register_lookup", self), TMMemory.getCallSite(111).call(context, self, reg), reg);

        // Each register also gets one no-argument call, and its result becomes the block's value.
        return TMMemory.getCallSite(112).call(context, self, reg);
    }

    /**
     * Array-argument adapter that checks for no arguments.
     */
    public static IRubyObject method__21$RUBY$build_lookups(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__21$RUBY$build_lookups(TMMemory, context, self, block);
    }


    /**
     * Array-argument form of the class body. It accepts no arguments and passes the class on as
     * self.
     */
    public static IRubyObject class_1$RUBY$Memory(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$Memory(TMMemory, context, self, block);
    }

    /**
     * Array-argument form of the module body. It accepts no arguments.
     */
    public static IRubyObject module__0$RUBY$TM(TMMemory TMMemory, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$TM(TMMemory, context, self, block);
    }



    /**
     * Entry point used when the script is required or run. preLoad sets up the root scope that
     * __file__ reads through getScope0, and postLoad in the finally block restores the load state
     * even when the body raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }
    /**
     * Runs the script on its own in a new runtime. The script file name is taken from the class's
     * own resource location, the command-line arguments become ARGV, and the definitions are
     * loaded against the runtime's top-level self without wrapping.
     */
    public static void main(String[] args) {
        TMMemory script = new TMMemory();
        String source = TMMemory.class.getClassLoader().getResource("lib/ascript/control/tran_map_extensions/TMMemory.class").toString();
        script.setFilename(source);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(source);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
