/*
 * Injects route arguments into SwearAnOathActivity. It reads the Parcelable "featured_topic" extra
 * from the activity's intent into mTopic.
 */
package com.ixtarex.world.business.featured

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.model.Topic

class `SwearAnOathActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target.
        val substitute = target as SwearAnOathActivity

        // Gives null when the extra is missing, and onCreate then finishes.
        substitute.mTopic = substitute.intent.getParcelableExtra<Topic>("featured_topic")
    }
}
