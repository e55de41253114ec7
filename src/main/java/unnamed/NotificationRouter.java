/*
 * Turns push notification extras into an activity launch. route parses the JSON extra into a
 * PushExtraBean and asks MatchRouter for a match, detail or news intent; when no intent can be
 * built, it falls back to the configured main activity. launchPackage starts another installed
 * package's launch activity with the bundle attached.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;

public class NotificationRouter {



    public static void route(Context context, Bundle bundle){
        // With a null bundle nothing is started, not even the main activity.
        if(bundle != null){
            String extraStr =bundle.getString("cn.jpush.android.EXTRA");
            PushExtraBean bean = new Gson().fromJson(extraStr, PushExtraBean.class);
            // Gson returns null when the extra is missing, and ids of zero or below count as
            // invalid; both cases open the main screen.
            if (bean == null || bean.getId() <= 0) {
                startMainActivity(context, null);
                return;
            }
            int id = bean.getId();
            int jumpType = bean.getJumpType();
            Intent intent = null;
            // jumpType 1 passes the id as an int, while 2 and 3 pass it as a string; any other
            // value leaves intent null and falls through to the main screen.
            if (1 == jumpType) {
                intent = MatchRouter.buildMatchIntent(context, bean.getType(), id);
            } else if (2 == jumpType) {
                intent = MatchRouter.buildDetailIntent(context, bean.getType(), id + "");
            } else if (3 == jumpType) {
                intent = MatchRouter.buildNewsIntent(context, bean.getType(), id + "");
            }

            if (intent != null) {
                // setFlags replaces any flags the router set; NEW_TASK is required because context
                // need not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
            startMainActivity(context, null);
        }
    }

    /**
     * 跳转到主界面
     */
    public static void startMainActivity(Context activity, Bundle extras) {
        try {
            Intent intent = new Intent();
            intent.setClass(activity, Class.forName(AppConfigManager.getInstance().getAppConfig().getMainActivityClassName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            if (extras != null) {
                intent.putExtra(AppConstants.PUSH_EXTRA_BUNDLE_ALT, extras);
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launchPackage(Context context,String packageName,Bundle bundle){
        PackageManager packageManager = context.getPackageManager();
        // This is null when the package is not installed or has no launch activity, and then
        // nothing is started.
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);

        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            if(null != bundle){
                intent.putExtra(AppConstants.PUSH_EXTRA_BUNDLE_ALT , bundle);
            }
            context.startActivity(intent);
        }
    }



}
