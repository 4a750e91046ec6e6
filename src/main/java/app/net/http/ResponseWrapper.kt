package app.net.http

import okhttp3.Response

/**
 * A reply whose body was read into [data]; [response] keeps the status and headers only.
 */
class ResponseWrapper<T>(@JvmField val response: Response, @JvmField val code: Int, @JvmField val data: T?)
