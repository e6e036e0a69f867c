/*
 * Draws one top-up method row and handles its tap and card-removal actions. bind sets the title
 * and the icon by TopUpType, fills or hides the card number lines, sets the remove button's
 * visibility, and attaches click listeners that capture the bound item. Tapping remove opens a
 * confirm dialog; its delete button calls the removal listener and then hides the card lines in
 * this row. Because holders are reused, each bind sets the views again for the new item.
 */
package lt.telnolor.pildyk_main.controller.top_up;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.tracking.AnalyticsEvents;
import analytics.events.AnalyticsTracker;

import butterknife.ButterKnife;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.data.TopUpItem;
import lt.telnolor.pildyk_main.model.types.TopUpType;
import app.util.StringUtils;
import lt.telnolor.pildyk_main.view.PildykAlertDialog;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class TopUpViewHolder extends RecyclerView.ViewHolder {

    ImageView imageView;
    PildykTextView title;
    PildykTextView creditNumberPildykTextView;
    PildykTextView creditNumberAdditionalValue;
    ImageView removeCreditCardButton;
    View itemViewLayout;

    private final TopUpItemClickListener onItemListener;
    private final TopUpItemClickListener removeItemListener;

    /**
     * ButterKnife.bind fills the view fields before bind can use them.
     */
    TopUpViewHolder(@NonNull View itemView, TopUpItemClickListener onItemListener, TopUpItemClickListener removeItemListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.onItemListener = onItemListener;
        this.removeItemListener = removeItemListener;
    }

    public void bind(TopUpItem item) {
        title.setText(item.getTitle());
        showItemByType(item);
        // Only credit card rows fill the card number views; other types hide them.
        if (item.getType().equals(TopUpType.CREDIT_CARD)) {
            handleCreditCardView(item);
        } else {
            hideCreditCardInformationAndRemoveButton();
        }

        // Runs after the type branch, so isCardRemovable decides the button for every type, even
        // after the hide call turned it off.
        manageRemoveButtonVisibility(item.isCardRemovable());
        // Both listeners are replaced on each bind, so a reused holder acts only on its current
        // item.
        removeCreditCardButton.setOnClickListener(v -> {
            AnalyticsTracker.track(AnalyticsEvents.TopUpList.removeCardClicked());
            callDialog(item);
        });

        itemViewLayout.setOnClickListener(v -> onItemListener.onItemClick(item));
    }

    /**
     * Called both after the dialog is confirmed and from TopUpListAdapter; it changes only views,
     * not the item.
     */
    void hideCreditCardInformationAndRemoveButton() {
        creditNumberPildykTextView.setText(null);
        creditNumberAdditionalValue.setText(null);
        creditNumberPildykTextView.setVisibility(View.GONE);
        creditNumberAdditionalValue.setVisibility(View.GONE);
        manageRemoveButtonVisibility(false);
    }

    /**
     * Changes only the item, not any view; the adapter follows it with
     * hideCreditCardInformationAndRemoveButton.
     */
    void removeAdditionalInfo(TopUpItem item) {
        item.setAdditionalValue(null);
        item.setCardRemovable(false);
    }

    private void showItemByType(TopUpItem item) {
        switch (item.getType()) {
            case CREDIT_CARD:
                imageView.setImageResource(R.drawable.ic_card_active);
                break;

            case INTERNET_BANK:
                imageView.setImageResource(R.drawable.ic_bank_active);
                break;

            case TOP_UP_RECEIPT:
                imageView.setImageResource(R.drawable.ic_receipt_active);
                break;

            // Other types keep whatever icon the reused view showed last.
            default:
                break;
        }
    }

    private void handleCreditCardView(TopUpItem item) {
        // Without a card number, both card lines are hidden, even when an additional value exists.
        if (!StringUtils.isNullOrEmpty(item.getCardNumber())) {
            creditNumberPildykTextView.setVisibility(View.VISIBLE);
            // Formats the card_number string with the item's card number.
            creditNumberPildykTextView.setText(itemView.getResources().getString(R.string.card_number, item.getCardNumber()));

            // An empty additional value leaves that line's text and visibility as a previous bind
            // set them.
            if (!StringUtils.isNullOrEmpty(item.getAdditionalValue())) {
                creditNumberAdditionalValue.setVisibility(View.VISIBLE);
                creditNumberAdditionalValue.setText(item.getAdditionalValue());
            }
        } else {
            creditNumberPildykTextView.setVisibility(View.GONE);
            creditNumberAdditionalValue.setVisibility(View.GONE);
        }
    }

    private void manageRemoveButtonVisibility(boolean isRemovable) {
        if (isRemovable) {
            removeCreditCardButton.setVisibility(View.VISIBLE);
        } else {
            removeCreditCardButton.setVisibility(View.GONE);
        }
    }

    /**
     * Confirming calls removeItemListener first, so the listener still sees the item's additional
     * value; the value is cleared afterwards and the card lines are hidden. Cancel only closes the
     * dialog.
     */
    private void callDialog(final TopUpItem item) {
        final PildykAlertDialog alertDialog = new PildykAlertDialog(itemView.getContext(), R.style.AlertDialog);
        alertDialog.setTitle(R.string.msg_are_you_sure_you_want_to_remove_credit_card);
        alertDialog.setMessage(itemView.getResources().getString(R.string.msg_remove_credit_card_message));

        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, itemView.getResources().getString(R.string.btn_delete), (dialog, which) -> {
            removeItemListener.onItemClick(item);
            item.setAdditionalValue(null);
            hideCreditCardInformationAndRemoveButton();
            dialog.dismiss();
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, itemView.getResources().getString(R.string.btn_cancel),
                (dialog, which) -> dialog.cancel());

        alertDialog.show();
    }
}
