/*
 * Label built by inflating a layout into a LinearLayout; setTitle later replaces the text of the
 * inflated title view.
 */
package customview.fitnestracker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.dormevel.app.R

import customview.BaseTextView

class WearableTrackersLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    init {
        inflate(context, R.layout.wearable_trackers_label_view, this)
    }

    fun setTitle(titleTxt: String) {
        // Looks the title view up on each call rather than caching it.
        val title = findViewById<BaseTextView>(R.id.title) as BaseTextView
        title.text = titleTxt
    }}
