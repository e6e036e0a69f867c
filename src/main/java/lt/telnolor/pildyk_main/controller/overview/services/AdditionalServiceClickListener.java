/*
 * Callback for a press on an additional service; onAdditionalServicePressed receives the pressed
 * item.
 */
package lt.telnolor.pildyk_main.controller.overview.services;

public interface AdditionalServiceClickListener {


    void onAdditionalServicePressed(lt.telnolor.pildyk_main.controller.overview.services.AdditionalService service);
}
