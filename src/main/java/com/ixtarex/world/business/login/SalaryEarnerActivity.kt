/*
 * Activity at route "/login/createAccount" shows a registration form with an email field and two
 * further text fields. Every edit in any of the three fields reruns updateButtonState. That method
 * sets the submit button's enabled state and opacity and shows or hides two hint views. The back
 * image and secondTextView both close the screen, and submission goes to IndexedClickHandler with
 * index 1.
 */
package com.ixtarex.world.business.login

import com.ixtarex.world.R
import android.os.Bundle
import app.databinding.EditFormBinding2
import app.click.ClickHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.DensityUtil
import com.ixtarex.world.util_code.EmailFormatValidator
import app.login.IndexedClickHandler
import app.login.LoginViewModel2
import app.util.StringUtils
import app.util.TextWatcherUtils
import app.extensions.ToastUtil2
import app.extensions.ViewUtils

@Route(path = "/login/createAccount")
class SalaryEarnerActivity : MultipurposeUseActivity<EditFormBinding2, LoginViewModel2>() {


    @JvmField
    @Autowired(name = "come_from")
    var comeFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keep the back button clear of the status bar
        ViewUtils.setMargins(mBinding.imageView,
            DensityUtil.dp2px(15),
            DensityUtil.dp2px(10)+statusBarHeight, 0, 0)

        // The back image and secondTextView do the same thing: both just finish the activity.
        ClickHelper.bind(mBinding.imageView){  finish() }

        ClickHelper.bind(mBinding.secondTextView){
            finish()
        }

        // The next button checks the form and submits the registration.
        ClickHelper.bind(mBinding.shapeTextView, IndexedClickHandler(this, 1))

        // All three fields share one full recheck, so the button and hints follow every keystroke.
        TextWatcherUtils.onTextChanged(mBinding.secondEdit){
            updateButtonState()
        }
        TextWatcherUtils.onTextChanged(mBinding.thirdEdit){
            updateButtonState()
        }
        TextWatcherUtils.onTextChanged(mBinding.firstEdit){
            updateButtonState()
        }

    }

    override fun setLayoutId(): Int {
        return R.layout.activity_hold_forth
    }

    /**
     * Re-reads and trims every field on each call instead of caching earlier results.
     */
    fun updateButtonState(){
        // Trimming only strips the ends, so "  12345 " becomes "12345", length 5, and the button
        // stays disabled.
        mBinding.shapeTextView.isEnabled =
            EmailFormatValidator.isValid(StringUtils.trim(ToastUtil2.toSafeString(mBinding.secondEdit.text)).toString())&&
            StringUtils.trim(ToastUtil2.toSafeString(mBinding.thirdEdit.text)).toString().length>=6&&
            StringUtils.trim(ToastUtil2.toSafeString(mBinding.firstEdit.text)).toString().length>=6

        // Shows firstTextView whenever the email fails validation, including when the field is
        // empty.
        if(EmailFormatValidator.isValid(StringUtils.trim(ToastUtil2.toSafeString(mBinding.secondEdit.text)).toString())){
            ViewUtils.setVisible(mBinding.firstTextView,false)
        }else{
            ViewUtils.setVisible(mBinding.firstTextView,true)
        }

        // The mismatch hint appears only when both fields are non-empty and differ. If either is
        // empty, it stays hidden.
        if( !StringUtils.isEmpty(StringUtils.trim(ToastUtil2.toSafeString(mBinding.thirdEdit.text)).toString())&&
            !StringUtils.isEmpty(StringUtils.trim(ToastUtil2.toSafeString(mBinding.firstEdit.text)).toString())){
            if(StringUtils.trim(ToastUtil2.toSafeString(mBinding.thirdEdit.text)).toString()
                    ==StringUtils.trim(ToastUtil2.toSafeString(mBinding.firstEdit.text)).toString()){
                ViewUtils.setVisible(mBinding.thirdTextView,false)
            }else{
                ViewUtils.setVisible(mBinding.thirdTextView,true)
            }
        }else{
            ViewUtils.setVisible(mBinding.thirdTextView,false)
        }


        // Opacity follows the enabled state: 1.0 when enabled, 0.3 when dimmed.
        if( mBinding.shapeTextView.isEnabled){
            mBinding.shapeTextView.alpha = 1.0f
        }else{
            mBinding.shapeTextView.alpha =  0.3f
        }
    }
}
