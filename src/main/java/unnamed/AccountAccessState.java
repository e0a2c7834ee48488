/*
 * Packs an account access state (a flag word, two integer id lists and a set of Uid values) into
 * one string. serialize picks a mode word from the flags and comma-joins each collection. It keeps
 * only as many semicolon-separated fields as needed to reach the last non-empty one, then passes
 * the text through PassportHelpers.normalize.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.entities.Uid;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class AccountAccessState {

	/**
	 * Separators matching the ';' that serialize writes between fields and the ',' it writes
	 * between items.
	 */
	public static final Pattern FIELD_SEPARATOR = Pattern.compile(";");
	public static final Pattern ITEM_SEPARATOR = Pattern.compile(",");
	public static final Pattern ID_SEPARATOR = Pattern.compile(",");
	public static final Pattern UID_SEPARATOR = Pattern.compile(",");
	@NonNull
	public int permissionFlags;
	@NonNull
	public List<Integer> allowedIds;
	@NonNull
	public final List<Integer> linkedIds;
	@NonNull
	public final Set<Uid> uids;

	public AccountAccessState(@NonNull int permFlags, @NonNull ArrayList<Integer> allowed, @NonNull ArrayList<Integer> linked, @NonNull HashSet<Uid> set) {
		this.permissionFlags = permFlags;
		this.allowedIds = allowed;
		this.linkedIds = linked;
		this.uids = set;
	}

	// Joins the non-empty leading parts with ";", each part's items with ","
	@Nullable
	public final String serialize() {
		List<String> list;
		// All three texts start empty, so a missing part still takes its slot as an empty field.
		String mode = "";
		String values = mode;
		String conn = values;
		// The checks run in this order and the first match wins, so a flag word that matches the
		// first check reads as allowed even if a later check would also match.
		if (HashUtils.hasFlag(this.permissionFlags, 1 << 1 | 1)) {
			mode = "allowed";
		} else if (HashUtils.hasFlag(this.permissionFlags, 1 << 1)) {
			mode = "denied";
		} else if (HashUtils.hasFlag(this.permissionFlags, 1 << 2)) {
			mode = "linked";
		}
		if (this.allowedIds.size() > 0) {
			values = TextUtils.join(",", this.allowedIds);
		}
		if (this.linkedIds.size() > 0) {
			conn = TextUtils.join(",", this.linkedIds);
		}
		// With any uid present, all four fields are kept, so earlier empty fields stay in place
		// and each field keeps its position.
		if (this.uids.size() > 0) {
			ArrayList<String> uids = new ArrayList<>();
			for (Object v : this.uids) {
				Uid uid = (Uid) v;
				uids.add(uid.c());
			}
			String value = TextUtils.join(",", uids);
			list = new ArrayList<String>();
			list.add(mode);
			list.add(values);
			list.add(conn);
			list.add(value);
		} else if (!conn.isEmpty()) {
			list = new ArrayList<String>();
			list.add(mode);
			list.add(values);
			list.add(conn);
		} else if (!mode.isEmpty() || !values.isEmpty()) {
			list = new ArrayList<String>();
			list.add(mode);
			if (!values.isEmpty()) {
				list.add(values);
			}
		} else {
			// With every part empty the joined text is the empty string.
			list = new ArrayList<String>();
		}
		return PassportHelpers.normalize(TextUtils.join(";", list));
	}

}
