/*
 * Shows a list of reward tasks in a dialog and lets the user act on each row according to its
 * state: an unlocked task is completed, and a completed one has its reward claimed. Two view
 * models of the same type share the work. The base viewModel loads the list and handles watching
 * an ad, while taskViewModel completes tasks, claims rewards and feeds the reward animation. Both
 * report Loading and Error states that show or hide one shared loading indicator, and every resume
 * reloads the list.
 */
package pribeno.dialog

import android.content.DialogInterface
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseDialogFragment
import app.click.setOnClick
import app.databinding.ContentBinding
import app.extensions.setImage
import app.fiscal.DeepLinkRouter
import app.net.ActionResult
import app.pay.PayLoading as Loading
import app.profile.provider.IncomingInspection.refreshAccountInfo as refreshUserInfo
import app.reward.RewardAnimHelper
import app.reward.adapter.TaskRewardAdapter
import app.reward.adapter.TaskState
import app.reward.adapter.id
import app.reward.adapter.state
import task.launchTask
import com.ixtarex.world.read.view.activity.SinkInto
import com.ixtarex.world.read.view.activity.SinkIntoListener
import pribeno.viewmodel.ComprehensiveNationalStrength as LoadingViewModel
import pribeno.viewmodel.ComprehensiveNationalStrength as TimeUtils

class PribeNoDialog : BaseDialogFragment<ContentBinding, LoadingViewModel>(ContentBinding::inflate) {
    private val taskViewModel: TimeUtils by viewModels()
    val adapter by lazy { TaskRewardAdapter() }
    var selectedPosition = -1

    // Set when a route event succeeds; handled on the next resume.
    var pendingReward = false
    var sinkIntoListener: SinkIntoListener? = null

    // Its JVM name differs from the delegated property's private getter, which has the same name.
    @JvmName("requireTaskViewModel")
    fun getTaskViewModel(): TimeUtils = taskViewModel

    /**
     * The task status is refreshed before super.onDismiss runs, and nothing is refreshed if no
     * listener was set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        sinkIntoListener?.let { listener ->
            SinkInto.getPribeNoViewModel(listener.outer).refreshTaskStatus()
        }
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // The list is requested on every resume, not just once, so it is fetched again each time
        // the dialog returns to the foreground.
        loadTasks()
        if (pendingReward) {
            launchTask {
                onRun = {
                    refreshUserInfo()
                }
            }
            // The flag is cleared right after launching, so one route event causes one refresh
            // however many resumes follow.
            pendingReward = false
        }
    }

    override fun initView() {
        binding.ivClose.setImage("ic_close_welfare_task")
        binding.ivTitle.setImage("ic_welfare_task_list_title")
        binding.ivFooter.setImage("ic_welfare_task_list_footer")

        binding.frameRoot.setOnClick {
            if (it == binding.ivClose) {
                dismissAllowingStateLoss()
            }
        }

        binding.ivClose.setOnClick {
            dismissAllowingStateLoss()
        }

        binding.btnMore.setOnClick {
            viewModel.watchAd()
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // With no item animator, rows replaced by submitList change without the default change
        // animation.
        binding.recyclerView.itemAnimator = null

        // Taps on rows in any state other than UNLOCKED or COMPLETED do nothing. For an UNLOCKED
        // row, the loading indicator is shown before the request, and the status observers below
        // hide it again.
        adapter.onItemClick = { position, _ ->
            val item = adapter.getItem(position)
            when (item.state) {
                TaskState.UNLOCKED -> {
                    Loading.showLoading()
                    getTaskViewModel().completeTask(item.id)
                }
                TaskState.COMPLETED -> {
                    getTaskViewModel().claimReward(item.id)
                }
                else -> {
                }
            }
        }

        viewModel.tasks.observe(this) { result ->
            if (result is ActionResult.Success) {
                // Only a Success replaces the rows, so Loading and Error leave the current list as
                // it is.
                adapter.submitList(result.data)
            }
        }
        viewModel.status.observe(this) { status ->
            when (status) {
                is ActionResult.Loading -> Loading.showLoading()
                is ActionResult.Error -> {
                    Loading.hide()
                    toastTip(status.exception.message)
                }
                else -> Loading.hide()
            }
        }
        // Only the loading and error states of this source are used, because the rows come from
        // viewModel.tasks.
        getTaskViewModel().tasks.observe(this) { result ->
            when (result) {
                is ActionResult.Loading -> Loading.showLoading()
                is ActionResult.Success -> {
                }
                is ActionResult.Error -> {
                    Loading.hide()
                    toastTip(result.exception.message)
                }
            }
        }
        getTaskViewModel().rewards.observe(this) { result ->
            if (result is ActionResult.Success) {
                // Because onItemClick is assigned earlier in initView, the third argument is false
                // unless something sets it back to null.
                RewardAnimHelper.playRewardFlyAnimations(result.data, null, adapter.onItemClick == null)
            }
        }
        getTaskViewModel().status.observe(this) { status ->
            when (status) {
                is ActionResult.Loading -> Loading.showLoading()
                is ActionResult.Error -> {
                    Loading.hide()
                    toastTip(status.exception.message)
                }
                else -> Loading.hide()
            }
        }
        // The account the "setting" task loaded: its e-mail is checked and verified next.
        getTaskViewModel().profileState.observe(this) { DrawableTintHelper(this, 1)(it) }
        // A null value is skipped, and any non-null one, true or false, sets pendingReward.
        DeepLinkRouter.routeEvents.observe(this) { isSuccess ->
            if (isSuccess != null) {
                // A task's command (its row, or a web page's) runs here; the flag is set once a
                // route event came, so the user's balance is refreshed on the next resume.
                DrawableTintHelper(this, 0)(isSuccess)
                pendingReward = true
            }
        }
    }

    /**
     * This only starts the request; the rows arrive through the viewModel.tasks observer set up in
     * initView.
     */
    fun loadTasks() {
        viewModel.requestTaskInfo()
    }
}
