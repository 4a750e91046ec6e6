/*
 * When ARouter injects AlpineTundraActivity, sets mEmail from the intent's email string extra.
 * mEmail stays as it was if there is no extras bundle or no email entry.
 */
package com.ixtarex.world.business.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired extras of AlpineTundraActivity, as arouter-compiler writes it. */
class `AlpineTundraActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be this activity; any other object makes the cast throw.
    val substitute = target as AlpineTundraActivity
    substitute.mEmail = substitute.intent.extras?.getString("email", substitute.mEmail) ?: substitute.mEmail
  }
}
