/*
 * Stores a bank row's image button, found by id in the item view, in BankListViewHolder.bankButton
 * and clears it on unbind.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;

public class BankListViewHolder_ViewBinding implements Unbinder {
    private BankListViewHolder target;

    public BankListViewHolder_ViewBinding(BankListViewHolder target, View source) {
        this.target = target;
        // Throws if the item layout has no bank_list_image view or that view is not an
        // ImageButton.
        target.bankButton = Utils.findRequiredViewAsType(source, R.id.bank_list_image, "field 'bankButton'", ImageButton.class);
    }

    /**
     * A second call throws, since the first one set target to null.
     */
    public void unbind() {
        BankListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.bankButton = null;
    }
}
