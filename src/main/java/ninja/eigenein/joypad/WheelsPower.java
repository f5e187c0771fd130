package ninja.eigenein.joypad;

public class WheelsPower {
    private static final double PI_2 = 1.5707963267948966d;
    private final float fLeft;
    private final float fRight;

    /**
     * The angle of (ratioX, ratioY) sets the mix and x scales both wheels. For example, (0, 1)
     * gives left 1 and right 1, while (1, 0) gives left 1 and right -1.
     */
    public static WheelsPower wheelsPower(float x, float ratioX, float ratioY) {
        double alpha = Math.atan2(ratioY, ratioX);
        return new WheelsPower(wheelPower(alpha) * x, wheelPower(alpha - 1.5707963267948966d) * x);
    }

    private static float wheelPower(double alpha) {
        if (alpha >= 0.0d && alpha <= 1.5707963267948966d) {
            return 1.0f;
        }
        if (alpha >= -3.141592653589793d && alpha <= -1.5707963267948966d) {
            return -1.0f;
        }
        if (alpha >= -1.5707963267948966d && alpha <= 0.0d) {
            return (float) Math.cos(2.0d * alpha);
        }
        // Angles from π/2 to π land here, and so do shifted angles below -π. At π the result is
        // -cos(2π), which is -1.
        return -((float) Math.cos(2.0d * alpha));
    }

    public WheelsPower(float left, float right) {
        this.fLeft = left;
        this.fRight = right;
    }

    public float getLeft() {
        return this.fLeft;
    }

    public float getRight() {
        return this.fRight;
    }
}
