package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation<PointF> {
    private final PointF tempPoint = new PointF();

    public PointKeyframeAnimation(List<Keyframe<PointF>> list) {
        super(list);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float frame) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF value = keyframe.startValue;
        PointF endValue = keyframe.endValue;
        if (this.valueCallback != null) {
            PointF value2 = this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, value, endValue, frame, getLinearCurrentKeyframeProgress(), getOverallProgress());
            if (value2 != null) {
                return value2;
            }
        }
        // Linear interpolation between the start and end points.
        this.tempPoint.set(value.x + (endValue.x - value.x) * frame, value.y + frame * (endValue.y - value.y));
        return this.tempPoint;
    }
}
