/*
 * Binds a topic list layout and keeps its title text in step with the bound Topic. Two dirty bits
 * drive it: 0x2 is set once at construction to force a first bind, and setTopic sets 0x1.
 * executeBindings takes and clears both under the lock. If either bit was set, it writes the
 * topic's name into the title, or null when no topic is bound.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.BindingAdapters;
import com.ixtarex.world.common.widget.DotWithLayout;
import com.ixtarex.world.model.Topic;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TopicBinding extends TopicListBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.refresher, 2);
        VIEW_IDS.put(R.id.book_list, 3);
        VIEW_IDS.put(R.id.title_back_container, 4);
        VIEW_IDS.put(R.id.close, 5);
    }

    public long dirtyFlags = -1L;

    public TopicBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the title at 1 and the four ids below at 2 to 5. Slot 1 has no
        // entry in VIEW_IDS, so mapBindings fills it from the layout's binding tags rather than by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 6, VIEW_IDS));
    }

    private TopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (ImageView) bindings[5], (SmartRefreshLayout) bindings[2], (TextView) bindings[1], (DotWithLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTopic(Topic topic) {
        this.topic = topic;
        synchronized(this) {
            // ORs the bit in so that a still-pending initial bit 0x2 survives; with both set, the
            // flags become 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String topicName = null;
        com.ixtarex.world.model.Topic topic = this.topic;

        // Example: a new binding given a topic holds 0x3, so the name is read. A binding never
        // given a topic still holds 0x2, so the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (topic != null) {
                topicName = topic.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleText, topicName);
        }
    }
}
