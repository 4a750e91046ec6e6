// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.holder.Holder (library not served): the
// view holder of one banner page; bindData fills it.
package com.bigkoo.convenientbanner.holder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder<T> extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(T data);
}
