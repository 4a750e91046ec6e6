package app.manager

import app.fiscal.ConfigManager
import com.ixtarex.world.model.SphericalRoller

object VipChecker {
    /** Whether the server offers the Facebook features (set by fbReport). */
    @JvmStatic
    var fb: Boolean = false

    /**
     * Null whenever ConfigManager holds no config, so callers must handle that case.
     */
    @JvmStatic
    fun getConfig(): SphericalRoller.Config? = ConfigManager.config

    /** True when a visitor must log in first; the login dialog is then shown. */
    @JvmStatic
    fun isLoginRequired(): Boolean = ConfigManager.showLaserCuttingDialog()
}
