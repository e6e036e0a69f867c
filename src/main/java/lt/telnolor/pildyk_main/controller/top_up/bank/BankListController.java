/*
 * Screen that lists banks to choose from for a top-up. The bank list arrives as a serializable
 * ArrayList in the constructor arguments and is returned by provideItem. BankListModule hands that
 * list to the presenter as its ItemProvider. onCreateView inflates the binding, registers on the
 * event bus, injects the presenter, sets up the recycler and toolbar, then attaches itself to the
 * presenter and starts it. The presenter calls showBanksList with the built rows, and calls
 * openTopUpAccountScreen on a tap, which pushes TopUpAccountController with the chosen object.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;

import app.binding.BankListBinding;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.overview.ItemProvider;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountController;
import lt.telnolor.pildyk_main.view.ItemOffsetDecoration;

import eventbus.BusSubscriber;
import eventbus.EventBusRegistrar;

import topup.TopUpObject;

import app.util.InsetsHelper;
import app.util.RouterTransactions;
import app.util.UiUtils;

public class BankListController
  extends BaseController
  implements BankListView, ItemProvider<List<TopUpObject>>, BusSubscriber {

  /**
   * KEY_BANK_LIST must match the key the caller used to put the list into the Bundle;
   * KEY_TOP_UP_OBJECT is the key under which the chosen object is written for the next screen.
   */
  private static final String KEY_BANK_LIST = "key.bank_list";
  private static final String KEY_TOP_UP_OBJECT = "key.top_up_object";

  private BankListAdapter bankListAdapter;

  private BankListBinding binding;

  @Inject
  BankListPresenter presenter;

  private final List<TopUpObject> banksList;

  public BankListController(Bundle args) {
    super(args);
    // The stored value must be an ArrayList of TopUpObject or the cast fails; getSerializable
    // returns null when the key is absent.
    banksList = (ArrayList<TopUpObject>)args.getSerializable(KEY_BANK_LIST);
  }

  private void onBankItemClick(TopUpObject topUpObject) {
    presenter.onBankItemPressed(topUpObject);
  }

  private void setUpDagger() {
    ((BankListComponent) component()).inject(this);
  }

  private void setUpRecyclerView() {
    bankListAdapter = new BankListAdapter(this::onBankItemClick);

    // 8 dp is converted to pixels for the current screen density and used as the offset around
    // each item.
    final int itemSpace = UiUtils.dpToPx(getActivity(), 8);

    binding.recyclerView.addItemDecoration(new ItemOffsetDecoration(itemSpace));
    binding.recyclerView.setAdapter(bankListAdapter);
  }

  private void setUpToolbar() {
    binding.toolbar.setTitle(R.string.LblSelectBank);
    binding.toolbar.setBackVisible(true);
    binding.toolbar.bindBackListener(getActivity());
  }

  /**
   * Builds this screen's component as a child of the HomeControllerComponent found up the
   * hierarchy, passing this controller so the module can offer it as the bank list provider.
   */
  @Override
  protected Object createComponent() {
    return findComponent(this, HomeControllerComponent.class)
      .plusBankListComponent(new BankListModule(this));
  }

  @Override
  protected void onAttach(@NonNull View view) {
    super.onAttach(view);
    // Keep the toolbar clear of the top system inset
    InsetsHelper.setInsetsListener(
      binding.toolbar, (insets, v) -> {
        // Only the top inset is applied, as top padding; left, right and bottom padding are reset
        // to 0.
        binding.toolbar.setPadding(0, insets.top, 0, 0);
        return Unit.INSTANCE;
      }, false
    );
  }

  @Override
  protected void onChangeStarted(
    ControllerChangeHandler changeHandler, ControllerChangeType type
  ) {
    super.onChangeStarted(changeHandler, type);
    // The inset listener is removed only when this controller is leaving, so it stops reacting
    // during the exit change.
    if (!type.isEnter) {
      InsetsHelper.clearInsetsListener(binding.toolbar);
    }
  }

  @NonNull
  @Override
  protected View onCreateView(
    @NonNull LayoutInflater inflater,
    @NonNull ViewGroup container
  ) {
    binding = BankListBinding.inflate(inflater);

    EventBusRegistrar.register(this);

    // Injection must run before the presenter is used below, and setUpRecyclerView must run before
    // onViewStarted so the adapter exists when showBanksList is called.
    setUpDagger();
    setUpRecyclerView();
    setUpToolbar();

    // The view is attached before onViewStarted because the presenter loads nothing unless hasView
    // is true.
    presenter.setView(this);
    presenter.onViewStarted();

    return binding.getRoot();
  }

  @Override
  protected void onDestroyView(@NonNull View view) {
    EventBusRegistrar.unregister(this);
    // Detaching the view lets presenter calls that check hasView skip this screen once it is gone.
    presenter.setView(null);
    super.onDestroyView(view);
  }

  @Override
  public void onLocaleChanged() {
    // Re-applies the toolbar title so it picks up the string for the new locale.
    setUpToolbar();
  }

  @Override
  public void openTopUpAccountScreen(final TopUpObject topUpObject) {
    final Bundle screenBundle = new Bundle();
    screenBundle.putSerializable(KEY_TOP_UP_OBJECT, topUpObject);

    getRouter().pushController(
      RouterTransactions.createDefaultTransaction(new TopUpAccountController(screenBundle))
    );
  }

  @Override
  public void showBanksList(final List<BankItem> banks) {
    bankListAdapter.setBankList(banks);
  }

  @Override
  public List<TopUpObject> provideItem() {
    return banksList;
  }
}
