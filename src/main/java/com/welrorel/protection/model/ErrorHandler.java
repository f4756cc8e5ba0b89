/*
 * ErrorHandler is an immutable holder for seven boolean flags, an int count, a Receiver array, a
 * Locale and nine OptionalValue wrappers, all set once by the constructor and exposed as public
 * final fields. equals and hashCode both forward to the static runProtected with an argument array
 * and three ints. runProtected reduces its first two ints to their sum: when the sum is not 1 it
 * folds most of the fields into one int hash in declaration order, and otherwise it hands off to
 * equalsImpl, which compares fields in nearly the same order and stops at the first difference.
 * Both paths also rewrite two class-wide int counters that every instance shares, but the hash
 * never reads them.
 */
package com.welrorel.protection.model;

import arith.HashMix;

import app.tango.util.HandwritingBounds;
import app.tango.util.OpaqueMath;
import app.tango.util.OpaqueSum;

import java.util.Arrays;
import java.util.Locale;

/**
 * Declared final, so no subclass can exist, and the runtime-class comparison in equalsImpl only
 * has to tell ErrorHandler apart from every other class.
 */
public final class ErrorHandler {

    /**
     * Checked first in equalsImpl, and the first value folded into the hash, where it enters as
     * the int 1 or 0.
     */
    public final boolean protectionFlag;

    public final boolean hasProtection;

    public final boolean buildConfigFlag;

    public final boolean errorHandlerFlag;

    public final boolean tokenFlag;

    public final boolean addFlag;

    public final boolean internalFailureFlag;

    /**
     * Compared and hashed only through OptionalValue's own equals and hashCode, so whether the
     * order or contents of the wrapped Iterable count is up to that class; the field must be
     * non-null because both methods are called on it directly.
     */
    public final com.welrorel.protection.functional.OptionalValue<java.lang.Iterable<com.welrorel.protection.model.Acceptor>> acceptHandlers;

    public final com.welrorel.protection.functional.OptionalValue<java.lang.String> defaultName;

    /**
     * Plain int compared with != and added to the running hash as-is, with no hashCode call,
     * between the defaultName and removeName links.
     */
    public final int blockingCount;

    public final com.welrorel.protection.functional.OptionalValue<java.lang.String> removeName;

    /**
     * Compared with Arrays.equals and hashed with Arrays.hashCode, so contents count, not
     * identity; the constructor keeps the caller's array reference, so later writes into that
     * array change this object's equality and hash.
     */
    public final com.welrorel.protection.model.Receiver[] receivers;

    public final com.welrorel.protection.functional.OptionalValue<java.lang.Integer> code;

    public final com.welrorel.protection.functional.OptionalValue<java.lang.String> label;

    public final com.welrorel.protection.functional.OptionalValue<java.lang.Long> timestamp;

    public final com.welrorel.protection.functional.OptionalValue<java.lang.Long> deadline;

    public final com.welrorel.protection.functional.OptionalValue<java.lang.String> secondary;

    /**
     * Compared with Locale.equals and hashed with Locale.hashCode, both called on the field
     * itself, so both methods need it to be non-null.
     */
    public final Locale locale;

    /**
     * Last field in both equality and hash; on the equality path the answer for two otherwise
     * matching objects is exactly this wrapper's equals result.
     */
    public final com.welrorel.protection.functional.OptionalValue<HandwritingBounds> bounds;
    /**
     * Class-wide counter shared by every instance and by both equals and hashCode; each path
     * rewrites it from the other counter plus a constant and reduces the value with % 128.
     */
    private static int protectionState = 0;
    /**
     * Second shared counter, starting at 1; because each step derives one counter from the other,
     * their current values depend on the whole sequence of earlier equals and hashCode calls
     * across all instances.
     */
    private static int accessState = 1;
    /**
     * Stores every argument exactly as given, with no null checks and no copying; equals and
     * hashCode later call methods on the wrapper fields and the locale, so callers must pass
     * non-null values for those.
     */
    public ErrorHandler(final boolean protectionFlag, final boolean hasProtection, final boolean buildConfigFlag, final boolean errorHandlerFlag, final boolean tokenFlag, final boolean addFlag, final boolean internalFailureFlag, final com.welrorel.protection.functional.OptionalValue<java.lang.Iterable<com.welrorel.protection.model.Acceptor>> acceptHandlers, final com.welrorel.protection.functional.OptionalValue<java.lang.String> defaultName, final int blockingCount, final com.welrorel.protection.functional.OptionalValue<java.lang.String> removeName, final com.welrorel.protection.model.Receiver[] receivers, final com.welrorel.protection.functional.OptionalValue<java.lang.Integer> code, final com.welrorel.protection.functional.OptionalValue<java.lang.String> label, final com.welrorel.protection.functional.OptionalValue<java.lang.Long> timestamp, final com.welrorel.protection.functional.OptionalValue<java.lang.Long> deadline, final com.welrorel.protection.functional.OptionalValue<java.lang.String> secondary, final Locale locale, final com.welrorel.protection.functional.OptionalValue<HandwritingBounds> bounds) {
        super();

        this.protectionFlag = protectionFlag;
        this.hasProtection = hasProtection;
        this.buildConfigFlag = buildConfigFlag;
        this.errorHandlerFlag = errorHandlerFlag;
        this.tokenFlag = tokenFlag;
        this.addFlag = addFlag;
        this.internalFailureFlag = internalFailureFlag;
        this.acceptHandlers = acceptHandlers;
        this.defaultName = defaultName;
        this.blockingCount = blockingCount;
        this.removeName = removeName;
        this.receivers = receivers;
        this.code = code;
        this.label = label;
        this.timestamp = timestamp;
        this.deadline = deadline;
        this.secondary = secondary;
        this.locale = locale;
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(final java.lang.Object object) {
        // The two ints sum to -848523521 + 848523522 = 1, the one value runProtected's test lets
        // through, so this call always reaches equalsImpl; the identity hash in the last slot has
        // no effect on that test.
        return (java.lang.Boolean) com.welrorel.protection.model.ErrorHandler.runProtected(new java.lang.Object[]{this, object}, -848523521, 848523522, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        // These two ints sum to 919168620 + (-919168620) = 0, which is not 1, so runProtected
        // takes its hash branch for this instance and returns the folded int, boxed as an Integer.
        return (java.lang.Integer) com.welrorel.protection.model.ErrorHandler.runProtected(new java.lang.Object[]{this}, 919168620, -919168620, System.identityHashCode(this));
    }

    // Field-by-field comparison; args[0] is this instance, args[1] the other object.
    private static Object equalsImpl(final Object[] args) {
        // result starts false and is set to true only in the secondary-field branch; mismatch is a
        // boxed false that is never reassigned and is returned on several differing-field paths.
        boolean result = false;
        Boolean mismatch = false;
        ErrorHandler handler = (ErrorHandler) args[0];
        Object other = args[1];
        // The first counter step runs before any field is read: accessState plus 11, reduced by %
        // 128, becomes protectionState; with the starting accessState of 1 this gives 12.
        int nextAccess = accessState + 11;
        int nextState = nextAccess % 128;
        protectionState = nextState;
        if (nextAccess % 2 != 0) {
            throw null;
        }
        // Identity is checked before null and class, so comparing a reference with itself returns
        // TRUE without reading any field.
        if (handler == other) {
            // (x & 5) + (x | 5) is x + 5, so accessState becomes (nextState + 5) % 128; a
            // nextState of 12 gives 17.
            accessState = ((nextState & 5) + (nextState | 5)) % 128;
            return Boolean.TRUE;
        }
        // A null other skips this whole block and falls through to the final FALSE return at the
        // end of the method.
        if (other != null) {
            // (x & ~0x43 | ~x & 0x43) is x ^ 0x43, and adding twice x & 0x43 rebuilds the sum, so
            // typeStep is nextState + 67; its parity chooses which of the two runtime-class checks
            // below runs.
            int typeStep = (nextState & ~0x43 | ~nextState & 0x43) + ((nextState & 0x43) << 1);
            accessState = typeStep % 128;
            if (typeStep % 2 == 0) {
                Class ownClass = handler.getClass();
                Class otherClass = other.getClass();
                int trap = 86 / 0;
                if (ownClass != otherClass) {
                    // -2 - ~y equals y - 1, so this stores (accessState + 63) % 128; an
                    // accessState of 17 gives 80.
                    protectionState = (-2 - ~(accessState + 64)) % 128;
                    return Boolean.FALSE;
                }
            } else if (handler.getClass() != other.getClass()) {
                protectionState = (-2 - ~(accessState + 64)) % 128;
                return Boolean.FALSE;
            }
            // The class check above guarantees other is an ErrorHandler, so this cast cannot
            // throw.
            ErrorHandler otherHandler = (ErrorHandler) other;
            // The boolean flags are compared first in declaration order, then blockingCount, then
            // the object fields; the first difference ends the method, so later fields are never
            // read for a pair that has already differed.
            if (handler.protectionFlag != otherHandler.protectionFlag) {
                int currentAccess = accessState;
                int accessBits = currentAccess & 0x3b;
                // The counter update goes through OpaqueMath.subtractMod with arguments built from
                // accessState and 0x3b; the FALSE returned next does not depend on what it
                // computes.
                protectionState = OpaqueMath.subtractMod(accessBits, ~(currentAccess ^ 0x3b | accessBits), 1, 128);
                return Boolean.FALSE;
            }
            if (handler.hasProtection != otherHandler.hasProtection) {
                int currentState = protectionState;
                // Reads protectionState, which the earlier steps of this call have just written,
                // so the counter values here depend on how far the comparison got.
                int updatedAccess = OpaqueMath.subtractMod(currentState ^ 0x53, ~((currentState & 0x53) << 1), 1, 128);
                accessState = updatedAccess;
                int step = (updatedAccess & 0x6d) + (updatedAccess | 0x6d);
                protectionState = step % 128;
                if (step % 2 != 0) {
                    int trap = 64 / 0;
                }
                // Returns mismatch, the boxed false from the top of the method, so a differing
                // hasProtection ends the comparison as unequal.
                return mismatch;
            }
            if (handler.buildConfigFlag != otherHandler.buildConfigFlag) {
                int currentState = protectionState;
                // stateXor works out to currentState ^ 0x23 and stateCarry to twice currentState &
                // 0x23, so the next line adds them back into currentState + 35; a protectionState
                // of 80 gives 115.
                int stateAnd = currentState & 0x23;
                int stateXor = (currentState | 0x23) & ~stateAnd;
                int stateCarry = -(-(stateAnd << 1));
                int updatedAccess = ((stateXor ^ stateCarry) + ((stateXor & stateCarry) << 1)) % 128;
                accessState = updatedAccess;
                // The same xor-plus-shifted-and pattern, so step is accessState + 27 before the %
                // 128.
                int step = (updatedAccess ^ 0x1b) + ((updatedAccess & 0x1b) << 1);
                protectionState = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return Boolean.FALSE;
            }
            if (handler.errorHandlerFlag != otherHandler.errorHandlerFlag) {
                // updatedState is (accessState + 57) % 128; shifted is twice (updatedState | 0x23)
                // and negated is -(updatedState ^ 0x23), so the sum stored next is updatedState +
                // 35; an accessState of 1 gives 58 and then 93.
                int updatedState = (accessState + 57) % 128;
                protectionState = updatedState;
                int stateXor = updatedState ^ 0x23;
                int shifted = (updatedState & 0x23 | stateXor) << 1;
                int negated = -stateXor;
                accessState = ((shifted & negated) + (shifted | negated)) % 128;
                return Boolean.FALSE;
            }
            if (handler.tokenFlag != otherHandler.tokenFlag) {
                int currentAccess = accessState;
                int accessXor = currentAccess ^ 0x6f;
                // ((x | 0x6f) << 1) - (x ^ 0x6f) is x + 0x6f, so protectionState becomes
                // (accessState + 111) % 128.
                protectionState = (((currentAccess & 0x6f | accessXor) << 1) - accessXor) % 128;
                return mismatch;
            }
            if (handler.addFlag != otherHandler.addFlag) {
                int currentState = protectionState;
                int updatedAccess = OpaqueMath.subtractMod(currentState ^ 0x67, ~((currentState & 0x67) << 1), 1, 128);
                accessState = updatedAccess;
                // The xor-plus-carry form adds 0x13, so protectionState becomes the new
                // accessState plus 19, reduced by % 128.
                protectionState = ((updatedAccess ^ 0x13) + ((updatedAccess & 0x13) << 1)) % 128;
                return Boolean.FALSE;
            }
            // blockingCount is compared here, ahead of acceptHandlers, even though it is declared
            // and hashed after defaultName.
            if (handler.blockingCount != otherHandler.blockingCount) {
                int currentState = protectionState;
                int updatedAccess = OpaqueMath.subtractMod(currentState & 0x2f, ~-(-(currentState | 0x2f)), 1, 128);
                accessState = updatedAccess;
                // shifted is twice (updatedAccess | 0x3f) and negated is -(updatedAccess ^ 0x3f);
                // their sum on the next line is updatedAccess + 63.
                int shifted = (updatedAccess | 0x3f) << 1;
                int negated = -(~updatedAccess & 0x3f | updatedAccess & ~0x3f);
                int step = (shifted & negated) + (negated | shifted);
                protectionState = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return mismatch;
            }
            // The double negation has no effect: equal acceptHandlers wrappers continue to the
            // remaining fields, and unequal ones drop to the FALSE return after this block.
            if (!!handler.acceptHandlers.equals(otherHandler.acceptHandlers)) {
                if (!handler.defaultName.equals(otherHandler.defaultName)) {
                    int currentState = protectionState;
                    // shifted is twice (currentState | 0x17) and negated is -(currentState ^
                    // 0x17); the expression stored next adds them, so accessState becomes
                    // (protectionState + 23) % 128.
                    int shifted = (currentState ^ 0x17 | currentState & 0x17) << 1;
                    int negated = -(~currentState & 0x17 | currentState & ~0x17);
                    accessState = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
                    return Boolean.FALSE;
                }
                if (!handler.removeName.equals(otherHandler.removeName)) {
                    int currentAccess = accessState;
                    int accessAnd = currentAccess & 0x49;
                    int accessOr = currentAccess ^ 0x49 | accessAnd;
                    // With accessAnd = x & 0x49 and accessOr = x | 0x49, this sum is x + 73; an
                    // accessState of 60 gives 133, which % 128 turns into 5.
                    int step = (accessAnd & accessOr) + (accessOr | accessAnd);
                    protectionState = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return Boolean.FALSE;
                }
                // Arrays.equals compares element by element using each Receiver's equals, counts
                // two null arrays as equal, and counts a null against a non-null array as unequal.
                if (!Arrays.equals(handler.receivers, otherHandler.receivers)) {
                    int currentAccess = accessState;
                    int accessOr = currentAccess | 0x45;
                    int shifted = accessOr << 1;
                    int negated = -(~(currentAccess & 0x45) & accessOr);
                    int step = (shifted & negated) + (negated | shifted);
                    protectionState = step % 128;
                    return !(step % 2 == 0 ? true : result);
                }
                if (!handler.code.equals(otherHandler.code)) {
                    int currentAccess = accessState;
                    protectionState = ((currentAccess & 0x33) + (currentAccess | 0x33)) % 128;
                    // Both values compared below come only from this instance's identity hash and
                    // fixed constants, so neither the other object nor any field affects that
                    // comparison.
                    int selfId = System.identityHashCode(handler);
                    int idXor = 0xe55973ec ^ selfId;
                    int idAnd = selfId & 0xe55973ec;
                    int idNone = ~(idXor | idAnd);
                    int scaled = -~((idNone & 0x41490240 | 0x41490240 ^ idNone) * -196);
                    int shiftedSum = ((0x3390c188 | scaled) << 1) - (scaled ^ 0x3390c188) - 1;
                    int offsetSum = (shiftedSum ^ 0xc72be161) + ((0xc72be161 & shiftedSum) << 1);
                    int doubled = ~offsetSum + (offsetSum << 1);
                    int idOr = idAnd & idXor | idXor ^ idAnd;
                    int maskTerm = ((idOr | ~idOr) & ~idOr | 0xa41071ac) * 196;
                    int leftSide = (doubled ^ maskTerm) + ((maskTerm & doubled) << 1);
                    int selfIdAgain = System.identityHashCode(handler);
                    int otherXor = 0xeb786479 ^ selfIdAgain;
                    int otherAnd = 0xeb786479 & selfIdAgain;
                    int otherNone = ~(otherXor & otherAnd | otherXor ^ otherAnd);
                    int noneAnd = 0x65bf2c0a & otherNone;
                    int noneXor = (otherNone | 0x65bf2c0a) & ~noneAnd;
                    int noneTerm = (noneXor & noneAnd | noneXor ^ noneAnd) * 191;
                    int termAnd = 0x1668ac13 & noneTerm;
                    int termOr = noneTerm ^ 0x1668ac13 | termAnd;
                    int termSum = (termAnd & termOr) + (termOr | termAnd);
                    int notSelf = (selfIdAgain | ~selfIdAgain) & ~selfIdAgain;
                    int notSelfAnd = notSelf & 0xeb786479;
                    int notSelfNone = ~((notSelf | 0xeb786479) & ~notSelfAnd | notSelfAnd);
                    int maskAnd = 0x4870802 & notSelfNone;
                    int maskXor = (notSelfNone | 0x4870802) & ~maskAnd;
                    int tailTerm = -(-((maskXor & maskAnd | maskXor ^ maskAnd) * 191));
                    int tailCarry = termSum & tailTerm;
                    int tailXor = (tailTerm | termSum) & ~tailCarry;
                    int tailShifted = -(-(tailCarry << 1));
                    if (leftSide > (tailXor ^ tailShifted) + ((tailXor & tailShifted) << 1)) {
                        int trap = 3 / 0;
                    }
                    // Returns mismatch, the boxed false, so a differing code wrapper ends the
                    // comparison as unequal.
                    return mismatch;
                }
                if (!handler.label.equals(otherHandler.label)) {
                    int currentState = protectionState;
                    int stateAnd = currentState & 0x15;
                    // Both counter updates in this branch go through OpaqueMath.subtractMod, and
                    // the FALSE returned next is independent of them.
                    int updatedAccess = OpaqueMath.subtractMod(stateAnd, ~(currentState ^ 0x15 | stateAnd), 1, 128);
                    accessState = updatedAccess;
                    int accessOr = updatedAccess | 0x6f;
                    protectionState = OpaqueMath.subtractMod(accessOr << 1, ~-(~(updatedAccess & 0x6f) & accessOr), 1, 128);
                    return Boolean.FALSE;
                }
                // Double negation again: equal timestamps continue with deadline and the later
                // fields, and unequal ones go to the step just after this block.
                if (!!handler.timestamp.equals(otherHandler.timestamp)) {
                    if (!handler.deadline.equals(otherHandler.deadline)) {
                        int currentState = protectionState;
                        // (x & 0x64) + (x | 0x64) is x + 100, and -2 - ~y is y - 1, so accessState
                        // becomes (protectionState + 99) % 128; a protectionState of 5 gives 104.
                        accessState = (-2 - ~((currentState & 0x64) + (currentState | 0x64))) % 128;
                        return mismatch;
                    }
                    if (!handler.secondary.equals(otherHandler.secondary)) {
                        // Both steps here start from the same accessState x: the first works out
                        // to x + 67 and the second to x + 75, each reduced by % 128 into
                        // protectionState.
                        int currentAccess = accessState;
                        int accessAnd = currentAccess & 0x43;
                        int accessXor = ~accessAnd & (currentAccess | 0x43);
                        int carry = accessAnd << 1;
                        int step = (accessXor & carry) + (carry | accessXor);
                        protectionState = step % 128;
                        if (step % 2 != 0) {
                            result = true;
                        }
                        int secondAnd = currentAccess & 0x4b;
                        int secondOr = currentAccess ^ 0x4b | secondAnd;
                        int secondStep = ((secondAnd | secondOr) << 1) - (secondOr ^ secondAnd);
                        protectionState = secondStep % 128;
                        if (secondStep % 2 != 0) {
                            throw null;
                        }
                        return result;
                    }
                    if (!handler.locale.equals(otherHandler.locale)) {
                        // Locale.equals decides this field; the counter step alongside it is
                        // accessState + 61.
                        int step = accessState + 61;
                        protectionState = step % 128;
                        return step % 2 != 0 ? true : result;
                    }
                    // The bounds comparison is taken before the counter update below, so the value
                    // returned on this path is exactly OptionalValue.equals on the two bounds
                    // wrappers.
                    boolean boundsEqual = handler.bounds.equals(otherHandler.bounds);
                    int currentState = protectionState;
                    // (x ^ 0x69) - ~(2 * (x & 0x69)) - 1 equals x + 105; a protectionState of 30
                    // gives 135, which % 128 turns into 7.
                    int step = (currentState & ~0x69 | ~currentState & 0x69)
                            - ~((currentState & 0x69) << 1) - 1;
                    accessState = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return boundsEqual;
                }
                int currentAccess = accessState;
                // (x & 0x3a) + (x | 0x3a) - 1 is x + 57, stored into protectionState after % 128.
                int step = (currentAccess & 0x3a) + (currentAccess | 0x3a) - 1;
                protectionState = step % 128;
                return step % 2 != 0 ? true : result;
            }
            int currentAccess = accessState;
            // The first two arguments to OpaqueSum.addMod, x ^ 0x3c and twice x & 0x3c, add up to
            // accessState + 60.
            protectionState = OpaqueSum.addMod(currentAccess ^ 0x3c, (currentAccess & 0x3c) << 1, 1, 128);
            return Boolean.FALSE;
        }
        // Reached only for a null other; the same (accessState + 63) % 128 step as the
        // class-mismatch path, then FALSE.
        protectionState = (-2 - ~(accessState + 64)) % 128;
        return Boolean.FALSE;
    }

    // The selector arguments choose between the hash computation and equalsImpl.
    public static Object runProtected(java.lang.Object[] args, int token, int nonce, int keySeed) {
        // The test below reduces, bit by bit, to token + nonce != 1; trying one bit each of token,
        // nonce and keySeed over all eight combinations gives 0, 0, 1, 1, 1, 1, 2, 2, which is
        // always that bit of token plus that bit of nonce, whatever keySeed holds.
        int notToken = ~token;
        int notNonce = ~nonce;
        int notTokenOrNotNonce = notToken | notNonce;
        int notSeed = ~keySeed;
        // The hashCode call's pair sums to 0 and enters this block; the equals call's pair sums to
        // 1 and skips to equalsImpl.
        if ((~(token | (notNonce | notSeed)) | ~(notToken | keySeed)) * 765 + ((~notTokenOrNotNonce | ~(notToken | notSeed)) * 1530
                + ((~(nonce | notToken | keySeed) | ~(notTokenOrNotNonce | notSeed) | ~(notNonce | token | keySeed)) * 765 + (nonce * -764 + token * -1529))) != 1) {
            // addBit holds addFlag as 1 or 0; unlike the other flag bits it is preset to 0 here
            // and only raised inside the addFlag branch.
            int addBit = 0;
            // Only args[0] is read on the hash path, and the cast requires it to be an
            // ErrorHandler.
            ErrorHandler handler = (ErrorHandler) args[0];
            int savedState = protectionState;
            int stateBits = savedState & 0x45;
            accessState = OpaqueMath.subtractMod(~stateBits & (savedState | 0x45), ~(stateBits << 1), 1, 128);
            int protectionBit;
            // Each boolean field becomes a 1 or 0 int before mixing; the branches differ in their
            // counter writes, but the bit is the only thing the hash reads from them.
            if (handler.protectionFlag) {
                accessState = OpaqueMath.subtractMod(savedState & 0x75, ~-(-(savedState | 0x75)), 1, 128);
                savedState += 27;
                accessState = savedState % 128;
                protectionBit = 1;
            } else {
                savedState += 79;
                accessState = savedState % 128;
                protectionBit = 0;
            }
            // The identity hash is fetched again for each expression block below, which combines
            // it with the previous running value and the current field's bit or hash.
            int protId = System.identityHashCode(handler);
            int protScaled = protectionBit * 595;
            int protCleared = ~(~protectionBit & (~protectionBit | protectionBit));
            int protNotId = ~protId;
            int protIdMask = ~protNotId & (~protNotId | protNotId);
            int protAnd = protCleared & protIdMask;
            int protXor = (protCleared | protIdMask) & ~protAnd;
            int protOrTerm = -~-(-((protXor & protAnd | protXor ^ protAnd) * -1188));
            int protPartial = (protScaled & protOrTerm) + (protScaled | protOrTerm) - 1;
            int protInverted = ~protectionBit;
            int protInvertedMask = (protInverted | ~protInverted) & ~protInverted;
            int protNotIdA = ~protId;
            int protNotIdB = ~protId;
            int protNotIdOr = ~(protId & protNotIdA | protNotIdA ^ protId);
            int protMaskAnd = protInvertedMask & protNotIdOr;
            int protMaskOr = (protNotIdOr | protInvertedMask) & ~protMaskAnd | protMaskAnd;
            int protNeither = ~(protNotId | protectionBit);
            int protNeitherAnd = protMaskOr & protNeither;
            int protNeitherXor = (protMaskOr | protNeither) & ~protNeitherAnd;
            int protNeitherTerm = (protNeitherXor & protNeitherAnd | protNeitherXor ^ protNeitherAnd) * 594;
            int protCarry = protPartial & protNeitherTerm;
            int protShifted = (protPartial ^ protNeitherTerm | protCarry) << 1;
            int protNegated = -((protNeitherTerm | protPartial) & ~protCarry);
            int protSum = ((protShifted | protNegated) << 1) - (protNegated ^ protShifted);
            int protIdCopy = ~protNotIdB;
            int protIdTerm = ~(protIdCopy & protNotIdB | protIdCopy ^ protNotIdB);
            int protFullMask = 0xffffffff ^ protectionBit | protectionBit;
            int protEmptyMask = (protFullMask | ~protFullMask) & ~protFullMask;
            int protTermXor = protIdTerm ^ protEmptyMask;
            int protTermAnd = protIdTerm & protEmptyMask;
            int protTermOr = protTermAnd & protTermXor | protTermXor ^ protTermAnd;
            int protBitAnd = protNotId & protectionBit;
            int protBitXor = (protectionBit | protNotId) & ~protBitAnd;
            int protBitOr = protBitXor & protBitAnd | protBitXor ^ protBitAnd;
            int protBitMask = (protBitOr | ~protBitOr) & ~protBitOr;
            int protLastAnd = protTermOr & protBitMask;
            int protLastXor = (protBitMask | protTermOr) & ~protLastAnd;
            int protLastTerm = (protLastXor & protLastAnd | protLastXor ^ protLastAnd) * 594;
            int protTotalCarry = protSum & protLastTerm;
            int protTotalOr = protLastTerm ^ protSum | protTotalCarry;
            int protectionHash = (protTotalCarry ^ protTotalOr) + ((protTotalOr & protTotalCarry) << 1);
            // Each link multiplies the running value by 31 before the next field enters; int
            // arithmetic wraps on overflow, so large products stay deterministic.
            int protectionHash31 = protectionHash * 31;
            int hasProtectionBit;
            // The counters written in either branch are never read by the hash, so only the
            // resulting hasProtectionBit reaches the result.
            if (!handler.hasProtection) {
                int currentState = protectionState;
                int stateOr = currentState | 0x5d;
                accessState = ((stateOr << 1) - (~(currentState & 0x5d) & stateOr)) % 128;
                hasProtectionBit = 0;
            } else {
                accessState = ((protectionState = (accessState + 33) % 128) + 121) % 128;
                hasProtectionBit = 1;
            }
            int hasId = System.identityHashCode(handler);
            int hasScaled = hasProtectionBit * 465;
            int hasPrevScaled = protectionHash * -14353;
            int hasAnd = hasScaled & hasPrevScaled;
            int hasOr = hasPrevScaled | hasScaled;
            // (a & b) + (a | b) is a + b, so hasPartial equals 465 * hasProtectionBit - 14353 *
            // protectionHash.
            int hasPartial = (hasAnd & hasOr) + (hasOr | hasAnd);
            int hasNotPrev = ~protectionHash31;
            int hasNotId = ~hasId;
            int hasNotBoth = hasNotPrev & hasNotId;
            int hasNeither = ~(hasNotBoth | ~hasNotBoth & (hasNotPrev | hasNotId));
            int hasNotPrevCopy = ~protectionHash31;
            int hasNotBit = ~hasProtectionBit;
            int hasBitMix = ~(hasNotPrevCopy & hasNotBit | ~hasNotPrevCopy & hasProtectionBit | hasNotPrevCopy & hasProtectionBit);
            int hasMixOr = hasNeither & hasBitMix | (~hasBitMix & hasNeither | ~hasNeither & hasBitMix);
            int hasIdOnly = ~(~hasId | hasProtectionBit);
            int hasIdAnd = hasMixOr & hasIdOnly;
            int hasIdTerm = ((hasMixOr | hasIdOnly) & ~hasIdAnd | hasIdAnd) * 464;
            int hasSum = (hasPartial ^ hasIdTerm) + ((hasPartial & hasIdTerm) << 1);
            int hasBitIdXor = ~hasNotBit & hasId | hasNotId & hasNotBit;
            int hasBitIdAnd = hasId & hasNotBit;
            int hasBitIdOr = hasBitIdXor & hasBitIdAnd | hasBitIdXor ^ hasBitIdAnd;
            int hasPrevAnd = hasBitIdOr & hasNotPrev;
            int hasPrevXor = (hasNotPrev | hasBitIdOr) & ~hasPrevAnd;
            int hasPrevTerm = -(-((hasPrevXor & hasPrevAnd | hasPrevXor ^ hasPrevAnd) * -464));
            int hasCarry = hasSum & hasPrevTerm;
            int hasShifted = (hasSum ^ hasPrevTerm | hasCarry) << 1;
            int hasNegated = -((hasPrevTerm | hasSum) & ~hasCarry);
            int hasTailXor = hasNotPrevCopy ^ hasProtectionBit;
            int hasTailAnd = hasNotPrevCopy & hasProtectionBit;
            int hasTailNone = ~(hasTailAnd & hasTailXor | hasTailXor ^ hasTailAnd);
            int hasBitAndId = hasProtectionBit & hasId;
            int hasBitXorId = (hasProtectionBit | hasId) & ~hasBitAndId;
            int hasBitNone = ~(hasBitXorId & hasBitAndId | hasBitXorId ^ hasBitAndId);
            int hasNoneXor = hasTailNone ^ hasBitNone;
            int hasNoneAnd = hasTailNone & hasBitNone;
            // HashMix.combine receives the block's last partial terms with the constants 464 and
            // 31, and its return value becomes the running hash before buildConfigFlag is added.
            int hasProtectionHash = HashMix.combine(hasNoneAnd & hasNoneXor | hasNoneXor ^ hasNoneAnd, 464, (hasShifted ^ hasNegated) + ((hasNegated & hasShifted) << 1), 31);
            int buildConfigBit;
            if (handler.buildConfigFlag) {
                System.identityHashCode(handler);
                System.identityHashCode(handler);
                int currentState = protectionState;
                int buildStateBits = currentState & 0xd;
                accessState = OpaqueMath.subtractMod(buildStateBits, ~(currentState ^ 0xd | buildStateBits), 1, 128);
                buildConfigBit = 1;
            } else {
                protectionState = (accessState + 83) % 128;
                buildConfigBit = 0;
            }
            // -(-b) is b; with carry = h & b, the next line computes (h ^ b) + 2 * carry, which is
            // h + b; a running value of 62 with the flag set gives 63.
            int buildBit = -(-buildConfigBit);
            int buildCarry = hasProtectionHash & buildBit;
            int buildConfigHash = ((hasProtectionHash | buildBit) & ~buildCarry) - ~-(-(buildCarry << 1)) - 1;
            int buildConfigHash31 = buildConfigHash * 31;
            int errorHandlerBit;
            if (handler.errorHandlerFlag) {
                int currentState = protectionState;
                int errorStateAnd = currentState & 0x2b;
                int errorStateOr = currentState ^ 0x2b | errorStateAnd;
                accessState = (((errorStateAnd | errorStateOr) << 1) - (errorStateOr ^ errorStateAnd)) % 128;
                errorHandlerBit = 1;
            } else {
                int currentAccess = accessState;
                protectionState = OpaqueMath.subtractMod(currentAccess & ~0x4b | ~currentAccess & 0x4b, ~((currentAccess & 0x4b) << 1), 1, 128);
                errorHandlerBit = 0;
            }
            int errId = System.identityHashCode(handler);
            // errPartial starts the errorHandlerFlag link as 13454 times the running value minus
            // 432 times the bit; the next terms fold in the identity hash.
            int errPartial = buildConfigHash * 13454 + errorHandlerBit * -432;
            int errNotBit = ~errorHandlerBit & (~errorHandlerBit | errorHandlerBit);
            int errNotId = ~errId;
            int errXor = ~errNotId & errNotBit | ~errNotBit & errNotId;
            int errAnd = errNotBit & errNotId;
            int errOr = errAnd & errXor | errXor ^ errAnd;
            int errNotPrev = ~buildConfigHash31;
            int errPrevTerm = ~(errOr & buildConfigHash31 | (errOr & errNotPrev | ~errOr & buildConfigHash31)) * 433;
            int errSum = (errPartial ^ errPrevTerm) + ((errPartial & errPrevTerm) << 1);
            int errInverted = ~errorHandlerBit;
            int errPrevIdAnd = errNotPrev & errId;
            int errPrevIdXor = (errNotPrev | errId) & ~errPrevIdAnd;
            int errPrevIdNone = ~(errPrevIdAnd & errPrevIdXor | errPrevIdXor ^ errPrevIdAnd);
            int errMixAnd = errInverted & errPrevIdNone;
            int errMixXor = (errPrevIdNone | errInverted) & ~errMixAnd;
            int errMixTerm = -(-((errMixXor & errMixAnd | errMixXor ^ errMixAnd) * -433));
            int errCarry = errSum & errMixTerm;
            int errShifted = (errSum ^ errMixTerm | errCarry) << 1;
            int errNegated = -((errMixTerm | errSum) & ~errCarry);
            int errTotal = (errShifted & errNegated) + (errNegated | errShifted);
            int errIdAnd = errInverted & errId;
            int errIdXor = (errInverted | errId) & ~errIdAnd;
            int errIdOr = errIdXor & errIdAnd | errIdXor ^ errIdAnd;
            int errIdMask = (errIdOr | ~errIdOr) & ~errIdOr;
            int errBitPrevAnd = errorHandlerBit & buildConfigHash31;
            int errBitPrevNone = ~((buildConfigHash31 | errorHandlerBit) & ~errBitPrevAnd | errBitPrevAnd);
            int errLastTerm = -(-((errIdMask & errBitPrevNone | errIdMask ^ errBitPrevNone) * 433));
            int errLastAnd = errTotal & errLastTerm;
            int errLastOr = -(-(errLastTerm | errTotal));
            // With errLastAnd = T & L and errLastOr = T | L, the sum in the parentheses is T + L,
            // multiplied by 31 for the next link.
            int errorHandlerHash31 = ((errLastAnd & errLastOr) + (errLastOr | errLastAnd)) * 31;
            int tokenBit;
            if (handler.tokenFlag) {
                int currentAccess = accessState;
                int tokenAccessAnd = currentAccess & 7;
                int nextState = OpaqueMath.subtractMod((currentAccess ^ 7 | tokenAccessAnd) << 1, ~-((currentAccess | 7) & ~tokenAccessAnd), 1, 128);
                protectionState = nextState;
                accessState = ((nextState ^ 0x13) + ((nextState & 0x13) << 1)) % 128;
                tokenBit = 1;
            } else {
                int currentState = protectionState;
                accessState = ((currentState ^ 0x14) + ((currentState & 0x14) << 1) - 1) % 128;
                tokenBit = 0;
            }
            // (x & b) + (b | x) is x + b, so tokenFlag is simply added to the running value; 310
            // with the flag set gives 311.
            int tokenHash = (errorHandlerHash31 & tokenBit) + (tokenBit | errorHandlerHash31);
            int tokenHash31 = tokenHash * 31;
            // addFlag needs no else-assignment of addBit because it was preset to 0; only the
            // set-flag branch raises it to 1.
            if (!handler.addFlag) {
                int currentAccess = accessState;
                protectionState = ((currentAccess ^ 0xd) + ((currentAccess & 0xd) << 1)) % 128;
            } else {
                int currentState = protectionState;
                int addStateXor = currentState ^ 0xd;
                int addStateCarry = -(-((currentState & 0xd) << 1));
                accessState = ((addStateXor ^ addStateCarry) + ((addStateCarry & addStateXor) << 1)) % 128;
                addBit = 1;
            }
            int addId = System.identityHashCode(handler);
            int addScaled = addBit * -300;
            int addPrevScaled = -(-(tokenHash * 9362));
            int addNotPrev = ~tokenHash31;
            int addNotBit = ~addBit;
            int addPrevIdOr = ~addId & addNotPrev | ~addNotPrev & addId | addNotPrev & addId;
            int addPrevIdMask = (addPrevIdOr | ~addPrevIdOr) & ~addPrevIdOr;
            int addNotId = ~addId;
            int addBitIdOr = addBit & addNotId | (addNotId & addNotBit | ~addNotId & addBit);
            int addBitIdMask = (addBitIdOr | ~addBitIdOr) & ~addBitIdOr;
            int addMaskXor = addPrevIdMask ^ addBitIdMask;
            int addMaskAnd = addBitIdMask & addPrevIdMask;
            int addPartial = ~(tokenHash31 & addBit | (addBit & addNotPrev | tokenHash31 & addNotBit) | addId) * -301
                    + ((addScaled ^ addPrevScaled) + ((addPrevScaled & addScaled) << 1)) - ~-(-((addMaskAnd & addMaskXor | addMaskXor ^ addMaskAnd) * -301)) - 1;
            int addIdAnd = addNotBit & addId;
            int addIdXor = (addId | addNotBit) & ~addIdAnd;
            int addIdNone = ~(addIdAnd & addIdXor | addIdXor ^ addIdAnd);
            int addLastTerm = (addIdNone & addNotPrev | addNotPrev ^ addIdNone) * 301;
            int addErrorHash = (addPartial & addLastTerm) - ~-(-(addLastTerm | addPartial)) - 1;
            int addErrorHash31 = addErrorHash * 31;
            // acceptHandlers.hashCode is called directly on the field, so the wrapper must be
            // non-null for hashCode to work.
            int acceptHash = handler.acceptHandlers.hashCode();
            int acceptId = System.identityHashCode(handler);
            int acceptPartial = acceptHash * -464 - ~-(-(addErrorHash * -28799)) - 1;
            int acceptNot = ~acceptHash;
            int acceptPrevIdXor = ~acceptId & addErrorHash31 | ~addErrorHash31 & acceptId;
            int acceptPrevIdAnd = addErrorHash31 & acceptId;
            int acceptPrevIdNone = ~(acceptPrevIdXor & acceptPrevIdAnd | acceptPrevIdXor ^ acceptPrevIdAnd);
            int acceptNoneTerm = (acceptPrevIdNone & acceptNot | acceptNot ^ acceptPrevIdNone) * -465;
            int acceptCarry = acceptPartial & acceptNoneTerm;
            int acceptShifted = (acceptPartial ^ acceptNoneTerm | acceptCarry) << 1;
            int acceptNegated = -((acceptPartial | acceptNoneTerm) & ~acceptCarry);
            int acceptSum = (acceptShifted ^ acceptNegated) + ((acceptNegated & acceptShifted) << 1);
            int acceptNotMask = (acceptHash | ~acceptHash) & acceptNot;
            int acceptMaskIdOr = acceptNotMask ^ acceptId | acceptNotMask & acceptId;
            int acceptMaskIdNone = (acceptMaskIdOr | ~acceptMaskIdOr) & ~acceptMaskIdOr;
            int acceptPrevAnd = addErrorHash31 & acceptMaskIdNone;
            int acceptPrevXor = (acceptMaskIdNone | addErrorHash31) & ~acceptPrevAnd;
            int acceptPrevTerm = -~-(-((acceptPrevXor & acceptPrevAnd | acceptPrevXor ^ acceptPrevAnd) * 930));
            int acceptIdXor = addErrorHash31 ^ acceptId;
            int acceptIdOr = acceptIdXor & acceptPrevIdAnd | acceptIdXor ^ acceptPrevIdAnd;
            int acceptOrAnd = acceptIdOr & acceptNotMask;
            int acceptOrXor = (acceptIdOr | acceptNotMask) & ~acceptOrAnd;
            int acceptHandlersHash = (acceptOrXor & acceptOrAnd | acceptOrXor ^ acceptOrAnd) * 465 + ((acceptSum & acceptPrevTerm) + (acceptPrevTerm | acceptSum) - 1);
            int acceptHandlersHash31 = acceptHandlersHash * 31;
            // Same pattern for defaultName: the wrapper's own hashCode is scaled and mixed with
            // the previous running value and the identity hash.
            int defaultNameHash = handler.defaultName.hashCode();
            int defaultId = System.identityHashCode(handler);
            int defaultScaled = defaultNameHash * -381;
            int defaultPrevScaled = acceptHandlersHash * 5952;
            int defaultAnd = defaultScaled & defaultPrevScaled;
            int defaultPartial = ~defaultNameHash * -191 + (((defaultPrevScaled | defaultScaled) & ~defaultAnd) + (defaultAnd << 1));
            int defaultPrevIdNone = ~(acceptHandlersHash31 ^ defaultId | acceptHandlersHash31 & defaultId);
            int defaultNoneAnd = defaultNameHash & defaultPrevIdNone;
            int defaultNoneXor = (defaultPrevIdNone | defaultNameHash) & ~defaultNoneAnd;
            int defaultNoneTerm = (defaultNoneXor & defaultNoneAnd | defaultNoneXor ^ defaultNoneAnd) * 191;
            int defaultSum = (~defaultNoneTerm & defaultPartial | ~defaultPartial & defaultNoneTerm) - ~-(-((defaultNoneTerm & defaultPartial) << 1)) - 1;
            int defaultNot = ~defaultNameHash;
            int defaultPrevXor = ~acceptHandlersHash31 & defaultNot | ~defaultNot & acceptHandlersHash31;
            int defaultPrevAnd = defaultNot & acceptHandlersHash31;
            int defaultPrevNone = ~(defaultPrevAnd & defaultPrevXor | defaultPrevXor ^ defaultPrevAnd);
            int defaultNotId = ~defaultId;
            int defaultIdAnd = defaultNotId & acceptHandlersHash31;
            int defaultIdXor = (acceptHandlersHash31 | defaultNotId) & ~defaultIdAnd;
            int defaultIdNone = ~(defaultIdXor & defaultIdAnd | defaultIdXor ^ defaultIdAnd);
            int defaultLastTerm = -(-((defaultPrevNone & defaultIdNone | (~defaultIdNone & defaultPrevNone | ~defaultPrevNone & defaultIdNone)) * 191));
            int defaultCarry = defaultSum & defaultLastTerm;
            // The folded defaultName value is multiplied by 31, blockingCount is added unchanged,
            // and the result is multiplied by 31 again; a folded value of 10 and a count of 3 give
            // (310 + 3) * 31 = 9703.
            int blockingHash31 = ((((defaultSum ^ defaultLastTerm | defaultCarry) << 1) - ((defaultLastTerm | defaultSum) & ~defaultCarry)) * 31 + handler.blockingCount) * 31;
            // -~R - 1 equals R, so this is (removeName hash + previous) * 31 +
            // Arrays.hashCode(receivers), and Arrays.hashCode returns 0 for a null array.
            int receiversHash = (handler.removeName.hashCode() + blockingHash31) * 31
                    - ~Arrays.hashCode(handler.receivers) - 1;
            int receiversHash31 = receiversHash * 31;
            // The code wrapper's hash enters an expression block built like the earlier ones,
            // mixed with receiversHash and the identity hash.
            int codeHash = handler.code.hashCode();
            int codeId = System.identityHashCode(handler);
            int codeScaled = codeHash * -317;
            int codePrevScaled = receiversHash * 9889;
            int codeAnd = codeScaled & codePrevScaled;
            int codeOr = -(-(codePrevScaled ^ codeScaled | codeAnd));
            int codePartial = (codeAnd & codeOr) + (codeOr | codeAnd);
            int codeNot = ~codeHash;
            int codeNotPrev = ~receiversHash31;
            int codeNotOr = codeNotPrev & codeNot | codeNot ^ codeNotPrev;
            int codeNotOrNone = ~(codeNotOr & codeId | codeNotOr ^ codeId);
            int codeNotId = ~codeId;
            int codeIdXor = codeNotId & codeNot | ~codeNotId & codeHash;
            int codeIdAnd = codeNotId & codeHash;
            int codeIdOr = codeIdAnd & codeIdXor | codeIdXor ^ codeIdAnd;
            int codeIdPrevNone = ~(codeIdOr & receiversHash31 | codeIdOr ^ receiversHash31);
            int codeNoneAnd = codeNotOrNone & codeIdPrevNone;
            int codeNoneTerm = -(-(((codeNotOrNone | codeIdPrevNone) & ~codeNoneAnd | codeNoneAnd) * -318));
            int codeCarry = codePartial & codeNoneTerm;
            int codeSumOr = -(-(codePartial | codeNoneTerm));
            int codeSum = ((codeCarry | codeSumOr) << 1) - (codeSumOr ^ codeCarry);
            int codePrevInverted = ~receiversHash31;
            int codePrevRestored = ~codePrevInverted;
            int codePrevNone = ~(codePrevInverted & codeNot | codeHash & codePrevRestored | codePrevInverted & codeHash);
            int codeHashIdOr = codeHash ^ codeId | codeHash & codeId;
            int codeHashIdMask = (codeHashIdOr | ~codeHashIdOr) & ~codeHashIdOr;
            int codeMaskAnd = codePrevNone & codeHashIdMask;
            int codeMaskXor = (codePrevNone | codeHashIdMask) & ~codeMaskAnd;
            int codeMaskTerm = -(-((codeMaskXor & codeMaskAnd | codeMaskXor ^ codeMaskAnd) * -318));
            int codeTermXor = codeSum ^ codeMaskTerm;
            int codeTermCarry = -(-((codeMaskTerm & codeSum) << 1));
            int codeTotal = (codeTermXor & codeTermCarry) + (codeTermCarry | codeTermXor);
            int codeNotMask = (codeNot | codeHash) & ~codeHash;
            int codeNotMaskAnd = codeNotMask & codeId;
            int codeNotMaskOr = (codeNotMask | codeId) & ~codeNotMaskAnd | codeNotMaskAnd;
            int codeNotMaskNone = (codeNotMaskOr | ~codeNotMaskOr) & ~codeNotMaskOr;
            int codeLastXor = ~codeNotMaskNone & codePrevInverted | codeNotMaskNone & codePrevRestored;
            int codeLastAnd = codeNotMaskNone & codePrevInverted;
            int codeLastTerm = (codeLastAnd & codeLastXor | codeLastXor ^ codeLastAnd) * 318;
            int codeFinalXor = ~codeLastTerm & codeTotal | ~codeTotal & codeLastTerm;
            int codeFinalCarry = -(-((codeLastTerm & codeTotal) << 1));
            int codeRunning31 = ((codeFinalXor & codeFinalCarry) + (codeFinalCarry | codeFinalXor)) * 31;
            // labelXor and labelCarry are the xor and twice the AND of the two values, so the next
            // line adds them: label's hash plus the previous value times 31.
            int labelHash = handler.label.hashCode();
            int labelXor = codeRunning31 ^ labelHash;
            int labelCarry = -(-((labelHash & codeRunning31) << 1));
            int labelRunning = (labelXor ^ labelCarry) + ((labelCarry & labelXor) << 1);
            int labelRunning31 = labelRunning * 31;
            // The timestamp block mirrors the others: the scaled field hash plus the scaled
            // previous value, then terms that mix in the identity hash.
            int timestampHash = handler.timestamp.hashCode();
            int timestampId = System.identityHashCode(handler);
            int timestampScaled = timestampHash * -500;
            int timestampPrevScaled = -(-(labelRunning * -15500));
            int timestampAnd = timestampScaled & timestampPrevScaled;
            int timestampOr = -(-(timestampPrevScaled | timestampScaled));
            int timestampPartial = (timestampAnd & timestampOr) + (timestampOr | timestampAnd);
            int timestampPrevFull = ~labelRunning31 | labelRunning31;
            int timestampPrevNot = ~labelRunning31 & timestampPrevFull;
            int timestampPrevAnd = timestampPrevNot & timestampHash;
            int timestampPrevXor = (timestampPrevNot | timestampHash) & ~timestampPrevAnd;
            int timestampPrevNone = ~(timestampPrevXor & timestampPrevAnd | timestampPrevXor ^ timestampPrevAnd);
            int timestampNot = ~timestampHash;
            int timestampNotCopy = ~timestampHash;
            int timestampNotMask = (timestampHash | timestampNotCopy) & timestampNot;
            int timestampMaskAnd = timestampNotMask & labelRunning31;
            int timestampMaskOr = (timestampNotMask | labelRunning31) & ~timestampMaskAnd | timestampMaskAnd;
            int timestampMaskNone = ~(timestampMaskOr & timestampId | timestampMaskOr ^ timestampId);
            int timestampNoneXor = timestampPrevNone ^ timestampMaskNone;
            int timestampNoneAnd = timestampMaskNone & timestampPrevNone;
            int timestampNoneTerm = (timestampNoneAnd & timestampNoneXor | timestampNoneXor ^ timestampNoneAnd) * 501;
            int timestampCarry = timestampPartial & timestampNoneTerm;
            int timestampSumOr = -(-(timestampNoneTerm ^ timestampPartial | timestampCarry));
            int timestampSum = (timestampCarry ^ timestampSumOr) + ((timestampSumOr & timestampCarry) << 1);
            int timestampBothTerm = ~(~labelRunning31 & timestampPrevFull | timestampNot) * 1002;
            int timestampBothAnd = timestampSum & timestampBothTerm;
            int timestampBothXor = (timestampBothTerm | timestampSum) & ~timestampBothAnd;
            int timestampBothCarry = timestampBothAnd << 1;
            int timestampIdMask = ~timestampId & (~timestampId | timestampId);
            int timestampIdXor = ~timestampIdMask & timestampNotCopy | ~timestampNotCopy & timestampIdMask;
            int timestampIdAnd = timestampIdMask & timestampNotCopy;
            int timestampIdOr = timestampIdAnd & timestampIdXor | timestampIdXor ^ timestampIdAnd;
            int timestampLastXor = timestampIdOr ^ labelRunning31;
            int timestampLastAnd = labelRunning31 & timestampIdOr;
            int timestampRunning31 = ((timestampBothXor & timestampBothCarry) + (timestampBothXor | timestampBothCarry) - ~-(-(~(timestampLastAnd & timestampLastXor | timestampLastXor ^ timestampLastAnd) * 501)) - 1) * 31;
            // -(-x) is x; the next lines add deadline's hash to timestampRunning31 using the ((a |
            // o) << 1) - (o ^ a) form, which equals the plain sum.
            int deadlineHash = -(-handler.deadline.hashCode());
            int deadlineAnd = timestampRunning31 & deadlineHash;
            int deadlineOr = deadlineHash ^ timestampRunning31 | deadlineAnd;
            int deadlineRunning = ((deadlineAnd | deadlineOr) << 1) - (deadlineOr ^ deadlineAnd);
            int deadlineRunning31 = deadlineRunning * 31;
            // The secondary block ends in another HashMix.combine call with the constants 576 and
            // 31, whose result feeds the locale link.
            int secondaryHash = handler.secondary.hashCode();
            int secondaryId = System.identityHashCode(handler);
            int secondaryScaled = secondaryHash * -575;
            int secondaryPrevScaled = -(-(deadlineRunning * -17825));
            int secondaryAnd = secondaryScaled & secondaryPrevScaled;
            int secondaryShifted = (secondaryScaled ^ secondaryPrevScaled | secondaryAnd) << 1;
            int secondaryNegated = -((secondaryPrevScaled | secondaryScaled) & ~secondaryAnd);
            int secondaryNot = ~secondaryHash;
            int secondaryNotPrev = ~deadlineRunning31;
            int secondaryPrevFull = secondaryNotPrev | deadlineRunning31;
            int secondaryPrevMask = ~deadlineRunning31 & secondaryPrevFull;
            int secondaryMaskAnd = secondaryNot & secondaryPrevMask;
            int secondaryMaskNone = ~((secondaryPrevMask | secondaryNot) & ~secondaryMaskAnd | secondaryMaskAnd);
            int secondaryIdXor = secondaryNotPrev ^ secondaryId;
            int secondaryIdAnd = secondaryNotPrev & secondaryId;
            int secondaryIdNone = ~(secondaryIdXor & secondaryIdAnd | secondaryIdXor ^ secondaryIdAnd);
            int secondaryPartial = (secondaryMaskNone & secondaryIdNone | secondaryMaskNone ^ secondaryIdNone) * 576 + ((secondaryShifted & secondaryNegated) + (secondaryNegated | secondaryShifted));
            int secondaryFull = secondaryNot | secondaryHash;
            int secondaryNotMask = ~secondaryHash & secondaryFull;
            int secondaryNotMaskAnd = secondaryNotMask & deadlineRunning31;
            int secondaryNotMaskXor = ~secondaryNotMaskAnd & (secondaryNotMask | deadlineRunning31);
            int secondaryNotMaskNone = ~(secondaryNotMaskXor & secondaryNotMaskAnd | secondaryNotMaskXor ^ secondaryNotMaskAnd);
            int secondaryIdMask = (secondaryId | ~secondaryId) & ~secondaryId;
            int secondaryIdMaskAnd = secondaryNotPrev & secondaryIdMask;
            int secondaryIdMaskXor = (secondaryIdMask | secondaryNotPrev) & ~secondaryIdMaskAnd;
            int secondaryIdMaskOr = secondaryIdMaskXor & secondaryIdMaskAnd | secondaryIdMaskXor ^ secondaryIdMaskAnd;
            int secondaryHashXor = secondaryNot & secondaryIdMaskOr | ~secondaryIdMaskOr & secondaryHash;
            int secondaryHashAnd = secondaryIdMaskOr & secondaryHash;
            int secondaryHashNone = ~(secondaryHashXor & secondaryHashAnd | secondaryHashXor ^ secondaryHashAnd);
            int secondaryNoneXor = ~secondaryHashNone & secondaryNotMaskNone | ~secondaryNotMaskNone & secondaryHashNone;
            int secondaryNoneAnd = secondaryNotMaskNone & secondaryHashNone;
            int secondaryNoneTerm = (secondaryNoneAnd & secondaryNoneXor | secondaryNoneXor ^ secondaryNoneAnd) * 576;
            int secondaryCarry = secondaryPartial & secondaryNoneTerm;
            int secondaryOr = secondaryNoneTerm ^ secondaryPartial | secondaryCarry;
            int secondaryTailMask = ~secondaryHash & secondaryFull;
            int secondaryTailPrev = ~deadlineRunning31 & secondaryPrevFull;
            int secondaryTailXor = ~secondaryTailPrev & secondaryTailMask | ~secondaryTailMask & secondaryTailPrev;
            int secondaryTailAnd = secondaryTailPrev & secondaryTailMask;
            int secondaryTailOr = secondaryTailAnd & secondaryTailXor | secondaryTailXor ^ secondaryTailAnd;
            int secondaryRunning = HashMix.combine((secondaryTailOr | ~secondaryTailOr) & ~secondaryTailOr, 576, ((secondaryCarry | secondaryOr) << 1) - (secondaryOr ^ secondaryCarry), 31);
            int localeHash = -(-handler.locale.hashCode());
            int localeAnd = secondaryRunning & localeHash;
            // localeAnd + (x ^ y | localeAnd) is (x & y) + (x | y), which is x + y, so this line
            // is (secondaryRunning + locale hash) * 31.
            int localeRunning31 = (localeAnd + (secondaryRunning ^ localeHash | localeAnd)) * 31;
            int boundsHash = handler.bounds.hashCode();
            // -2 - ~y is y - 1, so accessState becomes (protectionState + 17) % 128; the return
            // value below does not depend on it.
            accessState = (-2 - ~(protectionState + 18)) % 128;
            // (L & B) - ~(B | L) - 1 equals (L & B) + (B | L), which is L + B, so the hash ends
            // with the bounds wrapper's hash added to the running value; 620 plus 7 gives 627.
            return (localeRunning31 & boundsHash) - ~(boundsHash | localeRunning31) - 1;
        }
        // Reached only when token + nonce is 1, as in the equals call, so args must hold this
        // instance first and the object being compared second.
        return ErrorHandler.equalsImpl(args);
    }
}
