/*
 * Keeps the user's labels in LiveData. fetchLabels replaces them from the server, and deleteLabel
 * removes one after the server accepts the delete. addLabel and updateLabel change the list
 * locally without a request. Each change edits the cached list in place and publishes it again.
 */
package com.evleto.live.manager

import androidx.lifecycle.MutableLiveData
import com.evleto.live.errors.showErrorMust
import com.evleto.live.model.Label
import com.evleto.live.model.User
import com.evleto.live.rxhttp.PageList
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.util.ToastUtil
import rxhttp.wrapper.param.RxHttp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

object LabelManager {

    private val labelData = MutableLiveData<MutableList<Label>>()

    fun getLabelData() = labelData

    fun fetchLabels() {
        // A failed fetch becomes an empty list, so the consumer clears the cached labels instead
        // of keeping the old ones. No observeOn is applied, and onLabelsLoaded publishes with
        // postValue, which may be called from any thread.
        RxHttp.postEncryptJson("Fans/GetGroupInfoList")
                .add("useridx", User.get().idx)
                .add("", 0)
                .asParser(LabelPageParser())
                .map(LabelListExtractor)
                .onErrorReturnItem(ArrayList<Label>())
                .subscribe(LabelListConsumer)
    }

    private class LabelPageParser : ResponseParser<PageList<Label>>()

    private object LabelListExtractor : Function<Any, Any> {
        @Throws(Exception::class)
        override fun apply(t: Any): Any {
            return extractLabels(t as PageList<Label>)
        }

        fun extractLabels(pageList: PageList<Label>): List<Label> {
            return pageList.list
        }
    }

    private object LabelListConsumer : Consumer<Any> {
        @Throws(Exception::class)
        override fun accept(labels: Any) {
            onLabelsLoaded(labels as List<Label>)
        }

        fun onLabelsLoaded(labels: List<Label>) {
            val list = LabelManager.currentLabels
            list.clear()
            list.addAll(labels)
            LabelManager.getLabelData().postValue(list)
        }
    }

    fun deleteLabel(labelId: Int) {
        RxHttp.postEncryptJson("Fans/GroupInfoPut")
                .add("useridx", User.get().idx)
                .add("action", 3)
                .add("", labelId)
                .asParser(LabelActionParser())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LabelDeleteConsumer(labelId), LabelErrorConsumer)
    }

    private class LabelActionParser : ResponseParser<Int>()

    /**
     * Carries labelId into the success callback, since the response value is not used to find the
     * label.
     */
    private class LabelDeleteConsumer(private val labelId: Int) : Consumer<Any> {
        @Throws(Exception::class)
        override fun accept(message: Any) {
            // The Int the server returns is cast but not used for anything else.
            onLabelDeleted(message as Int)
        }

        fun onLabelDeleted(obj: Int) {
            ToastUtil.showToast("")
            val list = LabelManager.currentLabels
            // Only the first label with that id is removed; if none matches, the list is published
            // again unchanged.
            val index = list.indexOfFirst { it.id == labelId }
            if (index != -1) {
                list.removeAt(index)
            }
            LabelManager.getLabelData().setValue(list)
        }
    }

    private object LabelErrorConsumer : Consumer<Any> {
        @Throws(Exception::class)
        override fun accept(e: Any) {
            handleDeleteError(e as Throwable)
        }

        /**
         * Unlike showErrorWithFallback, showErrorMust shows a toast even for error code 106.
         */
        fun handleDeleteError(e: Throwable) {
            showErrorMust(e, "")
        }
    }

    fun addLabel(label: Label) {
        val list = currentLabels
        // Does not check for an existing label with the same id.
        list.add(label)
        labelData.setValue(list)
    }

    fun updateLabel(newLabel: Label) {
        val list = currentLabels
        for (i in list.indices) {
            val item = list[i]
            // Only groupName is copied onto the cached item, and other fields of newLabel are
            // ignored; the first match wins.
            if (item.id == newLabel.id) {
                item.groupName = newLabel.groupName
                break
            }
        }
        labelData.setValue(list)
    }

    private val currentLabels: MutableList<Label> get() = labelData.value ?: ArrayList()
}
