package com.hpplay.sdk.source.bean;

/**
 * Stand-in for the screen-casting SDK's bean (shipped under this short name) that a progress
 * callback names the transfer by; the app's listener only receives it.
 */
public class a {
}
