package com.leiniaoty.sports.shadows;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for android-gif-drawable's native GIF decoder, whose Android library cannot load on
 * the JVM: it skips loading that library and answers as the decoder does for a resource that is not
 * a GIF, so that GifImageView falls back to the plain drawable.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

  @Implementation
  protected static void __staticInitializer__() {}

  @Implementation
  protected void __constructor__(AssetFileDescriptor descriptor) throws IOException {
    throw new IOException("not a GIF: the native decoder is not on this host");
  }
}
