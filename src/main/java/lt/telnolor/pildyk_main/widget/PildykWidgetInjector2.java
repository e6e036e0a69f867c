/*
 * Sets a widget's presenter field by casting the injected object to WidgetPresenter.
 */
package lt.telnolor.pildyk_main.widget;

import dagger.MembersInjector;

public abstract class PildykWidgetInjector2 implements MembersInjector {

    public static void injectPresenter(PildykWidget target, Object presenter) {
            target.presenter = (WidgetPresenter) presenter;
    }
}
