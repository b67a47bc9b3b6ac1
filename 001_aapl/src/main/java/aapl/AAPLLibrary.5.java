package aapl;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;
import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.List;

public interface AAPLLibrary extends Library {

	public static class Avago_ip_info_t extends Structure {
	  public int ip_type;
	  public int process_id;
	  public int rev_id;
	  public int center_freq;
	  public Pointer rev_id_name;
	  public Pointer other;

	  public Avago_ip_info_t() {
	  }

	  protected List<?> getFieldOrder() {
	    return Arrays.asList(new String[] { "ip_type", "process_id", "rev_id", "center_freq", "rev_id_name", "other" });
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
	int aapl_str_to_bsb_mode(String str , IntBuffer mode);

	@Deprecated
	int aapl_str_to_bsb_clk(Pointer str , IntByReference clk);

	int aapl_str_to_bsb_clk(String str , IntBuffer clk);

	AAPLLibrary.Avago_ip_info_t avago_get_ip_info(Aapl_t a_left , int aligned);

	Pointer aapl_build_info(int bufsize);
	void avago_device_info_all(Aapl_t a);

	void avago_device_info(Aapl_t a , Avago_addr_t addr , int full_info);

	Pointer aapl_get_ip_type_str(Aapl_t a , int ip_type);

	void aapl_print_struct(Aapl_t a , int sbus , int ring , int chip);
	/***********************************************************
	 * main options parsing utility                            *
	 ***********************************************************/
	int aapl_common_main_options(Aapl_t a_left , int argc_left , PointerByReference argv_left , Avago_addr_t addr_list_left);

	void aapl_common_main_help(int verbose);

	@Deprecated
	int aapl_addr_from_str(Pointer s , Pointer out_str);

	/**
	 *
	 * @param s - In string, chip addresses separated by '.', ring address separated by ':' and sbus address also separated by ':' with format of: 
	 *         chip . chip : ring [ : sbus ]
	 *         Where: ring can be decimal an sbus can be decimal (e.g. "5:6") or HEX (e.g. "5:0x06"). 
	 *         Use '?' to signify don't care. To do: Everything is case insensitive !!! 
	 * @param out_str - Out string. If function successful, a string containing only valid widlcard addresses will be returnd, 
	 *             including don't care '?' for undefined addresses
	 * @return Returns Zero on success. Otherwise, a non zero error code is returned. 
	 */

	int aapl_addr_from_str(String s , String out_str);

	@Deprecated
	int aapl_addr_list_from_str(Aapl_t a , Avago_addr_t addr_list_in , Pointer s);

	 /**
	 * 
	 * @param a - Aapl. 
	 * @param addr_list_in - Additional Avago_addr_t addresses, returned at end of out Avago_addr_t list.
	 * @param s - In string, chip addresses separated by '.', ring address separated by ':' and sbus address also separated by ':' with format of: 
	 *         chip . chip : ring [ : sbus ]
	 *         Where: ring can be decimal an sbus can be decimal (e.g. "5:6") or HEX (e.g. "5:0x06"). 
	 *         Use '?' to signify don't care. To do: Everything is case insensitive ! 
	 *         If addr_list_in is empty, s can be '@' to represent all valid addresses. 
	 * @return Native return value. Note that if an address is invalid, an invalid address is added to list (e.g. chip=0, ring=0, sbus=0, lane=0).<br>
	 *         This allows the caller to be aware of any issues. Eg. error print, goto next address etc:<br>
	 *         Caller can call avago_addr_free() to free allocated addresses in list.
	 */

	int aapl_addr_list_from_str(Aapl_t a , Avago_addr_t addr_list_in , String s);

	@Deprecated
	int aapl_bool_from_str(Pointer val , Pointer ret);

	/**
	 * 
	 * @param val - "true" or "false", case does not matter 
	 * @param ret - 0=false, anything else = true 
	 * @return 1 if valid, 0 if failure 
	 */

	int aapl_bool_from_str(String val , String ret);

	@Deprecated
	int aapl_num_from_str(Pointer val , Pointer num , int base);

	/**
	 *
	 * @param val - String containing a number 
	 * @param num - Resulting converted number
	 * @param base - Base for conversion. If 0, base is auto-detect via leader bits: 0x=hex, 0=octal, 1-9=decimal
	 * @return Returns 1 if number was successfully converted, otherwise 0
	 */

	int aapl_num_from_str(String val , String num , int base);

	@Deprecated
	long aapl_nume_from_str(Pointer val , Pointer n);

	long aapl_nume_from_str(String val , String n);


	/**
	 * Frees the linked list of addresses<br>
	 * @param List of addresses -  Can be NULL!
	 *  
	 */

	void avago_addr_free(Aapl_t a , Avago_addr_t addr);

	/***********************************************************
	 * error handling, help, checking                          *
	 ***********************************************************/

	@Deprecated
	void aapl_main_error(Pointer str , Object... args);

	void aapl_main_error(String str , Object... args);

	@Deprecated
	void aapl_exit_on_unexpected_arg(Pointer arg);

	void aapl_exit_on_unexpected_arg(String arg);

	@Deprecated
	int aapl_cmp_mode_from_str(Pointer s , Pointer out);

	/**
	 * Convert compare mode string to integer<br>
	 * Note that the string can be numeric (decimal or hex) or the comparison text as in the avago_serdes_prbs_cmp_mode_t enum list<br>
	 * Note that the functionality of this comparison/ modes and it's conversion enum is similar but NOT identical to those of aapl_data_qual_from_str()<br>
	 * {"no-sign","no_sign","None"}, {"Strict","strict"}, {"I_posQ_neg", "i_posq_neg"}, {"non_zero"}, {"msgtype"}, {"mesg_hdr_vld"}, {"illegal"}<br>
	 * @param s - String containing compare mode to convert to integer<br>
	 * @param out a number 1-7 if string was successfully converted, or possible truncated input string, if not converted (string was numeric)
	 * @return Returns 1 if string was successfully converted, otherwise input string copied to out
	 */

	int aapl_cmp_mode_from_str(String s , String out);

	@Deprecated
	int aapl_mem_type_from_str(Pointer val , Pointer mem_type);

	int aapl_mem_type_from_str(String val , String mem_type);

	@Deprecated
	Avago_serdes_data_qual_t.ByValue aapl_data_qual_from_str(Pointer val , Pointer lane_mask);

	Avago_serdes_data_qual_t.ByValue aapl_data_qual_from_str(String val , String lane_mask);

	@Deprecated
	int eye_sel_from_str(Pointer val , Pointer eye_sel);

	int eye_sel_from_str(String val , String eye_sel);

	@Deprecated
	int aapl_avsp_mode_from_str(Pointer val , Pointer mode);

	int aapl_avsp_mode_from_str(String val , String mode);

	@Deprecated
	int aapl_bsb_mode_from_str(Pointer val , Pointer mode_out);

	int aapl_bsb_mode_from_str(String val , String mode_out);

	@Deprecated
	int aapl_bsb_clk_from_str(Pointer val , Pointer clk_out);

	int aapl_bsb_clk_from_str(String val , String clk_out);

	@Deprecated
	int aapl_comm_method_from_str(Pointer val , Pointer comm_method);

	int aapl_comm_method_from_str(String val , String comm_method);

	@Deprecated
	int aapl_dfe_tune_mode_from_str(Pointer val , Pointer tune_mode);

	int aapl_dfe_tune_mode_from_str(String val , String tune_mode);

	@Deprecated
	int aapl_parse_range(Pointer in , IntByReference min , IntByReference max);

	/**
	 * Parse min-max values, from a string in the format of min:max.<br>
	 * @param in - Range of numbers in the form of min:max
	 * @param min - Start value of range.
	 * @param max - End value of range.
	 * @return 1 if successfully converted, otherwise 0  
	 */

	int aapl_parse_range(String in , IntBuffer min , IntBuffer max);
	/***********************************************************
	 * the main routines                                       *
	 ***********************************************************/

	int aapl_aacs_server_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_avsp_1104_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_avsp_retimer_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_avsp_5410_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_avsp_7412_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_avsp_8812_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_avsp_9104_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_bist_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_bsb_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_build_info_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_console_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_cmd_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_device_info_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_dfe_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_diag_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_eeprom_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_escope_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_examples_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_eye_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_phase_cal_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_sbus_master_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_serdes_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_serdes_init_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_state_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_supervisor_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_private_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_ps1_main(int argc , PointerByReference argv , Aapl_t aapl);

	int aapl_main(int argc , PointerByReference argv , Aapl_t aapl);

	int main(int argc , PointerByReference argv);


	public static class Aapl_t extends Structure {
		public int debug;
		public int verbose;
		public int suppress_errors;
		public int upgrade_warnings;
		public int diag_on_failure;
		public int enable_debug_logging;
		public int enable_stream_logging;
		public int enable_stream_err_logging;
		public int log_time_stamps;
		public int serdes_int_timeout;
		public int sbus_mdio_timeout;
		public int tck_delay;
		public int communication_method;
		public int chips;
		public int sbus_rings;
		public int max_cmds_buffered;
		public int prior_connection;
		public int disable_reconnect;
		public int cmds_buffered;
		public int capabilities;
		public int aacs;
		public int tap_gen;
		public AAPLLibrary.Aapl_t.sbus_fn_callback sbus_fn;
		public AAPLLibrary.Aapl_t.sbus_fn_2_callback sbus_fn_2;
		public AAPLLibrary.Aapl_t.comm_open_fn_callback comm_open_fn;
		public AAPLLibrary.Aapl_t.comm_close_fn_callback comm_close_fn;
		public AAPLLibrary.Aapl_t.jtag_idcode_fn_callback jtag_idcode_fn;
		public AAPLLibrary.Aapl_t.i2c_write_fn_callback i2c_write_fn;
		public AAPLLibrary.Aapl_t.i2c_read_fn_callback i2c_read_fn;
		public AAPLLibrary.Aapl_t.mdio_fn_callback mdio_fn;
		public AAPLLibrary.Aapl_t.jtag_fn_callback jtag_fn;
		public AAPLLibrary.Aapl_t.bit_banged_jtag_fn_callback bit_banged_jtag_fn;
		public AAPLLibrary.Aapl_t.serdes_int_fn_callback serdes_int_fn;
		public IntByReference offline_sbus_reg;
		public IntByReference rpi_gpio_access;
		public int prev_opcode;
		public int prev_chip;
		public int curr_chip;
		public byte[] recv_data_valid;
		public Pointer buf_cmd;
		public Pointer buf_cmd_end;
		public int sbus_commands;
		public int commands;
		public Pointer aacs_server_buffer;
		public Pointer[] chip_name;
		public Pointer[] chip_rev;
		public Pointer aacs_server;
		public int socket;
		public int tcp_port;
		public int[] jtag_idcode;
		public int[] process_id;
		public int[] last_mdio_addr;
		public int mdio_base_port_addr;
		public int i2c_base_addr;
		public short[] ip_rev;
		public short[] firm_rev;
		public short[] firm_build;
		public byte[] spico_running;
		public byte[] ip_type;
		public byte[] lsb_rev;
		public byte[] max_sbus_addr;
		public int return_code;
		public int log_size;
		public int data;
		public int data_char_size;
		public Pointer data_char;
		public Pointer data_char_end;
		public Pointer log;
		public Pointer log_end;
		public Pointer client_data;
		public int async_cancel;

		public Aapl_t() {
			this.recv_data_valid = new byte[15];
			this.chip_name = new Pointer[15];
			this.chip_rev = new Pointer[15];
			this.jtag_idcode = new int[15];
			this.process_id = new int[15];
			this.last_mdio_addr = new int[15];
			this.ip_rev = new short[57600];
			this.firm_rev = new short[57600];
			this.firm_build = new short[57600];
			this.spico_running = new byte[57600];
			this.ip_type = new byte[57600];
			this.lsb_rev = new byte[57600];
			this.max_sbus_addr = new byte[225];
		}

		protected List<?> getFieldOrder() {
			return Arrays.asList(new String[] { "debug", "verbose", "suppress_errors", "upgrade_warnings", "diag_on_failure", "enable_debug_logging", "enable_stream_logging", "enable_stream_err_logging", "log_time_stamps", "serdes_int_timeout", "sbus_mdio_timeout", "tck_delay", "communication_method", "chips", "sbus_rings", "max_cmds_buffered", "prior_connection", "disable_reconnect", "cmds_buffered", "capabilities", 
					"aacs", "tap_gen", "sbus_fn", "sbus_fn_2", "comm_open_fn", "comm_close_fn", "jtag_idcode_fn", "i2c_write_fn", "i2c_read_fn", "mdio_fn", "jtag_fn", "bit_banged_jtag_fn", "serdes_int_fn", "offline_sbus_reg", "rpi_gpio_access", "prev_opcode", "prev_chip", "curr_chip", "recv_data_valid", "buf_cmd", "buf_cmd_end", "sbus_commands", "commands", 
					"aacs_server_buffer", "chip_name", "chip_rev", "aacs_server", "socket", "tcp_port", "jtag_idcode", "process_id", "last_mdio_addr", "mdio_base_port_addr", "i2c_base_addr", "ip_rev", "firm_rev", "firm_build", "spico_running", "ip_type", "lsb_rev", "max_sbus_addr", "return_code", "log_size", "data", "data_char_size", "data_char", "data_char_end", 
					"log", "log_end", "client_data", "async_cancel" });
		}

		public static class ByReference extends AAPLLibrary.Aapl_t implements Structure.ByReference {
		}
		public static class ByValue extends AAPLLibrary.Aapl_t implements Structure.ByValue {
		}

		public static abstract interface sbus_fn_callback
				extends Callback {
			public abstract int apply(Aapl_t aapl,  int arg2, byte arg3, byte arg4, IntByReference arg5);
		}
		public static abstract interface sbus_fn_2_callback
				extends Callback {
			public abstract int apply(Aapl_t aapl,  int arg2, byte arg3, byte arg4, IntByReference arg5, int arg6);
		}
		public static abstract interface comm_open_fn_callback
				extends Callback {
			public abstract int apply(Aapl_t aapl);
		}
		public static abstract interface comm_close_fn_callback
				extends Callback {
			public abstract int apply(Aapl_t aapl);
		}
		public static abstract interface jtag_idcode_fn_callback
				extends Callback {
			public abstract int apply(Aapl_t aapl, int arg2);
		}
		public static abstract interface i2c_write_fn_callback
				extends Callback {
			public abstract int apply(Aapl_t aapl, int arg2, int arg3, Pointer arg4);
		}
		public static abstract interface i2c_read_fn_callback
				extends Callback {
			public abstract int apply(Aapl_t aapl, int arg2, int arg3, Pointer arg4);
		}
		public static abstract interface mdio_fn_callback
				extends Callback {
			public abstract int apply(Aapl_t aapl, int arg2, int arg3, int arg4, int arg5, int arg6);
		}
		public static abstract interface jtag_fn_callback
				extends Callback {
			public abstract Pointer apply(Aapl_t aapl, int arg2, int arg3, Pointer arg4, int arg5);
		}
		public static abstract interface bit_banged_jtag_fn_callback
				extends Callback {
			public abstract int apply(Aapl_t aapl, int arg2, int arg3, int arg4, int arg5);
		}
		public static abstract interface serdes_int_fn_callback
				extends Callback {
			public abstract int apply(Aapl_t aapl, int arg2, int arg3, int arg4);
		}
	}

	public static class Avago_addr_t extends Structure {
	  public int chip;
	  public int ring;
	  public int sbus;
	  public int lane;
	  public ByReference next_addr;

	  public Avago_addr_t() {
	  }

	  protected List<?> getFieldOrder() {
	    return Arrays.asList(new String[] { "chip", "ring", "sbus", "lane", "next_addr" });
	  }

	  public Avago_addr_t(int chip, int ring, int sbus, int lane, ByReference next_addr) {
	    this.chip = chip;
	    this.ring = ring;
	    this.sbus = sbus;
	    this.lane = lane;
	    this.next_addr = next_addr;
	  }
	  public static class ByReference extends Avago_addr_t implements Structure.ByReference {
	  }
	  public static class ByValue extends Avago_addr_t implements Structure.ByValue {
	  }
	}

	public static class Avago_serdes_tx_eq_t extends Structure {
	  public short pre;
	  public short atten;
	  public short post;
	  public short slew;
	  public short pre2;
	  public short pre3;
	  public short vert;

	  public Avago_serdes_tx_eq_t() {
	  }

	  protected List<?> getFieldOrder() {
	    return Arrays.asList(new String[] { "pre", "atten", "post", "slew", "pre2", "pre3", "vert" });
	  }

	  public Avago_serdes_tx_eq_t(short pre, short atten, short post, short slew, short pre2, short pre3, short vert) {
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

	public static class Avago_serdes_init_config_t extends Structure {
	  public int sbus_reset;
	  public int spico_reset;
	  public int init_tx;
	  public int init_rx;
	  public int init_mode;
	  public int tx_divider;
	  public int tx_encoding;
	  public int tx_output_en;
	  public int tx_width;
	  public int tx_phase_cal;
	  public int refclk_sync_master;
	  public int tx_inversion;
	  public int rx_divider;
	  public int rx_encoding;
	  public int rx_width;
	  public int signal_ok_en;
	  public int signal_ok_threshold;
	  public int rx_inversion;

	  public Avago_serdes_init_config_t() {
	  }

	  protected List<?> getFieldOrder() {
	    return Arrays.asList(new String[] { "sbus_reset", "spico_reset", "init_tx", "init_rx", "init_mode", "tx_divider", "tx_encoding", "tx_output_en", "tx_width", "tx_phase_cal", "refclk_sync_master", "tx_inversion", "rx_divider", "rx_encoding", "rx_width", "signal_ok_en", "signal_ok_threshold", "rx_inversion" });
	  }

	  public static class ByReference extends Avago_serdes_init_config_t implements Structure.ByReference {
	  }
	  public static class ByValue extends Avago_serdes_init_config_t implements Structure.ByValue {
	  }
	}

	public static class Avago_serdes_dfe_tune_t extends Structure {
	  public int[] fixed = new int[4];
	  public int[] value = new int[4];
	  public int dfe_disable;
	  public int tune_mode;

	  public Avago_serdes_dfe_tune_t() {
	  }

	  protected List<?> getFieldOrder() {
	    return Arrays.asList(new String[] { "fixed", "value", "dfe_disable", "tune_mode" });
	  }

	  public Avago_serdes_dfe_tune_t(int[] fixed, int[] value, int dfe_disable, int tune_mode) {
	    if (fixed.length != this.fixed.length) {
	      throw new IllegalArgumentException("Wrong array size !");
	    }
	    this.fixed = fixed;
	    if (value.length != this.value.length) {
	      throw new IllegalArgumentException("Wrong array size !");
	    }
	    this.value = value;
	    this.dfe_disable = dfe_disable;
	    this.tune_mode = tune_mode;
	  }
	  public static class ByReference extends Avago_serdes_dfe_tune_t implements Structure.ByReference {
	  }
	  public static class ByValue extends Avago_serdes_dfe_tune_t implements Structure.ByValue {
	  }
	}

	public static class Avago_serdes_pll_state_t extends Structure {
	  public int ready;
	  public int cal_code;
	  public int bbGAIN;
	  public int intGAIN;
	  public int divider;
	  public int line_rate_div;
	  public long est_rate;

	  public Avago_serdes_pll_state_t() {
	  }

	  protected List<?> getFieldOrder() {
	    return Arrays.asList(new String[] { "ready", "cal_code", "bbGAIN", "intGAIN", "divider", "line_rate_div", "est_rate" });
	  }

	  public Avago_serdes_pll_state_t(int ready, int cal_code, int bbGAIN, int intGAIN, int divider, int line_rate_div, long est_rate) {
	    this.ready = ready;
	    this.cal_code = cal_code;
	    this.bbGAIN = bbGAIN;
	    this.intGAIN = intGAIN;
	    this.divider = divider;
	    this.line_rate_div = line_rate_div;
	    this.est_rate = est_rate;
	  }
	  public static class ByReference extends Avago_serdes_pll_state_t implements Structure.ByReference {
	  }
	  public static class ByValue extends Avago_serdes_pll_state_t implements Structure.ByValue {
	  }
	}

	public static class Avago_spico_status_t extends Structure {
	  public int enabled;
	  public int pc;
	  public int revision;
	  public int build;
	  public int clk;
	  public int state;

	  public Avago_spico_status_t() {
	  }

	  protected List<?> getFieldOrder() {
	    return Arrays.asList(new String[] { "enabled", "pc", "revision", "build", "clk", "state" });
	  }

	  public Avago_spico_status_t(int enabled, int pc, int revision, int build, int clk, int state) {
	    this.enabled = enabled;
	    this.pc = pc;
	    this.revision = revision;
	    this.build = build;
	    this.clk = clk;
	    this.state = state;
	  }
	  public static class ByReference extends Avago_spico_status_t implements Structure.ByReference {
	  }
	  public static class ByValue extends Avago_spico_status_t implements Structure.ByValue {
	  }
	}

	public static class Avago_spico_int_t extends Structure {
	  public int interrupt;
	  public int param;
	  public int ret;
	  public int flags;

	  public Avago_spico_int_t() {
	  }

	  protected List<?> getFieldOrder() {
	    return Arrays.asList(new String[] { "interrupt", "param", "ret", "flags" });
	  }

	  public Avago_spico_int_t(int interrupt, int param, int ret, int flags) {
	    this.interrupt = interrupt;
	    this.param = param;
	    this.ret = ret;
	    this.flags = flags;
	  }
	  public static class ByReference extends Avago_spico_int_t implements Structure.ByReference {
	  }
	  public static class ByValue extends Avago_spico_int_t implements Structure.ByValue {
	  }
	}

	public static class Avago_serdes_pmd_config_t extends Structure {
	  public int train_mode;
	  public int sbus_addr;
	  public int asym_tx;
	  public int initial_pre;
	  public int initial_post;
	  public int disable_txeq_adj;
	  public int asymmetric_mode;
	  public int invert_requests;
	  public int reset_parameters;
	  public int disable_timeout;
	  public int clause;
	  public int lane;
	  public int prbs_seed;
	  public int TT_FECreq;
	  public int TT_FECcap;
	  public int TT_TF;

	  public Avago_serdes_pmd_config_t() {
	  }

	  protected List<?> getFieldOrder() {
	    return Arrays.asList(new String[] { "train_mode", "sbus_addr", "asym_tx", "initial_pre", "initial_post", "disable_txeq_adj", "asymmetric_mode", "invert_requests", "reset_parameters", "disable_timeout", "clause", "lane", "prbs_seed", "TT_FECreq", "TT_FECcap", "TT_TF" });
	  }

	  public static class ByReference extends Avago_serdes_pmd_config_t implements Structure.ByReference {
	  }
	  public static class ByValue extends Avago_serdes_pmd_config_t implements Structure.ByValue {
	  }
	}

	public static class Avago_serdes_pmd_request_t extends Structure {
	  public int inc;
	  public int dec;
	  public int max;
	  public int min;

	  public Avago_serdes_pmd_request_t() {
	  }

	  protected List<?> getFieldOrder() {
	    return Arrays.asList(new String[] { "inc", "dec", "max", "min" });
	  }

	  public Avago_serdes_pmd_request_t(int inc, int dec, int max, int min) {
	    this.inc = inc;
	    this.dec = dec;
	    this.max = max;
	    this.min = min;
	  }
	  public static class ByReference extends Avago_serdes_pmd_request_t implements Structure.ByReference {
	  }
	  public static class ByValue extends Avago_serdes_pmd_request_t implements Structure.ByValue {
	  }
	}

	public static class Avago_serdes_pmd_tap_stats_t extends Structure {
	  public int preset;
	  public int initialize;
	  public Avago_serdes_pmd_request_t.ByReference[] tap = new Avago_serdes_pmd_request_t.ByReference[3];

	  public Avago_serdes_pmd_tap_stats_t() {
	  }

	  protected List<?> getFieldOrder() {
	    return Arrays.asList(new String[] { "preset", "initialize", "tap" });
	  }

	  public Avago_serdes_pmd_tap_stats_t(int preset, int initialize, Avago_serdes_pmd_request_t.ByReference[] tap) {
	    this.preset = preset;
	    this.initialize = initialize;
	    if (tap.length != this.tap.length) {
	      throw new IllegalArgumentException("Wrong array size !");
	    }
	    this.tap = tap;
	  }
	  public static class ByReference extends Avago_serdes_pmd_tap_stats_t implements Structure.ByReference {
	  }
	  public static class ByValue extends Avago_serdes_pmd_tap_stats_t implements Structure.ByValue {
	  }
	}
}
