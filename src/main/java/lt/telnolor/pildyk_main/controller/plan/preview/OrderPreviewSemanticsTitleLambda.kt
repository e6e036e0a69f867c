/*
 * Builds a semantics block that gives a node its content description from a fixed title.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.functions.Function1

/**
 * Sets the lower-cased title as a semantics property.
 */
internal class OrderPreviewSemanticsTitleLambda(
  val title: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
  override operator fun invoke(receiver: SemanticsPropertyReceiver) {
    // Kotlin's lowercase() uses the root locale, so "Order Summary" becomes "order summary".
    receiver.contentDescription = title.lowercase()
  }
}
