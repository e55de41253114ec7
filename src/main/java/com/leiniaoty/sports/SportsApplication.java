/*
 * At startup it stores the context, initialises the messaging client and ARouter, adds the
 * e-sports fragment routes and starts the reporter.
 */
package com.leiniaoty.sports;

import android.app.Application;

import cn.jpush.im.android.api.JMessageClient;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvarel.app.match.ematch.EMatchFragmentRoutes;

import unnamed.AppConstants;
import unnamed.AppContextHolder;
import unnamed.TurboReporter;

public class SportsApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    // Set first, so code that reads AppContextHolder.getContext() afterwards gets this
    // application.
    AppContextHolder.appContext = this;
    JMessageClient.init(this);
    ARouter.init(this);
    // Must come after ARouter.init, because the router has to exist before the group is added.
    ARouter.getInstance().addRouteGroup(new EMatchFragmentRoutes());
    TurboReporter.init(this, TurboReporter.loadConfig(this), AppConstants.RELEASE_FLAVOR_NAME);
    new TurboReporter().reportActive(this);
  }
}
