/*
 * Groups the optional SMS and email notification settings parsed from a recharge payload.
 */
package com.melnerio.core.datasources.remote.apiModels.mobilerecharge

import com.google.gson.annotations.SerializedName

data class Notifications(

    @SerializedName("sms")
    var smsNotification: SmsNotification? = null,

    @SerializedName("email")
    var emailNotification: EmailNotification? = null)
