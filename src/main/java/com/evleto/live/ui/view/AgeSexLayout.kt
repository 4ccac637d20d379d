/*
 * Shows an age number beside a sex icon on a coloured pill, set up as white 10sp centred text with
 * 3dp start and 4dp end padding. Callers pass either an already computed age or a birthday string
 * that is turned into an age first.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R
import java.util.Calendar

class AgeSexLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextColor(resources.getColor(R.color.white_100))
        setTextSize(10f)
        gravity = Gravity.CENTER
        setPadding(DensityUtil.dpToPx(3f), 0, DensityUtil.dpToPx(4f), 0)
    }

    /**
     * Created once with the view, so the current year is the one read from this instance.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Reads only the part before the first "-" as the birth year and subtracts it from the current
     * year. Null, non-numeric or blank input gives -1, which leaves the text empty.
     */
    fun setAgeSex(birthday: String?, sex: Int) {
        // The birthday starts with the birth year, e.g. "1990-01-01"
        var age = try {
            birthday?.split("-")?.get(0)?.toInt() ?: -1
        } catch (e: Throwable) {
            -1
        }
        if (age > 0)
            age = calendar.get(Calendar.YEAR) - age
        setAgeSex(age, sex)
    }

    fun setAgeSex(age: Int, sex: Int) {
        // Only sex 0 gets the girl background and icon; every other value falls through to the boy
        // style.
        if (sex == 0) {
            setBackgroundResource(R.drawable.girl_bg)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.girl, 0, 0, 0)
        } else {
            setBackgroundResource(R.drawable.boy_bg)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.boy, 0, 0, 0)
        }
        // Zero or negative ages, including the -1 error value and a birth year later than the
        // current year, show as an empty label.
        text = if (age > 0) age.toString() else ""
    }
}
