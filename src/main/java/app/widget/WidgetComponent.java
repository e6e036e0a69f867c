/*
 * Injection entry points for the two widget providers, one inject method per concrete class.
 */
package app.widget;

import lt.telnolor.pildyk_main.widget.PildykWidget;
import lt.telnolor.pildyk_main.widget.PildykWidgetBright;

/**
 * Injects both home-screen widget variants.
 */
public interface WidgetComponent {

    void inject(PildykWidget widget);

    void inject(PildykWidgetBright widget);
}
