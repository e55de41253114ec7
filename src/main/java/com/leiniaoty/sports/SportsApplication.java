package com.leiniaoty.sports;

import android.app.Application;

import cn.jpush.im.android.api.JMessageClient;

import unnamed.AppContextHolder;

public class SportsApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    AppContextHolder.appContext = this;
    JMessageClient.init(this);
  }
}
