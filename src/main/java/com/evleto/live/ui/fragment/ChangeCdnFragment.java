/*
 * Bottom-sheet dialog listing stream lines for the user to pick from. onViewCreated reads the
 * arguments, then initNodeList fills nodeList either from the ';'-separated pushNodeResult (push
 * mode) or from the fixed defaultNodeList, and NodeAdapter renders that list. A tap on a row goes
 * through onNodeClicked, which sends the choice over BaseSocket, dismisses the dialog and then
 * calls the DismissListener, so setDismissListener must be called before the user can tap a row.
 * The close button only dismisses, without calling the listener.
 */
package com.evleto.live.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.AppHolder;
import com.evleto.live.net.BaseSocket;
import com.ixvera.mengguo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Introduce change the CDN line
 *
 */
public class ChangeCdnFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Taken from the "isFlag" argument; true changes both the list source and what a tap sends,
     * and hides the title bar.
     */
    private boolean pushMode;
    private String pushNodeResult;
    private int userIdx;
    private DismissListener dismissListener;
    /**
     * Labels for the non-push mode. A row's position plus 2 is what changeCDNLine receives, so
     * position 0 sends 2, matching the number each label starts with; reordering or removing
     * entries shifts that mapping.
     */
    private List<String> defaultNodeList = new ArrayList<String>() {
        {
            add("2(网宿)");
            add("3(白云山)");
            add("4(阿里)");
            add("5(候补1)");
            add("6(候补2)");
        }
    };
    private List<String> nodeList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.change_cdn, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null)
            return;
        Window window = dialog.getWindow();
        if (window == null)
            return;
        window.setGravity(Gravity.BOTTOM);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height sized to the
        // content, anchored to the bottom by the gravity above.
        window.setLayout(-1, -2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getArguments() is read without a null check, so the fragment must be created with
        // arguments holding these keys.
        nodeList = new ArrayList<>();
        pushMode = getArguments().getBoolean("isFlag");
        getArguments().getString("result");
        pushNodeResult = getArguments().getString("pushNodeResult");
        userIdx = getArguments().getInt("userIdx");

        initNodeList();
        TextView textView = view.findViewById(R.id.tv_close);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RelativeLayout title = (RelativeLayout) view.findViewById(R.id.titleRl);
        title.setVisibility(pushMode ? View.GONE : View.VISIBLE);
        textView.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new NodeAdapter());
    }

    private void initNodeList() {
        if (pushMode) {
            // Example: "a;b;" splits to [a, b] because String.split drops trailing empty strings,
            // while ";a" gives ["", a] and bindItem hides the empty row. A value that is null or
            // has no ';' becomes a single entry, null included.
            if (pushNodeResult != null && pushNodeResult.contains(";")) {
                String[] nodes = pushNodeResult.split(";");
                for (String node : nodes) {
                    nodeList.add(node);
                }
            } else {
                nodeList.add(pushNodeResult);
            }
        } else {
            // Assigns the same list object, not a copy.
            nodeList = defaultNodeList;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_close) {
            dismiss();
        }
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView itemText;
        RelativeLayout itemLayout;

        ItemViewHolder(View itemView) {
            super(itemView);
            this.itemText = itemView.findViewById(R.id.itemTv);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.pushNodeItemRl);
        }
    }

    public class NodeAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.push_node_item, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemViewHolder) holder, position);

        }

        @Override
        public int getItemCount() {
            return nodeList.size();
        }


        private void bindItem(ItemViewHolder holder, int position) {
            // Null or empty entries keep their row but collapse it to GONE, so positions still
            // line up with nodeList indexes.
            if (nodeList.get(position) != null && !nodeList.get(position).equals("")) {
                holder.itemLayout.setVisibility(View.VISIBLE);
                holder.itemText.setText(nodeList.get(position));
            } else {
                holder.itemLayout.setVisibility(View.GONE);
            }

            // The lambda captures the bind-time position, which matches the tapped row as long as
            // nodeList does not change after the adapter is set.
            holder.itemLayout.setOnClickListener(view -> onNodeClicked(position, view));
        }

        private void onNodeClicked(int position, View view) {
            if (pushMode) {
                if (nodeList != null) {
                    // Push mode sends the node text itself as bytes in the platform default
                    // charset, then stores it in AppHolder as the anchor's current push node.
                    BaseSocket.getInstance().requestAlterRTMPLine(userIdx, nodeList.get(position).getBytes());
                    /* save the current node */
                    AppHolder.getInstance().setAnchorPushNode(nodeList.get(position));
                    dismiss();
                    dismissListener.doDismiss();
                }
            } else {
                if (nodeList != null) {
                    // The other mode sends only the index, offset by 2 to match the default
                    // labels.
                    BaseSocket.getInstance().changeCDNLine(userIdx, position + 2);
                    dismiss();
                    dismissListener.doDismiss();
                }
            }

        }
    }

    public interface DismissListener {
        void doDismiss();
    }
}
