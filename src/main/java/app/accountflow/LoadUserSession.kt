/*
 * Registers the device for push only when Google Play services are available; without them the
 * function returns having done nothing.
 */
package app.accountflow

import com.melnerio.common.startup.viewmodel.LoginViewModel

/**
 * The session work after a successful login: the device's push token is registered for the
 * account, skipped on devices without Google Play services (as after sign-up).
 */
suspend fun LoadUserSession(viewModel: LoginViewModel) {
    if (viewModel.useful.isGooglePlayServiceAvailable()) {
        viewModel.notificationRepository.registerDevice()
    }
}
