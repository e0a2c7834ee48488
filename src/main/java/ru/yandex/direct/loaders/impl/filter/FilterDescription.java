/*
 * Describes a filter that sorts items, tests them and assigns each one a group.
 */
package ru.yandex.direct.loaders.impl.filter;

import android.os.Parcelable;

import java.util.Comparator;

import ru.yandex.direct.util.functional.Predicate;

public interface FilterDescription<T> extends Comparator<T>, Predicate<T>, Parcelable {
	int getGroup(T item);
}
