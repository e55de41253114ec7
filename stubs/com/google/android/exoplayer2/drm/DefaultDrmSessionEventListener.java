package com.google.android.exoplayer2.drm;

/**
 * Stand-in for the video player library's DRM session listener (not served by any registry
 * here); the app's helper only passes it around, so it has no members.
 */
public interface DefaultDrmSessionEventListener {
}
