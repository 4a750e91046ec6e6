/*
 * Holds a user's profile and balance values as read-only properties and gives them value-style
 * equality, hashing and a text dump. equals, hashCode and toString each walk the same eighteen
 * fields in the same order. completedTasks is left out of all three and is only read by
 * isCompletedPlatform, so two users differing only in their task lists compare equal and hash
 * alike.
 */
package com.ixtarex.world.model

/**
 * A plain class with hand-written equals, hashCode and toString. Every property is a val with a
 * constant initializer and there are no constructor parameters, so an instance created in code
 * holds only these defaults.
 */
class ActivatedCharcoal {
    /**
     * 用户ID.
     */
    val userId: Long = 0

    /**
     * 头像地址.
     */
    val avatar: String = ""

    /**
     * 性别.
     */
    val gender = 0

    /**
     * 昵称.
     */
    val nickname: String = ""

    /**
     * 是否VIP.
     */
    val vip = false

    /**
     * VIP过期时间.
     */
    private val vipExpireAt: Long = 0

    /**
     * 手机号.
     */
    val phone: String = ""

    /**
     * 积分.
     */
    val coin = 0

    /**
     * 红包.
     */
    val bonus = 0

    /**
     * 免费次数.
     */
    private val freePass = 0

    private val todayTotal = 0

    /**
     * 是否作者.
     */
    private val isAuthor = false
    private val coinVipExpireAt: Long = 0
    private val coinVip = false
    val email: String? = null
    private val emailRegister = false
    val birthday: String? = null
    val contactEmail: String = ""
    /**
     * Nullable; when null, no task counts as completed.
     */
    val completedTasks: List<Int>? = null

    /**
     * The safe call gives null for a null list, and comparing with true turns that into false. For
     * example, tasks [3, 7] with taskId 7 give true, and taskId 4 gives false.
     */
    fun isCompletedPlatform(taskId: Int): Boolean = completedTasks?.contains(taskId) == true

    /**
     * Plain decimal text with no formatting; bonus 12 gives "12".
     */
    fun getBonusText(): String {
        return bonus.toString()
    }

    /**
     * Same rule as getBonusText; coin 0 gives "0".
     */
    fun getCoinText(): String {
        return coin.toString()
    }

    /**
     * Identity short-circuits first, then each field is compared with !=, which for String and
     * String? compares content and treats two nulls as equal. The first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivatedCharcoal) return false

        if (userId != other.userId) return false
        if (avatar != other.avatar) return false
        if (gender != other.gender) return false
        if (nickname != other.nickname) return false
        if (vip != other.vip) return false
        if (vipExpireAt != other.vipExpireAt) return false
        if (phone != other.phone) return false
        if (coin != other.coin) return false
        if (bonus != other.bonus) return false
        if (freePass != other.freePass) return false
        if (todayTotal != other.todayTotal) return false
        if (isAuthor != other.isAuthor) return false
        if (coinVipExpireAt != other.coinVipExpireAt) return false
        if (coinVip != other.coinVip) return false
        if (email != other.email) return false
        if (emailRegister != other.emailRegister) return false
        if (birthday != other.birthday) return false
        if (contactEmail != other.contactEmail) return false

        return true
    }

    /**
     * Folds with multiplier 31 over exactly the fields equals compares, so equal instances hash
     * alike. Int fields are added directly, while Long and Boolean use their hashCode. For
     * example, userId 5 gives 5, then an empty avatar gives 31*5+0 = 155.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + gender
        result = 31 * result + nickname.hashCode()
        result = 31 * result + vip.hashCode()
        result = 31 * result + vipExpireAt.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + coin
        result = 31 * result + bonus
        result = 31 * result + freePass
        result = 31 * result + todayTotal
        result = 31 * result + isAuthor.hashCode()
        result = 31 * result + coinVipExpireAt.hashCode()
        result = 31 * result + coinVip.hashCode()
        // A null email adds 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + emailRegister.hashCode()
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + contactEmail.hashCode()
        return result
    }

    /**
     * Prints private fields too, with phone, email and contactEmail exactly as stored.
     */
    override fun toString(): String {
        return "ActivatedCharcoal(" +
                "userId=$userId, " +
                "avatar=$avatar, " +
                "gender=$gender, " +
                "nickname=$nickname, " +
                "vip=$vip, " +
                "vipExpireAt=$vipExpireAt, " +
                "phone=$phone, " +
                "coin=$coin, " +
                "bonus=$bonus, " +
                "freePass=$freePass, " +
                "todayTotal=$todayTotal, " +
                "isAuthor=$isAuthor, " +
                "coinVipExpireAt=$coinVipExpireAt, " +
                "coinVip=$coinVip, " +
                "email=$email, " +
                "emailRegister=$emailRegister, " +
                "birthday=$birthday, " +
                "contactEmail=$contactEmail)"
    }
}
