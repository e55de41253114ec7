/*
 * Checks how a tapped push notification is routed from the JSON string in its extras, and that the
 * wallet web page can retitle its screen through a script bridge. In route, jumpType 1 opens the
 * match detail with id as matchId, and jumpType 3 opens the news detail with id as a string.
 * jumpType 2, or a payload with no jump type, falls back to MainActivity with clear-top. Every
 * start is made from the Application rather than an activity, and Android requires
 * FLAG_ACTIVITY_NEW_TASK for that.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galvarel.app.news.information.ui.NewsDetailActivity;
import com.galvarel.app.score.ui.detail.MatchDetailActivity;
import com.galvarel.app.user.ui.account.activity.WalletWebActivity;
import com.leiniaoty.sports.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class NotificationRouterTest {

    /**
     * Wraps the JSON the way the push extras deliver it: as one string under the push extra key,
     * which route parses.
     */
    private static Bundle push(String json) {
        Bundle bundle = new Bundle();
        bundle.putString("cn.jpush.android.EXTRA", json);
        return bundle;
    }

    @Test
    public void pushClickOpensItsScreenOrTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);

        NotificationRouter.route(app, push("{\"id\":12,\"jumpType\":1,\"type\":2}"));
        Intent match = shadowApp.getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());
        assertEquals(12, match.getIntExtra("matchId", 0));
        // A detail screen carries exactly the new-task flag and no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, match.getFlags());

        NotificationRouter.route(app, push("{\"id\":5,\"jumpType\":3,\"type\":2}"));
        Intent news = shadowApp.getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("5", news.getStringExtra("NEWS_ID"));

        NotificationRouter.route(app, push("{\"id\":5,\"jumpType\":2,\"type\":2}"));
        NotificationRouter.route(app, push("{\"id\":0}"));
        // Both fallbacks are queued in call order, so the loop checks the two MainActivity starts
        // one after the other.
        for (int i = 0; i < 2; i++) {
            Intent main = shadowApp.getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
        }
    }

    @Test
    public void walletPageScriptSetsTheTitle() {
        WalletWebActivity wallet = Robolectric.buildActivity(WalletWebActivity.class).setup().get();
        ViewGroup content = wallet.findViewById(android.R.id.content);
        // The web view is expected to be the first child of the content frame.
        WebView webView = (WebView) content.getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The page's script reaches the activity through the object registered under KJPaymentJs;
        // calling showTitle here does what a script call from the page would.
        JsInterface bridge = (JsInterface) shadowOf(webView).getJavascriptInterface("KJPaymentJs");
        bridge.showTitle("我的钱包");
        assertEquals("我的钱包", wallet.getTitle().toString());
    }
}
