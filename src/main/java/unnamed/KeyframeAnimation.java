package unnamed;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Plays a list of keyframes: the overall progress (0..1) runs from the first keyframe's start
 * frame to the last keyframe's end frame; the value comes from the keyframe at that frame.
 */
public abstract class KeyframeAnimation<T> {
    final List<Keyframe<T>> keyframes;
    protected LottieValueCallback<T> valueCallback;
    private float progress;

    KeyframeAnimation(List<Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
    }

    public float getOverallProgress() {
        return progress;
    }

    public void setValueCallback(LottieValueCallback<T> valueCallback) {
        this.valueCallback = valueCallback;
    }

    public T getValue() {
        return getValue(getCurrentKeyframe(), getLinearCurrentKeyframeProgress());
    }

    private float getCurrentFrame() {
        float first = keyframes.get(0).startFrame;
        return first + progress * (keyframes.get(keyframes.size() - 1).endFrame - first);
    }

    private Keyframe<T> getCurrentKeyframe() {
        float frame = getCurrentFrame();
        Keyframe<T> current = keyframes.get(0);
        for (Keyframe<T> keyframe : keyframes) {
            if (keyframe.startFrame <= frame) {
                current = keyframe;
            }
        }
        return current;
    }

    /** Progress (0..1) through the current keyframe, before any interpolation. */
    float getLinearCurrentKeyframeProgress() {
        Keyframe<T> keyframe = getCurrentKeyframe();
        float length = keyframe.endFrame - keyframe.startFrame;
        if (length <= 0f) {
            return 1f;
        }
        return Math.max(0f, Math.min(1f, (getCurrentFrame() - keyframe.startFrame) / length));
    }

    public abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);
}
