/*
 * Adds a help hook to the Pry shell. Loading the file defines or reopens a module named Hints and
 * gives it an append_help method. Calling append_help registers a block with
 * Pry.commands.after_command for the help command, and that block writes a fixed set of usage
 * hints to the shell's output. Control runs from load to __file__, which opens the module and
 * hands it to module__0$RUBY$Hints; that body defines the method and closes the class frame
 * __file__ opened. The printed text lives in string slots filled by the constructor.
 */
package lib.ascript;

import org.jruby.runtime.Helpers;

public class hints extends org.jruby.ast.executable.AbstractScript {
    private static void setPosition(org.jruby.runtime.ThreadContext context, int lastLine) {
        context.setFileAndLine("lib/ascript/hints.rb", lastLine);
    }

    /**
     * Slot 0 holds the command name given to after_command, and slots 1 to 19 hold the printed
     * lines. The block prints them by index regardless of the order of the calls below, and reuses
     * slot 1 between sections.
     */
    public hints() {
        filename = "lib/ascript/hints.rb";
        super.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
        // The descriptor registers call sites 0 to 48 in the order the code uses them:
        // after_command, commands and nil?, followed by alternating puts and output entries.
        this.initFromDescriptor("after_command\uffffN\uffffcommands\uffffN\uffffnil?\uffffN\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffffputs\uffffN\uffffoutput\uffffV\uffff\004\000\000\000\001\000\000\000\000\001\000\000\024\001");
        this.setEncoding(0,"US-ASCII");

        this.setByteList(2,"aScript Hints",this.getEncoding0());
        this.setByteList(10,"    show-source      show the source of a method",this.getEncoding0());
        this.setByteList(16,"    aapl.autoclose = false                  disable autoclose feature",this.getEncoding0());
        this.setByteList(6,"    -b               batch mode operation ideally with scripts",this.getEncoding0());
        this.setByteList(11,"    .class.name      add to end of object to display the name of that object class",this.getEncoding0());
        this.setByteList(17,"    aapl.socket_open                        re-open socket",this.getEncoding0());
        this.setByteList(0,"help",this.getEncoding0());
        this.setByteList(12,"    Pry.config.color enable/disable use of color",this.getEncoding0());
        this.setByteList(3,"  command line",this.getEncoding0());
        this.setByteList(14,"  interactive ascript",this.getEncoding0());
        this.setByteList(1,"",this.getEncoding0());
        this.setByteList(19,"  Full aScript details at http://docs.example/projects/ascript/wiki",this.getEncoding0());
        this.setByteList(18,"    aapl.avago_aacs_send_command(\"allow\") same as using cmd.pl -s <ip> -c allow",this.getEncoding0());
        this.setByteList(4,"    -w               set workspace.  sticky setting, removing -w will keep last workspace.",this.getEncoding0());
        this.setByteList(15,"    system.version                          get ascript version",this.getEncoding0());
        this.setByteList(7,"    -S               start pry without ful system discovery",this.getEncoding0());
        this.setByteList(8,"    run with -h for all command line options",this.getEncoding0());
        this.setByteList(9,"  interactive pry",this.getEncoding0());
        this.setByteList(5,"    -r               run a command just before first prompt (ie. -r \"system.version\")",this.getEncoding0());
        this.setByteList(13,"    Pry.config.pager enable/disable use of paging",this.getEncoding0());
    }

    /**
     * Opens the Hints module in the enclosing namespace, creating it on first load and reusing it
     * on a later load, then pushes a class frame and scope for its body. preCompiledClass here is
     * paired with postCompiledClass in the finally block of module__0$RUBY$Hints, so the body has
     * to be entered right after this call or the pushed frame is left in place.
     */
    @org.jruby.anno.JRubyMethod(name = "__file__" , frame = true)
    public static org.jruby.runtime.builtin.IRubyObject __file__(final hints script, final org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject rubyself, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.RubyModule clazz = org.jruby.runtime.Helpers.prepareClassNamespace(context,script.getScope0(),context.nil);
        org.jruby.RubyModule clazz2 = clazz.defineOrGetModuleUnder("Hints");
        context.preCompiledClass(clazz2,script.getScope1(context,script.getScope0(),"LOCAL,,0,0,-1"));
        return module__0$RUBY$Hints(script,context,clazz2,org.jruby.runtime.Block.NULL_BLOCK);
    }

    /**
     * Instance form that passes this script to the static body.
     */
    public org.jruby.runtime.builtin.IRubyObject __file__(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject rubyself, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        return __file__(this,context,rubyself,args,block);
    }

    /**
     * Runs the module body with rubyself bound to the Hints module, so the def below lands on that
     * module. It returns nil, and its finally block pops the class frame that __file__ pushed even
     * if the def fails.
     */
    public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$Hints(final hints script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject rubyself, org.jruby.runtime.Block block){
        org.jruby.runtime.DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            // defines append_help on the Hints module
            org.jruby.runtime.Helpers.def(context,rubyself,script,"append_help","method__1$RUBY$append_help",script.getScope2(context,script.getScope1(),"LOCAL,,0,0,-1"),0,"lib/ascript/hints.rb",7,org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeFull,"NONE");
            return context.nil;
        }
        finally {
            context.postCompiledClass();
        }
    }

    /**
     * Looks up Pry, gets its commands, and calls after_command with slot 0 and a block whose code
     * is block_0$RUBY$append_help; it returns after_command's result. Nothing is printed here;
     * output happens only when the block runs.
     */
    @org.jruby.anno.JRubyMethod(name = "append_help" , frame = true)
    public static org.jruby.runtime.builtin.IRubyObject method__1$RUBY$append_help(final hints script, final org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject rubyself, org.jruby.runtime.Block block) {
        return script.getCallSite0().callIter(context,rubyself,script.getCallSite1().call(context,rubyself,script.getConstant0(context,script.getScope2(),"Pry")),script.getString0(context,32),Helpers.createBlock19(context,rubyself,script.getBlockBody190(context,script.getScope3(context,script.getScope2(),"BLOCK,n,0,0,-1"),"\\=block_0\\%RUBY\\%append_help:1:false:2:\\=lib\\|ascript\\|hints\\,rb:8:true:qn")));
    }

    /**
     * Takes the block's first argument, or nil when there is none, and tests it with nil?. Only a
     * nil argument leads to output; any other value returns nil at once. Each output step fetches
     * output from rubyself and calls puts on it with one slot, so twenty-three lines go out in the
     * order 1, 2 to 8, 1, 9 to 13, 1, 14 to 18, 1, 19, 1. The block's value is the last puts
     * result.
     */
    public static org.jruby.runtime.builtin.IRubyObject block_0$RUBY$append_help(final hints script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject rubyself, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block){
        context.getCurrentScope();
        org.jruby.runtime.builtin.IRubyObject pry = context.nil;
        org.jruby.runtime.Helpers.processBlockArgument(context.runtime,block);
        pry = args.length > 0 ? args[0] : context.nil;
        if (script.getCallSite2().call(context,rubyself,pry).isTrue()) {
            script.getCallSite3().call(context,rubyself,script.getCallSite4().call(context,rubyself,rubyself),script.getString1(context,32));
            script.getCallSite5().call(context,rubyself,script.getCallSite6().call(context,rubyself,rubyself),script.getString2(context,32));
            script.getCallSite7().call(context,rubyself,script.getCallSite8().call(context,rubyself,rubyself),script.getString3(context,32));
            script.getCallSite9().call(context,rubyself,script.getCallSite(10).call(context,rubyself,rubyself),script.getString4(context,32));
            script.getCallSite(11).call(context,rubyself,script.getCallSite(12).call(context,rubyself,rubyself),script.getString5(context,32));
            script.getCallSite(13).call(context,rubyself,script.getCallSite(14).call(context,rubyself,rubyself),script.getString6(context,32));
            script.getCallSite(15).call(context,rubyself,script.getCallSite(16).call(context,rubyself,rubyself),script.getString7(context,32));
            script.getCallSite(17).call(context,rubyself,script.getCallSite(18).call(context,rubyself,rubyself),script.getString8(context,32));
            // Slot 1 appears again here and at three later points, marking the breaks between
            // sections.
            script.getCallSite(19).call(context,rubyself,script.getCallSite(20).call(context,rubyself,rubyself),script.getString1(context,32));
            script.getCallSite(21).call(context,rubyself,script.getCallSite(22).call(context,rubyself,rubyself),script.getString9(context,32));
            script.getCallSite(23).call(context,rubyself,script.getCallSite(24).call(context,rubyself,rubyself),script.getString(context, 10,32));
            script.getCallSite(25).call(context,rubyself,script.getCallSite(26).call(context,rubyself,rubyself),script.getString(context, 11,32));
            script.getCallSite(27).call(context,rubyself,script.getCallSite(28).call(context,rubyself,rubyself),script.getString(context, 12,32));
            script.getCallSite(29).call(context,rubyself,script.getCallSite(30).call(context,rubyself,rubyself),script.getString(context, 13,32));
            script.getCallSite(31).call(context,rubyself,script.getCallSite(32).call(context,rubyself,rubyself),script.getString1(context,32));
            script.getCallSite(33).call(context,rubyself,script.getCallSite(34).call(context,rubyself,rubyself),script.getString(context, 14,32));
            script.getCallSite(35).call(context,rubyself,script.getCallSite(36).call(context,rubyself,rubyself),script.getString(context, 15,32));
            script.getCallSite(37).call(context,rubyself,script.getCallSite(38).call(context,rubyself,rubyself),script.getString(context, 16,32));
            script.getCallSite(39).call(context,rubyself,script.getCallSite(40).call(context,rubyself,rubyself),script.getString(context, 17,32));
            script.getCallSite(41).call(context,rubyself,script.getCallSite(42).call(context,rubyself,rubyself),script.getString(context, 18,32));
            script.getCallSite(43).call(context,rubyself,script.getCallSite(44).call(context,rubyself,rubyself),script.getString1(context,32));
            script.getCallSite(45).call(context,rubyself,script.getCallSite(46).call(context,rubyself,rubyself),script.getString(context, 19,32));
            return script.getCallSite(47).call(context,rubyself,script.getCallSite(48).call(context,rubyself,rubyself),script.getString1(context,32));        }
        else {
            return context.nil;
        }
    }

    /**
     * Entry used with an argument array: raises ArgumentError unless the array is empty, then
     * calls the fixed-arity body.
     */
    public static org.jruby.runtime.builtin.IRubyObject method__1$RUBY$append_help(hints script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject rubyself, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.Helpers.checkArgumentCount(context,args,0);
        return method__1$RUBY$append_help(script,context,rubyself,block);
    }

    /**
     * Makes the same zero-argument check for the module body, through Arity, before delegating.
     */
    public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$Hints(hints script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject rubyself, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(),args,0,0);
        return module__0$RUBY$Hints(script,context,rubyself,block);
    }

    /**
     * Runs __file__ between preLoad and postLoad. postLoad also runs when anything is thrown, and
     * the Throwable is then rethrown unchanged.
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
     * Starts the script on its own. The script name comes from the lib/ascript/hints.class
     * resource, which must be on the class path, and the arguments become ARGV. Running it only
     * defines Hints and prints nothing until append_help has been called and its hook runs.
     */
    public static void main(String[] args) {
        hints script = new hints();
        String filename = hints.class.getClassLoader().getResource("lib/ascript/hints.class").toString();
        script.setFilename(filename);
        org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        org.jruby.Ruby runtime = org.jruby.Ruby.newInstance(config);
        script.load(runtime.getCurrentContext(),runtime.getTopSelf(),false);
    }
}
