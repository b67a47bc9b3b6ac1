/*
 * Stand-in for the AAPL calls that ascript's Server makes on its own (aapl_build_info), and the
 * server side of the AACS commands it sends: status, sbus_mode, set_debug, and chip without a
 * number (a reset of the chip that chipnum selected). Part of the AAPL stand-in (see aapl.h).
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "aapl.h"

#define AAPL_STAND_IN_VERSION "AAPL stand-in 1.0"

/* The library's own build: its version, and with detail > 0 when and with what it was built. */
const char *aapl_build_info(int detail) {
    static __thread char buf[256];
    if (detail > 0)
        snprintf(buf, sizeof buf, "%s; built %s %s; compiler gcc %s", AAPL_STAND_IN_VERSION,
                 __DATE__, __TIME__, __VERSION__);
    else
        snprintf(buf, sizeof buf, "%s", AAPL_STAND_IN_VERSION);
    return buf;
}

/* 1 when the command line holds its command word alone. */
int aacs_cmd_bare(const char *cmd) {
    char word[32], more[2];
    return sscanf(cmd, "%31s %1s", word, more) == 1;
}

static const char *sbus_mode(System *sys) {
    return sys->sbus_mode[0] ? sys->sbus_mode : "jtag";
}

/* status: "Property: value" pairs, separated by ';'. */
const char *server_status_cmd(System *sys, const char *cmd, char *reply, int size) {
    (void) cmd;
    snprintf(reply, size, "Server version: %s;Chips: %d;Current chip: %d;SBus mode: %s;Debug level: %d",
             sys->version, sys->chips, sys->current_chip, sbus_mode(sys), sys->debug);
    return reply;
}

/* sbus_mode [MODE]: how the server reaches the SBus (jtag, mdio, i2c or slow); answers the mode now in force. */
const char *server_sbus_mode_cmd(System *sys, const char *cmd, char *reply, int size) {
    static const char *modes[] = {"jtag", "mdio", "i2c", "slow"};
    char mode[32];
    size_t i;
    if (sscanf(cmd, "%*s %31s", mode) == 1) {
        for (i = 0; i < sizeof modes / sizeof *modes && strcmp(mode, modes[i]); i++) {}
        if (i == sizeof modes / sizeof *modes)
            return snprintf(reply, size, "ERROR: unknown sbus_mode '%s'", mode), reply;
        strcpy(sys->sbus_mode, modes[i]);
    }
    snprintf(reply, size, "%s", sbus_mode(sys));
    return reply;
}

/* set_debug LEVEL: the server's debug level; answers the level now in force. */
const char *server_set_debug_cmd(System *sys, const char *cmd, char *reply, int size) {
    int level;
    if (sscanf(cmd, "%*s %d", &level) != 1 || level < 0)
        return snprintf(reply, size, "ERROR: usage: set_debug LEVEL"), reply;
    sys->debug = level;
    snprintf(reply, size, "%d", sys->debug);
    return reply;
}

/* chip: a reset of the chip that chipnum selected, its SBus devices' registers back to 0. */
const char *server_chip_reset_cmd(System *sys, const char *cmd, char *reply, int size) {
    int ring, sbus;
    (void) cmd;
    if (sys->current_chip >= sys->chips)
        return snprintf(reply, size, "ERROR: no chip %d", sys->current_chip), reply;
    for (ring = 0; ring < AAPL_MAX_RINGS; ring++)
        for (sbus = 0; sbus < AAPL_ADDRS; sbus++) {
            Device *d = sys->chip[sys->current_chip].ring[ring].dev[sbus];
            if (d) memset(d->reg, 0, sizeof d->reg);
        }
    reply[0] = 0;
    return reply;
}
