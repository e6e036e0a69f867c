/*
 * Serializable data for one marketing banner page, passed from the adapter to the banner
 * controllers through a Bundle. It also implements SelectablePlanItem; most of those methods
 * return fixed values (not selected, hidden section, no images, no promo name or label), while
 * name, price, promo price and promo type come from the fields. Equality and hashing use eleven
 * fields and leave out the background resource, the promo type and the promo price; the adapter
 * relies on equals to remove items and on hashCode for page ids. planName is the only field that
 * can change after construction.
 */
package lt.telnolor.pildyk_main.controller.overview.offers;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem;
import lt.telnolor.pildyk_main.model.plan.SectionTypeDomainModel;
import lt.telnolor.pildyk_main.model.response.PromoAppliedType;
import lt.telnolor.pildyk_main.model.types.MarketingMessageType;

public class MarketingMessageViewData implements SelectablePlanItem, Serializable {

    /**
     * Boxed, but always filled from the int constructor parameter, so it is never null; equals
     * relies on this when it calls id.equals.
     */
    private final Integer id;
    private final MarketingMessageType messageType;
    private final String title;
    private final String description;
    private final Integer backgroundImageRes;
    private final BigDecimal price;
    private final Integer planId;
    /**
     * Not final because setName replaces it; since planName takes part in equals and hashCode,
     * renaming an item already in the adapter's list changes its page id and how removal matches
     * it.
     */
    private String planName;
    /**
     * Stored as passed, without a copy, so later changes to the caller's list show up here and in
     * equals.
     */
    private final List<PlanInfoResponse> planDetails;
    private final String priceSuffix;
    private final String imageLink;
    private final String redirectLink;
    private final PromoAppliedType promoApplied;
    private final BigDecimal promoPrice;

    /**
     * id and backgroundImageRes arrive as int and are boxed; no argument is checked for null.
     */
    public MarketingMessageViewData(int id, MarketingMessageType messageType, String title,
                                    String description, int backgroundImageRes, BigDecimal price,
                                    BigDecimal promoPrice, PromoAppliedType promoApplied,
                                    String priceSuffix, Integer planId, String planName,
                                    List<PlanInfoResponse> planDetails, String imageLink,
                                    String redirectLink) {

        this.id = id;
        this.messageType = messageType;
        this.title = title;
        this.description = description;
        this.backgroundImageRes = backgroundImageRes;
        this.price = price;
        this.promoPrice = promoPrice;
        this.promoApplied = promoApplied;
        this.planId = planId;
        this.planName = planName;
        this.planDetails = planDetails;
        this.priceSuffix = priceSuffix;
        this. imageLink = imageLink;
        this.redirectLink = redirectLink;
    }

    /**
     * Placeholder entry for the game banner, which the adapter routes to GameBannerController.
     * Since every compared field is the same in each result, two entries made here are equal, and
     * removing one from the adapter drops only the first match.
     */
    public static MarketingMessageViewData asGameViewData(){

        return new MarketingMessageViewData(-1, MarketingMessageType.GAME, "", "", -1,
                BigDecimal.ZERO, BigDecimal.ZERO, null, "", -1, "",
                Collections.emptyList(), "", "");
    }

    @Override
    public int getId() {

        return id;
    }

    public String getTitle() {

        return title;
    }

    public String getDescription() {

        return description;
    }

    public Integer getPlanId() {

        return planId;
    }

    public String getPriceSuffix() {

        return priceSuffix;
    }

    public String getPlanName() {

        return planName;
    }

    public MarketingMessageType getMessageType() {

        return messageType;
    }

    @Override
    public String toString() {
        // Omits promoApplied and promoPrice.
        return "MarketingMessageViewData{" +
                "id=" + id +
                ", messageType=" + messageType +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", planId=" + planId +
                ", price=" + price +
                ", priceSuffix='" + priceSuffix + '\'' +
                ", planName='" + planName + '\'' +
                ", planDetails=" + planDetails +
                ", backgroundImageRes=" + backgroundImageRes +
                ", imageLink='" + imageLink + '\'' +
                ", redirectLink='" + redirectLink + '\'' +
                '}';
    }

    public String getImageLink() {

        return imageLink;
    }

    public String getRedirectLink() {

        return redirectLink;
    }

    public Integer getBackgroundImageRes() {

        return backgroundImageRes;
    }

    public List<PlanInfoResponse> getPlanDetails() {

        return planDetails;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MarketingMessageViewData that = (MarketingMessageViewData) o;
        // The ternary yields true only when every listed field matches. Example: two items that
        // differ only in promoPrice or backgroundImageRes compare equal.
        return !id.equals(that.id) || !Objects.equals(title, that.title)
        || !Objects.equals(description, that.description) || !Objects.equals(price, that.price)
                || !Objects.equals(planId, that.planId)
        || !Objects.equals(planName, that.planName)
                || !Objects.equals(planDetails, that.planDetails)
                || !Objects.equals(priceSuffix, that.priceSuffix)
                || !Objects.equals(messageType, that.messageType)
                || !Objects.equals(imageLink, that.imageLink)
                || !Objects.equals(redirectLink, that.redirectLink) ? false : true;
    }

    @Override
    public int hashCode() {

        // Hashes the same eleven fields equals compares, so equal objects get equal hashes.
        return Objects.hash(id, title, description, price, planId, planName, planDetails,
                priceSuffix, messageType, imageLink, redirectLink);
    }

    @Override
    public boolean getDataUnlimited() {

        return false;
    }

    @Override
    public boolean getSmsUnlimited() {

        return false;
    }

    @Override
    public int getPeriodInDays() {

        // The smallest int, whatever the banner's data; any numeric comparison of periods orders
        // it before every other value.
        return Integer.MIN_VALUE;
    }

    @Override
    public boolean isSelected() {

        return false;
    }

    @Override
    public SectionTypeDomainModel getDisplaySection() {

        return SectionTypeDomainModel.HIDDEN;
    }

    /**
     * Ignores its argument, so isSelected stays false whatever a caller sets.
     */
    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public boolean isRecurring() {

        return false;
    }

    @Override
    public List<String> getImages() {

        return Collections.emptyList();
    }

    @Override
    public void setName(String name) {

        // Changes equality and the hash; see planName.
        this.planName = name;
    }

    @Override
    public String getName() {

        return planName;
    }

    /**
     * Ignores the value; getPromoName keeps returning null.
     */
    @Override
    public void setPromoName(String promoName) {

    }

    @Override
    public String getPromoName() {

        return null;
    }

    @Override
    public String getPromoLabel() {

        return null;
    }

    @Override
    public PromoAppliedType getPromoApplied() {

        return promoApplied;
    }

    @Override
    public BigDecimal getPrice() {

        return price;
    }

    @Override
    public BigDecimal getPromoPrice() {

        return promoPrice;
    }

    @Override
    public List<Integer> getExtraPlansIds() {

        // Collections.emptyList is immutable, so a caller that tries to add to it gets an
        // UnsupportedOperationException.
        return Collections.emptyList();
    }
}
