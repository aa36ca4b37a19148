package app.common.core.util.picker

import android.app.Activity
import android.app.DatePickerDialog
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.hn.common.event.PickerOptionTimeEvent
import org.greenrobot.eventbus.EventBus
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Pickers that write the picked value into a TextView. After each pick the picker's title is
 * posted on the event bus as a String, so the page can reload for it (pages match the title).
 */
object DatePickerHelper {

    @JvmStatic
    val instance: DatePickerHelper
        get() = this

    /** Picks one of [options]; the pick is also posted as a [PickerOptionTimeEvent]. */
    @JvmStatic
    fun showOptionPicker(activity: Activity, textView: TextView, options: List<String>, title: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(options.toTypedArray()) { _, which ->
                textView.text = options[which]
                EventBus.getDefault().post(title)
                EventBus.getDefault().post(PickerOptionTimeEvent().apply { contentTime = options[which] })
            }
            .show()
    }

    @JvmStatic
    fun showPicker(activity: Activity, textView: TextView, options: List<String>, title: String) =
        showOptionPicker(activity, textView, options, title)

    /** Picks one of the strings of the JSON array in the asset file [fileName]. */
    @JvmStatic
    fun showJsonPicker(activity: Activity, textView: TextView, fileName: String, title: String) {
        val json = activity.assets.open(fileName).bufferedReader().use { it.readText() }
        val options = Gson().fromJson(json, Array<String>::class.java).toList()
        showOptionPicker(activity, textView, options, title)
    }

    @JvmStatic
    fun showPicker(activity: Activity, textView: TextView, fileName: String, title: String) =
        showJsonPicker(activity, textView, fileName, title)

    /** Picks a day, written as yyyy-MM-dd (e.g. a birthday). */
    @JvmStatic
    fun showDatePicker(activity: Activity, textView: TextView) = showDatePicker(activity, textView, "", true)

    /** Picks a date: yyyy-MM-dd when [withDay], else the month as yyyy-MM. */
    @JvmStatic
    fun showDatePicker(activity: Activity, textView: TextView, title: String, withDay: Boolean) =
        showDatePicker(activity, textView, title, withDay, "", 0)

    /**
     * Picks one end of a date range. [otherDate] is the other end, in the same format: with [end] 1
     * this is the start and may not be after it, with 2 this is the end and may not be before it.
     */
    @JvmStatic
    fun showDatePicker(activity: Activity, textView: TextView, title: String, withDay: Boolean, otherDate: String, end: Int) {
        val format = SimpleDateFormat(if (withDay) "yyyy-MM-dd" else "yyyy-MM", Locale.getDefault())
        val current = Calendar.getInstance()
        parse(format, textView.text.toString())?.let { current.timeInMillis = it }
        val dialog = DatePickerDialog(
            activity,
            { _, year, month, day ->
                val picked = Calendar.getInstance()
                picked.set(year, month, day)
                textView.text = format.format(picked.time)
                EventBus.getDefault().post(title)
            },
            current.get(Calendar.YEAR),
            current.get(Calendar.MONTH),
            current.get(Calendar.DAY_OF_MONTH)
        )
        if (title.isNotEmpty()) dialog.setTitle(title)
        parse(format, otherDate)?.let { bound ->
            when (end) {
                1 -> dialog.datePicker.maxDate = bound
                2 -> dialog.datePicker.minDate = bound
            }
        }
        dialog.show()
    }

    @JvmStatic
    fun showPicker(activity: Activity, textView: TextView, title: String, withDay: Boolean, otherDate: String, end: Int) =
        showDatePicker(activity, textView, title, withDay, otherDate, end)

    @JvmStatic
    fun show(activity: Activity, textView: TextView, title: String, withDay: Boolean, otherDate: String, end: Int) =
        showDatePicker(activity, textView, title, withDay, otherDate, end)

    @JvmStatic
    fun showTimePicker(activity: Activity, textView: TextView, title: String, withDay: Boolean, otherDate: String, end: Int) =
        showDatePicker(activity, textView, title, withDay, otherDate, end)

    @JvmStatic
    fun showSelectBirthday(activity: Activity, textView: TextView, title: String, withDay: Boolean) =
        showDatePicker(activity, textView, title, withDay)

    private fun parse(format: SimpleDateFormat, text: String): Long? = try {
        if (text.isEmpty()) null else format.parse(text)?.time
    } catch (e: ParseException) {
        null
    }
}
