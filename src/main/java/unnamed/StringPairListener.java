/*
 * Callback that receives an event described by two string values.
 */
package unnamed;

public interface StringPairListener {
    void onEvent(String firstValue, String secondValue);
}
