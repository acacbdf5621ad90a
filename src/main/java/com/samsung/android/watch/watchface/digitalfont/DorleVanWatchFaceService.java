/*
 * Gives the watch face engine a DorleVanWatchFace renderer, built for the display mode that modeOf
 * derives from the engine state. It wraps that renderer in a CanvasWatchFaceRenderer, passing an
 * interval of one second in milliseconds.
 */
package com.samsung.android.watch.watchface.digitalfont;

import android.view.SurfaceHolder;

import app.dorlevan.DorleVanWatchFace;
import app.resources3.BaseWatchFaceService;
import app.resources3.CanvasWatchFaceRenderer;
import app.resources3.WatchFaceRenderer;

import c.a0.g.c0;
import c.a0.g.l;
import c.a0.g.s;

import java.util.concurrent.TimeUnit;

/** The face's service: the watch's system binds it and gets the digital face drawn on a canvas. */
public class DorleVanWatchFaceService extends BaseWatchFaceService {
    @Override
    public WatchFaceRenderer createRenderer(c0 engineState) {
        return new DorleVanWatchFace(this, modeOf(engineState), null);
    }

    @Override
    public s createWatchFace(WatchFaceRenderer renderer, SurfaceHolder holder, c0 engineState) {
        return new CanvasWatchFaceRenderer(renderer, this, holder, engineState, TimeUnit.SECONDS.toMillis(1));
    }

    @Override
    public int getFaceType() {
        // Declares the face as a digital one.
        return l.WATCH_FACE_TYPE_DIGITAL;
    }
}
