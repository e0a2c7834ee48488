/*
 * Gson factory that hands one shared calendar adapter to requests for exactly Calendar or
 * GregorianCalendar. Every other type gets null, which tells Gson to try its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarTypeAdapterFactory implements TypeAdapterFactory {
    public final Class calendarClass = Calendar.class;
    public final Class gregorianCalendarClass = GregorianCalendar.class;
    public final TypeAdapter adapter;

    public CalendarTypeAdapterFactory(BuiltinAdapters$CalendarAdapter calendarAdapter) {
        this.adapter = calendarAdapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        // This is an identity test, not isAssignableFrom: a request for Calendar gets the adapter,
        // but any other Calendar subclass gets null.
        if (rawType == this.calendarClass || rawType == this.gregorianCalendarClass) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        // Produces, for example,
        // "Factory[type=java.util.Calendar+java.util.GregorianCalendar,adapter=...]".
        return "Factory[type=" + this.calendarClass.getName() + "+" + this.gregorianCalendarClass.getName() + ",adapter=" + this.adapter + "]";
    }
}
