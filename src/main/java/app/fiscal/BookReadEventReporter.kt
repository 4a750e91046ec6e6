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
        // A user id of 0 counts as signed out and is replaced by the value from
        // FiscalPolicy.switchToIo().
        var uidVal = IncomingInspection.getUserId()
        if (IncomingInspection.getUserId() == 0L) {
            FiscalPolicy.enabled
            uidVal = FiscalPolicy.switchToIo()
        }
        val evtGa = AssembleLine.Web2AppEvent.BOOK_READ
        eventLine.setMetaEventType(evtGa.getEventType())
        // Each field is guarded on its own. With a null event JSON every field is skipped, but the
        // event is still sent.
        if (eventLine.getEventJson() != null) {
            eventLine.getEventJson()!!.setEventName(evtGa.getEventName())
        }
        if (eventLine.getEventJson() != null) {
            // The event time is in whole seconds, for example 1700000000123 ms becomes 1700000000.
            eventLine.getEventJson()!!.setEventTime(System.currentTimeMillis() / 1000)
        }
        if (eventLine.getEventJson() != null) {
            eventLine.getEventJson()!!.setActionSourceApp()
        }
        if (eventLine.getEventJson() != null) {
            eventLine.getEventJson()!!.setEventId(FiscalPolicy.generateUuid())
        }
        if (eventLine.getEventJson() != null && eventLine.getEventJson()!!
                .getUserData() != null
        ) {
            eventLine.getEventJson()!!.getUserData()
                .setExternalIds(
                    CollectionUtils.toArrayList(
                        uidVal.toString()
                    )
                )
        }
        if (eventLine.getEventJson() != null && eventLine.getEventJson()!!
                .getUserData() != null
        ) {
            // This reads the raw user id again, so it stays 0 when signed out, unlike externalIds.
            eventLine.getEventJson()!!.getUserData().setExternalId(IncomingInspection.getUserId().toString())
        }
        if (eventLine.getEventJson() != null && eventLine.getEventJson()!!
                .getUserData() != null
        ) {
            // A missing account or email becomes an empty string.
            eventLine.getEventJson()!!.getUserData()
                .setEm(IncomingInspection.getAccountInfo()?.getContactEmail() ?: "")
        }
        if (eventLine.getEventJson() != null && eventLine.getEventJson()!!
                .getUserData() != null
        ) {
            eventLine.getEventJson()!!.getUserData().setEmails(
                CollectionUtils.toArrayListSingle(
                    (IncomingInspection.getAccountInfo()?.getContactEmail() ?: "")
                )
            )
        }
        if (eventLine.getEventJson() != null && eventLine.getEventJson()!!
                .getCustomData() != null
        ) {
            eventLine.getEventJson()!!.getCustomData().setContentName(evtGa.getEventName())
        }
        if (eventLine.getEventJson() != null && eventLine.getEventJson()!!
                .getCustomData() != null
        ) {
            eventLine.getEventJson()!!.getCustomData().setContentCategory("book")
        }
        if (eventLine.getEventJson() != null && eventLine.getEventJson()!!
                .getCustomData() != null
        ) {
            eventLine.getEventJson()!!.getCustomData().setContentIds(
                CollectionUtils.toArrayList(
                    bookId
                )
            )
        }
        if (eventLine.getEventJson() != null && eventLine.getEventJson()!!
                .getCustomData() != null
        ) {
            eventLine.getEventJson()!!.getCustomData().markFinished()
        }
        // The book id is recorded only after send returns. If send throws, it is not added.
        ExchangeVows.send(eventLine)

        FiscalPolicy.enabled
        // The copy is needed because a set returned by SharedPreferences must not be modified in
        // place.
        val bookIds = PreferenceManager2.getInstance()
            .pref
            .getStringSet("reportReadBookIds", HashSet<String?>()) as MutableSet<String?>
        val newBookIds: MutableSet<String?> = HashSet<String?>()
        newBookIds.addAll(bookIds)
        // Because this is a set, reporting the same book twice stores it once.
        newBookIds.add(bookId)
        PreferenceManager2.getInstance().putStringSet("reportReadBookIds", newBookIds)
    }
}
