/*
 * Finds SuccessController's six views in an inflated layout and assigns them to its fields, and
 * clears those fields again on unbind. Each view is matched to its field by id here, so changing a
 * layout id means changing the matching line.
 */
package lt.telnolor.pildyk_main.controller.top_up;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class SuccessController_ViewBinding implements Unbinder {
    private SuccessController target;

    /**
     * A missing id or a view of the wrong class makes findRequiredViewAsType throw, so the layout
     * must contain all six views with these types.
     */
    public SuccessController_ViewBinding(SuccessController target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType looks up the view by id and casts it to the given class; the quoted text names
        // the field in error messages.
        target.transferredValue = Utils.findRequiredViewAsType(source, R.id.transferred_value, "field 'transferredValue'", PildykTextView.class);
        target.successfulTitle = Utils.findRequiredViewAsType(source, R.id.successful_registration_text_view, "field 'successfulTitle'", PildykTextView.class);
        target.transferredTitle = Utils.findRequiredViewAsType(source, R.id.transferred_title, "field 'transferredTitle'", PildykTextView.class);
        target.secondCommentField = Utils.findRequiredViewAsType(source, R.id.unsuccessful_registration_second_text_view, "field 'secondCommentField'", PildykTextView.class);
        target.confirmationImage = Utils.findRequiredViewAsType(source, R.id.confirmation_image, "field 'confirmationImage'", LottieAnimationView.class);
        target.bottomButton = Utils.findRequiredViewAsType(source, R.id.button_bottom, "field 'bottomButton'", PildykButton.class);
    }

    @Override
    public void unbind() {
        SuccessController target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its controller reference before clearing the views, so afterwards
        // neither object references the other.
        this.target = null;

        // After this, the controller's view fields stay null until another binding is made.
        target.transferredValue = null;
        target.successfulTitle = null;
        target.transferredTitle = null;
        target.secondCommentField = null;
        target.confirmationImage = null;
        target.bottomButton = null;
    }
}
