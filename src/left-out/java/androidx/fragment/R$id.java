/*
 * Holds three static integer identifiers for the androidx.fragment package.
 */
package androidx.fragment;

public final class R$id {

    /**
     * These fields are not final, so other code can reassign them.
     */
    public static int fragment_container_view_tag = 0x7f0900f4;
    public static int special_effects_controller_view_tag = 0x7f0901eb;
    public static int visible_removing_fragment_view_tag = 0x7f090243;
}
