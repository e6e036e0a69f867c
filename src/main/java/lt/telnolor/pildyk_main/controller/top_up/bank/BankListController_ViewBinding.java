/*
 * Finds the bank list screen's list, toolbar title and back button by id and stores them in
 * BankListController's fields; unbind clears them again.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class BankListController_ViewBinding implements Unbinder {
    private BankListController target;

    /**
     * Each lookup throws if the id is missing or the view is not of the given class, and the
     * quoted field name appears in the message.
     */
    public BankListController_ViewBinding(BankListController target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_bank_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTitle'", PildykTextView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'backButton'", ImageView.class);
    }

    /**
     * Clears target first, so a repeated call hits the null check and throws.
     */
    public void unbind() {
        BankListController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        target.toolbarTitle = null;
        target.backButton = null;
    }
}
