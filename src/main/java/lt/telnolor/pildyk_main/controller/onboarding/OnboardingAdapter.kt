/*
 * Supplies one onboarding page for each OnboardingItem constant, in declaration order. Each holder
 * inflates a LottieStatusBinding, and binding fills in that item's scale type, title, subtitle and
 * animation.
 */
package lt.telnolor.pildyk_main.controller.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LottieStatusBinding

class OnboardingAdapter : RecyclerView.Adapter<OnboardingAdapter.ViewHolder>() {

    /**
     * The array is read once, so each position keeps pointing at the same constant and the count
     * matches.
     */
    private val pages = OnboardingItem.values();

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            LottieStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        );
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = pages[position];
        // All four views are set on every bind, so a recycled holder keeps nothing from its
        // previous page.
        holder.binding.animationView.scaleType = item.scaleType;
        holder.binding.titleView.setText(item.titleResId);
        holder.binding.subtitleView.setText(item.subTitleResId);
        holder.binding.animationView.setAnimation(item.animationName)
    }

    override fun getItemCount(): Int {
        return pages.size;
    }

    class ViewHolder(val binding : LottieStatusBinding) : RecyclerView.ViewHolder(binding.rootView)

}
