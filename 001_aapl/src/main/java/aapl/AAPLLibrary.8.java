package aapl;
import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.PointerType;
import com.sun.jna.Structure;
import com.sun.jna.ptr.PointerByReference;
import java.util.Arrays;
import java.util.List;

public interface AAPLLibrary extends Library {

    public class Avsp_state_abi_config_t extends Structure {
        public Pointer d6_serdes_fw_path;
        public Pointer m4_serdes_fw_path;
        public Pointer p1_serdes_fw_path;
        public Pointer sbm_fw_path;
        public Avsp_state_t.ByReference state;
        public int i2c_freq_control;
        public int auto_state;
        public int address_mask;

        public Avsp_state_abi_config_t() {
            super();
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("d6_serdes_fw_path", "m4_serdes_fw_path", "p1_serdes_fw_path", "sbm_fw_path", "state", "i2c_freq_control", "auto_state", "address_mask");
        }

        public Avsp_state_abi_config_t(Pointer d6_serdes_fw_path, Pointer m4_serdes_fw_path, Pointer p1_serdes_fw_path, Pointer sbm_fw_path, Avsp_state_t.ByReference state, int i2c_freq_control, int auto_state, int address_mask) {
            this.d6_serdes_fw_path = d6_serdes_fw_path;
            this.m4_serdes_fw_path = m4_serdes_fw_path;
            this.p1_serdes_fw_path = p1_serdes_fw_path;
            this.sbm_fw_path = sbm_fw_path;
            this.state = state;
            this.i2c_freq_control = i2c_freq_control;
            this.auto_state = auto_state;
            this.address_mask = address_mask;
        }

        public static class ByReference extends Avsp_state_abi_config_t implements Structure.ByReference {

        }

        public static class ByValue extends Avsp_state_abi_config_t implements Structure.ByValue {

        }
    }

    public class Avsp_state_options_t extends Structure {
        public int mode;
        public int divider;
        public int[] half_mode = new int[2];
        public int half0_div;
        public int half1_div;
        public int disable_fec;
        public int enable_fec_bip_error_workaround;
        public int disable_mod_during_fec_setup;
        public int disable_host_during_fec_setup;
        public int run_an_before_fec_setup;
        public int run_an_after_fec_setup;
        public int run_kr_after_an;
        public int extra_opts;

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("mode", "divider", "half_mode", "half0_div", "half1_div", "disable_fec", "enable_fec_bip_error_workaround", "disable_mod_during_fec_setup", "disable_host_during_fec_setup", "run_an_before_fec_setup", "run_an_after_fec_setup", "run_kr_after_an", "extra_opts");
        }

        public static class ByReference extends Avsp_state_options_t implements Structure.ByReference {

        }

        public static class ByValue extends Avsp_state_options_t implements Structure.ByValue {

        }
    }

    public class Avago_serdes_dfe_repeat_t extends Structure {
        public int loops;
        public int multi_line;
        public int timeout;
        public int use_file;
        public Pointer file_name;
        public float refclk;
        public float voltage;
        public int temp;
        public byte[] channel_name = new byte[20];
        public int disable_other_slices;
        public int init;
        public int encoding;
        public int init_tx;
        public int init_rx;
        public int width_mode;
        public int phase_cal;
        public int divider;
        public int signal_ok_en;
        public int term;
        public int prbs;
        public int pre;
        public int pre2;
        public int pre3;
        public int atten;
        public int post;
        public int dfe_tap_disable;
        public int dfe_tap_disable_mask;
        public int pcie_mode;
        public int pmd_train;
        public int tune_once;
        public int tune_never;
        public Avago_serdes_pmd_config_t.ByReference pmd_config;
        public Avago_serdes_dfe_state_t.ByReference dfe_state;
        public int enable_error_check;
        public int error_loops;
        public int error_threshold;
        public long btc_dwell;
        public int btc_mode;
        public int rx_temp_addr;
        public int rx_temp_configure;
        public int temp_sensor_cnt;

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("loops", "multi_line", "timeout", "use_file", "file_name", "refclk", "voltage", "temp", "channel_name", "disable_other_slices", "init", "encoding", "init_tx", "init_rx", "width_mode", "phase_cal", "divider", "signal_ok_en", "term", "prbs", "pre", "pre2", "pre3", "atten", "post", "dfe_tap_disable", "dfe_tap_disable_mask", "pcie_mode", "pmd_train", "tune_once", "tune_never", "pmd_config", "dfe_state", "enable_error_check", "error_loops", "error_threshold", "btc_dwell", "btc_mode", "rx_temp_addr", "rx_temp_configure", "temp_sensor_cnt");
        }

        public static class ByReference extends Avago_serdes_dfe_repeat_t implements Structure.ByReference {

        }

        public static class ByValue extends Avago_serdes_dfe_repeat_t implements Structure.ByValue {

        }
    }

    public class Avago_serdes_health_check_config_t extends Structure {
        public int verbose;
        public int failed;
        public int crc;
        public int spico_running;
        public int ready;
        public int tx_invert_check;
        public int tx_invert;
        public int tx_out;
        public int rx_invert_check;
        public int rx_invert;
        public int loopback_check;
        public int loopback;
        public int elec_idle_check;
        public int signal_ok_check;
        public int errors_check;

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("verbose", "failed", "crc", "spico_running", "ready", "tx_invert_check", "tx_invert", "tx_out", "rx_invert_check", "rx_invert", "loopback_check", "loopback", "elec_idle_check", "signal_ok_check", "errors_check");
        }

        public static class ByReference extends Avago_serdes_health_check_config_t implements Structure.ByReference {

        }

        public static class ByValue extends Avago_serdes_health_check_config_t implements Structure.ByValue {

        }
    }

    public class Avago_ddr3_training_values_t extends Structure {
        public int[] write_leveling = new int[16];
        public int[] read_gate_delay = new int[16];
        public int[] write_pbds_stb = new int[16];
        public int[] read_pbds_stb = new int[16];
        public int[] write_pbds = new int[144];
        public int[] read_pbds = new int[144];

        public Avago_ddr3_training_values_t() {
            super();
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("write_leveling", "read_gate_delay", "write_pbds_stb", "read_pbds_stb", "write_pbds", "read_pbds");
        }

        public Avago_ddr3_training_values_t(int[] write_leveling, int[] read_gate_delay, int[] write_pbds_stb, int[] read_pbds_stb, int[] write_pbds, int[] read_pbds) {
            if ((write_leveling.length != this.write_leveling.length)) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.write_leveling = write_leveling;
            if ((read_gate_delay.length != this.read_gate_delay.length)) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.read_gate_delay = read_gate_delay;
            if ((write_pbds_stb.length != this.write_pbds_stb.length)) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.write_pbds_stb = write_pbds_stb;
            if ((read_pbds_stb.length != this.read_pbds_stb.length)) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.read_pbds_stb = read_pbds_stb;
            if ((write_pbds.length != this.write_pbds.length)) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.write_pbds = write_pbds;
            if ((read_pbds.length != this.read_pbds.length)) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.read_pbds = read_pbds;
        }

        public static class ByReference extends Avago_ddr3_training_values_t implements Structure.ByReference {

        }

        public static class ByValue extends Avago_ddr3_training_values_t implements Structure.ByValue {

        }
    }

    public class Avago_ip_info_t extends Structure {
        public int ip_type;
        public int process_id;
        public int rev_id;
        public int center_freq;
        public Pointer rev_id_name;
        public Pointer other;

        public Avago_ip_info_t() {
            super();
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("ip_type", "process_id", "rev_id", "center_freq", "rev_id_name", "other");
        }

        public Avago_ip_info_t(int ip_type, int process_id, int rev_id, int center_freq, Pointer rev_id_name, Pointer other) {
            this.ip_type = ip_type;
            this.process_id = process_id;
            this.rev_id = rev_id;
            this.center_freq = center_freq;
            this.rev_id_name = rev_id_name;
            this.other = other;
        }

        public static class ByReference extends Avago_ip_info_t implements Structure.ByReference {

        }

        public static class ByValue extends Avago_ip_info_t implements Structure.ByValue {

        }
    }

    public class _cmds extends Structure {
        public static interface function_callback extends Callback {
            public int apply(int argc, PointerByReference argv, Aapl_t phandle);
        }

        public Pointer cmd;
        public function_callback function;
        public Pointer description;

        public _cmds() {
            super();
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("cmd", "function", "description");
        }

        public _cmds(Pointer cmd, function_callback function, Pointer description) {
            this.cmd = cmd;
            this.function = function;
            this.description = description;
        }

        public static class ByReference extends _cmds implements Structure.ByReference {

        }

        public static class ByValue extends _cmds implements Structure.ByValue {

        }
    }

    public class FILE extends PointerType {
        public FILE(Pointer address) {
            super(address);
        }

        public FILE() {
            super();
        }
    }

    public interface Aapl_broadcast_control_t {
        public int AVAGO_ADDR_BROADCAST = 255;
        public int AVAGO_ADDR_IGNORE_LANE = 240;
        public int AVAGO_ADDR_QUAD_LOW = 241;
        public int AVAGO_ADDR_QUAD_HIGH = 242;
        public int AVAGO_ADDR_QUAD_ALL = 243;
    }

    public interface Aapl_comm_method_t {
        public int AVAGO_SBUS = 0;
        public int AVAGO_MDIO = 1;
        public int AVAGO_GPIO_MDIO = 2;
        public int AVAGO_I2C = 3;
        public int AVAGO_SYSTEM_I2C = 4;
        public int AVAGO_JTAG = 5;
        public int AVAGO_BB_JTAG = 6;
        public int AVAGO_BB_GPIO_JTAG = 7;
        public int AVAGO_OFFLINE = 8;
    }

    public interface Aapl_jtag_state_t {
        public int AVAGO_SHIFT_DR = 0;
        public int AVAGO_RTI = 1;
    }

    public interface Aapl_log_type_t {
        public int AVAGO_DEBUG0 = 0;
        public int AVAGO_DEBUG1 = 1;
        public int AVAGO_DEBUG2 = 2;
        public int AVAGO_DEBUG3 = 3;
        public int AVAGO_DEBUG4 = 4;
        public int AVAGO_DEBUG5 = 5;
        public int AVAGO_DEBUG6 = 6;
        public int AVAGO_DEBUG7 = 7;
        public int AVAGO_DEBUG8 = 8;
        public int AVAGO_DEBUG9 = 9;
        public int AVAGO_MEM_LOG = 10;
        public int AVAGO_DATA_CHAR = 11;
        public int AVAGO_DATA_CHAR_ADD = 12;
        public int AVAGO_ERR = 13;
        public int AVAGO_WARNING = 14;
        public int AVAGO_INFO = 15;
    }

    public interface Avago_an_hcd_t {
        public int AVAGO_AN_HCD_1000BASE_KX = 0;
        public int AVAGO_AN_HCD_10GBASE_KX4 = 1;
        public int AVAGO_AN_HCD_10GBASE_KR = 2;
        public int AVAGO_AN_HCD_40GBASE_KR4 = 3;
        public int AVAGO_AN_HCD_40GBASE_CR4 = 4;
        public int AVAGO_AN_HCD_100GBASE_CR10 = 5;
        public int AVAGO_AN_HCD_100GBASE_KP4 = 6;
        public int AVAGO_AN_HCD_0X07 = 7;
        public int AVAGO_AN_HCD_100GBASE_KR4 = 8;
        public int AVAGO_AN_HCD_100GBASE_CR4 = 9;
        public int AVAGO_AN_HCD_0X0A = 10;
        public int AVAGO_AN_HCD_0X0B = 11;
        public int AVAGO_AN_HCD_0X0C = 12;
        public int AVAGO_AN_HCD_0X0D = 13;
        public int AVAGO_AN_HCD_0X0E = 14;
        public int AVAGO_AN_HCD_NONE = 15;
    }

    public interface Avago_ddr3_frequency_config_t {
        public int AVAGO_DDR3_800_CL6 = 0;
        public int AVAGO_DDR3_1600_CL11 = 1;
        public int AVAGO_DDR3_1866_CL12 = 2;
        public int AVAGO_DDR3_1866_CL13 = 3;
        public int AVAGO_DDR3_2133_CL13 = 4;
        public int AVAGO_DDR3_2133_CL14 = 5;
    }

    public interface Avago_ddr3_parameter_t {
        public int AVAGO_DDR3_PERFORM_DRAM_INIT = 0;
        public int AVAGO_DDR3_RD_GAP1_EN = 1;
        public int AVAGO_DDR3_RD_GAP = 2;
        public int AVAGO_DDR3_WR_GAP = 3;
        public int AVAGO_DDR3_RD_BURST_LOOP = 4;
        public int AVAGO_DDR3_BANK = 5;
        public int AVAGO_DDR3_ROW_OFFSET = 6;
        public int AVAGO_DDR3_COL_OFFSET = 7;
        public int AVAGO_DDR3_PATTERN0 = 8;
        public int AVAGO_DDR3_PATTERN1 = 9;
        public int AVAGO_DDR3_PATTERN2 = 10;
        public int AVAGO_DDR3_PATTERN3 = 11;
        public int AVAGO_DDR3_DM_PATTERN0 = 12;
        public int AVAGO_DDR3_DM_PATTERN1 = 13;
        public int AVAGO_DDR3_DM_PATTERN2 = 14;
        public int AVAGO_DDR3_DM_PATTERN3 = 15;
        public int AVAGO_DDR3_PHY_FREQ_CONFIG = 16;
        public int AVAGO_DDR3_PHY_T_RDLAT_OFFSET = 17;
        public int AVAGO_DDR3_MR0_TRN_WRR = 18;
        public int AVAGO_DDR3_MEM_CAS_LAT = 19;
        public int AVAGO_DDR3_MEM_CAS_WRLAT = 20;
        public int AVAGO_DDR3_MAX_TIMEOUT = 21;
        public int AVAGO_DDR3_PBDS_ENABLE = 22;
        public int AVAGO_DDR3_PBDS_DELAY_INCR = 23;
        public int AVAGO_DDR3_PBDS_PASS_COUNT = 24;
        public int AVAGO_DDR3_PBDS_SEPERATE_READ_WRITE = 25;
        public int AVAGO_DDR3_PBDS_DATAMASK_ENABLE = 26;
        public int AVAGO_DDR3_DISABLE_UPPER_NIBBLE_BYTES = 27;
        public int AVAGO_DDR3_LOOP_WRITE_READ_COMPARE_COUNT = 28;
        public int AVAGO_DDR3_RANDOMIZE_PATTERN = 29;
    }

    public interface Avago_dfe_repeat_btc_sel_t {
        public int AVAGO_DFE_REPEAT_BTC_NONE = 0;
        public int AVAGO_DFE_REPEAT_BTC_FIRST = 1;
        public int AVAGO_DFE_REPEAT_BTC_LAST = 2;
        public int AVAGO_DFE_REPEAT_BTC_ALL = 3;
    }

    public interface Avago_dfe_repeat_init_sel_t {
        public int AVAGO_DFE_REPEAT_INIT_ALL = 0;
        public int AVAGO_DFE_REPEAT_INIT_ONCE = 1;
        public int AVAGO_DFE_REPEAT_INIT_NEVER = 2;
    }

    public interface Avago_ip_type_t {
        public int AVAGO_UNKNOWN_IP = 0;
        public int AVAGO_SERDES = 1;
        public int AVAGO_SBUS_CONTROLLER = 2;
        public int AVAGO_SPICO = 3;
        public int AVAGO_QPI = 4;
        public int AVAGO_FBD = 5;
        public int AVAGO_PCS64B66B = 6;
        public int AVAGO_AUTO_NEGOTIATION = 7;
        public int AVAGO_PCS64B66B_FEC = 8;
        public int AVAGO_PCIE_PCS = 9;
        public int AVAGO_CORE_PLL = 10;
        public int AVAGO_PMRO = 11;
        public int AVAGO_DDR_ADDRESS = 12;
        public int AVAGO_DDR_DATA = 13;
        public int AVAGO_DDR_TRAIN = 14;
        public int AVAGO_DDR_CTC = 15;
        public int AVAGO_DDR_STOP = 16;
        public int AVAGO_THERMAL_SENSOR = 17;
        public int AVAGO_RMON = 18;
        public int AVAGO_LINK_EMULATOR = 19;
        public int AVAGO_AVSP_CONTROL_LOGIC = 20;
        public int AVAGO_M4 = 21;
        public int AVAGO_P1 = 22;
        public int AVAGO_MLD = 23;
        public int AVAGO_RSFEC_BRIDGE = 24;
        public int AVAGO_CROSSPOINT = 25;
        public int AVAGO_SAPPH_GBX = 32;
        public int AVAGO_SAPPH_GBX_TOP = 33;
        public int AVAGO_OPAL_RSFEC528 = 34;
        public int AVAGO_OPAL_RSFEC528_544 = 35;
        public int AVAGO_OPAL_HOST_ALIGNER = 36;
        public int AVAGO_OPAL_MOD_ALIGNER = 37;
        public int AVAGO_OPAL_CONTROL = 38;
        public int AVAGO_OSC_SSC_PLL = 39;
        public int AVAGO_GARNET_25GE_INTERFACE = 40;
        public int AVAGO_LINK_EMULATOR_2 = 129;
        public int AVAGO_SLE_PKT = 130;
        public int AVAGO_SLE = 131;
        public int AVAGO_PAD_CONTROL = 136;
        public int AVAGO_RAM_PMRO = 137;
        public int AVAGO_PANDORA_LSB = 138;
        public int AVAGO_MAX_RING_ADDRESS = 223;
        public int AVAGO_OSC_SSC_BROADCAST = 235;
        public int AVAGO_MLD_BROADCAST = 236;
        public int AVAGO_SERDES_P1_BROADCAST = 237;
        public int AVAGO_SERDES_M4_BROADCAST = 238;
        public int AVAGO_SERDES_D6_BROADCAST = 255;
        public int AVAGO_THERMAL_SENSOR_BROADCAST = 239;
        public int AVAGO_DDR_STOP_BROADCAST = 240;
        public int AVAGO_DDR_CTC_BROADCAST = 241;
        public int AVAGO_DDR_TRAIN_BROADCAST = 242;
        public int AVAGO_DDR_DATA_BROADCAST = 243;
        public int AVAGO_DDR_ADDRESS_BROADCAST = 244;
        public int AVAGO_PMRO_BROADCAST = 245;
        public int AVAGO_RESERVED_BROADCAST = 246;
        public int AVAGO_PCIE_PCS_BROADCAST = 247;
        public int AVAGO_PCS64B66B_BROADCAST = 248;
        public int AVAGO_AUTO_NEGOTIATION_BROADCAST = 249;
        public int AVAGO_FBD_BROADCAST = 251;
        public int AVAGO_QPI_BROADCAST = 252;
        public int AVAGO_SPICO_BROADCAST = 253;
        public int AVAGO_SERDES_BROADCAST = 255;
    }

    public interface Avago_mdio_cmd_t {
        public int AVAGO_MDIO_ADDR = 0;
        public int AVAGO_MDIO_WRITE = 1;
        public int AVAGO_MDIO_READ = 2;
        public int AVAGO_MDIO_WAIT = 3;
    }

    public interface Avago_process_id_t {
        public int AVAGO_TSMC_90 = 1;
        public int AVAGO_TSMC_65 = 2;
        public int AVAGO_TSMC_40 = 3;
        public int AVAGO_TSMC_28 = 4;
        public int AVAGO_TSMC_20 = 5;
        public int AVAGO_TSMC_16 = 6;
        public int AVAGO_UNKNOWN_PROCESS = 0;
    }

    public interface Avago_serdes_bsb_clk_sel_t {
        public int AVAGO_SERDES_BSB_GND = 0;
        public int AVAGO_SERDES_BSB_RX_F10 = 1;
        public int AVAGO_SERDES_BSB_RX_F20 = 2;
        public int AVAGO_SERDES_BSB_RX_F40_FIFO_CLK = 3;
        public int AVAGO_SERDES_BSB_RX_CLK = 4;
        public int AVAGO_SERDES_BSB_RX_FIFO_CLK = 5;
        public int AVAGO_SERDES_BSB_RX_F66_CLK = 6;
        public int AVAGO_SERDES_BSB_PCS6466_FIFO_CLK = 7;
        public int AVAGO_SERDES_BSB_TX_F10 = 8;
        public int AVAGO_SERDES_BSB_TX_F20 = 9;
        public int AVAGO_SERDES_BSB_TX_F40 = 10;
        public int AVAGO_SERDES_BSB_TX_FIFO_CLK = 11;
        public int AVAGO_SERDES_BSB_SBUS_CLK = 12;
        public int AVAGO_SERDES_BSB_SBUS_CLK_TEST = 13;
        public int AVAGO_SERDES_BSB_TX_TEST_CLK = 15;
        public int AVAGO_SERDES_BSB_REFCLK = 17;
        public int AVAGO_SERDES_BSB_REFCLK_TEST = 18;
        public int AVAGO_SERDES_BSB_TX_DIVX_CLK = 20;
        public int AVAGO_SERDES_BSB_RX_DIVX_CLK = 21;
        public int AVAGO_SERDES_BSB_DIVX_CLK_TEST = 22;
        public int AVAGO_SERDES_BSB_TX_F10_CLK_VAR = 23;
        public int AVAGO_SERDES_BSB_TX_F20_CLK_VAR = 24;
        public int AVAGO_SERDES_BSB_TX_CLK_TEST = 25;
        public int AVAGO_SERDES_BSB_LSSEL = 27;
        public int AVAGO_SERDES_BSB_RESET_COMPLETE = 28;
        public int AVAGO_SERDES_BSB_RX_PI_CLK = 30;
        public int AVAGO_SERDES_BSB_AVDD = 31;
    }
}
