/*
 * Shows a full screen list of the inner buckets for one balance type, read from the args Bundle as
 * a Parcelable under KEY_BUCKETS. onCreateView injects dependencies, inflates the layout and reads
 * the buckets before setupHeader and setupRecyclerView run, because both read binding and
 * innerBuckets. The toolbar inset listener is added in onAttach and cleared in onDetach, so it
 * pads the toolbar only while the view is attached.
 */
package lt.telnolor.pildyk_main.controller.overview.balances.inner

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListScreenBinding
import app.injection.AppComponent
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.overview.balances.BucketBalanceType
import lt.telnolor.pildyk_main.controller.overview.balances.InnerBuckets
import app.util.setInsetsListener
import app.util.clearInsetsListener

class BucketsInnerDialog(args: Bundle): BaseController(args) {

    companion object {
        /**
         * Callers must put an InnerBuckets Parcelable under this key in the args Bundle.
         */
        const val KEY_BUCKETS = "buckets"
    }

    @Inject
    lateinit var dateFormatter: DateFormatter

    private val adapter: BucketsInnerAdapter = BucketsInnerAdapter()

    /**
     * Set in onCreateView; reading this or binding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var innerBuckets: InnerBuckets
    lateinit var binding: ListScreenBinding

    override fun createComponent(): AppComponent =
        PildykApp.get(activity!!)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        createComponent().inject(this)

        binding = ListScreenBinding.inflate(LayoutInflater.from(activity))
        // The !! throws if the Bundle has no buckets under KEY_BUCKETS.
        innerBuckets = args.getParcelable(KEY_BUCKETS)!!

        setupHeader()
        setupRecyclerView()

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Keep the toolbar below the status bar
        binding.toolbar.setInsetsListener({ insets, v ->
            v.setPadding(0, insets.top, 0, 0)
        }, false)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        binding.toolbar.clearInsetsListener()
    }

    private fun setupHeader() {
        // Because this when is used as an expression, it must cover every BucketBalanceType, so a
        // new type also needs a title here.
        val title = when (innerBuckets.bucketBalanceType) {
            BucketBalanceType.INTERNET -> R.string.amount_left_internet
            BucketBalanceType.SMS -> R.string.amount_left_sms
            BucketBalanceType.CALLS -> R.string.amount_left_calls
        }

        binding.toolbar.setTitle(title)
        binding.toolbar.setBackVisible(true)
        binding.toolbar.bindBackListener(activity)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@BucketsInnerDialog.adapter
        }
        adapter.submitList(innerBuckets.innerItems)

        // The FUP footer texts are always set, but the footer is visible only when the bucket is
        // not empty.
        binding.viewAllDates.isVisible = innerBuckets.fupBucket.isNotEmpty
        binding.txtSubtitle.text = innerBuckets.fupBucket.title
        binding.txtTitle.text = innerBuckets.fupBucket.message
        binding.txtTitle.movementMethod = LinkMovementMethod()
    }
}
