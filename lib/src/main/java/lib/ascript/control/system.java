/*
 * Builds the Ruby class Ascript::Control::System on a JRuby runtime: loading runs the top-level
 * body, which requires four support libraries, opens the Ascript and Control modules and runs the
 * class body that includes mixins, declares readers and binds the Ruby method names to the static
 * Java methods here. An instance holds a name, a system config name, a list of Server objects and
 * an InstrumentManager, while the class object keeps a registry of live instances and a cache of
 * parsed YAML keyed by config name. A typical run is create, which may swap in a class named in
 * the config, then power_on, which enables supplies, waits on the first server and discovers and
 * starts chips, and later power_off or disconnect. Call sites and string literals are set up once
 * in the constructor and read by fixed index from the method bodies.
 */
package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Holds the call-site, constant and literal tables that the static methods share; each static
 * method receives this object as script and reads those tables by index, so the indexes used in
 * the constructor and in the bodies must stay in step.
 */
public class system extends AbstractScript {
    
  /**
   * Records the Ruby file name and the given line on the thread context, which is the position
   * Ruby error backtraces report.
   */
  private static void setPosition(ThreadContext context, int i){
    context.setFileAndLine("lib/ascript/control/system.rb",i);
  }
    
  /**
   * Prepares the lookup tables before load runs any Ruby code; a method body that reads a call
   * site or literal slot depends on this setup having happened.
   */
  public system(){
    filename = "lib/ascript/control/system.rb";
    // A fresh RuntimeCache gives this script its own caches for call sites, constants, scopes and
    // instance variable lookups.
    super.runtimeCache = new RuntimeCache();
    // The descriptor lists the called method names in call-site index order, each followed by F, N
    // or V for a functional, normal or variable call; getCallSite(n) elsewhere means the n-th
    // entry, so entry 13, parse_options, is the call initialize makes on its options and entry
    // 163, [], is the lookup in the server accessors.
    initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffinclude\uffffF\uffffinclude\uffffF\uffffinclude\uffffF\uffffinclude\uffffF\uffffexceptions\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffparse_options\uffffN\uffffname\uffffN\uffffsystem_config\uffffN\uffffnew\uffffN\uffffinitialize_servers\uffffF\uffff<<\uffffN\uffffinstances\uffffN\uffffinitialize_components\uffffV\uffffinject\uffffN\uffffsplit\uffffN\uffffconst_get\uffffN\uffffparse_options\uffffN\uffffsystem_config\uffffN\uffffread_system_config\uffffF\uffffsystem_config\uffffN\uffff[]\uffffN\uffffclass_from_string\uffffF\uffffwarn\uffffN\uffffsystem_config\uffffN\uffffnew\uffffN\uffffglob\uffffN\uffffsort\uffffN\uffffuniq\uffffN\uffffmap\uffffN\uffffsub\uffffN\uffffbasename\uffffN\uffffnil?\uffffN\uffffraise\uffffF\uffffhas_key?\uffffN\uffff[]\uffffN\uffffsearch\uffffN\uffffjoin\uffffN\uffffnil?\uffffN\uffffraise\uffffF\uffffinspect\uffffN\uffff[]=\uffffN\uffffload_file\uffffN\uffffverify_system_config\uffffV\uffff[]\uffffN\uffffhas_key?\uffffN\uffffeach\uffffN\uffff[]\uffffN\uffffassert_valid_keys\uffffN\ufffferror\uffffN\uffffinspect\uffffN\ufffferror\uffffN\uffffraise\uffffF\uffffpre_discover\uffffV\uffffeach\uffffN\uffffget_servers\uffffV\uffffdiscover\uffffN\uffffdiscover\uffffN\uffffnil?\uffffN\uffffget_instruments\uffffN\uffffadd_component\uffffF\uffffclose_socket\uffffV\uffffdelete\uffffN\uffffinstances\uffffN\uffffnew\uffffN\uffffinteractive=\uffffN\uffffgui=\uffffN\uffffrun=\uffffN\uffffstart_session\uffffN\uffff__binding__\uffffN\uffffsystem\uffffV\uffff__binding__\uffffN\uffffsystem\uffffN\uffffrun_command\uffffN\uffffwith_index\uffffN\uffffeach\uffffN\uffffputs\uffffF\uffffname\uffffN\uffff[]\uffffN\uffffinfo\uffffN\uffffinfo\uffffN\uffffpre_power_on\uffffV\uffffenable_supplies\uffffV\uffffwait_for_alive\uffffN\uffffserver\uffffV\uffffdiscover\uffffV\uffffeach\uffffN\uffffget_chips\uffffN\uffffserver\uffffV\uffffstart\uffffN\uffffempty?\uffffN\uffffget_chips\uffffN\uffffserver\uffffV\uffffwarn\uffffN\uffffmap\uffffN\uffffget_chips\uffffN\uffffserver\uffffV\uffffname\uffffN\uffffinfo\uffffN\uffffjoin\uffffN\uffffread_system_config\uffffN\uffffeach\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffis_a?\uffffN\ufffffind_by_address\uffffN\uffffinstruments\uffffV\ufffffind_by_id\uffffN\uffffinstruments\uffffV\uffffnil?\uffffN\uffffwarn\uffffN\uffff[]\uffffN\uffffrespond_to?\uffffN\uffffyaml_setup\uffffN\uffffwarn\uffffN\uffffread_system_config\uffffN\uffffeach\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffis_a?\uffffN\ufffffind_by_address\uffffN\uffffinstruments\uffffV\ufffffind_by_id\uffffN\uffffinstruments\uffffV\uffffnil?\uffffN\uffffwarn\uffffN\uffffrespond_to?\uffffN\uffffrespond_to?\uffffN\uffffdisable_outputs\uffffN\uffffwarn\uffffN\uffffdisconnect_chips\uffffN\uffffserver\uffffV\uffffinfo\uffffN\uffffprivate\uffffV\uffffparse_options\uffffN\uffff<<\uffffN\uffffnew\uffffN\uffffip_address\uffffN\uffffport\uffffN\uffffname=\uffffN\uffff[]\uffffN\uffffadd_component\uffffF\uffff[]\uffffN\uffffpresent?\uffffN\uffffgpib_ip_address\uffffN\uffff<<\uffffN\uffffnew\uffffN\uffffgpib_ip_address\uffffN\uffffgpib_port\uffffN\uffffname=\uffffN\uffff[]\uffffN\uffffadd_component\uffffF\uffff[]\uffffN\uffffeach_with_index\uffffN\uffffsend\uffffN\uffffclass\uffffN\uffff[]\uffffN\uffff&\017\002\0002\001\000\031\011\013\000\000&\002");
    // Encoding slot 0 serves every literal below except slot 10, the regexp source, which uses
    // slot 1.
    setEncoding(0, "US-ASCII");
    setEncoding(1, "ASCII-8BIT");
    // Literal slots are addressed by number from the bodies: slots 0 to 3 are the require paths,
    // slot 17 is the "power" key read by verify_system_config, enable_supplies and power_off, and
    // slots such as 6, 7 and 8 are fragments joined around runtime values into log messages.
    setByteList(5, "class", getEncoding0());
    setByteList(13, "system", getEncoding0());
    setByteList(4, "::", getEncoding0());
    setByteList(29, "Can't find supply at address ", getEncoding0());
    setByteList(9, "system/*.yml", getEncoding0());
    setByteList(25, "Running power_on", getEncoding0());
    setByteList(24, "Running pre_power_on", getEncoding0());
    setByteList(14, ".yml", getEncoding0());
    setByteList(37, "server", getEncoding0());
    setByteList(19, "outputs", getEncoding0());
    setByteList(3, "yaml", getEncoding0());
    setByteList(23, " ", getEncoding0());
    setByteList(31, " does not respond to the :yaml_setup method.  Skipping enabling of supply", getEncoding0());
    setByteList(32, ".  Skipping disabling of supplies", getEncoding0());
    setByteList(10, "\\.yml$", getEncoding1());
    setByteList(21, "' for supply '", getEncoding0());
    setByteList(20, "Invalid options provided in system config '", getEncoding0());
    setByteList(16, "'.  $CONFIG_PATH=", getEncoding0());
    setByteList(1, "ascript/hints", getEncoding0());
    setByteList(15, "No valid system configuration file found named '", getEncoding0());
    setByteList(2, "ascript/version", getEncoding0());
    setByteList(30, ".  Skipping enabling of supply", getEncoding0());
    setByteList(26, "No chips detected after performing power_on", getEncoding0());
    setByteList(12, "No system configuration has been specified", getEncoding0());
    setByteList(27, "Found the following chips: ", getEncoding0());
    setByteList(35, "AACS Server", getEncoding0());
    setByteList(11, "", getEncoding0());
    setByteList(7, "' defined in system config '", getEncoding0());
    setByteList(28, ", ", getEncoding0());
    setByteList(36, "GPIB Server", getEncoding0());
    setByteList(6, "Can't find class '", getEncoding0());
    setByteList(33, " does not respond to the :disable_outputs method.  Skipping disabling of supply", getEncoding0());
    setByteList(22, "'", getEncoding0());
    setByteList(8, "'.  Defaulting the base System class.", getEncoding0());
    setByteList(17, "power", getEncoding0());
    setByteList(18, "address", getEncoding0());
    setByteList(34, "Power has been disabled.", getEncoding0());
    setByteList(0, "ascript/helpers/conversion_helpers", getEncoding0());
  }
/**
 * Top-level body run by load; it returns whatever the Ascript module body returns, which is nil.
 */
@JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject __file__(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
  // The four requires come first so that the constants the class body looks up, such as
  // Discoverable, Hints and YAML, are defined by the time they are resolved.
  script.getCallSite0().call(context, self, self, script.getString0(context, 32));
  script.getCallSite1().call(context, self, self, script.getString1(context, 32));
  script.getCallSite2().call(context, self, self, script.getString2(context, 32));
  script.getCallSite3().call(context, self, self, script.getString3(context, 32));
  // defineOrGetModuleUnder reopens Ascript when it already exists and defines it otherwise, so
  // loading this file twice adds to the same module.
  RubyModule newModule0 = 
    Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
  // The module body needs its own static scope for lexical constant lookup; module__0 pops this
  // frame again in its finally block.
  context.preCompiledClassDummyScope(newModule0, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
  return module__0$RUBY$Ascript(script, context, newModule0, Block.NULL_BLOCK);
}
/**
 * Instance entry that forwards to the static body with this object as the script tables.
 */
public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
  return __file__(this, context, self, args, block);
}
/**
 * Opens Ascript::Control and runs its body; the finally block pops the frame pushed by the
 * caller's preCompiledClassDummyScope, so the push and pop stay paired even when the body raises.
 */
public static IRubyObject module__0$RUBY$Ascript(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  try {
    RubyModule newModule0 = 
      Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Control");
    context.preCompiledClassDummyScope(newModule0, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
    module__1$RUBY$Control(script, context, newModule0, Block.NULL_BLOCK);
    return context.nil;
  } finally {
    context.postCompiledClass();
  }
}
/**
 * Opens or defines the System class under Control; with a null superclass a new class gets the
 * default parent and an existing one keeps its parent.
 */
public static IRubyObject module__1$RUBY$Control(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  try {
    RubyClass rubyclass0 = 
       Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder(
                            "System",
                            null);
    // Gives the class body a scope whose lexical parent is Control's, which is why unqualified
    // names such as Server and InstrumentManager later resolve through Ascript::Control first.
    context.preCompiledClass(rubyclass0, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
    class_2$RUBY$System(script, context, rubyclass0, Block.NULL_BLOCK);
    return context.nil;
  } finally {
    context.postCompiledClass();
  }
}
/**
 * Runs the class body once per load: mixins and the exceptions macro first, then the class-level
 * registry and readers, then method definitions, and finally private before initialize_servers.
 */
public static IRubyObject class_2$RUBY$System(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  DynamicScope asGivenScope7;
  (asGivenScope7=context.getCurrentScope()).getValues();
  context.getCurrentScope();
  try {
    // Includes Discoverable, ChipAccess, ConversionHelpers and Hints into System; the constants
    // are resolved from the class body's lexical scope.
    script.getCallSite4().call(context, self, self, script.getConstant0(context, script.getScope3(), "Discoverable"));
    script.getCallSite5().call(context, self, self, script.getConstant1(context, script.getScope3(), "ChipAccess"));
    script.getCallSite6().call(context, self, self, script.getConstant2(context, script.getScope3(), "ConversionHelpers"));
    script.getCallSite7().call(context, self, self, script.getConstant3(context, script.getScope3(), "Hints"));
    // Passes :config_error and :supply_error to the class-level exceptions macro before any method
    // is defined.
    script.getCallSite8().call(context, self, self, script.getSymbol0(context, "config_error"), script.getSymbol1(context, "supply_error"));
    RubyClass singletonklass0 = 
       Helpers.getSingletonClass(context.runtime, self);
    context.preCompiledClassDummyScope(singletonklass0, script.getScope4(context, script.getScope3(), "LOCAL,,0,0,-1"));
    // Runs the singleton-class body, which declares a reader for instances on the class object
    // itself.
    sclass_3$RUBY$__singleton__(script, context, singletonklass0, Block.NULL_BLOCK);
    // This @instances belongs to the class object, not to instances: initialize appends each new
    // object to System.instances and disconnect removes it.
    script.setVariable0("@instances", self, context.runtime.newArray());
    // Readers for name, instrument_manager and system_config follow, with instruments added as a
    // second name for instrument_manager so the supply lookups in enable_supplies and power_off
    // can call instruments.
    script.getCallSite(10).call(context, self, self, script.getSymbol3(context, "name"));
    script.getCallSite(11).call(context, self, self, script.getSymbol4(context, "instrument_manager"));
    Helpers.defineAlias(context, self, "instruments", "instrument_manager");
    script.getCallSite(12).call(context, self, self, script.getSymbol5(context, "system_config"));
    // Each def names the Ruby method, the Java method that implements it, a scope string listing
    // its locals in slot order, and its arity, where -1 marks a method with an optional argument
    // such as initialize or create.
    Helpers.def(context, self, script, "version", "method__4$RUBY$version", script.getScope5(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/system.rb", 44, CallConfiguration.FrameNoneScopeNone, "NONE");
    Helpers.def(context, self, script, "initialize", "method__5$RUBY$initialize", script.getScope6(context, script.getScope3(), "LOCAL,options,0,1,-1"), -1, "lib/ascript/control/system.rb", 56, CallConfiguration.FrameNoneScopeNone, "ooptions");
    // defs, unlike def, defines on self, which here is the class: class_from_string, create,
    // get_system_configs, read_system_config and verify_system_config run with the class as self,
    // so their @ variables live on the class.
    Helpers.defs(context, self, self, script, "class_from_string", "method__6$RUBY$class_from_string", script.getScope7(context, script.getScope3(), "LOCAL,str,1,0,-1"), 1, "lib/ascript/control/system.rb", 78, CallConfiguration.FrameFullScopeFull, "qstr");
    Helpers.defs(context, self, self, script, "create", "method__7$RUBY$create", script.getScope9(context, script.getScope(3), "LOCAL,options;klass;config;class_name,0,1,-1"), -1, "lib/ascript/control/system.rb", 86, CallConfiguration.FrameFullScopeFull, "ooptions");
    Helpers.defs(context, self, self, script, "get_system_configs", "method__10$RUBY$get_system_configs", script.getScope(context, script.getScope(3), "LOCAL,configs,0,0,-1", 10), 0, "lib/ascript/control/system.rb", 107, CallConfiguration.FrameFullScopeFull, "NONE");
    Helpers.defs(context, self, self, script, "read_system_config", "method__11$RUBY$read_system_config", script.getScope(context, script.getScope(3), "LOCAL,config_name;config,1,0,-1", 12), 1, "lib/ascript/control/system.rb", 114, CallConfiguration.FrameFullScopeNone, "qconfig_name");
    Helpers.defs(context, self, self, script, "verify_system_config", "method__12$RUBY$verify_system_config", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 13), 0, "lib/ascript/control/system.rb", 134, CallConfiguration.FrameFullScopeFull, "NONE");
    // From here on the methods are instance methods again, run with a System object as self.
    Helpers.def(context, self, script, "get_servers", "method__15$RUBY$get_servers", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 15), 0, "lib/ascript/control/system.rb", 152, CallConfiguration.FrameNoneScopeNone, "NONE");
    Helpers.def(context, self, script, "discover", "method__16$RUBY$discover", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 16), 0, "lib/ascript/control/system.rb", 158, CallConfiguration.FrameFullScopeFull, "NONE");
    Helpers.def(context, self, script, "disconnect", "method__17$RUBY$disconnect", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 18), 0, "lib/ascript/control/system.rb", 172, CallConfiguration.FrameNoneScopeNone, "NONE");
    Helpers.def(context, self, script, "interactive", "method__18$RUBY$interactive", script.getScope(context, script.getScope(3), "LOCAL,options,0,0,-1", 19), 0, "lib/ascript/control/system.rb", 181, CallConfiguration.FrameNoneScopeNone, "NONE");
    Helpers.def(context, self, script, "script_interactive", "method__19$RUBY$script_interactive", script.getScope(context, script.getScope(3), "LOCAL,scriptCommand;system;options,2,0,-1", 20), 2, "lib/ascript/control/system.rb", 192, CallConfiguration.FrameNoneScopeNone, "qscriptCommand;qsystem");
    Helpers.def(context, self, script, "display", "method__20$RUBY$display", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 21), 0, "lib/ascript/control/system.rb", 201, CallConfiguration.FrameFullScopeFull, "NONE");
    Helpers.def(context, self, script, "system", "method__21$RUBY$system", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 23), 0, "lib/ascript/control/system.rb", 210, CallConfiguration.FrameNoneScopeNone, "NONE");
    Helpers.def(context, self, script, "server", "method__22$RUBY$server", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 24), 0, "lib/ascript/control/system.rb", 216, CallConfiguration.FrameFullScopeNone, "NONE");
    Helpers.def(context, self, script, "pre_power_on", "method__23$RUBY$pre_power_on", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 25), 0, "lib/ascript/control/system.rb", 223, CallConfiguration.FrameNoneScopeNone, "NONE");
    Helpers.def(context, self, script, "pre_discover", "method__24$RUBY$pre_discover", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 26), 0, "lib/ascript/control/system.rb", 228, CallConfiguration.FrameNoneScopeNone, "NONE");
    Helpers.def(context, self, script, "power_on", "method__25$RUBY$power_on", script.getScope(context, script.getScope(3), "LOCAL,chips_names,0,0,-1", 27), 0, "lib/ascript/control/system.rb", 233, CallConfiguration.FrameFullScopeFull, "NONE");
    Helpers.def(context, self, script, "enable_supplies", "method__26$RUBY$enable_supplies", script.getScope(context, script.getScope(3), "LOCAL,config,0,0,-1", 30), 0, "lib/ascript/control/system.rb", 256, CallConfiguration.FrameFullScopeFull, "NONE");
    Helpers.def(context, self, script, "power_off", "method__27$RUBY$power_off", script.getScope(context, script.getScope(3), "LOCAL,config,0,0,-1", 32), 0, "lib/ascript/control/system.rb", 282, CallConfiguration.FrameFullScopeFull, "NONE");
    Helpers.def(context, self, script, "inspect", "method__28$RUBY$inspect", script.getScope(context, script.getScope(3), "LOCAL,,0,0,-1", 34), 0, "lib/ascript/control/system.rb", 312, CallConfiguration.FrameNoneScopeNone, "NONE");
    // A bare private call switches the default visibility, so only initialize_servers, defined
    // after it, is private; initialize calls it without a receiver.
    script.getCallSite(140).call(context, self, self);
    return Helpers.def(context, self, script, "initialize_servers", "method__29$RUBY$initialize_servers", script.getScope(context, script.getScope(3), "LOCAL,options,0,1,-1", 35), -1, "lib/ascript/control/system.rb", 329, CallConfiguration.FrameFullScopeFull, "ooptions");
  } finally {
    context.postCompiledClass();
  }
}
/**
 * Singleton-class body: declares attr_reader :instances so System.instances returns the registry
 * array set in the class body.
 */
public static IRubyObject sclass_3$RUBY$__singleton__(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  try {
    return script.getCallSite9().call(context, self, self, script.getSymbol2(context, "instances"));
  } finally {
    context.postCompiledClass();
  }
}
/**
 * Array-argument form that rejects any argument before running the singleton body.
 */
public static IRubyObject sclass_3$RUBY$__singleton__(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
  return sclass_3$RUBY$__singleton__(script, context, self, aBlock);
}
/**
 * Returns Ascript::VERSION::STRING; checkIsModule raises a TypeError if Ascript or VERSION is not
 * a module.
 */
@JRubyMethod(name = "version", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__4$RUBY$version(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  return script.getConstantFrom6(Helpers.checkIsModule(script.getConstantFrom5(Helpers.checkIsModule(script.getConstant4(context, script.getScope5(), "Ascript")), context, "VERSION")), context, "STRING");
}
/**
 * Array-argument entry: checks for zero arguments, then forwards; most methods below have this
 * same pair of entry points.
 */
public static IRubyObject method__4$RUBY$version(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__4$RUBY$version(script, context, self, aBlock);
}
/**
 * Only an array-argument entry exists because the options argument is optional; Helpers.def
 * registered it with arity -1.
 */
@JRubyMethod(name = "initialize", frame = true, required = 0, optional = 1, rest = false)
public static IRubyObject method__5$RUBY$initialize(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  IRubyObject nil = context.nil;
  // Raises ArgumentError when more than one argument is passed.
  Arity.raiseArgumentError(context.runtime, args, 0, 1);
  IRubyObject optArg0;
  // optElementOrNull yields null only when the argument was omitted, so a missing argument becomes
  // a new empty Hash while an explicit nil is passed on as nil.
  IRubyObject givenArg = Helpers.optElementOrNull(args, 0, 0);
  if (givenArg != null) {
    optArg0 = givenArg;
  } else {
    optArg0 = RubyHash.newHash(context.runtime);
  }
  CallSite site = script.getCallSite(13);
  // Defaults sent to parse_options: name nil, ip_address nil, port 90, gpib_ip_address nil,
  // gpib_port 90 and system_config nil; the same key set without name and system_config is rebuilt
  // in initialize_servers.
  RubyHash defaults = Helpers.constructSmallHash(context.runtime, script.getSymbol3(context, "name"), context.nil, script.getSymbol6(context, "ip_address"), context.nil, script.getSymbol7(context, "port"), script.getFixnum0(context, 90));
  defaults.fastASetSmallCheckString(context.runtime, script.getSymbol8(context, "gpib_ip_address"), context.nil);
  defaults.fastASetSmallCheckString(context.runtime, script.getSymbol9(context, "gpib_port"), script.getFixnum0(context, 90));
  defaults.fastASetSmallCheckString(context.runtime, script.getSymbol5(context, "system_config"), context.nil);
  // The options object receives parse_options with the defaults and its result replaces options;
  // name and system_config are then read from that result by method call.
  IRubyObject options = 
    site.call(context, self, optArg0, 
                                       defaults);
  script.setVariable1("@name", self, script.getCallSite(14).call(context, self, options));
  script.setVariable2("@system_config", self, script.getCallSite(15).call(context, self, options));
  // @servers starts empty here and is refilled inside initialize_servers, so readers such as
  // server must not run before that call.
  script.setVariable3("@servers", self, context.runtime.newArray());
  // The instrument manager is built with this system as its argument before initialize_servers
  // runs.
  script.setVariable4("@instrument_manager", self, script.getCallSite(16).call(context, self, script.getConstant7(context, script.getScope6(), "InstrumentManager"), self));
  script.getCallSite(17).call(context, self, self, options);
  // The unqualified constant System resolves lexically to Ascript::Control::System, so an object
  // of a subclass is still appended to the base class's instances registry.
  script.getCallSite(18).call(context, self, script.getCallSite(19).call(context, self, script.getConstant8(context, script.getScope6(), "System")), self);
  // initialize_components runs last, after servers, the instrument manager and registry membership
  // are set up, and its result is what initialize returns.
  return script.getCallSite(20).call(context, self, self);
}
// Resolves a '::' separated class path, starting from Object.
@JRubyMethod(name = "class_from_string", frame = true, required = 1, optional = 0, rest = false)
public static IRubyObject method__6$RUBY$class_from_string(system script, ThreadContext context, IRubyObject self, IRubyObject str, Block aBlock) {
  DynamicScope currentScope = context.getCurrentScope();
  // The argument is stored in local slot 0 because this method runs with a full scope and the body
  // reads str back from that slot.
  currentScope.setValueZeroDepthZero(str);
  return script.getCallSite(21).callIter(context, self,
      script.getCallSite(22).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), script.getString4(context, 32)),
      script.getConstant9(context, script.getScope7(), "Object"),
      Helpers.createBlock19(context, self,
          script.getBlockBody190(context, script.getScope8(context, script.getScope7(), "BLOCK,mod;class_name,0,0,-1"),
              "\\=block_0\\%RUBY\\%class_from_string:2:false:2:\\=lib\\|ascript\\|control\\|system\\,rb:79:true:qmod;qclass_name")));
}
/**
 * Inject step: mod is the module reached so far and className the next path segment; the lookup
 * result becomes the next mod.
 */
public static IRubyObject block_0$RUBY$class_from_string(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
  context.getCurrentScope();
  IRubyObject nil = context.nil;
  Helpers.processBlockArgument(context.runtime, blk);
  IRubyObject mod = Helpers.elementOrNil(args, 0, context.nil);
  IRubyObject className = Helpers.elementOrNil(args, 1, context.nil);
  return script.getCallSite(23).call(context, self, mod, className);
}
/**
 * Array-argument entry: requires exactly one argument and forwards args[0] as str.
 */
public static IRubyObject method__6$RUBY$class_from_string(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 1);
  return method__6$RUBY$class_from_string(script, context, self, args[0], aBlock);
}
/**
 * Class-level factory: parses options, chooses the class to build and returns klass.new(options);
 * the local slots 0 to 3 hold options, klass, config and class_name.
 */
@JRubyMethod(name = "create", frame = true, required = 0, optional = 1, rest = false)
public static IRubyObject method__7$RUBY$create(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  DynamicScope currentScope = context.getCurrentScope();
  Arity.raiseArgumentError(context.runtime, args, 0, 1);
  IRubyObject optArg0 = Helpers.optElementOrNull(args, 0, 0);
  if (optArg0 != null) {
    currentScope.setValueZeroDepthZero(optArg0);
  } else {
    // An omitted argument becomes an empty Hash, matching initialize's handling.
    currentScope.setValueZeroDepthZero(RubyHash.newHash(context.runtime));
  }
  // parse_options is called here with no defaults, and the parsed object is what is later passed
  // to new, so initialize parses it a second time with its own defaults.
  currentScope.setValueZeroDepthZero(script.getCallSite(24).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)));
  // klass starts as the fully qualified Ascript::Control::System, so even when create is called on
  // a subclass the fallback is the base class, not the receiver.
  currentScope.setValueOneDepthZero(script.getConstantFrom(Helpers.checkIsModule(script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(9), "Ascript", 10)), context, "Control", 11)), context, "System", 12));
  // The config file is consulted only when options.system_config is neither nil nor false;
  // otherwise the base class is built directly.
  if (script.getCallSite(25).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)).isTrue()) {
    // read_system_config raises a ConfigError when no file for that name is found, and that error
    // is not rescued here.
    currentScope.setValueTwoDepthZero(script.getCallSite(26).call(context, self, self, 
                                                                     script.getCallSite(27).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))));
    // class_name is the value under the "class" key of the parsed YAML.
    currentScope.setValueThreeDepthZero(script.getCallSite(28).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), 
                                                                       script.getString5(context, 32)));
    // Only a non-nil, non-false class name triggers the lookup; otherwise klass stays the base
    // class.
    if (currentScope.getValueThreeDepthZeroOrNil(context.nil).isTrue()) {
      chained_8_rescue_1$RUBY$SYNTHETICcreate(script, context, self, args, aBlock);
    }
  }
  // Builds the chosen class with the parsed options, e.g. a config whose "class" is "Foo::Bar" and
  // that resolves yields Foo::Bar.new(options).
  return script.getCallSite(32).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil), 
                                              currentScope.getValueZeroDepthZeroOrNil(context.nil));
}
/**
 * Wraps the class lookup in a rescue: $! is saved before and restored after, jump exceptions such
 * as break or return pass straight through, and only NameError or its subclasses are handled.
 */
public static IRubyObject chained_8_rescue_1$RUBY$SYNTHETICcreate(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  DynamicScope currentScope = context.getCurrentScope();
  IRubyObject errorInfo = context.getErrorInfo();
  IRubyObject result;
  try {
    try {
      // klass is overwritten only on success; when the rescue path runs, slot 1 keeps the base
      // class set earlier.
      result = currentScope.setValueOneDepthZero(script.getCallSite(29).call(context, self, self, currentScope.getValueThreeDepthZeroOrNil(context.nil)));
    } catch (JumpException.FlowControlException e) {
      throw e;
    } catch (Throwable e) {
      // Errors that are not NameError propagate out of create unchanged.
      if (!Helpers.isJavaExceptionHandled(e, script.getConstant(context, script.getScope(9), "NameError", 13), context).isTrue()) {
        throw e;
      }
      Helpers.storeExceptionInErrorInfo(e, context);
      // The exception sits in $! while the rescue body runs and is cleared right after.
      result = chained_9_rescue_line_96(script, context, self, args, aBlock);
      Helpers.clearErrorInfo(context);
    }
  } catch (JumpException.FlowControlException e) {
    context.setErrorInfo(errorInfo);
    throw e;
  }
  context.setErrorInfo(errorInfo);
  return result;
}
/**
 * Logs a warning and returns its result; e.g. class_name "Foo::Bar" and system_config "lab" give
 * "Can't find class 'Foo::Bar' defined in system config 'lab'.  Defaulting the base System class."
 */
public static IRubyObject chained_9_rescue_line_96(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  DynamicScope currentScope = context.getCurrentScope();
  return script.getCallSite(30).call(context, self, script.getConstant(context, script.getScope(9), "Log", 14),
      Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
          RubyString.newStringLight(context.runtime, 50, script.getEncoding0()), script.getByteList6(), 32),
          currentScope.getValueThreeDepthZeroOrNil(context.nil)), script.getByteList7(), 32),
          script.getCallSite(31).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))),
          script.getByteList8(), 32));
}
@JRubyMethod(name = "get_system_configs", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__10$RUBY$get_system_configs(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  DynamicScope currentScope = context.getCurrentScope();
  currentScope.setValueZeroDepthZero(
      script.getCallSite(33).call(context, self, script.getConstantFrom(Helpers.checkIsModule(script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(10), "Ascript", 15)), context, "Control", 16)), context, "Config", 17), 
                                                 script.getString9(context, 32)));
  // Evaluation order is map, then uniq, then sort, so names found in several directories appear
  // once.
  return script.getCallSite(34).call(context, self, script.getCallSite(35).call(context, self, script.getCallSite(36).callIter(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil),
      Helpers.createBlock19(context, self,
          script.getBlockBody191(context, script.getScope(context, script.getScope(10), "BLOCK,c,0,0,-1", 11),
              "\\=block_1\\%RUBY\\%get_system_configs:1:false:2:\\=lib\\|ascript\\|control\\|system\\,rb:109:true:qc")))));
}
/**
 * Maps one path to a name: File.basename drops the directory and sub removes ".yml" only at the
 * end of the string, so "lab.yml.yml" becomes "lab.yml".
 */
public static IRubyObject block_1$RUBY$get_system_configs(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
  context.getCurrentScope();
  IRubyObject nil = context.nil;
  Helpers.processBlockArgument(context.runtime, blk);
  IRubyObject c = Helpers.elementOrNil(args, 0, context.nil);
  return 
     script.getCallSite(37).call(context, self, script.getCallSite(38).call(context, self, script.getConstant(context, script.getScope(11), "File", 18), c), script.getRegexp0(context, script.getByteList(10), 512), script.getString(context, 11, 32));
}
public static IRubyObject method__10$RUBY$get_system_configs(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__10$RUBY$get_system_configs(script, context, self, aBlock);
}
@JRubyMethod(name = "read_system_config", frame = true, required = 1, optional = 0, rest = false)
public static IRubyObject method__11$RUBY$read_system_config(system script, ThreadContext context, IRubyObject self, IRubyObject config_name, Block aBlock) {
  IRubyObject nil = context.nil;
  // A nil name raises ConfigError with "No system configuration has been specified".
  if (script.getCallSite(39).call(context, self, config_name).isTrue()) {
    script.getCallSite(40).call(context, self, self, script.getConstant(context, script.getScope(12), "ConfigError", 19), 
                                                  script.getString(context, 12, 32));
  }
  // The cache is created when the variable was never set and also when it is nil or false, which
  // is the state verify_system_config leaves behind after rejecting a config.
  if (
      script.getVariableDefined0(context, "@config_contents", self) == null) {
    script.setVariable5("@config_contents", self, RubyHash.newHash(context.runtime));
  } else if (!script.getVariable1(context, "@config_contents", self).isTrue()) {
    script.setVariable6("@config_contents", self, RubyHash.newHash(context.runtime));
  }
  context.pollThreadEvents();
  // A cached name returns at once, without reading the file again or repeating verification.
  if (script.getCallSite(41).call(context, self, script.getVariable2(context, "@config_contents", self), config_name).isTrue()) {
    return script.getCallSite(42).call(context, self, script.getVariable3(context, "@config_contents", self), config_name);
  }
  // Looks for the file through Config.search with File.join("system", "lab.yml") for config_name
  // "lab", which gives "system/lab.yml".
  IRubyObject config = 
    script.getCallSite(43).call(context, self,
        script.getConstantFrom(Helpers.checkIsModule(script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(12), "Ascript", 20)), context, "Control", 21)), context, "Config", 22),
        script.getCallSite(44).call(context, self, script.getConstant(context, script.getScope(12), "File", 23), script.getString(context, 13, 32),
            Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), config_name), script.getByteList(14), 32)));
  // When search returns nil, raises ConfigError naming the config and appending
  // $CONFIG_PATH.inspect, e.g. "No valid system configuration file found named 'lab'.
  // $CONFIG_PATH=" followed by the inspected value.
  if (script.getCallSite(45).call(context, self, config).isTrue()) {
    script.getCallSite(46).call(context, self, self, script.getConstant(context, script.getScope(12), "ConfigError", 24), 
        Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
            RubyString.newStringLight(context.runtime, 40, script.getEncoding0()), script.getByteList(15), 32), config_name), script.getByteList(16), 32),
            script.getCallSite(47).call(context, self, Helpers.getGlobalVariable(context.runtime, "$CONFIG_PATH"))));
  }
  // The parsed YAML is stored before verification because verify_system_config reads it back from
  // @config_contents.
  script.getCallSite(48).call(context, self, script.getVariable4(context, "@config_contents", self), config_name, 
                                             script.getCallSite(49).call(context, self, script.getConstant(context, script.getScope(12), "YAML", 25), config));
  // Verification may clear the cache and re-raise, in which case the lookup on the next line is
  // never reached.
  script.getCallSite(50).call(context, self, self);
  return 
     script.getCallSite(51).call(context, self, script.getVariable5(context, "@config_contents", self), config_name);
}
public static IRubyObject method__11$RUBY$read_system_config(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 1);
  return method__11$RUBY$read_system_config(script, context, self, args[0], aBlock);
}
@JRubyMethod(name = "verify_system_config", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__12$RUBY$verify_system_config(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  return script.getCallSite(52).call(context, self, script.getVariable6(context, "@config_contents", self), script.getString(context, 17, 32)).isTrue()
     ? script.getCallSite(53).callIter(context, self,
         script.getCallSite(54).call(context, self, script.getVariable7(context, "@config_contents", self), script.getString(context, 17, 32)),
         Helpers.createBlock19(context, self,
             script.getBlockBody192(context, script.getScope(context, script.getScope(13), "BLOCK,supply_name;options;e,0,0,-1", 14),
                 "\\=block_2\\%RUBY\\%verify_system_config:2:false:2:\\=lib\\|ascript\\|control\\|system\\,rb:137:false:qsupply_name;qoptions")))
     : context.nil;
}
/**
 * Block body: clears the three local slots, binds supply_name and options, and runs the
 * rescue-wrapped check, restarting it whenever a redo is signalled.
 */
public static IRubyObject block_2$RUBY$verify_system_config(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
  DynamicScope currentScope = context.getCurrentScope();
  currentScope.setValueTwoDepthZero(currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(context.nil)));
  Helpers.processBlockArgument(context.runtime, blk);
  currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
  currentScope.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
  while (true) {
    try {
      return chained_13_rescue_2$RUBY$SYNTHETICverify_system_config(script, context, self, args, blk);
    } catch (JumpException.RedoJump rj) {
    }
  }
}
/**
 * Same $! save and restore as in create; only ArgumentError raised by the key check is handled.
 */
public static IRubyObject chained_13_rescue_2$RUBY$SYNTHETICverify_system_config(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
  DynamicScope currentScope = context.getCurrentScope();
  IRubyObject errorInfo = context.getErrorInfo();
  IRubyObject result;
  try {
    try {
      // options.assert_valid_keys("address", "outputs") checks the supply entry against the two
      // keys that enable_supplies and power_off read.
      result = script.getCallSite(55).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil), script.getString(context, 18, 32), 
                                                            script.getString(context, 19, 32));
    } catch (JumpException.FlowControlException e) {
      throw e;
    } catch (Throwable e) {
      if (!Helpers.isJavaExceptionHandled(e, script.getConstant(context, script.getScope(14), "ArgumentError", 26), context).isTrue()) {
        throw e;
      }
      Helpers.storeExceptionInErrorInfo(e, context);
      result = chained_14_rescue_line_140(script, context, self, args, blk);
      Helpers.clearErrorInfo(context);
    }
  } catch (JumpException.FlowControlException e) {
    context.setErrorInfo(errorInfo);
    throw e;
  }
  context.setErrorInfo(errorInfo);
  return result;
}
/**
 * Stores the caught exception in slot 2, logs options.inspect and a message such as "Invalid
 * options provided in system config 'lab' for supply 'psu1'", clears the cache to nil and raises
 * the same exception again.
 */
public static IRubyObject chained_14_rescue_line_140(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
  DynamicScope currentScope = context.getCurrentScope();
  currentScope.setValueTwoDepthZero(Helpers.getGlobalVariable(context.runtime, "$!"));
  script.getCallSite(56).call(context, self, script.getConstant(context, script.getScope(14), "Log", 27),
      Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, script.getEncoding0()),
          script.getCallSite(57).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil))));
  script.getCallSite(58).call(context, self, script.getConstant(context, script.getScope(14), "Log", 28),
      Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(
          RubyString.newStringLight(context.runtime, 50, script.getEncoding0()), script.getByteList(20), 32),
          script.getVariable8(context, "@system_config", self)), script.getByteList(21), 32),
          currentScope.getValueZeroDepthZeroOrNil(context.nil)), script.getByteList(22), 32));
  // Clearing the cache to nil makes the next read_system_config start from a new Hash and read the
  // file again.
  script.setVariable7("@config_contents", self, context.nil);
  return script.getCallSite(59).call(context, self, self, currentScope.getValueTwoDepthZeroOrNil(context.nil));
}
public static IRubyObject method__12$RUBY$verify_system_config(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__12$RUBY$verify_system_config(script, context, self, aBlock);
}
@JRubyMethod(name = "get_servers", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__15$RUBY$get_servers(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  return script.getVariable9(context, "@servers", self);
}
public static IRubyObject method__15$RUBY$get_servers(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__15$RUBY$get_servers(script, context, self, aBlock);
}
/**
 * Discovery order is the pre_discover hook, each server's discover, then the instrument manager's
 * discover; add_component registers the manager only when get_instruments returns non-nil.
 */
@JRubyMethod(name = "discover", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__16$RUBY$discover(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  script.getCallSite(60).call(context, self, self);
  script.getCallSite(61).callIter(context, self, script.getCallSite(62).call(context, self, self), 
      Helpers.createBlock19(context, self,
          script.getBlockBody193(context, script.getScope(context, script.getScope(16), "BLOCK,server,0,0,-1", 17),
              "\\=block_3\\%RUBY\\%discover:1:false:2:\\=lib\\|ascript\\|control\\|system\\,rb:161:true:qserver")));
  script.getCallSite(64).call(context, self, script.getVariable(context, 10, "@instrument_manager", self));
  // An empty instrument collection is not nil, so the manager is still added as a component.
  return 
     script.getCallSite(65).call(context, self, script.getCallSite(66).call(context, self, script.getVariable(context, 11, "@instrument_manager", self))).isTrue()
     ? context.nil
     : script.getCallSite(67).call(context, self, self, script.getVariable(context, 12, "@instrument_manager", self));
}
/**
 * Calls discover on one server from get_servers.
 */
public static IRubyObject block_3$RUBY$discover(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
  context.getCurrentScope();
  IRubyObject nil = context.nil;
  Helpers.processBlockArgument(context.runtime, blk);
  IRubyObject server = Helpers.elementOrNil(args, 0, context.nil);
  return script.getCallSite(63).call(context, self, server);
}
public static IRubyObject method__16$RUBY$discover(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__16$RUBY$discover(script, context, self, aBlock);
}
/**
 * Calls close_socket on this system, then deletes it from System.instances, which removes every
 * entry equal to this object.
 */
@JRubyMethod(name = "disconnect", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__17$RUBY$disconnect(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  script.getCallSite(68).call(context, self, self);
  return 
     script.getCallSite(69).call(context, self, script.getCallSite(70).call(context, self, script.getConstant(context, script.getScope(18), "System", 29)), self);
}
public static IRubyObject method__17$RUBY$disconnect(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__17$RUBY$disconnect(script, context, self, aBlock);
}
/**
 * Builds an OpenStruct with interactive and gui set true and run nil, then calls IRB.start_session
 * with this system's binding and those options.
 */
@JRubyMethod(name = "interactive", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__18$RUBY$interactive(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  IRubyObject nil = context.nil;
  IRubyObject openstruct0 = script.getCallSite(71).call(context, self, script.getConstant(context, script.getScope(19), "OpenStruct", 30));
  CallSite firstSite = script.getCallSite(72);
  RubyBoolean firstValue = context.runtime.getTrue();
  context.pollThreadEvents();
  firstSite.call(context, self, openstruct0, firstValue);
  CallSite secondSite = script.getCallSite(73);
  RubyBoolean secondValue = context.runtime.getTrue();
  context.pollThreadEvents();
  secondSite.call(context, self, openstruct0, secondValue);
  script.getCallSite(74).call(context, self, openstruct0, context.nil);
  // system returns self, so the session's binding is this object's __binding__.
  return 
     script.getCallSite(75).call(context, self, script.getConstant(context, script.getScope(19), "IRB", 31), script.getCallSite(76).call(context, self, script.getCallSite(77).call(context, self, self)), 
                                             openstruct0);
}
public static IRubyObject method__18$RUBY$interactive(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__18$RUBY$interactive(script, context, self, aBlock);
}
/**
 * Runs scriptCommand through Pry.run_command with output to $stdout and a context taken from
 * targetSystem.system.__binding__; the Ruby parameter is named system.
 */
@JRubyMethod(name = "script_interactive", frame = true, required = 2, optional = 0, rest = false)
public static IRubyObject method__19$RUBY$script_interactive(system script, ThreadContext context, IRubyObject self, IRubyObject scriptCommand, IRubyObject targetSystem, Block aBlock) {
  IRubyObject nil = context.nil;
  RubyHash options = Helpers.constructSmallHash(context.runtime, script.getSymbol(context, 10, "context"), script.getCallSite(78).call(context, self, script.getCallSite(79).call(context, self, targetSystem)), script.getSymbol(context, 11, "output"), Helpers.getGlobalVariable(context.runtime, "$stdout"));
  return script.getCallSite(80).call(context, self, script.getConstant(context, script.getScope(20), "Pry", 32), scriptCommand, 
                                       options);
}
public static IRubyObject method__19$RUBY$script_interactive(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 2);
  return method__19$RUBY$script_interactive(script, context, self, args[0], args[1], aBlock);
}
/**
 * Prints one line per server as index, a space and the server's name; with two servers named by
 * initialize_servers the second line is "1 GPIB Server".
 */
@JRubyMethod(name = "display", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__20$RUBY$display(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  script.getCallSite(81).callIter(context, self, script.getCallSite(82).call(context, self, script.getVariable(context, 13, "@servers", self)), 
      Helpers.createBlock19(context, self,
          script.getBlockBody194(context, script.getScope(context, script.getScope(21), "BLOCK,s;i,0,0,-1", 22),
              "\\=block_4\\%RUBY\\%display:2:false:2:\\=lib\\|ascript\\|control\\|system\\,rb:202:true:qs;qi")));
  // Returns nil rather than the iteration result.
  return context.nil;
}
/**
 * s is the server and i its zero-based index from each.with_index.
 */
public static IRubyObject block_4$RUBY$display(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
  context.getCurrentScope();
  IRubyObject nil = context.nil;
  Helpers.processBlockArgument(context.runtime, blk);
  IRubyObject s = Helpers.elementOrNil(args, 0, context.nil);
  IRubyObject i = Helpers.elementOrNil(args, 1, context.nil);
  return 
     script.getCallSite(83).call(context, self, self,
         Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), i), script.getByteList(23), 32),
             script.getCallSite(84).call(context, self, s)));
}
public static IRubyObject method__20$RUBY$display(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__20$RUBY$display(script, context, self, aBlock);
}
/**
 * Returns the receiver; interactive and script_interactive call system to get the object whose
 * binding they use.
 */
@JRubyMethod(name = "system", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__21$RUBY$system(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  return 
     self;
}
public static IRubyObject method__21$RUBY$system(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__21$RUBY$system(script, context, self, aBlock);
}
@JRubyMethod(name = "server", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__22$RUBY$server(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  return script.getCallSite(85).call(context, self, script.getVariable(context, 14, "@servers", self), 
                                    RubyFixnum.zero(context.runtime));
}
public static IRubyObject method__22$RUBY$server(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__22$RUBY$server(script, context, self, aBlock);
}
/**
 * Hook that logs "Running pre_power_on"; power_on calls it before enabling supplies.
 */
@JRubyMethod(name = "pre_power_on", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__23$RUBY$pre_power_on(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  return script.getCallSite(86).call(context, self, script.getConstant(context, script.getScope(25), "Log", 33), 
                                      script.getString(context, 24, 32));
}
public static IRubyObject method__23$RUBY$pre_power_on(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__23$RUBY$pre_power_on(script, context, self, aBlock);
}
/**
 * Hook that returns nil; discover calls it before any server discovery.
 */
@JRubyMethod(name = "pre_discover", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__24$RUBY$pre_discover(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  return context.nil;
}
public static IRubyObject method__24$RUBY$pre_discover(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__24$RUBY$pre_discover(script, context, self, aBlock);
}
/**
 * Power-up sequence: log, pre_power_on, enable_supplies, first server's wait_for_alive with 30,
 * discover, start each chip of the first server, then log the chips found; always returns nil.
 */
@JRubyMethod(name = "power_on", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__25$RUBY$power_on(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  DynamicScope currentScope = context.getCurrentScope();
  script.getCallSite(87).call(context, self, script.getConstant(context, script.getScope(27), "Log", 34), 
                                  script.getString(context, 25, 32));
  script.getCallSite(88).call(context, self, self);
  script.getCallSite(89).call(context, self, self);
  // wait_for_alive is called on server, that is @servers[0], with the literal 30.
  script.getCallSite(90).call(context, self, script.getCallSite(91).call(context, self, self), 
                                       script.getFixnum1(context, 30));
  script.getCallSite(92).call(context, self, self);
  // Starts every chip server.get_chips returns, after discover has run.
  script.getCallSite(93).callIter(context, self, script.getCallSite(94).call(context, self, script.getCallSite(95).call(context, self, self)),
      Helpers.createBlock19(context, self,
          script.getBlockBody195(context, script.getScope(context, script.getScope(27), "BLOCK,chip,0,0,-1", 28),
              "\\=block_5\\%RUBY\\%power_on:1:false:2:\\=lib\\|ascript\\|control\\|system\\,rb:240:true:qchip")));
  // get_chips is asked again after starting, and an empty result logs a warning instead of the
  // chip list.
  if (script.getCallSite(97).call(context, self, script.getCallSite(98).call(context, self, script.getCallSite(99).call(context, self, self))).isTrue()) {
    script.getCallSite(100).call(context, self, script.getConstant(context, script.getScope(27), "Log", 35), 
                                           script.getString(context, 26, 32));
  } else {
    // Collects the chip names, e.g. chips named a and b give ["a", "b"] and the log line "Found
    // the following chips: a, b".
    currentScope.setValueZeroDepthZero(script.getCallSite(101).callIter(context, self, script.getCallSite(102).call(context, self, script.getCallSite(103).call(context, self, self)),
        Helpers.createBlock19(context, self,
            script.getBlockBody196(context, script.getScope(context, script.getScope(27), "BLOCK,c,0,0,-1", 29),
                "\\=block_6\\%RUBY\\%power_on:1:false:2:\\=lib\\|ascript\\|control\\|system\\,rb:247:true:qc"))));
    script.getCallSite(105).call(context, self, script.getConstant(context, script.getScope(27), "Log", 36), 
        Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(27), 32),
            script.getCallSite(106).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), 
                                                         script.getString(context, 28, 32))));
  }
  return context.nil;
}
/**
 * Calls start on one chip.
 */
public static IRubyObject block_5$RUBY$power_on(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
  context.getCurrentScope();
  IRubyObject nil = context.nil;
  Helpers.processBlockArgument(context.runtime, blk);
  IRubyObject chip = Helpers.elementOrNil(args, 0, context.nil);
  return script.getCallSite(96).call(context, self, chip);
}
/**
 * Maps one chip to its name.
 */
public static IRubyObject block_6$RUBY$power_on(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
  context.getCurrentScope();
  IRubyObject nil = context.nil;
  Helpers.processBlockArgument(context.runtime, blk);
  IRubyObject c = Helpers.elementOrNil(args, 0, context.nil);
  return script.getCallSite(104).call(context, self, c);
}
public static IRubyObject method__25$RUBY$power_on(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__25$RUBY$power_on(script, context, self, aBlock);
}
@JRubyMethod(name = "enable_supplies", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__26$RUBY$enable_supplies(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  DynamicScope currentScope = context.getCurrentScope();
  currentScope.setValueZeroDepthZero(script.getCallSite(107).call(context, self, script.getConstant(context, script.getScope(30), "System", 37),
                                                                script.getVariable(context, 15, "@system_config", self)));
  return 
  script.getCallSite(108).callIter(context, self, script.getCallSite(109).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 17, 32)), 
      Helpers.createBlock19(context, self,
          script.getBlockBody197(context, script.getScope(context, script.getScope(30), "BLOCK,supply_name;options;address;supply;outputs,0,0,-1", 31),
              "\\=block_7\\%RUBY\\%enable_supplies:2:false:2:\\=lib\\|ascript\\|control\\|system\\,rb:258:true:qsupply_name;qoptions")));
}
/**
 * Per supply: finds the instrument by address or id, warns when none is found, otherwise calls
 * yaml_setup with the entry's "outputs" value.
 */
public static IRubyObject block_7$RUBY$enable_supplies(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
  context.getCurrentScope();
  IRubyObject nil = context.nil;
  IRubyObject options = nil;
  IRubyObject address = nil;
  IRubyObject supply = nil;
  IRubyObject outputs = nil;
  Helpers.processBlockArgument(context.runtime, blk);
  // The supply name is read but not used; entries are identified by their "address" value only.
  Helpers.elementOrNil(args, 0, context.nil);
  options = Helpers.elementOrNil(args, 1, context.nil);
  address = script.getCallSite(110).call(context, self, options, script.getString(context, 18, 32));
  // An Integer address is looked up with find_by_address and any other value with find_by_id, both
  // on the instruments manager.
  if (script.getCallSite(111).call(context, self, address, script.getConstant(context, script.getScope(31), "Integer", 38)).isTrue()) {
    supply = script.getCallSite(112).call(context, self, script.getCallSite(113).call(context, self, self), address);
  } else {
    supply = script.getCallSite(114).call(context, self, script.getCallSite(115).call(context, self, self), address);
  }
  // A missing supply logs a warning, e.g. address 5 gives "Can't find supply at address 5.
  // Skipping enabling of supply".
  if (script.getCallSite(116).call(context, self, supply).isTrue()) {
    return 
       script.getCallSite(117).call(context, self, script.getConstant(context, script.getScope(31), "Log", 39), 
           Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(29), 32), address), script.getByteList(30), 32));
  } else {
    // outputs is nil when the entry has no "outputs" key, and is passed to yaml_setup as is.
    outputs = script.getCallSite(118).call(context, self, options, script.getString(context, 19, 32));
    if (script.getCallSite(119).call(context, self, supply, script.getSymbol(context, 12, "yaml_setup")).isTrue()) {
      return script.getCallSite(120).call(context, self, supply, outputs);
    } else {
      // The warning starts with the supply's string form followed by the slot-31 text.
      return 
         script.getCallSite(121).call(context, self, script.getConstant(context, script.getScope(31), "Log", 40), 
             Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), supply), script.getByteList(31), 32));
    }
  }
}
public static IRubyObject method__26$RUBY$enable_supplies(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__26$RUBY$enable_supplies(script, context, self, aBlock);
}
/**
 * Reads the same config as enable_supplies, handles each supply under "power", then logs "Power
 * has been disabled." whatever happened to the individual supplies.
 */
@JRubyMethod(name = "power_off", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__27$RUBY$power_off(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  DynamicScope currentScope = context.getCurrentScope();
  currentScope.setValueZeroDepthZero(script.getCallSite(122).call(context, self, script.getConstant(context, script.getScope(32), "System", 41),
                                                                 script.getVariable(context, 16, "@system_config", self)));
  script.getCallSite(123).callIter(context, self, script.getCallSite(124).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), script.getString(context, 17, 32)), 
      Helpers.createBlock19(context, self,
          script.getBlockBody198(context, script.getScope(context, script.getScope(32), "BLOCK,supply_name;options;address;supply,0,0,-1", 33),
              "\\=block_8\\%RUBY\\%power_off:2:false:2:\\=lib\\|ascript\\|control\\|system\\,rb:284:true:qsupply_name;qoptions")));
  return 
     script.getCallSite(139).call(context, self, script.getConstant(context, script.getScope(32), "Log", 45), 
                                   script.getString(context, 34, 32));
}
/**
 * Per supply: same address or id lookup as enable_supplies, then disable_outputs and
 * server.disconnect_chips for a supply that answers disable_outputs.
 */
public static IRubyObject block_8$RUBY$power_off(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
  context.getCurrentScope();
  IRubyObject nil = context.nil;
  IRubyObject options = nil;
  IRubyObject address = nil;
  IRubyObject supply = nil;
  Helpers.processBlockArgument(context.runtime, blk);
  Helpers.elementOrNil(args, 0, context.nil);
  options = Helpers.elementOrNil(args, 1, context.nil);
  address = script.getCallSite(125).call(context, self, options, script.getString(context, 18, 32));
  if (script.getCallSite(126).call(context, self, address, script.getConstant(context, script.getScope(33), "Integer", 42)).isTrue()) {
    supply = script.getCallSite(127).call(context, self, script.getCallSite(128).call(context, self, self), address);
  } else {
    supply = script.getCallSite(129).call(context, self, script.getCallSite(130).call(context, self, self), address);
  }
  // A missing supply logs "Can't find supply at address" with the address and ends with the
  // slot-32 text.
  if (script.getCallSite(131).call(context, self, supply).isTrue()) {
    return 
       script.getCallSite(132).call(context, self, script.getConstant(context, script.getScope(33), "Log", 43), 
           Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), script.getByteList(29), 32), address), script.getByteList(32), 32));
  } else {
    // A supply that does not answer disable_outputs makes the block return nil and skips
    // disconnect_chips for that entry.
    if (script.getCallSite(133).call(context, self, supply, script.getSymbol(context, 13, "disable_outputs")).isTrue()) {
      if (script.getCallSite(134).call(context, self, supply, script.getSymbol(context, 13, "disable_outputs")).isTrue()) {
        script.getCallSite(135).call(context, self, supply);
      } else {
        script.getCallSite(136).call(context, self, script.getConstant(context, script.getScope(33), "Log", 44), 
            Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), supply), script.getByteList(33), 32));
      }
      // disconnect_chips on the first server runs once for each supply that answers
      // disable_outputs, after that supply's outputs are handled.
      return 
         script.getCallSite(137).call(context, self, script.getCallSite(138).call(context, self, self));
    } else {
      return context.nil;
    }
  }
}
public static IRubyObject method__27$RUBY$power_off(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__27$RUBY$power_off(script, context, self, aBlock);
}
/**
 * Returns nil for any instance.
 */
@JRubyMethod(name = "inspect", frame = true, required = 0, optional = 0, rest = false)
public static IRubyObject method__28$RUBY$inspect(system script, ThreadContext context, IRubyObject self, Block aBlock) {
  return context.nil;
}
public static IRubyObject method__28$RUBY$inspect(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Helpers.checkArgumentCount(context, args, 0);
  return method__28$RUBY$inspect(script, context, self, aBlock);
}
@JRubyMethod(name = "initialize_servers", frame = true, required = 0, optional = 1, rest = false)
public static IRubyObject method__29$RUBY$initialize_servers(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  DynamicScope currentScope = context.getCurrentScope();
  // Raises ArgumentError for more than one argument; an omitted argument becomes an empty Hash.
  Arity.raiseArgumentError(context.runtime, args, 0, 1);
  IRubyObject givenArg = Helpers.optElementOrNull(args, 0, 0);
  if (givenArg != null) {
    currentScope.setValueZeroDepthZero(givenArg);
  } else {
    currentScope.setValueZeroDepthZero(RubyHash.newHash(context.runtime));
  }
  CallSite site = script.getCallSite(141);
  IRubyObject givenOptions = currentScope.getValueZeroDepthZeroOrNil(context.nil);
  // Default ip_address nil and port 90, gpib_ip_address nil and gpib_port 90; these are passed to
  // parse_options on the given options.
  RubyHash defaults = Helpers.constructSmallHash(context.runtime, script.getSymbol6(context, "ip_address"), context.nil, script.getSymbol7(context, "port"), script.getFixnum0(context, 90), script.getSymbol8(context, "gpib_ip_address"), context.nil);
  defaults.fastASetSmallCheckString(context.runtime, script.getSymbol9(context, "gpib_port"), script.getFixnum0(context, 90));
  currentScope.setValueZeroDepthZero(site.call(context, self, givenOptions, defaults));
  // Assigns a new empty array, so servers from any earlier call are dropped from @servers.
  script.setVariable8("@servers", self, context.runtime.newArray());
  // The first server is Ascript::Control::Server.new(self, ip_address: ..., port: ...), taking
  // both values from the parsed options.
  script.getCallSite(142).call(context, self, script.getVariable(context, 17, "@servers", self),
      script.getCallSite(143).call(context, self,
          script.getConstantFrom(Helpers.checkIsModule(script.getConstantFrom(Helpers.checkIsModule(script.getConstant(context, script.getScope(35), "Ascript", 46)), context, "Control", 47)), context, "Server", 48), self,
          Helpers.constructSmallHash(context.runtime, script.getSymbol6(context, "ip_address"), script.getCallSite(144).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)), script.getSymbol7(context, "port"), script.getCallSite(145).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)))));
  // The first server gets its name from slot 35, then is passed to add_component.
  script.getCallSite(146).call(context, self, script.getCallSite(147).call(context, self, script.getVariable(context, 18, "@servers", self), RubyFixnum.zero(context.runtime)), 
                                  script.getString(context, 35, 32));
  script.getCallSite(148).call(context, self, self, script.getCallSite(149).call(context, self, script.getVariable(context, 19, "@servers", self), RubyFixnum.zero(context.runtime)));
  // The second server is built only when gpib_ip_address is present?; with the nil default it is
  // skipped and @servers holds one entry.
  if (script.getCallSite(150).call(context, self, script.getCallSite(151).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))).isTrue()) {
    // The second server uses the unqualified Server constant, resolved through the class's lexical
    // scope.
    script.getCallSite(152).call(context, self, script.getVariable(context, 20, "@servers", self),
        script.getCallSite(153).call(context, self, script.getConstant(context, script.getScope(35), "Server", 49), self,
            Helpers.constructSmallHash(context.runtime, script.getSymbol6(context, "ip_address"), script.getCallSite(154).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)), script.getSymbol7(context, "port"), script.getCallSite(155).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)))));
    // The second server is named "GPIB Server" from slot 36 and then added as a component.
    script.getCallSite(156).call(context, self, script.getCallSite(157).call(context, self, script.getVariable(context, 21, "@servers", self), RubyFixnum.one(context.runtime)), 
                                    script.getString(context, 36, 32));
    script.getCallSite(158).call(context, self, self, script.getCallSite(159).call(context, self, script.getVariable(context, 22, "@servers", self), RubyFixnum.one(context.runtime)));
  }
  // Iterates @servers with indexes to define one accessor per server, so with two servers server0
  // and server1 exist.
  return 
     script.getCallSite(160).callIter(context, self, script.getVariable(context, 23, "@servers", self),
         Helpers.createBlock19(context, self,
             script.getBlockBody199(context, script.getScope(context, script.getScope(35), "BLOCK,s;index,0,0,-1", 36),
                 "\\=block_9\\%RUBY\\%initialize_servers:2:false:2:\\=lib\\|ascript\\|control\\|system\\,rb:358:false:qs;qindex")));
}
// Defines a "server<index>" accessor for each configured server.
public static IRubyObject block_9$RUBY$initialize_servers(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
  DynamicScope currentScope = context.getCurrentScope();
  // Clears both local slots before binding s and index from the yielded pair.
  currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(context.nil));
  Helpers.processBlockArgument(context.runtime, blk);
  currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
  currentScope.setValueOneDepthZero(Helpers.elementOrNil(args, 1, context.nil));
  // Calls self.class.send(:define_method, "server" + index) with a block; the method lands on the
  // class, so it is shared by every instance, and an accessor defined while some instance had two
  // servers stays defined afterwards.
  return 
     script.getCallSite(161).callIter(context, self, script.getCallSite(162).call(context, self, self), 
                                             script.getSymbol(context, 14, "define_method"),
         Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList(37), 32), currentScope.getValueOneDepthZeroOrNil(context.nil)),
         Helpers.createBlock19(context, self,
             script.getBlockBody19(context, script.getScope(context, script.getScope(36), "BLOCK,,0,0,-1", 37), 10,
                 "\\=block_10\\%RUBY\\%initialize_servers:0:false:2:\\=lib\\|ascript\\|control\\|system\\,rb:359:true:NONE")));
}
public static IRubyObject block_10$RUBY$initialize_servers(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
  DynamicScope currentScope = context.getCurrentScope();
  Helpers.processBlockArgument(context.runtime, blk);
  return 
     script.getCallSite(163).call(context, self, script.getVariable(context, 24, "@servers", self), currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil));
}
/**
 * Array-argument form of the class body; rejects any argument.
 */
public static IRubyObject class_2$RUBY$System(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
  return class_2$RUBY$System(script, context, self, aBlock);
}
/**
 * Array-argument form of the Control module body; rejects any argument.
 */
public static IRubyObject module__1$RUBY$Control(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
  return module__1$RUBY$Control(script, context, self, aBlock);
}
/**
 * Array-argument form of the Ascript module body; rejects any argument.
 */
public static IRubyObject module__0$RUBY$Ascript(system script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block aBlock) {
  Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
  return module__0$RUBY$Ascript(script, context, self, aBlock);
}

/**
 * Sets the root scope via preLoad, where wrap asks for the anonymous-module wrapping of
 * Kernel#load, runs the top-level body, and calls postLoad in finally so the load state is unwound
 * even when the body raises.
 */
public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
    try {
        setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
        return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    } finally {
        Helpers.postLoad(context);
    }
}

/**
 * Standalone entry: builds the script tables, starts a new Ruby runtime with the command-line
 * arguments as ARGV and loads the script with the runtime's top self.
 */
public static void main(String[] args) {
    system script = new system();
    // The URL of this class file becomes the script file name the runtime reports.
    String scriptFileName = system.class.getClassLoader().getResource("lib/ascript/control/system.class").toString();
    script.setFilename(scriptFileName);
    RubyInstanceConfig config = new RubyInstanceConfig();
    config.setArgv(args);
    config.setScriptFileName(scriptFileName);
    Ruby ruby = Ruby.newInstance(config);
    script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
}
}
