/*
 * Stand-in for the AAPL calls that ascript's SBus devices make (SbusRing, SbusDevice): an address
 * as text, the firmware revision check and the diag SBus dump; and the server side of the AACS
 * commands they send (firmware, sbus_dump). Part of the AAPL stand-in (see aapl.h).
 */
#include <stdio.h>
#include <stdlib.h>
#include <stdarg.h>
#include <string.h>
#include "aapl.h"

/* Layout of aapl.AAPLLibrary.Avago_diag_config_t. */
typedef struct Avago_diag_config_t {
    int sbus_dump, serdes_init_only, state_dump, pmd_debug, dma_dump, dmem_dump, imem_dump;
    int binary, columns, destructive, use_existing_divider, cycles;
    int *dividers;
} Avago_diag_config_t;

const char *avago_aacs_send_command(Aapl_t *a, const char *command);

/* "chip:ring:sbus" in hex, as AAPL writes an SBus address. */
const char *aapl_addr_to_str(unsigned int addr) {
    static __thread char buf[32];
    snprintf(buf, sizeof buf, "%x:%x:%x", ADDR_CHIP(addr), ADDR_RING(addr), ADDR_SBUS(addr));
    return buf;
}

/* 1 when the firmware revision of the device at addr is one of the argc values that follow. */
int aapl_check_firmware_rev(Aapl_t *a, unsigned int addr, const char *caller, int line, int verbose,
                            int argc, ...) {
    char cmd[40];
    const char *reply;
    int rev, i, match = 0;
    va_list ap;
    (void) caller;
    (void) line;
    snprintf(cmd, sizeof cmd, "firmware %x", addr);
    reply = avago_aacs_send_command(a, cmd);
    if (!strncmp(reply, "ERROR", 5)) return 0;
    rev = (int) strtol(reply, NULL, 16);
    va_start(ap, argc);
    for (i = 0; i < argc; i++)
        if (va_arg(ap, int) == rev) match = 1;
    va_end(ap);
    if (!match && verbose)
        fprintf(stderr, "ERROR: firmware revision 0x%04x of %s is not one expected\n", rev, aapl_addr_to_str(addr));
    return match;
}

Avago_diag_config_t *avago_diag_config_construct(Aapl_t *a) {
    Avago_diag_config_t *config = calloc(1, sizeof *config);
    (void) a;
    config->sbus_dump = 1;
    return config;
}

/* Runs the diagnostics that config asks for; the SBus dump is left in aapl->data_char. */
int avago_diag(Aapl_t *a, unsigned int addr, Avago_diag_config_t *config) {
    char cmd[40];
    if (!config || !config->sbus_dump) return 0;
    snprintf(cmd, sizeof cmd, "sbus_dump %x", addr);
    return strncmp(avago_aacs_send_command(a, cmd), "ERROR", 5) ? 0 : -1;
}

/* ---- server side ---- */
static Device *device_of(System *sys, const char *cmd, unsigned int *addr) {
    unsigned int chip, ring;
    if (sscanf(cmd, "%*s %x", addr) != 1) return NULL;
    chip = ADDR_CHIP(*addr);
    ring = ADDR_RING(*addr);
    if (chip >= (unsigned) sys->chips || ring >= AAPL_MAX_RINGS) return NULL;
    return sys->chip[chip].ring[ring].dev[ADDR_SBUS(*addr)];
}

/* firmware ADDR: the firmware revision of the device at ADDR. */
const char *sbus_firmware_cmd(System *sys, const char *cmd, char *reply, int size) {
    unsigned int addr = 0;
    Device *d = device_of(sys, cmd, &addr);
    if (!d) snprintf(reply, size, "ERROR: no SBus device at 0x%x", addr);
    else snprintf(reply, size, "0x%04x", d->firm_rev);
    return reply;
}

/* sbus_dump ADDR: every register of the device at ADDR, as SBus reads give them. */
const char *sbus_dump_cmd(System *sys, const char *cmd, char *reply, int size) {
    unsigned int addr = 0, reg, value;
    int n;
    Device *d = device_of(sys, cmd, &addr);
    if (!d) return snprintf(reply, size, "ERROR: no SBus device at 0x%x", addr), reply;
    n = snprintf(reply, size, "SBus dump of %s\n", aapl_addr_to_str(addr));
    for (reg = 0; reg < AAPL_ADDRS && n < size; reg++) {
        value = reg == 0xff ? (unsigned) d->ip_type : reg == 0xfe ? (unsigned) d->rev : d->reg[reg];
        n += snprintf(reply + n, size - n, "0x%02x 0x%08x\n", reg, value);
    }
    return reply;
}
