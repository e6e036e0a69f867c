/*
 * Hosts a bank or credit card top-up payment page in a WebView and turns the page's completion
 * callback into a result screen. The constructor reads the URL, transfer value, flow type and
 * order from the argument Bundle. onCreateView injects dependencies, attaches the presenter and
 * configures the WebView. It then either asks the presenter which link to open or restores the
 * saved WebView state. The presenter calls back through the BaseTopUpWebView methods to set the
 * title, load the URL, toggle the loader and show the outcome. Each outcome first notifies a
 * target controller that implements TopUpWebViewListener, when an order exists, and then replaces
 * the router root with a ResultBannerController.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card;

import app.binding.WebPageBinding;
import app.ui.feedback.NavigationBarController;
import app.util.InsetsHelper;

import logging.Logger;

import eventbus.BusSubscriber;
import eventbus.EventBusRegistrar;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.banners.result.ResultModal;
import lt.telnolor.pildyk_main.banners.result.ResultType;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.plan.Order;
import lt.telnolor.pildyk_main.controller.review.ReviewHelper;
import lt.telnolor.pildyk_main.controller.top_up.BaseTopUpWebView;
import lt.telnolor.pildyk_main.controller.top_up.OrderType;
import lt.telnolor.pildyk_main.model.types.WebFlowType;

public class TopUpWebViewController extends BaseController implements BaseTopUpWebView,
        View.OnClickListener, BusSubscriber {

    public static final String TAG = "TopUpWebController";
    public static final Integer REFILL_SUCCESS = 1;
    public static final Integer REFILL_FAILURE = 0;
    /**
     * Keys for the argument Bundle and for saved view state; WEB_VIEW_INTERFACE_NAME is the global
     * name under which the page's JavaScript sees the bridge object.
     */
    public static final String WEB_URL = "webUrl", TRANSFER = "transfer", FLOW_TYPE = "refillType", ORDER = "order",
                                WEB_VIEW_STATE = "webViewState", WEB_VIEW_INTERFACE_NAME = "mobileApplication";
    private final String url, transferValue;
    private final WebFlowType refillType;
    private final Order order;
    private WebPageBinding binding;
    /**
     * Both injected fields are null until setUpDagger runs inside onCreateView.
     */
    @Inject ReviewHelper reviewHelper;
    @Inject TopUpCreditCardPresenter presenter;

    /**
     * A null target means no TopUpWebViewListener is ever notified of the outcome.
     */
    public TopUpWebViewController(@NonNull Bundle args) {
        this(args, null);
    }

    public TopUpWebViewController(@NonNull Bundle args, @Nullable Controller target) {
        super(args);
        url = args.getString(WEB_URL);
        // transferValue defaults to an empty string, so ResultModal.create never receives null for
        // it.
        transferValue = args.getString(TRANSFER, "");
        // url, refillType and order may all be null when their keys are absent; url is checked
        // before loading.
        refillType = (WebFlowType) args.getSerializable(FLOW_TYPE);
        order = args.getParcelable(ORDER);
        // The target is checked for TopUpWebViewListener in each outcome method rather than here,
        // so any controller may be passed.
        setTargetController(target);
    }

    /**
     * component() is built by createComponent below; this must run before presenter is touched,
     * which is why onCreateView calls it before setView.
     */
    private void setUpDagger(){
        ((TopUpCreditCardComponent) this.component()).inject(this);
    }

    @Override public void displayBankTitle() {
        binding.toolbar.setTitle(getActivity().getString(R.string.bank_top_up_title));
    }
    @Override public void displayCreditCardTitle() {
        binding.toolbar.setTitle(getActivity().getString(R.string.credit_card_top_up_title));
    }

    /**
     * The presenter picks displayBankTitle or displayCreditCardTitle from refillType, so the title
     * is re-read from resources in the new locale.
     */
    @Override public void onLocaleChanged() {
        presenter.handleTitleDisplay(refillType);
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return new View(getActivity());
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) getActivity()).onBackPressed();
    }
    /**
     * The top-up subcomponent is derived from the home component found for this controller, so it
     * shares that component's bindings.
     */
    @Override protected Object createComponent() {
        return findComponent(TopUpWebViewController.this, HomeControllerComponent.class).
                plusTopUpCreditCardComponent();
    }

    @Override protected View onCreateView(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup container, Bundle savedViewState) {
        super.onCreateView(inflater, container, savedViewState);
        // The binding must exist before any presenter callback, since every view method writes
        // through it.
        binding = WebPageBinding.inflate(inflater, container, false);
        // Registration here is undone in onDestroyView, keeping bus subscriptions tied to the
        // view's lifetime.
        EventBusRegistrar.register(this);
        setUpDagger();
        presenter.setView(this);
        binding.toolbar.setBackVisible(true);
        binding.toolbar.bindBackListener(getActivity());
        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript is required both for the injected hiding script and for the mobileApplication
        // bridge; LOAD_NO_CACHE makes each load of the payment page go to the network.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        binding.webView.setFocusableInTouchMode(true);
        // The bridge object is an inner instance, so page calls reach this controller's binding,
        // presenter, refillType and order.
        binding.webView.addJavascriptInterface(new TopUpCallBackInterface(), WEB_VIEW_INTERFACE_NAME);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                // When WebChromeClient supplies no poster, a blank 50x50 ARGB_8888 bitmap is
                // returned instead of null.
                if (super.getDefaultVideoPoster() == null) {
                    return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
                }
                return super.getDefaultVideoPoster();
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("WebView - onPageFinished URL is: %s", url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.debug("WebView - onPageStarted URL is: %s", url);

                // At each page start, this script hides the site's header, page header, footer
                // menu and transaction details and removes the wrapper's bottom padding. Every
                // statement indexes the first match, so if an element is absent the access throws
                // and the statements after it do not run.
                binding.webView.loadUrl("javascript:(function() { " +
                        "document.getElementsByClassName('header')[0].style.display='none'; " +
                        "document.getElementsByClassName('page-header')[0].style.display='none'; " +
                        "document.getElementsByClassName('footer-menu')[0].style.display='none'; " +
                        "document.getElementsByClassName('refills--wrapper')[0].style.paddingBottom='0px'; " +
                        "document.getElementById('transaction_props').style.display='none'; " +
                        "})()");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Logger.debug("WebView - onReceivedError: %s", error.getDescription());
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Only the status code is logged; handling stays with the default implementation
                // called above.
                Logger.warn("WebView - onReceivedHttpError: %d", errorResponse.getStatusCode());

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Logger.debug("WebView - onReceivedSslError: %s", error);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Requests to the payment result endpoint are only logged; every request still
                // goes to the default implementation, so none is altered.
                if (request.getUrl().toString().startsWith("https://test1.payments.example/api/psd2result/")) {
                    Logger.debug("request: %s", request.getUrl().toString());
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
        // A null savedViewState means a fresh view: the presenter chooses the flow and calls
        // openBankWebTopUp or openCreditCardWebTopUp. Otherwise the page and history saved in
        // onSaveViewState are restored instead of reloading.
        if (savedViewState == null) {
            presenter.handleWebViewLink(refillType);
        } else {
            binding.webView.restoreState(savedViewState.getBundle(WEB_VIEW_STATE));
        }
        // The title is set in both branches because the toolbar is freshly inflated each time.
        presenter.handleTitleDisplay(refillType);
        return binding.getRoot();
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // The toolbar gets the top inset as padding and the preloader gets the bottom inset, so
        // neither is drawn under system bars.
        InsetsHelper.setInsetsListener(binding.toolbar, (Insets insets, View anchor) -> {
            anchor.setPadding(0, insets.top, 0, 0);
            binding.preloader.setPadding(0, 0, 0, insets.bottom);
            return Unit.INSTANCE;
        }, false);
        // Paired with onDetach, which resets the flag to false.
        NavigationBarController.setWebViewVisible(true);
    }

    @Override protected void onChangeStarted(@NonNull ControllerChangeHandler changeHandler,
                                             @NonNull ControllerChangeType changeType) {
        super.onChangeStarted(changeHandler, changeType);
        // The listener is cleared only when this controller is leaving; binding may be null if the
        // view was never created.
        if (!changeType.isEnter && binding != null) {
            InsetsHelper.clearInsetsListener(binding.toolbar);
        }
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // This reverses setView(this) and the bus registration from onCreateView, so neither keeps
        // a link to the destroyed view.
        presenter.setView(null);
        EventBusRegistrar.unregister(this);
        super.onDestroyView(view);
    }

    @Override protected void onDetach(@NonNull View view) {
        super.onDetach(view);
        NavigationBarController.setWebViewVisible(false);
    }

    @Override
    protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
        super.onSaveViewState(view, outState);
        // WebView state goes into its own nested Bundle under WEB_VIEW_STATE, which onCreateView
        // reads back.
        Bundle bundle = new Bundle();
        binding.webView.saveState(bundle);
        outState.putBundle(WEB_VIEW_STATE, bundle);
    }



    @Override public void openBankWebTopUp() {
        // With no URL argument, nothing is loaded and the WebView stays empty.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override public void openCreditCardWebTopUp() {
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    /**
     * Like showSuccessScreen, but the result modal also carries the campaign value and transaction
     * id.
     */
    @Override public void showCampaignSuccess(WebFlowType type, String value, String transactionId) {
        if (getTargetController() != null && (getTargetController() instanceof TopUpWebViewListener) && order != null) {
            ((TopUpWebViewListener) getTargetController()).onTopUpSuccess(type, order);
        }
        OrderType orderType = OrderType.from(type);
        ResultModal model = ResultModal.create(getActivity(), reviewHelper, orderType, transferValue, transactionId, value);
        ((MainActivity) getActivity()).replaceRouterRoot(new ResultBannerController(model));
    }



    @Override
    public void showLoader(boolean status) {
        // While loading, the WebView is removed from layout with GONE and a progress message is
        // shown; false restores both.
        if(status) {
            binding.webView.setVisibility(View.GONE);
            showProgressWithMessage();
        } else {
            binding.webView.setVisibility(View.VISIBLE);
            hideProgress();
        }
    }

    @Override
    public void showSuccessScreen(WebFlowType type) {
        if (getTargetController() != null && (getTargetController() instanceof TopUpWebViewListener) && order != null) {
            ((TopUpWebViewListener) getTargetController()).onTopUpSuccess(type, order);
        }
        // A new card gets a dedicated success screen with a use-this-card action and a home close
        // action. Every other flow type uses the generic modal from ResultModal.create, without a
        // transaction id or value.
        if (type == WebFlowType.NEW_CARD) {
            ResultModal model = new ResultModal(
                    -1,
                    getActivity().getString(R.string.result_title_ti_credit_card),
                    getActivity().getString(R.string.result_message_credit_card),
                    "", "",
                    R.drawable.result_ok,
                    null,
                    ResultType.SUCCESS,
                    true,
                    true,
                    new ResultModal.DefaultPaymentCardAction(getActivity().getString(R.string.button_use_this_card)),
                    new ResultModal.HomeCloseAction(R.string.close_cross, 4, "PaymentCard"),
                    ResultModal.ButtonsLayout.HORIZONTAL
            );
            ((MainActivity) getActivity()).replaceRouterRoot(new ResultBannerController(model));
        } else {
            OrderType orderType = OrderType.from(type);
            ResultModal model = ResultModal.create(getActivity(), reviewHelper, orderType, transferValue, null, null);
            ((MainActivity) getActivity()).replaceRouterRoot(new ResultBannerController(model));
        }
    }

    @Override
    public void showUnsuccessfulWindow(String message) {
        // The listener receives the message, but the result screen always shows the fixed invoice
        // failure text.
        if (getTargetController() != null && (getTargetController() instanceof TopUpWebViewListener) && order != null) {
            ((TopUpWebViewListener) getTargetController()).onTopUpError(order, message);
        }
        ResultModal model = new ResultModal(
                -1,
                "",
                getActivity().getResources().getString(R.string.result_message_invoice_fail),
                "", "",
                R.drawable.result_failed,
                null,
                ResultType.ERROR,
                true,
                true,
                ResultModal.NoAction.INSTANCE,
                ResultModal.PlainCloseAction.INSTANCE,
                ResultModal.ButtonsLayout.HORIZONTAL
        );
        ((MainActivity) getActivity()).replaceRouterRoot(new ResultBannerController(model));
    }

    /**
     * Non-static so the JavaScript callback can reach the controller's fields; it is registered in
     * onCreateView under WEB_VIEW_INTERFACE_NAME.
     */
    class TopUpCallBackInterface {
        @JavascriptInterface
        public void onFinishedPaymentCallback(int status, String campaignName, String transactionId) {
            Logger.debug("onFinishedPaymentCallback from TopUpCallBackInterface with status %d and campaignName %s and transactionId %s",
                    status, campaignName, transactionId);
            // Posting to the WebView hands the call to the UI thread, and the 5 ms delay lets the
            // callback return to the page first; a null order passes false for both flags.
            binding.webView.postDelayed(() -> presenter.onTopUpCallbackRetrieved(status, campaignName, refillType, transactionId, order != null && order.getSaveCard(), order != null && order.getChangePaymentMethod()), 5L);
        }
    }
}
