/*
 * Lists the report reasons from a string array, remembers the tapped row, and posts the chosen
 * reason text with the typed content to /User/Report; success toasts and closes the page, failure
 * shows the error.
 */
package com.evleto.live.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.model.User
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.ui.adapter.ReportReasonAdapter
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

/**
 * 举报: the user picks one reason, may describe what happened, and sends the report.
 */
class ReportActivity : BaseActivity() {

    /**
     * The same list feeds the adapter and submit, so a row position indexes both; lazy defers the
     * resource read until onCreate first uses it.
     */
    private val reasons by lazy { resources.getStringArray(R.array.report_reasons).toList() }

    /** -1 until a reason is picked; sending needs one. */
    private var checkedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.report_activity)
        setTitle(R.string.report)
        val adapter = ReportReasonAdapter(reasons)
        findViewById<ListView>(R.id.lv_reason).apply {
            this.adapter = adapter
            // The position is kept here for submit and passed to the adapter, whose redraw moves
            // the check mark.
            setOnItemClickListener { _, _, position, _ ->
                checkedPosition = position
                adapter.setCheckedPosition(position.toLong())
                adapter.notifyDataSetChanged()
            }
        }
        findViewById<View>(R.id.tv_report_notice).setOnClickListener {
            startActivity(Intent(this, ReportNoticeActivity::class.java))
        }
        findViewById<View>(R.id.btn_submit).setOnClickListener { submit() }
    }

    private fun submit() {
        // Without a picked reason no request is sent; the toast asks for one.
        if (checkedPosition < 0) {
            ToastUtil.show(R.string.report_choose_reason)
            return
        }
        // The reason goes as its text, not its index, and the content may be empty.
        RxHttp.postEncryptJson("/User/Report")
            .add("useridx", User.get().idx)
            .add("reason", reasons[checkedPosition])
            .add("content", findViewById<EditText>(R.id.et_content).text.toString())
            .asParser(ReportParser())
            .lifeOnMain(this)
            .subscribe({
                ToastUtil.show(R.string.report_success)
                finish()
            }, { showErrorWithFallback(it, "") })
    }

    class ReportParser : ResponseParser<String>()
}
