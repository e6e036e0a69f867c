/*
 * Presenter for the tariff-details screen. Given a plan, it works out a display title and colour,
 * then maps the plan's display section to a toolbar label and passes all three to the view's
 * setScreenTitle. For each call it makes at most one view call.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

import android.content.Context;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.model.response.PricePlanResponse;
import lt.telnolor.pildyk_main.utils.ListUtils;

public class TariffsMoreInfoPresenter extends BasePresenter<TariffsMoreInfoView> {

    /**
     * Has no dependencies, so Dagger can build it without any arguments.
     */
    @Inject
    TariffsMoreInfoPresenter() {
    }

    /**
     * Maps the section to a toolbar label; sections other than voice, data, additional service, other
     * and combo plans leave the view untouched.
     */
    public void onViewStarted(Context context, PricePlanResponse planResponse) {
        // The title and colour are computed before the section check, so they are worked out even
        // when the method returns early.
        String title = ListUtils.getPlanTitle(planResponse);
        int color = ListUtils.getPlanColor(context, planResponse);
        // A plan with no display section leaves the screen untouched, as do sections outside the
        // five cases below.
        if (planResponse.getDisplaySectionIdOrNull() == null) {
            return;
        }
        switch (planResponse.getDisplaySectionIdOrNull()) {
            case VOICE_PLAN:
                getView().setScreenTitle(R.string.lbl_voice_plans, title, color);
                break;
            case DATA_PLAN:
                getView().setScreenTitle(R.string.lbl_data_plans, title, color);
                break;
            case ADDITIONAL_SERVICE_PLAN:
                getView().setScreenTitle(R.string.lbl_additional_plans, title, color);
                break;
            case OTHER_PLAN:
                getView().setScreenTitle(R.string.lbl_other_plans, title, color);
                break;
            case COMBO_PLAN:
                getView().setScreenTitle(R.string.lbl_premade_plan_sets, title, color);
                break;
        }
    }
}
