/*
 * Plays a looping audio track over a full-screen background, both chosen by the integer "type"
 * extra. Types 0 to 3 use a local background image and the content of the matching row from a
 * LitePal query for ZxModel rows of type "白噪音". Types 4 to 7 use a serialized ZxModel extra, and
 * Glide loads its image as the background. The play button either pauses the shared MediaPlayer or
 * restarts it through prepareAndPlay, which resets the player, sets playUrl as the source and
 * starts playback once the player is prepared. The click handlers go through the companion
 * helpers; onPause pauses the player and onDestroy releases it.
 */
package com.zenreria.zdzq.activty

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.entity.ZxModel
import com.zenreria.zdzq.entity.DataModelKt.generateRandomMessage
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2
import org.litepal.LitePal
import java.util.HashMap

class JieYaActivity : AdActivity() {

    /**
     * Static forwarders that take the activity explicitly; each one only reads or writes that
     * activity's private state or calls its private method.
     */
    companion object {
        fun getMediaPlayer(activity: JieYaActivity): MediaPlayer? {
            return activity.mediaPlayer

        }

        fun hideLoading(activity: JieYaActivity) {
            activity.hideLoading()

        }

        fun startPlayback(activity: JieYaActivity) {
            activity.prepareAndPlay()

        }

        fun refreshPlayState(activity: JieYaActivity) {
            activity.onPlayStateChanged()

        }

        fun setPaused(activity: JieYaActivity, paused: Boolean) {
            activity.isPaused = paused
        }
    }

    private var viewCache: HashMap<Int, View>? = null

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only in initViews, and only for types 0 to 7; any other type leaves it unset when
     * prepareAndPlay reads it.
     */
    private lateinit var playUrl: String

    /**
     * Written by the play button through setPaused: true after a pause, false after a resume.
     */
    private var isPaused: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_jieya
    }


    @SuppressLint("SetTextI18n")
    override fun initViews() {
        (getView(R.id.topBar) as QMUITopBarLayout).addLeftBackImageButton()
            .setOnClickListener {
                // Stops the player before leaving; the player is released later in onDestroy.
                getMediaPlayer(this)?.stop()
                finish()
            }
        // Indexing data by type for types 0 to 3 needs at least type + 1 matching rows, so type 3
        // needs four.
        val data = LitePal.where("type =? ", "白噪音").find(ZxModel::class.java) as ArrayList<ZxModel>
        val type = intent.getIntExtra("type", 0)
        // Created once for each activity, reused through reset in prepareAndPlay and released in
        // onDestroy.
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        when (type) {
            0 -> {
                (getView(R.id.view) as QMUIWindowInsetLayout2).setBackgroundResource(R.mipmap.xk1)
                playUrl = data[type].content
            }
            1 -> {
                (getView(R.id.view) as QMUIWindowInsetLayout2).setBackgroundResource(R.mipmap.xk2)
                playUrl = data[type].content
            }
            2 -> {
                (getView(R.id.view) as QMUIWindowInsetLayout2).setBackgroundResource(R.mipmap.xk3)
                playUrl = data[type].content
            }
            3 -> {
                (getView(R.id.view) as QMUIWindowInsetLayout2).setBackgroundResource(R.mipmap.xk4)
                playUrl = data[type].content
            }
            4, 5, 6, 7 -> {
                val model = intent.getSerializableExtra("zxModel") as ZxModel
                // Glide loads asynchronously, so the background changes only when onResourceReady
                // runs.
                Glide.with(this).load(model.img).into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        (getView(R.id.view) as QMUIWindowInsetLayout2).background = resource

                    }
                })
                playUrl = model.content.toString()
            }
        }
        (getView(R.id.iv_play) as ImageView).setOnClickListener {
            // Pausing keeps the current position. The else branch calls start and then
            // startPlayback, which resets the player and prepares playUrl again.
            if (getMediaPlayer(this) != null && getMediaPlayer(this)!!.isPlaying) {
                getMediaPlayer(this)?.pause()
                setPaused(this, true)
                (getView(R.id.iv_play) as ImageView).setImageResource(R.mipmap.bf_start)


            } else {
                getMediaPlayer(this)?.start()
                setPaused(this, false)
                (getView(R.id.iv_play) as ImageView).setImageResource(R.mipmap.bf_stop)
                startPlayback(this)

            }
        }
        (getView(R.id.tv1) as TextView).text = generateRandomMessage()
    }

    private fun prepareAndPlay() {
        try {
            mediaPlayer?.reset()
            mediaPlayer?.setDataSource(this, Uri.parse(playUrl))
            mediaPlayer?.prepareAsync() // 异步准备
            // When the player is prepared, the loading indicator is hidden and the play state
            // refreshed on the UI thread, and then playback starts.
            mediaPlayer?.setOnPreparedListener {
                runOnUiThread {
                    hideLoading(this)

                    refreshPlayState(this)

                }
                getMediaPlayer(this)?.start()
            }
            // Looping makes the track repeat until it is paused, stopped or released.
            mediaPlayer?.isLooping = true

            mediaPlayer?.prepare()
        } catch (e: Exception) {
            // Any exception during setup is only printed.
            e.printStackTrace()
        }
    }

    private fun onPlayStateChanged() {
    }

    fun getView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun onPause() {
        super.onPause()
        (getView(R.id.iv_play) as ImageView).setImageResource(R.drawable.ic_player_start)
        // Switches the icon to the start image and pauses the player, so after returning the user
        // must tap to resume.
        getMediaPlayer(this)?.pause()
    }

    // Leaving releases the player.
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
    }



}
