/*
 * Callbacks a plan details screen receives: errors, a cancellation confirmation prompt, the
 * cancelled state and progress.
 */
package lt.telnolor.pildyk_main.controller.overview.plans.details;

import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationViewModel;

public interface PlanDetailsView {
    void onError();

    void showConfirmDialog(PlanCancellationViewModel viewModel);

    void showPlanCanceled();

    void showProgress();
}
