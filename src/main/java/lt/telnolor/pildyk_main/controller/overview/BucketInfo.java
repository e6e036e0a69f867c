/*
 * Immutable value holding a bucket's service type, the text shown as its second comment and
 * whether its additional item is disabled; BucketInfoFactory builds it.
 */
package lt.telnolor.pildyk_main.controller.overview;

import java.util.Objects;

import lt.telnolor.pildyk_main.model.types.ServiceType;

class BucketInfo {

    private final ServiceType type;

    /**
     * Holds the schedule notice, if any, followed directly by the formatted value text.
     */
    private final String secondComment;

    private final boolean isAdditionalItemDisabled;

    BucketInfo(ServiceType type, String secondComment, boolean isAdditionalItemDisabled) {
        this.type = type;
        this.secondComment = secondComment;
        this.isAdditionalItemDisabled = isAdditionalItemDisabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BucketInfo that = (BucketInfo) o;
        // Type is compared by reference and the comment by equals, over the same three fields that
        // hashCode mixes, so equal instances hash alike.
        return isAdditionalItemDisabled == that.isAdditionalItemDisabled &&
                type == that.type &&
                secondComment.equals(that.secondComment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, secondComment, isAdditionalItemDisabled);
    }

    String getSecondComment() {
        return secondComment;
    }

    ServiceType getType() {
        return type;
    }

    boolean isAdditionalItemDisabled() {
        return isAdditionalItemDisabled;
    }
}
