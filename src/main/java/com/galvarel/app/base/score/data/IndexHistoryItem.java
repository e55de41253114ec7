package com.galvarel.app.base.score.data;

/** One change in an odds history. */
public class IndexHistoryItem {
}
