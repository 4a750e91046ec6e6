/*
 * Sends all JSON work through one shared Gson with default settings; parse and parseObject are
 * other names for fromJson, which takes the target class before the text.
 */
package com.ixtarex.world.util_code

import com.google.gson.Gson

object JsonUtils {
    /**
     * Gson instances are thread-safe, so every caller can share this one.
     */
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T = gson.fromJson(json, type)

    @JvmStatic
    fun <T> parse(type: Class<T>, json: String?): T = fromJson(type, json)

    @JvmStatic
    fun <T> parseObject(type: Class<T>, json: String?): T = fromJson(type, json)

    /** The JSON text of a web bridge call's parameters. */
    @JvmStatic
    fun getPayParams(params: Map<String, String?>): String? = params["methodParams"]
}
