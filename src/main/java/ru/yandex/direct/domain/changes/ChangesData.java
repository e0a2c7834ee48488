/*
 * Gson-bound holder that splits items of type T from a changes response into Updated, NotUpdated
 * and NotFound lists.
 */
package ru.yandex.direct.domain.changes;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChangesData<T>
{
	@SerializedName("Updated")
	public List<T> updated;

	@SerializedName("NotUpdated")
	public List<T> notUpdated;

	@SerializedName("NotFound")
	public List<T> notFound;

	@Override
	public String toString()
	{
		return "ChangesData{updated=" + updated + ", notUpdated=" + notUpdated + ", notFound=" + notFound
				+ '}';
	}
}
