/*
 * Stand-in for the AAPL calls of ascript's AVSP-8812 chip plugin (plugins/chips/avsp8812): the modes of
 * its halves (avsp_8812_configure_half, avsp_8812_set_mode, avsp_8812_get_mode, avsp_8812_get_enabled),
 * its crosspoint (avsp_8812_crosspoint_get, _connect, _get_all, _connect_all), the bring-up of a half
 * (avsp_8812_bring_up), its FEC status (avsp_8812_get_status) and the defaults of the state that
 * avsp_state_construct makes for it (avsp_state_part_defaults); and the server side of what they send.
 * Part of the AAPL stand-in (see aapl.h); the AVSP parts, the batch tune and the loopbacks are avsp.c's,
 * the AVSP state p1_eeprom_thermal.c's, the auto-negotiation avsp9104.c's.
 *
 * The part (registered here with avsp_add_part): 16 SerDes SD0..SD15 at the SBus addresses of AAPL's
 * AVSP_8812_SD* constants (SDn: 19 - n). SerDes lists (Avsp_addr_list_t): HOST SD0..7, MOD SD8..15,
 * ALL both, HALF0 SD0..3 and SD8..11, HALF1 SD4..7 and SD12..15. Modes: REPEATER_DUPLEX,
 * REPEATER_SIMPLEX, GEARBOX_2_1, GEARBOX_2_1_MOD_HOST, RS_FEC_528, RS_FEC_544 and RS_FEC; another mode
 * is refused.
 *
 * Crosspoint: each output (the transmitter of SerDes 0..15) sends what one input (a receiver) receives.
 * A state made for the AVSP-8812 (avsp_state_construct) has its 16 SerDes and the default crosspoint:
 * host SerDes n and mod SerDes n + 8 face each other (output n from input (n + 8) % 16); both halves in
 * the state's mode, no divider. A chip starts with that crosspoint, each half in REPEATER_DUPLEX with
 * divider 66 (or as the system file's avsp_half lines say), not brought up.
 *
 * Bring-up of a half: TUNE is NO_TUNE or a tune mode of Avago_serdes_dfe_tune_mode_t (ICAL, PCAL, ...,
 * with or without AVAGO_DFE_), DIRECTION both, host_to_mod (the receivers of the half's host SerDes) or
 * mod_to_host (those of its mod SerDes), any case. Unless NO_TUNE it tunes the DFE of those receivers
 * (escope.c's dfe_tune: their SPICO must run); the half is then brought up.
 *
 * FEC status: the FEC register REG (Avsp_fec_register_t) of half H is the SBus register REG of the half's
 * RS-FEC, the device of IP type 24 (RSFEC Bridge) at AVSP_8812_FEC0_ADDR + H (25, 26) on ring 0
 * (written with sbus, at first 0). A chip without it, or a register that is not one, is refused.
 *
 * System file (system.c):  avsp_half HALF MODE DIVIDER   the mode (name or number) and divider of a half
 *                                                        of the last chip (an AVSP-8812)
 * AACS commands (CHIP: the chip's number, an AVSP-8812; answers a number, "" or "ERROR: ..."):
 *   avsp8812_half CHIP HALF                  "MODE DIVIDER UP" of a half (UP: 1 when brought up)
 *   avsp8812_set_mode CHIP MODE0 DIVIDER0 MODE1 DIVIDER1 IN0 .. IN15   both halves and the crosspoint
 *   avsp8812_xp CHIP [OUTPUT [INPUT]]        the inputs of the 16 outputs; of one; connects one
 *   avsp8812_xp_all CHIP IN0 .. IN15         connects the 16 outputs
 *   avsp8812_bring_up CHIP HALF TUNE DIRECTION
 *   avsp8812_fec CHIP HALF REG               a FEC register of a half
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <ctype.h>
#include "aapl.h"

const char *avago_aacs_send_command(Aapl_t *a, const char *command);
int aapl_str_to_avsp_mode(const char *str, int *mode);
const char *aapl_avsp_mode_to_str(int mode);

/* ---- the part ---- */
#define DEVICE 8812
#define SERDES 16
#define SD_ADDR(n) (19 - (n))                           /* AVSP_8812_SDn */
#define FEC_ADDR(half) (25 + (half))                    /* AVSP_8812_FEC0_ADDR, AVSP_8812_FEC1_ADDR */
#define RSFEC_BRIDGE 24
#define FEC_REGISTERS 15                                /* Avsp_fec_register_t */
#define DEFAULT_XP(n) (((n) + 8) % SERDES)
enum { AVSP_ALL, AVSP_HOST, AVSP_MOD, AVSP_HALF0 = 11, AVSP_HALF1 = 12 };
enum { REPEATER_DUPLEX = 1, REPEATER_SIMPLEX = 4, GEARBOX_2_1 = 7, GEARBOX_2_1_MOD_HOST = 8, RS_FEC_528 = 10,
       RS_FEC_544 = 11, RS_FEC = 12 };
static const unsigned int modes_8812 = 1u << REPEATER_DUPLEX | 1u << REPEATER_SIMPLEX | 1u << GEARBOX_2_1
    | 1u << GEARBOX_2_1_MOD_HOST | 1u << RS_FEC_528 | 1u << RS_FEC_544 | 1u << RS_FEC;

/* 1 when SerDes n (0-15) is in half (0, 1) */
static int in_half(int n, int half) { return (n % 8) / 4 == half; }

static int lanes_8812(Chip *c, int list, int *sbus) {
    int n, count = 0;
    (void) c;
    for (n = 0; n < SERDES; n++)
        if (list == AVSP_ALL || (list == AVSP_HOST && n < 8) || (list == AVSP_MOD && n >= 8)
            || (list == AVSP_HALF0 && in_half(n, 0)) || (list == AVSP_HALF1 && in_half(n, 1)))
            sbus[count++] = SD_ADDR(n);
    return count ? count : -1;
}

static void __attribute__((constructor)) add_8812(void) {
    avsp_add_part(DEVICE, modes_8812, lanes_8812);
}

/* ---- Avsp_state_t as JNA lays out aapl.AAPLLibrary's (10720 bytes; u.a8812 at 10392) ---- */
typedef struct SerdesState8812 {
    int rx_sbus_addr, rx_mem_addr, rx_width, rx_divider, rx_enable, rx_rest[108];
    int tx_sbus_addr, tx_sd_num, tx_width, tx_divider, tx_enable, tx_other[4];
    short eq[8];
    int source_rx, fw_revision, fw_build_id;
} SerdesState8812;                                      /* Avsp_serdes_state_t: 516 bytes */

typedef struct State8812 {
    int device, prtad, mode, serdes_count;
    SerdesState8812 serdes[20];
    char other[56];
    struct { int link[8][8], link_cnt, half_mode[2]; } a8812;   /* Avsp_8812_state_t */
} State8812;

_Static_assert(sizeof(SerdesState8812) == 516 && sizeof(State8812) == 10392 + 268, "Avsp_state_t as JNA lays it out");

/* The defaults of a state that avsp_state_construct made for its part (only the AVSP-8812 has some
   here): its SerDes, the default crosspoint and the state's mode in both halves. */
void avsp_state_part_defaults(void *state) {
    State8812 *s = state;
    int n;
    if (!s || s->device != DEVICE) return;
    s->serdes_count = SERDES;
    for (n = 0; n < SERDES; n++) {
        SerdesState8812 *x = &s->serdes[n];
        x->rx_sbus_addr = x->tx_sbus_addr = (s->prtad & 0xf) << 12 | SD_ADDR(n);
        x->tx_sd_num = n;
        x->rx_enable = x->tx_enable = 1;
        x->source_rx = DEFAULT_XP(n);
    }
    s->a8812.half_mode[0] = s->a8812.half_mode[1] = s->mode;
}

/* ---- client ---- */
/* An error as AAPL reports one: the return code goes down (aapl_get_return_code), a line on stderr. */
static int fail_with(Aapl_t *a, const char *message) {
    a->return_code--;
    fprintf(stderr, "ERROR (%d): %s\n", a->return_code, message);
    return -1;
}

static int send_number(Aapl_t *a, const char *cmd) {
    const char *reply = avago_aacs_send_command(a, cmd);
    return strncmp(reply, "ERROR", 5) ? atoi(reply) : -1;
}

/* Field k (0 mode, 1 divider, 2 brought up) of a half of the chip prtad; -1 on an error. */
static int half_field(Aapl_t *a, int prtad, int half, int k) {
    char cmd[48];
    int v[3];
    const char *reply;
    snprintf(cmd, sizeof cmd, "avsp8812_half %d %d", prtad, half);
    reply = avago_aacs_send_command(a, cmd);
    return sscanf(reply, "%d %d %d", &v[0], &v[1], &v[2]) == 3 ? v[k] : -1;
}

/* The mode (Avsp_mode_t) of a half (0, 1) of the AVSP-8812 prtad; -1 on an error. */
int avsp_8812_get_mode(Aapl_t *a, int prtad, int half) {
    return half_field(a, prtad, half, 0);
}

/* 1 when the half was brought up, else 0; -1 on an error. */
int avsp_8812_get_enabled(Aapl_t *a, int prtad, int half) {
    return half_field(a, prtad, half, 2);
}

/* Sets a half (0, 1) of an AVSP-8812 state to mode, its SerDes to divider; 0, or -1 on an error.
   (The plugin passes the state, the mode, the divider, then the half.) */
int avsp_8812_configure_half(Aapl_t *a, State8812 *s, int mode, int divider, int half) {
    int n;
    if (!s || s->device != DEVICE || s->serdes_count != SERDES) return fail_with(a, "avsp_8812_configure_half: not an AVSP-8812 state");
    if (half < 0 || half > 1) return fail_with(a, "avsp_8812_configure_half: no such half");
    if (divider < 1) return fail_with(a, "avsp_8812_configure_half: no divider");
    s->a8812.half_mode[half] = mode;
    for (n = 0; n < SERDES; n++)
        if (in_half(n, half)) s->serdes[n].rx_divider = s->serdes[n].tx_divider = divider;
    return 0;
}

/* Writes an AVSP-8812 state to its device: the modes and dividers of its halves and its crosspoint. */
int avsp_8812_set_mode(Aapl_t *a, State8812 *s) {
    char cmd[200];
    int n, len;
    if (!s || s->device != DEVICE || s->serdes_count != SERDES) return fail_with(a, "avsp_8812_set_mode: not an AVSP-8812 state");
    len = snprintf(cmd, sizeof cmd, "avsp8812_set_mode %d %d %d %d %d", s->prtad, s->a8812.half_mode[0],
                   s->serdes[0].tx_divider, s->a8812.half_mode[1], s->serdes[4].tx_divider);
    for (n = 0; n < SERDES; n++) len += snprintf(cmd + len, sizeof cmd - len, " %d", s->serdes[n].source_rx);
    return send_number(a, cmd) < 0 ? -1 : 0;
}

/* The input that output sends (0-15); -1 on an error. */
int avsp_8812_crosspoint_get(Aapl_t *a, int prtad, int output) {
    char cmd[48];
    snprintf(cmd, sizeof cmd, "avsp8812_xp %d %d", prtad, output);
    return send_number(a, cmd);
}

/* Makes output send what input receives; 0, or -1 on an error. */
int avsp_8812_crosspoint_connect(Aapl_t *a, int prtad, int output, int input) {
    char cmd[48];
    snprintf(cmd, sizeof cmd, "avsp8812_xp %d %d %d", prtad, output, input);
    return send_number(a, cmd) < 0 ? -1 : 0;
}

/* The inputs of the 16 outputs into outputs[0..15]; 0, or -1 on an error (outputs unchanged). */
int avsp_8812_crosspoint_get_all(Aapl_t *a, int prtad, unsigned char *outputs) {
    char cmd[32];
    int v[SERDES], n, k, at = 0;
    const char *reply;
    snprintf(cmd, sizeof cmd, "avsp8812_xp %d", prtad);
    reply = avago_aacs_send_command(a, cmd);
    for (n = 0; n < SERDES; n++, reply += at)
        if (sscanf(reply, "%d%n", &v[n], &at) != 1) return -1;
    for (k = 0; k < SERDES && outputs; k++) outputs[k] = (unsigned char) v[k];
    return outputs ? 0 : fail_with(a, "avsp_8812_crosspoint_get_all: no buffer");
}

/* Connects each output n to the input crosspoints[n]; 0, or -1 on an error. */
int avsp_8812_crosspoint_connect_all(Aapl_t *a, int prtad, const unsigned char *crosspoints) {
    char cmd[128];
    int n, len;
    if (!crosspoints) return fail_with(a, "avsp_8812_crosspoint_connect_all: no crosspoints");
    len = snprintf(cmd, sizeof cmd, "avsp8812_xp_all %d", prtad);
    for (n = 0; n < SERDES; n++) len += snprintf(cmd + len, sizeof cmd - len, " %d", (signed char) crosspoints[n]);
    return send_number(a, cmd) < 0 ? -1 : 0;
}

/* Brings up a half (0, 1): tunes its receivers in direction with tune (see the top); 0, or -1. */
int avsp_8812_bring_up(Aapl_t *a, int prtad, int half, const char *tune, const char *direction) {
    char cmd[160];
    if (!tune || !direction || !*tune || !*direction || strchr(tune, ' ') || strchr(direction, ' '))
        return fail_with(a, "avsp_8812_bring_up: no tune or no direction");
    snprintf(cmd, sizeof cmd, "avsp8812_bring_up %d %d %s %s", prtad, half, tune, direction);
    return send_number(a, cmd) < 0 ? -1 : 0;
}

/* The FEC register reg (Avsp_fec_register_t) of a half of the chip prtad; -1 on an error. (AAPL's
   show_serdes and show_align print nothing here.) */
int avsp_8812_get_status(Aapl_t *a, int prtad, int half, int reg, int show_serdes, int show_align) {
    char cmd[64];
    (void) show_serdes;
    (void) show_align;
    snprintf(cmd, sizeof cmd, "avsp8812_fec %d %d %d", prtad, half, reg);
    return send_number(a, cmd);
}

/* ---- server side ---- */
typedef struct Chip8812 {
    Chip *chip;
    int mode[2], divider[2], up[2];
    int xp[SERDES];             /* the input of each output */
    struct Chip8812 *next;
} Chip8812;
static Chip8812 *chips_8812;

static int is_8812(const Chip *c) {
    const char *p = c->name;
    while (*p && !isdigit((unsigned char) *p)) p++;
    return atoi(p) == DEVICE;
}

static Chip8812 *chip_8812(Chip *c) {
    Chip8812 *r;
    int n;
    for (r = chips_8812; r && r->chip != c; r = r->next) ;
    if (!r) {
        r = calloc(1, sizeof *r);
        r->chip = c;
        r->mode[0] = r->mode[1] = REPEATER_DUPLEX;
        r->divider[0] = r->divider[1] = 66;
        for (n = 0; n < SERDES; n++) r->xp[n] = DEFAULT_XP(n);
        r->next = chips_8812;
        chips_8812 = r;
    }
    return r;
}

static int has_mode(int mode) { return mode >= 0 && mode < 32 && (modes_8812 >> mode & 1); }

/* avsp_half HALF MODE DIVIDER (system file): a half of the last chip, an AVSP-8812 */
int system_load_avsp_half(Chip *c, const char *line) {
    char word[64];
    int half, mode, divider;
    if (!is_8812(c) || sscanf(line, "%*s %d %63s %d", &half, word, &divider) != 3 || half < 0 || half > 1
        || divider < 1) return -1;
    if (!aapl_str_to_avsp_mode(word, &mode) && sscanf(word, "%i", &mode) != 1) return -1;
    if (!has_mode(mode)) return -1;
    chip_8812(c)->mode[half] = mode;
    chip_8812(c)->divider[half] = divider;
    return 0;
}

int is_avsp8812_cmd(const char *word) {
    static const char *words[] = { "avsp8812_half", "avsp8812_set_mode", "avsp8812_xp", "avsp8812_xp_all",
                                   "avsp8812_bring_up", "avsp8812_fec" };
    size_t i;
    for (i = 0; i < sizeof words / sizeof *words; i++)
        if (!strcmp(word, words[i])) return 1;
    return 0;
}

/* The 16 numbers after the first skip words of cmd, each 0-15, into v; 0, or -1. */
static int read_inputs(const char *cmd, int skip, int *v) {
    const char *p = cmd;
    int n, at;
    for (n = 0; n < skip; n++) {
        while (*p == ' ') p++;
        while (*p && *p != ' ') p++;
    }
    for (n = 0; n < SERDES; n++, p += at)
        if (sscanf(p, "%d%n", &v[n], &at) != 1 || v[n] < 0 || v[n] >= SERDES) return -1;
    while (*p == ' ') p++;
    return *p ? -1 : 0;
}

/* Tunes the DFE of the receivers of a half in direction (see the top); "" or "ERROR: ...". */
static const char *bring_up(System *sys, int chip, Chip8812 *r, int half, const char *tune, const char *direction,
                            char *reply, int size) {
    static const char *tunes[] = { "ICAL", "PCAL", "ICAL_ONLY", "START_ADAPTIVE", "STOP_ADAPTIVE", "ENABLE_RR",
                                   "DISABLE_RR" };
    char cmd[80], sub[600];
    int n, host, mod, known = !strcasecmp(tune, "NO_TUNE");
    size_t i;
    const char *t = strncasecmp(tune, "AVAGO_DFE_", 10) ? tune : tune + 10;
    for (i = 0; i < sizeof tunes / sizeof *tunes && !known; i++) known = !strcasecmp(t, tunes[i]);
    if (!known) return snprintf(reply, size, "ERROR: no tune %s", tune), reply;
    host = !strcasecmp(direction, "both") || !strcasecmp(direction, "host_to_mod");
    mod = !strcasecmp(direction, "both") || !strcasecmp(direction, "mod_to_host");
    if (!host && !mod) return snprintf(reply, size, "ERROR: no direction %s (both, host_to_mod, mod_to_host)", direction), reply;
    for (n = 0; n < SERDES && strcasecmp(tune, "NO_TUNE"); n++) {
        if (!in_half(n, half) || !(n < 8 ? host : mod)) continue;
        snprintf(cmd, sizeof cmd, "dfe_tune %x 0 0 0 0 0 0 0 0 0 0", (unsigned) (chip << 12 | SD_ADDR(n)));
        if (!strncmp(system_process_cmd(sys, cmd, sub, sizeof sub), "ERROR", 5)) return snprintf(reply, size, "%s", sub), reply;
    }
    r->up[half] = 1;
    return reply;
}

#define REFUSE(...) return snprintf(reply, size, "ERROR: " __VA_ARGS__), reply

const char *avsp8812_cmd(System *sys, const char *cmd, char *reply, int size) {
    char word[32], tune[64], direction[64];
    int chip, v[6], in[SERDES], n, len;
    Chip *c;
    Chip8812 *r;
    reply[0] = 0;
    sscanf(cmd, "%31s", word);
    if (sscanf(cmd, "%*s %d", &chip) != 1 || chip < 0 || chip >= sys->chips) REFUSE("no chip for %s", cmd);
    c = &sys->chip[chip];
    if (!is_8812(c)) REFUSE("%s is not an AVSP-8812", c->name);
    r = chip_8812(c);
    if (!strcmp(word, "avsp8812_half")) {
        if (sscanf(cmd, "%*s %*d %d", &v[0]) != 1 || v[0] < 0 || v[0] > 1) REFUSE("usage: avsp8812_half CHIP HALF(0-1)");
        snprintf(reply, size, "%d %d %d", r->mode[v[0]], r->divider[v[0]], r->up[v[0]]);
    } else if (!strcmp(word, "avsp8812_set_mode")) {
        if (sscanf(cmd, "%*s %*d %d %d %d %d", &v[0], &v[1], &v[2], &v[3]) != 4 || read_inputs(cmd, 6, in) < 0)
            REFUSE("usage: avsp8812_set_mode CHIP MODE0 DIVIDER0 MODE1 DIVIDER1 IN0 .. IN15 (0-15)");
        for (n = 0; n < 2; n++) {
            if (!has_mode(v[2 * n])) REFUSE("%s has no mode %s (half %d)", c->name, aapl_avsp_mode_to_str(v[2 * n]), n);
            if (v[2 * n + 1] < 1) REFUSE("no divider for half %d", n);
        }
        for (n = 0; n < 2; n++) r->mode[n] = v[2 * n], r->divider[n] = v[2 * n + 1];
        memcpy(r->xp, in, sizeof in);
    } else if (!strcmp(word, "avsp8812_xp")) {
        n = sscanf(cmd, "%*s %*d %d %d", &v[0], &v[1]);
        if ((n >= 1 && (v[0] < 0 || v[0] >= SERDES)) || (n == 2 && (v[1] < 0 || v[1] >= SERDES)))
            REFUSE("usage: avsp8812_xp CHIP [OUTPUT [INPUT]] (0-15)");
        if (n == 2) r->xp[v[0]] = v[1];
        else if (n == 1) snprintf(reply, size, "%d", r->xp[v[0]]);
        else
            for (n = 0, len = 0; n < SERDES; n++) len += snprintf(reply + len, size - len, n ? " %d" : "%d", r->xp[n]);
    } else if (!strcmp(word, "avsp8812_xp_all")) {
        if (read_inputs(cmd, 2, in) < 0) REFUSE("usage: avsp8812_xp_all CHIP IN0 .. IN15 (0-15)");
        memcpy(r->xp, in, sizeof in);
    } else if (!strcmp(word, "avsp8812_bring_up")) {
        if (sscanf(cmd, "%*s %*d %d %63s %63s", &v[0], tune, direction) != 3 || v[0] < 0 || v[0] > 1)
            REFUSE("usage: avsp8812_bring_up CHIP HALF(0-1) TUNE DIRECTION");
        return bring_up(sys, chip, r, v[0], tune, direction, reply, size);
    } else {
        Device *fec;
        if (sscanf(cmd, "%*s %*d %d %d", &v[0], &v[1]) != 2 || v[0] < 0 || v[0] > 1) REFUSE("usage: avsp8812_fec CHIP HALF(0-1) REG");
        fec = c->ring[0].dev[FEC_ADDR(v[0])];
        if (!fec || fec->ip_type != RSFEC_BRIDGE) REFUSE("%s has no RS-FEC for half %d at 0x%x", c->name, v[0], FEC_ADDR(v[0]));
        if (v[1] < 0 || v[1] >= FEC_REGISTERS) REFUSE("no FEC register %d", v[1]);
        snprintf(reply, size, "%u", fec->reg[v[1]]);
    }
    return reply;
}
