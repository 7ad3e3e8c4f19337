// Stand-in for CropIwa's overlay settings.
package com.steelkiwi.cropiwa.config;

import com.steelkiwi.cropiwa.AspectRatio;

/** Ratio and free-resize flag of the crop frame; apply() hands them to the view that owns this config. */
public class CropIwaOverlayConfig {
    public AspectRatio aspectRatio;
    public boolean dynamicCrop = true;
    private final Runnable onApply;

    public CropIwaOverlayConfig(Runnable onApply) {
        this.onApply = onApply;
    }

    public CropIwaOverlayConfig setAspectRatio(AspectRatio ratio) {
        aspectRatio = ratio;
        return this;
    }

    public CropIwaOverlayConfig setDynamicCrop(boolean dynamic) {
        dynamicCrop = dynamic;
        return this;
    }

    public void apply() {
        onApply.run();
    }
}
