package unnamed;

import java.util.List;

public class AnimatableFrameValue extends KeyframeAnimationBase<FrameValue, FrameValue> {
    public AnimatableFrameValue(List<Keyframe<FrameValue>> list) {
        super(list);
    }

    @Override
    public KeyframeAnimation<FrameValue, FrameValue> createAnimation() {
        return new FrameValueAnimation(this.keyframes);
    }
}
