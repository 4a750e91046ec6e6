package app.progress

import app.livedata.ReadLiveDataHolder
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.await
import app.network.AncestralTemple
import app.profile.provider.IncomingInspection
import com.ixtarex.world.model.ActivatedCharcoal
import com.ixtarex.world.model.Bullet_proofVest
import com.ixtarex.world.util_code.PreferenceManager2

/**
 * Singleton holding book-unlock state: two LiveData holders are filled by network queries, and a
 * per-book auto-unlock flag is kept in preferences.
 */
object SchoolAdministration {

    val freePassVest = ReadLiveDataHolder<Bullet_proofVest>()

    val bonusUnlocked = ReadLiveDataHolder<Boolean>()

    val bonusUnlockedState = ReadLiveDataHolder<Boolean>()

    /**
     * While bonusUnlocked holds no value, this returns true, so the bonus paths in
     * checkUnlockCondition stay open before queryBonusUnlockState has posted a result.
     */
    fun isBonusUnlocked(): Boolean =
        bonusUnlocked.getValue() ?: true


    /**
     * 查询免费卡信息
     */
    fun queryFreePassCard(bookId: Int) {
        // The request runs in the work block, and its result reaches callers only through
        // freePassVest, so callers observe that holder rather than getting a return value.
        AncestralTemple.Factory.create {
            onWork = {
                val params = HttpCall(
                    HttpRequestBuilder("c70c675cb62a9dce2e7ca95e39756143d3c08f4c1fe68b8aeb7515b39c4f4c20ddccd7cbba86cd8514dc47d9b3ef0a20", HttpMethod.GET)
                ).addParam("bookId", bookId)
                freePassVest.postValue(params.await<Bullet_proofVest>())
            }
            // A failed query only prints the stack trace and leaves freePassVest unchanged.
            onError = { it.printStackTrace() }
        }
    }

    /**
     * 设置自动解锁状态
     */
    fun setAutoUnlockState(bookId: Int, isAutoUnlock: Boolean) {
        // The key embeds the book id, so each book keeps its own flag; for book 12 the key is
        // IS_AUTO_UNLOCK12, which isAutoUnlock reads back with a default of false.
        PreferenceManager2.getInstance().putBoolean("IS_AUTO_UNLOCK$bookId", isAutoUnlock)
    }

    /**
     * 缓存是否自动解锁
     */
    fun isAutoUnlock(bookId: Int): Boolean =
        PreferenceManager2.getInstance().preferences.getBoolean("IS_AUTO_UNLOCK$bookId", false)

    /**
     * 检测解锁条件：0 金币足够，3 金币加赠币足够，1 赠币满足本章赠币权益，-1 不满足
     */
    fun checkUnlockCondition(chapterNeedCoin: Int, chapterNeedBonus: Int, payViaGold: Boolean, onlyWhole: Boolean): Int {
        // With no account info, unlocking is always refused.
        val loginInfo: ActivatedCharcoal = IncomingInspection.accountInfo ?: return -1
        // When gold payment is required or only whole payment is allowed, bonus is ignored and the
        // result can only be 0 or -1.
        if (payViaGold || onlyWhole) {
            return if (loginInfo.coin >= chapterNeedCoin) {
                0
            } else {
                -1
            }
        }
        // Branches are tried in order, so coin alone wins over mixed or bonus payment: coin 40,
        // bonus 100, need 30 gives 0.
        return when {
            loginInfo.coin >= chapterNeedCoin -> {
                //当金币足够时
                0
            }

            // Requires at least one coin, so a bonus-only balance never takes this combined path
            // even if it covers the amount. For example, coin 0 and bonus 50 against 30 falls
            // through to the chapterNeedBonus check.
            loginInfo.coin > 0 && loginInfo.bonus + loginInfo.coin >= chapterNeedCoin -> {
                //当用户赠币加金币之和足够时
                if (isBonusUnlocked()) {
                    // Coin and bonus together cover the price, e.g. coin 20 plus bonus 15 against
                    // a need of 30.
                    3
                } else {
                    -1
                }
            }

            // Bonus alone is checked against chapterNeedBonus, not against chapterNeedCoin.
            loginInfo.bonus >= chapterNeedBonus -> {
                //检测用户赠币是否满足本章赠币权益
                if (isBonusUnlocked()) {
                    // Example: coin 0, bonus 50, need 30 and chapterNeedBonus 40 gives 1 when
                    // bonus unlocking is allowed.
                    1
                } else {
                    -1
                }
            }

            else -> {
                -1
            }
        }
    }

    /**
     * 请求赠币解锁状态
     */
    fun queryBonusUnlockState(bookId: Int) {
        // Posts the same state to both holders; only bonusUnlocked feeds isBonusUnlocked.
        AncestralTemple.Factory.create {
            onWork = {
                val params = HttpCall(
                    HttpRequestBuilder(
                        "d0eaec4bad71bba8ea2bb91982e7c7ff4404bb6cc67790f18484b0947b2c62307381bc77ba5c6d97ffbee73bb7361172",
                        HttpMethod.POST
                    )
                ).addParam("bookId", bookId)
                val state = params.await<Boolean>()
                bonusUnlocked.postValue(state)
                bonusUnlockedState.postValue(state)
            }
            // Failures are ignored, so both holders keep their previous values.
            onError = {}
        }
    }
}
