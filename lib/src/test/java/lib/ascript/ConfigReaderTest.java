/*
 * Checks that the configuration reader is a singleton, that it finds a chosen YAML file beside
 * itself and reads it into an OpenStruct it then reuses, and that ProcessConfig, ChipConfig and
 * SbusConfig find their entries by id.
 */
package lib.ascript;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ConfigReader and its lookups through the compiled script, on the configuration that ships
 * beside it (lib/ascript/control/readers/config: process.yml, chip_config.yml, sbus_config.yml).
 */
public class ConfigReaderTest extends RubyTest {
    @BeforeClass
    public static void load() {
        loadAscript();
        // no part of the program requires the reader: a user's script does
        eval("require 'ascript/control/readers/config_reader'; $reader = ConfigReader.instance");
    }

    @Test
    public void getConfigReadsTheChosenFileBesideTheReaderOnce() {
        // The last element compares object identity, so a second get_config of the same file
        // returns the very OpenStruct of the first call instead of a new one.
        assertEquals("[true, true, OpenStruct, true]",
                inspect("f = $reader.choose_config_file('process.yml')\n"
                        + "[f.end_with?('/ascript/control/readers/config/process.yml'), File.file?(f), $reader.get_config('process.yml').class, "
                        + "$reader.get_config('process.yml').equal?($reader.get_config('process.yml'))]"));
        // A file that isn't there raises Errno::ENOENT, which is a SystemCallError; no nil or
        // empty config is returned.
        assertEquals("Errno::ENOENT", eval("begin; $reader.get_config('nothing.yml'); rescue SystemCallError => e; e.class.name; end"));
        // The reader is reached only through ConfigReader.instance, because new is private.
        assertEquals("NoMethodError: private method `new' called for ConfigReader:Class", error("ConfigReader.new"));
    }

    @Test
    public void processesChipsAndDevicesAreFoundByTheirId() {
        // Ids are given as strings, the chip id in its hex spelling '0x0912557f'; SbusConfig also
        // accepts the symbol :'1'.
        assertEquals("[\"AVAGO_TSMC_28\", 28, \"lorentz\", \"Lorentz\", \"Thermal Sensor\", \"ThermalSensor\", \"SerDes\"]",
                inspect("p = ProcessConfig.get_process_by_id('4'); c = ChipConfig.get_chip_by_id('0x0912557f'); d = SbusConfig.get_device_by_id('17')\n"
                        + "[p.name, p.node, c.name, c.controller, d.name, d.controller, SbusConfig.get_device_by_id(:'1').name]"));
        // an id that isn't there
        assertEquals("[nil, nil, nil]",
                inspect("[ProcessConfig.get_process_by_id('7'), ChipConfig.get_chip_by_id('0x00000000'), SbusConfig.get_device_by_id('26')]"));
    }
}
