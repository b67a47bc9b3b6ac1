/*
 * Checks that discovery gives each chip of one AACS system the class of its plugin, and that the
 * plugins build the same module layout. load starts the server, loads the scripts and discovers
 * the system once, keeping every chip in $chips in discovery order.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The chip plugins Academy, BorahPeak, BuckHill, Cm4es, Denali, Hertz, Lorentz and MaunaLoa (with
 * the SbusController of their "Serdes Overview" module) through the compiled scripts, against the
 * AAPL stand-in's system systems/chip_plugins_a.txt: one chip of each, discovered as the program
 * does.
 */
public class ChipPluginsATest extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/chip_plugins_a.txt");
        SessionManagerTest.tempPreferences();
        eval("$CONFIG_PATH = ['" + new File("src/test/resources/chip_config").getAbsolutePath() + "']");
        loadAscript();
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$system.discover; $chips = $system.server.get_chips");
    }

    @Test
    public void discoveryMakesEachChipItsPluginsClassWithItsRings() {
        assertEquals("[[\"Academy\", 0, \"academy\"], [\"BorahPeak\", 1, \"borah-peak\"], [\"BuckHill\", 2, \"buck-hill\"], "
                + "[\"Cm4es\", 3, \"cm4es\"], [\"Denali\", 4, \"denali\"], [\"Hertz\", 5, \"hertz\"], [\"Lorentz\", 6, \"lorentz\"], "
                + "[\"MaunaLoa\", 7, \"maunaloa\"]]",
                inspect("$chips.map { |c| [c.class.name.sub('Ascript::Control::', ''), c.chipnum, c.chipname] }"));
        // compact drops empty device slots. uniq folds all eight chips into one entry: a single
        // ring each, holding a SerDes, a SPICO and an SBus controller.
        assertEquals("[[[\"SerDes\", \"SPICO\", \"SBus Controller\"]]]",
                inspect("$chips.map { |c| c.get_sbus_rings.map { |r| r.get_sbus_devices.compact.map(&:type) } }.uniq"));
    }

    @Test
    public void theNamePatternsIgnoreCaseAndMatchWithinAName() {
        // Each name differs from its registered one by case or by a suffix, such as Borah-Peak-B
        // or denali_1, yet still finds its plugin's class.
        assertEquals("[\"Academy\", \"BorahPeak\", \"BuckHill\", \"Cm4es\", \"Denali\", \"Hertz\", \"Lorentz\", \"MaunaLoa\"]",
                inspect("%w(ACADEMY Borah-Peak-B buck-hill2 CM4ES-A0 denali_1 Hertz LORENTZ-x MaunaLoa)"
                        + ".map { |n| Ascript::Control::Chip.get_controller_by_name(n).name.sub('Ascript::Control::', '') }"));
    }

    @Test
    public void userModulesAreASerdesOverviewOnTheSbusControllerOfTheChip() {
        // For every chip, the Serdes Overview holds the chip's own ring array and the same system,
        // so uniq leaves a single entry.
        assertEquals("[[\"Modules\", [[\"Serdes Overview\", Ascript::Control::SbusController, true, true]]]]",
                inspect("$chips.map { |c| c.send(:initialize_modules); m = c.get_components.last; l = []\n"
                        + "  m.each { |n, k| l << [n, k.class, k.get_sbus_rings.equal?(c.get_sbus_rings), k.system.equal?($system)] }\n"
                        + "  [m.name, l] }.uniq"));
    }
}
