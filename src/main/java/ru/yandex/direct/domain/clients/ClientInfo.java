/*
 * Holds a client account's profile, currency, overdraft and granted rights, and derives from them
 * which payment ways and actions the app offers. An instance is built from an API v5 client item
 * or restored from a Parcel. fromApi5 fills defaults for missing data: empty email, shared account
 * No, zero overdraft and zero VAT. The currency checks all go through getResultCurrency, which
 * turns a missing currency into YND_FIXED. Rights are looked up in clientRights by name, and only
 * those whose value is Yes count.
 */
package ru.yandex.direct.domain.clients;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.HasId;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.enums.PaymentWay;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.Utils;
import ru.yandex.direct.web.api5.clients.ClientGetItem;
import ru.yandex.direct.web.api5.clients.ClientSettingGetItem;
import ru.yandex.direct.web.api5.clients.GrantGetItem;
import ru.yandex.direct.web.api5.clients.Representative;

import com.google.gson.annotations.SerializedName;

public class ClientInfo implements Parcelable, HasId<Long>, Cloneable
{
	public static final Creator<ClientInfo> CREATOR = new Creator<ClientInfo>()
	{
		@Override
		public ClientInfo createFromParcel(Parcel in)
		{
			return new ClientInfo(in);
		}

		@Override
		public ClientInfo[] newArray(int size)
		{
			return new ClientInfo[size];
		}
	};
	public long id;
	@SerializedName("Login")
	@NonNull
	public String login = "";
	@SerializedName("Phone")
	@Nullable
	public String phone;
	@SerializedName("FIO")
	@Nullable
	public String fio;
	@SerializedName("Email")
	@Nullable
	public String email;
	@SerializedName("SharedAccountEnabled")
	@Nullable
	public YesNo sharedAccountEnabled;
	@SerializedName("OverdraftSumAvailableInCurrency")
	@NonNull
	public FundsAmount overdraftSumAvailableInCurrency;
	@SerializedName("VATRate")
	public float vatRate;
	/**
	 * Null means no currency was given; read it through getResultCurrency rather than directly.
	 */
	@SerializedName("ClientCurrency")
	@Nullable
	private String clientCurrency;
	private boolean isSubclient;
	private boolean isArchived;
	@SerializedName("ClientRights")
	@NonNull
	private List<ClientRight> clientRights;

	/**
	 * Starts with an empty rights list and a zero overdraft so that the non-null fields hold for a
	 * bare instance.
	 */
	public ClientInfo()
	{
		clientRights = new ArrayList<>();
		overdraftSumAvailableInCurrency = FundsAmount.zero();
	}

	@NonNull
	public static ClientInfo fromApi5(@NonNull ClientGetItem clientInfoGetItem)
	{
		ClientInfo clientInfo = new ClientInfo();
		clientInfo.login = clientInfoGetItem.getLogin();
		clientInfo.phone = clientInfoGetItem.getPhone();
		clientInfo.fio = clientInfoGetItem.getClientInfo();
		// Keeps the currency enum's name, or null when the item has no currency.
		clientInfo.clientCurrency = (clientInfoGetItem.getCurrency() == null) ? null : clientInfoGetItem.getCurrency().name();
		clientInfo.isArchived = clientInfoGetItem.isArchived();
		// A missing overdraft sum counts as 0, and on the next line a missing VAT rate counts as
		// 0.0.
		clientInfo.overdraftSumAvailableInCurrency = FundsAmount.fromLong(clientInfoGetItem.getOverdraftSumAvailable() == null ? 0L : clientInfoGetItem.getOverdraftSumAvailable().longValue());
		clientInfo.vatRate = (clientInfoGetItem.getVatRate() == null) ? 0.0F : clientInfoGetItem.getVatRate().floatValue();
		clientInfo.isSubclient = ClientGetItem.Type.SUBCLIENT.equals(clientInfoGetItem.getType());
		clientInfo.email = "";
		// Email comes from the representative whose login equals the client login. With several
		// matches the last one wins; with none the email stays empty.
		if (clientInfoGetItem.getRepresentatives() != null)
			for (Representative representative : clientInfoGetItem.getRepresentatives())
				if (Utils.equals(representative.getLogin(), clientInfo.login))
					clientInfo.email = representative.getEmail();
		// Shared account is No unless a SHARED_ACCOUNT_ENABLED setting says otherwise; if there
		// are several such settings, the last one wins.
		clientInfo.sharedAccountEnabled = YesNo.No;
		if (clientInfoGetItem.getSettings() != null)
			for (ClientSettingGetItem settingGetItem : clientInfoGetItem.getSettings())
				if (ClientSettingGetItem.Option.SHARED_ACCOUNT_ENABLED.equals(settingGetItem.getOption()))
					clientInfo.sharedAccountEnabled = YesNo.fromApi5(settingGetItem.getValue());
		clientInfo.clientRights = new ArrayList<>();
		if (clientInfoGetItem.getGrants() != null)
			for (GrantGetItem grantGetItem : clientInfoGetItem.getGrants())
				clientInfo.clientRights.add(ClientRight.fromApi5(grantGetItem));
		return clientInfo;
	}

	/**
	 * UAH never allows overdraft; for any other currency the available overdraft must reach that
	 * currency's minimum payment.
	 */
	private boolean isOverdraftAvailable()
	{
		String currencyName = getResultCurrency();

		if ("UAH".equals(currencyName))
			return false;

		FundsAmount minOverdraftSum = Currency.from(currencyName).getMinPayment();

		return overdraftSumAvailableInCurrency.isGreaterOrEqualTo(minOverdraftSum);
	}

	/**
	 * Example: a direct client in RUB outside agency mode gets YANDEX_MONEY, CARD and TERMINAL,
	 * plus OVERDRAFT when the overdraft reaches the minimum. A subclient in agency mode with RUB
	 * gets only TERMINAL. A subclient outside agency mode gets nothing.
	 */
	@NonNull
	public List<PaymentWay> getPaymentWays(boolean agencyMode)
	{
		List<PaymentWay> result = new ArrayList<>();

		// не показываем у субклиентов и в режиме агентства
		if (!this.isSubclient && !agencyMode && hasPayableCurrency())
		{
			result.add(PaymentWay.YANDEX_MONEY);
			result.add(PaymentWay.CARD);
		}

		// не показываем у субклиентов и в режиме агентства
		if (!this.isSubclient && !agencyMode && isOverdraftAvailable())
			result.add(PaymentWay.OVERDRAFT);

		// если представитель (агенства) - то разрешаем
		if ((!this.isSubclient || agencyMode) && hasPayableCurrency())
			result.add(PaymentWay.TERMINAL);

		return result;
	}

	public boolean hasVatReportSettings() {
		// A missing currency resolves to YND_FIXED, so a client without a currency reports no VAT
		// settings.
		return !"YND_FIXED".equals(getResultCurrency());
	}

	@NonNull
	@Override
	public String toString()
	{
		return "ClientInfo{" +
				"login='" + login + '\'' +
				", phone='" + phone + '\'' +
				", fio='" + fio + '\'' +
				", email='" + email + '\'' +
				", sharedAccountEnabled='" + sharedAccountEnabled + '\'' +
				", currency='" + clientCurrency + '\'' +
				", vatRate=" + vatRate +
				", clientRights=" + clientRights +
				'}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The write order must match the Parcel constructor; the rights are written as a list of
		// ClientRight parcelables.
		dest.writeString(login);
		dest.writeString(phone);
		dest.writeString(fio);
		dest.writeString(email);
		dest.writeSerializable(sharedAccountEnabled);
		dest.writeParcelable(overdraftSumAvailableInCurrency, flags);
		dest.writeFloat(vatRate);
		dest.writeList(clientRights);
		dest.writeByte((byte) (isSubclient ? 1 : 0));
		dest.writeByte((byte) (isArchived ? 1 : 0));
		dest.writeString(clientCurrency);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public ClientInfo clone() throws CloneNotSupportedException
	{
		return (ClientInfo) super.clone();
	}

	@NonNull
	public Currency getCurrency()
	{
		return Currency.from(getResultCurrency());
	}
	@NonNull
	public String getResultCurrency()
	{
		return clientCurrency == null ? "YND_FIXED" : clientCurrency;
	}

	@NonNull
	@Override
	public Long getId()
	{
		return id;
	}

	public ClientInfo(@NonNull Parcel in)
	{
		this.login = in.readString();
		this.phone = in.readString();
		this.fio = in.readString();
		this.email = in.readString();
		this.sharedAccountEnabled = (YesNo) in.readSerializable();
		this.overdraftSumAvailableInCurrency = in.readParcelable(getClass().getClassLoader());
		this.vatRate = in.readFloat();
		this.clientRights = new ArrayList<>();
		// Rights are read with ClientRight's class loader so that the Parcelable elements can be
		// recreated.
		in.readList(this.clientRights, ClientRight.class.getClassLoader());
		this.isSubclient = in.readByte() != 0;
		this.isArchived = in.readByte() != 0;
		this.clientCurrency = in.readString();
	}

	public static boolean isRightGranted(RightName rightName, ClientRight clientRight)
	{
		return matchesRight(rightName, clientRight);
	}

	/**
	 * Checks the stored rights with isRightGranted as the predicate, so a right counts only if it
	 * has this name and the value Yes.
	 */
	public boolean hasRight(@NonNull final RightName rightName)
	{
		return CollectionUtils.hasAny(clientRights, clientRight -> isRightGranted(rightName, clientRight));
	}

	public boolean isArchived() { return isArchived; }

	public boolean isSharedAccountEnabled() {return YesNo.Yes.equals(sharedAccountEnabled);}

	private boolean hasPayableCurrency() {
		// The payable currencies are RUB, YND_FIXED and the literal string NULL; a missing
		// currency counts as YND_FIXED and so is payable.
		return Utils.in(getResultCurrency(), new String[]{"RUB", "YND_FIXED", "NULL"});
	}

	/**
	 * Non-subclients can always transfer; subclients can transfer only with the edit-campaigns
	 * right.
	 */
	public boolean isTransferAvailable() {
		return !isSubclient() || canEditCampaigns();
	}

	private static boolean matchesRight(RightName right, ClientRight rightGrant)
	{
		// A null value or a different name never matches.
		return rightGrant.name == right && rightGrant.value == YesNo.Yes;
	}

	public boolean canEditCampaigns()
	{
		return hasRight(RightName.AllowEditCampaigns);
	}

	public boolean canEditDailyBudget()
	{
		return hasRight(RightName.AllowEditCampaigns);
	}

	public boolean isSubclient()
	{
		return this.isSubclient;
	}
}
