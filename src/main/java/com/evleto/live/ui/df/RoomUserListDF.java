/*
 * Shows the room's users in a bottom sheet with a live search box, and reacts to taps in one of
 * two modes chosen by the "from" argument. Two lists are kept: allUsers is the full roster, and
 * filteredUsers is what the adapter shows. The search watcher rebuilds filteredUsers from allUsers
 * on each keystroke, and KickOut events remove a user from both lists. In card mode a tap opens
 * UserCardDF with this sheet as its listener, and the card's callbacks are forwarded to the
 * RoomInputListener; otherwise a tap hands the user to the listener as the @ target. Each
 * forwarding path then dismisses the sheet.
 */
package com.evleto.live.ui.df;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.ui.listener.OnItemClickListener;
import com.evleto.live.binding.SearchListBinding;
import com.evleto.live.listener.RoomInputListener;
import com.evleto.live.listener.RoomUserOperateListener;
import com.evleto.live.listener.SimpleTextWatcher;
import com.evleto.live.model.RoomUser;
import com.evleto.live.model.event.KickOut;
import com.evleto.live.ui.adapter.RoomUserAdapter;
import com.evleto.live.ui.fragment.BaseBottomSheetDF;
import com.evleto.live.ui.fragment.UserCardDF;
import com.evleto.live.util.TextUtil;
import com.ixvera.mengguo.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 房间
public class RoomUserListDF extends BaseBottomSheetDF implements DialogInterface.OnKeyListener, OnItemClickListener, RoomUserOperateListener {
    /**
     * Backing list of the adapter; it is only cleared, refilled and shrunk in place, never
     * reassigned, so notifyDataSetChanged picks up each change.
     */
    private ArrayList<RoomUser> filteredUsers = new ArrayList<>();
    /**
     * Unfiltered roster that each search reads from and that is passed to UserCardDF; only KickOut
     * events shrink it.
     */
    private ArrayList<RoomUser> allUsers = new ArrayList<>();
    private RoomUserAdapter adapter;
    private boolean openCardOnClick;// true代表是点击房间用户列表中的用户，从而打开用户资料弹窗

    private UserCardDF userCardDialog;
    private RoomInputListener listener;
    private SearchListBinding binding;
    /**
     * Set for each non-empty keyword and read only inside the search loop.
     */
    private boolean numericSearch;

    @Override
    public void onItemClick(ViewGroup parent, View childView, Object itemData, int position) {
        onUserClick(parent, childView, (RoomUser) itemData, position);
    }

    /**
     * Stores the list as a Serializable under "room_user_list" and the mode flag under "from";
     * onCreate reads both back.
     */
    public static RoomUserListDF newInstance(ArrayList<RoomUser> list, boolean openCardOnClick) {
        RoomUserListDF sheetDF = new RoomUserListDF();
        Bundle args = new Bundle();
        args.putSerializable("room_user_list", list);
        args.putBoolean("from", openCardOnClick);
        sheetDF.setArguments(args);
        return sheetDF;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so KickOut events reach this sheet for its whole
        // fragment lifetime.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "from" key means card mode; with no arguments at all the flag stays false
            // and both lists start empty.
            openCardOnClick = bundle.getBoolean("from", true);
            filteredUsers.addAll((List<RoomUser>) bundle.getSerializable("room_user_list"));
            allUsers.addAll(filteredUsers);
        }
        // Built once and bound to filteredUsers, so later edits to that list reach the rows after
        // a notify.
        adapter = new RoomUserAdapter(filteredUsers);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_user_list_df, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.recyclerView.setAdapter(adapter);
        binding.setEmpty(filteredUsers.size() > 0);
        binding.searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed, so a keyword made only of spaces restores the full list.
                String keyword = s.toString().trim();
                ArrayList<RoomUser> display = filteredUsers;
                ArrayList<RoomUser> roomUsers = allUsers;

                // display and roomUsers alias the two fields, so this empties the adapter's own
                // list before it is refilled from allUsers.
                display.clear();
                if (TextUtils.isEmpty(keyword)) {
                    display.addAll(roomUsers);
                } else {
                    numericSearch = TextUtil.isDigitsOnly(keyword);
                    int size = roomUsers.size();
                    for (int i = 0; i < size; i++) {
                        // Example: keyword "12" is all digits, so a user with idx 3125 matches on
                        // the idx, and a user with idx 45 fails that test but still matches if the
                        // nickname is "a12". A keyword like "ab" skips the idx test and checks
                        // only the nickname; each user is added at most once.
                        RoomUser roomUser = roomUsers.get(i);
                        // 纯数字时先按用户号匹配，不匹配再按昵称匹配
                        if (numericSearch && String.valueOf(roomUser.getIdx()).contains(keyword)) {
                            display.add(roomUser);
                        } else if (roomUser.getNickname().contains(keyword)) {
                            display.add(roomUser);
                        }
                    }
                }
                binding.setEmpty(display.size() > 0);
                // Needed because the adapter's list was changed in place.
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void onUserClick(ViewGroup parent, View childView, RoomUser roomUser, int position) {
        // Null items are ignored.
        if (roomUser == null) return;
        if (openCardOnClick) {
            // Passes the full roster, not the filtered one, and sets this sheet as listener so the
            // card's actions come back through onUserAtInput, onUserMenuAction and
            // onUserClick(RoomUser).
            userCardDialog = UserCardDF.newInstance(roomUser.getIdx(), allUsers);
            userCardDialog.setListener(this);
            userCardDialog.show(getChildFragmentManager());
        } else {
            // The listener is optional; without one the tap only closes the sheet.
            if (listener != null) {
                listener.setAtUser(roomUser);
            }
            dismiss();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes the back key: in @ mode the listener first removes the @ prefix, then the sheet
        // is dismissed. Other keys return false and get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!openCardOnClick && listener != null) {
                listener.removeAtPrefix();
            }
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onUserAtInput(RoomUser roomUser) {
        if (listener != null) {
            listener.startMention(roomUser);
        }
        dismiss();
    }

    @Override
    public void onUserMenuAction(RoomUser roomUser, int toGag) {
        if (listener != null) {
            listener.onUserMenuSelect(roomUser, toGag);
        }
        dismiss();
    }

    @Override
    public void onUserClick(RoomUser roomUser) {
        if (listener != null) {
            listener.onUserSelected(roomUser);
        }
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KickOut kickOut) {
        long idx = kickOut.getKickOutIdx();
        // Only the first user with a matching idx is removed from each list; the loop breaks right
        // after remove because continuing a for-each after a removal would throw
        // ConcurrentModificationException.
        for (RoomUser user : filteredUsers) {
            if (user.getIdx() == idx) {
                filteredUsers.remove(user);
                adapter.notifyDataSetChanged();
                break;
            }
        }
        // No notify is needed here since the adapter shows filteredUsers; removing the user keeps
        // them out of later search results.
        for (RoomUser user : allUsers) {
            if (user.getIdx() == idx) {
                allUsers.remove(user);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Without a listener, selections and menu actions only dismiss the sheet.
     */
    public void setListener(RoomInputListener listener) {
        this.listener = listener;
    }

}
