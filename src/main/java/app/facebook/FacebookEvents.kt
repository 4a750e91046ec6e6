/*
 * Logs a purchase in US dollars to the Facebook app events logger. runCatching swallows an
 * unparsable price string or any logger failure.
 */
package app.facebook

import com.facebook.appevents.AppEventsLogger
import com.ixtarex.world.util_code.AppContextHolder
import java.math.BigDecimal
import java.util.Currency

object FacebookEvents {
    fun logPurchase(price: String) {
        runCatching {
            AppEventsLogger.newLogger(AppContextHolder.getContext())
                .logPurchase(BigDecimal(price), Currency.getInstance("USD"))
        }
    }
}
