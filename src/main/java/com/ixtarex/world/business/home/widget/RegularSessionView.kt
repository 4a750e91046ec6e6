/*
 * Provides a two-tab bar whose left and right areas select tab 0 or 1. Every change of
 * `mSelectedItem` moves the optional pager and swaps the two icons between selected and normal
 * images. The init block draws the starting state once.
 */
package com.ixtarex.world.business.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.world.R
import app.databinding.LinearImageBinding
import app.extensions.loadPicture
import app.click.bindClick

class RegularSessionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Any value other than 0 or 1 still moves the pager but leaves both icons as they were.
     */
    private fun updateTabs() {
        pager?.currentItem = mSelectedItem
        when (mSelectedItem) {
            0 -> {
                binding.iconView.loadPicture("icon_home_featured_selected", 0, 0)
                binding.closeView.loadPicture("icon_home_profile_normal", 0, 0)
            }
            1 -> {
                binding.iconView.loadPicture("icon_home_featured_normal", 0, 0)
                binding.closeView.loadPicture("icon_home_profile_selected", 0, 0)
            }
        }
    }

    private val binding = DataBindingUtil.inflate<LinearImageBinding>(
        LayoutInflater.from(context),
        R.layout.layout_gauss_elimination, this, true
    )
    /**
     * The setter skips equal values, so tapping the already active tab neither reloads icons nor
     * touches the pager.
     */
    var mSelectedItem = 0
        set(value) {
            if (field != value) {
                field = value
                updateTabs()
            }
        }
    /**
     * When the pager is set, it is not moved to the current tab until the selection next changes.
     */
    var pager: WoollyMammoth? = null

    init {
        binding.leftLayout.bindClick {
            mSelectedItem = 0
        }
        binding.rightLayout.bindClick {
            mSelectedItem = 1
        }
        // The initial 0 comes from the initializer, not the setter, so this call is what loads the
        // first icons.
        updateTabs()
    }

}
