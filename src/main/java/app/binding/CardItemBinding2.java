/*
 * Holds typed references to the views of one card layout. inflate builds the view tree from a
 * fixed layout resource, optionally adds it to a parent, and hands the root to bind, which looks
 * up each required child by id and stores it in a final field. The root must itself be a
 * MaterialCardView, and it is exposed twice, through getRoot and through the cardView field. A
 * missing child stops binding with a NullPointerException that names the id's resource entry.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding2 {
  private final MaterialCardView rootView;

  public final MaterialCardView cardView;

  public final ImageView badgeView;

  public final ImageView iconView;

  public final PildykTextView subtitleView;

  public final PildykTextView titleView;

  private CardItemBinding2(MaterialCardView rootView, MaterialCardView cardView,
      ImageView badgeView, ImageView iconView,
      PildykTextView subtitleView, PildykTextView titleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CardItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it, but attachToRoot is
    // false; the root is added below only when asked, and parent must then be non-null because
    // addView is called on it.
    View root = inflater.inflate(2131558529, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardItemBinding2 bind(View rootView) {
    int id;
    // Each step stores its id before checking the result, so breaking out of this block leaves id
    // holding the first missing view's id, which the message after the block reports.
    missingId: {
      id = R.id.cardSubtitleView;
      PildykTextView subtitleView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // cardView is the root cast, not a looked-up child, so it is the same object getRoot
      // returns; a root of another type throws ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.cardTitleView;
      PildykTextView titleView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.cardBadgeView;
      ImageView badgeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.cardIconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      return new CardItemBinding2((MaterialCardView) rootView, cardView, badgeView, iconView,
          subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
