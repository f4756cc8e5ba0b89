package app.math2;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;

import java.math.RoundingMode;

@GwtIncompatible
@NonnullByDefault
public abstract class ToDoubleRounder<X extends Number & Comparable<X>> {
    public ToDoubleRounder() {}

    public ToDoubleRounder(int i) {}

    public abstract double toDouble(X value);

    public abstract int signum(X value);

    /**
     * Called with UNNECESSARY on the finite approximation, and with CEILING or FLOOR on its
     * neighbours.
     */
    public abstract X toX(double value, RoundingMode roundingMode);

    public abstract X minus(X x, X y);

    public final double roundToDouble(X x, RoundingMode mode) {
        Preconditions.checkNotNull(x, "x");
        Preconditions.checkNotNull(mode, "mode");
        double d = toDouble(x);
        // An infinite d means x lies beyond the finite doubles. Nearest and toward-zero modes
        // clamp to the largest finite double with x's sign, FLOOR and CEILING clamp only on the
        // side that rounds toward zero, and UP keeps the infinity.
        if (Double.isInfinite(d)) {
            switch (mode) {
                case DOWN:
                case HALF_EVEN:
                case HALF_DOWN:
                case HALF_UP:
                    return Double.MAX_VALUE * ((double) signum(x));
                case FLOOR:
                    if (d == Double.POSITIVE_INFINITY) {
                        return Double.MAX_VALUE;
                    }
                    return Double.NEGATIVE_INFINITY;
                case CEILING:
                    if (d == Double.POSITIVE_INFINITY) {
                        return Double.POSITIVE_INFINITY;
                    }
                    return -Double.MAX_VALUE;
                case UP:
                    return d;
                case UNNECESSARY:
                    throw new ArithmeticException(((Object) x) + " cannot be represented precisely as a double");
                default:
                    break;
            }
        }
        X rounded = toX(d, RoundingMode.UNNECESSARY);
        // This is positive when x is above d, negative when x is below d, and zero when d is
        // exact; every case below branches on it.
        int compareTo = ((Comparable) x).compareTo(rounded);
        switch (mode) {
            case DOWN:
                if (signum(x) >= 0) {
                    if (compareTo < 0) {
                        // Negating, stepping up and negating again gives the next double below d.
                        return -Math.nextUp(-d);
                    }
                    return d;
                } else if (compareTo > 0) {
                    return Math.nextUp(d);
                } else {
                    return d;
                }
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP: {
                double below;
                double above;
                X belowX;
                X aboveX;
                if (compareTo >= 0) {
                    below = d;
                    belowX = rounded;
                    above = Math.nextUp(d);
                    // No finite double lies above d, so d is returned.
                    if (above == Double.POSITIVE_INFINITY) {
                        return d;
                    }
                    aboveX = toX(above, RoundingMode.CEILING);
                } else {
                    above = d;
                    aboveX = rounded;
                    below = -Math.nextUp(-d);
                    if (below == Double.NEGATIVE_INFINITY) {
                        return d;
                    }
                    belowX = toX(below, RoundingMode.FLOOR);
                }
                X diffBelow = minus(x, belowX);
                X diffAbove = minus(aboveX, x);
                int diff = diffBelow.compareTo(diffAbove);
                if (diff < 0) {
                    return below;
                }
                if (diff > 0) {
                    return above;
                }
                // x lies exactly halfway between the two neighbouring doubles
                switch (mode) {
                    case HALF_EVEN:
                        // The lowest raw bit is the significand's last bit, so this keeps the
                        // neighbour whose significand is even.
                        if ((Double.doubleToRawLongBits(below) & 1L) == 0L) {
                            return below;
                        }
                        return above;
                    // HALF_DOWN breaks ties toward zero and HALF_UP away from zero, so each one
                    // picks the neighbour by x's sign.
                    case HALF_DOWN:
                        if (signum(x) >= 0) {
                            return below;
                        }
                        return above;
                    case HALF_UP:
                        if (signum(x) >= 0) {
                            return above;
                        }
                        return below;
                    default:
                        throw new AssertionError("impossible");
                }
            }
            case FLOOR:
                if (compareTo < 0) {
                    return -Math.nextUp(-d);
                }
                return d;
            case CEILING:
                return compareTo > 0 ? Math.nextUp(d) : d;
            case UP:
                // UP steps outward only when x lies farther from zero than d; otherwise d already
                // rounds away from zero.
                if (signum(x) >= 0) {
                    if (compareTo > 0) {
                        return Math.nextUp(d);
                    }
                    return d;
                } else if (compareTo < 0) {
                    return -Math.nextUp(-d);
                } else {
                    return d;
                }
            case UNNECESSARY:
                Checks.check(compareTo == 0);
                return d;
            default:
                throw new AssertionError("impossible");
        }
    }
}
