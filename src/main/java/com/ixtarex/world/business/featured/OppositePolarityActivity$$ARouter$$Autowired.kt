/*
 * When ARouter injects OppositePolarityActivity, fills three fields from its intent: the string
 * title and the int codes homepageCode and placeCode. Each field keeps its value when its extra is
 * missing.
 */
package com.ixtarex.world.business.featured

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired extras of OppositePolarityActivity, as arouter-compiler writes it. */
class `OppositePolarityActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OppositePolarityActivity
    // With no extras bundle the safe call yields null, and the elvis keeps mTitle as it was.
    substitute.mTitle = substitute.intent.extras?.getString("title", substitute.mTitle) ?: substitute.mTitle
    substitute.homepageCode = substitute.intent.getIntExtra("homepageCode", substitute.homepageCode)
    substitute.placeCode = substitute.intent.getIntExtra("placeCode", substitute.placeCode)
  }
}
