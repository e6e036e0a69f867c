/*
 * Binds the statements_tabs layout: a ConstraintLayout root with a toolbar, a StatementsTabLayout,
 * a LinearLayout and a ViewPager2. inflate creates the tree and passes its root to bind, which
 * looks up the four ids in order and throws naming the first one it cannot find. A returned
 * binding therefore has all four views non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.StatementsTabLayout;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;

public final class StatementsTabsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout colLayoutBank;

  /**
   * Must be a StatementsTabLayout; a different view type under id tabLayout makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final StatementsTabLayout tabLayout;

  /**
   * Bound from custom_toolbar, not toolbar.
   */
  @NonNull
  public final TopNavigationToolbar toolbar;

  /**
   * Looked up last, so its id is reported only when the other three are present.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private StatementsTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout colLayoutBank, @NonNull StatementsTabLayout tabLayout,
      @NonNull TopNavigationToolbar toolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.colLayoutBank = colLayoutBank;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout root. A requested attach follows by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.statements_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementsTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_toolbar;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      StatementsTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.colLayoutBank;
      LinearLayout colLayoutBank = ViewBindings.findChildViewById(rootView, id);
      if (colLayoutBank == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new StatementsTabsBinding((ConstraintLayout) rootView, colLayoutBank, tabLayout,
          toolbar, viewPager2);
    }
    // id still holds the lookup that returned null; for example, R.id.colLayoutBank when only that
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
