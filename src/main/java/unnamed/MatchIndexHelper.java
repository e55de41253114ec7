package unnamed;

import android.text.TextUtils;

import com.galvarel.app.base.score.data.MatchIndex;

public class MatchIndexHelper {

    /**
     * Readies a row for comparing: a missing value reads "-", and a handicap line that the server
     * gave only as a number gets its split form, e.g. 0.75 as "0.5/1" and -0.25 as "-0/0.5".
     */
    public static void prepare(MatchIndex index) {
        index.ovalue0Num = orDash(index.ovalue0Num);
        index.ovalueNum = orDash(index.ovalueNum);
        index.ovalue0Slash = TextUtils.isEmpty(index.ovalue0Slash) ? toSlash(index.ovalue0Num) : index.ovalue0Slash;
        index.ovalueSlash = TextUtils.isEmpty(index.ovalueSlash) ? toSlash(index.ovalueNum) : index.ovalueSlash;
        index.value0ForType1 = orDash(index.value0ForType1);
        index.valueForType1 = orDash(index.valueForType1);
        index.value0ForType2 = orDash(index.value0ForType2);
        index.valueForType2 = orDash(index.valueForType2);
    }

    private static String orDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    private static String toSlash(String number) {
        try {
            float value = Float.parseFloat(number);
            float abs = Math.abs(value);
            if (abs * 4 % 2 == 1) {
                return (value < 0 ? "-" : "") + plain(abs - 0.25f) + "/" + plain(abs + 0.25f);
            }
        } catch (NumberFormatException e) {
            // not a number: kept as it is
        }
        return number;
    }

    private static String plain(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
