/*
 * Stand-in for a Core PLL on an SBus ring (IP type 10), part of the AAPL stand-in (see aapl.h):
 * after each write to (or reset of) its registers, its status registers follow the configuration
 * written, in the layout of ascript's map (lib/ascript/config/ip/core_pll/28/sbus/default.mapfile).
 * Also AAPL's aapl_get_lsb_rev, which CorePll reads when it is made.
 *
 *   written:  0 CONTROL_0 (bit 1 NRESET, bit 2 PLL_ENABLE, bit 3 DLL_ENABLE), 1 CONTROL_1
 *             (13:8 FREQ_COUNTER_DIV), 2 CONTROL_2 (14:11 GPOUT, 15 GPOUT15), 3 DIVIDER_SETTING
 *             (5:0 PLL_REFCNT, 18 FBDIV_2OR3, 26:19 FBDIV_255), 5 LOOP_CONTROL (0 CDAC_OVERRIDE,
 *             11:1 PCTL_CONFIG, 12 PI_OVERRIDE, 24:13 DCTL_CONFIG)
 *   followed: 7 READBACK (0 PLL_LOCK, 1 DLL_LOCK, 2 PLL_LOCK_LATCHED, 3 DLL_LOCK_LATCHED,
 *             12:4 CDAC_FINE, 19:13 CDAC_COARSE, 31:20 FREQCT_RES), 8 READBACK_CMPI (0 PLL_OBS0,
 *             1 PLL_OBS1, 8:2 DLL_PHASE_WORD, 14:9 DLL_LOCK_COUNT, 20:15 DLL_PHASE_COUNT,
 *             21 PHASE_WORD_READY, 29:22 GPIN)
 * The PLL locks when it is out of reset and enabled, the DLL likewise; a latched lock holds until
 * the next reset. With CDAC_OVERRIDE (open loop) a PCTL_CONFIG word with bit 10 set loads the
 * coarse CDAC from bits 6:0, any other word the fine CDAC from bits 8:0; the CDACs keep their
 * values in closed loop. With PI_OVERRIDE and the manual bit 8 of DCTL_CONFIG, the DLL's phase
 * word is bits 6:0 of DCTL_CONFIG; in closed loop a locked DLL counts to its lock and phase maxima
 * (DCTL_CONFIG 5:0 and 11:6). The frequency counter gives the feedback divide times
 * FREQ_COUNTER_DIV over PLL_REFCNT while locked; GPIN reads back GPOUT and GPOUT15.
 */
#include "aapl.h"

#define FIELD(v, hi, lo) (((v) >> (lo)) & ((1u << ((hi) - (lo) + 1)) - 1))
#define PUT(v, hi, lo, x) (((v) & ~(((1u << ((hi) - (lo) + 1)) - 1) << (lo))) \
                           | (((x) & ((1u << ((hi) - (lo) + 1)) - 1)) << (lo)))

void corepll_update(Device *d) {
    unsigned int c0 = d->reg[0], c1 = d->reg[1], c2 = d->reg[2], div = d->reg[3], loop = d->reg[5];
    unsigned int rb = d->reg[7], cmpi = d->reg[8];
    unsigned int nreset = FIELD(c0, 1, 1), pll_lock = nreset & FIELD(c0, 2, 2);
    unsigned int dll_lock = nreset & FIELD(c0, 3, 3);
    unsigned int pctl = FIELD(loop, 11, 1), dctl = FIELD(loop, 24, 13), refcnt = FIELD(div, 5, 0);
    unsigned int fbdiv = 2 * FIELD(div, 26, 19) + FIELD(div, 18, 18);

    rb = PUT(rb, 0, 0, pll_lock);
    rb = PUT(rb, 1, 1, dll_lock);
    rb = PUT(rb, 2, 2, nreset & (pll_lock | FIELD(rb, 2, 2)));
    rb = PUT(rb, 3, 3, nreset & (dll_lock | FIELD(rb, 3, 3)));
    if (FIELD(loop, 0, 0)) {
        if (FIELD(pctl, 10, 10)) rb = PUT(rb, 19, 13, FIELD(pctl, 6, 0));
        else rb = PUT(rb, 12, 4, FIELD(pctl, 8, 0));
    }
    rb = PUT(rb, 31, 20, pll_lock ? fbdiv * FIELD(c1, 13, 8) / (refcnt ? refcnt : 1) : 0);

    cmpi = PUT(cmpi, 0, 0, pll_lock);
    cmpi = PUT(cmpi, 1, 1, dll_lock);
    if (FIELD(loop, 12, 12) && FIELD(dctl, 8, 8)) cmpi = PUT(cmpi, 8, 2, FIELD(dctl, 6, 0));
    cmpi = PUT(cmpi, 14, 9, FIELD(loop, 12, 12) || !dll_lock ? 0 : FIELD(dctl, 5, 0));
    cmpi = PUT(cmpi, 20, 15, FIELD(loop, 12, 12) || !dll_lock ? 0 : FIELD(dctl, 11, 6));
    cmpi = PUT(cmpi, 21, 21, dll_lock);
    cmpi = PUT(cmpi, 29, 22, FIELD(c2, 15, 11));
    d->reg[7] = rb;
    d->reg[8] = cmpi;
}

/* the LSB revision that the AAPL struct holds for the address (AAPL reads one for SerDes only) */
int aapl_get_lsb_rev(Aapl_t *a, unsigned int addr) {
    if (ADDR_RING(addr) >= AAPL_MAX_RINGS) return 0;
    return a->lsb_rev[IP_SLOT(ADDR_CHIP(addr), ADDR_RING(addr), ADDR_SBUS(addr))];
}
