/*
 * Holds an ordered list of ChunkTask objects, serialized under the "tasks" key.
 */
package com.calbeno.xm.sdk.dba.tasks;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaskList {
    @SerializedName("tasks")
    private List<ChunkTask> tasks;

    public TaskList(List<ChunkTask> tasks) {
        // Copies the given list into a new ArrayList, so later changes to the caller's list do not
        // alter this one.
        this.tasks = new ArrayList<>();
        this.tasks.addAll(tasks);
    }

    public List<ChunkTask> getTasks() {
        return tasks;
    }

    public void setTasks(List<ChunkTask> tasks) {
        // Keeps the given reference as is, so addTask then appends to the caller's list.
        this.tasks = tasks;
    }

    public void addTask(ChunkTask task) {
        this.tasks.add(task);
    }

    public TaskList() {
        tasks = new ArrayList<>();
    }
}
