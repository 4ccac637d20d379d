/*
 * Shows PK pairings, each with both anchors' picture, name, cash and level, plus a bar for the
 * left anchor's share of the total cash.
 */
package com.evleto.live.ui.adapter

import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.AppHolder
import com.evleto.live.binding.PkProgressBaseBinding
import com.evleto.live.model.PKAnchor
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

class PkAnchorAdapter(data: List<PKAnchor>) : RecyclerAdapter<PKAnchor, PkProgressBaseBinding>(data, R.layout.pk_list_adapter) {

    override fun bindItem(binding: PkProgressBaseBinding, item: PKAnchor, position: Int) {

        binding.position = position
        binding.listener = listener

        val from = item.fromAnchor
        binding.pictureLeft.setImageSize(from.bigPic, imageSize)
        binding.tvFromName.text = from.anchorName //name
        binding.tvLeftValue.text = from.pkCash.toString()// xx票
        binding.pkFromLevel.showLevel(from.pkLevel)

        val to = item.toAnchor
        binding.pictureRight.setImageSize(to.bigPic, imageSize)
        binding.toName.text = to.anchorName //name
        binding.tvRightValue.text = to.pkCash.toString()// xx票
        binding.pkToLevel.showLevel(to.pkLevel)

        binding.pkToLevel.adjustLayoutParams()

        val totalCash = from.pkCash + to.pkCash
        // The left share is a percent clamped to 5..95, and both at 0 gives 50. From 30 and to 10
        // give 75. From 1 and to 99 give 1, raised to 5; from 0 with any positive opponent also
        // ends at 5.
        val progress = (if (from.pkCash == 0.toLong() && to.pkCash == 0.toLong()) 50f else from.pkCash * 100f / totalCash)
                .coerceAtLeast(5f)
                .coerceAtMost(95f)

        binding.progressBar.setProgress(progress)

    }

    companion object {
        /**
         * Half the screen width, computed once when the companion is first used and shared by all
         * rows.
         */
        private val imageSize = DensityUtil.getScreenWidth(AppHolder.getInstance()) / 2
    }

}
