package com.example.andin_selca_app.ui.HomeFragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/*
 * Adaptador SAM de Observer: delega onChanged en una función lambda.
 * Dos adaptadores se consideran iguales si envuelven la misma función.
 */
internal class HomeFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same lambda count
     * as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    // Cada cambio observado se pasa a la función envuelta
    override fun onChanged(value: Any?) {
        function(value)
    }
}
