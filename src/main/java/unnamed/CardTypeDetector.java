/*
 * Infers a card brand from a card number, which may be partial and may contain spaces, by matching
 * prefix ranges. Spaces are removed, and the rule factory supplies the ranges for every listed
 * brand. A brand is returned only when exactly one range in total matches; no match, several
 * matches, empty input or non-numeric input all give UNKNOWN.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CardTypeDetector {
    public static CardType detectCardType(final String numStr) {
        Intrinsics.checkNotNullParameter(numStr, "numStr");

        // 62: default-argument mask of the join call
        final String num = IterableUtils.joinToString(Strings.split(numStr, " "), "", null, null, null, 62);
        if (num.length() == 0) {
            return CardType.UNKNOWN;
        }

        final Long longNum = Strings.parseLongOrNull(num);
        if (longNum == null) {
            return CardType.UNKNOWN;
        }

        final ArrayList<CardRules> cardRulesList = new ArrayList<>();
        for (final CardType type : (Iterable<CardType>) ViewBindingUtils.listOfElements(new CardType[]{
                CardType.AmericanExpress,
                CardType.DinersClub,
                CardType.DiscoverCard,
                CardType.JCB,
                CardType.HUMO,
                CardType.Maestro,
                CardType.MasterCard,
                CardType.MIR,
                CardType.UnionPay,
                CardType.Uzcard,
                CardType.VISA,
                CardType.VISA_ELECTRON,
                CardType.UNKNOWN
        })) {
            cardRulesList.add(CardRules.RuleFactory.ofType(type));
        }

        ArrayList matchedTypes = new ArrayList();
        for (final CardRules cardRules : cardRulesList) {
            for (final PrefixRange range : cardRules.ranges) {
                final String start = range.low;
                // A range with no high bound matches a single prefix, e.g. low 4 acts as 4..4.
                final String end = range.high != null ? range.high : start;

                // Both sides are cut to the shorter length, so partial input is compared by its
                // leading digits. Input 52 against 51..55 gives 52 >= 51 and 52 <= 55, a match;
                // input 5 gives 5 >= 5 and 5 <= 5, so it matches too.
                final int startPrefixLength = Math.min(num.length(), start.length());
                final int endPrefixLength = Math.min(num.length(), end.length());

                final boolean matchedStart = Strings.parseLongOrNull(Strings.substringOf(0, num, startPrefixLength)) >=
                        Strings.parseLongOrNull(Strings.substringOf(0, start, startPrefixLength));

                final boolean matchedEnd = matchedStart && Strings.parseLongOrNull(Strings.substringOf(0, num, endPrefixLength)) <=
                        Strings.parseLongOrNull(Strings.substringOf(0, end, endPrefixLength));

                if (matchedStart && matchedEnd) {
                    matchedTypes.add(cardRules.type);
                }
            }
        }

        // Ambiguity is counted per range, not per brand, so two matching ranges of the same brand
        // also give UNKNOWN.
        return matchedTypes.size() > 1 ?
                CardType.UNKNOWN : matchedTypes.size() == 1 ? (CardType) matchedTypes.get(0) : CardType.UNKNOWN;
    }
}
