/*
 * Shows a family's page: header image, name, member counts and a scrolling notice from
 * FamilyCenterViewModel, plus a paged list of moments from MomentViewModel. Both are fetched in
 * onCreate and drawn by observers registered once the view exists. Many actions depend on
 * comparing viewModel.familyId with the current User: a familyId match changes the title, and a
 * roomId match unlocks notice editing, image changes, the live data icon and the manage menu.
 * Changing the head image runs permission request, photo picker, onActivityResult and upload in
 * that order. Taps inside moment rows come back through onItemViewReady.
 */
package com.evleto.live.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.OnItemClickListener
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.FamilyCenterBinding
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.helper.permission.PermissionHelper
import com.evleto.live.model.Dynamic
import com.evleto.live.model.FamilyCenter
import com.evleto.live.model.User
import com.evleto.live.ui.activity.AnchorManagerActivity
import com.evleto.live.ui.activity.FamilyDataActivity
import com.evleto.live.ui.activity.ReportActivity
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.activity.startDynamicDetailActivity
import com.evleto.live.ui.adapter.DynamicAdapter
import com.evleto.live.ui.adapter.FamilyMemberAdapter
import com.evleto.live.ui.df.AlertDF
import com.evleto.live.ui.viewmodel.FamilyCenterViewModel
import com.evleto.live.ui.viewmodel.MomentViewModel
import com.evleto.live.util.ToastUtil
import com.example.album.PhotoBrowseDF
import com.example.album.PhotoListActivity
import com.example.album.entity.Crop
import com.example.album.entity.PhotoItem
import com.ixvera.mengguo.R
import java.io.File

/**
 * Implements the click, row-callback, member-click and permission callbacks itself, so the
 * adapters and PermissionHelper report back to this one instance.
 */
class FamilyCenterFragment : BaseBindingFragment<FamilyCenterBinding>(), View.OnClickListener, ViewCallback,
        OnItemClickListener<FamilyCenter.FamilyMember>, PermissionHelper.PermissionCallback{

    /**
     * Scoped to the activity, so any other fragment of the same activity asking for
     * FamilyCenterViewModel gets this instance and its familyId; lazy because requireActivity()
     * throws before the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(FamilyCenterViewModel::class.java) }
    private val spaceViewModel by lazy { ViewModelProvider(requireActivity()).get(MomentViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setLayoutId(R.layout.family_center_fragment)
        // Loads start before any view exists; LiveData hands its latest value to the observers
        // added later in onViewCreated, so data that arrives early is not lost.
        spaceViewModel.refresh2()
        viewModel.loadFamily()
    }

    override fun FamilyCenterBinding.onViewCreated(savedInstanceState: Bundle?) {
        // A familyId equal to the user's own familyId means the user's own family, so the fixed
        // title is used; otherwise the observer below sets the family name as title.
        if(viewModel.familyId == User.get().familyId) {
            activity?.setTitle("我的家族")
        }
        // The live data icon shows only when familyId equals the user's roomId; the same test
        // guards notice editing, the image options and the manage menu.
        if(viewModel.familyId == User.get().roomId) {
            ivLivingData.visibility = View.VISIBLE
        }
        setClickListener(this@FamilyCenterFragment)
        viewModel.familyLiveData().observe(viewLifecycleOwner, Observer { it ->
            ivHead.setImageSquareDp(it.familyInfo.familyImg, 60)
            if(viewModel.familyId != User.get().familyId) {
                activity?.title = it.familyInfo.familyName
            }
            tvFamilyName.text = it.familyInfo.familyName
            // Example: 3 online out of 12 members gives "3/12 >".
            tvMemberCount.text = "${it.onlineCount}/${it.allCount} >"
            // The adapter is built once from the first emitted list; later emissions only call
            // notifyDataSetChanged, so new data appears only if the view model keeps updating that
            // same list object.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = FamilyMemberAdapter(it.familyUserList).apply {
                    setOnItemClickListener(this@FamilyCenterFragment)
                }
            } else recyclerView.adapter?.notifyDataSetChanged()
        })

        viewModel.noticeLiveData().observe(viewLifecycleOwner, Observer { it ->
            tvNotice.text = getString(R.string.notice_placeholder, it)
            // A TextView scrolls marquee-ellipsized text only while it is selected.
            tvNotice.isSelected = true
        })
        // Reaching the end calls loadMore, and the next listData emission clears the loading
        // indicator.
        dynamicRecyclerView.setOnLoadMoreListener { spaceViewModel.loadMore() }
        spaceViewModel.listData.observe(viewLifecycleOwner, Observer { data ->
            dynamicRecyclerView.setLoading(false)
            // hasData follows whether the list is non-empty, so an empty first page sets it to
            // false.
            hasData = data.isNotEmpty()
            if (dynamicRecyclerView.adapter == null) {
                dynamicRecyclerView.adapter = DynamicAdapter(data).apply {
                    setViewCallback(this@FamilyCenterFragment)
                    setOnItemClickListener(object : OnItemClickListener<Dynamic> {
                        override fun onItemClick(parent: ViewGroup, view: View, item: Dynamic, position: Int) {
                            startDynamicDetailActivity(item.id)
                        }
                    })
                }
            } else dynamicRecyclerView.adapter?.notifyDataSetChanged()
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the edit-notice fragment is popped from the back stack, this fragment is shown
        // again and the fixed title is restored, whatever family is displayed.
        if(!hidden) requireActivity().setTitle("我的家族")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_notice -> {
                if (viewModel.familyId == User.get().roomId) {
                    // The edit fragment is added over this one in fl_container instead of
                    // replacing it. The back stack entry makes Back remove it and unhide this
                    // fragment, so this view and its observers stay alive.
                    requireActivity().supportFragmentManager.beginTransaction().let {
                        it.hide(this)
                        it.addToBackStack("")
                        it.add(R.id.fl_container, EditFamilyNoticeFragment())
                        it.commit()
                    }
                }
            }
            R.id.iv_living_data -> {
                startActivity(Intent(activity, FamilyDataActivity::class.java))
            }
            R.id.iv_head -> {
                if (viewModel.familyId == User.get().roomId) {
                    showImageOptions()
                }
            }
            // Opens the same management screen as the options menu, passing familyId under the
            // "roomId" extra.
            R.id.tv_member_count -> {
                val intent = Intent(activity, AnchorManagerActivity::class.java)
                intent.putExtra("roomId", viewModel.familyId)
                startActivity(intent)
            }
        }
    }

    private fun showImageOptions() {
        val items = arrayOf("查看大图", "更换图片")
        AlertDialog.Builder(requireContext())
                .setItems(items) { dialog, which ->
                    when (which) {
                        // Option 0 previews the current family image and does nothing if no family
                        // has loaded yet or the image is empty.
                        0 -> {
                            val familyImg = viewModel.familyLiveData().value?.familyInfo?.familyImg
                            if (!familyImg.isNullOrEmpty()) {
                                val list = ArrayList<PhotoItem>()
                                list.add(PhotoItem(familyImg))
                                PhotoBrowseDF.newInstance(list, null, 0, 1)
                                        .show(childFragmentManager, "")
                            }
                        }
                        // Option 1 asks for storage and camera access; the outcome reaches
                        // onPermissionsGranted or onPermissionsDenied through
                        // onRequestPermissionsResult.
                        1 -> PermissionHelper.requestFrom(this@FamilyCenterFragment)
                                .requestCode(100)
                                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .rationale(getString(R.string.permission_explanation))
                                .request()
                    }
                }.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The manage menu is inflated only on the roomId match, so menu_id_manage can be selected
        // only in that case.
        if (viewModel.familyId == User.get().roomId) {
            inflater.inflate(R.menu.menu_manager, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_id_manage -> {
                val intent = Intent(activity, AnchorManagerActivity::class.java)
                intent.putExtra("roomId", viewModel.familyId)
                startActivity(intent)
            }
        }
        // Always delegates afterwards, so the return value comes from the superclass even when the
        // manage item was handled.
        return super.onOptionsItemSelected(item)
    }


    private fun openPhotoPicker() {
        val crop = Crop(800, 800)
        val intent = PhotoListActivity.createIntent(requireContext(), crop)
        // The picker result is read in onActivityResult under this same code 100.
        startActivityForResult(intent, 100)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Any grant opens the picker, whatever requestCode it carries.
        openPhotoPicker()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The listener given here only shows a no-permission toast.
        PermissionHelper.showDeniedDialog(this, getString(R.string.permission_explanation), R.string.setting, R.string.cancel,
                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                    ToastUtil.showToast(R.string.no_permission)
                }, perms)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Without forwarding the system result to PermissionHelper, neither onPermissionsGranted
        // nor onPermissionsDenied would run.
        PermissionHelper.handleResult(this, requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Only the first selected photo is uploaded; a missing extra or an empty list leaves
            // the image unchanged.
            val photos = data?.getParcelableArrayListExtra<PhotoItem>("selectPhotoList")
            if (!photos.isNullOrEmpty()) {
                val file = File(photos[0].path)
                uploadFamilyImage(file)
            }
        }
        // Returning from the app settings screen opened after a permission denial
        if (requestCode == 16061) {
            // Rechecks the same two permissions and opens the picker only if they are held now.
            if (PermissionHelper.hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                openPhotoPicker()
            } else {
                ToastUtil.showToast(R.string.setting_permission_fail)
            }
        }
    }

    private fun uploadFamilyImage(file: File) = with(binding) {
        viewModel.upload(file)
                .subscribe(
                        {
                            ivHead.setImageSquareDp("file://${file.absoluteFile}", 60)
                            ToastUtil.showToast(R.string.upload_success)
                        },
                        { it.showErrorWithFallback("上传失败，请稍后再试") }
                )
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: FamilyCenter.FamilyMember, position: Int) {
        // A member tap opens that member's profile by useridx.
        UserProfileLauncher.launch(this, item.useridx)
    }


    override fun onItemViewReady(view: View, position: Int) {
        // The position indexes spaceViewModel.currentList, so it must be the list that
        // DynamicAdapter was built with.
        val item = spaceViewModel.currentList[position]
        when (view.id) {
            R.id.iv_head -> UserProfileLauncher.launch(this, item.useridx)
            // The six photo views map to indexes 0 to 5; for example, iv_photo3 opens the browser
            // at index 2.
            R.id.iv_photo1 -> previewDynamicImages(0, item)
            R.id.iv_photo2 -> previewDynamicImages(1, item)
            R.id.iv_photo3 -> previewDynamicImages(2, item)
            R.id.iv_photo4 -> previewDynamicImages(3, item)
            R.id.iv_photo5 -> previewDynamicImages(4, item)
            R.id.iv_photo6 -> previewDynamicImages(5, item)
            R.id.iv_like, R.id.tv_like_count -> {
                // 检查是否点赞
                if (item.isLike) {
                    // An already-liked item is refused here, so this path does not call likeMoment
                    // for it again.
                    ToastUtil.showToast("不能重复点赞哦")
                    return
                }
                spaceViewModel.likeMoment(item)
            }
            R.id.iv_more -> {
                // The more button offers deletion only for the user's own moments; anyone else's
                // opens the report screen, which gets no extras about the item.
                if (item.useridx == User.get().idx) {
                    val df = AlertDF.create("确定删除该条动态吗?")
                    df.setOnClickListener { which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Deletes only on the positive button; the other buttons do nothing
                            // here.
                            spaceViewModel.deleteMoment(item)
                        }
                    }
                    df.show(childFragmentManager)
                } else {
                    startActivity(Intent(activity, ReportActivity::class.java))
                }
            }
        }
    }

    private fun previewDynamicImages(position: Int, item: Dynamic) {
        val list = ArrayList<PhotoItem>()
        // The browse list holds every attachment's original, so position indexes into item.append.
        item.append.forEach { list.add(PhotoItem(it.original)) }
        PhotoBrowseDF.newInstance(list, null, position, 6).show(childFragmentManager, "");
    }
}
