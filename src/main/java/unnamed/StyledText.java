package unnamed;

/** One text of a MultTextView, with its own colour, style and gravity where they are set. */
public class StyledText {
    public final String text;
    public int color;
    public int style;
    public int gravity;

    public StyledText(String text) {
        this.text = text;
    }

    public StyledText(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public StyledText style(int style) {
        this.style = style;
        return this;
    }

    public StyledText color(int color) {
        this.color = color;
        return this;
    }

    public StyledText gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }
}
