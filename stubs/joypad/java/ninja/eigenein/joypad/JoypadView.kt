/*
 * Stand-in for the joypad library's JoypadView, which no package registry serves: a round pad,
 * drawn from the JoypadView attributes, whose knob follows the finger and reports every move to
 * its Listener, x to the right and y upward as fractions of the pad's diameter.
 */
package ninja.eigenein.joypad

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.min

class JoypadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface Listener {
        fun onUp()
        fun onMove(distance: Float, x: Float, y: Float)
    }

    private var listener: Listener? = null
    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val directionsPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val moveablePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val innerRadius: Float
    private val moveableRadius: Float

    // The knob's offset from the centre, in pixels.
    private var knobX = 0f
    private var knobY = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.JoypadView)
        try {
            outerPaint.color = a.getColor(R.styleable.JoypadView_outer_color, context.getColor(R.color.joypad_grey_500))
            outerPaint.strokeWidth = a.getDimension(R.styleable.JoypadView_outer_width, resources.getDimension(R.dimen.joypad_outer_width))
            directionsPaint.color = a.getColor(R.styleable.JoypadView_directions_color, context.getColor(R.color.joypad_grey_300))
            directionsPaint.strokeWidth = outerPaint.strokeWidth / 2
            innerPaint.color = a.getColor(R.styleable.JoypadView_inner_color, context.getColor(R.color.joypad_grey_50))
            innerRadius = a.getDimension(R.styleable.JoypadView_inner_radius, resources.getDimension(R.dimen.joypad_inner_radius))
            moveablePaint.color = a.getColor(R.styleable.JoypadView_moveable_color, context.getColor(R.color.joypad_grey_900))
            moveableRadius = a.getDimension(R.styleable.JoypadView_moveable_radius, resources.getDimension(R.dimen.joypad_moveable_radius))
        } finally {
            a.recycle()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    private val radius: Float
        get() = min(width, height) / 2f - outerPaint.strokeWidth

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawLine(cx - radius, cy, cx + radius, cy, directionsPaint)
        canvas.drawLine(cx, cy - radius, cx, cy + radius, directionsPaint)
        canvas.drawCircle(cx, cy, radius, outerPaint)
        canvas.drawCircle(cx, cy, innerRadius, innerPaint)
        canvas.drawCircle(cx + knobX, cy + knobY, moveableRadius, moveablePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                var dx = event.x - width / 2f
                var dy = event.y - height / 2f
                val length = hypot(dx, dy)
                // The knob stays within the pad: a push beyond the rim counts as one to the rim.
                if (length > radius) {
                    dx *= radius / length
                    dy *= radius / length
                }
                knobX = dx
                knobY = dy
                val x = dx / (2 * radius)
                val y = -dy / (2 * radius)
                listener?.onMove(hypot(x, y), x, y)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                knobX = 0f
                knobY = 0f
                listener?.onUp()
            }
            else -> return false
        }
        invalidate()
        return true
    }
}
