/*
 * Keyframed text value whose animation is a FrameValueAnimation over the same keyframe list.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class AnimatableTextFrame extends BaseAnimatableValue<DocumentData, DocumentData> {
    /**
     * Passes the keyframe list to the superclass unchanged.
     */
    public AnimatableTextFrame(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<DocumentData> createAnimation() {
        // keyframes is the superclass field that the constructor set.
        return new FrameValueAnimation(keyframes);
    }
}
