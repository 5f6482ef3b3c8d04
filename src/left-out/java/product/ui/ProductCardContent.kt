/*
 * Builds a product card as a function object. invoke either calls composer.R() or emits seven
 * nested blocks through composer, each opened with b0(), configured through shared setters and
 * closed by a later p(true). An outer block holds a header block with CustomRadioButton and an
 * info block, and the info block holds the amount, validity and footer blocks; the footer nests a
 * details block. Text comes from product fields and formatted resource strings, and colors come
 * from f1_2.j(composer). The two click lambdas are ProductCardCallback objects stored through
 * composer.L() and i0, rebuilt only when composer.g or composer.i reports true or nothing is
 * stored yet.
 */
package product.ui

import E.e0_2
import E.g0_2
import E.h0_2
import T.m1_2
import a0.f1_2
import android.content.Context
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import b1.S_2
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.CustomRadioButton
import com.melnerio.core_ui.theme.getComposePrefOrResString
import f0.b0_2
import f0.n0_2
import java.util.Arrays
import app.esim.ESimProduct

/**
 * colors is read only through Arrays.copyOf, onSelect and onInfoClick are only wrapped in
 * ProductCardCallback objects, and product supplies the selection state and most displayed values.
 */
class ProductCardContent(
    val colors: Array<ra.i_2>,
    val product: ESimProduct,
    val onSelect: (String) -> Unit,
    val onInfoClick: (String) -> Unit,
) : (E.y_2, f0.o_2, Int) -> Unit {

    /**
     * Covers the casts of stored objects read back from composer to () -> Unit, which the compiler
     * can't check because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        card: E.y_2,
        composer: f0.o_2,
        changed: Int,
    ) {
        // Same flag test as in the copy button: (changed and 0x11) equals 16 for values such as 16
        // or 48, and composer.R() replaces the body only if composer.B() is also true.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            // Nearly every modifier below starts from this base rather than from the colored,
            // padded card modifier.
            val baseModifier = r0.m.c
            val modifier =
                androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f),
                    g7.c_2.g(*Arrays.copyOf(colors, 4)),
                    null,
                    6
                )

            val modifierPadded =
                androidx.compose.foundation.layout.b.n(modifier, 8f, 12.0f, 16.0f, 12.0f)

            // Outer column holding the whole card
            val columnArrangement: E.b = E.k.a
            val columnAlignment: r0.g_2 = r0.c_2.j
            // Every container below repeats this pattern: a policy from e0_2.a or E.v_2.a, the key
            // from composer.P, locals from composer.m(), and the modifier wrapped by r0.a_2.c, all
            // computed before b0().
            val outerPolicy: g0_2 = e0_2.a(columnArrangement, columnAlignment, composer, 0)
            val outerKey = composer.P
            val outerLocals: n0_2 = composer.m()
            val outerModifier: r0.p_2 = r0.a_2.c(composer, modifierPadded)
            // createNode is fetched once and passed to composer.l by all seven blocks, each time
            // only when composer.O is true.
            val createNode: Q0.i_2 = Q0.j_2.b
            // Every call between this b0() and its matching p(true), which is the last of the four
            // at the end, belongs to the outer block, so the header and info blocks are emitted in
            // between.
            composer.b0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.l0()
            }
            // The four setters are read once and reused by every later block, always applied in
            // the order measure policy, locals, key, modifier.
            val setMeasurePolicy: Q0.h_2 = Q0.j_2.f
            f0.b.p(setMeasurePolicy, composer, outerPolicy)
            val setLocals: Q0.h_2 = Q0.j_2.e
            f0.b.p(setLocals, composer, outerLocals)
            val setKeyHash: Q0.h_2 = Q0.j_2.g
            // The key is written through t1.a_2.u only when composer.O is true or the stored
            // composer.L() value differs from outerKey, so an unchanged key costs only the
            // comparison.
            if (composer.O || composer.L() != outerKey) {
                t1.a_2.u(outerKey, composer, outerKey, setKeyHash)
            }
            val setModifier: Q0.h_2 = Q0.j_2.d
            f0.b.p(setModifier, composer, outerModifier)

            // Header row with the selection radio button
            val rowScope: h0_2 = h0_2.a
            val rowAlignment: r0.f_2 = r0.c_2.m
            val rowArrangement: E.d_2 = E.k.c
            // The header policy passes 48 as its last argument, while the info policy built later
            // from the same arrangement and alignment passes 0.
            val headerPolicy: E.x_2 = E.v_2.a(rowArrangement, rowAlignment, composer, 48)
            val headerKey = composer.P
            val headerLocals: n0_2 = composer.m()
            val headerModifier: r0.p_2 = r0.a_2.c(composer, baseModifier)
            composer.b0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.l0()
            }
            f0.b.p(setMeasurePolicy, composer, headerPolicy)
            f0.b.p(setLocals, composer, headerLocals)
            if (composer.O || composer.L() != headerKey) {
                t1.a_2.u(headerKey, composer, headerKey, setKeyHash)
            }
            f0.b.p(setModifier, composer, headerModifier)

            // The radio button gets the same 8, 12, 16, 12 values that the card modifier received
            // through b.n, but applied to baseModifier instead of the colored modifier.
            val radionBtnModifier =
                androidx.compose.foundation.layout.b.n(
                    baseModifier,
                    8.0f,
                    12.0f,
                    16.0f,
                    12.0f
                )
            val selected = product.isSelected
            val selectedColor = f1_2.j(composer).f
            val unselectedColor = y0.p_2.d
            // This X call and the p(false) after the cast bracket the cached select callback; the
            // info callback and the countries branch use their own constants.
            composer.X(-302852271)
            // or is Kotlin's non-short-circuit Boolean infix function, so composer.g(onSelect) and
            // composer.i(product) are both called every time, even when the first returns true.
            val selectChanged = composer.g(onSelect) or composer.i(product)
            var rememberedSelect = composer.L()
            val empty: b0_2 = f0.k.a
            // A new object is stored when either check reports true or when the slot still holds
            // the f0.k.a sentinel, compared by identity; otherwise the ProductCardCallback from an
            // earlier call is reused.
            if (selectChanged || rememberedSelect === empty) {
                // Index 2 is used here and 3 for the info callback, both with the same product.
                rememberedSelect = ProductCardCallback(onSelect, product, 2)
                composer.i0(rememberedSelect)
            }
            val selectClick = rememberedSelect as () -> Unit
            composer.p(false)

            CustomRadioButton(
                selected,
                selectClick,
                selectedColor,
                unselectedColor,
                radionBtnModifier,
                composer,
                3072,
                0
            )
            // Closes the header block, so the info block below becomes its sibling inside the
            // outer block rather than its child.
            composer.p(true)

            // Row with the product details
            val weightModifier =
                h0_2.a(
                    rowScope,
                    androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f),
                    1.0f
                )
            // The info block wraps weightModifier, built from h0_2.a with 1.0f, and holds the
            // amount, validity and footer blocks until the third of the four closing calls at the
            // end.
            val infoPolicy: E.x_2 = E.v_2.a(rowArrangement, rowAlignment, composer, 0)
            val infoKey = composer.P
            val infoLocals: n0_2 = composer.m()
            val infoModifier: r0.p_2 = r0.a_2.c(composer, weightModifier)
            composer.b0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.l0()
            }
            f0.b.p(setMeasurePolicy, composer, infoPolicy)
            f0.b.p(setLocals, composer, infoLocals)
            if (composer.O || composer.L() != infoKey) {
                t1.a_2.u(infoKey, composer, infoKey, setKeyHash)
            }
            f0.b.p(setModifier, composer, infoModifier)

            val verticalPaddingModifier =
                androidx.compose.foundation.layout.b.m(
                    baseModifier,
                    0.0f,
                    8.0f,
                    1
                )
            // Amount block: holds the amount text, an E.c_2.b element and the price text, and
            // closes with the p(true) after the price.
            val amountPolicy: g0_2 = e0_2.a(columnArrangement, columnAlignment, composer, 0)
            val amountKey = composer.P
            val amountLocals: n0_2 = composer.m()
            val amountModifier: r0.p_2 = r0.a_2.c(composer, verticalPaddingModifier)
            composer.b0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.l0()
            }
            f0.b.p(setMeasurePolicy, composer, amountPolicy)
            f0.b.p(setLocals, composer, amountLocals)
            if (composer.O || composer.L() != amountKey) {
                t1.a_2.u(amountKey, composer, amountKey, setKeyHash)
            }
            f0.b.p(setModifier, composer, amountModifier)

            // titleWeight is shared by the amount and price texts, which pass identical S_2
            // arguments, 24 and 32 through Q2.r_2.q, with 16646137.
            val titleWeight = f1.l_2.B
            // A null amountMbFormatted falls back to an empty string, so this call runs even when
            // data is missing.
            m1_2.b(
                product.amountMbFormatted ?: "",
                null, // modifier
                f1_2.j(composer).k,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                S_2(
                    0L,
                    Q2.r_2.q(24),
                    titleWeight,
                    null,
                    0L,
                    0,
                    Q2.r_2.q(32),
                    16646137
                ),
                composer,
                0,
                1572864,
                65530
            )

            // E.c_2.b gets the same h0_2.a form with 1.0f as weightModifier, but on the bare
            // baseModifier; the same call follows the validity text and the operator name.
            E.c_2.b(
                composer,
                h0_2.a(rowScope, baseModifier, 1.0f)
            )

            // A null priceFormatted also becomes an empty string.
            val textContent = product.priceFormatted ?: ""

            m1_2.b(
                textContent,
                null, // modifier
                f1_2.j(composer).k,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                S_2(0L, Q2.r_2.q(24), titleWeight, null, 0L, 0, Q2.r_2.q(32), 16646137), // style
                composer,
                0,
                1572864,
                65530
            )
            composer.p(true)

            // Validity block: a formatted day count, an E.c_2.b element and a countries line that
            // appears only for more than one country.
            val validityPolicy: g0_2 = e0_2.a(columnArrangement, columnAlignment, composer, 0)
            val validityKey = composer.P
            val validityLocals: n0_2 = composer.m()
            val validityModifier: r0.p_2 = r0.a_2.c(composer, baseModifier)
            composer.b0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.l0()
            }
            f0.b.p(setMeasurePolicy, composer, validityPolicy)
            f0.b.p(setLocals, composer, validityLocals)
            if (composer.O || composer.L() != validityKey) {
                t1.a_2.u(validityKey, composer, validityKey, setKeyHash)
            }
            f0.b.p(setModifier, composer, validityModifier)

            // String.format uses the JVM default locale, so digits follow the device locale, and
            // an argument with no matching placeholder is ignored.
            val validityText = String.format(
                L6.n0_2.q(R.string.product_validity_days, composer),
                product.validityDays
            )

            // The validity, countries and operator texts share the smaller S_2 arguments, 14 and
            // 20 with 16646141, and pass no weight.
            m1_2.b(
                validityText,
                null, // modifier
                f1_2.j(composer).k,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                S_2(0L, Q2.r_2.q(14), null, null, 0L, 0, Q2.r_2.q(20), 16646141), // style
                composer,
                0,
                1572864,
                65530
            )

            E.c_2.b(
                composer,
                h0_2.a(
                    rowScope,
                    baseModifier,
                    1.0f
                )
            )

            val countriesData = product.countries
            val size = countriesData?.size
            // The X call and its p(false) are entered and left on both outcomes of the size test,
            // so the bracket stays balanced whether or not the line is emitted.
            composer.X(-31948826)
            // size is null when countries is null, so null, empty and single-entry lists all skip
            // the line; with three countries, 3 is formatted into the preference-or-resource
            // string.
            if (size != null && size > 1) {
                // The Context comes from casting what composer.k returns for
                // AndroidCompositionLocals_androidKt.b_2, so a value of another type would throw
                // ClassCastException; the details label uses the same lookup.
                val countriesText = String.format(
                    getComposePrefOrResString(
                        "ONEAPP_COUNTRIES_INCLUDED_COUNT",
                        R.string.ONEAPP_COUNTRIES_INCLUDED_COUNT,
                        composer.k(AndroidCompositionLocals_androidKt.b_2) as Context,
                        composer,
                        6
                    ), size
                )

                m1_2.b(
                    countriesText,
                    null, // modifier
                    f1_2.j(composer).k,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    S_2(0L, Q2.r_2.q(14), null, null, 0L, 0, Q2.r_2.q(20), 16646141), // style
                    composer,
                    0,
                    1572864,
                    65530
                )
            }
            // p(false) closes the countries bracket first, then p(true) closes the validity block;
            // swapping them would break the nesting order.
            composer.p(false)
            composer.p(true)

            val spaceModifier =
                androidx.compose.foundation.layout.b.o(
                    baseModifier,
                    0.0f,
                    16.0f,
                    0.0f,
                    0.0f,
                    13
                )
            // Footer block: the operator name, an E.c_2.b element and the nested details block; it
            // stays open until the second of the four closing calls at the end.
            val footerPolicy: g0_2 = e0_2.a(columnArrangement, columnAlignment, composer, 0)
            val footerKey = composer.P
            val footerLocals: n0_2 = composer.m()
            val footerModifier: r0.p_2 = r0.a_2.c(composer, spaceModifier)
            composer.b0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.l0()
            }
            f0.b.p(setMeasurePolicy, composer, footerPolicy)
            f0.b.p(setLocals, composer, footerLocals)
            if (composer.O || composer.L() != footerKey) {
                t1.a_2.u(footerKey, composer, footerKey, setKeyHash)
            }
            f0.b.p(setModifier, composer, footerModifier)

            // operatorName falls back to an empty string; this text and the details label pass a
            // VerticalAlignElement as modifier and 65528 instead of 65530 as the last argument.
            m1_2.b(
                product.operatorName ?: "",
                VerticalAlignElement(),
                f1_2.j(composer).k,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                S_2(0L, Q2.r_2.q(14), null, null, 0L, 0, Q2.r_2.q(20), 16646141),
                composer,
                0,
                1572864,
                65528
            )

            E.c_2.b(
                composer,
                h0_2.a(
                    rowScope,
                    baseModifier, 1.0f
                )
            )

            // The info callback is cached before the details block opens because it goes into
            // modifierWithClick, the modifier that block wraps; it follows the same
            // check-and-store rules as the select callback.
            composer.X(-31899013)
            val infoChanged = composer.g(onInfoClick) or composer.i(product)
            var rememberedInfo = composer.L()
            if (infoChanged || rememberedInfo === empty) {
                rememberedInfo = ProductCardCallback(onInfoClick, product, 3)
                composer.i0(rememberedInfo)
            }
            val infoClick = rememberedInfo as () -> Unit
            composer.p(false)

            val modifierWithClick =
                androidx.compose.foundation.a_2.e(
                    baseModifier,
                    null,
                    infoClick,
                    7
                )
            // Details block: the label, an E.c_2.b element built with c_2.n and 5f, and the
            // info_point_border icon; it is the innermost block and closes first.
            val detailsPolicy: g0_2 = e0_2.a(columnArrangement, columnAlignment, composer, 0)
            val detailsKey = composer.P
            val detailsLocals: n0_2 = composer.m()
            val detailsModifier: r0.p_2 = r0.a_2.c(composer, modifierWithClick)
            composer.b0()
            if (composer.O) {
                composer.l(createNode)
            } else {
                composer.l0()
            }
            f0.b.p(setMeasurePolicy, composer, detailsPolicy)
            f0.b.p(setLocals, composer, detailsLocals)
            if (composer.O || composer.L() != detailsKey) {
                t1.a_2.u(detailsKey, composer, detailsKey, setKeyHash)
            }
            f0.b.p(setModifier, composer, detailsModifier)

            // The label uses labelWeight rather than titleWeight, and the color
            // f1_2.j(composer).f, which is the same value as the radio button's selectedColor and
            // the icon's color.
            val labelWeight = f1.l_2.z
            m1_2.b(
                getComposePrefOrResString(
                    "ONEAPP_PRODUCTCARD_DETAILS_LABEL",
                    R.string.ONEAPP_PRODUCTCARD_DETAILS_LABEL,
                    composer.k(AndroidCompositionLocals_androidKt.b_2) as Context,
                    composer,
                    6
                ),
                VerticalAlignElement(),
                f1_2.j(composer).f,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                S_2(0L, Q2.r_2.q(16), labelWeight, null, 0L, 0, Q2.r_2.q(24), 16646137),
                composer,
                0,
                0,
                65528
            )

            E.c_2.b(
                composer,
                androidx.compose.foundation.layout.c_2.n(
                    baseModifier,
                    5f
                )
            )

            val icon = com.melnerio.library_mobile_sim.R.drawable.info_point_border

            // The icon's modifier chains c_2.n and c_2.d, each with 24f, onto baseModifier before
            // adding VerticalAlignElement through c.
            a0.P_2.b(
                La.K_2.R(
                    icon,
                    composer
                ),
                null,
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.n(baseModifier, 24f),
                    24f
                ).c(
                    VerticalAlignElement()
                ),
                f1_2.j(composer).f,
                composer,
                48,
                0
            )
            // These four calls close the details, footer, info and outer blocks, in reverse of
            // their opening order; the header, amount and validity blocks were closed earlier.
            composer.p(true)
            composer.p(true)
            composer.p(true)
            composer.p(true)
        }
    }
}
