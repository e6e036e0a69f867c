/*
 * Builds analytics events for opening a plan section. Each public factory passes its section name
 * to one private helper, so all events share the category "plans" and the action "open section"
 * and differ only in the label. Both classes have private constructors and expose only static
 * factories.
 */
package app.tracking.events;

import analytics.model.TrackingEvent;

/**
 * Events of the older plan list screens: which plan section the user opened.
 */
public final class TrackingEvents {

    private TrackingEvents() {
    }

    public static final class plans {
        private static final String CATEGORY = "plans";

        private plans() {
        }

        private static TrackingEvent opened(String section) {
            // The fourth constructor argument is always null for these events.
            return new TrackingEvent(CATEGORY, "open section", section, null);
        }

        public static TrackingEvent voicePlans() {
            return opened("voice plans");
        }

        public static TrackingEvent dataPlans() {
            return opened("data plans");
        }

        public static TrackingEvent additionalPlans() {
            return opened("additional plans");
        }

        public static TrackingEvent otherPlans() {
            return opened("other plans");
        }

        public static TrackingEvent premadePlanSets() {
            return opened("premade plan sets");
        }
    }
}
