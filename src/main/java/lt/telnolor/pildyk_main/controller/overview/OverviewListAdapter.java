/*
 * Feeds the overview screen's RecyclerView from one list of OverviewItem objects and picks one of
 * three holder kinds from each item's runtime class. setOverviewList replaces the list and redraws
 * everything. RecyclerView then calls getItemViewType, onCreateViewHolder and onBindViewHolder,
 * and the last of these hands the item to the holder's bind. The main-data holder fills its row
 * from an OverviewMainDataItem, draws either a usage doughnut or a service icon, and opens or
 * closes a nested list of additional info. Titles come from the injected mapper, and each expand
 * click is reported to the injected listener.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.items.OverviewMainDataItem;
import lt.telnolor.pildyk_main.model.types.ServiceImageType;
import lt.telnolor.pildyk_main.model.types.ServiceType;
import app.util.StringUtils;
import lt.telnolor.pildyk_main.view.DoughnutUsageView;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class OverviewListAdapter extends RecyclerView.Adapter<BaseOverviewViewHolder<OverviewItem>> {

    /**
     * Told about each expand click in any main-data row; one instance is shared by all rows.
     */
    private final OverviewItemClickListener listener;
    private final OverviewTitleMapper mapper;
    /**
     * Null until setOverviewList is called, and getItemCount counts it as empty until then. The
     * reference is stored as given. Changing the caller's list without calling setOverviewList
     * again therefore leaves the display out of step.
     */
    private List<OverviewItem> overviewList;
    /**
     * One field for the whole adapter, not one per row. Each expand click in any row replaces it
     * with a fresh adapter for that row's nested list.
     */
    private OverviewExpandableListAdapter overviewExpandableListAdapter;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. The value
     * -1 marks an item of none of the three classes.
     */
    private static final int TYPE_OVERVIEW_OBJECT_VIEW = 0;
    private static final int TYPE_STANDARD_TARIFF_VIEW = 1;
    private static final int TYPE_STANDARD_TARIFF_BUCKET_VIEW = 2;

    public OverviewListAdapter(OverviewItemClickListener listener, OverviewTitleMapper mapper) {
        this.listener = listener;
        this.mapper = mapper;
    }

    @Override
    public int getItemCount() {
        return overviewList == null ? 0 : overviewList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The instanceof checks run in order. An item matching none of them yields -1, which
        // onCreateViewHolder rejects with an IllegalStateException.
        OverviewItem item = overviewList.get(position);
        if (item instanceof OverviewMainDataItem) {
            return TYPE_OVERVIEW_OBJECT_VIEW;
        } else if (item instanceof StandardTariffViewData) {
            return TYPE_STANDARD_TARIFF_VIEW;
        } else if (item instanceof StandardTariffBucketViewData) {
            return TYPE_STANDARD_TARIFF_BUCKET_VIEW;
        }
        return -1;
    }

    void setOverviewList(List<OverviewItem> overviewList) {
        // Replaces the whole list and rebinds every visible row, with no per-item diff.
        this.overviewList = overviewList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseOverviewViewHolder<OverviewItem> holder, int position) {
        // The raw casts in onCreateViewHolder let a holder typed to one item subclass receive a
        // plain OverviewItem here. A wrong pairing of type code and holder would surface only as a
        // ClassCastException when bind is entered.
        holder.bind(overviewList.get(position));
    }

    @NonNull
    @Override
    public BaseOverviewViewHolder<OverviewItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_OVERVIEW_OBJECT_VIEW:
                // attachToRoot is false because RecyclerView adds the row itself. The parent is
                // still passed so that the layout's own size parameters apply.
                View view = layoutInflater.inflate(R.layout.overview_main_data_item, parent, false);
                return (BaseOverviewViewHolder) new ViewHolder(view);
            case TYPE_STANDARD_TARIFF_VIEW:
                // Both standard tariff kinds inflate item_standard_tariff_bucket; only the holder
                // class differs.
                return (BaseOverviewViewHolder) new StandardTariffViewHolder(layoutInflater.inflate(R.layout.item_standard_tariff_bucket, parent, false));
            case TYPE_STANDARD_TARIFF_BUCKET_VIEW:
                return (BaseOverviewViewHolder) new StandardTariffBucketViewHolder(layoutInflater.inflate(R.layout.item_standard_tariff_bucket, parent, false));
            default:
                throw new IllegalStateException("There is no such view type: " + viewType);
        }
    }

    /**
     * Row for an OverviewMainDataItem: a title, the value and its unit, an optional allocated
     * value with its unit and a "from" text, a comment line, a picture area and an expandable
     * nested list.
     */
    protected class ViewHolder extends BaseOverviewViewHolder<OverviewMainDataItem> {

        @BindView(R.id.main_block_title)
        PildykTextView title;
        @BindView(R.id.main_block_image_view)
        ImageView imageView;
        @BindView(R.id.main_block_value_text_view)
        PildykTextView value;
        @BindView(R.id.main_block_value_measure_unit_text_view)
        PildykTextView measureUnit;
        @BindView(R.id.available_until_text_view)
        PildykTextView comment;
        @BindView(R.id.expand_more_button)
        View expandButton;
        @BindView(R.id.expand_less_button)
        View shrinkButton;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.expandable_list_layout)
        RecyclerView recyclerView;
        @BindView(R.id.main_block_image_container)
        LinearLayout imageContainer;
        @BindView(R.id.main_block_value_allocated_text_view)
        PildykTextView allocatedValue;
        @BindView(R.id.main_block_allocated_value_measure_unit_text_view)
        PildykTextView allocatedMeasureUnit;
        @BindView(R.id.main_block_from)
        PildykTextView fromAmountTextView;
        @BindView(R.id.main_overview_item_layout)
        ConstraintLayout item_layout;


        ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from view. It must stay in the constructor because bind
            // reads these fields without null checks.
            ButterKnife.bind(this, view);

        }


        @Override
        public void bind(OverviewMainDataItem item) {
            // createViewItemsByType only adds views to imageContainer and never clears it. A
            // holder reused for another item would therefore keep its old doughnut, so
            // RecyclerView is told not to put this holder back in its pool.
            setIsRecyclable(false);
            title.setText(mapper.getObjectName(item));
            value.setText(item.getValue());
            // Unlimited or unknown items show their value with no unit. Otherwise a null unit also
            // leaves the unit text blank.
            if (item.isUnlimited() || item.isUnknown()) {
                measureUnit.setText("");
            } else {
                measureUnit.setText(item.getMeasureUnit() == null ? "" : item.getMeasureUnit().getValue());
            }
            allocatedValue.setText(item.getAllocatedValue());
            // A null allocated unit shows as empty text rather than failing on getValue.
            if (item.getAllocatedMeasureUnit() == null) {
                allocatedMeasureUnit.setText("");
            } else {
                allocatedMeasureUnit.setText(item.getAllocatedMeasureUnit().getValue());
            }

            comment.setText(item.getComment());

            // Each bind restores the fully rounded background, because an earlier expand of this
            // row switched it to the top-only variant.
            item_layout.setBackground(item_layout.getResources().getDrawable(R.drawable.round_corners_white));
            createViewItemsByType(item);
            //visibility of additional info buttons if null
            handleAdditionalInfoObjectVisibility(item);

            // Listeners are replaced on every bind and capture this item, so a click always acts
            // on the item last bound here. Expanding first builds a new nested adapter and
            // attaches it. It then switches to the top-rounded background and the shrink button,
            // notifies the listener and shows the divider, and only after that loads the item's
            // additional info.
            expandButton.setOnClickListener(v -> {
                overviewExpandableListAdapter = new OverviewExpandableListAdapter();
                recyclerView.setAdapter(overviewExpandableListAdapter);
                item_layout.setBackground(item_layout.getResources().getDrawable(R.drawable.round_corners_white_top));
                manageButtonsViewExpandingView();
                listener.onExpandButtonPressed();
                divider.setVisibility(View.VISIBLE);
                // Reads the outer overviewExpandableListAdapter field, which the first line of
                // this click has just set. The list therefore goes to the adapter attached to this
                // row.
                setExpandableList(item);
            });
            // Collapsing only hides the nested list; its adapter stays attached until the next
            // expand replaces it. The divider becomes INVISIBLE, which keeps its space, rather
            // than GONE.
            shrinkButton.setOnClickListener(v -> {
                manageButtonsViewShrinkingView();
                divider.setVisibility(View.INVISIBLE);
                item_layout.setBackground(item_layout.getResources().getDrawable(R.drawable.round_corners_white));
            });
        }

        private void createViewItemsByType(OverviewMainDataItem item) {
            // False when StringUtils.isNullOrEmpty returns true or the value equals "0" exactly.
            // The comparison is on the string: "0" gives false, while "0.0" and "500" both give
            // true.
            boolean allocatedValueIsNotEmpty = StringUtils.isNullOrEmpty(item.getAllocatedValue()) || item.getAllocatedValue().equals("0") ? false : true;
            // For a BUBBLE item the colour comes from the first of isVoice, isData and isSMS that
            // matches. If none matches, no doughnut is added, but the allocated views are still
            // toggled and the icon is still hidden.
            if (ServiceImageType.parseImageType(item, allocatedValueIsNotEmpty) == ServiceImageType.BUBBLE) {
                if (ServiceType.isVoice(item)) {
                    DoughnutUsageView doughnutUsageView = new DoughnutUsageView(imageContainer.getContext(), imageContainer.getContext().getResources().getColor(R.color.voice_bubble_blue));
                    doughnutUsageView.setRemainingPercent(item.getRemainingPercent());
                    imageContainer.addView(doughnutUsageView);
                } else if (ServiceType.isData(item)) {
                    DoughnutUsageView doughnutUsageView = new DoughnutUsageView(imageContainer.getContext(), imageContainer.getContext().getResources().getColor(R.color.main_app_blue));
                    doughnutUsageView.setRemainingPercent(item.getRemainingPercent());
                    imageContainer.addView(doughnutUsageView);
                } else if (ServiceType.isSMS(item)) {
                    DoughnutUsageView doughnutUsageView = new DoughnutUsageView(imageContainer.getContext(), imageContainer.getContext().getResources().getColor(R.color.promotion_pink));
                    doughnutUsageView.setRemainingPercent(item.getRemainingPercent());
                    imageContainer.addView(doughnutUsageView);
                }

                showUnitAmounts(allocatedValueIsNotEmpty);
                imageView.setVisibility(View.GONE);
            } else if (ServiceImageType.parseImageType(item, allocatedValueIsNotEmpty) == ServiceImageType.IMAGE) {
                setImageByType(item);
                if (item.getServiceType() == ServiceType.EUROPE) showUnitAmounts(allocatedValueIsNotEmpty);
            }
        }

        private void handleAdditionalInfoObjectVisibility(OverviewMainDataItem item) {
            // With no additional info, both buttons are hidden and the nested list's visibility is
            // left untouched. Otherwise the row starts collapsed, with only the expand button
            // showing.
            if (item.getAdditionalInfo() == null) {
                hideBothButtons();
            } else {
                showExpandButton();
                hideShrinkButton();
                recyclerView.setVisibility(View.GONE);
            }
        }

        private void setExpandableList(OverviewMainDataItem item) {
            // Relies on the expand click having just created overviewExpandableListAdapter; called
            // from anywhere else, it could fill another row's adapter or a null field.
            overviewExpandableListAdapter.setOverviewList(item.getAdditionalInfo());
        }

        /**
         * Expanded and collapsed states are exact opposites across the two buttons and the nested
         * list.
         */
        private void manageButtonsViewExpandingView() {
            expandButton.setVisibility(View.GONE);
            shrinkButton.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        private void manageButtonsViewShrinkingView() {
            shrinkButton.setVisibility(View.GONE);
            expandButton.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        private void setImageByType(OverviewMainDataItem item) {
            // Service types not listed here leave the ImageView showing whatever drawable it
            // already had.
            switch (item.getServiceType()) {
                case CALLS:
                case CALLS_TO_OTHER_NETWORKS:
                case CALLS_TO_PILDYK:
                case CALLS_TO_TELE2:
                case CALLS_TO_TELE2_AND_PILDYK:
                    imageView.setImageResource(R.drawable.ic_call_home_image);
                    break;
                case SMS:
                case SMS_TO_OTHER_NETWORKS:
                case SMS_TO_TELE2_AND_OTHER:
                    imageView.setImageResource(R.drawable.ic_sms_active);
                    break;
                case EUROPE:
                    imageView.setImageResource(R.drawable.ic_europe_flag_round_image);
                    break;
                case INTERNET:
                    imageView.setImageResource(R.drawable.ic_internet_full_round_image);
                    break;
            }
        }

        private void showUnitAmounts(boolean allocatedValueIsNotEmpty) {
            // The allocated value, its unit and fromAmountTextView are always shown or hidden
            // together.
            if (allocatedValueIsNotEmpty) {
                allocatedValue.setVisibility(View.VISIBLE);
                allocatedMeasureUnit.setVisibility(View.VISIBLE);
                fromAmountTextView.setVisibility(View.VISIBLE);
            } else {
                allocatedValue.setVisibility(View.GONE);
                allocatedMeasureUnit.setVisibility(View.GONE);
                fromAmountTextView.setVisibility(View.GONE);
            }
        }

        private void showExpandButton() {
            expandButton.setVisibility(View.VISIBLE);
        }

        private void hideShrinkButton() {
            shrinkButton.setVisibility(View.GONE);
        }

        private void hideBothButtons() {
            expandButton.setVisibility(View.GONE);
            shrinkButton.setVisibility(View.GONE);

        }
    }
}
