/*
 * Starts a server from systems/ebert.txt, discovers a System on it and measures one eye on device1
 * during class setup. The Ebert object, its result and two helper lambdas are kept in Ruby globals
 * that every test reads. Later tests compare rows, mission data, a file round trip and the debug
 * plot against that one measured eye, and the debug test measures again with the same options.
 * Each assertion runs Ruby through inspect, output or error and compares the text that comes back.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Ebert (plugins/diag/ebert) through the compiled scripts, loaded as the program loads them: eye
 * measurements on the SerDes that a System discovers in the AAPL stand-in's system
 * systems/ebert.txt (shipped 'default' system configuration). The stand-in computes each eye from
 * the SerDes's state (stubs/aapl/eye.c: its ESB words 0x80-0x83, TX attenuation at 0x81, and its
 * address).
 */
public class EbertTest extends RubyTest {
    /**
     * Created before load and removed after the last test; it is both the session workspace and
     * the folder that eye.txt is written to.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        // The server's port is spliced into the System constructor below; tempPreferences runs
        // before the workspace is set, so the saved workspace goes to temporary preferences.
        int port = startAacsServer("systems/ebert.txt");
        SessionManagerTest.tempPreferences();
        loadAscript();
        // $rows gives the qval row of each of the 16 x columns, which matches ec_x_resolution 16.
        // $plain turns a result hash into sorted pairs and turns OpenStruct values and anything
        // with to_a into arrays, so two results built at different times compare by value.
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ", system_config: 'default')\n"
                + "$system.discover; $a = $system.server.chip0.sbus_ring\n"
                + "$opts = {'ec_eye_type' => 'EYE_FULL', 'ec_data_qual' => 'EVEN', 'ec_cmp_mode' => 'TEST_PATGEN', 'ec_x_resolution' => 16,"
                + " 'ec_y_points' => 48, 'ec_y_step_size' => 3, 'ec_min_dwell_bits' => 1e6}\n"
                + "$e = Ascript::Control::Ebert.new($a.device1); $r = $e.get_eye_ruby($opts)\n"
                + "$rows = lambda { |e| (0...16).map { |x| e.get_eye_data_row(x)['qval_data'].to_a } }\n"
                + "$plain = lambda { |h| h.to_hash.map { |k, v| [k, v.is_a?(OpenStruct) ? v.to_h.map { |f, w| [f, w.respond_to?(:to_a) ? w.to_a : w] }.sort"
                + " : v.respond_to?(:to_a) ? v.to_a : v] }.sort }");
    }

    @Test
    public void anEyeIsMeasuredAsItsConfigurationSaysAndGivesItsDataAndConfig() {
        // The config keeps the given options, except that EYE_FULL comes back as FULL and the
        // dwell given as 1e6 comes back as the integer 1000000.
        assertEquals("[[\"config\", \"data\"], \"FULL\", \"EVEN\", \"TEST_PATGEN\", 16, 48, 3, 1000000]",
                inspect("c = $r['config']; [$r.keys.sort, *c.values_at('ec_eye_type', 'ec_data_qual', 'ec_cmp_mode', 'ec_x_resolution',"
                        + " 'ec_y_points', 'ec_y_step_size', 'ec_min_dwell_bits')]"));
        // The indices come from the eye the server computes for this SerDes: the vertical ones
        // (36, 12) lie within the 48 y points and the horizontal ones (2, 14) within the 16 x
        // points.
        assertEquals("[16, 48, 3, -72, 11, 23, 687, 276, \"FULL\", \"ICAL\", 36, 12, 2, 14]",
                inspect("d = $r['data']; [*d.values_at('ed_x_points', 'ed_y_points', 'ed_y_step', 'ed_y_min', 'ed_width', 'ed_height', 'ed_width_mUI',"
                        + " 'ed_height_mV', 'ed_eye_type'), d['ed_dfe_state'].tune_mode, d['ed_vbtc'].top_index, d['ed_vbtc'].bottom_index,"
                        + " d['ed_hbtc'].left_index, d['ed_hbtc'].right_index]"));
        // the result is made anew from the measured eye; the file read gives the data part of it
        assertEquals("true", inspect("$plain.($e.send(:populate_eye_result)['data']) == $plain.($r['data']) && "
                + "$e.send(:populate_eye_config_result).to_hash == $r['config'].to_hash"));
    }

    /**
     * Compares every one of the 16 x 48 points for bits, errors and grad; grad is cast with to_i
     * before it is compared.
     */
    @Test
    public void theGettersReadEachPointOfTheEyeAndARowGivesItsQvalGradAndBer() {
        // Ebert's getters read the points that AAPL's getters give
        assertEquals("true", inspect("(0...16).all? { |x| (0...48).all? { |y| [:bits, :errors].all? { |g| m = \"avago_serdes_eye_#{g}_get\"; "
                + "$e.send(m, x, y) == $e.aapl.send(m, $e.data, x, y) } && $e.send(:avago_serdes_eye_grad_get, x, y).to_i == "
                + "$e.aapl.avago_serdes_eye_grad_get($e.data, x, y) } }"));
        // Column 8 is the middle of the 16; eye_data is each qval plus 12 divided by 24, and the
        // five BER samples include the middle row y 24, whose BER is 0.0.
        assertEquals("[true, true, true, [1.0, 1.0, 0.0, 1.0, 1.0]]",
                inspect("row = $e.get_eye_data_row(8); q = (0...48).map { |y| $e.send(:avago_serdes_eye_qval_get, 8, y) }\n"
                        + "[row['qval_data'].to_a == q, row['eye_data'].to_a == q.map { |v| (v + 12) / 24 },"
                        + " row['grad_data'].to_a == (0...48).map { |y| $e.send(:avago_serdes_eye_grad_get, 8, y) }, row['ber_data'].to_a.values_at(0, 8, 24, 40, 47)]"));
        // BER: errors over the bits of the transitions, below 1, none without bits
        assertEquals("[0.999, 0, 0.02, 0.0]",
                inspect("[[900.0, 1000.0], [5.0, 0.0], [10.0, 1000.0], [-2.0, 1000.0]].map { |e, b| $e.send(:calcBER, e, b, 0.5) }"));
    }

    @Test
    public void missionDataAreTheQValuesOfTheDataColumnPastEachEdgeOfAnEye() {
        // The bottom list runs from bottom_index 12 down to 0 inclusive, which gives 13 points.
        // Asking an NRZ eye for the ed_vbtc2 key gives an empty hash.
        assertEquals("[[4.0, 2.0, 0.0, 0.0, -2.0, -4.0, -6.0, -7.0, -9.0, -11.0, -12.0, -12.0], 13, true, {}]",
                inspect("m = $e.get_mission_data('ed_vbtc'); v = $r['data']['ed_vbtc']; bottom = m['mission_points_bottom'].to_a\n"
                        + "[m['mission_points_top'].to_a, bottom.size, bottom == v.bottom_index.downto(0).map { |y| $e.send(:avago_serdes_eye_qval_get, 8, y).to_i.to_f },"
                        + " $e.get_mission_data('ed_vbtc2').to_hash]"));
        // a PAM4 eye has an upper and a lower eye too
        assertEquals("[[6, 6], [6, 7]]", inspect("m4 = Ascript::Control::Ebert.new($a.device3); m4.get_eye_ruby($opts.merge('ec_pam' => 1, 'ec_y_step_size' => 2))\n"
                + "%w(ed_vbtc2 ed_vbtc3).map { |k| m = m4.get_mission_data(k); [m['mission_points_top'].to_a.size, m['mission_points_bottom'].to_a.size] }"));
    }

    @Test
    public void theEyeIsWrittenToAFileAndReadBack() {
        // device2's Ebert first measures its own eye at resolution 8. Matching rows after the
        // read, and ed_x_points 16, show that the file replaced that data. A missing file gives
        // nil, and finalize's return is part of the checked array.
        assertEquals("[true, true, nil, 16]", inspect("f = '" + tmp.getRoot().getAbsolutePath() + "/eye.txt'; $e.avago_serdes_eye_data_write_file(f)\n"
                + "o = Ascript::Control::Ebert.new($a.device2); o.get_eye_ruby('ec_x_resolution' => 8); back = o.avago_serdes_eye_data_read_file(f)\n"
                + "r = [$plain.(back['data']) == $plain.($e.send(:populate_eye_data_result)), $rows.(o) == $rows.($e)]\n"
                + "r << o.avago_serdes_eye_data_read_file(f + '.missing'); o.finalize; r << back['data']['ed_x_points']"));
    }

    @Test
    public void noEyeWithoutARunningSerdesOrAKnownEyeType() {
        // Devices 4 and 5 give nil from get_eye, and device4 also gives nil from get_eye_ruby
        // called without options.
        assertEquals("[nil, nil, nil]", inspect("[4, 5].map { |a| Ascript::Control::Ebert.new($a.send(\"device#{a}\")).get_eye } + [Ascript::Control::Ebert.new($a.device4).get_eye_ruby]"));
        // An unknown eye type raises NameError; everything after the colon of the message is
        // dropped before comparing.
        assertEquals("NameError", error("$e.get_eye('ec_eye_type' => 'EYE_ROUND')").replaceAll(":.*", ""));
    }

    @Test
    public void inDebugItPrintsTheEyeInAscii() {
        // The ensure block turns @debug off again even if get_eye raises, so later tests that
        // share $e print nothing.
        String[] out = output("$e.instance_variable_set(:@debug, true); begin; $e.get_eye($opts); ensure; $e.instance_variable_set(:@debug, false); end").split("\n");
        // plot is the index of the line after the marker; indexOf gives -1 without the marker,
        // which would make plot 0.
        int plot = java.util.Arrays.asList(out).indexOf("ASCII eye...") + 1;
        assertEquals("eye config:", out[0]);
        // a line of x points + 1, then each row (y 1 to 47): '|' before the middle, '.' without errors, '#' with
        assertEquals(1 + 1 + 47, out.length - plot + 1);
        // The first plot line is the x-axis rule: 16 points plus one character for the middle.
        assertEquals("-----------------", out[plot]);
        // plot + 24 is row y 24, the middle row. Columns with errors at both edges surround a
        // clean centre, with '|' after the first 8 columns.
        assertEquals("###.....|......##", out[plot + 24]);
        // Row y 1, near the top, has errors in every column.
        assertEquals("########|########", out[plot + 1]);
    }
}
