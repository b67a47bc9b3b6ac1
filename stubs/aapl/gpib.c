/*
 * Stand-in for the GPIB bus behind a GPIB AACS server (part of the AAPL stand-in, see aapl.h):
 * the instruments of the system file's "gpib ADDRESS ID..." lines and the AACS commands that
 * reach them (ascript's Instrument sends them):
 *   gpib ADDRESS CMD               the same as gpib_read
 *   gpib_read ADDRESS CMD          gpib_write ADDRESS CMD
 *   gpib_read_binary ADDRESS CMD   gpib_write_binary ADDRESS CMD
 * CMD may hold several commands separated by ';' (the replies of the queries are joined by ';').
 * Each command goes first to the model of the instrument (gpib_add_model: model files register
 * their function from a constructor), then to the generic part: *IDN? and ID? answer the
 * identification, *RST empties the store, a query "HEADER?" reads back what "HEADER VALUE" set
 * ("HEADER? ARGS" reads the key "HEADER ARGS", which a model may set with gpib_set).
 */
#define _GNU_SOURCE
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <ctype.h>
#include "aapl.h"

#define GPIB_MAX_MODELS 16

static struct { const char *id; GpibModelFn fn; } models[GPIB_MAX_MODELS];
static int model_count;

void gpib_add_model(const char *id, GpibModelFn fn) {
    if (model_count < GPIB_MAX_MODELS) {
        models[model_count].id = id;
        models[model_count++].fn = fn;
    }
}

/* gpib ADDRESS ID...: an instrument on the bus and its identification */
int system_load_gpib(System *sys, const char *line) {
    Instrument *in = calloc(1, sizeof *in), **tail = &sys->gpib;
    if (sscanf(line, "%*s %d %127[^\n]", &in->address, in->id) != 2) {
        free(in);
        return -1;
    }
    while (*tail) tail = &(*tail)->next;
    *tail = in;
    return 0;
}

int gpib_op(const char *word) {
    static const char *words[] = { "gpib_read", "gpib_write", "gpib_read_binary", "gpib_write_binary" };
    int op;
    if (!strcmp(word, "gpib")) return GPIB_READ;
    for (op = 0; op < 4; op++)
        if (!strcmp(word, words[op])) return op;
    return -1;
}

const char *gpib_get(Instrument *in, const char *key) {
    int i;
    for (i = 0; i < in->count; i++)
        if (!strcasecmp(in->keys[i], key)) return in->values[i];
    return NULL;
}

void gpib_set(Instrument *in, const char *key, const char *value) {
    int i;
    for (i = 0; i < in->count && strcasecmp(in->keys[i], key); i++) {}
    if (i == in->count) {
        if (in->count == (int) (sizeof in->keys / sizeof in->keys[0])) return;
        in->keys[in->count++] = strdup(key);
    } else {
        free(in->values[i]);
    }
    in->values[i] = strdup(value);
}

static void gpib_reset(Instrument *in) {
    int i;
    for (i = 0; i < in->count; i++) {
        free(in->keys[i]);
        free(in->values[i]);
    }
    in->count = 0;
}

/* One command: the model first, then the generic part. */
static void gpib_one(Instrument *in, int op, char *cmd, char *reply, int size) {
    char key[256];
    const char *value;
    char *q, *arg;
    int i;
    reply[0] = 0;
    for (i = 0; i < model_count; i++)
        if (strcasestr(in->id, models[i].id) && models[i].fn(in, op, cmd, reply, size)) return;
    if (!strcasecmp(cmd, "*IDN?") || !strcasecmp(cmd, "ID?")) {
        snprintf(reply, size, "%s", in->id);
    } else if (!strcasecmp(cmd, "*RST")) {
        gpib_reset(in);
    } else if ((q = strchr(cmd, '?')) && q < cmd + strcspn(cmd, " \t")) {
        for (arg = q + 1; isspace((unsigned char) *arg); arg++) {}
        snprintf(key, sizeof key, "%.*s%s%s", (int) (q - cmd), cmd, *arg ? " " : "", arg);
        if ((value = gpib_get(in, key))) snprintf(reply, size, "%s", value);
        else snprintf(reply, size, "ERROR: GPIB device %d has no value for '%s'", in->address, key);
    } else {
        arg = cmd + strcspn(cmd, " \t");
        if (*arg) *arg++ = 0;
        while (isspace((unsigned char) *arg)) arg++;
        gpib_set(in, cmd, arg);
    }
}

const char *gpib_cmd(System *sys, const char *cmd, char *reply, int size) {
    char word[32], line[4096], one[1024];
    char *part, *save = NULL, *end;
    int op, address, used = 0;
    Instrument *in;
    reply[0] = 0;
    if (sscanf(cmd, "%31s %d %4095[^\n]", word, &address, line) < 2 || (op = gpib_op(word)) < 0)
        return snprintf(reply, size, "ERROR: usage: gpib[_read|_write|_read_binary|_write_binary] ADDRESS COMMAND"), reply;
    for (in = sys->gpib; in && in->address != address; in = in->next) {}
    if (!in) return snprintf(reply, size, "ERROR: no GPIB device"), reply;
    if (sscanf(cmd, "%*s %*d %4095[^\n]", line) != 1) line[0] = 0;
    for (part = strtok_r(line, ";", &save); part; part = strtok_r(NULL, ";", &save)) {
        while (isspace((unsigned char) *part)) part++;
        for (end = part + strlen(part); end > part && isspace((unsigned char) end[-1]); end--) {}
        *end = 0;
        if (!*part) continue;
        gpib_one(in, op, part, one, sizeof one);
        if (!strncmp(one, "ERROR", 5)) return snprintf(reply, size, "%s", one), reply;
        if (*one && used < size - 1)
            used += snprintf(reply + used, size - used, "%s%s", used ? ";" : "", one);
    }
    return reply;
}
