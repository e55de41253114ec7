package unnamed;

import java.util.List;

/**
 * An animatable value given as keyframes, which creates the animation that plays them.
 */
public abstract class BaseAnimatableValue<V, O> {
    final List<Keyframe<V>> keyframes;

    BaseAnimatableValue(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract KeyframeAnimation<O> createAnimation();
}
