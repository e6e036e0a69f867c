/*
 * Connects HomeMenuMoreController's twelve view fields to views in an inflated layout and later
 * releases them. ButterKnife.bind in the controller's onCreateView uses this class to look up each
 * id in the given source view and assign the match. unbind nulls every field and forgets the
 * target, so a second unbind throws.
 */
package lt.telnolor.pildyk_main.controller.more;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class HomeMenuMoreController_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where null marks the binding as cleared.
   */
  private HomeMenuMoreController target;

  public HomeMenuMoreController_ViewBinding(HomeMenuMoreController target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType receives the expected class and a field description, so a wrong view type or missing
    // id is reported with this field name.
    target.menuMoreLayout = Utils.findRequiredViewAsType(source, R.id.menu_more_layout, "field 'menuMoreLayout'", ConstraintLayout.class);
    // Required lookups throw during binding when an id is absent or its view has another type, so
    // the layout must contain all twelve ids with matching view classes.
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number_field, "field 'phoneNumber'", PildykTextView.class);
    target.logoutButton = Utils.findRequiredViewAsType(source, R.id.logout_button, "field 'logoutButton'", PildykTextView.class);
    target.callHelpButton = Utils.findRequiredViewAsType(source, R.id.call_help_button, "field 'callHelpButton'", PildykTextView.class);
    target.facebookButton = Utils.findRequiredViewAsType(source, R.id.facebook_image_button, "field 'facebookButton'", ImageButton.class);
    target.instagramButton = Utils.findRequiredViewAsType(source, R.id.instagram_image_button, "field 'instagramButton'", ImageButton.class);
    target.youtubeImageButton = Utils.findRequiredViewAsType(source, R.id.youtube_image_button, "field 'youtubeImageButton'", ImageButton.class);
    target.tiktokImageButton = Utils.findRequiredViewAsType(source, R.id.tiktok_image_button, "field 'tiktokImageButton'", ImageButton.class);
    target.fingerprintSwitch = Utils.findRequiredViewAsType(source, R.id.fingerprint_switch, "field 'fingerprintSwitch'", SwitchCompat.class);
    target.fingerprintOptions = Utils.findRequiredViewAsType(source, R.id.fingerprint_options, "field 'fingerprintOptions'", RelativeLayout.class);
    target.fingerPrintText = Utils.findRequiredViewAsType(source, R.id.fingerprint_options_title, "field 'fingerPrintText'", PildykTextView.class);
    target.statistics = Utils.findRequiredViewAsType(source, R.id.statistics_container, "field 'statistics'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first, and the null check makes a second call
    // fail loudly instead of doing nothing.
    HomeMenuMoreController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the controller's references to the old view hierarchy, so the hierarchy can be
    // collected while the controller itself stays alive.
    target.menuMoreLayout = null;
    target.phoneNumber = null;
    target.logoutButton = null;
    target.callHelpButton = null;
    target.facebookButton = null;
    target.instagramButton = null;
    target.youtubeImageButton = null;
    target.tiktokImageButton = null;
    target.fingerprintSwitch = null;
    target.fingerprintOptions = null;
    target.fingerPrintText = null;
    target.statistics = null;
  }
}
