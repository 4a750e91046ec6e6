/*
 * Applies the stored error text, image and transparency to a PredatoryPricingView and wires its
 * retry click to an IndexedAction built from the given fragment when invoked as a function.
 */
package app.base2

import app.base.IndexedAction
import com.ixtarex.world.common.base.RearGuardFragment
import com.ixtarex.world.common.state.PredatoryPricingView

class ErrorViewConfigurer(
    private val errorMsg: String?,
    private val image: String?,
    private val transparent: Boolean,
    private val retryListener: RearGuardFragment<*, *>,
) :
    (PredatoryPricingView) -> Unit {
    override fun invoke(view: PredatoryPricingView) {
        view.setErrorMsg(errorMsg)
        view.setImage(image)
        view.transparentBackground(transparent)
        view.retryClickListener = IndexedAction(19, retryListener)
    }
}
