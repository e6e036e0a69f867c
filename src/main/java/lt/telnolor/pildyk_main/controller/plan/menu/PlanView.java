/*
 * Callbacks the plan menu presenter uses for progress, navigation and load errors.
 */
package lt.telnolor.pildyk_main.controller.plan.menu;

import app.ui.feedback.ErrorResult;

interface PlanView {
    void hideProgress();

    void showPlanScreen(int id);

    void showProgress();

    void showErrorScreen(ErrorResult errorResult);
}
