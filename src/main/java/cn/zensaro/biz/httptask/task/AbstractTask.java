package cn.zensaro.biz.httptask.task;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ExecutorFactory;

/**
 * A task of the SDK's HTTP layer: it runs on httpTaskExecutor and asks the IM server's HTTP API (at
 * apiServer, from the im_settings preferences) with the token that GetTokenTask gets.
 */
public abstract class AbstractTask implements Runnable {
    public static final ExecutorService httpTaskExecutor = ExecutorFactory.create();
    /** The HTTP API's base URL. */
    public static volatile String apiServer;
    /** Code of a server that can't be reached or gives no readable answer. */
    static final int NO_ANSWER = 871310;
    /** The server's code for a request without a logged-in session. */
    static final int NOT_LOGGED_IN = 800013;

    private static final OkHttpClient client = new OkHttpClient();

    /** A request that the server refused, or that got no answer: its code and message. */
    public static final class Failure extends Exception {
        public final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public void execute() {
        httpTaskExecutor.execute(this);
    }

    /** GETs the path (query: names and values) with the session's token; a 404 ends in notFound. */
    public static String get(int notFound, String path, String... query) throws Failure {
        try {
            return call("Bearer " + GetTokenTask.getToken(), notFound, path, query);
        } catch (Failure refused) {
            if (refused.code != NOT_LOGGED_IN || !GetTokenTask.renew()) {
                throw refused;
            }
            return call("Bearer " + GetTokenTask.getToken(), notFound, path, query);
        }
    }

    static String call(String authorization, int notFound, String path, String... query) throws Failure {
        HttpUrl.Builder url = HttpUrl.parse(apiServer).newBuilder().addPathSegments(path);
        for (int i = 0; i + 1 < query.length; i += 2) {
            url.addQueryParameter(query[i], query[i + 1]);
        }
        Request request = new Request.Builder().url(url.build()).header("Authorization", authorization).build();
        try (Response response = client.newCall(request).execute()) {
            String body = response.body().string();
            if (response.isSuccessful()) {
                return body;
            }
            if (response.code() == 404) {
                throw new Failure(notFound, body);
            }
            Object refusal = json(body);
            int code = refusal instanceof JSONObject ? ((JSONObject) refusal).optInt("code", NO_ANSWER) : NO_ANSWER;
            throw new Failure(code, body);
        } catch (IOException e) {
            throw new Failure(NO_ANSWER, e.toString());
        }
    }

    /** The JSON value (object or array) of an answer. */
    static Object json(String body) throws Failure {
        try {
            return new JSONTokener(body).nextValue();
        } catch (JSONException e) {
            throw new Failure(NO_ANSWER, body);
        }
    }
}
