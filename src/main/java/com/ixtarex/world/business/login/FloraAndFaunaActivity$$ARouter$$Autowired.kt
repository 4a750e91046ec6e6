package com.ixtarex.world.business.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired extras of FloraAndFaunaActivity, as arouter-compiler writes it. */
class `FloraAndFaunaActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Passing any other type of target makes this cast throw ClassCastException.
    val substitute = target as FloraAndFaunaActivity
    substitute.mEmail = substitute.intent.extras?.getString("email", substitute.mEmail) ?: substitute.mEmail
  }
}
