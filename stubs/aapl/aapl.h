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
typedef struct Device {
    int ip_type, rev, firm_rev;
    char rev_name[32];          /* the name of its revision (avago_get_ip_info) */
    unsigned int reg[AAPL_ADDRS];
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

#endif
