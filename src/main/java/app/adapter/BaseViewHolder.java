package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the app's holders; every subclass calls setIsRecyclable(true) when it is built.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        setIsRecyclable(true);
    }

}
