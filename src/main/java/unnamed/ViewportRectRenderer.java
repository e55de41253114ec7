package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import lecho.lib.hellocharts.model.Viewport;

public class ViewportRectRenderer extends ChartRenderer {
    private Paint borderPaint = new Paint();

    public ViewportRectRenderer(Context context, ChartView chart, TouchHandler touchHandler) {
        super(context, chart, touchHandler);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.LTGRAY);
        borderPaint.setStrokeWidth(ChartUtils.dpToPx(density, 2));
    }

    public int getBorderColor() {
        return borderPaint.getColor();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fill the current viewport translucently, then outline it opaquely.
        Viewport v = computator.getCurrentViewport();
        float r1x = computator.computeRawX(v.d);
        float r1y = computator.computeRawY(v.e);
        float r2x = computator.computeRawX(v.f);
        float r2y = computator.computeRawY(v.g);
        borderPaint.setAlpha(64);
        borderPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(r1x, r1y, r2x, r2y, borderPaint);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAlpha(255);
        canvas.drawRect(r1x, r1y, r2x, r2y, borderPaint);
    }
}
