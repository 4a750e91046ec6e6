/*
 * Binds profile data into the views of a ProfileFragment, acting as a one-argument callback whose
 * behaviour is fixed by the caseIndex given at construction. Index 0 takes an ActivatedCharcoal
 * and copies its coin and bonus text into the page's hint and time labels. Any other index takes a
 * Boolean and adjusts the pull-to-refresh layout. Both paths return Unit.
 */
package app.profile.actions;

import com.ixtarex.world.common.base.RearGuardFragment;
import com.ixtarex.world.model.ActivatedCharcoal;

import app.databinding.MainPageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CharcoalBinder implements Function1 {
    public final int caseIndex;
    public final ProfileFragment target;

    public CharcoalBinder(ProfileFragment target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                ActivatedCharcoal activatedCharcoal = (ActivatedCharcoal) value;
                RearGuardFragment target = this.target;
                ((MainPageBinding) target.getBinding()).hintText.setText(activatedCharcoal.getCoinText());
                ((MainPageBinding) target.getBinding()).timeText.setText(activatedCharcoal.getBonusText());
                return Unit.INSTANCE;

            default:
                // A null value would throw NullPointerException when it is unboxed by the negation
                // below.
                Boolean isRefreshing = (Boolean) value;
                RearGuardFragment target3 = this.target;
                // A refresh still showing is closed first. The layout then allows pulling only
                // when the value is false, so true locks refresh off.
                if (((MainPageBinding) target3.getBinding()).refreshLayout.isRefreshing()) {
                    ((MainPageBinding) target3.getBinding()).refreshLayout.finishRefresh();
                }
                ((MainPageBinding) target3.getBinding()).refreshLayout.setEnableRefresh(!isRefreshing);
                return Unit.INSTANCE;
        }
    }
}
