package com.galvarel.app.base.common.baserx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.MainThreadTask;
import unnamed.SubThreadTask;

/**
 * Runs a task on an I/O thread and hands its result to the main thread.
 */
public final class RxTaskRunner {
    private RxTaskRunner() {
    }

    public static <T> Disposable run(SubThreadTask<T> task, MainThreadTask<T> callback) {
        return Observable.fromCallable(task::onSubThread)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onMainThread, Throwable::printStackTrace);
    }
}
