package uf5buf42uf60uf67

import android.os.Handler
import android.os.Message
import app.compress.CompressListener
import java.io.File
import util.StringConcatUtil

/**
 * One compression run: ཤཏསཙ the folder for the results (null = the app's cache), ཁའཡཛ the listener,
 * སཧཨཙ the size in KB below which a picture is kept as it is, ཧཚའན the filter of the pictures to
 * compress, ཐཤཇཧ the main-thread handler the workers report to.
 */
class uf50uf64uf47uf67_2 : Handler.Callback {
    @JvmField
    var ཤཏསཙ: String? = null

    @JvmField
    var ཁའཡཛ: CompressListener? = null

    /**
     * Unless this is set, pictures under 100 KB stay as they are.
     */
    @JvmField
    var སཧཨཙ: Int = 100

    @JvmField
    var ཧཚའན: StringConcatUtil? = null

    @JvmField
    var ཐཤཇཧ: Handler? = null

    override fun handleMessage(msg: Message): Boolean {
        // msg.obj must be a File or null, since anything else throws ClassCastException. Returning
        // true marks the message as handled.
        ཁའཡཛ?.onFinished(msg.obj as File?)
        return true
    }
}
