/*
 * Presenter for the plan list screen. It reads the display section of the list's first plan, sets
 * the matching toolbar label, and records the matching analytics event. Sections outside the five
 * handled cases, and a null section, produce neither a title nor an event.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

import analytics.events.AnalyticsTracker;
import app.tracking.events.TrackingEvents;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.model.response.PricePlanResponse;
import lt.telnolor.pildyk_main.model.response.SectionType;

public class TariffsPresenter extends BasePresenter<TariffsView> {

    @Inject
    TariffsPresenter() {
    }

    /**
     * The list must hold at least one plan, because only its first element decides the title;
     * later plans are ignored.
     */
    public void onViewStarted(ArrayList<PricePlanResponse> planResponse) {
        SectionType planType = planResponse.get(0).getDisplaySectionIdOrNull();
        if (planType == null) {
            return;
        }
        switch (planType) {
            // The title is set before the analytics event is recorded, and each of the five cases
            // pairs one label with one event.
            case VOICE_PLAN: getView().setScreenTitle(R.string.lbl_voice_plans);
                AnalyticsTracker.track(TrackingEvents.plans.voicePlans());
                break;
            case DATA_PLAN: getView().setScreenTitle(R.string.lbl_data_plans);
                AnalyticsTracker.track(TrackingEvents.plans.dataPlans());
                break;
            case ADDITIONAL_SERVICE_PLAN: getView().setScreenTitle(R.string.lbl_additional_plans);
                AnalyticsTracker.track(TrackingEvents.plans.additionalPlans());
                break;
            case OTHER_PLAN: getView().setScreenTitle(R.string.lbl_other_plans);
                AnalyticsTracker.track(TrackingEvents.plans.otherPlans());
                break;
            case COMBO_PLAN: getView().setScreenTitle(R.string.lbl_premade_plan_sets);
                AnalyticsTracker.track(TrackingEvents.plans.premadePlanSets());
                break;
        }
    }

}
