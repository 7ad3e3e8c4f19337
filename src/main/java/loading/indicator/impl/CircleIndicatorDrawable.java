/*
 * Supplies the per-circle scale array that the base class draws with.
 */
package loading.indicator.impl;

import loading.indicator.BaseIndicatorDrawable;

public class CircleIndicatorDrawable extends BaseIndicatorDrawable {
    public float[] scales = {1, 1, 1};
}
