package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MaxLengthFilter implements InputFilter {

    String placeholder = "";
    Pattern pattern = Pattern.compile(placeholder);
    int maxLength;


    public MaxLengthFilter(int max) {
        maxLength = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher m = pattern.matcher(source.toString());

        if (!m.find()) {
            return "";
        }

        // Room left once the replaced range is taken out of the current text.
        int keep = maxLength - (dest.length() - (dend - dstart));

        if (keep <= 0) {
            return "";
        }

        if (keep >= end - start) {
            return null;
        }
        // A cut right after a high surrogate would leave half a character.
        if (Character.isHighSurrogate(source.charAt(start + keep - 1)) && --keep == 0) {
            return "";
        }
        return source.subSequence(start, start + keep);
    }
}
