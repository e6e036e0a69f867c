package lt.telnolor.pildyk_main.controller.plan.preview

import P0.SnackbarHostKt
import P0.SnackbarHostState
import R0.Composer
import R0.ComposerKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import d1.Alignment
import kotlin.jvm.functions.Function2

/**
 * Snackbar host content of OrderPreviewScreen.
 */
internal class OrderPreviewSnackbarHostLambda(
  val snackbarHostState: SnackbarHostState,
) : Function2<Composer?, Int, Unit> {
    /**
     * When the masked change flags equal 2 and the composer is skipping, nothing this host reads
     * has changed, so the earlier output is kept.
     */
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skip recomposition when nothing has changed
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing runs only while a trace is in progress, which keeps the start and end events
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                  -1948544092,
                  changed,
                  -1,
                  "lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewScreen.<anonymous>.<anonymous> (OrderPreviewScreen.kt:106)"
                )
            }
            // Snackbars shown on snackbarHostState appear in this host, whose width is set to 0.87
            // of the available space.
            SnackbarHostKt.SnackbarHost(
              snackbarHostState,
              SizeKt.A(
                SizeKt.c(
                  Modifier.Companion,
                  0.87f
                ),
                Alignment.Companion.m(),
                false,
                2,
                null
              ),
              `ComposableSingletons$OrderPreviewScreenKt`.INSTANCE.`getLambda_1$app_pildykProdRelease`(),
              composer,
              432,
              0
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
