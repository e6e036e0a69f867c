package app.camera;

import android.util.Rational;

/**
 * Base class holding an optional {@link Rational} value.
 */
public abstract class RationalHolder {
    private Rational rational;

    public RationalHolder() {
        this(null);
    }

    protected void setRational(Rational rational) {
        this.rational = rational;
    }

    public RationalHolder(Rational rational) {
        this.rational = rational;
    }
}
