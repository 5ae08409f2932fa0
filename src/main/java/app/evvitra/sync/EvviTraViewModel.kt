package app.evvitra.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.cymbals.CymbalData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class EvviTraViewModel(val repository: EvviTraRepository) : ViewModel() {
    /**
     * With one extra buffer slot, one emit can complete without suspending even when a collector
     * is busy.
     */
    val events = MutableSharedFlow<EvviTraEvent>(extraBufferCapacity = 1)
    var cymbalsList: List<CymbalData> = emptyList()
    // Names of the saved custom drum sets, filled by FetchDrumSetsStep.
    @JvmField var customDrumSets: List<String> = emptyList()
    var cymbals: List<String>
        get() = customDrumSets
        set(value) { customDrumSets = value }

    init {
        // This launches a coroutine *tied to the ViewModel's lifecycle*.
        // It will run as long as the ViewModel is active.
        viewModelScope.launch {
            repository.cymbals.collect { cymbalsList = it }
        }
    }

    // Swallows failures of coroutines started through launchInScope.
    val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Suspends until the cymbals flow emits a list equal to this one, so UPDATED is only sent
     * after the saved data reads back.
     */
    suspend fun updateCymbals(list: ArrayList<CymbalData>) {
        list.size
        repository.cymbals.first { it == list }
        events.emit(EvviTraEvent.UPDATED)
    }

    fun launchInScope(viewModel: EvviTraViewModel, block: suspend CoroutineScope.() -> Unit) {
        // Runs on Dispatchers.Default and stops when the given view model's scope is cleared; the
        // handler swallows failures.
        viewModel.viewModelScope.launch(exceptionHandler + Dispatchers.Default) { block() }
    }

    fun launchTask(viewModel: EvviTraViewModel, block: suspend CoroutineScope.() -> Unit) = launchInScope(viewModel, block)

    /**
     * If no emission ever matches the name, this suspends until cancelled and the event is never
     * emitted.
     */
    suspend fun loadEvviTra(name: String, event: EvviTraEvent) {
        // Wait until the cymbals of the requested drum set have been loaded.
        repository.cymbals.first { cymbals -> cymbals.firstOrNull()?.evviTra == name }
        events.emit(event)
    }
}
