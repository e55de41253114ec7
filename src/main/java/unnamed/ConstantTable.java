/*
 * Supplies fixed numeric codes as decimal strings through static, parameterless getters, and the
 * class keeps no fields, so calls can be made in any order and from any thread. Each getCodeN
 * method returns a string literal, and because Java interns literals, repeated calls hand back the
 * same String instance. The two alias methods and the text-feature getter call another getter
 * instead of repeating a literal, so editing the delegated literal changes every method that
 * reaches it. The getters sit in no numeric order, and a getCodeN name spells out the number it
 * returns.
 */
package unnamed;

public class ConstantTable {
    /**
     * Compare codes with equals: here == on getCode27() and the literal "27" is also true because
     * both are interned, but a string built at runtime, such as Integer.toString(27), may be a
     * different instance, and == would then report false for equal text.
     */
    public static String getCode27() {
        return "27";
    }

    public static String getCode270() {
        return "270";
    }

    public static String getCode315() {
        return "315";
    }

    public static String getCode352() {
        return "352";
    }

    public static String getCode327() {
        return "327";
    }

    public static String getCode310() {
        return "310";
    }

    /**
     * Also reached through getTextFeatureCode, so changing this literal changes what callers of
     * that method receive as well.
     */
    public static String getCode285() {
        return "285";
    }

    public static String getCode339() {
        return "339";
    }

    public static String getCode313() {
        return "313";
    }

    /**
     * Codes are strings, so joining getCode1() and getCode5() with + gives "15", the same text
     * this method returns, not the sum 6; convert with Integer.parseInt before doing any
     * arithmetic on codes.
     */
    public static String getCode15() {
        return "15";
    }

    public static String getCode329() {
        return "329";
    }

    public static String getCode308() {
        return "308";
    }

    public static String getCode71() {
        return "71";
    }

    public static String getCode336() {
        return "336";
    }

    public static String getCode312() {
        return "312";
    }

    public static String getCode19() {
        return "19";
    }

    public static String getCode337() {
        return "337";
    }

    public static String getCode316() {
        return "316";
    }

    public static String getCode13() {
        return "13";
    }

    public static String getCode330() {
        return "330";
    }

    public static String getCode311() {
        return "311";
    }

    public static String getCode12() {
        return "12";
    }

    public static String getCode332() {
        return "332";
    }

    public static String getCode287() {
        return "287";
    }

    public static String getCode14() {
        return "14";
    }

    public static String getCode333() {
        return "333";
    }

    public static String getCode254() {
        return "254";
    }

    public static String getCode17() {
        return "17";
    }

    public static String getCode335() {
        return "335";
    }

    /**
     * Values carry no leading zeros, so string order differs from numeric order:
     * "8".compareTo("285") is positive because '8' follows '2', while 8 is smaller than 285 as a
     * number; sort parsed ints, not these strings.
     */
    public static String getCode8() {
        return "8";
    }

    public static String getCode11() {
        return "11";
    }

    public static String getCode328() {
        return "328";
    }

    public static String getCode273() {
        return "273";
    }

    public static String getCode16() {
        return "16";
    }

    public static String getCode334() {
        return "334";
    }

    public static String getCode277() {
        return "277";
    }

    public static String getCode18() {
        return "18";
    }

    public static String getCode338() {
        return "338";
    }

    public static String getCode276() {
        return "276";
    }

    public static String getCode3() {
        return "3";
    }

    public static String getCode295() {
        return "295";
    }

    public static String getCode274() {
        return "274";
    }

    public static String getCode49() {
        return "49";
    }

    public static String getCode307() {
        return "307";
    }

    public static String getCode275() {
        return "275";
    }

    public static String getCode60() {
        return "60";
    }

    public static String getCode298() {
        return "298";
    }

    public static String getCode278() {
        return "278";
    }

    public static String getCode59() {
        return "59";
    }

    public static String getCode303() {
        return "303";
    }

    public static String getCode4() {
        return "4";
    }

    public static String getCode48() {
        return "48";
    }

    public static String getCode305() {
        return "305";
    }

    public static String getCode229() {
        return "229";
    }

    public static String getCode58() {
        return "58";
    }

    public static String getCode299() {
        return "299";
    }

    public static String getCode73() {
        return "73";
    }

    public static String getCode55() {
        return "55";
    }

    public static String getCode302() {
        return "302";
    }

    public static String getCode68() {
        return "68";
    }

    public static String getCode56() {
        return "56";
    }

    public static String getCode297() {
        return "297";
    }

    public static String getCode30() {
        return "30";
    }

    public static String getCode51() {
        return "51";
    }

    public static String getCode301() {
        return "301";
    }

    public static String getCode31() {
        return "31";
    }

    public static String getCode78() {
        return "78";
    }

    public static String getCode306() {
        return "306";
    }

    public static String getCode29() {
        return "29";
    }

    public static String getCode52() {
        return "52";
    }

    public static String getCode300() {
        return "300";
    }

    public static String getCode67() {
        return "67";
    }

    public static String getCode76() {
        return "76";
    }

    /**
     * No getCode9 exists between this and getCode8, and gaps recur (there is no 25 or 35 either),
     * so a neighbouring code cannot be found by adding or subtracting one from a known value.
     */
    public static String getCode10() {
        return "10";
    }

    public static String getCode351() {
        return "351";
    }

    public static String getCode53() {
        return "53";
    }

    public static String getCode6() {
        return "6";
    }

    public static String getCode348() {
        return "348";
    }

    public static String getCode2() {
        return "2";
    }

    public static String getCode54() {
        return "54";
    }

    public static String getCode256() {
        return "256";
    }

    public static String getCode353() {
        return "353";
    }

    public static String getCode290() {
        return "290";
    }

    public static String getCode79() {
        return "79";
    }

    public static String getCode260() {
        return "260";
    }

    public static String getCode5() {
        return "5";
    }

    public static String getCode41() {
        return "41";
    }

    public static String getCode57() {
        return "57";
    }

    public static String getCode259() {
        return "259";
    }

    public static String getCode66() {
        return "66";
    }

    public static String getCode38() {
        return "38";
    }

    public static String getCode77() {
        return "77";
    }

    public static String getCode257() {
        return "257";
    }

    public static String getCode63() {
        return "63";
    }

    public static String getCode238() {
        return "238";
    }

    public static String getCode236() {
        return "236";
    }

    public static String getCode258() {
        return "258";
    }

    public static String getCode62() {
        return "62";
    }

    public static String getCode39() {
        return "39";
    }

    /**
     * Largest positive code; every non-negative value here is one to three characters long and
     * parses into an int or even a short without overflow.
     */
    public static String getCode365() {
        return "365";
    }

    public static String getCode261() {
        return "261";
    }

    public static String getCode65() {
        return "65";
    }

    public static String getCode37() {
        return "37";
    }

    public static String getCode50() {
        return "50";
    }

    public static String getCode262() {
        return "262";
    }

    public static String getCode64() {
        return "64";
    }

    public static String getCode36() {
        return "36";
    }

    /**
     * Also returned by getCodeAlias350, so a change to this literal changes both methods.
     */
    public static String getCode350() {
        return "350";
    }

    public static String getCode263() {
        return "263";
    }

    /**
     * The only negative code and the only one with a sign character, nine characters in all;
     * Integer.parseInt gives -11800003, well inside int range, but a parser that accepts only
     * digits would reject the leading minus.
     */
    public static String getCodeMinus11800003() {
        return "-11800003";
    }

    public static String getCode46() {
        return "46";
    }

    /**
     * Also returned by getCodeAlias349, so a change to this literal changes both methods.
     */
    public static String getCode349() {
        return "349";
    }

    public static String getCode245() {
        return "245";
    }

    public static String getCode44() {
        return "44";
    }

    public static String getCode293() {
        return "293";
    }

    public static String getCode246() {
        return "246";
    }

    public static String getCode43() {
        return "43";
    }

    public static String getCode294() {
        return "294";
    }

    public static String getCode249() {
        return "249";
    }

    public static String getCode45() {
        return "45";
    }

    /**
     * Smallest positive code; no getCode0 exists, so zero is never among the returned values.
     */
    public static String getCode1() {
        return "1";
    }

    /**
     * Delegates rather than repeating the literal, so it returns the same text as getCode349 on
     * every call.
     */
    public static String getCodeAlias349() {
        return getCode349();
    }

    public static String getCode40() {
        return "40";
    }

    public static String getCode279() {
        return "279";
    }

    public static String getCode247() {
        return "247";
    }

    public static String getCode75() {
        return "75";
    }

    public static String getCode283() {
        return "283";
    }

    public static String getCode318() {
        return "318";
    }

    public static String getCode70() {
        return "70";
    }

    public static String getCode282() {
        return "282";
    }

    public static String getCode326() {
        return "326";
    }

    public static String getCode33() {
        return "33";
    }

    public static String getCode280() {
        return "280";
    }

    public static String getCode320() {
        return "320";
    }

    public static String getCode34() {
        return "34";
    }

    public static String getCode281() {
        return "281";
    }

    public static String getCode323() {
        return "323";
    }

    public static String getCode32() {
        return "32";
    }

    public static String getCode284() {
        return "284";
    }

    public static String getCode324() {
        return "324";
    }

    public static String getCode69() {
        return "69";
    }

    public static String getCode7() {
        return "7";
    }

    public static String getCode321() {
        return "321";
    }

    public static String getCode26() {
        return "26";
    }

    public static String getCode265() {
        return "265";
    }

    public static String getCode322() {
        return "322";
    }

    public static String getCode22() {
        return "22";
    }

    public static String getCode269() {
        return "269";
    }

    public static String getCode319() {
        return "319";
    }

    public static String getCode28() {
        return "28";
    }

    public static String getCode252() {
        return "252";
    }

    public static String getCode325() {
        return "325";
    }

    public static String getCode23() {
        return "23";
    }

    /**
     * Delegates rather than repeating the literal, so it returns the same text as getCode350 on
     * every call.
     */
    public static String getCodeAlias350() {
        return getCode350();
    }

    public static String getCode296() {
        return "296";
    }

    public static String getCode21() {
        return "21";
    }

    public static String getCode268() {
        return "268";
    }

    public static String getCode317() {
        return "317";
    }

    public static String getCode24() {
        return "24";
    }

    public static String getCode266() {
        return "266";
    }

    public static String getCode309() {
        return "309";
    }

    public static String getCode20() {
        return "20";
    }

    public static String getCode267() {
        return "267";
    }

    public static String getCode314() {
        return "314";
    }

    /**
     * The code of the text feature: the one after the other feature codes 279 to 284.
     */
    public static String getTextFeatureCode() {
        return getCode285();
    }
}
