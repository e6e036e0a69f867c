/*
 * Binds the gift_salute layout, whose LinearLayout root must contain one GiftSaluteView with the
 * id gift. inflate builds the tree and passes its root to bind; bind can also be used alone on an
 * existing tree. A missing gift view ends in a NullPointerException naming the id, so a returned
 * binding always holds a non-null gift.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.controller.overview.wheel.GiftSaluteView;

public final class GiftSaluteBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GiftSaluteView gift;

  private GiftSaluteBinding(@NonNull LinearLayout rootView, @NonNull GiftSaluteView gift) {
    this.rootView = rootView;
    this.gift = gift;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftSaluteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftSaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the layout's own root. A requested attach is done
    // by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_salute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftSaluteBinding bind(@NonNull View rootView) {
    GiftSaluteView gift = ViewBindings.findChildViewById(rootView, R.id.gift);
    if (gift == null) {
      String missingId = rootView.getResources().getResourceName(R.id.gift);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new GiftSaluteBinding((LinearLayout) rootView, gift);
  }
}
