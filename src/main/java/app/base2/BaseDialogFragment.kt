/*
 * Provides a base full-screen dialog fragment that inflates its view binding through the
 * constructor lambda and obtains a ViewModel whose class is read from the subclass's second
 * generic argument. onCreate sets the style. onCreateView inflates the binding, builds the
 * ViewModel and calls setupWindow to style the status bar. onViewCreated then applies the cancel
 * rules and calls the subclass's initView. Showing goes through show or showNowSafely, which skip
 * or tolerate calls made after state is saved.
 */
package app.base2

import com.ixtarex.world.R
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.util.ResourceHelper
import statusbar.BarHideFlag
import statusbar.StatusBarHelper
import java.lang.reflect.ParameterizedType

abstract class BaseDialogFragment<VB : ViewBinding, VM : BaseViewModel>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {

    /**
     * 统一管理View绑定引用
     */
    lateinit var binding: VB
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // Runs in onCreate, so the no-title full-screen style is set before the dialog is built.
       setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    /**
     * 是否启用状态栏处理
     */
    open fun isStatusBarEnabled(): Boolean = true

    /**
     * 是否全屏（隐藏状态栏）
     */
    // ProjectDocumentationFragment overrides this with true.
    open fun isFullScreen(): Boolean = false

    /**
     * 配置Dialog窗口
     */
    @Suppress("DEPRECATION")
    open fun setupWindow() {
        if (!isStatusBarEnabled()) return

        // Without a dialog or window there is nothing to style, so the method returns quietly.
        val window = dialog?.window ?: return

        // 检查是否是全屏类型的Dialog
        val isFullScreen = isFullScreen()


        if (isFullScreen) {
            // 全屏Dialog：隐藏状态栏
            val statusBar = StatusBarHelper.from(this)
            statusBar.setFlag(BarHideFlag.FLAG_HIDE_STATUS_BAR)
            statusBar.apply()
        } else {
            // 普通Dialog：深色状态栏字体，并设置状态栏颜色
            val statusBar = StatusBarHelper.from(this)
            statusBar.setLightStatusBar(true)
            val colorRes = R.color.tilt_angle
            val themeColor = ResourceHelper.ColorAccess.getColor(statusBar.activity, colorRes)
            statusBar.barParams.statusBarColor = themeColor
            statusBar.apply()
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the root itself. The ViewModel class
        // then comes from type argument index 1 of the direct superclass, so a subclass that does
        // not name concrete types there fails the cast.
        binding = inflate.invoke(inflater, container, false)

        // 自动创建ViewModel
        viewModel = ViewModelProvider(this).get(
            ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>)
        )
        
        setupWindow()
        
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 配置Dialog行为
        dialog?.apply {
            // One flag drives both touch-outside and back-key cancelling. When it is false, the
            // key listener returns true for back and so consumes it.
            setCancelable(this@BaseDialogFragment.isCancelableByUser())
            setCanceledOnTouchOutside(this@BaseDialogFragment.isCancelableByUser())

            // 返回键拦截
            setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK && !this@BaseDialogFragment.isCancelableByUser()
            }
        }

        // UI初始化（子类实现）
        initView()
    }

    /** 子类必须实现此方法进行UI初始化 */
    abstract fun initView()

    /**
     * 是否允许点击外部和按返回键关闭
     */
    // PrivacyDialog overrides this with false.
    open fun isCancelableByUser(): Boolean = true

    /**
     * 安全显示Dialog（避免状态丢失异常）
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // When the manager has saved its state the request is dropped, and an
            // IllegalStateException from showing is also swallowed, so the caller gets no signal
            // either way.
            if (!manager.isStateSaved) {
                showAllowingStateLoss(manager, tag)
            }
        } catch (e: IllegalStateException) {
            // Fragment状态已保存，忽略显示请求
        }
    }

    /**
     * 未处于resumed状态时立即显示Dialog
     */
    fun showNowSafely(manager: FragmentManager) {
        // 避免重复显示
        if (!isResumed) {
            // Uses the simple class name as the tag; showNow commits synchronously, so the dialog
            // is added before this returns.
            super.showNow(manager, javaClass.simpleName)
        }
    }

    /**
     * 允许状态丢失地显示Dialog
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            // 反射设置mDismissed字段为false
            val dismissField = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissField.isAccessible = true
            dismissField.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            // 反射设置mShownByMe字段为true
            val shownField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownField.isAccessible = true
            shownField.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            // 添加并允许状态丢失地提交
            val ft = manager.beginTransaction().add(this, tag)
            // Commits even after state is saved; the add may be lost on restore.
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 补充安全检查：仅在已添加时关闭
     */
    override fun dismiss() {
        // Calling dismiss before the fragment is added, or after removal, does nothing.
        if (isAdded) { // 检查Fragment是否已添加
            super.dismiss()
        }
    }
}
