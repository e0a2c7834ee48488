/*
 * Groups a master token, user info and a client token. Only userInfo is checked for null, so
 * either token may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.UserInfo;

public final class TokenBundle {
    public final ClientToken clientToken;
    public final MasterToken masterToken;
    public final UserInfo userInfo;

    public TokenBundle(MasterToken masterToken, UserInfo userInfo, ClientToken clientToken) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.masterToken = masterToken;
        this.userInfo = userInfo;
        this.clientToken = clientToken;
    }
}
