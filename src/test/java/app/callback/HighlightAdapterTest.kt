package app.callback

import android.app.Application
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.world.R
import com.ixtarex.world.model.StrayAnimals
import com.ixtarex.world.util_code.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Search hints: the part of a hint that matches the typed keyword is drawn in the highlight colour. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HighlightAdapterTest {

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun hintHighlightsTypedKeyword() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = HighlightAdapter(R.layout.item_search_result2, mutableListOf<Any>(StrayAnimals("Iron Crown", 0)))
        adapter.keyword = "crown"
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter

        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        val text = holder.getView<TextView>(R.id.radioButton).text
        assertEquals("Iron Crown", text.toString())
        val spans = (text as Spanned).getSpans(0, text.length, ForegroundColorSpan::class.java)
        val match = spans.single { text.getSpanStart(it) == 5 }
        assertEquals(10, text.getSpanEnd(match))
        assertEquals(ContextCompat.getColor(context, R.color.color_FFB400), match.foregroundColor)
    }

    @Test
    fun hintWithoutMatchIsPlain() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = HighlightAdapter(R.layout.item_search_result2, mutableListOf<Any>(StrayAnimals("Signal Lost", 0)))
        adapter.keyword = "crown"
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter

        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        assertEquals("Signal Lost", holder.getView<TextView>(R.id.radioButton).text.toString())
    }
}
