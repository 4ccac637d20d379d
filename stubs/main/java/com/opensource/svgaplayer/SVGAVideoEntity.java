// Stand-in for SVGAPlayer-Android's SVGAVideoEntity (not served): the movie header an SVGA file
// carries (view box, frame rate, frame count) and the names of its images.
package com.opensource.svgaplayer;

import java.util.Collections;
import java.util.Set;

public class SVGAVideoEntity {

    private final double width;
    private final double height;
    private final int fps;
    private final int frames;
    private final Set<String> imageKeys;

    SVGAVideoEntity(double width, double height, int fps, int frames, Set<String> imageKeys) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.frames = frames;
        this.imageKeys = Collections.unmodifiableSet(imageKeys);
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public Set<String> getImageKeys() {
        return imageKeys;
    }
}
