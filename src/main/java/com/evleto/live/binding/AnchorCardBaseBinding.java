/*
 * Holds public final references to the views of an anchor card: a cover card, a cover picture, a
 * label layout, a star layout, and nickname, view-number and live-status text views. A subclass
 * finds these views in the inflated layout and passes them to the constructor. Callers then reach
 * each view through these fields instead of looking it up by id.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.AnchorLabelLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.StarLayout;

public abstract class AnchorCardBaseBinding extends ViewDataBinding {

    public final AnchorLabelLayout anchorLabel;
    public final CardView coverCard;
    public final StarLayout starView;
    public final PictureView coverPicture;
    public final TextView liveStatusText;
    public final TextView tvNickname;
    public final TextView tvViewNum;

    /**
     * The subclass passes every view already cast to its type. localFieldCount goes straight to
     * the base binding, and AnchorCardBinding passes 0.
     */
    protected AnchorCardBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AnchorLabelLayout anchorLabel
            , CardView coverCard
            , StarLayout starView
            , PictureView coverPicture
            , TextView liveStatusText
            , TextView tvNickname
            , TextView tvViewNum
    ) {
        super(bindingComponent, root, localFieldCount);
        this.anchorLabel = anchorLabel;
        this.coverCard = coverCard;
        this.starView = starView;
        this.coverPicture = coverPicture;
        this.liveStatusText = liveStatusText;
        this.tvNickname = tvNickname;
        this.tvViewNum = tvViewNum;
    }
}
