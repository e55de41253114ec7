package com.hpplay.glide.load;

/**
 * Stand-in for the screen-casting SDK's bundled image engine's decode format (not served by
 * any registry): only the default format that the app's engine builder picks.
 */
public enum DecodeFormat {
    DEFAULT
}
