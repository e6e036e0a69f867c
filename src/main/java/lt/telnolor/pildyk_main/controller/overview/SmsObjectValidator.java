/*
 * Reports whether a list of overview items contains an SMS-type item with no usable value, meaning
 * a null value or the text "0" from SMSPlanCallObjectFactory.ZERO_VALUE. The loop stops at the
 * first such item, and an empty list gives false.
 */
package lt.telnolor.pildyk_main.controller.overview;

import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.items.OverviewMainDataItem;
import lt.telnolor.pildyk_main.model.types.ServiceType;

public class SmsObjectValidator {

    @Inject
    public SmsObjectValidator() {

    }


    boolean containsEmpty(List<OverviewMainDataItem> objects) {
        boolean containsEmpty = false;
        for (OverviewMainDataItem object : objects) {
            if (object.getServiceType().equals(ServiceType.SMS) && (object.getValue() == null ||object.getValue().equals(SMSPlanCallObjectFactory.ZERO_VALUE))) {
                containsEmpty = true;
                break;
            }
        }

        return containsEmpty;
    }
}
