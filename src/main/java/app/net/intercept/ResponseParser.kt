/*
 * Turns an OkHttp response into a typed value. It wraps the requested type in an AtMidday
 * envelope, converts the body to that envelope and then unwraps its data field. For ordinary
 * bodies the converter held in the request's tag does the conversion, and it decrypts unless the
 * data-decrypt header is "false". Only codes 0 and 200 count as success.
 */
package app.net.intercept

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ixtarex.world.model.AtMidday
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * json 转换器
 *
 * @param T 目标类型
 */
open class ResponseParser<T>(type: Type) : uf61uf40uf54uf5e.uf66uf67uf68uf59_2<T> {
    /**
     * Holds the single constructor type; types[0] decides how data is read and which default
     * replaces null.
     */
    @JvmField
    val types = arrayOf(type)

    @Throws(uf5auf68uf58uf5f.uf41uf60uf61uf5b_2::class, uf5auf68uf58uf5f.uf66uf67uf68uf59_2::class)
    override fun ཤཏསཙ(response: Response): T {
        //生成完整的泛型类型
        val argTypes = types.map { kotlin.jvm.internal.uf5buf58uf49uf62_2.ནཨཟཧ(it) }.toTypedArray()
        // Folds from the last entry backwards, each earlier entry taking the result so far as its
        // argument; with one entry the loop body never runs.
        val TYPES: Type = arrayOf<Type>(uf5duf63uf42uf45.uf51uf63uf55uf53_2(String::class.java, argTypes)).let { types ->
            var temp: Type = kotlin.jvm.internal.uf5buf58uf49uf62_2.ནཨཟཧ(types[types.size - 1])
            for (i in types.size - 2 downTo 0) {
                temp = uf5duf63uf42uf45.uf51uf63uf55uf53_2(types[i], temp)
            }
            //外部套上 AtMidday 类型
            uf5duf63uf42uf45.uf51uf63uf55uf53_2(AtMidday::class.java, temp)
        }
        //把响应体转换成 AtMidday
        val body = uf5auf41uf50uf49.uf64uf4fuf66uf59_2.སཧཨཙ(response)
        val converted: Any? = if (TYPES === ResponseBody::class.java) {
            try {
                uf5auf41uf50uf49.uf64uf4fuf66uf59_2.ཤཏསཙ(body)
            } finally {
                body.close()
            }
        } else if (uf61uf5euf40uf42.uf50uf64uf47uf67_2.ཤཏསཙ is uf61uf5euf40uf42.uf50uf64uf47uf67_2.uf64uf4fuf66uf59_2
            && TYPES === Bitmap::class.java
        ) {
            BitmapFactory.decodeStream(body.byteStream())
        } else {
            val request = response.request
            // 请求头 data-decrypt 为 "false" 时不解密
            val decrypt = "false" != request.header("data-decrypt")
            request.tag(uf5fuf5auf61uf64.uf64uf4fuf66uf59_2::class.java)!!.སཧཨཙ(body, TYPES, decrypt)
        }
        val midday = converted as AtMidday<*>

        var data: Any? = null
        // A String target takes data as is; otherwise the data string and types[0] go to a
        // conversion, and any exception there yields null.
        if (midday.code == 0 || midday.code == 200) {
            if (types[0] == String::class.java) {
                data = midday.data
            } else {
                val json = midday.data as String?
                data = try {
                    uf64uf40uf67uf46.uf51uf63uf55uf53_2.ཤཏསཙ(json, types[0])
                } catch (e: Exception) {
                    null
                }
            }

            // Null becomes an empty value for String, Any, Unit, primitive boolean or a
            // parameterized List; other types stay null and throw below.
            if (data == null) {
                if (types[0] == String::class.java) {
                    data = ""
                    //返回值是Any的处理
                } else if (types[0] == Any::class.java) {
                    data = Any()
                } else if (types[0] == Unit::class.java) {
                    data = Unit
                    //针对返回是boolean类型的处理
                } else if (types[0] == Boolean::class.javaPrimitiveType) {
                    data = false
                    //上面一切都不满足 判断是不是集合类型
                } else {
                    val type = types[0]
                    if (type is ParameterizedType) {
                        if (type.rawType == List::class.java) {
                            data = ArrayList<Any>()
                        }
                    }
                }
            }
        }
        // A failing code, or data still null, raises an exception carrying the code, message and
        // response.
        if ((midday.code != 0 && midday.code != 200) || data == null) {
            throw uf5auf68uf58uf5f.uf41uf60uf61uf5b_2(midday.code.toString(), midday.msg, response)
        }
        return data as T
    }
}
