/*
 * Reports whether traffic seems to go through a proxy or a VPN tunnel. It checks the default proxy
 * for an HTTP URI first, then falls back to network interface names.
 */
package app.network

import android.text.TextUtils
import java.net.NetworkInterface
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Enumeration

object VpnDetector {
    val isVpnConnected: Boolean
        get() {
            val proxySelector: ProxySelector = ProxySelector.getDefault()
            val proxyList: List<Proxy> = proxySelector.select(URI("http://www.example.com"))
            val proxy: Proxy? = proxyList.firstOrNull()
            var host: String = ""
            var port = -1
            if (proxy != null) {
                val address: SocketAddress? = proxy.address()
                host = address?.toString()?.split(":")?.get(0) ?: ""
                val portStr: String? = address?.toString()?.split(":")?.get(1)
                port = portStr?.toIntOrNull() ?: -1
            }
            if (TextUtils.isEmpty(host) || port == -1) {
                try {
                    val en: Enumeration<NetworkInterface>? = NetworkInterface.getNetworkInterfaces()
                    if (en == null) return false
                    for (networkInterface in en.toList()) {
                        if (!networkInterface.isUp || networkInterface.interfaceAddresses.size == 0) continue
                        // Only interfaces that are up and have addresses count. An exception
                        // during the scan is printed and the result is false.
                        if ("tun0" == networkInterface.name || "ppp0" == networkInterface.name) return true
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                return false
            } else return true
        }
}
