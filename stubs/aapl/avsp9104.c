/*
 * Stand-in for the AAPL calls of ascript's AVSP-9104 chip plugin (plugins/chips/avsp9104): its mode
 * (avsp_9104_get_mode), its loopbacks (avsp_9104_loopback), its FEC status (avsp_9104_get_status) and
 * its auto-negotiation (avsp_an_config_construct, avsp_an_start, avsp_an_config_destruct); and the
 * server side of what they send. Part of the AAPL stand-in (see aapl.h); the AVSP parts, the AVSP
 * state and the loopbacks are avsp.c's and p1_eeprom_thermal.c's.
 *
 * The AVSP-9104 (registered here with avsp_add_part) has the modes GEARBOX_10_4, REPEATER_DUPLEX,
 * GEARBOX_10_4_RS_FEC, GEARBOX_10_4_MLG and RS_FEC_4x4; its SerDes are at the SBus addresses of AAPL's
 * AVSP_9104_* constants:
 *   HOST  H10G0..9 = 30 29 28 27 32 26 24 33 25 31     MOD4  M25G0..3 = 8 7 6 5
 *   MOD6 (MODX)  M10G4..9 = 10 4 2 11 3 9   MOD = MOD4 + MOD6   HOST_MOD4 = HOST + MOD4   ALL = HOST + MOD
 *
 * FEC status: the FEC registers (Avsp_fec_register_t) of a lane (0-3) of the chip's RS-FEC, its SBus
 * device of IP type 24 (RSFEC Bridge) on ring 0: FEC register REG of lane LANE is that device's SBus
 * register 0x10 * LANE + REG (written with sbus, at first 0). A chip without an RS-FEC, a register that
 * is not one of Avsp_fec_register_t or a lane the RS-FEC lacks is refused.
 *
 * Auto-negotiation: avsp_an_start gives the chip (addr: its number, the prtad) the configuration
 * (aapl.AAPLLibrary.Avsp_an_config_t); its host and mod masks may name only the part's lanes (the 10
 * host and 10 mod SerDes of the 9104; a part that nobody registered has none). The server keeps it,
 * a chip each, until the next start.
 *
 * AACS commands (CHIP: the chip's number; answers a number, "" or "ERROR: ..."):
 *   avsp_fec CHIP REG LANE                the FEC register REG of LANE
 *   avsp_an CHIP HOST_MASK MOD_MASK AN_SPEED AN_SIDE RX_CLK N_PORTS CAP_IN USER_CAP KR_TRAINING_DISABLE
 *           ENABLE_SYMMETRIC              starts the auto-negotiation with that configuration
 *   avsp_an CHIP                          the configuration of the last start, in that order ("" if none)
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "aapl.h"

const char *avago_aacs_send_command(Aapl_t *a, const char *command);

/* ---- the AVSP-9104 part ---- */
enum { AVSP_ALL, AVSP_HOST, AVSP_MOD, AVSP_HOST_MOD4, AVSP_MOD_HOST4, AVSP_MOD4, AVSP_MOD6 };
enum { GEARBOX_10_4 = 0, REPEATER_DUPLEX = 1, GEARBOX_10_4_RS_FEC = 2, GEARBOX_10_4_MLG = 3, RS_FEC_4x4 = 9 };
#define FEC_REGISTERS 15            /* Avsp_fec_register_t: AVSP_FEC_ERROR_INDICATION_DISABLE_ABILITY..AVSP_ALL_ERRORS */
#define FEC_LANES 4
#define RSFEC_BRIDGE 24

static int lanes_9104(Chip *c, int list, int *sbus) {
    static const int host[] = { 30, 29, 28, 27, 32, 26, 24, 33, 25, 31 }, mod4[] = { 8, 7, 6, 5 },
                     mod6[] = { 10, 4, 2, 11, 3, 9 };
    (void) c;
    return avsp_gearbox_10_4_lanes(host, mod4, mod6, list, sbus);
}

static void __attribute__((constructor)) add_9104(void) {
    avsp_add_part(9104, 1u << GEARBOX_10_4 | 1u << REPEATER_DUPLEX | 1u << GEARBOX_10_4_RS_FEC
                  | 1u << GEARBOX_10_4_MLG | 1u << RS_FEC_4x4, lanes_9104);
}

/* ---- client ---- */
static int send_number(Aapl_t *a, const char *cmd) {
    const char *reply = avago_aacs_send_command(a, cmd);
    return strncmp(reply, "ERROR", 5) ? atoi(reply) : -1;
}

/* The mode (Avsp_mode_t) of the AVSP-9104 prtad, its AVSP state's; -1 on an error. */
int avsp_9104_get_mode(Aapl_t *a, int prtad) {
    char cmd[32];
    const char *line;
    int mode;
    snprintf(cmd, sizeof cmd, "avsp_state %d", prtad);
    for (line = avago_aacs_send_command(a, cmd); line && *line; line = strchr(line, '\n') ? strchr(line, '\n') + 1 : NULL)
        if (sscanf(line, "mode %d", &mode) == 1) return mode;
    return -1;
}

/* Sets the loopback (Avsp_lb_mode_t) of a side (Avsp_lb_side_t) of the chip prtad in mode, as
   avsp_1104_loopback does (avsp.c's AACS command avsp_loopback): 0, the side's loopback for
   AVSP_LB_STATE, or -1. */
int avsp_9104_loopback(Aapl_t *a, int prtad, int div_ratio, int mode, int lb_mode, int lb_side) {
    char cmd[80];
    snprintf(cmd, sizeof cmd, "avsp_loopback %d %d %d %d %d", prtad, div_ratio, mode, lb_mode, lb_side);
    return send_number(a, cmd);
}

/* The FEC register reg (Avsp_fec_register_t) of a lane of the chip prtad's RS-FEC; -1 on an error.
   (AAPL's last argument, add_scl, changes nothing here.) */
int avsp_9104_get_status(Aapl_t *a, int prtad, int reg, int lane, int add_scl) {
    char cmd[64];
    (void) add_scl;
    snprintf(cmd, sizeof cmd, "avsp_fec %d %d %d", prtad, reg, lane);
    return send_number(a, cmd);
}

typedef struct AnConfig {
    int host_mask, mod_mask, an_speed, an_side, rx_clk, n_ports, cap_in, user_cap, kr_training_disable,
        enable_symmetric;
} AnConfig;                     /* aapl.AAPLLibrary.Avsp_an_config_t */

AnConfig *avsp_an_config_construct(Aapl_t *a) {
    (void) a;
    return calloc(1, sizeof(AnConfig));
}

void avsp_an_config_destruct(Aapl_t *a, AnConfig *config) {
    (void) a;
    free(config);
}

/* Starts the auto-negotiation of the chip addr (its prtad) with config: 0, or -1 on an error. */
int avsp_an_start(Aapl_t *a, int addr, AnConfig *c) {
    char cmd[200];
    if (!c) return -1;
    snprintf(cmd, sizeof cmd, "avsp_an %d %d %d %d %d %d %d %d %d %d %d", addr, c->host_mask, c->mod_mask, c->an_speed,
             c->an_side, c->rx_clk, c->n_ports, c->cap_in, c->user_cap, c->kr_training_disable, c->enable_symmetric);
    return send_number(a, cmd) < 0 ? -1 : 0;
}

/* ---- server side ---- */
typedef struct AnState {
    Chip *chip;
    char config[160];           /* the numbers of the last start, "" before one */
    struct AnState *next;
} AnState;
static AnState *an_states;

static AnState *an_state(Chip *c) {
    AnState *r;
    for (r = an_states; r && r->chip != c; r = r->next) ;
    if (!r) {
        r = calloc(1, sizeof *r);
        r->chip = c;
        r->next = an_states;
        an_states = r;
    }
    return r;
}

int is_avsp9104_cmd(const char *word) {
    return !strcmp(word, "avsp_fec") || !strcmp(word, "avsp_an");
}

/* 1 when a lane mask names only lanes 0..lanes-1 (its part's host or mod SerDes; -1: none) */
static int fits(unsigned int mask, int lanes) {
    return lanes >= 32 || (lanes <= 0 ? mask == 0 : mask >> lanes == 0);
}

#define REFUSE(...) return snprintf(reply, size, "ERROR: " __VA_ARGS__), reply

const char *avsp9104_cmd(System *sys, const char *cmd, char *reply, int size) {
    char word[32];
    int n, v[10], i, sbus[AAPL_ADDRS];
    Chip *c;
    reply[0] = 0;
    sscanf(cmd, "%31s", word);
    if (sscanf(cmd, "%*s %d", &n) != 1 || n < 0 || n >= sys->chips) REFUSE("no chip for %s", cmd);
    c = &sys->chip[n];
    if (!strcmp(word, "avsp_fec")) {
        Device *fec = NULL;
        if (sscanf(cmd, "%*s %*d %d %d", &v[0], &v[1]) != 2) REFUSE("usage: avsp_fec CHIP REG LANE");
        for (i = 1; i < 0xfd && !fec; i++)
            if (c->ring[0].dev[i] && c->ring[0].dev[i]->ip_type == RSFEC_BRIDGE) fec = c->ring[0].dev[i];
        if (!fec) REFUSE("%s has no RS-FEC", c->name);
        if (v[0] < 0 || v[0] >= FEC_REGISTERS) REFUSE("no FEC register %d", v[0]);
        if (v[1] < 0 || v[1] >= FEC_LANES) REFUSE("the RS-FEC of %s has no lane %d", c->name, v[1]);
        snprintf(reply, size, "%u", fec->reg[0x10 * v[1] + v[0]]);
    } else {
        AnState *r = an_state(c);
        if (sscanf(cmd, "%*s %*d %d %d %d %d %d %d %d %d %d %d", &v[0], &v[1], &v[2], &v[3], &v[4], &v[5], &v[6],
                   &v[7], &v[8], &v[9]) != 10) {
            if (sscanf(cmd, "%*s %*d %d", &v[0]) == 1)
                REFUSE("usage: avsp_an CHIP [HOST_MASK MOD_MASK AN_SPEED AN_SIDE RX_CLK N_PORTS CAP_IN USER_CAP KR_TRAINING_DISABLE ENABLE_SYMMETRIC]");
            return snprintf(reply, size, "%s", r->config), reply;
        }
        if (!fits((unsigned) v[0], avsp_lanes(c, AVSP_HOST, sbus))) REFUSE("%s has no host lanes 0x%x", c->name, (unsigned) v[0]);
        if (!fits((unsigned) v[1], avsp_lanes(c, AVSP_MOD, sbus))) REFUSE("%s has no mod lanes 0x%x", c->name, (unsigned) v[1]);
        snprintf(r->config, sizeof r->config, "%d %d %d %d %d %d %d %d %d %d", v[0], v[1], v[2], v[3], v[4], v[5],
                 v[6], v[7], v[8], v[9]);
        snprintf(reply, size, "0");
    }
    return reply;
}
