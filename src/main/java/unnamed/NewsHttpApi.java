/*
 * Both public calls go through post, which sends the news id as the form field newsId to the given
 * API path and passes the reply, typed as String, to the host's callbacks.
 */
package unnamed;

import okhttp3.FormBody;

/** The news area's calls to the app's API. */
public class NewsHttpApi {

    public void collectTopic(String newsId, PresenterHost<String> host) {
        post("news/topic/collect", newsId, host);
    }

    public void cancelCollectTopic(String newsId, PresenterHost<String> host) {
        post("news/topic/cancelCollect", newsId, host);
    }

    private void post(String path, String newsId, PresenterHost<String> host) {
        FormBody form = new FormBody.Builder().add("newsId", newsId).build();
        HttpApiClient.send(HttpApiClient.request(path).post(form).build(), String.class, host);
    }
}
