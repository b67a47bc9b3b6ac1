package lib.ascript;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The SerDes diagnostics Escope (plugins/diag/escope) and Repeat (plugins/diag/repeat) through the
 * compiled scripts, loaded as the program loads them, on the SerDes that a System discovers in the
 * AAPL stand-in's system systems/escope.txt (shipped 'default' system configuration): the eye scope
 * capture and the DFE repeat answer from each SerDes's memories (stubs/aapl/escope.c).
 */
public class EscopeTest extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() throws IOException {
        int port = startAacsServer("systems/escope.txt");
        SessionManagerTest.tempPreferences();
        loadAscript();
        eval("Ascript::SessionManager.instance.workspace = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$system = Ascript::Control::System.new(name: 'Bench', ip_address: '127.0.0.1', port: " + port + ", system_config: 'default')\n"
                + "$system.discover; $ring = $system.server.chip0.sbus_ring\n"
                + "$tmp = '" + tmp.getRoot().getAbsolutePath() + "'\n"
                + "$mean = lambda { |result| result['data']['sd_waveform'].dac_mean.to_a }");
    }

    @Test
    public void aCaptureWithItsConfigGivesTheConfigAndTheDataOfTheSerdesState() {
        // the options (a Java map; from Ruby, a Hash) set the config; 12 UI of 4 points
        assertEquals("[[\"config\", \"data\"], 12, 8, 127, 48, 48, 48, 1, 128]", inspect(
                "$e1 = Ascript::Control::Escope.new($ring.device1)\n"
                        + "o = java.util.HashMap.new; o.put('sc_x_UI', 12); o.put('sc_x_resolution', 8)\n"
                        + "$r = $e1.get_escope(o); c, d = $r['config'], $r['data']; w = d['sd_waveform']\n"
                        + "[$r.keys.sort, c['sc_x_UI'], c['sc_x_resolution'], c['sc_x_pattern_length'], d['sd_x_points'], w.x_points,"
                        + " w.dac_mean.size, w.bits_per_ui, d['sd_y_center']]"));
        // the same state gives the same data; another pattern seed in its memory, another SerDes, other data
        assertEquals("[Hash, true, false, false, 2]", inspect("r = $e1.get_escope_ruby('sc_x_UI' => 12, 'sc_x_resolution' => 8)\n"
                + "$ring.device1.aapl.avago_serdes_mem_wr(1, 0, 0x100, 0x55); seeded = $e1.get_escope\n"
                + "m4 = Ascript::Control::Escope.new($ring.device3).get_escope('sc_x_UI' => 12, 'sc_x_resolution' => 8)\n"
                + "[r.class, $mean[r] == $mean[$r], $mean[seeded] == $mean[$r], $mean[m4] == $mean[$r], m4['data']['sd_waveform'].bits_per_ui]"));
        // no capture from a SerDes whose SPICO does not run, nor from what is not a SerDes
        assertEquals("[nil, nil, nil]", inspect("[4, 253].map { |a| Ascript::Control::Escope.new($ring.send(\"device#{a}\")).get_escope } + [Ascript::Control::Escope.new($ring.device4).get_escope_ruby]"));
    }

    @Test
    public void theDataIsWrittenToAFileAndReadBackAndAWaveformIsMadeFromAReference() {
        assertEquals("[0, [\"data\"], true, true, \"SerDes 0:0:2\", 96, true, nil]", inspect(
                "e = Ascript::Control::Escope.new($ring.device2); r = e.get_escope('sc_x_UI' => 3)\n"
                        + "rc = e.avago_serdes_escope_data_write_file(\"#{$tmp}/e.txt\")\n"
                        + "back = Ascript::Control::Escope.new($ring.device1).avago_serdes_escope_data_read_file(\"#{$tmp}/e.txt\"); d = back['data']\n"
                        + "[rc, back.keys.to_a, $mean[back] == $mean[r], d['sd_waveform'].dac_stddev.to_a == r['data']['sd_waveform'].dac_stddev.to_a,"
                        + " d['sd_comment'].getString(0), d['sd_x_points'], File.readlines(\"#{$tmp}/e.txt\").include?(\"x_UI 3\\n\"),"
                        + " e.avago_serdes_escope_data_read_file(\"#{$tmp}/missing.txt\")]"));
        // a waveform of its own, with the fields of the reference (the capture's waveform)
        assertEquals("[Java::Aapl::AAPLLibrary::Avago_waveform_t, false, 96, 128, 1, true, nil]", inspect(
                "e = Ascript::Control::Escope.new($ring.device2); e.get_escope('sc_x_UI' => 3); ref = e.data.sd_waveform\n"
                        + "w = e.send(:create_waveform_from_ref, ref)\n"
                        + "[w.class, w.equal?(ref), w.x_points, w.y_center, w.bits_per_ui, w.points[0].dac_mean == ref.points[0].dac_mean, e.finalize]"));
    }

    @Test
    public void repeatTunesTheDfeWithTheOptionsItsNestedOptionsAndWritesTheFile() {
        // an option that the config lacks is left out; a Hash sets the fields of the config's structure
        assertEquals("[\"# dfe_repeat SerDes 0:0:2, channel '', 3 loops\", \"loop 1: dc 122 lf 4 hf 11 bw 6\", 3, 11, 2,"
                + " \"loop 2: dc 77 lf 4 hf 11 bw 1\"]", inspect(
                "rp = Ascript::Control::Repeat.new($ring.device2)\n"
                        + "rp.repeat({'loops' => 3, 'init_tx' => 1, 'pre' => 2, 'atten' => 5, 'post' => 7, 'none' => 1}, \"#{$tmp}/r1.txt\")\n"
                        + "r1 = File.readlines(\"#{$tmp}/r1.txt\").map(&:chomp)\n"
                        + "rp.repeat({'loops' => 2, 'dfe_state' => {'fixed_dc' => 1, 'seedDC' => 77, 'none' => 1}}, \"#{$tmp}/r2.txt\")\n"
                        + "r2 = File.readlines(\"#{$tmp}/r2.txt\").map(&:chomp)\n"
                        + "[r1[0], r1[1], r1.grep(/dc 122 lf 4 hf 11/).size, Ascript::Control::Escope.new($ring.device2).get_escope['data']['sd_dfe_state'].hf,"
                        + " r2.size - 1, r2[2]]"));
    }
}
