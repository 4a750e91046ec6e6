package app.compress

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import com.ixtarex.world.FireBarrier
import java.io.File
import util.StringConcatUtil
import app.events.uf49uf46uf68uf66_2
import uf5buf42uf60uf67.uf41uf60uf61uf5b_2
import uf5buf42uf60uf67.uf50uf64uf47uf67_2
import uf5buf42uf60uf67.uf67uf5auf60uf53_2

/**
 * The callback receives the compressed file (the picture itself when it is kept as it is, null when
 * it can't be read).
 */
class CompressContinuation(val path:String,val callback:(File?)->Unit) {

    /**
     * Returns once work is queued; compression runs later on the serial executor.
     */
    fun run(){
        val barrier = FireBarrier.getFireBarrier()
        val list = arrayListOf<uf41uf60uf61uf5b_2>()
        list.add(uf67uf5auf60uf53_2(path))
        val config = StringConcatUtil(27)
        val listener = object :  CompressListener {
            override fun onFinished(file: File?) {
                callback(file)
            }
        }
        val task = uf50uf64uf47uf67_2()
        task.ཤཏསཙ = null
        task.ཁའཡཛ = listener
        task.སཧཨཙ = 100
        task.ཧཚའན = config
        // The task is the handler callback, so its messages are handled on the main thread.
        task.ཐཤཇཧ = Handler(Looper.getMainLooper(), task)

        if (list.size == 0) {
            listener.onFinished(null)
        }
        // Each queued source is compressed on the serial executor and then dropped from the list
        val iterator: MutableIterator<uf41uf60uf61uf5b_2> = list.iterator()
        while (iterator.hasNext()) {
            val source = iterator.next()
            AsyncTask.SERIAL_EXECUTOR.execute(uf49uf46uf68uf66_2(task, barrier, source))
            // Each source is removed right after submission, so the list is empty when the loop
            // ends.
            iterator.remove()
        }
    }
}
