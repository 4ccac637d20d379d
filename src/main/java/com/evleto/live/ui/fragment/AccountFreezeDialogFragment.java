/*
 * Shows a dialog whose text combines an index, taken from the fragment arguments, with a contact
 * WeChat id fetched over HTTP. "Know" closes the dialog. "Appeal" copies the index to the
 * clipboard, shows a toast and opens WeChat. The appeal button is shown only when WeChat is
 * installed. Until the contact arrives, the text view keeps whatever the layout gives it.
 */
package com.evleto.live.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evleto.live.model.CustomContact;
import com.evleto.live.rxhttp.HttpWrapper;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AccountFreezeDialogFragment extends BaseDialogFragment implements OnClickListener {

    View rootView;
    private TextView contentText;
    private Button knowButton;
    private Button appealButton;

    /**
     * Read from the "by_letter_idx" argument. If the key is absent, Bundle.getInt returns 0.
     */
    private int letterIdx;
    private CustomContact contact;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_by_letter, container, false);
        // Replaces the dialog window background with the rounded user-dialog shape. This relies on
        // the base class having made the window transparent.
        getDialog().getWindow().setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_user_dialog));
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        letterIdx = bundle.getInt("by_letter_idx");
        bindViews(view);
        // The install check runs once when the view is created. Installing WeChat while the dialog
        // is open does not reveal the button.
        if (isWeixinInstalled()) {
            appealButton.setVisibility(View.VISIBLE);
        } else {
            appealButton.setVisibility(View.GONE);
        }
        loadContact(letterIdx);
    }

    private void bindViews(View rootView) {
        contentText = rootView.findViewById(R.id.bl_content);
        knowButton = rootView.findViewById(R.id.bl_know);
        appealButton = rootView.findViewById(R.id.bl_appeal);

        knowButton.setOnClickListener(this);
        appealButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bl_know:
                dismiss();
                break;
            case R.id.bl_appeal:
                // The text copied to the clipboard is the index as a decimal string, the same
                // number shown in the content. WeChat is opened only after the copy and the toast.
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("text", String.valueOf(letterIdx)));
                ToastUtil.showToast(R.string.copy_weixin_success);
                openWeixin();
                break;
        }
    }

    private void loadContact(final int letterIdx) {
        // take(1) keeps only the first contact emitted. RxLife.toMain delivers the result on the
        // main thread and ends the subscription with this fragment's lifecycle. A failure is only
        // printed, so the text stays unset.
        HttpWrapper.getCustomContact().take(1L).to(RxLife.toMain(this))
                .subscribe(customContact -> showContact(letterIdx, customContact), Throwable::printStackTrace);
    }

    private void showContact(int letterIdx, CustomContact contact) {
        this.contact = contact;
        showContent(letterIdx, contact.getName(), contact.getWeiXin());
    }

    private void showContent(int letterIdx, String name, String wxid) {
        // The format string receives two arguments, the index and then the WeChat id. The contact
        // name is not used in the text.
        contentText.setText(getString(R.string.bl_content, String.valueOf(letterIdx), wxid));
    }

    private boolean isWeixinInstalled() {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
        boolean installed = wxapi.isWXAppInstalled();
        return installed;
    }

    /**
     * Shows a toast and returns false when WeChat is missing. Otherwise it returns the result of
     * openWXApp.
     */
    private boolean openWeixin() {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
        if (!wxapi.isWXAppInstalled()) {
            //提醒用户没有按照微信
            ToastUtil.showToast(R.string.register_weixin_fail);
            return false;
        }

        return wxapi.openWXApp();
    }
}
