/*
 * Shows a JavaScript-enabled WebView and exposes a router-supplied JsInterface to the page under
 * the bridge's own name. showTitle lets the bridge set the activity title.
 */
package com.galvarel.app.user.ui.account.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.JsInterface;

/**
 * The wallet web page; its script sets the title through the "/USER/WalletJsInterface" bridge.
 */
@Route(path = "/USER/WalletActivity")
public class WalletWebActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        // The cast assumes the route resolves to a JsInterface. attach is called before the bridge
        // is exposed to page script.
        JsInterface bridge = (JsInterface) ARouter.getInstance().build("/USER/WalletJsInterface").navigation();
        bridge.attach(this, webView);
        webView.addJavascriptInterface(bridge, bridge.getName());
    }

    public void showTitle(String title) {
        setTitle(title);
    }
}
