package com.ixtarex.world.read.view.widget

/**
 * Handed to BookStoreView by MarshGas in curl mode; dispatchDraw reads the layout manager from it
 * to draw the curl over the pages.
 */
class MarshGasDrawCallback(@JvmField val སམཟབ: MarshGas) : BookStoreView.DispatchDrawCallback
