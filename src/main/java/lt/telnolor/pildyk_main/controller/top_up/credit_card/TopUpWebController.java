/*
 * Shows a card or bank top-up payment page in a WebView and turns the page's refill result URLs
 * into app navigation. The constructor reads the URL, a transfer string and the refill type from
 * the bundle. onCreateView binds the views, injects the presenter, hands it this controller as its
 * view and loads the URL. An overlay covers the page while it loads, and each finished page has
 * some site parts hidden by script. When a starting URL matches a refill result the presenter is
 * told, and it calls back into the show methods, which replace the router root with a success or
 * error screen.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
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
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.success_api.SuccessControllerApi;
import lt.telnolor.pildyk_main.controller.top_up.BaseTopUpWebView;
import lt.telnolor.pildyk_main.controller.top_up.SuccessController;
import lt.telnolor.pildyk_main.controller.top_up.UnsuccessfulController;
import lt.telnolor.pildyk_main.model.types.WebFlowType;
import lt.telnolor.pildyk_main.model.types.WebTopUpType;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import timber.log.Timber;

public class TopUpWebController extends BaseController implements BaseTopUpWebView, View.OnClickListener {
    public static final String CAMPAIGN_NAME_KEY = "campaignName";
    /**
     * URL fragments that onPageStarted matches with contains; the failure fragment has no leading
     * slash, so it matches wherever that text appears in the URL.
     */
    public static final String REFILL_FAILURE = "refill/failure";
    public static final String REFILL_SUCCESS = "/refill/success";
    public static final String REFILL_TYPE = "refillType";
    public static final String TAG = "TopUpWebController";
    /**
     * Same text as the error code that UnsuccessfulController maps to its incompatible operating
     * system message.
     */
    public static final String TOP_UP_SSL_ERROR = "TopUpError";
    public static final String WEB_URL = "webUrl";
    ImageView backToolbarButton;
    WebView cardWebView;
    View overlay;
    @Inject
    TopUpCreditCardPresenter presenter;
    private View root;
    PildykTextView toolbarTitle;
    private String urlToLoad;
    private String transferValue;
    private WebTopUpType refillType;

    public TopUpWebController(Bundle bundle) {
        super(bundle);
        this.urlToLoad = bundle.getString(WEB_URL);
        // A missing transfer value becomes an empty string, which showSuccessScreen passes on.
        this.transferValue = bundle.getString("transfer", "");
        // Null when the bundle has no refill type; setTittle then shows the redirect title and
        // onPageStarted reports a card flow.
        this.refillType = (WebTopUpType) bundle.getSerializable(REFILL_TYPE);
    }

    /**
     * Only CARD_REFILL gets the card data title, and every other type, null included, gets the
     * redirect title.
     */
    private void setTittle() {
        if (this.refillType == WebTopUpType.CARD_REFILL) {
            this.toolbarTitle.setText(R.string.lbl_add_payment_card_data);
        } else {
            this.toolbarTitle.setText(R.string.lbl_top_up_redirect);
        }
    }

    /**
     * Needs component() to return a TopUpCreditCardComponent, which createComponent below builds.
     */
    private void setUpDagger() {
        ((TopUpCreditCardComponent) component()).inject(this);
    }

    @Override
    public void showLoader(boolean needsToShow) {
        // Shown from onPageStarted and hidden from onPageFinished; GONE also frees the overlay's
        // layout space.
        if (needsToShow) {
            this.overlay.setVisibility(View.VISIBLE);
        } else {
            this.overlay.setVisibility(View.GONE);
        }
    }

    @Override
    protected Object createComponent() {
        // Finds the HomeControllerComponent for this controller and derives the top-up credit card
        // subcomponent from it; setUpDagger casts that result.
        return findComponent(this, HomeControllerComponent.class).plusTopUpCreditCardComponent();
    }

    /**
     * Only the toolbar back button gets this listener. The root view's context must be
     * MainActivity for the cast to work.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ((MainActivity) this.root.getContext()).onBackPressed();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.root = inflater.inflate(R.layout.controller_plans_web_view, container, false);
        ButterKnife.bind(this, this.root);
        // Injection has to come before setView, which uses the presenter field, and setTittle
        // needs the toolbar title bound just above.
        setUpDagger();
        this.presenter.setView(this);
        setTittle();
        this.backToolbarButton.setVisibility(View.VISIBLE);
        this.backToolbarButton.setOnClickListener(this);
        this.cardWebView.loadUrl(this.urlToLoad);
        WebSettings webSettings = this.cardWebView.getSettings();
        // JavaScript is needed both by the page and by the javascript: URL run after each page
        // finishes.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        this.cardWebView.setFocusable(true);
        this.cardWebView.setFocusableInTouchMode(true);
        this.cardWebView.setWebChromeClient(new WebChromeClient());
        // With a custom client set, links load inside this WebView and each URL passes through the
        // callbacks below.
        this.cardWebView.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public void onPageFinished(WebView view, String url) {
                Timber.d("WebView - onPageFinished URL is: %s", url);
                TopUpWebController.this.showLoader(false);
                // Runs a script in the page that hides the header, page header and footer menu,
                // removes the refills wrapper's bottom padding and hides the transaction_props
                // element. If an element is missing, the script throws at that step and the steps
                // after it do not run.
                TopUpWebController.this.cardWebView.loadUrl("javascript:(function() { document.getElementsByClassName('header')[0].style.display='none'; document.getElementsByClassName('page-header')[0].style.display='none'; document.getElementsByClassName('footer-menu')[0].style.display='none'; document.getElementsByClassName('refills--wrapper')[0].style.paddingBottom='0px'; document.getElementById('transaction_props').style.display='none'; })()");
            }

            @Override // android.webkit.WebViewClient
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                TopUpWebController.this.showLoader(true);
                Timber.d("WebView - onPageStarted URL is: %s", url);
                // The refill result URLs go to the presenter as the status it takes; a failure
                // fragment anywhere in the URL wins over the success one.
                if (url.contains(REFILL_FAILURE)) {
                    presenter.showUnsuccessfulWindow(TopUpWebViewController.REFILL_FAILURE);
                } else if (url.contains(REFILL_SUCCESS)) {
                    // Success passes the campaignName query parameter, or null if it is absent,
                    // and maps the refill type to a flow: BANK_REFILL gives the bank flow and
                    // anything else the card flow.
                    presenter.onTopUpCallbackRetrieved(TopUpWebViewController.REFILL_SUCCESS,
                            Uri.parse(url).getQueryParameter(CAMPAIGN_NAME_KEY),
                            refillType == WebTopUpType.BANK_REFILL ? WebFlowType.BANK_REFILL : WebFlowType.CARD_REFILL,
                            null, true, false);
                }
            }

            @Override // android.webkit.WebViewClient
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Timber.d("WebView - onReceivedSslError: %s", error);
            }
        });
        return this.root;
    }

    public void showApiSuccessScreen() {
    }

    @Override
    public void displayCreditCardTitle() {
        setTittle();
    }

    @Override
    public void displayBankTitle() {
        setTittle();
    }

    @Override
    public void openBankWebTopUp() {
        this.cardWebView.loadUrl(this.urlToLoad);
    }

    @Override
    public void openCreditCardWebTopUp() {
        this.cardWebView.loadUrl(this.urlToLoad);
    }

    @Override
    public void showCampaignSuccess(WebFlowType webFlowType, String firstCampaign, String secondCampaign) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_from_api", null);
        ((MainActivity) this.root.getContext()).replaceRouterRoot(new SuccessControllerApi(bundle));
    }

    @Override
    public void showSuccessScreen(WebFlowType webFlowType) {
        // Marks this screen as the source with TAG and forwards the transfer string read in the
        // constructor.
        Bundle bundle = new Bundle();
        bundle.putString("successClassTag", TAG);
        bundle.putString("transfer", this.transferValue);
        ((MainActivity) this.root.getContext()).replaceRouterRoot(new SuccessController(bundle));
    }

    @Override
    public void showUnsuccessfulWindow(String statusTxt) {
        // Passes only the tag and the refill-failed text. UnsuccessfulController, having no error
        // type or title, therefore shows this text as its headline with the retry line below, and
        // its button returns to HomeController with positionValue 1.
        Bundle bundle = new Bundle();
        bundle.putString(UnsuccessfulController.CLASS_TAG, TAG);
        bundle.putString(UnsuccessfulController.ERROR_TEXT, this.root.getResources().getString(R.string.msg_refill_failed));
        ((MainActivity) this.root.getContext()).replaceRouterRoot(new UnsuccessfulController(bundle));
    }
}
