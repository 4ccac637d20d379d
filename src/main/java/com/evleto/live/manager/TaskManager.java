/*
 * Holds the user's task list and a red-dot flag in one shared instance. Task id 1 drives the flag:
 * added without status 2 it turns the dot on, updated to status 2 it turns it off. Updates go to
 * the first task whose id matches.
 */
package com.evleto.live.manager;

import androidx.lifecycle.MutableLiveData;

import com.evleto.live.model.mytask.Task;
import com.evleto.live.model.mytask.UpdateTask;

import java.util.ArrayList;
import java.util.List;

public class TaskManager {
    private static TaskManager instance;
    private MutableLiveData<Boolean> taskRedDotState = new MutableLiveData<>();
    private List<Task> tasks = new ArrayList<>();

    private TaskManager() {
        //noop
    }

    public static TaskManager getInstance() {
        if (instance == null){
            synchronized (TaskManager.class){
                if (instance == null){
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    public MutableLiveData<Boolean> getTaskRedDotState() {
        return taskRedDotState;
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public void addTask(Task task) {
        if (task == null){
            return;
        }
        if (task.getId() == 1 && task.getStatus() != 2){
            // postValue may be called from any thread; clearTasks uses setValue, which has to run
            // on the main thread.
            taskRedDotState.postValue(true);
        }
        // Removing before adding replaces any element equal by Task.equals and puts the new task
        // last, instead of keeping two.
        tasks.remove(task);
        tasks.add(task);
    }

    public void updateTask(UpdateTask updateTask){
        List<Task> tasks = this.tasks;
        if (updateTask.getTaskId() == 1 && updateTask.getStatus() == 2){
            taskRedDotState.postValue(false);
        }
        for (Task task : tasks){
            // The first task with a matching id is updated; an update for an id not in the list
            // changes nothing but the red dot.
            if (task.id == updateTask.getTaskId()){
                task.update(updateTask);
                return;
            }
        }
    }

    public boolean hasTasks(){
        return tasks.size() > 0;
    }

    public void clearTasks() {
        tasks.clear();
        taskRedDotState.setValue(false);
    }
}
