/*
 * Holds one ratio strip entry: the icon resource id, the label shown beneath it, and the Ratio
 * that CropFragment.applyRatio turns into an overlay setting.
 */
package app.crop;

public class CropItem {
    public int iconRes;
    public Ratio ratio;
    public String label;

    public CropItem(int iconRes, String label, Ratio ratio) {
        this.iconRes = iconRes;
        this.ratio = ratio;
        this.label = label;
    }

    public enum Ratio {
        NoRatio, Ratio11, Ratio23, Ratio32, Ratio43, Ratio34, Ratio169, Ratio916
    }
}
