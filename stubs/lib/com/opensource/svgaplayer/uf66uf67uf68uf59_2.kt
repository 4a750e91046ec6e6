// Stand-in for SVGAPlayer's decode helper under the name the project gives it (library not served):
// ཁའཡཛ(parser, url, callback) decodes from the URL.
package com.opensource.svgaplayer

import java.net.URL

object uf66uf67uf68uf59_2 {
    @JvmStatic
    fun ཁའཡཛ(parser: SVGAParser, url: URL, callback: SVGAParser.ParseCompletion?) {
        parser.decodeFromURL(url, callback)
    }
}
