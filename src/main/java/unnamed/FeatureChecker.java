/*
 * Static feature switches; each passes a code from ConstantTable to the inherited isEnabled and
 * returns its answer. isFeatureForText uses the text only to decide whether to ask at all.
 */
package unnamed;

public class FeatureChecker extends FeatureGate {
    public static boolean isFeatureOne() {
        return isEnabled(ConstantTable.getCode75());
    }

    public static boolean isFeatureTwo() {
        return isEnabled(ConstantTable.getCode70());
    }

    public static boolean isFeatureThree() {
        return isEnabled(ConstantTable.getCode33());
    }

    public static boolean isFeatureFour() {
        return isEnabled(ConstantTable.getCode34());
    }

    public static boolean isFeatureFive() {
        return isEnabled(ConstantTable.getCode279());
    }

    public static boolean isFeatureSix() {
        return isEnabled(ConstantTable.getCode283());
    }

    public static boolean isFeatureSeven() {
        return isEnabled(ConstantTable.getCode282());
    }

    public static boolean isFeatureEight() {
        return isEnabled(ConstantTable.getCode280());
    }

    public static boolean isFeatureNine() {
        return isEnabled(ConstantTable.getCode281());
    }

    public static boolean isFeatureTen() {
        return isEnabled(ConstantTable.getCode32());
    }

    public static boolean isFeatureEleven() {
        return isEnabled(ConstantTable.getCode284());
    }

    /**
     * Only emptiness matters: "a" and "abc" lead to the same code lookup, while text that
     * StringUtils.isEmpty reports as empty returns false without calling isEnabled.
     */
    public static boolean isFeatureForText(String text) {
        if (StringUtils.isEmpty(text)) {
            return false;
        }
        return isEnabled(ConstantTable.getTextFeatureCode());
    }
}
