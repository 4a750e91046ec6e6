/*
 * Configures a BaseRequest by mode: mode 0 makes its request block run RechargeProductCoroutine,
 * and any other mode runs QuickProductCoroutine, both built from the same page, owner and
 * isCategoryTag.
 */
package viewmodel

import app.extensions.BaseRequest

class TagRequestBlock(private val page:Int, private val owner: PaymentViewModel, private val isCategoryTag:String, private val mode:Int):(BaseRequest) -> Unit {
    override fun invoke(p1: BaseRequest) {
        when(mode){
            0-> p1.apply {
                requestBlock = { RechargeProductCoroutine(page,owner,isCategoryTag).execute() }
                // Both branches set no retries, the same path and an error handler that only
                // prints the stack trace.
                retryCount = 0
                path="c70c675cb62a9dce2e7ca95e39756143bcfd3078ace5f03f7913b1f870cafbff"
                onError = { it.printStackTrace() }
            }
            else->{
                p1.apply {
                    requestBlock = { QuickProductCoroutine(page,owner,isCategoryTag).execute() }
                    retryCount=0
                    path="c70c675cb62a9dce2e7ca95e39756143bcfd3078ace5f03f7913b1f870cafbff"
                    onError = { it.printStackTrace() }
                }
            }
        }
    }
}
