/*
 * The AAPL stand-in's AACS server program: aacs_server SYSTEM_FILE [PORT]
 * Loads the in-memory system from SYSTEM_FILE and answers AACS commands on 127.0.0.1:PORT
 * (PORT 0 or none: a free port, printed on the first line). See aapl/aapl.h.
 */
#include <stdio.h>
#include <stdlib.h>
#include "aapl/aapl.h"

Aapl_t *aapl_construct(void);
int avago_aacs_server(Aapl_t *aapl, int tcp_port);

int main(int argc, char **argv) {
    if (argc < 2) {
        fprintf(stderr, "usage: %s SYSTEM_FILE [PORT]\n", argv[0]);
        return 2;
    }
    setenv("AACS_SYSTEM", argv[1], 1);
    return avago_aacs_server(aapl_construct(), argc > 2 ? atoi(argv[2]) : 0) < 0 ? 1 : 0;
}
