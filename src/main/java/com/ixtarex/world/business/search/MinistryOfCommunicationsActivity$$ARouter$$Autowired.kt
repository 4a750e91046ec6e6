/*
 * Copies the launching intent's search_info extra into
 * MinistryOfCommunicationsActivity.mSearchInfo when ARouter injects it, so inject must run after
 * the intent is set and before mSearchInfo is read.
 */
package com.ixtarex.world.business.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.model.IndustrialZone

/**
 * Injects the @Autowired extras of MinistryOfCommunicationsActivity, as arouter-compiler writes it. */
class `MinistryOfCommunicationsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws ClassCastException here.
    val substitute = target as MinistryOfCommunicationsActivity
    // This extra has no fallback: when search_info is missing, mSearchInfo becomes null.
    substitute.mSearchInfo = substitute.intent.getParcelableExtra<IndustrialZone>("search_info")
  }
}
