package page

import app.progress.ReadPaints

/**
 * Height kept free above the page text for the chapter header.
 */
object ReaderStyle {
    /**
     * This is read on every access, so it follows ReadPaints.headerHeight whenever that changes.
     */
    val offsetHeight: Int
        get() = ReadPaints.headerHeight
}
