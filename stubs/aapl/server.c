/*
 * Stand-in for AAPL's AACS server: avago_aacs_server listens on a TCP port of this machine and
 * answers each command line from the in-memory system (system.c), one thread per client.
 * The system file is named by the environment variable AACS_SYSTEM. Part of the AAPL stand-in.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <pthread.h>
#include <arpa/inet.h>
#include <netinet/in.h>
#include <sys/socket.h>
#include "aapl.h"

static System sys;
static pthread_mutex_t sys_lock = PTHREAD_MUTEX_INITIALIZER;

static void *serve_client(void *arg) {
    int s = (int) (long) arg;
    char line[4096], reply[65536];
    size_t len = 0;
    char c;
    while (read(s, &c, 1) == 1) {
        if (c == '\r') continue;
        if (c != '\n') {
            if (len + 1 < sizeof line) line[len++] = c;
            continue;
        }
        line[len] = 0;
        len = 0;
        pthread_mutex_lock(&sys_lock);
        system_process_cmd(&sys, line, reply, sizeof reply);
        pthread_mutex_unlock(&sys_lock);
        if (write(s, reply, strlen(reply) + 1) < 0) break;
    }
    close(s);
    return NULL;
}

/* Serves until the process ends; returns -1 when the system or the port can't be had. */
int avago_aacs_server(Aapl_t *aapl, int tcp_port) {
    struct sockaddr_in addr;
    socklen_t addr_len = sizeof addr;
    const char *path = getenv("AACS_SYSTEM");
    int one = 1, s;
    (void) aapl;
    if (!path || system_load(&sys, path) < 0) {
        fprintf(stderr, "ERROR: cannot load the system file named by AACS_SYSTEM (%s)\n", path ? path : "unset");
        return -1;
    }
    s = socket(AF_INET, SOCK_STREAM, 0);
    setsockopt(s, SOL_SOCKET, SO_REUSEADDR, &one, sizeof one);
    memset(&addr, 0, sizeof addr);
    addr.sin_family = AF_INET;
    addr.sin_addr.s_addr = htonl(INADDR_LOOPBACK);
    addr.sin_port = htons(tcp_port);
    if (bind(s, (struct sockaddr *) &addr, sizeof addr) < 0 || listen(s, 16) < 0) {
        perror("ERROR: AACS server");
        close(s);
        return -1;
    }
    getsockname(s, (struct sockaddr *) &addr, &addr_len);
    printf("AACS server listening on 127.0.0.1:%d\n", ntohs(addr.sin_port));
    fflush(stdout);
    for (;;) {
        pthread_t thread;
        int client = accept(s, NULL, NULL);
        if (client < 0) continue;
        pthread_create(&thread, NULL, serve_client, (void *) (long) client);
        pthread_detach(thread);
    }
    return 0;
}
