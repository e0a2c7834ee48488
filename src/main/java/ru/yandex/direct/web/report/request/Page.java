/*
 * Wraps a single optional Limit element for a report request.
 */
package ru.yandex.direct.web.report.request;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;

public class Page {
    @Element(name = "Limit", required = false)
    @NonNull
    private int limit;
}
