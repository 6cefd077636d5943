/*
 * Works out which loyalty card type a typed card number belongs to by running each instrument's
 * regex pattern over it. checkPaytronixCard tests one type and reports through a listener, while
 * checkLoyaltyCardNumber tests an array of types and returns a result object. Both use the length
 * of the matched text as a weight stored on the type and take the instrument's length as the
 * expected size.
 */
package com.p97.loyalty.utils;

import com.p97.loyalty.data.network.response.InstrumentInfoType;
import com.p97.loyalty.data.network.response.LoyaltyCardType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardUtils {

    public interface LoyaltyCardDetectedListener {

        void cardNotDefined();

        void onCardDetected(LoyaltyCardType type, int maxLength);
    }

    /**
     * cardDefined is true only when card is non-null, and filledFully says whether the input
     * already has the expected length.
     */
    public static class LoyaltyCardDetectedResult {

        public boolean filledFully;
        public LoyaltyCardType card;
        public boolean cardDefined;

        public LoyaltyCardDetectedResult(boolean filledFully, LoyaltyCardType card, boolean cardDefined) {
            this.filledFully = filledFully;
            this.card = card;
            this.cardDefined = cardDefined;
        }
    }

    public static void checkPaytronixCard(String num, LoyaltyCardType type, LoyaltyCardDetectedListener mCardDetectedListener) {
        LoyaltyCardType mCard = null;
        int maxSize = 0;

        for (InstrumentInfoType instrument : type.getInstrumentInfo()) {
            // Slashes are removed so a pattern written as "/^60/" compiles as "^60". find then
            // accepts a match anywhere in the input unless the pattern is anchored.
            Matcher matcher = Pattern.compile(instrument.getPattern().replaceAll("/", "")).matcher(num);

            if (matcher.find()) {
                maxSize = instrument.getLength();
                // The weight is the length of the matched part; a longer match wins
                int patternWeight = -1;
                if (matcher.find(0)) {
                    // find(0) resets the matcher and searches again from the start, so group(0) is
                    // the first match; "^60" on "601234" gives weight 2.
                    patternWeight = matcher.group(0).length();
                }
                // Once set, mCard can only be type itself, so this compares against the weight the
                // same type received from an earlier instrument.
                if (mCard != null) {
                    if (patternWeight > mCard.getPatternWeight()) {
                        type.setPatternWeight(patternWeight);
                    } else {
                        continue;
                    }
                } else {
                    type.setPatternWeight(patternWeight);
                }
                mCard = type;
            }
        }
        // When the listener is non-null, exactly one callback fires: onCardDetected with the type
        // and the last recorded length, or else cardNotDefined.
        if (mCard != null && mCardDetectedListener != null) {
            mCardDetectedListener.onCardDetected(mCard, maxSize);
        } else if (mCard == null && mCardDetectedListener != null) {
            mCardDetectedListener.cardNotDefined();
        }
    }

    public static LoyaltyCardDetectedResult checkLoyaltyCardNumber(String cardNumber, LoyaltyCardType[] mCards) {

        LoyaltyCardType mCard = null;
        int maxSize = 0;

        // Types are tried in array order, and each winning match writes its weight onto that
        // element of the caller's array.
        for (LoyaltyCardType type : mCards) {
            for (InstrumentInfoType instrument : type.getInstrumentInfo()) {
                Matcher matcher = Pattern.compile(instrument.getPattern().replaceAll("/", "")).matcher(cardNumber);
                if (matcher.find()) {
                    maxSize = instrument.getLength();
                    int patternWeight = -1;
                    if (matcher.find(0)) {
                        patternWeight = matcher.group(0).length();
                    }
                    if (mCard != null) {
                        if (patternWeight > mCard.getPatternWeight()) {
                            type.setPatternWeight(patternWeight);
                        } else {
                            continue;
                        }
                    } else {
                        type.setPatternWeight(patternWeight);
                    }
                    mCard = type;
                }
            }
            // The first card type with any matching instrument is returned
            if (mCard != null) {
                // filledFully compares the last recorded instrument length with the input length,
                // so a length of 16 with 16 digits gives true and 15 digits give false.
                return new LoyaltyCardDetectedResult(maxSize == cardNumber.length(), mCard, true);
            }
        }
        // No instrument of any type matched, so the result has no card and both flags false.
        return new LoyaltyCardDetectedResult(false, null, false);
    }
}
