/*
 * Shows a compass screen: each orientation sensor reading rotates the dial image and updates a
 * text with the heading in whole degrees and a direction label. initViews sets up the top bar,
 * gets the sensor manager and orientation sensor, checks the sensors once and loads ads. onResume
 * registers the activity as a listener and onStop unregisters it, both only when that check
 * passed. Every method finds its views through a lazily built cache that maps ids to views.
 */
package com.zenreria.zdzq.activty

import android.annotation.SuppressLint
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.view.TypeTextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.util.HashMap

class CompassActivity : AdActivity(), SensorEventListener {
    private var viewCache: HashMap<Int, View>? = null
    private var sensorManager: SensorManager? = null
    private var orientationSensor: Sensor? = null
    /**
     * End angle of the last rotation, which is the negated heading, so each new animation starts
     * where the previous one stopped.
     */
    private var currentDegree = 0f
    /**
     * Set by checkSensors in initViews; when false, the listener is neither registered nor
     * unregistered.
     */
    private var sensorAvailable = true
    override fun getLayoutId(): Int {
        return R.layout.activity_compass
    }

    override fun initViews() {
        (getView(R.id.topBar) as QMUITopBarLayout).setTitle("指南针")
        (getView(R.id.topBar) as QMUITopBarLayout).addLeftBackImageButton()
            .setOnClickListener { finish() }
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        orientationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        sensorAvailable = checkSensors()
        loadAds(getView(R.id.adContainer1) as FrameLayout, getView(R.id.adContainer2) as FrameLayout)


    }
    /**
     * Returns the cached view for id and calls findViewById on a miss; a null result is stored,
     * but it is looked up again next time because null counts as a miss.
     */
    fun getView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onResume() {
        super.onResume()
        if (sensorAvailable) sensorManager?.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    @SuppressLint("SetTextI18n")
    override fun onSensorChanged(event: SensorEvent?) {
        // Only orientation events are handled; values[0] is taken as the heading in degrees.
        if (event != null && event.sensor != null && event.sensor.type == Sensor.TYPE_ORIENTATION) {
            val degree = event.values[0]
            // Rotates the dial around its center from the previous angle to the negated heading,
            // so heading 90 turns the image to -90; fillAfter holds that angle after the 200 ms
            // animation.
            val ra = RotateAnimation(currentDegree, -degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            ra.duration = 200
            ra.fillAfter = true
            (getView(R.id.iv_compass) as ImageView).startAnimation(ra)
            currentDegree = -degree
            val dir: String
            // Branches are checked in order, so 330 and up or 30 and down give the first label,
            // and a boundary such as 60 falls into the 60..120 range; heading 45 produces the text
            // "45°东北".
            dir = if (degree >= 330) {
                "北"
            } else if (degree <= 30) {
                "北"
            } else if (degree > 30 && degree < 60) {
                "东北"
            } else if (degree in 60.0..120.0) {
                "东"
            } else if (degree > 120 && degree < 150) {
                "东南"
            } else if (degree in 150.0..210.0) {
                "南"
            } else if (degree > 210 && degree < 240) {
                "西南"
            } else if (degree in 240.0..300.0) {
                "西"
            } else {
                "西北"
            }
            (getView(R.id.tv_compass) as TypeTextView).text = "${degree.toInt()}°$dir"
        }
    }

    override fun onStop() {
        super.onStop()
        if (sensorAvailable) sensorManager?.unregisterListener(this)
    }

    /**
     * Needs the orientation, magnetic field and accelerometer sensors; if any one is missing it
     * shows a one-button dialog and returns false, otherwise it returns true.
     */
    private fun checkSensors(): Boolean {
        if (orientationSensor == null || sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null
            || sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null
        ) {
            QMUIDialog.MessageDialogBuilder(this@CompassActivity)
                .setTitle("提示")
                .setMessage("未检测到相关的传感器，指南针无法运作！")
                .addAction("确认") { dialog, index ->
                    dialog.dismiss()

                }.create().show()
            return false
        }
        return true
    }
}
