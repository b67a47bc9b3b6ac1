/*
 * Loads the control libraries into a JRuby runtime by making thirty calls on the top-level self in
 * a fixed order, each call passing one library name held in a string slot. The constructor fills
 * the string slots and the call-site table. __file__ walks call sites 0 to 29, pairing each with
 * the string slot of the same index. load wraps that walk in the runtime's pre- and post-load
 * steps, and main builds a fresh runtime and calls load. Between slots 5 and 6, __file__ also
 * binds the AAPL constant, so every library required after that point can use the name.
 */
package lib.ascript;

public class control_2 extends org.jruby.ast.executable.AbstractScript {
    private static void setPosition(org.jruby.runtime.ThreadContext context, int lastLine) {
        context.setFileAndLine("lib/ascript/control.rb", lastLine);
    }

    /**
     * Call site i is always called with string slot i; for example, slot 5 holds aapl.AAPLLibrary
     * and goes to call site 5. The setByteList calls below are not in index order, so when adding
     * or moving a library, go by the index argument and not by the line's position.
     */
    public control_2() {
        filename = "lib/ascript/control.rb";
        super.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
        // The descriptor registers the call sites in the order __file__ uses them. Its names are
        // require for every entry except the sixth, which is java_import, so a new library needs a
        // new entry here as well as a new slot below.
        this.initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffjava_import\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffff\001\000\000\000\001\000\000\000\000\000\000\000\036\001");
        // Every slot below is built with encoding 0, so that encoding has to be set before them.
        this.setEncoding(0,"US-ASCII");

        this.setByteList(28,"ascript/control/instrument",this.getEncoding0());
        this.setByteList(0,"ostruct",this.getEncoding0());
        this.setByteList(21,"ascript/control/scan_register",this.getEncoding0());
        this.setByteList(12,"ascript/control/chip_access",this.getEncoding0());
        this.setByteList(8,"ascript/control/tran_map_extensions",this.getEncoding0());
        this.setByteList(15,"ascript/control/server",this.getEncoding0());
        this.setByteList(25,"ascript/control/ijtag_chain",this.getEncoding0());
        this.setByteList(1,"java",this.getEncoding0());
        this.setByteList(19,"ascript/control/scan_chain_manager",this.getEncoding0());
        this.setByteList(7,"ascript/control/tm",this.getEncoding0());
        this.setByteList(16,"ascript/control/sbus_ring",this.getEncoding0());
        this.setByteList(9,"ascript/control/verilog_integer",this.getEncoding0());
        this.setByteList(18,"ascript/control/modules",this.getEncoding0());
        this.setByteList(27,"ascript/control/instrument_manager",this.getEncoding0());
        this.setByteList(11,"ascript/control/aapl_manager",this.getEncoding0());
        this.setByteList(24,"ascript/control/ijtag_instance",this.getEncoding0());
        this.setByteList(13,"ascript/control/chip",this.getEncoding0());
        this.setByteList(22,"ascript/control/scan_register_array",this.getEncoding0());
        // Slots 3 and 4 name jar files, and they are required before slot 5's java_import so the
        // imported class can be found.
        this.setByteList(4,"aapl.jar",this.getEncoding0());
        this.setByteList(20,"ascript/control/scan_chain",this.getEncoding0());
        this.setByteList(10,"ascript/control/chip_delegator",this.getEncoding0());
        this.setByteList(23,"ascript/control/ijtag_cell",this.getEncoding0());
        this.setByteList(17,"ascript/control/sbus_device",this.getEncoding0());
        this.setByteList(26,"ascript/control/ijtag_register_array",this.getEncoding0());
        this.setByteList(2,"set",this.getEncoding0());
        this.setByteList(29,"ascript/control/plugins",this.getEncoding0());
        this.setByteList(5,"aapl.AAPLLibrary",this.getEncoding0());
        this.setByteList(6,"ascript/control/config",this.getEncoding0());
        this.setByteList(3,"jnaerator-0.12-SNAPSHOT-20130609.jar",this.getEncoding0());
        this.setByteList(14,"ascript/control/system",this.getEncoding0());
    }

    /**
     * Every call passes the top-level self as both caller and receiver, so each one acts like a
     * call with no explicit receiver. The calls run strictly in slot order. If one raises, the
     * libraries after it are not loaded and the error passes up to load. The method returns
     * whatever the call on slot 29 returns.
     */
    @org.jruby.anno.JRubyMethod(name = "__file__" , frame = true)
    public static org.jruby.runtime.builtin.IRubyObject __file__(final control_2 script, final org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject rubyself, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        script.getCallSite0().call(context,rubyself,rubyself,script.getString0(context,32));
        script.getCallSite1().call(context,rubyself,rubyself,script.getString1(context,32));
        script.getCallSite2().call(context,rubyself,rubyself,script.getString2(context,32));
        script.getCallSite3().call(context,rubyself,rubyself,script.getString3(context,32));
        script.getCallSite4().call(context,rubyself,rubyself,script.getString4(context,32));
        script.getCallSite5().call(context,rubyself,rubyself,script.getString5(context,32));
        // Binds AAPL in the root scope to the constant AAPLLibrary found there. This line has to
        // follow call site 5, whose java_import brings that name in; moved earlier, the lookup
        // would run before the import.
        script.getScope0().setConstant("AAPL", script.getConstant0(context,script.getScope0(),"AAPLLibrary"));
        script.getCallSite6().call(context,rubyself,rubyself,script.getString6(context,32));
        script.getCallSite7().call(context,rubyself,rubyself,script.getString7(context,32));
        script.getCallSite8().call(context,rubyself,rubyself,script.getString8(context,32));
        script.getCallSite9().call(context,rubyself,rubyself,script.getString9(context,32));
        script.getCallSite(10).call(context,rubyself,rubyself,script.getString(context, 10,32));
        script.getCallSite(11).call(context,rubyself,rubyself,script.getString(context, 11,32));
        script.getCallSite(12).call(context,rubyself,rubyself,script.getString(context, 12,32));
        script.getCallSite(13).call(context,rubyself,rubyself,script.getString(context, 13,32));
        script.getCallSite(14).call(context,rubyself,rubyself,script.getString(context, 14,32));
        script.getCallSite(15).call(context,rubyself,rubyself,script.getString(context, 15,32));
        script.getCallSite(16).call(context,rubyself,rubyself,script.getString(context, 16,32));
        script.getCallSite(17).call(context,rubyself,rubyself,script.getString(context, 17,32));
        script.getCallSite(18).call(context,rubyself,rubyself,script.getString(context, 18,32));
        script.getCallSite(19).call(context,rubyself,rubyself,script.getString(context, 19,32));
        script.getCallSite(20).call(context,rubyself,rubyself,script.getString(context, 20,32));
        script.getCallSite(21).call(context,rubyself,rubyself,script.getString(context, 21,32));
        script.getCallSite(22).call(context,rubyself,rubyself,script.getString(context, 22,32));
        script.getCallSite(23).call(context,rubyself,rubyself,script.getString(context, 23,32));
        script.getCallSite(24).call(context,rubyself,rubyself,script.getString(context, 24,32));
        script.getCallSite(25).call(context,rubyself,rubyself,script.getString(context, 25,32));
        script.getCallSite(26).call(context,rubyself,rubyself,script.getString(context, 26,32));
        script.getCallSite(27).call(context,rubyself,rubyself,script.getString(context, 27,32));
        script.getCallSite(28).call(context,rubyself,rubyself,script.getString(context, 28,32));
        return script.getCallSite(29).call(context,rubyself,rubyself,script.getString(context, 29,32));
    }

    public org.jruby.runtime.builtin.IRubyObject __file__(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject rubyself, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        return __file__(this,context,rubyself,args,block);
    }

    /**
     * Runs the body with no arguments and no block. postLoad runs on both the success path and the
     * Throwable path, so a failing require still undoes preLoad's setup before the error is
     * rethrown unchanged.
     */
    public org.jruby.runtime.builtin.IRubyObject load(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject rubyself, boolean wrap) {
        try {
            this.setRootScope(org.jruby.runtime.Helpers.preLoad(context,"LOCAL,,0,0,-2",wrap));
            final org.jruby.runtime.builtin.IRubyObject retVal = __file__(this,context,rubyself,org.jruby.runtime.builtin.IRubyObject.NULL_ARRAY,org.jruby.runtime.Block.NULL_BLOCK);
            org.jruby.runtime.Helpers.postLoad(context);
            return retVal;
        }
        catch(Throwable t) {
            org.jruby.runtime.Helpers.postLoad(context);
            throw t;
        }

    }

    /**
     * The lib/ascript/control.class resource must be on the class path: getResource returns null
     * without it, and toString then fails. The arguments become ARGV. wrap is false, so the
     * script's definitions are not isolated in an anonymous module.
     */
    public static void main(String[] args) {
        control_2 script = new control_2();
        String filename = control_2.class.getClassLoader().getResource("lib/ascript/control.class").toString();
        script.setFilename(filename);
        org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        org.jruby.Ruby runtime = org.jruby.Ruby.newInstance(config);
        script.load(runtime.getCurrentContext(),runtime.getTopSelf(),false);
    }
}
