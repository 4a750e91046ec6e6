package com.ixtarex.world.read.view.activity

interface SinkIntoListener {
    fun onCancel()
    fun onConfirm()
}
