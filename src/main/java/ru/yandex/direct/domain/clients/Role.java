/*
 * Lists the two roles, Client and Agency, with no logic attached.
 */
package ru.yandex.direct.domain.clients;

public enum Role
{
	Client,
	Agency
}
