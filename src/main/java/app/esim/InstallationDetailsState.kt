package app.esim

import com.melnerio.core.models.SimInstallation
import topup.sim.InstallationStatus

/**
 * The installation screen's state: the device brand, the SIM as loaded (its manual-installation
 * values are read from it), its status and data figures, the OS whose instructions are shown
 * ("iOS" or "Android") and whether the user installed the eSIM.
 */
data class InstallationDetailsState(
    val brand: String? = null,
    val installed: Boolean = false,
    val selectedOs: String = "Android",
    val sim: SimInstallation? = null,
    val simStatus: InstallationStatus = InstallationStatus.UNKNOWN,
    val data: Float = 0f,
    val dailyUsage: Float = 0f,
    val validity: String = "",
    val totalData: Float = 0f,
    val showInstallationFailed: Boolean = false,
) {
    val qrCodeUrl: String? get() = sim?.qrCodeUrl
    val qrCode: String? get() = sim?.qrCode
    val apn: String? get() = sim?.apn
    val manualApn: String? get() = sim?.manualApn
    val smDpAddress: String? get() = sim?.smDpAddress
    val activationCode: String? get() = sim?.activationCode
}
