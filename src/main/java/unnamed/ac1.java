/*
 * Gson type adapter for java.util.Date that reads and writes date-time text. Reading tries a list
 * of DateFormat instances in order, then a fallback parser. Writing always uses the first format
 * in the list. The list is locked whenever it is used, because DateFormat instances are not
 * thread-safe.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class ac1 extends w18 {
    /**
     * The factory gives out an adapter only when the raw type is Date. It returns null for other
     * types, so Gson goes on to other factories.
     */
    public static final x18 b = new x18() {
        @Override
        public final <T> w18<T> a(Gson gson, e48<T> typeToken) {
            if (typeToken.getRawType() == Date.class) {
                return (w18<T>) new ac1();
            }
            return null;
        }
    };
    public final ArrayList a;

    /**
     * The list always starts with the US date-time format in MEDIUM style. The default-locale
     * format is added only when the default locale differs, so there is no duplicate entry. The
     * third entry depends on l44.a.
     */
    public ac1() {
        ArrayList arrayList = new ArrayList();
        this.a = arrayList;
        Locale locale = Locale.US;
        arrayList.add(DateFormat.getDateTimeInstance(2, 2, locale));
        if (!Locale.getDefault().equals(locale)) {
            arrayList.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (l44.a >= 9) {
            arrayList.add(u2.w(2, 2));
        }
    }

    @Override
    public final Object a(b84 reader) {
        Date date;
        // When the peeked token code is 9, that token is consumed and null is returned.
        if (reader.M() == 9) {
            reader.E();
            date = null;
        } else {
            String s = reader.J();
            synchronized (this.a) {
                // The first format that parses the whole input wins. A ParseException only moves
                // on to the next format.
                for (DateFormat format : (ArrayList<DateFormat>) this.a) {
                    try {
                        date = format.parse(s);
                        return date;
                    } catch (ParseException e) {
                        // try the next format
                    }
                }
            }
            try {
                if (false) {
                    throw (ParseException) null;
                }
                // Used only when every format failed. Parsing starts at position 0, and a failure
                // is rethrown with the input string and the reader's path.
                date = tq3.b(s, new ParsePosition(0));
            } catch (ParseException e) {
                throw new i84("Failed parsing '" + s + "' as Date; at path " + reader.r(), e);
            }
        }
        return date;
    }

    @Override
    public final void b(f94 writer, Object obj) throws IOException {
        Date date = (Date) obj;
        if (date == null) {
            writer.r();
            return;
        }
        // Output always uses the first entry, US MEDIUM, whatever the default locale, so written
        // dates stay readable by the first parse attempt.
        DateFormat dateFormat = (DateFormat) this.a.get(0);
        String s;
        synchronized (this.a) {
            s = dateFormat.format(date);
        }
        writer.z(s);
    }
}
