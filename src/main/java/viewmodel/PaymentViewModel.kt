/*
 * Holds payment-screen state in LiveData fields and starts product requests for a chosen payment
 * way. Both load methods turn the way name into a numeric type the same way. They then hand it,
 * the view model and the name to rxHttpRequest, differing only in the final argument: 0 for quick
 * products, 1 for recharge products.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import com.ixtarex.world.model.FertileSoil
import com.ixtarex.world.model.TribalSociety
import app.extensions.rxHttpRequest
import app.livedata.ReadLiveDataHolder

class PaymentViewModel : BaseViewModel() {
    private val holder = ReadLiveDataHolder<Any>()

    var currentPayment: String = "Primeval"
    /**
     * First is the payment way that was requested and second is its product list; the product
     * coroutines set it after their response arrives.
     */
    val productList = MutableLiveData<Pair<String, List<TribalSociety>>>()
    /**
     * Reading soil before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var soil: FertileSoil
    val isLoading= MutableLiveData<Boolean>()

    /** The payment way picked once the ways are loaded (PaymentResultHandler 0). */
    val resultData = MutableLiveData<String?>()

    /** The message of the last failed request (ActionHandler 5). */
    val errorMessage = MutableLiveData<String?>()

    val items = ArrayList<Any>()

    fun loadQuickProduct(paymentWay: String) {
        // Any name outside the five listed keeps type 0, so the default "Primeval" maps to 0.
        var paymentType = 0
        when (paymentWay) {
            "Patrick" -> paymentType = 1
            "SpongeBob" -> paymentType = 2
            "Plankton" -> paymentType = 3
            "BestDeal" -> paymentType = 7
            "Official" -> paymentType = 8
        }

       rxHttpRequest(TagRequestBlock(paymentType,this,paymentWay,0))
    }


    fun loadRechargeProduct(paymentWay: String) {
        var paymentType = 0
        when (paymentWay) {
            "Patrick" -> paymentType = 1
            "SpongeBob" -> paymentType = 2
            "Plankton" -> paymentType = 3
            "BestDeal" -> paymentType = 7
            "Official" -> paymentType = 8
        }

        rxHttpRequest(TagRequestBlock(paymentType,this,paymentWay,1))
    }
}
