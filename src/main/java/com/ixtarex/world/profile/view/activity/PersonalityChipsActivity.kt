package com.ixtarex.world.profile.view.activity

import com.ixtarex.world.common.base.MultipurposeUseActivity
import app.databinding.ActionTextImageBinding
import app.extensions.paddingWith
import app.click.setOnButtonClick
import viewmodel.ActionTextImageCallback

class PersonalityChipsActivity :
    MultipurposeUseActivity<ActionTextImageBinding, ActionTextImageCallback>() {

    override fun setLayoutId() = 2131492898

    override fun init() {
        //将view下移 状态栏高度
        binding.titleContainer.paddingWith(0, statusBarHeight, 0, 0)

        binding.ivBack.setOnButtonClick {
            finish()
        }
        binding.checkbox.text = "I have read and agree with the \"Notices\""
        binding.checkbox.setOnButtonClick {
            // Toggled on each tap; nothing in this class reads it before submit, so submitting
            // does not depend on agreement.
            select = !select
        }
        binding.btnSubmit.setOnButtonClick {
            startActivity<IncorrectInformation>()
        }
    }



    var select = false
}
