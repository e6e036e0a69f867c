/*
 * Puts the error screen's four views into UnsuccessfulController's fields and clears them again.
 * The constructor finds each view by id in the inflated source and casts it to the field's type,
 * and it throws if a view is missing or of the wrong class. unbind nulls the fields and can
 * succeed only once.
 */
package lt.telnolor.pildyk_main.controller.top_up;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class UnsuccessfulController_ViewBinding implements Unbinder {
    private UnsuccessfulController target;

    public UnsuccessfulController_ViewBinding(UnsuccessfulController target, View source) {
        this.target = target;
        target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", PildykButton.class);
        target.commentTextView = Utils.findRequiredViewAsType(source, R.id.unsuccessful_animation_comment_text_view, "field 'commentTextView'", PildykTextView.class);
        // The headline field is filled from the successful_registration_text_view id, so the
        // inflated layout must carry a view with that id.
        target.firstComment = Utils.findRequiredViewAsType(source, R.id.successful_registration_text_view, "field 'firstComment'", PildykTextView.class);
        target.errorImage = Utils.findRequiredViewAsType(source, R.id.error_image, "field 'errorImage'", LottieAnimationView.class);
    }

    /**
     * Clears target first, so a second call fails the null check and throws IllegalStateException.
     */
    public void unbind() {
        UnsuccessfulController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.confirmButton = null;
        target.commentTextView = null;
        target.firstComment = null;
        target.errorImage = null;
    }
}
