package com.garrilix.common.bean.qcjb

/**
 * Game-task list answer of the backend, and the answer of a reward claim.
 */
class GameTaskBean {
    /** type: the tab (1 or 2) that the list was requested for. */
    class Result(val taskList: MutableList<TaskItemBean>? = null, var type: Int? = null) {
        /** status: 0 to do, 1 done and claimable, 2 claimed; type: 1 sign in, 2/4/7 answer, 8 withdraw. */
        class TaskItemBean(val id: Int, val title: String?, val red: String?, val type: Int, var status: Int)
    }

    class RewardResult(val red: String?)
}
