package stickers.app.main.core.options;

import androidx.fragment.app.Fragment;

import app.options.BaseEditorFragment;

public class BaseFragment extends Fragment {

    /**
     * Implemented by MainActivity. It is BaseEditorFragment.Listener under other names, so every
     * fragment that reads its listener opens screens (showTool) and closes them (onClose) through
     * MainActivity's navigator.
     */
    public interface FragmentNavigation extends BaseEditorFragment.Listener {
        void pushFragment(Fragment fragment);

        void popFragment();

        void setNativeAdLoaded();

        @Override
        default void showTool(Fragment fragment) {
            pushFragment(fragment);
        }

        @Override
        default void onClose() {
            popFragment();
        }
    }
}
