/*
 * Stand-in for two instruments of ascript (part of the AAPL stand-in, see aapl.h):
 *
 * PS1, a power supply board with clocks that the AACS server drives itself. The system file's
 * line "ps1 LOAD0 LOAD1 LOAD2 LOAD3" puts it on the server, with the load on each of its four
 * supply outputs in ohms (0: none). Its AACS commands (channels 0-3, any case):
 *   VSET [CH [VOLTS]]   ISET [CH [AMPS]]   the set-points (no CH: the four, space-separated)
 *   VEN CH [0|1]        an output's enable
 *   VREAD CH  IREAD CH  WREAD CH           what an output measures: off, 0; on, the set voltage
 *                       over the load, or, where that draws more than ISET, ISET through the load
 *                       (then the reply starts with a line "WARNING: ... current limit")
 *   CLKSET [CH | SRC IN_FREQ F0 F1 F2 F3]  a clock's frequency, or all: input source and
 *                       frequency and the four output frequencies
 *   CLKDRV CH [DRIVER]  CLKEN CH [0|1]     a clock output's driver and enable
 * Several commands may go in one line separated by ';' (the replies are joined by ';'). A
 * setting answers the value it set; a wrong channel or value answers "ERROR: ...".
 *
 * The SRS CG635 signal generator on the GPIB bus (a model of gpib.c): FREQ, PHAS and RUNS
 * (set and read back, defaults 10 MHz and running), UNIT 0,J (the frequency's display unit,
 * J 0-3), QOUT I,V and QOUT?I (the Q/Q- output's low (I 0) and high (I 1) level); *RST brings the
 * defaults back.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <ctype.h>
#include "aapl.h"

typedef struct Ps1 {
    double load[4], vset[4], iset[4];
    int enabled[4];
    char clk_src[16];
    double clk_in, clk_freq[4];
    char clk_driver[4][16];
    int clk_enabled[4];
} Ps1;

int system_load_ps1(System *sys, const char *line) {
    Ps1 *p = calloc(1, sizeof *p);
    int ch;
    if (sscanf(line, "%*s %lf %lf %lf %lf", &p->load[0], &p->load[1], &p->load[2], &p->load[3]) != 4) {
        free(p);
        return -1;
    }
    strcpy(p->clk_src, "0");
    for (ch = 0; ch < 4; ch++) strcpy(p->clk_driver[ch], "LVDS");
    free(sys->ps1);
    sys->ps1 = p;
    return 0;
}

static const char *ps1_words[] = { "VSET", "ISET", "VEN", "VREAD", "IREAD", "WREAD", "CLKSET", "CLKDRV", "CLKEN" };
enum { VSET, ISET, VEN, VREAD, IREAD, WREAD, CLKSET, CLKDRV, CLKEN, PS1_WORDS };

static int ps1_word(const char *word) {
    int i;
    for (i = 0; i < PS1_WORDS; i++)
        if (!strcasecmp(word, ps1_words[i])) return i;
    return -1;
}

int ps1_op(const char *word) {
    return ps1_word(word) >= 0;
}

static int number(const char *s, double *v) {
    char *end;
    *v = strtod(s, &end);
    return end != s && !*end;
}

/* What output CH measures: its voltage and current; 1 when it is in current limit. */
static int ps1_measure(Ps1 *p, int ch, double *volts, double *amps) {
    *volts = *amps = 0;
    if (!p->enabled[ch]) return 0;
    *volts = p->vset[ch];
    if (p->load[ch] <= 0) return 0;
    *amps = p->vset[ch] / p->load[ch];
    if (*amps <= p->iset[ch]) return 0;
    *amps = p->iset[ch];
    *volts = p->iset[ch] * p->load[ch];
    return 1;
}

static void ps1_one(Ps1 *p, char *cmd, char *reply, int size) {
    char *a[10], *save = NULL;
    double v, volts, amps, f[5];
    int op, n = 0, ch = -1, used = 0;
    for (a[0] = strtok_r(cmd, " \t", &save); a[n] && n < 9; ) a[++n] = strtok_r(NULL, " \t", &save);
    op = ps1_word(a[0]);
    n--;                                        /* the number of arguments */
    if (n >= 1 && n <= 2) {
        if (strspn(a[1], "0123456789") != strlen(a[1]) || (ch = atoi(a[1])) > 3) {
            snprintf(reply, size, "ERROR: %s: no channel %s (0-3)", ps1_words[op], a[1]);
            return;
        }
    }
    switch (op) {
    case VSET: case ISET: {
        double *set = op == VSET ? p->vset : p->iset;
        if (n == 0) {
            for (ch = 0; ch < 4; ch++) used += snprintf(reply + used, size - used, "%s%g", ch ? " " : "", set[ch]);
            return;
        }
        if (n > 2 || (n == 2 && (!number(a[2], &v) || v < 0))) break;
        if (n == 2) set[ch] = v;
        snprintf(reply, size, "%g", set[ch]);
        return;
    }
    case VEN: case CLKEN: {
        int *en = op == VEN ? p->enabled : p->clk_enabled;
        if (n < 1 || n > 2 || (n == 2 && strcmp(a[2], "0") && strcmp(a[2], "1"))) break;
        if (n == 2) en[ch] = a[2][0] == '1';
        snprintf(reply, size, "%d", en[ch]);
        return;
    }
    case VREAD: case IREAD: case WREAD:
        if (n != 1) break;
        if (ps1_measure(p, ch, &volts, &amps))
            used = snprintf(reply, size, "WARNING: output %d is in current limit (%g A)\n", ch, p->iset[ch]);
        snprintf(reply + used, size - used, "%g", op == VREAD ? volts : op == IREAD ? amps : volts * amps);
        return;
    case CLKSET:
        if (n == 1) {
            snprintf(reply, size, "%g", p->clk_freq[ch]);
            return;
        }
        if (n != 0 && n != 6) break;
        if (n == 6) {
            for (ch = 0; ch < 5; ch++)
                if (!number(a[ch + 2], &f[ch]) || f[ch] < 0) break;
            if (ch < 5) break;
            snprintf(p->clk_src, sizeof p->clk_src, "%s", a[1]);
            p->clk_in = f[0];
            for (ch = 0; ch < 4; ch++) p->clk_freq[ch] = f[ch + 1];
        }
        snprintf(reply, size, "%s %g %g %g %g %g", p->clk_src, p->clk_in,
                 p->clk_freq[0], p->clk_freq[1], p->clk_freq[2], p->clk_freq[3]);
        return;
    case CLKDRV:
        if (n < 1 || n > 2) break;
        if (n == 2) snprintf(p->clk_driver[ch], sizeof p->clk_driver[ch], "%s", a[2]);
        snprintf(reply, size, "%s", p->clk_driver[ch]);
        return;
    }
    snprintf(reply, size, "ERROR: %s: wrong arguments", ps1_words[op]);
}

/* A line of PS1 commands separated by ';'. */
const char *ps1_cmd(System *sys, const char *cmd, char *reply, int size) {
    char line[1024], one[512], word[16];
    char *part, *save = NULL, *end;
    int used = 0;
    reply[0] = 0;
    if (!sys->ps1) return snprintf(reply, size, "ERROR: no PS1 board on this server"), reply;
    snprintf(line, sizeof line, "%s", cmd);
    for (part = strtok_r(line, ";", &save); part; part = strtok_r(NULL, ";", &save)) {
        while (isspace((unsigned char) *part)) part++;
        for (end = part + strlen(part); end > part && isspace((unsigned char) end[-1]); end--) {}
        *end = 0;
        if (sscanf(part, "%15s", word) != 1 || ps1_word(word) < 0)
            return snprintf(reply, size, "ERROR: not a PS1 command: '%s'", part), reply;
        one[0] = 0;
        ps1_one(sys->ps1, part, one, sizeof one);
        if (!strncmp(one, "ERROR", 5)) return snprintf(reply, size, "%s", one), reply;
        used += snprintf(reply + used, size - used, "%s%s", used ? ";" : "", one);
        if (used >= size) break;
    }
    return reply;
}

/* ---- the CG635 ---- */

static int cg635_set_number(Instrument *in, const char *key, const char *value, double low, double high,
                            char *reply, int size) {
    double v;
    char text[64];
    if (!number(value, &v) || v < low || v > high)
        return snprintf(reply, size, "ERROR: CG635: %s out of range: '%s'", key, value), 1;
    snprintf(text, sizeof text, "%.12g", v);
    gpib_set(in, key, text);
    return 1;
}

static int cg635_answer(Instrument *in, int op, const char *cmd, char *reply, int size) {
    char header[16], key[16];
    const char *value, *arg;
    int i, n;
    double j;
    (void) op;
    if (sscanf(cmd, "%15[^ \t?]", header) != 1) return 0;
    arg = cmd + strlen(header);
    if (*arg == '?') {                                   /* a query: HEADER? [ARG] */
        for (arg++; isspace((unsigned char) *arg); arg++) {}
        if (!strcasecmp(header, "QOUT") || !strcasecmp(header, "UNIT")) {
            if (sscanf(arg, "%d", &i) != 1 || i < 0 || i > (header[0] == 'Q' || header[0] == 'q' ? 1 : 0))
                return snprintf(reply, size, "ERROR: CG635: %s? %s", header, arg), 1;
            snprintf(key, sizeof key, "%s %d", header, i);
        } else if (!strcasecmp(header, "FREQ") || !strcasecmp(header, "RUNS")) {
            snprintf(key, sizeof key, "%s", header);
        } else {
            return 0;
        }
        for (n = 0; key[n]; n++) key[n] = toupper((unsigned char) key[n]);
        if (!(value = gpib_get(in, key)))
            value = !strcmp(key, "FREQ") ? "10000000" : !strcmp(key, "RUNS") ? "1" : !strcmp(key, "UNIT 0") ? "2"
                : !strcmp(key, "QOUT 0") ? "1.6" : "2.4";
        snprintf(reply, size, "%s", value);
        return 1;
    }
    for (; isspace((unsigned char) *arg); arg++) {}
    if (!strcasecmp(header, "FREQ")) return cg635_set_number(in, "FREQ", arg, 1e-6, 2.05e9, reply, size);
    if (!strcasecmp(header, "RUNS")) {
        if (strcmp(arg, "0") && strcmp(arg, "1")) return snprintf(reply, size, "ERROR: CG635: RUNS %s", arg), 1;
        gpib_set(in, "RUNS", arg);
        return 1;
    }
    if (!strcasecmp(header, "UNIT") || !strcasecmp(header, "QOUT")) {  /* HEADER I,VALUE */
        int qout = !strcasecmp(header, "QOUT");
        char v[32];
        if (sscanf(arg, "%d , %31s", &i, v) != 2 || i < 0 || i > qout)
            return snprintf(reply, size, "ERROR: CG635: %s %s", header, arg), 1;
        snprintf(key, sizeof key, "%s %d", qout ? "QOUT" : "UNIT", i);
        if (qout) return cg635_set_number(in, key, v, -3, 5, reply, size);
        if (!number(v, &j) || (j != 0 && j != 1 && j != 2 && j != 3))
            return snprintf(reply, size, "ERROR: CG635: no unit %s", v), 1;
        gpib_set(in, key, v);
        return 1;
    }
    return 0;
}

static void __attribute__((constructor)) add_cg635(void) {
    gpib_add_model("CG635", cg635_answer);
}
