package com.galvarel.app.base.common.callback;

import unnamed.DisposableStore;

/** An API call's callback: the requests made for it end when it is disposed. */
public class ApiCallback extends DisposableStore {
}
