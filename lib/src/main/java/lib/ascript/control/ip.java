/*
 * Loading the script builds or reopens the Ruby module Ascript, then Ascript::Control inside it,
 * then the class Ascript::Control::Ip, whose superclass is the constant ChipDelegator. It then
 * runs the class body, which is a single call with the symbol :type. The methods from __file__
 * down to class_2$RUBY$Ip must run in that order, because each one takes its namespace from the
 * scope the previous one pushed. Each scope pushed by preCompiledClassDummyScope is popped by
 * postCompiledClass in the callee's finally block. load wraps this chain in preLoad/postLoad, and
 * main runs it on a fresh Ruby runtime.
 */
package lib.ascript.control;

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

public class ip extends AbstractScript {
    /**
     * Records the .rb path and the given line on the context, which is the position Ruby
     * backtraces report.
     */
    private static void setPosition(ThreadContext context, int line) {
      context.setFileAndLine("lib/ascript/control/ip.rb", line);
    }

public ip() {
      this.filename = "lib/ascript/control/ip.rb";
  // The cache has to exist before initFromDescriptor fills in its call sites, symbols and scopes;
  // every later getCallSiteN, getSymbolN and getScopeN call reads from it.
  super.runtimeCache = new RuntimeCache();
      this.initFromDescriptor("attr_reader\uffffF\uffff\004\001\000\000\001\000\000\000\000\000\000\000\000\000");
    }
@JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject __file__(ip $self, ThreadContext $context, IRubyObject $rubyself, IRubyObject[] $args, Block $block) {
      // Passing nil as the outer module makes the top-level scope the namespace, so Ascript is
      // defined at the top level, or reused if it already exists.
      RubyModule ascriptModule = Helpers.prepareClassNamespace($context, $self.getScope0(), $context.nil).defineOrGetModuleUnder("Ascript");
      $context.preCompiledClassDummyScope(ascriptModule, $self.getScope1($context, $self.getScope0(), "LOCAL,,0,0,-1"));
      return module__0$RUBY$Ascript($self, $context, ascriptModule, Block.NULL_BLOCK);
  }
public IRubyObject __file__(ThreadContext $context, IRubyObject $rubyself, IRubyObject[] $args, Block $block) {return __file__(this,$context,$rubyself,$args,$block);}
public static IRubyObject module__0$RUBY$Ascript(ip $self, ThreadContext $context, IRubyObject $rubyself, Block $block) {
      try{
      RubyModule namespace = Helpers.prepareClassNamespace($context, $self.getScope1(), $context.nil);
      RubyModule controlModule = namespace.defineOrGetModuleUnder("Control");
      $context.preCompiledClassDummyScope(controlModule,$self.getScope2($context, $self.getScope1(), "LOCAL,,0,0,-1"));
      module__1$RUBY$Control($self, $context, controlModule,Block.NULL_BLOCK);
      return $context.nil;
      }finally{$context.postCompiledClass();}
  }
public static IRubyObject module__1$RUBY$Control(ip $self, ThreadContext $context, IRubyObject $rubyself, Block $block) {
      try{
      // The superclass constant is resolved in the Control scope before Ip is defined, and
      // prepareSuperClass checks that its value can serve as a superclass.
      RubyClass superClass = Helpers.prepareSuperClass($context.runtime, $self.getConstant0($context, $self.getScope2(), "ChipDelegator"));
      RubyModule namespace = Helpers.prepareClassNamespace($context, $self.getScope2(), $context.nil);
      // If Ip already exists, it is reopened instead of created; Ruby rejects the reopen if its
      // existing superclass differs from the one resolved above.
      RubyClass ipClass = namespace.defineOrGetClassUnder("Ip", superClass);
      $context.preCompiledClassDummyScope(ipClass,$self.getScope3($context, $self.getScope2(), "LOCAL,,0,0,-1"));
      class_2$RUBY$Ip($self, $context, ipClass,Block.NULL_BLOCK);
      return $context.nil;
      }finally{$context.postCompiledClass();}
  }
public static IRubyObject class_2$RUBY$Ip(ip $self, ThreadContext $context, IRubyObject $rubyself, Block $block) {
      try{
      // The class body sends call site 0 to the class itself with :type, and its result becomes
      // the value of the whole class body.
      return $self.getCallSite0().call($context, $rubyself, $rubyself, $self.getSymbol0($context, "type"));
      }finally{$context.postCompiledClass();}
  }
public static IRubyObject class_2$RUBY$Ip(ip $self, ThreadContext $context, IRubyObject $rubyself, IRubyObject[] $args, Block $block) {
    // The array-taking entry points accept exactly zero arguments and raise ArgumentError for any
    // others before delegating to the fixed-arity version.
    Arity.checkArgumentCount($context.getRuntime(), $args, 0, 0);
    return class_2$RUBY$Ip($self, $context, $rubyself, $block);
  }
public static IRubyObject module__1$RUBY$Control(ip $self, ThreadContext $context, IRubyObject $rubyself, IRubyObject[] $args, Block $block) {
    Arity.checkArgumentCount($context.getRuntime(), $args, 0, 0);
    return module__1$RUBY$Control($self, $context, $rubyself, $block);
  }
public static IRubyObject module__0$RUBY$Ascript(ip $self, ThreadContext $context, IRubyObject $rubyself, IRubyObject[] $args, Block $block) {
    Arity.checkArgumentCount($context.getRuntime(), $args, 0, 0);
    return module__0$RUBY$Ascript($self, $context, $rubyself, $block);
  }
public IRubyObject load(ThreadContext $context, IRubyObject $self, boolean wrap) {
      try {
        // The root scope must be set before __file__ runs, because getScope0 reads it.
        this.setRootScope(Helpers.preLoad($context, "LOCAL,,0,0,-2", wrap));
        IRubyObject val = __file__(this, $context, $self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        Helpers.postLoad($context);
        return val;
      } catch (Throwable t) {
        // postLoad runs on the failure path too, so the runtime's load state is unwound before the
        // exception is rethrown unchanged.
        Helpers.postLoad($context);
        throw t;
      }
  }
public static void main(String[] args) {
      ip script = new ip();
      // The class file's own URL is used as the script name; getResource returns null when no file
      // exists at that path, so toString would throw.
      String classPath = ip.class.getClassLoader().getResource("lib/ascript/control/ip.class").toString();
      script.setFilename(classPath);
      RubyInstanceConfig config = new RubyInstanceConfig();
      config.setArgv(args);
      config.setScriptFileName(classPath);
      Ruby runtime = Ruby.newInstance(config);
      script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
  }
}
