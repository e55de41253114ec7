package com.galvarel.app.base.common.callback;

import unnamed.DisposableStore;

/** A request's callback: the requests made for it end when it is disposed. */
public class ResultCallback extends DisposableStore {
}
