package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class AnimatableFrameValue extends BaseAnimatableValue<DocumentData, DocumentData> {
    public AnimatableFrameValue(List<Keyframe<DocumentData>> list) {
        super(list);
    }

    @Override
    public KeyframeAnimation<DocumentData> createAnimation() {
        return new FrameValueAnimation(this.keyframes);
    }
}
