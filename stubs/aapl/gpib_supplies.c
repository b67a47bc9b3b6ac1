/*
 * Stand-in for ascript's GPIB power supplies (models of gpib.c, part of the AAPL stand-in, see
 * aapl.h): the HP/Agilent 6624A (outputs 1-4) and the Agilent 66101A (one output), found by
 * "6624" and "66101" in their identification (the system file's gpib line).
 *
 * The system file's line "gpib_load ADDRESS OUTPUT OHMS" puts a resistive load on an output of
 * the supply at ADDRESS (after its gpib line; default: no load).
 *   6624A   VSET CH,V  ISET CH,A  OVSET CH,V  OUT CH,0|1  OVRST CH    set-points, output, OV reset
 *           VSET? CH  ISET? CH  OVSET? CH  OUT? CH                   read back what was set
 *           VOUT? CH  IOUT? CH                                       what the output measures
 *   66101A  VOLT V  CURR A  VOLT:PROT V  OUTP 0|1|ON|OFF  and VOLT? CURR? VOLT:PROT? OUTP?
 *           MEAS:VOLT?  MEAS:CURR?
 * An output that is off measures 0 V and 0 A; one that is on has its set voltage across its
 * load, or, where that would draw more than its set current, the set current through the load;
 * without a load, the set voltage and no current. Set-points start at 0, outputs off. The state
 * is kept in the instrument's store of gpib.c (keys "VSET n", "ISET n", "OVSET n", "OUT n",
 * "LOAD n"); a wrong output or value answers "ERROR: ...".
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <ctype.h>
#include "aapl.h"

static double get(Instrument *in, const char *what, int out) {
    char key[32];
    const char *v;
    snprintf(key, sizeof key, "%s %d", what, out);
    v = gpib_get(in, key);
    return v ? atof(v) : 0;
}

static void put(Instrument *in, const char *what, int out, double value) {
    char key[32], text[32];
    snprintf(key, sizeof key, "%s %d", what, out);
    snprintf(text, sizeof text, "%.12g", value);
    gpib_set(in, key, text);
}

static int number(const char *s, double *v) {
    char *end;
    while (isspace((unsigned char) *s)) s++;
    *v = strtod(s, &end);
    while (isspace((unsigned char) *end)) end++;
    return end != s && !*end;
}

/* gpib_load ADDRESS OUTPUT OHMS */
int system_load_gpib_load(System *sys, const char *line) {
    Instrument *in;
    int address, out;
    double ohms;
    if (sscanf(line, "%*s %d %d %lf", &address, &out, &ohms) != 3 || out < 1 || ohms < 0) return -1;
    for (in = sys->gpib; in && in->address != address; in = in->next) {}
    if (!in) return -1;
    put(in, "LOAD", out, ohms);
    return 0;
}

/* What output OUT measures. */
static void measure(Instrument *in, int out, double *volts, double *amps) {
    double load = get(in, "LOAD", out), iset = get(in, "ISET", out);
    *volts = *amps = 0;
    if (!get(in, "OUT", out)) return;
    *volts = get(in, "VSET", out);
    if (load <= 0) return;
    *amps = *volts / load;
    if (*amps > iset) {
        *amps = iset;
        *volts = iset * load;
    }
}

/* The setting CMD of MODEL: WHAT of output OUT from the text VALUE (an output's state: 0 or 1). */
static int set(Instrument *in, const char *model, const char *cmd, const char *what, int out,
               const char *value, char *reply, int size) {
    double v;
    if (!strcmp(what, "OUT")) {
        while (isspace((unsigned char) *value)) value++;
        if (!strcasecmp(value, "ON")) value = "1";
        else if (!strcasecmp(value, "OFF")) value = "0";
        if (!number(value, &v) || (v != 0 && v != 1))
            return snprintf(reply, size, "ERROR: %s: output state '%s' (0 or 1)", model, value), 1;
    } else if (!number(value, &v) || v < 0) {
        return snprintf(reply, size, "ERROR: %s: bad value in '%s'", model, cmd), 1;
    }
    put(in, what, out, v);
    return 1;
}

/* A query WHAT of output OUT: a set-point, the output's state, or what it measures. */
static int query(Instrument *in, const char *what, int out, char *reply, int size) {
    double volts, amps;
    if (!strcmp(what, "VOUT") || !strcmp(what, "IOUT")) {
        measure(in, out, &volts, &amps);
        snprintf(reply, size, "%g", what[0] == 'V' ? volts : amps);
    } else {
        snprintf(reply, size, "%g", get(in, what, out));
    }
    return 1;
}

static int hp6624_answer(Instrument *in, int op, const char *cmd, char *reply, int size) {
    static const char *words[] = { "VSET", "ISET", "OVSET", "OUT", "OVRST", "VOUT", "IOUT" };
    char header[16];
    const char *arg;
    int i, out, n, is_query;
    (void) op;
    if (sscanf(cmd, "%15[^ \t?]", header) != 1) return 0;
    for (i = 0; i < 7 && strcasecmp(header, words[i]); i++) {}
    if (i == 7) return 0;
    arg = cmd + strlen(header);
    if ((is_query = *arg == '?')) arg++;
    if (sscanf(arg, "%d%n", &out, &n) != 1) return snprintf(reply, size, "ERROR: 6624A: '%s'", cmd), 1;
    for (arg += n; isspace((unsigned char) *arg); arg++) {}
    if (is_query ? i == 4 || *arg : i >= 5 || (i == 4 ? *arg != 0 : *arg != ','))
        return snprintf(reply, size, "ERROR: 6624A: '%s'", cmd), 1;
    if (out < 1 || out > 4) return snprintf(reply, size, "ERROR: 6624A: no output %d (1-4)", out), 1;
    if (is_query) return query(in, words[i], out, reply, size);
    if (i == 4) return 1;                       /* OVRST: no over-voltage trips in the stand-in */
    return set(in, "6624A", cmd, words[i], out, arg + 1, reply, size);
}

static int a66101_answer(Instrument *in, int op, const char *cmd, char *reply, int size) {
    static const char *headers[] = { "VOLT", "CURR", "VOLT:PROT", "OUTP", "MEAS:VOLT", "MEAS:CURR" };
    static const char *whats[] = { "VSET", "ISET", "OVSET", "OUT", "VOUT", "IOUT" };
    char header[16];
    const char *arg;
    int i;
    (void) op;
    if (sscanf(cmd, "%15[^ \t?]", header) != 1) return 0;
    for (i = 0; i < 6 && strcasecmp(header, headers[i]); i++) {}
    if (i == 6) return 0;
    arg = cmd + strlen(header);
    if (*arg == '?') {
        if (arg[1 + strspn(arg + 1, " \t")]) return snprintf(reply, size, "ERROR: 66101A: '%s'", cmd), 1;
        return query(in, whats[i], 1, reply, size);
    }
    if (i >= 4 || !strchr(" \t", *arg) || !*arg) return snprintf(reply, size, "ERROR: 66101A: '%s'", cmd), 1;
    return set(in, "66101A", cmd, whats[i], 1, arg, reply, size);
}

static void __attribute__((constructor)) add(void) {
    gpib_add_model("6624", hp6624_answer);
    gpib_add_model("66101", a66101_answer);
}
