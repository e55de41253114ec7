package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

/**
 * Text frames do not blend: a keyframe shows its start document until it ends.
 */
public class FrameValueAnimation extends KeyframeAnimation<DocumentData> {
    public FrameValueAnimation(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public DocumentData getValue(Keyframe<DocumentData> keyframe, float keyframeProgress) {
        if (keyframeProgress != 1.0f || keyframe.endValue == null) {
            return keyframe.startValue;
        }
        return keyframe.endValue;
    }
}
