package app.net.intercept

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/**
 * Accepts every host name.
 */
class AcceptAllHostnameVerifier : HostnameVerifier {
    /**
     * Returns true without looking at hostname or session, so no host name comparison is made.
     */
    override fun verify(hostname: String?, session: SSLSession?): Boolean = true
}
