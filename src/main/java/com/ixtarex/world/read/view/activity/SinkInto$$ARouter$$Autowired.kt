/*
 * Fills SinkInto's book id, start chapter and jump flag from its launching intent when ARouter
 * injects it.
 */
package com.ixtarex.world.read.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired extras of SinkInto, as arouter-compiler writes it. */
class `SinkInto$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SinkInto
    // Each read passes the field's current value as the default, so a missing bookId, chapter or
    // is_jump extra leaves that field unchanged rather than zeroing it.
    substitute.mBookId = substitute.intent.getIntExtra("bookId", substitute.mBookId)
    substitute.mStartChapter = substitute.intent.getIntExtra("chapter", substitute.mStartChapter)
    substitute.isJump = substitute.intent.getBooleanExtra("is_jump", substitute.isJump)
  }
}
