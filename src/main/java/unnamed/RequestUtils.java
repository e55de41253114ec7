package unnamed;

import com.galvarel.app.base.common.vm.CommonVM;

import io.reactivex.disposables.Disposable;

/** Binds a request's Disposable to the owner that the request ends with. */
public final class RequestUtils {

    private RequestUtils() {
    }

    public static void addDisposable(DisposableStore owner, Disposable disposable) {
        owner.addDisposable(disposable);
    }

    public static void addDisposable(CommonVM owner, Disposable disposable) {
        addDisposable(owner.requests, disposable);
    }
}
