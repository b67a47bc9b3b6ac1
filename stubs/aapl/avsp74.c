/*
 * Stand-in for the AAPL calls of ascript's AVSP-4412, AVSP-7412 and AVSP-7401 chip plugins
 * (plugins/chips/avsp4412, avsp7412, avsp7401) that avsp.c lacks: the mode of a 7412
 * (avsp_7412_get_mode) and the conversion of a mode's name (aapl_avsp_mode_from_str); and the three
 * parts, registered with avsp_add_part, so that avsp.c's modes and SerDes lists (set_mode,
 * batch_tune) answer for them. Part of the AAPL stand-in (see aapl.h); the AVSP state is
 * p1_eeprom_thermal.c's.
 *
 * Parts (their SerDes at the SBus addresses of AAPL's AVSP_4412_SD* and AVSP_7412_SD* constants):
 *   AVSP-4412 (and 8801)  REPEATER_DUPLEX;   HOST SD0..3 = 11 10 9 8   MOD SD4..7 = 7 6 5 4
 *   AVSP-7412             REPEATER_DUPLEX (4 to 4), GEARBOX_2_1 (4 to 2), RS_FEC_4x4 (4 to 4, RS528),
 *                         RS_FEC_528 and RS_FEC_544 (4 to 2);   HOST SD0..3 = 4 5 6 7   MOD SD4..7 = 8 9 11 12
 *   AVSP-7401 (coral)     REPEATER_DUPLEX; the SerDes of the 7412
 * Each has the lists ALL (HOST then MOD), HOST and MOD; another list or mode is refused.
 */
#include <stdio.h>
#include <string.h>
#include "aapl.h"

const char *avago_aacs_send_command(Aapl_t *a, const char *command);
int aapl_str_to_avsp_mode(const char *str, int *mode);

enum { AVSP_ALL, AVSP_HOST, AVSP_MOD };
enum { REPEATER_DUPLEX = 1, GEARBOX_2_1 = 7, RS_FEC_4x4 = 9, RS_FEC_528 = 10, RS_FEC_544 = 11 };

static int lanes(int list, const int *host, const int *mod, int *sbus) {
    int n = 0, i;
    if (list == AVSP_ALL || list == AVSP_HOST)
        for (i = 0; i < 4; i++) sbus[n++] = host[i];
    if (list == AVSP_ALL || list == AVSP_MOD)
        for (i = 0; i < 4; i++) sbus[n++] = mod[i];
    return n ? n : -1;
}

static int lanes_4412(Chip *c, int list, int *sbus) {
    static const int host[] = { 11, 10, 9, 8 }, mod[] = { 7, 6, 5, 4 };
    (void) c;
    return lanes(list, host, mod, sbus);
}

static int lanes_7412(Chip *c, int list, int *sbus) {
    static const int host[] = { 4, 5, 6, 7 }, mod[] = { 8, 9, 11, 12 };
    (void) c;
    return lanes(list, host, mod, sbus);
}

static void __attribute__((constructor)) add_4412_7412_7401(void) {
    avsp_add_part(4412, 1u << REPEATER_DUPLEX, lanes_4412);
    avsp_add_part(7412, 1u << REPEATER_DUPLEX | 1u << GEARBOX_2_1 | 1u << RS_FEC_4x4 | 1u << RS_FEC_528
                  | 1u << RS_FEC_544, lanes_7412);
    avsp_add_part(7401, 1u << REPEATER_DUPLEX, lanes_7412);
}

/* The mode (Avsp_mode_t) of the AVSP-7412 prtad, its AVSP state's; -1 on an error. */
int avsp_7412_get_mode(Aapl_t *a, int prtad) {
    char cmd[32];
    const char *line;
    int mode;
    snprintf(cmd, sizeof cmd, "avsp_state %d", prtad);
    for (line = avago_aacs_send_command(a, cmd); line; line = strchr(line, '\n') ? strchr(line, '\n') + 1 : NULL)
        if (sscanf(line, "mode %d", &mode) == 1) return mode;
    return -1;
}

/* The Avsp_mode_t that val names (AAPL's name, with or without "AVSP_", any case), or -1. The binding
   passes the out parameter mode as a String, which Java cannot read back: the mode is returned. */
int aapl_avsp_mode_from_str(const char *val, const char *mode) {
    int m;
    (void) mode;
    return aapl_str_to_avsp_mode(val, &m) ? m : -1;
}
