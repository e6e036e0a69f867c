/*
 * Attaches the add-card screen's WebView, toolbar title and back button to an AddCardWebview and
 * detaches them again. ButterKnife.bind(this, root) in AddCardWebview ends up in this constructor,
 * which looks up each view by id in the inflated layout. unbind clears the three fields and the
 * target. A second unbind throws.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class AddCardWebview_ViewBinding implements Unbinder {
  private AddCardWebview target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has another type, so
   * binding fails at once rather than leaving a null field.
   */
  public AddCardWebview_ViewBinding(AddCardWebview target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.add_card_web_view, "field 'webView'", WebView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTitle'", PildykTextView.class);
    target.backToolbarButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'backToolbarButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddCardWebview target = this.target;
    // A second unbind finds target already null and throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbarTitle = null;
    target.backToolbarButton = null;
  }
}
