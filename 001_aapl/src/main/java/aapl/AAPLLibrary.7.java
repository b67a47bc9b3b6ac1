package aapl;
import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Union;
import java.util.Arrays;
import java.util.List;

public interface AAPLLibrary extends Library {

    class Avago_serdes_tx_eq_t extends Structure {
        public short pre; /* pre-cursor coefficient */
        public short atten; /* attenuation */
        public short post; /* post-cursor coefficient */
        public short slew; /* transition slew rate control */
        public short pre2; /* pre2-cursor coefficient */
        public short pre3; /* pre3-cursor coefficient */
        public short vert; /* vertical eye opening */

        public Avago_serdes_tx_eq_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"pre", "atten", "post", "slew", "pre2", "pre3", "vert"});
        }

        public Avago_serdes_tx_eq_t(short pre, short atten, short post, short slew, short pre2, short pre3,
                                    short vert) {
            super();
            this.pre = pre;
            this.atten = atten;
            this.post = post;
            this.slew = slew;
            this.pre2 = pre2;
            this.pre3 = pre3;
            this.vert = vert;
        }

        public static class ByReference extends Avago_serdes_tx_eq_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_serdes_tx_eq_t implements Structure.ByValue {
        }
    }

    class Avago_serdes_escope_data_t extends Structure {
        public int sd_x_UI;
        public int sd_x_pattern_length;
        public int sd_x_points;
        public int sd_x_step;
        public int sd_x_resolution;
        public int sd_x_min;
        public int sd_y_points;
        public int sd_y_step;
        public int sd_y_center;
        public int sd_read_count;
        public Avago_serdes_dfe_state_t sd_dfe_state;
        public Pointer sd_onesp;
        public Avago_waveform_t.ByReference sd_waveform;
        public Pointer sd_hardware_log;
        public Pointer sd_phase_center_log;
        public Pointer sd_comment;

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"sd_x_UI", "sd_x_pattern_length", "sd_x_points", "sd_x_step",
                    "sd_x_resolution", "sd_x_min", "sd_y_points", "sd_y_step", "sd_y_center", "sd_read_count",
                    "sd_dfe_state", "sd_onesp", "sd_waveform", "sd_hardware_log", "sd_phase_center_log",
                    "sd_comment"});
        }

        public static class ByReference extends Avago_serdes_escope_data_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_serdes_escope_data_t implements Structure.ByValue {
        }
    }

    class Avago_pmro_loop_t extends Structure {
        public int total_delay; /* Total delay of the ring oscillator loop */
        public int[] delay = new int[16]; /* Delay of each delay element */

        public Avago_pmro_loop_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"total_delay", "delay"});
        }

        public Avago_pmro_loop_t(int total_delay, int delay[]) {
            super();
            this.total_delay = total_delay;
            if (delay.length != this.delay.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.delay = delay;
        }

        public static class ByReference extends Avago_pmro_loop_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_pmro_loop_t implements Structure.ByValue {
        }
    };

    class Avago_pmro_t extends Structure {
        public double clock_freq; /* PMRO clock frequency */
        public int repetitions; /* PMRO repetitions */
        public int[] disable_loop = new int[4]; /* Disable flags for the delay loops */
        public int disable_fine_grain; /* Disable fine grain delay */
        public Avago_pmro_loop_t.ByReference[] loop = new Avago_pmro_loop_t.ByReference[4];

        public Avago_pmro_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"clock_freq", "repetitions", "disable_loop", "disable_fine_grain",
                    "loop"});
        }

        public Avago_pmro_t(double clock_freq, int repetitions, int disable_loop[], int disable_fine_grain,
                            Avago_pmro_loop_t.ByReference loop[]) {
            super();
            this.clock_freq = clock_freq;
            this.repetitions = repetitions;
            if (disable_loop.length != this.disable_loop.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.disable_loop = disable_loop;
            this.disable_fine_grain = disable_fine_grain;
            if (loop.length != this.loop.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.loop = loop;
        }

        public static class ByReference extends Avago_pmro_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_pmro_t implements Structure.ByValue {
        }
    }

    class Avago_ps1_power_t extends Structure {
        public Pointer chip_name; /* Name of the chip */
        public int[] power_enable = new int[4]; /* Power enable flags */
        public float[] voltage = new float[4]; /* Voltage that will be set */
        public float[] current = new float[4]; /* Current that will be set */
        public int[] clock_enable = new int[4]; /* Clock enable flags */
        public float[] freq_MHz = new float[4];

        public Avago_ps1_power_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"chip_name", "power_enable", "voltage", "current", "clock_enable",
                    "freq_MHz"});
        }

        public Avago_ps1_power_t(Pointer chip_name, int power_enable[], float voltage[], float current[],
                                 int clock_enable[], float freq_MHz[]) {
            super();
            this.chip_name = chip_name;
            if (power_enable.length != this.power_enable.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.power_enable = power_enable;
            if (voltage.length != this.voltage.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.voltage = voltage;
            if (current.length != this.current.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.current = current;
            if (clock_enable.length != this.clock_enable.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.clock_enable = clock_enable;
            if (freq_MHz.length != this.freq_MHz.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.freq_MHz = freq_MHz;
        }

        public static class ByReference extends Avago_ps1_power_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_ps1_power_t implements Structure.ByValue {
        }
    }

    class Avsp_an_config_t extends Structure {
        public int host_mask;
        public int mod_mask;
        public int an_speed;
        public int an_side;
        public int rx_clk;
        public int n_ports;
        public int cap_in;
        public int user_cap;
        public int kr_training_disable;
        public int enable_symmetric;

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"host_mask", "mod_mask", "an_speed", "an_side", "rx_clk", "n_ports",
                    "cap_in", "user_cap", "kr_training_disable", "enable_symmetric"});
        }

        public static class ByReference extends Avsp_an_config_t implements Structure.ByReference {
        }

        public static class ByValue extends Avsp_an_config_t implements Structure.ByValue {
        }
    }

    class Avago_kr_config_t extends Structure {
        public int channels; /* Channels to run KR training on */
        public int report_kr_failure; /* Report KR training failure */
        public int report_frame_lock; /* Report frame lock */
        public int report_signal_detect; /* Report signal detect */
        public int enable_symmetric; /* Symmetric operation between host and mod */
        public int side_select; /* Select which side of the port to perform KR training */

        public Avago_kr_config_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"channels", "report_kr_failure", "report_frame_lock",
                    "report_signal_detect", "enable_symmetric", "side_select"});
        }

        public Avago_kr_config_t(int channels, int report_kr_failure, int report_frame_lock,
                                 int report_signal_detect, int enable_symmetric, int side_select) {
            super();
            this.channels = channels;
            this.report_kr_failure = report_kr_failure;
            this.report_frame_lock = report_frame_lock;
            this.report_signal_detect = report_signal_detect;
            this.enable_symmetric = enable_symmetric;
            this.side_select = side_select;
        }

        public static class ByReference extends Avago_kr_config_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_kr_config_t implements Structure.ByValue {
        }
    }

    class Avsp_supervisor_config_t extends Structure {
        public short assp_control_0;
        public short assp_control_1;
        public short assp_control_2;
        public short assp_control_3;
        public int serdes_count;
        public int enabled;
        public int interr_io;
        public int[] status = new int[20];

        public Avsp_supervisor_config_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"assp_control_0", "assp_control_1", "assp_control_2",
                    "assp_control_3", "serdes_count", "enabled", "interr_io", "status"});
        }

        public Avsp_supervisor_config_t(short assp_control_0, short assp_control_1, short assp_control_2,
                                        short assp_control_3, int serdes_count, int enabled, int interr_io,
                                        int status[]) {
            super();
            this.assp_control_0 = assp_control_0;
            this.assp_control_1 = assp_control_1;
            this.assp_control_2 = assp_control_2;
            this.assp_control_3 = assp_control_3;
            this.serdes_count = serdes_count;
            this.enabled = enabled;
            this.interr_io = interr_io;
            if (status.length != this.status.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.status = status;
        }

        public static class ByReference extends Avsp_supervisor_config_t implements Structure.ByReference {
        }

        public static class ByValue extends Avsp_supervisor_config_t implements Structure.ByValue {
        }
    }

    class Avago_serdes_rx_state_t extends Structure {
        public int sbus_addr; /* SBus address */
        public int mem_addr; /* Memory address */
        public int width; /* Width of the rx interface in bits */
        public int divider; /* Clock divider */
        public int enable; /* Rx is on */
        public int polarity_invert; /* Invert the polarity of the data */
        public int input_loopback; /* Enable internal loopback */
        public int pcs_fifo_clk_divider; /* PCS FIFO clock divider */
        public int term; /* Rx termination */
        public int cmp_data; /* Enable RX compare data */
        public int cmp_mode; /* RX compare mode */
        public int signal_ok_enable; /* Enable signal ok input pin */
        public int signal_ok_threshold; /* Signal OK threshold */
        public int phase_slip; /* Number of phase slips */
        public int run_ical; /* Run RX initial calibration */
        public int run_pcal; /* Run RX periodic calibration */
        public int run_adaptive; /* Run RX adaptive algorithm */
        public int run_vsr_tune; /* Run VSR tuning algorithm */
        public int bypass_ctle; /* Bypass CTLE */
        public Avago_serdes_dfe_state_t dfe;
        public int data_qual; /* Data quality measurement */
        public int signal_ok; /* Signal OK status */
        public int errors; /* Error counter */
        public int flags;

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"sbus_addr", "mem_addr", "width", "divider", "enable",
                    "polarity_invert", "input_loopback", "pcs_fifo_clk_divider", "term", "cmp_data", "cmp_mode",
                    "signal_ok_enable", "signal_ok_threshold", "phase_slip", "run_ical", "run_pcal",
                    "run_adaptive", "run_vsr_tune", "bypass_ctle", "dfe", "data_qual", "signal_ok", "errors",
                    "flags"});
        }

        public static class ByReference extends Avago_serdes_rx_state_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_serdes_rx_state_t implements Structure.ByValue {
        }
    }

    class Avago_serdes_tx_state_t extends Structure {
        public int sbus_addr; /* SBus address */
        public int sd_num;
        public int width; /* Width of the tx interface in bits */
        public int divider; /* Clock divider */
        public int enable; /* Tx is on */
        public int polarity_invert; /* Invert the polarity of the data */
        public int output_enable; /* Enable Tx output */
        public int pll_clk_source; /* PLL clock source */
        public int data_sel; /* Tx data source */
        public Avago_serdes_tx_eq_t eq;
        public int source_rx; /* Tx source attached to RX */
        public int fw_revision; /* SerDes Firmware revision */
        public int fw_build_id; /* SerDes Firmware build id */

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"sbus_addr", "sd_num", "width", "divider", "enable",
                    "polarity_invert", "output_enable", "pll_clk_source", "data_sel", "eq", "source_rx",
                    "fw_revision", "fw_build_id"});
        }

        public static class ByReference extends Avago_serdes_tx_state_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_serdes_tx_state_t implements Structure.ByValue {
        }
    }

    class Avago_simplex_link_t extends Structure {
        public Avago_serdes_rx_state_t.ByReference rx;
        public Avago_serdes_tx_state_t.ByReference tx;

        public Avago_simplex_link_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"rx", "tx"});
        }

        public Avago_simplex_link_t(Avago_serdes_rx_state_t.ByReference rx, Avago_serdes_tx_state_t.ByReference tx) {
            super();
            this.rx = rx;
            this.tx = tx;
        }

        public static class ByReference extends Avago_simplex_link_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_simplex_link_t implements Structure.ByValue {
        }
    }

    class Avago_duplex_link_t extends Structure {
        public Avago_serdes_rx_state_t.ByReference host_rx;
        public Avago_serdes_tx_state_t.ByReference host_tx;
        public Avago_serdes_rx_state_t.ByReference mod_rx;
        public Avago_serdes_tx_state_t.ByReference mod_tx;

        public Avago_duplex_link_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"host_rx", "host_tx", "mod_rx", "mod_tx"});
        }

        public Avago_duplex_link_t(Avago_serdes_rx_state_t.ByReference host_rx, Avago_serdes_tx_state_t.ByReference host_tx,
                                   Avago_serdes_rx_state_t.ByReference mod_rx, Avago_serdes_tx_state_t.ByReference mod_tx) {
            super();
            this.host_rx = host_rx;
            this.host_tx = host_tx;
            this.mod_rx = mod_rx;
            this.mod_tx = mod_tx;
        }

        public static class ByReference extends Avago_duplex_link_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_duplex_link_t implements Structure.ByValue {
        }
    }

    class Avsp_8801_state_t extends Structure {
        public Avago_simplex_link_t[] link = new Avago_simplex_link_t[8];
        public int link_cnt; /* Number of valid links in the array */

        public Avsp_8801_state_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"link", "link_cnt"});
        }

        public Avsp_8801_state_t(Avago_simplex_link_t link[], int link_cnt) {
            super();
            if (link.length != this.link.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.link = link;
            this.link_cnt = link_cnt;
        }

        public static class ByReference extends Avsp_8801_state_t implements Structure.ByReference {
        }

        public static class ByValue extends Avsp_8801_state_t implements Structure.ByValue {
        }
    }

    class Avsp_8812_state_t extends Structure {
        public Avago_duplex_link_t[] link = new Avago_duplex_link_t[8];
        public int link_cnt; /* Number of valid links in the array */
        public int[] half_mode = new int[2]; /* Flag to indicate half port mode */

        public Avsp_8812_state_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"link", "link_cnt", "half_mode"});
        }

        public Avsp_8812_state_t(Avago_duplex_link_t link[], int link_cnt, int half_mode[]) {
            super();
            if (link.length != this.link.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.link = link;
            this.link_cnt = link_cnt;
            if (half_mode.length != this.half_mode.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.half_mode = half_mode;
        }

        public static class ByReference extends Avsp_8812_state_t implements Structure.ByReference {
        }

        public static class ByValue extends Avsp_8812_state_t implements Structure.ByValue {
        }
    }

    class Avsp_5410_state_t extends Structure {
        public Avago_duplex_link_t[] link = new Avago_duplex_link_t[4];
        public int link_cnt; /* Number of valid links in the array */

        public Avsp_5410_state_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"link", "link_cnt"});
        }

        public Avsp_5410_state_t(Avago_duplex_link_t link[], int link_cnt) {
            super();
            if (link.length != this.link.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.link = link;
            this.link_cnt = link_cnt;
        }

        public static class ByReference extends Avsp_5410_state_t implements Structure.ByReference {
        }

        public static class ByValue extends Avsp_5410_state_t implements Structure.ByValue {
        }
    }

    class Avsp_4412_state_t extends Structure {
        public Avago_duplex_link_t[] link = new Avago_duplex_link_t[4];
        public int link_cnt; /* Number of valid links in the array */

        public Avsp_4412_state_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"link", "link_cnt"});
        }

        public Avsp_4412_state_t(Avago_duplex_link_t link[], int link_cnt) {
            super();
            if (link.length != this.link.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.link = link;
            this.link_cnt = link_cnt;
        }

        public static class ByReference extends Avsp_4412_state_t implements Structure.ByReference {
        }

        public static class ByValue extends Avsp_4412_state_t implements Structure.ByValue {
        }
    }

    class Avsp_1104_state_t extends Structure {
        public Avago_duplex_link_t[] link = new Avago_duplex_link_t[10];
        public int link_cnt; /* Number of valid links in the array */

        public Avsp_1104_state_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"link", "link_cnt"});
        }

        public Avsp_1104_state_t(Avago_duplex_link_t link[], int link_cnt) {
            super();
            if (link.length != this.link.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.link = link;
            this.link_cnt = link_cnt;
        }

        public static class ByReference extends Avsp_1104_state_t implements Structure.ByReference {
        }

        public static class ByValue extends Avsp_1104_state_t implements Structure.ByValue {
        }
    }

    class Avsp_9104_state_t extends Structure {
        public Avago_duplex_link_t[] link = new Avago_duplex_link_t[10];
        public int link_cnt; /* Number of valid links in the array */

        public Avsp_9104_state_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"link", "link_cnt"});
        }

        public Avsp_9104_state_t(Avago_duplex_link_t link[], int link_cnt) {
            super();
            if (link.length != this.link.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.link = link;
            this.link_cnt = link_cnt;
        }

        public static class ByReference extends Avsp_9104_state_t implements Structure.ByReference {
        }

        public static class ByValue extends Avsp_9104_state_t implements Structure.ByValue {
        }
    }

    class Avsp_7412_state_t extends Structure {
        public Avago_duplex_link_t[] link = new Avago_duplex_link_t[4];
        public int link_cnt; /* Number of valid links in the array */

        public Avsp_7412_state_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"link", "link_cnt"});
        }

        public Avsp_7412_state_t(Avago_duplex_link_t link[], int link_cnt) {
            super();
            if (link.length != this.link.length) {
                throw new IllegalArgumentException("Wrong array size !");
            }
            this.link = link;
            this.link_cnt = link_cnt;
        }

        public static class ByReference extends Avsp_7412_state_t implements Structure.ByReference {
        }

        public static class ByValue extends Avsp_7412_state_t implements Structure.ByValue {
        }
    }

    class Avsp_serdes_state_t extends Structure {
        public Avago_serdes_rx_state_t rx;
        public Avago_serdes_tx_state_t tx;

        public Avsp_serdes_state_t() {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"rx", "tx"});
        }

        public Avsp_serdes_state_t(Avago_serdes_rx_state_t rx, Avago_serdes_tx_state_t tx) {
            super();
            this.rx = rx;
            this.tx = tx;
        }

        public static class ByReference extends Avsp_serdes_state_t implements Structure.ByReference {
        }

        public static class ByValue extends Avsp_serdes_state_t implements Structure.ByValue {
        }
    }

    class Avsp_state_t extends Structure {
        public int device; /* AAPL device id */
        public int prtad; /* Management port id */
        public int mode; /* Device operating mode */
        public int serdes_count; /* Number of SerDes channels */
        public Avsp_serdes_state_t[] serdes = new Avsp_serdes_state_t[20];

        public int sbm_fw_revision; /* SBus master firmware revision */
        public int sbm_fw_build_id; /* SBus master firmware build id */
        public short[] magic = new short[4];
        public short prod_var_cnt; /* Numeric product variant information */
        public short device_var1; /* Product variant information */
        public short device_var2; /* Product variant information */
        public short device_var3; /* Product variant information */
        public long assp_int_cnt; /* Internal interrupt counter */
        public short assp_var_cnt; /* Number of status variables */
        public short assp_delay_cnt; /* Number of delay variables */
        public short assp_user_var_0; /* Firmware/Software specific information */
        public short assp_user_var_1; /* Firmware/Software specific information */
        public short[] assp_control = new short[4]; /* ASSP internal control */
        public short[] assp_delay = new short[2]; /* ASSP internal delay */
        public u_union u;

        public static class u_union extends Union {
            public Avsp_8801_state_t a8801;
            public Avsp_8812_state_t a8812;
            public Avsp_5410_state_t a5410;
            public Avsp_4412_state_t a4412;
            public Avsp_7412_state_t a7412;
            public Avsp_1104_state_t a1104;
            public Avsp_9104_state_t a9104;

            public u_union() {
            }

            public u_union(Avsp_8801_state_t a8801) {
                super();
                this.a8801 = a8801;
                setType(Avsp_8801_state_t.class);
            }

            public u_union(Avsp_8812_state_t a8812) {
                super();
                this.a8812 = a8812;
                setType(Avsp_8812_state_t.class);
            }

            public u_union(Avsp_5410_state_t a5410) {
                super();
                this.a5410 = a5410;
                setType(Avsp_5410_state_t.class);
            }

            public u_union(Avsp_4412_state_t a4412) {
                super();
                this.a4412 = a4412;
                setType(Avsp_4412_state_t.class);
            }

            public u_union(Avsp_7412_state_t a7412) {
                super();
                this.a7412 = a7412;
                setType(Avsp_7412_state_t.class);
            }

            public u_union(Avsp_1104_state_t a1104) {
                super();
                this.a1104 = a1104;
                setType(Avsp_1104_state_t.class);
            }

            public u_union(Avsp_9104_state_t a9104) {
                super();
                this.a9104 = a9104;
                setType(Avsp_9104_state_t.class);
            }

            public static class ByReference extends u_union implements Structure.ByReference {
            }

            public static class ByValue extends u_union implements Structure.ByValue {
            }
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList(new String[]{"device", "prtad", "mode", "serdes_count", "serdes",
                    "sbm_fw_revision", "sbm_fw_build_id", "magic", "prod_var_cnt", "device_var1", "device_var2",
                    "device_var3", "assp_int_cnt", "assp_var_cnt", "assp_delay_cnt", "assp_user_var_0",
                    "assp_user_var_1", "assp_control", "assp_delay", "u"});
        }

        public static class ByReference extends Avsp_state_t implements Structure.ByReference {
        }

        public static class ByValue extends Avsp_state_t implements Structure.ByValue {
        }
    }
}
