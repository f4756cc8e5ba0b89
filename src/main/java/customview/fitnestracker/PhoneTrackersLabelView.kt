/*
 * Shows a fixed label: a LinearLayout filled from one layout resource, with no methods of its own.
 */
package customview.fitnestracker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.dormevel.app.R

class PhoneTrackersLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    init {
        // Runs for every constructor overload, attaching the layout's views as children of this
        // view.
        inflate(context, R.layout.phone_trackers_label_view, this)
    }
}
