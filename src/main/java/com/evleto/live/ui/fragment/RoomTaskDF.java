/*
 * Lists the room's tasks from TaskManager in a dialog, with each row's button text and enabled or
 * selected state taken from the task's status. Tapping a claimable task asks BaseSocket for its
 * reward, while tapping an unfinished task with id 2 or 3 records that id and dismisses. onDismiss
 * then hands the recorded id to the listener if one is set. The fragment is registered on EventBus
 * from onCreate to onDestroy, and each UpdateTask event redraws the list.
 */
package com.evleto.live.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.TaskItemBinding2;
import com.evleto.live.manager.TaskManager;
import com.evleto.live.model.mytask.Task;
import com.evleto.live.model.mytask.UpdateTask;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.util.ClickThrottle;
import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomTaskDF extends BaseDialogFragment {

    /**
     * Filled once from TaskManager in loadTasks; the adapter holds this same list.
     */
    private List<Task> tasks = new ArrayList<>();
    private RoomTaskDF.TaskAdapter adapter;
    private OnTaskChosenListener listener;
    /**
     * Stays 0 unless task 2 or 3 was tapped, so other dismissals report 0.
     */
    private int selectedTaskId;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events keep arriving for the fragment's whole
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.room_task_layout, container, false);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.popwin_anim_style;
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadTasks();
    }

    private void loadTasks() {
        TaskManager manager = TaskManager.getInstance();
        // Decides whether the empty layout or the task list is shown; both are toggled together.
        boolean hasTask = TaskManager.getInstance().hasTasks();
        tasks.addAll(manager.getTasks());
        ViewGroup texView = rootView.findViewById(R.id.room_no_task_layout);
        RecyclerView taskList = rootView.findViewById(R.id.recycleView);
        taskList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TaskAdapter(tasks);
        taskList.setAdapter(adapter);
        texView.setVisibility(hasTask ? View.GONE : View.VISIBLE);
        taskList.setVisibility(hasTask ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateTask updateTask) {
        // Status 2 means the reward was granted, so the coin amount from the event is shown in a
        // toast.
        if (updateTask.getStatus() == 2) {
            ToastUtil.showToast("恭喜获得" + updateTask.getCoin() + "果币");
        }
        // The event's values are not written into tasks; rebinding rereads each Task object's own
        // status.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            // Runs on every dismissal, not only after a task tap, so the listener must handle 0.
            listener.onTaskChosen(selectedTaskId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogSize(80, LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(240.0F));
    }

    private class TaskAdapter extends RecyclerAdapter<Task, TaskItemBinding2> {

        public TaskAdapter(List<Task> data) {
            super(data, R.layout.room_task_adapter);
        }

        @Override
        protected void bindItem(TaskItemBinding2 binding, Task task, int position) {
            binding.title.setText(task.getName());
            binding.content.setText(task.getContent());
            // Enabled and selected are reset first because recycled rows would otherwise keep the
            // previous task's state.
            binding.state.setOnClickListener(view -> onTaskClick(task, view));
            binding.state.setEnabled(true);
            binding.state.setSelected(false);
            // Signed in (status 2) disables the button; otherwise it is highlighted by selection.
            if (task.getId() == 1) {//签到
                boolean signed = task.getStatus() == 2;
                binding.state.setText(signed ? R.string.signed : R.string.sign_in);
                if (signed) {
                    binding.state.setEnabled(false);
                } else {
                    binding.state.setSelected(true);
                }
            } else {
                // Status 1 is claimable and highlighted, 2 is claimed and disabled, and 0 or any
                // other value shows "not accomplished" but stays clickable.
                switch (task.getStatus()) {
                    case 1:
                        binding.state.setSelected(true);
                        binding.state.setText(R.string.get);
                        break;
                    case 2:
                        binding.state.setEnabled(false);
                        binding.state.setText(R.string.already_get);
                        break;
                    case 0:
                    default:
                        binding.state.setText(R.string.no_accomplish);
                        break;
                }
            }
        }

        private void onTaskClick(Task task, View view) {
            // Repeated fast taps are dropped so one tap cannot send duplicate reward requests.
            if (ClickThrottle.isFastClick()) {
                return;
            }
            int status = task.getStatus();
            int taskId = task.getId();
            // Only tasks 2 and 3 react while unfinished, e.g. tapping task 2 with status 0 sets
            // selectedTaskId to 2, dismisses, and onDismiss calls onTaskChosen(2); other
            // unfinished tasks, including sign-in, do nothing.
            if (status == 0) {
                if (taskId == 2 || taskId == 3) {
                    selectedTaskId = taskId;
                    RoomTaskDF.this.dismiss();
                }
            } else {
                // Any nonzero status sends a reward request; status-2 buttons are disabled, so
                // this mainly serves status 1 and unrecognised statuses.
                BaseSocket.getInstance().getTaskWard(taskId);
            }
        }
    }

    public interface OnTaskChosenListener {
        void onTaskChosen(int taskId);
    }
}
