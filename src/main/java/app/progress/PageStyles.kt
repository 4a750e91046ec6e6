/*
 * Keeps the reader's background styles and which one is chosen. The chosen index lives in
 * preferences under "shared_book_background" and is read again on each access, so a value written
 * through currentIndex shows in currentStyle at once.
 */
package app.progress

import com.ixtarex.world.R
import com.ixtarex.world.model.ShuttleCar
import com.ixtarex.world.util_code.PreferenceManager2

/**
 * The reading backgrounds: two built-in colours, then the images BackgroundListFetcher adds.
 */
object PageStyles {
    @JvmStatic
    val bookBackgroundList = arrayListOf(
        ShuttleCar(0, null, null, ShuttleCar.BookBackgroundType.BACKGROUND_COLOR,
            ShuttleCar.BackgroundColor(R.color.reader_bg_paper, R.color.reader_text_paper)),
        ShuttleCar(1, null, null, ShuttleCar.BookBackgroundType.BACKGROUND_COLOR,
            ShuttleCar.BackgroundColor(R.color.reader_bg_night, R.color.reader_text_night))
    )

    var currentIndex: Int
        get() = PreferenceManager2.instance.preferences.getInt("shared_book_background", 0)
        set(value) = PreferenceManager2.instance.preferences.edit().putInt("shared_book_background", value).apply()

    /**
     * An index outside the list, e.g. 5 while only the two colours are there, falls back to the
     * paper colour at position 0.
     */
    @JvmStatic
    val currentStyle: ShuttleCar
        get() = bookBackgroundList.getOrElse(currentIndex) { bookBackgroundList[0] }
}
