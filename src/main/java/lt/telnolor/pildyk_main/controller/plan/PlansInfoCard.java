/*
 * A LinearLayout card that inflates plan_info_card into itself and shows one title, set through
 * setTitle.
 */
package lt.telnolor.pildyk_main.controller.plan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class PlansInfoCard extends LinearLayout {


  @BindView(R.id.plan_info_card_title)
  PildykTextView infoCardTitle;

  public PlansInfoCard(Context context) {
    this(context, null);
  }

  public PlansInfoCard(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public PlansInfoCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflation must come before ButterKnife.bind so that infoCardTitle can be found by its id.
    LinearLayout.inflate(context, R.layout.plan_info_card, this);
    ButterKnife.bind(this, this);
  }

  /**
   * Replaces the title text. The constructor binds infoCardTitle, so this works right after
   * construction.
   */
  public void setTitle(String promoTitle) {
    infoCardTitle.setText(promoTitle);
  }
}
