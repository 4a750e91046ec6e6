/*
 * Holds account fields (avatar, nickname, token, invite code, register flag, award bonus)
 * alongside version update fields. cardCount exposes awardBonus as an Int? that is never null, and
 * isNewUser returns isRegister as is.
 */
package com.ixtarex.world.model

class HappySpringFestival {
    private val avatar: String = ""
    private val nickname: String = ""
    private val awardBonus: Int = 0
    private val isRegister: Boolean = false
     val token: String = ""
    private var inviteCode: String = ""
    val versionNo: Int = 0
    val versionDesc: String = ""
    val downloadUrl: String = ""

    /** The new user's gift: its card count. */
    val cardCount: Int?
        get() = awardBonus

    fun isNewUser(): Boolean = isRegister

    /** True when the server names a version above the installed one (versionCode 280). */
    fun hasNewVersion(): Boolean = versionNo > 280

    /**
     * Equality and hashCode cover only the six account fields; versionNo, versionDesc and
     * downloadUrl are ignored, so two results that differ only in update data compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HappySpringFestival) return false

        if (avatar != other.avatar) return false
        if (nickname != other.nickname) return false
        if (awardBonus != other.awardBonus) return false
        if (isRegister != other.isRegister) return false
        if (token != other.token) return false
        if (inviteCode != other.inviteCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = avatar.hashCode()
        result = 31 * result + nickname.hashCode()
        // awardBonus goes in as its raw Int value and isRegister through Boolean.hashCode, which
        // is 1231 for true and 1237 for false.
        result = 31 * result + awardBonus
        result = 31 * result + isRegister.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + inviteCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "HappySpringFestival(avatar=$avatar, nickname=$nickname, awardBonus=$awardBonus, isRegister=$isRegister, token=$token, inviteCode=$inviteCode)"
    }
}
