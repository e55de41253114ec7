/*
 * Interpolates PointF values between keyframe endpoints for a KeyframeAnimation and lets a value
 * callback override the result.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation<PointF> {
    /**
     * Reused for every result, so the next getValue call overwrites a returned point; callers that
     * keep it must copy it.
     */
    private final PointF tempPoint = new PointF();

    public PointKeyframeAnimation(List<Keyframe<PointF>> list) {
        super(list);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF startValue = keyframe.startValue;
        PointF endValue = keyframe.endValue;
        if (this.valueCallback != null) {
            PointF callbackValue = this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startValue, endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getOverallProgress());
            // A null from the callback falls through to the default interpolation.
            if (callbackValue != null) {
                return callbackValue;
            }
        }
        // Linear interpolation between the start and end points.
        this.tempPoint.set(startValue.x + (endValue.x - startValue.x) * keyframeProgress, startValue.y + keyframeProgress * (endValue.y - startValue.y));
        return this.tempPoint;
    }
}
