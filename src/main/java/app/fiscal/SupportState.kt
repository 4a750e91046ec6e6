/*
 * Gates the support screen behind the enabled flag: each show method returns at once while it is
 * false, otherwise builds an ApiConfig with its entrance id and passes it to GarriMexSupport.show.
 */
package app.fiscal

import androidx.lifecycle.MutableLiveData
import net.garrimex.config.ApiConfig
import net.garrimex.config.ConversationConfig
import net.garrimex.config.enums.ConversationIntent
import net.garrimex.init.GarriMexSupport

object SupportState {
    /**
     * Exposed to Java as a plain field, and also writable through setEnabled.
     */
    @JvmField
    var enabled: Boolean = false

    fun setEnabled(value: Boolean) {
        enabled = value
    }
    /**
     * Starts at 0; nothing in this object changes it.
     */
    val badgeCount: MutableLiveData<Int> = MutableLiveData(0)

    @JvmStatic
    fun showHumanSupport() {
        if (!enabled) return
        val cfg = ApiConfig.Builder()
            .setEntranceId("E001")
            .build()
        val convBuilder = ConversationConfig.Builder()
            .setAlwaysShowHumanSupportButtonInBotPage(true)
            .setConversationIntent(ConversationIntent.HUMAN_SUPPORT)
        GarriMexSupport.show(cfg)
    }

    /**
     * Alias that opens the same E001 entrance as showHumanSupport.
     */
    @JvmStatic
    fun show() = showHumanSupport()

    @JvmStatic
    fun showBotSupport() {
        if (!enabled) return
        val cfg = ApiConfig.Builder()
            .setEntranceId("E002")
            .build()
        val convBuilder = ConversationConfig.Builder()
            .setAlwaysShowHumanSupportButtonInBotPage(true)
            .setConversationIntent(ConversationIntent.HUMAN_SUPPORT)
        GarriMexSupport.show(cfg)
    }
}
