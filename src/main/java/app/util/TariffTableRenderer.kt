package app.util

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.math.BigDecimal
import java.math.RoundingMode
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.response.PromoAppliedType
import lt.telnolor.pildyk_main.model.response.TariffsInfo

object TariffTableRenderer {

    /**
     * Susumuoja pasirinktų planų kainas. Kai [usePromo] = true, planams su akcijos kaina
     * naudojama akcijos kaina. Rezultatas apvalinamas iki 2 skaitmenų po kablelio.
     */
    @JvmStatic
    fun sumPrices(selectedItems: List<SelectablePlanItem>, usePromo: Boolean): BigDecimal {
        // An empty list sums to zero and comes back as 0.00. A promo price is added only when
        // usePromo is true and hasPromoPrice holds. Otherwise the plain price is added.
        val sum = selectedItems.fold(BigDecimal.ZERO) { acc, plan ->
            if (hasPromoPrice(plan) && usePromo) acc.add(plan.promoPrice) else acc.add(plan.price)
        }
        // HALF_UP to two places: 4.995 becomes 5.00 and 4.994 becomes 4.99.
        return sum.setScale(2, RoundingMode.HALF_UP)
    }

    /**
     * Susumuoja pasirinktų planų kainas. Akcijos kaina naudojama tik tiems planams,
     * kurių akcijos tipas sutampa su [promoAppliedType]; kitiems naudojama įprasta kaina.
     *
     * @param selectedItems Pasirinktų planų sąrašas.
     * @param promoAppliedType Akcijos tipas, kuriam taikoma akcijos kaina.
     * @return Kainų suma [BigDecimal], apvalinta iki 2 skaitmenų po kablelio.
     */
    @JvmStatic
    fun sumPricesByPromoType(
        selectedItems: List<SelectablePlanItem>,
        promoAppliedType: PromoAppliedType
    ): BigDecimal {
        val sum = selectedItems.fold(BigDecimal.ZERO) { acc, plan ->
            val usePromo = plan.promoApplied == promoAppliedType
            if (hasPromoPrice(plan) && usePromo) acc.add(plan.promoPrice)
            else acc.add(plan.price)
        }
        return sum.setScale(2, RoundingMode.HALF_UP)
    }

    /** Nuima žymėjimą nuo visų pasirinktų planų. */
    @JvmStatic
    fun deselectAll(selectedPlans: ArrayList<SelectablePlanItem>) {
        // Changes the items in place. The list itself keeps the same elements.
        selectedPlans.forEach { it.isSelected = false }
    }

    /**
     * Grąžina plano teksto spalvą: akcijos spalvą, jei planas turi akcijos pavadinimą
     * ar akcijos kainą, kitaip – įprastą spalvą.
     */
    @JvmStatic
    fun getPlanTextColor(context: Context?, selectablePlanItem: SelectablePlanItem): Int {
        return if (hasPromoName(selectablePlanItem) || hasPromoPrice(selectablePlanItem))
            // context must be non-null. A null context throws here.
            ContextCompat.getColor(context!!, R.color.promotion_yellow)
        else
            ContextCompat.getColor(context!!, R.color.color_gray)
    }

    /** Surenka visų [selectedPlansList] planų `extraPlansIds` į vieną sąrašą. */
    @JvmStatic
    fun collectExtraPlanIds(selectedPlansList: List<SelectablePlanItem>): List<Int> {
        val result = ArrayList<Int>()
        val selectedIds = selectedPlansList.map { it.id }
        // Ids are appended in list order. Duplicates within a plan or across plans are kept.
        selectedPlansList.forEach { result.addAll(it.extraPlansIds) }
        return result
    }

    /** Grąžina plano pavadinimą: akcijos pavadinimą, jei jis yra, kitaip – įprastą. */
    @JvmStatic
    fun getDisplayName(selectablePlanItem: SelectablePlanItem): String? =
        if (hasPromoName(selectablePlanItem)) selectablePlanItem.promoName
        else selectablePlanItem.name

    /**
     * Paruošia [SelectablePlanItem] sąrašą rodymui: planams su akcijos pavadinimu
     * nustatomas akcijos pavadinimas, kitiems paliekamas įprastas.
     */
    @JvmStatic
    fun applyDisplayNames(responsesList: List<SelectablePlanItem>): ArrayList<SelectablePlanItem> {
        val values = ArrayList<SelectablePlanItem>()
        responsesList.forEach {
            // Overwrites name on the passed objects themselves. The returned list holds the same
            // instances, so callers holding the input see the promo name too.
            it.name = when {
                hasPromoName(it) -> it.promoName
                hasPromoPrice(it) -> it.name
                else -> it.name
            }
            values.add(it)
        }
        return values
    }

    /** Įdeda vieną [SelectablePlanItem] į naują sąrašą. */
    @JvmStatic
    fun wrapInList(selectablePlanItem: SelectablePlanItem): ArrayList<SelectablePlanItem> =
        ArrayList<SelectablePlanItem>().apply { add(selectablePlanItem) }

    /**
     * Užpildo [mainContainer] tarifų informacijos eilutėmis pagal [tariffsInfoList];
     * tarp eilučių įterpiamas skirtukas.
     *
     * @return tas pats [mainContainer], užpildytas naujomis eilutėmis.
     */
    fun buildTariffRows(
        mainContainer: LinearLayout,
        tariffsInfoList: List<TariffsInfo>
    ): LinearLayout {
        // An empty list adds no views and leaves the container's visibility untouched.
        if(tariffsInfoList.isNotEmpty()){
            tariffsInfoList.forEach { tariffsInfo ->
                val tariffName = tariffsInfo.name
                val tariffValue = tariffsInfo.description
                // The same padding is used on all four sides of both cells.
                val padding = UiUtils.dpToPx(mainContainer.context, 16)

                val rowContainer = LinearLayout(mainContainer.context)
                rowContainer.orientation = LinearLayout.HORIZONTAL
                // With weights 60 and 40 below, the name takes 60% of the row width and the value
                // takes 40%.
                rowContainer.weightSum = 100f

                val tariffColumn = TextView(mainContainer.context).apply {
                    text = tariffName
                    setTextColor(mainContainer.resources.getColor(R.color.color_gray))
                    typeface = ResourcesCompat.getFont(mainContainer.context, R.font.roboto_regular)
                }
                val tariffColumnLayout = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 60f)
                tariffColumn.setPadding(padding, padding, padding, padding)
                tariffColumn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                tariffColumn.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                tariffColumn.layoutParams = tariffColumnLayout

                val valueColumn = TextView(mainContainer.context).apply {
                    text = tariffValue
                }
                val valueColumnLayout = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 40f)
                valueColumn.setPadding(padding, padding, padding, padding)
                valueColumn.typeface = ResourcesCompat.getFont(mainContainer.context, R.font.roboto_regular)
                valueColumn.setTextColor(mainContainer.resources.getColor(R.color.color_gray))
                valueColumn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                valueColumn.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                valueColumn.layoutParams = valueColumnLayout

                // The divider height of 3 is in pixels, not dp.
                val absHorizontal = View(mainContainer.context).apply {
                    layoutParams = TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3)
                    setBackgroundColor(resources.getColor(R.color.color_light_gray2))
                }

                rowContainer.addView(tariffColumn)
                rowContainer.addView(valueColumn)
                // The row itself takes focus and is marked important for accessibility, so the
                // name and value are reached as one item.
                rowContainer.isFocusableInTouchMode = true
                rowContainer.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES

                val trContainer = TableRow(mainContainer.context)
                trContainer.addView(rowContainer)
                mainContainer.addView(trContainer)
                // This only ever sets VISIBLE. Nothing here hides the container again.
                mainContainer.visibility = View.VISIBLE

                // Skirtukas dedamas po visomis eilutėmis, išskyrus paskutinę.
                if(tariffsInfoList.isNotEmpty() && tariffsInfoList.indexOf(tariffsInfo) != tariffsInfoList.size - 1){
                    mainContainer.addView(absHorizontal)
                }
            }
        }
        return mainContainer
    }

    /** Akcijos kaina laikoma nustatyta, jei ji ne `null` ir nelygi -1. */
    fun hasPromoPrice(response: SelectablePlanItem): Boolean =
        response.promoPrice != null && response.promoPrice!!.compareTo(BigDecimal("-1")) != 0

    /**
     * An empty promo name counts as absent, like null. A name of only spaces counts as present.
     */
    fun hasPromoName(response: SelectablePlanItem): Boolean =
        !StringUtils.isNullOrEmpty(response.promoName)
}
