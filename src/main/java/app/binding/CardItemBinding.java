/*
 * Wraps the views of a card item in typed final fields. Instances are built only through bind on a
 * view that was already inflated elsewhere, as MainScreenBinding does for its empty_state view.
 * bind looks up five children by id and either returns a complete instance or throws naming the
 * first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import lt.telnolor.pildyk_main.R;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding {
  /**
   * bind casts the given root to FrameLayout, so a root of any other type fails with
   * ClassCastException.
   */
  private final FrameLayout rootView;

  public final LinearLayout container;

  public final CardView card;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Button orderButton;

  private CardItemBinding(final FrameLayout rootView,
      final LinearLayout container, final CardView card,
      final TextView titleText, final TextView subtitleText, final Button orderButton) {
    this.rootView = rootView;
    this.container = container;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.orderButton = orderButton;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static CardItemBinding bind(View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // titleText and subtitleText are filled from the ids cardTitle and cardSubtitle.
      id = R.id.cardTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cardSubtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.orderButton;
      Button orderButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      return new CardItemBinding((FrameLayout) rootView, container, card, titleText, subtitleText, orderButton);
    }
    // Reached only by a break, with id set to the lookup that returned null; for example, if card
    // is missing, container was found and the message ends with the resource name of card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
