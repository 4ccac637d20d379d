package com.evleto.live.model

/**
 * Description: 座驾预览
 **/
class MountPreview(private val carId:Int, private val carName: String): IMount {
    override val head: String
        get() = User.get().photo

    override val nickname: String
        get() = User.get().nickname

    /**
     * carId 12 gives file 12_svga.svga here and 12_textbg.png for background.
     */
    override val svga: String
        get() = "http://oss.media.example/pic/MountsImg/${carId}_svga.svga"


    override val name: String
        get() = carName
    override val background: String
        get() = "http://oss.media.example/pic/MountsImg/${carId}_textbg.png"

}
