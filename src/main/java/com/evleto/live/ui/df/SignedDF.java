/*
 * Shows the sign-in reward dialog. Tapping the receive button asks the socket for the task reward.
 * The UpdateTask event that comes back shows a coin toast when its status is 2, and closes the
 * dialog whatever the status. EventBus registration lasts from onCreateView to onDestroyView.
 */
package com.evleto.live.ui.df;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.evleto.live.model.mytask.UpdateTask;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.ui.fragment.BaseDialogFragment;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignedDF extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.signed_df, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A static method reference, so the click handler holds no reference to this fragment.
        view.findViewById(R.id.tv_receive).setOnClickListener(SignedDF::onReceiveClick);
    }

    private static void onReceiveClick(View view) {

        // 点击领取
        BaseSocket.getInstance().getTaskWard(1);//1：签到
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateTask task) {
        // Any UpdateTask posted while the view exists closes the dialog, not only one caused by
        // this tap.
        if (task.getStatus() == 2) {
            ToastUtil.showToast("恭喜获得" + task.getCoin() + "果币");
        }
        dismissDialog();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shown on the activity's support fragment manager.
     */
    public static void showSignedDialog(FragmentActivity activity) {
        new SignedDF().show(activity.getSupportFragmentManager());
    }
}
