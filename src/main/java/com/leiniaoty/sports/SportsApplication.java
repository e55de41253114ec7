package com.leiniaoty.sports;

import android.app.Application;

import unnamed.AppContextHolder;

public class SportsApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    AppContextHolder.appContext = this;
  }
}
