package aapl;
import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * Exposes the shared library methods of AAPL.
 **/

public interface AAPLLibrary extends Library {

    public static class Avago_addr_t extends Structure {
        public int chip;
        public int ring;
        public int sbus;
        public int lane;

        public static class ByReference extends Avago_addr_t implements Structure.ByReference {
        }
        public static class ByValue extends Avago_addr_t implements Structure.ByValue {
        }

        public Avago_addr_t() {
            super();
        }

        protected List<? > getFieldOrder() {
            return Arrays.asList(new String[] {"chip", "ring", "sbus", "lane", "next_addr"});
        }


        public Avago_addr_t(int chip, int ring, int sbus, int lane, Avago_addr_t.ByReference next_addr) {
            super();
            this.chip = chip;
            this.ring = ring;
            this.sbus = sbus;
            this.lane = lane;
            this.next_addr = next_addr;
        }

        public Avago_addr_t.ByReference next_addr;
    }

    public static class Avago_serdes_health_check_config_t extends Structure {
        public static class ByReference extends Avago_serdes_health_check_config_t implements Structure.ByReference {
        }
        public static class ByValue extends Avago_serdes_health_check_config_t implements Structure.ByValue {
        }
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
        protected List<? > getFieldOrder() {
            return Arrays.asList(new String[] { "verbose", "failed", "crc", "spico_running", "ready", "tx_invert_check", "tx_invert", "tx_out", "rx_invert_check", "rx_invert", "loopback_check", "loopback", "elec_idle_check", "signal_ok_check", "errors_check" });
        }

    }
    @Deprecated
    public int avsp_supervisor_get_interr_io(Aapl_t aapl, int supervisor, IntByReference lane_interr);
    public int avsp_supervisor_get_interr_io(Aapl_t aapl, int supervisor, IntBuffer lane_interr);
    @Deprecated
    public int avsp_supervisor_set_slices(Aapl_t aapl, int supervisor, int enabled, IntByReference slices);
    public int avsp_supervisor_set_slices(Aapl_t aapl, int supervisor, int enabled, IntBuffer slices);
    public int avsp_supervisor_config_init(Aapl_t aapl, int supervisor, int host_mode, int host_rate, int host_width, Avsp_supervisor_config_t config);
    public Avsp_supervisor_config_t avsp_supervisor_config_construct(Aapl_t aapl, int supervisor, int host_mode, int host_rate, int host_width);
    public void avsp_supervisor_config_destruct(Aapl_t aapl, Avsp_supervisor_config_t config);
    public int avsp_supervisor_get_config(Aapl_t aapl, int supervisor, Avsp_supervisor_config_t config);
    public int avsp_supervisor_set_config(Aapl_t aapl, int supervisor, Avsp_supervisor_config_t config);
    public int avsp_supervisor_set_signal_ok(Aapl_t aapl, int supervisor, int lane, int value);

    @Deprecated
    public int aapl_get_addr_list(Aapl_t aapl, int chip, Pointer addr_list, int as_chiplet, IntByReference rc, PointerByReference list);
    public int aapl_get_addr_list(Aapl_t aapl, int chip, String addr_list, int as_chiplet, IntBuffer rc, PointerByReference list);
    @Deprecated
    public int avsp_get_name_list(Aapl_t aapl, int name_cnt, Pointer names, IntByReference rc, PointerByReference list);
    public int avsp_get_name_list(Aapl_t aapl, int name_cnt, String names, IntBuffer rc, PointerByReference list);
    @Deprecated
    public int avsp_upload_firmware(Aapl_t aapl, int supervisor, int firmware, int count, IntByReference files, int host_verify, IntByReference failures, int verify_failure_cnt, IntByReference return_code);
    public int avsp_upload_firmware(Aapl_t aapl, int supervisor, int firmware, int count, int[] files, int host_verify, int[] failures, int verify_failure_cnt, int[] return_code);
    @Deprecated
    public int avsp_upload_firmware_file(Aapl_t aapl, int supervisor, int firmware, Pointer filename, Pointer name);
    public int avsp_upload_firmware_file(Aapl_t aapl, int supervisor, int firmware, String filename, String name);
    public int avsp_get_refclk_divisor(Aapl_t aapl, int supervisor);
    public int avsp_enable_signal_ok(Aapl_t aapl, int supervisor, int lane, int value);
    public int avsp_batch_tune(Aapl_t aapl, int supervisor, int lane, Avago_serdes_dfe_state_t state, int timeout, int train_count, int verbose);
    public int avsp_1104_get_mode(Aapl_t aapl, int supervisor);
    public int avsp_9104_get_mode(Aapl_t aapl, int supervisor);
    public int avsp_control_logic_reset(Aapl_t aapl, int supervisor);
    public int avsp_control_logic_reset_host_to_mod(Aapl_t aapl, int supervisor, int prbs);
    public int avsp_control_logic_reset_mod_to_host(Aapl_t aapl, int supervisor, int prbs);
    public int avsp_control_logic_reset_direct(Aapl_t aapl, int supervisor, int half);
    public int avsp_control_logic_reset_host_to_mod_direct(Aapl_t aapl, int supervisor, int half, int prbs);
    public int avsp_control_logic_reset_mod_to_host_direct(Aapl_t aapl, int supervisor, int half, int prbs);
    public int avsp_9104_fec_control_logic_reset_host_to_mod_direct(Aapl_t aapl, int supervisor);
    public int avsp_9104_fec_control_logic_reset_mod_to_host_direct(Aapl_t aapl, int supervisor);
    public int avsp_9104_fec_control_logic_reset_direct(Aapl_t aapl, int supervisor);
    public int avsp_9104_get_status(Aapl_t aapl, int supervisor, int quad, int mode, int add_scl);
    public int avsp_9104_set_control(Aapl_t aapl, int supervisor, int quad, int control);
    public void avsp_7412_init(Aapl_t aapl, int supervisor, int mode);
    public int avsp_1104_slip(Aapl_t aapl, int supervisor, int quad, int str);
    public int avsp_1104_loopback(Aapl_t aapl, int supervisor, int quad, int str, int lane, int loopback);
    public int avsp_9104_slip(Aapl_t aapl, int supervisor, int quad, int str);
    public int avsp_9104_loopback(Aapl_t aapl, int supervisor, int quad, int str, int lane, int loopback);

    @Deprecated
    public int avsp_state_init(Aapl_t aapl, int supervisor, Pointer buffer, int size, Avsp_state_t state);
    public int avsp_state_init(Aapl_t aapl, int supervisor, String buffer, int size, Avsp_state_t state);
    @Deprecated
    public Avsp_state_t avsp_state_construct(Aapl_t aapl, int supervisor, Pointer buffer, int size);
    public Avsp_state_t avsp_state_construct(Aapl_t aapl, int supervisor, String buffer, int size);
    public void avsp_state_destruct(Aapl_t aapl, Avsp_state_t state);
    public Avsp_state_t avsp_state_get(Aapl_t aapl, int supervisor);
    @Deprecated
    public int avsp_state_set_crosspoint(Aapl_t aapl, Avsp_state_t state, Pointer crosspoints);
    public int avsp_state_set_crosspoint(Aapl_t aapl, Avsp_state_t state, ByteBuffer crosspoints);
    public int avsp_state_set_divider(Aapl_t aapl, Avsp_state_t state, int divider);
    public int avsp_8812_configure_half(Aapl_t aapl, Avsp_state_t state, int supervisor, int gearbox_mode, int rx_width_rate);
    public int avsp_state_get_ical(Avsp_state_t state);
    public int avsp_state_get_pcal(Avsp_state_t state);
    public void avsp_state_set_ical(Avsp_state_t state, int value);
    public void avsp_state_set_pcal(Avsp_state_t state, int value);
    public void avsp_state_set_ical_host(Avsp_state_t state, int value);
    public void avsp_state_set_pcal_host(Avsp_state_t state, int value);
    public void avsp_state_set_ical_mod(Avsp_state_t state, int value);
    public void avsp_state_set_pcal_mod(Avsp_state_t state, int value);
    public int avsp_8812_crosspoint_get(Aapl_t aapl, int supervisor, int output);
    public int avsp_8812_crosspoint_connect(Aapl_t aapl, int supervisor, int output, int input);
    @Deprecated
    public int avsp_8812_crosspoint_get_all(Aapl_t aapl, int supervisor, Pointer outputs);
    public int avsp_8812_crosspoint_get_all(Aapl_t aapl, int supervisor, ByteBuffer outputs);
    @Deprecated
    public int avsp_8812_crosspoint_connect_all(Aapl_t aapl, int supervisor, Pointer crosspoints);
    public int avsp_8812_crosspoint_connect_all(Aapl_t aapl, int supervisor, ByteBuffer crosspoints);
    public int avsp_8812_configure_crosspoint(Aapl_t aapl, Avsp_state_t state);
    public int avsp_8812_get_enabled(Aapl_t aapl, int supervisor, int half);
    public int avsp_8812_get_gearbox_mode(Aapl_t aapl, int supervisor, int half);
    public int avsp_8812_control_logic_reset_direct(Aapl_t aapl, int supervisor, int half, int prbs);
    public int avsp_8812_set_mode(Aapl_t aapl, Avsp_state_t state);
    public int avsp_8812_get_mode(Aapl_t aapl, int supervisor, int half);

    @Deprecated
    public int avsp_8812_bring_up(Aapl_t aapl, int supervisor, int half, Pointer crosspoint, Pointer data_path);
    public int avsp_8812_bring_up(Aapl_t aapl, int supervisor, int half, String crosspoint, String data_path);
    public int avsp_8812_channel_swap(Aapl_t aapl, int supervisor, int half);
    public int avsp_8812_channel_align(Aapl_t aapl, int supervisor);
    public int avsp_8812_get_status(Aapl_t aapl, int supervisor, int half, int mode, int show_serdes, int show_align);
    public void avsp_8812_fec_error_reset(Aapl_t aapl, int supervisor, int slice);
    public int avsp_8812_set_control(Aapl_t aapl, int supervisor, int half, int slip, int loopback);
    public int avsp_7412_set_mode(Aapl_t aapl, Avsp_state_t state);
    public int avsp_7412_get_mode(Aapl_t aapl, int supervisor);
    public int avsp_5410_get_mode(Aapl_t aapl, int supervisor);
    public int avsp_5410_set_mode(Aapl_t aapl, Avsp_state_t state);
    @Deprecated
    public int avsp_5410_bring_up(Aapl_t aapl, int supervisor, Pointer data_path);
    public int avsp_5410_bring_up(Aapl_t aapl, int supervisor, String data_path);
    @Deprecated
    public int avsp_5410_control_logic_reset_direct(Aapl_t aapl, int supervisor, Pointer under_reset);
    public int avsp_5410_control_logic_reset_direct(Aapl_t aapl, int supervisor, String under_reset);
    @Deprecated
    public void avsp_state_dump_abi(Aapl_t aapl, Pointer filename);
    public void avsp_state_dump_abi(Aapl_t aapl, String filename);
    public int avsp_state_read_from_device(Aapl_t aapl, Avsp_state_t state);
    public int avsp_state_read_from_memory(Aapl_t aapl, Avsp_state_t state);
    @Deprecated
    public int avsp_state_read_from_sdi_file(Aapl_t aapl, Pointer filename, Avsp_state_t state);
    public int avsp_state_read_from_sdi_file(Aapl_t aapl, String filename, Avsp_state_t state);
    @Deprecated
    public int avsp_state_read_from_text_file(Aapl_t aapl, Pointer filename, Avsp_state_t state);
    public int avsp_state_read_from_text_file(Aapl_t aapl, String filename, Avsp_state_t state);
    @Deprecated
    public int avsp_state_write_to_abi_files(Aapl_t aapl, int supervisor, Avsp_state_abi_config_t config, Pointer filename);
    public int avsp_state_write_to_abi_files(Aapl_t aapl, int supervisor, Avsp_state_abi_config_t config, String filename);
    public int avsp_state_write_to_device(Aapl_t aapl, Avsp_state_t state);
    public int avsp_state_write_to_memory(Aapl_t aapl, Avsp_state_t state);
    @Deprecated
    public int avsp_state_write_to_sdi_file(Aapl_t aapl, Pointer filename, Pointer description, Avsp_state_t state);
    public int avsp_state_write_to_sdi_file(Aapl_t aapl, String filename, String description, Avsp_state_t state);
    @Deprecated
    public int avsp_state_write_to_text_file(Aapl_t aapl, Pointer filename, Avsp_state_t state);
    public int avsp_state_write_to_text_file(Aapl_t aapl, String filename, Avsp_state_t state);
    @Deprecated
    public int avsp_abi_write_to_device(Aapl_t aapl, int supervisor, Pointer filename);
    public int avsp_abi_write_to_device(Aapl_t aapl, int supervisor, String filename);
    @Deprecated
    public int avsp_abi_write_to_eeprom(Aapl_t aapl, Pointer filename);
    public int avsp_abi_write_to_eeprom(Aapl_t aapl, String filename);
    public void avsp_state_options_init(Aapl_t aapl, Avsp_state_options_t options);
    public void avsp_state_device_from_memory(Aapl_t aapl, int supervisor);
    public int avsp_state_device_from_defaults(Aapl_t aapl, int supervisor, int mode, int flags);
    public int avsp_state_device_with_options(Aapl_t aapl, int supervisor, Avsp_state_options_t options);
    public int avsp_state_set(Aapl_t aapl, Avsp_state_t state);
    public void avsp_state_print(Aapl_t aapl, Avsp_state_t state, int show_all);

    public int avsp_sensor_get_temperature(Aapl_t aapl, int supervisor, int sensor, int print_flags);
    public int avsp_sensor_get_voltage(Aapl_t aapl, int supervisor, int sensor, int print_flags);

    public void avago_serdes_print_state_table(Aapl_t aapl, Avago_addr_t serdes_addr_list);
    public void avago_serdes_dfe_repeat(Aapl_t aapl, int sbus, Avago_serdes_dfe_repeat_t repeat);
    public Avago_serdes_dfe_repeat_t avago_serdes_dfe_repeat_construct(Aapl_t aapl);
    public void avago_serdes_dfe_repeat_destruct(Aapl_t aapl, Avago_serdes_dfe_repeat_t repeat);

    @Deprecated
    public void avago_serdes_kr_logger(Aapl_t aapl, int sbus, int count, Pointer filename);
    public void avago_serdes_kr_logger(Aapl_t aapl, int sbus, int count, String filename);
    @Deprecated
    public void avago_serdes_pcie_logger(Aapl_t aapl, int sbus, int count, Pointer filename);
    public void avago_serdes_pcie_logger(Aapl_t aapl, int sbus, int count, String filename);

    @Deprecated
    public void avago_serdes_sas_addrs(Aapl_t aapl, Pointer serdes_addr_list, IntByReference o_addr, IntByReference d_addr, IntByReference oio0_addr, IntByReference oio1_addr, IntByReference oio2_addr, IntByReference oio3_addr, IntByReference ioi0_addr, IntByReference ioi1_addr, IntByReference ioi2_addr, IntByReference ioi3_addr, IntByReference lat_addr, IntByReference bclat_addr);
    public void avago_serdes_sas_addrs(Aapl_t aapl, String serdes_addr_list, IntBuffer o_addr, IntBuffer d_addr, IntBuffer oio0_addr, IntBuffer oio1_addr, IntBuffer oio2_addr, IntBuffer oio3_addr, IntBuffer ioi0_addr, IntBuffer ioi1_addr, IntBuffer ioi2_addr, IntBuffer ioi3_addr, IntBuffer lat_addr, IntBuffer bclat_addr);
    @Deprecated
    public void avago_serdes_sas_logger(Aapl_t aapl, int port, int count, Pointer filename, int speed, int elements, int sample_cnt, int start_stop);
    public void avago_serdes_sas_logger(Aapl_t aapl, int port, int count, String filename, int speed, int elements, int sample_cnt, int start_stop);

    @Deprecated
    public void avago_serdes_dfe_logger(Aapl_t aapl, int sbus, int count, Pointer filename);
    public void avago_serdes_dfe_logger(Aapl_t aapl, int sbus, int count, String filename);

    public void avago_serdes_bsb_setup(Aapl_t aapl, int sbus, int length, int serdes_clocks, int serdes_cnt, int bus_size, int verbose);
    public void avago_serdes_set_bsb(Aapl_t aapl, int sbus, int length, int serdes_clocks, int serdes_cnt, int bus_size, int verbose);

    @Deprecated
    public int avago_serdes_get_bsb(Aapl_t aapl, int sbus, IntByReference length, IntByReference serdes_clocks, IntByReference serdes_cnt, IntByReference bus_size);
    public int avago_serdes_get_bsb(Aapl_t aapl, int sbus, IntBuffer length, IntBuffer serdes_clocks, IntBuffer serdes_cnt, IntBuffer bus_size);

    public Avago_serdes_health_check_config_t avago_serdes_health_check_config_construct(Aapl_t aapl);
    public void avago_serdes_health_check_config_destruct(Aapl_t aapl, Avago_serdes_health_check_config_t config);
    public int avago_serdes_health_check(Aapl_t aapl, int sbus, Avago_serdes_health_check_config_t config);

    public void avago_sbus_speed_test(Aapl_t aapl, int sbus, int lanes);
    public int avago_diag_mdio_rw_test(Aapl_t aapl, int sbus, int runs);
    @Deprecated
    public int avago_bist(Aapl_t aapl, int sbus, int lane, int mode, int reset_cycles, int verbose, int sleep_time, IntByReference bist_down);
    public int avago_bist(Aapl_t aapl, int sbus, int lane, int mode, int reset_cycles, int verbose, int sleep_time, int[] bist_down);
    @Deprecated
    public int avago_bist_file(Aapl_t aapl, int sbus, int lane, int mode, int reset_cycles, int verbose, Pointer filename);
    public int avago_bist_file(Aapl_t aapl, int sbus, int lane, int mode, int reset_cycles, int verbose, String filename);
    public byte avago_serdes_set_delay_vernier(Aapl_t aapl, int sbus, int serdes);
    @Deprecated
    public int avago_serdes_delay_cal(Aapl_t aapl, int addr, int step_count, long max_wait_ms, IntByReference status, IntByReference success);
    public int avago_serdes_delay_cal(Aapl_t aapl, int addr, int step_count, long max_wait_ms, IntBuffer status, IntBuffer success);

    public int avago_ddr3_set_parameter(Aapl_t aapl, int param_id, int addr, int value);
    public int avago_ddr3_get_parameter(Aapl_t aapl, int param_id, int addr);
    public int avago_ddr3_set_frequency_config(Aapl_t aapl, int addr, int mode);
    public int avago_ddr3_channel_to_sbus_addr(Aapl_t aapl, int addr, int type);
    public int avago_ddr3_get_channel_count(Aapl_t aapl, int addr);
    public int avago_ddr3_force_training_complete(Aapl_t aapl, int addr, int verbose);
    public int avago_ddr3_channel_diagnostics(Aapl_t aapl, int addr, int verbose);
    public int avago_ddr3_diagnostics(Aapl_t aapl, int addr);
    public int avago_ddr3_train_all_channels(Aapl_t aapl, int verbose);
    public int avago_ddr3_train_channel(Aapl_t aapl, int addr, int verbose);
    public Pointer avago_ddr3_training_error_desc(int addr);
    public int avago_ddr3_query_training_status(Aapl_t aapl, int addr, int verbose);
    public Avago_ddr3_training_values_t avago_ddr3_training_values_construct(Aapl_t aapl);
    public void avago_ddr3_training_values_destruct(Aapl_t aapl, Avago_ddr3_training_values_t training_values);
    public int avago_ddr3_get_training_values(Aapl_t aapl, int addr, int channel, Avago_ddr3_training_values_t training_values);
    public int avago_ddr3_report_training_values(Aapl_t aapl, int addr, int total_bytes, Avago_ddr3_training_values_t training_values);
    public int avago_ddr3_set_training_values(Aapl_t aapl, int addr, int total_bytes, Avago_ddr3_training_values_t training_values);
    public int avago_ddr3_load_wrlvl_value(Aapl_t aapl, int addr, int byte_lane, int write_value);
    public int avago_ddr3_load_coarse_rdlvl_value(Aapl_t aapl, int addr, int byte_lane, int value);
    public int avago_ddr3_load_fine_rdlvl_value(Aapl_t aapl, int addr, int byte_lane, int value);
    public int avago_ddr3_load_stb_pbds_value(Aapl_t aapl, int addr, int byte_lane, int bit, int value);
    public int avago_ddr3_load_data_pbds_value(Aapl_t aapl, int addr, int byte_lane, int bit, int index, int value);
    public void avago_ddr3_sbus_dump_channel_devices(Aapl_t aapl, int addr, int parent);

    @Deprecated
    public void avago_ddr3_sbus_dump(Aapl_t aapl, int addr, int sbus, Pointer outBuffer);
    public void avago_ddr3_sbus_dump(Aapl_t aapl, int addr, int sbus, ByteBuffer outBuffer);
    public void avago_ddr3_report_spico_status(Aapl_t aapl, int addr);
    public int avago_ddr3_reset_sbus(Aapl_t aapl, int addr);


    public Pointer aapl_rx_data_qual_to_str(int rx_data_qual);
    public Pointer aapl_data_qual_to_str(Avago_serdes_data_qual_t.ByValue data_qual);
    public Pointer aapl_eye_type_to_str(int eye_type);
    public Pointer aapl_bigint_to_str(long bigint_length);
    public Pointer aapl_clk_mux_to_str(int clk_mux);
    public Pointer aapl_pcs_fifo_clk_to_str(int pcs_fifo_clk);
    public Pointer aapl_pmd_clause_to_str(int pmd_clause);
    public Pointer aapl_pmd_train_mode_to_str(int pmd_train_mode);
    @Deprecated
    public int aapl_str_to_data_qual(Pointer str, Avago_serdes_data_qual_t data_qual);
    public int aapl_str_to_data_qual(String str, Avago_serdes_data_qual_t data_qual);
    @Deprecated
    public int aapl_str_to_eye_type(Pointer str, IntByReference eye_type);
    public int aapl_str_to_eye_type(String str, IntBuffer eye_type);
    @Deprecated
    public int aapl_str_to_bool(Pointer str, IntByReference bool_val);
    public int aapl_str_to_bool(String str, IntBuffer bool_val);
    @Deprecated
    public int aapl_str_to_pcs_fifo_clk(Pointer str, IntByReference pcs_fifo_clk);
    public int aapl_str_to_pcs_fifo_clk(String str, IntBuffer pcs_fifo_clk);
    @Deprecated
    public int aapl_str_to_pmd_clause(Pointer str, IntByReference pmd_clause);
    public int aapl_str_to_pmd_clause(String str, IntBuffer pmd_clause);
    @Deprecated
    public int aapl_str_to_pmd_train_mode(Pointer str, IntByReference pmd_train_mode);
    public int aapl_str_to_pmd_train_mode(String str, IntBuffer pmd_train_mode);
    public Pointer aapl_avsp_mode_to_str(int mode);
    public Pointer aapl_supervisor_mode_to_str(int mode);
    @Deprecated
    public int aapl_str_to_avsp_mode(Pointer str, IntByReference avsp_mode);
    public int aapl_str_to_avsp_mode(String str, IntBuffer avsp_mode);
    @Deprecated
    public int aapl_str_to_supervisor_mode(Pointer str, IntByReference mode);
    public int aapl_str_to_supervisor_mode(String str, IntBuffer mode);
    public Pointer aapl_an_hcd_to_str(int an_hcd);

    public Pointer aapl_bsb_mode_to_str(int bsb_mode);
    public Pointer aapl_bsb_clk_to_str(int bsb_clk);

    @Deprecated
    public int aapl_str_to_bsb_mode(Pointer str, IntByReference bsb_mode);

}
