package com.galvarel.app.base.common.vm;

import androidx.lifecycle.ViewModel;

import unnamed.DisposableStore;

/** The base of the app's view models. */
public class CommonVM extends ViewModel {
    /** The view model's requests: they end when it is cleared. */
    public final DisposableStore requests = new DisposableStore();

    @Override
    protected void onCleared() {
        requests.dispose();
    }
}
