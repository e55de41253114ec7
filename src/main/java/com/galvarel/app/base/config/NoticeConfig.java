/*
 * Holds one game's match-event notification choices: eleven boolean flags, each read through an
 * is-getter and written through a setter, and two int counts that only have setters. Nothing here
 * checks the values or ties them together. Setting one flag never changes another, and the counts
 * are stored exactly as given.
 */
package com.galvarel.app.base.config;

/** Which match events one game notifies, and how many of them are chosen. */
public class NoticeConfig {
    /**
     * Every flag starts false, so a newly built config notifies no event until a setter turns it
     * on.
     */
    private boolean firstBlood;
    private boolean firstTower;
    private boolean firstFiveKills;
    private boolean firstTenKills;
    private boolean firstSmallDragon;
    private boolean firstBigDragon;
    private boolean roundWin;
    /**
     * r1 and r16 are separate flags with their own accessor pair, like the other events.
     */
    private boolean r1;
    private boolean r16;
    /**
     * first5 and first10 are kept apart from firstFiveKills and firstTenKills, so setting one of
     * them leaves the other's value unchanged.
     */
    private boolean first5;
    private boolean first10;
    /**
     * Starts at 0 and is stored with no range check, so a negative or too-large count is kept as
     * passed.
     */
    private int pushCount;
    /**
     * Like pushCount, it starts at 0 and takes any int unchanged.
     */
    private int showCount;

    public boolean isFirstBlood() {
        return firstBlood;
    }

    public void setFirstBlood(boolean firstBlood) {
        this.firstBlood = firstBlood;
    }

    public boolean isFirstTower() {
        return firstTower;
    }

    public void setFirstTower(boolean firstTower) {
        this.firstTower = firstTower;
    }

    public boolean isFirstFiveKills() {
        return firstFiveKills;
    }

    public void setFirstFiveKills(boolean firstFiveKills) {
        this.firstFiveKills = firstFiveKills;
    }

    public boolean isFirstTenKills() {
        return firstTenKills;
    }

    public void setFirstTenKills(boolean firstTenKills) {
        this.firstTenKills = firstTenKills;
    }

    public boolean isFirstSmallDragon() {
        return firstSmallDragon;
    }

    public void setFirstSmallDragon(boolean firstSmallDragon) {
        this.firstSmallDragon = firstSmallDragon;
    }

    public boolean isFirstBigDragon() {
        return firstBigDragon;
    }

    public void setFirstBigDragon(boolean firstBigDragon) {
        this.firstBigDragon = firstBigDragon;
    }

    public boolean isRoundWin() {
        return roundWin;
    }

    public void setRoundWin(boolean roundWin) {
        this.roundWin = roundWin;
    }

    public boolean isR1() {
        return r1;
    }

    public void setR1(boolean r1) {
        this.r1 = r1;
    }

    public boolean isR16() {
        return r16;
    }

    public void setR16(boolean r16) {
        this.r16 = r16;
    }

    public boolean isFirst5() {
        return first5;
    }

    public void setFirst5(boolean first5) {
        this.first5 = first5;
    }

    public boolean isFirst10() {
        return first10;
    }

    public void setFirst10(boolean first10) {
        this.first10 = first10;
    }

    public void setPushCount(int pushCount) {
        this.pushCount = pushCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }
}
