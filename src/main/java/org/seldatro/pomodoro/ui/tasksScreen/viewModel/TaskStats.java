/*
 * Immutable pair of a total and a completed task count, compared, hashed and printed by both
 * fields.
 */
package org.seldatro.pomodoro.ui.tasksScreen.viewModel;

public final class TaskStats {
    public final int completed;
    public final int total;

    /**
     * Parameters run total then completed, the reverse of the field declarations.
     */
    public TaskStats(int total, int completed) {
        this.total = total;
        this.completed = completed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskStats)) {
            return false;
        }
        TaskStats taskStats = (TaskStats) other;
        if (this.total != taskStats.total) {
            return false;
        }
        return this.completed == taskStats.completed;
    }

    @Override
    public final int hashCode() {
        // Total is weighted by 31, so total=2, completed=1 hashes to 63 but swapped gives 33.
        return Integer.hashCode(this.completed) + (Integer.hashCode(this.total) * 31);
    }

    @Override
    public final String toString() {
        return "TaskStats(total=" + this.total + ", completed=" + this.completed + ")";
    }
}
