/*
 * Shows the losing screen of the wheel game. onCreateView inflates the layout, fades in the video
 * view, slides and fades the message, and loads a background video into a MediaPlayer. The video
 * only plays once the TextureView reports its surface through the SurfaceTextureListener
 * callbacks, and the player is stopped and released together with the view. The close button goes
 * to WheelGameLosePresenter, which calls back into openOverview. Back presses are swallowed, so
 * the screen cannot be left that way.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import di.ActivityComponent
import javax.inject.Inject
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.review.ReviewInitializationController
import lt.telnolor.pildyk_main.view.basic.PildykButton
import app.util.RouterTransactions

/**
 * Controller to show when user loses in game
 * */
class WheelGameLoseController : BaseController(), WheelGameLoseView, TextureView.SurfaceTextureListener {

    private lateinit var videoView: TextureView
    private lateinit var messageContainer: AppCompatImageView
    private lateinit var title: AppCompatTextView
    private lateinit var message: AppCompatTextView

    private lateinit var btnClose: PildykButton

    private lateinit var videoContainer: FrameLayout

    /**
     * Created anew in every onCreateView and released in onDestroyView; it stays null until the
     * first view is created.
     */
    private var mediaPlayer: MediaPlayer? = null

    @Inject
    lateinit var presenter: WheelGameLosePresenter

    private fun setUpDagger() {
        component<WheelGameWinComponent>().inject(this)
    }

    /**
     * Supplies this controller's dependency graph from the activity's component; setUpDagger then
     * injects the presenter through component().
     */
    override fun createComponent(): Any {
        return findComponent(this, ActivityComponent::class.java).plusGameComponent()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        if (mediaPlayer?.isPlaying!!) {
            mediaPlayer?.start()
            mediaPlayer?.setOnPreparedListener { player -> player.isLooping = true }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.controller_wheel_game_loose, container, false)
        videoView = view.findViewById(R.id.videoView)
        messageContainer = view.findViewById(R.id.messageContainer)
        title = view.findViewById(R.id.tvGameTitle)
        message = view.findViewById(R.id.tvGameMessage)
        btnClose = view.findViewById(R.id.buttonCloseAction)

        videoContainer = view.findViewById(R.id.videoContainer)

        // presenter is only read when the click happens, so wiring the listener before setUpDagger
        // does not touch the uninjected lateinit.
        btnClose.setOnClickListener { presenter.onContinueClicked() }

        val routerTransactionInteractor = RouterTransactions
        val btnFadeIn = routerTransactionInteractor.loadAnimation(view.context, 1000, 0)
        val slideUp = AnimationUtils.loadAnimation(view.context, R.anim.slide_up)
        val animations = AnimationSet(true)
        animations.addAnimation(slideUp)
        animations.addAnimation(btnFadeIn)
        // Setting duration on the set overrides the child durations, so slideUp and btnFadeIn both
        // run for 1000 ms inside this set.
        animations.duration = 1000

        // MediaPlayer.create returns a player that is already prepared, or null if the resource
        // cannot be opened.
        mediaPlayer = MediaPlayer.create(applicationContext, R.raw.wheel_bg_video)
        // With this listener registered, playback begins in onSurfaceTextureAvailable, once the
        // TextureView has a surface to draw into.
        videoView.surfaceTextureListener = this

        videoView.startAnimation(btnFadeIn)
        messageContainer.startAnimation(animations)

        // Injection must come before setView, because presenter is lateinit and reading it earlier
        // would throw.
        setUpDagger()
        presenter.setView(this)

        return view
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The released instance stays in the field until the next onCreateView replaces it with a
        // new player.
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {

        // Wraps the SurfaceTexture in a Surface so the video frames are rendered into the
        // TextureView.
        mediaPlayer?.setSurface(Surface(surface))
        mediaPlayer?.isLooping = true
        mediaPlayer?.setOnPreparedListener { player ->
            player.start()
        }
        // Because create already prepared the player, this call starts playback directly, and the
        // isLooping flag set above makes it repeat.
        mediaPlayer?.start()
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    /**
     * Open home controller
     */
    override fun openOverview() {
        // setRoot replaces the whole back stack with HomeController, so the user cannot return to
        // this screen.
        router.setRoot(RouterTransactions.createDefaultTransaction(HomeController()))
    }

    /**
     * Open review controller
     */
    override fun openReview() {
        // Pushed on top of the stack, leaving this controller underneath it.
        router.pushController(RouterTransactions.createDefaultTransaction(ReviewInitializationController()))
    }

    override fun handleBack(): Boolean {
        // Consumes every back press, so the close button is the only way out of this screen.
        return true
    }
}
