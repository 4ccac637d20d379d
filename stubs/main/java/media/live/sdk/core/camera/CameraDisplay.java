// Stand-in for the media.live.sdk camera/push SDK (private, native; camera and encoder not rebuilt): the camera preview on
// a GLSurfaceView. It opens no camera and delivers no frames; startPreview answers
// PREVIEW_NO_CAMERA (100) when the device has no camera and reports it to the error callback.
package media.live.sdk.core.camera;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Handler;

public class CameraDisplay {

    public static final int PREVIEW_OK = 0;
    public static final int PREVIEW_NO_CAMERA = 100;

    public interface ChangePreviewSizeListener {
        void onChangePreviewSize(int previewW, int previewH);
    }

    private final ChangePreviewSizeListener sizeListener;
    private final int width;
    private final int height;
    private Camera.ErrorCallback errorCallback;
    private Handler handler;
    private boolean previewing;
    private boolean cameraEnabled = true;

    public CameraDisplay(Context context, ChangePreviewSizeListener listener, GLSurfaceView glSurfaceView,
                         CameraFrameCallback callback, int width, int height, int bitrate) {
        this.sizeListener = listener;
        this.width = width;
        this.height = height;
    }

    public void setErrorCallback(Camera.ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setProcessingEnabled(boolean enabled) {
    }

    public int startPreview() {
        if (!cameraEnabled || Camera.getNumberOfCameras() == 0) {
            previewing = false;
            if (errorCallback != null && handler != null) {
                handler.post(() -> errorCallback.onError(Camera.CAMERA_ERROR_UNKNOWN, null));
            }
            return PREVIEW_NO_CAMERA;
        }
        previewing = true;
        if (sizeListener != null) {
            sizeListener.onChangePreviewSize(width, height);
        }
        return PREVIEW_OK;
    }

    public void stopPreview() {
        previewing = false;
    }

    public boolean isCameraReady() {
        return previewing;
    }

    public void startEncoding() {
    }

    public void stopEncoding() {
    }

    public void setCameraEnabled(boolean enabled) {
        cameraEnabled = enabled;
        if (!enabled) {
            previewing = false;
        }
    }

    public void switchCamera() {
    }

    public void setTorch(boolean enabled) {
    }

    public void setParameter(int key, float param) {
    }

    public void destroy() {
        previewing = false;
        errorCallback = null;
    }
}
