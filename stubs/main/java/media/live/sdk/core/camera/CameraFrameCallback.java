// Stand-in for the media.live.sdk camera/push SDK (private, native; camera and encoder not rebuilt): receives camera
// frames and encoded frames. With no camera here, none arrive.
package media.live.sdk.core.camera;

public abstract class CameraFrameCallback {

    public void onCameraFrame(byte[] data, int length, int type) {
    }

    public void onEncodedFrame(byte[] data, int level, int type) {
    }
}
