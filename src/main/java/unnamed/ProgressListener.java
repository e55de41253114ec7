/*
 * Reports a long progress value and a completion, each with an a instance.
 */
package unnamed;

public interface ProgressListener {

    void onProgress(com.hpplay.sdk.source.bean.a url, long progress);

    void onComplete(com.hpplay.sdk.source.bean.a url);

}
