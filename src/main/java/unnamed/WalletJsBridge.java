/*
 * Script bridge bound to a WalletWebActivity: attach and init keep the context only when it is
 * that activity, and showTitle passes a title from page script on to that activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvarel.app.user.ui.account.activity.WalletWebActivity;

@Route(path = "/USER/WalletJsInterface")
public class WalletJsBridge implements JsInterface {

    private WalletWebActivity activity;

    @Override
    public void attach(Context context, WebView webView) {
        init(context);
    }

    @Override
    public String getName() {
        return "KJPaymentJs";
    }

    @Override
    public void init(Context context) {
        try {
            activity = (WalletWebActivity) context;
        } catch (Exception e) {
            // A context of any other type makes the cast throw; the error is printed, and activity
            // keeps its earlier value.
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void showTitle(String title) {
        // Titles are dropped while no activity is bound or while it is finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.showTitle(title);
        }
    }
}
