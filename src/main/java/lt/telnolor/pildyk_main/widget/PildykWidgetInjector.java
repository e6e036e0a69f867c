/*
 * Assigns a PildykWidgetBright instance's presenter field, casting the supplied object to
 * WidgetPresenter.
 */
package lt.telnolor.pildyk_main.widget;

public abstract class PildykWidgetInjector implements dagger.MembersInjector {

    public static void inject(PildykWidgetBright instance, Object presenter) {
        instance.presenter = (WidgetPresenter) presenter;
    }
}
