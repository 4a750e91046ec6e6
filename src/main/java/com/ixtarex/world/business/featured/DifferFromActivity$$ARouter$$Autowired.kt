/*
 * When ARouter injects DifferFromActivity, copies the int extra featured_rating from the
 * activity's intent into mField.
 */
package com.ixtarex.world.business.featured

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired extras of DifferFromActivity, as arouter-compiler writes it. */
class `DifferFromActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DifferFromActivity
    // The field's own value is the default, so a missing extra leaves mField unchanged.
    substitute.mField = substitute.intent.getIntExtra("featured_rating", substitute.mField)
  }
}
