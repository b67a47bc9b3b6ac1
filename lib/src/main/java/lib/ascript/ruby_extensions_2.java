/*
 * Loads nine Ascript Ruby extension files into a JRuby runtime by calling require on each, in the
 * order array, hash, module, object, string, open_struct, irb, ftptls, boolean. load sets the root
 * scope and runs __file__, which makes the calls with the top-level self as receiver, and main
 * does the same in a fresh runtime. The value returned is that of the last require.
 */
package lib.ascript;

import org.jruby.Ruby;
import org.jruby.RubyInstanceConfig;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.runtime.Block;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class ruby_extensions_2 extends AbstractScript {
    private static void setPosition(ThreadContext context, int i) {
        context.setFileAndLine("lib/ascript/ruby_extensions.rb", i);
    }
    public ruby_extensions_2() {
        this.filename = "lib/ascript/ruby_extensions.rb";
        this.runtimeCache = new RuntimeCache();

        super.initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffff\001\000\000\000\000\000\000\000\000\000\000\000\011\001");

        super.setEncoding(0, "US-ASCII");
        // Slot numbers, not the order of these lines, fix the sequence: slot 0 (array) is required
        // first and slot 8 (boolean) last.
        super.setByteList(3, "ascript/ruby_extensions/object", getEncoding0());
        super.setByteList(2, "ascript/ruby_extensions/module", getEncoding0());
        super.setByteList(0, "ascript/ruby_extensions/array", getEncoding0());
        super.setByteList(5, "ascript/ruby_extensions/open_struct", getEncoding0());
        super.setByteList(1, "ascript/ruby_extensions/hash", getEncoding0());
        super.setByteList(7, "ascript/ruby_extensions/ftptls", getEncoding0());
        super.setByteList(6, "ascript/ruby_extensions/irb", getEncoding0());
        super.setByteList(8, "ascript/ruby_extensions/boolean", getEncoding0());
        super.setByteList(4, "ascript/ruby_extensions/string", getEncoding0());
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(ruby_extensions_2 script, ThreadContext context, IRubyObject self, IRubyObject[] arg0, Block block) {
        // one call per extension file, in byte-list order
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));

        script.getCallSite1().call(context, self, self, script.getString1(context, 32));

        script.getCallSite2().call(context, self, self, script.getString2(context, 32));

        script.getCallSite3().call(context, self, self, script.getString3(context, 32));

        script.getCallSite4().call(context, self, self, script.getString4(context, 32));

        script.getCallSite5().call(context, self, self, script.getString5(context, 32));

        script.getCallSite6().call(context, self, self, script.getString6(context, 32));

        script.getCallSite7().call(context, self, self, script.getString7(context, 32));

        // An error raised by any earlier require stops the sequence, so the files after it are not
        // loaded. A file already loaded makes require return false without loading it again.
        return script.getCallSite8().call(context, self, self, script.getString8(context, 32));
    }

    /**
     * The instance entry point forwards to the static body with this script.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] arg0, Block block) { return __file__(this, context, self, arg0, block); }



    public IRubyObject load(ThreadContext $context, IRubyObject $self, boolean wrap) {
        try {
            // postLoad runs in finally so a failing require still unwinds the load state.
            super.setRootScope(Helpers.preLoad($context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, $context, $self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad($context);
        }
    }

    public static void main(String[] args) {
        ruby_extensions_2 script = new ruby_extensions_2();
        // The filename becomes the class resource URL, which only affects reported positions here,
        // since nothing reads it.
        String f = ruby_extensions_2.class.getClassLoader().getResource("lib/ascript/ruby_extensions.class").toString();

        script.setFilename(f);

        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(f);
        Ruby ruby = Ruby.newInstance(config);
        ThreadContext context = ruby.getCurrentContext();
        IRubyObject self = ruby.getTopSelf();

        script.load(context, self, false);
    }
}
