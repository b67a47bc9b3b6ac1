/*
 * Stand-in for Avago's native AAPL library (libAAPL.so) and the AACS server it talks to.
 * Not the maker's code: a plain replacement written from ascript's calls, so that ascript runs
 * without the hardware. The client half sends AACS command lines over TCP; the server half
 * (avago_aacs_server) answers them from one in-memory system of chips, SBus rings, devices,
 * registers and GPIB instruments, loaded from a system file (see system.c).
 */
#ifndef AAPL_STUB_H
#define AAPL_STUB_H

#define AAPL_MAX_CHIPS 15
#define AAPL_MAX_RINGS 15
#define AAPL_ADDRS 256
#define AAPL_IP_SLOTS (AAPL_MAX_CHIPS * AAPL_MAX_RINGS * AAPL_ADDRS)

/* Layout of aapl.AAPLLibrary.Aapl_t (JNA reads and writes it field by field). */
typedef struct Aapl_t {
    int debug, verbose, suppress_errors, upgrade_warnings, diag_on_failure;
    int enable_debug_logging, enable_stream_logging, enable_stream_err_logging, log_time_stamps;
    int serdes_int_timeout, sbus_mdio_timeout, tck_delay, communication_method;
    int chips, sbus_rings, max_cmds_buffered, prior_connection, disable_reconnect, cmds_buffered;
    int capabilities, aacs, tap_gen;
    void *sbus_fn, *sbus_fn_2, *comm_open_fn, *comm_close_fn, *jtag_idcode_fn, *i2c_write_fn;
    void *i2c_read_fn, *mdio_fn, *jtag_fn, *bit_banged_jtag_fn, *serdes_int_fn;
    int *offline_sbus_reg, *rpi_gpio_access;
    int prev_opcode, prev_chip, curr_chip;
    char recv_data_valid[AAPL_MAX_CHIPS];
    char *buf_cmd, *buf_cmd_end;
    int sbus_commands, commands;
    char *aacs_server_buffer;
    const char *chip_name[AAPL_MAX_CHIPS];
    const char *chip_rev[AAPL_MAX_CHIPS];
    char *aacs_server;
    int socket, tcp_port;
    unsigned int jtag_idcode[AAPL_MAX_CHIPS];
    int process_id[AAPL_MAX_CHIPS];
    int last_mdio_addr[AAPL_MAX_CHIPS];
    int mdio_base_port_addr, i2c_base_addr;
    unsigned short ip_rev[AAPL_IP_SLOTS], firm_rev[AAPL_IP_SLOTS], firm_build[AAPL_IP_SLOTS];
    unsigned char spico_running[AAPL_IP_SLOTS], ip_type[AAPL_IP_SLOTS], lsb_rev[AAPL_IP_SLOTS];
    unsigned char max_sbus_addr[AAPL_MAX_CHIPS * AAPL_MAX_RINGS];
    int return_code, log_size, data, data_char_size;
    char *data_char, *data_char_end, *log, *log_end;
    void *client_data;
    int async_cancel;
} Aapl_t;

/* An SBus address: chip, ring and device (and lane) packed as AAPL packs them. */
#define ADDR_CHIP(a) (((a) >> 12) & 0xf)
#define ADDR_RING(a) (((a) >> 8) & 0xf)
#define ADDR_SBUS(a) ((a) & 0xff)
#define ADDR_LANE(a) (((a) >> 16) & 0xff)
#define IP_SLOT(chip, ring, sbus) (((chip) * AAPL_MAX_RINGS + (ring)) * AAPL_ADDRS + (sbus))

/* ---- the in-memory system that the server answers from (system.c) ---- */
/* serdes.c: a SerDes's memories by Avago_serdes_mem_type_t / 2 (0 ESB, 1 LSB, 2 DMEM, 3 IMEM),
   its SPICO and its ECC log (a word of a memory; -1: none); made on first use by serdes_state */
#define SERDES_MEMS 4
#define SERDES_MEM_WORDS 0x1000
typedef struct SerdesState {
    unsigned int mem[SERDES_MEMS][SERDES_MEM_WORDS];
    int spico_running;
    int ecclog_reg;                  /* the SBus register of its ECC log, or -1 */
} SerdesState;

typedef struct Device {
    int ip_type, rev, firm_rev;
    char rev_name[32];          /* the name of its revision (avago_get_ip_info) */
    unsigned int reg[AAPL_ADDRS];
    SerdesState *serdes;        /* NULL until used (serdes.c) */
} Device;

typedef struct Ring {
    int max_addr;
    Device *dev[AAPL_ADDRS];
} Ring;

typedef struct ScanReg {
    int opcode, length;
    char *bits;                 /* '0'/'1', length chars, bit 0 first */
    int read_only;              /* the IDCODE register: a shift leaves it as it is */
    struct ScanReg *next;
} ScanReg;

typedef struct Chip {
    unsigned int idcode;
    char name[64], rev[16];
    int process;
    int rings;
    Ring ring[AAPL_MAX_RINGS];
    ScanReg *scan;
} Chip;

typedef struct Instrument {
    int address;
    char id[128];
    char *keys[64], *values[64];
    int count;
    struct Instrument *next;
} Instrument;

typedef struct System {
    char version[64];
    int chips;
    Chip chip[AAPL_MAX_CHIPS];
    int current_chip;
    Instrument *gpib;
    char sbus_mode[16];         /* the AACS command sbus_mode (serverctl.c); "" until set: jtag */
    int debug;                  /* the AACS command set_debug (serverctl.c) */
    struct Ps1 *ps1;            /* the PS1 board of the system file's ps1 line, or NULL (gpib_ps1_cg635.c) */
    char thermal[32];           /* the thermal line: the thermal controller's temperature (instmgr.c) */
} System;

int system_load(System *sys, const char *path);
const char *system_process_cmd(System *sys, const char *cmd, char *reply, int size);
/* chip.c: the system file's scan registers and the AACS command jtag */
int system_load_scan(Chip *c, const char *line);
const char *system_jtag_cmd(System *sys, const char *cmd, char *reply, int size);

/* sbus_jobs.c: the AACS commands firmware and sbus_dump */
const char *sbus_firmware_cmd(System *sys, const char *cmd, char *reply, int size);
const char *sbus_dump_cmd(System *sys, const char *cmd, char *reply, int size);

/* chip_jobs.c: the AACS command reset */
const char *system_reset_cmd(System *sys, const char *cmd, char *reply, int size);

/* serverctl.c: the AACS commands status, sbus_mode, set_debug and chip (no number: a chip reset) */
int aacs_cmd_bare(const char *cmd);
const char *server_status_cmd(System *sys, const char *cmd, char *reply, int size);
const char *server_sbus_mode_cmd(System *sys, const char *cmd, char *reply, int size);
const char *server_set_debug_cmd(System *sys, const char *cmd, char *reply, int size);
const char *server_chip_reset_cmd(System *sys, const char *cmd, char *reply, int size);

/* gpib.c: the system file's gpib lines and the AACS commands gpib, gpib_read, gpib_write,
   gpib_read_binary and gpib_write_binary (gpib_op gives the op of such a word, else -1) */
enum { GPIB_READ, GPIB_WRITE, GPIB_READ_BINARY, GPIB_WRITE_BINARY };
int system_load_gpib(System *sys, const char *line);
int gpib_op(const char *word);
const char *gpib_cmd(System *sys, const char *cmd, char *reply, int size);
/* The hook for model-specific behaviour: a model file registers, from a constructor function,
   static void __attribute__((constructor)) add(void) { gpib_add_model("6624A", answer); }
   answer(in, op, cmd, reply, size) gets each command (one of a ';' list, trimmed) of the
   instruments whose identification contains the id; it returns 1 when it answered (reply: the
   answer of a query, "" for a setting, or "ERROR: ..."), 0 to leave CMD to the generic part
   (*IDN?, *RST, and a store where "HEADER VALUE" sets what "HEADER?" reads back). Models may
   keep their state in the same store with gpib_get (NULL when unset) and gpib_set. */
typedef int (*GpibModelFn)(Instrument *in, int op, const char *cmd, char *reply, int size);
void gpib_add_model(const char *id, GpibModelFn fn);
const char *gpib_get(Instrument *in, const char *key);
void gpib_set(Instrument *in, const char *key, const char *value);

/* gpib_ps1_cg635.c: the system file's ps1 line and the PS1 board's AACS commands (ps1_op: 1 for
   such a word); the CG635's model of gpib.c */
int system_load_ps1(System *sys, const char *line);
int ps1_op(const char *word);
const char *ps1_cmd(System *sys, const char *cmd, char *reply, int size);

/* serdes.c: the system file's ecclog lines and the AACS commands serdes_mem, spico and spico_reset */
SerdesState *serdes_state(Device *d);
int system_load_ecclog(Chip *c, const char *line);
int is_serdes_cmd(const char *word);
const char *serdes_cmd(System *sys, const char *cmd, char *reply, int size);

/* escope.c: the AACS commands escope and dfe_tune (a SerDes's eye scope capture and DFE tune) */
int is_escope_cmd(const char *word);
const char *escope_cmd(System *sys, const char *cmd, char *reply, int size);

/* instmgr.c: the system file's thermal line and the AACS commands gpib_scan and temp */
int system_load_thermal(System *sys, const char *line);
const char *gpib_scan_cmd(System *sys, const char *cmd, char *reply, int size);
const char *thermal_temp_cmd(System *sys, const char *cmd, char *reply, int size);

/* gpib_supplies.c: the system file's gpib_load lines (the 6624A and 66101A models of gpib.c) */
int system_load_gpib_load(System *sys, const char *line);

/* p1_eeprom_thermal.c: the system file's avsp and sensor lines, the AACS commands avsp_state,
   avsp_memory, avsp_state_set, avsp_memory_set and sensor, and the sbus command at the lanes of a P1
   SerDes (p1_sbus_cmd: NULL when the address is none of those) */
int system_load_avsp(Chip *c, const char *line);
int system_load_sensor(Chip *c, const char *line);
int is_avsp_cmd(const char *word);
const char *avsp_cmd(System *sys, const char *cmd, char *reply, int size);
const char *p1_sbus_cmd(System *sys, unsigned int addr, unsigned int reg, int command, unsigned int data,
                        char *reply, int size);

/* corepll.c: a Core PLL's status registers follow its configuration, after each write or reset */
void corepll_update(Device *d);

/* avsp.c: the AACS commands avsp_defaults, avsp_batch_tune, avsp_loopback, avsp_ctl_reset, avsp_refclk,
   avsp_upload and spico_upload; the AVSP parts: avsp_add_part registers a part (the number in its chips'
   names) with its modes (a bit each Avsp_mode_t) and a function giving the SBus addresses of its
   SerDes lists (Avsp_addr_list_t; -1: the part has no such list), as avsp_has_mode and avsp_lanes
   answer them for a chip */
int is_avsp_chip_cmd(const char *word);
const char *avsp_chip_cmd(System *sys, const char *cmd, char *reply, int size);
void avsp_add_part(int device, unsigned int modes, int (*lanes)(Chip *c, int list, int *sbus));
int avsp_has_mode(Chip *c, int mode);
int avsp_lanes(Chip *c, int list, int *sbus);
int avsp_gearbox_10_4_lanes(const int host[10], const int mod4[4], const int mod6[6], int list, int *sbus);

/* avsp9104.c: the AACS commands avsp_fec and avsp_an (an AVSP-9104's FEC registers, an AVSP's
   auto-negotiation) */
int is_avsp9104_cmd(const char *word);
const char *avsp9104_cmd(System *sys, const char *cmd, char *reply, int size);

/* avsp8812.c: the system file's avsp_half lines, the AACS commands avsp8812_* (an AVSP-8812's halves,
   crosspoint, bring-up and FEC registers), and the defaults of a state that avsp_state_construct
   makes for a part (avsp_state_part_defaults: the AVSP-8812's SerDes and crosspoint) */
int system_load_avsp_half(Chip *c, const char *line);
int is_avsp8812_cmd(const char *word);
const char *avsp8812_cmd(System *sys, const char *cmd, char *reply, int size);
void avsp_state_part_defaults(void *state);

#endif
