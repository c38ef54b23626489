// Stands in for the backend's answer-module endpoints: the game-task lists, reward claims and the rolling broadcast.
package server

import com.google.gson.JsonParser

object AnswerRoutes {
    /** Task lists per tab, loaded once; claims change the task status. */
    private val tasks by lazy {
        JsonParser.parseString(StubServer.readData("answer_tasks.json")).asJsonObject
            .entrySet().associate { (tab, list) -> tab to list.asJsonArray.map { it.asJsonObject } }
    }
    private val claims = ArrayList<String>()

    fun register() {
        StubServer.routes["answer/task/list"] = { call -> synchronized(this) { mapOf("taskList" to tasks[call.params["type"]]) } }
        StubServer.routes["answer/task/reward"] = { call -> synchronized(this) { claim(call.params["id"]) } }
        StubServer.routes["answer/rolling"] = {
            synchronized(this) {
                val lines = claims.reversed() + JsonParser.parseString(StubServer.readData("answer_rolling.json")).asJsonArray.map { it.asString }
                mapOf("broadcastList" to lines.map { mapOf("content" to it) })
            }
        }
    }

    /** Claims a done task (status 1): it becomes claimed (2) and its amount is answered; else no answer. */
    private fun claim(id: String?): Any? {
        val task = tasks.values.flatten().firstOrNull { it["id"].asString == id && it["status"].asInt == 1 } ?: return null
        task.addProperty("status", 2)
        val red = task["red"].asString
        claims.add("用户***领取了${red}元")
        return mapOf("red" to red)
    }
}
