package lib.ascript.control.tm;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * lib/ascript/control/tm/TMWriter.rb, the superclass of TM::Memory:
 *
 * <pre>
 * module TM
 *   class Writer
 *     &#64;&#64;max_address = 255
 *   end
 * end
 * </pre>
 *
 * Memory#Addresses takes its default upper bound from &#64;&#64;max_address (which Memory#used
 * sets from the map); until then it is the last SBus register address (AAPL's sbus_rd takes a
 * byte).
 */
public class TMWriter extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/control/tm/TMWriter.rb", line);
    }

    public TMWriter() {
        filename = "lib/ascript/control/tm/TMWriter.rb";
        super.runtimeCache = new RuntimeCache();
        super.initFromDescriptor("\uffff\u0003\u0000\u0001\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000");
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(TMWriter script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RubyModule newModule = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("TM");
        context.preCompiledClassDummyScope(newModule, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$TM(script, context, newModule, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$TM(TMWriter script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyClass newClass = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetClassUnder("Writer", null);
            context.preCompiledClassDummyScope(newClass, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            class_1$RUBY$Writer(script, context, newClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_1$RUBY$Writer(TMWriter script, ThreadContext context, IRubyObject self, Block block) {
        try {
            return Helpers.setClassVariable(context.runtime, script.getScope2(), self, "@@max_address", script.getFixnum0(context, 255));
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_1$RUBY$Writer(TMWriter script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$Writer(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$TM(TMWriter script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$TM(script, context, self, block);
    }

    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    public static void main(String[] args) {
        TMWriter script = new TMWriter();
        String name = TMWriter.class.getClassLoader().getResource("lib/ascript/control/tm/TMWriter.class").toString();
        script.setFilename(name);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(name);
        Ruby runtime = Ruby.newInstance(config);
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
}
