/*
 * Stand-in for the AAPL calls that ascript's SerDes classes (plugins/ip/serdes*) make: a SerDes's
 * memories (avago_serdes_mem_rd/wr/rmw on its ESB, LSB, DMEM and IMEM), its SPICO processor
 * (avago_spico_running, avago_spico_reset, avago_firmware_get_rev) and its ECC log; and the server
 * side: the AACS commands serdes_mem, spico and spico_reset, the system file's ecclog lines.
 * Part of the AAPL stand-in (see aapl.h).
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "aapl.h"

const char *avago_aacs_send_command(Aapl_t *a, const char *command);

/* ---- client ---- */
static unsigned int reply_value(Aapl_t *a) {
    return strncmp(a->data_char, "ERROR", 5) ? (unsigned int) strtoul(a->data_char, NULL, 16) : 0;
}

/* Reads the word at mem_addr of the memory that type selects (Avago_serdes_mem_type_t). */
unsigned int avago_serdes_mem_rd(Aapl_t *a, unsigned int addr, int type, unsigned int mem_addr) {
    char cmd[64];
    snprintf(cmd, sizeof cmd, "serdes_mem %x %d %x", addr, type, mem_addr);
    avago_aacs_send_command(a, cmd);
    return reply_value(a);
}

/* Writes the bits of data that mask selects; returns the word's value before the write. */
unsigned int avago_serdes_mem_rmw(Aapl_t *a, unsigned int addr, int type, unsigned int mem_addr,
                                  unsigned int data, unsigned int mask) {
    char cmd[80];
    snprintf(cmd, sizeof cmd, "serdes_mem %x %d %x %x %x", addr, type, mem_addr, data, mask);
    avago_aacs_send_command(a, cmd);
    return reply_value(a);
}

void avago_serdes_mem_wr(Aapl_t *a, unsigned int addr, int type, unsigned int mem_addr, unsigned int data) {
    avago_serdes_mem_rmw(a, addr, type, mem_addr, data, 0xffffffff);
}

/* 1 while the SPICO processor at addr runs, else 0. */
int avago_spico_running(Aapl_t *a, unsigned int addr) {
    char cmd[32];
    snprintf(cmd, sizeof cmd, "spico %x", addr);
    avago_aacs_send_command(a, cmd);
    return (int) reply_value(a);
}

/* Resets the SPICO processor at addr; 0 when done, -1 on an error. */
int avago_spico_reset(Aapl_t *a, unsigned int addr) {
    char cmd[32];
    snprintf(cmd, sizeof cmd, "spico_reset %x", addr);
    return strncmp(avago_aacs_send_command(a, cmd), "ERROR", 5) ? 0 : -1;
}

/* The revision of the firmware that the SPICO at addr runs (the AACS command firmware). */
int avago_firmware_get_rev(Aapl_t *a, unsigned int addr) {
    char cmd[32];
    snprintf(cmd, sizeof cmd, "firmware %x", addr);
    avago_aacs_send_command(a, cmd);
    return (int) reply_value(a);
}

/* ---- server side ---- */

SerdesState *serdes_state(Device *d) {
    if (!d->serdes) {
        d->serdes = calloc(1, sizeof *d->serdes);
        d->serdes->spico_running = d->firm_rev != 0;    /* a device with firmware runs it */
        d->serdes->ecclog_reg = -1;
    }
    return d->serdes;
}

static int is_serdes(Device *d) {
    return d->ip_type == 1 || d->ip_type == 21 || d->ip_type == 22;   /* AVAGO_SERDES, _M4, _P1 */
}

static Device *device_of(System *sys, const char *cmd, unsigned int *addr) {
    if (sscanf(cmd, "%*s %x", addr) != 1 || ADDR_CHIP(*addr) >= (unsigned) sys->chips
        || ADDR_RING(*addr) >= AAPL_MAX_RINGS) return NULL;
    return sys->chip[ADDR_CHIP(*addr)].ring[ADDR_RING(*addr)].dev[ADDR_SBUS(*addr)];
}

/* ecclog RING ADDR REG VALUE (system file): the ECC log of the SerDes at RING ADDR of the last
   chip is its SBus register REG (as its register map names it), holding VALUE; writing 1s to it
   clears those bits (an ECC log is write-one-to-clear, see sbus_cmd in system.c). */
int system_load_ecclog(Chip *c, const char *line) {
    int ring, addr;
    unsigned int reg, value;
    Device *d;
    if (sscanf(line, "%*s %d %i %i %x", &ring, &addr, &reg, &value) != 4
        || ring < 0 || ring >= AAPL_MAX_RINGS || addr < 0 || addr >= AAPL_ADDRS || reg >= 0xfe) return -1;
    if (!(d = c->ring[ring].dev[addr]) || !is_serdes(d)) return -1;
    serdes_state(d)->ecclog_reg = (int) reg;
    d->reg[reg] = value;
    return 0;
}

int is_serdes_cmd(const char *word) {
    return !strcmp(word, "serdes_mem") || !strcmp(word, "spico") || !strcmp(word, "spico_reset");
}

/* serdes_mem ADDR TYPE MEMADDR [DATA [MASK]]: the word MEMADDR of the SerDes's memory that TYPE
   (Avago_serdes_mem_type_t) selects, before DATA is written to the bits of MASK (default all).
   spico ADDR: 1 while the SPICO at ADDR (a SerDes or the SBus master) runs.
   spico_reset ADDR: the SPICO starts afresh: its data memory (DMEM) is cleared, and it runs when
   it has firmware. */
const char *serdes_cmd(System *sys, const char *cmd, char *reply, int size) {
    char word[32];
    unsigned int addr = 0, mem_addr, data, mask = 0xffffffff, *word_at;
    int type, n;
    Device *d = device_of(sys, cmd, &addr);
    SerdesState *s;
    sscanf(cmd, "%31s", word);
    if (!d || (!is_serdes(d) && (strcmp(word, "serdes_mem") == 0 || d->ip_type != 3)))
        return snprintf(reply, size, "ERROR: no SerDes%s at 0x%x", strcmp(word, "serdes_mem") ? " or SPICO" : "", addr), reply;
    s = serdes_state(d);
    if (!strcmp(word, "spico")) {
        snprintf(reply, size, "%d", s->spico_running);
    } else if (!strcmp(word, "spico_reset")) {
        memset(s->mem[2], 0, sizeof s->mem[2]);
        s->spico_running = d->firm_rev != 0;
        reply[0] = 0;
    } else {
        n = sscanf(cmd, "%*s %*x %d %x %x %x", &type, &mem_addr, &data, &mask);
        if (n < 2 || type < 0 || type > 7 || mem_addr >= SERDES_MEM_WORDS)
            return snprintf(reply, size, "ERROR: usage: serdes_mem ADDR TYPE MEMADDR [DATA [MASK]]"), reply;
        word_at = &s->mem[type / 2][mem_addr];
        snprintf(reply, size, "0x%08x", *word_at);
        if (n >= 3) *word_at = (*word_at & ~mask) | (data & mask);
    }
    return reply;
}
