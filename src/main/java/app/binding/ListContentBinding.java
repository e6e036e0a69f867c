/*
 * Holds typed references to the views of a layout whose root is a LinearLayout, including two
 * buttons, two RecyclerViews and four text views. The only entry point is bind, which takes an
 * already inflated root and looks up eleven required ids under it in a fixed order. The binding is
 * constructed only after all of them are found; a null lookup aborts the sequence and throws a
 * NullPointerException naming the first missing id. All fields are final and assigned once, so a
 * binding always describes the same view tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import lt.telnolor.pildyk_main.R;

public final class ListContentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton contentBottom;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ConstraintLayout contentTop;

  @NonNull
  public final MaterialButton enterCodeBottom;

  @NonNull
  public final ConstraintLayout enterCodeTop;

  @NonNull
  public final TextView linesInfo;

  @NonNull
  public final TextView linesLeft;

  @NonNull
  public final RecyclerView otpListview;

  @NonNull
  public final RecyclerView smsListview;

  @NonNull
  public final TextView tryAgainTimer;

  private ListContentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton contentBottom,
      @NonNull ImageView contentImage, @NonNull TextView contentTitle,
      @NonNull ConstraintLayout contentTop, @NonNull MaterialButton enterCodeBottom,
      @NonNull ConstraintLayout enterCodeTop, @NonNull TextView linesInfo,
      @NonNull TextView linesLeft, @NonNull RecyclerView otpListview,
      @NonNull RecyclerView smsListview, @NonNull TextView tryAgainTimer) {
    this.rootView = rootView;
    this.contentBottom = contentBottom;
    this.contentImage = contentImage;
    this.contentTitle = contentTitle;
    this.contentTop = contentTop;
    this.enterCodeBottom = enterCodeBottom;
    this.enterCodeTop = enterCodeTop;
    this.linesInfo = linesInfo;
    this.linesLeft = linesLeft;
    this.otpListview = otpListview;
    this.smsListview = smsListview;
    this.tryAgainTimer = tryAgainTimer;
  }

  /**
   * The cast of rootView to LinearLayout happens only at the return, after every id has been
   * found, so a root of the wrong type with all ids present fails there with ClassCastException.
   */
  @NonNull
  public static ListContentBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this labeled block past the return, and id keeps the failing
    // id; if lines_info is absent, say, the seven earlier checks pass and the error names
    // lines_info.
    missingId: {
      id = R.id.content_bottom;
      MaterialButton contentBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.content_top;
      ConstraintLayout contentTop = ViewBindings.findChildViewById(rootView, id);
      if (contentTop == null) {
        break missingId;
      }

      id = R.id.enter_code_bottom;
      MaterialButton enterCodeBottom = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeBottom == null) {
        break missingId;
      }

      id = R.id.enter_code_top;
      ConstraintLayout enterCodeTop = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeTop == null) {
        break missingId;
      }

      id = R.id.lines_info;
      TextView linesInfo = ViewBindings.findChildViewById(rootView, id);
      if (linesInfo == null) {
        break missingId;
      }

      id = R.id.lines_left;
      TextView linesLeft = ViewBindings.findChildViewById(rootView, id);
      if (linesLeft == null) {
        break missingId;
      }

      id = R.id.otp_listview;
      // The generic result is cast to RecyclerView on assignment, so a different view class under
      // otp_listview throws ClassCastException here instead of being reported as missing.
      RecyclerView otpListview = ViewBindings.findChildViewById(rootView, id);
      if (otpListview == null) {
        break missingId;
      }

      id = R.id.sms_listview;
      RecyclerView smsListview = ViewBindings.findChildViewById(rootView, id);
      if (smsListview == null) {
        break missingId;
      }

      id = R.id.try_again_timer;
      TextView tryAgainTimer = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTimer == null) {
        break missingId;
      }

      // Arguments are positional, and several share a type (four TextViews, two RecyclerViews, two
      // MaterialButtons, two ConstraintLayouts), so a swapped pair would still type-check; the
      // order must match the constructor's.
      return new ListContentBinding((LinearLayout) rootView, contentBottom, contentImage,
          contentTitle, contentTop, enterCodeBottom, enterCodeTop, linesInfo, linesLeft,
          otpListview, smsListview, tryAgainTimer);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // reads like the layout's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
