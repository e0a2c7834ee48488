/*
 * Describes one right granted to a client: its name, its Yes/No value and the agency name. It is
 * mapped from an API v5 grant item or from Gson keys and passed through Parcels. ClientInfo keeps
 * a list of these and treats a right as granted only when its value is Yes.
 */
package ru.yandex.direct.domain.clients;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.web.api5.clients.GrantGetItem;

import com.google.gson.annotations.SerializedName;

public class ClientRight implements Parcelable
{
	public static final Creator<ClientRight> CREATOR = new Creator<ClientRight>()
	{
		@Override
		public ClientRight createFromParcel(Parcel in)
		{
			return new ClientRight(in);
		}

		@Override
		public ClientRight[] newArray(int size)
		{
			return new ClientRight[size];
		}
	};
	@SerializedName("RightName")
	@Nullable
	public RightName name;
	@SerializedName("Value")
	@Nullable
	public YesNo value;
	@SerializedName("AgencyName")
	@Nullable
	public String agencyName;

	/**
	 * RightName.fromApi5 throws UnsupportedOperationException for a privilege it does not map, so
	 * one unknown grant makes ClientInfo.fromApi5 throw as well.
	 */
	@NonNull
	public static ClientRight fromApi5(@NonNull GrantGetItem grantGetItem)
	{
		ClientRight clientRight = new ClientRight();
		clientRight.agencyName = grantGetItem.getAgency();
		clientRight.name = RightName.fromApi5(grantGetItem.getPrivilege());
		clientRight.value = YesNo.fromApi5(grantGetItem.getValue());
		return clientRight;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public ClientRight()
	{
	}

	@NonNull
	@Override
	public String toString()
	{
		return "ClientRight{" +
				"name='" + name + '\'' +
				", value='" + value + '\'' +
				'}';
	}

	private ClientRight(@NonNull Parcel in)
	{
		// Fields are read in the order writeToParcel writes them: name, agency name, value. Both
		// enums travel as Serializable and may be null.
		this.name = (RightName) in.readSerializable();
		this.agencyName = in.readString();
		this.value = (YesNo) in.readSerializable();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeSerializable(this.name);
		dest.writeString(this.agencyName);
		dest.writeSerializable(this.value);
	}
}
