/*
 * Draws six distinct numbers from 1 to 45 and shows them in the six text views after time
 * milliseconds.
 */
package com.brararel.lotoargentina

import android.os.Handler
import android.widget.TextView

class BallQuini(val Ball01:TextView, val Ball02:TextView, val Ball03:TextView, val Ball04:TextView, val Ball05:TextView, val Ball06:TextView, val time:Long) {
    fun textChange(){
        val list = (1..45).toList().shuffled().take(6)
        // The no-argument Handler posts to the calling thread's Looper, so call this from the UI
        // thread.
        val rand  = Handler()
        rand.postDelayed({
            Ball01.text = list[0].toString()
            Ball02.text = list[1].toString()
            Ball03.text = list[2].toString()
            Ball04.text = list[3].toString()
            Ball05.text = list[4].toString()
            Ball06.text = list[5].toString()
        },time)
    }
}
