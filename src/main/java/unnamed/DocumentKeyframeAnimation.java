package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentKeyframeAnimation extends rg<DocumentData, DocumentData> {
    /**
     * Passes the keyframe list to the superclass unchanged.
     */
    public DocumentKeyframeAnimation(List<mm1<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public lv4 a() {
        return new lv4(a);
    }
}
