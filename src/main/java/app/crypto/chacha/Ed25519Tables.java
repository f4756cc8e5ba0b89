/*
 * Builds fixed Ed25519 data once, when the class loads: the curve constants d, 2d and sqrt(-1) mod
 * p, and two tables of base-point multiples. The static block finds the base point from y = 4/5,
 * then fills the tables using exact BigInteger arithmetic in CurvePoint form. toPrecomputed turns
 * each point into three field elements, and toLittleEndian32 turns each number into the 32-byte
 * little-endian form that FieldElementCodec.fromBytes reads.
 */
package app.crypto.chacha;

import java.lang.reflect.Array;
import java.math.BigInteger;

public final class Ed25519Tables {
    public static final long[] encodedD;
    public static final long[] encodedD2;
    public static final long[] encodedSqrtM1;
    public static final Ed25519Curve.PrecomputedPoint[] baseTable = new Ed25519Curve.PrecomputedPoint[8];
    /**
     * Row r, column i holds (i+1)·2^(8r)·B, for 32 rows of 8.
     */
    public static final Ed25519Curve.PrecomputedPoint[][] precompTable = (Ed25519Curve.PrecomputedPoint[][]) Array.newInstance(Ed25519Curve.PrecomputedPoint.class, 32, 8);
    /**
     * The fields with initializers run before the static block, which follows them in the text and
     * needs them set.
     */
    public static final BigInteger fieldPrime = BigInteger.valueOf(2).pow(255).subtract(BigInteger.valueOf(19));
    /**
     * The curve constant d = -121665/121666 mod p, computed with a modular inverse.
     */
    public static final BigInteger curveD = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(fieldPrime)).mod(fieldPrime);
    public static final BigInteger curveD2 = BigInteger.valueOf(2).multiply(curveD).mod(fieldPrime);
    /**
     * 2^((p-1)/4) mod p; squaring it gives p-1, which is -1 mod p.
     */
    public static final BigInteger sqrtM1 = BigInteger.valueOf(2).modPow(fieldPrime.subtract(BigInteger.ONE).divide(BigInteger.valueOf(4)), fieldPrime);

    static {
        // Base point: y = 4/5, x recovered from the curve equation
        CurvePoint bPoint = new CurvePoint();
        CurvePoint.setYCoord(bPoint, BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(fieldPrime)).mod(fieldPrime));
        CurvePoint.setXCoord(bPoint, recoverX(bPoint.yCoord));
        encodedD = FieldElementCodec.fromBytes(toLittleEndian32(curveD));
        encodedD2 = FieldElementCodec.fromBytes(toLittleEndian32(curveD2));
        encodedSqrtM1 = FieldElementCodec.fromBytes(toLittleEndian32(sqrtM1));
        CurvePoint bitTwoPowRow = bPoint;
        for (int row = 0; row < 32; row++) {
            CurvePoint bitTwoPowRow2 = bitTwoPowRow;
            for (int i = 0; i < 8; i++) {
                // Column i holds (i+1) times this row's point, because the point is added once per
                // step.
                precompTable[row][i] = toPrecomputed(bitTwoPowRow2);
                bitTwoPowRow2 = addPoints(bitTwoPowRow2, bitTwoPowRow);
            }
            // Next row starts at 2^8 times this row's point
            for (int i = 0; i < 8; i++) {
                bitTwoPowRow = addPoints(bitTwoPowRow, bitTwoPowRow);
            }
        }
        // baseTable gets the odd multiples B, 3B, 5B up to 15B, since each step adds 2B.
        CurvePoint biPow2I1 = addPoints(bPoint, bPoint);
        CurvePoint biPowBi = bPoint;
        int i2 = 0;
        while (i2 < 8) {
            baseTable[i2] = toPrecomputed(biPowBi);
            i2++;
            biPowBi = addPoints(biPowBi, biPow2I1);
        }
    }

    /**
     * A mutable affine point used only while the tables are built.
     */
    public static class CurvePoint {
        public BigInteger xCoord;
        public BigInteger yCoord;

        public CurvePoint() {
        }

        public static BigInteger getYCoord(CurvePoint p) {
            return p.yCoord;
        }

        public static BigInteger setYCoord(CurvePoint p, BigInteger yCoord) {
            p.yCoord = yCoord;
            return yCoord;
        }

        public static BigInteger getXCoord(CurvePoint p) {
            return p.xCoord;
        }

        public static BigInteger setXCoord(CurvePoint p, BigInteger xCoord) {
            p.xCoord = xCoord;
            return xCoord;
        }

        public CurvePoint(int i) {
        }
    }

    /**
     * Twisted Edwards addition with a = -1: x3 = (x1y2+x2y1)/(1+d·x1x2y1y2) and y3 =
     * (y1y2+x1x2)/(1-d·x1x2y1y2). The static block also uses it with p equal to q to double a
     * point.
     */
    public static CurvePoint addPoints(CurvePoint p, CurvePoint q) {
        BigInteger term = curveD.multiply(p.xCoord.multiply(q.xCoord).multiply(p.yCoord).multiply(q.yCoord)).mod(fieldPrime);
        CurvePoint pointSum = new CurvePoint();
        pointSum.xCoord = p.xCoord.multiply(q.yCoord).add(q.xCoord.multiply(p.yCoord)).multiply(BigInteger.ONE.add(term).modInverse(fieldPrime)).mod(fieldPrime);
        pointSum.yCoord = p.yCoord.multiply(q.yCoord).add(p.xCoord.multiply(q.xCoord)).multiply(BigInteger.ONE.subtract(term).modInverse(fieldPrime)).mod(fieldPrime);
        return pointSum;
    }

    /**
     * Stores a point as (y+x, y-x, 2d·x·y), each reduced mod p and then encoded.
     */
    public static Ed25519Curve.PrecomputedPoint toPrecomputed(CurvePoint p) {
        return new Ed25519Curve.PrecomputedPoint(FieldElementCodec.fromBytes(toLittleEndian32(p.yCoord.add(p.xCoord).mod(fieldPrime))), FieldElementCodec.fromBytes(toLittleEndian32(p.yCoord.subtract(p.xCoord).mod(fieldPrime))), FieldElementCodec.fromBytes(toLittleEndian32(curveD2.multiply(p.xCoord).multiply(p.yCoord).mod(fieldPrime))));
    }

    /**
     * Solves x² = (y²-1)/(d·y²+1) for x.
     */
    public static BigInteger recoverX(BigInteger y) {
        BigInteger ySquared = y.pow(2);
        BigInteger xxQuotient = ySquared.subtract(BigInteger.ONE).multiply(curveD.multiply(y.pow(2)).add(BigInteger.ONE).modInverse(fieldPrime));
        // Raising to (p+3)/8 gives a square root candidate, because p ≡ 5 mod 8.
        BigInteger xx = xxQuotient.modPow(fieldPrime.add(BigInteger.valueOf(3)).divide(BigInteger.valueOf(8)), fieldPrime);
        // If the candidate squared gives the negated quotient, multiplying by sqrt(-1) corrects
        // it.
        if (!xx.pow(2).subtract(xxQuotient).mod(fieldPrime).equals(BigInteger.ZERO)) {
            xx = xx.multiply(sqrtM1).mod(fieldPrime);
        }
        // Choose the even root
        if (xx.testBit(0)) {
            return fieldPrime.subtract(xx);
        }
        return xx;
    }

    /**
     * Values here are below p < 2^255, so toByteArray yields at most 32 bytes, and they fit.
     */
    public static byte[] toLittleEndian32(BigInteger bigEndian) {
        byte[] littleEndian = new byte[32];
        byte[] bigEndianBytes = bigEndian.toByteArray();
        // Right-aligning the big-endian bytes pads with leading zeros. For 1, this sets byte 31 to
        // 1, which the swap below moves to byte 0.
        System.arraycopy(bigEndianBytes, 0, littleEndian, 32 - bigEndianBytes.length, bigEndianBytes.length);
        for (int i = 0; i < 16; i++) {
            byte s = littleEndian[i];
            littleEndian[i] = littleEndian[31 - i];
            littleEndian[31 - i] = s;
        }
        return littleEndian;
    }
}
