/*
 * Forwards every content change to the client, with the key and name fixed at construction, or
 * logs an error when no client was given. Passing null to super means there is no Handler, so
 * onChange runs on whichever thread delivers the notification.
 */
package unnamed;

import android.database.ContentObserver;
import android.util.Log;

public class IdentifierObserver extends ContentObserver {
    private IdentifierClient mIdentifierIdClient;
    private int mIdentifierIdKey;
    private String mIdentifierIdName;

    IdentifierObserver(IdentifierClient identifierClient, int key, String name) {
        super(null);
        this.mIdentifierIdClient = identifierClient;
        this.mIdentifierIdKey = key;
        this.mIdentifierIdName = name;
    }

    @Override
    public void onChange(boolean selfChange) {
        IdentifierClient identifierClient = this.mIdentifierIdClient;
        if (identifierClient != null) {
            identifierClient.onIdentifierChanged(this.mIdentifierIdKey, this.mIdentifierIdName);
        } else {
            Log.e("VMS_SDK_Observer", "mIdentifierIdClient is null");
        }
    }
}
