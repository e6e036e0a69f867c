/*
 * Binds a service entry inside a FrameLayout root, exposing its text views, prices, action button
 * and image list as final fields. inflate builds the tree from a fixed layout resource, may add it
 * to a parent, and always ends in bind. bind looks up the seven children by id in a fixed order
 * and builds the binding only once all are present, otherwise throwing a NullPointerException that
 * names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.controller.overview.services.CustomServiceImageRecyclerView;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;
import lt.telnolor.pildyk_main.view.basic.StrikeOutTextView;

import androidx.viewbinding.ViewBindings;

public final class ServiceItemBinding {
  private final FrameLayout rootView;

  public final PildykButton actionButton;

  public final PildykTextView descriptionView;

  /**
   * The cast in bind requires the view under the imageList id to be this class or a subclass, or
   * it throws ClassCastException.
   */
  public final CustomServiceImageRecyclerView imageList;

  /**
   * Typed as StrikeOutTextView rather than PildykTextView, so the layout must use that class under
   * oldPriceView.
   */
  public final StrikeOutTextView oldPriceView;

  public final PildykTextView priceView;

  /**
   * Filled from the id serviceTitleView.
   */
  public final PildykTextView titleView;

  /**
   * Filled from the id serviceFooterView.
   */
  public final PildykTextView footerView;

  private ServiceItemBinding(FrameLayout rootView, PildykButton actionButton,
      PildykTextView descriptionView, CustomServiceImageRecyclerView imageList,
      StrikeOutTextView oldPriceView, PildykTextView priceView,
      PildykTextView titleView, PildykTextView footerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionView = descriptionView;
    this.imageList = imageList;
    this.oldPriceView = oldPriceView;
    this.priceView = priceView;
    this.titleView = titleView;
    this.footerView = footerView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ServiceItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(2131558527, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceItemBinding bind(View rootView) {
    int id;
    // The description is checked first, so a layout missing both it and the button reports
    // descriptionView.
    missingId: {
      id = R.id.descriptionView;
      PildykTextView descriptionView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      PildykButton actionButton = (PildykButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.priceView;
      PildykTextView priceView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.oldPriceView;
      StrikeOutTextView oldPriceView = (StrikeOutTextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceView == null) {
        break missingId;
      }

      id = R.id.imageList;
      CustomServiceImageRecyclerView imageList =
          (CustomServiceImageRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.serviceTitleView;
      PildykTextView titleView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.serviceFooterView;
      PildykTextView footerView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which differs from the lookup order; actionButton
      // is looked up second but passed first after the root.
      return new ServiceItemBinding((FrameLayout) rootView, actionButton, descriptionView, imageList,
          oldPriceView, priceView, titleView, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
