/*
 * Binds one String to the title TextView inside a FrameLayout: setText stores it in the inherited
 * text field, sets bit 0x1 and requests a rebind, and executeBindings writes the current value
 * when bit 0x1 or the initial 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.BindingAdapters;

public final class LayoutScienceLaboratoryBinding extends TextValueBinding
{
    public final TextView titleText;
    public long mDirtyFlags = -1;

    public LayoutScienceLaboratoryBinding(DataBindingComponent bindingComponent, View root)
    {
        // Two slots, root and title; no id table is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, null));
    }

    private LayoutScienceLaboratoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, 0, root);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag((Object) null);
        this.setRootTag(root);
        synchronized (this)
        {
            // Initial bit 0x2 makes the first pass write the title even before setText, in which
            // case it writes null.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void executeBindings()
    {
        String mText;
        long mDirtyFlags;
        synchronized (this)
        {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the flags are cleared, so a value set meanwhile is written either now or by
        // the rebind its own bit requests.
        mText = this.text;
        if ((mDirtyFlags & 0x3L) != 0x0L)
        {
            BindingAdapters.setText(this.titleText, mText);
        }
    }

    @Override
    public final void setText(String text)
    {
        this.text = text;
        synchronized (this)
        {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged();
        this.requestRebind();
    }
}
