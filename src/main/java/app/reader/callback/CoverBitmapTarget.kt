/*
 * Shows a loaded Bitmap in the reader's icon view, then posts follow-up work to that view.
 */
package app.reader.callback

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.uf53uf5auf64uf45_2
import com.ixtarex.world.read.view.activity.SinkInto
import uf58uf40uf46uf68.uf41uf60uf61uf5b_2

class CoverBitmapTarget(private val sinkInto: SinkInto) : uf41uf60uf61uf5b_2<Bitmap>(0) {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun ཧཚའན(resource: Bitmap) {
        sinkInto.mBinding.iconView.setImageBitmap(resource)
        // View.post takes a Runnable, so this runs on the view's thread after the image is set.
        sinkInto.mBinding.iconView.post(uf53uf5auf64uf45_2(6, sinkInto));
    }
}
