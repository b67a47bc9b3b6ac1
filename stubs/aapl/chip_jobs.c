/*
 * Stand-in for the AAPL calls that ascript's Chip makes on its own: an SBus address read from
 * text (aapl_str_to_addr); and the server side of the AACS command `reset`, which resets the
 * chips: every SBus device's registers go back to 0. Part of the AAPL stand-in (see aapl.h).
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "aapl.h"

/* "sbus", "ring:sbus" or "chip:ring:sbus" in hex, as aapl_addr_to_str writes an address.
   Returns 1 and sets *addr when the text is such an address; *endptr points after what was read. */
int aapl_str_to_addr(const char *str, char **endptr, unsigned int *addr) {
    unsigned long field[3];
    const char *p = str;
    char *end;
    int n = 0, ok;
    if (endptr) *endptr = (char *) str;
    if (!str) return 0;
    while (n < 3) {
        while (*p == ' ') p++;
        field[n] = strtoul(p, &end, 16);
        if (end == p) return 0;
        n++;
        p = end;
        if (*p != ':') break;
        p++;
    }
    if (endptr) *endptr = (char *) p;
    ok = field[n - 1] < AAPL_ADDRS && (n < 2 || field[n - 2] < AAPL_MAX_RINGS)
         && (n < 3 || field[0] < AAPL_MAX_CHIPS);
    if (!ok) return 0;
    if (addr) *addr = ((n == 3 ? field[0] : 0) << 12) | ((n >= 2 ? field[n - 2] : 0) << 8) | field[n - 1];
    return 1;
}

/* reset: the chips' reset, every SBus device's registers back to 0. */
const char *system_reset_cmd(System *sys, const char *cmd, char *reply, int size) {
    int chip, ring, sbus;
    (void) cmd;
    for (chip = 0; chip < sys->chips; chip++)
        for (ring = 0; ring < AAPL_MAX_RINGS; ring++)
            for (sbus = 0; sbus < AAPL_ADDRS; sbus++) {
                Device *d = sys->chip[chip].ring[ring].dev[sbus];
                if (d) memset(d->reg, 0, sizeof d->reg);
            }
    (void) size;
    reply[0] = 0;
    return reply;
}
