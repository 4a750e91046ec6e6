// Stand-in for MagicIndicator's commonnavigator.titles.SimplePagerTitleView (library not served): a
// TextView that takes the selected colour (མཧགཡ) when selected (ཁའཡཛ) and the normal colour (སམཟབ)
// otherwise (ཤཏསཙ).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatTextView;
import uf51uf5auf47uf63.uf67uf5auf60uf53_2;

public class SimplePagerTitleView extends AppCompatTextView implements uf67uf5auf60uf53_2 {
    protected int མཧགཡ;
    protected int སམཟབ;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // No side padding or end ellipsis, unlike MagicIndicator.
        setSingleLine();
    }

    @Override
    public void ཁའཡཛ(int index, int totalCount) {
        setTextColor(མཧགཡ);
    }

    @Override
    public void ཤཏསཙ(int index, int totalCount) {
        setTextColor(སམཟབ);
    }
}
