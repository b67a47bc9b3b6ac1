/*
 * Loading this script requires four Ruby features, in this order: ascript/control/tm/TMWriter,
 * TMAddress, TMMemory and TMRegister. load sets up the top-level scope and runs __file__, which
 * performs the requires, and it tears the scope down whether or not a require raises. The
 * constructor fills the runtime cache with the four path strings, and __file__ reads them back by
 * slot.
 */
package lib.ascript.control;

public class tm_2 extends org.jruby.ast.executable.AbstractScript {
    /**
     * Records the Ruby source file name and the given line on the thread context.
     */
    private static void setPosition(org.jruby.runtime.ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/tm.rb", line);
    }
    
    /**
     * init0 must run first, because it creates and sets up the runtime cache that init1 then
     * stores the path strings into.
     */
    public tm_2() {
        init0();
        init1();
    }
    
    private void init0() {
        this.filename = "lib/ascript/control/tm.rb";
        this.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
        // The whole string goes to initFromDescriptor, which prepares the call-site slots that
        // getCallSite0 through getCallSite3 read below.
        String scriptClasses = "require\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffff\001\000\000\000\000\000\000\000\000\000\000\000\004\001";
        initFromDescriptor(scriptClasses);
    }
    
    private void init1() {
        super.setEncoding(0, "US-ASCII");
        
        // Slot numbers, not the order of these lines, fix the require order: slot 0 is TMWriter, 1
        // is TMAddress, 2 is TMMemory and 3 is TMRegister.
        super.setByteList(1, "ascript/control/tm/TMAddress", getEncoding0());
        super.setByteList(0, "ascript/control/tm/TMWriter", getEncoding0());
        super.setByteList(3, "ascript/control/tm/TMRegister", getEncoding0());
        super.setByteList(2, "ascript/control/tm/TMMemory", getEncoding0());
    }
    
    @org.jruby.anno.JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject __file__(tm_2 runtimeScript, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        final org.jruby.runtime.CallSite callSite_0;
        final org.jruby.runtime.CallSite callSite_1;
        final org.jruby.runtime.CallSite callSite_2;
        final org.jruby.runtime.CallSite callSite_3;
        
        // Each step fetches a cached call site and a new string from the matching slot, then calls
        // it functionally on self. If one require raises, the later ones never run.
        callSite_0 = runtimeScript.getCallSite0();
        org.jruby.runtime.builtin.IRubyObject path_0 = runtimeScript.getString0(context, 32);
        callSite_0.call(context, self, self, path_0);
        callSite_1 = runtimeScript.getCallSite1();
        org.jruby.runtime.builtin.IRubyObject path_1 = runtimeScript.getString1(context, 32);
        callSite_1.call(context, self, self, path_1);
        callSite_2 = runtimeScript.getCallSite2();
        org.jruby.runtime.builtin.IRubyObject path_2 = runtimeScript.getString2(context, 32);
        callSite_2.call(context, self, self, path_2);
        callSite_3 = runtimeScript.getCallSite3();
        org.jruby.runtime.builtin.IRubyObject path_3 = runtimeScript.getString3(context, 32);
        // Only the last call's result is returned, and load hands it back as the value of the
        // script.
        org.jruby.runtime.builtin.IRubyObject result = callSite_3.call(context, self, self, path_3);
        return result;
        
    }
    
    public org.jruby.runtime.builtin.IRubyObject __file__(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        // Instance form used by load. It passes this along as the runtime script.
        return this.__file__(this, context, self, args, block);
    }
    
    public org.jruby.runtime.builtin.IRubyObject load(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, boolean wrap) {
        
        
        try {
            this.setRootScope(org.jruby.runtime.Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            org.jruby.runtime.builtin.IRubyObject $retval = this.__file__(this, context, self, org.jruby.runtime.builtin.IRubyObject.NULL_ARRAY, org.jruby.runtime.Block.NULL_BLOCK);
            org.jruby.runtime.Helpers.postLoad(context);
            return $retval;
        } catch (Throwable e) {
            // postLoad also runs when a require throws, so the scope set up by preLoad is always
            // released before the exception goes on.
            org.jruby.runtime.Helpers.postLoad(context);
            throw e;
        }
        
    }
    
    /**
     * Runs the compiled script as a command-line application.
     */
    public static void main(String[] args) {
        // Names the script after its class-file resource URL, starts a new Ruby runtime with the
        // command-line arguments as ARGV, and loads the script at top level without wrapping.
        org.jruby.ast.executable.AbstractScript script = new tm_2();
        java.lang.ClassLoader loader = tm_2.class.getClassLoader();
        java.net.URL scriptResource = loader.getResource("lib/ascript/control/tm.class");
        String filename = scriptResource.toString();
        script.setFilename(filename);
        org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        org.jruby.Ruby ruby = org.jruby.Ruby.newInstance(config);
        org.jruby.runtime.ThreadContext context = ruby.getCurrentContext();
        script.load(context, ruby.getTopSelf(), false);
    }
}
