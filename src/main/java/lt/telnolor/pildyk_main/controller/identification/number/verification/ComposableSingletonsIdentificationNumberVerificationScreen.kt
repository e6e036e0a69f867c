package lt.telnolor.pildyk_main.controller.identification.number.verification

import A1.F_2

import F1.h_2

import J1.O_2

import P0.E0_2

import R0.E1_2
import R0.j_2
import R0.l_2
import R0.o_2
import R0.x_2

import androidx.compose.ui.e_2

import lt.telnolor.pildyk_main.view.compose.UtilComposablesKt
import lt.telnolor.pildyk_main.view.compose.theming.AppColorsSpecification
import lt.telnolor.pildyk_main.view.compose.theming.AppThemeKt
import lt.telnolor.pildyk_main.view.compose.theming.AppTypographyKt

import x0.b_2
import x0.g_2
import x0.i_2

object `ComposableSingletons$IdentificationNumberVerificationScreenKt` {
  @JvmField
  var lambda_1: Function2<l_2, Int, Unit> = Z0.c_2.c(-618248721, false, { composer: l_2, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 0xb) != 2 || !composer.v()) {
      if (o_2.H()) {
        o_2.Q(-618248721, changed, -1, "lt.telnolor.pildyk_main.controller.identification.number.verification.ComposableSingletons\$IdentificationNumberVerificationScreenKt.lambda-1.<anonymous> (IdentificationNumberVerificationScreen.kt:153)")
      }
      // The prefix text uses the shared 16-size normal style without an explicit color, so it
      // takes the style's own color.
      var replay16Normal: O_2 = AppTypographyKt.getReplay16Normal(AppTypographyKt.getAppTextStyle())
      // End padding of 4 separates the fixed prefix from whatever follows it in the row; the other
      // sides are zero, as the mask 11 leaves start, top and bottom at their defaults.
      E0_2.b("+370", androidx.compose.foundation.layout.m_2.l(e_2.a_5, 0.0f, 0.0f, W1.h_2.p(4), 0.0f, 11, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, replay16Normal, composer, 54, 0, 65532)
      if (o_2.H()) {
        o_2.P()
      }
    } else {
      composer.D()
    }
  })
  @JvmField
  var lambda_2: Function3<i_2, l_2, Int, Unit> = Z0.c_2.c(-1452757754, false, { _: i_2, composer: l_2, changed: Int ->
    if ((changed and 0x51) != 16 || !composer.v()) {
      if (o_2.H()) {
        o_2.Q(-1452757754, changed, -1, "lt.telnolor.pildyk_main.controller.identification.number.verification.ComposableSingletons\$IdentificationNumberVerificationScreenKt.lambda-2.<anonymous> (IdentificationNumberVerificationScreen.kt:244)")
      }
      var modifier: e_2.a_2 = e_2.a_5
      // Merging descendants makes the column read as one semantic node; the empty block adds no
      // properties of its own.
      var semanticsModifier: e_2 = H1.m_2.c(modifier, true, { _: H1.v_2 ->
      })
      val verticalArrangement: b_2.m_2 = b_2.a.g()
      var alignments: d1.c_2.a_2 = d1.c_2.a
      val measurePolicy: F_2 = g_2.a(verticalArrangement, alignments.k(), composer, 0)
      val compositeKeyHash: Int = j_2.a(composer, 0)
      val localMap: x_2 = composer.J()
      val materializedModifier: e_2 = androidx.compose.ui.c_2.f(composer, semanticsModifier)
      val nodeFactory: C1.g_2.a_2 = C1.g_2.i
      val constructor = nodeFactory.a()
      // Emit the column layout node
      if (composer.x() == null) {
        j_2.c()
      }
      composer.u()
      // On first insertion the node is created from the factory's constructor; on later
      // recompositions the existing node is reused instead.
      if (composer.o()) {
        composer.A(constructor)
      } else {
        composer.L()
      }
      val updater: l_2 = E1_2.a(composer)
      // Measure policy and locals are set before the modifier, which is applied last once the key
      // hash is in place.
      E1_2.b(updater, measurePolicy, nodeFactory.e())
      E1_2.b(updater, localMap, nodeFactory.g())
      val setCompositeKeyHash = nodeFactory.b()
      // The key hash is written only for a newly inserted node or when it differs from the stored
      // value, so an unchanged hash costs no write on recomposition.
      if (updater.o() || updater.g() != compositeKeyHash) {
        updater.N(compositeKeyHash)
        updater.C(compositeKeyHash, setCompositeKeyHash)
      }
      E1_2.b(updater, materializedModifier, nodeFactory.f())
      var columnScope: i_2 = x0.j_2.a
      var text: String = h_2.a(2131951984, composer, 6)
      var replay16Normal: O_2 = AppTypographyKt.getReplay16Normal(AppTypographyKt.getAppTextStyle())
      var textColor: Long = (composer.n(AppThemeKt.getLocalColors()) as AppColorsSpecification).getBase1300_0d7_KjU()
      var textAlign: Int = U1.j_2.b.f()
      E0_2.b(text, null, textColor, 0L, null, null, null, 0L, null, U1.j_2.h(textAlign), 0L, 0, false, 0, 0, null, replay16Normal, composer, 0, 0, 65018)
      UtilComposablesKt.VerticalSpacer_8Feqmps(W1.h_2.p(10), composer, 6)
      // The image is aligned within the column by the alignment taken from the same alignment
      // holder used for the measure policy.
      val imageModifier: e_2 = columnScope.c(modifier, alignments.g())
      // No content description is passed, so the image contributes nothing of its own to semantics
      // beyond the merged column.
      s0.F_2.a(F1.e_2.c(2131231198, composer, 6), null, imageModifier, null, null, 0.0f, null, composer, 56, 120)
      // Closes the node opened above; every path that reached the node start must reach this, or
      // the composer's group stack stays unbalanced.
      composer.T()
      if (o_2.H()) {
        o_2.P()
      }
    } else {
      composer.D()
    }
  })
  /**
   * Same layout as lambda_2, differing only in the string and image resources shown.
   */
  @JvmField
  var lambda_3: Function3<i_2, l_2, Int, Unit> = Z0.c_2.c(-2020148291, false, { _: i_2, composer: l_2, changed: Int ->
    if ((changed and 0x51) != 16 || !composer.v()) {
      if (o_2.H()) {
        o_2.Q(-2020148291, changed, -1, "lt.telnolor.pildyk_main.controller.identification.number.verification.ComposableSingletons\$IdentificationNumberVerificationScreenKt.lambda-3.<anonymous> (IdentificationNumberVerificationScreen.kt:270)")
      }
      var modifier: e_2.a_2 = e_2.a_5
      var semanticsModifier: e_2 = H1.m_2.c(modifier, true, { _: H1.v_2 ->
      })
      val verticalArrangement: b_2.m_2 = b_2.a.g()
      var alignments: d1.c_2.a_2 = d1.c_2.a
      val measurePolicy: F_2 = g_2.a(verticalArrangement, alignments.k(), composer, 0)
      val compositeKeyHash: Int = j_2.a(composer, 0)
      val localMap: x_2 = composer.J()
      val materializedModifier: e_2 = androidx.compose.ui.c_2.f(composer, semanticsModifier)
      val nodeFactory: C1.g_2.a_2 = C1.g_2.i
      val constructor = nodeFactory.a()
      // Emit the column layout node
      if (composer.x() == null) {
        j_2.c()
      }
      composer.u()
      if (composer.o()) {
        composer.A(constructor)
      } else {
        composer.L()
      }
      val updater: l_2 = E1_2.a(composer)
      E1_2.b(updater, measurePolicy, nodeFactory.e())
      E1_2.b(updater, localMap, nodeFactory.g())
      val setCompositeKeyHash = nodeFactory.b()
      if (updater.o() || updater.g() != compositeKeyHash) {
        updater.N(compositeKeyHash)
        updater.C(compositeKeyHash, setCompositeKeyHash)
      }
      E1_2.b(updater, materializedModifier, nodeFactory.f())
      var columnScope: i_2 = x0.j_2.a
      var text: String = h_2.a(2131951982, composer, 6)
      var replay16Normal: O_2 = AppTypographyKt.getReplay16Normal(AppTypographyKt.getAppTextStyle())
      var textColor: Long = (composer.n(AppThemeKt.getLocalColors()) as AppColorsSpecification).getBase1300_0d7_KjU()
      var textAlign: Int = U1.j_2.b.f()
      E0_2.b(text, null, textColor, 0L, null, null, null, 0L, null, U1.j_2.h(textAlign), 0L, 0, false, 0, 0, null, replay16Normal, composer, 0, 0, 65018)
      UtilComposablesKt.VerticalSpacer_8Feqmps(W1.h_2.p(10), composer, 6)
      val imageModifier: e_2 = columnScope.c(modifier, alignments.g())
      s0.F_2.a(F1.e_2.c(2131231197, composer, 6), null, imageModifier, null, null, 0.0f, null, composer, 56, 120)
      composer.T()
      if (o_2.H()) {
        o_2.P()
      }
    } else {
      composer.D()
    }
  })
  /**
   * Same column as lambda_2 but text only: no spacer and no image follow the text.
   */
  @JvmField
  var lambda_4: Function3<i_2, l_2, Int, Unit> = Z0.c_2.c(515459134, false, { _: i_2, composer: l_2, changed: Int ->
    if ((changed and 0x51) != 16 || !composer.v()) {
      if (o_2.H()) {
        o_2.Q(515459134, changed, -1, "lt.telnolor.pildyk_main.controller.identification.number.verification.ComposableSingletons\$IdentificationNumberVerificationScreenKt.lambda-4.<anonymous> (IdentificationNumberVerificationScreen.kt:296)")
      }
      var semanticsModifier: e_2 = H1.m_2.c(e_2.a_5, true, { _: H1.v_2 ->
      })
      val measurePolicy: F_2 = g_2.a(b_2.a.g(), d1.c_2.a.k(), composer, 0)
      val compositeKeyHash: Int = j_2.a(composer, 0)
      val localMap: x_2 = composer.J()
      val materializedModifier: e_2 = androidx.compose.ui.c_2.f(composer, semanticsModifier)
      val nodeFactory: C1.g_2.a_2 = C1.g_2.i
      val constructor = nodeFactory.a()
      // Emit the column layout node
      if (composer.x() == null) {
        j_2.c()
      }
      composer.u()
      if (composer.o()) {
        composer.A(constructor)
      } else {
        composer.L()
      }
      val updater: l_2 = E1_2.a(composer)
      E1_2.b(updater, measurePolicy, nodeFactory.e())
      E1_2.b(updater, localMap, nodeFactory.g())
      val setCompositeKeyHash = nodeFactory.b()
      if (updater.o() || updater.g() != compositeKeyHash) {
        updater.N(compositeKeyHash)
        updater.C(compositeKeyHash, setCompositeKeyHash)
      }
      E1_2.b(updater, materializedModifier, nodeFactory.f())
      var columnScope: x0.j_2 = x0.j_2.a
      var text: String = h_2.a(2131951980, composer, 6)
      var replay16Normal: O_2 = AppTypographyKt.getReplay16Normal(AppTypographyKt.getAppTextStyle())
      var textColor: Long = (composer.n(AppThemeKt.getLocalColors()) as AppColorsSpecification).getBase1300_0d7_KjU()
      var textAlign: Int = U1.j_2.b.f()
      E0_2.b(text, null, textColor, 0L, null, null, null, 0L, null, U1.j_2.h(textAlign), 0L, 0, false, 0, 0, null, replay16Normal, composer, 0, 0, 65018)
      composer.T()
      if (o_2.H()) {
        o_2.P()
      }
    } else {
      composer.D()
    }
  })
  /**
   * Each getter returns the shared singleton lambda, so every caller receives the same instance
   * rather than a new one per composition.
   */
  fun `getLambda_1$app_pildykProdRelease`(): Function2<l_2, Int, Unit> {
    return lambda_1
  }
  fun `getLambda_2$app_pildykProdRelease`(): Function3<i_2, l_2, Int, Unit> {
    return lambda_2
  }
  fun `getLambda_3$app_pildykProdRelease`(): Function3<i_2, l_2, Int, Unit> {
    return lambda_3
  }
  fun `getLambda_4$app_pildykProdRelease`(): Function3<i_2, l_2, Int, Unit> {
    return lambda_4
  }
}
