/*
 * Shows a list of price plans passed in through the constructor's bundle and opens a more-info
 * screen for the one the user taps. onCreateView inflates the layout, binds the views, injects the
 * presenter and sets up the toolbar and list. It then hands the same list to both the presenter
 * and the adapter. Rows report taps through the adapter's listener to onItemClick, which pushes a
 * TariffsMoreInfoController carrying the chosen plan.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.plan.premade.PlanOrderComponent;
import lt.telnolor.pildyk_main.model.response.PricePlanResponse;
import app.util.RouterTransactions;
import app.util.UiUtils;
import lt.telnolor.pildyk_main.view.ItemOffsetDecoration;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class TariffsController extends BaseController implements TariffsView {

    PildykTextView toolbarTitle;
    ImageButton toolbarBackButton;
    RecyclerView recyclerView;

    private final ArrayList<PricePlanResponse> filteredPlanResponseList;
    public static final String PLAN_RESPONSE = "plan_response";
    private TariffsListAdapter tariffsListAdapter;
    /**
     * Set by the first row tap and reset only in onCreateView, so repeated taps before the view is
     * rebuilt push a single screen.
     */
    private boolean isItemClicked;
    @Inject
    TariffsPresenter presenter;

    public TariffsController(Bundle args) {
        super(args);
        // The list is read once under its own key and kept for every later view creation. If the
        // key is absent the list is null, and setTariffsInfo then fails in the adapter's addAll.
        filteredPlanResponseList = (ArrayList<PricePlanResponse>) args.getSerializable("filtered_plans_response_list");
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_tariffs, container, false);
        ButterKnife.bind(this, view);
        // Injection must run before the presenter is used below. setUpRecyclerView must run before
        // setTariffsInfo, which needs the adapter it creates.
        setUpDagger();
        setUpToolbar();
        setUpRecyclerView();
        presenter.setView(this);
        presenter.onViewStarted(filteredPlanResponseList);
        setTariffsInfo(filteredPlanResponseList);
        isItemClicked = false;
        return view;
    }

    private void onItemClick(PricePlanResponse pricePlanResponse) {
        if (!isItemClicked) {
            isItemClicked = true;
            Bundle args = new Bundle();
            // The plan goes in a one-item list, as the plan screens hand their plan lists on.
            args.putSerializable(PLAN_RESPONSE, new ArrayList<>(Collections.singletonList(pricePlanResponse)));
            getRouter().pushController(RouterTransactions.createDefaultTransaction(new TariffsMoreInfoController(args)));
        }
    }

    private void setUpDagger() {
        ((PlanOrderComponent) component()).inject(this);
    }

    private void setUpRecyclerView() {
        tariffsListAdapter = new TariffsListAdapter(this::onItemClick);
        recyclerView.addItemDecoration(new ItemOffsetDecoration(UiUtils.dpToPx(recyclerView.getContext(), 8)));
        recyclerView.setAdapter(tariffsListAdapter);
    }

    private void setUpToolbar() {
        toolbarBackButton.setVisibility(View.VISIBLE);
        // The back button assumes the hosting activity is a MainActivity.
        toolbarBackButton.setOnClickListener(view -> ((MainActivity) getActivity()).onBackPressed());
    }

    @Override
    public void setScreenTitle(int titleRes) {
        toolbarTitle.setText(titleRes);
    }

    @Override
    public void setTariffsInfo(ArrayList<PricePlanResponse> pricePlanResponseList) {
        tariffsListAdapter.setTariffsList(pricePlanResponseList);
    }

    @Override
    protected PlanOrderComponent createComponent() {
        return findComponent(this, HomeControllerComponent.class).plusPlanOrderComponent();
    }
}
