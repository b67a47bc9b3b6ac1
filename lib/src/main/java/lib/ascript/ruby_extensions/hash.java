/*
 * Adds helper methods to Ruby's Hash class when this script is loaded into a JRuby runtime.
 * Control enters through load, which runs __file__; __file__ opens or creates Hash and runs
 * class_0$RUBY$Hash, and that body registers each static Java method under a Ruby name with
 * Helpers.def. Once registered, the runtime calls those static methods directly, and methods that
 * iterate build blocks that point at the block_N methods. Call sites, scopes, constants and the
 * two error-message byte lists live in the script instance's runtime cache, which the constructor
 * fills and every method reads through rbScript. The constructor must therefore run before load,
 * and main does both for a standalone run.
 */
package lib.ascript.ruby_extensions;

import org.jruby.Ruby;
import org.jruby.RubyArray;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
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

public class hash extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/ruby_extensions/hash.rb", line);
    }

    public hash() {
        this.filename = "lib/ascript/ruby_extensions/hash.rb";
        // The runtime cache has to exist before initFromDescriptor fills it, because every later
        // getCallSite, getScope and getConstant lookup reads from it.
        super.runtimeCache = new RuntimeCache();
        initFromDescriptor("new\uffffN\uffffmerge\uffffN\uffffflatten!\uffffN\uffffeach_key\uffffV\uffffinclude?\uffffN\uffffraise\uffffF\uffffflatten!\uffffN\uffffeach\uffffN\uffffhas_key?\uffffF\uffffraise\uffffF\uffffmerge\uffffN\uffffreplace\uffffF\uffffreverse_merge\uffffF\uffffinject\uffffF\uffff[]=\uffffN\uffffto_sym\uffffN\uffffreplace\uffffF\uffffsymbolize_keys\uffffV\uffffinject\uffffF\uffff[]=\uffffN\uffffto_s\uffffN\uffffeach\uffffN\uffffkeys\uffffV\uffff[]=\uffffF\uffffto_s\uffffN\uffffdelete\uffffF\uffff\020\000\000\000\003\000\000\000\000\005\000\000\002\001");
        setEncoding(0, "US-ASCII");
        // Byte list 0 is the message prefix for rejected keys in assert_valid_keys and byte list 1
        // is the prefix for assert_required_keys; both use encoding slot 0, which the line above
        // sets to US-ASCII.
        setByteList(0, "unknown key: ", getEncoding0());
        setByteList(1, "missing key: ", getEncoding0());
    }
    
    /**
     * Top-level body. It resolves the current namespace, defines Hash or reuses the existing
     * class, and pushes a class frame with its own local scope. The matching postCompiledClass
     * runs in the finally block of class_0$RUBY$Hash, so this push and that pop have to stay
     * paired.
     */
    @JRubyMethod(name = {"__file__"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(hash rbScript, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {RubyClass rc = Helpers.prepareClassNamespace(context, rbScript.getScope0(), context.nil).defineOrGetClassUnder("Hash",null);
        context.preCompiledClass(rc,rbScript.getScope1(context, rbScript.getScope0(), "LOCAL,,0,0,-1"));
        return class_0$RUBY$Hash(rbScript, context, rc,Block.NULL_BLOCK);}
    /**
     * Instance entry point that forwards to the static body, so load and a direct call run the
     * same code.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {return __file__(this,context,self,args,block);}

    /**
     * Class body. Each Helpers.def binds a Ruby name to the static Java method named by the
     * string. It also passes a scope descriptor, an arity (-1 for variable argument lists, 1 or 0
     * for fixed ones), a source line for backtraces and a call configuration. The method returns
     * the value of the last def, and the finally block pops the class frame even when a def
     * raises.
     */
    public static IRubyObject class_0$RUBY$Hash(final hash rbScript, final ThreadContext context, IRubyObject self,final Block aBlock) {
        DynamicScope scope = context.getCurrentScope();
        scope.getValues();
        scope = context.getCurrentScope();
        try {
        Helpers.def(context, self, rbScript, "parse_options", "method__1$RUBY$parse_options", rbScript.getScope2(context, rbScript.getScope1(),"LOCAL,options,0,1,-1"), -1, "lib/ascript/ruby_extensions/hash.rb", 16, CallConfiguration.FrameNoneScopeNone, "ooptions");
        Helpers.def(context, self, rbScript, "assert_valid_keys", "method__2$RUBY$assert_valid_keys", rbScript.getScope3(context, rbScript.getScope1(),"LOCAL,valid_keys,0,0,0"), -1, "lib/ascript/ruby_extensions/hash.rb", 28, CallConfiguration.FrameFullScopeFull, "rvalid_keys");
        Helpers.def(context, self, rbScript, "assert_required_keys", "method__3$RUBY$assert_required_keys", rbScript.getScope5(context, rbScript.getScope1(),"LOCAL,required_keys,0,0,0"), -1, "lib/ascript/ruby_extensions/hash.rb", 37, CallConfiguration.FrameFullScopeFull, "rrequired_keys");
        Helpers.def(context, self, rbScript, "reverse_merge", "method__4$RUBY$reverse_merge", rbScript.getScope7(context, rbScript.getScope1(),"LOCAL,other_hash,1,0,-1"), 1, "lib/ascript/ruby_extensions/hash.rb", 49, CallConfiguration.FrameNoneScopeNone, "qother_hash");
        Helpers.def(context, self, rbScript, "reverse_merge!", "method__5$RUBY$reverse_merge_", rbScript.getScope8(context, rbScript.getScope1(),"LOCAL,other_hash,1,0,-1"), 1, "lib/ascript/ruby_extensions/hash.rb", 54, CallConfiguration.FrameNoneScopeNone, "qother_hash");
        Helpers.def(context, self, rbScript, "symbolize_keys", "method__6$RUBY$symbolize_keys", rbScript.getScope9(context, rbScript.getScope(1),"LOCAL,,0,0,-1"), 0, "lib/ascript/ruby_extensions/hash.rb", 61, CallConfiguration.FrameFullScopeFull, "NONE");
        // The alias is created after symbolize_keys is defined, because defineAlias needs its
        // target to exist. The same ordering applies to to_options! below.
        Helpers.defineAlias(context, self, "to_options", "symbolize_keys");
        Helpers.def(context, self, rbScript, "symbolize_keys!", "method__9$RUBY$symbolize_keys_", rbScript.getScope(context, rbScript.getScope(1),"LOCAL,,0,0,-1",11), 0, "lib/ascript/ruby_extensions/hash.rb", 71, CallConfiguration.FrameNoneScopeNone, "NONE");
        Helpers.defineAlias(context, self, "to_options!", "symbolize_keys!");
        Helpers.def(context, self, rbScript, "stringify_keys", "method__10$RUBY$stringify_keys", rbScript.getScope(context, rbScript.getScope(1),"LOCAL,,0,0,-1",12), 0, "lib/ascript/ruby_extensions/hash.rb", 79, CallConfiguration.FrameFullScopeFull, "NONE");
        return Helpers.def(context, self, rbScript, "stringify_keys!", "method__11$RUBY$stringify_keys_", rbScript.getScope(context, rbScript.getScope(1),"LOCAL,,0,0,-1",14), 0, "lib/ascript/ruby_extensions/hash.rb", 88, CallConfiguration.FrameFullScopeFull, "NONE");
        } finally {context.postCompiledClass();}
    }
    /**
     * Accepts zero or one argument; raiseArgumentError rejects two or more. When the argument is
     * absent, a new empty Hash takes its place. That value becomes the receiver of call site 1,
     * with self as the argument, and the result goes to call site 0, which is invoked on the
     * OpenStruct constant. The method returns what that outer call returns.
     */
    @JRubyMethod(name = {"parse_options"}, frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__1$RUBY$parse_options(final hash rbScript, final ThreadContext context, IRubyObject self,IRubyObject[] args,final Block aBlock) {
        IRubyObject options;
        IRubyObject defaultOptions;
        final IRubyObject nil = context.nil;
        Arity.raiseArgumentError(context.runtime, args, 0,1);
        options = Helpers.optElementOrNull(args, 0, 0);
        defaultOptions = (options!=null?options:RubyHash.newHash(context.runtime));
        return rbScript.getCallSite0().call(context, self, rbScript.getConstant0(context, rbScript.getScope2(), "OpenStruct"), rbScript.getCallSite1().call(context, self, defaultOptions, self));
    }
    @JRubyMethod(name = {"assert_valid_keys"}, frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject method__2$RUBY$assert_valid_keys(final hash rbScript, final ThreadContext context, IRubyObject self,IRubyObject[] args,final Block aBlock) {
        DynamicScope blockDynamicScope0;
        blockDynamicScope0 = context.getCurrentScope();
        // The rest arguments are packed into one Ruby array in slot 0 of the method scope. The
        // block reads it later through its captured outer scope, which is why the method uses
        // FrameFullScopeFull.
        blockDynamicScope0.setValueZeroDepthZero(Helpers.createSubarray(args, context.runtime, 0, 0));
        // Call site 2 is applied to the packed array before iteration starts, and its result is
        // discarded.
        rbScript.getCallSite2().call(context, self, blockDynamicScope0.getValueZeroDepthZeroOrNil(context.nil));
        // Iterates over self, with block_0 bound to a fresh block scope whose parent is this
        // method's scope.
        return rbScript.getCallSite3().callIter(context, self, self, Helpers.createBlock19(context, self, rbScript.getBlockBody190(context, rbScript.getScope4(context, rbScript.getScope3(), "BLOCK,k,0,0,-1"), "\\=block_0\\%RUBY\\%assert_valid_keys:1:false:2:\\=lib\\|ascript\\|ruby_extensions\\|hash\\,rb:30:true:qk")));
    }
    /**
     * Runs once per key k that the iteration yields. A truthy result from call site 4 makes the
     * block return nil. Otherwise the block raises through call site 5 with ArgumentError and a
     * message built from byte list 0 followed by k.
     */
    public static IRubyObject block_0$RUBY$assert_valid_keys(final hash rbScript, final ThreadContext context, IRubyObject self, IRubyObject[] args,final Block aBlock) {
        DynamicScope blockDynamicScope0;
        blockDynamicScope0 = context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, aBlock);
        IRubyObject k = Helpers.elementOrNil(args, 0, context.nil);
        // getNextCapturedScope steps out of the block's own scope, which holds only k, into the
        // enclosing method scope. Slot 0 there holds the packed valid_keys array.
        return (rbScript.getCallSite4().call(context, self, blockDynamicScope0.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), k).isTrue()?context.nil:rbScript.getCallSite5().call(context, self, self, rbScript.getConstant1(context, rbScript.getScope4(), "ArgumentError"), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, rbScript.getEncoding0()), rbScript.getByteList0(), 32), k)));
    }
    @JRubyMethod(name = {"assert_required_keys"}, frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject method__3$RUBY$assert_required_keys(final hash rbScript, final ThreadContext context, IRubyObject self,IRubyObject[] args,final Block aBlock) {
        DynamicScope blockDynamicScope0;
        blockDynamicScope0 = context.getCurrentScope();
        // Same packing as in assert_valid_keys. Here the array is also the receiver of the
        // iteration, not just something the block reads.
        blockDynamicScope0.setValueZeroDepthZero(Helpers.createSubarray(args, context.runtime, 0, 0));
        rbScript.getCallSite6().call(context, self, blockDynamicScope0.getValueZeroDepthZeroOrNil(context.nil));
        // Unlike assert_valid_keys, this loop runs over the caller's required-key list, and self
        // is checked inside the block.
        return rbScript.getCallSite7().callIter(context, self, blockDynamicScope0.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, rbScript.getBlockBody191(context, rbScript.getScope6(context, rbScript.getScope5(), "BLOCK,k,0,0,-1"), "\\=block_1\\%RUBY\\%assert_required_keys:1:false:2:\\=lib\\|ascript\\|ruby_extensions\\|hash\\,rb:39:true:qk")));
    }
    /**
     * For each required key k, call site 8 is called on self with k. A result of nil or false
     * raises ArgumentError, with byte list 1 followed by k as the message.
     */
    public static IRubyObject block_1$RUBY$assert_required_keys(final hash rbScript, final ThreadContext context, IRubyObject self, IRubyObject[] args,final Block aBlock) {
        context.getCurrentScope();
        IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, aBlock);
        IRubyObject k = Helpers.elementOrNil(args, 0, context.nil);
        return (rbScript.getCallSite8().call(context, self, self, k).isTrue()?context.nil:rbScript.getCallSite9().call(context, self, self, rbScript.getConstant2(context, rbScript.getScope6(), "ArgumentError"), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, rbScript.getEncoding0()), rbScript.getByteList1(), 32), k)));
    }
    @JRubyMethod(name = {"reverse_merge"}, frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$reverse_merge(final hash rbScript, final ThreadContext context, IRubyObject self,final IRubyObject otherHash,final Block aBlock) {
        // The receiver and argument are swapped: the call is made on other_hash, with self passed
        // as the argument. The method returns that call's result.
        return rbScript.getCallSite(10).call(context, self, otherHash, self);
    }

    /**
     * Entry point for array-style dispatch. checkArgumentCount requires exactly one element before
     * args[0] is read, so an empty array raises instead of failing on the index.
     */
    public static IRubyObject method__4$RUBY$reverse_merge(final hash rbScript, final ThreadContext context, IRubyObject self, IRubyObject[] args,final Block aBlock) {
        Helpers.checkArgumentCount(context, args, 1);
        IRubyObject otherHash = args[0];
        return method__4$RUBY$reverse_merge(rbScript, context, self,otherHash, aBlock);
    }
    @JRubyMethod(name = {"reverse_merge!"}, frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$reverse_merge_(final hash rbScript, final ThreadContext context, IRubyObject self,final IRubyObject otherHash,final Block aBlock) {
        // The call on self with other_hash runs first, and its result is passed to a second call
        // on self. The method returns whatever the second call returns.
        return rbScript.getCallSite(11).call(context, self, self, rbScript.getCallSite(12).call(context, self, self, otherHash));
    }

    /**
     * Array-style entry point for reverse_merge!, with the same one-argument check.
     */
    public static IRubyObject method__5$RUBY$reverse_merge__2(final hash rbScript, final ThreadContext context, IRubyObject self, IRubyObject[] args,final Block aBlock) {
        Helpers.checkArgumentCount(context, args, 1);
        IRubyObject otherHash = args[0];
        return method__5$RUBY$reverse_merge_(rbScript, context, self,otherHash, aBlock);
    }
    @JRubyMethod(name = {"symbolize_keys"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$symbolize_keys(hash rbScript, ThreadContext context, IRubyObject self,Block aBlock) {
        // The iteration runs on self with a new empty Hash as its starting argument. block_2
        // always returns its first argument, so that Hash is the object carried from step to step.
        return rbScript.getCallSite(13).callIter(context, self, self, RubyHash.newHash(context.runtime), Helpers.createBlock19(context, self, rbScript.getBlockBody192(context, rbScript.getScope(context, rbScript.getScope(9),"BLOCK,options;key;value,0,0,-1",10), "\\=block_2\\%RUBY\\%symbolize_keys:2:false:2:\\=lib\\|ascript\\|ruby_extensions\\|hash\\,rb:62:false:qoptions;nil")));
    }
    /**
     * Block arguments arrive as an accumulator plus one key-value pair. Scope slots 0, 1 and 2
     * hold options, key and value.
     */
    public static IRubyObject block_2$RUBY$symbolize_keys(hash rbScript, ThreadContext context, IRubyObject self,IRubyObject[] args,Block aBlock) {
        DynamicScope blockDynamicScope0;
        blockDynamicScope0 = context.getCurrentScope();
        // All three slots are reset to nil before unpacking, so a short pair cannot leave a value
        // from an earlier step behind.
        blockDynamicScope0.setValueTwoDepthZero(blockDynamicScope0.setValueOneDepthZero(blockDynamicScope0.setValueZeroDepthZero(context.nil)));
        Helpers.processBlockArgument(context.runtime, aBlock);
        blockDynamicScope0.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        // The second argument is coerced into an array and split. A pair [k, v] gives key=k and
        // value=v, and a missing element becomes nil.
        RubyArray arrayStore = Helpers.ensureMultipleAssignableRubyArray(Helpers.elementOrNil(args, 1, context.nil), context.runtime, true);
        blockDynamicScope0.setValueOneDepthZero(Helpers.arrayEntryOrNilZero(arrayStore));
        blockDynamicScope0.setValueTwoDepthZero(Helpers.arrayEntryOrNilOne(arrayStore));
        // a redo inside the block restarts the body with the current locals
        while (true) {
            try {
                CallSite callSite = rbScript.getCallSite(14);
                IRubyObject options = blockDynamicScope0.getValueZeroDepthZeroOrNil(context.nil);
                // The converted key comes from the rescue wrapper. If that result is nil or false,
                // the original key is used. For example, if the conversion of a key returns nil,
                // the original key is stored unchanged.
                IRubyObject newKey = chained_7_rescue_1$RUBY$SYNTHETICsymbolize_keys(rbScript, context, self, args, aBlock);
                if (!newKey.isTrue()) {
                    newKey = blockDynamicScope0.getValueOneDepthZeroOrNil(context.nil);
                }
                // Call site 14 is called on the accumulator with the chosen key and the value. The
                // accumulator, not that call's result, is returned to the iteration.
                callSite.call(context, self, options, newKey, blockDynamicScope0.getValueTwoDepthZeroOrNil(context.nil));
                return blockDynamicScope0.getValueZeroDepthZeroOrNil(context.nil);
            } catch(JumpException.RedoJump rj) {}
        }
    }
    /**
     * Wraps call site 15 applied to the current key, which is slot 1 of the calling block's scope.
     * The wrapper recovers from StandardError failures by returning the key itself.
     */
    public static IRubyObject chained_7_rescue_1$RUBY$SYNTHETICsymbolize_keys(hash rbScript, ThreadContext context, IRubyObject self, IRubyObject[] args,Block aBlock) {
        DynamicScope rescueDynamicScope9;
        rescueDynamicScope9 = context.getCurrentScope();
        // The previous error info is saved first so it can be restored on every exit path, whether
        // the call returns normally, a rescue runs, or a flow-control jump passes through.
        IRubyObject lastEx = context.getErrorInfo();
        IRubyObject result;
        try {
            try {
                result = rbScript.getCallSite(15).call(context, self, rescueDynamicScope9.getValueOneDepthZeroOrNil(context.nil));
            } catch (JumpException.FlowControlException jce) {
                // Break, next, redo and similar jumps are Ruby control flow, not errors. They are
                // rethrown before the general catch so the rescue cannot swallow them.
                throw jce;
            } catch (Throwable t) {
                // Only throwables that count as StandardError are handled. Anything else, such as
                // a Java Error or a non-standard Ruby exception, propagates unchanged.
                if (!Helpers.isJavaExceptionHandled(t, context.runtime.getStandardError(), context).isTrue()) {
                    throw t;
                }
                // The exception is visible as the current error while the rescue body runs, and is
                // cleared once it finishes.
                Helpers.storeExceptionInErrorInfo(t, context);
                result = chained_8_rescue_line_63(rbScript, context, self, args, aBlock);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException jce) {
            context.setErrorInfo(lastEx);
            throw jce;
        }
        context.setErrorInfo(lastEx);
        return result;
    }
    /**
     * The rescue body returns the key from slot 1 of the current block scope, so a failed
     * conversion leaves the key as it was.
     */
    public static IRubyObject chained_8_rescue_line_63(final hash rbScript, final ThreadContext context, IRubyObject self,IRubyObject[] args,final Block aBlock) {
        return context.getCurrentScope().getValueOneDepthZeroOrNil(context.nil);
    }
    /**
     * Array-style entry point; it rejects any argument before delegating.
     */
    public static IRubyObject method__6$RUBY$symbolize_keys(hash rbScript, ThreadContext context, IRubyObject self, IRubyObject[] args,Block aBlock) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__6$RUBY$symbolize_keys(rbScript, context, self,aBlock);
    }
    @JRubyMethod(name = {"symbolize_keys!"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$symbolize_keys_(hash rbScript, ThreadContext context, IRubyObject self,Block aBlock) {
        // The result of call site 17 on self is passed to call site 16, which is also called on
        // self. The method returns the result of that outer call.
        return rbScript.getCallSite(16).call(context, self, self, rbScript.getCallSite(17).call(context, self, self));
    }

    /**
     * Zero-argument check for the array-style entry point.
     */
    public static IRubyObject method__9$RUBY$symbolize_keys__2(hash rbScript, ThreadContext context, IRubyObject self, IRubyObject[] args,Block aBlock) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__9$RUBY$symbolize_keys_(rbScript, context, self,aBlock);
    }
    @JRubyMethod(name = {"stringify_keys"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$stringify_keys(hash rbScript, ThreadContext context, IRubyObject self,Block aBlock) {
        // Same accumulator pattern as symbolize_keys, seeded with a new empty Hash. Here the block
        // keeps its locals in Java variables, not scope slots.
        return rbScript.getCallSite(18).callIter(context, self, self, RubyHash.newHash(context.runtime), Helpers.createBlock19(context, self, rbScript.getBlockBody193(context, rbScript.getScope(context, rbScript.getScope(12),"BLOCK,options;key;value,0,0,-1",13), "\\=block_3\\%RUBY\\%stringify_keys:2:false:2:\\=lib\\|ascript\\|ruby_extensions\\|hash\\,rb:80:true:qoptions;nil")));
    }
    /**
     * Stores into the accumulator k, using the converted key and the unchanged value, and returns
     * k for the next step. No rescue surrounds the conversion, so an error converting a key
     * propagates out of stringify_keys.
     */
    public static IRubyObject block_3$RUBY$stringify_keys(hash rbScript, ThreadContext context, IRubyObject self,IRubyObject[] args,Block aBlock) {
        context.getCurrentScope();
        final IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, aBlock);
        IRubyObject k = Helpers.elementOrNil(args, 0, context.nil);
        // Same pair splitting as in block_2: a missing value or key becomes nil.
        RubyArray arrayStore0 = Helpers.ensureMultipleAssignableRubyArray(Helpers.elementOrNil(args, 1, context.nil), context.runtime, true);
        IRubyObject key = Helpers.arrayEntryOrNilZero(arrayStore0);
        IRubyObject value = Helpers.arrayEntryOrNilOne(arrayStore0);
        rbScript.getCallSite(19).call(context, self, k, rbScript.getCallSite(20).call(context, self, key), value);
        return k;
    }
    public static IRubyObject method__10$RUBY$stringify_keys(hash rbScript, ThreadContext context, IRubyObject self, IRubyObject[] args,Block aBlock) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__10$RUBY$stringify_keys(rbScript, context, self,aBlock);
    }
    @JRubyMethod(name = {"stringify_keys!"}, frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$stringify_keys_(hash rbScript, ThreadContext context, IRubyObject self,Block aBlock) {
        // Iterates over the collection that call site 22 returns for self, not over self itself.
        // The iteration's own result is ignored, and the method always returns self.
        rbScript.getCallSite(21).callIter(context, self, rbScript.getCallSite(22).call(context, self, self), Helpers.createBlock19(context, self, rbScript.getBlockBody194(context, rbScript.getScope(context, rbScript.getScope(14),"BLOCK,key,0,0,-1",15), "\\=block_4\\%RUBY\\%stringify_keys_:1:false:2:\\=lib\\|ascript\\|ruby_extensions\\|hash\\,rb:89:true:qkey")));
        return self;
    }
    /**
     * Each iteration receives a single key.
     */
    public static IRubyObject block_4$RUBY$stringify_keys_(hash rbScript, ThreadContext context, IRubyObject self,IRubyObject[] args,Block aBlock) {
        context.getCurrentScope();
        final IRubyObject nil = context.nil;
        Helpers.processBlockArgument(context.runtime, aBlock);
        IRubyObject key = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject value;
        // Java evaluates the arguments left to right. The converted key from call site 24 is
        // computed first, then the value from call site 25 on self, and call site 23 on self runs
        // last with both. The value is also kept as the block's return.
        rbScript.getCallSite(23).call(context, self, self, rbScript.getCallSite(24).call(context, self, key), value = rbScript.getCallSite(25).call(context, self, self, key));
        return value;
    }
    public static IRubyObject method__11$RUBY$stringify_keys__2(hash rbScript, ThreadContext context, IRubyObject self, IRubyObject[] args,Block aBlock) {
        Helpers.checkArgumentCount(context, args, 0);
        return method__11$RUBY$stringify_keys_(rbScript, context, self,aBlock);
    }
    /**
     * Array-style entry for the class body; it accepts no arguments before running it.
     */
    public static IRubyObject class_0$RUBY$Hash(hash rbScript, ThreadContext context, IRubyObject self,IRubyObject[] args,Block aBlock) {
        Arity.checkArgumentCount(context.getRuntime(),args,0,0);
        return class_0$RUBY$Hash(rbScript,context,self,aBlock);
    }

    /**
     * preLoad sets up the root scope, using wrap to choose how the top-level self is isolated.
     * postLoad runs on success and on failure, so the runtime's load state is always unwound, and
     * any exception is rethrown unchanged.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            this.setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this,context,self,IRubyObject.NULL_ARRAY,Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable exception) {
            Helpers.postLoad(context);
            throw exception;
        }
    }

    /**
     * Standalone launcher. The script's own class file resource supplies the name used for
     * backtraces. The command-line arguments become the runtime's argv, and the script is loaded
     * into a new runtime with its top-level object as self.
     */
    public static void main(String[] args) {
        hash rbScript = new hash();
        String path = hash.class.getClassLoader().getResource("lib/ascript/ruby_extensions/hash.class").toString();
        rbScript.setFilename(path);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(path);
        Ruby ruby = Ruby.newInstance(config);
        rbScript.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
