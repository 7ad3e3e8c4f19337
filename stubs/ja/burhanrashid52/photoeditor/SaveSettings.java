// Stand-in for the PhotoEditor library's save settings.
package ja.burhanrashid52.photoeditor;

public class SaveSettings {
    public static class Builder {
        /** Keep transparency (else a white background), clear the added views after saving. */
        public boolean isTransparencyEnabled, isClearViewsEnabled;
    }

    public final boolean isTransparencyEnabled, isClearViewsEnabled;

    public SaveSettings(Builder builder, Object unused) {
        isTransparencyEnabled = builder.isTransparencyEnabled;
        isClearViewsEnabled = builder.isClearViewsEnabled;
    }
}
