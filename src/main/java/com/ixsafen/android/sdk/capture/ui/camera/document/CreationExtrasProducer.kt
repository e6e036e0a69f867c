/*
 * Supplies CreationExtras when a view model is created. An explicitly given producer wins.
 * Otherwise it uses the default extras of the lazily resolved owner, or empty extras when that
 * owner has no default factory.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback runs only when extrasProducer is null, because its result is non-null; only
        // on that path is the owner Lazy forced.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner that does not implement HasDefaultViewModelProviderFactory contributes
                // no extras.
                CreationExtras.Empty
            }
        }
    }
}
