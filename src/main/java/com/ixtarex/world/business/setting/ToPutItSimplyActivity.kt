/*
 * Runs a settings screen that shows a formatted version label and the summed size of the app cache
 * folder, and attaches a click listener to nine views. All work happens in init, which reads
 * mBinding, so it relies on the binding being set before init runs.
 */
package com.ixtarex.world.business.setting

import app.base2.BaseViewModel
import app.callbacks.MenuClickListener as CallbackClickListener
import app.click.ClickHelper
import app.databinding.LinearItemsBinding
import app.help.ActivityClickListener
import app.help.SettingsClickListener
import app.profile.actions.MenuClickListener
import app.profile.actions.ProfileClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.FileSizeUtils
import java.io.File

@Route(path = "/profile/settings")
class ToPutItSimplyActivity : MultipurposeUseActivity<LinearItemsBinding, BaseViewModel>() {

    companion object {
        // Read by the decompiled menu handler (MenuClickListener).
        const val DEFAULT_POSITION = 0
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_declaration_of_war
    }

    override fun init() {
        mBinding.labelText.text = getString(R.string.about_version_fmt, "1.3.0")
        val cacheDir = AppContextHolder.context.cacheDir
        val cacheFolder = File(cacheDir?.absolutePath ?: "")
        var cacheSize = 0L
        // Only the files directly inside the cache folder are counted
        if (cacheFolder.exists() && cacheFolder.isDirectory) {
            // listFiles returns null when the folder cannot be read, which leaves the size at 0. A
            // subfolder adds only its own length(), not the size of what it holds.
            cacheFolder.listFiles()?.forEach { cacheSize += it.length() }
        }
        // For example, two files of 1024 and 2048 bytes give 3072, which FileSizeUtils.format
        // turns into the shown text.
        mBinding.titleText.text = FileSizeUtils.format(cacheSize)

        // Rows that share a listener class differ only by the integer passed in.
        // ActivityClickListener and SettingsClickListener also get this activity, while the other
        // listeners get only the integer.
        ClickHelper.setClick(mBinding.iconImage, ActivityClickListener(this, 0))
        ClickHelper.setClick(mBinding.fifthRow, SettingsClickListener(this, 0))
        ClickHelper.setClick(mBinding.sixthRow, MenuClickListener(1))
        ClickHelper.setClick(mBinding.firstRow, ProfileClickListener(4))
        ClickHelper.setClick(mBinding.footerRow, CallbackClickListener(6))
        ClickHelper.setClick(mBinding.thirdRow, MenuClickListener(2))
        ClickHelper.setClick(mBinding.secondRow, ActivityClickListener(this, 1))
        ClickHelper.setClick(mBinding.fourthRow, SettingsClickListener(this, 1))
        ClickHelper.setClick(mBinding.valueText, MenuClickListener(3))
    }
}
