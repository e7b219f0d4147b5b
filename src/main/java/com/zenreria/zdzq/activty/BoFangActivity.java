/*
 * Plays one looping audio source with a spinning cover, a play/pause button and a seek bar. start2
 * opens the screen with the source and a category index, and initViews reads them, titles the top
 * bar, wires the controls and calls startPlayback. Once the player is prepared it starts, sets the
 * seek bar range to the duration and launches ProgressThread, which copies the position into the
 * bar while the volatile prepared flag is set. onDestroy clears that flag and joins the thread
 * before releasing the player.
 */
package com.zenreria.zdzq.activty;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.util.NetUtils;
import com.zenreria.zdzq.util.PermissionUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uhkydt.flqyada.izydgoa.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class BoFangActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.img)
    ImageView imgSong;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    @BindView(R.id.playorpause)
    ImageButton playOrPause;
    @BindView(R.id.progress)
    TextView proTime;
    @BindView(R.id.total)
    TextView totalTime;
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.xiazai)
    ImageView xiazai;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Category index from the "pos" extra; values 0 to 3 each choose a top bar title.
     */
    private int position;

    private MediaPlayer mediaPlayer;
    /**
     * Set only by the play/pause button; together with isPlaying it decides whether a click pauses
     * or resumes.
     */
    private boolean paused = false;
    /**
     * Audio source string from the "model" extra, parsed as a Uri both for playback and for the
     * file copy.
     */
    private String songModel;
    private ObjectAnimator rotationAnimator;
    /**
     * Written on the UI thread and read by ProgressThread, hence volatile; the thread keeps
     * polling only while it is true.
     */
    private volatile boolean prepared = false;
    private ProgressThread progressThread;


    /**
     * Loads a random background into the cover, then sets up a looping player for songModel. Any
     * exception during setup is printed, and the loading message closes.
     */
    private void startPlayback() {
        Glide.with(mContext)
                .load(NetUtils.randomBackgroundUrl())
                .into(imgSong);

        // 创建新的MediaPlayer实例
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {

            // 重置MediaPlayer
            mediaPlayer.reset();

            // 设置音频文件的URL
            mediaPlayer.setDataSource(this, Uri.parse(songModel));

            // 准备MediaPlayer
            mediaPlayer.prepareAsync();

            // Runs once the source is ready: it hides the loading message and starts the spin on
            // the UI thread, starts the sound, and sets the seek bar maximum to the duration in
            // milliseconds so the bar shares units with getCurrentPosition.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            startRotation();
                        }
                    });

                    mediaPlayer.start();
                    playOrPause.setImageResource(R.mipmap.bf_stop);
                    int musicLength = mediaPlayer.getDuration();
                    seekBar.setMax(musicLength);
                    // prepared must be true before startProgressThread, or the new thread's loop
                    // condition fails at once and it exits.
                    prepared = true;
                    startProgressThread();
                }
            });

            // 设置循环播放
            mediaPlayer.setLooping(true);

            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    /**
     * Turns the cover one full turn every 5000 ms at constant speed; a repeat count of 1000 plays
     * it 1001 times, about 5005 seconds or 83 minutes of spin.
     */
    private void startRotation() {
        rotationAnimator = ObjectAnimator.ofFloat(imgSong, "rotation", 0f, 360f);
        rotationAnimator.setDuration(5000); // 5秒旋转一次
        rotationAnimator.setStartDelay(0);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotationAnimator.setInterpolator(linearInterpolator);
        rotationAnimator.setRepeatCount(1000);
        rotationAnimator.start();
    }

    private void setupPlayPauseButton() {
        PlayPauseClickListener listener = new PlayPauseClickListener();
        playOrPause.setOnClickListener(listener);
    }

    /**
     * A click pauses only when the player is playing and not marked paused; in every other state
     * it calls start. After onPause pauses the player without setting paused, the next click
     * therefore resumes it.
     */
    private class PlayPauseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.playorpause) {

                if (mediaPlayer.isPlaying() && !paused) {
                    // 暂停音乐
                    mediaPlayer.pause();
                    paused = true;
                    playOrPause.setImageResource(R.mipmap.bf_start);
                    rotationAnimator.pause();
                } else {
                    mediaPlayer.start();
                    paused = false;
                    playOrPause.setImageResource(R.mipmap.bf_stop);
                    rotationAnimator.resume();
                }

            }
        }
    }

    /**
     * Opens the screen with the source under "model" and the category index under "pos"; initViews
     * reads both, with pos defaulting to 0.
     */
    public static void start2(Context context, String mode, int pos) {
        Intent intent = new Intent(context, BoFangActivity.class);
        intent.putExtra("model", mode);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }


    /**
     * @return activity 布局layout
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bofang;
    }

    @Override
    protected void initViews() {
        // The right top bar button finishes the screen and stops the player; the player itself is
        // released in onDestroy.
        topBar.addRightImageButton(R.mipmap.bf_back, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                mediaPlayer.stop();
            }
        });

        showLoading("音乐加载中");
        this.songModel = getIntent().getStringExtra("model");
        this.position = getIntent().getIntExtra("pos", 0);

        // Case 3 falls through into default, which only breaks; any index outside 0 to 3 leaves
        // the title unset.
        switch (position) {
            case 0:
                topBar.setTitle("冥想");
                break;
            case 1:
                topBar.setTitle("减压");
                break;
            case 2:
                topBar.setTitle("专注");
                break;
            case 3:
                topBar.setTitle("白噪音");
            default:
                break;
        }

        setupPlayPauseButton();

        startPlayback();

        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A user drag seeks the player to the new progress in milliseconds, and dragging
                // to the very end wraps player and bar back to 0. Setting prepared and calling
                // startProgressThread restarts polling, since the thread exits once progress
                // reaches the maximum.
                if (fromUser) {  // 仅处理用户拖动
                    mediaPlayer.seekTo(seekBar.getProgress());
                    if (seekBar.getProgress() == seekBar.getMax()) {
                        mediaPlayer.seekTo(0);
                        seekBar.setProgress(0);
                    }
                    prepared = true;
                    startProgressThread();
                }

                // Runs for user drags and for updates from ProgressThread alike: the labels show
                // position and duration in whole seconds, so a duration of 185000 ms reads 03:05.
                int total = mediaPlayer.getDuration() / 1000;
                int currentPosition = mediaPlayer.getCurrentPosition(); // 得到当前播放音乐的位置
                proTime.setText(formatTime(currentPosition / 1000));
                totalTime.setText(formatTime(total));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        this.xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAd();
            }
        });

        super.showBannerAd(bannerView);
    }

    @Override
    protected void requestStoragePermission() {
        // Runs the base behaviour first, then posts to proTime so the loading message and the
        // permission prompt run on the UI thread.
        super.requestStoragePermission();
        proTime.post(new Runnable() {
            @Override
            public void run() {
                showLoading("下载中");
                PermissionUtils.requestPermission(mActivity, "是否授权存储权限，用于文件保存", new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Copies the playing sound into the app's Music folder, off the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Uri uri = Uri.parse(songModel);
                                // The copy goes into the app-specific external Music directory,
                                // named after the last path segment of the source Uri.
                                File file = new File(getExternalFilesDir(Environment.DIRECTORY_MUSIC), uri.getLastPathSegment());
                                try (InputStream in = getContentResolver().openInputStream(uri);
                                     OutputStream out = new FileOutputStream(file)) {
                                    byte[] buffer = new byte[8192];
                                    // Copies in 8192-byte chunks and stops when read returns 0 or
                                    // the end-of-stream value -1.
                                    for (int n; (n = in.read(buffer)) > 0; ) {
                                        out.write(buffer, 0, n);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The loading message is hidden on the UI thread whether or not
                                // the copy succeeded.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                    }
                                });
                            }
                        }).start();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }

    // 将秒数格式化为 mm:ss
    public String formatTime(int time) {
        // Pads minutes and seconds to two digits: 125 gives 02:05, 45 gives 00:45 and 7 gives
        // 00:07. Minutes are not capped, so 6000 gives 100:00, and a negative input is appended
        // unpadded after 00:.
        StringBuilder builder = new StringBuilder();
        if (time >= 60) {
            int min = time / 60;
            int sec = time % 60;
            if (min >= 0 && min < 10) {
                builder.append("0");
            }
            builder.append(min);
            builder.append(sec >= 0 && sec < 10 ? ":0" : ":");
            builder.append(sec);
        } else {
            builder.append(time >= 0 && time < 10 ? "00:0" : "00:");
            builder.append(time);
        }
        return builder.toString();
    }

    // One polling thread at a time: a new one starts only when none runs.
    private void startProgressThread() {
        if (progressThread == null || !progressThread.isAlive()) {
            progressThread = new ProgressThread();
            progressThread.start();
        }
    }

    class ProgressThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Writes the player position into the seek bar with no pause between reads; the loop
            // ends when onDestroy clears prepared or when progress reaches the maximum, after
            // which the seek bar listener can start a new thread.
            while (prepared && seekBar.getProgress() < seekBar.getMax()) {
                int position = mediaPlayer.getCurrentPosition();
                seekBar.setProgress(position);
            }
        }
    }

    // 离开界面时暂停播放
    @Override
    protected void onPause() {
        super.onPause();
        Log.d("TAG", "onPause: ");
        // Only the icon changes and the player pauses; paused keeps its value, so the next
        // play/pause click calls start.
        if (mediaPlayer != null) {
            playOrPause.setImageResource(R.mipmap.bf_start);
            mediaPlayer.pause();
        }
    }

    // Leaving ends the polling thread, then releases the player that it reads.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing prepared stops the loop at its next check, and join waits for the thread, so it
        // never reads the player after release.
        prepared = false;
        if (progressThread != null) {
            try {
                progressThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        mediaPlayer.release();
    }
}
