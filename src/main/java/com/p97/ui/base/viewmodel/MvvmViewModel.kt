package com.p97.ui.base.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import com.p97.common.LiveDataSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: the loading flag, the error text and the info dialog that
 * MvvmFragment shows, and the fragment's arguments handed over through init.
 */
abstract class MvvmViewModel(application: Application) : AndroidViewModel(application), LiveDataSender {

    val loading: MutableLiveData<Boolean> = createField()
    /**
     * An event: each message reaches the observers there when it is sent, once; an observer added
     * later (a view made again on coming back) does not get the last message again.
     */
    val error: MutableLiveData<String> = object : MutableLiveData<String>() {
        private var sent = 0

        override fun setValue(value: String?) {
            sent++
            super.setValue(value)
        }

        /** A null (a cleared message) is passed on as it is. */
        @Suppress("UNCHECKED_CAST")
        override fun observe(owner: LifecycleOwner, observer: Observer<in String>) {
            val seen = sent
            super.observe(owner, Observer<String?> { if (sent != seen) (observer as Observer<String?>).onChanged(it) })
        }
    }

    /** Message first, title second; MvvmFragment shows each value as an info dialog. */
    val showInfoDialogEvent: MutableLiveData<Pair<String, String?>> = createField()

    /** The arguments of the fragment that last called init. */
    var args: Bundle? = null
        private set

    private var isCreated = false

    /** Parent of the work started by launchInBackground, so clear can stop it without ending the scope. */
    private val backgroundWork = SupervisorJob(viewModelScope.coroutineContext[Job])

    /**
     * Called by the fragment each time its view is created. onCreated runs only on the first call,
     * as the view model outlives the fragment's views.
     */
    fun init(args: Bundle) {
        this.args = args
        if (!isCreated) {
            isCreated = true
            onCreated()
        }
    }

    open fun onCreated() = Unit

    open fun onStarted() = Unit

    /** Stops the work started by launchInBackground; the fragment calls it when it pauses. */
    open fun clear() {
        backgroundWork.cancelChildren()
    }

    /** Runs on a background thread (callers post their results, and read caches such as Room's) and is stopped by clear. */
    fun launchInBackground(block: suspend () -> Unit): Job =
        viewModelScope.launch(backgroundWork + Dispatchers.IO) { block() }

    /** Typed form of LiveDataSender.createEvent, called as createEvent<T>(). */
    fun <T> LiveDataSender.createEvent(): MutableLiveData<T> = MutableLiveData<T>()

    fun <T> createField(value: T): MutableLiveData<T> = MutableLiveData<T>(value)

    /**
     * LiveDataSender.send for text fields fed by values that may be missing, such as a resource's
     * message; a null is posted as is, and receivers skip it.
     */
    fun send(field: MutableLiveData<String>, value: String?) {
        field.postValue(value)
    }

    /** field.send(value), the same as send(field, value); a missing value is posted as is. */
    @JvmName("sendValue")
    infix fun <T> MutableLiveData<T>.send(value: T?) = postValue(value)

    /** event.send(), the same as send(event). */
    @JvmName("sendEvent")
    fun MutableLiveData<Unit>.send() = postValue(Unit)

    /** Shows the message, under the title when one is given, as an info dialog. */
    fun showError(message: String?, title: String?) {
        send(showInfoDialogEvent, Pair(message.orEmpty(), title))
    }

    inline fun <reified A : NavArgs> navArgs(): NavArgsLazy<A> = NavArgsLazy(A::class) {
        args ?: throw IllegalStateException("ViewModel $this has null arguments")
    }
}
