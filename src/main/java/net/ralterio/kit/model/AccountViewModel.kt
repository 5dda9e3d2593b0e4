/*
 * Loads the signed-in user's account on the IO dispatcher, keeps it in a volatile companion field,
 * and answers the VIP, ad-free and subscription checks from it. Every read goes through
 * getUserAccount, which hides the kept account once the user is no longer logged in, so a sign-out
 * needs no clearing here.
 */
package net.ralterio.kit.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitabex.basic.model.UserAccount
import com.mitabex.basic.net.api.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.ralterio.kit.utils.user.UserManager

/**
 * The signed-in user's account (balance and VIP state) from the backend. The last account loaded
 * is kept for the whole app, so the reader and the ad rules ask the companion without a screen.
 */
class AccountViewModel : ViewModel() {

    /** Loads the account from the backend and keeps it; the callback runs on the main thread. */
    fun refreshAccount(callback: () -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // A thrown error becomes null, and the success check skips a failed reply. Either
                // way the previous account stays and the callback still runs.
                runCatching { ApiService.instance.requestUserInfo().blockingFirst() }.getOrNull()
            }
            if (result?.checkRequestSuccess() == true) {
                account = result.data
            }
            // Runs on the main thread, where viewModelScope launches, and does not run at all if
            // the ViewModel is cleared first.
            callback()
        }
    }

    companion object {

        @Volatile
        private var account: UserAccount? = null

        @JvmStatic
        fun getUserAccount(): UserAccount? = account?.takeIf { UserManager.isLogin() }

        @JvmStatic
        fun isLoggedIn(): Boolean = UserManager.isLogin()

        @JvmStatic
        fun isLogin(): Boolean = isLoggedIn()

        @JvmStatic
        fun isVip(): Boolean = getUserAccount()?.isVip == true

        /** VIP members read without ads. */
        @JvmStatic
        fun isAdFree(): Boolean = isVip()

        /** The VIP subscription opens every book. */
        @JvmStatic
        fun isBookSubscribe(): Boolean = isVip()
    }
}
