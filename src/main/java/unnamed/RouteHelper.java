package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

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
}
