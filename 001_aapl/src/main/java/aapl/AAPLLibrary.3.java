package aapl;

import com.sun.jna.Library;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.PointerType;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;
import com.sun.jna.ptr.PointerByReference;
import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.List;

public interface AAPLLibrary extends Library {

    //////////////////////////////////////////////////////////////////////
    // Structure Declarations
    //////////////////////////////////////////////////////////////////////
    public static class Avago_addr_t extends Structure {
        public int chip;
        public int ring;
        public int sbus;
        public int lane;
        public ByReference next_addr;

        public static class ByReference extends Avago_addr_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_addr_t implements Structure.ByValue {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("chip", "ring", "sbus", "lane", "next_addr");
        }

        public Avago_addr_t(int chip, int ring, int sbus, int lane, Avago_addr_t.ByReference next_addr) {
            this.chip = chip;
            this.ring = ring;
            this.sbus = sbus;
            this.lane = lane;
            this.next_addr = next_addr;
        }

        public Avago_addr_t() {
        }
    }

    public static class Avago_diag_config_t extends Structure {
        public int sbus_dump;
        public int serdes_init_only;
        public int state_dump;
        public int pmd_debug;
        public int dma_dump;
        public int dmem_dump;
        public int imem_dump;
        public int binary;
        public int columns;
        public int destructive;
        public int use_existing_divider;
        public int cycles;
        public IntByReference dividers;

        public static class ByReference extends Avago_diag_config_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_diag_config_t implements Structure.ByValue {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("sbus_dump",
                    "serdes_init_only",
                    "state_dump",
                    "pmd_debug",
                    "dma_dump",
                    "dmem_dump",
                    "imem_dump",
                    "binary",
                    "columns",
                    "destructive",
                    "use_existing_divider",
                    "cycles",
                    "dividers");
        }
    }

    public static class Avago_state_table_options_t extends Structure {
        public int disable_tx;
        public int disable_rx;
        public int disable_dfe;
        public int disable_clk;

        public static class ByReference extends Avago_state_table_options_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_state_table_options_t implements Structure.ByValue {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("disable_tx",
                    "disable_rx",
                    "disable_dfe",
                    "disable_clk");
        }

        public Avago_state_table_options_t(int disable_tx,
                                           int disable_rx,
                                           int disable_dfe,
                                           int disable_clk) {
            this.disable_tx = disable_tx;
            this.disable_rx = disable_rx;
            this.disable_dfe = disable_dfe;
            this.disable_clk = disable_clk;
        }

        public Avago_state_table_options_t() {
        }
    }

    public static class Avago_serdes_tx_eq_limits_t extends Structure {
        public int pre_min;
        public int pre_max;
        public int pre_feature;
        public int pre2_min;
        public int pre2_max;
        public int pre3_min;
        public int pre3_max;
        public int atten_min;
        public int atten_max;
        public int post_min;
        public int post_max;
        public int post_feature;
        public int vert_min;
        public int vert_max;
        public int total_eq;

        public static class ByReference extends Avago_serdes_tx_eq_limits_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_serdes_tx_eq_limits_t implements Structure.ByValue {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("pre_min",
                    "pre_max",
                    "pre_feature",
                    "pre2_min",
                    "pre2_max",
                    "pre3_min",
                    "pre3_max",
                    "atten_min",
                    "atten_max",
                    "post_min",
                    "post_max",
                    "post_feature",
                    "vert_min",
                    "vert_max",
                    "total_eq");
        }
    }

    public static class Avago_an_info_t extends Structure {
        public int ip_rev;
        public int enabled;
        public int hcd;

        public static class ByReference extends Avago_an_info_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_an_info_t implements Structure.ByValue {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("ip_rev",
                    "enabled",
                    "hcd");
        }

        public Avago_an_info_t(int ip_rev,
                               int enabled,
                               int hcd) {
            this.ip_rev = ip_rev;
            this.enabled = enabled;
            this.hcd = hcd;
        }

        public Avago_an_info_t() {
        }
    }

    public static class Avago_plot_t extends Structure {
        public int x_points;
        public int y_points;
        public Pointer points;

        public static class ByReference extends Avago_plot_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_plot_t implements Structure.ByValue {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("x_points",
                    "y_points",
                    "points");
        }

        public Avago_plot_t(int x_points, int y_points, Pointer points) {
            this.x_points = x_points;
            this.y_points = y_points;
            this.points = points;
        }

        public Avago_plot_t() {
        }
    }

    public class FILE extends PointerType {
        public FILE(Pointer address) {
            super(address);
        }

        public FILE() {
        }
    }

    //*****************************************************************
    //* AAPL system utility function declarations.
    //*****************************************************************
    public Pointer aapl_onoff_to_str(int on_off);

    public Pointer aapl_pll_clk_to_str(int clk);

    public Pointer aapl_process_id_to_str(int process_id);

    public Pointer aapl_term_to_str(int term);

    public Pointer aapl_spico_clk_to_str(int clk);

    //*****************************************************************
    //* AAPL string to HW value function declarations.
    //*****************************************************************
    /**
     * @param str  String representation of an address.
     * @param addr Resulting address.
     * @param cnt  Count of addresses returned.
     */
    @Deprecated
    public int aapl_str_to_addr(Pointer str, PointerByReference addr, IntByReference cnt);

    public int aapl_str_to_addr(String str, PointerByReference addr, IntBuffer cnt);

    @Deprecated
    public int aapl_str_to_cmp_data(Pointer str, IntByReference data);

    public int aapl_str_to_cmp_data(String str, IntBuffer data);

    @Deprecated
    public int aapl_str_to_cmp_mode(Pointer str, IntByReference mode);

    public int aapl_str_to_cmp_mode(String str, IntBuffer mode);

    @Deprecated
    public int aapl_str_to_comm_method(Pointer str, IntByReference comm_method);

    public int aapl_str_to_comm_method(String str, IntBuffer comm_method);

    @Deprecated
    public int aapl_str_to_data_sel(Pointer str, IntByReference data_sel);

    public int aapl_str_to_data_sel(String str, IntBuffer data_sel);

    @Deprecated
    public int aapl_str_to_dfe_tune_mode(Pointer str, IntByReference dfe_tune_mode);

    public int aapl_str_to_dfe_tune_mode(String str, IntBuffer dfe_tune_mode);

    @Deprecated
    public int aapl_str_to_ip_type(Pointer str, IntByReference ip);

    public int aapl_str_to_ip_type(String str, IntBuffer ip);

    @Deprecated
    public int aapl_str_to_mem_type(Pointer str, IntByReference mem_type);

    public int aapl_str_to_mem_type(String str, IntBuffer mem_type);

    @Deprecated
    public int aapl_str_to_pll_clk(Pointer str, IntByReference clk);

    public int aapl_str_to_pll_clk(String str, IntBuffer clk);

    @Deprecated
    public int aapl_str_to_term(Pointer str, IntByReference term);

    public int aapl_str_to_term(String str, IntBuffer term);

    @Deprecated
    public int aapl_str_to_spico_clk(Pointer str, IntByReference spico_clk);

    public int aapl_str_to_spico_clk(String str, IntBuffer spico_clk);

    //*****************************************************************
    //* Diag function declarations.
    //*****************************************************************
    public void avago_diag_sbus_dump(Aapl_t aapl, int addr, int option);

    public int avago_spico_diag(Aapl_t aapl, int addr, int option);

    public Avago_diag_config_t avago_diag_config_construct(Aapl_t aapl);

    public void avago_diag_config_destruct(Aapl_t aapl, Avago_diag_config_t config);

    public int avago_diag(Aapl_t aapl, int addr, Avago_diag_config_t config);

    public int avago_serdes_diag(Aapl_t aapl, int addr, Avago_diag_config_t config);

    public void avago_serdes_mem_dump(Aapl_t aapl, int addr, int mem_type, int width, int rows, int addr_start, int columns);

    public void avago_serdes_state_dump(Aapl_t aapl, int addr);

    public Pointer avago_serdes_get_state_dump(Aapl_t aapl, int addr, int flags, int width);

    public void avago_serdes_print_state_table_options(Aapl_t aapl, Avago_addr_t addr, Avago_state_table_options_t option);

    public void avago_device_info_options(Aapl_t aapl, Avago_addr_t addr, int flags, Avago_state_table_options_t option);

    //*****************************************************************
    //* Serdes function declarations.
    //*****************************************************************
    /**
     * Construct and initialize a variable of type Avago_serdes_dfe_state_t.
     */
    public Avago_serdes_dfe_state_t avago_serdes_dfe_state_construct(Aapl_t aapl);

    /**
     * Destruct an object of type Avago_serdes_dfe_state_t.
     */
    public void avago_serdes_dfe_state_destruct(Aapl_t aapl, Avago_serdes_dfe_state_t state);

    public int avago_serdes_dfe_running(Aapl_t aapl, int addr);

    @Deprecated
    public int avago_serdes_dfe_pause(Aapl_t aapl, int addr, IntByReference int_ref);

    public int avago_serdes_dfe_pause(Aapl_t aapl, int addr, IntBuffer int_ref);

    public int avago_serdes_dfe_wait(Aapl_t aapl, int addr);

    public int avago_serdes_dfe_resume(Aapl_t aapl, int addr, int flags);

    public void avago_write_dfe_state(FILE file, Avago_serdes_dfe_state_t state);

    public void avago_serdes_dfe_state_ext(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t state, int table_width, int cols_data);

    public void avago_serdes_get_dfe_state(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t st);

    public void avago_serdes_set_dfe_state(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t st);

    public void avago_serdes_get_dfe_state_ext(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t st, int dfe_rr_mode);

    public void avago_serdes_set_dfe_state_ext(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t st, int dfe_rr_mode);

    public int avago_serdes_set_dfe_tap1(Aapl_t aapl, int addr, int tap1);

    public void avago_serdes_print_dfe(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t state, int flags);

    public Pointer avago_serdes_dfe_state_to_str(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t state, int flags, int cols);

    public void avago_serdes_dfe_tune(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t st);

    @Deprecated
    public int avago_serdes_dfe_batch_tune(Aapl_t aapl, Avago_serdes_dfe_state_t st, int addr, IntByReference lanes, int num_lanes, int flags, int pcs_sw_tuning);

    public int avago_serdes_dfe_batch_tune(Aapl_t aapl, Avago_serdes_dfe_state_t st, int addr, IntBuffer lanes, int num_lanes, int flags, int pcs_sw_tuning);

    /**
     * Read the data from the Rx data buffer.
     */
    @Deprecated
    public int avago_serdes_get_rx_data(Aapl_t aapl, int addr, NativeLongByReference dec_data);
    public int avago_serdes_get_rx_data(Aapl_t aapl, int addr, NativeLong[] dec_data);

    public int avago_serdes_get_tx_eq_limits(Aapl_t aapl, int addr, Avago_serdes_tx_eq_limits_t lim);

    public int avago_serdes_get_rx_data_qual(Aapl_t aapl, int addr);

    public int avago_serdes_set_rx_data_qual(Aapl_t aapl, int addr, int new_qual);

    /**
     * Initialize a data qualification variable.
     */
    public void avago_serdes_data_qual_init(Avago_serdes_data_qual_t data);

    /**
     * Acquire and return serdes data qualification stats.
     */
    public Avago_serdes_data_qual_t.ByValue avago_serdes_get_data_qual(Aapl_t aapl, int addr);

    /**
     * Set the serdes data qualification configuration.
     */
    public int avago_serdes_set_data_qual(Aapl_t aapl, int addr, Avago_serdes_data_qual_t.ByValue qual);

    /**
     * Return serdes pcs slip fifo clk div mode.
     */
    public int avago_serdes_get_pcs_fifo_clk_div(Aapl_t aapl, int addr);

    /**
     * Set serdes pcs slip fifo clk div mode.
     */
    public int avago_serdes_set_pcs_fifo_clk_div(Aapl_t aapl, int addr, int div);

    /**
     * Construct and initialize a variable of type
     * Avago_serdes_link_init_config_t.
     */
    public Avago_serdes_link_init_config_t avago_serdes_link_init_config_construct(Aapl_t rx_aapl, int rx_addr, Aapl_t tx_aapl, int tx_addr);

    public void avago_serdes_link_init_config_destruct(Aapl_t aapl, Avago_serdes_link_init_config_t config);

    public int avago_serdes_link_init(Avago_serdes_link_init_config_t config);

    public int avago_serdes_link_init_quick(Aapl_t rx_aapl, int rx_addr, int pcs_data_sel, Aapl_t tx_aapl, int tx_addr, int pcs_data_sel_tx);

    public int avago_serdes_is_valid_divider(Aapl_t aapl, int addr, int mask);

    public int avago_an_get_info(Aapl_t aapl, int addr, Avago_an_info_t info);

    //*****************************************************************
    //* Eye data function declarations.
    //*****************************************************************
    /**
     * Construct and initialize an eye configuration data variable.
     */
    public Avago_serdes_eye_config_t avago_serdes_eye_config_construct(Aapl_t aapl);

    /**
     * Construct and initialize an eye data variable.
     */
    public Avago_serdes_eye_data_t avago_serdes_eye_data_construct(Aapl_t aapl);

    /**
     * Deallocate an eye configuration data variable, freeing any allocated
     * storage.
     */
    public void avago_serdes_eye_config_destruct(Aapl_t aapl, Avago_serdes_eye_config_t config);

    /**
     * Deallocate an eye data variable, freeing any allocated storage.
     */
    public void avago_serdes_eye_data_destruct(Aapl_t aapl, Avago_serdes_eye_data_t data);

    /**
     * Return an error count eye diagram for a serdes given one or more
     * parameters in the eye configuration.
     */
    public int avago_serdes_eye_get(Aapl_t aapl, int addr, Avago_serdes_eye_config_t config, Avago_serdes_eye_data_t data);

    /**
     * Return the error count at a given eye point.
     */
    public long avago_serdes_eye_errors_get(Aapl_t aapl, Avago_serdes_eye_data_t data, int x, int y);

    /**
     * Return the number of bits tested ("sample") at the given point.
     */
    public long avago_serdes_eye_bits_get(Aapl_t aapl, Avago_serdes_eye_data_t data, int x, int y);

    /**
     * Return the log-likelihood gradient of an error count phase slice.
     */
    public float avago_serdes_eye_grad_get(Aapl_t aapl, Avago_serdes_eye_data_t data, int phase, int stability);

    /**
     * Return the Q value covered by the area of a phase slice.
     */
    public float avago_serdes_eye_qval_get(Aapl_t aapl, Avago_serdes_eye_data_t data, int phase, int stability);

    /**
     * Extrapolate the eye data to the BTC phase extremes.
     */
    public void avago_serdes_eye_hbtc_extrapolate(Avago_serdes_eye_data_t data, int mode, Avago_serdes_eye_hbtc_t hbtc);

    /**
     * Extrapolate the eye data to the BTC stability extremes.
     */
    public void avago_serdes_eye_vbtc_extrapolate(Avago_serdes_eye_data_t data, int mode, Avago_serdes_eye_vbtc_t vbtc);

    /**
     * Output the formatted plot data.
     */
    public Pointer avago_serdes_eye_plot_format(Avago_serdes_eye_data_t data);

    /**
     * Output the formatted plot gradient data.
     */
    public Pointer avago_serdes_eye_gradient_plot_format(Avago_serdes_eye_data_t data);

    /**
     * Output the formatted eye horizontal bathtub curve.
     */
    public Pointer avago_serdes_eye_hbtc_format(Avago_serdes_eye_hbtc_t hbtc);

    /**
     * Output the formatted eye vertical bathtub curve.
     */
    public Pointer avago_serdes_eye_vbtc_format(Avago_serdes_eye_vbtc_t vbtc);

    /**
     * Output the formatted hardware info.
     */
    public Pointer avago_hardware_info_format(Aapl_t aapl, int addr);

    /**
     * Print the eye data to the log with formatting.
     */
    @Deprecated
    public void avago_serdes_eye_plot_log_print(Aapl_t aapl, int addr, Pointer message, int mode, Avago_serdes_eye_data_t data);

    public void avago_serdes_eye_plot_log_print(Aapl_t aapl, int addr, String message, int mode, Avago_serdes_eye_data_t data);

    /**
     * Print the eye horizontal bathtub lines to the log with formatting.
     */
    @Deprecated
    public void avago_serdes_eye_hbtc_log_print(Aapl_t aapl, int addr, Pointer unit, int mode, Avago_serdes_eye_hbtc_t hbtc);

    public void avago_serdes_eye_hbtc_log_print(Aapl_t aapl, int addr, String unit, int mode, Avago_serdes_eye_hbtc_t hbtc);

    /**
     * Print the eye vertical bathtub lines to the log with formatting.
     */
    @Deprecated
    public void avago_serdes_eye_vbtc_log_print(Aapl_t aapl, int addr, Pointer unit, int mode, Avago_serdes_eye_vbtc_t vbtc);

    public void avago_serdes_eye_vbtc_log_print(Aapl_t aapl, int addr, String unit, int mode, Avago_serdes_eye_vbtc_t vbtc);

    /**
     * Write the eye data to a log or file in a formatted manner.
     */
    public void avago_serdes_eye_plot_write(FILE fp, Avago_serdes_eye_data_t data);

    /**
     * Write the eye gradient data to a log or file in a formatted manner.
     */
    public void avago_serdes_eye_gradient_plot_write(FILE fp, Avago_serdes_eye_data_t data);

    /**
     * Write the eye horizontal bathtub lines to a log or file in a formatted
     * manner.
     */
    public void avago_serdes_eye_hbtc_write(FILE fp, Avago_serdes_eye_hbtc_t hbtc);

    /**
     * Write the eye vertical bathtub lines to a log or file in a formatted
     * manner.
     */
    public void avago_serdes_eye_vbtc_write(FILE fp, Avago_serdes_eye_vbtc_t vbtc);

    /**
     * Write the eye data points (only) to a log or file in a formatted manner.
     */
    public void avago_serdes_eye_data_write(FILE fp, Avago_serdes_eye_data_t data);

    /**
     * Read eye data from file.
     */
    @Deprecated
    public int avago_serdes_eye_data_read_file(Aapl_t aapl, Pointer eye_file_name, Avago_serdes_eye_data_t eye_data);

    public int avago_serdes_eye_data_read_file(Aapl_t aapl, String eye_file_name, Avago_serdes_eye_data_t eye_data);

    /**
     * Write eye data to file.
     */
    @Deprecated
    public int avago_serdes_eye_data_write_file(Pointer eye_file_name, Avago_serdes_eye_data_t eye_data);

    public int avago_serdes_eye_data_write_file(String eye_file_name, Avago_serdes_eye_data_t eye_data);

    public Pointer avago_serdes_pattern_capture(Aapl_t aapl, int addr, int width);

    public Avago_serdes_escope_config_t avago_serdes_escope_config_construct(Aapl_t aapl);

    public void avago_serdes_escope_config_destruct(Aapl_t aapl, Avago_serdes_escope_config_t escope_config);

    public Avago_serdes_escope_data_t avago_serdes_escope_data_construct(Aapl_t aapl);

    public void avago_serdes_escope_data_destruct(Aapl_t aapl, Avago_serdes_escope_data_t data);

    public int avago_serdes_escope_get_point(Avago_serdes_escope_data_t data, int x, int y);

    public int avago_serdes_escope_get(Aapl_t aapl, int addr, Avago_serdes_escope_config_t escope_config, Avago_serdes_escope_data_t escope_data);

    @Deprecated
    public int avago_serdes_escope_read_file(Pointer filename, Avago_serdes_escope_data_t escope_data);

    public int avago_serdes_escope_read_file(String filename, Avago_serdes_escope_data_t escope_data);

    @Deprecated
    public int avago_serdes_escope_write_file(Pointer filename, Avago_serdes_escope_data_t escope_data);

    public int avago_serdes_escope_write_file(String filename, Avago_serdes_escope_data_t escope_data);

    public void avago_plot_ascii_waveform(Avago_plot_t waveform_plot, Avago_waveform_t waveform);

    public void avago_plot_ascii_eye(Avago_plot_t eye_plot, Avago_waveform_t phase_eye);

    public Avago_plot_t avago_plot_construct(Aapl_t aapl, int x_max, int y_max);

    public void avago_plot_destruct(Aapl_t aapl, Avago_plot_t plot);

    public int avago_plot_get_point(Avago_plot_t plot, int x, int y);

    public void avago_serdes_escope_write_data(FILE fp, Avago_serdes_escope_data_t escope_data);

    public void avago_serdes_escope_dump_raw_data(FILE fp, Avago_serdes_escope_data_t escope_data);

    public void avago_plot_print_ascii(FILE fp, Avago_plot_t plot);

    //*****************************************************************
    //* AACS server function declarations.
    //*****************************************************************
    public int avago_aacs_server(Aapl_t aapl, int tcp_port);

    @Deprecated
    public int avago_aacs_server_options(Aapl_t aapl, int tcp_port, Pointer host, int flags);

    public int avago_aacs_server_options(Aapl_t aapl, int tcp_port, String host, int flags);

    @Deprecated
    public Pointer avago_aacs_process_cmd(Aapl_t aapl, Pointer cmd, IntByReference chip, IntByReference ring);

    public Pointer avago_aacs_process_cmd(Aapl_t aapl, String cmd, IntBuffer chip, IntBuffer ring);

    //*****************************************************************
    //* Sensor function declarations.
    //*****************************************************************
    /**
     * Start a temperature sensor measurement.
     */
    public void avago_sensor_start_temperature(Aapl_t aapl, int addr, int degrees_c, int flags);

    public int avago_sensor_wait_temperature(Aapl_t aapl, int addr, int offset);

    public int avago_sensor_get_temperature(Aapl_t aapl, int addr, int address, int offset);

    public void avago_sensor_start_voltage(Aapl_t aapl, int addr, int avdd, int avdd1);

    public int avago_sensor_wait_voltage(Aapl_t aapl, int addr, int offset);

    public int avago_sensor_get_voltage(Aapl_t aapl, int addr, int address, int offset);

    //*****************************************************************
    //* SBM function declarations.
    //*****************************************************************
    public int avago_sbm_get_temperature(Aapl_t aapl, int offset, int width);

    /**
     * Read data from any SBus Master memory.
     */
    public int avago_sbm_read_mem(Aapl_t aapl, int mem, int offset);

    /**
     * Read data from the next address of the given SBus Master memory.
     */
    public int avago_sbm_read_next_mem(Aapl_t aapl, int mem);

    /**
     * Write data to any memory of the SBus Master.
     */
    public int avago_sbm_write_mem(Aapl_t aapl, int mem, int offset, int width);

    public int avago_sbm_get_firmware_rev(Aapl_t aapl, int offset);

    public int avago_sbm_get_firmware_build_id(Aapl_t aapl, int dfe_rr_mode);

    /**
     * Return the DFE rr mode of the SBus Master.
     */
    public int avago_sbm_get_dfe_rr_mode(Aapl_t aapl, int offset);

    /**
     * Set the DFE rr mode of the SBus Master.
     */
    public int avago_sbm_set_dfe_rr_mode(Aapl_t aapl, int addr, int dfe_rr_mode);

    /**
     * Return the SBus clock divider.
     */
    public int avago_sbm_get_sbus_clock_divider(Aapl_t aapl, int addr);

    /**
     * Set the SBus clock divider.
     */
    public int avago_sbm_set_sbus_clock_divider(Aapl_t aapl, int addr, int divide);

    /**
     * Return enumerated sbm refclk status register reference value.
     */
    public int avago_sbm_get_refclk(Aapl_t aapl, int addr);

    /**
     * Print the instruction memory (iMEM) on the SBus Master to the log.
     */
    public void avago_sbm_imem_dump(Aapl_t aapl, int offset);

    /**
     * Print the data memory (dMEM) on the SBus Master to the log.
     */
    public void avago_sbm_dmem_dump(Aapl_t aapl, int offset);

    /**
     * Dumps the program memory (boot ROM) on the SBus Master to the log.
     */
    public void avago_sbm_rom_dump(Aapl_t aapl, int offset);

    //*****************************************************************
    //* PMRO function declarations.
    //*****************************************************************
    public int avago_pmro_get_results(Aapl_t aapl, int addr, Avago_pmro_t pmro);

    public void avago_pmro_print_results(Aapl_t aapl, int addr, Avago_pmro_t pmro);

    public Avago_pmro_t avago_pmro_construct(Aapl_t aapl);

    public void avago_pmro_destruct(Aapl_t aapl, Avago_pmro_t pmro);

    //*****************************************************************
    //* PS1 function declarations.
    //*****************************************************************
    public int avago_ps1_get_power_settings(Aapl_t aapl, Avago_ps1_power_t ps1_power);

    public int avago_ps1_get_power_values(Aapl_t aapl, Avago_ps1_power_t ps1_power);

    public int avago_ps1_set_power_settings(Aapl_t aapl, Avago_ps1_power_t ps1_power);

    public int avago_ps1_set_clock_settings(Aapl_t aapl, Avago_ps1_power_t ps1_power);

    public int avago_ps1_power_off(Aapl_t aapl);

    public int avago_ps1_set_power_defaults(Aapl_t aapl);

    public void avago_ps1_display_power_status(Aapl_t aapl);

    //*****************************************************************
    //* AVSP function declarations.
    //*****************************************************************
    public Avsp_an_config_t avsp_an_config_construct(Aapl_t aapl);

    public void avsp_an_config_destruct(Aapl_t aapl, Avsp_an_config_t config);

    public int avsp_an_start(Aapl_t aapl, int addr, Avsp_an_config_t config);

    public Avago_kr_config_t avago_kr_config_construct(Aapl_t aapl);

    public void avago_kr_config_destruct(Aapl_t aapl, Avago_kr_config_t config);

    public int avsp_kr_enable(Aapl_t aapl, int addr, Avago_kr_config_t config);

    public int avsp_kr_status(Aapl_t aapl, int addr, Avago_kr_config_t config);

    public void avsp_9104_set_kr_backchannel_mux(Aapl_t aapl, int addr, int master_to_slave_in_use, int tx_pcs_data_sel, int tx_pcs_cl72_enable, int tx_pcs_bypass);

    public int avsp_supervisor_enable(Aapl_t aapl, int addr, int enable);

    @Deprecated
    public int avsp_supervisor_status(Aapl_t aapl, int addr, IntByReference enable);

    public int avsp_supervisor_status(Aapl_t aapl, int addr, IntBuffer enable);

    public int avsp_supervisor_clear_interr_io(Aapl_t aapl, int addr);

}
