/*
 * Stand-in for the hardware behind an AACS server: one in-memory system, loaded from a system
 * file, that answers AACS command lines. Part of the AAPL stand-in (see aapl.h).
 *
 * System file, one item a line ('#' starts a comment):
 *   version TEXT                              the server's version string
 *   chip NAME IDCODE REV PROCESS              a chip on the JTAG chain (IDCODE in hex)
 *   ring RING MAX_ADDR                        an SBus ring of the last chip, its highest address
 *   device RING ADDR IP_TYPE REV [FW_REV [REV_NAME]]  an SBus device of the last chip (and its firmware
 *                                             revision, and the name of its revision; default: REV in hex)
 *   gpib ADDRESS ID...                        an instrument on the GPIB bus, with its *IDN? reply (gpib.c)
 *   scan OPCODE LENGTH BITS|idcode            a JTAG scan register of the last chip (chip.c)
 *   ps1 LOAD0 LOAD1 LOAD2 LOAD3               a PS1 power supply board on the server, the loads on its
 *                                             outputs in ohms (gpib_ps1_cg635.c)
 *   ecclog RING ADDR REG VALUE                the ECC log of a SerDes of the last chip: its SBus register
 *                                             REG, holding VALUE (hex); writing 1s clears its bits (serdes.c)
 *   thermal TEMP                              a thermal controller at the temperature TEMP (instmgr.c)
 *   gpib_load ADDRESS OUTPUT OHMS             a resistive load on an output of the GPIB power supply at
 *                                             ADDRESS (after its gpib line; gpib_supplies.c)
 *   avsp MODE                                 the AVSP mode (number or Avsp_mode_t name) of the last chip
 *                                             (p1_eeprom_thermal.c)
 *   sensor RING ADDR N TEMP_MC VOLTAGE_MV     the sensor N of the thermal sensor at RING ADDR of the last
 *                                             chip: its temperature and voltage (p1_eeprom_thermal.c)
 *   avsp_half HALF MODE DIVIDER               the mode (name or number) and divider of a half (0, 1) of
 *                                             the last chip, an AVSP-8812 (avsp8812.c)
 * The AACS commands gpib, gpib_read, gpib_write, gpib_read_binary and gpib_write_binary
 * (ADDRESS COMMAND) reach the GPIB instruments (gpib.c); VSET, ISET, VEN, VREAD, IREAD, WREAD,
 * CLKSET, CLKDRV and CLKEN (any case, ';'-separated) reach the PS1 board (gpib_ps1_cg635.c);
 * serdes_mem, spico and spico_reset (ADDR ...) reach a SerDes's memories and SPICO (serdes.c);
 * escope and dfe_tune (ADDR ...) capture a SerDes's waveform and tune its DFE (escope.c);
 * gpib_scan lists the GPIB instruments and temp reads the thermal controller (instmgr.c);
 * avsp_state, avsp_memory, avsp_state_set and avsp_memory_set (CHIP ...) reach a chip's AVSP state,
 * sensor (ADDR ...) a thermal sensor, and sbus reaches the lanes of a P1 SerDes (p1_eeprom_thermal.c);
 * avsp_defaults, avsp_batch_tune, avsp_loopback, avsp_ctl_reset, avsp_refclk and avsp_upload (CHIP ...)
 * reach an AVSP chip's mode, SerDes, loopbacks, control logic, reference clock and firmware, and
 * spico_upload (ADDR REV) loads a SPICO's firmware (avsp.c);
 * avsp_fec and avsp_an (CHIP ...) read an AVSP-9104's FEC registers and start an AVSP's
 * auto-negotiation (avsp9104.c);
 * avsp8812_half, avsp8812_set_mode, avsp8812_xp, avsp8812_xp_all, avsp8812_bring_up and avsp8812_fec
 * (CHIP ...) reach an AVSP-8812's halves, crosspoint, bring-up and FEC registers (avsp8812.c).
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include "aapl.h"

static Chip *last_chip(System *sys) {
    return sys->chips ? &sys->chip[sys->chips - 1] : NULL;
}

int system_load(System *sys, const char *path) {
    char line[512];
    FILE *f = fopen(path, "r");
    memset(sys, 0, sizeof *sys);
    strcpy(sys->version, "AACS stand-in");
    if (!f) return -1;
    while (fgets(line, sizeof line, f)) {
        char word[32], text[64];
        char *hash = strchr(line, '#');
        if (hash) *hash = 0;
        if (sscanf(line, "%31s", word) != 1) continue;
        if (!strcmp(word, "version")) {
            if (sscanf(line, "%*s %63[^\n]", text) == 1) snprintf(sys->version, sizeof sys->version, "%s", text);
        } else if (!strcmp(word, "chip") && sys->chips < AAPL_MAX_CHIPS) {
            Chip *c = &sys->chip[sys->chips++];
            memset(c, 0, sizeof *c);
            if (sscanf(line, "%*s %63s %x %15s %d", c->name, &c->idcode, c->rev, &c->process) != 4) goto bad;
        } else if (!strcmp(word, "ring") && last_chip(sys)) {
            int ring, max;
            Chip *c = last_chip(sys);
            if (sscanf(line, "%*s %d %d", &ring, &max) != 2 || ring < 0 || ring >= AAPL_MAX_RINGS) goto bad;
            c->ring[ring].max_addr = max;
            if (ring + 1 > c->rings) c->rings = ring + 1;
        } else if (!strcmp(word, "device") && last_chip(sys)) {
            int ring, addr, type, rev, fw = 0;
            Device *d;
            char name[32] = "";
            if (sscanf(line, "%*s %d %i %i %i %i %31s", &ring, &addr, &type, &rev, &fw, name) < 4
                || ring < 0 || ring >= AAPL_MAX_RINGS || addr < 0 || addr >= AAPL_ADDRS) goto bad;
            d = calloc(1, sizeof *d);
            d->ip_type = type;
            d->rev = rev;
            d->firm_rev = fw;
            if (*name) snprintf(d->rev_name, sizeof d->rev_name, "%s", name);
            else snprintf(d->rev_name, sizeof d->rev_name, "0x%04x", rev);
            last_chip(sys)->ring[ring].dev[addr] = d;
        } else if (!strcmp(word, "scan") && last_chip(sys)) {
            if (system_load_scan(last_chip(sys), line) < 0) goto bad;
        } else if (!strcmp(word, "gpib")) {
            if (system_load_gpib(sys, line) < 0) goto bad;
        } else if (!strcmp(word, "gpib_load")) {
            if (system_load_gpib_load(sys, line) < 0) goto bad;
        } else if (!strcmp(word, "ps1")) {
            if (system_load_ps1(sys, line) < 0) goto bad;
        } else if (!strcmp(word, "thermal")) {
            if (system_load_thermal(sys, line) < 0) goto bad;
        } else if (!strcmp(word, "ecclog") && last_chip(sys)) {
            if (system_load_ecclog(last_chip(sys), line) < 0) goto bad;
        } else if (!strcmp(word, "avsp") && last_chip(sys)) {
            if (system_load_avsp(last_chip(sys), line) < 0) goto bad;
        } else if (!strcmp(word, "avsp_half") && last_chip(sys)) {
            if (system_load_avsp_half(last_chip(sys), line) < 0) goto bad;
        } else if (!strcmp(word, "sensor") && last_chip(sys)) {
            if (system_load_sensor(last_chip(sys), line) < 0) goto bad;
        } else {
            goto bad;
        }
        continue;
    bad:
        fprintf(stderr, "system file %s: cannot read line: %s", path, line);
        fclose(f);
        return -1;
    }
    fclose(f);
    return 0;
}

static Device *device_at(System *sys, unsigned int addr) {
    unsigned int chip = ADDR_CHIP(addr), ring = ADDR_RING(addr), sbus = ADDR_SBUS(addr);
    if (chip >= (unsigned) sys->chips || ring >= AAPL_MAX_RINGS) return NULL;
    return sys->chip[chip].ring[ring].dev[sbus];
}

/* sbus ADDR REG COMMAND DATA: command 1 writes, 2 reads, 0 resets the device's registers.
   Register 0xff holds the IP type, 0xfe the revision; the ring's controller (0xfe) answers
   register 2 with the ring's highest address. A Core PLL's status registers follow what is written
   (corepll.c). */
static const char *sbus_cmd(System *sys, unsigned int addr, unsigned int reg, int command,
                            unsigned int data, char *reply, int size) {
    Device *d = device_at(sys, addr);
    unsigned int value = 0;
    reg &= 0xff;
    if (ADDR_SBUS(addr) == 0xfe && ADDR_CHIP(addr) < (unsigned) sys->chips) {
        Ring *r = &sys->chip[ADDR_CHIP(addr)].ring[ADDR_RING(addr)];
        value = reg == 2 ? (unsigned) r->max_addr : reg == 0xff ? 2 : 0;
    } else if (!d && command == 2 && reg >= 0xfe) {
        value = 0;                      /* an empty address: unknown IP */
    } else if (!d) {
        snprintf(reply, size, "ERROR: no SBus device at 0x%x", addr);
        return reply;
    } else if (command == 1) {
        if (d->serdes && d->serdes->ecclog_reg == (int) reg) d->reg[reg] &= ~data;   /* write-one-to-clear */
        else if (reg < 0xfe) d->reg[reg] = data;
        value = data;
    } else if (command == 0) {
        memset(d->reg, 0, sizeof d->reg);
    } else {
        value = reg == 0xff ? (unsigned) d->ip_type : reg == 0xfe ? (unsigned) d->rev : d->reg[reg];
    }
    if (d && command != 2 && d->ip_type == 10) corepll_update(d);   /* a Core PLL (corepll.c) */
    snprintf(reply, size, "0x%08x", value);
    return reply;
}

const char *system_process_cmd(System *sys, const char *cmd, char *reply, int size) {
    char word[32];
    unsigned int a, b, d;
    int c, n;
    reply[0] = 0;
    if (sscanf(cmd, "%31s", word) != 1) return reply;
    if (!strcmp(word, "version")) {
        snprintf(reply, size, "%s", sys->version);
    } else if (!strcmp(word, "chips")) {
        snprintf(reply, size, "%d", sys->chips);
    } else if (!strcmp(word, "chipnum")) {
        if (sscanf(cmd, "%*s %d", &n) == 1 && n >= 0 && n < sys->chips) sys->current_chip = n;
        snprintf(reply, size, "%d", sys->current_chip);
    } else if (!strcmp(word, "chip") && aacs_cmd_bare(cmd)) {
        server_chip_reset_cmd(sys, cmd, reply, size);
    } else if (!strcmp(word, "chip")) {
        Chip *ch;
        if (sscanf(cmd, "%*s %d", &n) != 1 || n < 0 || n >= sys->chips)
            return snprintf(reply, size, "ERROR: no chip %s", cmd + 4), reply;
        ch = &sys->chip[n];
        snprintf(reply, size, "0x%08x %s %s %d %d", ch->idcode, ch->name, ch->rev, ch->process, ch->rings);
    } else if (!strcmp(word, "firmware")) {
        sbus_firmware_cmd(sys, cmd, reply, size);
    } else if (!strcmp(word, "sbus_dump")) {
        sbus_dump_cmd(sys, cmd, reply, size);
    } else if (!strcmp(word, "sbus")) {
        if (sscanf(cmd, "%*s %x %x %d %x", &a, &b, &c, &d) != 4)
            return snprintf(reply, size, "ERROR: usage: sbus ADDR REG COMMAND DATA"), reply;
        if (!p1_sbus_cmd(sys, a, b, c, d, reply, size)) sbus_cmd(sys, a, b, c, d, reply, size);
    } else if (!strcmp(word, "reset")) {
        system_reset_cmd(sys, cmd, reply, size);
    } else if (!strcmp(word, "jtag")) {
        system_jtag_cmd(sys, cmd, reply, size);
    } else if (!strcmp(word, "status")) {
        server_status_cmd(sys, cmd, reply, size);
    } else if (!strcmp(word, "sbus_mode")) {
        server_sbus_mode_cmd(sys, cmd, reply, size);
    } else if (!strcmp(word, "set_debug")) {
        server_set_debug_cmd(sys, cmd, reply, size);
    } else if (!strcmp(word, "ipinfo")) {
        Device *dev;
        if (sscanf(cmd, "%*s %x", &a) != 1 || !(dev = device_at(sys, a)))
            return snprintf(reply, size, "ERROR: no SBus device at %s", cmd + 6), reply;
        snprintf(reply, size, "0x%x %d 0x%x %s", dev->ip_type, sys->chip[ADDR_CHIP(a)].process, dev->rev, dev->rev_name);
    } else if (gpib_op(word) >= 0) {
        gpib_cmd(sys, cmd, reply, size);
    } else if (!strcmp(word, "gpib_scan")) {
        gpib_scan_cmd(sys, cmd, reply, size);
    } else if (!strcmp(word, "temp")) {
        thermal_temp_cmd(sys, cmd, reply, size);
    } else if (is_avsp_cmd(word)) {
        avsp_cmd(sys, cmd, reply, size);
    } else if (is_serdes_cmd(word)) {
        serdes_cmd(sys, cmd, reply, size);
    } else if (is_escope_cmd(word)) {
        escope_cmd(sys, cmd, reply, size);
    } else if (is_avsp_chip_cmd(word)) {
        avsp_chip_cmd(sys, cmd, reply, size);
    } else if (is_avsp9104_cmd(word)) {
        avsp9104_cmd(sys, cmd, reply, size);
    } else if (is_avsp8812_cmd(word)) {
        avsp8812_cmd(sys, cmd, reply, size);
    } else if (ps1_op(word)) {
        ps1_cmd(sys, cmd, reply, size);
    } else {
        snprintf(reply, size, "ERROR: unknown command '%s'", word);
    }
    return reply;
}
