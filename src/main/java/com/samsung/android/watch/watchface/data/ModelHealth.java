/*
 * Exposes today's steps, active time and calories with their targets, read straight from
 * HealthService's static fields. It relays the service's change callback as a
 * HEALTH_DAILY_ACTIVITY event. Connecting adds the model to the service's listener list and
 * disconnecting removes it, so events arrive only while connected; the getters read the fields
 * either way.
 */
package com.samsung.android.watch.watchface.data;

import android.content.Context;

import com.samsung.android.service.health.HealthService;

import app.watchface.data.BaseModel;
import app.watchface.data.Event;
import app.watchface.data.EventData;
import app.watchface.data.HealthEventType;

/** Today's activity from the health service, with an event when it changes. */
public class ModelHealth extends BaseModel implements HealthService.Listener {
    public ModelHealth(Context context) {
        super(context);
    }

    public float getSteps() {
        return HealthService.steps;
    }

    public float getStepsTarget() {
        return HealthService.stepsTarget;
    }

    public float getActiveTime() {
        return HealthService.activeTime;
    }

    public float getActiveTimeTarget() {
        return HealthService.activeTimeTarget;
    }

    public float getCalories() {
        return HealthService.calories;
    }

    public float getCaloriesTarget() {
        return HealthService.caloriesTarget;
    }

    /** Whether the service has given values; a preview always counts as having them. */
    public boolean isDataAvailable(boolean preview) {
        return preview || HealthService.available;
    }

    @Override
    public void onStart() {
        HealthService.listeners.add(this);
    }

    @Override
    public void onStop() {
        HealthService.listeners.remove(this);
    }

    @Override
    public void onHealthDataChanged() {
        // The event carries no values; listeners read the new ones through the getters.
        notifyListeners(new Event(HealthEventType.HEALTH_DAILY_ACTIVITY), new EventData());
    }
}
