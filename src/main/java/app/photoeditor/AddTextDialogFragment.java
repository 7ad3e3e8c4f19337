/*
 * Shows a full-screen dialog where the user types or edits one piece of text and picks its color
 * from a horizontal row of swatches, then passes the result back through a callback. onCreate
 * reads the starting text and color from the arguments. onCreateView inflates the layout,
 * onViewCreated wires the edit field, the color list and the done button, and onStart widens the
 * window. The swatch callback and the done handler both use colorCode for the current color. The
 * caller must set listener before done is tapped, or the text goes nowhere.
 */
package app.photoeditor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AddTextDialogFragment extends DialogFragment {
   public static final String TAG = AddTextDialogFragment.class.getSimpleName();
   /**
    * Starting text for the edit field. onCreate overwrites it with the "oldText" argument whenever
    * arguments exist, and Bundle.getString gives null if that key is absent.
    */
   public String oldText = "";
   /**
    * Current text color as a packed color int. It is 0 unless the "mColorCode" argument supplies
    * one, and swatch taps change it afterwards.
    */
   public int colorCode;
   public TextView doneView;
   public EditText editText;
   public InputMethodManager inputMethodManager;
   /**
    * Set from outside the class and may stay null, in which case done only closes the dialog.
    */
   public TextAddListener listener;

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      // The dialog can be null, and then no window is changed. MATCH_PARENT makes the window fill
      // the screen, and the transparent ColorDrawable clears its background.
      if (dialog != null) {
         dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Log.d(TAG, "onViewCreated: ");
      this.editText = (EditText)view.findViewById(ViewIds.add_text_edit_text);
      this.inputMethodManager = (InputMethodManager)this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      this.doneView = (TextView)view.findViewById(ViewIds.add_text_done_tv);
      RecyclerView recyclerView = (RecyclerView)view.findViewById(ViewIds.add_text_color_picker_recycler_view);
      // HORIZONTAL lays out the swatches in a row, and false keeps them from being reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity(), RecyclerView.HORIZONTAL, false));
      // The list's own size does not depend on its contents, so adapter changes can skip a full
      // relayout of the RecyclerView.
      recyclerView.setHasFixedSize(true);
      ColorPickerAdapter adapter = new ColorPickerAdapter(this.getActivity());
      // Each tap recolors the typed text at once and stores the color, so the done handler reports
      // the last swatch chosen.
      adapter.listener = new ColorPickerAdapter.ColorSelectListener() {
         public void onColorSelected(int color) {
            AddTextDialogFragment fragment = AddTextDialogFragment.this;
            fragment.editText.setTextColor(color);
            fragment.colorCode = color;
         }
      };
      recyclerView.setAdapter(adapter);
      // Fills the field from the arguments before the keyboard opens, so an edit starts from the
      // existing text and color.
      this.editText.setText(this.oldText);
      this.editText.setTextColor(this.colorCode);
      // A toggle rather than a plain show: if the keyboard were already visible, this call would
      // hide it.
      this.inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
      this.doneView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View clickedView) {
            // Uses the tapped view's window token to close the keyboard while that window still
            // exists, before the dialog is dismissed.
            AddTextDialogFragment.this.inputMethodManager.hideSoftInputFromWindow(clickedView.getWindowToken(), 0);
            // dismiss the dialog
            AddTextDialogFragment.this.dismissInternal(false, false);
            // The text is still read after dismissal because editText holds the view object
            // itself.
            String text = AddTextDialogFragment.this.editText.getText().toString();
            // An empty field is not reported, so clearing the text and tapping done only closes
            // the dialog. Whitespace-only text still passes this check.
            if (!TextUtils.isEmpty(text)) {
               AddTextDialogFragment fragment = AddTextDialogFragment.this;
               TextAddListener textAddListener = fragment.listener;
               if (textAddListener != null) {
                  textAddListener.onTextAdded(text, fragment.colorCode);
               }
            }

         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.oldText = arguments.getString("oldText");
         // Calls getArguments() again, which returns the same bundle as the null check above.
         this.colorCode = this.getArguments().getInt("mColorCode");
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Passes false for attachToRoot because the fragment attaches the returned view itself.
      return inflater.inflate(LayoutIds.add_text_dialog, container, false);
   }

   /**
    * Implemented by whoever opens the dialog to receive the final non-empty text and its color.
    */
   public interface TextAddListener {
      void onTextAdded(String text, int colorCode);
   }
}
