// Stand-in for SVGAPlayer-Android's SVGACallback (com.github.yyued:SVGAPlayer-Android, not served):
// the player's progress callbacks, all optional.
package com.opensource.svgaplayer;

public interface SVGACallback {

    default void onPause() {
    }

    default void onFinished() {
    }

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }
}
