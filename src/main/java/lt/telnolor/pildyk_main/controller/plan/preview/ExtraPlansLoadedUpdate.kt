package lt.telnolor.pildyk_main.controller.plan.preview

/**
 * Despite its name, this sets the extra plans flag to loading.
 */
private object ExtraPlansLoadedUpdate : (OrderPreviewViewData) -> OrderPreviewViewData {
    override fun invoke(old: OrderPreviewViewData) =
        old.copy(isExtraPlansLoading = true)
}
