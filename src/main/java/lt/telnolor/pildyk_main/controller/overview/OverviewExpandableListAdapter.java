/*
 * Shows a RecyclerView list of AdditionalOverviewObject rows, one row per list entry, using the
 * layout_overview_expandable layout. The adapter only stores the list it is given; each ViewHolder
 * fills its text views in bind, then createViewItemsByType picks either a DoughnutUsageView added
 * to imageContainer or a service icon in imageView. Because rows are recycled, every bind resets
 * text colors, visibility and doughnut children that an earlier item may have changed. The holder
 * saves its inflated text colors once at construction so that enabled rows can restore them after
 * disabled rows grey them out.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.overview.AdditionalOverviewObject;
import lt.telnolor.pildyk_main.model.types.ServiceImageType;
import lt.telnolor.pildyk_main.model.types.ServiceType;
import app.util.StringUtils;
import app.util.UiUtils;
import lt.telnolor.pildyk_main.view.DoughnutUsageView;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class OverviewExpandableListAdapter
    extends RecyclerView.Adapter<OverviewExpandableListAdapter.ViewHolder> {

  /**
   * Null until setOverviewList is called; getItemCount then reports 0, so onBindViewHolder is
   * never asked to read it.
   */
  private List<AdditionalOverviewObject> overviewList;

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.layout_overview_expandable, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // Position comes from RecyclerView and lies below getItemCount, so get stays in range while
    // the list is unchanged.
    holder.bind(overviewList.get(position));
  }

  @Override
  public int getItemCount() {
    return overviewList == null ? 0 : overviewList.size();
  }

  /**
   * Only swaps the reference and sends no change notification, so the caller must tell the adapter
   * the data changed before the list redraws.
   */
  public void setOverviewList(List<AdditionalOverviewObject> detailedOverviewList) {
    this.overviewList = detailedOverviewList;
  }

  protected class ViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    PildykTextView value;
    PildykTextView measureUnit;
    PildykTextView comment;
    PildykTextView secondComment;
    LinearLayout imageContainer;
    PildykTextView allocatedValue;
    PildykTextView allocatedMeasureUnit;
    PildykTextView fromAmountTextView;
    /**
     * These four color lists are captured from the freshly inflated views in the constructor and
     * reused by every later bind to undo the disabled grey.
     */
    private ColorStateList valueColors;
    private ColorStateList measureUnitColors;
    private ColorStateList commentColors;
    private ColorStateList secondCommentColors;

    public ViewHolder(View itemView) {
      super(itemView);
      // Must run before the color capture below, because value, measureUnit, comment and
      // secondComment are null until the binding fills them.
      ButterKnife.bind(this, itemView);
      valueColors = value.getTextColors();
      measureUnitColors = measureUnit.getTextColors();
      commentColors = comment.getTextColors();
      secondCommentColors = secondComment.getTextColors();
    }

    private void showView(View view) {
      view.setVisibility(View.VISIBLE);
    }

    private void hideView(View view) {
      view.setVisibility(View.GONE);
    }

    /**
     * Walks children from the last index down so that removing one does not shift the indexes
     * still to be visited; other child views stay in place.
     */
    private void removeDoughnuts() {
      for (int i = imageContainer.getChildCount() - 1; i >= 0; i--) {
        if (imageContainer.getChildAt(i) instanceof DoughnutUsageView) {
          imageContainer.removeViewAt(i);
        }
      }
    }

    private void setEnabledOrNotColorImageByType(AdditionalOverviewObject overviewObject) {
      // Icons are always sized to 32 dp, overwriting any earlier size on the recycled image view.
      setImageViewSizeInDp(32);

      if (!overviewObject.isDisabled()) {
        switch (overviewObject.getServiceType()) {
          case INTERNET:
            imageView.setImageResource(R.drawable.ic_internet_full_round_image);
            break;
          case CALLS:
          case CALLS_TO_TELE2:
          case CALLS_TO_PILDYK:
          case CALLS_TO_TELE2_AND_PILDYK:
          case CALLS_TO_OTHER_NETWORKS:
            imageView.setImageResource(R.drawable.ic_call_home_image);
            break;
          case SMS:
          case SMS_TO_TELE2_AND_OTHER:
          case SMS_TO_OTHER_NETWORKS:
            imageView.setImageResource(R.drawable.ic_sms_active);
            break;
          case EUROPE:
            imageView.setImageResource(R.drawable.ic_europe_small_round_flag);
            break;
          case PROMO:
            imageView.setImageResource(R.drawable.ic_present_active);
            break;
          default:
            break;
        }
      } else {
        // This disabled branch has inactive icons only for INTERNET, the call types, plain SMS and
        // PROMO; EUROPE and the other SMS types set no image here, so the image view keeps
        // whatever drawable it already had.
        switch (overviewObject.getServiceType()) {
          case INTERNET:
            imageView.setImageResource(R.drawable.ic_internet_full_round_image_inactive);
            break;
          case CALLS:
          case CALLS_TO_TELE2:
          case CALLS_TO_PILDYK:
          case CALLS_TO_TELE2_AND_PILDYK:
          case CALLS_TO_OTHER_NETWORKS:
            imageView.setImageResource(R.drawable.ic_call_home_inactive);
            break;
          case SMS:
            imageView.setImageResource(R.drawable.ic_sms_inactive);
            break;
          case EUROPE:
            break;
          case PROMO:
            imageView.setImageResource(R.drawable.ic_present_inactive);
            break;
          default:
            break;
        }
      }
    }

    private void setImageViewSizeInDp(int sizeInDp) {
      // The dp value is converted to pixels for the current screen density, and both layout param
      // dimensions are then set to that value, making the icon square.
      int sizeInPx = UiUtils.dpToPx(imageView.getContext(), sizeInDp);
      imageView.getLayoutParams().height = sizeInPx;
      imageView.getLayoutParams().width = sizeInPx;
    }

    /**
     * Makes these views visible when shouldShow is true and hides them otherwise.
     */
    private void showUnitAmounts(boolean shouldShow) {
      if (shouldShow) {
        allocatedValue.setVisibility(View.VISIBLE);
        allocatedMeasureUnit.setVisibility(View.VISIBLE);
        fromAmountTextView.setVisibility(View.VISIBLE);
      } else {
        allocatedValue.setVisibility(View.GONE);
        allocatedMeasureUnit.setVisibility(View.GONE);
        fromAmountTextView.setVisibility(View.GONE);
      }
    }

    private void createViewItemsByType(AdditionalOverviewObject overviewObject) {
      // Amounts show only when the allocated value is present and is neither "0" nor the factory's
      // unlimited marker; for example "500" gives true, while null, "" and "0" give false.
      boolean shouldShowAmounts =
          !StringUtils.isNullOrEmpty(overviewObject.getAllocatedValue()) &&
                  !overviewObject.getAllocatedValue().equals("0") &&
                  !overviewObject.getAllocatedValue().equals(OverviewObjectFactory.UNLIMITED_VALUE.toString());
      // These are color resource ids, not colors; they are resolved to actual colors when a
      // doughnut is built below.
      int firstUsageColor = R.color.voice_bubble_blue;
      int secondUsageColor = R.color.main_app_blue;
      int thirdUsageColor = R.color.promotion_pink;

      // Disabled items use the disabled color for all three doughnut colors and the text. Enabled
      // items restore the text colors the row was inflated with.
      if (overviewObject.isDisabled()) {
        firstUsageColor = R.color.disabled_text_color;
        secondUsageColor = R.color.disabled_text_color;
        thirdUsageColor = R.color.disabled_text_color;

        value.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.disabled_text_color));
        measureUnit.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.disabled_text_color));
        comment.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.disabled_text_color));
        secondComment.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.disabled_text_color));
      } else {
        value.setTextColor(valueColors);
        measureUnit.setTextColor(measureUnitColors);
        comment.setTextColor(commentColors);
        secondComment.setTextColor(secondCommentColors);
      }

      // The parsed type decides the layout: BUBBLE draws a usage doughnut and hides the icon,
      // IMAGE shows a service icon, and any other value changes neither.
      final ServiceImageType serviceImageType =
          ServiceImageType.parseImageType(overviewObject, shouldShowAmounts);
      // Doughnuts from an earlier bind are removed first; BUBBLE then adds a new DoughnutUsageView
      // to imageContainer.
      removeDoughnuts();
      if (serviceImageType == ServiceImageType.BUBBLE) {
        // Voice, data and SMS are tested in that order and each maps to one color; an object
        // matching none of them gets no doughnut, though the icon is still hidden below.
        if (ServiceType.isVoice(overviewObject)) {
          DoughnutUsageView doughnutUsageView =
              new DoughnutUsageView(
                  imageContainer.getContext(),
                  imageContainer.getContext().getResources().getColor(firstUsageColor));
          doughnutUsageView.setRemainingPercent(overviewObject.getRemainingPercent());
          imageContainer.addView(doughnutUsageView);
        } else if (ServiceType.isData(overviewObject)) {
          DoughnutUsageView doughnutUsageView =
              new DoughnutUsageView(
                  imageContainer.getContext(),
                  imageContainer.getContext().getResources().getColor(secondUsageColor));
          doughnutUsageView.setRemainingPercent(overviewObject.getRemainingPercent());
          imageContainer.addView(doughnutUsageView);
        } else if (ServiceType.isSMS(overviewObject)) {
          DoughnutUsageView doughnutUsageView =
              new DoughnutUsageView(
                  imageContainer.getContext(),
                  imageContainer.getContext().getResources().getColor(thirdUsageColor));
          doughnutUsageView.setRemainingPercent(overviewObject.getRemainingPercent());
          imageContainer.addView(doughnutUsageView);
        }
        // In the bubble case the allocated amount views follow shouldShowAmounts, so they are
        // hidden when the allocation is empty, zero or unlimited.
        showUnitAmounts(shouldShowAmounts);
        imageView.setVisibility(View.GONE);
      } else if (serviceImageType == ServiceImageType.IMAGE) {
        imageView.setVisibility(View.VISIBLE);
        setEnabledOrNotColorImageByType(overviewObject);
        // Among IMAGE rows only EUROPE updates the amount views; for other service types they keep
        // the visibility set by an earlier bind of this holder.
        if (overviewObject.getServiceType() == ServiceType.EUROPE) {
          showUnitAmounts(shouldShowAmounts);
        }
      }
    }

    public void bind(AdditionalOverviewObject detailedOverviewObject) {
      value.setText(detailedOverviewObject.getValue());
      // The measure unit is read without a null check, unlike the allocated measure unit below, so
      // every bound object must carry a non-null measure unit.
      measureUnit.setText(detailedOverviewObject.getMeasureUnit().getValue());
      allocatedValue.setText(detailedOverviewObject.getAllocatedValue());
      allocatedMeasureUnit
          .setText(
              detailedOverviewObject.getAllocatedMeasureUnit() == null ?
              "" : detailedOverviewObject.getAllocatedMeasureUnit().getValue());

      // A blank comment, such as one holding only spaces, hides its view entirely instead of
      // showing empty text.
      if (!StringUtils.isBlank(detailedOverviewObject.getComment())) {
        showView(comment);
        comment.setText(detailedOverviewObject.getComment());
      } else {
        hideView(comment);
      }

      if (!StringUtils.isBlank(detailedOverviewObject.getSecondComment())) {
        showView(secondComment);
        secondComment.setText(detailedOverviewObject.getSecondComment());
      } else {
        hideView(secondComment);
      }

      // Runs after the text is set, so it can recolor those views and add the doughnut or icon
      // that matches this object's disabled state and service type.
      createViewItemsByType(detailedOverviewObject);
    }
  }
}
