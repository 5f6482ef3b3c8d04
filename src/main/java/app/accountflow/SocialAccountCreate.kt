/*
 * Creates an account from a prebuilt social request, substituting empty strings for missing first
 * or last names and passing the picture URI through.
 */
package app.accountflow

import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.models.SocialAccountInfo

internal suspend fun createAccountSocial(
	viewModel: CreateAccountViewModel,
	account: RequestGeneral,
	info: SocialAccountInfo,
) {
	viewModel.createAccount(
		account = account,
		firstName = info.firstName ?: "",
		lastName = info.lastName ?: "",
		picture = info.pictureUri
	)
}
