// Stand-in for the media.live.sdk camera/push SDK (private, native; camera and encoder not rebuilt): reads the device's
// model and screen once for the SDK.
package media.live.sdk.core.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class DeviceUtils {

    public static void init(Context context) {
        Log.d("DeviceUtils", Build.MODEL + " API " + Build.VERSION.SDK_INT + " "
                + context.getResources().getDisplayMetrics().widthPixels + "x"
                + context.getResources().getDisplayMetrics().heightPixels);
    }
}
