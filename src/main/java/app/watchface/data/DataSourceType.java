package app.watchface.data;

/** The models the DataProvider gives. */
public enum DataSourceType {
    /**
     * Each value maps to one model class in DataProvider.create.
     */
    TIME,
    LANGUAGE,
    PREVIEW_TIME,
    HEALTH,
    PREVIEW_HEALTH,
}
