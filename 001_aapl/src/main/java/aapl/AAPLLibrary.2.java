package aapl;

import com.ochafik.lang.jnaerator.runtime.NativeSize;
import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"deprecation", "unused", "JavaJniMissingFunction"})
public interface AAPLLibrary extends Library {

    void avago_system_chip_setup(Aapl_t aapl, int reset, int chip);

    int avago_get_tap_gen(Aapl_t aapl);

    @Deprecated
    void aapl_connect(Aapl_t aapl, Pointer ip_address, int tcp_port);

    void aapl_connect(Aapl_t aapl, String ip_address, int tcp_port);

    void aapl_close_connection(Aapl_t aapl);

    int aapl_connection_status(Aapl_t aapl);

    int aapl_is_jtag_communication_method(Aapl_t aapl);

    int aapl_is_i2c_communication_method(Aapl_t aapl);

    int aapl_is_mdio_communication_method(Aapl_t aapl);

    int aapl_is_sbus_communication_method(Aapl_t aapl);

    int aapl_is_aacs_communication_method(Aapl_t aapl);

    void avago_addr_init(Avago_addr_t addr_struct);

    int avago_addr_init_broadcast(Avago_addr_t addr_struct);

    int avago_addr_to_struct(int addr, Avago_addr_t addr_struct);

    int avago_struct_to_addr(Avago_addr_t addr_struct);

    int avago_make_addr3(int chip, int ring, int sbus);

    int avago_make_addr4(int chip, int ring, int sbus, int lane);

    int avago_make_sbus_addr(int sbus_addr, int sbus);

    int avago_make_sbus_lane_addr(int sbus_addr, int lane);

    int avago_make_sbus_master_addr(int sbus_addr);

    int avago_make_sbus_controller_addr(int sbus_addr);

    int avago_make_serdes_broadcast_addr(int sbus_addr);

    @Deprecated
    Pointer aapl_malloc(Aapl_t aapl, NativeSize size, Pointer caller);

    Pointer aapl_malloc(Aapl_t aapl, NativeSize size, String caller);

    @Deprecated
    Pointer aapl_realloc(Aapl_t aapl, Pointer buffer, NativeSize old_size, Pointer caller);

    Pointer aapl_realloc(Aapl_t aapl, Pointer buffer, NativeSize old_size, String caller);

    @Deprecated
    void aapl_free(Aapl_t aapl, Pointer ptr, Pointer caller);

    void aapl_free(Aapl_t aapl, Pointer ptr, String caller);

    @Deprecated
    Pointer avago_aacs_send_command(Aapl_t aapl, Pointer command);

    Pointer avago_aacs_send_command(Aapl_t aapl, String command);

    @Deprecated
    Pointer avago_aacs_send_command_options(Aapl_t aapl, Pointer command, int wait_for_resp, int need_lock);

    Pointer avago_aacs_send_command_options(Aapl_t aapl, String command, int wait_for_resp, int need_lock);

    void avago_aacs_flush(Aapl_t aapl);

    void aapl_register_sbus_fn(Aapl_t aapl,
                               aapl_register_sbus_fn_user_sbus_fn_callback user_sbus_fn,
                               aapl_register_sbus_fn_comm_open_fn_callback comm_open,
                               aapl_register_sbus_fn_comm_close_fn_callback comm_close);

    void aapl_register_mdio_fn(Aapl_t aapl,
                               aapl_register_mdio_fn_mdio_fn_callback mdio_fn,
                               aapl_register_mdio_fn_comm_open_fn_callback comm_open,
                               aapl_register_mdio_fn_comm_close_fn_callback comm_close);

    void aapl_register_i2c_fn(Aapl_t aapl,
                              aapl_register_i2c_fn_i2c_rd_fn_callback i2c_rd_fn,
                              aapl_register_i2c_fn_i2c_wr_fn_callback i2c_wr_fn,
                              aapl_register_i2c_fn_comm_open_fn_callback comm_open,
                              aapl_register_i2c_fn_comm_close_fn_callback comm_close);

    void aapl_register_jtag_fn(Aapl_t aapl,
                               aapl_register_jtag_fn_jtag_fn_callback jtag_fn,
                               aapl_register_jtag_fn_comm_open_fn_callback comm_open,
                               aapl_register_jtag_fn_comm_close_fn_callback comm_close);

    void aapl_register_bit_banged_jtag_fn(Aapl_t aapl,
                                          aapl_register_bit_banged_jtag_fn_jtag_fn_callback bit_jtag_fn,
                                          aapl_register_bit_banged_jtag_fn_comm_open_fn_callback comm_open,
                                          aapl_register_bit_banged_jtag_fn_comm_close_fn_callback comm_close);

    void aapl_register_spico_int_fn(Aapl_t aapl, aapl_register_spico_int_fn_serdes_int_fn_callback fn);

    void aapl_register_jtag_idcode_fn(Aapl_t aapl, aapl_register_jtag_idcode_fn_jtag_idcode_fn_callback fn);

    int avago_sbus(Aapl_t aapl, int chain, byte addr, byte lane_select, int command, int data);

    int avago_sbus_rd(Aapl_t aapl, int chain, byte addr);

    int avago_sbus_wr(Aapl_t aapl, int chain, byte addr, int data);

    int avago_sbus_wr_flush(Aapl_t aapl, int chain, byte addr, int data);

    int avago_sbus_rmw(Aapl_t aapl, int chain, byte addr, int data, int mask);

    void avago_sbus_reset(Aapl_t aapl, int chain, int rst);

    int avago_diag_sbus_rw_test(Aapl_t aapl, int chain, int loops);

    @Deprecated
    int avago_sbus_rd_array(Aapl_t aapl, int chain, int addr, Pointer array, IntByReference count);

    int avago_sbus_rd_array(Aapl_t aapl, int chain, int addr, byte[] array, IntBuffer count);


    int avago_mdio(Aapl_t aapl, int dev_adr, int reg, int mode, int wr_data);

    int avago_mdio_rd(Aapl_t aapl, int dev_addr, int reg_offset, int mxr);

    int avago_mdio_wr(Aapl_t aapl, int dev_addr, int reg_offset, int mxr, int data);

    @Deprecated
    int avago_i2c_write(Aapl_t aapl, int addr, int count, Pointer data);

    int avago_i2c_write(Aapl_t aapl, int addr, int count, ByteBuffer data);

    @Deprecated
    int avago_i2c_read(Aapl_t aapl, int addr, int count, Pointer data);

    int avago_i2c_read(Aapl_t aapl, int addr, int count, ByteBuffer data);

    int avago_serdes_get_lsb_rev(Aapl_t aapl, int chain);

    int avago_serdes_mem_rd(Aapl_t aapl, int chain, int lane, int addr);

    void avago_serdes_mem_wr(Aapl_t aapl, int chain, int lane, int addr, int data);

    int avago_serdes_mem_rmw(Aapl_t aapl, int chain, int lane, int addr, int data, int mask);

    int avago_serdes_get_tx_data_sel(Aapl_t aapl, int chain);

    int avago_serdes_set_tx_data_sel(Aapl_t aapl, int chain, int ds);

    @Deprecated
    int avago_serdes_get_tx_user_data(Aapl_t aapl, int chain, NativeLongByReference data);

    int avago_serdes_get_tx_user_data(Aapl_t aapl, int chain, NativeLong[] data);

    @Deprecated
    int avago_serdes_set_tx_user_data(Aapl_t aapl, int chain, NativeLongByReference data);

    int avago_serdes_set_tx_user_data(Aapl_t aapl, int chain, NativeLong[] data);

    @Deprecated
    int avago_serdes_get_tx_rx_ready(Aapl_t aapl, int chain, IntByReference tx, IntByReference rx);

    int avago_serdes_get_tx_rx_ready(Aapl_t aapl, int chain, IntBuffer tx, IntBuffer rx);

    int avago_serdes_set_tx_rx_enable(Aapl_t aapl, int chain, int tx, int rx, int gen);

    int avago_serdes_get_tx_output_enable(Aapl_t aapl, int chain);

    int avago_serdes_set_tx_output_enable(Aapl_t aapl, int chain, int enable);

    int avago_serdes_get_tx_invert(Aapl_t aapl, int chain);

    int avago_serdes_set_tx_invert(Aapl_t aapl, int chain, int invert);

    int avago_serdes_tx_inject_error(Aapl_t aapl, int chain, int err_count);

    int avago_serdes_rx_inject_error(Aapl_t aapl, int chain, int err_count);

    @Deprecated
    int avago_serdes_get_tx_rx_width(Aapl_t aapl, int chain, IntByReference tx, IntByReference rx);

    int avago_serdes_get_tx_rx_width(Aapl_t aapl, int chain, IntBuffer tx, IntBuffer rx);

    int avago_serdes_set_tx_rx_width(Aapl_t aapl, int chain, int tx, int rx);

    int avago_serdes_get_tx_line_encoding(Aapl_t aapl, int chain);

    int avago_serdes_get_rx_line_encoding(Aapl_t aapl, int chain);

    int avago_serdes_set_tx_rx_width_pam(Aapl_t aapl, int chain, int tx_width, int rx_width, int tx_encode,
                                         int rx_encode);

    void avago_serdes_tx_eq_init(Avago_serdes_tx_eq_t eq);

    int avago_serdes_get_tx_eq(Aapl_t aapl, int chain, Avago_serdes_tx_eq_t tx_eq);

    int avago_serdes_set_tx_eq(Aapl_t aapl, int chain, Avago_serdes_tx_eq_t tx_eq);

    int avago_serdes_get_rx_cmp_data(Aapl_t aapl, int chain);

    int avago_serdes_set_rx_cmp_data(Aapl_t aapl, int chain, int ds);

    int avago_serdes_get_rx_input_loopback(Aapl_t aapl, int chain);

    int avago_serdes_set_rx_input_loopback(Aapl_t aapl, int chain, int enable);

    int avago_serdes_get_rx_invert(Aapl_t aapl, int chain);

    int avago_serdes_set_rx_invert(Aapl_t aapl, int chain, int invert);

    int avago_serdes_get_rx_live_data(Aapl_t aapl, int chain);

    int avago_serdes_get_rx_cmp_mode(Aapl_t aapl, int chain);

    int avago_serdes_set_rx_cmp_mode(Aapl_t aapl, int chain, int cm);

    int avago_serdes_get_rx_term(Aapl_t aapl, int chain);

    int avago_serdes_set_rx_term(Aapl_t aapl, int chain, int rt);

    int avago_serdes_get_spico_clk_src(Aapl_t aapl, int chain);

    int avago_serdes_set_spico_clk_src(Aapl_t aapl, int chain, int src);

    int avago_serdes_get_tx_pll_clk_src(Aapl_t aapl, int chain);

    int avago_serdes_set_tx_pll_clk_src(Aapl_t aapl, int chain, int src);

    int avago_serdes_get_electrical_idle(Aapl_t aapl, int lane);

    int avago_serdes_get_signal_ok_enable(Aapl_t aapl, int chain);

    int avago_serdes_get_signal_ok_threshold(Aapl_t aapl, int chain);

    int avago_serdes_get_signal_ok(Aapl_t aapl, int chain, int wait_for_finish);

    int avago_serdes_initialize_signal_ok(Aapl_t aapl, int chain, int threshold);

    int avago_serdes_get_frequency_lock(Aapl_t aapl, int chain);

    int avago_serdes_get_signal_ok_live(Aapl_t aapl, int chain);

    int avago_serdes_get_errors(Aapl_t aapl, int chain, int lane, int reset_cnt);

    int avago_serdes_error_reset(Aapl_t aapl, int chain);

    int avago_serdes_enable_core_to_cntl(Aapl_t aapl, int chain, int lane, int from_core);

    int avago_serdes_slip_bits(Aapl_t aapl, int chain, int bits);

    int avago_serdes_slip_rx_phase(Aapl_t aapl, int chain, int slips, int quiet);

    int avago_serdes_slip_tx_phase(Aapl_t aapl, int chain, int slips, int quiet);

    Avago_serdes_init_config_t avago_serdes_init_config_construct(Aapl_t aapl);

    void avago_serdes_init_config_destruct(Aapl_t aapl, Avago_serdes_init_config_t config);

    int avago_serdes_init(Aapl_t aapl, int chain, Avago_serdes_init_config_t config);

    int avago_serdes_init_quick(Aapl_t aapl, int chain, int mode);

    void avago_serdes_tune_init(Aapl_t aapl, Avago_serdes_dfe_tune_t config);

    int avago_serdes_tune(Aapl_t aapl, int chain, Avago_serdes_dfe_tune_t config);

    int avago_serdes_eye_get_simple_metric(Aapl_t aapl, int lane);

    void avago_serdes_get_tx_pll_state(Aapl_t aapl, int chain, Avago_serdes_pll_state_t pll_state);

    void avago_serdes_get_rx_pll_state(Aapl_t aapl, int chain, Avago_serdes_pll_state_t pll_state);

    int avago_spico_status(Aapl_t aapl, int chain, int ownership, Avago_spico_status_t status);

    int avago_spico_running(Aapl_t aapl, int chain);

    int avago_spico_reset(Aapl_t aapl, int chain);

    int avago_spico_get_pc(Aapl_t aapl, int chain);

    int avago_spico_get_state(Aapl_t aapl, int chain);

    @Deprecated
    int avago_spico_upload_swap_image(Aapl_t aapl, int chain, int pdk_rev, IntByReference image);

    int avago_spico_upload_swap_image(Aapl_t aapl, int chain, int pdk_rev, int[] image);

    @Deprecated
    int avago_spico_upload(Aapl_t aapl, int chain, int pdk_rev, int copy_to_backup, IntByReference image);

    int avago_spico_upload(Aapl_t aapl, int chain, int pdk_rev, int copy_to_backup, int[] image);

    @Deprecated
    int avago_firmware_upload(Aapl_t aapl, int chain, int pdk_rev,
                              IntByReference main_img, int main_rev,
                              IntByReference backup_img, int backup_rev,
                              IntByReference temp_img);

    int avago_firmware_upload(Aapl_t aapl, int chain, int pdk_rev,
                              int[] main_img, int main_rev,
                              int[] backup_img, int backup_rev,
                              int[] temp_img);

    void avago_spico_wait_for_upload(Aapl_t aapl, int chain);

    void avago_twi_wait_for_complete(Aapl_t aapl, int chain);

    @Deprecated
    int avago_load_rom_from_file(Aapl_t aapl,
                                 Pointer filename,
                                 IntByReference rom,
                                 PointerByReference description);

    int avago_load_rom_from_file(Aapl_t aapl,
                                 String filename,
                                 IntBuffer rom,
                                 PointerByReference description);

    @Deprecated
    int avago_firmware_upload_file(Aapl_t aapl,
                                   int chain,
                                   Pointer main_name,
                                   Pointer backup_name,
                                   Pointer temp_name);

    int avago_firmware_upload_file(Aapl_t aapl,
                                   int chain,
                                   String main_name,
                                   String backup_name,
                                   String temp_name);

    @Deprecated
    Pointer avago_find_swap_file(Aapl_t aapl, Pointer main_name);

    Pointer avago_find_swap_file(Aapl_t aapl, String main_name);

    @Deprecated
    int avago_spico_upload_file(Aapl_t aapl,
                                int chain,
                                int copy_to_backup,
                                Pointer filename);

    int avago_spico_upload_file(Aapl_t aapl,
                                int chain,
                                int copy_to_backup,
                                String filename);

    int avago_spico_int(Aapl_t aapl, int chain, int lane, int code);

    @Deprecated
    int avago_spico_int_check(Aapl_t aapl, Pointer interrupt, int match, int chain, int lane, int code);

    int avago_spico_int_check(Aapl_t aapl, String interrupt, int match, int chain, int lane, int code);

    int avago_spico_broadcast_int(Aapl_t aapl, int chain_mask, int lane, int code, Object... wait);

    int avago_spico_broadcast_int_w_mask(Aapl_t aapl, int chain_mask, int spico_imask, int lane, int code, Object... wait);

    int avago_spico_int_array(Aapl_t aapl, int chain, final int intno, Avago_spico_int_t results);

    int avago_firmware_get_rev(Aapl_t aapl, int chain);

    int avago_firmware_get_build_id(Aapl_t aapl, int chain);

    int avago_spico_crc(Aapl_t aapl, int chain);

    int avago_spico_ram_bist(Aapl_t aapl, int chain);

    Avago_serdes_pmd_config_t avago_serdes_pmd_config_construct(Aapl_t aapl);

    void avago_serdes_pmd_config_destruct(Aapl_t aapl, Avago_serdes_pmd_config_t config);

    void avago_serdes_pmd_train(Aapl_t aapl, Avago_serdes_pmd_config_t config);

    int avago_serdes_pmd_status(Aapl_t aapl, int lane);

    Avago_serdes_pmd_debug_t avago_serdes_pmd_debug_construct(Aapl_t aapl);

    void avago_serdes_pmd_debug_destruct(Aapl_t aapl, Avago_serdes_pmd_debug_t debug);

    void avago_serdes_pmd_debug(Aapl_t aapl, int master, Avago_serdes_pmd_debug_t debug);

    void avago_serdes_pmd_debug_print(Aapl_t aapl, Avago_serdes_pmd_debug_t debug);

    @Deprecated
    int aapl_fail(Aapl_t aapl, Pointer file, int line, Pointer func, Object... args);

    int aapl_fail(Aapl_t aapl, String file, int line, String func, Object... args);

    @Deprecated
    void aapl_log_printf(Aapl_t aapl, int filter, Pointer file, int line, Pointer func, Object... args);

    void aapl_log_printf(Aapl_t aapl, int filter, String file, int line, String func, Object... args);

    @Deprecated
    void aapl_log_add(Aapl_t aapl, int filter, Pointer func, Pointer msg, int ip_type);

    void aapl_log_add(Aapl_t aapl, int filter, String func, String msg, int ip_type);

    @Deprecated
    void aapl_buf_add(Aapl_t aapl, PointerByReference buffer, PointerByReference current,
                      IntByReference remaining, Pointer name, Object... args);

    void aapl_buf_add(Aapl_t aapl, PointerByReference buffer, PointerByReference current,
                      IntBuffer remaining, String name, Object... args);

    Pointer aapl_log_get(Aapl_t aapl);

    void aapl_log_clear(Aapl_t aapl);

    Pointer aapl_addr_to_str(int addr);

    Pointer aapl_bool_to_str(int b);

    Pointer aapl_comm_method_to_str(int c);

    Pointer aapl_cmp_data_to_str(int d);

    Pointer aapl_cmp_mode_to_str(int m);

    Pointer aapl_data_sel_to_str(int d);

    Pointer aapl_dfe_tune_mode_to_str(int t);

    Pointer aapl_enable_to_str(int e);

    Pointer aapl_ip_type_to_str(int ip);

    Pointer aapl_log_type_to_str(int ip);

    Pointer aapl_mem_type_to_str(int mem_type);


    class Avago_addr_t extends Structure {

        public int chip;
        public int ring;
        public int sbus;
        public int lane;
        public ByReference next_addr;

        public Avago_addr_t() { }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("chip","ring","sbus","lane","next_addr");
        }

        /**
         * @param chip C type : int<br>
         * @param ring C type : int<br>
         * @param sbus C type : int<br>
         * @param lane C type : int<br>
         */
        public Avago_addr_t(int chip, int ring, int sbus, int lane, ByReference next_addr) {
            this.chip = chip;
            this.ring = ring;
            this.sbus = sbus;
            this.lane = lane;
            this.next_addr = next_addr;
        }

        public static class ByReference extends Avago_addr_t implements Structure.ByReference {}
        public static class ByValue extends Avago_addr_t implements Structure.ByValue {}
    }

    class Avago_serdes_tx_eq_t extends Structure {

        public short pre;
        public short atten;
        public short post;
        public short slew;
        public short pre2;
        public short pre3;
        public short vert;

        public Avago_serdes_tx_eq_t() { }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("pre","atten","post","slew","pre2","pre3","vert");
        }

        /**
         * @param pre C type : short<br>
         * @param atten C type : short<br>
         * @param post C type : short<br>
         * @param slew C type : short<br>
         * @param pre2 C type : short<br>
         * @param pre3 C type : short<br>
         * @param vert C type : short
         */
        public Avago_serdes_tx_eq_t(short pre, short atten, short post, short slew, short pre2, short pre3, short vert) {
            this.pre = pre;
            this.atten = atten;
            this.post = post;
            this.slew = slew;
            this.pre2 = pre2;
            this.pre3 = pre3;
            this.vert = vert;
        }

        public static class ByReference extends Avago_serdes_tx_eq_t implements Structure.ByReference {}
        public static class ByValue extends Avago_serdes_tx_eq_t implements Structure.ByValue {}
    }

    public interface aapl_register_i2c_fn_i2c_rd_fn_callback extends Callback {
        int apply(Aapl_t _aapl, int dev_addr, int count, Pointer data);
    }

    public interface aapl_register_i2c_fn_i2c_wr_fn_callback extends Callback {
        int apply(Aapl_t _aapl, int dev_addr, int count, Pointer data);
    }

    public interface aapl_register_i2c_fn_comm_open_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_i2c_fn_comm_close_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_jtag_fn_jtag_fn_callback extends Callback {
        Pointer apply(Aapl_t _aapl, int bs_chain, int chip_length, Pointer data, int instruction_mode);
    }

    public interface aapl_register_jtag_fn_comm_open_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_jtag_fn_comm_close_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_mdio_fn_mdio_fn_callback extends Callback {
        int apply(Aapl_t aapl, int adr, int reg_offset, int mxr, int data, int opcode);
    }

    public interface aapl_register_mdio_fn_comm_open_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_mdio_fn_comm_close_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_sbus_fn_user_sbus_fn_callback extends Callback {
        int apply(Aapl_t _aapl, int chain, byte addr, byte lane_select, IntByReference data);
    }

    public interface aapl_register_sbus_fn_comm_open_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_sbus_fn_comm_close_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_bit_banged_jtag_fn_jtag_fn_callback extends Callback {
        int apply(Aapl_t _aapl, int tdi, int tms, int mode, int count);
    }

    public interface aapl_register_bit_banged_jtag_fn_comm_open_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_bit_banged_jtag_fn_comm_close_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_spico_int_fn_serdes_int_fn_callback extends Callback {
        int apply(Aapl_t _aapl, int chain, int lane, int intno);
    }

    public interface aapl_register_jtag_idcode_fn_jtag_idcode_fn_callback extends Callback {
        int apply(Aapl_t _aapl, int chain);
    }
}
