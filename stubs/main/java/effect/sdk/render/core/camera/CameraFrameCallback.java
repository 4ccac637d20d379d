// Stand-in for the effect.sdk.render beauty-camera SDK (private, native; camera and effects not rebuilt): receives raw and
// processed frames. With no camera here, none arrive.
package effect.sdk.render.core.camera;

public abstract class CameraFrameCallback {

    public void onRawFrame(byte[] imageData, int width, int height) {
    }

    public void onProcessedFrame(byte[] imageData, int width, int height) {
    }
}
