/*
 * Holds the display values of one additional service as a serializable object that one constructor
 * call fills in full. Most text getters turn a null field into an empty string, so comparisons and
 * the UI need no null checks. Price, promo price, expiry fields and image URLs are returned as
 * stored. Only the selection flag, title and promo name can change after construction, through
 * setSelected, setName and setPromoName. Plan-item features that do not apply to this item, such
 * as unlimited data, extra plans, images and display section, are answered with fixed values.
 */
package lt.telnolor.pildyk_main.controller.overview.services;

import java.util.Collections;
import java.util.Objects;

import lt.telnolor.pildyk_main.model.plan.SectionTypeDomainModel;

public class AdditionalServiceViewData implements lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem, lt.telnolor.pildyk_main.controller.overview.services.AdditionalService, java.io.Serializable {
	/**
	 * The constructor does not set this flag, so it starts false. equals and hashCode leave it
	 * out, so toggling selection keeps an object equal to a copy with the same data.
	 */
	private boolean isSelected;
	private final int id;
	/**
	 * Not final because setName replaces it. equals and hashCode read it, so renaming changes
	 * equality.
	 */
	private java.lang.String title;
	private final java.lang.String description;
	private final java.lang.String orderDescription;
	private final java.lang.String cancelDescription;
	private final java.math.BigDecimal price;
	private final java.lang.String priceSuffix;
	private final java.lang.String keyword;
	private final java.lang.String dataAmountDescription;
	private final int validityDays;
	private final java.util.List<java.lang.String> imageUrls;
	private final boolean isActive;
	private final java.lang.String expirationTitle;
	private final java.lang.String expirationDate;
	private final int pricePlanId;
	private final boolean isOneTimeService;
	private final java.math.BigDecimal promoPrice;
	/**
	 * Not final because setPromoName may replace it after construction.
	 */
	private java.lang.String promoName;
	private final java.lang.String promoLabel;
	private final lt.telnolor.pildyk_main.model.response.PromoAppliedType promoAppliedType;

	public AdditionalServiceViewData(int id, java.lang.String title, java.lang.String description, java.lang.String orderDescription, java.lang.String cancelDescription, java.math.BigDecimal price, java.lang.String priceSuffix, java.lang.String keyword, java.lang.String dataAmountDescription, int validityDays, java.util.List<java.lang.String> imageUrls, boolean isActive, java.lang.String expirationTitle, java.lang.String expirationDate, int pricePlanId, boolean isOneTimeService, java.math.BigDecimal promoPrice, java.lang.String promoName, java.lang.String promoLabel, lt.telnolor.pildyk_main.model.response.PromoAppliedType promoAppliedType) {
		this.id = id;
		this.title = title;
		this.description = description;
		this.orderDescription = orderDescription;
		this.cancelDescription = cancelDescription;
		this.price = price;
		this.priceSuffix = priceSuffix;
		this.keyword = keyword;
		this.dataAmountDescription = dataAmountDescription;
		this.validityDays = validityDays;
		// The list reference is stored as given, so later changes the caller makes to that list
		// show through getImageUrls.
		this.imageUrls = imageUrls;
		this.isActive = isActive;
		this.expirationTitle = expirationTitle;
		this.expirationDate = expirationDate;
		this.pricePlanId = pricePlanId;
		this.isOneTimeService = isOneTimeService;
		this.promoPrice = promoPrice;
		this.promoName = promoName;
		this.promoLabel = promoLabel;
		this.promoAppliedType = promoAppliedType;
	}

	@java.lang.Override()
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Uses an exact class check rather than instanceof, so an instance of a subclass never
		// equals an instance of this class, even when every field matches.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AdditionalServiceViewData data = (AdditionalServiceViewData) o;
		// Text fields are compared through their getters, so a null field equals an empty-string
		// one. Price and expiry date use Objects.equals because those getters can return null.
		// getImageUrls() is dereferenced directly, so both objects need a non-null image list
		// here.
		return getId() == data.getId() && getValidityDays() == data.getValidityDays()
				&& isActive() == data.isActive() && getPricePlanId() == data.getPricePlanId()
				&& isOneTimeService() == data.isOneTimeService() && getTitle().equals(data.getTitle())
				&& getDescription().equals(data.getDescription())
				&& getOrderDescription().equals(data.getOrderDescription())
				&& getCancelDescription().equals(data.getCancelDescription())
				&& Objects.equals(getPrice(), data.getPrice()) && getPriceSuffix().equals(data.getPriceSuffix())
				&& getKeyword().equals(data.getKeyword())
				&& getDataAmountDescription().equals(data.getDataAmountDescription())
				&& getImageUrls().equals(data.getImageUrls())
				&& Objects.equals(getExpirationDate(), data.getExpirationDate())
				&& getPromoName().equals(data.getPromoName()) && getPromoLabel().equals(data.getPromoLabel());
	}

	/**
	 * Like the other text getters in this class, this returns an empty string in place of a
	 * missing value.
	 */
	public java.lang.String getCancelDescription() {
		return cancelDescription == null ? "" : cancelDescription;
	}

	@java.lang.Override()
	public boolean getDataUnlimited() {
		return false;
	}

	@java.lang.Override()
	public java.lang.String getDataAmountDescription() {
		return dataAmountDescription == null ? "" : dataAmountDescription;
	}

	@java.lang.Override()
	public java.lang.String getDescription() {
		return description == null ? "" : description;
	}

	@java.lang.Override()
	public lt.telnolor.pildyk_main.model.plan.SectionTypeDomainModel getDisplaySection() {
		// Always HIDDEN, whatever the data.
		return SectionTypeDomainModel.HIDDEN;
	}

	@java.lang.Override()
	public java.lang.String getExpirationDate() {
		return expirationDate;
	}

	@java.lang.Override()
	public java.lang.String getExpirationTitle() {
		return expirationTitle;
	}

	@java.lang.Override()
	public java.util.List<java.lang.Integer> getExtraPlansIds() {
		return Collections.emptyList();
	}

	@java.lang.Override()
	public java.lang.String getFullDescription() {
		// Appends the order and cancel texts, when present, as separate paragraphs.
		java.lang.String fullDescription = getDescription();
		// Checks the raw fields rather than the getters, so a missing text adds no separator. For
		// example, description "A", order text "B" and no cancel text give "A\n\nB".
		if (orderDescription != null) {
			fullDescription = fullDescription + "\n\n" + orderDescription;
		}
		return cancelDescription != null ? fullDescription + "\n\n" + cancelDescription : fullDescription;
	}

	@java.lang.Override()
	public int getId() {
		return id;
	}

	@java.lang.Override()
	public java.util.List<java.lang.String> getImageUrls() {
		return imageUrls;
	}

	@java.lang.Override()
	public java.util.List<java.lang.String> getImages() {
		return Collections.emptyList();
	}

	@java.lang.Override()
	public java.lang.String getKeyword() {
		return keyword == null ? "" : keyword;
	}

	/**
	 * Name and title share one field. getName reads it through getTitle, so a null title gives an
	 * empty name, and setName writes it.
	 */
	@java.lang.Override()
	public java.lang.String getName() {
		return getTitle();
	}

	public java.lang.String getOrderDescription() {
		return orderDescription == null ? "" : orderDescription;
	}

	@java.lang.Override()
	public int getPeriodInDays() {
		// Sentinel value: no period applies to this item.
		return Integer.MIN_VALUE;
	}

	@java.lang.Override()
	public java.math.BigDecimal getPrice() {
		return price;
	}

	public int getPricePlanId() {
		return pricePlanId;
	}

	@java.lang.Override()
	public java.lang.String getPriceSuffix() {
		return priceSuffix == null ? "" : priceSuffix;
	}

	@java.lang.Override()
	public lt.telnolor.pildyk_main.model.response.PromoAppliedType getPromoApplied() {
		return promoAppliedType;
	}

	@java.lang.Override()
	public java.lang.String getPromoLabel() {
		return promoLabel == null ? "" : promoLabel;
	}

	@java.lang.Override()
	public java.lang.String getPromoName() {
		return promoName == null ? "" : promoName;
	}

	@java.lang.Override()
	public java.math.BigDecimal getPromoPrice() {
		return promoPrice;
	}

	@java.lang.Override()
	public boolean getSmsUnlimited() {
		return false;
	}

	public java.lang.String getTitle() {
		return title == null ? "" : title;
	}

	@java.lang.Override()
	public int getValidityDays() {
		return validityDays;
	}

	@java.lang.Override()
	public int hashCode() {
		// Built from getter results, so null text fields hash the same as empty strings, in line
		// with how equals compares them.
		return Objects.hash(getId(), getTitle(), getDescription(), getOrderDescription(), getCancelDescription(),
				getPrice(), getPriceSuffix(), getKeyword(), getDataAmountDescription(), getValidityDays(),
				getImageUrls(), isActive(), getExpirationDate(), getPricePlanId(), isOneTimeService(), getPromoPrice(),
				getPromoLabel(), getPromoLabel());
	}

	@java.lang.Override()
	public boolean isActive() {
		return isActive;
	}

	/**
	 * Always false here, whatever the data.
	 */
	@java.lang.Override()
	public boolean isCancelable() {
		return false;
	}

	public boolean isOneTimeService() {
		return isOneTimeService;
	}

	@java.lang.Override()
	public boolean isRecurring() {
		return false;
	}

	@java.lang.Override()
	public boolean isSelected() {
		return isSelected;
	}

	@java.lang.Override()
	public void setName(java.lang.String name) {
		// Overwrites the title, which getTitle, getName, equals and hashCode all read.
		this.title = name;
	}

	@java.lang.Override()
	public void setPromoName(java.lang.String promoName) {
		this.promoName = promoName;
	}

	@java.lang.Override()
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
