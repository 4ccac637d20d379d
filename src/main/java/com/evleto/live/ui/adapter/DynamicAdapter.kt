/*
 * Binds a user's posts: author photo and name, text, friendly post time, like count and state, up
 * to six attached pictures, star level, and age and sex. The row position and the base adapter's
 * listener go into the binding for click handling.
 */
package com.evleto.live.ui.adapter

import android.graphics.Color
import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.UserCardBinding3
import com.evleto.live.base.ext.load
import com.evleto.live.model.Dynamic
import com.evleto.live.util.DateUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.ixvera.mengguo.R

class DynamicAdapter(data: List<Dynamic>) : RecyclerAdapter<Dynamic, UserCardBinding3>(data, R.layout.my_dynamic_adapter) {


    override fun bindItem(binding: UserCardBinding3, item: Dynamic, position: Int) {

        binding.position = position
        binding.clickHandler = listener

        binding.photo1.setImageSquareDp(item.headPic, 42) //头像
        binding.tvNickname.text = item.nickname //别名

        binding.tvContent.text = item.content //内容
        // Text is hidden when blank, which also covers empty.
        binding.tvContent.visibility = if (item.content.isNotBlank() && item.content.isNotEmpty()) View.VISIBLE else View.GONE

        binding.tvTime.text = DateUtil.friendlyTime(item.date) //日期

        val like = item.isLike
        binding.tvLikeCount.setTextColor(Color.parseColor(if (like) "" else ""))
        binding.tvLikeCount.text = item.likeCount.toString() //点赞总数
        binding.ivLike.isSelected = like

        val photo = arrayOf(binding.photo3, binding.photo4, binding.photo5, binding.photo6, binding.photo7, binding.photo8)
        val size = item.append.size
        // Six fixed slots take the first six attached pictures. With 3 pictures, photo3 to photo5
        // show and photo6 to photo8 are hidden; pictures past the sixth are not shown.
        for (i in photo.indices) {
            if (i < size) {
                photo[i].visibility = View.VISIBLE
                photo[i].setImageSquareDp(item.append[i].original, 120)
            } else {
                photo[i].visibility = View.GONE
            }
        }

        binding.starLayout.setLevel(item.starLevel)
        binding.ageSexLayout.setAgeSex(item.birthday,item.sex)


        // The like animation plays once: clearing the flag keeps a later rebind of this item from
        // replaying it.
        if (item.isShowLikeAnim) {
            (binding.ivLikeAnim as SimpleDraweeView).load("")
            item.isShowLikeAnim = false
        }

    }
}
