/*
 * Draws eight distinct numbers from 1 to 99 and, after time milliseconds, writes them into the
 * eight text views, the first draw into Ball01 and so on.
 */
package com.brararel.lotoargentina

import android.os.Handler
import android.widget.TextView

class BallQuiniela(val Ball01:TextView, val Ball02:TextView, val Ball03:TextView, val Ball04:TextView, val Ball05:TextView, val Ball06:TextView, val Ball07:TextView, val Ball08:TextView,  val time:Long) {
    fun textChange(){
        // Taking eight of 99 values means every list index from 0 to 7 used in the callback
        // exists.
        val list = (1..99).toList().shuffled().take(8)
        val rand  = Handler()
        rand.postDelayed({
            Ball01.text = list[0].toString()
            Ball02.text = list[1].toString()
            Ball03.text = list[2].toString()
            Ball04.text = list[3].toString()
            Ball05.text = list[4].toString()
            Ball06.text = list[5].toString()
            Ball07.text = list[6].toString()
            Ball08.text = list[7].toString()
        },time)
    }
}
