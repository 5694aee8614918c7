/*
 * Wraps one of eight actions as a no-argument function: invoke switches on type and casts first
 * and second to that action's operands. Type 0 maps every JsonNames alternative name of a serial
 * descriptor to its element index. Type 2 unregisters a shared network callback once its last
 * controller leaves, and type 3 detaches a tracker listener. The other types return a static
 * helper's result.
 */
package app.serialization

import androidx.room.support.e_2
import androidx.work.Logger
import androidx.work.WorkRequest
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.constraints.TAG
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.constraints.controllers.`BaseConstraintController$track$1$listener$1`
import androidx.work.impl.utils.CancelWorkRunnable
import androidx.work.impl.utils.StatusRunnable
import android.content.Context
import android.net.ConnectivityManager
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.di.UnityAdsModule
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import java.util.UUID

/**
 * A mismatched pairing, such as type 0 with a second that is not a Json, fails with
 * ClassCastException inside invoke, not at construction.
 */
class DeferredComputation(
    val type: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val names = mutableMapOf<String, Int>()
                val json = second as Json
                val descriptor = first as SerialDescriptor
                DescriptorNaming.resolve(descriptor, json)
                for (i in 0 until descriptor.elementsCount) {
                    val annotations = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>()
                    // An element with no JsonNames annotation, or with more than one, yields null
                    // here and adds no names.
                    val annotation = annotations.singleOrNull()

                    annotation?.names?.forEach { name ->
                        val label =
                            if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"

                        // A name already taken by an earlier element, or repeated in the same
                        // element's list, throws. For example, element 2 offering 'id' after
                        // element 0 claimed it produces an error that names both elements.
                        if (names.containsKey(name)) {
                            throw SerializationError(
                                "The suggested name '" + name + "' for " + label + " " + descriptor.getElementName(i) + " is already one of the names for " + label + " " + descriptor.getElementName(
                                    names.getValue(name)
                                ) + " in " + descriptor
                            )
                        }
                        names[name] = i
                    }
                }

                // With no alternative names at all, the shared empty map is returned rather than
                // the mutable one.
                return if (names.isEmpty()) emptyMap<String, Int>() else names
            }

            // Types 1, 4, 5 and 6 and the default forward the operands unchanged. Any type not
            // listed, such as 9, takes the default branch, which casts first to Context and second
            // to String.
            1 -> return WorkerUpdater.c(first as WorkManagerImpl, second as WorkRequest)
            2 -> {
                val controller = first as e_2
                val connectivityManager = second as ConnectivityManager
                synchronized(androidx.work.impl.constraints.d_2.b) {
                    androidx.work.impl.constraints.d_2.c.remove(controller)
                    // The removal, this test and the reset all run under the lock on d_2.b. Only
                    // removing the last controller unregisters callback a and resets f, d and e;
                    // while any controller remains, the callback stays registered.
                    if (androidx.work.impl.constraints.d_2.c.isEmpty()) {
                        Logger.get()
                            .debug(TAG, "NetworkRequestConstraintController unregister shared callback")
                        connectivityManager.unregisterNetworkCallback(androidx.work.impl.constraints.d_2.a)
                        androidx.work.impl.constraints.d_2.f = false
                        androidx.work.impl.constraints.d_2.d = null
                        androidx.work.impl.constraints.d_2.e = false
                    }
                }
                return Unit
            }

            3 -> {
                val controller = first as BaseConstraintController
                val listener = second as `BaseConstraintController$track$1$listener$1`
                controller.tracker.removeListener(listener)
                return Unit
            }

            4 -> return CancelWorkRunnable.c(first as WorkManagerImpl, second as UUID)
            5 -> return StatusRunnable.e(first as (WorkDatabase) -> Any?, second as WorkDatabase)
            6 -> return AndroidAttribution.a(first as AndroidAttribution, second as Context)
            else -> return UnityAdsModule.c(first as Context, second as String)
        }

    }

}
