/*
 * Maps a native library named AAPL into Java through JNA. It declares int and String constants,
 * Java mirrors of the library's C structs, enum-like constant groups, callback shapes, and one
 * abstract method for each native function. Calls go through INSTANCE, whose proxy forwards each
 * method to the native symbol of the same name and converts Strings, buffers, arrays, by-reference
 * holders and Structures in both directions. Many functions take an Aapl_t context first, so the
 * usual order is aapl_construct, then configuration and I/O calls on that handle, then
 * aapl_destruct. Each Structure subclass fixes its C layout through getFieldOrder and the lengths
 * of its array fields, so both must track the native headers.
 */
package aapl;

import com.ochafik.lang.jnaerator.runtime.NativeSize;
import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.PointerType;
import com.sun.jna.Structure;
import com.sun.jna.Union;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;
import com.sun.jna.ptr.PointerByReference;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.List;

/*
 * JNA binding of the native AAPL library: library setup, integer constants and the
 * native functions for constructing, querying and configuring an AAPL context.
 */
@SuppressWarnings({"deprecation", "unused", "JavaJniMissingFunction"})
public interface AAPLLibrary extends Library {
  // JNA turns this base name into the platform's file name, for example libAAPL.so on Linux,
  // libAAPL.dylib on macOS or AAPL.dll on Windows. It searches jna.library.path before the
  // system's usual library locations, so a copy placed on that path wins over one installed
  // system-wide.
  String JNA_LIBRARY_NAME = "AAPL";
  // Raw handle to the loaded library. It can look up symbols the proxy methods cannot express,
  // such as a global variable through getGlobalVariableAddress, or build a Function for a dynamic
  // call. Like INSTANCE it is created during interface initialization, so a load failure surfaces
  // on the first access to either field.
  NativeLibrary JNA_NATIVE_LIB = NativeLibrary.getInstance(AAPLLibrary.JNA_LIBRARY_NAME);
  // Proxy that every native call goes through. Interface fields are initialized on the first use
  // of a non-constant field such as this one; the int and String constants are compile-time
  // constants copied into callers, so reading them never loads the library. If loading fails, the
  // first access throws the load error and every later access throws NoClassDefFoundError.
  AAPLLibrary INSTANCE = (AAPLLibrary) Native.loadLibrary(AAPLLibrary.JNA_LIBRARY_NAME, AAPLLibrary.class);
  // Equals AVAGO_GARNET_25GE_INTERFACE, the top of the low block of Avago_ip_type_t. That block
  // runs from 0 to 40 but declares no values from 26 to 31, so a value at or below this bound is
  // not always a named type.
  public static final int AVAGO_IP_TYPE_MAX = 40;
  // Together with AVAGO_IP_TYPE_ALT_RANGE_LO on the next line, brackets the second block of
  // Avago_ip_type_t: 129 is AVAGO_LINK_EMULATOR_2 and 138 is AVAGO_PANDORA_LSB. The values 132 to
  // 135 fall inside the range without being declared, so a value that passes a range test may
  // still have no name.
  public static final int AVAGO_IP_TYPE_ALT_RANGE_HI = 138;
  public static final int AVAGO_IP_TYPE_ALT_RANGE_LO = 129;
  // Plain int register numbers whose type fits the int reg and reg_offset arguments of avago_mdio,
  // avago_mdio_rd and avago_mdio_wr. As compile-time constants they are copied into each class
  // that reads them, so changing one means recompiling those classes too.
  public static final int AVAGO_MDIO_REG_CONTROL = 0;
  public static final int AVAGO_MDIO_REG_CONTROL2 = 7;
  public static final int AVAGO_MDIO_REG_RESET = 32784;
  public static final int AVAGO_MDIO_REG_STATUS = 32777;
  public static final int AVAGO_MDIO_REG_STAT_MISC1 = 32787;
  // 255, 254 and 253 lie above Java's byte range of -128 to 127, so passing them to the byte addr
  // parameter of avago_sbus needs a cast: (byte) 255 is -1, (byte) 254 is -2 and (byte) 253 is -3,
  // each with the same low 8 bits. 255 is also AVAGO_ADDR_BROADCAST, and 253 is also
  // AVAGO_SPICO_BROADCAST and every AVSP_*_SBM_A value.
  public static final int AVAGO_SERDES_BROADCAST_ADDRESS = 255;
  public static final int AVAGO_SBUS_CONTROLLER_ADDRESS = 254;
  public static final int AVAGO_SBUS_MASTER_ADDRESS = 253;
  public static final int AVAGO_SPICO_HALT = 2;
  // Same value as the length of Avago_serdes_dfe_state_t.dfeTAP. That array is sized with the
  // literal 12, so changing this constant does not resize the struct, and the two have to be
  // changed together.
  public static final int AVAGO_DFE_TAP_COUNT = 12;
  // Ends in a slash so a file name can be appended directly: AVAGO_FIRMWARE_PATH + "a.rom" gives
  // "/avago/firmware/a.rom", an absolute Unix-style path.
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
  // RX_PLL_GAIN, RX_PLL_DAC, RX_PLL_CAL_CNTL and RX_PLL_CNTL (1 to 4), RX_TERM_CNTL (32) and
  // RX_EI_THRESHOLD (128) hold the same values as their AVSD_ESB_HVD6_ counterparts. The two
  // groups part ways at DIVIDER_CNTL2, which is 112 here and 202 in HVD6.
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
  // 202 is also AVSD_ESB16_RX_DIVX_CNTL, so the HVD6 and ESB16 groups share some numbers under
  // different names.
  public static final int AVSD_ESB_HVD6_RX_PLL_DIVIDER_CNTL2 = 202;
  public static final int AVSD_ESB_HVD6_TX_PLL_CK_MUX = 8;
  public static final int AVSD_ESB_HVD6_TX_PLL_GAIN = 9;
  public static final int AVSD_ESB_HVD6_TX_PLL_DAC = 10;
  public static final int AVSD_ESB_HVD6_TX_PLL_CAL_CNTL = 11;
  public static final int AVSD_ESB_HVD6_TX_PLL_CNTL = 12;
  // 216 also appears as AVSD_ESB16_TX_DIVX_CNTL, a second number shared between the HVD6 and ESB16
  // groups.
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
  // TX_POLARITY, RX_POLARITY and TX_OUTPUT_EN in the ESB16 group all hold 223. Code that maps a
  // number back to a name cannot tell these three apart, so any such lookup has to decide by
  // context.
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
  // LSB register numbers. The ERROR_COUNT and PRBS_SEED names come in LO/HI pairs at adjacent
  // numbers (14 and 15, 44 and 45). The three ESB_DMA names sit at 48, 49 and 50, with WRITE_DATA
  // at 49, below READ_DATA at 50.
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
  // AAPL_MAX_CHIPS and AAPL_MAX_RINGS are both 15. Aapl_t's constructor uses matching literals:
  // 15-entry arrays, and 225 = 15 × 15 for max_sbus_addr. Raising either constant alone therefore
  // leaves the struct layout unchanged.
  public static final int AAPL_MAX_CHIPS = 15;
  public static final int AAPL_MAX_RINGS = 15;
  public static final int AAPL_MAX_CMDS_BUFFERED = 1000;
  public static final int AAPL_MAX_DAC_RANGE = 512;
  public static final int AAPL_LOG_BUF_SIZE = 1024;
  public static final int AAPL_LOG_PRINTF_BUF_SIZE = 4096;
  public static final int AAPL_SBUS_CMD_LOG_BUF_SIZE = 32;
  // Timeouts whose units are not stated. Aapl_t has int fields serdes_int_timeout and
  // sbus_mdio_timeout with matching lower-case names. A caller can change them on a constructed
  // context, and JNA writes them to native memory on the next call that passes that context.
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
  // C-style booleans for int flag parameters, for example the value argument of
  // aapl_set_spico_running_flag. When an int result is tested as a boolean, compare it with != 0
  // rather than == TRUE, because C treats every nonzero value as true.
  public static final int TRUE = 1;
  public static final int FALSE = 0;
  public static final int HAVE_UINT = 0;
  // Build switches written with TRUE and FALSE. In Java they are plain constants, and no method or
  // structure in this interface reads them, so changing one changes no Java behaviour.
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
  // Numbers for one AVSP device. MOD_NUM and HOST_NUM are both 10, and MOD4_NUM + MOD6_NUM = 4 + 6
  // = 10. The ten M names cover 14 to 23 exactly once: M10G4 to M10G6 are 14 to 16, M25G0 to M25G3
  // are 17 to 20, and M10G7 to M10G9 are 21 to 23. H10G0 to H10G9 count down from 11 to 2.
  public static final int AVSP_1104_MOD_NUM = 10;
  public static final int AVSP_1104_HOST_NUM = 10;
  public static final int AVSP_1104_MOD4_NUM = 4;
  public static final int AVSP_1104_MOD6_NUM = 6;
  // SBM_A (253) and BROD_A (255) match AVAGO_SBUS_MASTER_ADDRESS and
  // AVAGO_SERDES_BROADCAST_ADDRESS. HOST_A, MOD4_A and MOD6_A take the consecutive values 202, 203
  // and 204, the same three numbers the AVSP_9104 group uses.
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
  // AVSP_4412_NUM is 8, and SD0 to SD7 count down from 11 to 4, one number per name. The AVSP_8801
  // group below repeats exactly this numbering.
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
  // Six names, SD0 to SD5, counting down from 9 to 4, beside the same SBM_A 253 and BROD_A 255 as
  // the other groups.
  public static final int AVSP_5410_SD0 = 9;
  public static final int AVSP_5410_SD1 = 8;
  public static final int AVSP_5410_SD2 = 7;
  public static final int AVSP_5410_SD3 = 6;
  public static final int AVSP_5410_SD4 = 5;
  public static final int AVSP_5410_SD5 = 4;
  public static final int AAPL_ENABLE_AVSP_9104 = TRUE;
  // Same counts and the same HOST_A, MOD4_A, MOD6_A, SBM_A and BROD_A values as the AVSP_1104
  // group, but different lane numbers. Constants from the two groups are not interchangeable even
  // though many names line up.
  public static final int AVSP_9104_MOD_NUM = 10;
  public static final int AVSP_9104_HOST_NUM = 10;
  public static final int AVSP_9104_MOD4_NUM = 4;
  public static final int AVSP_9104_MOD6_NUM = 6;
  public static final int AVSP_9104_SBM_A = 253;
  public static final int AVSP_9104_HOST_A = 202;
  public static final int AVSP_9104_MOD4_A = 203;
  public static final int AVSP_9104_MOD6_A = 204;
  public static final int AVSP_9104_BROD_A = 255;
  // H10G0 to H10G9 are not in order, yet together they use each number from 24 to 33 exactly once.
  // Likewise the M names below use each number from 2 to 11 exactly once, so each of these numbers
  // maps back to a single name.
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
  // AVSP_8812_NUM is 16, and SD15 to SD0 run upward from 4 to 19, so SDn equals 19 − n; for
  // example SD3 is 16. GB0 to GB3 follow at 21 to 24 and FEC0, FEC1 at 25 and 26, leaving 20
  // without a name.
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
  // The 7412 counts are 4 for MOD4TO4, 2 for MOD4TO2 and 4 for HOST. Avsp_7412_state_t's link
  // array also has 4 entries, written as a literal.
  public static final int AVSP_7412_MOD4TO4_NUM = 4;
  public static final int AVSP_7412_MOD4TO2_NUM = 2;
  public static final int AVSP_7412_HOST_NUM = 4;
  // Seven, the same number as the AAPL_ENABLE_AVSP_ device switches for 1104, 4412, 5410, 9104,
  // 8812, 8801 and 7412, and as the device-specific members of Avsp_state_t.u_union.
  public static final int AAPL_AVSP_COUNT = 7;
  // Twenty, the length of Avsp_state_t.serdes and Avsp_supervisor_config_t.status. Both arrays are
  // sized with the literal 20 rather than with this constant.
  public static final int AVSP_MAX_SLICE_COUNT = 20;
  public static final int AVSP_DEVAD = 8;
  // In the 7412 numbering SD0 to SD5 take 4 to 9 and SD6, SD7 take 11 and 12, skipping 10, which
  // is AVSP_7412_MOD_ALIGN. HOST_ALIGN is 3, RS528 is 13, RS544 is 14 and CNTL is 15, so each
  // number from 3 through 15 is used exactly once.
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
  // The other groups use 255 for BROD_A, but the 7412 broadcast number is 224. MODP_A is 238, the
  // value of AVAGO_SERDES_M4_BROADCAST.
  public static final int AVSP_7412_BROD_A = 224;
  public static final int AVSP_7412_SBM_A = 253;
  public static final int AVSP_7412_HOST_A = 202;
  public static final int AVSP_7412_MOD_A = 203;
  public static final int AVSP_7412_MODP_A = 238;
  // Single-bit flags built by shifting TRUE (1): NO_CAPABILITIES 1, SPICO_INT 2, DIAG 4,
  // SBUS_RESET 8, NO_CRC 16 and BUFFERS 4096. No two share a bit, so they can be combined with |
  // and tested with &; for example DIAG | SBUS_RESET is 12, and 12 & DIAG is nonzero.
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

  // Older overload that takes raw Pointers. JNA binds methods by name, so this and the String
  // overload both call the one native avago_jtag, and the Java parameter types only decide how
  // arguments are converted. A Pointer argument must already point at native memory, for example a
  // Memory filled with setString, and stays owned by the caller.
  @Deprecated
  Pointer avago_jtag(Aapl_t aapl, int addr, int command, Pointer data);

  /*
   * Sends a JTAG command.
   *
   * @param aapl         AAPL struct.
   * @param addr         SBus address.
   */
  Pointer avago_jtag(Aapl_t aapl, int addr, int data, String data_txt);

  // Same pattern as avago_jtag: both overloads reach the single native avago_jtag_options, and the
  // trailing option is passed unchanged as a C int.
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

  // Both avago_jtag_scan overloads have five parameters and reach the same native symbol. In the
  // newer one, rdata is a ByteBuffer; JNA gives native code the address of its contents starting
  // at the current position, so whatever native code writes can be read from the buffer once the
  // call returns.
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

  // Adds a trailing verbosity int to the avago_jtag_scan shape; the deprecated and newer overloads
  // again share one native symbol.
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

  // argv is sent as C variadic arguments, and JNA converts each element by its runtime type, so
  // pass boxed ints such as Avago_ip_type_t.AVAGO_SERDES and Avago_ip_type_t.AVAGO_SPICO. argc is
  // the only count passed, so for those two values set it to 2.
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

  // Same argc and argv convention as aapl_check_ip_type. The deprecated overload differs only in
  // taking exit_fail as a Pointer instead of a String.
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

  // Checks against ring_addr rather than addr. argc again counts the argv elements, as in
  // aapl_check_ip_type.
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

  // Same argc and argv convention. In the String overload, exit_fail is converted to a temporary
  // NUL-terminated C string for the duration of the call.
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

  // Shares the argc and argv rules of the other aapl_check_ functions; revisions and builds go in
  // as boxed ints.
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

  // The String overload converts address_1_broad_addr to a NUL-terminated C string in JNA's
  // configured encoding. The deprecated one expects the caller to supply that native string. mode
  // and verbosity are plain C ints.
  @Deprecated
  int aapl_check_broadcast_address(Aapl_t aapl, int address_1, Pointer address_1_broad_addr, int mode, int verbosity);

  /*
   * Checks the broadcast address for address_1.
   *
   * @param aapl         AAPL struct.
   * @param address_1    SBus address.
   */
  int aapl_check_broadcast_address(Aapl_t aapl, int address_1, String address_1_broad_addr, int mode, int verbosity);



    // Every Aapl_t parameter is a Structure passed by reference. JNA writes all of the object's
    // Java fields into native memory before the call and reads them all back afterward, so
    // Java-side edits reach native code on the next call and native changes appear in Java once a
    // call returns. With its large arrays, each such call copies about half a megabyte in each
    // direction.
    void avago_system_chip_setup(Aapl_t aapl, int reset, int chip);

    int avago_get_tap_gen(Aapl_t aapl);

    // Older form: ip_address must be a Pointer to a NUL-terminated string the caller keeps alive,
    // for example new Memory(n) filled with setString(0, text).
    @Deprecated
    void aapl_connect(Aapl_t aapl, Pointer ip_address, int tcp_port);

    // ip_address is converted to a NUL-terminated C string for the duration of the call, and
    // tcp_port is passed as a plain int. Aapl_t has tcp_port and socket fields, which show
    // whatever native code stored in them once the call returns.
    void aapl_connect(Aapl_t aapl, String ip_address, int tcp_port);

    void aapl_close_connection(Aapl_t aapl);

    int aapl_connection_status(Aapl_t aapl);

    // These predicates return C ints rather than Java booleans, so test the result with != 0.
    // Aapl_comm_method_t lists ten communication_method codes, AVAGO_SBUS 0 to AVAGO_AACS_I2C 9,
    // whose names match theirs, for example AVAGO_JTAG = 5.
    int aapl_is_jtag_communication_method(Aapl_t aapl);

    int aapl_is_i2c_communication_method(Aapl_t aapl);

    int aapl_is_mdio_communication_method(Aapl_t aapl);

    int aapl_is_sbus_communication_method(Aapl_t aapl);

    int aapl_is_aacs_communication_method(Aapl_t aapl);

    // addr_struct is an output here: JNA reads its chip, ring, sbus, lane and next_addr fields
    // back from native memory when the call returns, so the Java object shows what native code
    // wrote.
    void avago_addr_init(Avago_addr_t addr_struct);

    // Same read-back of addr_struct as avago_addr_init; the int result is returned separately from
    // the struct contents.
    int avago_addr_init_broadcast(Avago_addr_t addr_struct);

    // addr is an int input, and addr_struct receives its fields through JNA's read-back after the
    // call. avago_struct_to_addr goes the other way, taking the struct as input after JNA writes
    // its fields.
    int avago_addr_to_struct(int addr, Avago_addr_t addr_struct);

    int avago_struct_to_addr(Avago_addr_t addr_struct);

    // avago_make_addr3 and avago_make_addr4 take the same chip, ring and sbus ints, and addr4 adds
    // lane. Both return a single int, the same type as the addr parameters throughout this
    // interface.
    int avago_make_addr3(int chip, int ring, int sbus);

    int avago_make_addr4(int chip, int ring, int sbus, int lane);

    int avago_make_sbus_addr(int sbus_addr, int sbus);

    int avago_make_sbus_lane_addr(int sbus_addr, int lane);

    int avago_make_sbus_master_addr(int sbus_addr);

    int avago_make_sbus_controller_addr(int sbus_addr);

    int avago_make_serdes_broadcast_addr(int sbus_addr);

    // NativeSize is an IntegerType whose width follows the platform's size_t: 4 bytes on 32-bit
    // and 8 bytes on 64-bit systems. Wrap sizes as new NativeSize(1024) rather than passing an
    // int. This deprecated overload takes caller as a Pointer to a native string.
    @Deprecated
    Pointer aapl_malloc(Aapl_t aapl, NativeSize size, Pointer caller);

    // caller is converted to a temporary C string. The returned Pointer is Java null when native
    // code returns NULL, so check it before reading or writing through it.
    Pointer aapl_malloc(Aapl_t aapl, NativeSize size, String caller);

    @Deprecated
    Pointer aapl_realloc(Aapl_t aapl, Pointer buffer, NativeSize old_size, Pointer caller);

    Pointer aapl_realloc(Aapl_t aapl, Pointer buffer, NativeSize old_size, String caller);

    @Deprecated
    void aapl_free(Aapl_t aapl, Pointer ptr, Pointer caller);

    void aapl_free(Aapl_t aapl, Pointer ptr, String caller);

    // The result comes back as a Pointer to a C string. Read it with getString(0), and expect Java
    // null for a NULL return.
    @Deprecated
    Pointer avago_aacs_send_command(Aapl_t aapl, Pointer command);

    Pointer avago_aacs_send_command(Aapl_t aapl, String command);

    @Deprecated
    Pointer avago_aacs_send_command_options(Aapl_t aapl, Pointer command, int wait_for_resp, int need_lock);

    // wait_for_resp and need_lock are plain int flags. In this String overload JNA builds and
    // releases the command's C string itself.
    Pointer avago_aacs_send_command_options(Aapl_t aapl, String command, int wait_for_resp, int need_lock);

    void avago_aacs_flush(Aapl_t aapl);

    // JNA turns each Callback object into a native function pointer but keeps no strong reference
    // to it after the call. Store user_sbus_fn, comm_open and comm_close in fields for as long as
    // native code may call them; if the garbage collector frees one, a later call into its stub
    // can crash the process.
    void aapl_register_sbus_fn(Aapl_t aapl,
                               aapl_register_sbus_fn_user_sbus_fn_callback user_sbus_fn,
                               aapl_register_sbus_fn_comm_open_fn_callback comm_open,
                               aapl_register_sbus_fn_comm_close_fn_callback comm_close);

    // Same reference-keeping rule as aapl_register_sbus_fn. mdio_fn receives command, portAddr,
    // deviceAddr, regAddr and data as ints and returns an int to native code.
    void aapl_register_mdio_fn(Aapl_t aapl,
                               aapl_register_mdio_fn_mdio_fn_callback mdio_fn,
                               aapl_register_mdio_fn_comm_open_fn_callback comm_open,
                               aapl_register_mdio_fn_comm_close_fn_callback comm_close);

    // Both I/O callbacks have one shape: buffer is a raw Pointer and length an int. A callback
    // that supplies bytes can fill the buffer with buffer.write(0, bytes, 0, length), and one that
    // consumes them can copy them out with buffer.getByteArray(0, length). The reference-keeping
    // rule from aapl_register_sbus_fn applies to all four objects.
    void aapl_register_i2c_fn(Aapl_t aapl,
                              aapl_register_i2c_fn_i2c_rd_fn_callback i2c_rd_fn,
                              aapl_register_i2c_fn_i2c_wr_fn_callback i2c_wr_fn,
                              aapl_register_i2c_fn_comm_open_fn_callback comm_open,
                              aapl_register_i2c_fn_comm_close_fn_callback comm_close);

    // jtag_fn returns a Pointer to native memory. Memory owned by a Java Memory object is freed
    // when that object is collected, so any buffer returned this way must stay referenced while
    // native code may still read it.
    void aapl_register_jtag_fn(Aapl_t aapl,
                               aapl_register_jtag_fn_jtag_fn_callback jtag_fn,
                               aapl_register_jtag_fn_comm_open_fn_callback comm_open,
                               aapl_register_jtag_fn_comm_close_fn_callback comm_close);

    // The bit-banged callback gets tdi, tms, mode and count as ints and returns an int. Keep all
    // three callback objects referenced, as with the other register functions.
    void aapl_register_bit_banged_jtag_fn(Aapl_t aapl,
                                          aapl_register_bit_banged_jtag_fn_jtag_fn_callback bit_jtag_fn,
                                          aapl_register_bit_banged_jtag_fn_comm_open_fn_callback comm_open,
                                          aapl_register_bit_banged_jtag_fn_comm_close_fn_callback comm_close);

    // A single callback with no open or close partner. It receives addr, intCode and intData, and
    // its int result goes back to native code.
    void aapl_register_spico_int_fn(Aapl_t aapl, aapl_register_spico_int_fn_serdes_int_fn_callback fn);

    // The callback receives the context and a chain number and returns an int; it needs a lasting
    // reference like the others.
    void aapl_register_jtag_idcode_fn(Aapl_t aapl, aapl_register_jtag_idcode_fn_jtag_idcode_fn_callback fn);

    // addr and lane_select are Java bytes, so numbers above 127 need a cast: (byte) 253 for
    // AVAGO_SBUS_MASTER_ADDRESS is -3 in Java but carries the same 8 bits. command and data are
    // plain ints.
    int avago_sbus(Aapl_t aapl, int chain, byte addr, byte lane_select, int command, int data);

    // The byte addr follows the same cast rule as avago_sbus; the int result comes straight from
    // the native function.
    int avago_sbus_rd(Aapl_t aapl, int chain, byte addr);

    int avago_sbus_wr(Aapl_t aapl, int chain, byte addr, int data);

    int avago_sbus_wr_flush(Aapl_t aapl, int chain, byte addr, int data);

    // data and mask are both passed as ints, and addr follows the byte-cast rule.
    int avago_sbus_rmw(Aapl_t aapl, int chain, byte addr, int data, int mask);

    void avago_sbus_reset(Aapl_t aapl, int chain, int rst);

    int avago_diag_sbus_rw_test(Aapl_t aapl, int chain, int loops);

    // Older form: array is a raw Pointer to caller-owned memory, and count is an IntByReference
    // whose getValue() reads the count after the call.
    @Deprecated
    int avago_sbus_rd_array(Aapl_t aapl, int chain, int addr, Pointer array, IntByReference count);

    // JNA copies the byte[] array to native memory for the call and back afterward, so bytes
    // written by native code appear in it once the call returns. count is an IntBuffer whose
    // current element native code can read and write, for example IntBuffer.wrap(new int[]{n}).
    // The array's length itself is not passed.
    int avago_sbus_rd_array(Aapl_t aapl, int chain, int addr, byte[] array, IntBuffer count);


    int avago_mdio(Aapl_t aapl, int dev_adr, int reg, int mode, int wr_data);

    int avago_mdio_rd(Aapl_t aapl, int dev_addr, int reg_offset, int mxr);

    int avago_mdio_wr(Aapl_t aapl, int dev_addr, int reg_offset, int mxr, int data);

    @Deprecated
    int avago_i2c_write(Aapl_t aapl, int addr, int count, Pointer data);

    // Native code reads data through the address of its contents. Only count is passed, not the
    // buffer's remaining size, so make sure at least count bytes remain from its position.
    int avago_i2c_write(Aapl_t aapl, int addr, int count, ByteBuffer data);

    @Deprecated
    int avago_i2c_read(Aapl_t aapl, int addr, int count, Pointer data);

    // Native code writes into data through its address, starting at the buffer's current position.
    // Size the buffer for count bytes and read the result with absolute get(i) calls after the
    // call returns.
    int avago_i2c_read(Aapl_t aapl, int addr, int count, ByteBuffer data);

    int avago_serdes_get_lsb_rev(Aapl_t aapl, int chain);

    int avago_serdes_mem_rd(Aapl_t aapl, int chain, int lane, int addr);

    void avago_serdes_mem_wr(Aapl_t aapl, int chain, int lane, int addr, int data);

    int avago_serdes_mem_rmw(Aapl_t aapl, int chain, int lane, int addr, int data, int mask);

    int avago_serdes_get_tx_data_sel(Aapl_t aapl, int chain);

    // ds is a plain int. Avago_serdes_tx_data_sel_t names int values for data selection, from
    // AVAGO_SERDES_TX_DATA_SEL_PRBS7 = 0 to AVAGO_SERDES_TX_DATA_SEL_LOOPBACK = 9.
    int avago_serdes_set_tx_data_sel(Aapl_t aapl, int chain, int ds);

    // Reads into a single NativeLongByReference, whose getValue() returns the stored C long after
    // the call.
    @Deprecated
    int avago_serdes_get_tx_user_data(Aapl_t aapl, int chain, NativeLongByReference data);

    // NativeLong matches C long, which is 4 bytes on Windows and on 32-bit systems and 8 bytes on
    // 64-bit Linux and macOS, so the element size follows the platform. Only the address of the
    // converted elements is passed, not the array's length.
    int avago_serdes_get_tx_user_data(Aapl_t aapl, int chain, NativeLong[] data);

    @Deprecated
    int avago_serdes_set_tx_user_data(Aapl_t aapl, int chain, NativeLongByReference data);

    int avago_serdes_set_tx_user_data(Aapl_t aapl, int chain, NativeLong[] data);

    @Deprecated
    int avago_serdes_get_tx_rx_ready(Aapl_t aapl, int chain, IntByReference tx, IntByReference rx);

    // tx and rx are two separate IntBuffers, each able to hold at least one int, for example
    // IntBuffer.allocate(1). Read the values with get(0) after the call returns.
    int avago_serdes_get_tx_rx_ready(Aapl_t aapl, int chain, IntBuffer tx, IntBuffer rx);

    // tx, rx and gen are plain ints, so pass TRUE or FALSE where a flag is meant.
    int avago_serdes_set_tx_rx_enable(Aapl_t aapl, int chain, int tx, int rx, int gen);

    int avago_serdes_get_tx_output_enable(Aapl_t aapl, int chain);

    int avago_serdes_set_tx_output_enable(Aapl_t aapl, int chain, int enable);

    int avago_serdes_get_tx_invert(Aapl_t aapl, int chain);

    int avago_serdes_set_tx_invert(Aapl_t aapl, int chain, int invert);

    int avago_serdes_tx_inject_error(Aapl_t aapl, int chain, int err_count);

    int avago_serdes_rx_inject_error(Aapl_t aapl, int chain, int err_count);

    @Deprecated
    int avago_serdes_get_tx_rx_width(Aapl_t aapl, int chain, IntByReference tx, IntByReference rx);

    // Same two-output pattern as avago_serdes_get_tx_rx_ready: use one buffer for tx and another
    // for rx, and read each with get(0).
    int avago_serdes_get_tx_rx_width(Aapl_t aapl, int chain, IntBuffer tx, IntBuffer rx);

    int avago_serdes_set_tx_rx_width(Aapl_t aapl, int chain, int tx, int rx);

    int avago_serdes_get_tx_line_encoding(Aapl_t aapl, int chain);

    int avago_serdes_get_rx_line_encoding(Aapl_t aapl, int chain);

    // tx_encode and rx_encode are ints. Avago_serdes_encoding_mode_t gives AVAGO_SERDES_NRZ and
    // AVAGO_SERDES_PAM2 the same value 0 and AVAGO_SERDES_PAM4 the value 1, so the first two names
    // send the same number.
    int avago_serdes_set_tx_rx_width_pam(Aapl_t aapl, int chain, int tx_width, int rx_width, int tx_encode,
                                         int rx_encode);

    // Takes no context, only the struct. JNA writes its seven shorts before the call and reads
    // them back after, so the Java fields show whatever native code stored in them.
    void avago_serdes_tx_eq_init(Avago_serdes_tx_eq_t eq);

    // tx_eq is an output: its pre, atten, post, slew, pre2, pre3 and vert shorts are filled in
    // Java by JNA's read-back when the call returns.
    int avago_serdes_get_tx_eq(Aapl_t aapl, int chain, Avago_serdes_tx_eq_t tx_eq);

    // JNA copies the Java field values into native memory before the call, so set pre, atten, post
    // and the rest on the object first. The struct is read back afterward, so a value native code
    // changes shows up in Java.
    int avago_serdes_set_tx_eq(Aapl_t aapl, int chain, Avago_serdes_tx_eq_t tx_eq);

    int avago_serdes_get_rx_cmp_data(Aapl_t aapl, int chain);

    // ds is a plain int. Avago_serdes_rx_cmp_data_t uses 0 to 5 for PRBS7 through PRBS31, the same
    // numbers Avago_serdes_tx_data_sel_t gives those patterns.
    int avago_serdes_set_rx_cmp_data(Aapl_t aapl, int chain, int ds);

    int avago_serdes_get_rx_input_loopback(Aapl_t aapl, int chain);

    int avago_serdes_set_rx_input_loopback(Aapl_t aapl, int chain, int enable);

    int avago_serdes_get_rx_invert(Aapl_t aapl, int chain);

    int avago_serdes_set_rx_invert(Aapl_t aapl, int chain, int invert);

    int avago_serdes_get_rx_live_data(Aapl_t aapl, int chain);

    int avago_serdes_get_rx_cmp_mode(Aapl_t aapl, int chain);

    // cm is a plain int. Avago_serdes_rx_cmp_mode_t lists OFF 0, XOR 256, TEST_PATGEN 288 and
    // MAIN_PATGEN 512.
    int avago_serdes_set_rx_cmp_mode(Aapl_t aapl, int chain, int cm);

    int avago_serdes_get_rx_term(Aapl_t aapl, int chain);

    // rt is a plain int; Avago_serdes_rx_term_t names AGND 0, AVDD 1 and FLOAT 2.
    int avago_serdes_set_rx_term(Aapl_t aapl, int chain, int rt);

    int avago_serdes_get_spico_clk_src(Aapl_t aapl, int chain);

    // src is a plain int. Each DIV2 name in Avago_serdes_spico_clk_t sits 4 above its base, for
    // example REFCLK 0 and REFCLK_DIV2 4.
    int avago_serdes_set_spico_clk_src(Aapl_t aapl, int chain, int src);

    int avago_serdes_get_tx_pll_clk_src(Aapl_t aapl, int chain);

    // src is a plain int; Avago_serdes_tx_pll_clk_t names 0, 16, 48, 112 and 240.
    int avago_serdes_set_tx_pll_clk_src(Aapl_t aapl, int chain, int src);

    // Takes lane where its neighbours take chain; both are plain ints.
    int avago_serdes_get_electrical_idle(Aapl_t aapl, int lane);

    int avago_serdes_get_signal_ok_enable(Aapl_t aapl, int chain);

    int avago_serdes_get_signal_ok_threshold(Aapl_t aapl, int chain);

    // wait_for_finish is an int flag passed as given; the result is a C int.
    int avago_serdes_get_signal_ok(Aapl_t aapl, int chain, int wait_for_finish);

    int avago_serdes_initialize_signal_ok(Aapl_t aapl, int chain, int threshold);

    int avago_serdes_get_frequency_lock(Aapl_t aapl, int chain);

    int avago_serdes_get_signal_ok_live(Aapl_t aapl, int chain);

    // Takes chain, lane and reset_cnt and returns the count as a Java int, whose largest value is
    // 2,147,483,647.
    int avago_serdes_get_errors(Aapl_t aapl, int chain, int lane, int reset_cnt);

    int avago_serdes_error_reset(Aapl_t aapl, int chain);

    int avago_serdes_enable_core_to_cntl(Aapl_t aapl, int chain, int lane, int from_core);

    int avago_serdes_slip_bits(Aapl_t aapl, int chain, int bits);

    // slips and quiet are plain ints; avago_serdes_slip_tx_phase has the same shape.
    int avago_serdes_slip_rx_phase(Aapl_t aapl, int chain, int slips, int quiet);

    int avago_serdes_slip_tx_phase(Aapl_t aapl, int chain, int slips, int quiet);

    // The returned object is built over native memory and read into Java at once. Fields changed
    // in Java reach native code the next time the object is passed to a function such as
    // avago_serdes_init, which writes them first.
    Avago_serdes_init_config_t avago_serdes_init_config_construct(Aapl_t aapl);

    // Pairs with avago_serdes_init_config_construct and takes the object that call returned.
    void avago_serdes_init_config_destruct(Aapl_t aapl, Avago_serdes_init_config_t config);

    // config's 18 int fields are written to native memory before the call and read back after. Its
    // init_mode field shares its name with Avago_serdes_init_mode_t, whose values run from
    // AVAGO_PRBS31_ILB = 0 to AVAGO_INIT_ONLY = 4.
    int avago_serdes_init(Aapl_t aapl, int chain, Avago_serdes_init_config_t config);

    // mode is a plain int; Avago_serdes_init_mode_t names five values, 0 to 4.
    int avago_serdes_init_quick(Aapl_t aapl, int chain, int mode);

    // Takes only the context and the struct, whose fixed and value arrays of 4 ints each make it
    // 40 bytes.
    void avago_serdes_tune_init(Aapl_t aapl, Avago_serdes_dfe_tune_t config);

    // config is written before and read after the call, like every Structure parameter here.
    int avago_serdes_tune(Aapl_t aapl, int chain, Avago_serdes_dfe_tune_t config);

    int avago_serdes_eye_get_simple_metric(Aapl_t aapl, int lane);

    // pll_state is an output. Its long est_rate is a 64-bit Java field at offset 24, after six
    // 4-byte ints.
    void avago_serdes_get_tx_pll_state(Aapl_t aapl, int chain, Avago_serdes_pll_state_t pll_state);

    void avago_serdes_get_rx_pll_state(Aapl_t aapl, int chain, Avago_serdes_pll_state_t pll_state);

    // ownership is a plain int, and status is an output struct of six ints read back after the
    // call.
    int avago_spico_status(Aapl_t aapl, int chain, int ownership, Avago_spico_status_t status);

    int avago_spico_running(Aapl_t aapl, int chain);

    int avago_spico_reset(Aapl_t aapl, int chain);

    int avago_spico_get_pc(Aapl_t aapl, int chain);

    int avago_spico_get_state(Aapl_t aapl, int chain);

    // Older form: image is an IntByReference, so only its single int cell's address reaches native
    // code.
    @Deprecated
    int avago_spico_upload_swap_image(Aapl_t aapl, int chain, int pdk_rev, IntByReference image);

    // image is an int[] whose address is passed without its length, and pdk_rev is a plain int.
    // JNA copies the array to native memory for the call and back afterward.
    int avago_spico_upload_swap_image(Aapl_t aapl, int chain, int pdk_rev, int[] image);

    @Deprecated
    int avago_spico_upload(Aapl_t aapl, int chain, int pdk_rev, int copy_to_backup, IntByReference image);

    // Same image handling as avago_spico_upload_swap_image, with copy_to_backup as an extra int
    // flag.
    int avago_spico_upload(Aapl_t aapl, int chain, int pdk_rev, int copy_to_backup, int[] image);

    @Deprecated
    int avago_firmware_upload(Aapl_t aapl, int chain, int pdk_rev,
                              IntByReference main_img, int main_rev,
                              IntByReference backup_img, int backup_rev,
                              IntByReference temp_img);

    // Three int[] images, each passed by address only. A null array is sent as a NULL pointer, and
    // main_rev and backup_rev are plain ints.
    int avago_firmware_upload(Aapl_t aapl, int chain, int pdk_rev,
                              int[] main_img, int main_rev,
                              int[] backup_img, int backup_rev,
                              int[] temp_img);

    void avago_spico_wait_for_upload(Aapl_t aapl, int chain);

    void avago_twi_wait_for_complete(Aapl_t aapl, int chain);

    // Older form: filename is a raw Pointer to a native string, and rom is an IntByReference.
    @Deprecated
    int avago_load_rom_from_file(Aapl_t aapl,
                                 Pointer filename,
                                 IntByReference rom,
                                 PointerByReference description);

    // rom is an IntBuffer that native code writes into through its address. description is a
    // PointerByReference: after the call, description.getValue() holds the stored char*, or null
    // for NULL, readable with getString(0).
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

    // The three file names are converted to temporary C strings, and a null String is passed as
    // NULL.
    int avago_firmware_upload_file(Aapl_t aapl,
                                   int chain,
                                   String main_name,
                                   String backup_name,
                                   String temp_name);

    @Deprecated
    Pointer avago_find_swap_file(Aapl_t aapl, Pointer main_name);

    // Returns a Pointer to a C string, or Java null for NULL; read it with getString(0).
    Pointer avago_find_swap_file(Aapl_t aapl, String main_name);

    @Deprecated
    int avago_spico_upload_file(Aapl_t aapl,
                                int chain,
                                int copy_to_backup,
                                Pointer filename);

    // copy_to_backup is an int flag, and filename becomes a temporary C string.
    int avago_spico_upload_file(Aapl_t aapl,
                                int chain,
                                int copy_to_backup,
                                String filename);

    // lane and code are plain ints; the int result is whatever native code returns.
    int avago_spico_int(Aapl_t aapl, int chain, int lane, int code);

    @Deprecated
    int avago_spico_int_check(Aapl_t aapl, Pointer interrupt, int match, int chain, int lane, int code);

    // interrupt is a String converted for the call; match, chain, lane and code are plain ints.
    int avago_spico_int_check(Aapl_t aapl, String interrupt, int match, int chain, int lane, int code);

    // wait is a C variadic tail whose elements JNA converts by runtime type, so pass boxed ints
    // for int values. No count of the wait elements is passed.
    int avago_spico_broadcast_int(Aapl_t aapl, int chain_mask, int lane, int code, Object... wait);

    // Same as avago_spico_broadcast_int, with an extra spico_imask int before lane.
    int avago_spico_broadcast_int_w_mask(Aapl_t aapl, int chain_mask, int spico_imask, int lane, int code, Object... wait);

    // results is a single struct, written before and read after the call. intno is a plain int,
    // and its final modifier has no effect on the native call.
    int avago_spico_int_array(Aapl_t aapl, int chain, final int intno, Avago_spico_int_t results);

    int avago_firmware_get_rev(Aapl_t aapl, int chain);

    int avago_firmware_get_build_id(Aapl_t aapl, int chain);

    int avago_spico_crc(Aapl_t aapl, int chain);

    int avago_spico_ram_bist(Aapl_t aapl, int chain);

    // Built over native memory and read at once. Its train_mode and clause fields share names with
    // Avago_serdes_pmd_train_mode_t and Avago_serdes_pmd_clause_t.
    Avago_serdes_pmd_config_t avago_serdes_pmd_config_construct(Aapl_t aapl);

    void avago_serdes_pmd_config_destruct(Aapl_t aapl, Avago_serdes_pmd_config_t config);

    // config is written before the call. Nothing is returned, so results come only through the
    // fields read back after it.
    void avago_serdes_pmd_train(Aapl_t aapl, Avago_serdes_pmd_config_t config);

    int avago_serdes_pmd_status(Aapl_t aapl, int lane);

    // Returns a struct whose lcl and remote fields point to Avago_serdes_pmd_tap_stats_t. When JNA
    // reads the debug struct, it also reads each non-null pointed-to struct into its own
    // ByReference object.
    Avago_serdes_pmd_debug_t avago_serdes_pmd_debug_construct(Aapl_t aapl);

    void avago_serdes_pmd_debug_destruct(Aapl_t aapl, Avago_serdes_pmd_debug_t debug);

    // master is a plain int, and debug is written before and read after.
    void avago_serdes_pmd_debug(Aapl_t aapl, int master, Avago_serdes_pmd_debug_t debug);

    void avago_serdes_pmd_debug_print(Aapl_t aapl, Avago_serdes_pmd_debug_t debug);

    // Older form with raw Pointers for file and func.
    @Deprecated
    int aapl_fail(Aapl_t aapl, Pointer file, int line, Pointer func, Object... args);

    // file, line and func come before a variadic args tail that JNA converts element by element;
    // no count of args is passed.
    int aapl_fail(Aapl_t aapl, String file, int line, String func, Object... args);

    @Deprecated
    void aapl_log_printf(Aapl_t aapl, int filter, Pointer file, int line, Pointer func, Object... args);

    // filter is an int. Aapl_log_type_t names sixteen values, from AVAGO_DEBUG0 = 0 to AVAGO_INFO
    // = 15.
    void aapl_log_printf(Aapl_t aapl, int filter, String file, int line, String func, Object... args);

    @Deprecated
    void aapl_log_add(Aapl_t aapl, int filter, Pointer func, Pointer msg, int ip_type);

    // func and msg become temporary C strings, and ip_type is an int like those in
    // Avago_ip_type_t.
    void aapl_log_add(Aapl_t aapl, int filter, String func, String msg, int ip_type);

    @Deprecated
    void aapl_buf_add(Aapl_t aapl, PointerByReference buffer, PointerByReference current,
                      IntByReference remaining, Pointer name, Object... args);

    // buffer and current are PointerByReference slots native code can update, and remaining is an
    // IntBuffer. After the call, read buffer.getValue(), current.getValue() and remaining.get(0)
    // to see their values.
    void aapl_buf_add(Aapl_t aapl, PointerByReference buffer, PointerByReference current,
                      IntBuffer remaining, String name, Object... args);

    // Returns the log text as a Pointer; read it with getString(0) when it is not null.
    Pointer aapl_log_get(Aapl_t aapl);

    void aapl_log_clear(Aapl_t aapl);

    // Each *_to_str method returns a Pointer to a C string. Java null stands for a NULL return;
    // otherwise getString(0) gives the text.
    Pointer aapl_addr_to_str(int addr);

    Pointer aapl_bool_to_str(int b);

    Pointer aapl_comm_method_to_str(int c);

    Pointer aapl_cmp_data_to_str(int d);

    Pointer aapl_cmp_mode_to_str(int m);

    Pointer aapl_data_sel_to_str(int d);

    Pointer aapl_dfe_tune_mode_to_str(int t);

    Pointer aapl_enable_to_str(int e);

    // ip is an int such as Avago_ip_type_t.AVAGO_SERDES (1).
    Pointer aapl_ip_type_to_str(int ip);

    Pointer aapl_log_type_to_str(int ip);

    // mem_type is an int such as those in Avago_serdes_mem_type_t (0 to 7).
    Pointer aapl_mem_type_to_str(int mem_type);

    // Seven C shorts in getFieldOrder order, 2 bytes each, so 14 bytes with no padding.
    // Avago_serdes_tx_state_t embeds one inline as its eq field, where the next int adds 2 bytes
    // of padding.
    class Avago_serdes_tx_eq_t extends Structure {

        public short pre;
        public short atten;
        public short post;
        public short slew;
        public short pre2;
        public short pre3;
        public short vert;

        /**
         * No-arg constructor. JNA uses it when it must create instances itself, for example the
         * elements of a toArray array or a ByValue return.
         */
        public Avago_serdes_tx_eq_t() { }

        /**
         * Lists every public field by name in C order. JNA throws at first use if a public field
         * is left out or a name is misspelled, and a reordered list silently shifts offsets.
         */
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
            // Field-by-field copy; nothing reaches native memory until the object is passed to a
            // call or write() is invoked.
            this.pre = pre;
            this.atten = atten;
            this.post = post;
            this.slew = slew;
            this.pre2 = pre2;
            this.pre3 = pre3;
            this.vert = vert;
        }

        /**
         * ByReference marks the struct for use as a pointer field or element; ByValue marks
         * passing or returning its bytes directly. Neither adds fields, so all three classes share
         * one layout.
         */
        public static class ByReference extends Avago_serdes_tx_eq_t implements Structure.ByReference {}
        public static class ByValue extends Avago_serdes_tx_eq_t implements Structure.ByValue {}
    }

    // Callback shapes for the register functions. Each has a single apply method, as JNA requires
    // of a Callback type, and JNA invokes it when native code calls the function pointer.
    public interface aapl_register_i2c_fn_comm_open_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_i2c_fn_comm_close_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_jtag_fn_jtag_fn_callback extends Callback {
        /**
         * Returns a Pointer. The memory behind it must stay valid after apply returns, so a Memory
         * object used here needs a lasting reference.
         */
        Pointer apply(Aapl_t _aapl, int bs_chain, int chip_length, Pointer data, int instruction_mode);
    }

    public interface aapl_register_jtag_fn_comm_open_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_jtag_fn_comm_close_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_mdio_fn_comm_open_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_mdio_fn_comm_close_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_sbus_fn_user_sbus_fn_callback extends Callback {
        /**
         * data is a pointer to one int that the callback can read with getValue() and set with
         * setValue(). addr and lane_select arrive as signed Java bytes, so mask them with & 0xFF
         * to see 0 to 255; for example -3 becomes 253.
         */
        int apply(Aapl_t _aapl, int chain, byte addr, byte lane_select, IntByReference data);
    }

    public interface aapl_register_sbus_fn_comm_open_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_sbus_fn_comm_close_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_bit_banged_jtag_fn_jtag_fn_callback extends Callback {
        /**
         * Four int arguments and an int result, in the same order as
         * Aapl_t.bit_banged_jtag_fn_callback.
         */
        int apply(Aapl_t _aapl, int tdi, int tms, int mode, int count);
    }

    public interface aapl_register_bit_banged_jtag_fn_comm_open_fn_callback extends Callback {
        int apply(Aapl_t aapl);
    }

    public interface aapl_register_jtag_idcode_fn_jtag_idcode_fn_callback extends Callback {
        /**
         * Receives the context and a chain number and returns an int.
         */
        int apply(Aapl_t _aapl, int chain);
    }



    //////////////////////////////////////////////////////////////////////
    // Structure Declarations
    //////////////////////////////////////////////////////////////////////
    public static class Avago_addr_t extends Structure {
        /**
         * Four ints followed by a pointer make 16 bytes plus the pointer's size: 20 bytes on
         * 32-bit and 24 bytes on 64-bit platforms.
         */
        public int chip;
        public int ring;
        public int sbus;
        public int lane;
        /**
         * Pointer to the next node of a singly linked list, null at the end. JNA reads each
         * non-null node into its own ByReference object, so a long native list becomes an equally
         * long chain of Java objects.
         */
        public ByReference next_addr;

        public static class ByReference extends Avago_addr_t implements Structure.ByReference {
        }

        public static class ByValue extends Avago_addr_t implements Structure.ByValue {
        }

        @Override
        protected List<?> getFieldOrder() {
            return Arrays.asList("chip", "ring", "sbus", "lane", "next_addr");
        }

        /**
         * next_addr must be a ByReference instance, or null, so it is written as a pointer rather
         * than inline.
         */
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

    // Thirteen fields and no explicit constructor, so Java supplies the no-arg constructor JNA
    // needs. Twelve ints come before the dividers pointer.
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
        /**
         * An IntByReference field is written as the address of its own 4-byte cell, or as NULL
         * when the field is null.
         */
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

    // Four int fields; the no-arg and four-argument constructors give the same layout.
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

    // Fifteen ints filled through avago_serdes_get_tx_eq_limits by the usual read-back.
    // pre_feature and post_feature share their suffix with Avago_serdes_tx_eq_limits_feature_t,
    // whose values are NONE 0 and EVEN_VALUES_ONLY 1.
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

    // Three ints, used as the output of avago_an_get_info. aapl_an_hcd_to_str takes an int named
    // like the hcd field, and Avago_an_hcd_t names 0 to 15.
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
        /**
         * points is a raw pointer. avago_plot_get_point(plot, x, y) reads a cell by coordinates,
         * so Java code does not need the layout behind it.
         */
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

    // str becomes a temporary C string. After the call, addr.getValue() is the pointer native code
    // stored and cnt.get(0) is the count it wrote.
    public int aapl_str_to_addr(String str, PointerByReference addr, IntBuffer cnt);

    @Deprecated
    public int aapl_str_to_cmp_data(Pointer str, IntByReference data);

    // Each aapl_str_to_ overload takes the text as a temporary C string and writes its result into
    // an IntBuffer, so IntBuffer.allocate(1) followed by get(0) after the call is enough. The int
    // return value is separate from that result.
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

    // addr and option are plain ints; the int result comes straight from the native function.
    public int avago_spico_diag(Aapl_t aapl, int addr, int option);

    // Built over native memory and read into Java at once. Edits to its fields reach native code
    // when the object is passed to avago_diag or avago_serdes_diag.
    public Avago_diag_config_t avago_diag_config_construct(Aapl_t aapl);

    public void avago_diag_config_destruct(Aapl_t aapl, Avago_diag_config_t config);

    // config is written before and read after the call, so it shows any fields native code
    // changed.
    public int avago_diag(Aapl_t aapl, int addr, Avago_diag_config_t config);

    public int avago_serdes_diag(Aapl_t aapl, int addr, Avago_diag_config_t config);

    // Six int parameters, including mem_type. In Avago_serdes_mem_type_t each base type is even,
    // and its DIRECT or PREHALTED variant is the odd value just above it.
    public void avago_serdes_mem_dump(Aapl_t aapl, int addr, int mem_type, int width, int rows, int addr_start, int columns);

    public void avago_serdes_state_dump(Aapl_t aapl, int addr);

    // Returns a Pointer to text; flags and width are plain ints.
    public Pointer avago_serdes_get_state_dump(Aapl_t aapl, int addr, int flags, int width);

    // addr is passed as a pointer to this one Avago_addr_t, and option as a pointer to its
    // four-int struct; JNA writes both before the call.
    public void avago_serdes_print_state_table_options(Aapl_t aapl, Avago_addr_t addr, Avago_state_table_options_t option);

    // Same addr and option pattern, with an int flags between them.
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

    // int_ref is an IntBuffer native code can write through; read it with get(0) afterward.
    public int avago_serdes_dfe_pause(Aapl_t aapl, int addr, IntBuffer int_ref);

    public int avago_serdes_dfe_wait(Aapl_t aapl, int addr);

    // flags is a plain int passed unchanged.
    public int avago_serdes_dfe_resume(Aapl_t aapl, int addr, int flags);

    // FILE only wraps an address. Build it with new FILE(pointer) from a FILE* obtained from the C
    // runtime, for example through a separate JNA mapping of fopen. state is written before the
    // call.
    public void avago_write_dfe_state(FILE file, Avago_serdes_dfe_state_t state);

    // table_width and cols_data are plain ints, and state is written before and read after as
    // usual.
    public void avago_serdes_dfe_state_ext(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t state, int table_width, int cols_data);

    // st is an output, filled in Java when JNA reads it back after the call.
    public void avago_serdes_get_dfe_state(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t st);

    // st is an input: set its fields first, and JNA writes all 360 bytes of it before the call.
    public void avago_serdes_set_dfe_state(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t st);

    public void avago_serdes_get_dfe_state_ext(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t st, int dfe_rr_mode);

    // Like avago_serdes_set_dfe_state, with an added dfe_rr_mode int and the same struct layout.
    public void avago_serdes_set_dfe_state_ext(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t st, int dfe_rr_mode);

    // tap1 is a plain int, while the struct field dfeTAP1 is a float.
    public int avago_serdes_set_dfe_tap1(Aapl_t aapl, int addr, int tap1);

    public void avago_serdes_print_dfe(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t state, int flags);

    // Returns text as a Pointer; flags and cols are ints.
    public Pointer avago_serdes_dfe_state_to_str(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t state, int flags, int cols);

    public void avago_serdes_dfe_tune(Aapl_t aapl, int addr, Avago_serdes_dfe_state_t st);

    @Deprecated
    public int avago_serdes_dfe_batch_tune(Aapl_t aapl, Avago_serdes_dfe_state_t st, int addr, IntByReference lanes, int num_lanes, int flags, int pcs_sw_tuning);

    // lanes is an IntBuffer whose address is passed. num_lanes is the only count native code
    // receives, so it should not exceed the ints remaining in lanes.
    public int avago_serdes_dfe_batch_tune(Aapl_t aapl, Avago_serdes_dfe_state_t st, int addr, IntBuffer lanes, int num_lanes, int flags, int pcs_sw_tuning);

    /**
     * Read the data from the Rx data buffer.
     */
    @Deprecated
    public int avago_serdes_get_rx_data(Aapl_t aapl, int addr, NativeLongByReference dec_data);
    // dec_data is a NativeLong array, so each element is 4 or 8 bytes depending on the platform's
    // C long.
    public int avago_serdes_get_rx_data(Aapl_t aapl, int addr, NativeLong[] dec_data);

    // lim is an output of fifteen ints, read back after the call.
    public int avago_serdes_get_tx_eq_limits(Aapl_t aapl, int addr, Avago_serdes_tx_eq_limits_t lim);

    public int avago_serdes_get_rx_data_qual(Aapl_t aapl, int addr);

    // new_qual is an int. Avago_serdes_rx_data_qual_t values combine bits, for example PREV0E
    // 40960 = PREV0 8192 + EVEN 32768.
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

    // Pairs with avago_serdes_link_init_config_construct, which takes separate contexts and
    // addresses for its rx and tx sides.
    public void avago_serdes_link_init_config_destruct(Aapl_t aapl, Avago_serdes_link_init_config_t config);

    // Takes only the config, whose aapl_a and aapl_b fields point at the contexts, so no separate
    // Aapl_t argument is passed.
    public int avago_serdes_link_init(Avago_serdes_link_init_config_t config);

    // Two contexts and two addresses in one call, with a separate pcs_data_sel value for each
    // side.
    public int avago_serdes_link_init_quick(Aapl_t rx_aapl, int rx_addr, int pcs_data_sel, Aapl_t tx_aapl, int tx_addr, int pcs_data_sel_tx);

    // mask is an int passed unchanged; the result is a C int.
    public int avago_serdes_is_valid_divider(Aapl_t aapl, int addr, int mask);

    // info is an output of three ints, read back after the call.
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

    // message becomes a temporary C string; mode is an int, and data is written before the call.
    public void avago_serdes_eye_plot_log_print(Aapl_t aapl, int addr, String message, int mode, Avago_serdes_eye_data_t data);

    /**
     * Print the eye horizontal bathtub lines to the log with formatting.
     */
    @Deprecated
    public void avago_serdes_eye_hbtc_log_print(Aapl_t aapl, int addr, Pointer unit, int mode, Avago_serdes_eye_hbtc_t hbtc);

    // unit becomes a temporary C string; hbtc is written before and read after the call.
    public void avago_serdes_eye_hbtc_log_print(Aapl_t aapl, int addr, String unit, int mode, Avago_serdes_eye_hbtc_t hbtc);

    /**
     * Print the eye vertical bathtub lines to the log with formatting.
     */
    @Deprecated
    public void avago_serdes_eye_vbtc_log_print(Aapl_t aapl, int addr, Pointer unit, int mode, Avago_serdes_eye_vbtc_t vbtc);

    // Same pattern for the vertical data, with vbtc in place of hbtc.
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

    // eye_file_name becomes a temporary C string. eye_data receives the file's contents through
    // JNA's read-back, including its inline bathtub structs.
    public int avago_serdes_eye_data_read_file(Aapl_t aapl, String eye_file_name, Avago_serdes_eye_data_t eye_data);

    /**
     * Write eye data to file.
     */
    @Deprecated
    public int avago_serdes_eye_data_write_file(Pointer eye_file_name, Avago_serdes_eye_data_t eye_data);

    // No context argument; eye_data is written before the call.
    public int avago_serdes_eye_data_write_file(String eye_file_name, Avago_serdes_eye_data_t eye_data);

    // Returns a Pointer; width is an int.
    public Pointer avago_serdes_pattern_capture(Aapl_t aapl, int addr, int width);

    // Built over native memory and read into Java at once.
    public Avago_serdes_escope_config_t avago_serdes_escope_config_construct(Aapl_t aapl);

    public void avago_serdes_escope_config_destruct(Aapl_t aapl, Avago_serdes_escope_config_t escope_config);

    public Avago_serdes_escope_data_t avago_serdes_escope_data_construct(Aapl_t aapl);

    public void avago_serdes_escope_data_destruct(Aapl_t aapl, Avago_serdes_escope_data_t data);

    // Takes no context; x and y are plain ints.
    public int avago_serdes_escope_get_point(Avago_serdes_escope_data_t data, int x, int y);

    // escope_config is written before the call, and escope_data is read back after it, including
    // its inline sd_dfe_state.
    public int avago_serdes_escope_get(Aapl_t aapl, int addr, Avago_serdes_escope_config_t escope_config, Avago_serdes_escope_data_t escope_data);

    @Deprecated
    public int avago_serdes_escope_read_file(Pointer filename, Avago_serdes_escope_data_t escope_data);

    // filename becomes a temporary C string, and escope_data is the destination.
    public int avago_serdes_escope_read_file(String filename, Avago_serdes_escope_data_t escope_data);

    @Deprecated
    public int avago_serdes_escope_write_file(Pointer filename, Avago_serdes_escope_data_t escope_data);

    public int avago_serdes_escope_write_file(String filename, Avago_serdes_escope_data_t escope_data);

    // waveform is passed by pointer, so JNA writes and reads only its one inline
    // Avago_wavepoint_t.
    public void avago_plot_ascii_waveform(Avago_plot_t waveform_plot, Avago_waveform_t waveform);

    public void avago_plot_ascii_eye(Avago_plot_t eye_plot, Avago_waveform_t phase_eye);

    // x_max and y_max are ints. The returned Avago_plot_t holds x_points, y_points and a raw
    // points pointer.
    public Avago_plot_t avago_plot_construct(Aapl_t aapl, int x_max, int y_max);

    public void avago_plot_destruct(Aapl_t aapl, Avago_plot_t plot);

    // Reads one cell of plot by x and y, so Java code never walks points itself.
    public int avago_plot_get_point(Avago_plot_t plot, int x, int y);

    public void avago_serdes_escope_write_data(FILE fp, Avago_serdes_escope_data_t escope_data);

    public void avago_serdes_escope_dump_raw_data(FILE fp, Avago_serdes_escope_data_t escope_data);

    // FILE is built as for avago_write_dfe_state; plot is written before the call.
    public void avago_plot_print_ascii(FILE fp, Avago_plot_t plot);

    //*****************************************************************
    //* AACS server function declarations.
    //*****************************************************************
    public int avago_aacs_server(Aapl_t aapl, int tcp_port);

    // Older form with host as a raw Pointer to a native string.
    @Deprecated
    public int avago_aacs_server_options(Aapl_t aapl, int tcp_port, Pointer host, int flags);

    // host becomes a temporary C string, and flags is a plain int.
    public int avago_aacs_server_options(Aapl_t aapl, int tcp_port, String host, int flags);

    @Deprecated
    public Pointer avago_aacs_process_cmd(Aapl_t aapl, Pointer cmd, IntByReference chip, IntByReference ring);

    // cmd becomes a temporary C string. chip and ring are IntBuffers native code can write, read
    // with get(0) after the call.
    public Pointer avago_aacs_process_cmd(Aapl_t aapl, String cmd, IntBuffer chip, IntBuffer ring);

    //*****************************************************************
    //* Sensor function declarations.
    //*****************************************************************
    /**
     * Start a temperature sensor measurement.
     */
    public void avago_sensor_start_temperature(Aapl_t aapl, int addr, int degrees_c, int flags);

    // offset is an int, and the value comes back as an int.
    public int avago_sensor_wait_temperature(Aapl_t aapl, int addr, int offset);

    public int avago_sensor_get_temperature(Aapl_t aapl, int addr, int address, int offset);

    // avdd and avdd1 are plain ints.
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

    // pmro is written before the call.
    public void avago_pmro_print_results(Aapl_t aapl, int addr, Avago_pmro_t pmro);

    // The returned struct holds four loop pointers, and JNA reads each non-null one into an
    // Avago_pmro_loop_t.ByReference.
    public Avago_pmro_t avago_pmro_construct(Aapl_t aapl);

    public void avago_pmro_destruct(Aapl_t aapl, Avago_pmro_t pmro);

    //*****************************************************************
    //* PS1 function declarations.
    //*****************************************************************
    public int avago_ps1_get_power_settings(Aapl_t aapl, Avago_ps1_power_t ps1_power);

    // ps1_power is an output: its arrays of four ints or floats are filled by JNA's read-back
    // after the call.
    public int avago_ps1_get_power_values(Aapl_t aapl, Avago_ps1_power_t ps1_power);

    // ps1_power is an input written before the call, including chip_name as a raw pointer value.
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

    // config is written before the call.
    public int avsp_an_start(Aapl_t aapl, int addr, Avsp_an_config_t config);

    public Avago_kr_config_t avago_kr_config_construct(Aapl_t aapl);

    public void avago_kr_config_destruct(Aapl_t aapl, Avago_kr_config_t config);

    // Same shape as avsp_kr_status: context, address, and an Avago_kr_config_t written before and
    // read after.
    public int avsp_kr_enable(Aapl_t aapl, int addr, Avago_kr_config_t config);

    public int avsp_kr_status(Aapl_t aapl, int addr, Avago_kr_config_t config);

    // Four int flags follow addr, each passed unchanged.
    public void avsp_9104_set_kr_backchannel_mux(Aapl_t aapl, int addr, int master_to_slave_in_use, int tx_pcs_data_sel, int tx_pcs_cl72_enable, int tx_pcs_bypass);

    public int avsp_supervisor_enable(Aapl_t aapl, int addr, int enable);

    @Deprecated
    public int avsp_supervisor_status(Aapl_t aapl, int addr, IntByReference enable);

    // enable is an IntBuffer output, read with get(0).
    public int avsp_supervisor_status(Aapl_t aapl, int addr, IntBuffer enable);

    public int avsp_supervisor_clear_interr_io(Aapl_t aapl, int addr);


    /**
     * Exposes the shared library methods of AAPL.
     **/
    @Deprecated
    public int avsp_supervisor_get_interr_io(Aapl_t aapl, int supervisor, IntByReference lane_interr);
    // lane_interr is an IntBuffer native code writes through.
    public int avsp_supervisor_get_interr_io(Aapl_t aapl, int supervisor, IntBuffer lane_interr);
    @Deprecated
    public int avsp_supervisor_set_slices(Aapl_t aapl, int supervisor, int enabled, IntByReference slices);
    // enabled is an int, and slices is an IntBuffer whose length is not passed.
    public int avsp_supervisor_set_slices(Aapl_t aapl, int supervisor, int enabled, IntBuffer slices);
    // Fills a caller-supplied config. avsp_supervisor_config_construct takes the same four ints
    // and returns a struct built over native memory instead.
    public int avsp_supervisor_config_init(Aapl_t aapl, int supervisor, int host_mode, int host_rate, int host_width, Avsp_supervisor_config_t config);
    public Avsp_supervisor_config_t avsp_supervisor_config_construct(Aapl_t aapl, int supervisor, int host_mode, int host_rate, int host_width);
    public void avsp_supervisor_config_destruct(Aapl_t aapl, Avsp_supervisor_config_t config);
    // config is an output: four shorts, three ints and a twenty-int status array are read back
    // after the call.
    public int avsp_supervisor_get_config(Aapl_t aapl, int supervisor, Avsp_supervisor_config_t config);
    // config is an input written before the call.
    public int avsp_supervisor_set_config(Aapl_t aapl, int supervisor, Avsp_supervisor_config_t config);
    public int avsp_supervisor_set_signal_ok(Aapl_t aapl, int supervisor, int lane, int value);

    @Deprecated
    public int aapl_get_addr_list(Aapl_t aapl, int chip, Pointer addr_list, int as_chiplet, IntByReference rc, PointerByReference list);
    // addr_list becomes a temporary C string and rc is an IntBuffer. list is a PointerByReference
    // whose getValue() after the call holds the pointer native code stored.
    public int aapl_get_addr_list(Aapl_t aapl, int chip, String addr_list, int as_chiplet, IntBuffer rc, PointerByReference list);
    @Deprecated
    public int avsp_get_name_list(Aapl_t aapl, int name_cnt, Pointer names, IntByReference rc, PointerByReference list);
    // Same rc and list outputs as aapl_get_addr_list, with names as a temporary C string and
    // name_cnt as an int.
    public int avsp_get_name_list(Aapl_t aapl, int name_cnt, String names, IntBuffer rc, PointerByReference list);
    @Deprecated
    public int avsp_upload_firmware(Aapl_t aapl, int supervisor, int firmware, int count, IntByReference files, int host_verify, IntByReference failures, int verify_failure_cnt, IntByReference return_code);
    // files, failures and return_code are int[] arrays. JNA copies each to native memory for the
    // call and back afterward, so values written into failures or return_code appear in the Java
    // arrays. No array length is passed; count and verify_failure_cnt are the int arguments beside
    // them.
    public int avsp_upload_firmware(Aapl_t aapl, int supervisor, int firmware, int count, int[] files, int host_verify, int[] failures, int verify_failure_cnt, int[] return_code);
    @Deprecated
    public int avsp_upload_firmware_file(Aapl_t aapl, int supervisor, int firmware, Pointer filename, Pointer name);
    // filename and name become temporary C strings.
    public int avsp_upload_firmware_file(Aapl_t aapl, int supervisor, int firmware, String filename, String name);
    public int avsp_get_refclk_divisor(Aapl_t aapl, int supervisor);
    public int avsp_set_refclk_halve(Aapl_t aapl, int supervisor, int refclk_halve);
    public int avsp_enable_signal_ok(Aapl_t aapl, int supervisor, int lane, int value);
    // state is written before and read after; timeout, train_count and verbose are ints.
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
    // quad, mode and add_scl are ints passed unchanged.
    public int avsp_9104_get_status(Aapl_t aapl, int supervisor, int quad, int mode, int add_scl);
    public int avsp_9104_set_control(Aapl_t aapl, int supervisor, int quad, int control);
    public void avsp_7412_init(Aapl_t aapl, int supervisor, int mode);
    public int avsp_1104_slip(Aapl_t aapl, int supervisor, int quad, int str);
    // Six int arguments. Avsp_lb_mode_t and Avsp_lb_side_t name small int values, 0 to 3 and 0 to
    // 1.
    public int avsp_1104_loopback(Aapl_t aapl, int supervisor, int quad, int str, int lane, int loopback);
    public int avsp_9104_slip(Aapl_t aapl, int supervisor, int quad, int str);
    public int avsp_9104_loopback(Aapl_t aapl, int supervisor, int quad, int str, int lane, int loopback);

    @Deprecated
    public int avsp_state_init(Aapl_t aapl, int supervisor, Pointer buffer, int size, Avsp_state_t state);
    // size is an int passed beside the converted buffer text.
    public int avsp_state_init(Aapl_t aapl, int supervisor, String buffer, int size, Avsp_state_t state);
    @Deprecated
    public Avsp_state_t avsp_state_construct(Aapl_t aapl, int supervisor, Pointer buffer, int size);
    // Returns a struct built over native memory and read into Java at once. That read covers
    // twenty inline serdes slots, each holding full rx and tx state.
    public Avsp_state_t avsp_state_construct(Aapl_t aapl, int supervisor, String buffer, int size);
    public void avsp_state_destruct(Aapl_t aapl, Avsp_state_t state);
    // Returns Avsp_state_t through a pointer; JNA builds the Java object from native memory and
    // reads it at once.
    public Avsp_state_t avsp_state_get(Aapl_t aapl, int supervisor);
    @Deprecated
    public int avsp_state_set_crosspoint(Aapl_t aapl, Avsp_state_t state, Pointer crosspoints);
    // crosspoints is a ByteBuffer whose address is passed; its size is not.
    public int avsp_state_set_crosspoint(Aapl_t aapl, Avsp_state_t state, ByteBuffer crosspoints);
    public int avsp_state_set_divider(Aapl_t aapl, Avsp_state_t state, int divider);
    public int avsp_8812_configure_half(Aapl_t aapl, Avsp_state_t state, int supervisor, int gearbox_mode, int rx_width_rate);
    // Takes only the state struct, which JNA writes before and reads after each of these ical and
    // pcal accessors.
    public int avsp_state_get_ical(Avsp_state_t state);
    public int avsp_state_get_pcal(Avsp_state_t state);
    public void avsp_state_set_ical(Avsp_state_t state, int value);
    public void avsp_state_set_pcal(Avsp_state_t state, int value);
    public void avsp_state_set_ical_host(Avsp_state_t state, int value);
    public void avsp_state_set_pcal_host(Avsp_state_t state, int value);
    public void avsp_state_set_ical_mod(Avsp_state_t state, int value);
    public void avsp_state_set_pcal_mod(Avsp_state_t state, int value);
    // output and input are plain ints.
    public int avsp_8812_crosspoint_get(Aapl_t aapl, int supervisor, int output);
    public int avsp_8812_crosspoint_connect(Aapl_t aapl, int supervisor, int output, int input);
    @Deprecated
    public int avsp_8812_crosspoint_get_all(Aapl_t aapl, int supervisor, Pointer outputs);
    // outputs is a ByteBuffer native code writes into, starting at its position.
    public int avsp_8812_crosspoint_get_all(Aapl_t aapl, int supervisor, ByteBuffer outputs);
    @Deprecated
    public int avsp_8812_crosspoint_connect_all(Aapl_t aapl, int supervisor, Pointer crosspoints);
    public int avsp_8812_crosspoint_connect_all(Aapl_t aapl, int supervisor, ByteBuffer crosspoints);
    // state is written before the call.
    public int avsp_8812_configure_crosspoint(Aapl_t aapl, Avsp_state_t state);
    public int avsp_8812_get_enabled(Aapl_t aapl, int supervisor, int half);
    public int avsp_8812_get_gearbox_mode(Aapl_t aapl, int supervisor, int half);
    public int avsp_8812_control_logic_reset_direct(Aapl_t aapl, int supervisor, int half, int prbs);
    public int avsp_8812_set_mode(Aapl_t aapl, Avsp_state_t state);
    public int avsp_8812_get_mode(Aapl_t aapl, int supervisor, int half);

    @Deprecated
    public int avsp_8812_bring_up(Aapl_t aapl, int supervisor, int half, Pointer crosspoint, Pointer data_path);
    // crosspoint and data_path become temporary C strings.
    public int avsp_8812_bring_up(Aapl_t aapl, int supervisor, int half, String crosspoint, String data_path);
    public int avsp_8812_channel_swap(Aapl_t aapl, int supervisor, int half);
    public int avsp_8812_channel_align(Aapl_t aapl, int supervisor);
    // Five ints follow the context, passed unchanged.
    public int avsp_8812_get_status(Aapl_t aapl, int supervisor, int half, int mode, int show_serdes, int show_align);
    public void avsp_8812_fec_error_reset(Aapl_t aapl, int supervisor, int slice);
    public int avsp_8812_set_control(Aapl_t aapl, int supervisor, int half, int slip, int loopback);
    public int avsp_7412_set_mode(Aapl_t aapl, Avsp_state_t state);
    public int avsp_7412_get_mode(Aapl_t aapl, int supervisor);
    public int avsp_5410_get_mode(Aapl_t aapl, int supervisor);
    public int avsp_5410_set_mode(Aapl_t aapl, Avsp_state_t state);
    @Deprecated
    public int avsp_5410_bring_up(Aapl_t aapl, int supervisor, Pointer data_path);
    // data_path becomes a temporary C string.
    public int avsp_5410_bring_up(Aapl_t aapl, int supervisor, String data_path);
    @Deprecated
    public int avsp_5410_control_logic_reset_direct(Aapl_t aapl, int supervisor, Pointer under_reset);
    public int avsp_5410_control_logic_reset_direct(Aapl_t aapl, int supervisor, String under_reset);
    @Deprecated
    public void avsp_state_dump_abi(Aapl_t aapl, Pointer filename);
    // filename becomes a temporary C string.
    public void avsp_state_dump_abi(Aapl_t aapl, String filename);
    // state is an output read back after the call.
    public int avsp_state_read_from_device(Aapl_t aapl, Avsp_state_t state);
    public int avsp_state_read_from_memory(Aapl_t aapl, Avsp_state_t state);
    @Deprecated
    public int avsp_state_read_from_sdi_file(Aapl_t aapl, Pointer filename, Avsp_state_t state);
    // filename becomes a temporary C string, and state is the destination.
    public int avsp_state_read_from_sdi_file(Aapl_t aapl, String filename, Avsp_state_t state);
    @Deprecated
    public int avsp_state_read_from_text_file(Aapl_t aapl, Pointer filename, Avsp_state_t state);
    public int avsp_state_read_from_text_file(Aapl_t aapl, String filename, Avsp_state_t state);
    @Deprecated
    public int avsp_state_write_to_abi_files(Aapl_t aapl, int supervisor, Avsp_state_abi_config_t config, Pointer filename);
    // config holds raw path pointers and a pointer to an Avsp_state_t; filename is converted for
    // the call.
    public int avsp_state_write_to_abi_files(Aapl_t aapl, int supervisor, Avsp_state_abi_config_t config, String filename);
    // state is written before the call; its union part is written only for the member selected
    // with setType.
    public int avsp_state_write_to_device(Aapl_t aapl, Avsp_state_t state);
    public int avsp_state_write_to_memory(Aapl_t aapl, Avsp_state_t state);
    @Deprecated
    public int avsp_state_write_to_sdi_file(Aapl_t aapl, Pointer filename, Pointer description, Avsp_state_t state);
    // filename and description become temporary C strings.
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
    // options is filled through JNA's read-back after the call.
    public void avsp_state_options_init(Aapl_t aapl, Avsp_state_options_t options);
    public void avsp_state_device_from_memory(Aapl_t aapl, int supervisor);
    // mode and flags are plain ints.
    public int avsp_state_device_from_defaults(Aapl_t aapl, int supervisor, int mode, int flags);
    public int avsp_state_device_with_options(Aapl_t aapl, int supervisor, Avsp_state_options_t options);
    public int avsp_state_set(Aapl_t aapl, Avsp_state_t state);
    // show_all is an int flag.
    public void avsp_state_print(Aapl_t aapl, Avsp_state_t state, int show_all);

    // sensor and print_flags are ints, and the result is an int.
    public int avsp_sensor_get_temperature(Aapl_t aapl, int supervisor, int sensor, int print_flags);
    public int avsp_sensor_get_voltage(Aapl_t aapl, int supervisor, int sensor, int print_flags);

    // Takes the head of an Avago_addr_t list; JNA writes this node and passes its address.
    public void avago_serdes_print_state_table(Aapl_t aapl, Avago_addr_t serdes_addr_list);
    // repeat is written before and read after the call, including its pmd_config and dfe_state
    // pointers.
    public void avago_serdes_dfe_repeat(Aapl_t aapl, int sbus, Avago_serdes_dfe_repeat_t repeat);
    public Avago_serdes_dfe_repeat_t avago_serdes_dfe_repeat_construct(Aapl_t aapl);
    public void avago_serdes_dfe_repeat_destruct(Aapl_t aapl, Avago_serdes_dfe_repeat_t repeat);

    @Deprecated
    public void avago_serdes_kr_logger(Aapl_t aapl, int sbus, int count, Pointer filename);
    // filename becomes a temporary C string, and count is an int.
    public void avago_serdes_kr_logger(Aapl_t aapl, int sbus, int count, String filename);
    @Deprecated
    public void avago_serdes_pcie_logger(Aapl_t aapl, int sbus, int count, Pointer filename);
    public void avago_serdes_pcie_logger(Aapl_t aapl, int sbus, int count, String filename);

    @Deprecated
    public void avago_serdes_sas_addrs(Aapl_t aapl, Pointer serdes_addr_list, IntByReference o_addr, IntByReference d_addr, IntByReference oio0_addr, IntByReference oio1_addr, IntByReference oio2_addr, IntByReference oio3_addr, IntByReference ioi0_addr, IntByReference ioi1_addr, IntByReference ioi2_addr, IntByReference ioi3_addr, IntByReference lat_addr, IntByReference bclat_addr);
    // Twelve IntBuffer outputs. Give each its own buffer, for example IntBuffer.allocate(1), and
    // read each with get(0) after the call.
    public void avago_serdes_sas_addrs(Aapl_t aapl, String serdes_addr_list, IntBuffer o_addr, IntBuffer d_addr, IntBuffer oio0_addr, IntBuffer oio1_addr, IntBuffer oio2_addr, IntBuffer oio3_addr, IntBuffer ioi0_addr, IntBuffer ioi1_addr, IntBuffer ioi2_addr, IntBuffer ioi3_addr, IntBuffer lat_addr, IntBuffer bclat_addr);
    @Deprecated
    public void avago_serdes_sas_logger(Aapl_t aapl, int port, int count, Pointer filename, int speed, int elements, int sample_cnt, int start_stop);
    public void avago_serdes_sas_logger(Aapl_t aapl, int port, int count, String filename, int speed, int elements, int sample_cnt, int start_stop);

    @Deprecated
    public void avago_serdes_dfe_logger(Aapl_t aapl, int sbus, int count, Pointer filename);
    public void avago_serdes_dfe_logger(Aapl_t aapl, int sbus, int count, String filename);

    // avago_serdes_bsb_setup and avago_serdes_set_bsb take the same seven parameters in the same
    // order.
    public void avago_serdes_bsb_setup(Aapl_t aapl, int sbus, int length, int serdes_clocks, int serdes_cnt, int bus_size, int verbose);
    public void avago_serdes_set_bsb(Aapl_t aapl, int sbus, int length, int serdes_clocks, int serdes_cnt, int bus_size, int verbose);

    @Deprecated
    public int avago_serdes_get_bsb(Aapl_t aapl, int sbus, IntByReference length, IntByReference serdes_clocks, IntByReference serdes_cnt, IntByReference bus_size);
    // Four IntBuffer outputs named like the inputs of avago_serdes_set_bsb; read each with get(0).
    public int avago_serdes_get_bsb(Aapl_t aapl, int sbus, IntBuffer length, IntBuffer serdes_clocks, IntBuffer serdes_cnt, IntBuffer bus_size);

    public Avago_serdes_health_check_config_t avago_serdes_health_check_config_construct(Aapl_t aapl);
    public void avago_serdes_health_check_config_destruct(Aapl_t aapl, Avago_serdes_health_check_config_t config);
    // config is written before and read after, so its failed field shows whatever native code
    // stored.
    public int avago_serdes_health_check(Aapl_t aapl, int sbus, Avago_serdes_health_check_config_t config);

    public void avago_sbus_speed_test(Aapl_t aapl, int sbus, int lanes);
    public int avago_diag_mdio_rw_test(Aapl_t aapl, int sbus, int runs);
    @Deprecated
    public int avago_bist(Aapl_t aapl, int sbus, int lane, int mode, int reset_cycles, int verbose, int sleep_time, IntByReference bist_down);
    // bist_down is an int[] copied out and back around the call.
    public int avago_bist(Aapl_t aapl, int sbus, int lane, int mode, int reset_cycles, int verbose, int sleep_time, int[] bist_down);
    @Deprecated
    public int avago_bist_file(Aapl_t aapl, int sbus, int lane, int mode, int reset_cycles, int verbose, Pointer filename);
    // filename becomes a temporary C string.
    public int avago_bist_file(Aapl_t aapl, int sbus, int lane, int mode, int reset_cycles, int verbose, String filename);
    // Returns a Java byte, which is signed: a native value of 255 shows as -1, so use & 0xFF to
    // get 0 to 255.
    public byte avago_serdes_set_delay_vernier(Aapl_t aapl, int sbus, int serdes);
    @Deprecated
    public int avago_serdes_delay_cal(Aapl_t aapl, int addr, int step_count, long max_wait_ms, IntByReference status, IntByReference success);
    // status and success are IntBuffer outputs; max_wait_ms is a Java long.
    public int avago_serdes_delay_cal(Aapl_t aapl, int addr, int step_count, long max_wait_ms, IntBuffer status, IntBuffer success);

    // param_id is an int. Avago_ddr3_parameter_t names thirty values, 0 to 29.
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

	int aapl_addr_from_str(String s , ByteBuffer out_str);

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

	int aapl_bool_from_str(String val , ByteBuffer ret);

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

	int aapl_num_from_str(String val , ByteBuffer num , int base);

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

	int aapl_cmp_mode_from_str(String s , ByteBuffer out);

	@Deprecated
	int aapl_mem_type_from_str(Pointer val , Pointer mem_type);

	int aapl_mem_type_from_str(String val , String mem_type);

	int aapl_mem_type_from_str(String val , ByteBuffer mem_type);

	@Deprecated
	Avago_serdes_data_qual_t.ByValue aapl_data_qual_from_str(Pointer val , Pointer lane_mask);

	Avago_serdes_data_qual_t.ByValue aapl_data_qual_from_str(String val , String lane_mask);

	Avago_serdes_data_qual_t.ByValue aapl_data_qual_from_str(String val , ByteBuffer lane_mask);

	@Deprecated
	int eye_sel_from_str(Pointer val , Pointer eye_sel);

	int eye_sel_from_str(String val , String eye_sel);

	int eye_sel_from_str(String val , ByteBuffer eye_sel);

	@Deprecated
	int aapl_avsp_mode_from_str(Pointer val , Pointer mode);

	int aapl_avsp_mode_from_str(String val , String mode);

	int aapl_avsp_mode_from_str(String val , ByteBuffer mode);

	@Deprecated
	int aapl_bsb_mode_from_str(Pointer val , Pointer mode_out);

	int aapl_bsb_mode_from_str(String val , String mode_out);

	int aapl_bsb_mode_from_str(String val , ByteBuffer mode_out);

	@Deprecated
	int aapl_bsb_clk_from_str(Pointer val , Pointer clk_out);

	int aapl_bsb_clk_from_str(String val , String clk_out);

	int aapl_bsb_clk_from_str(String val , ByteBuffer clk_out);

	@Deprecated
	int aapl_comm_method_from_str(Pointer val , Pointer comm_method);

	int aapl_comm_method_from_str(String val , String comm_method);

	int aapl_comm_method_from_str(String val , ByteBuffer comm_method);

	@Deprecated
	int aapl_dfe_tune_mode_from_str(Pointer val , Pointer tune_mode);

	int aapl_dfe_tune_mode_from_str(String val , String tune_mode);

	int aapl_dfe_tune_mode_from_str(String val , ByteBuffer tune_mode);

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



    class Avago_serdes_pmd_tap_stats_t extends com.sun.jna.Structure {
        public int preset;
        public int initialize;
        public aapl.AAPLLibrary.Avago_serdes_pmd_request_t.ByReference[] tap = new aapl.AAPLLibrary.Avago_serdes_pmd_request_t.ByReference[3];

        public Avago_serdes_pmd_tap_stats_t()
        {
        }


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("preset", "initialize", "tap");
        }

        public Avago_serdes_pmd_tap_stats_t (int preset, int initialize, aapl.AAPLLibrary.Avago_serdes_pmd_request_t.ByReference[] tap)
        {
            this.preset = preset;
            this.initialize = initialize;
            if (tap.length != this.tap.length) throw new java.lang.IllegalArgumentException("Wrong array size !");
            this.tap = tap;
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_pmd_tap_stats_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_pmd_tap_stats_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_pmd_debug_t extends com.sun.jna.Structure {
        public int reset;
        public int rx_metric;
        public aapl.AAPLLibrary.Avago_serdes_pmd_tap_stats_t.ByReference lcl;
        public aapl.AAPLLibrary.Avago_serdes_pmd_tap_stats_t.ByReference remote;
        public int last_remote_request[] = new int[8];
        public int last_local_request;

        public Avago_serdes_pmd_debug_t()
        {
        }


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("reset", "rx_metric", "lcl", "remote", "last_remote_request", "last_local_request");
        }

        public Avago_serdes_pmd_debug_t (int reset, int rx_metric, aapl.AAPLLibrary.Avago_serdes_pmd_tap_stats_t.ByReference lcl, aapl.AAPLLibrary.Avago_serdes_pmd_tap_stats_t.ByReference remote, int[] last_remote_request, int last_local_request)
        {
            this.reset = reset;
            this.rx_metric = rx_metric;
            this.lcl = lcl;
            this.remote = remote;
            if (last_remote_request.length != this.last_remote_request.length) throw new java.lang.IllegalArgumentException("Wrong array size !");
            this.last_remote_request = last_remote_request;
            this.last_local_request = last_local_request;
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_pmd_debug_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_pmd_debug_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_dfe_state_t extends com.sun.jna.Structure {
        public int fixed_dc;
        public int fixed_lf;
        public int fixed_hf;
        public int fixed_bw;
        public int seeded_dc;
        public int seeded_lf;
        public int seeded_hf;
        public int seedDC;
        public int seedLF;
        public int seedHF;
        public int dfe_disable;
        public int bw_tune_en;
        public int tune_mode;
        public int dc;
        public int lf;
        public int hf;
        public int bw;
        public int vos[] = new int[8];
        public int vosMID[] = new int[6];
        public int dfeGAIN;
        public int dfeGAIN2;
        public float dfeTAP1;
        public int dfeTAP[] = new int[12];
        public int dataLEV[] = new int[8];
        public int testLEV[] = new int[8];
        public int eyeHeights[] = new int[6];
        public int dwell_bits;
        public int error_threshold;
        public int dfeGAIN_min;
        public int dfeGAIN_max;
        public int dfe_tap_disable[] = new int[13];
        public int rxFFE[] = new int[3];
        public int state;
        public int status;


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("fixed_dc", "fixed_lf", "fixed_hf", "fixed_bw", "seeded_dc", "seeded_lf", "seeded_hf", "seedDC", "seedLF", "seedHF", "dfe_disable", "bw_tune_en", "tune_mode", "dc", "lf", "hf", "bw", "vos", "vosMID", "dfeGAIN", "dfeGAIN2", "dfeTAP1", "dfeTAP", "dataLEV", "testLEV", "eyeHeights", "dwell_bits", "error_threshold", "dfeGAIN_min", "dfeGAIN_max", "dfe_tap_disable", "rxFFE", "state", "status");
        }

        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_dfe_state_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_dfe_state_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_data_qual_t extends com.sun.jna.Structure {
        public int d6_data_qual;
        public short cmp_data_compare_en[] = new short[4];
        public byte pam;
        public byte select;
        public byte cmp_valid_pre;
        public byte cmp_valid_post;

        public Avago_serdes_data_qual_t()
        {
        }


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("d6_data_qual", "cmp_data_compare_en", "pam", "select", "cmp_valid_pre", "cmp_valid_post");
        }

        public Avago_serdes_data_qual_t (int d6_data_qual, short[] cmp_data_compare_en, byte pam, byte select, byte cmp_valid_pre, byte cmp_valid_post)
        {
            this.d6_data_qual = d6_data_qual;
            if (cmp_data_compare_en.length != this.cmp_data_compare_en.length) throw new java.lang.IllegalArgumentException("Wrong array size !");
            this.cmp_data_compare_en = cmp_data_compare_en;
            this.pam = pam;
            this.select = select;
            this.cmp_valid_pre = cmp_valid_pre;
            this.cmp_valid_post = cmp_valid_post;
        }
        
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_data_qual_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_data_qual_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_link_init_config_t extends com.sun.jna.Structure {
        public int info;
        public int dfe_tune;
        public int eye;
        public aapl.AAPLLibrary.Aapl_t.ByReference aapl_a;
        public int addr_a;
        public aapl.AAPLLibrary.Avago_serdes_init_config_t.ByReference serdes_config_a;
        public aapl.AAPLLibrary.Avago_serdes_dfe_state_t.ByReference serdes_dfe_config_a;
        public aapl.AAPLLibrary.Aapl_t.ByReference aapl_b;
        public int addr_b;
        public aapl.AAPLLibrary.Avago_serdes_init_config_t.ByReference serdes_config_b;
        public aapl.AAPLLibrary.Avago_serdes_dfe_state_t.ByReference serdes_dfe_config_b;


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("info", "dfe_tune", "eye", "aapl_a", "addr_a", "serdes_config_a", "serdes_dfe_config_a", "aapl_b", "addr_b", "serdes_config_b", "serdes_dfe_config_b");
        }

        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_link_init_config_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_link_init_config_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_eye_config_t extends com.sun.jna.Structure {
        public int ec_eye_type;
        public aapl.AAPLLibrary.Avago_serdes_data_qual_t ec_data_qual;
        public int ec_cmp_mode;
        public int ec_real_time_plot;
        public int ec_set_phase_center;
        public long ec_min_dwell_bits;
        public long ec_max_dwell_bits;
        public int ec_fast_dynamic;
        public int ec_error_threshold;
        public float ec_dc_balance;
        public float ec_trans_density;
        public int ec_apply_vert_alpha;

        public int ec_x_UI;
        public int ec_x_resolution;

        public int ec_y_center_point;
        public int ec_y_points;
        public int ec_y_step_size;

        public int ec_x_auto_scale;
        public int ec_y_auto_scale;


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("ec_eye_type", "ec_data_qual", "ec_cmp_mode", "ec_real_time_plot", "ec_set_phase_center", "ec_min_dwell_bits", "ec_max_dwell_bits", "ec_fast_dynamic", "ec_error_threshold", "ec_dc_balance", "ec_trans_density", "ec_apply_vert_alpha", "ec_x_UI", "ec_x_resolution", "ec_y_center_point", "ec_y_points", "ec_y_step_size", "ec_x_auto_scale", "ec_y_auto_scale");
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_eye_config_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_eye_config_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_eye_hbtc_t extends com.sun.jna.Structure {
        public int left_index;
        public int right_index;
        public int points;
        public int data_row;
        public int total_rows;
        public int data_millivolts;
        public float trans_density;
        public float dj;

        public float left_rj;
        public float left_slope;
        public float left_intercept;
        public float left_R_squared;

        public float right_rj;
        public float right_slope;
        public float right_intercept;
        public float right_R_squared;

        public int horz_eye_1e03;
        public int horz_eye_1e04;
        public int horz_eye_1e05;
        public int horz_eye_1e06;
        public int horz_eye_1e10;
        public int horz_eye_1e12;
        public int horz_eye_1e15;
        public int horz_eye_1e17;
        public float width_0mUI;
        public float width_100mUI;

        public double horz_ber_0mUI;
        public double horz_ber_100mUI;


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("left_index", "right_index", "points", "data_row", "total_rows", "data_millivolts", "trans_density", "dj", "left_rj", "left_slope", "left_intercept", "left_R_squared", "right_rj", "right_slope", "right_intercept", "right_R_squared", "horz_eye_1e03", "horz_eye_1e04", "horz_eye_1e05", "horz_eye_1e06", "horz_eye_1e10", "horz_eye_1e12", "horz_eye_1e15", "horz_eye_1e17", "width_0mUI", "width_100mUI", "horz_ber_0mUI", "horz_ber_100mUI");
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_eye_hbtc_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_eye_hbtc_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_eye_vbtc_t extends com.sun.jna.Structure {
        public int top_index;
        public int bottom_index;
        public int points;
        public int data_column;
        public int total_columns;
        public float dc_balance;

        public float top_rj;
        public float top_slope;
        public float top_intercept;
        public float top_R_squared;

        public float bottom_rj;
        public float bottom_slope;
        public float bottom_intercept;
        public float bottom_R_squared;

        public double vert_ber_0mV;
        public double vert_ber_25mV;
        public float height_0mV;
        public float height_25mV;
        public int Vmean;
        public int vert_eye_1e03;
        public int vert_eye_1e04;
        public int vert_eye_1e05;
        public int vert_eye_1e06;
        public int vert_eye_1e10;
        public int vert_eye_1e12;
        public int vert_eye_1e15;
        public int vert_eye_1e17;


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("top_index", "bottom_index", "points", "data_column", "total_columns", "dc_balance", "top_rj", "top_slope", "top_intercept", "top_R_squared", "bottom_rj", "bottom_slope", "bottom_intercept", "bottom_R_squared", "vert_ber_0mV", "vert_ber_25mV", "height_0mV", "height_25mV", "Vmean", "vert_eye_1e03", "vert_eye_1e04", "vert_eye_1e05", "vert_eye_1e06", "vert_eye_1e10", "vert_eye_1e12", "vert_eye_1e15", "vert_eye_1e17");
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_eye_vbtc_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_eye_vbtc_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_eye_data_t extends com.sun.jna.Structure {
        public int ed_width;
        public int ed_height;
        public int ed_width_mUI;
        public int ed_height_mV;
        public int ed_x_UI;
        public int ed_x_points;
        public int ed_x_step;
        public int ed_x_resolution;

        public int ed_x_min;
        public int ed_x_max;

        public int ed_y_points;
        public int ed_y_step;
        public int ed_y_min;
        public int ed_y_resolution;
        public int ed_y_mission_points;
        public int ed_y_mission_step;
        public int ed_y_mission_min;


        public com.sun.jna.ptr.LongByReference  ed_errorsp;
        public com.sun.jna.ptr.LongByReference  ed_bitsp;
        public com.sun.jna.ptr.FloatByReference ed_gradp;
        public com.sun.jna.ptr.FloatByReference ed_qvalp;

        public long   ed_mission_errors[] = new long[512];
        public long   ed_mission_bits[] = new long[512];
        public long   ed_mission2_errors[] = new long[512];
        public long   ed_mission2_bits[] = new long[512];
        public long   ed_mission3_errors[] = new long[512];
        public long   ed_mission3_bits[] = new long[512];

        public Pointer ed_hardware_log;
        public Pointer ed_phase_center_log;
        public Pointer ed_comment;

        public int ed_eye_type;

        public aapl.AAPLLibrary.Avago_serdes_data_qual_t ed_data_qual;
        public int ed_cmp_mode;
        public aapl.AAPLLibrary.Avago_serdes_dfe_state_t ed_dfe_state;

        public aapl.AAPLLibrary.Avago_serdes_eye_vbtc_t ed_vbtc;
        public aapl.AAPLLibrary.Avago_serdes_eye_vbtc_t ed_vbtc2;
        public aapl.AAPLLibrary.Avago_serdes_eye_vbtc_t ed_vbtc3;
        public aapl.AAPLLibrary.Avago_serdes_eye_hbtc_t ed_hbtc;
        public aapl.AAPLLibrary.Avago_serdes_eye_hbtc_t ed_hbtc2;
        public aapl.AAPLLibrary.Avago_serdes_eye_hbtc_t ed_hbtc3;

        public float ed_dc_balance;
        public float ed_trans_density;

        public int ed_error_threshold;
        public long ed_min_dwell_bits;
        public long ed_max_dwell_bits;
        public int ed_fast_dynamic;
        public int ed_apply_vert_alpha;


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("ed_width", "ed_height", "ed_width_mUI", "ed_height_mV", "ed_x_UI", "ed_x_points", "ed_x_step", "ed_x_resolution", "ed_x_min", "ed_x_max", "ed_y_points", "ed_y_step", "ed_y_min", "ed_y_resolution", "ed_y_mission_points", "ed_y_mission_step", "ed_y_mission_min", "ed_errorsp", "ed_bitsp", "ed_gradp", "ed_qvalp", "ed_mission_errors", "ed_mission_bits", "ed_mission2_errors", "ed_mission2_bits", "ed_mission3_errors", "ed_mission3_bits", "ed_hardware_log", "ed_phase_center_log", "ed_comment", "ed_eye_type", "ed_data_qual", "ed_cmp_mode", "ed_dfe_state", "ed_vbtc", "ed_vbtc2", "ed_vbtc3", "ed_hbtc", "ed_hbtc2", "ed_hbtc3", "ed_dc_balance", "ed_trans_density", "ed_error_threshold", "ed_min_dwell_bits", "ed_max_dwell_bits", "ed_fast_dynamic", "ed_apply_vert_alpha");
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_eye_data_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_eye_data_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_wavepoint_t extends com.sun.jna.Structure {
        public float dac_mean;
        public float dac_stddev;

        public Avago_wavepoint_t()
        {
        }


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("dac_mean", "dac_stddev");
        }

        public Avago_wavepoint_t (float dac_mean, float dac_stddev)
        {
            this.dac_mean = dac_mean;
            this.dac_stddev = dac_stddev;
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_wavepoint_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_wavepoint_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_waveform_t extends com.sun.jna.Structure {
        public int x_points;
        public int x_resolution;
        public int y_step;
        public int y_center;
        public int bits_per_ui;
        public aapl.AAPLLibrary.Avago_wavepoint_t[] points = new aapl.AAPLLibrary.Avago_wavepoint_t[1];

        public Avago_waveform_t()
        {
        }


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("x_points", "x_resolution", "y_step", "y_center", "bits_per_ui", "points");
        }

        public Avago_waveform_t (int x_points, int x_resolution, int y_step, int y_center, int bits_per_ui, aapl.AAPLLibrary.Avago_wavepoint_t[] points)
        {
            this.x_points = x_points;
            this.x_resolution = x_resolution;
            this.y_step = y_step;
            this.y_center = y_center;
            this.bits_per_ui = bits_per_ui;
            if (points.length != this.points.length) throw new java.lang.IllegalArgumentException("Wrong array size !");
            this.points = points;
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_waveform_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_waveform_t implements com.sun.jna.Structure.ByValue {};
    }

    class Avago_serdes_escope_config_t extends com.sun.jna.Structure {
        public int sc_x_UI;
        public int sc_x_pattern_length;
        public int sc_x_resolution;
        public int sc_y_step_size;
        public int sc_set_phase_center;
        public int sc_read_count;
        public int sc_flags;

        public Avago_serdes_escope_config_t()
        {
        }


        @Override
        protected java.util.List<?> getFieldOrder()
        {
            return java.util.Arrays.asList("sc_x_UI", "sc_x_pattern_length", "sc_x_resolution", "sc_y_step_size", "sc_set_phase_center", "sc_read_count", "sc_flags");
        }

        public Avago_serdes_escope_config_t (int sc_x_UI, int sc_x_pattern_length, int sc_x_resolution, int sc_y_step_size, int sc_set_phase_center, int sc_read_count, int sc_flags)
        {
            this.sc_x_UI = sc_x_UI;
            this.sc_x_pattern_length = sc_x_pattern_length;
            this.sc_x_resolution = sc_x_resolution;
            this.sc_y_step_size = sc_y_step_size;
            this.sc_set_phase_center = sc_set_phase_center;
            this.sc_read_count = sc_read_count;
            this.sc_flags = sc_flags;
        }
    
        public static class ByReference extends aapl.AAPLLibrary.Avago_serdes_escope_config_t implements com.sun.jna.Structure.ByReference {};
        
        public static class ByValue extends aapl.AAPLLibrary.Avago_serdes_escope_config_t implements com.sun.jna.Structure.ByValue {};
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
        public int AVAGO_AACS_I2C = 9;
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

  
   
   interface aapl_register_bit_banged_jtag_fn_comm_close_fn_callback extends Callback {
         public int apply(Aapl_t aapl);
   }

   interface aapl_register_i2c_fn_i2c_rd_fn_callback extends Callback {
         public int apply(Aapl_t aapl, int deviceAddr, int length, Pointer buffer);
   }

   interface aapl_register_i2c_fn_i2c_wr_fn_callback extends Callback {
         public int apply(Aapl_t aapl, int deviceAddr, int length, Pointer buffer);
   }

   interface aapl_register_mdio_fn_mdio_fn_callback extends Callback {
         public int apply(Aapl_t aapl, int command, int portAddr, int deviceAddr, int regAddr, int data);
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
