/*
 * Presents the result of a break-egg draw as up to four prize slots, plays a win sound when the
 * view is bound and releases the player when the view is torn down. The result comes from a view
 * model scoped to the activity, so other screens in the same activity can publish into the
 * LiveData this dialog observes. BreakEggResultObserver holds the binding and fills or hides the
 * four slots on every emission. Tapping any wired view closes the parent dialog rather than this
 * one.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.binding.BreakEggWinBinding
import com.evleto.live.manager.GiftManager
import com.evleto.live.model.BreakEggResult
import com.evleto.live.ui.viewmodel.BreakEggResultModel
import com.evleto.live.util.AudioPlayer
import com.ixvera.mengguo.R

class BreakEggWinDF : BaseBindingDF<BreakEggWinBinding>(), View.OnClickListener {

    private val viewModel: BreakEggResultModel by lazy {
        // With activity scope, this is the same instance that other fragments of this activity
        // get.
        ViewModelProvider(requireActivity())[BreakEggResultModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.break_egg_win_df)
    }

    override fun bindViewData(binding: BreakEggWinBinding, savedInstanceState: Bundle?) {
        AudioPlayer.play(activity, R.raw.break_egg_win, null)
        binding.setClickListener(this)

        viewModel.result.observe(viewLifecycleOwner, BreakEggResultObserver(binding))
    }

    /**
     * Dismisses the enclosing DialogFragment; if there is no parent, or it is not a
     * DialogFragment, the tap does nothing.
     */
    override fun onClick(v: View) {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the play call in bindViewData.
        AudioPlayer.release()
    }

    private class BreakEggResultObserver(private val binding: BreakEggWinBinding) : Observer<BreakEggResult> {

        override fun onChanged(t: BreakEggResult) {
            showResult(t)
        }

        fun showResult(result: BreakEggResult) {
            // With three prizes, slots 0 to 2 are filled and slot 3 is hidden; entries beyond the
            // fourth are never shown.
            val size = result.luckyList.size
            // The four lists are parallel, so index i selects the image, name, count and cash
            // views of one slot.
            val ivGifts = listOf(binding.ivGift1, binding.ivGift2, binding.ivGift3, binding.ivGift4)
            val tvGifts = listOf(binding.tvGift1, binding.tvGift2, binding.tvGift3, binding.tvGift4)
            val tvCounts = listOf(binding.tvGiftCount1, binding.tvGiftCount2, binding.tvGiftCount3, binding.tvGiftCount4)
            val tvCashes = listOf(binding.tvGiftCash1, binding.tvGiftCash2, binding.tvGiftCash3, binding.tvGiftCash4)
            for (i in 0..3) {
                if (i < size) {
                    ivGifts[i].visibility = View.VISIBLE
                    tvGifts[i].visibility = View.VISIBLE
                    tvCounts[i].visibility = View.VISIBLE
                    tvCashes[i].visibility = View.VISIBLE
                    // A known gift id shows that gift's icon, name and price; an unknown id falls
                    // through to the fixed fallback below.
                    GiftManager.instance.getGiftById(result.luckyList[i].giftId)?.apply {
                        ivGifts[i].loadImage(hotIcon, 67)
                        tvGifts[i].text = name
                        // A count of 5 is shown as "X5".
                        tvCounts[i].text = "X${result.luckyList[i].count}"
                        tvCashes[i].text = "$price"
                    } ?: run {
                        // The fallback uses a fixed image and label and takes the amount from the
                        // record's own cash field instead of a gift price.
                        ivGifts[i].loadImage("res:///2131230918", 67)
                        tvGifts[i].text = "金币"
                        tvCounts[i].text = "X${result.luckyList[i].count}"
                        tvCashes[i].text = "${result.luckyList[i].cash}"
                    }
                } else {
                    ivGifts[i].visibility = View.GONE
                    tvGifts[i].visibility = View.GONE
                    tvCounts[i].visibility = View.GONE
                    tvCashes[i].visibility = View.GONE
                }
            }
        }
    }
}
