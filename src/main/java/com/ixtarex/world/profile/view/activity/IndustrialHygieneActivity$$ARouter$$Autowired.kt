/*
 * Reads the scope int extra into IndustrialHygieneActivity.mScope when ARouter injects the
 * activity.
 */
package com.ixtarex.world.profile.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired extras of IndustrialHygieneActivity, as arouter-compiler writes it. */
class `IndustrialHygieneActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as IndustrialHygieneActivity
    // The current mScope is the fallback, so an intent without scope keeps the field's initial
    // value instead of zero.
    substitute.mScope = substitute.intent.getIntExtra("scope", substitute.mScope)
  }
}
