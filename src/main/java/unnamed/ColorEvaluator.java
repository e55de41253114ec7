/*
 * Animates between two "#RRGGBB" colour strings one channel at a time instead of blending them.
 * The distance summed over all three channels is spread across the fraction: red uses its share
 * first, then green, then blue. evaluate parses both strings, seeds the current channels from the
 * start colour, lets getCurrentColor place each channel and rebuilds a lowercase hex string
 * through getHexString.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator {

    private int mCurrentR = -1;

    private int mCurrentG = -1;

    private int mCurrentB = -1;

    /**
     * Moves from start toward end by fraction*unit minus stepunit, which is the distance the
     * earlier channels use up, and clamps at end; e.g. start 255, end 0, unit 510, stepunit 0 and
     * fraction 0.25 give (int)(255 - 127.5) = 127.
     */
    private int getCurrentColor(int start, int end, int unit, int stepunit, float fraction) {
        int now = 0;
        if (start > end) {
            now = (int) (start - (fraction * unit - stepunit));
            return now < end ? end : now;
        } else {
            now = (int) (start + (fraction * unit - stepunit));
            return now > end ? end : now;
        }
    }

    private String getHexString(int value) {
        String hexString = Integer.toHexString(value);
        if (hexString.length() == 1) {
            hexString = "0" + hexString;
        }
        return hexString;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        String startColor = (String) startValue;
        String endColor = (String) endValue;
        int startR = Integer.parseInt(startColor.substring(1, 3), 16);
        int startG = Integer.parseInt(startColor.substring(3, 5), 16);
        int startB = Integer.parseInt(startColor.substring(5, 7), 16);
        int endR = Integer.parseInt(endColor.substring(1, 3), 16);
        int endG = Integer.parseInt(endColor.substring(3, 5), 16);
        int endB = Integer.parseInt(endColor.substring(5, 7), 16);
        // each frame starts from the start colour, so a reused evaluator runs again from there
        mCurrentR = startR;
        mCurrentG = startG;
        mCurrentB = startB;
        int unitR = Math.abs(startR - endR);
        int unitG = Math.abs(startG - endG);
        int unitB = Math.abs(startB - endB);
        int unitSum = unitR + unitG + unitB;
        // red moves first, then green, then blue; a channel moves once those before it have arrived
        if (mCurrentR != endR) {
            mCurrentR = getCurrentColor(startR, endR, unitSum, 0, fraction);
        }
        // Example #ff0000 to #00ff00 at fraction 0.75: red computes -127 and is clamped to 0, so
        // green moves by 382.5 - 255 and becomes 127, giving #007f00.
        if (mCurrentR == endR && mCurrentG != endG) {
            mCurrentG = getCurrentColor(startG, endG, unitSum, unitR, fraction);
        }
        if (mCurrentR == endR && mCurrentG == endG && mCurrentB != endB) {
            mCurrentB = getCurrentColor(startB, endB, unitSum, unitR + unitG, fraction);
        }
        return "#" + getHexString(mCurrentR) + getHexString(mCurrentG) + getHexString(mCurrentB);
    }
}
