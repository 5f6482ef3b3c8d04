/*
 * Holds nullable Boolean switches telling the client which SIM actions and details to show. A null
 * value means the key was absent, which callers must treat separately from false.
 */
package com.melnerio.core.datasources.remote.apiModels.zenroRia

import com.google.gson.annotations.SerializedName as b

data class SimDisplayFlagsDto(
    @b("can_show_topup_btn") val canShowTopUpBtn: Boolean? = null,
    @b("can_show_install_btn") val canShowInstallBtn: Boolean? = null,
    @b("can_show_plans") val canShowPlans: Boolean? = null,
    @b("can_delete_sim") val canDeleteSim: Boolean? = null,
    @b("can_show_expiration_date") val canShowExpirationDate: Boolean? = null
) {
    /**
     * The labels differ from the property names, for example canDeleteSim prints as showDeleteBtn.
     */
    override fun toString(): String {
        return "SimDisplayFlagsDto(" +
                "showTopUp=$canShowTopUpBtn, " +
                "showInstallBtn=$canShowInstallBtn, " +
                "showPlans=$canShowPlans, " +
                "showDeleteBtn=$canDeleteSim, " +
                "showExpirationDate=$canShowExpirationDate" +
                ")"
    }
}
