/*
 * Binds a FrameLayout that holds one TextView. inflate creates the layout and passes its root to
 * bind. bind fetches the text view and throws a NullPointerException naming the id when it is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class SimpleTextBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageText;

  private SimpleTextBinding(@NonNull FrameLayout rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root that bind casts.
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(2131558550, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the id literal is used for the lookup and
    // again for the error message.
    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, 2131363106);
    if (messageText == null) {
      String missingId = rootView.getResources().getResourceName(2131363106);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The FrameLayout cast runs after the lookup, so a root of another class throws
    // ClassCastException only once the text view has been found.
    return new SimpleTextBinding((FrameLayout) rootView, messageText);
  }
}
