/*
 * Bottom sheet of actions on one room user, built from a user, a mode and a user id that the
 * caller puts in the arguments bundle. onCreate reads the arguments, then onViewCreated binds the
 * views and calls applyMode to hide the actions the mode does not allow. Each action button either
 * sends one BaseSocket command (kickOutUser, inviteUpPhone, changeMajorMic or kickOutPhone) or
 * hands the user to a listener, and then closes the dialog.
 */
package com.evleto.live.ui.view;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evleto.live.crypto.SignUtil;
import com.evleto.live.model.RoomUser;
import com.evleto.live.model.User;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;

public class InviteMoreDialogFragment extends DialogFragment implements View.OnClickListener {
    private TextView shotRoomView,
            inviteLiveView,
            setMainLiveView,
            endLiveView,
            lookLiveView;
    private View row1,
            row2,
            row3,
            row4;
    private RoomUser roomUser;
    private int userId;
    private int dialogType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, and roomUser must be present, because every action
        // except closing dereferences it.
        roomUser = (RoomUser) getArguments().getSerializable("peport_dialog_roomuser");
        // A missing key reads as 0, and applyMode hides nothing for 0.
        dialogType = getArguments().getInt("peport_dialog_type");
        userId = getArguments().getInt("peport_dialog_userid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.invite_popup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping rl_content or tv_close only dismisses the dialog.
        view.findViewById(R.id.rl_content).setOnClickListener(this);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        shotRoomView = view.findViewById(R.id.tv_shot_room);
        shotRoomView.setOnClickListener(this);
        inviteLiveView = view.findViewById(R.id.tv_invite_live);
        inviteLiveView.setOnClickListener(this);
        setMainLiveView = view.findViewById(R.id.tv_set_mainlive);
        setMainLiveView.setOnClickListener(this);
        endLiveView = view.findViewById(R.id.tv_end_live);
        endLiveView.setOnClickListener(this);
        lookLiveView = view.findViewById(R.id.tv_video_looklive);
        lookLiveView.setOnClickListener(this);
        row1 = view.findViewById(R.id.lin_1);
        row2 = view.findViewById(R.id.lin_2);
        row3 = view.findViewById(R.id.lin_3);
        row4 = view.findViewById(R.id.lin_4);
        // This runs only after every view above is found; calling applyMode earlier would hit null
        // fields.
        applyMode(dialogType);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses a translucent window pinned to the bottom at full width, so the inflated
        // layout appears as a sheet.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        // The translucent status flag only exists from API 19.
        if (Build.VERSION.SDK_INT >= 19) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_content:
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_shot_room:
                BaseSocket.getInstance().kickOutUser(roomUser.getIdx(), 0);
                dismiss();
                break;
            case R.id.tv_invite_live:
                // The signature covers the user's idx followed by the current time in
                // milliseconds; for example, idx 42 and time 1234 sign "421234". The bytes of the
                // signed string are sent with the current user's rtmp and server ids.
                String time = System.currentTimeMillis() + "";
                time = SignUtil.sign("" + roomUser.getIdx() + time);
                BaseSocket.getInstance().inviteUpPhone(roomUser.getIdx(), 1, User.get().getRtmpId(),
                        User.get().getServerId(), time.getBytes());
                dismiss();
                break;
            case R.id.tv_set_mainlive:
                // A user who already holds the public mic gets a toast instead of a changeMajorMic
                // command.
                if (roomUser.isPublicMic()) {
                    ToastUtil.showToast(R.string.public_main);
                    dismiss();
                    return;
                }
                BaseSocket.getInstance().changeMajorMic(roomUser.getIdx());
                dismiss();
                break;
            case R.id.tv_end_live:
                BaseSocket.getInstance().kickOutPhone(roomUser.getIdx(), 0);
                dismiss();
                break;
            case R.id.tv_video_looklive:
                // Without a listener, this action only closes the dialog.
                if (selectedListener != null)
                    selectedListener.onUserSelected(roomUser);
                dismiss();
                break;
        }
    }


    /**
     * Mode 1 keeps only the set-main action and hides all rows; mode 2 hides invite and row3; mode
     * 3 keeps only remove and invite, plus row3; mode 4 hides invite, watch, row1 and row3. Any
     * other value hides nothing. The method only hides views, so calling it again with another
     * mode adds to what is already hidden.
     */
    public void applyMode(int state) {
        switch (state) {
            case 1:
                shotRoomView.setVisibility(View.GONE);
                inviteLiveView.setVisibility(View.GONE);
                endLiveView.setVisibility(View.GONE);
                lookLiveView.setVisibility(View.GONE);
                row1.setVisibility(View.GONE);
                row2.setVisibility(View.GONE);
                row3.setVisibility(View.GONE);
                row4.setVisibility(View.GONE);
                break;
            case 2:
                inviteLiveView.setVisibility(View.GONE);
                row3.setVisibility(View.GONE);
                break;
            case 3:
                setMainLiveView.setVisibility(View.GONE);
                endLiveView.setVisibility(View.GONE);
                lookLiveView.setVisibility(View.GONE);
                row1.setVisibility(View.GONE);
                row2.setVisibility(View.GONE);
                row4.setVisibility(View.GONE);
                break;
            case 4:
                inviteLiveView.setVisibility(View.GONE);
                lookLiveView.setVisibility(View.GONE);
                row1.setVisibility(View.GONE);
                row3.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Optional; it receives the room user when the watch action is tapped.
     */
    private OnUserSelectedListener selectedListener;

    public void setOnUserSelectedListener(OnUserSelectedListener listener) {
        this.selectedListener = listener;
    }

    public interface OnUserSelectedListener {
        public void onUserSelected(RoomUser roomUser);
    }

}
