package app.recharge.tasks

import com.google.gson.reflect.TypeToken
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.AccountField

/** The Gson type of a stored list of account fields. */
class AccountFieldListType : TypeToken<List<AccountField>>()
