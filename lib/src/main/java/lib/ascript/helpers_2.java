/*
 * Loads three helper libraries into a JRuby runtime. The constructor stores their names in string
 * slots 0 to 2, and __file__ requires them through call sites 0 to 2 in that order. load runs that
 * body between preLoad and postLoad, and main starts a fresh runtime to do the same.
 */
package lib.ascript;

public class helpers_2 extends org.jruby.ast.executable.AbstractScript {
    private static void setPosition(org.jruby.runtime.ThreadContext context, int lastLine) {
        context.setFileAndLine("lib/ascript/helpers.rb", lastLine);
    }

    /**
     * Slot i goes to call site i, so the index decides load order, not the order of these lines:
     * command_line_helpers, then conversion_helpers, then range_helpers.
     */
    public helpers_2() {
        filename = "lib/ascript/helpers.rb";
        super.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
        this.initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffff\001\000\000\000\000\000\000\000\000\000\000\000\003\001");
        this.setEncoding(0,"US-ASCII");

        this.setByteList(0,"ascript/helpers/command_line_helpers",this.getEncoding0());
        this.setByteList(2,"ascript/helpers/range_helpers",this.getEncoding0());
        this.setByteList(1,"ascript/helpers/conversion_helpers",this.getEncoding0());
    }

    /**
     * Requires the libraries one after another. An exception from one stops the rest, and the
     * value of the last require is returned.
     */
    @org.jruby.anno.JRubyMethod(name = "__file__" , frame = true)
    public static org.jruby.runtime.builtin.IRubyObject __file__(final helpers_2 script, final org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject rubyself, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        script.getCallSite0().call(context,rubyself,rubyself,script.getString0(context,32));
        script.getCallSite1().call(context,rubyself,rubyself,script.getString1(context,32));
        return script.getCallSite2().call(context,rubyself,rubyself,script.getString2(context,32));
    }

    public org.jruby.runtime.builtin.IRubyObject __file__(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject rubyself, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        return __file__(this,context,rubyself,args,block);
    }

    /**
     * postLoad runs both on success and on any Throwable, undoing preLoad before the error
     * propagates.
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
     * Needs lib/ascript/helpers.class on the class path to name the script, and passes the
     * arguments on as ARGV.
     */
    public static void main(String[] args) {
        helpers_2 script = new helpers_2();
        String filename = helpers_2.class.getClassLoader().getResource("lib/ascript/helpers.class").toString();
        script.setFilename(filename);
        org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        org.jruby.Ruby runtime = org.jruby.Ruby.newInstance(config);
        script.load(runtime.getCurrentContext(),runtime.getTopSelf(),false);
    }
}
