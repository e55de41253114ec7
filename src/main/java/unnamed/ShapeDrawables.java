/*
 * Builds filled GradientDrawables, either an oval or a rounded rectangle in one color; each call
 * returns a new object, so changing one result leaves the others untouched.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public class ShapeDrawables {


    public static GradientDrawable createOvalDrawable(int color) {
        final GradientDrawable shapeDrawable = new GradientDrawable();

        shapeDrawable.setShape(GradientDrawable.OVAL);

        shapeDrawable.setColor(color);

        return shapeDrawable;
    }


    public static GradientDrawable createRoundRectDrawable(int color, float radius) {
        final GradientDrawable shapeDrawable = new GradientDrawable();

        shapeDrawable.setShape(GradientDrawable.RECTANGLE);

        // The radius is in pixels and applies to all four corners.
        shapeDrawable.setCornerRadius(radius);

        shapeDrawable.setColor(color);

        return shapeDrawable;
    }


}
