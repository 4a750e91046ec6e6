/*
 * Shows banner slides: onCreateHolder inflates each slide from item_book_top, and onBindView loads
 * the cover of an AloofFrom.Banner into the holder's image view.
 */
package app.book.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixtarex.world.R
import com.ixtarex.world.model.AloofFrom
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import app.extensions.loadImage

class BannerImageAdapter(
    val context: Context?,
    data: ArrayList<Any>
) : BannerAdapter<Any, BannerImageHolder>(data) {

    override fun onBindView(holder: BannerImageHolder, data: Any, position: Int, size: Int) {
        (data as AloofFrom.Banner)
        val image = holder.imageView
        image.loadImage(data.cover)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        // Passing parent with attachToRoot false gives the view the parent's layout params but
        // leaves adding the view to the banner library.
        val view = LayoutInflater.from(context).inflate(R.layout.item_book_top, parent, false)
        return BannerImageHolder(view)
    }
}
