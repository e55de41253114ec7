package unnamed;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rxhttp.wrapper.utils.GsonUtil;

/**
 * Sends the app's API requests with okhttp off the main thread and reads their
 * {code, message, data} replies with Gson. The owner gets the data, or the reply's code and
 * message, on the main thread, and the request ends when the owner ends. The API's address is
 * the setting sports.api.url (a system property, http://127.0.0.1:8080/ by default); the
 * signed-in user's token goes in the "token" header.
 */
public final class HttpApiClient {
    public static final String BASE_URL_SETTING = "sports.api.url";
    /** The code of a request that got no reply, or one that could not be read. */
    public static final int NO_REPLY = -1;
    private static final int SUCCESS = 200;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The signed-in user's token, set at sign-in. */
    public static String token;

    private HttpApiClient() {
    }

    static Request.Builder request(String path) {
        Request.Builder request = new Request.Builder()
                .url(System.getProperty(BASE_URL_SETTING, "http://127.0.0.1:8080/") + path);
        if (token != null) {
            request.header("token", token);
        }
        return request;
    }

    static <T> void send(Request request, Class<T> dataType, PresenterHost<T> host) {
        Observable.<T>create(emitter -> {
            // The owner's end cancels the call, and the error of a request that has ended is dropped.
            Call call = CLIENT.newCall(request);
            emitter.setCancellable(call::cancel);
            try {
                emitter.onNext(read(call, dataType));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(host::onSuccess, error -> host.onFailed(codeOf(error), error.getMessage()),
                        () -> { }, new PresenterRequestSubscribeConsumer(host));
    }

    private static <T> T read(Call call, Class<T> dataType) throws IOException {
        try (Response response = call.execute()) {
            ResponseData<T> reply = GsonUtil.fromJson(response.body().string(),
                    TypeToken.getParameterized(ResponseData.class, dataType).getType());
            if (reply == null) {
                throw new DataParseException("data parse fail", response);
            }
            if (reply.getCode() != SUCCESS) {
                throw new DataParseException(String.valueOf(reply.getCode()), reply.getMessage(), response);
            }
            return reply.getData();
        }
    }

    private static int codeOf(Throwable error) {
        if (error instanceof DataParseException && ((DataParseException) error).code != null) {
            return Integer.parseInt(((DataParseException) error).code);
        }
        return NO_REPLY;
    }
}
