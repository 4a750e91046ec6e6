package pribeno.dialog

import android.content.DialogInterface
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseDialogFragment
import app.click.setOnClick
import app.databinding.ContentBinding
import app.extensions.setImage
import app.profile.provider.IncomingInspection
import app.reward.adapter.TaskRewardAdapter
import com.ixtarex.world.R
import com.ixtarex.world.model.PulmonaryEmbolism
import com.ixtarex.world.read.view.activity.SinkIntoListener
import com.ixtarex.world.util_code.ToastUtils
import pribeno.viewmodel.ComprehensiveNationalStrength

class PribeNoDialog : BaseDialogFragment<ContentBinding, ComprehensiveNationalStrength>(ContentBinding::inflate) {
    val adapter = lazy { TaskRewardAdapter() }
    var selectedPosition = -1

    // Set when a task sent the user away; the account is refreshed on the next resume.
    var pendingLoad = false
    var sinkIntoListener: SinkIntoListener? = null

    val loadingViewModel: ComprehensiveNationalStrength get() = viewModel
    val taskViewModel: ComprehensiveNationalStrength get() = viewModel

    override fun onDismiss(dialog: DialogInterface) {
        // Lets the outer screen know the dialog closed; nothing happens when no listener is
        // attached.
        sinkIntoListener?.onCancel()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so task states are reloaded after returning to this dialog.
        loadTasks()
        if (pendingLoad) {
            IncomingInspection.refreshAccountInfo()
            // Cleared right after launching, so later resumes don't refresh the user info again.
            pendingLoad = false
        }
    }

    override fun initView() {
        binding.leftImage.setImage("ic_close_welfare_task", 0, 0)
        binding.closeImage.setImage("ic_welfare_task_list_title", 0, 0)
        binding.rightImage.setImage("ic_welfare_task_list_footer", 0, 0)

        binding.leftImage.setOnClick {
            dismissAllowingStateLoss()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter.value
        // With no item animator, rows change state in place without change animations.
        binding.recyclerView.itemAnimator = null

        // A tap on a row's button runs the task's command, e.g. "sign" signs in for today's award.
        adapter.value.setOnItemChildClickListener { _, _, position ->
            selectedPosition = position
            val item = adapter.value.getItem(position) as PulmonaryEmbolism
            if (item.cmd == "sign") loadingViewModel.sign()
            // Other tasks (Facebook, notifications, profile) run through DrawableTintHelper.
            else if (item.cmd != null) DrawableTintHelper(this, 0)(Pair(item.cmd, HashMap<String, String>()))
        }

        viewModel.taskList.observe(this) { StateObserver(this, 1).invoke(it) }
        viewModel.awardList.observe(this) {
            // The task list is reloaded before the toast so the claimed reward shows as done.
            loadTasks()
            ToastUtils.show(R.string.get_reward_success)
        }
        viewModel.message.observe(this) { ToastUtils.show(it) }
        viewModel.profileState.observe(this) { DrawableTintHelper(this, 1)(it) }
    }

    fun loadTasks() {
        viewModel.requestTaskInfo()
    }
}
