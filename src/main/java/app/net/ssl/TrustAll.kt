/*
 * Delegates every certificate check and the accepted-issuer list to the platform's default X509
 * trust manager, which is built once for each instance and reused.
 */
package app.net.ssl

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Checks certificate chains with the platform's default trust manager.
 */
class TrustAll : X509TrustManager {
    /**
     * A null KeyStore makes the factory use the platform's default trust store; first throws if no
     * X509TrustManager is returned.
     */
    private val platform = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers.first { it is X509TrustManager } as X509TrustManager

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        platform.checkClientTrusted(chain, authType)

    /**
     * Rejection comes from the platform manager, which throws CertificateException for an
     * untrusted server chain.
     */
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        platform.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = platform.acceptedIssuers
}
