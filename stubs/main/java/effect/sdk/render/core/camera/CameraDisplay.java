// Stand-in for the effect.sdk.render beauty-camera SDK (private, native; camera and effects not rebuilt): the camera preview
// with beauty effects on a GLSurfaceView. It opens no camera and delivers no frames, and as the
// licence check always fails the effects and composer nodes stay off.
package effect.sdk.render.core.camera;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Handler;

public class CameraDisplay {

    public interface ChangePreviewSizeListener {
        void onChangePreviewSize(int previewW, int previewH);
    }

    private final ChangePreviewSizeListener sizeListener;
    private final int width;
    private final int height;
    private boolean previewing;

    public CameraDisplay(Context context, ChangePreviewSizeListener listener, GLSurfaceView glSurfaceView,
                         CameraFrameCallback callback, int width, int height, int bitrate) {
        this.sizeListener = listener;
        this.width = width;
        this.height = height;
    }

    public void setHandler(Handler handler) {
    }

    /** Effects need a licence; without one this does nothing. */
    public void enableEffect(boolean enabled) {
    }

    public void enableComposer(boolean enabled) {
    }

    public void updateComposerNode(int type, float value) {
    }

    public void onResume() {
        previewing = Camera.getNumberOfCameras() > 0;
        if (previewing && sizeListener != null) {
            sizeListener.onChangePreviewSize(width, height);
        }
    }

    public void onPause() {
        previewing = false;
    }

    public void onDestroy() {
        previewing = false;
    }
}
