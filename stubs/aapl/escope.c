/*
 * Stand-in for the AAPL calls that ascript's Escope and Repeat (plugins/diag/escope, repeat) make:
 * the eye scope capture of a SerDes (avago_serdes_escope_config_t / _data_t: construct, destruct,
 * avago_serdes_escope_get, _write_file, _read_file) and the DFE repeat
 * (avago_serdes_dfe_repeat_t: construct, destruct, avago_serdes_dfe_repeat); and the server side:
 * the AACS commands escope and dfe_tune, answered from the SerDes's memories (serdes.c).
 * Part of the AAPL stand-in (see aapl.h).
 *
 * What a SerDes holds for them (words of its memories, Avago_serdes_mem_type_t / 2):
 *   ESB 0x100      the seed of the PRBS7 pattern that the SerDes receives (with its SBus address)
 *   ESB 0x101      the signal's swing: 24 + (value & 0x3f) DAC steps, plus 2 a step of HF
 *   LSB 0x200..203 its DFE state: DC, LF, HF, BW (what dfe_tune leaves there)
 *   LSB 0x204..206 its transmitter's equalization: PRE, ATTEN, POST (set by dfe_tune with init_tx)
 * A capture has 32 phase steps a UI; an M4 SerDes (IP type 21) sends 2 bits a UI (PAM4).
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "aapl.h"

const char *avago_aacs_send_command(Aapl_t *a, const char *command);
const char *aapl_addr_to_str(unsigned int addr);

/* ---- the structures, laid out as aapl.AAPLLibrary declares them ---- */
typedef struct Avago_serdes_escope_config_t {
    int sc_x_UI, sc_x_pattern_length, sc_x_resolution, sc_y_step_size, sc_set_phase_center;
    int sc_read_count, sc_flags;
} Avago_serdes_escope_config_t;

typedef struct Avago_wavepoint_t { float dac_mean, dac_stddev; } Avago_wavepoint_t;

typedef struct Avago_waveform_t {
    int x_points, x_resolution, y_step, y_center, bits_per_ui;
    Avago_wavepoint_t points[1];            /* x_points of them */
} Avago_waveform_t;

typedef struct Avago_serdes_dfe_state_t {
    int fixed_dc, fixed_lf, fixed_hf, fixed_bw, seeded_dc, seeded_lf, seeded_hf;
    int seedDC, seedLF, seedHF, dfe_disable, bw_tune_en, tune_mode, dc, lf, hf, bw;
    int vos[8], vosMID[6], dfeGAIN, dfeGAIN2;
    float dfeTAP1;
    int dfeTAP[12], dataLEV[8], testLEV[8], eyeHeights[6];
    int dwell_bits, error_threshold, dfeGAIN_min, dfeGAIN_max, dfe_tap_disable[13], rxFFE[3];
    int state, status;
} Avago_serdes_dfe_state_t;

typedef struct Avago_serdes_escope_data_t {
    int sd_x_UI, sd_x_pattern_length, sd_x_points, sd_x_step, sd_x_resolution, sd_x_min;
    int sd_y_points, sd_y_step, sd_y_center, sd_read_count;
    Avago_serdes_dfe_state_t sd_dfe_state;
    int *sd_onesp;                          /* the percentage of ones at each point */
    Avago_waveform_t *sd_waveform;
    char *sd_hardware_log, *sd_phase_center_log, *sd_comment;
} Avago_serdes_escope_data_t;

typedef struct Avago_serdes_dfe_repeat_t {
    int loops, multi_line, timeout, use_file;
    char *file_name;
    float refclk, voltage;
    int temp;
    char channel_name[20];
    int disable_other_slices, init, encoding, init_tx, init_rx, width_mode, phase_cal, divider;
    int signal_ok_en, term, prbs, pre, pre2, pre3, atten, post, dfe_tap_disable;
    int dfe_tap_disable_mask, pcie_mode, pmd_train, tune_once, tune_never;
    void *pmd_config;
    Avago_serdes_dfe_state_t *dfe_state;    /* fixed_* and seed*: kept by the tune; the last results */
    int enable_error_check, error_loops, error_threshold;
    long long btc_dwell;
    int btc_mode, rx_temp_addr, rx_temp_configure, temp_sensor_cnt;
} Avago_serdes_dfe_repeat_t;

/* the sizes that JNA computes for the AAPLLibrary classes */
_Static_assert(sizeof(Avago_serdes_escope_config_t) == 28, "config layout");
_Static_assert(sizeof(Avago_serdes_dfe_state_t) == 360, "dfe state layout");
_Static_assert(sizeof(Avago_serdes_escope_data_t) == 440, "escope data layout");
_Static_assert(sizeof(Avago_serdes_dfe_repeat_t) == 200, "dfe repeat layout");

#define PHASES_PER_UI 32
#define MAX_POINTS 1024

/* ---- client: escope ---- */
Avago_serdes_escope_config_t *avago_serdes_escope_config_construct(Aapl_t *a) {
    Avago_serdes_escope_config_t *c = calloc(1, sizeof *c);
    (void) a;
    c->sc_x_UI = 4;
    c->sc_x_pattern_length = 127;
    c->sc_x_resolution = 1;
    c->sc_y_step_size = 1;
    c->sc_read_count = 1;
    return c;
}

void avago_serdes_escope_config_destruct(Aapl_t *a, Avago_serdes_escope_config_t *c) {
    (void) a;
    if (!c) return;
    memset(c, 0, sizeof *c);
    free(c);
}

Avago_serdes_escope_data_t *avago_serdes_escope_data_construct(Aapl_t *a) {
    (void) a;
    return calloc(1, sizeof(Avago_serdes_escope_data_t));
}

/* Frees what a capture or a file put in d, and clears it. */
static void data_clear(Avago_serdes_escope_data_t *d) {
    free(d->sd_onesp);
    free(d->sd_waveform);
    free(d->sd_hardware_log);
    free(d->sd_phase_center_log);
    free(d->sd_comment);
    memset(d, 0, sizeof *d);
}

/* JNA reads the structure back after the call: its pointers are left NULL. */
void avago_serdes_escope_data_destruct(Aapl_t *a, Avago_serdes_escope_data_t *d) {
    (void) a;
    if (!d) return;
    data_clear(d);
    free(d);
}

/* Room for n points, all of them 0. */
static void data_alloc(Avago_serdes_escope_data_t *d, int n) {
    d->sd_waveform = calloc(1, sizeof(Avago_waveform_t) + (n > 1 ? n - 1 : 0) * sizeof(Avago_wavepoint_t));
    d->sd_onesp = calloc(n > 0 ? n : 1, sizeof(int));
    d->sd_x_points = d->sd_waveform->x_points = n;
}

static char *text(const char *s) { return s && *s ? strdup(s) : NULL; }

/* Captures the waveform that the SerDes at addr receives, as config asks; 0 when done, else -1.
   The server (AACS command escope) answers a line of the capture's sizes and DFE state, then a
   line a point: its mean, its standard deviation and the percentage of ones. */
int avago_serdes_escope_get(Aapl_t *a, unsigned int addr, Avago_serdes_escope_config_t *c,
                            Avago_serdes_escope_data_t *d) {
    char cmd[128], line[200];
    const char *reply, *p;
    int i, n, bits_per_ui;
    Avago_serdes_dfe_state_t *s;
    if (!c || !d) return -1;
    snprintf(cmd, sizeof cmd, "escope %x %d %d %d %d %d %d", addr, c->sc_x_UI, c->sc_x_pattern_length,
             c->sc_x_resolution, c->sc_y_step_size, c->sc_set_phase_center, c->sc_read_count);
    reply = avago_aacs_send_command(a, cmd);
    if (!strncmp(reply, "ERROR", 5) || sscanf(reply, "%d", &n) != 1 || n < 1 || n > MAX_POINTS) return -1;
    data_clear(d);
    data_alloc(d, n);
    s = &d->sd_dfe_state;
    if (sscanf(reply, "%*d %d %d %d %d %d %d %d %d %d %d %d %d %d %d", &d->sd_x_UI, &d->sd_x_pattern_length,
               &d->sd_x_step, &d->sd_x_resolution, &d->sd_x_min, &d->sd_y_points, &d->sd_y_step,
               &d->sd_y_center, &d->sd_read_count, &bits_per_ui, &s->dc, &s->lf, &s->hf, &s->bw) != 14) {
        data_clear(d);
        return -1;
    }
    d->sd_waveform->x_resolution = d->sd_x_resolution;
    d->sd_waveform->y_step = d->sd_y_step;
    d->sd_waveform->y_center = d->sd_y_center;
    d->sd_waveform->bits_per_ui = bits_per_ui;
    for (i = 0, p = strchr(reply, '\n'); i < n && p; i++, p = strchr(p + 1, '\n'))
        sscanf(p + 1, "%f %f %d", &d->sd_waveform->points[i].dac_mean,
               &d->sd_waveform->points[i].dac_stddev, &d->sd_onesp[i]);
    snprintf(line, sizeof line, "escope %s: %d UI of a %d UI pattern, %d points of %d phase steps, %d reads a point",
             aapl_addr_to_str(addr), d->sd_x_UI, d->sd_x_pattern_length, n, d->sd_x_step, d->sd_read_count);
    d->sd_hardware_log = text(line);
    snprintf(line, sizeof line, "phase center %s: x_min %d", c->sc_set_phase_center ? "set" : "not set", d->sd_x_min);
    d->sd_phase_center_log = text(line);
    snprintf(line, sizeof line, "SerDes %s", aapl_addr_to_str(addr));
    d->sd_comment = text(line);
    return 0;
}

/* The file: "NAME VALUE" lines (the comment and logs: the rest of the line), then "points N" and
   a line a point: mean, standard deviation, percentage of ones. */
int avago_serdes_escope_write_file(const char *filename, Avago_serdes_escope_data_t *d) {
    FILE *f;
    int i;
    Avago_waveform_t *w = d ? d->sd_waveform : NULL;
    if (!filename || !w || !(f = fopen(filename, "w"))) return -1;
    fprintf(f, "# AAPL escope data\n");
    fprintf(f, "x_UI %d\nx_pattern_length %d\nx_step %d\nx_resolution %d\nx_min %d\n", d->sd_x_UI,
            d->sd_x_pattern_length, d->sd_x_step, d->sd_x_resolution, d->sd_x_min);
    fprintf(f, "y_points %d\ny_step %d\ny_center %d\nread_count %d\nbits_per_ui %d\n", d->sd_y_points,
            d->sd_y_step, d->sd_y_center, d->sd_read_count, w->bits_per_ui);
    fprintf(f, "dfe %d %d %d %d\n", d->sd_dfe_state.dc, d->sd_dfe_state.lf, d->sd_dfe_state.hf, d->sd_dfe_state.bw);
    if (d->sd_comment) fprintf(f, "comment %s\n", d->sd_comment);
    if (d->sd_hardware_log) fprintf(f, "hardware_log %s\n", d->sd_hardware_log);
    if (d->sd_phase_center_log) fprintf(f, "phase_center_log %s\n", d->sd_phase_center_log);
    fprintf(f, "points %d\n", w->x_points);
    for (i = 0; i < w->x_points; i++)
        fprintf(f, "%.9g %.9g %d\n", w->points[i].dac_mean, w->points[i].dac_stddev, d->sd_onesp ? d->sd_onesp[i] : 0);
    return fclose(f) ? -1 : 0;
}

/* Reads a file that avago_serdes_escope_write_file wrote into d; 0 when done, else -1. */
int avago_serdes_escope_read_file(const char *filename, Avago_serdes_escope_data_t *d) {
    FILE *f;
    char line[512], name[32], rest[480];
    int n = -1, i = 0, bits_per_ui = 1;
    Avago_serdes_escope_data_t in;
    Avago_serdes_dfe_state_t *s = &in.sd_dfe_state;
    if (!filename || !d || !(f = fopen(filename, "r"))) return -1;
    memset(&in, 0, sizeof in);
    while (n < 0 && fgets(line, sizeof line, f)) {
        line[strcspn(line, "\n")] = 0;
        rest[0] = 0;
        if (line[0] == '#' || sscanf(line, "%31s %479[^\n]", name, rest) < 1) continue;
        if (!strcmp(name, "x_UI")) in.sd_x_UI = atoi(rest);
        else if (!strcmp(name, "x_pattern_length")) in.sd_x_pattern_length = atoi(rest);
        else if (!strcmp(name, "x_step")) in.sd_x_step = atoi(rest);
        else if (!strcmp(name, "x_resolution")) in.sd_x_resolution = atoi(rest);
        else if (!strcmp(name, "x_min")) in.sd_x_min = atoi(rest);
        else if (!strcmp(name, "y_points")) in.sd_y_points = atoi(rest);
        else if (!strcmp(name, "y_step")) in.sd_y_step = atoi(rest);
        else if (!strcmp(name, "y_center")) in.sd_y_center = atoi(rest);
        else if (!strcmp(name, "read_count")) in.sd_read_count = atoi(rest);
        else if (!strcmp(name, "bits_per_ui")) bits_per_ui = atoi(rest);
        else if (!strcmp(name, "dfe")) sscanf(rest, "%d %d %d %d", &s->dc, &s->lf, &s->hf, &s->bw);
        else if (!strcmp(name, "comment")) { free(in.sd_comment); in.sd_comment = text(rest); }
        else if (!strcmp(name, "hardware_log")) { free(in.sd_hardware_log); in.sd_hardware_log = text(rest); }
        else if (!strcmp(name, "phase_center_log")) { free(in.sd_phase_center_log); in.sd_phase_center_log = text(rest); }
        else if (!strcmp(name, "points") && (n = atoi(rest)) >= 0 && n <= MAX_POINTS) data_alloc(&in, n);
        else break;
    }
    while (n > 0 && i < n && fgets(line, sizeof line, f)
           && sscanf(line, "%f %f %d", &in.sd_waveform->points[i].dac_mean,
                     &in.sd_waveform->points[i].dac_stddev, &in.sd_onesp[i]) == 3) i++;
    fclose(f);
    if (n < 0 || n > MAX_POINTS || i < n) {
        if (n >= 0 && n <= MAX_POINTS) data_clear(&in);
        else { free(in.sd_comment); free(in.sd_hardware_log); free(in.sd_phase_center_log); }
        return -1;
    }
    in.sd_waveform->x_resolution = in.sd_x_resolution;
    in.sd_waveform->y_step = in.sd_y_step;
    in.sd_waveform->y_center = in.sd_y_center;
    in.sd_waveform->bits_per_ui = bits_per_ui;
    data_clear(d);
    *d = in;
    return 0;
}

/* ---- client: the DFE repeat ---- */
Avago_serdes_dfe_repeat_t *avago_serdes_dfe_repeat_construct(Aapl_t *a) {
    Avago_serdes_dfe_repeat_t *r = calloc(1, sizeof *r);
    (void) a;
    r->loops = 1;
    r->dfe_state = calloc(1, sizeof *r->dfe_state);
    return r;
}

void avago_serdes_dfe_repeat_destruct(Aapl_t *a, Avago_serdes_dfe_repeat_t *r) {
    (void) a;
    if (!r) return;
    free(r->dfe_state);
    memset(r, 0, sizeof *r);
    free(r);
}

/* Tunes the DFE of the SerDes at sbus r->loops times (AACS command dfe_tune), with the
   transmitter's equalization of r when r->init_tx, the values that r->dfe_state fixes; writes a
   line a tune to the file r->file_name (r->use_file) or to stdout. r->dfe_state gets the last. */
void avago_serdes_dfe_repeat(Aapl_t *a, unsigned int sbus, Avago_serdes_dfe_repeat_t *r) {
    char cmd[160], channel[21];
    int loop, dc, lf, hf, bw;
    Avago_serdes_dfe_state_t none, *s;
    FILE *f = stdout;
    if (!r) return;
    memset(&none, 0, sizeof none);
    s = r->dfe_state ? r->dfe_state : &none;
    if (r->use_file && r->file_name && !(f = fopen(r->file_name, "w"))) {
        fprintf(stderr, "ERROR: cannot write the DFE repeat's file %s\n", r->file_name);
        return;
    }
    memcpy(channel, r->channel_name, 20);
    channel[20] = 0;
    fprintf(f, "# dfe_repeat SerDes %s, channel '%s', %d loops\n", aapl_addr_to_str(sbus), channel, r->loops);
    for (loop = 1; loop <= r->loops; loop++) {
        snprintf(cmd, sizeof cmd, "dfe_tune %x %d %d %d %d %d %d %d %d %d %d", sbus, r->init_tx, r->pre, r->atten,
                 r->post, s->fixed_dc, s->seedDC, s->fixed_lf, s->seedLF, s->fixed_hf, s->seedHF);
        if (sscanf(avago_aacs_send_command(a, cmd), "%d %d %d %d", &dc, &lf, &hf, &bw) != 4) {
            fprintf(f, "loop %d: %s\n", loop, a->data_char);
            break;
        }
        fprintf(f, "loop %d: dc %d lf %d hf %d bw %d\n", loop, dc, lf, hf, bw);
        s->dc = dc;
        s->lf = lf;
        s->hf = hf;
        s->bw = bw;
    }
    if (f != stdout) fclose(f);
    else fflush(f);
}

/* ---- server side ---- */
static Device *serdes_at(System *sys, unsigned int addr) {
    Device *d;
    if (ADDR_CHIP(addr) >= (unsigned) sys->chips || ADDR_RING(addr) >= AAPL_MAX_RINGS) return NULL;
    d = sys->chip[ADDR_CHIP(addr)].ring[ADDR_RING(addr)].dev[ADDR_SBUS(addr)];
    return d && (d->ip_type == 1 || d->ip_type == 21 || d->ip_type == 22) ? d : NULL;
}

int is_escope_cmd(const char *word) {
    return !strcmp(word, "escope") || !strcmp(word, "dfe_tune");
}

/* The next bit of a PRBS7 (x^7 + x^6 + 1). */
static int prbs7(unsigned int *lfsr) {
    int bit = ((*lfsr >> 6) ^ (*lfsr >> 5)) & 1;
    *lfsr = ((*lfsr << 1) | bit) & 0x7f;
    return bit;
}

/* The symbol (a bit, or 2 bits for PAM4) of the pattern at UI u. */
static int symbol(const char *bits, int length, int bits_per_ui, int u) {
    int i, sym = 0;
    for (i = 0; i < bits_per_ui; i++)
        sym = (sym << 1) | bits[(((long) u * bits_per_ui + i) % length + length) % length];
    return sym;
}

/* escope ADDR X_UI PATTERN_LENGTH X_RESOLUTION Y_STEP SET_PHASE_CENTER READ_COUNT: the capture of
   the SerDes at ADDR (its SPICO running): "POINTS X_UI PATTERN_LENGTH X_STEP X_RESOLUTION X_MIN
   Y_POINTS Y_STEP Y_CENTER READ_COUNT BITS_PER_UI DC LF HF BW", then "MEAN STDDEV ONES%" a point.
   dfe_tune ADDR INIT_TX PRE ATTEN POST FIXED_DC SEED_DC FIXED_LF SEED_LF FIXED_HF SEED_HF: tunes
   its DFE (with INIT_TX, after setting its transmitter's PRE, ATTEN and POST) and answers
   "DC LF HF BW", kept in its LSB words 0x200..0x203. */
const char *escope_cmd(System *sys, const char *cmd, char *reply, int size) {
    char word[32], *bits;
    unsigned int addr = 0, lfsr;
    int v[10], i, n, len, ppu, step, swing, ramp, bits_per_ui, x_min, y_center;
    Device *d;
    SerdesState *s;
    sscanf(cmd, "%31s %x", word, &addr);
    if (!(d = serdes_at(sys, addr)))
        return snprintf(reply, size, "ERROR: no SerDes at 0x%x", addr), reply;
    s = serdes_state(d);
    if (!s->spico_running)
        return snprintf(reply, size, "ERROR: the SPICO of the SerDes at 0x%x does not run", addr), reply;
    if (!strcmp(word, "dfe_tune")) {
        unsigned int *dfe = &s->mem[1][0x200];
        if (sscanf(cmd, "%*s %*x %d %d %d %d %d %d %d %d %d %d", &v[0], &v[1], &v[2], &v[3], &v[4], &v[5],
                   &v[6], &v[7], &v[8], &v[9]) != 10)
            return snprintf(reply, size, "ERROR: usage: dfe_tune ADDR INIT_TX PRE ATTEN POST FIXED_DC SEED_DC FIXED_LF SEED_LF FIXED_HF SEED_HF"), reply;
        if (v[0]) {
            dfe[4] = (unsigned) v[1] & 0xf;
            dfe[5] = (unsigned) v[2] & 0xf;
            dfe[6] = (unsigned) v[3] & 0x1f;
        }
        dfe[0] = v[4] ? (unsigned) v[5] & 0xff : (0x60 + 4 * dfe[5] + 3 * ADDR_SBUS(addr) + (s->mem[0][0x100] & 0xf)) & 0xff;
        dfe[1] = v[6] ? (unsigned) v[7] & 0xf : (dfe[4] + dfe[5] / 4 + 1) & 0xf;
        dfe[2] = v[8] ? (unsigned) v[9] & 0xf : (dfe[6] + 2 * dfe[4] + (s->mem[0][0x101] & 3)) & 0xf;
        dfe[3] = (dfe[0] ^ (dfe[2] << 2)) & 0xf;
        snprintf(reply, size, "%u %u %u %u", dfe[0], dfe[1], dfe[2], dfe[3]);
        return reply;
    }
    /* x_UI, pattern_length, x_resolution, y_step, set_phase_center, read_count */
    if (sscanf(cmd, "%*s %*x %d %d %d %d %d %d", &v[0], &v[1], &v[2], &v[3], &v[4], &v[5]) != 6
        || v[0] < 1 || v[1] < 1 || v[2] < 1 || v[2] > PHASES_PER_UI || v[3] < 1 || v[3] > 128 || v[5] < 1)
        return snprintf(reply, size, "ERROR: usage: escope ADDR X_UI PATTERN_LENGTH X_RESOLUTION(1-32) Y_STEP(1-128) SET_PHASE_CENTER READ_COUNT"), reply;
    step = v[2];
    ppu = PHASES_PER_UI / step;
    n = v[0] * ppu;
    if (n > MAX_POINTS || v[1] > MAX_POINTS * 2)
        return snprintf(reply, size, "ERROR: escope of more than %d points", MAX_POINTS), reply;
    bits_per_ui = d->ip_type == 21 ? 2 : 1;
    len = v[1] * bits_per_ui;
    bits = malloc(len);
    lfsr = ((s->mem[0][0x100] ^ addr) % 127) + 1;
    for (i = 0; i < len; i++) bits[i] = (char) prbs7(&lfsr);
    swing = 24 + (int) (s->mem[0][0x101] & 0x3f) + 2 * (int) (s->mem[1][0x202] & 0xf);
    ramp = ppu / 4 > 0 ? ppu / 4 : 1;
    x_min = v[4] ? -(ppu / 2) : 0;
    y_center = 256 / 2;
    i = snprintf(reply, size, "%d %d %d %d %d %d %d %d %d %d %d %u %u %u %u", n, v[0], v[1], step, v[2], x_min,
                 256 / v[3], v[3], y_center, v[5], bits_per_ui, s->mem[1][0x200] & 0xff, s->mem[1][0x201] & 0xf,
                 s->mem[1][0x202] & 0xf, s->mem[1][0x203] & 0xf);
    for (n = 0; n < v[0] * ppu && i < size; n++) {
        int x = n + x_min, u = x >= 0 ? x / ppu : -((-x + ppu - 1) / ppu), p = x - u * ppu, levels = (1 << bits_per_ui) - 1;
        int sym = symbol(bits, len, bits_per_ui, u), prev = symbol(bits, len, bits_per_ui, u - 1);
        float to = -swing + 2.0f * swing * sym / levels, from = -swing + 2.0f * swing * prev / levels;
        float mean = y_center + (p < ramp ? from + (to - from) * (p + 1) / (ramp + 1) : to);
        float stddev = 0.5f + 0.25f * (s->mem[1][0x200] & 7) + (p < ramp && sym != prev ? 1.5f : 0);
        int ones = (int) ((mean - (y_center - swing)) * 100 / (2 * swing) + 0.5f);
        i += snprintf(reply + i, size - i, "\n%.9g %.9g %d", mean, stddev, ones < 0 ? 0 : ones > 100 ? 100 : ones);
    }
    free(bits);
    return reply;
}
