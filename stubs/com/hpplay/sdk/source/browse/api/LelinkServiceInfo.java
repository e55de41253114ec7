package com.hpplay.sdk.source.browse.api;

/**
 * Stand-in for the screen-casting SDK's description of a found receiver device (not served by
 * any registry); the app's listener only receives it, so it has no members.
 */
public class LelinkServiceInfo {
}
