/*
 * Shows the honest usage policy as a Conductor controller, with a toolbar and back button above a
 * body text chosen by policy type. The type is stored in the argument bundle under KEY_TYPE.
 * onCreateView reads it back, and it then picks both the title text and the part of that text made
 * tappable. While the screen is attached, the toolbar's top padding follows window insets, and the
 * inset listener is cleared once the screen starts leaving.
 */
package lt.telnolor.pildyk_main.controller.plan

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import app.binding.ToolbarBinding
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import spans.SpanFactory
import spans.SpannableTextBuilder
import app.util.TypefaceSpan
import app.util.setInsetsListener as adjustPadding
import app.util.UiUtils
import app.util.clearInsetsListener as removePadding
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.plan.menu.PlanComponent

class HonestUsagePolicyScreen(args: Bundle): BaseController(args) {

    private lateinit var binding: ToolbarBinding
    /**
     * Set in onCreateView from the arguments, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var type: HonestUsagePolicyType

    /**
     * Parcelled by constant name, so a parcel holding a name that no longer matches a constant
     * fails in valueOf with IllegalArgumentException.
     */
    enum class HonestUsagePolicyType : Parcelable{
        REGULAR,
        EU;
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HonestUsagePolicyType> = object : Parcelable.Creator<HonestUsagePolicyType> {
                override fun createFromParcel(parcel: Parcel): HonestUsagePolicyType {
                    return HonestUsagePolicyType.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<HonestUsagePolicyType?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Wraps the type in a bundle so the controller can be rebuilt from its arguments alone.
     */
    constructor(type: HonestUsagePolicyType) : this(
        bundleOf(
            KEY_TYPE to type
        )
    )


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ToolbarBinding.inflate(inflater, container, false)
        // The non-null assertion makes a bundle without KEY_TYPE fail here with
        // NullPointerException.
        type = args.getParcelable(KEY_TYPE)!!
        setUpToolbar()
        setUpText()
        return binding.root
    }

    private fun setUpText() {
        var titleString: CharSequence = if (type == HonestUsagePolicyType.REGULAR) {
            activity!!.getString(R.string.honest_usage_title)
        } else {
            activity!!.getString(R.string.honest_usage_title_eu)
        }

        val clickableText = if (type == HonestUsagePolicyType.REGULAR) {
            activity!!.getString(R.string.honest_usage_clickableHyperlink)
        } else {
            activity!!.getString(R.string.honest_usage_clickableHyperlink_eu)
        }

        // indexOf returns -1 when the link text does not occur in the title, and then no spans are
        // added and the plain title is shown.
        val linkStart = titleString.indexOf(clickableText)

        if(linkStart > 0) {
            titleString = SpannableTextBuilder().append(titleString).setSpans(
                linkStart,
                linkStart + clickableText.length,
                SpanFactory.click { view ->
                    var url = clickableText
                    if(!url.startsWith("https://")) {
                        url = "https://$url"
                    }
                    UiUtils.openUrl(activity, url)
                },
                SpanFactory.url(clickableText),
                TypefaceSpan(ResourcesCompat.getFont(activity!!, R.font.montserrat_semibold)),
                SpanFactory.foreground(activity!!.getColor(R.color.brand_primary_variable))
            )
        }

        binding.titletext.apply {
            text = titleString
            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan,
            // and the link would not react.
            movementMethod = LinkMovementMethod()
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.apply {
            setTitle(R.string.honest_usage_toolbarTitle)
            setBackVisible(true)
            bindBackListener(activity)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Only the top inset is applied, as padding on the toolbar, so its content sits below the
        // status bar.
        binding.toolbar.adjustPadding({ insets, v -> v.setPadding(0, insets.top, 0, 0) }, false)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Clears the inset listener as soon as an exit transition starts, undoing the one set in
        // onAttach.
        if (!changeType.isEnter) (binding.toolbar.removePadding())
    }

    /**
     * The plan component comes from the enclosing HomeControllerComponent that findComponent
     * locates.
     */
    override fun createComponent(): PlanComponent = findComponent(this, HomeControllerComponent::class.java).plusPlanComponent()

    companion object {
        const val KEY_TYPE = "type"
    }

}
