/*
 * Fills the club card screen from a ClubCardItem and keeps the included card-item binding in step.
 * The static tables let mapBindings collect ten views into an array by index, and the constructor
 * casts them into the parent's fields and its own root, container and price fields. Setting a card
 * item sets a dirty bit and requests a rebind. executeBindings later clears the bits under the
 * lock and, when the card item bit or the invalidate-all bit is set, writes the price and duration
 * text and passes the item to the include.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.zaltabex.orange.BR;
import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings;

public class CurrentClubCardFragmentBindingImpl extends CurrentClubCardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root FrameLayout, 1 is the ConstraintLayout holding the
        // include stored at 4, 2 and 3 are the bound text views, and 5 to 9 are the views mapped
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"component_club_card_item"},
            new int[] {4},
            new int[] {R.layout.component_club_card_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.costTitle, 5);
        sViewsWithIds.put(R.id.timeTitle, 6);
        sViewsWithIds.put(R.id.descriptionTxt, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.buyCardBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CurrentClubCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CurrentClubCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the included cardLayout, which reports to
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (bramerex.ru.fitnesskit.ui.DefaultButton) bindings[9]
            , (bramerex.ru.fitnesskit.databinding.ComponentClubCardItemBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDuration.setTag(null);
        // Registers the include so its changes reach onFieldChange and it is rebound along with
        // this binding.
        setContainedBinding(this.cardLayout);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means invalidate-all, 0x2 the card item and 0x1 a change in cardLayout;
                // assigning replaces the all-ones start value of the field.
                mDirtyFlags = 0x8L;
        }
        cardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings flushes it.
        if (cardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was ignored.
        if (BR.cardItem == variableId) {
            setCardItem((bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem) variable);
        }
        else if (BR.payment == variableId) {
            setPayment((bramerex.ru.fitnesskit.modules.payment.PaymentSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardItem(@Nullable bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem CardItem) {
        this.mCardItem = CardItem;
        synchronized(this) {
            // 0x2 lies inside the 0xa mask that executeBindings tests, so the next pass rewrites
            // the price, the duration and the included item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardItem);
        super.requestRebind();
    }
    @Override
    public void setPayment(@Nullable bramerex.ru.fitnesskit.modules.payment.PaymentSettings Payment) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
        this.mPayment = Payment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardLayout((bramerex.ru.fitnesskit.databinding.ComponentClubCardItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardLayout(bramerex.ru.fitnesskit.databinding.ComponentClubCardItemBinding CardLayout, int fieldId) {
        // Only a whole-object change sets bit 0x1, which lies outside the 0xa mask, so it counts
        // as pending without rewriting this layout's texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setter that runs during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // cardItem
        bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem cardItem = mCardItem;
        // cardItem.price + " " + PaymentSettings.CURRENCY_SYMBOL
        java.lang.String cardItemPriceCardItemDurationCardItemPric = null;
        // cardItem.duration
        java.lang.String cardItemDuration = null;
        // cardItem.price
        float cardItemPrice = 0f;

        if ((dirtyFlags & 0xaL) != 0) {



                // read cardItem
                cardItem = mCardItem;


                // A null item leaves the price at 0f and the duration null, so the price view
                // shows 0.0, a space and the currency symbol.
                if (cardItem != null) {
                    // read cardItem.price
                    cardItemPrice = cardItem.getPrice();
                    // read cardItem.duration
                    cardItemDuration = cardItem.getDuration();
                }


                // read cardItem.price + " " + PaymentSettings.CURRENCY_SYMBOL
                cardItemPriceCardItemDurationCardItemPric = (cardItemPrice) + " " + PaymentSettings.CURRENCY_SYMBOL;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.cardLayout.setItem(cardItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardItemPriceCardItemDurationCardItemPric);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, cardItemDuration);
        }
        // Runs the include's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(cardLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
