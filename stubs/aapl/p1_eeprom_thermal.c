/*
 * Stand-in for the AAPL calls of ascript's P1 SerDes (plugins/ip/serdes_P1), EEPROM (plugins/ip/eeprom)
 * and thermal sensor (plugins/ip/thermal) plugins, and the server side of what they send. Part of the
 * AAPL stand-in (see aapl.h).
 *
 * P1 lanes: an SBus access to a P1 SerDes (IP type 22) goes to the registers of the lanes that the
 * address's lane field selects: 0-7 one lane (0 is also the address without a lane), AVAGO_ADDR_QUAD_LOW
 * lanes 0-3, AVAGO_ADDR_QUAD_HIGH lanes 4-7, AVAGO_ADDR_QUAD_ALL, _IGNORE_LANE and _BROADCAST all 8;
 * a read gives the first lane selected (p1_sbus_cmd, called by system.c's sbus command).
 *
 * Thermal sensor (IP type 17): the temperature of its sensor N (milli-degrees C) is its register
 * 0x10+N, the voltage (millivolts) its register 0x20+N (N 0-7); the system file's line
 *   sensor RING ADDR N TEMP_MC VOLTAGE_MV
 * puts them there; sbus writes change them. AACS command: sensor ADDR N FREQUENCY temperature|voltage.
 *
 * AVSP state (Avsp_state_t, laid out as JNA lays out aapl.AAPLLibrary.Avsp_state_t): each chip has a
 * state on the device (its mode from the system file's line `avsp MODE` for the last chip, else 0; the
 * user variables; the SerDes's calibration flags) and one in its memory (empty until an ABI file is
 * written to the device). AACS commands: avsp_state CHIP and avsp_memory CHIP answer a state as text
 * (state_to_text); avsp_state_set CHIP TEXT and avsp_memory_set CHIP TEXT change them (the device's
 * state only in a mode that the chip's AVSP part has, see avsp.c). The SerDes of a
 * state are the chip's SerDes devices (IP types 1, 21, 22; at most 20), host then module halves.
 * Text, SDI and ABI files are text: the state's lines (state_to_text), an SDI file after a line
 * "SDI DESCRIPTION", an ABI file a line "ABI COUNT" then each config's firmware files (with their
 * sizes: a file that cannot be read fails), its settings and its state.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <ctype.h>
#include "aapl.h"

const char *avago_aacs_send_command(Aapl_t *a, const char *command);

/* ---- layouts (JNA's, checked against aapl.AAPLLibrary: Avsp_state_t is 10720 bytes) ---- */
typedef struct SerdesRxTx {
    int rx_sbus_addr, rx_mem_addr, rx_width, rx_divider, rx_enable, rx_other[9];
    int run_ical, run_pcal, rx_rest[113 - 16];
    int tx_sbus_addr, tx_sd_num, tx_width, tx_divider, tx_enable, tx_other[4];
    short eq[8];
    int source_rx, fw_revision, fw_build_id;
} SerdesRxTx;                                   /* Avsp_serdes_state_t: 516 bytes */

typedef struct AvspState {
    int device, prtad, mode, serdes_count;
    SerdesRxTx serdes[20];
    int sbm_fw_revision, sbm_fw_build_id;
    short magic[4], prod_var_cnt, device_var1, device_var2, device_var3;
    long long assp_int_cnt;
    short assp_var_cnt, assp_delay_cnt, assp_user_var_0, assp_user_var_1, assp_control[4], assp_delay[2];
    union { long long align; unsigned char bytes[328]; } u;
} AvspState;

typedef struct AbiConfig {
    char *d6_serdes_fw_path, *m4_serdes_fw_path, *p1_serdes_fw_path, *sbm_fw_path;
    AvspState *state;
    int i2c_freq_control, auto_state, address_mask;
} AbiConfig;

_Static_assert(sizeof(SerdesRxTx) == 516 && sizeof(AvspState) == 10720 && sizeof(AbiConfig) == 56,
               "Avsp_state_t and Avsp_state_abi_config_t as JNA lays them out");

/* ---- AVSP modes (Avsp_mode_t), by name with or without "AVSP_", any case ---- */
static const struct { const char *name; int mode; } avsp_modes[] = {
    {"PMA", 0}, {"GEARBOX_10_4", 0}, {"RPT", 1}, {"REPEATER_DUPLEX", 1}, {"GEARBOX_10_4_RS_FEC", 2},
    {"GEARBOX_10_4_MLG", 3}, {"REPEATER_SIMPLEX", 4}, {"GEARBOX_4_1", 5}, {"ADHOC", 6}, {"GEARBOX_2_1", 7},
    {"GEARBOX_2_1_MOD_HOST", 8}, {"RS_FEC_4x4", 9}, {"RS_FEC_528", 10}, {"RS_FEC_544", 11}, {"RS_FEC", 12}
};

/* 1 and *mode set when str names an AVSP mode, else 0. */
int aapl_str_to_avsp_mode(const char *str, int *mode) {
    size_t i;
    if (!str) return 0;
    if (!strncasecmp(str, "AVSP_", 5)) str += 5;
    for (i = 0; i < sizeof avsp_modes / sizeof *avsp_modes; i++)
        if (!strcasecmp(str, avsp_modes[i].name)) return *mode = avsp_modes[i].mode, 1;
    return 0;
}

/* ---- a state as text: the lines of a state file, and what the server keeps ---- */
static void state_to_text(const AvspState *s, char *out, size_t size) {
    size_t n;
    int i;
    n = snprintf(out, size, "device %d\nprtad %d\nmode %d\nsbm_fw_revision 0x%04x\nuser_var_0 %d\nuser_var_1 %d\n",
                 s->device, s->prtad, s->mode, s->sbm_fw_revision, s->assp_user_var_0, s->assp_user_var_1);
    for (i = 0; i < s->serdes_count && i < 20 && n < size; i++)
        n += snprintf(out + n, size - n, "serdes %d 0x%x 0x%04x %d %d\n", i, s->serdes[i].rx_sbus_addr,
                      s->serdes[i].fw_revision, s->serdes[i].run_ical, s->serdes[i].run_pcal);
}

/* Reads the lines of state_to_text (others are skipped); -1 when there is no mode line. */
static int state_from_text(AvspState *s, const char *text) {
    const char *line;
    int found = 0, i, v, ical, pcal;
    unsigned int addr, fw;
    for (line = text; line && *line; line = strchr(line, '\n') ? strchr(line, '\n') + 1 : NULL) {
        if (sscanf(line, "device %d", &v) == 1) s->device = v;
        else if (sscanf(line, "prtad %d", &v) == 1) s->prtad = v;
        else if (sscanf(line, "mode %d", &v) == 1) s->mode = v, found = 1;
        else if (sscanf(line, "sbm_fw_revision %x", &addr) == 1) s->sbm_fw_revision = (int) addr;
        else if (sscanf(line, "user_var_0 %d", &v) == 1) s->assp_user_var_0 = (short) v;
        else if (sscanf(line, "user_var_1 %d", &v) == 1) s->assp_user_var_1 = (short) v;
        else if (sscanf(line, "serdes %d %x %x %d %d", &i, &addr, &fw, &ical, &pcal) == 5 && i >= 0 && i < 20) {
            s->serdes[i].rx_sbus_addr = s->serdes[i].tx_sbus_addr = (int) addr;
            s->serdes[i].fw_revision = (int) fw;
            s->serdes[i].run_ical = ical;
            s->serdes[i].run_pcal = pcal;
            if (i + 1 > s->serdes_count) s->serdes_count = i + 1;
        }
    }
    return found ? 0 : -1;
}

static char *read_file(const char *path, long *length) {
    FILE *f = path ? fopen(path, "rb") : NULL;
    char *text;
    long n;
    if (!f) return NULL;
    fseek(f, 0, SEEK_END);
    n = ftell(f);
    rewind(f);
    text = malloc(n + 1);
    n = (long) fread(text, 1, n, f);
    text[n] = 0;
    fclose(f);
    if (length) *length = n;
    return text;
}

/* An error as AAPL reports one: the return code goes down (aapl_get_return_code), a line on stderr. */
static int fail_with(Aapl_t *a, const char *message, const char *what) {
    a->return_code--;
    fprintf(stderr, "ERROR (%d): %s%s\n", a->return_code, message, what ? what : "");
    return -1;
}

/* The state of chip prtad (where is "avsp_state" or "avsp_memory") from the server, into s. */
static int state_get(Aapl_t *a, const char *where, AvspState *s) {
    char cmd[64];
    const char *reply;
    int device = s->device;                 /* the server does not know the device id */
    snprintf(cmd, sizeof cmd, "%s %d", where, s->prtad);
    reply = avago_aacs_send_command(a, cmd);
    if (!strncmp(reply, "ERROR", 5)) return -1;
    s->serdes_count = 0;
    if (state_from_text(s, reply) < 0) return -1;
    if (!s->device) s->device = device;
    return 0;
}

static int state_put(Aapl_t *a, const char *where, const AvspState *s) {
    char text[4096], cmd[4200];
    state_to_text(s, text, sizeof text);
    snprintf(cmd, sizeof cmd, "%s %d %s", where, s->prtad, text);
    for (char *p = cmd; *p; p++) if (*p == '\n') *p = ';';    /* one command line */
    return strncmp(avago_aacs_send_command(a, cmd), "ERROR", 5) ? 0 : -1;
}

/* A state for the chip prtad: its device id is the number in name ("AVSP-9104": 9104), in mode. */
AvspState *avsp_state_construct(Aapl_t *a, int prtad, const char *name, int mode) {
    AvspState *s = calloc(1, sizeof *s);
    const char *p = name ? name : "";
    (void) a;
    while (*p && !isdigit((unsigned char) *p)) p++;
    s->device = atoi(p);
    s->prtad = prtad;
    s->mode = mode;
    avsp_state_part_defaults(s);            /* what the part has by default (avsp8812.c) */
    return s;
}

void avsp_state_destruct(Aapl_t *a, AvspState *s) {
    (void) a;
    free(s);
}

int avsp_state_read_from_device(Aapl_t *a, AvspState *s) {
    return state_get(a, "avsp_state", s);
}

int avsp_state_read_from_memory(Aapl_t *a, AvspState *s) {
    return state_get(a, "avsp_memory", s);
}

int avsp_state_write_to_device(Aapl_t *a, AvspState *s) {
    return state_put(a, "avsp_state_set", s);
}

/* The calibration flags of the host half (the first serdes_count / 2 SerDes) or of the module half. */
static void set_cal(AvspState *s, int mod, int pcal, int value) {
    int i, half = s->serdes_count / 2;
    for (i = mod ? half : 0; i < (mod ? s->serdes_count : half) && i < 20; i++)
        *(pcal ? &s->serdes[i].run_pcal : &s->serdes[i].run_ical) = value;
}
void avsp_state_set_ical_host(AvspState *s, int value) { set_cal(s, 0, 0, value); }
void avsp_state_set_pcal_host(AvspState *s, int value) { set_cal(s, 0, 1, value); }
void avsp_state_set_ical_mod(AvspState *s, int value) { set_cal(s, 1, 0, value); }
void avsp_state_set_pcal_mod(AvspState *s, int value) { set_cal(s, 1, 1, value); }

/* ---- client: files ---- */
static int write_text(Aapl_t *a, const char *path, const char *head, const AvspState *s) {
    char text[4096];
    FILE *f = path ? fopen(path, "w") : NULL;
    if (!f) return fail_with(a, "Cannot write the file ", path);
    state_to_text(s, text, sizeof text);
    fprintf(f, "%s%s", head, text);
    fclose(f);
    return 0;
}

static int read_text(Aapl_t *a, const char *path, const char *head, AvspState *s) {
    char *text = read_file(path, NULL);
    int rc;
    if (!text) return fail_with(a, "Cannot read the file ", path);
    rc = strncmp(text, head, strlen(head)) || state_from_text(s, text) ? -1 : 0;
    free(text);
    return rc ? fail_with(a, "Not an AVSP state file: ", path) : 0;
}

int avsp_state_write_to_text_file(Aapl_t *a, const char *path, AvspState *s) {
    return write_text(a, path, "", s);
}

int avsp_state_read_from_text_file(Aapl_t *a, const char *path, AvspState *s) {
    return read_text(a, path, "", s);
}

int avsp_state_write_to_sdi_file(Aapl_t *a, const char *path, const char *description, AvspState *s) {
    char head[300];
    snprintf(head, sizeof head, "SDI %s\n", description ? description : "");
    return write_text(a, path, head, s);
}

int avsp_state_read_from_sdi_file(Aapl_t *a, const char *path, AvspState *s) {
    return read_text(a, path, "SDI ", s);
}

/* The count configs of the array at config, each with its firmware files, into one ABI file. */
int avsp_state_write_to_abi_files(Aapl_t *a, int count, AbiConfig *config, const char *path) {
    FILE *f;
    int i, k;
    if (count < 1) return fail_with(a, "No ABI configuration", NULL);
    for (i = 0; i < count; i++) {
        char *fw[4] = { config[i].d6_serdes_fw_path, config[i].m4_serdes_fw_path, config[i].p1_serdes_fw_path, config[i].sbm_fw_path };
        for (k = 0; k < 4; k++) {
            char *data = fw[k] ? read_file(fw[k], NULL) : (char *) "";
            if (!data) return fail_with(a, "Cannot read the firmware file ", fw[k]);
            if (fw[k]) free(data);
        }
        if (!config[i].state) return fail_with(a, "An ABI configuration has no state", NULL);
    }
    if (!path || !(f = fopen(path, "w"))) return fail_with(a, "Cannot write the file ", path);
    fprintf(f, "ABI %d\n", count);
    for (i = 0; i < count; i++) {
        static const char *names[4] = { "d6_serdes_fw", "m4_serdes_fw", "p1_serdes_fw", "sbm_fw" };
        char *fw[4] = { config[i].d6_serdes_fw_path, config[i].m4_serdes_fw_path, config[i].p1_serdes_fw_path, config[i].sbm_fw_path };
        char text[4096];
        fprintf(f, "config %d\n", i);
        for (k = 0; k < 4; k++) {
            long n = 0;
            char *data = fw[k] ? read_file(fw[k], &n) : NULL;
            if (fw[k]) fprintf(f, "%s %s %ld\n", names[k], fw[k], n);
            free(data);
        }
        fprintf(f, "i2c_freq_control %d\nauto_state %d\naddress_mask 0x%x\n", config[i].i2c_freq_control,
                config[i].auto_state, (unsigned) config[i].address_mask);
        state_to_text(config[i].state, text, sizeof text);
        fputs(text, f);
    }
    fclose(f);
    return 0;
}

/* The state of the ABI file's first config goes into the memory of the chip supervisor. */
int avsp_abi_write_to_device(Aapl_t *a, int supervisor, const char *path) {
    char *text = read_file(path, NULL), *end;
    AvspState s;
    int rc;
    if (!text) return fail_with(a, "Cannot read the file ", path);
    memset(&s, 0, sizeof s);
    if ((end = strstr(text, "\nconfig 1\n"))) end[1] = 0;
    rc = strncmp(text, "ABI ", 4) || state_from_text(&s, text);
    free(text);
    if (rc) return fail_with(a, "Not an ABI file: ", path);
    s.prtad = supervisor;
    return state_put(a, "avsp_memory_set", &s);
}

/* The ABI file goes into the board's EEPROM, which AAPL reaches over I2C (communication method
   AVAGO_AACS_I2C, aapl.AAPLLibrary.Aapl_comm_method_t); the chip the file names (prtad) then holds
   its first config, as after loading from the EEPROM. */
int avsp_abi_write_to_eeprom(Aapl_t *a, const char *path) {
    char *text;
    AvspState s;
    if (a->communication_method != 9) return fail_with(a, "The EEPROM is reached over AACS I2C only", NULL);
    if (!(text = read_file(path, NULL))) return fail_with(a, "Cannot read the file ", path);
    memset(&s, 0, sizeof s);
    state_from_text(&s, text);
    free(text);
    return avsp_abi_write_to_device(a, s.prtad, path);
}

/* ---- client: thermal sensor ---- */
static int sensor_read(Aapl_t *a, int addr, int sensor, int frequency, const char *what) {
    char cmd[80];
    const char *reply;
    snprintf(cmd, sizeof cmd, "sensor %x %d %d %s", addr, sensor, frequency, what);
    reply = avago_aacs_send_command(a, cmd);
    return strncmp(reply, "ERROR", 5) ? atoi(reply) : -1000000;
}

/* The temperature (milli-degrees C) of the sensor of the thermal sensor at addr, clocked at
   frequency (Hz); -1000000 on an error. */
int avago_sensor_get_temperature(Aapl_t *a, int addr, int sensor, int frequency) {
    return sensor_read(a, addr, sensor, frequency, "temperature");
}

/* The voltage (millivolts) of the sensor of the thermal sensor at addr; -1000000 on an error. */
int avago_sensor_get_voltage(Aapl_t *a, int addr, int sensor, int frequency) {
    return sensor_read(a, addr, sensor, frequency, "voltage");
}

/* ---- server side ---- */
typedef struct AvspChip {
    Chip *chip;
    char device[4096], memory[4096];      /* the two states as state_to_text writes them */
    int mode;
    struct AvspChip *next;
} AvspChip;
static AvspChip *avsp_chips;

typedef struct P1Lanes {
    Device *d;
    unsigned int reg[8][AAPL_ADDRS];
    struct P1Lanes *next;
} P1Lanes;
static P1Lanes *p1_lanes;

static AvspChip *avsp_chip(Chip *c) {
    AvspChip *r;
    for (r = avsp_chips; r && r->chip != c; r = r->next) ;
    if (!r) {
        r = calloc(1, sizeof *r);
        r->chip = c;
        r->next = avsp_chips;
        avsp_chips = r;
    }
    return r;
}

/* avsp MODE (system file): the AVSP mode (a number or a name of Avsp_mode_t) of the last chip */
int system_load_avsp(Chip *c, const char *line) {
    char word[64];
    int mode;
    if (sscanf(line, "%*s %63s", word) != 1) return -1;
    if (!aapl_str_to_avsp_mode(word, &mode) && sscanf(word, "%i", &mode) != 1) return -1;
    avsp_chip(c)->mode = mode;
    return 0;
}

/* sensor RING ADDR N TEMP_MC VOLTAGE_MV (system file): a sensor of the thermal sensor at RING ADDR */
int system_load_sensor(Chip *c, const char *line) {
    int ring, addr, n, temp, mv;
    Device *d;
    if (sscanf(line, "%*s %d %i %d %d %d", &ring, &addr, &n, &temp, &mv) != 5 || ring < 0 || ring >= AAPL_MAX_RINGS
        || addr < 0 || addr >= AAPL_ADDRS || n < 0 || n > 7 || !(d = c->ring[ring].dev[addr]) || d->ip_type != 17) return -1;
    d->reg[0x10 + n] = (unsigned int) temp;
    d->reg[0x20 + n] = (unsigned int) mv;
    return 0;
}

static int is_serdes_type(int type) { return type == 1 || type == 21 || type == 22; }

/* The state that the chip's device holds: its SerDes and SBus master, and what was set. */
static void device_state(Chip *c, int prtad, AvspState *s) {
    AvspChip *r = avsp_chip(c);
    int ring, addr;
    memset(s, 0, sizeof *s);
    for (ring = 0; ring < c->rings; ring++)
        for (addr = 1; addr < 0xfd; addr++) {
            Device *d = c->ring[ring].dev[addr];
            if (d && is_serdes_type(d->ip_type) && s->serdes_count < 20) {
                SerdesRxTx *x = &s->serdes[s->serdes_count++];
                x->rx_sbus_addr = x->tx_sbus_addr = (prtad << 12) | (ring << 8) | addr;
                x->fw_revision = d->firm_rev;
            }
        }
    if (c->ring[0].dev[0xfd]) s->sbm_fw_revision = c->ring[0].dev[0xfd]->firm_rev;
    s->prtad = prtad;
    s->mode = r->mode;
    if (*r->device) state_from_text(s, r->device);
}

/* avsp_state CHIP, avsp_memory CHIP, avsp_state_set CHIP TEXT, avsp_memory_set CHIP TEXT (TEXT: the
   lines of state_to_text separated by ';'); and sensor ADDR N FREQUENCY temperature|voltage. */
const char *avsp_cmd(System *sys, const char *cmd, char *reply, int size) {
    char word[32], text[4096];
    int n;
    AvspChip *r;
    AvspState s;
    sscanf(cmd, "%31s", word);
    if (!strcmp(word, "sensor")) {
        unsigned int addr;
        int sensor, freq;
        char what[16];
        Device *d = NULL;
        if (sscanf(cmd, "%*s %x %d %d %15s", &addr, &sensor, &freq, what) != 4)
            return snprintf(reply, size, "ERROR: usage: sensor ADDR N FREQUENCY temperature|voltage"), reply;
        if (ADDR_CHIP(addr) < (unsigned) sys->chips && ADDR_RING(addr) < AAPL_MAX_RINGS)
            d = sys->chip[ADDR_CHIP(addr)].ring[ADDR_RING(addr)].dev[ADDR_SBUS(addr)];
        if (!d || d->ip_type != 17) return snprintf(reply, size, "ERROR: no thermal sensor at 0x%x", addr), reply;
        if (sensor < 0 || sensor > 7 || freq <= 0)
            return snprintf(reply, size, "ERROR: no sensor %d at %d Hz", sensor, freq), reply;
        snprintf(reply, size, "%d", (int) d->reg[(strcmp(what, "voltage") ? 0x10 : 0x20) + sensor]);
        return reply;
    }
    if (sscanf(cmd, "%*s %d", &n) != 1 || n < 0 || n >= sys->chips)
        return snprintf(reply, size, "ERROR: no chip for %s", cmd), reply;
    r = avsp_chip(&sys->chip[n]);
    if (!strcmp(word, "avsp_state")) {
        device_state(&sys->chip[n], n, &s);
        state_to_text(&s, reply, size);
    } else if (!strcmp(word, "avsp_memory")) {
        if (!*r->memory) return snprintf(reply, size, "ERROR: no AVSP state in the memory of chip %d", n), reply;
        snprintf(reply, size, "%s", r->memory);
    } else {
        const char *p = cmd + strlen(word);
        char *q;
        while (*p == ' ') p++;
        while (*p && *p != ' ') p++;                /* CHIP */
        while (*p == ' ') p++;
        snprintf(text, sizeof text, "%s", p);
        for (q = text; *q; q++) if (*q == ';') *q = '\n';
        memset(&s, 0, sizeof s);
        if (state_from_text(&s, text) < 0) return snprintf(reply, size, "ERROR: not an AVSP state: %s", p), reply;
        if (!strcmp(word, "avsp_memory_set")) {
            snprintf(r->memory, sizeof r->memory, "%s", text);
        } else {
            if (!avsp_has_mode(&sys->chip[n], s.mode))
                return snprintf(reply, size, "ERROR: %s has no mode %d", sys->chip[n].name, s.mode), reply;
            snprintf(r->device, sizeof r->device, "%s", text);
            r->mode = s.mode;
        }
        reply[0] = 0;
    }
    return reply;
}

int is_avsp_cmd(const char *word) {
    return !strcmp(word, "avsp_state") || !strcmp(word, "avsp_memory") || !strcmp(word, "avsp_state_set")
        || !strcmp(word, "avsp_memory_set") || !strcmp(word, "sensor");
}

/* sbus ADDR REG COMMAND DATA at a P1 SerDes whose address has a lane field: the lanes' registers
   (see the top of this file); NULL when the address is not such a one (system.c answers it). */
const char *p1_sbus_cmd(System *sys, unsigned int addr, unsigned int reg, int command, unsigned int data,
                        char *reply, int size) {
    unsigned int lane = ADDR_LANE(addr), first, last, i;
    Device *d = NULL;
    P1Lanes *l;
    if (ADDR_CHIP(addr) < (unsigned) sys->chips && ADDR_RING(addr) < AAPL_MAX_RINGS)
        d = sys->chip[ADDR_CHIP(addr)].ring[ADDR_RING(addr)].dev[ADDR_SBUS(addr)];
    if (!d || d->ip_type != 22 || (reg &= 0xff) >= 0xfe || (lane > 7 && lane < 0xf0) || (lane > 0xf3 && lane != 0xff))
        return NULL;
    for (l = p1_lanes; l && l->d != d; l = l->next) ;
    if (!l) {
        l = calloc(1, sizeof *l);
        l->d = d;
        l->next = p1_lanes;
        p1_lanes = l;
    }
    first = lane <= 7 ? lane : lane == 0xf2 ? 4 : 0;
    last = lane <= 7 ? lane : lane == 0xf1 ? 3 : 7;
    if (command == 1) for (i = first; i <= last; i++) l->reg[i][reg] = data;
    if (command == 0) memset(l->reg, 0, sizeof l->reg);
    snprintf(reply, size, "0x%08x", command == 1 ? data : command == 0 ? 0 : l->reg[first][reg]);
    return reply;
}
