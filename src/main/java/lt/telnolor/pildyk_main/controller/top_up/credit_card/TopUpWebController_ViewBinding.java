/*
 * Finds the web view, loading overlay, toolbar title and back button by id in the inflated layout
 * and stores them in TopUpWebController's fields. unbind nulls them and throws if called a second
 * time.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class TopUpWebController_ViewBinding implements Unbinder {
    private TopUpWebController target;

    public TopUpWebController_ViewBinding(TopUpWebController target, View source) {
        this.target = target;
        target.cardWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'cardWebView'", WebView.class);
        // The overlay is taken as a plain View with no cast, since the controller only changes its
        // visibility.
        target.overlay = Utils.findRequiredView(source, R.id.web_view_overlay, "field 'overlay'");
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTitle'", PildykTextView.class);
        target.backToolbarButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'backToolbarButton'", ImageView.class);
    }

    /**
     * Clears target before the fields, so a repeated call fails the null check and throws
     * IllegalStateException.
     */
    public void unbind() {
        TopUpWebController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.cardWebView = null;
        target.overlay = null;
        target.toolbarTitle = null;
        target.backToolbarButton = null;
    }
}
