/*
 * A custom card view that shows one price plan offer: its title, price, optional promotion,
 * unlimited-SMS icon, up to five service images, and a selected or unselected look. The caller
 * first picks one show* method. That method styles the title for its layout and then runs
 * displayPromotion, which records in isPlanPromotion and isPricePromotion which promotion branch
 * it applied. setClicked later reads those flags and isTextSizeFormatted to recolour the same
 * views, rebuilding spans from the text already on screen. Unit and currency styling goes through
 * styleDataTypeInTitle, changeRemainingTextSize and UiUtils.styleCurrencyIcons, and images arrive
 * asynchronously through Glide.
 */
package lt.telnolor.pildyk_main.controller.plan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import lt.telnolor.pildyk_main.R;
import app.util.TypefaceSpan;
import app.util.StringUtils;
import app.util.UiUtils;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;
import lt.telnolor.pildyk_main.view.basic.StrikeOutTextView;

import timber.log.Timber;

public class PlanOfferCard extends FrameLayout {

  /**
   * These are the unit tokens that styleDataTypeInTitle searches for. Matching is case-sensitive,
   * and only the first occurrence of each token is styled.
   */
  public static final String MIN = "MIN";
  public static final String GB = "GB";

  @BindView(R.id.ic_is_unlimited) ImageView isUnlimitedIcon;
  @BindView(R.id.ic_is_selected) ImageView isSelectedIcon;
  @BindView(R.id.old_price_eur) StrikeOutTextView oldPrice;
  @BindView(R.id.promotion_text) StrikeOutTextView promotionText;
  @BindView(R.id.plan_name) PildykTextView planName;
  @BindView(R.id.promotion_label) PildykTextView promotionLabel;
  /**
   * This row holds the five image views. downloadImages shows it on any successful load and hides
   * it on any failed one.
   */
  @BindView(R.id.additional_images) LinearLayout additionalServicesImages;
  /**
   * On selection, this inner layout gets a background colour or a transparent drawable, while
   * cardViewLayout gets drawable backgrounds.
   */
  @BindView(R.id.plan_card_view) ConstraintLayout cardView;
  @BindView(R.id.card) CardView cardViewLayout;
  @BindView(R.id.imageOne) ImageView imageOne;
  @BindView(R.id.imageTwo) ImageView imageTwo;
  @BindView(R.id.imageThree) ImageView imageThree;
  @BindView(R.id.imageFour) ImageView imageFour;
  @BindView(R.id.imageFive) ImageView imageFive;
  @BindView(R.id.card_connection) RelativeLayout cardConnection;

  /**
   * Image views are kept in URL order: downloadImages puts the image for URL index i into element
   * i, and setClicked tints or clears all five.
   */
  private List<ImageView> imageViews = new ArrayList<>();

  /**
   * Holds the selection state, which setClicked sets and isClicked reads back.
   */
  boolean isClicked = false;
  /**
   * Stays true unless showBasicTextCard runs. While true, setClicked re-applies unit and currency
   * span colours to the planName text on every call.
   */
  boolean isTextSizeFormatted = true;
  /**
   * Records which promotion branch displayPromotion took last, so at most one flag is true.
   * setClicked picks its colour scheme from these flags.
   */
  boolean isPlanPromotion = false;
  boolean isPricePromotion = false;

  /**
   * Holds 8dp converted to pixels once, at construction, using the context's density.
   * showImageCard pads the title with three times this value on each side.
   */
  int padding = UiUtils.dpToPx(getContext(), 8);
  /**
   * Background colour of a selected card for view types 2 and 3. showExpandableCard assigns the
   * same blue again.
   */
  int selectedItemColor = getContext().getResources().getColor(R.color.main_app_blue);

  public PlanOfferCard(Context context) {
    this(context, null);
  }


  public PlanOfferCard(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  /**
   * Inflating must come before binding, because bind looks up the inflated child views by id.
   * Binding must come before addImagesViewsToList, or null entries would go into imageViews.
   */
  public PlanOfferCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    FrameLayout.inflate(context, R.layout.plan_offer_card, this);
    ButterKnife.bind(this, this);
    addImagesViewsToList();
  }

  void addImagesViewsToList() {
    imageViews.add(imageOne);
    imageViews.add(imageTwo);
    imageViews.add(imageThree);
    imageViews.add(imageFour);
    imageViews.add(imageFive);
  }

  /**
   * Makes everything after the first "Neriboti GB" bold and 12dp, in place, and returns the same
   * builder; text without that phrase comes back unchanged. The offset 11 is the phrase length, so
   * for "Neriboti GB + 5 GB" the spans run from index 11 to the end, covering " + 5 GB".
   */
  public SpannableStringBuilder changeRemainingTextSize(SpannableStringBuilder spannableText) {
    String originalString = "Neriboti GB";
    if(spannableText.toString().contains(originalString)) {
      int start =  spannableText.toString().indexOf(originalString) + 11;
      spannableText.setSpan(new TypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.replay_bold)), start,
          spannableText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      spannableText.setSpan(new AbsoluteSizeSpan(12, true), start, spannableText.length(),
          Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }
    return spannableText;
  }

  /**
   * Shrinks the first "GB" and the first "MIN" to 11dp and gives them the colour, mutating and
   * returning the same builder. For "10 GB 100 MIN", GB spans 3 to 5 and MIN spans 10 to 13. Later
   * repeats of a unit stay unstyled, and the -1 check skips any unit that is absent.
   */
  public static SpannableStringBuilder styleDataTypeInTitle(SpannableStringBuilder spannableText, int color) {
    List<String> dataTypes = new ArrayList<>();
    dataTypes.add(GB);
    dataTypes.add(MIN);

    for(String element : dataTypes) {
      int startIndex = spannableText.toString().indexOf(element);

      if(startIndex != -1) {
        int endIndex = startIndex + element.length();
        spannableText.setSpan(new AbsoluteSizeSpan(11, true), startIndex, endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableText.setSpan(new ForegroundColorSpan(color), startIndex, endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      }
    }
    return spannableText;
  }

  /**
   * The parameter is a boxed Boolean, so passing null throws when it is unboxed. INVISIBLE, unlike
   * GONE, keeps the icon's space in the layout.
   */
  public void setIsUnlimitedSms(Boolean isUnlimitedSms) {
    if (isUnlimitedSms) {
      isUnlimitedIcon.setVisibility(VISIBLE);
    } else {
      isUnlimitedIcon.setVisibility(INVISIBLE);
    }
  }

  /**
   * Applies one of three states and records it in the promotion flags. A non-empty promotion wins
   * over a discount, and if neither is present the card gets the plain state. Every branch
   * rebuilds the old price text through setOldPrice. The promotion label is handled separately and
   * shown only when its own text is non-empty.
   */
  private void displayPromotion(String planTitle, String promotion, String promotionLabel,
      String discount, String oldPriceValue, String currency) {

    // Plan promotion: planName shows the promotion text in pink with pale-pink units, and
    // promotionText shows the plan title in grey, struck out. oldPrice keeps whatever strike-out
    // and colour it had before.
    if (!StringUtils.isNullOrEmpty(promotion)) {
      isPlanPromotion = true;
      isPricePromotion = false;
      int promoColor = getContext().getResources().getColor(R.color.promotion_pink);
      int promoColorSecondary = getContext().getResources().getColor(R.color.promotion_light_pink);
      int greyTextColor = getContext().getResources().getColor(R.color.grey);

      promotionText.setVisibility(VISIBLE);
      planName.setTextColor(promoColor);
      // promotion text takes the place of the plan name
      planName.setText(UiUtils.styleCurrencyIcons(planName.getContext(),
          new SpannableStringBuilder(styleDataTypeInTitle(new SpannableStringBuilder(promotion), promoColorSecondary)),
          promoColor));
      // original plan title, struck out
      promotionText.setText(UiUtils.styleCurrencyIcons(promotionText.getContext(),
          new SpannableStringBuilder(styleDataTypeInTitle(new SpannableStringBuilder(planTitle), greyTextColor)),
          greyTextColor));
      promotionText.setTextColor(getContext().getResources().getColor(R.color.grey));
      promotionText.setTypeface(
          ResourcesCompat.getFont(promotionText.getContext(), R.font.replay_bold));
      promotionText.showStrikeOut(true);
      setOldPrice(oldPriceValue, currency);
    } else if(!StringUtils.isNullOrEmpty(discount)) {
      // Price promotion: promotionText shows the discount and currency joined by a space, so "5"
      // and "€" give "5 €", while oldPrice turns grey and struck out.
      isPricePromotion = true;
      isPlanPromotion = false;

      promotionText.setVisibility(VISIBLE);
      // display price promotion
      promotionText.setTextColor(getContext().getResources().getColor(R.color.promotion_pink));
      promotionText.setText(String.format("%s %s", discount, currency));
      oldPrice.setTextColor(getContext().getResources().getColor(R.color.grey));
      oldPrice.showStrikeOut(true);
      //display strike through old price
      setOldPrice(oldPriceValue, currency);
    } else {
      // Plain state: the promotion text is hidden, and both the title and the unstruck old price
      // are black.
      isPricePromotion = false;
      isPlanPromotion = false;

      promotionText.setVisibility(INVISIBLE);
      planName.setVisibility(VISIBLE);
      planName.setTextColor(getContext().getResources().getColor(R.color.text_black));
      oldPrice.setText(oldPriceValue);
      oldPrice.showStrikeOut(false);
      oldPrice.setTextColor(getContext().getResources().getColor(R.color.text_black));
      setOldPrice(oldPriceValue, currency);
    }

    if (!StringUtils.isNullOrEmpty(promotionLabel)) {
      this.promotionLabel.setVisibility(VISIBLE);
      this.promotionLabel.setText(promotionLabel);
    } else {
      this.promotionLabel.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Formats oldPriceValue through the lbl_pay_amount string resource and then appends currency
   * directly, with no separator.
   */
  public void setOldPrice(String oldPriceValue, String currency) {
    oldPrice.setText(
        String.format("%s%s", getContext().getResources().getString(R.string.lbl_pay_amount, oldPriceValue),
        currency));
  }

  /**
   * Styles the title for data plans: grey units, bold 12dp text after "Neriboti GB", black
   * currency icons, and 22dp text on exactly one line. With a promotion, displayPromotion then
   * replaces this title with the promotion text.
   */
  public void showScaledDataCard(String planTitle, String promotion, String promotionLabel,
      String discount, String oldPriceValue, String currency) {
    SpannableStringBuilder scaledDataPlanTitleSpannable = styleDataTypeInTitle(
        new SpannableStringBuilder(planTitle), getContext().getResources().getColor(R.color.grey));
    scaledDataPlanTitleSpannable = changeRemainingTextSize(scaledDataPlanTitleSpannable);
    planName.setText(UiUtils.styleCurrencyIcons(planName.getContext(), scaledDataPlanTitleSpannable,
        getContext().getResources().getColor(R.color.text_black)));
    planName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
    planName.setMaxLines(1);
    planName.setMinLines(1);

    displayPromotion(planTitle, promotion, promotionLabel, discount, oldPriceValue, currency);
  }

  /**
   * Sets the title as plain two-line text and clears isTextSizeFormatted. As a result, later
   * setClicked calls skip the general title restyling.
   */
  public void showBasicTextCard(String planTitle, String promotion, String promotionLabel, String discount, String oldPriceValue, String currency) {
    isTextSizeFormatted = false;
    planName.setText(planTitle);
    planName.setMaxLines(2);
    planName.setMinLines(2);

    displayPromotion(planTitle, promotion, promotionLabel, discount, oldPriceValue, currency);
  }

  public void showInfinityTextCard(String planTitle, String promotion, String promotionLabel, String discount, String oldPriceValue, String currency) {
    SpannableStringBuilder infinityTextCardTitle = styleDataTypeInTitle(
        new SpannableStringBuilder(planTitle), getContext().getResources().getColor(R.color.grey));

    // The cast requires styleCurrencyIcons to return a SpannableStringBuilder for this input; any
    // other CharSequence type would throw ClassCastException.
    infinityTextCardTitle = (SpannableStringBuilder) UiUtils.styleCurrencyIcons(planName.getContext(), infinityTextCardTitle,
        getContext().getResources().getColor(R.color.text_black));
    planName.setText(infinityTextCardTitle);
    planName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
    planName.setMaxLines(1);
    planName.setMinLines(1);

    displayPromotion(planTitle, promotion, promotionLabel, discount, oldPriceValue, currency);
  }

  /**
   * Builds the image card, which already applies the promotion state, then sets selectedItemColor
   * and applies the promotion state once more.
   */
  public void showExpandableCard(String planTitle, String promotion, String promotionLabel, String discount, String
      oldPriceValue, String currency, List<String> images) {
    showImageCard(planTitle, promotion, promotionLabel, discount, oldPriceValue, currency, images);
    selectedItemColor = getContext().getResources().getColor(R.color.main_app_blue);
    displayPromotion(planTitle, promotion, promotionLabel, discount, oldPriceValue, currency);
  }

  /**
   * The cast to FrameLayout.LayoutParams needs the card's parent to be a FrameLayout. The dp value
   * is converted to pixels for the bottom margin only.
   */
  private void setBottomMarginInDpForCardConnection(int marginDp) {
    Timber.d("margin is set to: " + marginDp);
    ((LayoutParams) findViewById(R.id.card).getLayoutParams()).setMargins(0,
        0, 0, UiUtils.dpToPx(getContext(), marginDp));
  }

  /**
   * Shows the connector and gives the card a bottom margin of -8dp. hideBottomCardConnection
   * removes the connector and restores the margin to 0.
   */
  public void showBottomCardConnection() {
    cardConnection.setVisibility(View.VISIBLE);
    setBottomMarginInDpForCardConnection(-8);
  }

  public void hideBottomCardConnection() {
    cardConnection.setVisibility(View.GONE);
    setBottomMarginInDpForCardConnection(0);
  }

  /**
   * Sets the layout for plans with service images. The title gets new MATCH_PARENT by WRAP_CONTENT
   * constraint params, which carry no constraints, plus regular 12dp text on two lines with 24dp
   * side and 8dp top padding. Images load asynchronously, so the card can draw before they appear.
   */
  public void showImageCard(String planTitle, String promotion, String promotionLabel,
      String discount, String oldPriceValue, String currency, List<String> imageUrls) {
    ConstraintLayout.LayoutParams planNameParams = new ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
    additionalServicesImages.setVisibility(View.VISIBLE);
    planName.setText(planTitle);
    planName.setTypeface(ResourcesCompat.getFont(planName.getContext(), R.font.replay_regular));
    planName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
    planName.setPadding(padding * 3, padding, padding * 3, 0);
    planName.setLayoutParams(planNameParams);
    planName.setMaxLines(2);
    planName.setMinLines(2);

    downloadImages(imageUrls);
    displayPromotion(planTitle, promotion, promotionLabel, discount, oldPriceValue, currency);
  }

  /**
   * Switches between the selected and unselected looks. The viewTypeOrdinal values 1, 2 and 3
   * equal the ordinals of TEXT_AND_IMAGE, EXPANDABLE and TEXT_SCALED_DATA. Other values skip the
   * type-specific background and icon changes but still get all other recolouring. Spans are
   * rebuilt from the text currently shown, so a show* method must have set the text and the
   * promotion flags first.
   */
  public void setClicked(boolean value , int viewTypeOrdinal) {
    @ColorInt final int colorWhite = getContext().getResources().getColor(R.color.white);
    @ColorInt final int colorBlack = getContext().getResources().getColor(R.color.text_black);
    @ColorInt final int colorPromotion = getContext().getResources().getColor(R.color.promotion_pink);
    @ColorInt final int colorPromotionPale = getContext().getResources().getColor(R.color.promotion_light_pink);
    @ColorInt final int colorPriceCut = getContext().getResources().getColor(R.color.light_blue_selected_plans);
    @ColorInt final int colorGrey = getContext().getResources().getColor(R.color.grey);

    ColorDrawable drawableTransparent = new ColorDrawable(Color.TRANSPARENT);
    SpannableStringBuilder spannedDiscountedPrice;
    SpannableStringBuilder spannedNonDiscountedPrice;
    SpannableStringBuilder spannedTitle;

    isClicked = value;
    if (isClicked) {
      // Type 1 clears the inner background and puts the selected drawable on the outer card. Type
      // 2 also shows the check icon and uses bold fonts.
      if (viewTypeOrdinal == 1) {
        cardView.setBackground(drawableTransparent);
        cardViewLayout.setBackground(cardView.getResources().getDrawable(R.drawable.ic_selected_plan_background));
      } else if (viewTypeOrdinal == 2) {
        isSelectedIcon.setVisibility(View.VISIBLE);
        cardView.setBackgroundColor(selectedItemColor);
        planName.setTypeface(ResourcesCompat.getFont(planName.getContext(), R.font.replay_bold));
        oldPrice.setTypeface(ResourcesCompat.getFont(planName.getContext(), R.font.replay_bold));
      } else if (viewTypeOrdinal == 3){
        cardView.setBackgroundColor(selectedItemColor);
      }

      isUnlimitedIcon.setColorFilter(colorWhite);

      // Recolours the units light blue and the currency icons white on the current title. With a
      // plan promotion, the block below does the same again and also turns the whole text white.
      if(isTextSizeFormatted) {
        spannedTitle = new SpannableStringBuilder(planName.getText());
        spannedTitle = styleDataTypeInTitle(spannedTitle, colorPriceCut);
        planName.setText(UiUtils.styleCurrencyIcons(planName.getContext(), new SpannableStringBuilder(spannedTitle), colorWhite));
      }

      if (isPlanPromotion) {
        spannedTitle = new SpannableStringBuilder(planName.getText());
        spannedTitle = styleDataTypeInTitle(spannedTitle, colorPriceCut);
        planName.setText(UiUtils.styleCurrencyIcons(planName.getContext(), new SpannableStringBuilder(spannedTitle), colorWhite));

        planName.setTextColor(colorWhite);

        spannedDiscountedPrice = new SpannableStringBuilder(promotionText.getText());
        spannedDiscountedPrice = styleDataTypeInTitle(spannedDiscountedPrice, colorPriceCut);
        // This only changes text that contains "Neriboti GB", which here is the original plan
        // title shown in promotionText.
        spannedDiscountedPrice = changeRemainingTextSize(spannedDiscountedPrice);
        // The styled text is set as is, so the styling done just before it is kept.
        promotionText.setText(
            UiUtils.styleCurrencyIcons(planName.getContext(), spannedDiscountedPrice, colorPriceCut));
        promotionText.setTextColor(colorPriceCut);

        oldPrice.setTextColor(colorWhite);

      } else if (isPricePromotion) {
        // Price promotion, selected: the old price turns light blue and the promotion text loses
        // any strike-out.
        oldPrice.setTextColor(colorPriceCut);
        promotionText.setTextColor(colorWhite);
        planName.setTextColor(colorWhite);
        promotionText.showStrikeOut(false);
      } else {
        oldPrice.setTextColor(colorWhite);
        promotionText.setTextColor(colorWhite);
        planName.setTextColor(colorWhite);
        promotionText.showStrikeOut(false);
      }

      // The label switches to its active style for every view type.
      promotionLabel.setTextColor(getContext().getResources().getColor(R.color.colorPrimaryDark));
      promotionLabel.setBackground(getResources().getDrawable(R.drawable.bg_promotion_label_active));

      // SRC_IN keeps each image's alpha but paints its pixels white, so images of any colour
      // become white silhouettes on the selected background.
      for (ImageView imageView : imageViews ) {
        imageView.setColorFilter(colorWhite, PorterDuff.Mode.SRC_IN);
      }

    } else {
      // Only type 2 changes the icon and fonts on selection, so only type 2 reverts them here.
      if (viewTypeOrdinal == 2) {
        isSelectedIcon.setVisibility(View.INVISIBLE);
        planName.setTypeface(ResourcesCompat.getFont(planName.getContext(), R.font.replay_regular));
        oldPrice.setTypeface(ResourcesCompat.getFont(planName.getContext(), R.font.replay_regular));
      }

      // Both backgrounds are reset for every type, which undoes any of the three selected looks.
      cardViewLayout.setBackground(getResources().getDrawable(R.drawable.round_corners_white));
      cardView.setBackgroundColor(colorWhite);

      isUnlimitedIcon.setColorFilter(colorBlack);

      promotionLabel.setTextColor(colorWhite);
      promotionLabel.setBackground(getResources().getDrawable(R.drawable.bg_promotion_label_inactive));
      if(isTextSizeFormatted) {
        spannedNonDiscountedPrice = styleDataTypeInTitle(new SpannableStringBuilder(planName.getText()),
            colorGrey);
        planName.setText(UiUtils.styleCurrencyIcons(planName.getContext(), new SpannableStringBuilder(spannedNonDiscountedPrice),
            colorBlack));
      }

      if (isPlanPromotion) {
        // Restores the plan-promotion colours from displayPromotion: a pink title with pale-pink
        // units, and a grey, struck-out original title.
        spannedTitle = styleDataTypeInTitle(new SpannableStringBuilder(planName.getText()), colorPromotionPale);
        planName.setText(UiUtils.styleCurrencyIcons(planName.getContext(), new SpannableStringBuilder(spannedTitle), colorPromotion));
        planName.setTextColor(colorPromotion);

        spannedDiscountedPrice = styleDataTypeInTitle(new SpannableStringBuilder(promotionText.getText()),
            colorGrey);
        promotionText.setText(
            UiUtils.styleCurrencyIcons(promotionText.getContext(),
                new SpannableStringBuilder(spannedDiscountedPrice), colorGrey));
        promotionText.setTextColor(colorGrey);
        promotionText.showStrikeOut(true);
        oldPrice.setTextColor(colorBlack);

      } else if (isPricePromotion) {
        oldPrice.setTextColor(getContext().getResources().getColor(R.color.grey));
        promotionText.setTextColor(colorPromotion);
        planName.setTextColor(colorBlack);
        promotionText.showStrikeOut(false);
      } else {
        planName.setTextColor(colorBlack);
        oldPrice.setTextColor(colorBlack);
        promotionText.showStrikeOut(false);
      }
      // Removing the white tint shows the images in their own colours again.
      for (ImageView imageView : imageViews) {
        imageView.clearColorFilter();
      }
    }
  }

  public boolean isClicked() {
    return isClicked;
  }

  /**
   * Starts one Glide request per URL, using transparent placeholder and error drawables; an empty
   * list starts no requests. The 16dp padding is split across the images: with four URLs, each
   * image gets a quarter of the 16dp pixel value on the left and right, and half of it above and
   * below.
   */
  public void downloadImages(List<String> imageUrls) {

    ColorDrawable placeholderAndError = new ColorDrawable(Color.TRANSPARENT);
    int padding = UiUtils.dpToPx(additionalServicesImages.getContext(), 16);
    int allImages = imageUrls.size();

    //download & display image for each image view
    for(int i=0; i<imageUrls.size();i++) {
      // Copied to a final local so the callbacks, which run later, use this iteration's index.
      final int index = i;
      Glide.with(additionalServicesImages)
          .applyDefaultRequestOptions(new RequestOptions().placeholder(placeholderAndError).error(placeholderAndError))
          .load(imageUrls.get(i))
          .into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
              ImageView imageView = imageViews.get(index);
              imageView.setImageDrawable(resource);
              imageView.setAdjustViewBounds(true);
              imageView.setPadding(
                  padding / allImages,
                  padding / 2,
                  padding / allImages,
                  padding / 2);

              imageView.setVisibility(VISIBLE);
              // Any successful load shows the row again, even after an earlier failure hid it.
              additionalServicesImages.setVisibility(VISIBLE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
              Timber.d("failed to load image with link %s", imageUrls.get(index));
              // A single failure hides the whole row, including images that already loaded, until
              // another load succeeds.
              additionalServicesImages.setVisibility(GONE);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
          });
    }
  }
}
