// Stand-in for ShapeOfView's ClipPathManager (com.github.florent37:shapeofview, not served under
// this package): holds the creator of a view's clip path.
package com.github.florent37.shapeofview.manager;

import android.graphics.Path;

public class ClipPathManager {

    public interface ClipPathCreator {
        Path createClipPath(int width, int height);

        boolean requiresBitmap();
    }

    private ClipPathCreator createClipPath;

    public void setClipPathCreator(ClipPathCreator createClipPath) {
        this.createClipPath = createClipPath;
    }

    public Path createMask(int width, int height) {
        return createClipPath == null ? null : createClipPath.createClipPath(width, height);
    }
}
