/*
 * Checks that DrawableLoader decodes small PNG files and makes them readable through
 * getCachedDrawable by the time its callback runs. The helper image writes a solid 8x8 bitmap into
 * the temporary folder and returns its absolute path. The helper load wraps each path in an 8x8
 * ImageRequest, then pumps the main looper until the callback has read back the cached drawable
 * for every path. tearDown resets Glide's singleton after each test.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawableLoaderTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * JUnit makes a new test instance for each test method, so each test starts with its own loader.
   */
  private final DrawableLoader loader = new DrawableLoader(RuntimeEnvironment.getApplication());

  private String image(int color) throws IOException {
    File file = folder.newFile();
    Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality argument of 100 has no effect on the pixels written.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file.getAbsolutePath();
  }

  /** Loads the images and, on the main thread, reads back the drawable cached for each. */
  private Drawable[] load(DrawableLoader.LoadTarget target, String... paths) throws InterruptedException {
    List<DrawableLoader.ImageRequest> requests = new ArrayList<>();
    for (String path : paths) {
      requests.add(new DrawableLoader.ImageRequest(path, 8, 8));
    }
    AtomicReference<Drawable[]> cached = new AtomicReference<>();
    loader.loadDrawables(requests, target, result -> {
      assertSame(target, result);
      Drawable[] drawables = new Drawable[paths.length];
      for (int i = 0; i < paths.length; i++) {
        // Lookups use the trimmed path, so a non-null entry for the space-padded request means it
        // was cached under its trimmed path.
        drawables[i] = loader.getCachedDrawable(paths[i].trim());
      }
      cached.set(drawables);
    });
    // This allows up to 1000 rounds of 10 ms, about ten seconds. Each round idles the main looper
    // so that callbacks posted to it run on the test thread.
    for (int wait = 0; cached.get() == null && wait < 1000; wait++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull("no result on the main thread", cached.get());
    return cached.get();
  }

  @After
  public void tearDown() {
    Glide.tearDown();
  }

  @Test
  public void preloadsChatImagesAndReadsThemBack() throws Exception {
    String red = image(Color.RED);
    String blue = image(Color.BLUE);
    DrawableLoader.LoadTarget target = new DrawableLoader.LoadTarget(0);
    assertNotNull(load(target, red)[0]);
    // Only the red image has been requested at this point, so blue has no cache entry yet.
    assertNull(loader.getCachedDrawable(blue));
    Drawable[] both = load(target, red, " " + blue + " ");
    assertTrue(both[0] != null && both[1] != null);
  }
}
