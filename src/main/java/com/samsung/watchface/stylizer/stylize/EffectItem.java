package com.samsung.watchface.stylizer.stylize;

/** A dim overlay of the editor: its image, its tint colour, and how it changes while paging. */
public class EffectItem {
    /**
     * How the overlay changes while the user pages; the editor uses GETTING_DARKER for the
     * background and NONE for the item.
     */
    public enum EffectType {
        EFFECT_NONE,
        EFFECT_GETTING_DARKER,
        EFFECT_GETTING_BRIGHTER,
    }

    public final String imageName;
    public final int color;
    public final EffectType effectType;

    /**
     * Fields are final and set only here; imageName is an asset path, such as effect/dim_bg.png.
     */
    public EffectItem(String imageName, int color, EffectType effectType) {
        this.imageName = imageName;
        this.color = color;
        this.effectType = effectType;
    }

    public String getImageName() {
        return imageName;
    }

    public int getColor() {
        return color;
    }

    public EffectType getEffectType() {
        return effectType;
    }
}
