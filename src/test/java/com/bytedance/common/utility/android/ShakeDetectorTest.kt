/*
 * Tests ShakeDetector under Robolectric by adding a shadow accelerometer to the system
 * SensorManager and feeding the detector hand-built sensor events spaced 150 ms apart in real
 * time. Each test builds its own detector whose callback increments the shakes counter, so the
 * assertions count callback invocations. The @Before step adds the sensor before any test body
 * runs, so registration and readings always find it in the shadow manager.
 */
package com.bytedance.common.utility.android

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class ShakeDetectorTest {
    private lateinit var sensorManager: SensorManager
    /**
     * JUnit creates a new test instance for every test method, so each test adds a fresh sensor
     * object to the shadow manager.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    /**
     * Counts detector callbacks and starts at zero in every test, because each test gets a new
     * instance.
     */
    private var shakes = 0

    @Before
    fun addTheAccelerometer() {
        sensorManager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensorManager).addSensor(accelerometer)
    }

    /** One accelerometer reading of [magnitude] (m/s²), 150 ms after the last (the detector reads the wall clock). */
    private fun ShakeDetector.feel(magnitude: Float) {
        // This is a real sleep, so each reading lands about 150 ms of wall-clock time after the
        // previous one.
        Thread.sleep(150)
        onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
            .setValues(floatArrayOf(magnitude, 0f, 0f)).setTimestamp(SystemClock.elapsedRealtimeNanos()).build())
    }

    @Test
    fun registerListensToTheAccelerometerUntilUnregister() {
        val detector = ShakeDetector(RuntimeEnvironment.getApplication()) { shakes++ }
        detector.register()
        // Passing the sensor checks registration against the accelerometer itself, while the later
        // check without a sensor confirms that no registration of any kind remains after
        // unregister.
        assertTrue(shadowOf(sensorManager).hasListener(detector, accelerometer))
        detector.unregister()
        assertFalse(shadowOf(sensorManager).hasListener(detector))
    }

    @Test
    fun threeAlternatingSwingsAreOneShakeAndThenItRests() {
        val detector = ShakeDetector(RuntimeEnvironment.getApplication()) { shakes++ }
        // Smoothed changes: +10, +19, -2.9 (two swings so far), then +17.4: the third swing.
        listOf(10f, 20f, 0f).forEach { detector.feel(it) }
        assertEquals(0, shakes)
        detector.feel(20f)
        // Exactly one callback: the count is reached on the third alternating swing and not on the
        // second.
        assertEquals(1, shakes)

        // Within the 1.5 s after a shake, readings are not looked at.
        listOf(0f, 20f, 0f, 20f).forEach { detector.feel(it) }
        // Still one, because these four readings fall within about 600 ms of the shake, inside the
        // 1.5 s rest.
        assertEquals(1, shakes)
        // After it the swings before the shake don't count again: one more swing is no shake.
        Thread.sleep(1000)
        detector.feel(0f)
        assertEquals(1, shakes)
    }
}
