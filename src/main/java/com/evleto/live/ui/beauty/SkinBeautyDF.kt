/*
 * Shows a bottom-anchored dialog for adjusting eight beauty settings. onCreate turns the saved
 * comma-separated values into BeautyItem entries. onViewCreated lists those entries and points one
 * seek bar at the selected one. A user drag writes the value into the selected node and forwards
 * it to a listener found by the LiveFragment tag. On dismiss, all eight values are written back to
 * the same preference key in the same order, which BeautyConfigLoader also reads.
 */
package com.evleto.live.ui.beauty

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.FragmentActivity
import com.evleto.live.binding.BeautyBaseBinding
import com.evleto.live.live.LiveFragment
import com.evleto.live.ui.df.BaseBindingDF
import com.evleto.live.util.PrefsUtil
import com.ixvera.mengguo.R
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

open class SkinBeautyDF : BaseBindingDF<BeautyBaseBinding>(),
    View.OnClickListener, DiscreteSeekBar.OnProgressChangeListener {
    /**
     * The index of each item must match its field position in the preference string that onCreate
     * parses and onDismiss rebuilds.
     */
    private val beautyItems = ArrayList<BeautyItem>()
    private var callback: BeautyChangeListener? = null
    /**
     * This holds the same object as the selected BeautyItem's node, so changing its value also
     * updates that item in place.
     */
    private lateinit var currentNode: BeautyValue

    /**
     * Pairs an icon and a label with a BeautyValue built from the type code and the stored value.
     */
    class BeautyItem(val iconRes: Int, val nameRes: Int, type: Int, value: Int) {
        val node = BeautyValue(type, value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.skin_beauty_df
        // Stored as comma-separated values in the order of the items below
        val beautyParams: String = PrefsUtil.getString("sense_beauty_params", "80,60,55,40,30,30,30,10")
        val values: List<String> = beautyParams.split(",")
        // The list is cleared first so that a repeated onCreate does not append a second set of
        // eight items.
        beautyItems.clear()
        beautyItems.add(
            BeautyItem(
                R.drawable.beauty_smooth,
                R.string.blur, 1, values[0].toInt()
            )
        )
        beautyItems.add(
            BeautyItem(
                R.drawable.beauty_white,
                R.string.beauty_white, 2, values[1].toInt()
            )
        )
        beautyItems.add(
            BeautyItem(
                R.drawable.beauty_eye,
                R.string.big_eye, 3, values[2].toInt()
            )
        )
        beautyItems.add(
            BeautyItem(
                R.drawable.beauty_thin,
                R.string.small_face, 4, values[3].toInt()
            )
        )
        beautyItems.add(
            BeautyItem(
                R.drawable.beauty_cut_face,
                R.string.cut_face, 9, values[4].toInt()
            )
        )
        beautyItems.add(
            BeautyItem(
                R.drawable.beauty_ruddy,
                R.string.ruddy, 0, values[5].toInt()
            )
        )
        beautyItems.add(
            BeautyItem(
                R.drawable.beauty_small_face1,
                R.string.small_face1, 5, values[6].toInt()
            )
        )
        beautyItems.add(
            BeautyItem(
                R.drawable.beauty_contrast,
                R.string.contrast, 6, values[7].toInt()
            )
        )
        // The first item is selected at the start, so with the default settings the bar opens at
        // 80.
        currentNode = beautyItems[0].node
    }

    override fun BeautyBaseBinding.onViewCreated(savedInstanceState: Bundle?) {
        binding.clickHandler = this@SkinBeautyDF

        // The listener is looked up again here, replacing anything that init set. It stays
        // unchanged when no fragment with that tag implements BeautyChangeListener.
        val fragment = requireActivity().supportFragmentManager.findFragmentByTag(
            LiveFragment::class.simpleName
        )
        if (fragment is BeautyChangeListener) {
            callback = fragment
        }

        val adapter = BeautyItemAdapter(beautyItems)
        adapter.setOnPositionSelectedListener { position ->
            onItemClicked(position)
        }
        beautyRecyclerView.adapter = adapter
        seekBar.setOnProgressChangeListener(this@SkinBeautyDF)
        seekBar.progress = currentNode.value
    }

    /**
     * Binds the activity's live fragment as the listener before the first show.
     */
    fun init(activity: FragmentActivity) {
        callback = activity.supportFragmentManager.findFragmentByTag(
            LiveFragment::class.simpleName
        ) as? BeautyChangeListener
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return

        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes
            params.gravity = Gravity.BOTTOM
            params.dimAmount = 0.0f
            params.width = MATCH_PARENT
            // Converts 215 dp to pixels. At a density of 3.0, the height is 645 px.
            params.height = (215 * resources.displayMetrics.density).toInt()
            attributes = params
        }
    }

    override fun onClick(v: View) {
    }

    private fun onItemClicked(position: Int) {
        currentNode = beautyItems[position].node
        // onProgressChanged ignores changes that are not from the user, so selecting an item only
        // moves the bar and sends nothing to the callback.
        binding.seekBar.progress = currentNode.value
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Writes the values in the same field order that onCreate reads. If nothing was dragged,
        // the defaults are saved back as "80,60,55,40,30,30,30,10".
        PrefsUtil.putString(
            "sense_beauty_params", beautyItems[0].node.value.toString() +
                    "," + beautyItems[1].node.value +
                    "," + beautyItems[2].node.value +
                    "," + beautyItems[3].node.value +
                    "," + beautyItems[4].node.value +
                    "," + beautyItems[5].node.value +
                    "," + beautyItems[6].node.value +
                    "," + beautyItems[7].node.value
        )
    }

    override fun onProgressChanged(
        seekBar: DiscreteSeekBar,
        value: Int,
        fromUser: Boolean
    ) {
        // Only user drags are applied. Programmatic progress updates made on item selection are
        // dropped.
        if (!fromUser) {
            return
        }
        when (seekBar.id) {
            R.id.seek_bar -> {
                // The new value goes into the selected item's node, so onDismiss persists it. The
                // callback is then notified if one was found.
                currentNode.value = value
                callback?.onBeautyChanged(currentNode)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
    }
}
