// Stand-in for SVGAPlayer-Android's SVGACallback (com.github.yyued:SVGAPlayer-Android, not served):
// the player's progress callbacks. onPause is abstract as in the library, so that a Fragment's own
// onPause() implements it.
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    default void onFinished() {
    }

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }
}
