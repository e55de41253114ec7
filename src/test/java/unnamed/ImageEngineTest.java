/*
 * Tests the image pipeline's building blocks on Robolectric. It covers a bitmap transformation
 * built on BaseBitmapTransformation, chaining of transformations with MultiTransformation,
 * transcoder lookup in TranscoderRegistry, LRU eviction in LruCache, and how EngineBuilder wires
 * the memory cache, bitmap pool and decode format. Glide is torn down after each test because the
 * bitmap test takes its pool from the Glide singleton.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;
import com.hpplay.glide.load.DecodeFormat;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageEngineTest {

  /** Scales to the asked size; keeps the bitmap when it already has that size. */
  private static class Scale extends BaseBitmapTransformation {
    @Override
    protected Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool,
        @NonNull Bitmap toTransform, int outWidth, int outHeight) {
      // Returning the same bitmap is what lets the base class hand back the source resource
      // itself, as the SIZE_ORIGINAL call on the 40x20 source shows.
      if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
        return toTransform;
      }
      return Bitmap.createScaledBitmap(toTransform, outWidth, outHeight, false);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      // A single constant byte gives every Scale instance the same disk cache key.
      messageDigest.update((byte) 1);
    }
  }

  /** Appends a mark to a text and gives back the resources it replaces. */
  private static Transformation<String> mark(String mark, List<String> recycled) {
    return new Transformation<String>() {
      @Override
      public RecyclableResource<String> transform(RecyclableResource<String> resource, int w, int h) {
        // Each step wraps the incoming text plus its mark in a new resource whose recycle records
        // the text it held.
        return new SimpleResource<String>(resource.get() + mark) {
          @Override
          public void recycle() {
            recycled.add(get());
          }
        };
      }

      @Override
      public String getId() {
        return mark;
      }
    };
  }

  @After
  public void tearDown() {
    Glide.tearDown();
  }

  @Test
  public void appliesBitmapTransformation() {
    Context context = RuntimeEnvironment.getApplication();
    Resource<Bitmap> source = BitmapResource.obtain(
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), Glide.get(context).getBitmapPool());
    Resource<Bitmap> scaled = new Scale().transform(context, source, 10, 5);
    assertEquals(10, scaled.get().getWidth());
    assertEquals(5, scaled.get().getHeight());
    // SIZE_ORIGINAL for both sides resolves to the bitmap's own 40x20, so Scale keeps the bitmap
    // and the very same resource comes back.
    assertSame(source, new Scale().transform(context, source, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL));
    // A width of 0 is rejected before transformBitmap is reached.
    assertThrows(IllegalArgumentException.class, () -> new Scale().transform(context, source, 0, 5));
  }

  @Test
  public void appliesTransformationsInSequence() {
    List<String> recycled = new ArrayList<>();
    MultiTransformation<String> both = new MultiTransformation<>(mark("a", recycled), mark("b", recycled));
    SimpleResource<String> source = new SimpleResource<>("x");
    // "x" becomes "xa" after the first mark and "xab" after the second.
    assertEquals("xab", both.transform(source, 1, 1).get());
    // Only the intermediate "xa" is recycled; the caller's source and the returned result are left
    // alone.
    assertEquals(Arrays.asList("xa"), recycled);
    // The combined id joins the parts' ids in their order.
    assertEquals("ab", both.getId());
  }

  @Test
  public void wrapsRegistersAndLooksUpTranscoders() {
    TranscoderRegistry registry = new TranscoderRegistry();
    Transcoder<String, Integer> length = resource -> new SimpleResource<>(resource.get().length());
    registry.put(String.class, Integer.class, length);
    assertSame(length, registry.get(String.class, Integer.class));
    assertEquals(3, (int) registry.get(String.class, Integer.class).transcode(new SimpleResource<>("abc")).get());
    // String to CharSequence was never registered, yet the lookup succeeds and returns the value
    // unchanged, because String already is a CharSequence.
    assertEquals("abc", registry.get(String.class, CharSequence.class).transcode(new SimpleResource<>("abc")).get());
    // An unregistered pair with no such relation throws.
    assertThrows(IllegalArgumentException.class, () -> registry.get(Integer.class, String.class));
  }

  @Test
  public void cacheEvictsLeastRecentlyUsed() {
    List<String> evicted = new ArrayList<>();
    LruCache<String, Integer> cache = new LruCache<String, Integer>(3) {
      @Override
      protected void onItemEvicted(String key, Integer item) {
        evicted.add(key);
      }
    };
    // With capacity 3, reading "a" makes it most recent, so "d" evicts "b" and "e" evicts "c",
    // leaving a, d and e.
    cache.put("a", 1);
    cache.put("b", 2);
    cache.put("c", 3);
    cache.get("a");
    cache.put("d", 4);
    cache.put("e", 5);
    assertEquals(Arrays.asList("b", "c"), evicted);
    assertEquals(1, (int) cache.get("a"));
    assertEquals(3, cache.size());
  }

  @Test
  public void buildsImageEngine() {
    Context context = RuntimeEnvironment.getApplication();
    Engine engine = new EngineBuilder(context).build();
    CacheSizeCalculator sizes = new CacheSizeCalculator(context);
    assertTrue(engine.memoryCache instanceof SizedMemoryCache);
    // The builder hands one memory cache to both the Engine and its inner engine.
    assertSame(engine.memoryCache, engine.engine.memoryCache);
    assertEquals(sizes.getBitmapPoolSize(), ((SizedBitmapPool) engine.bitmapPool).maxSize);
    assertTrue(sizes.getMemoryCacheSize() > 0);
    assertSame(DecodeFormat.DEFAULT, engine.decodeFormat);
  }
}
