/*
 * Immutable holder of five floats a to e, created only through the chained setters of
 * ColorMatrixBuilder. The builder starts from a=1 and b=c=d=e=0. A build() call with no setters
 * therefore differs from IDENTITY, where d and e are also 1.
 */
package app.camera;

public class ColorMatrix {
    /**
     * IDENTITY sets a, d and e to 1 and b and c to 0.
     */
    public static final ColorMatrix IDENTITY = new ColorMatrixBuilder()
            .setA(1.0F)
            .setB(0.0F)
            .setC(0.0F)
            .setD(1.0F)
            .setE(1.0F)
            .build();

    private final float a;
    private final float b;
    private final float c;
    private final float d;
    private final float e;

    public float getA() {
        return a;
    }

    public float getE() {
        return e;
    }

    public float getB() {
        return b;
    }

    public float getC() {
        return c;
    }

    public float getD() {
        return d;
    }

    /**
     * Private, so ColorMatrixBuilder.build() is the only way to get an instance.
     */
    private ColorMatrix(float a, float b, float c, float d, float e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /**
     * The builder is mutable and reusable. Each build() copies the current five values, so later
     * setter calls don't affect matrices already built.
     */
    public static final class ColorMatrixBuilder {
        private float a = 1.0F;
        private float b = 0.0F;
        private float c = 0.0F;
        private float d = 0.0F;
        private float e = 0.0F;

        public ColorMatrix build() {
            return new ColorMatrix(this.a, this.b, this.c, this.d, this.e);
        }

        public ColorMatrixBuilder setA(float a) {
            this.a = a;
            return this;
        }

        public ColorMatrixBuilder setE(float e) {
            this.e = e;
            return this;
        }

        public ColorMatrixBuilder setB(float b) {
            this.b = b;
            return this;
        }

        public ColorMatrixBuilder setC(float c) {
            this.c = c;
            return this;
        }

        public ColorMatrixBuilder setD(float d) {
            this.d = d;
            return this;
        }
    }
}
