// Stand-in for the effect.sdk.render beauty-camera SDK (private, native; camera and effects not rebuilt): its licence check.
// No licence is held here, so it always answers "not licensed".
package effect.sdk.render.core.utils;

import android.content.Context;

public class LicenseChecker {

    public static boolean checkLicense(Context context) {
        return false;
    }
}
