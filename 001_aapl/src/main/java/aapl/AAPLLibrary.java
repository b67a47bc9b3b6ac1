package aapl;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

/*
 * JNA binding of the native AAPL library: library setup, integer constants and the
 * native functions for constructing, querying and configuring an AAPL context.
 */
public interface AAPLLibrary extends Library {
  String JNA_LIBRARY_NAME = "AAPL";
  NativeLibrary JNA_NATIVE_LIB = NativeLibrary.getInstance(AAPLLibrary.JNA_LIBRARY_NAME);
  AAPLLibrary INSTANCE = (AAPLLibrary) Native.loadLibrary(AAPLLibrary.JNA_LIBRARY_NAME, AAPLLibrary.class);
  public static final int AVAGO_IP_TYPE_MAX = 40;
  public static final int AVAGO_IP_TYPE_ALT_RANGE_HI = 138;
  public static final int AVAGO_IP_TYPE_ALT_RANGE_LO = 129;
  public static final int AVAGO_MDIO_REG_CONTROL = 0;
  public static final int AVAGO_MDIO_REG_CONTROL2 = 7;
  public static final int AVAGO_MDIO_REG_RESET = 32784;
  public static final int AVAGO_MDIO_REG_STATUS = 32777;
  public static final int AVAGO_MDIO_REG_STAT_MISC1 = 32787;
  public static final int AVAGO_SERDES_BROADCAST_ADDRESS = 255;
  public static final int AVAGO_SBUS_CONTROLLER_ADDRESS = 254;
  public static final int AVAGO_SBUS_MASTER_ADDRESS = 253;
  public static final int AVAGO_SPICO_HALT = 2;
  public static final int AVAGO_DFE_TAP_COUNT = 12;
  public static final String AVAGO_FIRMWARE_PATH = "/avago/firmware/";
  public static final int AAPL_DEFAULT_MDIO_BASE_PORT_ADDR = 0;
  public static final double AVAGO_Q_CEILING = 13.310803;
  public static final int AVSD_ESB_TX_PLL_CK_MUX = 512;
  public static final int AVSD_ESB_TX_PLL_GAIN = 513;
  public static final int AVSD_ESB_TX_PLL_DAC = 514;
  public static final int AVSD_ESB_TX_PLL_CAL_CNTL = 515;
  public static final int AVSD_ESB_TX_PLL_CNTL = 516;
  public static final int AVSD_ESB_TX_POLARITY = 529;
  public static final int AVSD_ESB_TX_OUTPUT_EN = 531;
  public static final int AVSD_ESB_TX_PLL_DIVIDER = 544;
  public static final int AVSD_ESB_TX_SLEW_MISC = 576;
  public static final int AVSD_ESB_RX_PLL_CNTL = 4;
  public static final int AVSD_ESB_RX_PLL_DAC = 2;
  public static final int AVSD_ESB_RX_PLL_GAIN = 1;
  public static final int AVSD_ESB_RX_PLL_CAL_CNTL = 3;
  public static final int AVSD_ESB_RX_EI_THRESHOLD = 128;
  public static final int AVSD_ESB_RX_TERM_CNTL = 32;
  public static final int AVSD_ESB_RX_POLARITY = 96;
  public static final int AVSD_ESB_RX_PLL_DIVIDER_CNTL = 115;
  public static final int AVSD_ESB_RX_PLL_DIVIDER_CNTL2 = 112;
  public static final int AVSD_ESB_PCIE_CK_MUX = 768;
  public static final int AVSD_ESB_IDCODE = 771;
  public static final int AVSD_ESB_WIDTH_MODE = 769;
  public static final int AVSD_ESB_HVD6_RX_PLL_GAIN = 1;
  public static final int AVSD_ESB_HVD6_RX_PLL_DAC = 2;
  public static final int AVSD_ESB_HVD6_RX_PLL_CAL_CNTL = 3;
  public static final int AVSD_ESB_HVD6_RX_PLL_CNTL = 4;
  public static final int AVSD_ESB_HVD6_RX_TERM_CNTL = 32;
  public static final int AVSD_ESB_HVD6_RX_EI_THRESHOLD = 128;
  public static final int AVSD_ESB_HVD6_RX_PLL_DIVIDER_CNTL2 = 202;
  public static final int AVSD_ESB_HVD6_TX_PLL_CK_MUX = 8;
  public static final int AVSD_ESB_HVD6_TX_PLL_GAIN = 9;
  public static final int AVSD_ESB_HVD6_TX_PLL_DAC = 10;
  public static final int AVSD_ESB_HVD6_TX_PLL_CAL_CNTL = 11;
  public static final int AVSD_ESB_HVD6_TX_PLL_CNTL = 12;
  public static final int AVSD_ESB_HVD6_TX_PLL_DIVIDER = 216;
  public static final int AVSD_ESB_HVD6_TX_OUTPUT_EN = 222;
  public static final int AVSD_ESB16_TX_PLL_CK_MUX = 209;
  public static final int AVSD_ESB16_TX_PLL_GAIN = 210;
  public static final int AVSD_ESB16_TX_PLL_DAC = 211;
  public static final int AVSD_ESB16_TX_PLL_CAL_CNTL = 212;
  public static final int AVSD_ESB16_TX_PLL_CNTL = 213;
  public static final int AVSD_ESB16_TX_OUTPUT_EN = 223;
  public static final int AVSD_ESB16_TX_SLEW_MISC = 229;
  public static final int AVSD_ESB16_RX_PLL_CNTL = 134;
  public static final int AVSD_ESB16_RX_PLL_DAC = 131;
  public static final int AVSD_ESB16_RX_PLL_GAIN = 129;
  public static final int AVSD_ESB16_RX_PLL_CAL_CNTL = 132;
  public static final int AVSD_ESB16_RX_MISC = 199;
  public static final int AVSD_ESB16_RX_EI_THRESHOLD = 196;
  public static final int AVSD_ESB16_RX_TERM_CNTL = 146;
  public static final int AVSD_ESB16_TX_POLARITY = 223;
  public static final int AVSD_ESB16_RX_POLARITY = 223;
  public static final int AVSD_ESB16_RX_PLL_DIVIDER_CNTL = 193;
  public static final int AVSD_ESB16_PCIE_CK_MUX = 240;
  public static final int AVSD_ESB16_IDCODE = 242;
  public static final int AVSD_ESB16_WIDTH_MODE = 241;
  public static final int AVSD_ESB16_TX_DIVX2_CNTL = 245;
  public static final int AVSD_ESB16_TX_DIVX_CNTL = 216;
  public static final int AVSD_ESB16_RX_DIVX_CNTL = 202;
  public static final int AVSD_ESB16_RX_DIVX2_CNTL = 203;
  public static final int AVSD_LSB_RX_DATA = 36;
  public static final int AVSD_LSB_CORE_STATUS = 39;
  public static final int AVSD_LSB_RX_PRBS_CNTL = 42;
  public static final int AVSD_LSB_SERDES_RDY = 38;
  public static final int AVSD_LSB_INVERT_ONE_WD = 43;
  public static final int AVSD_LSB_ESB_DMA_ADDRESS = 48;
  public static final int AVSD_LSB_ESB_DMA_READ_DATA = 50;
  public static final int AVSD_LSB_ESB_DMA_WRITE_DATA = 49;
  public static final int AVSD_LSB_ERROR_COUNT_CNTL = 13;
  public static final int AVSD_LSB_ERROR_COUNT_LO = 14;
  public static final int AVSD_LSB_ERROR_COUNT_HI = 15;
  public static final int AVSD_LSB_COMPARE = 23;
  public static final int AVSD_LSB_TX_PRBS_CNTL = 41;
  public static final int AVSD_LSB_PRBS_SEED_LO = 44;
  public static final int AVSD_LSB_PRBS_SEED_HI = 45;
  public static final int AVSD_LSB_CLOCK_ENABLES = 12;
  public static final int AVSD_LSB_TX_DATA = 33;
  public static final int AVSD_LSB_RX_ELEC_IDLE = 37;
  public static final int AVSD_LSB_COMPARE_ENABLE = 26;
  public static final int MDIO_DELAY = 1;
  public static final int AAPL_MAX_CHIPS = 15;
  public static final int AAPL_MAX_RINGS = 15;
  public static final int AAPL_MAX_CMDS_BUFFERED = 1000;
  public static final int AAPL_MAX_DAC_RANGE = 512;
  public static final int AAPL_LOG_BUF_SIZE = 1024;
  public static final int AAPL_LOG_PRINTF_BUF_SIZE = 4096;
  public static final int AAPL_SBUS_CMD_LOG_BUF_SIZE = 32;
  public static final int AAPL_SERDES_INIT_RDY_TIMEOUT = 20;
  public static final int AAPL_I2C_HARD_RESET_TIMEOUT = 100;
  public static final int AAPL_SERDES_INT_TIMEOUT = 500;
  public static final int AAPL_SPICO_UPLOAD_WAIT_TIMEOUT = 500;
  public static final int AAPL_SBUS_MDIO_TIMEOUT = 100;
  public static final int AAPL_LOG_TIME_STAMPS = 1;
  public static final int AAPL_DEFAULT_ENABLE_DEBUG_LOGGING = 1;
  public static final int AAPL_DEFAULT_ENABLE_STREAM_LOGGING = 1;
  public static final int AAPL_DEFAULT_ENABLE_STREAM_ERR_LOGGING = 1;
  public static final int AAPL_DEFAULT_I2C_BASE_ADDR = 64;
  public static final int TRUE = 1;
  public static final int FALSE = 0;
  public static final int HAVE_UINT = 0;
  public static final int AAPL_ALLOW_MDIO = TRUE;
  public static final int AAPL_ALLOW_GPIO_MDIO = FALSE;
  public static final int AAPL_ALLOW_I2C = TRUE;
  public static final int AAPL_ALLOW_SYSTEM_I2C = FALSE;
  public static final int AAPL_ALLOW_AACS = TRUE;
  public static final int AAPL_ALLOW_JTAG = TRUE;
  public static final int AAPL_ALLOW_GPIO_JTAG = FALSE;
  public static final int AAPL_ALLOW_OFFLINE_SBUS = TRUE;
  public static final int AAPL_ALLOW_THREADS = FALSE;
  public static final int AAPL_ENABLE_AACS_SERVER = TRUE;
  public static final int AAPL_ENABLE_C_LINKING = TRUE;
  public static final int AAPL_ENABLE_FLOAT_USAGE = TRUE;
  public static final int AAPL_ENABLE_FILE_IO = TRUE;
  public static final int AAPL_ENABLE_CONSOLE = FALSE;
  public static final String AAPL_VERSION = "2.2.x-aview-rc3";
  public static final String AAPL_COPYRIGHT = "Copyright 2013-2015 Avago Technologies. All rights reserved.";
  public static final int AAPL_ENABLE_MAIN = TRUE;
  public static final int AAPL_ENABLE_AVSP = TRUE;
  public static final int AVSP_1104_MOD_NUM = 10;
  public static final int AVSP_1104_HOST_NUM = 10;
  public static final int AVSP_1104_MOD4_NUM = 4;
  public static final int AVSP_1104_MOD6_NUM = 6;
  public static final int AVSP_1104_SBM_A = 253;
  public static final int AVSP_1104_HOST_A = 202;
  public static final int AVSP_1104_MOD4_A = 203;
  public static final int AVSP_1104_MOD6_A = 204;
  public static final int AVSP_1104_BROD_A = 255;
  public static final int AVSP_1104_PMA_TYPE = 42;
  public static final int AVSP_1104_RPT_TYPE = 40;
  public static final int AVSP_1104_SLIP_LIM = 10;
  public static final int AVSP_1104_M10G4 = 14;
  public static final int AVSP_1104_M10G5 = 15;
  public static final int AVSP_1104_M10G6 = 16;
  public static final int AVSP_1104_M10G7 = 21;
  public static final int AVSP_1104_M10G8 = 22;
  public static final int AVSP_1104_M10G9 = 23;
  public static final int AVSP_1104_M25G0 = 17;
  public static final int AVSP_1104_M25G1 = 18;
  public static final int AVSP_1104_M25G2 = 19;
  public static final int AVSP_1104_M25G3 = 20;
  public static final int AVSP_1104_H10G0 = 11;
  public static final int AVSP_1104_H10G1 = 10;
  public static final int AVSP_1104_H10G2 = 9;
  public static final int AVSP_1104_H10G3 = 8;
  public static final int AVSP_1104_H10G4 = 7;
  public static final int AVSP_1104_H10G5 = 6;
  public static final int AVSP_1104_H10G6 = 5;
  public static final int AVSP_1104_H10G7 = 4;
  public static final int AVSP_1104_H10G8 = 3;
  public static final int AVSP_1104_H10G9 = 2;
  public static final int AVSP_1104_SPEED_SEL = 8268;
  public static final int AAPL_ENABLE_AVSP_1104 = TRUE;
  public static final int AAPL_ENABLE_AVSP_4412 = TRUE;
  public static final int AVSP_4412_NUM = 8;
  public static final int AVSP_4412_SBM_A = 253;
  public static final int AVSP_4412_BROD_A = 255;
  public static final int AVSP_4412_SD0 = 11;
  public static final int AVSP_4412_SD1 = 10;
  public static final int AVSP_4412_SD2 = 9;
  public static final int AVSP_4412_SD3 = 8;
  public static final int AVSP_4412_SD4 = 7;
  public static final int AVSP_4412_SD5 = 6;
  public static final int AVSP_4412_SD6 = 5;
  public static final int AVSP_4412_SD7 = 4;
  public static final int AAPL_ENABLE_AVSP_5410 = TRUE;
  public static final int AVSP_5410_SBM_A = 253;
  public static final int AVSP_5410_BROD_A = 255;
  public static final int AVSP_5410_SD0 = 9;
  public static final int AVSP_5410_SD1 = 8;
  public static final int AVSP_5410_SD2 = 7;
  public static final int AVSP_5410_SD3 = 6;
  public static final int AVSP_5410_SD4 = 5;
  public static final int AVSP_5410_SD5 = 4;
  public static final int AAPL_ENABLE_AVSP_9104 = TRUE;
  public static final int AVSP_9104_MOD_NUM = 10;
  public static final int AVSP_9104_HOST_NUM = 10;
  public static final int AVSP_9104_MOD4_NUM = 4;
  public static final int AVSP_9104_MOD6_NUM = 6;
  public static final int AVSP_9104_SBM_A = 253;
  public static final int AVSP_9104_HOST_A = 202;
  public static final int AVSP_9104_MOD4_A = 203;
  public static final int AVSP_9104_MOD6_A = 204;
  public static final int AVSP_9104_BROD_A = 255;
  public static final int AVSP_9104_H10G0 = 30;
  public static final int AVSP_9104_H10G1 = 29;
  public static final int AVSP_9104_H10G2 = 28;
  public static final int AVSP_9104_H10G3 = 27;
  public static final int AVSP_9104_H10G4 = 32;
  public static final int AVSP_9104_H10G5 = 26;
  public static final int AVSP_9104_H10G6 = 24;
  public static final int AVSP_9104_H10G7 = 33;
  public static final int AVSP_9104_H10G8 = 25;
  public static final int AVSP_9104_H10G9 = 31;
  public static final int AVSP_9104_M10G4 = 10;
  public static final int AVSP_9104_M10G5 = 4;
  public static final int AVSP_9104_M10G6 = 2;
  public static final int AVSP_9104_M10G7 = 11;
  public static final int AVSP_9104_M10G8 = 3;
  public static final int AVSP_9104_M10G9 = 9;
  public static final int AVSP_9104_M25G0 = 8;
  public static final int AVSP_9104_M25G1 = 7;
  public static final int AVSP_9104_M25G2 = 6;
  public static final int AVSP_9104_M25G3 = 5;
  public static final int AVSP_8812_NUM = 16;
  public static final int AVSP_8801_NUM = 8;
  public static final int AAPL_ENABLE_AVSP_8812 = TRUE;
  public static final int AAPL_ENABLE_AVSP_8801 = TRUE;
  public static final int AVSP_8812_SD15 = 4;
  public static final int AVSP_8812_SD14 = 5;
  public static final int AVSP_8812_SD13 = 6;
  public static final int AVSP_8812_SD12 = 7;
  public static final int AVSP_8812_SD11 = 8;
  public static final int AVSP_8812_SD10 = 9;
  public static final int AVSP_8812_SD9 = 10;
  public static final int AVSP_8812_SD8 = 11;
  public static final int AVSP_8812_SD7 = 12;
  public static final int AVSP_8812_SD6 = 13;
  public static final int AVSP_8812_SD5 = 14;
  public static final int AVSP_8812_SD4 = 15;
  public static final int AVSP_8812_SD3 = 16;
  public static final int AVSP_8812_SD2 = 17;
  public static final int AVSP_8812_SD1 = 18;
  public static final int AVSP_8812_SD0 = 19;
  public static final int AVSP_8812_FEC0_ADDR = 25;
  public static final int AVSP_8812_FEC1_ADDR = 26;
  public static final int AVSP_8812_GB0_ADDR = 21;
  public static final int AVSP_8812_GB1_ADDR = 22;
  public static final int AVSP_8812_GB2_ADDR = 23;
  public static final int AVSP_8812_GB3_ADDR = 24;
  public static final int AVSP_8812_SBM_A = 253;
  public static final int AVSP_8801_SBM_A = 253;
  public static final int AVSP_8812_BROD_A = 255;
  public static final int AVSP_8801_BROD_A = 255;
  public static final int AVSP_8801_SD0 = 11;
  public static final int AVSP_8801_SD1 = 10;
  public static final int AVSP_8801_SD2 = 9;
  public static final int AVSP_8801_SD3 = 8;
  public static final int AVSP_8801_SD4 = 7;
  public static final int AVSP_8801_SD5 = 6;
  public static final int AVSP_8801_SD6 = 5;
  public static final int AVSP_8801_SD7 = 4;
  public static final int AAPL_ENABLE_AVSP_7412 = TRUE;
  public static final int AVSP_7412_MOD4TO4_NUM = 4;
  public static final int AVSP_7412_MOD4TO2_NUM = 2;
  public static final int AVSP_7412_HOST_NUM = 4;
  public static final int AAPL_AVSP_COUNT = 7;
  public static final int AVSP_MAX_SLICE_COUNT = 20;
  public static final int AVSP_DEVAD = 8;
  public static final int AVSP_7412_MOD_ALIGN = 10;
  public static final int AVSP_7412_HOST_ALIGN = 3;
  public static final int AVSP_7412_RS544 = 14;
  public static final int AVSP_7412_RS528 = 13;
  public static final int AVSP_7412_CNTL = 15;
  public static final int AVSP_7412_SD0 = 4;
  public static final int AVSP_7412_SD1 = 5;
  public static final int AVSP_7412_SD2 = 6;
  public static final int AVSP_7412_SD3 = 7;
  public static final int AVSP_7412_SD4 = 8;
  public static final int AVSP_7412_SD5 = 9;
  public static final int AVSP_7412_SD6 = 11;
  public static final int AVSP_7412_SD7 = 12;
  public static final int AVSP_7412_BROD_A = 224;
  public static final int AVSP_7412_SBM_A = 253;
  public static final int AVSP_7412_HOST_A = 202;
  public static final int AVSP_7412_MOD_A = 203;
  public static final int AVSP_7412_MODP_A = 238;
  public static final int AACS_SERVER_NO_CAPABILITIES = TRUE;
  public static final int AACS_SERVER_NO_CRC = (TRUE << 4);
  public static final int AACS_SERVER_DIAG = (TRUE << 2);
  public static final int AACS_SERVER_SPICO_INT = (TRUE << 1);
  public static final int AACS_SERVER_SBUS_RESET = (TRUE << 3);
  public static final int AACS_SERVER_BUFFERS = (1 << 12);
  public static final int AAPL_ENABLE_AVSP_STATE = TRUE;
  public static final int AAPL_ENABLE_AVSP_KR_TRAINING = TRUE;
  public static final int AAPL_NUMBER_OF_CHIPS_OVERRIDE = FALSE;
  public static final int AAPL_NUMBER_OF_RINGS_OVERRIDE = FALSE;
  public static final int AAPL_ENABLE_EEPROM = TRUE;
  public static final int AAPL_ENABLE_PS1 = TRUE;
  public static final int AAPL_ENABLE_ESCOPE_MEASUREMENT = TRUE;
  public static final int AAPL_ENABLE_DDR3_ETRAIN = TRUE;
  public static final int AAPL_ENABLE_EXAMPLES = TRUE;
  public static final int AAPL_ENABLE_AVSP_AUTO_NEG = TRUE;
  public static final int AAPL_ENABLE_EYE_MEASUREMENT = TRUE;
  public static final int AAPL_ENABLE_DIAG = TRUE;

  /*
   * Creates a new AAPL context, to be passed to the other library functions.
   *
   * @return    Aapl_t  New AAPL struct.
   */
  Aapl_t aapl_construct();

  /*
   * Frees an AAPL context.
   *
   * @param aapl         AAPL struct.
   */
  void aapl_destruct(Aapl_t aapl);

  /*
   * Returns the asynchronous cancel flag.
   *
   * @param aapl         AAPL struct.
   * @return     int           Flag value.
   */
  int aapl_get_async_cancel_flag(Aapl_t aapl);

  /*
   * Sets the asynchronous cancel flag.
   *
   * @param aapl         AAPL struct.
   * @param flag         New flag value.
   */
  int aapl_set_async_cancel_flag(Aapl_t aapl, int flag);

  /*
   * Returns the current return code of the API.
   *
   * @param aapl         AAPL struct.
   * @return     int           return code.
   */
  int aapl_get_return_code(Aapl_t aapl);

  /*
   * Returns the number of chips.
   *
   * @param aapl         AAPL struct.
   * @return     int           Number of chips.
   */
  int aapl_get_chips(Aapl_t aapl);

  /*
   * Returns the highest SBus address for the given address.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @return     int           Max SBus address.
   */
  int aapl_get_max_sbus_addr(Aapl_t aapl, int addr);

  /*
   * Returns the JTAG IDCODE of the chip specified by addr.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @return     int           JTAG idcode.
   */
  int aapl_get_jtag_idcode(Aapl_t aapl, int addr);

  /*
   * Returns the name of the chip specified by addr.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @return     char*         Chip name.
   */
  Pointer aapl_get_chip_name(Aapl_t aapl, int addr);

  /*
   * Returns the revision string of the chip specified by addr.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @return     char*         Chip revision.
   */
  Pointer aapl_get_chip_rev_str(Aapl_t aapl, int addr);

  /*
   * Returns the process ID string of the chip specified by addr.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @return     char*         Process ID.
   */
  Pointer aapl_get_process_id_str(Aapl_t aapl, int addr);

  /*
   * Returns the process ID of the chip specified by addr.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @return     int           Process ID.
   */
  int aapl_get_process_id(Aapl_t aapl, int addr);

  /*
   * Returns the IP revision at addr.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @return     int           IP revision.
   */
  int aapl_get_ip_rev(Aapl_t aapl, int addr);

  /*
   * Returns the LSB revision at addr.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @return     int           LSB revision.
   */
  int aapl_get_lsb_rev(Aapl_t aapl, int addr);

  /*
   * Returns the firmware revision at addr.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @return     int           firmware revision.
   */
  int aapl_get_firmware_rev(Aapl_t aapl, int addr);

  /*
   * Returns the firmware build at addr.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @return     int           firmware build.
   */
  int aapl_get_firmware_build(Aapl_t aapl, int addr);

  /*
   * Stores a bind pointer in the AAPL struct.
   *
   * @param aapl         AAPL struct.
   * @param ln           Pointer to bind.
   */
  void aapl_bind_set(Aapl_t aapl, Pointer ln);

  /*
   * Returns the bind pointer stored in the AAPL struct.
   *
   * @param aapl         AAPL struct.
   * @return     Pointer       Bound pointer.
   */
  Pointer aapl_bind_get(Aapl_t aapl);

  /*
   * Returns the IP type at addr.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @return     int           IP type value.
   */
  int aapl_get_ip_type(Aapl_t aapl, int addr);

  /*
   * Sets the IP type.
   *
   * @param aapl         AAPL struct.
   * @param ip_type      IP type value.
   */
  void aapl_set_ip_type(Aapl_t aapl, int ip_type);

  /*
   * Returns the spico_running flag at addr.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @return     int           Spico running flag.
   */
  int aapl_get_spico_running_flag(Aapl_t aapl, int addr);

  /*
   * Sets the spico_running flag at addr.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @param value        Value to write to flag. (FALSE / TRUE)
   */
  int aapl_set_spico_running_flag(Aapl_t aapl, int addr, int value);

  /*
   * Reads the IP information at addr.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   */
  void aapl_get_ip_info(Aapl_t aapl, int addr);

  @Deprecated
  Pointer avago_jtag(Aapl_t aapl, int addr, int command, Pointer data);

  /*
   * Sends a JTAG command.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   */
  Pointer avago_jtag(Aapl_t aapl, int addr, int data, String data_txt);

  @Deprecated
  Pointer avago_jtag_options(Aapl_t aapl, int addr, int command, Pointer data, int option);

  /*
   * Sends a JTAG command with an extra option value.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   */
  Pointer avago_jtag_options(Aapl_t aapl, int addr, int verbosity, String data_txt, int option);

  /*
   * Reads JTAG data.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   */
  Pointer avago_jtag_rd(Aapl_t aapl, int addr, int verbosity);

  /*
   * Sets a single bit of JTAG data.
   *
   * @param aapl         AAPL struct.
   * @param i            Bit index to set.
   * @param val          Value to set.
   */
  void avago_jtag_set_bit(Aapl_t aapl, int tx_or_rx, int jtag_instruction, int i, int val);

  @Deprecated
  void avago_jtag_scan(Aapl_t aapl, int addr, int opcode, Pointer data, Pointer rdata);

  /*
   * Performs a JTAG scan, writing the result into rdata.
   *
   * @param aapl         AAPL struct.
   * @param data         Data to send.
   * @param rdata        Result buffer.
   */
  void avago_jtag_scan(Aapl_t aapl, int opcode, int length, String data, ByteBuffer rdata);

  @Deprecated
  void avago_jtag_scan_options(Aapl_t aapl, int addr, int opcode, Pointer data, Pointer rdata, int verbosity);

  /*
   * Performs a JTAG scan with an extra option value, writing the result into rdata.
   *
   * @param aapl         AAPL struct.
   * @param data         Data to send.
   * @param rdata        Result buffer.
   */
  void avago_jtag_scan_options(Aapl_t aapl, int opcode, int length, String data, ByteBuffer rdata, int verbosity);

  @Deprecated
  int aapl_check_ip_type(Aapl_t aapl, int addr, Pointer exit_fail, int fail_fix, int verbosity, int argc, Object... argv);

  /*
   * Checks the IP type at addr against the given list.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @param argc         Number of entries in argv.
   * @param argv         Values to compare with.
   */
  int aapl_check_ip_type(Aapl_t aapl, int addr, String exit_fail, int fail_fix, int verbosity, int argc, Object... argv);

  @Deprecated
  int aapl_check_ip_type_exists(Aapl_t aapl, int addr, Pointer exit_fail, int fail_fix, int verbosity, int argc, Object... argv);

  /*
   * Checks whether any of the given IP types exist at addr.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @param argc         Number of entries in argv.
   * @param argv         Values to compare with.
   */
  int aapl_check_ip_type_exists(Aapl_t aapl, int addr, String exit_fail, int fail_fix, int verbosity, int argc, Object... argv);

  @Deprecated
  int aapl_check_process(Aapl_t aapl, int ring_addr, Pointer exit_fail, int fail_fix, int verbosity, int argc, Object... argv);

  /*
   * Checks the process at ring_addr against the given list.
   *
   * @param aapl         AAPL struct.
   * @param ring_addr    SBus address.
   * @param argc         Number of entries in argv.
   * @param argv         Values to compare with.
   */
  int aapl_check_process(Aapl_t aapl, int ring_addr, String exit_fail, int fail_fix, int verbosity, int argc, Object... argv);

  @Deprecated
  int aapl_check_firmware_rev(Aapl_t aapl, int addr, Pointer exit_fail, int fail_fix, int verbosity, int argc, Object... argv);

  /*
   * Checks the firmware revision at addr against the given list.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @param argc         Number of entries in argv.
   * @param argv         Values to compare with.
   */
  int aapl_check_firmware_rev(Aapl_t aapl, int addr, String exit_fail, int fail_fix, int verbosity, int argc, Object... argv);

  @Deprecated
  int aapl_check_firmware_build(Aapl_t aapl, int addr, Pointer exit_fail, int fail_fix, int verbosity, int argc, Object... argv);

  /*
   * Checks the firmware build at addr against the given list.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   * @param argc         Number of entries in argv.
   * @param argv         Values to compare with.
   */
  int aapl_check_firmware_build(Aapl_t aapl, int addr, String exit_fail, int fail_fix, int verbosity, int argc, Object... argv);

  @Deprecated
  int aapl_check_broadcast_address(Aapl_t aapl, int address_1, Pointer address_1_broad_addr, int mode, int verbosity);

  /*
   * Checks the broadcast address for address_1.
   *
   * @param aapl         AAPL struct.
   * @param address_1    SBus address.
   */
  int aapl_check_broadcast_address(Aapl_t aapl, int address_1, String address_1_broad_addr, int mode, int verbosity);

}
