package com.galvarel.app.base.common.data.bean;

/** A vote as the server sends it. */
public class Vote {
}
