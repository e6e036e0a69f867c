/*
 * Supplies a five-page pager in which each page has its own router, and each router gets a fixed
 * root controller chosen by page position. The constructor reads the arguments bundle once.
 * configureRouter passes the scroll flag to the first page and the resource string to the last
 * page, so both values stay fixed for the life of the adapter. getCount limits the pager to the
 * five positions that configureRouter handles.
 */
package lt.telnolor.pildyk_main.controller;

import android.os.Bundle;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter;

import app.util.RouterTransactions;

import lt.telnolor.pildyk_main.controller.more.main.MoreController;
import lt.telnolor.pildyk_main.controller.overview.OverviewController;
import lt.telnolor.pildyk_main.controller.plan.menu.PlanMenuController;
import lt.telnolor.pildyk_main.controller.statement.StatementController;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuController;

public class PagerController extends RouterPagerAdapter {

    public static final String SCROLL_DOWN = "scroll_down";
    private static final String KEY_TOP_UP_OBJECT = "key.top_up_object";

    private static final int PAGE_COUNT = 5;

    private static final int POSITION_OVERVIEW = 0;
    private static final int POSITION_TOP_UP = 1;
    private static final int POSITION_PLANS = 2;
    private static final int POSITION_STATEMENT = 3;
    private static final int POSITION_MENU_MORE = 4;

    private String screenToOpen;
    private boolean shouldScrollDown;

    public PagerController(Controller parentController, Bundle args) {
        super(parentController);
        // A null bundle gives false and null. The key "resource" is the same one written into the
        // MoreController bundle below, so the value is passed on under the same name.
        shouldScrollDown = args != null && args.getBoolean(SCROLL_DOWN);
        screenToOpen = args != null ? args.getString("resource") : null;
    }

    @Override
    public void configureRouter(Router router, int position) {
        // The root is set only on a router that has none yet, so a router that already holds
        // controllers keeps its stack when it is configured again.
        if (!router.hasRootController()) {
            // A position outside 0 to 4 matches no case and leaves the router without a root.
            // getCount keeps the pager within these five positions.
            switch (position) {

                case POSITION_OVERVIEW: {
                    Bundle args = new Bundle();
                    args.putBoolean(SCROLL_DOWN, shouldScrollDown);
                    router.setRoot(RouterTransactions.createDefaultTransaction(new OverviewController(args)));
                    break;
                }

                case POSITION_TOP_UP:
                    router.setRoot(RouterTransactions.createDefaultTransaction(new TopUpMenuController()));
                    break;

                case POSITION_PLANS:
                    router.setRoot(RouterTransactions.createDefaultTransaction(new PlanMenuController()));
                    break;

                case POSITION_STATEMENT:
                    router.setRoot(RouterTransactions.createDefaultTransaction(new StatementController()));
                    break;

                case POSITION_MENU_MORE:
                    Bundle bundle = new Bundle();
                    bundle.putString("resource", screenToOpen);
                    router.setRoot(RouterTransactions.createDefaultTransaction(new MoreController(bundle)));
                    break;

            }
        }
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of position constants handled in configureRouter.
        return PAGE_COUNT;
    }

}
