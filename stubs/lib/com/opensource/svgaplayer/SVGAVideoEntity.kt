// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAVideoEntity (library not served): the stand-in
// parses nothing, so an entity holds no frames.
package com.opensource.svgaplayer

class SVGAVideoEntity {
    val frames: Int = 0
}
