package app.watchface.data;

/** What changed in a model. */
public enum HealthEventType {
    /**
     * Listeners register per value and are told once per event.
     */
    SECOND,
    MINUTE,
    HOUR_0_23,
    YEAR_MONTH_DAY,
    IS_24HOUR_MODE,
    LANGUAGE_COUNTRY_CODE,
    HEALTH_DAILY_ACTIVITY,
}
