// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGADynamicEntity (library not served).
package com.opensource.svgaplayer

class SVGADynamicEntity
