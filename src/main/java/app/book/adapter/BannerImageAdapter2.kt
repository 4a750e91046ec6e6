/*
 * Turns IgnoreAll items into banner slides, each inflating the big-book layout and showing only
 * the item's cover image. The base BannerAdapter starts with an empty list, so no slides appear
 * until the banner is given data.
 */
package app.book.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.world.R
import com.ixtarex.world.model.IgnoreAll
import com.youth.banner.adapter.BannerAdapter
import app.extensions.ViewUtils

class BannerImageAdapter2 : BannerAdapter<IgnoreAll, BannerImageAdapter2.ImageHolder>(ArrayList()) {
    /**
     * The position and size arguments are ignored; a slide depends only on its own item's cover.
     */
    override fun onBindView(holder: ImageHolder, data: IgnoreAll, position: Int, size: Int) {
        val url = data.cover
        ViewUtils.loadImage(holder.imageView, url)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_big_book, parent, false)
        return ImageHolder(view)
    }

    class ImageHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val imageView: ImageView

        init {
            this.imageView = view.findViewById(R.id.coverView)
        }
    }
}
