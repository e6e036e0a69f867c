/*
 * Shows a detail screen for one price plan: a header with the plan's styled title and promo text,
 * then one row per tariff entry, each a name and a value, with dividers between rows. On view
 * creation the controller injects itself, binds its views, hands itself to the presenter, and lets
 * the presenter pick a toolbar label and call back into setScreenTitle. It then builds the tariff
 * rows directly from the plan it read out of the constructor bundle. The bound views and the plan
 * are the state shared by both steps.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.plan.premade.PlanOrderComponent;
import lt.telnolor.pildyk_main.model.response.PricePlanResponse;
import lt.telnolor.pildyk_main.model.response.TariffsInfo;
import app.util.UiUtils;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

/**
 * Acts as both the screen controller and the TariffsMoreInfoView that the presenter drives.
 */
public class TariffsMoreInfoController extends BaseController implements TariffsMoreInfoView {

    /**
     * The view fields below stay null until ButterKnife.bind runs in onCreateView.
     */
    PildykTextView toolbarTitle;

    ImageButton toolbarBackButton;

    PildykTextView planTitle;

    PildykTextView planDescription;

    LinearLayout tableContainer;

    @Inject
    TariffsMoreInfoPresenter presenter;

    /**
     * The single plan this screen describes, taken from the first element of the bundle's list.
     */
    private final PricePlanResponse planResponse;

    public TariffsMoreInfoController(Bundle args) {
        super(args);
        // The bundle must carry a one-item list with the PricePlanResponse under "plan_response";
        // every later step
        // dereferences it without a null check.
        planResponse = ((ArrayList<PricePlanResponse>) args.getSerializable("plan_response")).get(0);
    }

    /**
     * Appends rows to tableContainer in list order. If the list is null or empty, nothing is added
     * and the container keeps the visibility it was inflated with.
     */
    private void createTariffsInfoTable(View view) {
        List<TariffsInfo> tariffsInfos = planResponse.getTariffsInfoList();
        if (tariffsInfos != null && !tariffsInfos.isEmpty()) {
            for (TariffsInfo tariff : tariffsInfos) {
                String title = tariff.getName();
                String description = tariff.getDescription();
                // Sixteen dp converted to pixels, used as padding on all four sides of both cells.
                int paddingPx = UiUtils.dpToPx(view.getContext(), 16);
                LinearLayout linearLayout = new LinearLayout(view.getContext());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // With a weight sum of 100, the weights 60 and 40 below give the name 60% and the
                // value 40% of the row width. Each cell's width is 0, so its width comes only from
                // its weight.
                linearLayout.setWeightSum(100);

                TextView titleTextView = new TextView(view.getContext());
                titleTextView.setText(title);
                LinearLayout.LayoutParams params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 60);
                titleTextView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                titleTextView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                titleTextView.setLayoutParams(params);

                TextView descriptionTextView = new TextView(view.getContext());
                descriptionTextView.setText(description);
                params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 40);
                descriptionTextView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                descriptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                descriptionTextView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                descriptionTextView.setLayoutParams(params);

                View dividerView = new View(view.getContext());
                // Three raw pixels high, not dp, so the divider looks thinner on denser screens.
                dividerView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 3));
                dividerView.setBackgroundColor(dividerView.getResources().getColor(R.color.light_grey));

                linearLayout.addView(titleTextView);
                linearLayout.addView(descriptionTextView);

                TableRow tableRow = new TableRow(view.getContext());
                tableRow.addView(linearLayout);

                tableContainer.addView(tableRow);
                // Set again on every pass, which is harmless; it matters only that at least one
                // row was added.
                tableContainer.setVisibility(View.VISIBLE);

                // Divider between rows, none after the last one
                if (tariffsInfos.size() > 0 && tariffsInfos.indexOf(tariff) != tariffsInfos.size() - 1) {
                    tableContainer.addView(dividerView);
                }
            }
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_tariffs_more_info, container, false);
        // Must come first, because presenter stays null until injection.
        setUpDagger();
        // Binding must happen before the presenter runs, since onViewStarted may call
        // setScreenTitle, which writes to the bound views.
        ButterKnife.bind(this, view);
        presenter.setView(this);
        presenter.onViewStarted(view.getContext(), planResponse);
        // Runs after binding because it adds rows to tableContainer.
        createTariffsInfoTable(view);
        return view;
    }

    /**
     * Casts to PlanOrderComponent, which createComponent supplies.
     */
    private void setUpDagger() {
        ((PlanOrderComponent) component()).inject(this);
    }

    /**
     * Called from the presenter only for the five plan sections it names; for any other the header
     * and back button stay as inflated.
     */
    @Override
    public void setScreenTitle(int titleRes, String planTitleString, int color) {
        Context context = planTitle.getContext();
        SpannableStringBuilder titleSpan = new SpannableStringBuilder(planTitleString);
        UiUtils.styleUnits(context, titleSpan, color);
        planTitle.setText(UiUtils.toUpperCaseSpanned(titleSpan));
        planTitle.setTextColor(color);
        planDescription.setText(planResponse.getPromoText());
        toolbarTitle.setText(titleRes);

        toolbarBackButton.setVisibility(View.VISIBLE);
        // The back button is shown and wired only here, so it stays hidden for plans whose section
        // the presenter doesn't map.
        toolbarBackButton.setOnClickListener(view -> ((MainActivity) getActivity()).onBackPressed());
    }

    @Override
    protected PlanOrderComponent createComponent() {
        // Takes its component as a child of the enclosing HomeControllerComponent, which
        // findComponent must be able to locate.
        return findComponent(this, HomeControllerComponent.class).plusPlanOrderComponent();
    }
}
