package ru.yandex.direct.domain.changes;

import java.util.List;

import unnamed.NameAlias;

/**
 * Results split by outcome under the API keys. A list stays null if its key was absent.
 */
public class ChangesData<T>
{
	@NameAlias("Updated")
	public List<T> updated;

	@NameAlias("NotUpdated")
	public List<T> notUpdated;

	@NameAlias("NotFound")
	public List<T> notFound;

	@Override
	public String toString()
	{
		return "ChangesData{updated=" + updated + ", notUpdated=" + notUpdated + ", notFound=" + notFound
				+ '}';
	}
}
