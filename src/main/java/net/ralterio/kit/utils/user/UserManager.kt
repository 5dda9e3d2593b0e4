/*
 * Reads and writes the signed-in user through LocalDataRepository. A user counts as logged in only
 * when one is stored and its checkParamsAvailable returns true; isUserLogin is the same check.
 */
package net.ralterio.kit.utils.user

import com.mitabex.basic.db.repository.LocalDataRepository
import com.torbebex.basic.bean.User

/**
 * The signed-in user, kept on the device where the backend requests read it (LocalDataRepository).
 */
object UserManager {

    @JvmStatic
    fun saveUser(user: User) = LocalDataRepository.saveLoginUser(user)

    @JvmStatic
    fun getUser(): User? = LocalDataRepository.getLoginUser()

    /** True once a user with a uid has signed in. */
    @JvmStatic
    fun isLogin(): Boolean = getUser()?.checkParamsAvailable() == true

    @JvmStatic
    fun isUserLogin(): Boolean = isLogin()
}
