/*
 * Stand-in for the client half of Avago's AAPL library: the functions that ascript calls through
 * aapl.AAPLLibrary. Commands go to the AACS server over TCP as text lines; each reply comes back
 * terminated by a NUL byte. Part of the AAPL stand-in (see aapl.h).
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <netdb.h>
#include <sys/socket.h>
#include "aapl.h"

Aapl_t *aapl_construct(void) {
    Aapl_t *a = calloc(1, sizeof *a);
    a->socket = -1;
    a->max_cmds_buffered = 1;
    a->data_char_size = 4096;
    a->data_char = calloc(1, a->data_char_size);
    a->data_char_end = a->data_char;
    return a;
}

/* Adds a line to the memory log (aapl_log_get); with enable_stream_logging, prints it too. */
static void log_add(Aapl_t *a, const char *line) {
    size_t used = a->log ? strlen(a->log) : 0, len = strlen(line);
    if (used + len + 2 > (size_t) a->log_size) {
        a->log_size = (int) (used + len + 2) * 2;
        a->log = realloc(a->log, a->log_size);
        a->log[used] = 0;
    }
    memcpy(a->log + used, line, len);
    strcpy(a->log + used + len, "\n");
    a->log_end = a->log + used + len + 1;
    if (a->enable_stream_logging) {
        printf("%s\n", line);
        fflush(stdout);
    }
}

static void fail(Aapl_t *a, const char *message) {
    char line[600];
    a->return_code--;
    fprintf(stderr, "ERROR (%d): %s\n", a->return_code, message);
    snprintf(line, sizeof line, "ERROR (%d): %s", a->return_code, message);
    log_add(a, line);
}

void aapl_connect(Aapl_t *a, const char *ip_address, int tcp_port) {
    struct addrinfo hints, *res, *p;
    char port[16], message[300], *server;
    int s = -1;
    if (a->socket >= 0) return;
    memset(&hints, 0, sizeof hints);
    hints.ai_family = AF_UNSPEC;
    hints.ai_socktype = SOCK_STREAM;
    snprintf(port, sizeof port, "%d", tcp_port);
    if (getaddrinfo(ip_address, port, &hints, &res) != 0) {
        snprintf(message, sizeof message, "Unable to resolve %s.", ip_address);
        fail(a, message);
        return;
    }
    for (p = res; p; p = p->ai_next) {
        s = socket(p->ai_family, p->ai_socktype, p->ai_protocol);
        if (s < 0) continue;
        if (connect(s, p->ai_addr, p->ai_addrlen) == 0) break;
        close(s);
        s = -1;
    }
    freeaddrinfo(res);
    if (s < 0) {
        snprintf(message, sizeof message, "Unable to connect to %s:%d.", ip_address, tcp_port);
        fail(a, message);
        return;
    }
    a->socket = s;
    a->tcp_port = tcp_port;
    server = strdup(ip_address);
    free(a->aacs_server);
    a->aacs_server = server;
    a->communication_method = 1;
    a->prior_connection = 1;
}

void aapl_close_connection(Aapl_t *a) {
    if (a->socket >= 0) close(a->socket);
    a->socket = -1;
}

/* 0 while connected, -1 otherwise */
int aapl_connection_status(Aapl_t *a) {
    return a->socket >= 0 ? 0 : -1;
}

int aapl_get_return_code(Aapl_t *a) {
    int rc = a->return_code;
    a->return_code = 0;
    return rc;
}

int aapl_set_async_cancel_flag(Aapl_t *a, int flag) {
    int old = a->async_cancel;
    a->async_cancel = flag;
    return old;
}

/* Sends one command line and returns the server's reply (kept in aapl->data_char). A connection
   that was closed after it was made is made again first, unless disable_reconnect is set. */
const char *avago_aacs_send_command(Aapl_t *a, const char *command) {
    size_t len = 0;
    char c;
    a->data_char[0] = 0;
    if (a->socket < 0 && a->prior_connection && !a->disable_reconnect && a->aacs_server)
        aapl_connect(a, a->aacs_server, a->tcp_port);
    if (a->socket < 0) {
        fail(a, "No connection to the AACS server.");
        return a->data_char;
    }
    if (write(a->socket, command, strlen(command)) < 0 || write(a->socket, "\n", 1) < 0) {
        fail(a, "Cannot send to the AACS server.");
        aapl_close_connection(a);
        return a->data_char;
    }
    a->commands++;
    for (;;) {
        ssize_t n = read(a->socket, &c, 1);
        if (n <= 0) {
            fail(a, "The AACS server closed the connection.");
            aapl_close_connection(a);
            break;
        }
        if (c == 0) break;
        if (len + 1 >= (size_t) a->data_char_size) {
            a->data_char_size *= 2;
            a->data_char = realloc(a->data_char, a->data_char_size);
        }
        a->data_char[len++] = c;
    }
    a->data_char[len] = 0;
    a->data_char_end = a->data_char + len;
    if (a->debug > 0 && a->enable_debug_logging) {
        char line[600];
        snprintf(line, sizeof line, "DEBUG: AACS command '%s' answered '%s'", command, a->data_char);
        log_add(a, line);
    }
    if (!strncmp(a->data_char, "ERROR", 5)) fail(a, a->data_char);
    return a->data_char;
}

/* ---- SBus ---- */
unsigned int avago_sbus(Aapl_t *a, unsigned int addr, unsigned char reg, unsigned char command,
                        unsigned int data, int recv_data_back) {
    char cmd[80];
    (void) recv_data_back;
    snprintf(cmd, sizeof cmd, "sbus %x %02x %d %08x", addr, reg, command, data);
    a->sbus_commands++;
    avago_aacs_send_command(a, cmd);
    return strncmp(a->data_char, "ERROR", 5) ? (unsigned int) strtoul(a->data_char, NULL, 16) : 0;
}

unsigned int avago_sbus_rd(Aapl_t *a, unsigned int addr, unsigned char reg) {
    return avago_sbus(a, addr, reg, 2, 0, 1);
}

unsigned int avago_sbus_wr(Aapl_t *a, unsigned int addr, unsigned char reg, unsigned int data) {
    return avago_sbus(a, addr, reg, 1, data, 0);
}

/* Writes the bits of data that mask selects; returns the register's value before the write. */
unsigned int avago_sbus_rmw(Aapl_t *a, unsigned int addr, unsigned char reg, unsigned int data,
                            unsigned int mask) {
    unsigned int old = avago_sbus_rd(a, addr, reg);
    avago_sbus_wr(a, addr, reg, (old & ~mask) | (data & mask));
    return old;
}

/* ---- what the server reports of its chips and SBus devices ---- */
void aapl_get_ip_info(Aapl_t *a, int chip_reset) {
    int chip, ring, sbus;
    (void) chip_reset;
    a->chips = atoi(avago_aacs_send_command(a, "chips"));
    a->sbus_rings = 0;
    for (chip = 0; chip < a->chips && chip < AAPL_MAX_CHIPS; chip++) {
        char cmd[32], name[64], rev[16];
        int process = 0, rings = 0;
        snprintf(cmd, sizeof cmd, "chip %d", chip);
        if (sscanf(avago_aacs_send_command(a, cmd), "%x %63s %15s %d %d", &a->jtag_idcode[chip],
                   name, rev, &process, &rings) != 5) continue;
        free((char *) a->chip_name[chip]);
        free((char *) a->chip_rev[chip]);
        a->chip_name[chip] = strdup(name);
        a->chip_rev[chip] = strdup(rev);
        a->process_id[chip] = process;
        if (rings > a->sbus_rings) a->sbus_rings = rings;
        for (ring = 0; ring < rings; ring++) {
            unsigned int base = (chip << 12) | (ring << 8);
            int max = (int) avago_sbus_rd(a, base | 0xfe, 2);
            a->max_sbus_addr[chip * AAPL_MAX_RINGS + ring] = (unsigned char) max;
            for (sbus = 1; sbus <= max + 1 && sbus < AAPL_ADDRS; sbus++) {
                int at = sbus > max ? 0xfd : sbus;      /* the devices, then the SBus master */
                int slot = IP_SLOT(chip, ring, at);
                a->ip_type[slot] = (unsigned char) avago_sbus_rd(a, base | at, 0xff);
                a->ip_rev[slot] = (unsigned short) avago_sbus_rd(a, base | at, 0xfe);
            }
            a->ip_type[IP_SLOT(chip, ring, 0xfe)] = 2;
        }
    }
    aapl_get_return_code(a);
}

int aapl_get_chips(Aapl_t *a) { return a->chips; }

unsigned int aapl_get_jtag_idcode(Aapl_t *a, unsigned int addr) {
    return a->jtag_idcode[ADDR_CHIP(addr)];
}

const char *aapl_get_chip_name(Aapl_t *a, unsigned int addr) {
    const char *name = a->chip_name[ADDR_CHIP(addr)];
    return name ? name : "";
}

const char *aapl_get_chip_rev_str(Aapl_t *a, unsigned int addr) {
    const char *rev = a->chip_rev[ADDR_CHIP(addr)];
    return rev ? rev : "";
}

int aapl_get_process_id(Aapl_t *a, unsigned int addr) {
    return a->process_id[ADDR_CHIP(addr)];
}

int aapl_get_max_sbus_addr(Aapl_t *a, unsigned int addr) {
    /* ring 15 is past the last ring (it would read the next chip's ring 0) */
    if (ADDR_RING(addr) >= AAPL_MAX_RINGS) return 0;
    return a->max_sbus_addr[ADDR_CHIP(addr) * AAPL_MAX_RINGS + ADDR_RING(addr)];
}

int aapl_get_ip_type(Aapl_t *a, unsigned int addr) {
    if (ADDR_RING(addr) >= AAPL_MAX_RINGS) return 0;
    return a->ip_type[IP_SLOT(ADDR_CHIP(addr), ADDR_RING(addr), ADDR_SBUS(addr))];
}

int aapl_get_ip_rev(Aapl_t *a, unsigned int addr) {
    if (ADDR_RING(addr) >= AAPL_MAX_RINGS) return 0;
    return a->ip_rev[IP_SLOT(ADDR_CHIP(addr), ADDR_RING(addr), ADDR_SBUS(addr))];
}

/* ---- the memory log: errors, and with debug and enable_debug_logging each AACS command ---- */
const char *aapl_log_get(Aapl_t *a) {
    return a->log ? a->log : "";
}

void aapl_log_clear(Aapl_t *a) {
    if (a->log) a->log[0] = 0;
    a->log_end = a->log;
}

/* ---- what the server reports of the IP at an SBus address (AACS command ipinfo) ---- */
typedef struct Avago_ip_info_t {
    int ip_type, process_id, rev_id, center_freq;
    const char *rev_id_name;
    void *other;
} Avago_ip_info_t;

/* The names are kept for as long as the library is loaded, as AAPL's own table of them is. */
Avago_ip_info_t *avago_get_ip_info(Aapl_t *a, int addr) {
    static Avago_ip_info_t info;
    static struct Name { char *text; struct Name *next; } *names;
    struct Name *n;
    char cmd[32], name[64] = "";
    memset(&info, 0, sizeof info);
    snprintf(cmd, sizeof cmd, "ipinfo %x", addr);
    sscanf(avago_aacs_send_command(a, cmd), "%i %i %i %63s", &info.ip_type, &info.process_id, &info.rev_id, name);
    for (n = names; n && strcmp(n->text, name); n = n->next) ;
    if (!n) {
        n = malloc(sizeof *n);
        n->text = strdup(name);
        n->next = names;
        names = n;
    }
    info.rev_id_name = n->text;
    return &info;
}
