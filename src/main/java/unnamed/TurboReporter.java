/*
 * Reports app activation and next-day retention through TurboAgent. loadConfig reads appId and
 * appName via ConfigReader, and init configures the SDK with them and a channel. reportActive
 * reloads the config, sends the activation on first launch, and sends the retention event once
 * when the app is opened again on the day after that first launch. Flags and the first-open date
 * are kept through SpUtils.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.scorenet.sncomponent.loglib.Logan;

import java.util.Calendar;
import java.util.Date;

public class TurboReporter {
    /**
     * Log prefix used by every message in this class.
     */
    private static String TAG = "上传数据 回传数据  快手 TurboAgent ";

    public static TurboAppConfig loadConfig(Context context) {
        TurboAppConfig genericConfig = new TurboAppConfig();
        genericConfig.appId = ConfigReader.getString("kuaishou_appId_pls", context);
        genericConfig.appName = ConfigReader.getString("kuaishou_appname", context);
        return genericConfig;
    }

    // Turbo 上报数据SDK
    public static void init(Context context, TurboAppConfig genericConfig, String channel) {
        // Skips SDK setup and logs the config when it is missing or either required field is
        // empty.
        if (genericConfig == null || TextUtils.isEmpty(genericConfig.appName) || TextUtils.isEmpty(genericConfig.appId)) {
            Logan.e(TAG, " 因为必传字段为空中断请求" + genericConfig);
            return;
        }
        Logan.d(TAG, "" + genericConfig);
        TurboAgent.init(TurboConfig.TurboConfigBuilder.create(context)
                .setAppId(genericConfig.appId)
                .setAppName(genericConfig.appName)
                .setAppChannel(channel)
                .setEnableDebug((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                .build());
    }

    /**
     * 判断当前用户是否是首次启动
     */
    protected boolean isFirstLaunch() {
        // Defaults to true, so a device with no stored flag counts as a first launch until
        // reportActive writes false.
        return SpUtils.getBoolean("SP_IS_LAUNCHED_FIRST", true);
    }

    //调用激活
    public void reportActive(Context context) {
        TurboAppConfig genericConfig = loadConfig(context);
        // Same required-field check as init; nothing is reported without both appId and appName.
        if (genericConfig == null || TextUtils.isEmpty(genericConfig.appName) || TextUtils.isEmpty(genericConfig.appId)) {
            Logan.e(TAG, " 因为必传字段为空中断请求" + genericConfig);
            return;
        }
        if (isFirstLaunch()) {
            Logan.d(TAG, "");
            // The flag is cleared and the first-open date stored, so later launches take the
            // retention branch.
            SpUtils.put("SP_IS_LAUNCHED_FIRST", false);
            // 保留当前时间为进入时间
            SpUtils.put("SP_IS_OPEN_TODAY", DateStringUtils.format(new Date()));
            //用户启动app时进行激活信息的上传
            TurboAgent.onAppActive();
        } else {
            //如果已经上传过激活 不是第一次   查询留存只能上报一次
            Calendar yesterday = Calendar.getInstance();
            // Yesterday's date, formatted like the stored first-open date: first opened on day D,
            // a launch on day D+1 matches.
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            String keep = SpUtils.getString("SP_IS_OPEN_TODAY", "");//留存 首次打开日期
            Logan.d(TAG + " 已经上报激活  ");
            // Retention is checked only when the first open was exactly yesterday; opening for the
            // first time two or more days later never reports it.
            if (keep.equals(DateStringUtils.format(yesterday.getTime()))) {
                //首次打开的第二天再次打开
                boolean isNextFirstLaunch = SpUtils.getBoolean("SP_IS_LAUNCHED_FIRST2", false);
                Logan.d(TAG + " 开始上报留存 需要判断 留存有没有上报过  " + isNextFirstLaunch);
                // SP_IS_LAUNCHED_FIRST2 keeps further launches on that day from sending the
                // next-day event again.
                if (!isNextFirstLaunch) {
                    Logan.d(TAG, "");
                    // 记录第二天留存数据
                    TurboAgent.onNextDayStay();
                    SpUtils.put("SP_IS_LAUNCHED_FIRST2", true);
                }
            }
        }
    }

}
