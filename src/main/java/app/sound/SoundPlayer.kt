/*
 * Plays one SoundModel at a time through a single MediaPlayer that is created lazily, and reports
 * starts and stops through the playingState callback. play toggles pause and resume when the same
 * source is requested again. Otherwise it resets the player, loads the new resource and starts it
 * once asynchronous preparation finishes. setDoubleSpeed changes the playback rate only while
 * sound is playing on API 23 and up. release frees the player, so the next play builds a new one.
 */
package app.sound

import android.content.Context
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.os.Build
import android.widget.Toast
import app.util2.log
import com.renbevio.model.SoundModel
import utils2.AdHelper

class SoundPlayer(
    private val context: Context?,
    private val looping: Boolean,
    private val playingState: ((playing: Boolean) -> Unit)
) {
     /**
      * Created on the first play and reused for later sounds; it is null again after release.
      */
     private var mediaPlayer: MediaPlayer? = null
    private lateinit var playbackParams: PlaybackParams
    private var currentSound : SoundModel? = null
    /**
     * Holds the last rate applied through applySpeed. play resets it to 1 whenever it loads a new
     * source, so a later setDoubleSpeed(true) counts as a change.
     */
    private var speed = 1.0f

    /**
     * Example: with a stored 1.0, a request for 2.0 gives true and a request for 1.0 gives false;
     * below API 23 it is always false.
     */
    private fun isSpeedChanged(speed: Float): Boolean {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && speed != this.speed)
    }

    private fun applySpeed(mediaPlayer: MediaPlayer, speed: Float) {
        if (!isSpeedChanged(speed)) return
        // A paused or unprepared player is left alone and speed keeps its old value, so the
        // request is neither applied nor remembered.
        if (!mediaPlayer.isPlaying) return
        try {
            val params = mediaPlayer.playbackParams.allowDefaults()
            params.speed = speed
            mediaPlayer.playbackParams = params
            // Stored only after setting the params succeeds, so a thrown error leaves the old rate
            // recorded.
            this.speed = speed
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }

    fun setDoubleSpeed(value : Boolean){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer?.let {
                applySpeed(it, if (value) 2f else 1f)
            }
        }
    }

    fun release() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
            mediaPlayer = null
            // Clearing currentSound makes the next play treat any model as a new sound rather than
            // a toggle.
            currentSound = null
        }
    }


    fun play(model : SoundModel) {
        // Without a context the call does nothing, and playingState is not notified.
        if(!AdHelper.isContextAvailable(context))
        {
            return
        }
        // The same sound toggles pause/resume, another one restarts the player
        val sameSoundEnable = currentSound != null && currentSound?.source == model.source
        currentSound = model
        if(mediaPlayer == null) mediaPlayer = MediaPlayer()
        mediaPlayer?.let { player ->
            if(sameSoundEnable) {
                if (player.isPlaying) {
                    log("togglePlayer: return")
                    player.pause()
                    playingState(false)
                } else {
                    log("togglePlayer: return3")
                    player.start()
                    playingState(true)
                }
            } else {
                if (player.isPlaying) {
                    player.stop()
                }
                // reset() is needed before setDataSource, which fails on a player that already has
                // a source. It also returns the player to normal speed.
                player.reset()
                speed = 1.0f
                context?.let{ ctx ->
                    val path = "android.resource://${ctx.packageName}/${currentSound?.source}"
                    player.setDataSource(ctx, Uri.parse(path))
                    // Returning false lets MediaPlayer also call its completion handler after the
                    // error. Set before prepareAsync, so a failed preparation is reported too.
                    player.setOnErrorListener { player, what, extra: Int ->
                        log("mp error: what:${what} extra:${extra}")
                        Toast.makeText(ctx, "Error occurred!", Toast.LENGTH_SHORT).show()
                        // Tells the caller playback stopped, including when preparation failed
                        // before anything started.
                        playingState(false)
                        return@setOnErrorListener false
                    }
                    player.prepareAsync()
                    player.setOnPreparedListener {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            playbackParams = it.playbackParams
                        }
                        it.start()
                        // The looping flag from the constructor is applied again to each newly
                        // prepared source, because reset clears it.
                        it.isLooping = looping
                        playingState(true)

                    }
                }
            }
        }
    }
}
