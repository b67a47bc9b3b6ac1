/*
 * Defines a Ruby module Ascript holding a class Array2D, a fixed-size grid stored column-major as
 * an array of column arrays, inside a JRuby runtime. Loading runs __file__, which opens the
 * module, which opens the class. The class body includes Enumerable, adds readers for array, rows
 * and cols, and registers each Ruby method against a static Java method here. Each Ruby method has
 * a fixed-arity body plus an array-taking form that checks the argument count and forwards.
 * Element access goes through size_check before touching @array, and iteration loops over columns
 * outside and rows inside, with nested blocks reading the enclosing loop variable from their
 * captured scope.
 */
package lib.ascript;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRange;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Holds the call sites, scopes, constants and string byte lists that every static method below
 * reaches through its $self argument.
 */
public class array2d extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ascript/array2d.rb", line);
    }
    
/**
 * Call sites are created from the descriptor names in order, and each getCallSite index used below
 * refers to a position in that order, so adding or removing a name shifts every later call site.
 */
public  array2d() {
filename = "lib/ascript/array2d.rb";
this.runtimeCache = new RuntimeCache();
initFromDescriptor("include\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffattr_reader\uffffF\uffffeach\uffffN\uffff[]=\uffffN\uffffnew\uffffN\uffffblock_given?\uffffV\uffffeach\uffffN\uffffeach\uffffN\uffff[]=\uffffN\uffff[]\uffffN\uffff>=\uffffN\uffff<\uffffN\uffffraise\uffffF\uffff-\uffffN\uffff>=\uffffN\uffff<\uffffN\uffffraise\uffffF\uffff-\uffffN\uffffsize_check\uffffF\uffff[]\uffffN\uffff[]\uffffN\uffffsize_check\uffffF\uffff[]=\uffffN\uffff[]\uffffN\uffffeach\uffffN\uffffwidth\uffffV\uffffeach\uffffN\uffffheight\uffffV\uffff[]\uffffN\uffffeach\uffffN\uffffwidth\uffffV\uffffeach\uffffN\uffffheight\uffffV\uffff[]\uffffN\uffff[]\uffffN\uffffempty?\uffffN\uffffcompact\uffffN\uffffflatten\uffffN\uffff\023\003\000\000\002\000\000\015\003\007\000\000\003\001");
setEncoding(0,"US-ASCII");
// These byte lists are the pieces of size_check's messages: 0 starts the row message, 2 starts the
// column message, and 1 is the shared text placed before the upper bound.
setByteList(0,"Row (",getEncoding0());
setByteList(2,"Col (",getEncoding0());
setByteList(1,") is out-of-bounds.  Must be between 0 and ",getEncoding0());
}

@JRubyMethod(name="__file__", frame=true, required=0, optional=0, rest=false)
public static IRubyObject __file__(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
// Defines Ascript in the root namespace, or reopens it if it already exists, and pushes a scope
// for its body; that push is balanced by the postCompiledClass in the finally of
// module__0$RUBY$Ascript.
RubyModule module = Helpers.prepareClassNamespace(context,(($self)).getScope0(),context.nil).defineOrGetModuleUnder("Ascript");
context.preCompiledClassDummyScope(module , (($self)).getScope1(context,(($self)).getScope0(),"LOCAL,,0,0,-1"));
return (module__0$RUBY$Ascript($self, context, module, Block.NULL_BLOCK));
}

/**
 * Instance entry point that forwards to the static body with this script as $self.
 */
public IRubyObject __file__(ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
return array2d.__file__(this,context,$file,$args,$block);
}

public static IRubyObject module__0$RUBY$Ascript(array2d $self, ThreadContext context, IRubyObject $parent, Block $block) {
try {
// Defines Array2D under Ascript with no explicit superclass, or reopens it if it already exists.
RubyClass rubyclass = Helpers.prepareClassNamespace(context,($self).getScope1(),context.nil).defineOrGetClassUnder("Array2D",null);
// Pushes the class body scope; the finally in class_1$RUBY$Array2D pops it, and the finally below
// then pops the module scope pushed in __file__, so each push stays paired with exactly one pop.
context.preCompiledClass(rubyclass , ($self).getScope2(context,($self).getScope1(),"LOCAL,,0,0,-1"));
class_1$RUBY$Array2D($self, context, rubyclass, Block.NULL_BLOCK);
// The module body evaluates to nil whatever the class body returns.
return context.nil;
}
finally {
context.postCompiledClass();
}
}

public static IRubyObject class_1$RUBY$Array2D(array2d $self, ThreadContext context, IRubyObject clazz, Block $block) {
DynamicScope currentScope;
(currentScope = context.getCurrentScope()).getValues();
context.getCurrentScope();
try {
($self.getCallSite0()).call(context, clazz, clazz, $self.getConstant0(context,($self).getScope2(),"Enumerable"));
($self.getCallSite1()).call(context, clazz, clazz, $self.getSymbol0(context,"array"));
($self.getCallSite2()).call(context, clazz, clazz, $self.getSymbol1(context,"rows"));
($self.getCallSite3()).call(context, clazz, clazz, $self.getSymbol2(context,"cols"));
// Each def binds a Ruby method name to a static method of this class by its Java name string, so
// renaming a Java method breaks the binding; the arity argument, 2 here, must match the
// fixed-arity body's parameter count.
Helpers.def(context,clazz,$self,"initialize","method__2$RUBY$initialize",($self).getScope3(context,($self).getScope2(),"LOCAL,cols;rows;block,2,0,-1"),2,"",15,CallConfiguration.FrameFullScopeFull,"qcols;qrows;bblock");
// size_check, width and height run without a frame or scope because their bodies only read
// instance variables and call methods.
Helpers.def(context,clazz,$self,"size_check","method__3$RUBY$size_check",($self).getScope7(context,($self).getScope2(),"LOCAL,col;row,2,0,-1"),2,"",32,CallConfiguration.FrameNoneScopeNone,"qcol;qrow");
Helpers.def(context,clazz,$self,"width","method__4$RUBY$width",($self).getScope8(context,($self).getScope2(),"LOCAL,,0,0,-1"),0,"",40,CallConfiguration.FrameNoneScopeNone,"NONE");
Helpers.def(context,clazz,$self,"height","method__5$RUBY$height",($self).getScope9(context,($self).getScope(2),"LOCAL,,0,0,-1"),0,"",44,CallConfiguration.FrameNoneScopeNone,"NONE");
// [] and []= take the column first and the row second, matching the column-major layout of @array.
Helpers.def(context,clazz,$self,"[]","method__6$RUBY$______",($self).getScope(context,($self).getScope(2),"LOCAL,col;row,2,0,-1",10),2,"",48,CallConfiguration.FrameFullScopeNone,"qcol;qrow");
Helpers.def(context,clazz,$self,"[]=","method__7$RUBY$_______",($self).getScope(context,($self).getScope(2),"LOCAL,col;row;value,3,0,-1",11),3,"",53,CallConfiguration.FrameFullScopeNone,"qcol;qrow;qvalue");
// each and each_with_index get a full frame and scope because their nested blocks yield to the
// caller's block through the frame and read loop variables from captured scopes.
Helpers.def(context,clazz,$self,"each","method__8$RUBY$each",($self).getScope(context,($self).getScope(2),"LOCAL,,0,0,-1",12),0,"",58,CallConfiguration.FrameFullScopeFull,"NONE");
Helpers.def(context,clazz,$self,"each_with_index","method__9$RUBY$each_with_index",($self).getScope(context,($self).getScope(2),"LOCAL,,0,0,-1",15),0,"",66,CallConfiguration.FrameFullScopeFull,"NONE");
// The value of the last def becomes the value of the class body.
return (Helpers.def(context,clazz,$self,"empty?","method__10$RUBY$empty_",($self).getScope(context,($self).getScope(2),"LOCAL,,0,0,-1",18),0,"",74,CallConfiguration.FrameNoneScopeNone,"NONE"));
}
finally {
context.postCompiledClass();
}
}

/**
 * Stores cols and rows, creates one column array per column, and only when a block is given fills
 * every cell with the block's result for (col, row). Scope slot zero holds cols, slot one rows and
 * slot two the block; the nested blocks read these slots through their captured scope, so the slot
 * order must not change.
 */
@JRubyMethod(name="initialize", frame=true, required=2, optional=0, rest=false)
public static IRubyObject method__2$RUBY$initialize(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject cols, IRubyObject rows, Block $block) {
DynamicScope dyncope;
(dyncope = context.getCurrentScope()).setValueZeroDepthZero(cols);
dyncope.setValueOneDepthZero(rows);
dyncope.setValueTwoDepthZero(Helpers.processBlockArgument(context.runtime,$block));
($self).setVariable0("@array",$file,context.runtime.newArray());
($self).setVariable1("@rows",$file,dyncope.getValueOneDepthZeroOrNil(context.nil));
($self).setVariable2("@cols",$file,dyncope.getValueZeroDepthZeroOrNil(context.nil));
($self.getCallSite4()).callIter(context, $file, (RubyRange.newExclusiveRange(context.runtime,context,RubyFixnum.zero(context.runtime),dyncope.getValueZeroDepthZeroOrNil(context.nil))),(Helpers.createBlock19(context,$file,($self).getBlockBody190(context,($self).getScope4(context,($self).getScope3(),"BLOCK,col,0,0,-1"),"\\=block_0\\%RUBY\\%initialize:1:false:2:\\=lib\\|ascript\\|array2d\\,rb:19:true:qcol"))));
// block_given? is tested only after every column exists, so the fill loop can index @array[col];
// with cols 0 both ranges are empty and @array stays an empty array.
return ((($self.getCallSite7()).call(context, $file, $file).isTrue()) ? (($self.getCallSite8()).callIter(context, $file, (RubyRange.newExclusiveRange(context.runtime,context,RubyFixnum.zero(context.runtime),dyncope.getValueZeroDepthZeroOrNil(context.nil))),(Helpers.createBlock19(context,$file,($self).getBlockBody191(context,($self).getScope5(context,($self).getScope3(),"BLOCK,col,0,0,-1"),"\\=block_1\\%RUBY\\%initialize:1:false:2:\\=lib\\|ascript\\|array2d\\,rb:24:false:qcol"))))) : context.nil);
}

public static IRubyObject block_0$RUBY$initialize(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
DynamicScope dyncope = context.getCurrentScope();
IRubyObject nil = context.nil;
Helpers.processBlockArgument(context.runtime,$block);
IRubyObject col = (Helpers.elementOrNil($args,0,context.nil));
IRubyObject column;
($self.getCallSite5()).call(context, $file, ($self).getVariable0(context,"@array",$file), col, column = ($self.getCallSite6()).call(context, $file, $self.getConstant1(context,($self).getScope4(),"Array"), dyncope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)));
// The new column is returned as the block's value, which the range iteration ignores.
return column;
}

/**
 * Outer fill loop: keeps col in its own slot zero for block_2, then loops row over 0...rows, with
 * rows taken from the initialize scope.
 */
public static IRubyObject block_1$RUBY$initialize(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
DynamicScope dyncope;
(dyncope = context.getCurrentScope()).setValueZeroDepthZero(context.nil);
Helpers.processBlockArgument(context.runtime,$block);
(dyncope).setValueZeroDepthZero(Helpers.elementOrNil($args,0,context.nil));
return (($self.getCallSite9()).callIter(context, $file, (RubyRange.newExclusiveRange(context.runtime,context,RubyFixnum.zero(context.runtime),dyncope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil))),(Helpers.createBlock19(context,$file,($self).getBlockBody192(context,($self).getScope6(context,($self).getScope5(),"BLOCK,row,0,0,-1"),"\\=block_2\\%RUBY\\%initialize:1:false:2:\\=lib\\|ascript\\|array2d\\,rb:25:true:qrow")))));
}

public static IRubyObject block_2$RUBY$initialize(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
DynamicScope dyncope = context.getCurrentScope();
IRubyObject nil = context.nil;
Helpers.processBlockArgument(context.runtime,$block);
IRubyObject row = (Helpers.elementOrNil($args,0,context.nil));
IRubyObject value;
($self.getCallSite(10)).call(context, $file, (($self.getCallSite(11)).call(context, $file, ($self).getVariable1(context,"@array",$file), dyncope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil))), row, value = (context.getFrameBlock()).yieldSpecific(context,dyncope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil),row));
// Returns the yielded value, as a Ruby element assignment does.
return value;
}

/**
 * Array-taking form: checkArgumentCount raises ArgumentError unless exactly two arguments are
 * given, and the first is passed on as cols.
 */
public static IRubyObject method__2$RUBY$initialize(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
Helpers.checkArgumentCount(context,$args,2);
return (method__2$RUBY$initialize($self, context, $file, $args[0], $args[1], $block));
}

/**
 * Returns nil when both indexes are in range and raises otherwise, testing row before col, so when
 * both are out of range only the row message appears. An index is valid only when 0 <= index <
 * limit; the >= test runs first and the < 0 test only when it was false.
 */
@JRubyMethod(name="size_check", frame=true, required=2, optional=0, rest=false)
public static IRubyObject method__3$RUBY$size_check(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject col, IRubyObject row, Block $block) {
IRubyObject rowOutOfRange = ($self.getCallSite(12)).call(context, $file, row, ($self).getVariable2(context,"@rows",$file));
if (!rowOutOfRange.isTrue()) {
rowOutOfRange = ($self.getCallSite(13)).call(context, $file, row, 0L);
}
IRubyObject result;
if (rowOutOfRange.isTrue()) {
// Builds the message from byte lists 0 and 1 with row and @rows - 1 appended; with @rows 3 and row
// 3 it raises "Row (3) is out-of-bounds.  Must be between 0 and 2".
result = ($self.getCallSite(14)).call(context, $file, $file, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,40,($self).getEncoding0()),($self).getByteList0(),32),row),($self).getByteList1(),32),($self.getCallSite(15)).call(context, $file, ($self).getVariable3(context,"@rows",$file), 1L)));
} else {
IRubyObject colOutOfRange = ($self.getCallSite(16)).call(context, $file, col, ($self).getVariable4(context,"@cols",$file));
if (!colOutOfRange.isTrue()) {
colOutOfRange = ($self.getCallSite(17)).call(context, $file, col, 0L);
}
// Same test for the column against @cols with byte list 2 as the prefix; col -1 with @cols 4
// raises "Col (-1) is out-of-bounds.  Must be between 0 and 3".
result = colOutOfRange.isTrue() ? ($self.getCallSite(18)).call(context, $file, $file, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime,40,($self).getEncoding0()),($self).getByteList2(),32),col),($self).getByteList1(),32),($self.getCallSite(19)).call(context, $file, ($self).getVariable5(context,"@cols",$file), 1L))) : context.nil;
}
return result;
}

/**
 * Array-taking form; exactly two arguments, column first, are required before forwarding.
 */
public static IRubyObject method__3$RUBY$size_check(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
Helpers.checkArgumentCount(context,$args,2);
return (method__3$RUBY$size_check($self, context, $file, $args[0], $args[1], $block));
}

@JRubyMethod(name="width", frame=true, required=0, optional=0, rest=false)
public static IRubyObject method__4$RUBY$width(array2d $self, ThreadContext context, IRubyObject $file, Block $block) {
return (($self).getVariable6(context,"@cols",$file));
}

/**
 * Accepts only an empty argument list before forwarding.
 */
public static IRubyObject method__4$RUBY$width(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
Helpers.checkArgumentCount(context,$args,0);
return (method__4$RUBY$width($self, context, $file, $block));
}

@JRubyMethod(name="height", frame=true, required=0, optional=0, rest=false)
public static IRubyObject method__5$RUBY$height(array2d $self, ThreadContext context, IRubyObject $file, Block $block) {
return (($self).getVariable7(context,"@rows",$file));
}

/**
 * Accepts only an empty argument list before forwarding.
 */
public static IRubyObject method__5$RUBY$height(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
Helpers.checkArgumentCount(context,$args,0);
return (method__5$RUBY$height($self, context, $file, $block));
}

@JRubyMethod(name="[]", frame=true, required=2, optional=0, rest=false)
public static IRubyObject method__6$RUBY$______(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject col, IRubyObject row, Block $block) {
($self.getCallSite(20)).call(context, $file, $file, col, row);
return (($self.getCallSite(21)).call(context, $file, (($self.getCallSite(22)).call(context, $file, (($self).getVariable8(context,"@array",$file)), col)), row));
}

/**
 * Array-taking form; two arguments, column first, are required.
 */
public static IRubyObject method__6$RUBY$_______2(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
Helpers.checkArgumentCount(context,$args,2);
return (method__6$RUBY$______($self, context, $file, $args[0], $args[1], $block));
}

@JRubyMethod(name="[]=", frame=true, required=3, optional=0, rest=false)
public static IRubyObject method__7$RUBY$_______(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject col, IRubyObject row, IRubyObject value, Block $block) {
($self.getCallSite(23)).call(context, $file, $file, col, row);
CallSite assign = $self.getCallSite(24);
IRubyObject column = ($self.getCallSite(25)).call(context, $file, (($self).getVariable9(context,"@array",$file)), col);
assign.call(context, $file, column, row, value);
return (value);
}

/**
 * Array-taking form; three arguments in the order col, row, value are required.
 */
public static IRubyObject method__7$RUBY$________2(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
Helpers.checkArgumentCount(context,$args,3);
return (method__7$RUBY$_______($self, context, $file, $args[0], $args[1], $args[2], $block));
}

@JRubyMethod(name="each", frame=true, required=0, optional=0, rest=false)
public static IRubyObject method__8$RUBY$each(array2d $self, ThreadContext context, IRubyObject $file, Block $block) {
return (($self.getCallSite(26)).callIter(context, $file, (RubyRange.newExclusiveRange(context.runtime,context,RubyFixnum.zero(context.runtime),($self.getCallSite(27)).call(context, $file, $file))),(Helpers.createBlock19(context,$file,($self).getBlockBody193(context,(($self).getScope(context,($self).getScope(12),"BLOCK,col,0,0,-1",13)),"\\=block_3\\%RUBY\\%each:1:false:2:\\=lib\\|ascript\\|array2d\\,rb:59:false:qcol")))));
}

/**
 * Per-column block: keeps col in slot zero for block_4, then starts the inner loop over
 * 0...height.
 */
public static IRubyObject block_3$RUBY$each(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
DynamicScope dyncope;
(dyncope = context.getCurrentScope()).setValueZeroDepthZero(context.nil);
Helpers.processBlockArgument(context.runtime,$block);
(dyncope).setValueZeroDepthZero(Helpers.elementOrNil($args,0,context.nil));
return (($self.getCallSite(28)).callIter(context, $file, (RubyRange.newExclusiveRange(context.runtime,context,RubyFixnum.zero(context.runtime),($self.getCallSite(29)).call(context, $file, $file))),(Helpers.createBlock19(context,$file,($self).getBlockBody194(context,(($self).getScope(context,($self).getScope(13),"BLOCK,row,0,0,-1",14)),"\\=block_4\\%RUBY\\%each:1:false:2:\\=lib\\|ascript\\|array2d\\,rb:60:true:qrow")))));
}

public static IRubyObject block_4$RUBY$each(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
DynamicScope dyncope = context.getCurrentScope();
IRubyObject nil = context.nil;
Helpers.processBlockArgument(context.runtime,$block);
IRubyObject row = (Helpers.elementOrNil($args,0,context.nil));
return ((context.getFrameBlock()).yieldSpecific(context,($self.getCallSite(30)).call(context, $file, ($self.getCallSite(30)).call(context, $file, (($self).getVariable(context,10,"@array",$file)), dyncope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)), row)));
}

/**
 * Accepts only an empty argument list before forwarding.
 */
public static IRubyObject method__8$RUBY$each(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
Helpers.checkArgumentCount(context,$args,0);
return (method__8$RUBY$each($self, context, $file, $block));
}

/**
 * Takes the place of Enumerable's each_with_index: rather than one running index it yields three
 * values, the cell, its col and its row, in the same column-major order as each.
 */
@JRubyMethod(name="each_with_index", frame=true, required=0, optional=0, rest=false)
public static IRubyObject method__9$RUBY$each_with_index(array2d $self, ThreadContext context, IRubyObject $file, Block $block) {
return (($self.getCallSite(31)).callIter(context, $file, (RubyRange.newExclusiveRange(context.runtime,context,RubyFixnum.zero(context.runtime),($self.getCallSite(32)).call(context, $file, $file))),(Helpers.createBlock19(context,$file,($self).getBlockBody195(context,(($self).getScope(context,($self).getScope(15),"BLOCK,col,0,0,-1",16)),"\\=block_5\\%RUBY\\%each_with_index:1:false:2:\\=lib\\|ascript\\|array2d\\,rb:67:false:qcol")))));
}

/**
 * Per-column block: keeps col in slot zero for block_6 and loops row over 0...height.
 */
public static IRubyObject block_5$RUBY$each_with_index(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
DynamicScope dyncope;
(dyncope = context.getCurrentScope()).setValueZeroDepthZero(context.nil);
Helpers.processBlockArgument(context.runtime,$block);
(dyncope).setValueZeroDepthZero(Helpers.elementOrNil($args,0,context.nil));
return (($self.getCallSite(33)).callIter(context, $file, (RubyRange.newExclusiveRange(context.runtime,context,RubyFixnum.zero(context.runtime),($self.getCallSite(34)).call(context, $file, $file))),(Helpers.createBlock19(context,$file,($self).getBlockBody196(context,(($self).getScope(context,($self).getScope(16),"BLOCK,row,0,0,-1",17)),"\\=block_6\\%RUBY\\%each_with_index:1:false:2:\\=lib\\|ascript\\|array2d\\,rb:68:true:qrow")))));
}

public static IRubyObject block_6$RUBY$each_with_index(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
DynamicScope dyncope = context.getCurrentScope();
IRubyObject nil = context.nil;
Helpers.processBlockArgument(context.runtime,$block);
IRubyObject row = (Helpers.elementOrNil($args,0,context.nil));
return ((context.getFrameBlock()).yieldSpecific(context,($self.getCallSite(35)).call(context, $file, (($self.getCallSite(36)).call(context, $file, ($self).getVariable(context,11,"@array",$file), dyncope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil))), row), dyncope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), row));
}

/**
 * Accepts only an empty argument list before forwarding.
 */
public static IRubyObject method__9$RUBY$each_with_index(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
Helpers.checkArgumentCount(context,$args,0);
return (method__9$RUBY$each_with_index($self, context, $file, $block));
}

@JRubyMethod(name="empty?", frame=true, required=0, optional=0, rest=false)
public static IRubyObject method__10$RUBY$empty_(array2d $self, ThreadContext context, IRubyObject $file, Block $block) {
return (($self.getCallSite(37)).call(context, $file, (($self.getCallSite(38)).call(context, $file, (($self.getCallSite(39)).call(context, $file, ($self).getVariable(context,12,"@array",$file)))))));
}

/**
 * Accepts only an empty argument list before forwarding.
 */
public static IRubyObject method__10$RUBY$empty__2(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
Helpers.checkArgumentCount(context,$args,0);
return (method__10$RUBY$empty_($self, context, $file, $block));
}

/**
 * Array-taking form of the class body; Arity.checkArgumentCount rejects any argument before it
 * runs.
 */
public static IRubyObject class_1$RUBY$Array2D(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
Arity.checkArgumentCount(context.getRuntime(),$args,0,0);
return (class_1$RUBY$Array2D($self, context, $file, $block));
}

/**
 * Array-taking form of the module body; any argument is rejected before it runs.
 */
public static IRubyObject module__0$RUBY$Ascript(array2d $self, ThreadContext context, IRubyObject $file, IRubyObject[] $args, Block $block) {
Arity.checkArgumentCount(context.getRuntime(),$args,0,0);
return (module__0$RUBY$Ascript($self, context, $file, $block));
}

/**
 * Sets up the root scope with the wrap flag, runs the script body, and calls postLoad on both the
 * normal and the exception path so the context is restored before returning or rethrowing.
 */
public  IRubyObject load(ThreadContext context, IRubyObject $file, boolean wrap) {
try {
setRootScope(Helpers.preLoad(context, (("LOCAL,,0,0,-2")), wrap));
IRubyObject $r =__file__(this,context, $file, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
Helpers.postLoad(context);
return $r;
} catch (Throwable $t) {
Helpers.postLoad(context);
throw $t;}
}

/**
 * Standalone entry: uses this class's own .class resource location as the file name, starts a new
 * runtime with the command-line arguments as ARGV, and loads the script on top self without
 * wrapping, which only defines Ascript::Array2D.
 */
public static void main(String[] args) {
array2d self = new array2d();

String path = array2d.class.getClassLoader().getResource("lib/ascript/array2d.class").toString();
self.setFilename(path);
RubyInstanceConfig config = new RubyInstanceConfig();
config.setArgv(args);
config.setScriptFileName(path);
Ruby runtime = Ruby.newInstance(config);
self.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
}
}
