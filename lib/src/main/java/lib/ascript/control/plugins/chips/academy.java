/*
 * Loads a Ruby script into a JRuby runtime that opens module Ascript, then Control inside it, then
 * defines class Academy under Control with the constant Chip as its superclass. Control flows from
 * load to __file__, then to the Ascript body, the Control body and the Academy body, each passing
 * the module or class it opened as self to the next. Each nested body pushes a scope for its
 * module or class first and pops it in a finally block, so the pops run in reverse order even when
 * a body throws. The Academy body defines the Ruby methods add_user_modules and initialize, whose
 * bodies are the static methods further down.
 */
package lib.ascript.control.plugins.chips;

import org.jruby.anno.JRubyMethod;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Block;

public class academy extends org.jruby.ast.executable.AbstractScript {
private static void setPosition(org.jruby.runtime.ThreadContext context, int line) {context.setFileAndLine("lib/ascript/control/plugins/chips/academy.rb", line);}

/**
 * Fills the shared runtime cache that every body reads through the getScope, getConstant,
 * getCallSite, getSymbol, getString and getRegexp accessors. The encodings are set before the byte
 * lists because each setByteList call reads an encoding slot: byte list 0 uses encoding slot 0
 * (ASCII-8BIT), and byte lists 1 and 2 use slot 1 (US-ASCII).
 */
public academy() {
this.filename = "lib/ascript/control/plugins/chips/academy.rb";
this.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
initFromDescriptor("register_controller\uffffN\uffffadd_module\uffffF\uffffnew\uffffN\uffffsuper\uffffS\uffff\006\002\000\000\003\001\000\000\000\000\000\000\003\002");
setEncoding(1, "US-ASCII");
setEncoding(0, "ASCII-8BIT");
setByteList(1, "Modules", getEncoding1());
setByteList(0, "academy", getEncoding0());
setByteList(2, "Serdes Overview", getEncoding1());
}
/**
 * Runs the top level of the script: it opens or reuses Ascript under the root scope, pushes a
 * dummy scope for it and runs its body with no block.
 */
@JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
public static org.jruby.runtime.builtin.IRubyObject __file__(academy $$scriptObject, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
org.jruby.RubyModule ascript = org.jruby.runtime.Helpers.prepareClassNamespace(context, $$scriptObject.getScope0(), context.nil).defineOrGetModuleUnder("Ascript");
context.preCompiledClassDummyScope(ascript, $$scriptObject.getScope1(context, $$scriptObject.getScope0(), "LOCAL,,0,0,-1"));
return module__0$RUBY$Ascript($$scriptObject, context, ascript, Block.NULL_BLOCK);
}
/**
 * Instance entry point that passes this script object to the static version.
 */
public org.jruby.runtime.builtin.IRubyObject __file__(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
return __file__(this, context, self, args, block);
}

/**
 * Opens or reuses Control inside Ascript. It always returns nil, whatever the Control body
 * returns.
 */
public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$Ascript(academy $$scriptObject, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
try {
org.jruby.RubyModule control = org.jruby.runtime.Helpers.prepareClassNamespace(context, $$scriptObject.getScope1(), context.nil).defineOrGetModuleUnder("Control");
context.preCompiledClassDummyScope(control, $$scriptObject.getScope2(context, $$scriptObject.getScope1(), "LOCAL,,0,0,-1"));
module__1$RUBY$Control($$scriptObject, context, control, Block.NULL_BLOCK);
return context.nil;
} finally {
context.postCompiledClass();
}
}

/**
 * Looks up Chip as a constant from the Control scope and checks that it can be a superclass, then
 * opens or creates Academy under Control with Chip as its parent before running the class body.
 */
public static org.jruby.runtime.builtin.IRubyObject module__1$RUBY$Control(academy $$scriptObject, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
try {
org.jruby.RubyClass chip = org.jruby.runtime.Helpers.prepareSuperClass(context.runtime, $$scriptObject.getConstant0(context, $$scriptObject.getScope2(), "Chip"));
org.jruby.RubyClass academyClass = org.jruby.runtime.Helpers.prepareClassNamespace(context, $$scriptObject.getScope2(), context.nil).defineOrGetClassUnder("Academy", chip);
context.preCompiledClass(academyClass, $$scriptObject.getScope3(context, $$scriptObject.getScope2(), "LOCAL,,0,0,-1"));
class_2$RUBY$Academy($$scriptObject, context, academyClass, Block.NULL_BLOCK);
return context.nil;
} finally {
context.postCompiledClass();
}
}

/**
 * Class body of Academy, with self bound to the class. Its result is the result of the final
 * method definition.
 */
public static org.jruby.runtime.builtin.IRubyObject class_2$RUBY$Academy(academy $$scriptObject, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
org.jruby.runtime.DynamicScope scope_3 = context.getCurrentScope();
scope_3.getValues();
context.getCurrentScope();
try {
// registers this class with Chip as its controller
$$scriptObject.getCallSite0().call(context, self, $$scriptObject.getConstant1(context, $$scriptObject.getScope3(), "Chip"), org.jruby.runtime.Helpers.constructSmallHash(context.runtime, $$scriptObject.getSymbol0(context, "controller"), self, $$scriptObject.getSymbol1(context, "name"), $$scriptObject.getRegexp0(context, $$scriptObject.getByteList0(), 513)));
// Defines add_user_modules with zero arity and no frame or scope of its own.
org.jruby.runtime.Helpers.def(context, self, $$scriptObject, "add_user_modules", "method__3$RUBY$add_user_modules", $$scriptObject.getScope4(context, $$scriptObject.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ascript/control/plugins/chips/academy.rb", 15, CallConfiguration.FrameNoneScopeNone, "NONE");
// Defines initialize with a full frame and scope. Its locals are parent, system and opts in that
// slot order, and arity -3 means two required arguments followed by optional ones.
return org.jruby.runtime.Helpers.def(context, self, $$scriptObject, "initialize", "method__4$RUBY$initialize", $$scriptObject.getScope5(context, $$scriptObject.getScope3(), "LOCAL,parent;system;opts,2,1,-1"), -3, "lib/ascript/control/plugins/chips/academy.rb", 19, CallConfiguration.FrameFullScopeFull, "qparent;qsystem;oopts");
} finally {
context.postCompiledClass();
}
}

/**
 * Makes one call on self with three arguments: two cached string constants and a new object made
 * by calling a cached method on the SbusController constant, passing self for both of its
 * arguments. That inner call runs first because it is an argument.
 */
@JRubyMethod(name = "add_user_modules", frame = true, required = 0, optional = 0, rest = false)
public static org.jruby.runtime.builtin.IRubyObject method__3$RUBY$add_user_modules(academy $$scriptObject, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
return $$scriptObject.getCallSite1().call(context, self, self, $$scriptObject.getString1(context, 32), $$scriptObject.getString2(context, 32), $$scriptObject.getCallSite2().call(context, self, $$scriptObject.getConstant2(context, $$scriptObject.getScope4(), "SbusController"), self, self));
}
/**
 * Array form used for dynamic calls: it rejects any argument before delegating to the fixed form.
 */
public static org.jruby.runtime.builtin.IRubyObject method__3$RUBY$add_user_modules(academy $$scriptObject, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {org.jruby.runtime.Helpers.checkArgumentCount(context, args, 0);
return method__3$RUBY$add_user_modules($$scriptObject, context, self, block);
}

/**
 * Accepts two or three arguments and raises an ArgumentError outside that range. Missing required
 * arguments fall back to nil through elementOrNil, while the optional third comes back as null so
 * the default can be detected.
 */
@JRubyMethod(name = "initialize", frame = true, required = 2, optional = 1, rest = false)
public static org.jruby.runtime.builtin.IRubyObject method__4$RUBY$initialize(academy $$scriptObject, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
org.jruby.runtime.DynamicScope scope_5 = context.getCurrentScope();
int getArgIn = 0;
int getArgOptIn = 0;
org.jruby.runtime.Arity.raiseArgumentError(context.runtime, args, 2, 3);
org.jruby.runtime.builtin.IRubyObject getArgValue = org.jruby.runtime.Helpers.elementOrNil(args, (getArgIn++), context.nil);
org.jruby.runtime.builtin.IRubyObject getArgValue_ = org.jruby.runtime.Helpers.elementOrNil(args, (getArgIn++), context.nil);
org.jruby.runtime.builtin.IRubyObject getArgValue__ = org.jruby.runtime.Helpers.optElementOrNull(args, (getArgIn + getArgOptIn++), 0);
// opts defaults to an empty hash
if (getArgValue__ == null) {
getArgValue__ = org.jruby.RubyHash.newHash(context.runtime);
}
// Stores the arguments in scope slots 0, 1 and 2, in the parent, system, opts order given at
// definition. The forwarding call below reads these slots.
scope_5.setValueZeroDepthZero(getArgValue);
scope_5.setValueOneDepthZero(getArgValue_);
scope_5.setValueTwoDepthZero(getArgValue__);
// Rebuilds the argument list from the current scope values and passes it, with the caller's block,
// to a call site on self. An opts that was omitted is therefore forwarded as the empty hash.
return $$scriptObject.getCallSite3().callVarargs(context, self, self, org.jruby.runtime.Helpers.getArgValues(context), block);
}
/**
 * This wrapper and the next two take an argument array, require it to be empty, and then run the
 * matching fixed-arity body.
 */
public static org.jruby.runtime.builtin.IRubyObject class_2$RUBY$Academy(academy $$scriptObject, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
return class_2$RUBY$Academy($$scriptObject, context, self, block);
}
public static org.jruby.runtime.builtin.IRubyObject module__1$RUBY$Control(academy $$scriptObject, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
return module__1$RUBY$Control($$scriptObject, context, self, block);
}
public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$Ascript(academy $$scriptObject, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
return module__0$RUBY$Ascript($$scriptObject, context, self, block);
}

/**
 * Installs a fresh root scope before running the top level. postLoad sits in finally so the load
 * state is undone even if a module or class body raises.
 */
public org.jruby.runtime.builtin.IRubyObject load(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, boolean wrap) {
try {
this.setRootScope(org.jruby.runtime.Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
return __file__(this, context, self, org.jruby.runtime.builtin.IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
} finally {
org.jruby.runtime.Helpers.postLoad(context);
}
}
/**
 * Standalone launcher: it names the script after its own class resource, builds a runtime whose
 * argv is the command-line arguments, and loads the script with the top-level object as self and
 * without wrapping.
 */
public static void main(String[] args) {
academy script = new academy();
String filePath = academy.class.getClassLoader().getResource("lib/ascript/control/plugins/chips/academy.class").toString();
script.setFilename(filePath);
org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
config.setArgv(args);
config.setScriptFileName(filePath);
org.jruby.Ruby ruby = org.jruby.Ruby.newInstance(config);
script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);

}

}
