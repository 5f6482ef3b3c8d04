/*
 * Sends a prebuilt social sign-up request; a missing first name becomes an empty string, while
 * last name and picture URI pass through unchanged.
 */
package app.accountflow

import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.models.SocialAccountInfo

internal suspend fun registerSocialAccount(
	viewModel: CreateAccountViewModel,
	account: RequestGeneral,
	info: SocialAccountInfo,
) {
	viewModel.createAccount(
		account = account,
		firstName = info.firstName ?: "",
		lastName = info.lastName,
		picture = info.pictureUri
	)
}
