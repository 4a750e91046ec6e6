/*
 * Stores the signed-in user's login record and account profile as JSON strings in shared
 * preferences, and parses them again on every read instead of caching them in fields.
 * saveLoginInfo stores the login record and then starts a profile fetch. The result of that fetch
 * goes through saveAccountInfo, and both methods push the new value to LiveData observers with
 * postValue. The token, user id and visitor flag all come from those stored entries. clearAll
 * signs the user out on an IO coroutine. It first reads the few report and download entries to
 * keep, wipes preferences and MMKV, writes those entries back, then logs out of Google, Facebook
 * and GarriMex.
 */
package app.profile.provider

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import com.facebook.login.LoginManager
import com.ixtarex.world.model.ActivatedCharcoal
import com.ixtarex.world.model.HappySpringFestival
import com.ixtarex.world.util_code.AppActivities
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.PreferenceManager2
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.tencent.mmkv.MMKV

import net.garrimex.config.LoginConfig
import net.garrimex.init.GarriMexSupport

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.net.intercept.ExchangeVows
import app.fiscal.AppState
import app.fiscal.ConfigManager
import app.fiscal.FiscalPolicy
import app.network.AncestralTemple
import app.network.ErrorHandler
import app.util.StringUtils
import app.util.codec.FileUtils
import reader.cache.CounterParty

/**
 * 用户模块管理.
 */
object IncomingInspection {
    val instance: IncomingInspection get() = this
    val accountInfo: ActivatedCharcoal? @JvmName("accountInfo") get() = getAccountInfo()
    val loginInfo: HappySpringFestival? @JvmName("loginInfo") get() = getLoginInfo()
    val userId: Long @JvmName("userId") get() = getUserId()
    val token: String @JvmName("token") get() = getToken()
    val isVisitorLogin: Boolean @JvmName("visitorLogin") get() = isVisitorLogin()
    /**
     * Only the save methods set these, so an observer gets no value until a save happens in the
     * current process.
     */
    val loginInfoLiveData: MutableLiveData<HappySpringFestival> = MutableLiveData()
    val accountInfoLiveData: MutableLiveData<ActivatedCharcoal> = MutableLiveData()
    /**
     * 更新用户信息.
     */
    fun updateAccountInfo(callback: (() -> Unit)? = null) {
        // The steps run in order inside the work block, so if fetchProfile throws, neither the
        // save nor the callback runs.
        AncestralTemple.Factory.create {
            onWork = {
                val userAccountInfo = ExchangeVows.fetchProfile()
                saveAccountInfo(userAccountInfo)
                callback?.invoke()
            }
        }
    }

    fun refreshAccountInfo() = updateAccountInfo(null)

    fun currentTime(): Long = System.currentTimeMillis()

    /**
     * The update dialog shows at most once a day.
     */
    fun shouldShowUpdate(): Boolean =
        PreferenceManager2.getInstance().preferences.getString("show_update_day", "") != AppActivities.getToday()

    /**
     * Call this after the dialog is shown, or shouldShowUpdate keeps returning true for the rest
     * of the day.
     */
    fun setShowUpdate() = PreferenceManager2.getInstance().putString("show_update_day", AppActivities.getToday())

    /**
     * 保存用户信息.
     */
    fun saveAccountInfo(userAccountInfo: ActivatedCharcoal) {
        PreferenceManager2.getInstance().putString("account_info", JsonUtils.toJson(userAccountInfo))
        accountInfoLiveData.postValue(userAccountInfo)

        // 已登录且尚未初始化时只执行一次. The flag is the one home's startup task sets, so the
        // task (empty, as on home) runs once per process.
        if (!StringUtils.isEmpty(getToken()) && !AppState.initialized) {
            // The flag is set before the task is launched, so a second saveAccountInfo call in the
            // same process does not start it again.
            AppState.initialized = true
            AncestralTemple.Factory.create {
                onWork = {}
                onError = {}
            }
        }

        val userId = userAccountInfo.userId.toString()
        // GarriMex login runs only when ConfigManager.enabled is set, whether or not a token exists.
        if (ConfigManager.enabled) {
            // LoginConfig takes the id as text, so the Long is converted with toString first.
            GarriMexSupport.login(LoginConfig.Builder().setUserId(userId).build())
        }
    }

    /**
     * set 登录信息.
     */
    fun saveLoginInfo(loginInfo: HappySpringFestival) {
        loginInfoLiveData.postValue(loginInfo)
        PreferenceManager2.getInstance().putString("login_info", JsonUtils.toJson(loginInfo))
        // The login record is already stored at this point, so the profile fetch that follows runs
        // after the new login is saved.
        updateAccountInfo(null)
        FiscalPolicy.reportLead()
    }

    /**
     * 游客登录.
     */
    fun setVisitorLogin(isVisitor: Boolean) {
        PreferenceManager2.getInstance().putBoolean("is_visitor_login", isVisitor)
    }

    /**
     * 判断是否游客登录.
     */
    fun isVisitorLogin(): Boolean {
        // The default is true, so when nothing is stored the user counts as a visitor until
        // setVisitorLogin(false) is called.
        return PreferenceManager2.getInstance().preferences.getBoolean("is_visitor_login", true)
    }

    /**
     * 获取登录信息：游客身份or账户登录.
     */
    fun getLoginInfo(): HappySpringFestival? {
        var loginUser: HappySpringFestival? = null
        // The empty default keeps the result non-null for the !!, and an empty value means no one
        // is logged in.
        val loginInfo = PreferenceManager2.getInstance().preferences.getString("login_info", "")!!
        if (!StringUtils.isEmpty(loginInfo)) {
            loginUser = JsonUtils.fromJson<HappySpringFestival>(HappySpringFestival::class.java, loginInfo)
        }
        return loginUser
    }

    /**
     * 获取登录 token：游客身份or账户登录.
     */
    fun getToken(): String {
        val loginInfo = getLoginInfo()
        // Returns an empty string when there is no login record or its token is null.
        // saveAccountInfo treats an empty token as logged out.
        return (loginInfo?.token ?: "") as String
    }

    /**
     * 获取用户信息.
     */
    fun getAccountInfo(): ActivatedCharcoal? {
        var userAccountInfo: ActivatedCharcoal? = null
        val accountInfo = PreferenceManager2.getInstance().preferences.getString("account_info", "")!!
        if (!StringUtils.isEmpty(accountInfo)) {
            userAccountInfo = JsonUtils.fromJson<ActivatedCharcoal>(ActivatedCharcoal::class.java, accountInfo)
        }
        return userAccountInfo
    }

    /**
     * 获取用户 ID.
     */
    fun getUserId(): Long {
        val userAccountInfo = getAccountInfo()
        // Returns 0 when no profile is stored.
        return userAccountInfo?.userId ?: 0
    }

    /**
     * 退出登录，清除所有用户数据信息.
     */
    fun clearAll() {
        // Runs asynchronously, so clearAll returns before any data is cleared, and a getToken call
        // right afterwards can still see the old login.
        CoroutineScope(Dispatchers.Default).launch(ErrorHandler()) {
            withContext(Dispatchers.IO) {
                FiscalPolicy.cachedWeb2AppLine = FiscalPolicy.getWeb2AppLine()

                // 清除前先取出需要保留的上报数据，清除后再写回.
                FiscalPolicy.pending = PreferenceManager2.getInstance().preferences.getBoolean("leadSingleReport", false)
                // These sets are read before the clear below wipes them, and are written back
                // after it.
                val reportBookIds: Set<String>? = PreferenceManager2.getInstance().preferences.getStringSet("reportBookIds", HashSet<String>())
                val reportReadBookIds: Set<String>? = PreferenceManager2.getInstance().preferences.getStringSet("reportReadBookIds", HashSet<String>())
                val reportUnlockBookIds: Set<String>? = PreferenceManager2.getInstance().preferences.getStringSet("reportUnlockBookIds", HashSet<String>())

                FileUtils.deletePath(CounterParty.getEncryptBooksDir())
                FileUtils.deletePath(CounterParty.getEncryptFilesDir())
                // The key depends on the day, so only today's download flag is kept across the
                // logout, and it is restored further down.
                val key = ("download_success" + AppActivities.getToday())
                val downloadSuccess = PreferenceManager2.getInstance().preferences.getBoolean(key, false)
                // Shared preferences and MMKV are both wiped here, which also removes the login
                // and profile entries that the getters read.
                PreferenceManager2.getInstance().preferences.edit().clear().apply()
                MMKV.defaultMMKV().clearAll()

                val line = FiscalPolicy.cachedWeb2AppLine
                // The web2App entry is written back only if one was captured before the clear.
                if (line != null) {
                    PreferenceManager2.getInstance().putString("web2App", JsonUtils.toJson(line))
                }
                if (FiscalPolicy.pending) {
                    PreferenceManager2.getInstance().putBoolean(
                        "leadSingleReport", true
                    )
                }
                if (reportBookIds != null) {
                    PreferenceManager2.getInstance().putStringSet(
                        "reportBookIds", reportBookIds
                    )
                }
                if (reportReadBookIds != null) {
                    PreferenceManager2.getInstance().putStringSet(
                        "reportReadBookIds", reportReadBookIds
                    )
                }
                if (reportUnlockBookIds != null) {
                    PreferenceManager2.getInstance().putStringSet(
                        "reportUnlockBookIds", reportUnlockBookIds
                    )
                }

                // The holders are reset so a later clearAll does not restore values left over from
                // this one.
                FiscalPolicy.cachedWeb2AppLine = null
                FiscalPolicy.pending = false

                ConfigManager.configBean = null

                PreferenceManager2.getInstance().putBoolean("download_success" + AppActivities.getToday(), downloadSuccess)
                // The turn flag is set to true after every logout.
                PreferenceManager2.getInstance().putBoolean("turn", true)
                val webClientId = try {
                    // Reads the web client id from resources, and the catch covers the case where
                    // the string resource does not exist.
                    AppContextHolder.getContext().getString(com.ixtarex.world.R.string.default_web_client_id)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                    com.ixtarex.world.R.string.default_web_client_id.toString()
                }

                // The options request an id token and the email, and the Google client built from
                // them is then signed out.
                val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(webClientId)
                    .requestEmail()
                    .build()
                GoogleSignIn.getClient(AppContextHolder.getContext(), googleSignInOptions).signOut()
                LoginManager.getInstance().logOut()
                GarriMexSupport.logout()
            }
        }
    }
}
