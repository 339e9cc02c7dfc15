/*
 * setItem and invalidateAll set bits in a dirty flag under the object's lock and then request a
 * rebind. executeBindings later takes and clears those flags in one step and reads the duration
 * only when item is non-null. It then writes the text, which is null when no item is set.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.zaltabex.orange.BR;

/**
 * Binds the card item's duration into the club card layout.
 */
public class ComponentClubCardItemBindingImpl extends ComponentClubCardItemBinding  {

    /**
     * Both of these are null because the layout has no included layouts and no views mapped by id;
     * both are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ComponentClubCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views, the root at index 0 and the text at index 1,
        // into the array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentClubCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The root is tagged with this binding so the binding can be found from the view later.
        setRootTag(root);
        // A full invalidate at start means the first pass writes the text even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 means item was set, 0x2 means full invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setItem or invalidation has not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is handled; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears it under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's item property are told it changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setItem arriving during this pass is
            // not lost; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem item = mItem;
        java.lang.String itemDuration = null;

        // The 0x3 mask covers both bits. Example: after setItem alone the flags are 0x1, and 0x1 &
        // 0x3 is nonzero, so the text updates; flags of 0 skip the write.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.duration
                    itemDuration = item.getDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, itemDuration stays null and the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
