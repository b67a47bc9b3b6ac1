/*
 * Stand-in for AAPL's eye measurement (the calls of ascript's Ebert, plugins/diag/ebert): the eye
 * configuration and data structures (laid out as aapl.AAPLLibrary's Avago_serdes_eye_config_t and
 * Avago_serdes_eye_data_t are laid out by JNA), avago_serdes_eye_get, the getters of an eye point,
 * the eye data file, and the names of the eye's enums. Part of the AAPL stand-in (see aapl.h).
 *
 * The eye of a SerDes is computed from its state, read through the AACS server: its ESB words
 * 0x80 (TX pre-cursor), 0x81 (TX attenuation), 0x82 (TX post-cursor) and 0x83 (RX CTLE gain), and
 * its SBus address, which seeds its noise. Attenuation lowers the signal (400 mV less 10 mV a step);
 * pre- and post-cursors away from 2 and 4 and a CTLE gain away from 8 add ISI and jitter; the eye
 * is NRZ, or PAM4 (three eyes: middle, upper, lower) when the configuration's data qualification
 * says pam. Each point (x: phase, y: voltage, 4 mV a DAC step) gets a Q value, a bit error ratio
 * and, for the dwell of the configuration, bits and errors; the eye type selects the points that
 * are measured (FULL: all; SIZE, SIZE_VDUAL: the data row and column; HEIGHT, HEIGHT_DVOS: the data
 * column; WIDTH: the data row). The same state gives the same eye. A SerDes whose SPICO does not
 * run, or an address that is no SerDes, fails (return code -1 and an AAPL error).
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <stddef.h>
#include <stdint.h>
#include <strings.h>
#include "aapl.h"

const char *avago_aacs_send_command(Aapl_t *a, const char *command);
unsigned int avago_serdes_mem_rd(Aapl_t *a, unsigned int addr, int type, unsigned int mem_addr);
int avago_spico_running(Aapl_t *a, unsigned int addr);

/* ---- the structures, field for field as aapl.AAPLLibrary declares them ---- */
typedef struct {
    int d6_data_qual;
    short cmp_data_compare_en[4];
    char pam, select, cmp_valid_pre, cmp_valid_post;
} Avago_serdes_data_qual_t;

typedef struct {
    int fixed_dc, fixed_lf, fixed_hf, fixed_bw, seeded_dc, seeded_lf, seeded_hf, seedDC, seedLF, seedHF;
    int dfe_disable, bw_tune_en, tune_mode, dc, lf, hf, bw;
    int vos[8], vosMID[6];
    int dfeGAIN, dfeGAIN2;
    float dfeTAP1;
    int dfeTAP[12], dataLEV[8], testLEV[8], eyeHeights[6];
    int dwell_bits, error_threshold, dfeGAIN_min, dfeGAIN_max;
    int dfe_tap_disable[13], rxFFE[3];
    int state, status;
} Avago_serdes_dfe_state_t;

typedef struct {
    int ec_eye_type;
    Avago_serdes_data_qual_t ec_data_qual;
    int ec_cmp_mode, ec_real_time_plot, ec_set_phase_center;
    int64_t ec_min_dwell_bits, ec_max_dwell_bits;
    int ec_fast_dynamic, ec_error_threshold;
    float ec_dc_balance, ec_trans_density;
    int ec_apply_vert_alpha, ec_x_UI, ec_x_resolution, ec_y_center_point, ec_y_points, ec_y_step_size;
    int ec_x_auto_scale, ec_y_auto_scale;
} Avago_serdes_eye_config_t;

typedef struct {
    int top_index, bottom_index, points, data_column, total_columns;
    float dc_balance, top_rj, top_slope, top_intercept, top_R_squared;
    float bottom_rj, bottom_slope, bottom_intercept, bottom_R_squared;
    double vert_ber_0mV, vert_ber_25mV;
    float height_0mV, height_25mV;
    int Vmean;
    int vert_eye[8];            /* vert_eye_1e03 ... vert_eye_1e17 */
} Avago_serdes_eye_vbtc_t;

typedef struct {
    int left_index, right_index, points, data_row, total_rows, data_millivolts;
    float trans_density, dj, left_rj, left_slope, left_intercept, left_R_squared;
    float right_rj, right_slope, right_intercept, right_R_squared;
    int horz_eye[8];            /* horz_eye_1e03 ... horz_eye_1e17 */
    float width_0mUI, width_100mUI;
    double horz_ber_0mUI, horz_ber_100mUI;
} Avago_serdes_eye_hbtc_t;

#define MISSION_POINTS 512
typedef struct {
    int ed_width, ed_height, ed_width_mUI, ed_height_mV, ed_x_UI, ed_x_points, ed_x_step, ed_x_resolution;
    int ed_x_min, ed_x_max, ed_y_points, ed_y_step, ed_y_min, ed_y_resolution;
    int ed_y_mission_points, ed_y_mission_step, ed_y_mission_min;
    int64_t *ed_errorsp, *ed_bitsp;     /* [x * ed_y_points + y] */
    float *ed_gradp, *ed_qvalp;
    int64_t ed_mission_errors[MISSION_POINTS], ed_mission_bits[MISSION_POINTS];
    int64_t ed_mission2_errors[MISSION_POINTS], ed_mission2_bits[MISSION_POINTS];
    int64_t ed_mission3_errors[MISSION_POINTS], ed_mission3_bits[MISSION_POINTS];
    char *ed_hardware_log, *ed_phase_center_log, *ed_comment;
    int ed_eye_type;
    Avago_serdes_data_qual_t ed_data_qual;
    int ed_cmp_mode;
    Avago_serdes_dfe_state_t ed_dfe_state;
    Avago_serdes_eye_vbtc_t ed_vbtc, ed_vbtc2, ed_vbtc3;
    Avago_serdes_eye_hbtc_t ed_hbtc, ed_hbtc2, ed_hbtc3;
    float ed_dc_balance, ed_trans_density;
    int ed_error_threshold;
    int64_t ed_min_dwell_bits, ed_max_dwell_bits;
    int ed_fast_dynamic, ed_apply_vert_alpha;
} Avago_serdes_eye_data_t;

/* An AAPL error: the return code goes down and the message goes to the AAPL log (aapl_log_get). */
static void eye_fail(Aapl_t *a, const char *message) {
    char line[600];
    size_t used, len;
    a->return_code--;
    snprintf(line, sizeof line, "ERROR (%d): %s\n", a->return_code, message);
    fprintf(stderr, "%s", line);
    used = a->log ? strlen(a->log) : 0;
    len = strlen(line);
    if (used + len + 1 > (size_t) a->log_size) {
        a->log_size = (int) (used + len + 1) * 2;
        a->log = realloc(a->log, a->log_size);
        a->log[used] = 0;
    }
    strcpy(a->log + used, line);
    a->log_end = a->log + used + len;
}

/* ---- names of the enums ---- */
typedef struct { int value; const char *name; } Name;
static const Name eye_types[] = { {0, "SIZE"}, {1, "SIZE_VDUAL"}, {2, "HEIGHT"}, {3, "WIDTH"}, {4, "FULL"},
    {5, "HEIGHT_DVOS"} };
static const Name data_quals[] = { {0, "UNQUAL"}, {256, "DEFAULT"}, {257, "UNLOCK"}, {32768, "EVEN"},
    {16384, "ODD"}, {8192, "PREV0"}, {10240, "PREV1"}, {40960, "PREV0E"}, {43008, "PREV1E"},
    {24576, "PREV0O"}, {26624, "PREV1O"} };
static const Name cmp_modes[] = { {0, "OFF"}, {256, "XOR"}, {288, "TEST_PATGEN"}, {512, "MAIN_PATGEN"} };
static const Name tune_modes[] = { {0, "ICAL"}, {1, "PCAL"}, {2, "ICAL_ONLY"}, {3, "START_ADAPTIVE"},
    {4, "STOP_ADAPTIVE"}, {5, "ENABLE_RR"}, {6, "DISABLE_RR"} };
static const char *pam4_eyes[] = { "UPPER", "MIDDLE", "LOWER" };     /* data qual select 1, 2, 3 */

/* A few answers kept at once, as AAPL's own string conversions keep theirs. */
static const char *keep(const char *text) {
    static char buf[8][64];
    static int next;
    char *b = buf[next++ % 8];
    snprintf(b, sizeof buf[0], "%s", text);
    return b;
}

static const char *name_of(const Name *names, size_t n, int value) {
    char text[32];
    size_t i;
    for (i = 0; i < n; i++) if (names[i].value == value) return names[i].name;
    snprintf(text, sizeof text, "0x%x", value);
    return keep(text);
}
#define NAME_OF(table, value) name_of(table, sizeof table / sizeof *table, value)

const char *aapl_eye_type_to_str(int eye_type) { return NAME_OF(eye_types, eye_type); }
const char *aapl_rx_data_qual_to_str(int rx_data_qual) { return NAME_OF(data_quals, rx_data_qual); }
const char *aapl_cmp_mode_to_str(int m) { return NAME_OF(cmp_modes, m); }
const char *aapl_dfe_tune_mode_to_str(int t) { return NAME_OF(tune_modes, t); }

const char *aapl_bigint_to_str(long long bigint_length) {
    char text[32];
    snprintf(text, sizeof text, "%lld", bigint_length);
    return keep(text);
}

/* A data qualification by name (a D6 one, or a PAM4 eye: UPPER, MIDDLE, LOWER); 1 when known. */
int aapl_str_to_data_qual(const char *str, Avago_serdes_data_qual_t *dq) {
    size_t i;
    if (!str || !dq) return 0;
    for (i = 0; i < sizeof data_quals / sizeof *data_quals; i++)
        if (!strcasecmp(str, data_quals[i].name)) {
            memset(dq, 0, sizeof *dq);
            dq->d6_data_qual = data_quals[i].value;
            return 1;
        }
    for (i = 0; i < 3; i++)
        if (!strcasecmp(str, pam4_eyes[i])) {
            memset(dq, 0, sizeof *dq);
            dq->d6_data_qual = 256;
            dq->pam = 1;
            dq->select = (char) (i + 1);
            return 1;
        }
    return 0;
}

/* ---- construction ---- */
Avago_serdes_eye_config_t *avago_serdes_eye_config_construct(Aapl_t *a) {
    Avago_serdes_eye_config_t *c = calloc(1, sizeof *c);
    (void) a;
    c->ec_eye_type = 0;                         /* SIZE */
    c->ec_data_qual.d6_data_qual = 256;         /* DEFAULT */
    c->ec_cmp_mode = 256;                       /* XOR */
    c->ec_set_phase_center = 1;
    c->ec_min_dwell_bits = 100000;
    c->ec_max_dwell_bits = 10000000;
    c->ec_fast_dynamic = 2;
    c->ec_error_threshold = 30;
    c->ec_dc_balance = 0.5f;
    c->ec_trans_density = 0.5f;
    c->ec_x_UI = 1;
    c->ec_x_resolution = 64;
    c->ec_y_points = 64;
    c->ec_y_step_size = 2;
    return c;
}

Avago_serdes_eye_data_t *avago_serdes_eye_data_construct(Aapl_t *a) {
    (void) a;
    return calloc(1, sizeof(Avago_serdes_eye_data_t));
}

static void free_points(Avago_serdes_eye_data_t *d) {
    free(d->ed_errorsp);
    free(d->ed_bitsp);
    free(d->ed_gradp);
    free(d->ed_qvalp);
    free(d->ed_comment);
    free(d->ed_hardware_log);
    free(d->ed_phase_center_log);
    d->ed_errorsp = d->ed_bitsp = NULL;
    d->ed_gradp = d->ed_qvalp = NULL;
    d->ed_comment = d->ed_hardware_log = d->ed_phase_center_log = NULL;
}

static int alloc_points(Avago_serdes_eye_data_t *d) {
    size_t n = (size_t) (d->ed_x_points > 0 ? d->ed_x_points : 0) * (size_t) (d->ed_y_points > 0 ? d->ed_y_points : 0);
    d->ed_errorsp = calloc(n + 1, sizeof *d->ed_errorsp);
    d->ed_bitsp = calloc(n + 1, sizeof *d->ed_bitsp);
    d->ed_gradp = calloc(n + 1, sizeof *d->ed_gradp);
    d->ed_qvalp = calloc(n + 1, sizeof *d->ed_qvalp);
    return d->ed_errorsp && d->ed_bitsp && d->ed_gradp && d->ed_qvalp ? 0 : -1;
}

void avago_serdes_eye_config_destruct(Aapl_t *a, Avago_serdes_eye_config_t *c) {
    (void) a;
    free(c);
}

void avago_serdes_eye_data_destruct(Aapl_t *a, Avago_serdes_eye_data_t *d) {
    (void) a;
    if (!d) return;
    free_points(d);
    free(d);
}

/* ---- the getters of an eye point (x: phase, y: voltage) ---- */
static int point(Avago_serdes_eye_data_t *d, int x, int y) {
    if (!d || !d->ed_errorsp || x < 0 || y < 0 || x >= d->ed_x_points || y >= d->ed_y_points) return -1;
    return x * d->ed_y_points + y;
}

long long avago_serdes_eye_errors_get(Aapl_t *a, Avago_serdes_eye_data_t *d, int x, int y) {
    int i = point(d, x, y);
    (void) a;
    return i < 0 ? 0 : d->ed_errorsp[i];
}

long long avago_serdes_eye_bits_get(Aapl_t *a, Avago_serdes_eye_data_t *d, int x, int y) {
    int i = point(d, x, y);
    (void) a;
    return i < 0 ? 0 : d->ed_bitsp[i];
}

float avago_serdes_eye_grad_get(Aapl_t *a, Avago_serdes_eye_data_t *d, int x, int y) {
    int i = point(d, x, y);
    (void) a;
    return i < 0 ? 0 : d->ed_gradp[i];
}

float avago_serdes_eye_qval_get(Aapl_t *a, Avago_serdes_eye_data_t *d, int x, int y) {
    int i = point(d, x, y);
    (void) a;
    return i < 0 ? 0 : d->ed_qvalp[i];
}

/* ---- the measurement ---- */
#define MV_PER_DAC 4
/* Q of the bit error ratios 1e-3, 1e-4, 1e-5, 1e-6, 1e-10, 1e-12, 1e-15, 1e-17 */
static const double q_at[8] = { 3.090, 3.719, 4.265, 4.753, 6.361, 7.034, 7.941, 8.494 };

/* the little arithmetic needed, without libm (the stand-in links no maths library) */
#define fabs(x) ((x) < 0 ? -(x) : (x))
static double floor_(double x) {
    double i = (double) (long long) x;
    return i > x ? i - 1 : i;
}
static double ceil_(double x) { return -floor_(-x); }
static double exp_(double x) {
    double r, term = 1, sum = 1;
    int k, i;
    if (x < -700) return 0;
    k = (int) floor_(x / 0.6931471805599453 + 0.5);
    r = x - k * 0.6931471805599453;
    for (i = 1; i < 20; i++) sum += term *= r / i;
    for (; k > 0; k--) sum *= 2;
    for (; k < 0; k++) sum /= 2;
    return sum;
}
static double erfc_(double x) {             /* Numerical Recipes' erfcc: fractional error < 1.2e-7 */
    double z = fabs(x), t = 1 / (1 + 0.5 * z), r;
    r = t * exp_(-z * z - 1.26551223 + t * (1.00002368 + t * (0.37409196 + t * (0.09678418 + t * (-0.18628806
        + t * (0.27886807 + t * (-1.13520398 + t * (1.48851587 + t * (-0.82215223 + t * 0.17087277)))))))));
    return x >= 0 ? r : 2 - r;
}

static uint32_t mix(uint32_t h) {
    h ^= h >> 16; h *= 0x7feb352dU; h ^= h >> 15; h *= 0x846ca68bU; h ^= h >> 16;
    return h;
}

static double ber_of(double q) {
    double ber = 0.5 * erfc_(q * 0.7071067811865476);
    return ber > 0.5 ? 0.5 : ber;
}

typedef struct {
    double amp, isi, sigma_v, dj, sigma_t, half_h, half_w;
    int eyes;
    double center[3];           /* mV: the middle (or only) eye, the upper, the lower */
    uint32_t seed;
} Model;

static int nearest_eye(const Model *m, double v) {
    int k, best = 0;
    for (k = 1; k < m->eyes; k++) if (fabs(v - m->center[k]) < fabs(v - m->center[best])) best = k;
    return best;
}

static double q_of(const Model *m, double t, double v) {
    double tm = fabs(t - floor_(t + 0.5)), hh, qv, qt;
    hh = m->half_h * (1.0 - (tm / m->half_w) * (tm / m->half_w));
    qv = (hh - fabs(v - m->center[nearest_eye(m, v)])) / m->sigma_v;
    qt = (m->half_w - tm) / m->sigma_t;
    return qv < qt ? qv : qt;
}

static int y_index(const Avago_serdes_eye_data_t *d, double mv) {
    int y = (int) floor_((mv / MV_PER_DAC - d->ed_y_min) / d->ed_y_step + 0.5);
    return y < 0 ? 0 : y >= d->ed_y_points ? d->ed_y_points - 1 : y;
}

static void fill_vbtc(Avago_serdes_eye_data_t *d, const Model *m, int k, Avago_serdes_eye_vbtc_t *b,
                      int64_t *errors, int64_t *bits) {
    int xd = d->ed_x_points / 2, yk = y_index(d, m->center[k]), y, i;
    memset(b, 0, sizeof *b);
    b->top_index = b->bottom_index = -1;
    if (k >= m->eyes) return;
    for (y = 0; y < d->ed_y_points && y < MISSION_POINTS; y++) {
        int at = xd * d->ed_y_points + y;
        if (nearest_eye(m, (d->ed_y_min + y * d->ed_y_step) * MV_PER_DAC) != k) continue;
        errors[y] = d->ed_errorsp[at];
        bits[y] = d->ed_bitsp[at];
        if (errors[y] > 0) b->points++;
    }
    for (y = yk; y < d->ed_y_points && y < MISSION_POINTS && bits[y]; y++)
        if (errors[y] > 0) { b->top_index = y; break; }
    for (y = yk; y >= 0 && bits[y]; y--)
        if (errors[y] > 0) { b->bottom_index = y; break; }
    b->data_column = xd;
    b->total_columns = d->ed_x_points;
    b->dc_balance = d->ed_dc_balance;
    b->top_rj = b->bottom_rj = (float) m->sigma_v;
    b->top_slope = (float) (-1.0 / m->sigma_v);
    b->top_intercept = (float) ((m->half_h + m->center[k]) / m->sigma_v);
    b->bottom_slope = (float) (1.0 / m->sigma_v);
    b->bottom_intercept = (float) ((m->half_h - m->center[k]) / m->sigma_v);
    b->top_R_squared = b->bottom_R_squared = b->points > 1 ? 1.0f : 0.0f;
    b->vert_ber_0mV = ber_of(m->half_h / m->sigma_v);
    b->vert_ber_25mV = ber_of((m->half_h - 12.5) / m->sigma_v);
    b->height_0mV = (float) (m->half_h > 0 ? 2 * m->half_h : 0);
    b->height_25mV = (float) (m->half_h > 12.5 ? 2 * m->half_h - 25 : 0);
    b->Vmean = (int) m->center[k];
    for (i = 0; i < 8; i++) {
        double h = 2 * (m->half_h - q_at[i] * m->sigma_v);
        b->vert_eye[i] = h > 0 ? (int) h : 0;
    }
}

static void fill_hbtc(Avago_serdes_eye_data_t *d, const Model *m, int k, Avago_serdes_eye_hbtc_t *b) {
    int xd = d->ed_x_points / 2, yk = y_index(d, m->center[k]), x, i;
    memset(b, 0, sizeof *b);
    b->left_index = b->right_index = -1;
    if (k >= m->eyes) return;
    for (x = 0; x < d->ed_x_points; x++) if (d->ed_errorsp[x * d->ed_y_points + yk] > 0) b->points++;
    for (x = xd; x < d->ed_x_points && d->ed_bitsp[x * d->ed_y_points + yk]; x++)
        if (d->ed_errorsp[x * d->ed_y_points + yk] > 0) { b->right_index = x; break; }
    for (x = xd; x >= 0 && d->ed_bitsp[x * d->ed_y_points + yk]; x--)
        if (d->ed_errorsp[x * d->ed_y_points + yk] > 0) { b->left_index = x; break; }
    b->data_row = yk;
    b->total_rows = d->ed_y_points;
    b->data_millivolts = (int) m->center[k];
    b->trans_density = d->ed_trans_density;
    b->dj = (float) m->dj;
    b->left_rj = b->right_rj = (float) m->sigma_t;
    b->left_slope = (float) (1.0 / m->sigma_t);
    b->right_slope = (float) (-1.0 / m->sigma_t);
    b->left_intercept = b->right_intercept = (float) (m->half_w / m->sigma_t);
    b->left_R_squared = b->right_R_squared = b->points > 1 ? 1.0f : 0.0f;
    for (i = 0; i < 8; i++) {
        double w = 2 * (m->half_w - q_at[i] * m->sigma_t);
        b->horz_eye[i] = w > 0 ? (int) (w * 1000) : 0;
    }
    b->width_0mUI = (float) (2 * m->half_w * 1000);
    b->width_100mUI = (float) (2 * m->half_w > 0.1 ? (2 * m->half_w - 0.1) * 1000 : 0);
    b->horz_ber_0mUI = ber_of(m->half_w / m->sigma_t);
    b->horz_ber_100mUI = ber_of((m->half_w - 0.05) / m->sigma_t);
}

/* Measures the eye of the SerDes at addr as config says, into data; 0, or -1 on an error. */
int avago_serdes_eye_get(Aapl_t *a, unsigned int addr, Avago_serdes_eye_config_t *c, Avago_serdes_eye_data_t *d) {
    unsigned int word[4];
    int i, x, y, pam4, measured_row, measured_column, rows[3];
    int64_t min_dwell, max_dwell;
    double pre, atten, post, ctle;
    char comment[160];
    Model m;
    if (!c || !d) return -1;
    for (i = 0; i < 4; i++) {
        word[i] = avago_serdes_mem_rd(a, addr, 0, 0x80 + i);   /* AVAGO_ESB */
        if (!strncmp(a->data_char, "ERROR", 5)) return -1;
    }
    if (!avago_spico_running(a, addr)) {
        char line[80];
        snprintf(line, sizeof line, "the SPICO of the SerDes at 0x%x does not run: no eye", addr);
        eye_fail(a, line);
        return -1;
    }
    pre = word[0] & 0xff; atten = word[1] & 0xff; post = word[2] & 0xff; ctle = word[3] & 0xff;
    pam4 = c->ec_data_qual.pam != 0;

    memset(&m, 0, sizeof m);
    m.seed = mix(addr * 2654435761U + 0x9e3779b9U);
    m.amp = 400 - 10 * atten < 40 ? 40 : 400 - 10 * atten;
    m.isi = 4 + 3 * fabs(pre - 2) + 2 * fabs(post - 4) + fabs(ctle - 8);
    m.sigma_v = 4 + m.seed % 4 + 0.25 * fabs(ctle - 8);
    m.dj = 0.06 + 0.01 * (fabs(pre - 2) + fabs(post - 4));
    if (m.dj > 0.6) m.dj = 0.6;
    m.sigma_t = 0.015 + ((m.seed >> 8) % 4) * 0.004;
    m.half_w = 0.5 - m.dj / 2;
    if (pam4) {
        m.eyes = 3;
        m.center[1] = m.amp / 3;
        m.center[2] = -m.amp / 3;
        m.half_h = m.amp / 6 - m.isi / 3;
    } else {
        m.eyes = 1;
        m.half_h = m.amp / 2 - m.isi;
    }

    /* the grid */
    free_points(d);
    memset(d, 0, sizeof *d);
    d->ed_x_UI = c->ec_x_UI > 0 ? c->ec_x_UI : 1;
    d->ed_x_resolution = c->ec_x_resolution > 0 ? c->ec_x_resolution : 64;
    d->ed_x_points = d->ed_x_UI * d->ed_x_resolution;
    if (d->ed_x_points > 1024) d->ed_x_points = 1024;
    d->ed_x_step = 1;
    d->ed_x_min = -(d->ed_x_points / 2);
    d->ed_x_max = d->ed_x_min + d->ed_x_points - 1;
    d->ed_y_points = c->ec_y_points > 0 ? c->ec_y_points : 64;
    if (d->ed_y_points > MISSION_POINTS) d->ed_y_points = MISSION_POINTS;
    d->ed_y_step = c->ec_y_step_size;
    if (d->ed_y_step <= 0 || c->ec_y_auto_scale) {
        d->ed_y_step = (int) ceil_(m.amp / 2 * 1.25 / MV_PER_DAC / (d->ed_y_points / 2 > 0 ? d->ed_y_points / 2 : 1));
        if (d->ed_y_step < 1) d->ed_y_step = 1;
    }
    d->ed_y_min = c->ec_y_center_point - (d->ed_y_points / 2) * d->ed_y_step;
    d->ed_y_resolution = 256;
    d->ed_y_mission_points = d->ed_y_points;
    d->ed_y_mission_step = d->ed_y_step;
    d->ed_y_mission_min = d->ed_y_min;
    d->ed_eye_type = c->ec_eye_type;
    d->ed_data_qual = c->ec_data_qual;
    d->ed_cmp_mode = c->ec_cmp_mode;
    d->ed_dc_balance = c->ec_dc_balance;
    d->ed_trans_density = c->ec_trans_density;
    d->ed_error_threshold = c->ec_error_threshold;
    d->ed_min_dwell_bits = c->ec_min_dwell_bits;
    d->ed_max_dwell_bits = c->ec_max_dwell_bits;
    d->ed_fast_dynamic = c->ec_fast_dynamic;
    d->ed_apply_vert_alpha = c->ec_apply_vert_alpha;
    if (alloc_points(d) < 0) return -1;

    /* which points the eye type measures */
    measured_row = c->ec_eye_type != 2 && c->ec_eye_type != 5;
    measured_column = c->ec_eye_type != 3;
    for (i = 0; i < 3; i++) rows[i] = i < m.eyes ? y_index(d, m.center[i]) : -1;
    min_dwell = c->ec_min_dwell_bits > 0 ? c->ec_min_dwell_bits : 100000;
    max_dwell = c->ec_max_dwell_bits > min_dwell ? c->ec_max_dwell_bits : min_dwell;

    for (x = 0; x < d->ed_x_points; x++) {
        double t = (double) (x + d->ed_x_min) / d->ed_x_resolution;
        for (y = 0; y < d->ed_y_points; y++) {
            int at = x * d->ed_y_points + y;
            double v = (double) (d->ed_y_min + y * d->ed_y_step) * MV_PER_DAC, q, ber, u;
            int64_t dwell = min_dwell, errors;
            int in_row = measured_row && (y == rows[0] || y == rows[1] || y == rows[2]);
            int in_column = measured_column && x == d->ed_x_points / 2;
            if (c->ec_eye_type != 4 && !in_row && !in_column) continue;
            q = q_of(&m, t, v);
            ber = ber_of(q);
            u = mix(m.seed ^ mix((uint32_t) (x * 7919 + y * 104729))) / 4294967296.0;
            if (ber * dwell < c->ec_error_threshold) dwell = max_dwell;     /* few errors: dwell longer */
            errors = (int64_t) floor_(ber * dwell + u);
            d->ed_bitsp[at] = dwell;
            d->ed_errorsp[at] = errors > dwell ? dwell : errors;
            d->ed_qvalp[at] = (float) (q > 12 ? 12 : q < -12 ? -12 : q);
        }
    }
    for (x = 0; x < d->ed_x_points; x++)
        for (y = 0; y < d->ed_y_points; y++) {
            int at = x * d->ed_y_points + y, lo = y > 0 ? y - 1 : y, hi = y + 1 < d->ed_y_points ? y + 1 : y;
            if (!d->ed_bitsp[at] || hi == lo) continue;
            d->ed_gradp[at] = (d->ed_qvalp[x * d->ed_y_points + hi] - d->ed_qvalp[x * d->ed_y_points + lo]) / (hi - lo);
        }

    /* the eye's size, its bathtubs and the mission (data column) points of each eye */
    fill_vbtc(d, &m, 0, &d->ed_vbtc, d->ed_mission_errors, d->ed_mission_bits);
    fill_vbtc(d, &m, 1, &d->ed_vbtc2, d->ed_mission2_errors, d->ed_mission2_bits);
    fill_vbtc(d, &m, 2, &d->ed_vbtc3, d->ed_mission3_errors, d->ed_mission3_bits);
    fill_hbtc(d, &m, 0, &d->ed_hbtc);
    fill_hbtc(d, &m, 1, &d->ed_hbtc2);
    fill_hbtc(d, &m, 2, &d->ed_hbtc3);
    for (x = d->ed_x_points / 2; x < d->ed_x_points && d->ed_bitsp[x * d->ed_y_points + rows[0]]
         && !d->ed_errorsp[x * d->ed_y_points + rows[0]]; x++) d->ed_width++;
    for (x = d->ed_x_points / 2 - 1; x >= 0 && d->ed_bitsp[x * d->ed_y_points + rows[0]]
         && !d->ed_errorsp[x * d->ed_y_points + rows[0]]; x--) d->ed_width++;
    for (y = rows[0]; y < d->ed_y_points && d->ed_mission_bits[y] && !d->ed_mission_errors[y]; y++) d->ed_height++;
    for (y = rows[0] - 1; y >= 0 && d->ed_mission_bits[y] && !d->ed_mission_errors[y]; y--) d->ed_height++;
    d->ed_width_mUI = d->ed_width * 1000 / d->ed_x_resolution;
    d->ed_height_mV = d->ed_height * d->ed_y_step * MV_PER_DAC;

    /* what the receiver's DFE settled on */
    d->ed_dfe_state.tune_mode = ctle > 8 ? 1 : 0;               /* PCAL, else ICAL */
    d->ed_dfe_state.dc = 32 + 2 * (int) ctle;
    d->ed_dfe_state.lf = 4 + (int) pre;
    d->ed_dfe_state.hf = 8 + (int) post;
    d->ed_dfe_state.bw = 7;
    d->ed_dfe_state.dfeGAIN = (int) ctle;
    d->ed_dfe_state.dfeGAIN2 = (int) ctle / 2;
    d->ed_dfe_state.dfeTAP1 = (float) (post * 1.5);
    for (i = 0; i < 12; i++) d->ed_dfe_state.dfeTAP[i] = post > i ? (int) post - i : 0;
    for (i = 0; i < 8; i++) d->ed_dfe_state.vos[i] = (int) ((m.seed >> (2 * i)) & 7);
    d->ed_dfe_state.eyeHeights[0] = d->ed_height;
    d->ed_dfe_state.dwell_bits = (int) (min_dwell > 0x7fffffff ? 0x7fffffff : min_dwell);
    d->ed_dfe_state.error_threshold = c->ec_error_threshold;
    snprintf(comment, sizeof comment, "SerDes 0x%x: TX pre %d atten %d post %d, RX CTLE %d, %s",
             addr, (int) pre, (int) atten, (int) post, (int) ctle, pam4 ? "PAM4" : "NRZ");
    d->ed_comment = strdup(comment);
    return 0;
}

/* ---- the eye data file: "NAME VALUE..." lines, then the measured points and mission points ---- */
typedef struct { const char *name; size_t offset; char type; int count; } Field;   /* types: i l f d s c */
#define F(s, f, t, n) { #f, offsetof(s, f), t, n }
static const Field data_fields[] = {
    F(Avago_serdes_eye_data_t, ed_width, 'i', 1), F(Avago_serdes_eye_data_t, ed_height, 'i', 1),
    F(Avago_serdes_eye_data_t, ed_width_mUI, 'i', 1), F(Avago_serdes_eye_data_t, ed_height_mV, 'i', 1),
    F(Avago_serdes_eye_data_t, ed_x_UI, 'i', 1), F(Avago_serdes_eye_data_t, ed_x_points, 'i', 1),
    F(Avago_serdes_eye_data_t, ed_x_step, 'i', 1), F(Avago_serdes_eye_data_t, ed_x_resolution, 'i', 1),
    F(Avago_serdes_eye_data_t, ed_x_min, 'i', 1), F(Avago_serdes_eye_data_t, ed_x_max, 'i', 1),
    F(Avago_serdes_eye_data_t, ed_y_points, 'i', 1), F(Avago_serdes_eye_data_t, ed_y_step, 'i', 1),
    F(Avago_serdes_eye_data_t, ed_y_min, 'i', 1), F(Avago_serdes_eye_data_t, ed_y_resolution, 'i', 1),
    F(Avago_serdes_eye_data_t, ed_y_mission_points, 'i', 1), F(Avago_serdes_eye_data_t, ed_y_mission_step, 'i', 1),
    F(Avago_serdes_eye_data_t, ed_y_mission_min, 'i', 1), F(Avago_serdes_eye_data_t, ed_eye_type, 'i', 1),
    F(Avago_serdes_eye_data_t, ed_cmp_mode, 'i', 1), F(Avago_serdes_eye_data_t, ed_dc_balance, 'f', 1),
    F(Avago_serdes_eye_data_t, ed_trans_density, 'f', 1), F(Avago_serdes_eye_data_t, ed_error_threshold, 'i', 1),
    F(Avago_serdes_eye_data_t, ed_min_dwell_bits, 'l', 1), F(Avago_serdes_eye_data_t, ed_max_dwell_bits, 'l', 1),
    F(Avago_serdes_eye_data_t, ed_fast_dynamic, 'i', 1), F(Avago_serdes_eye_data_t, ed_apply_vert_alpha, 'i', 1),
    { NULL, 0, 0, 0 }
};
static const Field qual_fields[] = {
    F(Avago_serdes_data_qual_t, d6_data_qual, 'i', 1), F(Avago_serdes_data_qual_t, cmp_data_compare_en, 's', 4),
    F(Avago_serdes_data_qual_t, pam, 'c', 1), F(Avago_serdes_data_qual_t, select, 'c', 1),
    F(Avago_serdes_data_qual_t, cmp_valid_pre, 'c', 1), F(Avago_serdes_data_qual_t, cmp_valid_post, 'c', 1),
    { NULL, 0, 0, 0 }
};
static const Field dfe_fields[] = {
    { "ints", 0, 'i', (int) (offsetof(Avago_serdes_dfe_state_t, dfeTAP1) / sizeof(int)) },
    F(Avago_serdes_dfe_state_t, dfeTAP1, 'f', 1),
    { "more_ints", offsetof(Avago_serdes_dfe_state_t, dfeTAP), 'i',
      (int) ((sizeof(Avago_serdes_dfe_state_t) - offsetof(Avago_serdes_dfe_state_t, dfeTAP)) / sizeof(int)) },
    { NULL, 0, 0, 0 }
};
static const Field vbtc_fields[] = {
    F(Avago_serdes_eye_vbtc_t, top_index, 'i', 5), F(Avago_serdes_eye_vbtc_t, dc_balance, 'f', 9),
    F(Avago_serdes_eye_vbtc_t, vert_ber_0mV, 'd', 2), F(Avago_serdes_eye_vbtc_t, height_0mV, 'f', 2),
    F(Avago_serdes_eye_vbtc_t, Vmean, 'i', 9),
    { NULL, 0, 0, 0 }
};
static const Field hbtc_fields[] = {
    F(Avago_serdes_eye_hbtc_t, left_index, 'i', 6), F(Avago_serdes_eye_hbtc_t, trans_density, 'f', 10),
    F(Avago_serdes_eye_hbtc_t, horz_eye, 'i', 8), F(Avago_serdes_eye_hbtc_t, width_0mUI, 'f', 2),
    F(Avago_serdes_eye_hbtc_t, horz_ber_0mUI, 'd', 2),
    { NULL, 0, 0, 0 }
};
static const struct { const char *prefix; size_t offset; const Field *fields; } groups[] = {
    { "", 0, data_fields },
    { "ed_data_qual.", offsetof(Avago_serdes_eye_data_t, ed_data_qual), qual_fields },
    { "ed_dfe_state.", offsetof(Avago_serdes_eye_data_t, ed_dfe_state), dfe_fields },
    { "ed_vbtc.", offsetof(Avago_serdes_eye_data_t, ed_vbtc), vbtc_fields },
    { "ed_vbtc2.", offsetof(Avago_serdes_eye_data_t, ed_vbtc2), vbtc_fields },
    { "ed_vbtc3.", offsetof(Avago_serdes_eye_data_t, ed_vbtc3), vbtc_fields },
    { "ed_hbtc.", offsetof(Avago_serdes_eye_data_t, ed_hbtc), hbtc_fields },
    { "ed_hbtc2.", offsetof(Avago_serdes_eye_data_t, ed_hbtc2), hbtc_fields },
    { "ed_hbtc3.", offsetof(Avago_serdes_eye_data_t, ed_hbtc3), hbtc_fields },
};
#define GROUPS (sizeof groups / sizeof *groups)

static void write_value(FILE *f, char type, const char *p) {
    switch (type) {
    case 'i': fprintf(f, " %d", *(const int *) p); break;
    case 'l': fprintf(f, " %lld", (long long) *(const int64_t *) p); break;
    case 'f': fprintf(f, " %.9g", *(const float *) p); break;
    case 'd': fprintf(f, " %.17g", *(const double *) p); break;
    case 's': fprintf(f, " %d", *(const short *) p); break;
    default: fprintf(f, " %d", *(const char *) p); break;
    }
}

static int read_value(char type, char *p, const char *text) {
    char *end;
    switch (type) {
    case 'i': *(int *) p = (int) strtol(text, &end, 10); break;
    case 'l': *(int64_t *) p = strtoll(text, &end, 10); break;
    case 'f': *(float *) p = strtof(text, &end); break;
    case 'd': *(double *) p = strtod(text, &end); break;
    case 's': *(short *) p = (short) strtol(text, &end, 10); break;
    default: *p = (char) strtol(text, &end, 10); break;
    }
    return end == text ? -1 : 0;
}

static size_t size_of(char type) {
    return type == 'i' || type == 'f' ? 4 : type == 'l' || type == 'd' ? 8 : type == 's' ? 2 : 1;
}

/* Writes the eye data to the file; 0, or -1 when it cannot be written. */
int avago_serdes_eye_data_write_file(const char *eye_file_name, Avago_serdes_eye_data_t *d) {
    FILE *f = eye_file_name && d ? fopen(eye_file_name, "w") : NULL;
    size_t g;
    int i, j, x, y;
    if (!f) {
        fprintf(stderr, "ERROR: cannot write the eye data file %s\n", eye_file_name ? eye_file_name : "(none)");
        return -1;
    }
    fprintf(f, "# AAPL stand-in eye data\n");
    for (g = 0; g < GROUPS; g++)
        for (i = 0; groups[g].fields[i].name; i++) {
            const Field *fl = &groups[g].fields[i];
            fprintf(f, "%s%s", groups[g].prefix, fl->name);
            for (j = 0; j < fl->count; j++)
                write_value(f, fl->type, (const char *) d + groups[g].offset + fl->offset + j * size_of(fl->type));
            fprintf(f, "\n");
        }
    if (d->ed_comment) fprintf(f, "ed_comment %s\n", d->ed_comment);
    for (x = 0; d->ed_bitsp && x < d->ed_x_points; x++)
        for (y = 0; y < d->ed_y_points; y++) {
            int at = x * d->ed_y_points + y;
            if (!d->ed_bitsp[at] && !d->ed_errorsp[at]) continue;
            fprintf(f, "point %d %d %lld %lld %.9g %.9g\n", x, y, (long long) d->ed_errorsp[at],
                    (long long) d->ed_bitsp[at], d->ed_qvalp[at], d->ed_gradp[at]);
        }
    for (y = 0; y < MISSION_POINTS; y++)
        if (d->ed_mission_bits[y] || d->ed_mission2_bits[y] || d->ed_mission3_bits[y])
            fprintf(f, "mission %d %lld %lld %lld %lld %lld %lld\n", y, (long long) d->ed_mission_errors[y],
                    (long long) d->ed_mission_bits[y], (long long) d->ed_mission2_errors[y],
                    (long long) d->ed_mission2_bits[y], (long long) d->ed_mission3_errors[y],
                    (long long) d->ed_mission3_bits[y]);
    return fclose(f) ? -1 : 0;
}

static int read_field(Avago_serdes_eye_data_t *d, const char *name, char *values) {
    size_t g;
    int i, j;
    for (g = 0; g < GROUPS; g++) {
        size_t n = strlen(groups[g].prefix);
        if (strncmp(name, groups[g].prefix, n)) continue;
        for (i = 0; groups[g].fields[i].name; i++) {
            const Field *fl = &groups[g].fields[i];
            if (strcmp(name + n, fl->name)) continue;
            for (j = 0; j < fl->count; j++) {
                char *word = strtok(j ? NULL : values, " \t\n");
                if (!word || read_value(fl->type, (char *) d + groups[g].offset + fl->offset + j * size_of(fl->type), word) < 0)
                    return -1;
            }
            return 0;
        }
    }
    return -1;
}

/* Reads an eye data file (as avago_serdes_eye_data_write_file writes it) into the eye data;
   0, or -1 (an AAPL error) when it cannot be read. */
int avago_serdes_eye_data_read_file(Aapl_t *a, const char *eye_file_name, Avago_serdes_eye_data_t *d) {
    FILE *f = eye_file_name && d ? fopen(eye_file_name, "r") : NULL;
    char line[512], name[64];
    int bad = 0, n;
    if (f && (!fgets(line, sizeof line, f) || strcmp(line, "# AAPL stand-in eye data\n"))) {
        fclose(f);
        f = NULL;
    }
    if (!f) {
        snprintf(line, sizeof line, "cannot read the eye data file %s", eye_file_name ? eye_file_name : "(none)");
        eye_fail(a, line);
        return -1;
    }
    free_points(d);
    memset(d, 0, sizeof *d);
    while (!bad && fgets(line, sizeof line, f)) {
        long long e[6];
        int x, y;
        float q, g;
        if (sscanf(line, "%63s %n", name, &n) != 1) continue;
        if (!strcmp(name, "ed_comment")) {
            line[strcspn(line, "\n")] = 0;
            free(d->ed_comment);
            d->ed_comment = strdup(line + n);
        } else if (!strcmp(name, "point")) {
            if (!d->ed_errorsp && alloc_points(d) < 0) bad = 1;
            else if (sscanf(line + n, "%d %d %lld %lld %f %f", &x, &y, &e[0], &e[1], &q, &g) != 6 || point(d, x, y) < 0) bad = 1;
            else {
                d->ed_errorsp[point(d, x, y)] = e[0];
                d->ed_bitsp[point(d, x, y)] = e[1];
                d->ed_qvalp[point(d, x, y)] = q;
                d->ed_gradp[point(d, x, y)] = g;
            }
        } else if (!strcmp(name, "mission")) {
            if (sscanf(line + n, "%d %lld %lld %lld %lld %lld %lld", &y, &e[0], &e[1], &e[2], &e[3], &e[4], &e[5]) != 7
                || y < 0 || y >= MISSION_POINTS) bad = 1;
            else {
                d->ed_mission_errors[y] = e[0]; d->ed_mission_bits[y] = e[1];
                d->ed_mission2_errors[y] = e[2]; d->ed_mission2_bits[y] = e[3];
                d->ed_mission3_errors[y] = e[4]; d->ed_mission3_bits[y] = e[5];
            }
        } else if (read_field(d, name, line + n) < 0) {
            bad = 1;
        }
    }
    fclose(f);
    if (!bad && !d->ed_errorsp && alloc_points(d) < 0) bad = 1;
    if (bad) {
        char message[600];
        line[strcspn(line, "\n")] = 0;
        snprintf(message, sizeof message, "the eye data file %s has a line that is not eye data: %.400s", eye_file_name, line);
        eye_fail(a, message);
        return -1;
    }
    return 0;
}
