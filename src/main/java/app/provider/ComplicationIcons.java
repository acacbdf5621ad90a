/*
 * Builds asset paths for complication images from the kind's name in lower case.
 */
package app.provider;

import java.util.Locale;

/** The face's own image of each complication kind, for the active and the ambient face. */
public final class ComplicationIcons {
    public enum ComplicationKind {
        BREATHE,
        CIRCUIT_TRAINING,
        CYCLING,
        DAILY_ACTIVITY,
        ELLIPTICAL_TRAINER,
        EXERCISE_BIKE,
        HIKING,
        OTHER_WORKOUT,
        RUNNING,
        RUNNING_COACH,
        SWIMMING_OUTDOOR,
        SWIMMING_POOL,
        TOGETHER,
        TREADMILL,
        WALKING,
        WEIGHT_MACHINE,
    }

    public static String getActiveIcon(ComplicationKind kind) {
        // For example RUNNING_COACH gives icon/active_ic_running_coach.png; Locale.ROOT keeps the
        // lower-casing the same whatever the device language.
        return "icon/active_ic_" + kind.name().toLowerCase(Locale.ROOT) + ".png";
    }

    public static String getAmbientIcon(ComplicationKind kind) {
        return "icon/ambient_ic_" + kind.name().toLowerCase(Locale.ROOT) + ".png";
    }
}
