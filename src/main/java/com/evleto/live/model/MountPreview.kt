/*
 * Supplies IMount data for a mount preview: head and nickname come from User.get() on each call,
 * and the animation and background URLs are built from carId.
 */
package com.evleto.live.model

/**
 * Description: 座驾预览
 **/
class MountPreview(private val carId:Int, private val carName: String): IMount {
    override fun getHead(): String =
        User.get().photo

    override fun getNickname(): String =
        User.get().nickname

    override fun getSvga(): String =
        "http://oss.media.example/pic/MountsImg/${carId}_svga.svga"


    override fun getName(): String =
        carName
    override fun getBackground(): String =
        "http://oss.media.example/pic/MountsImg/${carId}_textbg.png"

}
