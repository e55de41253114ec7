/*
 * Mutable odds row whose public fields can be written directly, while the getters only return them
 * unchanged. The opening values carry a 0 in their names and sit next to the current ones.
 */
package com.galvarel.app.base.score.data;

/**
 * One bookmaker's odds row: the opening values (the ones with 0) and the current ones, the
 * handicap line as a number and in its split form.
 */
public class MatchIndex {
    public String bookId;
    public String bookName;
    /**
     * Held as strings, so this class never parses them as numbers or does arithmetic on them.
     */
    public String ovalue0Num;
    public String ovalueNum;
    public String ovalue0Slash;
    public String ovalueSlash;
    public String value0ForType1;
    public String valueForType1;
    public String value0ForType2;
    public String valueForType2;
    /**
     * These three are booleans despite their names, and they are read through isMaxBookId,
     * isMinBookId and isAvgBookId.
     */
    public boolean maxBookId;
    public boolean minBookId;
    public boolean avgBookId;

    /**
     * The flashing flags, startTime and isSelected have no getters, so callers read and write
     * these fields directly; they start false or 0.
     */
    public boolean flashing1;
    public boolean flashing2;
    public boolean flashing3;
    public long startTime;
    public boolean isSelected;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getOvalue0Num() {
        return ovalue0Num;
    }

    public String getOvalueNum() {
        return ovalueNum;
    }

    public String getOvalue0Slash() {
        return ovalue0Slash;
    }

    public String getOvalueSlash() {
        return ovalueSlash;
    }

    public String getValue0ForType1() {
        return value0ForType1;
    }

    public String getValueForType1() {
        return valueForType1;
    }

    public String getValue0ForType2() {
        return value0ForType2;
    }

    public String getValueForType2() {
        return valueForType2;
    }

    public boolean isMaxBookId() {
        return maxBookId;
    }

    public boolean isMinBookId() {
        return minBookId;
    }

    public boolean isAvgBookId() {
        return avgBookId;
    }
}
