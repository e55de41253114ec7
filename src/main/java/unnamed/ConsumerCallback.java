package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The subscribe side of a request, handed to RxJava as its onSubscribe consumer: RxJava passes
 * the request's Disposable to accept, and onSubscribe gives it to the request's owner, so that
 * the request ends when its owner ends. accept and onError take their bodies from
 * ConsumerDefaults.
 */
public interface ConsumerCallback extends Consumer<Object> {

    @Override
    void accept(Object value) throws Exception;

    void onError(Throwable error) throws Exception;

    void onSubscribe(Disposable disposable);
}
