/*
 * Checks WheelsPower.wheelsPower on fixed inputs: the first argument scales both wheel powers and
 * the other two give the direction, as the straight cases at 0.5 and 1 show.
 */
package ninja.eigenein.joypad

import org.junit.Assert.assertEquals
import org.junit.Test

class WheelsPowerTest {

    /**
     * Each wheel is compared within 1e-5, since the powers come from floating-point trigonometry.
     */
    private fun assertPower(left: Float, right: Float, power: WheelsPower) {
        assertEquals(left, power.left, 1e-5f)
        assertEquals(right, power.right, 1e-5f)
    }

    @Test
    fun directionsGiveTheWheelPowersScaledByX() {
        assertPower(0.5f, 0.5f, WheelsPower.wheelsPower(0.5f, 0f, 1f))
        assertPower(1f, -1f, WheelsPower.wheelsPower(1f, 1f, 0f))
        assertPower(-0.5f, 0.5f, WheelsPower.wheelsPower(0.5f, -1f, 0f))
        assertPower(-1f, -1f, WheelsPower.wheelsPower(1f, 0f, -1f))
    }

    @Test
    fun diagonalsMixTheWheels() {
        // Forward right: the left wheel at full power, the right one at cos(2 * -45°) = 0.
        assertPower(1f, 0f, WheelsPower.wheelsPower(1f, 1f, 1f))
        // Backward left: alpha - 90° falls below -180°, where the right wheel gives -cos(2 * alpha).
        assertPower(-1f, 0f, WheelsPower.wheelsPower(1f, -1f, -1f))
    }
}
