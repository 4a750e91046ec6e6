/*
 * Builds a profile editing screen reached through the "/profile/userInfo" route. On init it makes
 * the title clear the status bar and sets up a bottom sheet dialog. It then wires click handlers
 * and observers. Values from the view model, the shared account info and the upload flag are each
 * passed to an OutstandingWorkCallback built with its own integer code. The helpers get this
 * activity, so the public fields here are state they can read or write.
 */
package com.ixtarex.world.profile.view.activity

import com.ixtarex.world.R
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import app.click.setOnClick
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.DensityUtil
import app.databinding.EditProfileBinding2
import dialogs.EditMemberNameDialog
import picture.PictureDialog
import app.profile.provider.IncomingInspection
import statusbar.StatusBarHelper
import app.extensions.paddingWith
import app.extensions.setIcon
import app.click.setOnButtonClick
import viewmodel.OutstandingWorkViewModel
import app.profile.handlers.DispatchHolder
import app.profile.handlers.OutstandingWorkCallback
import app.profile.handlers.OutstandingWorkDialogTask

@Route(path = "/profile/userInfo")
class OutstandingWorkActivity :
    MultipurposeUseActivity<EditProfileBinding2, OutstandingWorkViewModel>() {
    override fun setupStatusBar() {
        StatusBarHelper.with(this).apply {
            setStatusBarColor(ContextCompat.getColor(activity, android.R.color.transparent))
            setLightStatusBar(false)
            commit()
        }
    }

    override fun setLayoutId() = R.layout.activity_small_molecule

    /**
     * Lazy, so the dialog is first built when init reads its dialog; its layout and window are set
     * up before any click can show it.
     */
    val dialogHolder by lazy { EditMemberNameDialog(this) }

    val pictureUtils by lazy {
        PictureDialog(this)
    }

    override fun init() {
        // Each login info emission resets the upload flag to false, and that value then reaches
        // the flag's own observer below with code 0.
        viewModel.loginInfo.observe(this) {
            uploadPhotoLiveDate.value = false
        }
        viewModel.statusLiveData.observe(this) {
            OutstandingWorkCallback(this, 3).invoke(it)
        }
        uploadPhotoLiveDate.observe(this) {
            OutstandingWorkCallback(this, 0).invoke(it)
        }
        // The top padding equals the status bar height, so the title sits below the transparent
        // status bar; 14dp is converted to pixels for both sides.
        binding.titleContainer.paddingWith(
            DensityUtil.dp2px(14f),
            statusBarHeight,
            DensityUtil.dp2px(14f),
            0
        )
        binding.iconCamera.setIcon("icon_camera", 0, 0)
        val dialog = dialogHolder.dialog
        // The dialog content fills the width and is pinned to the bottom with no side margins, so
        // it shows as a bottom sheet.
        dialogHolder.view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        ).apply {
            leftMargin = 0
            rightMargin = 0
        }
        // The window may be null, in which case the animation, gravity and 0.3 dim are skipped.
        dialog.window?.apply {
            setWindowAnimations(2131887197)
            setGravity(Gravity.BOTTOM)
            setDimAmount(0.3f)
        }
        binding.rootLayout.setOnClick {
            dialogHolder.show(it, peek = false)
        }
        binding.close.setOnClick {
            finish()
        }
        binding.save.setOnClick {
            DispatchHolder(this, 0).onClick(it)
        }
        binding.birthday.setOnClick {
            dialogHolder.show(it, peek = false)
        }
        binding.gender.setOnButtonClick {
            OutstandingWorkDialogTask(this).run()
        }
        // The picture helper is launched first, then the member name dialog is dismissed in case
        // it was open.
        binding.avatar.setOnClick {
            pictureUtils.launch()
            dialogHolder.dialog.apply {
                dismiss()
            }
        }

        IncomingInspection.accountInfoLiveData.observe(this) {
            OutstandingWorkCallback(this, 4).invoke(it)
        }

        // Registers the picture helper's activity result launchers on this activity
        pictureUtils.registerLaunchers(this)
    }

    /**
     * Starts false; every value set on it, including the reset on login info, is passed to
     * callback code 0.
     */
    var uploadPhotoLiveDate: MutableLiveData<Boolean> = MutableLiveData(false)
    var birthdayText = ""
    var avatarUrl = ""
    private var genderText = ""
    var gender = 0//性别（0:保密1:男2:女）
    /**
     * Gender 0 clears the label; any value other than 0, 1 or 2 leaves the current text unchanged.
     */
    fun updateGenderText() {
        when (gender) {
            0 -> {
                binding.gender.text = ""

            }
            1 -> {

                binding.gender.text = "Male"
            }
            2 -> {

                binding.gender.text = "Female"
            }
        }
    }


    /**
     * Maps a 1-based month number to its English name, so 3 gives "March"; 0, 13 or any other
     * value gives an empty string.
     */
    fun getOneMonth(position: Int) = when (position) {
        1 -> "January"
        2 -> "February"
        3 -> "March"
        4 -> "April"
        5 -> "May"
        6 -> "June"
        7 -> "July"
        8 -> "August"
        9 -> "September"
        10 -> "October"
        11 -> "November"
        12 -> "December"
        else -> ""
    }

    companion object

}
