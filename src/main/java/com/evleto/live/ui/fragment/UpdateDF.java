package com.evleto.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evleto.live.binding.ButtonPanelBinding;
import com.evleto.live.manager.UpdateManager;
import com.evleto.live.model.event.EventCheckUpdate;
import com.ixvera.mengguo.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Offers the newer version that UpdateManager found: its text, a button that downloads it and,
 * unless the update is forced, a close image. Closing, or downloading an update that is not
 * forced, lets the start-up go on (EventCheckUpdate); a forced update keeps the app here.
 */
public class UpdateDF extends BaseDialogFragment implements View.OnClickListener {

    private ButtonPanelBinding binding;
    private boolean force;
    private String updateUrl;
    private String updateInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        force = args.getInt("force_update") == 1;
        updateUrl = args.getString("update_url");
        updateInfo = args.getString("update_info");
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.update_df, container, false);
        binding.setClickListener(this);
        binding.textView3.setText(R.string.download_tip);
        binding.textView.setText(updateInfo);
        binding.button.setText(android.R.string.ok);
        binding.imageView.setVisibility(force ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.button) {
            String apkName = updateUrl.substring(updateUrl.lastIndexOf('/') + 1);
            UpdateManager.getInstance().downloadUpdate(requireActivity(), updateUrl, apkName, updateInfo);
            if (force) {
                UpdateManager.getInstance().showUpdateTip(requireActivity());
            }
        }
        dismissAllowingStateLoss();
        EventCheckUpdate event = new EventCheckUpdate();
        event.setForce(force);
        EventBus.getDefault().post(event);
    }
}
