package lib.ascript.control;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyString;
import org.jruby.RubySymbol;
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

public class aacs_firmware extends AbstractScript {
    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/ascript/control/aacs_firmware.rb", position);
    }

    public aacs_firmware() {
        filename = "lib/ascript/control/aacs_firmware.rb";
        this.runtimeCache = new RuntimeCache();
        initFromDescriptor("require\uffffF\uffffrequire\uffffF\uffffinclude\uffffF\uffffdownload_file_from_ftp\uffffF\uffffload\uffffN\uffff!\uffffN\uffff!\uffffN\uffffdownload_file_from_ftp\uffffF\uffff==\uffffN\uffff==\uffffN\uffffsub\uffffN\uffffsub\uffffN\uffffbuild\uffffN\uffffip_address\uffffN\uffffserver\uffffN\uffffnew\uffffN\uffffhost\uffffN\uffffpassive=\uffffN\ufffflogin\uffffN\uffffputbinaryfile\uffffN\uffffclose\uffffN\uffffsend_command\uffffN\uffffserver\uffffN\uffffsplit\uffffN\uffff>\uffffN\uffffsize\uffffN\uffff[]\uffffN\uffff>\uffffN\uffffsize\uffffN\uffff[]\uffffN\uffffprivate\uffffV\uffff!=\uffffN\uffffnew\uffffN\uffffpassive=\uffffN\uffffconnect\uffffN\ufffflogin\uffffN\uffffgetbinaryfile\uffffN\uffff+\uffffN\uffffgetbinaryfile\uffffN\uffff+\uffffN\uffffclose\uffffN\uffffdelete\uffffN\uffffURI\uffffF\ufffffetch\uffffN\uffffhost\uffffN\uffffport\uffffN\uffffuser\uffffN\uffffpassword\uffffN\uffff\010\004\001\000\012\004\000\001\001\000\000\000\017\002");
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        setByteList(0, "uri", getEncoding0());
        setByteList(3, ".*\\/", getEncoding1());
        setByteList(13, "/pub/outgoing/", getEncoding0());
        setByteList(4, "", getEncoding0());
        setByteList(1, "yaml", getEncoding0());
        setByteList(9, "^AACS", getEncoding1());
        setByteList(8, "^AACS Server", getEncoding1());
        setByteList(7, " ", getEncoding0());
        setByteList(6, "version", getEncoding0());
        setByteList(5, ".*\\\\", getEncoding1());
        setByteList(11, "fw_user", getEncoding0());
        setByteList(2, "catalog.yml", getEncoding0());
        setByteList(10, "files.vendor-host.example", getEncoding0());
        setByteList(12, "", getEncoding0());
        setByteList(14, "ASCRIPT_FIRMWARE_FTP", getEncoding0());
    }

    @JRubyMethod(name = {"__file__"}, frame = true, required = 0,optional = 0,rest=false)
    public static IRubyObject __file__(aacs_firmware script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        script.getCallSite0().call(context, self, self, script.getString0(context, 32));
        script.getCallSite1().call(context, self, self, script.getString1(context, 32));
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil)
                .defineOrGetModuleUnder("Ascript");
        context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$Ascript(script, context, module, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return aacs_firmware.__file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(aacs_firmware script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil)
                    .defineOrGetModuleUnder("Control");
            context.preCompiledClassDummyScope(module, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Control(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Control(aacs_firmware script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyClass firmwareClass = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil)
                    .defineOrGetClassUnder("AACSFirmware", null);
            context.preCompiledClass(firmwareClass, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$AACSFirmware(script, context, firmwareClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject class_2$RUBY$AACSFirmware(aacs_firmware script, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope scope;
        scope = context.getCurrentScope();
        scope.getValues();
        context.getCurrentScope();
        try {
            script.getCallSite2().call(context, self, self, script.getConstant0(context, script.getScope3(), "ChipAccess"));
            Helpers.def(context, self, script, "get_catalog", "method__3$RUBY$get_catalog",
                    script.getScope4(context, script.getScope3(), "LOCAL,catalog,0,0,-1"), 0,
                    "lib/ascript/control/aacs_firmware.rb", 16, CallConfiguration.FrameNoneScopeNone, "NONE");
            Helpers.def(context, self, script, "update_ps1_firmware", "method__4$RUBY$update_ps1_firmware",
                    script.getScope5(context, script.getScope3(), "LOCAL,system;remote_path;local_path;local;base;uri;ftp,2,2,-1"), -3,
                    "lib/ascript/control/aacs_firmware.rb", 27, CallConfiguration.FrameFullScopeNone, "qsystem;qremote_path;olocal_path;olocal");
            Helpers.def(context, self, script, "get_server_revision", "method__5$RUBY$get_server_revision",
                    script.getScope6(context, script.getScope3(), "LOCAL,system;aacs_server_version;field;rem_ver,1,0,-1"), 1,
                    "lib/ascript/control/aacs_firmware.rb", 49, CallConfiguration.FrameFullScopeNone, "qsystem");
            script.getCallSite(30).call(context, self, self);
            return Helpers.def(context, self, script, "download_file_from_ftp", "method__6$RUBY$download_file_from_ftp",
                    script.getScope7(context, script.getScope3(), "LOCAL,ftp_file_path;local_file_path;local_path;ftp,1,1,-1"), -2,
                    "lib/ascript/control/aacs_firmware.rb", 64, CallConfiguration.FrameFullScopeFull, "qftp_file_path;olocal_file_path");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = {"get_catalog"}, frame = true, required = 0,optional = 0,rest=false)
    public static IRubyObject method__3$RUBY$get_catalog(aacs_firmware script, ThreadContext context, IRubyObject self, Block block) {
        IRubyObject catalog;
        catalog = script.getCallSite3().call(context, self, self, script.getString2(context, 32));
        if (!catalog.isTrue()) {
            catalog = context.nil;
        } else {
            IRubyObject yaml = script.getConstant1(context, script.getScope4(), "YAML");
            catalog = script.getCallSite4().call(context, self, yaml, script.getVariable0(context, "@ftp_data", self));
        }
        return catalog;
    }

    public static IRubyObject method__3$RUBY$get_catalog(aacs_firmware script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 0);
        return aacs_firmware.method__3$RUBY$get_catalog(script, context, self, block);
    }

    @JRubyMethod(name = {"update_ps1_firmware"}, frame = true, required = 2,optional = 2,rest=false)
    public static IRubyObject method__4$RUBY$update_ps1_firmware(aacs_firmware script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.raiseArgumentError(context.runtime, args, 2, 4);
        IRubyObject system = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject remotePath = Helpers.elementOrNil(args, 1, context.nil);
        IRubyObject localPathArg = Helpers.optElementOrNull(args, 2, 0);
        IRubyObject localPath;
        IRubyObject local;
        RubyBoolean defaultLocal;
        // local_path defaults to nil, local defaults to true
        if (localPathArg != null) {
            localPath = localPathArg;
            IRubyObject localArg = Helpers.optElementOrNull(args, 3, 0);
            if (localArg != null) {
                local = localArg;
            } else {
                defaultLocal = context.runtime.getTrue();
                context.pollThreadEvents();
                local = defaultLocal;
            }
        } else {
            localPath = context.nil;
            defaultLocal = context.runtime.getTrue();
            context.pollThreadEvents();
            local = defaultLocal;
        }
        IRubyObject skip = script.getCallSite5().call(context, self, local);
        if (skip.isTrue()) {
            skip = script.getCallSite6().call(context, self,
                    script.getCallSite7().call(context, self, self, remotePath, localPath));
        }
        if (skip.isTrue()) {
            remotePath = context.nil;
        }
        IRubyObject result;
        if (script.getCallSite8().call(context, self, remotePath, context.nil).isTrue()) {
            result = context.nil;
        } else {
            if (script.getCallSite9().call(context, self, localPath, context.nil).isTrue()) {
                localPath = remotePath;
            }
            IRubyObject base = script.getCallSite(10).call(context, self,
                    script.getCallSite(11).call(context, self, localPath,
                            script.getRegexp0(context, script.getByteList3(), 512),
                            script.getString4(context, 32)),
                    script.getRegexp1(context, script.getByteList5(), 512),
                    script.getString4(context, 32));
            IRubyObject uri = script.getCallSite(12).call(context, self,
                    script.getConstantFrom3(Helpers.checkIsModule(script.getConstant2(context, script.getScope5(), "URI")), context, "FTP"),
                    Helpers.constructSmallHash(context.runtime, script.getSymbol0(context, "host"),
                            script.getCallSite(13).call(context, self, script.getCallSite(14).call(context, self, system)),
                            script.getSymbol1(context, "path"), base));
            IRubyObject ftp = script.getCallSite(15).call(context, self,
                    script.getConstantFrom5(Helpers.checkIsModule(script.getConstant4(context, script.getScope5(), "Net")), context, "FTP"),
                    script.getCallSite(16).call(context, self, uri));
            CallSite passiveSite = script.getCallSite(17);
            RubyBoolean passive = context.runtime.getTrue();
            context.pollThreadEvents();
            passiveSite.call(context, self, ftp, passive);
            script.getCallSite(18).call(context, self, ftp);
            script.getCallSite(19).call(context, self, ftp, localPath);
            result = script.getCallSite(20).call(context, self, ftp);
        }
        return result;
    }

    @JRubyMethod(name = {"get_server_revision"}, frame = true, required = 1,optional = 0,rest=false)
    public static IRubyObject method__5$RUBY$get_server_revision(aacs_firmware script, ThreadContext context, IRubyObject self, IRubyObject system, Block block) {
        IRubyObject revision = context.nil;
        IRubyObject serverVersion = script.getCallSite(21).call(context, self,
                script.getCallSite(22).call(context, self, system), script.getString6(context, 32));
        IRubyObject field = script.getCallSite(23).call(context, self,
                Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, script.getEncoding0()), serverVersion),
                script.getString7(context, 32));
        IRubyObject matched = Helpers.match3_19(script.getRegexp2(context, script.getByteList8(), 512), serverVersion, context);
        if (matched.isTrue()) {
            matched = script.getCallSite(24).call(context, self, script.getCallSite(25).call(context, self, field), 5L);
        }
        if (matched.isTrue()) {
            revision = script.getCallSite(26).call(context, self, field, RubyFixnum.five(context.runtime));
        } else {
            IRubyObject matchedShort = Helpers.match3_19(script.getRegexp3(context, script.getByteList9(), 512), serverVersion, context);
            if (matchedShort.isTrue()) {
                matchedShort = script.getCallSite(27).call(context, self, script.getCallSite(28).call(context, self, field), 2L);
            }
            if (matchedShort.isTrue()) {
                revision = script.getCallSite(29).call(context, self, field, RubyFixnum.two(context.runtime));
            }
        }
        return revision;
    }

    public static IRubyObject method__5$RUBY$get_server_revision(aacs_firmware script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return aacs_firmware.method__5$RUBY$get_server_revision(script, context, self, args[ 0 ], block);
    }

    @JRubyMethod(name = {"download_file_from_ftp"}, frame = true, required = 1,optional = 1,rest=false)
    public static IRubyObject method__6$RUBY$download_file_from_ftp(aacs_firmware script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope scope = context.getCurrentScope();
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        scope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        IRubyObject localFilePath = Helpers.optElementOrNull(args, 1, 0);
        if (localFilePath != null) {
            scope.setValueOneDepthZero(localFilePath);
        } else {
            scope.setValueOneDepthZero(context.nil);
        }
        // A failed download returns false from within the rescue handler
        chained_7_rescue_1$RUBY$SYNTHETICdownload_file_from_ftp(script, context, self, args, block);
        RubyBoolean success = context.runtime.getTrue();
        context.pollThreadEvents();
        return success;
    }

    public static IRubyObject chained_7_rescue_1$RUBY$SYNTHETICdownload_file_from_ftp(aacs_firmware script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope scope = context.getCurrentScope();
        IRubyObject savedErrorInfo = context.getErrorInfo();
        IRubyObject result;
        try {
            try {
                scope.setValueTwoDepthZero(script.getCallSite(31).call(context, self, scope.getValueOneDepthZeroOrNil(context.nil), context.nil));
                scope.setValueThreeDepthZero(script.getCallSite(32).call(context, self,
                        script.getConstantFrom7(Helpers.checkIsModule(script.getConstant6(context, script.getScope7(), "Net")), context, "FTPTLS")));
                CallSite passiveSite = script.getCallSite(33);
                IRubyObject ftp = scope.getValueThreeDepthZeroOrNil(context.nil);
                RubyBoolean passive = context.runtime.getTrue();
                context.pollThreadEvents();
                passiveSite.call(context, self, ftp, passive);
                // the setting ASCRIPT_FIRMWARE_FTP (ftp://USER:PASSWORD@HOST:PORT) points it at another FTP server
                IRubyObject url = script.getCallSite(42).call(context, self, self, script.getCallSite(43).call(context, self,
                        script.getConstant9(context, script.getScope7(), "ENV"), script.getString(context, 14, 32), script.getString4(context, 32)));
                IRubyObject host = script.getCallSite(44).call(context, self, url);
                IRubyObject port = script.getCallSite(45).call(context, self, url);
                script.getCallSite(34).call(context, self, scope.getValueThreeDepthZeroOrNil(context.nil),
                        host.isTrue() ? host : script.getString(context, 10, 32), port.isTrue() ? port : script.getFixnum0(context, 21));
                CallSite loginSite = script.getCallSite(35);
                IRubyObject loginFtp = scope.getValueThreeDepthZeroOrNil(context.nil);
                IRubyObject user = script.getCallSite(46).call(context, self, url);
                user = user.isTrue() ? user : script.getString(context, 11, 32);
                Ruby runtime = context.runtime;
                RubySymbol passwordKey = script.getSymbol2(context, "password");
                IRubyObject password = script.getCallSite(47).call(context, self, url);
                password = password.isTrue() ? password : script.getString(context, 12, 32);
                // the server's certificate is checked against the JVM's trust store, and its name against the host
                RubySymbol ignoreCertKey = script.getSymbol3(context, "ignore_cert");
                RubyBoolean ignoreCert = context.runtime.getFalse();
                context.pollThreadEvents();
                loginSite.call(context, self, loginFtp, user,
                        Helpers.constructSmallHash(runtime, passwordKey, password, ignoreCertKey, ignoreCert));
                if (scope.getValueTwoDepthZeroOrNil(context.nil).isTrue()) {
                    script.getCallSite(36).call(context, self, scope.getValueThreeDepthZeroOrNil(context.nil),
                            script.getCallSite(37).call(context, self, script.getString(context, 13, 32), scope.getValueZeroDepthZeroOrNil(context.nil)),
                            scope.getValueOneDepthZeroOrNil(context.nil));
                } else {
                    script.setVariable0("@ftp_data", self,
                            script.getCallSite(38).call(context, self, scope.getValueThreeDepthZeroOrNil(context.nil),
                                    script.getCallSite(39).call(context, self, script.getString(context, 13, 32), scope.getValueZeroDepthZeroOrNil(context.nil)),
                                    context.nil));
                }
                result = script.getCallSite(40).call(context, self, scope.getValueThreeDepthZeroOrNil(context.nil));
            } catch (JumpException.FlowControlException flow) {
                throw flow;
            } catch (Throwable ex) {
                if (!Helpers.isJavaExceptionHandled(ex, context.runtime.getStandardError(), context).isTrue()) {
                    throw ex;
                }
                Helpers.storeExceptionInErrorInfo(ex, context);
                result = chained_8_rescue_line_77(script, context, self, args, block);
                Helpers.clearErrorInfo(context);
            }
        } catch (JumpException.FlowControlException flow) {
            context.setErrorInfo(savedErrorInfo);
            throw flow;
        }
        context.setErrorInfo(savedErrorInfo);
        return result;
    }

    public static IRubyObject chained_8_rescue_line_77(aacs_firmware script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        DynamicScope scope = context.getCurrentScope();
        // Remove the partially written local file, then return false
        if (scope.getValueTwoDepthZeroOrNil(context.nil).isTrue()) {
            script.getCallSite(41).call(context, self, script.getConstant8(context, script.getScope7(), "File"), scope.getValueOneDepthZeroOrNil(context.nil));
        }
        RubyBoolean failure = context.runtime.getFalse();
        context.pollThreadEvents();
        return Helpers.throwReturnJump(failure, context);
    }

    public static IRubyObject class_2$RUBY$AACSFirmware(aacs_firmware script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return aacs_firmware.class_2$RUBY$AACSFirmware(script, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Control(aacs_firmware script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return aacs_firmware.module__1$RUBY$Control(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Ascript(aacs_firmware script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return aacs_firmware.module__0$RUBY$Ascript(script, context, self, block);
    }

    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
        setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
        return aacs_firmware.__file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
        Helpers.postLoad(context);
        }
    }

    public static void main(String[] args) {
        aacs_firmware script = new aacs_firmware();
        String filename = aacs_firmware.class.getClassLoader().getResource("lib/ascript/control/aacs_firmware.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }

}
