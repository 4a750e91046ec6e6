package util

import com.ixtarex.world.util_code.JsonUtils

/** JSON text of a request value (through the app's Gson). */
object Json {
    /**
     * Encoding rules come from JsonUtils alone; this object adds none of its own.
     */
    fun encode(value: Any?): String = JsonUtils.toJson(value)
}
