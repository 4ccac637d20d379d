/*
 * Shows one post chosen by the "dynamicId" extra of the host activity: author, text, time, like
 * state, up to six photos and up to five liker avatars. onCreate gives the id to the view model,
 * and onBindingCreated observes two LiveData values. A deleted status collapses the card, and each
 * post value expands it and fills the views. Clicks read the latest post value and open the photo
 * browser, a liker's profile or the like list, or send a like.
 */
package com.evleto.live.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.util.ImageLoader
import com.evleto.live.binding.UserCardBaseBinding
import com.evleto.live.model.Dynamic
import com.evleto.live.ui.activity.LikeListActivity
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.viewmodel.DynamicDetailViewModel
import com.evleto.live.util.DateUtil
import com.evleto.live.util.ToastUtil
import com.example.album.PhotoBrowseDF
import com.example.album.entity.PhotoItem
import com.ixvera.mengguo.R

class DynamicDetailFragment : BaseBindingFragment<UserCardBaseBinding>(), View.OnClickListener {

    /**
     * Read lazily from the activity intent; it is 0 when the extra is missing.
     */
    private val dynamicId by lazy { requireActivity().intent.getIntExtra("dynamicId", 0) }
    private val viewModel by lazy { ViewModelProvider(this).get(DynamicDetailViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.dynamic_detail_fragment)
        // The id is set in onCreate, before any view is bound.
        viewModel.dynamicId = dynamicId
    }

    @SuppressLint("SetTextI18n")
    override fun onBindingCreated(binding: UserCardBaseBinding, savedInstanceState: Bundle?) {
        binding.clickHandler = this
        viewModel.deletedStatus.observe(viewLifecycleOwner, Observer { status ->
            // 106: the post has already been deleted
            if (status == 106) binding.emptyLayout.setText("来晚了一步，这条动态已经被删除了～")
            // Every status collapses the card; only 106 also changes the empty text.
            binding.expanded = false
        })
        viewModel.liveDynamic.observe(viewLifecycleOwner, Observer {
            binding.expanded = true
            binding.avatarView.setImageSquareDp(it.headPic, 42)
            binding.nicknameText.text = it.nickname
            binding.contentText.text = it.content

            binding.timeText.text = DateUtil.friendlyTime(it.date)
            binding.likeText.setTextColor(Color.parseColor(if (it.isLike) "" else ""))
            binding.likeText.text = it.likeCount.toString()
            binding.likeIcon.isSelected = it.isLike

            // Six slots: with 2 photos, slots 0–1 show and 2–5 are GONE; with 8 photos, all six
            // show and photos 7 and 8 get no slot.
            val photos = arrayOf(
                    binding.photoView6, binding.photoView7, binding.photoView8,
                    binding.photoView9, binding.photoView10, binding.photoView11)
            val photoCount = it.append.size
            photos.indices.forEach { index ->
                if (index < photoCount) {
                    photos[index].visibility = View.VISIBLE
                    photos[index].setImageSquareDp(it.append[index].original, 120)
                } else {
                    photos[index].visibility = View.GONE
                }
            }
            binding.ageSexLayout.setAgeSex(it.birthday, it.sex)

            // Same slot rule as the photos, but there are five slots, filled from likeUsers in
            // order.
            val headPics = arrayOf(binding.photoView1, binding.photoView2, binding.photoView3,
                    binding.photoView4, binding.photoView5)
            val likeUserCount = it.likeUsers.size
            for (index in headPics.indices) {
                val headPic = headPics[index]
                if (index < likeUserCount) {
                    val user = it.likeUsers[index]
                    headPic.setImageSquareDp(user.headPic, 26)
                    headPic.visibility = View.VISIBLE
                } else {
                    headPic.visibility = View.GONE
                }
            }
            // Counts likeUsers, not likeCount. With 7 likers it shows "等7" (the "等" prefix is
            // added only above five); with 3 it shows "3".
            binding.likeCountText.text = "${if (likeUserCount > 5) "等" else ""}$likeUserCount"

            if (it.isShowLikeAnim) {
                ImageLoader.load(binding.likeAnimView, "")
                // The flag is cleared on the post object itself, so redelivering the same value,
                // for example to a new view, does not replay the animation.
                it.isShowLikeAnim = false
            }
        })
    }

    override fun onClick(view: View) {
        // Clicks are ignored until a post has been loaded.
        viewModel.liveDynamic.value?.let {
            when (view.id) {
                R.id.iv_more -> { }
                // The index goes straight to the browser as its start position, and the fragment
                // does no bounds check against the number of photos.
                R.id.iv_photo1 -> showPhotoBrowser(0, it)
                R.id.iv_photo2 -> showPhotoBrowser(1, it)
                R.id.iv_photo3 -> showPhotoBrowser(2, it)
                R.id.iv_photo4 -> showPhotoBrowser(3, it)
                R.id.iv_photo5 -> showPhotoBrowser(4, it)
                R.id.iv_photo6 -> showPhotoBrowser(5, it)

                // The index must be below likeUsers.size; avatars without a liker are GONE, so
                // normally they cannot be tapped.
                R.id.iv_head1 -> openLikeUserProfile(0, it)
                R.id.iv_head2 -> openLikeUserProfile(1, it)
                R.id.iv_head3 -> openLikeUserProfile(2, it)
                R.id.iv_head4 -> openLikeUserProfile(3, it)
                R.id.iv_head5 -> openLikeUserProfile(4, it)

                R.id.view_like_list_bg -> {
                    // The like list opens only when there is at least one liker.
                    if (it.likeUsers.size > 0) {
                        startActivity(Intent(activity, LikeListActivity::class.java).putExtra("dynamicId", dynamicId))
                    }
                }
                R.id.iv_like, R.id.tv_like_count -> {
                    // A post that is already liked gets a toast instead of a request, so
                    // likeDynamic runs only while isLike is false.
                    if (it.isLike) ToastUtil.showToast("不能重复点赞哦")
                    else viewModel.likeDynamic(it)
                }
            }
        }
    }

    private fun openLikeUserProfile(index: Int, item: Dynamic) {
        val user = item.likeUsers[index]
        UserProfileLauncher.launch(this, user.userIdx)
    }

    private fun showPhotoBrowser(index: Int, item: Dynamic) {
        val mediaList = ArrayList<PhotoItem>()
        // The browser gets the original of every attached photo, including any beyond the six
        // shown.
        item.append.forEach { mediaList.add(PhotoItem(it.original)) }
        PhotoBrowseDF.newInstance(
                mediaList, null, index, 6)
                .show(childFragmentManager, "")
    }
}
