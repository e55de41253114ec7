/*
 * Callback that receives a change type code and the LelinkServiceInfo it concerns.
 */
package unnamed;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface DeviceSearchListener {
    void onServiceChanged(int changeType, LelinkServiceInfo lelinkServiceInfo);
}
