/*
 * Lists gift cheque records, showing the user's avatar, name, id, time and gift, and a price whose
 * wording and colour depend on a type flag set through setChequeType.
 */
package com.evleto.live.ui.adapter;

import android.graphics.Color;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.ChequeItemBaseBinding;
import com.evleto.live.model.ChequeRecord;
import com.evleto.live.util.TextUtil;
import com.ixvera.mengguo.R;

import java.util.List;

public class ChequeRecordAdapter extends RecyclerAdapter<ChequeRecord, ChequeItemBaseBinding> {

    /**
     * Defaults to 0. Type 0 uses the send_me and cheque_add texts with one colour; any other value
     * uses send_out and cheque_subtract with another.
     */
    private int chequeType;

    public ChequeRecordAdapter(List<ChequeRecord> datas) {
        super(datas, R.layout.cheque_record_adapter);
    }

    /**
     * Only stores the value; rows already on screen keep their old wording until they are bound
     * again.
     */
    public void setChequeType(int chequeType) {
        this.chequeType = chequeType;
    }

    @Override
    protected void onBindItem(ChequeItemBaseBinding binder, ChequeRecord item, int position) {
        binder.avatarImage.setImageURI(item.getSmallPic());
        binder.nameText.setText(item.getMyname());
        binder.timeText.setText(item.getAddtime());
        binder.idText.setText(getString(binder, R.string.id, item.getUserIdx()));
        binder.giftIcon.setImageURI(item.getIcon());
        if (chequeType == 0){
            binder.giftText.setText(getString(binder, R.string.send_me, item.getGiftNum()));
            binder.priceText.setTextColor(Color.parseColor("#FB495E"));
            // If the price has a fraction, the cast to long drops it before formatting, so 12.9
            // shows as 12.
            binder.priceText.setText(getString(binder, R.string.cheque_add, TextUtil.formatNumber((long) item.getPrice())));
        }else {
            binder.giftText.setText(getString(binder, R.string.send_out, item.getGiftNum()));
            binder.priceText.setTextColor(Color.parseColor("#62A7FF"));
            binder.priceText.setText(getString(binder, R.string.cheque_subtract, TextUtil.formatNumber((long) item.getPrice())));
        }
    }

}
