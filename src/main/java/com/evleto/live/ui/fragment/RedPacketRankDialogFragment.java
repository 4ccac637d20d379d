/*
 * Shows a red packet result dialog with the user's nickname and avatar, the amount they received
 * and a ranking list, all read from the fragment arguments. onCreateView removes the title, sets
 * the window background and inflates the layout, and then onViewCreated fills the views. When no
 * arguments are set, the views are left unfilled and only the dismiss button is wired.
 */
package com.evleto.live.ui.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evleto.live.AppHolder;
import com.evleto.live.ui.adapter.RedPacketRankAdapter;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.TextUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;

import java.util.ArrayList;

public class RedPacketRankDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_win_gift));
        View view = inflater.inflate(R.layout.view_red_packet_rank, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String nickName = bundle.getString("nickname");
            String head = bundle.getString("photo");
            TextView tvUserName = view.findViewById(R.id.user_name);
            // Selecting the TextView lets a marquee ellipsize, if the layout sets one, scroll a
            // long nickname.
            tvUserName.setSelected(true);
            tvUserName.setText(nickName);
            SimpleDraweeView ivHead = view.findViewById(R.id.user_head);
            // An empty or missing photo URL leaves the drawee with whatever the layout shows by
            // default.
            if (CommonUtils.isNotEmpty(head)) {
                ivHead.setImageURI(Uri.parse(head));
            }
            TextView packetTip = view.findViewById(R.id.packet_tip);
            TextView coinNum = view.findViewById(R.id.coin_num);
            ListView listView = view.findViewById(R.id.packet_rank);
            int own_cash = bundle.getInt("red_packet_own_cash");
            // getInt returns 0 for a missing key, so an absent amount also takes the "sorry,
            // nothing" branch.
            if (own_cash == 0) {
                packetTip.setText(R.string.packet_sorry);
                coinNum.setTextColor(Color.WHITE);
                coinNum.setText(R.string.packet_nothing);
            } else {
                packetTip.setText(R.string.packet_congratulation);
                String packetSumStr = getString(R.string.coin_num, own_cash);
                // fullLength is the split point passed to applyTwoPartStyle between the 24/white
                // style and the 12/vip_name_60 style, e.g. a 12-character string gives 10 in
                // Chinese, while a 20-character string gives 10 otherwise.
                int fullLength;
                if (AppHolder.getInstance().isLChinese()) {
                    fullLength = packetSumStr.length() - 2;
                } else {
                    fullLength = packetSumStr.length() - 10;
                }
                TextUtil.applyTwoPartStyle(coinNum, packetSumStr, fullLength, 24, Color.WHITE, 12, getResources().getColor(R.color.vip_name_60));
            }
            // Raw list, passed to the adapter as is; it is null when the key is missing.
            ArrayList rankList = bundle.getParcelableArrayList("red_packet_rank_list");
            listView.setAdapter(new RedPacketRankAdapter(getActivity(), rankList));
        }
        // Wired outside the bundle check so the dialog can always be closed.
        view.findViewById(R.id.know).setOnClickListener(this::onKnowClick);
    }

    private void onKnowClick(View view) {
        // Allowing state loss avoids an exception if the click lands after the activity saved its
        // state.
        dismissAllowingStateLoss();
    }
}
