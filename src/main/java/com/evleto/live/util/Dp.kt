package com.evleto.live.util

/** This many dp in pixels, as DensityUtil.dpToPx gives them. */
val Float.dp: Int
    get() = DensityUtil.dpToPx(this)
