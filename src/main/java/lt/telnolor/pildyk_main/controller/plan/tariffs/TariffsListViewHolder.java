/*
 * Holds one tariff row: it binds the row's views, remembers the plan it last showed and draws that
 * plan's title uppercased in the plan's color. The click listener is installed once and reads the
 * remembered plan at tap time, so a recycled row reports whatever bind stored last.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import lt.telnolor.pildyk_main.model.response.PricePlanResponse;
import lt.telnolor.pildyk_main.utils.ListUtils;
import app.util.UiUtils;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

class TariffsListViewHolder extends RecyclerView.ViewHolder {

    PildykTextView tariffTitle;
    ImageView moreButton;

    PricePlanResponse response;

    public TariffsListViewHolder(View itemView, TariffItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The title auto-sizes between 16 and 18 in steps of 1. Unit 1 is
        // TypedValue.COMPLEX_UNIT_DIP, so the sizes are 16, 17 or 18 dp.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tariffTitle, 16, 18, 1, 1);
        itemView.setOnClickListener(v -> listener.onItemSelected(response));
    }

    public void bind(PricePlanResponse pricePlanResponse) {
        response = pricePlanResponse;
        String title = ListUtils.getPlanTitle(pricePlanResponse);
        int color = ListUtils.getPlanColor(tariffTitle.getContext(), pricePlanResponse);
        // The color goes to the whole view and, through styleUnits, to the spanned text as
        // well.
        tariffTitle.setTextColor(color);
        View titleView = tariffTitle;
        Context context = titleView.getContext();
        SpannableStringBuilder ssb = new SpannableStringBuilder(title);
        UiUtils.styleUnits(context, ssb, color);
        // Uppercasing is applied to the builder after styleUnits has run on it.
        tariffTitle.setText(UiUtils.toUpperCaseSpanned(ssb));
    }
}
