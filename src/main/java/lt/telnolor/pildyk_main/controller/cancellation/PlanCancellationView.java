/*
 * Display operations for the plan cancellation screen: list content, empty or plans state,
 * progress, success and dialog.
 */
package lt.telnolor.pildyk_main.controller.cancellation;

import java.util.List;

public interface PlanCancellationView {

    void populateAdapter(List<PlanCancellationViewModel> viewModels);

    void showEmptyView();

    void showPlans();

    void showProgress();

    void hideProgress();

    void showSuccess(boolean isProgress);

    void hideDialog();
}
