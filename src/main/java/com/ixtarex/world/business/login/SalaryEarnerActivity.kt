package com.ixtarex.world.business.login

import android.os.Bundle
import app.databinding.EditFormBinding2
import app.click.ClickHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.DensityUtil
import com.ixtarex.world.util_code.EmailFormatValidator
import app.login.LoginViewModel2
import strings.StringUtils
import util.TextWatcherUtils
import util.ToastUtil2
import util.ViewUtils

@Route(path = "/login/createAccount")
class SalaryEarnerActivity : MultipurposeUseActivity<EditFormBinding2, LoginViewModel2>() {


    /**
     * Filled by ARouter injection from the "come_from" extra and passed on unchanged into the
     * registration request.
     */
    @JvmField
    @Autowired(name = "come_from")
    var comeFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keep the back button clear of the status bar
        ViewUtils.setMargins(mBinding.back,
            DensityUtil.dp2px(15),
            DensityUtil.dp2px(10)+statusBarHeight, 0, 0)

        ClickHelper.bind(mBinding.back){  finish() }

        // The login link only finishes this screen and returns to whatever launched it.
        ClickHelper.bind(mBinding.login){
            finish()
        }

        ClickHelper.bind(mBinding.next){

            var userInfo:UserInfoUpModule2
                    // Every value except the email comes from Constant.intentMap, filled by
                    // earlier screens; a key that was never stored gives null here.
                    userInfo = UserInfoUpModule2(comeFrom, Constant.intentMap.get(Constant.INTENT_INCOME_TYPE),
                        Constant.intentMap.get(Constant.INTENT_EMAIL), Constant.intentMap.get(Constant.INTENT_PASS), Constant.intentMap.get(Constant.INTENT_CITY), Constant.intentMap.get(Constant.INTENT_COMPANY),
                        Constant.intentMap.get(Constant.INTENT_ADDRESS), Constant.intentMap.get(Constant.INTENT_BUSSINESSINFO),Constant.intentMap.get(Constant.INTENT_FIRST_NAME),
                        Constant.intentMap.get(Constant.INTENT_LAST_NAME), Constant.intentMap.get(Constant.INTENT_SOCIAL_SECURTIY_CODE), Constant.intentMap.get(Constant.INTENT_PHONE_NUM),mBinding.emailAddress.text.toString()) // 对象初始化
            mViewModel.registerEvent(userInfo)
        }

        // All three fields funnel into updateButtonState, so an edit to any one of them re-checks
        // the whole form.
        TextWatcherUtils.onTextChanged(mBinding.emailAddress){
            updateButtonState()
        }
        TextWatcherUtils.onTextChanged(mBinding.setPassword){
            updateButtonState()
        }
        TextWatcherUtils.onTextChanged(mBinding.confirmPassword){
            updateButtonState()
        }

    }

    override fun setLayoutId(): Int {
        return 2131492905
    }

    fun updateButtonState(){
        // Next is enabled only when the trimmed email passes the format check and both trimmed
        // passwords have at least 6 characters; whether the two passwords match is not part of
        // this condition.
        mBinding.next.isEnabled =
            EmailFormatValidator.isValid(StringUtils.trim(ToastUtil2.toSafeString(mBinding.emailAddress.text)).toString())&&
            StringUtils.trim(ToastUtil2.toSafeString(mBinding.setPassword.text)).toString().length>=6&&
            StringUtils.trim(ToastUtil2.toSafeString(mBinding.confirmPassword.text)).toString().length>=6

        if(EmailFormatValidator.isValid(StringUtils.trim(ToastUtil2.toSafeString(mBinding.emailAddress.text)).toString())){
            ViewUtils.setVisible(mBinding.emailIncorrect,false)
        }else{
            ViewUtils.setVisible(mBinding.emailIncorrect,true)
        }

        // The mismatch warning stays hidden until both password fields hold non-blank text, so it
        // does not show while the user is still typing the second one.
        if( !StringUtils.isEmpty(StringUtils.trim(ToastUtil2.toSafeString(mBinding.setPassword.text)).toString())&&
            !StringUtils.isEmpty(StringUtils.trim(ToastUtil2.toSafeString(mBinding.confirmPassword.text)).toString())){
            if(StringUtils.trim(ToastUtil2.toSafeString(mBinding.setPassword.text)).toString()
                    ==StringUtils.trim(ToastUtil2.toSafeString(mBinding.confirmPassword.text)).toString()){
                ViewUtils.setVisible(mBinding.passwordIncorrect,false)
            }else{
                ViewUtils.setVisible(mBinding.passwordIncorrect,true)
            }
        }else{
            ViewUtils.setVisible(mBinding.passwordIncorrect,false)
        }


        // The button is dimmed to 0.3 alpha while disabled, which keeps the enabled state and its
        // look in step on every text change.
        if( mBinding.next.isEnabled){
            mBinding.next.alpha = 1.0f
        }else{
            mBinding.next.alpha =  0.3f
        }
    }
}
