package page

import app.progress.ChapterPager

/**
 * Size of the text area of one page; the chapter pager lays chapters out to it.
 */
object PageArea {
    /**
     * This holds no size of its own. Reads and writes pass straight through to ChapterPager's view
     * size.
     */
    var width: Int
        get() = ChapterPager.viewWidth
        set(value) {
            ChapterPager.viewWidth = value
        }

    var height: Int
        get() = ChapterPager.viewHeight
        set(value) {
            ChapterPager.viewHeight = value
        }
}
