/*
 * Detects a shake gesture from the default accelerometer and calls a listener for each shake it
 * detects. For each accepted sample, the change in the acceleration vector's magnitude is added to
 * a decaying running sum. That sum and the sample's time go into a ten-slot ring buffer. A shake
 * fires when the current sum exceeds the threshold and the buffer shows enough alternating-sign
 * peaks close together in time. Events arrive only between register and unregister, and after a
 * shake the buffer is emptied and a cooldown blocks further detection.
 */
package com.bytedance.common.utility.android;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.bytedance.common.utility.Logger;

public class ShakeDetector implements SensorEventListener {
    public static final boolean DEBUG = false;
    private final static float SHAKE_THRESHOLD = 2.0f;
    private final static int MIN_SAMPLE_INTERVAL_MS = 100;
    private final static int MAX_SWING_GAP_MS = 800;
    private final static int MAX_PEAK_GAP_MS = 500;
    private final static int SHAKE_WINDOW_MS = 1000;
    private final static int MIN_SWINGS = 3;
    /**
     * During this 1500 ms cooldown, counted from the last reported shake, every event is ignored.
     */
    private final static int SHAKE_COOLDOWN_MS = SHAKE_WINDOW_MS + 500;
    private final static int RING_CAPACITY = 10;
    Sensor accelerometer;
    SensorManager sensorManager;
    private float lastMagnitude;
    private float prevMagnitude;
    /**
     * Each step scales the old sum by 0.9 and adds the latest magnitude change, so isolated jitter
     * fades while repeated swings in one direction build up.
     */
    private float smoothedAccel; // 累积值防噪
    private long lastSampleTime;
    private long lastShakeTime;
    private OnShakeListener listener;
    RingBuffer ringBuffer;

    public ShakeDetector(Context cxt, OnShakeListener l) {
        sensorManager = (SensorManager) cxt.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        listener = l;
        ringBuffer = new RingBuffer(RING_CAPACITY);
    }

    public void register() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    public void unregister() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor == null) return;
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) return;
        final long now = System.currentTimeMillis();
        if (now - lastShakeTime < SHAKE_COOLDOWN_MS) return;
        long timeDelta = now - lastSampleTime;
        // Samples arriving within 100 ms of the last accepted one are dropped without changing any
        // state.
        if (timeDelta > MIN_SAMPLE_INTERVAL_MS) {
            lastSampleTime = now;
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            prevMagnitude = lastMagnitude;
            lastMagnitude = (float) Math.sqrt(x * x + y * y + z * z);
            float delta = lastMagnitude - prevMagnitude;
            // Example: an old sum of 1.5 and a magnitude rising from 9.8 to 12.0 give 1.35 + 2.2 =
            // 3.55, which is above the 2.0 threshold.
            smoothedAccel = smoothedAccel * 0.9f + delta; // 累积值防噪
            Logger.d("Shaker", timeDelta + " " + smoothedAccel + " " + x + " " + y + " " + z);
            ringBuffer.add(smoothedAccel, now);
            if (Math.abs(smoothedAccel) > SHAKE_THRESHOLD && ringBuffer.isShaking(now)) {
                // Clearing zeroes every timestamp, so after the cooldown isShaking stops at the
                // first slot that has not been refilled since the shake.
                ringBuffer.clear();
                lastShakeTime = now;
                if (listener != null) {
                    listener.onShake();
                }
            }
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 不需要处理精度
    }

    public interface OnShakeListener {
        void onShake();
    }

    /**
     * Fixed-size circular store of recent smoothed values and their times. head is the slot the
     * next add overwrites, so the newest entry sits just before it.
     */
    static class RingBuffer {
        final float[] values;
        final long[] timestamps;
        int head;
        int capacity;

        RingBuffer(int cap) {
            this.capacity = cap;
            values = new float[capacity];
            timestamps = new long[capacity];
            head = 0;
        }

        void add(float v, long t) {
            values[head] = v;
            timestamps[head] = t;
            head = (head + 1) % capacity;
        }

        void clear() {
            head = 0;
            for (int i = 0; i < capacity; i++) {
                timestamps[i] = 0;
            }
        }

        /**
         * Walks back from the newest entry and counts a swing for the first peak whose magnitude
         * reaches the threshold, then one for each later peak whose sign differs from the previous
         * peak's. It returns true at three swings. It returns false on an empty slot, on an entry
         * more than 1000 ms old, or on an entry more than 800 ms before the last counted swing or
         * more than 500 ms before the last peak. Example: peaks +3, -2.5 and +2.8 within 300 ms
         * give three swings and true.
         */
        boolean isShaking(long now) {
            // 峰值顺序：从指定 head 取队尾
            // 条件1：峰值间最大间距 < 阈值
            // 条件2：相邻摇动间时间差 < 阈值
            // 条件3：首尾间时间差 < 阈值
            int cursor = head;
            int count = 0;
            int dir = 1;
            long lastTime = 0, lastSwingTime = 0;
            for (int i = 0; i < capacity; i++) {
                cursor = (--cursor < 0 ? capacity - 1 : cursor);
                long time = timestamps[cursor];
                if (time <= 0) return false;
                if (now - time > SHAKE_WINDOW_MS) return false;
                int lastDir = 0;
                if (lastSwingTime > 0 && lastSwingTime - time > MAX_SWING_GAP_MS) return false;
                if (lastTime > 0 && lastTime - time > MAX_PEAK_GAP_MS) return false;
                float value = values[cursor];
                if (Math.abs(value) < SHAKE_THRESHOLD) continue;
                lastDir = dir;
                dir = (value > 0) ? 1 : 0; // 摇动方向
                if (count != 0 && lastDir != dir) {
                    count++;
                    lastSwingTime = time;
                } else if (count == 0) {
                    count++;
                    lastSwingTime = time;
                }
                lastTime = time;
                if (count >= MIN_SWINGS) {
                    return true;
                }
            }
            return false;
        }
    }
}
