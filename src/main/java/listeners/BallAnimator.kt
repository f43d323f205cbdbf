/*
 * Fills fifteen text views with one random draw once a delay has passed. Each start() call draws
 * anew and posts its own callback.
 */
package listeners

import android.os.Handler
import android.widget.TextView

class BallAnimator(val Ball01:TextView, val Ball02:TextView, val Ball03:TextView, val Ball04:TextView, val Ball05:TextView, val Ball06:TextView, val Ball07:TextView, val Ball08:TextView, val Ball09:TextView, val Ball10:TextView, val Ball11:TextView, val Ball12:TextView, val Ball13:TextView, val Ball14:TextView, val Ball15:TextView, val time:Long) {
    fun start(){
        // Fifteen distinct values from 1 to 25, drawn now but shown only after time milliseconds.
        val list = (1..25).toList().shuffled().take(15)
        val balls = listOf(Ball01, Ball02, Ball03, Ball04, Ball05, Ball06, Ball07, Ball08, Ball09, Ball10, Ball11, Ball12, Ball13, Ball14, Ball15)
        // Handler() binds to the calling thread's looper, so start() must run on a thread that has
        // one, such as the main thread.
        val rand  = Handler()
        rand.postDelayed({
            balls.forEachIndexed { i, ball -> ball.text = list[i].toString() }
        },time)
    }
}
