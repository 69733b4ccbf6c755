/*
 * Tests the hair tools screen for each SoundCategory, and the sound classes behind it, under
 * Robolectric. A custom MediaPlayer shadow keeps the playback parameters so the speed set on a
 * player can be read back, and a create listener gathers every MediaPlayer made, in order, into
 * players. open starts HairMainActivity for one tool through the host, and the helpers reach
 * through the nav host to the fragment on screen. The tests cover the home screen's play, speed
 * and animation toggles, the sound list that previews and saves a choice per tool, SoundSettings
 * defaults and persistence, the SoundCatalog contents and SoundPlayer's toggle and release rules.
 */
package com.renbevio

import adconfig.NativeAdConfig
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ads.HostActivity
import ads.host
import ads.idle
import ads.startAds
import app.sound.SoundCategory
import app.sound.SoundPlayer
import app.sound.SoundSettings
import app.util2.SoundCatalog
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieTask
import com.renbevio.model.SoundModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.Executor

/** MediaPlayer's playback parameters are native: kept here so the speed a player gets can be read. */
@Implements(MediaPlayer::class)
class PlaybackParamsShadow : ShadowMediaPlayer() {
    /**
     * Each shadowed player starts with a fresh PlaybackParams, and the setter replaces it whole.
     */
    private var params = PlaybackParams()

    @Implementation
    fun getPlaybackParams(): PlaybackParams = params

    @Implementation
    fun setPlaybackParams(params: PlaybackParams) {
        this.params = params
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaybackParamsShadow::class])
class HairToolsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled by the create listener, so players.single() and players.last() count on it holding
     * every player in creation order.
     */
    private val players = mutableListOf<MediaPlayer>()
    private lateinit var host: HostActivity

    @Before
    fun setUp() {
        startAds(app)
        // Every data source reports 1000 ms of audio and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // Runs Lottie's loading tasks inline, so compositions are ready by the time a test
        // asserts.
        LottieTask.EXECUTOR = Executor { it.run() }
    }

    /** Opens the tool as MainActivity does, with the hair clipper configuration. */
    private fun open(tool: SoundCategory): HairMainActivity {
        host = host()
        // The interstitial, top banner and bottom banner keys, in the order the AdConfig
        // constructor takes them.
        val keys = adconfig.AdConfig("inters_renbevio_enabled", "top_banner_renbevio_enabled", "bottom_bottom_renbevio_enabled")
        HairMainActivity.start(host, tool, HairConfigure(host, keys, host, NativeAdConfig("native_renbevio_enabled")))
        val intent = shadowOf(host).nextStartedActivity
        // setup runs create, start and resume; idle then lets the posted ad and navigation work
        // finish.
        return Robolectric.buildActivity(HairMainActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun HairMainActivity.navHost() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_hair_main) as NavHostFragment

    /**
     * The primary navigation fragment is the screen on show; requireView fails if it has no view.
     */
    private fun HairMainActivity.screen() = navHost().childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun HairMainActivity.tap(id: Int) {
        screen().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Builds the data source that a player given this raw resource's URI would hold, for
     * comparison with shadowOf(player).dataSource.
     */
    private fun source(res: Int) = DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/$res"))

    /** The name of the animation's layer: each placeholder animation names its layer after its file. */
    private fun LottieAnimationView.animation() = composition.toString().lines()[1].trim()

    /**
     * Counts only this tool's interstitial calls, leaving out banner and native calls.
     */
    private fun ads() = host.calls.count { it == "ad hairclipper" }

    @Test
    fun homePlaysTheToolInALoopWithVibrationDoubleSpeedAndTheOtherAnimation() {
        // Saved before the screen opens, so the home screen reads vibration as on.
        SoundSettings(app).isVibrationEnabled = true
        val activity = open(SoundCategory.SHOCK)
        // animations stay running until the test moves the frames on
        ShadowChoreographer.setPaused(true)
        val lottie = activity.screen().findViewById<LottieAnimationView>(R.id.hair_lottie_view)
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Opening requests only the top and bottom banners.
        assertEquals(listOf("top", "bottom"), host.calls)
        // The home screen asks for the camera permission as soon as it opens.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertEquals("elektro_1", lottie.animation())

        activity.tap(R.id.image_on_off)
        // The first tap creates exactly one player, loaded with the shock tool's first raw sound.
        val player = players.single()
        assertEquals(source(R.raw.shock_1), shadowOf(player).dataSource)
        assertTrue(player.isPlaying && player.isLooping && lottie.isAnimating)
        assertTrue(shadowOf(vibrator).isVibrating)

        activity.tap(R.id.image_2x)
        // The 2x button doubles both the animation and the sound.
        assertEquals(2f, lottie.speed)
        assertEquals(2f, player.playbackParams.speed)

        activity.tap(R.id.image_switch)
        // The switch swaps to the second animation and keeps it running.
        assertEquals("elektro_2", lottie.animation())
        assertTrue(lottie.isAnimating)

        activity.tap(R.id.image_on_off)
        // The second tap on the power button stops sound, animation and vibration together.
        assertFalse(player.isPlaying || lottie.isAnimating || shadowOf(vibrator).isVibrating)
        // Each of the four taps, switch and 2x included, requested an interstitial.
        assertEquals(4, ads())
    }

    @Test
    fun soundListHighlightsPreviewsAndSavesTheChoiceForItsOwnTool() {
        val activity = open(SoundCategory.SCISSOR)
        // The screen's own settings object, so saved values can be read from it directly.
        val prefs = activity.prefManager
        activity.tap(R.id.image_settings)
        assertEquals(R.id.soundListFragment, activity.navHost().navController.currentDestination?.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_top_banner).visibility)
        // drop(2) skips the two banner calls made on opening; entering the list requested one
        // interstitial and then a native ad.
        assertEquals(listOf("ad hairclipper", "native"), host.calls.drop(2))

        val list = activity.screen().findViewById<RecyclerView>(R.id.recycler_view)
        // Reads only rows that are laid out, so all nine sounds must fit for the next check.
        fun texts() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_sound) }
        val selected = ContextCompat.getColor(app, R.color.hair_item_selected_text_color)
        // A row counts as highlighted when its text colour equals the selected colour; -1 means no
        // row is.
        fun highlighted() = texts().indexOfFirst { it.currentTextColor == selected }
        assertEquals((1..9).map { "Sound $it" }, texts().map { it.text.toString() })
        // the scissors' saved sound is the first one
        assertEquals(0, highlighted())

        // Tapping the third row highlights it and previews its sound on a new player.
        list.getChildAt(2).performClick()
        idle()
        assertEquals(2, highlighted())
        assertEquals(source(R.raw.scissor_3), shadowOf(players.last()).dataSource)
        assertTrue(players.last().isPlaying)

        activity.tap(R.id.image_vibration_switch)
        // The vibration switch in the list saves straight to the settings.
        assertTrue(prefs.isVibrationEnabled)

        // Select saves the choice and returns to the home screen.
        activity.tap(R.id.text_select)
        assertEquals(R.id.hairHomeFragment, activity.navHost().navController.currentDestination?.id)
        assertEquals("Sound 3" to R.raw.scissor_3, prefs.scissorSoundName to prefs.scissorSoundSource)
        // Only the scissors' entry changed; the clipper keeps its raw default.
        assertEquals(R.raw.renbevio_1, prefs.hairClipperSoundSource)

        // the chosen sound is what the scissors now play, and the list opens on it
        activity.tap(R.id.image_on_off)
        assertEquals(source(R.raw.scissor_3), shadowOf(players.last()).dataSource)
        activity.tap(R.id.image_settings)
        // Reopening the list highlights the saved choice again.
        assertEquals(2, highlighted())
    }

    @Test
    fun settingsGiveTheRawDefaultsUntilSavedAndTheCatalogHoldsEachToolsSounds() {
        val settings = SoundSettings(app)
        // A fresh settings object gives null for names and the raw defaults for sources until
        // something is saved.
        assertNull(settings.shockSoundName)
        assertEquals(
            listOf(R.raw.renbevio_1, R.raw.shock_1, R.raw.scissor_1, R.raw.hair_dryer_1),
            listOf(settings.hairClipperSoundSource, settings.shockSoundSource, settings.scissorSoundSource, settings.dryerSoundSource)
        )
        assertFalse(settings.isVibrationEnabled)
        assertNull(settings.allSounds)

        settings.dryerSoundSource = R.raw.hair_dryer_4
        settings.dryerSoundName = "Sound 4"
        // A new instance reads the same stored values, so saved settings carry across instances.
        val again = SoundSettings(app)
        assertEquals("Sound 4" to R.raw.hair_dryer_4, again.dryerSoundName to again.dryerSoundSource)

        val model = SoundModel("shock", "Sound 2", R.raw.shock_2)
        // allSounds is stored as a JSON array under "allSounds" and parsed back into SoundModel
        // values.
        again.preferences.edit().putString("allSounds", """[{"category":"shock","name":"Sound 2","source":${R.raw.shock_2}}]""").apply()
        assertEquals(listOf(model), SoundSettings(app).allSounds)

        val catalog = SoundCatalog.buildSoundList(app)
        // The catalog holds 7 + 8 + 9 + 8 = 32 sounds; the later checks require each to have its
        // own source and the clipper's first sound to lead the list.
        assertEquals(
            mapOf("renbevio" to 7, "hair_dryer" to 8, "scissor" to 9, "shock" to 8),
            catalog.groupingBy { it.category }.eachCount()
        )
        assertEquals(SoundModel("renbevio", "Sound 1", R.raw.renbevio_1), catalog.first())
        assertEquals(32, catalog.map { it.source }.toSet().size)
    }

    @Test
    fun playerTogglesTheSameSoundRestartsAnotherAndStartsAfreshAfterRelease() {
        val states = mutableListOf<Boolean>()
        // With false the player does not loop, as checked below; the callback reports true when a
        // sound starts and false when it stops.
        val player = SoundPlayer(app, false) { states += it }
        val first = SoundModel("renbevio", "Sound 1", R.raw.renbevio_1)
        player.play(first)
        idle()
        // Playing the same sound again stops it and a third play starts it again, giving true,
        // false, true.
        player.play(first)
        player.play(first)
        assertEquals(listOf(true, false, true), states)
        assertFalse(players.single().isLooping)

        // A different sound reuses the same player, loading the new source and starting it.
        player.play(SoundModel("renbevio", "Sound 2", R.raw.renbevio_2))
        idle()
        assertEquals(source(R.raw.renbevio_2), shadowOf(players.single()).dataSource)
        assertTrue(players.single().isPlaying)
        player.setDoubleSpeed(true)

        player.release()
        // After release the next play has to create a second player.
        player.play(first)
        idle()
        assertEquals(2, players.size)
        assertEquals(source(R.raw.renbevio_1), shadowOf(players.last()).dataSource)
        // the new sound starts at normal speed, and double speed can be asked for again
        player.setDoubleSpeed(true)
        // The shadow keeps the parameters, so the new player reads back a speed of 2.
        assertEquals(2f, players.last().playbackParams.speed)

        // without a context nothing plays and nothing is reported
        SoundPlayer(null, true) { states += it }.play(first)
        assertEquals(2, players.size)
        // The five reports all came from the earlier plays; the player with no context added none.
        assertEquals(5, states.size)
    }

    @Test
    fun withTheCameraGrantedTheScreenWaitsForCameraXAndKeepsWorking() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // With the permission granted and a camera declared, the screen takes its camera path.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val activity = open(SoundCategory.DRYER)
        // Robolectric has no camera device: CameraX stays initialising and the preview stays hidden
        assertEquals(View.GONE, activity.screen().findViewById<View>(R.id.preview_view).visibility)
        // The power button still plays the dryer's first sound while the camera is still starting
        // up.
        activity.tap(R.id.image_on_off)
        assertEquals(source(R.raw.hair_dryer_1), shadowOf(players.single()).dataSource)
    }
}
