/*
 * Builds one model per DataSourceType on first request and caches it. Every caller of getModel for
 * a type shares the same instance and its connection count. create passes the stored context to
 * each constructor, so setContext comes before the first getModel. release stops every connected
 * model and empties the cache.
 */
package app.watchface.data;

import android.content.Context;

import com.samsung.android.watch.watchface.data.ModelHealth;

import java.util.EnumMap;

/** The one place each model is made and kept, by its type. */
public class DataProvider {
    public static DataProvider instance;
    public Context context;
    public final EnumMap<DataSourceType, BaseModel> models = new EnumMap<>(DataSourceType.class);

    public static synchronized DataProvider getInstance() {
        if (instance == null) {
            instance = new DataProvider();
        }
        return instance;
    }

    public void setContext(Context context) {
        // Storing the application context means the cached models hold the process-wide context,
        // not the caller's.
        this.context = context.getApplicationContext();
    }

    public BaseModel getModel(DataSourceType type) {
        BaseModel model = models.get(type);
        if (model == null) {
            model = create(type);
            models.put(type, model);
        }
        return model;
    }

    public final BaseModel create(DataSourceType type) {
        switch (type) {
            case TIME:
                return new TimeModel(context);
            case LANGUAGE:
                return new LanguageModel(context);
            case PREVIEW_TIME:
                return new PreviewTimeModel(context);
            case HEALTH:
                return new ModelHealth(context);
            // The only type left for this branch is PREVIEW_HEALTH.
            default:
                return new PreviewHealthModel(context);
        }
    }

    /** Stops and drops every model; the next ask makes a new one. */
    public void release() {
        for (BaseModel model : models.values()) {
            if (model.connections > 0) {
                // Forcing the count to 1 makes the next disconnect reach zero, so onStop runs
                // exactly once whatever the count was. For example, 3 connections become 1, then
                // 0.
                model.connections = 1;
                model.disconnect();
            }
        }
        models.clear();
    }
}
