/*
 * Wraps a view that is itself a TextView, so the binding's root and its single field are the same
 * object. It has only bind, and ListScreenBinding3 uses it for an included view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SimpleTextBinding2 {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView simpleTextView;

  private SimpleTextBinding2(@NonNull TextView rootView, @NonNull TextView simpleTextView) {
    this.rootView = rootView;
    this.simpleTextView = simpleTextView;
  }

  @NonNull
  public static SimpleTextBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a TextView.
    TextView simpleTextView = (TextView) rootView;

    return new SimpleTextBinding2(simpleTextView, simpleTextView);
  }
}
