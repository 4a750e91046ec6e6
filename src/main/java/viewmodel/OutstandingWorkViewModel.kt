package viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.base2.UploadImageContinuation
import app.extensions.rxHttpRequest
import app.net.intercept.ExchangeVows
import com.ixtarex.world.model.ActivatedCharcoal
import java.io.File

class OutstandingWorkViewModel : BaseViewModel() {

    /**
     * Starts with no value, so observers see nothing until set.
     */
    val loading4 = MutableLiveData<Boolean>()

    /** The signed-in account as the server has it (loadProfile). */
    val loginInfo = MutableLiveData<ActivatedCharcoal>()

    /** The save's result (loading4, which UserInfoUpdater sets); checkAuthStatus posts to it too. */
    val statusLiveData get() = loading4

    fun loadProfile() = rxHttpRequest {
        requestBlock = { loginInfo.value = ExchangeVows.fetchProfile() }
    }

    fun checkAuthStatus() = rxHttpRequest {
        requestBlock = { statusLiveData.value = !ExchangeVows.fetchProfile().email.isNullOrEmpty() }
    }

    /** Saves the profile fields; the avatar stays the one the account has. */
    fun saveProfile(birthday: String, name: String, email: String, gender: Int, password: String) = rxHttpRequest {
        requestBlock = {
            val avatar = loginInfo.value?.avatar ?: ExchangeVows.fetchProfile().avatar
            UserInfoUpdater(avatar, birthday, email, gender, name, this@OutstandingWorkViewModel).update()
        }
    }

    fun uploadImage(file: File) = rxHttpRequest {
        requestBlock = { UploadImageContinuation(file, this@OutstandingWorkViewModel).run() }
    }
}
