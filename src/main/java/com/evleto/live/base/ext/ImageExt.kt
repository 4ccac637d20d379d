package com.evleto.live.base.ext

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Shows an image: a name without a scheme is an asset of the app (e.g. "living1.webp"), anything
 * else is loaded as a URI. Animated images play at once; an empty path clears the view.
 */
fun SimpleDraweeView.load(path: String?) {
    if (path.isNullOrEmpty()) {
        unload()
        return
    }
    val uri = if (path.contains("://")) Uri.parse(path) else Uri.parse("asset:///$path")
    controller = Fresco.newDraweeControllerBuilder()
        .setUri(uri)
        .setAutoPlayAnimations(true)
        .setOldController(controller)
        .build()
}

/**
 * Stops a running animation and clears the image.
 */
fun SimpleDraweeView.unload() {
    controller?.animatable?.stop()
    controller = null
}
