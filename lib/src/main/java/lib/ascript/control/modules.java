/*
 * Loading the script defines or reopens Ascript::Control::Modules and installs five instance
 * methods on it. The instance methods share four instance variables: @system and @parent hold the
 * constructor arguments, @components is an array of [name, controller] pairs, and @controllers is
 * a hash. add_module writes to both collections, while get_components and each read @components.
 * discover_components delegates to a method on self through call site 1. As in the other scripts,
 * each loader step pushes a scope that its callee pops in a finally block, and load brackets the
 * whole run with preLoad/postLoad.
 */
package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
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

public class modules extends AbstractScript {
    /**
     * Sets the context's current file to the .rb path with the given line, for backtraces.
     */
    private static void setPosition(ThreadContext context, int line) {
      context.setFileAndLine("lib/ascript/control/modules.rb", line);
    }

public modules() {
      this.filename = "lib/ascript/control/modules.rb";
  super.runtimeCache = new RuntimeCache();
      // initFromDescriptor fills the freshly created cache; the call-site, symbol and scope
      // indices used below all refer to entries it creates.
      this.initFromDescriptor("attr_accessor\uffffF\uffffget_components\uffffV\uffffeach\uffffN\uffff[]=\uffffN\uffff<<\uffffN\uffff\011\003\000\000\000\000\000\004\004\000\000\000\000\000");
    }
@JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject __file__(modules $self, ThreadContext $context, IRubyObject $rubyself, IRubyObject[] $args, Block $block) {
      // A nil outer module places Ascript in the top-level scope, or reuses it if it is already
      // defined.
      RubyModule ascriptModule = Helpers.prepareClassNamespace($context, $self.getScope0(), $context.nil).defineOrGetModuleUnder("Ascript");
      $context.preCompiledClassDummyScope(ascriptModule, $self.getScope1($context, $self.getScope0(), "LOCAL,,0,0,-1"));
      return module__0$RUBY$Ascript($self, $context, ascriptModule, Block.NULL_BLOCK);
  }
public IRubyObject __file__(ThreadContext $context, IRubyObject $rubyself, IRubyObject[] $args, Block $block) {return __file__(this,$context,$rubyself,$args,$block);}
public static IRubyObject module__0$RUBY$Ascript(modules $self, ThreadContext $context, IRubyObject $rubyself, Block $block) {
      try{
      RubyModule namespace = Helpers.prepareClassNamespace($context, $self.getScope1(), $context.nil);
      RubyModule controlModule = namespace.defineOrGetModuleUnder("Control");
      $context.preCompiledClassDummyScope(controlModule,$self.getScope2($context, $self.getScope1(), "LOCAL,,0,0,-1"));
      module__1$RUBY$Control($self, $context, controlModule,Block.NULL_BLOCK);
      return $context.nil;
      }finally{$context.postCompiledClass();}
  }
public static IRubyObject module__1$RUBY$Control(modules $self, ThreadContext $context, IRubyObject $rubyself, Block $block) {
      try{
      RubyModule namespace = Helpers.prepareClassNamespace($context, $self.getScope2(), $context.nil);
      // No superclass is given, so an existing Modules is reopened as it is.
      RubyClass modulesClass = namespace.defineOrGetClassUnder("Modules", null);
      // Unlike the dummy scopes used for the modules, this pushes a real scope for the class body,
      // which class_2$RUBY$Modules then reads as the current scope.
      $context.preCompiledClass(modulesClass,$self.getScope3($context, $self.getScope2(), "LOCAL,,0,0,-1"));
      class_2$RUBY$Modules($self, $context, modulesClass,Block.NULL_BLOCK);
      return $context.nil;
      }finally{$context.postCompiledClass();}
  }
public static IRubyObject class_2$RUBY$Modules(modules $self, ThreadContext $context, IRubyObject $rubyself, Block $block){
    DynamicScope currentScope = $context.getCurrentScope();
    currentScope.getValues();
    $context.getCurrentScope();
      try{
      // :name too: a Modules is a component of its chip, named by Chip#add_module like the chip's other components
      $self.getCallSite0().call($context, $rubyself, $rubyself, $self.getSymbol0($context, "parent"), $self.getSymbol1($context, "system"), $self.getSymbol2($context, "name"));
      // Each def binds a Ruby method name to a static method of this class by its Java name, so
      // the quoted string must stay identical to that method's name. The final string lists the
      // parameters, here the two required ones, parent and system.
      Helpers.def($context, $rubyself, $self,"initialize", "method__3$RUBY$initialize", $self.getScope4($context, $self.getScope3(), "LOCAL,parent;system,2,0,-1"), 2,  "lib/ascript/control/modules.rb", 13, CallConfiguration.FrameNoneScopeNone, "qparent;qsystem");
      Helpers.def($context, $rubyself, $self,"discover_components", "method__4$RUBY$discover_components", $self.getScope5($context, $self.getScope3(), "LOCAL,,0,0,-1"), 0,  "lib/ascript/control/modules.rb", 21, CallConfiguration.FrameNoneScopeNone, "NONE");
      Helpers.def($context, $rubyself, $self,"get_components", "method__5$RUBY$get_components", $self.getScope6($context, $self.getScope3(), "LOCAL,,0,0,-1"), 0,  "lib/ascript/control/modules.rb", 26, CallConfiguration.FrameNoneScopeNone, "NONE");
      Helpers.def($context, $rubyself, $self,"each", "method__6$RUBY$each", $self.getScope7($context, $self.getScope3(), "LOCAL,block,0,0,-1"), 0,  "lib/ascript/control/modules.rb", 31, CallConfiguration.FrameNoneScopeNone, "bblock");
      // Because add_module is defined last, the value returned by this definition becomes the
      // value of the whole class body.
      return Helpers.def($context, $rubyself, $self,"add_module", "method__7$RUBY$add_module", $self.getScope8($context, $self.getScope3(), "LOCAL,name;controller,2,0,-1"), 2,  "lib/ascript/control/modules.rb", 35, CallConfiguration.FrameNoneScopeNone, "qname;qcontroller");
      }finally{$context.postCompiledClass();}
  }
/**
 * Stores both arguments, then starts each instance with an empty components array and an empty
 * controllers hash. The hash is what this method returns, but Class#new ignores the return value
 * of initialize.
 */
@JRubyMethod(name = "initialize", frame = true, required = 2, optional = 0, rest = false)
public static IRubyObject method__3$RUBY$initialize(modules $self, ThreadContext $context, IRubyObject $rubyself, IRubyObject parent, IRubyObject system, Block $block) {
      $self.setVariable0("@system", $rubyself, system);
      $self.setVariable1("@parent", $rubyself, parent);
      $self.setVariable2("@components", $rubyself, $context.runtime.newArray());
      return $self.setVariable3("@controllers", $rubyself, RubyHash.newHash($context.runtime));
    } 
/**
 * Helpers.checkArgumentCount raises ArgumentError unless exactly two arguments are passed; the
 * array-taking versions of the other methods check their own counts in the same way.
 */
public static IRubyObject method__3$RUBY$initialize(modules $self, ThreadContext $context, IRubyObject $rubyself, IRubyObject[] $args, Block $block) {
      Helpers.checkArgumentCount($context, $args, 2);
      return method__3$RUBY$initialize($self, $context, $rubyself, $args[0],$args[1], $block);
  }
@JRubyMethod(name = "discover_components", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__4$RUBY$discover_components(modules $self, ThreadContext $context, IRubyObject $rubyself, Block $block) {
      // Calls call site 1 on self with no arguments and returns its result unchanged.
      return $self.getCallSite1().call($context, $rubyself, $rubyself);
    } 
public static IRubyObject method__4$RUBY$discover_components(modules $self, ThreadContext $context, IRubyObject $rubyself, IRubyObject[] $args, Block $block) {
      Helpers.checkArgumentCount($context, $args, 0);
      return method__4$RUBY$discover_components($self, $context, $rubyself, $block);
  }
@JRubyMethod(name = "get_components", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__5$RUBY$get_components(modules $self, ThreadContext $context, IRubyObject $rubyself, Block $block) {
      // Returns the @components array object itself rather than a copy, so a caller that changes
      // it also changes what each iterates.
      return $self.getVariable0($context, "@components", $rubyself);
    } 
public static IRubyObject method__5$RUBY$get_components(modules $self, ThreadContext $context, IRubyObject $rubyself, IRubyObject[] $args, Block $block) {
      Helpers.checkArgumentCount($context, $args, 0);
      return method__5$RUBY$get_components($self, $context, $rubyself, $block);
  }
@JRubyMethod(name = "each", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__6$RUBY$each(modules $self, ThreadContext $context, IRubyObject $rubyself, Block $block) {
      // Pass the caller's block straight through to @components.each
      IRubyObject blockArg = Helpers.processBlockArgument($context.runtime, $block);
      return $self.getCallSite2().call($context, $rubyself, $self.getVariable1($context, "@components", $rubyself), Helpers.getBlockFromBlockPassBody(blockArg, $block));
    }
public static IRubyObject method__6$RUBY$each(modules $self, ThreadContext $context, IRubyObject $rubyself, IRubyObject[] $args, Block $block) {
      Helpers.checkArgumentCount($context, $args, 0);
      return method__6$RUBY$each($self, $context, $rubyself, $block);
  }
@JRubyMethod(name = "add_module", frame = true, required = 2, optional = 0, rest = false)
public static IRubyObject method__7$RUBY$add_module(modules $self, ThreadContext $context, IRubyObject $rubyself, IRubyObject name, IRubyObject controller, Block $block) {
      // First passes name and controller to @controllers through call site 3.
      $self.getCallSite3().call($context, $rubyself, $self.getVariable2($context, "@controllers", $rubyself), name, controller);
      // Then sends a new two-element array to @components through call site 4. For example,
      // add_module(:a, c) passes the pair [:a, c], and the result of that call is what add_module
      // returns.
      return $self.getCallSite4().call($context, $rubyself, $self.getVariable3($context, "@components", $rubyself), Helpers.constructRubyArray($context.runtime, name, controller));
    } 
public static IRubyObject method__7$RUBY$add_module(modules $self, ThreadContext $context, IRubyObject $rubyself, IRubyObject[] $args, Block $block) {
      Helpers.checkArgumentCount($context, $args, 2);
      return method__7$RUBY$add_module($self, $context, $rubyself, $args[0],$args[1], $block);
  }
public static IRubyObject class_2$RUBY$Modules(modules $self, ThreadContext $context, IRubyObject $rubyself, IRubyObject[] $args, Block $block) {
    // The class body takes no arguments; any other count raises ArgumentError before the body
    // runs.
    Arity.checkArgumentCount($context.getRuntime(), $args, 0, 0);
    return class_2$RUBY$Modules($self, $context, $rubyself, $block);
  }
public static IRubyObject module__1$RUBY$Control(modules $self, ThreadContext $context, IRubyObject $rubyself, IRubyObject[] $args, Block $block) {
    Arity.checkArgumentCount($context.getRuntime(), $args, 0, 0);
    return module__1$RUBY$Control($self, $context, $rubyself, $block);
  }
public static IRubyObject module__0$RUBY$Ascript(modules $self, ThreadContext $context, IRubyObject $rubyself, IRubyObject[] $args, Block $block) {
    Arity.checkArgumentCount($context.getRuntime(), $args, 0, 0);
    return module__0$RUBY$Ascript($self, $context, $rubyself, $block);
  }
public IRubyObject load(ThreadContext $context, IRubyObject $self, boolean wrap) {
      try {
        // The root scope must be in place before __file__ runs, because getScope0 reads it.
        this.setRootScope(Helpers.preLoad($context, "LOCAL,,0,0,-2", wrap));
        IRubyObject val = __file__(this, $context, $self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        Helpers.postLoad($context);
        return val;
      } catch (Throwable t) {
        // postLoad runs even when loading fails, so load state is unwound before the same
        // Throwable is rethrown.
        Helpers.postLoad($context);
        throw t;
      }
  }
public static void main(String[] args) {
      modules script = new modules();
      // Uses the class file's URL as the script name; getResource returns null if no file exists
      // at that path.
      String classPath = modules.class.getClassLoader().getResource("lib/ascript/control/modules.class").toString();
      script.setFilename(classPath);
      RubyInstanceConfig config = new RubyInstanceConfig();
      config.setArgv(args);
      config.setScriptFileName(classPath);
      Ruby runtime = Ruby.newInstance(config);
      // Loads the script with the top-level self and no wrapping module, on a runtime whose ARGV
      // is the command-line arguments.
      script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
  }
}
