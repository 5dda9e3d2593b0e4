/*
 * Holds reading-task progress from the task center: score and money figures as strings, three
 * nullable task items, and timing settings. Gson fills it through the keys given in
 * @SerializedName. Because the class has a no-arg constructor, any key missing from the JSON keeps
 * the declared default, such as 50 or 15.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BookTaskInfo : Serializable {
    val score: String = ""

    @SerializedName("total_score")
    val totalScore: String = ""

    val money: String = ""

    //阅读时长完成情况
    @SerializedName("read_task")
    var readTimeTask: TaskCenterItem? = null
        /**
         * Only this class and reflection-based deserialization can assign the task items. Callers
         * only read them and get null when the key is absent.
         */
        private set

    //选读书籍任务完成情况
    @SerializedName("choose_book_read")
    var choseBookReadTask: TaskCenterItem? = null
        private set

    //阅读章节完成情况
    @SerializedName("read_chapters")
    var chapterReadTask: TaskCenterItem? = null
        private set

    @SerializedName("reader_page_keep_time")
    val readerPagerKeepTime: Int = 50 //阅读页面停留时长

    @SerializedName("reader_task_time_interval")
    val readerTaskTimeInterval: Int = 15 //阅读任务的时长间隔

    @SerializedName("audio_task_time_interval")
    val listenerTaskTimeInterval: Int = 15 //听书任务的时长间隔

    override fun toString(): String {
        return "BookTaskInfo(score='$score', totalScore='$totalScore', money='$money', readTimeTask=$readTimeTask, choseBookReadTask=$choseBookReadTask, chapterReadTask=$chapterReadTask, readerPagerKeepTime=$readerPagerKeepTime, readerTaskTimeInterval=$readerTaskTimeInterval, listenerTaskTimeInterval=$listenerTaskTimeInterval)"
    }
}
