/*
 * Draws five distinct numbers from 1 to 36 and shows them in the five text views, in order, after
 * time milliseconds.
 */
package com.brararel.lotoargentina

import android.os.Handler
import android.widget.TextView

class BallLoto5(val Ball01:TextView, val Ball02:TextView, val Ball03:TextView, val Ball04:TextView, val Ball05:TextView, val time:Long) {
    fun textChange(){
        val list = (1..36).toList().shuffled().take(5)
        val rand  = Handler()
        // The numbers are fixed when textChange is called, not when the delay ends.
        rand.postDelayed({
            Ball01.text = list[0].toString()
            Ball02.text = list[1].toString()
            Ball03.text = list[2].toString()
            Ball04.text = list[3].toString()
            Ball05.text = list[4].toString()
        },time)

    }
}
