/*
 * Checks whether a list of EU bucket objects holds at least one whose bucket type is
 * BUCKET_TYPE_EU, stopping at the first hit; an empty list gives false.
 */
package lt.telnolor.pildyk_main.controller.overview;

import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.model.EUBucketObject;
import lt.telnolor.pildyk_main.model.types.BucketType;

public class EuObjectValidator {

    @Inject
    public EuObjectValidator() {
    }

    boolean contains(List<EUBucketObject> euBucketObjects) {
        for (EUBucketObject subscription : euBucketObjects) {
            if (subscription.getBucketType().equals(BucketType.BUCKET_TYPE_EU)) {
                return true;
            }
        }
        return false;
    }
}
