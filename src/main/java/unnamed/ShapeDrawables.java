package unnamed;

import android.graphics.drawable.GradientDrawable;

public class ShapeDrawables {


    public static GradientDrawable createOvalDrawable(int colorId) {
        final GradientDrawable shapeDrawable = new GradientDrawable();

        shapeDrawable.setShape(GradientDrawable.OVAL);

        shapeDrawable.setColor(colorId);

        return shapeDrawable;
    }


    public static GradientDrawable createRoundRectDrawable(int colorId, float radius) {
        final GradientDrawable shapeDrawable = new GradientDrawable();

        shapeDrawable.setShape(GradientDrawable.RECTANGLE);

        shapeDrawable.setCornerRadius(radius);

        shapeDrawable.setColor(colorId);

        return shapeDrawable;
    }


}
