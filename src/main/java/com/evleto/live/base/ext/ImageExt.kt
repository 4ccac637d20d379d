package com.evleto.live.base.ext

import android.graphics.drawable.Animatable
import android.net.Uri
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Shows an image: a name without a scheme is an asset of the app (e.g. "living1.webp"), anything
 * else is loaded as a URI. Animated images play once set; an empty path clears the view.
 */
fun SimpleDraweeView.load(path: String?) {
    if (path.isNullOrEmpty()) {
        unload()
        return
    }
    setImageURI(if (path.contains("://")) Uri.parse(path) else Uri.parse("asset:///$path"))
    (controller as? AbstractDraweeController<*, *>)?.addControllerListener(object : BaseControllerListener<Any>() {
        override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: Animatable?) {
            animatable?.start()
        }
    })
}

/**
 * Stops a running animation and clears the image.
 */
fun SimpleDraweeView.unload() {
    controller?.animatable?.stop()
    controller = null
}
