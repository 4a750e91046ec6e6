/*
 * Shows the profile screen as a dialog with a top banner carousel, and binds each row to its click
 * handler. When it resumes it asks the view model for fresh data, and when support is enabled it
 * also fetches the unread-message count. The view model's banners list is shared with the adapter.
 * Account info, view model events, support state, bottom-item bus events and tabSelection are all
 * observed with this fragment as lifecycle owner. The optional callback runs after each dismissal.
 */
package app.help

import com.ixtarex.world.R
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.base2.BaseDialogFragment
import app.book.adapter.BannerImageAdapter
import app.callbacks.ActionFunction
import app.callbacks.HomeActionHandler
import app.callbacks.ItemClickListener
import app.databinding.ProfileBinding
import app.fiscal.SupportState
import app.fiscal.showBanner
import app.help.ProfileViewModel
import app.profile.provider.IncomingInspection
import app.reader.callback.FloatAdObserver
import app.click.ClickBinder
import app.util.ResourceHelper
import statusbar.StatusBarHelper
import app.extensions.setIconByName
import app.extensions.setVisible
import com.ixtarex.world.model.AloofFrom
import app.help.BannerClickListener as uf64uf4fuf66uf59_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.listener.OnPageChangeListener
import net.garrimex.init.GarriMexSupport

class HelpDialogFragment(
    val onDismissCallback: (() -> Unit)?
) : BaseDialogFragment<ProfileBinding, ProfileViewModel>(
    ProfileBinding::inflate
) {
    /**
     * Posting a value here runs DelayedStartCoroutine(this, 1), which initView registers as its
     * observer.
     */
    val tabSelection = MutableLiveData<Unit>()

    /**
     * Built lazily so that context and viewModel exist when the adapter is first read in initView;
     * the adapter works over viewModel.banners itself.
     */
    val bannerAdapter by lazy {
        BannerImageAdapter(context, viewModel.banners)
    }

    /**
     * Fragments are recreated through a no-arg constructor, and a fragment made this way has no
     * dismiss callback.
     */
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss, so the callback sees the dialog already dismissed.
        onDismissCallback?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data is reloaded each time the dialog comes back to the
        // front.
        viewModel.fetchData(true)
        if (SupportState.enabled) {
            GarriMexSupport.fetchUnreadMessageCount()
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initView() {
        binding.onlineServiceIcon.setIconByName("online_server_icon", 0, 0)
        binding.followUsIcon.setIconByName("icon_profile_follow", 0, 0)
        binding.verifyEmailIcon.setIconByName("icon_profile_contact_us", 0, 0)
        binding.findMoreIcon.setIconByName("icon_profile_find_more", 0, 0)
        binding.feedbackIcon.setIconByName("icon_profile_feedback", 0, 0)
        binding.inboxIcon.setIconByName("inbox_icon", 0, 0)
        binding.passCardIcon.setIconByName("pass_card_icon", 0, 0)
        binding.hashtagsIcon.setIconByName("hash_tags", 0, 0)
        IncomingInspection.refreshAccountInfo()
        viewModel.loadUserData()
        // Exactly one of the login button and the arrow is shown: the button for a visitor login,
        // the arrow otherwise.
        binding.login.setVisible(IncomingInspection.isVisitorLogin)
        binding.ivArrow.setVisible(IncomingInspection.isVisitorLogin.not())
        // Handlers built with this fragment can reach it when clicked; the others get only an
        // integer.
        ClickBinder.bind(binding.done, ProfileActionHandler(this, 0))
        ClickBinder.bind(binding.userLayout, GotoPayCoroutine(this, 3))
        ClickBinder.bind(binding.login, GotoPayCoroutine(this, 0))
        ClickBinder.bind(binding.inboxLayout, ActionFunction(21))
        ClickBinder.bind(binding.passCardLayout, HomeActionHandler(20))
        ClickBinder.bind(binding.hashtagsLayout, ItemClickListener(15))
        ClickBinder.bind(binding.onlineService, ActionFunction(22))
        ClickBinder.bind(binding.feedbackLayout, ProfileActionHandler(this, 1))
        ClickBinder.bind(binding.followUsLayout, GotoPayCoroutine(this, 1))
        ClickBinder.bind(binding.verifyEmailLayout, DelayedStartCoroutine(this, 0))
        ClickBinder.bind(binding.findMoreLayout, ActionFunction(23))
        // Every observer here uses the fragment as lifecycle owner, so each stops receiving
        // updates once the fragment is destroyed.
        IncomingInspection.accountInfoLiveData.observe(this, ProfileActionHandler(this, 2))
        viewModel.bannersLiveData.observe(this, GotoPayCoroutine(this, 2))
        // The Banner setters return the banner, which lets the adapter, indicator and click
        // listener be set in one chain.
        binding.topBanner.setAdapter(bannerAdapter).setIndicator(binding.carouselView, false).setOnBannerListener(
            uf64uf4fuf66uf59_2(
                18,
                this
            )
        )
        binding.topBanner.addOnPageChangeListener(object :
            OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Each adapter item is cast to AloofFrom.Banner, and a banner whose id is null is
                // not reported.
                val banner = bannerAdapter.getData(position) as AloofFrom.Banner
                val id = banner.id ?: return
                showBanner(id, isBanner = false)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        viewModel.eventLiveData.observe(this, ProfileActionHandler(this, 3))
        // Receives whatever other code posts on the event bus under the "select_bottom_item" key.
        LiveEventBus.get<Any?>("select_bottom_item").observe(this, FloatAdObserver(2, this))

        tabSelection.observe(this, DelayedStartCoroutine(this, 1))
        SupportState.stateLiveData.observe(this, ProfileActionHandler(this, 4))
    }

    /**
     * The layout is padded by the status bar's height as measured from the window (the resource id
     * given here before named a colour, not a dimension).
     */
    override fun setupWindow() {
        val helper = StatusBarHelper.create(this)
        // The root is padded by the status bar height so that its content starts below the status
        // bar.
        val statusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this)
        binding.root.setPadding(0, statusBarHeight, 0, 0)
        // Runs after the padding is set.
        helper.setup()
    }

}
