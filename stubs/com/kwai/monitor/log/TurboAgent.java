// Stand-in for the ad-attribution SDK's TurboAgent (no registry serves it): it logs what the app
// reports, with the account it was started with, instead of sending it.
package com.kwai.monitor.log;

import android.util.Log;

public class TurboAgent {
    private static TurboConfig config;

    public static void init(TurboConfig turboConfig) {
        config = turboConfig;
        Log.i("TurboAgent", "init " + config.appId + " " + config.appName + " " + config.appChannel);
    }

    public static void onAppActive() {
        report("active");
    }

    public static void onNextDayStay() {
        report("next_day_stay");
    }

    private static void report(String event) {
        Log.i("TurboAgent", event + (config == null ? "" : " " + config.appId + " " + config.appChannel));
    }
}
