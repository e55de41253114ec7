/*
 * Asks for permissions on a fragment's behalf and reports a Boolean result to the listener.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** 权限申请执行者 */
public interface PermissionRequester {

    void requestPermissions(Fragment fragment , String[] permissions , int requestCode, ValueListener<Boolean> callback );

}
