package com.galvarel.app.base.score.data;

/** The odds history of one bookmaker. */
public class IndexHistoryData {
}
