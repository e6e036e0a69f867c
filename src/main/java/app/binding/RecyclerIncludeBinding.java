/*
 * Binds a layout that is inflated straight into a given parent and exposes its RecyclerView. The
 * parent, not a new root, becomes the binding's root, and bind searches it for the list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;

public final class RecyclerIncludeBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView list;

  private RecyclerIncludeBinding(@NonNull View rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @NonNull
  public static RecyclerIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a message naming it, before inflation is
    // attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the layout's views to parent, so
    // parent is what bind searches for the list.
    inflater.inflate(2131558751, parent);
    return bind(parent);
  }

  @NonNull
  public static RecyclerIncludeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no getRoot. If parent already held a view with id
      // list, the search may return that one instead of the newly inflated list.
      return new RecyclerIncludeBinding(rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
