/*
 * A plain three-value enum that carries no data or behaviour of its own.
 */
package topup.sim

/**
 * What the installation screen knows of an eSIM's state: ACTIVE once the server reports it in use,
 * INACTIVE while it is not, UNKNOWN before anything was learnt.
 */
enum class InstallationStatus {
    ACTIVE,
    INACTIVE,
    UNKNOWN,
}
