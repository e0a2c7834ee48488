/*
 * API request to unbind a token. It targets "v1/unbind_sbp_token", sends the required token id
 * under "sbp_token_id" in a new parameter body, and reports method type 2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnbindSbpTokenRequest extends ApiRequest {
	public final String tokenId;

	public UnbindSbpTokenRequest(String tokenId){
		super();
		Intrinsics.checkNotNullParameter(tokenId, "tokenId");
		this.tokenId = tokenId;
	}

	@Override
	public final String path(){
		return "v1/unbind_sbp_token";
	}

	@Override
	public final int methodType(){
		return 2;
	}

	@Override
	public final RequestParams body(){
		RequestParams params = new RequestParams(null);
		params.put("sbp_token_id", tokenId);
		return params;
	}

	@Override
	public final Sized encoding(){
		return new CommonUtilsKt();
	}
}
