/*
 * Static notice page: it inflates report_notice_activity, takes its title from
 * R.string.report_notice, and has no further logic.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.ixvera.mengguo.R

/**
 * description 举报须知
 */
class ReportNoticeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.report_notice_activity)
        setTitle(R.string.report_notice)
    }
}
