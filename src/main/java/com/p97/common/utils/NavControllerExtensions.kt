/*
 * These NavController extensions provide result-returning navigation and guarded navigation.
 * navigateForResult suspends the caller and places a ResultCallback built from the coroutine
 * continuation into the destination's arguments under the key "lambda". The destination then calls
 * navigateUpWithResult with the same arguments, which passes its result to that callback and pops
 * back. The navigateSafe variants navigate only when the current destination declares the action,
 * and they swallow every exception.
 */
package com.p97.common.utils

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import kotlin.coroutines.suspendCoroutine

suspend fun <T> NavController.navigateForResult(@IdRes resId: Int, args: Bundle = Bundle()): T =
	suspendCoroutine { continuation ->
		val bundle = bundleOf("lambda" to ResultCallback(continuation))
		// The arguments are added after the callback, so the callback is kept only if args has no
		// "lambda" key of its own.
		bundle.putAll(args)
		navigate(resId, bundle)
	}


suspend fun <T> NavController.navigateForResult(direction: NavDirections): T =
	suspendCoroutine { continuation ->
		val bundle = direction.arguments
		// The callback is added on top of the direction's own arguments bundle, replacing any
		// existing "lambda" entry.
		bundle.putAll(bundleOf("lambda" to ResultCallback(continuation)))
		navigate(direction.actionId, bundle)
	}

fun <T> NavController.navigateUpWithResult(result: T, args: Bundle) {
	// args must be the bundle that navigateForResult sent to this destination; if "lambda" is
	// missing or holds something else, the cast throws.
	val obj = args.get("lambda")
	@Suppress("UNCHECKED_CAST")
	(obj as ResultCallback<T>).invoke(result)
	// The result is delivered before leaving the destination.
	navigateUp()
}


fun NavController.navigateSafe(
	@IdRes resId: Int,
	args: Bundle? = null,
	navOptions: NavOptions? = null,
	navExtras: Navigator.Extras? = null
) {
	try {
		// getAction gives null when the current destination, or the destination itself, is
		// missing, so an unknown action is skipped rather than thrown.
		if (currentDestination?.getAction(resId) != null) {
			navigate(resId, args, navOptions, navExtras)
		}
	} catch (ex: Exception) {
	}
}

fun NavController.navigateSafe(@IdRes resId: Int) {
	try {
		if (currentDestination?.getAction(resId) != null) {
			navigate(resId)
		}
	} catch (ex: Exception) {
	}
}

fun NavController.navigateSafe(direction: NavDirections, navExtras: Navigator.Extras? = null) {
	try {
		if (currentDestination?.getAction(direction.actionId) != null) {
			if (navExtras != null)
				navigate(direction, navExtras)
			else
				navigate(direction)
		}
	} catch (ex: Exception) {
	}
}


/**
 * Deep links are not checked against the current destination; only exceptions are suppressed.
 */
fun NavController.navigateSafe(deepLink: Uri, navOptions: NavOptions? = null, extras: FragmentNavigator.Extras? = null) {
	try {
		navigate(deepLink, navOptions, extras)
	} catch (ex: Exception) {
	}
}
