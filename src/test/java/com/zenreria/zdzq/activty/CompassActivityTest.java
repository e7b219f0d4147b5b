/*
 * Checks the compass screen under Robolectric: with fake sensors it feeds orientation readings and
 * checks the heading label and the dial's final rotation; without them it checks the warning
 * dialog.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.zenreria.zdzq.TestViews;
import com.uhkydt.flqyada.izydgoa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    /** The angle the dial stands at once its turn has ended. */
    private static float dialAngle(CompassActivity activity) {
        // Advances the main looper by 300 ms of clock time so the dial's turn can reach its end
        // before it is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Transformation end = new Transformation();
        activity.findViewById(R.id.iv_compass).getAnimation().getTransformation(SystemClock.uptimeMillis(), end);
        float[] m = new float[9];
        end.getMatrix().getValues(m);
        // For a rotation matrix scaleX is cos and skewY is sin, so atan2 gives the angle: a turn
        // to -45° has cos 0.707 and sin -0.707, hence -45.
        return Math.round(Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])));
    }

    @Test
    public void labelsTheHeadingAndTurnsTheDial() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        for (int type : new int[]{Sensor.TYPE_ORIENTATION, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ACCELEROMETER}) {
            // Registers the three sensor types so the activity finds them.
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        }
        Sensor orientation = sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        TextView label = activity.findViewById(R.id.tv_compass);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{45, 0, 0}).build());
        assertEquals("45°东北", label.getText().toString());
        // The dial turns opposite the heading.
        assertEquals(-45, dialAngle(activity), 0);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{310, 0, 0}).build());
        assertEquals("310°西北", label.getText().toString());
        // -310° and 50° are the same rotation, and atan2 reads either as 50°, inside (-180°,
        // 180°].
        assertEquals(50, dialAngle(activity), 0);
    }

    @Test
    public void tellsWhenTheSensorsAreMissing() {
        // No sensors are registered here; dialogTexts() also counts dialogs already closed.
        Robolectric.buildActivity(CompassActivity.class).setup();
        assertTrue(TestViews.dialogTexts().contains("未检测到相关的传感器，指南针无法运作！"));
    }
}
