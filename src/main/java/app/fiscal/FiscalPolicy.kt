/*
 * Records and reports attribution events for a stored web-to-app line: reportBookRead saves the
 * line as JSON and, for reader links with the app's own scheme or "novelmanga", reports each book
 * once and adds its id to the reported-book set. That set gates reportChaptersUnlock, which sends
 * one unlock event per book. reportLead sends a one-time registration event, and reportPurchase
 * sends a purchase event. All three reload the line from preferences, fill its event and user
 * fields inside an AncestralTemple work block, and pass it to ExchangeVows.reportEvent. Dedup
 * state lives in SharedPreferences string sets and a boolean flag, so it survives restarts.
 */
package app.fiscal

import android.net.Uri
import android.text.TextUtils
import app.net.intercept.ExchangeVows
import app.network.AncestralTemple
import app.profile.provider.IncomingInspection
import app.util.CollectionUtils
import app.util.ResUtils
import com.ixtarex.world.R
import com.ixtarex.world.model.AssembleLine
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.CryptoUtils
import com.ixtarex.world.util_code.HexUtils
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.PreferenceManager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random

object FiscalPolicy {
    var cachedWeb2AppLine: AssembleLine? = null
    val reportingInProgress = AtomicBoolean(false)
    var enabled = false
    var pending = false


    lateinit var unlockBookIds: MutableSet<String>
    lateinit var readBookIds: MutableSet<String>
    lateinit var reportBookIds: MutableSet<String>
    /**
     * Encrypts the UTF-8 bytes of text with CryptoUtils and returns the ciphertext as hex. If
     * encryption returns null, the result is an empty string.
     */
    fun encryptToHex(text: String): String {
        val encryptedData = CryptoUtils.encrypt(
            text.toByteArray(),
            "KEY_PLACEHOLDER1".toByteArray(),
            "IV_PLACEHOLDER01".toByteArray(),
            true
        )

        val hexString = encryptedData?.let { bytes ->
            val hexChars = HexUtils.HEX_CHARS
            val result = CharArray(bytes.size * 2)
            for (j in bytes.indices) {
                // Bytes are signed, so v can be negative. Both nibbles are masked with 0x0F, which
                // keeps every index in 0..15. For example, byte -1 gives v = -1, and both nibbles
                // become 15.
                val v = bytes[j].toInt()
                result[j * 2] = hexChars[v ushr 4 and 0x0F]
                result[j * 2 + 1] = hexChars[v and 0x0F]
            }
            String(result)
        } ?: ""
        // Lowercasing makes the output lowercase whatever the case of HEX_CHARS.
        return hexString.lowercase()
    }

    @JvmName("readReportBookIds")
    fun getReportBookIds(): MutableSet<String> {
        // Returns an empty set when the key is absent. SharedPreferences does not allow the
        // returned set to be modified, so callers that add ids copy it first, as addReportBookId
        // does.
        return PreferenceManager2.getInstance().sharedPreferences.getStringSet("reportBookIds", HashSet())
    }


    /**
     * Returns null when nothing was saved or the saved JSON is empty. Each call deserializes a
     * fresh object, so callers can fill its event fields without changing the stored JSON.
     */
    fun getWeb2AppLine(): AssembleLine? {
        val json = PreferenceManager2.getInstance().sharedPreferences.getString("web2App", "")
        if (TextUtils.isEmpty(json)) return null
        return JsonUtils.fromJson<AssembleLine>(
            AssembleLine::class.java,
            json
        )
    }

    fun addReportBookId(id: String) {
        // Copies the set before adding the id, because the set that SharedPreferences returns must
        // not be mutated. Adding an id that is already present leaves the set unchanged.
        val updatedIds = getReportBookIds().toHashSet()
        updatedIds.add(id)
        PreferenceManager2.getInstance().putStringSet("reportBookIds", updatedIds)
    }

    fun reportBookRead(line: AssembleLine, fromReader: Boolean) {
        // The line is saved before any scheme check, so later purchase, unlock and lead reports
        // use the most recent line even when this link is not reported.
        PreferenceManager2.getInstance().putString("web2App", JsonUtils.toJson(line))

        val userTag = line.userTag
        if (userTag != null && userTag == 1) {
            line.userTag?.let {
                PreferenceManager2.getInstance().putInt(it, "userTag")
            }
        }
        val scheme = Uri.parse(line.link).scheme
        // Only links whose scheme is the app's own scheme or "novelmanga" go further. Any other
        // scheme, or a link with no scheme, only updates the stored line.
        if (AppContextHolder.getContext().getString(R.string.app_scheme) == scheme || "novelmanga" == scheme) {
            if (fromReader) {
                if (IncomingInspection.token.isNotBlank()) {
                    // The lead report also checks its own one-time flag and the user id. The
                    // blank-token check here only decides whether to try it.
                    reportLead()
                }
                // 从链接中解析书籍ID
                val bookId = parseBookId(line.link)
                // The book is reported at most once: a hit in the reported, read-reported or
                // unlock-reported set returns before reporting. The id is recorded afterwards,
                // which also makes the book eligible for reportChaptersUnlock.
                if (bookId != null && bookId.isNotBlank()) {
                    // 是否已经上报过
                    if (getReportBookIds().contains(bookId)) return
                    // 是否已经上报阅读
                    if (isReadBookReported(bookId)) return
                    // 是否已经上报过解锁
                    if (isUnlockBookReported(bookId)) return

                    // 上报
                    ReportThrottle.report(1, line.link)
                    // 备注已上报过
                    addReportBookId(bookId)
                }
            }
        }
    }

    /**
     * 检查是否已经上报到服务器
     */
    fun isReadBookReported(bookId: String): Boolean {
        // Reads the "reportReadBookIds" preference set. A missing key means no book counts as
        // reported.
        val readBookIds = PreferenceManager2.getInstance().sharedPreferences
            .getStringSet("reportReadBookIds", HashSet())
        return readBookIds.contains(bookId)
    }


    fun reportPurchase(productId: String, price: String, orderId: String, typeName: String) {
        // Without a stored line, no purchase event is sent.
        val assembleLine = getWeb2AppLine() ?: return
        AncestralTemple.Factory.create {
            onWork = {
                purchaseCoroutine(assembleLine, typeName, productId, price, orderId)
            }
        }
    }

    private suspend fun purchaseCoroutine(
        line: AssembleLine,
        typeName: String,
        productId: String,
        price: String,
        orderId: String
    ) {
        val eventType = AssembleLine.Web2AppEvent.PURCHASE
        line.setMetaEventType(eventType.eventType)
        line.eventJson?.eventName = eventType.eventName
        // Event time is in whole seconds. For example, 1700000000123 ms becomes 1700000000.
        line.eventJson?.setEventTime(System.currentTimeMillis() / 1000)
        line.eventJson?.setEventId(generateUuid())
        line.eventJson?.setActionSourceApp()
        // 先填充一下参数
        line.eventJson?.userData?.externalIds = CollectionUtils.toArrayList(IncomingInspection.userId.toString())
        line.eventJson?.userData?.externalId = IncomingInspection.userId.toString()
        // When there is no account info, the email fields are filled from an empty string.
        line.eventJson?.userData?.setEm(IncomingInspection.accountInfo?.email ?: "")
        line.eventJson?.userData?.emails = CollectionUtils.toEmailList(IncomingInspection.accountInfo?.email ?: "")

        // 填充当前购买的内容数据
        line.eventJson?.customData?.contentName = typeName
        line.eventJson?.customData?.contentIds = CollectionUtils.toArrayList(productId)
        line.eventJson?.customData?.setProductType()
        line.eventJson?.customData?.setUsdCurrency()
        // The price string goes unchanged both into value and into the single ContentsItem below,
        // with a quantity of 1.
        line.eventJson?.customData?.setValue(price)
        line.eventJson?.customData?.contentCategory = "book"
        line.eventJson?.customData?.setOrderId(orderId)
        line.eventJson?.customData?.setNumItems(1)
        line.eventJson?.customData?.markFinished()
        line.eventJson?.customData?.contents = CollectionUtils.toArrayList(AssembleLine.ContentsItem(1, price, productId))
        ExchangeVows.reportEvent(line)


    }


    /**
     * 上报章节解锁成功事件
     */
    fun reportChaptersUnlock(
        bookId: String,
    ) {
        val set = getReportBookIds()
        // Only books that reportBookRead has already recorded can send an unlock event. An empty
        // set returns at once.
        if (set.isEmpty()) return
        if (!set.contains(bookId)) return

        // 检查是否已经调用过服务器，如果调用过，则直接返回
        if (isUnlockBookReported(bookId)) return

        // While one unlock report is running, any other call returns here. The flag is set only
        // when a stored line exists, and onFinally clears it.
        if (reportingInProgress.get()) return
        getWeb2AppLine()?.let { line ->
            reportingInProgress.set(true)
            AncestralTemple.Factory
                .create {
                    onWork = {
                        var userId = IncomingInspection.userId
                        if (IncomingInspection.userId == 0L) {
                            // When the cached user id is 0, it is read again on the IO dispatcher
                            // before it fills externalIds.
                            userId = switchToIo()
                        }
                        val eventType = AssembleLine.Web2AppEvent.CHAPTERS_UNLOCK_SUCCESS
                        line.setMetaEventType(eventType.eventType)
                        line.eventJson?.eventName = eventType.eventName
                        line.eventJson?.setEventTime(System.currentTimeMillis() / 1000)
                        line.eventJson?.setActionSourceApp()
                        line.eventJson?.setEventId(generateUuid())
                        line.eventJson?.userData?.externalIds =
                            CollectionUtils.toArrayList(userId.toString())
                        line.eventJson?.userData?.externalId = IncomingInspection.userId.toString()
                        line.eventJson?.userData?.setEm(IncomingInspection.accountInfo?.contactEmail ?: "")
                        line.eventJson?.userData?.emails = CollectionUtils.toEmailList(
                            IncomingInspection.accountInfo?.contactEmail
                                ?: ""
                        )

                        line.eventJson?.customData?.contentName = eventType.eventName
                        line.eventJson?.customData?.contentCategory = "book"
                        line.eventJson?.customData?.contentIds = CollectionUtils.toArrayList(bookId)
                        line.eventJson?.customData?.markFinished()

                        ExchangeVows.reportEvent(line)
                        // 标记已上报过解锁
                        val updatedIds = HashSet<String>()
                        updatedIds.addAll(
                            PreferenceManager2.getInstance().sharedPreferences
                                .getStringSet("reportUnlockBookIds", HashSet())
                        )
                        updatedIds.add(bookId)
                        PreferenceManager2.getInstance().putStringSet("reportUnlockBookIds", updatedIds)
                    }
                    // Clears the in-progress flag after the work block, so a failed report does
                    // not block later unlock reports.
                    onFinally = {
                        reportingInProgress.set(false)
                    }
                }
        }
    }

    /**
     * 检查是否已经上报到服务器
     */
    fun isUnlockBookReported(bookId: String): Boolean {
        val unlockBookIds = PreferenceManager2.getInstance().sharedPreferences
            .getStringSet("reportUnlockBookIds", HashSet())
        return unlockBookIds.contains(bookId)
    }

    /**
     * 用户总引导上报接口
     */
    fun reportLead() {
        // Once a registration event has been sent, later calls do nothing.
        val leadSingleReport =
            PreferenceManager2.getInstance().sharedPreferences.getBoolean("leadSingleReport", false)
        if (leadSingleReport) return
        val line = getWeb2AppLine()
        line ?: return
        AncestralTemple.Factory.create {
            onWork = {
                var userId = IncomingInspection.userId
                if (IncomingInspection.userId == 0L) {
                    userId = switchToIo()
                }
                if (userId > 0) {
                    val eventType = AssembleLine.Web2AppEvent.COMPLETE_REGISTRATION
                    line.setMetaEventType(eventType.eventType)
                    line.eventJson?.eventName = eventType.eventName
                    line.eventJson?.setEventTime(System.currentTimeMillis() / 1000)
                    line.eventJson?.setActionSourceApp()
                    line.eventJson?.setEventId(generateUuid())
                    line.eventJson?.userData?.externalIds =
                        CollectionUtils.toArrayList(userId.toString())
                    line.eventJson?.userData?.externalId = IncomingInspection.userId.toString()
                    line.eventJson?.userData?.setEm(IncomingInspection.accountInfo?.email ?: "")
                    line.eventJson?.userData?.emails = CollectionUtils.toEmailList(
                        IncomingInspection.accountInfo?.email
                            ?: ""
                    )

                    line.eventJson?.customData?.contentName = "register"
                    line.eventJson?.customData?.contentCategory = "user"
                    line.eventJson?.customData?.contentIds =
                        CollectionUtils.toArrayList(userId.toString())
                    line.eventJson?.customData?.markFinished()
                    ExchangeVows.reportEvent(line)

                    // The one-time flag is set only after reportEvent returns. If the work fails,
                    // the empty onError leaves the flag unset and the lead can be reported again.
                    PreferenceManager2.getInstance().putBoolean("leadSingleReport", true)
                }
            }
            // 出错时不做处理
            onError = { _ ->
            }
        }

    }

    /**
     * 生成UUID格式的字符串
     */
    fun generateUuid(): String {
        // 生成当前时间戳（毫秒）
        val timestamp = System.currentTimeMillis()
        // 生成UUID标准格式的模板
        val uuidTemplate = "xxxxxxxx-xxxx-4xxx-xxxx-xxxxxxxxxxxx"
        // Each 'x' in the template takes the timestamp digit at the same template position, and
        // that digit selects a letter: 0 maps to 'a' and 9 maps to 'j'. The '-' and '4' positions
        // also advance the index, so those digits are skipped. For a 13-digit millisecond value,
        // template positions 0-7 use digits 0-7, position 8 is '-', and positions 9-12 use digits
        // 9-12. Every later 'x' is random from the 36-character alphabet.
        val uuidBuilder = StringBuilder()
        var timestampIndex = 0
        for (ch in uuidTemplate) {
            when (ch) {
                'x' -> {
                    // 将当前时间戳的元素与UUID模板组合
                    if (timestampIndex <= timestamp.toString().length - 1) {
                        val timestampValue = timestamp.toString()[timestampIndex]
                        uuidBuilder.append(
                            "abcdefghijklmnopqrstuvwxyz0123456789"[timestampValue.toString().toInt()]
                        )
                    } else {
                        // 如果时间戳耗尽，生成随机字符
                        uuidBuilder.append(
                            "abcdefghijklmnopqrstuvwxyz0123456789".random(Random.Default)
                        )
                    }
                }

                else -> {
                    uuidBuilder.append(ch)
                }
            }
            // 时间戳下标随模板位置一起前进
            timestampIndex++
        }
        return uuidBuilder.toString()

    }

    /**
     * Reads IncomingInspection.userId on Dispatchers.IO and suspends the caller until the value is
     * available.
     */
    suspend fun switchToIo(): Long {
        // 在IO线程读取用户ID
        return withContext(Dispatchers.IO) {
            IncomingInspection.userId
        }
    }

    fun parseBookId(url: String?): String? {
        // A null url returns null before parsing.
        val uri = Uri.parse(url ?: return null)
        val scheme = uri.scheme
        if (ResUtils.getString(R.string.app_scheme) == scheme || "novelmanga" == scheme) {
            val queryParameterNames = uri.queryParameterNames
            // Maps each query name to its value. When a name occurs more than once,
            // getQueryParameter gives the first value.
            val result = queryParameterNames.associateWith { uri.getQueryParameter(it) }

            // The last path segment selects the rule. "readBook" returns the bookId parameter, so
            // a link with bookId=42 gives "42". "goToNative" returns bookId only if a page
            // parameter is also present. Any other segment returns null.
            when (uri.lastPathSegment) {
                "readBook" -> {
                    return result["bookId"]
                }

                "goToNative" -> {
                    val page = result["page"]
                    if (page == null) return null else {
                        return result["bookId"]
                    }
                }
            }
        }
        return null
    }
}
