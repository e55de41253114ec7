package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentKeyframeAnimation extends BaseAnimatableValue<DocumentData, DocumentData> {
    /**
     * Passes the keyframe list to the superclass unchanged.
     */
    public DocumentKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<DocumentData> createAnimation() {
        return new FrameValueAnimation(keyframes);
    }
}
