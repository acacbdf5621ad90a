package com.samsung.android.service.health;

import java.util.ArrayList;

/**
 * Stand-in for the watch's health service, which is outside this project: today's steps, active
 * minutes and calories with their targets. A run sets them with {@link #set}; listeners hear each
 * change.
 */
public class HealthService {
    public interface Listener {
        void onHealthDataChanged();
    }

    public static boolean available = false;
    public static int steps;
    public static int stepsTarget;
    public static int activeTime;
    public static int activeTimeTarget;
    public static int calories;
    public static int caloriesTarget;
    public static final ArrayList<Listener> listeners = new ArrayList<>();

    public static void set(int steps, int stepsTarget, int activeTime, int activeTimeTarget,
                           int calories, int caloriesTarget) {
        HealthService.available = true;
        HealthService.steps = steps;
        HealthService.stepsTarget = stepsTarget;
        HealthService.activeTime = activeTime;
        HealthService.activeTimeTarget = activeTimeTarget;
        HealthService.calories = calories;
        HealthService.caloriesTarget = caloriesTarget;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onHealthDataChanged();
        }
    }
}
