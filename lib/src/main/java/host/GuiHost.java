package host;

import java.io.File;
import java.util.Arrays;

import org.jruby.embed.LocalContextScope;
import org.jruby.embed.ScriptingContainer;

/**
 * An example of the GUI host's part (the GUI itself is not here): it loads lib/gui.rb and calls
 * Gui#load_workspace and connect_to_system(ip, port, gpib_ip, gpib_port, workspace) as the
 * method's java_signature says. What connect_to_system gives back is the system, or the error
 * string ("101,..." or "102,...").
 *
 * java host.GuiHost IP PORT GPIB_IP GPIB_PORT WORKSPACE (an empty GPIB_IP: no GPIB server)
 */
public class GuiHost {
    private final ScriptingContainer ruby = new ScriptingContainer(LocalContextScope.SINGLETHREAD);
    private final Object gui;

    /** scripts: the compiled scripts' folder; pry: the Pry stand-in's; log4r: Log4r's (and Pry's). */
    public GuiHost(String scripts, String pry, String log4r) {
        ruby.setLoadPaths(Arrays.asList(new File(scripts).getAbsolutePath()));
        ruby.runScriptlet("$LOAD_PATH << '" + new File(pry).getAbsolutePath() + "' << '" + log4r + "'; require 'gui'");
        gui = ruby.runScriptlet("Gui.new");
    }

    public void loadWorkspace(String workspace) {
        ruby.callMethod(gui, "load_workspace", workspace);
    }

    public Object connectToSystem(String ip, Integer port, String gpibIp, Integer gpibPort, String workspace) {
        return ruby.callMethod(gui, "connect_to_system", ip, port, gpibIp, gpibPort, workspace);
    }

    public ScriptingContainer ruby() {
        return ruby;
    }

    public static void main(String[] args) {
        GuiHost host = new GuiHost(System.getProperty("ascript.scripts", "lib/target/ruby/lib"),
                System.getProperty("pry.stand-in", "stubs/pry"), System.getProperty("log4r.dir", "/usr/lib/ruby/vendor_ruby"));
        host.loadWorkspace(args[4]);
        Object system = host.connectToSystem(args[0], Integer.valueOf(args[1]), args[2],
                args[3].isEmpty() ? null : Integer.valueOf(args[3]), args[4]);
        if (system instanceof String) {
            System.out.println(system);
        } else {
            host.ruby().callMethod(system, "display");
        }
        host.ruby().terminate();
    }
}
