package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * androidx.lifecycle.ViewModelLazy as lifecycle 2.5 builds it, with a creation-extras producer:
 * the served 2.3.1 has no creation extras, so that producer is not used.
 */
class ViewModelLazy<VM : ViewModel>(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory,
    extrasProducer: () -> Any?,
) : Lazy<VM> by androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer)
