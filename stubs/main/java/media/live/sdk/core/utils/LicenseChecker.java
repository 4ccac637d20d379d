// Stand-in for the media.live.sdk camera/push SDK (private, native; camera and encoder not rebuilt): its licence check.
// No licence is held here, so it always answers "not licensed".
package media.live.sdk.core.utils;

import android.content.Context;

public class LicenseChecker {

    public static boolean check(Context context) {
        return false;
    }
}
