/*
 * Lists the user's tasks from TaskManager with one action button each and redraws them when an
 * UpdateTask event arrives. setupTaskList copies the manager's tasks into taskList, which the
 * adapter shares, and switches between the list and an empty layout. The fragment stays registered
 * on EventBus from onCreate to onDestroy, longer than its view lives. Tapping a task in status 1
 * requests its reward over BaseSocket.
 */
package com.evleto.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.TaskItemBinding;
import com.evleto.live.manager.TaskManager;
import com.evleto.live.model.mytask.Task;
import com.evleto.live.model.mytask.UpdateTask;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.util.ClickThrottle;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTaskFragment extends BaseFragment {

    private View rootView;

    private TaskAdapter taskAdapter;
    /**
     * The adapter holds this same list instance; it is refilled in place rather than replaced.
     */
    private List<Task> taskList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_task_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTaskList();
    }

    private void setupTaskList() {
        TaskManager taskManager = TaskManager.getInstance();
        // The empty layout is chosen by hasTasks, not by the size of the copied list.
        final boolean hasTask = TaskManager.getInstance().hasTasks();
        taskList.clear();
        taskList.addAll(taskManager.getTasks());
        ViewGroup noTaskLayout = rootView.findViewById(R.id.room_no_task_layout);
        RecyclerView rv = rootView.findViewById(R.id.recycleView);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        taskAdapter = new TaskAdapter(taskList);
        rv.setAdapter(taskAdapter);

        noTaskLayout.setVisibility(hasTask ? View.GONE : View.VISIBLE);
        rv.setVisibility(hasTask ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateTask event) {
        if (event.getStatus() == 2) {
            ToastUtil.showToast("恭喜" + "获得" + event.getCoin() + "果币");
        }
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private class TaskAdapter extends RecyclerAdapter<Task, TaskItemBinding> {

        public TaskAdapter(List<Task> list) {
            super(list, R.layout.my_task_adapter);
        }

        @Override
        protected void bindItem(TaskItemBinding binding, Task item, int position) {
            binding.taskName.setText(item.getName());
            binding.taskContent.setText(item.getContent());

            binding.taskButton.setOnClickListener((v) -> onTaskClicked(item, v));
            // Task 1 is the sign-in task
            if (item.getId() == 1) {
                boolean signed = (item.getStatus() == 2);
                binding.taskButton.setText(signed ? R.string.signed : R.string.sign_in);
                binding.taskButton.setSelected(!signed);
            } else {
                switch (item.getStatus()) {
                    default:
                        binding.taskButton.setSelected(false);
                        binding.taskButton.setText(R.string.no_accomplish);
                        break;
                    case 1:
                        binding.taskButton.setSelected(true);
                        binding.taskButton.setText(R.string.get);
                        break;
                    case 2:
                        binding.taskButton.setSelected(false);
                        binding.taskButton.setText(R.string.already_get);
                        break;
                }
            }
        }

        /**
         * Fast repeat taps are dropped first; after that only status 1 sends a request, and every
         * other status ignores the tap.
         */
        private void onTaskClicked(Task item, View v) {
            if (ClickThrottle.isFastClick()) {
                return;
            }

            switch (item.getStatus()) {
                case 1:
                    BaseSocket.getInstance().getTaskWard(item.getId());
                    break;
            }
        }
    }

}
