/*
 * Shows a notice screen with a back button, an agreement checkbox and a submit button. The
 * checkbox flips the select flag, and submit passes the inverse of that flag to
 * PersonalityChipsLambda with code 1.
 */
package com.ixtarex.world.profile.view.activity

import com.ixtarex.world.common.base.MultipurposeUseActivity
import app.databinding.ActionTextImageBinding
import app.extensions.paddingWith
import app.click.setOnButtonClick
import app.base2.BaseViewModel as ActionTextImageCallback
import app.profile.handlers.PersonalityChipsLambda
import com.ixtarex.world.R

class PersonalityChipsActivity :
    MultipurposeUseActivity<ActionTextImageBinding, ActionTextImageCallback>() {

    override fun setLayoutId() = R.layout.activity_building_site

    override fun init() {
        //将view下移 状态栏高度
        binding.titleContainer.paddingWith(0, statusBarHeight, 0, 0)

        binding.ivBack.setOnButtonClick {
            finish()
        }
        binding.checkbox.text = "I have read and agree with the \"Notices\""
        binding.checkbox.setOnButtonClick {
            // Toggled on each tap; submit reads it: only an agreed notice cancels the account.
            select = !select
        }
        binding.btnSubmit.setOnButtonClick {
            // The inverse is passed, so after one tap select is true and false goes to the
            // handler.
            PersonalityChipsLambda(this, 1).invoke(!select)
        }
    }



    /**
     * Starts false, so submitting before any tap passes true.
     */
    var select = false
}
