/*
 * Binds the top-up menu's views onto a TopUpMenuController: two RecyclerViews for popular and
 * other top-up ways, the toolbar, a credit-card notification block and a loader. The constructor
 * fills each controller field by resource id from source. Unbind clears the target reference
 * first, then nulls the same eight fields, and a second unbind throws IllegalStateException.
 */
package lt.telnolor.pildyk_main.controller.top_up.topup_menu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class TopUpMenuController_ViewBinding implements Unbinder {
  private TopUpMenuController target;

  public TopUpMenuController_ViewBinding(TopUpMenuController target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes these lookups throw, so the inflated layout
    // must hold both lists and every other bound view.
    target.popularRecycleView = Utils.findRequiredViewAsType(source, R.id.popular_way_to_top_up, "field 'popularRecycleView'", RecyclerView.class);
    target.otherRecycleView = Utils.findRequiredViewAsType(source, R.id.other_way_to_top_up, "field 'otherRecycleView'", RecyclerView.class);
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageButton.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", PildykTextView.class);
    // This lookup goes through Utils.findRequiredView with no view type, unlike every other field here, which pass
    // one to Utils.findRequiredViewAsType.
    target.notificationLayout = Utils.findRequiredView(source, R.id.credit_card_notification_view, "field 'notificationLayout'");
    target.creditCardText = Utils.findRequiredViewAsType(source, R.id.credit_card_notification_text, "field 'creditCardText'", PildykTextView.class);
    // The notification's text and close icon are bound as fields separate from the notification
    // container, each through its own id.
    target.closeNotification = Utils.findRequiredViewAsType(source, R.id.close_notification, "field 'closeNotification'", ImageView.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TopUpMenuController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popularRecycleView = null;
    target.otherRecycleView = null;
    target.toolbarBackButton = null;
    target.toolbarText = null;
    target.notificationLayout = null;
    target.creditCardText = null;
    target.closeNotification = null;
    target.loaderLayout = null;
  }
}
