package com.luck.picture.lib.entity;

/**
 * Stand-in for the image picker library's picked media item (not served by any registry); the
 * app's compress interface only passes lists of it.
 */
public class LocalMedia {
}
