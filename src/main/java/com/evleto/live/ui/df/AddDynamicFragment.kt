/*
 * Lets the user write a moment from text plus up to six photos, then publish it through the
 * activity-scoped MomentViewModel. The shared selectedItems list feeds SelectPhotoAdapter. The
 * picker result and the delete callback change it in place and then call notifyDataSetChanged.
 * Tapping the add tile requests storage and camera permission, then opens PhotoListActivity with
 * request code 100, whose result arrives in onActivityResult. Commit turns the photo paths into
 * files, shows a progress dialog while the upload runs and removes the fragment on success. Close
 * and back ask for confirmation only once something has been entered.
 */
package com.evleto.live.ui.df

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.ui.listener.OnItemClickListener
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.BaseLiveListBinding
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.helper.permission.PermissionHelper
import com.evleto.live.ui.adapter.SelectPhotoAdapter
import com.evleto.live.ui.fragment.BaseBindingFragment
import com.evleto.live.ui.fragment.WaitDialog
import com.evleto.live.ui.viewmodel.MomentViewModel
import com.evleto.live.util.KeyboardUtil
import com.evleto.live.util.ToastUtil
import com.example.album.PhotoBrowseDF
import com.example.album.PhotoListActivity
import com.example.album.entity.PhotoItem
import com.ixvera.mengguo.R
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class AddDynamicFragment : BaseBindingFragment<BaseLiveListBinding>(), View.OnClickListener, ViewCallback,
    OnItemClickListener<Any>, PermissionHelper.PermissionCallback {

    private var waitDialog: WaitDialog? = null
    /**
     * Holds String paths of picked photos, followed by at most one Int drawable id that serves as
     * the add tile. Size <= 1 therefore means no photo has been picked.
     */
    private val selectedItems = ArrayList<Any>()
    /**
     * Scoped to the activity, so every fragment in that activity that asks for MomentViewModel
     * gets this same instance.
     */
    private val viewModel: MomentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MomentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.add_dynamic_fragment)
    }

    override fun onBindingCreated(binding: BaseLiveListBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        binding.editText.requestFocus()
        KeyboardUtil.showKeyboard(binding.editText, 100)

        // Tied to the view lifecycle, so the handler goes away with the view. While it is
        // registered, back presses go through the discard check instead of closing at once.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    confirmDiscard()
                }
            })

        binding.editText.addTextChangedListener(TextLengthWatcher(binding))
        // Seeds the list with the add tile, so the grid starts with one clickable cell.
        selectedItems.add(R.drawable.add_photo1)
        val recyclerView: RecyclerView = binding.recyclerView
        val adapter = SelectPhotoAdapter(selectedItems)
        adapter.setOnItemClickListener(this)
        adapter.setViewCallback(this)
        recyclerView.adapter = adapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                confirmDiscard()
            }
            R.id.tv_commit -> {
                val content: String = binding.editText.text.toString()
                // Blank text with only the add tile (size 1) is rejected with a toast before
                // anything is sent.
                if (content.isBlank() && selectedItems.size <= 1) {
                    ToastUtil.showToast("请输入内容或选择图片～")
                    return
                }
                val photos = ArrayList<File>()
                // Only String entries are photo paths; the Int tile is skipped.
                selectedItems.forEach {
                    if (it is String) {
                        photos.add(File(it))
                    }
                }
                // The progress callback reaches waitDialog only once that dialog exists.
                // doOnSubscribe shows the dialog before the upload starts, doFinally hides it on
                // success, error or disposal, and life(this) ties the subscription to this
                // fragment.
                viewModel.publishMoment(content, photos) { publishProgress ->
                    waitDialog?.setProgress(publishProgress.getProgress())
                }
                    .doOnSubscribe {
                        showWaitDialogNow()
                    }.doFinally {
                        hideWaitDialog()
                    }.life(this)
                    .subscribe({
                        // On success the fragment removes itself and a toast confirms; errors go
                        // to ErrorConsumer.
                        closeFragment()
                        ToastUtil.showToast(R.string.push_success)
                    }, ErrorConsumer)
            }
        }
    }

    private fun confirmDiscard() {
        val content: String = binding.editText.text.toString()
        // Uses the same emptiness test as commit, so with nothing to lose the fragment closes
        // without asking.
        if (content.isBlank() && selectedItems.size <= 1) {
            closeFragment()
            return
        }

        val message = getString(R.string.abandon_edit)
        val df = AlertDF.FACTORY.create(message, R.string.abandon, R.string.continue_edit)
        // Only BUTTON_NEGATIVE, which AlertDF sends from tv_cancel, closes the fragment; the other
        // button only dismisses the dialog, and editing continues.
        df.setOnClickListener { which ->
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                closeFragment()
            }
        }
        df.show(childFragmentManager)
    }

    private fun closeFragment() {
        // Hides the keyboard, then removes this fragment from the activity's fragment manager with
        // the top_to_bottom_out exit animation.
        KeyboardUtil.hideKeyboard(binding.editText)
        requireActivity().supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(-1, R.anim.top_to_bottom_out)
            .remove(this)
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val photoItemList = data?.getParcelableArrayListExtra<PhotoItem>("selectPhotoList")
            if (!photoItemList.isNullOrEmpty()) {
                // Drop the trailing add-photo placeholder before appending the picked photos
                selectedItems.removeLast()
                photoItemList.forEach { item ->
                    selectedItems.add(item.path)
                }
                // Re-adds the tile only while there is room. Example: 4 picked photos give size 4,
                // so the tile returns and size becomes 5; 6 photos give size 6 and no tile.
                if (selectedItems.size < 6) {
                    selectedItems.add(R.drawable.add_photo)
                }
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }

        // For this request code both permissions are checked again. The picker opens if both are
        // held; otherwise a failure toast shows.
        if (requestCode == 16061) {
            if (PermissionHelper.hasPermissions(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) {
                openPhotoPicker()
            } else {
                ToastUtil.showToast(R.string.setting_permission_fail)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Hands the raw result to PermissionHelper together with this fragment, the
        // PermissionCallback whose methods below act on the outcome.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        openPhotoPicker()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Shows a dialog that points to the settings screen, with NoPermissionClickListener, which
        // only shows a toast, as its click listener.
        PermissionHelper.showSettingsDialog(
            this,
            getString(R.string.permission_explanation),
            R.string.setting,
            R.string.cancel,
            NoPermissionClickListener,
            perms
        )
    }

    private fun openPhotoPicker() {
        // The limit counts the tile as a free slot. Example: 2 photos plus the tile give size 3,
        // so 6 - 3 + 1 = 4 more may be picked.
        startActivityForResult(PhotoListActivity.createIntent(context, 6 - selectedItems.size + 1), 100)
    }

    private object NoPermissionClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            ToastUtil.showToast(R.string.no_permission)
        }
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: Any, position: Int) {
        // An Int item is the add tile. It starts the permission request with code 100, and a grant
        // opens the picker.
        if (item is Int) {
            PermissionHelper.with(this)
                .requestCode(100)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .rationale(getString(R.string.permission_explanation))
                .request()
            return
        }
        // The tile sits at the end of the list, so each photo's position equals its index here,
        // and the browser opens on the tapped photo.
        val photoItems = ArrayList<PhotoItem>()
        selectedItems.forEach {
            if (it is String) {
                photoItems.add(PhotoItem(it))
            }
        }
        PhotoBrowseDF.newInstance(photoItems, null, position, 6).show(childFragmentManager, "")
    }

    private fun showWaitDialogNow() {
        var df: WaitDialog? = waitDialog
        if (df == null) {
            df = WaitDialog()
            waitDialog = df
        }
        // Reusing one instance and returning when it is already showing keeps a repeated
        // subscription from stacking dialogs.
        if (df.isDialogShowing) {
            return
        }
        df.show(childFragmentManager)
    }

    private fun hideWaitDialog() {
        waitDialog?.takeIf {
            it.isDialogShowing
        }?.dismiss()
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            showError(t)
        }

        fun showError(t: Throwable) {
            t.showErrorWithFallback("发布失败，请稍后再试～")
        }
    }

    /**
     * Shows the current length against 140, e.g. 12/140, with null text counted as 0. It only
     * displays the count and does not limit input.
     */
    class TextLengthWatcher(private val binding: BaseLiveListBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            binding.secondTextView.text = "${s?.length ?: 0}/140"
        }
    }

    override fun onItemViewReady(view: View, position: Int) {
        when (view.id) {
            R.id.iv_delete -> {
                selectedItems.removeAt(position)
                // Restores the tile after a delete from a full list. With six photos and no tile,
                // deleting one leaves a String last, so the tile is appended. If the tile is
                // already last, nothing is added.
                if (selectedItems.last() != R.drawable.add_photo) {
                    selectedItems.add(R.drawable.add_photo)
                }
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }
}
