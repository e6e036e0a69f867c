/*
 * Shows the payment-card entry page in a WebView and moves to a result screen when the page
 * reaches a success or failure URL. The constructor reads the page URL, order data, transfer
 * amount and two checkbox flags from the bundle. onCreateView inflates the layout, binds views,
 * injects the presenter, sets up the toolbar and gives the presenter this view, then starts the
 * page. Every page start is handed to the presenter, which calls back into one of the show methods
 * here. Those methods replace the router root on the hosting MainActivity with a success or an
 * unsuccessful controller.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.ButterKnife;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.base.BaseController;
import di.ActivityComponent;
import lt.telnolor.pildyk_main.controller.success_api.SuccessControllerApi;
import lt.telnolor.pildyk_main.controller.top_up.BaseTopUpWebView;
import lt.telnolor.pildyk_main.controller.top_up.SuccessController;
import lt.telnolor.pildyk_main.controller.top_up.UnsuccessfulController;
import lt.telnolor.pildyk_main.model.response.OrderSuccessData;
import lt.telnolor.pildyk_main.model.types.WebFlowType;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class AddCardWebview  extends BaseController implements BaseTopUpWebView {

    /**
     * Passed as "classTag" to the unsuccessful screen.
     */
    public static final String TAG = "AddCardWebview";
    public static final String ADD_CARD_URL = "url";
    public static final String SUBSCRIPTION_CHECKED = "subscriptionChecked";
    public static final String REMEMBER_CHECKDED = "rememberChecked";

    @Inject
    AddCardWebViewPresenter addCardWebViewPresenter;
    WebView webView;
    PildykTextView toolbarTitle;
    ImageView backToolbarButton;

    private String loadUrl;
    private OrderSuccessData orderSuccessData;
    private String transferAmount;
    private boolean subscriptionChecked;
    private boolean rememberChecked;
    View root;

    /**
     * Missing keys give null for the strings and order data and false for the two flags. The
     * "data_from_api" key is written again under the same name for the API success screens.
     */
    public AddCardWebview(Bundle bundle) {
        super(bundle);
        loadUrl = bundle.getString(ADD_CARD_URL);
        orderSuccessData = (OrderSuccessData) bundle.getSerializable("data_from_api");
        transferAmount = bundle.getString("transfer");
        subscriptionChecked = bundle.getBoolean(SUBSCRIPTION_CHECKED);
        rememberChecked = bundle.getBoolean(REMEMBER_CHECKDED);
    }

    @Override
    protected Object createComponent() {
        // Extends the activity's component with a module holding this controller. onCreateView
        // casts the result to AddCardWebviewComponent to inject the presenter.
        return findComponent(this, ActivityComponent.class).plus(new AddCardWebviewModule(this));
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // root is kept because the show methods take their MainActivity from root.getContext().
        root =  inflater.inflate(R.layout.controller_add_card_web_view, container, false);
        // Binding must come first: webView, toolbarTitle and backToolbarButton stay null until
        // this runs.
        ButterKnife.bind(this, root);

        ((AddCardWebviewComponent) component()).inject(this);

        backToolbarButton.setVisibility(View.VISIBLE);
        backToolbarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity can be null once the controller is detached, so the tap is then
                // ignored.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        toolbarTitle.setText(R.string.lbl_add_payment_card_data);

        // setView must run before setupWebView, because page callbacks reach the presenter, which
        // calls getView().
        addCardWebViewPresenter.setView(this);

        setupWebView();

        return root;
    }

    public void setupWebView() {
        webView.loadUrl(loadUrl);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is needed for the javascript: URL run in onPageFinished to change the page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hide the page's header, footer and transaction details so only the card form is visible
                webView.loadUrl("javascript:(function() { " +
                        "document.getElementsByClassName('header')[0].style.display='none'; " +
                        "document.getElementsByClassName('page-header')[0].style.display='none'; " +
                        "document.getElementsByClassName('footer-menu')[0].style.display='none'; " +
                        "document.getElementsByClassName('refills--wrapper')[0].style.paddingBottom='0px'; " +
                        "document.getElementById('transaction_props').style.display='none'; " +
                        "})()");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The result is decided when a URL starts loading, before that page renders, and
                // the same order data goes with every call.
                addCardWebViewPresenter.onCardTopUp(url, orderSuccessData);
            }
        });
    }

    @Override
    public void displayCreditCardTitle() {
        // Both title methods set the same add-card label.
        toolbarTitle.setText(R.string.lbl_add_payment_card_data);
    }

    @Override
    public void displayBankTitle() {
        toolbarTitle.setText(R.string.lbl_add_payment_card_data);
    }

    @Override
    public void showLoader(boolean shouldShow) {
        // The add-card page has no loader of its own.
    }

    @Override
    public void openBankWebTopUp() {
        // Both open methods reload the same add-card URL.
        webView.loadUrl(loadUrl);
    }

    @Override
    public void openCreditCardWebTopUp() {
        webView.loadUrl(loadUrl);
    }

    /**
     * Saves the payment-method choice first, then sets a SuccessControllerApi that carries the
     * order data as the router root.
     */
    public void showApiSuccessScreen() {
        addCardWebViewPresenter.handlePaymentMethodAfterSuccess(subscriptionChecked, rememberChecked);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_from_api", orderSuccessData);
        ((MainActivity) root.getContext()).setRouterRoot(new SuccessControllerApi(bundle));
    }

    @Override
    public void showCampaignSuccess(WebFlowType webFlowType, String firstCampaign, String secondCampaign) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_from_api", orderSuccessData);
        ((MainActivity) root.getContext()).setRouterRoot(new SuccessControllerApi(bundle));
    }

    @Override
    public void showSuccessScreen(WebFlowType webFlowType) {
        addCardWebViewPresenter.handlePaymentMethodAfterSuccess(subscriptionChecked, rememberChecked);
        Bundle bundle = new Bundle();
        bundle.putString("successClassTag", "MarketingMessageOfferPreviewController");
        bundle.putString("transfer", transferAmount);
        ((MainActivity)root.getContext()).replaceRouterRoot(new SuccessController(bundle));
    }

    @Override
    public void showUnsuccessfulWindow(String statusTxt) {
        Bundle bundle = new Bundle();
        bundle.putString("classTag", AddCardWebview.TAG);
        bundle.putString("error_text", root.getContext().getResources().getString(R.string.msg_something_went_wrong));
        ((MainActivity)root.getContext()).replaceRouterRoot(new UnsuccessfulController(bundle));
    }
}
