/*
 * Stand-in for what a GPIB AACS server (aacs_server.pl) tells ascript's InstrumentManager about
 * its buses (part of the AAPL stand-in, see aapl.h):
 *   gpib_scan   the instruments of the system file's gpib lines, as VISA resource names
 *               separated by ',' (GPIB0::PRIMARY::INSTR); "" on an empty bus. A gpib line's
 *               ADDRESS is the instrument's address as ascript names it (and gpib.c finds it):
 *               7NN, the GPIB interface at select code 7 and the primary address NN (ascript's
 *               InstrumentManager makes 7NN again from the scan); an address under 700 is
 *               given as it is
 *   temp        the temperature of the thermal controller of the system file's thermal line
 *               ("" when there is none)
 */
#include <stdio.h>
#include <string.h>
#include "aapl.h"

/* thermal TEMP: a thermal controller, at the temperature TEMP */
int system_load_thermal(System *sys, const char *line) {
    return sscanf(line, "%*s %31s", sys->thermal) == 1 ? 0 : -1;
}

const char *gpib_scan_cmd(System *sys, const char *cmd, char *reply, int size) {
    Instrument *in;
    int used = 0;
    (void) cmd;
    reply[0] = 0;
    for (in = sys->gpib; in && used < size - 1; in = in->next)
        used += snprintf(reply + used, size - used, "%sGPIB0::%d::INSTR", used ? "," : "",
                         in->address >= 700 ? in->address - 700 : in->address);
    return reply;
}

const char *thermal_temp_cmd(System *sys, const char *cmd, char *reply, int size) {
    (void) cmd;
    snprintf(reply, size, "%s", sys->thermal);
    return reply;
}
