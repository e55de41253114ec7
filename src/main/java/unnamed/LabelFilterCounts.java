/*
 * Gson-mapped, serializable holder for label filter counts: a total, one flat list of FilterCount
 * entries, and 26 further lists whose JSON keys are the single letters A to Z. Gson fills the
 * fields through their SerializedName keys, and only the 26 letter groups have getters here. Java
 * serialization of an instance also needs FilterCount and the list objects it holds to be
 * serializable.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LabelFilterCounts implements Serializable {

    /**
     * When the JSON has no such key, Gson leaves this at its default of 0.
     */
    @SerializedName("totalCount")
    private int totalCount;
    /**
     * The key string must match the incoming JSON exactly as spelled here; renaming the Java field
     * is harmless, but changing the string would leave the list unfilled.
     */
    @SerializedName("lableFilterCountList")
    private List<FilterCount> labelFilterCountList;
    /**
     * Each letter key maps to its own list. A letter that is absent from the JSON leaves its field
     * null, so callers of the getters below must handle null as well as an empty list.
     */
    @SerializedName("A")
    private List<FilterCount> groupA;
    @SerializedName("B")
    private List<FilterCount> groupB;
    @SerializedName("C")
    private List<FilterCount> groupC;
    @SerializedName("D")
    private List<FilterCount> groupD;
    @SerializedName("E")
    private List<FilterCount> groupE;
    @SerializedName("F")
    private List<FilterCount> groupF;
    @SerializedName("G")
    private List<FilterCount> groupG;
    @SerializedName("H")
    private List<FilterCount> groupH;
    @SerializedName("I")
    private List<FilterCount> groupI;
    @SerializedName("J")
    private List<FilterCount> groupJ;
    @SerializedName("K")
    private List<FilterCount> groupK;
    @SerializedName("L")
    private List<FilterCount> groupL;
    @SerializedName("M")
    private List<FilterCount> groupM;
    @SerializedName("N")
    private List<FilterCount> groupN;
    @SerializedName("O")
    private List<FilterCount> groupO;
    @SerializedName("P")
    private List<FilterCount> groupP;
    @SerializedName("Q")
    private List<FilterCount> groupQ;
    @SerializedName("R")
    private List<FilterCount> groupR;
    @SerializedName("S")
    private List<FilterCount> groupS;
    @SerializedName("T")
    private List<FilterCount> groupT;
    @SerializedName("U")
    private List<FilterCount> groupU;
    @SerializedName("V")
    private List<FilterCount> groupV;
    @SerializedName("W")
    private List<FilterCount> groupW;
    @SerializedName("X")
    private List<FilterCount> groupX;
    @SerializedName("Y")
    private List<FilterCount> groupY;
    @SerializedName("Z")
    private List<FilterCount> groupZ;

    /**
     * Each getter returns the stored list itself, not a copy, so a caller that modifies it also
     * changes this object.
     */
    public List<FilterCount> getGroupA() {
        return groupA;
    }

    public List<FilterCount> getGroupB() {
        return groupB;
    }

    public List<FilterCount> getGroupC() {
        return groupC;
    }

    public List<FilterCount> getGroupD() {
        return groupD;
    }

    public List<FilterCount> getGroupE() {
        return groupE;
    }

    public List<FilterCount> getGroupF() {
        return groupF;
    }

    public List<FilterCount> getGroupG() {
        return groupG;
    }

    public List<FilterCount> getGroupH() {
        return groupH;
    }

    public List<FilterCount> getGroupI() {
        return groupI;
    }

    public List<FilterCount> getGroupJ() {
        return groupJ;
    }

    public List<FilterCount> getGroupK() {
        return groupK;
    }

    public List<FilterCount> getGroupL() {
        return groupL;
    }

    public List<FilterCount> getGroupM() {
        return groupM;
    }

    public List<FilterCount> getGroupN() {
        return groupN;
    }

    public List<FilterCount> getGroupO() {
        return groupO;
    }

    public List<FilterCount> getGroupP() {
        return groupP;
    }

    public List<FilterCount> getGroupQ() {
        return groupQ;
    }

    public List<FilterCount> getGroupR() {
        return groupR;
    }

    public List<FilterCount> getGroupS() {
        return groupS;
    }

    public List<FilterCount> getGroupT() {
        return groupT;
    }

    public List<FilterCount> getGroupU() {
        return groupU;
    }

    public List<FilterCount> getGroupV() {
        return groupV;
    }

    public List<FilterCount> getGroupW() {
        return groupW;
    }

    public List<FilterCount> getGroupX() {
        return groupX;
    }

    public List<FilterCount> getGroupY() {
        return groupY;
    }

    public List<FilterCount> getGroupZ() {
        return groupZ;
    }
}
