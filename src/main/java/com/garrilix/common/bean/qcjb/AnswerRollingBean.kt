package com.garrilix.common.bean.qcjb

/**
 * Rolling broadcast answer of the backend.
 */
class AnswerRollingBean {
    class Result(val broadcastList: List<Broadcast>?) {
        class Broadcast(val content: String?)
    }
}
