/*
 * Maps a stick angle to left and right wheel power, each between -x and x.
 */
package ninja.eigenein.joypad;

public class WheelsPower {
    private static final double PI_2 = Math.PI / 2;
    private final float left;
    private final float right;

    public static WheelsPower wheelsPower(float x, float ratioX, float ratioY) {
        double alpha = Math.atan2(ratioY, ratioX);
        // The right wheel uses the angle a quarter turn back. Straight up (alpha π/2) gives x on
        // both wheels; straight right (alpha 0) gives left x, right -x.
        return new WheelsPower(wheelPower(alpha) * x, wheelPower(alpha - PI_2) * x);
    }

    private static float wheelPower(double alpha) {
        if (alpha >= 0.0d && alpha <= PI_2) {
            return 1.0f;
        }
        if (alpha >= -Math.PI && alpha <= -PI_2) {
            return -1.0f;
        }
        if (alpha >= -PI_2 && alpha <= 0.0d) {
            return (float) Math.cos(2.0d * alpha);
        }
        // Covers angles above π/2, or below -π from alpha - PI_2.
        return -((float) Math.cos(2.0d * alpha));
    }

    public WheelsPower(float left, float right) {
        this.left = left;
        this.right = right;
    }

    public float getLeft() {
        return this.left;
    }

    public float getRight() {
        return this.right;
    }
}
