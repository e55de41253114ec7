package unnamed;

/**
 * Stand-in for the device-identifier SDK's client (not served by any registry): it is told which
 * identifier changed and keeps the latest change.
 */
public class IdentifierClient {
    public int changedKey = -1;
    public String changedName;

    public void onIdentifierChanged(int key, String name) {
        changedKey = key;
        changedName = name;
    }
}
