/*
 * Draws a preview line chart with ViewportRectRenderer into a 200×200 bitmap, then checks pixel by
 * pixel that the current viewport is filled at alpha 64, edged in light gray, and left transparent
 * outside.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.util.Arrays;

import lecho.lib.hellocharts.computator.ChartComputator;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.PreviewLineChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes drawing into the Bitmap set real pixels, which getPixel then reads
 * back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewportRectRendererTest {

  @Test
  public void drawsViewportPreview() {
    Context context = RuntimeEnvironment.getApplication();
    PreviewLineChartView chart = new PreviewLineChartView(context);
    chart.setChartRenderer(new ViewportRectRenderer(context, chart, chart));
    chart.setLineChartData(new LineChartData(Arrays.asList(
        new Line(Arrays.asList(new PointValue(0f, 0f), new PointValue(10f, 10f))))));
    int size = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
    chart.measure(size, size);
    // Layout gives the chart its 200-pixel size, which the computator uses to turn chart values
    // into pixels.
    chart.layout(0, 0, 200, 200);
    chart.setMaximumViewport(new Viewport(0f, 10f, 10f, 0f));
    // Viewport takes left, top, right, bottom, so the current viewport spans x 1..4 and y 6..9
    // inside the 0..10 maximum.
    chart.setCurrentViewport(new Viewport(1f, 9f, 4f, 6f));
    Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
    chart.draw(new Canvas(bitmap));

    ChartComputator computator = chart.getChartComputator();
    // (2.5, 7.5) lies inside x 1..4, y 6..9, (1, 7.5) lies on its left edge, and (7.5, 2.5) lies
    // outside it and off the line from (0,0) to (10,10).
    int inside = bitmap.getPixel((int) computator.computeRawX(2.5f), (int) computator.computeRawY(7.5f));
    int border = bitmap.getPixel((int) computator.computeRawX(1f), (int) computator.computeRawY(7.5f));
    int outside = bitmap.getPixel((int) computator.computeRawX(7.5f), (int) computator.computeRawY(2.5f));
    assertEquals(64, Color.alpha(inside));
    assertEquals(Color.LTGRAY, border);
    assertEquals(0, Color.alpha(outside));
  }
}
