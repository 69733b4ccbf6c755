/*
 * Fragment that loads a list from a Retrofit call into a subclass adapter and plays chosen sounds
 * through one shared MediaPlayer. onViewCreated binds the view, loads a native ad through
 * SoundPlayerMainActivity's configure, installs the adapter and enqueues the call; results go to
 * the subclass's setData. play shows ads first, then plays the file cached under
 * filesDir/soundplayer/, or downloads it there and plays it on completion. The player is released
 * in onDestroyView, after which play does nothing. The host activity must be
 * SoundPlayerMainActivity, since loadNative and play cast to it.
 */
package com.velnevio

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velnevio.databinding.SplayerFragmentBaseBinding
import downloader.Downloader
import listeners.DownloadError
import listeners.DownloadResultListener
import utils2.AdHelper
import java.io.File
import app.horn.logMessage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class BaseListFragment<A : RecyclerView.Adapter<*>, T> :
    Fragment(R.layout.splayer_fragment_base) {

    /**
     * Shared by every play call and set to null once released, so later calls skip playback.
     */
    private var mp: MediaPlayer? = MediaPlayer()

    abstract fun getAdapter(): A

    abstract fun call(): Call<out List<T>>

    private lateinit var soundListAdapter: A

    private lateinit var binding: SplayerFragmentBaseBinding

    private fun download(url: String, onDownloaded: () -> Unit) {
        val context = this.context ?: return
        val downloadFile = getDownloadFile(url, context)

        Downloader.download(url, downloadFile.parent, downloadFile.name)
            .build().start(object : DownloadResultListener {
                override fun onDownloadComplete() {
                    // The download finishes asynchronously and may outlive the fragment, so
                    // nothing runs once the fragment is gone.
                    if (!AdHelper.isFragmentAlive(this@BaseListFragment)) return
                    val context = this@BaseListFragment.context ?: return
                    // Success requires a non-empty file at the cache path.
                    if (downloaded(url)) {
                        onDownloaded.invoke()
                    } else {
                        if (AdHelper.isContextAvailable(context)) {
                            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onError(error: DownloadError?) {
                    logMessage("error in downloadSound error:$error")
                    // Shown as when a finished download leaves no file.
                    val context = this@BaseListFragment.context ?: return
                    Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
                }

            })
    }

    private fun downloaded(url: String): kotlin.Boolean {
        val context = this.context ?: return false
        val downloadFile = getDownloadFile(url, context)
        // A zero-length file counts as missing, so it is downloaded again.
        return downloadFile.exists() && downloadFile.length() > 0
    }

    // Cached file name: hash of the full url plus its last path segment
    private fun getDownloadFile(url: String, context: Context): File {
        val folder = context.filesDir.absolutePath + "/soundplayer/"
        // Created on each call so both the existence check and the downloader find the folder.
        File(folder).mkdirs()
        val downloadFile = File(
            folder + Math.abs(url.hashCode()) + "__" + url.substringAfterLast("/")
        )
        return downloadFile
    }


    private fun loadNative() {
        val homeNative = binding.homeNative
        // This cast throws ClassCastException for any other host activity. A null configure skips
        // the ad.
        val configure = (activity as SoundPlayerMainActivity).configure ?: return
        configure.loadNative(activity ?: return, homeNative)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mp?.apply {
            if (isPlaying) stop()
            release()
            mp = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SplayerFragmentBaseBinding.bind(view)
        loadNative()
        soundListAdapter = getAdapter()

        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = soundListAdapter
        }

        binding.loading.visibility = View.VISIBLE
        @Suppress("UNCHECKED_CAST")
        val call = call() as Call<List<T>>

        call.enqueue(object : Callback<List<T>> {
            override fun onFailure(call: Call<List<T>>, t: Throwable) {
                // A failed request clears the list rather than keeping stale rows.
                setData(emptyList(), this@BaseListFragment.soundListAdapter)
                binding.loading.visibility = View.GONE
                activity?.runOnUiThread {
                    if (!AdHelper.isActivityAlive(this@BaseListFragment.activity)) return@runOnUiThread
                    val fragmentActivity = this@BaseListFragment.activity ?: return@runOnUiThread
                    Toast.makeText(fragmentActivity, R.string.chorn_no_data_found, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onResponse(call: Call<List<T>>, response: Response<List<T>>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    // An unsuccessful response or a null body leaves the adapter unchanged but
                    // still hides the loader.
                    if (body != null) {
                        setData(body.toMutableList(), soundListAdapter)
                    }
                }
                binding.loading.visibility = View.GONE
            }
        })

    }

    abstract fun setData(list: List<T>, adapter: A)

    protected fun play(url: String) {
        play(url, null)
    }

    protected fun play(url: String, runnable: Runnable?) {
        val context = this.context ?: return
        val soundPlayerActivity = activity as SoundPlayerMainActivity? ?: return
        soundPlayerActivity.showAds {
            // Resolved before either branch so the cached and freshly downloaded cases play the
            // same path.
            val downloadedFile = getDownloadFile(url, context)
            if (downloaded(url)) {
                // The runnable runs just before playback, whether the file was cached or fetched.
                runnable?.run()
                play(downloadedFile)
            } else download(url) {
                runnable?.run()
                play(downloadedFile)
            }

        }
    }


    private fun play(file: File) {
        context ?: return;
        mp?.apply {
            if (isPlaying) stop()
            // reset returns a used player to the idle state, which setDataSource requires.
            reset()

            setDataSource(file.absolutePath)
            // Preparation is asynchronous, so start happens in the prepared listener rather than
            // here.
            prepareAsync()
            setOnPreparedListener {
                it.start()
            }
        }
    }

}
