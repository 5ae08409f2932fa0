package androidx.lifecycle;

/**
 * Lifecycle KTX helpers under their R8 name: {@code e} is LifecycleOwner.lifecycleScope, {@code g}
 * ViewModel.viewModelScope.
 */
public final class o0_2 {
    private o0_2() {
    }

    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static kotlinx.coroutines.CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
