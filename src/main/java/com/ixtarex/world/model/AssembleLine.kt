/*
 * A mutable model for one event record. The outer object holds a meta event type, a list of uuids,
 * a link, a pixel id, an adid, an IP type, a source type, a user tag and an EventBean. The
 * EventBean carries a UserData and a CustomData, and the CustomData holds a list of ContentsItem.
 * Every class compares, hashes and prints itself field by field, so two objects are equal only
 * when all of their fields match, nested objects and lists included. Web2AppEvent pairs integer
 * event types with event names.
 */
package com.ixtarex.world.model

class AssembleLine {
    /**
     * Starts at 0, and only setMetaEventType changes it.
     */
    private var metaEventType = 0
    /**
     * This has no setter in the class, but equals, hashCode and toString all read it. It must be
     * assigned before any of them runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var uuidList: List<String?>
    /**
     * Callers can read this but only the class can assign it. A null value compares equal to null
     * and adds 0 to the hash.
     */
    var eventJson: EventBean? = null
        private set
    var link: String? = null
        private set
    private var pixelId: String? = null
    private var adid: String? = null

    private var ipType = 0
    private var sourceType = 0

    var userTag: Int? = null
        private set

    /**
     * The identity check returns true at once. Otherwise the nine fields are compared in
     * declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssembleLine) return false

        if (metaEventType != other.metaEventType) return false
        if (uuidList != other.uuidList) return false
        if (eventJson != other.eventJson) return false
        if (link != other.link) return false
        if (pixelId != other.pixelId) return false
        if (adid != other.adid) return false
        if (ipType != other.ipType) return false
        if (sourceType != other.sourceType) return false
        return userTag == other.userTag
    }

    /**
     * This uses the usual 31-multiplier fold. For example, with metaEventType 5 and an empty
     * uuidList (an empty List hashes to 1), the value after the second step is 31*5+1=156. Each
     * later field is then folded in the same way.
     */
    override fun hashCode(): Int {
        var result = metaEventType
        result = 31 * result + uuidList.hashCode()
        result = 31 * result + (eventJson?.hashCode() ?: 0)
        // Calling hashCode on a nullable String uses Kotlin's Any?.hashCode extension, which
        // returns 0 for null. It therefore matches the explicit ?: 0 form used on other lines.
        result = 31 * result + link.hashCode()
        result = 31 * result + pixelId.hashCode()
        result = 31 * result + adid.hashCode()
        result = 31 * result + ipType
        result = 31 * result + sourceType
        result = 31 * result + (userTag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AssembleLine(metaEventType=$metaEventType, uuidList=$uuidList, eventJson=$eventJson, link=$link, pixelId=$pixelId, adid=$adid, ipType=$ipType, sourceType=$sourceType, userTag=$userTag)"
    }


    fun setMetaEventType(metaEventType: Int) {
        this.metaEventType = metaEventType
    }

    fun setSourceType(sourceType: Int) {
        this.sourceType = sourceType
    }

    fun setAdid(adid: String?) {
        this.adid = adid
    }

    /**
     * Describes the event itself: its name, time, action source, source URL and id, plus the
     * optional user and custom data blocks.
     */
    class EventBean {
        /**
         * Must be assigned before equals, hashCode or toString is called, because all three read
         * it.
         */
        lateinit var eventName: String
        private var eventTime: Long = 0
        private var actionSource: String? = null
        private var eventSourceUrl: String? = null
        private var eventId: String? = null
        var userData: UserData? = null
            private set
        var customData: CustomData? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EventBean) return false

            if (eventName != other.eventName) return false
            if (eventTime != other.eventTime) return false
            if (actionSource != other.actionSource) return false
            if (eventSourceUrl != other.eventSourceUrl) return false
            if (eventId != other.eventId) return false
            if (userData != other.userData) return false
            return customData == other.customData
        }

        override fun hashCode(): Int {
            var result = eventName.hashCode()
            // A Long hashes as its low and high 32-bit halves XORed together, so an eventTime of 0
            // contributes 0.
            result = 31 * result + eventTime.hashCode()
            result = 31 * result + actionSource.hashCode()
            result = 31 * result + eventSourceUrl.hashCode()
            result = 31 * result + eventId.hashCode()
            result = 31 * result + (userData?.hashCode() ?: 0)
            result = 31 * result + (customData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "EventBean(eventName=$eventName, eventTime=$eventTime, actionSource=$actionSource, eventSourceUrl=$eventSourceUrl, eventId=$eventId, userData=$userData, customData=$customData)"
        }


        /**
         * Always writes the fixed value "app", so callers cannot choose any other action source
         * through this class.
         */
        fun setActionSourceApp() {
            actionSource = "app"
        }

        fun setEventSourceUrl(eventSourceUrl: String?) {
            this.eventSourceUrl = eventSourceUrl
        }

        fun setEventTime(eventTime: Long) {
            this.eventTime = eventTime
        }

        fun setEventId(eventId: String?) {
            this.eventId = eventId
        }
    }

    /**
     * Holds a list of external ids alongside a single externalId, and a list of emails alongside a
     * single em. Equality and hashing treat each of them as a separate field.
     */
    class UserData {
        private var clientIpAddress: String? = null
        private var clientUserAgent: String? = null

        /**
         * Like the other lateinit fields here, this must be set before equals, hashCode or
         * toString, or those calls throw.
         */
        lateinit var externalIds: List<String>

        lateinit var externalId: String
        lateinit var emails: List<String?>
        private var em: String? = null
        private var fbc: String? = null
        private var fbp: String? = null



        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserData) return false

            if (clientIpAddress != other.clientIpAddress) return false
            if (clientUserAgent != other.clientUserAgent) return false
            if (externalIds != other.externalIds) return false
            if (externalId != other.externalId) return false
            if (emails != other.emails) return false
            if (em != other.em) return false
            if (fbc != other.fbc) return false
            if (fbp != other.fbp) return false

            return true
        }

        override fun hashCode(): Int {
            // A null clientIpAddress hashes as 0 through Kotlin's nullable hashCode extension.
            var result = clientIpAddress.hashCode()
            result = 31 * result + (clientUserAgent?.hashCode() ?: 0)
            result = 31 * result + externalIds.hashCode()
            result = 31 * result + externalId.hashCode()
            result = 31 * result + emails.hashCode()
            result = 31 * result + em.hashCode()
            result = 31 * result + fbc.hashCode()
            result = 31 * result + fbp.hashCode()
            return result
        }

        override fun toString(): String {
            return "UserData(clientIpAddress=$clientIpAddress, clientUserAgent=$clientUserAgent, externalIds=$externalIds, externalId=$externalId, emails=$emails, em=$em, fbc=$fbc, fbp=$fbp)"
        }

        fun setEm(em: String?) {
            this.em = em
        }

        fun setFbc(fbc: String?) {
            this.fbc = fbc
        }

        fun setFbp(fbp: String?) {
            this.fbp = fbp
        }
    }

    /**
     * Holds the content and order details. Several fields can only be set through fixed-value
     * methods such as setUsdCurrency, markFinished and setProductType.
     */
    class CustomData {
        var contentCategory: String? = null
        lateinit var contentName: String
        lateinit var contentIds: List<String>
        lateinit var contents: List<ContentsItem>
        private var contentType: String? = null
        private var currency: String? = null
        /**
         * The amount is kept as a String, so equality compares text, not numeric value.
         */
        private var value: String? = null
        private var orderId: String? = null
        /**
         * Nullable, and setNumItems accepts null. A null value adds 0 to the hash.
         */
        private var numItems: Int? = null
        private var status: String? = null


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomData) return false

            if (contentCategory != other.contentCategory) return false
            if (contentName != other.contentName) return false
            if (contentIds != other.contentIds) return false
            if (contents != other.contents) return false
            if (contentType != other.contentType) return false
            if (currency != other.currency) return false
            if (value != other.value) return false
            if (orderId != other.orderId) return false
            if (numItems != other.numItems) return false
            if (status != other.status) return false

            return true
        }

        override fun hashCode(): Int {
            var result = contentCategory.hashCode()
            result = 31 * result + contentName.hashCode()
            result = 31 * result + contentIds.hashCode()
            result = 31 * result + contents.hashCode()
            result = 31 * result + (contentType?.hashCode() ?: 0)
            result = 31 * result + (currency?.hashCode() ?: 0)
            result = 31 * result + (value?.hashCode() ?: 0)
            result = 31 * result + (orderId?.hashCode() ?: 0)
            result = 31 * result + (numItems?.hashCode() ?: 0)
            // A null status hashes as 0. Only markFinished assigns it, and it always assigns
            // "finish".
            result = 31 * result + status.hashCode()
            return result
        }

        override fun toString(): String {
            return "CustomData(contentCategory=$contentCategory, contentName=$contentName, contentIds=$contentIds, contents=$contents, contentType=$contentType, currency=$currency, value=$value, orderId=$orderId, numItems=$numItems, status=$status)"
        }

        fun setUsdCurrency() {
            currency = "USD"
        }

        fun setNumItems(numItems: Int?) {
            this.numItems = numItems
        }

        fun markFinished() {
            status = "finish"
        }

        fun setOrderId(orderId: String?) {
            this.orderId = orderId
        }

        fun setValue(value: String?) {
            this.value = value
        }

        fun setProductType() {
            contentType = "product"
        }
    }


    /**
     * One line item. Quantity is fixed at construction, while price and product id are private and
     * have no setters.
     */
    class ContentsItem(
        private val quantity: Int?, private var itemPrice: String?,
        private var productId: String?
    ) {
        /**
         * Every instance starts with "book", and no member of this class reassigns it.
         */
        private var category: String? = "book"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContentsItem) return false

            if (quantity != other.quantity) return false
            if (category != other.category) return false
            if (itemPrice != other.itemPrice) return false
            return productId == other.productId
        }

        override fun hashCode(): Int {
            // A null quantity hashes as 0 through Kotlin's nullable hashCode extension.
            var result = quantity.hashCode()
            result = 31 * result + (category?.hashCode() ?: 0)
            result = 31 * result + (itemPrice?.hashCode() ?: 0)
            result = 31 * result + (productId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ContentsItem(quantity=$quantity, category=$category, itemPrice=$itemPrice, productId=$productId)"
        }


    }

    /**
     * Each constant pairs an integer type with an event name, for example BOOK_READ pairs 9 with
     * "Lead" and CHAPTERS_UNLOCK_SUCCESS pairs 10 with "Schedule".
     */
    enum class Web2AppEvent(
        val eventType: Int,
        val eventName: String
    ) {
        COMPLETE_REGISTRATION(5, "CompleteRegistration"),
        PURCHASE(6, "Purchase"),
        BOOK_READ(9, "Lead"), CHAPTERS_UNLOCK_SUCCESS(10, "Schedule")
    }
}
