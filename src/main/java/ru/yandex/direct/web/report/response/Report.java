/*
 * Reads a tab-separated report in which the first line is the report name, the second holds the
 * column headers mapped to FieldEnum, and the remaining lines are data rows. fromString and parse
 * read the first two lines eagerly and keep the reader open for rows, which the iterator pulls one
 * at a time. Every iterator shares that single reader, so rows are consumed once: a second
 * iterator continues where the first stopped. Creating an iterator already reads one line ahead.
 */
package ru.yandex.direct.web.report.response;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Iterator;

import ru.yandex.direct.web.report.request.FieldEnum;

public class Report implements Iterable<String[]> {
    @NonNull
    private static final String TAG = "Report";

    @NonNull
    private final String reportName;

    @NonNull
    private final FieldEnum[] headers;

    @NonNull
    private final BufferedReader data;

    private Report(@NonNull String reportName, @NonNull FieldEnum[] headers, @NonNull BufferedReader data) {
        this.reportName = reportName;
        this.headers = headers;
        this.data = data;
    }

    @NonNull
    public static Report fromString(@NonNull String dataAsString) {
        BufferedReader dataReader = new BufferedReader(new StringReader(dataAsString));
        try {
            // Java evaluates arguments left to right, so the name line is read before the header
            // line.
            return new Report(dataReader.readLine(), parseHeaders(dataReader.readLine()),  dataReader);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    @NonNull
    public static Report parse(@NonNull Reader reader) throws IOException {
        BufferedReader dataReader = new BufferedReader(reader);
        return new Report(dataReader.readLine(), parseHeaders(dataReader.readLine()), dataReader);
    }

    @NonNull
    private static FieldEnum[] parseHeaders(@NonNull String line) {
        String[] headersArr = line.split("\t");
        FieldEnum[] headers = new FieldEnum[headersArr.length];

        for (int i = 0; i < headersArr.length; ++i) {
            try {
                // valueOf needs the exact constant name. An unmatched name leaves null in that
                // slot, so indexes still line up with row cells.
                headers[i] = FieldEnum.valueOf(headersArr[i]);
            } catch (IllegalArgumentException e) {
                // неизвестный заголовок остаётся null
                e.printStackTrace();
            }
        }

        return headers;
    }

    @Nullable
    private synchronized String readNextLineOrNull() {
        try {
            return data.readLine();
        } catch (IOException e) {
            Log.w(TAG, "data::readLine threw an IOException", e);
            return null;
        }
    }

    @NonNull
    public FieldEnum column(int index) {
        if (index >= columns()) {
            throw new IllegalArgumentException();
        }

        return headers[index];
    }

    public int columns() {
        return headers.length;
    }

    @NonNull
    @Override
    public Iterator<String[]> iterator() {
        return new Iterator<String[]>()
        {
            @Nullable
            private String lookahead = readNextLineOrNull();

            @Override
            @Nullable
            public String[] next()
            {
                String lookahead = this.lookahead;
                this.lookahead = readNextLineOrNull();

                // split drops trailing empty strings, so the row "a\t\t" gives one cell, not
                // three.
                return null == lookahead ? null : lookahead.split("\t");
            }

            @Override
            public boolean hasNext() {
                return null != lookahead;
            }
        };
    }
}
