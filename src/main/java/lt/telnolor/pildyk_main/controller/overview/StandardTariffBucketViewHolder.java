/*
 * Binds a StandardTariffBucketViewData to one overview row. The constructor attaches the row's
 * views through ButterKnife, and bind then fills them. bind picks an icon from the service type,
 * sets the title texts, and renders each price with its unit at two absolute text sizes taken from
 * dimension resources.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.model.types.ServiceType;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

class StandardTariffBucketViewHolder extends BaseOverviewViewHolder<StandardTariffBucketViewData> {

    /**
     * These fields are package-visible so the companion binding class can assign them during
     * ButterKnife.bind.
     */
    PildykTextView viewTextTariffTitle;
    ImageView viewImageServiceType;
    PildykTextView viewTextFirstPriceTitle;
    PildykTextView viewTextFirstPrice;
    PildykTextView viewTextSecondPriceTitle;
    PildykTextView viewTextSecondPrice;


    public StandardTariffBucketViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Example: value "0.05" and unit "EUR/min" give "0.05  EUR/min". The value span covers 0 to 4,
     * and the unit span runs from index 6 to 13. Both arguments must be non-null, because
     * value.length() and indexOf(unit) are called on them. Dimensions are truncated to whole
     * pixels by the int cast.
     */
    private SpannableString createValueSpannableString(String value, String unit) {
        StringBuilder textBuilder = new StringBuilder();
        textBuilder.append(value);
        textBuilder.append("  ");
        textBuilder.append(unit);
        SpannableString content = new SpannableString(textBuilder);

        int valueTextSize = (int) itemView.getResources().getDimension(R.dimen.standard_tariff_value_text_size);
        int unitTextSize = (int) itemView.getResources().getDimension(R.dimen.standard_tariff_unit_text_size);
        content.setSpan(new AbsoluteSizeSpan(valueTextSize), textBuilder.indexOf(value), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new AbsoluteSizeSpan(unitTextSize), textBuilder.indexOf(unit), textBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }

    private void setImageByServiceType(ServiceType serviceType) {
        // Only CALLS and SMS have icons; any other type throws. A null type fails with a
        // NullPointerException at the switch.
        switch (serviceType) {
            case CALLS:
                viewImageServiceType.setImageResource(R.drawable.ic_call_home_image);
                break;
            case SMS:
                viewImageServiceType.setImageResource(R.drawable.ic_sms_active);
                break;
            default:
                throw new IllegalStateException("Illegal service type: " + serviceType.getValue());
        }
    }

    @Override
    public void bind(StandardTariffBucketViewData data) {
        // The icon is set first, so an unsupported service type throws before any text view is
        // changed.
        setImageByServiceType(data.getServiceType());
        viewTextTariffTitle.setText(data.getTitle());
        viewTextFirstPriceTitle.setText(data.getFirstValueTitle());
        viewTextSecondPriceTitle.setText(data.getSecondValueTitle());
        viewTextFirstPrice.setText(createValueSpannableString(data.getFirstValue(), data.getFirstValueUnit()));
        viewTextSecondPrice.setText(createValueSpannableString(data.getSecondValue(), data.getSecondValueUnit()));

    }
}
