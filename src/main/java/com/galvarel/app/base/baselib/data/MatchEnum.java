package com.galvarel.app.base.baselib.data;

/** The e-sports games, each with the code that the server uses for it. */
public enum MatchEnum {
    LOL(1),
    DOTA(2),
    CS(3),
    KOG(4);

    public final int code;

    MatchEnum(int code) {
        this.code = code;
    }
}
