/*
 * Sets SoillessCultureActivity's deep-link flag and book id from its launching intent when ARouter
 * injects it.
 */
package com.ixtarex.world.read.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired extras of SoillessCultureActivity, as arouter-compiler writes it. */
class `SoillessCultureActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SoillessCultureActivity
    // Missing extras fall back to the fields' current values, so the defaults declared in the
    // activity survive a launch that omits is_deep_link or bookId.
    substitute.isDeepLink = substitute.intent.getBooleanExtra("is_deep_link", substitute.isDeepLink)
    substitute.mBookId = substitute.intent.getIntExtra("bookId", substitute.mBookId)
  }
}
