/*
 * Maps a plan's display section id to one of five card layouts. filterByViewType compares the id
 * against the section constants below. Only additional-service plans also depend on the requested
 * plan type, and any unmatched id falls back to TEXT_ONLY.
 */
package lt.telnolor.pildyk_main.controller.plan;

import lt.telnolor.pildyk_main.model.response.PricePlanResponse;

public enum PlanOfferCardViewType {
  TEXT_WITH_INFINITY,
  TEXT_AND_IMAGE,
  EXPANDABLE,
  TEXT_SCALED_DATA,
  TEXT_ONLY;

  public static final int ALL_PLANS = -1;
  public static final int VOICE_PLAN = 2;
  public static final int DATA_PLAN = 3;
  public static final int ADDITIONAL_SERVICE_PLAN = 4;
  public static final int OTHER_PLAN = 5;
  public static final int COMBO_PLAN = 6;



  /**
   * For example, section 4 with typePlan 3 gives EXPANDABLE, section 4 with any other typePlan
   * gives TEXT_AND_IMAGE, and section 7 gives TEXT_ONLY.
   */
  public static PlanOfferCardViewType filterByViewType(PricePlanResponse plan, int typePlan) {
    int displaySectionId = plan.getDisplaySectionId();
    if (displaySectionId == COMBO_PLAN || displaySectionId == VOICE_PLAN) {
      return TEXT_WITH_INFINITY;
    } else if (displaySectionId == DATA_PLAN) {
      return TEXT_SCALED_DATA;
    } else if (displaySectionId == ADDITIONAL_SERVICE_PLAN && typePlan == DATA_PLAN) {
      return EXPANDABLE;
    } else if (displaySectionId == ADDITIONAL_SERVICE_PLAN) {
      return TEXT_AND_IMAGE;
    } else if (displaySectionId == OTHER_PLAN) {
      return TEXT_ONLY;
    }
    return TEXT_ONLY;
  }
}
