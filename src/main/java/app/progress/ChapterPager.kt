/*
 * Turns a cached, possibly AES-encrypted chapter file into a list of SeedlingNursery pages sized
 * to the reader view. loadChapterPages is the entry point: it checks that a non-empty cache file
 * exists, opens it through openChapterReader and hands the reader to paginate. For a paid chapter
 * that has not been unlocked, it returns a single locked page instead. paginate measures the title
 * and each paragraph with StaticLayout and the shared ReadPaints, and starts a new page when the
 * next line would pass viewHeight. The companion fields viewWidth and viewHeight are shared state
 * read by paginate and the page builders.
 */
package app.progress

import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import app.network.AesCrypto
import app.util.StringUtils
import app.util.codec.FileUtils
import com.ixtarex.world.model.AcademicCommunity
import com.ixtarex.world.model.OnExhibit
import com.ixtarex.world.model.SeedlingNursery
import com.ixtarex.world.util_code.DensityUtil
import app.config.BookUnlockManager
import reader.cache.CounterParty
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.StringReader
import java.math.BigDecimal
import java.util.regex.Pattern

class ChapterPager {

    @Synchronized
    fun hasCachedChapter(bookId: Int, chapter: AcademicCommunity): Boolean {
        // A chapter counts as cached when a file named from the chapter number, chapter name and
        // book id exists in the encrypted books directory and is longer than zero bytes.
        val fileName =
                CounterParty.makeFileName(chapter.chapter, chapter.name, "" + bookId)
        val file = File(CounterParty.getEncryptBooksDir(), fileName)
        return file.exists() && file.length() > 0
    }


    fun loadChapterPages(
            bookId: Int,
            chapter: AcademicCommunity,
            needPreChapter: Boolean
    ): ArrayList<SeedlingNursery> {
        // There are three outcomes: cached text is paged, a non-free chapter with unlockType -1
        // gets one locked page, and every other case, including any exception, yields an empty
        // list.
        try {
            var chapterReader: BufferedReader? = null
            if (hasCachedChapter(bookId, chapter)) {
                // A null reader, from a missing file or one openChapterReader deleted, ends in an
                // empty list.
                chapterReader = openChapterReader(bookId, chapter)
                        ?: return ArrayList()
                return paginate(bookId, chapter, chapterReader, needPreChapter)
            } else if (!chapter.isFree && chapter.unlockType == -1) {
                return createLockedPage(bookId, chapter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
            return ArrayList<SeedlingNursery>()
        }

        return ArrayList()
    }

    /**
     * 读取缓存章节正文，并尝试解密。返回空字符串表示没有可用缓存。
     */
    fun readCachedText(bookId: Int, chapter: AcademicCommunity): String {
        return try {
            if (hasCachedChapter(bookId, chapter)) {
                // Unlike the pager path, a failed decrypt here falls back to the raw text and no
                // file is deleted.
                readChapterText(bookId, chapter) ?: ""
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    /**
     * 按行解析已缓存的章节文本，分页为内存中的 SeedlingNursery 列表。
     */
    @Synchronized
    @Throws(IOException::class)
    fun paginate(
            bookId: Int,
            chapter: AcademicCommunity,
            reader: BufferedReader,
            needPreChapter: Boolean
    ): ArrayList<SeedlingNursery> {
        // pagerMode 2 gets three changes: a paragraph gap above the title of later chapters,
        // overflow height carried across page breaks, and a last page sized to its content.
        val pagerMode = BookUnlockManager.pageMode
        val titleSize = ReadPaints.titlePaint.textSize
        val metrics = ReadPaints.bodyPaint.fontMetrics
        // Line height runs from font ascent to descent, and falls back to the text size when the
        // metrics give zero or less.
        var lineHeight = metrics.descent - metrics.ascent
        if (lineHeight <= 0f) lineHeight = ReadPaints.bodyPaint.textSize

        // currentHeight is the y position for the next line; it starts 30 below the top.
        var currentHeight = 30f
        if (pagerMode == 2 && chapter.chapter > 1) {
            currentHeight += ReadPaints.paragraphGap
        }
        // 文本绘制区域宽度需要排除左右 padding
        val staticWidth = viewWidth - ReadPaints.padding * 2

        val pageLines = ArrayList<OnExhibit>()
        val title = chapter.name
        var currentLine: String
        var first = ""
        val staticLayout = StaticLayout(title, ReadPaints.titlePaint, staticWidth, Layout.Alignment.ALIGN_NORMAL, 0f, 0f, true)
        // titleLineCount is stored only on the first body page; it is reset to 0 once that page
        // closes.
        var titleLineCount = staticLayout.lineCount

        // 章标题按行拆分
        for (i in 0 until staticLayout.lineCount) {
            val lineStart = staticLayout.getLineStart(i)
            val lineEnd = staticLayout.getLineEnd(i)
            val lineStr = title.substring(lineStart, lineEnd)
            val line = OnExhibit(lineStr, currentHeight, true)
            pageLines.add(line)
            // Each title line advances by the title size plus the indent. After the last one, a 30
            // dp gap and one body line height separate the title from the text.
            currentHeight += titleSize + ReadPaints.indent
            if (i == staticLayout.lineCount - 1) {
                currentHeight += DensityUtil.dp(30) + ReadPaints.lineHeight
            }
        }

        val pages = ArrayList<SeedlingNursery>()

        // For the first chapter, when requested, a type 2 page of full view height is placed
        // before the text pages.
        if (chapter.chapter <= 1 && needPreChapter) {
            val seedlingNursery = SeedlingNursery()
            seedlingNursery.bookId = bookId
            seedlingNursery.title = chapter.name
            seedlingNursery.chapter = chapter.chapter
            seedlingNursery.height = viewHeight
            seedlingNursery.type = 2
            seedlingNursery.markFirst()
            pages.add(seedlingNursery)
        }

        var isFirstChar = false

        while (true) {
            // Blank lines are dropped, so a chapter with no text still produces one page that
            // holds only the title lines.
            val line: String = reader.readLine() ?: break

            currentLine = line

            if (StringUtils.isEmpty(currentLine)) {
                continue
            }

            // 将 HTML 实体还原为原字符
            val htmlM = Pattern.compile("&amp;").matcher(currentLine)
            // &amp; is decoded first, so doubly encoded text drops two levels: &amp;lt; becomes
            // &lt; and then <.
            currentLine = htmlM.replaceAll("&")
            val htmlMa = Pattern.compile("&gt;").matcher(currentLine)
            currentLine = htmlMa.replaceAll(">")
            val htmlMat = Pattern.compile("&lt;").matcher(currentLine)
            currentLine = htmlMat.replaceAll("<")
            val htmlMatc = Pattern.compile("&apos;").matcher(currentLine)
            currentLine = htmlMatc.replaceAll("'")
            val htmlMatch = Pattern.compile("&quot;").matcher(currentLine)
            currentLine = htmlMatch.replaceAll("\"")

            // Blank lines are skipped, so first is set on the first paragraph read, and only the
            // first laid-out body line of the chapter gets isFirstCharFlag.
            if (TextUtils.isEmpty(first)) {
                first = currentLine
            }
            // Eight leading spaces indent each paragraph before it is wrapped.
            currentLine = "        $currentLine"


            val layout = StaticLayout(currentLine, ReadPaints.bodyPaint, staticWidth, Layout.Alignment.ALIGN_NORMAL, 0f, 0f, true)
            for (i in 0 until layout.lineCount) {
                val lineStart = layout.getLineStart(i)
                val lineEnd = layout.getLineEnd(i)
                val lineStr = currentLine.substring(lineStart, lineEnd)
                // A page closes before a line that would pass the bottom. With viewHeight 1000,
                // currentHeight 970 and lineHeight 40, 1010 exceeds 1000, so the lines so far
                // become a page and, outside mode 2, the next line starts at 0.
                if (currentHeight + lineHeight > viewHeight) {
                    val sn = SeedlingNursery()
                    sn.type = 0
                    sn.position = pages.size
                    sn.title = chapter.name
                    sn.bookId = bookId
                    sn.chapter = chapter.chapter
                    // The lines are copied because pageLines is cleared and reused for the next
                    // page.
                    sn.lines = ArrayList(pageLines)
                    sn.titleLines = titleLineCount
                    pages.add(sn)
                    pageLines.clear()
                    if (pagerMode == 2) {
                        sn.height = viewHeight
                        currentHeight -= viewHeight.toFloat()
                    } else {
                        sn.height = viewHeight
                        currentHeight = 0f
                    }
                    titleLineCount = 0
                }
                val line = OnExhibit(lineStr, currentHeight)
                if (first.isNotEmpty() && !isFirstChar) {
                    line.isFirstCharFlag = true
                    isFirstChar = true
                } else {
                    line.isFirstCharFlag = false
                }
                pageLines.add(line)
                // The cursor moves by lineHeight plus spacingPx after each wrapped line, and by
                // fontSize after each paragraph.
                currentHeight += lineHeight + ReadPaints.spacingPx
            }
            currentHeight += ReadPaints.fontSize
        }

        // Leftover lines form the final page. In mode 2 its height is the content height reached;
        // otherwise it is the full view height.
        if (pageLines.size != 0) {
            val sn = SeedlingNursery()
            sn.type = 0
            sn.bookId = bookId
            sn.position = pages.size
            sn.title = chapter.name
            sn.chapter = chapter.chapter
            sn.lines = ArrayList(pageLines)
            sn.titleLines = titleLineCount
            sn.markLast()
            pages.add(sn)
            pageLines.clear()
            if (pagerMode == 2) {
                sn.height = currentHeight.toInt()
            } else {
                sn.height = viewHeight
            }
        }


        // The marks are applied again at both ends. The lead-in page, when present, becomes first,
        // and a last page closed inside the loop is still marked last.
        if (!pages.isEmpty()) {
            pages.first().markFirst()
            pages.last().markLast()
        }


        // 为每页设置页码进度与百分比
        val size = pages.size
        for (p in pages) {
            p.progress = "${p.position + 1}/$size"
            // percent is position divided by page count, rounded half up to two places: position 1
            // of 3 gives progress 2/3 and percent 0.33.
            val ratio = BigDecimal(p.position.toLong()).divide(BigDecimal(size.toLong()), 2, BigDecimal.ROUND_HALF_UP)
            p.percent = ratio.toFloat()
        }

        return pages
    }

    companion object {
        @JvmField
        var viewWidth: Int = 0
        @JvmField
        var viewHeight: Int = 0

        @JvmField
        val instance = ChapterPager()

        @JvmStatic
        fun openChapterReader(bookId: Int, chapter: AcademicCommunity): BufferedReader? {
            val fileName =
                    CounterParty.makeFileName(chapter.chapter, chapter.name, "" + bookId)
            val file = File(CounterParty.getEncryptBooksDir(), fileName)
            if (!file.exists()) {
                return null
            }
            val text = file.readText(Charsets.UTF_8)
            // An empty file is deleted under the same name from both the encrypted books and
            // encrypted files directories.
            if (text == null || StringUtils.isEmpty(text)) {
                // 章节文件为空：删除两个目录下对应的文件
                FileUtils
                        .deletePath(CounterParty.getEncryptBooksDir() + "/" + fileName)
                FileUtils
                        .deletePath(CounterParty.getEncryptFilesDir() + "/" + fileName)
                return null
            }
            val decrypt = AesCrypto.decrypt(text, "CHAPTER_KEY_PLACEHOLDER")
            if (decrypt == null || StringUtils.isEmpty(decrypt)) {
                // When decryption gives nothing, a StringUtils.contains check pairing three NUL
                // characters with the raw text decides the result. One branch deletes the file and
                // returns null; the other reads the raw text as plain text.
                if (StringUtils
                                .contains("\u0000\u0000\u0000", text)) {
                    FileUtils
                            .deletePath(CounterParty.getEncryptBooksDir() + "/" + fileName)
                    FileUtils
                            .deletePath(CounterParty.getEncryptFilesDir() + "/" + fileName)
                    return null
                }
                return BufferedReader(StringReader(text))
            }
            return BufferedReader(StringReader(decrypt))
        }

        @JvmStatic
        fun readChapterText(bookId: Int, chapter: AcademicCommunity): String? {
            val fileName =
                    CounterParty.makeFileName(chapter.chapter, chapter.name, "" + bookId)
            val file = File(CounterParty.getEncryptBooksDir(), fileName)
            if (!file.exists()) {
                return null
            }
            val text = file.readText()
            val decrypt = AesCrypto.decrypt(text, "CHAPTER_KEY_PLACEHOLDER")
            return if (!decrypt.isNullOrEmpty()) decrypt else text
        }

        @JvmStatic
        fun createLockedPage(bookId: Int, chapter: AcademicCommunity): ArrayList<SeedlingNursery> {
            val sn = SeedlingNursery()
            sn.title = chapter.name
            sn.bookId = bookId
            sn.chapter = chapter.chapter
            sn.height = viewHeight
            sn.type = 1

            sn.needBonus = chapter.needBonus
            sn.needCoin  = chapter.needCoin
            sn.discount = chapter.discount
            sn.onlyCoin = chapter.onlyCoin
            sn.showOriginalPrice = chapter.showOriginalPrice
            sn.previewContent    = chapter.previewContent

            sn.markFirst()
            sn.markLast()
            val pages = ArrayList<SeedlingNursery>()
            pages.add(sn)
            return pages
        }
    }

}
