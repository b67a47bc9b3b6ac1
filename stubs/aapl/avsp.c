/*
 * Stand-in for the AAPL calls of ascript's AVSP chip plugins (plugins/chips/avsp_common and the
 * AVSP-1104, avsp1104): the device's mode (avsp_state_device_from_defaults, avsp_1104_get_mode,
 * aapl_avsp_mode_to_str, avsp_state_set_divider), the batch tune of its SerDes (avsp_batch_tune,
 * avago_serdes_dfe_state_construct), its loopbacks (avsp_1104_loopback), the control-logic resets
 * (avsp_control_logic_reset_host_to_mod_direct, _mod_to_host_direct), the reference clock
 * (avsp_get_refclk_divisor, avsp_set_refclk_halve) and firmware uploads (avsp_upload_firmware_file,
 * avago_spico_upload_file); and the server side of what they send. Part of the AAPL stand-in (see
 * aapl.h).
 *
 * Parts: a chip is the AVSP part whose number its name holds ("avsp-1104": 1104). A part has the
 * modes (Avsp_mode_t) and SerDes lists (Avsp_addr_list_t) that avsp_add_part registers; a mode or a
 * list that the part lacks is refused. A part that nobody registered has every mode and the list
 * ALL (every SerDes of its ring 0). The AVSP-1104 (registered here) has GEARBOX_10_4 (PMA) and
 * REPEATER_DUPLEX (RPT); its SerDes are at the SBus addresses of AAPL's AVSP_1104_* constants:
 *   HOST  H10G0..9 = 11..2     MOD4  M25G0..3 = 17..20     MOD6 (MODX)  M10G4..9 = 14..16, 21..23
 *   MOD = MOD4 + MOD6          HOST_MOD4 = HOST + MOD4     ALL = HOST + MOD
 *
 * State: the mode is the one of the chip's AVSP state (the AACS commands avsp_state and
 * avsp_state_set of p1_eeprom_thermal.c); the loopbacks (each side NEAR, FAR or OFF, at first OFF)
 * and the reference clock's halving (at first not halved: divisor 1) are kept here, a chip each.
 * A batch tune runs the DFE tune of each SerDes of the list (the AACS command dfe_tune of escope.c:
 * its SPICO must run). A firmware upload gives the SerDes (and the SBus master) the revision that
 * the image's file name carries, as AAPL names its files ("serdes.0x1066_2000.rom": 0x1066), and
 * starts their SPICO; a file that cannot be read, or whose name has no revision, fails.
 *
 * AACS commands (CHIP: the chip's number, its prtad; answers "" or a number, else "ERROR: ..."):
 *   avsp_defaults CHIP MODE DIVIDER       the device's state from its defaults, in MODE
 *   avsp_batch_tune CHIP LIST TUNE_MODE FIXED_DC SEED_DC FIXED_LF SEED_LF FIXED_HF SEED_HF
 *                                         tunes the SerDes of LIST; answers how many
 *   avsp_loopback CHIP DIV_RATIO MODE LB_MODE LB_SIDE   sets a side's loopback (LB_MODE NEAR, FAR,
 *                                         OFF: answers 0), or answers it (LB_MODE STATE)
 *   avsp_ctl_reset CHIP host_to_mod|mod_to_host MODE SLICE_MASK   resets the control logic
 *   avsp_refclk CHIP [HALVE]              the reference clock's divisor (after setting the halving)
 *   avsp_upload CHIP HALVE SERDES_REV SBM_REV   firmware for all its SerDes and its SBus master
 *   spico_upload ADDR REV                 firmware for the SerDes or SPICO at ADDR, or at each of
 *                                         the SerDes that a broadcast address (D6 0xff, M4 0xee,
 *                                         P1 0xed) reaches on its ring
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <ctype.h>
#include "aapl.h"

const char *avago_aacs_send_command(Aapl_t *a, const char *command);

/* ---- AAPL's enums, as aapl.AAPLLibrary declares them ---- */
enum { AVSP_ALL, AVSP_HOST, AVSP_MOD, AVSP_HOST_MOD4, AVSP_MOD_HOST4, AVSP_MOD4, AVSP_MOD6, AVSP_LISTS = 13 };
enum { AVSP_LB_NEAR, AVSP_LB_FAR, AVSP_LB_OFF, AVSP_LB_STATE };
enum { AVSP_GEARBOX_10_4 = 0, AVSP_REPEATER_DUPLEX = 1, AVSP_MODES = 13 };

static const char *mode_names[AVSP_MODES] = {
    "GEARBOX_10_4", "REPEATER_DUPLEX", "GEARBOX_10_4_RS_FEC", "GEARBOX_10_4_MLG", "REPEATER_SIMPLEX",
    "GEARBOX_4_1", "ADHOC", "GEARBOX_2_1", "GEARBOX_2_1_MOD_HOST", "RS_FEC_4x4", "RS_FEC_528", "RS_FEC_544",
    "RS_FEC"
};

/* AAPL's name of an AVSP mode (Avsp_mode_t without "AVSP_"); "UNKNOWN" for none. */
const char *aapl_avsp_mode_to_str(int mode) {
    return mode >= 0 && mode < AVSP_MODES ? mode_names[mode] : "UNKNOWN";
}

/* The head of aapl.AAPLLibrary.Avago_serdes_dfe_state_t (360 bytes, as escope.c lays it out). */
typedef struct DfeHead {
    int fixed_dc, fixed_lf, fixed_hf, fixed_bw, seeded_dc, seeded_lf, seeded_hf, seedDC, seedLF, seedHF;
    int dfe_disable, bw_tune_en, tune_mode;
} DfeHead;
#define DFE_STATE_SIZE 360

/* A DFE state with AAPL's defaults: nothing fixed, tune mode ICAL. */
void *avago_serdes_dfe_state_construct(Aapl_t *a) {
    (void) a;
    return calloc(1, DFE_STATE_SIZE);
}

/* ---- parts ---- */
typedef struct AvspPart {
    int device;
    unsigned int modes;
    int (*lanes)(Chip *c, int list, int *sbus);
    struct AvspPart *next;
} AvspPart;
static AvspPart *parts;

void avsp_add_part(int device, unsigned int modes, int (*lanes)(Chip *c, int list, int *sbus)) {
    AvspPart *p = calloc(1, sizeof *p);
    p->device = device;
    p->modes = modes;
    p->lanes = lanes;
    p->next = parts;
    parts = p;
}

static int part_number(const char *name) {
    while (*name && !isdigit((unsigned char) *name)) name++;
    return atoi(name);
}

static AvspPart *part_of(Chip *c) {
    AvspPart *p;
    int device = part_number(c->name);
    for (p = parts; p && p->device != device; p = p->next) ;
    return p;
}

static int is_serdes_type(int type) { return type == 1 || type == 21 || type == 22; }

/* The list ALL of a part that nobody registered: every SerDes of ring 0. */
static int all_serdes(Chip *c, int list, int *sbus) {
    int addr, n = 0;
    if (list != AVSP_ALL) return -1;
    for (addr = 1; addr < 0xfd; addr++)
        if (c->ring[0].dev[addr] && is_serdes_type(c->ring[0].dev[addr]->ip_type)) sbus[n++] = addr;
    return n;
}

int avsp_has_mode(Chip *c, int mode) {
    AvspPart *p = part_of(c);
    return mode >= 0 && mode < AVSP_MODES && (!p || (p->modes >> mode & 1));
}

int avsp_lanes(Chip *c, int list, int *sbus) {
    AvspPart *p = part_of(c);
    if (list < 0 || list >= AVSP_LISTS) return -1;
    return p ? p->lanes(c, list, sbus) : all_serdes(c, list, sbus);
}

/* The SerDes lists of a 10:4 gearbox part (the 1104, the 9104): 10 host SerDes, the 4 module
   SerDes of the gearbox and the 6 other module SerDes, at the part's addresses. */
int avsp_gearbox_10_4_lanes(const int host[10], const int mod4[4], const int mod6[6], int list, int *sbus) {
    int n = 0, i;
    if (list == AVSP_ALL || list == AVSP_HOST || list == AVSP_HOST_MOD4)
        for (i = 0; i < 10; i++) sbus[n++] = host[i];
    if (list == AVSP_ALL || list == AVSP_MOD || list == AVSP_MOD4 || list == AVSP_HOST_MOD4)
        for (i = 0; i < 4; i++) sbus[n++] = mod4[i];
    if (list == AVSP_ALL || list == AVSP_MOD || list == AVSP_MOD6)
        for (i = 0; i < 6; i++) sbus[n++] = mod6[i];
    return n ? n : -1;
}

/* The AVSP-1104 (AAPLLibrary's AVSP_1104_* addresses). */
static int lanes_1104(Chip *c, int list, int *sbus) {
    static const int host[] = { 11, 10, 9, 8, 7, 6, 5, 4, 3, 2 }, mod4[] = { 17, 18, 19, 20 },
                     mod6[] = { 14, 15, 16, 21, 22, 23 };
    (void) c;
    return avsp_gearbox_10_4_lanes(host, mod4, mod6, list, sbus);
}

static void __attribute__((constructor)) add_1104(void) {
    avsp_add_part(1104, 1u << AVSP_GEARBOX_10_4 | 1u << AVSP_REPEATER_DUPLEX, lanes_1104);
}

/* ---- client ---- */
/* An error as AAPL reports one: the return code goes down (aapl_get_return_code), a line on stderr. */
static int fail_with(Aapl_t *a, const char *message, const char *what) {
    a->return_code--;
    fprintf(stderr, "ERROR (%d): %s%s\n", a->return_code, message, what ? what : "");
    return -1;
}

/* The number that the server answers, or -1 on an error (the client logged it). */
static int send_number(Aapl_t *a, const char *cmd) {
    const char *reply = avago_aacs_send_command(a, cmd);
    return strncmp(reply, "ERROR", 5) ? atoi(reply) : -1;
}

int avsp_state_device_from_defaults(Aapl_t *a, int prtad, int mode, int divider) {
    char cmd[64];
    snprintf(cmd, sizeof cmd, "avsp_defaults %d %d %d", prtad, mode, divider);
    return send_number(a, cmd) < 0 ? -1 : 0;
}

/* The mode of the AVSP-1104 prtad (its AVSP state's), or -1. */
int avsp_1104_get_mode(Aapl_t *a, int prtad) {
    char cmd[32];
    const char *line;
    int mode;
    snprintf(cmd, sizeof cmd, "avsp_state %d", prtad);
    for (line = avago_aacs_send_command(a, cmd); line && *line; line = strchr(line, '\n') ? strchr(line, '\n') + 1 : NULL)
        if (sscanf(line, "mode %d", &mode) == 1) return mode;
    return -1;
}

/* The divider of each SerDes of a state (aapl.AAPLLibrary.Avsp_state_t: 4 ints, then 20 SerDes of
   516 bytes, the rx divider its 4th int, the tx divider its 117th). */
int avsp_state_set_divider(Aapl_t *a, void *state, int divider) {
    int *head = state, i;
    if (!state || divider < 1) return fail_with(a, "avsp_state_set_divider: no state or no divider", NULL);
    for (i = 0; i < head[3] && i < 20; i++) {
        int *serdes = (int *) ((char *) state + 16 + 516 * i);
        serdes[3] = serdes[116] = divider;
    }
    return 0;
}

/* Tunes the SerDes of list (Avsp_addr_list_t) of the chip prtad; the number tuned, or -1. */
int avsp_batch_tune(Aapl_t *a, int prtad, int list, void *state, int timeout, int train_count, int verbose) {
    char cmd[160];
    DfeHead none, *s = state ? state : &none;
    (void) timeout;
    (void) train_count;
    (void) verbose;
    memset(&none, 0, sizeof none);
    snprintf(cmd, sizeof cmd, "avsp_batch_tune %d %d %d %d %d %d %d %d %d", prtad, list, s->tune_mode,
             s->fixed_dc, s->seedDC, s->fixed_lf, s->seedLF, s->fixed_hf, s->seedHF);
    return send_number(a, cmd);
}

/* Sets the loopback (Avsp_lb_mode_t) of a side (Avsp_lb_side_t) of the chip prtad in mode: 0, or
   with AVSP_LB_STATE the side's loopback; -1 on an error. */
int avsp_1104_loopback(Aapl_t *a, int prtad, int div_ratio, int mode, int lb_mode, int lb_side) {
    char cmd[80];
    snprintf(cmd, sizeof cmd, "avsp_loopback %d %d %d %d %d", prtad, div_ratio, mode, lb_mode, lb_side);
    return send_number(a, cmd);
}

static int ctl_reset(Aapl_t *a, const char *direction, int prtad, int mode, int slice_mask) {
    char cmd[80];
    snprintf(cmd, sizeof cmd, "avsp_ctl_reset %d %s %d %d", prtad, direction, mode, slice_mask);
    return send_number(a, cmd);
}

int avsp_control_logic_reset_host_to_mod_direct(Aapl_t *a, int prtad, int mode, int slice_mask) {
    return ctl_reset(a, "host_to_mod", prtad, mode, slice_mask);
}

int avsp_control_logic_reset_mod_to_host_direct(Aapl_t *a, int prtad, int mode, int slice_mask) {
    return ctl_reset(a, "mod_to_host", prtad, mode, slice_mask);
}

/* 2 when the chip prtad halves its reference clock, else 1; -1 on an error. */
int avsp_get_refclk_divisor(Aapl_t *a, int prtad) {
    char cmd[32];
    snprintf(cmd, sizeof cmd, "avsp_refclk %d", prtad);
    return send_number(a, cmd);
}

int avsp_set_refclk_halve(Aapl_t *a, int prtad, int refclk_halve) {
    char cmd[40];
    snprintf(cmd, sizeof cmd, "avsp_refclk %d %d", prtad, refclk_halve ? 1 : 0);
    return send_number(a, cmd) < 0 ? -1 : 0;
}

/* The revision of a firmware image: the first 0x number of its file's name; -1 when the file can't
   be read or its name has none. */
static int image_rev(Aapl_t *a, const char *path) {
    const char *name = path ? strrchr(path, '/') : NULL, *hex;
    FILE *f = path ? fopen(path, "r") : NULL;
    unsigned int rev;
    if (!f) return fail_with(a, "Cannot read the firmware file ", path);
    fclose(f);
    name = name ? name + 1 : path;
    for (hex = strstr(name, "0x"); hex && sscanf(hex, "0x%x", &rev) != 1; hex = strstr(hex + 2, "0x")) ;
    if (!hex) return fail_with(a, "No firmware revision in the file name ", path);
    return (int) (rev & 0xffff);
}

/* Uploads the SerDes and SBus master firmware files to the chip prtad, which then halves its
   reference clock or not; 0, or -1 on an error. */
int avsp_upload_firmware_file(Aapl_t *a, int prtad, int refclk_halve, const char *serdes_file, const char *sbm_file) {
    char cmd[80];
    int serdes_rev = image_rev(a, serdes_file), sbm_rev;
    if (serdes_rev < 0 || (sbm_rev = image_rev(a, sbm_file)) < 0) return -1;
    snprintf(cmd, sizeof cmd, "avsp_upload %d %d %x %x", prtad, refclk_halve ? 1 : 0, serdes_rev, sbm_rev);
    return send_number(a, cmd) < 0 ? -1 : 0;
}

/* Uploads a firmware file to the SPICO at addr (or to the SerDes of a broadcast address). */
int avago_spico_upload_file(Aapl_t *a, unsigned int addr, int copy_to_backup, const char *file) {
    char cmd[64];
    int rev = image_rev(a, file);
    (void) copy_to_backup;
    if (rev < 0) return -1;
    snprintf(cmd, sizeof cmd, "spico_upload %x %x", addr, rev);
    return send_number(a, cmd) < 0 ? -1 : 0;
}

/* ---- server side ---- */
typedef struct AvspChipState {
    Chip *chip;
    int loopback[2];            /* Avsp_lb_mode_t of the host and the mod side */
    int refclk_halve;
    struct AvspChipState *next;
} AvspChipState;
static AvspChipState *chip_states;

static AvspChipState *chip_state(Chip *c) {
    AvspChipState *r;
    for (r = chip_states; r && r->chip != c; r = r->next) ;
    if (!r) {
        r = calloc(1, sizeof *r);
        r->chip = c;
        r->loopback[0] = r->loopback[1] = AVSP_LB_OFF;
        r->next = chip_states;
        chip_states = r;
    }
    return r;
}

static void load_firmware(Device *d, int rev) {
    d->firm_rev = rev;
    serdes_state(d)->spico_running = 1;
}

int is_avsp_chip_cmd(const char *word) {
    static const char *words[] = { "avsp_defaults", "avsp_batch_tune", "avsp_loopback", "avsp_ctl_reset",
                                   "avsp_refclk", "avsp_upload", "spico_upload" };
    size_t i;
    for (i = 0; i < sizeof words / sizeof *words; i++)
        if (!strcmp(word, words[i])) return 1;
    return 0;
}

#define REFUSE(...) return snprintf(reply, size, "ERROR: " __VA_ARGS__), reply

const char *avsp_chip_cmd(System *sys, const char *cmd, char *reply, int size) {
    char word[32], text[64], sub[600];
    int n, v[8], i, k;
    unsigned int addr, rev[2];
    Chip *c;
    AvspChipState *r;
    reply[0] = 0;
    sscanf(cmd, "%31s", word);
    if (!strcmp(word, "spico_upload")) {
        int sbus, type, done = 0;
        if (sscanf(cmd, "%*s %x %x", &addr, &rev[0]) != 2 || ADDR_CHIP(addr) >= (unsigned) sys->chips
            || ADDR_RING(addr) >= AAPL_MAX_RINGS) REFUSE("usage: spico_upload ADDR REV (a chip's address)");
        sbus = ADDR_SBUS(addr);
        type = sbus == 0xff ? 1 : sbus == 0xee ? 21 : sbus == 0xed ? 22 : 0;
        for (k = type ? 1 : sbus; k <= (type ? 0xfc : sbus); k++) {
            Device *d = sys->chip[ADDR_CHIP(addr)].ring[ADDR_RING(addr)].dev[k];
            if (d && (type ? d->ip_type == type : is_serdes_type(d->ip_type) || d->ip_type == 3))
                load_firmware(d, (int) rev[0]), done++;
        }
        if (!done) REFUSE("no SerDes or SPICO at 0x%x", addr);
        return reply;
    }
    if (sscanf(cmd, "%*s %d", &n) != 1 || n < 0 || n >= sys->chips) REFUSE("no chip for %s", cmd);
    c = &sys->chip[n];
    r = chip_state(c);
    if (!strcmp(word, "avsp_defaults")) {
        if (sscanf(cmd, "%*s %*d %d %d", &v[0], &v[1]) != 2 || v[1] < 1) REFUSE("usage: avsp_defaults CHIP MODE DIVIDER");
        if (!avsp_has_mode(c, v[0])) REFUSE("%s has no mode %s", c->name, aapl_avsp_mode_to_str(v[0]));
        snprintf(text, sizeof text, "avsp_state_set %d mode %d", n, v[0]);
        return avsp_cmd(sys, text, reply, size);
    } else if (!strcmp(word, "avsp_batch_tune")) {
        int sbus[AAPL_ADDRS], count;
        if (sscanf(cmd, "%*s %*d %d %d %d %d %d %d %d %d", &v[0], &v[1], &v[2], &v[3], &v[4], &v[5], &v[6], &v[7]) != 8
            || v[1] < 0 || v[1] > 6) REFUSE("usage: avsp_batch_tune CHIP LIST TUNE_MODE(0-6) FIXED_DC SEED_DC FIXED_LF SEED_LF FIXED_HF SEED_HF");
        if ((count = avsp_lanes(c, v[0], sbus)) < 0) REFUSE("%s has no SerDes list %d", c->name, v[0]);
        for (i = 0; i < count; i++) {
            snprintf(text, sizeof text, "dfe_tune %x 0 0 0 0 %d %d %d %d %d %d", (unsigned) (n << 12 | sbus[i]),
                     v[2], v[3], v[4], v[5], v[6], v[7]);
            if (!strncmp(system_process_cmd(sys, text, sub, sizeof sub), "ERROR", 5))
                return snprintf(reply, size, "%s", sub), reply;
        }
        snprintf(reply, size, "%d", count);
    } else if (!strcmp(word, "avsp_loopback")) {
        if (sscanf(cmd, "%*s %*d %d %d %d %d", &v[0], &v[1], &v[2], &v[3]) != 4 || v[0] < 1 || v[2] < 0 || v[2] > 3
            || v[3] < 0 || v[3] > 1) REFUSE("usage: avsp_loopback CHIP DIV_RATIO MODE LB_MODE(0-3) LB_SIDE(0-1)");
        if (!avsp_has_mode(c, v[1])) REFUSE("%s has no mode %s", c->name, aapl_avsp_mode_to_str(v[1]));
        if (v[2] == AVSP_LB_STATE) snprintf(reply, size, "%d", r->loopback[v[3]]);
        else r->loopback[v[3]] = v[2], snprintf(reply, size, "0");
    } else if (!strcmp(word, "avsp_ctl_reset")) {
        if (sscanf(cmd, "%*s %*d %31s %d %d", text, &v[0], &v[1]) != 3
            || (strcmp(text, "host_to_mod") && strcmp(text, "mod_to_host")))
            REFUSE("usage: avsp_ctl_reset CHIP host_to_mod|mod_to_host MODE SLICE_MASK");
        if (!avsp_has_mode(c, v[0])) REFUSE("%s has no mode %s", c->name, aapl_avsp_mode_to_str(v[0]));
        snprintf(reply, size, "0");
    } else if (!strcmp(word, "avsp_refclk")) {
        if (sscanf(cmd, "%*s %*d %d", &v[0]) == 1) r->refclk_halve = v[0] != 0;
        snprintf(reply, size, "%d", r->refclk_halve ? 2 : 1);
    } else {
        Device *sbm = c->ring[0].dev[0xfd];
        if (sscanf(cmd, "%*s %*d %d %x %x", &v[0], &rev[0], &rev[1]) != 3) REFUSE("usage: avsp_upload CHIP HALVE SERDES_REV SBM_REV");
        if (!sbm || sbm->ip_type != 3) REFUSE("%s has no SBus master at 0xfd", c->name);
        for (k = 0; k < c->rings; k++)
            for (i = 1; i < 0xfd; i++)
                if (c->ring[k].dev[i] && is_serdes_type(c->ring[k].dev[i]->ip_type)) load_firmware(c->ring[k].dev[i], (int) rev[0]);
        load_firmware(sbm, (int) rev[1]);
        r->refclk_halve = v[0] != 0;
    }
    return reply;
}
