package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

public class RouteHelper {

    /** Opens the target of a tag or banner: its link, with its type, id and title as extras. */
    public static void jump(Activity activity, int type, String targetId, String title, String targetParam) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(targetParam)) {
            intent.setData(Uri.parse(targetParam));
        }
        intent.putExtra("type", type);
        intent.putExtra("id", targetId);
        intent.putExtra("title", title);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Offers the page to the apps that share text, through the system's chooser. */
    public static void share(View view, Activity activity, ShareSdkParamBean params) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, params.getTitle());
        send.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(params.getText())
                ? params.getUrl() : params.getText() + "\n" + params.getUrl());
        activity.startActivity(Intent.createChooser(send, params.getTitle()));
    }
}
