/*
 * Returns constant activity values and targets for previews and never notifies listeners. The
 * preview therefore always shows, for example, 4500 of 6000 steps, which is 75 percent.
 */
package app.watchface.data;

import android.content.Context;

/** The fixed activity a preview shows. */
public class PreviewHealthModel extends BaseModel {
    public PreviewHealthModel(Context context) {
        super(context);
    }

    public float getSteps() {
        return 4500;
    }

    public float getStepsTarget() {
        return 6000;
    }

    public float getActiveTime() {
        return 40;
    }

    public float getActiveTimeTarget() {
        return 90;
    }

    public float getCalories() {
        return 320;
    }

    public float getCaloriesTarget() {
        return 500;
    }
}
