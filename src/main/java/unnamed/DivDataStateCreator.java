/*
 * Builds a DivData.DivDataState from one JSON object by reading its "div" element through
 * DivElement.CREATOR and its "state_id" number as a long. The single INSTANCE serves as
 * DivDataState.CREATOR for the list reader in DivData.Parser.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class DivDataStateCreator extends Lambda implements Function2 {

    public static final DivDataStateCreator INSTANCE;

    static {
        INSTANCE = new DivDataStateCreator();
    }

    public DivDataStateCreator() {
        // Arity 2 matches the environment and JSON arguments that invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object envObject, Object jsonObject) {
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment)envObject;
        JSONObject it = (JSONObject)jsonObject;
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        DivDataStateCreator creator = DivData.DivDataState.CREATOR;
        parsingEnvironment.getLogger();
        DivElement div = (DivElement)JsonParsers.readObject(it, "div", DivElement.CREATOR, parsingEnvironment);
        Object stateId = JsonParsers.read(it, "state_id", IntParser.numberToLong, JsonParsers.alwaysValid);
        // state_id is read with IntParser.numberToLong and the always-valid check, then unboxed; a
        // value that is not a Number fails the cast here.
        long v = ((Number)stateId).longValue();
        return new DivData.DivDataState(div, v);
    }
}
