/*
 * Requests task lists and reward claims through ApiClient and publishes the answers as LiveData;
 * ApiClient runs its callbacks on the main thread, so setting value there is allowed.
 */
package com.garrilix.answer.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.network.ApiClient
import com.garrilix.common.network.NetworkResult
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Answer home: the game-task lists per tab and the reward claims.
 */
class AnswerHomeViewModel : BaseViewModel() {
    val taskListLiveData = MutableLiveData<NetworkResult<GameTaskBean.Result>>()
    val rewardLiveData = MutableLiveData<GameTaskBean.RewardResult?>()
    val taskListMap = HashMap<Int?, MutableList<GameTaskBean.Result.TaskItemBean>?>()

    fun loadTaskList(type: String) {
        ApiClient.get<GameTaskBean.Result>("answer/task/list", mapOf("type" to type), GameTaskBean.Result::class.java) {
            // Tags the answer with its tab; a type such as "abc" gives null, and a failed request
            // skips this.
            it?.type = type.toIntOrNull()
            taskListLiveData.value = when {
                it == null -> NetworkResult.error()
                // A null or empty taskList counts as empty, not success.
                it.taskList.isNullOrEmpty() -> NetworkResult.empty()
                else -> NetworkResult.success(it)
            }
        }
    }

    fun receiveReward(id: String) {
        ApiClient.post<GameTaskBean.RewardResult>("answer/task/reward", mapOf("id" to id), GameTaskBean.RewardResult::class.java) {
            // A failed claim leaves rewardLiveData unchanged, so observers get no update.
            if (it != null) rewardLiveData.value = it
        }
    }
}
