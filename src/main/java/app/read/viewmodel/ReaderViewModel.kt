/*
 * Holds the reader screen's state for one book: the catalogue, currentChapter, the last page
 * window in progress and a small cache of page lists. loadReadConfig fills playback and the
 * catalogue, then calls refresh, which empties the cache and calls loadChapter for currentChapter.
 * loadChapter, loadNextChapter and loadPreviousChapter each stop the running loadJob before
 * replacing it. Page lists come from loadChapterItems, which falls back to fetchChapter to
 * request, decrypt and download a chapter. Results reach the UI through the LiveData fields, and
 * loadedChapters holds a neighbour chapter while its window loads, so a second request for that
 * neighbour returns early.
 */
package app.read.viewmodel

import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import app.net.intercept.ExchangeVows
import app.network.AesCrypto
import app.network.AncestralTemple
import app.profile.provider.IncomingInspection
import app.extensions.rxHttpRequest
import app.progress.ChapterPager
import app.progress.SchoolAdministration
import com.ixtarex.world.model.AcademicCommunity
import com.ixtarex.world.model.HailFrom
import com.ixtarex.world.model.HeroWorship
import com.ixtarex.world.model.HormoneReceptor
import com.ixtarex.world.model.RelationalModel
import com.ixtarex.world.model.RhythmicPattern
import com.ixtarex.world.model.SeedlingNursery
import com.ixtarex.world.model.SpecificConductance
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.PreferenceManager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reader.cache.CounterParty
import app.util.StringUtils
import kotlin.math.roundToInt

class ReaderViewModel : AbstractArt() {

    /**
     * The book's chapter list; every chapter lookup reads it, so until loadReadConfig sets it
     * those lookups give null or -1.
     */
    override val catalogue = MutableLiveData<HailFrom>()
    val bookDetail = MutableLiveData<RhythmicPattern>()
    val pendingChapter = MutableLiveData<Int>()
    /**
     * Posted when fetchChapter receives one of the two response codes that turn auto unlock off.
     */
    val uiEvent = MutableLiveData<Unit>()
    /**
     * Carries ErrorState when a chapter cannot be decoded, and LoadMoreState when a new page
     * window is stored in progress.
     */
    val errorEvent = MutableLiveData<HormoneReceptor>()

    override var bookId = -1
    var cachedBookId = -1
    /**
     * A chapter number, not a catalogue index; loadNextChapter and loadPreviousChapter start from
     * its catalogue entry.
     */
    @JvmField var currentChapter = 1
    /**
     * Last stored page window; calcBonusPoints reads its previous and current chapter sizes.
     */
    var progress: HeroWorship? = null
    /**
     * Null until loadReadConfig runs, and a null value counts as auto unlock off everywhere it is
     * read.
     */
    var playback: SpecificConductance? = null
    var loadJob: AncestralTemple? = null
    /**
     * Keyed by chapter number and holding at most 10 page lists, since the default LruCache size
     * of each entry is 1.
     */
    private val listCache = LruCache<Int, List<SeedlingNursery>>(10)
    /**
     * Neighbour chapter numbers whose window load is running; loadNextContent and loadPrevContent
     * add one at the start and remove it at the end.
     */
    internal val loadedChapters = hashSetOf<Int>()

    /**
     * Returns the catalogue's isCoinUnlocked flag, or false while no catalogue is loaded.
     */
    fun isLastChapter(): Boolean {
        return if (catalogue.value == null) false else (catalogue.value!!.isCoinUnlocked)
    }

    fun findChapter(chapter: Int): AcademicCommunity? {
        val index = indexOfChapter(chapter)
        val list = catalogue.value?.catalogues
        // indexOfChapter returns -1 whenever the list is null or empty, so the list is only
        // indexed when present.
        return if (index == -1) null else list!![index]
    }

    /**
     * Returns true only when CounterParty.downLoadChapter succeeds; with unlock set, decode
     * failures return false without posting ErrorState.
     */
    suspend fun fetchChapter(bean: AcademicCommunity, unlock: Boolean): Boolean {
        val response = ExchangeVows.requestChapterCode(bookId, bean.chapter) as String
        // These two codes switch auto unlock off in playback and in the stored state, call
        // queryUnlock with 0 and notify the UI; nothing is downloaded.
        if ("5003024" == response || "5003022" == response) {
            ExchangeVows.queryUnlock(bookId, 0)
            playback?.autoUnlock = false
            SchoolAdministration.setAutoUnlockState(bookId, false)
            uiEvent.postValue(Unit)
            return false
        }
        if (StringUtils.isEmpty(response)) {
            return false
        }
        // A paid chapter that returned content is marked free after the account and unlock states
        // are queried again, before decryption, so it stays free even if decryption fails.
        if (!bean.isFree) {
            IncomingInspection.refreshAccountInfo()
            SchoolAdministration.queryBonusUnlockState(bookId)
            SchoolAdministration.queryFreePassCard(bookId)
            bean.isFree = true
        }
        // A missing key reads as empty and returns false without any error event.
        val key = PreferenceManager2.instance.sharedPreferences.getString("decrypt_key", "")!!
        if (StringUtils.isEmpty(key)) return false
        var result = AesCrypto.decrypt(response, key)
        if (result != null && !StringUtils.isEmpty(result)) {
            var model = JsonUtils.fromJson(RelationalModel::class.java, result) as RelationalModel?
            if (model?.url == null || StringUtils.isEmpty(model.url)) {
                if (!unlock) {
                    errorEvent.postValue(HormoneReceptor.ErrorState)
                }
                return false
            }
            return CounterParty.downLoadChapter(bookId.toString(), model)
        } else {
            if (!unlock) {
                errorEvent.postValue(HormoneReceptor.ErrorState)
            }
            return false
        }
    }

    /**
     * Linear scan by chapter number; for a catalogue holding chapters 5, 6 and 7,
     * indexOfChapter(7) is 2, and an absent chapter gives -1.
     */
    fun indexOfChapter(chapter: Int): Int {
        val catalogues = catalogue.value ?: return -1
        val list = catalogues.catalogues
        if (list == null || list.isEmpty()) return -1
        var index = 0
        for (community in list) {
            if (community.chapter == chapter) return index
            index++
        }
        return -1
    }

    /**
     * Scans up to 100 catalogue entries starting 50 before the chapter's index for the first one
     * without previewContent, then requests that entry's preChapter through RequestConfigurer;
     * otherwise runs block at once.
     */
    fun checkPreview(chapter: Int, block: (() -> Unit)?) {
        var preChapter = -1
        val list = catalogue.value?.catalogues
        if (!list.isNullOrEmpty()) {
            var index = indexOfChapter(chapter)
            // An unknown chapter has index -1, so the scan starts at the top of the list.
            val start = Math.max(index - 50, 0)
            val sub = list.subList(start, Math.min(start + 100, list.size))
            preChapter = Math.max(chapter - 1, 0)
            var missingPreview = false
            // look for the first nearby chapter that has no preview content yet
            for (community in sub) {
                if (StringUtils.isEmpty(community.previewContent)) {
                    missingPreview = true
                    preChapter = Math.max(community.preChapter, 0)
                    break
                }
            }
            // No request when every entry has a preview, or when the target is too far ahead: for
            // chapter 20, a found preChapter of 80 exceeds 70 and is dropped.
            if (!missingPreview || preChapter > chapter + 50) {
                preChapter = -1
            }
        }
        if (preChapter != -1) {
            rxHttpRequest(RequestConfigurer(this, preChapter, block ?: {}))
        } else {
            block?.invoke()
        }
    }

    /** The preview check of a chapter the reader jumps to; [loadState] loads it afterwards. */
    fun checkPreview(index: Int, loadState: LoadState) = checkPreview(index, block = loadState)

    /**
     * Returns early when currentChapter is not in the catalogue or its next chapter is already
     * loading; null callbacks become no-ops inside the wrapping lambdas.
     */
    fun loadNextChapter(fallbackBlock: (() -> Any?)?, mainBlock: (() -> Any?)?) {
        val bean = findChapter(currentChapter) ?: return
        if (loadedChapters.contains(bean.nextChapter)) return
        val current = loadJob
        if (current != null) current.stop()
        loadJob = null
        loadJob = AncestralTemple.Factory.create(block = CommunityLaunchAction(this, bean, { fallbackBlock?.invoke() }, { mainBlock?.invoke() }))
    }

    /**
     * Mirror of loadNextChapter, guarded by the previous chapter's entry in loadedChapters.
     */
    fun loadPreviousChapter(fallbackBlock: (() -> Any?)?, action: (() -> Any?)?) {
        val bean = findChapter(currentChapter) ?: return
        if (loadedChapters.contains(bean.preChapter)) return
        val current = loadJob
        if (current != null) current.stop()
        loadJob = null
        loadJob = AncestralTemple.Factory.create(block = PreviousChapterAction(this, bean, { fallbackBlock?.invoke() }, { action?.invoke() }))
    }

    /**
     * Position within the page window: previous chapter size plus the read share of the current
     * one, so sizes 30 and 20 at 0.5 give 30 + 10 = 40.
     */
    fun calcBonusPoints(percent: Float): Int {
        val current = progress
        val chaptersSize = if (current != null) current.prevTxtChapterSize else 0
        return if (percent > 0) {
            val distance = if (current != null) (current.curTxtChapterSize * percent).roundToInt() else 0
            val total = distance + chaptersSize
            // A negative total is clamped to 0; without progress the result is 0 for any percent.
            if (total >= 0) total else 0
        } else {
            chaptersSize
        }
    }

    /**
     * Does nothing for a chapter missing from the catalogue; otherwise sets currentChapter and
     * replaces loadJob with a LaunchBlock carrying the full chapter list.
     */
    fun loadChapter(chapter: Int, isSelect: Boolean, checkCatalogue: Boolean = false, initiative: Boolean = false, checkCurrent: Boolean = false) {
        val chapters = catalogue.value?.catalogues
        val bean = findChapter(chapter)
        if (bean != null) {
            currentChapter = chapter
            var current = loadJob
            if (current != null) current.stop()
            loadJob = null
            loadJob = AncestralTemple.Factory.create(block = LaunchBlock(this, isSelect, chapter, bean, chapters, checkCatalogue, initiative, checkCurrent))
        }
    }

    /**
     * Lookup order is the in-memory list cache, then the chapter already on disk, then a paid
     * chapter the reader cannot open, which is answered by ChapterPager.createLockedPage without requesting
     * the chapter. Only then is the chapter requested from the server.
     */
    suspend fun loadChapterItems(chapterCode: Int, autoEncrypted: Boolean): List<SeedlingNursery>? {
        val cached = listCache[chapterCode]
        if (cached != null) {
            return cached
        }
        val findChapter = findChapter(chapterCode) ?: return null
        // A disk copy is used only when openChapterReader also opens it; its pages are then
        // cached.
        if (ChapterPager.instance.hasCachedChapter(bookId, findChapter) && ChapterPager.openChapterReader(bookId, findChapter) != null) {
            val contents = ChapterPager.instance.loadChapterPages(bookId, findChapter, true)
            listCache.put(chapterCode, contents)
            return contents
        }
        // Auto unlock lets a paid chapter reach the request even without vip.
        var free = playback?.autoUnlock ?: false
        if (!findChapter.isFree && IncomingInspection.accountInfo?.vip != true && !free) {
            return ChapterPager.createLockedPage(findChapter.bookId, findChapter)
        }
        val result = fetchChapter(findChapter, autoEncrypted)
        var msg: List<SeedlingNursery> = ArrayList()
        // Pages are read from disk whatever fetchChapter returned; with nothing on disk, a free
        // chapter or a vip account yields an empty list.
        if (ChapterPager.instance.hasCachedChapter(findChapter.bookId, findChapter)) {
            msg = ChapterPager.instance.loadChapterPages(findChapter.bookId, findChapter, true)
        } else if (!findChapter.isFree && IncomingInspection.accountInfo?.vip != true) {
            msg = ChapterPager.createLockedPage(findChapter.bookId, findChapter)
        }
        // Only a successful fetch is cached, so locked or empty results are tried again on the
        // next call.
        if (result) {
            listCache.put(chapterCode, msg)
        }
        return msg
    }

    /**
     * Queries the bonus and pass card states, moves currentChapter, then sends the unlock request
     * once without retries.
     */
    fun selectChapter(chapter: Int, isFree: Boolean) {
        SchoolAdministration.queryBonusUnlockState(bookId)
        SchoolAdministration.queryFreePassCard(bookId)
        currentChapter = chapter
        rxHttpRequest {
            path = "d0eaec4bad71bba8ea2bb91982e7c7ff7f7265c94a43c21bf99123a40bc49d64"
            requestBlock = { ExchangeVows.unlockChapter(this@ReaderViewModel.bookId, chapter, isFree) }
            retryCount = 0
            onError = ErrorStateHandler(this@ReaderViewModel, 0)
        }
    }

    /**
     * Updates local state only: isCoinUnlocked becomes true exactly when auto is 0, and the
     * chapter is marked free when found.
     */
    fun unlockChapter(chapter: Int, auto: Int) {
        if (catalogue.value == null) {
            return
        }
        catalogue.value?.isCoinUnlocked = auto == 0
        val findChapter = findChapter(chapter)
        findChapter?.isFree = true
    }

    fun usePassCard(chapter: Int, type: Int) = rxHttpRequest {
        requestBlock = { AutoUnlockCoroutine(this@ReaderViewModel, chapter, type).run() }
    }

    /**
     * Failures go to UnlockErrorHandler with the same chapter and type.
     */
    fun buyCoin(chapter: Int, type: Int) = rxHttpRequest {
        requestBlock = { AccountUnlockCoroutine(this@ReaderViewModel, chapter, type).run() }
        onError = UnlockErrorHandler(this@ReaderViewModel, chapter, type)
    }

    fun addBook() = rxHttpRequest { requestBlock = { AddToLibraryContinuation(this@ReaderViewModel)() } }

    /**
     * Loads the book's unlock setting and its catalogue, then the current chapter (the catalogue
     * is what findChapter, loadChapter and refresh read).
     */
    fun loadReadConfig() = rxHttpRequest {
        // Order matters: playback is set before refresh so loadChapterItems sees autoUnlock, and
        // the catalogue before refresh so loadChapter can find currentChapter.
        requestBlock = {
            playback = SpecificConductance(autoUnlock = SchoolAdministration.isAutoUnlock(bookId))
            catalogue.value = ExchangeVows.bookDetailRequest(bookId).await()
            refresh()
        }
        onError = ErrorStateHandler(this@ReaderViewModel, 0)
    }

    /** Reloads the book: its catalogue and the current chapter. */
    fun loadBook() = loadReadConfig()

    /**
     * Reloads currentChapter with initiative set and isSelect true only when auto unlock is off.
     */
    fun refresh() {
        // evicts every cached chapter
        listCache.trimToSize(-1)
        val autoUnlock = SchoolAdministration.isAutoUnlock(bookId)
        loadChapter(currentChapter, !autoUnlock, false, true, false)
    }

    /**
     * 依次加载上一章、当前章和下一章的文本（仅下一章传 true），
     * 当前章有内容且与现有进度不同时更新进度并发出通知。
     * 加载期间下一章记录在 loadedChapters 中。
     */
    internal suspend fun loadNextContent(academicCommunity: AcademicCommunity, callback: (() -> Unit)?) {
        // The callback runs on the main thread only when the next chapter still has to be fetched,
        // as decided by canPreload.
        if (canPreload(this, academicCommunity.nextChapter)) {
            withContext(Dispatchers.Main) {
                callback?.invoke()
            }
        }
        loadedChapters.add(academicCommunity.nextChapter)
        val heroWorship = HeroWorship()
        val preDeferred = loadChapterItems(academicCommunity.preChapter, autoEncrypted = false)
        heroWorship.prevTxtChapter = preDeferred
        val curDeferred = loadChapterItems(academicCommunity.chapter, autoEncrypted = false)
        heroWorship.curTxtChapter = curDeferred
        // Only the next chapter is loaded with autoEncrypted set to true.
        val nextDeferred = loadChapterItems(academicCommunity.nextChapter, autoEncrypted = true)
        heroWorship.nextTxtChapter = nextDeferred
        heroWorship.curChapter = academicCommunity.chapter
        // progress is replaced, and LoadMoreState posted, only when the current chapter has pages
        // and the new window differs from progress by equals.
        if (heroWorship.curTxtChapter?.isNotEmpty() == true && progress != heroWorship) {
            progress = heroWorship
            errorEvent.postValue(HormoneReceptor.LoadMoreState)
        }
        loadedChapters.remove(academicCommunity.nextChapter)
    }

    /**
     * 依次加载下一章、当前章和上一章的文本（仅上一章传 true），
     * 当前章有内容且与现有进度不同时更新进度并发出通知。
     * 加载期间上一章记录在 loadedChapters 中。
     */
    internal suspend fun loadPrevContent(academicCommunity: AcademicCommunity, callback: (() -> Unit)?) {
        // Same as loadNextContent with the roles of next and previous swapped.
        if (canPreload(this, academicCommunity.preChapter)) {
            withContext(Dispatchers.Main) {
                callback?.invoke()
            }
        }
        loadedChapters.add(academicCommunity.preChapter)
        val heroWorship = HeroWorship()
        val preDeferred = loadChapterItems(academicCommunity.nextChapter, false)
        heroWorship.nextTxtChapter = preDeferred
        val curDeferred = loadChapterItems(academicCommunity.chapter, false)
        heroWorship.curTxtChapter = curDeferred
        // Here only the previous chapter is loaded with autoEncrypted set to true.
        val nextDeferred = loadChapterItems(academicCommunity.preChapter, true)
        heroWorship.prevTxtChapter = nextDeferred
        heroWorship.curChapter = academicCommunity.chapter
        if (heroWorship.curTxtChapter?.isNotEmpty() == true && progress != heroWorship) {
            progress = heroWorship
            errorEvent.postValue(HormoneReceptor.LoadMoreState)
        }
        loadedChapters.remove(academicCommunity.preChapter)
    }

    companion object {
        @JvmStatic
        fun canPreload(viewModel: ReaderViewModel, chapter: Int): Boolean {
            var canPreload = false
            val findChapter = viewModel.findChapter(chapter)
            if (findChapter != null) {
                val key = findChapter.bookId
                val autoUnlock = viewModel.playback?.autoUnlock ?: false
                synchronized(ChapterPager.instance) {
                    if (findChapter.isFree || IncomingInspection.accountInfo?.vip == true || autoUnlock) {
                        // Already readable from disk, so canPreload stays false.
                        if (ChapterPager.instance.hasCachedChapter(key, findChapter) && ChapterPager.openChapterReader(key, findChapter) != null) {
                        } else {
                            canPreload = true
                        }
                    }
                }
            }
            return canPreload
        }
    }
}
