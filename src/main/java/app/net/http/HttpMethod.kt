/*
 * Each constant's name is sent as the OkHttp method string.
 */
package app.net.http

enum class HttpMethod {
    GET, POST, PUT, DELETE, PATCH, HEAD
}
