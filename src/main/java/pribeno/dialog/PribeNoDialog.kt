package pribeno.dialog

import android.content.DialogInterface
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseDialogFragment
import app.book.ui.LoadingViewModel
import app.callbacks.TimeUtils
import app.click.setOnClick
import app.databinding.ContentBinding
import app.ext.setImage
import app.fiscal.DeepLinkRouter
import app.net.ActionResult
import app.reward.RewardAnimHelper
import app.reward.adapter.TaskRewardAdapter
import app.reward.adapter.TaskState
import app.task.launchTask
import app.user.refreshUserInfo
import app.widget.Loading
import com.ixtarex.world.read.view.activity.SinkInto
import com.ixtarex.world.read.view.activity.SinkIntoListener

class PribeNoDialog : BaseDialogFragment<ContentBinding, LoadingViewModel>(ContentBinding::inflate) {
    private val taskViewModel: TimeUtils by viewModels()
    private val adapter by lazy { TaskRewardAdapter() }
    var selectedPosition = -1

    // Set when a route event succeeds; handled on the next resume.
    var pendingReward = false
    var sinkIntoListener: SinkIntoListener? = null

    fun getTaskViewModel(): TimeUtils = taskViewModel

    override fun onDismiss(dialog: DialogInterface) {
        // Lets the outer screen refresh its task status before the dismissal completes; nothing is
        // refreshed when no listener is attached.
        sinkIntoListener?.let { listener ->
            SinkInto.getPribeNoViewModel(listener.outer).refreshTaskStatus()
        }
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so task states are reloaded after returning to this dialog.
        loadTasks()
        if (pendingReward) {
            launchTask {
                onRun = {
                    refreshUserInfo()
                }
            }
            // Cleared right after launching, so later resumes don't refresh the user info again
            // until another route succeeds.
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
            getViewModel().watchAd()
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // With no item animator, rows change state in place without change animations.
        binding.recyclerView.itemAnimator = null

        adapter.onItemClick = { position, _ ->
            val item = adapter.getItem(position)
            when (item.state) {
                TaskState.UNLOCKED -> {
                    // The spinner is hidden only by the status or tasks observers, on an error or
                    // a non-loading status.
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

        // These observers are bound to this fragment's lifecycle, so they stop delivering once it
        // is destroyed.
        getViewModel().tasks.observe(this) { result ->
            if (result is ActionResult.Success) {
                // Only Success replaces the list; Loading and Error keep the rows already shown.
                adapter.submitList(result.data)
            }
        }
        getViewModel().status.observe(this) { status ->
            when (status) {
                is ActionResult.Loading -> Loading.showLoading()
                is ActionResult.Error -> {
                    Loading.hide()
                    toastTip(status.exception.message)
                }
                else -> Loading.hide()
            }
        }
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
                RewardAnimHelper.playRewardFlyAnimations(result.data.rewards, null, adapter.onItemClick == null)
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
        DeepLinkRouter.routeEvents.observe(this) { isSuccess ->
            if (isSuccess) {
                // Only a successful route sets the flag, and a later failure does not clear it, so
                // one success is enough to trigger the refresh.
                pendingReward = true
            }
        }
    }

    fun loadTasks() {
        getViewModel().requestTaskInfo()
    }
}
