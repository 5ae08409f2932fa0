package app.stream

import kotlinx.coroutines.flow.Flow

/** The `flow { }` wrapper around a builder block under the name the code calls; [kind] is not read. The flow is handed on as it is. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> FlowAdapter(flow: Flow<T>, kind: Int): Flow<T> = flow
