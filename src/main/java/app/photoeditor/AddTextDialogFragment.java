package app.photoeditor;

import android.app.Dialog;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dialog for entering or editing one piece of text and picking its color. The result goes to
 * listener only when the user taps the done view.
 */
public class AddTextDialogFragment extends b.l.a.c_2 {
   public static final String TAG = AddTextDialogFragment.class.getSimpleName();
   /**
    * Stays empty when no arguments are given. If the arguments lack "oldText", getString replaces
    * it with null.
    */
   public String oldText = "";
   /**
    * Defaults to 0, a fully transparent color, so typed text is invisible until a color is picked
    * or "mColorCode" is supplied.
    */
   public int colorCode;
   public TextView doneView;
   public EditText editText;
   public InputMethodManager inputMethodManager;
   public TextAddListener listener;

   @Override
   public void I() {
      super.I();
      Dialog dialog = this.f0;
      // f0 can be null, and then no window is changed. Width and height of -1 make the window fill
      // the screen, and ColorDrawable(0) makes its background transparent.
      if (dialog != null) {
         dialog.getWindow().setLayout(-1, -1);
         dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      }
   }

   @Override
   public void a(View view, Bundle savedInstanceState) {
      Log.d(TAG, "onViewCreated: ");
      this.editText = (EditText)view.findViewById(ViewIds.add_text_edit_text);
      this.inputMethodManager = (InputMethodManager)this.k().getSystemService("input_method");
      this.doneView = (TextView)view.findViewById(ViewIds.add_text_done_tv);
      RecyclerView recyclerView = (RecyclerView)view.findViewById(ViewIds.add_text_color_picker_recycler_view);
      b.l.a.e_2 layoutActivity = this.k();
      // Orientation 0 lays out the swatches horizontally, and false keeps them from being
      // reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(layoutActivity, 0, false));
      recyclerView.setHasFixedSize(true);
      b.l.a.e_2 activity = this.k();
      ColorPickerAdapter adapter = new ColorPickerAdapter(activity);
      adapter.listener = new ColorPickerAdapter.ColorSelectListener() {
         public void onColorSelected(int color) {
            AddTextDialogFragment fragment = AddTextDialogFragment.this;
            fragment.editText.setTextColor(color);
            // Storing the color here makes done report the last swatch tapped, not the one the
            // dialog opened with.
            fragment.colorCode = color;
         }
      };
      recyclerView.setAdapter(adapter);
      this.editText.setText(this.oldText);
      this.editText.setTextColor(this.colorCode);
      // The call toggles the keyboard, so if the keyboard is already showing, this hides it.
      this.inputMethodManager.toggleSoftInput(2, 0);
      this.doneView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View clickedView) {
            // The keyboard is hidden before the dialog is dismissed, while the clicked view still
            // has a window token.
            AddTextDialogFragment.this.inputMethodManager.hideSoftInputFromWindow(clickedView.getWindowToken(), 0);
            // dismiss the dialog
            AddTextDialogFragment.this.a(false, false);
            // The text is read after dismissal through the retained editText field. Empty text, or
            // a null listener, means no callback, but the dialog is closed either way.
            String text = AddTextDialogFragment.this.editText.getText().toString();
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
   public void b(Bundle savedInstanceState) {
      super.b(savedInstanceState);
      // Without arguments, oldText and colorCode keep their defaults. getInt returns 0 when
      // "mColorCode" is missing.
      Bundle arguments = this.g;
      if (arguments != null) {
         this.oldText = arguments.getString("oldText");
         this.colorCode = this.g.getInt("mColorCode");
      }

   }

   @Override
   public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // false leaves attaching the inflated view to the caller. Attaching it here as well would
      // add it to container twice.
      return inflater.inflate(LayoutIds.add_text_dialog, container, false);
   }

   public interface TextAddListener {
      void onTextAdded(String text, int colorCode);
   }
}
