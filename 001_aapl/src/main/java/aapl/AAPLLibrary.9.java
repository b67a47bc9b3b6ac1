package aapl;
import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

public interface AAPLLibrary extends Library {  
   
   interface aapl_register_bit_banged_jtag_fn_comm_close_fn_callback extends Callback {
         public int apply(Aapl_t aapl);
   }

   interface aapl_register_bit_banged_jtag_fn_comm_open_fn_callback extends Callback {
         public int apply(Aapl_t aapl);
   }
   
   interface aapl_register_bit_banged_jtag_fn_jtag_fn_callback extends Callback {
         public int apply(Aapl_t aapl, int tck, int tms, int tdi, int trst);
   }

   interface aapl_register_i2c_fn_comm_close_fn_callback extends Callback {
         public int apply(Aapl_t aapl);
   }

   interface aapl_register_i2c_fn_comm_open_fn_callback extends Callback {
         public int apply(Aapl_t aapl);
   }

   interface aapl_register_i2c_fn_i2c_rd_fn_callback extends Callback {
         public int apply(Aapl_t aapl, int deviceAddr, int length, Pointer buffer);
   }

   interface aapl_register_i2c_fn_i2c_wr_fn_callback extends Callback {
         public int apply(Aapl_t aapl, int deviceAddr, int length, Pointer buffer);
   }

   interface aapl_register_jtag_fn_comm_close_fn_callback extends Callback {
         public int apply(Aapl_t aapl);
   }

   interface aapl_register_jtag_fn_comm_open_fn_callback extends Callback {
         public int apply(Aapl_t aapl);
   }
   
   interface aapl_register_jtag_fn_jtag_fn_callback extends Callback {
         public Pointer apply(Aapl_t aapl, int opcode, int bits, Pointer tdi, int getTdo);
   }

   interface aapl_register_jtag_idcode_fn_jtag_idcode_fn_callback extends Callback {
         public int apply(Aapl_t aapl, int modNum);
   }

   interface aapl_register_mdio_fn_comm_close_fn_callback extends Callback {
         public int apply(Aapl_t aapl);
   }

   interface aapl_register_mdio_fn_comm_open_fn_callback extends Callback {
         public int apply(Aapl_t aapl);
   }

   interface aapl_register_mdio_fn_mdio_fn_callback extends Callback {
         public int apply(Aapl_t aapl, int command, int portAddr, int deviceAddr, int regAddr, int data);
   }

   interface aapl_register_sbus_fn_comm_close_fn_callback extends Callback {
         public int apply(Aapl_t aapl);
   }

   interface aapl_register_sbus_fn_comm_open_fn_callback extends Callback {
         public int apply(Aapl_t aapl);
   }
   
   interface aapl_register_sbus_fn_user_sbus_fn_callback extends Callback {
         public int apply(Aapl_t aapl, int addr, byte regAddr, byte command, IntByReference data);
   }

   interface aapl_register_spico_int_fn_serdes_int_fn_callback extends Callback {
         public int apply(Aapl_t aapl, int addr, int intCode, int intData);
   }

   interface Avago_serdes_bsb_mode_t {
      int AVAGO_SERDES_BSB_DISABLE = 0;
      int AVAGO_SERDES_BSB_CLK = 1;
      int AVAGO_SERDES_BSB_PASSTHRU = 2;
      int AVAGO_SERDES_BSB_DMA = 3;
      int AVAGO_SERDES_BSB_SBUS = 4;
      int AVAGO_SERDES_BSB_CORE = 5;
   }
   
   interface Avago_serdes_dfe_mode_t {
      int AVAGO_DFE_MODE_CTLE = 0;
      int AVAGO_DFE_MODE_DFE = 1;
      int AVAGO_DFE_MODE_VOS = 2;
      int AVAGO_DFE_MODE_FFE = 3;
      int AVAGO_DFE_MODE_CTLE_DFE = 4;
      int AVAGO_DFE_MODE_CTLE_DFE_VOS = 5;
      int AVAGO_DFE_MODE_PARAM = 6;
      int AVAGO_DFE_MODE_TESTLEV = 7;
      int AVAGO_DFE_MODE_DATALEV = 8;
      int AVAGO_DFE_MODE_ALL = 9;
   }

   interface Avago_serdes_dfe_tune_mode_t {
      int AVAGO_DFE_ICAL = 0;
      int AVAGO_DFE_PCAL = 1;
      int AVAGO_DFE_ICAL_ONLY = 2;
      int AVAGO_DFE_START_ADAPTIVE = 3;
      int AVAGO_DFE_STOP_ADAPTIVE = 4;
      int AVAGO_DFE_ENABLE_RR = 5;
      int AVAGO_DFE_DISABLE_RR = 6;
   }

   interface Avago_serdes_encoding_mode_t {
      int AVAGO_SERDES_NRZ = 0;
      int AVAGO_SERDES_PAM2 = 0;
      int AVAGO_SERDES_PAM4 = 1;
   }

   interface Avago_serdes_eye_type_t {
      int AVAGO_EYE_SIZE = 0;
      int AVAGO_EYE_CROSS = 0;
      int AVAGO_EYE_SIZE_VDUAL = 1;
      int AVAGO_EYE_HEIGHT = 2;
      int AVAGO_EYE_WIDTH = 3;
      int AVAGO_EYE_FULL = 4;
      int AVAGO_EYE_HEIGHT_DVOS = 5;
   }

   interface Avago_serdes_init_mode_t {
      int AVAGO_PRBS31_ILB = 0;
      int AVAGO_PRBS31_ELB = 1;
      int AVAGO_CORE_DATA_ILB = 2;
      int AVAGO_CORE_DATA_ELB = 3;
      int AVAGO_INIT_ONLY = 4;
   }
   
   interface Avago_serdes_mem_type_t {
      int AVAGO_ESB = 0;
      int AVAGO_ESB_DIRECT = 1;
      int AVAGO_LSB = 2;
      int AVAGO_LSB_DIRECT = 3;
      int AVAGO_DMEM = 4;
      int AVAGO_DMEM_PREHALTED = 5;
      int AVAGO_IMEM = 6;
      int AVAGO_IMEM_PREHALTED = 7;
   }

   interface Avago_serdes_pcs_fifo_clk_t {
      int AVAGO_SERDES_PCS_FIFO_F66 = 0;
      int AVAGO_SERDES_PCS_FIFO_F50 = 2048;
      int AVAGO_SERDES_PCS_FIFO_F60 = 2304;
      int AVAGO_SERDES_PCS_FIFO_F70 = 2560;
      int AVAGO_SERDES_PCS_FIFO_F80 = 2816;
      int AVAGO_SERDES_PCS_FIFO_F90 = 3072;
      int AVAGO_SERDES_PCS_FIFO_F100 = 3328;
      int AVAGO_SERDES_PCS_FIFO_F110 = 3584;
      int AVAGO_SERDES_PCS_FIFO_F120 = 3840;
      int AVAGO_SERDES_PCS_FIFO_GND = 4096;
   }

   interface Avago_serdes_pmd_clause_t {
      int AVAGO_PMD_FC16G = 0;
      int AVAGO_PMD_CL72 = 1;
      int AVAGO_PMD_CL84 = 2;
      int AVAGO_PMD_CL92 = 3;
   }

   interface Avago_serdes_pmd_train_mode_t {
      int AVAGO_PMD_RESTART = 0;
      int AVAGO_PMD_BYPASS = 1;
      int AVAGO_PMD_TRAIN = 2;
   }

   interface Avago_serdes_rx_cmp_data_t {
      int AVAGO_SERDES_RX_CMP_DATA_PRBS7 = 0;
      int AVAGO_SERDES_RX_CMP_DATA_PRBS9 = 1;
      int AVAGO_SERDES_RX_CMP_DATA_PRBS11 = 2;
      int AVAGO_SERDES_RX_CMP_DATA_PRBS15 = 3;
      int AVAGO_SERDES_RX_CMP_DATA_PRBS23 = 4;
      int AVAGO_SERDES_RX_CMP_DATA_PRBS31 = 5;
      int AVAGO_SERDES_RX_CMP_DATA_SELF_SEED = 7;
      int AVAGO_SERDES_RX_CMP_DATA_OFF = 8;
   }

   interface Avago_serdes_rx_cmp_mode_t {
      int AVAGO_SERDES_RX_CMP_MODE_OFF = 0;
      int AVAGO_SERDES_RX_CMP_MODE_XOR = 256;
      int AVAGO_SERDES_RX_CMP_MODE_TEST_PATGEN = 288;
      int AVAGO_SERDES_RX_CMP_MODE_MAIN_PATGEN = 512;
   }

   interface Avago_serdes_rx_data_qual_t {
      int AVAGO_SERDES_RX_DATA_QUAL_UNQUAL = 0;
      int AVAGO_SERDES_RX_DATA_QUAL_DEFAULT = 256;
      int AVAGO_SERDES_RX_DATA_QUAL_UNLOCK = 257;
      int AVAGO_SERDES_RX_DATA_QUAL_EVEN = 32768;
      int AVAGO_SERDES_RX_DATA_QUAL_ODD = 16384;
      int AVAGO_SERDES_RX_DATA_QUAL_PREV0 = 8192;
      int AVAGO_SERDES_RX_DATA_QUAL_PREV1 = 10240;
      int AVAGO_SERDES_RX_DATA_QUAL_PREV0E = 40960;
      int AVAGO_SERDES_RX_DATA_QUAL_PREV1E = 43008;
      int AVAGO_SERDES_RX_DATA_QUAL_PREV0O = 24576;
      int AVAGO_SERDES_RX_DATA_QUAL_PREV1O = 26624;
   }
   
   interface Avago_serdes_rx_term_t {
      int AVAGO_SERDES_RX_TERM_AGND = 0;
      int AVAGO_SERDES_RX_TERM_AVDD = 1;
      int AVAGO_SERDES_RX_TERM_FLOAT = 2;
   }
   
   interface Avago_serdes_spico_clk_t {
      int AVAGO_SERDES_SPICO_REFCLK = 0;
      int AVAGO_SERDES_SPICO_PCIE_CORE_CLK = 1;
      int AVAGO_SERDES_SPICO_TX_F10_CLK_FIXED = 2;
      int AVAGO_SERDES_SPICO_TX_F40_CLK_FIXED = 3;
      int AVAGO_SERDES_SPICO_REFCLK_DIV2 = 4;
      int AVAGO_SERDES_SPICO_PCIE_CORE_CLK_DIV2 = 5;
      int AVAGO_SERDES_SPICO_TX_F10_CLK_FIXED_DIV2 = 6;
      int AVAGO_SERDES_SPICO_TX_F40_CLK_FIXED_DIV2 = 7;
      int AVAGO_SERDES_SPICO_TX_F20_CLK_FIXED = 14;
      int AVAGO_SERDES_SPICO_TX_F80_CLK_FIXED = 15;
   }

   interface Avago_serdes_tx_data_sel_t {
      int AVAGO_SERDES_TX_DATA_SEL_PRBS7 = 0;
      int AVAGO_SERDES_TX_DATA_SEL_PRBS9 = 1;
      int AVAGO_SERDES_TX_DATA_SEL_PRBS11 = 2;
      int AVAGO_SERDES_TX_DATA_SEL_PRBS15 = 3;
      int AVAGO_SERDES_TX_DATA_SEL_PRBS23 = 4;
      int AVAGO_SERDES_TX_DATA_SEL_PRBS31 = 5;
      int AVAGO_SERDES_TX_DATA_SEL_USER = 7;
      int AVAGO_SERDES_TX_DATA_SEL_CORE = 8;
      int AVAGO_SERDES_TX_DATA_SEL_LOOPBACK = 9;
   }

   interface Avago_serdes_tx_eq_limits_feature_t {
      int AVAGO_TX_EQ_FEATURE_NONE = 0;
      int AVAGO_TX_EQ_FEATURE_EVEN_VALUES_ONLY = 1;
   }

   interface Avago_serdes_tx_pll_clk_t {
      int AVAGO_SERDES_TX_PLL_REFCLK = 0;
      int AVAGO_SERDES_TX_PLL_RX_DIVX = 16;
      int AVAGO_SERDES_TX_PLL_OFF = 48;
      int AVAGO_SERDES_TX_PLL_PCIE_CORE_CLK = 112;
      int AVAGO_SERDES_TX_PLL_PCIE_CORE_CLK_DIV2 = 240;
   }

   interface Avago_spico_int_flags_t {
      int AVAGO_SPICO_INT_ALL = 0;
      int AVAGO_SPICO_INT_FIRST = 1;
      int AVAGO_SPICO_INT_NOT_FIRST = 2;
   }

   interface Avago_spico_state_t {
      int AVAGO_SPICO_RESET = 0;
      int AVAGO_SPICO_RUNNING = 1;
      int AVAGO_SPICO_PAUSE = 2;
      int AVAGO_SPICO_ERROR = 3;
   }

   interface Avsp_addr_list_t {
      int AVSP_ALL = 0;
      int AVSP_HOST = 1;
      int AVSP_MOD = 2;
      int AVSP_HOST_MOD4 = 3;
      int AVSP_MOD_HOST4 = 4;
      int AVSP_MOD4 = 5;
      int AVSP_MODX = 6;
      int AVSP_GB01_HOST_MOD = 7;
      int AVSP_GB23_HOST_MOD = 8;
      int AVSP_GB01_MOD_HOST = 9;
      int AVSP_GB23_MOD_HOST = 10;
      int AVSP_HALF0 = 11;
      int AVSP_HALF1 = 12;
      int AVSP_MOD6 = 6;
   }

   interface Avsp_fec_register_t {
     int AVSP_FEC_ERROR_INDICATION_DISABLE_ABILITY = 0;
     int AVSP_FEC_ERROR_CORRECTION_BYPASS_ABILITY = 1;
     int AVSP_FEC_ERROR_INDICATION_DISABLE = 2;
     int AVSP_FEC_ERROR_CORRECTION_BYPASS_ENABLE = 3;
     int AVSP_FEC_BLOCK_LOCK = 4;
     int AVSP_FEC_LANE_ALIGNMENT = 5;
     int AVSP_FEC_LANE_MAPPING = 6;
     int AVSP_PCS_BLOCK_LOCK = 7;
     int AVSP_PCS_LANE_ALIGNMENT = 8;
     int AVSP_PCS_LANE_MAPPING = 9;
     int AVSP_FEC_CORRECTED = 10;
     int AVSP_FEC_UNCORRECTED = 11;
     int AVSP_FEC_SYMBOL_ERRORS = 12;
     int AVSP_BIP_ERRORS = 13;
     int AVSP_ALL_ERRORS = 14;
   }

   interface Avsp_lb_mode_t {
     int AVSP_LB_NEAR = 0;
     int AVSP_LB_FAR = 1;
     int AVSP_LB_OFF = 2;
     int AVSP_LB_STATE = 3;
   }
   
   interface Avsp_lb_side_t {
     int AVSP_LB_HOST = 0;
     int AVSP_LB_MOD = 1;
   }
   
   interface Avsp_mode_t {
      int AVSP_PMA = 0;
      int AVSP_GEARBOX_10_4 = 0;
      int AVSP_RPT = 1;
      int AVSP_REPEATER_DUPLEX = 1;
      int AVSP_GEARBOX_10_4_RS_FEC = 2;
      int AVSP_GEARBOX_10_4_MLG = 3;
      int AVSP_REPEATER_SIMPLEX = 4;
      int AVSP_GEARBOX_4_1 = 5;
      int AVSP_ADHOC = 6;
      int AVSP_GEARBOX_2_1 = 7;
      int AVSP_GEARBOX_2_1_MOD_HOST = 8;
      int AVSP_RS_FEC_4x4 = 9;
      int AVSP_RS_FEC_528 = 10;
      int AVSP_RS_FEC_544 = 11;
      int AVSP_RS_FEC = 12;
   }
   
   interface Avsp_setup_t {
      int AVSP_CUST = 0;
      int AVSP_BERT = 1;
      int AVSP_SOLO = 2;
   }

   interface Avsp_state_7412_t {
      int AVSP_7412_4TO2_RS528 = 0;
      int AVSP_7412_4TO2_RS544 = 1;
      int AVSP_7412_4TO4_RS528 = 2;
      int AVSP_7412_4TO2 = 3;
      int AVSP_7412_4TO4 = 4;
   }
   
   interface Avsp_supervisor_mode_t {
      int AVSP_SUPERVISOR_MODE_TUNE_IF_SIGNAL = 0;
      int AVSP_SUPERVISOR_MODE_TUNE_IF_LOCKED_SIGNAL = 1;
      int AVSP_SUPERVISOR_MODE_NO_TUNE = 2;
   }

   interface __kernel_sighandler_t extends Callback {
      public void apply(int signal);
   }

}
