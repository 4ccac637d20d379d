// Stand-in for SVGAPlayer-Android's SVGACallback (com.github.yyued:SVGAPlayer-Android, not served):
// the player's progress callbacks; onPause is left abstract, as implementers (fragments) inherit one.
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
