/*
 * Stand-in for the chip-level part of Avago's AAPL library that ascript's ChipAccess calls:
 * SBus address packing, a chip's process and an SBus device's IP type as strings, and JTAG
 * shifts through a chip's scan registers (the AACS command `jtag`, answered here from the
 * in-memory system for system.c). Part of the AAPL stand-in (see aapl.h).
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "aapl.h"

const char *avago_aacs_send_command(Aapl_t *a, const char *command);

/* ---- SBus addresses, packed as aapl.h unpacks them ---- */
unsigned int avago_make_addr3(int chip, int ring, int sbus) {
    return ((chip & 0xf) << 12) | ((ring & 0xf) << 8) | (sbus & 0xff);
}

unsigned int avago_make_sbus_lane_addr(unsigned int addr, int lane) {
    return (addr & 0xffff) | ((lane & 0xff) << 16);
}

/* ---- names of AAPL's enums (aapl.AAPLLibrary.Avago_process_id_t) ---- */
static const char *process_names[] = {
    "AVAGO_UNKNOWN_PROCESS", "AVAGO_TSMC_90", "AVAGO_TSMC_65", "AVAGO_TSMC_40",
    "AVAGO_TSMC_28", "AVAGO_TSMC_20", "AVAGO_TSMC_16"
};

/* AAPL's names of its IP types (the thermal plugin matches "Thermal Sensor"); an unknown type is
   named by its enum */
static const struct { int type; const char *name; } ip_types[] = {
    {1, "SerDes"}, {2, "SBus Controller"}, {3, "SPICO"}, {4, "QPI"}, {5, "FBD"}, {6, "PCS64B66B"},
    {7, "Auto Negotiation"}, {8, "PCS64B66B FEC"}, {9, "PCIe PCS"}, {10, "Core PLL"}, {11, "PMRO"},
    {12, "DDR Address"}, {13, "DDR Data"}, {14, "DDR Train"}, {15, "DDR CTC"}, {16, "DDR Stop"},
    {17, "Thermal Sensor"}, {18, "RMON"}, {19, "Link Emulator"}, {20, "AVSP Control Logic"},
    {21, "M4"}, {22, "P1"}, {23, "MLD"}, {24, "RSFEC Bridge"}, {25, "Crosspoint"},
    {32, "Sapphire GBX"}, {33, "Sapphire GBX Top"}, {34, "Opal RSFEC528"}, {35, "Opal RSFEC528/544"},
    {36, "Opal Host Aligner"}, {37, "Opal Mod Aligner"}, {38, "Opal Control"}, {39, "OSC SSC PLL"},
    {40, "Garnet 25GE Interface"}, {129, "Link Emulator 2"}, {130, "SLE PKT"}, {131, "SLE"},
    {136, "Pad Control"}, {137, "RAM PMRO"}, {138, "Pandora LSB"}
};

int aapl_get_process_id(Aapl_t *a, unsigned int addr);
int aapl_get_ip_type(Aapl_t *a, unsigned int addr);

const char *aapl_get_process_id_str(Aapl_t *a, unsigned int addr) {
    int id = aapl_get_process_id(a, addr);
    return id > 0 && id < (int) (sizeof process_names / sizeof *process_names) ? process_names[id] : process_names[0];
}

/* The IP type of the SBus device at addr, by name. */
const char *aapl_get_ip_type_str(Aapl_t *a, unsigned int addr) {
    int type = aapl_get_ip_type(a, addr);
    size_t i;
    for (i = 0; i < sizeof ip_types / sizeof *ip_types; i++)
        if (ip_types[i].type == type) return ip_types[i].name;
    return "AVAGO_UNKNOWN_IP";
}

/* ---- JTAG: the chip that the server has selected (`chipnum`) ---- */
static const char *jtag_send(Aapl_t *a, int opcode, int bits, const char *data) {
    size_t len = 40 + (data ? strlen(data) : 0);
    char *cmd = malloc(len);
    const char *reply;
    if (data) snprintf(cmd, len, "jtag %x %d %s", opcode, bits, data);
    else snprintf(cmd, len, "jtag %x %d", opcode, bits);
    reply = avago_aacs_send_command(a, cmd);
    free(cmd);
    return reply;
}

/* Shifts data ('0'/'1', the last char is bit 0) through the register that opcode selects;
   returns what came out: the register's bits before the shift, in the same order. */
const char *avago_jtag(Aapl_t *a, int opcode, int bits, const char *data) {
    return jtag_send(a, opcode, bits, data);
}

/* Reads the register that opcode selects, leaving it as it is. */
const char *avago_jtag_rd(Aapl_t *a, int opcode, int bits) {
    return jtag_send(a, opcode, bits, NULL);
}

/* ---- the server's side: scan registers of the in-memory system ---- */

/* scan OPCODE LENGTH BITS|idcode (system file): a scan register of the chip, selected by OPCODE
   (hex), LENGTH bits, holding BITS ('0'/'1', the last char is bit 0) or, read-only, its IDCODE. */
int system_load_scan(Chip *c, const char *line) {
    char value[512];
    ScanReg *r;
    int opcode, length, i;
    if (sscanf(line, "%*s %x %d %511s", &opcode, &length, value) != 3 || length <= 0) return -1;
    if (strcmp(value, "idcode") && (int) strlen(value) != length) return -1;
    r = calloc(1, sizeof *r);
    r->opcode = opcode;
    r->length = length;
    r->bits = calloc(1, length + 1);
    for (i = 0; i < length; i++) {
        r->bits[i] = strcmp(value, "idcode") ? value[length - 1 - i] : i < 32 && (c->idcode >> i) & 1 ? '1' : '0';
        if (r->bits[i] != '0' && r->bits[i] != '1') return free(r->bits), free(r), -1;
    }
    r->next = c->scan;
    r->read_only = !strcmp(value, "idcode");
    c->scan = r;
    return 0;
}

/* jtag OPCODE BITS [DATA]: answers with the register's bits (the last char is bit 0) and, when
   DATA is given, puts DATA into it (unless it is read-only). */
const char *system_jtag_cmd(System *sys, const char *cmd, char *reply, int size) {
    static char data[4096];
    int opcode, bits, n, i;
    ScanReg *r = NULL;
    n = sscanf(cmd, "%*s %x %d %4095s", &opcode, &bits, data);
    if (n < 2) return snprintf(reply, size, "ERROR: usage: jtag OPCODE BITS [DATA]"), reply;
    if (sys->current_chip < sys->chips)
        for (r = sys->chip[sys->current_chip].scan; r && r->opcode != opcode; r = r->next) ;
    if (!r) return snprintf(reply, size, "ERROR: no scan register for opcode 0x%x", opcode), reply;
    if (bits != r->length || bits >= size || (n == 3 && (int) strlen(data) != bits))
        return snprintf(reply, size, "ERROR: the scan register of opcode 0x%x has %d bits", opcode, r->length), reply;
    for (i = 0; i < bits; i++) reply[i] = r->bits[bits - 1 - i];
    reply[bits] = 0;
    if (n == 3 && strspn(data, "01") != strlen(data))
        return snprintf(reply, size, "ERROR: jtag data is not binary: %s", data), reply;
    if (n == 3 && !r->read_only)
        for (i = 0; i < bits; i++) r->bits[i] = data[bits - 1 - i];
    return reply;
}
