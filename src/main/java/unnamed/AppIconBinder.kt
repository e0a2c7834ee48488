/*
 * Holds two captured values and reuses them in three callbacks: setting a loaded app icon,
 * removing an in-progress caching task, and reading a report metric by date. Each callback casts
 * the values to the type it expects.
 */
package unnamed

import android.graphics.Bitmap
import android.text.TextUtils
import ru.yandex.direct.domain.statistics.ReportMetricsColumn
import ru.yandex.direct.domain.statistics.SummaryReport
import ru.yandex.direct.interactor.base.BaseCachingInteractor
import ru.yandex.direct.util.functional.Converter
import java.util.Date

class AppIconBinder(
    val holder: Any?,
    val tag: Any?,
) : Observer3, Converter, ThrowingBiConsumer {

    override fun onBitmapLoaded(bitmap: Any?) {
        // These casts throw ClassCastException if the binder was built with values meant for a
        // different callback.
        holder as AppIconViewHolder
        tag as String
        bitmap as Bitmap
        // Only set the icon if the view still shows the app this bitmap was loaded for.
        if (TextUtils.equals(holder.imageAppIcon.tag as String, tag)) {
            val loadedBitmap = bitmap
            holder.imageAppIcon.setImageBitmap(loadedBitmap)
        }
    }

    override fun accept(appId: Any?, throwable: Any?) {
        BaseCachingInteractor.removeTaskInProgress(holder as BaseCachingInteractor, tag, appId, throwable as Throwable?)
    }

    override fun convert(reportRecord: Any?): Any? {
        // The incoming record is used as the date key into the holder map.
        return SummaryReport.getMetricAt(holder as Map<Date, Nothing>, tag as ReportMetricsColumn, reportRecord as Date)
    }
}
