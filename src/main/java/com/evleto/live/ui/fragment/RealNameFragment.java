/*
 * Shows the real-name authentication choices and forwards clicks from both options to one listener
 * that the host supplies through setClickListener. The second option's text is built from two
 * string resources, each colored separately.
 */
package com.evleto.live.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.mengguo.R;

public class RealNameFragment extends Fragment implements View.OnClickListener {
    /**
     * Receives clicks from both options; while it is unset, clicks are ignored.
     */
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_real_name, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Button aLeyAuthentication = view.findViewById(R.id.a_ley_authentication);
        TextView manMadeAuthentication = view.findViewById(R.id.man_made_authentication);

        // The front part is drawn in a fixed grey and the behind part in the login button color,
        // then both are joined into one text. SPAN_EXCLUSIVE_EXCLUSIVE keeps each color from
        // spreading onto text inserted at the span edges.
        SpannableStringBuilder sbr = new SpannableStringBuilder();

        SpannableString front = new SpannableString(getString(R.string.auth_message_front));
        front.setSpan(new ForegroundColorSpan(Color.parseColor("#b2b2b2")),
                      0, front.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString behind = new SpannableString(getString(R.string.auth_message_behind));
        behind.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_button_bg)),
                       0, behind.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sbr.append(front).append(behind);
        manMadeAuthentication.setText(sbr);

        aLeyAuthentication.setOnClickListener(this);
        manMadeAuthentication.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (null != clickListener) {
            clickListener.onClick(v);
        }
    }
}
