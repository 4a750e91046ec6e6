/*
 * Genre screen opened through the "/genres/genres" route, with cid, type and genres injected from
 * the route extras into the three annotated fields. init pushes the content below the status bar
 * and wires the back and search buttons. It then asks the view model to load genres and passes
 * each value emitted by its cultures LiveData to an EventRouter built with code 9 and this
 * activity.
 */
package com.ixtarex.world.business.genres

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.dp
import app.databinding.TabHeaderBinding
import app.callback.EventRouter
import app.click.ClickHelper
import app.extensions.ViewUtils
import com.alibaba.android.arouter.launcher.ARouter
import app.reader.bind.GenreViewModel

@Route(path = "/genres/genres")
class NativeSonActivity : MultipurposeUseActivity<TabHeaderBinding, GenreViewModel>() {

    /**
     * 分类id
     */
    @JvmField
    @Autowired(name = "cid")
    var mCid = 0

    @JvmField
    @Autowired(name = "type")
    var mType = 0

    @JvmField
    @Autowired(name = "genres")
    var mGenres = ""

    val fragments: ArrayList<Fragment> = ArrayList()
    var selectedIndex = -1

    override fun init() {
        ViewUtils.loadIcon(binding.rightIcon, "icon_search", 0, 0)
        // Top margin is the status bar height plus 10dp, so the container starts just under the
        // status bar.
        ViewUtils.setMargins(binding.container, 0, statusBarHeight + 10.dp, 0, 0)
        ClickHelper.setClick(binding.leftIcon) { finish() }
        ClickHelper.setClick(binding.rightIcon) {
            ARouter.getInstance().build("/genres/search").navigation()
        }
        viewModel.initGenres()
        // This observer is tied to the activity lifecycle, so values are only delivered while the
        // screen is started.
        viewModel.cultures.observe(this) {
            EventRouter(9, this).invoke(it)
        }
    }

    override fun setLayoutId() = R.layout.activity_defense_mechanism
}
