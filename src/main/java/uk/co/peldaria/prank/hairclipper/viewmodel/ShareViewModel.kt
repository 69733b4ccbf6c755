/*
 * Keeps two Boolean flags, tutorIntersLoaded and isConsentClosed, as LiveData that start false.
 * Observers see only the read-only views. The two methods write the flags by setting value, which
 * must run on the main thread.
 */
package uk.co.peldaria.prank.hairclipper.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ShareViewModel : ViewModel() {
    private val _tutorIntersLoaded : MutableLiveData<Boolean> = MutableLiveData(false)
    val tutorIntersLoaded : LiveData<Boolean>
     get() = _tutorIntersLoaded

    private val _isConsentClosed : MutableLiveData<Boolean> = MutableLiveData(false)
    val isConsentClosed : LiveData<Boolean>
        get() = _isConsentClosed

    public fun tutorIntersLoadingFinished(finished : Boolean){
        _tutorIntersLoaded.value = finished
    }
    public fun consentFinished()
    {
        _isConsentClosed.value = true
    }
}
