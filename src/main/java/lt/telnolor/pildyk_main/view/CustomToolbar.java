/*
 * Controller that inflates the toolbar layout, sets the bold font on its title and back texts, and
 * handles taps on the back button. A tap first offers back to the router, and the current
 * controller is popped only when the router does not handle it.
 */
package lt.telnolor.pildyk_main.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

/**
 * Toolbar controller extends base controller.
 */
public class CustomToolbar extends BaseController implements View.OnClickListener {

  ImageButton backButton;

  PildykTextView toolbarText;

  PildykTextView toolbarBackText;

  @Override protected Object createComponent() {
    throw new UnsupportedOperationException("not yet implemented");
  }

  @Override protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.toolbar_view, container, false);
    // ButterKnife.bind fills all three fields, including toolbarBackText, which is not looked up
    // again below; the two findViewById calls then reassign backButton and toolbarText.
    ButterKnife.bind(this, view);
    backButton = view.findViewById(R.id.toolbar_back_button);
    toolbarText = view.findViewById(R.id.toolbar_text);
    toolbarText.setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.replay_bold));
    toolbarBackText.setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.replay_bold));
    backButton.setOnClickListener(this);
    return view;
  }

  @Override public void onClick(View v) {
    // handleBack returns true when something consumed the back press; only on false is the current
    // controller popped directly.
    if (!getRouter().handleBack()) getRouter().popCurrentController();
  }
}
