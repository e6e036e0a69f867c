/*
 * Attaches nine views of a marketing message banner to the fields of a
 * MarketingMessageBannerController and detaches them again. The constructor looks up each view by
 * id inside the given source view and stores it in the matching field of the target. unbind
 * reverses this by clearing those same fields and then forgetting the target, so it can run only
 * once per binding. The card view, title, more-info link, close icon, plan text, the left image
 * and its container, the title-and-details container and the outer container are all reached
 * through the controller's fields once bound.
 */
package lt.telnolor.pildyk_main.controller.overview.offers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class MarketingMessageBannerController_ViewBinding implements Unbinder {
  private MarketingMessageBannerController target;

  /**
   * Each lookup uses Butter Knife's findRequiredViewAsType, which throws if the id is missing from
   * the source view or the view has another type. The String argument names the field and only
   * appears in that error message.
   */
  public MarketingMessageBannerController_ViewBinding(MarketingMessageBannerController target,
      View source) {
    this.target = target;

    target.marketingMessageBannerCardView = Utils.findRequiredViewAsType(source, R.id.marketing_message_banner_layout, "field 'marketingMessageBannerCardView'", CardView.class);
    target.offerTitle = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'offerTitle'", PildykTextView.class);
    target.moreInfoButton = Utils.findRequiredViewAsType(source, R.id.more_info_text_view, "field 'moreInfoButton'", PildykTextView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", ImageView.class);
    target.planInfoText = Utils.findRequiredViewAsType(source, R.id.plan_parts_text_view, "field 'planInfoText'", PildykTextView.class);
    target.leftBannerImageContainer = Utils.findRequiredViewAsType(source, R.id.left_banner_image_container, "field 'leftBannerImageContainer'", LinearLayout.class);
    target.leftBannerImage = Utils.findRequiredViewAsType(source, R.id.left_banner_image, "field 'leftBannerImage'", ImageView.class);
    target.titleAndDetailsContainer = Utils.findRequiredViewAsType(source, R.id.title_and_text_container, "field 'titleAndDetailsContainer'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  /**
   * A second call finds target already null and throws instead of clearing fields twice. The
   * controller's view fields are null again after this, so nothing may touch them until a new
   * binding runs.
   */
  @Override
  public void unbind() {
    MarketingMessageBannerController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketingMessageBannerCardView = null;
    target.offerTitle = null;
    target.moreInfoButton = null;
    target.closeButton = null;
    target.planInfoText = null;
    target.leftBannerImageContainer = null;
    target.leftBannerImage = null;
    target.titleAndDetailsContainer = null;
    target.container = null;
  }
}
