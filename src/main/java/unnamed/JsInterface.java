package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * A script interface that a web screen adds to its WebView under getName().
 */
public interface JsInterface extends IProvider {
    void attach(Context context, WebView webView);

    String getName();

    void showTitle(String title);
}
