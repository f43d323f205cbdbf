/*
 * Requests review info from Google Play and, on success, launches the in-app review flow on the
 * given activity; a failed request only logs its exception.
 */
package com.brararel.lotoargentina

import android.app.Activity
import android.util.Log
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReview(val activityName:Activity) {
    fun inAppReview(){
        val manager= ReviewManagerFactory.create(activityName)
        val request=manager.requestReviewFlow()
        request.addOnCompleteListener {
            task ->
            if(task.isSuccessful){
                Log.d("Lotto", "In app review Success")
                val reviewInfo=task.result
                // launchReviewFlow needs the ReviewInfo from the successful request, so it runs
                // inside the completion listener.
                val flow=manager.launchReviewFlow(activityName, reviewInfo)
                flow.addOnCompleteListener{

                }
            }else{
                Log.d("Lotto", "${task.exception}")
            }
        }
    }
}
