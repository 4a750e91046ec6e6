/*
 * Holds the app's startup configuration, where the whole Config block may be null and every Config
 * field has a default, so absent values become empty strings, false, 0 or null. @Keep stops code
 * shrinking from removing or renaming these classes.
 */
package com.ixtarex.world.model

import androidx.annotation.Keep

/**
 * 启动配置信息配置
 */
@Keep
data class SphericalRoller(
    val config: Config? = null
) {

    /**
     * Private fields can't be read outside this class, but they still count in the generated
     * equals, hashCode, toString and copy. welfareState, googleLogin, facebookLogin and
     * isShareOpen are nullable, so callers must tell "not sent" (null) apart from false or 0.
     */
    data class Config(
        val changeLog: String = "",// 更新升级内容,
        private val downloadUrl: String = "",//升级更新的地址
        private val profileUrl: String = "",//	个人中心url地址
        val update: Int = 0, //是否强制升级 0 不强制 1 强制
        private val version: String = "",//最新的升级的版本
        val serviceEmail: String = "",//	客服邮箱
        val facebookHomepage: String = "",
        val isOpenForceLogin: Boolean = false,
        val proxyFilter: Boolean = false,
        val sign: String = "",//签到标识 借口需提供的参数
        val welfareState: Int? = null,//是否显示福利
        private val welfareIcon: String = "",//福利icon
        private val welfareGifIcon: String = "",//动态福利icon
        private val welfareSvgIcon: String = "",//底部福利字符icon
        private val welfareSelectedIcon: String = "",//福利选中的icon
        private val signedIn: Boolean = false,//是否有签到 0 没有 1 有
        private val isSignOpen: Boolean = false, //0 不开启 红点 1 开启红点 默认 0
        val isPreferencePageOpen: Boolean = false,
        private val isFirstRecommendPageOpen: Boolean = false,
        val isFirstLoginPageOpen: Boolean = false,
        val facebookAppid: String? = null,
        val facebookClientToken: String? = null,
        val googleLogin: Boolean? = null,
        val facebookLogin: Boolean? = null,
        private val isShareOpen: Boolean? = null//是否开启成功分享文案后的分享 0 不开启，1 开启
    )
}
