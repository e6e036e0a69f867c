/*
 * Stateless singleton VASOrderPreviewViewSideEffect; as a data object, every reference is the same
 * instance.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

data object ShowProgress : VASOrderPreviewViewSideEffect()
