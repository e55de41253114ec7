package com.galvarel.app.base.baselib.data;

/**
 * The e-sports games; code is the game type that routes and push settings compare with.
 */
public enum MatchEnum {
    CS(6),
    DOTA(7),
    LOL(8),
    KOG(9);

    public final int code;

    MatchEnum(int code) {
        this.code = code;
    }
}
