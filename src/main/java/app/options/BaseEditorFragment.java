/*
 * Base for editor screens: on attach it keeps the host context as a Listener only when the context
 * implements it, otherwise listener stays null.
 */
package app.options;

import android.content.Context;

import androidx.fragment.app.Fragment;

import photo.editor.base.BannerFragment;

public abstract class BaseEditorFragment extends BannerFragment {
    public Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    public interface Listener {
        void showTool(Fragment fragment);

        void onClose();
    }

}
