/*
 * Builds score-style banner slides for IgnoreAll books by inflating item_banner and filling in
 * cover, star icon, name, score and intro. ScoreHolder looks up its five views once when the
 * holder is created, so onBindView only sets content.
 */
package app.book.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.world.R
import com.ixtarex.world.model.IgnoreAll
import com.youth.banner.adapter.BannerAdapter
import net.garrimex.R as GarriMexR
import app.extensions.ViewUtils

class ScoreBannerAdapter : BannerAdapter<IgnoreAll, ScoreBannerAdapter.ScoreHolder>(ArrayList()) {
    override fun onBindView(holder: ScoreHolder, data: IgnoreAll, position: Int, size: Int) {
        val url = data.cover
        ViewUtils.loadImage(holder.imageView, url)
        ViewUtils.loadIcon(holder.scoreView, "star", 0, 0)
        holder.nameView.setText(data.bookName)
        // The field named authorView displays data.score in this slide.
        holder.authorView.setText(data.score)
        holder.descView.setText(data.intro)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ScoreHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner, parent, false)
        return ScoreHolder(view)
    }

    class ScoreHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView
        val authorView: TextView
        val nameView: TextView
        val descView: TextView
        val scoreView: ImageView

        init {
            // The image id comes from a second R class imported under an alias, while the other
            // four ids come from the app's own R, so the layout must carry ids from both.
            this.imageView = view.findViewById(GarriMexR.id.image)
            this.authorView = view.findViewById(R.id.bookAuthorText)
            this.nameView = view.findViewById(R.id.bookName)
            this.descView = view.findViewById(R.id.introText)
            this.scoreView = view.findViewById(R.id.scoreIcon)
        }
    }
}
