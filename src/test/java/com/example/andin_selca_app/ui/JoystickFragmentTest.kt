/*
 * Checks the joystick screen with a connected walker: pad moves are sent as magnitude+angle at
 * most every 500 ms, release sends JoyStop, and speed buttons send VelJoy once per burst within 5
 * to 25. Touches are made from synthetic MotionEvents at offsets from the pad's centre.
 */
package com.example.andin_selca_app.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import android.widget.TextView
import com.beltetec.andin_selca_app.R
import com.example.andin_selca_app.AppHost
import com.example.andin_selca_app.AppHost.click
import com.example.andin_selca_app.AppHost.idle
import com.example.andin_selca_app.AppHost.showScreen
import com.example.andin_selca_app.walker.WalkerStandIn
import ninja.eigenein.joypad.JoypadView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JoystickFragmentTest {

    /**
     * Offsets are measured from the pad centre, and each event is followed by idle so its sends
     * and view updates run.
     */
    private fun JoypadView.touch(action: Int, dx: Float, dy: Float) {
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, action, width / 2f + dx, height / 2f + dy, 0))
        idle()
    }

    @Test
    fun padMovesAreSentAtMostEvery500msAndReleaseStops() {
        val walker = WalkerStandIn()
        val activity = AppHost.launchConnected(walker).get()
        activity.showScreen(R.id.joystickFragment)
        val pad = activity.findViewById<JoypadView>(R.id.joystick)
        // Cleared so the assertions count only the pad's messages, not the connection's.
        walker.received.clear()

        // A touch a full width right of centre is expected to be sent as magnitude 10 at angle 0.
        pad.touch(MotionEvent.ACTION_DOWN, pad.width.toFloat(), 0f)
        // This move comes within 500 ms of the first send, so nothing is sent.
        pad.touch(MotionEvent.ACTION_MOVE, 0f, -pad.width.toFloat())
        // The fragment times its sends by the wall clock.
        Thread.sleep(510)
        // An eighth of the width upward, after 510 ms, is shown and sent as magnitude 2 at 90.
        pad.touch(MotionEvent.ACTION_MOVE, 0f, -pad.width / 8f)
        assertEquals("Magnitud: 2\nÁngulo: 90", activity.findViewById<TextView>(R.id.valoresJoystick).text.toString())
        pad.touch(MotionEvent.ACTION_UP, 0f, 0f)
        assertEquals(listOf("10+0", "2+90", "JoyStop"), walker.received)

        // Leaving the screen must stop the walker, with "0+0" then "JoyStop".
        activity.showScreen(R.id.homeFragment)
        assertEquals(listOf("0+0", "JoyStop"), walker.received.takeLast(2))
    }

    @Test
    fun speedButtonsSendVelJoyOnceWithin5To25() {
        // From 20, three taps stop at 25 and six taps down stop at 5; each burst is sent once
        // after 700 ms.
        val walker = WalkerStandIn().apply { joystickSpeed = 20 }
        val activity = AppHost.launchConnected(walker).get()
        activity.showScreen(R.id.joystickFragment)
        walker.received.clear()
        repeat(3) { click(activity.findViewById<Button>(R.id.btnMoreSpeed)) }
        assertEquals("25", activity.findViewById<TextView>(R.id.tvSpeed).text.toString())
        idle(700)
        repeat(6) { click(activity.findViewById<Button>(R.id.btnLessSpeed)) }
        idle(700)
        assertEquals(listOf("VelJoy+25", "VelJoy+5"), walker.received)
    }
}
