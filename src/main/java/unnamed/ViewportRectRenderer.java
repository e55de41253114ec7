/*
 * Line-chart renderer that, after the normal unclipped drawing, marks the current viewport with a
 * rectangle drawn twice with one Paint: first a translucent fill at alpha 64, then an opaque 2 dp
 * outline. The colour starts light grey and can be changed through the accessors.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.provider.LineChartDataProvider;
import lecho.lib.hellocharts.renderer.LineChartRenderer;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.Chart;

public class ViewportRectRenderer extends LineChartRenderer {
    private Paint borderPaint = new Paint();

    public ViewportRectRenderer(Context context, Chart chart, LineChartDataProvider dataProvider) {
        super(context, chart, dataProvider);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.LTGRAY);
        // density is inherited from the parent renderer, and ChartUtils.dp2px turns 2 dp into
        // pixels for this screen.
        borderPaint.setStrokeWidth(ChartUtils.dp2px(density, 2));
    }

    public int getBorderColor() {
        return borderPaint.getColor();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
    }

    @Override
    public void drawUnclipped(Canvas canvas) {
        super.drawUnclipped(canvas);

        // Fill the current viewport translucently, then outline it opaquely.
        Viewport v = computator.getCurrentViewport();
        // The computator maps the viewport edges from chart values to pixel positions on the
        // canvas.
        float r1x = computator.computeRawX(v.left);
        float r1y = computator.computeRawY(v.top);
        float r2x = computator.computeRawX(v.right);
        float r2y = computator.computeRawY(v.bottom);
        // Alpha is set on every draw, so any alpha in a colour given to setBorderColor is
        // overridden; the paint is left at STROKE with alpha 255 afterwards.
        borderPaint.setAlpha(64);
        borderPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(r1x, r1y, r2x, r2y, borderPaint);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAlpha(255);
        canvas.drawRect(r1x, r1y, r2x, r2y, borderPaint);
    }
}
