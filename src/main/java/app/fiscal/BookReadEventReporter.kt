/*
 * Fills the shared AssembleLine with a BOOK_READ event, sends it through ExchangeVows, then
 * records the book as reported. Each field is set only when eventJson is non-null, and user or
 * content fields also need userData or customData, so a missing section is skipped without error.
 * After the send, bookId is added to the "reportReadBookIds" preference set.
 */
package app.fiscal

import app.net.intercept.ExchangeVows
import app.profile.provider.IncomingInspection
import app.util.CollectionUtils
import com.ixtarex.world.model.AssembleLine
import com.ixtarex.world.util_code.PreferenceManager2
import java.util.HashSet

class BookReadEventReporter(private val eventLine: AssembleLine, private val bookId: String) {
    @Throws(Exception::class)
    suspend fun report() {
        // When the user id is 0, the externalIds list uses FiscalPolicy.switchToIo() instead,
        // while externalId below still takes the raw user id.
        var uidVal = IncomingInspection.getUserId()
        if (IncomingInspection.getUserId() == 0L) {
            FiscalPolicy.enabled
            uidVal = FiscalPolicy.switchToIo()
        }
        val evtGa = AssembleLine.Web2AppEvent.BOOK_READ
        eventLine.setMetaEventType(evtGa.eventType)
        if (eventLine.eventJson != null) {
            eventLine.eventJson!!.eventName = evtGa.eventName
        }
        if (eventLine.eventJson != null) {
            // The event time is in whole seconds, so 12345 ms becomes 12.
            eventLine.eventJson!!.setEventTime(System.currentTimeMillis() / 1000)
        }
        if (eventLine.eventJson != null) {
            eventLine.eventJson!!.setActionSourceApp()
        }
        if (eventLine.eventJson != null) {
            eventLine.eventJson!!.setEventId(FiscalPolicy.generateUuid())
        }
        if (eventLine.eventJson != null && eventLine.eventJson!!
                .userData != null
        ) {
            eventLine.eventJson!!.userData!!
                .externalIds = CollectionUtils.toArrayList(
                        uidVal.toString()
                    )
        }
        if (eventLine.eventJson != null && eventLine.eventJson!!
                .userData != null
        ) {
            eventLine.eventJson!!.userData!!.externalId = IncomingInspection.getUserId().toString()
        }
        if (eventLine.eventJson != null && eventLine.eventJson!!
                .userData != null
        ) {
            // With no account info, both setEm and the emails list below receive an empty string.
            eventLine.eventJson!!.userData!!
                .setEm(IncomingInspection.getAccountInfo()?.contactEmail ?: "")
        }
        if (eventLine.eventJson != null && eventLine.eventJson!!
                .userData != null
        ) {
            eventLine.eventJson!!.userData!!.emails = CollectionUtils.toArrayListSingle(
                    (IncomingInspection.getAccountInfo()?.contactEmail ?: "")
                )
        }
        if (eventLine.eventJson != null && eventLine.eventJson!!
                .customData != null
        ) {
            eventLine.eventJson!!.customData!!.contentName = evtGa.eventName
        }
        if (eventLine.eventJson != null && eventLine.eventJson!!
                .customData != null
        ) {
            eventLine.eventJson!!.customData!!.contentCategory = "book"
        }
        if (eventLine.eventJson != null && eventLine.eventJson!!
                .customData != null
        ) {
            // contentIds holds only this bookId.
            eventLine.eventJson!!.customData!!.contentIds = CollectionUtils.toArrayList(
                    bookId
                )
        }
        if (eventLine.eventJson != null && eventLine.eventJson!!
                .customData != null
        ) {
            eventLine.eventJson!!.customData!!.markFinished()
        }
        // If send throws, the book id below is not stored, so the set only holds books whose
        // report call returned.
        ExchangeVows.send(eventLine)

        FiscalPolicy.enabled
        val bookIds = PreferenceManager2.getInstance()
            .pref
            .getStringSet("reportReadBookIds", HashSet<String?>()) as MutableSet<String?>
        val newBookIds: MutableSet<String?> = HashSet<String?>()
        newBookIds.addAll(bookIds)
        newBookIds.add(bookId)
        PreferenceManager2.getInstance().putStringSet("reportReadBookIds", newBookIds)
    }
}
