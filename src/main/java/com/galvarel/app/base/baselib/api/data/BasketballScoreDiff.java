package com.galvarel.app.base.baselib.api.data;

import java.util.List;

/** A basketball match's score difference over time, with each side's largest lead. */
public class BasketballScoreDiff {
    private int periodType;
    private int maxLeadHost;
    private int maxLeadGuest;
    private List<ScoreDiff> list;

    public int getPeriodType() {
        return periodType;
    }

    public int getMaxLeadHost() {
        return maxLeadHost;
    }

    public int getMaxLeadGuest() {
        return maxLeadGuest;
    }

    public List<ScoreDiff> getList() {
        return list;
    }

    /** The difference at one moment, in the period that statusName names. */
    public static class ScoreDiff {
        private int diff;
        private String statusName;

        public int getDiff() {
            return diff;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
