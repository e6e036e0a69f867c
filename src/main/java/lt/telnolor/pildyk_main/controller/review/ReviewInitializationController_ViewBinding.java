/*
 * Finds the review prompt's like and dislike buttons, close image, four chat images and
 * speech-bubble animation in a given view, and stores them in the controller's fields. Unbind
 * later sets them back to null. The constructor binds all eight views together, so the controller
 * can use them only after it returns, and unbind may run once.
 */
package lt.telnolor.pildyk_main.controller.review;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;

public class ReviewInitializationController_ViewBinding implements Unbinder {
  private ReviewInitializationController target;

  public ReviewInitializationController_ViewBinding(ReviewInitializationController target,
      View source) {
    this.target = target;

    target.notLikeBtn = Utils.findRequiredViewAsType(source, R.id.review_button_do_not_like, "field 'notLikeBtn'", PildykButton.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.review_button_do_like, "field 'likeBtn'", PildykButton.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.review_close_button, "field 'closeBtn'", ImageView.class);
    target.chatTopFace = Utils.findRequiredViewAsType(source, R.id.review_top_face, "field 'chatTopFace'", ImageView.class);
    target.chatHello = Utils.findRequiredViewAsType(source, R.id.review_chat_hello, "field 'chatHello'", ImageView.class);
    target.chatQuestion = Utils.findRequiredViewAsType(source, R.id.review_chat_question, "field 'chatQuestion'", ImageView.class);
    target.chatBottomFace = Utils.findRequiredViewAsType(source, R.id.review_chat_bottom, "field 'chatBottomFace'", ImageView.class);
    // The bubble is a Lottie LottieAnimationView. As with the other lookups, a missing id or
    // another view type throws IllegalStateException naming the field.
    target.chatBubbleAnimation = Utils.findRequiredViewAsType(source, R.id.chat_speach_bubble_animation, "field 'chatBubbleAnimation'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    ReviewInitializationController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw above rather than clear the fields again.
    this.target = null;

    target.notLikeBtn = null;
    target.likeBtn = null;
    target.closeBtn = null;
    target.chatTopFace = null;
    target.chatHello = null;
    target.chatQuestion = null;
    target.chatBottomFace = null;
    target.chatBubbleAnimation = null;
  }
}
