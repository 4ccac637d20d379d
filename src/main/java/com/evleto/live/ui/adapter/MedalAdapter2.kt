/*
 * Lists medals, showing each icon with a state label that is fully opaque when medalBright is 1
 * and half transparent for any other value.
 */
package com.evleto.live.ui.adapter

import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.MedalStateBinding
import com.evleto.live.model.Medal
import com.ixvera.mengguo.R

class MedalAdapter2(data: List<Medal>) : RecyclerAdapter<Medal, MedalStateBinding>(data, R.layout.medal_detail_adapter) {

	override fun bindItem(binding: MedalStateBinding, item: Medal, position: Int) {

		if (item.medalBright == 1) {
			binding.tvMedalState.text = ""
			binding.tvMedalState.alpha = 1f
		} else {
			binding.tvMedalState.text = ""
			binding.tvMedalState.alpha = 0.5f
		}

		binding.medalPicture.setImageSquareDp(item.medalIcon, 45)
	}

}
