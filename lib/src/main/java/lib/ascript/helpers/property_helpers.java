/*
 * Defines, in the JRuby runtime, a Ruby module PropertyHelpers that holds a class Properties,
 * which reads key=value lines from a file into a hash and answers lookups by key. Loading runs
 * __file__, which opens the module. The module body opens the class, and the class body registers
 * initialize and get. That nesting is required because each body resolves its namespace from the
 * scope pushed just before it. initialize passes the file to a call on IO with a per-line block
 * that tries two regular expressions, and get reads the hash that block filled.
 */
package lib.ascript.helpers;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRegexp;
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
 * Every method below takes the script instance, because call sites, regexps, scopes and constants
 * are looked up through its RuntimeCache and reused once resolved.
 */
public class property_helpers extends AbstractScript {
    
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/helpers/property_helpers.rb", line);
    }
    
    public property_helpers() {
        filename = "lib/ascript/helpers/property_helpers.rb";
        runtimeCache = new RuntimeCache();
        // The getCallSiteN, getSymbolN and getScopeN accessors index into the tables set up here,
        // so a call's index depends on this string.
        initFromDescriptor("attr_reader\uffffF\uffffforeach\uffffN\uffff[]=\uffffN\uffffstrip\uffffN\uffff[]\uffffN\uffff\006\002\000\000\001\002\000\002\002\001\000\000\002\001");
        setEncoding(0, "ASCII-8BIT");
        // The first pattern captures key, value and a trailing part after a literal //. The second
        // captures only key and value. Both use encoding slot 0.
        setByteList(0, "([^=]*)=(.*)\\/\\/(.*)", getEncoding0());
        setByteList(1, "([^=]*)=(.*)", getEncoding0());
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(property_helpers script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {

        // Defines PropertyHelpers under the current namespace, or reuses the module if it already
        // exists, so loading twice does not fail.
        RubyModule __dummy__ = Helpers.prepareClassNamespace(context,script.getScope0(),context.nil).defineOrGetModuleUnder("PropertyHelpers");
        context.preCompiledClassDummyScope(__dummy__,script.getScope1(context,script.getScope0(),"LOCAL,,0,0,-1"));

        return module__0$RUBY$PropertyHelpers(script,context,__dummy__,Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this,context,self,args,block);
    }

    public static IRubyObject module__0$RUBY$PropertyHelpers(property_helpers script, ThreadContext context, IRubyObject PropertyHelpers, Block block) {
        try {
            // Applies the same define-or-get rule to Properties inside the module; null passes no
            // explicit superclass.
            RubyClass Properties = Helpers.prepareClassNamespace(context,script.getScope1(),context.nil).defineOrGetClassUnder("Properties",null);
            context.preCompiledClass(Properties,script.getScope2(context,script.getScope1(),"LOCAL,,0,0,-1"));

            class_1$RUBY$Properties(script,context,Properties,Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Pops the class frame pushed above even when the body raises.
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_1$RUBY$Properties(property_helpers script, ThreadContext context, IRubyObject Properties, Block block) {
        
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        try {
            // Sends the symbols :file and :properties to the class itself, matching the @file and
            // @properties variables that initialize sets.
            script.getCallSite0().call(context,Properties,Properties,script.getSymbol0(context,"file"),script.getSymbol1(context,"properties"));
            
            // Registers initialize with exactly one required argument. The string names the Java
            // method to bind, so it must stay identical to method__2$RUBY$initialize.
            Helpers.def(context,Properties,script,"initialize","method__2$RUBY$initialize",
            script.getScope3(context,script.getScope2(),"LOCAL,file,1,0,-1"),1,"lib/ascript/helpers/property_helpers.rb",14,CallConfiguration.FrameFullScopeFull,"qfile");
            
            // Registers get with one argument; the value of this definition becomes the class
            // body's result.
            return Helpers.def(context,Properties,script,"get","method__3$RUBY$get",
            script.getScope5(context,script.getScope2(),"LOCAL,property_name,1,0,-1"),1,"lib/ascript/helpers/property_helpers.rb",23,CallConfiguration.FrameFullScopeNone,"qproperty_name");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = {"initialize"}, frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$initialize(property_helpers script, ThreadContext context, IRubyObject self, IRubyObject f1, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // Slot 0 holds file, so both the ivar assignment and the later IO call read it from the
        // scope.
        currentScope.setValueZeroDepthZero(f1);

        script.setVariable0("@file",self,currentScope.getValueZeroDepthZeroOrNil(context.nil));
        // @properties must exist before the IO call runs, because the block writes into it.
        script.setVariable1("@properties",self,RubyHash.newHash(context.runtime));
        // Binds block_0$RUBY$initialize as a one-parameter block named line. initialize returns
        // whatever this IO call returns.
        return script.getCallSite1().callIter(context,self,script.getConstant0(context,script.getScope3(),"IO"),currentScope.getValueZeroDepthZeroOrNil(context.nil),Helpers.createBlock19(context,self,
            script.getBlockBody190(context,script.getScope4(context,script.getScope3(),"BLOCK,line,0,0,-1"),"\\=block_0\\%RUBY\\%initialize:1:false:2:\\=lib\\|ascript\\|helpers\\|property_helpers\\,rb:17:true:qline")));
    }
    
    // Stores capture groups 1 and 2 of a line matching either pattern in @properties.
    public static IRubyObject block_0$RUBY$initialize(property_helpers script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getCurrentScope();
        
        Helpers.processBlockArgument(context.runtime,block);
        IRubyObject line = Helpers.elementOrNil(args,0,context.nil);
        IRubyObject match = Helpers.match3_19(script.getRegexp0(context,script.getByteList0(),512),line,context);
        // Only a failed first match falls through to the plain pattern. A line with no = matches
        // neither, so the block yields nil and stores nothing.
        if (!match.isTrue()) {
        match = Helpers.match3_19(script.getRegexp1(context,script.getByteList1(),512),line,context);
        }
        IRubyObject result;
        if (match.isTrue()) {
        IRubyObject value;
        // Reads groups from this frame's last match, so it sees whichever pattern succeeded. Group
        // 1 goes through a further call before becoming the key, while group 2 is stored as is.
        // For a=b=c the key part is a and the value is b=c, since [^=]* stops at the first =.
        script.getCallSite2().call(context,self,script.getVariable0(context,"@properties",self),
            script.getCallSite3().call(context,self,RubyRegexp.nth_match(1,Helpers.getBackref(context.runtime,context))),
            value = RubyRegexp.nth_match(2,Helpers.getBackref(context.runtime,context)));
        // The block yields the stored value for a matched line.
        result = value;
        } else {
        result = context.nil;
        }
        return result;
    }
    
    public static IRubyObject method__2$RUBY$initialize(property_helpers script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Array-argument entry point: rejects any count other than one, then delegates to the
        // fixed-arity form.
        Helpers.checkArgumentCount(context,args,1);
        IRubyObject f1 = args.length > 0 ? args[0] : context.nil;
        
        return method__2$RUBY$initialize(script, context, self, f1, block);
    }

    @JRubyMethod(name = {"get"}, frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$get(property_helpers script, ThreadContext context, IRubyObject self, IRubyObject property_name1, Block block) {
        // Looks the name up in the hash that initialize filled. Keys are group 1 after its extra
        // call, so the name must be in that form to be found.
        return script.getCallSite4().call(context,self,script.getVariable1(context,"@properties",self),property_name1);
    }
    
    public static IRubyObject method__3$RUBY$get(property_helpers script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context,args,1);
        IRubyObject property_name1 = args.length > 0 ? args[0] : context.nil;
        
        return method__3$RUBY$get(script, context, self, property_name1, block);
    }
    
    public static IRubyObject class_1$RUBY$Properties(property_helpers script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // The class body takes no arguments.
        Arity.checkArgumentCount(context.getRuntime(),args,0,0);
        return class_1$RUBY$Properties(script, context, self, block);
    }
    
    public static IRubyObject module__0$RUBY$PropertyHelpers(property_helpers script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // The module body takes no arguments either.
        Arity.checkArgumentCount(context.getRuntime(),args,0,0);
        return module__0$RUBY$PropertyHelpers(script, context, self, block);
    }
    
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // preLoad sets the root scope first. postLoad runs on both the normal and the thrown
            // path, and any error is rethrown unchanged.
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch(Throwable t) {
            Helpers.postLoad(context);
            throw t;
        }
    }
    
    /**
     * Runs the script standalone: it builds a fresh Ruby runtime with the command-line arguments
     * as argv, then loads at the top-level self without wrapping.
     */
    public static void main(String[] args) {
        property_helpers script = new property_helpers();
        String classPath = property_helpers.class.getClassLoader().getResource("lib/ascript/helpers/property_helpers.class").toString();
        script.setFilename(classPath);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(classPath);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
