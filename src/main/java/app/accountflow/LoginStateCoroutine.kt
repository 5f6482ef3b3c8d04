/*
 * Awaits loadBuyUrl, and the authentication result collector runs it on the IO dispatcher.
 */
package app.accountflow

import com.melnerio.common.startup.viewmodel.LoginViewModel

suspend fun LoginViewModel.loadLoginState() {
    loadBuyUrl()
}
